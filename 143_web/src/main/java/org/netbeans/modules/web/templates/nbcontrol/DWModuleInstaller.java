/*
 * Hooks this submodule into the IDE lifecycle. installed extracts the bundled template jar into
 * the IDE templates folder and then calls restore, which does nothing; closing always allows
 * shutdown. Two private helpers add or remove a DWIntegrationAction instance under the Tools menu
 * folder, keyed by MY_MODULE_NAME.
 */
package org.netbeans.modules.web.templates.nbcontrol;

import java.io.IOException;
import java.io.InputStream;

import org.netbeans.modules.web.wizards.util.BasicSubModuleInstaller;
import org.openide.TopManager;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.loaders.InstanceDataObject;
import org.openide.modules.ModuleInstall;
import org.openide.util.NbBundle;

/** Configures and installs menu options. Copies template files to templates folder.
*/

public class DWModuleInstaller extends BasicSubModuleInstaller {
    /**
     * installActions and uninstallActions must use this same instance name to find the same menu
     * entry.
     */
    private static final String MY_MODULE_NAME = "DreamweaverIntegration";

    public void installed(ModuleInstall modInstall) {
        copyTemplates();
        restore(modInstall);
    }

    public void restore(ModuleInstall modInstall) {
    }

    public void uninstalled(ModuleInstall modInstall) {
    }

    public boolean closing(ModuleInstall modInstall) {
        return true;
    }

    private void installActions() {
        try {
            DataFolder folder = DataFolder.create(
                    TopManager.getDefault().getPlaces().folders().menus(),
                    "Tools"); // NOI18N
            // If an instance with this name and class already exists, the method returns, so
            // repeated calls never create a duplicate menu entry.
            if (InstanceDataObject.find(
                        folder, MY_MODULE_NAME, DWIntegrationAction.class) != null
               ) {
                return;
            }
            InstanceDataObject.create(
                folder, MY_MODULE_NAME, DWIntegrationAction.class
            );
        } catch (Exception e) {
            // Exceptions are swallowed and printed only when the netbeans.debug.exceptions
            // property is set, to any value.
            if (System.getProperty("netbeans.debug.exceptions") != null) {
                e.printStackTrace();
            }
        }
    }

    private void uninstallActions() {
        try {
            DataObject templateDataObject = DataFolder.create(
                                                TopManager.getDefault().getPlaces().folders().menus(),
                                                "Tools"); // NOI18N
            if (templateDataObject == null) return;
            DataFolder templateDataFolder = DataFolder.findFolder(templateDataObject.getPrimaryFile());
            // A false result is turned into an exception so that it reaches the same debug-only
            // reporting as other failures.
            boolean success = InstanceDataObject.remove(templateDataFolder, MY_MODULE_NAME,
                                                        DWIntegrationAction.class
                                                       );
            if (success) return;
            throw new Exception("unable to remove Dreamweaver Integration Action"); // NOI18N
        } catch (Exception e) {
            if (System.getProperty("netbeans.debug.exceptions") != null) {
                e.printStackTrace();
            }
        }
    }
    private void copyTemplates() {
        try {
            // extraction
            InputStream is = NbBundle.getLocalizedFile("org.netbeans.modules.web.templates.nbcontrol.templates", "jar").openStream (); // NOI18N
            try {
                FileUtil.extractJar(((DataObject)TopManager.getDefault ().getPlaces ().folders ().templates ()).getPrimaryFile (),
                        is);
            } finally {
                // The finally block closes the stream even when extraction fails; an IOException
                // from either step goes to notifyException.
                is.close ();
            }
        } catch (IOException e) {
            TopManager.getDefault ().notifyException (e);
        }
    }
}
