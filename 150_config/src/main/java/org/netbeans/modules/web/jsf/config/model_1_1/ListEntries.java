/*
 * Represents a list-entries block: an optional value-class string, an indexed list of Boolean
 * null-value flags and an indexed list of value strings, where each entry may have an Id
 * attribute. The constructor registers the three properties. Typed accessors convert between Java
 * primitives or arrays and the Boolean and String objects that the base bean stores. The
 * null-value and value lists are independent, so sizeNullValue and sizeValue count their positions
 * separately. dump renders the value class, then each flag, then each value.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ListEntries extends BaseBean
{

	/**
	 * Every ListEntries instance shares this list through the base constructor, so the static add
	 * and remove methods affect all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	/** Value-class element */
	public static final String VALUE_CLASS = "ValueClass";	// NOI18N
	public static final String VALUECLASSID = "ValueClassId";
	/** Null-value element */
	public static final String NULL_VALUE = "NullValue";	// NOI18N
	public static final String NULLVALUEID = "NullValueId";
	public static final String VALUE = "Value";	// NOI18N
	public static final String VALUEID = "ValueId";

	public ListEntries() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ListEntries(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(3);
		// "ValueClass", "NullValue" and "Value" are the keys the accessors use. NullValue alone is
		// registered with Boolean.class, which is why its accessors box and unbox.
		this.createProperty("value-class", "ValueClass", 
			65808, 
			String.class);
		this.createAttribute("ValueClass", "id", "Id", 516, null, null);
		this.createProperty("null-value", "NullValue", 
			66354, 
			Boolean.class);
		this.createAttribute("NullValue", "id", "Id", 516, null, null);
		this.createProperty("value", "Value", 
			65842, 
			String.class);
		this.createAttribute("Value", "id", "Id", 516, null, null);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// ID is an attribute to this element
	public void setId(String value) {
		this.setAttributeValue("Id", value);
	}

	public String getId()
	{
		return getAttributeValue("Id");
	}

	//
	// Value-class element
	// 

	public void setValueClass(String value) {
		this.setValue("ValueClass", value);
	}

	public String getValueClass() {
		return (String) this.getValue("ValueClass");
	}

	// Id is an attribute to this element
	public void setValueClassId(String value) {
		if (size("ValueClass") == 0)
			this.setValue("ValueClass", "");
		this.setAttributeValue("ValueClass", "Id", value);
	}

	public String getValueClassId()
	{
		if (size("ValueClass") == 0)
			return null;
		else
			return getAttributeValue("ValueClass", "Id");
	}

	//
	// Null-value element
	// 

	public void setNullValue(int index, boolean value) {
		// Booleans are stored as the shared Boolean.TRUE and Boolean.FALSE constants rather than
		// as new objects.
		this.setValue("NullValue", index, value?Boolean.TRUE:Boolean.FALSE);
	}

	public boolean isNullValue(int index) {
		Boolean ret = (Boolean) this.getValue("NullValue", index);
		// An index holding no object falls back to the library's default boolean scalar, so the
		// unboxing below never sees null.
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeNullValue() {
		return this.size("NullValue");
	}

	public void setNullValue(boolean[] value) {
		Boolean[] values = null;
		// A null array is forwarded as null. Otherwise {true, false} becomes {Boolean.TRUE,
		// Boolean.FALSE}.
		if (value != null) {
			values = new Boolean[value.length];
			for (int rVal_i_ = 0; rVal_i_<value.length; rVal_i_ += 1) {
				values[rVal_i_] = value[rVal_i_]?Boolean.TRUE:Boolean.FALSE;
			}
		}
		this.setValue("NullValue", values);
	}

	public boolean[] getNullValue() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) this.getValues("NullValue");
		// When the base bean returns no array, null is returned rather than an empty boolean
		// array.
		if (values != null) {
			ret = new boolean[values.length];
			for(int i=0; i<values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addNullValue(boolean value) {
		int positionOfNewItem = this.addValue("NullValue", value?Boolean.TRUE:Boolean.FALSE);
		return positionOfNewItem;
	}

	/**
	 * Removes by matching value, not by position; removeNullValue(int) targets an index instead.
	 */
	public int removeNullValue(boolean value) {
		return this.removeValue("NullValue", value?Boolean.TRUE:Boolean.FALSE);
	}

	/** Removes an element by its index */
	public void removeNullValue(int index) {
		this.removeValue("NullValue", index);
	}

	// Id is an attribute to this element
	public void setNullValueId(int index, String value) {
		// For an empty list a TRUE flag is added first. The entry at index is then set to TRUE
		// before its Id is attached, so giving an entry an Id also marks it true.
		if (size("NullValue") == 0)
			this.addValue("NullValue", Boolean.TRUE);
		this.setValue("NullValue", index, Boolean.TRUE);
		this.setAttributeValue("NullValue", index, "Id", value);
	}

	public String getNullValueId(int index)
	{
		if (size("NullValue") == 0)
			return null;
		else
			return getAttributeValue("NullValue", index, "Id");
	}

	// Return the number of properties
	public int sizeNullValueId() {
		return this.size("NullValue");
	}

	/**
	 * These index, array, add and remove forms always target the "Value" property. Each delegates
	 * to the generic form that takes the property name as its first argument.
	 */
	public void setValue(int index, String value) {
		this.setValue("Value", index, value);
	}

	public String getValue(int index) {
		return (String) this.getValue("Value", index);
	}

	// Return the number of properties
	public int sizeValue() {
		return this.size("Value");
	}

	public void setValue(String[] value) {
		this.setValue("Value", value);
	}

	public String[] getValue() {
		return (String[]) this.getValues("Value");
	}

	// Add a new element returning its index in the list
	public int addValue(String value) {
		int positionOfNewItem = this.addValue("Value", value);
		return positionOfNewItem;
	}

	public int removeValue(String value) {
		return this.removeValue("Value", value);
	}

	// Id is an attribute to this element
	public void setValueId(int index, String value) {
		// As with the other Id setters, an empty list first gets an empty-string entry to hold the
		// attribute.
		if (size("Value") == 0)
			this.addValue("Value", "");
		this.setAttributeValue("Value", index, "Id", value);
	}

	public String getValueId(int index)
	{
		if (size("Value") == 0)
			return null;
		else
			return getAttributeValue("Value", index, "Id");
	}

	// Return the number of properties
	public int sizeValueId() {
		return this.size("Value");
	}


	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	public void validate() throws ValidateException
	{
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("ValueClass");
		str.append(indent+"\t");
		str.append("<");
		o = this.getValueClass();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes("ValueClass", 0, str, indent);
		str.append(indent);
		str.append("NullValue["+sizeNullValue()+"]");
		for(int i=0; i<sizeNullValue(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			// Flags print as bare true or false, with no angle brackets and no trailing newline,
			// unlike the string entries.
			str.append(this.isNullValue(i)?"true":"false");
			this.dumpAttributes("NullValue", i, str, indent);
		}
		str.append(indent);
		str.append("Value["+sizeValue()+"]");
		for(int i=0; i<sizeValue(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getValue(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes("Value", i, str, indent);
		}
	}

	/**
	 * Writes the class name first, then calls dump with the indent "\n  ", so each section starts
	 * on a new line indented by two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ListEntries\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
