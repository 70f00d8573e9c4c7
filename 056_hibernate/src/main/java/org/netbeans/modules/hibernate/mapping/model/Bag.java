/*
 * Models one collection mapping element as a schema2beans BaseBean whose XML children are meta,
 * subselect, cache, synchronize, comment, key, element, one-to-many, many-to-many,
 * composite-element, many-to-any, loader, the four sql-* texts and filter. The constructor
 * registers all 17 properties and their XML attributes in BaseBean's property tables, and every
 * accessor then reads or writes through BaseBean's generic setValue/getValue/addValue/removeValue,
 * keyed by the string constants below. The five element-kind setters work together: storing a
 * non-null or true value in one clears the other four. dump and dumpBeanNode walk the properties
 * in constructor order to render an indented text tree.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Holds no fields of its own beyond static metadata; all property values live in BaseBean storage,
 * so every accessor must use the same key constant that the constructor registered.
 */
public class Bag extends BaseBean {

	/**
	 * Shared by every Bag instance, because each constructor passes this same vector to BaseBean;
	 * addComparator and removeComparator change it for all of them.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to the BaseBean constructor together with the comparators.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Each constant is the bean-side property name given as the second argument to createProperty,
	 * and is the key every accessor, dumpAttributes call and createAttribute call uses to find
	 * that property.
	 */
	public static final String META = "Meta";	// NOI18N
	public static final String SUBSELECT = "Subselect";	// NOI18N
	public static final String CACHE = "Cache";	// NOI18N
	public static final String SYNCHRONIZE = "Synchronize";	// NOI18N
	public static final String COMMENT = "Comment";	// NOI18N
	public static final String KEY = "Key";	// NOI18N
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
	 * Delegates with Common.USE_DEFAULT_VALUES as the option flags, which reach initialize
	 * unchanged.
	 */
	public Bag() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Bag(int options) {
		super(comparators, runtimeVersion);
		// 17 is the number of createProperty calls that follow, one per key constant.
		initPropertyTables(17);
		// The first argument is the XML element name and the second is the bean key; the numeric
		// flag values are passed through to BaseBean as they stand.
		this.createProperty("meta", Bag.META, 
			65840, 
			java.lang.String.class);
		// An attribute attaches to the property named by its first argument, so it must come after
		// that property's createProperty call; the string array lists the permitted values and the
		// last argument is the default, or null where there is none.
		this.createAttribute(Bag.META, "attribute", "Attribute", 
						257, null, null);
		this.createAttribute(Bag.META, "inherit", "Inherit", 
						2, new String[] { "true", "false" }, "true");
		this.createProperty("subselect", Bag.SUBSELECT, 
			65808, 
			java.lang.String.class);
		// Cache is registered with Boolean as its value type, so its bean value is the flag that
		// isCache reports, while usage, region and include are stored as attributes on that
		// property.
		this.createProperty("cache", Bag.CACHE, 
			66320, 
			java.lang.Boolean.class);
		this.createAttribute(Bag.CACHE, "usage", "Usage", 
						258, new String[] { "read-only", "read-write", "nonstrict-read-write", "transactional" }, null);
		this.createAttribute(Bag.CACHE, "region", "Region", 
						513, null, null);
		this.createAttribute(Bag.CACHE, "include", "Include", 
						2, new String[] { "all", "non-lazy" }, "all");
		this.createProperty("synchronize", Bag.SYNCHRONIZE, 
			66352, 
			java.lang.Boolean.class);
		this.createAttribute(Bag.SYNCHRONIZE, "table", "Table", 
						257, null, null);
		this.createProperty("comment", Bag.COMMENT, 
			65808, 
			java.lang.String.class);
		// Key, Element, ManyToMany, CompositeElement and ManyToAny are registered with nested bean
		// classes, so their values are whole sub-beans that dump recurses into.
		this.createProperty("key", Bag.KEY, 
			66080, 
			org.netbeans.modules.hibernate.mapping.model.Key.class);
		this.createAttribute(Bag.KEY, "column", "Column", 
						513, null, null);
		this.createAttribute(Bag.KEY, "property-ref", "PropertyRef", 
						513, null, null);
		this.createAttribute(Bag.KEY, "foreign-key", "ForeignKey", 
						513, null, null);
		this.createAttribute(Bag.KEY, "on-delete", "OnDelete", 
						2, new String[] { "cascade", "noaction" }, "noaction");
		this.createAttribute(Bag.KEY, "not-null", "NotNull", 
						514, new String[] { "true", "false" }, null);
		this.createAttribute(Bag.KEY, "update", "Update", 
						514, new String[] { "true", "false" }, null);
		this.createAttribute(Bag.KEY, "unique", "Unique", 
						514, new String[] { "true", "false" }, null);
		this.createProperty("element", Bag.ELEMENT, 
			66082, 
			org.netbeans.modules.hibernate.mapping.model.Element.class);
		this.createAttribute(Bag.ELEMENT, "column", "Column", 
						513, null, null);
		this.createAttribute(Bag.ELEMENT, "node", "Node", 
						513, null, null);
		this.createAttribute(Bag.ELEMENT, "formula", "Formula", 
						513, null, null);
		this.createAttribute(Bag.ELEMENT, "type", "Type", 
						513, null, null);
		this.createAttribute(Bag.ELEMENT, "length", "Length", 
						513, null, null);
		this.createAttribute(Bag.ELEMENT, "precision", "Precision", 
						513, null, null);
		this.createAttribute(Bag.ELEMENT, "scale", "Scale", 
						513, null, null);
		this.createAttribute(Bag.ELEMENT, "not-null", "NotNull", 
						2, new String[] { "true", "false" }, "false");
		this.createAttribute(Bag.ELEMENT, "unique", "Unique", 
						2, new String[] { "true", "false" }, "false");
		this.createProperty("one-to-many", Bag.ONE_TO_MANY, 
			66322, 
			java.lang.Boolean.class);
		this.createAttribute(Bag.ONE_TO_MANY, "class", "Class", 
						513, null, null);
		this.createAttribute(Bag.ONE_TO_MANY, "not-found", "NotFound", 
						2, new String[] { "exception", "ignore" }, "exception");
		this.createAttribute(Bag.ONE_TO_MANY, "node", "Node", 
						513, null, null);
		this.createAttribute(Bag.ONE_TO_MANY, "embed-xml", "EmbedXml", 
						2, new String[] { "true", "false" }, "true");
		this.createAttribute(Bag.ONE_TO_MANY, "entity-name", "EntityName", 
						513, null, null);
		this.createProperty("many-to-many", Bag.MANY_TO_MANY, 
			66082, 
			org.netbeans.modules.hibernate.mapping.model.ManyToMany.class);
		this.createAttribute(Bag.MANY_TO_MANY, "class", "Class", 
						513, null, null);
		this.createAttribute(Bag.MANY_TO_MANY, "node", "Node", 
						513, null, null);
		this.createAttribute(Bag.MANY_TO_MANY, "embed-xml", "EmbedXml", 
						2, new String[] { "true", "false" }, "true");
		this.createAttribute(Bag.MANY_TO_MANY, "entity-name", "EntityName", 
						513, null, null);
		this.createAttribute(Bag.MANY_TO_MANY, "column", "Column", 
						513, null, null);
		this.createAttribute(Bag.MANY_TO_MANY, "formula", "Formula", 
						513, null, null);
		this.createAttribute(Bag.MANY_TO_MANY, "not-found", "NotFound", 
						2, new String[] { "exception", "ignore" }, "exception");
		this.createAttribute(Bag.MANY_TO_MANY, "outer-join", "OuterJoin", 
						514, new String[] { "true", "false", "auto" }, null);
		this.createAttribute(Bag.MANY_TO_MANY, "fetch", "Fetch", 
						514, new String[] { "join", "select" }, null);
		this.createAttribute(Bag.MANY_TO_MANY, "lazy", "Lazy", 
						514, new String[] { "false", "proxy" }, null);
		this.createAttribute(Bag.MANY_TO_MANY, "foreign-key", "ForeignKey", 
						513, null, null);
		this.createAttribute(Bag.MANY_TO_MANY, "unique", "Unique", 
						2, new String[] { "true", "false" }, "false");
		this.createAttribute(Bag.MANY_TO_MANY, "where", "Where", 
						513, null, null);
		this.createAttribute(Bag.MANY_TO_MANY, "order-by", "OrderBy", 
						513, null, null);
		this.createAttribute(Bag.MANY_TO_MANY, "property-ref", "PropertyRef", 
						513, null, null);
		this.createProperty("composite-element", Bag.COMPOSITE_ELEMENT, 
			66082, 
			org.netbeans.modules.hibernate.mapping.model.CompositeElement.class);
		this.createAttribute(Bag.COMPOSITE_ELEMENT, "class", "Class", 
						257, null, null);
		this.createAttribute(Bag.COMPOSITE_ELEMENT, "node", "Node", 
						513, null, null);
		this.createProperty("many-to-any", Bag.MANY_TO_ANY, 
			66082, 
			org.netbeans.modules.hibernate.mapping.model.ManyToAny.class);
		this.createAttribute(Bag.MANY_TO_ANY, "id-type", "IdType", 
						257, null, null);
		this.createAttribute(Bag.MANY_TO_ANY, "meta-type", "MetaType", 
						513, null, null);
		this.createProperty("loader", Bag.LOADER, 
			66320, 
			java.lang.Boolean.class);
		this.createAttribute(Bag.LOADER, "query-ref", "QueryRef", 
						257, null, null);
		this.createProperty("sql-insert", Bag.SQL_INSERT, 
			65808, 
			java.lang.String.class);
		this.createAttribute(Bag.SQL_INSERT, "callable", "Callable", 
						2, new String[] { "true", "false" }, "false");
		this.createAttribute(Bag.SQL_INSERT, "check", "Check", 
						514, new String[] { "none", "rowcount", "param" }, null);
		this.createProperty("sql-update", Bag.SQL_UPDATE, 
			65808, 
			java.lang.String.class);
		this.createAttribute(Bag.SQL_UPDATE, "callable", "Callable", 
						2, new String[] { "true", "false" }, "false");
		this.createAttribute(Bag.SQL_UPDATE, "check", "Check", 
						514, new String[] { "none", "rowcount", "param" }, null);
		this.createProperty("sql-delete", Bag.SQL_DELETE, 
			65808, 
			java.lang.String.class);
		this.createAttribute(Bag.SQL_DELETE, "callable", "Callable", 
						2, new String[] { "true", "false" }, "false");
		this.createAttribute(Bag.SQL_DELETE, "check", "Check", 
						514, new String[] { "none", "rowcount", "param" }, null);
		this.createProperty("sql-delete-all", Bag.SQL_DELETE_ALL, 
			65808, 
			java.lang.String.class);
		this.createAttribute(Bag.SQL_DELETE_ALL, "callable", "Callable", 
						2, new String[] { "true", "false" }, "false");
		this.createAttribute(Bag.SQL_DELETE_ALL, "check", "Check", 
						514, new String[] { "none", "rowcount", "param" }, null);
		this.createProperty("filter", Bag.FILTER, 
			65840, 
			java.lang.String.class);
		this.createAttribute(Bag.FILTER, "name", "Name", 
						257, null, null);
		this.createAttribute(Bag.FILTER, "condition", "Condition", 
						513, null, null);

		// Runs after every property and attribute is registered, so the hook sees the complete
		// property tables.
		this.initialize(options);
	}

