/*
 * Models an XML element with a required MethodName attribute and an optional Description child,
 * held as a schema2beans bean. The constructor declares the one description property. Setters and
 * getters go through BaseBean's keyed value and attribute stores. validate checks only that a
 * method name is present. dumpBeanNode prefixes the class name and calls dump to list the
 * description and then the attributes.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PreUpdate extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate {
	/**
	 * The constructor passes this same static list to every instance's BaseBean, so adding or
	 * removing a comparator edits the list they all share.
	 */
	static Vector comparators = new Vector();
	
	private final static Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String METHODNAME = "MethodName";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	
	public PreUpdate() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public PreUpdate(int options) {
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(1);
		// The XML name description is bound to the key Description, the same string the
		// description accessors and dump pass to BaseBean.
		this.createProperty("description", "Description", 65808, String.class);
		// The body of initialize is empty, so the options value does not change this bean.
		this.initialize(options);
	}
	
	// Setting the default values of the properties
	void initialize(int options) {
		
	}
	
	// This attribute is mandatory
	public void setMethodName(String value) {
		// The value goes into the attribute table, separate from the Description child value.
		this.setAttributeValue("MethodName", value);
	}
	
	// This attribute is mandatory
	public String getMethodName() {
		return (String)this.getAttributeValue("MethodName");
	}
	
	/** Setter for optional property.
	 *
	 */
	public void setDescription(String value) {
		this.setValue("Description", value);
	}
	
	/** Getter for optional property.
	 *
	 */
	public String getDescription() {
		return (String)this.getValue("Description");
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
		// Validating property methodName
		if (getMethodName() == null) {
			// The description is not checked, so a bean with only a method name validates.
			throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);	// NOI18N
		}
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		o = this.getDescription();
		// trim removes surrounding whitespace, so " a b " prints as <a b>; null prints as <null>.
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes("Description", 0, str, indent);
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PreUpdate\n");
		// The indent "\n  " starts each dumped line on a new line, two spaces in, under the
		// PreUpdate heading.
		this.dump(str, "\n  ");
		return str.toString();
	}
	
}
