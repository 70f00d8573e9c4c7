package org.netbeans.modules.openoffice;

import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;

import org.openide.TopManager;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileStateInvalidException;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.JarFileSystem;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.netbeans.modules.openoffice.wizard.OOServiceData;

/**
 * Helpers of the OpenOffice.org SDK module: the office's class libraries in the repository, and the
 * names the SDK tools are called with.
 */
public class OOTools {

    private OOTools() {
    }

    /**
     * Mounts the office's UNO class libraries (the jars of program/classes) so that the code of a
     * component compiles against them; a jar already mounted is kept.
     */
    public static void installFiles(String sdkDirectory, String officeDirectory) {
        File[] jars = officeJars(officeDirectory);
        Repository r = TopManager.getDefault().getRepository();
        for (int i = 0; i < jars.length; i++) {
            if (findJar(r, jars[i]) != null) continue;
            try {
                JarFileSystem jfs = new JarFileSystem();
                jfs.setJarFile(jars[i]);
                r.addFileSystem(jfs);
            } catch (IOException e) {
                TopManager.getDefault().getErrorManager().notify(e);
            } catch (PropertyVetoException e) {
                TopManager.getDefault().getErrorManager().notify(e);
            }
        }
    }

    /** Unmounts the office's class libraries that installFiles mounted. */
    public static void uninstallFiles(String sdkDirectory, String officeDirectory) {
        File[] jars = officeJars(officeDirectory);
        Repository r = TopManager.getDefault().getRepository();
        for (int i = 0; i < jars.length; i++) {
            FileSystem fs = findJar(r, jars[i]);
            if (fs != null) r.removeFileSystem(fs);
        }
    }

    private static File[] officeJars(String officeDirectory) {
        if (officeDirectory == null) return new File[0];
        File[] jars = new File(new File(officeDirectory, "program"), "classes").listFiles((d, n) -> n.endsWith(".jar"));
        return jars == null ? new File[0] : jars;
    }

    private static FileSystem findJar(Repository r, File jar) {
        FileSystem[] all = r.toArray();
        for (int i = 0; i < all.length; i++) {
            if (all[i] instanceof JarFileSystem && jar.equals(((JarFileSystem) all[i]).getJarFile())) return all[i];
        }
        return null;
    }

    /** The SDK's folder of the tools for this system: windows, linux or solaris. */
    public static String getODKSystemDirectory() {
        String os = System.getProperty("os.name");
        if (os.indexOf("Windows") != -1) return "windows";
        if (os.indexOf("SunOS") != -1) return "solaris";
        return "linux";
    }

    /** The root folder of the mounted file system (the project) that holds the file; else the file's folder. */
    public static String getFilesystemName(File file) {
        FileObject[] fos = FileUtil.fromFile(file);
        if (fos.length > 0) {
            try {
                FileSystem fs = fos[0].getFileSystem();
                if (fs instanceof LocalFileSystem) return ((LocalFileSystem) fs).getRootDirectory().getPath();
            } catch (FileStateInvalidException e) {
                // the folder of the file below
            }
        }
        return file.getAbsoluteFile().getParent();
    }

    /** The UNO type of a .urd file: its path in the project, dotted, without the extension. */
    public static String getTargetElementName(File file) {
        String root = getFilesystemName(file);
        String path = file.getAbsolutePath();
        if (path.startsWith(root + File.separator)) path = path.substring(root.length() + 1);
        int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf(File.separatorChar)) path = path.substring(0, dot);
        return replaceSubStrings(path, File.separator, ".");
    }

    /** The text with every occurrence of oldPart replaced by newPart. */
    public static String replaceSubStrings(String text, String oldPart, String newPart) {
        return text.replace(oldPart, newPart);
    }
    /** Writes manifest.mf of the component's jar: the class that registers the component. */
    public static void writeManifest(String directory, String className) throws IOException {
        write(new File(directory, "manifest.mf"), "Manifest-Version: 1.0\nRegistrationClassName: " + className + "\n");
    }

    /**
     * Writes CLASS.bas: StarBasic code that makes an instance of the service, to try it in the office.
     * The service name may be given as the Java string literal of the class.
     */
    public static void writeBasicCode(String directory, String serviceName, String className) throws IOException {
        serviceName = replaceSubStrings(serviceName, "\"", "");
        write(new File(directory, className + ".bas"), "REM Tries the service " + serviceName + " of " + className + "\n"
                + "Sub Main\n    oService = createUnoService(\"" + serviceName + "\")\n    MsgBox oService.dbg_supportedInterfaces\nEnd Sub\n");
    }

    /** Writes CLASS.jarcontent in the file system fs: the class files of the component's jar, one a line. */
    public static void createJarContent(OOServiceData data, String directory, FileSystem fs) throws IOException {
        String path = data.getPackage().equals("") ? "" : data.getPackage().replace('.', '/') + "/";
        write(new File(directory, data.getClassName() + ".jarcontent"), path + data.getClassName() + ".class\n"
                + path + data.getClassName() + "$" + data.getInnerClass().getName().getName() + ".class\n");
    }

    /** Writes build_CLASS.xml: compiles the component against the office's class libraries and makes its jar. */
    public static void writeANTFile(OOServiceData data, String directory) throws IOException {
        String name = data.getClassName();
        String office = OOIDLGlobalSettings.getDefault().getOfficeDirectory();
        write(new File(directory, "build_" + name + ".xml"), "<?xml version=\"1.0\"?>\n"
                + "<project name=\"" + name + "\" default=\"jar\" basedir=\".\">\n"
                + "    <target name=\"compile\">\n"
                + "        <javac srcdir=\".\" destdir=\".\" includes=\"" + (data.getPackage().equals("") ? "" : data.getPackage().replace('.', '/') + "/") + name + ".java\">\n"
                + "            <classpath><fileset dir=\"" + office + "/program/classes\" includes=\"*.jar\"/></classpath>\n"
                + "        </javac>\n"
                + "    </target>\n"
                + "    <target name=\"jar\" depends=\"compile\">\n"
                + "        <jar jarfile=\"" + name + ".jar\" manifest=\"manifest.mf\" basedir=\".\" includesfile=\"" + name + ".jarcontent\"/>\n"
                + "    </target>\n"
                + "</project>\n");
    }

    private static void write(File f, String text) throws IOException {
        java.nio.file.Files.writeString(f.toPath(), text);
    }
}
