// Stand-in for the IDE platform's FileUtil: only the members this project calls.
package org.openide.filesystems;

import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

/** Helpers between FileObjects and the files of the disk. */
public final class FileUtil {

    /** The file systems over whole disks (one a root directory), for files outside the mounted ones. */
    private static final Map<File, LocalFileSystem> DISKS = new HashMap<>();

    private FileUtil() {
    }

    public static void copy(InputStream is, OutputStream os) throws IOException {
        is.transferTo(os);
    }

    /** The disk file of a file object of a LocalFileSystem, else null. */
    public static File toFile(FileObject fo) {
        try {
            FileSystem fs = fo.getFileSystem();
            if (fs instanceof LocalFileSystem) {
                return ((LocalFileSystem) fs).file(fo.fsPath());
            }
        } catch (FileStateInvalidException e) {
            // no file system, no file
        }
        return null;
    }

    /** The file objects of the file in the mounted file systems that hold it (deepest root first). */
    public static FileObject[] fromFile(File file) {
        File f = normalizeFile(file);
        List<FileObject> list = new ArrayList<>();
        for (FileSystem fs : Repository.getDefault().toArray()) {
            if (fs instanceof LocalFileSystem && ((LocalFileSystem) fs).getRootDirectory() != null) {
                FileObject fo = find((LocalFileSystem) fs, f);
                if (fo != null) {
                    list.add(fo);
                }
            }
        }
        list.sort((a, b) -> a.getPath().length() - b.getPath().length());
        return list.toArray(new FileObject[0]);
    }

    private static FileObject find(LocalFileSystem fs, File f) {
        String root = fs.getRootDirectory().getPath();
        String p = f.getPath();
        if (p.equals(root)) {
            return fs.getRoot();
        }
        String prefix = root.endsWith(File.separator) ? root : root + File.separator;
        if (!p.startsWith(prefix)) {
            return null;
        }
        return fs.findResource(p.substring(prefix.length()).replace(File.separatorChar, '/'));
    }

    /** A file system of a whole disk, made by toFileObject. */
    static boolean isDisk(FileSystem fs) {
        synchronized (DISKS) {
            return DISKS.containsValue(fs);
        }
    }

    /** The full path ('/' separated) of a path of a disk's file system. */
    static String diskPath(FileSystem fs, String path) {
        String root = ((LocalFileSystem) fs).getRootDirectory().getPath().replace(File.separatorChar, '/');
        return path.isEmpty() ? root : (root.endsWith("/") ? root : root + "/") + path;
    }

    /** The file object of an existing file: from a mounted file system, else from the whole disk. */
    public static FileObject toFileObject(File file) {
        File f = normalizeFile(file);
        if (!f.exists()) {
            return null;
        }
        FileObject[] mounted = fromFile(f);
        if (mounted.length > 0) {
            return mounted[0];
        }
        File top = f;
        while (top.getParentFile() != null) {
            top = top.getParentFile();
        }
        LocalFileSystem disk;
        synchronized (DISKS) {
            disk = DISKS.get(top);
            if (disk == null) {
                disk = new LocalFileSystem();
                try {
                    disk.setRootDirectory(top);
                } catch (IOException | PropertyVetoException e) {
                    throw new IllegalStateException(e);
                }
                DISKS.put(top, disk);
            }
        }
        return find(disk, f);
    }

    public static File normalizeFile(File file) {
        return new File(normalizePath(file.getAbsolutePath()));
    }

    /** The absolute path without "." and ".." steps. */
    public static String normalizePath(String path) {
        return new File(path).toPath().toAbsolutePath().normalize().toString();
    }

    /** Creates the data file at the relative path ("a/b/c.txt") below the folder, with its folders. */
    public static FileObject createData(FileObject folder, String name) throws IOException {
        int slash = name.lastIndexOf('/');
        FileObject parent = slash < 0 ? folder : createFolder(folder, name.substring(0, slash));
        String file = name.substring(slash + 1);
        FileObject existing = parent.getFileObject(file);
        return existing != null ? existing : parent.createData(file);
    }

    /** Copies the file into the folder under the new name (its extension kept); returns the copy. */
    public static FileObject copyFile(FileObject source, FileObject destFolder, String newName) throws IOException {
        FileObject copy = destFolder.createData(newName, source.getExt());
        try (java.io.InputStream in = source.getInputStream(); java.io.OutputStream out = copy.getOutputStream()) {
            in.transferTo(out);
        }
        return copy;
    }

    public static FileObject createFolder(FileObject folder, String name) throws IOException {
        FileObject f = folder;
        for (String part : name.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            FileObject c = f.getFileObject(part);
            f = c != null ? c : f.createFolder(part);
        }
        return f;
    }

    /** The file beside fo with the same name and the other extension, or null. */
    public static FileObject findBrother(FileObject fo, String ext) {
        FileObject parent = fo.getParent();
        return parent == null ? null : parent.getFileObject(fo.getName(), ext);
    }

    /** A name not yet taken in the folder: name, or name_1, name_2... */
    public static String findFreeFileName(FileObject folder, String name, String ext) {
        if (folder.getFileObject(name, ext) == null) {
            return name;
        }
        for (int i = 1; ; i++) {
            String n = name + "_" + i;
            if (folder.getFileObject(n, ext) == null) {
                return n;
            }
        }
    }

    /** Unpacks the jar stream into the folder. */
    public static void extractJar(FileObject fo, InputStream is) throws IOException {
        JarInputStream jis = new JarInputStream(is);
        for (JarEntry entry; (entry = jis.getNextJarEntry()) != null; ) {
            String name = entry.getName();
            if (name.startsWith("META-INF/")) {
                continue;
            }
            if (entry.isDirectory()) {
                createFolder(fo, name);
            } else {
                FileObject data = createData(fo, name);
                try (OutputStream out = data.getOutputStream()) {
                    copy(jis, out);
                }
            }
        }
    }

    /** A file of the system file system (the IDE's configuration), or null. */
    public static FileObject getConfigFile(String path) {
        return Repository.getDefault().getDefaultFileSystem().findResource(path);
    }

    /** The file's disk path, or its file system and path. */
    public static String getFileDisplayName(FileObject fo) {
        File f = toFile(fo);
        if (f != null) {
            return f.getAbsolutePath();
        }
        try {
            return fo.getFileSystem().getDisplayName() + "/" + fo.getPath();
        } catch (FileStateInvalidException e) {
            return fo.getPath();
        }
    }
}
