/*
 * Holds the promo-code page's states as plain subclasses, and the package-private constructor
 * keeps every subclass inside package promo. The data-free states are created anew each time
 * rather than shared, so observers must test them by class, not with ==.
 */
package promo;

import com.landavo.api.newmodels.PromoDetail;

/**
 * What the promo-code page draws (WinPage.render): the states PromoCodeViewModel publishes
 * (state.PromoCodeState) are these.
 */
public abstract class PromoCodeState {
    PromoCodeState() {
    }

    /** The page is set up afresh: empty field, apply button off. */
    public static class Initial extends PromoCodeState {
    }

    /** The apply button is switched on (a code is typed) or off. */
    public static class Loading extends PromoCodeState {
        /**
         * Fixed at construction; each change of the button needs a new Loading object.
         */
        private final boolean loading;

        public Loading(boolean loading) {
            this.loading = loading;
        }

        public boolean isLoading() {
            return loading;
        }
    }

    /** The code is being checked. */
    public static class Processing extends PromoCodeState {
    }

    /** The check is over. */
    public static class Idle extends PromoCodeState {
    }

    /**
     * Carries no text, unlike Error, whose message is kept as given, null included.
     */
    public static class NetworkError extends PromoCodeState {
    }

    public static class Error extends PromoCodeState {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Holds the PromoDetail by reference, exactly as it was passed in.
     */
    public static class Success extends PromoCodeState {
        private final PromoDetail promoDetail;

        public Success(PromoDetail promoDetail) {
            this.promoDetail = promoDetail;
        }

        public PromoDetail getPromoDetail() {
            return promoDetail;
        }
    }
}
