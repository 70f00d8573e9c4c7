// Stand-in for the IDE platform's RepositoryListener: only the members this project calls.
package org.openide.filesystems;

import java.util.EventListener;

/** Hears of file systems mounted and unmounted. */
public interface RepositoryListener extends EventListener {

    void fileSystemAdded(RepositoryEvent ev);

    void fileSystemRemoved(RepositoryEvent ev);
}
