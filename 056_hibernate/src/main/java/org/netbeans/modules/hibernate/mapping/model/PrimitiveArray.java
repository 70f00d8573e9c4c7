/*
 * Models one primitive-array element of a Hibernate mapping document as a schema2beans bean, whose
 * values live in the BaseBean property tables rather than in fields of this class. The constructor
 * registers fourteen properties and their XML attributes under the name constants, and every typed
 * getter and setter then reads or writes through those same constants. Scalar properties hold a
 * single value, while Meta and Synchronize hold lists that can be indexed, added to and removed
 * from. Key, Index, ListIndex and Element hold nested beans, and the two index setters clear each
 * other. dump and dumpBeanNode walk every property in a fixed order to build a readable text tree.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class PrimitiveArray extends org.netbeans.modules.schema2beans.BaseBean {

	/**
	 * Shared by every instance because it is static, and handed to the base constructor.
	 * addComparator and removeComparator change this one list for the whole class.
	 */
	static Vector comparators = new Vector();
	/**
	 * Each conditional turns a zero component into -1, so the version passed to the base bean is
	 * (5, -1, -1).
	 */
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5!=0?5:-1, 0!=0?0:-1, 0!=0?0:-1);
	/**
	 * The constants are the bean-side property names used in every setValue and getValue call; the
	 * lowercase strings in the constructor are the matching XML element names.
	 */
	static public final String META = "Meta";	// NOI18N
	static public final String SUBSELECT = "Subselect";	// NOI18N
	static public final String CACHE = "Cache";	// NOI18N
	static public final String SYNCHRONIZE = "Synchronize";	// NOI18N
	static public final String COMMENT = "Comment";	// NOI18N
	static public final String KEY = "Key";	// NOI18N
	static public final String INDEX = "Index";	// NOI18N
	static public final String LIST_INDEX = "ListIndex";	// NOI18N
	static public final String ELEMENT = "Element";	// NOI18N
	static public final String LOADER = "Loader";	// NOI18N
	static public final String SQL_INSERT = "SqlInsert";	// NOI18N
	static public final String SQL_UPDATE = "SqlUpdate";	// NOI18N
	static public final String SQL_DELETE = "SqlDelete";	// NOI18N
	static public final String SQL_DELETE_ALL = "SqlDeleteAll";	// NOI18N

	public PrimitiveArray() {
		// Delegates with the library's default-values option, which reaches initialize once all
		// properties are registered.
		this(Common.USE_DEFAULT_VALUES);
	}

	public PrimitiveArray(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(14);
		this.createProperty("meta", META, 
						65840, 
						String.class);
		// Each createAttribute call attaches to the property named by its first argument, so that
		// property must already be created above it. The string array lists the accepted values
		// and the last argument is the default: for example, inherit accepts true or false and
		// defaults to "true".
		this.createAttribute(META, "attribute", "Attribute",
						257,
						null, null);
		this.createAttribute(META, "inherit", "Inherit",
						2,
						new String[] { "true","false" }, "true");
		this.createProperty("subselect", SUBSELECT, 
						65808, 
						String.class);
		this.createProperty("cache", CACHE, 
						66320, 
						Boolean.class);
		// Usage is limited to four enumerated strings and has no default, unlike include below,
		// which defaults to "all".
		this.createAttribute(CACHE, "usage", "Usage",
						258,
						new String[] { "read-only","read-write","nonstrict-read-write","transactional" }, null);
		this.createAttribute(CACHE, "region", "Region",
						513,
						null, null);
		this.createAttribute(CACHE, "include", "Include",
						2,
						new String[] { "all","non-lazy" }, "all");
		this.createProperty("synchronize", SYNCHRONIZE, 
						66352, 
						Boolean.class);
		this.createAttribute(SYNCHRONIZE, "table", "Table",
						257,
						null, null);
		this.createProperty("comment", COMMENT, 
						65808, 
						String.class);
		this.createProperty("key", KEY, 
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
						new String[] { "cascade","noaction" }, "noaction");
		this.createAttribute(KEY, "not-null", "NotNull",
						514,
						new String[] { "true","false" }, null);
		this.createAttribute(KEY, "update", "Update",
						514,
						new String[] { "true","false" }, null);
		this.createAttribute(KEY, "unique", "Unique",
						514,
						new String[] { "true","false" }, null);
		this.createProperty("index", INDEX, 
						66082, 
						Index.class);
		this.createAttribute(INDEX, "column", "Column",
						513,
						null, null);
		this.createAttribute(INDEX, "type", "Type",
						513,
						null, null);
		this.createAttribute(INDEX, "length", "Length",
						513,
						null, null);
		this.createProperty("list-index", LIST_INDEX, 
						66082, 
						ListIndex.class);
		this.createAttribute(LIST_INDEX, "column", "Column",
						513,
						null, null);
		// Base is the only list-index attribute with a default, the string "0".
		this.createAttribute(LIST_INDEX, "base", "Base",
						1,
						null, "0");
		this.createProperty("element", ELEMENT, 
						66080, 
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
						new String[] { "true","false" }, "false");
		this.createAttribute(ELEMENT, "unique", "Unique",
						2,
						new String[] { "true","false" }, "false");
		this.createProperty("loader", LOADER, 
						66320, 
						Boolean.class);
		this.createAttribute(LOADER, "query-ref", "QueryRef",
						257,
						null, null);
		this.createProperty("sql-insert", SQL_INSERT, 
						65808, 
						String.class);
		this.createAttribute(SQL_INSERT, "callable", "Callable",
						2,
						new String[] { "true","false" }, "false");
		this.createAttribute(SQL_INSERT, "check", "Check",
						514,
						new String[] { "none","rowcount","param" }, null);
		this.createProperty("sql-update", SQL_UPDATE, 
						65808, 
						String.class);
		this.createAttribute(SQL_UPDATE, "callable", "Callable",
						2,
						new String[] { "true","false" }, "false");
		this.createAttribute(SQL_UPDATE, "check", "Check",
						514,
						new String[] { "none","rowcount","param" }, null);
		this.createProperty("sql-delete", SQL_DELETE, 
						65808, 
						String.class);
		this.createAttribute(SQL_DELETE, "callable", "Callable",
						2,
						new String[] { "true","false" }, "false");
		this.createAttribute(SQL_DELETE, "check", "Check",
						514,
						new String[] { "none","rowcount","param" }, null);
		this.createProperty("sql-delete-all", SQL_DELETE_ALL, 
						65808, 
						String.class);
		this.createAttribute(SQL_DELETE_ALL, "callable", "Callable",
						2,
						new String[] { "true","false" }, "false");
		this.createAttribute(SQL_DELETE_ALL, "check", "Check",
						514,
						new String[] { "none","rowcount","param" }, null);
		// Called last so that any option handling sees the complete property table.
		this.initialize(options);
	}

	// This attribute is an array, possibly empty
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
		return (String[]) this.getValues(META);
	}

	// Add a new element  returning its index in the list
	public int addMeta(String value) {
		// The base bean appends the value and reports the position it took, so a caller can
		// address it later with getMeta(int).
		int positionOfNewItem = this.addValue(META, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeMeta(String value) {
		// Removal goes by value rather than by position, and the return value is the index that
		// entry held before it was removed.
		return this.removeValue(META, value);
	}

	public void setSubselect(String value) {
		this.setValue(SUBSELECT, value);
	}

	public String getSubselect() {
		return (String)this.getValue(SUBSELECT);
	}

	/**
	 * The primitive is boxed into the shared Boolean constants because the base bean stores only
	 * objects.
	 */
	public void setCache(boolean value) {
		this.setValue(CACHE, 
			(value?Boolean.TRUE:Boolean.FALSE));
	}

	public boolean isCache() {
		Boolean ret = (Boolean)this.getValue(CACHE);
		// An unset Cache gives null from getValue, so the library's default boolean is used
		// instead, which avoids a NullPointerException when unboxing.
		if (ret == null)
			ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is an array, possibly empty
	public void setSynchronize(int index, boolean value) {
		this.setValue(SYNCHRONIZE, index,
			(value?Boolean.TRUE:Boolean.FALSE));
	}

	/**
	 * Like isCache, an unset entry falls back to the library's default boolean rather than failing
	 * on null.
	 */
	public boolean isSynchronize(int index) {
		Boolean ret = (Boolean)this.getValue(SYNCHRONIZE, index);
		if (ret == null)
			ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSynchronize() {
		return this.size(SYNCHRONIZE);
	}

	/**
	 * Boxes each primitive into a Boolean array before storing; a null argument is passed on as
	 * null rather than turned into an empty array.
	 */
	public void setSynchronize(boolean[] value) {
		Boolean[] values;
		if (value == null)
			values = null;
		else {
			values = new Boolean[value.length];
			for (int i=0; i<value.length; i++) {
				values[i] = (value[i]?Boolean.TRUE:Boolean.FALSE);
			}
		}
		this.setValue(SYNCHRONIZE, values);
	}

	/**
	 * Unboxes the stored list element by element, returning null when the base bean returns no
	 * array.
	 */
	public boolean[] getSynchronize() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) this.getValues(SYNCHRONIZE);
		if (values != null) {
			ret = new boolean[values.length];
			for(int i=0; i<values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a new element  returning its index in the list
	public int addSynchronize(boolean value) {
		int positionOfNewItem = this.addValue(SYNCHRONIZE, 
					(value?Boolean.TRUE:Boolean.FALSE));
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeSynchronize(boolean value) {

		// Matches by Boolean value, so with only true and false possible, the removed entry is one
		// that holds the given flag.
		return this.removeValue(SYNCHRONIZE, 
					(value?Boolean.TRUE:Boolean.FALSE));
	}

	// Remove an element using its index
	public void removeSynchronize(int index) {
		this.removeValue(SYNCHRONIZE, index);
	}

	public void setComment(String value) {
		this.setValue(COMMENT, value);
	}

	public String getComment() {
		return (String)this.getValue(COMMENT);
	}

	public void setKey(Key value) {
		this.setValue(KEY, value);
	}

	public Key getKey() {
		return (Key)this.getValue(KEY);
	}

	public void setIndex(Index value) {
		// Storing a non-null Index clears ListIndex, so these setters never leave both set. For
		// example, setIndex(i) stores i and then calls setListIndex(null), which stores null and,
		// because its argument is null, does not call back into setIndex, so the recursion stops
		// after one step.
		this.setValue(INDEX, value);
		if (null != value) this.setListIndex(null);
	}

	public Index getIndex() {
		return (Index)this.getValue(INDEX);
	}

	/**
	 * Mirror of setIndex: a non-null ListIndex clears Index, and passing null clears only
	 * ListIndex.
	 */
	public void setListIndex(ListIndex value) {
		this.setValue(LIST_INDEX, value);
		if (null != value) this.setIndex(null);
	}

	public ListIndex getListIndex() {
		return (ListIndex)this.getValue(LIST_INDEX);
	}

	public void setElement(Element value) {
		this.setValue(ELEMENT, value);
	}

	public Element getElement() {
		return (Element)this.getValue(ELEMENT);
	}

	public void setLoader(boolean value) {
		this.setValue(LOADER, 
			(value?Boolean.TRUE:Boolean.FALSE));
	}

	public boolean isLoader() {
		Boolean ret = (Boolean)this.getValue(LOADER);
		// Same fallback as isCache when Loader has never been set.
		if (ret == null)
			ret = (Boolean) org.netbeans.modules.schema2beans.Common.defaultScalarValue(org.netbeans.modules.schema2beans.Common.TYPE_BOOLEAN);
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

	void initialize(int options) {
	}




	/**
	 * Returns a new Key that is not attached to this bean; it is stored only once passed to
	 * setKey. The other new methods below work the same way.
	 */
	public Key newKey() {
		return new Key();
	}
	
	public Index newIndex() {
	    return new Index();
	}

	public ListIndex newListIndex() {
	    return new ListIndex();
	}

	public Element newElement() {
	    return new Element();
	}
	
	

	/**
	 * The change reaches the shared static list used by the whole class.
	 */
	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
	}

//
// Dump the content of this bean into the given buffer
//
public void dump(StringBuffer str, String indent){
	Object o;
	org.netbeans.modules.schema2beans.BaseBean n;
	str.append(indent);
	// For list properties the count goes in brackets, followed by one "#i:" entry for each item,
	// and dumpAttributes receives that item's index rather than 0.
	str.append("Meta["+this.sizeMeta()+"]");	// NOI18N
	for(int i=0; i<this.sizeMeta(); i++)
		{
		str.append(indent+"\t");
		str.append("#"+i+":");
		str.append(indent+"\t");
		o = this.getMeta(i);
		str.append("<"+(o==null?"null":o.toString().trim())+">\n");
		this.dumpAttributes(META, i, str, indent);
		}
	str.append(indent);
	str.append("Subselect");	// NOI18N
		str.append(indent+"\t");
		o = this.getSubselect();
		str.append("<"+(o==null?"null":o.toString().trim())+">\n");
		this.dumpAttributes(SUBSELECT, 0, str, indent);
	str.append(indent);
	str.append("Cache");	// NOI18N
		str.append(indent+"\t");
		// Boolean values are written without a closing newline, unlike the bracketed string
		// values.
		str.append(this.isCache()?"true":"false");
		this.dumpAttributes(CACHE, 0, str, indent);
	str.append(indent);
	str.append("Synchronize["+this.sizeSynchronize()+"]");	// NOI18N
	for(int i=0; i<this.sizeSynchronize(); i++)
		{
		str.append(indent+"\t");
		str.append("#"+i+":");
		str.append(indent+"\t");
		str.append(this.isSynchronize(i)?"true":"false");
		this.dumpAttributes(SYNCHRONIZE, i, str, indent);
		}
	str.append(indent);
	str.append("Comment");	// NOI18N
		str.append(indent+"\t");
		o = this.getComment();
		str.append("<"+(o==null?"null":o.toString().trim())+">\n");
		this.dumpAttributes(COMMENT, 0, str, indent);
	str.append(indent);
	str.append("Key");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getKey();
		// An absent child bean is printed as "null" at the deeper indent instead of being dumped
		// recursively.
		if (n != null) 
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\t"+"null");
		this.dumpAttributes(KEY, 0, str, indent);
	str.append(indent);
	str.append("Index");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getIndex();
		if (n != null) 
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\t"+"null");
		this.dumpAttributes(INDEX, 0, str, indent);
	    
	str.append(indent);
	str.append("ListIndex");	// NOI18N
	    n = (org.netbeans.modules.schema2beans.BaseBean) this.getListIndex();
	    if (n != null) 
	        n.dump(str, indent + "\t");	// NOI18N
	    else
	        str.append(indent+"\t"+"null");
	    this.dumpAttributes(LIST_INDEX, 0, str, indent);
	    	    
	str.append(indent);
	str.append("Element");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getElement();
		if (n != null) 
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\t"+"null");
		this.dumpAttributes(ELEMENT, 0, str, indent);
	str.append(indent);
	str.append("Loader");	// NOI18N
		str.append(indent+"\t");
		str.append(this.isLoader()?"true":"false");
		this.dumpAttributes(LOADER, 0, str, indent);
	str.append(indent);
	str.append("SqlInsert");	// NOI18N
		str.append(indent+"\t");
		o = this.getSqlInsert();
		str.append("<"+(o==null?"null":o.toString().trim())+">\n");
		this.dumpAttributes(SQL_INSERT, 0, str, indent);
	str.append(indent);
	str.append("SqlUpdate");	// NOI18N
		str.append(indent+"\t");
		o = this.getSqlUpdate();
		str.append("<"+(o==null?"null":o.toString().trim())+">\n");
		this.dumpAttributes(SQL_UPDATE, 0, str, indent);
	str.append(indent);
	str.append("SqlDelete");	// NOI18N
		str.append(indent+"\t");
		o = this.getSqlDelete();
		str.append("<"+(o==null?"null":o.toString().trim())+">\n");
		this.dumpAttributes(SQL_DELETE, 0, str, indent);
	str.append(indent);
	str.append("SqlDeleteAll");	// NOI18N
		str.append(indent+"\t");
		o = this.getSqlDeleteAll();
		str.append("<"+(o==null?"null":o.toString().trim())+">\n");
		this.dumpAttributes(SQL_DELETE_ALL, 0, str, indent);
}
/**
 * Starts with the bean name and uses "\n  " as the indent, so every appended indent also begins a
 * new line. For one Meta entry "a", the text starts "PrimitiveArray\n", then "\n  Meta[1]", "\n
 * \t#0:", "\n  \t<a>\n".
 */
public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("PrimitiveArray\n");
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
	}
}
