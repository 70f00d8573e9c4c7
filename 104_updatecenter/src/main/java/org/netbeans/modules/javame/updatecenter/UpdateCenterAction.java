/*
 * Opens a modal update-center dialog for Java ME platforms, hosting an UpdateCenterPanel that is
 * driven by the nested provider. The action is enabled only while at least one ME platform is
 * registered and no dialog it created is still visible. The provider must acquire the
 * update-center lock before any dialog is built. When the dialog closes, a listener releases that
 * lock and clears the device-manager "dialog opened" flag, which is set just before the dialog is
 * shown. The provider supplies the default platform's toolkit home and the release directory, and
 * keeps the device manager it obtains so it can close it later.
 */
package org.netbeans.modules.javame.updatecenter;

import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javame.sdk.uc.standalone.UIUtils;
import javame.sdk.uc.standalone.UpdateCenterPanel;
import javame.sdk.uc.standalone.UpdateCenterProviderSwing;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import org.netbeans.api.javahelp.Help;
import org.netbeans.api.options.OptionsDisplayer;
import org.netbeans.modules.javame.common.container.ContainerSupport;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.common.device.DeviceUtils;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.util.Exceptions;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.windows.WindowManager;

public final class UpdateCenterAction extends AbstractAction {
    
    /**
     * Holds the most recently created dialog so isEnabled can refuse a second opening while it is
     * visible; each actionPerformed replaces it.
     */
    private Dialog updateCenterDialog;
    
    public UpdateCenterAction() {
        putValue(NAME, NbBundle.getMessage(UpdateCenterAction.class, "CTL_UpdateCenterAction")); // NOI18N
        // Sends exceptions reported by the update-center UI to the IDE's exception reporting; this
        // runs again each time an action instance is constructed.
        UIUtils.setExceptionPrinter(new UIUtils.ExceptionPrinter() {
            public void printException(Throwable t) {
                Exceptions.printStackTrace(t);
            }
        });
    }

    @Override
    public boolean isEnabled() {
        if (updateCenterDialog != null && updateCenterDialog.isVisible()) {
            return false;
        }
        return PlatformHelper.getMEPlatforms().size() > 0;
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // A fresh provider is made for each invocation; if its lock cannot be taken, no dialog is
        // created and nothing else changes.
        final UpdateCenterProviderNB ucProvider = new UpdateCenterProviderNB();
        Frame mainWindow = WindowManager.getDefault().getMainWindow();
        if (!ucProvider.tryUpdateCenterLock(mainWindow)) {
            return;
        }
        JPanel dialogPanel = new JPanel(new BorderLayout());
        DialogDescriptor dd = new DialogDescriptor(
                dialogPanel,
                NbBundle.getMessage(UpdateCenterAction.class, "CTL_UpdateCenterDialogDescriptor")); // NOI18N
        dd.setModal(true);
        // An empty options array leaves the dialog without the standard descriptor buttons.
        dd.setOptions(new Object[] {});
        dd.setAdditionalOptions(null);
        updateCenterDialog = DialogDisplayer.getDefault().createDialog(dd);
        // The Runnable opens the General options page whenever the panel runs it.
        UpdateCenterPanel ucPanel = new UpdateCenterPanel(updateCenterDialog, ucProvider, new Runnable() {
            @Override
            public void run() {
                OptionsDisplayer.getDefault().open("General"); // NOI18N
            }
        });
        dialogPanel.add(ucPanel, BorderLayout.CENTER);
        // With the close button set to do nothing, windowClosed (and so the lock release) fires
        // only once something actually disposes the dialog.
        if (updateCenterDialog instanceof JDialog) {
            ((JDialog) updateCenterDialog).setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        }
        // The dialog is packed and centred on its owner while resizing is off, and resizing is
        // turned back on afterwards.
        updateCenterDialog.setResizable(false);
        updateCenterDialog.pack();
        updateCenterDialog.setLocationRelativeTo(updateCenterDialog.getOwner());
        updateCenterDialog.setResizable(true);
        updateCenterDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                ucProvider.releaseUpdateCenterLock();
                DevicemanagerHelper.setUpdateCenterOrSkinCreatorDialogOpened(false);
            }
        });
        // F1 is bound on the root pane, so it works from any focused component inside the dialog;
        // the action object doubles as its own action-map key.
        if (updateCenterDialog instanceof JDialog) {
            JRootPane rootPane = ((JDialog) updateCenterDialog).getRootPane();
            AbstractAction helpAction = new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    showHelp(new HelpCtx("org.netbeans.modules.javame.updatecenter.UpdateCenterDialog"));
                }
            };
            rootPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
                    KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), helpAction
            );
            rootPane.getActionMap().put(helpAction, helpAction);
        }
        // The flag must be set before setVisible, because a modal dialog blocks that call until
        // the dialog closes.
        DevicemanagerHelper.setUpdateCenterOrSkinCreatorDialogOpened(true);
        updateCenterDialog.setVisible(true);
    }
    
    /**
     * Does nothing when no Help service is found in the default lookup.
     */
    static private void showHelp(HelpCtx helpCtx) {
        Help help = Lookup.getDefault().lookup(Help.class);
        if(help != null) {
            help.showHelp(helpCtx);
        }
    }

    private static class UpdateCenterProviderNB extends UpdateCenterProviderSwing {

        private File toolkitHome;
        private File releaseDir;
        private DeviceManager deviceManager;

        private UpdateCenterProviderNB() {
            // If the default platform's toolkit home is not a directory, toolkitHome stays null
            // and findToolkitHome returns null.
            File candidate = new File(PlatformHelper.getDefaultMEPlatform().getToolkitHome());
            if (candidate.isDirectory()) {
                this.toolkitHome = candidate;
            }
            releaseDir = DeviceUtils.getReleaseDirectory();
        }

        public File findToolkitHome() {
            return toolkitHome;
        }

        protected File findReleaseDir() {
            return releaseDir;
        }

        /**
         * The device manager captured here is the one closeDeviceManager later closes; if this was
         * never called, closing does nothing.
         */
        protected void prepareToLockDeviceManager() {
            deviceManager = DevicemanagerHelper.getDeviceManager();
        }

        protected void closeDeviceManager() {
            // forget all currently loaded devices, if any
            if (deviceManager != null) {
                deviceManager.closeDeviceManager();
                // Container support is initialised again right after the device manager is closed.
                ContainerSupport.init();
            }
        }
        
    }
    
}
