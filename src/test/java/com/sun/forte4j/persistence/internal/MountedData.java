package com.sun.forte4j.persistence.internal;

import com.sun.forte4j.persistence.internal.model.Model;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;

/**
 * A folder mounted in the repository, as the user mounts one in the IDE, with files of the test data
 * (data/...) copied into it; afterwards it is unmounted and the model forgets the classes of p.
 */
public class MountedData extends ExternalResource {

    private final TemporaryFolder tmp = new TemporaryFolder();

    private LocalFileSystem fs;

    protected void before() throws Throwable {
        tmp.create();
        fs = new LocalFileSystem();
        fs.setRootDirectory(tmp.getRoot());
        Repository.getDefault().addFileSystem(fs);
    }

    protected void after() {
        Repository.getDefault().removeFileSystem(fs);
        for (String c : new String[] {"p.Emp", "p.Dept"}) {
            Model.DEVELOPMENT.updateKeyForClass(null, c);
        }
        tmp.delete();
    }

    /** Copies the data files ("p/Emp.java", ...) into the folder; the file object of the first. */
    public FileObject copy(String... paths) throws Exception {
        for (String p : paths) {
            File f = new File(tmp.getRoot(), p);
            f.getParentFile().mkdirs();
            try (InputStream in = MountedData.class.getResourceAsStream("data/" + p)) {
                Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        fs.getRoot().refresh();
        return file(paths[0]);
    }

    /** Copies the data file to the path in the folder; its file object. */
    public FileObject copyAs(String dataPath, String path) throws Exception {
        File f = new File(tmp.getRoot(), path);
        f.getParentFile().mkdirs();
        try (InputStream in = MountedData.class.getResourceAsStream("data/" + dataPath)) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        fs.getRoot().refresh();
        return file(path);
    }

    public FileObject file(String path) {
        return fs.findResource(path);
    }

    public File root() {
        return tmp.getRoot();
    }
}
