/*
 * Models the percentage section of a verification report as a schema2beans bean. It has two
 * properties: a list of BeanPercentage child beans and a single WebPercentage string. The
 * constructor registers both under their XML element names, and the accessors reach them through
 * the inherited BaseBean store keyed by the bean-name constants. Comparators sit in a static
 * Vector shared by all instances and passed to the superclass at construction. dump writes the
 * list first and the web value after it, recursing into each BeanPercentage.
 */
package org.netbeans.modules.j2ee.sun.ide.avk.report.model;

import java.util.Vector;

/**
 * This class is used to model the "Percentage" section in the report XML schema.
 */
public class Percentage extends org.netbeans.modules.schema2beans.BaseBean    {

    /**
     * One Vector for the whole class; addComparator and removeComparator mutate it for every
     * Percentage.
     */
    static Vector comparators = new Vector();
    private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public final static String BEAN_PERCENTAGE = "BeanPercentage";	// NOI18N
    public final static String WEB_PERCENTAGE = "WebPercentage";    // NOI18N
    public Percentage() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Percentage(int options) {
        super(comparators, runtimeVersion);
        // Properties
        this.initPropertyTables(2);
        // Registers the two properties that initPropertyTables(2) above makes room for; both
        // counts must change together.
        this.createProperty("bean-percentage", BEAN_PERCENTAGE, 
                66096, BeanPercentage.class);
        this.createProperty("web-percentage", WEB_PERCENTAGE, 
                65808, java.lang.String.class);
        this.initialize(options);
    }

    void initialize(int options) {

    }
    // This attribute is an array, possibly empty
    public void setBeanPercentage(int index, BeanPercentage value) {
        // Overwrites the list entry at index; positions run from 0 to sizeBeanPercentage() minus
        // one.
        this.setValue(BEAN_PERCENTAGE, index, value);
    }

    public BeanPercentage getBeanPercentage(int index) {
        return (BeanPercentage)this.getValue(BEAN_PERCENTAGE, index);
    }

    // Return the number of properties
    public int sizeBeanPercentage() {
        return this.size(BEAN_PERCENTAGE);
    }

    // This attribute is an array, possibly empty
    public void setBeanPercentage(BeanPercentage[] value) {
        this.setValue(BEAN_PERCENTAGE, value);
    }

    public BeanPercentage[] getBeanPercentage() {
        return (BeanPercentage[])this.getValues(BEAN_PERCENTAGE);
    }

    // Add a new element returning its index in the list
    public int addBeanPercentage(org.netbeans.modules.j2ee.sun.ide.avk.report.model.BeanPercentage value) {
        // Appends value and returns the position it was stored at, which getBeanPercentage(int)
        // then accepts.
        return this.addValue(BEAN_PERCENTAGE, value);
    }

    //
    // Remove an element using its reference
    // Returns the index the element had in the list
    //
    public int removeBeanPercentage(org.netbeans.modules.j2ee.sun.ide.avk.report.model.BeanPercentage value) {
        return this.removeValue(BEAN_PERCENTAGE, value);
    }

    // This attribute is optional
    public void setWebPercentage(String value) {
        this.setValue(WEB_PERCENTAGE, value);
    }

    /**
     * dump below prints a null result as <null>.
     */
    public String getWebPercentage() {
        return (String)this.getValue(WEB_PERCENTAGE);
    }

    /**
     * Creates a detached BeanPercentage; it enters the list only through addBeanPercentage or a
     * setter.
     */
    public BeanPercentage newBeanPercentage() {
        return new BeanPercentage();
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
        str.append(indent);
        // With two entries the header reads BeanPercentage[2], followed by "#0:" and "#1:" blocks,
        // each dumped one tab deeper; a null slot prints null instead.
        str.append("BeanPercentage["+this.sizeBeanPercentage()+"]");	// NOI18N
        for(int i=0; i<this.sizeBeanPercentage(); i++)	{
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getBeanPercentage(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(BEAN_PERCENTAGE, i, str, indent);
        }
        // The web value comes after the list, trimmed inside angle brackets.
        str.append(indent);
        str.append("WebPercentage");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = getWebPercentage();
        str.append((s == null)?"null":s.toString().trim());	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(WEB_PERCENTAGE, 0, str, indent);
    }
	
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Percentage\n");	// NOI18N
        // Starting from "\n  " puts each label on a new line, two spaces under the "Percentage"
        // heading.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
