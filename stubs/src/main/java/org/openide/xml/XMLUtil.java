// Stand-in for the IDE platform's XMLUtil: only the members this project calls.
package org.openide.xml;

import java.io.IOException;
import java.io.OutputStream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** Reads, makes and writes XML documents. */
public final class XMLUtil {

    private XMLUtil() {
    }

    public static Document parse(InputSource input, boolean validate, boolean namespaceAware, ErrorHandler errorHandler,
            EntityResolver entityResolver) throws IOException, SAXException {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setValidating(validate);
        f.setNamespaceAware(namespaceAware);
        try {
            DocumentBuilder b = f.newDocumentBuilder();
            if (errorHandler != null) {
                b.setErrorHandler(errorHandler);
            }
            if (entityResolver != null) {
                b.setEntityResolver(entityResolver);
            }
            return b.parse(input);
        } catch (ParserConfigurationException e) {
            throw new IOException(e);
        }
    }

    /** An empty document with the root element and, if given, a doctype. */
    public static Document createDocument(String rootQName, String namespaceURI, String doctypePublicID, String doctypeSystemID) {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            DOMImplementation impl = f.newDocumentBuilder().getDOMImplementation();
            DocumentType type = doctypeSystemID == null && doctypePublicID == null ? null
                    : impl.createDocumentType(rootQName, doctypePublicID, doctypeSystemID);
            return impl.createDocument(namespaceURI, rootQName, type);
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the document, indented, in the encoding. */
    public static void write(Document doc, OutputStream out, String enc) throws IOException {
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, enc);
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            DocumentType dt = doc.getDoctype();
            if (dt != null) {
                if (dt.getPublicId() != null) {
                    t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, dt.getPublicId());
                }
                if (dt.getSystemId() != null) {
                    t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, dt.getSystemId());
                }
            }
            t.transform(new DOMSource(doc), new StreamResult(out));
        } catch (TransformerException e) {
            throw new IOException(e);
        }
    }
}
