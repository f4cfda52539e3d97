/*
 * Declares the Retrofit endpoints for the card-payment provider: fetching a client token, saving a
 * card as form fields, and trading a wallet card or another card request for a payment nonce.
 * Methods return either an RxJava Observable or a Retrofit Call, and the token and save-card calls
 * need the appId and partnerId headers on each request.
 */
package com.landavo.base.v5.retrofit.payment;

import com.landavo.api.ro.gpay.AndroidPayCard;
import com.landavo.api.ro.gpay.MPSNonceResponse;


import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MPSApiService {

    /**
     * Wrapping the body in Response lets the caller read the status code; a non-2xx reply is
     * emitted as a Response, not as an error.
     */
    @GET("mobile/clientToken")
    Observable<Response<String>> getClientToken(@Header("appId") int appId, @Header("partnerId") int partnerId);

    /**
     * This is the same URL as getClientToken but as a Call; the fixed headers ask for an
     * uncompressed plain-text body.
     */
    @Headers({
            "Accept:text/plain",
            "Accept-Encoding: identity"
    })
    @GET("mobile/clientToken")
    @Deprecated
    Call<String> getKountClientToken(@Header("appId") int appId, @Header("partnerId") int partnerId);

    @FormUrlEncoded
    @POST("13cabs/{userId}/cards")
    Call<String> saveCard(@Header("appId") int appId,
                          @Header("partnerId") int partnerId,
                          @Path("userId") long customerId,
                          @Field("cardClass") String cardClass,
                          @Field("cardType") String cardType,
                          @Field("cardName") String cardName,
                          @Field("cardNumber") String cardNumber,
                          @Field("cardExpiry") String cardExpiry,
                          @Field("cardCCV") String cardCCV,
                          @Field("deviceData") String deviceData,
                          @Field("phone") String userPhone,
                          @Field("NameOnCard") String nameOnCard,
                          @Field("verifyToken") String verifyToken);

    @POST("13cabs/{customerId}/paymentMethodNonce")
    Observable<MPSNonceResponse> paymentMethodNonce(@Body AndroidPayCard card, @Path("customerId") String customerId);

    /**
     * This posts to the same URL as paymentMethodNonce with a different body type, and the
     * Response wrapper exposes the status code.
     */
    @POST("13cabs/{customerId}/paymentMethodNonce")
    Observable<Response<MPSNonceResponse>> paypalPaymentMethodNonceWithResponse(@Body PayPalCardRequest card, @Path("customerId") String customerId);
}
