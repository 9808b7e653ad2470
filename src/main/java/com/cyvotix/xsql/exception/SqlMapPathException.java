/*
 * Unchecked exception with no-argument, message, and message-plus-cause constructors, so callers
 * need not declare it.
 */
package com.cyvotix.xsql.exception;

public class SqlMapPathException extends RuntimeException {
    private static final long serialVersionUID = 2478248368268566659L;
    public SqlMapPathException() {

    }
    public SqlMapPathException(String message,Throwable cause) {
        super(message,cause);
    }
    public SqlMapPathException(String message) {
        super(message);
    }
}
