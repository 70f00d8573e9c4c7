/*
 * A schema2beans bean with no properties, attributes or children: construction registers nothing,
 * and validate() and dump() do no work.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class EmptyType extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType {

    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public EmptyType() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public EmptyType(int options) {
        super(comparators, runtimeVersion);
        // Zero property tables, as no createProperty call follows.
        initPropertyTables(0);
        initialize(options);
    }

    /**
     * Ignores options entirely, so both constructors build the same empty bean.
     */
    void initialize(int options) {
    }

    /**
     * Register a BeanComparator.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Remove a BeanCompartor.
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Always returns normally, since there is nothing to check.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;

    }

    @Override
    public void dump(StringBuffer str, String indent){
    }
    /**
     * dump appends nothing, so the result is just "EmptyType\n".
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("EmptyType\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
