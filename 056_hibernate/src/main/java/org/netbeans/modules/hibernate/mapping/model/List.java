/*
 * Models an XML node as a schema2beans bean with nineteen child properties and their attributes,
 * all registered with BaseBean in the constructor. Every accessor below reads or writes through
 * BaseBean's generic setValue, getValue, addValue, removeValue and size calls, keyed by the
 * bean-name constants, so all properties share that one storage. Some properties are single
 * strings, some are indexed sequences (Meta, Synchronize, Filter), some are Boolean flags and some
 * are nested beans. The setters for Index and ListIndex, and for Element, OneToMany, ManyToMany,
 * CompositeElement and ManyToAny, keep choice groups: storing one member clears the others. dump
 * and dumpBeanNode walk the properties in registration order to build a text view.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Instances hold no fields of their own; all content lives in BaseBean's property tables set up by
 * the constructor.
 */
public class List extends BaseBean {

	/**
	 * Static, so it is shared by every List: each constructor hands this same Vector object to
	 * BaseBean, and addComparator and removeComparator edit it in place rather than per instance.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Bean property names used as keys in every setValue and getValue call; each must equal the
	 * second argument of its createProperty call, or the accessors address a property that was
	 * never registered.
	 */
	public static final String META = "Meta";	// NOI18N
	public static final String SUBSELECT = "Subselect";	// NOI18N
	public static final String CACHE = "Cache";	// NOI18N
	public static final String SYNCHRONIZE = "Synchronize";	// NOI18N
	public static final String COMMENT = "Comment";	// NOI18N
	public static final String KEY = "Key";	// NOI18N
	public static final String INDEX = "Index";	// NOI18N
	public static final String LIST_INDEX = "ListIndex";	// NOI18N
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
	 * Default construction goes through the options constructor with Common.USE_DEFAULT_VALUES,
	 * which ends up passed to initialize.
	 */
	public List() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public List(int options)
	{
		super(comparators, runtimeVersion);
		// The numeric option values are schema2beans property/attribute type bitmasks
		initPropertyTables(19);
		// The 19 given to initPropertyTables above equals the number of createProperty calls in
		// this constructor; adding or removing a property means changing both. Each
		// createAttribute call names its owning property by the bean-name constant, not the XML
		// name.
		this.createProperty("meta", META, 
			65840, 
			String.class);
		this.createAttribute(META, "attribute", "Attribute", 
							257, null, null);
		// Enumerated attribute: the String array lists the accepted values and the last argument
		// is the default, here "true"; attributes given null for both take free text and have no
		// default.
		this.createAttribute(META, "inherit", "Inherit", 
							2, new String[] {
			"true",
			"false",
		}, "true");
		this.createProperty("subselect", SUBSELECT, 
			65808, 
			String.class);
		// Cache is stored as a Boolean, so the property itself is only a flag read by isCache;
		// usage, region and include are attached to it as attributes.
		this.createProperty("cache", CACHE, 
			66320, 
			Boolean.class);
		this.createAttribute(CACHE, "usage", "Usage", 
							258, new String[] {
			"read-only",
			"read-write",
			"nonstrict-read-write",
			"transactional",
		}, null);
		this.createAttribute(CACHE, "region", "Region", 
							513, null, null);
		this.createAttribute(CACHE, "include", "Include", 
							2, new String[] {
			"all",
			"non-lazy",
		}, "all");
		this.createProperty("synchronize", SYNCHRONIZE, 
			66352, 
			Boolean.class);
		this.createAttribute(SYNCHRONIZE, "table", "Table", 
							257, null, null);
		this.createProperty("comment", COMMENT, 
			65808, 
			String.class);
		this.createProperty("key", KEY, 
			66080, 
			Key.class);
		this.createAttribute(KEY, "column", "Column", 
							513, null, null);
		this.createAttribute(KEY, "property-ref", "PropertyRef", 
							513, null, null);
		this.createAttribute(KEY, "foreign-key", "ForeignKey", 
							513, null, null);
		this.createAttribute(KEY, "on-delete", "OnDelete", 
							2, new String[] {
			"cascade",
			"noaction",
		}, "noaction");
		this.createAttribute(KEY, "not-null", "NotNull", 
							514, new String[] {
			"true",
			"false",
		}, null);
		this.createAttribute(KEY, "update", "Update", 
							514, new String[] {
			"true",
			"false",
		}, null);
		this.createAttribute(KEY, "unique", "Unique", 
							514, new String[] {
			"true",
			"false",
		}, null);
		// Index and ListIndex are both registered, but setIndex and setListIndex keep at most one
		// of them set.
		this.createProperty("index", INDEX, 
			66082, 
			Index.class);
		this.createAttribute(INDEX, "column", "Column", 
							513, null, null);
		this.createAttribute(INDEX, "type", "Type", 
							513, null, null);
		this.createAttribute(INDEX, "length", "Length", 
							513, null, null);
		this.createProperty("list-index", LIST_INDEX, 
			66082, 
			ListIndex.class);
		this.createAttribute(LIST_INDEX, "column", "Column", 
							513, null, null);
		// base has no enumeration and defaults to "0" when absent.
		this.createAttribute(LIST_INDEX, "base", "Base", 
							1, null, "0");
		// Element and the next four properties form one choice group kept by their setters.
		this.createProperty("element", ELEMENT, 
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
							2, new String[] {
			"true",
			"false",
		}, "false");
		this.createAttribute(ELEMENT, "unique", "Unique", 
							2, new String[] {
			"true",
			"false",
		}, "false");
		// OneToMany is a Boolean flag like Cache, with its class, not-found, node, embed-xml and
		// entity-name attributes registered against it.
		this.createProperty("one-to-many", ONE_TO_MANY, 
			66322, 
			Boolean.class);
		this.createAttribute(ONE_TO_MANY, "class", "Class", 
							513, null, null);
		this.createAttribute(ONE_TO_MANY, "not-found", "NotFound", 
							2, new String[] {
			"exception",
			"ignore",
		}, "exception");
		this.createAttribute(ONE_TO_MANY, "node", "Node", 
							513, null, null);
		this.createAttribute(ONE_TO_MANY, "embed-xml", "EmbedXml", 
							2, new String[] {
			"true",
			"false",
		}, "true");
		this.createAttribute(ONE_TO_MANY, "entity-name", "EntityName", 
							513, null, null);
		this.createProperty("many-to-many", MANY_TO_MANY, 
			66082, 
			ManyToMany.class);
		this.createAttribute(MANY_TO_MANY, "class", "Class", 
							513, null, null);
		this.createAttribute(MANY_TO_MANY, "node", "Node", 
							513, null, null);
		this.createAttribute(MANY_TO_MANY, "embed-xml", "EmbedXml", 
							2, new String[] {
			"true",
			"false",
		}, "true");
		this.createAttribute(MANY_TO_MANY, "entity-name", "EntityName", 
							513, null, null);
		this.createAttribute(MANY_TO_MANY, "column", "Column", 
							513, null, null);
		this.createAttribute(MANY_TO_MANY, "formula", "Formula", 
							513, null, null);
		this.createAttribute(MANY_TO_MANY, "not-found", "NotFound", 
							2, new String[] {
			"exception",
			"ignore",
		}, "exception");
		this.createAttribute(MANY_TO_MANY, "outer-join", "OuterJoin", 
							514, new String[] {
			"true",
			"false",
			"auto",
		}, null);
		this.createAttribute(MANY_TO_MANY, "fetch", "Fetch", 
							514, new String[] {
			"join",
			"select",
		}, null);
		this.createAttribute(MANY_TO_MANY, "lazy", "Lazy", 
							514, new String[] {
			"false",
			"proxy",
		}, null);
		this.createAttribute(MANY_TO_MANY, "foreign-key", "ForeignKey", 
							513, null, null);
		this.createAttribute(MANY_TO_MANY, "unique", "Unique", 
							2, new String[] {
			"true",
			"false",
		}, "false");
		this.createAttribute(MANY_TO_MANY, "where", "Where", 
							513, null, null);
		this.createAttribute(MANY_TO_MANY, "order-by", "OrderBy", 
							513, null, null);
		this.createAttribute(MANY_TO_MANY, "property-ref", "PropertyRef", 
							513, null, null);
		this.createProperty("composite-element", COMPOSITE_ELEMENT, 
			66082, 
			CompositeElement.class);
		this.createAttribute(COMPOSITE_ELEMENT, "class", "Class", 
							257, null, null);
		this.createAttribute(COMPOSITE_ELEMENT, "node", "Node", 
							513, null, null);
		this.createProperty("many-to-any", MANY_TO_ANY, 
			66082, 
			ManyToAny.class);
		this.createAttribute(MANY_TO_ANY, "id-type", "IdType", 
							257, null, null);
		this.createAttribute(MANY_TO_ANY, "meta-type", "MetaType", 
							513, null, null);
		this.createProperty("loader", LOADER, 
			66320, 
			Boolean.class);
		this.createAttribute(LOADER, "query-ref", "QueryRef", 
							257, null, null);
		this.createProperty("sql-insert", SQL_INSERT, 
			65808, 
			String.class);
		this.createAttribute(SQL_INSERT, "callable", "Callable", 
							2, new String[] {
			"true",
			"false",
		}, "false");
		this.createAttribute(SQL_INSERT, "check", "Check", 
							514, new String[] {
			"none",
			"rowcount",
			"param",
		}, null);
		this.createProperty("sql-update", SQL_UPDATE, 
			65808, 
			String.class);
		this.createAttribute(SQL_UPDATE, "callable", "Callable", 
							2, new String[] {
			"true",
			"false",
		}, "false");
		this.createAttribute(SQL_UPDATE, "check", "Check", 
							514, new String[] {
			"none",
			"rowcount",
			"param",
		}, null);
		this.createProperty("sql-delete", SQL_DELETE, 
			65808, 
			String.class);
		this.createAttribute(SQL_DELETE, "callable", "Callable", 
							2, new String[] {
			"true",
			"false",
		}, "false");
		this.createAttribute(SQL_DELETE, "check", "Check", 
							514, new String[] {
			"none",
			"rowcount",
			"param",
		}, null);
		this.createProperty("sql-delete-all", SQL_DELETE_ALL, 
			65808, 
			String.class);
		this.createAttribute(SQL_DELETE_ALL, "callable", "Callable", 
							2, new String[] {
			"true",
			"false",
		}, "false");
		this.createAttribute(SQL_DELETE_ALL, "check", "Check", 
							514, new String[] {
			"none",
			"rowcount",
			"param",
		}, null);
		this.createProperty("filter", FILTER, 
			65840, 
			String.class);
		this.createAttribute(FILTER, "name", "Name", 
							257, null, null);
		this.createAttribute(FILTER, "condition", "Condition", 
							513, null, null);
		// Runs last, after every property and attribute is registered, so an overriding initialize
		// can already use the accessors.
		this.initialize(options);
	}

