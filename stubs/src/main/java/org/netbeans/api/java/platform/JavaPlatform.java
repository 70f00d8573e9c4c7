// Stand-in for the IDE's JavaPlatform: only the members this project calls.
package org.netbeans.api.java.platform;

import java.util.Collection;
import java.util.Collections;
import org.openide.filesystems.FileObject;

/** An installed Java platform (a JDK or an emulator SDK). */
public abstract class JavaPlatform {

    protected JavaPlatform() {
    }

    /** The platform's name. */
    public abstract String getDisplayName();

    public abstract Specification getSpecification();

    /** The folders the platform is installed in (none unless the platform tells). */
    public Collection<FileObject> getInstallFolders() {
        return Collections.emptyList();
    }
}
