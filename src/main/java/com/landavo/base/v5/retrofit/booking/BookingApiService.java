/*
 * Declares the booking HTTP endpoints for Retrofit, which generates the implementation and
 * resolves each relative path against its configured base URL. Methods returning Call<String> give
 * back the raw body as a string and send nothing until the caller executes or enqueues the call,
 * while Observable methods are consumed through RxJava. Wrapping a result in Response keeps the
 * status code and headers available instead of only the parsed body.
 */
package com.landavo.base.v5.retrofit.booking;

import com.landavo.api.newmodels.BccFareV4;
import com.landavo.api.newmodels.PromoDetail;
import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.booking.DriverDetail;
import com.landavo.api.newmodels.booking.ShareBookingDetails;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.api.ro.BookingRating;
import com.landavo.base.v5.entities.feedback.FeedbackRequest;


import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BookingApiService {

    /**
     * Forces a JSON content type on the request, with the serialized CreateBookingRequest as the
     * body.
     */
    @retrofit2.http.Headers({"Content-Type: application/json; charset=utf-8"})
    @POST("Booking/")
    Call<String> create(@Body CreateBookingRequest createBooking);

    @GET("Booking/Status/{bookingId}?useDefaultStatusFormat=false")
    Call<String> getBookingStatus(@Path("bookingId") long bookingId);

    @GET("Booking/wrongPickup/{bookingId}")
    Call<String> wrongPickup(@Path("bookingId") long bookingId);

    /**
     * The fixed query flags ask for the full record, including the V4 fare estimate; only
     * bookingId varies, substituted into the path.
     */
    @GET("Booking/{bookingId}?full=true&useDefaultStatusFormat=false&loadFareEstimateV4=true")
    Observable<BccBooking> getBookingDetail(@Path("bookingId") long bookingId);

    @GET("Booking/{bookingId}/driver/details")
    Observable<DriverDetail> getDriverDetail(@Path("bookingId") long bookingId);

    @GET("Booking/Cancel/{bookingId}")
    @retrofit2.http.Headers({"Content-Type: application/json; charset=utf-8"})
    Call<String> cancel(@Path("bookingId") long bookingId);

    @GET("Suburb/{suburbId}/vehicleConditions")
    Observable<List<ConditionModel>> vehicleConditions(@Path("suburbId") int suburbId);

    @POST("2/fare/GetFareV4")
    Observable<Response<BccFareV4>> multiStopFareEstimateV4(@Body MultiStopRequestV4 multiStopRequestV4);

    @POST("service/SubmitEnquiry")
    Observable<Response<Void>> postFeedbackNew(@Body FeedbackRequest feedbackRequest);

    /**
     * Sends the text as a form-encoded comments field rather than a JSON body, unlike
     * postFeedbackNew above.
     */
    @FormUrlEncoded
    @POST("Service/SaveFeedback")
    Observable<Response<Void>> postFeedback(@Field("comments") String feedback);

    @retrofit2.http.Headers({"Content-Type: application/json; charset=utf-8"})
    @POST("2/Bookings/SendDriverNotes")
    Observable<V2ResponseModel<Object>> saveNotes(@Body SaveNotesRequest saveNotesRequest);

    /**
     * Hits the same endpoint as saveRatingResponse below, which returns the status-wrapped result
     * as an Observable.
     */
    @Deprecated
    @POST("Service/SaveRating")
    Call<String> saveRating(@Body BookingRating bookingRating);

    @POST("Service/SaveRating")
    Observable<Response<String>> saveRatingResponse(@Body BookingRating bookingRating);

    @GET("2/bookings/{id}/shareTripReadOnlyLink")
    Observable<ShareBookingDetails> fetchShareTripDetails(@Path("id") long shareId);

    @GET("Booking/HistorySummary")
    Observable<Response<List<BccBookingSummary>>> getBookingHistorySummary();

    @GET("Booking/ActiveSummary")
    Observable<ArrayList<BccBookingSummary>> getActiveBookingSummary();

    /**
     * The code is placed in the path, so Retrofit URL-encodes it as a path segment by default.
     */
    @POST("2/fare/CheckDiscountCodeAvailableV2/{discountCode}")
    Observable<Response<PromoDetail>> verifyDiscountCode(@Path("discountCode") String discountCode);
}
