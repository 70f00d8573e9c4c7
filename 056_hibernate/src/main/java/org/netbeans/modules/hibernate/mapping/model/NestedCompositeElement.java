/*
 * Models one nested-composite-element mapping node as a schema2beans BaseBean. It holds a single
 * boolean parent value plus four repeated child lists: Property, ManyToOne, Any and, recursively,
 * further NestedCompositeElement beans. The constructor registers each list under a name constant
 * with its XML element name, bean class and attributes, including allowed values and defaults.
 * After that, every accessor reaches the data only through the inherited setValue, getValue,
 * getValues, size, addValue and removeValue calls keyed by those same constants. dump prints the
 * parent value and then each list in turn, recursing into child beans, and dumpBeanNode wraps that
 * output into a string.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class NestedCompositeElement extends BaseBean  {
    /**
     * One Vector is shared by every NestedCompositeElement: addComparator and removeComparator
     * change it, and each constructor passes this same object to BaseBean. Each Vector method call
     * is synchronized, but a sequence of calls is not atomic.
     */
    static Vector comparators = new Vector();
    /**
     * Passed to BaseBean together with the comparators on every construction.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * These names are the keys for every value lookup, so each accessor must use the constant its
     * list was registered under in the constructor, or it would address a different property.
     */
    public static final String PARENT = "Parent";	// NOI18N
    public static final String PROPERTY2 = "Property2";	// NOI18N
    public static final String MANY_TO_ONE = "ManyToOne";	// NOI18N
    public static final String ANY = "Any";	// NOI18N
    /**
     * A property of this class's own type is registered under this name, which lets composite
     * elements nest to any depth.
     */
    public static final String NESTED_COMPOSITE_ELEMENT = "NestedCompositeElement";	// NOI18N

    public NestedCompositeElement() {
        // Default construction passes Common.USE_DEFAULT_VALUES, and newNestedCompositeElement
        // comes through here too, so children created that way get these options.
        this(Common.USE_DEFAULT_VALUES);
    }

    public NestedCompositeElement(int options)
    {
        super(comparators, runtimeVersion);
        // Property and attribute types are passed as raw schema2beans flag values
        initPropertyTables(5);
        // The parent value is stored as a Boolean object, which is why isParent has to unbox it
        // and handle a missing value.
        this.createProperty("parent", 
            PARENT, 
            66320, 
            Boolean.class);
        // Each createAttribute call attaches to the property named by its first argument, here
        // PARENT. It also gives the XML attribute name, the bean-side name, a null enumeration for
        // free text, and a null default.
        this.createAttribute(PARENT, "name", "Name", 
                        257, 
                        null, (String) null);
        // The XML element "property" is exposed under the bean name Property2, and every Property2
        // accessor below keys on that name.
        this.createProperty("property", 
            PROPERTY2, 
            66098, 
            Property.class);
        this.createAttribute(PROPERTY2, "name", "Name", 
                        257, 
                        null, (String) null);
        this.createAttribute(PROPERTY2, "node", "Node", 
                        513, 
                        null, (String) null);
        this.createAttribute(PROPERTY2, "access", "Access", 
                        513, 
                        null, (String) null);
        this.createAttribute(PROPERTY2, "type", "Type", 
                        513, 
                        null, (String) null);
        this.createAttribute(PROPERTY2, "column", "Column", 
                        513, 
                        null, (String) null);
        this.createAttribute(PROPERTY2, "length", "Length", 
                        513, 
                        null, (String) null);
        this.createAttribute(PROPERTY2, "precision", "Precision", 
                        513, 
                        null, (String) null);
        this.createAttribute(PROPERTY2, "scale", "Scale", 
                        513, 
                        null, (String) null);
        // An attribute given a String array is limited to the listed values. not-null lists true
        // and false but has a null default, unlike unique just below, which defaults to "false".
        this.createAttribute(PROPERTY2, "not-null", "NotNull", 
                        514, 
                        new String[] { "true",		// NOI18N
                                "false" }, null);		// NOI18N
        // Defaults are passed as strings, not booleans: unique defaults to "false", while
        // optimistic-lock further down defaults to "true".
        this.createAttribute(PROPERTY2, "unique", "Unique", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "false");		// NOI18N
        this.createAttribute(PROPERTY2, "unique-key", "UniqueKey", 
                        513, 
                        null, (String) null);
        this.createAttribute(PROPERTY2, "index", "Index", 
                        513, 
                        null, (String) null);
        this.createAttribute(PROPERTY2, "update", "Update", 
                        514, 
                        new String[] { "true",		// NOI18N
                                "false" }, null);		// NOI18N
        this.createAttribute(PROPERTY2, "insert", "Insert", 
                        514, 
                        new String[] { "true",		// NOI18N
                                "false" }, null);		// NOI18N
        this.createAttribute(PROPERTY2, "optimistic-lock", "OptimisticLock", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "true");		// NOI18N
        this.createAttribute(PROPERTY2, "formula", "Formula", 
                        513, 
                        null, (String) null);
        this.createAttribute(PROPERTY2, "lazy", "Lazy", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "false");		// NOI18N
        // generated is a three-way enumeration rather than a true/false pair, and it defaults to
        // "never".
        this.createAttribute(PROPERTY2, "generated", "Generated", 
                        2, 
                        new String[] { "never",		// NOI18N
                                "insert",		// NOI18N
                                "always" }, "never");		// NOI18N
        // many-to-one repeats several Property2 attribute names but with its own defaults. Its
        // update and insert default to "true", whereas the Property2 versions have null defaults.
        this.createProperty("many-to-one", 
            MANY_TO_ONE, 
            66098, 
            ManyToOne.class);
        this.createAttribute(MANY_TO_ONE, "name", "Name", 
                        257, 
                        null, (String) null);
        this.createAttribute(MANY_TO_ONE, "access", "Access", 
                        513, 
                        null, (String) null);
        this.createAttribute(MANY_TO_ONE, "class", "Class", 
                        513, 
                        null, (String) null);
        this.createAttribute(MANY_TO_ONE, "entity-name", "EntityName", 
                        513, 
                        null, (String) null);
        this.createAttribute(MANY_TO_ONE, "column", "Column", 
                        513, 
                        null, (String) null);
        this.createAttribute(MANY_TO_ONE, "not-null", "NotNull", 
                        514, 
                        new String[] { "true",		// NOI18N
                                "false" }, null);		// NOI18N
        this.createAttribute(MANY_TO_ONE, "unique", "Unique", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "false");		// NOI18N
        this.createAttribute(MANY_TO_ONE, "unique-key", "UniqueKey", 
                        513, 
                        null, (String) null);
        this.createAttribute(MANY_TO_ONE, "index", "Index", 
                        513, 
                        null, (String) null);
        this.createAttribute(MANY_TO_ONE, "cascade", "Cascade", 
                        513, 
                        null, (String) null);
        // outer-join adds "auto" to true and false, and has no default.
        this.createAttribute(MANY_TO_ONE, "outer-join", "OuterJoin", 
                        514, 
                        new String[] { "true",		// NOI18N
                                "false",		// NOI18N
                                "auto" }, null);		// NOI18N
        this.createAttribute(MANY_TO_ONE, "fetch", "Fetch", 
                        514, 
                        new String[] { "join",		// NOI18N
                                "select" }, null);		// NOI18N
        this.createAttribute(MANY_TO_ONE, "update", "Update", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "true");		// NOI18N
        this.createAttribute(MANY_TO_ONE, "insert", "Insert", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "true");		// NOI18N
        this.createAttribute(MANY_TO_ONE, "optimistic-lock", "OptimisticLock", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "true");		// NOI18N
        this.createAttribute(MANY_TO_ONE, "foreign-key", "ForeignKey", 
                        513, 
                        null, (String) null);
        this.createAttribute(MANY_TO_ONE, "property-ref", "PropertyRef", 
                        513, 
                        null, (String) null);
        this.createAttribute(MANY_TO_ONE, "formula", "Formula", 
                        513, 
                        null, (String) null);
        // Here lazy takes false, proxy or no-proxy with no default, while the lazy attributes of
        // Property2 and Any take true or false and default to "false".
        this.createAttribute(MANY_TO_ONE, "lazy", "Lazy", 
                        514, 
                        new String[] { "false",		// NOI18N
                                "proxy",		// NOI18N
                                "no-proxy" }, null);		// NOI18N
        // not-found defaults to "exception" when the attribute is not given.
        this.createAttribute(MANY_TO_ONE, "not-found", "NotFound", 
                        2, 
                        new String[] { "exception",		// NOI18N
                                "ignore" }, "exception");		// NOI18N
        this.createAttribute(MANY_TO_ONE, "node", "Node", 
                        513, 
                        null, (String) null);
        this.createAttribute(MANY_TO_ONE, "embed-xml", "EmbedXml", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "true");		// NOI18N
        this.createProperty("any", 
            ANY, 
            66098, 
            Any.class);
        // Any has two name-like attributes, id-type and name, both registered with the same flag
        // value as the name attributes of the other lists.
        this.createAttribute(ANY, "id-type", "IdType", 
                        257, 
                        null, (String) null);
        this.createAttribute(ANY, "meta-type", "MetaType", 
                        513, 
                        null, (String) null);
        this.createAttribute(ANY, "name", "Name", 
                        257, 
                        null, (String) null);
        this.createAttribute(ANY, "access", "Access", 
                        513, 
                        null, (String) null);
        this.createAttribute(ANY, "insert", "Insert", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "true");		// NOI18N
        this.createAttribute(ANY, "update", "Update", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "true");		// NOI18N
        this.createAttribute(ANY, "cascade", "Cascade", 
                        513, 
                        null, (String) null);
        this.createAttribute(ANY, "index", "Index", 
                        513, 
                        null, (String) null);
        this.createAttribute(ANY, "optimistic-lock", "OptimisticLock", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "true");		// NOI18N
        this.createAttribute(ANY, "lazy", "Lazy", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "false");		// NOI18N
        this.createAttribute(ANY, "node", "Node", 
                        513, 
                        null, (String) null);
        // The fifth property refers back to this class, so constructing such a child bean runs
        // this whole registration again for the child.
        this.createProperty("nested-composite-element", 
            NESTED_COMPOSITE_ELEMENT, 
            66098, 
            NestedCompositeElement.class);
        // class and name on a nested element share the flag value of the other lists' name
        // attributes, while access and node share the value used for the free-text attributes.
        this.createAttribute(NESTED_COMPOSITE_ELEMENT, "class", "Class", 
                        257, 
                        null, (String) null);
        this.createAttribute(NESTED_COMPOSITE_ELEMENT, "name", "Name", 
                        257, 
                        null, (String) null);
        this.createAttribute(NESTED_COMPOSITE_ELEMENT, "access", "Access", 
                        513, 
                        null, (String) null);
        this.createAttribute(NESTED_COMPOSITE_ELEMENT, "node", "Node", 
                        513, 
                        null, (String) null);

        // This call comes only after every property and attribute has been registered, and options
        // reaches nothing else in the constructor.
        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * Setter method for parent
     * @param value boolean
     */
    public void setParent(boolean value) {
        // The value is stored as one of the shared Boolean.TRUE or Boolean.FALSE constants instead
        // of a new object.
        setValue(PARENT, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isParent() {
        Boolean ret = (Boolean) getValue(PARENT);
        // When nothing is stored, the null from getValue is replaced by Common's default scalar
        // for a boolean, so the unboxing on return cannot throw.
        if (ret == null) {
            ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret.booleanValue();
    }

    /**
     * Setter method for property
     * @param int index
     * @param value Property
     */
    public void setProperty2(int index, Property value) {
        // Writes value at index in the Property2 list, and any range checking is left to
        // BaseBean's setValue.
        this.setValue(PROPERTY2, index, value);
    }

    public Property getProperty2(int index) {
        return (Property) this.getValue(PROPERTY2, index);
    }

    // Return the number of properties
    public int sizeProperty2() {
        // dump reads this count on every loop pass, so its loop bound follows the list's current
        // size.
        return this.size(PROPERTY2);
    }

    /**
     * Setter method for property
     * @param value Property[]
     */
    public void setProperty2(Property[] value) {
        // Replaces the whole Property2 list from an array in one call, unlike the indexed form
        // above.
        this.setValue(PROPERTY2, value);
    }

    public Property[] getProperty2() {
        // The cast to Property[] depends on getValues returning an array typed for the class
        // registered with PROPERTY2 in the constructor.
        return (Property[]) this.getValues(PROPERTY2);
    }

    // Add a property
    // Return the index the new item
    public int addProperty2(Property value) {
        // The position reported by addValue is returned unchanged, so callers can pass it to
        // getProperty2(int) or setProperty2(int, Property).
        int positionOfNewItem = this.addValue(PROPERTY2, value);
        return positionOfNewItem;
    }

    // Remove a property
    public int removeProperty2(Property value) {
        // Passes back removeValue's int result unchanged.
        return this.removeValue(PROPERTY2, value);
    }

    /**
     * Setter method for many-to-one
     * @param int index
     * @param value ManyToOne
     */
    public void setManyToOne(int index, ManyToOne value) {
        // Uses the same indexed pattern as Property2 but keyed by MANY_TO_ONE, and using another
        // constant here would write into the wrong list.
        this.setValue(MANY_TO_ONE, index, value);
    }

    public ManyToOne getManyToOne(int index) {
        return (ManyToOne) this.getValue(MANY_TO_ONE, index);
    }

    // Return the number of properties
    public int sizeManyToOne() {
        return this.size(MANY_TO_ONE);
    }

    /**
     * Setter method for many-to-one
     * @param value ManyToOne[]
     */
    public void setManyToOne(ManyToOne[] value) {
        this.setValue(MANY_TO_ONE, value);
    }

    public ManyToOne[] getManyToOne() {
        // The cast relies on the list having been registered with ManyToOne.class.
        return (ManyToOne[]) this.getValues(MANY_TO_ONE);
    }

    // Add a property
    // Return the index the new item
    public int addManyToOne(ManyToOne value) {
        int positionOfNewItem = this.addValue(MANY_TO_ONE, value);
        return positionOfNewItem;
    }

    // Remove a property
    public int removeManyToOne(ManyToOne value) {
        return this.removeValue(MANY_TO_ONE, value);
    }

    /**
     * Setter method for any
     * @param int index
     * @param value Any
     */
    public void setAny(int index, Any value) {
        // The Any list follows the same pattern, keyed by ANY.
        this.setValue(ANY, index, value);
    }

    public Any getAny(int index) {
        return (Any) this.getValue(ANY, index);
    }

    // Return the number of properties
    public int sizeAny() {
        return this.size(ANY);
    }

    /**
     * Setter method for any
     * @param value Any[]
     */
    public void setAny(Any[] value) {
        this.setValue(ANY, value);
    }

    public Any[] getAny() {
        return (Any[]) this.getValues(ANY);
    }

    // Add a property
    // Return the index the new item
    public int addAny(Any value) {
        int positionOfNewItem = this.addValue(ANY, value);
        return positionOfNewItem;
    }

    // Remove a property
    public int removeAny(Any value) {
        return this.removeValue(ANY, value);
    }

    /**
     * Setter method for nested-composite-element
     * @param int index
     * @param value NestedCompositeElement
     */
    public void setNestedCompositeElement(int index, NestedCompositeElement value) {
        // Children stored here are full NestedCompositeElement beans with their own four lists, so
        // the tree can be as deep as the data.
        this.setValue(NESTED_COMPOSITE_ELEMENT, index, value);
    }

    public NestedCompositeElement getNestedCompositeElement(int index) {
        return (NestedCompositeElement) this.getValue(NESTED_COMPOSITE_ELEMENT, index);
    }

    // Return the number of properties
    public int sizeNestedCompositeElement() {
        return this.size(NESTED_COMPOSITE_ELEMENT);
    }

    /**
     * Setter method for nested-composite-element
     * @param value NestedCompositeElement[]
     */
    public void setNestedCompositeElement(NestedCompositeElement[] value) {
        this.setValue(NESTED_COMPOSITE_ELEMENT, value);
    }

    public NestedCompositeElement[] getNestedCompositeElement() {
        return (NestedCompositeElement[]) this.getValues(NESTED_COMPOSITE_ELEMENT);
    }

    // Add a property
    // Return the index the new item
    public int addNestedCompositeElement(NestedCompositeElement value) {
        int positionOfNewItem = this.addValue(NESTED_COMPOSITE_ELEMENT, value);
        return positionOfNewItem;
    }

    // Remove a property
    public int removeNestedCompositeElement(NestedCompositeElement value) {
        return this.removeValue(NESTED_COMPOSITE_ELEMENT, value);
    }

    public Property newProperty() {
        // Each factory method returns a new bean that is not yet part of this one. It joins the
        // tree only once it is passed to the matching add or set method.
        return new Property();
    }

    public ManyToOne newManyToOne() {
        return new ManyToOne();
    }

    public Any newAny() {
        return new Any();
    }

    public NestedCompositeElement newNestedCompositeElement() {
        // Goes through the no-argument constructor, so the child is built with
        // Common.USE_DEFAULT_VALUES.
        return new NestedCompositeElement();
    }

    /**
     * Register a BeanComparator
     */
    public static void addComparator(BeanComparator c) {
        // Adds to the static Vector that every instance of this class receives.
        comparators.add(c);
    }

    /**
     * Unregister a BeanComparator
     */
    public static void removeComparator(BeanComparator c) {
        // Vector.remove(Object) drops only the first equal entry, so a comparator that was added
        // twice stays registered once.
        comparators.remove(c);
    }

    /**
     * The body is empty, so validate never throws for this bean.
     */
    public void validate() throws ValidateException {
    }

	// Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        // Holds each child while it is dumped; it is typed as BaseBean so the four lists can share
        // one variable.
        BaseBean n;
        str.append(indent);
        str.append(PARENT);
        str.append(indent + "\t");
        // The parent value is printed through isParent, so an unset value prints the library
        // default rather than null.
        str.append((this.isParent() ? "true" : "false"));
        // The single parent value's attributes are dumped with index 0.
        this.dumpAttributes(PARENT, 0, str, indent);

        str.append(indent);
        // Each list header shows its current size, for example "Property2[2]" for two items,
        // followed by a "#i:" entry for each item.
        str.append(PROPERTY2+"["+this.sizeProperty2()+"]");
        for(int i=0; i<this.sizeProperty2(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getProperty2(i);
            // A non-null child dumps itself one tab deeper, while a null slot prints "null" at
            // that deeper indent instead.
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\t"+"null");
            // Attributes for item i are dumped after the item's contents, using the outer indent.
            this.dumpAttributes(PROPERTY2, i, str, indent);
        }

        str.append(indent);
        str.append(MANY_TO_ONE+"["+this.sizeManyToOne()+"]");
        for(int i=0; i<this.sizeManyToOne(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getManyToOne(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\t"+"null");
            // Uses the same layout as the Property2 loop, keyed by MANY_TO_ONE.
            this.dumpAttributes(MANY_TO_ONE, i, str, indent);
        }

        str.append(indent);
        str.append(ANY+"["+this.sizeAny()+"]");
        for(int i=0; i<this.sizeAny(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getAny(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\t"+"null");
            // Uses the same layout again, keyed by ANY.
            this.dumpAttributes(ANY, i, str, indent);
        }

        str.append(indent);
        str.append(NESTED_COMPOSITE_ELEMENT+"["+this.sizeNestedCompositeElement()+"]");
        for(int i=0; i<this.sizeNestedCompositeElement(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getNestedCompositeElement(i);
            // Nested elements recurse through this same dump method, so the output gains one tab
            // of indent for each nesting level.
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\t"+"null");
            this.dumpAttributes(NESTED_COMPOSITE_ELEMENT, i, str, indent);
        }

    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        // The header is followed by dump with indent "\n  ", so every line starts on a new line
        // indented two spaces. An unset parent, for example, yields "NestedCompositeElement\n\n
        // Parent\n  \t" followed by true or false.
        str.append("NestedCompositeElement\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
