/*
 * Models one form bean entry as a schema2beans BaseBean with five properties. Three are single
 * values: an Icon bean, a display name string and a description string. Two are repeated: a list
 * of booleans under SetProperty and a list of FormProperty beans. The constructor registers the
 * properties and their attributes in a fixed order, and every accessor then reads or writes them
 * through the matching name constant. The boolean list is stored as Boolean objects, so its
 * accessors box and unbox at the boundary. dump walks all five properties in registration order to
 * build a text tree.
 */
package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class FormBean extends BaseBean {
    /**
     * Class-wide list handed to the BaseBean constructor of every instance; addComparator and
     * removeComparator edit this same Vector.
     */
    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(
        5,
        0,
        0);  // NOI18N
    
    
    public static final String ICON = "Icon";	// NOI18N
    public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String SET_PROPERTY = "SetProperty";	// NOI18N
    public static final String FORM_PROPERTY = "FormProperty";	// NOI18N
    
    public FormBean() {
        this(Common.USE_DEFAULT_VALUES);
    }
    
    public FormBean(int options) {
        super(comparators, runtimeVersion);
        // Five matches the five createProperty calls below; each group of createAttribute calls
        // follows the property whose name it passes.
        this.initPropertyTables(5);
        this.createProperty("icon",
            ICON,
            66064,
            ((iconClass == null) ? (iconClass = classForName("org.netbeans.modules.web.struts.config.model.Icon")) : iconClass));    // NOI18N
        this.createAttribute(ICON, "id", "Id",        // NOI18N
                        516,
                        null, null);
        // stringClass is resolved on this call and reused for "description" just below, so
        // java.lang.String is loaded at most once per class.
        this.createProperty("display-name",
            DISPLAY_NAME,
            65808,
            ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass));    // NOI18N
        this.createAttribute(DISPLAY_NAME, "id", "Id",        // NOI18N
                        516,
                        null, null);
        this.createProperty("description",
            DESCRIPTION,
            65808,
            ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass));    // NOI18N
        this.createAttribute(DESCRIPTION, "id", "Id",        // NOI18N
                        516,
                        null, null);
        // The element type is Boolean, so the SetProperty accessors convert between primitive
        // booleans and Boolean objects.
        this.createProperty("set-property",
            SET_PROPERTY,
            66352,
            ((booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass));    // NOI18N
        this.createAttribute(SET_PROPERTY, "id", "Id",        // NOI18N
                        516,
                        null, null);
        this.createAttribute(SET_PROPERTY, "property", "Property",        // NOI18N
                        257,
                        null, null);
        this.createAttribute(SET_PROPERTY, "value", "Value",        // NOI18N
                        257,
                        null, null);
        // FormProperty is a repeated bean property carrying five attributes; its class is cached
        // in formPropertyClass after the first load.
        this.createProperty("form-property",
            FORM_PROPERTY,
            66096,
            ((formPropertyClass == null) ? (formPropertyClass = classForName("org.netbeans.modules.web.struts.config.model.FormProperty")) : formPropertyClass));    // NOI18N
        this.createAttribute(FORM_PROPERTY, "className", "ClassName",        // NOI18N
                        513,
                        null, null);
        this.createAttribute(FORM_PROPERTY, "initial", "Initial",        // NOI18N
                        513,
                        null, null);
        this.createAttribute(FORM_PROPERTY, "name", "Name",        // NOI18N
                        257,
                        null, null);
        this.createAttribute(FORM_PROPERTY, "size", "Size",        // NOI18N
                        513,
                        null, null);
        this.createAttribute(FORM_PROPERTY, "type", "Type",        // NOI18N
                        257,
                        null, null);
        // Runs last, after all properties exist; its body is empty, so options has no further
        // effect here.
        this.initialize(options);
    }
    
    // Setting the default values of the properties
    void initialize(int options) {
        
    }
    
    // This attribute is optional
    public void setIcon(Icon value) {
        this.setValue(ICON, value);
    }
    
    public Icon getIcon() {
        return (Icon)this.getValue(ICON);
    }
    
    // This attribute is optional
    public void setDisplayName(String value) {
        this.setValue(DISPLAY_NAME, value);
    }
    
    public String getDisplayName() {
        return (String)this.getValue(DISPLAY_NAME);
    }
    
    // This attribute is optional
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }
    
    public String getDescription() {
        return (String)this.getValue(DESCRIPTION);
    }
    
    // This attribute is a vector
    public void setSetProperty(int index, boolean value) {
        // Boxes through the shared Boolean.TRUE and Boolean.FALSE constants rather than allocating
        // new Boolean objects.
        this.setValue(SET_PROPERTY, index, value?Boolean.TRUE : Boolean.FALSE);
    }
    
    public boolean isSetProperty(int index) {
        Boolean ret = (Boolean)this.getValue(SET_PROPERTY, index);
        // A null slot falls back to the library default for the boolean type instead of failing on
        // the unboxing below.
        if (ret == null)
            ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        
        return ret.booleanValue();
    }
    
    /** Return the number of properties
     * @return The number of properties
     */
    // This attribute is a vector
    public int sizeSetProperty() {
        return this.size(SET_PROPERTY);
    }
    
    // This attribute is an array, possibly empty
    public void setSetProperty(boolean[] value) {
        // A null argument is passed on as null; otherwise each element is boxed in order, so
        // {true, false} becomes {Boolean.TRUE, Boolean.FALSE}.
        Boolean[] values = null;
        if (value != null) {
            values = new Boolean[value.length];
            for (int i = 0; i < value.length; i++)
                values[i] = value[i]?Boolean.TRUE:Boolean.FALSE;
        }
        this.setValue(SET_PROPERTY, values);
    }
    
    public boolean[] getSetProperty() {
        // A null result from the runtime stays null; otherwise each element is unboxed directly,
        // with no default substituted for null slots as isSetProperty does.
        Boolean[] values = (Boolean[])this.getValues(SET_PROPERTY);
        boolean[] ret = null;
        if (values != null) {
            ret = new boolean[values.length];
            for (int i = 0; i < values.length; i++)
                ret[i] = values[i].booleanValue();
        }
        return ret;
    }
    
    // Return the positionof the new property
    // Add a new element returning its index in the list
    public int addSetProperty(boolean value) {
        int positionOfNewItem = this.addValue(SET_PROPERTY, value?Boolean.TRUE : Boolean.FALSE);
        return positionOfNewItem;
    }
    
    public int removeSetProperty(boolean value) {
        // Removal is by Boolean value, not by position; use removeSetProperty(int) to target one
        // index.
        return this.removeValue(SET_PROPERTY, value?Boolean.TRUE : Boolean.FALSE);
    }
    
    public void removeSetProperty(int index) {
        this.removeValue(SET_PROPERTY, index);
    }
    
    // This attribute is a vector
    public void setFormProperty(int index, FormProperty value) {
        this.setValue(FORM_PROPERTY, index, value);
    }
    
    public FormProperty getFormProperty(int index) {
        return (FormProperty)this.getValue(FORM_PROPERTY, index);
    }
    
    /** Return the number of properties
     * @return The number of properties
     */
    // This attribute is a vector
    public int sizeFormProperty() {
        return this.size(FORM_PROPERTY);
    }
    
    // This attribute is an array, possibly empty
    public void setFormProperty(FormProperty[] value) {
        this.setValue(FORM_PROPERTY, value);
    }
    
    public FormProperty[] getFormProperty() {
        return (FormProperty[])this.getValues(FORM_PROPERTY);
    }
    
    // Return the positionof the new property
    // Add a new element returning its index in the list
    public int addFormProperty(FormProperty value) {
        int positionOfNewItem = this.addValue(FORM_PROPERTY, value);
        return positionOfNewItem;
    }
    
    public int removeFormProperty(FormProperty value) {
        return this.removeValue(FORM_PROPERTY, value);
    }
    
    /**
     * Only constructs an Icon with default options; nothing attaches it to this bean until it is
     * passed to setIcon.
     */
    public Icon newIcon() {
        return new Icon();
    }
    
    public FormProperty newFormProperty() {
        return new FormProperty();
    }
    
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    
    public void validate() throws ValidateException {
    }
    
    /**
     * Emits the five properties in constructor order: Icon, DisplayName, Description, then the two
     * repeated lists, each followed by its attributes.
     */
    public void dump(StringBuffer str, String indent){
        Object o;
        BaseBean n;
        // Icon
        str.append(indent);
        str.append(ICON);
        // Icon is single-valued, so its attributes are dumped at index 0 and a missing icon prints
        // the text null.
        n = (BaseBean) this.getIcon();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(ICON, 0, str, indent);
        
        // DisplayName
        str.append(indent);
        str.append(DISPLAY_NAME);
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        // String values are trimmed and wrapped in angle brackets, so "  Login " prints as
        // "<Login>" and an unset value prints as "<null>".
        o = this.getDisplayName();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");	// NOI18N
        this.dumpAttributes(DISPLAY_NAME, 0, str, indent);
        
        // Description
        str.append(indent);
        str.append(DESCRIPTION);
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getDescription();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");	// NOI18N
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
        
        // SetProperty[]
        str.append(indent);
        // Each entry is printed as true or false through isSetProperty, so a null slot shows the
        // default value rather than null.
        str.append("SetProperty["+this.sizeSetProperty()+"]");	// NOI18N
        for(int i=0; i<this.sizeSetProperty(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append((this.isSetProperty(i)?"true":"false"));
            this.dumpAttributes(SET_PROPERTY, i, str, indent);
        }
        
        // FormProperty[]
        str.append(indent);
        str.append("FormProperty["+this.sizeFormProperty()+"]");	// NOI18N
        // The count is re-read on every pass of the loop, and each non-null FormProperty is dumped
        // recursively one tab deeper.
        for(int i=0; i<this.sizeFormProperty(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getFormProperty(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(FORM_PROPERTY, i, str, indent);
        }
        
    }
    /**
     * Seeds the buffer with the class label and uses an indent of newline plus two spaces, so each
     * line that dump emits starts on a fresh line.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("FormBean\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
    // Loads a class by name; a missing class is reported as NoClassDefFoundError
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // initCause keeps the original ClassNotFoundException, and the unchecked error lets
            // the constructors call this without declaring a checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    /**
     * Per-class caches for the property element types, filled lazily by the constructor and reused
     * by later instances.
     */
    static Class iconClass;
    static Class stringClass;
    static Class booleanClass;
    static Class formPropertyClass;
}
