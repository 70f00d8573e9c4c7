// Stand-in for the IDE's ClassPath: only the members this project calls.
package org.netbeans.api.java.classpath;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.openide.filesystems.FileObject;

/** A list of roots (folders or archives) where classes or sources are found. */
public final class ClassPath {

    /** The id of the class paths that sources compile against (GlobalPathRegistry). */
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
}
