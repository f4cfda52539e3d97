/*
 * Declares the asynchronous booking operations: fetching a booking, its status, driver and
 * share-trip details, and active bookings; saving a booking, rating or notes; cancelling;
 * reporting a wrong pickup; listing vehicle conditions; and estimating multi-stop fares. No method
 * returns a value; each result is handed to a callback that receives a RestApiResponse wrapping
 * the operation's result type.
 */
package com.landavo.base.v5.retrofit.booking;

import com.landavo.api.global.Condition;
import com.landavo.api.newmodels.BccFareV4;
import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.booking.DriverDetail;
import com.landavo.api.newmodels.booking.ShareBookingDetails;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.api.ro.BookingRating;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public interface BookingApi {
    void fetchShareTripDetails(long bookingId, Function1<? super RestApiResponse<ShareBookingDetails>, Unit> handler);

    void bookingDetailOf(long bookingId, Function1<? super RestApiResponse<BccBooking>, Unit> handler);

    /**
     * The result type is BookingStatusResponse, not the BookingStatus that saveBooking delivers.
     */
    void bookingStatusOf(long bookingId, Function1<? super RestApiResponse<BookingStatusResponse>, Unit> handler);

    void latestBookingStatus(Function1<? super RestApiResponse<ArrayList<BccBookingSummary>>, Unit> handler);

    void saveRating(BookingRating bookingRating, Function1<? super RestApiResponse<String>, Unit> handler);

    void driverDetailsOf(long bookingId, Function1<? super RestApiResponse<DriverDetail>, Unit> handler);

    void saveBooking(BccBooking bccBooking, Function1<? super RestApiResponse<BookingStatus>, Unit> handler);

    /**
     * The callback gets the server's V2ResponseModel envelope, so its status text can be checked
     * beyond transport success.
     */
    void saveNotes(long bookingId, String notes, Function1<? super RestApiResponse<V2ResponseModel<Object>>, Unit> handler);

    void cancel(long bookingId, Function1<? super RestApiResponse<String>, Unit> handler);

    void wrongPickup(long bookingId, Function1<? super RestApiResponse<String>, Unit> handler);

    void vehicleConditions(int suburbId, Function1<? super RestApiResponse<List<Condition>>, Unit> handler);

    /**
     * Locations are given in trip order, and pickupTime is passed as text. Payment method and
     * promo code are optional hints whose handling is left to the implementation.
     */
    void multiStopFareEstimateV4(List<Location> locations, FleetHint fleetHint, String pickupTime, String paymentMethod, String promoCode, Function1<? super RestApiResponse<BccFareV4>, Unit> handler);
}
