/*
 * Holds one catalog category as a mutable bean and converts it between a DOM tree and XML text.
 * Five string values sit beside two ordered lists of Nbexample and Nbsolution children: three
 * strings are written as attributes and two as child elements. Reading, writing, validation,
 * copying and equality all walk these same fields. readNode fills the bean from an element by
 * collecting xmlns prefixes, then attributes, then dispatching each child element by interned
 * name, creating nested beans through the factory methods. writeNode reverses this, emitting the
 * open tag with attributes, the children one tab deeper, then the close tag.
 */
package org.netbeans.modules.j2ee.blueprints.catalog.bpcatalogxmlparser;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
    This example contains a bean Nbcategory
**/

public class Nbcategory {

    /**
        The identifier of the category
    **/
    public static final String ID = "Id";

    /**
        The spec of the category
    **/
    public static final String SPEC = "Spec";

    /**
        Whether the spec needs to be shown in the UI or not
    **/
    public static final String SHOWSPEC = "ShowSpec";

    /**
        The description of the example
    **/
    public static final String DESCRIPTION = "Description";

    /**
        The Category that the example fall under
    **/
    public static final String CATEGORY_NAME = "CategoryName";

    /**
        Example
    **/
    public static final String NBEXAMPLE = "Nbexample";

    /**
        Solutions available for this category
    **/
    public static final String NBSOLUTION = "Nbsolution";


    /*---------------------------------------------------------------
     * Member Variables
     *-------------------------------------------------------------*/

    /**
        The identifier of the category
    **/
    private String _Id;

    /**
        The spec of the category
    **/
    private String _Spec;

    /**
        Whether the spec needs to be shown in the UI or not
    **/
    private String _ShowSpec;

    /**
        The description of the example
    **/
    private String _Description;

    /**
        The Category that the example fall under
    **/
    private String _CategoryName;

    /**
        Example
    **/
    private List _Nbexample;

    /**
        Solutions available for this category
    **/
    private List _Nbsolution;


    /*---------------------------------------------------------------
     * Constructors
     *-------------------------------------------------------------*/

    public Nbcategory() {

        // Every string starts as the empty string rather than null, so a fresh bean writes id=''
        // spec='' show-spec='' plus empty description and category-name elements, and it passes
        // the null checks in validate. Both lists are ArrayLists, which the casts in the array
        // setters depend on.
        this._Nbexample = new ArrayList();
        this._Nbsolution = new ArrayList();
        this._Id = "";
        this._Spec = "";
        this._ShowSpec = "";
        this._Description = "";
        this._CategoryName = "";
    }

    /**
     * Values are stored as given, so a null argument leaves that attribute or element out of
     * writeNode output and makes validate throw; the child lists start empty.
     */
    public Nbcategory(final String id, final String spec, final String showSpec, final String description, final String categoryName) {

        this._Nbexample = new ArrayList();
        this._Nbsolution = new ArrayList();
        this._Id = id;
        this._Spec = spec;
        this._ShowSpec = showSpec;
        this._Description = description;
        this._CategoryName = categoryName;
    }

    /**
    * Creates a new <tt>Nbcategory</tt> duplicate of the specified <tt>Nbcategory</tt> instance.
    */
    public Nbcategory(final Nbcategory source) {

        // Delegates with justData false, which is then handed to every copied child.
        this(source, false);
    }

    /**
    * Creates a new <tt>Nbcategory</tt> duplicate of the specified <tt>Nbcategory</tt> instance.
    */
    public Nbcategory(final Nbcategory source, final boolean justData) {

        // Fresh lists are built so the copy never shares a list object with source; the strings
        // themselves are shared, which is harmless because strings are immutable.
        this._Nbexample = new ArrayList();
        this._Nbsolution = new ArrayList();

        this._Id = source._Id;
        this._Spec = source._Spec;
        this._ShowSpec = source._ShowSpec;
        this._Description = source._Description;
        this._CategoryName = source._CategoryName;
        // Each child is copied through the overridable factory method, so a subclass overriding
        // newNbexample decides the copied element type. Null entries stay null at the same
        // position, keeping sizes and indexes equal to the source.
        for (Iterator it = source._Nbexample.iterator(); it.hasNext(); ) {
            final Nbexample srcElement = (Nbexample) it.next();
            this._Nbexample.add((srcElement == null) ? null : this.newNbexample(srcElement, justData));
        }
        // Solutions are copied the same way, after all the examples.
        for (Iterator it = source._Nbsolution.iterator(); it.hasNext(); ) {
            final Nbsolution srcElement = (Nbsolution) it.next();
            this._Nbsolution.add((srcElement == null) ? null : this.newNbsolution(srcElement, justData));
        }
    }



