/*
 * Models a node whose only child property is a single Column bean, registered together with its
 * eleven attributes, following the same pattern as its sibling beans: the constructor registers
 * the property with BaseBean and the accessors go through setValue and getValue by bean name. dump
 * and dumpBeanNode render the column as text.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class ListIndex extends BaseBean {

	/**
	 * Shared by every ListIndex and separate from the vectors of other bean classes; the
	 * constructor hands the same Vector to BaseBean each time.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String COLUMN = "Column";	// NOI18N

	public ListIndex() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ListIndex(int options)
	{
		super(comparators, runtimeVersion);
		// The numeric option values are schema2beans property/attribute type bitmasks
		initPropertyTables(1);
		// The 1 given to initPropertyTables matches this single createProperty call. None of the
		// Column attributes below has a default, and only not-null and unique restrict their
		// values to true or false.
		this.createProperty("column", COLUMN, 
			66064, 
			Column.class);
		this.createAttribute(COLUMN, "name", "Name", 
							257, null, null);
		this.createAttribute(COLUMN, "length", "Length", 
							513, null, null);
		this.createAttribute(COLUMN, "precision", "Precision", 
							513, null, null);
		this.createAttribute(COLUMN, "scale", "Scale", 
							513, null, null);
		this.createAttribute(COLUMN, "not-null", "NotNull", 
							514, new String[] {
			"true",
			"false",
		}, null);
		this.createAttribute(COLUMN, "unique", "Unique", 
							514, new String[] {
			"true",
			"false",
		}, null);
		this.createAttribute(COLUMN, "unique-key", "UniqueKey", 
							513, null, null);
		this.createAttribute(COLUMN, "sql-type", "SqlType", 
							513, null, null);
		this.createAttribute(COLUMN, "index", "Index", 
							513, null, null);
		this.createAttribute(COLUMN, "check", "Check", 
							513, null, null);
		this.createAttribute(COLUMN, "default", "Default", 
							513, null, null);
		this.initialize(options);
	}

	public void setColumn(Column value)
	{
		// Stores the given Column as the only child; null removes it.
		this.setValue(COLUMN, value);
	}

	public Column getColumn()
	{
		return (Column)this.getValue(COLUMN);
	}

	/**
	 * Returns a fresh Column that this bean does not hold until it is passed to setColumn.
	 */
	public Column newColumn()
	{
		return new Column();
	}

	void initialize(int options)
	{
		// Put code here to initialize your Bean, alternatively, initialize can be overriden
	}

	// Register a BeanComparator object for all instances of this class.
	public static void addComparator(BeanComparator c)
	{
		// Changes the static vector handed to every ListIndex constructed later.
		comparators.add(c);
	}

	// Unregister a BeanComparator object
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 * Performs no checks and never throws.
	 */
	public void validate() throws ValidateException
	{
	}

	// Dump the content of this bean into str
	@Override
	public void dump(StringBuffer str, String indent){
		// Prints Column and then either the column's own dump one tab deeper or null, followed by
		// the attributes held here for Column at index 0.
		BaseBean n;
		str.append(indent);
		str.append(COLUMN);
		n = this.getColumn();
		if (n!=null) {
			n.dump(str, indent+"\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(COLUMN, 0, str, indent);

	}

	/**
	 * Example: for an empty ListIndex the text begins "ListIndex\n\n  Column\n  \tnull", because
	 * the indent "\n  " plus a tab precedes the null marker.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ListIndex\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
