/*
 * Unchecked exception with no-argument, message, and message-plus-cause constructors, so callers
 * need not declare it.
 */
package com.cyvotix.xsql.exception;

public class NodeParserException extends RuntimeException {
    private static final long serialVersionUID = 8195758956760043929L;
    public NodeParserException() {
        
    }
    public NodeParserException(String message,Throwable cause) {
        super(message,cause);
    }
    public NodeParserException(String message) {
        super(message);
    }
}
