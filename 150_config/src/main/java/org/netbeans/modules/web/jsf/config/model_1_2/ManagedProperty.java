/*
 * Holds one managed-property element as a schema2beans bean: optional lists of descriptions,
 * display names and icons, a required property name, an optional property class, and one of four
 * value forms (map entries, a null value, a plain value or list entries). The constructor
 * registers each XML element and its id and xml:lang attributes with BaseBean. After that, every
 * getter and setter reads and writes through BaseBean using bean-level names such as
 * "Description". The four value setters act as a choice group: storing a non-null value in one of
 * them clears the other three. dumpBeanNode and dump render the whole tree as indented text and
 * recurse into nested beans.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ManagedProperty extends BaseBean implements org.netbeans.modules.web.jsf.config.model.ManagedProperty {

    /**
     * This static Vector is shared by every ManagedProperty and handed to BaseBean in each
     * constructor, so comparators registered through addComparator apply to the class as a whole
     * rather than to one instance.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0); //NOI18N

    /**
     * Create an empty ManagedProperty mutable object that is a member of
     * the root graph.
     */
    public ManagedProperty()   {
        // Delegates with the library's default-values option, so both constructors build the same
        // property tables.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Create an empty ManagedProperty mutable object that is a member of
     * the root graph.
     * @param options Bit-wise or of options from Bean and Common
     */
    public ManagedProperty(int options)   {
        super(comparators, runtimeVersion);
        // The table size of nine matches the nine createProperty calls below, so adding or
        // removing an element means changing both.
        this.initPropertyTables(9);
        // Each createProperty call maps an XML element name to the bean name that the accessors
        // use. Each createAttribute call names that bean as its first argument, which is why it is
        // placed after the property it decorates.
        this.createProperty("description", 
            "Description", 
            65840, 
            String.class);
        this.createAttribute("Description", "id", "Id",
                        513, null, null);
        this.createAttribute("Description", "xml:lang", "XmlLang",
                        513, null, null);
        this.createProperty("display-name", 
            "DisplayName", 
            65840, 
            String.class);
        this.createAttribute("DisplayName", "id", "Id",
                        513, null, null);
        this.createAttribute("DisplayName", "xml:lang", "XmlLang",
                        513, null, null);
        this.createProperty("icon", 
            "Icon", 
            66096, 
            Icon.class);
        this.createAttribute("Icon", "xml:lang", "XmlLang",
                        513, null, null);
        this.createAttribute("Icon", "id", "Id",
                        513, null, null);
        this.createProperty("property-name",
            "PropertyName",
            65824,
            String.class);
        this.createAttribute("PropertyName", "id", "Id",
                        513, null, null);
        this.createProperty("property-class",
            "PropertyClass",
            65808,
            String.class);
        // The four properties from here through list-entries form the value choice group that
        // setMapEntries, setNullValue, setValue and setListEntries keep mutually exclusive.
        this.createProperty("map-entries", 
            "MapEntries", 
            66082, 
            MapEntries.class);
        this.createAttribute("MapEntries", "id", "Id",
                        513, null, null);
        this.createProperty("null-value", 
            "NullValue", 
            66082, 
            NullValue.class);
        this.createAttribute("NullValue", "id", "Id",
                        513, null, null);
        this.createProperty("value", 
            "Value", 
            65826, 
            String.class);
        this.createProperty("list-entries", 
            "ListEntries", 
            66082, 
            ListEntries.class);
        this.createAttribute("ListEntries", "id", "Id",
                        513, null, null);
        // initialize is an empty hook here, so the options argument has no further effect in this
        // class.
        this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is optional
    public void setId(String value) {
        // This one-argument form sets the Id on the managed-property element itself, not on any of
        // its children.
        this.setAttributeValue("Id", value);
    }

    public String getId() {
        return (String)this.getAttributeValue("Id");
    }

    // This attribute is an array, possibly empty
    public void setDescription(int index, String value) {
        this.setValue("Description", index, value);
    }

    public String getDescription(int index) {
        return (String)this.getValue("Description", index);
    }

    // Return the number of properties
    public int sizeDescription() {
        return size("Description");
    }

    // This attribute is an array, possibly empty
    public void setDescription(String[] value) {
        this.setValue("Description", value);
    }

    public String[] getDescription() {
        return (String[]) this.getValues("Description");
    }

    // Add a new element returning its index in the list
    public int addDescription(String value) {
        // Returns the position that BaseBean assigned, which callers can pass as the index to
        // setDescriptionId or setDescriptionXmlLang.
        int positionOfNewItem = this.addValue("Description", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeDescription(String value) {
        return this.removeValue("Description", value);
    }

    // This attribute is optional
    public void setDescriptionId(int index, String value) {
        // An attribute needs an element to sit on, so an empty list first gets a description of
        // "". For example, setDescriptionId(0, "d1") on a fresh bean yields one empty description
        // carrying Id d1; on an empty list, 0 is the only index that then exists.
        if (this.size("Description") == 0) {
            this.addValue("Description", "");
        }
        this.setAttributeValue("Description", index, "Id", value);
    }

    public String getDescriptionId(int index) {
        // Returns null instead of indexing into an empty list.
        if (this.size("Description") == 0) {
            return null;
        }
        return this.getAttributeValue("Description", index, "Id");
    }

    // Return the number of properties
    public int sizeDescriptionId() {
        // Counts Description elements, because the Id attribute exists once per description.
        return this.size("Description");
    }

    // This attribute is optional
    public void setDescriptionXmlLang(int index, String value) {
        // Same placeholder rule as setDescriptionId: an empty-string description is added so that
        // the xml:lang attribute has an element to attach to.
        if (this.size("Description") == 0) {
            this.addValue("Description", "");
        }
        this.setAttributeValue("Description", index, "XmlLang", value);
    }

    public String getDescriptionXmlLang(int index) {
        if (this.size("Description") == 0) {
            return null;
        }
        return this.getAttributeValue("Description", index, "XmlLang");
    }

    // Return the number of properties
    public int sizeDescriptionXmlLang() {
        return this.size("Description");
    }

    // This attribute is an array, possibly empty
    public void setDisplayName(int index, String value) {
        this.setValue("DisplayName", index, value);
    }

    public String getDisplayName(int index) {
        return (String)this.getValue("DisplayName", index);
    }

    // Return the number of properties
    public int sizeDisplayName() {
        return size("DisplayName");
    }

    // This attribute is an array, possibly empty
    public void setDisplayName(String[] value) {
        this.setValue("DisplayName", value);
    }

    public String[] getDisplayName() {
        return (String[]) this.getValues("DisplayName");
    }

    // Add a new element returning its index in the list
    public int addDisplayName(String value) {
        int positionOfNewItem = this.addValue("DisplayName", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeDisplayName(String value) {
        return this.removeValue("DisplayName", value);
    }

    // This attribute is optional
    public void setDisplayNameId(int index, String value) {
        // Mirrors setDescriptionId for the DisplayName list, including the empty-string
        // placeholder when the list is empty.
        if (this.size("DisplayName") == 0) {
            this.addValue("DisplayName", "");
        }
        this.setAttributeValue("DisplayName", index, "Id", value);
    }

    public String getDisplayNameId(int index) {
        // Returns null instead of indexing into an empty DisplayName list.
        if (this.size("DisplayName") == 0) {
            return null;
        }
        return this.getAttributeValue("DisplayName", index, "Id");
    }

    // Return the number of properties
    public int sizeDisplayNameId() {
        return this.size("DisplayName");
    }

    // This attribute is optional
    public void setDisplayNameXmlLang(int index, String value) {
        if (this.size("DisplayName") == 0) {
            this.addValue("DisplayName", "");
        }
        this.setAttributeValue("DisplayName", index, "XmlLang", value);
    }

    public String getDisplayNameXmlLang(int index) {
        if (this.size("DisplayName") == 0) {
            return null;
        }
        return this.getAttributeValue("DisplayName", index, "XmlLang");
    }

    // Return the number of properties
    public int sizeDisplayNameXmlLang() {
        return this.size("DisplayName");
    }

    // This attribute is an array, possibly empty
    public void setIcon(int index, Icon value) {
        this.setValue("Icon", index, value);
    }

    public Icon getIcon(int index) {
        return (Icon)this.getValue("Icon", index);
    }

    // Return the number of properties
    public int sizeIcon() {
        return size("Icon");
    }

    // This attribute is an array, possibly empty
    public void setIcon(Icon[] value) {
        this.setValue("Icon", value);
    }

    public Icon[] getIcon() {
        return (Icon[]) this.getValues("Icon");
    }

    // Add a new element returning its index in the list
    public int addIcon(Icon value) {
        int positionOfNewItem = this.addValue("Icon", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeIcon(Icon value) {
        return this.removeValue("Icon", value);
    }

    // This attribute is mandatory
    public void setPropertyName(String value) {
        this.setValue("PropertyName", value);
    }

    public String getPropertyName() {
        return (String)this.getValue("PropertyName");
    }

    // This attribute is optional
    public void setPropertyNameId(String value) {
        if (this.size("PropertyName") == 0) {
            // PropertyName holds a single value, so when it is absent an empty string is stored to
            // give the Id attribute an element to sit on.
            this.setValue("PropertyName", "");
        }
        this.setAttributeValue("PropertyName", "Id", value);
    }

    public String getPropertyNameId() {
        // Returns null when no property name has been stored yet.
        if (this.size("PropertyName") == 0) {
            return null;
        }
        return this.getAttributeValue("PropertyName", "Id");
    }

    // This attribute is optional
    public void setPropertyClass(String value) {
        this.setValue("PropertyClass", value);
    }

    public String getPropertyClass() {
        return (String)this.getValue("PropertyClass");
    }

    public void setMapEntries(MapEntries value) {
        // The new map entries are stored first, and then the other three choices are cleared. Each
        // clearing call passes null, and a null argument skips that setter's own reset block, so
        // the calls stop after one level. For example, setMapEntries(m) stores m, then
        // setNullValue(null), setValue(null) and setListEntries(null) each clear only their own
        // property.
        this.setValue("MapEntries", value);
        // Passing null clears MapEntries alone and leaves any other choice that is already set
        // untouched.
        if (value != null) { // Reset other choice properties
                this.setNullValue(null);
                this.setValue(null);
                    this.setListEntries(null);
        }
    }

    public MapEntries getMapEntries() {
        return (MapEntries)this.getValue("MapEntries");
    }

    public void setNullValue(NullValue value) {
        this.setValue("NullValue", value);
        // Same rule as setMapEntries: a non-null NullValue clears MapEntries, Value and
        // ListEntries.
        if (value != null) { // Reset other choice properties
                this.setMapEntries(null);
                this.setValue(null);
                    this.setListEntries(null);
        }
    }

    public NullValue getNullValue() {
        return (NullValue)this.getValue("NullValue");
    }

    public void setValue(String value) {
        // This one-argument overload owns the Value choice. The two-argument setValue call stores
        // the data through BaseBean, while the bare setValue(null) calls in the sibling setters
        // land here.
        this.setValue("Value", value);
        if (value != null) { // Reset other choice properties
                this.setMapEntries(null);
                this.setNullValue(null);
                    this.setListEntries(null);
        }
    }

    public String getValue() {
        return (String)this.getValue("Value");
    }

    public void setListEntries(ListEntries value) {
        this.setValue("ListEntries", value);
        // A non-null ListEntries clears the other three choices; null clears only ListEntries.
        if (value != null) { // Reset other choice properties
                this.setMapEntries(null);
                this.setNullValue(null);
                    this.setValue(null);
        }
    }

    public ListEntries getListEntries() {
        return (ListEntries)this.getValue("ListEntries");
    }

    /**
     * The returned Icon is not stored on this bean until it is passed to addIcon or setIcon; the
     * other new* factories below behave the same way.
     */
    public Icon newIcon() {
        return new Icon();
    }

    public MapEntries newMapEntries() {
        return new MapEntries();
    }

    public NullValue newNullValue() {
        return new NullValue();
    }

    public ListEntries newListEntries() {
        return new ListEntries();
    }

    /**
     * Changes the static list, so it affects comparison for every ManagedProperty.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    /**
     * No checks are made here, so this call never throws.
     */
    public void validate() throws ValidateException {
    }
    
    // Dump the content of this bean returning it as a String
    public String dumpBeanNode(){
        // The header goes first, and the leading "\n  " indent starts each section that dump
        // writes on its own line.
        StringBuffer str = new StringBuffer();
        str.append("ManagedProperty\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
   
    /**
     * Writes each property in registration order. List properties appear as Name[count] followed
     * by #i and each item. Single strings appear in angle brackets with surrounding whitespace
     * trimmed, and null is shown as "null". For example, descriptions "A" and " B " give
     * Description[2], #0: <A>, #1: <B>.
     */
    public void dump(StringBuffer str, String indent){
        Object o;
        BaseBean b;

        str.append(indent);
        str.append("Description[" + this.sizeDescription() + "]");
        for(int i=0; i<this.sizeDescription(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<");
            o = this.getDescription(i);
            str.append((o == null?"null":o.toString().trim()));
            str.append(">\n");
            // Attributes are looked up by element index, so each description's Id and XmlLang
            // follow that description directly.
            this.dumpAttributes(DESCRIPTION, i, str, indent);
        }
        str.append(indent);
        str.append("DisplayName[" + this.sizeDisplayName() + "]");
        for(int i=0; i<this.sizeDisplayName(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<");
            o = this.getDisplayName(i);
            str.append((o == null?"null":o.toString().trim()));
            str.append(">\n");
            this.dumpAttributes(DISPLAY_NAME, i, str, indent);
        }
        str.append(indent);
        str.append("Icon[" + this.sizeIcon() + "]");
        for(int i=0; i<this.sizeIcon(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            // Icon items are beans, so they dump themselves one tab deeper instead of being
            // printed in angle brackets.
            b = (BaseBean) this.getIcon(i);
            if (b != null) {
                b.dump(str, indent + "\t");
            }
            else {
                str.append(indent+"\t"+"null");
            }
            this.dumpAttributes(ICON, i, str, indent);
        }
        str.append(indent);
        str.append("PropertyName");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            o = this.getPropertyName();
            str.append((o == null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");
        // Single-valued properties always use attribute index 0.
        this.dumpAttributes(PROPERTY_NAME, 0, str, indent);

        str.append(indent);
        str.append("PropertyClass");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            o = this.getPropertyClass();
            str.append((o == null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");
        this.dumpAttributes(PROPERTY_CLASS, 0, str, indent);

        str.append(indent);
        str.append("MapEntries");	// NOI18N
        // Every choice property is printed even when unset, and unset choices show null.
        b = (BaseBean) this.getMapEntries();
        if (b != null) {
            b.dump(str, indent + "\t");
        }
        else {
            str.append(indent+"\t"+"null");
        }
        this.dumpAttributes(MAP_ENTRIES, 0, str, indent);

        str.append(indent);
        str.append("NullValue");	// NOI18N
        b = (BaseBean) this.getNullValue();
        if (b != null) {
            b.dump(str, indent + "\t");
        }
        else {
            str.append(indent+"\t"+"null");
        }
        this.dumpAttributes(NULL_VALUE, 0, str, indent);

        str.append(indent);
        str.append("Value");	// NOI18N
            str.append(indent+"\t");	// NOI18N
            str.append("<");	// NOI18N
            o = this.getValue();
            str.append((o == null?"null":o.toString().trim()));	// NOI18N
            str.append(">\n");
        this.dumpAttributes(VALUE, 0, str, indent);

        str.append(indent);
        str.append("ListEntries");	// NOI18N
        b = (BaseBean) this.getListEntries();
        if (b != null) {
            b.dump(str, indent + "\t");
        }
        else {
            str.append(indent+"\t"+"null");
        }
        this.dumpAttributes(LIST_ENTRIES, 0, str, indent);

    }
    /**
     * These are bean-level names matching the constructor's registrations; dump passes them to
     * dumpAttributes.
     */
    public static final String ID = "Id";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String DESCRIPTIONID = "DescriptionId"; // NOI18N
    public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang"; // NOI18N
    public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
    public static final String DISPLAYNAMEID = "DisplayNameId"; // NOI18N
    public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang"; // NOI18N
    public static final String ICON = "Icon";	// NOI18N
    public static final String PROPERTY_NAME = "PropertyName";	// NOI18N
    public static final String PROPERTYNAMEID = "PropertyNameId"; // NOI18N
    public static final String PROPERTY_CLASS = "PropertyClass";	// NOI18N
    public static final String MAP_ENTRIES = "MapEntries";	// NOI18N
    public static final String NULL_VALUE = "NullValue";	// NOI18N
    public static final String VALUE = "Value";	// NOI18N
    public static final String LIST_ENTRIES = "ListEntries";	// NOI18N
    
}
