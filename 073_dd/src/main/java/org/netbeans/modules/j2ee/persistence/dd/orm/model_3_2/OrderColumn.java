/*
 * Represents an order column as a schema2beans bean that has no child elements and keeps all its
 * data as string attributes. Boolean flags are written as "true" or "false" and parsed back
 * leniently. Validation and dumping add no checks or output of their own.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class OrderColumn extends BaseBean {

    /**
     * Every OrderColumn shares this one Vector, which is given to BaseBean in each constructor, so
     * addComparator and removeComparator affect all instances.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String NAME = "Name";	// NOI18N
    public static final String NULLABLE = "Nullable";	// NOI18N
    public static final String INSERTABLE = "Insertable";	// NOI18N
    public static final String UPDATABLE = "Updatable";	// NOI18N
    public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
    public static final String OPTIONS = "Options";	// NOI18N

    
    public OrderColumn() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    /**
     * The table size is zero because no child element properties are ever created; name, flags,
     * definition and options live only in attributes.
     */
    public OrderColumn(int options) {
        super(comparators, runtimeVersion);
        initPropertyTables(0);
	this.initialize(options);
    }
    
    /**
     * No defaults are applied for any options value, so even the no-arg constructor's
     * USE_DEFAULT_VALUES leaves every attribute unset.
     */
    void initialize(int options) {
    }

    public void setName(java.lang.String value) {
        this.setAttributeValue(NAME, value);
    }

    public java.lang.String getName() {
        return (java.lang.String)this.getAttributeValue(NAME);
    }

    /**
     * Stores the flag as the text "true" or "false" through string concatenation.
     */
    public void setNullable(boolean value) {
        this.setAttributeValue(NULLABLE, value+"");
    }

    /**
     * An unset attribute reads as false. "TRUE" or "1" reads as true, and "0" or "yes" reads as
     * false. isInsertable and isUpdatable follow the same rule.
     */
    public boolean isNullable() {
        return this.getAttributeValue(NULLABLE)==null?false:"true".equalsIgnoreCase(this.getAttributeValue(NULLABLE)) || "1".equals(this.getAttributeValue(NULLABLE));
    }

    public void setInsertable(boolean value) {
        this.setAttributeValue(INSERTABLE, value+"");
    }

    public boolean isInsertable() {
        return this.getAttributeValue(INSERTABLE)==null?false:"true".equalsIgnoreCase(this.getAttributeValue(INSERTABLE)) || "1".equals(this.getAttributeValue(INSERTABLE));
    }

    public void setUpdatable(boolean value) {
        this.setAttributeValue(UPDATABLE, value+"");
    }

    public boolean isUpdatable() {
        return this.getAttributeValue(UPDATABLE)==null?false:"true".equalsIgnoreCase(this.getAttributeValue(UPDATABLE)) || "1".equals(this.getAttributeValue(UPDATABLE));
    }

    public void setColumnDefinition(java.lang.String value) {
        this.setAttributeValue(COLUMNDEFINITION, value);
    }

    public java.lang.String getColumnDefinition() {
        return (java.lang.String)this.getAttributeValue(COLUMNDEFINITION);
    }

    public void setOptions(String options) {
        this.setAttributeValue(OPTIONS, options);
    }
    
    public String getOptions() {
        return (String) this.getAttributeValue(OPTIONS);
    }
    
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Nothing is checked here, so an instance with no attributes set passes validation.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
    }

    @Override
    public void dump(StringBuffer str, String indent){
    }

    /**
     * dump appends nothing, so the returned text is always exactly "OrderColumn\n".
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("OrderColumn\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
