/*
 * Filters a file chooser by extension, ignoring case, while still letting it browse into
 * directories.
 */
package org.netbeans.modules.javame.netmon.utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** Folders and the files with one of the extensions (ignoring case); the first is the default one. */
public class ExtFileFilter extends FileFilter {

    private final String[] extensions;
    private final String description;

    public ExtFileFilter(String extension, String description) {
        this(new String[]{extension}, description);
    }

    public ExtFileFilter(String[] extensions, String description) {
        this.extensions = extensions;
        this.description = description;
    }

    public String getDefaultExt() {
        // The array must not be empty, since the default is its first entry.
        return extensions[0];
    }

    @Override
    public boolean accept(File f) {
        // Directories pass so the chooser can navigate into them.
        if (f.isDirectory()) {
            return true;
        }
        String name = f.getName().toLowerCase();
        for (String ext : extensions) {
            // The dot is required, so with extension xml, Report.XML matches but a file named just
            // xml does not.
            if (name.endsWith("." + ext.toLowerCase())) { // NOI18N
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
