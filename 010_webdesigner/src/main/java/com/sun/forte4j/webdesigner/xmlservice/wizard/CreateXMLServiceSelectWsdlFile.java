package com.sun.forte4j.webdesigner.xmlservice.wizard;

import com.sun.forte4j.j2ee.lib.ui.UtilityMethods;
import com.sun.forte4j.j2ee.wsdl.WSDLDataObject;

import javax.swing.JTextField;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;
import org.openide.nodes.Node;
import org.openide.util.NbBundle;

/**
 * The panel of the web service wizard on which the user names the WSDL file (its package and
 * name) the service is made from; a WSDL file selected in the explorer is taken first.
 */
public class CreateXMLServiceSelectWsdlFile extends AbstractWizardPanel {

    private final JTextField packageName = new JTextField(30);
    private final JTextField name = new JTextField(30);

    public CreateXMLServiceSelectWsdlFile() {
        addRow(NbBundle.getMessage(CreateXMLServicePanel.class, "LBL_Package"), packageName, "wsdlPackage"); // NOI18N
        addRow(NbBundle.getMessage(CreateXMLServicePanel.class, "LBL_WsdlName"), name, "wsdlName"); // NOI18N
    }

    /** At the start of a run (no WSDL stored yet) takes a WSDL file selected in the explorer. */
    public void readSettings(Object settings) {
        if (helper.getLocalWsdlFile() != null) {
            return;
        }
        Node[] selected = UtilityMethods.getSelectedNodes();
        for (int i = 0; i < selected.length; i++) {
            DataObject dobj = selected[i].getCookie(DataObject.class);
            if (dobj instanceof WSDLDataObject) {
                packageName.setText(dobj.getPrimaryFile().getParent().getPackageName('.'));
                name.setText(dobj.getPrimaryFile().getName());
                return;
            }
        }
    }

    public void storeSettings(Object settings) {
        helper.setLocalWsdlFile(findWsdl());
    }

    /** The WSDL file must exist. */
    public boolean isValid() {
        return findWsdl() != null;
    }

    private WSDLDataObject findWsdl() {
        FileObject fo = Repository.getDefault().find(packageName.getText().trim(), name.getText().trim(), "wsdl"); // NOI18N
        try {
            DataObject dobj = fo == null ? null : DataObject.find(fo);
            return dobj instanceof WSDLDataObject ? (WSDLDataObject) dobj : null;
        } catch (DataObjectNotFoundException e) {
            return null;
        }
    }
}
