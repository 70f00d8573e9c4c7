package org.netbeans.modules.j2ee.blueprints.catalog.bpcatalogxmlparser;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Leaf data holder for an "nbwriteup" element with two text children, article-path and
 * designdoc-path, and no attributes or child beans. Null fields are omitted on write and rejected
 * by validate().
 */
public class Nbwriteup  {

    /**
     * Both paths start non-null, so a default instance passes validate().
     */
    public Nbwriteup() {
        _ArticlePath = "";
        _DesigndocPath = "";
    }
    
    /**
     * Values are stored as given. Null is allowed here and reported only by validate().
     */
    public Nbwriteup(java.lang.String articlePath, 
        java.lang.String designdocPath) {
        _ArticlePath = articlePath;
        _DesigndocPath = designdocPath;
    }
    
    public Nbwriteup(Nbwriteup source) {
        this(source, false);
    }

    /**
     * Only immutable Strings are held, so copying the references gives an independent instance.
     */
    public Nbwriteup(Nbwriteup source, boolean justData) {
        _ArticlePath = source._ArticlePath;
        _DesigndocPath = source._DesigndocPath;
    }
    
    public void setArticlePath(java.lang.String value) {
        _ArticlePath = value;
    }
    
    public java.lang.String getArticlePath() {
        return _ArticlePath;
    }
    
    public void setDesigndocPath(java.lang.String value) {
        _DesigndocPath = value;
    }
    
    public java.lang.String getDesigndocPath() {
        return _DesigndocPath;
    }
            
    // Writes the current class instance data in XML format to the passed Writer,
    // using "nbwriteup" as the element name and no indent.
    public void writeNode(Writer out) throws IOException {
        java.lang.String myName = "nbwriteup";
        this.writeNode(out, myName, "");
    }
    
    // Writes the current class instance data in XML format to the passed Writer.
    // The indent is inserted before each line; this allows formatting of the output.
    public void writeNode(Writer out, java.lang.String nodeName, java.lang.String indent) throws IOException {
        this.writeNode(out, nodeName, null, indent, new HashMap());
    }
    
