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
}
