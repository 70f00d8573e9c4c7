/*
 * Describes to the schema2beans runtime an XML element whose children are property, many-to-one,
 * one-to-one, component, dynamic-component, any, map, set, list, bag, array and primitive-array
 * elements, and gives typed access to them. The constructor registers each child element under a
 * property-name constant with its bean class and its XML attributes. Where the schema gives
 * enumerated values and defaults, they are registered too. Every accessor then forwards to the
 * BaseBean value store under that name and casts the result to the registered class. dump and
 * dumpBeanNode render the whole tree as indented text.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * BaseBean supplies the value store and the setValue, getValue, getValues, addValue, removeValue,
 * size and dumpAttributes helpers that every method here calls.
 */
public class DynamicComponent extends BaseBean {

    /**
     * Static and passed to every instance's super call, so a comparator added through
     * addComparator reaches all DynamicComponent beans rather than one.
     */
    static Vector comparators = new Vector();
    /**
     * Handed to BaseBean as the schema2beans runtime version, 5.0.0, that this bean declares.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * These names are the keys that every accessor and dump pass to BaseBean. Each must equal the
     * second argument of one createProperty call, or the accessor would address a name that was
     * never registered. The XML element property is registered under Property2.
     */
    public static final String PROPERTY2 = "Property2";
    public static final String MANY_TO_ONE = "ManyToOne";
    public static final String ONE_TO_ONE = "OneToOne";
    public static final String COMPONENT = "Component";
    public static final String DYNAMIC_COMPONENT = "DynamicComponent";
    public static final String ANY = "Any";
    public static final String MAP = "Map";
    public static final String SET = "Set";
    public static final String LIST = "List";
    public static final String BAG = "Bag";
    public static final String ARRAY = "Array";
    public static final String PRIMITIVE_ARRAY = "PrimitiveArray";

