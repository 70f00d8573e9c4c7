package org.netbeans.modules.web.struts.config.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for the data-source element, holding only a list of set-property flags, each with id,
 * property and value attributes.
 */
public class DataSource extends BaseBean {

	/**
	 * Shared by all instances, since every constructor passes this same Vector to BaseBean.
	 */
	static Vector comparators = new Vector();
        private static final Version runtimeVersion = new Version(5, 0, 0);

	/* This attribute is an array containing possibly null values, possibly empty */
	public static final String SET_PROPERTY = "SetProperty";	// NOI18N

	static public void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public DataSource() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public DataSource(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(1);
		// This is the single property counted by initPropertyTables(1). Keep both in step.
		this.createProperty("set-property", 	// NOI18N
			SET_PROPERTY, 
			66352,
			Boolean.class);
		this.createAttribute(SET_PROPERTY, "id", "Id",
						516,
						null, null);
		this.createAttribute(SET_PROPERTY, "property", "Property",
						257,
						null, null);
		this.createAttribute(SET_PROPERTY, "value", "Value",
						257,
						null, null);
		// Runs after registration. It is empty, so options has no effect.
		initialize(options);
	}

	// Setting the set-property property
	//
	// This attribute is an array, possibly empty
	public void setSetProperty(int index, boolean value) {
		// Stores the shared Boolean constants rather than new objects.
		this.setValue(SET_PROPERTY, index, (value?Boolean.TRUE:Boolean.FALSE));
	}

	public boolean isSetProperty(int index) {
		// Missing value, return the default value
		Boolean ret = (Boolean)this.getValue(SET_PROPERTY, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSetProperty() {
		return this.size(SET_PROPERTY);
	}

	// This attribute is an array, possibly empty
	public void setSetProperty(boolean[] value) {
		// A null array stays null. Otherwise flags are boxed with order and length kept.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i) {
				values[i] = (value[i]?Boolean.TRUE:Boolean.FALSE);
			}
		}
		this.setValue(SET_PROPERTY, values);
	}

	public boolean[] getSetProperty() {
		// Returns null when getValues does. Otherwise it returns a new primitive copy, so editing
		// it does not change the bean.
		boolean[] ret = null;
		Boolean[] values = (Boolean[])this.getValues(SET_PROPERTY);

		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) {
				ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSetProperty(boolean value) {
		Boolean _value;
		_value = (value?Boolean.TRUE:Boolean.FALSE);
		int positionOfNewItem = this.addValue(SET_PROPERTY, _value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSetProperty(boolean value) {
		Boolean _value;
		// Boxed like the add path, so equal flags are indistinguishable by value. Remove by index
		// to pick a specific one.
		_value = (value?Boolean.TRUE:Boolean.FALSE);
		return this.removeValue(SET_PROPERTY, _value);
	}

	// Remove an element using its index
	public void removeSetProperty(int index) {
		this.removeValue(SET_PROPERTY, index);
	}

	public void validate() throws ValidateException {
	}

	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append(SET_PROPERTY+"["+this.sizeSetProperty()+"]");	// NOI18N
		// The size is re-read each pass. Attributes for element i are dumped right after its flag.
		for(int i=0; i<this.sizeSetProperty(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append((this.isSetProperty(i)?"true":"false"));	// NOI18N
			dumpAttributes(SET_PROPERTY, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("DataSource\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	void initialize(int options) {
	}

}
