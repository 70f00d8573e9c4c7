/*
 * Models one validator entry of a JSF configuration file as a schema2beans bean. The constructor
 * registers each child element ("description", "display-name", "icon", "validator-id",
 * "validator-class", "attribute", "property", "validator-extension") under a property name and
 * value type, along with the "id" and "xml:lang" attributes some of them carry. Every accessor
 * then reads or writes BaseBean's storage by passing one of those property-name strings, so a name
 * used in an accessor must match the one given to createProperty. Repeated children are reached by
 * index or as a whole array and single ones directly, while the attribute setters create an empty
 * element first when they need one to attach to. All instances share the static comparator list
 * handed to the superclass, and dumpBeanNode and dump render the whole tree as indented text.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

public class Validator extends org.netbeans.modules.schema2beans.BaseBean
{
    /**
     * Shared by every Validator instance, since each constructor passes this same Vector to
     * BaseBean; addComparator and removeComparator change it for all existing and future
     * instances.
     */
    static Vector comparators = new Vector();
    /**
     * Version handed to the BaseBean constructor along with the comparators.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Property names used as keys into BaseBean's tables; the accessors below repeat them as
     * string literals, so renaming one here without changing the matching literal would make those
     * accessors address an unregistered property.
     */
    public static final String ID = "Id";
    public static final String DESCRIPTION = "Description";
    public static final String DESCRIPTIONID = "DescriptionId";
    public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";
    public static final String DISPLAY_NAME = "DisplayName";
    public static final String DISPLAYNAMEID = "DisplayNameId";
    public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";
    public static final String ICON = "Icon";
    public static final String VALIDATOR_ID = "ValidatorId";
    public static final String VALIDATORIDID = "ValidatorIdId";
    public static final String VALIDATOR_CLASS = "ValidatorClass";
    public static final String ATTRIBUTE = "Attribute";
    public static final String PROPERTY2 = "Property2";
    public static final String VALIDATOR_EXTENSION = "ValidatorExtension";

    public Validator() {
	// Delegates with USE_DEFAULT_VALUES, so both constructors run the same registration sequence.
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Validator(int options)
    {
	super(comparators, runtimeVersion);
	// Sized for the eight createProperty calls that follow; each call maps an XML element name to
	// a property name, an option value and the Java type stored for it.
	this.initPropertyTables(8);
	this.createProperty("description", 
		DESCRIPTION, 
		65840,
		String.class);
	// Attaches an attribute to the property registered just above. The XML attribute name comes
	// first, then the name the attribute accessors use, so setDescriptionId reaches it as "Id" and
	// setDescriptionXmlLang as "XmlLang".
	this.createAttribute(DESCRIPTION, "id", "Id", 
                        513,
                        null, null);
	this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
                        513,
                        null, null);
	this.createProperty("display-name", 
		DISPLAY_NAME, 
		65840,
		String.class);
	this.createAttribute(DISPLAY_NAME, "id", "Id", 
                        513,
                        null, null);
	this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang", 
                        513,
                        null, null);
	this.createProperty("icon", 
		ICON, 
		66096,
		Icon.class);
	this.createAttribute(ICON, "xml:lang", "XmlLang", 
                        513,
                        null, null);
	this.createAttribute(ICON, "id", "Id", 
                        513,
                        null, null);
	// validator-id carries an "id" attribute of its own, reached through setValidatorIdId and
	// getValidatorIdId; validator-class is registered with no attribute.
	this.createProperty("validator-id", 
		VALIDATOR_ID, 
		65824,
		String.class);
	this.createAttribute(VALIDATOR_ID, "id", "Id", 
                        513,
                        null, null);
	this.createProperty("validator-class", 
		VALIDATOR_CLASS, 
		65824,
		String.class);
	this.createProperty("attribute", 
		ATTRIBUTE, 
		66096,
		Attribute.class);
	this.createAttribute(ATTRIBUTE, "id", "Id", 
                        513,
                        null, null);
	// The XML element "property" is stored under the property name PROPERTY2, so every accessor
	// for it uses "Property2".
	this.createProperty("property", 
		PROPERTY2, 
		66096,
		Property.class);
	this.createAttribute(PROPERTY2, "id", "Id", 
                        513,
                        null, null);
	this.createProperty("validator-extension", 
		VALIDATOR_EXTENSION, 
		66096,
		ValidatorExtension.class);
	this.createAttribute(VALIDATOR_EXTENSION, "id", "Id", 
                        513,
                        null, null);
	// Runs only after every property and attribute is registered; the initialize shown here does
	// nothing with the options.
	this.initialize(options);
    }

    void initialize(int options)
    {
    }

    // This attribute is optional
    public void setId(String value)
    {
	// No property name is given, so the attribute belongs to the validator element itself rather
	// than to one of its children.
	this.setAttributeValue("Id", value);
    }

    public String getId()
    {
	return (String)this.getAttributeValue("Id");
    }

    // This attribute is an array, possibly empty
    public void setDescription(int index, String value)
    {
	// Replaces the entry at an existing position; addDescription is the way to grow the list.
	this.setValue("Description", index, value);
    }

    public String getDescription(int index)
    {
	return (String)this.getValue("Description", index);
    }

    // Return the number of properties
    public int sizeDescription()
    {
	return this.size("Description");
    }

    // This attribute is an array, possibly empty
    public void setDescription(String[] value)
    {
	// The cast selects the Object[] overload of setValue, so the whole description list is
	// replaced by the given array.
	this.setValue("Description", (Object[])value);
    }

    public String[] getDescription()
    {
	return (String[])this.getValues("Description");
    }

    // Add a new element returning its index in the list
    public int addDescription(String value)
    {
	// addValue appends and reports where the value landed, for example 2 when two descriptions
	// already exist.
	int positionOfNewItem = this.addValue("Description", value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeDescription(String value)
    {
	return this.removeValue("Description", (Object)value);
    }

    // This attribute is optional
    public void setDescriptionId(int index, String value)
    {
	// An attribute needs an element to sit on, so an empty list first gets a description "" at
	// position 0. For example, on a fresh bean setDescriptionId(0, "d1") yields one empty
	// description whose id is "d1". Only one placeholder is ever added, whatever the index.
	if (this.size("Description") == 0)
	    this.addValue("Description", "");
	this.setAttributeValue("Description", index, "Id", value);
    }

    public String getDescriptionId(int index)
    {
	// Returns null for an empty list instead of asking BaseBean for an attribute at a missing
	// position.
	if (this.size("Description") == 0)
	    return null;
	return (String)this.getAttributeValue("Description", index, "Id");
    }

    // Return the number of properties
    public int sizeDescriptionId()
    {
	// Ids live on description elements, so their count is simply the number of descriptions.
	return this.size("Description");
    }

    // This attribute is optional
    public void setDescriptionXmlLang(int index, String value)
    {
	// Same placeholder rule as setDescriptionId, applied to the "XmlLang" attribute.
	if (this.size("Description") == 0)
	    this.addValue("Description", "");
	this.setAttributeValue("Description", index, "XmlLang", value);
    }

    public String getDescriptionXmlLang(int index)
    {
	if (this.size("Description") == 0)
	    return null;
	return (String)this.getAttributeValue("Description", index, "XmlLang");
    }

    // Return the number of properties
    public int sizeDescriptionXmlLang()
    {
	return this.size("Description");
    }

    // This attribute is an array, possibly empty
    public void setDisplayName(int index, String value)
    {
	this.setValue("DisplayName", index, value);
    }

    public String getDisplayName(int index)
    {
	return (String)this.getValue("DisplayName", index);
    }

    // Return the number of properties
    public int sizeDisplayName()
    {
	return this.size("DisplayName");
    }

    // This attribute is an array, possibly empty
    public void setDisplayName(String[] value)
    {
	this.setValue("DisplayName", (Object[])value);
    }

    public String[] getDisplayName()
    {
	return (String[])this.getValues("DisplayName");
    }

    // Add a new element returning its index in the list
    public int addDisplayName(String value)
    {
	int positionOfNewItem = this.addValue("DisplayName", value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeDisplayName(String value)
    {
	return this.removeValue("DisplayName", (Object)value);
    }

    // This attribute is optional
    public void setDisplayNameId(int index, String value)
    {
	// As with descriptions, an empty display-name list first receives "" at position 0 so the id
	// has an element to attach to.
	if (this.size("DisplayName") == 0)
	    this.addValue("DisplayName", "");
	this.setAttributeValue("DisplayName", index, "Id", value);
    }

    public String getDisplayNameId(int index)
    {
	if (this.size("DisplayName") == 0)
	    return null;
	return (String)this.getAttributeValue("DisplayName", index, "Id");
    }

    // Return the number of properties
    public int sizeDisplayNameId()
    {
	return this.size("DisplayName");
    }

    // This attribute is optional
    public void setDisplayNameXmlLang(int index, String value)
    {
	// The xml:lang attribute follows the same placeholder rule on the display-name list.
	if (this.size("DisplayName") == 0)
	    this.addValue("DisplayName", "");
	this.setAttributeValue("DisplayName", index, "XmlLang", value);
    }

    public String getDisplayNameXmlLang(int index)
    {
	if (this.size("DisplayName") == 0)
	    return null;
	return (String)this.getAttributeValue("DisplayName", index, "XmlLang");
    }

    // Return the number of properties
    public int sizeDisplayNameXmlLang()
    {
	return this.size("DisplayName");
    }

    // This attribute is an array, possibly empty
    public void setIcon(int index, Icon value)
    {
	this.setValue("Icon", index, value);
    }

    public Icon getIcon(int index)
    {
	// Icons are child beans, not strings, so the stored value is cast to the Icon type registered
	// for "icon".
	return (Icon)this.getValue("Icon", index);
    }

    // Return the number of properties
    public int sizeIcon()
    {
	return this.size("Icon");
    }

    // This attribute is an array, possibly empty
    public void setIcon(Icon[] value)
    {
	this.setValue("Icon", (Object[])value);
    }

    public Icon[] getIcon()
    {
	return (Icon[])this.getValues("Icon");
    }

    // Add a new element returning its index in the list
    public int addIcon(org.netbeans.modules.web.jsf.config.model_1_2.Icon value)
    {
	int positionOfNewItem = this.addValue("Icon", value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeIcon(Icon value)
    {
	return this.removeValue("Icon", value);
    }

    // This attribute is mandatory
    public void setValidatorId(String value)
    {
	// Single-valued, so no index is used: setValue replaces the one validator-id text.
	this.setValue("ValidatorId", value);
    }

    public String getValidatorId()
    {
	return (String)this.getValue("ValidatorId");
    }

    // This attribute is optional
    public void setValidatorIdId(String value)
    {
	// When validator-id is missing, it is set to "" through the single-value setValue rather than
	// appended, since this property is reached without an index.
	if (this.size("ValidatorId") == 0)
	    this.setValue("ValidatorId", "");
	this.setAttributeValue("ValidatorId", "Id", value);
    }

    public String getValidatorIdId()
    {
	// Returns null when no validator-id exists, without creating one.
	if (this.size("ValidatorId") == 0)
	    return null;
	return (String)this.getAttributeValue("ValidatorId", "Id");
    }

    // This attribute is mandatory
    public void setValidatorClass(String value)
    {
	this.setValue("ValidatorClass", value);
    }

    public String getValidatorClass()
    {
	return (String)this.getValue("ValidatorClass");
    }

    // This attribute is an array, possibly empty
    public void setAttribute(int index, org.netbeans.modules.web.jsf.config.model_1_2.Attribute value)
    {
	// Attribute here is the child bean type named Attribute, distinct from XML attributes such as
	// "id".
	this.setValue("Attribute", index, value);
    }

    public org.netbeans.modules.web.jsf.config.model_1_2.Attribute getAttribute(int index)
    {
	return (org.netbeans.modules.web.jsf.config.model_1_2.Attribute)this.getValue("Attribute", index);
    }

    // Return the number of properties
    public int sizeAttribute()
    {
	return this.size("Attribute");
    }

    // This attribute is an array, possibly empty
    public void setAttribute(org.netbeans.modules.web.jsf.config.model_1_2.Attribute[] value)
    {
	this.setValue("Attribute", value);
    }

    public org.netbeans.modules.web.jsf.config.model_1_2.Attribute[] getAttribute()
    {
	return (org.netbeans.modules.web.jsf.config.model_1_2.Attribute[])this.getValues("Attribute");
    }

    // Add a new element returning its index in the list
    public int addAttribute(org.netbeans.modules.web.jsf.config.model_1_2.Attribute value)
    {
	int positionOfNewItem = this.addValue("Attribute", value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeAttribute(org.netbeans.modules.web.jsf.config.model_1_2.Attribute value)
    {
	return this.removeValue("Attribute", value);
    }

    // This attribute is an array, possibly empty
    public void setProperty2(int index, org.netbeans.modules.web.jsf.config.model_1_2.Property value)
    {
	this.setValue("Property2", index, value);
    }

    public org.netbeans.modules.web.jsf.config.model_1_2.Property getProperty2(int index)
    {
	return (org.netbeans.modules.web.jsf.config.model_1_2.Property)this.getValue("Property2", index);
    }

    // Return the number of properties
    public int sizeProperty2()
    {
	return this.size("Property2");
    }

    // This attribute is an array, possibly empty
    public void setProperty2(org.netbeans.modules.web.jsf.config.model_1_2.Property[] value)
    {
	this.setValue("Property2", value);
    }

    public org.netbeans.modules.web.jsf.config.model_1_2.Property[] getProperty2()
    {
	return (org.netbeans.modules.web.jsf.config.model_1_2.Property[])this.getValues("Property2");
    }

    // Add a new element returning its index in the list
    public int addProperty2(org.netbeans.modules.web.jsf.config.model_1_2.Property value)
    {
	int positionOfNewItem = this.addValue("Property2", value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeProperty2(org.netbeans.modules.web.jsf.config.model_1_2.Property value)
    {
	return this.removeValue("Property2", value);
    }

    // This attribute is an array, possibly empty
    public void setValidatorExtension(int index, org.netbeans.modules.web.jsf.config.model_1_2.ValidatorExtension value)
    {
	this.setValue("ValidatorExtension", index, value);
    }

    public org.netbeans.modules.web.jsf.config.model_1_2.ValidatorExtension getValidatorExtension(int index)
    {
	return (org.netbeans.modules.web.jsf.config.model_1_2.ValidatorExtension)this.getValue("ValidatorExtension", index);
    }

    // Return the number of properties
    public int sizeValidatorExtension()
    {
	return this.size("ValidatorExtension");
    }

    // This attribute is an array, possibly empty
    public void setValidatorExtension(org.netbeans.modules.web.jsf.config.model_1_2.ValidatorExtension[] value)
    {
	this.setValue("ValidatorExtension", value);
    }

    public org.netbeans.modules.web.jsf.config.model_1_2.ValidatorExtension[] getValidatorExtension()
    {
	return (org.netbeans.modules.web.jsf.config.model_1_2.ValidatorExtension[])this.getValues("ValidatorExtension");
    }

    // Add a new element returning its index in the list
    public int addValidatorExtension(org.netbeans.modules.web.jsf.config.model_1_2.ValidatorExtension value)
    {
	int positionOfNewItem = this.addValue("ValidatorExtension", value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeValidatorExtension(org.netbeans.modules.web.jsf.config.model_1_2.ValidatorExtension value)
    {
	return this.removeValue("ValidatorExtension", value);
    }

    /**
     * Factory for a new, unattached child bean; it becomes part of this validator only once passed
     * to addIcon or setIcon.
     */
    public Icon newIcon()
    {
	return new Icon();
    }

    public Attribute newAttribute()
    {
	return new Attribute();
    }

    public Property newProperty()
    {
	return new Property();
    }

    public ValidatorExtension newValidatorExtension()
    {
	return new ValidatorExtension();
    }

    /**
     * Registers a comparator in the shared static list, which affects every Validator.
     */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
    {
	comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
    {
	comparators.remove(c);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException
    {
    }

    /**
     * Writes each property in registration order under a "Name[count]" header. Text values appear
     * trimmed inside angle brackets, child beans dump themselves one tab deeper, null entries
     * print "null", and each entry's attributes follow through dumpAttributes. When called from
     * dumpBeanNode, the indent starts with a newline, so every indent append begins a new line.
     */
    public void dump(StringBuffer str, String indent){
	org.netbeans.modules.schema2beans.BaseBean n;
	str.append(indent);
	str.append("Description["+this.sizeDescription()+"]");
	for(int i=0; i<this.sizeDescription(); i++)
	{
	str.append(indent+"\t");
	str.append("#"+i+":");
	str.append(indent+"\t");
	// The getter is called twice; the null check keeps trim from running on a missing value.
	str.append("<"+((this.getDescription(i)==null)?"null":this.getDescription(i).toString().trim())+">\n");
	this.dumpAttributes(DESCRIPTION, i, str, indent);
	}
	str.append(indent);
	str.append("DisplayName["+this.sizeDisplayName()+"]");
	for(int i=0; i<this.sizeDisplayName(); i++)
	{
	str.append(indent+"\t");
	str.append("#"+i+":");
	str.append(indent+"\t");
	str.append("<"+((this.getDisplayName(i)==null)?"null":this.getDisplayName(i).toString().trim())+">\n");
	this.dumpAttributes(DISPLAY_NAME, i, str, indent);
	}
	str.append(indent);
	str.append("Icon["+this.sizeIcon()+"]");
	for(int i=0; i<this.sizeIcon(); i++)
	{
	str.append(indent+"\t");
	str.append("#"+i+":");
	// Held as a BaseBean so one variable serves all four child-bean loops.
	n = (org.netbeans.modules.schema2beans.BaseBean) getIcon(i);
	if (n != null) {
		n.dump(str, indent + "\t");
	}
	else {
		str.append(indent+"\tnull");
	}
	this.dumpAttributes(ICON, i, str, indent);
	}
	str.append(indent);
	str.append("ValidatorId");
	str.append(indent+"\t");
	str.append("<"+((this.getValidatorId()==null)?"null":this.getValidatorId().toString().trim())+">\n");
	// Single-valued properties have no loop, so their attributes are dumped for index 0.
	this.dumpAttributes(VALIDATOR_ID, 0, str, indent);

	str.append(indent);
	str.append("ValidatorClass");
	str.append(indent+"\t");
	str.append("<"+((this.getValidatorClass()==null)?"null":this.getValidatorClass().toString().trim())+">\n");
	this.dumpAttributes(VALIDATOR_CLASS, 0, str, indent);

	str.append(indent);
	str.append("Attribute["+this.sizeAttribute()+"]");
	for(int i=0; i<this.sizeAttribute(); i++)
	{
	str.append(indent+"\t");
	str.append("#"+i+":");
	n = (org.netbeans.modules.schema2beans.BaseBean) getAttribute(i);
	if (n != null) {
		n.dump(str, indent + "\t");
	}
	else {
		str.append(indent+"\tnull");
	}
	this.dumpAttributes(ATTRIBUTE, i, str, indent);
	}
	str.append(indent);
	str.append("Property2["+this.sizeProperty2()+"]");
	for(int i=0; i<this.sizeProperty2(); i++)
	{
	str.append(indent+"\t");
	str.append("#"+i+":");
	n = (org.netbeans.modules.schema2beans.BaseBean) getProperty2(i);
	if (n != null) {
		n.dump(str, indent + "\t");
	}
	else {
		str.append(indent+"\tnull");
	}
	this.dumpAttributes(PROPERTY2, i, str, indent);
	}
	str.append(indent);
	str.append("ValidatorExtension["+this.sizeValidatorExtension()+"]");
	for(int i=0; i<this.sizeValidatorExtension(); i++)
	{
	str.append(indent+"\t");
	str.append("#"+i+":");
	n = (org.netbeans.modules.schema2beans.BaseBean) getValidatorExtension(i);
	if (n != null) {
		n.dump(str, indent + "\t");
	}
	else {
		str.append(indent+"\tnull");
	}
	this.dumpAttributes(VALIDATOR_EXTENSION, i, str, indent);
	}
    }
    /**
     * Writes a header line and then the dump at indent "\n  ". For example, a validator with no
     * descriptions starts with "Validator\n" followed by "\n  Description[0]".
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("Validator\n");
	this.dump(str, "\n  ");
	return str.toString();
    }
}
