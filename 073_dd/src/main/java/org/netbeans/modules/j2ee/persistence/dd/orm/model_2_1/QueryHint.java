/*
 * Holds one element with two mandatory attributes, Name and Value, and an optional description
 * child, implementing the orm metadata QueryHint interface through BaseBean. The single-argument
 * setValue and the no-argument getValue are overloads of BaseBean's methods that take a name, and
 * arity decides which one runs. The description accessors pass two arguments, so they reach the
 * property table, while the Value accessors reach the attribute store. validate requires both
 * attributes, and the dump methods render the description and the attributes.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

public class QueryHint extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint
{
	/**
	 * Every QueryHint instance gets this same static Vector from its constructor, so comparator
	 * changes are global to the class.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String VALUE = "Value";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	public QueryHint() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public QueryHint(int options)
	{
		super(comparators, runtimeVersion);
		// One slot, for the description property created below.
		initPropertyTables(1);
		this.createProperty("description", DESCRIPTION, 
				65808, 
				String.class);

		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// This attribute is mandatory
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	// This attribute is mandatory
	public void setValue(String value) {
		// This one-argument overload writes the Value attribute, while BaseBean's two-argument
		// setValue(String, Object) stays reachable for properties.
		this.setAttributeValue(VALUE, value);
	}

	public String getValue() {
		return getAttributeValue(VALUE);
	}

	public void setDescription(String value) {
		// The two arguments select BaseBean.setValue(String, Object), so this writes the
		// description element and not the Value attribute.
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		// The call takes one argument, so it resolves to BaseBean.getValue(String), not to the
		// no-argument getValue that reads the attribute.
		return (String)this.getValue(DESCRIPTION);
	}

//
// Comparators section
//
	/**
	 * Add a comparator for this object
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}

	/**
	 * Remove a comparator for this object
	 */
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}


//
// Validation methods
//
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// The name is checked first, so when both attributes are missing the exception reports
			// name.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property value
		if (getValue() == null) {
			throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);	// NOI18N
		}
	}

	//
	// Dump the content of this bean into the given buffer
	//
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		// A null description prints as null, and other text is trimmed before it goes between the
		// angle brackets.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("QueryHint\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
