package org.netbeans.modules.mvd.model;

/**
 * Something that works on a document and is told which one (null: none).
 */
public interface DDocumentAwareness {

    void setDDocument(DDocument document);
}
