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
 * Data holder for one "nbsolution" element. The id is kept as an XML attribute; description,
 * full-name, nbwriteup and example-id are child elements. Fields are mutable and may be null: null
 * fields are left out when writing and rejected by validate().
 */
public class Nbsolution  {

    /**
     * Every field starts non-null, including a fresh Nbwriteup, so a default instance already
     * passes validate().
     */
    public Nbsolution() {
        _Id = "";
        _Description = "";
        _FullName = "";
        _Nbwriteup = this.newNbwriteup();
        _ExampleId = "";
    }
    
    /**
     * Arguments are stored as given and the Nbwriteup is not copied. Any of them may be null,
     * which validate() later reports.
     */
    public Nbsolution(java.lang.String id, 
        java.lang.String description, 
        java.lang.String fullName, 
        Nbwriteup nbwriteup, 
        java.lang.String exampleId) {
        _Id = id;
        _Description = description;
        _FullName = fullName;
        _Nbwriteup = nbwriteup;
        _ExampleId = exampleId;
    }
    
    public Nbsolution(Nbsolution source) {
        this(source, false);
    }

    public Nbsolution(Nbsolution source, boolean justData) {
        _Id = source._Id;
        _Description = source._Description;
        _FullName = source._FullName;
        // Strings are shared because they are immutable, but the Nbwriteup is copied, so changing
        // the copy's writeup leaves the source untouched. A null writeup stays null.
        _Nbwriteup = source._Nbwriteup == null ? null : this.newNbwriteup(source._Nbwriteup, justData);
        _ExampleId = source._ExampleId;
    }
    
    public void setId(java.lang.String value) {
        _Id = value;
    }
    
    public java.lang.String getId() {
        return _Id;
    }
    
    public void setDescription(java.lang.String value) {
        _Description = value;
    }
    
    public java.lang.String getDescription() {
        return _Description;
    }
    
    public void setFullName(java.lang.String value) {
        _FullName = value;
    }
    
    public java.lang.String getFullName() {
        return _FullName;
    }
    
    public void setNbwriteup(Nbwriteup value) {
        _Nbwriteup = value;
    }
    
    public Nbwriteup getNbwriteup() {
        return _Nbwriteup;
    }
    
    public void setExampleId(java.lang.String value) {
        _ExampleId = value;
    }
    
    public java.lang.String getExampleId() {
        return _ExampleId;
    }
        
    // Return a newly created object of type Nbwriteup with default values.  The newly created
    // object can be modified and replace the Nbwriteup in a subsequent setNbwriteup(Nbwriteup).
    // In other words a new instance of a Nbwriteup object for this field.
    public Nbwriteup newNbwriteup() {
        return new Nbwriteup();
    }
    
    public Nbwriteup newNbwriteup(Nbwriteup source, boolean justData) {
        return new Nbwriteup(source, justData);
    }
    
