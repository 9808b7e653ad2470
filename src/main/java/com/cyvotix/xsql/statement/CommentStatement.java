/*
 * Executing a comment node does nothing. It adds no text and no arguments, and it never visits any
 * child statements.
 */
package com.cyvotix.xsql.statement;

import com.cyvotix.xsql.core.Context;

import org.w3c.dom.Node;

/**
 * 注释直接忽略
 */
public class CommentStatement extends Statement {

    public CommentStatement(Node node) {
        super(node);
    }

    @Override
    public void execute(Context ctx,Object localVar){
        
    }
}
