/*
 * Installs downloaded module packages into an IDE installation without starting the IDE.
 * runUpdater treats each direct subdirectory of the installation as a cluster and hands every .nbm
 * file in a cluster's update/download folder to unpack. For each package it records a line of
 * output or a line of error output. Failures never stop the walk and nothing is thrown, so callers
 * inspect the two texts of the returned ExecutionResults.
 */
package org.netbeans.modules.componentinstaller.utils.applications;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.netbeans.modules.componentinstaller.utils.helper.ExecutionResults;

/**
 * Works on an IDE installation.
 */
public final class NetbeansUtils {

    /**
     * Only entries under this folder of a package are installed, with the prefix cut off:
     * "netbeans/modules/a.jar" lands at <cluster>/modules/a.jar.
     */
    private static final String NBM_PREFIX = "netbeans/"; // NOI18N

    private NetbeansUtils() {
    }

    /**
     * Does the updater's work: each module waiting in &lt;cluster&gt;/update/download/*.nbm of the
     * installation is unpacked into its cluster (the entries below "netbeans/") and then removed.
     * The output names each installed module; the error output tells what failed.
     */
    public static ExecutionResults runUpdater(File location) {
        StringBuilder out = new StringBuilder();
        StringBuilder err = new StringBuilder();
        // Null when the location is not a readable directory, which gives empty output and empty
        // error output.
        File[] clusters = location.listFiles();
        if (clusters != null) {
            for (File cluster : clusters) {
                File[] nbms = new File(cluster, "update/download").listFiles(); // NOI18N
                if (nbms == null) {
                    continue;
                }
                for (File nbm : nbms) {
                    if (!nbm.getName().endsWith(".nbm")) { // NOI18N
                        continue;
                    }
                    try {
                        unpack(nbm, cluster);
                        // A package that cannot be deleted is still reported as installed and also
                        // gets an error line; it stays in update/download.
                        if (!nbm.delete()) {
                            err.append("Cannot delete ").append(nbm).append('\n'); // NOI18N
                        }
                        out.append("Installed ").append(nbm.getName()).append(" into ").append(cluster).append('\n'); // NOI18N
                    } catch (IOException e) {
                        // The package stays in place, and files it already wrote into the cluster
                        // are kept.
                        err.append("Cannot install ").append(nbm).append(": ").append(e.getMessage()).append('\n'); // NOI18N
                    }
                }
            }
        }
        return new ExecutionResults(out.toString(), err.toString());
    }

    private static void unpack(File nbm, File cluster) throws IOException {
        ZipFile zip = new ZipFile(nbm);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory() || !entry.getName().startsWith(NBM_PREFIX)) {
                    continue;
                }
                File file = new File(cluster, entry.getName().substring(NBM_PREFIX.length()));
                // Rejects entries whose normalized path leaves the cluster, such as
                // "netbeans/../x"; the whole package then counts as failed.
                if (!file.toPath().toAbsolutePath().normalize().startsWith(cluster.toPath().toAbsolutePath().normalize())) {
                    throw new IOException("Entry outside of cluster: " + entry.getName()); // NOI18N
                }
                // Directory entries are skipped above, so parents are made here from each file's
                // own path.
                file.getParentFile().mkdirs();
                InputStream in = zip.getInputStream(entry);
                try {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } finally {
                    in.close();
                }
            }
        } finally {
            zip.close();
        }
    }
}
