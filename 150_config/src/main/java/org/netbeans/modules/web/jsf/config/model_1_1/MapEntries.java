package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Schema2beans bean for a map-entries element: optional key and value class names plus any number
 * of map entries. Unlike ManagedProperty, its setters impose no exclusivity between properties.
 */
public class MapEntries extends BaseBean {

	/**
	 * Shared by all MapEntries instances, because the same Vector is passed to every constructor.
	 * Registering a comparator therefore affects the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String	ID	= "Id";	// NOI18N
	public static final String	KEY_CLASS	= "KeyClass";	// NOI18N
	public static final String	KEYCLASSID	= "KeyClassId";	// NOI18N
	public static final String	VALUE_CLASS	= "ValueClass";	// NOI18N
	public static final String	VALUECLASSID	= "ValueClassId";	// NOI18N
	public static final String	MAP_ENTRY	= "MapEntry";	// NOI18N

	public MapEntries() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MapEntries(int options)
	{
		super(comparators, runtimeVersion);
		// Property and attribute descriptors; the int arguments are schema2beans type flags
		this.initPropertyTables(3);
		this.createProperty("key-class", "KeyClass", 65808, String.class);
		this.createAttribute("KeyClass", "id", "Id", 516, null, null);
		this.createProperty("value-class", "ValueClass", 65808, String.class);
		this.createAttribute("ValueClass", "id", "Id", 516, null, null);
		this.createProperty("map-entry", "MapEntry", 66096, MapEntry.class);
		this.createAttribute("MapEntry", "id", "Id", 516, null, null);

		this.initialize(options);
	}

	void initialize(int options) {
	}

	/** Sets the id attribute of this element.
	 */
	public void setId(java.lang.String value) {
		this.setAttributeValue("Id", value);
	}

	/** Returns the id attribute of this element.
	 */
	public java.lang.String getId() {
		return (java.lang.String)this.getAttributeValue("Id");
	}

	/** Sets the class of the map keys.
	 */
	public void setKeyClass(java.lang.String value) {
		this.setValue("KeyClass", value);
	}

	/** Returns the class of the map keys.
	 */
	public java.lang.String getKeyClass() {
		return (java.lang.String) this.getValue("KeyClass");
	}

	/** Sets the id attribute of the key class,
			creating an empty key class first if there is none.
	 */
	public void setKeyClassId(java.lang.String value) {
		// An empty key class is created through the raw setter so the id attribute has an element
		// to sit on.
		if (this.size("KeyClass") == 0) {
			this.setValue("KeyClass", "");
		}
		this.setAttributeValue("KeyClass", "Id", value);
	}

	/** Returns the id attribute of the key class,
			or null if there is no key class.
	 */
	public java.lang.String getKeyClassId() {
		// Without a key class there is no element, so null is returned instead of reading an
		// attribute.
		if (this.size("KeyClass") == 0) {
			return null;
		}
		return this.getAttributeValue("KeyClass", "Id");
	}

	/** Sets the class of the map values.
	 */
	public void setValueClass(java.lang.String value) {
		this.setValue("ValueClass", value);
	}

	/** Returns the class of the map values.
	 */
	public java.lang.String getValueClass() {
		return (java.lang.String) this.getValue("ValueClass");
	}

	/** Sets the id attribute of the value class,
			creating an empty value class first if there is none.
	 */
	public void setValueClassId(java.lang.String value) {
		// Same carrier rule as for the key class.
		if (this.size("ValueClass") == 0) {
			this.setValue("ValueClass", "");
		}
		this.setAttributeValue("ValueClass", "Id", value);
	}

	/** Returns the id attribute of the value class,
			or null if there is no value class.
	 */
	public java.lang.String getValueClassId() {
		if (this.size("ValueClass") == 0) {
			return null;
		}
		return this.getAttributeValue("ValueClass", "Id");
	}

	/** Sets the map entry at the given index.
	 */
	public void setMapEntry(int index, MapEntry value) {
		this.setValue("MapEntry", index, value);
	}

	/** Returns the map entry at the given index.
	 */
	public MapEntry getMapEntry(int index) {
		return (MapEntry)this.getValue("MapEntry", index);
	}

	/** Returns the number of map entries.
	 */
	public int sizeMapEntry() {
		return this.size("MapEntry");
	}

	/** Replaces all map entries.
	 */
	public void setMapEntry(MapEntry[] value) {
		this.setValue("MapEntry", value);
	}

	/** Returns all map entries.
	 */
	public MapEntry[] getMapEntry() {
		return (MapEntry[]) this.getValues("MapEntry");
	}

	/** Adds a map entry and returns its position.
	 */
	public int addMapEntry( MapEntry value) {
		// Returns the index the library assigned to the new entry.
		int positionOfNewItem = this.addValue("MapEntry", value);
		return positionOfNewItem;
	}

	/** Removes a map entry.
	 */
	public int removeMapEntry(MapEntry value) {
		return this.removeValue("MapEntry", value);
	}

	/** Create a bean of provided type
     	*/
	public  MapEntry  newMapEntry() {
		return new MapEntry();
	}

	/** This method registers BeanComparator objects to be called when setting a new property of this bean.
	@param c BeanComparator instance to be called.
	 */
	public static void addComparator(BeanComparator c){
		comparators.add(c);
	}

	/** This method unregisters a BeanComparator object, previously registered. Once removed, the comparator will not be called again when setting a new property of this bean.
	@param c BeanComparator instance to be removed.
	 */
	public static void removeComparator(BeanComparator c){
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		BaseBean n;
		str.append(indent);
		str.append("KeyClass");	// NOI18N
		str.append(indent+"\t");
		str.append("<"+
			((s = this.getKeyClass()) == null ? "null" : s.trim()) + ">\n");	// NOI18N
			// Runs unconditionally, at index 0 because the key class is single-valued.
			this.dumpAttributes("KeyClass",0, str, indent);
		str.append(indent);
		str.append("ValueClass");	// NOI18N
		str.append(indent+"\t");
		str.append("<"+
			((s = this.getValueClass()) == null ? "null" : s.trim()) + ">\n");	// NOI18N
			this.dumpAttributes("ValueClass",0, str, indent);
		str.append(indent);
		str.append("MapEntry["+this.sizeMapEntry()+"]");	// NOI18N
		// Each entry is dumped with its index and then its own attributes.
		for(int i=0; i<this.sizeMapEntry(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getMapEntry(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes("MapEntry",i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MapEntries\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
