package com.sun.forte4j.webdesigner.xmlservice.wizard;

import javax.swing.JTextField;

import org.openide.loaders.DataFolder;
import org.openide.util.NbBundle;

/**
 * The panel of the web service wizard on which the user names the session EJB made for the WSDL
 * and its package (by default the service's name with EJB, in the service's package).
 */
public class CreateXMLServiceSpecifyNewEjb extends AbstractWizardPanel {

    private final JTextField name = new JTextField(30);
    private final JTextField packageName = new JTextField(30);

    public CreateXMLServiceSpecifyNewEjb() {
        addRow(NbBundle.getMessage(CreateXMLServicePanel.class, "LBL_EjbName"), name, "ejbName"); // NOI18N
        addRow(NbBundle.getMessage(CreateXMLServicePanel.class, "LBL_Package"), packageName, "ejbPackage"); // NOI18N
    }

    /** At the start of a run (no EJB stored yet) takes the default name and package. */
    public void readSettings(Object settings) {
        DataFolder folder = helper.getDefaultedNewEjbFolder();
        if (helper.getNewEjbName() == null) {
            name.setText(helper.getDefaultedNewEjbName());
            packageName.setText(folder == null ? "" : folder.getPrimaryFile().getPackageName('.'));
        }
    }

    public void storeSettings(Object settings) {
        helper.setNewEjbName(name.getText().trim());
        helper.setNewEjbFolder(findFolder(packageName.getText()));
    }

    public boolean isValid() {
        return name.getText().trim().length() > 0 && findFolder(packageName.getText()) != null;
    }
}
