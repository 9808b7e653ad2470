/*
 * Holds a SQL string and its positional arguments. toString prints the SQL, a newline, then the
 * argument list.
 */
package com.cyvotix.xsql;

import java.util.Arrays;

/**
 * sql和参数 二元组
 */
public class SqlArgs {
    /**
     * sql语句
     */
    public String sql;
    /**
     * 参数数组
     */
    public Object[] args;

    @Override
    public String toString() {
        return sql+"\n"+Arrays.asList(args);
    }
}