    /*---------------------------------------------------------------
     * Property Accessors: Id
     *-------------------------------------------------------------*/

    /**
        The identifier of the category
    **/
    public void setId(final String value) {

        // No check is made here; null is accepted and only caught later by validate, while an
        // empty string is written as id=''.
        this._Id = value;
    }

    /**
        The identifier of the category
    **/
    public String getId() {

        return this._Id;
    }


    /*---------------------------------------------------------------
     * Property Accessors: Spec
     *-------------------------------------------------------------*/

    /**
        The spec of the category
    **/
    public void setSpec(final String value) {

        this._Spec = value;
    }

    /**
        The spec of the category
    **/
    public String getSpec() {

        return this._Spec;
    }


    /*---------------------------------------------------------------
     * Property Accessors: ShowSpec
     *-------------------------------------------------------------*/

    /**
        Whether the spec needs to be shown in the UI or not
    **/
    public void setShowSpec(final String value) {

        this._ShowSpec = value;
    }

    /**
        Whether the spec needs to be shown in the UI or not
    **/
    public String getShowSpec() {

        return this._ShowSpec;
    }


    /*---------------------------------------------------------------
     * Property Accessors: Description
     *-------------------------------------------------------------*/

    /**
        The description of the example
    **/
    public void setDescription(final String value) {

        this._Description = value;
    }

    /**
        The description of the example
    **/
    public String getDescription() {

        return this._Description;
    }


    /*---------------------------------------------------------------
     * Property Accessors: CategoryName
     *-------------------------------------------------------------*/

    /**
        The Category that the example fall under
    **/
    public void setCategoryName(final String value) {

        this._CategoryName = value;
    }

    /**
        The Category that the example fall under
    **/
    public String getCategoryName() {

        return this._CategoryName;
    }


    /*---------------------------------------------------------------
     * Property Accessors: Nbexample
     *-------------------------------------------------------------*/

    public void setNbexample(Nbexample value[]) {

        // A null array is treated as empty, so passing null removes all examples.
        if (value == null) {
            value = new Nbexample[0];
        }
        // The list is cleared and refilled in place rather than replaced, so a List obtained
        // earlier from fetchNbexampleList stays attached and sees the new contents. The array
        // itself is not kept, so later edits to it do not reach the bean.
        this._Nbexample.clear();
        ((ArrayList)this._Nbexample).ensureCapacity(value.length);
        // Entries are added as they are, nulls included; writeNode, validate and childBeans skip
        // null entries.
        for (int i = 0; i < value.length; i++) {
             this._Nbexample.add(value[i]);
        }
    }

    public void setNbexample(final int index, final Nbexample value) {

        // List.set only replaces an existing slot: an index outside 0..size-1 throws
        // IndexOutOfBoundsException, so addNbexample must be used to grow the list.
        this._Nbexample.set(index, value);
    }

    public Nbexample[] getNbexample() {

        // Builds a new array sized to the list, a snapshot: replacing its slots does not change
        // the bean, though the Nbexample objects are the same ones the list holds.
        final Nbexample[] arr = new Nbexample[this._Nbexample.size()];
        return (Nbexample[]) (Nbexample[]) this._Nbexample.toArray(arr);
    }

    public List fetchNbexampleList() {

        // Returns the live backing list, not a copy; adding or removing through it changes what
        // the bean writes, validates and compares.
        return this._Nbexample;
    }

    public Nbexample getNbexample(final int index) {

        // Throws IndexOutOfBoundsException outside 0..size-1 and returns null where a null entry
        // was stored.
        return (Nbexample) this._Nbexample.get(index);
    }

    public int sizeNbexample() {

        return this._Nbexample.size();
    }

    public int addNbexample(final Nbexample value) {

        this._Nbexample.add(value);
        // The item is always appended, so its index is the new size minus one; adding to a list of
        // 3 returns 3.
        final int positionOfNewItem = this._Nbexample.size() - 1;
        return positionOfNewItem;
    }

