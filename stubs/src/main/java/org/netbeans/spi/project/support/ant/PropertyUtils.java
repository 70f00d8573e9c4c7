// Stand-in for the IDE's PropertyUtils: only the members this project calls.
package org.netbeans.spi.project.support.ant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The global build properties: build.properties of the user directory (netbeans.user). */
public final class PropertyUtils {

    private PropertyUtils() {
    }

    private static File globalFile() {
        return new File(System.getProperty("netbeans.user", new File(System.getProperty("user.home"), ".devtools").getPath()), "build.properties"); // NOI18N
    }

    public static synchronized EditableProperties getGlobalProperties() {
        EditableProperties p = new EditableProperties();
        File f = globalFile();
        if (f.isFile()) {
            try (InputStream in = new FileInputStream(f)) {
                p.load(in);
            } catch (IOException e) {
                // unreadable: no global properties
            }
        }
        return p;
    }

    public static synchronized void putGlobalProperties(EditableProperties p) throws IOException {
        File f = globalFile();
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            p.store(out);
        }
    }
}
