/*
 * Holds element text; toString escapes ampersands first, so "a<b" becomes "a&lt;b" without
 * escaping twice.
 */
package org.netbeans.modules.xml.tree;

/**
 * Text content of an element.
 */
public class TreeText extends TreeData {

    public TreeText(String data) {
        super(data);
    }

    public String toString() {
        return getData().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
