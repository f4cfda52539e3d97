/*
 * Per-screen handle around SessionHelper: start installs tracking and sets a flag, and stop only
 * clears the flag.
 */
package session;

import android.app.Activity;

/**
 * A screen's hold on the app session (the older account screens take one while they are visible):
 * starting it puts the app under session tracking (SessionHelper), stopping it lets it go.
 */
public final class SessionManager {
    private final Activity activity;
    /**
     * Reflects only start and stop calls on this object; it is false until start.
     */
    private boolean active;

    private SessionManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * from, with and getInstance all build a fresh manager, so no state is shared between handles.
     */
    public static SessionManager from(Activity activity) {
        return new SessionManager(activity);
    }

    public static SessionManager with(Activity activity) {
        return new SessionManager(activity);
    }

    public static SessionManager getInstance(Activity activity) {
        return new SessionManager(activity);
    }

    /**
     * Registers again on every call; open is the same call under another name.
     */
    public SessionManager start() {
        SessionHelper.register(activity);
        active = true;
        return this;
    }

    public SessionManager open() {
        return start();
    }

    /**
     * Clears the flag only. The tracking that start installed stays on the application.
     */
    public void stop() {
        active = false;
    }

    public void close() {
        stop();
    }

    public boolean isActive() {
        return active;
    }
}
