/*
 * Models a form property entry whose only content is a repeated list of booleans, registered as
 * "set-property" with three attributes on the schema2beans BaseBean runtime. The values are stored
 * as Boolean objects, and the accessors box and unbox them so callers work with primitive
 * booleans. Single-index reads substitute the library default for an unset slot, while whole-array
 * reads unbox directly. Comparators live in a class-wide static Vector passed to each new
 * instance, and dump renders the list as true/false lines.
 */
package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class FormProperty extends BaseBean {
    /**
     * Class-wide list handed to the BaseBean constructor of every instance; addComparator and
     * removeComparator edit this same Vector.
     */
    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(
        5,
        0,
        0);  // NOI18N
    
    
    public static final String SET_PROPERTY = "SetProperty";	// NOI18N
    
    public FormProperty() {
        this(Common.USE_DEFAULT_VALUES);
    }
    
    public FormProperty(int options) {
        super(comparators, runtimeVersion);
        // The argument 1 matches the single createProperty call below; the three attributes that
        // follow are attached to SET_PROPERTY by name.
        this.initPropertyTables(1);
        // java.lang.Boolean is loaded on the first construction and cached in booleanClass for
        // later instances.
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
        // Runs last, after the property and its attributes exist; its body is empty, so options
        // has no further effect here.
        this.initialize(options);
    }
    
    // Setting the default values of the properties
    void initialize(int options) {
        
    }
    
    // This attribute is a vector
    public void setSetProperty(int index, boolean value) {
        this.setValue(SET_PROPERTY, index, value?Boolean.TRUE : Boolean.FALSE);
    }
    
    /**
     * A null slot falls back to the library default for the boolean type before unboxing, so
     * reading an unset index does not fail here.
     */
    public boolean isSetProperty(int index) {
        Boolean ret = (Boolean)this.getValue(SET_PROPERTY, index);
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
        // A null argument is passed on as null; otherwise each element is boxed through the shared
        // constants, so {false, true} becomes {Boolean.FALSE, Boolean.TRUE}.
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
        // with no default substituted as isSetProperty does.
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
    
    /**
     * Removes by Boolean value rather than by position; the int overload below removes a specific
     * index.
     */
    public int removeSetProperty(boolean value) {
        return this.removeValue(SET_PROPERTY, value?Boolean.TRUE : Boolean.FALSE);
    }
    
    public void removeSetProperty(int index) {
        this.removeValue(SET_PROPERTY, index);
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
     * Prints "SetProperty[n]" and then, for each index, "#i:" followed by true or false as read
     * through isSetProperty, plus that entry's attributes. With entries {true, false} it prints
     * "SetProperty[2]", "#0:" true, "#1:" false.
     */
    public void dump(StringBuffer str, String indent){
        // SetProperty[]
        str.append(indent);
        str.append("SetProperty["+this.sizeSetProperty()+"]");	// NOI18N
        for(int i=0; i<this.sizeSetProperty(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append((this.isSetProperty(i)?"true":"false"));
            this.dumpAttributes(SET_PROPERTY, i, str, indent);
        }
        
    }
    /**
     * Seeds the buffer with the class label and uses an indent of newline plus two spaces, so each
     * line that dump emits starts on a fresh line.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("FormProperty\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
    // Loads a class by name; a missing class is reported as NoClassDefFoundError
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // initCause keeps the original ClassNotFoundException, and the unchecked error lets
            // the constructor call this without declaring a checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    /**
     * Cache for the Boolean class object, filled on first construction and shared by all later
     * ones.
     */
    static Class booleanClass;
}
