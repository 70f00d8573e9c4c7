/*
 * Holds one name/value pair as a schema2beans bean with no child properties, keeping both strings
 * as attributes keyed NAME and VALUE. The getters and setters read and write those attribute
 * values directly. validate rejects the bean when either value is null. Properties lists these
 * beans and validates each through this class.
 */
package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_0;

import org.netbeans.modules.schema2beans.BeanComparator;

public class Property extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Property	
{

	/**
	 * Separate from the comparators of Properties, so registering one here does not affect the
	 * list bean.
	 */
	static java.util.Vector comparators = new java.util.Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
		new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N

	public static final String VALUE = "Value";	// NOI18N

	public Property()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Property(int options)
	{
		super(comparators, runtimeVersion);
		// No property tables: this bean has no child elements, only the two attributes.
		this.initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options)
	{


	}

	// This attribute is mandatory
	@Override
	public void setName(String value) {
		// The setter accepts null; the mandatory rule is enforced only when validate runs.
		setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		return getAttributeValue(NAME);
	}

	// This attribute is mandatory
	@Override
	public void setValue(String value) {
		setAttributeValue(VALUE, value);
	}

	@Override
	public String getValue() {
		return getAttributeValue(VALUE);
	}

	// Add a comparator
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	// Remove a comparator
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// Validate this bean's mandatory attributes.
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Name is checked before value, so a bean missing both reports only the name failure.
		if (this.getName() == null)
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);

		if (this.getValue() == null)
			throw new org.netbeans.modules.schema2beans.ValidateException("getValue() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "value", this);

	}

	/**
	 * Appends nothing, so dumpBeanNode returns just the "Property" header line.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Property\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
