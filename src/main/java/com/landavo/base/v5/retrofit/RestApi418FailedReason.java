/*
 * Built for status 418; its message is the body's Detail.Message, or null when the body has
 * another shape.
 */
package com.landavo.base.v5.retrofit;

/**
 * A call the server answered with HTTP 418, its way of refusing a promo or discount code; the
 * message is the reason to show the user.
 */
public final class RestApi418FailedReason<T> extends RestApiResponse<T> {

    public RestApi418FailedReason(String message) {
        super(null, message);
    }
}
