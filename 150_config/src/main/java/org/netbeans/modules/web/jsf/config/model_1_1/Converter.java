package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class Converter extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.web.jsf.config.model.Converter {

	/**
	 * Static, so every Converter shares one list. Each constructor passes this same Vector to
	 * BaseBean, and addComparator and removeComparator change it for all instances.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String ID = "Id";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
    public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
    public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
    public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
    public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
    public static final String ICON = "Icon";	// NOI18N
    public static final String CONVERTER_ID = "ConverterId";	// NOI18N
    public static final String CONVERTERIDID = "ConverterIdId";	// NOI18N
    public static final String CONVERTER_FOR_CLASS = "ConverterForClass";	// NOI18N
    public static final String CONVERTERFORCLASSID = "ConverterForClassId";	// NOI18N
    public static final String CONVERTER_CLASS = "ConverterClass";	// NOI18N
    public static final String CONVERTERCLASSID = "ConverterClassId";	// NOI18N
    public static final String ATTRIBUTE = "Attribute";	// NOI18N
    public static final String PROPERTY2 = "Property2";	// NOI18N

    public Converter() {
        // The default options value is 1. The options value is only passed on to initialize, whose
        // body is empty.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Converter(int options) {
        super(comparators, runtimeVersion);
        // The 8 matches the eight createProperty calls below. A property added here needs this
        // count raised with it.
        this.initPropertyTables(8);
        this.createProperty("description", 
                        DESCRIPTION, 
                        65840,
                        java.lang.String.class);
        // Every createAttribute names a property created just above it, so it comes after that
        // property's createProperty call.
        this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
                        513, 
                        null, null);
        this.createAttribute(DESCRIPTION, "id", "Id",
                        516, 
                        null, null);
        this.createProperty("display-name", 
                        DISPLAY_NAME, 
                        65840,
                        java.lang.String.class);
        this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang",
                        513, 
                        null, null);
        this.createAttribute(DISPLAY_NAME, "id", "Id",
                        516, 
                        null, null);
        this.createProperty("icon", 
                        ICON, 
        66096,
                        Icon.class);
        this.createAttribute(ICON, "xml:lang", "XmlLang",
                        513, 
                        null, null);
        this.createAttribute(ICON, "id", "Id",
                        516, 
                        null, null);
        this.createProperty("converter-id", 
                        CONVERTER_ID, 
                        65826,
                        java.lang.String.class);
        this.createAttribute(CONVERTER_ID, "id", "Id",
                        516, 
                        null, null);
        this.createProperty("converter-for-class", 
                        CONVERTER_FOR_CLASS, 
                        65826,
                        java.lang.String.class);
        this.createAttribute(CONVERTER_FOR_CLASS, "id", "Id",
                        516, 
                        null, null);
        this.createProperty("converter-class", 
                        CONVERTER_CLASS, 
                        65824,
                        java.lang.String.class);
        this.createAttribute(CONVERTER_CLASS, "id", "Id",
                        516, 
                        null, null);
        this.createProperty("attribute", 
								ATTRIBUTE, 
								66096,
                        Attribute.class);
        this.createAttribute(ATTRIBUTE, "id", "Id",
                        516, 
                        null, null);
        // The "property" element is stored under PROPERTY2, and its accessors use that name too.
        this.createProperty("property", 
								PROPERTY2, 
								66096,
                        Property.class);
        this.createAttribute(PROPERTY2, "id", "Id",
                        516, 
                        null, null);
        initialize(options);
    }

    void initialize(int options) {
    }

    // Setting the id attribute
    public void setId(String value) {
        // ID is the bean's own id attribute, set on this element and not on any child property.
        this.setAttributeValue(ID, value);
    }
	
    // Getting the id attribute
    public String getId() {
        return getAttributeValue(ID);
    }

    // Setting the value of the description property

    public void setDescription(int index, String value) {
        this.setValue(DESCRIPTION, index, value);
    }

    // Getting the value of the description property

    public String getDescription(int index) {
        return (String)this.getValue(DESCRIPTION, index);
    }

    // Return the number of properties
    public int sizeDescription() {
        return this.size(DESCRIPTION);
    }

    public void setDescription(String[] value) {
        // The cast to Object[] selects the array overload of setValue, which replaces the whole
        // list.
        this.setValue(DESCRIPTION, (Object[]) value);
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
    // Returns the index the element had in the list
    public int removeDescription(String value) {
        // Removal finds the element by the value given. The result is the index it held, so later
        // elements each move down one place.
        return this.removeValue(DESCRIPTION, value);
    }

    public void setDescriptionXmlLang(int index, String value) {
        // An attribute needs an element to sit on. When no description exists yet, an empty-string
        // description is added first, so the list then holds one element and only index 0 names an
        // existing one.
        if(this.size(DESCRIPTION) == 0) this.addValue(DESCRIPTION, "");		// NOI18N
        setAttributeValue(DESCRIPTION, index, "XmlLang", value);	// NOI18N
    }

    // Getting the xml:lang attribute
    public String getDescriptionXmlLang(int index) {
        // With no descriptions this returns null instead of reading an attribute at an index that
        // has no element.
        if(this.size(DESCRIPTION) == 0) return null;
        return getAttributeValue(DESCRIPTION, index, "XmlLang");	// NOI18N
    }

    // Return the number of properties
    public int sizeDescriptionXmlLang() {
        // The attribute count always equals the number of description elements, because each
        // attribute lives on one of those elements.
        return this.size(DESCRIPTION);
    }

    public void setDescriptionId(int index, String value) {
        // Same placeholder rule as setDescriptionXmlLang: an empty description is created only
        // when the list is empty. An existing list is left alone, so index must already be in
        // range.
        if(this.size(DESCRIPTION) == 0) this.addValue(DESCRIPTION, "");		// NOI18N
        setAttributeValue(DESCRIPTION, index, "Id", value);	// NOI18N
    }

    // Getting the id attribute
    public String getDescriptionId(int index) {
        if(this.size(DESCRIPTION) == 0) return null;
        return getAttributeValue(DESCRIPTION, index, "Id");	// NOI18N
    }

    // Return the number of properties
    public int sizeDescriptionId() {
        return this.size(DESCRIPTION);
    }

    // Setting the value of the display-name property

    public void setDisplayName(int index, String value) {
        this.setValue(DISPLAY_NAME, index, value);
    }

    // Getting the value of the display-name property

    public String getDisplayName(int index) {
        return (String)this.getValue(DISPLAY_NAME, index);
    }

    // Return the number of properties
    public int sizeDisplayName() {
        return this.size(DISPLAY_NAME);
    }

    public void setDisplayName(String[] value) {
        this.setValue(DISPLAY_NAME, (Object[]) value);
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
    // Returns the index the element had in the list
    public int removeDisplayName(String value) {
        return this.removeValue(DISPLAY_NAME, value);
    }

    public void setDisplayNameXmlLang(int index, String value) {
        // When there is no display-name yet, an empty one is added so the xml:lang attribute has
        // an element to attach to.
        if(this.size(DISPLAY_NAME) == 0) this.addValue(DISPLAY_NAME, "");		// NOI18N
        setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);	// NOI18N
    }

    // Getting the xml:lang attribute
    public String getDisplayNameXmlLang(int index) {
        if(this.size(DISPLAY_NAME) == 0) return null;
        return getAttributeValue(DISPLAY_NAME, index, "XmlLang");	// NOI18N
    }

    // Return the number of properties
    public int sizeDisplayNameXmlLang() {
        return this.size(DISPLAY_NAME);
    }

    public void setDisplayNameId(int index, String value) {
        // Same as setDisplayNameXmlLang: an empty display-name is created only when none exists.
        if(this.size(DISPLAY_NAME) == 0) this.addValue(DISPLAY_NAME, "");		// NOI18N
        setAttributeValue(DISPLAY_NAME, index, "Id", value);	// NOI18N
    }

    // Getting the id attribute
    public String getDisplayNameId(int index) {
        if(this.size(DISPLAY_NAME) == 0) return null;
        return getAttributeValue(DISPLAY_NAME, index, "Id");	// NOI18N
    }

    // Return the number of properties
    public int sizeDisplayNameId() {
        return this.size(DISPLAY_NAME);
    }

    // Setting the value of the icon property

    public void setIcon(int index, Icon value) {
        this.setValue(ICON, index, value);
    }

    // Getting the value of the icon property

    public Icon getIcon(int index) {
        return (Icon)this.getValue(ICON, index);
    }

    // Return the number of properties
    public int sizeIcon() {
        return this.size(ICON);
    }

    public void setIcon(Icon[] value) {
        this.setValue(ICON, (Object[]) value);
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
    // Returns the index the element had in the list
    public int removeIcon(Icon value) {
        return this.removeValue(ICON, value);
    }

    // Setting the value of the converter-id property

    public void setConverterId(String value) {
        this.setValue(CONVERTER_ID, value);
    // Setting a converter-id clears converter-for-class, so the two are never both non-null after
    // either setter runs. Passing null in the clearing call keeps the recursion one level deep:
    // setConverterForClass(null) does not call back here.
    if(value != null) this.setConverterForClass(null);
    }

    // Getting the value of the converter-id property

    public String getConverterId() {
        return (String)this.getValue(CONVERTER_ID);
    }

    public void setConverterIdId(String value) {
        // Single-valued form of the placeholder rule: an empty converter-id is stored so the id
        // attribute can be set. This goes through setValue directly, so it does not clear
        // converter-for-class, unlike setConverterId.
        if(this.size(CONVERTER_ID) == 0) this.setValue(CONVERTER_ID, "");		// NOI18N
        setAttributeValue(CONVERTER_ID, "Id", value);	// NOI18N
    }

    // Getting the id attribute
    public String getConverterIdId() {
        // Returns null when no converter-id element exists, so reading the id of an absent element
        // is not an error.
        if(this.size(CONVERTER_ID) == 0) return null;
        return getAttributeValue(CONVERTER_ID, "Id");	// NOI18N
    }

    // Setting the value of the converter-for-class property

    public void setConverterForClass(String value) {
        this.setValue(CONVERTER_FOR_CLASS, value);
        // Mirror of setConverterId: a non-null converter-for-class clears converter-id. The own
        // value is stored first, so when this returns only the field just given holds a value.
        // Setting either one to null leaves the other as it is.
        if(value != null) this.setConverterId(null);
    }

    // Getting the value of the converter-for-class property

    public String getConverterForClass() {
        return (String)this.getValue(CONVERTER_FOR_CLASS);
    }

    public void setConverterForClassId(String value) {
        // Stores an empty converter-for-class only when none is present. Because setValue is
        // called directly, converter-id is not cleared here.
        if(this.size(CONVERTER_FOR_CLASS) == 0) this.setValue(CONVERTER_FOR_CLASS, "");		// NOI18N
        setAttributeValue(CONVERTER_FOR_CLASS, "Id", value);	// NOI18N
    }

    // Getting the id attribute
    public String getConverterForClassId() {
        if(this.size(CONVERTER_FOR_CLASS) == 0) return null;
        return getAttributeValue(CONVERTER_FOR_CLASS, "Id");	// NOI18N
    }

    // Setting the value of the converter-class property

    public void setConverterClass(String value) {
        this.setValue(CONVERTER_CLASS, value);
    }

    // Getting the value of the converter-class property

    public String getConverterClass() {
        return (String)this.getValue(CONVERTER_CLASS);
    }

    public void setConverterClassId(String value) {
        // Creates an empty converter-class when absent, so the id attribute has an element.
        if(this.size(CONVERTER_CLASS) == 0) this.setValue(CONVERTER_CLASS, "");		// NOI18N
        setAttributeValue(CONVERTER_CLASS, "Id", value);	// NOI18N
    }

    // Getting the id attribute
    public String getConverterClassId() {
        if(this.size(CONVERTER_CLASS) == 0) return null;
        return getAttributeValue(CONVERTER_CLASS, "Id");	// NOI18N
    }

    // Setting the value of the attribute property

    public void setAttribute(int index, Attribute value) {
        this.setValue(ATTRIBUTE, index, value);
    }

    // Getting the value of the attribute property

    public Attribute getAttribute(int index) {
        return (Attribute)this.getValue(ATTRIBUTE, index);
    }

    // Return the number of properties
    public int sizeAttribute() {
        return this.size(ATTRIBUTE);
    }

    public void setAttribute(Attribute[] value) {
        this.setValue(ATTRIBUTE, (Object[]) value);
    }

    public Attribute[] getAttribute() {
        return (Attribute[])this.getValues(ATTRIBUTE);
    }

    // Add a new element returning its index in the list
    public int addAttribute(Attribute value) {
        int positionOfNewItem = this.addValue(ATTRIBUTE, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeAttribute(Attribute value) {
        return this.removeValue(ATTRIBUTE, value);
    }

    // Setting the value of the property property

    public void setProperty2(int index, Property value) {
        this.setValue(PROPERTY2, index, value);
    }

    // Getting the value of the property property

    public Property getProperty2(int index) {
        return (Property)this.getValue(PROPERTY2, index);
    }

    // Return the number of properties
    public int sizeProperty2() {
        return this.size(PROPERTY2);
    }

    public void setProperty2(Property[] value) {
        this.setValue(PROPERTY2, (Object[]) value);
    }

    public Property[] getProperty2() {
        return (Property[])this.getValues(PROPERTY2);
    }

    // Add a new element returning its index in the list
    public int addProperty2(Property value) {
        int positionOfNewItem = this.addValue(PROPERTY2, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeProperty2(Property value) {
        return this.removeValue(PROPERTY2, value);
    }

    // Create a new bean using it's default constructor.
    // This does not add it to any bean graph.
	
    public Icon newIcon() {
        return new Icon();
    }
    public Attribute newAttribute() {
        return new Attribute();
    }
    public Property newProperty() {
        return new Property();
    }


    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
	
    /**
     * This performs no checks and never throws.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        
    }
	
    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        // Each list is printed with its size first, then each item as "#i:". String values are
        // trimmed, and null prints as "null". Nested beans dump themselves one tab deeper.
        BaseBean n;
        str.append(indent);
        str.append("Description["+this.sizeDescription()+"]");	// NOI18N
        for(int i=0; i<this.sizeDescription(); i++)
		{
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<"+((this.getDescription(i)==null)?"null":this.getDescription(i).toString().trim())+">\n");	// NOI18N
		{ dumpAttributes(DESCRIPTION, i, str, indent); }
		}
        str.append(indent);
        str.append("DisplayName["+this.sizeDisplayName()+"]");	// NOI18N
        for(int i=0; i<this.sizeDisplayName(); i++)
		{
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<"+((this.getDisplayName(i)==null)?"null":this.getDisplayName(i).toString().trim())+">\n");	// NOI18N
		{ dumpAttributes(DISPLAY_NAME, i, str, indent); }
		}
        str.append(indent);
        str.append("Icon["+this.sizeIcon()+"]");	// NOI18N
        for(int i=0; i<this.sizeIcon(); i++)
		{
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getIcon(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent+"\tnull");	// NOI18N
            }
		{ dumpAttributes(ICON, i, str, indent); }
		}
        str.append(indent);
        str.append("ConverterId");	// NOI18N
        str.append(indent+"\t");
        str.append("<"+((this.getConverterId()==null)?"null":this.getConverterId().toString().trim())+">\n");	// NOI18N
		{ dumpAttributes(CONVERTER_ID, 0, str, indent); }
        str.append(indent);
        str.append("ConverterForClass");	// NOI18N
        str.append(indent+"\t");
        str.append("<"+((this.getConverterForClass()==null)?"null":this.getConverterForClass().toString().trim())+">\n");	// NOI18N
		{ dumpAttributes(CONVERTER_FOR_CLASS, 0, str, indent); }
        str.append(indent);
        str.append("ConverterClass");	// NOI18N
        str.append(indent+"\t");
        str.append("<"+((this.getConverterClass()==null)?"null":this.getConverterClass().toString().trim())+">\n");	// NOI18N
		{ dumpAttributes(CONVERTER_CLASS, 0, str, indent); }
        str.append(indent);
        str.append("Attribute["+this.sizeAttribute()+"]");	// NOI18N
        for(int i=0; i<this.sizeAttribute(); i++)
		{
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getAttribute(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent+"\tnull");	// NOI18N
            }
		{ dumpAttributes(ATTRIBUTE, i, str, indent); }
		}
        str.append(indent);
        str.append("Property2["+this.sizeProperty2()+"]");	// NOI18N
        for(int i=0; i<this.sizeProperty2(); i++)
		{
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getProperty2(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent+"\tnull");	// NOI18N
            }
		{ dumpAttributes(PROPERTY2, i, str, indent); }
		}
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Converter\n");	// NOI18N
        // The indent starts with a newline, so each append of indent also starts a new line. Child
        // beans get indent plus a tab, so their lines nest under their parent.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
