/*
 * Represents an element carrying three optional string attributes, Name, ReferencedColumnName and
 * ColumnDefinition. BaseBean stores them through setAttributeValue and getAttributeValue under the
 * matching constant keys, and the element has no child element properties. Since none of the three
 * is required, validate checks nothing and returns normally for any mix of set and unset values.
 * dump appends nothing, so dumpBeanNode yields only "PrimaryKeyJoinColumn\n".
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PrimaryKeyJoinColumn extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn {

    /**
     * Shared by every instance of the class and passed to each new instance's BaseBean
     * constructor; the static add and remove methods change it class-wide.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N
    public static final String REFERENCEDCOLUMNNAME = "ReferencedColumnName";	// NOI18N
    public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N

    public PrimaryKeyJoinColumn() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public PrimaryKeyJoinColumn(int options) {
        super(comparators, runtimeVersion);
        // Zero because all data here are attributes, not element properties.
        initPropertyTables(0);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is optional
    @Override
    public void setName(java.lang.String value) {
        this.setAttributeValue(NAME, value);
    }

    @Override
    public java.lang.String getName() {
        // Returns null when the attribute was never set; the other two getters behave the same
        // way.
        return this.getAttributeValue(NAME);
    }

    // This attribute is optional
    public void setReferencedColumnName(java.lang.String value) {
        this.setAttributeValue(REFERENCEDCOLUMNNAME, value);
    }

    public java.lang.String getReferencedColumnName() {
        return this.getAttributeValue(REFERENCEDCOLUMNNAME);
    }

    // This attribute is optional
    public void setColumnDefinition(java.lang.String value) {
        this.setAttributeValue(COLUMNDEFINITION, value);
    }

    public java.lang.String getColumnDefinition() {
        return this.getAttributeValue(COLUMNDEFINITION);
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
    }

    @Override
    public void dump(StringBuffer str, String indent){
    }
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
	str.append("PrimaryKeyJoinColumn\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
