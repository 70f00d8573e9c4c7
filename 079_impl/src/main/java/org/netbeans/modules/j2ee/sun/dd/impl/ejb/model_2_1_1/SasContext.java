/*
 * Holds a single string value stored in the base bean's keyed value store under the key
 * CallerPropagation and mapped to the caller-propagation element. The constructor sizes the
 * property table and registers the property before initialize runs, because the accessors and dump
 * look the value up by that key. The comparator list is static, so every instance is built with
 * the same list object.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;

public class SasContext extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext {
    /**
     * Shared by every instance; addComparator and removeComparator change the list that each
     * constructor passes to the base class.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String CALLER_PROPAGATION = "CallerPropagation";	// NOI18N

    public SasContext() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public SasContext(int options) {
        super(comparators, runtimeVersion);
        // Sized for exactly the one property registered next.
        initPropertyTables(1);
        this.createProperty("caller-propagation", 	// NOI18N
                CALLER_PROPAGATION,
                65824,
                String.class);
        this.initialize(options);
    }

    void initialize(int options) {}

    // This attribute is mandatory
    public void setCallerPropagation(String value) { 
        // The value goes into the base store under the same key that getCallerPropagation and dump
        // read.
        this.setValue(CALLER_PROPAGATION, value);
    }

    public String getCallerPropagation() {
        return (String)this.getValue(CALLER_PROPAGATION);
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    }
    /**
     * Writes the name, then the trimmed value inside angle brackets, or the word null when unset;
     * for example a stored " Supported " prints as <Supported>. Attributes are dumped for index 0
     * because the property holds a single value.
     */
    public void dump(StringBuffer str, String indent){
        String s = null;
        Object o = null;
        o = this.getCallerPropagation();
        str.append(indent);
        str.append("CallerPropagation");	// NOI18N
        str.append(indent+"\t");
        str.append("<");	// NOI18N
        if (o == null) {
            str.append("null");
        }
        else {
            s = o.toString().trim();
            str.append(s);
        }
        str.append(">\n");
        this.dumpAttributes(CALLER_PROPAGATION, 0, str, indent);
    }
    /**
     * Starts with the class name and passes an indent that begins with a newline, so each dumped
     * entry starts on its own line.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SasContext\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
