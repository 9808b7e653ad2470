/*
 * Renders a text node by replacing each #{path} with ? and appending the value at the trimmed path
 * in localVar to ctx.args, so placeholders and arguments keep the same order.
 */
package com.cyvotix.xsql.statement;

import com.cyvotix.xsql.core.Context;
import com.cyvotix.xsql.kit.ObjectKit;

import org.w3c.dom.Node;

/**
 * 文本,#{path}写成?,对应的值按顺序加入参数列表
 */
public class TextStatement extends Statement {

    public TextStatement(Node node) {
        super(node);
    }

    @Override
    public void execute(Context ctx,Object localVar){
        String text = node.getNodeValue();
        int from = 0;
        int start;
        int end;
        // A "#{" with no later '}' ends the loop, so "a #{x" is copied unchanged.
        while((start = text.indexOf("#{", from)) >= 0 && (end = text.indexOf('}', start)) >= 0) {
            ctx.sw.append(text, from, start).append('?');
            ctx.args.add(ObjectKit.getProperty(localVar, text.substring(start + 2, end).trim()));
            from = end + 1;
        }
        ctx.sw.append(text, from, text.length());
    }
}
