/*
 * A schema2beans bean holding two String properties, name and value, each stored in the base class
 * under its key constant. The constructor registers both properties before calling initialize, and
 * every getter and setter then reads or writes by key. validate requires both properties to be
 * non-null. dump prints each property as its key followed by its trimmed value in angle brackets,
 * and dumpBeanNode puts a heading line before that text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class StubProperty extends SunBaseBean
		implements org.netbeans.modules.j2ee.sun.dd.api.common.StubProperty {
	/**
	 * Static, so a comparator added through addComparator reaches every instance, because each
	 * constructor hands this same Vector to the base class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String VALUE = "Value";	// NOI18N
	static Class class$java$lang$String;
	
	
	public StubProperty() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public StubProperty(int options) {
		super(comparators, runtimeVersion);
		// The count matches the two createProperty calls below, so adding a property means
		// changing both.
		initPropertyTables(2);
		// The String class is loaded by class$ on first use, cached in the static field, and
		// reused by later calls.
		this.createProperty("name", 	// NOI18N
			NAME, 
			65824,
			class$java$lang$String == null?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String);
		this.createProperty("value", 	// NOI18N
			VALUE, 
			65824,
			class$java$lang$String == null?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String);
		this.initialize(options);
	}
	
	void initialize(int options) {
	}
	
	// This attribute is mandatory
	public void setName(String value) {
		this.setValue(NAME, value);
	}
	
	public String getName() {
		return (String)this.getValue(NAME);
	}
	
	// This attribute is mandatory
	public void setValue(String value) {
		// The two-argument call resolves to the inherited keyed setter, not to this one-argument
		// overload, so it does not recurse.
		this.setValue(VALUE, value);
	}
	
	public String getValue() {
		return (String)this.getValue(VALUE);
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
			// name is checked before value, so when both are null the exception reports name.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property value
		if (getValue() == null) {
			throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);	// NOI18N
		}
	}
	
	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append(NAME);
		str.append(indent + "\t");	// NOI18N
		// With indent "\n  " and name " a ", this section appends "\n  Name\n  \t<a>\n", because
		// the value is trimmed and a null prints as null.
		o = this.getName();
		str.append("<");	// NOI18N
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(NAME, 0, str, indent);
		str.append(indent);
		str.append(VALUE);
		str.append(indent + "\t");	// NOI18N
		o = this.getValue();
		str.append("<");	// NOI18N
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(VALUE, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("StubProperty\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	
	// Loads a class by name, turning a missing class into NoClassDefFoundError
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
	}
