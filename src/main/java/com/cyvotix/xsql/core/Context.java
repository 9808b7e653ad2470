/*
 * Holds the state of one execution: a writer whose text toString returns, an ordered argument
 * list, and a global object that expression statements fall back to.
 */
package com.cyvotix.xsql.core;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 执行上下文
 */
public class Context {
    /**
     * 全局变量对象，方便扩展
     */
    public Object globalVar = new Object();
    /**
     * 所属sqlmap的io
     */
    public StringWriter sw = new StringWriter();
    /**
     * sql语句中的参数列表
     */
    public List<Object> args = new ArrayList<>();

    /**
     * toArray copies the list, so arguments added later do not appear in this array.
     */
    public Object[] getArgsArray() {
        return args.toArray();
    }

    public List<Object> getArgs() {
        return args;
    }

    @Override
    public String toString() {
        return sw.toString();
    }
}
