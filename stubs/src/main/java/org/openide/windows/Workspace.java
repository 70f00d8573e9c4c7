// Stand-in for the IDE platform's Workspace: only the members this project calls.
package org.openide.windows;

import java.util.Set;

/** The set of modes of the main window. */
public interface Workspace {

    String getName();

    Mode findMode(String name);

    Set<? extends Mode> getModes();
}
