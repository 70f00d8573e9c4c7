/*
 * Lays out a wizard step with a services list and an interfaces list, each with add and remove
 * buttons, under three description lines read from the BundleServiceSelection resource bundle. No
 * listeners, list models or data object are attached, so the panel holds no state of its own.
 * readSettings and storeSettings do nothing, change listeners are dropped, and isValid returns
 * true. The only constructor builds the components and sets the component name, so getComponent
 * just returns the panel.
 */
package org.netbeans.modules.openoffice.wizard.panels.service;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;

/** This panel is used to select services and interfaces wizard for
 *  OpenOffice.org.
 */

public class ServiceSelectionPanel extends javax.swing.JPanel implements WizardDescriptor.Panel {
    /**
     * Set to true inside initComponents, which the only constructor runs, so getComponent never
     * calls initialize in practice.
     */
    private boolean initialized;
    
    /**
     * The three description labels stack above the nested panel, and the nested panel holds both
     * lists and their four buttons.
     */
    private javax.swing.JLabel jlabelDescriptionServicesInterfaces3;
    private javax.swing.JLabel jlabelDescriptionServicesInterfaces2;
    private javax.swing.JButton jbuttonRemoveInterface;
    private javax.swing.JButton jbuttonRemoveService;
    private javax.swing.JButton jbuttonAddInterface;
    private javax.swing.JPanel jpanelServicesInterfaces;
    private javax.swing.JButton jbuttonAddService;
    private javax.swing.JLabel jlabelDescriptionServicesInterfaces;
    private javax.swing.JLabel jlabelServices;
    private javax.swing.JList jlistServices;
    private javax.swing.JLabel jlabelInterfaces;
    private javax.swing.JList jlistInterfaces;

        /**
         * Class object cached for the NbBundle title lookup. classForName fills it on first use,
         * and every instance of this class then shares it.
         */
        static Class panelClass;

    /** Constructs this panel and builds its components. */
    public ServiceSelectionPanel() {
        // Builds every component before the name is set, which leaves initialized true for
        // getComponent.
        initComponents();
        // The TITLE_WizardPanel text comes from this package's bundle and becomes the component
        // name.
        this.setName(org.openide.util.NbBundle.getMessage((panelClass == null) ? (panelClass = classForName("org.netbeans.modules.openoffice.wizard.panels.service.ServiceSelectionPanel")) : panelClass, "TITLE_WizardPanel"));


    }

