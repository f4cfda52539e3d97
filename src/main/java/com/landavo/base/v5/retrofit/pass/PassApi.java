/*
 * Implemented by PassApiFacade, which unwraps the service's enveloped answer to a plain
 * DigitalProduct before passing it on.
 */
package com.landavo.base.v5.retrofit.pass;

import com.landavo.api.ro.DigitalProduct;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pass calls the app state makes: checking a digital product, whose current rules the handler
 * gets.
 */
public interface PassApi {

    /**
     * Returns nothing; the outcome arrives later through handler.
     */
    void validate(String method, String productType, String identifier,
                  Function1<? super RestApiResponse<DigitalProduct>, Unit> handler);
}
