// Stand-in for the java module's environment Utilities: only the members this project calls.
package org.netbeans.modules.java.environment;

import java.io.File;
import org.openide.modules.InstalledFileLocator;

public class Utilities {

    /** The file of the installation (user directory, clusters, home); where the home would hold it when none does. */
    public static File findInstalledFile(String name) {
        File f = InstalledFileLocator.getDefault().locate(name.replace(File.separatorChar, '/'), null, false);
        return f != null ? f : new File(System.getProperty("netbeans.home", System.getProperty("user.dir")), name);
    }
}
