/*
 * Holds a column-result entry of the ORM model as a schema2beans bean with a single name attribute
 * and no child properties; validate requires that name to be set.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class ColumnResult extends BaseBean 
implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult
{

	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N

	public ColumnResult() {
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ColumnResult(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(0);
		this.initialize(options);
	}

	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	void initialize(int options) {

	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only presence is checked: a null name throws ValidateException with NULL_VALUE for "name",
	 * while any non-null value, even an empty string, passes.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
	}
	/**
	 * dump writes nothing, so this returns just the "ColumnResult" header line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ColumnResult\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
