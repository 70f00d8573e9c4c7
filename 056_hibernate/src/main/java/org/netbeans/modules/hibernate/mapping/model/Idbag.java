/*
 * Represents one idbag mapping element as a schema2beans bean. The constructor registers seventeen
 * properties, with their XML names, bean names, Java types and XML attributes, in BaseBean's
 * property tables. Every accessor then reads or writes through BaseBean under one of the string
 * constants. Single properties use getValue/setValue, and the repeated ones (Meta, Synchronize,
 * Filter) add indexed, size, add and remove forms. The setters for Element, ManyToMany,
 * CompositeElement and ManyToAny clear the other three, so at most one of them stays set through
 * these setters. dump and dumpBeanNode render every property as indented text, recursing into
 * child beans.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class Idbag extends BaseBean {

	/**
	 * Static, so it is shared by every Idbag instance. addComparator and removeComparator change
	 * it, and each constructor hands it to BaseBean.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to BaseBean's constructor together with the comparator list.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * Each constant equals the bean name given as the second argument of the matching
	 * createProperty call. The accessors look values up by these strings, so a constant and its
	 * registration must change together.
	 */
	public static final String META = "Meta";	// NOI18N
	public static final String SUBSELECT = "Subselect";	// NOI18N
	public static final String CACHE = "Cache";	// NOI18N
	public static final String SYNCHRONIZE = "Synchronize";	// NOI18N
	public static final String COMMENT = "Comment";	// NOI18N
	public static final String COLLECTION_ID = "CollectionId";	// NOI18N
	public static final String KEY = "Key";	// NOI18N
	public static final String ELEMENT = "Element";	// NOI18N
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
	 * Delegates with Common.USE_DEFAULT_VALUES as the options value.
	 */
	public Idbag() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Idbag(int options) {
		super(comparators, runtimeVersion);
		// Register the properties and their attributes
		initPropertyTables(17);
		// Arguments are the XML element name, the bean property name, a flag value and the Java
		// type. Each following createAttribute call names its owning property by bean name, then
		// gives the XML attribute name, bean attribute name, flag, allowed values (null for free
		// text) and default. For example, Meta's inherit attribute takes only "true" or "false"
		// and defaults to "true".
		this.createProperty("meta", "Meta", 65840, String.class);
		this.createAttribute("Meta", "attribute", "Attribute", 257, null, (String)null);
		this.createAttribute("Meta", "inherit", "Inherit", 2, new String[] {"true","false"}, "true");
		this.createProperty("subselect", "Subselect", 65808, String.class);
		// Cache is stored as a Boolean, while its usage, region and include settings live in
		// attributes; include accepts "all" or "non-lazy" and defaults to "all".
		this.createProperty("cache", "Cache", 66320, Boolean.class);
		this.createAttribute("Cache", "usage", "Usage", 258, new String[] {"read-only","read-write","nonstrict-read-write","transactional"}, (String)null);
		this.createAttribute("Cache", "region", "Region", 513, null, (String)null);
		this.createAttribute("Cache", "include", "Include", 2, new String[] {"all","non-lazy"}, "all");
		this.createProperty("synchronize", "Synchronize", 66352, Boolean.class);
		this.createAttribute("Synchronize", "table", "Table", 257, null, (String)null);
		this.createProperty("comment", "Comment", 65808, String.class);
		// CollectionId and Key are child beans, not strings; their attributes are registered here
		// as well as on the child type.
		this.createProperty("collection-id", "CollectionId", 66080, CollectionId.class);
		this.createAttribute("CollectionId", "column", "Column", 257, null, (String)null);
		this.createAttribute("CollectionId", "type", "Type", 257, null, (String)null);
		this.createAttribute("CollectionId", "length", "Length", 513, null, (String)null);
		this.createProperty("key", "Key", 66080, Key.class);
		this.createAttribute("Key", "column", "Column", 513, null, (String)null);
		this.createAttribute("Key", "property-ref", "PropertyRef", 513, null, (String)null);
		this.createAttribute("Key", "foreign-key", "ForeignKey", 513, null, (String)null);
		this.createAttribute("Key", "on-delete", "OnDelete", 2, new String[] {"cascade","noaction"}, "noaction");
		this.createAttribute("Key", "not-null", "NotNull", 514, new String[] {"true","false"}, (String)null);
		this.createAttribute("Key", "update", "Update", 514, new String[] {"true","false"}, (String)null);
		this.createAttribute("Key", "unique", "Unique", 514, new String[] {"true","false"}, (String)null);
		// Element, ManyToMany, CompositeElement and ManyToAny share one flag value here; their
		// setters below keep only one of them set.
		this.createProperty("element", "Element", 66082, Element.class);
		this.createAttribute("Element", "column", "Column", 513, null, (String)null);
		this.createAttribute("Element", "node", "Node", 513, null, (String)null);
		this.createAttribute("Element", "formula", "Formula", 513, null, (String)null);
		this.createAttribute("Element", "type", "Type", 513, null, (String)null);
		this.createAttribute("Element", "length", "Length", 513, null, (String)null);
		this.createAttribute("Element", "precision", "Precision", 513, null, (String)null);
		this.createAttribute("Element", "scale", "Scale", 513, null, (String)null);
		this.createAttribute("Element", "not-null", "NotNull", 2, new String[] {"true","false"}, "false");
		this.createAttribute("Element", "unique", "Unique", 2, new String[] {"true","false"}, "false");
		this.createProperty("many-to-many", "ManyToMany", 66082, ManyToMany.class);
		this.createAttribute("ManyToMany", "class", "Class", 513, null, (String)null);
		this.createAttribute("ManyToMany", "node", "Node", 513, null, (String)null);
		this.createAttribute("ManyToMany", "embed-xml", "EmbedXml", 2, new String[] {"true","false"}, "true");
		this.createAttribute("ManyToMany", "entity-name", "EntityName", 513, null, (String)null);
		this.createAttribute("ManyToMany", "column", "Column", 513, null, (String)null);
		this.createAttribute("ManyToMany", "formula", "Formula", 513, null, (String)null);
		this.createAttribute("ManyToMany", "not-found", "NotFound", 2, new String[] {"exception","ignore"}, "exception");
		this.createAttribute("ManyToMany", "outer-join", "OuterJoin", 514, new String[] {"true","false","auto"}, (String)null);
		this.createAttribute("ManyToMany", "fetch", "Fetch", 514, new String[] {"join","select"}, (String)null);
		this.createAttribute("ManyToMany", "lazy", "Lazy", 514, new String[] {"false","proxy"}, (String)null);
		this.createAttribute("ManyToMany", "foreign-key", "ForeignKey", 513, null, (String)null);
		this.createAttribute("ManyToMany", "unique", "Unique", 2, new String[] {"true","false"}, "false");
		this.createAttribute("ManyToMany", "where", "Where", 513, null, (String)null);
		this.createAttribute("ManyToMany", "order-by", "OrderBy", 513, null, (String)null);
		this.createAttribute("ManyToMany", "property-ref", "PropertyRef", 513, null, (String)null);
		this.createProperty("composite-element", "CompositeElement", 66082, CompositeElement.class);
		this.createAttribute("CompositeElement", "class", "Class", 257, null, (String)null);
		this.createAttribute("CompositeElement", "node", "Node", 513, null, (String)null);
		this.createProperty("many-to-any", "ManyToAny", 66082, ManyToAny.class);
		this.createAttribute("ManyToAny", "id-type", "IdType", 257, null, (String)null);
		this.createAttribute("ManyToAny", "meta-type", "MetaType", 513, null, (String)null);
		// Loader is a Boolean whose query-ref attribute carries the data.
		this.createProperty("loader", "Loader", 66320, Boolean.class);
		this.createAttribute("Loader", "query-ref", "QueryRef", 257, null, (String)null);
		// The four custom SQL properties each get callable (default "false") and check attributes
		// ("none", "rowcount" or "param").
		this.createProperty("sql-insert", "SqlInsert", 65808, String.class);
		this.createAttribute("SqlInsert", "callable", "Callable", 2, new String[] {"true","false"}, "false");
		this.createAttribute("SqlInsert", "check", "Check", 514, new String[] {"none","rowcount","param"}, (String)null);
		this.createProperty("sql-update", "SqlUpdate", 65808, String.class);
		this.createAttribute("SqlUpdate", "callable", "Callable", 2, new String[] {"true","false"}, "false");
		this.createAttribute("SqlUpdate", "check", "Check", 514, new String[] {"none","rowcount","param"}, (String)null);
		this.createProperty("sql-delete", "SqlDelete", 65808, String.class);
		this.createAttribute("SqlDelete", "callable", "Callable", 2, new String[] {"true","false"}, "false");
		this.createAttribute("SqlDelete", "check", "Check", 514, new String[] {"none","rowcount","param"}, (String)null);
		this.createProperty("sql-delete-all", "SqlDeleteAll", 65808, String.class);
		this.createAttribute("SqlDeleteAll", "callable", "Callable", 2, new String[] {"true","false"}, "false");
		this.createAttribute("SqlDeleteAll", "check", "Check", 514, new String[] {"none","rowcount","param"}, (String)null);
		this.createProperty("filter", "Filter", 65840, String.class);
		this.createAttribute("Filter", "name", "Name", 257, null, (String)null);
		this.createAttribute("Filter", "condition", "Condition", 513, null, (String)null);

		// Runs only after every property and attribute is registered, so anything done here can
		// already use the tables.
		this.initialize(options);
	}

	void initialize(int options) {

	}

	/**
	 * Replaces the Meta entry at an existing position; growing the list goes through addMeta.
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

	/**
	 * Replaces the whole Meta list with the given array.
	 */
	public void setMeta(String[] value) {
		this.setValue(META, value);
	}

	public String[] getMeta() {
		return (String[])this.getValues(META);
	}

	// Add a new element returning its index in the list
	public int addMeta(String value) {
		// addValue appends, so the returned position is the new entry's index, e.g. 2 when two
		// entries already exist.
		int positionOfNewItem = this.addValue(META, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeMeta(String value) {
		// Removes by reference and returns removeValue's result.
		return removeValue(META, value);
	}

	public void setSubselect(String value) {
		this.setValue(SUBSELECT, value);
	}

	public String getSubselect() {
		return (String)this.getValue(SUBSELECT);
	}

	/**
	 * Boxes to the shared Boolean constants, because BaseBean stores objects.
	 */
	public void setCache(boolean value) {
		this.setValue(CACHE, value? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isCache() {
		Boolean ret = (Boolean)this.getValue(CACHE);
		// With no stored value, the boolean default from Common is used, so an absent Cache reads
		// as that default rather than failing on unboxing.
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	public void setSynchronize(int index, boolean value) {
		this.setValue(SYNCHRONIZE, index, value? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isSynchronize(int index) {
		Boolean ret = (Boolean)this.getValue(SYNCHRONIZE, index);
		// The same default applies to a Synchronize position that holds no value.
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSynchronize() {
		return this.size(SYNCHRONIZE);
	}

	public void setSynchronize(boolean[] value) {
		// A null array stays null and is passed straight to setValue; otherwise each entry is
		// boxed, so {true, false} becomes {TRUE, FALSE}.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++) {
				values[i] = value[i]? Boolean.TRUE : Boolean.FALSE;
			}
		}
		this.setValue(SYNCHRONIZE, values);
	}

	public boolean[] getSynchronize() {
		boolean[] ret = null;
		// Returns null when BaseBean returns no array; otherwise each Boolean is unboxed into a
		// new primitive array of the same length.
		Boolean[] values = (Boolean[])this.getValues(SYNCHRONIZE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++) {
				ret[i] = values[i];
			}
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSynchronize(boolean value) {
		// The returned index is where the boxed value was appended.
		int positionOfNewItem = this.addValue(SYNCHRONIZE, value? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeSynchronize(boolean value) {
		// Removes by value through the boxed constant and returns removeValue's result.
		return removeValue(SYNCHRONIZE, value? Boolean.TRUE : Boolean.FALSE);
	}
	// Remove an element using its index
	public void removeSynchronize(int index) {
		// Removes the entry at the given position.
		this.removeValue(SYNCHRONIZE, index);
	}

	public void setComment(String value) {
		this.setValue(COMMENT, value);
	}

	public String getComment() {
		return (String)this.getValue(COMMENT);
	}

	/**
	 * Stores the child bean as the single CollectionId value.
	 */
	public void setCollectionId(CollectionId value) {
		this.setValue(COLLECTION_ID, value);
	}

	public CollectionId getCollectionId() {
		return (CollectionId)this.getValue(COLLECTION_ID);
	}

	public void setKey(Key value) {
		this.setValue(KEY, value);
	}

	public Key getKey() {
		return (Key)this.getValue(KEY);
	}

	// Element, ManyToMany, CompositeElement and ManyToAny exclude each other
	public void setElement(Element value) {
		this.setValue(ELEMENT, value);
		if (value != null) {
			this.setManyToMany(null);
			this.setCompositeElement(null);
			this.setManyToAny(null);
		}
	}

	public Element getElement() {
		return (Element)this.getValue(ELEMENT);
	}

	/**
	 * Same exclusion rule as setElement: a non-null ManyToMany clears Element, CompositeElement
	 * and ManyToAny.
	 */
	public void setManyToMany(ManyToMany value) {
		this.setValue(MANY_TO_MANY, value);
		if (value != null) {
			this.setElement(null);
			this.setCompositeElement(null);
			this.setManyToAny(null);
		}
	}

	public ManyToMany getManyToMany() {
		return (ManyToMany)this.getValue(MANY_TO_MANY);
	}

	/**
	 * A non-null CompositeElement clears Element, ManyToMany and ManyToAny; null clears only
	 * itself.
	 */
	public void setCompositeElement(CompositeElement value) {
		this.setValue(COMPOSITE_ELEMENT, value);
		if (value != null) {
			this.setElement(null);
			this.setManyToMany(null);
			this.setManyToAny(null);
		}
	}

	public CompositeElement getCompositeElement() {
		return (CompositeElement)this.getValue(COMPOSITE_ELEMENT);
	}

	/**
	 * A non-null ManyToAny clears the other three; null clears only itself.
	 */
	public void setManyToAny(ManyToAny value) {
		this.setValue(MANY_TO_ANY, value);
		if (value != null) {
			this.setElement(null);
			this.setManyToMany(null);
			this.setCompositeElement(null);
		}
	}

	public ManyToAny getManyToAny() {
		return (ManyToAny)this.getValue(MANY_TO_ANY);
	}

	public void setLoader(boolean value) {
		this.setValue(LOADER, value? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isLoader() {
		Boolean ret = (Boolean)this.getValue(LOADER);
		// An absent Loader reads as the boolean default from Common.
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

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

	/**
	 * Filter works like Meta: indexed set, whole-array set, size, add returning the new index, and
	 * remove by value.
	 */
	public void setFilter(int index, String value) {
		this.setValue(FILTER, index, value);
	}

	public String getFilter(int index) {
		return (String)this.getValue(FILTER, index);
	}

	// Return the number of properties
	public int sizeFilter() {
		return this.size(FILTER);
	}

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
	public int removeFilter(String value) {
		return removeValue(FILTER, value);
	}

	// Creating a bean without having a parent and a property name
	public CollectionId newCollectionId() {
		return new CollectionId();
	}

	// Creating a bean without having a parent and a property name
	public Key newKey() {
		return new Key();
	}

	// Creating a bean without having a parent and a property name
	public Element newElement() {
		return new Element();
	}

	// Creating a bean without having a parent and a property name
	public ManyToMany newManyToMany() {
		// Only one of the four mutually exclusive children survives, so attaching a fresh
		// ManyToMany through its setter drops any Element, CompositeElement or ManyToAny.
		return new ManyToMany();
	}

	// Creating a bean without having a parent and a property name
	public CompositeElement newCompositeElement() {
		return new CompositeElement();
	}

	// Creating a bean without having a parent and a property name
	public ManyToAny newManyToAny() {
		return new ManyToAny();
	}

	/**
	 * Because the list is static, this affects every Idbag instance, both existing and later ones.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {

	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Meta[" + this.sizeMeta() + "]");	// NOI18N
		// size is re-read on each pass; each entry's attributes are dumped by its own index i.
		for(int i=0; i<this.sizeMeta(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getMeta(i);
			str.append((o == null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(META, i, str, indent);
		}
		str.append(indent);
		str.append("Subselect");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSubselect();
		str.append((o == null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SUBSELECT, 0, str, indent);
		str.append(indent);
		str.append("Cache");	// NOI18N
		str.append(indent+"\t");
		// Uses isCache, so an absent value prints as the default; unlike string values, no angle
		// brackets or newline are added.
		str.append((this.isCache()?"true":"false"));
		this.dumpAttributes(CACHE, 0, str, indent);
		str.append(indent);
		str.append("Synchronize[" + this.sizeSynchronize() + "]");	// NOI18N
		for(int i=0; i<this.sizeSynchronize(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			// Each entry prints through isSynchronize, so an empty position prints as the boolean
			// default.
			str.append((this.isSynchronize(i)?"true":"false"));
			this.dumpAttributes(SYNCHRONIZE, i, str, indent);
		}
		str.append(indent);
		str.append("Comment");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getComment();
		str.append((o == null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(COMMENT, 0, str, indent);
		str.append(indent);
		str.append("CollectionId");	// NOI18N
		// A present child appends its own dump at a deeper indent; an absent one appends a tab and
		// "null".
		n = this.getCollectionId();
		if (n != null) {
			n.dump(str, indent+"\t");
		}
		else str.append(indent+"\tnull");
		this.dumpAttributes(COLLECTION_ID, 0, str, indent);
		str.append(indent);
		str.append("Key");	// NOI18N
		n = this.getKey();
		if (n != null) {
			n.dump(str, indent+"\t");
		}
		else str.append(indent+"\tnull");
		this.dumpAttributes(KEY, 0, str, indent);
		str.append(indent);
		str.append("Element");	// NOI18N
		// All four exclusive children are printed, and at most one of them is non-null when they
		// were set through the setters.
		n = this.getElement();
		if (n != null) {
			n.dump(str, indent+"\t");
		}
		else str.append(indent+"\tnull");
		this.dumpAttributes(ELEMENT, 0, str, indent);
		str.append(indent);
		str.append("ManyToMany");	// NOI18N
		n = this.getManyToMany();
		if (n != null) {
			n.dump(str, indent+"\t");
		}
		else str.append(indent+"\tnull");
		this.dumpAttributes(MANY_TO_MANY, 0, str, indent);
		str.append(indent);
		str.append("CompositeElement");	// NOI18N
		n = this.getCompositeElement();
		if (n != null) {
			n.dump(str, indent+"\t");
		}
		else str.append(indent+"\tnull");
		this.dumpAttributes(COMPOSITE_ELEMENT, 0, str, indent);
		str.append(indent);
		str.append("ManyToAny");	// NOI18N
		n = this.getManyToAny();
		if (n != null) {
			n.dump(str, indent+"\t");
		}
		else str.append(indent+"\tnull");
		this.dumpAttributes(MANY_TO_ANY, 0, str, indent);
		str.append(indent);
		str.append("Loader");	// NOI18N
		str.append(indent+"\t");
		str.append((this.isLoader()?"true":"false"));
		this.dumpAttributes(LOADER, 0, str, indent);
		str.append(indent);
		str.append("SqlInsert");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSqlInsert();
		str.append((o == null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SQL_INSERT, 0, str, indent);
		str.append(indent);
		str.append("SqlUpdate");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSqlUpdate();
		str.append((o == null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SQL_UPDATE, 0, str, indent);
		str.append(indent);
		str.append("SqlDelete");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSqlDelete();
		str.append((o == null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SQL_DELETE, 0, str, indent);
		str.append(indent);
		str.append("SqlDeleteAll");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSqlDeleteAll();
		str.append((o == null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SQL_DELETE_ALL, 0, str, indent);
		str.append(indent);
		// Filter is printed last, in the same count-and-index layout as Meta.
		str.append("Filter[" + this.sizeFilter() + "]");	// NOI18N
		for(int i=0; i<this.sizeFilter(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getFilter(i);
			str.append((o == null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(FILTER, i, str, indent);
		}
	}


	/**
	 * Starts with the "Idbag" heading and dumps with indent "\n  ", so each property begins on its
	 * own line indented two spaces, and each nesting level adds a tab.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Idbag\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
