/*
 * Models a natural-id group as a schema2beans node with five repeating child lists: Property,
 * ManyToOne, Component, DynamicComponent and Any beans. The constructor registers each list with
 * BaseBean and attaches that child's XML attributes, some with value lists and defaults; the typed
 * accessors then read and write each list by its bean-name constant. A static comparator list is
 * shared by all instances and passed to the superclass. dump walks the five lists in declaration
 * order, letting each child dump itself, and dumpBeanNode wraps that output under a "NaturalId"
 * title.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class NaturalId extends BaseBean {

    /**
     * Static and therefore shared by every NaturalId; each constructor hands it to BaseBean, and
     * addComparator and removeComparator change it for all instances.
     */
    static Vector comparators = new Vector();

    /**
     * Runtime version of the source text.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * Bean names for the five child lists; each accessor, dumpAttributes call and createAttribute
     * call refers to a list through one of these strings, so they must match the createProperty
     * calls.
     */
    public static final String PROPERTY2 = "Property2";	// NOI18N
    public static final String MANY_TO_ONE = "ManyToOne";	// NOI18N
    public static final String COMPONENT = "Component";	// NOI18N
    public static final String DYNAMIC_COMPONENT = "DynamicComponent";	// NOI18N
    public static final String ANY = "Any";	// NOI18N

    /**
     * Constructor
     */
    public NaturalId() {
        this(Common.USE_DEFAULT_VALUES);
    }

    /**
     * Constructor; registers the bean's properties and attributes, then
     * passes the options on to initialize.
     */
    public NaturalId(int options) {
        super(comparators, runtimeVersion);
        // Sized for the five createProperty calls below: property, many-to-one, component,
        // dynamic-component and any.
        initPropertyTables(5);
        // The XML element "property" is stored under the bean name Property2, so its accessors are
        // setProperty2, getProperty2 and the like.
        this.createProperty("property", PROPERTY2, 66098, Property.class); 	// NOI18N
        // Attributes below are attached to PROPERTY2 and describe each property child; only name
        // is registered with the flag value 257 in this group.
        this.createAttribute(PROPERTY2, "name", "Name", 257, null, null); 	// NOI18N
        this.createAttribute(PROPERTY2, "node", "Node", 513, null, null);	// NOI18N
        this.createAttribute(PROPERTY2, "access", "Access", 513, null, null);	// NOI18N
        this.createAttribute(PROPERTY2, "type", "Type", 513, null, null);	// NOI18N
        this.createAttribute(PROPERTY2, "column", "Column", 513, null, null);	// NOI18N
        this.createAttribute(PROPERTY2, "length", "Length", 513, null, null);	// NOI18N
        this.createAttribute(PROPERTY2, "precision", "Precision", 513, null, null);	// NOI18N
        this.createAttribute(PROPERTY2, "scale", "Scale", 513, null, null);	// NOI18N
        this.createAttribute(PROPERTY2, "not-null", "NotNull", 514, new String[]{"true", "false"}, null);	// NOI18N
        // Unlike not-null just above, unique receives a sixth argument, "false", alongside its
        // true and false value list.
        this.createAttribute(PROPERTY2, "unique", "Unique", 2, new String[]{"true", "false"}, "false");	// NOI18N
        this.createAttribute(PROPERTY2, "unique-key", "UniqueKey", 513, null, null);	// NOI18N
        this.createAttribute(PROPERTY2, "index", "Index", 513, null, null);	// NOI18N
        this.createAttribute(PROPERTY2, "update", "Update", 514, new String[]{"true", "false"}, null);	// NOI18N
        this.createAttribute(PROPERTY2, "insert", "Insert", 514, new String[]{"true", "false"}, null);	// NOI18N
        // optimistic-lock gets "true" as its sixth argument, while lazy below gets "false"; both
        // share the true and false value list.
        this.createAttribute(PROPERTY2, "optimistic-lock", "OptimisticLock", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(PROPERTY2, "formula", "Formula", 513, null, null);	// NOI18N
        this.createAttribute(PROPERTY2, "lazy", "Lazy", 2, new String[]{"true", "false"}, "false");	// NOI18N
        // generated is the one property attribute with a three-value list, never, insert and
        // always, with "never" passed as its default.
        this.createAttribute(PROPERTY2, "generated", "Generated", 2, new String[]{"never", "insert", "always"}, "never");	// NOI18N
        // Registers the many-to-one list; the attributes that follow mirror the property group but
        // add association settings such as cascade, fetch and property-ref.
        this.createProperty("many-to-one", MANY_TO_ONE, 66098, ManyToOne.class); 	// NOI18N
        this.createAttribute(MANY_TO_ONE, "name", "Name", 257, null, null); 	// NOI18N
        this.createAttribute(MANY_TO_ONE, "access", "Access", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "class", "Class", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "entity-name", "EntityName", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "column", "Column", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "not-null", "NotNull", 514, new String[]{"true", "false"}, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "unique", "Unique", 2, new String[]{"true", "false"}, "false");	// NOI18N
        this.createAttribute(MANY_TO_ONE, "unique-key", "UniqueKey", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "index", "Index", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "cascade", "Cascade", 513, null, null);	// NOI18N
        // outer-join takes three values, true, false and auto, with no default argument, so it
        // differs from the two-value lists around it.
        this.createAttribute(MANY_TO_ONE, "outer-join", "OuterJoin", 514, new String[]{"true", "false", "auto"}, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "fetch", "Fetch", 514, new String[]{"join", "select"}, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "update", "Update", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(MANY_TO_ONE, "insert", "Insert", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(MANY_TO_ONE, "optimistic-lock", "OptimisticLock", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(MANY_TO_ONE, "foreign-key", "ForeignKey", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "property-ref", "PropertyRef", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "formula", "Formula", 513, null, null);	// NOI18N
        // lazy here lists false, proxy and no-proxy rather than true and false, and receives no
        // default argument.
        this.createAttribute(MANY_TO_ONE, "lazy", "Lazy", 514, new String[]{"false", "proxy", "no-proxy"}, null);	// NOI18N
        // not-found offers exception and ignore, with "exception" passed as the default.
        this.createAttribute(MANY_TO_ONE, "not-found", "NotFound", 2, new String[]{"exception", "ignore"}, "exception");	// NOI18N
        this.createAttribute(MANY_TO_ONE, "node", "Node", 513, null, null);	// NOI18N
        this.createAttribute(MANY_TO_ONE, "embed-xml", "EmbedXml", 2, new String[]{"true", "false"}, "true");	// NOI18N
        // Registers the component list; its attributes start with class, and name is the only one
        // here registered with 257.
        this.createProperty("component", COMPONENT, 66098, Component.class); 	// NOI18N
        this.createAttribute(COMPONENT, "class", "Class", 513, null, null);	// NOI18N
        this.createAttribute(COMPONENT, "name", "Name", 257, null, null); 	// NOI18N
        this.createAttribute(COMPONENT, "access", "Access", 513, null, null);	// NOI18N
        this.createAttribute(COMPONENT, "unique", "Unique", 2, new String[]{"true", "false"}, "false");	// NOI18N
        this.createAttribute(COMPONENT, "update", "Update", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(COMPONENT, "insert", "Insert", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(COMPONENT, "lazy", "Lazy", 2, new String[]{"true", "false"}, "false");	// NOI18N
        this.createAttribute(COMPONENT, "optimistic-lock", "OptimisticLock", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(COMPONENT, "node", "Node", 513, null, null);	// NOI18N
        // The dynamic-component list takes the same attribute set as component, minus class and
        // lazy.
        this.createProperty("dynamic-component", DYNAMIC_COMPONENT, 66098, DynamicComponent.class); 	// NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "name", "Name", 257, null, null); 	// NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "access", "Access", 513, null, null);	// NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "unique", "Unique", 2, new String[]{"true", "false"}, "false");	// NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "update", "Update", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "insert", "Insert", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "optimistic-lock", "OptimisticLock", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "node", "Node", 513, null, null);	// NOI18N
        // For the any list, both id-type and name are registered with the flag value 257, the same
        // value name carries in the other groups.
        this.createProperty("any", ANY, 66098, Any.class); 	// NOI18N
        this.createAttribute(ANY, "id-type", "IdType", 257, null, null); 	// NOI18N
        this.createAttribute(ANY, "meta-type", "MetaType", 513, null, null);	// NOI18N
        this.createAttribute(ANY, "name", "Name", 257, null, null); 	// NOI18N
        this.createAttribute(ANY, "access", "Access", 513, null, null);	// NOI18N
        this.createAttribute(ANY, "insert", "Insert", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(ANY, "update", "Update", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(ANY, "cascade", "Cascade", 513, null, null);	// NOI18N
        this.createAttribute(ANY, "index", "Index", 513, null, null);	// NOI18N
        this.createAttribute(ANY, "optimistic-lock", "OptimisticLock", 2, new String[]{"true", "false"}, "true");	// NOI18N
        this.createAttribute(ANY, "lazy", "Lazy", 2, new String[]{"true", "false"}, "false");	// NOI18N
        this.createAttribute(ANY, "node", "Node", 513, null, null);	// NOI18N
        // Runs after all five properties and their attributes are registered; initialize does
        // nothing in this class.
        initialize(options);
    }

    /**
     * Empty hook; any setup added here runs at the end of the options constructor.
     */
    void initialize(int options) {
    }

    //
    // Properties
    //
    /**
     * This attribute is an array, possibly empty
     */
    public void setProperty2(int index, Property value) {
        // Overwrites the Property2 entry at index; indices follow the order that getProperty2(int)
        // and dump use.
        this.setValue(PROPERTY2, index, value);
    }

    public Property getProperty2(int index) {
        return (Property) this.getValue(PROPERTY2, index);
    }

    public int sizeProperty2() {
        return this.size(PROPERTY2);
    }

    public void setProperty2(Property[] value) {
        this.setValue(PROPERTY2, value);
    }

    public Property[] getProperty2() {
        // The cast to Property[] relies on getValues building its array for the Property.class
        // type registered in the constructor.
        return (Property[]) this.getValues(PROPERTY2);
    }

    // This attribute is an array, possibly empty
    public int addProperty2(Property value) {
        // Appends to the Property2 list and returns what addValue reports for the new entry.
        int positionOfNewItem = this.addValue(PROPERTY2, value);
        return positionOfNewItem;
    }

    public int removeProperty2(Property value) {
        return this.removeValue(PROPERTY2, value);
    }

    /**
     * This attribute is an array, possibly empty
     */
    public void setManyToOne(int index, ManyToOne value) {
        // ManyToOne accessors follow the same pattern as the Property2 ones, keyed by MANY_TO_ONE.
        this.setValue(MANY_TO_ONE, index, value);
    }

    public ManyToOne getManyToOne(int index) {
        return (ManyToOne) this.getValue(MANY_TO_ONE, index);
    }

    public int sizeManyToOne() {
        return this.size(MANY_TO_ONE);
    }

    public void setManyToOne(ManyToOne[] value) {
        this.setValue(MANY_TO_ONE, value);
    }

    public ManyToOne[] getManyToOne() {
        return (ManyToOne[]) this.getValues(MANY_TO_ONE);
    }

    // This attribute is an array, possibly empty
    public int addManyToOne(ManyToOne value) {
        int positionOfNewItem = this.addValue(MANY_TO_ONE, value);
        return positionOfNewItem;
    }

    public int removeManyToOne(ManyToOne value) {
        return this.removeValue(MANY_TO_ONE, value);
    }

    /**
     * This attribute is an array, possibly empty
     */
    public void setComponent(int index, Component value) {
        // Component accessors read and write the list registered under COMPONENT with
        // Component.class.
        this.setValue(COMPONENT, index, value);
    }

    public Component getComponent(int index) {
        return (Component) this.getValue(COMPONENT, index);
    }

    public int sizeComponent() {
        return this.size(COMPONENT);
    }

    public void setComponent(Component[] value) {
        this.setValue(COMPONENT, value);
    }

    public Component[] getComponent() {
        return (Component[]) this.getValues(COMPONENT);
    }

    // This attribute is an array, possibly empty
    public int addComponent(Component value) {
        int positionOfNewItem = this.addValue(COMPONENT, value);
        return positionOfNewItem;
    }

    public int removeComponent(Component value) {
        return this.removeValue(COMPONENT, value);
    }

    /**
     * This attribute is an array, possibly empty
     */
    public void setDynamicComponent(int index, DynamicComponent value) {
        // DynamicComponent accessors use the DYNAMIC_COMPONENT name, matching the createProperty
        // call for dynamic-component.
        this.setValue(DYNAMIC_COMPONENT, index, value);
    }

    public DynamicComponent getDynamicComponent(int index) {
        return (DynamicComponent) this.getValue(DYNAMIC_COMPONENT, index);
    }

    public int sizeDynamicComponent() {
        return this.size(DYNAMIC_COMPONENT);
    }

    public void setDynamicComponent(DynamicComponent[] value) {
        this.setValue(DYNAMIC_COMPONENT, value);
    }

    public DynamicComponent[] getDynamicComponent() {
        return (DynamicComponent[]) this.getValues(DYNAMIC_COMPONENT);
    }

    // This attribute is an array, possibly empty
    public int addDynamicComponent(DynamicComponent value) {
        int positionOfNewItem = this.addValue(DYNAMIC_COMPONENT, value);
        return positionOfNewItem;
    }

    public int removeDynamicComponent(DynamicComponent value) {
        return this.removeValue(DYNAMIC_COMPONENT, value);
    }

    /**
     * This attribute is an array, possibly empty
     */
    public void setAny(int index, Any value) {
        // Any accessors work on the list registered last in the constructor, under ANY.
        this.setValue(ANY, index, value);
    }

    public Any getAny(int index) {
        return (Any) this.getValue(ANY, index);
    }

    public int sizeAny() {
        return this.size(ANY);
    }

    public void setAny(Any[] value) {
        this.setValue(ANY, value);
    }

    public Any[] getAny() {
        return (Any[]) this.getValues(ANY);
    }

    // This attribute is an array, possibly empty
    public int addAny(Any value) {
        int positionOfNewItem = this.addValue(ANY, value);
        return positionOfNewItem;
    }

    public int removeAny(Any value) {
        return this.removeValue(ANY, value);
    }

    // This method returns a new bean of the property's type
    public Property newProperty() {
        // Each new* factory returns an unattached child bean; it joins this NaturalId only after
        // the matching add or set call.
        return new Property();
    }

    // This method returns a new bean of the property's type
    public ManyToOne newManyToOne() {
        return new ManyToOne();
    }

    // This method returns a new bean of the property's type
    public Component newComponent() {
        return new Component();
    }

    // This method returns a new bean of the property's type
    public DynamicComponent newDynamicComponent() {
        return new DynamicComponent();
    }

    // This method returns a new bean of the property's type
    public Any newAny() {
        return new Any();
    }

    /**
     * Registration affects every NaturalId, because the comparator list is static.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    //
    // Validation methods
    //
    public void validate() throws ValidateException {
    }

    //
    // Dump the content of this bean into the given buffer
    //
    @Override
    public void dump(StringBuffer str, String indent) {
        BaseBean n;
        str.append(indent);
        str.append("Property2[" + this.sizeProperty2() + "]");	// NOI18N
        // sizeProperty2 is re-read on each pass; for two properties this writes "Property2[2]",
        // then "#0:" and "#1:" entries, each holding the nested dump or the word null.
        for (int i = 0; i < this.sizeProperty2(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) getProperty2(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            // Each entry's attributes are written right after its nested dump, at this bean's
            // indent rather than the deeper one.
            this.dumpAttributes(PROPERTY2, i, str, indent);
        }
        str.append(indent);
        str.append("ManyToOne[" + this.sizeManyToOne() + "]");	// NOI18N
        // The four remaining loops repeat the Property2 pattern for ManyToOne, Component,
        // DynamicComponent and Any, so empty lists still print a heading such as "ManyToOne[0]".
        for (int i = 0; i < this.sizeManyToOne(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) getManyToOne(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes(MANY_TO_ONE, i, str, indent);
        }
        str.append(indent);
        str.append("Component[" + this.sizeComponent() + "]");	// NOI18N
        // A null Component entry prints "null" on a new, deeper-indented line instead of being
        // dumped.
        for (int i = 0; i < this.sizeComponent(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) getComponent(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes(COMPONENT, i, str, indent);
        }
        str.append(indent);
        str.append("DynamicComponent[" + this.sizeDynamicComponent() + "]");	// NOI18N
        // DynamicComponent entries are dumped with one extra tab, the same nesting as the other
        // lists.
        for (int i = 0; i < this.sizeDynamicComponent(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) getDynamicComponent(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes(DYNAMIC_COMPONENT, i, str, indent);
        }
        str.append(indent);
        str.append("Any[" + this.sizeAny() + "]");	// NOI18N
        // The Any list is written last, matching its registration order in the constructor.
        for (int i = 0; i < this.sizeAny(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) getAny(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }

            this.dumpAttributes(ANY, i, str, indent);
        }
    }

    /**
     * Return a String representing this bean. The String contains all
     * properties
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("NaturalId\n");	// NOI18N
        // The "\n  " indent puts every list heading from dump on its own line below the
        // "NaturalId" title.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
