/*
 * Built for other 4xx codes, with the error body text, and for unexpected throwables, with their
 * getMessage().
 */
package com.landavo.base.v5.retrofit;

/**
 * A call the server refused for a reason with no type of its own; the message is the server's text.
 */
public final class RestApiUnknownFailedResponse<T> extends RestApiResponse<T> {

    public RestApiUnknownFailedResponse(String message) {
        super(null, message);
    }
}
