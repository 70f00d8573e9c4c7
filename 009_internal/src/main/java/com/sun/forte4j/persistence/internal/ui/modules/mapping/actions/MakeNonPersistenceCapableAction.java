package com.sun.forte4j.persistence.internal.ui.modules.mapping.actions;

import com.sun.forte4j.persistence.internal.ui.modules.mapping.Util;

import java.awt.event.ActionEvent;
import java.text.Format;
import java.text.MessageFormat;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.nodes.Node;

/**
 * Make non-PersistenceCapable action
 */
public class MakeNonPersistenceCapableAction extends AbstractPersistenceCapableAction {

    /** Creates action. */
    public MakeNonPersistenceCapableAction() {
        super();
    }

    /**
     * Cookie classes required by this action.
     * Waiting for <em>MappingDataObject</em>.
     * @return Cookie classes.
     */
    protected Class[] cookieClasses() {
        return new Class[] {mappingDataObjectClass == null ? ( mappingDataObjectClass = loadClass("com.sun.forte4j.persistence.internal.ui.modules.mapping.MappingDataObject")) : mappingDataObjectClass};
    }

    /** Carry out action: convert every indicated class to non-Persistence Capable.
     * @param actionEvent Event defining the nodes; the control modifier skips confirmation.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        // A null event acts like a plain invocation on the activated nodes, with the confirmation
        // shown.
        Object source = (actionEvent == null) ? null : actionEvent.getSource();
        int modifiers = (actionEvent == null) ? 0 : actionEvent.getModifiers();
        // Holding Ctrl skips the confirmation dialog.
        boolean force = ((modifiers & ActionEvent.CTRL_MASK) != 0);

        // A Node or Node[] event source is used directly. Any other source falls back to the
        // activated nodes.
        if (source instanceof Node) {
            performAction(new Node[] {(Node) source}, force);
        } else if (source instanceof Node[]) {
            performAction((Node[]) source, force);
        } else {
            performAction(force);
        }
    }

    /**
     * Carry out action that are now active nodes.
     */
    public void performAction() {
        performAction(false);
    }

    /**
     * Carry out action that are now active nodes.
     */
    public void performAction(boolean force) {
        Node[] nodes = getActivatedNodes();
        performAction(nodes, force);
    }

    /** Carry out action on given nodes.
     * @param nodes Nodes with Java cookies.
     */
    protected void performAction(Node[] nodes) {
        // Called without the force flag, so the user is always asked first.
        performAction(nodes, false);
    }

    /** Carry out action on given nodes.
     * @param nodes Nodes with Java cookies.
     * @param skip  skip confirmation?
     */
    protected void performAction(Node[] nodes, boolean skip) {
    	if (skip || confirmAction(nodes))
            convertNodes(nodes, false);
    }

    /** Ask whether user is sure about action.
     *  @param nodes Selected nodes
     */
    private boolean confirmAction(Node[] nodes) {
        // A single node uses the singular message with its display name. Any other count,
        // including 0, uses the plural message with the count; for example, 3 nodes pass Integer
        // 3. nodes[0] is read only when the count is 1.
        int count = nodes.length;
        boolean singular = (count == 1);
        Format nsf =  new MessageFormat(
            Util.getString((singular ? "MSG_ConfirmNonPersistentObject" : "MSG_ConfirmNonPersistentObjects")));
        String title = Util.getString((singular ? "MSG_ConfirmNonPersistentObjectTitle" : "MSG_ConfirmNonPersistentObjectsTitle"));
        Object arg = singular ? (Object) nodes[0].getDisplayName() : (Object) new Integer(count);
        NotifyDescriptor nd = new NotifyDescriptor.Confirmation(nsf.format(new Object[] {arg}), title, NotifyDescriptor.YES_NO_OPTION);
        Object result = TopManager.getDefault().notify(nd);

        // Only an explicit Yes converts. No or closing the dialog leaves the classes unchanged.
        return (NotifyDescriptor.YES_OPTION.equals(result));
    }

    /** The human presentable name of the action.
     *  @return the name of the action
     */
    public String getName() {
        return Util.getString("MENU_CONVERT_NON_PERSISTENCE");
    }
    static Class mappingDataObjectClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
