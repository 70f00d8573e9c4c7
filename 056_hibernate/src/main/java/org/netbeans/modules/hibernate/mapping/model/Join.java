/*
 * Models a join element of a mapping document as a schema2beans bean. The constructor registers
 * eleven child properties, each under one of the string constants, together with the attributes
 * each child carries. The accessors then store and fetch through the inherited BaseBean value
 * table, keyed by those same constants. Subselect, comment, key and the three SQL strings are
 * single values with plain set and get. Property, many-to-one, component, dynamic-component and
 * any are indexed lists with size, add and remove. dump walks the children in registration order
 * to build an indented text tree, and dumpBeanNode wraps it with a header.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * The comparators and version below are static, so every Join hands the same two objects to its
 * superclass constructor.
 */
public class Join extends BaseBean {

    /**
     * One Vector shared by all Join instances; addComparator and removeComparator change this
     * object, not a per-instance copy.
     */
    static Vector comparators = new Vector();
    /**
     * Version 5.0.0, passed to BaseBean together with the comparators on every construction.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(
            5, 0, 0);
    /**
     * Each constant is the bean-side name of one child; createProperty, createAttribute and every
     * accessor must use the same constant, or they refer to a different property.
     */
    public static final String SUBSELECT = "Subselect";	// NOI18N
    public static final String COMMENT = "Comment";	// NOI18N
    public static final String KEY = "Key";	// NOI18N
    /**
     * Bean name for the repeated children registered against the XML element "property"; the
     * accessors keep the Property2 spelling.
     */
    public static final String PROPERTY2 = "Property2";	// NOI18N
    public static final String MANY_TO_ONE = "ManyToOne";	// NOI18N
    public static final String COMPONENT = "Component";	// NOI18N
    public static final String DYNAMIC_COMPONENT = "DynamicComponent";	// NOI18N
    public static final String ANY = "Any";	// NOI18N
    public static final String SQL_INSERT = "SqlInsert";	// NOI18N
    public static final String SQL_UPDATE = "SqlUpdate";	// NOI18N
    public static final String SQL_DELETE = "SqlDelete";	// NOI18N

    /**
     * Delegates with Common.USE_DEFAULT_VALUES, so the registration below and initialize both run
     * with that flag.
     */
    public Join() {
        this(Common.USE_DEFAULT_VALUES);
    }

