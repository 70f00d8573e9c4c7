// Stand-in for the IDE platform's OpenSupport: only the members this project calls.
package org.openide.loaders;

import org.openide.windows.CloneableTopComponent;

/** Opens a data object's entry in a window of its own (createCloneableTopComponent), once. */
public abstract class OpenSupport {

    protected MultiDataObject.Entry entry;
    private CloneableTopComponent opened;

    public OpenSupport(MultiDataObject.Entry entry) {
        this.entry = entry;
    }

    /** Opens the window, or activates the one already open. */
    public void open() {
        CloneableTopComponent tc;
        synchronized (this) {
            if (opened == null || !opened.isOpened()) {
                opened = createCloneableTopComponent();
            }
            tc = opened;
        }
        tc.open();
        tc.requestActive();
    }

    public boolean close() {
        CloneableTopComponent tc;
        synchronized (this) {
            tc = opened;
        }
        return tc == null || tc.close();
    }

    protected abstract CloneableTopComponent createCloneableTopComponent();
}
