/*
 * Exposes the current time in milliseconds through one method that implementations supply.
 */
package clock;

public interface TimeProvider {
    long getCurrentTimeMillis();
}
