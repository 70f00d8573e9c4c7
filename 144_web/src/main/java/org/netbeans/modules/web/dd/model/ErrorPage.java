/*
 * Represents one error-page mapping as a schema2beans bean holding an Integer error code, a String
 * exception type and a String location, each with an id attribute. The constructor resolves the
 * value classes lazily through classForName and caches them in static fields shared by all
 * instances. Accessors then read and write BaseBean values by the name constants, and dump renders
 * them as indented text.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ErrorPage extends BaseBean
{
	static Vector comparators = new Vector();
	
	public static final String ERROR_CODE = "ErrorCode";	// NOI18N
	public static final String EXCEPTION_TYPE = "ExceptionType";	// NOI18N
	public static final String LOCATION = "Location";	// NOI18N
	/**
	 * Filled by the first constructor call that finds them null and reused by later calls, so the
	 * class lookup is normally done once.
	 */
	static Class inteerClass;
	static Class stringClass;
	public ErrorPage()
	{
		this(Common.USE_DEFAULT_VALUES);
	}

	public ErrorPage(int options)
	{
		super(comparators, new Version(1, 2, 0));
		// error-code is the only non-String property here, so its accessors use Integer, and the
		// cast in getErrorCode throws ClassCastException if anything but an Integer is stored.
		createProperty("error-code", 
					ERROR_CODE, 
					65826, 
					inteerClass == null?(inteerClass = classForName("java.lang.Integer")):inteerClass);
		createAttribute(ERROR_CODE, "id", "Id", 
					516, 
					null, null);
		// exception-type and error-code share one flag value and both setters are marked optional,
		// while location uses a different value.
		createProperty("exception-type", 
					EXCEPTION_TYPE, 
					65826, 
					stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
		createAttribute(EXCEPTION_TYPE, "id", "Id", 
					516, 
					null, null);
		createProperty("location", 
					LOCATION, 
					65824, 
					stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
		createAttribute(LOCATION, "id", "Id", 
					516, 
					null, null);
		this.initialize(options);
	}
	void initialize(int options)
	{
	}
	
	// This attribute is optional
	public void setErrorCode(Integer value)
	{
		this.setValue(ERROR_CODE, value);
	}
	// Return the value of the error-code property
	//
	public Integer getErrorCode()
	{
		return (Integer)this.getValue(ERROR_CODE);
	}
	// This attribute is optional
	public void setExceptionType(String value)
	{
		this.setValue(EXCEPTION_TYPE, value);
	}
	// Return the value of the exception-type property
	//
	public String getExceptionType()
	{
		return (String)this.getValue(EXCEPTION_TYPE);
	}
	public void setLocation(String value)
	{
		this.setValue(LOCATION, value);
	}
	// Return the value of the location property
	//
	public String getLocation()
	{
		return (String)this.getValue(LOCATION);
	}
	public static void addComparator(BeanComparator bc)
	{
		comparators.add(bc);
	}
	public static void removeComparator(BeanComparator bc)
	{
		comparators.remove(bc);
	}
	public void validate() throws ValidateException
	{
	}
	public void dump(StringBuffer str, String indent){
		String s;
		Object o;
		str.append(indent);
		str.append("ErrorCode");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		// The error code is held as an Object so toString can render it; for code 404 the line
		// reads <404>.
		o = this.getErrorCode();
		str.append(o==null?"null":o.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ERROR_CODE, 0, str, indent);
	
		str.append(indent);
		str.append("ExceptionType");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getExceptionType();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EXCEPTION_TYPE, 0, str, indent);
	
		str.append(indent);
		str.append("Location");
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = this.getLocation();
		str.append(s==null?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(LOCATION, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ErrorPage\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error. The
	 * constructor therefore needs no throws clause, while a missing class still stops
	 * construction.
	 */
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
