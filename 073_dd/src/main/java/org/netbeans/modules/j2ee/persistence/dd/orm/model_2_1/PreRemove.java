/*
 * Stores one element with a required MethodName attribute and an optional description child,
 * implementing the orm metadata PreRemove interface through BaseBean. Construction registers the
 * description property, and then any value is read and written by the DESCRIPTION or METHODNAME
 * name. validate demands the method name, and dumpBeanNode renders the class name and then the
 * description through dump.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

public class PreRemove extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove
{
	/**
	 * Passed by reference to each constructor, so the static add and remove methods alter the
	 * comparators seen by every PreRemove instance.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String METHODNAME = "MethodName";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	public PreRemove() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PreRemove(int options)
	{
		super(comparators, runtimeVersion);
		// Only description occupies the property table, so the size is one.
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
	public void setMethodName(String value) {
		// Goes to the attribute store rather than the property table, so it is unaffected by the
		// single createProperty call.
		this.setAttributeValue(METHODNAME, value);
	}

	public String getMethodName() {
		return getAttributeValue(METHODNAME);
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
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
		// Validating property methodName
		if (getMethodName() == null) {
			// Throws before anything else is checked; the description is never validated.
			throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);	// NOI18N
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
		// A null description becomes the text null, while a set value loses its leading and
		// trailing whitespace.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PreRemove\n");	// NOI18N
		// The indent begins with a newline, so each dumped field starts on its own line under the
		// "PreRemove" header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
