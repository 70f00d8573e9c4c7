/*
 * Names a general entity reference; renaming tells listeners through "#er-name", and toString
 * writes the name between an ampersand and a semicolon.
 */
package org.netbeans.modules.xml.tree;

/**
 * A reference to a general entity, by its name.
 */
public class TreeEntityReference extends TreeNode {

    private String name;

    public TreeEntityReference(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        String old = this.name;
        this.name = name;
        firePropertyChange("#er-name", old, name);
    }

    public String toString() {
        return "&" + name + ";";
    }
}
