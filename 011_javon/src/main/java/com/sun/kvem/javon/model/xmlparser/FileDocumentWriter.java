package com.sun.kvem.javon.model.xmlparser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Element;

/**
 * An implementation of <code>DocumentWriter</code> that writes an XML
 * document to a file when the
 * {@linkplain DocumentWriter#write write()} method is called.
 *
 */
public class FileDocumentWriter extends DocumentWriter {
    /**
     * Each write() replaces the whole file.
     */
    private final File file;

    /**
     * Construct a new FileDocumentWriter to write the specified 
     * element to the specified file when the 
     * {@link #write write()} method is called.
     *
     * @param element The element to be serialized.
     * @param file    The file receiving the serialized document.
     */
    public FileDocumentWriter(Element element, File file) {
        super(element);
        this.file = file;
    }

    /**
     * Writes the DOM <code>Document</code> to the output file.
     *
     * @throws IOException if the file cannot be written
     */
    public void write() throws IOException {
        // FileOutputStream truncates the file on open. If write(output) fails, the file is left
        // empty or partial. The stream is still closed.
        OutputStream output = new FileOutputStream(file);
        try {
            write(output);
        } finally {
            output.close();
        }
    }
}
