/*
 * Models one joined-subclass mapping element as a schema2beans BaseBean whose child elements and
 * XML attributes are all registered by name in the constructor. Every accessor then reads or
 * writes through the inherited setValue, getValue, getValues, addValue, removeValue and size
 * calls, keyed by the string constants declared at the top, so a constant, its createProperty call
 * and its accessors must stay in step. Boolean-content elements are boxed to Boolean.TRUE or
 * Boolean.FALSE on the way in and unboxed on the way out. The dump method walks the properties in
 * registration order and recurses into child beans, including nested JoinedSubclass instances,
 * while one static comparator list is shared by every instance.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Each instance is one node in a bean tree: scalar children are held as String or Boolean values,
 * complex children as their own BaseBean subclasses, and the joined-subclass property lets this
 * same type nest inside itself to any depth.
 */
public class JoinedSubclass extends BaseBean
{
	/**
	 * One Vector shared by every JoinedSubclass: the same object is passed to the BaseBean
	 * constructor of each new instance, and addComparator and removeComparator edit it in place
	 * rather than replacing it.
	 */
	static Vector comparators = new Vector();
	/**
	 * Handed to BaseBean together with the comparators at construction; being static and final,
	 * every instance passes the same 5.0.0 version object.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * Each constant is the bean-side name under which a child element is registered in the
	 * constructor and looked up by its accessors, and dump prints these names as labels. The XML
	 * element name is passed separately to createProperty, so changing a constant alters lookups
	 * and dump labels but not the element name given to createProperty.
	 */
	static public final String META = "Meta";	// NOI18N
	static public final String SUBSELECT = "Subselect";	// NOI18N
	static public final String SYNCHRONIZE = "Synchronize";	// NOI18N
	static public final String COMMENT = "Comment";	// NOI18N
	static public final String TUPLIZER = "Tuplizer";	// NOI18N
	static public final String KEY = "Key";	// NOI18N
	/**
	 * Registered for the XML element named property, so its accessors carry the 2 suffix
	 * (setProperty2, getProperty2, sizeProperty2) while the element name itself has none.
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
	 * Names the nested joined-subclass children, whose bean type is this same class.
	 */
	static public final String JOINED_SUBCLASS = "JoinedSubclass";	// NOI18N
	static public final String LOADER = "Loader";	// NOI18N
	static public final String SQL_INSERT = "SqlInsert";	// NOI18N
	static public final String SQL_UPDATE = "SqlUpdate";	// NOI18N
	static public final String SQL_DELETE = "SqlDelete";	// NOI18N
	static public final String RESULTSET = "Resultset";	// NOI18N
	static public final String QUERY = "Query";	// NOI18N
	static public final String SQL_QUERY = "SqlQuery";	// NOI18N

/**
 * Used by newJoinedSubclass and any plain construction; it forwards Common.USE_DEFAULT_VALUES as
 * the options value that finally reaches initialize.
 */
public JoinedSubclass() {
		this(Common.USE_DEFAULT_VALUES);
	}

/**
 * Builds the property tables before anything else can touch the bean: the superclass call, the
 * table sizing, every createProperty and createAttribute call, and finally initialize with the
 * caller's options, in exactly that order.
 */
public JoinedSubclass(int options)
	{
		// Must come first as Java requires; it receives the shared comparator list and the runtime
		// version before any property is registered.
		super(comparators, runtimeVersion);
		// The 28 matches the number of createProperty calls that follow, from meta through
		// sql-query; adding or removing a property means changing this count with it.
		this.initPropertyTables(28);

		// Property and attribute type flags are schema2beans bit masks
		this.createProperty("meta", 	// NOI18N
						META, 
						65840,
						String.class);
		// Each createAttribute call names the owning property constant first, then the XML
		// attribute name, the bean-side attribute name, a flag mask, the allowed values (null when
		// free text) and the default (null when none). The meta attribute called attribute is free
		// text with no default.
		this.createAttribute(META, "attribute", "Attribute",
						257,
						null, null);
		// Enumerated attribute: only true or false are listed, and true is supplied as its default
		// value.
		this.createAttribute(META, "inherit", "Inherit",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		// Subselect holds plain String content and is single-valued, so setSubselect and
		// getSubselect work on one value rather than a list.
		this.createProperty("subselect", 	// NOI18N
						SUBSELECT, 
						65808,
						String.class);
		// Registered with Boolean.class, so the accessors below expose each synchronize entry's
		// content only as a boolean; its table attribute registered next is not reachable through
		// any accessor defined in this class.
		this.createProperty("synchronize", 	// NOI18N
						SYNCHRONIZE, 
						66352,
						Boolean.class);
		this.createAttribute(SYNCHRONIZE, "table", "Table",
						257,
						null, null);
		this.createProperty("comment", 	// NOI18N
						COMMENT, 
						65808,
						String.class);
		// Tuplizer is Boolean-typed as well; its entity-mode and class attributes, like
		// synchronize's table, have no dedicated accessor here.
		this.createProperty("tuplizer", 	// NOI18N
						TUPLIZER, 
						66352,
						Boolean.class);
		// Entity mode is limited to pojo, dom4j or dynamic-map and has no default.
		this.createAttribute(TUPLIZER, "entity-mode", "EntityMode",
						514,
						new String[] {"pojo", "dom4j", "dynamic-map"},
						null);
		this.createAttribute(TUPLIZER, "class", "Class",
						257,
						null, null);
		// Key is the only complex-typed child with single-valued accessors (setKey and getKey);
		// every other bean-typed child in this class is indexed.
		this.createProperty("key", 	// NOI18N
						KEY, 
						66080,
						Key.class);
		this.createAttribute(KEY, "column", "Column",
						513,
						null, null);
		this.createAttribute(KEY, "property-ref", "PropertyRef",
						513,
						null, null);
		this.createAttribute(KEY, "foreign-key", "ForeignKey",
						513,
						null, null);
		// on-delete accepts cascade or noaction and defaults to noaction, while not-null, update
		// and unique below list true or false with no default.
		this.createAttribute(KEY, "on-delete", "OnDelete",
						2,
						new String[] {"cascade", "noaction"},
						"noaction");	// NOI18N
		this.createAttribute(KEY, "not-null", "NotNull",
						514,
						new String[] {"true", "false"},
						null);
		this.createAttribute(KEY, "update", "Update",
						514,
						new String[] {"true", "false"},
						null);
		this.createAttribute(KEY, "unique", "Unique",
						514,
						new String[] {"true", "false"},
						null);
		// Element name property maps to bean name PROPERTY2; the attributes registered below under
		// PROPERTY2 belong to each property child.
		this.createProperty("property", 	// NOI18N
						PROPERTY2, 
						66098,
						Property.class);
		this.createAttribute(PROPERTY2, "name", "Name",
						257,
						null, null);
		this.createAttribute(PROPERTY2, "node", "Node",
						513,
						null, null);
		this.createAttribute(PROPERTY2, "access", "Access",
						513,
						null, null);
		this.createAttribute(PROPERTY2, "type", "Type",
						513,
						null, null);
		this.createAttribute(PROPERTY2, "column", "Column",
						513,
						null, null);
		this.createAttribute(PROPERTY2, "length", "Length",
						513,
						null, null);
		this.createAttribute(PROPERTY2, "precision", "Precision",
						513,
						null, null);
		this.createAttribute(PROPERTY2, "scale", "Scale",
						513,
						null, null);
		this.createAttribute(PROPERTY2, "not-null", "NotNull",
						514,
						new String[] {"true", "false"},
						null);
		// unique defaults to false, whereas not-null just above lists the same two values with no
		// default at all.
		this.createAttribute(PROPERTY2, "unique", "Unique",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(PROPERTY2, "unique-key", "UniqueKey",
						513,
						null, null);
		this.createAttribute(PROPERTY2, "index", "Index",
						513,
						null, null);
		this.createAttribute(PROPERTY2, "update", "Update",
						514,
						new String[] {"true", "false"},
						null);
		this.createAttribute(PROPERTY2, "insert", "Insert",
						514,
						new String[] {"true", "false"},
						null);
		this.createAttribute(PROPERTY2, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(PROPERTY2, "formula", "Formula",
						513,
						null, null);
		this.createAttribute(PROPERTY2, "lazy", "Lazy",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		// generated takes never, insert or always, with never as the default.
		this.createAttribute(PROPERTY2, "generated", "Generated",
						2,
						new String[] {"never", "insert", "always"},
						"never");	// NOI18N
		// Defaults registered for many-to-one are unique false, update, insert, optimistic-lock
		// and embed-xml true, and not-found exception; the rest are free text or enumerations
		// without a default.
		this.createProperty("many-to-one", 	// NOI18N
						MANY_TO_ONE, 
						66098,
						ManyToOne.class);
		this.createAttribute(MANY_TO_ONE, "name", "Name",
						257,
						null, null);
		this.createAttribute(MANY_TO_ONE, "access", "Access",
						513,
						null, null);
		this.createAttribute(MANY_TO_ONE, "class", "Class",
						513,
						null, null);
		this.createAttribute(MANY_TO_ONE, "entity-name", "EntityName",
						513,
						null, null);
		this.createAttribute(MANY_TO_ONE, "column", "Column",
						513,
						null, null);
		this.createAttribute(MANY_TO_ONE, "not-null", "NotNull",
						514,
						new String[] {"true", "false"},
						null);
		this.createAttribute(MANY_TO_ONE, "unique", "Unique",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(MANY_TO_ONE, "unique-key", "UniqueKey",
						513,
						null, null);
		this.createAttribute(MANY_TO_ONE, "index", "Index",
						513,
						null, null);
		this.createAttribute(MANY_TO_ONE, "cascade", "Cascade",
						513,
						null, null);
		this.createAttribute(MANY_TO_ONE, "outer-join", "OuterJoin",
						514,
						new String[] {"true", "false", "auto"},
						null);
		this.createAttribute(MANY_TO_ONE, "fetch", "Fetch",
						514,
						new String[] {"join", "select"},
						null);
		this.createAttribute(MANY_TO_ONE, "update", "Update",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(MANY_TO_ONE, "insert", "Insert",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(MANY_TO_ONE, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(MANY_TO_ONE, "foreign-key", "ForeignKey",
						513,
						null, null);
		this.createAttribute(MANY_TO_ONE, "property-ref", "PropertyRef",
						513,
						null, null);
		this.createAttribute(MANY_TO_ONE, "formula", "Formula",
						513,
						null, null);
		// Here lazy accepts false, proxy or no-proxy with no default, unlike the true or false
		// lazy registered for property.
		this.createAttribute(MANY_TO_ONE, "lazy", "Lazy",
						514,
						new String[] {"false", "proxy", "no-proxy"},
						null);
		this.createAttribute(MANY_TO_ONE, "not-found", "NotFound",
						2,
						new String[] {"exception", "ignore"},
						"exception");	// NOI18N
		this.createAttribute(MANY_TO_ONE, "node", "Node",
						513,
						null, null);
		this.createAttribute(MANY_TO_ONE, "embed-xml", "EmbedXml",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		// For one-to-one, constrained defaults to false and embed-xml to true, and fetch is
		// limited to join or select.
		this.createProperty("one-to-one", 	// NOI18N
						ONE_TO_ONE, 
						66098,
						OneToOne.class);
		this.createAttribute(ONE_TO_ONE, "name", "Name",
						257,
						null, null);
		this.createAttribute(ONE_TO_ONE, "formula", "Formula",
						513,
						null, null);
		this.createAttribute(ONE_TO_ONE, "access", "Access",
						513,
						null, null);
		this.createAttribute(ONE_TO_ONE, "class", "Class",
						513,
						null, null);
		this.createAttribute(ONE_TO_ONE, "entity-name", "EntityName",
						513,
						null, null);
		this.createAttribute(ONE_TO_ONE, "cascade", "Cascade",
						513,
						null, null);
		this.createAttribute(ONE_TO_ONE, "outer-join", "OuterJoin",
						514,
						new String[] {"true", "false", "auto"},
						null);
		this.createAttribute(ONE_TO_ONE, "fetch", "Fetch",
						514,
						new String[] {"join", "select"},
						null);
		this.createAttribute(ONE_TO_ONE, "constrained", "Constrained",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(ONE_TO_ONE, "foreign-key", "ForeignKey",
						513,
						null, null);
		this.createAttribute(ONE_TO_ONE, "property-ref", "PropertyRef",
						513,
						null, null);
		this.createAttribute(ONE_TO_ONE, "lazy", "Lazy",
						514,
						new String[] {"false", "proxy", "no-proxy"},
						null);
		this.createAttribute(ONE_TO_ONE, "node", "Node",
						513,
						null, null);
		this.createAttribute(ONE_TO_ONE, "embed-xml", "EmbedXml",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		// Component defaults are unique false, update, insert and optimistic-lock true, and lazy
		// false; class, access and node are free text.
		this.createProperty("component", 	// NOI18N
						COMPONENT, 
						66098,
						Component.class);
		this.createAttribute(COMPONENT, "class", "Class",
						513,
						null, null);
		this.createAttribute(COMPONENT, "name", "Name",
						257,
						null, null);
		this.createAttribute(COMPONENT, "access", "Access",
						513,
						null, null);
		this.createAttribute(COMPONENT, "unique", "Unique",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(COMPONENT, "update", "Update",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(COMPONENT, "insert", "Insert",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(COMPONENT, "lazy", "Lazy",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(COMPONENT, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(COMPONENT, "node", "Node",
						513,
						null, null);
		// dynamic-component registers the component attributes except class and lazy.
		this.createProperty("dynamic-component", 	// NOI18N
						DYNAMIC_COMPONENT, 
						66098,
						DynamicComponent.class);
		this.createAttribute(DYNAMIC_COMPONENT, "name", "Name",
						257,
						null, null);
		this.createAttribute(DYNAMIC_COMPONENT, "access", "Access",
						513,
						null, null);
		this.createAttribute(DYNAMIC_COMPONENT, "unique", "Unique",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(DYNAMIC_COMPONENT, "update", "Update",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(DYNAMIC_COMPONENT, "insert", "Insert",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(DYNAMIC_COMPONENT, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(DYNAMIC_COMPONENT, "node", "Node",
						513,
						null, null);
		// A properties group carries name plus unique (default false), insert, update and
		// optimistic-lock (default true) and node.
		this.createProperty("properties", 	// NOI18N
						PROPERTIES, 
						66098,
						Properties.class);
		this.createAttribute(PROPERTIES, "name", "Name",
						257,
						null, null);
		this.createAttribute(PROPERTIES, "unique", "Unique",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(PROPERTIES, "insert", "Insert",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(PROPERTIES, "update", "Update",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(PROPERTIES, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(PROPERTIES, "node", "Node",
						513,
						null, null);
		// any takes id-type and meta-type alongside name; insert, update and optimistic-lock
		// default to true and lazy to false.
		this.createProperty("any", 	// NOI18N
						ANY, 
						66098,
						Any.class);
		this.createAttribute(ANY, "id-type", "IdType",
						257,
						null, null);
		this.createAttribute(ANY, "meta-type", "MetaType",
						513,
						null, null);
		this.createAttribute(ANY, "name", "Name",
						257,
						null, null);
		this.createAttribute(ANY, "access", "Access",
						513,
						null, null);
		this.createAttribute(ANY, "insert", "Insert",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(ANY, "update", "Update",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(ANY, "cascade", "Cascade",
						513,
						null, null);
		this.createAttribute(ANY, "index", "Index",
						513,
						null, null);
		this.createAttribute(ANY, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(ANY, "lazy", "Lazy",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(ANY, "node", "Node",
						513,
						null, null);
		// map, set, list, bag and idbag take lazy with true, false or extra, and all seven
		// collection elements registered from here on accept join, select or subselect for fetch.
		this.createProperty("map", 	// NOI18N
						MAP, 
						66098,
						Map.class);
		this.createAttribute(MAP, "name", "Name",
						257,
						null, null);
		this.createAttribute(MAP, "access", "Access",
						513,
						null, null);
		this.createAttribute(MAP, "table", "Table",
						513,
						null, null);
		this.createAttribute(MAP, "schema", "Schema",
						513,
						null, null);
		this.createAttribute(MAP, "subselect", "Subselect",
						513,
						null, null);
		this.createAttribute(MAP, "catalog", "Catalog",
						513,
						null, null);
		this.createAttribute(MAP, "lazy", "Lazy",
						514,
						new String[] {"true", "false", "extra"},
						null);
		this.createAttribute(MAP, "mutable", "Mutable",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(MAP, "inverse", "Inverse",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		// sort has no value list and the default unsorted, so it is free text rather than an
		// enumerated choice.
		this.createAttribute(MAP, "sort", "Sort",
						1,
						null, "unsorted");	// NOI18N
		this.createAttribute(MAP, "cascade", "Cascade",
						513,
						null, null);
		this.createAttribute(MAP, "order-by", "OrderBy",
						513,
						null, null);
		this.createAttribute(MAP, "where", "Where",
						513,
						null, null);
		this.createAttribute(MAP, "batch-size", "BatchSize",
						513,
						null, null);
		this.createAttribute(MAP, "outer-join", "OuterJoin",
						514,
						new String[] {"true", "false", "auto"},
						null);
		this.createAttribute(MAP, "fetch", "Fetch",
						514,
						new String[] {"join", "select", "subselect"},
						null);
		this.createAttribute(MAP, "check", "Check",
						513,
						null, null);
		this.createAttribute(MAP, "persister", "Persister",
						513,
						null, null);
		this.createAttribute(MAP, "collection-type", "CollectionType",
						513,
						null, null);
		this.createAttribute(MAP, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(MAP, "node", "Node",
						513,
						null, null);
		this.createAttribute(MAP, "embed-xml", "EmbedXml",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		// set registers the same attribute names as map, only in a different order.
		this.createProperty("set", 	// NOI18N
						SET, 
						66098,
						Set.class);
		this.createAttribute(SET, "name", "Name",
						257,
						null, null);
		this.createAttribute(SET, "access", "Access",
						513,
						null, null);
		this.createAttribute(SET, "table", "Table",
						513,
						null, null);
		this.createAttribute(SET, "schema", "Schema",
						513,
						null, null);
		this.createAttribute(SET, "catalog", "Catalog",
						513,
						null, null);
		this.createAttribute(SET, "subselect", "Subselect",
						513,
						null, null);
		this.createAttribute(SET, "lazy", "Lazy",
						514,
						new String[] {"true", "false", "extra"},
						null);
		// Same free-text sort with default unsorted as registered for map.
		this.createAttribute(SET, "sort", "Sort",
						1,
						null, "unsorted");	// NOI18N
		this.createAttribute(SET, "inverse", "Inverse",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(SET, "mutable", "Mutable",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(SET, "cascade", "Cascade",
						513,
						null, null);
		this.createAttribute(SET, "order-by", "OrderBy",
						513,
						null, null);
		this.createAttribute(SET, "where", "Where",
						513,
						null, null);
		this.createAttribute(SET, "batch-size", "BatchSize",
						513,
						null, null);
		this.createAttribute(SET, "outer-join", "OuterJoin",
						514,
						new String[] {"true", "false", "auto"},
						null);
		this.createAttribute(SET, "fetch", "Fetch",
						514,
						new String[] {"join", "select", "subselect"},
						null);
		this.createAttribute(SET, "persister", "Persister",
						513,
						null, null);
		this.createAttribute(SET, "collection-type", "CollectionType",
						513,
						null, null);
		this.createAttribute(SET, "check", "Check",
						513,
						null, null);
		this.createAttribute(SET, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(SET, "node", "Node",
						513,
						null, null);
		this.createAttribute(SET, "embed-xml", "EmbedXml",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		// list has neither sort nor order-by, unlike set and map.
		this.createProperty("list", 	// NOI18N
						LIST, 
						66098,
						List.class);
		this.createAttribute(LIST, "name", "Name",
						257,
						null, null);
		this.createAttribute(LIST, "access", "Access",
						513,
						null, null);
		this.createAttribute(LIST, "table", "Table",
						513,
						null, null);
		this.createAttribute(LIST, "schema", "Schema",
						513,
						null, null);
		this.createAttribute(LIST, "catalog", "Catalog",
						513,
						null, null);
		this.createAttribute(LIST, "subselect", "Subselect",
						513,
						null, null);
		this.createAttribute(LIST, "lazy", "Lazy",
						514,
						new String[] {"true", "false", "extra"},
						null);
		this.createAttribute(LIST, "inverse", "Inverse",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(LIST, "mutable", "Mutable",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(LIST, "cascade", "Cascade",
						513,
						null, null);
		this.createAttribute(LIST, "where", "Where",
						513,
						null, null);
		this.createAttribute(LIST, "batch-size", "BatchSize",
						513,
						null, null);
		this.createAttribute(LIST, "outer-join", "OuterJoin",
						514,
						new String[] {"true", "false", "auto"},
						null);
		this.createAttribute(LIST, "fetch", "Fetch",
						514,
						new String[] {"join", "select", "subselect"},
						null);
		this.createAttribute(LIST, "persister", "Persister",
						513,
						null, null);
		this.createAttribute(LIST, "collection-type", "CollectionType",
						513,
						null, null);
		this.createAttribute(LIST, "check", "Check",
						513,
						null, null);
		this.createAttribute(LIST, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(LIST, "node", "Node",
						513,
						null, null);
		this.createAttribute(LIST, "embed-xml", "EmbedXml",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		// bag keeps order-by but has no sort.
		this.createProperty("bag", 	// NOI18N
						BAG, 
						66098,
						Bag.class);
		this.createAttribute(BAG, "name", "Name",
						257,
						null, null);
		this.createAttribute(BAG, "access", "Access",
						513,
						null, null);
		this.createAttribute(BAG, "table", "Table",
						513,
						null, null);
		this.createAttribute(BAG, "schema", "Schema",
						513,
						null, null);
		this.createAttribute(BAG, "catalog", "Catalog",
						513,
						null, null);
		this.createAttribute(BAG, "subselect", "Subselect",
						513,
						null, null);
		this.createAttribute(BAG, "lazy", "Lazy",
						514,
						new String[] {"true", "false", "extra"},
						null);
		this.createAttribute(BAG, "inverse", "Inverse",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(BAG, "mutable", "Mutable",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(BAG, "cascade", "Cascade",
						513,
						null, null);
		this.createAttribute(BAG, "order-by", "OrderBy",
						513,
						null, null);
		this.createAttribute(BAG, "where", "Where",
						513,
						null, null);
		this.createAttribute(BAG, "batch-size", "BatchSize",
						513,
						null, null);
		this.createAttribute(BAG, "outer-join", "OuterJoin",
						514,
						new String[] {"true", "false", "auto"},
						null);
		this.createAttribute(BAG, "fetch", "Fetch",
						514,
						new String[] {"join", "select", "subselect"},
						null);
		this.createAttribute(BAG, "persister", "Persister",
						513,
						null, null);
		this.createAttribute(BAG, "collection-type", "CollectionType",
						513,
						null, null);
		this.createAttribute(BAG, "check", "Check",
						513,
						null, null);
		this.createAttribute(BAG, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(BAG, "node", "Node",
						513,
						null, null);
		this.createAttribute(BAG, "embed-xml", "EmbedXml",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		// idbag has order-by like bag but registers no inverse attribute.
		this.createProperty("idbag", 	// NOI18N
						IDBAG, 
						66098,
						Idbag.class);
		this.createAttribute(IDBAG, "name", "Name",
						257,
						null, null);
		this.createAttribute(IDBAG, "access", "Access",
						513,
						null, null);
		this.createAttribute(IDBAG, "table", "Table",
						513,
						null, null);
		this.createAttribute(IDBAG, "schema", "Schema",
						513,
						null, null);
		this.createAttribute(IDBAG, "catalog", "Catalog",
						513,
						null, null);
		this.createAttribute(IDBAG, "subselect", "Subselect",
						513,
						null, null);
		this.createAttribute(IDBAG, "lazy", "Lazy",
						514,
						new String[] {"true", "false", "extra"},
						null);
		this.createAttribute(IDBAG, "mutable", "Mutable",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(IDBAG, "cascade", "Cascade",
						513,
						null, null);
		this.createAttribute(IDBAG, "order-by", "OrderBy",
						513,
						null, null);
		this.createAttribute(IDBAG, "where", "Where",
						513,
						null, null);
		this.createAttribute(IDBAG, "batch-size", "BatchSize",
						513,
						null, null);
		this.createAttribute(IDBAG, "outer-join", "OuterJoin",
						514,
						new String[] {"true", "false", "auto"},
						null);
		this.createAttribute(IDBAG, "fetch", "Fetch",
						514,
						new String[] {"join", "select", "subselect"},
						null);
		this.createAttribute(IDBAG, "persister", "Persister",
						513,
						null, null);
		this.createAttribute(IDBAG, "collection-type", "CollectionType",
						513,
						null, null);
		this.createAttribute(IDBAG, "check", "Check",
						513,
						null, null);
		this.createAttribute(IDBAG, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(IDBAG, "node", "Node",
						513,
						null, null);
		this.createAttribute(IDBAG, "embed-xml", "EmbedXml",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		// array adds element-class and has no lazy, sort or order-by.
		this.createProperty("array", 	// NOI18N
						ARRAY, 
						66098,
						Array.class);
		this.createAttribute(ARRAY, "name", "Name",
						257,
						null, null);
		this.createAttribute(ARRAY, "access", "Access",
						513,
						null, null);
		this.createAttribute(ARRAY, "table", "Table",
						513,
						null, null);
		this.createAttribute(ARRAY, "schema", "Schema",
						513,
						null, null);
		this.createAttribute(ARRAY, "catalog", "Catalog",
						513,
						null, null);
		this.createAttribute(ARRAY, "subselect", "Subselect",
						513,
						null, null);
		this.createAttribute(ARRAY, "inverse", "Inverse",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(ARRAY, "mutable", "Mutable",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(ARRAY, "element-class", "ElementClass",
						513,
						null, null);
		this.createAttribute(ARRAY, "cascade", "Cascade",
						513,
						null, null);
		this.createAttribute(ARRAY, "where", "Where",
						513,
						null, null);
		this.createAttribute(ARRAY, "batch-size", "BatchSize",
						513,
						null, null);
		this.createAttribute(ARRAY, "outer-join", "OuterJoin",
						514,
						new String[] {"true", "false", "auto"},
						null);
		this.createAttribute(ARRAY, "fetch", "Fetch",
						514,
						new String[] {"join", "select", "subselect"},
						null);
		this.createAttribute(ARRAY, "persister", "Persister",
						513,
						null, null);
		this.createAttribute(ARRAY, "collection-type", "CollectionType",
						513,
						null, null);
		this.createAttribute(ARRAY, "check", "Check",
						513,
						null, null);
		this.createAttribute(ARRAY, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(ARRAY, "node", "Node",
						513,
						null, null);
		this.createAttribute(ARRAY, "embed-xml", "EmbedXml",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		// primitive-array has no inverse, element-class, lazy or cascade attribute.
		this.createProperty("primitive-array", 	// NOI18N
						PRIMITIVE_ARRAY, 
						66098,
						PrimitiveArray.class);
		this.createAttribute(PRIMITIVE_ARRAY, "name", "Name",
						257,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "access", "Access",
						513,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "table", "Table",
						513,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "schema", "Schema",
						513,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "catalog", "Catalog",
						513,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "subselect", "Subselect",
						513,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "mutable", "Mutable",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "where", "Where",
						513,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "batch-size", "BatchSize",
						513,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "outer-join", "OuterJoin",
						514,
						new String[] {"true", "false", "auto"},
						null);
		this.createAttribute(PRIMITIVE_ARRAY, "fetch", "Fetch",
						514,
						new String[] {"join", "select", "subselect"},
						null);
		this.createAttribute(PRIMITIVE_ARRAY, "persister", "Persister",
						513,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "collection-type", "CollectionType",
						513,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "check", "Check",
						513,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "optimistic-lock", "OptimisticLock",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "node", "Node",
						513,
						null, null);
		this.createAttribute(PRIMITIVE_ARRAY, "embed-xml", "EmbedXml",
						2,
						new String[] {"true", "false"},
						"true");	// NOI18N
		// Self-referential registration: nested children are JoinedSubclass beans. Among their
		// attributes, dynamic-update, dynamic-insert and select-before-update default to false,
		// while lazy and abstract take true or false with no default.
		this.createProperty("joined-subclass", 	// NOI18N
						JOINED_SUBCLASS, 
						66096,
						JoinedSubclass.class);
		this.createAttribute(JOINED_SUBCLASS, "entity-name", "EntityName",
						513,
						null, null);
		this.createAttribute(JOINED_SUBCLASS, "name", "Name",
						513,
						null, null);
		this.createAttribute(JOINED_SUBCLASS, "proxy", "Proxy",
						513,
						null, null);
		this.createAttribute(JOINED_SUBCLASS, "table", "Table",
						513,
						null, null);
		this.createAttribute(JOINED_SUBCLASS, "schema", "Schema",
						513,
						null, null);
		this.createAttribute(JOINED_SUBCLASS, "catalog", "Catalog",
						513,
						null, null);
		this.createAttribute(JOINED_SUBCLASS, "subselect", "Subselect",
						513,
						null, null);
		this.createAttribute(JOINED_SUBCLASS, "dynamic-update", "DynamicUpdate",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "dynamic-insert", "DynamicInsert",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "select-before-update", "SelectBeforeUpdate",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "extends", "Extends",
						513,
						null, null);
		this.createAttribute(JOINED_SUBCLASS, "lazy", "Lazy",
						514,
						new String[] {"true", "false"},
						null);
		this.createAttribute(JOINED_SUBCLASS, "abstract", "Abstract",
						514,
						new String[] {"true", "false"},
						null);
		this.createAttribute(JOINED_SUBCLASS, "persister", "Persister",
						513,
						null, null);
		this.createAttribute(JOINED_SUBCLASS, "check", "Check",
						513,
						null, null);
		this.createAttribute(JOINED_SUBCLASS, "batch-size", "BatchSize",
						513,
						null, null);
		this.createAttribute(JOINED_SUBCLASS, "node", "Node",
						513,
						null, null);
		// loader is Boolean content carrying a query-ref attribute, and it is single-valued, read
		// through isLoader.
		this.createProperty("loader", 	// NOI18N
						LOADER, 
						66320,
						Boolean.class);
		this.createAttribute(LOADER, "query-ref", "QueryRef",
						257,
						null, null);
		// sql-insert, sql-update and sql-delete are String content, each with callable (default
		// false) and check (none, rowcount or param, no default).
		this.createProperty("sql-insert", 	// NOI18N
						SQL_INSERT, 
						65808,
						String.class);
		this.createAttribute(SQL_INSERT, "callable", "Callable",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(SQL_INSERT, "check", "Check",
						514,
						new String[] {"none", "rowcount", "param"},
						null);
		this.createProperty("sql-update", 	// NOI18N
						SQL_UPDATE, 
						65808,
						String.class);
		this.createAttribute(SQL_UPDATE, "callable", "Callable",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(SQL_UPDATE, "check", "Check",
						514,
						new String[] {"none", "rowcount", "param"},
						null);
		this.createProperty("sql-delete", 	// NOI18N
						SQL_DELETE, 
						65808,
						String.class);
		this.createAttribute(SQL_DELETE, "callable", "Callable",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(SQL_DELETE, "check", "Check",
						514,
						new String[] {"none", "rowcount", "param"},
						null);
		// resultset children are Resultset beans, each registered with a name attribute.
		this.createProperty("resultset", 	// NOI18N
						RESULTSET, 
						66096,
						Resultset.class);
		this.createAttribute(RESULTSET, "name", "Name",
						257,
						null, null);
		// query and sql-query share flush-mode, cacheable, cache-region, fetch-size, timeout,
		// cache-mode, read-only and comment; sql-query additionally takes resultset-ref and
		// callable.
		this.createProperty("query", 	// NOI18N
						QUERY, 
						66098,
						Query.class);
		this.createAttribute(QUERY, "name", "Name",
						257,
						null, null);
		this.createAttribute(QUERY, "flush-mode", "FlushMode",
						514,
						new String[] {"auto", "never", "always"},
						null);
		this.createAttribute(QUERY, "cacheable", "Cacheable",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(QUERY, "cache-region", "CacheRegion",
						513,
						null, null);
		this.createAttribute(QUERY, "fetch-size", "FetchSize",
						513,
						null, null);
		this.createAttribute(QUERY, "timeout", "Timeout",
						513,
						null, null);
		// cache-mode lists five values and has no default.
		this.createAttribute(QUERY, "cache-mode", "CacheMode",
						514,
						new String[] {"get", "ignore", "normal", "put", "refresh"},
						null);
		this.createAttribute(QUERY, "read-only", "ReadOnly",
						514,
						new String[] {"true", "false"},
						null);
		this.createAttribute(QUERY, "comment", "Comment",
						513,
						null, null);
		this.createProperty("sql-query", 	// NOI18N
						SQL_QUERY, 
						66098,
						SqlQuery.class);
		this.createAttribute(SQL_QUERY, "name", "Name",
						257,
						null, null);
		// resultset-ref is free text with no default; nothing in this class checks it against the
		// resultset children.
		this.createAttribute(SQL_QUERY, "resultset-ref", "ResultsetRef",
						513,
						null, null);
		this.createAttribute(SQL_QUERY, "flush-mode", "FlushMode",
						514,
						new String[] {"auto", "never", "always"},
						null);
		this.createAttribute(SQL_QUERY, "cacheable", "Cacheable",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N
		this.createAttribute(SQL_QUERY, "cache-region", "CacheRegion",
						513,
						null, null);
		this.createAttribute(SQL_QUERY, "fetch-size", "FetchSize",
						513,
						null, null);
		this.createAttribute(SQL_QUERY, "timeout", "Timeout",
						513,
						null, null);
		this.createAttribute(SQL_QUERY, "cache-mode", "CacheMode",
						514,
						new String[] {"get", "ignore", "normal", "put", "refresh"},
						null);
		this.createAttribute(SQL_QUERY, "read-only", "ReadOnly",
						514,
						new String[] {"true", "false"},
						null);
		this.createAttribute(SQL_QUERY, "comment", "Comment",
						513,
						null, null);
		this.createAttribute(SQL_QUERY, "callable", "Callable",
						2,
						new String[] {"true", "false"},
						"false");	// NOI18N

		// Runs only after all 28 properties and their attributes are registered, so initialize
		// always sees a fully built property table.
		this.initialize(options);
	}

	/**
	 * Receives the constructor's options; its body is empty, so nothing here acts on them.
	 */
	void initialize(int options)
	{
	}

	// This attribute is an array, possibly empty
	public void setMeta(int index, String value)
	{
		// Replaces the meta entry at index through BaseBean; addMeta is the call that appends a
		// new entry.
		this.setValue(META, index, value);
	}

	public String getMeta(int index)
	{
		// The cast to String holds because meta was registered with String.class.
		return (String)this.getValue(META, index);
	}

	// Return the number of properties
	public int sizeMeta()
	{
		// Count of meta entries, which dump also uses as its loop bound.
		return this.size(META);
	}

	public void setMeta(String[] value)
	{
		// Replaces the whole meta list with the given array in one call.
		this.setValue(META, value);
	}

	public String[] getMeta()
	{
		// The cast to String[] requires BaseBean to return an array of the registered String type.
		return (String[]) this.getValues(META);
	}

	// Add a new element returning its index in the list
	public int addMeta(String value)
	{
		// The index returned comes from BaseBean.addValue and can be passed to getMeta(int).
		int positionOfNewItem = this.addValue(META, value);
		return positionOfNewItem;
	}

	public int removeMeta(String value)
	{
		// Removes by value rather than by index; the int returned is whatever BaseBean.removeValue
		// reports.
		return this.removeValue(META, value);
	}

	// This attribute is optional
	public void setSubselect(String value)
	{
		// Single-valued: replaces any earlier subselect content.
		this.setValue(SUBSELECT, value);
	}

	public String getSubselect()
	{
		// Null when no subselect content is held; dump prints that case as <null>.
		return (String)this.getValue(SUBSELECT);
	}

	// This attribute is an array, possibly empty
	public void setSynchronize(int index, boolean value)
	{
		// Boxes through the shared Boolean.TRUE and Boolean.FALSE constants, so every value stored
		// through this class's boolean setters is one of those two objects.
		this.setValue(SYNCHRONIZE, index, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isSynchronize(int index)
	{
		// Reads the boxed value at index, which may be null when nothing is held there.
		Boolean ret = (Boolean) this.getValue(SYNCHRONIZE, index);
		// A missing value maps to Common.defaultScalarValue(Common.TYPE_BOOLEAN) instead of
		// failing on null unboxing, so an absent entry reads as the library's default boolean.
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSynchronize()
	{
		return this.size(SYNCHRONIZE);
	}

	/**
	 * Converts a primitive array into the boxed form BaseBean stores, then replaces the whole
	 * synchronize list.
	 */
	public void setSynchronize(boolean[] value)
	{
		Boolean[] values = null;
		// A null array passes straight through as null; otherwise, for example, {true, false}
		// becomes {Boolean.TRUE, Boolean.FALSE}.
		if (value != null) {
			values = new Boolean[value.length];
			for (int i=0; i < value.length; i++)
				values[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
		}
		this.setValue(SYNCHRONIZE, values);
	}

	public boolean[] getSynchronize()
	{
		boolean[] ret = null;
		// Unlike isSynchronize, no default is substituted here: each stored element is unboxed
		// directly, so every element must be non-null.
		Boolean[] values = (Boolean[]) this.getValues(SYNCHRONIZE);
		// A null result from getValues yields a null return rather than an empty array.
		if (values != null) {
			ret = new boolean[values.length];
			for (int i=0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSynchronize(boolean value)
	{
		// Boxes to the shared constant before appending; the returned index comes from
		// BaseBean.addValue.
		int positionOfNewItem = this.addValue(SYNCHRONIZE, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	/**
	 * Removes by matching the boxed value, so removeSynchronize(true) targets an entry holding
	 * Boolean.TRUE; the int returned is what BaseBean.removeValue reports.
	 */
	public int removeSynchronize(boolean value)
	{
		return this.removeValue(SYNCHRONIZE, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Removes by position instead; only Synchronize and Tuplizer have a remove-by-index overload
	 * in this class, and this one discards whatever removeValue returns.
	 */
	public void removeSynchronize(int index)
	{
		this.removeValue(SYNCHRONIZE, index);
	}

	// This attribute is optional
	public void setComment(String value)
	{
		this.setValue(COMMENT, value);
	}

	public String getComment()
	{
		return (String)this.getValue(COMMENT);
	}

	// This attribute is an array, possibly empty
	public void setTuplizer(int index, boolean value)
	{
		// Same boxing as setSynchronize, applied to the tuplizer entry at index.
		this.setValue(TUPLIZER, index, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isTuplizer(int index)
	{
		// A null entry falls back to the default boolean below, so reading an absent tuplizer
		// never unboxes null.
		Boolean ret = (Boolean) this.getValue(TUPLIZER, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeTuplizer()
	{
		return this.size(TUPLIZER);
	}

	/**
	 * Null passes through; otherwise each flag is boxed to Boolean.TRUE or Boolean.FALSE before
	 * the tuplizer list is replaced.
	 */
	public void setTuplizer(boolean[] value)
	{
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i=0; i < value.length; i++)
				values[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
		}
		this.setValue(TUPLIZER, values);
	}

	public boolean[] getTuplizer()
	{
		boolean[] ret = null;
		// Each element is unboxed without a default, so a stored null element cannot be read
		// through this method.
		Boolean[] values = (Boolean[]) this.getValues(TUPLIZER);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i=0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addTuplizer(boolean value)
	{
		// Appends a boxed flag and returns its position in the tuplizer list.
		int positionOfNewItem = this.addValue(TUPLIZER, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	/**
	 * Value-based removal, matching the boxed constant for the given flag.
	 */
	public int removeTuplizer(boolean value)
	{
		return this.removeValue(TUPLIZER, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Position-based removal; the int from removeValue is not passed on.
	 */
	public void removeTuplizer(int index)
	{
		this.removeValue(TUPLIZER, index);
	}

	// This attribute is mandatory
	public void setKey(Key value)
	{
		// Single-valued: replaces any previous Key child with the given bean.
		this.setValue(KEY, value);
	}

	public Key getKey()
	{
		// Null when no key child is held; dump writes null in that case.
		return (Key)this.getValue(KEY);
	}

	// This attribute is an array, possibly empty
	public void setProperty2(int index, Property value)
	{
		// Stores the Property bean at index; a fresh bean for the slot can come from newProperty.
		this.setValue(PROPERTY2, index, value);
	}

	public Property getProperty2(int index)
	{
		// The cast holds because PROPERTY2 was registered with Property.class.
		return (Property)this.getValue(PROPERTY2, index);
	}

	// Return the number of properties
	public int sizeProperty2()
	{
		return this.size(PROPERTY2);
	}

	/**
	 * Replaces every property child at once with the given array.
	 */
	public void setProperty2(Property[] value)
	{
		this.setValue(PROPERTY2, value);
	}

	public Property[] getProperty2()
	{
		return (Property[]) this.getValues(PROPERTY2);
	}

	// Add a new element returning its index in the list
	public int addProperty2(Property value)
	{
		// Appends the bean; the returned index can be used with getProperty2(int) and
		// setProperty2(int, Property).
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	/**
	 * Bean lists in this class offer removal by value only, with no remove-by-index overload.
	 */
	public int removeProperty2(Property value)
	{
		return this.removeValue(PROPERTY2, value);
	}

	// This attribute is an array, possibly empty
	public void setManyToOne(int index, ManyToOne value)
	{
		// Indexed many-to-one children, stored as ManyToOne beans under MANY_TO_ONE.
		this.setValue(MANY_TO_ONE, index, value);
	}

	public ManyToOne getManyToOne(int index)
	{
		return (ManyToOne)this.getValue(MANY_TO_ONE, index);
	}

	// Return the number of properties
	public int sizeManyToOne()
	{
		return this.size(MANY_TO_ONE);
	}

	public void setManyToOne(ManyToOne[] value)
	{
		this.setValue(MANY_TO_ONE, value);
	}

	public ManyToOne[] getManyToOne()
	{
		return (ManyToOne[]) this.getValues(MANY_TO_ONE);
	}

	// Add a new element returning its index in the list
	public int addManyToOne(ManyToOne value)
	{
		// The returned position indexes the many-to-one list; dump prints entries in this order
		// with #0, #1 and so on.
		int positionOfNewItem = this.addValue(MANY_TO_ONE, value);
		return positionOfNewItem;
	}

	public int removeManyToOne(ManyToOne value)
	{
		return this.removeValue(MANY_TO_ONE, value);
	}

	// This attribute is an array, possibly empty
	public void setOneToOne(int index, OneToOne value)
	{
		// Indexed one-to-one children, stored as OneToOne beans.
		this.setValue(ONE_TO_ONE, index, value);
	}

	public OneToOne getOneToOne(int index)
	{
		return (OneToOne)this.getValue(ONE_TO_ONE, index);
	}

	// Return the number of properties
	public int sizeOneToOne()
	{
		return this.size(ONE_TO_ONE);
	}

	public void setOneToOne(OneToOne[] value)
	{
		this.setValue(ONE_TO_ONE, value);
	}

	public OneToOne[] getOneToOne()
	{
		return (OneToOne[]) this.getValues(ONE_TO_ONE);
	}

	// Add a new element returning its index in the list
	public int addOneToOne(OneToOne value)
	{
		int positionOfNewItem = this.addValue(ONE_TO_ONE, value);
		return positionOfNewItem;
	}

	public int removeOneToOne(OneToOne value)
	{
		return this.removeValue(ONE_TO_ONE, value);
	}

	// This attribute is an array, possibly empty
	public void setComponent(int index, Component value)
	{
		// Indexed component children; each Component bean dumps itself when this bean is dumped.
		this.setValue(COMPONENT, index, value);
	}

	public Component getComponent(int index)
	{
		return (Component)this.getValue(COMPONENT, index);
	}

	// Return the number of properties
	public int sizeComponent()
	{
		return this.size(COMPONENT);
	}

	public void setComponent(Component[] value)
	{
		this.setValue(COMPONENT, value);
	}

	public Component[] getComponent()
	{
		return (Component[]) this.getValues(COMPONENT);
	}

	// Add a new element returning its index in the list
	public int addComponent(Component value)
	{
		int positionOfNewItem = this.addValue(COMPONENT, value);
		return positionOfNewItem;
	}

	public int removeComponent(Component value)
	{
		return this.removeValue(COMPONENT, value);
	}

	// This attribute is an array, possibly empty
	public void setDynamicComponent(int index, DynamicComponent value)
	{
		// Indexed dynamic-component children, separate from the component list.
		this.setValue(DYNAMIC_COMPONENT, index, value);
	}

	public DynamicComponent getDynamicComponent(int index)
	{
		return (DynamicComponent)this.getValue(DYNAMIC_COMPONENT, index);
	}

	// Return the number of properties
	public int sizeDynamicComponent()
	{
		return this.size(DYNAMIC_COMPONENT);
	}

	public void setDynamicComponent(DynamicComponent[] value)
	{
		this.setValue(DYNAMIC_COMPONENT, value);
	}

	public DynamicComponent[] getDynamicComponent()
	{
		return (DynamicComponent[]) this.getValues(DYNAMIC_COMPONENT);
	}

	// Add a new element returning its index in the list
	public int addDynamicComponent(DynamicComponent value)
	{
		int positionOfNewItem = this.addValue(DYNAMIC_COMPONENT, value);
		return positionOfNewItem;
	}

	public int removeDynamicComponent(DynamicComponent value)
	{
		return this.removeValue(DYNAMIC_COMPONENT, value);
	}

	// This attribute is an array, possibly empty
	public void setProperties(int index, Properties value)
	{
		// Indexed properties-group children; not to be confused with PROPERTY2, which holds single
		// property elements.
		this.setValue(PROPERTIES, index, value);
	}

	public Properties getProperties(int index)
	{
		return (Properties)this.getValue(PROPERTIES, index);
	}

	// Return the number of properties
	public int sizeProperties()
	{
		return this.size(PROPERTIES);
	}

	public void setProperties(Properties[] value)
	{
		this.setValue(PROPERTIES, value);
	}

	public Properties[] getProperties()
	{
		return (Properties[]) this.getValues(PROPERTIES);
	}

	// Add a new element returning its index in the list
	public int addProperties(Properties value)
	{
		int positionOfNewItem = this.addValue(PROPERTIES, value);
		return positionOfNewItem;
	}

	public int removeProperties(Properties value)
	{
		return this.removeValue(PROPERTIES, value);
	}

	// This attribute is an array, possibly empty
	public void setAny(int index, Any value)
	{
		// Indexed any children, stored as Any beans.
		this.setValue(ANY, index, value);
	}

	public Any getAny(int index)
	{
		return (Any)this.getValue(ANY, index);
	}

	// Return the number of properties
	public int sizeAny()
	{
		return this.size(ANY);
	}

	public void setAny(Any[] value)
	{
		this.setValue(ANY, value);
	}

	public Any[] getAny()
	{
		return (Any[]) this.getValues(ANY);
	}

	// Add a new element returning its index in the list
	public int addAny(Any value)
	{
		int positionOfNewItem = this.addValue(ANY, value);
		return positionOfNewItem;
	}

	public int removeAny(Any value)
	{
		return this.removeValue(ANY, value);
	}

	// This attribute is an array, possibly empty
	public void setMap(int index, Map value)
	{
		// Each collection kind (map, set, list, bag, idbag, array, primitive-array) keeps its own
		// list, so a position here counts only map children.
		this.setValue(MAP, index, value);
	}

	public Map getMap(int index)
	{
		return (Map)this.getValue(MAP, index);
	}

	// Return the number of properties
	public int sizeMap()
	{
		return this.size(MAP);
	}

	public void setMap(Map[] value)
	{
		this.setValue(MAP, value);
	}

	public Map[] getMap()
	{
		return (Map[]) this.getValues(MAP);
	}

	// Add a new element returning its index in the list
	public int addMap(Map value)
	{
		int positionOfNewItem = this.addValue(MAP, value);
		return positionOfNewItem;
	}

	public int removeMap(Map value)
	{
		return this.removeValue(MAP, value);
	}

	// This attribute is an array, possibly empty
	public void setSet(int index, Set value)
	{
		// Set children, indexed independently of the other collections.
		this.setValue(SET, index, value);
	}

	public Set getSet(int index)
	{
		return (Set)this.getValue(SET, index);
	}

	// Return the number of properties
	public int sizeSet()
	{
		return this.size(SET);
	}

	public void setSet(Set[] value)
	{
		this.setValue(SET, value);
	}

	public Set[] getSet()
	{
		return (Set[]) this.getValues(SET);
	}

	// Add a new element returning its index in the list
	public int addSet(Set value)
	{
		int positionOfNewItem = this.addValue(SET, value);
		return positionOfNewItem;
	}

	public int removeSet(Set value)
	{
		return this.removeValue(SET, value);
	}

	// This attribute is an array, possibly empty
	public void setList(int index, List value)
	{
		// List children, indexed independently of the other collections.
		this.setValue(LIST, index, value);
	}

	public List getList(int index)
	{
		return (List)this.getValue(LIST, index);
	}

	// Return the number of properties
	public int sizeList()
	{
		return this.size(LIST);
	}

	public void setList(List[] value)
	{
		this.setValue(LIST, value);
	}

	public List[] getList()
	{
		return (List[]) this.getValues(LIST);
	}

	// Add a new element returning its index in the list
	public int addList(List value)
	{
		int positionOfNewItem = this.addValue(LIST, value);
		return positionOfNewItem;
	}

	public int removeList(List value)
	{
		return this.removeValue(LIST, value);
	}

	// This attribute is an array, possibly empty
	public void setBag(int index, Bag value)
	{
		// Bag children, indexed independently of the other collections.
		this.setValue(BAG, index, value);
	}

	public Bag getBag(int index)
	{
		return (Bag)this.getValue(BAG, index);
	}

	// Return the number of properties
	public int sizeBag()
	{
		return this.size(BAG);
	}

	public void setBag(Bag[] value)
	{
		this.setValue(BAG, value);
	}

	public Bag[] getBag()
	{
		return (Bag[]) this.getValues(BAG);
	}

	// Add a new element returning its index in the list
	public int addBag(Bag value)
	{
		int positionOfNewItem = this.addValue(BAG, value);
		return positionOfNewItem;
	}

	public int removeBag(Bag value)
	{
		return this.removeValue(BAG, value);
	}

	// This attribute is an array, possibly empty
	public void setIdbag(int index, Idbag value)
	{
		// Idbag children, indexed independently of the other collections.
		this.setValue(IDBAG, index, value);
	}

	public Idbag getIdbag(int index)
	{
		return (Idbag)this.getValue(IDBAG, index);
	}

	// Return the number of properties
	public int sizeIdbag()
	{
		return this.size(IDBAG);
	}

	public void setIdbag(Idbag[] value)
	{
		this.setValue(IDBAG, value);
	}

	public Idbag[] getIdbag()
	{
		return (Idbag[]) this.getValues(IDBAG);
	}

	// Add a new element returning its index in the list
	public int addIdbag(Idbag value)
	{
		int positionOfNewItem = this.addValue(IDBAG, value);
		return positionOfNewItem;
	}

	public int removeIdbag(Idbag value)
	{
		return this.removeValue(IDBAG, value);
	}

	// This attribute is an array, possibly empty
	public void setArray(int index, Array value)
	{
		// Array children, indexed independently of the other collections.
		this.setValue(ARRAY, index, value);
	}

	public Array getArray(int index)
	{
		return (Array)this.getValue(ARRAY, index);
	}

	// Return the number of properties
	public int sizeArray()
	{
		return this.size(ARRAY);
	}

	public void setArray(Array[] value)
	{
		this.setValue(ARRAY, value);
	}

	public Array[] getArray()
	{
		return (Array[]) this.getValues(ARRAY);
	}

	// Add a new element returning its index in the list
	public int addArray(Array value)
	{
		int positionOfNewItem = this.addValue(ARRAY, value);
		return positionOfNewItem;
	}

	public int removeArray(Array value)
	{
		return this.removeValue(ARRAY, value);
	}

	// This attribute is an array, possibly empty
	public void setPrimitiveArray(int index, PrimitiveArray value)
	{
		// Primitive-array children, indexed independently of the other collections.
		this.setValue(PRIMITIVE_ARRAY, index, value);
	}

	public PrimitiveArray getPrimitiveArray(int index)
	{
		return (PrimitiveArray)this.getValue(PRIMITIVE_ARRAY, index);
	}

	// Return the number of properties
	public int sizePrimitiveArray()
	{
		return this.size(PRIMITIVE_ARRAY);
	}

	public void setPrimitiveArray(PrimitiveArray[] value)
	{
		this.setValue(PRIMITIVE_ARRAY, value);
	}

	public PrimitiveArray[] getPrimitiveArray()
	{
		return (PrimitiveArray[]) this.getValues(PRIMITIVE_ARRAY);
	}

	// Add a new element returning its index in the list
	public int addPrimitiveArray(PrimitiveArray value)
	{
		int positionOfNewItem = this.addValue(PRIMITIVE_ARRAY, value);
		return positionOfNewItem;
	}

	public int removePrimitiveArray(PrimitiveArray value)
	{
		return this.removeValue(PRIMITIVE_ARRAY, value);
	}

	// This attribute is an array, possibly empty
	public void setJoinedSubclass(int index, JoinedSubclass value)
	{
		// Nested joined-subclass children; a bean stored here is dumped recursively with one more
		// tab of indent.
		this.setValue(JOINED_SUBCLASS, index, value);
	}

	public JoinedSubclass getJoinedSubclass(int index)
	{
		// The cast holds because JOINED_SUBCLASS was registered with this class as its type.
		return (JoinedSubclass)this.getValue(JOINED_SUBCLASS, index);
	}

	// Return the number of properties
	public int sizeJoinedSubclass()
	{
		return this.size(JOINED_SUBCLASS);
	}

	public void setJoinedSubclass(JoinedSubclass[] value)
	{
		// Replaces all nested joined-subclass children at once.
		this.setValue(JOINED_SUBCLASS, value);
	}

	public JoinedSubclass[] getJoinedSubclass()
	{
		return (JoinedSubclass[]) this.getValues(JOINED_SUBCLASS);
	}

	// Add a new element returning its index in the list
	public int addJoinedSubclass(JoinedSubclass value)
	{
		// Appends a nested joined subclass; a bean built by newJoinedSubclass is the usual
		// argument.
		int positionOfNewItem = this.addValue(JOINED_SUBCLASS, value);
		return positionOfNewItem;
	}

	public int removeJoinedSubclass(JoinedSubclass value)
	{
		return this.removeValue(JOINED_SUBCLASS, value);
	}

	// This attribute is optional
	public void setLoader(boolean value)
	{
		// Single-valued Boolean content, boxed to the shared constants.
		this.setValue(LOADER, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isLoader()
	{
		// A missing loader reads as Common.defaultScalarValue(Common.TYPE_BOOLEAN), so isLoader
		// cannot distinguish an absent loader from one holding that default.
		Boolean ret = (Boolean) this.getValue(LOADER);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setSqlInsert(String value)
	{
		// Single-valued String content; replaces any earlier sql-insert text.
		this.setValue(SQL_INSERT, value);
	}

	public String getSqlInsert()
	{
		return (String)this.getValue(SQL_INSERT);
	}

	// This attribute is optional
	public void setSqlUpdate(String value)
	{
		// Single-valued String content; replaces any earlier sql-update text.
		this.setValue(SQL_UPDATE, value);
	}

	public String getSqlUpdate()
	{
		return (String)this.getValue(SQL_UPDATE);
	}

	// This attribute is optional
	public void setSqlDelete(String value)
	{
		// Single-valued String content; replaces any earlier sql-delete text.
		this.setValue(SQL_DELETE, value);
	}

	public String getSqlDelete()
	{
		return (String)this.getValue(SQL_DELETE);
	}

	// This attribute is an array, possibly empty
	public void setResultset(int index, Resultset value)
	{
		// Indexed resultset children, stored as Resultset beans.
		this.setValue(RESULTSET, index, value);
	}

	public Resultset getResultset(int index)
	{
		return (Resultset)this.getValue(RESULTSET, index);
	}

	// Return the number of properties
	public int sizeResultset()
	{
		return this.size(RESULTSET);
	}

	public void setResultset(Resultset[] value)
	{
		this.setValue(RESULTSET, value);
	}

	public Resultset[] getResultset()
	{
		return (Resultset[]) this.getValues(RESULTSET);
	}

	// Add a new element returning its index in the list
	public int addResultset(Resultset value)
	{
		int positionOfNewItem = this.addValue(RESULTSET, value);
		return positionOfNewItem;
	}

	public int removeResultset(Resultset value)
	{
		return this.removeValue(RESULTSET, value);
	}

	// This attribute is an array, possibly empty
	public void setQuery(int index, Query value)
	{
		// Indexed query children, stored as Query beans.
		this.setValue(QUERY, index, value);
	}

	public Query getQuery(int index)
	{
		return (Query)this.getValue(QUERY, index);
	}

	// Return the number of properties
	public int sizeQuery()
	{
		return this.size(QUERY);
	}

	public void setQuery(Query[] value)
	{
		this.setValue(QUERY, value);
	}

	public Query[] getQuery()
	{
		return (Query[]) this.getValues(QUERY);
	}

	// Add a new element returning its index in the list
	public int addQuery(Query value)
	{
		int positionOfNewItem = this.addValue(QUERY, value);
		return positionOfNewItem;
	}

	public int removeQuery(Query value)
	{
		return this.removeValue(QUERY, value);
	}

	// This attribute is an array, possibly empty
	public void setSqlQuery(int index, SqlQuery value)
	{
		// Indexed sql-query children, stored as SqlQuery beans.
		this.setValue(SQL_QUERY, index, value);
	}

	public SqlQuery getSqlQuery(int index)
	{
		return (SqlQuery)this.getValue(SQL_QUERY, index);
	}

	// Return the number of properties
	public int sizeSqlQuery()
	{
		return this.size(SQL_QUERY);
	}

	public void setSqlQuery(SqlQuery[] value)
	{
		this.setValue(SQL_QUERY, value);
	}

	public SqlQuery[] getSqlQuery()
	{
		return (SqlQuery[]) this.getValues(SQL_QUERY);
	}

	// Add a new element returning its index in the list
	public int addSqlQuery(SqlQuery value)
	{
		int positionOfNewItem = this.addValue(SQL_QUERY, value);
		return positionOfNewItem;
	}

	public int removeSqlQuery(SqlQuery value)
	{
		return this.removeValue(SQL_QUERY, value);
	}

	/**
	 * Returns a new detached Key; it becomes part of this bean only after setKey.
	 */
	public Key newKey()
	{
		return new Key();
	}

	/**
	 * Detached Property; attach it with addProperty2 or setProperty2.
	 */
	public Property newProperty()
	{
		return new Property();
	}

	/**
	 * Detached ManyToOne; attach it with addManyToOne or setManyToOne.
	 */
	public ManyToOne newManyToOne()
	{
		return new ManyToOne();
	}

	public OneToOne newOneToOne()
	{
		return new OneToOne();
	}

	public Component newComponent()
	{
		return new Component();
	}

	public DynamicComponent newDynamicComponent()
	{
		return new DynamicComponent();
	}

	public Properties newProperties()
	{
		return new Properties();
	}

	public Any newAny()
	{
		return new Any();
	}

	public Map newMap()
	{
		return new Map();
	}

	public Set newSet()
	{
		return new Set();
	}

	public List newList()
	{
		return new List();
	}

	public Bag newBag()
	{
		return new Bag();
	}

	public Idbag newIdbag()
	{
		return new Idbag();
	}

	public Array newArray()
	{
		return new Array();
	}

	public PrimitiveArray newPrimitiveArray()
	{
		return new PrimitiveArray();
	}

	/**
	 * Uses the no-argument constructor, so the new bean gets default options; it joins this tree
	 * only through addJoinedSubclass or setJoinedSubclass.
	 */
	public JoinedSubclass newJoinedSubclass()
	{
		return new JoinedSubclass();
	}

	public Resultset newResultset()
	{
		return new Resultset();
	}

	public Query newQuery()
	{
		return new Query();
	}

	public SqlQuery newSqlQuery()
	{
		return new SqlQuery();
	}

	/**
	 * Static: adds to the one comparator list shared by all instances.
	 */
	static public void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	/**
	 * Static: Vector.remove(Object) drops the first element equal to c from the shared list, if
	 * any.
	 */
	static public void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 * Performs no checks, so calls always return normally.
	 */
	public void validate() throws ValidateException
	{
	}

	/**
	 * Appends a readable tree of every property in registration order. For each indexed property
	 * it writes the name with the count in brackets, then each entry as #i: followed by either a
	 * trimmed string in angle brackets, a boolean, or the child bean's own dump one tab deeper;
	 * null entries print as null. dumpAttributes follows each entry.
	 */
	public void dump(StringBuffer str, String indent){
		// Reused for each child bean in turn; it is only ever read right after being assigned.
		BaseBean n;
		// Every section starts with indent; since dumpBeanNode passes an indent beginning with a
		// newline, each section starts on a new line.
		str.append(indent);
		str.append(META + "[" + this.sizeMeta() + "]");	// NOI18N
		// The bound is re-read on every pass; with two meta entries the output is Meta[2] followed
		// by #0: and #1: blocks.
		for(int i=0; i<this.sizeMeta(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			// getMeta(i) is read twice, once for the null test and once to trim, so an entry of "
			// a " prints as <a> and a null entry as <null>.
			str.append("<" + (this.getMeta(i) == null ? "null" : this.getMeta(i).toString().trim()) + ">\n");	// NOI18N
			// Attributes of the ith meta entry are written right after its value.
			this.dumpAttributes(META, i, str, indent);
		}
		str.append(indent);
		str.append(SUBSELECT);
		str.append(indent+"\t");
		str.append("<" + (this.getSubselect() == null ? "null" : this.getSubselect().toString().trim()) + ">\n");	// NOI18N
		// Single-valued properties pass index 0 to dumpAttributes.
		this.dumpAttributes(SUBSELECT, 0, str, indent);
		str.append(indent);
		str.append(SYNCHRONIZE + "[" + this.sizeSynchronize() + "]");	// NOI18N
		for(int i=0; i<this.sizeSynchronize(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			// Booleans print as bare true or false, without angle brackets or a trailing newline.
			str.append(this.isSynchronize(i)?"true":"false");
			this.dumpAttributes(SYNCHRONIZE, i, str, indent);
		}
		str.append(indent);
		str.append(COMMENT);
		str.append(indent+"\t");
		str.append("<" + (this.getComment() == null ? "null" : this.getComment().toString().trim()) + ">\n");	// NOI18N
		this.dumpAttributes(COMMENT, 0, str, indent);
		str.append(indent);
		str.append(TUPLIZER + "[" + this.sizeTuplizer() + "]");	// NOI18N
		for(int i=0; i<this.sizeTuplizer(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append(this.isTuplizer(i)?"true":"false");
			this.dumpAttributes(TUPLIZER, i, str, indent);
		}
		str.append(indent);
		str.append(KEY);	// NOI18N
		// The key child dumps itself with one extra tab; when absent, a tab and null are written
		// instead.
		n = (BaseBean) this.getKey();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(KEY, 0, str, indent);
		str.append(indent);
		str.append(PROPERTY2 + "[" + this.sizeProperty2() + "]");	// NOI18N
		for(int i=0; i<this.sizeProperty2(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			// Each child bean dumps itself with a deeper indent, so nesting shows as added tabs.
			n = (BaseBean) this.getProperty2(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PROPERTY2, i, str, indent);
		}
		str.append(indent);
		str.append(MANY_TO_ONE + "[" + this.sizeManyToOne() + "]");	// NOI18N
		for(int i=0; i<this.sizeManyToOne(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getManyToOne(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(MANY_TO_ONE, i, str, indent);
		}
		str.append(indent);
		str.append(ONE_TO_ONE + "[" + this.sizeOneToOne() + "]");	// NOI18N
		for(int i=0; i<this.sizeOneToOne(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getOneToOne(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ONE_TO_ONE, i, str, indent);
		}
		str.append(indent);
		str.append(COMPONENT + "[" + this.sizeComponent() + "]");	// NOI18N
		for(int i=0; i<this.sizeComponent(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getComponent(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(COMPONENT, i, str, indent);
		}
		str.append(indent);
		str.append(DYNAMIC_COMPONENT + "[" + this.sizeDynamicComponent() + "]");	// NOI18N
		for(int i=0; i<this.sizeDynamicComponent(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getDynamicComponent(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(DYNAMIC_COMPONENT, i, str, indent);
		}
		str.append(indent);
		str.append(PROPERTIES + "[" + this.sizeProperties() + "]");	// NOI18N
		for(int i=0; i<this.sizeProperties(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getProperties(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PROPERTIES, i, str, indent);
		}
		str.append(indent);
		str.append(ANY + "[" + this.sizeAny() + "]");	// NOI18N
		for(int i=0; i<this.sizeAny(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getAny(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ANY, i, str, indent);
		}
		str.append(indent);
		str.append(MAP + "[" + this.sizeMap() + "]");	// NOI18N
		for(int i=0; i<this.sizeMap(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getMap(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(MAP, i, str, indent);
		}
		str.append(indent);
		str.append(SET + "[" + this.sizeSet() + "]");	// NOI18N
		for(int i=0; i<this.sizeSet(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getSet(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(SET, i, str, indent);
		}
		str.append(indent);
		str.append(LIST + "[" + this.sizeList() + "]");	// NOI18N
		for(int i=0; i<this.sizeList(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getList(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(LIST, i, str, indent);
		}
		str.append(indent);
		str.append(BAG + "[" + this.sizeBag() + "]");	// NOI18N
		for(int i=0; i<this.sizeBag(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getBag(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(BAG, i, str, indent);
		}
		str.append(indent);
		str.append(IDBAG + "[" + this.sizeIdbag() + "]");	// NOI18N
		for(int i=0; i<this.sizeIdbag(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getIdbag(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(IDBAG, i, str, indent);
		}
		str.append(indent);
		str.append(ARRAY + "[" + this.sizeArray() + "]");	// NOI18N
		for(int i=0; i<this.sizeArray(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getArray(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ARRAY, i, str, indent);
		}
		str.append(indent);
		str.append(PRIMITIVE_ARRAY + "[" + this.sizePrimitiveArray() + "]");	// NOI18N
		for(int i=0; i<this.sizePrimitiveArray(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getPrimitiveArray(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PRIMITIVE_ARRAY, i, str, indent);
		}
		str.append(indent);
		str.append(JOINED_SUBCLASS + "[" + this.sizeJoinedSubclass() + "]");	// NOI18N
		for(int i=0; i<this.sizeJoinedSubclass(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			// Recursion into nested joined-subclass beans; each level adds one tab, and the
			// recursion ends when a nested bean has no joined-subclass children.
			n = (BaseBean) this.getJoinedSubclass(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(JOINED_SUBCLASS, i, str, indent);
		}
		str.append(indent);
		str.append(LOADER);
		str.append(indent+"\t");
		// isLoader substitutes the default boolean, so an absent loader still prints true or false
		// here.
		str.append(this.isLoader()?"true":"false");
		this.dumpAttributes(LOADER, 0, str, indent);
		str.append(indent);
		str.append(SQL_INSERT);
		str.append(indent+"\t");
		// SQL text is trimmed before printing, so surrounding whitespace in the stored string does
		// not appear.
		str.append("<" + (this.getSqlInsert() == null ? "null" : this.getSqlInsert().toString().trim()) + ">\n");	// NOI18N
		this.dumpAttributes(SQL_INSERT, 0, str, indent);
		str.append(indent);
		str.append(SQL_UPDATE);
		str.append(indent+"\t");
		str.append("<" + (this.getSqlUpdate() == null ? "null" : this.getSqlUpdate().toString().trim()) + ">\n");	// NOI18N
		this.dumpAttributes(SQL_UPDATE, 0, str, indent);
		str.append(indent);
		str.append(SQL_DELETE);
		str.append(indent+"\t");
		str.append("<" + (this.getSqlDelete() == null ? "null" : this.getSqlDelete().toString().trim()) + ">\n");	// NOI18N
		this.dumpAttributes(SQL_DELETE, 0, str, indent);
		str.append(indent);
		str.append(RESULTSET + "[" + this.sizeResultset() + "]");	// NOI18N
		// Resultset children are dumped like the other bean lists.
		for(int i=0; i<this.sizeResultset(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getResultset(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(RESULTSET, i, str, indent);
		}
		str.append(indent);
		str.append(QUERY + "[" + this.sizeQuery() + "]");	// NOI18N
		for(int i=0; i<this.sizeQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getQuery(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(QUERY, i, str, indent);
		}
		str.append(indent);
		str.append(SQL_QUERY + "[" + this.sizeSqlQuery() + "]");	// NOI18N
		for(int i=0; i<this.sizeSqlQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getSqlQuery(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(SQL_QUERY, i, str, indent);
		}
	}

	/**
	 * Produces a header line and the full dump. For an empty bean the output begins
	 * JoinedSubclass, a blank line, then "  Meta[0]", "  Subselect" and "  \t<null>" on following
	 * lines, because the indent "\n  " starts with a newline.
	 */
	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		// Header line naming the bean type before its properties.
		str.append("JoinedSubclass\n");	// NOI18N
		// Two spaces after the newline set the base indent; nested beans add a tab to it.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
