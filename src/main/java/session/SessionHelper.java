/*
 * Static entry point that installs session tracking on the application a screen runs in.
 */
package session;

import android.app.Activity;

import app.session.SessionTracker;

/**
 * Puts the app a screen belongs to under session tracking: from then on a session that rested
 * longer than its restart interval starts again at the splash screen.
 */
public final class SessionHelper {
    private SessionHelper() {
    }

    public static void register(Activity activity) {
        // Installs on the Application rather than on the activity, so tracking covers every screen
        // from then on.
        SessionTracker.installer.install(activity.getApplication());
    }
}
