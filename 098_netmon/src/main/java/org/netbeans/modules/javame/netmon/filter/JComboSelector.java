package org.netbeans.modules.javame.netmon.filter;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A combo of check boxes (TCheckBox items) that chooses several items; it shows the names of the
 * checked ones, or its text when none is. ComboSelectorUI draws it.
 */
public class JComboSelector extends JComboBox {

    private final String text;

    public JComboSelector(String text) {
        super(new UniqueComboBoxModel());
        this.text = text;
        setRenderer(new CheckBoxRenderer());
    }

    @Override
    public String getUIClassID() {
        return "ComboSelectorUI"; // NOI18N
    }

    /** The checked items' names, comma separated, or the selector's text. */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < getModel().getSize(); i++) {
            JCheckBox cb = (JCheckBox) getModel().getElementAt(i);
            if (cb.isSelected()) {
                sb.append(sb.length() > 0 ? ", " : "").append(cb.getText()); // NOI18N
            }
        }
        return sb.length() > 0 ? sb.toString() : text;
    }

    /** Forgets the toggles made so far. */
    public void reset() {
        for (int i = 0; i < getModel().getSize(); i++) {
            Object o = getModel().getElementAt(i);
            if (o instanceof TCheckBox) {
                ((TCheckBox) o).setChanged(false);
            }
        }
    }

    /** Some item was toggled since reset (an odd number of times). */
    public boolean hasChanged() {
        for (int i = 0; i < getModel().getSize(); i++) {
            Object o = getModel().getElementAt(i);
            if (o instanceof TCheckBox && ((TCheckBox) o).isChanged()) {
                return true;
            }
        }
        return false;
    }

    /** Shows the check box items themselves. */
    public static class CheckBoxRenderer implements ListCellRenderer {

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            JCheckBox cb = (JCheckBox) value;
            if (cb == null) {
                return new JCheckBox();
            }
            cb.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
            cb.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
            return cb;
        }
    }
}
