/*
 * Carries the components added to and removed from a document as two arrays. The constructor keeps
 * the caller's arrays as they are, so listeners get the same array objects the sender built.
 */
package org.netbeans.modules.mvd.model;

import java.util.EventObject;

/**
 * Components were added to or removed from a document.
 */
public class DDocumentChangeEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final DComponent[] added;
    private final DComponent[] removed;

    public DDocumentChangeEvent(DDocument source, DComponent[] added, DComponent[] removed) {
        super(source);
        this.added = added;
        this.removed = removed;
    }

    public DComponent[] getAddedComponents() {
        return added;
    }

    public DComponent[] getRemovedComponents() {
        return removed;
    }
}