    /**
     * Builds two grids: the outer one holds the descriptions and the nested one holds the lists
     * and buttons. Every visible text and tooltip is read from the BundleServiceSelection bundle.
     */
    private void initComponents() {

        jpanelServicesInterfaces = new javax.swing.JPanel();
        jlabelServices = new javax.swing.JLabel();
        jlistServices = new javax.swing.JList();
        jbuttonAddService = new javax.swing.JButton();
        jbuttonRemoveService = new javax.swing.JButton();
        jlabelInterfaces = new javax.swing.JLabel();
        jlistInterfaces = new javax.swing.JList();
        jbuttonAddInterface = new javax.swing.JButton();
        jbuttonRemoveInterface = new javax.swing.JButton();
        jlabelDescriptionServicesInterfaces = new javax.swing.JLabel();
        jlabelDescriptionServicesInterfaces2 = new javax.swing.JLabel();
        jlabelDescriptionServicesInterfaces3 = new javax.swing.JLabel();

        GridBagConstraints gridBagConstraints;
        
        // The outer grid has one column: description labels at rows 0 to 2 and the nested panel at
        // row 3.
        setLayout(new GridBagLayout());
        
        // Nested grid: labels in column 0, each list across columns 1 to 3 spanning three rows,
        // and buttons in column 4. Services start at row 0 and interfaces at row 4.
        jpanelServicesInterfaces.setLayout(new java.awt.GridBagLayout());

        jlabelServices.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_Services"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jpanelServicesInterfaces.add(jlabelServices, gridBagConstraints);

        jlistServices.setToolTipText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_ServiceListToolTip"));
        // Both lists ask for the same 200x100 preferred size, so the two groups line up with each
        // other.
        jlistServices.setPreferredSize(new java.awt.Dimension(200, 100));
        // Placed in the middle of the build, but the order has no effect because only getComponent
        // reads this flag.
        initialized = true;
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // A width and height of 3 let the list cover columns 1 to 3 and rows 0 to 2. The add and
        // remove buttons at column 4, rows 0 and 1, therefore sit beside its upper part.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jpanelServicesInterfaces.add(jlistServices, gridBagConstraints);

        jbuttonAddService.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_ServiceAddButton"));
        jbuttonAddService.setToolTipText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_ServiceAddButtonToolTip"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        // HORIZONTAL fill stretches each button to the column width, so add and remove buttons
        // with labels of different lengths end up equally wide.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jpanelServicesInterfaces.add(jbuttonAddService, gridBagConstraints);

        jbuttonRemoveService.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_ServiceRemoveButton"));
        jbuttonRemoveService.setToolTipText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_ServiceRemoveButtonToolTip"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jpanelServicesInterfaces.add(jbuttonRemoveService, gridBagConstraints);

        jlabelInterfaces.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_Interfaces"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        // A 10-pixel top inset separates the interface group from the service group above it.
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jpanelServicesInterfaces.add(jlabelInterfaces, gridBagConstraints);

        jlistInterfaces.setToolTipText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_InterfaceListToolTip"));
        jlistInterfaces.setPreferredSize(new java.awt.Dimension(200, 100));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridheight = 3;
        // The interfaces list alone also gets a 10-pixel right inset, next to the top inset it
        // shares with its label.
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jpanelServicesInterfaces.add(jlistInterfaces, gridBagConstraints);

        jbuttonAddInterface.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_InterfaceAddButton"));
        jbuttonAddInterface.setToolTipText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_InterfaceAddButtonToolTip"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Gets the same 10-pixel top inset as the interfaces label and list, so the add button
        // lines up with them at row 4.
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jpanelServicesInterfaces.add(jbuttonAddInterface, gridBagConstraints);

        jbuttonRemoveInterface.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_InterfaceRemoveButton"));
        jbuttonRemoveInterface.setToolTipText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_InterfaceRemoveButtonToolTip"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        // Row 5 places the remove button directly below the add-interface button at row 4.
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        jpanelServicesInterfaces.add(jbuttonRemoveInterface, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // Default constraints keep the nested panel at its preferred size and centre it in its
        // cell, below the three description rows.
        add(jpanelServicesInterfaces, gridBagConstraints);

        jlabelDescriptionServicesInterfaces.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_DescriptionServiceSelection"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jlabelDescriptionServicesInterfaces, gridBagConstraints);

        jlabelDescriptionServicesInterfaces2.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_DescriptionServiceSelection2"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jlabelDescriptionServicesInterfaces2, gridBagConstraints);

        jlabelDescriptionServicesInterfaces3.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/BundleServiceSelection").getString("LBL_DescriptionServiceSelection3"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // A 10-pixel bottom inset on the last description line separates the text from the lists
        // below.
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(jlabelDescriptionServicesInterfaces3, gridBagConstraints);

    }
    
    /** Change listeners are ignored; this panel is always valid. */
    public void addChangeListener( ChangeListener changeListener ) {
    }
    
        /* Returns the visual component of this panel */
    public java.awt.Component getComponent() {
        // The only constructor has already built the components, so this returns the panel without
        // rebuilding it.
        if( !initialized )
            initialize();
        return this;
    }
    
    /* Returns the help context for this panel */
    public org.openide.util.HelpCtx getHelp() {
        // Each call returns a new HelpCtx for the same fixed help ID.
        return new HelpCtx( "org.netbeans.modules.openoffice.help.HOMEID" );
    }
    
    /* Nothing is read from the wizard */
    public void readSettings( final Object settings ) {
    }
    
    /* Change listeners are ignored; this panel is always valid. */
    public void removeChangeListener( ChangeListener changeListener ) {
    }
    
    /* Nothing is stored back to the wizard */
    public void storeSettings( final Object settings ) {
    }
    
    /** Builds the visual components of this panel and sets its name.
     */
    private void initialize() {
        // Runs the same build and naming steps as the constructor. It is reached only if
        // initialized were false.
        initComponents();
                this.setName(org.openide.util.NbBundle.getMessage((panelClass == null) ? (panelClass = classForName("org.netbeans.modules.openoffice.wizard.panels.service.ServiceSelectionPanel")) : panelClass, "TITLE_WizardPanel"));
    }
    
    /** Returns whether this panel is valid.
     */
    public boolean isValid() {
        // Always true, and no listener is kept, so the wizard never gets a validity change from
        // this step.
        return true;
    }
        static Class classForName(String x0) {
    // A ClassNotFoundException is turned into NoClassDefFoundError with the same message, so the
    // title lookups need no checked handling.
    try { return Class.forName(x0); }
    catch (ClassNotFoundException x1) {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }

}
