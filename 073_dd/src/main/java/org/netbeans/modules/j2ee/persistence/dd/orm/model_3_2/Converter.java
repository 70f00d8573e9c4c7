package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for a converter element: a mandatory class attribute, an optional auto-apply flag and an
 * optional description child element.
 */
public class Converter extends BaseBean  {

	/**
	 * Comparator list shared by every Converter bean through the BaseBean constructor; adding or
	 * removing one affects the whole class.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String CLASS2 = "Class2";	// NOI18N
	public static final String AUTOAPPLY = "AutoApply";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	public Converter() {
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Converter(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBeans.Common)
		initPropertyTables(1);
		this.createProperty("description", DESCRIPTION, 
			65808, String.class);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// Setting the attribute  "class" (CDATA)
	// CDATA: 
	// 	The attribute value is interpreted
	// 	literally, as it appears in a text based XML file.
	// 	Predefined entities (<,>, &, " and ') are replaced automatically.

	public void setClass2(String value) {
		this.setAttributeValue(CLASS2, value);
	}

	// This attribute is mandatory
	public String getClass2() {
		return this.getAttributeValue(CLASS2);
	}

	// Setting the attribute  "auto_apply" (boolean)
	public void setAutoApply(boolean value) {
		// Stored as "true" or "false" text.
		this.setAttributeValue(AUTOAPPLY, "" + value);
	}

	// This attribute is an optional attribute.
	public boolean isAutoApply() {
		// A missing attribute reads as false. Only "true" (any case) or "1" reads as true.
		return getAttributeValue(AUTOAPPLY) == null ? false : "true".equalsIgnoreCase(getAttributeValue(AUTOAPPLY))  || "1".equals(getAttributeValue(AUTOAPPLY));
	}

	// Setting the optional element  "description"
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	//
	// This attribute is optional
	// @return String
	//
	public String getDescription() {
		return (String) this.getValue(DESCRIPTION);
	}

	//
	// Add a comparator for this. This comparator
	// will be used for all beans of this type.
	// @param source  A BeanComparator
	//
	public static void addComparator(BeanComparator source) {
		comparators.add(source);
	}

	//
	// Remove a comparator for this. The removed comparator
	// will not be used for all beans of this type.
	// @param source  the BeanComparator to be removed
	//
	public static void removeComparator(BeanComparator source) {
		comparators.remove(source);
	}

	//
	// Check all the properties of this bean for validity.
	// @exception org.netbeans.modules.schema2beans.ValidateException
	// Failed property validation
	//
	public void validate() throws ValidateException {
		// Only the presence of the class attribute is checked. An empty string passes, and
		// AutoApply and description are not checked.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// dimension 0 check class2
		if (this.getClass2() == null)
			throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
	}

	//
	// Dump the content of this bean into the given StringBuffer.
	// @param str StringBuffer in which the content is appended.
	//
	@Override
	public void dump(StringBuffer str, String indent) {
		// Dumps only the description element and its attributes. Null prints as "null", and other
		// text is trimmed.
		Object o;
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes("Description", 0, str, indent);
		
	}

	//
	// Dump the content of this bean returning it as a String.
	//
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
			// With indent "\n  " each entry starts on a new line below the header.
			str.append("Converter\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}


}
