/*
 * Wraps the DigitalProduct that setCard passes to PassApi.validate as a one-argument Kotlin
 * function. The response is applied to that same product in place and never replaces it.
 */
package com.landavo.base.v5.base.capabilities.implementation;

import com.landavo.api.ro.DigitalProduct;
import com.landavo.api.ro.DigitalProductKt;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* Copies the rules returned by pass validation into the product, or clears its remaining trips on failure. */
final class RulesRefreshCallback extends Lambda implements Function1 {
    final DigitalProduct $product;

    RulesRefreshCallback(DigitalProduct digitalProduct) {
        super(1);
        this.$product = digitalProduct;
    }

    @Override
    public Object invoke(Object o) {
        // Function1 requires an Object-typed invoke, so this one casts its argument, delegates to
        // the typed invoke below, and returns Unit.
        invoke((RestApiResponse<DigitalProduct>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RestApiResponse<DigitalProduct> it) {
        if (it instanceof RestApiOKResponse) {
            DigitalProduct digitalProduct = this.$product;
            DigitalProduct response = it.getResponse();
            DigitalProductKt.copyRules(digitalProduct, response);
            return;
        }
        // Every response that is not a RestApiOKResponse reaches this line, not only explicit
        // error types.
        this.$product.getRules().setRemainingTrips(0);
    }
}
