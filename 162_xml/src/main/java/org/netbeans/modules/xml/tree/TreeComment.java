/*
 * Holds a comment's text; toString wraps it in comment delimiters, unchanged and unescaped.
 */
package org.netbeans.modules.xml.tree;

/**
 * A comment.
 */
public class TreeComment extends TreeData {

    public TreeComment(String data) {
        super(data);
    }

    public String toString() {
        return "<!--" + getData() + "-->";
    }
}
