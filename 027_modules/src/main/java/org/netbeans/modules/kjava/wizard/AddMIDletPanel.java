/*
 * Wizard step that lets the user either create a new MIDlet class from a template or pick an
 * existing class as the MIDlet. readSettings copies the TemplateWizard properties into the fields
 * and radio buttons, and storeSettings writes them back under the same property keys. Edits to the
 * class fields, radio clicks and the browse dialog all end in fireStateChanged, which notifies the
 * single registered ChangeListener so the wizard can ask isValid again. isValid needs the wizard
 * reference that readSettings stores, and it writes its verdict to the status line as a side
 * effect. The template combo is filled once, at construction, from the MIDP templates folder,
 * using this panel's acceptDataObject as the filter.
 */
package org.netbeans.modules.kjava.wizard;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.StringTokenizer;

import javax.swing.ComboBoxModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.netbeans.modules.kjava.Support;
import org.netbeans.modules.kjava.nodes.MIDletClassEditor;
import org.netbeans.modules.kjava.utils.MIDPUtil;
import org.openide.DialogDescriptor;
import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.WizardDescriptor;
import org.openide.cookies.SourceCookie;
import org.openide.loaders.DataFilter;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.TemplateWizard;
import org.openide.src.ClassElement;
import org.openide.src.Element;
import org.openide.src.Identifier;
import org.openide.src.MemberElement;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.Utilities;

/**
 * Besides being the wizard step, the panel is the DataFilter that chooses template objects and the
 * DocumentListener on both class-name fields.
 */
public class AddMIDletPanel extends javax.swing.JPanel implements WizardDescriptor.Panel, WizardDescriptor.FinishPanel, DataFilter, DocumentListener {

    /**
     * Only one listener is held at a time; addChangeListener rejects a second one until
     * removeChangeListener clears this.
     */
    private ChangeListener listener;
    /**
     * Created on the first fire and reused for every later notification.
     */
    private ChangeEvent event;
    /**
     * Stays null until readSettings or storeSettings runs; while it is null, isValid rejects any
     * new class name other than the default name.
     */
    private transient TemplateWizard wizard;
    private javax.swing.JLabel titleLabel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox templateCombo;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel templateLabel;
    private javax.swing.JLabel descriptionLabel;
    private javax.swing.JLabel classLabel2;
    /**
     * Shows the description page of the selected template.
     */
    private org.openide.awt.HtmlBrowser htmlBrowser2;
    private javax.swing.JLabel classLabel1;
    private javax.swing.JTextField classField2;
    private javax.swing.JTextField classField1;
    private javax.swing.JRadioButton newRadioButton;
    private javax.swing.JLabel statusLine;
    private javax.swing.JRadioButton existingRadioButton;

    /**
     * Each mnemonic is the first character of its bundle string, so the bundle entries must be
     * non-empty.
     */
    public AddMIDletPanel() {
        initComponents();
        initAccessibility();
        classLabel1.setDisplayedMnemonic(NbBundle.getBundle(AddMIDletPanel.class).getString("LAB_ClassNameMnemonic").charAt(0));   //NOI18N
        templateLabel.setDisplayedMnemonic(NbBundle.getBundle(AddMIDletPanel.class).getString("LAB_SelectTemplateMnemonic").charAt(0));   //NOI18N
        descriptionLabel.setDisplayedMnemonic(NbBundle.getBundle(AddMIDletPanel.class).getString("LAB_TemplateDescriptionMnemonic").charAt(0));   //NOI18N
        classLabel2.setDisplayedMnemonic(NbBundle.getBundle(AddMIDletPanel.class).getString("LAB_ExistingClassNameMnemonic").charAt(0));   //NOI18N
        newRadioButton.setMnemonic(NbBundle.getBundle(AddMIDletPanel.class).getString("LAB_CreateNewMnemonic").charAt(0));   //NOI18N
        existingRadioButton.setMnemonic(NbBundle.getBundle(AddMIDletPanel.class).getString("LAB_UseExistingMnemonic").charAt(0));   //NOI18N
        jButton2.setMnemonic(NbBundle.getBundle(AddMIDletPanel.class).getString("LAB_BrowseMIDletPanelMnemonic").charAt(0));
    }

