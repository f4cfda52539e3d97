/*
 * Declares the Retrofit endpoints for the app's own payment backend: card listing, saving and
 * deleting, the Android certificate, the payment profile, vaulted-card nonces, a challenge check
 * and booking payment status. Several URLs appear twice. The deprecated form returns the bare
 * body, and the newer form wraps it in Response so callers can check the status code.
 */
package com.landavo.base.v5.retrofit.payment;

import com.landavo.api.ro.BookingPaymentStatusDisplay;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.MPSProfile;


import java.util.ArrayList;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentApiService {

  /**
   * This form emits only the parsed body. A failed status reaches the subscriber as an error, with
   * no status code to read.
   */
  @Deprecated
  @GET("Payment/cards")
  Observable<ArrayList<CardToDisplay>> fetchCards(@Query("cardId") String cardId);

  @GET("Payment/cards")
  Observable<Response<ArrayList<CardToDisplay>>> fetchCardsWithStatusCode(@Query("cardId") String cardId);

  /**
   * saveCard and saveDefaultCard send the same PUT. They differ only in how the reply is parsed: a
   * bare Object, or a typed body inside Response.
   */
  @PUT("Payment/cards/{cardId}")
  Observable<Object> saveCard(@Path("cardId") String cardId, @Body SaveCardRequest saveCardRequest);

  @PUT("Payment/cards/{cardId}")
  Observable<Response<SavedDefaultCardResponse>> saveDefaultCard(@Path("cardId") String newCardId,
                                                        @Body SaveCardRequest saveCardRequest);

  @DELETE("Payment/cards")
  Observable<Response<String>> deletePaymentCard(@Query("cardId") String cardId);

  /**
   * The certificate is requested as uncompressed plain text. downloadPublicKey hits the same URL
   * but returns an Observable with the status code.
   */
  @Headers({
      "Accept:text/plain",
      "Accept-Encoding: identity"
  })
  @GET("Payment/certificate/android")
  @Deprecated
  Call<String> downloadCertificate();

  @Deprecated
  @GET("Payment/mpsProfile")
  Observable<MPSProfile> getMPSProfile();

  @Headers({
    "Accept:text/plain",
    "Accept-Encoding: identity"
  })
  @GET("Payment/certificate/android")
  Observable<Response<String>> downloadPublicKey();

  @GET("Payment/mpsProfile")
  Observable<Response<MPSProfile>> getMPSProfileWithStatusCode();

  @POST("2/payment/GetVaultedCardNonce")
  Observable<Response<VaultedCardNonce>> getPaymentCardNonce(@Body VaultedCard vaultedCard);

  @POST("2/payment/CabchargeMfaChallenge")
  Observable<Response<CabChargeValidationResponse>> validateCabChargePhysicalProduct(@Body CabChargeValidationRequest request);

  /**
   * bookingId is sent as a query parameter, not as part of the path.
   */
  @GET("Payment/status")
  Observable<Response<BookingPaymentStatusDisplay>> getPaymentStatus(@Query("bookingId") long bookingId);
}
