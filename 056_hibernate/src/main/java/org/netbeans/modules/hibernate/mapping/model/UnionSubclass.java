/*
 * Holds one union-subclass element of a Hibernate mapping as a schema2beans bean. The constructor
 * registers 27 child properties with BaseBean, each under a bean-name constant with its element
 * class and XML attributes. Every accessor then reads or writes those properties through inherited
 * calls keyed by the same constants. Repeated children get indexed and whole-array get and set,
 * size, add and remove, while Subselect, Comment, Loader and the three SQL statements are
 * single-valued. Boolean children are stored as Boolean objects and read back as primitives, and
 * dump walks the properties in constructor order, recursing into child beans.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Each instance keeps its property values inside BaseBean. The methods below only cast, box and
 * unbox around the inherited setValue, getValue, getValues, size, addValue and removeValue calls,
 * always passing one of the bean-name constants as the key.
 */
public class UnionSubclass extends BaseBean {

	/**
	 * One Vector for the whole class. The same object is handed to the BaseBean constructor of
	 * every instance, and addComparator and removeComparator change that object in place rather
	 * than replacing it.
	 */
	static Vector comparators = new Vector();
	/**
	 * Created once and passed with the comparators to the BaseBean constructor of every instance;
	 * nothing else in this class reads it.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * Bean-name constants: each is the second argument to one createProperty call in the
	 * constructor and the key every accessor and dump uses for that property. The XML element
	 * names differ, for example META is registered for "meta" and MANY_TO_ONE for "many-to-one",
	 * so keep the two spellings apart when adding a property.
	 */
	static public final String META = "Meta";	// NOI18N
	static public final String SUBSELECT = "Subselect";	// NOI18N
	static public final String SYNCHRONIZE = "Synchronize";	// NOI18N
	static public final String COMMENT = "Comment";	// NOI18N
	static public final String TUPLIZER = "Tuplizer";	// NOI18N
	/**
	 * Bean name for the "property" element, registered with Property.class. Its accessors are
	 * named after this constant, such as addProperty2 and sizeProperty2, and it is a different key
	 * from PROPERTIES.
	 */
	static public final String PROPERTY2 = "Property2";	// NOI18N
	static public final String MANY_TO_ONE = "ManyToOne";	// NOI18N
	static public final String ONE_TO_ONE = "OneToOne";	// NOI18N
	static public final String COMPONENT = "Component";	// NOI18N
	static public final String DYNAMIC_COMPONENT = "DynamicComponent";	// NOI18N
	static public final String PROPERTIES = "Properties";	// NOI18N
	static public final String ANY = "Any";	// NOI18N
	static public final String MAP = "Map";	// NOI18N
	static public final String SET = "Set";	// NOI18N
	static public final String LIST = "List";	// NOI18N
	static public final String BAG = "Bag";	// NOI18N
	static public final String IDBAG = "Idbag";	// NOI18N
	static public final String ARRAY = "Array";	// NOI18N
	static public final String PRIMITIVE_ARRAY = "PrimitiveArray";	// NOI18N
	/**
	 * Bean name for nested "union-subclass" elements. The constructor registers it with
	 * UnionSubclass.class, so each child is another instance of this same class and dump recurses
	 * into it.
	 */
	static public final String UNION_SUBCLASS = "UnionSubclass";	// NOI18N
	static public final String LOADER = "Loader";	// NOI18N
	static public final String SQL_INSERT = "SqlInsert";	// NOI18N
	static public final String SQL_UPDATE = "SqlUpdate";	// NOI18N
	static public final String SQL_DELETE = "SqlDelete";	// NOI18N
	static public final String RESULTSET = "Resultset";	// NOI18N
	static public final String QUERY = "Query";	// NOI18N
	static public final String SQL_QUERY = "SqlQuery";	// NOI18N

	/** Constructor */
	public UnionSubclass() {
		// Delegates with Common.USE_DEFAULT_VALUES as the options, and newUnionSubclass builds
		// children through this constructor. The options value is only handed on to initialize
		// after every property and attribute below is registered.
		this(Common.USE_DEFAULT_VALUES);
	}

