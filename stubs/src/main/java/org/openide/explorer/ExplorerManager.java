// Stand-in for the IDE platform's ExplorerManager: only the members this project calls.
package org.openide.explorer;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import org.openide.nodes.Node;

/** The root, explored context and selected nodes that the views of one explorer share. */
public final class ExplorerManager implements java.io.Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public static final String PROP_ROOT_CONTEXT = "rootContext";
    public static final String PROP_EXPLORED_CONTEXT = "exploredContext";
    public static final String PROP_SELECTED_NODES = "selectedNodes";

    private final transient PropertyChangeSupport support = new PropertyChangeSupport(this);
    private final transient VetoableChangeSupport vetoSupport = new VetoableChangeSupport(this);
    /**
     * Every field is transient, so serializing this manager keeps no root, explored context or
     * selection. The platform's manager writes handles of its nodes so that they can be restored.
     */
    private transient Node root;
    private transient Node explored;
    private transient Node[] selected = new Node[0];

    public ExplorerManager() {
    }

    /** The manager of the nearest provider among the component and its parents, or null. */
    public static ExplorerManager find(Component c) {
        for (Component x = c; x != null; x = x.getParent()) {
            if (x instanceof Provider) {
                return ((Provider) x).getExplorerManager();
            }
        }
        return null;
    }

    public synchronized Node getRootContext() {
        return root;
    }

    public void setRootContext(Node value) {
        Node old;
        synchronized (this) {
            old = root;
            root = value;
            explored = value;
            selected = new Node[0];
        }
        support.firePropertyChange(PROP_ROOT_CONTEXT, old, value);
        support.firePropertyChange(PROP_EXPLORED_CONTEXT, old, value);
        support.firePropertyChange(PROP_SELECTED_NODES, null, selected);
    }

    public synchronized Node getExploredContext() {
        return explored;
    }

    public synchronized Node[] getSelectedNodes() {
        return selected.clone();
    }

    /** Selects the nodes, unless a vetoable listener refuses. */
    public void setSelectedNodes(Node[] value) throws PropertyVetoException {
        Node[] old;
        synchronized (this) {
            old = selected;
        }
        vetoSupport.fireVetoableChange(new PropertyChangeEvent(this, PROP_SELECTED_NODES, old, value));
        synchronized (this) {
            // Any nodes are taken here, including ones outside the root context and null elements.
            // The platform's manager throws IllegalArgumentException for those.
            selected = value.clone();
        }
        support.firePropertyChange(PROP_SELECTED_NODES, old, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }

    public void addVetoableChangeListener(VetoableChangeListener l) {
        vetoSupport.addVetoableChangeListener(l);
    }

    public void removeVetoableChangeListener(VetoableChangeListener l) {
        vetoSupport.removeVetoableChangeListener(l);
    }

    /** Something that has an explorer manager; views find theirs among their parents. */
    public interface Provider {
        ExplorerManager getExplorerManager();
    }
}
