// Stand-in for the IDE platform's FileSystem: only the members this project calls.
package org.openide.filesystems;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A tree of files with a system name, mounted in the Repository. */
public abstract class FileSystem implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String PROP_SYSTEM_NAME = "systemName";
    public static final String PROP_HIDDEN = "hidden";

    private String systemName = "";
    private boolean hidden;
    private final transient List<FileChangeListener> listeners = new CopyOnWriteArrayList<>();

    public abstract String getDisplayName();

    public abstract FileObject getRoot();

    public abstract FileObject findResource(String name);

    public abstract boolean isReadOnly();

    public final String getSystemName() {
        return systemName;
    }

    protected void setSystemName(String name) throws PropertyVetoException {
        systemName = name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hide) {
        hidden = hide;
    }

    /** Is this the IDE's own (system) file system? */
    public final boolean isDefault() {
        return Repository.getDefault().getDefaultFileSystem() == this;
    }

    /** Is this file system in the repository? */
    public final boolean isValid() {
        return isDefault() || Repository.getDefault().findFileSystem(systemName) == this;
    }

    /** The file of a package ("org.foo"), name and extension, or null. */
    public FileObject find(String aPackage, String name, String ext) {
        String folder = aPackage == null || aPackage.isEmpty() ? "" : aPackage.replace('.', '/') + "/";
        String file = name == null ? folder : folder + name + (ext == null || ext.isEmpty() ? "" : "." + ext);
        return findResource(file);
    }

    /** Runs the action; its changes form one step. */
    public void runAtomicAction(AtomicAction action) throws IOException {
        action.run();
    }

    /** Tells the environment how to run files of this file system (its class path entry). */
    public void prepareEnvironment(Environment env) throws EnvironmentNotSupportedException {
        throw new EnvironmentNotSupportedException(getDisplayName());
    }

    public final void addFileChangeListener(FileChangeListener l) {
        listeners.add(l);
    }

    public final void removeFileChangeListener(FileChangeListener l) {
        listeners.remove(l);
    }

    final List<FileChangeListener> listeners() {
        return listeners;
    }

    @Override
    public String toString() {
        return getSystemName() + "[" + getClass().getSimpleName() + "]";
    }

    /** Changes made as one step. */
    public interface AtomicAction {
        void run() throws IOException;
    }

    /** Collects how files of a file system are run. */
    public abstract static class Environment {

        public void addClassPath(String classPathElement) {
        }
    }
}
