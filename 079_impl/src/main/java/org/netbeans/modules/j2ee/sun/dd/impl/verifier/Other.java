/*
 * Groups verifier results into four optional child beans, one each for failed, passed, warning and
 * not-applicable outcomes; Failed, Passed and NotApplicable each hold a list of Test beans. Each
 * property holds a single child, set and read by the constant names through the base bean. The
 * newX factories only build children, which are attached by the matching setter, and dump descends
 * into each child in turn so one call prints the whole subtree.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.verifier;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Other extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Shared by all Other instances and passed to each base constructor; addComparator and
	 * removeComparator change this one list.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String FAILED = "Failed";	// NOI18N
	public static final String PASSED = "Passed";	// NOI18N
	public static final String WARNING = "Warning";	// NOI18N
	public static final String NOT_APPLICABLE = "NotApplicable";	// NOI18N

	public Other() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Other(int options)
	{
		super(comparators, runtimeVersion);
		// Four slots, one per createProperty call; the child classes are resolved lazily and
		// cached in the static fields at the bottom.
		this.initPropertyTables(4);
		this.createProperty("failed", 
						FAILED, 
						66064,
						failedClass == null?(failedClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Failed")):failedClass);
		this.createProperty("passed", 
						PASSED, 
						66064,
						passedClass == null?(passedClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Passed")):passedClass);
		this.createProperty("warning", 
						WARNING, 
						66064,
						warningClass == null?(warningClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Warning")):warningClass);
		this.createProperty("not-applicable", 
						NOT_APPLICABLE, 
						66064,
						notApplicableClass == null?(notApplicableClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.NotApplicable")):notApplicableClass);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	/**
	 * Puts a single Failed child in place of the current one; a bean from newFailed is attached
	 * this way.
	 */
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
	 * Each of these four factories only constructs the child; it stays outside this tree until
	 * passed to the matching setter.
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

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException	{
	}

	/**
	 * Prints the four children in a fixed order, each as its label followed by the child's own
	 * dump one tab deeper or by a null marker, then that property's attributes. With only Passed
	 * set and indent "\n  ", the text begins "\n  Failed\n  \tnull" and then the Passed label with
	 * its nested Test listing.
	 */
	public void dump(StringBuffer str, String indent){
		str.append(indent); 
		BaseBean n;

		str.append("Failed");	// NOI18N
		n = (BaseBean) this.getFailed();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(FAILED, 0, str, indent);

		str.append(indent); 
		str.append("Passed");	// NOI18N
		n = (BaseBean) this.getPassed();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(PASSED, 0, str, indent);

		str.append(indent); 
		str.append("Warning");	// NOI18N
		n = (BaseBean) this.getWarning();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(WARNING, 0, str, indent);

		str.append(indent); 
		str.append("NotApplicable");	// NOI18N
		n = (BaseBean) this.getNotApplicable();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(NOT_APPLICABLE, 0, str, indent);

	}
	/**
	 * Entry point for the whole subtree: labels it Other and starts the recursive dump at a
	 * two-space indent on a new line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Other\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	static Class failedClass;
	static Class passedClass;
	static Class warningClass;
	static Class notApplicableClass;
	/**
	 * Each child class is looked up once into its static field; a ClassNotFoundException is
	 * rethrown as NoClassDefFoundError with the cause attached.
	 */
	static Class classForName(String name) {
		try {return Class.forName(name);} 
		catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
