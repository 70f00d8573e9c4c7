package org.netbeans.modules.xml.tree;

/**
 * A CDATA section: text taken as it is.
 */
public class TreeCDATASection extends TreeData {

    public TreeCDATASection(String data) {
        super(data);
    }

    public String toString() {
        return "<![CDATA[" + getData() + "]]>";
    }
}
