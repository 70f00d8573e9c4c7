// Stand-in for the IDE platform's Node: only the members this project calls.
package org.openide.nodes;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.beans.FeatureDescriptor;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import javax.swing.Action;
import javax.swing.JPopupMenu;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;

/** An element of the IDE's trees: name, icon, children, properties, actions and cookies. */
public abstract class Node extends FeatureDescriptor implements HelpCtx.Provider, Lookup.Provider {

    public static final String PROP_DISPLAY_NAME = "displayName";
    public static final String PROP_NAME = "name";
    public static final String PROP_SHORT_DESCRIPTION = "shortDescription";
    public static final String PROP_ICON = "icon";
    public static final String PROP_OPENED_ICON = "openedIcon";
    public static final String PROP_PARENT_NODE = "parentNode";
    public static final String PROP_PROPERTY_SETS = "propertySets";
    public static final String PROP_COOKIE = "cookie";
    public static final String PROP_LEAF = "leaf";
    /** Fired (with the node as old value) when the node is destroyed. */
    public static final String PROP_DESTROYED = "nodeDestroyed";
    /** Fired when the node's children are added, removed or made again (the views follow it). */
    public static final String PROP_CHILDREN = "children";

    public static final Node[] EMPTY = new Node[0];

    /**
     * One listener list here carries the name, icon, cookie, children and destroyed events as well
     * as sheet property changes; the platform's Node sends its own events to node listeners and
     * only property sheet changes to property change listeners.
     */
    private final PropertyChangeSupport support = new PropertyChangeSupport(this);
    private Children children;
    private Node parent;
    private final Lookup lookup;

    protected Node(Children h) {
        this(h, null);
    }

    protected Node(Children h, Lookup lookup) {
        this.lookup = lookup;
        setChildren(h);
    }

    protected final void setChildren(Children ch) {
        Children old = children;
        if (old != null) {
            old.detach();
        }
        children = ch;
        ch.attachTo(this);
        if (old != null && (old == Children.LEAF) != (ch == Children.LEAF)) {
            firePropertyChange(PROP_LEAF, old == Children.LEAF, ch == Children.LEAF);
        }
    }

    public final Children getChildren() {
        return children;
    }

    public final boolean isLeaf() {
        return children == Children.LEAF;
    }

    public final Node getParentNode() {
        return parent;
    }

    final void assignParent(Node p) {
        Node old = parent;
        parent = p;
        if (old != p) {
            firePropertyChange(PROP_PARENT_NODE, old, p);
        }
    }

    @Override
    public void setName(String s) {
        String old = super.getName();
        super.setName(s);
        if (old == null || !old.equals(s)) {
            fireNameChange(old, s);
        }
    }

    @Override
    public void setDisplayName(String s) {
        String old = super.getDisplayName();
        super.setDisplayName(s);
        fireDisplayNameChange(old, s);
    }

    @Override
    public void setShortDescription(String s) {
        String old = super.getShortDescription();
        super.setShortDescription(s);
        fireShortDescriptionChange(old, s);
    }

    /** The display name with HTML marks, or null for the plain one. */
    public String getHtmlDisplayName() {
        return null;
    }

    public abstract Image getIcon(int type);

    public abstract Image getOpenedIcon(int type);

    @Override
    public abstract HelpCtx getHelpCtx();

    public abstract boolean canRename();

    public abstract boolean canDestroy();

    public abstract boolean canCopy();

    public abstract boolean canCut();

    public abstract PropertySet[] getPropertySets();

    public abstract Transferable clipboardCopy() throws IOException;

    public abstract Transferable clipboardCut() throws IOException;

    public abstract Transferable drag() throws IOException;

    public abstract PasteType[] getPasteTypes(Transferable t);

    public abstract PasteType getDropType(Transferable t, int action, int index);

    public abstract NewType[] getNewTypes();

    public abstract boolean hasCustomizer();

    public abstract java.awt.Component getCustomizer();

    public abstract Handle getHandle();

    /** Removes the node from its parent and tells the listeners. */
    public void destroy() throws IOException {
        Node p = parent;
        if (p != null && p.getChildren() instanceof Children.Array) {
            ((Children.Array) p.getChildren()).removeNode(this);
        }
        fireNodeDestroyed();
    }

    /** The actions of the node (the older form); by default Properties. */
    public SystemAction[] getActions() {
        // Only the Properties action in this stub; the platform's Node returns its default set of
        // actions (NodeOp.getDefaultActions).
        return new SystemAction[] {SystemAction.get(org.openide.actions.PropertiesAction.class)};
    }