    public int removeNbexample(final Nbexample value) {

        // indexOf matches by equals, not identity, so this removes the first element equal to
        // value, which may be a different object. It returns that element's former index, or -1
        // when nothing matched and the list is left unchanged.
        int pos = this._Nbexample.indexOf(value);
        if (pos >= 0) {
            this._Nbexample.remove(pos);
        }
        return pos;
    }


    /*---------------------------------------------------------------
     * Property Accessors: Nbsolution
     *-------------------------------------------------------------*/

    public void setNbsolution(Nbsolution value[]) {

        // Same rules as setNbexample: null clears the list, and it is refilled in place so earlier
        // fetched references keep working.
        if (value == null) {
            value = new Nbsolution[0];
        }
        this._Nbsolution.clear();
        ((ArrayList)this._Nbsolution).ensureCapacity(value.length);
        for (int i = 0; i < value.length; i++) {
             this._Nbsolution.add(value[i]);
        }
    }

    public void setNbsolution(final int index, final Nbsolution value) {

        // Replaces an existing slot only; out-of-range indexes throw rather than append.
        this._Nbsolution.set(index, value);
    }

    public Nbsolution[] getNbsolution() {

        // Returns a fresh snapshot array; the contained Nbsolution objects are the ones held in
        // the list.
        final Nbsolution[] arr = new Nbsolution[this._Nbsolution.size()];
        return (Nbsolution[]) (Nbsolution[]) this._Nbsolution.toArray(arr);
    }

    public List fetchNbsolutionList() {

        // Live backing list; changes through it are changes to the bean.
        return this._Nbsolution;
    }

    public Nbsolution getNbsolution(final int index) {

        return (Nbsolution) this._Nbsolution.get(index);
    }

    public int sizeNbsolution() {

        return this._Nbsolution.size();
    }

    public int addNbsolution(final Nbsolution value) {

        this._Nbsolution.add(value);
        // Appended at the end, so the returned index equals the old size.
        final int positionOfNewItem = this._Nbsolution.size() - 1;
        return positionOfNewItem;
    }

    public int removeNbsolution(final Nbsolution value) {

        // Removes the first equal element and returns its former index, or -1 with no change.
        int pos = this._Nbsolution.indexOf(value);
        if (pos >= 0) {
            this._Nbsolution.remove(pos);
        }
        return pos;
    }


    /*---------------------------------------------------------------
     * Factory Methods
     *-------------------------------------------------------------*/

    public Nbexample newNbexample() {

        // Factory hooks used by readNodeChild and the copy constructor; overriding them in a
        // subclass changes the type of every child created while reading or copying.
        return new Nbexample();
    }

    public Nbexample newNbexample(final Nbexample source, final boolean justData) {

        // Passes justData on to the Nbexample copy constructor, which decides how it is used.
        return new Nbexample(source, justData);
    }

    public Nbsolution newNbsolution() {

        return new Nbsolution();
    }

    public Nbsolution newNbsolution(final Nbsolution source, final boolean justData) {

        // Same pass-through for solutions.
        return new Nbsolution(source, justData);
    }



    /*---------------------------------------------------------------
     * Write Methods
     *-------------------------------------------------------------*/

    /**
    *   Writes the state of the bean as an XML document to the
    *   root node <tt>nbcategory</tt>.
    */
    public void writeNode(final Writer out) throws IOException {

        // Uses the fixed root name nbcategory with no leading indentation.
        final String myName = "nbcategory";
        this.writeNode(out, myName, "");
    }

    /**
    *   Writes the state of the bean as an XML document to the
    *   root node specified by <tt>nodeName</tt>.
    */
    public void writeNode(final Writer out, final String nodeName, final String indent) throws IOException {

        // A null namespace means no prefix is written, so the empty map is not consulted for this
        // element.
        this.writeNode(out, nodeName, null, indent, new HashMap());
    }

