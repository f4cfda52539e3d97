/*
 * Implements GeoApi on top of the Retrofit GeoApiService. Each method builds the service
 * Observable and gives it to addJob or addResponseJob from AbstractApiFacade along with a callback
 * that takes a RestApiResponse. Some methods pass the caller's handler straight through. Others
 * wrap it in a callback that reshapes the result and turns a missing body or a non-OK status into
 * a RestApiUnknownFailedResponse with a fixed or server-supplied message. Reverse geocoding and
 * Google address search also send the trip id that BookingState.instance holds at the time of the
 * call.
 */
package com.landavo.base.v5.retrofit.geo;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.retrofit.AbstractApiFacade;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.RestApiUnknownFailedResponse;

import booking.state.BookingState;

import kotlin.text.StringsKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class GeoApiFacade extends AbstractApiFacade implements GeoApi {
   public static final int $stable = 8;
   /**
    * Set once by the constructor and used by every method to build its request.
    */
   private GeoApiService geoApiService;

   public GeoApiFacade(GeoApiService geoApiService) {
      super();
      Intrinsics.checkNotNullParameter(geoApiService, "geoApiService");
      this.geoApiService = geoApiService;
   }

   @Override
   public void checkCuratedLocation(QueryCuratedLocationRequest queryCuratedLocationRequest, Function1<? super RestApiResponse<QueryObleVio>, Unit> handler) {
      Intrinsics.checkNotNullParameter(queryCuratedLocationRequest, "queryCuratedLocationRequest");
      Intrinsics.checkNotNullParameter(handler, "handler");
      // A transport failure or an OK response with a null body both reach the handler as a failure
      // with the fixed message "Error", so the original failure detail is not passed on.
      this.addJob(this.geoApiService.checkCuratedLocation(queryCuratedLocationRequest), new Function1<RestApiResponse<QueryObleVio>, Unit>() {
         @Override
         public Unit invoke(RestApiResponse<QueryObleVio> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it instanceof RestApiOKResponse && it.getResponse() != null) {
               QueryObleVio response = it.getResponse();
               handler.invoke(new RestApiOKResponse<>(response));
            } else {
               handler.invoke(new RestApiUnknownFailedResponse<>("Error"));
            }
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public void feedbackCuratedLocation(FeedbackCuratedLocationRequest feedbackCuratedLocationRequest, Function1<? super RestApiResponse<?>, Unit> handler) {
      Intrinsics.checkNotNullParameter(feedbackCuratedLocationRequest, "feedbackCuratedLocationRequest");
      Intrinsics.checkNotNullParameter(handler, "handler");
      // The service returns a whole Retrofit Response, so this goes through addResponseJob and the
      // caller's handler receives the result without reshaping.
      this.addResponseJob(this.geoApiService.feedbackCuratedLocation(feedbackCuratedLocationRequest), handler);
   }

   @Override
   public void reverseGeocode(double latitude, double longitude, Function1<? super RestApiResponse<V2ResponseModel<BccAddress>>, Unit> handler) {
      Intrinsics.checkNotNullParameter(handler, "handler");
      // The trip id is read when reverseGeocode is called and sent as googleOdrdTripId, not when
      // the reply arrives.
      this.addJob(this.geoApiService.reverseGeocode(latitude, longitude, BookingState.instance.getUniqueTripId()), new Function1<RestApiResponse<V2ResponseModel<BccAddress>>, Unit>() {
         @Override
         public Unit invoke(RestApiResponse<V2ResponseModel<BccAddress>> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Only OK transport responses have their body status inspected. Any other response
            // goes to the handler as it is in the else branch.
            if (it instanceof RestApiOKResponse) {
               String status;
               V2ResponseModel<BccAddress> response = it.getResponse();
               if (response != null) {
                  status = response.status;
               } else {
                  status = null;
               }

               // The comparison ignores case, so "ok" also counts as success. A null body gives a
               // null status, which is never equal to "OK", so it falls through to the failure
               // path.
               boolean isOk = StringsKt.equals("OK", status, true);
               if (isOk) {
                  handler.invoke(it);
                  return Unit.INSTANCE;
               }

               // a successful call whose status is not "OK" is reported as a failure
               String message;
               // The failure message comes from the body's message field. With a null body it is
               // null, and the failure response carries no text.
               V2ResponseModel<BccAddress> failedResponse = it.getResponse();
               if (failedResponse != null) {
                  message = failedResponse.message;
               } else {
                  message = null;
               }

               handler.invoke(new RestApiUnknownFailedResponse<>(message));
            } else {
               // Failed responses keep their own failure type and details, unlike the fixed
               // "Error" used by checkCuratedLocation.
               handler.invoke(it);
            }
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public void saveUserAddressPoints(BccAddress addr, Function1<? super RestApiResponse<String>, Unit> handler) {
      Intrinsics.checkNotNullParameter(addr, "addr");
      Intrinsics.checkNotNullParameter(handler, "handler");
      // The body's status field is never read: any OK transport response becomes success with the
      // literal string "OK", and any other response becomes failure with "Failed".
      this.addJob(this.geoApiService.saveUserAddressPoint(addr), new Function1<RestApiResponse<V2ResponseModel<Object>>, Unit>() {
         @Override
         public Unit invoke(RestApiResponse<V2ResponseModel<Object>> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it instanceof RestApiOKResponse) {
               handler.invoke(new RestApiOKResponse<>("OK"));
            } else {
               handler.invoke(new RestApiUnknownFailedResponse<>("Failed"));
            }
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public void searchAddressByGoogle(String placeId, boolean isFirstPickup, String addressDescription, Function1<? super RestApiResponse<BccAddress>, Unit> handler) {
      Intrinsics.checkNotNullParameter(placeId, "placeId");
      Intrinsics.checkNotNullParameter(handler, "handler");
      // placeId is checked for null but addressDescription is not. Retrofit leaves a null @Query
      // value out of the URL.
      this.addJob(
         this.geoApiService.searchAddressByGoogle(placeId, isFirstPickup, addressDescription, BookingState.instance.getUniqueTripId()), new Function1<RestApiResponse<V2ResponseModel<BccAddress>>, Unit>() {
            @Override
            public Unit invoke(RestApiResponse<V2ResponseModel<BccAddress>> it) {
               Intrinsics.checkNotNullParameter(it, "it");
               if (it instanceof RestApiOKResponse && it.getResponse() != null) {
                  V2ResponseModel<BccAddress> response = it.getResponse();
                  // Only the result part of the model is handed on. Its status and message are not
                  // checked, so an OK response here may carry a null address.
                  handler.invoke(new RestApiOKResponse<>(response.result));
               } else {
                  handler.invoke(new RestApiUnknownFailedResponse<>("Error"));
               }
               return Unit.INSTANCE;
            }
         }
      );
   }

   @Override
   public void userAddressPoints(Function1<? super RestApiResponse<List<BccAddress>>, Unit> handler) {
      Intrinsics.checkNotNullParameter(handler, "handler");
      // The service result type already matches the handler's, so no reshaping callback is needed.
      // The same holds for userLocations below.
      this.addJob(this.geoApiService.userAddressPoints(), handler);
   }

   @Override
   public void userLocations(Function1<? super RestApiResponse<UserLocations>, Unit> handler) {
      Intrinsics.checkNotNullParameter(handler, "handler");
      this.addJob(this.geoApiService.userLocations(), handler);
   }
}
