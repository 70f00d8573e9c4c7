/*
 * Holds the list of property entries of a persistence unit as a schema2beans bean with a single
 * indexed property of nested Property beans. The constructor registers that list along with a name
 * and a value attribute on it. The accessors cast the common Property interface to this package's
 * Property before storing. validate and dump walk the list by index and delegate to each element.
 */
package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Properties extends BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Properties {
	/**
	 * Static and shared by every Properties bean, but a separate list from the one PersistenceUnit
	 * holds.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String PROPERTY2 = "Property2";

	public Properties() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Properties(int options) {
		super(comparators, runtimeVersion);
		this.initPropertyTables(1);
		// Entry 0
		this.createProperty("property", PROPERTY2, 
			66096,
			Property.class);

		// Both attributes are declared against PROPERTY2, so each property entry carries a name
		// and a value attribute.
		this.createAttribute(PROPERTY2, "name", "Name", 257, null, null);
		this.createAttribute(PROPERTY2, "value", "Value", 257, null, null);
		initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	@Override
	public void setProperty2(int index, org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
		// A different implementation of the common Property interface fails this cast with
		// ClassCastException; addProperty2 and removeProperty2 apply the same cast.
		Property value = (Property)valueInterface;
		this.setValue(PROPERTY2, index, value);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.dd.common.Property getProperty2(int index) {
		return (Property)this.getValue(PROPERTY2, index);
	}

	// Return the number of elements
	@Override
	public int sizeProperty2() {
		return this.size(PROPERTY2);
	}

	// This attribute is an array, possibly empty
	@Override
	public void setProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property[] value) {
		this.setValue(PROPERTY2, value);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.dd.common.Property[] getProperty2() {
		return (Property[])this.getValues(PROPERTY2);
	}

	// Add a new element returning its index in the list
	@Override
	public int addProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
		Property value = (Property)valueInterface;
		// Returns the index the new entry took, usable with getProperty2(int).
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	@Override
	public int removeProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
		Property value = (Property)valueInterface;
		return this.removeValue(PROPERTY2, value);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.dd.common.Property newProperty() {
		return new Property();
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
		// Validating property property2
		for ( int _index = 0; _index < sizeProperty2(); ++_index) {
			// Entries are validated in index order, and the first failing one ends the loop by
			// throwing; null slots are skipped.
			Property element = (Property)getProperty2(_index);
			if ( element != null) {
				element.validate();
			}
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;

		str.append(indent);
		str.append("Property2["+this.sizeProperty2()+"]");	// NOI18N
		for(int i=0; i<this.sizeProperty2(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getProperty2(i);
			// Each entry dumps itself one tab deeper, and a null slot prints "null".
			if (n != null) n.dump(str, indent + "\t");	// NOI18N
			else str.append(indent+"\tnull");
			dumpAttributes("Property2", i, str, indent);
		}

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Properties\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
