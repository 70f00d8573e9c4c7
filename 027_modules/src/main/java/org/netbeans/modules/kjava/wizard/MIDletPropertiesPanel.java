/*
 * Implements a wizard step that collects a MIDlet's suite, display name and icon, and hands them
 * to the wizard as the "MIDletSuite", "MIDletName" and "MIDletIcon" properties. readSettings fills
 * the fields from wizard properties and registers the panel as a document listener. Each later
 * edit runs fireStateChanged, which rechecks the suite, enables or disables the name and icon
 * inputs, and notifies the single change listener so the wizard asks isValid again. The two Browse
 * buttons open modal property-editor dialogs whose OK button follows the editor's validity, and
 * storeSettings writes the trimmed field values back.
 */
package org.netbeans.modules.kjava.wizard;

import java.awt.Dialog;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.netbeans.modules.kjava.nodes.IconEditor;
import org.netbeans.modules.kjava.nodes.SuiteEditor;
import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.WizardDescriptor;
import org.openide.filesystems.Repository;
import org.openide.loaders.TemplateWizard;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class MIDletPropertiesPanel extends javax.swing.JPanel
implements WizardDescriptor.Panel, WizardDescriptor.FinishPanel, DocumentListener {

    /**
     * The one wizard listener, set by addChangeListener; registering a second one before removal
     * throws IllegalStateException.
     */
    private ChangeListener listener;
    /**
     * Created on the first notification and reused for every later one.
     */
    private ChangeEvent event;
    /**
     * The settings object from readSettings or storeSettings, cast to TemplateWizard, so any other
     * type fails with ClassCastException; transient keeps it out of the panel's serialized form.
     */
    private transient TemplateWizard wizard;
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton1;
    private javax.swing.JTextField nameField;
    private javax.swing.JTextField suiteField;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel statusLine;
    private javax.swing.JTextField iconField;
    // End of variables declaration//GEN-END:variables
    
    /** Creates new form MIDletPropertiesPanel */
    public MIDletPropertiesPanel () {
        // Must come after initComponents, because initAccessibility dereferences the fields
        // created there.
        initComponents ();
	initAccessibility ();
    }
    
    private void initComponents () {//GEN-BEGIN:initComponents
        jPanel1 = new javax.swing.JPanel ();
        jLabel1 = new javax.swing.JLabel ();
        jLabel2 = new javax.swing.JLabel ();
        // The mnemonic is the first character of a string from MIDPObjectNamePanel's bundle, so an
        // empty value would throw StringIndexOutOfBoundsException; the Class is resolved once and
        // cached in the static field.
        jLabel2.setDisplayedMnemonic (NbBundle.getBundle (midpObjectNamePanelClass == null ? (midpObjectNamePanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDPObjectNamePanel")) : midpObjectNamePanelClass).getString ("LAB_MIDPSuiteMnemonic").charAt (0));
        jLabel3 = new javax.swing.JLabel ();
        jLabel3.setDisplayedMnemonic (NbBundle.getBundle (midpObjectNamePanelClass == null ? (midpObjectNamePanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDPObjectNamePanel")) : midpObjectNamePanelClass).getString ("LAB_DisplayableNameMnemonic").charAt (0));
        jLabel4 = new javax.swing.JLabel ();
        jLabel4.setDisplayedMnemonic (NbBundle.getBundle (midpObjectNamePanelClass == null ? (midpObjectNamePanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDPObjectNamePanel")) : midpObjectNamePanelClass).getString ("LAB_MIDletIconMnemonic").charAt (0));
        suiteField = new javax.swing.JTextField ();
        nameField = new javax.swing.JTextField ();
        iconField = new javax.swing.JTextField ();
        jButton1 = new javax.swing.JButton ();
        jButton2 = new javax.swing.JButton ();
        jPanel3 = new javax.swing.JPanel ();
        statusLine = new javax.swing.JLabel ();

        setLayout (new java.awt.BorderLayout ());

        // The panel asks for 560 by 350 pixels; BorderLayout then stretches jPanel1 over the whole
        // centre.
        setPreferredSize (new java.awt.Dimension(560, 350));
        jPanel1.setLayout (new java.awt.GridBagLayout ());

        jLabel1.setText (NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("LAB_PropertiesPanelTitle"));
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints ();
        // Row 0 holds the title across all three columns: label, field and Browse button.
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(0, 12, 0, 0);
        jPanel1.add (jLabel1, gridBagConstraints1);

        jLabel2.setText (NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("LAB_MIDPSuite"));
        jLabel2.setLabelFor (suiteField);
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints ();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.insets = new java.awt.Insets(12, 12, 0, 0);
        jPanel1.add (jLabel2, gridBagConstraints2);

        jLabel3.setText (NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("LAB_DisplayableName"));
        jLabel3.setLabelFor (nameField);
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints ();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.insets = new java.awt.Insets(12, 12, 0, 0);
        jPanel1.add (jLabel3, gridBagConstraints3);

        jLabel4.setText (NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("LAB_MIDletIcon"));
        jLabel4.setLabelFor (iconField);
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints ();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 3;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.insets = new java.awt.Insets(12, 12, 0, 0);
        jPanel1.add (jLabel4, gridBagConstraints4);

        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints ();
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        // Only the field column has weightx, so that column absorbs all extra width while labels
        // and buttons keep their preferred sizes.
        gridBagConstraints5.weightx = 1.0;
        gridBagConstraints5.insets = new java.awt.Insets(12, 12, 0, 0);
        jPanel1.add (suiteField, gridBagConstraints5);

        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints ();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.weightx = 1.0;
        gridBagConstraints6.insets = new java.awt.Insets(12, 12, 0, 0);
        jPanel1.add (nameField, gridBagConstraints6);

        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints ();
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 3;
        gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.weightx = 1.0;
        gridBagConstraints7.insets = new java.awt.Insets(12, 12, 0, 0);
        jPanel1.add (iconField, gridBagConstraints7);

        jButton1.setMnemonic (NbBundle.getBundle (midpObjectNamePanelClass == null ? (midpObjectNamePanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDPObjectNamePanel")) : midpObjectNamePanelClass).getString ("LAB_BrowseSuiteMnemonic").charAt (0));
        jButton1.setText (NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("LAB_Browse"));
        jButton1.addActionListener (new java.awt.event.ActionListener () {
            public void actionPerformed (java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed (evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints ();
        // The suite's Browse button sits in column 2 of row 1; the name row has no button, and the
        // icon button takes row 3 below.
        gridBagConstraints8.gridx = 2;
        gridBagConstraints8.gridy = 1;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.insets = new java.awt.Insets(12, 12, 0, 0);
        jPanel1.add (jButton1, gridBagConstraints8);

        jButton2.setMnemonic (NbBundle.getBundle (midpObjectNamePanelClass == null ? (midpObjectNamePanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDPObjectNamePanel")) : midpObjectNamePanelClass).getString ("LAB_BrowseIconMnemonic").charAt (0));
        jButton2.setText (NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("LAB_Browse"));
        jButton2.addActionListener (new java.awt.event.ActionListener () {
            public void actionPerformed (java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed (evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints ();
        gridBagConstraints9.gridx = 2;
        gridBagConstraints9.gridy = 3;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.insets = new java.awt.Insets(12, 12, 0, 0);
        jPanel1.add (jButton2, gridBagConstraints9);

        jPanel3.setLayout (new java.awt.GridBagLayout ());

        statusLine.setForeground (java.awt.Color.blue);
        // isSuiteValid overwrites this text each time it checks the suite.
        statusLine.setText ("statusLine"); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints ();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 1;
        gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints11.weightx = 1.0;
        // With both weights 1.0 and a SOUTHWEST anchor, the status text sits at the bottom left of
        // the space left under the fields.
        gridBagConstraints11.weighty = 1.0;
        gridBagConstraints11.insets = new java.awt.Insets(12, 12, 12, 12);
        jPanel3.add (statusLine, gridBagConstraints11);

        java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints ();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 4;
        // The status panel takes the rest of the row and column below the fields.
        gridBagConstraints10.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints10.gridheight = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints10.weightx = 1.0;
        gridBagConstraints10.weighty = 1.0;
        jPanel1.add (jPanel3, gridBagConstraints10);

        add (jPanel1, java.awt.BorderLayout.CENTER);

    }//GEN-END:initComponents
    
    /**
     * Opens an IconEditor seeded with the icon field's text in a modal dialog and copies the
     * chosen value back on OK.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
	IconEditor ie = new IconEditor (iconField.getText ());
	java.awt.Component editor = ie.getCustomEditor ();
	final DialogDescriptor dd = new DialogDescriptor (
	    editor,
	    NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("CTL_MIDletIcon"),
	    true,
	    new Object [] {NotifyDescriptor.OK_OPTION, NotifyDescriptor.CANCEL_OPTION},
	    NotifyDescriptor.OK_OPTION,
	    DialogDescriptor.DEFAULT_ALIGN,
	    new HelpCtx ("ffjme.propeditor_iconPicker"),
	    null
	);
	// Tracks the editor's "propertyValueValid" events to enable or disable the dialog's OK button;
	// other property names are ignored, and a null new value for this property would throw
	// NullPointerException.
	ie.addPropertyChangeListener (new PropertyChangeListener () {
	    public void propertyChange (PropertyChangeEvent evt) {
		if (evt.getPropertyName () != null && evt.getPropertyName ().equals ("propertyValueValid")) {
		    if (evt.getNewValue ().equals (Boolean.TRUE)) {
			dd.setValid (true);
		    } else {
			dd.setValid (false);
		    }
		}
	    }
	});
	Dialog d = TopManager.getDefault ().createDialog (dd);
	// show blocks until the modal dialog closes, so getValue then reports the button that closed
	// it; Cancel or closing the window leaves the field as it was.
	d.show ();
	if (dd.getValue () == NotifyDescriptor.OK_OPTION) {
	    // Setting the text fires the icon document listener once readSettings has registered it,
	    // which reruns fireStateChanged.
	    iconField.setText (ie.getAsText ());
	}
    }//GEN-LAST:event_jButton2ActionPerformed
    
    /**
     * Same flow as the icon browser, but with a SuiteEditor seeded from the suite field.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
	SuiteEditor se = new SuiteEditor (suiteField.getText ());
	java.awt.Component editor = se.getCustomEditor ();
	final DialogDescriptor dd = new DialogDescriptor (
	    editor,
	    NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("CTL_MIDletSuite"),
	    true,
	    new Object [] {NotifyDescriptor.OK_OPTION, NotifyDescriptor.CANCEL_OPTION},
	    NotifyDescriptor.OK_OPTION,
	    DialogDescriptor.DEFAULT_ALIGN,
	    new HelpCtx ("ffjme.editor_MIDletSuitePicker"),
	    null
	);
	se.addPropertyChangeListener (new PropertyChangeListener () {
	    public void propertyChange (PropertyChangeEvent evt) {
		if (evt.getPropertyName () != null && evt.getPropertyName ().equals ("propertyValueValid")) {
		    if (evt.getNewValue ().equals (Boolean.TRUE)) {
			dd.setValid (true);
		    } else {
			dd.setValid (false);
		    }
		}
	    }
	});
	Dialog d = TopManager.getDefault ().createDialog (dd);
	d.show ();
	if (dd.getValue () == NotifyDescriptor.OK_OPTION) {
	    // The new suite text fires the document listener, so fireStateChanged may now unlock the
	    // name and icon inputs.
	    suiteField.setText (se.getAsText ());
	}
    }//GEN-LAST:event_jButton1ActionPerformed
    
    /**
     * Gives the panel, the three fields and both buttons accessible descriptions from the bundle.
     */
    private void initAccessibility () {
	getAccessibleContext ().setAccessibleDescription (
	    NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("ACS_MIDletPropertiesPanel")
	);
	suiteField.getAccessibleContext ().setAccessibleDescription (
	    NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("ACS_SuiteField")
	);
	nameField.getAccessibleContext ().setAccessibleDescription (
	    NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("ACS_MIDletNameField")
	);
	iconField.getAccessibleContext ().setAccessibleDescription (
	    NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("ACS_MIDletIconField")
	);
	jButton1.getAccessibleContext ().setAccessibleDescription (
	    NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("ACS_BrowseSuite")
	);
	jButton2.getAccessibleContext ().setAccessibleDescription (
	    NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("ACS_BrowseMIDletIcon")
	);
    }

    public String getName () {
        // Supplies the step title that the wizard shows for this panel.
        return NbBundle.getBundle (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass).getString ("CTL_MIDletProperties");
    }
    
    private String defaultName () {
	// The default MIDlet name from MIDPObjectNamePanel's bundle, shown when no name is known and
	// compared against in storeSettings.
	return NbBundle.getMessage (midpObjectNamePanelClass == null ? (midpObjectNamePanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDPObjectNamePanel")) : midpObjectNamePanelClass, "LAB_DefaultName");
    }

    public HelpCtx getHelp () {
        return new HelpCtx ("ffjme.MIDletWizard_MIDletProperties");
    }
    
    public void storeSettings (Object obj) {
        // Each value is trimmed before storing, so leading and trailing spaces never reach the
        // wizard.
        wizard = (TemplateWizard) obj;
	
	// Store suite
	((WizardDescriptor)wizard).putProperty ("MIDletSuite", suiteField.getText ().trim ());
	
	// Store name
	String s = nameField.getText ().trim ();
	// A name left equal to the default is stored as null, so a later readSettings treats it as
	// unset and shows the selected default again when the target name is blank.
	if (s.equals (defaultName ())) s = null;
	((WizardDescriptor)wizard).putProperty ("MIDletName", s);
	
	((WizardDescriptor)wizard).putProperty ("MIDletIcon", iconField.getText ().trim ());
    }
    
    public void readSettings (Object obj) {
        wizard = (TemplateWizard) obj;
        // The name comes from the stored MIDletName first, then the wizard's target name, and only
        // then the default.
        final String mname = (String) ((WizardDescriptor)wizard).getProperty ("MIDletName");
	if (mname == null) {
	    String targetName = wizard.getTargetName();
	    if (targetName == null || targetName.trim().length() == 0) {
		// Deferred to the event queue; setNewMIDletField(null) inserts the selected default name
		// and also registers the name document listener, then fireStateChanged updates the inputs
		// and notifies the wizard.
		SwingUtilities.invokeLater(new Runnable() {
				public void run() {
				    setNewMIDletField(mname);
				    fireStateChanged();
				}
			    });
	    } else {
		nameField.setText(targetName);
	    }
	} else {
	    nameField.setText (mname);
	}
	Boolean invokedOnSuite = (Boolean) ((WizardDescriptor)wizard).getProperty ("invokedOnSuite");
	// When the wizard was started on a suite, the suite is fixed: its field becomes read-only and
	// its Browse button is disabled.
	if (invokedOnSuite != null && invokedOnSuite.equals (Boolean.TRUE)) {
	    suiteField.setEditable (false);
	    jButton1.setEnabled (false);
	}
	String suite = (String) ((WizardDescriptor)wizard).getProperty ("MIDletSuite");
	if (suite != null) {
	    suiteField.setText (suite);
	}
	// Removed first, so each listener is registered once however often readSettings runs.
	suiteField.getDocument ().removeDocumentListener (this);
	suiteField.getDocument ().addDocumentListener (this);
	iconField.getDocument ().removeDocumentListener (this);
	iconField.getDocument ().addDocumentListener (this);
	// A blank suite locks the name and icon inputs until a suite is entered; fireStateChanged
	// repeats this check after each edit.
	if (suiteField.getText ().trim ().length () == 0) {
	    nameField.setEditable (false);
	    iconField.setEditable (false);
	    jButton2.setEnabled (false);
	} else {
	    nameField.setEditable (true);
	    iconField.setEditable (true);
	    jButton2.setEnabled (true);
	}
    }
    
    public java.awt.Component getComponent () {
        return this;
    }
    
    public boolean isValid () {
	// Swing asks while the panel is being made, before its fields exist.
	if (suiteField == null) return false;
	// Fails whenever the suite names no existing suite, and also updates the status line as a side
	// effect.
	if (!isSuiteValid (suiteField.getText ())) return false;
	if (nameField.equals (defaultName ())) {
	    return true;
	} else {
	    // A blank or whitespace-only name stops the wizard from going on.
	    if (nameField.getText () == null || nameField.getText ().trim ().length () == 0) {
		return false;
	    } else {
		return true;
	    }
	}
    }
    
    private boolean isSuiteValid (String name) {
	// A blank name only shows the prompt and returns true; fireStateChanged still treats a blank
	// suite as invalid.
	if (name == null || name.trim ().length () == 0) {
	    statusLine.setText (NbBundle.getMessage (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass, "FMT_ChooseSuite"));
	    return true;
	}
	// Splits at the last dot: "a.b.MySuite" gives folder "a.b." and suiteName "MySuite"; with no
	// dot, lastIndexOf is -1, so folder is "" and suiteName is the whole string.
	String folder = name.substring (0, name.lastIndexOf ('.') + 1);
	String suiteName = name.substring (name.lastIndexOf ('.') + 1);
	// The suite counts as existing only if the repository finds a file with this folder, name and
	// the extension "adContent".
	boolean suiteExists = Repository.getDefault ().find (folder, suiteName, "adContent") != null;
	if (!suiteExists) {
	    statusLine.setText (NbBundle.getMessage (midletPropertiesPanelClass == null ? (midletPropertiesPanelClass = classForName("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")) : midletPropertiesPanelClass, "FMT_SuiteInvalid", name));
	} else {
	    // A found suite clears the message.
	    statusLine.setText (" ");
	}
	return suiteExists;
    }
    
    public void addChangeListener (ChangeListener l) {
        if (listener != null) throw new IllegalStateException ();
        // Only one listener is supported; the wizard must remove it before adding another.
        listener = l;
    }
    
    public void removeChangeListener (ChangeListener l) {
        // Clears the single listener slot, so addChangeListener may be called again.
        listener = null;
    }
    
    private void setNewMIDletField (String s) {
	// A null or empty argument is replaced by the default name, which is then selected so that
	// typing replaces it.
	String text = s;
	if (s == null || s.length () == 0) text = defaultName ();
	// The listener is off during setText so this change of text does not call changedUpdate again;
	// adding it back afterwards is what makes the panel follow name edits.
	nameField.getDocument ().removeDocumentListener (this);
	nameField.setText (text);
	nameField.getDocument ().addDocumentListener (this);
	if (s == null || s.length () == 0) nameField.selectAll ();
    }

    private void fireStateChanged() {
	// Runs after each edit: it rechecks the suite, syncs the enabled state of the inputs, and then
	// tells the wizard to query isValid.
	String suite = suiteField.getText ();
        boolean sv = isSuiteValid (suite);
	// Overrides the true that isSuiteValid returns for a blank suite, so the name and icon inputs
	// stay locked until a suite is entered.
	if (suite == null || suite.trim ().length () == 0) sv = false;
	nameField.setEditable (sv);
	iconField.setEditable (sv);
	jButton2.setEnabled (sv);
        if (listener != null) {
            // The event is built once and reused, because its only content is this panel as the
            // source.
            if (event == null) event = new ChangeEvent (this);
            listener.stateChanged (event);
        }
    }
    
    public void changedUpdate (DocumentEvent evt) {
	// Name edits are handled later on the event queue, because setNewMIDletField changes this same
	// document and Swing documents reject changes while they notify listeners.
	if (evt.getDocument () == nameField.getDocument ()) {
	    SwingUtilities.invokeLater (new Runnable () {
		public void run () {
		    // An emptied name field is refilled with the selected default, so the name is never
		    // left blank after an edit.
		    if (nameField.getText ().equals ("")) {
			setNewMIDletField ("");
		    }
		    fireStateChanged ();
		}
	    });
	} else {
	    // Suite and icon edits re-evaluate the state at once, since they do not change any
	    // document.
	    fireStateChanged ();
	}
    }

    public void insertUpdate (DocumentEvent evt) {
	// Inserts and removals go through the same handling as attribute changes.
	changedUpdate (evt);
    }

    public void removeUpdate (DocumentEvent evt) {
	changedUpdate (evt);
    }

    /**
     * Both are filled on first use by the bundle lookups and stay cached for the life of the
     * class.
     */
    static Class midpObjectNamePanelClass;
    static Class midletPropertiesPanelClass;
    
    // Resolves a class by name, used for the bundle lookups above
    static Class classForName (String name) {
	try {
	    // ClassNotFoundException is rethrown as an unchecked NoClassDefFoundError with the same
	    // message, so the inline lookups need no try blocks.
	    return java.lang.Class.forName (name);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError (ex.getMessage ());
	}
    }

}
