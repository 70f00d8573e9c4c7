/*
 * Models an element with one single-value string child, registered as "ANY", plus the bean's own
 * id attribute, as a schema2beans bean. As in Component, all reads and writes go through BaseBean
 * by property name, the comparator list is static and shared by every instance, and dump prints
 * the value as indented text.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ComponentExtension extends BaseBean
{

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0); //NOI18N

	public static final String ID = "Id";	// NOI18N

	public static final String ANY = "Any";	// NOI18N

	public ComponentExtension()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ComponentExtension(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(1);
		// One property is registered, matching the table size of 1 above; it holds a String and
		// declares no attributes.
		this.createProperty("ANY", ANY,
			65824, String.class);

		this.initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Sets the id attribute on this bean's own element through BaseBean.
	 */
	public void setId(java.lang.String value) {
		this.setAttributeValue("Id", value);
	}

	public java.lang.String getId() {
		return (java.lang.String)this.getAttributeValue("Id");
	}

	// Setting methods (single)
	public void setAny(java.lang.String value) {
			this.setValue(ANY, value);
	}

	// Getting methods (single)
	public java.lang.String getAny() {
		return (java.lang.String)this.getValue(ANY);
	}

	static public void addComparator(BeanComparator c) {
		// Modifies the static Vector, so the change applies to every ComponentExtension.
		comparators.add(c);
	}
	static public void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
// Validating methods

	public void validate() throws ValidateException {
	}

	//
	// Dump the content of this bean into the given buffer.
	//
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		str.append(ANY);
		str.append(indent+"\t");
		// The value is trimmed and wrapped in angle brackets, and null prints as <null>.
		str.append("<"+((s = (java.lang.String)this.getAny()) == null?"null":s.trim())+">\n");	// NOI18N
		this.dumpAttributes(ANY, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ComponentExtension\n");	// NOI18N
		// The leading newline in the indent makes each appended indent start a new line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
