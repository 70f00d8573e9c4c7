/*
 * Holds the HTML editor options as a SystemOption: the chosen editor name, the editor's directory,
 * its executable name and the full executable path. The values live in static fields, so every
 * instance shares them. Getters replace null with a default and store it. Setters act only on a
 * real change, run a validate method when a previous value existed, and then fire a property
 * change. Validation only shows a localized error dialog through showErrorMessageI18N; it never
 * rejects the new value.
 */
package org.netbeans.modules.web.templates.nbcontrol;

import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.options.SystemOption;
import org.openide.util.NbBundle;

/** HTML Editor setup options.
 *
 */
public class DWEditorSettings extends SystemOption {


    /** Generated Serial Version UID */
    private static final long serialVersionUID =-6868841672107888300L;

    private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle"; //NOI18N

    // Bundle for i18n
    private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);

    // paths to settings files
    private static final String JSPIE_SETTINGS_PATH = "Services/JSP_Servlet/org-netbeans-modules-web-ie-SettingsIE.settings";

    /**
     * The initial name is the same localized internal editor label that DWEditorPropertyEditor
     * offers as one of its tags.
     */
    private static String editorName = resBundle.getString("EI_DWInternalEditor");
    private static String editorPath;
    private static String editorExecName;
    private static File   editorExecPath;


    /** Returns localized name.
    */

    public String displayName() {
        return resBundle.getString("EI_DWHtmlEditorSettings");
    }

    private boolean isGlobal() {
        return false;
    }

    public File getEditorExecPath() {

        // A null path is replaced by a File on the empty path and stored, so later calls return
        // that same object.
        if (this.editorExecPath == null) this.editorExecPath = new File("");

        return this.editorExecPath;
    }

    /** Setup path to DW executable.
    */
    public void setEditorExecPath(File execPath) {
        // Entered when nothing is stored yet or the new path differs; the null check first keeps
        // equals from being called on a null field.
        if ((this.editorExecPath == null) || (!this.editorExecPath.equals(execPath))) {

            File ov = this.editorExecPath;
            // Validation runs only when a previous path existed and a new one is given, so the
            // first assignment and a cleared path are never checked.
            if ((this.editorExecPath != null) && (execPath != null)) {
                this.editorExecPath = execPath;

                // Validation may show an error dialog, but the new path is stored whatever the
                // outcome.
                validateEditorExecPath(this.editorExecPath);

                this.editorExecPath = execPath;
            }

            this.editorExecPath = execPath;
            // Fires only when the old and new paths differ, treating two nulls as equal; for
            // example, null to null fires nothing, while null to a file fires with null as the old
            // value.
            if (!(((ov == null) && (execPath == null)) || ((ov!= null) && (execPath!= null) && (ov.equals(execPath)))) ) {
                firePropertyChange("editorExecPath", null, this.editorExecPath); //NOI18N
            }
        }
    }

    public String getEditorName() {

        // Callers never receive null; a missing name becomes a new empty String that is stored.
        if (this.editorName == null) this.editorName = new String();

        return this.editorName;
    }

    public void setEditorName(String name) {

        if ((this.editorName == null) || (!this.editorName.equals(name))) { // detect real property change

            this.editorName = name;

            firePropertyChange("editorName", null, this.editorName); // NOI18N
        }
    }

    public String getEditorPath() {

        // Defaults to the user.home system property, or to the empty string when that property is
        // unset; the default is stored, so later changes to the property are not seen.
        if (this.editorPath == null) this.editorPath = System.getProperty("user.home", "");

        return this.editorPath;
    }

    public void setEditorPath(String name) {

        if ((this.editorPath == null) || (!this.editorPath.equals(name))) { // detect real property change

            // Validation is skipped while no directory was stored, so the first assignment is
            // never checked.
            if (this.editorPath != null) {
                this.editorPath = name;

                validateEditorPath(this.editorPath);

                this.editorPath = name;
            }

            this.editorPath = name;

            firePropertyChange("editorPath", null, this.editorPath); // NOI18N
        }
    }

    public String getEditorExecName() {
        if (this.editorExecName == null) this.editorExecName = new String();

        return this.editorExecName;
    }

    public void setEditorExecName(String name) {

        if ((this.editorExecName == null) || (!this.editorExecName.equals(name))) { // detect real property change

            if (this.editorExecName != null) {
                this.editorExecName = name;

                // The name is checked against whatever directory editorPath holds at this moment,
                // so changing the directory afterwards is not rechecked here.
                validateEditorExecName(this.editorPath, this.editorExecName);

                this.editorExecName = name;
            }

            this.editorExecName = name;

            firePropertyChange("editorExecName", null, this.editorExecName); //NOI18N
        }
    }

    public void validateEditorPath(String editorPath) {

        File f = new File(editorPath);

        // Reports an error when the path is missing or is not a directory, without throwing.
        if ((!f.exists()) || (!f.isDirectory())) {

            this.showErrorMessageI18N("EI_DWInvalidDWExecutablePathMsg", new Object[] {editorPath});
        }
    }

    public void validateEditorExecName(String editorPath, String editorExecName) {

        File f = new File(editorPath, editorExecName);

        // Here the opposite test applies: the directory joined with the name must exist and must
        // not be a directory; for example, a directory dir and a name exe check dir/exe.
        if ((!f.exists()) || (f.isDirectory())) {

            this.showErrorMessageI18N("EI_DWInvalidDWExecutableMsg", new Object[] {editorExecName, editorPath});

        }
    }

    public void validateEditorExecPath(File editorExecPath) {

        File f = editorExecPath;

        if ((!f.exists()) || (f.isDirectory())) {

            // The executable path must exist and be a plain file, the same rule as
            // validateEditorExecName but on a single File.
            this.showErrorMessageI18N("EI_DWInvalidDWExecutableFileMsg", new Object[] {editorExecPath});
        }
    }

    public static void showErrorMessageI18N(String i18nKey, Object[] parameters) {

        // The message pattern from the bundle is filled with the parameters, for example the
        // checked path as an argument.
        NotifyDescriptor d = new NotifyDescriptor.Message(
            MessageFormat.format(resBundle.getString(i18nKey),
                                 parameters), NotifyDescriptor.ERROR_MESSAGE
            );

        Object[] params = new Object[1];
        params[0] = resBundle.getString("EI_DWGlobalOptions");
        // The dialog title pattern is filled with the localized global options label as its only
        // argument.
        d.setTitle(MessageFormat.format(resBundle.getString("EI_DW_ErrorMsgTitle"), params)); //NOI18N

        TopManager.getDefault().notify(d);

    }

}
