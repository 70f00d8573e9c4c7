/*
 * Holds one exception entry of a verification report as a schema2beans bean with three text
 * properties: exception name, invocation instance and exception trace. It extends BaseBean rather
 * than Throwable, so it is report data; AppVerification keeps a list of these under its exception
 * property and creates them through newAppVerificationException.
 */
package org.netbeans.modules.j2ee.sun.ide.avk.report.model;

import java.util.Vector;

public class AppVerificationException extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * Comparator list shared by all instances of this class, separate from the list kept by
	 * AppVerification.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
public static final String EXCEPTION_NAME = "ExceptionName";	// NOI18N
public static final String INVOCATION_INSTANCE = "InvocationInstance";	// NOI18N
public static final String EXCEPTION_TRACE = "ExceptionTrace";	// NOI18N

	public AppVerificationException() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	public AppVerificationException(int options)
	{
		super(comparators, runtimeVersion);
		// 3 matches the number of createProperty calls below.
		this.initPropertyTables(3);
		this.createProperty("exception-name", EXCEPTION_NAME, 		// NOI18N
			65824, 
			String.class);
		this.createProperty("invocation-instance", INVOCATION_INSTANCE, 		// NOI18N
			65824, 
			String.class);
		this.createProperty("exception-trace", EXCEPTION_TRACE, 		// NOI18N
			65808, 
			String.class);
		this.initialize(options);
	}
	void initialize(int options)
	{
	}
	//
	// ExceptionName (ExceptionName)
	//  
	
	// This attribute is mandatory
	public void setExceptionName(String value) {
		this.setValue(EXCEPTION_NAME, value);
	}
	public String getExceptionName()	{
		return (String)this.getValue(EXCEPTION_NAME);
	}
	
	
	//
	// InvocationInstance (InvocationInstance)
	//  
	
	// This attribute is mandatory
	public void setInvocationInstance(String value) {
		this.setValue(INVOCATION_INSTANCE, value);
	}
	public String getInvocationInstance()	{
		return (String)this.getValue(INVOCATION_INSTANCE);
	}
	
	//
	// ExceptionTrace (ExceptionTrace)
	//  
	
	public void setExceptionTrace(String value) {
		this.setValue(EXCEPTION_TRACE, value);
	}
	public String getExceptionTrace() {
		return (String)this.getValue(EXCEPTION_TRACE);
	}
	 
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append(EXCEPTION_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getExceptionName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(EXCEPTION_NAME, 0, str, indent);
		
		str.append(indent);
		str.append(INVOCATION_INSTANCE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getInvocationInstance();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(INVOCATION_INSTANCE, 0, str, indent);
		
		str.append(indent);
		str.append(EXCEPTION_TRACE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getExceptionTrace();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(EXCEPTION_TRACE, 0, str, indent);
		
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		// The header names the class, and dump supplies the body.
		str.append("AppVerificationException\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
