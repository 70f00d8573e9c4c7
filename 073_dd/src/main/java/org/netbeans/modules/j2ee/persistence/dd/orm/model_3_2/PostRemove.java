/*
 * Models a post-remove callback entry: a method-name XML attribute and an optional description
 * element. The constructor registers just the description as a property, used by setValue and
 * getValue. The method name goes through setAttributeValue and getAttributeValue instead.
 * validate() rejects a missing method name, and dump() covers only the description.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PostRemove extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove
{
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String METHODNAME = "MethodName";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	public PostRemove()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PostRemove(int options)
	{
		super(comparators, runtimeVersion);
		// 1 matches the single createProperty call below; methodName needs no slot because it is
		// an attribute.
		initPropertyTables(1);
		this.createProperty("description", DESCRIPTION, 
						65808, 
						String.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options)
	{
	}

	// Setting the methodName attribute
	public void setMethodName(String value)
	{
		// Stored as an attribute under METHODNAME, separate from the property table.
		setAttributeValue(METHODNAME, value);
	}

	// Getting the methodName attribute
	public String getMethodName()
	{
		return getAttributeValue(METHODNAME);
	}

	// Setting the description property
	public void setDescription(String value)
	{
		setValue(DESCRIPTION, value);
	}

	// Getting the description property
	public String getDescription()
	{
		return (String)getValue(DESCRIPTION);
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	/**
	 * A null method name raises ValidateException with NULL_VALUE naming methodName. An empty
	 * string is non-null and passes, and the optional description is not checked.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property methodName
		if (getMethodName() == null) {
			throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);
		}
	}
	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// Dumps only the description, trimmed inside angle brackets or as null; the method-name
		// attribute is not read here.
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Description", 0, str, indent);	// NOI18N
	}
	/**
	 * Builds the debug text with a class-name header and a newline-plus-two-spaces indent.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PostRemove\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
