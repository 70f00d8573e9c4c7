// Stand-in for the IDE platform's Repository: only the members this project calls.
package org.openide.filesystems;

import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.openide.util.Lookup;

/**
 * The mounted file systems and the system file system (the IDE's configuration: the folder named by the
 * "netbeans.user" system property, default ~/.devtools, its "config" subfolder).
 */
public class Repository implements Serializable {

    private static final long serialVersionUID = 1L;

    private final FileSystem system;
    private final List<FileSystem> fileSystems = new CopyOnWriteArrayList<>();
    private final transient List<RepositoryListener> listeners = new CopyOnWriteArrayList<>();

    public Repository(FileSystem def) {
        system = def;
    }

    /** The repository over the system file system of the user directory. */
    public Repository() {
        this(systemFileSystem());
    }

    private static FileSystem systemFileSystem() {
        String user = System.getProperty("netbeans.user", new File(System.getProperty("user.home"), ".devtools").getPath());
        File config = new File(user, "config");
        config.mkdirs();
        // This system file system is only the user directory's config folder; the platform's also
        // merges the modules' layer files into it.
        LocalFileSystem fs = new LocalFileSystem();
        try {
            fs.setRootDirectory(config);
        } catch (IOException | PropertyVetoException e) {
            throw new IllegalStateException("Cannot use the user directory " + config, e);
        }
        return fs;
    }

    /** The repository registered in Lookup (META-INF/services/org.openide.filesystems.Repository). */
    public static Repository getDefault() {
        return Lookup.getDefault().lookup(Repository.class);
    }

    public final FileSystem getDefaultFileSystem() {
        return system;
    }

    public final void addFileSystem(FileSystem fs) {
        if (!fileSystems.contains(fs)) {
            // The platform's Repository also tells the file system it was mounted by calling its
            // addNotify; this one only records it and informs listeners.
            fileSystems.add(fs);
            RepositoryEvent ev = new RepositoryEvent(this, fs, true);
            for (RepositoryListener l : listeners) {
                l.fileSystemAdded(ev);
            }
        }
    }

    public final void removeFileSystem(FileSystem fs) {
        if (fileSystems.remove(fs)) {
            RepositoryEvent ev = new RepositoryEvent(this, fs, false);
            for (RepositoryListener l : listeners) {
                l.fileSystemRemoved(ev);
            }
        }
    }

    /** The system file system first, then the mounted ones. */
    public final FileSystem[] toArray() {
        List<FileSystem> all = new ArrayList<>();
        all.add(system);
        all.addAll(fileSystems);
        return all.toArray(new FileSystem[0]);
    }

    public final Enumeration<? extends FileSystem> getFileSystems() {
        return Collections.enumeration(java.util.Arrays.asList(toArray()));
    }

    public final Enumeration<? extends FileSystem> fileSystems() {
        return getFileSystems();
    }

    public final FileSystem findFileSystem(String systemName) {
        for (FileSystem fs : toArray()) {
            if (fs.getSystemName().equals(systemName)) {
                return fs;
            }
        }
        return null;
    }

    /** The first file of that path in the file systems. */
    public final FileObject findResource(String name) {
        for (FileSystem fs : toArray()) {
            FileObject fo = fs.findResource(name);
            if (fo != null) {
                return fo;
            }
        }
        return null;
    }

    public final Enumeration<? extends FileObject> findAllResources(String name) {
        List<FileObject> list = new ArrayList<>();
        for (FileSystem fs : toArray()) {
            FileObject fo = fs.findResource(name);
            if (fo != null) {
                list.add(fo);
            }
        }
        return Collections.enumeration(list);
    }

    public final FileObject find(String aPackage, String name, String ext) {
        for (FileSystem fs : toArray()) {
            FileObject fo = fs.find(aPackage, name, ext);
            if (fo != null) {
                return fo;
            }
        }
        return null;
    }

    public final void addRepositoryListener(RepositoryListener l) {
        listeners.add(l);
    }
}
