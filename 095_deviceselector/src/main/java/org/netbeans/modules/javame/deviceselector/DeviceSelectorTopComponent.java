/*
 * Dockable window that shows the device tree in a BeanTreeView backed by an ExplorerManager, with
 * a toolbar of add-device and refresh buttons above it. The constructor builds only the toolbar
 * and the keyboard bindings. The tree view and its root node are created on the first
 * componentOpened, and after that every open expands the tree and makes sure one node is selected.
 * Callers get instances through findInstance, which prefers the window-system copy and falls back
 * to a static singleton created on demand. Serialization goes through ResolvableHelper, so a
 * restored window resolves to that same singleton.
 */
package org.netbeans.modules.javame.deviceselector;

import com.sun.jme.toolkit.devicedetection.api.AutomaticDeviceTypeDetector;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;
import java.io.Serializable;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.tree.TreeSelectionModel;

import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.deviceselector.nodes.DeviceBrandChildren;
import org.netbeans.modules.javame.deviceselector.wizards.AddDeviceWizardAction;
import org.openide.explorer.ExplorerManager;
import org.openide.explorer.ExplorerUtils;
import org.openide.explorer.view.BeanTreeView;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.ImageUtilities;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/** Top component which displays the device tree.
 */
public final class DeviceSelectorTopComponent extends TopComponent implements ExplorerManager.Provider {

    /**
     * Created on demand by getDefault and shared by getDefault, the fallback in findInstance and
     * ResolvableHelper.readResolve.
     */
    private static DeviceSelectorTopComponent instance;
    /** path to the icon used by the component and its open action */
    static final String ICON_PATH = "org/netbeans/modules/javame/deviceselector/resources/deviceSelector.png";
    private static final String PREFERRED_ID = "DeviceSelectorTopComponent";
    /**
     * Holds the tree's root node and selection; getExplorerManager exposes it so the view inside
     * this component can find it.
     */
    private final ExplorerManager manager = new ExplorerManager();
    //determines if components is fully initialized
    private static boolean fullInit = false;
    /**
     * Stays null until the first componentOpened; expandNodes and checkNodesSelection dereference
     * it, so they need the window to have been opened first.
     */
    private BeanTreeView view;
    private JButton addButton;
    private JButton refreshButton;
    private JToolBar toolbar;

    /**
     * Private, so instances come only through getDefault. Only the toolbar and the key bindings
     * are built here; the tree is left to componentOpened.
     */
    private DeviceSelectorTopComponent() {
        initComponents();
        initShortcuts();
        setName(NbBundle.getMessage(DeviceSelectorTopComponent.class, "CTL_DeviceSelectorTopComponent"));
        setToolTipText(NbBundle.getMessage(DeviceSelectorTopComponent.class, "HINT_DeviceSelectorTopComponent"));
        setIcon(ImageUtilities.loadImage(ICON_PATH, true));
    }

    /**
     * Publishes a lookup built from the explorer manager and this component's action map, so the
     * selected nodes become the window's context. It then installs an AbstractNode over
     * DeviceBrandChildren as the tree root.
     */
    private void initNodes() {
        ActionMap map = getActionMap();
        associateLookup(ExplorerUtils.createLookup(manager, map));
        DeviceBrandChildren dbc = new DeviceBrandChildren();
        manager.setRootContext(new AbstractNode(dbc));
    }

