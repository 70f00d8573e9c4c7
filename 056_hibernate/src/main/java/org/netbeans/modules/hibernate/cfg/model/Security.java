/*
 * Models the security element as an indexed list of grant entries, each stored as a Boolean and
 * carrying role, entity-name and actions attributes. Single-entry and whole-array accessors
 * convert between primitive booleans and the Boolean objects the base class stores, and dump
 * prints the list for debugging.
 */
package org.netbeans.modules.hibernate.cfg.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Security extends BaseBean
{
  static Vector comparators = new Vector();


	private final static Version runtimeVersion = new Version(5, 0, 0);


	/* The name of the property.  
	*/
	public static final String GRANT = "Grant";	// NOI18N

	public Security() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Security(int options)
	{
		super(comparators, runtimeVersion);
		// One table slot for the single grant property registered below.
		this.initPropertyTables(1);
		this.createProperty("grant", GRANT, 66352, 	// NOI18N
						Boolean.class);
		this.createAttribute(GRANT, "role", "Role",
						257, null, null);
		this.createAttribute(GRANT, "entity-name", "EntityName",
						257, null, null);
		this.createAttribute(GRANT, "actions", "Actions",
						257, null, null);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
{

}

	// This attribute is an array, possibly empty
	public void setGrant(int index, boolean value)
	{
		this.setValue(GRANT, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isGrant(int index)
	{
		// An unset entry falls back to the library's default boolean scalar, so the caller always
		// gets a primitive and never unboxes a null.
		Boolean ret = (Boolean)this.getValue(GRANT, index);
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeGrant()
	{
		return this.size(GRANT);
	}

	// This attribute is an array, possibly empty
	public void setGrant(boolean[] value)
	{
		// A null array is passed on as null; otherwise each boolean is boxed, so {true,false}
		// becomes {TRUE,FALSE}.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i)
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
		}
		this.setValue(GRANT, values);
	}

	public boolean[] getGrant()
	{
		// Returns null rather than an empty array when the base class reports no values.
		boolean[] ret = null;
		Boolean[] values = (Boolean[])
			this.getValues(GRANT);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) 
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	public int addGrant(boolean value)
	{
		// Returns the index at which the new grant was stored.
		int positionOfNewItem = this.addValue(GRANT, value ? Boolean.TRUE : Boolean.FALSE);
		return positionOfNewItem;
	}

	public int removeGrant(boolean value)
	{
		// Removes by value, boxed the same way as on insert, rather than by position.
		return this.removeValue(GRANT, value ? Boolean.TRUE : Boolean.FALSE);
	}

	// Remove the element at the given index
	public void removeGrant(int index)
	{
		this.removeValue(GRANT, index);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Validator
	 */
	public void validate() throws ValidateException {
	}
	@Override
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		// Prints the count first, then each entry's index, truth value and attributes.
		str.append("Grant["+this.sizeGrant()+"]");	// NOI18N
		for(int i=0; i<this.sizeGrant(); i++)
			{
			str.append(indent+"\t");
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append(this.isGrant(i)?"true":"false");
			this.dumpAttributes(GRANT, i, str, indent);
			}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Security\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
