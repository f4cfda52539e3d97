/*
 * Defines the two states of the trip-rating screen built by TripRatingViewModelState: an initial
 * state with both a booking and a driver, and an unknown state with whatever booking was
 * available. The initial state refuses null for either value at construction, which lets its
 * hashCode read both without null checks. The unknown state allows a null booking and hashes it as
 * 0. Both compare their fields with null-safe equality.
 */
package app.tripstate;

import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.ro.BccBooking;

import kotlin.jvm.internal.Intrinsics;

public interface TripRatingState {

    public static final class InitialTripRatingState implements TripRatingState {
        private final BccBooking booking;
        private final GetDriverDetailsSilver driver;

        /**
         * Both arguments go through Intrinsics.h before they are stored; hashCode dereferences both
         * directly.
         */
        public InitialTripRatingState(BccBooking booking, GetDriverDetailsSilver driver) {
            Intrinsics.checkNotNullParameter(booking, "booking");
            Intrinsics.checkNotNullParameter(driver, "driver");
            this.booking = booking;
            this.driver = driver;
        }

        public final BccBooking getBooking() {
            return this.booking;
        }

        public final GetDriverDetailsSilver getDriver() {
            return this.driver;
        }

        public String toString() {
            return "InitialState(booking=" + this.booking + ", driver=" + this.driver + ")";
        }

        public int hashCode() {
            return this.booking.hashCode() * 31 + this.driver.hashCode();
        }

        /**
         * Equal only to another InitialTripRatingState whose booking and driver both match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof InitialTripRatingState)) {
                    return false;
                }

                InitialTripRatingState that = (InitialTripRatingState)other;
                if (!Intrinsics.areEqual(this.booking, that.booking)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.driver, that.driver)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Fallback state when the driver is missing; it keeps the booking, which may itself be null.
     */
    public static final class UnknownTripRatingState implements TripRatingState {
        private final BccBooking booking;

        public UnknownTripRatingState(BccBooking booking) {
            this.booking = booking;
        }

        public final BccBooking getBooking() {
            return this.booking;
        }

        public String toString() {
            return "UnknownState(booking=" + this.booking + ")";
        }

        public int hashCode() {
            // A null booking hashes to 0, matching the null-safe comparison in equals.
            BccBooking booking = this.booking;
            return booking != null ? booking.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof UnknownTripRatingState)) {
                    return false;
                }

                UnknownTripRatingState that = (UnknownTripRatingState)other;
                if (!Intrinsics.areEqual(this.booking, that.booking)) {
                    return false;
                }
            }

            return true;
        }
    }
}
