/*
 * Contract for the pass service: validate checks a product request, and F registers a product for
 * a customer. Both answers arrive as RxJava 2 io.reactivex observables of RestApiResponse.
 */
package repository;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.pass.DigitalCustomer;
import com.landavo.base.v5.retrofit.pass.ValidateRequest;

import io.reactivex.Observable;

/**
 * The digital products (passes, Fastcards) the pass service knows: checking one, and registering
 * one for a passenger as a payment method.
 */
public interface PassRepository {

    /**
     * Registers the product for the customer and gives back the payment method it became.
     */
    Observable<RestApiResponse<CardToDisplay>> F(DigitalCustomer customer, DigitalProduct product);

    /**
     * The product comes back in the same RestApiResponse wrapper that F uses for its card.
     */
    Observable<RestApiResponse<DigitalProduct>> validate(ValidateRequest request);
}
