/*
 * Built for IOExceptions, 5xx and any non-2xx status outside 400..499; carries neither body nor
 * message.
 */
package com.landavo.base.v5.retrofit;

/**
 * A call that got no usable answer: the server could not be reached or failed on its side.
 */
public final class RestApiNetworkErrorResponse<T> extends RestApiResponse<T> {

    public RestApiNetworkErrorResponse() {
        super(null, null);
    }
}
