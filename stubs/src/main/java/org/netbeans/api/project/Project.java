// Stand-in for the IDE's Project: only the members this project calls.
package org.netbeans.api.project;

import org.openide.filesystems.FileObject;
import org.openide.util.Lookup;

public interface Project extends Lookup.Provider {

    FileObject getProjectDirectory();
}
