/*
 * Log.println writes without checking Log.isLoggable, so every call reaches the log.
 */
package common;

import android.util.Log;

/**
 * Writes a line to the system log at the given priority (Log.DEBUG and so on).
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
