/*
 * Holds a discriminator mapping element that carries either a nested column bean with eleven
 * column attributes or a formula string, built on the schema2beans base bean. The constructor
 * registers both properties and their attributes in the base tables before initialize runs, and
 * every accessor then addresses values only through the COLUMN and FORMULA constants. The two
 * setters keep the properties mutually exclusive by clearing the other one whenever a non-null
 * value is stored. dump and dumpBeanNode render the current state as indented text.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

public class Discriminator extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * One comparator list shared by every Discriminator instance and handed to the base
	 * constructor; addComparator and removeComparator change this same list.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
	new org.netbeans.modules.schema2beans.Version(5,0,0);
	static public final String COLUMN = "Column";	// NOI18N
	static public final String FORMULA = "Formula";	// NOI18N
	
	public Discriminator() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public Discriminator(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(2);
		this.createProperty("column", 
		COLUMN, 
		66082,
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
		514, new String[] { "true", "false" }, null);
		this.createAttribute(COLUMN, "unique", "Unique",
		514, new String[] { "true", "false" }, null);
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
		this.createProperty("formula", 
		FORMULA, 
		65826,
		String.class);
		// Runs last, after all properties and attributes are registered; initialize is an empty
		// hook in this class.
		this.initialize(options);
	}
	
	void initialize(int options)
	{
	}
	
	public void setColumn( Column value)
	{
		setValue(COLUMN, value);
		// Clearing only on non-null keeps the pair exclusive without endless recursion:
		// setColumn(c) calls setFormula(null), which stores null and stops because its own null
		// check fails. setColumn(null) leaves any formula in place.
		if (value != null) {
			// only one of them can be defined at a time.
			setFormula(null);
		}
	}
	
	public Column getColumn()
	{
		return (Column)getValue(COLUMN);
	}
	
	public void setFormula( String value)
	{
		setValue(FORMULA, value);
		// Mirror of setColumn: setFormula("x") clears the column, while setFormula(null) clears
		// only the formula.
		if (value != null) {
			// only one of them can be defined at a time.
			setColumn(null);
		}
	}
	
	public String getFormula()
	{
		return (String)getValue(FORMULA);
	}
	
	//
	// Return a org.netbeans.modules.schema2beans.BaseBean object of property column
	//
	public Column newColumn()
	{
		return new Column();
	}
	
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}
	
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}
	
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}
	
	
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		// The label is a literal equal to COLUMN; a missing column prints a tab plus null instead
		// of a nested dump.
		str.append("Column");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) getColumn();
		if (n != null) 
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		dumpAttributes(COLUMN, 0, str, indent);
		
		str.append(indent);
		str.append(FORMULA);	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getFormula();
		// The formula is trimmed and wrapped in angle brackets, so " a " prints as <a>, and an
		// unset formula prints <null>.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(FORMULA, 0, str, indent);
	}
	
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Discriminator\n");	// NOI18N
		// Passing "\n  " as indent starts each property label on its own line, indented two
		// spaces.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
