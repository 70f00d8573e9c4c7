/*
 * Holds a catalog document as a list of Nbcategory beans, built by parsing the XML into a DOM and
 * handing each "nbcategory" child element to a new Nbcategory. Writing goes the other way: write
 * emits the declaration and root element, and writeNodeChildren asks each category to write itself
 * one tab deeper. validate and the shared namespace-prefix map are passed down the same way, from
 * the catalog to each category. writeXML and ValidateException are the static helpers the category
 * beans use for escaping and for reporting failures.
 */
package org.netbeans.modules.j2ee.blueprints.catalog.bpcatalogxmlparser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Root of a solutions catalog document: an "nbcatalog" element holding one "nbcategory" element
 * per category. It reads and writes the whole document and holds the helpers its beans share.
 */
public class Nbcatalog {

    /**
     * The category list starts empty; readNode or addNbcategory fills it.
     */
    public Nbcatalog() {
        _Nbcategory = new ArrayList();
    }

    /**
     * Copies into an array sized to the list, so callers can change the array without touching the
     * catalog.
     */
    public Nbcategory[] getNbcategory() {
        Nbcategory[] arr = new Nbcategory[_Nbcategory.size()];
        return (Nbcategory[]) _Nbcategory.toArray(arr);
    }

    public Nbcategory getNbcategory(int index) {
        return (Nbcategory) _Nbcategory.get(index);
    }

    public int sizeNbcategory() {
        return _Nbcategory.size();
    }

    /**
     * Appends the category and returns its index. A null is accepted, and write and validate later
     * skip it.
     */
    public int addNbcategory(Nbcategory value) {
        _Nbcategory.add(value);
        return _Nbcategory.size() - 1;
    }

    /**
     * Removes the first equal entry and returns the index it had, or -1 if it was absent and
     * nothing changed.
     */
    public int removeNbcategory(Nbcategory value) {
        int pos = _Nbcategory.indexOf(value);
        if (pos >= 0) {
            _Nbcategory.remove(pos);
        }
        return pos;
    }

    /**
     * The new category is detached; it becomes part of the catalog only after addNbcategory.
     */
    public Nbcategory newNbcategory() {
        return new Nbcategory();
    }

    // Writes the whole document, XML declaration first, in UTF-8.
    public void write(OutputStream out) throws IOException {
        // The Writer's charset matches the declared UTF-8. It is flushed but not closed, so the
        // caller still owns the stream.
        Writer w = new OutputStreamWriter(out, "UTF-8");
        this.write(w, "UTF-8");
        w.flush();
    }

    // Writes the whole document; encoding is only named in the XML declaration.
    public void write(Writer out, java.lang.String encoding) throws IOException {
        // The caller must give a Writer that really uses this encoding, since nothing here
        // converts characters.
        out.write("<?xml version='1.0' encoding='" + encoding + "' ?>\n");
        this.writeNode(out, "nbcatalog", "");
        out.flush();
    }

    public void writeNode(Writer out, java.lang.String nodeName, java.lang.String indent) throws IOException {
        // No namespace means no prefix is written, and a fresh empty map serves the whole subtree.
        this.writeNode(out, nodeName, null, indent, new HashMap());
    }

    public void writeNode(Writer out, java.lang.String nodeName, java.lang.String namespace,
        java.lang.String indent, Map namespaceMap) throws IOException {
        out.write(indent);
        out.write("<");
        // With a namespace, the prefix comes from namespaceMap, keyed by the namespace.
        if (namespace != null) {
            out.write((java.lang.String) namespaceMap.get(namespace));
            out.write(":");
        }
        out.write(nodeName);
        out.write(">\n");
        this.writeNodeChildren(out, nodeName, namespace, indent, namespaceMap);
        out.write(indent);
        out.write("</");
        if (namespace != null) {
            out.write((java.lang.String) namespaceMap.get(namespace));
            out.write(":");
        }
        out.write(nodeName);
        out.write(">\n");
    }

    protected void writeNodeChildren(Writer out, java.lang.String nodeName,
        java.lang.String namespace, java.lang.String indent, Map namespaceMap) throws IOException {
        // Children go one tab deeper. For example, root indent "" gives "\t" for each nbcategory,
        // and null entries write nothing.
        java.lang.String nextIndent = indent + "\t";
        for (int i = 0; i < _Nbcategory.size(); i++) {
            Nbcategory element = (Nbcategory) _Nbcategory.get(i);
            if (element != null) {
                element.writeNode(out, "nbcategory", null, nextIndent, namespaceMap);
            }
        }
    }

