package com.sun.kvem.javon.model.xmlparser;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

/**
 * Writes the XML document that holds an element, to the place that a subclass's
 * {@link #write()} names.
 */
public abstract class DocumentWriter {
    private final Element element;

    protected DocumentWriter(Element element) {
        this.element = element;
    }

    /**
     * Writes the document.
     *
     * @throws IOException if it cannot be written
     */
    public abstract void write() throws IOException;

    /**
     * Writes the document, indented, to the output stream, which stays open.
     */
    protected void write(OutputStream output) throws IOException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(element.getOwnerDocument()), new StreamResult(output));
        } catch (TransformerException e) {
            throw new IOException(e.toString(), e);
        }
    }
}
