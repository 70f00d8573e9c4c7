/*
 * Shows the emulator registry as a tree beside a property sheet and remembers which emulator the
 * user picked. The explorer manager reports selection changes to PropL, which passes a single
 * selected node to setSelectedNode. If that node carries an EmulatorCookie, its emulator becomes
 * current and a "device" change is fired with null old and new values. Listeners must therefore
 * call getEmulator after the event instead of reading the event values. setEmulator only stores a
 * value and fires nothing.
 */
package org.netbeans.modules.j2me.emulator.ui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;

import org.netbeans.modules.j2me.emulator.Emulator;
import org.netbeans.modules.j2me.emulator.EmulatorCookie;
import org.netbeans.modules.j2me.emulator.RegistryChildren;
import org.netbeans.modules.j2me.emulator.RegistryNode;
import org.openide.awt.SplittedPanel;
import org.openide.explorer.ExplorerPanel;
import org.openide.explorer.propertysheet.PropertySheetView;
import org.openide.explorer.view.BeanTreeView;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

public class EmulatorPanel extends ExplorerPanel {

    public static final String PROP_DEVICE = "device";  // NOI18N

    private SplittedPanel split;
    private BeanTreeView view;
    private PropertySheetView propertyView;

    private Emulator conf;

    public EmulatorPanel() {
        // The split pane and views are built before initComponents, which adds the split pane
        // through getPanel.
        split = new SplittedPanel();
        view = new BeanTreeView();
        propertyView = new PropertySheetView();
        split.add(view, SplittedPanel.ADD_LEFT);
        split.add(propertyView, SplittedPanel.ADD_RIGHT);
        // Also copies the root node's icon, tooltip and display name onto this panel.
        setRootContext(new RegistryNode(new RegistryChildren()));
        getExplorerManager().addPropertyChangeListener(new PropL());
        initComponents();
        initAccessibility();
    }

    private void setRootContext(Node node) {
        getExplorerManager().setRootContext(node);
        setIcon(node.getIcon(java.beans.BeanInfo.ICON_COLOR_16x16));
        setToolTipText(node.getShortDescription());
        setName(node.getDisplayName());
    }
    
    private void initComponents() {
        
        jLabel1 = new JLabel();
        splittedPanel1 = getPanel();

        setLayout(new GridBagLayout());

        setPreferredSize(new Dimension(480, 320));
        jLabel1.setText(getString("LAB_ConfigurationPanelTitle"));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(12, 12, 5, 12);
        add(jLabel1, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.fill = GridBagConstraints.BOTH;
        gridBagConstraints2.weightx = 1.0;
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.insets = new java.awt.Insets(0, 12, 0, 12);
        add(splittedPanel1, gridBagConstraints2);

    }

    private void initAccessibility() {
        getAccessibleContext().setAccessibleDescription(
                NbBundle.getBundle(EmulatorPanel.class).getString("ACSDSelectEmulator"));
        // The mnemonic is the first character of the title text itself.
        jLabel1.setDisplayedMnemonic(
                NbBundle.getBundle(EmulatorPanel.class).getString("LAB_ConfigurationPanelTitle").charAt(0));
        jLabel1.setLabelFor(view);
    }

    private SplittedPanel getPanel() {
        return split;
    }
    
    private static String getString(String s) {
        return NbBundle.getMessage(EmulatorPanel.class, s);
    }
    
    public Emulator getEmulator() {
        return conf;
    }
    
    private void setSelectedNode(Node node) {
        if (node != null) {
            // A selected node without an EmulatorCookie leaves the current emulator unchanged and
            // fires nothing.
            EmulatorCookie dc = node.getCookie(EmulatorCookie.class);
            if (dc != null) {
                this.conf = dc.getEmulator();
                // With null old and new values the event always fires, because
                // PropertyChangeSupport suppresses an event only when both values are non-null and
                // equal.
                firePropertyChange(PROP_DEVICE, null, null);
            }
        }
    }
    
    public void setEmulator(Emulator emu) {
        this.conf = emu;
    }
    
    /**
     * Assigned in initComponents; initAccessibility uses jLabel1, so it must run after
     * initComponents.
     */
    private JLabel jLabel1;
    private SplittedPanel splittedPanel1;
    
    private class PropL implements PropertyChangeListener {
        
        public void propertyChange(PropertyChangeEvent evt) {
            if ("selectedNodes".equals(evt.getPropertyName())) {
                Node[] selection = getExplorerManager().getSelectedNodes();
                // An empty selection or more than one selected node leaves the current emulator
                // unchanged.
                if (selection != null && selection.length == 1) {
                    setSelectedNode(selection[0]);
                }
            }
        }
        
    }
    
}
