/*
 * Adds four rows below BasePanel's name row, in the order return type, parameters, exceptions,
 * oneway; each text getter returns its field's content trimmed, so blank input comes back empty.
 */
package org.netbeans.modules.openoffice.wizard.panels.idl;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

/** A new operation of an interface: name, return type, parameters, exceptions and oneway. */
public class OperationPanel extends BasePanel {

    /**
     * Starts as void, so an operation whose return type is left untouched returns void.
     */
    private final JTextField returnType = new JTextField("void", 24);
    private final JTextField parameters = new JTextField(24);
    private final JTextField exceptions = new JTextField(24);
    private final JCheckBox oneway = new JCheckBox();

    public OperationPanel() {
        addRow("LBL_ReturnType", returnType);
        addRow("LBL_Parameters", parameters);
        addRow("LBL_Exceptions", exceptions);
        addRow("LBL_Oneway", oneway);
    }

    public String getReturnType() {
        return returnType.getText().trim();
    }

    public String getParameters() {
        return parameters.getText().trim();
    }

    public String getExceptions() {
        return exceptions.getText().trim();
    }

    public boolean isOneway() {
        return oneway.isSelected();
    }
}
