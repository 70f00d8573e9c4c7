/*
 * Bean with two text properties, an application name and an EJB percentage, plus accessors and a
 * text dump. The percentage is stored and returned as a String, so a value such as "87.5" is never
 * parsed here; any numeric check is left to the caller.
 */
package org.netbeans.modules.j2ee.sun.ide.avk.report.model;

import java.util.Vector;

public class BeanPercentage extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * Comparator list shared by all BeanPercentage instances.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String APP_NAME = "AppName";	// NOI18N
	public static final String EJB_PERCENTAGE = "EjbPercentage";	// NOI18N

	public BeanPercentage()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	public BeanPercentage(int options)
	{
		super(comparators, runtimeVersion);
		// 2 equals the number of createProperty calls below.
		this.initPropertyTables(2);
		this.createProperty("app-name", APP_NAME, 
			65824, 
			String.class);
		this.createProperty("ejb-percentage", EJB_PERCENTAGE, 
			65824, 
			String.class);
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
		this.setValue(APP_NAME, value);
	}
	public String getAppName()	{
		return (String)this.getValue(APP_NAME);
	}
	
	
	//
	// EjbPercentage (EjbPercentage)
	//  
	
	// This attribute is mandatory
	public void setEjbPercentage(String value) {
		this.setValue(EJB_PERCENTAGE, value);
	}
	public String getEjbPercentage()	{
		return (String)this.getValue(EJB_PERCENTAGE);
	}
	
	 
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}
	/**
	 * Prints AppName and then EjbPercentage in the name, tab, <value> layout the other beans use;
	 * a null value shows as <null>.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append(APP_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getAppName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(APP_NAME, 0, str, indent);
		
		str.append(indent);
		str.append(EJB_PERCENTAGE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getEjbPercentage();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(EJB_PERCENTAGE, 0, str, indent);
		
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("BeanPercentage\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
