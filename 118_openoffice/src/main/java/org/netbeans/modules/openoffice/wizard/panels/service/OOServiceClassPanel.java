/*
 * Wizard step that collects a service name and shows the class name, package and chosen interfaces
 * held in a shared OOServiceData object. readSettings copies the template, target folder and
 * target name from the TemplateWizard into that data. addNotify and the interfaces button fill the
 * read-only fields from the same data. Edits to the service-name or interfaces field re-run
 * setValidity, which recomputes the valid flag and notifies every registered ChangeListener. With
 * the data constructor the components stay null until getComponent calls initialize, so
 * getComponent has to run before readSettings or addNotify.
 */
package org.netbeans.modules.openoffice.wizard.panels.service;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.netbeans.modules.openoffice.wizard.IDLInterface;
import org.netbeans.modules.openoffice.wizard.OOServiceData;
import org.openide.WizardDescriptor;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.src.Identifier;
import org.openide.util.HelpCtx;

/** First panel of the wizard asking the basic class and service properties.
 */

public class OOServiceClassPanel extends JPanel
implements DocumentListener, WizardDescriptor.Panel {
    
    /* Setup variables */
    private boolean initialized;
    
    /* Service data object */
    private OOServiceData data;
    
    /* Array for the listener list */
    private ArrayList changeListeners = new ArrayList(1);
    
    /* Variable for this panels validity state */
    private boolean booleanIsValid = false;
    
    /**
     * Only the service-name field takes typed input, and only when the data is not add-in data.
     * The implementation-name, package and interfaces fields are display-only and are filled from
     * data.
     */
    private JTextField jtextfieldInterfaces;
    private JLabel jlabelHeader;
    private JLabel jlabelServiceName;
    private JTextField jtextfieldServiceName;
    private JLabel jlabelPackage;
    private JButton jbuttonInterfaces;
    private JLabel jlabelImplementationName;
    private JLabel jlabelInterfaces;
    private JTextField jtextfieldPackage;
    private JTextField jtextfieldImplementationName;

        /**
         * Class object cached for the NbBundle title lookup. classForName fills it on first use,
         * and every instance of this class then shares it.
         */
        static Class panelClass;

    /** Constructs this panel and builds its components. */
    public OOServiceClassPanel() {
        // Runs while data is still null, so the add-in check in initComponents takes the editable
        // branch.
        initComponents();
                // The TITLE_WizardPanel text is looked up in the bundle of this class's package
                // and becomes the component name.
                this.setName(org.openide.util.NbBundle.getMessage((panelClass == null) ?
(panelClass = classForName("org.netbeans.modules.openoffice.wizard.panels.service.OOServiceClassPanel")) : panelClass, "TITLE_WizardPanel"));

    }
    
    /** Constructs this class with the initial data. */
    public OOServiceClassPanel( OOServiceData data ) {
        // Only stores the shared data; the components are built later by getComponent. Building
        // them later is what lets initComponents see this data and choose the fixed add-in service
        // name.
        this.data = data;
    }
    
    private void initComponents() {

        jlabelHeader = new JLabel();
        jtextfieldServiceName = new JTextField();
        jlabelServiceName = new JLabel();
        jtextfieldImplementationName = new JTextField();
        jlabelImplementationName = new JLabel();
        jtextfieldPackage = new JTextField();
        jlabelPackage = new JLabel();
        jtextfieldInterfaces = new JTextField();
        jlabelInterfaces = new JLabel();
        jbuttonInterfaces = new JButton();

        // Single-column grid with the header at row 0. Each label sits on an odd row (1, 3, 5, 7)
        // with a 10-pixel top inset, and its field on the even row below; only the interfaces
        // button uses column 1.
        setLayout(new GridBagLayout());

        setToolTipText("Setup Panel");
        setMinimumSize(new Dimension(399, 242));
        setPreferredSize(new Dimension(500, 330));
        jlabelHeader.setFont(new Font("Dialog", Font.PLAIN, 12));
        jlabelHeader.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/Bundle").getString("TXT_DeclareDialog"));
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        add(jlabelHeader, gridBagConstraints1);

        jtextfieldServiceName.setPreferredSize(null);

        // Add-ins always use the fixed Calc add-in service name
        if (data instanceof org.netbeans.modules.openoffice.wizard.OOAddinData) {
            jtextfieldServiceName.setText("com.sun.star.sheet.addin.CalcAddins");
            // Locked so the fixed name cannot be changed. The text is set before the document
            // listener is registered below, so this assignment does not trigger setValidity.
            jtextfieldServiceName.setEditable(false);
        } else {
            jtextfieldServiceName.setEditable(true);
        }
        
        // Marks the components as built, so getComponent does not build them a second time after
        // either constructor path has run this method.
        initialized = true;
        jtextfieldServiceName.getDocument().addDocumentListener(this);
        // Losing focus copies the typed name into data through jtextfieldServiceNameFocusLost.
        // Typing itself only re-checks validity and does not update data.
        jtextfieldServiceName.addFocusListener(new ServiceNameFocusListener(this));
        
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(1, 1, 1, 1);
        add(jtextfieldServiceName, gridBagConstraints1);
        jlabelServiceName.setFont(new Font("Dialog", Font.PLAIN, 12));
        jlabelServiceName.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/Bundle").getString("LBL_ServiceName"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(10, 1, 1, 1);
        add(jlabelServiceName, gridBagConstraints1);
        // Display-only; addNotify fills it from data.getClassName().
        jtextfieldImplementationName.setEditable(false);
        jtextfieldImplementationName.setPreferredSize(null);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(1, 1, 1, 1);
        add(jtextfieldImplementationName, gridBagConstraints1);
        jlabelImplementationName.setFont(new Font("Dialog", Font.PLAIN, 12));
        jlabelImplementationName.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/Bundle").getString("LBL_Implementationname"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(10, 1, 1, 1);
        add(jlabelImplementationName, gridBagConstraints1);
        // Display-only; readSettings fills it from data.getPackage().
        jtextfieldPackage.setEditable(false);
        jtextfieldPackage.setPreferredSize(null);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(1, 1, 1, 1);
        add(jtextfieldPackage, gridBagConstraints1);
        jlabelPackage.setFont(new Font("Dialog", Font.PLAIN, 12));
        jlabelPackage.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/Bundle").getString("LBL_PackageName"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(10, 1, 1, 1);
        add(jlabelPackage, gridBagConstraints1);
        jtextfieldInterfaces.setEditable(false);
        jtextfieldInterfaces.setPreferredSize(null);
        // Each text change made by addNotify or the interfaces button re-runs setValidity, even
        // though validity is computed from data.getIDLInterfaces() and not from this text.
        jtextfieldInterfaces.getDocument().addDocumentListener(this);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(1, 1, 1, 1);
        add(jtextfieldInterfaces, gridBagConstraints1);
        jlabelInterfaces.setFont(new Font("Dialog", Font.PLAIN, 12));
        jlabelInterfaces.setText(java.util.ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/service/Bundle").getString("LBL_InterfaceName"));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(10, 1, 1, 1);
        add(jlabelInterfaces, gridBagConstraints1);
        jbuttonInterfaces.setText("...");
        jbuttonInterfaces.setToolTipText("Add and remove interfaces.");
        jbuttonInterfaces.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    jbuttonInterfacesActionPerformed(evt);
                }
            });

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(1, 1, 1, 1);
        add(jbuttonInterfaces, gridBagConstraints1);

    }
    
    /**
     * Package-level and final so ServiceNameFocusListener can call it. It copies the raw,
     * untrimmed text into data, which must already be set.
     */
    final void jtextfieldServiceNameFocusLost(FocusEvent evt) {
        data.setServiceName(jtextfieldServiceName.getText());
    }
    
    /** Listener for the jbuttonInterfaces Action */
    private void jbuttonInterfacesActionPerformed(ActionEvent evt) {
        // Opens the interface chooser on the shared data; its result is read only after display
        // returns.
        final OOInterfacePanel oop = new OOInterfacePanel(data);
        oop.display();

        Object o[] = oop.getInterfaces();
        // Rebuilds the text one entry at a time, each followed by ';', so interfaces A and B give
        // "A;B;". Each setText fires the document listener, so setValidity runs once per step.
        jtextfieldInterfaces.setText("");
        Vector v = new Vector();
        for (int i=0; i<o.length;i++){
            jtextfieldInterfaces.setText(jtextfieldInterfaces.getText()+o[i].toString()+";");
            v.add(o[i]);
        }
    }
    
    /** Adds a listener for change events */
    public void addChangeListener( ChangeListener changeListener ) {
        // Duplicates are skipped, so a listener added twice still gets one event per change and is
        // dropped by a single remove.
        if ( ! changeListeners.contains( changeListener ) )
            changeListeners.add( changeListener );
    }
    
    /* Removes a listener for change events */
    public void removeChangeListener( ChangeListener changeListener ) {
        changeListeners.remove( changeListener );
    }
    
    /**
     * Called at the end of every setValidity run, whether or not the flag changed. Each listener
     * gets its own new ChangeEvent with this panel as its source.
     */
    private void fireStateChanged() {
        for ( int i = 0 ; i < changeListeners.size() ; i++ ) {
            ((ChangeListener) changeListeners.get( i )).stateChanged( new ChangeEvent( this ) );
        }
    }
    
        /* Returns the visual component of this panel */
    public Component getComponent() {
        // Already true after either constructor path that ran initComponents. With the data
        // constructor, this call does the first build.
        if( !initialized )
            initialize();
        return this;
    }
    
    /* Returns the help context for this panel */
    public org.openide.util.HelpCtx getHelp() {
        // Each call returns a new HelpCtx for the same fixed help ID.
        return new HelpCtx( "org.netbeans.modules.openoffice.help.HOMEID" );
    }
    
    /* Transfers the settings from the template wizard data object */
    public void readSettings( final Object settings ) {
        // Any other kind of settings object is ignored and leaves data and the fields untouched.
        if ( settings instanceof TemplateWizard ) {
            TemplateWizard wizard = ( TemplateWizard ) settings;
            DataObject target = null;
            DataFolder folder = null;
            
            try {
                // Template, target folder and target name are stored in data before
                // data.getPackage() is read below.
                target = wizard.getTemplate();
                data.setTarget( target );
                folder = wizard.getTargetFolder();
                data.setTargetFolder( folder );
                data.setClassName( wizard.getTargetName() );
            } catch ( java.io.IOException ex ) {
                // The IOException is rethrown unchecked with the original as its cause, so callers
                // see one exception type for both the I/O case and the null case.
                IllegalStateException ise = new IllegalStateException( "Expected target folder and template, got null(s)" );
                ise.initCause( ex );
                throw ise;
            }
            
            // A target or folder that is still null without an IOException ends here as an
            // IllegalStateException.
            if ( target == null || folder == null ) {
                throw new IllegalStateException( "Expected target folder and template, got null(s)" );
            }
                        
            // Shows the package as data reports it once the template, folder and name have been
            // stored.
            jtextfieldPackage.setText(data.getPackage());
        }
    }
    
    /* Nothing is stored back to the wizard */
    public void storeSettings( final Object settings ) {
    }
    
    /** Builds the visual components of this panel and sets its name.
     */
    private void initialize() {
        // Runs the same build and naming steps as the no-argument constructor, now with data
        // available.
        initComponents();
                this.setName(org.openide.util.NbBundle.getMessage((panelClass == null) ? (panelClass = classForName("org.netbeans.modules.openoffice.wizard.panels.service.OOServiceClassPanel")) : panelClass, "TITLE_WizardPanel"));
    }
    
    public void addNotify() {
        // Runs each time the panel is attached, so the fields show data as it is at that moment.
        // Interfaces A and B show as "A;B", without the trailing ';' that the button path adds.
        jtextfieldImplementationName.setText(data.getClassName());
        
        Identifier [] i = data.getInterfaces();
        jtextfieldInterfaces.setText("");
        
        for ( int id = 0 ; id < i.length ; id++ ) {
            if (id==0) jtextfieldInterfaces.setText(i[id].toString());
            else
                jtextfieldInterfaces.setText(jtextfieldInterfaces.getText()+";"+i[id].toString());
        }
        // The superclass notification comes only after the fields have been filled.
        super.addNotify();
    }
    
    public void removeNotify() {
        super.removeNotify();
    }
    
    /** Returns whether this panel is valid.
     */
    public boolean isValid() {
        // Also overrides java.awt.Component.isValid, so AWT layout checks read this same flag.
        return booleanIsValid;
    }
    
    /**
     * All three document callbacks, from either listened field, only recompute validity.
     */
    public void changedUpdate(DocumentEvent evt) {
        setValidity();
    }

    public void insertUpdate(DocumentEvent evt) {
        setValidity();
    }
    
    public void removeUpdate(DocumentEvent evt) {
        setValidity();
    }
    
    /** Valid when a service name is given and at least one interface beyond the standard ones is chosen. */
    public void setValidity() {
        
        String servicename = jtextfieldServiceName.getText();
        // Reset first, so the flag stays false unless the loop finds a qualifying interface.
        booleanIsValid = false;
        
        // Whitespace-only names count as empty: "  " trims to "", which leaves the panel invalid
        // without looking at any interfaces.
        if(!servicename.trim().equals("")) {
            
            Vector interfaceIDLS = data.getIDLInterfaces();
            // A single interface outside the four listed names is enough. For example, [XAddin,
            // XServiceInfo] stays invalid, and adding any other interface makes the panel valid.
            // The loop keeps scanning after a match, which does not change the result.
            for(int i=0;i<interfaceIDLS.size();i++) {
                String currentInterface = ((IDLInterface) interfaceIDLS.elementAt(i)).getIdentifierName().getFullName();
                if ( !currentInterface.equals("com.sun.star.sheet.XAddin") &&
                        !currentInterface.equals("com.sun.star.lang.XServiceName") &&
                        !currentInterface.equals("com.sun.star.lang.XServiceInfo") &&
                        !currentInterface.equals("com.sun.star.lang.XTypeProvider") ) {
                    booleanIsValid = true;
                }
            }
        }
        // Listeners are notified even when the recomputed flag equals the previous one.
        fireStateChanged();
    }
        /**
         * A ClassNotFoundException is turned into NoClassDefFoundError with the same message, so
         * the inline title lookups need no checked handling.
         */
        static Class classForName(String x0) {
    try { return Class.forName(x0); }
    catch (ClassNotFoundException x1) {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }

}
