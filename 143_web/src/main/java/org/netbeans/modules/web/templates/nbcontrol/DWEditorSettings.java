package org.netbeans.modules.web.templates.nbcontrol;

import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.openide.NotifyDescriptor;
import org.openide.TopManager;
import org.openide.options.SystemOption;
import org.openide.util.NbBundle;

/** Options (preferences) for the HTML editor dreamweaver-style settings
*/

public class DWEditorSettings extends SystemOption {
    // constants
    private static final long serialVersionUID = -6868841672107888300L;
    private static final String i18nBundle = "org.netbeans.modules.web.templates.resources.Bundle";
    private static ResourceBundle resBundle = NbBundle.getBundle(i18nBundle);
    // default global Dremweaver editor name
    private static String editorName = resBundle.getString("EI_DWInternalEditor");
    // default global Dreamweaver editor path that can be set
    private static String editorPath;
    // default global Dreamweaver editor executable file that can be set
    private static String editorExecName;
    // default global Dreamweaver editor executable path that can be set
    private static File editorExecPath;
    /**
     * The shared instance; it is created only after the static fields above are set.
     */
    public static final DWEditorSettings OPTIONS = new DWEditorSettings();


    /** Name for the group the belongs to. */
    public String displayName () {
        return resBundle.getString("EI_DWHtmlEditorSettings");
    }

    /** To force use to be in global mode.
    * @return always false
    */
    private boolean isGlobal() {
        return false;
    }

    public File getEditorExecPath() {
        if (editorExecPath == null) { //set the default Dreamweaver executable path
            // A lazily created empty path, stored so later calls return the same object.
            editorExecPath = new File("");
        }
        return editorExecPath;
    }

    public void setEditorExecPath(File newEditorExecPath) {
        // An equal value returns early, with no validation and no event.
        if ((editorExecPath != null) && editorExecPath.equals(newEditorExecPath) )
            return;
        File oldEditorExecPath = editorExecPath;
        // Validation runs only when a previous value exists, so the very first assignment is never
        // checked.
        if (editorExecPath != null) {
            editorExecPath = newEditorExecPath;
            // A null new value reaches validation here and throws NullPointerException.
            validateEditorExecPath(newEditorExecPath);
        }
        editorExecPath = newEditorExecPath;
        // No event when the value did not change, both null included.
        if (((oldEditorExecPath == null) && (newEditorExecPath == null)) ||
            (((oldEditorExecPath != null) && (newEditorExecPath != null)) &&
             oldEditorExecPath.equals(newEditorExecPath)))
            return;
        
        // The old value is passed as null, so listeners cannot rely on it.
        firePropertyChange("editorExecPath", null, editorExecPath);
    }


    public String getEditorName() {
        if (editorName == null) // set the default Dreamweaver editor name
            editorName = new String("");
        return editorName;
    }

    public void setEditorName(String newEditorName) {
        if ((editorName != null) && editorName.equals(newEditorName))
            return;
        editorName = newEditorName;
        firePropertyChange("editorName", null, editorName);
    }

    public String getEditorPath() {
        if (editorPath == null) {   // set the default global dreamweaver editor path
            // Defaults to the user's home directory, or to an empty string if that property is
            // unset.
            editorPath = System.getProperty("user.home", "");
        }

        return editorPath;
    }

    public void setEditorPath(String newEditorPath) {
        if ((editorPath != null) && editorPath.equals(newEditorPath))
            return;
        // perform dependent path/file checks
        if (editorPath != null)
            validateEditorPath(newEditorPath);
        // Validation only shows a message; an invalid path is still stored.
        editorPath = newEditorPath;
        firePropertyChange("editorPath", null, editorPath);
    }

    public String getEditorExecName() {
        if (editorExecName == null) // set the default Dreamweaver executable
            editorExecName = new String("");
        return editorExecName;
    }

    public void setEditorExecName(String newEditorExecName) {
        // The name is checked against the current editorPath field, not the getter; while that
        // field is null, File resolves the name on its own.
        if ((editorExecName != null) && editorExecName.equals(newEditorExecName))
            return;
        // perform dependent path/file checks
        if (editorExecName != null)
            validateEditorExecName(editorPath, newEditorExecName);
        editorExecName = newEditorExecName;
        firePropertyChange("editorExecName", null, editorExecName);
    }

    public void validateEditorPath(String newEditorPath) {
        File path = new File(newEditorPath);
        // The path must exist and be a directory.
        if (!path.exists() || !path.isDirectory()) {
            showErrorMessageI18N("EI_DWInvalidDWExecutablePathMsg", new Object[] {newEditorPath});
        }
    }

    public void validateEditorExecName(String editorPath, String newEditorExecName) {
        File execPath = new File(editorPath, newEditorExecName);
        // The executable must exist and must not be a directory.
        if (!execPath.exists() || execPath.isDirectory()) {
            showErrorMessageI18N("EI_DWInvalidDWExecutableMsg", new Object[] {newEditorExecName, editorPath});
        }
    }

    public void validateEditorExecPath(File newEditorExecPath) {
        File f = newEditorExecPath;
        if (!f.exists() || f.isDirectory()) {
            showErrorMessageI18N("EI_DWInvalidDWExecutableFileMsg", new Object[] {newEditorExecPath});
        }
    }

    /**
    * Displays error message with internationalized version of the messageKey.
    * @param messageKey for the resource bundle
    * @param messageParams array of parameters to be bound to the messageKey message
    * @see java.text.MessageFormat#format(java.lang.Object[])
    */
    public static void showErrorMessageI18N(String messageKey, Object[] messageParams) {
        // format message
        String i18nMessage = resBundle.getString(messageKey);
        MessageFormat mf = new MessageFormat(i18nMessage);
        i18nMessage = mf.format(messageParams);
        NotifyDescriptor nd = new NotifyDescriptor.Message(i18nMessage, NotifyDescriptor.ERROR_MESSAGE);
        Object[] options = new Object[] {resBundle.getString("EI_DWGlobalOptions")};
        // The title pattern takes the options label as its {0} argument.
        i18nMessage = resBundle.getString("EI_DW_ErrorMsgTitle");
        mf = new MessageFormat(i18nMessage);
        i18nMessage = mf.format(options);
        nd.setTitle(i18nMessage);
        TopManager.getDefault().notify(nd);
    }

}
