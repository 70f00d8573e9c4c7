/*
 * Popup menu action that deletes a device's emulator database files. The menu item wraps the
 * action itself under a localized label. Running it posts the work to the default
 * RequestProcessor, which deletes each file ending in .db from the appdb folder under the device's
 * work directory. It then reports completion with the device name on the status line, or shows any
 * exception in a dialog.
 */
package org.netbeans.modules.javame.deviceselector.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FilenameFilter;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;

import org.netbeans.modules.javame.deviceselector.api.Device;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.awt.StatusDisplayer;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;
import org.openide.util.actions.Presenter;

/**
 * Action deletes database for emulator.
 */

public final class CleanDatabaseAction extends AbstractAction implements Presenter.Popup {
    private final Device device;

  public CleanDatabaseAction(Device device) {
    this.device = device;
  }

    public JMenuItem getPopupPresenter() {
        JMenuItem result = new JMenuItem(this);
    String menuDisplayName = NbBundle.getMessage(CleanDatabaseAction.class, "LBL_CleanDatabasePopup");
    result.setText(menuDisplayName);

        // With assertions enabled, building the popup for a type 1 device fails; every other type
        // passes through unchanged.
        switch (device.getType()) {
        case 1:
                assert false;
                break;
        default:
                break;
    }
        return result;
    }

    public void actionPerformed(ActionEvent e) {
        RequestProcessor.getDefault().post(new Runnable() {

            public void run() {
                try {
                    File workDir = device.getWorkDir();
                    // A null or missing work directory means nothing is deleted, yet the
                    // completion message below is still shown.
                    if (workDir != null && workDir.exists()) {
                        File appdbDir = new File(workDir.getAbsoluteFile() + File.separator + "appdb");
  
                        FilenameFilter databaseFilter = new FilenameFilter() {

                            public boolean accept(File dir, String name) {
                                // Only the .db suffix is matched, case-sensitively; other files
                                // and subfolders in appdb are kept.
                                return name.endsWith(".db");
                            }
                        };

                        // listFiles returns null when the appdb directory does not exist
                        File[] databaseFiles = appdbDir.listFiles(databaseFilter);
                        if (databaseFiles != null) {
                            for (File file : databaseFiles) {
                                file.delete();
                            }
                        }
 
                    }
                    // An exception anywhere above, including in getWorkDir, skips this status
                    // message and goes to the dialog instead.
                    String msg = NbBundle.getMessage(CleanDatabaseAction.class, "LBL_CleanDatabaseMessage", device.getName());
                    StatusDisplayer.getDefault().setStatusText(msg, 1000);
  
              } catch (Exception ex) {
                NotifyDescriptor desc = new NotifyDescriptor.Message(ex);
                DialogDisplayer.getDefault().notify(desc);
              }
            }
        });

    }

}
