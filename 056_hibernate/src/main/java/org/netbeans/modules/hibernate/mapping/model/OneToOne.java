package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for a one-to-one node holding two repeating string lists, meta and formula.
 */
public class OneToOne extends BaseBean  {
    /**
     * Shared by all OneToOne instances because it is static.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String META = "Meta";	// NOI18N
    public static final String FORMULA = "Formula";	// NOI18N

    public OneToOne() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public OneToOne(int options)
    {
        super(comparators, runtimeVersion);
        // Property and attribute types are passed as raw schema2beans flag values
        initPropertyTables(2);
        this.createProperty("meta", 
            META, 
            65840, 
            String.class);
        // The attribute named "attribute" belongs to each meta entry, not to the one-to-one node.
        this.createAttribute(META, "attribute", "Attribute", 
                        257, 
                        null, (String) null);
        // inherit accepts "true" or "false" and defaults to "true".
        this.createAttribute(META, "inherit", "Inherit", 
                        2, 
                        new String[] { "true",		// NOI18N
                                "false" }, "true");		// NOI18N
        this.createProperty("formula", 
            FORMULA, 
            65840, 
            String.class);

        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * Setter method for meta
     * @param int index
     * @param value String
     */
    public void setMeta(int index, String value) {
        this.setValue(META, index, value);
    }

    public String getMeta(int index) {
        return (String) this.getValue(META, index);
    }

    // Return the number of properties
    public int sizeMeta() {
        return this.size(META);
    }

    /**
     * Setter method for meta
     * @param value String[]
     */
    public void setMeta(String[] value) {
        this.setValue(META, value);
    }

    public String[] getMeta() {
        return (String[]) this.getValues(META);
    }

    // Add a property
    // Return the index the new item
    public int addMeta(String value) {
        int positionOfNewItem = this.addValue(META, value);
        return positionOfNewItem;
    }

    // Remove a property
    public int removeMeta(String value) {
        return this.removeValue(META, value);
    }

    /**
     * Setter method for formula
     * @param int index
     * @param value String
     */
    public void setFormula(int index, String value) {
        this.setValue(FORMULA, index, value);
    }

    public String getFormula(int index) {
        return (String) this.getValue(FORMULA, index);
    }

    // Return the number of properties
    public int sizeFormula() {
        return this.size(FORMULA);
    }

    /**
     * Setter method for formula
     * @param value String[]
     */
    public void setFormula(String[] value) {
        this.setValue(FORMULA, value);
    }

    public String[] getFormula() {
        return (String[]) this.getValues(FORMULA);
    }

    // Add a property
    // Return the index the new item
    public int addFormula(String value) {
        int positionOfNewItem = this.addValue(FORMULA, value);
        return positionOfNewItem;
    }

    // Remove a property
    public int removeFormula(String value) {
        return this.removeValue(FORMULA, value);
    }

    /**
     * Register a BeanComparator
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Unregister a BeanComparator
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

	// Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        // Values are strings, not beans, so they are printed inline instead of recursively dumped.
        Object o;
        str.append(indent);
        str.append(META+"["+this.sizeMeta()+"]");
        for(int i=0; i<this.sizeMeta(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t"+"<");
            o = this.getMeta(i);
            // Each value is trimmed and wrapped in angle brackets, so " x " prints as "<x>" and a
            // null entry prints "null".
            str.append(o==null? "null":o.toString().trim());
            str.append(">\n");
            this.dumpAttributes(META, i, str, indent);
        }

        str.append(indent);
        str.append(FORMULA+"["+this.sizeFormula()+"]");
        for(int i=0; i<this.sizeFormula(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t"+"<");
            o = this.getFormula(i);
            str.append(o==null? "null":o.toString().trim());
            str.append(">\n");
            this.dumpAttributes(FORMULA, i, str, indent);
        }

    }
    /**
     * The output starts with "OneToOne" on its own line; every section after it begins on a new
     * line two spaces in.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("OneToOne\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
