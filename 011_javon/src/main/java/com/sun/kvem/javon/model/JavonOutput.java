package com.sun.kvem.javon.model;

import java.io.File;

/**
 * A source file that a template has written.
 */
public class JavonOutput {
    private final File file;

    public JavonOutput(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
