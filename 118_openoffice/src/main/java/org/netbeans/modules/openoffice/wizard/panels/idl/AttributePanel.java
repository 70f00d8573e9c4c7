package org.netbeans.modules.openoffice.wizard.panels.idl;

import javax.swing.JCheckBox;

/** A new attribute of an interface: name, type and whether it is read only. */
public class AttributePanel extends AliasPanel {

    private final JCheckBox readonly = new JCheckBox();

    public AttributePanel() {
        addRow("LBL_ReadOnly", readonly);
    }

    public boolean isReadOnly() {
        return readonly.isSelected();
    }
}
