/*
 * Runs every child, with the same context and localVar, only when the OGNL test attribute
 * evaluates to false.
 */
package com.cyvotix.xsql.statement;

import com.cyvotix.xsql.core.Context;
import com.cyvotix.xsql.exception.ExpException;

import ognl.Ognl;

import org.w3c.dom.Node;

public class IsFalseStatement extends Statement {

    public IsFalseStatement(Node element) {
        super(element);
    }

    @Override
    public void execute(Context ctx,Object localVar){
        String exp = attr("test");
        try {
            
            Boolean b = false;
            try {
                // Any failure here, including a non-Boolean result that fails the cast, retries
                // the same expression against ctx.globalVar.
                b = (Boolean) Ognl.getValue(exp, localVar);
            } catch(Exception ex) {
                b = (Boolean) Ognl.getValue(exp, ctx.globalVar);
            }
            // A null result fails on unboxing. That error, and any error thrown by a child,
            // becomes an ExpException.
            if(!b) {
                for(Statement child : children) {
                    //子元素就正常迭代解析即可
                    child.execute(ctx,localVar);
                }
            }
        }catch(Exception e) {
            throw new ExpException("表达式异常"+exp, e);
        }
    }
}
