package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Each generated bean class has its own static comparators Vector and runtimeVersion. The same
 * Vector instance is passed to every Attribute constructor, so addComparator and removeComparator
 * act class-wide rather than on one bean.
 */
public class Attribute extends BaseBean {
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * This is the name of the id attribute on the Attribute element itself. The per-child
	 * attributes registered below use the name "Id" too, but setId and getId only ever pass this
	 * name with no property.
	 */
	public static final String ID = "Id";	// NOI18N

    // This attribute is an array, possibly empty
	public static final String DESCRIPTION = "Description";	// NOI18N

    // This attribute is optional
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N

    // This attribute is an array, possibly empty
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N

    // This attribute is optional
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N

    // This attribute is an array, possibly empty
	public static final String ICON = "Icon";	// NOI18N

	public static final String ATTRIBUTE_NAME = "AttributeName";	// NOI18N

    // This attribute is optional
	public static final String ATTRIBUTENAMEID = "AttributeNameId";	// NOI18N

	public static final String ATTRIBUTE_CLASS = "AttributeClass";	// NOI18N

    // This attribute is optional
	public static final String ATTRIBUTECLASSID = "AttributeClassId";	// NOI18N

	public static final String DEFAULT_VALUE = "DefaultValue";	// NOI18N

    // This attribute is optional
	public static final String DEFAULTVALUEID = "DefaultValueId";	// NOI18N

	public static final String SUGGESTED_VALUE = "SuggestedValue";	// NOI18N

    // This attribute is optional
	public static final String SUGGESTEDVALUEID = "SuggestedValueId";	// NOI18N

    // This attribute is an array, possibly empty
	public static final String ATTRIBUTE_EXTENSION = "AttributeExtension";	// NOI18N

