/*
 * The priority passes straight to Log.println, so it should be one of Log's level constants, such
 * as Log.DEBUG.
 */
package util;

import android.util.Log;

/**
 * The app's log line: a priority (android.util.Log's levels), a tag and a message.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
