// Stand-in for the IDE's VCS file system (org.netbeans.modules.vcscore): only the members this project calls.
package org.netbeans.modules.vcscore;

import org.openide.filesystems.LocalFileSystem;

/** A working folder under version control. */
public class VcsFileSystem extends LocalFileSystem {

    private static final long serialVersionUID = 1L;

    /** Whether the file of that path is under version control: every file of the folder is. */
    public boolean isImportant(String name) {
        return findResource(name) != null;
    }
}