    // Writes the current class instance data in XML format to the passed Writer,
    // using "nbsolution" as the element name and no indent.
    public void writeNode(Writer out) throws IOException {
        java.lang.String myName = "nbsolution";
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
        // A non-null namespace must have a prefix entry in namespaceMap; the same prefix is
        // written on both the opening and closing tag.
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
    
    // Writes the attributes of the current class instance in XML format.
    protected void writeNodeAttributes(Writer out, java.lang.String nodeName, 
        java.lang.String namespace, java.lang.String indent, Map namespaceMap) throws IOException {
        if (_Id != null) {
            out.write(" id='");
            // true is passed only for this attribute value; element text below passes false.
            Nbcatalog.writeXML(out, _Id, true);
            out.write("'");
        }
    }
    
    // Writes the children of the current class instance in XML format to the passed
    // Writer.  The indent is inserted before each line; this allows formatting 
    // of the output.
    protected void writeNodeChildren(Writer out, java.lang.String nodeName, 
        java.lang.String namespace, java.lang.String indent, Map namespaceMap) throws IOException {
        // Children go one tab deeper than this element, e.g. indent "\t" gives "\t\t".
        java.lang.String nextIndent = indent + "\t";
        
        // Children are written in a fixed order: description, full-name, nbwriteup, example-id.
        // readNodeChild accepts them in any order.
        if (_Description != null) {
            out.write(nextIndent);
            out.write("<description");
            
            out.write(">");
            Nbcatalog.writeXML(out, _Description, false);
            out.write("</description>\n");
        }
        if (_FullName != null) {
            out.write(nextIndent);
            out.write("<full-name");
            
            out.write(">");
            Nbcatalog.writeXML(out, _FullName, false);
            out.write("</full-name>\n");
        }
        if (_Nbwriteup != null) {
            // The nested element is written with no namespace prefix but receives the same
            // namespaceMap.
            _Nbwriteup.writeNode(out, "nbwriteup", null, nextIndent, namespaceMap);
        }
        if (_ExampleId != null) {
            out.write(nextIndent);
            out.write("<example-id");
            
            out.write(">");
            Nbcatalog.writeXML(out, _ExampleId, false);
            out.write("</example-id>\n");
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
                    // The prefix is the text after the six characters of "xmlns:", e.g. "xmlns:bp"
                    // maps "bp". A bare "xmlns" default declaration is not recorded.
                    java.lang.String attrNSPrefix = attrName.substring(6, attrName.length());
                    namespacePrefixes.put(attrNSPrefix, attr.getValue());
                }
            }
            
            this.readNodeAttributes(node, namespacePrefixes, attrs);
        }
        this.readNodeChildren(node, namespacePrefixes);
    }
    
    // Reads the current node attributes in XML format.
    protected void readNodeAttributes(Node node, Map namespacePrefixes, NamedNodeMap attrs) {

        // Only reached when the node has attributes. A missing id leaves _Id at its current value.
        Attr attr = (Attr)attrs.getNamedItem("id");
        if (attr != null) {
            java.lang.String attrValue = attr.getValue();
            _Id = attrValue;
        }
    }
    
    // Reads the current node children in XML format.
    protected void readNodeChildren(Node node, Map namespacePrefixes) {
        NodeList children = node.getChildNodes();
        int size = children.getLength();
        for (int i = 0 ; i < size ; i++) {
            Node childNode = children.item(i);
            if (childNode instanceof Element) {
                // Namespace-aware DOMs give a local name, so "bp:description" still reads as
                // "description"; otherwise the full node name is used, prefix included. Interning
                // is required because readNodeChild compares with ==.
                java.lang.String childNodeName = (childNode.getLocalName() == null? childNode.getNodeName().intern(): childNode.getLocalName().intern());
                java.lang.String childNodeValue = "";
                // Only the first child node supplies the value. An empty element gives "", and
                // text split by a comment or CDATA section keeps only its first piece.
                if (childNode.getFirstChild() != null) {
                    childNodeValue = childNode.getFirstChild().getNodeValue();
                }
                // Unknown elements are skipped and the false return is ignored.
                readNodeChild(childNode, childNodeName, childNodeValue, namespacePrefixes);
            }
        }
    }
    
    // Reads a single child node in XML format; returns false if the child is unknown.
    protected boolean readNodeChild(Node childNode, java.lang.String childNodeName, java.lang.String childNodeValue, Map namespacePrefixes) {
        // Names are compared by identity, so a direct caller must pass an interned name. When an
        // element repeats, the last one read wins.
        if (childNodeName == "description") {
            _Description = childNodeValue;
        } else if (childNodeName == "full-name") {
            _FullName = childNodeValue;
        } else if (childNodeName == "nbwriteup") {
            // A fresh writeup is read each time, so no values from a previous nbwriteup or from
            // the default carry over.
            _Nbwriteup = this.newNbwriteup();
            _Nbwriteup.readNode(childNode, namespacePrefixes);
        } else if (childNodeName == "example-id") {
            _ExampleId = childNodeValue;
        } else {
            return false;
        }
        return true;
    }
    
    public void validate() throws Nbcatalog.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Checks stop at the first null, in the order id, description, fullName, nbwriteup, the
        // writeup's own fields, then exampleId. Empty strings pass.
        if (this.getId() == null) {
            throw new Nbcatalog.ValidateException("getId() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "id", this);
        }
        if (this.getDescription() == null) {
            throw new Nbcatalog.ValidateException("getDescription() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "description", this);
        }
        if (this.getFullName() == null) {
            throw new Nbcatalog.ValidateException("getFullName() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "fullName", this);
        }
        if (this.getNbwriteup() == null) {
            throw new Nbcatalog.ValidateException("getNbwriteup() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "nbwriteup", this);
        }
        this.getNbwriteup().validate();
        if (this.getExampleId() == null) {
            throw new Nbcatalog.ValidateException("getExampleId() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "exampleId", this);
        }
    }

    // Modifies a property of the current class instance.
    public void changePropertyByName(java.lang.String name, Object value) {
        // A null name is ignored silently. Interning lets any String holding a valid name match
        // the == checks below.
        if (name == null) return;
        name = name.intern();
        // Keys are the camel-case property names, not the constants such as ID ("Id") and not the
        // XML names. A value of the wrong type fails with ClassCastException.
        if (name == "id") {
            this.setId((java.lang.String)value);
        } else if (name == "description") {
            this.setDescription((java.lang.String)value);
        } else if (name == "fullName") {
            this.setFullName((java.lang.String)value);
        } else if (name == "nbwriteup") {
            this.setNbwriteup((Nbwriteup)value);
        } else if (name == "exampleId") {
            this.setExampleId((java.lang.String)value);
        } else {
            throw new IllegalArgumentException(name + " is not a valid property name for Nbsolution");
        }
    }
    
    // Fetches a property value of the current class instance.
    public Object fetchPropertyByName(java.lang.String name) {
        // Unlike changePropertyByName, the name is not interned here, so only a literal or
        // interned String matches. Anything else, including null, throws IllegalArgumentException.
        if (name == "id") {
            return this.getId();
        } else if (name == "description") {
            return this.getDescription();
        } else if (name == "fullName") {
            return this.getFullName();
        } else if (name == "nbwriteup") {
            return this.getNbwriteup();
        } else if (name == "exampleId") {
            return this.getExampleId();
        } else {
            throw new IllegalArgumentException(name + " is not a valid property name for Nbsolution");
        }
    }
    
    // Returns the name of the current class instance.
    public java.lang.String nameSelf() {
        return "Nbsolution";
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
            // Matches by identity, so only the very String held in a field is named; an equal but
            // distinct String returns null. If two fields share one instance, the earlier check
            // wins.
            if (child == _Id) {
                if (returnConstName) return ID;
                if (returnSchemaName) return "id";
                // The id is an attribute, hence the "@" in its XPath form. The flags are checked
                // in the order const, schema, XPath.
                if (returnXPathName) return "@id";
                return ID;
            }
            if (child == _Description) {
                if (returnConstName) return DESCRIPTION;
                if (returnSchemaName) return "description";
                if (returnXPathName) return "description";
                return DESCRIPTION;
            }
            if (child == _FullName) {
                if (returnConstName) return FULL_NAME;
                if (returnSchemaName) return "full-name";
                if (returnXPathName) return "full-name";
                return FULL_NAME;
            }
            if (child == _ExampleId) {
                if (returnConstName) return EXAMPLE_ID;
                if (returnSchemaName) return "example-id";
                if (returnXPathName) return "example-id";
                return EXAMPLE_ID;
            }
        } 
        if (childObj instanceof Nbwriteup) {
            Nbwriteup child = (Nbwriteup)childObj;
            if (child == _Nbwriteup) {
                if (returnConstName) return NBWRITEUP;
                if (returnSchemaName) return "nbwriteup";
                if (returnXPathName) return "nbwriteup";
                return NBWRITEUP;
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
    
    // Return in "beans" the bean children of the current class.
    public void childBeans(boolean recursive, List beans) {
        if (_Nbwriteup != null) {
            if (recursive) {
                // With recursion, the writeup's descendants are added before the writeup itself.
                _Nbwriteup.childBeans(true, beans);
            }
            beans.add(_Nbwriteup);
        }
    }
    
    public boolean equals(Object o) {
        return (o instanceof Nbsolution && this.equals((Nbsolution) o));
    }
    
    public boolean equals(Nbsolution inst) {
        if (inst == this) return true;
        if (inst == null) return false;
        // Field-by-field comparison in which null equals only null. It uses the same fields as
        // hashCode, keeping the two consistent.
        if (_Id == null ? inst._Id != null : ! _Id.equals(inst._Id)) return false;
        if (_Description == null ? inst._Description != null : ! _Description.equals(inst._Description)) return false;
        if (_FullName == null ? inst._FullName != null : ! _FullName.equals(inst._FullName)) return false;
        if (_Nbwriteup == null ? inst._Nbwriteup != null : ! _Nbwriteup.equals(inst._Nbwriteup)) return false;
        if (_ExampleId == null ? inst._ExampleId != null : ! _ExampleId.equals(inst._ExampleId)) return false;
        return true;
    }
    
    public int hashCode() {
        // Fields are mutable, so changing one after the instance is put in a hash-based collection
        // changes its hash. With all fields null the result is 17*37^5 = 1178847269; larger values
        // wrap on int overflow.
        int result = 17;
        result = 37*result + (_Id == null ? 0 : _Id.hashCode());
        result = 37*result + (_Description == null ? 0 : _Description.hashCode());
        result = 37*result + (_FullName == null ? 0 : _FullName.hashCode());
        result = 37*result + (_Nbwriteup == null ? 0 : _Nbwriteup.hashCode());
        result = 37*result + (_ExampleId == null ? 0 : _ExampleId.hashCode());
        return result;
    }
    
    // Property name constants.
    public static final java.lang.String ID = "Id";
    public static final java.lang.String DESCRIPTION = "Description";
    public static final java.lang.String FULL_NAME = "FullName";
    public static final java.lang.String NBWRITEUP = "Nbwriteup";
    public static final java.lang.String EXAMPLE_ID = "ExampleId";
    
    private java.lang.String _Id;
    private java.lang.String _Description;
    private java.lang.String _FullName;
    private Nbwriteup _Nbwriteup;
    private java.lang.String _ExampleId;
}
