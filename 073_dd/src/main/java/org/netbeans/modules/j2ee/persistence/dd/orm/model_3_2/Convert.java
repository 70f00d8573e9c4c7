package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for a convert element: optional Converter, AttributeName and DisableConversion attributes
 * plus an optional description child element.
 */
public class Convert extends BaseBean  {

	/**
	 * Comparator list shared by every Convert bean, since each constructor hands it to BaseBean;
	 * addComparator and removeComparator change it for the whole class, not one instance.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String CONVERTER = "Converter";	// NOI18N
	public static final String ATTRIBUTENAME = "AttributeName";	// NOI18N
	public static final String DISABLECONVERSION = "DisableConversion";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	/**
	 * Options value 1 is passed on, but initialize ignores options, so both constructors build the
	 * same bean.
	 */
	public Convert() {
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The count given to initPropertyTables matches the single createProperty call below; keep
	 * them in step when adding an element property.
	 */
	public Convert(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBeans.Common)
		initPropertyTables(1);
		this.createProperty("description", DESCRIPTION, 
			65808, String.class);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// Setting the attribute  "converter" (CDATA)
	// CDATA: 
	// 	The attribute value is interpreted
	// 	literally, as it appears in a text based XML file.
	// 	Predefined entities (<,>, &, " and ') are replaced automatically.

	public void setConverter(String value) {
		// The literal "Converter" equals the CONVERTER constant; setter and getter must use the
		// same key or the value is lost.
		this.setAttributeValue("Converter", value);
	}

	// This attribute is an optional attribute.
	public String getConverter() {
		return this.getAttributeValue("Converter");
	}

	// Setting the attribute  "attribute_name" (CDATA)
	// CDATA: 
	// 	The attribute value is interpreted
	// 	literally, as it appears in a text based XML file.
	// 	Predefined entities (<,>, &, " and ') are replaced automatically.

	public void setAttributeName(String value) {
		this.setAttributeValue(ATTRIBUTENAME, value);
	}

	// This attribute is an optional attribute.
	public String getAttributeName() {
		return this.getAttributeValue(ATTRIBUTENAME);
	}

	// Setting the attribute  "disable_conversion" (boolean)
	public void setDisableConversion(boolean value) {
		// Stores the text "true" or "false"; isDisableConversion reads it back.
		this.setAttributeValue(DISABLECONVERSION, "" + value);
	}

	// This attribute is an optional attribute.
	public boolean isDisableConversion() {
		// A missing attribute reads as false. "true" in any case or "1" reads as true. Any other
		// text, such as "yes", reads as false.
		return getAttributeValue(DISABLECONVERSION) == null ? false : "true".equalsIgnoreCase(getAttributeValue(DISABLECONVERSION))  || "1".equals(getAttributeValue(DISABLECONVERSION));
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
		// No property is checked here, so validate never throws for a Convert bean.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	//
	// Dump the content of this bean into the given StringBuffer.
	// @param str StringBuffer in which the content is appended.
	//
	@Override
	public void dump(StringBuffer str, String indent) {
		// Writes only the description element and its attributes. A missing description prints as
		// "null", and text is trimmed, so "  x " shows as "<x>".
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
		// The indent begins with "\n", so each dumped entry starts on its own line under the
		// header.
		StringBuffer str = new StringBuffer();
			str.append("Convert\n");
		this.dump(str, "\n  "); // NOI18N
		return str.toString();
	}


}
