/*
 * A fixed tree of screen states. Each group class (Ready, Error, DriverFound, Dismissed) has a
 * private constructor, so its one nested subclass is the only way to build it. Consumers test the
 * group classes with instanceof, which also matches that subclass. Setup, Loading and Idle are
 * shared singletons, while Failed and Found carry data.
 */
package app.booking.event;

import com.landavo.base.v5.base.BaseViewState;
import com.landavo.base.v5.retrofit.hail.HailDriver;

/**
 * What the driver-ID screen shows while it looks up a hailed cab. StreetHailDriverViewModel
 * publishes Setup, Loading, Found, Failed and Idle; EnterDriverIdActivity draws them as Ready,
 * Loading, DriverFound, Error and Dismissed, so each published state is the drawn one.
 */
public abstract class StreetHailDriverState implements BaseViewState {

    /**
     * Private, so the set of states is fixed to the classes nested here.
     */
    private StreetHailDriverState() {
    }

    /** The screen is set up and waits for an ID. */
    public static class Ready extends StreetHailDriverState {
        private Ready() {
        }
    }

    public static final class Setup extends Ready {
        /**
         * A shared instance; Setup adds nothing to Ready, so any check for Ready matches it.
         */
        public static final Setup INSTANCE = new Setup();

        private Setup() {
        }
    }

    /** A lookup is under way. */
    public static final class Loading extends StreetHailDriverState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /** The lookup failed; a null message means the generic one. */
    public static class Error extends StreetHailDriverState {
        private final String message;

        /**
         * Private, so Failed is the only way to get an Error, and it may pass a null message.
         */
        private Error(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }

    public static final class Failed extends Error {
        public Failed() {
            // Delegates with null, so getMessage returns null for this instance.
            this(null);
        }

        public Failed(String message) {
            super(message);
        }
    }

    /**
     * The hailed cab was found: it goes back to the screen that asked for it, or on to the driver
     * details.
     */
    public static class DriverFound extends StreetHailDriverState {
        private final HailDriver driver;
        private final boolean returnResult;
        private final boolean streetHailLinkFlow;

        private DriverFound(HailDriver driver, boolean returnResult, boolean streetHailLinkFlow) {
            this.driver = driver;
            this.returnResult = returnResult;
            this.streetHailLinkFlow = streetHailLinkFlow;
        }

        public final HailDriver getDriver() {
            return driver;
        }

        public final boolean isReturnResult() {
            return returnResult;
        }

        public final boolean isStreetHailLinkFlow() {
            return streetHailLinkFlow;
        }
    }

    /**
     * A driver found after the passenger turned down the offered cab goes back to the screen that
     * asked for it (autoDispatch).
     */
    public static final class Found extends DriverFound {
        public Found(HailDriver driver, boolean autoDispatch) {
            // The third flag is always false here, so every DriverFound built through this file
            // reports isStreetHailLinkFlow as false; autoDispatch becomes isReturnResult.
            super(driver, autoDispatch, false);
        }
    }

    /** The lookup is over. */
    public static class Dismissed extends StreetHailDriverState {
        /**
         * Private like Ready's, so Idle is the only Dismissed there is.
         */
        private Dismissed() {
        }
    }

    public static final class Idle extends Dismissed {
        /**
         * A single shared instance, like Setup and Loading.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }
}
