/*
 * Wizard step asking for the name and package of the new object. readSettings fills both fields
 * from the template wizard and remembers the file system of its target folder; storeSettings
 * writes back the trimmed name and, if the package names an existing folder, makes that folder the
 * target. Every edit of either field notifies the one registered change listener, so the wizard
 * asks isValid again; the step is valid only when a name is given and the package resolves to a
 * folder.
 */
package org.netbeans.modules.kjava.wizard;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.openide.WizardDescriptor;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.TemplateWizard;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * First panel of the MIDP wizards: the name of the new suite or MIDlet (client property "suite"
 * tells which) and the package it goes to.
 */
public class MIDPObjectNamePanel extends JPanel implements WizardDescriptor.Panel, DocumentListener {

    private final JTextField nameField = new JTextField(25);
    private final JTextField packageField = new JTextField(25);
    private final JLabel nameLabel = new JLabel();
    /**
     * Only one listener is kept; a second add replaces the first.
     */
    private ChangeListener listener;
    /** The file system of the wizard's target folder, where the package is looked for. */
    private FileSystem fileSystem;

    public MIDPObjectNamePanel() {
        setLayout(new GridBagLayout());
        JLabel packageLabel = new JLabel(NbBundle.getMessage(MIDPObjectNamePanel.class, "LAB_Package"));
        packageLabel.setLabelFor(packageField);
        nameLabel.setLabelFor(nameField);
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(12, 12, 0, 11);
        add(nameLabel, c);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.gridwidth = GridBagConstraints.REMAINDER;
        add(nameField, c);
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        c.gridwidth = 1;
        add(packageLabel, c);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        add(packageField, c);
        nameField.getDocument().addDocumentListener(this);
        packageField.getDocument().addDocumentListener(this);
    }

    private boolean isSuite() {
        // The flag is set from outside as a client property; when it is absent or not TRUE, the
        // panel speaks of a MIDlet.
        return Boolean.TRUE.equals(getClientProperty("suite")); // NOI18N
    }

    public String getName() {
        return NbBundle.getMessage(MIDPObjectNamePanel.class, isSuite() ? "LAB_SuiteNamePanel" : "LAB_MIDletNamePanel");
    }

    public Component getComponent() {
        return this;
    }

    public HelpCtx getHelp() {
        return new HelpCtx(MIDPObjectNamePanel.class);
    }

    public void readSettings(Object settings) {
        TemplateWizard wiz = (TemplateWizard) settings;
        // The label is chosen here rather than in the constructor because the suite flag can only
        // be set after the panel exists.
        nameLabel.setText(NbBundle.getMessage(MIDPObjectNamePanel.class, isSuite() ? "LAB_SuiteName" : "LAB_MIDletName"));
        String name = wiz.getTargetName();
        // With no target name yet, the template's name is offered.
        nameField.setText(name != null ? name : wiz.getTemplate().getName());
        try {
            FileObject folder = wiz.getTargetFolder().getPrimaryFile();
            fileSystem = folder.getFileSystem();
            packageField.setText(folder.getPackageName('.'));
        } catch (IOException e) {
            // If the target folder cannot be read, the package is left empty and fileSystem keeps
            // its previous value.
            packageField.setText(""); // NOI18N
        }
    }

    public void storeSettings(Object settings) {
        TemplateWizard wiz = (TemplateWizard) settings;
        wiz.setTargetName(nameField.getText().trim());
        DataFolder folder = getFolder();
        if (folder != null)
            wiz.setTargetFolder(folder);
    }

    /** @return the folder of the package in the target's file system, or null if it has none. */
    private DataFolder getFolder() {
        // Package "games.levels" becomes the path "games/levels"; an empty package gives the empty
        // path.
        String path = packageField.getText().trim().replace('.', '/');
        // Before readSettings has found a file system, the path is looked up across the whole
        // repository.
        FileObject fo = fileSystem != null ? fileSystem.findResource(path) : Repository.getDefault().findResource(path);
        // A path that names a plain file does not count as a package.
        return fo != null && fo.isFolder() ? DataFolder.findFolder(fo) : null;
    }

    public boolean isValid() {
        // Swing asks before the fields exist, while the panel is being made.
        return nameField != null && nameField.getText().trim().length() > 0 && getFolder() != null;
    }

    public void addChangeListener(ChangeListener l) {
        listener = l;
    }

    public void removeChangeListener(ChangeListener l) {
        listener = null;
    }

    private void changed() {
        // Document events that come before a listener is added are dropped.
        if (listener != null)
            listener.stateChanged(new ChangeEvent(this));
    }

    /**
     * Insert, remove and attribute changes all lead to the same notice, so any edit of either
     * field revalidates the step.
     */
    public void insertUpdate(DocumentEvent e) {
        changed();
    }

    public void removeUpdate(DocumentEvent e) {
        changed();
    }

    public void changedUpdate(DocumentEvent e) {
        changed();
    }
}
