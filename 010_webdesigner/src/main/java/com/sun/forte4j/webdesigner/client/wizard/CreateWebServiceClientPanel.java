package com.sun.forte4j.webdesigner.client.wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.openide.loaders.DataFolder;
import org.openide.loaders.TemplateWizard;
import org.openide.util.NbBundle;

/**
 * The first panel of the client wizard: the client's name and package, and where its WSDL comes
 * from (a local web service, a local WSDL file or a UDDI registry), which chooses the panels that
 * follow.
 */
public class CreateWebServiceClientPanel extends AbstractWizardPanel {

    private final JTextField name = new JTextField(30);
    private final JTextField packageName = new JTextField(30);
    private final JRadioButton[] sources;
    private static final int[] BRANCHES = {
        CreateWebServiceClientWizard.INDEX_LOCAL_WEB_SERVICE,
        CreateWebServiceClientWizard.INDEX_LOCAL_WSDL_FILE,
        CreateWebServiceClientWizard.INDEX_UDDI_BUSINESS_SERVICE
    };
    private static final String[] SOURCE_KEYS = {"LBL_Local_Web_Service", "LBL_Local_WSDL_File", "LBL_UDDI"};

    /**
     * @param chooseSource whether the user chooses the source; if not, it is a local web service
     */
    public CreateWebServiceClientPanel(CreateWebServiceClientWizardHelper helper, boolean chooseSource) {
        super(helper);
        addRow(NbBundle.getMessage(CreateWebServiceClientPanel.class, "LBL_ClientName"), name, "name"); // NOI18N
        addRow(NbBundle.getMessage(CreateWebServiceClientPanel.class, "LBL_Package"), packageName, "package"); // NOI18N
        sources = new JRadioButton[chooseSource ? SOURCE_KEYS.length : 1];
        ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < sources.length; i++) {
            final int index = i;
            sources[i] = new JRadioButton(NbBundle.getMessage(CreateWebServiceClientWizard.class, SOURCE_KEYS[i]));
            group.add(sources[i]);
            addRow(i == 0 ? NbBundle.getMessage(CreateWebServiceClientPanel.class, "LBL_Source") : null,
                    sources[i], "source." + SOURCE_KEYS[i]); // NOI18N
            sources[i].addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    helper.getWizard().setPanelsAndSteps(BRANCHES[index]);
                    fireChange();
                }
            });
        }
    }

    /** Takes the name and folder the template wizard was given, unless the user typed others. */
    public void readSettings(Object settings) {
        TemplateWizard wiz = (TemplateWizard) settings;
        if (name.getText().length() == 0 && wiz.getTargetName() != null) {
            name.setText(wiz.getTargetName());
        }
        if (packageName.getText().length() == 0) {
            try {
                packageName.setText(wiz.getTargetFolder().getPrimaryFile().getPackageName('.'));
            } catch (IOException e) {
                // no target folder: the user types the package
            }
        }
    }

    public void storeSettings(Object settings) {
        helper.setClientName(name.getText().trim());
        helper.setPackageFolder(findFolder(packageName.getText()));
        for (int i = 0; i < sources.length; i++) {
            if (sources[i].isSelected()) {
                helper.setSourceString(sources[i].getText());
            }
        }
    }

    /** A name, a package that exists, and a source. */
    public boolean isValid() {
        DataFolder folder = findFolder(packageName.getText());
        boolean chosen = false;
        for (int i = 0; i < sources.length; i++) {
            chosen |= sources[i].isSelected();
        }
        return name.getText().trim().length() > 0 && folder != null && chosen;
    }
}
