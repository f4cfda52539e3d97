/*
 * Adds nothing to utils.ViewUtils; INSTANCE is its only instance.
 */
package r6;

/** The views helpers (utils.ViewUtils) under the name some screens import them by. */
public final class ViewUtils extends utils.ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    private ViewUtils() {
    }
}
