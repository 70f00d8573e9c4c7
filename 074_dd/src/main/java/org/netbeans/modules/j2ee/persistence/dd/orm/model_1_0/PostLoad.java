/*
 * Represents an element whose only data is a MethodName string attribute, kept by BaseBean through
 * setAttributeValue and getAttributeValue, with no child element properties. validate requires the
 * attribute. dump contributes nothing, so dumpBeanNode yields just "PostLoad\n".
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PostLoad extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad {

    /**
     * Shared by every instance of the class and passed to each new instance's BaseBean
     * constructor; the static add and remove methods change it class-wide.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String METHODNAME = "MethodName";	// NOI18N

    public PostLoad() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public PostLoad(int options) {
        super(comparators, runtimeVersion);
        // Zero because the only datum is an attribute, not an element property.
        initPropertyTables(0);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    public void setMethodName(String value) {
        this.setAttributeValue(METHODNAME, value);
    }

    public String getMethodName() {
        return this.getAttributeValue(METHODNAME);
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
	// Validating property methodName
        if (getMethodName() == null) {
            // Only null fails, with failure type NULL_VALUE and property name methodName; any
            // non-null string passes.
            throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);
        }
    }

    @Override
    public void dump(StringBuffer str, String indent){
    }
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
	str.append("PostLoad\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
