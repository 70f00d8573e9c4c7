/*
 * Holds a qualified service name as two mandatory strings, a namespace URI and a local part, in a
 * schema2beans bean built on SunBaseBean. The constructor registers both properties, and the
 * accessors read and write them through the base bean by their public name constants. validate
 * rejects a missing value, and dump/dumpBeanNode render both fields as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ServiceQname extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.ServiceQname {

	/**
	 * One static list shared by every ServiceQname and passed to the superclass; addComparator and
	 * removeComparator change it for the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String NAMESPACEURI = "NamespaceURI";	// NOI18N
	public static final String LOCALPART = "Localpart";	// NOI18N

	public ServiceQname() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ServiceQname(int options)
	{
		super(comparators, runtimeVersion);
		// Property type flags are schema2beans bit masks
		initPropertyTables(2);
		// The tables are sized for exactly these two string properties; the first argument keeps
		// the XML element spelling, and the constants are the keys the accessors use.
		this.createProperty("namespaceURI", 
			NAMESPACEURI, 
			65824, 
			java.lang.String.class);
		this.createProperty("localpart", 
			LOCALPART, 
			65824, 
			java.lang.String.class);
		// initialize is empty here, so the options argument has no effect beyond this call.
		this.initialize(options);
	}
	
	
	void initialize(int options)
	{
	}
	
	// This attribute is mandatory
	public void setNamespaceURI(String value) {
		this.setValue(NAMESPACEURI, value);
	}

	public String getNamespaceURI() {
		return (String)this.getValue(NAMESPACEURI);
	}

	// This attribute is mandatory
	public void setLocalpart(String value) {
		this.setValue(LOCALPART, value);
	}

	public String getLocalpart() {
		return (String)this.getValue(LOCALPART);
	}


	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only null is rejected, so an empty string passes. namespaceURI is checked first, which means
	 * that when both values are missing the exception names namespaceURI.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property namespaceURI
		if (getNamespaceURI() == null) {
			throw new ValidateException("getNamespaceURI() == null", ValidateException.FailureType.NULL_VALUE, "namespaceURI", this);	// NOI18N
		}
		// Validating property localpart
		if (getLocalpart() == null) {
			throw new ValidateException("getLocalpart() == null", ValidateException.FailureType.NULL_VALUE, "localpart", this);	// NOI18N
		}
	}

	//
	// Dump the content of this bean into the given buffer
	//
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("NamespaceURI");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getNamespaceURI();
		// A missing value prints as the word null, and any other value is trimmed before it is
		// placed in angle brackets.
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(NAMESPACEURI, 0, str, indent);
		str.append(indent);
		str.append("Localpart");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getLocalpart();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(LOCALPART, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ServiceQname\n");
		// For namespace u and local part l the result is "ServiceQname\n\n  NamespaceURI\n
		// \t<u>\n\n  Localpart\n  \t<l>\n", plus whatever dumpAttributes adds after each field.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
