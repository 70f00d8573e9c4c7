package com.sun.forte4j.webdesigner.client.wizard.fromUDDI;

import com.sun.forte4j.genericgenerator.GenericGeneratorWizardPanel;

import org.netbeans.modules.schema2beans.BaseBean;
import org.openide.WizardDescriptor;
import org.openide.util.NbBundle;

/**
 * The wizard that finds a service in a UDDI registry, as the generic generator builds it: a
 * panel to search for it, then the panels that choose the registry, enter the query and choose
 * the service's WSDL tModel.
 */
public class UDDIUIWizardIterator {

    private static final String[] STEPS = {"SearchUDDI_stepText", "SelectUDDIRegistry_stepText",
        "EnterQueryParameters_stepText", "SelectServiceInterface_stepText"};

    private final WizardDescriptor.Panel[] panels = new WizardDescriptor.Panel[STEPS.length];

    private UDDIUIWizardIterator() {
        for (int i = 0; i < STEPS.length; i++) {
            panels[i] = new GenericGeneratorWizardPanel(NbBundle.getMessage(UDDIUIWizardIterator.class, STEPS[i]));
        }
    }

    public static UDDIUIWizardIterator createWizard() {
        return new UDDIUIWizardIterator();
    }

    public WizardDescriptor.Panel[] getGeneratedWizardPanels() {
        return panels;
    }

    /**
     * The bean the generated panels keep the user's choices in; the generic generator's
     * panels keep none, so there is none.
     */
    public BaseBean getMetadata() {
        return null;
    }
}
