/*
 * Holds three tallies, failure-number, warning-number and error-number, each kept as a string
 * property in the schema2beans base bean rather than as a number. Nothing here parses or checks
 * the text, so callers convert it themselves. The constructor registers the three properties in a
 * fixed order, and dump prints them in that same order.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.verifier;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class FailureCount extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Shared by all instances and handed to each base constructor; addComparator and
	 * removeComparator edit this one list.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String FAILURE_NUMBER = "FailureNumber";	// NOI18N
	public static final String WARNING_NUMBER = "WarningNumber";	// NOI18N
	public static final String ERROR_NUMBER = "ErrorNumber";	// NOI18N

	public FailureCount() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public FailureCount(int options)
	{
		super(comparators, runtimeVersion);
		// The count matches the three createProperty calls that follow.
		this.initPropertyTables(3);
		this.createProperty("failure-number", 
						FAILURE_NUMBER, 
						65824,
						stringClass == null?(stringClass=classForName("java.lang.String")):stringClass);
		this.createProperty("warning-number", 
						WARNING_NUMBER, 
						65824,
						stringClass == null?(stringClass=classForName("java.lang.String")):stringClass);
		this.createProperty("error-number", 
						ERROR_NUMBER, 
						65824,
						stringClass == null?(stringClass=classForName("java.lang.String")):stringClass);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	public void setFailureNumber(String value) {
		setValue(FAILURE_NUMBER, value);
	}

	/**
	 * Returns the string as stored; a caller needing an int must parse it, and dump shows a null
	 * result as null.
	 */
	public String getFailureNumber() {
		return (String)getValue(FAILURE_NUMBER);
	}

	public void setWarningNumber(String value) {
		setValue(WARNING_NUMBER, value);
	}

	public String getWarningNumber() {
		return (String)getValue(WARNING_NUMBER);
	}

	public void setErrorNumber(String value) {
		setValue(ERROR_NUMBER, value);
	}

	public String getErrorNumber() {
		return (String)getValue(ERROR_NUMBER);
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
	 * Writes three blocks in registration order, each as the name, a newline with the indent and a
	 * tab, then the trimmed value in angle brackets, followed by that property's attributes. For
	 * failure-number " 3 " and indent "\n  " the first block reads "\n  FailureNumber\n  \t<3>\n";
	 * an unset value prints as <null>.
	 */
	public void dump(StringBuffer str, String indent){
		str.append(indent); 
		String s;
		Object o;

		str.append("FailureNumber");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<"); // NOI18N
		o = this.getFailureNumber();
		if (o == null){
			s = "null";	// NOI18N
		}
		else
			s = o.toString().trim();
		str.append(s);
		str.append(">\n");	// NOI18N
		this.dumpAttributes(FAILURE_NUMBER, 0, str, indent);

		str.append(indent); 
		str.append("WarningNumber");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<"); // NOI18N
		o = this.getWarningNumber();
		if (o == null){
			s = "null";	// NOI18N
		}
		else
			s = o.toString().trim();
		str.append(s);
		str.append(">\n");	// NOI18N
		this.dumpAttributes(WARNING_NUMBER, 0, str, indent);

		str.append(indent); 
		str.append("ErrorNumber");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<"); // NOI18N
		o = this.getErrorNumber();
		if (o == null){
			s = "null";	// NOI18N
		}
		else
			s = o.toString().trim();
		str.append(s);
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ERROR_NUMBER, 0, str, indent);

	}
	/**
	 * Labels the text FailureCount and starts dump at a two-space indent on a new line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("FailureCount\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	static Class stringClass;
	/**
	 * Caches the looked-up class in stringClass so the three registrations and later constructions
	 * resolve String once; failure becomes NoClassDefFoundError with the original cause.
	 */
	static Class classForName(String name) {
		try {return Class.forName(name);} 
		catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
