/*
 * Represents one convert element of the model_3_0 ORM mapping beans as a schema2beans bean.
 * Converter, attribute-name and disable-conversion are attributes on the bean itself, read and
 * written as strings by name through the base class. Description is the bean's single child
 * property and is registered in the constructor. Comparators added through the static methods go
 * into one list shared by the whole class.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Convert extends BaseBean {

	/**
	 * Shared by every Convert instance and handed to the base constructor, so addComparator and
	 * removeComparator act on the whole class.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
        
        public final static String CONVERTER = "Converter";	// NOI18N
        public final static String ATTRIBUTENAME = "AttributeName";	// NOI18N
        public final static String DISABLECONVERSION = "DisableConversion";	// NOI18N
        public final static String DESCRIPTION = "Description";	// NOI18N
        
	public Convert() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Convert(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the one child property, description; the three attributes are not registered
		// here and go through setAttributeValue by name.
		initPropertyTables(1);
		this.createProperty("description", 
			DESCRIPTION, 
			65808, 
			String.class);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setConverter(String value) {
		this.setAttributeValue(CONVERTER, value);
	}

	public String getConverter() {
		return this.getAttributeValue(CONVERTER);
	}

	public void setAttributeName(String value) {
		this.setAttributeValue(ATTRIBUTENAME, value);
	}

	public String getAttributeName() {
		return this.getAttributeValue(ATTRIBUTENAME);
	}

	// This attribute is optional
	public void setDisableConversion(boolean value) {
		// Stores the text "true" or "false", which isDisableConversion reads back as the same
		// boolean.
		this.setAttributeValue(DISABLECONVERSION, ""+value);	// NOI18N
	}

	public boolean isDisableConversion() {
		// An absent attribute gives false; otherwise "true" in any letter case or "1" gives true,
		// so "TRUE" yields true while "yes" or "0" yields false.
		return this.getAttributeValue(DISABLECONVERSION)==null?false:("true".equalsIgnoreCase(this.getAttributeValue(DISABLECONVERSION)) || "1".equals(this.getAttributeValue(DISABLECONVERSION)));	// NOI18N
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

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		str.append(o==null?"null":o.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Convert\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
