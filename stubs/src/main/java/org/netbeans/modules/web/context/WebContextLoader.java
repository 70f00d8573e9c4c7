// Stand-in for the web context module's WebContextLoader: only the members this project calls.
package org.netbeans.modules.web.context;

import org.openide.filesystems.FileSystem;

public class WebContextLoader {

    /** Is the file system a web application: a document base with WEB-INF at its root? */
    public static boolean isWebApplication(FileSystem fs) {
        return fs.getRoot().getFileObject("WEB-INF") != null; // NOI18N
    }
}
