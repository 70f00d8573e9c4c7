// Stand-in for the IDE platform's WeakListener (the older form of WeakListeners): only the members this project calls.
package org.openide.util;

import java.beans.PropertyChangeListener;
import java.util.EventListener;
import org.openide.filesystems.FileChangeListener;
import org.openide.filesystems.RepositoryListener;
import org.openide.loaders.OperationListener;

/** Factory of weak listeners (see WeakListeners). */
public abstract class WeakListener implements EventListener {

    protected WeakListener() {
    }

    public static PropertyChangeListener propertyChange(PropertyChangeListener l, Object source) {
        return WeakListeners.propertyChange(l, source);
    }

    public static FileChangeListener fileChange(FileChangeListener l, Object source) {
        return WeakListeners.create(FileChangeListener.class, l, source);
    }

    public static RepositoryListener repository(RepositoryListener l, Object source) {
        return WeakListeners.create(RepositoryListener.class, l, source);
    }

    public static OperationListener operation(OperationListener l, Object source) {
        return WeakListeners.create(OperationListener.class, l, source);
    }
}
