/*
 * Models one XML element as a schema2beans bean with four child properties: a repeated string
 * "meta" that carries attribute and inherit attributes, a repeated boolean "meta-value", a single
 * "column" child and a repeated "column" child, where both column properties carry the same
 * attribute set. The constructor registers every property and attribute with BaseBean before any
 * accessor can run. Each accessor forwards to BaseBean's generic value calls, keyed by the
 * property constants. Boolean entries are boxed on the way in and unboxed on the way out. dump and
 * dumpBeanNode walk the four properties in declaration order to build a text view.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class Any extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * One Vector shared by every Any; the same object is passed to each constructor's super call,
	 * and it is what addComparator and removeComparator change.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
        
        static public final String META = "Meta";	// NOI18N
        static public final String META_VALUE = "MetaValue";	// NOI18N
        static public final String COLUMN = "Column";	// NOI18N
        /**
         * COLUMN and COLUMN2 both register under the XML name "column"; the separate constants
         * keep the single entry and the repeated entries apart in BaseBean's tables.
         */
        static public final String COLUMN2 = "Column2";	// NOI18N
	
	public Any() {
		// Delegates with Common.USE_DEFAULT_VALUES as the options value.
		this(Common.USE_DEFAULT_VALUES);
	}

	public Any(int options)
	{
		super(comparators, runtimeVersion);
		// Property and attribute flags are schema2beans type bit masks
		initPropertyTables(4);
		// The table size of four matches the four createProperty calls below; each createAttribute
		// names the property it belongs to by that property's constant.
		this.createProperty("meta", META, 
						65840, 
						String.class);
		this.createAttribute(META, "attribute", "Attribute",
						257,
						null, null);
		// Inherit is offered only the values true and false, with true passed as its default.
		this.createAttribute(META, "inherit", "Inherit",
						2,
						new String[] { "true", "false" }, "true");
		this.createProperty("meta-value", META_VALUE, 
						66352, 
						Boolean.class);
		this.createAttribute(META_VALUE, "value", "Value",
						257,
						null, null);
		this.createAttribute(META_VALUE, "class", "Class",
						257,
						null, null);
		this.createProperty("column", COLUMN, 
						66080, 
						Column.class);
		this.createAttribute(COLUMN, "name", "Name",
						257,
						null, null);
                this.createAttribute(COLUMN, "length", "Length",
						513,
						null, null);
                this.createAttribute(COLUMN, "precision", "Precision",
						513,
						null, null);
                this.createAttribute(COLUMN, "scale", "Scale",
						513,
						null, null);
                this.createAttribute(COLUMN, "not-null", "NotNull",
						514,
						new String[] { "true", "false" }, null);
                this.createAttribute(COLUMN, "unique", "Unique",
						514,
						new String[] { "true", "false" }, null);
                this.createAttribute(COLUMN, "unique-key", "UniqueKey",
						513,
						null, null);
                this.createAttribute(COLUMN, "sql-type", "SqlType",
						513,
						null, null);
                this.createAttribute(COLUMN, "index", "Index",
						513,
						null, null);
                this.createAttribute(COLUMN, "check", "Check",
						513,
						null, null);
                this.createAttribute(COLUMN, "default", "Default",
						513,
						null, null);
		// COLUMN2 repeats COLUMN's eleven attributes one for one, so an attribute added to one
		// column property must be added to the other to keep the two alike.
		this.createProperty("column", COLUMN2, 
						66112, 
						Column.class);
		this.createAttribute(COLUMN2, "name", "Name",
						257,
						null, null);
                this.createAttribute(COLUMN2, "length", "Length",
						513,
						null, null);
                this.createAttribute(COLUMN2, "precision", "Precision",
						513,
						null, null);
                this.createAttribute(COLUMN2, "scale", "Scale",
						513,
						null, null);
                this.createAttribute(COLUMN2, "not-null", "NotNull",
						514,
						new String[] { "true", "false" }, null);
                this.createAttribute(COLUMN2, "unique", "Unique",
						514,
						new String[] { "true", "false" }, null);
                this.createAttribute(COLUMN2, "unique-key", "UniqueKey",
						513,
						null, null);
                this.createAttribute(COLUMN2, "sql-type", "SqlType",
						513,
						null, null);
                this.createAttribute(COLUMN2, "index", "Index",
						513,
						null, null);
                this.createAttribute(COLUMN2, "check", "Check",
						513,
						null, null);
                this.createAttribute(COLUMN2, "default", "Default",
						513,
						null, null);
		// Options reaches only this call, and initialize has an empty body, so within this class
		// the value changes nothing.
		this.initialize(options);
	}

	// This attribute is an array, possibly empty
	public void setMeta(int index, String value) {
		this.setValue(META, index, value);
	}

	public String getMeta(int index) {
		return (String)this.getValue(META, index);
	}

        // Return the number of elements
	public int sizeMeta() {
		return this.size(META);
	}

	public void setMeta(String[] value) {
		this.setValue(META, value);
	}

	public String[] getMeta() {
		return (String[])this.getValues(META);
	}

        // Add a new element returning its index in the list
	public int addMeta(String value) {
		return this.addValue(META, value);
	}

	public int removeMeta(String value) {
		return this.removeValue(META, value);
	}

	// This attribute is an array, possibly empty
	public void setMetaValue(int index, boolean value) {
		// Boxes the flag into the shared Boolean.TRUE or Boolean.FALSE before storing it.
		this.setValue(META_VALUE, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isMetaValue(int index) {
		Boolean ret = (Boolean)this.getValue(META_VALUE, index);
		// A null slot reads as Common's default for TYPE_BOOLEAN instead of failing on unboxing.
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

        // Return the number of elements
	public int sizeMetaValue() {
		return this.size(META_VALUE);
	}

	public void setMetaValue(boolean[] value) {
		Boolean[] values = null;
		// A null array stays null rather than becoming an empty one; for example, {true, false} is
		// stored as {TRUE, FALSE}.
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++) {
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
			}
		}
		this.setValue(META_VALUE, values);
	}

	public boolean[] getMetaValue() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[])this.getValues(META_VALUE);
		// Returns null when getValues yields null; otherwise each element is unboxed in order.
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < ret.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

        // Add a new element returning its index in the list
	public int addMetaValue(boolean value) {
		return this.addValue(META_VALUE, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public int removeMetaValue(boolean value) {
		// Removes by value, and the int returned is whatever BaseBean.removeValue gives back.
		return this.removeValue(META_VALUE, value ? Boolean.TRUE : Boolean.FALSE);
	}

        // Remove an element using its index
	public void removeMetaValue(int index) {
		// Only META_VALUE has a remove-by-index method here, and BaseBean's result is discarded.
		this.removeValue(META_VALUE, index);
	}

	public void setColumn(Column value) {
		this.setValue(COLUMN, value);
	}

	public Column getColumn() {
		// The single column can be absent, and dump prints null in that case.
		return (Column)this.getValue(COLUMN);
	}

	// This attribute is an array, possibly empty
	public void setColumn2(int index, Column value) {
		this.setValue(COLUMN2, index, value);
	}

	public Column getColumn2(int index) {
		return (Column)this.getValue(COLUMN2, index);
	}

        // Return the number of elements
	public int sizeColumn2() {
		return this.size(COLUMN2);
	}

	public void setColumn2(Column[] value) {
		this.setValue(COLUMN2, value);
	}

	public Column[] getColumn2() {
		return (Column[])this.getValues(COLUMN2);
	}

        // Add a new element returning its index in the list
	public int addColumn2(Column value) {
		return this.addValue(COLUMN2, value);
	}

	public int removeColumn2(Column value) {
		return this.removeValue(COLUMN2, value);
	}

	/**
	 * Builds a detached Column; it joins this bean only once it is passed to setColumn or to a
	 * Column2 setter or adder.
	 */
	public Column newColumn() {
		return new Column();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * The body is empty, so validation here never throws.
	 */
	public void validate() throws ValidateException
	{
	}

	void initialize(int options)
	{
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		// For each repeated property, dump writes its name, then the count in brackets, then a
		// "#i:" entry for each element followed by that element's attributes; two metas "a" and
		// "b" give Meta[2] with entries #0 <a> and #1 <b>.
		String s;
		BaseBean n;
		str.append(indent);
		str.append(Any.META);
		str.append("[" + this.sizeMeta() + "]");		// NOI18N
		for(int i=0; i<this.sizeMeta(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			s = this.getMeta(i);
			// Values are trimmed, and a null entry prints as the text null.
			str.append(s==null?"null":s.toString().trim());
			str.append(">\n");
			this.dumpAttributes(Any.META, i, str, indent);
		}
		str.append(indent);
		str.append(Any.META_VALUE);
		str.append("[" + this.sizeMetaValue() + "]");		// NOI18N
		for(int i=0; i<this.sizeMetaValue(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			// Unlike the meta entries, no newline follows the boolean, so the attribute dump
			// continues on the same line.
			str.append(this.isMetaValue(i)?"true":"false");		// NOI18N
			this.dumpAttributes(Any.META_VALUE, i, str, indent);
		}
		str.append(indent);
		str.append(Any.COLUMN);
		n = (BaseBean)this.getColumn();
		if (n != null) {
			n.dump(str, indent + "\t");		// NOI18N
		}
		else {
			str.append(indent+"\tnull");		// NOI18N
		}
		// The single column's attributes are dumped as index 0.
		this.dumpAttributes(Any.COLUMN, 0, str, indent);
		str.append(indent);
		str.append(Any.COLUMN2);
		str.append("[" + this.sizeColumn2() + "]");		// NOI18N
		for(int i=0; i<this.sizeColumn2(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Each repeated column dumps itself one tab deeper, or prints null when its slot is
			// empty.
			n = (BaseBean)this.getColumn2(i);
			if (n != null) {
				n.dump(str, indent + "\t");		// NOI18N
			}
			else {
				str.append(indent+"\tnull");		// NOI18N
			}
			this.dumpAttributes(Any.COLUMN2, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Any\n");		// NOI18N
		// The indent starts with a newline, so every indent appended in dump also begins a new
		// line, and nested beans add one tab.
		this.dump(str, "\n  ");		// NOI18N
		return str.toString();
	}
}
