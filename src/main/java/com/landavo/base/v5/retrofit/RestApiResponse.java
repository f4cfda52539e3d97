/*
 * Each subclass fills only one half: OK passes the body with a null message, failures pass null
 * with the server's text, and the network error passes neither. Both fields are final, so a result
 * never changes after the facade builds it.
 */
package com.landavo.base.v5.retrofit;

/**
 * What the API facades hand to their handlers: a success carrying the response body, or one of
 * the failure kinds carrying the server's message. Callers switch on the concrete type.
 */
public abstract class RestApiResponse<T> {

    private final T response;
    private final String message;

    protected RestApiResponse(T response, String message) {
        this.response = response;
        this.message = message;
    }

    /**
     * The body of a successful call; null for every failure.
     */
    public final T getResponse() {
        return this.response;
    }

    /**
     * The server's failure message; null for a success or when the server sent none.
     */
    public final String getMessage() {
        return this.message;
    }
}
