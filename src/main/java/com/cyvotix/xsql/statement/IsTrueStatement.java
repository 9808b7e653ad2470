/*
 * Evaluates the OGNL test attribute and, when it is true, runs every child in order with the same
 * context and localVar. If evaluation against localVar fails, the expression is evaluated again
 * against ctx.globalVar.
 */
package com.cyvotix.xsql.statement;

import com.cyvotix.xsql.core.Context;
import com.cyvotix.xsql.exception.ExpException;

import ognl.Ognl;

import org.w3c.dom.Node;

/**
 * test表达式为true时执行子元素,表达式先从localVar取值,失败再从globalVar取值
 */
public class IsTrueStatement extends Statement {

    public IsTrueStatement(Node node) {
        super(node);
    }

    @Override
    public void execute(Context ctx,Object localVar){
        String exp = attr("test");
        try {
            
            Boolean b = false;
            try {
                // A non-Boolean result also lands in the catch through the failed cast, which
                // triggers the globalVar retry.
                b = (Boolean) Ognl.getValue(exp, localVar);
            } catch(Exception ex) {
                b = (Boolean) Ognl.getValue(exp, ctx.globalVar);
            }
            // A null result throws on unboxing. The outer catch turns that error, a failing
            // globalVar evaluation, or any error from a child into an ExpException.
            if(b) {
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
