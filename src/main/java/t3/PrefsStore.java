/*
 * Keeps a single instance, built eagerly inside the Companion and reachable only through
 * Companion.getInstance(); the private constructor prevents any other instance.
 */
package t3;

import session.SessionState;

/**
 * ApplicationState's name for the app's stored flags and values: the same store as SessionState.
 */
public final class PrefsStore extends SessionState {
    public static final Companion Companion = new Companion();

    private PrefsStore() {
    }

    public static final class Companion {
        private final PrefsStore instance = new PrefsStore();

        private Companion() {
        }

        public PrefsStore getInstance() {
            return instance;
        }
    }
}