    // Reads a whole catalog document.
    public static Nbcatalog read(InputStream in) throws ParserConfigurationException, SAXException, IOException {
        // The default factory is not namespace-aware, so element local names come back null, which
        // is why readNode falls back to the node name.
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        return read(dbf.newDocumentBuilder().parse(in));
    }

    public static Nbcatalog read(Document document) {
        Nbcatalog aNbcatalog = new Nbcatalog();
        // The root element's name is not checked; only its nbcategory children are read.
        aNbcatalog.readNode(document.getDocumentElement());
        return aNbcatalog;
    }

    public void readNode(Node node) {
        this.readNode(node, new HashMap());
    }

    public void readNode(Node node, Map namespacePrefixes) {
        // Prefixes declared here apply to this element and its descendants only.
        if (node.hasAttributes()) {
            NamedNodeMap attrs = node.getAttributes();
            boolean firstNamespaceDef = true;
            for (int attrNum = 0 ; attrNum < attrs.getLength() ; attrNum++) {
                Attr attr = (Attr)attrs.item(attrNum);
                java.lang.String attrName = attr.getName();
                if (attrName.startsWith("xmlns:")) {
                    // The inherited map is copied only once, on the first xmlns: attribute, so the
                    // caller's map is never changed by this element's declarations.
                    if (firstNamespaceDef) {
                        firstNamespaceDef = false;
                        namespacePrefixes = new HashMap(namespacePrefixes);
                    }
                    // Drops the six-character "xmlns:" prefix, so "xmlns:c" maps key "c" to the
                    // attribute value.
                    namespacePrefixes.put(attrName.substring(6, attrName.length()), attr.getValue());
                }
            }
        }
        NodeList children = node.getChildNodes();
        for (int i = 0 ; i < children.getLength() ; i++) {
            Node childNode = children.item(i);
            if (childNode instanceof Element) {
                // Interning lets the == test below compare against the literal. Without namespace
                // awareness a prefixed name such as "c:nbcategory" would not match.
                java.lang.String childNodeName = (childNode.getLocalName() == null? childNode.getNodeName().intern(): childNode.getLocalName().intern());
                // Other elements, text and comments are ignored.
                if (childNodeName == "nbcategory") {
                    Nbcategory aNbcategory = this.newNbcategory();
                    aNbcategory.readNode(childNode, namespacePrefixes);
                    _Nbcategory.add(aNbcategory);
                }
            }
        }
    }

    /**
     * Only non-null categories are checked, in list order, and the first failure propagates.
     */
    public void validate() throws Nbcatalog.ValidateException {
        for (int _index = 0; _index < this.sizeNbcategory(); _index++) {
            Nbcategory element = this.getNbcategory(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    // Writes msg escaped for XML text, or for an attribute value in single or double quotes.
    public static void writeXML(Writer out, java.lang.String msg, boolean isAttribute) throws IOException {
        // A null message writes nothing at all, not even the text "null".
        if (msg == null) {
            return;
        }
        // For an attribute, a'<b&"c" becomes a&apos;&lt;b&amp;&quot;c&quot;. In text, both quote
        // characters are left as they are.
        for (int i = 0; i < msg.length(); i++) {
            char c = msg.charAt(i);
            if (c == '&') {
                out.write("&amp;");
            } else if (c == '<') {
                out.write("&lt;");
            } else if (c == '>') {
                out.write("&gt;");
            } else if (isAttribute && c == '\'') {
                out.write("&apos;");
            } else if (isAttribute && c == '"') {
                out.write("&quot;");
            } else {
                out.write(c);
            }
        }
    }

    /**
     * Reports a validation failure together with the kind of failure, the property name and the
     * bean it was found on.
     */
    public static class ValidateException extends Exception {
        private Object failedBean;
        private java.lang.String failedPropertyName;
        private FailureType failureType;

        public ValidateException(java.lang.String msg, FailureType ft, java.lang.String failedPropertyName, Object failedBean) {
            super(msg);
            this.failureType = ft;
            this.failedPropertyName = failedPropertyName;
            this.failedBean = failedBean;
        }

        public java.lang.String getFailedPropertyName() {
            return failedPropertyName;
        }

        public FailureType getFailureType() {
            return failureType;
        }

        public Object getFailedBean() {
            return failedBean;
        }

        /**
         * The constructor is private, so NULL_VALUE is the only instance, and instances can be
         * compared with ==.
         */
        public static class FailureType {
            private final java.lang.String name;

            private FailureType(java.lang.String name) {
                this.name = name;
            }

            public java.lang.String toString() {
                return name;
            }

            public static final FailureType NULL_VALUE = new FailureType("NULL_VALUE");
        }
    }

    /**
     * Holds Nbcategory beans in document order; entries may be null.
     */
    private List _Nbcategory;
}
