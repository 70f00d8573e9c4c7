/*
 * Collects the package and name of a local WSDL file: readSettings fills the fields from the first
 * selected explorer node whose primary file has the WSDL extension, storeSettings passes the
 * trimmed values to the helper, and isValid lets the user go on only when that file is found.
 */
package com.sun.forte4j.webdesigner.client.wizard;

import com.sun.forte4j.j2ee.lib.ui.UtilityMethods;
import com.sun.forte4j.webdesigner.client.Util;

import javax.swing.JTextField;

import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

/**
 * The panel of the client wizard on which the user names the local WSDL file (its package and
 * name); a WSDL file selected in the explorer is taken first.
 */
public class CreateWebServiceClientLocalWSDLFilePanel extends AbstractWizardPanel {

    private final JTextField packageName = new JTextField(30);
    private final JTextField name = new JTextField(30);

    public CreateWebServiceClientLocalWSDLFilePanel(CreateWebServiceClientWizardHelper helper) {
        super(helper);
        addRow(NbBundle.getMessage(CreateWebServiceClientPanel.class, "LBL_Package"), packageName, "wsdlPackage"); // NOI18N
        addRow(NbBundle.getMessage(CreateWebServiceClientPanel.class, "LBL_WsdlName"), name, "wsdlName"); // NOI18N
    }

    public void readSettings(Object settings) {
        // Once a name is present the fields are left alone, so coming back to this panel keeps
        // what the user typed.
        if (name.getText().length() > 0) {
            return;
        }
        Node[] selected = UtilityMethods.getSelectedNodes();
        for (int i = 0; i < selected.length; i++) {
            DataObject dobj = selected[i].getCookie(DataObject.class);
            // Nodes with no DataObject are skipped, and the first match ends the search.
            if (dobj != null && Util.WSDL_EXTENSION.equals(dobj.getPrimaryFile().getExt())) {
                // The package is the parent folder's path with dots, so a file in folder a/b gives
                // "a.b".
                packageName.setText(dobj.getPrimaryFile().getParent().getPackageName('.'));
                name.setText(dobj.getPrimaryFile().getName());
                return;
            }
        }
    }

    public void storeSettings(Object settings) {
        helper.setLocalWSDLFile(packageName.getText().trim(), name.getText().trim());
    }

    /** The WSDL file must exist. */
    public boolean isValid() {
        // Trimmed the same way storeSettings trims, so the file checked is the one stored.
        return Repository.getDefault().find(packageName.getText().trim(), name.getText().trim(), Util.WSDL_EXTENSION) != null;
    }
}