    /**
    *   Writes the state of the bean as an XML document to the
    *   root node specified by <tt>nodeName</tt>.
    */
    public void writeNode(final Writer out, final String nodeName, final String namespace, final String indent, final Map namespaceMap) throws IOException {

        out.write(indent);
        out.write("<");
        // When a namespace is given, namespaceMap must map it to a prefix; a mapping to bp
        // produces <bp:nbcategory and a matching </bp:nbcategory>.
        if (namespace != null) {
            out.write((String) namespaceMap.get(namespace)); out.write(":");
        }
        out.write(nodeName);
        // Attributes must be written before the closing '>' of the open tag, and children follow
        // on their own lines before the close tag.
        this.writeNodeAttributes(out, nodeName, namespace, indent, namespaceMap);
        out.write(">\n");
        this.writeNodeChildren(out, nodeName, namespace, indent, namespaceMap);
        out.write(indent);
        out.write("</");
        if (namespace != null) {
            out.write((String) namespaceMap.get(namespace)); out.write(":");
        }
        out.write(nodeName);
        out.write(">\n");
    }

    protected void writeNodeAttributes(final Writer out, final String nodeName, final String namespace, final String indent, final Map namespaceMap) throws IOException {

        // Each attribute appears only when its field is non-null, wrapped in single quotes and
        // escaped through Nbcatalog.writeXML with its flag set to true. An empty string still
        // yields an attribute such as id=''.
        if (this._Id != null) {
            out.write(" id='");
            Nbcatalog.writeXML(out, this._Id, true);
            out.write("'");
        }
        if (this._Spec != null) {
            out.write(" spec='");
            Nbcatalog.writeXML(out, this._Spec, true);
            out.write("'");
        }
        if (this._ShowSpec != null) {
            out.write(" show-spec='");
            Nbcatalog.writeXML(out, this._ShowSpec, true);
            out.write("'");
        }
    }

    protected void writeNodeChildren(final Writer out, final String nodeName, final String namespace, final String indent, final Map namespaceMap) throws IOException {

        // Children are indented one tab deeper than this element; with an indent of one tab, each
        // child line starts with two tabs.
        final String nextIndent = indent + "\t";
        // Element text goes through Nbcatalog.writeXML with the flag false, and null fields are
        // left out entirely. Output order is fixed as description, category-name, all examples,
        // then all solutions, whatever order the elements were read in.
        if (this._Description != null) {
            out.write(nextIndent);
            out.write("<description"); out.write(">");
            Nbcatalog.writeXML(out, this._Description, false);
            out.write("</description>\n");
        }
        if (this._CategoryName != null) {
            out.write(nextIndent);
            out.write("<category-name"); out.write(">");
            Nbcatalog.writeXML(out, this._CategoryName, false);
            out.write("</category-name>\n");
        }
        // Null list entries are skipped, so they disappear on a write-then-read round trip and
        // later indexes shift. Nested beans get no namespace but share namespaceMap.
        for (Iterator it = this._Nbexample.iterator(); it.hasNext(); ) {
            final Nbexample element = (Nbexample) it.next();
            if (element != null) {
                element.writeNode(out, "nbexample", null, nextIndent, namespaceMap);
            }
        }
        for (Iterator it = this._Nbsolution.iterator(); it.hasNext(); ) {
            final Nbsolution element = (Nbsolution) it.next();
            if (element != null) {
                element.writeNode(out, "nbsolution", null, nextIndent, namespaceMap);
            }
        }
    }



    /*---------------------------------------------------------------
     * Read Methods
     *-------------------------------------------------------------*/

    /**
    *   Initializes this <tt>Nbcategory</tt> instance with state
    *   from the specified XML node.
    */
    public void readNode(final Node node) {

        // Starts from an empty prefix map, so only xmlns declarations on this node and below are
        // known.
        this.readNode(node, new HashMap());
    }

