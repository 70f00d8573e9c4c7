/*
 * Models one stored-procedure parameter as a schema2beans bean, with name, class2 and mode
 * attributes and an optional description element. Accessors store values through BaseBean, keyed
 * by the string constants. initialize can preset mode to IN. validate requires class2 and mode and
 * limits mode to four fixed values.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class StoredProcedureParameter extends BaseBean
{
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String CLASS2 = "Class2";	// NOI18N
	public static final String MODE = "Mode";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	
	public StoredProcedureParameter() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public StoredProcedureParameter(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(1);
		// Description is the only child element, since name, class2 and mode are attributes, so
		// the table is sized for one property.
		this.createProperty("description", DESCRIPTION, 
			65808, 
			String.class);
		this.initialize(options);
	}
	
	void initialize(int options)
	{
		// Only the lowest bit is tested, so an options value of 1 or 3 presets mode to IN. With 0
		// or 2, nothing presets mode, and the validate check on mode relies on a caller having
		// used setMode.
		if ((options & 1) == 1) {
			// Default value of the mode attribute
			setMode("IN");	// NOI18N
		}
	}
	
	// This attribute is mandatory
	public void setName(String value) {
		
		this.setAttributeValue(NAME, value);
	}
	
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}
	
	// This attribute is mandatory
	public void setClass2(String value) {
		
		this.setAttributeValue(CLASS2, value);
	}
	
	public String getClass2() {
		return (String)this.getAttributeValue(CLASS2);
	}
	
	// This attribute is an enumerated type
	public void setMode(String value) {
		
		this.setAttributeValue(MODE, value);
	}
	
	public String getMode() {
		return (String)this.getAttributeValue(MODE);
	}
	
	// This attribute is optional
	public void setDescription(String value) {
		
		this.setValue(DESCRIPTION, value);
	}
	
	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}
	
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property class2
		if (getClass2() == null) {
			// class2 is checked before mode, so a bean missing both reports class2.
			throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
		}
		// Validating property mode
		if (getMode() == null) {
			throw new ValidateException("getMode() == null", ValidateException.FailureType.NULL_VALUE, "mode", this);	// NOI18N
		}
		// Validating enum property: Mode
		{
			// Matching uses exact, case-sensitive equals. OUT matches at index 2 and ends the
			// loop, while lowercase out leaves restrictionFailure true and throws
			// ENUM_RESTRICTION.
			String[] enumRestrictionMode = new String[] {
				"IN", "INOUT", "OUT", "REF_CURSOR", }
			;
			// Starts as failed and is cleared only by a match, so any mode outside the list is
			// rejected.
			restrictionFailure = true;
			{
				for (int _index2 = 0;_index2 < enumRestrictionMode.length; ++_index2)
				{
					if (enumRestrictionMode[_index2].equals(getMode())) {
						restrictionFailure = false;
						break;
					}
				}
			}
			if (restrictionFailure) {
				throw new ValidateException("getMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mode", this);	// NOI18N
			}
		}
	}
	
	// Append the content of this bean to the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		// Only the description section is written; this method prints no line for name, class2 or
		// mode.
		str.append(indent);
		str.append(DESCRIPTION);
		str.append(indent+"\t");
		str.append("<");
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}

	// Returns the content of this bean as a formatted String
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("StoredProcedureParameter\n");
		// For a parameter with no description, the result is "StoredProcedureParameter\n" followed
		// by "\n  Description\n  \t<null>\n".
		this.dump(str, "\n  ");
		return str.toString();
	}
}
