// Stand-in for the IDE platform's FileChangeAdapter: only the members this project calls.
package org.openide.filesystems;

/** A FileChangeListener that does nothing; subclasses override what they need. */
public class FileChangeAdapter implements FileChangeListener {

    @Override
    public void fileDataCreated(FileEvent fe) {
    }

    @Override
    public void fileChanged(FileEvent fe) {
    }

    @Override
    public void fileDeleted(FileEvent fe) {
    }

    @Override
    public void fileRenamed(FileRenameEvent fe) {
    }
}
