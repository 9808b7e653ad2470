/*
 * Each test builds a SqlStatement from inline XML and renders it against a Context, then checks
 * the SQL text and the collected arguments. The tests cover placeholder order with nested map
 * paths, isTrue/isFalse keeping or dropping their body, a test expression answered from
 * ctx.globalVar, errors from bad expressions and unknown elements, and the two-line SqlArgs
 * output.
 */
package com.cyvotix.xsql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.cyvotix.xsql.core.Context;
import com.cyvotix.xsql.exception.ExpException;
import com.cyvotix.xsql.exception.NodeNotAllowedException;
import com.cyvotix.xsql.statement.SqlStatement;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

public class StatementTest {

    static Element parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }

    static Context render(String xml, Object param) throws Exception {
        var ctx = new Context();
        new SqlStatement(parse(xml)).execute(ctx, param);
        return ctx;
    }

    @Test
    void rendersParametersAsPlaceholdersInOrder() throws Exception {
        var ctx = render("<sql>select * from user where id = #{id} and dept = #{dept.name}</sql>",
                Map.of("id", 7, "dept", Map.of("name", "it")));
        assertEquals("select * from user where id = ? and dept = ?", ctx.toString());
        // List.of spreads the array, so this compares the arguments in placeholder order.
        assertEquals(List.of(7, "it"), List.of(ctx.getArgsArray()));
    }

    @Test
    void isTrueAndIsFalseKeepOnlyTheirChildren() throws Exception {
        String isTrue = "<sql>select * from user where 1=1<isTrue test=\"name != null\"> and name = #{name}</isTrue></sql>";
        String isFalse = "<sql>select * from user where 1=1<isFalse test=\"name == null\"> and name = #{name}</isFalse></sql>";
        // The two templates are written to mean the same thing: "name != null" under isTrue and
        // "name == null" under isFalse should keep and drop the body in the same cases.
        for(String xml : List.of(isTrue, isFalse)) {
            var kept = render(xml, Map.of("name", "tom"));
            assertEquals("select * from user where 1=1 and name = ?", kept.toString());
            assertEquals(List.of("tom"), kept.getArgs());
            // With no name the body is dropped whole, so its #{name} adds no argument.
            var dropped = render(xml, Map.of());
            assertEquals("select * from user where 1=1", dropped.toString());
            assertEquals(List.of(), dropped.getArgs());
        }
    }

    @Test
    void testFallsBackToGlobalVarAndRefusesBadExpression() throws Exception {
        var ctx = new Context();
        ctx.globalVar = Map.of("debug", true);
        // The local object has no debug property, so "a b" shows the value came from globalVar.
        new SqlStatement(parse("<sql>a<isTrue test=\"debug\"> b</isTrue></sql>")).execute(ctx, new Object());
        assertEquals("a b", ctx.toString());

        // Building the statement must not throw here; the incomplete expression only fails once
        // execute evaluates it.
        var bad = new SqlStatement(parse("<sql><isTrue test=\"name ==\">x</isTrue></sql>"));
        assertThrows(ExpException.class, () -> bad.execute(new Context(), Map.of()));
    }

    @Test
    void dropsCommentsKeepsCdataAndRefusesUnknownElements() throws Exception {
        var ctx = render("<sql>select 1<!-- note --><![CDATA[ where a < #{a}]]></sql>", Map.of("a", 3));
        // The comment adds nothing, and the CDATA keeps its literal '<' while #{a} still becomes
        // ?.
        assertEquals("select 1 where a < ?", ctx.toString());
        assertEquals(List.of(3), ctx.getArgs());

        var root = parse("<sql>select 1<where/></sql>");
        // The unknown element fails while the tree is built, before any execute.
        assertThrows(NodeNotAllowedException.class, () -> new SqlStatement(root));
    }

    @Test
    void printsSqlArgs() throws Exception {
        var ctx = render("<sql>select #{a}, #{b}</sql>", Map.of("a", 1, "b", "x"));
        var sqlArgs = new SqlArgs();
        sqlArgs.sql = ctx.toString();
        sqlArgs.args = ctx.getArgsArray();
        // SqlArgs prints the SQL, a newline, then the arguments in list form.
        assertEquals("select ?, ?\n[1, x]", sqlArgs.toString());
    }
}
