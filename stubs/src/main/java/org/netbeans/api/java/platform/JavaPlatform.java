// Stand-in for the IDE's JavaPlatform: only the members this project calls.
package org.netbeans.api.java.platform;

import java.util.Collection;
import org.openide.filesystems.FileObject;

/** A Java platform installed in the IDE. */
public abstract class JavaPlatform {

    protected JavaPlatform() {
    }

    public abstract String getDisplayName();

    public abstract Collection<FileObject> getInstallFolders();
}
