package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Schema2beans bean for a map key column with no child elements. All eleven values are attributes
 * held as strings, and the boolean and int accessors convert them on each call.
 */
public class MapKeyColumn extends BaseBean {

    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
	 */
    public static final String NAME = "Name";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
	 */
    public static final String UNIQUE = "Unique";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
	 */
    public static final String NULLABLE = "Nullable";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
	 */
    public static final String INSERTABLE = "Insertable";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
	 */
    public static final String UPDATABLE = "Updatable";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
	 */
    public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
	 */
    public static final String OPTIONS = "Options";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
	 */
    public static final String TABLE = "Table";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>int</b> datatype.
	 */
    public static final String LENGTH = "Length";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>int</b> datatype.
	 */
    public static final String PRECISION = "Precision";	// NOI18N
    /**
	 * This attribute is an optional attribute of the relation.
	 * It is defined in <b>0</b> occurrence and is a <b>int</b> datatype.
	 */
    public static final String SCALE = "Scale";	// NOI18N
    
    
	
    /**
     * No defaults are set, so on a new bean every getter returns its empty value: null, false or
     * 0.
     */
    public MapKeyColumn() {
            // 1: use default values
            this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
	
    public MapKeyColumn(int options)
    {
            super(MapKeyColumn.comparators, runtimeVersion);
            // Initialize the properties and attributes tables
            this.initPropertyTables(0);
            this.initialize(options);
    }
	
    // No property has a default value
    void initialize(int options) {
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public void setName(String value) {
            this.setAttributeValue( NAME, value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public String getName() {
        return (java.lang.String)this.getAttributeValue( NAME);
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public void setUnique(boolean value) {
            // Stores "true" or "false", which isUnique reads back unchanged.
            this.setAttributeValue( UNIQUE, "" + value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public boolean isUnique() {
        // An absent attribute reads as false, so an unset flag cannot be told apart from an
        // explicit false. Text is true only for "true" in any letter case or exactly "1".
        return this.getAttributeValue( UNIQUE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue( UNIQUE)) || "1".equals(this.getAttributeValue( UNIQUE)));
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public void setNullable(boolean value) {
            this.setAttributeValue( NULLABLE, "" + value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public boolean isNullable() {
        // Same parsing as isUnique; an absent Nullable reads as false.
        return this.getAttributeValue( NULLABLE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue( NULLABLE)) || "1".equals(this.getAttributeValue( NULLABLE)));
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public void setInsertable(boolean value) {
            this.setAttributeValue( INSERTABLE, "" + value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public boolean isInsertable() {
        // Same parsing as isUnique; an absent Insertable reads as false.
        return this.getAttributeValue( INSERTABLE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue( INSERTABLE)) || "1".equals(this.getAttributeValue( INSERTABLE)));
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public void setUpdatable(boolean value) {
            this.setAttributeValue( UPDATABLE, "" + value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>boolean</b> datatype.
    //
    public boolean isUpdatable() {
        // Same parsing as isUnique; an absent Updatable reads as false.
        return this.getAttributeValue( UPDATABLE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue( UPDATABLE)) || "1".equals(this.getAttributeValue( UPDATABLE)));
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public void setColumnDefinition(String value) {
            this.setAttributeValue( COLUMNDEFINITION, value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public String getColumnDefinition() {
        return (java.lang.String)this.getAttributeValue( COLUMNDEFINITION);
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public void setOptions(String value) {
            this.setAttributeValue( OPTIONS, value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public String getOptions() {
        return (java.lang.String)this.getAttributeValue( OPTIONS);
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public void setTable(String value) {
            this.setAttributeValue( TABLE, value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public String getTable() {
        return (java.lang.String)this.getAttributeValue( TABLE);
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>int</b> datatype.
    //
    public void setLength(int value) {
            // Stored as decimal text. setLength(255) stores "255" and getLength returns 255, and
            // negative values round-trip the same way.
            this.setAttributeValue( LENGTH, "" + value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>int</b> datatype.
    //
    public int getLength() {
        // An absent attribute reads as 0, the same as an explicit 0. Stored text that is not a
        // decimal int, such as "ten" or "1.5", makes Integer.parseInt throw NumberFormatException.
        return this.getAttributeValue( LENGTH) == null ? 0 : Integer.parseInt(this.getAttributeValue( LENGTH));
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>int</b> datatype.
    //
    public void setPrecision(int value) {
            this.setAttributeValue( PRECISION, "" + value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>int</b> datatype.
    //
    public int getPrecision() {
        // Same rule as getLength: missing gives 0, and non-numeric text throws
        // NumberFormatException.
        return this.getAttributeValue( PRECISION) == null ? 0 : Integer.parseInt(this.getAttributeValue( PRECISION));
    }
	
    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>int</b> datatype.
    //
    public void setScale(int value) {
            this.setAttributeValue( SCALE, "" + value);
    }

    //
    // This attribute is an optional attribute of the relation.
    // It is defined in <b>0</b> occurrence and is a <b>int</b> datatype.
    //
    public int getScale() {
        // Same rule as getLength: missing gives 0, and non-numeric text throws
        // NumberFormatException.
        return this.getAttributeValue( SCALE) == null ? 0 : Integer.parseInt(this.getAttributeValue( SCALE));
    }

    /**
     * Comparators are held per class and shared by every MapKeyColumn.
     */
    static public void addComparator(BeanComparator c) {
            MapKeyColumn.comparators.add(c);
    }

    static public void removeComparator(BeanComparator c) {
            MapKeyColumn.comparators.remove(c);
    }


    /**
     * Every attribute here is optional, so this check never throws.
     */
    public void validate() throws ValidateException	{
            boolean restrictionFailure = false;
            boolean restrictionPassed = false;
    }

    /**
     * Appends a readable dump of the child elements to a string buffer
     *
     *	@param str - string buffer to write to
     * @param indent - string to use as the current indentation level
     */
    @Override
    public void dump(StringBuffer str, String indent){
    }

    public String dumpBeanNode(){
            StringBuffer str = new StringBuffer();
            str.append("MapKeyColumn\n");
            this.dump(str, "\n  ");
            return str.toString();
    }

}
