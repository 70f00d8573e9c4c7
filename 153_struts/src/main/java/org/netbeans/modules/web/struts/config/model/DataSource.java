/*
 * Models a repeated set-property element as a schema2beans bean whose entries are stored as
 * Boolean values, each carrying id, property and value attributes. The constructor registers the
 * property and its attributes with the BaseBean tables before initialize runs. Every accessor then
 * goes through the inherited setValue, getValue, addValue and removeValue under the SET_PROPERTY
 * name, boxing or unboxing booleans on the way. Comparators live in one static Vector shared by
 * all instances, and dumpBeanNode renders the content as indented text through dump.
 */
package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class DataSource extends org.netbeans.modules.schema2beans.BaseBean {

	/**
	 * Shared by every DataSource instance and handed to the BaseBean constructor; addComparator
	 * and removeComparator change it for the whole class, not for one bean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	static public final String SET_PROPERTY = "SetProperty";	// NOI18N


	public DataSource() {
		this(1);
	}

	public DataSource(int options)
	{
		super(comparators, runtimeVersion);
		// Called with 1 to match the single property that is registered just below.
		initPropertyTables(1);
		this.createProperty("set-property", 
			"SetProperty", 
			66352,
			Boolean.class);
		// Attributes are keyed to the property name SetProperty given above, not to the XML name
		// set-property.
		this.createAttribute("SetProperty", "id", "Id", 
						516,
						null, null);
		this.createAttribute("SetProperty", "property", "Property", 
						257,
						null, null);
		this.createAttribute("SetProperty", "value", "Value", 
						257,
						null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is an array, possibly empty
	public void setSetProperty(int index, boolean value) {
		this.setValue(SET_PROPERTY, index, ((value ? Boolean.TRUE : Boolean.FALSE)));
	}

	public boolean isSetProperty(int index) {
		Boolean ret = (Boolean)this.getValue(SET_PROPERTY, index);
		// A missing entry falls back to the library's default scalar value instead of failing on a
		// null unbox.
		if (ret == null) ret = (Boolean)Common.defaultScalarValue(768);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSetProperty() {
		return this.size(SET_PROPERTY);
	}

	public void setSetProperty(boolean[] value) {
		Boolean[] values = null;
		// A null input is forwarded as a null Boolean array rather than converted.
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i) {
				values[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		this.setValue(SET_PROPERTY, values);
	}

	public boolean[] getSetProperty() {
		boolean[] ret = null;
		// If the base bean returns null, null is returned too; otherwise each stored Boolean is
		// unboxed into one slot of the result.
		Boolean[] objs = (Boolean[])this.getValues(SET_PROPERTY);
		if (objs != null) {
			ret = new boolean[objs.length];
			for (int i = 0; i < objs.length; ++i) {
				ret[i] = objs[i].booleanValue();
			}
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSetProperty(boolean value) {
		return this.addValue(SET_PROPERTY, ((value ? Boolean.TRUE : Boolean.FALSE)));
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSetProperty(boolean value) {
		return this.removeValue(SET_PROPERTY, ((value ? Boolean.TRUE : Boolean.FALSE)));
	}

	// Remove an element using its index
	public void removeSetProperty(int index) {
		this.removeValue(SET_PROPERTY, index);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// The indent from dumpBeanNode begins with a newline, so each indent append starts a new
		// line; with two stored values the text lists SetProperty[2], then #0 and #1, each
		// followed by its value and its attributes.
		str.append(indent);
		str.append("SetProperty["+this.sizeSetProperty()+"]");
		for(int i=0; i<this.sizeSetProperty(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append((this.isSetProperty(i)?"true":"false"));
			this.dumpAttributes("SetProperty", i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("DataSource\n");
		// The newline-prefixed indent makes dump put each part on its own line, indented by two
		// spaces.
		this.dump(str, "\n  ");
		return str.toString();
	}

}