	/** Constructor */
	public UnionSubclass(int options)
	{
		// The super call must come first in a Java constructor. It passes the shared comparator
		// Vector and the runtime version before any property is registered.
		super(comparators, runtimeVersion);
		// Sizes the property tables for 27 entries, which equals both the number of createProperty
		// calls below and the number of bean-name constants above; keep the three in step when
		// adding or removing a property.
		initPropertyTables(27);
		// Each createProperty call links an XML element name to a bean-name constant, an options
		// value and an element class. META is registered with String.class, which is why getMeta
		// casts single values to String and whole arrays to String[].
		createProperty("meta", META, 
						65840,
						String.class);
		// Attributes are attached to the property named by the first argument, so each follows the
		// createProperty call for its property. This one has neither a choice list nor a default,
		// while "inherit" below is limited to "true" and "false" with "true" as its default.
		createAttribute(META, "attribute", "Attribute",
						257, null, null);
		createAttribute(META, "inherit", "Inherit",
						2,
						new String[] { "true", "false"}, "true");
		// Subselect is single-valued: only setSubselect and getSubselect exist for it, with no
		// index, size, add or remove methods.
		createProperty("subselect", SUBSELECT, 
						65808,
						String.class);
		// Registered with Boolean.class rather than String, so values are stored as Boolean
		// objects and setSynchronize and isSynchronize convert to and from primitive booleans. Its
		// "table" attribute has no choice list or default.
		createProperty("synchronize", SYNCHRONIZE, 
						66352,
						Boolean.class);
		createAttribute(SYNCHRONIZE, "table", "Table",
						257, null, null);
		createProperty("comment", COMMENT, 
						65808,
						String.class);
		// Tuplizer, like Synchronize, stores Boolean objects. Its "entity-mode" attribute allows
		// "pojo", "dom4j" and "dynamic-map" with no default, and its "class" attribute takes any
		// string.
		createProperty("tuplizer", TUPLIZER, 
						66352,
						Boolean.class);
		createAttribute(TUPLIZER, "entity-mode", "EntityMode",
						514,
						new String[] { "pojo", "dom4j",
						"dynamic-map"}, null);
		createAttribute(TUPLIZER, "class", "Class",
						257, null, null);
		// The "property" element is stored under PROPERTY2 with Property.class as its element
		// type, so getProperty2 and the matching dump loop cast entries to Property.
		createProperty("property", PROPERTY2, 
						66098,
						Property.class);
		createAttribute(PROPERTY2, "name", "Name",
						257, null, null);
		createAttribute(PROPERTY2, "node", "Node",
						513, null, null);
		createAttribute(PROPERTY2, "access", "Access",
						513, null, null);
		createAttribute(PROPERTY2, "type", "Type",
						513, null, null);
		createAttribute(PROPERTY2, "column", "Column",
						513, null, null);
		createAttribute(PROPERTY2, "length", "Length",
						513, null, null);
		createAttribute(PROPERTY2, "precision", "Precision",
						513, null, null);
		createAttribute(PROPERTY2, "scale", "Scale",
						513, null, null);
		// Attributes with a choice list come in two forms: some, like "not-null" here, pass null
		// as the default, while others, like "unique" just below, name one of the choices, here
		// "false", as the default.
		createAttribute(PROPERTY2, "not-null", "NotNull",
						514,
						new String[] { "true", "false"}, null);
		createAttribute(PROPERTY2, "unique", "Unique",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(PROPERTY2, "unique-key", "UniqueKey",
						513, null, null);
		createAttribute(PROPERTY2, "index", "Index",
						513, null, null);
		createAttribute(PROPERTY2, "update", "Update",
						514,
						new String[] { "true", "false"}, null);
		createAttribute(PROPERTY2, "insert", "Insert",
						514,
						new String[] { "true", "false"}, null);
		createAttribute(PROPERTY2, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(PROPERTY2, "formula", "Formula",
						513, null, null);
		createAttribute(PROPERTY2, "lazy", "Lazy",
						2,
						new String[] { "true", "false"}, "false");
		// "generated" accepts three choices, "never", "insert" and "always", and defaults to
		// "never".
		createAttribute(PROPERTY2, "generated", "Generated",
						2,
						new String[] { "never", "insert", "always"}, "never");
		// Many-to-one children are ManyToOne beans. Their "insert" and "update" attributes default
		// to "true", unlike those on "property", which carry the same true/false choice list but
		// no default.
		createProperty("many-to-one", MANY_TO_ONE, 
						66098,
						ManyToOne.class);
		createAttribute(MANY_TO_ONE, "name", "Name",
						257, null, null);
		createAttribute(MANY_TO_ONE, "access", "Access",
						513, null, null);
		createAttribute(MANY_TO_ONE, "class", "Class",
						513, null, null);
		createAttribute(MANY_TO_ONE, "entity-name", "EntityName",
						513, null, null);
		createAttribute(MANY_TO_ONE, "column", "Column",
						513, null, null);
		createAttribute(MANY_TO_ONE, "not-null", "NotNull",
						514,
						new String[] { "true", "false"}, null);
		createAttribute(MANY_TO_ONE, "unique", "Unique",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(MANY_TO_ONE, "unique-key", "UniqueKey",
						513, null, null);
		createAttribute(MANY_TO_ONE, "index", "Index",
						513, null, null);
		createAttribute(MANY_TO_ONE, "cascade", "Cascade",
						513, null, null);
		// "outer-join" allows "true", "false" and "auto" with no default; the same three-choice
		// list is repeated for one-to-one and for each collection property further down.
		createAttribute(MANY_TO_ONE, "outer-join", "OuterJoin",
						514,
						new String[] { "true", "false", "auto"}, null);
		createAttribute(MANY_TO_ONE, "fetch", "Fetch",
						514,
						new String[] { "join", "select"}, null);
		createAttribute(MANY_TO_ONE, "update", "Update",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(MANY_TO_ONE, "insert", "Insert",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(MANY_TO_ONE, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(MANY_TO_ONE, "foreign-key", "ForeignKey",
						513, null, null);
		createAttribute(MANY_TO_ONE, "property-ref", "PropertyRef",
						513, null, null);
		createAttribute(MANY_TO_ONE, "formula", "Formula",
						513, null, null);
		// "lazy" on many-to-one takes "false", "proxy" or "no-proxy" with no default, whereas on
		// "property" it is true or false with default "false".
		createAttribute(MANY_TO_ONE, "lazy", "Lazy",
						514,
						new String[] { "false", "proxy", "no-proxy"}, null);
		// "not-found" is limited to "exception" and "ignore", defaulting to "exception".
		createAttribute(MANY_TO_ONE, "not-found", "NotFound",
						2,
						new String[] { "exception", "ignore"}, "exception");
		createAttribute(MANY_TO_ONE, "node", "Node",
						513, null, null);
		createAttribute(MANY_TO_ONE, "embed-xml", "EmbedXml",
						2,
						new String[] { "true", "false"}, "true");
		// One-to-one children are OneToOne beans; among their attributes, "constrained" defaults
		// to "false" and "fetch" allows only "join" and "select".
		createProperty("one-to-one", ONE_TO_ONE, 
						66098,
						OneToOne.class);
		createAttribute(ONE_TO_ONE, "name", "Name",
						257, null, null);
		createAttribute(ONE_TO_ONE, "formula", "Formula",
						513, null, null);
		createAttribute(ONE_TO_ONE, "access", "Access",
						513, null, null);
		createAttribute(ONE_TO_ONE, "class", "Class",
						513, null, null);
		createAttribute(ONE_TO_ONE, "entity-name", "EntityName",
						513, null, null);
		createAttribute(ONE_TO_ONE, "cascade", "Cascade",
						513, null, null);
		createAttribute(ONE_TO_ONE, "outer-join", "OuterJoin",
						514,
						new String[] { "true", "false", "auto"}, null);
		createAttribute(ONE_TO_ONE, "fetch", "Fetch",
						514,
						new String[] { "join", "select"}, null);
		createAttribute(ONE_TO_ONE, "constrained", "Constrained",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(ONE_TO_ONE, "foreign-key", "ForeignKey",
						513, null, null);
		createAttribute(ONE_TO_ONE, "property-ref", "PropertyRef",
						513, null, null);
		createAttribute(ONE_TO_ONE, "lazy", "Lazy",
						514,
						new String[] { "false", "proxy", "no-proxy"}, null);
		createAttribute(ONE_TO_ONE, "node", "Node",
						513, null, null);
		createAttribute(ONE_TO_ONE, "embed-xml", "EmbedXml",
						2,
						new String[] { "true", "false"}, "true");
		// Component children are Component beans. Unlike dynamic-component below, this property
		// also registers a "class" attribute and a "lazy" flag defaulting to "false".
		createProperty("component", COMPONENT, 
						66098,
						Component.class);
		createAttribute(COMPONENT, "class", "Class",
						513, null, null);
		createAttribute(COMPONENT, "name", "Name",
						257, null, null);
		createAttribute(COMPONENT, "access", "Access",
						513, null, null);
		createAttribute(COMPONENT, "unique", "Unique",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(COMPONENT, "update", "Update",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(COMPONENT, "insert", "Insert",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(COMPONENT, "lazy", "Lazy",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(COMPONENT, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(COMPONENT, "node", "Node",
						513, null, null);
		// Dynamic-component children are DynamicComponent beans; "unique" defaults to "false" and
		// "update", "insert" and "optimistic-lock" to "true", the same defaults component uses.
		createProperty("dynamic-component", DYNAMIC_COMPONENT, 
						66098,
						DynamicComponent.class);
		createAttribute(DYNAMIC_COMPONENT, "name", "Name",
						257, null, null);
		createAttribute(DYNAMIC_COMPONENT, "access", "Access",
						513, null, null);
		createAttribute(DYNAMIC_COMPONENT, "unique", "Unique",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(DYNAMIC_COMPONENT, "update", "Update",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(DYNAMIC_COMPONENT, "insert", "Insert",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(DYNAMIC_COMPONENT, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(DYNAMIC_COMPONENT, "node", "Node",
						513, null, null);
		// The "properties" element is stored as Properties beans under PROPERTIES, a key separate
		// from PROPERTY2, which holds the "property" element.
		createProperty("properties", PROPERTIES, 
						66098,
						Properties.class);
		createAttribute(PROPERTIES, "name", "Name",
						257, null, null);
		createAttribute(PROPERTIES, "unique", "Unique",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(PROPERTIES, "insert", "Insert",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(PROPERTIES, "update", "Update",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(PROPERTIES, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(PROPERTIES, "node", "Node",
						513, null, null);
		// Any children are Any beans; "id-type" and "name" are registered with the same options
		// value, 257, as the "name" attribute of most other properties here.
		createProperty("any", ANY, 
						66098,
						Any.class);
		createAttribute(ANY, "id-type", "IdType",
						257, null, null);
		createAttribute(ANY, "meta-type", "MetaType",
						513, null, null);
		createAttribute(ANY, "name", "Name",
						257, null, null);
		createAttribute(ANY, "access", "Access",
						513, null, null);
		createAttribute(ANY, "insert", "Insert",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(ANY, "update", "Update",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(ANY, "cascade", "Cascade",
						513, null, null);
		createAttribute(ANY, "index", "Index",
						513, null, null);
		createAttribute(ANY, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(ANY, "lazy", "Lazy",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(ANY, "node", "Node",
						513, null, null);
		// Map children are Map beans. Only java.util.Vector is imported, so Map, Set and List in
		// this class resolve to the bean classes of this package, not to the collection
		// interfaces.
		createProperty("map", MAP, 
						66098,
						Map.class);
		createAttribute(MAP, "name", "Name",
						257, null, null);
		createAttribute(MAP, "access", "Access",
						513, null, null);
		createAttribute(MAP, "table", "Table",
						513, null, null);
		createAttribute(MAP, "schema", "Schema",
						513, null, null);
		createAttribute(MAP, "subselect", "Subselect",
						513, null, null);
		createAttribute(MAP, "catalog", "Catalog",
						513, null, null);
		createAttribute(MAP, "lazy", "Lazy",
						514,
						new String[] { "true", "false", "extra"}, null);
		createAttribute(MAP, "mutable", "Mutable",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(MAP, "inverse", "Inverse",
						2,
						new String[] { "true", "false"}, "false");
		// "sort" on map, and on set below, are the only attributes registered with a default,
		// "unsorted", but no choice list.
		createAttribute(MAP, "sort", "Sort",
						1, null, "unsorted");
		createAttribute(MAP, "cascade", "Cascade",
						513, null, null);
		createAttribute(MAP, "order-by", "OrderBy",
						513, null, null);
		createAttribute(MAP, "where", "Where",
						513, null, null);
		createAttribute(MAP, "batch-size", "BatchSize",
						513, null, null);
		createAttribute(MAP, "outer-join", "OuterJoin",
						514,
						new String[] { "true", "false", "auto"}, null);
		// Collection "fetch" adds "subselect" to the "join" and "select" choices offered on
		// many-to-one and one-to-one.
		createAttribute(MAP, "fetch", "Fetch",
						514,
						new String[] { "join", "select", "subselect"}, null);
		createAttribute(MAP, "check", "Check",
						513, null, null);
		createAttribute(MAP, "persister", "Persister",
						513, null, null);
		createAttribute(MAP, "collection-type", "CollectionType",
						513, null, null);
		createAttribute(MAP, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(MAP, "node", "Node",
						513, null, null);
		createAttribute(MAP, "embed-xml", "EmbedXml",
						2,
						new String[] { "true", "false"}, "true");
		// Set children are Set beans; they register the same attributes as map, in a different
		// order, and "sort" again defaults to "unsorted".
		createProperty("set", SET, 
						66098,
						Set.class);
		createAttribute(SET, "name", "Name",
						257, null, null);
		createAttribute(SET, "access", "Access",
						513, null, null);
		createAttribute(SET, "table", "Table",
						513, null, null);
		createAttribute(SET, "schema", "Schema",
						513, null, null);
		createAttribute(SET, "catalog", "Catalog",
						513, null, null);
		createAttribute(SET, "subselect", "Subselect",
						513, null, null);
		createAttribute(SET, "lazy", "Lazy",
						514,
						new String[] { "true", "false", "extra"}, null);
		createAttribute(SET, "sort", "Sort",
						1, null, "unsorted");
		createAttribute(SET, "inverse", "Inverse",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(SET, "mutable", "Mutable",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(SET, "cascade", "Cascade",
						513, null, null);
		createAttribute(SET, "order-by", "OrderBy",
						513, null, null);
		createAttribute(SET, "where", "Where",
						513, null, null);
		createAttribute(SET, "batch-size", "BatchSize",
						513, null, null);
		createAttribute(SET, "outer-join", "OuterJoin",
						514,
						new String[] { "true", "false", "auto"}, null);
		createAttribute(SET, "fetch", "Fetch",
						514,
						new String[] { "join", "select", "subselect"}, null);
		createAttribute(SET, "persister", "Persister",
						513, null, null);
		createAttribute(SET, "collection-type", "CollectionType",
						513, null, null);
		createAttribute(SET, "check", "Check",
						513, null, null);
		createAttribute(SET, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(SET, "node", "Node",
						513, null, null);
		createAttribute(SET, "embed-xml", "EmbedXml",
						2,
						new String[] { "true", "false"}, "true");
		// List children are List beans; unlike map, set and bag, no "order-by" attribute is
		// registered for them, and unlike map and set no "sort" either.
		createProperty("list", LIST, 
						66098,
						List.class);
		createAttribute(LIST, "name", "Name",
						257, null, null);
		createAttribute(LIST, "access", "Access",
						513, null, null);
		createAttribute(LIST, "table", "Table",
						513, null, null);
		createAttribute(LIST, "schema", "Schema",
						513, null, null);
		createAttribute(LIST, "catalog", "Catalog",
						513, null, null);
		createAttribute(LIST, "subselect", "Subselect",
						513, null, null);
		createAttribute(LIST, "lazy", "Lazy",
						514,
						new String[] { "true", "false", "extra"}, null);
		createAttribute(LIST, "inverse", "Inverse",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(LIST, "mutable", "Mutable",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(LIST, "cascade", "Cascade",
						513, null, null);
		createAttribute(LIST, "where", "Where",
						513, null, null);
		createAttribute(LIST, "batch-size", "BatchSize",
						513, null, null);
		createAttribute(LIST, "outer-join", "OuterJoin",
						514,
						new String[] { "true", "false", "auto"}, null);
		createAttribute(LIST, "fetch", "Fetch",
						514,
						new String[] { "join", "select", "subselect"}, null);
		createAttribute(LIST, "persister", "Persister",
						513, null, null);
		createAttribute(LIST, "collection-type", "CollectionType",
						513, null, null);
		createAttribute(LIST, "check", "Check",
						513, null, null);
		createAttribute(LIST, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(LIST, "node", "Node",
						513, null, null);
		createAttribute(LIST, "embed-xml", "EmbedXml",
						2,
						new String[] { "true", "false"}, "true");
		// Bag children are Bag beans; they carry "order-by" but no "sort" attribute.
		createProperty("bag", BAG, 
						66098,
						Bag.class);
		createAttribute(BAG, "name", "Name",
						257, null, null);
		createAttribute(BAG, "access", "Access",
						513, null, null);
		createAttribute(BAG, "table", "Table",
						513, null, null);
		createAttribute(BAG, "schema", "Schema",
						513, null, null);
		createAttribute(BAG, "catalog", "Catalog",
						513, null, null);
		createAttribute(BAG, "subselect", "Subselect",
						513, null, null);
		createAttribute(BAG, "lazy", "Lazy",
						514,
						new String[] { "true", "false", "extra"}, null);
		createAttribute(BAG, "inverse", "Inverse",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(BAG, "mutable", "Mutable",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(BAG, "cascade", "Cascade",
						513, null, null);
		createAttribute(BAG, "order-by", "OrderBy",
						513, null, null);
		createAttribute(BAG, "where", "Where",
						513, null, null);
		createAttribute(BAG, "batch-size", "BatchSize",
						513, null, null);
		createAttribute(BAG, "outer-join", "OuterJoin",
						514,
						new String[] { "true", "false", "auto"}, null);
		createAttribute(BAG, "fetch", "Fetch",
						514,
						new String[] { "join", "select", "subselect"}, null);
		createAttribute(BAG, "persister", "Persister",
						513, null, null);
		createAttribute(BAG, "collection-type", "CollectionType",
						513, null, null);
		createAttribute(BAG, "check", "Check",
						513, null, null);
		createAttribute(BAG, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(BAG, "node", "Node",
						513, null, null);
		createAttribute(BAG, "embed-xml", "EmbedXml",
						2,
						new String[] { "true", "false"}, "true");
		// Idbag children are Idbag beans; unlike bag, no "inverse" attribute is registered for
		// them.
		createProperty("idbag", IDBAG, 
						66098,
						Idbag.class);
		createAttribute(IDBAG, "name", "Name",
						257, null, null);
		createAttribute(IDBAG, "access", "Access",
						513, null, null);
		createAttribute(IDBAG, "table", "Table",
						513, null, null);
		createAttribute(IDBAG, "schema", "Schema",
						513, null, null);
		createAttribute(IDBAG, "catalog", "Catalog",
						513, null, null);
		createAttribute(IDBAG, "subselect", "Subselect",
						513, null, null);
		createAttribute(IDBAG, "lazy", "Lazy",
						514,
						new String[] { "true", "false", "extra"}, null);
		createAttribute(IDBAG, "mutable", "Mutable",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(IDBAG, "cascade", "Cascade",
						513, null, null);
		createAttribute(IDBAG, "order-by", "OrderBy",
						513, null, null);
		createAttribute(IDBAG, "where", "Where",
						513, null, null);
		createAttribute(IDBAG, "batch-size", "BatchSize",
						513, null, null);
		createAttribute(IDBAG, "outer-join", "OuterJoin",
						514,
						new String[] { "true", "false", "auto"}, null);
		createAttribute(IDBAG, "fetch", "Fetch",
						514,
						new String[] { "join", "select", "subselect"}, null);
		createAttribute(IDBAG, "persister", "Persister",
						513, null, null);
		createAttribute(IDBAG, "collection-type", "CollectionType",
						513, null, null);
		createAttribute(IDBAG, "check", "Check",
						513, null, null);
		createAttribute(IDBAG, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(IDBAG, "node", "Node",
						513, null, null);
		createAttribute(IDBAG, "embed-xml", "EmbedXml",
						2,
						new String[] { "true", "false"}, "true");
		// Array children are Array beans; this is the only property registering "element-class",
		// and it has no "lazy" or "order-by" attribute.
		createProperty("array", ARRAY, 
						66098,
						Array.class);
		createAttribute(ARRAY, "name", "Name",
						257, null, null);
		createAttribute(ARRAY, "access", "Access",
						513, null, null);
		createAttribute(ARRAY, "table", "Table",
						513, null, null);
		createAttribute(ARRAY, "schema", "Schema",
						513, null, null);
		createAttribute(ARRAY, "catalog", "Catalog",
						513, null, null);
		createAttribute(ARRAY, "subselect", "Subselect",
						513, null, null);
		createAttribute(ARRAY, "inverse", "Inverse",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(ARRAY, "mutable", "Mutable",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(ARRAY, "element-class", "ElementClass",
						513, null, null);
		createAttribute(ARRAY, "cascade", "Cascade",
						513, null, null);
		createAttribute(ARRAY, "where", "Where",
						513, null, null);
		createAttribute(ARRAY, "batch-size", "BatchSize",
						513, null, null);
		createAttribute(ARRAY, "outer-join", "OuterJoin",
						514,
						new String[] { "true", "false", "auto"}, null);
		createAttribute(ARRAY, "fetch", "Fetch",
						514,
						new String[] { "join", "select", "subselect"}, null);
		createAttribute(ARRAY, "persister", "Persister",
						513, null, null);
		createAttribute(ARRAY, "collection-type", "CollectionType",
						513, null, null);
		createAttribute(ARRAY, "check", "Check",
						513, null, null);
		createAttribute(ARRAY, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(ARRAY, "node", "Node",
						513, null, null);
		createAttribute(ARRAY, "embed-xml", "EmbedXml",
						2,
						new String[] { "true", "false"}, "true");
		// Primitive-array children are PrimitiveArray beans, with none of "lazy", "inverse" or
		// "cascade" registered.
		createProperty("primitive-array", PRIMITIVE_ARRAY, 
						66098,
						PrimitiveArray.class);
		createAttribute(PRIMITIVE_ARRAY, "name", "Name",
						257, null, null);
		createAttribute(PRIMITIVE_ARRAY, "access", "Access",
						513, null, null);
		createAttribute(PRIMITIVE_ARRAY, "table", "Table",
						513, null, null);
		createAttribute(PRIMITIVE_ARRAY, "schema", "Schema",
						513, null, null);
		createAttribute(PRIMITIVE_ARRAY, "catalog", "Catalog",
						513, null, null);
		createAttribute(PRIMITIVE_ARRAY, "subselect", "Subselect",
						513, null, null);
		createAttribute(PRIMITIVE_ARRAY, "mutable", "Mutable",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(PRIMITIVE_ARRAY, "where", "Where",
						513, null, null);
		createAttribute(PRIMITIVE_ARRAY, "batch-size", "BatchSize",
						513, null, null);
		createAttribute(PRIMITIVE_ARRAY, "outer-join", "OuterJoin",
						514,
						new String[] { "true", "false", "auto"}, null);
		createAttribute(PRIMITIVE_ARRAY, "fetch", "Fetch",
						514,
						new String[] { "join", "select", "subselect"}, null);
		createAttribute(PRIMITIVE_ARRAY, "persister", "Persister",
						513, null, null);
		createAttribute(PRIMITIVE_ARRAY, "collection-type", "CollectionType",
						513, null, null);
		createAttribute(PRIMITIVE_ARRAY, "check", "Check",
						513, null, null);
		createAttribute(PRIMITIVE_ARRAY, "optimistic-lock", "OptimisticLock",
						2,
						new String[] { "true", "false"}, "true");
		createAttribute(PRIMITIVE_ARRAY, "node", "Node",
						513, null, null);
		createAttribute(PRIMITIVE_ARRAY, "embed-xml", "EmbedXml",
						2,
						new String[] { "true", "false"}, "true");
		// Registered with this class itself, so union-subclass elements can nest inside one
		// another. "lazy" and "abstract" take true or false with no default, while
		// "dynamic-update", "dynamic-insert" and "select-before-update" default to "false".
		createProperty("union-subclass", UNION_SUBCLASS, 
						66096,
						UnionSubclass.class);
		createAttribute(UNION_SUBCLASS, "entity-name", "EntityName",
						513, null, null);
		createAttribute(UNION_SUBCLASS, "name", "Name",
						513, null, null);
		createAttribute(UNION_SUBCLASS, "proxy", "Proxy",
						513, null, null);
		createAttribute(UNION_SUBCLASS, "table", "Table",
						513, null, null);
		createAttribute(UNION_SUBCLASS, "schema", "Schema",
						513, null, null);
		createAttribute(UNION_SUBCLASS, "catalog", "Catalog",
						513, null, null);
		createAttribute(UNION_SUBCLASS, "subselect", "Subselect",
						513, null, null);
		createAttribute(UNION_SUBCLASS, "dynamic-update", "DynamicUpdate",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(UNION_SUBCLASS, "dynamic-insert", "DynamicInsert",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(UNION_SUBCLASS, "select-before-update", "SelectBeforeUpdate",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(UNION_SUBCLASS, "extends", "Extends",
						513, null, null);
		createAttribute(UNION_SUBCLASS, "lazy", "Lazy",
						514,
						new String[] { "true", "false"}, null);
		createAttribute(UNION_SUBCLASS, "abstract", "Abstract",
						514,
						new String[] { "true", "false"}, null);
		createAttribute(UNION_SUBCLASS, "persister", "Persister",
						513, null, null);
		createAttribute(UNION_SUBCLASS, "check", "Check",
						513, null, null);
		createAttribute(UNION_SUBCLASS, "batch-size", "BatchSize",
						513, null, null);
		createAttribute(UNION_SUBCLASS, "node", "Node",
						513, null, null);
		// Loader is single-valued and stored as a Boolean, matching setLoader and isLoader; its
		// only attribute is "query-ref".
		createProperty("loader", LOADER, 
						66320,
						Boolean.class);
		createAttribute(LOADER, "query-ref", "QueryRef",
						257, null, null);
		// The three SQL statement properties are single-valued Strings, each with a "callable"
		// flag defaulting to "false" and a "check" choice of "none", "rowcount" or "param" with no
		// default.
		createProperty("sql-insert", SQL_INSERT, 
						65808,
						String.class);
		createAttribute(SQL_INSERT, "callable", "Callable",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(SQL_INSERT, "check", "Check",
						514,
						new String[] { "none", "rowcount", "param"}, null);
		createProperty("sql-update", SQL_UPDATE, 
						65808,
						String.class);
		createAttribute(SQL_UPDATE, "callable", "Callable",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(SQL_UPDATE, "check", "Check",
						514,
						new String[] { "none", "rowcount", "param"}, null);
		createProperty("sql-delete", SQL_DELETE, 
						65808,
						String.class);
		createAttribute(SQL_DELETE, "callable", "Callable",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(SQL_DELETE, "check", "Check",
						514,
						new String[] { "none", "rowcount", "param"}, null);
		// Resultset children are Resultset beans with a single "name" attribute.
		createProperty("resultset", RESULTSET, 
						66096,
						Resultset.class);
		createAttribute(RESULTSET, "name", "Name",
						257, null, null);
		// Query children are Query beans; "cache-mode" allows five values and "flush-mode" three,
		// neither with a default, while "cacheable" defaults to "false".
		createProperty("query", QUERY, 
						66098,
						Query.class);
		createAttribute(QUERY, "name", "Name",
						257, null, null);
		createAttribute(QUERY, "flush-mode", "FlushMode",
						514,
						new String[] { "auto", "never", "always"}, null);
		createAttribute(QUERY, "cacheable", "Cacheable",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(QUERY, "cache-region", "CacheRegion",
						513, null, null);
		createAttribute(QUERY, "fetch-size", "FetchSize",
						513, null, null);
		createAttribute(QUERY, "timeout", "Timeout",
						513, null, null);
		createAttribute(QUERY, "cache-mode", "CacheMode",
						514,
						new String[] { "get", "ignore", "normal", "put", "refresh"}, null);
		createAttribute(QUERY, "read-only", "ReadOnly",
						514,
						new String[] { "true", "false"}, null);
		createAttribute(QUERY, "comment", "Comment",
						513, null, null);
		// Sql-query repeats the query attributes and adds "resultset-ref" and a "callable" flag
		// defaulting to "false"; it is the last property registered.
		createProperty("sql-query", SQL_QUERY, 
						66098,
						SqlQuery.class);
		createAttribute(SQL_QUERY, "name", "Name",
						257, null, null);
		createAttribute(SQL_QUERY, "resultset-ref", "ResultsetRef",
						513, null, null);
		createAttribute(SQL_QUERY, "flush-mode", "FlushMode",
						514,
						new String[] { "auto", "never", "always"}, null);
		createAttribute(SQL_QUERY, "cacheable", "Cacheable",
						2,
						new String[] { "true", "false"}, "false");
		createAttribute(SQL_QUERY, "cache-region", "CacheRegion",
						513, null, null);
		createAttribute(SQL_QUERY, "fetch-size", "FetchSize",
						513, null, null);
		createAttribute(SQL_QUERY, "timeout", "Timeout",
						513, null, null);
		createAttribute(SQL_QUERY, "cache-mode", "CacheMode",
						514,
						new String[] { "get", "ignore", "normal", "put", "refresh"}, null);
		createAttribute(SQL_QUERY, "read-only", "ReadOnly",
						514,
						new String[] { "true", "false"}, null);
		createAttribute(SQL_QUERY, "comment", "Comment",
						513, null, null);
		createAttribute(SQL_QUERY, "callable", "Callable",
						2,
						new String[] { "true", "false"}, "false");
		// Initialize the bean
		this.initialize(options);
	}

	// Hook for bean initialization; nothing to set up
	void initialize(int options) {
	}

	// This attribute is an array, possibly empty
	public void setMeta(int index, String value) {
		// Replaces the entry at index with the given String; addMeta appends a new entry instead.
		this.setValue(META, index, value);
	}

	/**
	 * Returns the entry at index cast to String, the element class META was registered with.
	 */
	public String getMeta(int index) {
		return (String)this.getValue(META, index);
	}

	// Return the number of properties
	public int sizeMeta() {
		// Counts the meta entries currently stored; dump uses it both for the [n] header and as
		// its loop bound.
		return this.size(META);
	}

	/**
	 * Replaces the whole list of meta entries with the given array in a single call.
	 */
	public void setMeta(String[] value) {
		this.setValue(META, value);
	}

	/**
	 * The cast to String[] relies on META being registered with String.class in the constructor.
	 */
	public String[] getMeta() {
		return (String[]) this.getValues(META);
	}

	// Add a new element returning its index in the list
	public int addMeta(java.lang.String value) {
		// Forwards the position the library reports for the new entry without change.
		int positionOfNewItem = this.addValue(META, value);
		return positionOfNewItem;
	}

	/**
	 * Removes by value; meta has no index-based remover, unlike Synchronize and Tuplizer. The int
	 * result is whatever removeValue reports.
	 */
	public int removeMeta(java.lang.String value) {
		return this.removeValue(META, value);
	}

	/**
	 * Sets the single Subselect value; there is no list behind it, so a second call replaces the
	 * first.
	 */
	public void setSubselect(java.lang.String value) {
		this.setValue(SUBSELECT, value);
	}

	/**
	 * Reads the single Subselect value, cast to the String class it was registered with.
	 */
	public java.lang.String getSubselect() {
		return (java.lang.String)this.getValue(SUBSELECT);
	}

	// This attribute is an array, possibly empty
	public void setSynchronize(int index, boolean value) {
		// Boxes through the two shared constants Boolean.TRUE and Boolean.FALSE, the same
		// conversion used by every boolean setter, adder and remover in this class.
		this.setValue(SYNCHRONIZE, index, (value?Boolean.TRUE:Boolean.FALSE));
	}

	public boolean isSynchronize(int index) {
		Boolean ret = (Boolean) this.getValue(SYNCHRONIZE, index);
		// An absent entry reads as whatever Common.defaultScalarValue returns for TYPE_BOOLEAN.
		// isTuplizer and isLoader use the same fallback, so all three agree on what an unset flag
		// means.
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSynchronize() {
		// Number of synchronize entries, also the loop bound dump uses for this property.
		return this.size(SYNCHRONIZE);
	}

	/**
	 * Converts the primitive array element by element; a null array stays null and is passed on as
	 * such. For example, {true, false} becomes {Boolean.TRUE, Boolean.FALSE} and replaces every
	 * stored entry at once.
	 */
	public void setSynchronize(boolean[] value) {
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			// The loop keeps positions, so index i of the argument lands at index i of the boxed
			// array.
			for (int i = 0; i < value.length; i++)
				values[i] = (value[i]?Boolean.TRUE:Boolean.FALSE);
		}
		this.setValue(SYNCHRONIZE, values);
	}

	/**
	 * Unboxes the stored Boolean[] back to primitives; when getValues returns null the result is
	 * null rather than an empty array.
	 */
	public boolean[] getSynchronize() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) this.getValues(SYNCHRONIZE);
		if (values != null) {
			// The result has exactly as many slots as the stored array, filled in the same order.
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSynchronize(boolean value) {
		// Boxes before adding so the stored element type stays Boolean, as registered in the
		// constructor.
		int positionOfNewItem = this.addValue(SYNCHRONIZE, (value?Boolean.TRUE:Boolean.FALSE));
		return positionOfNewItem;
	}

	/**
	 * Removes by value, boxing first so the argument matches the stored Boolean entries. A boolean
	 * argument selects this overload and an int argument selects removeSynchronize(int) below.
	 */
	public int removeSynchronize(boolean value) {
		return this.removeValue(SYNCHRONIZE, (value?Boolean.TRUE:Boolean.FALSE));
	}

	// Remove an element using its index
	public void removeSynchronize(int index) {
		// The index overload returns nothing, unlike the by-value overload, which returns
		// removeValue's int.
		this.removeValue(SYNCHRONIZE, index);
	}

	public void setComment(java.lang.String value) {
		this.setValue(COMMENT, value);
	}

	public java.lang.String getComment() {
		return (java.lang.String)this.getValue(COMMENT);
	}

	// This attribute is an array, possibly empty
	public void setTuplizer(int index, boolean value) {
		// The Tuplizer accessors follow the Synchronize pattern exactly, with the same boxing
		// through Boolean.TRUE and Boolean.FALSE.
		this.setValue(TUPLIZER, index, (value?Boolean.TRUE:Boolean.FALSE));
	}

	public boolean isTuplizer(int index) {
		Boolean ret = (Boolean) this.getValue(TUPLIZER, index);
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeTuplizer() {
		// Number of tuplizer entries, used by dump as its loop bound.
		return this.size(TUPLIZER);
	}

	/**
	 * A null array is passed through as null; otherwise each element is boxed in order, so {false}
	 * is stored as {Boolean.FALSE}.
	 */
	public void setTuplizer(boolean[] value) {
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = (value[i]?Boolean.TRUE:Boolean.FALSE);
		}
		this.setValue(TUPLIZER, values);
	}

	/**
	 * Returns null when getValues returns null, so callers check for null before reading the
	 * array's length.
	 */
	public boolean[] getTuplizer() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) this.getValues(TUPLIZER);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addTuplizer(boolean value) {
		// Boxes the flag and forwards the position the library reports.
		int positionOfNewItem = this.addValue(TUPLIZER, (value?Boolean.TRUE:Boolean.FALSE));
		return positionOfNewItem;
	}

	public int removeTuplizer(boolean value) {
		// Overload chosen by argument type: a boolean removes by value and returns an int, while
		// an int index goes to removeTuplizer(int), which returns nothing.
		return this.removeValue(TUPLIZER, (value?Boolean.TRUE:Boolean.FALSE));
	}

	// Remove an element using its index
	public void removeTuplizer(int index) {
		this.removeValue(TUPLIZER, index);
	}

	// This attribute is an array, possibly empty
	public void setProperty2(int index, Property value) {
		// Stores a Property bean at index; newProperty supplies a fresh one to fill in first.
		this.setValue(PROPERTY2, index, value);
	}

	public Property getProperty2(int index) {
		// Cast to Property because PROPERTY2 was registered with Property.class.
		return (Property)this.getValue(PROPERTY2, index);
	}

	// Return the number of properties
	public int sizeProperty2() {
		// Number of Property entries, the loop bound dump uses for this list.
		return this.size(PROPERTY2);
	}

	public void setProperty2(Property[] value) {
		this.setValue(PROPERTY2, value);
	}

	/**
	 * The cast to Property[] relies on PROPERTY2 being registered with Property.class.
	 */
	public Property[] getProperty2() {
		return (Property[]) this.getValues(PROPERTY2);
	}

	// Add a new element returning its index in the list
	public int addProperty2(Property value) {
		// Appends a Property bean; dump later prints each one through its own dump method at one
		// extra tab of indent.
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	/**
	 * Removes a Property by value and returns removeValue's int; the bean lists in this class have
	 * no index-based remover.
	 */
	public int removeProperty2(Property value) {
		return this.removeValue(PROPERTY2, value);
	}

	// This attribute is an array, possibly empty
	public void setManyToOne(int index, ManyToOne value) {
		// The ManyToOne accessors mirror the Property2 ones, keyed by MANY_TO_ONE and cast to
		// ManyToOne.
		this.setValue(MANY_TO_ONE, index, value);
	}

	public ManyToOne getManyToOne(int index) {
		return (ManyToOne)this.getValue(MANY_TO_ONE, index);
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

	// Add a new element returning its index in the list
	public int addManyToOne(ManyToOne value) {
		int positionOfNewItem = this.addValue(MANY_TO_ONE, value);
		return positionOfNewItem;
	}

	public int removeManyToOne(ManyToOne value) {
		return this.removeValue(MANY_TO_ONE, value);
	}

	// This attribute is an array, possibly empty
	public void setOneToOne(int index, OneToOne value) {
		// The OneToOne accessors, keyed by ONE_TO_ONE and cast to the OneToOne class registered
		// for it.
		this.setValue(ONE_TO_ONE, index, value);
	}

	public OneToOne getOneToOne(int index) {
		return (OneToOne)this.getValue(ONE_TO_ONE, index);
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

	// Add a new element returning its index in the list
	public int addOneToOne(OneToOne value) {
		int positionOfNewItem = this.addValue(ONE_TO_ONE, value);
		return positionOfNewItem;
	}

	public int removeOneToOne(OneToOne value) {
		return this.removeValue(ONE_TO_ONE, value);
	}

	// This attribute is an array, possibly empty
	public void setComponent(int index, Component value) {
		// Component accessors; a null stored at some index is printed by dump as null rather than
		// recursed into.
		this.setValue(COMPONENT, index, value);
	}

	public Component getComponent(int index) {
		return (Component)this.getValue(COMPONENT, index);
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

	// Add a new element returning its index in the list
	public int addComponent(Component value) {
		int positionOfNewItem = this.addValue(COMPONENT, value);
		return positionOfNewItem;
	}

	public int removeComponent(Component value) {
		return this.removeValue(COMPONENT, value);
	}

	// This attribute is an array, possibly empty
	public void setDynamicComponent(int index, DynamicComponent value) {
		// DynamicComponent accessors, keyed by DYNAMIC_COMPONENT and cast to DynamicComponent.
		this.setValue(DYNAMIC_COMPONENT, index, value);
	}

	public DynamicComponent getDynamicComponent(int index) {
		return (DynamicComponent)this.getValue(DYNAMIC_COMPONENT, index);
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

	// Add a new element returning its index in the list
	public int addDynamicComponent(DynamicComponent value) {
		int positionOfNewItem = this.addValue(DYNAMIC_COMPONENT, value);
		return positionOfNewItem;
	}

	public int removeDynamicComponent(DynamicComponent value) {
		return this.removeValue(DYNAMIC_COMPONENT, value);
	}

	// This attribute is an array, possibly empty
	public void setProperties(int index, Properties value) {
		// Stores a Properties bean, the "properties" element, not a Property; PROPERTIES and
		// PROPERTY2 are distinct keys.
		this.setValue(PROPERTIES, index, value);
	}

	public Properties getProperties(int index) {
		return (Properties)this.getValue(PROPERTIES, index);
	}

	// Return the number of properties
	public int sizeProperties() {
		return this.size(PROPERTIES);
	}

	public void setProperties(Properties[] value) {
		this.setValue(PROPERTIES, value);
	}

	public Properties[] getProperties() {
		return (Properties[]) this.getValues(PROPERTIES);
	}

	// Add a new element returning its index in the list
	public int addProperties(Properties value) {
		int positionOfNewItem = this.addValue(PROPERTIES, value);
		return positionOfNewItem;
	}

	public int removeProperties(Properties value) {
		return this.removeValue(PROPERTIES, value);
	}

	// This attribute is an array, possibly empty
	public void setAny(int index, Any value) {
		// Any accessors, keyed by ANY and cast to Any.
		this.setValue(ANY, index, value);
	}

	public Any getAny(int index) {
		return (Any)this.getValue(ANY, index);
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

	// Add a new element returning its index in the list
	public int addAny(Any value) {
		int positionOfNewItem = this.addValue(ANY, value);
		return positionOfNewItem;
	}

	public int removeAny(Any value) {
		return this.removeValue(ANY, value);
	}

	// This attribute is an array, possibly empty
	public void setMap(int index, Map value) {
		// Map here is this package's Map bean, not java.util.Map, since only java.util.Vector is
		// imported.
		this.setValue(MAP, index, value);
	}

	public Map getMap(int index) {
		return (Map)this.getValue(MAP, index);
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

	// Add a new element returning its index in the list
	public int addMap(Map value) {
		int positionOfNewItem = this.addValue(MAP, value);
		return positionOfNewItem;
	}

	public int removeMap(Map value) {
		return this.removeValue(MAP, value);
	}

	// This attribute is an array, possibly empty
	public void setSet(int index, Set value) {
		// Set here is this package's Set bean; setSet(int, Set) replaces one entry and
		// setSet(Set[]) the whole list.
		this.setValue(SET, index, value);
	}

	public Set getSet(int index) {
		return (Set)this.getValue(SET, index);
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

	// Add a new element returning its index in the list
	public int addSet(Set value) {
		int positionOfNewItem = this.addValue(SET, value);
		return positionOfNewItem;
	}

	public int removeSet(Set value) {
		return this.removeValue(SET, value);
	}

	// This attribute is an array, possibly empty
	public void setList(int index, List value) {
		// List here is this package's List bean, not java.util.List.
		this.setValue(LIST, index, value);
	}

	public List getList(int index) {
		return (List)this.getValue(LIST, index);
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

	// Add a new element returning its index in the list
	public int addList(List value) {
		int positionOfNewItem = this.addValue(LIST, value);
		return positionOfNewItem;
	}

	public int removeList(List value) {
		return this.removeValue(LIST, value);
	}

	// This attribute is an array, possibly empty
	public void setBag(int index, Bag value) {
		// Bag accessors, keyed by BAG and cast to Bag.
		this.setValue(BAG, index, value);
	}

	public Bag getBag(int index) {
		return (Bag)this.getValue(BAG, index);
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

	// Add a new element returning its index in the list
	public int addBag(Bag value) {
		int positionOfNewItem = this.addValue(BAG, value);
		return positionOfNewItem;
	}

	public int removeBag(Bag value) {
		return this.removeValue(BAG, value);
	}

	// This attribute is an array, possibly empty
	public void setIdbag(int index, Idbag value) {
		// Idbag accessors, keyed by IDBAG and cast to Idbag.
		this.setValue(IDBAG, index, value);
	}

	public Idbag getIdbag(int index) {
		return (Idbag)this.getValue(IDBAG, index);
	}

	// Return the number of properties
	public int sizeIdbag() {
		return this.size(IDBAG);
	}

	public void setIdbag(Idbag[] value) {
		this.setValue(IDBAG, value);
	}

	public Idbag[] getIdbag() {
		return (Idbag[]) this.getValues(IDBAG);
	}

	// Add a new element returning its index in the list
	public int addIdbag(Idbag value) {
		int positionOfNewItem = this.addValue(IDBAG, value);
		return positionOfNewItem;
	}

	public int removeIdbag(Idbag value) {
		return this.removeValue(IDBAG, value);
	}

	// This attribute is an array, possibly empty
	public void setArray(int index, Array value) {
		// Array here is this package's Array bean, unrelated to java.lang.reflect.Array, which is
		// not imported.
		this.setValue(ARRAY, index, value);
	}

	public Array getArray(int index) {
		return (Array)this.getValue(ARRAY, index);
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

	// Add a new element returning its index in the list
	public int addArray(Array value) {
		int positionOfNewItem = this.addValue(ARRAY, value);
		return positionOfNewItem;
	}

	public int removeArray(Array value) {
		return this.removeValue(ARRAY, value);
	}

	// This attribute is an array, possibly empty
	public void setPrimitiveArray(int index, PrimitiveArray value) {
		// PrimitiveArray accessors, keyed by PRIMITIVE_ARRAY and cast to PrimitiveArray.
		this.setValue(PRIMITIVE_ARRAY, index, value);
	}

	public PrimitiveArray getPrimitiveArray(int index) {
		return (PrimitiveArray)this.getValue(PRIMITIVE_ARRAY, index);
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

	// Add a new element returning its index in the list
	public int addPrimitiveArray(PrimitiveArray value) {
		int positionOfNewItem = this.addValue(PRIMITIVE_ARRAY, value);
		return positionOfNewItem;
	}

	public int removePrimitiveArray(PrimitiveArray value) {
		return this.removeValue(PRIMITIVE_ARRAY, value);
	}

	// This attribute is an array, possibly empty
	public void setUnionSubclass(int index, UnionSubclass value) {
		// Stores a nested UnionSubclass; the child has its own property tables, built by its own
		// constructor, and shares only the static comparator Vector and runtime version with this
		// bean.
		this.setValue(UNION_SUBCLASS, index, value);
	}

	public UnionSubclass getUnionSubclass(int index) {
		return (UnionSubclass)this.getValue(UNION_SUBCLASS, index);
	}

	// Return the number of properties
	public int sizeUnionSubclass() {
		return this.size(UNION_SUBCLASS);
	}

	public void setUnionSubclass(UnionSubclass[] value) {
		this.setValue(UNION_SUBCLASS, value);
	}

	public UnionSubclass[] getUnionSubclass() {
		return (UnionSubclass[]) this.getValues(UNION_SUBCLASS);
	}

	// Add a new element returning its index in the list
	public int addUnionSubclass(UnionSubclass value) {
		// Appends a nested UnionSubclass; dump prints it by calling the child's own dump, so each
		// level of nesting adds one level of recursion.
		int positionOfNewItem = this.addValue(UNION_SUBCLASS, value);
		return positionOfNewItem;
	}

	public int removeUnionSubclass(UnionSubclass value) {
		return this.removeValue(UNION_SUBCLASS, value);
	}

	/**
	 * Loader is single-valued: setLoader replaces the stored Boolean, boxed through Boolean.TRUE
	 * or Boolean.FALSE.
	 */
	public void setLoader(boolean value) {
		this.setValue(LOADER, (value?Boolean.TRUE:Boolean.FALSE));
	}

	public boolean isLoader() {
		// An unset loader reads as the TYPE_BOOLEAN default rather than null, so callers can't tell
		// "unset" from that default through this getter.
		Boolean ret = (Boolean) this.getValue(LOADER);
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	/**
	 * Sets the single sql-insert text; setSqlUpdate and setSqlDelete below work the same way on
	 * their own keys.
	 */
	public void setSqlInsert(java.lang.String value) {
		this.setValue(SQL_INSERT, value);
	}

	public java.lang.String getSqlInsert() {
		// Reads the sql-insert text, cast to String; dump prints it trimmed.
		return (java.lang.String)this.getValue(SQL_INSERT);
	}

	public void setSqlUpdate(java.lang.String value) {
		this.setValue(SQL_UPDATE, value);
	}

	public java.lang.String getSqlUpdate() {
		return (java.lang.String)this.getValue(SQL_UPDATE);
	}

	public void setSqlDelete(java.lang.String value) {
		this.setValue(SQL_DELETE, value);
	}

	public java.lang.String getSqlDelete() {
		return (java.lang.String)this.getValue(SQL_DELETE);
	}

	// This attribute is an array, possibly empty
	public void setResultset(int index, Resultset value) {
		// Resultset accessors, keyed by RESULTSET and cast to Resultset.
		this.setValue(RESULTSET, index, value);
	}

	public Resultset getResultset(int index) {
		return (Resultset)this.getValue(RESULTSET, index);
	}

	// Return the number of properties
	public int sizeResultset() {
		return this.size(RESULTSET);
	}

	public void setResultset(Resultset[] value) {
		this.setValue(RESULTSET, value);
	}

	public Resultset[] getResultset() {
		return (Resultset[]) this.getValues(RESULTSET);
	}

	// Add a new element returning its index in the list
	public int addResultset(Resultset value) {
		int positionOfNewItem = this.addValue(RESULTSET, value);
		return positionOfNewItem;
	}

	public int removeResultset(Resultset value) {
		return this.removeValue(RESULTSET, value);
	}

	// This attribute is an array, possibly empty
	public void setQuery(int index, Query value) {
		// Query accessors, keyed by QUERY; sql-query entries use the separate SQL_QUERY key
		// further down.
		this.setValue(QUERY, index, value);
	}

	public Query getQuery(int index) {
		return (Query)this.getValue(QUERY, index);
	}

	// Return the number of properties
	public int sizeQuery() {
		return this.size(QUERY);
	}

	public void setQuery(Query[] value) {
		this.setValue(QUERY, value);
	}

	public Query[] getQuery() {
		return (Query[]) this.getValues(QUERY);
	}

	// Add a new element returning its index in the list
	public int addQuery(Query value) {
		int positionOfNewItem = this.addValue(QUERY, value);
		return positionOfNewItem;
	}

	public int removeQuery(Query value) {
		return this.removeValue(QUERY, value);
	}

	// This attribute is an array, possibly empty
	public void setSqlQuery(int index, SqlQuery value) {
		// SqlQuery accessors, for the last property the constructor registers and the last one
		// dump prints.
		this.setValue(SQL_QUERY, index, value);
	}

	public SqlQuery getSqlQuery(int index) {
		return (SqlQuery)this.getValue(SQL_QUERY, index);
	}

	// Return the number of properties
	public int sizeSqlQuery() {
		return this.size(SQL_QUERY);
	}

	public void setSqlQuery(SqlQuery[] value) {
		this.setValue(SQL_QUERY, value);
	}

	public SqlQuery[] getSqlQuery() {
		return (SqlQuery[]) this.getValues(SQL_QUERY);
	}

	// Add a new element returning its index in the list
	public int addSqlQuery(SqlQuery value) {
		int positionOfNewItem = this.addValue(SQL_QUERY, value);
		return positionOfNewItem;
	}

	public int removeSqlQuery(SqlQuery value) {
		return this.removeValue(SQL_QUERY, value);
	}

	/**
	 * Each factory returns a fresh bean built by its no-argument constructor and not yet attached
	 * to this one; pass it to the matching add or set method to store it.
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

	public DynamicComponent newDynamicComponent() {
		return new DynamicComponent();
	}

	public Properties newProperties() {
		return new Properties();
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

	public Idbag newIdbag() {
		return new Idbag();
	}

	public Array newArray() {
		return new Array();
	}

	public PrimitiveArray newPrimitiveArray() {
		return new PrimitiveArray();
	}

	/**
	 * Builds a new UnionSubclass with default options, running the whole property registration of
	 * the constructor again for the child.
	 */
	public UnionSubclass newUnionSubclass() {
		return new UnionSubclass();
	}

	public Resultset newResultset() {
		return new Resultset();
	}

	public Query newQuery() {
		return new Query();
	}

	public SqlQuery newSqlQuery() {
		return new SqlQuery();
	}

	/**
	 * Adds to the static Vector shared by the whole class, not to this instance alone; the method
	 * is static, so it needs no bean.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	/**
	 * Vector.remove(Object) drops the first element equal to c, and leaves the list unchanged if c
	 * is absent.
	 */
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	/**
	 * Appends a text form of every property to str, in the order the constructor registers them.
	 * Repeated properties print their bean name, a [n] count, then one #i: entry each; single
	 * properties print name and value only. Each entry is followed by dumpAttributes for it, with
	 * index 0 for single properties.
	 */
	@Override
	public void dump(StringBuffer str, String indent){

		// Every section starts with indent and then the bean name; with the indent from
		// dumpBeanNode, that puts each section on a new line.
		str.append(indent).append(META);
		// For example, two meta entries " a " and "b" give Meta[2], then #0: followed by <a> and
		// #1: followed by <b>, each value trimmed and wrapped in angle brackets.
		str.append("["+sizeMeta()+"]");	// NOI18N
		// sizeMeta() is read again on each pass, so the loop bound always follows the current
		// count.
		for(int i=0; i<sizeMeta(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			str.append(indent+"\t");
			// getMeta(i) is called twice, once for the null test and once for the text; a null
			// entry prints as <null>.
			str.append("<").append(getMeta(i)==null?"null":getMeta(i).toString().trim()).append(">\n");
			// Passes the property key and the entry index, so the attributes printed belong to
			// this one entry.
			this.dumpAttributes(META, i, str, indent);
		}

		// Single-valued: no [n] header and no loop, only the one value or <null>.
		str.append(indent).append(SUBSELECT);
		str.append(indent+"\t");
		str.append("<").append(getSubselect()==null?"null":getSubselect().toString().trim()).append(">\n");
		this.dumpAttributes(SUBSELECT, 0, str, indent);

		str.append(indent).append(SYNCHRONIZE);
		str.append("["+sizeSynchronize()+"]");	// NOI18N
		for(int i=0; i<sizeSynchronize(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			str.append(indent+"\t");
			// This goes through isSynchronize, so an absent entry prints the TYPE_BOOLEAN default
			// instead of "null".
			str.append(isSynchronize(i)?"true":"false");
			this.dumpAttributes(SYNCHRONIZE, i, str, indent);
		}

		str.append(indent).append(COMMENT);
		str.append(indent+"\t");
		str.append("<").append(getComment()==null?"null":getComment().toString().trim()).append(">\n");
		this.dumpAttributes(COMMENT, 0, str, indent);

		// Tuplizer entries print as bare true or false through isTuplizer, without the angle
		// brackets used for strings.
		str.append(indent).append(TUPLIZER);
		str.append("["+sizeTuplizer()+"]");	// NOI18N
		for(int i=0; i<sizeTuplizer(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			str.append(indent+"\t");
			str.append(isTuplizer(i)?"true":"false");
			this.dumpAttributes(TUPLIZER, i, str, indent);
		}

		// Bean lists recurse: each non-null Property dumps itself with one more tab of indent, and
		// a null slot prints as null.
		str.append(indent).append(PROPERTY2);
		str.append("["+sizeProperty2()+"]");	// NOI18N
		for(int i=0; i<sizeProperty2(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			Property n = (Property) getProperty2(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			// Attributes follow the child bean's own output, for the same index.
			this.dumpAttributes(PROPERTY2, i, str, indent);
		}

		str.append(indent).append(MANY_TO_ONE);
		str.append("["+sizeManyToOne()+"]");	// NOI18N
		for(int i=0; i<sizeManyToOne(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			ManyToOne n = (ManyToOne) getManyToOne(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(MANY_TO_ONE, i, str, indent);
		}

		str.append(indent).append(ONE_TO_ONE);
		str.append("["+sizeOneToOne()+"]");	// NOI18N
		for(int i=0; i<sizeOneToOne(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			OneToOne n = (OneToOne) getOneToOne(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ONE_TO_ONE, i, str, indent);
		}

		str.append(indent).append(COMPONENT);
		str.append("["+sizeComponent()+"]");	// NOI18N
		for(int i=0; i<sizeComponent(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			Component n = (Component) getComponent(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(COMPONENT, i, str, indent);
		}

		str.append(indent).append(DYNAMIC_COMPONENT);
		str.append("["+sizeDynamicComponent()+"]");	// NOI18N
		for(int i=0; i<sizeDynamicComponent(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			DynamicComponent n = (DynamicComponent) getDynamicComponent(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(DYNAMIC_COMPONENT, i, str, indent);
		}

		str.append(indent).append(PROPERTIES);
		str.append("["+sizeProperties()+"]");	// NOI18N
		for(int i=0; i<sizeProperties(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			Properties n = (Properties) getProperties(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PROPERTIES, i, str, indent);
		}

		str.append(indent).append(ANY);
		str.append("["+sizeAny()+"]");	// NOI18N
		for(int i=0; i<sizeAny(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			Any n = (Any) getAny(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ANY, i, str, indent);
		}

		str.append(indent).append(MAP);
		str.append("["+sizeMap()+"]");	// NOI18N
		for(int i=0; i<sizeMap(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			Map n = (Map) getMap(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(MAP, i, str, indent);
		}

		str.append(indent).append(SET);
		str.append("["+sizeSet()+"]");	// NOI18N
		for(int i=0; i<sizeSet(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			Set n = (Set) getSet(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(SET, i, str, indent);
		}

		str.append(indent).append(LIST);
		str.append("["+sizeList()+"]");	// NOI18N
		for(int i=0; i<sizeList(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			List n = (List) getList(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(LIST, i, str, indent);
		}

		str.append(indent).append(BAG);
		str.append("["+sizeBag()+"]");	// NOI18N
		for(int i=0; i<sizeBag(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			Bag n = (Bag) getBag(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(BAG, i, str, indent);
		}

		str.append(indent).append(IDBAG);
		str.append("["+sizeIdbag()+"]");	// NOI18N
		for(int i=0; i<sizeIdbag(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			Idbag n = (Idbag) getIdbag(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(IDBAG, i, str, indent);
		}

		str.append(indent).append(ARRAY);
		str.append("["+sizeArray()+"]");	// NOI18N
		for(int i=0; i<sizeArray(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			Array n = (Array) getArray(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ARRAY, i, str, indent);
		}

		str.append(indent).append(PRIMITIVE_ARRAY);
		str.append("["+sizePrimitiveArray()+"]");	// NOI18N
		for(int i=0; i<sizePrimitiveArray(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			PrimitiveArray n = (PrimitiveArray) getPrimitiveArray(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PRIMITIVE_ARRAY, i, str, indent);
		}

		// Nested union subclasses recurse through this same dump method, one tab deeper per level.
		str.append(indent).append(UNION_SUBCLASS);
		str.append("["+sizeUnionSubclass()+"]");	// NOI18N
		for(int i=0; i<sizeUnionSubclass(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			UnionSubclass n = (UnionSubclass) getUnionSubclass(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(UNION_SUBCLASS, i, str, indent);
		}

		// Loader prints true or false through isLoader, so in the dump an unset loader looks the
		// same as a stored default.
		str.append(indent).append(LOADER);
		str.append(indent+"\t");
		str.append(isLoader()?"true":"false");
		this.dumpAttributes(LOADER, 0, str, indent);

		// The three SQL texts print like Subselect and Comment: trimmed inside angle brackets, or
		// <null>.
		str.append(indent).append(SQL_INSERT);
		str.append(indent+"\t");
		str.append("<").append(getSqlInsert()==null?"null":getSqlInsert().toString().trim()).append(">\n");
		this.dumpAttributes(SQL_INSERT, 0, str, indent);

		str.append(indent).append(SQL_UPDATE);
		str.append(indent+"\t");
		str.append("<").append(getSqlUpdate()==null?"null":getSqlUpdate().toString().trim()).append(">\n");
		this.dumpAttributes(SQL_UPDATE, 0, str, indent);

		str.append(indent).append(SQL_DELETE);
		str.append(indent+"\t");
		str.append("<").append(getSqlDelete()==null?"null":getSqlDelete().toString().trim()).append(">\n");
		this.dumpAttributes(SQL_DELETE, 0, str, indent);

		// Resultset, Query and SqlQuery lists print in the same recursive form as the bean lists
		// above.
		str.append(indent).append(RESULTSET);
		str.append("["+sizeResultset()+"]");	// NOI18N
		for(int i=0; i<sizeResultset(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			Resultset n = (Resultset) getResultset(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(RESULTSET, i, str, indent);
		}

		str.append(indent).append(QUERY);
		str.append("["+sizeQuery()+"]");	// NOI18N
		for(int i=0; i<sizeQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			Query n = (Query) getQuery(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(QUERY, i, str, indent);
		}

		str.append(indent).append(SQL_QUERY);
		str.append("["+sizeSqlQuery()+"]");	// NOI18N
		for(int i=0; i<sizeSqlQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#").append(i).append(":");
			SqlQuery n = (SqlQuery) getSqlQuery(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(SQL_QUERY, i, str, indent);
		}
	}

	// Dump the content of this bean returning it as a String
	public String dumpBeanNode(){
		// Collects the dump in a fresh buffer and returns it as a String, starting with the line
		// UnionSubclass.
		StringBuffer str = new StringBuffer();
		str.append("UnionSubclass\n");	// NOI18N
		// The indent "\n  " starts every dumped line on a new line with two spaces; for an empty
		// bean the Subselect section reads "\n  Subselect\n  \t<null>\n", and nested beans add one
		// tab after that.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
