/*
 * Runs OOREGCompiler work as external processes. createProcess picks an environment by the os.name
 * property and points it at the office and SDK directories from the global settings. It then
 * expands the process descriptor through Format, whose map fills the placeholders from the .urd
 * file path and the SDK settings.
 */
package org.netbeans.modules.openoffice;

import org.openide.compiler.ExternalCompilerGroup;
import org.openide.execution.NbProcessDescriptor;

/** OOREGCompilerGroup
 */
public class OOREGCompilerGroup extends ExternalCompilerGroup {

  public void add(org.openide.compiler.Compiler comp) throws IllegalArgumentException {
    // Only OOREGCompiler instances are accepted; anything else throws before it is added.
    if (comp instanceof OOREGCompiler == false) throw new IllegalArgumentException();  
    super.add(comp);    
    OOREGCompiler cmp = (OOREGCompiler)comp;
  }

  protected Process createProcess(NbProcessDescriptor pd, String[] args) throws java.io.IOException {
    String[] envp = null;
    // On Windows, office C:\OO and SDK C:\SDK give LIB=C:\OO\program;C:\SDK\windows\lib and
    // PATH=C:\OO\program;C:\SDK\windows\bin.
    if (System.getProperty("os.name").indexOf("Windows") != -1) {
      envp = new String[2];
      envp[0] =
        "LIB=" +
        OOIDLGlobalSettings.getDefault().getOfficeDirectory() +
        (System.getProperty("file.separator")) +
        "program;" +
        OOIDLGlobalSettings.getDefault().getSDKDirectory() +
        (System.getProperty("file.separator")) +
        "windows" +
        (System.getProperty("file.separator")) +
        "lib";

      envp[1] =
        "PATH=" +
        OOIDLGlobalSettings.getDefault().getOfficeDirectory() +
        (System.getProperty("file.separator")) +
        "program;" +
        OOIDLGlobalSettings.getDefault().getSDKDirectory() +
        (System.getProperty("file.separator")) +
        "windows" +
        (System.getProperty("file.separator")) +
        "bin";
    } else if(System.getProperty("os.name").indexOf("Linux") != -1 || System.getProperty("os.name").indexOf("SunOS") != -1) {
      // Linux and SunOS get only LD_LIBRARY_PATH, e.g. office /opt/oo gives
      // LD_LIBRARY_PATH=/opt/oo/program; other systems pass envp as null.
      envp = new String[1];
      envp[0] =
        "LD_LIBRARY_PATH=" +
        OOIDLGlobalSettings.getDefault().getOfficeDirectory() +
        (System.getProperty("file.separator")) +
        "program";
    }

    // Only args[0] is used, as the .urd file path that the Format map is built from.
    return pd.exec(new Format(args[0]), envp);      
  }

  static public class Format extends org.openide.util.MapFormat {
    static public final String TAG_URD_FILE = "urdfile";
    static public final String TAG_PROJECT_DIR = "project_directory";
    static public final String TAG_URD_FILE_PATH = "urdfile_directory";
    static public final String TAG_UDKINSTALL_DIRECTORY = "udk_install_directory";
    
    public Format(String urdfile) {
      super( new java.util.HashMap(3));
      OOIDLGlobalSettings settings = OOIDLGlobalSettings.getDefault();
      
      java.io.File urd = new java.io.File(urdfile);    
      // For /p/x/a.urd, urdfile is a.urd and urdfile_directory is /p/x; a path with no parent puts
      // null under urdfile_directory.
      getMap().put(TAG_URD_FILE, urd.getName());    
      getMap().put(TAG_URD_FILE_PATH, urd.getParent());
      getMap().put(TAG_PROJECT_DIR, OOTools.getFilesystemName(urd));          
      // udk_install_directory is the SDK directory joined with OOTools.getODKSystemDirectory by
      // the platform separator.
      getMap().put(TAG_UDKINSTALL_DIRECTORY, 
                   settings.getSDKDirectory() +
                   (System.getProperty("file.separator")) +
                   OOTools.getODKSystemDirectory());
    }
  }

}
