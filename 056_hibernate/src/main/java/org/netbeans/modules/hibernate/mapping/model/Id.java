/*
 * Models an id mapping element as a schema2beans bean with four properties: a repeated meta string
 * carrying attribute and inherit attributes, a repeated nested column bean, and single nested type
 * and generator beans. The constructor registers every property and attribute before initialize
 * runs, and all accessors below address values only through the property name constants. Indexed
 * getters and setters, array setters and add/remove methods work on the two repeated properties,
 * while type and generator hold one value each. dump walks the four properties in registration
 * order, recursing into nested beans, and dumpBeanNode puts that output under an Id heading.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

public class Id extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * One comparator list shared by every Id instance and handed to the base constructor;
	 * addComparator and removeComparator change this same list.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
	new org.netbeans.modules.schema2beans.Version(5,0,0);
	static public final String META = "Meta";	// NOI18N
	static public final String COLUMN = "Column";	// NOI18N
	static public final String TYPE = "Type";	// NOI18N
	static public final String GENERATOR = "Generator";	// NOI18N
	
	public Id() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public Id(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(4);
		this.createProperty("meta", 
		META, 
		65840,
		String.class);
		this.createAttribute(META, "attribute", "Attribute",
		257, null, null);
		// Inherit is the only attribute in this class given a default, "true", and it is limited
		// to the values true and false; the other attributes pass null for the default.
		this.createAttribute(META, "inherit", "Inherit",
		2, new String[] { "true", "false" }, "true");
		this.createProperty("column", 
		COLUMN, 
		66096,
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
		this.createProperty("type", 
		TYPE, 
		66064,
		Type.class);
		this.createAttribute(TYPE, "name", "Name",
		257, null, null);
		this.createProperty("generator", 
		GENERATOR, 
		66064,
		Generator.class);
		// The generator property carries a class attribute, registered the same way as the name
		// attribute on type.
		this.createAttribute(GENERATOR, "class", "Class",
		257, null, null);
		this.initialize(options);
	}
	
	void initialize(int options)
	{
	}
	
	public void setMeta(int index, String value)
	{
		this.setValue(META, index, value);
	}
	
	public String getMeta(int index)
	{
		return (String)this.getValue(META, index);
	}
	
	// Return the number of properties
	public int sizeMeta()
	{
		return this.size(META);
	}
	
	// This attribute is an array, possibly empty
	public void setMeta(String[] value)
	{
		setValue(META, value);
	}
	
	public String[] getMeta()
	{
		return (String[])getValues(META);
	}
	
	// Add a new element returning its index in the list
	public int addMeta(String value)
	{
		// The position returned is the one the base list assigned, so a caller can pass it back to
		// getMeta or setMeta.
		int positionOfNewItem = addValue(META, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeMeta(String value)
	{
		return removeValue(META, value);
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
		setValue(COLUMN, value);
	}
	
	public Column[] getColumn()
	{
		return (Column[])getValues(COLUMN);
	}
	
	// Add a new element returning its index in the list
	public int addColumn(Column value)
	{
		// Same contract as addMeta: the returned index addresses the new column in getColumn and
		// setColumn.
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
	
	public void setType(Type value)
	{
		// Single-valued, unlike meta and column; a new type replaces the previous one and, unlike
		// the discriminator setters, touches no other property.
		setValue(TYPE, value);
	}
	
	public Type getType()
	{
		return (Type)getValue(TYPE);
	}
	
	public void setGenerator(Generator value)
	{
		// Also single-valued and independent of type and column.
		setValue(GENERATOR, value);
	}
	
	public Generator getGenerator()
	{
		return (Generator)getValue(GENERATOR);
	}
	
	//
	// Return a org.netbeans.modules.schema2beans.BaseBean object of property column
	//
	public Column newColumn()
	{
		// This only constructs the bean; it becomes part of this id only after being passed to
		// addColumn or setColumn.
		return new Column();
	}
	
	//
	// Return a org.netbeans.modules.schema2beans.BaseBean object of property type
	//
	public Type newType()
	{
		return new Type();
	}
	
	//
	// Return a org.netbeans.modules.schema2beans.BaseBean object of property generator
	//
	public Generator newGenerator()
	{
		return new Generator();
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
		// Repeated properties print a count header, then one #i: entry each; with metas "a" and "
		// b " and indent "\n  " the output begins "\n  Meta[2]\n  \t#0:\n  \t<a>\n", and the
		// second entry prints <b> after trimming.
		str.append(META+"["+this.sizeMeta()+"]");	// NOI18N
		for(int i=0; i<this.sizeMeta(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getMeta(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			// Attributes are dumped per index i, right after that entry's value.
			this.dumpAttributes(META, i, str, indent);
		}
		
		str.append(indent);
		str.append(COLUMN+"["+this.sizeColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeColumn(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (org.netbeans.modules.schema2beans.BaseBean) getColumn(i);
			// A null column entry prints a tab plus null instead of recursing.
			if (n != null)
				n.dump(str, indent + "\t");		// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(COLUMN, i, str, indent);
		}
		
		str.append(indent);
		str.append(TYPE);	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) getType();
		if (n != null) 
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		// Single properties use index 0 for their attributes, since they hold one value.
		dumpAttributes(TYPE, 0, str, indent);
		
		str.append(indent);
		str.append(GENERATOR);	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) getGenerator();
		if (n != null) 
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		// Generator is dumped last, matching its registration order in the constructor.
		dumpAttributes(GENERATOR, 0, str, indent);
	}
	
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Id\n");	// NOI18N
		// The "\n  " indent puts each property label on its own line below the Id heading.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
