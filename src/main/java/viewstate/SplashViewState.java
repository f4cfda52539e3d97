/*
 * Each nested class subclasses one state.SplashState type and also implements SplashViewState, so
 * a single object serves both where the view model emits and where the screen reads. Five of them
 * are payload-free singletons with private constructors, so instanceof or identity picks them out.
 * The other four carry data but store none of it here: their constructors hand every argument to
 * the SplashState superclass unchanged, and the superclass keeps it.
 */
package viewstate;

import com.google.android.gms.maps.model.LatLng;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.DigitalProduct;

import java.util.List;

import state.SplashState;

/**
 * What SplashViewModel publishes, under its own names; each is the state.SplashState the splash
 * screen draws.
 */
public interface SplashViewState {

    final class NavigateHome extends SplashState.Initialized implements SplashViewState {
        public static final NavigateHome INSTANCE = new NavigateHome();

        private NavigateHome() {
        }
    }

    final class SignInRequired extends SplashState.LoginPanelRefresh implements SplashViewState {
        public static final SignInRequired INSTANCE = new SignInRequired();

        private SignInRequired() {
        }
    }

    final class ServerError extends SplashState.LoginRetry implements SplashViewState {
        public static final ServerError INSTANCE = new ServerError();

        private ServerError() {
        }
    }

    final class ForceUpdate extends SplashState.UpdateRequired implements SplashViewState {
        public static final ForceUpdate INSTANCE = new ForceUpdate();

        private ForceUpdate() {
        }
    }

    final class NetworkError extends SplashState.NetworkDown implements SplashViewState {
        public static final NetworkError INSTANCE = new NetworkError();

        private NetworkError() {
        }
    }

    final class Proceed extends SplashState.HomeLaunch implements SplashViewState {
        /**
         * Arguments pass on in the same order. destination, refCode and promoCode are all Strings
         * and both lists are List<LatLng>, so swapping two of them would still compile and quietly
         * send the wrong data.
         */
        public Proceed(String destination, BccBooking booking, DigitalProduct product, List<LatLng> pickupLocations,
                       List<LatLng> destinationLocations, String refCode, String promoCode, boolean hailPay) {
            super(destination, booking, product, pickupLocations, destinationLocations, refCode, promoCode, hailPay);
        }
    }

    final class ActiveBooking extends SplashState.BookingNavigation implements SplashViewState {
        public ActiveBooking(BccBooking booking) {
            super(booking);
        }
    }

    final class OpenScreen extends SplashState.EventLog implements SplashViewState {
        public OpenScreen(String screen) {
            super(screen);
        }
    }

    final class BookingLinkReceived extends SplashState.Metrics implements SplashViewState {
        /**
         * All three values are ints forwarded by position, so only the order at the call site
         * keeps pickupCount, destinationCount and referralCode apart.
         */
        public BookingLinkReceived(int pickupCount, int destinationCount, int referralCode) {
            super(pickupCount, destinationCount, referralCode);
        }
    }
}
