// Stand-in for the schema2beans runtime's GraphManager: only the members this project's beans call.
package org.netbeans.modules.schema2beans;

import java.io.IOException;
import java.io.InputStream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/** Parses and creates the XML documents a bean graph is read from, and keeps the one of its root bean. */
public class GraphManager {

    private Document document;

    /** The manager of the graph whose root bean is root. */
    public GraphManager(BaseBean root) {
    }

    /** The document the graph was read from (its DOCTYPE is written back). */
    public void setXmlDocument(Node doc) {
        document = doc instanceof Document ? (Document) doc : doc.getOwnerDocument();
    }

    Document getXmlDocument() {
        return document;
    }

    /** Parses an XML document; with validate, against its DTD or schema, failing at the first error. */
    public static Document createXmlDocument(InputStream in, boolean validate) throws Schema2BeansException {
        try {
            return parse(in, validate, null);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new Schema2BeansException(e.toString());
        }
    }

    /** As createXmlDocument(in, validate), with external entities found through resolver. */
    public static Document createXmlDocument(InputStream in, boolean validate, EntityResolver resolver) {
        try {
            return parse(in, validate, resolver);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new Schema2BeansRuntimeException(e);
        }
    }

    private static Document parse(InputStream in, boolean validate, EntityResolver resolver)
            throws ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(validate);
        if (!validate && resolver == null) {
            // the DTD named by the DOCTYPE is not needed to read the document
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        }
        DocumentBuilder builder = factory.newDocumentBuilder();
        if (resolver != null) {
            builder.setEntityResolver(resolver);
        }
        builder.setErrorHandler(new ErrorHandler() {
            public void warning(SAXParseException e) {
            }

            public void error(SAXParseException e) throws SAXException {
                throw e;
            }

            public void fatalError(SAXParseException e) throws SAXException {
                throw e;
            }
        });
        return builder.parse(in);
    }

    /** A new document holding only a root element of the given name. */
    public static Node createRootElementNode(String name) throws Schema2BeansException {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            doc.appendChild(doc.createElement(name));
            return doc;
        } catch (ParserConfigurationException e) {
            throw new Schema2BeansException(e.toString());
        }
    }

    /** The element child of doc named name (a prefix before ':' aside), or null. */
    public static Node getElementNode(String name, Node doc) {
        for (Node n = doc.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(localName(n.getNodeName()))) {
                return n;
            }
        }
        return null;
    }

    static String localName(String nodeName) {
        return nodeName.substring(nodeName.indexOf(':') + 1);
    }
}
