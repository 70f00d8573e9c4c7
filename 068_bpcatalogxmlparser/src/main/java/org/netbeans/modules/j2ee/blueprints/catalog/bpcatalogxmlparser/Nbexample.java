/*
 * Holds five string properties of one example entry and converts them between a DOM tree and XML
 * text. readNode reads the id attribute and four child elements, matched by local name, and
 * writeNode writes the same shape through a Writer, escaping values with Nbcatalog.writeXML.
 * validate, the by-name accessors, nameChild, equals and hashCode all work over the same five
 * fields. The no-argument constructor sets every field to an empty string, so a fresh instance
 * passes validate. readNode overwrites only the fields whose attribute or element is present.
 */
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

public class Nbexample {
    /**
     * These values match what nameChild returns when returnConstName is true. They differ from the
     * camel-case keys, such as "id" and "exampleName", that changePropertyByName and
     * fetchPropertyByName accept.
     */
    public static final String ID = "Id";  //  NOI18N
    public static final String DESCRIPTION = "Description";  //  NOI18N
    public static final String EXAMPLE_NAME = "ExampleName";  //  NOI18N
    public static final String EXAMPLE_TYPE = "ExampleType";  //  NOI18N
    public static final String SOLUTION_ID = "SolutionId";  //  NOI18N
    /**
     * Any field can become null through a setter or the five-argument constructor; writeNode then
     * skips it and validate rejects it.
     */
    private String _Id;
    private String _Description;
    private String _ExampleName;
    private String _ExampleType;
    private String _SolutionId;
    
    public Nbexample() {
        _Id = "";
        _Description = "";
        _ExampleName = "";
        _ExampleType = "";
        _SolutionId = "";
    }
    /**
     * Arguments are stored as given, with no null checks.
     */
    public Nbexample(String id, String description, String exampleName, String exampleType, String solutionId) {
        _Id = id;
        _Description = description;
        _ExampleName = exampleName;
        _ExampleType = exampleType;
        _SolutionId = solutionId;
    }
    
    // Copy constructor
    public Nbexample(Nbexample source) {
        this(source, false);
    }
    
    // Copy constructor; all fields are strings, so justData has no effect
    public Nbexample(Nbexample source, boolean justData) {
        // Sharing the references is enough for an independent copy, because Java strings are
        // immutable.
        _Id = source._Id;
        _Description = source._Description;
        _ExampleName = source._ExampleName;
        _ExampleType = source._ExampleType;
        _SolutionId = source._SolutionId;
    }
    
    
    public void setId(String value) {
        _Id = value;
    }
    public String getId() {
        return _Id;
    }
    
    public void setDescription(String value) {
        _Description = value;
    }
    public String getDescription() {
        return _Description;
    }
    
    public void setExampleName(String value) {
        _ExampleName = value;
    }
    public String getExampleName() {
        return _ExampleName;
    }
    
    public void setExampleType(String value) {
        _ExampleType = value;
    }
    public String getExampleType() {
        return _ExampleType;
    }
    
    public void setSolutionId(String value) {
        _SolutionId = value;
    }
    public String getSolutionId() {
        return _SolutionId;
    }
    
    public void writeNode(Writer out) throws IOException {
        String myName = "nbexample";
        // Writes with no indentation and no namespace prefix.
        writeNode(out, myName, "");
    }
    
