/*
 * Models one JSF attribute declaration as a schema2beans bean. The constructor registers eight
 * properties with BaseBean and attaches id and xml:lang attributes to some of them. The properties
 * are repeated description, display-name and icon elements, single attribute-name,
 * attribute-class, default-value and suggested-value elements, and a repeated attribute-extension.
 * Accessors read and write BaseBean's store under the name constants. Attribute setters on an
 * empty item first add or set an empty value to hold the attribute, and the matching getters
 * return null instead. dump walks every property in registration order and hands Icon and
 * AttributeExtension items to their own dump methods.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Attribute extends BaseBean
{
	/**
	 * Shared by every Attribute instance and passed to each BaseBean constructor; the static add
	 * and remove methods change this one list.
	 */
	static Vector comparators = new Vector();
	/**
	 * Keys under which properties and attributes are stored in BaseBean; each must equal the name
	 * used when the property is created below.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String ATTRIBUTE_NAME = "AttributeName";	// NOI18N
	public static final String ATTRIBUTENAMEID = "AttributeNameId";	// NOI18N
	public static final String ATTRIBUTE_CLASS = "AttributeClass";	// NOI18N
	public static final String DEFAULT_VALUE = "DefaultValue";	// NOI18N
	public static final String SUGGESTED_VALUE = "SuggestedValue";	// NOI18N
	public static final String ATTRIBUTE_EXTENSION = "AttributeExtension";	// NOI18N

        private static final Version runtimeVersion = new Version(5, 0, 0);

	public Attribute() {
		// Delegates with Common.USE_DEFAULT_VALUES.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Attribute(int options)
	{
		super(comparators, runtimeVersion);
		// Eight, matching the eight createProperty calls that follow.
		initPropertyTables(8);
		// The createAttribute calls after each createProperty attach attributes to that property,
		// naming xml:lang "XmlLang" and id "Id" for the accessors.
		this.createProperty("description", DESCRIPTION, 
						65840, String.class);
		this.createAttribute(DESCRIPTION, "id", "Id",
						513, null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
						513, null, null);
		this.createProperty("display-name", DISPLAY_NAME, 
						65840, String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id",
						513, null, null);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang",
						513, null, null);
		this.createProperty("icon", ICON, 
						66096, Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang",
						513, null, null);
		this.createAttribute(ICON, "id", "Id",
						513, null, null);
		// attribute-name carries its own id attribute, read and written through setAttributeNameId
		// and getAttributeNameId.
		this.createProperty("attribute-name", ATTRIBUTE_NAME, 
						65824, String.class);
		this.createAttribute(ATTRIBUTE_NAME, "id", "Id",
						513, null, null);
		this.createProperty("attribute-class", ATTRIBUTE_CLASS, 
						65824, String.class);
		// default-value and suggested-value are single String elements with no attributes of their
		// own.
		this.createProperty("default-value", DEFAULT_VALUE, 
						65808, String.class);
		this.createProperty("suggested-value", SUGGESTED_VALUE, 
						65808, String.class);
		// Items of this repeated property are AttributeExtension beans, each with an optional id
		// attribute.
		this.createProperty("attribute-extension", ATTRIBUTE_EXTENSION, 
						66096, AttributeExtension.class);
		this.createAttribute(ATTRIBUTE_EXTENSION, "id", "Id",
						513, null, null);
		// Called only once all properties are registered.
		this.initialize(options);
	}

	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	// This attribute is an array, possibly empty
	public void setDescription(int index, String value) {
		this.setValue(DESCRIPTION, index, value);
	}

	public String getDescription(int index) {
		return (String)this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setDescription(String[] value) {
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription() {
		return (String[])this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(String value) {

              int positionOfNewItem = this.addValue(DESCRIPTION, value);
              return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeDescription(String value)
	{
		return this.removeValue(DESCRIPTION, value);
	}

	/**
	 * An empty description list gets one "" item so the id has an element to sit on;
	 * setDescriptionId(0, "x") on a fresh bean gives one description "" with id x. Non-empty lists
	 * are not padded.
	 */
	public void setDescriptionId(int index, String value) {
		if( this.size(DESCRIPTION)==0 ) this.addValue(DESCRIPTION,"");
		this.setAttributeValue(DESCRIPTION, index, ID, value);
	}

	public String getDescriptionId(int index) {
		// Null rather than an index lookup on an empty list.
		if( this.size(DESCRIPTION)==0 ) return null;
		return (String)this.getAttributeValue(DESCRIPTION, index, ID);
	}

	// Return the number of properties
	public int sizeDescriptionId() {
		// Ids belong to description items, so this is the description count.
		return this.size(DESCRIPTION);
	}

	public void setDescriptionXmlLang(int index, String value) {
		// Same padding; "XmlLang" is the name the constructor gave xml:lang.
		if( this.size(DESCRIPTION)==0 ) this.addValue(DESCRIPTION,"");
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index) {
		if( this.size(DESCRIPTION)==0 ) return null;
		return (String)this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang() {
		return this.size(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(int index, String value) {
		this.setValue(DISPLAY_NAME, index, value);
	}

	public String getDisplayName(int index) {
		return (String)this.getValue(DISPLAY_NAME, index);
	}

	// Return the number of properties
	public int sizeDisplayName() {
		return this.size(DISPLAY_NAME);
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(String[] value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String[] getDisplayName() {
		return (String[])this.getValues(DISPLAY_NAME);
	}

	// Add a new element returning its index in the list
	public int addDisplayName(String value) {

              int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
              return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeDisplayName(String value)
	{
		return this.removeValue(DISPLAY_NAME, value);
	}

	public void setDisplayNameId(int index, String value) {
		// Pads an empty display-name list with "" before setting the id.
		if( this.size(DISPLAY_NAME)==0 ) this.addValue(DISPLAY_NAME,"");
		this.setAttributeValue(DISPLAY_NAME, index, ID, value);
	}

	public String getDisplayNameId(int index) {
		if( this.size(DISPLAY_NAME)==0 ) return null;
		return (String)this.getAttributeValue(DISPLAY_NAME, index, ID);
	}

	// Return the number of properties
	public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
	}

	public void setDisplayNameXmlLang(int index, String value) {
		// Same padding for the xml:lang attribute.
		if( this.size(DISPLAY_NAME)==0 ) this.addValue(DISPLAY_NAME,"");
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}

	public String getDisplayNameXmlLang(int index) {
		// Null when no display name exists.
		if( this.size(DISPLAY_NAME)==0 ) return null;
		return (String)this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDisplayNameXmlLang() {
		return this.size(DISPLAY_NAME);
	}

	// This attribute is an array, possibly empty
	public void setIcon(int index, Icon value) {
		this.setValue(ICON, index, value);
	}

	public Icon getIcon(int index) {
		return (Icon)this.getValue(ICON, index);
	}

	// Return the number of properties
	public int sizeIcon() {
		return this.size(ICON);
	}

	// This attribute is an array, possibly empty
	public void setIcon(Icon[] value) {
		this.setValue(ICON, value);
	}

	public Icon[] getIcon() {
		return (Icon[])this.getValues(ICON);
	}

	// Add a new element returning its index in the list
	public int addIcon(Icon value) {

              int positionOfNewItem = this.addValue(ICON, value);
              return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeIcon(Icon value)
	{
		return this.removeValue(ICON, value);
	}

	// This attribute is mandatory
	public void setAttributeName(String value) {
		this.setValue(ATTRIBUTE_NAME, value);
	}

	public String getAttributeName() {
		return (String)this.getValue(ATTRIBUTE_NAME);
	}

	public void setAttributeNameId(String value) {
		// A missing attribute-name is first set to "" so the id can attach;
		// setAttributeNameId("n1") on a fresh bean gives attribute-name "" with id n1.
		if( this.size(ATTRIBUTE_NAME)==0 ) this.setValue(ATTRIBUTE_NAME, "");
		this.setAttributeValue(ATTRIBUTE_NAME, ID, value);
	}

	public String getAttributeNameId() {
		// Null until attribute-name has a value.
		if( this.size(ATTRIBUTE_NAME)==0 ) return null;
		return (String)this.getAttributeValue(ATTRIBUTE_NAME, ID);
	}

	// This attribute is mandatory
	public void setAttributeClass(String value) {
		this.setValue(ATTRIBUTE_CLASS, value);
	}

	public String getAttributeClass() {
		return (String)this.getValue(ATTRIBUTE_CLASS);
	}

	// This attribute is optional
	public void setDefaultValue(String value) {
		this.setValue(DEFAULT_VALUE, value);
	}

	public String getDefaultValue() {
		return (String)this.getValue(DEFAULT_VALUE);
	}

	// This attribute is optional
	public void setSuggestedValue(String value) {
		this.setValue(SUGGESTED_VALUE, value);
	}

	public String getSuggestedValue() {
		return (String)this.getValue(SUGGESTED_VALUE);
	}

	// This attribute is an array, possibly empty
	public void setAttributeExtension(int index, AttributeExtension value) {
		// Replaces the extension bean at that position in the list.
		this.setValue(ATTRIBUTE_EXTENSION, index, value);
	}

	public AttributeExtension getAttributeExtension(int index) {
		return (AttributeExtension)this.getValue(ATTRIBUTE_EXTENSION, index);
	}

	// Return the number of properties
	public int sizeAttributeExtension() {
		return this.size(ATTRIBUTE_EXTENSION);
	}

	// This attribute is an array, possibly empty
	public void setAttributeExtension(AttributeExtension[] value) {
		this.setValue(ATTRIBUTE_EXTENSION, value);
	}

	public AttributeExtension[] getAttributeExtension() {
		return (AttributeExtension[])this.getValues(ATTRIBUTE_EXTENSION);
	}

	// Add a new element returning its index in the list
	public int addAttributeExtension(AttributeExtension value) {

              // Returns the position BaseBean reports for the appended extension.
              int positionOfNewItem = this.addValue(ATTRIBUTE_EXTENSION, value);
              return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeAttributeExtension(AttributeExtension value)
	{
		return this.removeValue(ATTRIBUTE_EXTENSION, value);
	}

	/**
	 * Creates a detached Icon; it becomes part of this bean only through addIcon or setIcon.
	 */
	public Icon newIcon()
	{
		return new Icon();
	}

	/**
	 * Creates a detached AttributeExtension, to be added with addAttributeExtension or
	 * setAttributeExtension.
	 */
	public AttributeExtension newAttributeExtension()
	{
		return new AttributeExtension();
	}

	static public void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent)
	{
		// String lists print a header such as Description[3], then "#i:", the trimmed value in
		// angle brackets (null if absent) and that item's attributes.
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append("DisplayName["+this.sizeDisplayName()+"]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDisplayName(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
		str.append(indent);
		str.append("Icon["+this.sizeIcon()+"]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Bean-valued items print themselves one tab deeper; a null slot prints as null.
			n = (Icon) this.getIcon(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(ICON, i, str, indent);
		}
		// Single-valued properties print their name and trimmed value, with attributes read at
		// index 0.
		str.append(indent);
		str.append("AttributeName");
		str.append(indent+"\t");
		str.append("<");
		o = this.getAttributeName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(ATTRIBUTE_NAME, 0, str, indent);
		str.append(indent);
		str.append("AttributeClass");
		str.append(indent+"\t");
		str.append("<");
		o = this.getAttributeClass();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(ATTRIBUTE_CLASS, 0, str, indent);
		str.append(indent);
		str.append("DefaultValue");
		str.append(indent+"\t");
		str.append("<");
		o = this.getDefaultValue();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DEFAULT_VALUE, 0, str, indent);
		str.append(indent);
		str.append("SuggestedValue");
		str.append(indent+"\t");
		str.append("<");
		o = this.getSuggestedValue();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SUGGESTED_VALUE, 0, str, indent);
		str.append(indent);
		str.append("AttributeExtension["+this.sizeAttributeExtension()+"]");	// NOI18N
		// Extension items are beans and delegate to AttributeExtension.dump.
		for(int i=0; i<this.sizeAttributeExtension(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (AttributeExtension) this.getAttributeExtension(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(ATTRIBUTE_EXTENSION, i, str, indent);
		}
	}
	/**
	 * Starts with the class name, and the "\n  " indent puts each dumped entry on its own line
	 * indented two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Attribute\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

	void initialize(int options)
	{

	}
}
