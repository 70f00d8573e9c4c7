package org.netbeans.modules.xml.node;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.netbeans.modules.xml.tree.TreeNode;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.util.WeakListeners;
import org.openide.util.actions.SystemAction;

/**
 * Node of a child of the XML tree. It listens to its tree child and shows the child's new name,
 * display name and description when the child changes.
 */
public abstract class AbstractXMLNode extends AbstractNode implements PropertyChangeListener {

    /** The tree child this node represents. */
    protected final TreeNode child;

    protected AbstractXMLNode(TreeNode child, Children children) {
        super(children);
        this.child = child;
        child.addPropertyChangeListener(WeakListeners.propertyChange(this, child));
    }

    /** The display name: the short form of the tree child. */
    public abstract String getSimpleDisplayName();

    public String getDisplayName() {
        return getSimpleDisplayName();
    }

    /** Names the tree property that holds this node's name; null when none does. */
    protected String getNameProperty() {
        return null;
    }

    public void propertyChange(PropertyChangeEvent pe) {
        if (pe.getPropertyName() != null && pe.getPropertyName().equals(getNameProperty())) {
            fireNameChange(null, getName());
        }
        fireDisplayNameChange(null, getDisplayName());
        fireShortDescriptionChange(null, getShortDescription());
    }

    protected SystemAction[] createActions() {
        return createNodeActions();
    }

    /** The actions of the node, null entries separating groups. */
    protected abstract SystemAction[] createNodeActions();

    /** The value with line breaks and tabs shown as \n, \r and \t, for one line of display. */
    protected static String printableValue(String value) {
        return value.replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");//NOI18N
    }
}
