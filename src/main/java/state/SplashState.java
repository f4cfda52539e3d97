/*
 * States the splash screen renders. Classes without fields only signal a step. HomeLaunch,
 * BookingNavigation, EventLog and Metrics carry the values the screen needs, stored as given with
 * no checks.
 */
package state;

import com.google.android.gms.maps.model.LatLng;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.DigitalProduct;

import java.util.List;

/**
 * What the splash screen draws (Splash.renderState): the states SplashViewModel publishes
 * (viewstate.SplashViewState) are these.
 */
public abstract class SplashState {
    /**
     * Package-private, so direct subclasses can exist only in package state.
     */
    SplashState() {
    }

    /** The splash starts: animation, services, app link, then the location check. */
    public static class Initialized extends SplashState {
    }

    /** Nobody is signed in: sign out what is left and show the login panel. */
    public static class LoginPanelRefresh extends SplashState {
    }

    /** The backend failed: sign out what is left and show the login panel. */
    public static class LoginRetry extends SplashState {
    }

    /**
     * Has no fields: the state alone tells the screen what to show.
     */
    public static class UpdateRequired extends SplashState {
    }

    public static class NetworkDown extends SplashState {
    }

    /** Signed in: open the home screen, with what an app link or the last booking asks for. */
    public static class HomeLaunch extends SplashState {
        /**
         * None of these is checked for null: each is stored exactly as the caller passed it.
         */
        private final String reason;
        private final BccBooking booking;
        private final DigitalProduct digitalProduct;
        /**
         * The two lists are kept by reference, so later changes to the caller's lists show through
         * here.
         */
        private final List<LatLng> pickupPoints;
        private final List<LatLng> dropOffPoints;
        private final String referralId;
        private final String promoCode;
        /**
         * A primitive, so it is always present, unlike the object fields.
         */
        private final boolean hailPay;

        public HomeLaunch(String reason, BccBooking booking, DigitalProduct digitalProduct, List<LatLng> pickupPoints,
                          List<LatLng> dropOffPoints, String referralId, String promoCode, boolean hailPay) {
            this.reason = reason;
            this.booking = booking;
            this.digitalProduct = digitalProduct;
            this.pickupPoints = pickupPoints;
            this.dropOffPoints = dropOffPoints;
            this.referralId = referralId;
            this.promoCode = promoCode;
            this.hailPay = hailPay;
        }

        public String getReason() {
            return reason;
        }

        public BccBooking getBooking() {
            return booking;
        }

        public DigitalProduct getDigitalProduct() {
            return digitalProduct;
        }

        public List<LatLng> getPickupPoints() {
            return pickupPoints;
        }

        public List<LatLng> getDropOffPoints() {
            return dropOffPoints;
        }

        public String getReferralId() {
            return referralId;
        }

        public String getPromoCode() {
            return promoCode;
        }

        public boolean isHailPay() {
            return hailPay;
        }
    }

    /** A booking is under way: follow it. */
    public static class BookingNavigation extends SplashState {
        private final BccBooking booking;

        /**
         * Stored without checks, so the booking may be null if the caller passed null.
         */
        public BookingNavigation(BccBooking booking) {
            this.booking = booking;
        }

        public BccBooking getBooking() {
            return booking;
        }
    }

    /** An app link asked for a screen: log it. */
    public static class EventLog extends SplashState {
        private final String eventName;

        public EventLog(String eventName) {
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }
    }

    /** A booking link arrived: its pickup and drop-off counts and its referral code. */
    public static class Metrics extends SplashState {
        private final int count;
        private final int firstLabel;
        private final int secondLabel;

        /**
         * Three ints stored as given; nothing here checks their range.
         */
        public Metrics(int count, int firstLabel, int secondLabel) {
            this.count = count;
            this.firstLabel = firstLabel;
            this.secondLabel = secondLabel;
        }

        public int getCount() {
            return count;
        }

        public int getFirstLabel() {
            return firstLabel;
        }

        public int getSecondLabel() {
            return secondLabel;
        }
    }
}
