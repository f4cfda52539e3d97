/*
 * Posted as the body of PassApiService.registerProduct; both parts are fixed at construction and
 * have no getters.
 */
package com.landavo.base.v5.retrofit.pass;

import com.landavo.api.ro.DigitalProduct;

/**
 * The body that registers a digital product for a passenger: who holds it and which product.
 */
public final class ProductRegistration {

    private final DigitalCustomer customer;
    private final DigitalProduct product;

    public ProductRegistration(DigitalCustomer customer, DigitalProduct product) {
        this.customer = customer;
        this.product = product;
    }
}
