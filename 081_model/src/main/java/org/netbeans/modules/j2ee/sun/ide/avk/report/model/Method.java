/*
 * Holds one method entry of a verification report as a schema2beans bean. It has two single string
 * values, the method signature and a counter, plus a list of AppVerificationException child beans.
 * The constructor registers each property under an XML element name and a bean-name constant, and
 * every accessor then reads or writes through the inherited BaseBean store keyed by that constant.
 * Comparators live in one static Vector shared by all Method instances and passed to the
 * superclass at construction. dumpBeanNode and dump render the bean and its children recursively
 * as indented text.
 */
package org.netbeans.modules.j2ee.sun.ide.avk.report.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

/**
 * This class is used to model method elements in the report XML schema.
 */
public class Method extends org.netbeans.modules.schema2beans.BaseBean   {

    /**
     * Shared by every Method instance and handed to BaseBean in the constructor. It is changed
     * only through addComparator and removeComparator, so such a change reaches any code holding
     * this same Vector.
     */
    static Vector comparators = new Vector();
    private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public final static String METHOD_SIGNATURE = "MethodSignature";	// NOI18N
    public final static String COUNTER = "Counter";	// NOI18N
    /**
     * Bean-name key for the exception list; the constructor maps it to the XML element
     * "exception", so the key and the element name differ.
     */
    public final static String EXCEPTION = "AppVerificationException";	// NOI18N

    public Method() {
        // Delegates with Common.USE_DEFAULT_VALUES so both constructors build the same property
        // table.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Method(int options) {
        super(comparators, runtimeVersion);
        // Properties
        this.initPropertyTables(3);
        // Each createProperty pairs an XML element name with the bean-name constant used by the
        // accessors below. The 3 given to initPropertyTables just above equals the number of
        // createProperty calls here, so keep the two in step when adding a property.
        this.createProperty("method-signature", METHOD_SIGNATURE, 
                65824, java.lang.String.class);
        this.createProperty("counter", COUNTER, 
                65824, java.lang.String.class);
        this.createProperty("exception", EXCEPTION, 
                66096, AppVerificationException.class);
        this.initialize(options);
    }

    void initialize(int options) {

    }
    // This attribute is mandatory
    public void setMethodSignature(String value) {
        this.setValue(METHOD_SIGNATURE, value);
    }

    public String getMethodSignature() {
        return (String)this.getValue(METHOD_SIGNATURE);
    }

    // This attribute is mandatory
    public void setCounter(String value) {
        this.setValue(COUNTER, value);
    }

    public String getCounter() {
        return (String)this.getValue(COUNTER);
    }

    // This attribute is an array, possibly empty
    public void setAppVerificationException(int index, AppVerificationException value) {
        // Replaces the element at index, counted the same way as sizeAppVerificationException.
        this.setValue(EXCEPTION, index, value);
    }

    public AppVerificationException getAppVerificationException(int index) {
        return (AppVerificationException)this.getValue(EXCEPTION, index);
    }

    // Return the number of properties
    public int sizeAppVerificationException() {
        return this.size(EXCEPTION);
    }

    // This attribute is an array, possibly empty
    public void setAppVerificationException(AppVerificationException[] value) {
        // Replaces the whole exception list at once, unlike the indexed setter above.
        this.setValue(EXCEPTION, value);
    }

    public AppVerificationException[] getAppVerificationException() {
        return (AppVerificationException[])this.getValues(EXCEPTION);
    }

    // Add a new element returning its index in the list
    public int addAppVerificationException(org.netbeans.modules.j2ee.sun.ide.avk.report.model.AppVerificationException value) {
        return this.addValue(EXCEPTION, value);
    }

    //
    // Remove an element using its reference
    // Returns the index the element had in the list
    //
    public int removeAppVerificationException(org.netbeans.modules.j2ee.sun.ide.avk.report.model.AppVerificationException value) {
        return this.removeValue(EXCEPTION, value);
    }

    /**
     * Only constructs a detached AppVerificationException; it joins this Method's list only once
     * it is passed to addAppVerificationException or a setter.
     */
    public AppVerificationException newAppVerificationException() {
        return new AppVerificationException();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator bc) {
        comparators.add(bc);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator bc) {
        comparators.remove(bc);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    }

    public void dump(StringBuffer str, String indent){
        String s;
        org.netbeans.modules.schema2beans.BaseBean n;
        // Each scalar is written as its label, then indent plus a tab, then the trimmed value in
        // angle brackets. With indent "\n  ", a signature of " run() " becomes "\n
        // MethodSignature\n  \t<run()>\n", and a null value prints as <null>.
        str.append(indent);
        str.append("MethodSignature");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = getMethodSignature();
        str.append((s == null)?"null":s.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        // Uses index 0 because the signature holds a single value; the list loop below passes each
        // element's index instead.
        this.dumpAttributes(METHOD_SIGNATURE, 0, str, indent);
		
        str.append(indent);
        str.append("Counter");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = getCounter();
        str.append((s == null)?"null":s.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(COUNTER, 0, str, indent);
		
        str.append(indent);
        // The header carries the list size, for example AppVerificationException[2]. Each element
        // then gets a "#i:" tag and is dumped recursively one tab deeper, or prints null in its
        // place.
        str.append("AppVerificationException["+this.sizeAppVerificationException()+"]");	// NOI18N
        for(int i=0; i<this.sizeAppVerificationException(); i++)	{
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getAppVerificationException(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(EXCEPTION, i, str, indent);
        }
    }
	
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Method\n");	// NOI18N
        // Starting from "\n  " puts every label on its own line, two spaces under the "Method"
        // heading.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
