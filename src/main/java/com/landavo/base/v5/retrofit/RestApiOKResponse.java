/*
 * Holds the emitted item or response.body() of a 2xx answer; its message is always null.
 */
package com.landavo.base.v5.retrofit;

/**
 * A call that succeeded; the body may be null when the server sent none.
 */
public final class RestApiOKResponse<T> extends RestApiResponse<T> {

    public RestApiOKResponse(T response) {
        super(response, null);
    }
}
