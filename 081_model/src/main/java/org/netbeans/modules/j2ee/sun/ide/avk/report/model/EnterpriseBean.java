/*
 * Represents one enterprise bean in a verification report: three text properties that locate it
 * (application, jar and bean name) and a repeatable list of Method entries. AppVerification keeps
 * these beans in its enterprise-bean list. The Method accessors follow the same pattern one level
 * down: indexed get and set, size, whole-array get and set, add and remove, all keyed by METHOD.
 * dump recurses into each Method entry's own dump.
 */
package org.netbeans.modules.j2ee.sun.ide.avk.report.model;

import java.util.Vector;

public class EnterpriseBean extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * Comparator list shared by all EnterpriseBean instances.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
public static final String APP_NAME = "AppName";	// NOI18N
public static final String JAR_NAME = "JarName";	// NOI18N
public static final String BEAN_NAME = "BeanName";	// NOI18N
public static final String METHOD = "Method";	// NOI18N

	public EnterpriseBean() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	public EnterpriseBean(int options)
	{
		super(comparators, runtimeVersion);
		// 4 matches the number of createProperty calls below.
		this.initPropertyTables(4);
		this.createProperty("app-name", APP_NAME, 		// NOI18N
			65824, 
			String.class);
		this.createProperty("jar-name", JAR_NAME, 		// NOI18N
			65824, 
			String.class);
		this.createProperty("bean-name", BEAN_NAME, 		// NOI18N
			65824, 
			String.class);
		// Entries are declared with Method.class, which the array cast in getMethod() depends on.
		this.createProperty("method", METHOD, 		// NOI18N
			66112, 
			Method.class);
		this.initialize(options);
	}
	void initialize(int options)
	{
	}
	//
	// AppName (AppName)
	//  
	
	// This attribute is mandatory
	public void setAppName(String value) {
		this.setValue(EnterpriseBean.APP_NAME, value);
	}
	public String getAppName()	{
		return (String)this.getValue(EnterpriseBean.APP_NAME);
	}
	
	
	//
	// JarName (JarName)
	//  
	
	// This attribute is mandatory
	public void setJarName(String value) {
		this.setValue(EnterpriseBean.JAR_NAME, value);
	}
	public String getJarName()	{
		return (String)this.getValue(EnterpriseBean.JAR_NAME);
	}
	
	
	//
	// BeanName (BeanName)
	//  
	
	// This attribute is mandatory
	public void setBeanName(String value) {
		this.setValue(EnterpriseBean.BEAN_NAME, value);
	}
	public String getBeanName()	{
		return (String)this.getValue(EnterpriseBean.BEAN_NAME);
	}
	
	//
	// Method (Method)
	//  
	
	// This attribute is an array, possibly empty
	public void setMethod(int index, Method value) {
		this.setValue(EnterpriseBean.METHOD, index, value);
	}
	public Method getMethod(int index) {
		return (Method)this.getValue(EnterpriseBean.METHOD, index);
	}
	// Return the number of properties
	public int sizeMethod() {
		return this.size(EnterpriseBean.METHOD);
	}
	// This attribute is an array, possibly empty
	public void setMethod(Method[] value) {
		this.setValue(EnterpriseBean.METHOD, value);
	}
	/**
	 * The cast relies on BaseBean building the array with Method as its component type.
	 */
	public Method[] getMethod() {
		return (Method[]) this.getValues(EnterpriseBean.METHOD);
	}
	// Add a new element returning its index in the list
	public int addMethod(Method value) {
		int positionOfNewItem = this.addValue(EnterpriseBean.METHOD, value);
		return positionOfNewItem;
	}
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeMethod(Method value) {
		return this.removeValue(EnterpriseBean.METHOD, value);
	}
	
	/**
	 * Returns a detached Method; it becomes part of this bean only after addMethod or a setter.
	 */
	public Method newMethod()  {
		return new Method();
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
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append(APP_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getAppName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(APP_NAME, 0, str, indent);
		
		str.append(indent);
		str.append(JAR_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getJarName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(JAR_NAME, 0, str, indent);
		
		str.append(indent);
		str.append(BEAN_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getBeanName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(BEAN_NAME, 0, str, indent);
		
		str.append(indent);
		str.append(METHOD+"["+this.sizeMethod()+"]");	// NOI18N
		for(int i=0; i<this.sizeMethod(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getMethod(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(METHOD, i, str, indent);
		}

		
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		// The header names the class, and dump supplies the body.
		str.append("EnterpriseBean\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
