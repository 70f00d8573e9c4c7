package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Generated class for Transient entity bean
 */
@SuppressWarnings("unchecked")
public class Transient extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient {

    /**
     * Shared by all Transient instances, so the comparator methods affect every bean of this
     * class.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /* This attribute is mandatory */
    public static final String NAME = "Name";

    public Transient() {
        this(1);
    }

    public Transient(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(0);
        // No child elements are registered. The only value, name, is an attribute of this element.
        this.initialize(options);
    }

    // This attribute is mandatory
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    // This attribute is mandatory
    public String getName() {
        return this.getAttributeValue(NAME);
    }

    void initialize(int options) {
    }

    // Methods using the beans Comparators

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    // Methods to add semantic checking
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            // A Transient without a name is always invalid.
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        }
    }

    // This bean has no child properties to dump
    @Override
    public void dump(StringBuffer str, String indent) {
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Transient\n");
        // Because dump writes nothing, this returns only the "Transient\n" heading.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
