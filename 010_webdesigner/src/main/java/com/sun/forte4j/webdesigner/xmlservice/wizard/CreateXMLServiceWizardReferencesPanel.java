package com.sun.forte4j.webdesigner.xmlservice.wizard;

import com.sun.forte4j.j2ee.lib.ui.UtilityMethods;

import javax.swing.DefaultListModel;
import javax.swing.JList;

import org.openide.nodes.Node;
import org.openide.util.NbBundle;

/**
 * The panel of the web service wizard that shows the methods the service will offer: those
 * selected in the explorer when the wizard started.
 */
public class CreateXMLServiceWizardReferencesPanel extends AbstractWizardPanel {

    private final DefaultListModel model = new DefaultListModel();
    private Node[] nodes = new Node[0];

    public CreateXMLServiceWizardReferencesPanel() {
        addRow(NbBundle.getMessage(CreateXMLServicePanel.class, "LBL_SelectedMethods"), new JList(model), "methods"); // NOI18N
    }

    public void readSettings(Object settings) {
        nodes = UtilityMethods.getSelectedNodes();
        model.clear();
        for (int i = 0; i < nodes.length; i++) {
            model.addElement(nodes[i].getDisplayName());
        }
    }

    public void storeSettings(Object settings) {
        helper.setSelectedMethodNodes(nodes);
    }

    public boolean isValid() {
        return nodes.length > 0;
    }
}
