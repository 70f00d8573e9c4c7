package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for an order-column element. Every value is kept as an attribute, so it has no child
 * properties and no property tables.
 */
public class OrderColumn extends BaseBean 
{

    /**
     * Shared by every OrderColumn instance, so addComparator and removeComparator change how all
     * instances compare.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";  // NOI18N

    public static final String NULLABLE = "Nullable";  // NOI18N

    public static final String INSERTABLE = "Insertable";  // NOI18N

    public static final String UPDATABLE = "Updatable";  // NOI18N

    public static final String COLUMNDEFINITION = "ColumnDefinition";  // NOI18N

    public OrderColumn() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public OrderColumn(int options) {
        super(comparators, runtimeVersion);
        // all properties are attributes, so there are no property tables
        initPropertyTables(0);
        // initialize is empty here, so the options value has no effect beyond being passed in.
        initialize(options);
    }

    void initialize(int options) {

    }

    public void setName(java.lang.String value) { 
                setAttributeValue(NAME, value);
    }                       

    public java.lang.String getName() { 
        return (java.lang.String)getAttributeValue(NAME);
    }                       

    /**
     * Setter for nullable property.
     * @param boolean value.
     */
    public void setNullable(boolean value) { 
        // Stores the flag as the text "true" or "false". The getter also accepts "1" as true.
        setAttributeValue(NULLABLE, ""+value);
    }                       

    /**
     * Getter for nullable property.
     * @return boolean value.
     */
    public boolean isNullable() { 
        // A missing attribute reads as false. "TRUE" in any case and "1" read as true. Any other
        // text, such as "0" or "yes", reads as false.
        return (getAttributeValue(NULLABLE)==null) ? false : "true".equalsIgnoreCase(getAttributeValue(NULLABLE)) || "1".equals(getAttributeValue(NULLABLE));
    }                       

    /**
     * Setter for insertable property.
     * @param boolean value.
     */
    public void setInsertable(boolean value) { 
        setAttributeValue(INSERTABLE, ""+value);
    }                       

    /**
     * Getter for insertable property.
     * @return boolean value.
     */
    public boolean isInsertable() { 
        // Same reading rule as isNullable: missing means false, and only "true" in any case or "1"
        // means true.
        return (getAttributeValue(INSERTABLE)==null) ? false : "true".equalsIgnoreCase(getAttributeValue(INSERTABLE)) || "1".equals(getAttributeValue(INSERTABLE));
    }                       

    /**
     * Setter for updatable property.
     * @param boolean value.
     */
    public void setUpdatable(boolean value) { 
        setAttributeValue(UPDATABLE, ""+value);
    }                       

    /**
     * Getter for updatable property.
     * @return boolean value.
     */
    public boolean isUpdatable() { 
        // Same reading rule as isNullable: missing means false, and only "true" in any case or "1"
        // means true.
        return (getAttributeValue(UPDATABLE)==null) ? false : "true".equalsIgnoreCase(getAttributeValue(UPDATABLE)) || "1".equals(getAttributeValue(UPDATABLE));
    }                       

    /**
     * Setter for column-definition property.
     * @param java.lang.String value.
     */
    public void setColumnDefinition(java.lang.String value) { 
        setAttributeValue(COLUMNDEFINITION, value);
    }                       

    /**
     * Getter for column-definition property.
     * @return java.lang.String value.
     */
    public java.lang.String getColumnDefinition() { 
        return (java.lang.String)getAttributeValue(COLUMNDEFINITION);
    }                       


	// Adds a comparator for this class's compareTo method
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	// Removes a comparator from this class
	public static void removeComparator(BeanComparator c) {
		// Removes only the first equal entry, so a comparator added twice must be removed twice.
		comparators.remove(c);
	}
    
    /**
    Nothing is checked for this bean.

    @exception org.netbeans.modules.schema2beans.ValidateException

    @see org.netbeans.modules.schema2beans.ValidateException
    */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
    }
    
    // Attributes are not dumped, so nothing is written
    @Override
    public void dump(StringBuffer str, String indent){
    }

    /**
     * Dumps the tree of this Bean into a String. Useful for debugging the content
     * of a JavaBeans.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("OrderColumn\n");
        // Because dump writes nothing for this bean, the result is just "OrderColumn\n".
        this.dump(str, "\n  ");
        return str.toString();
    }
       

    
}
