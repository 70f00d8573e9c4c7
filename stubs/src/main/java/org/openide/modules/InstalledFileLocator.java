// Stand-in for the IDE platform's InstalledFileLocator: only the members this project calls.
package org.openide.modules;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds files of the installation: the relative path is looked for in the user directory
 * ("netbeans.user"), the clusters ("netbeans.dirs", path separated) and the home ("netbeans.home").
 */
public class InstalledFileLocator {

    private static final InstalledFileLocator DEFAULT = new InstalledFileLocator();

    protected InstalledFileLocator() {
    }

    public static InstalledFileLocator getDefault() {
        return DEFAULT;
    }

    /** The file, or null; a localized one (name_ll.ext) is taken first when asked for. */
    public File locate(String relativePath, String codeNameBase, boolean localized) {
        for (File dir : dirs()) {
            if (localized) {
                int dot = relativePath.lastIndexOf('.');
                String base = dot < 0 ? relativePath : relativePath.substring(0, dot);
                String ext = dot < 0 ? "" : relativePath.substring(dot);
                File f = new File(dir, base + "_" + Locale.getDefault().getLanguage() + ext);
                if (f.exists()) {
                    return f;
                }
            }
            File f = new File(dir, relativePath);
            if (f.exists()) {
                return f;
            }
        }
        return null;
    }

    private static List<File> dirs() {
        List<File> dirs = new ArrayList<>();
        String user = System.getProperty("netbeans.user");
        if (user != null) {
            dirs.add(new File(user));
        }
        String clusters = System.getProperty("netbeans.dirs");
        if (clusters != null) {
            for (String c : clusters.split(File.pathSeparator)) {
                if (!c.isEmpty()) {
                    dirs.add(new File(c));
                }
            }
        }
        String home = System.getProperty("netbeans.home");
        if (home != null) {
            dirs.add(new File(home));
        }
        return dirs;
    }
}
