/*
 * Represents a mapping element that carries no data. initPropertyTables(0) registers no
 * properties, validate checks nothing and dump appends nothing, so the bean's only state is the
 * class-wide comparator vector.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

@SuppressWarnings({"rawtypes"})
public class Lob extends org.netbeans.modules.schema2beans.BaseBean  implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob{

    // Shared by all Lob instances. addComparator and removeComparator below change it for the
    // whole class.
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
	new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public Lob() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Lob(int options)
    {
	super(comparators, runtimeVersion);
	initPropertyTables(0);
	initialize(options);
    }

    void initialize(int options) {
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.remove(c);
    }
    // Nothing to validate: the bean has no properties
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
    }

    // The bean has no properties, so nothing is dumped
    @Override
    public void dump(StringBuffer str, String indent) {
    }
    // Because dump appends nothing, this always returns exactly "Lob\n".
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("Lob\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
