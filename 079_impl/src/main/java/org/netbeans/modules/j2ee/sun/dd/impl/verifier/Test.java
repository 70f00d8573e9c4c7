/*
 * Holds one test entry as a schema2beans bean with three single string properties: test-name,
 * test-assertion and test-description. The constructor registers the properties, the accessors
 * read and write them by property name through BaseBean, and dump renders all three values. The
 * comparator list and the String Class object are static and shared by all instances.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.verifier;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Test extends BaseBean
{
	/**
	 * Shared by every Test and given to BaseBean at construction, so adding or removing a
	 * comparator affects all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String TEST_NAME = "TestName";
	public static final String TEST_ASSERTION = "TestAssertion";
	public static final String TEST_DESCRIPTION = "TestDescription";
	
	/**
	 * All three properties share this one cached String class; the first createProperty call loads
	 * it and the next two reuse it.
	 */
	static Class stringClass;

	/**
	 * Passes USE_DEFAULT_VALUES to the options constructor when no options are given.
	 */
	public Test()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Test(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(3);
		this.createProperty("test-name", 
			TEST_NAME, 
			65824,
			(stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
		this.createProperty("test-assertion", 
			TEST_ASSERTION, 
			65824,
			(stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
		this.createProperty("test-description", 
			TEST_DESCRIPTION, 
			65824,
			(stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}
	
	public void setTestName(String value)
	{
		this.setValue(TEST_NAME, value);
	}

	public String getTestName()
	{
		return (String)this.getValue(TEST_NAME);
	}

	public void setTestAssertion(String value)
	{
		this.setValue(TEST_ASSERTION, value);
	}

	public String getTestAssertion()
	{
		return (String)this.getValue(TEST_ASSERTION);
	}

	public void setTestDescription(String value)
	{
		this.setValue(TEST_DESCRIPTION, value);
	}

	public String getTestDescription()
	{
		return (String)this.getValue(TEST_DESCRIPTION);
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
	 * Prints each value trimmed and wrapped in angle brackets, for example a name with surrounding
	 * spaces becomes <name>; an unset value prints as <null>.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
	
		str.append(indent);
		str.append("TestName");
		str.append(indent+"\t");
		str.append("<");
		o = (Object) getTestName();
		str.append((o == null? "null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(TEST_NAME, 0, str, indent);
	
		str.append(indent);
		str.append("TestAssertion");
		str.append(indent+"\t");
		str.append("<");
		o = (Object) getTestAssertion();
		str.append((o == null? "null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(TEST_ASSERTION, 0, str, indent);
	
		str.append(indent);
		str.append("TestDescription");
		str.append(indent+"\t");
		str.append("<");
		o = (Object) getTestDescription();
		str.append((o == null? "null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(TEST_DESCRIPTION, 0, str, indent);
	}
	/**
	 * The indent starts with a newline, so each label begins on its own line under the Test
	 * header.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Test\n");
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
