/*
 * Unchecked exception that the test statements throw, wrapping the expression text and the
 * underlying failure.
 */
package com.cyvotix.xsql.exception;

public class ExpException extends RuntimeException {
    private static final long serialVersionUID = 5453621294663937108L;
    public ExpException(String message,Throwable cause) {
        super(message,cause);
    }
    public ExpException(String message) {
        super(message);
    }
}
