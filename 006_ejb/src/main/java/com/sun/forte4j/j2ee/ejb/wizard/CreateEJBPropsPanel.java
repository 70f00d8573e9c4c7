package com.sun.forte4j.j2ee.ejb.wizard;

import java.io.IOException;

import javax.swing.JTextField;

import org.openide.loaders.TemplateWizard;
import org.openide.util.Utilities;

/**
 * The first panel of the entity EJB wizard: the EJB name (by default the wizard's target name) and
 * the package, which is that of the target folder.
 */
public class CreateEJBPropsPanel extends EJBWizardPanel {
    private JTextField nameField = addField("LBL_EJBName", true);
    private JTextField packageField = addField("LBL_Package", false);

    public CreateEJBPropsPanel(CreateEJBWizardState state) {
        super(state);
    }

    public void readSettings(Object settings) {
        TemplateWizard wiz = (TemplateWizard) settings;
        CreateEJBWizardHelper h = state.getCurrentHelper();
        if (wiz.getTargetName() != null)
            h.setName(wiz.getTargetName());
        try {
            h.setPackage(wiz.getTargetFolder().getPrimaryFile().getPackageName('.'));
        } catch (IOException e) {
            // no target folder chosen: the default package
        }
        nameField.setText(h.getName());
        packageField.setText(h.getPackage());
    }

    public void storeSettings(Object settings) {
        String name = nameField.getText().trim();
        state.getCurrentHelper().setName(name);
        ((TemplateWizard) settings).setTargetName(name);
    }

    public boolean isValid() {
        return Utilities.isJavaIdentifier(nameField.getText().trim())
            && WizardUtils.isJavaPackage(packageField.getText());
    }
}
