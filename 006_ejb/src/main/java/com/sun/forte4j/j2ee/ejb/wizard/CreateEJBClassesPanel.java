/*
 * Fills three fields with the bean class, home and remote interface names of the wizard state's
 * current helper (the helper falls back to names derived from the EJB name), stores the trimmed
 * text back into it, and is valid only while all three are Java identifiers.
 */
package com.sun.forte4j.j2ee.ejb.wizard;

import javax.swing.JTextField;

import org.openide.util.Utilities;

/**
 * The panel of the EJB wizards that names the bean class and the home and remote interfaces.
 */
public class CreateEJBClassesPanel extends EJBWizardPanel {
    private JTextField beanField = addField("LBL_BeanClass", true);
    private JTextField homeField = addField("LBL_Home", true);
    private JTextField remoteField = addField("LBL_Remote", true);

    public CreateEJBClassesPanel(CreateEJBWizardState state) {
        super(state);
    }

    public void readSettings(Object settings) {
        CreateEJBWizardHelper h = state.getCurrentHelper();
        beanField.setText(h.getBeanClass());
        homeField.setText(h.getHome());
        remoteField.setText(h.getRemote());
    }

    public void storeSettings(Object settings) {
        CreateEJBWizardHelper h = state.getCurrentHelper();
        // Trimming here matches the trimmed text isValid checks, so what passes validation is
        // exactly what the helper keeps.
        h.setBeanClass(beanField.getText().trim());
        h.setHome(homeField.getText().trim());
        h.setRemote(remoteField.getText().trim());
    }

    public boolean isValid() {
        return Utilities.isJavaIdentifier(beanField.getText().trim())
            && Utilities.isJavaIdentifier(homeField.getText().trim())
            && Utilities.isJavaIdentifier(remoteField.getText().trim());
    }
}