	/**
	 * Replaces the Meta entry at an existing position; sizeMeta gives the count of entries.
	 */
	public void setMeta(int index, String value)
	{
		this.setValue(META, index, value);
	}

	public String getMeta(int index)
	{
		return (String)this.getValue(META, index);
	}

	// Return the number of properties
	public int sizeMeta()
	{
		return this.size(META);
	}

	/**
	 * Replaces the whole Meta sequence with the array's entries.
	 */
	public void setMeta(java.lang.String[] value)
	{
		this.setValue(META, value);
	}

	/**
	 * The cast to String[] relies on Meta being registered with String.class.
	 */
	public java.lang.String[] getMeta()
	{
		return (String[])this.getValues(META);
	}

	// Add a new element returning its index in the list
	public int addMeta(java.lang.String value)
	{
		// Appends to the end of the Meta sequence; the returned position can be passed to getMeta
		// or setMeta.
		int positionOfNewItem = this.addValue(META, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeMeta(java.lang.String value)
	{
		return this.removeValue(META, value);
	}

	public void setSubselect(String value)
	{
		// Single string property: setting replaces the one value.
		this.setValue(SUBSELECT, value);
	}

	public String getSubselect()
	{
		return (String)this.getValue(SUBSELECT);
	}

	public void setCache(boolean value)
	{
		// Stores the shared Boolean constants rather than new Boolean objects.
		this.setValue(CACHE, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * An unset Cache has no stored value, so the getter falls back to
	 * Common.defaultScalarValue(Common.TYPE_BOOLEAN) instead of unboxing null; callers therefore
	 * cannot tell an absent flag from the default.
	 */
	public boolean isCache()
	{
		Boolean ret = (Boolean)this.getValue(CACHE);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	public void setSynchronize(int index, boolean value)
	{
		this.setValue(SYNCHRONIZE, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Same default fallback as isCache, applied to the entry at index.
	 */
	public boolean isSynchronize(int index)
	{
		Boolean ret =
				(Boolean)this.getValue(SYNCHRONIZE, index);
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
	 * A null array is passed through as null; otherwise each primitive is boxed, e.g. {true,
	 * false} becomes {Boolean.TRUE, Boolean.FALSE}, before the whole sequence is replaced.
	 */
	public void setSynchronize(boolean[] value)
	{
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i=0; i<value.length; i++)
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
		}
		this.setValue(SYNCHRONIZE, values);
	}

	/**
	 * Returns null when getValues returns null, else an unboxed array of the same length in the
	 * same order.
	 */
	public boolean[] getSynchronize()
	{
		boolean[] ret = null;
		Boolean[] values = (Boolean[])this.getValues(SYNCHRONIZE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i<values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSynchronize(boolean value)
	{
		// Boxes the flag and appends it; the returned index addresses the new entry.
		int positionOfNewItem = this.addValue(SYNCHRONIZE, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeSynchronize(boolean value)
	{
		// Matches by Boolean value, so when several entries hold the same flag the choice of which
		// one goes is left to BaseBean's removeValue; the int overload below removes a chosen
		// position.
		return this.removeValue(SYNCHRONIZE, value ? Boolean.TRUE : Boolean.FALSE);
	}

	// Remove an element using its index
	public void removeSynchronize(int index)
	{
		// Removes by position and discards whatever removeValue returns.
		this.removeValue(SYNCHRONIZE, index);
	}

	public void setComment(String value)
	{
		this.setValue(COMMENT, value);
	}

	public String getComment()
	{
		return (String)this.getValue(COMMENT);
	}

	public void setKey(Key value)
	{
		// Stores the given Key as the nested child bean; null removes it.
		this.setValue(KEY, value);
	}

	public Key getKey()
	{
		return (Key)this.getValue(KEY);
	}

	/**
	 * Index and ListIndex exclude each other: a non-null Index clears ListIndex. The recursion
	 * stops because setListIndex(null) skips its own clearing branch. Passing null only removes
	 * Index and leaves ListIndex as it was.
	 */
	public void setIndex(Index value)
	{
		this.setValue(INDEX, value);
		if (value != null) {
			this.setListIndex(null);
		}
	}

	public Index getIndex()
	{
		return (Index)this.getValue(INDEX);
	}

	/**
	 * Mirror of setIndex: a non-null ListIndex clears Index through setIndex(null), which does not
	 * call back here.
	 */
	public void setListIndex(ListIndex value)
	{
		this.setValue(LIST_INDEX, value);
		if (value != null) {
			this.setIndex(null);
		}
	}

	public ListIndex getListIndex()
	{
		return (ListIndex)this.getValue(LIST_INDEX);
	}

	/**
	 * A non-null Element clears the other four members of its group; OneToMany is cleared by
	 * storing false, not by removal. Each clearing call passes null or false, so none re-enters
	 * its own clearing branch. Example: setManyToMany(m) then setElement(e) leaves Element e,
	 * ManyToMany null and OneToMany false.
	 */
	public void setElement(Element value)
	{
		this.setValue(ELEMENT, value);
		if (value != null) {
			this.setOneToMany(false);
			this.setManyToMany(null);
			this.setCompositeElement(null);
			this.setManyToAny(null);
		}
	}

	public Element getElement()
	{
		return (Element)this.getValue(ELEMENT);
	}

	/**
	 * Only true triggers clearing; setOneToMany(false) just stores Boolean.FALSE and keeps
	 * whichever other group member is set, which is why the other setters can call it without
	 * recursion.
	 */
	public void setOneToMany(boolean value)
	{
		this.setValue(ONE_TO_MANY, value ? Boolean.TRUE : Boolean.FALSE);
		if (value) {
			this.setElement(null);
			this.setManyToMany(null);
			this.setCompositeElement(null);
			this.setManyToAny(null);
		}
	}

	/**
	 * Falls back to the library's default boolean when no flag is stored, as isCache does.
	 */
	public boolean isOneToMany()
	{
		Boolean ret = (Boolean)this.getValue(ONE_TO_MANY);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	/**
	 * Same exclusion rule as setElement, keeping ManyToMany and clearing the other four.
	 */
	public void setManyToMany(ManyToMany value)
	{
		this.setValue(MANY_TO_MANY, value);
		if (value != null) {
			this.setElement(null);
			this.setOneToMany(false);
			this.setCompositeElement(null);
			this.setManyToAny(null);
		}
	}

	public ManyToMany getManyToMany()
	{
		return (ManyToMany)this.getValue(MANY_TO_MANY);
	}

	/**
	 * Same exclusion rule as setElement, keeping CompositeElement and clearing the other four.
	 */
	public void setCompositeElement(CompositeElement value)
	{
		this.setValue(COMPOSITE_ELEMENT, value);
		if (value != null) {
			this.setElement(null);
			this.setOneToMany(false);
			this.setManyToMany(null);
			this.setManyToAny(null);
		}
	}

	public CompositeElement getCompositeElement()
	{
		return (CompositeElement)this.getValue(COMPOSITE_ELEMENT);
	}

	/**
	 * Same exclusion rule as setElement, keeping ManyToAny and clearing the other four.
	 */
	public void setManyToAny(ManyToAny value)
	{
		this.setValue(MANY_TO_ANY, value);
		if (value != null) {
			this.setElement(null);
			this.setOneToMany(false);
			this.setManyToMany(null);
			this.setCompositeElement(null);
		}
	}

	public ManyToAny getManyToAny()
	{
		return (ManyToAny)this.getValue(MANY_TO_ANY);
	}

	public void setLoader(boolean value)
	{
		this.setValue(LOADER, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isLoader()
	{
		// Falls back to the library's default boolean when no Loader flag is stored.
		Boolean ret = (Boolean)this.getValue(LOADER);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	public void setSqlInsert(String value)
	{
		// The four custom SQL statements are independent single strings with no exclusion between
		// them.
		this.setValue(SQL_INSERT, value);
	}

	public String getSqlInsert()
	{
		return (String)this.getValue(SQL_INSERT);
	}

	public void setSqlUpdate(String value)
	{
		this.setValue(SQL_UPDATE, value);
	}

	public String getSqlUpdate()
	{
		return (String)this.getValue(SQL_UPDATE);
	}

	public void setSqlDelete(String value)
	{
		this.setValue(SQL_DELETE, value);
	}

	public String getSqlDelete()
	{
		return (String)this.getValue(SQL_DELETE);
	}

	public void setSqlDeleteAll(String value)
	{
		this.setValue(SQL_DELETE_ALL, value);
	}

	public String getSqlDeleteAll()
	{
		return (String)this.getValue(SQL_DELETE_ALL);
	}

	/**
	 * Filter is an indexed string sequence handled exactly like Meta.
	 */
	public void setFilter(int index, String value)
	{
		this.setValue(FILTER, index, value);
	}

	public String getFilter(int index)
	{
		return (String)this.getValue(FILTER, index);
	}

	// Return the number of properties
	public int sizeFilter()
	{
		return this.size(FILTER);
	}

	public void setFilter(java.lang.String[] value)
	{
		this.setValue(FILTER, value);
	}

	public java.lang.String[] getFilter()
	{
		return (String[])this.getValues(FILTER);
	}

	// Add a new element returning its index in the list
	public int addFilter(java.lang.String value)
	{
		// Appends to the end of the Filter sequence and returns the new entry's position.
		int positionOfNewItem = this.addValue(FILTER, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeFilter(java.lang.String value)
	{
		return this.removeValue(FILTER, value);
	}

	/**
	 * Each factory method returns a fresh child bean that this List does not yet hold; it becomes
	 * part of the bean only when passed to the matching setter, e.g. setKey(newKey()).
	 */
	public Key newKey()
	{
		return new Key();
	}

	public Index newIndex()
	{
		return new Index();
	}

	public ListIndex newListIndex()
	{
		return new ListIndex();
	}

	public Element newElement()
	{
		return new Element();
	}

	public ManyToMany newManyToMany()
	{
		return new ManyToMany();
	}

	public CompositeElement newCompositeElement()
	{
		return new CompositeElement();
	}

	public ManyToAny newManyToAny()
	{
		return new ManyToAny();
	}

	/**
	 * Package-private hook that every constructor calls last with its options value; it does
	 * nothing here.
	 */
	void initialize(int options)
	{
		// Put code here to initialize your Bean, alternatively, initialize can be overriden
	}

	// Register a BeanComparator object for all instances of this class.
	public static void addComparator(BeanComparator c)
	{
		// Changes the static vector that is handed to every List constructed later; Vector's
		// methods are synchronized, so concurrent adds and removes do not corrupt it.
		comparators.add(c);
	}

	// Unregister a BeanComparator object
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 * Performs no checks, so the choice groups are kept only by the setters and are not verified
	 * here.
	 */
	public void validate() throws ValidateException
	{
	}

	// Dump the content of this bean into str
	@Override
	public void dump(StringBuffer str, String indent){
		// Appends every property in registration order. Each entry starts with indent, so line
		// breaks come from the indent string itself, which starts with a newline when called from
		// dumpBeanNode. Strings print trimmed inside angle brackets or as null, flags print
		// through the is-methods so an unset flag shows the default, nested beans recurse one tab
		// deeper, and dumpAttributes follows each value.
		Object o;
		BaseBean n;
		str.append(indent);
		// Indexed properties print Name[count] and then one #i: entry per value, each followed by
		// the attributes stored at index i.
		str.append(META + "[" + this.sizeMeta() + "]");	// NOI18N
		for (int i = 0; i < this.sizeMeta(); ++i)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<");
			o = this.getMeta(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");
			this.dumpAttributes(META, i, str, indent);
		}
		str.append(indent);
		str.append(SUBSELECT);
		str.append(indent + "\t");
		str.append("<");
		o = this.getSubselect();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(SUBSELECT, 0, str, indent);

		str.append(indent);
		str.append(CACHE);
		str.append(indent + "\t");
		// Flag entries add no closing ">\n"; the next entry's leading indent supplies the line
		// break.
		str.append(isCache()?"true":"false");	// NOI18N
		this.dumpAttributes(CACHE, 0, str, indent);

		str.append(indent);
		str.append(SYNCHRONIZE + "[" + this.sizeSynchronize() + "]");	// NOI18N
		for (int i = 0; i < this.sizeSynchronize(); ++i)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append(isSynchronize(i)?"true":"false");	// NOI18N
			this.dumpAttributes(SYNCHRONIZE, i, str, indent);
		}
		str.append(indent);
		str.append(COMMENT);
		str.append(indent + "\t");
		str.append("<");
		o = this.getComment();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(COMMENT, 0, str, indent);

		str.append(indent);
		str.append(KEY);
		// A present nested bean dumps itself with one more tab of indent; an absent one prints
		// null in its place.
		n = this.getKey();
		if (n!=null) {
			n.dump(str, indent+"\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(KEY, 0, str, indent);

		str.append(indent);
		str.append(INDEX);
		n = this.getIndex();
		if (n!=null) {
			n.dump(str, indent+"\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(INDEX, 0, str, indent);

		str.append(indent);
		str.append(LIST_INDEX);
		n = this.getListIndex();
		if (n!=null) {
			n.dump(str, indent+"\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(LIST_INDEX, 0, str, indent);

		str.append(indent);
		str.append(ELEMENT);
		n = this.getElement();
		if (n!=null) {
			n.dump(str, indent+"\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(ELEMENT, 0, str, indent);

		str.append(indent);
		str.append(ONE_TO_MANY);
		str.append(indent + "\t");
		str.append(isOneToMany()?"true":"false");	// NOI18N
		this.dumpAttributes(ONE_TO_MANY, 0, str, indent);

		str.append(indent);
		str.append(MANY_TO_MANY);
		n = this.getManyToMany();
		if (n!=null) {
			n.dump(str, indent+"\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(MANY_TO_MANY, 0, str, indent);

		str.append(indent);
		str.append(COMPOSITE_ELEMENT);
		n = this.getCompositeElement();
		if (n!=null) {
			n.dump(str, indent+"\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(COMPOSITE_ELEMENT, 0, str, indent);

		str.append(indent);
		str.append(MANY_TO_ANY);
		n = this.getManyToAny();
		if (n!=null) {
			n.dump(str, indent+"\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(MANY_TO_ANY, 0, str, indent);

		str.append(indent);
		str.append(LOADER);
		str.append(indent + "\t");
		str.append(isLoader()?"true":"false");	// NOI18N
		this.dumpAttributes(LOADER, 0, str, indent);

		str.append(indent);
		str.append(SQL_INSERT);
		str.append(indent + "\t");
		str.append("<");
		o = this.getSqlInsert();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(SQL_INSERT, 0, str, indent);

		str.append(indent);
		str.append(SQL_UPDATE);
		str.append(indent + "\t");
		str.append("<");
		o = this.getSqlUpdate();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(SQL_UPDATE, 0, str, indent);

		str.append(indent);
		str.append(SQL_DELETE);
		str.append(indent + "\t");
		str.append("<");
		o = this.getSqlDelete();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(SQL_DELETE, 0, str, indent);

		str.append(indent);
		str.append(SQL_DELETE_ALL);
		str.append(indent + "\t");
		str.append("<");
		o = this.getSqlDeleteAll();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(SQL_DELETE_ALL, 0, str, indent);

		str.append(indent);
		// Filter is printed like Meta, with its name and condition attributes dumped per entry.
		str.append(FILTER + "[" + this.sizeFilter() + "]");	// NOI18N
		for (int i = 0; i < this.sizeFilter(); ++i)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<");
			o = this.getFilter(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");
			this.dumpAttributes(FILTER, i, str, indent);
		}
	}

	/**
	 * Example: for an empty List the text begins "List\n\n  Meta[0]\n  Subselect\n  \t<null>\n",
	 * because the indent "\n  " opens each entry and Meta has no values to loop over.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("List\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
