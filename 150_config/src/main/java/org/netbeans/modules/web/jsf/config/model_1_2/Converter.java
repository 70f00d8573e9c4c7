/*
 * Holds one converter entry as a schema2beans bean: the constructor registers nine child
 * properties and their attributes with BaseBean, and every accessor below forwards to BaseBean's
 * generic setValue, getValue, addValue, removeValue, size and attribute calls keyed by the string
 * constants. Description, display-name, converter-id, converter-for-class and converter-class are
 * stored as Strings. Icon, attribute, property and converter-extension children are stored as
 * nested Icon, Attribute, Property and ConverterExtension beans. After setConverterId or
 * setConverterForClass runs with a non-null value, the other of the two is null. dump and
 * dumpBeanNode render the whole tree as indented text, recursing into the nested beans.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Converter extends BaseBean implements org.netbeans.modules.web.jsf.config.model.Converter {
	/**
	 * Shared by every Converter instance: the same Vector is handed to the BaseBean constructor
	 * each time, and addComparator and removeComparator change it for the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Bean name of the converter's own id attribute, used by setId and getId; the same name "Id"
	 * is also registered on several children below, so the indexed *Id accessors pass it to
	 * address a child's id attribute.
	 */
	static public final String ID = "Id";	// NOI18N

	// This attribute is an array, possibly empty
	public static final String DESCRIPTION = "Description";	// NOI18N

	static public final String DESCRIPTIONID = "DescriptionId";	// NOI18N

	static public final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N

	// This attribute is an array, possibly empty
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N

	static public final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N

	static public final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N

	// This attribute is an array, possibly empty
	public static final String ICON = "Icon";	// NOI18N

	public static final String CONVERTER_ID = "ConverterId";	// NOI18N

	static public final String CONVERTERIDID = "ConverterIdId";	// NOI18N

	public static final String CONVERTER_FOR_CLASS = "ConverterForClass";	// NOI18N

	public static final String CONVERTER_CLASS = "ConverterClass";	// NOI18N

	// This attribute is an array, possibly empty
	public static final String ATTRIBUTE = "Attribute";	// NOI18N

	// This attribute is an array, possibly empty
	public static final String PROPERTY2 = "Property2";	// NOI18N

	// This attribute is an array, possibly empty
	public static final String CONVERTER_EXTENSION = "ConverterExtension";	// NOI18N

	public Converter() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Converter(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the nine createProperty calls that follow; adding or removing a property means
		// changing this count too.
		initPropertyTables(9);
		// Maps the XML element name to the bean property name that all accessors use; description
		// values are kept as plain Strings.
		this.createProperty("description", 	// NOI18N
						DESCRIPTION, 
						65840,
						java.lang.String.class);
		// Registers the child's id attribute under the bean name "Id", which is the value of ID,
		// so getAttributeValue(DESCRIPTION, index, ID) finds it.
		this.createAttribute(DESCRIPTION, "id", "Id",
						513,
						null, null);
		// Registered under "XmlLang", the literal that setDescriptionXmlLang and
		// getDescriptionXmlLang pass.
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
						513,
						null, null);
		this.createProperty("display-name", 	// NOI18N
						DISPLAY_NAME, 
						65840,
						java.lang.String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id",
						513,
						null, null);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang",
						513,
						null, null);
		// Icon children are whole Icon beans rather than Strings, so dump recurses into them
		// instead of printing a value.
		this.createProperty("icon", 	// NOI18N
						ICON, 
						66096,
						Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang",
						513,
						null, null);
		this.createAttribute(ICON, "id", "Id",
						513,
						null, null);
		// converter-id and converter-for-class are registered as ordinary properties here; their
		// exclusivity is kept only by their two setters.
		this.createProperty("converter-id", 	// NOI18N
						CONVERTER_ID, 
						65826,
						java.lang.String.class);
		this.createAttribute(CONVERTER_ID, "id", "Id",
						513,
						null, null);
		this.createProperty("converter-for-class", 	// NOI18N
						CONVERTER_FOR_CLASS, 
						65826,
						java.lang.String.class);
		this.createProperty("converter-class", 	// NOI18N
						CONVERTER_CLASS, 
						65824,
						java.lang.String.class);
		this.createProperty("attribute", 	// NOI18N
						ATTRIBUTE, 
						66096,
						Attribute.class);
		this.createAttribute(ATTRIBUTE, "id", "Id",
						513,
						null, null);
		// The XML element "property" is stored under the bean name PROPERTY2, so its accessors are
		// the *Property2 methods while newProperty builds the Property bean.
		this.createProperty("property", 	// NOI18N
						PROPERTY2, 
						66096,
						Property.class);
		this.createAttribute(PROPERTY2, "id", "Id",
						513,
						null, null);
		this.createProperty("converter-extension", 	// NOI18N
						CONVERTER_EXTENSION, 
						66096,
						ConverterExtension.class);
		this.createAttribute(CONVERTER_EXTENSION, "id", "Id",
						513,
						null, null);
		initialize(options);
	}

	// This attribute is optional
	public void setId(java.lang.String value) {
		// Sets the attribute on this converter bean itself, not on any child.
		this.setAttributeValue(ID, value);
	}

	public java.lang.String getId() {
		return getAttributeValue(ID);
	}

	// This attribute is an array, possibly empty
	public void setDescription(int index, java.lang.String value) {
		this.setValue(DESCRIPTION, index, value);
	}

	public java.lang.String getDescription(int index) {
		return (java.lang.String)this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}

	public void setDescription(java.lang.String[] value) {
		this.setValue(DESCRIPTION, value);
	}

	/**
	 * Description
	 */
	public java.lang.String[] getDescription() {
		return (java.lang.String[])this.getValues(DESCRIPTION);
	}

	public int addDescription(java.lang.String value) {
		// BaseBean appends the value and reports its position in the list, which is returned
		// unchanged.
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	public int removeDescription(java.lang.String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	// This attribute is optional
	public void setDescriptionId(int index, java.lang.String value) {
		//We check that the attributes are initialized
		if (this.size(DESCRIPTION) == 0)
			this.addValue(DESCRIPTION, "");
		// On a bean with no description yet, the check above first appends an empty-string
		// description, so setDescriptionId(0, "d1") yields description[0] = "" carrying Id "d1"; a
		// non-empty list is used as is, whatever the index.
		this.setAttributeValue(DESCRIPTION, index, ID, value);
	}

	public java.lang.String getDescriptionId(int index) {
		// Returns null for an empty description list instead of asking BaseBean for an attribute
		// on an element that does not exist.
		if (this.size(DESCRIPTION) == 0)
			return null;
		return this.getAttributeValue(DESCRIPTION, index, ID);
	}

	/**
	 * Counts descriptions, since each description element carries its own Id slot.
	 */
	public int sizeDescriptionId() {
		return this.size(DESCRIPTION);
	}

	// This attribute is optional
	public void setDescriptionXmlLang(int index, java.lang.String value) {
		//We check that the attributes are initialized
		if (this.size(DESCRIPTION) == 0)
			this.addValue(DESCRIPTION, "");
		// Same empty-list placeholder rule as setDescriptionId, but for the "XmlLang" attribute
		// registered in the constructor.
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public java.lang.String getDescriptionXmlLang(int index) {
		if (this.size(DESCRIPTION) == 0)
			return null;
		return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	public int sizeDescriptionXmlLang() {
		return this.size(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(int index, java.lang.String value) {
		this.setValue(DISPLAY_NAME, index, value);
	}

	public java.lang.String getDisplayName(int index) {
		return (java.lang.String)this.getValue(DISPLAY_NAME, index);
	}

	// Return the number of properties
	public int sizeDisplayName() {
		return this.size(DISPLAY_NAME);
	}

	public void setDisplayName(java.lang.String[] value) {
		this.setValue(DISPLAY_NAME, value);
	}

	/**
	 * Display Name
	 */
	public java.lang.String[] getDisplayName() {
		return (java.lang.String[])this.getValues(DISPLAY_NAME);
	}

	public int addDisplayName(java.lang.String value) {
		int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
		return positionOfNewItem;
	}

	public int removeDisplayName(java.lang.String value) {
		return this.removeValue(DISPLAY_NAME, value);
	}

	// This attribute is optional
	public void setDisplayNameId(int index, java.lang.String value) {
		//We check that the attributes are initialized
		if (this.size(DISPLAY_NAME) == 0)
			this.addValue(DISPLAY_NAME, "");
		// Same placeholder rule as for descriptions: an empty display-name list first gets an ""
		// entry so the Id has an element to sit on.
		this.setAttributeValue(DISPLAY_NAME, index, ID, value);
	}

	public java.lang.String getDisplayNameId(int index) {
		// Returns null rather than reading an attribute when no display name exists.
		if (this.size(DISPLAY_NAME) == 0)
			return null;
		return this.getAttributeValue(DISPLAY_NAME, index, ID);
	}

	public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
	}

	// This attribute is optional
	public void setDisplayNameXmlLang(int index, java.lang.String value) {
		//We check that the attributes are initialized
		if (this.size(DISPLAY_NAME) == 0)
			this.addValue(DISPLAY_NAME, "");
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}

	public java.lang.String getDisplayNameXmlLang(int index) {
		if (this.size(DISPLAY_NAME) == 0)
			return null;
		return this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
	}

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

	public void setIcon(Icon[] value) {
		this.setValue(ICON, value);
	}

	/**
	 * Icon
	 */
	public Icon[] getIcon() {
		return (Icon[])this.getValues(ICON);
	}

	public int addIcon(Icon value) {
		int positionOfNewItem = this.addValue(ICON, value);
		return positionOfNewItem;
	}

	public int removeIcon(Icon value) {
		return this.removeValue(ICON, value);
	}

	public void setConverterId(java.lang.String value) {
		this.setValue(CONVERTER_ID, value);
		// A non-null id clears converter-for-class; that call passes null back, so its own check
		// stops the chain after one step. Example: with for-class "java.util.Date",
		// setConverterId("myConv") leaves id "myConv" and for-class null, while
		// setConverterId(null) clears only the id.
		if (value != null) {
			// conflict with OneOf
			setConverterForClass(null);
		}
	}

	public java.lang.String getConverterId() {
		return (java.lang.String)this.getValue(CONVERTER_ID);
	}

	// This attribute is optional
	public void setConverterIdId(java.lang.String value) {
		//We check that the attributes are initialized
		if (this.size(CONVERTER_ID) == 0)
			this.setValue(CONVERTER_ID, "");
		// Single-valued form of the attribute call, with no index. When no converter-id exists,
		// the line above stores "" through setValue, not setConverterId, so converter-for-class is
		// left unchanged.
		this.setAttributeValue(CONVERTER_ID, ID, value);
	}

	public java.lang.String getConverterIdId() {
		// Returns null when no converter-id element exists.
		if (this.size(CONVERTER_ID) == 0)
			return null;
		return this.getAttributeValue(CONVERTER_ID, ID);
	}

	public void setConverterForClass(java.lang.String value) {
		this.setValue(CONVERTER_FOR_CLASS, value);
		// Mirror of setConverterId: a non-null class name clears converter-id, and the null passed
		// back ends the chain.
		if (value != null) {
			// conflict with OneOf
			setConverterId(null);
		}
	}

	public java.lang.String getConverterForClass() {
		return (java.lang.String)this.getValue(CONVERTER_FOR_CLASS);
	}

	public void setConverterClass(java.lang.String value) {
		// converter-class has no counterpart to clear and no attribute registered in the
		// constructor.
		this.setValue(CONVERTER_CLASS, value);
	}

	public java.lang.String getConverterClass() {
		return (java.lang.String)this.getValue(CONVERTER_CLASS);
	}

	// This attribute is an array, possibly empty
	public void setAttribute(int index, Attribute value) {
		this.setValue(ATTRIBUTE, index, value);
	}

	public Attribute getAttribute(int index) {
		return (Attribute)this.getValue(ATTRIBUTE, index);
	}

	// Return the number of properties
	public int sizeAttribute() {
		return this.size(ATTRIBUTE);
	}

	public void setAttribute(Attribute[] value) {
		this.setValue(ATTRIBUTE, value);
	}

	/**
	 * Attribute
	 */
	public Attribute[] getAttribute() {
		return (Attribute[])this.getValues(ATTRIBUTE);
	}

	public int addAttribute(Attribute value) {
		int positionOfNewItem = this.addValue(ATTRIBUTE, value);
		return positionOfNewItem;
	}

	public int removeAttribute(Attribute value) {
		return this.removeValue(ATTRIBUTE, value);
	}

	// This attribute is an array, possibly empty
	public void setProperty2(int index, Property value) {
		this.setValue(PROPERTY2, index, value);
	}

	public Property getProperty2(int index) {
		return (Property)this.getValue(PROPERTY2, index);
	}

	// Return the number of properties
	public int sizeProperty2() {
		return this.size(PROPERTY2);
	}

	public void setProperty2(Property[] value) {
		this.setValue(PROPERTY2, value);
	}

	/**
	 * Property
	 */
	public Property[] getProperty2() {
		return (Property[])this.getValues(PROPERTY2);
	}

	public int addProperty2(Property value) {
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	public int removeProperty2(Property value) {
		return this.removeValue(PROPERTY2, value);
	}

	// This attribute is an array, possibly empty
	public void setConverterExtension(int index, ConverterExtension value) {
		this.setValue(CONVERTER_EXTENSION, index, value);
	}

	public ConverterExtension getConverterExtension(int index) {
		return (ConverterExtension)this.getValue(CONVERTER_EXTENSION, index);
	}

	// Return the number of properties
	public int sizeConverterExtension() {
		return this.size(CONVERTER_EXTENSION);
	}

	public void setConverterExtension(ConverterExtension[] value) {
		this.setValue(CONVERTER_EXTENSION, value);
	}

	/**
	 * Converter Extension
	 */
	public ConverterExtension[] getConverterExtension() {
		return (ConverterExtension[])this.getValues(CONVERTER_EXTENSION);
	}

	public int addConverterExtension(ConverterExtension value) {
		int positionOfNewItem = this.addValue(CONVERTER_EXTENSION, value);
		return positionOfNewItem;
	}

	public int removeConverterExtension(ConverterExtension value) {
		return this.removeValue(CONVERTER_EXTENSION, value);
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public Icon newIcon() {
		// Returns a detached Icon; it becomes part of this converter only once passed to addIcon
		// or setIcon.
		return new Icon();
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public Attribute newAttribute() {
		return new Attribute();
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public Property newProperty() {
		return new Property();
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public ConverterExtension newConverterExtension() {
		// Attach the result with addConverterExtension or setConverterExtension before it shows up
		// in this converter.
		return new ConverterExtension();
	}

	public static void addComparator(BeanComparator c) {
		// Changes the static list that every Converter passes to its BaseBean constructor.
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {

	}

	
	/**
	 * Appends sections in a fixed order: description, display-name, icon, converter-id,
	 * converter-for-class, converter-class, attribute, property, converter-extension. String
	 * values are trimmed and wrapped in angle brackets, and null is printed as "null". Bean
	 * children call their own dump with one more tab of indent. Example: one description " Hi "
	 * gives "Description[1]", then "#0:" and "<Hi>", each preceded by the indent plus a tab.
	 */
	public void dump(StringBuffer str, String indent){
		// Reused by each bean-list loop to hold the current child, cast to BaseBean for the
		// recursive dump call.
		BaseBean n;
		// DESCRIPTION
		str.append(indent);
		str.append(DESCRIPTION+"["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			// The getter is called twice, once for the null check and once to print; trim affects
			// only the printed text, not the stored value.
			str.append("<"+((this.getDescription(i)==null)?"null":this.getDescription(i).toString().trim())+">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		// DISPLAY_NAME
		str.append(indent);
		str.append(DISPLAY_NAME+"["+this.sizeDisplayName()+"]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"+((this.getDisplayName(i)==null)?"null":this.getDisplayName(i).toString().trim())+">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
		// ICON
		str.append(indent);
		str.append(ICON+"["+this.sizeIcon()+"]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getIcon(i);
			if (n != null)
				n.dump(str, indent+"\t");
			else
				str.append(indent+"\tnull");
			// Attributes are printed after the child bean's own dump, at this bean's indent.
			this.dumpAttributes(ICON, i, str, indent);
		}
		// CONVERTER_ID
		str.append(indent);
		// Single-valued elements print no count or position marker.
		str.append(CONVERTER_ID);
		str.append(indent+"\t");
		str.append("<"+((this.getConverterId()==null)?"null":this.getConverterId().toString().trim())+">\n");
		// Index 0 because converter-id holds one value.
		this.dumpAttributes(CONVERTER_ID, 0, str, indent);
		// CONVERTER_FOR_CLASS
		str.append(indent);
		str.append(CONVERTER_FOR_CLASS);
		str.append(indent+"\t");
		str.append("<"+((this.getConverterForClass()==null)?"null":this.getConverterForClass().toString().trim())+">\n");
		this.dumpAttributes(CONVERTER_FOR_CLASS, 0, str, indent);
		// CONVERTER_CLASS
		str.append(indent);
		str.append(CONVERTER_CLASS);
		str.append(indent+"\t");
		str.append("<"+((this.getConverterClass()==null)?"null":this.getConverterClass().toString().trim())+">\n");
		this.dumpAttributes(CONVERTER_CLASS, 0, str, indent);
		// ATTRIBUTE
		str.append(indent);
		str.append(ATTRIBUTE+"["+this.sizeAttribute()+"]");	// NOI18N
		for(int i=0; i<this.sizeAttribute(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getAttribute(i);
			if (n != null)
				n.dump(str, indent+"\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ATTRIBUTE, i, str, indent);
		}
		// PROPERTY2
		str.append(indent);
		str.append(PROPERTY2+"["+this.sizeProperty2()+"]");	// NOI18N
		for(int i=0; i<this.sizeProperty2(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getProperty2(i);
			if (n != null)
				n.dump(str, indent+"\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PROPERTY2, i, str, indent);
		}
		// CONVERTER_EXTENSION
		str.append(indent);
		str.append(CONVERTER_EXTENSION+"["+this.sizeConverterExtension()+"]");	// NOI18N
		for(int i=0; i<this.sizeConverterExtension(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getConverterExtension(i);
			if (n != null)
				n.dump(str, indent+"\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(CONVERTER_EXTENSION, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Converter\n");
		// The indent begins with a newline, so every section starts on a fresh line indented two
		// spaces; nested beans extend it with tabs.
		this.dump(str, "\n  ");
		return str.toString();
	}
	void initialize(int options) {
	}	

}
