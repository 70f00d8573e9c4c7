/*
 * Models one subclass mapping element as a tree node for the schema2beans runtime: the constructor
 * registers 25 child elements, each under its XML name, a bean-level key and a Java class, plus
 * the attributes each child may carry. After that, every typed accessor is a thin cast around
 * BaseBean's generic storage, keyed by the string constants below, so a constant and its
 * createProperty call must stay in step. Boolean children are boxed on write and unboxed on read.
 * dump walks the children in registration order, recursing into nested beans, and nested subclass
 * elements make the tree recursive. One static comparator list is shared by every instance.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Every child element lives in BaseBean's property tables rather than in fields of this class, so
 * adding a child means three edits that must agree: a constant key, a createProperty call in the
 * constructor, and accessors that use that key.
 */
public class Subclass extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * The same Vector object is handed to the super constructor of every instance, and
	 * addComparator and removeComparator change that one object, so a comparator registered once
	 * is the one list all Subclass beans were built with; Vector's methods are synchronized.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to the BaseBean constructor with the comparator list; every instance receives this
	 * same object.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);



	/**
	 * These constants are the bean-level keys that each setValue, getValue, size and
	 * dumpAttributes call in this class uses; the XML element names are the first argument of each
	 * createProperty call and differ in spelling, for example "sql-insert" against "SqlInsert".
	 * dump also prints these keys as section labels.
	 */
	public static final String META = "Meta";	// NOI18N
	public static final String TUPLIZER = "Tuplizer";	// NOI18N
	public static final String SYNCHRONIZE = "Synchronize";	// NOI18N
	/**
	 * Keyed as "Property2" although the XML element registered for it is "property"; its accessors
	 * are named setProperty2, getProperty2 and so on to match this key.
	 */
	public static final String PROPERTY2 = "Property2";	// NOI18N
	public static final String MANY_TO_ONE = "ManyToOne";	// NOI18N
	public static final String ONE_TO_ONE = "OneToOne";	// NOI18N
	public static final String COMPONENT = "Component";	// NOI18N
	public static final String DYNAMIC_COMPONENT = "DynamicComponent";	// NOI18N
	public static final String ANY = "Any";	// NOI18N
	public static final String MAP = "Map";	// NOI18N
	public static final String SET = "Set";	// NOI18N
	public static final String LIST = "List";	// NOI18N
	public static final String BAG = "Bag";	// NOI18N
	public static final String IDBAG = "Idbag";	// NOI18N
	public static final String ARRAY = "Array";	// NOI18N
	public static final String PRIMITIVE_ARRAY = "PrimitiveArray";	// NOI18N
	public static final String JOIN = "Join";	// NOI18N
	/**
	 * The registered class for this key is Subclass itself, so a Subclass can hold further
	 * Subclass children to any depth, and dump recurses through them.
	 */
	public static final String SUBCLASS = "Subclass";	// NOI18N
	/**
	 * LOADER, SQL_INSERT, SQL_UPDATE and SQL_DELETE have accessors without an index and no size or
	 * add methods, unlike the other keys, which have indexed accessors.
	 */
	public static final String LOADER = "Loader";	// NOI18N
	public static final String SQL_INSERT = "SqlInsert";	// NOI18N
	public static final String SQL_UPDATE = "SqlUpdate";	// NOI18N
	public static final String SQL_DELETE = "SqlDelete";	// NOI18N
	public static final String RESULTSET = "Resultset";	// NOI18N
	public static final String QUERY = "Query";	// NOI18N
	public static final String SQL_QUERY = "SqlQuery";	// NOI18N

	/**
	 * Delegates with Common.USE_DEFAULT_VALUES, so each factory such as newSubclass builds its
	 * bean with that option.
	 */
	public Subclass() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Order matters here: super must run first to bind the comparator list, the property tables
	 * are sized before any property is registered, each createAttribute names a property that the
	 * createProperty just above it registered, and initialize runs only after all 25 properties
	 * and their attributes exist.
	 */
	public Subclass(int options)	{
		super(comparators, runtimeVersion);
		// 25 equals the number of createProperty calls that follow; a child element added or
		// removed below should change this number with it.
		this.initPropertyTables(25);
		// meta holds String values; its "inherit" attribute is limited to "true" or "false" with
		// "true" as default, while "attribute" has no value list and no default.
		this.createProperty("meta", META, 
			65840, 
			java.lang.String.class);
		this.createAttribute(META, "attribute", "Attribute",
						257, null, null);
		this.createAttribute(META, "inherit", "Inherit",
						2, new String[] {"true","false"}, "true");
		// tuplizer is registered with java.lang.Boolean, so its values are stored boxed and the
		// accessors below convert to and from primitive boolean; "entity-mode" is limited to three
		// listed values with no default.
		this.createProperty("tuplizer", TUPLIZER, 
			66352, 
			java.lang.Boolean.class);
		this.createAttribute(TUPLIZER, "entity-mode", "EntityMode",
						514, new String[] {"pojo","dom4j","dynamic-map"}, null);
		this.createAttribute(TUPLIZER, "class", "Class",
						257, null, null);
		// synchronize is stored as Boolean like tuplizer and carries one attribute, "table", with
		// no value list.
		this.createProperty("synchronize", SYNCHRONIZE, 
			66352, 
			java.lang.Boolean.class);
		this.createAttribute(SYNCHRONIZE, "table", "Table",
						257, null, null);
		// The XML element "property" maps to the PROPERTY2 key and the Property class; from here
		// on, attribute registrations either pass a list of allowed values (most often "true" and
		// "false") or pass null for free text.
		this.createProperty("property", PROPERTY2, 
			66098, 
			Property.class);
		this.createAttribute(PROPERTY2, "name", "Name",
						257, null, null);
		this.createAttribute(PROPERTY2, "node", "Node",
						513, null, null);
		this.createAttribute(PROPERTY2, "access", "Access",
						513, null, null);
		this.createAttribute(PROPERTY2, "type", "Type",
						513, null, null);
		this.createAttribute(PROPERTY2, "column", "Column",
						513, null, null);
		this.createAttribute(PROPERTY2, "length", "Length",
						513, null, null);
		this.createAttribute(PROPERTY2, "precision", "Precision",
						513, null, null);
		this.createAttribute(PROPERTY2, "scale", "Scale",
						513, null, null);
		this.createAttribute(PROPERTY2, "not-null", "NotNull",
						514, new String[] {"true","false"}, null);
		// Within PROPERTY2, "unique", "optimistic-lock", "lazy" and "generated" carry defaults,
		// while "not-null", "update" and "insert" list allowed values with null as default.
		this.createAttribute(PROPERTY2, "unique", "Unique",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(PROPERTY2, "unique-key", "UniqueKey",
						513, null, null);
		this.createAttribute(PROPERTY2, "index", "Index",
						513, null, null);
		this.createAttribute(PROPERTY2, "update", "Update",
						514, new String[] {"true","false"}, null);
		this.createAttribute(PROPERTY2, "insert", "Insert",
						514, new String[] {"true","false"}, null);
		this.createAttribute(PROPERTY2, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(PROPERTY2, "formula", "Formula",
						513, null, null);
		this.createAttribute(PROPERTY2, "lazy", "Lazy",
						2, new String[] {"true","false"}, "false");
		// "generated" accepts "never", "insert" or "always" and defaults to "never".
		this.createAttribute(PROPERTY2, "generated", "Generated",
						2, new String[] {"never","insert","always"}, "never");
		// many-to-one lists its own value sets: "outer-join" takes "true", "false" or "auto";
		// "fetch" takes "join" or "select"; "lazy" takes "false", "proxy" or "no-proxy";
		// "not-found" defaults to "exception".
		this.createProperty("many-to-one", MANY_TO_ONE, 
			66098, 
			ManyToOne.class);
		this.createAttribute(MANY_TO_ONE, "name", "Name",
						257, null, null);
		this.createAttribute(MANY_TO_ONE, "access", "Access",
						513, null, null);
		this.createAttribute(MANY_TO_ONE, "class", "Class",
						513, null, null);
		this.createAttribute(MANY_TO_ONE, "entity-name", "EntityName",
						513, null, null);
		this.createAttribute(MANY_TO_ONE, "column", "Column",
						513, null, null);
		this.createAttribute(MANY_TO_ONE, "not-null", "NotNull",
						514, new String[] {"true","false"}, null);
		this.createAttribute(MANY_TO_ONE, "unique", "Unique",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(MANY_TO_ONE, "unique-key", "UniqueKey",
						513, null, null);
		this.createAttribute(MANY_TO_ONE, "index", "Index",
						513, null, null);
		this.createAttribute(MANY_TO_ONE, "cascade", "Cascade",
						513, null, null);
		this.createAttribute(MANY_TO_ONE, "outer-join", "OuterJoin",
						514, new String[] {"true","false","auto"}, null);
		this.createAttribute(MANY_TO_ONE, "fetch", "Fetch",
						514, new String[] {"join","select"}, null);
		// Unlike PROPERTY2, where "update" and "insert" have no default, here both default to
		// "true".
		this.createAttribute(MANY_TO_ONE, "update", "Update",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(MANY_TO_ONE, "insert", "Insert",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(MANY_TO_ONE, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(MANY_TO_ONE, "foreign-key", "ForeignKey",
						513, null, null);
		this.createAttribute(MANY_TO_ONE, "property-ref", "PropertyRef",
						513, null, null);
		this.createAttribute(MANY_TO_ONE, "formula", "Formula",
						513, null, null);
		this.createAttribute(MANY_TO_ONE, "lazy", "Lazy",
						514, new String[] {"false","proxy","no-proxy"}, null);
		this.createAttribute(MANY_TO_ONE, "not-found", "NotFound",
						2, new String[] {"exception","ignore"}, "exception");
		this.createAttribute(MANY_TO_ONE, "node", "Node",
						513, null, null);
		this.createAttribute(MANY_TO_ONE, "embed-xml", "EmbedXml",
						2, new String[] {"true","false"}, "true");
		// one-to-one shares many attribute names with many-to-one but adds "constrained",
		// defaulting to "false", and has no "not-null", "unique", "update" or "insert".
		this.createProperty("one-to-one", ONE_TO_ONE, 
			66098, 
			OneToOne.class);
		this.createAttribute(ONE_TO_ONE, "name", "Name",
						257, null, null);
		this.createAttribute(ONE_TO_ONE, "formula", "Formula",
						513, null, null);
		this.createAttribute(ONE_TO_ONE, "access", "Access",
						513, null, null);
		this.createAttribute(ONE_TO_ONE, "class", "Class",
						513, null, null);
		this.createAttribute(ONE_TO_ONE, "entity-name", "EntityName",
						513, null, null);
		this.createAttribute(ONE_TO_ONE, "cascade", "Cascade",
						513, null, null);
		this.createAttribute(ONE_TO_ONE, "outer-join", "OuterJoin",
						514, new String[] {"true","false","auto"}, null);
		this.createAttribute(ONE_TO_ONE, "fetch", "Fetch",
						514, new String[] {"join","select"}, null);
		this.createAttribute(ONE_TO_ONE, "constrained", "Constrained",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(ONE_TO_ONE, "foreign-key", "ForeignKey",
						513, null, null);
		this.createAttribute(ONE_TO_ONE, "property-ref", "PropertyRef",
						513, null, null);
		this.createAttribute(ONE_TO_ONE, "lazy", "Lazy",
						514, new String[] {"false","proxy","no-proxy"}, null);
		this.createAttribute(ONE_TO_ONE, "node", "Node",
						513, null, null);
		this.createAttribute(ONE_TO_ONE, "embed-xml", "EmbedXml",
						2, new String[] {"true","false"}, "true");
		// component registers "class" before "name"; the order of createAttribute calls within a
		// property is the order this constructor adds them, and nothing shown here depends on it.
		this.createProperty("component", COMPONENT, 
			66098, 
			Component.class);
		this.createAttribute(COMPONENT, "class", "Class",
						513, null, null);
		this.createAttribute(COMPONENT, "name", "Name",
						257, null, null);
		this.createAttribute(COMPONENT, "access", "Access",
						513, null, null);
		this.createAttribute(COMPONENT, "unique", "Unique",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(COMPONENT, "update", "Update",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(COMPONENT, "insert", "Insert",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(COMPONENT, "lazy", "Lazy",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(COMPONENT, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(COMPONENT, "node", "Node",
						513, null, null);
		// dynamic-component is a component without the "class" and "lazy" attributes; its
		// remaining flags default as in component.
		this.createProperty("dynamic-component", DYNAMIC_COMPONENT, 
			66098, 
			DynamicComponent.class);
		this.createAttribute(DYNAMIC_COMPONENT, "name", "Name",
						257, null, null);
		this.createAttribute(DYNAMIC_COMPONENT, "access", "Access",
						513, null, null);
		this.createAttribute(DYNAMIC_COMPONENT, "unique", "Unique",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(DYNAMIC_COMPONENT, "update", "Update",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(DYNAMIC_COMPONENT, "insert", "Insert",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(DYNAMIC_COMPONENT, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(DYNAMIC_COMPONENT, "node", "Node",
						513, null, null);
		// any is the only child here that registers an "id-type" and a "meta-type" attribute.
		this.createProperty("any", ANY, 
			66098, 
			Any.class);
		this.createAttribute(ANY, "id-type", "IdType",
						257, null, null);
		this.createAttribute(ANY, "meta-type", "MetaType",
						513, null, null);
		this.createAttribute(ANY, "name", "Name",
						257, null, null);
		this.createAttribute(ANY, "access", "Access",
						513, null, null);
		this.createAttribute(ANY, "insert", "Insert",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(ANY, "update", "Update",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(ANY, "cascade", "Cascade",
						513, null, null);
		this.createAttribute(ANY, "index", "Index",
						513, null, null);
		this.createAttribute(ANY, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(ANY, "lazy", "Lazy",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(ANY, "node", "Node",
						513, null, null);
		// map, set, list, bag, idbag, array and primitive-array share most collection attributes;
		// "fetch" on these accepts "subselect" in addition to "join" and "select", and "lazy"
		// accepts "extra" in addition to "true" and "false".
		this.createProperty("map", MAP, 
			66098, 
			Map.class);
		this.createAttribute(MAP, "name", "Name",
						257, null, null);
		this.createAttribute(MAP, "access", "Access",
						513, null, null);
		this.createAttribute(MAP, "table", "Table",
						513, null, null);
		this.createAttribute(MAP, "schema", "Schema",
						513, null, null);
		this.createAttribute(MAP, "subselect", "Subselect",
						513, null, null);
		this.createAttribute(MAP, "catalog", "Catalog",
						513, null, null);
		this.createAttribute(MAP, "lazy", "Lazy",
						514, new String[] {"true","false","extra"}, null);
		this.createAttribute(MAP, "mutable", "Mutable",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(MAP, "inverse", "Inverse",
						2, new String[] {"true","false"}, "false");
		// "sort" passes no list of values but does pass the default "unsorted", so it is free text
		// with a default rather than an enumeration.
		this.createAttribute(MAP, "sort", "Sort",
						1, null, "unsorted");
		this.createAttribute(MAP, "cascade", "Cascade",
						513, null, null);
		this.createAttribute(MAP, "order-by", "OrderBy",
						513, null, null);
		this.createAttribute(MAP, "where", "Where",
						513, null, null);
		this.createAttribute(MAP, "batch-size", "BatchSize",
						513, null, null);
		this.createAttribute(MAP, "outer-join", "OuterJoin",
						514, new String[] {"true","false","auto"}, null);
		this.createAttribute(MAP, "fetch", "Fetch",
						514, new String[] {"join","select","subselect"}, null);
		this.createAttribute(MAP, "check", "Check",
						513, null, null);
		this.createAttribute(MAP, "persister", "Persister",
						513, null, null);
		this.createAttribute(MAP, "collection-type", "CollectionType",
						513, null, null);
		this.createAttribute(MAP, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(MAP, "node", "Node",
						513, null, null);
		this.createAttribute(MAP, "embed-xml", "EmbedXml",
						2, new String[] {"true","false"}, "true");
		// set takes the same attribute names as map, registered in a slightly different order.
		this.createProperty("set", SET, 
			66098, 
			Set.class);
		this.createAttribute(SET, "name", "Name",
						257, null, null);
		this.createAttribute(SET, "access", "Access",
						513, null, null);
		this.createAttribute(SET, "table", "Table",
						513, null, null);
		this.createAttribute(SET, "schema", "Schema",
						513, null, null);
		this.createAttribute(SET, "catalog", "Catalog",
						513, null, null);
		this.createAttribute(SET, "subselect", "Subselect",
						513, null, null);
		this.createAttribute(SET, "lazy", "Lazy",
						514, new String[] {"true","false","extra"}, null);
		this.createAttribute(SET, "sort", "Sort",
						1, null, "unsorted");
		this.createAttribute(SET, "inverse", "Inverse",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SET, "mutable", "Mutable",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(SET, "cascade", "Cascade",
						513, null, null);
		this.createAttribute(SET, "order-by", "OrderBy",
						513, null, null);
		this.createAttribute(SET, "where", "Where",
						513, null, null);
		this.createAttribute(SET, "batch-size", "BatchSize",
						513, null, null);
		this.createAttribute(SET, "outer-join", "OuterJoin",
						514, new String[] {"true","false","auto"}, null);
		this.createAttribute(SET, "fetch", "Fetch",
						514, new String[] {"join","select","subselect"}, null);
		this.createAttribute(SET, "persister", "Persister",
						513, null, null);
		this.createAttribute(SET, "collection-type", "CollectionType",
						513, null, null);
		this.createAttribute(SET, "check", "Check",
						513, null, null);
		this.createAttribute(SET, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(SET, "node", "Node",
						513, null, null);
		this.createAttribute(SET, "embed-xml", "EmbedXml",
						2, new String[] {"true","false"}, "true");
		// list has neither "sort" nor "order-by", unlike map, set and bag.
		this.createProperty("list", LIST, 
			66098, 
			List.class);
		this.createAttribute(LIST, "name", "Name",
						257, null, null);
		this.createAttribute(LIST, "access", "Access",
						513, null, null);
		this.createAttribute(LIST, "table", "Table",
						513, null, null);
		this.createAttribute(LIST, "schema", "Schema",
						513, null, null);
		this.createAttribute(LIST, "catalog", "Catalog",
						513, null, null);
		this.createAttribute(LIST, "subselect", "Subselect",
						513, null, null);
		this.createAttribute(LIST, "lazy", "Lazy",
						514, new String[] {"true","false","extra"}, null);
		this.createAttribute(LIST, "inverse", "Inverse",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(LIST, "mutable", "Mutable",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(LIST, "cascade", "Cascade",
						513, null, null);
		this.createAttribute(LIST, "where", "Where",
						513, null, null);
		this.createAttribute(LIST, "batch-size", "BatchSize",
						513, null, null);
		this.createAttribute(LIST, "outer-join", "OuterJoin",
						514, new String[] {"true","false","auto"}, null);
		this.createAttribute(LIST, "fetch", "Fetch",
						514, new String[] {"join","select","subselect"}, null);
		this.createAttribute(LIST, "persister", "Persister",
						513, null, null);
		this.createAttribute(LIST, "collection-type", "CollectionType",
						513, null, null);
		this.createAttribute(LIST, "check", "Check",
						513, null, null);
		this.createAttribute(LIST, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(LIST, "node", "Node",
						513, null, null);
		this.createAttribute(LIST, "embed-xml", "EmbedXml",
						2, new String[] {"true","false"}, "true");
		// bag has "order-by" but no "sort".
		this.createProperty("bag", BAG, 
			66098, 
			Bag.class);
		this.createAttribute(BAG, "name", "Name",
						257, null, null);
		this.createAttribute(BAG, "access", "Access",
						513, null, null);
		this.createAttribute(BAG, "table", "Table",
						513, null, null);
		this.createAttribute(BAG, "schema", "Schema",
						513, null, null);
		this.createAttribute(BAG, "catalog", "Catalog",
						513, null, null);
		this.createAttribute(BAG, "subselect", "Subselect",
						513, null, null);
		this.createAttribute(BAG, "lazy", "Lazy",
						514, new String[] {"true","false","extra"}, null);
		this.createAttribute(BAG, "inverse", "Inverse",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(BAG, "mutable", "Mutable",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(BAG, "cascade", "Cascade",
						513, null, null);
		this.createAttribute(BAG, "order-by", "OrderBy",
						513, null, null);
		this.createAttribute(BAG, "where", "Where",
						513, null, null);
		this.createAttribute(BAG, "batch-size", "BatchSize",
						513, null, null);
		this.createAttribute(BAG, "outer-join", "OuterJoin",
						514, new String[] {"true","false","auto"}, null);
		this.createAttribute(BAG, "fetch", "Fetch",
						514, new String[] {"join","select","subselect"}, null);
		this.createAttribute(BAG, "persister", "Persister",
						513, null, null);
		this.createAttribute(BAG, "collection-type", "CollectionType",
						513, null, null);
		this.createAttribute(BAG, "check", "Check",
						513, null, null);
		this.createAttribute(BAG, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(BAG, "node", "Node",
						513, null, null);
		this.createAttribute(BAG, "embed-xml", "EmbedXml",
						2, new String[] {"true","false"}, "true");
		// idbag has no "inverse" attribute, unlike map, set, list, bag and array.
		this.createProperty("idbag", IDBAG, 
			66098, 
			Idbag.class);
		this.createAttribute(IDBAG, "name", "Name",
						257, null, null);
		this.createAttribute(IDBAG, "access", "Access",
						513, null, null);
		this.createAttribute(IDBAG, "table", "Table",
						513, null, null);
		this.createAttribute(IDBAG, "schema", "Schema",
						513, null, null);
		this.createAttribute(IDBAG, "catalog", "Catalog",
						513, null, null);
		this.createAttribute(IDBAG, "subselect", "Subselect",
						513, null, null);
		this.createAttribute(IDBAG, "lazy", "Lazy",
						514, new String[] {"true","false","extra"}, null);
		this.createAttribute(IDBAG, "mutable", "Mutable",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(IDBAG, "cascade", "Cascade",
						513, null, null);
		this.createAttribute(IDBAG, "order-by", "OrderBy",
						513, null, null);
		this.createAttribute(IDBAG, "where", "Where",
						513, null, null);
		this.createAttribute(IDBAG, "batch-size", "BatchSize",
						513, null, null);
		this.createAttribute(IDBAG, "outer-join", "OuterJoin",
						514, new String[] {"true","false","auto"}, null);
		this.createAttribute(IDBAG, "fetch", "Fetch",
						514, new String[] {"join","select","subselect"}, null);
		this.createAttribute(IDBAG, "persister", "Persister",
						513, null, null);
		this.createAttribute(IDBAG, "collection-type", "CollectionType",
						513, null, null);
		this.createAttribute(IDBAG, "check", "Check",
						513, null, null);
		this.createAttribute(IDBAG, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(IDBAG, "node", "Node",
						513, null, null);
		this.createAttribute(IDBAG, "embed-xml", "EmbedXml",
						2, new String[] {"true","false"}, "true");
		// array has no "lazy" attribute and adds "element-class", which no other collection here
		// registers.
		this.createProperty("array", ARRAY, 
			66098, 
			Array.class);
		this.createAttribute(ARRAY, "name", "Name",
						257, null, null);
		this.createAttribute(ARRAY, "access", "Access",
						513, null, null);
		this.createAttribute(ARRAY, "table", "Table",
						513, null, null);
		this.createAttribute(ARRAY, "schema", "Schema",
						513, null, null);
		this.createAttribute(ARRAY, "catalog", "Catalog",
						513, null, null);
		this.createAttribute(ARRAY, "subselect", "Subselect",
						513, null, null);
		this.createAttribute(ARRAY, "inverse", "Inverse",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(ARRAY, "mutable", "Mutable",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(ARRAY, "element-class", "ElementClass",
						513, null, null);
		this.createAttribute(ARRAY, "cascade", "Cascade",
						513, null, null);
		this.createAttribute(ARRAY, "where", "Where",
						513, null, null);
		this.createAttribute(ARRAY, "batch-size", "BatchSize",
						513, null, null);
		this.createAttribute(ARRAY, "outer-join", "OuterJoin",
						514, new String[] {"true","false","auto"}, null);
		this.createAttribute(ARRAY, "fetch", "Fetch",
						514, new String[] {"join","select","subselect"}, null);
		this.createAttribute(ARRAY, "persister", "Persister",
						513, null, null);
		this.createAttribute(ARRAY, "collection-type", "CollectionType",
						513, null, null);
		this.createAttribute(ARRAY, "check", "Check",
						513, null, null);
		this.createAttribute(ARRAY, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(ARRAY, "node", "Node",
						513, null, null);
		this.createAttribute(ARRAY, "embed-xml", "EmbedXml",
						2, new String[] {"true","false"}, "true");
		// primitive-array has no "lazy", "inverse" or "cascade" attribute.
		this.createProperty("primitive-array", PRIMITIVE_ARRAY, 
			66098, 
			PrimitiveArray.class);
		this.createAttribute(PRIMITIVE_ARRAY, "name", "Name",
						257, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "access", "Access",
						513, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "table", "Table",
						513, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "schema", "Schema",
						513, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "catalog", "Catalog",
						513, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "subselect", "Subselect",
						513, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "mutable", "Mutable",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(PRIMITIVE_ARRAY, "where", "Where",
						513, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "batch-size", "BatchSize",
						513, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "outer-join", "OuterJoin",
						514, new String[] {"true","false","auto"}, null);
		this.createAttribute(PRIMITIVE_ARRAY, "fetch", "Fetch",
						514, new String[] {"join","select","subselect"}, null);
		this.createAttribute(PRIMITIVE_ARRAY, "persister", "Persister",
						513, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "collection-type", "CollectionType",
						513, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "check", "Check",
						513, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "optimistic-lock", "OptimisticLock",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(PRIMITIVE_ARRAY, "node", "Node",
						513, null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "embed-xml", "EmbedXml",
						2, new String[] {"true","false"}, "true");
		// join uses a different property flag value from the collection children above; its
		// "fetch" defaults to "join", where the collections' "fetch" has no default.
		this.createProperty("join", JOIN, 
			66096, 
			Join.class);
		this.createAttribute(JOIN, "table", "Table",
						257, null, null);
		this.createAttribute(JOIN, "schema", "Schema",
						513, null, null);
		this.createAttribute(JOIN, "catalog", "Catalog",
						513, null, null);
		this.createAttribute(JOIN, "subselect", "Subselect",
						513, null, null);
		this.createAttribute(JOIN, "fetch", "Fetch",
						2, new String[] {"join","select"}, "join");
		this.createAttribute(JOIN, "inverse", "Inverse",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(JOIN, "optional", "Optional",
						2, new String[] {"true","false"}, "false");
		// The nested subclass's "lazy" and "abstract" list "true" and "false" with no default,
		// while "dynamic-update", "dynamic-insert" and "select-before-update" default to "false".
		this.createProperty("subclass", SUBCLASS, 
			66096, 
			Subclass.class);
		this.createAttribute(SUBCLASS, "entity-name", "EntityName",
						513, null, null);
		this.createAttribute(SUBCLASS, "name", "Name",
						513, null, null);
		this.createAttribute(SUBCLASS, "proxy", "Proxy",
						513, null, null);
		this.createAttribute(SUBCLASS, "discriminator-value", "DiscriminatorValue",
						513, null, null);
		this.createAttribute(SUBCLASS, "dynamic-update", "DynamicUpdate",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SUBCLASS, "dynamic-insert", "DynamicInsert",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SUBCLASS, "select-before-update", "SelectBeforeUpdate",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SUBCLASS, "extends", "Extends",
						513, null, null);
		this.createAttribute(SUBCLASS, "lazy", "Lazy",
						514, new String[] {"true","false"}, null);
		this.createAttribute(SUBCLASS, "abstract", "Abstract",
						514, new String[] {"true","false"}, null);
		this.createAttribute(SUBCLASS, "persister", "Persister",
						513, null, null);
		this.createAttribute(SUBCLASS, "batch-size", "BatchSize",
						513, null, null);
		this.createAttribute(SUBCLASS, "node", "Node",
						513, null, null);
		// loader is single-valued and stored as Boolean; its one attribute is "query-ref".
		this.createProperty("loader", LOADER, 
			66320, 
			java.lang.Boolean.class);
		this.createAttribute(LOADER, "query-ref", "QueryRef",
						257, null, null);
		// sql-insert, sql-update and sql-delete each hold one String and the same two attributes:
		// "callable" defaulting to "false" and "check" restricted to "none", "rowcount" or "param"
		// with no default.
		this.createProperty("sql-insert", SQL_INSERT, 
			65808, 
			java.lang.String.class);
		this.createAttribute(SQL_INSERT, "callable", "Callable",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SQL_INSERT, "check", "Check",
						514, new String[] {"none","rowcount","param"}, null);
		this.createProperty("sql-update", SQL_UPDATE, 
			65808, 
			java.lang.String.class);
		this.createAttribute(SQL_UPDATE, "callable", "Callable",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SQL_UPDATE, "check", "Check",
						514, new String[] {"none","rowcount","param"}, null);
		this.createProperty("sql-delete", SQL_DELETE, 
			65808, 
			java.lang.String.class);
		this.createAttribute(SQL_DELETE, "callable", "Callable",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SQL_DELETE, "check", "Check",
						514, new String[] {"none","rowcount","param"}, null);
		// resultset registers only a "name" attribute; its contents come from the Resultset bean
		// class.
		this.createProperty("resultset", RESULTSET, 
			66096, 
			Resultset.class);
		this.createAttribute(RESULTSET, "name", "Name",
						257, null, null);
		// query's "cache-mode" accepts five values and its "flush-mode" accepts three, both
		// without defaults.
		this.createProperty("query", QUERY, 
			66098, 
			Query.class);
		this.createAttribute(QUERY, "name", "Name",
						257, null, null);
		this.createAttribute(QUERY, "flush-mode", "FlushMode",
						514, new String[] {"auto","never","always"}, null);
		this.createAttribute(QUERY, "cacheable", "Cacheable",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(QUERY, "cache-region", "CacheRegion",
						513, null, null);
		this.createAttribute(QUERY, "fetch-size", "FetchSize",
						513, null, null);
		this.createAttribute(QUERY, "timeout", "Timeout",
						513, null, null);
		this.createAttribute(QUERY, "cache-mode", "CacheMode",
						514, new String[] {"get","ignore","normal","put","refresh"}, null);
		this.createAttribute(QUERY, "read-only", "ReadOnly",
						514, new String[] {"true","false"}, null);
		this.createAttribute(QUERY, "comment", "Comment",
						513, null, null);
		// sql-query repeats query's attributes and adds "resultset-ref" and "callable".
		this.createProperty("sql-query", SQL_QUERY, 
			66098, 
			SqlQuery.class);
		this.createAttribute(SQL_QUERY, "name", "Name",
						257, null, null);
		this.createAttribute(SQL_QUERY, "resultset-ref", "ResultsetRef",
						513, null, null);
		this.createAttribute(SQL_QUERY, "flush-mode", "FlushMode",
						514, new String[] {"auto","never","always"}, null);
		this.createAttribute(SQL_QUERY, "cacheable", "Cacheable",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SQL_QUERY, "cache-region", "CacheRegion",
						513, null, null);
		this.createAttribute(SQL_QUERY, "fetch-size", "FetchSize",
						513, null, null);
		this.createAttribute(SQL_QUERY, "timeout", "Timeout",
						513, null, null);
		this.createAttribute(SQL_QUERY, "cache-mode", "CacheMode",
						514, new String[] {"get","ignore","normal","put","refresh"}, null);
		this.createAttribute(SQL_QUERY, "read-only", "ReadOnly",
						514, new String[] {"true","false"}, null);
		this.createAttribute(SQL_QUERY, "comment", "Comment",
						513, null, null);
		this.createAttribute(SQL_QUERY, "callable", "Callable",
						2, new String[] {"true","false"}, "false");

		// Called last, so any setup placed in initialize sees the full set of properties and
		// attributes.
		this.initialize(options);
	}

	// Hook for additional setup; nothing to do here
	void initialize(int options) {
	}

	/**
	 * Writes the String at the given position of the meta list; checks on that position happen
	 * inside BaseBean.setValue.
	 */
	public void setMeta(int index, String value) {
		this.setValue(META, index, value);
	}

	public String getMeta(int index) {
		return (String)this.getValue(META, index);
	}

	// Return the number of properties
	public int sizeMeta() {
		return this.size(META);
	}

	public void setMeta(String[] value) {
		this.setValue(META, value);
	}

	/**
	 * The cast to String[] assumes getValues builds its array from the class registered for META
	 * in the constructor; changing that class there means changing this cast.
	 */
	public String[] getMeta() {
		return (String[])this.getValues(META);
	}

	// Add a new element returning its index in the list
	public int addMeta(String value) {
		// The returned position can be passed straight to getMeta(int) or setMeta(int, String).
		int positionOfNewItem = this.addValue(META, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMeta(String value) {
		return this.removeValue(META, value);
	}

	/**
	 * Stores the shared Boolean.TRUE or Boolean.FALSE constant, so every stored tuplizer value is
	 * one of these two objects.
	 */
	public void setTuplizer(int index, boolean value) {
		this.setValue(TUPLIZER, index, ((value)?Boolean.TRUE:Boolean.FALSE));
	}

	public boolean isTuplizer(int index) {
		Boolean ret = (Boolean)this.getValue(TUPLIZER, index);
		if (ret == null) {
			// A missing entry at this index reads as the library's default scalar for
			// TYPE_BOOLEAN, so a null is never unboxed. isSynchronize and isLoader pass the same code, so
			// all three booleans fall back the same way.
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeTuplizer() {
		return this.size(TUPLIZER);
	}

	/**
	 * Boxes element by element; a null argument stays null, and an empty array gives an empty
	 * Boolean array. For example {true, false} becomes {Boolean.TRUE, Boolean.FALSE} before
	 * setValue replaces the whole list.
	 */
	public void setTuplizer(boolean[] value) {
		java.lang.Boolean[] values = null;
		if (value != null) {
			values = new java.lang.Boolean[value.length];
			for (int i = 0; i < value.length; i++) {
				values[i] = ((value[i])?Boolean.TRUE:Boolean.FALSE);
			}
		}
		this.setValue(TUPLIZER, values);
	}

	/**
	 * The reverse of the array setter: returns null when getValues gives null, otherwise a new
	 * primitive array of the same length, so {TRUE, FALSE} comes back as {true, false}.
	 */
	public boolean[] getTuplizer() {
		boolean[] ret = null;
		java.lang.Boolean[] values = (java.lang.Boolean[])this.getValues(TUPLIZER);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++) {
				ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addTuplizer(boolean value) {
		// Boxes to the same constants as setTuplizer, so values added here and values set by index
		// are equal objects.
		int positionOfNewItem = this.addValue(TUPLIZER, value?Boolean.TRUE:Boolean.FALSE);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeTuplizer(boolean value) {
		// Removes by value, boxing with the same two constants used on write, so the argument
		// compares equal to a stored entry holding the same truth value.
		return this.removeValue(TUPLIZER, ((value)?Boolean.TRUE:Boolean.FALSE));
	}

	/**
	 * TUPLIZER and SYNCHRONIZE are the only keys in this class with a remove by index; the other
	 * list keys are removed by value only.
	 */
	public void removeTuplizer(int index) {
		this.removeValue(TUPLIZER, index);
	}

	/**
	 * The SYNCHRONIZE accessors mirror the TUPLIZER ones line for line, differing only in the key.
	 */
	public void setSynchronize(int index, boolean value) {
		this.setValue(SYNCHRONIZE, index, ((value)?Boolean.TRUE:Boolean.FALSE));
	}

	public boolean isSynchronize(int index) {
		Boolean ret = (Boolean)this.getValue(SYNCHRONIZE, index);
		if (ret == null) {
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSynchronize() {
		return this.size(SYNCHRONIZE);
	}

	/**
	 * Same boxing as setTuplizer(boolean[]): null stays null and each element becomes Boolean.TRUE
	 * or Boolean.FALSE.
	 */
	public void setSynchronize(boolean[] value) {
		java.lang.Boolean[] values = null;
		if (value != null) {
			values = new java.lang.Boolean[value.length];
			for (int i = 0; i < value.length; i++) {
				values[i] = ((value[i])?Boolean.TRUE:Boolean.FALSE);
			}
		}
		this.setValue(SYNCHRONIZE, values);
	}

	/**
	 * Same unboxing as getTuplizer: null from getValues gives null, otherwise a primitive copy.
	 */
	public boolean[] getSynchronize() {
		boolean[] ret = null;
		java.lang.Boolean[] values = (java.lang.Boolean[])this.getValues(SYNCHRONIZE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++) {
				ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSynchronize(boolean value) {
		int positionOfNewItem = this.addValue(SYNCHRONIZE, value?Boolean.TRUE:Boolean.FALSE);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSynchronize(boolean value) {
		return this.removeValue(SYNCHRONIZE, ((value)?Boolean.TRUE:Boolean.FALSE));
	}

	public void removeSynchronize(int index) {
		this.removeValue(SYNCHRONIZE, index);
	}

	/**
	 * From here to the newX factories, each bean-typed key has six accessors of one shape: indexed
	 * set and get, size, whole-array set and get, add, and remove by reference, each casting
	 * around the matching BaseBean call.
	 */
	public void setProperty2(int index, Property value) {
		this.setValue(PROPERTY2, index, value);
	}

	public Property getProperty2(int index) {
		return (Property)this.getValue(PROPERTY2, index);
	}

	// Return the number of properties
	public int sizeProperty2() {
		return this.size(PROPERTY2);
	}

	public void setProperty2(Property[] value) {
		this.setValue(PROPERTY2, value);
	}

	/**
	 * The cast to Property[] relies on the Property class registered for PROPERTY2 in the
	 * constructor.
	 */
	public Property[] getProperty2() {
		return (Property[])this.getValues(PROPERTY2);
	}

	// Add a new element returning its index in the list
	public int addProperty2(Property value) {
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeProperty2(Property value) {
		return this.removeValue(PROPERTY2, value);
	}

	/**
	 * Holds ManyToOne beans registered under the XML name "many-to-one".
	 */
	public void setManyToOne(int index, ManyToOne value) {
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
		return (ManyToOne[])this.getValues(MANY_TO_ONE);
	}

	// Add a new element returning its index in the list
	public int addManyToOne(ManyToOne value) {
		int positionOfNewItem = this.addValue(MANY_TO_ONE, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeManyToOne(ManyToOne value) {
		return this.removeValue(MANY_TO_ONE, value);
	}

	/**
	 * Holds OneToOne beans registered under "one-to-one".
	 */
	public void setOneToOne(int index, OneToOne value) {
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
		return (OneToOne[])this.getValues(ONE_TO_ONE);
	}

	// Add a new element returning its index in the list
	public int addOneToOne(OneToOne value) {
		int positionOfNewItem = this.addValue(ONE_TO_ONE, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeOneToOne(OneToOne value) {
		return this.removeValue(ONE_TO_ONE, value);
	}

	/**
	 * Holds Component beans; the dump section for COMPONENT reads through getComponent(int).
	 */
	public void setComponent(int index, Component value) {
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
		return (Component[])this.getValues(COMPONENT);
	}

	// Add a new element returning its index in the list
	public int addComponent(Component value) {
		int positionOfNewItem = this.addValue(COMPONENT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeComponent(Component value) {
		return this.removeValue(COMPONENT, value);
	}

	/**
	 * Holds DynamicComponent beans registered under "dynamic-component".
	 */
	public void setDynamicComponent(int index, DynamicComponent value) {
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
		return (DynamicComponent[])this.getValues(DYNAMIC_COMPONENT);
	}

	// Add a new element returning its index in the list
	public int addDynamicComponent(DynamicComponent value) {
		int positionOfNewItem = this.addValue(DYNAMIC_COMPONENT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDynamicComponent(DynamicComponent value) {
		return this.removeValue(DYNAMIC_COMPONENT, value);
	}

	/**
	 * Holds Any beans registered under "any".
	 */
	public void setAny(int index, Any value) {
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
		return (Any[])this.getValues(ANY);
	}

	// Add a new element returning its index in the list
	public int addAny(Any value) {
		int positionOfNewItem = this.addValue(ANY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAny(Any value) {
		return this.removeValue(ANY, value);
	}

	/**
	 * Map here is the bean class registered for MAP in this package; the file imports only
	 * java.util.Vector, so it does not refer to java.util.Map.
	 */
	public void setMap(int index, Map value) {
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
		return (Map[])this.getValues(MAP);
	}

	// Add a new element returning its index in the list
	public int addMap(Map value) {
		int positionOfNewItem = this.addValue(MAP, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMap(Map value) {
		return this.removeValue(MAP, value);
	}

	/**
	 * Set refers to the bean class registered for SET, not java.util.Set, for the same reason as
	 * Map.
	 */
	public void setSet(int index, Set value) {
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
		return (Set[])this.getValues(SET);
	}

	// Add a new element returning its index in the list
	public int addSet(Set value) {
		int positionOfNewItem = this.addValue(SET, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSet(Set value) {
		return this.removeValue(SET, value);
	}

	/**
	 * List refers to the bean class registered for LIST, not java.util.List.
	 */
	public void setList(int index, List value) {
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
		return (List[])this.getValues(LIST);
	}

	// Add a new element returning its index in the list
	public int addList(List value) {
		int positionOfNewItem = this.addValue(LIST, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeList(List value) {
		return this.removeValue(LIST, value);
	}

	/**
	 * Holds Bag beans registered under "bag".
	 */
	public void setBag(int index, Bag value) {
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
		return (Bag[])this.getValues(BAG);
	}

	// Add a new element returning its index in the list
	public int addBag(Bag value) {
		int positionOfNewItem = this.addValue(BAG, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeBag(Bag value) {
		return this.removeValue(BAG, value);
	}

	/**
	 * Holds Idbag beans registered under "idbag".
	 */
	public void setIdbag(int index, Idbag value) {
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
		return (Idbag[])this.getValues(IDBAG);
	}

	// Add a new element returning its index in the list
	public int addIdbag(Idbag value) {
		int positionOfNewItem = this.addValue(IDBAG, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeIdbag(Idbag value) {
		return this.removeValue(IDBAG, value);
	}

	/**
	 * Array is the bean class registered for ARRAY; it is not java.lang.reflect.Array, which is
	 * never imported here.
	 */
	public void setArray(int index, Array value) {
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
		return (Array[])this.getValues(ARRAY);
	}

	// Add a new element returning its index in the list
	public int addArray(Array value) {
		int positionOfNewItem = this.addValue(ARRAY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeArray(Array value) {
		return this.removeValue(ARRAY, value);
	}

	/**
	 * Holds PrimitiveArray beans registered under "primitive-array".
	 */
	public void setPrimitiveArray(int index, PrimitiveArray value) {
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
		return (PrimitiveArray[])this.getValues(PRIMITIVE_ARRAY);
	}

	// Add a new element returning its index in the list
	public int addPrimitiveArray(PrimitiveArray value) {
		int positionOfNewItem = this.addValue(PRIMITIVE_ARRAY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removePrimitiveArray(PrimitiveArray value) {
		return this.removeValue(PRIMITIVE_ARRAY, value);
	}

	/**
	 * Holds Join beans registered under "join".
	 */
	public void setJoin(int index, Join value) {
		this.setValue(JOIN, index, value);
	}

	public Join getJoin(int index) {
		return (Join)this.getValue(JOIN, index);
	}

	// Return the number of properties
	public int sizeJoin() {
		return this.size(JOIN);
	}

	public void setJoin(Join[] value) {
		this.setValue(JOIN, value);
	}

	public Join[] getJoin() {
		return (Join[])this.getValues(JOIN);
	}

	// Add a new element returning its index in the list
	public int addJoin(Join value) {
		int positionOfNewItem = this.addValue(JOIN, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeJoin(Join value) {
		return this.removeValue(JOIN, value);
	}

	/**
	 * The children stored here are Subclass beans, so each has its own full set of these keys, and
	 * dump descends into them.
	 */
	public void setSubclass(int index, Subclass value) {
		this.setValue(SUBCLASS, index, value);
	}

	public Subclass getSubclass(int index) {
		return (Subclass)this.getValue(SUBCLASS, index);
	}

	// Return the number of properties
	public int sizeSubclass() {
		return this.size(SUBCLASS);
	}

	public void setSubclass(Subclass[] value) {
		this.setValue(SUBCLASS, value);
	}

	public Subclass[] getSubclass() {
		return (Subclass[])this.getValues(SUBCLASS);
	}

	// Add a new element returning its index in the list
	public int addSubclass(Subclass value) {
		// Returns the position of the new child subclass in this bean's SUBCLASS list.
		int positionOfNewItem = this.addValue(SUBCLASS, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSubclass(Subclass value) {
		return this.removeValue(SUBCLASS, value);
	}

	/**
	 * Single-valued, so this uses setValue without an index; like the list booleans, the value is
	 * stored as the shared Boolean.TRUE or Boolean.FALSE constant.
	 */
	public void setLoader(boolean value) {
		this.setValue(LOADER, ((value)?Boolean.TRUE:Boolean.FALSE));
	}

	/**
	 * Uses the same null fallback as isTuplizer, so a bean without a loader value still returns a
	 * primitive boolean instead of unboxing null.
	 */
	public boolean isLoader() {
		Boolean ret = (Boolean)this.getValue(LOADER);
		if (ret == null) {
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret.booleanValue();
	}

	/**
	 * Single String with no index; getSqlInsert returns whatever was stored, and dump prints
	 * "<null>" when nothing is.
	 */
	public void setSqlInsert(String value) {
		this.setValue(SQL_INSERT, value);
	}

	public String getSqlInsert() {
		return (String)this.getValue(SQL_INSERT);
	}

	/**
	 * Same single-value pattern as setSqlInsert, keyed by SQL_UPDATE.
	 */
	public void setSqlUpdate(String value) {
		this.setValue(SQL_UPDATE, value);
	}

	public String getSqlUpdate() {
		return (String)this.getValue(SQL_UPDATE);
	}

	/**
	 * Same single-value pattern, keyed by SQL_DELETE.
	 */
	public void setSqlDelete(String value) {
		this.setValue(SQL_DELETE, value);
	}

	public String getSqlDelete() {
		return (String)this.getValue(SQL_DELETE);
	}

	/**
	 * Holds Resultset beans; they come after the three single-valued SQL keys in both registration
	 * order and dump order.
	 */
	public void setResultset(int index, Resultset value) {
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
		return (Resultset[])this.getValues(RESULTSET);
	}

	// Add a new element returning its index in the list
	public int addResultset(Resultset value) {
		int positionOfNewItem = this.addValue(RESULTSET, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeResultset(Resultset value) {
		return this.removeValue(RESULTSET, value);
	}

	/**
	 * Holds Query beans registered under "query".
	 */
	public void setQuery(int index, Query value) {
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
		return (Query[])this.getValues(QUERY);
	}

	// Add a new element returning its index in the list
	public int addQuery(Query value) {
		int positionOfNewItem = this.addValue(QUERY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeQuery(Query value) {
		return this.removeValue(QUERY, value);
	}

	/**
	 * Holds SqlQuery beans registered under "sql-query".
	 */
	public void setSqlQuery(int index, SqlQuery value) {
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
		return (SqlQuery[])this.getValues(SQL_QUERY);
	}

	// Add a new element returning its index in the list
	public int addSqlQuery(SqlQuery value) {
		int positionOfNewItem = this.addValue(SQL_QUERY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSqlQuery(SqlQuery value) {
		return this.removeValue(SQL_QUERY, value);
	}

	/**
	 * Each factory returns a new bean built with the no-argument constructor; it is not linked to
	 * this bean until passed to the matching add or set method.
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

	public Join newJoin() {
		return new Join();
	}

	/**
	 * Builds a fresh Subclass that runs this whole constructor again, so it gets its own full
	 * property tables.
	 */
	public Subclass newSubclass() {
		return new Subclass();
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
	 * Static, so it changes the one comparator list shared by every Subclass instance, not just
	 * the one it is called through.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
/**
 * The body is empty, so calling it returns normally without throwing ValidateException.
 */
public void validate() throws ValidateException {
}
	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// o holds scalar children and n holds bean children; both are reused across all the
		// sections below.
		Object o;
		BaseBean n;
		// Each list section prints its key and count, then one entry per element. With indent "\n
		// " and meta values "a" and " b ", the output starts "\n  Meta[2]\n  \t#0:\n  \t<a>\n",
		// and the second value is trimmed to "<b>".
		str.append(indent);
		str.append(META + "[" + this.sizeMeta() + "]");	// NOI18N
		for(int i=0; i<this.sizeMeta(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getMeta(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			// dumpAttributes receives the element's position, so the attributes listed belong to
			// that entry.
			this.dumpAttributes(META, i, str, indent);
		}

		str.append(indent);
		// Boolean entries print "true" or "false" through isTuplizer, so an entry read back as
		// null prints whatever that method's fallback returns.
		str.append(TUPLIZER + "[" + this.sizeTuplizer() + "]");	// NOI18N
		for(int i=0; i<this.sizeTuplizer(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append(this.isTuplizer(i)?"true":"false");	// NOI18N
			this.dumpAttributes(TUPLIZER, i, str, indent);
		}

		str.append(indent);
		str.append(SYNCHRONIZE + "[" + this.sizeSynchronize() + "]");	// NOI18N
		for(int i=0; i<this.sizeSynchronize(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append(this.isSynchronize(i)?"true":"false");	// NOI18N
			this.dumpAttributes(SYNCHRONIZE, i, str, indent);
		}

		str.append(indent);
		str.append(PROPERTY2 + "[" + this.sizeProperty2() + "]");	// NOI18N
		for(int i=0; i<this.sizeProperty2(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			// Bean children dump themselves with one more tab of indent, so each level of nesting
			// shifts its output right by one tab; a null child prints "null" instead.
			n = (BaseBean) this.getProperty2(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PROPERTY2, i, str, indent);
		}

		str.append(indent);
		str.append(MANY_TO_ONE + "[" + this.sizeManyToOne() + "]");	// NOI18N
		for(int i=0; i<this.sizeManyToOne(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getManyToOne(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MANY_TO_ONE, i, str, indent);
		}

		str.append(indent);
		str.append(ONE_TO_ONE + "[" + this.sizeOneToOne() + "]");	// NOI18N
		for(int i=0; i<this.sizeOneToOne(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getOneToOne(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ONE_TO_ONE, i, str, indent);
		}

		str.append(indent);
		str.append(COMPONENT + "[" + this.sizeComponent() + "]");	// NOI18N
		for(int i=0; i<this.sizeComponent(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getComponent(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(COMPONENT, i, str, indent);
		}

		str.append(indent);
		str.append(DYNAMIC_COMPONENT + "[" + this.sizeDynamicComponent() + "]");	// NOI18N
		for(int i=0; i<this.sizeDynamicComponent(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getDynamicComponent(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(DYNAMIC_COMPONENT, i, str, indent);
		}

		str.append(indent);
		str.append(ANY + "[" + this.sizeAny() + "]");	// NOI18N
		for(int i=0; i<this.sizeAny(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getAny(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ANY, i, str, indent);
		}

		str.append(indent);
		str.append(MAP + "[" + this.sizeMap() + "]");	// NOI18N
		for(int i=0; i<this.sizeMap(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getMap(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MAP, i, str, indent);
		}

		str.append(indent);
		str.append(SET + "[" + this.sizeSet() + "]");	// NOI18N
		for(int i=0; i<this.sizeSet(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getSet(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SET, i, str, indent);
		}

		str.append(indent);
		str.append(LIST + "[" + this.sizeList() + "]");	// NOI18N
		for(int i=0; i<this.sizeList(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getList(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(LIST, i, str, indent);
		}

		str.append(indent);
		str.append(BAG + "[" + this.sizeBag() + "]");	// NOI18N
		for(int i=0; i<this.sizeBag(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getBag(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(BAG, i, str, indent);
		}

		str.append(indent);
		str.append(IDBAG + "[" + this.sizeIdbag() + "]");	// NOI18N
		for(int i=0; i<this.sizeIdbag(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getIdbag(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(IDBAG, i, str, indent);
		}

		str.append(indent);
		str.append(ARRAY + "[" + this.sizeArray() + "]");	// NOI18N
		for(int i=0; i<this.sizeArray(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getArray(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ARRAY, i, str, indent);
		}

		str.append(indent);
		str.append(PRIMITIVE_ARRAY + "[" + this.sizePrimitiveArray() + "]");	// NOI18N
		for(int i=0; i<this.sizePrimitiveArray(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getPrimitiveArray(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PRIMITIVE_ARRAY, i, str, indent);
		}

		str.append(indent);
		str.append(JOIN + "[" + this.sizeJoin() + "]");	// NOI18N
		for(int i=0; i<this.sizeJoin(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getJoin(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JOIN, i, str, indent);
		}

		str.append(indent);
		// Each nested Subclass runs this same dump method with a deeper indent, so the output
		// mirrors the depth of the subclass tree.
		str.append(SUBCLASS + "[" + this.sizeSubclass() + "]");	// NOI18N
		for(int i=0; i<this.sizeSubclass(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getSubclass(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SUBCLASS, i, str, indent);
		}

		// LOADER is single-valued: no count is printed and its attributes are read at position 0.
		str.append(indent);
		str.append(LOADER);
		str.append(indent+"\t");	// NOI18N
		str.append(this.isLoader()?"true":"false");	// NOI18N
		this.dumpAttributes(LOADER, 0, str, indent);

		// The three SQL strings print between angle brackets and trimmed, with "<null>" when
		// unset, and use attribute position 0 like LOADER.
		str.append(indent);
		str.append(SQL_INSERT);
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSqlInsert();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SQL_INSERT, 0, str, indent);

		str.append(indent);
		str.append(SQL_UPDATE);
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSqlUpdate();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SQL_UPDATE, 0, str, indent);

		str.append(indent);
		str.append(SQL_DELETE);
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSqlDelete();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SQL_DELETE, 0, str, indent);

		// The last three sections return to the list format used for the bean children above.
		str.append(indent);
		str.append(RESULTSET + "[" + this.sizeResultset() + "]");	// NOI18N
		for(int i=0; i<this.sizeResultset(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getResultset(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(RESULTSET, i, str, indent);
		}

		str.append(indent);
		str.append(QUERY + "[" + this.sizeQuery() + "]");	// NOI18N
		for(int i=0; i<this.sizeQuery(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getQuery(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(QUERY, i, str, indent);
		}

		str.append(indent);
		str.append(SQL_QUERY + "[" + this.sizeSqlQuery() + "]");	// NOI18N
		for(int i=0; i<this.sizeSqlQuery(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getSqlQuery(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SQL_QUERY, i, str, indent);
		}

	}
	/**
	 * Prefixes a "Subclass" header line and starts the dump at indent "\n  ", so each top-level
	 * section begins on a new line with two spaces, for example "Subclass\n\n  Meta[0]".
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Subclass\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
