package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

/**
 * Unlike Discriminator, column and formula are both lists here, and setting one never clears the
 * other. Type is a single value.
 */
public class Element extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * Each instance is constructed with this one Vector, so addComparator and removeComparator act
	 * on the whole class.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
	new org.netbeans.modules.schema2beans.Version(5,0,0);
	static public final String COLUMN = "Column";	// NOI18N
	static public final String FORMULA = "Formula";	// NOI18N
	static public final String TYPE = "Type";	// NOI18N
	
	public Element() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public Element(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(3);
		// Three properties follow, and initPropertyTables above is sized to match. Adding one
		// means raising that count.
		this.createProperty("column", 
		COLUMN, 
		66098,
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
		65842,
		String.class);
		this.createProperty("type", 
		TYPE, 
		66064,
		Type.class);
		// This name attribute belongs to TYPE; the name attribute above belongs to COLUMN. Each
		// attribute is keyed by the constant passed first.
		this.createAttribute(TYPE, "name", "Name",
		257, null, null);
		// Called after every property and attribute is registered, so an override sees complete
		// tables.
		this.initialize(options);
	}
	
	void initialize(int options)
	{
	}
	
	public void setColumn(int index, Column value)
	{
		this.setValue(COLUMN, index, value);
	}
	
	public Column getColumn(int index)
	{
		return (Column)this.getValue(COLUMN, index);
	}
	
	// Return the number of properties
	public int sizeColumn()
	{
		return this.size(COLUMN);
	}
	
	// This attribute is an array, possibly empty
	public void setColumn(Column[] value)
	{
		// Replaces the whole column list at once; addColumn and removeColumn change it one entry
		// at a time.
		setValue(COLUMN, value);
	}
	
	public Column[] getColumn()
	{
		return (Column[])getValues(COLUMN);
	}
	
	// Add a new element returning its index in the list
	public int addColumn(Column value)
	{
		int positionOfNewItem = addValue(COLUMN, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeColumn(Column value)
	{
		return removeValue(COLUMN, value);
	}
	
	public void setFormula(int index, String value)
	{
		this.setValue(FORMULA, index, value);
	}
	
	public String getFormula(int index)
	{
		return (String)this.getValue(FORMULA, index);
	}
	
	// Return the number of properties
	public int sizeFormula()
	{
		return this.size(FORMULA);
	}
	
	// This attribute is an array, possibly empty
	public void setFormula(String[] value)
	{
		// Replaces every formula at once. Indexed access and addFormula touch a single entry.
		setValue(FORMULA, value);
	}
	
	public String[] getFormula()
	{
		return (String[])getValues(FORMULA);
	}
	
	// Add a new element returning its index in the list
	public int addFormula(String value)
	{
		int positionOfNewItem = addValue(FORMULA, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeFormula(String value)
	{
		return removeValue(FORMULA, value);
	}
	
	public void setType(Type value)
	{
		setValue(TYPE, value);
	}
	
	public Type getType()
	{
		return (Type)getValue(TYPE);
	}
	
	//
	// Return a org.netbeans.modules.schema2beans.BaseBean object of property column
	//
	public Column newColumn()
	{
		return new Column();
	}
	
	//
	// Return a org.netbeans.modules.schema2beans.BaseBean object of property type
	//
	public Type newType()
	{
		return new Type();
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
	
	
	/**
	 * Each list prints its name with its size, e.g. "Column[2]", then one "#i:" entry per item. A
	 * null column prints "null", and formulas print trimmed inside angle brackets.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append(COLUMN+"["+this.sizeColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeColumn(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) getColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");		// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(COLUMN, i, str, indent);
		}
		
		str.append(indent);
		str.append(FORMULA+"["+this.sizeFormula()+"]");	// NOI18N
		for(int i=0; i<this.sizeFormula(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getFormula(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(FORMULA, i, str, indent);
		}
		
		str.append(indent);
		str.append(TYPE);	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) getType();
		if (n != null) 
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		// TYPE is single-valued, so its attributes are dumped at index 0.
		dumpAttributes(TYPE, 0, str, indent);
	}
	
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Element\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
