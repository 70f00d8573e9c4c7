package com.sun.kvem.javon.model.xmlparser;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Element;

/**
 * An implementation of <code>DocumentWriter</code> that writes an XML
 * document to an output stream when the
 * {@linkplain DocumentWriter#write write()} method is called.
 *
 */
public class StreamDocumentWriter extends DocumentWriter {
    /**
     * The caller owns this stream: write() never closes it, and repeated writes append to it.
     */
    private final OutputStream out;

    /**
     * Construct a new StreamDocumentWriter to write the specified 
     * element to the specified output stream when the 
     * {@link #write write()} method is called.
     *
     * @param element The element to be serialized.
     * @param out    The output stream receiving the serialized document.
     */  
    public StreamDocumentWriter(Element element, OutputStream out) {
        super(element);
        this.out = out;
    } 

    /**
     * Writes the DOM <code>Document</code> to the output stream.
     *
     * @exception IOException if the stream cannot be written
     */
    public void write() throws IOException {
        write(out);
    }
}
