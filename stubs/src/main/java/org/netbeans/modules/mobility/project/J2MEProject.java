// Stand-in for the IDE's mobility module's J2MEProject: only the members this project calls.
package org.netbeans.modules.mobility.project;

import org.netbeans.api.project.Project;
import org.openide.filesystems.FileObject;
import org.openide.util.Lookup;

/** A Java ME (MIDP) project of a folder. */
public class J2MEProject implements Project {

    private final FileObject dir;

    public J2MEProject(FileObject dir) {
        this.dir = dir;
    }

    @Override
    public FileObject getProjectDirectory() {
        return dir;
    }

    @Override
    public Lookup getLookup() {
        return Lookup.EMPTY;
    }
}
