/*
 * Holds a map-key-column entry as a schema2beans bean whose values are all attributes stored as
 * text: names and definitions as strings, four flags as booleans, and length, precision and scale
 * as ints. Setters turn booleans and ints into their string forms. Getters parse them back, with
 * defaults of false and 0 when the attribute is absent. validate checks nothing and dump appends
 * nothing, so dumpBeanNode returns only the "MapKeyColumn" header.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class MapKeyColumn extends BaseBean {

	/**
	 * Static, so addComparator and removeComparator affect every MapKeyColumn instance.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
		public static final String NAME = "Name";	// NOI18N
		public static final String UNIQUE = "Unique";	// NOI18N
		public static final String NULLABLE = "Nullable";	// NOI18N
		public static final String INSERTABLE = "Insertable";	// NOI18N
		public static final String UPDATABLE = "Updatable";	// NOI18N
		public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
		public static final String TABLE = "Table";	// NOI18N
		public static final String LENGTH = "Length";	// NOI18N
		public static final String PRECISION = "Precision";	// NOI18N
		public static final String SCALE = "Scale";	// NOI18N
	
	public MapKeyColumn() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MapKeyColumn(int options)
	{
		super(comparators, runtimeVersion);
		// No child beans are registered; every value is an attribute.
		initPropertyTables(0);
		initialize(options);
	}

	/**
	 * Options are ignored, so every flag reads false and every number reads 0 until set.
	 */
	void initialize(int options)
	{
	}

    public void setName(String value) {
        this.setAttributeValue("Name", value);
    }
	/**
	 * Get attribute
	 *
	 */
    public String getName() {
        return this.getAttributeValue("Name");
    }

    /**
     * Stores "true" or "false", which isUnique reads back unchanged.
     */
    public void setUnique(boolean value) {
        this.setAttributeValue("Unique", ""+value);
    }
    /**
     * Absent reads false; "true" in any letter case or "1" reads true; other text such as "yes"
     * reads false.
     */
    public boolean isUnique() {
		return (this.getAttributeValue("Unique")==null)?false:
				"true".equalsIgnoreCase(this.getAttributeValue("Unique")) ||
				"1".equals(this.getAttributeValue("Unique"));
    }

    public void setNullable(boolean value) {
        this.setAttributeValue("Nullable", ""+value);
    }
    /**
     * Same parsing as isUnique, so an unset Nullable reads false.
     */
    public boolean isNullable() {
		return (this.getAttributeValue("Nullable")==null)?false:
				"true".equalsIgnoreCase(this.getAttributeValue("Nullable")) ||
				"1".equals(this.getAttributeValue("Nullable"));
    }

    public void setInsertable(boolean value) {
        this.setAttributeValue("Insertable", ""+value);
    }
    /**
     * Same parsing as isUnique, applied to Insertable.
     */
    public boolean isInsertable() {
		return (this.getAttributeValue("Insertable")==null)?false:
				"true".equalsIgnoreCase(this.getAttributeValue("Insertable")) ||
				"1".equals(this.getAttributeValue("Insertable"));
    }

    public void setUpdatable(boolean value) {
        this.setAttributeValue("Updatable", ""+value);
    }
    /**
     * Same parsing as isUnique, applied to Updatable.
     */
    public boolean isUpdatable() {
		return (this.getAttributeValue("Updatable")==null)?false:
				"true".equalsIgnoreCase(this.getAttributeValue("Updatable")) ||
				"1".equals(this.getAttributeValue("Updatable"));
    }
    public void setColumnDefinition(String value) {
        this.setAttributeValue("ColumnDefinition", value);
    }
	/**
	 * Get attribute
	 *
	 */
    public String getColumnDefinition() {
        return this.getAttributeValue("ColumnDefinition");
    }
    public void setTable(String value) {
        this.setAttributeValue("Table", value);
    }
	/**
	 * Get attribute
	 *
	 */
    public String getTable() {
        return this.getAttributeValue("Table");
    }

	
    /**
     * Stores the decimal text, so setLength(255) stores "255" and getLength returns 255.
     */
    public void setLength(int value) {
        this.setAttributeValue("Length", ""+value);
    }
    /**
     * Absent gives 0, which cannot be told apart from a stored 0. Non-integer text such as "12.5"
     * makes Integer.parseInt throw NumberFormatException.
     */
    public int getLength() {
		return (this.getAttributeValue("Length")==null) ? 0 : Integer.parseInt(this.getAttributeValue("Length"));
    }

	
    public void setPrecision(int value) {
        this.setAttributeValue("Precision", ""+value);
    }
    public int getPrecision() {
		// Same default and parsing as getLength.
		return (this.getAttributeValue("Precision")==null) ? 0 : Integer.parseInt(this.getAttributeValue("Precision"));
    }

	
    public void setScale(int value) {
        this.setAttributeValue("Scale", ""+value);
    }
    public int getScale() {
		// Same default and parsing as getLength.
		return (this.getAttributeValue("Scale")==null) ? 0 : Integer.parseInt(this.getAttributeValue("Scale"));
    }

	
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    
    /**
     * No attribute is required or range-checked, so any combination passes.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
    }


	// Output properties in this bean
	@Override
	public void dump(StringBuffer str, String indent){
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MapKeyColumn\n");		// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
