/*
 * Models an element with two optional string children, a description and a transport guarantee,
 * each carrying an id attribute. Accessors read and write the inherited value store by the public
 * name constants, which must match the names given to createProperty. dump renders the current
 * values as indented text.
 */
package org.netbeans.modules.web.dd.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class UserDataConstraint extends BaseBean
{

    /**
     * Shared by all instances of this class and passed to the base constructor, so adding or
     * removing a comparator changes the list every instance is built with.
     */
    static Vector comparators = new Vector();
	static final public String DESCRIPTION = "Description";	// NOI18N
	static final public String TRANSPORT_GUARANTEE = "TransportGuarantee";	// NOI18N

	public UserDataConstraint() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public UserDataConstraint(int options)
	{
		super(comparators, new Version(1, 2, 0));
		// Raw schema2beans property and attribute type flags
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65808,
			java.lang.String.class);
		this.createAttribute(DESCRIPTION, "id", "Id",
				516, null, null);
		this.createProperty("transport-guarantee", 	// NOI18N
			TRANSPORT_GUARANTEE, 
			65824,
			java.lang.String.class);
		this.createAttribute(TRANSPORT_GUARANTEE, "id", "Id",
				516, null, null);
		this.initialize(options);
	}

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	public void setTransportGuarantee(String value) {
		this.setValue(TRANSPORT_GUARANTEE, value);
	}

	public String getTransportGuarantee() {
		return (String)this.getValue(TRANSPORT_GUARANTEE);
	}

	static public void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// No constraints are checked
	public void validate() throws ValidateException
	{
	}


	/**
	 * Each property is written as indent, name, then indent plus tab, then its trimmed value in
	 * angle brackets, or null when unset, then its attributes; e.g. indent "\n  " and description
	 * " x " give "\n  Description\n  \t<x>\n".
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		str.append(DESCRIPTION);
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = getDescription();
		str.append((s == null)?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append(TRANSPORT_GUARANTEE);
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		s = getTransportGuarantee();
		str.append((s == null)?"null":s.trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(TRANSPORT_GUARANTEE, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("UserDataConstraint\n");	// NOI18N
		// The leading newline in the indent puts each name and value on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	void initialize(int options)
	{
	}

}
