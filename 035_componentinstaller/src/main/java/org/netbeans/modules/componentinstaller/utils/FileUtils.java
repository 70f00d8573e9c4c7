/*
 * Writes, copies and unzips files, first creating any missing parent directories through mkParent.
 * mkParent throws IOException when a directory cannot be made. Existing target files are
 * overwritten.
 */
package org.netbeans.modules.componentinstaller.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * File helpers; each creates the directories a target needs.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static void writeFile(File file, String contents) throws IOException {
        mkParent(file);
        // The text is stored as UTF-8 and replaces any earlier contents.
        Files.write(file.toPath(), contents.getBytes(StandardCharsets.UTF_8));
    }

    public static void copyFile(File source, File target) throws IOException {
        mkParent(target);
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Extracts every entry of the zip below the target directory, replacing existing files. */
    public static void unzip(File zip, File target) throws IOException {
        ZipFile zipFile = new ZipFile(zip);
        try {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(target, entry.getName());
                // Both paths are made absolute and normalized before they are compared, so an
                // entry such as "../x" resolves outside target and stops the extraction with an
                // IOException. Entries written before it stay on disk.
                if (!file.toPath().toAbsolutePath().normalize().startsWith(target.toPath().toAbsolutePath().normalize())) {
                    throw new IOException("Entry is outside the target directory: " + entry.getName()); // NOI18N
                }
                if (entry.isDirectory()) {
                    // Directory entries only create the directory; file entries make their own
                    // parents, so a zip without directory entries still extracts.
                    file.mkdirs();
                } else {
                    mkParent(file);
                    InputStream in = zipFile.getInputStream(entry);
                    try {
                        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    } finally {
                        in.close();
                    }
                }
            }
        } finally {
            // Closed in finally so the zip is released even when an entry fails.
            zipFile.close();
        }
    }

    private static void mkParent(File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        // An existing directory passes; otherwise mkdirs must succeed. getAbsoluteFile resolves
        // against the working directory, so a bare file name still has a parent here.
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create the directory " + parent); // NOI18N
        }
    }
}
