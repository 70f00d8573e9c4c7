package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Schema2beans bean for one managed-property element. The map entries, the null-value flag, the
 * value and the list entries are kept mutually exclusive by their public setters: setting one of
 * them clears the other three.
 */
public class ManagedProperty extends BaseBean implements org.netbeans.modules.web.jsf.config.model.ManagedProperty {

	/**
	 * Every instance of this class shares this Vector, because the same one is handed to each
	 * bean's constructor. Comparators registered through addComparator therefore apply class-wide.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String	ID	= "Id";	// NOI18N
	public static final String	DESCRIPTION	= "Description";	// NOI18N
	public static final String	DESCRIPTIONXMLLANG	= "DescriptionXmlLang";	// NOI18N
	public static final String	DESCRIPTIONID	= "DescriptionId";	// NOI18N
	public static final String	DISPLAY_NAME	= "DisplayName";	// NOI18N
	public static final String	DISPLAYNAMEXMLLANG	= "DisplayNameXmlLang";	// NOI18N
	public static final String	DISPLAYNAMEID	= "DisplayNameId";	// NOI18N
	public static final String	ICON	= "Icon";	// NOI18N
	public static final String	PROPERTY_NAME	= "PropertyName";	// NOI18N
	public static final String	PROPERTYNAMEID	= "PropertyNameId";	// NOI18N
	public static final String	PROPERTY_CLASS	= "PropertyClass";	// NOI18N
	public static final String	PROPERTYCLASSID	= "PropertyClassId";	// NOI18N
	public static final String	MAP_ENTRIES	= "MapEntries";	// NOI18N
	public static final String	NULL_VALUE	= "NullValue";	// NOI18N
	public static final String	NULLVALUEID	= "NullValueId";	// NOI18N
	public static final String	VALUE	= "Value";	// NOI18N
	public static final String	VALUEID	= "ValueId";	// NOI18N
	public static final String	LIST_ENTRIES	= "ListEntries";	// NOI18N

	public ManagedProperty() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ManagedProperty(int options)
	{
		super(comparators, runtimeVersion);
		// Property and attribute descriptors; the int arguments are schema2beans type flags
		this.initPropertyTables(9);
		this.createProperty("description", "Description", 65840, String.class);
		this.createAttribute("Description", "xml:lang", "XmlLang", 513, null, null);
		this.createAttribute("Description", "id", "Id", 516, null, null);
		this.createProperty("display-name", "DisplayName", 65840, String.class);
		this.createAttribute("DisplayName", "xml:lang", "XmlLang", 513, null, null);
		this.createAttribute("DisplayName", "id", "Id", 516, null, null);
		this.createProperty("icon", "Icon", 66096, Icon.class);
		this.createAttribute("Icon", "xml:lang", "XmlLang", 513, null, null);
		this.createAttribute("Icon", "id", "Id", 516, null, null);
		this.createProperty("property-name", "PropertyName", 65824, String.class);
		this.createAttribute("PropertyName", "id", "Id", 516, null, null);
		this.createProperty("property-class", "PropertyClass", 65808, String.class);
		this.createAttribute("PropertyClass", "id", "Id", 516, null, null);
		this.createProperty("map-entries", "MapEntries", 66082, MapEntries.class);
		this.createAttribute("MapEntries", "id", "Id", 516, null, null);
		this.createProperty("null-value", "NullValue", 66322, Boolean.class);
		this.createAttribute("NullValue", "id", "Id", 516, null, null);
		this.createProperty("value", "Value", 65826, String.class);
		this.createAttribute("Value", "id", "Id", 516, null, null);
		this.createProperty("list-entries", "ListEntries", 66082, ListEntries.class);
		this.createAttribute("ListEntries", "id", "Id", 516, null, null);

		// Called last, after all property and attribute tables exist.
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

	/** Sets the description at the given index.
	 */
	public void setDescription(int index, java.lang.String value) {
		this.setValue("Description", index, value);
	}

	/** Returns the description at the given index.
	 */
	public java.lang.String getDescription(int index) {
		return (java.lang.String) this.getValue("Description", index);
	}

	/** Returns the number of descriptions.
	 */
	public int sizeDescription() {
		return this.size("Description");
	}

	/** Replaces all descriptions.
	 */
	public void setDescription(java.lang.String[] value) {
		this.setValue("Description", value);
	}

	/** Returns all descriptions.
	 */
	public java.lang.String[] getDescription() {
		return (java.lang.String[]) this.getValues("Description");
	}

	/** Adds a description and returns its position.
	 */
	public int addDescription( java.lang.String value) {
		int positionOfNewItem = this.addValue("Description", value);
		return positionOfNewItem;
	}

