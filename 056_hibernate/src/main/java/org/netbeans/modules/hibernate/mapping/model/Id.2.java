package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Id extends org.netbeans.modules.schema2beans.BaseBean
{
  
  /**
   * Static and shared by every Id, so comparator changes apply to all instances.
   */
  static Vector comparators = new Vector();
  private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

  static public final String META = "Meta";	// NOI18N
  static public final String COLUMN = "Column";	// NOI18N
  static public final String TYPE = "Type";	// NOI18N
  static public final String GENERATOR = "Generator";	// NOI18N
  
  public Id() {
    this(1);
  }

  public Id(int options)
  {
    super(comparators, runtimeVersion);
    // Properties and attributes; the numbers are schema2beans type flags
    initPropertyTables(4);
    // Four properties follow, matching initPropertyTables(4). Meta is a string list, and each
    // entry has attribute and inherit attributes.
    this.createProperty("meta", 
        "Meta", 
        65840,
        String.class);
    this.createAttribute("Meta", "attribute", "Attribute", 
                    257, null, null);
    // inherit is the only attribute here with a non-null last argument, "true". All others pass
    // null.
    this.createAttribute("Meta", "inherit", "Inherit", 
                    2, new String[] { "true","false"}, "true");
    // Id may hold several columns as a list, while type and generator below are single beans.
    this.createProperty("column", 
        "Column", 
        66096,
        org.netbeans.modules.hibernate.mapping.model.Column.class);
    this.createAttribute("Column", "name", "Name", 
                    257, null, null);
    this.createAttribute("Column", "length", "Length", 
                    513, null, null);
    this.createAttribute("Column", "precision", "Precision", 
                    513, null, null);
    this.createAttribute("Column", "scale", "Scale", 
                    513, null, null);
    this.createAttribute("Column", "not-null", "NotNull", 
                    514, new String[] { "true","false"}, null);
    this.createAttribute("Column", "unique", "Unique", 
                    514, new String[] { "true","false"}, null);
    this.createAttribute("Column", "unique-key", "UniqueKey", 
                    513, null, null);
    this.createAttribute("Column", "sql-type", "SqlType", 
                    513, null, null);
    this.createAttribute("Column", "index", "Index", 
                    513, null, null);
    this.createAttribute("Column", "check", "Check", 
                    513, null, null);
    this.createAttribute("Column", "default", "Default", 
                    513, null, null);
    this.createProperty("type", 
        "Type", 
        66064,
        org.netbeans.modules.hibernate.mapping.model.Type.class);
    this.createAttribute("Type", "name", "Name", 
                    257, null, null);
    this.createProperty("generator", 
        "Generator", 
        66064,
        org.netbeans.modules.hibernate.mapping.model.Generator.class);
    // The class attribute of Generator is declared here on the parent's property, not in the
    // Generator constructor.
    this.createAttribute("Generator", "class", "Class", 
                    257, null, null);
    this.initialize(options);
  }

  void initialize(int options)
  {
  
  }

		// This attribute is an array, possibly empty
	public void setMeta(int index, String value)
	{
    this.setValue("Meta", index, (String) value);
	}

			/**
	 * Getter for Meta[index]
	 */	
	public String getMeta(int index)
	{
		return (String)this.getValue("Meta", index);
	}

	// Return the number of properties
	public int sizeMeta()
	{
		return this.size("Meta");
	}
	
	public void setMeta(String[] value)
	{
		this.setValue("Meta", (Object[]) value);	
	}
	
				/**
	 * Getter for all Metas
	 */	
	
	public String[] getMeta()
	{
		return (String[]) this.getValues("Meta");
	}
	
																					public int addMeta(String value)
	{
		return this.addValue("Meta", (String)value);
	}
	
	public int removeMeta(String value)
	{
		return this.removeValue("Meta", (String)value);
	}
	
											// This attribute is an array, possibly empty
	public void setColumn(int index, Column value)
	{
    this.setValue("Column", index, value);
	}

			/**
	 * Getter for Column[index]
	 */	
	public Column getColumn(int index)
	{
		return (Column)this.getValue("Column", index);
	}

	// Return the number of properties
	public int sizeColumn()
	{
		return this.size("Column");
	}
	
	public void setColumn(Column[] value)
	{
		this.setValue("Column", value);	
	}
	
				/**
	 * Getter for all Columns
	 */	
	
	public Column[] getColumn()
	{
		return (Column[]) this.getValues("Column");
	}
	
																					public int addColumn(Column value) {
    return this.addValue("Column", value);
	}
	
	public int removeColumn(Column value) {
    return this.removeValue("Column", value);
	}
	
							public void setType(Type value)
	{
    this.setValue("Type", value);
	}
	
				/**
	 * Getter for type
	 */
	
	public Type getType()
	{
		return (Type)this.getValue("Type");
	}

										public void setGenerator(Generator value)
	{
    // Single-valued, unlike the column list above.
    this.setValue("Generator", value);
	}
	
				/**
	 * Getter for generator
	 */
	
	public Generator getGenerator()
	{
		return (Generator)this.getValue("Generator");
	}

	/**
	 * Returns a detached Column. Attach it with addColumn or setColumn.
	 */
	public Column newColumn()
	{
		return new Column();
	}
	
	public Type newType()
	{
		return new Type();
	}	
	
	/**
	 * Returns a detached Generator, which belongs to this id only after setGenerator.
	 */
	public Generator newGenerator()
	{
		return new Generator();
	}	


	public static void addComparator(BeanComparator bc)
	{
		comparators.add(bc);
	}
	
	public static void removeComparator(BeanComparator bc)
	{
		comparators.remove(bc);
	}


	public void validate() throws ValidateException
	{
	}

	@Override
	public void dump(StringBuffer str, String indent)
	{
		String s;
		Object o;

		// Dump order follows the property order set in the constructor: meta, column, type,
		// generator.
		str.append(indent);
		str.append("Meta"+"["+this.sizeMeta()+"]");	// NOI18N
		for(int i=0; i<this.sizeMeta(); i++)
		{
	str.append(indent + "\t");
	str.append("#" + i + ":");
	str.append(indent+"\t");
	// Meta text is trimmed for display, and a null entry prints as <null>.
	str.append("<"); s = this.getMeta(i); str.append((s==null?"null":s.toString().trim())); str.append(">\n");
		this.dumpAttributes("Meta", i, str, indent);	// NOI18N
	}
	
		str.append(indent);
		str.append("Column"+"["+this.sizeColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeColumn(); i++)
		{
	str.append(indent + "\t");
	str.append("#" + i + ":");
	o = this.getColumn(i);
	if (o != null) {
		((org.netbeans.modules.schema2beans.BaseBean)o).dump(str, indent + "\t");	// NOI18N
	}
	else
		str.append(indent + "\tnull");	// NOI18N
		// Column attributes are read at index i, matching the entry printed above.
		this.dumpAttributes("Column", i, str, indent);	// NOI18N
	}
	
		str.append(indent);
		str.append("Type");	// NOI18N
		o = this.getType();
		if (o != null) {
			((org.netbeans.modules.schema2beans.BaseBean)o).dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		// Type and Generator are single-valued, so their attributes are read at index 0.
		this.dumpAttributes("Type", 0, str, indent);	// NOI18N
	
		str.append(indent);
		str.append("Generator");	// NOI18N
		o = this.getGenerator();
		if (o != null) {
			((org.netbeans.modules.schema2beans.BaseBean)o).dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes("Generator", 0, str, indent);	// NOI18N
	
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Id\n");
		// The indent "\n  " starts every section on a new line under the "Id" header.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
