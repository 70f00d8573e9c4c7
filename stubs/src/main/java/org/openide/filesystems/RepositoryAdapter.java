// Stand-in for the IDE platform's RepositoryAdapter: only the members this project calls.
package org.openide.filesystems;

/** A RepositoryListener that does nothing; subclasses override what they need. */
public class RepositoryAdapter implements RepositoryListener {

    @Override
    public void fileSystemAdded(RepositoryEvent ev) {
    }

    @Override
    public void fileSystemRemoved(RepositoryEvent ev) {
    }
}
