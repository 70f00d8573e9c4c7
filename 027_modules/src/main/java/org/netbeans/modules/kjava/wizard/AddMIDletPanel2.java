/*
 * A wizard finish panel that collects a display name and an icon path for a MIDlet and hands them
 * back to a TemplateWizard. readSettings fills the two fields from the wizard's properties, and
 * storeSettings writes them back, storing the default placeholder name as null. Edits in either
 * field reach fireStateChanged, which notifies the one ChangeListener the panel holds, and isValid
 * rejects a blank name with a message on the status line. The Browse button opens a modal icon
 * editor dialog whose OK result replaces the icon text. As a DataFilter, the panel accepts only
 * sources whose same-named class extends a class named MIDlet, which is how getMIDletTemplates
 * picks templates from the MIDP folder.
 */
package org.netbeans.modules.kjava.wizard;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ComboBoxModel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.netbeans.modules.kjava.nodes.IconEditor;
import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.WizardDescriptor;
import org.openide.cookies.SourceCookie;
import org.openide.loaders.DataFilter;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.src.Identifier;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class AddMIDletPanel2 extends JPanel implements WizardDescriptor.FinishPanel, DataFilter, DocumentListener {
    /**
     * Only one change listener is held at a time; addChangeListener throws IllegalStateException
     * if one is already set.
     */
    private ChangeListener listener;
    /**
     * Created on the first notification and reused afterwards, since its only content is this
     * panel as the source.
     */
    private ChangeEvent event;
    /**
     * Set from the settings argument by both readSettings and storeSettings; transient, so it is
     * not kept if the panel is serialized.
     */
    private transient TemplateWizard wizard;
    private javax.swing.JLabel titleLabel;
    private javax.swing.JLabel iconLabel;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JButton jButton1;
    private javax.swing.JTextField nameField;
    private javax.swing.JLabel nameLabel;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel statusLine;
    private javax.swing.JTextField iconField;


    /** Creates new form AddMIDletPanel2 */
    public AddMIDletPanel2() {
        initComponents ();
        initAccessibility();

        // Each mnemonic is the first character of a string from the AddMIDletPanel bundle rather
        // than this class's bundle; an empty string there would make charAt(0) throw
        // StringIndexOutOfBoundsException.
        nameLabel.setDisplayedMnemonic(NbBundle.getBundle(( addMIDletPanelClass == null ) ? ( addMIDletPanelClass = class$("org.netbeans.modules.kjava.wizard.AddMIDletPanel")):addMIDletPanelClass).getString("LAB_DisplayableNameMnemonic").charAt(0));
        iconLabel.setDisplayedMnemonic(NbBundle.getBundle(( addMIDletPanelClass == null ) ? ( addMIDletPanelClass = class$("org.netbeans.modules.kjava.wizard.AddMIDletPanel")):addMIDletPanelClass).getString("LAB_MIDletIconMnemonic").charAt(0));
        jButton1.setMnemonic(NbBundle.getBundle((addMIDletPanelClass == null) ? (addMIDletPanelClass = class$("org.netbeans.modules.kjava.wizard.AddMIDletPanel")):addMIDletPanelClass).getString("LAB_BrowseSuiteMnemonic").charAt(0));
        

    }

    /**
     * Cached Class objects used for bundle lookups; each is filled by class$ on first use and
     * reused afterwards.
     */
    static Class addMIDletPanelClass;
    static Class addMIDletPanel2Class;


    /**
     * jPanel1 is a grid: row 0 holds the title across three columns, row 1 the name label and
     * field, row 2 the icon label, field and Browse button, and the status panel sits below and
     * takes the remaining space.
     */
    private void initComponents () {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        titleLabel = new javax.swing.JLabel();
        nameLabel = new javax.swing.JLabel();
        iconLabel = new javax.swing.JLabel();
        nameField = new javax.swing.JTextField();
        iconField = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        statusLine = new javax.swing.JLabel();
        setLayout (new java.awt.BorderLayout ());

        setPreferredSize (new java.awt.Dimension (560, 350));

        jPanel1.setLayout (new java.awt.GridBagLayout ());

        titleLabel.setText (NbBundle.getBundle((addMIDletPanel2Class == null) ? (addMIDletPanel2Class = class$("org.netbeans.modules.kjava.wizard.AddMIDletPanel2")):addMIDletPanel2Class).getString("LAB_MIDletPropsPanelTitle"));
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints ();
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets (0, 12, 0, 0);
        jPanel1.add (titleLabel, gridBagConstraints1);

        nameLabel.setText (NbBundle.getBundle((addMIDletPanel2Class == null) ? (addMIDletPanel2Class = class$("org.netbeans.modules.kjava.wizard.AddMIDletPanel2")):addMIDletPanel2Class).getString("LAB_DisplayableName"));
        nameLabel.setLabelFor (nameField);
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints ();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints2.insets = new java.awt.Insets (24, 12, 0, 0);
        jPanel1.add (nameLabel, gridBagConstraints2);

        iconLabel.setText (NbBundle.getBundle((addMIDletPanel2Class == null) ? (addMIDletPanel2Class = class$("org.netbeans.modules.kjava.wizard.AddMIDletPanel2")):addMIDletPanel2Class).getString("LAB_MIDletIcon"));
        iconLabel.setLabelFor (iconField);
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints ();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 2;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints3.insets = new java.awt.Insets (11, 12, 0, 0);
        jPanel1.add (iconLabel, gridBagConstraints3);

        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints ();
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints4.weightx = 1.0;
        gridBagConstraints4.insets = new java.awt.Insets (23, 12, 0, 0);
        jPanel1.add (nameField, gridBagConstraints4);

        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints ();
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints5.weightx = 1.0;
        gridBagConstraints5.insets = new java.awt.Insets (11, 12, 0, 0);
        jPanel1.add (iconField, gridBagConstraints5);

        jButton1.setText (NbBundle.getBundle((addMIDletPanel2Class == null) ? (addMIDletPanel2Class = class$("org.netbeans.modules.kjava.wizard.AddMIDletPanel2")):addMIDletPanel2Class).getString("LAB_Browse"));
        jButton1.addActionListener (new java.awt.event.ActionListener () {
            public void actionPerformed (java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed (evt);
            }
        }
        );

        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints ();
        gridBagConstraints6.gridx = 2;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints6.insets = new java.awt.Insets (11, 12, 0, 0);
        jPanel1.add (jButton1, gridBagConstraints6);

        jPanel2.setLayout (new java.awt.GridBagLayout ());

        statusLine.setForeground (java.awt.Color.blue);
        // Placeholder text that shows until isValid first sets the status line.
        statusLine.setText ("statusText");
        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints ();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 1;
        gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints7.weightx = 1.0;
        gridBagConstraints7.weighty = 1.0;
        gridBagConstraints7.insets = new java.awt.Insets (12, 12, 12, 12);
        jPanel2.add (statusLine, gridBagConstraints7);

        java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints ();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 3;
        // The status panel fills the rest of the grid. Its weighty of 1 pushes the status line to
        // the bottom edge.
        gridBagConstraints8.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints8.gridheight = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints8.weightx = 1.0;
        gridBagConstraints8.weighty = 1.0;
        jPanel1.add (jPanel2, gridBagConstraints8);

        add (jPanel1, java.awt.BorderLayout.CENTER);

    }//GEN-END:initComponents

    private void jButton1ActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // The editor starts from the current icon text; the dialog is modal and offers OK and
        // Cancel, with OK as the default.
        final IconEditor editor=new IconEditor(iconField.getText());
        final DialogDescriptor dd=new DialogDescriptor(editor.getCustomEditor(),NbBundle.getBundle((addMIDletPanelClass ==null) ? (addMIDletPanelClass=class$("org.netbeans.modules.kjava.wizard.AddMIDletPanel")) : addMIDletPanelClass).getString("CTL_MIDletIcon"),true, new Object[]{NotifyDescriptor.OK_OPTION,NotifyDescriptor.CANCEL_OPTION},NotifyDescriptor.OK_OPTION, DialogDescriptor.DEFAULT_ALIGN,new HelpCtx("ffjme.propeditor_iconPicker"),null);
        // OK is enabled only while the editor reports "propertyValueValid" as TRUE; any other new
        // value for that property disables it.
        editor.addPropertyChangeListener(
	    new PropertyChangeListener() {
	        public void propertyChange(PropertyChangeEvent evt) {
	      	    if (evt.getPropertyName()!=null && evt.getPropertyName().equals("propertyValueValid")) {
	                if (evt.getNewValue().equals(Boolean.TRUE)) 
        	          dd.setValid(true);
                else
        	          dd.setValid(false);
                      }
	        }
        	    });
        // Because the dialog is modal, show() returns only after it closes, so the value check
        // below sees the user's final choice.
        TopManager.getDefault().createDialog(dd).show();
        // Only OK copies the editor's text into the field; Cancel or closing the dialog leaves the
        // field unchanged.
        if (dd.getValue()==NotifyDescriptor.OK_OPTION)
          iconField.setText(editor.getAsText());
}//GEN-LAST:event_jButton1ActionPerformed

    /**
     * The accessible descriptions come from the MIDletPropertiesPanel bundle, not from this
     * class's bundle.
     */
    private void initAccessibility() {
        this.getAccessibleContext().setAccessibleDescription(NbBundle.getBundle((midletPropertiesPanelClass == null) ? (midletPropertiesPanelClass = class$("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")):midletPropertiesPanelClass).getString("ACS_MIDletPropertiesPanel")); // NOI18N
        nameField.getAccessibleContext().setAccessibleDescription(NbBundle.getBundle((midletPropertiesPanelClass == null) ? (midletPropertiesPanelClass = class$("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")):midletPropertiesPanelClass).getString("ACS_MIDletNameField")); // NOI18N
        iconField.getAccessibleContext().setAccessibleDescription(NbBundle.getBundle((midletPropertiesPanelClass == null) ? (midletPropertiesPanelClass = class$("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")):midletPropertiesPanelClass).getString("ACS_MIDletIconField")); // NOI18N
        jButton1.getAccessibleContext().setAccessibleDescription(NbBundle.getBundle((midletPropertiesPanelClass == null) ? (midletPropertiesPanelClass = class$("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")):midletPropertiesPanelClass).getString("ACS_BrowseMIDletIcon")); // NOI18N
    }
    
    static Class midletPropertiesPanelClass;

    /**
     * Supplies the step title from the MIDletPropertiesPanel bundle.
     */
    public String getName() {
        return NbBundle.getBundle((midletPropertiesPanelClass == null) ? (midletPropertiesPanelClass = class$("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")):midletPropertiesPanelClass).getString("CTL_MIDletProperties"); // NOI18N
    }

    

    /**
     * Placeholder name shown when no name is known; storeSettings turns it back into null and
     * setNewMIDletField inserts it.
     */
    private String defaultName() {
        return NbBundle.getMessage( ( midpObjectNamePanelClass == null ) ? ( midpObjectNamePanelClass = class$("org.netbeans.modules.kjava.wizard.MIDPObjectNamePanel")):midpObjectNamePanelClass,"LAB_DefaultName" );
    }

    private ComboBoxModel getTemplateModel() {
        return new DataObjectListModel(getMIDletTemplates());
    }

    static Class midpObjectNamePanelClass;


    /**
     * The name is taken from MIDletName if set. Otherwise it is the simple name of MIDletClass
     * when MIDletCreate is FALSE, and of MIDletNewClass when MIDletCreate is TRUE or missing. The
     * document listener is detached around setText so that filling the field does not count as a
     * user edit.
     */
    public void readSettings(Object settings) {
        wizard = (TemplateWizard)settings;
        nameField.getDocument ().removeDocumentListener (this);
        String s = (String)wizard.getProperty ("MIDletName"); // NOI18N
        if (s == null) {
            Boolean b = (Boolean)wizard.getProperty ("MIDletCreate"); // NOI18N
            if ((b != null) && (! b.booleanValue ())) {
                s = (String)wizard.getProperty ("MIDletClass"); // NOI18N
                if (s != null) {
                    // Keeps the text after the last dot: "com.foo.Game" has its last dot at index
                    // 7, giving substring(8) = "Game". A name without a dot gives index -1, so the
                    // whole string is kept.
                    s = s.substring (s.lastIndexOf ('.') + 1);
                }
            } else {
                s = (String)wizard.getProperty ("MIDletNewClass"); // NOI18N
                if (s != null) {
                    s = s.substring (s.lastIndexOf ('.') + 1);
                }
            }
            // A null or blank derived name is handled later on the event thread, which puts in the
            // placeholder and fires a state change. A whitespace-only name such as "  " has length
            // 2, so setNewMIDletField keeps it as typed instead of using the default.
            if ((s != null) && (s.trim ().length () != 0))
                nameField.setText (s);
            else {
		        final String mName = s;
                SwingUtilities.invokeLater (
                    new Runnable () {
                        public void run () {
                            setNewMIDletField (mName);
                            fireStateChanged();
                        }
                    }
                );
            }
        } else
            nameField.setText (s);
        nameField.getDocument ().addDocumentListener (this);
        iconField.getDocument ().removeDocumentListener (this);
        // A missing MIDletIcon shows as an empty field.
        s = (String)wizard.getProperty("MIDletIcon");
        if (s==null) s="";
        iconField.setText(s);	
        iconField.getDocument ().addDocumentListener (this);
    }


    /**
     * The name is trimmed and stored as null when it equals the default placeholder. The icon is
     * always stored as trimmed text, so it is never null.
     */
    public void storeSettings(Object settings) {
        wizard = (TemplateWizard)settings;
        String s = nameField.getText ().trim ();
        if (s.equals (defaultName ()))
            s = null;
        wizard.putProperty("MIDletName",s);	
        wizard.putProperty("MIDletIcon",iconField.getText ().trim());
      
    }

    
    public HelpCtx getHelp() {
        return new HelpCtx("ffjme.suiteWizard_AddMIDlet"); //NOI18N
    }


    /**
     * True only when pkg is non-null and its primary file has a child with base name OBJstr and
     * extension textName.
     */
    private boolean isFileExist(DataFolder pkg, String OBJstr, String textName) {
        if (pkg!=null) {
            DataObject dobj=(DataObject)pkg;
            
            return (dobj.getPrimaryFile().getFileObject(OBJstr,textName))!= null;
            
        }
        return false;
    }


    
    public boolean isValid() {
        // Swing asks while the panel is being made, before its fields exist.
        if (nameField == null)
            return false;
        if (nameField.equals (defaultName ())) {
            statusLine.setText (" ");
            return true;
        }
        // A null name, or one that is empty after trimming, is invalid and shows the
        // FMT_MIDletNameInvalid message. Any other name clears the status line to a single space.
        boolean result = true;
        if ((nameField.getText () == null) || (nameField.getText ().trim ().length () == 0)) { // Check for empty name
    	    
            result = false;
        }
        if (!result) {
            statusLine.setText (NbBundle.getMessage ((midletPropertiesPanelClass == null) ? (midletPropertiesPanelClass = class$("org.netbeans.modules.kjava.wizard.MIDletPropertiesPanel")):midletPropertiesPanelClass, "FMT_MIDletNameInvalid")); // NOI18N
        } else {
            statusLine.setText (" ");
        }
        return result;
    }


    public Component getComponent() {
        return this;
    }

    /**
     * A second registration without a removal in between throws, rather than replacing the first
     * listener.
     */
    public void addChangeListener(ChangeListener listener) {
        if(this.listener != null) {
            throw new IllegalStateException();
        }
        this.listener = listener;
    }

    /**
     * Clears the stored listener whatever argument is passed.
     */
    public void removeChangeListener(ChangeListener listener) {
        this.listener = null;
    }

    /**
     * A null or empty name is replaced by the default placeholder, which is then selected so that
     * typing overwrites it. The listener is detached during setText so this programmatic change is
     * not handled as an edit.
     */
    private void setNewMIDletField (String mName) {
        String s = mName;
        if ((mName == null) || (mName.length () == 0))
            s = defaultName ();
        nameField.getDocument ().removeDocumentListener (this);
        nameField.setText (s);
        nameField.getDocument ().addDocumentListener (this);
        if ((mName == null) || (mName.length () == 0))
            nameField.selectAll ();
    }

    /**
     * Does nothing when no listener is registered.
     */
    private void fireStateChanged() {
        if(listener != null) {
            if (event == null) {
                event = new ChangeEvent(this);
            }
            listener.stateChanged(event);
        }
    }
    
    /**
     * Looks for a "MIDP" subfolder under the templates folder and keeps only the objects that
     * acceptDataObject approves. Returns an empty array when the folder is missing.
     */
    DataObject[] getMIDletTemplates() {
        DataObject[] ret = new DataObject[0];
        DataFolder fo = TopManager.getDefault().getPlaces().folders().templates();
        DataFolder df = MIDPWizardIterator.getFolder(fo, "MIDP");
        if(df != null) {
            ret = MIDPWizardIterator.getDataObjects(df, this);
        }
        return ret;
    }
    
    /**
     * Requires a SourceCookie, a class in the source with the same name as the data object, and a
     * superclass whose getName() equals "MIDlet" exactly. A missing cookie, class or superclass,
     * or any other superclass name, rejects the object.
     */
    public boolean acceptDataObject(DataObject obj) {
        boolean ret = false;
        SourceCookie sc = (SourceCookie)obj.getCookie((sourceCookieClass == null) ? (sourceCookieClass = class$("org.openide.cookies.SourceCookie")):sourceCookieClass);
        if(sc != null) {
            org.openide.src.ClassElement ce = sc.getSource().getClass(Identifier.create(obj.getName()));
            if(ce != null) {
                Identifier superClass = ce.getSuperclass();
                if(superClass != null) {
                    if("MIDlet".equals(superClass.getName()) ==true) {
                        ret = true;
                    }
                }
            }
        }
        return ret;
    }
    static Class sourceCookieClass;

    /**
     * Returns the first character of the AddMIDletPanel bundle string, or '\0' when that string is
     * empty.
     */
    private char getMnemonic(String key) {
        String s = NbBundle.getBundle( ( addMIDletPanelClass == null ) ? ( addMIDletPanelClass = class$("org.netbeans.modules.kjava.wizard.AddMIDletPanel")):addMIDletPanelClass).getString(key);
        if (s != null && s.length() > 0)
            return s.charAt(0);
        else
            return '\0';
    }

    // DocumentListener methods ........................................................

    public void changedUpdate (DocumentEvent e) {
        // Name-field changes are handled later on the event thread, because a Swing document
        // cannot be changed from inside its own listener notification. Clearing the field there
        // refills it with the placeholder. Icon-field changes fire at once.
        if (e.getDocument () == nameField.getDocument ()) {
            SwingUtilities.invokeLater (
                new Runnable () {
                    public void run () {
                        if (nameField.getText ().equals (""))
                            setNewMIDletField ("");
                        fireStateChanged ();
                    }
                }
            );
        } else
            fireStateChanged ();
    }

    /**
     * Insertions and removals are handled the same way as attribute changes.
     */
    public void insertUpdate (DocumentEvent e) {
        changedUpdate (e);
    }

    public void removeUpdate (DocumentEvent e) {
        changedUpdate (e);
    }

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
