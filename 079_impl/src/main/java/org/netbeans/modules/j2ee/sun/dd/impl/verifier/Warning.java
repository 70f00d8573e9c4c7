/*
 * Holds a warning as a schema2beans bean with one property: a list of Test beans. The indexed
 * setters and getters, the array setters and getters, and the add and remove methods all act on
 * that single TEST list through BaseBean. dump walks the list by index.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.verifier;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Warning extends BaseBean
{
	/**
	 * Shared by every Warning and passed to BaseBean at construction, so comparator changes reach
	 * all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String TEST = "Test";
	
	static Class testClass;

	public Warning()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Warning(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(1);
		this.createProperty("test", 
			TEST, 
			66096,
			(testClass == null) ? (testClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Test")) : testClass);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}
	
	/**
	 * Replaces the element at index in the list.
	 */
	public void setTest(int index, Test value)
	{
		this.setValue(TEST, index, value);
	}

	public Test getTest(int index)
	{
		return (Test)this.getValue(TEST, index);
	}

	// Return the number of Test elements
	public int sizeTest()
	{
		return this.size(TEST);
	}

	/**
	 * Replaces the whole list with the given array.
	 */
	public void setTest(Test[] value)
	{
		this.setValue(TEST, value);
	}

	public Test[] getTest()
	{
		return (Test[])(Test[])this.getValues(TEST);
	}

	// Add a new element returning its index in the list
	public int addTest(Test value)
	{
		int positionOfNewItem = this.addValue(TEST, value);
		return positionOfNewItem;
	}

	public int removeTest(Test value)
	{
		return this.removeValue(TEST, value);
	}

	public Test newTest()
	{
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
	
	public void validate() throws ValidateException
	{
	}
	
	/**
	 * Writes the count first, for example Test[2], then each element under a #i: marker, nesting
	 * that Test's own dump one tab deeper, or the text null for an empty slot.
	 */
	public void dump(StringBuffer str, String indent){
		BaseBean n;
	
		str.append(indent);
		str.append("Test[" + this.sizeTest()+"]");
		for(int i=0; i<this.sizeTest(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");		
			n = (BaseBean) getTest(i);
			if (n != null) 
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(TEST, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Warning\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	/**
	 * A missing class becomes a NoClassDefFoundError that keeps the original exception as its
	 * cause.
	 */
	static Class classForName(String className) {
	    try{
		return Class.forName(className);
	    }catch (ClassNotFoundException ex) {
		throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(ex));
		}
	}
}
