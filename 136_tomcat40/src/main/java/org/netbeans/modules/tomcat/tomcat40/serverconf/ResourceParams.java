package org.netbeans.modules.tomcat.tomcat40.serverconf;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/** Class for ResourceParams.
 */
public class ResourceParams extends BaseBean {

	/**
	 * Static, so it is shared by every ResourceParams instance.
	 */
	static Vector comparators = new Vector();
	public static final String PARAMETER = "Parameter";	// NOI18N

	static Class parameterClass;

	public ResourceParams() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ResourceParams(int options)
	{
		super(comparators, new org.netbeans.modules.schema2beans.Version(1, 2, 0));
		// Parameter is an indexed property whose entries are Parameter beans.
		this.createProperty("parameter", 	// NOI18N
				PARAMETER, 
				66096,
				parameterClass==null?(parameterClass=classForName("org.netbeans.modules.tomcat.tomcat40.serverconf.Parameter")):parameterClass);		// NOI18N
		this.initialize(options);
	}

	void initialize(int options) {
	}

    
// Setting the Parameter element
	public void setParameter(int index, Parameter value) {
		this.setValue(PARAMETER, index, value);
	}

	public Parameter getParameter(int index) {
		return (Parameter)this.getValue(PARAMETER, index);
	}
    
// Setting the entire Parameter element array
	public void setParameter(Parameter[] value) {
		// Replaces every Parameter entry at once with the given array.
		this.setValue(PARAMETER, value);
	}

	public Parameter[] getParameter() {
		return (Parameter[]) this.getValues(PARAMETER);
	}

	public int sizeParameter() {
		return this.size(PARAMETER);
	}

// Add a new element returning its index in the list
	public int addParameter(Parameter value) {
		return this.addValue(PARAMETER, value);
	}

// Remove an element using its reference
// Returns the index the element had in the list
//
	public int removeParameter(Parameter value) {
		// Removes the entry by reference and returns the index it had.
		return this.removeValue(PARAMETER, value);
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
		str.append(indent);
		str.append(PARAMETER+"["+this.sizeParameter()+"]");	// NOI18N
		for(int i=0; i<this.sizeParameter(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			org.netbeans.modules.tomcat.tomcat40.serverconf.Parameter n1 = this.getParameter(i);
			// A null entry prints "null" instead of being dumped recursively.
			if (n1 != null) {
				// Nested beans are indented one tab deeper than this bean.
				n1.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PARAMETER, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ResourceParams\n");	// NOI18N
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
