/*
 * Models a column-result entry of the descriptor as a schema2beans bean holding only a name
 * attribute and no child properties. validate requires that name, and dump writes nothing, so
 * dumpBeanNode yields just the class-name line.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class ColumnResult extends BaseBean  implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult
{
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	
	public ColumnResult() 
	{
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ColumnResult(int options)
	{
		super(comparators, runtimeVersion);
		// No child properties are registered, hence 0; name is stored as an attribute instead.
		this.initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options)
	{
		
	}

	// This attribute is optional
	public void setName(String value)
	{
		setAttributeValue(NAME, value);
	}

	// Get the "name" attribute
	public String getName()
	{
		return getAttributeValue(NAME);
	}

	static public void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 * Fails with NULL_VALUE until setName is called, since neither constructor sets a name.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;

		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
	}

	// Dump the content of this bean returning it as a String
	public void dump(StringBuffer str, String indent)
	{
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ColumnResult\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

}
