/*
 * At module installation, asks the user for the SDK and office directories through a one-panel
 * wizard. The paths are stored both in the installer's own properties and in the global settings,
 * and are then handed to OOTools.installFiles. The installer's copies are saved by writeExternal
 * and read back by readExternal in SDK-then-office order, and uninstalled reuses them for
 * OOTools.uninstallFiles. getInstallationPaths reopens the wizard until the office directory
 * exists or the user leaves without OK.
 */
package org.netbeans.modules.openoffice;

import java.awt.Dialog;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.event.ChangeListener;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.WizardDescriptor;
import org.openide.modules.ModuleInstall;
import org.openide.util.NbBundle;

public class OOIDLInstaller extends ModuleInstall {

    @Override
    public void installed () {
        OOIDLGlobalSettings settings = OOIDLGlobalSettings.getDefault();

        // Element 0 is the SDK directory and element 1 the office directory; null means the dialog
        // was left without OK, and nothing is stored or installed.
        String[] installPaths = getInstallationPaths();
        // setup was cancelled
        if (installPaths == null)
            return;
        setSDKDirectory (installPaths[0]);
        setOfficeDirectory (installPaths[1]);
        // The compiler group and its Format read the paths from the global settings, not from the
        // installer, so they are copied there too.
        settings.setSDKDirectory(getSDKDirectory());
        settings.setOfficeDirectory(getOfficeDirectory());

        OOTools.installFiles(getSDKDirectory(), getOfficeDirectory());
        // restored has an empty body, so this call adds no work.
        restored();
    }

    @Override
    public void restored () {
    }

    public void uninstalled () {
        // Uses the paths saved at install time, which survive restarts through writeExternal and
        // readExternal.
        OOTools.uninstallFiles(getSDKDirectory(), getOfficeDirectory());
    }

    public String getSDKDirectory() {
        return (String) getProperty (NbBundle.getMessage(OOIDLInstaller.class, "PROP_sdk_directory"));
    }

    public void readExternal(java.io.ObjectInput p1) throws IOException, ClassNotFoundException {
        super.readExternal(p1);
        setSDKDirectory ((String)p1.readObject());
        setOfficeDirectory((String)p1.readObject());
    }

    public void setSDKDirectory(String sDKDirectory) {
        putProperty (NbBundle.getMessage(OOIDLInstaller.class, "PROP_sdk_directory"), sDKDirectory, true);
    }

    public void writeExternal(java.io.ObjectOutput p1) throws IOException {
        super.writeExternal(p1);
        p1.writeObject (getSDKDirectory());
        p1.writeObject (getOfficeDirectory());
    }

    private String[] getInstallationPaths() {
        // The same panel object is reused on every retry and is read after each dialog closes.
        InstallationPanel panel = new InstallationPanel ();
        String[] retVal = new String [2];
        boolean askAgain = true;
        while (askAgain) {
            // A single-step iterator: current always wraps the same panel component, and because
            // hasNext and hasPrevious are false, the wizard never moves.
            WizardDescriptor.Iterator iterator = new WizardDescriptor.Iterator() {
                public void addChangeListener(ChangeListener listener) {
                }

                public WizardDescriptor.Panel current() {
                    return new WizardDescriptor.Panel() {
                        public void addChangeListener(ChangeListener listener) {
                        }

                        public java.awt.Component getComponent() {
                            // The wizard reads these client properties to list step names in its
                            // content pane; index 0 marks the only step as current.
                            panel.putClientProperty("WizardPanel_contentData", new String[]{"Select OpenOffice.org SDK directory"}); // NOI18N
                            panel.putClientProperty("WizardPanel_contentSelectedIndex", new Integer(0)); // NOI18N

                            return panel;
                        }

                        public org.openide.util.HelpCtx getHelp() {
                            return null;
                        }

                        // Always valid, so the panel never blocks finishing; the paths are checked
                        // only after the dialog closes.
                        public boolean isValid() {
                            return true;
                        }

                        public void readSettings(Object settings) {
                        }

                        public void removeChangeListener(ChangeListener listener) {
                        }

                        public void storeSettings(Object settings) {
                        }
                    };
                }

                public boolean hasNext() {
                    return false;
                }

                public boolean hasPrevious() {
                    return false;
                }

                public String name() {
                    return "BundleString5"; // NOI18N
                }


                public void nextPanel() {
                    // do nothing
                }

                public void previousPanel() {
                    // do nothing
                }

                public void removeChangeListener(ChangeListener listener) {
                }
            };

            // open the wizard
            WizardDescriptor d = new WizardDescriptor (iterator);

            // Asks for the standard wizard layout with a numbered, visible step list.
            d.putProperty("WizardPanel_autoWizardStyle", new Boolean(true)); // NOI18N
            d.putProperty("WizardPanel_contentNumbered", new Boolean(true)); // NOI18N
            d.putProperty("WizardPanel_contentDisplayed", new Boolean(true)); // NOI18N
            MessageFormat format = new MessageFormat("Choose the directory where the OpenOffice.org SDK is installed."); // NOI18N;

            d.setTitle ("OpenOffice.org SDK Setup"); // NOI18N
            // The pattern has no placeholders, so the formatted title is always this sentence.
            d.setTitleFormat (format);

            Dialog dialog = TopManager.getDefault().createDialog (d);
            dialog.show ();
            dialog.dispose ();
            // Any result other than OK, such as cancel or closing the dialog, returns null at
            // once.
            if (d.getValue () == NotifyDescriptor.OK_OPTION) {
                askAgain = true;
                // test files for correctness
                retVal [0] = panel.getSDKDirectory();
                // A missing SDK directory only shows a message, and the loop goes on to check the
                // office directory.
                if (! new File (retVal[0]).exists ())
                    TopManager.getDefault().notify (new NotifyDescriptor.Message ("You have not choosen the install directory of the SDK."));

                retVal [1] = panel.getOfficeDirectory();
                // An existing office directory ends the loop with both paths, even after the SDK
                // message above; otherwise a message is shown and the wizard opens again.
                if (new File (retVal[1]).exists ())
                    return retVal;
                else
                    TopManager.getDefault().notify (new NotifyDescriptor.Message ("You have not choosen the install directory of the OpenOffice.org."));
            } else
                return null;
        }
        return null;
    }

    public final String getOfficeDirectory() {
        // The property name comes from the settings class's bundle key, the same message the
        // global settings use.
        return (String) getProperty (NbBundle.getMessage(OOIDLGlobalSettings.class, "PROP_office_directory"));
    }

    public final void setOfficeDirectory(String officeDirectory) {
        putProperty (NbBundle.getMessage(OOIDLGlobalSettings.class, "PROP_office_directory"), officeDirectory, true);
    }

}
