/*
 * Bean for a map-key-class element storing one mandatory Class2 attribute. Unlike the sibling
 * beans, it implements no API interface and extends only BaseBean. validate throws NULL_VALUE for
 * class2 when the attribute is unset, and dump contributes nothing.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class MapKeyClass extends BaseBean
{
	/**
	 * Comparator list shared by all MapKeyClass instances and handed to BaseBean by the
	 * constructor.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String CLASS2="Class2";	// NOI18N

	public MapKeyClass() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MapKeyClass(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(0);
		initialize(options);
	}

	// This attribute is mandatory
	public void setClass2(String value)
	{
		// The value goes into the attribute table under the CLASS2 key, which validate checks
		// through getClass2.
		this.setAttributeValue(CLASS2, value);
	}

	// This attribute is mandatory
	public String getClass2()
	{
		return (String)this.getAttributeValue(CLASS2);
	}

	void initialize(int options)
	{
	}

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
		// Validating property class2
		if (getClass2() == null) {
			throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
		}
	}

	// Dump the content of the bean
	@Override
	public void dump(StringBuffer str, String indent)
	{
	}

	/**
	 * The class2 value is not printed; the result is always "MapKeyClass\n".
	 */
	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("MapKeyClass\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
