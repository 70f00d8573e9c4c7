package org.netbeans.modules.xml.tree;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A node of the XML tree: its parent element, and listeners told of changes of its properties.
 * toString() gives its XML text.
 */
public abstract class TreeNode {

    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    private TreeElement parent;

    /** The element holding this node, or null. */
    public TreeElement getParentNode() {
        return parent;
    }

    void setParentNode(TreeElement parent) {
        this.parent = parent;
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }

    protected final void firePropertyChange(String name, Object oldValue, Object newValue) {
        support.firePropertyChange(name, oldValue, newValue);
    }
}
