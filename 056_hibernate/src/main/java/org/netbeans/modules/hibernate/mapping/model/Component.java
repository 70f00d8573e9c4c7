/*
 * Models a mapping element as a schema2beans bean with fifteen child properties: repeated meta
 * strings, repeated tuplizer booleans, a single parent boolean, and repeated nested beans such as
 * properties, associations, nested components and collections. The constructor registers each
 * child and each of its XML attributes with the BaseBean runtime under the string constants, and
 * only then calls initialize. Every typed accessor forwards one of those keys to BaseBean's
 * generic setValue, getValue, getValues, size, addValue or removeValue, so keys must match the
 * registration exactly. A static comparator list is shared by all instances, and dump turns the
 * children into an indented text tree, recursing into nested beans.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Extends BaseBean, which holds all child values; this class declares no instance fields of its
 * own, so all per-instance state lives in the base class.
 */
public class Component extends BaseBean {

    /**
     * Static and so shared by every Component: each constructor passes this same Vector to
     * BaseBean, and addComparator and removeComparator change it for the whole class. Vector's own
     * methods are synchronized, so single add or remove calls from different threads do not
     * corrupt it.
     */
    static Vector comparators = new Vector();
    /**
     * Version handed to the BaseBean constructor together with the comparators; one instance
     * serves every Component.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * Each constant is the key under which a child is registered in the constructor and later read
     * by its accessors and by dump. Renaming one means changing its createProperty,
     * createAttribute and accessor uses together, since every call passes this string to the
     * runtime.
     */
    public static final String META = "Meta";
    public static final String TUPLIZER = "Tuplizer";
    public static final String PARENT = "Parent";
    /**
     * The key is Property2 while the element name given to createProperty is property, so
     * accessors and dump output say Property2 for what the XML calls property.
     */
    public static final String PROPERTY2 = "Property2";
    public static final String MANY_TO_ONE = "ManyToOne";
    public static final String ONE_TO_ONE = "OneToOne";
    /**
     * A Component child may hold further Component children, since the registration below uses
     * Component.class, so the model can nest to any depth.
     */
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
     * Default construction uses the library's USE_DEFAULT_VALUES option; newComponent relies on
     * this form.
     */
    public Component() {
        this(Common.USE_DEFAULT_VALUES);
    }

