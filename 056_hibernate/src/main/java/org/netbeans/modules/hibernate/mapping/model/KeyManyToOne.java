/*
 * Models an element with two repeating children, text meta entries and Column beans, on top of
 * BaseBean's generic property store. The constructor registers both properties and their XML
 * attributes, and the typed accessors then read and write through BaseBean's setValue, getValue,
 * addValue and removeValue, keyed by the META and COLUMN bean names. dump walks both lists into a
 * StringBuffer and recurses into each Column, and dumpBeanNode wraps that output under a header
 * line. Comparators are kept in one static list shared by every instance of the class.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class KeyManyToOne extends BaseBean  {

	/**
	 * Static, so this one list is handed to the superclass constructor of every KeyManyToOne;
	 * addComparator and removeComparator change that shared list, not a single bean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String META = "Meta";	// NOI18N
	public static final String COLUMN = "Column";	// NOI18N

	public KeyManyToOne() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public KeyManyToOne(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see setXXX/getXXX methods for these properties)
		initPropertyTables(2);
		// The tables are sized for two properties, matching the two createProperty calls. Each
		// createAttribute below names the bean name of the property it belongs to: meta gets
		// attribute and inherit, and column gets all the rest.
		this.createProperty("meta", 
						META, 
						65840,
						java.lang.String.class);
		this.createAttribute(META, "attribute", "Attribute", 
						257,
						null, null);
		// inherit only accepts true or false and is given true as its default.
		this.createAttribute(META, "inherit", "Inherit", 
						2,
						new String[] { "true", "false" }, "true");
		this.createProperty("column", 
						COLUMN, 
						66096,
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
		// not-null and unique are also limited to true or false, but they pass null as the
		// default, unlike inherit.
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

		// Runs only after every property and attribute is registered, so anything done here can
		// rely on them.
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	// Setting the meta element
	public void setMeta(int index, String value)
	{
		this.setValue(META, index, value);
	}

	//
	// This attribute is an array, possibly empty
	public String getMeta(int index)
	{
		return (String)this.getValue(META, index);
	}

	// Return the number of meta
	public int sizeMeta()
	{
		return this.size(META);
	}

	public void setMeta(String[] value)
	{
		this.setValue(META, value);
	}

	//
	// This attribute is an array, possibly empty
	public String[] getMeta()
	{
		return (String[])this.getValues(META);
	}

	// Add a meta element
	public int addMeta(String value)
	{
		// Appends the value and returns the index BaseBean gives it, which can then be used with
		// getMeta(int) and setMeta(int, String).
		int positionOfNewItem = this.addValue(META, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeMeta(String value)
	{
		return this.removeValue(META, value);
	}

	// Setting the column element
	public void setColumn(int index, Column value)
	{
		this.setValue(COLUMN, index, value);
	}

	//
	// This attribute is an array, possibly empty
	public Column getColumn(int index)
	{
		return (Column)this.getValue(COLUMN, index);
	}

	// Return the number of column
	public int sizeColumn()
	{
		return this.size(COLUMN);
	}

	public void setColumn(Column[] value)
	{
		this.setValue(COLUMN, value);
	}

	//
	// This attribute is an array, possibly empty
	public Column[] getColumn()
	{
		return (Column[])this.getValues(COLUMN);
	}

	// Add a column element
	public int addColumn(Column value)
	{
		// Returns the new item's index in the column list, usable with getColumn(int) and
		// setColumn(int, Column).
		int positionOfNewItem = this.addValue(COLUMN, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeColumn(Column value)
	{
		return this.removeValue(COLUMN, value);
	}

	//
	public Column newColumn()
	{
		// Creates a Column that is not attached to this bean until it is passed to addColumn or
		// setColumn.
		return new Column();
	}

	public static void addComparator(BeanComparator value)
	{
		comparators.add(value);
	}

	public static void removeComparator(BeanComparator value)
	{
		comparators.remove(value);
	}

	public void validate() throws ValidateException
	{
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 * @param str StringBuffer to dump the String representation into
	 */
	@Override
	public void dump(StringBuffer str, String indent)
	{
		// With indent "\n  " and one meta value " a ", the loop emits "\n  Meta[1]\n  \t#0:\n
		// \t<a>\n". The value is trimmed, a null entry prints as null, and the entry's attributes
		// are appended after it.
		Object o = null;
		str.append(indent);
		str.append("Meta["+this.sizeMeta()+"]");
		for (int i = 0; i < this.sizeMeta(); ++i)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getMeta(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(META, i, str, indent);
		}
		str.append(indent);
		str.append("Column["+this.sizeColumn()+"]");
		for (int i = 0; i < this.sizeColumn(); ++i)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// A non-null Column dumps itself one tab deeper so the nesting shows in the output; a
			// null slot prints null on its own indented line.
			o = this.getColumn(i);
			if (o != null)
			{
				BaseBean n = (BaseBean) o;
				n.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(COLUMN, i, str, indent);
		}
	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("KeyManyToOne\n");
		// The indent begins with a newline, so each section header starts on its own line, two
		// spaces in.
		this.dump(str, "\n  ");
		return str.toString();
	}

}
