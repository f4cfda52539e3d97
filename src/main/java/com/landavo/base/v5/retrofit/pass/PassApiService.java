/*
 * Retrofit builds this interface. Each call returns an Observable of the whole Response, so an
 * HTTP error arrives as a value to inspect rather than as an error signal.
 */
package com.landavo.base.v5.retrofit.pass;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The card-registration (Pass) calls on the card-rego Retrofit: checking a digital product (a
 * digital pass or Fastcard) from its identifier, and registering one for an MPS customer, which
 * saves it among the customer's payment methods.
 */
public interface PassApiService {

    @POST("products/validate")
    Observable<Response<PassResultResponse<DigitalProduct>>> validate(@Body ValidateRequest request);

    /**
     * custId fills the {custId} path segment; the answer wraps the saved card.
     */
    @POST("customers/{custId}/products")
    Observable<Response<PassResultResponse<CardToDisplay>>> registerProduct(@Path("custId") String custId,
                                                                            @Body ProductRegistration registration);
}
