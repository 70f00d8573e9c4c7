package com.sun.kvem.javon.template;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A cache for compiled templates.
 *
 * @see java.io.File
 */
public class TemplateCache {

    /**
     * The directory where files are cached.
     */
    private final File directory;

    /**
     * The file holding the table of entries.
     */
    private final File indexFile;

    /**
     * Lock to arbitrate between processes.
     */
    private final ProcessLock lock;

    /**
     * Time of last load of cache from disk.
     */
    private long cacheLastModified;

    /**
     * The file holding the cache of class names, indexed by template name.
     */
    private static final String INDEX_FILE = "index.txt";

    /**
     * The file used to lock the index.
     */
    private static final String LOCK_FILE = "lock";

    /**
     * The cache table.
     */
    private final Map cacheMap = new TreeMap();

    /**
     * Create a cache in the specified directory.
     */
    public TemplateCache(File directory) {
        // The index file and the lock file both live in the cache directory, so every process
        // using that directory shares one index and one lock.
        this.directory = directory;
        indexFile = new File(directory, INDEX_FILE);
        File lockFile = new File(directory, LOCK_FILE);
        lock = new ProcessLock(lockFile);
    }

    /**
     * Load the cache from the on-disk copy, if it's been
     * updated.
     */
    private void loadCache() throws IOException {
        // A missing index means an empty cache. The in-memory table is cleared too, so entries
        // from an index that has since been deleted are not served.
        if (!indexFile.exists()) {
            cacheMap.clear();
            return;
        }

        // Re-read only when the index timestamp differs from the one seen last, which picks up
        // writes by other processes. Each line becomes one entry keyed by source path, and a later
        // duplicate line replaces an earlier one.
        if (indexFile.lastModified() != cacheLastModified) {
            cacheMap.clear();
            String line;

            BufferedReader reader = new BufferedReader(new FileReader(indexFile));
            try {
                while ((line = reader.readLine()) != null) {
                    TableEntry entry = new TableEntry(line);
                    cacheMap.put(entry.sourcePath, entry);
                }
            } finally {
                reader.close();
            }
        }
        // Remember the timestamp just seen so the next call skips the re-read unless the file
        // changes.
        cacheLastModified = indexFile.lastModified();
    }

    /*
     * Write the cache to disk.
     */
    private void writeCache() throws IOException {
        // Rewrites the whole index, one line per entry, in TreeMap order (sorted by source path).
        PrintWriter writer = new PrintWriter(new FileWriter(indexFile));
        for (Iterator it = cacheMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry)it.next();
            writer.println(entry.getValue().toString());
        }
        writer.close();
        // Records the timestamp of our own write so the next loadCache does not re-read what was
        // just written.
        cacheLastModified = indexFile.lastModified();
    }

    /**
     * Query cache for the presence of a template source
     * <p>
     *
     * There are two requirements:
     * <ul>
     * <li> It must  have an up to date fragment.</li>
     * <li> It must exist.</li>
     * </ul>
     *
     * The first settles the question of whether the cached entry is the
     * same as the original source file.
     */
    public boolean cacheContains(String sourcePath) throws IOException {
        // The index is refreshed from disk first, so entries stored by another process are seen.
        loadCache();

        if (cacheMap.containsKey(sourcePath)) {
            // For a missing source file, File.lastModified returns 0, so any entry with a
            // non-negative time passes the check below.
            long lastModified = new File(sourcePath).lastModified();

            TableEntry entry = (TableEntry)cacheMap.get(sourcePath);
            // The entry is current only if the class file's recorded time is at or after the
            // source's modification time, and the class file still exists.
            if (entry.lastModified >= lastModified) {
                return entry.getClassFile().exists();
            }
        }
        return false;
    }

    /**
     * Retrieve the cached class name for a template source.
     *
     * @param sourcePath template path in app installed in the appropriate namespace
     */
    public String getFromCache(String sourcePath) throws IOException {
        // Does not reload or check the entry. Call cacheContains first for the same path; an
        // unknown path gives a null entry and a NullPointerException.
        TableEntry entry = (TableEntry)cacheMap.get(sourcePath);
        return entry.className;
    }

    /**
     * Save some data into the cache, deleting the class file of any
     * previous entry for the same source.
     */
    public void storeInCache(String sourcePath, String className) throws IOException {
        // The lock covers load, modify and write, so entries stored concurrently by other
        // processes are not overwritten with a stale table.
        lock.getLock();
        try {
            loadCache();

            // The stored time is the compiled class file's time, not the source's; cacheContains
            // compares it against the source. A missing class file gives 0.
            long lastModified = (new File(directory, className + ".class")).lastModified();
            TableEntry entry = new TableEntry(sourcePath, className, lastModified);

            // The class file of a replaced entry is deleted, because a recompiled source gets a new
            // class name.
            if (cacheMap.containsKey(sourcePath)) {
                ((TableEntry)cacheMap.get(sourcePath)).getClassFile().delete();
            }

            cacheMap.put(sourcePath, entry);

            writeCache();
        } finally {
            lock.releaseLock();
        }
    }

    /**
     * Provides the in-memory representation of each table entry.
     */
    private class TableEntry {
        String sourcePath;

        String className;

        /**
         * Line format is "lastModified className sourcePath", for example "1200 JavonTemplate42
         * /app/a b.html". The source path comes last so it may contain spaces; the class name must
         * not.
         */
        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append(lastModified);
            sb.append(" ");
            sb.append(className);
            sb.append(" ");
            sb.append(sourcePath);
            return sb.toString();
        }

        long lastModified;

        TableEntry(String sourcePath, String className, long lastModified) {
            this.sourcePath = sourcePath;
            this.className = className;
            this.lastModified = lastModified;
        }

        /**
         * Parses the toString format: split at the first two spaces, and everything after the
         * second is the source path.
         */
        TableEntry(String entry) {
            int firstSpace = entry.indexOf(" ");
            lastModified = Long.parseLong(entry.substring(0, firstSpace));

            int nextSpace = entry.indexOf(" ", firstSpace + 1);
            className = entry.substring(firstSpace + 1, nextSpace);
            sourcePath = entry.substring(nextSpace + 1);
        }

        File getClassFile() {
            return new File(directory, className + ".class");
        }

    }

}
