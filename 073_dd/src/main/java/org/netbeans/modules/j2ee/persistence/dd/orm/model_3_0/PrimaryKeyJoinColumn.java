/*
 * Represents a primary-key join column whose name, referenced column name and column definition
 * are plain attributes with no child elements, so its property table is empty. Any attribute never
 * set reads back as whatever getAttributeValue returns for it. validate() accepts every state, and
 * dump() writes nothing, so dumpBeanNode() yields just the class label. SecondaryTable stores
 * instances of this class and declares these three attributes with createAttribute on its own
 * primary-key-join-column property.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PrimaryKeyJoinColumn extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn {
    /**
     * Shared by all PrimaryKeyJoinColumn beans; adding or removing a comparator affects every
     * instance.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String REFERENCEDCOLUMNNAME = "ReferencedColumnName";	// NOI18N
    public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
    
    public PrimaryKeyJoinColumn() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    public PrimaryKeyJoinColumn(int options)
    {
        super(comparators, runtimeVersion);
        // Zero element properties: every value this bean holds is an attribute.
        initPropertyTables(0);
        this.initialize(options);
    }
    void initialize(int options)
    {
    }
    
    public void setName(String value) {
        this.setAttributeValue(PrimaryKeyJoinColumn.NAME, value);
    }
    
    public String getName() {
        return (String)this.getAttributeValue(PrimaryKeyJoinColumn.NAME);
    }
    
    public void setReferencedColumnName(String value) {
        this.setAttributeValue(PrimaryKeyJoinColumn.REFERENCEDCOLUMNNAME, value);
    }
    
    public String getReferencedColumnName() {
        return (String)this.getAttributeValue(PrimaryKeyJoinColumn.REFERENCEDCOLUMNNAME);
    }
    
    public void setColumnDefinition(String value) {
        this.setAttributeValue(PrimaryKeyJoinColumn.COLUMNDEFINITION, value);
    }
    
    public String getColumnDefinition() {
        return (String)this.getAttributeValue(PrimaryKeyJoinColumn.COLUMNDEFINITION);
    }
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        // No attribute is required, so this never throws; SecondaryTable still calls it for each
        // non-null join column it holds.
        boolean restrictionPassed = false;
    }
    
    public void dump(StringBuffer str, String indent){
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("PrimaryKeyJoinColumn\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        // Because dump() appends nothing, the result is always "PrimaryKeyJoinColumn\n", whatever
        // attributes are set.
        return str.toString();
    }
}
