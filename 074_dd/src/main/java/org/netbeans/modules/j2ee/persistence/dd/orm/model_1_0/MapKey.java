/*
 * Wraps a map key as a schema2beans bean whose only value is the string attribute "Name", stored
 * and read by that key. No properties are built and initialize sets nothing. validate performs no
 * checks, so a bean with a null name still passes, and a dump holds only the class name.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class MapKey extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey
{
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * This key is used by both setName and getName, so it must match the attribute name used to
	 * store the value.
	 */
	public static final String NAME="Name";

	public MapKey() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The no-argument form passes the default-values option, but initialize ignores it, so name
	 * starts out null.
	 */
	public MapKey(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(0);
		this.initialize(options);
	}



	public void setName(String value)
	{
		this.setAttributeValue(NAME, value);
	}

	public String getName()
	{
		return (String)this.getAttributeValue(NAME);
	}

	void initialize(int options)
	{
	}


	/**
	 * Changes the static list that every MapKey hands to its base constructor.
	 */
	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	// Validating properties
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	// Dump the content of the bean
	@Override
	public void dump(StringBuffer str, String indent)
	{
	}

	/**
	 * dump appends nothing here, so the result is always "MapKey\n".
	 */
	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("MapKey\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
