/*
 * Adds a row for the base interfaces below BasePanel's name row; getBase returns what was typed
 * with surrounding whitespace trimmed.
 */
package org.netbeans.modules.openoffice.wizard.panels.idl;

import javax.swing.JTextField;

/** Edits an interface: its name and base interfaces. */
public class InterfacePanel extends BasePanel {

    private final JTextField base = new JTextField(24);

    public InterfacePanel() {
        addRow("LBL_BaseInterfaces", base);
    }

    public void setBase(String s) {
        base.setText(s);
    }

    public String getBase() {
        return base.getText().trim();
    }
}