    @Override
    public HelpCtx getHelpCtx() {
        return new HelpCtx(DeviceSelectorTopComponent.class);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Places the toolbar in grid row 0; componentOpened later puts the tree in row 1 and gives
        // it the extra space.
        toolbar = new JToolBar();
        addButton = new JButton();
        refreshButton = new JButton();

        setLayout(new GridBagLayout());

        toolbar.setFloatable(false);
        toolbar.setRollover(true);

        Action addDeviceWizardAction = new AddDeviceWizardAction();
        addButton.setAction(addDeviceWizardAction);
        // Clears any text the action supplied, so the button shows only its icon and tooltip.
        addButton.setText("");
        addButton.setIcon(new ImageIcon(getClass().getResource("/org/netbeans/modules/javame/deviceselector/resources/addDevice.png"))); // NOI18N
        addButton.setToolTipText(org.openide.util.NbBundle.getMessage(DeviceSelectorTopComponent.class, "DeviceSelectorTopComponent.addButton.toolTipText")); // NOI18N
        addButton.setBorderPainted(false);
        addButton.setHorizontalTextPosition(SwingConstants.CENTER);
        addButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        addButton.setMnemonic(KeyEvent.VK_D);
        // Ctrl+D is bound directly to the wizard action, alongside the Insert binding made in
        // initShortcuts; the action object itself serves as the action map key.
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK), addDeviceWizardAction);
        getActionMap().put(addDeviceWizardAction, addDeviceWizardAction);
        toolbar.add(addButton);

        // Refresh delegates to refreshButtonActionPerformed; both Ctrl+S below and F5 in
        // initShortcuts reach it.
        Action refreshAction = new AbstractAction() {

            public void actionPerformed(ActionEvent evt) {
                refreshButtonActionPerformed();
            }
        };
        refreshButton.setAction(refreshAction);
        refreshButton.setIcon(new ImageIcon(getClass().getResource("/org/netbeans/modules/javame/deviceselector/resources/refresh.png"))); // NOI18N
        refreshButton.setToolTipText(org.openide.util.NbBundle.getMessage(DeviceSelectorTopComponent.class, "DeviceSelectorTopComponent.refreshButton.toolTipText")); // NOI18N
        refreshButton.setBorderPainted(false);
        refreshButton.setHorizontalTextPosition(SwingConstants.CENTER);
        refreshButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK), refreshAction);
        getActionMap().put(refreshAction, refreshAction);
        toolbar.add(refreshButton);
        // The toolbar stretches horizontally only (weightx 1 with no weighty), so it keeps its
        // height while the tree below takes the vertical space.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        add(toolbar, gridBagConstraints);

    }

    /**
     * Adds Insert and F5 as extra keys. They act through doClick on the buttons, so they run
     * whatever action each button holds at that moment.
     */
    private void initShortcuts() {

        Action addDeviceAction = new AbstractAction() {

            public void actionPerformed(ActionEvent evt) {
                addButton.doClick();
            }
        };
        Action refreshDeviceAction = new AbstractAction() {

            public void actionPerformed(ActionEvent evt) {
                refreshButton.doClick();
            }
        };
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), addDeviceAction);
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), refreshDeviceAction);

        getActionMap().put(addDeviceAction, addDeviceAction);
        getActionMap().put(refreshDeviceAction, refreshDeviceAction);
    }

    /**
     * Refresh only asks the automatic device-type detector to run now; when DevicemanagerHelper
     * returns no detector, the button does nothing.
     */
    private void refreshButtonActionPerformed() {
        //detect automatic device types
        AutomaticDeviceTypeDetector detector = DevicemanagerHelper.getAutoDevTypeDetector();
        if (detector != null) {
            detector.detectNow();
        }

    }

    /** 
     * Gets default instance. Do not use directly: reserved for *.settings files only,
     * i.e. deserialization routines; otherwise you could get a non-deserialized instance. 
     * To obtain the singleton instance, use {@link #findInstance}.
     */
    public static synchronized DeviceSelectorTopComponent getDefault() {
        if (instance == null) {
            instance = new DeviceSelectorTopComponent();
        }
        return instance;
    }

    /** 
     * Obtain the DeviceSelectorTopComponent instance. Never call {@link #getDefault} directly!
     */
    public static synchronized DeviceSelectorTopComponent findInstance() {
        // Looks up the window-system copy by PREFERRED_ID. If none exists, or the ID belongs to a
        // component of another class, it logs a warning and returns the static singleton.
        TopComponent win = WindowManager.getDefault().findTopComponent(PREFERRED_ID);
        if (win == null) {
            Logger.getLogger(DeviceSelectorTopComponent.class.getName()).warning(
                    "Cannot find DeviceSelectorTopComponent component. It will not be located properly in the window system.");
            return getDefault();
        }
        if (win instanceof DeviceSelectorTopComponent) {
            return (DeviceSelectorTopComponent) win;
        }
        Logger.getLogger(DeviceSelectorTopComponent.class.getName()).warning(
                "There seem to be multiple components with the 'DeviceSelectorTopComponent' ID. That is a potential source of errors and unexpected behavior.");
        return getDefault();
    }

    @Override
    public int getPersistenceType() {
        // PERSISTENCE_ALWAYS has the window system save the component even while it is closed;
        // writeReplace decides what gets written.
        return TopComponent.PERSISTENCE_ALWAYS;
    }

    @Override
    public void componentOpened() {
        // First open only: creates the tree view with a hidden root, so the brand nodes show as
        // top-level entries, allows one selected node at a time, then builds the nodes.
        if (!fullInit) {
            view = new BeanTreeView();
            view.setRootVisible(false);
            view.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            add(view, gbc);
            initNodes();
            fullInit = true;
        }
        // Runs on every open, so the tree is expanded again and a default selection is restored
        // each time.
        expandNodes();
        checkNodesSelection();
    }

    @Override
    public void componentClosed() {
    }

    @Override
    public void componentActivated() {
        // Activation reapplies the default selection and moves focus to the tree; this relies on
        // componentOpened having created the view first.
        checkNodesSelection();
    }

    /** replaces this in object stream */
    @Override
    public Object writeReplace() {
        // Serialization writes only a ResolvableHelper and none of the component's state.
        return new ResolvableHelper();
    }

    @Override
    protected String preferredID() {
        return PREFERRED_ID;
    }

    public ExplorerManager getExplorerManager() {
        return manager;
    }

    final static class ResolvableHelper implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Deserialization returns the singleton from getDefault, so a restored window and the
         * fallback in findInstance are the same object.
         */
        public Object readResolve() {
            return DeviceSelectorTopComponent.getDefault();
        }
    }

    /** Expand all nodes in the tree. */
    public void expandNodes() {
        view.expandAll();
    }

    /** Check if some Node is selected, if not 
     * select first Node. 
     */
    private void checkNodesSelection() {
        Node root = manager.getRootContext();
        // Selects the first child only when the root has children and nothing is selected yet, so
        // an existing selection is kept. With no children nothing is selected, but focus still
        // moves.
        if (root != null && root.getChildren().getNodesCount() > 0 && manager.getSelectedNodes().length == 0) {
            try {
                // A listener can veto setSelectedNodes; a veto is logged and the tree is left
                // without a selection.
                manager.setSelectedNodes(new Node[]{root.getChildren().getNodes()[0]});
            } catch (PropertyVetoException ex) {
                Logger.getLogger(DeviceSelectorTopComponent.class.getName()).warning("Cannot set selected nodes: " + ex.getMessage());
            }
        }
        //set view focused
        view.getViewport().requestFocusInWindow();
    }
}
