// Stand-in for the IDE's ClassPath: only the members this project calls.
package org.netbeans.api.java.classpath;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.Repository;
import org.openide.util.Lookup;
import org.netbeans.spi.java.classpath.ClassPathProvider;

/** A list of roots (folders or archives) where classes or sources are found. */
public final class ClassPath {

    public static final String COMPILE = "classpath/compile";

    private final List<FileObject> roots = new ArrayList<>();
    private final PropertyChangeSupport support = new PropertyChangeSupport(this);

    public ClassPath(FileObject... roots) {
        this.roots.addAll(Arrays.asList(roots));
    }

    public synchronized FileObject[] getRoots() {
        return roots.toArray(new FileObject[0]);
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }

    /**
     * The class path of that type for the file, from the registered ClassPathProviders; for no file, or
     * one no provider knows, the roots of the file systems mounted in the repository.
     */
    public static ClassPath getClassPath(FileObject f, String id) {
        if (f != null) {
            for (ClassPathProvider p : Lookup.getDefault().lookupAll(ClassPathProvider.class)) {
                ClassPath cp = p.findClassPath(f, id);
                if (cp != null) {
                    return cp;
                }
            }
        }
        List<FileObject> mounted = new ArrayList<>();
        for (FileSystem fs : Repository.getDefault().toArray()) {
            mounted.add(fs.getRoot());
        }
        return new ClassPath(mounted.toArray(new FileObject[0]));
    }

    /** The name of the file below the root that holds it ("pkg/Name.java"), or null if no root holds it. */
    public String getResourceName(FileObject f, char dirSep, boolean includeExt) {
        for (FileObject root : getRoots()) {
            if (holds(root, f)) {
                String path = f.getPath().substring(root.getPath().length());
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                if (!includeExt && !f.getExt().isEmpty()) {
                    path = path.substring(0, path.length() - f.getExt().length() - 1);
                }
                return path.replace('/', dirSep);
            }
        }
        return null;
    }

    private static boolean holds(FileObject root, FileObject f) {
        for (FileObject p = f; p != null; p = p.getParent()) {
            if (p.equals(root)) {
                return true;
            }
        }
        return false;
    }
}
