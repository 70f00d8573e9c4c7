/*
 * Keeps an ordered list of Test beans under the one property Test. After the constructor registers
 * that repeating property, every accessor reads or changes the list in the base bean by the
 * constant name, and dump prints each element through the Test's own dump.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.verifier;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class NotApplicable extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * One list shared by every NotApplicable instance and given to each base constructor; the
	 * static add and remove methods edit it.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String TEST = "Test";	// NOI18N

	public NotApplicable() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public NotApplicable(int options)
	{
		super(comparators, runtimeVersion);
		this.initPropertyTables(1);
		this.createProperty("test", 
						TEST, 
						66096,
						testClass == null?(testClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Test")):testClass);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	public void setTest(int index, Test value) {
		this.setValue(TEST, index, value);
	}

	public Test getTest(int index) {
		return (Test)this.getValue(TEST, index);
	}

	// Return the number of properties
	public int sizeTest() {
		return this.size(TEST);
	}

	public void setTest(Test[] value) {
		this.setValue(TEST, value);
	}

	public Test[] getTest() {
		return (Test[])this.getValues(TEST);
	}

	// Add a new element returning its index in the list
	public int addTest(Test value) {
		// The returned position is where the Test now sits, usable with getTest(int) and
		// setTest(int, Test).
		int positionOfNewItem = this.addValue(TEST, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeTest(Test value) {
		return this.removeValue(TEST, value);
	}

	/**
	 * The new Test is detached; it belongs to this list only after addTest or setTest.
	 */
	public Test newTest() {
		return new Test();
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
	 * Writes "Test[n]" and then, per element, "#i:" with the nested dump one tab deeper or null,
	 * plus that index's attributes. With no elements only "\n  Test[0]" appears for indent "\n  ".
	 */
	public void dump(StringBuffer str, String indent){
		str.append(indent); 
		BaseBean n;

		str.append("Test["+this.sizeTest()+"]");	// NOI18N
		for(int i=0; i<this.sizeTest(); i++)
			{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");
			n = (BaseBean) this.getTest(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(TEST, i, str, indent);
			}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("NotApplicable\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	static Class testClass;
	/**
	 * Resolves Test once into testClass; a lookup failure is rethrown as NoClassDefFoundError with
	 * the cause kept.
	 */
	static Class classForName(String name) {
		try {return Class.forName(name);} 
		catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
