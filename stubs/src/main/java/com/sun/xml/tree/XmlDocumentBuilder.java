// Stand-in for an old XML parser's XmlDocumentBuilder: only the members this project calls.
package com.sun.xml.tree;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.openide.xml.EntityCatalog;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.AttributeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * Builds a DOM document from the events of the SAX parser it is set on. The DOCTYPE is kept: its public and
 * system ids are those of the first entity the parser resolves (the external DTD, through the IDE's catalogs).
 */
public class XmlDocumentBuilder extends HandlerBase {

    private final Document document;
    private Node current;
    private String publicId;
    private String systemId;
    private boolean disableNamespaces;

    public XmlDocumentBuilder() {
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
        current = document;
    }

    public void setDisableNamespaces(boolean value) {
        disableNamespaces = value;
    }

    public void setParser(Parser p) {
        p.setDocumentHandler(this);
        p.setEntityResolver(this);
    }

    public Document getDocument() {
        return document;
    }

    public InputSource resolveEntity(String publicId, String systemId) throws SAXException {
        if (this.systemId == null) {
            this.publicId = publicId;
            this.systemId = systemId;
        }
        try {
            return EntityCatalog.getDefault().resolveEntity(publicId, systemId);
        } catch (IOException e) {
            throw new SAXException(e);
        }
    }

    public void startElement(String name, AttributeList atts) {
        if (current == document && systemId != null) {
            document.appendChild(document.getImplementation().createDocumentType(name, publicId, systemId));
        }
        Element e = document.createElement(name);
        for (int i = 0; i < atts.getLength(); i++) {
            e.setAttribute(atts.getName(i), atts.getValue(i));
        }
        current.appendChild(e);
        current = e;
    }

    public void endElement(String name) {
        current = current.getParentNode();
    }

    public void characters(char[] ch, int start, int length) {
        current.appendChild(document.createTextNode(new String(ch, start, length)));
    }

    public void processingInstruction(String target, String data) {
        current.appendChild(document.createProcessingInstruction(target, data));
    }
}
