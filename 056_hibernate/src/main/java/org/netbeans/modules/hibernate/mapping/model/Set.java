/*
 * Holds one mapping element as a schema2beans tree node; the element has a key, one of five kinds
 * of collection content, SQL overrides, caching, filters and metadata. The constructor registers
 * 17 child properties and their XML attributes with the BaseBean tables. Every typed accessor then
 * forwards to BaseBean's generic setValue, getValue, addValue, removeValue and size, keyed by the
 * string constants. Element, OneToMany, ManyToMany, CompositeElement and ManyToAny exclude one
 * another: setting any of them to a non-null or true value clears the other four. dump walks every
 * property in registration order to build a readable text tree, and dumpBeanNode wraps it with a
 * header.
 */
package org.netbeans.modules.hibernate.mapping.model;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;

public class Set extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * One comparator list is shared by every instance of this class, because it is static. Each
	 * constructor hands it to the BaseBean constructor, and addComparator and removeComparator
	 * change it. Vector is used here and its methods are synchronized.
	 */
	static java.util.Vector comparators = new java.util.Vector();
	/**
	 * Version of the schema2beans runtime that this bean declares. It is passed to the superclass
	 * together with the comparators.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/** Field Meta
	 */
	public static final String META = "Meta";	// NOI18N
	/** Field Subselect
	 */
	public static final String SUBSELECT = "Subselect";	// NOI18N
	/** Field Cache
	 */
	public static final String CACHE = "Cache";	// NOI18N
	/** Field Synchronize
	 */
	public static final String SYNCHRONIZE = "Synchronize";	// NOI18N
	/** Field Comment
	 */
	public static final String COMMENT = "Comment";	// NOI18N
	/** Field Key
	 */
	public static final String KEY = "Key";	// NOI18N
	/** Field Element
	 */
	public static final String ELEMENT = "Element";	// NOI18N
	/** Field OneToMany
	 */
	public static final String ONE_TO_MANY = "OneToMany";	// NOI18N
	/** Field ManyToMany
	 */
	public static final String MANY_TO_MANY = "ManyToMany";	// NOI18N
	/** Field CompositeElement
	 */
	public static final String COMPOSITE_ELEMENT = "CompositeElement";	// NOI18N
	/** Field ManyToAny
	 */
	public static final String MANY_TO_ANY = "ManyToAny";	// NOI18N
	/** Field Loader
	 */
	public static final String LOADER = "Loader";	// NOI18N
	/** Field SqlInsert
	 */
	public static final String SQL_INSERT = "SqlInsert";	// NOI18N
	/** Field SqlUpdate
	 */
	public static final String SQL_UPDATE = "SqlUpdate";	// NOI18N
	/** Field SqlDelete
	 */
	public static final String SQL_DELETE = "SqlDelete";	// NOI18N
	/** Field SqlDeleteAll
	 */
	public static final String SQL_DELETE_ALL = "SqlDeleteAll";	// NOI18N
	/** Field Filter
	 */
	public static final String FILTER = "Filter";	// NOI18N

	/**
	 * Builds a bean with Common.USE_DEFAULT_VALUES as its options, by delegating to the int
	 * constructor.
	 */
	public Set() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Set(int options)
	{
		// The superclass must be set up before any property table exists. That is why super is the
		// first step and every createProperty and createAttribute call comes after it.
		super(comparators, runtimeVersion);
		// Property and attribute types are schema2beans flag combinations
		initPropertyTables(17);
		// Each createProperty call gives the XML element name, the bean-level name used as a key
		// by all the accessors below, a type flag value and the Java class of the value. Each
		// createAttribute call names a property registered before it, so an attribute must never
		// be moved above its property.
		this.createProperty("meta", 	// NOI18N
						META, 
						65840,
						String.class);
		this.createAttribute(META, "attribute", "Attribute",
						257,
						null, null);
		// An attribute with a value array and a trailing string passes an allowed-value list and a
		// default, here true or false with true as the default. A null array and a null default,
		// as on the line above, give a free-text attribute with no default.
		this.createAttribute(META, "inherit", "Inherit",
						2,
						new String[] { "true", "false" }, "true");
		this.createProperty("subselect", 	// NOI18N
						SUBSELECT, 
						65808,
						String.class);
		// Cache, Synchronize, OneToMany and Loader are registered with Boolean.class. Their
		// accessors box and unbox booleans, while the element's own settings live in the
		// attributes registered right after each of them.
		this.createProperty("cache", 	// NOI18N
						CACHE, 
						66320,
						Boolean.class);
		this.createAttribute(CACHE, "usage", "Usage",
						258,
						new String[] { "read-only", "read-write", "nonstrict-read-write", "transactional" }, null);
		this.createAttribute(CACHE, "region", "Region",
						513,
						null, null);
		this.createAttribute(CACHE, "include", "Include",
						2,
						new String[] { "all", "non-lazy" }, "all");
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
		// Key is the one child whose setter is commented as mandatory. It is a nested Key bean
		// with its own column and constraint attributes.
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
		this.createAttribute(KEY, "on-delete", "OnDelete",
						2,
						new String[] { "cascade", "noaction" }, "noaction");
		this.createAttribute(KEY, "not-null", "NotNull",
						514,
						new String[] { "true", "false" }, null);
		this.createAttribute(KEY, "update", "Update",
						514,
						new String[] { "true", "false" }, null);
		this.createAttribute(KEY, "unique", "Unique",
						514,
						new String[] { "true", "false" }, null);
		// These five content properties, from element to many-to-any, are the ones the setters
		// keep mutually exclusive. The property table itself does not enforce that rule.
		this.createProperty("element", 	// NOI18N
						ELEMENT, 
						66082,
						Element.class);
		this.createAttribute(ELEMENT, "column", "Column",
						513,
						null, null);
		this.createAttribute(ELEMENT, "node", "Node",
						513,
						null, null);
		this.createAttribute(ELEMENT, "formula", "Formula",
						513,
						null, null);
		this.createAttribute(ELEMENT, "type", "Type",
						513,
						null, null);
		this.createAttribute(ELEMENT, "length", "Length",
						513,
						null, null);
		this.createAttribute(ELEMENT, "precision", "Precision",
						513,
						null, null);
		this.createAttribute(ELEMENT, "scale", "Scale",
						513,
						null, null);
		this.createAttribute(ELEMENT, "not-null", "NotNull",
						2,
						new String[] { "true", "false" }, "false");
		this.createAttribute(ELEMENT, "unique", "Unique",
						2,
						new String[] { "true", "false" }, "false");
		this.createProperty("one-to-many", 	// NOI18N
						ONE_TO_MANY, 
						66322,
						Boolean.class);
		this.createAttribute(ONE_TO_MANY, "class", "Class",
						513,
						null, null);
		this.createAttribute(ONE_TO_MANY, "not-found", "NotFound",
						2,
						new String[] { "exception", "ignore" }, "exception");
		this.createAttribute(ONE_TO_MANY, "node", "Node",
						513,
						null, null);
		this.createAttribute(ONE_TO_MANY, "embed-xml", "EmbedXml",
						2,
						new String[] { "true", "false" }, "true");
		this.createAttribute(ONE_TO_MANY, "entity-name", "EntityName",
						513,
						null, null);
		this.createProperty("many-to-many", 	// NOI18N
						MANY_TO_MANY, 
						66082,
						ManyToMany.class);
		this.createAttribute(MANY_TO_MANY, "class", "Class",
						513,
						null, null);
		this.createAttribute(MANY_TO_MANY, "node", "Node",
						513,
						null, null);
		this.createAttribute(MANY_TO_MANY, "embed-xml", "EmbedXml",
						2,
						new String[] { "true", "false" }, "true");
		this.createAttribute(MANY_TO_MANY, "entity-name", "EntityName",
						513,
						null, null);
		this.createAttribute(MANY_TO_MANY, "column", "Column",
						513,
						null, null);
		this.createAttribute(MANY_TO_MANY, "formula", "Formula",
						513,
						null, null);
		this.createAttribute(MANY_TO_MANY, "not-found", "NotFound",
						2,
						new String[] { "exception", "ignore" }, "exception");
		this.createAttribute(MANY_TO_MANY, "outer-join", "OuterJoin",
						514,
						new String[] { "true", "false", "auto" }, null);
		this.createAttribute(MANY_TO_MANY, "fetch", "Fetch",
						514,
						new String[] { "join", "select" }, null);
		this.createAttribute(MANY_TO_MANY, "lazy", "Lazy",
						514,
						new String[] { "false", "proxy" }, null);
		this.createAttribute(MANY_TO_MANY, "foreign-key", "ForeignKey",
						513,
						null, null);
		this.createAttribute(MANY_TO_MANY, "unique", "Unique",
						2,
						new String[] { "true", "false" }, "false");
		this.createAttribute(MANY_TO_MANY, "where", "Where",
						513,
						null, null);
		this.createAttribute(MANY_TO_MANY, "order-by", "OrderBy",
						513,
						null, null);
		this.createAttribute(MANY_TO_MANY, "property-ref", "PropertyRef",
						513,
						null, null);
		this.createProperty("composite-element", 	// NOI18N
						COMPOSITE_ELEMENT, 
						66082,
						CompositeElement.class);
		this.createAttribute(COMPOSITE_ELEMENT, "class", "Class",
						257,
						null, null);
		this.createAttribute(COMPOSITE_ELEMENT, "node", "Node",
						513,
						null, null);
		this.createProperty("many-to-any", 	// NOI18N
						MANY_TO_ANY, 
						66082,
						ManyToAny.class);
		this.createAttribute(MANY_TO_ANY, "id-type", "IdType",
						257,
						null, null);
		this.createAttribute(MANY_TO_ANY, "meta-type", "MetaType",
						513,
						null, null);
		this.createProperty("loader", 	// NOI18N
						LOADER, 
						66320,
						Boolean.class);
		this.createAttribute(LOADER, "query-ref", "QueryRef",
						257,
						null, null);
		this.createProperty("sql-insert", 	// NOI18N
						SQL_INSERT, 
						65808,
						String.class);
		this.createAttribute(SQL_INSERT, "callable", "Callable",
						2,
						new String[] { "true", "false" }, "false");
		this.createAttribute(SQL_INSERT, "check", "Check",
						514,
						new String[] { "none", "rowcount", "param" }, null);
		this.createProperty("sql-update", 	// NOI18N
						SQL_UPDATE, 
						65808,
						String.class);
		this.createAttribute(SQL_UPDATE, "callable", "Callable",
						2,
						new String[] { "true", "false" }, "false");
		this.createAttribute(SQL_UPDATE, "check", "Check",
						514,
						new String[] { "none", "rowcount", "param" }, null);
		this.createProperty("sql-delete", 	// NOI18N
						SQL_DELETE, 
						65808,
						String.class);
		this.createAttribute(SQL_DELETE, "callable", "Callable",
						2,
						new String[] { "true", "false" }, "false");
		this.createAttribute(SQL_DELETE, "check", "Check",
						514,
						new String[] { "none", "rowcount", "param" }, null);
		this.createProperty("sql-delete-all", 	// NOI18N
						SQL_DELETE_ALL, 
						65808,
						String.class);
		this.createAttribute(SQL_DELETE_ALL, "callable", "Callable",
						2,
						new String[] { "true", "false" }, "false");
		this.createAttribute(SQL_DELETE_ALL, "check", "Check",
						514,
						new String[] { "none", "rowcount", "param" }, null);
		this.createProperty("filter", 	// NOI18N
						FILTER, 
						65840,
						String.class);
		this.createAttribute(FILTER, "name", "Name",
						257,
						null, null);
		this.createAttribute(FILTER, "condition", "Condition",
						513,
						null, null);
		// Runs last, once all 17 properties exist, so that initialize sees a complete table. In
		// this class initialize is empty, so the options have no further effect here.
		this.initialize(options);
	}

	// This attribute is an array, possibly empty
	public void setMeta(int index, String value) {
		// Replaces the Meta entry at the given position through BaseBean's indexed setValue. The
		// index must refer to an entry that already exists; use addMeta to append.
		this.setValue(META, index, value);
	}

	public String getMeta(int index) {
		return (String)this.getValue(META, index);
	}

	// Return the number of properties
	public int sizeMeta() {
		return this.size(META);
	}

	// This attribute is an array, possibly empty
	public void setMeta(String[] value) {
		this.setValue(META, value);
	}

	public String[] getMeta() {
		// Returns every Meta value as one array, cast from the generic BaseBean result.
		return (String[]) this.getValues(META);
	}

	// Add a new element returning its index in the list
	public int addMeta(java.lang.String value) {
		// Appends a value and returns the index BaseBean assigned to it. For example, on a bean
		// holding two entries, the new one gets index 2.
		return addValue(META, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMeta(java.lang.String value) {
		return removeValue(META, value);
	}

	// This attribute is optional
	public void setSubselect(String value) {
		this.setValue(SUBSELECT, value);
	}

	public String getSubselect() {
		return (String)this.getValue(SUBSELECT);
	}

	// This attribute is optional
	public void setCache(boolean value) {
		this.setValue(CACHE, Boolean.valueOf(value));
	}

	public boolean isCache() {
		Boolean ret = (Boolean) this.getValue(CACHE);
		if (ret == null) {
			// An unset Cache falls back to Common.defaultScalarValue(Common.TYPE_BOOLEAN) instead of failing on
			// null. So an unset value and an explicit value equal to that default read the same.
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret.booleanValue();
	}

	// This attribute is an array possibly empty
	public void setSynchronize(int index, boolean value) {
		this.setValue(SYNCHRONIZE, index, Boolean.valueOf(value));
	}

	/**
	 * Uses the same boolean default as isCache for the single indexed entry when BaseBean returns
	 * null for it.
	 */
	public boolean isSynchronize(int index) {
		Boolean ret = (Boolean) this.getValue(SYNCHRONIZE, index);
		if (ret == null) {
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSynchronize() {
		return this.size(SYNCHRONIZE);
	}

	// This attribute is an array, possibly empty
	public void setSynchronize(boolean[] value) {
		// A null argument is passed on as null. Any other array is boxed element by element, so
		// {true, false} becomes {Boolean.TRUE, Boolean.FALSE} before it is stored.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i) {
				values[i] = Boolean.valueOf(value[i]);
			}
		}
		this.setValue(SYNCHRONIZE, values);
	}

	/**
	 * Unboxes the stored Boolean array into a primitive array of the same length. It returns null,
	 * not an empty array, when getValues yields null.
	 */
	public boolean[] getSynchronize() {
		boolean ret[] = null;
		Boolean[] values = (Boolean[]) this.getValues(SYNCHRONIZE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) {
				ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSynchronize(boolean value) {
		return addValue(SYNCHRONIZE, Boolean.valueOf(value));
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSynchronize(boolean value) {
		// Removes by value: the boolean is boxed so BaseBean can match it against the stored
		// Boolean objects. The int overload below removes by position instead, so callers must
		// pass the right primitive type.
		return removeValue(SYNCHRONIZE, Boolean.valueOf(value));
	}

	// Remove an element using its index
	public void removeSynchronize(int index) {
		this.removeValue(SYNCHRONIZE, index);
	}

	// This attribute is optional
	public void setComment(String value) {
		this.setValue(COMMENT, value);
	}

	public String getComment() {
		return (String)this.getValue(COMMENT);
	}

	// This attribute is mandatory
	public void setKey(Key value) {
		this.setValue(KEY, value);
	}

	public Key getKey() {
		return (Key)this.getValue(KEY);
	}

	// This attribute is optional
	public void setElement(Element value) {
		// The new value is stored first, and the other four are cleared only when it is non-null.
		// Passing null therefore clears Element alone. The callees receive false or null, which
		// skips their own clearing branch; that guard is what stops the setters from calling each
		// other without end.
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

	// This attribute is optional
	public void setOneToMany(boolean value) {
		// Only true clears the other four contents. False is stored as an explicit Boolean.FALSE
		// rather than being removed, and the other setters rely on this to reset the flag without
		// triggering the clearing branch again.
		this.setValue(ONE_TO_MANY, Boolean.valueOf(value));
		if (value) {
			setElement(null);
			setManyToMany(null);
			setCompositeElement(null);
			setManyToAny(null);
		}
	}

	public boolean isOneToMany() {
		Boolean ret = (Boolean) this.getValue(ONE_TO_MANY);
		if (ret == null) {
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setManyToMany(ManyToMany value) {
		// Follows the same pattern as setElement: store the value, then, if it is non-null, clear
		// Element, OneToMany, CompositeElement and ManyToAny.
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

	// This attribute is optional
	public void setCompositeElement(CompositeElement value) {
		// Follows the same pattern: a non-null CompositeElement replaces whichever of the other
		// four contents was set before.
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

	// This attribute is optional
	public void setManyToAny(ManyToAny value) {
		// Follows the same pattern: a non-null ManyToAny clears the other four. After the call,
		// only this content property holds a value.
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

	// This attribute is optional
	public void setLoader(boolean value) {
		this.setValue(LOADER, Boolean.valueOf(value));
	}

	/**
	 * An unset Loader reads as the scalar boolean default from Common, the same fallback used by
	 * isCache.
	 */
	public boolean isLoader() {
		Boolean ret = (Boolean) this.getValue(LOADER);
		if (ret == null) {
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setSqlInsert(String value) {
		this.setValue(SQL_INSERT, value);
	}

	public String getSqlInsert() {
		return (String)this.getValue(SQL_INSERT);
	}

	// This attribute is optional
	public void setSqlUpdate(String value) {
		this.setValue(SQL_UPDATE, value);
	}

	public String getSqlUpdate() {
		return (String)this.getValue(SQL_UPDATE);
	}

	// This attribute is optional
	public void setSqlDelete(String value) {
		this.setValue(SQL_DELETE, value);
	}

	public String getSqlDelete() {
		return (String)this.getValue(SQL_DELETE);
	}

	// This attribute is optional
	public void setSqlDeleteAll(String value) {
		this.setValue(SQL_DELETE_ALL, value);
	}

	public String getSqlDeleteAll() {
		return (String)this.getValue(SQL_DELETE_ALL);
	}

	// This attribute is an array possibly empty
	public void setFilter(int index, String value) {
		// Replaces the Filter entry at the given index. Use addFilter to grow the list.
		this.setValue(FILTER, index, value);
	}

	public String getFilter(int index) {
		return (String)this.getValue(FILTER, index);
	}

	// Return the number of properties
	public int sizeFilter() {
		return this.size(FILTER);
	}

	// This attribute is an array, possibly empty
	public void setFilter(String[] value) {
		this.setValue(FILTER, value);
	}

	public String[] getFilter() {
		return (String[]) this.getValues(FILTER);
	}

	// Add a new element returning its index in the list
	public int addFilter(java.lang.String value) {
		// Appends a Filter value and returns its index. removeFilter below returns the index the
		// removed value had.
		return addValue(FILTER, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeFilter(java.lang.String value) {
		return removeValue(FILTER, value);
	}

	//
	// various constructors for children
	//

	public Key newKey() {
		// The factory methods only build empty, detached child beans. A caller must still pass the
		// result to the matching setter, for example setKey(newKey()), before it becomes part of
		// this tree.
		return new Key();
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
	 * Hook that the constructor calls after registration with its options argument. In this class
	 * it does nothing.
	 */
	void initialize(int options) {
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		// Because the list is static, a comparator added here is shared by every instance of this
		// class, including those already created.
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}

	/**
	  * Dumps the contents of this bean into the given buffer.
	  */
	@Override
	public void dump(StringBuffer str, String indent){
			// Writes each property in the order it was registered. Scalars print the current
			// indent, the name, then the indent plus a tab and the trimmed value in angle
			// brackets, or <null> when unset. Lists print Name[count] followed by one #i: entry
			// per element. After each property, dumpAttributes appends its attributes for the same
			// index.
			Object o;
			BaseBean n;
			str.append(indent);
			str.append(META + "[" + this.sizeMeta() + "]");	// NOI18N
			// The loop bound is read again through sizeMeta on each pass. With no entries, only
			// Meta[0] is written.
			for(int i=0; i<this.sizeMeta(); i++)
			{
				str.append(indent+"\t");
				str.append("#" + i + ":");
				str.append(indent+"\t");
				str.append("<");
				o = this.getMeta(i);
				str.append((o==null?"null":o.toString().trim()));
				str.append(">\n");
			this.dumpAttributes(META, i, str, indent);
			}

			str.append(indent);
			str.append(SUBSELECT);
			str.append(indent+"\t");
			str.append("<");
			o = this.getSubselect();
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(SUBSELECT, 0, str, indent);

			str.append(indent);
			str.append(CACHE);
			str.append(indent+"\t");
			// Booleans print through isCache, so an unset Cache appears as the Common default
			// value rather than as null.
			str.append(this.isCache()?"true":"false");
			this.dumpAttributes(CACHE, 0, str, indent);

			str.append(indent);
			str.append(SYNCHRONIZE + "[" + this.sizeSynchronize() + "]");	// NOI18N
			for(int i=0; i<this.sizeSynchronize(); i++)
			{
				str.append(indent+"\t");
				str.append("#" + i + ":");
				str.append(indent+"\t");
				str.append(this.isSynchronize(i)?"true":"false");
			this.dumpAttributes(SYNCHRONIZE, i, str, indent);
			}

			str.append(indent);
			str.append(COMMENT);
			str.append(indent+"\t");
			str.append("<");
			o = this.getComment();
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(COMMENT, 0, str, indent);

			str.append(indent);
			str.append(KEY);
			// Child beans dump themselves recursively with one more tab of indent. A missing child
			// prints the indent followed by a tab and the word null.
			n = this.getKey();
			if (n != null) {
				n.dump(str, indent + "\t");
			} else {
				str.append(indent + "\tnull");
			}
			this.dumpAttributes(KEY, 0, str, indent);

			str.append(indent);
			str.append(ELEMENT);
			n = this.getElement();
			if (n != null) {
				n.dump(str, indent + "\t");
			} else {
				str.append(indent + "\tnull");
			}
			this.dumpAttributes(ELEMENT, 0, str, indent);

			str.append(indent);
			str.append(ONE_TO_MANY);
			str.append(indent+"\t");
			str.append(this.isOneToMany()?"true":"false");
			this.dumpAttributes(ONE_TO_MANY, 0, str, indent);

			str.append(indent);
			str.append(MANY_TO_MANY);
			n = this.getManyToMany();
			if (n != null) {
				n.dump(str, indent + "\t");
			} else {
				str.append(indent + "\tnull");
			}
			this.dumpAttributes(MANY_TO_MANY, 0, str, indent);

			str.append(indent);
			str.append(COMPOSITE_ELEMENT);
			n = this.getCompositeElement();
			if (n != null) {
				n.dump(str, indent + "\t");
			} else {
				str.append(indent + "\tnull");
			}
			this.dumpAttributes(COMPOSITE_ELEMENT, 0, str, indent);

			str.append(indent);
			str.append(MANY_TO_ANY);
			n = this.getManyToAny();
			if (n != null) {
				n.dump(str, indent + "\t");
			} else {
				str.append(indent + "\tnull");
			}
			this.dumpAttributes(MANY_TO_ANY, 0, str, indent);

			str.append(indent);
			str.append(LOADER);
			str.append(indent+"\t");
			str.append(this.isLoader()?"true":"false");
			this.dumpAttributes(LOADER, 0, str, indent);

			str.append(indent);
			str.append(SQL_INSERT);
			str.append(indent+"\t");
			str.append("<");
			o = this.getSqlInsert();
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(SQL_INSERT, 0, str, indent);

			str.append(indent);
			str.append(SQL_UPDATE);
			str.append(indent+"\t");
			str.append("<");
			o = this.getSqlUpdate();
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(SQL_UPDATE, 0, str, indent);

			str.append(indent);
			str.append(SQL_DELETE);
			str.append(indent+"\t");
			str.append("<");
			o = this.getSqlDelete();
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(SQL_DELETE, 0, str, indent);

			str.append(indent);
			str.append(SQL_DELETE_ALL);
			str.append(indent+"\t");
			str.append("<");
			o = this.getSqlDeleteAll();
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(SQL_DELETE_ALL, 0, str, indent);

			str.append(indent);
			str.append(FILTER + "[" + this.sizeFilter() + "]");	// NOI18N
			// Filter, the last list, follows the same layout as Meta. For two filters the output
			// is Filter[2] and then the entries #0: and #1:.
			for(int i=0; i<this.sizeFilter(); i++)
			{
				str.append(indent+"\t");
				str.append("#" + i + ":");
				str.append(indent+"\t");
				str.append("<");
				o = this.getFilter(i);
				str.append((o==null?"null":o.toString().trim()));
				str.append(">\n");
			this.dumpAttributes(FILTER, i, str, indent);
			}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Set\n");
		// The indent begins with a newline because dump writes the indent before every entry. Each
		// property therefore starts on its own line, indented by two spaces under the Set header.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
