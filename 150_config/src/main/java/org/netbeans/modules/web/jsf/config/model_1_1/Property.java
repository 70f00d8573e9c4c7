package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;

// Schema2beans bean for a <property> element and its child elements.
public class Property extends org.netbeans.modules.schema2beans.BaseBean {
    
    /**
     * Shared by every Property, since each constructor hands this one Vector to the superclass.
     * addComparator and removeComparator change it for all instances, not just one.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /** Name of the optional string identifier attribute of this element */
    public static final String ID = "Id";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
    public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
    public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
    public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
    public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
    public static final String ICON = "Icon";	// NOI18N
    public static final String PROPERTY_NAME = "PropertyName";	// NOI18N
    public static final String PROPERTYNAMEID = "PropertyNameId";	// NOI18N
    public static final String PROPERTY_CLASS = "PropertyClass";	// NOI18N
    public static final String PROPERTYCLASSID = "PropertyClassId";	// NOI18N
    public static final String DEFAULT_VALUE = "DefaultValue";	// NOI18N
    public static final String DEFAULTVALUEID = "DefaultValueId";	// NOI18N
    public static final String SUGGESTED_VALUE = "SuggestedValue";	// NOI18N
    public static final String SUGGESTEDVALUEID = "SuggestedValueId";	// NOI18N
    public static final String PROPERTY_EXTENSION = "PropertyExtension";	// NOI18N
    
    public Property() {
        // Delegates with options 1. initialize ignores the value, so both constructors build the
        // same bean.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public Property(int options) {
        super(comparators, runtimeVersion);
        // Register the child elements and their attributes
        this.initPropertyTables(8);
        // Registration order here is the order the child elements are declared in. The getters and
        // setters below find each one by its constant name, not by position.
        this.createProperty("description", 	// NOI18N
                DESCRIPTION, 
                65840, String.class);
        // description, display-name and icon each carry an xml:lang and an id attribute, addressed
        // per element by index.
        this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", // NOI18N
                513,
                null,
                null);
        this.createAttribute(DESCRIPTION, "id", "Id", // NOI18N
                516,
                null,
                null);
        
