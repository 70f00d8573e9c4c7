package org.netbeans.modules.templatesui;

import org.openide.util.NbBundle;

/*

 Bundle.properties

 The keys from the underlying properties file are methods,
 which create localized text.

 */
class Bundle {
    /**
     * Name of the target panel of the wizard
     *
     */
    static String LBL_TargetPanel_Name() {
        // Each key must exist in Bundle.properties in this package, or the lookup fails at
        // runtime.
        return NbBundle.getMessage(Bundle.class, "LBL_TargetPanel_Name");
    }
    /**
     * Name of the templates panel of the wizard
     *
     */
    static String LBL_TemplatesPanel_Name() {
        return NbBundle.getMessage(Bundle.class, "LBL_TemplatesPanel_Name");
    }
    /**
     * Wizard name formatted with steps details.<br>
     * First parameter describes currently displayed step number. Second parameter describes number of all wizard steps.
     *
     */
    static String MSG_HTMLWizardName(Object param1, Object param2) {
        // param1 is the current step number and param2 is the total number of steps.
        return NbBundle.getMessage(Bundle.class, "MSG_HTMLWizardName", param1, param2);
    }
    private void Bundle() {}
}
