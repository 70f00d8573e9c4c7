// Stand-in for the IDE platform's FileChangeListener: only the members this project calls.
package org.openide.filesystems;

import java.util.EventListener;

/** Hears of files created, changed, deleted and renamed. */
public interface FileChangeListener extends EventListener {

    void fileDataCreated(FileEvent fe);

    void fileChanged(FileEvent fe);

    void fileDeleted(FileEvent fe);

    void fileRenamed(FileRenameEvent fe);
}
