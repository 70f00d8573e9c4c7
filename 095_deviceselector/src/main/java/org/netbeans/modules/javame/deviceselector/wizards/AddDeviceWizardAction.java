/*
 * Action that first asks for a device address in an input line and stops on Cancel or a blank
 * entry. The trimmed address goes into a one-panel wizard as IP_PROPERTY, where
 * AddDeviceWizardPanel2 reads it to start detection. After the dialog closes, any outcome but
 * Finish passes the wizard to the panel's storeSettings, which then calls cancelled on its
 * component.
 */
package org.netbeans.modules.javame.deviceselector.wizards;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.WizardDescriptor;
import org.openide.util.NbBundle;

/**
 * Adds an external device: asks for its IP address, then runs the wizard that detects the device there
 * and adds the address to the device manager.
 */
public final class AddDeviceWizardAction extends AbstractAction {

    public AddDeviceWizardAction() {
        super(NbBundle.getMessage(AddDeviceWizardAction.class, "CTL_AddDeviceWizardAction")); // NOI18N
    }

    @SuppressWarnings("unchecked")
    public void actionPerformed(ActionEvent e) {
        NotifyDescriptor.InputLine address = new NotifyDescriptor.InputLine(
                NbBundle.getMessage(AddDeviceWizardAction.class, "LBL_AddDeviceAddress"), // NOI18N
                NbBundle.getMessage(AddDeviceWizardAction.class, "CTL_AddDeviceWizardTitle")); // NOI18N
        // Whitespace-only input counts as empty, so no wizard opens.
        if (DialogDisplayer.getDefault().notify(address) != NotifyDescriptor.OK_OPTION || address.getInputText().trim().length() == 0) {
            return;
        }
        AddDeviceWizardPanel2 panel = new AddDeviceWizardPanel2();
        WizardDescriptor wizard = new WizardDescriptor(new WizardDescriptor.Panel[]{panel});
        // Must be set before the dialog shows, because the panel's readSettings reads it to start
        // detection.
        wizard.putProperty(AddDeviceWizardProperties.IP_PROPERTY, address.getInputText().trim());
        wizard.setTitle(NbBundle.getMessage(AddDeviceWizardAction.class, "CTL_AddDeviceWizardTitle")); // NOI18N
        Dialog dialog = DialogDisplayer.getDefault().createDialog(wizard);
        dialog.setVisible(true);
        dialog.toFront();
        // Read once setVisible returns, the closing option tells Finish apart from Cancel or
        // closing the window.
        if (wizard.getValue() != WizardDescriptor.FINISH_OPTION) {
            panel.storeSettings(wizard);
        }
    }
}
