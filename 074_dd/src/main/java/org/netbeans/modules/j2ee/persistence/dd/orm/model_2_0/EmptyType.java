/*
 * Bean for an element with no properties, attributes or child content. The constructor sets up an
 * empty property table, validate checks nothing and dump adds nothing, so dumpBeanNode always
 * returns just the class label.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;

public class EmptyType extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType
{

	/**
	 * Comparator list shared by all EmptyType instances; every constructor hands it to BaseBean.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


	public EmptyType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public EmptyType(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(0);
		this.initialize(options);
	}

	// No default values to apply
	void initialize(int options)
	{

	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	// This bean has no content to append
	@Override
	public void dump(StringBuffer str, String indent){
	}

	/**
	 * Since dump appends nothing, the result is always "EmptyType\n" whatever state the bean is
	 * in.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EmptyType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
