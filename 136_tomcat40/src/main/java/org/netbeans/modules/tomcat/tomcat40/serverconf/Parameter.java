/*
 * Holds a pair of single String properties, Name and Value, as a schema2beans bean. The
 * constructor registers both, the accessors read and write them through the base class by property
 * name, and dump renders each one trimmed.
 */
package org.netbeans.modules.tomcat.tomcat40.serverconf;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/** Class for Parameter.
 */
public class Parameter extends BaseBean {

	static Vector comparators = new Vector();
	public static final String NAME = "Name";	// NOI18N
	public static final String VALUE = "Value";	// NOI18N

	static Class stringClass;

	public Parameter() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Parameter(int options)
	{
		super(comparators, new org.netbeans.modules.schema2beans.Version(1, 2, 0));
		// The second argument matches the NAME and VALUE constants that every accessor and dump
		// pass to the base class.
		this.createProperty("name", "Name", 
				65824,
				stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);	// NOI18N
		this.createProperty("value", "Value", 
				65824,
				stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);	// NOI18N
		this.initialize(options);
	}

	void initialize(int options) {
	}

    
// Setting the Name element
	public void setName(String value) {
		this.setValue(NAME, value);
	}

	public String getName() {
		return (String)this.getValue(NAME);
	}
    
// Setting the Value element
	public void setValue(String value) {
		// This one-argument setValue is the Value setter; the call inside resolves to the base
		// class's two-argument form keyed by VALUE, not to itself.
		this.setValue(VALUE, value);
	}

	/**
	 * Like setValue, this no-argument getValue is the Value getter and delegates to the base one
	 * keyed by VALUE.
	 */
	public String getValue() {
		return (String)this.getValue(VALUE);
	}

// This method is used to add a new comparators to all the 
// beans
//
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

//
// remove a comparators
// 
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}


	// Dump the content of this bean into the given buffer
	//
	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		s = this.getName();
		str.append("Name");
		str.append(indent+"\t");
		// An unset property prints as <null> and a set one is trimmed inside angle brackets, so a
		// Name of " ajp " shows as <ajp>.
		str.append("<"+(s == null?"null":s.trim())+">\n");
		// Index 0 because Name occurs once.
		this.dumpAttributes(NAME, 0, str, indent);
		str.append(indent);
		s = this.getValue();
		str.append("Value");
		str.append(indent+"\t");
		str.append("<"+(s == null?"null":s.trim())+">\n");
		this.dumpAttributes(VALUE, 0, str, indent);
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Parameter\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage());
		}
	}
}
