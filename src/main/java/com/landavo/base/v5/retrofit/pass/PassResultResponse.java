/*
 * Read-only holder; PassApiFacade unwraps getData and passes null on when the body or its data is
 * missing.
 */
package com.landavo.base.v5.retrofit.pass;

/**
 * The envelope of the card-registration (Pass) answers: the payload and the server's message.
 */
public final class PassResultResponse<T> {

    private T data;
    private String message;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
