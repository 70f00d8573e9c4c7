package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PreRemove
extends org.netbeans.modules.schema2beans.BaseBean
implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove{

	/**
	 * Shared by every PreRemove instance and handed to the base class in the constructor, so
	 * adding or removing a comparator affects all instances at once.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


  /**
* 
*            Specifies a lifecycle callback method
*            for the entity listener class.
*          
*/
	public static final String METHODNAME = "MethodName";	// NOI18N

	public static final String DESCRIPTION = "Description";	// NOI18N

	public PreRemove() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PreRemove(int options) {
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(1);
		this.createProperty("description", 
			DESCRIPTION, 
			65808,
		java.lang.String.class);
		// initialize has an empty body, so the options value passed here has no effect in this
		// class.
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is required
	public void setMethodName(String value) {
		this.setAttributeValue(METHODNAME, value);
	}

	/**
* 
*            Specifies a lifecycle callback method
*            for the entity listener class.
*          
* @return the value
*/
	public String getMethodName() {
		return this.getAttributeValue(METHODNAME);
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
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
		// Validating property MethodName
		if (getMethodName() == null) {
			// MethodName is the only required value. A missing description never fails validation.
			throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);	// NOI18N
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
		str.append("PreRemove\n");
		// The indent begins with a newline, so each dumped field starts on a fresh line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
