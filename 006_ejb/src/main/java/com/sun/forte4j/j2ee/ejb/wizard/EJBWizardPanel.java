/*
 * Builds a two-column form with one row per addField call and listens to each field's document.
 * Each insert, removal or attribute change fires a ChangeEvent to the listeners the wizard
 * registered, so the wizard asks isValid again after every keystroke. Subclasses supply
 * readSettings, storeSettings and isValid.
 */
package com.sun.forte4j.j2ee.ejb.wizard;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * A panel of the EJB wizards: a form of labelled text fields whose edits tell the wizard to check
 * the panel's validity again.
 */
abstract class EJBWizardPanel implements WizardDescriptor.Panel, DocumentListener {
    protected final CreateEJBWizardState state;
    /**
     * Subclasses call addField from their own field initializers, which run after this class's
     * initializers. The form therefore already exists, and rows appear in the order the subclass
     * declares its fields.
     */
    private final JPanel form = new JPanel(new GridBagLayout());
    private final List listeners = new ArrayList();

    EJBWizardPanel(CreateEJBWizardState state) {
        this.state = state;
    }

    /** Adds a row with the label of the key and the field. */
    protected JTextField addField(String labelKey, boolean editable) {
        // The 20 columns only set the preferred width; the field still stretches with the row.
        JTextField field = new JTextField(20);
        field.setEditable(editable);
        // Setting the text programmatically, as readSettings does, fires a change event just like
        // typing.
        field.getDocument().addDocumentListener(this);
        JLabel label = new JLabel(NbBundle.getMessage(WizardUtils.class, labelKey));
        label.setLabelFor(field);
        GridBagConstraints c = new GridBagConstraints();
        // Column 0 holds the label, anchored left, with 12 pixels of space below and to its right.
        c.gridx = 0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(0, 0, 12, 12);
        form.add(label, c);
        c.gridx = 1;
        // Column 1 takes all extra width, so the fields grow with the dialog while the labels keep
        // their size.
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(0, 0, 12, 0);
        form.add(field, c);
        return field;
    }

    public Component getComponent() {
        return form;
    }

    public HelpCtx getHelp() {
        return new HelpCtx(getClass());
    }

    public void addChangeListener(ChangeListener l) {
        listeners.add(l);
    }

    public void removeChangeListener(ChangeListener l) {
        listeners.remove(l);
    }

    public void insertUpdate(DocumentEvent e) {
        fireChange();
    }

    public void removeUpdate(DocumentEvent e) {
        fireChange();
    }

    public void changedUpdate(DocumentEvent e) {
        fireChange();
    }

    private void fireChange() {
        ChangeEvent ev = new ChangeEvent(this);
        // Iterating over a copy lets a listener add or remove listeners from inside stateChanged
        // without disturbing this loop.
        for (Iterator it = new ArrayList(listeners).iterator(); it.hasNext(); )
            ((ChangeListener) it.next()).stateChanged(ev);
    }
}
