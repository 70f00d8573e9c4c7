/*
 * Holds one property definition from a JSF configuration document as a schema2beans bean. The
 * constructor registers eight child elements and their attributes with the base class, and the
 * accessors below forward to the inherited value and attribute storage under the matching name
 * constant. Description, display-name, icon and property-extension are indexed lists, while
 * property-name, property-class, default-value and suggested-value use single-value getters and
 * setters. The per-entry Id and XmlLang setters create an empty entry when a list is empty, so the
 * attribute has an element to sit on. The dump method walks each section in declaration order to
 * build a readable text tree.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Property extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Comparator list shared by every Property instance. The constructor hands this one static
	 * Vector to the base class, and addComparator and removeComparator edit it for all later
	 * constructions.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String ID = "Id";
	public static final String DESCRIPTION = "Description";
	public static final String DESCRIPTIONID = "DescriptionId";
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";
	public static final String DISPLAY_NAME = "DisplayName";
	public static final String DISPLAYNAMEID = "DisplayNameId";
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";
	public static final String ICON = "Icon";
	public static final String PROPERTY_NAME = "PropertyName";
	public static final String PROPERTYNAMEID = "PropertyNameId";
	public static final String PROPERTY_CLASS = "PropertyClass";
	public static final String DEFAULT_VALUE = "DefaultValue";
	public static final String SUGGESTED_VALUE = "SuggestedValue";
	public static final String PROPERTY_EXTENSION = "PropertyExtension";

	public Property() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Property(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the eight createProperty calls that follow, so adding or removing a child
		// element means changing this count too.
		initPropertyTables(8);
		// Each createProperty call binds an XML element name to the name constant used by the
		// accessors. Each following createAttribute adds an attribute to that element, so every
		// description entry can carry its own id and xml:lang.
		this.createProperty("description", DESCRIPTION, 
						65840, 
						String.class);
		this.createAttribute(DESCRIPTION, "id", "Id", 
						513,
						null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
						513,
						null, null);
		this.createProperty("display-name", DISPLAY_NAME, 
						65840, 
						String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id", 
						513,
						null, null);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang", 
						513,
						null, null);
		this.createProperty("icon", ICON, 
						66096, 
						Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang", 
						513,
						null, null);
		this.createAttribute(ICON, "id", "Id", 
						513,
						null, null);
		// Property-name, property-class, default-value and suggested-value are read and written
		// through the no-index getValue and setValue overloads below, unlike the indexed lists
		// above.
		this.createProperty("property-name", PROPERTY_NAME, 
						65824, 
						String.class);
		this.createAttribute(PROPERTY_NAME, "id", "Id", 
						513,
						null, null);
		this.createProperty("property-class", PROPERTY_CLASS, 
						65824, 
						String.class);
		this.createProperty("default-value", DEFAULT_VALUE, 
						65808, 
						String.class);
		this.createProperty("suggested-value", SUGGESTED_VALUE, 
						65808, 
						String.class);
		// Property-extension entries are PropertyExtension beans, which dump expands recursively
		// rather than printing as text.
		this.createProperty("property-extension", PROPERTY_EXTENSION, 
						66096, 
						PropertyExtension.class);
		this.createAttribute(PROPERTY_EXTENSION, "id", "Id", 
						513,
						null, null);
		// initialize is empty, so the options argument has no effect in this class.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	// This attribute is an optional property and so might be absent (null value)
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	// Setter for "description"
	public void setDescription(int index, String value) {
		this.setValue(DESCRIPTION, index, value);
	}

	// Getter for "description"
	public String getDescription(int index) {
		return (String)this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}

	public void setDescription(String[] value) {
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription() {
		return (String[]) this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(String value) {
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	//Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	/**
	 * When no description exists yet, an empty-string entry is appended first so the Id attribute
	 * has an element to attach to, and in that case only index 0 refers to an existing entry.
	 * Example: on a fresh Property, setDescriptionId(0, "d1") leaves sizeDescription() at 1, with
	 * getDescription(0) equal to "".
	 */
	public void setDescriptionId(int index, String value) {
		if( this.size(DESCRIPTION) == 0 ) {
		this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "Id", value);
	}

	/**
	 * Returns null for an empty description list instead of indexing into it, so a missing
	 * description reads the same as a missing Id.
	 */
	public String getDescriptionId(int index) {
		if( this.size(DESCRIPTION) == 0 ) {
			return null;
		}
		return (String)this.getAttributeValue(DESCRIPTION, index, "Id");
	}

	// Return the number of DescriptionId
	public int sizeDescriptionId() {
		return this.size(DESCRIPTION);
	}

	/**
	 * Same placeholder rule as setDescriptionId, applied to the XmlLang attribute of the chosen
	 * entry.
	 */
	public void setDescriptionXmlLang(int index, String value) {
		if( this.size(DESCRIPTION) == 0 ) {
		this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index) {
		if( this.size(DESCRIPTION) == 0 ) {
			return null;
		}
		return (String)this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	// Return the number of DescriptionXmlLang
	public int sizeDescriptionXmlLang() {
		return this.size(DESCRIPTION);
	}

	// Setter for "displayName"
	public void setDisplayName(int index, String value) {
		this.setValue(DISPLAY_NAME, index, value);
	}

	// Getter for "displayName"
	public String getDisplayName(int index) {
		return (String)this.getValue(DISPLAY_NAME, index);
	}

	// Return the number of properties
	public int sizeDisplayName() {
		return this.size(DISPLAY_NAME);
	}

	public void setDisplayName(String[] value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String[] getDisplayName() {
		return (String[]) this.getValues(DISPLAY_NAME);
	}

	// Add a new element returning its index in the list
	public int addDisplayName(String value) {
		int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
		return positionOfNewItem;
	}

	//Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDisplayName(String value) {
		return this.removeValue(DISPLAY_NAME, value);
	}

	/**
	 * Display-name entries follow the description pattern: an empty entry is added before setting
	 * the Id on an empty list, and the getter and size methods below mirror their description
	 * counterparts.
	 */
	public void setDisplayNameId(int index, String value) {
		if( this.size(DISPLAY_NAME) == 0 ) {
		this.addValue(DISPLAY_NAME, "");
		}
		this.setAttributeValue(DISPLAY_NAME, index, "Id", value);
	}

	public String getDisplayNameId(int index) {
		if( this.size(DISPLAY_NAME) == 0 ) {
			return null;
		}
		return (String)this.getAttributeValue(DISPLAY_NAME, index, "Id");
	}

	// Return the number of DisplayNameId
	public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
	}

	public void setDisplayNameXmlLang(int index, String value) {
		if( this.size(DISPLAY_NAME) == 0 ) {
		this.addValue(DISPLAY_NAME, "");
		}
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}

	public String getDisplayNameXmlLang(int index) {
		if( this.size(DISPLAY_NAME) == 0 ) {
			return null;
		}
		return (String)this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
	}

	// Return the number of DisplayNameXmlLang
	public int sizeDisplayNameXmlLang() {
		return this.size(DISPLAY_NAME);
	}

	// Setter for "icon"
	public void setIcon(int index, Icon value) {
		this.setValue(ICON, index, value);
	}

	// Getter for "icon"
	public Icon getIcon(int index) {
		return (Icon)this.getValue(ICON, index);
	}

	// Return the number of properties
	public int sizeIcon() {
		return this.size(ICON);
	}

	public void setIcon(Icon[] value) {
		this.setValue(ICON, value);
	}

	public Icon[] getIcon() {
		return (Icon[]) this.getValues(ICON);
	}

	// Add a new element returning its index in the list
	public int addIcon(Icon value) {
		int positionOfNewItem = this.addValue(ICON, value);
		return positionOfNewItem;
	}

	//Remove an element using its reference
	// Returns the index the element had in the list
	public int removeIcon(Icon value) {
		return this.removeValue(ICON, value);
	}

	// Setter for "propertyName"
	public void setPropertyName(String value) {
		this.setValue(PROPERTY_NAME, value);
	}

	// Getter for "propertyName"
	public String getPropertyName() {
		return (String)this.getValue(PROPERTY_NAME);
	}

	/**
	 * Property-name holds a single value, so the placeholder is stored with setValue rather than
	 * appended. Afterwards getPropertyName() returns "" until a real name is set.
	 */
	public void setPropertyNameId(String value) {
		if( this.size(PROPERTY_NAME) == 0 ) {
		this.setValue(PROPERTY_NAME, "");
		}
		this.setAttributeValue(PROPERTY_NAME, "Id", value);
	}

	/**
	 * Returns null while no property-name value is stored, without reading the attribute.
	 */
	public String getPropertyNameId() {
		if( this.size(PROPERTY_NAME) == 0 ) {
			return null;
		}
		return (String)this.getAttributeValue(PROPERTY_NAME, "Id");
	}

	// Setter for "propertyClass"
	public void setPropertyClass(String value) {
		this.setValue(PROPERTY_CLASS, value);
	}

	// Getter for "propertyClass"
	public String getPropertyClass() {
		return (String)this.getValue(PROPERTY_CLASS);
	}

	// Setter for "defaultValue"
	public void setDefaultValue(String value) {
		this.setValue(DEFAULT_VALUE, value);
	}

	// Getter for "defaultValue"
	public String getDefaultValue() {
		return (String)this.getValue(DEFAULT_VALUE);
	}

	// Setter for "suggestedValue"
	public void setSuggestedValue(String value) {
		this.setValue(SUGGESTED_VALUE, value);
	}

	// Getter for "suggestedValue"
	public String getSuggestedValue() {
		return (String)this.getValue(SUGGESTED_VALUE);
	}

	// Setter for "propertyExtension"
	public void setPropertyExtension(int index, PropertyExtension value) {
		this.setValue(PROPERTY_EXTENSION, index, value);
	}

	// Getter for "propertyExtension"
	public PropertyExtension getPropertyExtension(int index) {
		return (PropertyExtension)this.getValue(PROPERTY_EXTENSION, index);
	}

	// Return the number of properties
	public int sizePropertyExtension() {
		return this.size(PROPERTY_EXTENSION);
	}

	public void setPropertyExtension(PropertyExtension[] value) {
		this.setValue(PROPERTY_EXTENSION, value);
	}

	public PropertyExtension[] getPropertyExtension() {
		return (PropertyExtension[]) this.getValues(PROPERTY_EXTENSION);
	}

	// Add a new element returning its index in the list
	public int addPropertyExtension(PropertyExtension value) {
		int positionOfNewItem = this.addValue(PROPERTY_EXTENSION, value);
		return positionOfNewItem;
	}

	//Remove an element using its reference
	// Returns the index the element had in the list
	public int removePropertyExtension(PropertyExtension value) {
		return this.removeValue(PROPERTY_EXTENSION, value);
	}

	// Create a new bean using it's default constructor
	// This does not add it to any bean graph.
	public Icon newIcon() {
		return new Icon();
	}

	// Create a new bean using it's default constructor
	// This does not add it to any bean graph.
	public PropertyExtension newPropertyExtension() {
		return new PropertyExtension();
	}

	/**
	 * Changes the static comparator list for the whole class, not just one instance. A comparator
	 * added here is handed to the base class by every Property built afterwards.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * No checks are made, so this never throws ValidateException and accepts a Property with any
	 * elements missing.
	 */
	public void validate() throws ValidateException {
	}

	/**
	 * Appends one section per child element in declaration order, each starting with indent.
	 * String entries are printed inside angle brackets with surrounding whitespace trimmed and
	 * null shown as the word null, and each entry is followed by its attributes through
	 * dumpAttributes.
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;

		// Example: with indent "\n  " and descriptions "a" and " b ", this section appends "\n
		// Description[2]", then "\n  \t#0:\n  \t<a>\n", then the same for #1 with "<b>" after
		// trimming. Each entry is followed by its attributes.
		s = "Description[" + this.sizeDescription() + "]";
		str.append(indent);
		str.append(s);
		for(int i=0; i<this.sizeDescription(); i++)
			{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}

		s = "DisplayName[" + this.sizeDisplayName() + "]";
		str.append(indent);
		str.append(s);
		for(int i=0; i<this.sizeDisplayName(); i++)
			{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDisplayName(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}

		// Icon entries are beans, so each one dumps itself one tab deeper, and a null slot prints
		// a tab and the word null instead.
		s = "Icon[" + this.sizeIcon() + "]";
		str.append(indent);
		str.append(s);
		for(int i=0; i<this.sizeIcon(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getIcon(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ICON, i, str, indent);
		}

		// Single-valued elements print no count header, and their attributes are dumped at index 0
		// since they are read through the no-index getters.
		s = "PropertyName";
		str.append(indent);
		str.append(s);
		str.append(indent+"\t");
		str.append("<");
		o = this.getPropertyName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(PROPERTY_NAME, 0, str, indent);

		s = "PropertyClass";
		str.append(indent);
		str.append(s);
		str.append(indent+"\t");
		str.append("<");
		o = this.getPropertyClass();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(PROPERTY_CLASS, 0, str, indent);

		s = "DefaultValue";
		str.append(indent);
		str.append(s);
		str.append(indent+"\t");
		str.append("<");
		o = this.getDefaultValue();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DEFAULT_VALUE, 0, str, indent);

		s = "SuggestedValue";
		str.append(indent);
		str.append(s);
		str.append(indent+"\t");
		str.append("<");
		o = this.getSuggestedValue();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SUGGESTED_VALUE, 0, str, indent);

		// Property-extension entries are dumped like icons, recursing into each PropertyExtension
		// with one more tab of indent.
		s = "PropertyExtension[" + this.sizePropertyExtension() + "]";
		str.append(indent);
		str.append(s);
		for(int i=0; i<this.sizePropertyExtension(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getPropertyExtension(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PROPERTY_EXTENSION, i, str, indent);
		}

	}

	/**
	 * Prefixes the class name and passes "\n  " as the starting indent, so every section that dump
	 * emits begins on a new line indented by two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Property\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

}
