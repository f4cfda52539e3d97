/*
 * A checked exception that carries only a message, so callers must handle or declare it.
 */
package com.landavo.api.exception;

/**
 * Failure of a legacy API client call; the message is the error shown to the user.
 */
public class MyException extends Exception {
    private static final long serialVersionUID = 1L;

    public MyException(String message) {
        super(message);
    }
}
