/*
 * Models one element whose children are two string lists (meta and formula), a list of Column
 * beans and a single optional Type bean, all kept in schema2beans BaseBean storage under the
 * constants below. The constructor registers these four children and their attributes, then calls
 * initialize. The three lists have indexed, array, add and remove accessors, while type has only a
 * plain get/set pair. dump renders the children in registration order, and dumpBeanNode adds a
 * header line.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class Property extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Each constructor hands this one Vector to BaseBean, so the static addComparator and
	 * removeComparator change it for every Property.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String META = "Meta";	
	public static final String COLUMN = "Column";	
	public static final String FORMULA = "Formula";	
	public static final String TYPE = "Type";	

	public Property() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Property(int options)
	{
		super(comparators, runtimeVersion);

		// Four tables, one per createProperty call below.
		this.initPropertyTables(4);
		// meta entries are plain Strings that carry two attributes, "attribute" and "inherit";
		// inherit defaults to "true".
		this.createProperty("meta", 
			META, 
			65840,
			String.class);
		this.createAttribute(META, "attribute",
						"Attribute",
						257, 
						null, null); 

		this.createAttribute(META, "inherit",
						"Inherit",
						2, 
						new String[] { "true","false" }, 
						"true"); 

		// column children carry eleven attributes of their own. Only not-null and unique list
		// allowed values (true/false), and none of the eleven has a default.
		this.createProperty("column", 
			COLUMN, 
			66098,
			Column.class);
		this.createAttribute(COLUMN, "name",
						"Name",
						257, 
						null, null); 

		this.createAttribute(COLUMN, "length",
						"Length",
						513, 
						null, null); 

		this.createAttribute(COLUMN, "precision",
						"Precision",
						513, 
						null, null); 

		this.createAttribute(COLUMN, "scale",
						"Scale",
						513, 
						null, null); 

		this.createAttribute(COLUMN, "not-null",
						"NotNull",
						514, 
						new String[] { "true","false" }, 
						null); 

		this.createAttribute(COLUMN, "unique",
						"Unique",
						514, 
						new String[] { "true","false" }, 
						null); 

		this.createAttribute(COLUMN, "unique-key",
						"UniqueKey",
						513, 
						null, null); 

		this.createAttribute(COLUMN, "sql-type",
						"SqlType",
						513, 
						null, null); 

		this.createAttribute(COLUMN, "index",
						"Index",
						513, 
						null, null); 

		this.createAttribute(COLUMN, "check",
						"Check",
						513, 
						null, null); 

		this.createAttribute(COLUMN, "default",
						"Default",
						513, 
						null, null); 

		// formula is a String list like meta, but no attributes are registered for it.
		this.createProperty("formula", 
			FORMULA, 
			65842,
			String.class);
		// type is read and written through the non-indexed getValue/setValue, so it holds a single
		// Type bean rather than a list.
		this.createProperty("type", 
			TYPE, 
			66064,
			Type.class);
		this.createAttribute(TYPE, "name",
						"Name",
						257, 
						null, null); 

		this.initialize(options);
	}

	/**
	 * Empty, so the constructor's options change nothing.
	 */
	void initialize(int options) {
	}

	public void setMeta(int index, String value) {
		this.setValue(META, index, value);
	}

	public String getMeta(int index) {
		return (String)this.getValue(META, index);
	}

	// Return the number of properties
	public int sizeMeta() {
		return this.size(META);
	}

	public void setMeta(String[] value) {
		this.setValue(META, value);
	}

	public String[] getMeta() {
		return (String[]) this.getValues(META);
	}

	// Add a new element returning its index in the list
	public int addMeta(java.lang.String value) {
		int positionOfNewItem = this.addValue(META, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeMeta(java.lang.String value) {
		return this.removeValue(META, value);
	}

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
		return (Column[]) this.getValues(COLUMN);
	}

	// Add a new element returning its index in the list
	public int addColumn(org.netbeans.modules.hibernate.mapping.model.Column value) {
		int positionOfNewItem = this.addValue(COLUMN, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeColumn(org.netbeans.modules.hibernate.mapping.model.Column value) {
		return this.removeValue(COLUMN, value);
	}

	public void setFormula(int index, String value) {
		this.setValue(FORMULA, index, value);
	}

	public String getFormula(int index) {
		return (String)this.getValue(FORMULA, index);
	}

	// Return the number of properties
	public int sizeFormula() {
		return this.size(FORMULA);
	}

	public void setFormula(String[] value) {
		this.setValue(FORMULA, value);
	}

	public String[] getFormula() {
		return (String[]) this.getValues(FORMULA);
	}

	// Add a new element returning its index in the list
	public int addFormula(java.lang.String value) {
		int positionOfNewItem = this.addValue(FORMULA, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeFormula(java.lang.String value) {
		return this.removeValue(FORMULA, value);
	}

	/**
	 * Replaces the single Type child. getType can return null, and dump prints that case as null.
	 */
	public void setType(Type value) {
		this.setValue(TYPE, value);
	}

	public Type getType() {
		return (Type)this.getValue(TYPE);
	}

	/**
	 * Returns a detached Column; it is attached only through addColumn or setColumn.
	 */
	public Column newColumn() {
		return new Column();
	}

	/**
	 * Returns a detached Type, attached only through setType.
	 */
	public Type newType() {
		return new Type();
	}

	/**
	 * Edits the comparator Vector shared by all Property instances.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Performs no checks and never throws.
	 */
	public void validate() throws ValidateException {
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
	    Object o;
	    BaseBean n;
	    // String entries are trimmed and wrapped in angle brackets with a trailing newline, so a
	    // meta value " x " prints as "<x>". Column entries dump themselves one tab deeper.
	    str.append(indent);
	    str.append(META+"["+this.sizeMeta()+"]");	
	    for(int i=0; i<this.sizeMeta(); i++)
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
	    str.append(COLUMN+"["+this.sizeColumn()+"]");	
	    for(int i=0; i<this.sizeColumn(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		n = (BaseBean) this.getColumn(i);
	        if (n!=null)
	        {
		    n.dump(str, indent+"\t");
	        }else
	            str.append(indent+"\tnull");
		this.dumpAttributes(COLUMN, i, str, indent);
	    }
	    str.append(indent);
	    str.append(FORMULA+"["+this.sizeFormula()+"]");	
	    for(int i=0; i<this.sizeFormula(); i++)
	    {
		str.append(indent+"\t");
		str.append("#"+i+":");
		str.append(indent+"\t");
		str.append("<");
		o = this.getFormula(i);
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(FORMULA, i, str, indent);
	    }
	    str.append(indent);
	    // The single type child is headed by TYPE with no count, and its attributes are dumped
	    // with index 0.
	    str.append(TYPE);	
	    n = (BaseBean) this.getType();
	    if (n!=null)
	    {
		n.dump(str, indent+"\t");
	    }else
	        str.append(indent+"\tnull");
	    this.dumpAttributes(TYPE, 0, str, indent);
	}

	public String dumpBeanNode(){
	    StringBuffer str = new StringBuffer();
	    str.append("Property\n");
	    // Output begins "Property\n" and then "\n  Meta[n]", because the indent starts with a
	    // newline.
	    this.dump(str, "\n  ");
	    return str.toString();
	}

}
