// Stand-in for the IDE platform's NbClassPath: only the members this project calls.
package org.openide.execution;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.FileUtil;
import org.openide.filesystems.Repository;

/** A class path: its entries joined by the path separator. */
public final class NbClassPath implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private final String classpath;

    public NbClassPath(String[] classpathItems) {
        this.classpath = String.join(File.pathSeparator, classpathItems);
    }

    public NbClassPath(File[] classpathItems) {
        List<String> items = new ArrayList<>();
        for (File f : classpathItems) {
            items.add(f.getAbsolutePath());
        }
        this.classpath = String.join(File.pathSeparator, items);
    }

    public NbClassPath(String path) {
        this.classpath = path;
    }

    /** The class path of the mounted file systems (those that give an environment). */
    public static NbClassPath createRepositoryPath() {
        List<String> items = new ArrayList<>();
        for (FileSystem fs : Repository.getDefault().toArray()) {
            if (fs.isHidden() || fs.isDefault()) {
                continue;
            }
            try {
                fs.prepareEnvironment(new FileSystem.Environment() {
                    @Override
                    public void addClassPath(String element) {
                        items.add(element);
                    }
                });
            } catch (org.openide.filesystems.EnvironmentNotSupportedException e) {
                // not on the class path
            }
        }
        return new NbClassPath(items.toArray(new String[0]));
    }

    /** The disk file of the file object, or null. */
    public static File toFile(FileObject fo) {
        return FileUtil.toFile(fo);
    }

    public String getClassPath() {
        return classpath;
    }

    @Override
    public String toString() {
        return classpath;
    }
}
