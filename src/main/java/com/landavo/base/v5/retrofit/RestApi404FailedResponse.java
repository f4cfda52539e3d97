/*
 * Built for status 404, with the raw error body text as message and no response body.
 */
package com.landavo.base.v5.retrofit;

/**
 * A call the server answered with HTTP 404 (Not found); the message is the server's text.
 */
public final class RestApi404FailedResponse<T> extends RestApiResponse<T> {

    public RestApi404FailedResponse(String message) {
        super(null, message);
    }
}
