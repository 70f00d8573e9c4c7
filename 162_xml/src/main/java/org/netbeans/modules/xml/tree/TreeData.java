package org.netbeans.modules.xml.tree;

/**
 * A node that holds character data: text, CDATA section, comment or processing instruction.
 */
public abstract class TreeData extends TreeNode {

    private String data;

    protected TreeData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        String old = this.data;
        this.data = data;
        firePropertyChange("data", old, data);
    }
}
