/*
 * Holds a transient element of an ORM mapping document as a schema2beans bean whose only data is
 * the name attribute. It registers no child properties, so validate() only checks that a name is
 * set and dump() prints nothing.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Transient extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient {

    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N

    public Transient() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Transient(int options) {
        super(comparators, runtimeVersion);
        // Zero child properties are registered, which matches the empty dump below.
        initPropertyTables(0);
        this.initialize(options);
    }

    void initialize(int options) {

    }

    // This attribute is mandatory
    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    public String getName() {
        return getAttributeValue(NAME);
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    // Validating property name

    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // A missing name fails with a NULL_VALUE failure reported against the name property.
        if (this.getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);   // NOI18N
        }
    }

    // This bean has no properties to dump
    @Override
    public void dump(StringBuffer str, String indent) {
    }

    /**
     * The output is just the heading line, since dump appends nothing after it.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Transient\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
