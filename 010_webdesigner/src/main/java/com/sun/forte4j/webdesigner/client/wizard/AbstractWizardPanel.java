/*
 * Base for the client wizard's panels: a subclass calls addRow in its constructor to build a
 * two-column form, one row per call, and every text field added this way reports each edit as a
 * change event so the wizard can ask isValid again. Listeners sit in a list guarded by its own
 * lock and are copied before being told. getComponent names the panel after the wizard's current
 * step, and findFolder maps a dotted package name to its folder.
 */
package com.sun.forte4j.webdesigner.client.wizard;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import org.openide.WizardDescriptor;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.util.HelpCtx;

/**
 * A panel of the client wizard: a form of labelled fields that tells its listeners when a field
 * changes.
 */
abstract class AbstractWizardPanel implements WizardDescriptor.Panel {

    protected final CreateWebServiceClientWizardHelper helper;
    private final JPanel component = new JPanel(new GridBagLayout());
    private final List listeners = new ArrayList();
    private int rows;

    AbstractWizardPanel(CreateWebServiceClientWizardHelper helper) {
        this.helper = helper;
    }

    public Component getComponent() {
        // Set on every call rather than once, so the name follows whichever step the wizard is
        // showing now.
        component.setName(helper.getWizard().getCurrentStepName());
        return component;
    }

    public HelpCtx getHelp() {
        return HelpCtx.DEFAULT_HELP;
    }

    /** Adds a row to the form: the label (or none) and the field, named as given. */
    protected void addRow(String label, JComponent field, String name) {
        field.setName(name);
        GridBagConstraints c = new GridBagConstraints();
        // Each call takes the next grid row, so rows appear in the order the subclass adds them.
        c.gridy = rows++;
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.WEST;
        if (label != null) {
            component.add(new JLabel(label), c);
        }
        // The field always goes in column 1, even with no label, so fields line up; only the field
        // stretches sideways.
        c.gridx = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        component.add(field, c);
        // Other components such as check boxes and radio buttons get no listener here, so they
        // report changes only if the subclass calls fireChange itself.
        if (field instanceof JTextComponent) {
            ((JTextComponent) field).getDocument().addDocumentListener(new DocumentListener() {
                public void insertUpdate(DocumentEvent e) {
                    fireChange();
                }
                public void removeUpdate(DocumentEvent e) {
                    fireChange();
                }
                public void changedUpdate(DocumentEvent e) {
                    fireChange();
                }
            });
        }
    }

    public void addChangeListener(ChangeListener l) {
        synchronized (listeners) {
            listeners.add(l);
        }
    }

    public void removeChangeListener(ChangeListener l) {
        synchronized (listeners) {
            listeners.remove(l);
        }
    }

    protected void fireChange() {
        List copy;
        synchronized (listeners) {
            // Listeners are told from a copy, outside the lock, so one may add or remove listeners
            // while being told.
            copy = new ArrayList(listeners);
        }
        ChangeEvent e = new ChangeEvent(this);
        for (Iterator it = copy.iterator(); it.hasNext(); ) {
            ((ChangeListener) it.next()).stateChanged(e);
        }
    }

    /** The folder of the package (a.b.c), or null if no mounted file system has it. */
    static DataFolder findFolder(String packageName) {
        // For example " a.b.c " becomes "a/b/c"; a resource that is missing or is a plain file
        // gives null.
        FileObject fo = Repository.getDefault().findResource(packageName.trim().replace('.', '/'));
        return fo != null && fo.isFolder() ? DataFolder.findFolder(fo) : null;
    }
}
