/*
 * Models one map element of a mapping document as a schema2beans bean, storing each child element
 * and its attributes in BaseBean's property tables instead of in fields. The constructor registers
 * all 24 child properties and their attributes in document order. Every accessor then reads or
 * writes through BaseBean, keyed by the property-name constants. The key-group setters (map-key
 * through index-many-to-any) and the element-group setters (element through many-to-any) clear
 * their siblings whenever a non-null or true value is stored. The dump methods walk the same
 * properties in registration order to build a readable text tree.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Values live in BaseBean storage keyed by the constants below. A new property therefore takes a
 * constant, a createProperty call in the constructor and accessors that pass that same constant.
 */
public class Map
	extends BaseBean
{
	/**
	 * The same Vector object is handed to BaseBean by every Map constructor, so addComparator and
	 * removeComparator change the one list that all instances are given.
	 */
	static Vector comparators = new Vector();
	/**
	 * Runtime version declared to BaseBean, passed along with the shared comparators in the
	 * constructor.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	
	/**
	 * These strings are the keys into BaseBean's tables. The accessors, the createAttribute calls
	 * and dump all pass them, so each constant and its createProperty call must stay identical.
	 */
	public static final String META = "Meta";	// NOI18N
	public static final String SUBSELECT = "Subselect";	// NOI18N
	public static final String CACHE = "Cache";	// NOI18N
	public static final String SYNCHRONIZE = "Synchronize";	// NOI18N
	public static final String COMMENT = "Comment";	// NOI18N
	public static final String KEY = "Key";	// NOI18N
	public static final String MAP_KEY = "MapKey";	// NOI18N
	public static final String COMPOSITE_MAP_KEY = "CompositeMapKey";	// NOI18N
	public static final String MAP_KEY_MANY_TO_MANY = "MapKeyManyToMany";	// NOI18N
	public static final String INDEX = "Index";	// NOI18N
	public static final String COMPOSITE_INDEX = "CompositeIndex";	// NOI18N
	public static final String INDEX_MANY_TO_MANY = "IndexManyToMany";	// NOI18N
	public static final String INDEX_MANY_TO_ANY = "IndexManyToAny";	// NOI18N
	public static final String ELEMENT = "Element";	// NOI18N
	public static final String ONE_TO_MANY = "OneToMany";	// NOI18N
	public static final String MANY_TO_MANY = "ManyToMany";	// NOI18N
	public static final String COMPOSITE_ELEMENT = "CompositeElement";	// NOI18N
	public static final String MANY_TO_ANY = "ManyToAny";	// NOI18N
	public static final String LOADER = "Loader";	// NOI18N
	public static final String SQL_INSERT = "SqlInsert";	// NOI18N
	public static final String SQL_UPDATE = "SqlUpdate";	// NOI18N
	public static final String SQL_DELETE = "SqlDelete";	// NOI18N
	public static final String SQL_DELETE_ALL = "SqlDeleteAll";	// NOI18N
	public static final String FILTER = "Filter";	// NOI18N


	
	/**
	 * Delegates with Common.USE_DEFAULT_VALUES as the options that end up in initialize.
	 */
	public Map() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Registers the schema in a fixed order. Each createProperty gives the dash-case element name,
	 * the constant used as key, a flag word and the value class. The createAttribute calls after
	 * it attach attributes to that property through its constant. Boolean-typed properties are
	 * exposed through boolean accessors, String ones hold text and bean classes hold nested
	 * elements.
	 */
	public Map(int options)
	{
		// Java requires the BaseBean constructor first; it receives the shared comparator Vector
		// and the runtime version before any table is set up.
		super(comparators, runtimeVersion);
		// 24 matches the number of createProperty calls below, from meta through filter, and the
		// number of property constants declared above.
		initPropertyTables(24);
		// The flag words are handed to BaseBean unchanged. Meta and filter share 65840, and both
		// get array-style accessors below: indexed get and set, size, whole-array get and set, add
		// and remove.
		this.createProperty(
			"meta",
			META,
			65840,
			String.class);
		// Attributes without an enumeration pass null for both the allowed values and the default.
		this.createAttribute(META, "attribute", "Attribute",
						257, null, null);
		// Enumerated attribute: the String[] lists the allowed values and the last argument is the
		// default, here "true" for inherit.
		this.createAttribute(META, "inherit", "Inherit",
						2, new String[] {"true","false"}, "true");
		this.createProperty(
			"subselect",
			SUBSELECT,
			65808,
			String.class);
		// Cache is stored as a Boolean, so setCache and isCache expose it as a primitive, while
		// its usage, region and include attributes hang off the same property.
		this.createProperty(
			"cache",
			CACHE,
			66320,
			Boolean.class);
		// Usage allows four values and has a null default, unlike include two lines below, whose
		// default is "all".
		this.createAttribute(CACHE, "usage", "Usage",
						258, new String[] {"read-only","read-write","nonstrict-read-write","transactional"}, null);
		this.createAttribute(CACHE, "region", "Region",
						513, null, null);
		this.createAttribute(CACHE, "include", "Include",
						2, new String[] {"all","non-lazy"}, "all");
		// Synchronize is Boolean-typed like cache but uses flag 66352 and is accessed by index,
		// with one entry per occurrence, each carrying its own table attribute.
		this.createProperty(
			"synchronize",
			SYNCHRONIZE,
			66352,
			Boolean.class);
		this.createAttribute(SYNCHRONIZE, "table", "Table",
						257, null, null);
		this.createProperty(
			"comment",
			COMMENT,
			65808,
			String.class);
		// Key holds a nested Key bean. Its seven attributes are registered here on this Map's
		// property, and dump prints them through dumpAttributes(KEY, 0, ...).
		this.createProperty(
			"key",
			KEY,
			66080,
			Key.class);
		this.createAttribute(KEY, "column", "Column",
						513, null, null);
		this.createAttribute(KEY, "property-ref", "PropertyRef",
						513, null, null);
		this.createAttribute(KEY, "foreign-key", "ForeignKey",
						513, null, null);
		this.createAttribute(KEY, "on-delete", "OnDelete",
						2, new String[] {"cascade","noaction"}, "noaction");
		this.createAttribute(KEY, "not-null", "NotNull",
						514, new String[] {"true","false"}, null);
		this.createAttribute(KEY, "update", "Update",
						514, new String[] {"true","false"}, null);
		this.createAttribute(KEY, "unique", "Unique",
						514, new String[] {"true","false"}, null);
		// 66082 is shared by every bean-typed property from map-key to many-to-any, while key uses
		// 66080. Both values go to BaseBean unchanged.
		this.createProperty(
			"map-key",
			MAP_KEY,
			66082,
			MapKey.class);
		this.createAttribute(MAP_KEY, "column", "Column",
						513, null, null);
		this.createAttribute(MAP_KEY, "formula", "Formula",
						513, null, null);
		this.createAttribute(MAP_KEY, "type", "Type",
						257, null, null);
		this.createAttribute(MAP_KEY, "length", "Length",
						513, null, null);
		this.createAttribute(MAP_KEY, "node", "Node",
						513, null, null);
		this.createProperty(
			"composite-map-key",
			COMPOSITE_MAP_KEY,
			66082,
			CompositeMapKey.class);
		this.createAttribute(COMPOSITE_MAP_KEY, "class", "Class",
						257, null, null);
		this.createProperty(
			"map-key-many-to-many",
			MAP_KEY_MANY_TO_MANY,
			66082,
			MapKeyManyToMany.class);
		this.createAttribute(MAP_KEY_MANY_TO_MANY, "class", "Class",
						513, null, null);
		this.createAttribute(MAP_KEY_MANY_TO_MANY, "entity-name", "EntityName",
						513, null, null);
		this.createAttribute(MAP_KEY_MANY_TO_MANY, "column", "Column",
						513, null, null);
		this.createAttribute(MAP_KEY_MANY_TO_MANY, "formula", "Formula",
						513, null, null);
		this.createAttribute(MAP_KEY_MANY_TO_MANY, "foreign-key", "ForeignKey",
						513, null, null);
		this.createProperty(
			"index",
			INDEX,
			66082,
			Index.class);
		this.createAttribute(INDEX, "column", "Column",
						513, null, null);
		this.createAttribute(INDEX, "type", "Type",
						513, null, null);
		this.createAttribute(INDEX, "length", "Length",
						513, null, null);
		this.createProperty(
			"composite-index",
			COMPOSITE_INDEX,
			66082,
			CompositeIndex.class);
		this.createAttribute(COMPOSITE_INDEX, "class", "Class",
						257, null, null);
		this.createProperty(
			"index-many-to-many",
			INDEX_MANY_TO_MANY,
			66082,
			IndexManyToMany.class);
		this.createAttribute(INDEX_MANY_TO_MANY, "class", "Class",
						257, null, null);
		this.createAttribute(INDEX_MANY_TO_MANY, "entity-name", "EntityName",
						513, null, null);
		this.createAttribute(INDEX_MANY_TO_MANY, "column", "Column",
						513, null, null);
		this.createAttribute(INDEX_MANY_TO_MANY, "foreign-key", "ForeignKey",
						513, null, null);
		this.createProperty(
			"index-many-to-any",
			INDEX_MANY_TO_ANY,
			66082,
			IndexManyToAny.class);
		this.createAttribute(INDEX_MANY_TO_ANY, "id-type", "IdType",
						257, null, null);
		this.createAttribute(INDEX_MANY_TO_ANY, "meta-type", "MetaType",
						513, null, null);
		this.createProperty(
			"element",
			ELEMENT,
			66082,
			Element.class);
		this.createAttribute(ELEMENT, "column", "Column",
						513, null, null);
		this.createAttribute(ELEMENT, "node", "Node",
						513, null, null);
		this.createAttribute(ELEMENT, "formula", "Formula",
						513, null, null);
		this.createAttribute(ELEMENT, "type", "Type",
						513, null, null);
		this.createAttribute(ELEMENT, "length", "Length",
						513, null, null);
		this.createAttribute(ELEMENT, "precision", "Precision",
						513, null, null);
		this.createAttribute(ELEMENT, "scale", "Scale",
						513, null, null);
		this.createAttribute(ELEMENT, "not-null", "NotNull",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(ELEMENT, "unique", "Unique",
						2, new String[] {"true","false"}, "false");
		// One-to-many is Boolean-typed rather than a bean, yet carries five attributes.
		// setOneToMany(true) is what clears the other element-group members.
		this.createProperty(
			"one-to-many",
			ONE_TO_MANY,
			66322,
			Boolean.class);
		this.createAttribute(ONE_TO_MANY, "class", "Class",
						513, null, null);
		this.createAttribute(ONE_TO_MANY, "not-found", "NotFound",
						2, new String[] {"exception","ignore"}, "exception");
		this.createAttribute(ONE_TO_MANY, "node", "Node",
						513, null, null);
		this.createAttribute(ONE_TO_MANY, "embed-xml", "EmbedXml",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(ONE_TO_MANY, "entity-name", "EntityName",
						513, null, null);
		this.createProperty(
			"many-to-many",
			MANY_TO_MANY,
			66082,
			ManyToMany.class);
		this.createAttribute(MANY_TO_MANY, "class", "Class",
						513, null, null);
		this.createAttribute(MANY_TO_MANY, "node", "Node",
						513, null, null);
		this.createAttribute(MANY_TO_MANY, "embed-xml", "EmbedXml",
						2, new String[] {"true","false"}, "true");
		this.createAttribute(MANY_TO_MANY, "entity-name", "EntityName",
						513, null, null);
		this.createAttribute(MANY_TO_MANY, "column", "Column",
						513, null, null);
		this.createAttribute(MANY_TO_MANY, "formula", "Formula",
						513, null, null);
		this.createAttribute(MANY_TO_MANY, "not-found", "NotFound",
						2, new String[] {"exception","ignore"}, "exception");
		// Three-way enumeration with no default: true, false or auto.
		this.createAttribute(MANY_TO_MANY, "outer-join", "OuterJoin",
						514, new String[] {"true","false","auto"}, null);
		this.createAttribute(MANY_TO_MANY, "fetch", "Fetch",
						514, new String[] {"join","select"}, null);
		this.createAttribute(MANY_TO_MANY, "lazy", "Lazy",
						514, new String[] {"false","proxy"}, null);
		this.createAttribute(MANY_TO_MANY, "foreign-key", "ForeignKey",
						513, null, null);
		this.createAttribute(MANY_TO_MANY, "unique", "Unique",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(MANY_TO_MANY, "where", "Where",
						513, null, null);
		this.createAttribute(MANY_TO_MANY, "order-by", "OrderBy",
						513, null, null);
		this.createAttribute(MANY_TO_MANY, "property-ref", "PropertyRef",
						513, null, null);
		this.createProperty(
			"composite-element",
			COMPOSITE_ELEMENT,
			66082,
			CompositeElement.class);
		this.createAttribute(COMPOSITE_ELEMENT, "class", "Class",
						257, null, null);
		this.createAttribute(COMPOSITE_ELEMENT, "node", "Node",
						513, null, null);
		this.createProperty(
			"many-to-any",
			MANY_TO_ANY,
			66082,
			ManyToAny.class);
		this.createAttribute(MANY_TO_ANY, "id-type", "IdType",
						257, null, null);
		this.createAttribute(MANY_TO_ANY, "meta-type", "MetaType",
						513, null, null);
		// Loader, like cache, is Boolean-typed with flag 66320. Its single attribute is query-ref.
		this.createProperty(
			"loader",
			LOADER,
			66320,
			Boolean.class);
		this.createAttribute(LOADER, "query-ref", "QueryRef",
						257, null, null);
		// The four custom SQL properties, sql-insert through sql-delete-all, are registered
		// identically. Each gets text content, a callable attribute defaulting to "false" and a
		// check attribute with three values and no default.
		this.createProperty(
			"sql-insert",
			SQL_INSERT,
			65808,
			String.class);
		this.createAttribute(SQL_INSERT, "callable", "Callable",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SQL_INSERT, "check", "Check",
						514, new String[] {"none","rowcount","param"}, null);
		this.createProperty(
			"sql-update",
			SQL_UPDATE,
			65808,
			String.class);
		this.createAttribute(SQL_UPDATE, "callable", "Callable",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SQL_UPDATE, "check", "Check",
						514, new String[] {"none","rowcount","param"}, null);
		this.createProperty(
			"sql-delete",
			SQL_DELETE,
			65808,
			String.class);
		this.createAttribute(SQL_DELETE, "callable", "Callable",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SQL_DELETE, "check", "Check",
						514, new String[] {"none","rowcount","param"}, null);
		this.createProperty(
			"sql-delete-all",
			SQL_DELETE_ALL,
			65808,
			String.class);
		this.createAttribute(SQL_DELETE_ALL, "callable", "Callable",
						2, new String[] {"true","false"}, "false");
		this.createAttribute(SQL_DELETE_ALL, "check", "Check",
						514, new String[] {"none","rowcount","param"}, null);
		// Filter is registered last, so it is also the last section dump writes.
		this.createProperty(
			"filter",
			FILTER,
			65840,
			String.class);
		this.createAttribute(FILTER, "name", "Name",
						257, null, null);
		this.createAttribute(FILTER, "condition", "Condition",
						513, null, null);
		// Runs only after all 24 properties and their attributes exist, receiving the options
		// passed to the constructor.
		this.initialize(options);
	}

	/**
	 * Hook called once at the end of the constructor with the options value; its body is empty in
	 * this class.
	 */
	void initialize(int options)
	{
	}
	
	// This attribute is an array, possibly empty
	public void setMeta(int index, String value) {
		// Replaces the meta entry at index. Behaviour for an index at or beyond sizeMeta() is left
		// to BaseBean.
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
	 * Returns every meta entry as a String[], cast from BaseBean's getValues.
	 */
	public String[] getMeta() {
		return (String[])this.getValues(META);
	}

	// Add a new element returning its index in the list
	public int addMeta(String value) {
		// The returned position comes straight from BaseBean's addValue and can be used with
		// getMeta(int).
		int positionOfNewItem = this.addValue(META, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMeta(String value) {
		return this.removeValue(META, value);
	}

	public void setSubselect(String value) {
		this.setValue(SUBSELECT, value);
	}

	public String getSubselect() {
		return (String)this.getValue(SUBSELECT);
	}

	public void setCache(boolean value) {
		// Maps the primitive onto the shared Boolean.TRUE or Boolean.FALSE instances before
		// storing.
		this.setValue(CACHE, value?Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isCache() {
		Boolean ret = (Boolean)this.getValue(CACHE);
		// When no cache value is stored, getValue gives null and the library's default boolean
		// scalar is used instead, so an unset cache does not unbox null.
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is an array, possibly empty
	public void setSynchronize(int index, boolean value) {
		this.setValue(SYNCHRONIZE, index, value?Boolean.TRUE:Boolean.FALSE);
	}

	/**
	 * Same null fallback as isCache, applied to the entry at index.
	 */
	public boolean isSynchronize(int index) {
		Boolean ret = (Boolean)this.getValue(SYNCHRONIZE, index);
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSynchronize() {
		return this.size(SYNCHRONIZE);
	}

	/**
	 * Boxes each element into a new Boolean[] of the same length, so {true,false} is stored as
	 * {Boolean.TRUE, Boolean.FALSE}. A null array is passed through to BaseBean as null.
	 */
	public void setSynchronize(boolean[] value) {
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i) {
				values[i] = value[i]?Boolean.TRUE:Boolean.FALSE;
			}
		}
		this.setValue(SYNCHRONIZE, values);
	}

	/**
	 * Unboxes BaseBean's Boolean[] into a new boolean[] of the same length, and returns null when
	 * getValues yields null.
	 */
	public boolean[] getSynchronize() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[])this.getValues(SYNCHRONIZE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) {
				ret[i] = ((Boolean)values[i]).booleanValue();
			}
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSynchronize(boolean value) {
		// The primitive is boxed to a shared Boolean constant; the returned index comes from
		// BaseBean's addValue.
		int positionOfNewItem = this.addValue(SYNCHRONIZE, value?Boolean.TRUE:Boolean.FALSE);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSynchronize(boolean value) {
		// Removal goes by value, so the argument is boxed to the same Boolean constants that
		// addSynchronize and setSynchronize store.
		return this.removeValue(SYNCHRONIZE, value?Boolean.TRUE:Boolean.FALSE);
	}

	/**
	 * Index-based removal; unlike the by-value overload it returns nothing. Meta and filter have
	 * only the by-value form here.
	 */
	public void removeSynchronize(int index) {
		this.removeValue(SYNCHRONIZE, index);
	}

	public void setComment(String value) {
		this.setValue(COMMENT, value);
	}

	public String getComment() {
		return (String)this.getValue(COMMENT);
	}

	/**
	 * Key belongs to neither exclusive group, so setting it clears nothing.
	 */
	public void setKey(Key value) {
		this.setValue(KEY, value);
	}

	public Key getKey() {
		return (Key)this.getValue(KEY);
	}

	/**
	 * Storing a non-null MapKey nulls the other six key-group properties. Each of those setters
	 * receives null, so its own clearing block is skipped and the calls do not recurse back here.
	 * Passing null clears only map-key itself.
	 */
	public void setMapKey(MapKey value) {
		this.setValue(MAP_KEY, value);
		if (value != null) {
			setCompositeMapKey(null);
			setMapKeyManyToMany(null);
			setIndex(null);
			setCompositeIndex(null);
			setIndexManyToMany(null);
			setIndexManyToAny(null);
		}
		
	}

	public MapKey getMapKey() {
		return (MapKey)this.getValue(MAP_KEY);
	}

	/**
	 * Example: after setMapKey(m), calling setCompositeMapKey(c) stores c and then runs
	 * setMapKey(null), leaving composite-map-key as the only key-group member set.
	 */
	public void setCompositeMapKey(CompositeMapKey value) {
		this.setValue(COMPOSITE_MAP_KEY, value);
		if (value != null) {
			setMapKey(null);
			setMapKeyManyToMany(null);
			setIndex(null);
			setCompositeIndex(null);
			setIndexManyToMany(null);
			setIndexManyToAny(null);
		}

	}

	public CompositeMapKey getCompositeMapKey() {
		return (CompositeMapKey)this.getValue(COMPOSITE_MAP_KEY);
	}

	/**
	 * The value is stored before the clearing calls, and those calls touch only the six other
	 * key-group properties, so this value survives them.
	 */
	public void setMapKeyManyToMany(MapKeyManyToMany value) {
		this.setValue(MAP_KEY_MANY_TO_MANY, value);
		if (value != null) {
			setMapKey(null);
			setCompositeMapKey(null);
			setIndex(null);
			setCompositeIndex(null);
			setIndexManyToMany(null);
			setIndexManyToAny(null);
		}
	}

	public MapKeyManyToMany getMapKeyManyToMany() {
		return (MapKeyManyToMany)this.getValue(MAP_KEY_MANY_TO_MANY);
	}

	/**
	 * Index sits in the same exclusive group as the map-key variants, so choosing an index also
	 * drops any map-key, composite-map-key or map-key-many-to-many setting.
	 */
	public void setIndex(Index value) {
		this.setValue(INDEX, value);
		if (value != null) {
			setMapKey(null);
			setCompositeMapKey(null);
			setMapKeyManyToMany(null);
			setCompositeIndex(null);
			setIndexManyToMany(null);
			setIndexManyToAny(null);
		}
	}

	public Index getIndex() {
		return (Index)this.getValue(INDEX);
	}

	/**
	 * Same clearing pattern: a non-null composite index removes the other six key-group members,
	 * including the plain index.
	 */
	public void setCompositeIndex(CompositeIndex value) {
		this.setValue(COMPOSITE_INDEX, value);
		if (value != null) {
			setMapKey(null);
			setCompositeMapKey(null);
			setMapKeyManyToMany(null);
			setIndex(null);
			setIndexManyToMany(null);
			setIndexManyToAny(null);
		}

	}

	public CompositeIndex getCompositeIndex() {
		return (CompositeIndex)this.getValue(COMPOSITE_INDEX);
	}

	/**
	 * Clears map-key, composite-map-key, map-key-many-to-many, index, composite-index and
	 * index-many-to-any when the value is non-null.
	 */
	public void setIndexManyToMany(IndexManyToMany value) {
		this.setValue(INDEX_MANY_TO_MANY, value);
		if (value != null) {
			setMapKey(null);
			setCompositeMapKey(null);
			setMapKeyManyToMany(null);
			setIndex(null);
			setCompositeIndex(null);
			setIndexManyToAny(null);
		}
	}

	public IndexManyToMany getIndexManyToMany() {
		return (IndexManyToMany)this.getValue(INDEX_MANY_TO_MANY);
	}

	/**
	 * Last member of the key group; its clearing list is the other six, with no call back to
	 * itself.
	 */
	public void setIndexManyToAny(IndexManyToAny value) {
		this.setValue(INDEX_MANY_TO_ANY, value);
		if (value != null) {
			setMapKey(null);
			setCompositeMapKey(null);
			setMapKeyManyToMany(null);
			setIndex(null);
			setCompositeIndex(null);
			setIndexManyToMany(null);
		}
	}

	public IndexManyToAny getIndexManyToAny() {
		return (IndexManyToAny)this.getValue(INDEX_MANY_TO_ANY);
	}

	/**
	 * A non-null Element nulls many-to-many, composite-element and many-to-any, and calls
	 * setOneToMany(false), which stores Boolean.FALSE rather than null. Since false skips
	 * setOneToMany's own clearing block, there is no recursion.
	 */
	public void setElement(Element value) {
		this.setValue(ELEMENT, value);
		if (value != null) {
			setOneToMany(false);
			setManyToMany(null);
			setCompositeElement(null);
			setManyToAny(null);
		}
	}

	public Element getElement() {
		return (Element)this.getValue(ELEMENT);
	}

	/**
	 * True clears the four other element-group members. False stores Boolean.FALSE and clears
	 * nothing, so setOneToMany(false) on its own leaves an existing element or many-to-many in
	 * place.
	 */
	public void setOneToMany(boolean value) {
		this.setValue(ONE_TO_MANY, value?Boolean.TRUE:Boolean.FALSE);
		if (value) {
			setElement(null);
			setManyToMany(null);
			setCompositeElement(null);
			setManyToAny(null);
		}
	}

	/**
	 * Falls back to the library's default boolean when nothing is stored, the same way isCache
	 * does.
	 */
	public boolean isOneToMany() {
		Boolean ret = (Boolean)this.getValue(ONE_TO_MANY);
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	/**
	 * Clears element, composite-element and many-to-any with null, and one-to-many with false.
	 */
	public void setManyToMany(ManyToMany value) {
		this.setValue(MANY_TO_MANY, value);
		if (value != null) {
			setElement(null);
			setOneToMany(false);
			setCompositeElement(null);
			setManyToAny(null);
		}

	}

	public ManyToMany getManyToMany() {
		return (ManyToMany)this.getValue(MANY_TO_MANY);
	}

	/**
	 * A non-null composite element removes element, one-to-many (by storing false), many-to-many
	 * and many-to-any.
	 */
	public void setCompositeElement(CompositeElement value) {
		this.setValue(COMPOSITE_ELEMENT, value);
		if (value != null) {
			setElement(null);
			setOneToMany(false);
			setManyToMany(null);
			setManyToAny(null);
		}
	}

	public CompositeElement getCompositeElement() {
		return (CompositeElement)this.getValue(COMPOSITE_ELEMENT);
	}

	/**
	 * Last member of the element group; it clears the other four the same way setManyToMany does.
	 */
	public void setManyToAny(ManyToAny value) {
		this.setValue(MANY_TO_ANY, value);
		if (value != null) {
			setElement(null);
			setOneToMany(false);
			setManyToMany(null);
			setCompositeElement(null);
		}

	}

	public ManyToAny getManyToAny() {
		return (ManyToAny)this.getValue(MANY_TO_ANY);
	}

	/**
	 * Loader is outside both exclusive groups and clears nothing.
	 */
	public void setLoader(boolean value) {
		this.setValue(LOADER, value?Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isLoader() {
		Boolean ret = (Boolean)this.getValue(LOADER);
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	/**
	 * The four SQL setters and getters are plain text accessors with no interplay. Their callable
	 * and check attributes are reached through BaseBean's attribute methods, not through methods
	 * in this class.
	 */
	public void setSqlInsert(String value) {
		this.setValue(SQL_INSERT, value);
	}

	public String getSqlInsert() {
		return (String)this.getValue(SQL_INSERT);
	}

	public void setSqlUpdate(String value) {
		this.setValue(SQL_UPDATE, value);
	}

	public String getSqlUpdate() {
		return (String)this.getValue(SQL_UPDATE);
	}

	public void setSqlDelete(String value) {
		this.setValue(SQL_DELETE, value);
	}

	public String getSqlDelete() {
		return (String)this.getValue(SQL_DELETE);
	}

	public void setSqlDeleteAll(String value) {
		this.setValue(SQL_DELETE_ALL, value);
	}

	public String getSqlDeleteAll() {
		return (String)this.getValue(SQL_DELETE_ALL);
	}

	// This attribute is an array, possibly empty
	public void setFilter(int index, String value) {
		// The filter accessors mirror meta's: indexed set and get, size, whole-array set and get,
		// add and by-value remove.
		this.setValue(FILTER, index, value);
	}

	public String getFilter(int index) {
		return (String)this.getValue(FILTER, index);
	}

	// Return the number of properties
	public int sizeFilter() {
		return this.size(FILTER);
	}

	/**
	 * Replaces all filter entries at once with the given array through BaseBean.
	 */
	public void setFilter(String[] value) {
		this.setValue(FILTER, value);
	}

	public String[] getFilter() {
		return (String[])this.getValues(FILTER);
	}

	// Add a new element returning its index in the list
	public int addFilter(String value) {
		int positionOfNewItem = this.addValue(FILTER, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeFilter(String value) {
		return this.removeValue(FILTER, value);
	}

	/**
	 * Each factory returns a new bean that is not yet stored. It becomes part of this Map only
	 * when passed to the matching setter, e.g. setKey(newKey()).
	 */
	public Key newKey() {
		return new Key();
	}
	public MapKey newMapKey() {
		return new MapKey();
	}
	public CompositeMapKey newCompositeMapKey() {
		return new CompositeMapKey();
	}
	public MapKeyManyToMany newMapKeyManyToMany() {
		return new MapKeyManyToMany();
	}
	public Index newIndex() {
		return new Index();
	}
	public CompositeIndex newCompositeIndex() {
		return new CompositeIndex();
	}
	public IndexManyToMany newIndexManyToMany() {
		return new IndexManyToMany();
	}
	public IndexManyToAny newIndexManyToAny() {
		return new IndexManyToAny();
	}
	public Element newElement() {
		return new Element();
	}
	public ManyToMany newManyToMany() {
		return new ManyToMany();
	}
	public CompositeElement newCompositeElement() {
		return new CompositeElement();
	}
	public ManyToAny newManyToAny() {
		return new ManyToAny();
	}
	
	/**
	 * Adds to the static Vector that every Map constructor passes to BaseBean.
	 */
	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	
	/**
	 * Vector.remove(Object) drops only the first element equal to c.
	 */
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	
	public void validate()
		throws ValidateException
	{
	}
	

	/**
	 * Writes every property to str in registration order. Each section starts with indent, and
	 * since dumpBeanNode's indent begins with "\n", every section starts on a new line. Nested
	 * beans are dumped with one extra tab, absent ones print "null", and dumpAttributes then adds
	 * that property's attributes at the same index.
	 */
	@Override
	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Meta["+this.sizeMeta()+"]");	// NOI18N
		// Writes the count as Meta[n], then one #i entry per element. Two metas give Meta[2], #0
		// and #1, each followed by its own attributes through index i.
		for(int i = 0; i<this.sizeMeta(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getMeta(i);
			// Text values are trimmed and wrapped in angle brackets; a null value prints the word
			// null.
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(META, i, str, indent);
		}
		str.append(indent);
		str.append("Subselect");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSubselect();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SUBSELECT, 0, str, indent);
		str.append(indent);
		str.append("Cache");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		// Boolean properties go through isCache, so an unset cache prints the default rather than
		// null, and no closing ">\n" is appended.
		str.append(this.isCache()?"true":"false");	// NOI18N
		this.dumpAttributes(CACHE, 0, str, indent);
		str.append(indent);
		str.append("Synchronize["+this.sizeSynchronize()+"]");	// NOI18N
		for(int i = 0; i<this.sizeSynchronize(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append(this.isSynchronize(i)?"true":"false");	// NOI18N
			this.dumpAttributes(SYNCHRONIZE, i, str, indent);
		}
		str.append(indent);
		str.append("Comment");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getComment();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(COMMENT, 0, str, indent);
		str.append(indent);
		str.append("Key");	// NOI18N
		// Bean properties share the BaseBean variable n, so each nested bean's own dump writes its
		// children at indent plus a tab.
		n = this.getKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(KEY, 0, str, indent);
		str.append(indent);
		str.append("MapKey");	// NOI18N
		n = this.getMapKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY, 0, str, indent);
		str.append(indent);
		str.append("CompositeMapKey");	// NOI18N
		n = this.getCompositeMapKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(COMPOSITE_MAP_KEY, 0, str, indent);
		str.append(indent);
		str.append("MapKeyManyToMany");	// NOI18N
		n = this.getMapKeyManyToMany();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(MAP_KEY_MANY_TO_MANY, 0, str, indent);
		str.append(indent);
		str.append("Index");	// NOI18N
		n = this.getIndex();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(INDEX, 0, str, indent);
		str.append(indent);
		str.append("CompositeIndex");	// NOI18N
		n = this.getCompositeIndex();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(COMPOSITE_INDEX, 0, str, indent);
		str.append(indent);
		str.append("IndexManyToMany");	// NOI18N
		n = this.getIndexManyToMany();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(INDEX_MANY_TO_MANY, 0, str, indent);
		str.append(indent);
		str.append("IndexManyToAny");	// NOI18N
		n = this.getIndexManyToAny();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(INDEX_MANY_TO_ANY, 0, str, indent);
		str.append(indent);
		str.append("Element");	// NOI18N
		n = this.getElement();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(ELEMENT, 0, str, indent);
		str.append(indent);
		str.append("OneToMany");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		// One-to-many prints through isOneToMany like the other Boolean properties, so it shows
		// true or false even when unset.
		str.append(this.isOneToMany()?"true":"false");	// NOI18N
		this.dumpAttributes(ONE_TO_MANY, 0, str, indent);
		str.append(indent);
		str.append("ManyToMany");	// NOI18N
		n = this.getManyToMany();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(MANY_TO_MANY, 0, str, indent);
		str.append(indent);
		str.append("CompositeElement");	// NOI18N
		n = this.getCompositeElement();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(COMPOSITE_ELEMENT, 0, str, indent);
		str.append(indent);
		str.append("ManyToAny");	// NOI18N
		n = this.getManyToAny();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(MANY_TO_ANY, 0, str, indent);
		str.append(indent);
		str.append("Loader");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append(this.isLoader()?"true":"false");	// NOI18N
		this.dumpAttributes(LOADER, 0, str, indent);
		str.append(indent);
		str.append("SqlInsert");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSqlInsert();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SQL_INSERT, 0, str, indent);
		str.append(indent);
		str.append("SqlUpdate");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSqlUpdate();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SQL_UPDATE, 0, str, indent);
		str.append(indent);
		str.append("SqlDelete");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSqlDelete();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SQL_DELETE, 0, str, indent);
		str.append(indent);
		str.append("SqlDeleteAll");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSqlDeleteAll();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SQL_DELETE_ALL, 0, str, indent);
		str.append(indent);
		str.append("Filter["+this.sizeFilter()+"]");	// NOI18N
		// Filter uses the same count-then-entries layout as Meta, with attributes dumped per
		// index.
		for(int i = 0; i<this.sizeFilter(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getFilter(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(FILTER, i, str, indent);
		}
	}
	/**
	 * Starts with a "Map" header line and dumps with indent "\n  ". Each top-level section
	 * therefore begins on its own line indented two spaces, and nested beans sit at two spaces
	 * plus a tab.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Map\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
