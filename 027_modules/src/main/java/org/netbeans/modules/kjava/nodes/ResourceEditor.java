/*
 * Base of the property editors whose value is a name looked up in the repository; subclasses
 * decide how a name is checked and how the field is labelled. The text form is the value itself.
 * The custom editor is a labelled text field: each edit stores the trimmed text as the value and
 * fires PROP_VALUE_VALID with the result of accept, so listeners learn after every keystroke
 * whether the name is found.
 */
package org.netbeans.modules.kjava.nodes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditorSupport;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.openide.explorer.propertysheet.ExPropertyEditor;

/**
 * Editor of a name of something in the repository (an icon, a class, a suite). Its custom editor
 * takes the name and tells its listeners ("propertyValueValid") whether the name is found.
 */
abstract class ResourceEditor extends PropertyEditorSupport {

    /**
     * add, remove and firePropertyChange all use this support instead of the superclass's listener
     * list, so value changes and validity events reach the same listeners.
     */
    private final PropertyChangeSupport support = new PropertyChangeSupport(this);

    /**
     * setValue fires through the overridden firePropertyChange; this works because the support
     * field is initialised before this body runs.
     */
    ResourceEditor(String value) {
        setValue(value);
    }

    /** @return whether the name is found in the repository. */
    abstract boolean accept(String value);

    /** @return the label of the custom editor's field. */
    abstract String getLabel();

    public String getAsText() {
        Object v = getValue();
        return v == null ? "" : v.toString(); // NOI18N
    }

    public void setAsText(String text) {
        setValue(text);
    }

    public boolean supportsCustomEditor() {
        return true;
    }

    public Component getCustomEditor() {
        // The field starts with the text of the current value.
        final JTextField field = new JTextField(getAsText(), 30);
        field.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                // All three kinds of document change lead to the same call, so typing, deleting
                // and pasting each update the value and revalidate it.
                changed(field.getText().trim());
            }

            public void removeUpdate(DocumentEvent e) {
                changed(field.getText().trim());
            }

            public void changedUpdate(DocumentEvent e) {
                changed(field.getText().trim());
            }
        });
        JPanel panel = new JPanel(new BorderLayout(0, 5));
        panel.setBorder(new EmptyBorder(12, 12, 0, 11));
        JLabel label = new JLabel(getLabel());
        label.setLabelFor(field);
        panel.add(label, BorderLayout.NORTH);
        panel.add(field, BorderLayout.CENTER);
        return panel;
    }

    private void changed(String text) {
        // The value is stored even when accept rejects it; only the event tells whether it is
        // valid.
        setValue(text);
        support.firePropertyChange(ExPropertyEditor.PROP_VALUE_VALID, null, Boolean.valueOf(accept(text)));
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }

    public void firePropertyChange() {
        // Null name and values tell listeners only that something changed; setValue calls this, so
        // every value change arrives as such an event.
        support.firePropertyChange(null, null, null);
    }
}
