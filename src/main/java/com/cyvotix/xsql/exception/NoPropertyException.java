package com.cyvotix.xsql.exception;

/**
 * Unchecked; thrown when a property path cannot be read from an object.
 */
public class NoPropertyException extends RuntimeException {
    private static final long serialVersionUID = 6120487395102364851L;
    public NoPropertyException(String message,Throwable cause) {
        super(message,cause);
    }
}
