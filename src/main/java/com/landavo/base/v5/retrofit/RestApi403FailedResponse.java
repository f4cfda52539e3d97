/*
 * Built by failureOf(int, String) for status 403, with the raw error body text as message, or null
 * when unreadable.
 */
package com.landavo.base.v5.retrofit;

/**
 * A call the server refused (HTTP 403, Forbidden), and a booking it refused for a reason with no
 * type of its own; the message is the server's text.
 */
public final class RestApi403FailedResponse<T> extends RestApiResponse<T> {

    public RestApi403FailedResponse(String message) {
        super(null, message);
    }
}
