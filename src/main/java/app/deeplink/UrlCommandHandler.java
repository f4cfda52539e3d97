/*
 * Deep-link command contract: matches tests a URL, and handle acts on it.
 */
package app.deeplink;

public interface UrlCommandHandler {
    void handle(String url);

    boolean matches(String url);
}
