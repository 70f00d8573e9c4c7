/*
 * Models the session-factory element as six repeating lists: property entries held as strings,
 * event entries held as Event beans, and mapping, class-cache, collection-cache and listener
 * entries held as Boolean values, each with its own attributes. The constructor registers every
 * list with its attributes. Each list then gets index, array, size, add and remove-by-value
 * accessors over the base class's value store. The Boolean lists box primitives on the way in and
 * unbox them on the way out, and dump walks all six lists in registration order.
 */
package org.netbeans.modules.hibernate.cfg.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SessionFactory extends BaseBean
{
  /**
   * Shared by all SessionFactory instances and passed to the base class in the constructor.
   */
  static Vector comparators = new Vector();


	private final static Version runtimeVersion = new Version(5, 0, 0);


	/* The name of the property.  
	*/
	public static final String PROPERTY2 = "Property2";	// NOI18N

	/* The name of the property.  
	*/
	public static final String MAPPING = "Mapping";	// NOI18N

	/* The name of the property.  
	*/
	public static final String CLASS_CACHE = "ClassCache";	// NOI18N

	/* The name of the property.  
	*/
	public static final String COLLECTION_CACHE = "CollectionCache";	// NOI18N

	/* The name of the property.  
	*/
	public static final String EVENT = "Event";	// NOI18N

	/* The name of the property.  
	*/
	public static final String LISTENER = "Listener";	// NOI18N

	public SessionFactory() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public SessionFactory(int options)
	{
		super(comparators, runtimeVersion);
		// Six slots, one for each createProperty call below.
		this.initPropertyTables(6);
		// The XML element named property is exposed under the Java name Property2, and each entry
		// carries a name attribute.
		this.createProperty("property", PROPERTY2, 65840,	// NOI18N
				String.class);
		this.createAttribute(PROPERTY2, "name", "Name",
						257, null, null);
		// Each mapping entry can carry resource, file, jar, package and class attributes.
		this.createProperty("mapping", MAPPING, 66352, 	// NOI18N
						Boolean.class);
		this.createAttribute(MAPPING, "resource", "Resource",
						513, null, null);
		this.createAttribute(MAPPING, "file", "File",
						513, null, null);
		this.createAttribute(MAPPING, "jar", "Jar",
						513, null, null);
		this.createAttribute(MAPPING, "package", "Package",
						513, null, null);
		this.createAttribute(MAPPING, "class", "Class",
						513, null, null);
		this.createProperty("class-cache", CLASS_CACHE, 66354, 	// NOI18N
						Boolean.class);
		this.createAttribute(CLASS_CACHE, "class", "Class",
						257, null, null);
		this.createAttribute(CLASS_CACHE, "region", "Region",
						513, null, null);
		// usage is declared with the four listed cache strategy names as its choices.
		this.createAttribute(CLASS_CACHE, "usage", "Usage",
						258, new String[] {"read-only","read-write","nonstrict-read-write","transactional",}, null);
		// include has two choices and is the only attribute here given a non-null last argument,
		// "all".
		this.createAttribute(CLASS_CACHE, "include", "Include",
						2, new String[] {"all","non-lazy",}, "all");
		// collection-cache repeats the class-cache attributes, except that collection takes the
		// place of class and there is no include.
		this.createProperty("collection-cache", COLLECTION_CACHE, 66354, 	// NOI18N
						Boolean.class);
		this.createAttribute(COLLECTION_CACHE, "collection", "Collection",
						257, null, null);
		this.createAttribute(COLLECTION_CACHE, "region", "Region",
						513, null, null);
		this.createAttribute(COLLECTION_CACHE, "usage", "Usage",
						258, new String[] {"read-only","read-write","nonstrict-read-write","transactional",}, null);
		// Unlike the other lists, event entries are Event beans rather than scalars; newEvent can
		// create them.
		this.createProperty("event", EVENT, 66096, 	// NOI18N
				Event.class);
		// type is declared with the same list of event names that listener's type uses below.
		this.createAttribute(EVENT, "type", "Type",
						258, new String[] {"auto-flush","merge","create","create-onflush","delete","dirty-check","evict","flush","flush-entity","load","load-collection","lock","refresh","replicate","save-update","save","update","pre-load","pre-update","pre-insert","pre-delete","post-load","post-update","post-insert","post-delete","post-commit-update","post-commit-insert","post-commit-delete",}, null);
		this.createProperty("listener", LISTENER, 66352, 	// NOI18N
						Boolean.class);
		this.createAttribute(LISTENER, "type", "Type",
						514, new String[] {"auto-flush","merge","create","create-onflush","delete","dirty-check","evict","flush","flush-entity","load","load-collection","lock","refresh","replicate","save-update","save","update","pre-load","pre-update","pre-insert","pre-delete","post-load","post-update","post-insert","post-delete","post-commit-update","post-commit-insert","post-commit-delete",}, null);
		// Each listener carries a type from the event-name list and a class.
		this.createAttribute(LISTENER, "class", "Class",
						257, null, null);
		// Runs the initialize hook only after every property and attribute exists; its body here
		// is empty.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
{

}

	// This attribute is an array, possibly empty
	public void setProperty2(int index, String value)
	{
		// Replaces the entry at index; addProperty2 is the way to grow the list.
		this.setValue(PROPERTY2, index, value);
	}

	public String getProperty2(int index)
	{
		// Unlike the Boolean lists, no default is substituted when the entry is unset.
		return (String)this.getValue(PROPERTY2, index);
	}

	// Return the number of properties
	public int sizeProperty2()
	{
		return this.size(PROPERTY2);
	}

	// This attribute is an array, possibly empty
	public void setProperty2(String[] value)
	{
		this.setValue(PROPERTY2, value);
	}

	public String[] getProperty2()
	{
		// The base class's array is only cast here, not copied.
		String[] ret = (String[])
			this.getValues(PROPERTY2);
		return ret;
	}

	public int addProperty2(String value)
	{
		// Returns the position where the new entry was stored.
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	public int removeProperty2(String value)
	{
		// Removes by matching string value rather than by position.
		return this.removeValue(PROPERTY2, value);
	}

	// This attribute is an array, possibly empty
	public void setMapping(int index, boolean value)
	{
		// Boxes to the shared Boolean constants before storing.
		this.setValue(MAPPING, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isMapping(int index)
	{
		// A null entry falls back to the library's default boolean scalar, so callers get a
		// primitive even for unset entries.
		Boolean ret = (Boolean)this.getValue(MAPPING, index);
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeMapping()
	{
		return this.size(MAPPING);
	}

	// This attribute is an array, possibly empty
	public void setMapping(boolean[] value)
	{
		// A null array stays null; otherwise each boolean is boxed, so {true,false} reaches the
		// base class as {TRUE,FALSE}.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i)
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
		}
		this.setValue(MAPPING, values);
	}

	public boolean[] getMapping()
	{
		// Returns null rather than an empty array when the base class reports no values, and
		// unboxes each element otherwise.
		boolean[] ret = null;
		Boolean[] values = (Boolean[])
			this.getValues(MAPPING);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) 
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	public int addMapping(boolean value)
	{
		// Returns the position the new mapping was stored at.
		int positionOfNewItem = this.addValue(MAPPING, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	public int removeMapping(boolean value)
	{
		// Matches by the boxed value, built the same way as on insert.
		return this.removeValue(MAPPING, value ? Boolean.TRUE : Boolean.FALSE);
	}

	// Remove the element at the given index
	public void removeMapping(int index)
	{
		// Removes by position and, unlike the value-based overload, returns nothing.
		this.removeValue(MAPPING, index);
	}

	// This attribute is an array, possibly empty
	public void setClassCache(int index, boolean value)
	{
		this.setValue(CLASS_CACHE, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isClassCache(int index)
	{
		// Uses the same null fallback as isMapping.
		Boolean ret = (Boolean)this.getValue(CLASS_CACHE, index);
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeClassCache()
	{
		return this.size(CLASS_CACHE);
	}

	// This attribute is an array, possibly empty
	public void setClassCache(boolean[] value)
	{
		// Boxing works as in setMapping: a null array is stored as null.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i)
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
		}
		this.setValue(CLASS_CACHE, values);
	}

	public boolean[] getClassCache()
	{
		// Returns null for no values, otherwise an unboxed copy in the same order.
		boolean[] ret = null;
		Boolean[] values = (Boolean[])
			this.getValues(CLASS_CACHE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) 
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	public int addClassCache(boolean value)
	{
		// Returns the stored position of the new class-cache entry.
		int positionOfNewItem = this.addValue(CLASS_CACHE, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	public int removeClassCache(boolean value)
	{
		return this.removeValue(CLASS_CACHE, value ? Boolean.TRUE : Boolean.FALSE);
	}

	// Remove the element at the given index
	public void removeClassCache(int index)
	{
		this.removeValue(CLASS_CACHE, index);
	}

	// This attribute is an array, possibly empty
	public void setCollectionCache(int index, boolean value)
	{
		this.setValue(COLLECTION_CACHE, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isCollectionCache(int index)
	{
		// An unset entry yields the library's default boolean rather than null.
		Boolean ret = (Boolean)this.getValue(COLLECTION_CACHE, index);
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeCollectionCache()
	{
		return this.size(COLLECTION_CACHE);
	}

	// This attribute is an array, possibly empty
	public void setCollectionCache(boolean[] value)
	{
		// A null array is stored as null; otherwise each element is boxed.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i)
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
		}
		this.setValue(COLLECTION_CACHE, values);
	}

	public boolean[] getCollectionCache()
	{
		// Unboxes into a new primitive array, or returns null when there are no values.
		boolean[] ret = null;
		Boolean[] values = (Boolean[])
			this.getValues(COLLECTION_CACHE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) 
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	public int addCollectionCache(boolean value)
	{
		int positionOfNewItem = this.addValue(COLLECTION_CACHE, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	public int removeCollectionCache(boolean value)
	{
		return this.removeValue(COLLECTION_CACHE, value ? Boolean.TRUE : Boolean.FALSE);
	}

	// Remove the element at the given index
	public void removeCollectionCache(int index)
	{
		this.removeValue(COLLECTION_CACHE, index);
	}

	// This attribute is an array, possibly empty
	public void setEvent(int index, Event value)
	{
		// Stores the Event bean itself at index, with no conversion.
		this.setValue(EVENT, index, value);
	}

	public Event getEvent(int index)
	{
		return (Event)this.getValue(EVENT, index);
	}

	// Return the number of properties
	public int sizeEvent()
	{
		return this.size(EVENT);
	}

	// This attribute is an array, possibly empty
	public void setEvent(Event[] value)
	{
		this.setValue(EVENT, value);
	}

	public Event[] getEvent()
	{
		// The base class's array is only cast here, not copied.
		Event[] ret = (Event[])
			this.getValues(EVENT);
		return ret;
	}

	public int addEvent(Event value)
	{
		// Returns the position the new Event was stored at.
		int positionOfNewItem = this.addValue(EVENT, value);
		return positionOfNewItem;
	}

	public int removeEvent(Event value)
	{
		// Removes the Event matching the given bean.
		return this.removeValue(EVENT, value);
	}

	// This attribute is an array, possibly empty
	public void setListener(int index, boolean value)
	{
		this.setValue(LISTENER, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isListener(int index)
	{
		// An unset listener entry falls back to the default boolean scalar.
		Boolean ret = (Boolean)this.getValue(LISTENER, index);
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeListener()
	{
		return this.size(LISTENER);
	}

	// This attribute is an array, possibly empty
	public void setListener(boolean[] value)
	{
		// A null array is stored as null; otherwise each element is boxed.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i)
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
		}
		this.setValue(LISTENER, values);
	}

	public boolean[] getListener()
	{
		// Returns null when there are no values, otherwise the unboxed entries.
		boolean[] ret = null;
		Boolean[] values = (Boolean[])
			this.getValues(LISTENER);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) 
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	public int addListener(boolean value)
	{
		int positionOfNewItem = this.addValue(LISTENER, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	public int removeListener(boolean value)
	{
		return this.removeValue(LISTENER, value ? Boolean.TRUE : Boolean.FALSE);
	}

	// Remove the element at the given index
	public void removeListener(int index)
	{
		this.removeValue(LISTENER, index);
	}

	/**
	 * Returns a new Event that is not in this graph until it is stored with addEvent or setEvent.
	 */
	public Event newEvent()
	{
		return new Event();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Validator
	 */
	public void validate() throws ValidateException {
	}
	/**
	 * Walks the six lists in registration order, printing each list's size and then every entry
	 * with its index and attributes.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		BaseBean n;

		str.append(indent);
		str.append("Property2["+this.sizeProperty2()+"]");	// NOI18N
		for(int i=0; i<this.sizeProperty2(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			// String entries are trimmed and bracketed, with null shown as <null>; this line also
			// ends with its own newline.
			str.append("<"+((this.getProperty2(i)==null)?"null":this.getProperty2(i).trim())+">\n");	// NOI18N
			this.dumpAttributes(PROPERTY2, i, str, indent);
			}

		str.append(indent);
		str.append("Mapping["+this.sizeMapping()+"]");	// NOI18N
		for(int i=0; i<this.sizeMapping(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append(this.isMapping(i)?"true":"false");
			this.dumpAttributes(MAPPING, i, str, indent);
			}

		str.append(indent);
		str.append("ClassCache["+this.sizeClassCache()+"]");	// NOI18N
		for(int i=0; i<this.sizeClassCache(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append(this.isClassCache(i)?"true":"false");
			this.dumpAttributes(CLASS_CACHE, i, str, indent);
			}

		str.append(indent);
		str.append("CollectionCache["+this.sizeCollectionCache()+"]");	// NOI18N
		for(int i=0; i<this.sizeCollectionCache(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append(this.isCollectionCache(i)?"true":"false");
			this.dumpAttributes(COLLECTION_CACHE, i, str, indent);
			}

		str.append(indent);
		str.append("Event["+this.sizeEvent()+"]");	// NOI18N
		for(int i=0; i<this.sizeEvent(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			// Events recurse into the Event's own dump one tab deeper, or print null for an empty
			// slot.
			n = (BaseBean) this.getEvent(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(EVENT, i, str, indent);
			}

		str.append(indent);
		str.append("Listener["+this.sizeListener()+"]");	// NOI18N
		for(int i=0; i<this.sizeListener(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append(this.isListener(i)?"true":"false");
			this.dumpAttributes(LISTENER, i, str, indent);
			}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SessionFactory\n");
		// The indent begins with a newline, so every list label starts a new line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