        this.createProperty("display-name", 	// NOI18N
                DISPLAY_NAME, 
                65840, String.class);
        this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang", // NOI18N
                513,
                null,
                null);
        this.createAttribute(DISPLAY_NAME, "id", "Id", // NOI18N
                516,
                null,
                null);
        
        this.createProperty("icon", 	// NOI18N
                ICON, 
                66096, Icon.class);
        this.createAttribute(ICON, "xml:lang", "XmlLang", // NOI18N
                513,
                null,
                null);
        this.createAttribute(ICON, "id", "Id", // NOI18N
                516,
                null,
                null);
        // property-name, property-class, default-value and suggested-value take only an id
        // attribute and are read and written as single values.
        this.createProperty("property-name", 	// NOI18N
                PROPERTY_NAME, 
                65824, String.class);
        this.createAttribute(PROPERTY_NAME, "id", "Id", // NOI18N
                516,
                null,
                null);
        this.createProperty("property-class", 	// NOI18N
                PROPERTY_CLASS, 
                65824, String.class);
        this.createAttribute(PROPERTY_CLASS, "id", "Id", // NOI18N
                516,
                null,
                null);
        this.createProperty("default-value", 	// NOI18N
                DEFAULT_VALUE, 
                65808, String.class);
        this.createAttribute(DEFAULT_VALUE, "id", "Id", // NOI18N
                516,
                null,
                null);
        this.createProperty("suggested-value", 	// NOI18N
                SUGGESTED_VALUE, 
                65808, String.class);
        this.createAttribute(SUGGESTED_VALUE, "id", "Id", // NOI18N
                516,
                null,
                null);
        this.createProperty("property-extension", 	// NOI18N
                PROPERTY_EXTENSION, 
                66096, PropertyExtension.class);
        this.createAttribute(PROPERTY_EXTENSION, "id", "Id", // NOI18N
                516,
                null,
                null);
        // Runs last so that all properties and attributes exist before any option handling.
        this.initialize(options);
    }
    
    // No default values to set
    void initialize(int options) {
        
    }
    
    // Sets the optional string identifier attribute of this element
    public void setId(java.lang.String value) {
        // This is the id on the property element itself, distinct from the id on each child
        // element.
        this.setAttributeValue(ID, value);
    }
    
    public java.lang.String getId() {
        return this.getAttributeValue(ID);
    }
    
    /**
     * Setter for the description at the given position.
     */
    public void setDescription(int index, java.lang.String value) {
        this.setValue(DESCRIPTION, index, value);
    }
    
    /**
     * Getter for the description at the given position.
     */
    public java.lang.String getDescription(int index) {
        return (java.lang.String)this.getValue(DESCRIPTION, index);
    }
    
    /**
     * Return the number of description elements
     * @return The number of description elements
     */
    public int sizeDescription() {
        return this.size(DESCRIPTION);
    }
    
    /**
     * Setter for all description elements.
     */
    public void setDescription(java.lang.String[] value) {
        this.setValue(DESCRIPTION, value);
    }
    
    /**
     * Getter for all description elements.
     */
    public java.lang.String[] getDescription() {
        return (java.lang.String[]) this.getValues(DESCRIPTION);
    }
    
    // Add a new description
    public int addDescription(java.lang.String value) {
        int positionOfNewItem = this.addValue(DESCRIPTION, value);
        return positionOfNewItem;
    }
    
    /**
     * Remove an instance of the description
     * @return the result of removing the description element
     */
    public int removeDescription(java.lang.String value) {
        return this.removeValue(DESCRIPTION, value);
    }
    
    public void setDescriptionXmlLang(int index, java.lang.String value) {
        // An attribute needs an element to sit on, so an empty description is added when none
        // exists. Only the empty case is filled: with one description and index 3, nothing is
        // padded.
        if (size(DESCRIPTION) == 0) addValue(DESCRIPTION, "");
        this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
    }
    
    public java.lang.String getDescriptionXmlLang(int index) {
        // With no description there is no attribute to read, so null comes back instead of an
        // index lookup.
        if (size(DESCRIPTION) == 0) return null;
        return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
    }
    
    /**
     * Each description carries its own xml:lang slot, so this is the description count, not a
     * count of set attributes.
     */
    public int sizeDescriptionXmlLang() {
        return this.size(DESCRIPTION);
    }
    
    public void setDescriptionId(int index, java.lang.String value) {
        // Same empty-element guard as setDescriptionXmlLang. Setting an id on a bean with no
        // description leaves one description whose text is "".
        if (size(DESCRIPTION) == 0) addValue(DESCRIPTION, "");
        this.setAttributeValue(DESCRIPTION, index, "Id", value);
    }
    
    public java.lang.String getDescriptionId(int index) {
        // Returns null rather than looking up index 0 when there are no description elements.
        if (size(DESCRIPTION) == 0) return null;
        return this.getAttributeValue(DESCRIPTION, index, "Id");
    }
    
    public int sizeDescriptionId() {
        return this.size(DESCRIPTION);
    }
    
    /**
     * Setter for the display name at the given position.
     */
    public void setDisplayName(int index, java.lang.String value) {
        this.setValue(DISPLAY_NAME, index, value);
    }
    
    /**
     * Getter for the display name at the given position.
     */
    public java.lang.String getDisplayName(int index) {
        return (java.lang.String)this.getValue(DISPLAY_NAME, index);
    }
    
    /*
     * Return the number of display-name elements
     * @return The number of display-name elements
     */
    public int sizeDisplayName() {
        return this.size(DISPLAY_NAME);
    }
    
    /**
     * Setter for all display-name elements.
     */
    public void setDisplayName(java.lang.String[] value) {
        this.setValue(DISPLAY_NAME, value);
    }
    
    /**
     * Getter for all display-name elements.
     */
    public java.lang.String[] getDisplayName() {
        return (java.lang.String[]) this.getValues(DISPLAY_NAME);
    }
    
    // Add a display-name for the property
    public int addDisplayName(java.lang.String value) {
        int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
        return positionOfNewItem;
    }
    
    // Remove a display-name
    public int removeDisplayName(java.lang.String value) {
        return this.removeValue(DISPLAY_NAME, value);
    }
    
    public void setDisplayNameXmlLang(int index, java.lang.String value) {
        // An empty display-name is created first when none exists, so the attribute has an element
        // to attach to.
        if (size(DISPLAY_NAME) == 0) addValue(DISPLAY_NAME, "");
        this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
    }
    
    public java.lang.String getDisplayNameXmlLang(int index) {
        // Returns null when no display-name exists.
        if (size(DISPLAY_NAME) == 0) return null;
        return this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
    }
    
    public int sizeDisplayNameXmlLang() {
        return this.size(DISPLAY_NAME);
    }
    
    public void setDisplayNameId(int index, java.lang.String value) {
        // Same guard as setDisplayNameXmlLang. On an empty bean this leaves one display-name with
        // text "".
        if (size(DISPLAY_NAME) == 0) addValue(DISPLAY_NAME, "");
        this.setAttributeValue(DISPLAY_NAME, index, "Id", value);
    }
    
    public java.lang.String getDisplayNameId(int index) {
        if (size(DISPLAY_NAME) == 0) return null;
        return this.getAttributeValue(DISPLAY_NAME, index, "Id");
    }
    
    public int sizeDisplayNameId() {
        return this.size(DISPLAY_NAME);
    }
    
    /**
     * Setter for Icon
     * @param index The element to set
     * @param value The value to set the element to
     */
    public void setIcon(int index, Icon value) {
        this.setValue(ICON, index, value);
    }
    
    /**
     * Getter for Icon
     * @param index The element to get
     * @return The element from that position
     */
    public Icon getIcon(int index) {
        return (Icon)this.getValue(ICON, index);
    }
    
    /*
     * Return the number of icon elements
     * @return The number of icon elements
     */
    public int sizeIcon() {
        return this.size(ICON);
    }
    
    /**
     * Setter for Icon
     * @param value array of elements
     */
    public void setIcon(Icon[] value) {
        this.setValue(ICON, value);
    }
    
    /**
     * Getter for Icon
     * @return array of elements
     */
    public Icon[] getIcon() {
        return (Icon[]) this.getValues(ICON);
    }
    
    // Add an icon
    public int addIcon(Icon value) {
        int positionOfNewItem = this.addValue(ICON, value);
        return positionOfNewItem;
    }
    
    // Remove an icon
    public int removeIcon(Icon value) {
        return this.removeValue(ICON, value);
    }
    
    // Setter for string - the property-name
    public void setPropertyName(java.lang.String value) {
        this.setValue(PROPERTY_NAME, value);
    }
    
    // Getter for string - the property-name
    public java.lang.String getPropertyName() {
        return (java.lang.String) this.getValue(PROPERTY_NAME);
    }
    
    /**
     * Setting the id creates property-name with text "" if it is absent. After
     * setPropertyNameId("x") on a new bean, getPropertyName() returns "" rather than null.
     */
    public void setPropertyNameId(java.lang.String value) {
        if (size(PROPERTY_NAME) == 0) setValue(PROPERTY_NAME, "");
        this.setAttributeValue(PROPERTY_NAME, "Id", value);
    }
    
    public java.lang.String getPropertyNameId() {
        // Returns null when property-name is absent, instead of reading an attribute of a missing
        // element.
        if (size(PROPERTY_NAME) == 0) return null;
        return this.getAttributeValue(PROPERTY_NAME, "Id");
    }
    
    // Setter for string - the property-class
    public void setPropertyClass(java.lang.String value) {
        this.setValue(PROPERTY_CLASS, value);
    }
    
    // Getter for string - the property-class
    public java.lang.String getPropertyClass() {
        return (java.lang.String) this.getValue(PROPERTY_CLASS);
    }
    
    public void setPropertyClassId(java.lang.String value) {
        // Creates property-class with empty text if absent, so the id has an element to sit on.
        if (size(PROPERTY_CLASS) == 0) setValue(PROPERTY_CLASS, "");
        this.setAttributeValue(PROPERTY_CLASS, "Id", value);
    }
    
    public java.lang.String getPropertyClassId() {
        if (size(PROPERTY_CLASS) == 0) return null;
        return this.getAttributeValue(PROPERTY_CLASS, "Id");
    }
    
    // Setter for string - the default-value
    public void setDefaultValue(java.lang.String value) {
        this.setValue(DEFAULT_VALUE, value);
    }
    
    // Getter for string - the default-value
    public java.lang.String getDefaultValue() {
        return (java.lang.String) this.getValue(DEFAULT_VALUE);
    }
    
    public void setDefaultValueId(java.lang.String value) {
        // Creates default-value with empty text if absent. The element then exists even though no
        // value was set.
        if (size(DEFAULT_VALUE) == 0) setValue(DEFAULT_VALUE, "");
        this.setAttributeValue(DEFAULT_VALUE, "Id", value);
    }
    
    public java.lang.String getDefaultValueId() {
        if (size(DEFAULT_VALUE) == 0) return null;
        return this.getAttributeValue(DEFAULT_VALUE, "Id");
    }
    
    // Setter for string - the suggested-value
    public void setSuggestedValue(java.lang.String value) {
        this.setValue(SUGGESTED_VALUE, value);
    }
    
    // Getter for string - the suggested-value
    public java.lang.String getSuggestedValue() {
        return (java.lang.String) this.getValue(SUGGESTED_VALUE);
    }
    
    public void setSuggestedValueId(java.lang.String value) {
        // Creates suggested-value with empty text if absent, as the other single-value id setters
        // do.
        if (size(SUGGESTED_VALUE) == 0) setValue(SUGGESTED_VALUE, "");
        this.setAttributeValue(SUGGESTED_VALUE, "Id", value);
    }
    
    public java.lang.String getSuggestedValueId() {
        if (size(SUGGESTED_VALUE) == 0) return null;
        return this.getAttributeValue(SUGGESTED_VALUE, "Id");
    }
    
    /**
     * Setter for PropertyExtension
     * @param index The element to set
     * @param value The value to set the element to
     */
    public void setPropertyExtension(int index, PropertyExtension value) {
        this.setValue(PROPERTY_EXTENSION, index, value);
    }
    
    /**
     * Getter for PropertyExtension
     * @param index The element to get
     * @return The element from that position
     */
    public PropertyExtension getPropertyExtension(int index) {
        return (PropertyExtension)this.getValue(PROPERTY_EXTENSION, index);
    }
    
    /*
     * Return the number of PropertyExtension
     * @return The number of PropertyExtension
     */
    public int sizePropertyExtension() {
        return this.size(PROPERTY_EXTENSION);
    }
    
    /**
     * Setter for PropertyExtension
     * @param value array of elements
     */
    public void setPropertyExtension(PropertyExtension[] value) {
        this.setValue(PROPERTY_EXTENSION, value);
    }
    
    /**
     * Getter for PropertyExtension
     * @return array of elements
     */
    public PropertyExtension[] getPropertyExtension() {
        return (PropertyExtension[]) this.getValues(PROPERTY_EXTENSION);
    }
    
    // Add a new PropertyExtension
    public int addPropertyExtension(PropertyExtension value) {
        int positionOfNewItem = this.addValue(PROPERTY_EXTENSION, value);
        return positionOfNewItem;
    }
    
    // Remove an PropertyExtension
    public int removePropertyExtension(PropertyExtension value) {
        return this.removeValue(PROPERTY_EXTENSION, value);
    }
    
    /**
     * Returns a detached Icon. It becomes part of this bean only through addIcon or setIcon.
     */
    public Icon newIcon() {
        return new Icon();
    }
    
    /**
     * Returns a detached PropertyExtension. Call addPropertyExtension to attach it.
     */
    public PropertyExtension newPropertyExtension() {
        return new PropertyExtension();
    }
    
    
    /**
     * Adds a Comparator to this Bean which will be used as the default
     * Comparator for Beans of this type.
     * @param c The Comparator to add.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    /**
     * Removes a Comparator from this Bean.
     * @param c The Comparator to remove.
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    /**
     * Always succeeds: no element or attribute is checked.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        // No constraints are checked.
    }
    
    // Append the content of this bean to str
    @Override
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        // Repeated elements print as name[count], then one "#i:" entry per element, followed by
        // that element's attributes.
        str.append(DESCRIPTION+"["+this.sizeDescription()+"]");
        for(int i=0; i<this.sizeDescription(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<");
            Object o = this.getDescription(i);
            // String content is trimmed before printing, and a missing value prints as the word
            // null.
            str.append((o==null)?"null":o.toString().trim()); // NOI18N
            str.append(">\n"); // NOI18N
            this.dumpAttributes(DESCRIPTION, i, str, indent);
        }
        str.append(indent);
        str.append(DISPLAY_NAME+"["+this.sizeDisplayName()+"]");
        for(int i=0; i<this.sizeDisplayName(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<");
            Object o = this.getDisplayName(i);
            str.append((o==null)?"null":o.toString().trim()); // NOI18N
            str.append(">\n"); // NOI18N
            this.dumpAttributes(DISPLAY_NAME, i, str, indent);
        }
        str.append(indent);
        str.append(ICON+"["+this.sizeIcon()+"]");
        for(int i=0; i<this.sizeIcon(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            // Icon children are beans, so they dump themselves one tab deeper instead of being
            // printed as text.
            BaseBean n = (BaseBean) this.getIcon(i);
            if (n != null)
                n.dump(str, indent + "\t"); // NOI18N
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(ICON, i, str, indent);
        }
        str.append(indent);
        // Single-valued children print their label and value with no count. Their attributes are
        // always dumped at index 0.
        str.append("PropertyName");
        str.append(indent+"\t");
        str.append("<");
        // This one local is reused for each single-valued child below.
        Object o = this.getPropertyName();
        str.append((o==null)?"null":o.toString().trim()); // NOI18N
        str.append(">\n"); // NOI18N
        this.dumpAttributes(PROPERTY_NAME, 0, str, indent);
        str.append(indent);
        str.append("PropertyClass");
        str.append(indent+"\t");
        str.append("<");
        o = this.getPropertyClass();
        str.append((o==null)?"null":o.toString().trim()); // NOI18N
        str.append(">\n"); // NOI18N
        this.dumpAttributes(PROPERTY_CLASS, 0, str, indent);
        str.append(indent);
        str.append("DefaultValue");
        str.append(indent+"\t");
        str.append("<");
        o = this.getDefaultValue();
        str.append((o==null)?"null":o.toString().trim()); // NOI18N
        str.append(">\n"); // NOI18N
        this.dumpAttributes(DEFAULT_VALUE, 0, str, indent);
        str.append(indent);
        str.append("SuggestedValue");
        str.append(indent+"\t");
        str.append("<");
        o = this.getSuggestedValue();
        str.append((o==null)?"null":o.toString().trim()); // NOI18N
        str.append(">\n"); // NOI18N
        this.dumpAttributes(SUGGESTED_VALUE, 0, str, indent);
        str.append(indent);
        str.append(PROPERTY_EXTENSION+"["+this.sizePropertyExtension()+"]");
        for(int i=0; i<this.sizePropertyExtension(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            // Extensions dump recursively like icons. A null entry prints "null" on its own line.
            BaseBean n = (BaseBean) this.getPropertyExtension(i);
            if (n != null)
                n.dump(str, indent + "\t"); // NOI18N
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(PROPERTY_EXTENSION, i, str, indent);
        }
    }
    
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        
        str.append("Property\n"); // NOI18N
        // The indent starts with a newline, so each appended indent starts a new line. Top-level
        // entries get two spaces, and nested beans get "\n  \t".
        this.dump(str, "\n  "); // NOI18N
        
        return str.toString();
    }
}
