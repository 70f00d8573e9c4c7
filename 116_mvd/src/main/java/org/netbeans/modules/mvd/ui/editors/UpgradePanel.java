package org.netbeans.modules.mvd.ui.editors;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.NbBundle;

/**
 * Tells the user that a design file of an older format is upgraded to the current one when it is saved.
 */
public final class UpgradePanel {

    private UpgradePanel() {
    }

    public static void showFor(String fileName) {
        DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(
            NbBundle.getMessage(UpgradePanel.class, "MSG_Upgrade", fileName), // NOI18N
            NotifyDescriptor.INFORMATION_MESSAGE));
    }
}
