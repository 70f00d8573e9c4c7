/*
 * Models an ORM id-class element as a schema2beans bean with a single string attribute, class2,
 * and no child elements. Construction sets no defaults whatever the options are. validate only
 * requires that class2 is present.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class IdClass extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass {

    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * The attribute key used for both setClass2 and getClass2.
     */
    public static final String CLASS2 = "Class2";	// NOI18N

    public IdClass() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public IdClass(int options) {
        super(comparators, runtimeVersion);
        initPropertyTables(0);
        this.initialize(options);
    }

    /**
     * Empty, so even the default constructor leaves class2 null; a new bean fails validate until
     * setClass2 is called.
     */
    void initialize(int options) {
    }

    //
    // Attributes
    //
    /**
     * Setter for attribute: (required, not-null)
     *
     * @param value
     */
    public void setClass2(String value) {
        this.setAttributeValue(CLASS2, value);
    }

    /** Getter for attribute: (required, not-null)
     *
     * @return
     */
    public String getClass2() {
        return this.getAttributeValue(CLASS2);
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
        // Validating property class2
        if (getClass2() == null) {
            // Only null is rejected; any non-null value passes, since no enumeration is checked.
            throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);  // NOI18
        }
    }

    @Override
    public void dump(StringBuffer str, String indent) {
    }

    /**
     * dump appends nothing, so the result is the header "IdClass\n" alone.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("IdClass\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
