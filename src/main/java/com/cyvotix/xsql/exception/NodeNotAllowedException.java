/*
 * Unchecked exception with a no-argument constructor and a message-only constructor.
 */
package com.cyvotix.xsql.exception;

public class NodeNotAllowedException extends RuntimeException {
    private static final long serialVersionUID = 3674941452232117632L;

    public NodeNotAllowedException() {}

    public NodeNotAllowedException(String message) {
        super(message);
    }
}
