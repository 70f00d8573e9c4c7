/*
 * Represents an index mapping element as a schema2beans bean holding one repeated property, a list
 * of Column child beans. The constructor registers that property and its attributes with BaseBean.
 * The accessors read and write the list through BaseBean under the COLUMN key, and dump recurses
 * into each Column.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class Index extends BaseBean {

	/**
	 * Shared by every Index instance and handed to BaseBean at construction; changed only by the
	 * static add and remove methods.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String COLUMN = "Column";	// NOI18N

	public Index() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Index(int options) {
		super(comparators, runtimeVersion);
		// Register the properties and their attributes
		initPropertyTables(1);
		// The second argument must equal COLUMN, because every accessor looks the list up by that
		// string. The attributes that follow are registered for Column entries; only not-null and
		// unique restrict their values, to "true" or "false", and none has a default.
		this.createProperty("column", "Column", 66096, Column.class);
		this.createAttribute("Column", "name", "Name", 257, null, (String)null);
		this.createAttribute("Column", "length", "Length", 513, null, (String)null);
		this.createAttribute("Column", "precision", "Precision", 513, null, (String)null);
		this.createAttribute("Column", "scale", "Scale", 513, null, (String)null);
		this.createAttribute("Column", "not-null", "NotNull", 514, new String[] {"true","false"}, (String)null);
		this.createAttribute("Column", "unique", "Unique", 514, new String[] {"true","false"}, (String)null);
		this.createAttribute("Column", "unique-key", "UniqueKey", 513, null, (String)null);
		this.createAttribute("Column", "sql-type", "SqlType", 513, null, (String)null);
		this.createAttribute("Column", "index", "Index", 513, null, (String)null);
		this.createAttribute("Column", "check", "Check", 513, null, (String)null);
		this.createAttribute("Column", "default", "Default", 513, null, (String)null);

		this.initialize(options);
	}

	void initialize(int options) {

	}

	/**
	 * Replaces the Column at an existing position; use addColumn to grow the list.
	 */
	public void setColumn(int index, Column value) {
		this.setValue(COLUMN, index, value);
	}

	public Column getColumn(int index) {
		return (Column)this.getValue(COLUMN, index);
	}

	// Return the number of properties
	public int sizeColumn() {
		return this.size(COLUMN);
	}

	public void setColumn(Column[] value) {
		this.setValue(COLUMN, value);
	}

	public Column[] getColumn() {
		return (Column[])this.getValues(COLUMN);
	}

	// Add a new element returning its index in the list
	public int addColumn(Column value) {
		// Appends the value and returns its new index, e.g. 0 for the first column.
		int positionOfNewItem = this.addValue(COLUMN, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeColumn(Column value) {
		// Removes by reference and returns removeValue's result.
		return removeValue(COLUMN, value);
	}

	// Creating a bean without having a parent and a property name
	public Column newColumn() {
		// The new Column has no parent; it belongs to this Index only after being passed to
		// addColumn or setColumn.
		return new Column();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {

	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		str.append(indent);
		str.append("Column[" + this.sizeColumn() + "]");	// NOI18N
		for(int i=0; i<this.sizeColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = this.getColumn(i);
			if (n != null) {
				n.dump(str, indent+"\t");
			}
			else str.append(indent+"\tnull");
			this.dumpAttributes(COLUMN, i, str, indent);
		}
	}


	/**
	 * The dump starts with the heading "Index" and uses "\n  " as the base indent.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Index\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