    public SystemAction[] getContextActions() {
        return getActions();
    }

    /** The actions of the node; by default those of getActions(). */
    public Action[] getActions(boolean context) {
        return context ? getContextActions() : getActions();
    }

    public SystemAction getDefaultAction() {
        return null;
    }

    public Action getPreferredAction() {
        return getDefaultAction();
    }

    /** A popup menu of the node's actions. */
    public JPopupMenu getContextMenu() {
        return NodeOp.findContextMenu(new Node[] {this});
    }

    /** The cookie of that type: from the node's lookup. */
    public <T extends Node.Cookie> T getCookie(Class<T> type) {
        Lookup l = getLookup();
        Object o = l == null ? null : l.lookup(type);
        return o instanceof Node.Cookie ? type.cast(o) : null;
    }

    @Override
    public Lookup getLookup() {
        // Lookup.EMPTY when no lookup was given, so getCookie then finds nothing; the platform's
        // Node instead builds a lookup that holds the node itself.
        return lookup != null ? lookup : Lookup.EMPTY;
    }

    /** A copy of the node that shows the same. */
    public Node cloneNode() {
        return new FilterNode(this);
    }

    public final void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public final void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }

    protected final void firePropertyChange(String name, Object o, Object n) {
        support.firePropertyChange(name, o, n);
    }

    protected final void fireNameChange(String o, String n) {
        support.firePropertyChange(PROP_NAME, o, n);
    }

    protected final void fireDisplayNameChange(String o, String n) {
        support.firePropertyChange(PROP_DISPLAY_NAME, o, n);
    }

    protected final void fireShortDescriptionChange(String o, String n) {
        support.firePropertyChange(PROP_SHORT_DESCRIPTION, o, n);
    }

    protected final void fireIconChange() {
        support.firePropertyChange(PROP_ICON, null, null);
    }

    protected final void fireOpenedIconChange() {
        support.firePropertyChange(PROP_OPENED_ICON, null, null);
    }

    protected final void firePropertySetsChange(PropertySet[] o, PropertySet[] n) {
        support.firePropertyChange(PROP_PROPERTY_SETS, o, n);
    }

    protected final void fireCookieChange() {
        support.firePropertyChange(PROP_COOKIE, null, null);
    }

    final void fireChildrenChange() {
        support.firePropertyChange(PROP_CHILDREN, null, null);
    }

    protected final void fireNodeDestroyed() {
        support.firePropertyChange(PROP_DESTROYED, this, null);
    }

    @Override
    public String toString() {
        return getClass().getName() + "[Name=" + getName() + ", displayName=" + getDisplayName() + "]";
    }

    /** Marks what a node can do: open, save, compile... */
    public interface Cookie {
    }

    /** Refers to a node so that it can be found again. */
    public interface Handle extends java.io.Serializable {
        Node getNode() throws IOException;
    }

    /** A property of a node, with its value type and editor. */
    public abstract static class Property<T> extends FeatureDescriptor {

        private final Class<T> type;

        public Property(Class<T> valueType) {
            this.type = valueType;
            if (valueType != null) {
                setName(valueType.getName());
            }
        }

        public Class<T> getValueType() {
            return type;
        }

        public abstract boolean canRead();

        public abstract T getValue() throws IllegalAccessException, InvocationTargetException;

        public abstract boolean canWrite();

        public abstract void setValue(T val) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException;

        public boolean supportsDefaultValue() {
            return false;
        }

        public void restoreDefaultValue() throws IllegalAccessException, InvocationTargetException {
        }

        public boolean isDefaultValue() {
            return false;
        }

        /** The editor for the value type, from the Java beans editors. */
        public PropertyEditor getPropertyEditor() {
            return type == null ? null : PropertyEditorManager.findEditor(type);
        }

        @Override
        public boolean equals(Object property) {
            return property instanceof Property && getName() != null && getName().equals(((Property<?>) property).getName())
                    && java.util.Objects.equals(type, ((Property<?>) property).type);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(getName(), type);
        }
    }

    /** A named group of properties. */
    public abstract static class PropertySet extends FeatureDescriptor {

        public PropertySet() {
        }

        public PropertySet(String name, String displayName, String shortDescription) {
            setName(name);
            setDisplayName(displayName);
            setShortDescription(shortDescription);
        }

        public abstract Property<?>[] getProperties();
    }
}
