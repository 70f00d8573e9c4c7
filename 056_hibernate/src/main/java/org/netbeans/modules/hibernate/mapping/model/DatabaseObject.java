package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class DatabaseObject extends BaseBean {
    
    /**
     * One list per class, shared by every DatabaseObject. addComparator and removeComparator
     * change it for all instances.
     */
    static Vector comparators = new Vector();
    private final static org.netbeans.modules.schema2beans.Version runtimeVersion =
            new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String DEFINITION = "Definition";
    public static final String CREATE = "Create";
    public static final String DROP = "Drop";
    public static final String DIALECT_SCOPE = "DialectScope";
    
    public DatabaseObject() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public DatabaseObject(int options) {
        super(comparators, runtimeVersion);
        // The count, 4, matches the createProperty calls below (Definition, Create, Drop,
        // DialectScope). Keep the two in step.
        initPropertyTables(4);
        this.createProperty("definition", 
            DEFINITION, 
            66322, 
            java.lang.Boolean.class);
        this.createAttribute(DEFINITION, "class", 
            "Class", 
            257, 
            null, null);
        this.createProperty("create", 
            CREATE, 
            65826, 
            java.lang.String.class);
        this.createProperty("drop", 
            DROP, 
            65826, 
            java.lang.String.class);
        this.createProperty("dialect-scope", 
            DIALECT_SCOPE, 
            65840, 
            java.lang.String.class);
        this.createAttribute(DIALECT_SCOPE, "name", 
            "Name", 
            257, 
            null, null);
        this.initialize(options);
    }
    
    /**
     * The body is empty, so options changes nothing yet. The no-argument constructor passes 1.
     */
    void initialize(int options) {
    
    }
    // Setting the value to true will cause the properties
    // 'Create' and 'Drop' to be set to null.
    public void setDefinition(boolean value) {
        this.setValue(DEFINITION, value ? Boolean.TRUE : Boolean.FALSE);
        // Definition excludes Create and Drop, so true clears both. setCreate(null) and
        // setDrop(null) skip their own setDefinition call, which keeps this from looping. Setting
        // false leaves Create and Drop untouched.
        if (value == true) { 
            this.setCreate(null);
            this.setDrop(null); 
        }
    }
    
    // Returns the default scalar value if this property has never been set.
    public boolean isDefinition() {
        Boolean ret = (Boolean)this.getValue(DEFINITION);
        // Replaces null before booleanValue() is called, so an unset Definition is never unboxed
        // as null.
        if (ret == null) ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        return ret.booleanValue();
    }
    
    // If set (any value other than null), Definition will be set to false.
    public void setCreate(String value) {
        this.setValue(CREATE, value);
        // Only a non-null value resets Definition, and setDefinition(false) never calls back here,
        // so the chain stops after one hop. Clearing Create with null leaves Definition as it was.
        if (value != null) { 
            this.setDefinition(false); 
        }
    }
    
    public String getCreate() {
        return (String)this.getValue(CREATE);
    }
    
    // If set (any value other than null), Definition will be set to false.
    public void setDrop(String value) {
        this.setValue(DROP, value);
        // Same one-hop rule as setCreate. A null Drop leaves Definition unchanged.
        if (value != null) { 
            this.setDefinition(false); 
        }
    }
    
    public String getDrop() {
        return (String)this.getValue(DROP);
    }
    
    // This attribute is an array, possibly empty
    public void setDialectScope(int index, String value) {
        this.setValue(DIALECT_SCOPE, index, value);
    }
    
    public String getDialectScope(int index) {
        return (String)this.getValue(DIALECT_SCOPE, index);
    }
    
    // Return the number of properties
    public int sizeDialectScope() {
        return this.size(DIALECT_SCOPE);
    }
    
    public void setDialectScope(java.lang.String[] value) {
        this.setValue(DIALECT_SCOPE, value);
    }
    
    public java.lang.String[] getDialectScope() {
        return (java.lang.String[])this.getValues(DIALECT_SCOPE);
    }
    
    // Add a new element returning its index in the list
    public int addDialectScope(java.lang.String value) {
        int positionOfNewItem = this.addValue(DIALECT_SCOPE, value);
        return positionOfNewItem;
    }
    
    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeDialectScope(java.lang.String value) {
        return this.removeValue(DIALECT_SCOPE, value);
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
     * Dump the content of this bean into the given buffer.
     * @param str A StringBuffer used as the target of the dump.
     * @param indent A String used as a prefix to each line (used for recursive calls).
     */
    @Override
    public void dump(StringBuffer str, String indent){
        Object o;
        str.append(indent);
        str.append("Definition");
        str.append(indent+"\t");
        // Printed through isDefinition, so an unset Definition shows the default value rather than
        // null.
        str.append(this.isDefinition()+"");
        // Single-valued properties dump their attributes at index 0.
        this.dumpAttributes(DEFINITION, 0, str, indent);
        str.append(indent);
        str.append("Create");
        str.append(indent+"\t");
        str.append("<");
        o = this.getCreate();
        // Null prints as "null", and any other value is trimmed inside angle brackets.
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(CREATE, 0, str, indent);
        str.append(indent);
        str.append("Drop");
        str.append(indent+"\t");
        str.append("<");
        o = this.getDrop();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DROP, 0, str, indent);
        str.append(indent);
        str.append("DialectScope["+this.sizeDialectScope()+"]");
        for(int i=0; i<this.sizeDialectScope(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            str.append(indent+"\t");
            str.append("<");
            o = this.getDialectScope(i);
            str.append((o==null?"null":o.toString().trim()));
            str.append(">\n");
            this.dumpAttributes(DIALECT_SCOPE, i, str, indent);
        }
    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("DatabaseObject\n");
        this.dump(str, "\n  ");
        return str.toString();
    }


}
