/*
 * Keeps the DW editor options (editor name, editor directory, executable name and executable path)
 * as a SystemOption bean. The values live in static fields, so every instance reads and writes the
 * same settings. Getters fill in defaults on first read, and every setter returns early when the
 * value is unchanged. The path and executable setters check a new value against the file system
 * only when a previous value exists, and they store it even when the check fails. Every property
 * change is fired with a null old value, and failed checks open a localized error dialog through
 * showErrorMessageI18N.
 */
package org.netbeans.modules.web.templates.nbcontrol;

import java.io.File;
import java.text.MessageFormat;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.options.SystemOption;
import org.openide.util.NbBundle;

/** Options bean providing a place for DW Editor
 */
public class DWEditorSettings extends SystemOption {
    private static final long serialVersionUID = -6868841672107888300L;
    
    private static String editorName = null;
    private static String editorPath = null;
    private static String editorExecName = null;
    private static File editorExecPath = null;
    
    public String displayName() {
        return NbBundle.getMessage( dwEditorSettingsClass == null ? dwEditorSettingsClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorSettings") : dwEditorSettingsClass, "EI_DWHtmlEditorSettings"); // NOI18N
    }
    
    private boolean isGlobal () {
        return false;
    }
    
    /**
     * Defaults to new File(""), an empty relative path. The getter also makes editorExecPath
     * non-null, so later calls to setEditorExecPath validate.
     */
    public File getEditorExecPath(){
        if(editorExecPath==null)
            editorExecPath = new File("");
        return editorExecPath;  
    }
    
    public void setEditorExecPath(File execPath){
        if(editorExecPath!=null && editorExecPath.equals(execPath))
            return;
        File oldPath = editorExecPath;
        // Validation runs only when a value already exists and the new value is not null, so the first
        // assignment never opens a dialog. It only warns: the new path is stored even after the error dialog.
        if(editorExecPath!=null && execPath!=null){
            editorExecPath = execPath;
            validateEditorExecPath(execPath);
        }
        editorExecPath = execPath;
        // Fires no event when the value did not change, which here covers null replaced by null.
        // Equal non-null values already returned early above.
        if((oldPath == null && execPath == null) || (oldPath != null && execPath != null && oldPath.equals(execPath))) return;
        firePropertyChange("editorExecPath", null, editorExecPath);  
    }
    
    public String getEditorName(){
        // Defaults to the internal editor label, the same bundle key that DWEditorPropertyEditor
        // offers as its first tag.
        if(editorName==null)
            editorName = NbBundle.getMessage( dwEditorSettingsClass == null ? dwEditorSettingsClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorSettings") : dwEditorSettingsClass, "EI_DWInternalEditor");
        
        return editorName;
    }   
    
    public void setEditorName(String ed){ 
        if(editorName!=null && editorName.equals(ed))
            return;
        editorName = ed;
        firePropertyChange("editorName", null, editorName);     
    }
    
    public String getEditorPath(){
        if(editorPath==null)
            editorPath = System.getProperty("user.home", "");
        return editorPath;  
    }    
    
    public void setEditorPath(String edPath){
        if(editorPath!=null && editorPath.equals(edPath))
            return;
        // The directory check is skipped on the first assignment, when no previous value exists.
        if(editorPath!=null)
            validateEditorPath(edPath);
        editorPath = edPath;
        firePropertyChange("editorPath", null, editorPath);  
    }
    
    public String getEditorExecName(){
        if(editorExecName == null)
            editorExecName = new String();
        return editorExecName;
    }
    
    public void setEditorExecName(String edExecName){
        if(editorExecName!=null && editorExecName.equals(edExecName))
            return;
        // The new name is checked inside the currently stored editorPath, not a path passed in, so
        // the result depends on which path was set before.
        if(editorExecName!=null)
            validateEditorExecName(editorPath,edExecName);
        editorExecName = edExecName;
        firePropertyChange("editorExecName", null, editorExecName);
    }
    
    public void validateEditorPath(String edPath){
        File edPathFile = new File(edPath);
        // Fails unless the path names an existing directory: a missing path and a regular file
        // both raise the invalid path dialog.
        if(!edPathFile.exists() || !edPathFile.isDirectory()){
            Object obj[] = {edPath};
            showErrorMessageI18N("EI_DWInvalidDWExecutablePathMsg",obj);
        }
    }
    
    public void validateEditorExecName(String edPath,String edExecName){
        File edExecFile = new File(edPath, edExecName);
        // The executable must exist under the given directory and must not itself be a directory.
        // The message gets the name as argument 0 and the directory as argument 1.
        if(!edExecFile.exists() || edExecFile.isDirectory()){
            Object obj[] = {edExecName,edPath};
            showErrorMessageI18N("EI_DWInvalidDWExecutableMsg",obj);
        }
    }
    
    public void validateEditorExecPath(File edExecPath){
        File edExecPathFile = edExecPath;
        if(!edExecPathFile.exists() || edExecPathFile.isDirectory()){
            Object obj[] = {edExecPath};
            showErrorMessageI18N("EI_DWInvalidDWExecutableFileMsg",obj);
        }
    }
    
    
    public static void showErrorMessageI18N(String i18nErrorMsg, Object obj[]){
        // Formats the bundle message for the given key with obj via MessageFormat. The title is
        // built by formatting EI_DW_ErrorMsgTitle with the EI_DWGlobalOptions label as its single
        // argument.
        NotifyDescriptor.Message msg = new NotifyDescriptor.Message(MessageFormat.format(NbBundle.getMessage( dwEditorSettingsClass == null ? dwEditorSettingsClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorSettings") : dwEditorSettingsClass, i18nErrorMsg), obj), NotifyDescriptor.ERROR_MESSAGE);
        Object titleArgs[] = {NbBundle.getMessage( dwEditorSettingsClass == null ? dwEditorSettingsClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorSettings") : dwEditorSettingsClass, "EI_DWGlobalOptions")} ;
        msg.setTitle(MessageFormat.format(NbBundle.getMessage( dwEditorSettingsClass == null ? dwEditorSettingsClass = classForName ("org.netbeans.modules.web.templates.nbcontrol.DWEditorSettings") : dwEditorSettingsClass, "EI_DW_ErrorMsgTitle"), titleArgs));
        DialogDisplayer.getDefault().notify(msg);
    }

    static Class dwEditorSettingsClass; 
    static Class classForName(String classname) {
	try {
	    return Class.forName(classname);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
}