    /**
    *   Initializes this <tt>Nbcategory</tt> instance with state
    *   from the specified XML node.
    */
    public void readNode(final Node node, Map namespacePrefixes) {

        if (node.hasAttributes()) {
            final NamedNodeMap attrs = node.getAttributes();
            boolean firstNamespaceDef = true;
            for (int attrNum = 0; attrNum < attrs.getLength(); attrNum++) {
                final Attr attr = (Attr) attrs.item(attrNum);
                final String attrName = attr.getName();
                // Only prefixed declarations are recorded; a bare xmlns attribute does not start
                // with xmlns: and is ignored.
                if (attrName.startsWith("xmlns:")) {
                    // The map is copied once, on the first declaration, so prefixes declared here
                    // reach this node's children but never leak into the caller's map or into
                    // sibling nodes. With no declarations, the caller's map is passed on
                    // unchanged.
                    if (firstNamespaceDef) {
                        firstNamespaceDef = false;
                        namespacePrefixes = new HashMap(namespacePrefixes);
                    }
                    // For an attribute named xmlns:bp, the key stored is bp, mapped to the
                    // attribute's value.
                    final String attrNSPrefix = attrName.substring(6, attrName.length());//--- 6 == "xmlns:".length()
                    namespacePrefixes.put(attrNSPrefix, attr.getValue());
                }
            }

            // Attributes are read only when the node has any; otherwise the fields keep their
            // earlier values.
            this.readNodeAttributes(node, namespacePrefixes, attrs);
        }
        // Children are read whether or not the node had attributes.
        this.readNodeChildren(node, namespacePrefixes);
    }

    protected void readNodeAttributes(final Node node, final Map namespacePrefixes, final NamedNodeMap attrs) {

        Attr attr;
        // Attributes are looked up by their plain XML names. A missing attribute leaves the field
        // untouched, so a bean built with the no-argument constructor keeps the empty string.
        attr = (Attr) attrs.getNamedItem("id");
        if (attr != null) {
            String attrValue = attr.getValue();
            this._Id = attrValue;
        }
        attr = (Attr) attrs.getNamedItem("spec");
        if (attr != null) {
            String attrValue = attr.getValue();
            this._Spec = attrValue;
        }
        attr = (Attr) attrs.getNamedItem("show-spec");
        if (attr != null) {
            String attrValue = attr.getValue();
            this._ShowSpec = attrValue;
        }

    }

    protected void readNodeChildren(final Node node, final Map namespacePrefixes) {

        // Only Element children are handled; text, comments and other node types between them are
        // skipped.
        final NodeList children = node.getChildNodes();
        final int size = children.getLength();
        for (int i = 0; i < size; i++) {
            final Node childNode = children.item(i);
            if (childNode instanceof Element) {
                // The local name is used when the parser was namespace-aware, otherwise the full
                // node name. Interning lets readNodeChild compare against literals with ==. With a
                // non-namespace-aware parser, a prefixed child such as bp:description keeps its
                // prefix and matches no branch.
                final String childNodeName = (childNode.getLocalName() == null) ? childNode.getNodeName().intern() : childNode.getLocalName().intern();
                // The value is the first child's node value: the text of an element holding only
                // text, "" for an empty element, and null when the first child is an element,
                // since DOM elements have no node value.
                String childNodeValue = "";
                if (childNode.getFirstChild() != null) {
                    childNodeValue = childNode.getFirstChild().getNodeValue();
                }
                // The boolean result is ignored, so unrecognised child elements are silently
                // dropped.
                this.readNodeChild(childNode, childNodeName, childNodeValue, namespacePrefixes);
            }
        }
    }

    protected boolean readNodeChild(final Node childNode, final String childNodeName, final String childNodeValue, final Map namespacePrefixes)
    {
        // Relies on childNodeName being interned, which readNodeChildren ensures. A repeated
        // description or category-name overwrites the earlier value. Each nbexample or nbsolution
        // element is appended as a new bean, read recursively with the current prefix map.
        if ((childNodeName == "description")) {
            this._Description = childNodeValue;
        } else if ((childNodeName == "category-name")) {
            this._CategoryName = childNodeValue;
        } else if ((childNodeName == "nbexample")) {
            final Nbexample aNbexample = this.newNbexample();
            aNbexample.readNode(childNode, namespacePrefixes);
            this._Nbexample.add(aNbexample);
        } else if ((childNodeName == "nbsolution")) {
            final Nbsolution aNbsolution = this.newNbsolution();
            aNbsolution.readNode(childNode, namespacePrefixes);
            this._Nbsolution.add(aNbsolution);
        } else {
            // Returns false for an unrecognised name so an overriding subclass can tell whether
            // this level handled the child.
            return false;
        }
        return true;
    }


    /*---------------------------------------------------------------
     * Validate Method
     *-------------------------------------------------------------*/

