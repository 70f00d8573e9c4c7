package org.netbeans.modules.javame.common.storage;

import javax.swing.text.PlainDocument;

/** A plain text document whose text lives in the given storage. */
public class StorageDocument extends PlainDocument {

    private static final long serialVersionUID = 1L;

    public StorageDocument(FileMapStorage storage) {
        super(storage);
    }
}
