/*
 * Runs the javamaker command for queued compilers. It accepts only OOURDCompiler instances and
 * fills the command's placeholders through the nested Format. It then starts the process with an
 * environment that points at the office and SDK directories from OOIDLGlobalSettings. Format's
 * keys match the braces in OOURDCompilerType's default command.
 */
package org.netbeans.modules.openoffice;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.openide.compiler.ExternalCompilerGroup;
import org.openide.execution.NbProcessDescriptor;
import org.openide.util.MapFormat;

public class OOURDCompilerGroup extends ExternalCompilerGroup {

    public void add (org.openide.compiler.Compiler c) throws IllegalArgumentException {
        // Any other compiler type is refused with IllegalArgumentException before it reaches the
        // group.
        if (! (c instanceof OOURDCompiler)) throw new IllegalArgumentException ();
        super.add(c);
        OOURDCompiler compiler = (OOURDCompiler) c;
    }

    protected Process createProcess (NbProcessDescriptor process, String [] cmdline) 
    throws IOException {
        // Stays null on systems other than Windows, Linux and SunOS, and that null is passed to
        // exec unchanged.
        String [] env = null;
        // On Windows, LIB and PATH each get two entries joined by ';'. For example, office dir
        // C:\Office and SDK dir C:\SDK give PATH=C:\Office\program;C:\SDK\windows\bin.
        if (System.getProperty("os.name").indexOf("Windows") != -1) {
            env = new String [] {
                "LIB=" + OOIDLGlobalSettings.getDefault().getOfficeDirectory() + System.getProperty("file.separator") + "program;"
                + OOIDLGlobalSettings.getDefault().getSDKDirectory() + System.getProperty("file.separator") + "windows" + System.getProperty("file.separator") + "lib",
                "PATH=" + OOIDLGlobalSettings.getDefault().getOfficeDirectory() + System.getProperty("file.separator") + "program;"
                + OOIDLGlobalSettings.getDefault().getSDKDirectory() + System.getProperty("file.separator") + "windows" + System.getProperty("file.separator") + "bin"
            };
        }
        else if ((System.getProperty("os.name").indexOf("Linux") != -1) || (System.getProperty("os.name").indexOf("SunOS") != -1)) {
            // With office dir /opt/office this yields LD_LIBRARY_PATH=/opt/office/program.
            env = new String [] {
                "LD_LIBRARY_PATH=" + OOIDLGlobalSettings.getDefault().getOfficeDirectory() + System.getProperty("file.separator") + "program"
            };
        }
        
        // Only cmdline[0] is read; it is taken as the target file path from which Format derives
        // every placeholder value.
        return process.exec(new Format(cmdline[0]), env);
    }
    
    public static void writeDBG(String s) {
    }
    
    /**
     * Maps each placeholder name to a value computed from the target file and the global settings,
     * for MapFormat to substitute into the command.
     */
    public static class Format extends MapFormat {
        public static final String TAG_RDB_FILE = "RDBfile";
        public static final String TAG_OUTPUT_DIRECTORY = "outputdirectory";
        public static final String TAG_NEEDED_LIBS = "neededlibs";
        public static final String TAG_TARGET_ELEMENT = "targetElement";
        public static final String TAG_UDKINSTALL_DIRECTORY = "udk_install_directory";
        
        public Format(String targetElement) {
            super (new HashMap(4));
            OOIDLGlobalSettings globSet = OOIDLGlobalSettings.getDefault();
            File file = new File(targetElement);
            // The default command starts with {udk_install_directory}/bin/javamaker, so the
            // executable is found under this directory.
            getMap().put(TAG_UDKINSTALL_DIRECTORY, globSet.getSDKDirectory() + System.getProperty("file.separator") + OOTools.getODKSystemDirectory());
            // types.rdb lies in the directory that OOTools.getFilesystemName gives for the file,
            // which is also used as the output directory.
            getMap().put(TAG_RDB_FILE, OOTools.getFilesystemName(file) + System.getProperty("file.separator") + "types.rdb");
            getMap().put(TAG_TARGET_ELEMENT, OOTools.getTargetElementName(file));
            getMap().put(TAG_NEEDED_LIBS, globSet.getOfficeDirectory() + System.getProperty("file.separator") + "program" + System.getProperty("file.separator") + "applicat.rdb");
            getMap().put(TAG_OUTPUT_DIRECTORY, OOTools.getFilesystemName(file));
        }
    }
}