    public void writeNode(Writer out, String nodeName, String indent) throws IOException {
        // The namespace is null, so the new empty map is never consulted.
        writeNode(out, nodeName, null, indent, new HashMap());
    }
    /**
     * Output is the indent, the open tag with an optional prefix looked up by namespace in
     * namespaceMap, the attributes, then ">\n", then the children one tab deeper, then the closing
     * tag at the original indent. For example, with indent "", id "x", description "d" and the
     * rest null, and assuming writeXML passes plain letters through unchanged, it writes
     * <nbexample id='x'>, a tab-indented <description>d</description> line and </nbexample>.
     */
    public void writeNode(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException {
        out.write(indent); out.write("<"); 
        if (namespace != null) {
            out.write((String) namespaceMap.get(namespace)); out.write(":");
        }
        out.write(nodeName);
        writeNodeAttributes(out, nodeName, namespace, indent, namespaceMap);
        out.write(">\n");
        writeNodeChildren(out, nodeName, namespace, indent, namespaceMap);
        out.write(indent); out.write("</"); 
        if (namespace != null) {
            out.write((String) namespaceMap.get(namespace)); out.write(":");
        }
        out.write(nodeName); out.write(">\n");
    }  
    protected void writeNodeAttributes(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException {
        // Only id is written as an attribute, in single quotes. This is the only writeXML call
        // that passes true, in attribute position; element text passes false.
        if (_Id != null) {
            out.write(" id='"); Nbcatalog.writeXML(out, _Id, true); out.write("'");
        }
        
    }
    protected void writeNodeChildren(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException {
        // Each non-null field becomes one element, in the fixed order description, example-name,
        // example-type, solution-id. An empty string still produces an empty open and close pair.
        String nextIndent = indent + "\t";
        if (_Description != null) {
            out.write(nextIndent); 
            
    out.write("<description");out.write(">"); Nbcatalog.writeXML(out, _Description, false); out.write("</description>\n");
        }
        if (_ExampleName != null) {
            out.write(nextIndent); 
            
    out.write("<example-name");out.write(">"); Nbcatalog.writeXML(out, _ExampleName, false); out.write("</example-name>\n");
        }
        if (_ExampleType != null) {
            out.write(nextIndent); 
            
    out.write("<example-type");out.write(">"); Nbcatalog.writeXML(out, _ExampleType, false); out.write("</example-type>\n");
        }
        if (_SolutionId != null) {
            out.write(nextIndent); 
            
    out.write("<solution-id");out.write(">"); Nbcatalog.writeXML(out, _SolutionId, false); out.write("</solution-id>\n");
        }
        
        
    }  
    public void readNode(Node node) {
        // Starts with an empty prefix map, so the only prefixes known are those declared on this
        // node.
        readNode(node, new HashMap());
    }
    /**
     * Each xmlns:foo attribute adds the key "foo", taken from after the six-character "xmlns:",
     * mapped to the attribute value. For example, xmlns:bp="urn:x" adds "bp" to "urn:x". A bare
     * default "xmlns" attribute has no colon and is not recorded.
     */
    public void readNode(Node node, Map namespacePrefixes) {
        if (node.hasAttributes()) {
            NamedNodeMap attrs = node.getAttributes();
            boolean firstNamespaceDef = true;
            for (int attrNum = 0; attrNum < attrs.getLength(); attrNum++) {
                Attr attr = (Attr) attrs.item(attrNum);
                String attrName = attr.getName();
                if (attrName.startsWith("xmlns:")) {  // NOI18N
                    // We're not supposed to change the parent's map, so we clone it lazily (only if there are namespace defs)
                    if (firstNamespaceDef) {
                        firstNamespaceDef = false;
                        namespacePrefixes = new HashMap(namespacePrefixes);
                    }
                    String attrNSPrefix = attrName.substring(6,attrName.length());
                    namespacePrefixes.put(attrNSPrefix,attr.getValue());
                    
                }
            }
            // Runs only when the node has attributes; otherwise _Id keeps whatever value it held
            // before.
            readNodeAttributes(node, namespacePrefixes, attrs);
        }
        readNodeChildren(node, namespacePrefixes);
    }
    protected void readNodeAttributes(Node node, Map namespacePrefixes, NamedNodeMap attrs) {
        Attr attr;
        // getNamedItem matches the exact qualified name, so a prefixed attribute such as "p:id" is
        // not read.
        attr = (Attr) attrs.getNamedItem("id");
        if (attr != null) {
            String attrValue = (String) attr.getValue();
            _Id = attrValue;
        }
        
    }
    protected void readNodeChildren(Node node,  Map namespacePrefixes) {
        //  Loop over child elements and detect appropriate JavaBean property
        NodeList children = node.getChildNodes();
        int size = children.getLength();
        for (int i = 0; i < size; i++) {
            Node childNode = children.item(i);
            if (childNode instanceof Element) {
                // Uses the local name when the DOM was built namespace-aware, otherwise the full
                // node name. intern() lets readNodeChild compare with ==. Without namespace
                // awareness, <bp:description> yields "bp:description", which matches no branch.
                String childNodeName = childNode.getLocalName() == null ? childNode.getNodeName().intern() : childNode.getLocalName().intern();
                String childNodeValue = "";
                // Only the first child's value is used. Empty elements keep "", and text broken by
                // a comment gives just the first run. An element whose first child is itself an
                // element yields null, since DOM element nodes have a null node value.
                if (childNode.getFirstChild() != null) {
                    childNodeValue = childNode.getFirstChild().getNodeValue();
                }
                // The returned flag is ignored, so unknown elements are skipped silently. If an
                // element repeats, the last occurrence wins.
                readNodeChild(childNode, childNodeName, childNodeValue, namespacePrefixes);
            }
        }
    }
    protected boolean readNodeChild(Node childNode, String childNodeName, String childNodeValue, Map namespacePrefixes) {
        
        // Identity comparison works here because childNodeName was interned and string literals
        // are always interned.
        if (childNodeName == "description") {
    _Description = childNodeValue;
        }
        else if (childNodeName == "example-name") {
    _ExampleName = childNodeValue;
        }
        else if (childNodeName == "example-type") {
    _ExampleType = childNodeValue;
        }
        else if (childNodeName == "solution-id") {
    _SolutionId = childNodeValue;
        }
        else {
            return false;
        }
        return true;
    }
    
    
    /**
     * Checks the fields in declaration order and throws on the first null. The exception names the
     * property by its camel-case key, the same key changePropertyByName accepts.
     */
    public void validate() throws Nbcatalog.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        if (getId() == null) {
            throw new Nbcatalog.ValidateException("getId() == null",Nbcatalog.ValidateException.FailureType.NULL_VALUE,"id",this);  //  NOI18N
        }
        if (getDescription() == null) {
            throw new Nbcatalog.ValidateException("getDescription() == null",Nbcatalog.ValidateException.FailureType.NULL_VALUE,"description",this);  //  NOI18N
        }
        if (getExampleName() == null) {
            throw new Nbcatalog.ValidateException("getExampleName() == null",Nbcatalog.ValidateException.FailureType.NULL_VALUE,"exampleName",this);  //  NOI18N
        }
        if (getExampleType() == null) {
            throw new Nbcatalog.ValidateException("getExampleType() == null",Nbcatalog.ValidateException.FailureType.NULL_VALUE,"exampleType",this);  //  NOI18N
        }
        if (getSolutionId() == null) {
            throw new Nbcatalog.ValidateException("getSolutionId() == null",Nbcatalog.ValidateException.FailureType.NULL_VALUE,"solutionId",this);  //  NOI18N
        }
        
    }
    
    
    public void changePropertyByName(String name, Object value) {
        // A null name is ignored without error.
        if (name == null) {
            return;
        }
        // Interning lets the == tests below match names built at runtime.
        name = name.intern();
        if (name == "id") {
            // Each value is cast to String, so a value of any other type throws
            // ClassCastException; a null value sets the field to null.
            setId((String) value);
        }
        else if (name == "description") {
            setDescription((String) value);
        }
        else if (name == "exampleName") {
            setExampleName((String) value);
        }
        else if (name == "exampleType") {
            setExampleType((String) value);
        }
        else if (name == "solutionId") {
            setSolutionId((String) value);
        }
        else {
            throw new IllegalArgumentException(name + " is not a valid property name for Nbexample");  //  NOI18N
        }
    }
    /**
     * Unlike changePropertyByName, this method does not intern the name, so the name must already
     * be an interned string, such as a literal, to match. A null name falls through to the
     * exception, whose message then begins with "null".
     */
    public Object fetchPropertyByName(String name) {
        if (name == "id") {
            return getId();
        }
        else if (name == "description") {
            return getDescription();
        }
        else if (name == "exampleName") {
            return getExampleName();
        }
        else if (name == "exampleType") {
            return getExampleType();
        }
        else if (name == "solutionId") {
            return getSolutionId();
        }
        else {
            throw new IllegalArgumentException(name + " is not a valid property name for Nbexample");  //  NOI18N
        }
    }
    public String nameSelf() {
        return "Nbexample";
    }
    
    public String nameChild(Object childObj) {
        return nameChild(childObj, false, false);
    }
    public String nameChild(Object childObj, boolean returnConstName, boolean returnSchemaName) {
        return nameChild(childObj, returnConstName, returnSchemaName, false);
    }
    /**
     * Matches by reference identity, not equals, and checks the fields in order, returning the
     * first match. Flags take precedence const, then schema, then XPath, then the default property
     * name. On a new Nbexample() every field holds the same interned "" literal, so nameChild("")
     * returns "Id". A String not held by any field returns null.
     */
    public String nameChild(Object childObj, boolean returnConstName, boolean returnSchemaName, boolean returnXPathName) {
        if (childObj instanceof String) {
            String child = (String) childObj;
            if (child == _Id) {
                if (returnConstName) return "Id";
                else if (returnSchemaName) return "id";
                else if (returnXPathName) return "@id"; 
                else 
    return "Id";
            }
            if (child == _Description) {
                if (returnConstName) return "Description";
                else if (returnSchemaName) return "description";
                else if (returnXPathName) return "description"; 
                else 
    return "Description";
            }
            if (child == _ExampleName) {
                if (returnConstName) return "ExampleName";
                else if (returnSchemaName) return "example-name";
                else if (returnXPathName) return "example-name"; 
                else 
    return "ExampleName";
            }
            if (child == _ExampleType) {
                if (returnConstName) return "ExampleType";
                else if (returnSchemaName) return "example-type";
                else if (returnXPathName) return "example-type"; 
                else 
    return "ExampleType";
            }
            if (child == _SolutionId) {
                if (returnConstName) return "SolutionId";
                else if (returnSchemaName) return "solution-id";
                else if (returnXPathName) return "solution-id"; 
                else 
    return "SolutionId";
            }
        }
        return null;
    }
    /**
     * No field holds a bean, so the helper adds nothing and the result is always an empty array.
     */
    public Object[] childBeans(boolean recursive) {
        List children = new java.util.LinkedList();
        childBeans(recursive, children);
        Object[] result = new Object[children.size()];
        return (Object[]) children.toArray(result);
    }
    /**
     * Leaves the caller's list unchanged, whether recursive is true or false.
     */
    public void childBeans(boolean recursive, java.util.List beans) {
        
    }    
    public boolean equals(Object o) {
        return (o instanceof Nbexample) ? equals((Nbexample)o) : false;
    }
    /**
     * Compares all five fields with null-safe equals: two nulls are equal, and null never equals a
     * non-null value.
     */
    public boolean equals(Nbexample inst) {
        if (inst == this) return true;
        if (inst == null) {
            return false;
        }
        if (_Id == null ? inst._Id != null : !_Id.equals(inst._Id)) {
            return false;
        }
        if (_Description == null ? inst._Description != null : !_Description.equals(inst._Description)) {
            return false;
        }
        if (_ExampleName == null ? inst._ExampleName != null : !_ExampleName.equals(inst._ExampleName)) {
            return false;
        }
        if (_ExampleType == null ? inst._ExampleType != null : !_ExampleType.equals(inst._ExampleType)) {
            return false;
        }
        if (_SolutionId == null ? inst._SolutionId != null : !_SolutionId.equals(inst._SolutionId)) {
            return false;
        }
        return true;
    }
    /**
     * Uses the same five fields as equals, so equal instances hash alike. With all fields null, 17
     * is multiplied by 37 five times, giving 1178847269, which still fits in an int.
     */
    public int hashCode() {
        int result = 17;
        result = 37*result + (_Id == null ? 0 : _Id.hashCode());
        result = 37*result + (_Description == null ? 0 : _Description.hashCode());
        result = 37*result + (_ExampleName == null ? 0 : _ExampleName.hashCode());
        result = 37*result + (_ExampleType == null ? 0 : _ExampleType.hashCode());
        result = 37*result + (_SolutionId == null ? 0 : _SolutionId.hashCode());
        return result;
    }
    
}
