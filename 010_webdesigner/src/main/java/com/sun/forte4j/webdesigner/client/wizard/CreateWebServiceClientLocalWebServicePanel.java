package com.sun.forte4j.webdesigner.client.wizard;

import com.sun.forte4j.j2ee.lib.ui.UtilityMethods;
import com.sun.forte4j.webdesigner.xmlservice.XMLServiceDataNode;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.Repository;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

/**
 * The panel of the client wizard on which the user names the local web service (its package and
 * name) and says whether the client becomes its test client; a web service selected in the
 * explorer is taken first.
 */
public class CreateWebServiceClientLocalWebServicePanel extends AbstractWizardPanel {

    private final JTextField packageName = new JTextField(30);
    private final JTextField name = new JTextField(30);
    private final JCheckBox testClient = new JCheckBox(NbBundle.getMessage(CreateWebServiceClientPanel.class, "LBL_MakeDefaultTestClient"));

    public CreateWebServiceClientLocalWebServicePanel(CreateWebServiceClientWizardHelper helper) {
        super(helper);
        addRow(NbBundle.getMessage(CreateWebServiceClientPanel.class, "LBL_Package"), packageName, "servicePackage"); // NOI18N
        addRow(NbBundle.getMessage(CreateWebServiceClientPanel.class, "LBL_ServiceName"), name, "serviceName"); // NOI18N
        addRow(null, testClient, "testClient"); // NOI18N
    }

    public void readSettings(Object settings) {
        if (name.getText().length() > 0) {
            return;
        }
        Node[] selected = UtilityMethods.getSelectedNodes();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i] instanceof XMLServiceDataNode) {
                FileObject fo = ((XMLServiceDataNode) selected[i]).getDataObject().getPrimaryFile();
                packageName.setText(fo.getParent().getPackageName('.'));
                name.setText(fo.getName());
                return;
            }
        }
    }

    public void storeSettings(Object settings) {
        helper.setLocalWebService(packageName.getText().trim(), name.getText().trim());
        helper.setMakeDefaultTestClient(testClient.isSelected());
    }

    /** The web service must exist. */
    public boolean isValid() {
        return Repository.getDefault().find(packageName.getText().trim(), name.getText().trim(), "xms") != null; // NOI18N
    }
}
