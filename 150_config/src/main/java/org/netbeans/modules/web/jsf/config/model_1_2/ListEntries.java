package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for list-entries: an optional value-class string, then two separate repeated lists,
 * null-value beans and value strings.
 */
public class ListEntries extends BaseBean {

	/**
	 * Every ListEntries constructor hands this same Vector to BaseBean. So comparator changes
	 * apply to all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/** Name of the id attribute of this element. */
	public static final String ID = "Id";	// NOI18N
	/** Name of the value-class property, a class name formatted as a String. */
	public static final String VALUE_CLASS = "ValueClass";	// NOI18N
	/** Name of the null-value property; it can be repeated as needed. */
	public static final String NULL_VALUE = "NullValue";	// NOI18N
	/** Name of the value property; each entry is formatted as a String and it can be repeated as needed. */
	public static final String VALUE = "Value";	// NOI18N

	public ListEntries() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ListEntries(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		this.initPropertyTables(3);
		this.createProperty("value-class", 	// NOI18N
			VALUE_CLASS, 
			65808,
			String.class);
		this.createProperty("null-value", 	// NOI18N
			NULL_VALUE, 
			66098,
			NullValue.class);
		// The "id" attribute belongs to each null-value entry, so it is declared right after that
		// property.
		this.createAttribute(NULL_VALUE, "id", "Id", 
						513,
						null, null);
		this.createProperty("value", 	// NOI18N
			VALUE, 
			65842,
			String.class);
		this.initialize(options);
	}

	void initialize(int options) {

	}

	// Setting the "Id" attribute
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	/**
	Setter for valueClass */
	public void setValueClass(String value) {
                setValue(VALUE_CLASS, value);
	}

	/**
	Getter for valueClass */
	public String getValueClass() {
		return (String)getValue(VALUE_CLASS);
	}

	// This attribute is an array, possibly empty
	public void setNullValue(int index, NullValue value) {
                setValue(NULL_VALUE, index, value);
	}

	public NullValue getNullValue(int index) {
		return (NullValue)this.getValue(NULL_VALUE, index);
	}

	// Return the number of properties
	public int sizeNullValue() {
		return this.size(NULL_VALUE);
	}

	// This attribute is an array, possibly empty
	public void setNullValue(NullValue[] value) {
                setValue(NULL_VALUE, value);
	}

	public NullValue[] getNullValue() {
		return (NullValue[])getValues(NULL_VALUE);
	}

	// Add a new element returning its index in the list
	public int addNullValue(NullValue value) {
		int positionOfNewItem = this.addValue(NULL_VALUE, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeNullValue(NullValue value) {
		return this.removeValue(NULL_VALUE, value);
	}

	/**
	Setter for value, properties of type java.lang.String */
	public void setValue(int index, String value) {
                // The leading VALUE argument routes this call to the inherited BaseBean.setValue.
                // Without it the call would resolve to one of this class's own setValue overloads.
                setValue(VALUE, index, value);
	}

	/**
	Getter for value, properties of type java.lang.String */
	public String getValue(int index) {
		// The property name selects the inherited getValue. Dropping it would make this method
		// call itself.
		return (String)getValue(VALUE, index);
	}

	// Return the number of properties
	public int sizeValue() {
		return size(VALUE);
	}

	// This attribute is an array, possibly empty
	public void setValue(String[] value) {
                setValue(VALUE, value);
	}

	// This attribute is an array, possibly empty
	public String[] getValue() {
		return (String[])getValues(VALUE);
	}

	// Add a new java.lang.String
	public int addValue(String value) {
		// The two-argument call reaches the inherited addValue. A one-argument addValue(value)
		// would re-enter this method and never return.
		int positionOfNewItem = addValue(VALUE, value);
		return positionOfNewItem;
	}

	// Remove an instance of java.lang.String
	public int removeValue(String value) {
		// The property name selects the inherited removeValue. Without it this method would call
		// itself.
		return removeValue(VALUE, value);
	}

	/**
	 * The new bean is not attached to this ListEntries. Add it with addNullValue or setNullValue.
	 */
	public NullValue newNullValue() {
		return new NullValue();
	}

	/**
	Register a BeanComparator for this bean */
	public static void addComparator(BeanComparator bc) {
		comparators.add(bc);
	}

	/**
	Remove a registered BeanComparator for this bean */
	public static void removeComparator(BeanComparator bc) {
		comparators.remove(bc);
	}

	public void validate() throws ValidateException {
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;

		str.append(indent);
		str.append("ValueClass");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getValueClass();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		// Index 0 because value-class holds at most one value.
		this.dumpAttributes(VALUE_CLASS, 0, str, indent);
		str.append(indent);
		// The two lists are dumped one after another, each numbered from 0 on its own.
		str.append("NullValue["+this.sizeNullValue()+"]");	// NOI18N
		for(int i=0; i<this.sizeNullValue(); i++)
                {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			// A null slot prints "null", so numbering still matches the list indexes.
			n = (BaseBean) this.getNullValue(i);
			if (n != null)
                        {
				n.dump(str, indent + "\t");	// NOI18N
			}
                        else
                        {
				str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(NULL_VALUE, i, str, indent);
		}
		str.append(indent);
		str.append("Value["+this.sizeValue()+"]");	// NOI18N
		for(int i=0; i<this.sizeValue(); i++)
                {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getValue(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(VALUE, i, str, indent);
		}

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ListEntries\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
