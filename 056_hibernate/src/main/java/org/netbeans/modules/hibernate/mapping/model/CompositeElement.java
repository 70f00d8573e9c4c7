/*
 * Models a composite-element mapping as a schema2beans BaseBean. The constructor registers six
 * properties and their XML attributes, and every accessor reads or writes the base bean's property
 * store through one of the key constants instead of through fields of its own. Meta entries are
 * plain strings and parent is a boxed boolean. The property, many-to-one, any and
 * nested-composite-element entries are child beans: the new* factories create them detached, and
 * the add* or set* methods attach them. dump walks the properties in registration order and
 * recurses into each child bean's own dump, and dumpBeanNode puts a header in front of that walk.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for the composite-element mapping: meta entries, parent, properties,
 * many-to-one, any and nested composite elements.
 */
public class CompositeElement extends BaseBean {

    /**
     * One static Vector is shared by every CompositeElement and handed to each BaseBean
     * constructor, so addComparator and removeComparator edit the same list that all instances
     * were built with.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String META = "Meta";
    public static final String PARENT = "Parent";
    public static final String PROPERTY2 = "Property2";
    public static final String MANY_TO_ONE = "ManyToOne";
    public static final String ANY = "Any";
    public static final String NESTED_COMPOSITE_ELEMENT = "NestedCompositeElement";

    public CompositeElement() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public CompositeElement(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(6);
        // The property tables are sized for the six createProperty calls in this constructor. Each
        // call pairs an XML element name with the key constant that the accessors below pass to
        // setValue, getValue, size and addValue, plus the value class stored for it.
        this.createProperty("meta", META, 65840, java.lang.String.class);
        this.createAttribute(META, "attribute", "Attribute", 257, null, null);
        // The inherit attribute of each meta entry only takes "true" or "false" and defaults to
        // "true". The attribute names are used as they appear in the mapping XML.
        this.createAttribute(META, "inherit", "Inherit", 2, new String[]{"true", "false"}, "true");
        // Parent is stored as a Boolean, not a child bean, which is why setParent boxes its
        // argument and isParent unboxes it. Its name attribute is attached to that same entry.
        this.createProperty("parent", PARENT, 66320, Boolean.class);
        this.createAttribute(PARENT, "name", "Name", 257, null, null);
        // The XML element "property" is stored under the key PROPERTY2, so its accessors are named
        // Property2 while the child beans are of class Property. The attributes that follow belong
        // to each of those entries.
        this.createProperty("property", PROPERTY2, 66098, Property.class);
        this.createAttribute(PROPERTY2, "name", "Name", 257, null, null);
        this.createAttribute(PROPERTY2, "node", "Node", 513, null, null);
        this.createAttribute(PROPERTY2, "access", "Access", 513, null, null);
        this.createAttribute(PROPERTY2, "type", "Type", 513, null, null);
        this.createAttribute(PROPERTY2, "column", "Column", 513, null, null);
        this.createAttribute(PROPERTY2, "length", "Length", 513, null, null);
        this.createAttribute(PROPERTY2, "precision", "Precision", 513, null, null);
        this.createAttribute(PROPERTY2, "scale", "Scale", 513, null, null);
        this.createAttribute(PROPERTY2, "not-null", "NotNull", 514, new String[]{"true", "false"}, null);
        this.createAttribute(PROPERTY2, "unique", "Unique", 2, new String[]{"true", "false"}, "false");
        this.createAttribute(PROPERTY2, "unique-key", "UniqueKey", 513, null, null);
        this.createAttribute(PROPERTY2, "index", "Index", 513, null, null);
        this.createAttribute(PROPERTY2, "update", "Update", 514, new String[]{"true", "false"}, null);
        this.createAttribute(PROPERTY2, "insert", "Insert", 514, new String[]{"true", "false"}, null);
        this.createAttribute(PROPERTY2, "optimistic-lock", "OptimisticLock", 2, new String[]{"true", "false"}, "true");
        this.createAttribute(PROPERTY2, "formula", "Formula", 513, null, null);
        this.createAttribute(PROPERTY2, "lazy", "Lazy", 2, new String[]{"true", "false"}, "false");
        // The generated attribute is limited to never, insert or always, with "never" as its
        // default.
        this.createAttribute(PROPERTY2, "generated", "Generated", 2, new String[]{"never", "insert", "always"}, "never");
        // Each many-to-one child carries its own attribute set, registered against the MANY_TO_ONE
        // key exactly as in the PROPERTY2 block above.
        this.createProperty("many-to-one", MANY_TO_ONE, 66098, ManyToOne.class);
        this.createAttribute(MANY_TO_ONE, "name", "Name", 257, null, null);
        this.createAttribute(MANY_TO_ONE, "access", "Access", 513, null, null);
        this.createAttribute(MANY_TO_ONE, "class", "Class", 513, null, null);
        this.createAttribute(MANY_TO_ONE, "entity-name", "EntityName", 513, null, null);
        this.createAttribute(MANY_TO_ONE, "column", "Column", 513, null, null);
        this.createAttribute(MANY_TO_ONE, "not-null", "NotNull", 514, new String[]{"true", "false"}, null);
        this.createAttribute(MANY_TO_ONE, "unique", "Unique", 2, new String[]{"true", "false"}, "false");
        this.createAttribute(MANY_TO_ONE, "unique-key", "UniqueKey", 513, null, null);
        this.createAttribute(MANY_TO_ONE, "index", "Index", 513, null, null);
        this.createAttribute(MANY_TO_ONE, "cascade", "Cascade", 513, null, null);
        this.createAttribute(MANY_TO_ONE, "outer-join", "OuterJoin", 514, new String[]{"true", "false", "auto"}, null);
        this.createAttribute(MANY_TO_ONE, "fetch", "Fetch", 514, new String[]{"join", "select"}, null);
        this.createAttribute(MANY_TO_ONE, "update", "Update", 2, new String[]{"true", "false"}, "true");
        this.createAttribute(MANY_TO_ONE, "insert", "Insert", 2, new String[]{"true", "false"}, "true");
        this.createAttribute(MANY_TO_ONE, "optimistic-lock", "OptimisticLock", 2, new String[]{"true", "false"}, "true");
        this.createAttribute(MANY_TO_ONE, "foreign-key", "ForeignKey", 513, null, null);
        this.createAttribute(MANY_TO_ONE, "property-ref", "PropertyRef", 513, null, null);
        this.createAttribute(MANY_TO_ONE, "formula", "Formula", 513, null, null);
        // Lazy here takes false, proxy or no-proxy and has no default. By contrast, not-found on
        // the next line falls back to "exception" when it is left unset.
        this.createAttribute(MANY_TO_ONE, "lazy", "Lazy", 514, new String[]{"false", "proxy", "no-proxy"}, null);
        this.createAttribute(MANY_TO_ONE, "not-found", "NotFound", 2, new String[]{"exception", "ignore"}, "exception");
        this.createAttribute(MANY_TO_ONE, "node", "Node", 513, null, null);
        this.createAttribute(MANY_TO_ONE, "embed-xml", "EmbedXml", 2, new String[]{"true", "false"}, "true");
        this.createProperty("any", ANY, 66098, Any.class);
        this.createAttribute(ANY, "id-type", "IdType", 257, null, null);
        this.createAttribute(ANY, "meta-type", "MetaType", 513, null, null);
        this.createAttribute(ANY, "name", "Name", 257, null, null);
        this.createAttribute(ANY, "access", "Access", 513, null, null);
        this.createAttribute(ANY, "insert", "Insert", 2, new String[]{"true", "false"}, "true");
        this.createAttribute(ANY, "update", "Update", 2, new String[]{"true", "false"}, "true");
        this.createAttribute(ANY, "cascade", "Cascade", 513, null, null);
        this.createAttribute(ANY, "index", "Index", 513, null, null);
        this.createAttribute(ANY, "optimistic-lock", "OptimisticLock", 2, new String[]{"true", "false"}, "true");
        this.createAttribute(ANY, "lazy", "Lazy", 2, new String[]{"true", "false"}, "false");
        this.createAttribute(ANY, "node", "Node", 513, null, null);
        // Nested composite elements are the last registered property, so dump prints them last.
        this.createProperty("nested-composite-element", NESTED_COMPOSITE_ELEMENT, 66098, NestedCompositeElement.class);
        this.createAttribute(NESTED_COMPOSITE_ELEMENT, "class", "Class", 257, null, null);
        this.createAttribute(NESTED_COMPOSITE_ELEMENT, "name", "Name", 257, null, null);
        this.createAttribute(NESTED_COMPOSITE_ELEMENT, "access", "Access", 513, null, null);
        this.createAttribute(NESTED_COMPOSITE_ELEMENT, "node", "Node", 513, null, null);
        // initialize runs only after every property and attribute is registered. It is empty in
        // this class, so the options value has no effect beyond this call.
        this.initialize(options);
    }

    // Nothing to initialize
    void initialize(int options) {
    }

    // This attribute is an array, possibly empty
    public void setMeta(int index, String value) {
        // Replaces the meta string at an existing index. To append, use addMeta.
        this.setValue(META, index, value);
    }

    public String getMeta(int index) {
        return (String) this.getValue(META, index);
    }

    // Return the number of elements
    public int sizeMeta() {
        return this.size(META);
    }

    public void setMeta(String[] value) {
        this.setValue(META, value);
    }

    public String[] getMeta() {
        return (String[]) this.getValues(META);
    }

    // Add a new element returning its index in the list
    public int addMeta(java.lang.String value) {
        // Appends the string and returns the position the base bean reports for it, so the first
        // value added to an empty list is reported at index 0.
        int positionOfNewItem = this.addValue(META, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeMeta(java.lang.String value) {
        return this.removeValue(META, value);
    }

    // This attribute is optional
    public void setParent(boolean value) {
        // The boolean is stored as Boolean.TRUE or Boolean.FALSE to match the Boolean.class under
        // which PARENT was registered.
        this.setValue(PARENT, value ? Boolean.TRUE : Boolean.FALSE);
    }

    // This attribute is optional
    /**

    Returns the property parent
     */
    public boolean isParent() {
        // No parent value may have been stored yet.
        Boolean ret = (Boolean) this.getValue(PARENT);
        if (ret == null) {
            // In that case the library's default scalar for the boolean type is used instead of
            // unboxing null straight away. An absent parent therefore still yields a boolean
            // result.
            ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret;
    }

    // This attribute is an array, possibly empty
    public void setProperty2(int index, Property value) {
        this.setValue(PROPERTY2, index, value);
    }

    public Property getProperty2(int index) {
        return (Property) this.getValue(PROPERTY2, index);
    }

    // Return the number of elements
    public int sizeProperty2() {
        return this.size(PROPERTY2);
    }

    public void setProperty2(Property[] value) {
        this.setValue(PROPERTY2, value);
    }

    /**
     * Returns every property entry as a Property array, so its length equals sizeProperty2.
     */
    public Property[] getProperty2() {
        return (Property[]) this.getValues(PROPERTY2);
    }

    // Add a new element returning its index in the list
    public int addProperty2(Property value) {
        int positionOfNewItem = this.addValue(PROPERTY2, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeProperty2(Property value) {
        return this.removeValue(PROPERTY2, value);
    }

    // This attribute is an array, possibly empty
    public void setManyToOne(int index, ManyToOne value) {
        this.setValue(MANY_TO_ONE, index, value);
    }

    public ManyToOne getManyToOne(int index) {
        return (ManyToOne) this.getValue(MANY_TO_ONE, index);
    }

    // Return the number of elements
    public int sizeManyToOne() {
        return this.size(MANY_TO_ONE);
    }

    public void setManyToOne(ManyToOne[] value) {
        this.setValue(MANY_TO_ONE, value);
    }

    public ManyToOne[] getManyToOne() {
        return (ManyToOne[]) this.getValues(MANY_TO_ONE);
    }

    // Add a new element returning its index in the list
    public int addManyToOne(ManyToOne value) {
        int positionOfNewItem = this.addValue(MANY_TO_ONE, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeManyToOne(ManyToOne value) {
        return this.removeValue(MANY_TO_ONE, value);
    }

    // This attribute is an array, possibly empty
    public void setAny(int index, Any value) {
        this.setValue(ANY, index, value);
    }

    public Any getAny(int index) {
        return (Any) this.getValue(ANY, index);
    }

    // Return the number of elements
    public int sizeAny() {
        return this.size(ANY);
    }

    public void setAny(Any[] value) {
        this.setValue(ANY, value);
    }

    public Any[] getAny() {
        return (Any[]) this.getValues(ANY);
    }

    // Add a new element returning its index in the list
    public int addAny(Any value) {
        int positionOfNewItem = this.addValue(ANY, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeAny(Any value) {
        return this.removeValue(ANY, value);
    }

    // This attribute is an array, possibly empty
    public void setNestedCompositeElement(int index, NestedCompositeElement value) {
        this.setValue(NESTED_COMPOSITE_ELEMENT, index, value);
    }

    public NestedCompositeElement getNestedCompositeElement(int index) {
        return (NestedCompositeElement) this.getValue(NESTED_COMPOSITE_ELEMENT, index);
    }

    // Return the number of elements
    public int sizeNestedCompositeElement() {
        return this.size(NESTED_COMPOSITE_ELEMENT);
    }

    public void setNestedCompositeElement(NestedCompositeElement[] value) {
        this.setValue(NESTED_COMPOSITE_ELEMENT, value);
    }

    public NestedCompositeElement[] getNestedCompositeElement() {
        return (NestedCompositeElement[]) this.getValues(NESTED_COMPOSITE_ELEMENT);
    }

    // Add a new element returning its index in the list
    public int addNestedCompositeElement(NestedCompositeElement value) {
        int positionOfNewItem = this.addValue(NESTED_COMPOSITE_ELEMENT, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeNestedCompositeElement(NestedCompositeElement value) {
        return this.removeValue(NESTED_COMPOSITE_ELEMENT, value);
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to any bean graph.
     */
    public Property newProperty() {
        // The returned bean belongs to no graph until it is passed to addProperty2 or
        // setProperty2. Creating it does not change this element.
        return new Property();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to any bean graph.
     */
    public ManyToOne newManyToOne() {
        return new ManyToOne();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to any bean graph.
     */
    public Any newAny() {
        return new Any();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to any bean graph.
     */
    public NestedCompositeElement newNestedCompositeElement() {
        return new NestedCompositeElement();
    }

    /**
     * Adds to the shared static list, so the change is seen by every CompositeElement that holds
     * that list, not by a single instance.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no checks and never throws, so any combination of entries passes.
     */
    public void validate() throws ValidateException {
    }

    /**
     * Dump the content of this bean into the given buffer.
     */
    @Override
    public void dump(StringBuffer str, String indent) {
        Object o;
        BaseBean n;
        // Each list is printed as its key with a count, followed by one "#i:" block per entry, all
        // indented by the given prefix.
        str.append(indent);
        str.append(META + "[" + this.sizeMeta() + "]");
        for (int i = 0; i < this.sizeMeta(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            str.append(indent + "\t");
            str.append("<");
            o = this.getMeta(i);
            str.append((o == null ? "null" : o.toString().trim()));
            // For example, with indent "\n  " and one meta value " a ", the output is "\n
            // Meta[1]\n  \t#0:\n  \t<a>\n". The value is trimmed and null prints as "null".
            str.append(">\n");
            this.dumpAttributes(META, i, str, indent);
        }
        str.append(indent);
        str.append(PARENT);
        str.append(indent + "\t");
        // This goes through isParent, so an unset parent prints the default boolean instead of
        // "null".
        str.append((this.isParent() ? "true" : "false"));
        this.dumpAttributes(PARENT, 0, str, indent);
        str.append(indent);
        str.append(PROPERTY2 + "[" + this.sizeProperty2() + "]");
        for (int i = 0; i < this.sizeProperty2(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            // A slot in the list may hold null. That case prints "null" in place of recursing, so
            // dump does not fail on it.
            n = this.getProperty2(i);
            if (n != null) {
                // The child gets one more tab of indent, which nests its own properties under the
                // "#i:" label.
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            // Attributes are printed per index because each entry in the list carries its own
            // attribute values.
            this.dumpAttributes(PROPERTY2, i, str, indent);
        }
        str.append(indent);
        str.append(MANY_TO_ONE + "[" + this.sizeManyToOne() + "]");
        for (int i = 0; i < this.sizeManyToOne(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = this.getManyToOne(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            this.dumpAttributes(MANY_TO_ONE, i, str, indent);
        }
        str.append(indent);
        str.append(ANY + "[" + this.sizeAny() + "]");
        for (int i = 0; i < this.sizeAny(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = this.getAny(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            this.dumpAttributes(ANY, i, str, indent);
        }
        str.append(indent);
        // Nested composite elements print in the same count-then-entries layout as the lists
        // above.
        str.append(NESTED_COMPOSITE_ELEMENT + "[" + this.sizeNestedCompositeElement() + "]");
        for (int i = 0; i < this.sizeNestedCompositeElement(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = this.getNestedCompositeElement(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            this.dumpAttributes(NESTED_COMPOSITE_ELEMENT, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("CompositeElement\n");
        // The indent starts with a newline, so every property from dump begins on a new line two
        // spaces in, just below the "CompositeElement" header.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
