/*
 * Schema2beans bean for an element with no child properties and no attributes of its own. validate
 * and dump have no body, so dumpBeanNode returns only the type header.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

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
	
	public EmptyType(int options)
	{
		super(comparators, runtimeVersion);
		// Zero properties, so the options passed on to initialize change nothing.
		this.initPropertyTables(0);
		this.initialize(options);
	}

	// No properties, so there are no default values to set
	void initialize(int options) {
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}
        
	@Override
	public void dump(StringBuffer str, String indent){
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EmptyType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		// Because dump appends nothing, the result is always just "EmptyType\n".
		return str.toString();
	}
}
