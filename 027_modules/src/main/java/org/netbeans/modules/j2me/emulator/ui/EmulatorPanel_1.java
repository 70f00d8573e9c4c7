/*
 * Shows every emulator from the SDK registry as a flat list beside a property sheet, and tracks
 * which emulator the user picked. The constructor builds the nodes, installs them under the
 * explorer root and then listens for selection changes. Each single-node selection passes through
 * setSelectedNode, which reads the node's EmulatorCookie, stores that emulator and fires
 * PROP_DEVICE. setEmulator works from the other side, matching a given emulator against the cached
 * node array. That array is filled once in createNodes, so it reflects the registry as it was when
 * the panel was built.
 */
package org.netbeans.modules.j2me.emulator.ui;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.EmulatorCookie;
import org.netbeans.modules.j2me.emulator.EmulatorNode;
import org.netbeans.modules.j2me.emulator.SDKRegistry;
import org.openide.explorer.ExplorerManager;
import org.openide.explorer.ExplorerPanel;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;
import org.openide.util.actions.SystemAction;

/**
 * This class represent the GUI of the Configuration customizer.
 * It allows the user to choose the Emulator to run the MIDlets.
 */
public class EmulatorPanel_1 extends ExplorerPanel {
    
    /**
     * Event name fired whenever the chosen emulator changes; old and new values are passed as
     * null, so listeners must read the choice back through getEmulator.
     */
    public static final String PROP_DEVICE = "device";	// NOI18N
    
    private org.openide.awt.SplittedPanel split = new org.openide.awt.SplittedPanel();
    private org.openide.explorer.view.ListView view = new org.openide.explorer.view.ListView ();
    private org.openide.explorer.propertysheet.PropertySheetView propertyView = new org.openide.explorer.propertysheet.PropertySheetView();
    /**
     * Nodes built by createNodes and kept so setEmulator can search them; empty if building any
     * node failed.
     */
    private Node nodes[];
    /**
     * Emulator most recently chosen, either in the list or through setEmulator; null until one is.
     */
    private Emulator conf;
    
    /** Creates new EmulatorPanel_1 */
    public EmulatorPanel_1() {
        split.add(view, org.openide.awt.SplittedPanel.ADD_LEFT);
        split.add(propertyView, org.openide.awt.SplittedPanel.ADD_RIGHT);
        split.setSplitPosition(-1);
        
        // The root is installed before the listener is added, so events raised while it is being
        // set do not reach setSelectedNode.
        setRootContext(createNodes());
        getExplorerManager().addPropertyChangeListener(new PropL());
        
        // initComponents must follow the split setup because it places split through getPanel, and
        // initAccessibility must come after it because jLabel1 is created there.
        initComponents();
        initAccessibility();
    }
    
    /**
     * Mirrors the root node on the panel itself: its 16x16 colour icon, its short description as
     * tooltip and its display name as the panel name.
     */
    private void setRootContext(Node n) {
        getExplorerManager().setRootContext(n);
        setIcon(n.getIcon(BeanInfo.ICON_COLOR_16x16));
        setToolTipText(n.getShortDescription());
        setName(n.getDisplayName());
    }
    
    private Node createNodes() {
        Emulator emus[] = SDKRegistry.getDefault().getEmulators();
        nodes = new Node[emus.length];
        // If any emulator fails introspection, the whole list is dropped and the root gets no
        // children rather than a partial list.
        try {
            for (int i = 0; i<nodes.length; i++)
                nodes[i] = new ENode(emus[i]);
        } catch (IntrospectionException ie) {
            nodes = new Node[0];
        }
        Children children = new Children.Array();
        org.openide.nodes.AbstractNode node = new org.openide.nodes.AbstractNode(children);
        children.add(nodes);
        return node;
    }
    
    
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints1;

        jLabel1 = new javax.swing.JLabel();
        splittedPanel1 = getPanel();

        setLayout(new java.awt.GridBagLayout());

        setPreferredSize(new java.awt.Dimension(560, 320));
        jLabel1.setText(getString("LAB_ConfigurationPanelTitle"));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(12, 12, 5, 12);
        add(jLabel1, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(0, 12, 0, 12);
        add(splittedPanel1, gridBagConstraints1);

    }//GEN-END:initComponents
    // </editor-fold>
    
    private void initAccessibility() {
        getAccessibleContext().setAccessibleDescription(getString("ACSDSelectEmulator"));
        // The mnemonic is taken from the first character of the localized title, so the shortcut
        // follows whatever text the label shows.
        jLabel1.setDisplayedMnemonic(getString("LAB_ConfigurationPanelTitle").charAt(0));
        jLabel1.setLabelFor(view);
    }
    
    private org.openide.awt.SplittedPanel getPanel() { return split; }
    
    // <editor-fold defaultstate="collapsed" desc=" Variable Declarations ">//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private org.openide.awt.SplittedPanel splittedPanel1;
    // End of variables declaration//GEN-END:variables
    // </editor-fold>
    
    private static String getString(String s) {
        // Messages are looked up in the bundle of EmulatorPanel, not of this class.
        return NbBundle.getMessage(EmulatorPanel.class, s);
    }
    
    public Emulator getEmulator() { return conf; }
    
    /**
     * A null node, or one without an EmulatorCookie, is ignored and leaves conf and listeners
     * untouched.
     */
    private void setSelectedNode(final Node n) {
        if (n != null) {
            final EmulatorCookie c = n.getCookie(EmulatorCookie.class);
            if (c != null) {
                conf = c.getEmulator();
                firePropertyChange(PROP_DEVICE, null, null);
            }
        }
    }
    
    /**
     * Stores the argument, then runs setSelectedNode for each cached node whose emulator equals
     * it, firing PROP_DEVICE once per match; the list's visible selection is not changed.
     */
    public void setEmulator(Emulator emulator) {
        conf = emulator;
        for (int i = 0; i<nodes.length; i++) {
            final EmulatorCookie c = nodes[i].getCookie(EmulatorCookie.class);
            if (c != null) {
                if (emulator.equals(c.getEmulator())) {
                    setSelectedNode(nodes[i]);
                }
            }
        }
    }


    private class PropL implements PropertyChangeListener {
        public void propertyChange(PropertyChangeEvent ev) {
            if (ExplorerManager.PROP_SELECTED_NODES.equals(ev.getPropertyName())) {
                Node ns[] = getExplorerManager().getSelectedNodes();
                // Only a selection of exactly one node counts; empty or multiple selections keep
                // the previous emulator.
                if (ns != null && ns.length == 1) {
                    setSelectedNode(ns[0]);
                }
            }
        }
    }
    
    private static class ENode extends EmulatorNode {
        public ENode(final Emulator conf) throws IntrospectionException {
            super(conf, Children.LEAF);
        }
        
        /**
         * Returning no actions leaves these list entries without any commands.
         */
        protected SystemAction[] createActions() {
            return new SystemAction[0];
        }
        
        /**
         * With a device set, name and device are combined through the FMT_EmulatorDisplayName
         * pattern; without one only the emulator name is shown.
         */
        public String getDisplayName() {
            final Emulator e = getEmulator();
            final String t = e.getDevice();
            if (t != null)
                return NbBundle.getMessage(EmulatorPanel.class, "FMT_EmulatorDisplayName", e.getName(), t);
            return e.getName();
        }
    }
    
}
