package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
* 
* 
*          Used to query QueryHints.
*        
* 
*/
public class QueryHint
extends org.netbeans.modules.schema2beans.BaseBean
implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint{

	/**
	 * Shared by every QueryHint instance, so comparators added here affect all of them.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


  /**
* 
*            Name of a query hint.
*          
*/
	public static final String NAME = "Name";	// NOI18N

	/**
* 
*            Value of a query hint.
*          
*/
	public static final String VALUE = "Value";	// NOI18N

	public static final String DESCRIPTION = "Description";	// NOI18N

	public QueryHint() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public QueryHint(int options) {
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(1);
		this.createProperty("description", 
			DESCRIPTION, 
			65808,
		java.lang.String.class);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is required
	@Override
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	/**
* 
*            Name of a query hint.
*          
* @return the value
*/
	@Override
	public String getName() {
		return this.getAttributeValue(NAME);
	}

	// This attribute is required
	@Override
	public void setValue(String value) {
		// This one-argument setValue writes the Value attribute. The two-argument setValue called
		// by setDescription is the base class overload, so that call does not come back here.
		this.setAttributeValue(VALUE, value);
	}

	/**
* 
*            Value of a query hint.
*          
* @return the value
*/
	@Override
	public String getValue() {
		return this.getAttributeValue(VALUE);
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		// getValue(DESCRIPTION) resolves to the base class overload taking a property name, not
		// the no-argument getValue above that reads the Value attribute.
		return (String) this.getValue(DESCRIPTION);
	}

	// add a BeanComparator to the Bean object.
	// The order of each comparator determine the execution order or Bean.compareTo function.
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property Name
		if (getName() == null) {
			// Name is checked before Value, so when both are missing the exception names name.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property Value
		if (getValue() == null) {
			throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);	// NOI18N
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		/* a property DESCRIPTION*/
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = getDescription();
		// A missing description is written as the text null. A present one is trimmed before
		// printing.
		str.append((s == null ? "null" : s.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("QueryHint\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