    /**
     * Every instance repeats the full registration below. The options argument is not used by
     * BaseBean's constructor or by the registration; it reaches only the initialize call at the
     * end.
     */
    public Component(int options) {
        super(comparators, runtimeVersion);
        // Register the child elements and their XML attributes with the bean runtime
        initPropertyTables(15);
        // createProperty takes the element name as it appears in XML, the key constant, an option
        // word passed straight to the runtime, and the Java class of the stored values; meta
        // values are plain Strings.
        this.createProperty("meta", META,
                65840,
                String.class);
        // createAttribute takes the owning property key, the XML attribute name, its bean-side
        // name, an option word, an optional list of permitted values and a default. Attributes are
        // attached per child, so each meta entry carries its own attribute values, which dump
        // prints through dumpAttributes with that entry's index.
        this.createAttribute(META, "attribute", "Attribute",
                257, null, (String) null);
        // inherit is limited to true or false and defaults to true, unlike attribute, which has no
        // value list and a null default.
        this.createAttribute(META, "inherit", "Inherit",
                2, new String[]{"true", "false"}, "true");
        // Tuplizer entries are stored as Boolean objects, which is why the accessors below box and
        // unbox; the element's details are carried in its entity-mode and class attributes.
        this.createProperty("tuplizer", TUPLIZER,
                66352,
                Boolean.class);
        // entity-mode accepts only pojo, dom4j or dynamic-map and is given a null default.
        this.createAttribute(TUPLIZER, "entity-mode", "EntityMode",
                514, new String[]{"pojo", "dom4j", "dynamic-map"},
                (String) null);
        this.createAttribute(TUPLIZER, "class", "Class",
                257, null, (String) null);
        // parent is registered like tuplizer with Boolean values, but setParent and isParent use
        // it without an index and there is no size or add method for it, so it behaves as a single
        // value.
        this.createProperty("parent", PARENT,
                66320,
                Boolean.class);
        this.createAttribute(PARENT, "name", "Name",
                257, null, (String) null);
        // First of the nested-bean children: each entry is a Property bean, while the attributes
        // below are registered on this Component under the PROPERTY2 key and dumped per index.
        this.createProperty("property", PROPERTY2,
                66098,
                Property.class);
        this.createAttribute(PROPERTY2, "name", "Name",
                257, null, (String) null);
        this.createAttribute(PROPERTY2, "node", "Node",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "access", "Access",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "type", "Type",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "column", "Column",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "length", "Length",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "precision", "Precision",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "scale", "Scale",
                513, null, (String) null);
        // not-null, update and insert list true and false but carry a null default, while unique,
        // optimistic-lock and lazy have fixed defaults, so only the first group has no default to
        // fall back on.
        this.createAttribute(PROPERTY2, "not-null", "NotNull",
                514, new String[]{"true", "false"}, null);
        this.createAttribute(PROPERTY2, "unique", "Unique",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(PROPERTY2, "unique-key", "UniqueKey",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "index", "Index",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "update", "Update",
                514, new String[]{"true", "false"}, null);
        this.createAttribute(PROPERTY2, "insert", "Insert",
                514, new String[]{"true", "false"}, null);
        this.createAttribute(PROPERTY2, "optimistic-lock", "OptimisticLock",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(PROPERTY2, "formula", "Formula",
                513, null, (String) null);
        this.createAttribute(PROPERTY2, "lazy", "Lazy",
                2, new String[]{"true", "false"}, "false");
        // generated is a three-way choice of never, insert or always, defaulting to never.
        this.createAttribute(PROPERTY2, "generated", "Generated",
                2, new String[]{"never", "insert", "always"}, "never");
        // many-to-one repeats most property attributes and adds association settings such as
        // cascade, fetch, property-ref and not-found; its update and insert default to true,
        // unlike the null defaults of the same attributes on property.
        this.createProperty("many-to-one", MANY_TO_ONE,
                66098,
                ManyToOne.class);
        this.createAttribute(MANY_TO_ONE, "name", "Name",
                257, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "access", "Access",
                513, null, (String) null);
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
        this.createAttribute(MANY_TO_ONE, "foreign-key", "ForeignKey",
                513, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "property-ref", "PropertyRef",
                513, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "formula", "Formula",
                513, null, (String) null);
        // lazy here is false, proxy or no-proxy, a different value set from the true, false and
        // extra used by the collection children further down.
        this.createAttribute(MANY_TO_ONE, "lazy", "Lazy",
                514, new String[]{"false", "proxy", "no-proxy"}, null);
        // not-found chooses exception or ignore and defaults to exception.
        this.createAttribute(MANY_TO_ONE, "not-found", "NotFound",
                2, new String[]{"exception", "ignore"}, "exception");
        this.createAttribute(MANY_TO_ONE, "node", "Node",
                513, null, (String) null);
        this.createAttribute(MANY_TO_ONE, "embed-xml", "EmbedXml",
                2, new String[]{"true", "false"}, "true");
        // one-to-one lacks many-to-one's column, not-null, unique, unique-key, index, update,
        // insert, optimistic-lock and not-found attributes, and adds constrained.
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
        // constrained is true or false and defaults to false.
        this.createAttribute(ONE_TO_ONE, "constrained", "Constrained",
                2, new String[]{"true", "false"}, "false");
        this.createAttribute(ONE_TO_ONE, "foreign-key", "ForeignKey",
                513, null, (String) null);
        this.createAttribute(ONE_TO_ONE, "property-ref", "PropertyRef",
                513, null, (String) null);
        this.createAttribute(ONE_TO_ONE, "lazy", "Lazy",
                514, new String[]{"false", "proxy", "no-proxy"}, null);
        this.createAttribute(ONE_TO_ONE, "node", "Node",
                513, null, (String) null);
        this.createAttribute(ONE_TO_ONE, "embed-xml", "EmbedXml",
                2, new String[]{"true", "false"}, "true");
        // Registers this same class as a child type. The nested Component gets its own fifteen
        // children from its own constructor, while class, name, access and the flags below
        // describe the nested entry as seen from this parent.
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
        // dynamic-component takes the component attributes except class and lazy.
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
        // any registers id-type with the same option word as name, 257, while meta-type uses 513
        // like most free-text attributes here.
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
        // Map, Set, List, Bag and Array here resolve to classes of this package, not to java.util
        // or java.lang.reflect types, because the only java.util import is Vector; a single-type
        // import of one of those names would shadow the package class.
        this.createProperty("map", MAP,
                66098,
                Map.class);
        this.createAttribute(MAP, "name", "Name",
                257, null, (String) null);
        this.createAttribute(MAP, "access", "Access",
                513, null, (String) null);
        this.createAttribute(MAP, "table", "Table",
                513, null, (String) null);
        this.createAttribute(MAP, "schema", "Schema",
                513, null, (String) null);
        this.createAttribute(MAP, "subselect", "Subselect",
                513, null, (String) null);
        this.createAttribute(MAP, "catalog", "Catalog",
                513, null, (String) null);
        this.createAttribute(MAP, "lazy", "Lazy",
                514, new String[]{"true", "false", "extra"}, null);
        this.createAttribute(MAP, "mutable", "Mutable",
                2, new String[]{"true", "false"}, "true");
        this.createAttribute(MAP, "inverse", "Inverse",
                2, new String[]{"true", "false"}, "false");
        // sort gets no list of permitted values but a default of unsorted; map and set are the
        // only children given sort.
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
        // Collection fetch adds subselect to the join and select choices offered by many-to-one
        // and one-to-one.
        this.createAttribute(MAP, "fetch", "Fetch",
                514, new String[]{"join", "select", "subselect"}, null);
        this.createAttribute(MAP, "check", "Check",
                513, null, (String) null);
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
        // set takes the same twenty-two attributes as map, listed in a different order.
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
        // list has neither sort nor order-by; otherwise its attributes match set.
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
        // bag keeps order-by but, like list, has no sort.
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
        // array replaces list's lazy attribute with element-class and keeps the rest.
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
        // primitive-array has the array attributes without inverse, element-class and cascade.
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
        // Runs only after every child and attribute is registered, so an initialize override sees
        // the complete property tables.
        this.initialize(options);
    }

    /**
     * Empty package-private hook that receives the constructor's options. A subclass in this
     * package can override it; since the constructor calls it, an override runs before that
     * subclass's own field initializers.
     */
    void initialize(int options) {
    }

    /**
     * Stores value at position index of the meta list; the index is passed to BaseBean's indexed
     * setValue without any check here.
     */
    public void setMeta(int index, String value) {
        this.setValue(META, index, value);
    }

    /**
     * Casts whatever BaseBean holds at index to String; the registration with String.class is what
     * makes the cast hold.
     */
    public String getMeta(int index) {
        return (String) this.getValue(META, index);
    }

    // Return the number of properties
    public int sizeMeta() {
        return this.size(META);
    }

    /**
     * Array form: hands the whole array to the array setValue rather than setting elements one by
     * one.
     */
    public void setMeta(String[] value) {
        this.setValue(META, value);
    }

    /**
     * The cast to String[] relies on getValues producing an array typed after the registered
     * String class.
     */
    public String[] getMeta() {
        return (String[]) this.getValues(META);
    }

    /**
     * Returns addValue's result unchanged; the local variable only names it.
     */
    public int addMeta(String value) {
        int positionOfNewItem = this.addValue(META, value);
        return positionOfNewItem;
    }

    /**
     * Removes by value, so the caller passes the String to match rather than an index; the
     * returned int is removeValue's result.
     */
    public int removeMeta(String value) {
        return this.removeValue(META, value);
    }

    /**
     * Converts explicitly to Boolean.TRUE or Boolean.FALSE, the same objects autoboxing would
     * give, before storing at index.
     */
    public void setTuplizer(int index, boolean value) {
        this.setValue(TUPLIZER, index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isTuplizer(int index) {
        Boolean ret = (Boolean) this.getValue(TUPLIZER, index);
        // A missing entry is replaced by the library's default scalar for TYPE_BOOLEAN before
        // unboxing. Without this, booleanValue on null would throw NullPointerException.
        if (ret == null) ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    // Return the number of properties
    public int sizeTuplizer() {
        return this.size(TUPLIZER);
    }

    /**
     * Boxes the primitive array element by element, e.g. {true, false} becomes {Boolean.TRUE,
     * Boolean.FALSE}; a null argument skips the loop and passes null through to setValue.
     */
    public void setTuplizer(boolean[] value) {
        Boolean[] values = null;
        if (value != null) {
            values = new Boolean[value.length];
            for (int i = 0; i < value.length; i++) {
                values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
            }
        }
        this.setValue(TUPLIZER, values);
    }

    /**
     * Reverse of the array setter: a null from getValues gives null, otherwise each Boolean is
     * unboxed into a new primitive array of equal length, so writes to the returned array do not
     * reach the bean.
     */
    public boolean[] getTuplizer() {
        boolean[] ret = null;
        Boolean[] values = (Boolean[]) this.getValues(TUPLIZER);
        if (values != null) {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; i++) {
                ret[i] = values[i].booleanValue();
            }
        }
        return ret;
    }

    /**
     * Appends one boxed value and returns addValue's result, as addMeta does.
     */
    public int addTuplizer(boolean value) {
        int positionOfNewItem = this.addValue(TUPLIZER, value ? Boolean.TRUE : Boolean.FALSE);
        return positionOfNewItem;
    }

    /**
     * Passing a Boolean object selects BaseBean's value-matching removeValue, while
     * removeTuplizer(int) below passes an int and selects the index form; the boxing here is what
     * keeps the two overloads apart.
     */
    public int removeTuplizer(boolean value) {
        return this.removeValue(TUPLIZER, value ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * The only remove-by-index method in this class; the other children are removed by value
     * alone. The result of removeValue is discarded.
     */
    public void removeTuplizer(int index) {
        this.removeValue(TUPLIZER, index);
    }

    /**
     * Writes the single parent value through the unindexed setValue, matching the unindexed
     * getValue in isParent.
     */
    public void setParent(boolean value) {
        this.setValue(PARENT, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isParent() {
        Boolean ret = (Boolean) this.getValue(PARENT);
        // Uses the same fallback as isTuplizer, so an unset parent reads as the default scalar for
        // TYPE_BOOLEAN and does not unbox null.
        if (ret == null) ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }

    /**
     * Every nested-bean child below follows this pattern: indexed set and get, size, whole-array
     * set and get, add, and remove by value, each forwarding its own key to BaseBean.
     */
    public void setProperty2(int index, Property value) {
        this.setValue(PROPERTY2, index, value);
    }

    /**
     * The cast holds because Property.class was registered for this key.
     */
    public Property getProperty2(int index) {
        return (Property) this.getValue(PROPERTY2, index);
    }

    // Return the number of properties
    public int sizeProperty2() {
        return this.size(PROPERTY2);
    }

    public void setProperty2(Property[] value) {
        this.setValue(PROPERTY2, value);
    }

    /**
     * Returns the array BaseBean builds for PROPERTY2; dump reads entries one at a time through
     * getProperty2(int) instead.
     */
    public Property[] getProperty2() {
        return (Property[]) this.getValues(PROPERTY2);
    }

    public int addProperty2(Property value) {
        int positionOfNewItem = this.addValue(PROPERTY2, value);
        return positionOfNewItem;
    }

    public int removeProperty2(Property value) {
        return this.removeValue(PROPERTY2, value);
    }

    /**
     * ManyToOne accessors follow the Property2 pattern with the MANY_TO_ONE key.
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
     * Stores a nested Component at index; the nested bean keeps its own children, and dump
     * descends into it.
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
     * Map is this package's model class, so the accessor takes and returns that type, not
     * java.util.Map.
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
     * List, like Map and Set, is the package's class; a caller that also uses java.util.List must
     * qualify one of the two.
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
     * Array is the package's class; it shares its simple name with java.lang.reflect.Array, which
     * this file does not import.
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
     * Factory for a detached Property; the object is not added to this bean until passed to
     * addProperty2 or setProperty2.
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

    /**
     * Builds a Component through the no-argument constructor, so it gets the full registration and
     * default options; it is not attached until passed to addComponent or setComponent.
     */
    public Component newComponent() {
        return new Component();
    }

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
     * Adds to the class-wide comparator Vector, so the change applies to every Component, not one
     * instance.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Vector.remove matches with equals and removes only the first match; a comparator that was
     * never added leaves the Vector unchanged.
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no checks, so it returns normally for any content, including attributes registered
     * with a null default and never set.
     */
    public void validate() throws ValidateException {
    }

    /**
     * Appends a text rendering of every child in registration order. For each repeated child it
     * writes indent, the key and a count, then for each index a #i: label, the value, and that
     * entry's attributes through dumpAttributes. Nested beans dump themselves with one more tab of
     * indent, so depth in the output follows nesting depth.
     */
    @Override
    public void dump(StringBuffer str, String indent) {
        // Child labels use indent plus this tab, and nested beans get the same tab appended to
        // form their own indent.
        String TAB = "\t";
        str.append(indent);
        str.append("Meta" + "[" + this.sizeMeta() + "]");
        for (int i = 0; i < this.sizeMeta(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            str.append(indent + TAB);
            str.append("<");
            Object o = this.getMeta(i);
            // Meta text is trimmed and wrapped in angle brackets, e.g. with indent of a newline
            // and two spaces and one entry " x ", the block reads Meta[1], then #0: and <x> each
            // on a new line after two spaces and a tab, followed by a newline.
            str.append((o == null ? "null" : o.toString().trim()));
            str.append(">\n");
            this.dumpAttributes(META, i, str, indent);
        }
        str.append(indent);
        str.append("Tuplizer" + "[" + this.sizeTuplizer() + "]");
        for (int i = 0; i < this.sizeTuplizer(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            str.append(indent + TAB);
            // Tuplizer entries print true or false through isTuplizer, so a missing entry shows
            // the library's default boolean rather than null.
            str.append((this.isTuplizer(i) ? "true" : "false"));
            this.dumpAttributes(TUPLIZER, i, str, indent);
        }
        // parent is printed once with no count or index label, matching its single-value
        // accessors.
        str.append(indent);
        str.append("Parent");
        str.append(indent + TAB);
        str.append((this.isParent() ? "true" : "false"));
        // Attributes of parent are read at index 0, since a single-valued child has no other
        // position.
        this.dumpAttributes(PARENT, 0, str, indent);
        str.append(indent);
        str.append("Property2" + "[" + this.sizeProperty2() + "]");
        for (int i = 0; i < this.sizeProperty2(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
            // The entry is cast to BaseBean so that its own dump can be called, whichever nested
            // type it is.
            BaseBean n = (BaseBean) this.getProperty2(i);
            if (n != null) {
                // Nested output gets one extra tab, e.g. an indent of a newline and two spaces
                // becomes a newline, two spaces and a tab for a Property inside the root
                // Component.
                n.dump(str, indent + "\t");
            } else {
                // A null entry prints the word null instead of being dumped, and the entry's
                // attributes are still dumped after it.
                str.append(indent + TAB + "null");
            }
            // Attributes for this entry are printed by the parent bean, keyed by PROPERTY2 and the
            // index, after the nested bean's own dump.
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
        // Nested Components are dumped by this same method, so every nesting level adds one more
        // tab.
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
        // Children appear in the order the constructor registered them, ending with
        // primitive-array.
        str.append("PrimitiveArray" + "[" + this.sizePrimitiveArray() + "]");
        for (int i = 0; i < this.sizePrimitiveArray(); i++) {
            str.append(indent + TAB);
            str.append("#" + i + ":");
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
     * Returns a standalone text tree headed by the class name. Because the indent passed to dump
     * begins with a newline, each line dump starts with indent lands on its own line two spaces
     * in; for an empty bean the text begins Component, an empty line, then Meta[0] and Tuplizer[0]
     * on their own lines.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Component\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
