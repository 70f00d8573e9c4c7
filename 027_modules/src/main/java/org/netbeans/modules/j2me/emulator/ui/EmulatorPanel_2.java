/*
 * Lets the user choose an emulator, and one of its devices, from a tree beside a property sheet,
 * with the registry root hidden and popup menus turned off. Each single-node selection goes
 * through setSelectedNode, which records the node's emulator, fires PROP_DEVICE, and for nodes
 * offering SetAsDefaultCookie makes that choice the default; for device nodes it also stores the
 * device name on the emulator. setEmulator drives the same path from code by looking up the node
 * at emulator name, then device name, and selecting it.
 */
package org.netbeans.modules.j2me.emulator.ui;

import java.beans.BeanInfo;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

import org.netbeans.modules.j2me.emulator.DeviceNode;
import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.EmulatorCookie;
import org.netbeans.modules.j2me.emulator.actions.SetAsDefaultCookie;
import org.openide.explorer.ExplorerManager;
import org.openide.explorer.ExplorerPanel;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

/**
 * This class represent the GUI of the Configuration customizer.
 * It allows the user to choose the Emulator to run the MIDlets.
 */
public class EmulatorPanel_2 extends ExplorerPanel {

    /**
     * Fired with null old and new values, so listeners read the choice back through getEmulator.
     */
    public static final String PROP_DEVICE = "device";	// NOI18N

    private org.openide.awt.SplittedPanel split = new org.openide.awt.SplittedPanel();
    private org.openide.explorer.view.BeanTreeView view = new org.openide.explorer.view.BeanTreeView ();
    private org.openide.explorer.propertysheet.PropertySheetView propertyView;
    /**
     * Last emulator chosen; setEmulator sets it even when no matching node is found.
     */
    private Emulator conf;

    /** Creates new EmulatorPanel_2 */
    public EmulatorPanel_2() {
        // Hiding the root makes the registry's children the top level of the tree.
        view.setRootVisible(false);
        view.setPopupAllowed(false);
        propertyView = new org.openide.explorer.propertysheet.PropertySheetView();
        split.add(view, org.openide.awt.SplittedPanel.ADD_LEFT);
        split.add(propertyView, org.openide.awt.SplittedPanel.ADD_RIGHT);

        setRootContext(new org.netbeans.modules.j2me.emulator.RegistryNode(new org.netbeans.modules.j2me.emulator.RegistryChildren()));
        // The listener is added after the root, so installing the root does not run
        // setSelectedNode.
        getExplorerManager().addPropertyChangeListener(new PropL());

        // initAccessibility must come after initComponents because jLabel1 is created there.
        initComponents();
        initAccessibility();
    }

    private void setRootContext(Node n) {
        getExplorerManager().setRootContext(n);
        setIcon(n.getIcon(BeanInfo.ICON_COLOR_16x16));
        setToolTipText(n.getShortDescription());
        setName(n.getDisplayName());
    }

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints1;

        jLabel1 = new javax.swing.JLabel();
        splittedPanel1 = getPanel();

        setLayout(new java.awt.GridBagLayout());

        setPreferredSize(new java.awt.Dimension(480, 320));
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
        return NbBundle.getMessage(EmulatorPanel.class, s);
    }

    public Emulator getEmulator() { return conf; }

    /**
     * The two cookie lookups are independent: a node may supply an emulator, become the default,
     * both or neither.
     */
    private void setSelectedNode(final Node n) {
        if (n != null) {
            final EmulatorCookie c = n.getCookie(EmulatorCookie.class);
            if (c != null) {
                conf = c.getEmulator();
                firePropertyChange(PROP_DEVICE, null, null);
            }
            // This step runs even when the node has no EmulatorCookie; the device update below
            // needs both cookies and a DeviceNode.
            final SetAsDefaultCookie sdc = n.getCookie(SetAsDefaultCookie.class);
            if (sdc != null) {
                sdc.setAsDefault();
                // The stored device is the node's programmatic name, the same kind of name
                // findPath matches in setEmulator.
                if (c != null)
                    if (n instanceof DeviceNode)
                        c.getEmulator().setDevice(n.getName());
            }
        }
    }

    public void setEmulator(Emulator emulator) {
        // Null is ignored and keeps the current choice.
        if (emulator == null)
            return;
        conf = emulator;
        // A veto or a missing node leaves the tree selection as it was, while conf already holds
        // the argument.
        try {
            // The path is emulator name then device name, e.g. emulator A with device B is found
            // as root, then child A, then grandchild B.
            final Node n = org.openide.nodes.NodeOp.findPath(
                getExplorerManager().getRootContext(),
                    new String[] { emulator.getName(), emulator.getDevice() });
            // When this changes the selection, PROP_SELECTED_NODES is raised, so PropL calls
            // setSelectedNode and the default-setting steps run just as for a user click.
            getExplorerManager().setSelectedNodes(new Node[] { n });
        } catch (PropertyVetoException pve) {
        } catch (org.openide.nodes.NodeNotFoundException nnfe) {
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

}
