/*
 * Returns the same fully qualified class name string on every call.
 */
package app.viewmodel.names;

public final class ReplaceDriverViewModelName {
    public static String getClassName() {
        return "com.landavo.base.v5.chastel.viewmodel.ReplaceDriverViewModel";
    }
}
