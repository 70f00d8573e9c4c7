/*
 * Models a container that holds an ordered, repeatable list of FormBean beans on the schema2beans
 * BaseBean runtime. The constructor registers one property, "form-bean", plus five attributes, and
 * every accessor afterwards reaches it through the FORM_BEAN name. Comparators live in a
 * class-wide static Vector passed to each new instance. dump recurses into each FormBean to build
 * a text tree, and dumpBeanNode wraps the result with a label.
 */
package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class FormBeans extends BaseBean {
    /**
     * Class-wide list handed to the BaseBean constructor of every instance; addComparator and
     * removeComparator edit this same Vector.
     */
    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(
        5,
        0,
        0);  // NOI18N
    
    
    public static final String FORM_BEAN = "FormBean";	// NOI18N
    
    public FormBeans() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public FormBeans(int options) {
        super(comparators, runtimeVersion);
        // The argument 1 matches the single createProperty call that follows; each attribute after
        // it names FORM_BEAN as its owner.
        this.initPropertyTables(1);
        // The element class is loaded through classForName on the first construction and cached in
        // formBeanClass for reuse.
        this.createProperty("form-bean",
            FORM_BEAN,
            66096,
            ((formBeanClass == null) ? (formBeanClass = classForName("org.netbeans.modules.web.struts.config.model.FormBean")) : formBeanClass));    // NOI18N
        this.createAttribute(FORM_BEAN, "id", "Id",        // NOI18N
                        516,
                        null, null);
        this.createAttribute(FORM_BEAN, "className", "ClassName",        // NOI18N
                        513,
                        null, null);
        // The only attribute here given a list of permitted strings: true, false, yes and no. The
        // others pass null in that position.
        this.createAttribute(FORM_BEAN, "dynamic", "Dynamic",        // NOI18N
                        514,
                        new String[] {"true", "false", "yes", "no"}, null);	// NOI18N
        this.createAttribute(FORM_BEAN, "name", "Name",        // NOI18N
                        257,
                        null, null);
        this.createAttribute(FORM_BEAN, "type", "Type",        // NOI18N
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
    public void setFormBean(int index, FormBean value) {
        this.setValue(FORM_BEAN, index, value);
    }
    
    public FormBean getFormBean(int index) {
        return (FormBean)this.getValue(FORM_BEAN, index);
    }
    
    /** Return the number of properties
     * @return The number of properties
     */
    // This attribute is a vector
    public int sizeFormBean() {
        return this.size(FORM_BEAN);
    }
    
    // This attribute is an array, possibly empty
    public void setFormBean(FormBean[] value) {
        this.setValue(FORM_BEAN, value);
    }
    
    public FormBean[] getFormBean() {
        return (FormBean[])this.getValues(FORM_BEAN);
    }
    
    // Return the positionof the new property
    // Add a new element returning its index in the list
    public int addFormBean(FormBean value) {
        int positionOfNewItem = this.addValue(FORM_BEAN, value);
        return positionOfNewItem;
    }
    
    public int removeFormBean(FormBean value) {
        return this.removeValue(FORM_BEAN, value);
    }
    
    /**
     * Only constructs a FormBean with default options; it joins this container only through
     * addFormBean or one of the setters.
     */
    public FormBean newFormBean() {
        return new FormBean();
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
     * Writes a header with the current count, then one entry per index. With three beans the
     * output is "FormBean[3]", then "#0:", "#1:" and "#2:", each followed by that bean's recursive
     * dump one tab deeper and its attributes. A null slot prints the text null.
     */
    public void dump(StringBuffer str, String indent){
        BaseBean n;
        str.append(indent);
        str.append("FormBean["+this.sizeFormBean()+"]");  // NOI18N
        for(int i=0; i<this.sizeFormBean(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getFormBean(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(FORM_BEAN, i, str, indent);
        }
        
    }
    /**
     * Seeds the buffer with the class label and uses an indent of newline plus two spaces, so each
     * line that dump emits starts on a fresh line.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("FormBeans\n");	// NOI18N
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
     * Cache for the FormBean class object, filled on first construction and shared by all later
     * ones.
     */
    static Class formBeanClass;
}
