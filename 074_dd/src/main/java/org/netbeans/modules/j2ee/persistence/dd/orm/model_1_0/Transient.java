/*
 * Represents a transient entry of the object-relational mapping model as a schema2beans bean whose
 * only data is a name attribute. No child properties are registered, validate requires the name,
 * and dump writes nothing, so dumpBeanNode returns just the class-name line.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

public class Transient extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Transient {

	/**
	 * Comparator list shared by every Transient; each constructor passes this same Vector to
	 * BaseBean.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N

	/**
	* Constructor
	*/
	public Transient() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	* Constructor
	*/
	public Transient(int options) {
		super(comparators, runtimeVersion);
		// Zero property tables, because this bean has no child elements and keeps its name as an
		// attribute.
		initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	//
	// The 'get' Methods
	//

	/**
	* Gets the "Name" attribute
	*/
	public String getName() {
		return (String)this.getAttributeValue("Name");
	}

	//
	// The 'set' Methods
	//

	public void setName(String value) {
		this.setAttributeValue("Name", value);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Fails with a NULL_VALUE ValidateException naming "name" when the name attribute is absent.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {

		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (this.getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);
		}
	}

	public void dump(StringBuffer str, String indent){
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Transient\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