	/** Removes a description.
	 */
	public int removeDescription(java.lang.String value) {
		return this.removeValue("Description", value);
	}

	/** Sets the xml:lang attribute of the description at the given index,
			adding an empty description first if there is none.
	 */
	public void setDescriptionXmlLang(int index, java.lang.String value) {
		// An xml:lang attribute needs an element to sit on, so an empty description is created
		// when there is none. After that, only index 0 exists.
		if (this.size("Description") == 0) {
			this.addValue("Description", "");
		}
		this.setAttributeValue("Description", index, "XmlLang", value);
	}

	/** Returns the xml:lang attribute of the description at the given index,
			or null if there is no description.
	 */
	public java.lang.String getDescriptionXmlLang(int index) {
		// With no descriptions, null is returned instead of indexing into an empty list.
		if (this.size("Description") == 0) {
			return null;
		}
		return this.getAttributeValue("Description", index, "XmlLang");
	}

	/**
	 * Each description carries at most one xml:lang, so the count is the number of descriptions.
	 */
	public int sizeDescriptionXmlLang() {
		return this.size("Description");
	}

	/** Sets the id attribute of the description at the given index,
			adding an empty description first if there is none.
	 */
	public void setDescriptionId(int index, java.lang.String value) {
		if (this.size("Description") == 0) {
			this.addValue("Description", "");
		}
		this.setAttributeValue("Description", index, "Id", value);
	}

	/** Returns the id attribute of the description at the given index,
			or null if there is no description.
	 */
	public java.lang.String getDescriptionId(int index) {
		if (this.size("Description") == 0) {
			return null;
		}
		return this.getAttributeValue("Description", index, "Id");
	}

	/**
	 * Likewise, one id per description.
	 */
	public int sizeDescriptionId() {
		return this.size("Description");
	}

	/** Sets the display name at the given index.
	 */
	public void setDisplayName(int index, java.lang.String value) {
		this.setValue("DisplayName", index, value);
	}

	/** Returns the display name at the given index.
	 */
	public java.lang.String getDisplayName(int index) {
		return (java.lang.String) this.getValue("DisplayName", index);
	}

	/** Returns the number of display names.
	 */
	public int sizeDisplayName() {
		return this.size("DisplayName");
	}

	/** Replaces all display names.
	 */
	public void setDisplayName(java.lang.String[] value) {
		this.setValue("DisplayName", value);
	}

	/** Returns all display names.
	 */
	public java.lang.String[] getDisplayName() {
		return (java.lang.String[]) this.getValues("DisplayName");
	}

	/** Adds a display name and returns its position.
	 */
	public int addDisplayName(java.lang.String value) {
		int positionOfNewItem = this.addValue("DisplayName", value);
		return positionOfNewItem;
	}

	/** Removes a display name.
	 */
	public int removeDisplayName(java.lang.String value) {
		return this.removeValue("DisplayName", value);
	}

	/** Sets the xml:lang attribute of the display name at the given index,
			adding an empty display name first if there is none.
	 */
	public void setDisplayNameXmlLang(int index, java.lang.String value) {
		// Same pattern as the description attributes: an empty display name is added to carry the
		// attribute.
		if (this.size("DisplayName") == 0) {
			this.addValue("DisplayName", "");
		}
		this.setAttributeValue("DisplayName", index, "XmlLang", value);
	}

	/** Returns the xml:lang attribute of the display name at the given index,
			or null if there is no display name.
	 */
	public java.lang.String getDisplayNameXmlLang(int index) {
		if (this.size("DisplayName") == 0) {
			return null;
		}
		return this.getAttributeValue("DisplayName", index, "XmlLang");
	}

	public int sizeDisplayNameXmlLang() {
		return this.size("DisplayName");
	}

	/** Sets the id attribute of the display name at the given index,
			adding an empty display name first if there is none.
	 */
	public void setDisplayNameId(int index, java.lang.String value) {
		if (this.size("DisplayName") == 0) {
			this.addValue("DisplayName", "");
		}
		this.setAttributeValue("DisplayName", index, "Id", value);
	}

	/** Returns the id attribute of the display name at the given index,
			or null if there is no display name.
	 */
	public java.lang.String getDisplayNameId(int index) {
		if (this.size("DisplayName") == 0) {
			return null;
		}
		return this.getAttributeValue("DisplayName", index, "Id");
	}

	public int sizeDisplayNameId() {
		return this.size("DisplayName");
	}

	/** Sets the icon at the given index.
	 */
	public void setIcon(int index, Icon value) {
		this.setValue("Icon", index, value);
	}

	/** Returns the icon at the given index.
	 */
	public Icon getIcon(int index) {
		return (Icon)this.getValue("Icon", index);
	}

	/** Returns the number of icons.
	 */
	public int sizeIcon() {
		return this.size("Icon");
	}