    /**
    * Check that required properties are set. Also check any
    * restrictions on this class's properties.
    */
    public void validate() throws Nbcatalog.ValidateException {

        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Checks run in a fixed order and stop at the first failure, so a bean missing both id and
        // spec reports only id. Empty strings pass because only null is rejected. The property
        // names reported are the ones changePropertyByName accepts.
        if (this.getId() == null) {
            throw new Nbcatalog.ValidateException("getId() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "id", this);
        }
        if (this.getSpec() == null) {
            throw new Nbcatalog.ValidateException("getSpec() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "spec", this);
        }
        if (this.getShowSpec() == null) {
            throw new Nbcatalog.ValidateException("getShowSpec() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "showSpec", this);
        }
        if (this.getDescription() == null) {
            throw new Nbcatalog.ValidateException("getDescription() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "description", this);
        }
        if (this.getCategoryName() == null) {
            throw new Nbcatalog.ValidateException("getCategoryName() == null", Nbcatalog.ValidateException.FailureType.NULL_VALUE, "categoryName", this);
        }
        // Nested beans are validated next in list order, skipping null entries; the first nested
        // failure propagates unchanged and stops the rest.
        for (int _index = 0; _index < this.sizeNbexample(); _index++) {
            final Nbexample element = this.getNbexample(_index);
            if (element != null) {
                element.validate();
            }
        }
        for (int _index = 0; _index < this.sizeNbsolution(); _index++) {
            final Nbsolution element = this.getNbsolution(_index);
            if (element != null) {
                element.validate();
            }
        }
    }


    /*---------------------------------------------------------------
     * Metadata Method
     *-------------------------------------------------------------*/

    /**
    *   Changes the value of the property with the specified <tt>name</tt>.
    */
    public void changePropertyByName(String name, final Object value) {

        // A null name is ignored rather than rejected.
        if (name == null) {
            return;
        }
        // Interning lets the == comparisons below match any equal string, including one built at
        // runtime.
        name = name.intern();
        if (name == "id") {
            this.setId((String) value);
        } else if (name == "spec") {
            this.setSpec((String) value);
        } else if (name == "showSpec") {
            this.setShowSpec((String) value);
        } else if (name == "description") {
            this.setDescription((String) value);
        } else if (name == "categoryName") {
            this.setCategoryName((String) value);
        } else if (name == "nbexample") {
            this.addNbexample((Nbexample) value);
        } else if (name == "nbexample[]") {
            this.setNbexample((Nbexample[]) (Nbexample[]) value);
        } else if (name == "nbsolution") {
            this.addNbsolution((Nbsolution) value);
        } else if (name == "nbsolution[]") {
            this.setNbsolution((Nbsolution[]) (Nbsolution[]) value);
        } else {
            // Any other name, including the XML spelling show-spec or category-name, throws
            // IllegalArgumentException.
            throw new IllegalArgumentException(name + " is not a valid property name for Nbcategory");
        }
    }

    /**
    *   Returns the value of the property with the specified <tt>name</tt>.
    */
    public Object fetchPropertyByName(final String name) {

        // Unlike changePropertyByName, name is not interned here, so == matches only when the
        // caller passes an interned string such as a literal. Any other string, and the singular
        // nbexample or nbsolution, reaches IllegalArgumentException.
        if (name == "id") {
            return this.getId();
        } else if (name == "spec") {
            return this.getSpec();
        } else if (name == "showSpec") {
            return this.getShowSpec();
        } else if (name == "description") {
            return this.getDescription();
        } else if (name == "categoryName") {
            return this.getCategoryName();
        } else if (name == "nbexample[]") {
            // Returns a fresh array snapshot rather than the live list.
            return this.getNbexample();
        } else if (name == "nbsolution[]") {
            return this.getNbsolution();
        } else {
            throw new IllegalArgumentException(name + " is not a valid property name for Nbcategory");
        }
    }


    /*---------------------------------------------------------------
     * Meta-meta methods
     *-------------------------------------------------------------*/

    /**
     * Returns the default name for this bean's class.
     */
    public String nameSelf() {

        return "Nbcategory";
    }

    /**
     * Returns the name of the child node of this bean
     * currently referenced by <tt>childObj</tt>.
     */
    public String nameChild(final Object childObj) {

        // All flags false yields the Java-style name, such as Id or Nbexample.3.
        return this.nameChild(childObj, false, false);
    }

    /**
     * Returns the name of the child node of this bean
     * currently referenced by <tt>childObj</tt>.
     */
    public String nameChild(final Object childObj, final boolean returnConstName, final boolean returnSchemaName) {

        return this.nameChild(childObj, returnConstName, returnSchemaName, false);
    }

    /**
     * Returns the name of the child node of this bean
     * currently referenced by <tt>childObj</tt>.
     */
    public String nameChild(final Object childObj, final boolean returnConstName, final boolean returnSchemaName, final boolean returnXPathName) {

        // Strings are matched by identity with the stored field, not by equals, so only the very
        // String object held by the bean is recognised; if two fields hold the same object, the
        // first one checked wins. Flags are tested in the order const, schema, XPath, so when
        // several are true the earliest decides.
        if (childObj instanceof String) {
            final String child = (String) childObj;
            if ((child == this._Id)) {
                if (returnConstName) return "Id";
                else if (returnSchemaName) return "id";
                else if (returnXPathName) return "@id";
                else return "Id";
            } else if ((child == this._Spec)) {
                if (returnConstName) return "Spec";
                else if (returnSchemaName) return "spec";
                else if (returnXPathName) return "@spec";
                else return "Spec";
            } else if ((child == this._ShowSpec)) {
                if (returnConstName) return "ShowSpec";
                else if (returnSchemaName) return "show-spec";
                else if (returnXPathName) return "@show-spec";
                else return "ShowSpec";
            } else if ((child == this._Description)) {
                if (returnConstName) return "Description";
                else if (returnSchemaName) return "description";
                else if (returnXPathName) return "description";
                else return "Description";
            } else if ((child == this._CategoryName)) {
                if (returnConstName) return "CategoryName";
                else if (returnSchemaName) return "category-name";
                else if (returnXPathName) return "category-name";
                else return "CategoryName";
            }
        }
        // List children are found by an identity scan, with index counting from zero over every
        // entry, nulls included. For the eleventh solution, the default form gives Nbsolution.a
        // because the index is hexadecimal, and the XPath form gives nbsolution[position()=10].
        if (childObj instanceof Nbsolution) {
            final Nbsolution child = (Nbsolution) childObj;
            int index = 0;
            for (Iterator it = this._Nbsolution.iterator(); it.hasNext();) {
                final Nbsolution element = (Nbsolution) it.next();
                if ((child == element)) {
                    if (returnConstName) return "Nbsolution";
                    else if (returnSchemaName) return "nbsolution";
                    else if (returnXPathName) return ("nbsolution" + "[position()=" + index + "]");
                    else return ("Nbsolution" + '.' + Integer.toHexString(index));
                }
                else index++;
            }
        }
        // Examples are searched the same way, after solutions.
        if (childObj instanceof Nbexample) {
            final Nbexample child = (Nbexample) childObj;
            int index = 0;
            for (Iterator it = this._Nbexample.iterator(); it.hasNext();) {
                final Nbexample element = (Nbexample) it.next();
                if ((child == element)) {
                    if (returnConstName) return "Nbexample";
                    else if (returnSchemaName) return "nbexample";
                    else if (returnXPathName) return ("nbexample" + "[position()=" + index + "]");
                    else return ("Nbexample" + '.' + Integer.toHexString(index));
                }
                else index++;
            }
        }
        // Null is returned for anything this bean does not hold, including an equal but distinct
        // String.
        return null;
    }

    /**
     * Returns an array containing all the child beans
     * of this bean.
     */
    public Object[] childBeans(final boolean recursive) {

        // Collects into a LinkedList through the two-argument form, then copies into an Object
        // array.
        final List children = new LinkedList();
        this.childBeans(recursive, children);
        final Object[] result = new Object[children.size()];
        return (Object[]) children.toArray(result);
    }

    /**
     * Adds all the child beans of this bean to the
     * specified list.
     */
    public void childBeans(final boolean recursive, final List beans) {

        // With recursive true, each child's descendants are added before the child itself, so
        // descendants precede their parent and every example subtree precedes every solution. Null
        // entries are skipped.
        for (Iterator it = this._Nbexample.iterator(); it.hasNext(); ) {
            final Nbexample element = (Nbexample) it.next();
            if (element != null) {
                if (recursive) {
                    element.childBeans(true, beans);
                }
                beans.add(element);
            }
        }
        for (Iterator it = this._Nbsolution.iterator(); it.hasNext(); ) {
            final Nbsolution element = (Nbsolution) it.next();
            if (element != null) {
                if (recursive) {
                    element.childBeans(true, beans);
                }
                beans.add(element);
            }
        }
    }

    /*---------------------------------------------------------------
     * equals() and hashCode() methods
     *-------------------------------------------------------------*/

    /**
    *   Returns a boolean indicating whether the specified
    *   <tt>Object</tt> is equal to this <tt>Nbcategory</tt>.
    */
    @Override
    public boolean equals(final Object o) {

        // Only Nbcategory instances, subclasses included, can compare equal; anything else gives
        // false.
        return ((o instanceof Nbcategory) && this.equals((Nbcategory) o));
    }

    /**
    *   Returns a boolean indicating whether the specified
    *   <tt>Nbcategory</tt> is equal to this <tt>Nbcategory</tt>.
    */
    public boolean equals(final Nbcategory inst) {

        if (inst == this) {
            return true;
        }
        if ((inst == null)) {
            return false;
        }
        // Each string is compared with null-safe equals, so two nulls match but null never equals
        // an empty string.
        if ((this._Id == null) ? (inst._Id != null) : (!this._Id.equals(inst._Id))) {
            return false;
        }
        if ((this._Spec == null) ? (inst._Spec != null) : (!this._Spec.equals(inst._Spec))) {
            return false;
        }
        if ((this._ShowSpec == null) ? (inst._ShowSpec != null) : (!this._ShowSpec.equals(inst._ShowSpec))) {
            return false;
        }
        if ((this._Description == null) ? (inst._Description != null) : (!this._Description.equals(inst._Description))) {
            return false;
        }
        if ((this._CategoryName == null) ? (inst._CategoryName != null) : (!this._CategoryName.equals(inst._CategoryName))) {
            return false;
        }
        // Sizes are compared first, so the parallel walk below covers every element. Lists are
        // equal only when equal elements appear in the same order, with nulls matching nulls.
        if (this.sizeNbexample() != inst.sizeNbexample()) {
            return false;
        }
        for (Iterator it = this._Nbexample.iterator(), it2 = inst._Nbexample.iterator();
                 (it.hasNext() && it2.hasNext());) {
            final Nbexample element = (Nbexample) it.next();
            final Nbexample element2 = (Nbexample) it2.next();
            if ((element == null) ? (element2 != null) : (!element.equals(element2))) {
                return false;
            }
        }
        if (this.sizeNbsolution() != inst.sizeNbsolution()) {
            return false;
        }
        for (Iterator it = this._Nbsolution.iterator(), it2 = inst._Nbsolution.iterator();
                 (it.hasNext() && it2.hasNext());) {
            final Nbsolution element = (Nbsolution) it.next();
            final Nbsolution element2 = (Nbsolution) it2.next();
            if ((element == null) ? (element2 != null) : (!element.equals(element2))) {
                return false;
            }
        }
        return true;
    }

    /**
    *   Returns the hash code for this <tt>Nbcategory</tt>.
    */
    @Override
    public int hashCode() {

        // Combines the same seven fields that equals compares. Starting at 17, each step
        // multiplies by 37 and adds the field's hash, using 0 for null, and overflow simply wraps.
        // With every string null and both lists empty, the first five steps add 0 and each list
        // adds 1, the List hash of an empty list.
        int result = 17;
        result = 37*result + ((this._Id == null) ? 0 : this._Id.hashCode());
        result = 37*result + ((this._Spec == null) ? 0 : this._Spec.hashCode());
        result = 37*result + ((this._ShowSpec == null) ? 0 : this._ShowSpec.hashCode());
        result = 37*result + ((this._Description == null) ? 0 : this._Description.hashCode());
        result = 37*result + ((this._CategoryName == null) ? 0 : this._CategoryName.hashCode());
        // List hashes follow the List contract and depend on element hashes and order, consistent
        // with the ordered comparison in equals.
        result = 37*result + ((this._Nbexample == null) ? 0 : this._Nbexample.hashCode());
        result = 37*result + ((this._Nbsolution == null) ? 0 : this._Nbsolution.hashCode());
        return result;
    }
}
