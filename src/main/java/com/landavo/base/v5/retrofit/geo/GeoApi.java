/*
 * Declares the callback-based geo operations: checking and giving feedback on curated locations,
 * reverse geocoding, address search by place id, and reading and saving the user's address points
 * and locations. Every method returns void and hands its outcome to the handler as a
 * RestApiResponse wrapping the result type, so success and failure arrive through the same
 * callback.
 */
package com.landavo.base.v5.retrofit.geo;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface GeoApi
{
   void checkCuratedLocation(QueryCuratedLocationRequest queryCuratedLocationRequest, Function1<? super RestApiResponse<QueryObleVio>, Unit> handler);

   void feedbackCuratedLocation(FeedbackCuratedLocationRequest feedbackCuratedLocationRequest, Function1<? super RestApiResponse<?>, Unit> handler);

   void reverseGeocode(double latitude, double longitude, Function1<? super RestApiResponse<V2ResponseModel<BccAddress>>, Unit> handler);

   void saveUserAddressPoints(BccAddress addr, Function1<? super RestApiResponse<String>, Unit> handler);

   /**
    * isFirstPickup and addressDescription are passed on with the place id as extra inputs to the
    * search.
    */
   void searchAddressByGoogle(String placeId, boolean isFirstPickup, String addressDescription, Function1<? super RestApiResponse<BccAddress>, Unit> handler);

   void userAddressPoints(Function1<? super RestApiResponse<List<BccAddress>>, Unit> handler);

   void userLocations(Function1<? super RestApiResponse<UserLocations>, Unit> handler);
}