    /**
     * Grid rows run top to bottom: 0 title, 1 "create new" radio, 2 new class name, 3 template
     * combo, 4 description label, 5 description browser, 6 "use existing" radio, 7 existing class
     * name and browse button, 8 status panel.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.util.ResourceBundle bundle = NbBundle.getBundle(AddMIDletPanel.class);
        java.awt.GridBagConstraints gridBagConstraints1;

        buttonGroup1 = new javax.swing.ButtonGroup();
        titleLabel = new javax.swing.JLabel();
        classLabel1 = new javax.swing.JLabel();
        templateLabel = new javax.swing.JLabel();
        descriptionLabel = new javax.swing.JLabel();
        classLabel2 = new javax.swing.JLabel();
        classField1 = new javax.swing.JTextField();
        classField2 = new javax.swing.JTextField();
        newRadioButton = new javax.swing.JRadioButton();
        existingRadioButton = new javax.swing.JRadioButton();
        jButton2 = new javax.swing.JButton();
        htmlBrowser2 = new org.openide.awt.HtmlBrowser();
        templateCombo = new javax.swing.JComboBox();
        jPanel1 = new javax.swing.JPanel();
        statusLine = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        setPreferredSize(new java.awt.Dimension(560, 350));
        titleLabel.setText(bundle.getString("LAB_AddMIDletPanelTitle")); // NOI18N
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(0, 12, 0, 0);
        add(titleLabel, gridBagConstraints1);

        classLabel1.setText(bundle.getString("LAB_ClassName")); // NOI18N
        classLabel1.setLabelFor(classField1);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(12, 24, 0, 0);
        add(classLabel1, gridBagConstraints1);

        templateLabel.setText(bundle.getString("LAB_SelectTemplate")); // NOI18N
        templateLabel.setLabelFor(templateCombo);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(12, 24, 0, 0);
        add(templateLabel, gridBagConstraints1);

        descriptionLabel.setText(bundle.getString("LAB_TemplateDescription")); // NOI18N
        descriptionLabel.setLabelFor(htmlBrowser2);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(12, 24, 0, 0);
        add(descriptionLabel, gridBagConstraints1);

        classLabel2.setText(bundle.getString("LAB_ClassName")); // NOI18N
        classLabel2.setLabelFor(classField2);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(12, 24, 0, 0);
        add(classLabel2, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(12, 12, 0, 0);
        add(classField1, gridBagConstraints1);

        // The starting states (existing-class field read-only, browse disabled, new radio
        // selected) match what newGroupSelected(true) would set.
        classField2.setEditable(false);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(12, 12, 0, 0);
        add(classField2, gridBagConstraints1);

        newRadioButton.setSelected(true);
        newRadioButton.setText(bundle.getString("LAB_CreateNew")); // NOI18N
        buttonGroup1.add(newRadioButton);
        newRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newRadioButtonActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(12, 12, 0, 0);
        add(newRadioButton, gridBagConstraints1);

        existingRadioButton.setText(bundle.getString("LAB_UseExisting")); // NOI18N
        buttonGroup1.add(existingRadioButton);
        existingRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                existingRadioButtonActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints1.insets = new java.awt.Insets(12, 12, 0, 0);
        add(existingRadioButton, gridBagConstraints1);

        jButton2.setText(bundle.getString("LAB_Browse")); // NOI18N
        jButton2.setEnabled(false);
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.insets = new java.awt.Insets(12, 12, 0, 0);
        add(jButton2, gridBagConstraints1);

        htmlBrowser2.setStatusLineVisible(false);
        htmlBrowser2.setToolbarVisible(false);
        // newGroupSelected enables the browser once the create-new group becomes active.
        htmlBrowser2.setEnabled(false);
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(12, 24, 0, 0);
        add(htmlBrowser2, gridBagConstraints1);

        // The model is built here, during construction, so the template folder is scanned and
        // filtered through acceptDataObject before any wizard settings are read.
        templateCombo.setModel(getTemplateModel());
        templateCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                templateComboActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(12, 12, 0, 0);
        add(templateCombo, gridBagConstraints1);

        jPanel1.setLayout(new java.awt.GridBagLayout());

        statusLine.setForeground(Color.blue);
        // Placeholder text, shown until isValid first writes a message or clears the line.
        statusLine.setText("statusLine");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(12, 12, 12, 12);
        jPanel1.add(statusLine, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        // The status panel spans the rest of the row and column.
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridheight = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        add(jPanel1, gridBagConstraints1);

    }//GEN-END:initComponents

    /**
     * The negated selection is passed, so choosing this radio disables the create-new controls;
     * the fire lets the wizard revalidate under the other rule set.
     */
    private void existingRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_existingRadioButtonActionPerformed
        newGroupSelected(!existingRadioButton.isSelected());
        fireStateChanged();
    }//GEN-LAST:event_existingRadioButtonActionPerformed

    private void newRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_newRadioButtonActionPerformed
        newGroupSelected(newRadioButton.isSelected());
        fireStateChanged();
    }//GEN-LAST:event_newRadioButtonActionPerformed

    private void initAccessibility() {
        getAccessibleContext().setAccessibleDescription(NbBundle.getBundle(AddMIDletPanel.class).getString("ACS_MIDletPanelName"));
        classField1.getAccessibleContext().setAccessibleDescription(NbBundle.getBundle(AddMIDletPanel.class).getString("ACS_ClassNameField"));
        templateCombo.getAccessibleContext().setAccessibleDescription(NbBundle.getBundle(AddMIDletPanel.class).getString("ACS_TemplateName"));
        htmlBrowser2.getAccessibleContext().setAccessibleDescription(NbBundle.getBundle(AddMIDletPanel.class).getString("ACS_TemplateDescription"));
        newRadioButton.getAccessibleContext().setAccessibleDescription(NbBundle.getBundle(AddMIDletPanel.class).getString("ACS_NewMIDletRadio"));
        existingRadioButton.getAccessibleContext().setAccessibleDescription(NbBundle.getBundle(AddMIDletPanel.class).getString("ACS_ExistingMIDletRadio"));
        classField2.getAccessibleContext().setAccessibleDescription(NbBundle.getBundle(AddMIDletPanel.class).getString("ACS_ExistingClassNameField"));
        jButton2.getAccessibleContext().setAccessibleDescription(NbBundle.getBundle(AddMIDletPanel.class).getString("ACS_BrowseExistingClass"));
    }

    /**
     * Switches the two groups into opposite states: exactly one of the new-class controls or the
     * existing-class field plus browse button is usable.
     */
    private void newGroupSelected(boolean isSelected) {
        if (isSelected) {
            classField1.setEditable(true);
            templateCombo.setEnabled(true);
            htmlBrowser2.setEnabled(true);
            classField2.setEditable(false);
            jButton2.setEnabled(false);
        } else {
            classField1.setEditable(false);
            templateCombo.setEnabled(false);
            htmlBrowser2.setEnabled(false);
            classField2.setEditable(true);
            jButton2.setEnabled(true);
        }
    }

    /**
     * The cast relies on the DataObjectListModel installed in initComponents.
     */
    private void templateComboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_templateComboActionPerformed
        updateDescription(((DataObjectListModel) templateCombo.getModel()).getSelectedDataObject());
    }//GEN-LAST:event_templateComboActionPerformed

    /**
     * Opens a modal class picker seeded with the current existing-class text; the dialog's OK is
     * enabled only while the editor reports a valid value. Because the dialog is modal, show
     * blocks until it closes, and the chosen name is copied back only when OK was pressed. That
     * text change reaches changedUpdate through the document listener and triggers revalidation.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        MIDletClassEditor editor = new MIDletClassEditor(classField2.getText());
        final DialogDescriptor dd = new DialogDescriptor(editor.getCustomEditor(),
                NbBundle.getBundle(AddMIDletPanel.class).getString("CTL_MIDletClass"), // NOI18N
                true,
                new Object[]{NotifyDescriptor.OK_OPTION, NotifyDescriptor.CANCEL_OPTION},
                NotifyDescriptor.OK_OPTION,
                DialogDescriptor.DEFAULT_ALIGN,
                new HelpCtx("ffjme.editor_MIDletClassPicker"), // NOI18N
                null);
        editor.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // Only the editor's validity notifications matter here; a null property name means
                // an unspecified change and is ignored.
                if (evt.getPropertyName() == null || !evt.getPropertyName().equals("propertyValueValid")) { // NOI18N
                    return;
                }
                if (evt.getNewValue().equals(Boolean.TRUE)) {
                    dd.setValid(true);
                } else {
                    dd.setValid(false);
                }
            }
        });
        Dialog dialog = TopManager.getDefault().createDialog(dd);
        dialog.show();
        // Compared by identity because the descriptor returns the very option object that was
        // pressed.
        if (dd.getValue() == NotifyDescriptor.OK_OPTION) {
            classField2.setText((String) editor.getValue());
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Return the name of the wizard as it will appear in the steps
     * list (in case you have more than one custom panel in the wizard).
     * @return the name in the steps list
     */
    public String getName() {
        return NbBundle.getMessage(AddMIDletPanel.class, "LAB_AddMIDlet"); // NOI18N
    }

    /**
     * Placeholder class name; isValid accepts it without checks and storeSettings stores it as
     * null.
     */
    private String defaultName() {
        return NbBundle.getMessage(MIDPObjectNamePanel.class, "LAB_DefaultName"); // NOI18N
    }

    private ComboBoxModel getTemplateModel() {
        return new DataObjectListModel(getMIDletTemplates());
    }

    /**
     * When there is no selection or the template has no description URL, the browser keeps the
     * page it showed before.
     */
    private void updateDescription(DataObject dob) {
        URL url = null;
        if (dob != null) {
            url = TemplateWizard.getDescription(dob);
        }
        if (url != null) {
            htmlBrowser2.setURL(url);
        }
    }

    /**
     * Return the help context for this panel.
     * @return help the context help for this step
     */
    public HelpCtx getHelp() {
        return new HelpCtx("ffjme.suiteWizard_AddMIDlet");
    }

    /**
     * Looks for name.ext directly inside the folder's primary file; a null folder counts as no
     * file.
     */
    private boolean isFileExist(DataFolder target, String name, String ext) {
        if (target != null) {
            return ((DataObject) target).getPrimaryFile().getFileObject(name, ext) != null;
        }
        return false;
    }

    /**
     * In create-new mode the name must be the default name, or a dotted identifier with no
     * same-named .java file in the target folder. In existing mode findClass must succeed. With
     * neither radio selected the result is false. Each failing path except the IOException path
     * writes its reason to the status line; success resets the line to a single space.
     */
    public boolean isValid() {
        // Swing asks while the panel is being made, before its fields exist.
        if (newRadioButton == null) {
            return false;
        }

        boolean valid = false;

        if (newRadioButton.isSelected()) {

            String newClass = classField1.getText().trim();
            // Checked before the identifier test, so the placeholder passes even before the wizard
            // reference is set.
            if (newClass.equals(defaultName())) {
                statusLine.setText(" "); // NOI18N
                return true;
            }

            // Example: "HelloMIDlet" when the target folder already contains HelloMIDlet.java
            // gives valid false and the "already exists" message; "Hello World" fails
            // testIdentifier and gets the "not valid identifier" message.
            if (testIdentifier(newClass) && wizard != null) {
                try {
                    valid = !(isFileExist(wizard.getTargetFolder(), newClass, "java")); // NOI18N
                    if (!valid) {
                        statusLine.setText(NbBundle.getMessage(MIDletPropertiesPanel.class, "FMT_ObjectAlreadyExists", newClass));
                    }
                } catch (IOException e) {
                    Support.debugException(e);
                    valid = false;
                }
            } else {
                statusLine.setText(NbBundle.getMessage(MIDletPropertiesPanel.class, "FMT_NotValidIdentifier", newClass));
            }

        } else if (existingRadioButton.isSelected()) {
            // Blank text gets the "select a class" prompt, and any other failing name is echoed
            // back in the "does not exist" message.
            valid = findClass(classField2.getText().trim());
            if (!valid) {
                if (classField2.getText().trim().length() == 0) {
                    statusLine.setText(NbBundle.getMessage(MIDletPropertiesPanel.class, "FMT_SelectClass"));
                } else {
                    statusLine.setText(NbBundle.getMessage(MIDletPropertiesPanel.class, "FMT_SelectedClassNotExists", classField2.getText()));
                }
            }
        }

        if (valid) {
            statusLine.setText(" "); // NOI18N
        }

        return valid;
    }

    /**
     * Blank or whitespace-only input is rejected; otherwise the name is split at dots and every
     * part must be a Java identifier, so "com.foo.Bar" passes and "com.1foo" does not.
     */
    private boolean testIdentifier(String name) {
        if (name.trim().length() == 0) {
            return false;
        }

        StringTokenizer st = new StringTokenizer(name, "."); // NOI18N

        while (st.hasMoreTokens ()) {
            if (!Utilities.isJavaIdentifier(st.nextToken())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Resolves the name to a ClassElement, then finds the DataObject that holds its source and
     * that object's SourceCookie. The result is true as soon as any class element (not an
     * interface) declared at the top of that source is public and not abstract. Any exception
     * thrown along this chain makes the result false.
     */
    private static boolean findClass(String classname) {
        try {
            ClassElement cl = ClassElement.forName(classname);
            SourceCookie sc = ((DataObject) ((Element) cl.getSource()).getCookie(
                    DataObject.class)).getCookie(
                    SourceCookie.class);
            ClassElement[] classes = sc.getSource().getClasses();
            for (int i = 0; i < classes.length; i++) {
                if (classes[i].isClass()) {
                    int modifiers = ((MemberElement) classes[i]).getModifiers();
                    if (Modifier.isPublic(modifiers) && !Modifier.isAbstract(modifiers)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }

    public Component getComponent() {
        return this;
    }

    /**
     * A second registration without an intervening remove throws IllegalStateException.
     */
    public void addChangeListener(ChangeListener l) {
        if (listener != null) {
            throw new IllegalStateException();
        }
        listener = l;
    }

    /**
     * Clears the listener whatever argument is passed.
     */
    public void removeChangeListener(ChangeListener l) {
        listener = null;
    }

    /**
     * Without a registered listener the change is dropped; there is no queue, so later listeners
     * see only later changes.
     */
    private void fireStateChanged() {
        if (listener != null) {
            if (event == null) {
                event = new ChangeEvent(this);
            }
            listener.stateChanged(event);
        }
    }

    /**
     * Takes the "MIDP" subfolder of the templates folder and filters its objects through
     * acceptDataObject; a missing folder gives an empty array, leaving the combo empty.
     */
    DataObject[] getMIDletTemplates() {
        DataFolder templatesFolder = MIDPWizardIterator.getFolder(
                (TopManager.getDefault().getPlaces().folders().templates()), "MIDP"); // NOI18N
        if (templatesFolder != null) {
            return MIDPWizardIterator.getDataObjects(templatesFolder, this);
        } else {
            return new DataObject[0];
        }
    }

    /**
     * Accepts only objects with source, whose class named like the object passes
     * MIDPUtil.testMIDletSuperclass; objects without a SourceCookie are rejected.
     */
    public boolean acceptDataObject(DataObject obj) {
        SourceCookie sc = obj.getCookie(SourceCookie.class);
        if (sc != null) {
            return MIDPUtil.testMIDletSuperclass(sc.getSource().getClass(Identifier.create(obj.getName())));
        }
        return false;
    }

    /**
     * Returns the first character of the bundle string, or '\0' when the string is null or empty.
     */
    private char getMnemonic(String key) {
        String mnemonicSrt = NbBundle.getBundle(AddMIDletPanel.class).getString(key);
        if (mnemonicSrt != null && mnemonicSrt.length() > 0) {
            return mnemonicSrt.charAt(0);
        }
        return '\0';
    }

    /**
     * A null or empty name is replaced by the default name, which is then fully selected so the
     * user's first keystroke overwrites it.
     */
    private void setNewClassField(String newClass) {
        String newClassField = newClass;
        if (newClass == null || newClass.length() == 0) {
            newClassField = defaultName();
        }
        // The listener is detached while the text is set, so this programmatic change does not
        // call changedUpdate again and queue another refill. Re-adding it is also the only place
        // where classField1 gets this panel as its document listener, so readSettings fills the
        // field through here.
        classField1.getDocument().removeDocumentListener(this);
        classField1.setText(newClassField);
        classField1.getDocument().addDocumentListener(this);

        if (newClass == null || newClass.length() == 0) {
            classField1.selectAll();
        }
    }

    /**
     * Edits to classField1 are handled later with invokeLater, because Swing does not allow a
     * document to be changed from inside its own notification, and setNewClassField may change it.
     * An emptied field is refilled with the default name before the fire. Other documents, in
     * practice classField2, fire at once.
     */
    public void changedUpdate(DocumentEvent e) {
        if (e.getDocument() == classField1.getDocument()) {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {

                    if (classField1.getText().equals("")) {
                        setNewClassField("");
                    }
                    fireStateChanged();
                }
            });
        } else {
            fireStateChanged();
        }
    }

    /**
     * Insertions are handled exactly like attribute changes.
     */
    public void insertUpdate(DocumentEvent e) {
        changedUpdate(e);
    }

    /**
     * Removals follow the same path, which is how clearing classField1 gets it refilled.
     */
    public void removeUpdate(DocumentEvent e) {
        changedUpdate(e);
    }

    /**
     * Order of precedence for the new class name: the stored MIDletNewClass, else the target name
     * plus "MIDlet" (target "Game" gives "GameMIDlet"), else the default name set later on the
     * event queue. The template selection and its description are restored first; the radio choice
     * follows MIDletCreate.
     */
    public void readSettings(Object settings) {
        wizard = (TemplateWizard) settings;
        DataObjectListModel model = (DataObjectListModel) templateCombo.getModel();
        model.setSelectedDataObject((DataObject) wizard.getProperty("MIDletTemplate")); // NOI18N

        updateDescription(model.getSelectedDataObject());

        final String newClass = (String) wizard.getProperty("MIDletNewClass"); // NOI18N
        if (newClass == null) {

            String targetName = wizard.getTargetName();
            if (targetName != null && targetName.trim().length() != 0) {
                setNewClassField(targetName + "MIDlet"); // NOI18N
            } else {
                // newClass is null in this branch, so the deferred call puts in the default name,
                // and the fire makes the wizard revalidate once it is there.
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        setNewClassField(newClass);
                        fireStateChanged();
                    }
                });
            }
        } else {
            setNewClassField(newClass);
        }

        String oldClass = (String) wizard.getProperty("MIDletClass"); // NOI18N
        if (oldClass == null) {
            oldClass = ""; // NOI18N
        }
        // Detached so restoring the saved text does not fire a change; it is re-attached at the
        // end, and the first call to this method is where classField2 gains the listener.
        classField2.getDocument().removeDocumentListener(this);
        classField2.setText(oldClass);

        Boolean create = (Boolean) wizard.getProperty("MIDletCreate"); // NOI18N
        // A missing MIDletCreate property means create-new, matching the panel's default radio
        // choice.
        if (create == null || create.booleanValue()) {
            newRadioButton.setSelected(true);
        } else {
            existingRadioButton.setSelected(true);
        }
        // Re-applied explicitly because setSelected does not run the radio action listeners that
        // normally call it.
        newGroupSelected(newRadioButton.isSelected());

        classField2.getDocument().addDocumentListener(this);
    }

    /**
     * Writes every key that readSettings reads, whichever mode is active, so switching radios and
     * coming back keeps both entries.
     */
    public void storeSettings(Object settings) {
        wizard = (TemplateWizard) settings;
        DataObjectListModel model = (DataObjectListModel) templateCombo.getModel();

        String newClass = classField1.getText();
        // Storing null instead of the placeholder makes the next readSettings derive the name from
        // the target name again.
        if (newClass.equals(defaultName())) {
            newClass = null; // do not store default class name
        }
        wizard.putProperty("MIDletNewClass", newClass); // NOI18N
        // The existing-class name is stored trimmed, matching how isValid checked it; the new
        // class name above is stored as typed.
        wizard.putProperty("MIDletClass", classField2.getText().trim()); // NOI18N

        wizard.putProperty("MIDletTemplate", model.getSelectedDataObject()); // NOI18N
        if (newRadioButton.isSelected()) {
            wizard.putProperty("MIDletCreate", Boolean.TRUE); // NOI18N
        } else {
            wizard.putProperty("MIDletCreate", Boolean.FALSE); // NOI18N
        }
    }

}
