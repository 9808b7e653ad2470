/*
 * Handles a CDATA node exactly like its TextStatement parent: execute only forwards to the
 * inherited implementation.
 */
package com.cyvotix.xsql.statement;

import com.cyvotix.xsql.core.Context;

import org.w3c.dom.Node;

public class CdataSectionStatement extends TextStatement {

    public CdataSectionStatement(Node node) {
        super(node);
    }

    
    @Override
    public void execute(Context ctx,Object o) {
        super.execute(ctx, o);
    }
    
}
