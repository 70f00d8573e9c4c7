/*
 * Holds up to four child result beans, Failed, Passed, Warning and NotApplicable, on a
 * schema2beans BaseBean. The constructor resolves the four child classes and registers one
 * property per string key, and the typed getters and setters read and write through BaseBean by
 * those same keys. The dump method walks the four keys in a fixed order and prints each child's
 * own dump, or "null" when that child is absent. The child class references and the comparator
 * list are static, so every instance of this class shares them.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.verifier;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Contains tests associated with an Application Client Module
 */
public class Appclient extends BaseBean {

	/**
	 * Handed to the BaseBean constructor of each new instance; addComparator and removeComparator
	 * change this one shared list for all instances of this class.
	 */
	static Vector comparators = new Vector();
	
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	/**
	 * These keys name the properties in createProperty and are the same keys setValue, getValue
	 * and dump use, so a key must stay in step across all of those calls.
	 */
	public static final String FAILED = "Failed";	// NOI18N
	public static final String PASSED = "Passed";	// NOI18N
	public static final String WARNING = "Warning";	// NOI18N
	public static final String NOT_APPLICABLE = "NotApplicable";	// NOI18N
	
	public Appclient() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public Appclient(int options)
	{
		super(comparators, runtimeVersion);
		// Properties initialization
		Class[] propertyTypes;
		// The array order must match the indices 0 to 3 used by the createProperty calls below;
		// each class is loaded by name on the first construction only and read from its static
		// cache afterwards.
		propertyTypes = new Class[] {
			(failedClass == null) ?
				(failedClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Failed"))	// NOI18N
				: failedClass,
			(passedClass == null) ?
				(passedClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Passed"))	// NOI18N
				: passedClass,
			(warningClass == null) ?
				(warningClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Warning"))	// NOI18N
				: warningClass,
			(notApplicableClass == null) ?
				(notApplicableClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.NotApplicable"))	// NOI18N
				: notApplicableClass,
		};
		initPropertyTables(4);
		this.createProperty("failed", 	// NOI18N
			FAILED, 
			66064, 
			propertyTypes[0]);
		this.createProperty("passed", 	// NOI18N
			PASSED, 
			66064, 
			propertyTypes[1]);
		this.createProperty("warning", 	// NOI18N
			WARNING, 
			66064, 
			propertyTypes[2]);
		this.createProperty("not-applicable", 	// NOI18N
			NOT_APPLICABLE, 
			66064, 
			propertyTypes[3]);
		// The initialize shown below has an empty body, so options changes nothing in this class.
		initialize(options);
	}

	public void setFailed(Failed value) {
		this.setValue(FAILED, value);
	}

	public Failed getFailed() {
		return (Failed)this.getValue(FAILED);
	}

	public void setPassed(Passed value) {
		this.setValue(PASSED, value);
	}

	public Passed getPassed() {
		return (Passed)this.getValue(PASSED);
	}

	public void setWarning(Warning value) {
		this.setValue(WARNING, value);
	}

	public Warning getWarning() {
		return (Warning)this.getValue(WARNING);
	}

	public void setNotApplicable(NotApplicable value) {
		this.setValue(NOT_APPLICABLE, value);
	}

	public NotApplicable getNotApplicable() {
		return (NotApplicable)this.getValue(NOT_APPLICABLE);
	}

	/**
	 * Builds a new child without storing it; pass the result to setFailed to attach it to this
	 * bean.
	 */
	public Failed newFailed() {
		return new Failed();
	}

	public Passed newPassed() {
		return new Passed();
	}

	public Warning newWarning() {
		return new Warning();
	}

	public NotApplicable newNotApplicable() {
		return new NotApplicable();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	public void validate()
		throws ValidateException
	{
	}
	
	void initialize(int options) {
	}
	
	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		// For each key this appends the indent and the key, then either the child's dump one tab
		// deeper or the indent plus a tab and "null", then that key's attributes; with indent "\n
		// " and no Failed child it appends "\n  Failed\n  \tnull".
		str.append(indent);
		str.append(FAILED);
		n = getFailed();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(FAILED, 0, str, indent);

		str.append(indent);
		str.append(PASSED);
		n = getPassed();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(PASSED, 0, str, indent);

		str.append(indent);
		str.append(WARNING);
		n = getWarning();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(WARNING, 0, str, indent);

		str.append(indent);
		str.append(NOT_APPLICABLE);
		n = getNotApplicable();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(NOT_APPLICABLE, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Appclient\n");
		// The starting indent begins with a newline, so the output starts "Appclient\n\n  Failed",
		// with a blank line after the header.
		this.dump(str, "\n  ");
		return str.toString();
	}
	static Class classForName(String name) {
		try {
			// Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying it as
			// the cause, so the constructor fails with an unchecked error if a child class cannot
			// be loaded.
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	// Cached class references for the property types
	static Class failedClass;
	static Class passedClass;
	static Class warningClass;
	static Class notApplicableClass;
}
