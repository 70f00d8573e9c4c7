// Stand-in for the web config module's WebAppDescriptor: only the members this project calls.
package org.netbeans.modules.web.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

import org.openide.filesystems.FileSystem;
import org.openide.filesystems.Repository;

/** Names of the web applications: the mounted filesystems that hold a WEB-INF folder. */
public class WebAppDescriptor {

    private final String name;
    private final String mapping;

    /** A web application of a configuration: its system name and its URL mapping. */
    public WebAppDescriptor(String name, String mapping) {
        this.name = name;
        this.mapping = mapping;
    }

    public String getName() {
        return name;
    }

    public String getMapping() {
        return mapping;
    }

    /** The display names of the mounted web applications. */
    static Collection getWebAppDisplayNames() {
        Collection names = new ArrayList();
        for (Enumeration e = Repository.getDefault().getFileSystems(); e.hasMoreElements();) {
            FileSystem fs = (FileSystem) e.nextElement();
            if (fs.findResource("WEB-INF") != null) { // NOI18N
                names.add(fs.getDisplayName());
            }
        }
        return names;
    }

    /** The display name of the mounted filesystem with this system name (the name itself when none is). */
    public static String getDisplayNameFromSystemName(String systemName) {
        FileSystem fs = Repository.getDefault().findFileSystem(systemName);
        return fs == null ? systemName : fs.getDisplayName();
    }

    /** The system name of the mounted filesystem with this display name (the name itself when none is). */
    public static String getSystemNameFromDisplayName(String displayName) {
        for (Enumeration e = Repository.getDefault().getFileSystems(); e.hasMoreElements();) {
            FileSystem fs = (FileSystem) e.nextElement();
            if (fs.getDisplayName().equals(displayName)) {
                return fs.getSystemName();
            }
        }
        return displayName;
    }
}