	/** Replaces all icons.
	 */
	public void setIcon(Icon[] value) {
		this.setValue("Icon", value);
	}

	/** Returns all icons.
	 */
	public Icon[] getIcon() {
		return (Icon[]) this.getValues("Icon");
	}

	/** Adds an icon and returns its position.
	 */
	public int addIcon( Icon value) {
		int positionOfNewItem = this.addValue("Icon", value);
		return positionOfNewItem;
	}

	/** Removes an icon.
	 */
	public int removeIcon(Icon value) {
		return this.removeValue("Icon", value);
	}

	/** Sets the name of the managed property.
	 */
	public void setPropertyName(java.lang.String value) {
		this.setValue("PropertyName", value);
	}

	/** Returns the name of the managed property.
	 */
	public java.lang.String getPropertyName() {
		return (java.lang.String) this.getValue("PropertyName");
	}

	/** Sets the id attribute of the property name,
			creating an empty property name first if there is none.
	 */
	public void setPropertyNameId(java.lang.String value) {
		// Uses the raw setValue, so an empty property name is stored only to carry the id.
		if (this.size("PropertyName") == 0) {
			this.setValue("PropertyName", "");
		}
		this.setAttributeValue("PropertyName", "Id", value);
	}

	/** Returns the id attribute of the property name,
			or null if there is no property name.
	 */
	public java.lang.String getPropertyNameId() {
		if (this.size("PropertyName") == 0) {
			return null;
		}
		return this.getAttributeValue("PropertyName", "Id");
	}

	/** Sets the class of the managed property.
	 */
	public void setPropertyClass(java.lang.String value) {
		this.setValue("PropertyClass", value);
	}

	/** Returns the class of the managed property.
	 */
	public java.lang.String getPropertyClass() {
		return (java.lang.String) this.getValue("PropertyClass");
	}

	/** Sets the id attribute of the property class,
			creating an empty property class first if there is none.
	 */
	public void setPropertyClassId(java.lang.String value) {
		if (this.size("PropertyClass") == 0) {
			this.setValue("PropertyClass", "");
		}
		this.setAttributeValue("PropertyClass", "Id", value);
	}

	/** Returns the id attribute of the property class,
			or null if there is no property class.
	 */
	public java.lang.String getPropertyClassId() {
		if (this.size("PropertyClass") == 0) {
			return null;
		}
		return this.getAttributeValue("PropertyClass", "Id");
	}

	/** Sets the map entries. A non-null value clears the null value,
			the value and the list entries.
	 */
	public void setMapEntries(MapEntries value) {
		// The new map entries are stored before the others are cleared. The clearing calls pass
		// null or false, and those setters clear nothing further for such arguments, so the mutual
		// calls stop after one level instead of recursing.
		this.setValue("MapEntries", value);
		// A null argument only removes the map entries. The other forms are left as they are.
		if (value != null) {
			this.setNullValue(false);
			this.setValue(null);
			this.setListEntries(null);
		}
	}

	/** Returns the map entries.
	 */
	public MapEntries getMapEntries() {
		return (MapEntries)this.getValue("MapEntries");
	}

	/** Sets the null-value flag. Setting it to true clears the map entries,
			the value and the list entries.
	 */
	public void setNullValue(boolean value) {
		// Passing false stores an explicit FALSE rather than removing the element.
		this.setValue("NullValue", value ? Boolean.TRUE: Boolean.FALSE);
		// Only true clears the other forms. Each is cleared with null, which triggers no further
		// clearing.
		if (value) {
			this.setMapEntries(null);
			this.setValue(null);
			this.setListEntries(null);
		}
	}

