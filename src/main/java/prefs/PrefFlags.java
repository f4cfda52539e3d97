/*
 * Adds no behaviour to SessionState; it only supplies one shared PrefFlags instance through a lazy
 * holder.
 */
package prefs;

import session.SessionState;

/**
 * The splash screen's name for the app's stored flags (First_Install): the same store as
 * SessionState.
 */
public final class PrefFlags extends SessionState {
    private PrefFlags() {
    }

    public static final class Holder {
        /**
         * Created when Holder is first initialised, which the JVM does once.
         */
        private static final PrefFlags INSTANCE = new PrefFlags();

        private Holder() {
        }

        public static PrefFlags get() {
            return INSTANCE;
        }
    }
}