	/**
	 * Empty hook that receives the constructor's option flags; it currently changes nothing.
	 */
	void initialize(int options) {
		// Please insert user code here to customize the bean upon creation
	}

	// This attribute is an array, possibly empty
	public void setMeta(int index, String value) {
		// Replaces the entry at the given position of the repeated meta property.
		this.setValue(Bag.META, index, value);
	}

	public String getMeta(int index) {
		return (String)this.getValue(Bag.META, index);
	}

	// Return the number of properties
	public int sizeMeta() {
		return this.size(Bag.META);
	}

	// This attribute is an array, possibly empty
	public void setMeta(String[] value) {
		// The cast to Object[] selects BaseBean's whole-array setValue overload, replacing every
		// meta entry at once.
		this.setValue(Bag.META, (Object[])value);
	}

	public String[] getMeta() {
		return (String[])this.getValues(Bag.META);
	}

	// Add a new element returning its index in the list
	public int addMeta(java.lang.String value) {
		// BaseBean appends the value and reports its position, which is returned unchanged.
		int positionOfNewItem = this.addValue(Bag.META, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeMeta(java.lang.String value) {
		// Removes by matching the value rather than by position and returns the index that entry
		// had.
		return this.removeValue(Bag.META, value);
	}

	public void setSubselect(String value) {
		this.setValue(Bag.SUBSELECT, value);
	}

	public String getSubselect() {
		return (String)this.getValue(Bag.SUBSELECT);
	}

	public void setCache(boolean value) {
		// Stores the shared Boolean.TRUE or Boolean.FALSE constant rather than a new box.
		this.setValue(Bag.CACHE, value? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isCache() {
		Boolean ret = (Boolean) this.getValue(Bag.CACHE);
		// When no value has been stored, falls back to whatever Common.defaultScalarValue gives
		// for TYPE_BOOLEAN, so the unboxing below never meets null.
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is an array, possibly empty
	public void setSynchronize(int index, boolean value) {
		this.setValue(Bag.SYNCHRONIZE, index, value? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isSynchronize(int index) {
		Boolean ret = (Boolean) this.getValue(Bag.SYNCHRONIZE, index);
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSynchronize() {
		return this.size(Bag.SYNCHRONIZE);
	}

	// This attribute is an array, possibly empty
	public void setSynchronize(boolean[] value) {
		// A null array is passed through as null; otherwise each primitive is boxed in order, for
		// example {true, false} becomes {Boolean.TRUE, Boolean.FALSE}.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i=0; i<value.length; i++) {
				values[i] = value[i]? Boolean.TRUE : Boolean.FALSE;
			}
		}
		this.setValue(Bag.SYNCHRONIZE, values);
	}

	public boolean[] getSynchronize() {
		boolean[] ret = null;
		// Reverses the boxing done by setSynchronize(boolean[]); if no array comes back, null is
		// returned instead of an empty array.
		Boolean[] values = (Boolean[])this.getValues(Bag.SYNCHRONIZE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i=0; i<ret.length; i++) {
				ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSynchronize(boolean value) {
		int positionOfNewItem = this.addValue(Bag.SYNCHRONIZE, value? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSynchronize(boolean value) {
		// Because values are boxed to the shared constants, removal matches by value, not by a
		// particular entry, and the removed entry's index is returned.
		return this.removeValue(Bag.SYNCHRONIZE, value? Boolean.TRUE : Boolean.FALSE);
	}

	// Remove an element using its index
	public void removeSynchronize(int index) {
		// Overload that removes by position instead of by value and returns nothing.
		this.removeValue(Bag.SYNCHRONIZE, index);
	}

	public void setComment(String value) {
		this.setValue(Bag.COMMENT, value);
	}

	public String getComment() {
		return (String)this.getValue(Bag.COMMENT);
	}

	/**
	 * Replaces the whole Key sub-bean; a bean from newKey is only part of this Bag once it is
	 * passed here.
	 */
	public void setKey(Key value) {
		this.setValue(Bag.KEY, value);
	}

	public Key getKey() {
		return (Key)this.getValue(Bag.KEY);
	}

	public void setElement(Element value) {
		this.setValue(Bag.ELEMENT, value);
                // Only a non-null element clears the other kinds. The calls it makes store false
                // or null and so skip their own clearing blocks, which ends the chain:
                // setElement(e) calls setOneToMany(false), setManyToMany(null) and the rest, and
                // none of them calls back into setElement.
                if(value != null){
                    setOneToMany(false);
                    setManyToMany(null);
                    setCompositeElement(null);
                    setManyToAny(null);
                }
	}

	public Element getElement() {
		return (Element)this.getValue(Bag.ELEMENT);
	}

	public void setOneToMany(boolean value) {
		this.setValue(Bag.ONE_TO_MANY, value? Boolean.TRUE : Boolean.FALSE);
                // Only true clears the four bean kinds; false is stored as Boolean.FALSE, not
                // removed, so isOneToMany reads false either way.
                if(value == true){
                    setElement(null);
                    setManyToMany(null);
                    setCompositeElement(null);
                    setManyToAny(null);
                }
	}

	public boolean isOneToMany() {
		Boolean ret = (Boolean) this.getValue(Bag.ONE_TO_MANY);
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	public void setManyToMany(ManyToMany value) {
		// Stores the value first and then, for non-null, clears the other four kinds using the
		// same guarded chain as setElement.
		this.setValue(Bag.MANY_TO_MANY, value);
                if(value != null){
                    setElement(null);
                    setOneToMany(false);
                    setCompositeElement(null);
                    setManyToAny(null);
                }
	}

	public ManyToMany getManyToMany() {
		return (ManyToMany)this.getValue(Bag.MANY_TO_MANY);
	}

	public void setCompositeElement(CompositeElement value) {
		// Same ordering and guard as setManyToMany: store first, then clear the other four kinds
		// only for a non-null value.
		this.setValue(Bag.COMPOSITE_ELEMENT, value);
                if(value != null){
                    setElement(null);
                    setOneToMany(false);
                    setManyToMany(null);
                    setManyToAny(null);
                }
	}

	public CompositeElement getCompositeElement() {
		return (CompositeElement)this.getValue(Bag.COMPOSITE_ELEMENT);
	}

	public void setManyToAny(ManyToAny value) {
		// Same pattern again; passing null clears only this kind and leaves any other kind already
		// set in place.
		this.setValue(Bag.MANY_TO_ANY, value);
                if(value != null){
                    setElement(null);
                    setOneToMany(false);
                    setManyToMany(null);
                    setCompositeElement(null);
                }
	}

	public ManyToAny getManyToAny() {
		return (ManyToAny)this.getValue(Bag.MANY_TO_ANY);
	}

	public void setLoader(boolean value) {
		// Loader is Boolean-typed like Cache; its query-ref attribute is stored on the property
		// separately from this flag.
		this.setValue(Bag.LOADER, value? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isLoader() {
		Boolean ret = (Boolean) this.getValue(Bag.LOADER);
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	public void setSqlInsert(String value) {
		this.setValue(Bag.SQL_INSERT, value);
	}

	public String getSqlInsert() {
		return (String)this.getValue(Bag.SQL_INSERT);
	}

	public void setSqlUpdate(String value) {
		this.setValue(Bag.SQL_UPDATE, value);
	}

	public String getSqlUpdate() {
		return (String)this.getValue(Bag.SQL_UPDATE);
	}

	public void setSqlDelete(String value) {
		this.setValue(Bag.SQL_DELETE, value);
	}

	public String getSqlDelete() {
		return (String)this.getValue(Bag.SQL_DELETE);
	}

	public void setSqlDeleteAll(String value) {
		this.setValue(Bag.SQL_DELETE_ALL, value);
	}

	public String getSqlDeleteAll() {
		return (String)this.getValue(Bag.SQL_DELETE_ALL);
	}

	// This attribute is an array, possibly empty
	public void setFilter(int index, String value) {
		// Filter mirrors the meta accessors: indexed set and get, size, whole-array set and get,
		// add and remove by value.
		this.setValue(Bag.FILTER, index, value);
	}

	public String getFilter(int index) {
		return (String)this.getValue(Bag.FILTER, index);
	}

	// Return the number of properties
	public int sizeFilter() {
		return this.size(Bag.FILTER);
	}

	// This attribute is an array, possibly empty
	public void setFilter(String[] value) {
		// The Object[] cast picks the whole-array overload, as in setMeta(String[]).
		this.setValue(Bag.FILTER, (Object[])value);
	}

	public String[] getFilter() {
		return (String[])this.getValues(Bag.FILTER);
	}

	// Add a new element returning its index in the list
	public int addFilter(java.lang.String value) {
		int positionOfNewItem = this.addValue(Bag.FILTER, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeFilter(java.lang.String value) {
		return this.removeValue(Bag.FILTER, value);
	}

	/**
	 * These factories only construct detached sub-beans; the matching setter must be called to
	 * attach one to this Bag.
	 */
	public Key newKey() {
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
	 * Changes the static vector that every Bag constructor hands to BaseBean.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Performs no checks and never throws ValidateException.
	 */
	public void validate() throws ValidateException {
	}

	@Override
	public void dump(StringBuffer str, String indent) {
	Object o;
	BaseBean n;

		str.append(indent);
		str.append("Meta["+this.sizeMeta()+"]");	// NOI18N
		// Rereads sizeMeta on each pass, so the count in the header and the loop bound come from
		// the same storage.
		for(int i=0; i<this.sizeMeta(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getMeta(i);
			// A missing value prints as the literal null; present values are trimmed of
			// surrounding whitespace before printing.
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");
			// Attributes are dumped per entry index, since each repeated entry carries its own
			// attribute values.
			this.dumpAttributes(Bag.META, i, str, indent);
		}

		str.append(indent);
		str.append("Subselect");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSubselect();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(Bag.SUBSELECT, 0, str, indent);

		str.append(indent);
		str.append("Cache");	// NOI18N
		str.append(indent+"\t");
		// Boolean properties print a bare true or false, with no angle brackets and no trailing
		// newline, before their attributes.
		str.append(this.isCache()?"true":"false");	// NOI18N
		this.dumpAttributes(Bag.CACHE, 0, str, indent);

		str.append(indent);
		str.append("Synchronize["+this.sizeSynchronize()+"]");	// NOI18N
		for(int i=0; i<this.sizeSynchronize(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append(this.isSynchronize(i)?"true":"false");	// NOI18N
			this.dumpAttributes(Bag.SYNCHRONIZE, i, str, indent);
		}

		str.append(indent);
		str.append("Comment");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getComment();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(Bag.COMMENT, 0, str, indent);

		str.append(indent);
		str.append("Key");	// NOI18N
		// The getter's result is cast to BaseBean so the nested bean's own dump can be called one
		// tab deeper; an absent sub-bean prints as null on its own line.
		n = (BaseBean)this.getKey();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(Bag.KEY, 0, str, indent);

		str.append(indent);
		str.append("Element");	// NOI18N
		n = (BaseBean)this.getElement();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(Bag.ELEMENT, 0, str, indent);

		str.append(indent);
		str.append("OneToMany");	// NOI18N
		str.append(indent+"\t");
		str.append(this.isOneToMany()?"true":"false");	// NOI18N
		this.dumpAttributes(Bag.ONE_TO_MANY, 0, str, indent);

		str.append(indent);
		str.append("ManyToMany");	// NOI18N
		n = (BaseBean)this.getManyToMany();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(Bag.MANY_TO_MANY, 0, str, indent);

		str.append(indent);
		str.append("CompositeElement");	// NOI18N
		n = (BaseBean)this.getCompositeElement();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(Bag.COMPOSITE_ELEMENT, 0, str, indent);

		str.append(indent);
		str.append("ManyToAny");	// NOI18N
		n = (BaseBean)this.getManyToAny();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(Bag.MANY_TO_ANY, 0, str, indent);

		str.append(indent);
		str.append("Loader");	// NOI18N
		str.append(indent+"\t");
		str.append(this.isLoader()?"true":"false");	// NOI18N
		this.dumpAttributes(Bag.LOADER, 0, str, indent);

		str.append(indent);
		str.append("SqlInsert");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSqlInsert();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(Bag.SQL_INSERT, 0, str, indent);

		str.append(indent);
		str.append("SqlUpdate");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSqlUpdate();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(Bag.SQL_UPDATE, 0, str, indent);

		str.append(indent);
		str.append("SqlDelete");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSqlDelete();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(Bag.SQL_DELETE, 0, str, indent);

		str.append(indent);
		str.append("SqlDeleteAll");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getSqlDeleteAll();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(Bag.SQL_DELETE_ALL, 0, str, indent);

		str.append(indent);
		str.append("Filter["+this.sizeFilter()+"]");	// NOI18N
		// Same layout as the meta loop: a count header, then #i: and the trimmed text per entry,
		// followed by that entry's attributes.
		for(int i=0; i<this.sizeFilter(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getFilter(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");
			this.dumpAttributes(Bag.FILTER, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		// The label Bag comes first. The indent passed to dump begins with a newline, so each
		// property entry starts on a new line indented two spaces, and nested beans add a tab to
		// that prefix.
		StringBuffer str = new StringBuffer();
		str.append("Bag\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