	/** Returns the null-value flag, or the default boolean value if unset.
	 */
	public boolean isNullValue() {
		// A missing flag falls back to the library's default for this scalar type instead of
		// failing on null.
		Boolean ret = (Boolean) this.getValue("NullValue");
		if (ret == null) {
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret.booleanValue();
	}

	/** Sets the id attribute of the null value,
			setting the null value to true first if it is absent.
	 */
	public void setNullValueId(java.lang.String value) {
		// Writes TRUE through the raw setValue, not through setNullValue(true). Existing map
		// entries, value or list entries are therefore not cleared here.
		if (this.size("NullValue") == 0) {
			this.setValue("NullValue", Boolean.TRUE);
		}
		this.setAttributeValue("NullValue", "Id", value);
	}

	/** Returns the id attribute of the null value,
			or null if there is no null value.
	 */
	public java.lang.String getNullValueId() {
		if (this.size("NullValue") == 0) {
			return null;
		}
		return this.getAttributeValue("NullValue", "Id");
	}

	/** Sets the value. A non-null value clears the map entries,
			the null value and the list entries.
	 */
	public void setValue(java.lang.String value) {
		// A null argument only removes the value. A non-null one clears the other forms with null
		// or false, which ends the chain.
		this.setValue("Value", value);
		if (value != null) {
			this.setMapEntries(null);
			this.setNullValue(false);
			this.setListEntries(null);
		}
	}

	/** Returns the value.
	 */
	public java.lang.String getValue() {
		return (java.lang.String) this.getValue("Value");
	}

	/** Sets the id attribute of the value,
			creating an empty value first if there is none.
	 */
	public void setValueId(java.lang.String value) {
		// The raw setter is used, so adding the empty carrier value does not clear the map
		// entries, the null flag or the list entries.
		if (this.size("Value") == 0) {
			this.setValue("Value", "");
		}
		this.setAttributeValue("Value", "Id", value);
	}

	/** Returns the id attribute of the value,
			or null if there is no value.
	 */
	public java.lang.String getValueId() {
		if (this.size("Value") == 0) {
			return null;
		}
		return this.getAttributeValue("Value", "Id");
	}

	/** Sets the list entries. A non-null value clears the map entries,
			the null value and the value.
	 */
	public void setListEntries(ListEntries value) {
		// Same exclusivity rule and recursion guard as setMapEntries.
		this.setValue("ListEntries", value);
		if (value != null) {
			this.setMapEntries(null);
			this.setNullValue(false);
			this.setValue(null);
		}
	}

	/** Returns the list entries.
	 */
	public ListEntries getListEntries() {
		return (ListEntries)this.getValue("ListEntries");
	}

	/** Create a bean of provided type
     	*/
	public  Icon  newIcon() {
		return new Icon();
	}

	/** Create a bean of provided type
     	*/
	public  MapEntries  newMapEntries() {
		return new MapEntries();
	}

	/** Create a bean of provided type
     	*/
	public  ListEntries  newListEntries() {
		return new ListEntries();
	}

	/** This method registers BeanComparator objects to be called when setting a new property of this bean.
	@param c BeanComparator instance to be called.
	 */
	public static void addComparator(BeanComparator c){
		// Affects all ManagedProperty instances, since the Vector is static.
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
		str.append("Description["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"+
				((s = this.getDescription(i)) == null ? "null" : s.trim()) + ">\n");	// NOI18N
			this.dumpAttributes("Description",i, str, indent);
		}
		str.append(indent);
		str.append("DisplayName["+this.sizeDisplayName()+"]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"+
				((s = this.getDisplayName(i)) == null ? "null" : s.trim()) + ">\n");	// NOI18N
			this.dumpAttributes("DisplayName",i, str, indent);
		}
		str.append(indent);
		str.append("Icon["+this.sizeIcon()+"]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// A nested bean dumps itself with one more tab of indent.
			n = (BaseBean) this.getIcon(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes("Icon",i, str, indent);
		}
		str.append(indent);
		str.append("PropertyName");	// NOI18N
		str.append(indent+"\t");
		str.append("<"+
			((s = this.getPropertyName()) == null ? "null" : s.trim()) + ">\n");	// NOI18N
			// Single-valued properties report their attributes at index 0.
			this.dumpAttributes("PropertyName",0, str, indent);
		str.append(indent);
		str.append("PropertyClass");	// NOI18N
		str.append(indent+"\t");
		str.append("<"+
			((s = this.getPropertyClass()) == null ? "null" : s.trim()) + ">\n");	// NOI18N
			this.dumpAttributes("PropertyClass",0, str, indent);
		str.append(indent);
		str.append("MapEntries");	// NOI18N
		n = (BaseBean) this.getMapEntries();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
			// Runs whether or not map entries exist, because it sits after the if/else regardless
			// of its indentation.
			this.dumpAttributes("MapEntries",0, str, indent);
		str.append(indent);
		str.append("NullValue");	// NOI18N
		str.append(indent+"\t");
		// Goes through isNullValue, so an unset flag prints as the default.
		str.append(this.isNullValue()?"true":"false");	// NOI18N
			this.dumpAttributes("NullValue",0, str, indent);
		str.append(indent);
		str.append("Value");	// NOI18N
		str.append(indent+"\t");
		str.append("<"+
			((s = this.getValue()) == null ? "null" : s.trim()) + ">\n");	// NOI18N
			this.dumpAttributes("Value",0, str, indent);
		str.append(indent);
		str.append("ListEntries");	// NOI18N
		n = (BaseBean) this.getListEntries();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
			// Unconditional, like the map-entries attributes above.
			this.dumpAttributes("ListEntries",0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ManagedProperty\n");	// NOI18N
		// The indent starts with a newline, so every appended indent also begins a new line.
		// Nested dumps add one tab per level.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