    /**
     * Uses Common.USE_DEFAULT_VALUES as the options value that ends up in initialize.
     */
    public DynamicComponent() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public DynamicComponent(int options) {
        // The shared comparator list and the runtime version go to BaseBean before any property is
        // registered.
        super(comparators, runtimeVersion);
        // The count matches the twelve child properties registered below, one createProperty call
        // each.
        initPropertyTables(12);
        // createProperty takes the XML element name, the bean property name, a flag value and the
        // bean class for that child. The createAttribute calls that follow name this property in
        // their first argument, so they attach to it.
        this.createProperty("property", PROPERTY2,
                66098,
                Property.class);
        // The arguments after the XML and bean attribute names are a flag value, the enumerated
        // values (null for free text) and the default (null for none). The calls up to many-to-one
        // describe the attributes of each property child.
        this.createAttribute(PROPERTY2, "name", "Name",
                257, null, (String) null);
        // node, access, type and column are free text with a null String default.
        this.createAttribute(PROPERTY2, "node", "Node",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "access", "Access",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "type", "Type",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "column", "Column",
                513, null, (String) null);
        // length, precision and scale are also registered as free text, so their values are kept
        // as strings, not numbers.
        this.createAttribute(PROPERTY2, "length", "Length",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "precision", "Precision",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "scale", "Scale",
                513, null, (String) null);
        // not-null enumerates true and false but has no default, unlike unique on the next call,
        // which defaults to false.
        this.createAttribute(PROPERTY2, "not-null", "NotNull",
                514, new String[]{"true", "false"}, null);
        this.createAttribute(PROPERTY2, "unique", "Unique",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(PROPERTY2, "unique-key", "UniqueKey",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "index", "Index",
                513, null, (String) null);
        // On property, update and insert list true and false without a default, while many-to-one,
        // component, dynamic-component and any give both a default of true.
        this.createAttribute(PROPERTY2, "update", "Update",
                514, new String[]{"true", "false"}, null);
        this.createAttribute(PROPERTY2, "insert", "Insert",
                514, new String[]{"true", "false"}, null);
        // optimistic-lock defaults to true here and on every other child element that registers
        // it. one-to-one does not register it.
        this.createAttribute(PROPERTY2, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(PROPERTY2, "formula", "Formula",
                513, null, (String) null);
        // lazy for property is a plain true or false that defaults to false, unlike the
        // three-valued lazy of many-to-one and one-to-one.
        this.createAttribute(PROPERTY2, "lazy", "Lazy",
                2, new String[]{"true", "false"}, "false");
        // generated is the only attribute in this class with the values never, insert and always,
        // and it defaults to never.
        this.createAttribute(PROPERTY2, "generated", "Generated",
                2, new String[]{"never", "insert", "always"}, "never");
        // Registers many-to-one children as ManyToOne beans. The attribute calls up to one-to-one
        // belong to this element.
        this.createProperty("many-to-one", MANY_TO_ONE,
                66098,
                ManyToOne.class);
        this.createAttribute(MANY_TO_ONE, "name", "Name",
                257, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "access", "Access",
                513, null, (String) null);
        // class and entity-name are both free text with no default, so either can be given on its
        // own.
        this.createAttribute(MANY_TO_ONE, "class", "Class",
                513, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "entity-name", "EntityName",
                513, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "column", "Column",
                513, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "not-null", "NotNull",
                514, new String[]{"true", "false"}, null);
        this.createAttribute(MANY_TO_ONE, "unique", "Unique",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(MANY_TO_ONE, "unique-key", "UniqueKey",
                513, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "index", "Index",
                513, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "cascade", "Cascade",
                513, null, (String) null);
        // outer-join accepts true, false and auto. fetch, two calls down, lists only join and
        // select here, whereas the collection elements further down also allow subselect.
        this.createAttribute(MANY_TO_ONE, "outer-join", "OuterJoin",
                514, new String[]{"true", "false", "auto"}, null);
        this.createAttribute(MANY_TO_ONE, "fetch", "Fetch",
                514, new String[]{"join", "select"}, null);
        this.createAttribute(MANY_TO_ONE, "update", "Update",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(MANY_TO_ONE, "insert", "Insert",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(MANY_TO_ONE, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        // foreign-key and property-ref are free text with no default.
        this.createAttribute(MANY_TO_ONE, "foreign-key", "ForeignKey",
                513, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "property-ref", "PropertyRef",
                513, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "formula", "Formula",
                513, null, (String) null);
        // lazy for many-to-one enumerates false, proxy and no-proxy rather than true and false,
        // and has no default.
        this.createAttribute(MANY_TO_ONE, "lazy", "Lazy",
                514, new String[]{"false", "proxy", "no-proxy"}, null);
        // not-found defaults to exception, and ignore is the only other value listed.
        this.createAttribute(MANY_TO_ONE, "not-found", "NotFound",
                2, new String[]{"exception", "ignore"}, "exception");
        this.createAttribute(MANY_TO_ONE, "node", "Node",
                513, null, (String) null);
        // embed-xml defaults to true on every element that registers it. property, component,
        // dynamic-component and any do not register it.
        this.createAttribute(MANY_TO_ONE, "embed-xml", "EmbedXml",
                2, new String[]{"true", "false"}, "true");
        // Registers one-to-one children as OneToOne beans. Compared with many-to-one, this element
        // has no column, not-null, unique, update, insert or optimistic-lock attribute, but it
        // adds constrained.
        this.createProperty("one-to-one", ONE_TO_ONE,
                66098,
                OneToOne.class);
        this.createAttribute(ONE_TO_ONE, "name", "Name",
                257, null, (String) null);
        this.createAttribute(ONE_TO_ONE, "formula", "Formula",
                513, null, (String) null);
        this.createAttribute(ONE_TO_ONE, "access", "Access",
                513, null, (String) null);
        this.createAttribute(ONE_TO_ONE, "class", "Class",
                513, null, (String) null);
        this.createAttribute(ONE_TO_ONE, "entity-name", "EntityName",
                513, null, (String) null);
        this.createAttribute(ONE_TO_ONE, "cascade", "Cascade",
                513, null, (String) null);
        this.createAttribute(ONE_TO_ONE, "outer-join", "OuterJoin",
                514, new String[]{"true", "false", "auto"}, null);
        this.createAttribute(ONE_TO_ONE, "fetch", "Fetch",
                514, new String[]{"join", "select"}, null);
        // constrained is a true or false flag that defaults to false.
        this.createAttribute(ONE_TO_ONE, "constrained", "Constrained",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(ONE_TO_ONE, "foreign-key", "ForeignKey",
                513, null, (String) null);
        this.createAttribute(ONE_TO_ONE, "property-ref", "PropertyRef",
                513, null, (String) null);
        // lazy uses the same three values as on many-to-one, false, proxy and no-proxy, again with
        // no default.
        this.createAttribute(ONE_TO_ONE, "lazy", "Lazy",
                514, new String[]{"false", "proxy", "no-proxy"}, null);
        this.createAttribute(ONE_TO_ONE, "node", "Node",
                513, null, (String) null);
        this.createAttribute(ONE_TO_ONE, "embed-xml", "EmbedXml",
                2, new String[]{"true", "false"}, "true");
        // Registers component children. class comes before name in this element's list. Like
        // property, component has a true or false lazy attribute that defaults to false.
        this.createProperty("component", COMPONENT,
                66098,
                Component.class);
        this.createAttribute(COMPONENT, "class", "Class",
                513, null, (String) null);
        this.createAttribute(COMPONENT, "name", "Name",
                257, null, (String) null);
        this.createAttribute(COMPONENT, "access", "Access",
                513, null, (String) null);
        this.createAttribute(COMPONENT, "unique", "Unique",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(COMPONENT, "update", "Update",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(COMPONENT, "insert", "Insert",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(COMPONENT, "lazy", "Lazy",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(COMPONENT, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(COMPONENT, "node", "Node",
                513, null, (String) null);
        // The element can nest inside itself: a dynamic-component child is another
        // DynamicComponent, built by this same constructor. Compared with component, its attribute
        // list has neither class nor lazy.
        this.createProperty("dynamic-component", DYNAMIC_COMPONENT,
                66098,
                DynamicComponent.class);
        this.createAttribute(DYNAMIC_COMPONENT, "name", "Name",
                257, null, (String) null);
        this.createAttribute(DYNAMIC_COMPONENT, "access", "Access",
                513, null, (String) null);
        this.createAttribute(DYNAMIC_COMPONENT, "unique", "Unique",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(DYNAMIC_COMPONENT, "update", "Update",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(DYNAMIC_COMPONENT, "insert", "Insert",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(DYNAMIC_COMPONENT, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(DYNAMIC_COMPONENT, "node", "Node",
                513, null, (String) null);
        // Registers any children. any has an id-type attribute and an optional meta-type, but no
        // table or column attributes.
        this.createProperty("any", ANY,
                66098,
                Any.class);
        this.createAttribute(ANY, "id-type", "IdType",
                257, null, (String) null);
        this.createAttribute(ANY, "meta-type", "MetaType",
                513, null, (String) null);
        this.createAttribute(ANY, "name", "Name",
                257, null, (String) null);
        this.createAttribute(ANY, "access", "Access",
                513, null, (String) null);
        // insert and update default to true and lazy to false, as on component.
        this.createAttribute(ANY, "insert", "Insert",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(ANY, "update", "Update",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(ANY, "cascade", "Cascade",
                513, null, (String) null);
        this.createAttribute(ANY, "index", "Index",
                513, null, (String) null);
        this.createAttribute(ANY, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(ANY, "lazy", "Lazy",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(ANY, "node", "Node",
                513, null, (String) null);
        // Map, Set, List, Bag, Array, PrimitiveArray and Component are classes of this package:
        // only Vector is imported from java.util and nothing from java.awt, so these names never
        // refer to the collection interfaces or to the AWT Component.
        this.createProperty("map", MAP,
                66098,
                Map.class);
        this.createAttribute(MAP, "name", "Name",
                257, null, (String) null);
        this.createAttribute(MAP, "access", "Access",
                513, null, (String) null);
        // table, schema, subselect and catalog are free text. map registers subselect before
        // catalog, while the other collections register it after catalog.
        this.createAttribute(MAP, "table", "Table",
                513, null, (String) null);
        this.createAttribute(MAP, "schema", "Schema",
                513, null, (String) null);
        this.createAttribute(MAP, "subselect", "Subselect",
                513, null, (String) null);
        this.createAttribute(MAP, "catalog", "Catalog",
                513, null, (String) null);
        // lazy on collections adds extra to true and false and has no default.
        this.createAttribute(MAP, "lazy", "Lazy",
                514, new String[]{"true", "false", "extra"}, null);
        // On every collection that registers them, mutable defaults to true and inverse defaults
        // to false.
        this.createAttribute(MAP, "mutable", "Mutable",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(MAP, "inverse", "Inverse",
                2, new String[]{"true", "false"}, "false");
        // sort takes free text with no enumerated values and defaults to unsorted. Only map and
        // set register it.
        this.createAttribute(MAP, "sort", "Sort",
                1, null, "unsorted");
        this.createAttribute(MAP, "cascade", "Cascade",
                513, null, (String) null);
        this.createAttribute(MAP, "order-by", "OrderBy",
                513, null, (String) null);
        this.createAttribute(MAP, "where", "Where",
                513, null, (String) null);
        this.createAttribute(MAP, "batch-size", "BatchSize",
                513, null, (String) null);
        this.createAttribute(MAP, "outer-join", "OuterJoin",
                514, new String[]{"true", "false", "auto"}, null);
        // fetch for collections allows subselect in addition to join and select.
        this.createAttribute(MAP, "fetch", "Fetch",
                514, new String[]{"join", "select", "subselect"}, null);
        this.createAttribute(MAP, "check", "Check",
                513, null, (String) null);
        // persister, collection-type and check are free text with no default.
        this.createAttribute(MAP, "persister", "Persister",
                513, null, (String) null);
        this.createAttribute(MAP, "collection-type", "CollectionType",
                513, null, (String) null);
        this.createAttribute(MAP, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(MAP, "node", "Node",
                513, null, (String) null);
        this.createAttribute(MAP, "embed-xml", "EmbedXml",
                2, new String[]{"true", "false"}, "true");
        // set registers the same twenty-two attributes as map, in a different order.
        this.createProperty("set", SET,
                66098,
                Set.class);
        this.createAttribute(SET, "name", "Name",
                257, null, (String) null);
        this.createAttribute(SET, "access", "Access",
                513, null, (String) null);
        this.createAttribute(SET, "table", "Table",
                513, null, (String) null);
        this.createAttribute(SET, "schema", "Schema",
                513, null, (String) null);
        this.createAttribute(SET, "catalog", "Catalog",
                513, null, (String) null);
        this.createAttribute(SET, "subselect", "Subselect",
                513, null, (String) null);
        this.createAttribute(SET, "lazy", "Lazy",
                514, new String[]{"true", "false", "extra"}, null);
        this.createAttribute(SET, "sort", "Sort",
                1, null, "unsorted");
        this.createAttribute(SET, "inverse", "Inverse",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(SET, "mutable", "Mutable",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(SET, "cascade", "Cascade",
                513, null, (String) null);
        this.createAttribute(SET, "order-by", "OrderBy",
                513, null, (String) null);
        this.createAttribute(SET, "where", "Where",
                513, null, (String) null);
        this.createAttribute(SET, "batch-size", "BatchSize",
                513, null, (String) null);
        this.createAttribute(SET, "outer-join", "OuterJoin",
                514, new String[]{"true", "false", "auto"}, null);
        this.createAttribute(SET, "fetch", "Fetch",
                514, new String[]{"join", "select", "subselect"}, null);
        this.createAttribute(SET, "persister", "Persister",
                513, null, (String) null);
        this.createAttribute(SET, "collection-type", "CollectionType",
                513, null, (String) null);
        this.createAttribute(SET, "check", "Check",
                513, null, (String) null);
        this.createAttribute(SET, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(SET, "node", "Node",
                513, null, (String) null);
        this.createAttribute(SET, "embed-xml", "EmbedXml",
                2, new String[]{"true", "false"}, "true");
        // list keeps the collection attributes but registers neither sort nor order-by.
        this.createProperty("list", LIST,
                66098,
                List.class);
        this.createAttribute(LIST, "name", "Name",
                257, null, (String) null);
        this.createAttribute(LIST, "access", "Access",
                513, null, (String) null);
        this.createAttribute(LIST, "table", "Table",
                513, null, (String) null);
        this.createAttribute(LIST, "schema", "Schema",
                513, null, (String) null);
        this.createAttribute(LIST, "catalog", "Catalog",
                513, null, (String) null);
        this.createAttribute(LIST, "subselect", "Subselect",
                513, null, (String) null);
        this.createAttribute(LIST, "lazy", "Lazy",
                514, new String[]{"true", "false", "extra"}, null);
        this.createAttribute(LIST, "inverse", "Inverse",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(LIST, "mutable", "Mutable",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(LIST, "cascade", "Cascade",
                513, null, (String) null);
        this.createAttribute(LIST, "where", "Where",
                513, null, (String) null);
        this.createAttribute(LIST, "batch-size", "BatchSize",
                513, null, (String) null);
        this.createAttribute(LIST, "outer-join", "OuterJoin",
                514, new String[]{"true", "false", "auto"}, null);
        this.createAttribute(LIST, "fetch", "Fetch",
                514, new String[]{"join", "select", "subselect"}, null);
        this.createAttribute(LIST, "persister", "Persister",
                513, null, (String) null);
        this.createAttribute(LIST, "collection-type", "CollectionType",
                513, null, (String) null);
        this.createAttribute(LIST, "check", "Check",
                513, null, (String) null);
        this.createAttribute(LIST, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(LIST, "node", "Node",
                513, null, (String) null);
        this.createAttribute(LIST, "embed-xml", "EmbedXml",
                2, new String[]{"true", "false"}, "true");
        // bag registers order-by but not sort.
        this.createProperty("bag", BAG,
                66098,
                Bag.class);
        this.createAttribute(BAG, "name", "Name",
                257, null, (String) null);
        this.createAttribute(BAG, "access", "Access",
                513, null, (String) null);
        this.createAttribute(BAG, "table", "Table",
                513, null, (String) null);
        this.createAttribute(BAG, "schema", "Schema",
                513, null, (String) null);
        this.createAttribute(BAG, "catalog", "Catalog",
                513, null, (String) null);
        this.createAttribute(BAG, "subselect", "Subselect",
                513, null, (String) null);
        this.createAttribute(BAG, "lazy", "Lazy",
                514, new String[]{"true", "false", "extra"}, null);
        this.createAttribute(BAG, "inverse", "Inverse",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(BAG, "mutable", "Mutable",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(BAG, "cascade", "Cascade",
                513, null, (String) null);
        this.createAttribute(BAG, "order-by", "OrderBy",
                513, null, (String) null);
        this.createAttribute(BAG, "where", "Where",
                513, null, (String) null);
        this.createAttribute(BAG, "batch-size", "BatchSize",
                513, null, (String) null);
        this.createAttribute(BAG, "outer-join", "OuterJoin",
                514, new String[]{"true", "false", "auto"}, null);
        this.createAttribute(BAG, "fetch", "Fetch",
                514, new String[]{"join", "select", "subselect"}, null);
        this.createAttribute(BAG, "persister", "Persister",
                513, null, (String) null);
        this.createAttribute(BAG, "collection-type", "CollectionType",
                513, null, (String) null);
        this.createAttribute(BAG, "check", "Check",
                513, null, (String) null);
        this.createAttribute(BAG, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(BAG, "node", "Node",
                513, null, (String) null);
        this.createAttribute(BAG, "embed-xml", "EmbedXml",
                2, new String[]{"true", "false"}, "true");
        // array adds element-class and drops lazy and order-by compared with bag.
        this.createProperty("array", ARRAY,
                66098,
                Array.class);
        this.createAttribute(ARRAY, "name", "Name",
                257, null, (String) null);
        this.createAttribute(ARRAY, "access", "Access",
                513, null, (String) null);
        this.createAttribute(ARRAY, "table", "Table",
                513, null, (String) null);
        this.createAttribute(ARRAY, "schema", "Schema",
                513, null, (String) null);
        this.createAttribute(ARRAY, "catalog", "Catalog",
                513, null, (String) null);
        this.createAttribute(ARRAY, "subselect", "Subselect",
                513, null, (String) null);
        this.createAttribute(ARRAY, "inverse", "Inverse",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(ARRAY, "mutable", "Mutable",
                2, new String[]{"true", "false"}, "true");
        // element-class is free text and appears only on array.
        this.createAttribute(ARRAY, "element-class", "ElementClass",
                513, null, (String) null);
        this.createAttribute(ARRAY, "cascade", "Cascade",
                513, null, (String) null);
        this.createAttribute(ARRAY, "where", "Where",
                513, null, (String) null);
        this.createAttribute(ARRAY, "batch-size", "BatchSize",
                513, null, (String) null);
        this.createAttribute(ARRAY, "outer-join", "OuterJoin",
                514, new String[]{"true", "false", "auto"}, null);
        this.createAttribute(ARRAY, "fetch", "Fetch",
                514, new String[]{"join", "select", "subselect"}, null);
        this.createAttribute(ARRAY, "persister", "Persister",
                513, null, (String) null);
        this.createAttribute(ARRAY, "collection-type", "CollectionType",
                513, null, (String) null);
        this.createAttribute(ARRAY, "check", "Check",
                513, null, (String) null);
        this.createAttribute(ARRAY, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(ARRAY, "node", "Node",
                513, null, (String) null);
        this.createAttribute(ARRAY, "embed-xml", "EmbedXml",
                2, new String[]{"true", "false"}, "true");
        // primitive-array has no inverse, cascade, lazy or element-class attribute, so it carries
        // fewer attributes than any other collection here.
        this.createProperty("primitive-array", PRIMITIVE_ARRAY,
                66098,
                PrimitiveArray.class);
        this.createAttribute(PRIMITIVE_ARRAY, "name", "Name",
                257, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "access", "Access",
                513, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "table", "Table",
                513, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "schema", "Schema",
                513, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "catalog", "Catalog",
                513, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "subselect", "Subselect",
                513, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "mutable", "Mutable",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(PRIMITIVE_ARRAY, "where", "Where",
                513, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "batch-size", "BatchSize",
                513, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "outer-join", "OuterJoin",
                514, new String[]{"true", "false", "auto"}, null);
        this.createAttribute(PRIMITIVE_ARRAY, "fetch", "Fetch",
                514, new String[]{"join", "select", "subselect"}, null);
        this.createAttribute(PRIMITIVE_ARRAY, "persister", "Persister",
                513, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "collection-type", "CollectionType",
                513, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "check", "Check",
                513, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(PRIMITIVE_ARRAY, "node", "Node",
                513, null, (String) null);
        this.createAttribute(PRIMITIVE_ARRAY, "embed-xml", "EmbedXml",
                2, new String[]{"true", "false"}, "true");
        // Runs after every property and attribute is registered, so the options value reaches
        // initialize only once the schema is complete.
        this.initialize(options);
    }

    void initialize(int options) {
    }

    // Return the number of properties
    // Return the number of properties
    public void setProperty2(int index, Property value) {
        // Indexed setters and getters address one element of the Property2 list by position
        // through BaseBean. The same pattern repeats below for every child type, each with its own
        // property-name constant.
        this.setValue(PROPERTY2, index, value);
    }

    public Property getProperty2(int index) {
        // The cast depends on the store holding Property objects under PROPERTY2, which the
        // Property.class registration in the constructor sets up.
        return (Property) this.getValue(PROPERTY2, index);
    }

    // Return the number of properties
    public int sizeProperty2() {
        // dump reads this count for its section header and as its loop bound.
        return this.size(PROPERTY2);
    }

    public void setProperty2(Property[] value) {
        // The array form replaces the whole list of property children at once, while the indexed
        // form changes a single slot.
        this.setValue(PROPERTY2, value);
    }

    public Property[] getProperty2() {
        // The array cast depends on getValues returning an array typed to the class registered for
        // PROPERTY2.
        return (Property[]) this.getValues(PROPERTY2);
    }

    public int addProperty2(Property value) {
        // Returns the position that addValue reports for the new element, which can then be passed
        // to the indexed getter and setter.
        int positionOfNewItem = this.addValue(PROPERTY2, value);
        return positionOfNewItem;
    }

    public int removeProperty2(Property value) {
        // Passes back the int that removeValue reports for the given element.
        return this.removeValue(PROPERTY2, value);
    }

    /**
     * The many-to-one accessors mirror the Property2 ones, keyed by MANY_TO_ONE and typed to
     * ManyToOne.
     */
    public void setManyToOne(int index, ManyToOne value) {
        this.setValue(MANY_TO_ONE, index, value);
    }

    public ManyToOne getManyToOne(int index) {
        return (ManyToOne) this.getValue(MANY_TO_ONE, index);
    }

    // Return the number of properties
    public int sizeManyToOne() {
        return this.size(MANY_TO_ONE);
    }

    public void setManyToOne(ManyToOne[] value) {
        this.setValue(MANY_TO_ONE, value);
    }

    public ManyToOne[] getManyToOne() {
        return (ManyToOne[]) this.getValues(MANY_TO_ONE);
    }

    public int addManyToOne(ManyToOne value) {
        int positionOfNewItem = this.addValue(MANY_TO_ONE, value);
        return positionOfNewItem;
    }

    public int removeManyToOne(ManyToOne value) {
        return this.removeValue(MANY_TO_ONE, value);
    }

    /**
     * The one-to-one accessors use the ONE_TO_ONE key and cast to OneToOne.
     */
    public void setOneToOne(int index, OneToOne value) {
        this.setValue(ONE_TO_ONE, index, value);
    }

    public OneToOne getOneToOne(int index) {
        return (OneToOne) this.getValue(ONE_TO_ONE, index);
    }

    // Return the number of properties
    public int sizeOneToOne() {
        return this.size(ONE_TO_ONE);
    }

    public void setOneToOne(OneToOne[] value) {
        this.setValue(ONE_TO_ONE, value);
    }

    public OneToOne[] getOneToOne() {
        return (OneToOne[]) this.getValues(ONE_TO_ONE);
    }

    public int addOneToOne(OneToOne value) {
        int positionOfNewItem = this.addValue(ONE_TO_ONE, value);
        return positionOfNewItem;
    }

    public int removeOneToOne(OneToOne value) {
        return this.removeValue(ONE_TO_ONE, value);
    }

    /**
     * These take this package's Component class, which the constructor registered for COMPONENT.
     */
    public void setComponent(int index, Component value) {
        this.setValue(COMPONENT, index, value);
    }

    public Component getComponent(int index) {
        return (Component) this.getValue(COMPONENT, index);
    }

    // Return the number of properties
    public int sizeComponent() {
        return this.size(COMPONENT);
    }

    public void setComponent(Component[] value) {
        this.setValue(COMPONENT, value);
    }

    public Component[] getComponent() {
        return (Component[]) this.getValues(COMPONENT);
    }

    public int addComponent(Component value) {
        int positionOfNewItem = this.addValue(COMPONENT, value);
        return positionOfNewItem;
    }

    public int removeComponent(Component value) {
        return this.removeValue(COMPONENT, value);
    }

    /**
     * The nested accessors take and return this same class, so a tree of any depth is walked by
     * calling them again on each child.
     */
    public void setDynamicComponent(int index, DynamicComponent value) {
        this.setValue(DYNAMIC_COMPONENT, index, value);
    }

    public DynamicComponent getDynamicComponent(int index) {
        return (DynamicComponent) this.getValue(DYNAMIC_COMPONENT, index);
    }

    // Return the number of properties
    public int sizeDynamicComponent() {
        return this.size(DYNAMIC_COMPONENT);
    }

    public void setDynamicComponent(DynamicComponent[] value) {
        this.setValue(DYNAMIC_COMPONENT, value);
    }

    public DynamicComponent[] getDynamicComponent() {
        return (DynamicComponent[]) this.getValues(DYNAMIC_COMPONENT);
    }

    public int addDynamicComponent(DynamicComponent value) {
        int positionOfNewItem = this.addValue(DYNAMIC_COMPONENT, value);
        return positionOfNewItem;
    }

    public int removeDynamicComponent(DynamicComponent value) {
        return this.removeValue(DYNAMIC_COMPONENT, value);
    }

    /**
     * The Any accessors follow the same index, array, size, add and remove pattern under the ANY
     * key.
     */
    public void setAny(int index, Any value) {
        this.setValue(ANY, index, value);
    }

    public Any getAny(int index) {
        return (Any) this.getValue(ANY, index);
    }

    // Return the number of properties
    public int sizeAny() {
        return this.size(ANY);
    }

    public void setAny(Any[] value) {
        this.setValue(ANY, value);
    }

    public Any[] getAny() {
        return (Any[]) this.getValues(ANY);
    }

    public int addAny(Any value) {
        int positionOfNewItem = this.addValue(ANY, value);
        return positionOfNewItem;
    }

    public int removeAny(Any value) {
        return this.removeValue(ANY, value);
    }

    /**
     * The Map accessors store this package's Map beans under the MAP key.
     */
    public void setMap(int index, Map value) {
        this.setValue(MAP, index, value);
    }

    public Map getMap(int index) {
        return (Map) this.getValue(MAP, index);
    }

    // Return the number of properties
    public int sizeMap() {
        return this.size(MAP);
    }

    public void setMap(Map[] value) {
        this.setValue(MAP, value);
    }

    public Map[] getMap() {
        return (Map[]) this.getValues(MAP);
    }

    public int addMap(Map value) {
        int positionOfNewItem = this.addValue(MAP, value);
        return positionOfNewItem;
    }

    public int removeMap(Map value) {
        return this.removeValue(MAP, value);
    }

    /**
     * The Set accessors work on the SET list, whose entries are this package's Set beans.
     */
    public void setSet(int index, Set value) {
        this.setValue(SET, index, value);
    }

    public Set getSet(int index) {
        return (Set) this.getValue(SET, index);
    }

    // Return the number of properties
    public int sizeSet() {
        return this.size(SET);
    }

    public void setSet(Set[] value) {
        this.setValue(SET, value);
    }

    public Set[] getSet() {
        return (Set[]) this.getValues(SET);
    }

    public int addSet(Set value) {
        int positionOfNewItem = this.addValue(SET, value);
        return positionOfNewItem;
    }

    public int removeSet(Set value) {
        return this.removeValue(SET, value);
    }

    /**
     * The List accessors read and write the LIST entries as this package's List beans.
     */
    public void setList(int index, List value) {
        this.setValue(LIST, index, value);
    }

    public List getList(int index) {
        return (List) this.getValue(LIST, index);
    }

    // Return the number of properties
    public int sizeList() {
        return this.size(LIST);
    }

    public void setList(List[] value) {
        this.setValue(LIST, value);
    }

    public List[] getList() {
        return (List[]) this.getValues(LIST);
    }

    public int addList(List value) {
        int positionOfNewItem = this.addValue(LIST, value);
        return positionOfNewItem;
    }

    public int removeList(List value) {
        return this.removeValue(LIST, value);
    }

    /**
     * The Bag accessors follow the same pattern under the BAG key.
     */
    public void setBag(int index, Bag value) {
        this.setValue(BAG, index, value);
    }

    public Bag getBag(int index) {
        return (Bag) this.getValue(BAG, index);
    }

    // Return the number of properties
    public int sizeBag() {
        return this.size(BAG);
    }

    public void setBag(Bag[] value) {
        this.setValue(BAG, value);
    }

    public Bag[] getBag() {
        return (Bag[]) this.getValues(BAG);
    }

    public int addBag(Bag value) {
        int positionOfNewItem = this.addValue(BAG, value);
        return positionOfNewItem;
    }

    public int removeBag(Bag value) {
        return this.removeValue(BAG, value);
    }

    /**
     * The Array accessors cast to this package's Array class, not to a Java array type.
     */
    public void setArray(int index, Array value) {
        this.setValue(ARRAY, index, value);
    }

    public Array getArray(int index) {
        return (Array) this.getValue(ARRAY, index);
    }

    // Return the number of properties
    public int sizeArray() {
        return this.size(ARRAY);
    }

    public void setArray(Array[] value) {
        this.setValue(ARRAY, value);
    }

    public Array[] getArray() {
        return (Array[]) this.getValues(ARRAY);
    }

    public int addArray(Array value) {
        int positionOfNewItem = this.addValue(ARRAY, value);
        return positionOfNewItem;
    }

    public int removeArray(Array value) {
        return this.removeValue(ARRAY, value);
    }

    /**
     * The PrimitiveArray accessors cover the last of the twelve registered child properties.
     */
    public void setPrimitiveArray(int index, PrimitiveArray value) {
        this.setValue(PRIMITIVE_ARRAY, index, value);
    }

    public PrimitiveArray getPrimitiveArray(int index) {
        return (PrimitiveArray) this.getValue(PRIMITIVE_ARRAY, index);
    }

    // Return the number of properties
    public int sizePrimitiveArray() {
        return this.size(PRIMITIVE_ARRAY);
    }

    public void setPrimitiveArray(PrimitiveArray[] value) {
        this.setValue(PRIMITIVE_ARRAY, value);
    }

    public PrimitiveArray[] getPrimitiveArray() {
        return (PrimitiveArray[]) this.getValues(PRIMITIVE_ARRAY);
    }

    public int addPrimitiveArray(PrimitiveArray value) {
        int positionOfNewItem = this.addValue(PRIMITIVE_ARRAY, value);
        return positionOfNewItem;
    }

    public int removePrimitiveArray(PrimitiveArray value) {
        return this.removeValue(PRIMITIVE_ARRAY, value);
    }

    /**
     * The factory methods only construct an empty child bean through its own default constructor.
     * The result is not stored here until it is passed to an add or set method.
     */
    public Property newProperty() {
        return new Property();
    }

    public ManyToOne newManyToOne() {
        return new ManyToOne();
    }

    public OneToOne newOneToOne() {
        return new OneToOne();
    }

    public Component newComponent() {
        return new Component();
    }

    /**
     * Builds a full new instance, which reruns all twelve property registrations of the
     * constructor.
     */
    public DynamicComponent newDynamicComponent() {
        return new DynamicComponent();
    }

    public Any newAny() {
        return new Any();
    }

    public Map newMap() {
        return new Map();
    }

    public Set newSet() {
        return new Set();
    }

    public List newList() {
        return new List();
    }

    public Bag newBag() {
        return new Bag();
    }

    public Array newArray() {
        return new Array();
    }

    public PrimitiveArray newPrimitiveArray() {
        return new PrimitiveArray();
    }

    /**
     * The comparator list is static and shared, so this changes the list passed to BaseBean for
     * every DynamicComponent.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Removing a comparator likewise changes the list shared by all instances.
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    /**
     * Writes one section for each of the twelve child lists, in the order they were registered.
     * Each section has a label and count, then every entry numbered from zero, with the child's
     * own dump and then that entry's attributes.
     */
    @Override
    public void dump(StringBuffer str, String indent) {
        // When called from dumpBeanNode, indent begins with a newline, so every append of indent
        // starts a new line.
        String TAB = "\t";
        str.append(indent);
        // The header shows label and count, for example Property2[2] for two property children.
        str.append("Property2" + "[" + this.sizeProperty2() + "]");
        // The loop re-reads the size on each pass rather than caching it.
        for (int i = 0; i < this.sizeProperty2(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            // Each child is dumped with one more tab of indent. An empty slot prints null on its
            // own line instead.
            BaseBean n = (BaseBean) this.getProperty2(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            // The entry's attributes are dumped with the outer indent, after the child's own
            // content.
            this.dumpAttributes(PROPERTY2, i, str, indent);
        }
        str.append(indent);
        str.append("ManyToOne" + "[" + this.sizeManyToOne() + "]");
        for (int i = 0; i < this.sizeManyToOne(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            BaseBean n = (BaseBean) this.getManyToOne(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            this.dumpAttributes(MANY_TO_ONE, i, str, indent);
        }
        str.append(indent);
        str.append("OneToOne" + "[" + this.sizeOneToOne() + "]");
        for (int i = 0; i < this.sizeOneToOne(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            BaseBean n = (BaseBean) this.getOneToOne(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            this.dumpAttributes(ONE_TO_ONE, i, str, indent);
        }
        str.append(indent);
        str.append("Component" + "[" + this.sizeComponent() + "]");
        for (int i = 0; i < this.sizeComponent(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            BaseBean n = (BaseBean) this.getComponent(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            this.dumpAttributes(COMPONENT, i, str, indent);
        }
        str.append(indent);
        str.append("DynamicComponent" + "[" + this.sizeDynamicComponent() + "]");
        for (int i = 0; i < this.sizeDynamicComponent(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            // A nested dynamic component dumps through this same method, so its twelve sections
            // appear one tab deeper.
            BaseBean n = (BaseBean) this.getDynamicComponent(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            this.dumpAttributes(DYNAMIC_COMPONENT, i, str, indent);
        }
        str.append(indent);
        str.append("Any" + "[" + this.sizeAny() + "]");
        for (int i = 0; i < this.sizeAny(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            BaseBean n = (BaseBean) this.getAny(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            this.dumpAttributes(ANY, i, str, indent);
        }
        str.append(indent);
        str.append("Map" + "[" + this.sizeMap() + "]");
        for (int i = 0; i < this.sizeMap(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            BaseBean n = (BaseBean) this.getMap(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            this.dumpAttributes(MAP, i, str, indent);
        }
        str.append(indent);
        str.append("Set" + "[" + this.sizeSet() + "]");
        for (int i = 0; i < this.sizeSet(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            BaseBean n = (BaseBean) this.getSet(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            this.dumpAttributes(SET, i, str, indent);
        }
        str.append(indent);
        str.append("List" + "[" + this.sizeList() + "]");
        for (int i = 0; i < this.sizeList(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            BaseBean n = (BaseBean) this.getList(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            this.dumpAttributes(LIST, i, str, indent);
        }
        str.append(indent);
        str.append("Bag" + "[" + this.sizeBag() + "]");
        for (int i = 0; i < this.sizeBag(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            BaseBean n = (BaseBean) this.getBag(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            this.dumpAttributes(BAG, i, str, indent);
        }
        str.append(indent);
        str.append("Array" + "[" + this.sizeArray() + "]");
        for (int i = 0; i < this.sizeArray(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            BaseBean n = (BaseBean) this.getArray(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            this.dumpAttributes(ARRAY, i, str, indent);
        }
        str.append(indent);
        str.append("PrimitiveArray" + "[" + this.sizePrimitiveArray() + "]");
        for (int i = 0; i < this.sizePrimitiveArray(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            // primitive-array is the last section, matching its last place among the
            // registrations.
            BaseBean n = (BaseBean) this.getPrimitiveArray(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + TAB + "null");
            }
            this.dumpAttributes(PRIMITIVE_ARRAY, i, str, indent);
        }
    }

    /**
     * Renders the whole bean as text, starting with the line DynamicComponent.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("DynamicComponent\n");
        // The starting indent of a newline and two spaces begins each line. With one property
        // child, the output reads DynamicComponent, then Property2[1] on a new line indented two
        // spaces, then #0: on the next line indented two spaces and a tab.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
