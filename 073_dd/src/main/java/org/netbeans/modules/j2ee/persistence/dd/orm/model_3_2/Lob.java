package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * This class matches the DD schema element 'lob'.
 * This class has no feature
 */
public class Lob extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob {

    /**
     * Separate from JoinTable's comparators. Registering one here affects only Lob beans.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public Lob() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Lob(int options) {
        super(comparators, runtimeVersion);
        // Zero property tables: lob has no child elements and no attributes.
        this.initPropertyTables(0);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * There is nothing to check, so this never throws.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
    }

    // This bean has no content to dump
    @Override
    public void dump(StringBuffer str, String indent){
    }
	
    /**
     * Dump the content of this bean, headed by its name.
     */
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("Lob\n");	// NOI18N
	// dump appends nothing, so the result is always exactly "Lob\n".
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