    // Writes the current class instance data in XML format to the passed Writer.
    // The indent is inserted before each line; this allows formatting of the output.
    public void writeNode(Writer out, java.lang.String nodeName, java.lang.String namespace, 
        java.lang.String indent, Map namespaceMap) throws IOException {
        out.write(indent);
        out.write("<");
        // A non-null namespace needs an entry in namespaceMap; the prefix is written on both tags.
        if (namespace != null) {
            out.write((java.lang.String) namespaceMap.get(namespace));
            out.write(":");
        }
        out.write(nodeName);
        this.writeNodeAttributes(out, nodeName, namespace, indent, namespaceMap);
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
    
    // Writes the attributes of the current class instance in XML format; this element has none.
    protected void writeNodeAttributes(Writer out, java.lang.String nodeName, 
        java.lang.String namespace, java.lang.String indent, Map namespaceMap) throws IOException {    
    }
    
    // Writes the children of the current class instance in XML format to the passed
    // Writer.  The indent is inserted before each line; this allows formatting 
    // of the output.
    protected void writeNodeChildren(Writer out, java.lang.String nodeName, 
        java.lang.String namespace, java.lang.String indent, Map namespaceMap) throws IOException {
        // Children sit one tab deeper, e.g. indent "\t" gives "\t\t".
        java.lang.String nextIndent = indent + "\t";
        
        // article-path is written before designdoc-path; reading accepts either order.
        if (_ArticlePath != null) {
            out.write(nextIndent);
            out.write("<article-path");
            
            out.write(">");
            Nbcatalog.writeXML(out, _ArticlePath, false);
            out.write("</article-path>\n");
        }
        if (_DesigndocPath != null) {
            out.write(nextIndent);
            out.write("<designdoc-path");
            
            out.write(">");
            Nbcatalog.writeXML(out, _DesigndocPath, false);
            out.write("</designdoc-path>\n");
        }
    }

    // Reads the current class instance data in XML format.
    public void readNode(Node node) {
        this.readNode(node, new HashMap());
    }
    
    // Reads the current class instance data in XML format.
    public void readNode(Node node, Map namespacePrefixes) {
        // The hasAttributes is to avoid grabbing all the NamedNodeMap's that don't have any entries.
        if (node.hasAttributes()) {
            NamedNodeMap attrs = node.getAttributes();
            boolean firstNamespaceDef = true;  // At the start, we need to make a copy of the HashMap
                                               // when adding namespace definitions.  At all subsequent times
                                               // we can modify the HashMap.  This is to assure that reading
                                               // unwinds correctly - if the HashMap was ever modified (via
                                               // namespace definitions), then these definitions need to only
                                               // apply to this scope and not to this elements siblings.
            for (int attrNum = 0 ; attrNum < attrs.getLength() ; attrNum++) {
                Attr attr = (Attr)attrs.item(attrNum);
                java.lang.String attrName = attr.getName();
                if (attrName.startsWith("xmlns:")) {
                    if (firstNamespaceDef) {
                        firstNamespaceDef = false;
                        namespacePrefixes = new HashMap(namespacePrefixes);
                    }
                    // For example, "xmlns:doc" records prefix "doc". A bare "xmlns" declaration is
                    // not recorded.
                    java.lang.String attrNSPrefix = attrName.substring(6, attrName.length());
                    namespacePrefixes.put(attrNSPrefix, attr.getValue());
                }
            }
            
            this.readNodeAttributes(node, namespacePrefixes, attrs);
        }
        this.readNodeChildren(node, namespacePrefixes);
    }
    
    // Reads the current node attributes in XML format; this element has none.
    protected void readNodeAttributes(Node node, Map namespacePrefixes, NamedNodeMap attrs) {
    }
    
    // Reads the current node children in XML format.
    protected void readNodeChildren(Node node, Map namespacePrefixes) {
        NodeList children = node.getChildNodes();
        int size = children.getLength();
        for (int i = 0 ; i < size ; i++) {
            Node childNode = children.item(i);
            if (childNode instanceof Element) {
                // Interned so that readNodeChild's == checks work. The local name drops any prefix
                // when the DOM is namespace-aware.
                java.lang.String childNodeName = (childNode.getLocalName() == null? childNode.getNodeName().intern(): childNode.getLocalName().intern());
                java.lang.String childNodeValue = "";
                // Only the first child node gives the value. An empty element reads as "", and
                // text broken by a comment or CDATA section keeps only its first piece.
                if (childNode.getFirstChild() != null) {
                    childNodeValue = childNode.getFirstChild().getNodeValue();
                }
                // Unknown elements are skipped. A repeated element overwrites the earlier value.
                readNodeChild(childNode, childNodeName, childNodeValue, namespacePrefixes);
            }
        }
    }
    
    // Reads a single child node in XML format; returns false if the child is unknown.
    protected boolean readNodeChild(Node childNode, java.lang.String childNodeName, java.lang.String childNodeValue, Map namespacePrefixes) {
        // Identity comparison: direct callers must pass an interned name.
        if (childNodeName == "article-path") {
            _ArticlePath = childNodeValue;
        } else if (childNodeName == "designdoc-path") {
            _DesigndocPath = childNodeValue;
        } else {
            return false;
        }
        return true;
    }
    
    public void validate() throws Nbcatalog.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Fails on the first null, checking the article path before the design-doc path. Empty
        // strings pass.
        if (this.getArticlePath() == null) {
            throw new Nbcatalog.ValidateException("getArticlePath() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "articlePath", this);
        }
        if (this.getDesigndocPath() == null) {
            throw new Nbcatalog.ValidateException("getDesigndocPath() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "designdocPath", this);
        }
    }

    // Modifies a property of the current class instance.
    public void changePropertyByName(java.lang.String name, Object value) {
        // A null name is ignored, and interning lets non-literal names match below. A non-String
        // value fails with ClassCastException.
        if (name == null) return;
        name = name.intern();
        if (name == "articlePath") {
            this.setArticlePath((java.lang.String)value);
        } else if (name == "designdocPath") {
            this.setDesigndocPath((java.lang.String)value);
        } else {
            throw new IllegalArgumentException(name + " is not a valid property name for Nbwriteup");
        }
    }
    
    // Fetches a property value of the current class instance.
    public Object fetchPropertyByName(java.lang.String name) {
        // The name is not interned here, so only literal or interned Strings match. Others, and
        // null, throw IllegalArgumentException.
        if (name == "articlePath") {
            return this.getArticlePath();
        } else if (name == "designdocPath") {
            return this.getDesigndocPath();
        } else {
            throw new IllegalArgumentException(name + " is not a valid property name for Nbwriteup");
        }
    }
    
    // Returns the name of the current class instance.
    public java.lang.String nameSelf() {
        return "Nbwriteup";
    }

    // Return the name of a child object.
    public java.lang.String nameChild(Object childObj) {
        return this.nameChild(childObj, false, false);
    }
    
    // Return the name of a child object.
    public java.lang.String nameChild(Object childObj, boolean returnConstName, boolean returnSchemaName) {
        return this.nameChild(childObj, returnConstName, returnSchemaName, false);
    }
    
    // Return the name of a child object.
    public java.lang.String nameChild(Object childObj, boolean returnConstName, boolean returnSchemaName, boolean returnXPathName) {
        if (childObj instanceof java.lang.String) {
            java.lang.String child = (java.lang.String)childObj;
            // Identity match: an equal but distinct String yields null. If both fields hold the
            // same instance, article-path is reported.
            if (child == _ArticlePath) {
                if (returnConstName) return ARTICLE_PATH;
                if (returnSchemaName) return "article-path";
                if (returnXPathName) return "article-path";
                return ARTICLE_PATH;
            }
            if (child == _DesigndocPath) {
                if (returnConstName) return DESIGNDOC_PATH;
                if (returnSchemaName) return "designdoc-path";
                if (returnXPathName) return "designdoc-path";
                return DESIGNDOC_PATH;
            }
        } 
        return null;
    }
    
    // Return the bean children of the current class.
    public Object[] childBeans(boolean recursive) {
        List children = new LinkedList();
        this.childBeans(recursive, children);
        Object[] result = new Object[children.size()];
        return (Object[])children.toArray(result);
    }
    
    // Return in "beans" the bean children of the current class; this class has none.
    public void childBeans(boolean recursive, List beans) {
    }
    
    public boolean equals(Object o) {
        return (o instanceof Nbwriteup && this.equals((Nbwriteup) o));
    }
    
    public boolean equals(Nbwriteup inst) {
        if (inst == this) return true;
        if (inst == null) return false;
        // Null equals only null. It compares the same two fields as hashCode, keeping the two
        // consistent.
        if (_ArticlePath == null ? inst._ArticlePath != null : ! _ArticlePath.equals(inst._ArticlePath)) return false;
        if (_DesigndocPath == null ? inst._DesigndocPath != null : ! _DesigndocPath.equals(inst._DesigndocPath)) return false;
        return true;
    }
    
    public int hashCode() {
        // With both fields null the result is 37*(37*17) = 23273. Mutating a field changes the
        // hash of an instance already stored in a hash-based collection.
        int result = 17;
        result = 37*result + (_ArticlePath == null ? 0 : _ArticlePath.hashCode());
        result = 37*result + (_DesigndocPath == null ? 0 : _DesigndocPath.hashCode());
        return result;
    }
    
    // Property name constants.
    public static final java.lang.String ARTICLE_PATH = "ArticlePath";
    public static final java.lang.String DESIGNDOC_PATH = "DesigndocPath";
    
    private java.lang.String _ArticlePath;
    private java.lang.String _DesigndocPath;
}