    /**
     * Order matters here: super receives the shared comparators and version first, then properties
     * are registered, and initialize runs last. Each run of createAttribute calls names the
     * property created just before it.
     */
    public Join(int options) {
        super(comparators, runtimeVersion);
        // Registers the child elements and their attributes with the schema2beans runtime
        initPropertyTables(11);
        // The 11 passed to initPropertyTables above equals the number of createProperty calls that
        // follow: subselect, comment, key, property, many-to-one, component, dynamic-component,
        // any and the three sql entries.
        this.createProperty("subselect", SUBSELECT, 65808, String.class); // NOI18N
        this.createProperty("comment", COMMENT, 65808, String.class); // NOI18N
        this.createProperty("key", KEY, 66080, Key.class); // NOI18N
        // These attributes belong to the key child, not to Join; Key itself registers only its
        // column attributes.
        this.createAttribute(KEY, "column", "Column", 513, null, null); // NOI18N
        this.createAttribute(KEY, "property-ref", "PropertyRef", 513, null, null); // NOI18N
        this.createAttribute(KEY, "foreign-key", "ForeignKey", 513, null, null); // NOI18N
        // Attributes given a choice array and a default, like on-delete with "noaction", carry
        // that default; those passed null for both have no enumerated values.
        this.createAttribute(KEY, "on-delete", "OnDelete", 2,
                new String[]{"cascade", "noaction"}, "noaction"); // NOI18N
        this.createAttribute(KEY, "not-null", "NotNull", 514,
                new String[]{"true", "false"}, null); // NOI18N
        this.createAttribute(KEY, "update", "Update", 514,
                new String[]{"true", "false"}, null); // NOI18N
        this.createAttribute(KEY, "unique", "Unique", 514,
                new String[]{"true", "false"}, null); // NOI18N
        this.createProperty("property", PROPERTY2,
                66098, Property.class); // NOI18N
        // Attributes keep the XML spelling, such as "not-null", and the bean spelling, such as
        // "NotNull", side by side so either form can look them up.
        this.createAttribute(PROPERTY2, "name", "Name", 257, null, null); // NOI18N
        this.createAttribute(PROPERTY2, "node", "Node", 513, null, null); // NOI18N
        this.createAttribute(PROPERTY2, "access", "Access", 513, null, null); // NOI18N
        this.createAttribute(PROPERTY2, "type", "Type", 513, null, null); // NOI18N
        this.createAttribute(PROPERTY2, "column", "Column", 513, null, null); // NOI18N
        this.createAttribute(PROPERTY2, "length", "Length", 513, null, null); // NOI18N
        this.createAttribute(PROPERTY2, "precision", "Precision", 513, null, null); // NOI18N
        this.createAttribute(PROPERTY2, "scale", "Scale", 513, null, null); // NOI18N
        this.createAttribute(PROPERTY2, "not-null", "NotNull", 514,
                new String[]{"true", "false"}, null); // NOI18N
        this.createAttribute(PROPERTY2, "unique", "Unique", 2,
                new String[]{"true", "false"}, "false"); // NOI18N
        this.createAttribute(PROPERTY2, "unique-key", "UniqueKey", 513, null, null); // NOI18N
        this.createAttribute(PROPERTY2, "index", "Index", 513, null, null); // NOI18N
        this.createAttribute(PROPERTY2, "update", "Update", 514,
                new String[]{"true", "false"}, null); // NOI18N
        this.createAttribute(PROPERTY2, "insert", "Insert", 514,
                new String[]{"true", "false"}, null); // NOI18N
        this.createAttribute(PROPERTY2, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(PROPERTY2, "formula", "Formula", 513, null, null); // NOI18N
        // Here lazy is limited to true or false with default "false"; the many-to-one lazy below
        // uses false, proxy and no-proxy with no default, so a shared attribute name does not mean
        // shared rules.
        this.createAttribute(PROPERTY2, "lazy", "Lazy", 2,
                new String[]{"true", "false"}, "false"); // NOI18N
        // generated is limited to never, insert or always, and defaults to "never".
        this.createAttribute(PROPERTY2, "generated", "Generated",
                2, new String[]{"never", "insert", "always"}, "never"); // NOI18N
        this.createProperty("many-to-one", MANY_TO_ONE,
                66098, ManyToOne.class); // NOI18N
        this.createAttribute(MANY_TO_ONE, "name", "Name", 257, null, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "access", "Access", 513, null, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "class", "Class", 513, null, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "entity-name", "EntityName", 513, null, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "column", "Column", 513, null, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "not-null", "NotNull", 514,
                new String[]{"true", "false"}, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "unique", "Unique", 2,
                new String[]{"true", "false"}, "false"); // NOI18N
        this.createAttribute(MANY_TO_ONE, "unique-key", "UniqueKey", 513, null, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "index", "Index", 513, null, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "cascade", "Cascade", 513, null, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "outer-join", "OuterJoin", 514,
                new String[]{"true", "false", "auto"}, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "fetch", "Fetch", 514,
                new String[]{"join", "select"}, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "update", "Update", 2,
                new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(MANY_TO_ONE, "insert", "Insert", 2,
                new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(MANY_TO_ONE, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(MANY_TO_ONE, "foreign-key", "ForeignKey", 513, null, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "property-ref", "PropertyRef", 513, null, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "formula", "Formula", 513, null, null); // NOI18N
        // This choice list differs from the lazy choices registered for property, component and
        // any.
        this.createAttribute(MANY_TO_ONE, "lazy", "Lazy", 514,
                new String[]{"false", "proxy", "no-proxy"}, null); // NOI18N
        // not-found defaults to "exception", and "ignore" is the only other choice.
        this.createAttribute(MANY_TO_ONE, "not-found", "NotFound", 2,
                new String[]{"exception", "ignore"}, "exception"); // NOI18N
        this.createAttribute(MANY_TO_ONE, "node", "Node", 513, null, null); // NOI18N
        this.createAttribute(MANY_TO_ONE, "embed-xml", "EmbedXml", 2,
                new String[]{"true", "false"}, "true"); // NOI18N
        this.createProperty("component", COMPONENT,
                66098, Component.class); // NOI18N
        this.createAttribute(COMPONENT, "class", "Class", 513, null, null); // NOI18N
        this.createAttribute(COMPONENT, "name", "Name", 257, null, null); // NOI18N
        this.createAttribute(COMPONENT, "access", "Access", 513, null, null); // NOI18N
        this.createAttribute(COMPONENT, "unique", "Unique",
                2, new String[]{"true", "false"}, "false"); // NOI18N
        this.createAttribute(COMPONENT, "update", "Update", 2,
                new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(COMPONENT, "insert", "Insert", 2,
                new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(COMPONENT, "lazy", "Lazy", 2,
                new String[]{"true", "false"}, "false"); // NOI18N
        this.createAttribute(COMPONENT, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(COMPONENT, "node", "Node", 513, null, null); // NOI18N
        this.createProperty("dynamic-component", DYNAMIC_COMPONENT,
                66098, DynamicComponent.class); // NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "name", "Name", 257, null, null); // NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "access", "Access", 513, null, null); // NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "unique", "Unique",
                2, new String[]{"true", "false"}, "false"); // NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "update", "Update",
                2, new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "insert", "Insert",
                2, new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(DYNAMIC_COMPONENT, "node", "Node", 513, null, null); // NOI18N
        this.createProperty("any", ANY,
                66098, Any.class); // NOI18N
        // Any registers both id-type and name for its children, and meta-type as well.
        this.createAttribute(ANY, "id-type", "IdType", 257, null, null); // NOI18N
        this.createAttribute(ANY, "meta-type", "MetaType", 513, null, null); // NOI18N
        this.createAttribute(ANY, "name", "Name", 257, null, null); // NOI18N
        this.createAttribute(ANY, "access", "Access", 513, null, null); // NOI18N
        this.createAttribute(ANY, "insert", "Insert", 2,
                new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(ANY, "update", "Update", 2,
                new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(ANY, "cascade", "Cascade", 513, null, null); // NOI18N
        this.createAttribute(ANY, "index", "Index", 513, null, null); // NOI18N
        this.createAttribute(ANY, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true"); // NOI18N
        this.createAttribute(ANY, "lazy", "Lazy", 2,
                new String[]{"true", "false"}, "false"); // NOI18N
        this.createAttribute(ANY, "node", "Node", 513, null, null); // NOI18N
        // Each SQL override is a String value with two attributes: callable, defaulting to
        // "false", and check, limited to none, rowcount or param. The same three-line pattern
        // repeats for update and delete.
        this.createProperty("sql-insert", SQL_INSERT, 65808, String.class); // NOI18N
        this.createAttribute(SQL_INSERT, "callable", "Callable",
                2, new String[]{"true", "false"}, "false"); // NOI18N
        this.createAttribute(SQL_INSERT, "check", "Check", 514,
                new String[]{"none", "rowcount", "param"}, null); // NOI18N
        this.createProperty("sql-update", SQL_UPDATE, 65808, String.class); // NOI18N
        this.createAttribute(SQL_UPDATE, "callable", "Callable",
                2, new String[]{"true", "false"}, "false"); // NOI18N
        this.createAttribute(SQL_UPDATE, "check", "Check", 514,
                new String[]{"none", "rowcount", "param"}, null); // NOI18N
        this.createProperty("sql-delete", SQL_DELETE, 65808, String.class); // NOI18N
        this.createAttribute(SQL_DELETE, "callable", "Callable",
                2, new String[]{"true", "false"}, "false"); // NOI18N
        this.createAttribute(SQL_DELETE, "check", "Check", 514,
                new String[]{"none", "rowcount", "param"}, null); // NOI18N
        // Called only after every property and attribute exists; the body below is empty, so
        // options has no further effect in this class.
        initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * The single-valued setters and getters pass straight to setValue and getValue. Each getter's
     * cast relies on the class given to createProperty, for example String.class for subselect.
     */
    public void setSubselect(String value) {
        this.setValue(SUBSELECT, value);
    }

    public String getSubselect() {
        return (String) this.getValue(SUBSELECT);
    }

    public void setComment(String value) {
        this.setValue(COMMENT, value);
    }

    public String getComment() {
        return (String) this.getValue(COMMENT);
    }

    /**
     * The key child is one Key bean, replaced whole by each call.
     */
    public void setKey(Key value) {
        this.setValue(KEY, value);
    }

    public Key getKey() {
        return (Key) this.getValue(KEY);
    }

    /**
     * Writes the element at the given index of the property list; addProperty2 is the way to
     * append.
     */
    public void setProperty2(int index, Property value) {
        this.setValue(PROPERTY2, index, value);
    }

    public Property getProperty2(int index) {
        return (Property) this.getValue(PROPERTY2, index);
    }

    /**
     * The element count of the list; dump uses it both in the "[n]" header and as the loop bound.
     */
    public int sizeProperty2() {
        return this.size(PROPERTY2);
    }

    /**
     * Replaces the whole property list with the given array.
     */
    public void setProperty2(Property[] value) {
        this.setValue(PROPERTY2, value);
    }

    /**
     * Returns every property child as a typed array obtained from getValues.
     */
    public Property[] getProperty2() {
        return (Property[]) (Property[]) this.getValues(PROPERTY2);
    }

    /**
     * Appends through addValue and returns the position it reports for the new element.
     */
    public int addProperty2(Property value) {
        int positionOfNewItem = this.addValue(PROPERTY2, value);
        return positionOfNewItem;
    }

    /**
     * Passes back removeValue's int result unchanged.
     */
    public int removeProperty2(Property value) {
        return this.removeValue(PROPERTY2, value);
    }

    /**
     * The many-to-one accessors follow the Property2 pattern exactly, only keyed by MANY_TO_ONE
     * and typed ManyToOne.
     */
    public void setManyToOne(int index, ManyToOne value) {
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
        return (ManyToOne[]) (ManyToOne[]) this.getValues(MANY_TO_ONE);
    }

    public int addManyToOne(ManyToOne value) {
        int positionOfNewItem = this.addValue(MANY_TO_ONE, value);
        return positionOfNewItem;
    }

    public int removeManyToOne(ManyToOne value) {
        return this.removeValue(MANY_TO_ONE, value);
    }

    /**
     * The Component accessors use the same indexed pattern under COMPONENT.
     */
    public void setComponent(int index, Component value) {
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
        return (Component[]) (Component[]) this.getValues(COMPONENT);
    }

    public int addComponent(Component value) {
        int positionOfNewItem = this.addValue(COMPONENT, value);
        return positionOfNewItem;
    }

    public int removeComponent(Component value) {
        return this.removeValue(COMPONENT, value);
    }

    /**
     * Same indexed pattern under DYNAMIC_COMPONENT.
     */
    public void setDynamicComponent(int index, DynamicComponent value) {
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
        return (DynamicComponent[]) (DynamicComponent[]) this.getValues(DYNAMIC_COMPONENT);
    }

    public int addDynamicComponent(DynamicComponent value) {
        int positionOfNewItem = this.addValue(DYNAMIC_COMPONENT, value);
        return positionOfNewItem;
    }

    public int removeDynamicComponent(DynamicComponent value) {
        return this.removeValue(DYNAMIC_COMPONENT, value);
    }

    /**
     * Same indexed pattern under ANY.
     */
    public void setAny(int index, Any value) {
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
        return (Any[]) (Any[]) this.getValues(ANY);
    }

    public int addAny(Any value) {
        int positionOfNewItem = this.addValue(ANY, value);
        return positionOfNewItem;
    }

    public int removeAny(Any value) {
        return this.removeValue(ANY, value);
    }

    /**
     * The three SQL setters and getters are single String values; their callable and check
     * attributes are not reached through these methods.
     */
    public void setSqlInsert(String value) {
        this.setValue(SQL_INSERT, value);
    }

    public String getSqlInsert() {
        return (String) this.getValue(SQL_INSERT);
    }

    public void setSqlUpdate(String value) {
        this.setValue(SQL_UPDATE, value);
    }

    public String getSqlUpdate() {
        return (String) this.getValue(SQL_UPDATE);
    }

    public void setSqlDelete(String value) {
        this.setValue(SQL_DELETE, value);
    }

    public String getSqlDelete() {
        return (String) this.getValue(SQL_DELETE);
    }

    /**
     * The factories build a new child bean with default options. The result stays separate from
     * this Join until it is passed to setKey or to one of the set or add methods.
     */
    public Key newKey() {
        return new Key();
    }

    public Property newProperty() {
        return new Property();
    }

    public ManyToOne newManyToOne() {
        return new ManyToOne();
    }

    public Component newComponent() {
        return new Component();
    }

    public DynamicComponent newDynamicComponent() {
        return new DynamicComponent();
    }

    public Any newAny() {
        return new Any();
    }

    /**
     * Static, so a comparator added here is in the Vector every Join shares, including instances
     * built earlier.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Empty body, so validation never throws for a Join.
     */
    public void validate() throws ValidateException {
    }

    /**
     * Scalar children print their name, then indent plus a tab, then the trimmed value in angle
     * brackets, or the word null. Bean children recurse with one extra tab of indent. List
     * children print NAME[size] and one "#i:" entry per element. After each value, dumpAttributes
     * adds that property's attributes at index 0 or i.
     */
    public void dump(StringBuffer str, String indent) {
        Object o;
        BaseBean n;
        str.append(indent);
        str.append(SUBSELECT);
        str.append(indent + "\t");
        str.append("<");
        o = this.getSubselect();
        // Trimming drops surrounding whitespace: with indent "\n  ", a subselect of "  from t "
        // appends "\n  Subselect\n  \t<from t>\n".
        str.append((o == null ? "null" : o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(SUBSELECT, 0, str, indent);
        str.append(indent);
        str.append(COMMENT);
        str.append(indent + "\t");
        str.append("<");
        o = this.getComment();
        str.append((o == null ? "null" : o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(COMMENT, 0, str, indent);
        str.append(indent);
        str.append(KEY);
        // A missing key prints indent plus "\tnull" instead of recursing, so an empty Join still
        // dumps without failing.
        n = this.getKey();
        if (n != null) {
            n.dump(str, indent + "\t");
        } else {
            str.append(indent + "\tnull");
        }
        this.dumpAttributes(KEY, 0, str, indent);
        str.append(indent);
        // With two property children this writes "Property2[2]" followed by entries "#0:" and
        // "#1:", each with its nested dump.
        str.append(PROPERTY2 + "[" + this.sizeProperty2() + "]");
        for (int i = 0; i < this.sizeProperty2(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            // The cast to BaseBean lets one dump call serve every child type.
            n = (BaseBean) this.getProperty2(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            // The loop index is passed on, so each element's own attributes are printed, not those
            // of element 0.
            this.dumpAttributes(PROPERTY2, i, str, indent);
        }
        str.append(indent);
        str.append(MANY_TO_ONE + "[" + this.sizeManyToOne() + "]");
        for (int i = 0; i < this.sizeManyToOne(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) this.getManyToOne(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            this.dumpAttributes(MANY_TO_ONE, i, str, indent);
        }
        str.append(indent);
        str.append(COMPONENT + "[" + this.sizeComponent() + "]");
        for (int i = 0; i < this.sizeComponent(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) this.getComponent(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            this.dumpAttributes(COMPONENT, i, str, indent);
        }
        str.append(indent);
        str.append(DYNAMIC_COMPONENT + "[" + this.sizeDynamicComponent() + "]");
        for (int i = 0; i < this.sizeDynamicComponent(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) this.getDynamicComponent(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            this.dumpAttributes(DYNAMIC_COMPONENT, i, str, indent);
        }
        str.append(indent);
        str.append(ANY + "[" + this.sizeAny() + "]");
        for (int i = 0; i < this.sizeAny(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (BaseBean) this.getAny(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");
            }
            this.dumpAttributes(ANY, i, str, indent);
        }
        str.append(indent);
        // The SQL strings reuse the scalar format used for subselect and comment.
        str.append(SQL_INSERT);
        str.append(indent + "\t");
        str.append("<");
        o = this.getSqlInsert();
        str.append((o == null ? "null" : o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(SQL_INSERT, 0, str, indent);
        str.append(indent);
        str.append(SQL_UPDATE);
        str.append(indent + "\t");
        str.append("<");
        o = this.getSqlUpdate();
        str.append((o == null ? "null" : o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(SQL_UPDATE, 0, str, indent);
        str.append(indent);
        str.append(SQL_DELETE);
        str.append(indent + "\t");
        str.append("<");
        o = this.getSqlDelete();
        str.append((o == null ? "null" : o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(SQL_DELETE, 0, str, indent);
    }

    /**
     * Starts with the "Join" header line, then uses "\n  " as the base indent so every dumped item
     * begins on a new line indented two spaces.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Join\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
