/*
 * Represents one error record as two string properties, error-name and error-description, kept in
 * the schema2beans base bean's property tables rather than in Java fields. The constructor
 * registers both properties before any accessor can reach them, the getters and setters look them
 * up by the constant names, and dump and dumpBeanNode turn them into indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.verifier;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Error extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * One list for every Error instance: each constructor hands this same object to the base bean,
	 * and addComparator and removeComparator edit it.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ERROR_NAME = "ErrorName";	// NOI18N
	public static final String ERROR_DESCRIPTION = "ErrorDescription";	// NOI18N

	public Error() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Error(int options)
	{
		super(comparators, runtimeVersion);
		// Two slots, matching the two createProperty calls below, each of which binds an XML
		// element name to the constant the accessors use.
		this.initPropertyTables(2);
		this.createProperty("error-name", 
						ERROR_NAME, 
						65824,
						stringClass == null?(stringClass=classForName("java.lang.String")):stringClass);
		this.createProperty("error-description", 
						ERROR_DESCRIPTION, 
						65824,
						stringClass == null?(stringClass=classForName("java.lang.String")):stringClass);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	public void setErrorName(String value) {
		setValue(ERROR_NAME, value);
	}

	public String getErrorName() {
		return (String)getValue(ERROR_NAME);
	}

	public void setErrorDescription(String value) {
		setValue(ERROR_DESCRIPTION, value);
	}

	public String getErrorDescription() {
		return (String)getValue(ERROR_DESCRIPTION);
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
	 * Each property is written as its name, a newline with the indent plus a tab, then the trimmed
	 * value in angle brackets, and a missing value prints as null. With indent "\n  " and a name
	 * of " x ", the first block is "\n  ErrorName\n  \t<x>\n".
	 */
	public void dump(StringBuffer str, String indent){
		str.append(indent); 
		String s;
		Object o;

		str.append("ErrorName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<"); // NOI18N
		o = this.getErrorName();
		if (o == null){
			s = "null";	// NOI18N
		}
		else
			s = o.toString().trim();
		str.append(s);
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ERROR_NAME, 0, str, indent);

		str.append(indent); 
		str.append("ErrorDescription");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<"); // NOI18N
		o = this.getErrorDescription();
		if (o == null){
			s = "null";	// NOI18N
		}
		else
			s = o.toString().trim();
		str.append(s);
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ERROR_DESCRIPTION, 0, str, indent);

	}
	/**
	 * Labels the text Error on its own line and starts dump at a two-space indent on a fresh line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Error\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	static Class stringClass;
	/**
	 * Resolves a class once and caches it in the static field, so later constructions skip the
	 * lookup; a missing class surfaces as NoClassDefFoundError carrying the ClassNotFoundException
	 * as its cause.
	 */
	static Class classForName(String name) {
		try {return Class.forName(name);} 
		catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
