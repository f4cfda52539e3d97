/*
 * Returns the given string unchanged; null passes through as null.
 */
package app.util;

public class ValueUtils {
    public static String identity(String str) {
        return str;
    }
}
