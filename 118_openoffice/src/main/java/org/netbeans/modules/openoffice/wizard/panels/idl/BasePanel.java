package org.netbeans.modules.openoffice.wizard.panels.idl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The panel that edits an entry of the IDL tree: its name (what getName and setName give), and the
 * fields the subclasses add below it.
 */
public class BasePanel extends JPanel {

    private final JTextField nameField = new JTextField(24);
    private int rows;

    public BasePanel() {
        setLayout(new GridBagLayout());
        addRow("LBL_Name", nameField);
    }

    /** Adds a labelled field; the label text is the key's in this package's bundle. */
    protected final void addRow(String labelKey, JComponent field) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = rows++;
        c.insets = new Insets(6, 6, 0, 6);
        c.anchor = GridBagConstraints.WEST;
        add(new JLabel(ResourceBundle.getBundle("org/netbeans/modules/openoffice/wizard/panels/idl/Bundle").getString(labelKey)), c);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        add(field, c);
    }

    public void setName(String name) {
        if (nameField == null) {
            super.setName(name);
        } else {
            nameField.setText(name);
        }
    }

    public String getName() {
        return nameField == null ? super.getName() : nameField.getText().trim();
    }
}
