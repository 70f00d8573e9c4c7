package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for an order column element that carries only string attributes and no child elements.
 * Unlike OneToOne, it does not implement an API metadata interface.
 */
public class OrderColumn extends BaseBean {
    
    /**
     * Static, so the comparator list is shared by every OrderColumn instance.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    
    public static final String NAME = "Name";	// NOI18N
    public static final String NULLABLE = "Nullable";	// NOI18N
    public static final String INSERTABLE = "Insertable";	// NOI18N
    public static final String UPDATABLE = "Updatable";	// NOI18N
    public static final String COLUMNDEFINITION = "ColumnDefinition";
    
    public OrderColumn() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public OrderColumn(int options) {
        super(comparators, runtimeVersion);
        // No child properties are registered, so the table size is zero.
        initPropertyTables(0);
        this.initialize(options);
    }
    
    /**
     * No option bit has any effect here; every attribute starts unset.
     */
    void initialize(int options) {
    }
    
    
    /**
     * Sets the value of the name property.
     * 
     * @param value  property value
     */
    public void setName(java.lang.String value) {
        setAttributeValue(NAME, value);
    }
    
    /**
     * Gets the value of the name property.
     * 
     * @return property value
     */
    public java.lang.String getName() {
        return (java.lang.String)getAttributeValue(NAME);
    }
    
    /**
     * Sets the value of the nullable property.
     * 
     * @param value property value
     */
    public void setNullable(boolean value) {
        // The flag is stored as the text "true" or "false".
        setAttributeValue(NULLABLE, ""+value);
    }
    
    /**
     * Gets the value of the nullable property.
     * 
     * @return property value
     */
    public boolean isNullable() {
        // Unset reads as false, even for nullable. Only "true" in any case or "1" reads as true.
        return getAttributeValue(NULLABLE) == null? false :
            "true".equalsIgnoreCase(getAttributeValue(NULLABLE)) || "1".equals(getAttributeValue(NULLABLE));
    }
    
    /**
     * Sets the value of the insertable property.
     * 
     * @param value property value
     */
    public void setInsertable(boolean value) {
        setAttributeValue(INSERTABLE, ""+value);
    }
    
    /**
     * Gets the value of the insertable property.
     * 
     * @return property value
     */
    public boolean isInsertable() {
        return getAttributeValue(INSERTABLE) == null? false :
            "true".equalsIgnoreCase(getAttributeValue(INSERTABLE)) || "1".equals(getAttributeValue(INSERTABLE));
    }
    
    /**
     * Sets the value of the updatable property.
     * 
     * @param value property value
     */
    public void setUpdatable(boolean value) {
        setAttributeValue(UPDATABLE, ""+value);
    }
    
    /**
     * Gets the value of the updatable property.
     * 
     * @return property value
     */
    public boolean isUpdatable() {
        return getAttributeValue(UPDATABLE) == null? false :
            "true".equalsIgnoreCase(getAttributeValue(UPDATABLE)) || "1".equals(getAttributeValue(UPDATABLE));
    }
    
    /**
     * Sets the value of the columnDefinition property.
     * 
     * @param value  property value
     */
    public void setColumnDefinition(java.lang.String value) {
        setAttributeValue(COLUMNDEFINITION, value);
    }
    
    /**
     * Gets the value of the columnDefinition property.
     * 
     * @return property value
     */
    public java.lang.String getColumnDefinition() {
        return (java.lang.String)getAttributeValue(COLUMNDEFINITION);
    }
    /**
     * Register a BeanComparator.
     * 
     * @param bc the comparator to register.
     */
    public static void addComparator(BeanComparator bc) {
        comparators.add(bc);
    }
    
    /**
     * Unregister a BeanComparator.
     * 
     * @param bc the comparator to unregister.
     */
    public static void removeComparator(BeanComparator bc) {
        comparators.remove(bc);
    }
    
    /**
     * Validates this bean to be JavaBean conform.
     */
    public void validate() throws ValidateException {
        // This validate performs no checks and never throws, whatever attributes are set.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
    }
    
    /**
     * Dumps the contents of this bean tree starting with
     * this bean as root.
     */
    @Override
    public void dump(StringBuffer str, String indent){
    }
    
    public java.lang.String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("OrderColumn\n");	// NOI18N
        // Because dump writes nothing, the result is just the header, "OrderColumn\n".
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
}
