/*
 * Base of the statement tree: each constructor turns its node's children into child statements in
 * document order, and since subclasses can only build through this constructor, building the root
 * checks the whole tree before anything runs. Text, CDATA and comment nodes and isTrue/isFalse
 * elements are accepted, and any other node ends construction with NodeNotAllowedException.
 * Rendering happens later through execute, where every statement writes into one shared Context.
 */
package com.cyvotix.xsql.statement;

import com.cyvotix.xsql.core.Context;
import com.cyvotix.xsql.exception.NodeNotAllowedException;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 语句节点基类,构造时按文档顺序把子节点解析为子语句
 */
public abstract class Statement {
    /**
     * 对应的xml节点
     */
    protected Node node;
    /**
     * 子语句
     */
    protected List<Statement> children = new ArrayList<>();

    public Statement(Node node) {
        this.node = node;
        var nodes = node.getChildNodes();
        for(int i = 0; i < nodes.getLength(); i++) {
            // The children list is set by its field initializer before this body runs, so it is
            // ready here; a node with no children leaves it empty.
            children.add(create(nodes.item(i)));
        }
    }

    /**
     * 按节点类型创建语句,不认识的节点抛出NodeNotAllowedException
     */
    private static Statement create(Node child) {
        switch(child.getNodeType()) {
            case Node.TEXT_NODE:
                return new TextStatement(child);
            case Node.CDATA_SECTION_NODE:
                return new CdataSectionStatement(child);
            case Node.COMMENT_NODE:
                return new CommentStatement(child);
            case Node.ELEMENT_NODE:
                if("isTrue".equals(child.getNodeName())) {
                    return new IsTrueStatement(child);
                } else if("isFalse".equals(child.getNodeName())) {
                    return new IsFalseStatement(child);
                }
                // 其他元素与default一样不允许
            default:
                throw new NodeNotAllowedException("不允许的节点"+child.getNodeName());
        }
    }

    /**
     * 取元素的属性值
     */
    protected String attr(String name) {
        // Only valid for element-backed statements, since the cast fails on text or comment nodes;
        // a missing attribute gives DOM's empty string, not null.
        return ((Element)node).getAttribute(name);
    }

    /**
     * Implementations append SQL text and arguments to ctx, resolving #{...} paths against
     * localVar.
     */
    public abstract void execute(Context ctx,Object localVar);
}
