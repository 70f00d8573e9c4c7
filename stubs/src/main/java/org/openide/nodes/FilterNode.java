// Stand-in for the IDE platform's FilterNode: only the members this project calls.
package org.openide.nodes;

import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import javax.swing.Action;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;

/** A node that shows another one (the original) and hands its calls on to it. */
public class FilterNode extends Node {

    /** setName goes to the original (a flag of the delegation masks). */
    protected static final int DELEGATE_SET_NAME = 1 << 0;
    /** getName comes from the original. */
    protected static final int DELEGATE_GET_NAME = 1 << 1;
    /** setDisplayName goes to the original. */
    protected static final int DELEGATE_SET_DISPLAY_NAME = 1 << 2;
    /** getDisplayName comes from the original. */
    protected static final int DELEGATE_GET_DISPLAY_NAME = 1 << 3;

    private final Node original;
    /** The DELEGATE_ flags that are on; the methods without a flag here always go to the original. */
    private int delegateMask = DELEGATE_SET_NAME | DELEGATE_GET_NAME | DELEGATE_SET_DISPLAY_NAME | DELEGATE_GET_DISPLAY_NAME;

    public FilterNode(Node original) {
        this(original, original.isLeaf() ? org.openide.nodes.Children.LEAF : new Children(original));
    }

    public FilterNode(Node original, org.openide.nodes.Children children) {
        this(original, children, null);
    }

    public FilterNode(Node original, org.openide.nodes.Children children, Lookup lookup) {
        super(children, lookup);
        this.original = original;
        original.addPropertyChangeListener(createPropertyChangeListener());
    }

    /** Lets the methods of the mask go to the original; all masks are on from the start. */
    protected final void enableDelegation(int mask) {
        delegateMask |= mask;
    }

    /** Keeps the methods of the mask on this node instead of the original. */
    protected final void disableDelegation(int mask) {
        delegateMask &= ~mask;
    }

    protected Node getOriginal() {
        return original;
    }

    /** The listener that passes the original's changes on to this node. */
    protected PropertyChangeListener createPropertyChangeListener() {
        return new PropertyChangeAdapter(this);
    }

    @Override
    public String getName() {
        return (delegateMask & DELEGATE_GET_NAME) != 0 ? original.getName() : super.getName();
    }

    @Override
    public void setName(String s) {
        if ((delegateMask & DELEGATE_SET_NAME) != 0) {
            original.setName(s);
        } else {
            super.setName(s);
        }
    }

    @Override
    public String getDisplayName() {
        return (delegateMask & DELEGATE_GET_DISPLAY_NAME) != 0 ? original.getDisplayName() : super.getDisplayName();
    }

    @Override
    public void setDisplayName(String s) {
        if ((delegateMask & DELEGATE_SET_DISPLAY_NAME) != 0) {
            original.setDisplayName(s);
        } else {
            super.setDisplayName(s);
        }
    }

    @Override
    public String getShortDescription() {
        return original.getShortDescription();
    }

    @Override
    public String getHtmlDisplayName() {
        return original.getHtmlDisplayName();
    }

    @Override
    public Image getIcon(int type) {
        return original.getIcon(type);
    }

    @Override
    public Image getOpenedIcon(int type) {
        return original.getOpenedIcon(type);
    }

    @Override
    public HelpCtx getHelpCtx() {
        return original.getHelpCtx();
    }

    @Override
    public boolean canRename() {
        return original.canRename();
    }

    @Override
    public boolean canDestroy() {
        return original.canDestroy();
    }

    @Override
    public void destroy() throws IOException {
        // Both the original and this node are destroyed here, every time; the platform's
        // FilterNode does one or the other, as its destroy delegation flag says.
        original.destroy();
        super.destroy();
    }

    @Override
    public boolean canCopy() {
        return original.canCopy();
    }

    @Override
    public boolean canCut() {
        return original.canCut();
    }

    @Override
    public PropertySet[] getPropertySets() {
        return original.getPropertySets();
    }

    @Override
    public Transferable clipboardCopy() throws IOException {
        return original.clipboardCopy();
    }

    @Override
    public Transferable clipboardCut() throws IOException {
        return original.clipboardCut();
    }

    @Override
    public Transferable drag() throws IOException {
        return original.drag();
    }

    @Override
    public PasteType[] getPasteTypes(Transferable t) {
        return original.getPasteTypes(t);
    }

    @Override
    public PasteType getDropType(Transferable t, int action, int index) {
        return original.getDropType(t, action, index);
    }

    @Override
    public NewType[] getNewTypes() {
        return original.getNewTypes();
    }

    @Override
    public boolean hasCustomizer() {
        return original.hasCustomizer();
    }

    @Override
    public java.awt.Component getCustomizer() {
        return original.getCustomizer();
    }

    @Override
    public Handle getHandle() {
        return original.getHandle();
    }

    @Override
    public SystemAction[] getActions() {
        return original.getActions();
    }

    @Override
    public SystemAction[] getContextActions() {
        return original.getContextActions();
    }

    @Override
    public Action[] getActions(boolean context) {
        return original.getActions(context);
    }

    @Override
    public SystemAction getDefaultAction() {
        return original.getDefaultAction();
    }

    @Override
    public Action getPreferredAction() {
        return original.getPreferredAction();
    }

    @Override
    public <T extends Node.Cookie> T getCookie(Class<T> type) {
        return original.getCookie(type);
    }

    @Override
    public Lookup getLookup() {
        Lookup own = super.getLookup();
        return own != Lookup.EMPTY ? own : original.getLookup();
    }

    @Override
    public Node cloneNode() {
        // Always a new filter of the original in this stub; the platform's FilterNode wraps this
        // node itself instead when it is not a plain FilterNode.
        return new FilterNode(original);
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof FilterNode && ((FilterNode) o).original.equals(original) && o.getClass() == getClass());
    }

    @Override
    public int hashCode() {
        return original.hashCode();
    }

    /** Children that show the original's children, each as its copy (copyNode). */
    public static class Children extends org.openide.nodes.Children.Keys<Node> {

        protected Node original;

        public Children(Node or) {
            original = or;
        }

        @Override
        protected void addNotify() {
            // The keys are taken once, when the children are first asked for. Unlike the
            // platform's FilterNode.Children, this stub does not listen to the original's
            // children, so nodes added to or removed from the original later do not show here.
            setKeys(original.getChildren().getNodes());
        }

        @Override
        protected void removeNotify() {
            setKeys(new Node[0]);
        }

        protected Node copyNode(Node node) {
            return node.cloneNode();
        }

        @Override
        protected Node[] createNodes(Node key) {
            return new Node[] {copyNode(key)};
        }
    }

    /** Passes the original's property changes on to the filter node. */
    protected static class PropertyChangeAdapter implements PropertyChangeListener {

        private final java.lang.ref.WeakReference<FilterNode> fn;

        public PropertyChangeAdapter(FilterNode fn) {
            this.fn = new java.lang.ref.WeakReference<>(fn);
        }

        @Override
        public final void propertyChange(PropertyChangeEvent ev) {
            FilterNode node = fn.get();
            if (node != null) {
                propertyChange(node, ev);
            }
        }

        protected void propertyChange(FilterNode fn, PropertyChangeEvent ev) {
            fn.firePropertyChange(ev.getPropertyName(), ev.getOldValue(), ev.getNewValue());
        }
    }
}
