/*
 * Watches activity lifecycle events to decide when the app has left the foreground and when it
 * comes back. Installer.install creates one tracker, keeps it in a static field and registers it
 * with the Application. Each pause marks the app as in background and schedules a check 500 ms
 * later. A resume before then cancels the check; otherwise the session becomes inactive and every
 * listener gets onTimeout. The first resume of an inactive session reads the stored token: with
 * one, a session older than the stored restart interval relaunches Splash; without one, listeners
 * get onResumed.
 */
package app.session;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.landavo.base.v5.activity.user.Splash;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks user session state across Activities and notifies listeners
 * when the app goes to the background or comes back.
 */
public final class SessionTracker implements Application.ActivityLifecycleCallbacks {

    public static final Installer installer = new Installer(null);

    /**
     * The application's name for the installer (CabsApplication calls Companion.init).
     */
    public static final Installer Companion = installer;

    public static final int DEFAULT_LIMIT = 8;

    private static final String TAG;
    /**
     * Null until Installer.install runs, then the one tracker registered with the application.
     */
    private static SessionTracker instance;

    /**
     * False until the first resume; only the background timeout sets it false again.
     */
    private boolean sessionActive;
    private boolean inBackground = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the tracker, so
     * install must run on a thread that has one.
     */
    private final Handler handler = new Handler();
    private Runnable pendingTimeout;

    private SharedPreferencesHelper preferencesHelper;

    /**
     * Copy-on-write, so the notify loops iterate a snapshot, and a listener added or removed
     * meanwhile causes no ConcurrentModificationException.
     */
    private final List<SessionListener> listeners = new CopyOnWriteArrayList<>();

    public interface SessionListener {
        void onTimeout();
        void onResumed();
    }

    static {
        TAG = SessionTracker.class.getName();
    }

    public static final SessionTracker getInstance() {
        return instance;
    }

    public static final List getListeners(SessionTracker tracker) {
        return tracker.listeners;
    }

    public static final boolean isInBackground(SessionTracker v) {
        return v.inBackground;
    }

    public static final String getTag() {
        return TAG;
    }

    public static final void setSessionActive(SessionTracker v, boolean flag) {
        v.sessionActive = flag;
    }

    public static final void setInstance(SessionTracker tracker) {
        instance = tracker;
    }

    /**
     * Converts the stored start time (epoch milliseconds) to a local date-time in the device zone
     * and returns the whole minutes up to now, truncated. A start 150 seconds ago gives 2, and a
     * start in the future gives a negative count.
     */
    private long minutesSinceLastSession(SharedPreferencesHelper prefs) {
        return java.time.Duration.between(
                LocalDateTime.ofInstant(Instant.ofEpochMilli(prefs.getSessionStart()), ZoneId.systemDefault()),
                LocalDateTime.now()
        ).toMinutes();
    }

    public final boolean isSessionActive() {
        return sessionActive;
    }

    /**
     * Only rejects a null activity; this and the other empty callbacks have no further effect.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        inBackground = true;

        // Cancelling the old check keeps at most one timeout pending.
        if (pendingTimeout != null) {
            handler.removeCallbacks(pendingTimeout);
        }

        pendingTimeout = new Runnable() {
            @Override
            public void run() {
                // A resume during the delay has cleared inBackground, and an inactive session
                // needs no second notice, so either case ends the check.
                if (!isSessionActive() || !isInBackground(SessionTracker.this)) {
                    installer.getTag();
                    return;
                }
                // Marked inactive before notifying, so the next resume is treated as a return and
                // runs the token check.
                setSessionActive(SessionTracker.this, false);
                installer.getTag();
                for (SessionListener listener : (List<SessionListener>) getListeners(SessionTracker.this)) {
                    try {
                        listener.onTimeout();
                    } catch (Exception ignored) {
                        installer.getTag();
                    }
                }
            }
        };

        // A resume within this delay (e.g. switching activities) cancels the timeout.
        handler.postDelayed(pendingTimeout, 500L);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        inBackground = false;

        // Read before sessionActive is set, because it decides whether this resume opens a new
        // session.
        boolean wasInactive = !sessionActive;
        sessionActive = true;

        if (pendingTimeout != null) {
            handler.removeCallbacks(pendingTimeout);
        }

        if (wasInactive) {
            preferencesHelper = new SharedPreferencesHelper(activity);
            CharSequence token = preferencesHelper.getAuth0IdToken();
            Intrinsics.checkNotNullExpressionValue(token, "getAuth0IdToken(...)");

            if (token.length() > 0) {
                long minutesSinceLast = minutesSinceLastSession(preferencesHelper);
                // Strictly greater: with a restart interval of 30, a session started 45 minutes
                // ago opens Splash, and one started exactly 30 minutes ago does not.
                if (minutesSinceLast > preferencesHelper.getRestartInterval()) {
                    // Session too old: start again from the splash screen.
                    Intent intent = new Intent(activity, Splash.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            } else {
                // Only reached with an empty token; exceptions are swallowed per listener so that
                // each one is told.
                for (SessionListener listener : listeners) {
                    try {
                        listener.onResumed();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * install creates and registers the tracker on its first call and returns that same tracker on
     * later calls; init is the same call.
     */
    public static final class Installer {

        public Installer(DefaultConstructorMarker marker) {
            this();
        }

        private Installer() {
        }

        public final SessionTracker getInstance() {
            return SessionTracker.getInstance();
        }

        public final String getTag() {
            return SessionTracker.getTag();
        }

        public final SessionTracker init(Application application) {
            return install(application);
        }

        public final SessionTracker install(Application application) {
            Intrinsics.checkNotNullParameter(application, "application");
            if (getInstance() == null) {
                setInstance(new SessionTracker());
                application.registerActivityLifecycleCallbacks(getInstance());
            }
            return getInstance();
        }
    }
}
