package org.netbeans.modules.mvd.model;

import java.beans.PropertyEditorSupport;

/**
 * A property editor that works on a document: it listens to the document it is given, until another one
 * is given.
 */
public abstract class DDocumentAwarePropertyEditor extends PropertyEditorSupport implements DDocumentAwareness, DDocumentChangeListener {

    private DDocument document;

    public DDocument getDDocument() {
        return document;
    }

    public void setDDocument(DDocument document) {
        if (this.document != null) {
            this.document.removeDDocumentChangeListener(this);
        }
        this.document = document;
        if (document != null) {
            document.addDDocumentChangeListener(this);
        }
    }
}