	public Attribute() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The options value is only forwarded to initialize(), which has an empty body here. The
	 * no-argument constructor passes 1.
	 */
	public Attribute(int options)
	{
		super(comparators, runtimeVersion);
		// Properties and attributes with their schema2beans type flags
		initPropertyTables(8);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65840,
			String.class);
		// Each createAttribute names the property registered just before it, so an attribute stays
		// attached to its element only while it follows that property's createProperty call.
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
						513,
						null, null);
		this.createAttribute(DESCRIPTION, "id", "Id",
						516,
						null, null);
		this.createProperty("display-name", 	// NOI18N
			DISPLAY_NAME, 
			65840,
			String.class);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang",
						513,
						null, null);
		this.createAttribute(DISPLAY_NAME, "id", "Id",
						516,
						null, null);
		this.createProperty("icon", 	// NOI18N
			ICON, 
			66096,
			Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang",
			513,
			null, null);
		this.createAttribute(ICON, "id", "Id",
			516,
			null, null);
		this.createProperty("attribute-name", 	// NOI18N
			ATTRIBUTE_NAME, 
			65824,
			String.class);
		this.createAttribute(ATTRIBUTE_NAME, "id", "Id",
			516,
			null, null);
		this.createProperty("attribute-class", 	// NOI18N
			ATTRIBUTE_CLASS, 
			65824,
			String.class);
		this.createAttribute(ATTRIBUTE_CLASS, "id", "Id",
			516,
			null, null);
		this.createProperty("default-value", 	// NOI18N
			DEFAULT_VALUE, 
			65808,
			String.class);
		this.createAttribute(DEFAULT_VALUE, "id", "Id",
			516,
			null, null);
		this.createProperty("suggested-value", 	// NOI18N
			SUGGESTED_VALUE, 
			65808,
			String.class);
		this.createAttribute(SUGGESTED_VALUE, "id", "Id",
			516,
			null, null);
		this.createProperty("attribute-extension", 	// NOI18N
			ATTRIBUTE_EXTENSION, 
			66096,
			AttributeExtension.class);
		this.createAttribute(ATTRIBUTE_EXTENSION, "id", "Id",
			516,
			null, null);
		// This runs last, after every property and attribute above has been registered.
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// Setting the id attribute
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	// Setting the value of a particular Description element
	public void setDescription(int index, String value) {
		this.setValue(DESCRIPTION, index, value);
	}

	// Getting the value of a particular Description element by its index
	public String getDescription(int index) {
		return (String) this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}

	// Setting the value for an array of Description
	public void setDescription(String[] value) {
		this.setValue(DESCRIPTION, value);
	}

	// Getting the non-indexed value of all the elements
	public String[] getDescription() {
		return (String[]) this.getValues(DESCRIPTION);
	}

	// Add 1 element to the list of Description
	public int addDescription(String value)
	{
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	// Attributes for Description
	// Setting the value of a particular Description element
	public void setDescriptionXmlLang(int index, String value) {
		// With no Description present, an empty element is added so the attribute has something to
		// sit on. Only one element is ever added. For example, on an empty list, index 0 gets the
		// new "" element, but index 1 still points past it.
		if (this.size(DESCRIPTION) == 0) {
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	// Getting the value of a particular Description element
	public String getDescriptionXmlLang(int index) {
		// On an empty list this returns null instead of indexing into it. With at least one
		// element, an out-of-range index still reaches getAttributeValue.
		if (this.size(DESCRIPTION) == 0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang() {
		// The attribute lives on each Description element, so its count is always the Description
		// count.
		return this.size(DESCRIPTION);
	}

	// Setting the value of a particular Description element
	public void setDescriptionId(int index, String value) {
		if (this.size(DESCRIPTION) == 0) {
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "Id", value);
	}

	// Getting the value of a particular Description element
	public String getDescriptionId(int index) {
		if (this.size(DESCRIPTION) == 0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "Id");
	}

	// Return the number of properties
	public int sizeDescriptionId() {
		return this.size(DESCRIPTION);
	}

	// Setting the value of a particular DisplayName element
	public void setDisplayName(int index, String value) {
		this.setValue(DISPLAY_NAME, index, value);
	}

	// Getting the value of a particular DisplayName element by its index
	public String getDisplayName(int index) {
		return (String) this.getValue(DISPLAY_NAME, index);
	}

	// Return the number of properties
	public int sizeDisplayName() {
		return this.size(DISPLAY_NAME);
	}

	// Setting the value for an array of DisplayName
	public void setDisplayName(String[] value) {
		this.setValue(DISPLAY_NAME, value);
	}

	// Getting the non-indexed value of all the elements
	public String[] getDisplayName() {
		return (String[]) this.getValues(DISPLAY_NAME);
	}

	// Add 1 element to the list of DisplayName
	public int addDisplayName(String value)
	{
		int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDisplayName(String value) {
		return this.removeValue(DISPLAY_NAME, value);
	}

	// Attributes for DisplayName
	// Setting the value of a particular DisplayName element
	public void setDisplayNameXmlLang(int index, String value) {
		// This works the same way as setDescriptionXmlLang: it adds one empty DisplayName only
		// when none exists.
		if (this.size(DISPLAY_NAME) == 0) {
			this.addValue(DISPLAY_NAME, "");
		}
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}

	// Getting the value of a particular DisplayName element
	public String getDisplayNameXmlLang(int index) {
		if (this.size(DISPLAY_NAME) == 0) {
			return null;
		}
		return this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDisplayNameXmlLang() {
		return this.size(DISPLAY_NAME);
	}

	// Setting the value of a particular DisplayName element
	public void setDisplayNameId(int index, String value) {
		if (this.size(DISPLAY_NAME) == 0) {
			this.addValue(DISPLAY_NAME, "");
		}
		this.setAttributeValue(DISPLAY_NAME, index, "Id", value);
	}

	// Getting the value of a particular DisplayName element
	public String getDisplayNameId(int index) {
		if (this.size(DISPLAY_NAME) == 0) {
			return null;
		}
		return this.getAttributeValue(DISPLAY_NAME, index, "Id");
	}

	// Return the number of properties
	public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
	}

	// Setting the value of a particular Icon element
	public void setIcon(int index, Icon value) {
		this.setValue(ICON, index, value);
	}

	// Getting the value of a particular Icon element by its index
	public Icon getIcon(int index) {
		return (Icon) this.getValue(ICON, index);
	}

	// Return the number of properties
	public int sizeIcon() {
		return this.size(ICON);
	}

	// Setting the value for an array of Icon
	public void setIcon(Icon[] value) {
		this.setValue(ICON, value);
	}

	// Getting the non-indexed value of all the elements
	public Icon[] getIcon() {
		return (Icon[]) this.getValues(ICON);
	}

	// Add 1 element to the list of Icon
	public int addIcon(Icon value)
	{
		int positionOfNewItem = this.addValue(ICON, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeIcon(Icon value) {
		return this.removeValue(ICON, value);
	}

	// Setting the value of this element
	public void setAttributeName(String value) {
		this.setValue(ATTRIBUTE_NAME, value);
	}

	// Return the value of the field
	public String getAttributeName() {
		return (String) this.getValue(ATTRIBUTE_NAME);
	}

	// Setting the value of a particular id attribute of the AttributeName element
	public void setAttributeNameId(String value) {
		// As a side effect, setting the id on a missing AttributeName creates the element with
		// value "". Afterwards getAttributeName returns "" instead of null.
		if (this.size(ATTRIBUTE_NAME) == 0) {
			this.setValue(ATTRIBUTE_NAME, "");
		}
		this.setAttributeValue(ATTRIBUTE_NAME, "Id", value);
	}

	// Getting the value of a particular AttributeName element
	public String getAttributeNameId() {
		// When the element is absent this returns null, without calling getAttributeValue.
		if (this.size(ATTRIBUTE_NAME) == 0) {
			return null;
		}
		return this.getAttributeValue(ATTRIBUTE_NAME, "Id");
	}

	// Setting the value of this element
	public void setAttributeClass(String value) {
		this.setValue(ATTRIBUTE_CLASS, value);
	}

	// Return the value of the field
	public String getAttributeClass() {
		return (String) this.getValue(ATTRIBUTE_CLASS);
	}

	// Setting the value of a particular id attribute of the AttributeClass element
	public void setAttributeClassId(String value) {
		// This creates an empty AttributeClass when absent, in the same way as setAttributeNameId.
		if (this.size(ATTRIBUTE_CLASS) == 0) {
			this.setValue(ATTRIBUTE_CLASS, "");
		}
		this.setAttributeValue(ATTRIBUTE_CLASS, "Id", value);
	}

	// Getting the value of a particular AttributeClass element
	public String getAttributeClassId() {
		if (this.size(ATTRIBUTE_CLASS) == 0) {
			return null;
		}
		return this.getAttributeValue(ATTRIBUTE_CLASS, "Id");
	}

	// Setting the value of this element
	public void setDefaultValue(String value) {
		this.setValue(DEFAULT_VALUE, value);
	}

	// Return the value of the field
	public String getDefaultValue() {
		return (String) this.getValue(DEFAULT_VALUE);
	}

	// Setting the value of a particular id attribute of the DefaultValue element
	public void setDefaultValueId(String value) {
		// This creates an empty DefaultValue when absent, so getDefaultValue then returns "".
		if (this.size(DEFAULT_VALUE) == 0) {
			this.setValue(DEFAULT_VALUE, "");
		}
		this.setAttributeValue(DEFAULT_VALUE, "Id", value);
	}

	// Getting the value of a particular DefaultValue element
	public String getDefaultValueId() {
		if (this.size(DEFAULT_VALUE) == 0) {
			return null;
		}
		return this.getAttributeValue(DEFAULT_VALUE, "Id");
	}

	// Setting the value of this element
	public void setSuggestedValue(String value) {
		this.setValue(SUGGESTED_VALUE, value);
	}

	// Return the value of the field
	public String getSuggestedValue() {
		return (String) this.getValue(SUGGESTED_VALUE);
	}

	// Setting the value of a particular id attribute of the SuggestedValue element
	public void setSuggestedValueId(String value) {
		// This creates an empty SuggestedValue when absent, so getSuggestedValue then returns "".
		if (this.size(SUGGESTED_VALUE) == 0) {
			this.setValue(SUGGESTED_VALUE, "");
		}
		this.setAttributeValue(SUGGESTED_VALUE, "Id", value);
	}

	// Getting the value of a particular SuggestedValue element
	public String getSuggestedValueId() {
		if (this.size(SUGGESTED_VALUE) == 0) {
			return null;
		}
		return this.getAttributeValue(SUGGESTED_VALUE, "Id");
	}

	// Setting the value of a particular AttributeExtension element
	public void setAttributeExtension(int index, AttributeExtension value) {
		this.setValue(ATTRIBUTE_EXTENSION, index, value);
	}

	// Getting the value of a particular AttributeExtension element by its index
	public AttributeExtension getAttributeExtension(int index) {
		return (AttributeExtension) this.getValue(ATTRIBUTE_EXTENSION, index);
	}

	// Return the number of properties
	public int sizeAttributeExtension() {
		return this.size(ATTRIBUTE_EXTENSION);
	}

	// Setting the value for an array of AttributeExtension
	public void setAttributeExtension(AttributeExtension[] value) {
		this.setValue(ATTRIBUTE_EXTENSION, value);
	}

	// Getting the non-indexed value of all the elements
	public AttributeExtension[] getAttributeExtension() {
		return (AttributeExtension[]) this.getValues(ATTRIBUTE_EXTENSION);
	}

	// Add 1 element to the list of AttributeExtension
	public int addAttributeExtension(AttributeExtension value)
	{
		int positionOfNewItem = this.addValue(ATTRIBUTE_EXTENSION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAttributeExtension(AttributeExtension value) {
		return this.removeValue(ATTRIBUTE_EXTENSION, value);
	}

	/**
	 * The new Icon is only constructed, not attached to this bean. Pass it to addIcon or setIcon
	 * for it to become part of the content.
	 */
	public Icon newIcon() {
		return new Icon();
	}

	/**
	 * The result is unattached in the same way; use addAttributeExtension or
	 * setAttributeExtension.
	 */
	public AttributeExtension newAttributeExtension() {
		return new AttributeExtension();
	}

	/**
	 * This changes the Vector shared by all Attribute instances.
	 */
	public static void addComparator(BeanComparator bc) {
		comparators.add(bc);
	}

	public static void removeComparator(BeanComparator bc) {
		comparators.remove(bc);
	}
	public void validate() throws ValidateException
	{
	}

	// Dumps the contents of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");	// NOI18N
		// The loop re-reads sizeDescription on each pass. String values are trimmed, and a null
		// element prints as the text "null".
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			str.append(o == null ? "null" : o.toString().trim());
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
			str.append(o == null ? "null" : o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}

		str.append(indent);
		str.append("Icon["+this.sizeIcon()+"]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Child beans print their own contents one tab deeper. A null child prints "null" at
			// that depth.
			n = (BaseBean) this.getIcon(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\t"+"null");
			}
			this.dumpAttributes(ICON, i, str, indent);
		}

		str.append(indent);
		str.append("AttributeName");
		str.append(indent+"\t");
		str.append("<");
		o = this.getAttributeName();
		str.append(o == null ? "null" : o.toString().trim());
		str.append(">\n");
		// Single-valued properties always dump their attributes at index 0.
		this.dumpAttributes(ATTRIBUTE_NAME, 0, str, indent);

		str.append(indent);
		str.append("AttributeClass");
		str.append(indent+"\t");
		str.append("<");
		o = this.getAttributeClass();
		str.append(o == null ? "null" : o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(ATTRIBUTE_CLASS, 0, str, indent);

		str.append(indent);
		str.append("DefaultValue");
		str.append(indent+"\t");
		str.append("<");
		o = this.getDefaultValue();
		str.append(o == null ? "null" : o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(DEFAULT_VALUE, 0, str, indent);

		str.append(indent);
		str.append("SuggestedValue");
		str.append(indent+"\t");
		str.append("<");
		o = this.getSuggestedValue();
		str.append(o == null ? "null" : o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(SUGGESTED_VALUE, 0, str, indent);

		str.append(indent);
		str.append("AttributeExtension["+this.sizeAttributeExtension()+"]");	// NOI18N
		for(int i=0; i<this.sizeAttributeExtension(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getAttributeExtension(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\t"+"null");
			}
			this.dumpAttributes(ATTRIBUTE_EXTENSION, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Attribute\n");
		// The indent begins with a newline, so every indent append starts a new line. The output
		// starts with "Attribute\n", then "\n  Description[n]", and so on.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
