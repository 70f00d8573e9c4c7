package org.netbeans.modules.openoffice.wizard.panels.idl;

import javax.swing.JTextField;

/** Edits a typed name (a struct member): its name and type. */
public class AliasPanel extends BasePanel {

    private final JTextField type = new JTextField(24);

    public AliasPanel() {
        addRow("LBL_Type", type);
    }

    public void setType(String s) {
        type.setText(s);
    }

    public String getType() {
        return type.getText().trim();
    }
}
