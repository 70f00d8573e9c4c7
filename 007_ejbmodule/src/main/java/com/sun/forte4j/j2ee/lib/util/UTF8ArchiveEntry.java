/*
 * Serves a fixed name and text as an archive entry, turning the text into UTF-8 bytes whenever its
 * content is read.
 */
package com.sun.forte4j.j2ee.lib.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.netbeans.modules.jarpackager.api.ArchiveEntry;

/**
 * An archive entry whose content is a text, stored in UTF-8.
 */
public class UTF8ArchiveEntry implements ArchiveEntry {
    private String name;
    private String text;

    public UTF8ArchiveEntry(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public InputStream createInputStream() throws IOException {
        // Builds a new stream over freshly encoded bytes on every call, so the entry can be read
        // more than once.
        return new ByteArrayInputStream(text.getBytes("UTF-8"));
    }
}
