/*
 * Models an XML element that has required Name and Value attributes and an optional Description
 * child text, as a schema2beans bean. The constructor registers only the description property,
 * while the attributes go through BaseBean's attribute table. validate requires both attributes,
 * and dump plus dumpBeanNode print the description and the attributes as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class QueryHint extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.QueryHint {
	/**
	 * Each constructor passes this one static list to BaseBean; addComparator and removeComparator
	 * modify that shared list.
	 */
	static Vector comparators = new Vector();
	
	private final static Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String NAME = "Name";	// NOI18N
	public static final String VALUE = "Value";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	
	public QueryHint() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public QueryHint(int options) {
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(1);
		// Binds the XML element description to the key Description, the key setDescription,
		// getDescription and dump pass to BaseBean.
		this.createProperty("description", "Description", 65808, String.class);
		this.initialize(options);
	}
	
	// Setting the default values of the properties
	void initialize(int options) {
		
	}
	
	// This attribute is mandatory
	public void setName(String value) {
		this.setAttributeValue("Name", value);
	}
	
	// This attribute is mandatory
	public String getName() {
		return (String)this.getAttributeValue("Name");
	}
	
	// This attribute is mandatory
	public void setValue(String value) {
		// This one-argument setValue overloads BaseBean's two-argument setValue. setDescription
		// still calls the two-argument form, so the description goes to the property table and
		// does not touch the Value attribute.
		this.setAttributeValue("Value", value);
	}
	
	// This attribute is mandatory
	public String getValue() {
		return (String)this.getAttributeValue("Value");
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
		// Validating property name
		if (getName() == null) {
			// Name is checked before Value, so when both are null the exception reports name.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property value
		if (getValue() == null) {
			throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);	// NOI18N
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
		// Surrounding whitespace is trimmed, so "  hint " prints as <hint>, and an unset
		// description prints as <null>.
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes("Description", 0, str, indent);
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("QueryHint\n");
		// The header QueryHint is followed by the Description entry and the attributes, each
		// starting on a new line two spaces in.
		this.dump(str, "\n  ");
		return str.toString();
	}
	
}
