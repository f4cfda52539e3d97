/*
 * Holds the booking and driver for the trip-rating screen and converts them to a TripRatingState,
 * choosing the initial state only when both are present. copy returns a new holder rather than
 * changing this one, and equality covers both fields.
 */
package app.tripstate;

import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.Intrinsics;

public final class TripRatingViewModelState implements ViewStateConverter<TripRatingState> {
    private final BccBooking booking;
    private final GetDriverDetailsSilver driver;

    public TripRatingViewModelState(BccBooking booking, GetDriverDetailsSilver driver) {
        this.booking = booking;
        this.driver = driver;
    }

    public TripRatingState toViewState() {
        // For example a booking with a null driver gives UnknownTripRatingState holding that
        // booking, and both null give one holding null.
        return this.booking != null && this.driver != null ? new TripRatingState.InitialTripRatingState(this.booking, this.driver) : new TripRatingState.UnknownTripRatingState(this.booking);
    }

    public final TripRatingViewModelState copy(BccBooking booking, GetDriverDetailsSilver driver) {
        return new TripRatingViewModelState(booking, driver);
    }

    public int hashCode() {
        int result = 0;
        // Booking hash times 31 plus driver hash, with nulls as 0, consistent with equals.
        result = this.booking == null ? result : this.booking.hashCode();
        result = result * 31 + (this.driver == null ? 0 : this.driver.hashCode());
        return result;
    }

    public String toString() {
        return "TripRatingViewModelState(booking=" + this.booking + ", driver=" + this.driver + ")";
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof TripRatingViewModelState)) {
                return false;
            }

            TripRatingViewModelState that = (TripRatingViewModelState)other;
            if(!Intrinsics.areEqual(this.booking, that.booking)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.driver, that.driver)) {
                return false;
            }
        }

        return true;
    }
}
