package com.sun.forte4j.webdesigner.xmlservice.wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.openide.loaders.TemplateWizard;
import org.openide.util.NbBundle;

/**
 * The first panel of the web service wizard: the service's name and package, its architecture,
 * and what it is created from (the selected methods, a WSDL file or a WSDL URL), which chooses
 * the panels that follow.
 */
public class CreateXMLServicePanel extends AbstractWizardPanel {

    private static final String[] FROM_KEYS = {"LBL_FromMethods", "LBL_FromWsdlFile", "LBL_FromWsdlUrl"};

    private final JTextField name = new JTextField(30);
    private final JTextField packageName = new JTextField(30);
    private final JComboBox architecture = new JComboBox(new String[] {
        NbBundle.getMessage(CreateXMLServiceWizard.class, "LBL_MULTI_TIER"),
        NbBundle.getMessage(CreateXMLServiceWizard.class, "LBL_WEB_CENTRIC")});
    private final JRadioButton[] from = new JRadioButton[FROM_KEYS.length];
    private final JTextField wsdlUrl = new JTextField(30);

    public CreateXMLServicePanel() {
        addRow(NbBundle.getMessage(CreateXMLServicePanel.class, "LBL_ServiceName"), name, "name"); // NOI18N
        addRow(NbBundle.getMessage(CreateXMLServicePanel.class, "LBL_Package"), packageName, "package"); // NOI18N
        addRow(NbBundle.getMessage(CreateXMLServicePanel.class, "LBL_Architecture"), architecture, "architecture"); // NOI18N
        ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < from.length; i++) {
            final int createFrom = i + 1;
            from[i] = new JRadioButton(NbBundle.getMessage(CreateXMLServicePanel.class, FROM_KEYS[i]), i == 0);
            group.add(from[i]);
            addRow(i == 0 ? NbBundle.getMessage(CreateXMLServicePanel.class, "LBL_CreateFrom") : null,
                    from[i], "createFrom." + createFrom); // NOI18N
            from[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    helper.setCreateFrom(createFrom);
                    fireChange();
                }
            });
        }
        addRow(NbBundle.getMessage(CreateXMLServicePanel.class, "LBL_WsdlUrl"), wsdlUrl, "wsdlUrl"); // NOI18N
    }

    /**
     * At the start of a run (nothing stored yet) takes the name and folder the template wizard
     * was given; later the user's values stay.
     */
    public void readSettings(Object settings) {
        TemplateWizard wiz = (TemplateWizard) settings;
        if (helper.getXMLServiceName() == null) {
            name.setText(wiz.getTargetName() != null ? wiz.getTargetName() : "");
            try {
                packageName.setText(wiz.getTargetFolder().getPrimaryFile().getPackageName('.'));
            } catch (IOException e) {
                // no target folder: the user types the package
            }
        }
        for (int i = 0; i < from.length; i++) {
            if (from[i].isSelected()) {
                helper.setCreateFrom(i + 1);
            }
        }
    }

    public void storeSettings(Object settings) {
        helper.setXMLServiceName(name.getText().trim());
        helper.setPackageFolder(findFolder(packageName.getText()));
        helper.setArchitectureTypeString((String) architecture.getSelectedItem());
        helper.setWsdlUrl(wsdlUrl.getText().trim());
    }

    /** A name, a package that exists, and a URL when the service is made from one. */
    public boolean isValid() {
        return name.getText().trim().length() > 0 && findFolder(packageName.getText()) != null
                && (!from[2].isSelected() || wsdlUrl.getText().trim().length() > 0);
    }
}
