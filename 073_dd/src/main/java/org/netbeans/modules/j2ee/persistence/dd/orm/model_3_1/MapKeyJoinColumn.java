/*
 * Holds one map-key join-column entry as string attributes on a BaseBean: name, referenced column
 * name, four boolean flags, column definition and table. Each boolean is written as "true" or
 * "false" and read back leniently, with a missing value counting as false. No child properties are
 * registered, initialize ignores its options, validate checks nothing, and dump writes nothing.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class MapKeyJoinColumn extends BaseBean {

	/**
	 * Static and shared by every MapKeyJoinColumn; addComparator and removeComparator change it
	 * for all instances.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
		public static final String NAME = "Name";	// NOI18N
		public static final String REFERENCEDCOLUMNNAME = "ReferencedColumnName";	// NOI18N
		public static final String UNIQUE = "Unique";	// NOI18N
		public static final String NULLABLE = "Nullable";	// NOI18N
		public static final String INSERTABLE = "Insertable";	// NOI18N
		public static final String UPDATABLE = "Updatable";	// NOI18N
		public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
		public static final String TABLE = "Table";	// NOI18N
	
	public MapKeyJoinColumn() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MapKeyJoinColumn(int options)
	{
		super(comparators, runtimeVersion);
		// Zero, as this bean registers no child properties.
		initPropertyTables(0);
		initialize(options);
	}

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
    public void setReferencedColumnName(String value) {
        this.setAttributeValue("ReferencedColumnName", value);
    }
	/**
	 * Get attribute
	 *
	 */
    public String getReferencedColumnName() {
        return this.getAttributeValue("ReferencedColumnName");
    }

    /**
     * Stored as the text "true" or "false".
     */
    public void setUnique(boolean value) {
        this.setAttributeValue("Unique", ""+value);
    }
    public boolean isUnique() {
		// A missing attribute reads as false; a case-insensitive "true" or exactly "1" reads as
		// true, and anything else, such as "0" or "yes", reads as false. Nullable, insertable and
		// updatable below follow the same rule.
		return (this.getAttributeValue("Unique")==null)?false:
				"true".equalsIgnoreCase(this.getAttributeValue("Unique")) ||
				"1".equals(this.getAttributeValue("Unique"));
    }

    public void setNullable(boolean value) {
        this.setAttributeValue("Nullable", ""+value);
    }
    public boolean isNullable() {
		return (this.getAttributeValue("Nullable")==null)?false:
				"true".equalsIgnoreCase(this.getAttributeValue("Nullable")) ||
				"1".equals(this.getAttributeValue("Nullable"));
    }

    public void setInsertable(boolean value) {
        this.setAttributeValue("Insertable", ""+value);
    }
    public boolean isInsertable() {
		return (this.getAttributeValue("Insertable")==null)?false:
				"true".equalsIgnoreCase(this.getAttributeValue("Insertable")) ||
				"1".equals(this.getAttributeValue("Insertable"));
    }

    public void setUpdatable(boolean value) {
        this.setAttributeValue("Updatable", ""+value);
    }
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

	
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    
    /**
     * Has no checks, so the entry passes even when every attribute is missing.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
    }


	// Output properties in this bean
	@Override
	public void dump(StringBuffer str, String indent){
	}
	/**
	 * dump appends nothing, so the result is just "MapKeyJoinColumn" and a newline.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MapKeyJoinColumn\n");		// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
