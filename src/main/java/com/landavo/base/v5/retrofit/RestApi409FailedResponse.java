/*
 * Built for status 409, with the raw error body text as message and no response body.
 */
package com.landavo.base.v5.retrofit;

/**
 * A call the server answered with HTTP 409 (Conflict); the message is the server's text.
 */
public final class RestApi409FailedResponse<T> extends RestApiResponse<T> {

    public RestApi409FailedResponse(String message) {
        super(null, message);
    }
}
