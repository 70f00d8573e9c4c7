// Stand-in for the IDE's project API Project: only the members this project calls.
package org.netbeans.api.project;

import org.openide.filesystems.FileObject;
import org.openide.util.Lookup;

/** A project: its folder and the services it offers in its lookup. */
public interface Project extends Lookup.Provider {

    FileObject getProjectDirectory();
}
