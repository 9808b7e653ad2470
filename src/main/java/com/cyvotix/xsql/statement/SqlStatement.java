/*
 * Executes each child statement in list order, passing the same context and localVar. The order of
 * its children therefore sets the order of whatever they produce.
 */
package com.cyvotix.xsql.statement;

import com.cyvotix.xsql.core.Context;

import org.w3c.dom.Node;

public class SqlStatement extends Statement{

    public SqlStatement(Node element) {
        super(element);
    }

    @Override
    public void execute(Context ctx,Object localVar){
        for(Statement child : children) {
            child.execute(ctx,localVar);
        }
    }

}
