/*
 * Opens a modal skin creator dialog over the IDE main window, and only while an ME platform is
 * registered and no dialog is showing. A nested provider gives the dialog the toolkit home,
 * release and work directories, and the device manager it locks. The lock is tried before the
 * dialog is built. Disposing the dialog releases the lock and logging handler and clears the
 * opened flag on DevicemanagerHelper, which is set just before the modal show blocks.
 */
package org.netbeans.modules.javame.skincreator;

import com.oracle.jme.skincreator.ui.UIUtils;
import com.oracle.jme.skincreator.ui.swing.SkinCreatorMainPanel;
import com.oracle.jme.skincreator.ui.swing.SkinCreatorProviderSwing;
import com.sun.jme.toolkit.deviceRegistry.api.DeviceManager;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

import org.netbeans.api.javahelp.Help;
import org.netbeans.modules.javame.common.container.ContainerSupport;
import org.netbeans.modules.javame.common.container.devicemanager.DevicemanagerHelper;
import org.netbeans.modules.javame.common.device.DeviceUtils;
import org.netbeans.modules.javame.common.toolkit.PlatformHelper;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.windows.WindowManager;

public final class SkinCreatorAction extends AbstractAction {

    private JDialog skinCreatorDialog; // reference to SkinCreator dialog
    
    public SkinCreatorAction() {
        putValue("Name", NbBundle.getMessage(SkinCreatorAction.class, "CTL_SkinCreatorAction"));
    }

    /**
     * With no dialog showing, at least one ME platform must be registered; while the dialog is
     * visible the action stays disabled so a second copy cannot open.
     */
    public boolean isEnabled() {
        if(skinCreatorDialog == null || !skinCreatorDialog.isVisible()) {
            return PlatformHelper.getMEPlatforms().size() > 0; 
        } else {
            return false; // disable if already open
        }
    }
    
    public void actionPerformed(ActionEvent e) {
        final SkinCreatorProviderNB scProvider = new SkinCreatorProviderNB();
        final Frame mainWindow = WindowManager.getDefault().getMainWindow();
        // Returning here when the lock is refused means no dialog is built, no listener is added
        // and the opened flag is never set.
        if(!scProvider.trySkinCreatorLock(mainWindow)) return;
        
        
        skinCreatorDialog = new JDialog(mainWindow, UIUtils.getUIString("Window.Title"), Dialog.ModalityType.APPLICATION_MODAL);
        // create GUI
        SkinCreatorMainPanel scPanel = new SkinCreatorMainPanel(skinCreatorDialog, scProvider);
        skinCreatorDialog.setContentPane(scPanel);
        // The title bar close button does nothing, so windowClosed fires only once something
        // disposes the dialog, and the cleanup below runs then.
        skinCreatorDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        skinCreatorDialog.setResizable(false);
        // Packing with resizing off, then using the packed size as the minimum before resizing is
        // allowed, lets the user enlarge the dialog but not shrink it below its laid-out size.
        skinCreatorDialog.pack();
        skinCreatorDialog.setLocationRelativeTo(skinCreatorDialog.getOwner());
        skinCreatorDialog.setMinimumSize(skinCreatorDialog.getSize());
        skinCreatorDialog.setResizable(true);
        skinCreatorDialog.addWindowListener(new WindowAdapter() {
            public @Override
            void windowClosed(WindowEvent e) {
                // Undoes in turn the lock taken above, the logging set up in the provider
                // constructor and the opened flag.
                scProvider.releaseSkinCreatorLock();
                scProvider.releaseLoggingHandler();
                DevicemanagerHelper.setUpdateCenterOrSkinCreatorDialogOpened(false);
            }
        });
        
        
        // install f1 help
        final JRootPane rootPane = skinCreatorDialog.getRootPane();
        final AbstractAction helpAction = new AbstractAction() {
            public @Override void actionPerformed(final ActionEvent e) {
                showHelp(new HelpCtx("org.netbeans.modules.javame.skincreator.SkinCreatorDialog")); //NOI18N
            }
        };
        // The action object is its own key in the ActionMap, so the InputMap entry and the
        // ActionMap entry must use that same object.
        rootPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), helpAction);
        rootPane.getActionMap().put(helpAction, helpAction);
        
        // Set before setVisible, since a modal show blocks this method until the dialog is closed.
        DevicemanagerHelper.setUpdateCenterOrSkinCreatorDialogOpened(true);
        skinCreatorDialog.setVisible(true); // show modal
    }
    
        private static void showHelp(final HelpCtx helpCtx) {
        final Help help = Lookup.getDefault().lookup(Help.class);
        // If no Help service is found, F1 does nothing.
        if(help != null) help.showHelp(helpCtx);
    }

    
    
    
    private static class SkinCreatorProviderNB extends SkinCreatorProviderSwing {

        private File toolkitHome;
        private File releaseDir;
        private File workDir;
        private DeviceManager deviceManager; // reference to acquired DeviceManager lock

        private SkinCreatorProviderNB() {
            // toolkitHome stays null unless the default platform's toolkit home is an existing
            // directory.
            final File candidate = new File(PlatformHelper.getDefaultMEPlatform().getToolkitHome());
            if(candidate.isDirectory()) {
                this.toolkitHome = candidate;
            }
            releaseDir = DeviceUtils.getReleaseDirectory();
            workDir = DeviceUtils.getWorkDir();
            this.initializeLoggingSystem();
        }

        public File findToolkitHome() {
            return this.toolkitHome;
        }

        public File findReleaseDir() {
            return this.releaseDir;
        }

        public File findWorkDir() {
            return this.workDir;
        }

        protected void prepareToLockDeviceManager() {
            // Kept so closeDeviceManager can close this same instance later; when it is null,
            // closing is skipped.
            this.deviceManager = DevicemanagerHelper.getDeviceManager();
        }

        protected void closeDeviceManager() {
            if(this.deviceManager != null) {
                this.deviceManager.closeDeviceManager();
                // ContainerSupport is set up again right after the device manager is closed.
                ContainerSupport.init();
            }
        }
    }

}
