/*
 * Represents a name/value pair held as two string attributes, Name and Value, stored by BaseBean
 * through setAttributeValue and getAttributeValue, with no child element properties. validate
 * requires both attributes. dump appends nothing, so dumpBeanNode yields only "QueryHint\n".
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class QueryHint extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint {

    /**
     * Shared by every instance of the class and passed to each new instance's BaseBean
     * constructor; the static add and remove methods change it class-wide.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N
    public static final String VALUE = "Value";	// NOI18N

    public QueryHint() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public QueryHint(int options) {
        super(comparators, runtimeVersion);
        initPropertyTables(0);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    @Override
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        return this.getAttributeValue(NAME);
    }

    @Override
    public void setValue(String value) {
        // This one-argument setter writes only the Value attribute; it never reaches the
        // two-argument setValue that BaseBean uses for element properties.
        this.setAttributeValue(VALUE, value);
    }

    @Override
    public String getValue() {
        return this.getAttributeValue(VALUE);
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
	// Validating property name
        if (getName() == null) {
            // Name is checked before Value, so when both are missing the exception reports name,
            // with failure type NULL_VALUE.
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        }
	// Validating property value
        if (getValue() == null) {
            throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);
        }
    }

    @Override
    public void dump(StringBuffer str, String indent){
    }
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
	str.append("QueryHint\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
