/*
 * Unchecked exception with no-argument, message, and message-plus-cause constructors, so callers
 * need not declare it.
 */
package com.cyvotix.xsql.exception;

public class SqlKeyExistException extends RuntimeException {
    private static final long serialVersionUID = -7533624952842797967L;
    public SqlKeyExistException() {

    }
    public SqlKeyExistException(String message,Throwable cause) {
        super(message,cause);
    }
    public SqlKeyExistException(String message) {
        super(message);
    }
}
