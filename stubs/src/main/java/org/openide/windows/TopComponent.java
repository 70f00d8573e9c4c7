// Stand-in for the IDE platform's TopComponent: only the members this project calls.
package org.openide.windows;

import java.awt.Image;
import java.beans.PropertyChangeListener;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import javax.swing.Action;
import javax.swing.JComponent;
import org.openide.awt.UndoRedo;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

/** A window of the IDE: opened in a mode of the main window, activated with its nodes. */
public class TopComponent extends JComponent implements Lookup.Provider, HelpCtx.Provider, Externalizable {

    private static final long serialVersionUID = 1L;

    public static final int PERSISTENCE_ALWAYS = 0;
    public static final int PERSISTENCE_ONLY_OPENED = 1;
    public static final int PERSISTENCE_NEVER = 2;

    private String displayName;
    private Image icon;
    private Node[] activatedNodes = new Node[0];
    private boolean nodesSet;
    private Lookup lookup;

    public TopComponent() {
    }

    public TopComponent(Lookup lookup) {
        this.lookup = lookup;
    }

    /** The registry of opened and activated windows. */
    public static Registry getRegistry() {
        return WindowManager.getDefault().getRegistry();
    }

    /** The id of the window: the preferredID of its @Description, else its class name. */
    protected String preferredID() {
        Description d = getClass().getAnnotation(Description.class);
        return d != null ? d.preferredID() : getClass().getName();
    }

    final String id() {
        return preferredID();
    }

    public int getPersistenceType() {
        Description d = getClass().getAnnotation(Description.class);
        return d != null ? d.persistenceType() : PERSISTENCE_ALWAYS;
    }

    public void open() {
        WindowManager.getDefault().open(this, null);
    }

    /** Closes the window if canClose allows; true if it is closed. */
    public boolean close() {
        return WindowManager.getDefault().close(this);
    }

    public final boolean isOpened() {
        return WindowManager.getDefault().isOpened(this);
    }

    public void requestActive() {
        WindowManager.getDefault().activate(this);
    }

    public void requestVisible() {
        WindowManager.getDefault().show(this);
    }

    public boolean canClose() {
        return true;
    }

    protected void componentOpened() {
    }

    protected void componentClosed() {
    }

    protected void componentShowing() {
    }

    protected void componentHidden() {
    }

    protected void componentActivated() {
    }

    protected void componentDeactivated() {
    }

    final void opened() {
        componentOpened();
        componentShowing();
    }

    final void closed() {
        componentHidden();
        componentClosed();
    }

    final void activated() {
        componentActivated();
    }

    final void deactivated() {
        componentDeactivated();
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        String old = this.displayName;
        this.displayName = displayName;
        firePropertyChange("displayName", old, displayName);
        WindowManager.getDefault().retitle(this);
    }

    /** The name; the tab shows it while there is no display name. */
    @Override
    public void setName(String name) {
        super.setName(name);
        if (WindowManager.getDefault() != null) { // null while the window system makes its own windows
            WindowManager.getDefault().retitle(this);
        }
    }

    /** The title shown: display name, else name. */
    final String title() {
        return displayName != null ? displayName : getName();
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        Image old = this.icon;
        this.icon = icon;
        firePropertyChange("icon", old, icon);
    }

    /** The nodes set, or those of the lookup given to the window (an explorer's selection). */
    public final Node[] getActivatedNodes() {
        return lookup != null ? lookup.lookupAll(Node.class).toArray(new Node[0]) : activatedNodes;
    }

    /** Does the window give activated nodes? One that never does leaves the last ones activated. */
    final boolean hasActivatedNodes() {
        return nodesSet || lookup != null;
    }

    /** The nodes this window works on; they become the activated nodes while it is active. */
    public final void setActivatedNodes(Node[] nodes) {
        Node[] old = activatedNodes;
        activatedNodes = nodes == null ? new Node[0] : nodes;
        nodesSet = nodes != null;
        firePropertyChange("activatedNodes", old, activatedNodes);
        WindowManager.getDefault().activatedNodesChanged(this);
    }

    @Override
    public Lookup getLookup() {
        if (lookup == null) {
            Object[] all = new Object[activatedNodes.length + 1];
            all[0] = this;
            System.arraycopy(activatedNodes, 0, all, 1, activatedNodes.length);
            return Lookups.fixed(all);
        }
        return lookup;
    }

    protected final void associateLookup(Lookup lookup) {
        this.lookup = lookup;
    }

    /** The accessible description of the window, as a panel's. */
    @Override
    public javax.accessibility.AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            accessibleContext = new AccessibleJComponent() {
                @Override
                public javax.accessibility.AccessibleRole getAccessibleRole() {
                    return javax.accessibility.AccessibleRole.PANEL;
                }
            };
        }
        return accessibleContext;
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    public UndoRedo getUndoRedo() {
        return UndoRedo.NONE;
    }

    public Action[] getActions() {
        return new Action[0];
    }

    /** What is stored in place of this window when it is saved. */
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return this;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(displayName);
        out.writeObject(getName());
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        displayName = (String) in.readObject();
        setName((String) in.readObject());
    }

    /** The windows that are opened, the active one and its nodes. */
    public interface Registry {

        String PROP_OPENED = "opened";
        String PROP_ACTIVATED = "activated";
        String PROP_ACTIVATED_NODES = "activatedNodes";
        String PROP_CURRENT_NODES = "currentNodes";

        java.util.Set<TopComponent> getOpened();

        TopComponent getActivated();

        Node[] getActivatedNodes();

        Node[] getCurrentNodes();

        void addPropertyChangeListener(PropertyChangeListener l);

        void removePropertyChangeListener(PropertyChangeListener l);
    }

    /** The id and persistence of a window class. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Description {
        String preferredID();

        String iconBase() default "";

        int persistenceType() default PERSISTENCE_ALWAYS;
    }
}
