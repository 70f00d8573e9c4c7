/*
 * A column mapping bean with no child elements: every value (name, unique, nullable, insertable,
 * updatable, column definition, table, length, precision, scale) is stored as a string attribute
 * of this bean. Boolean setters store "true" or "false", and int setters store the decimal text.
 * The getters parse that text back, so values read from XML follow the same parsing rules as
 * values set through the API.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Column extends BaseBean
    implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column
{

	/**
	 * Static and shared by all Column instances; addComparator and removeComparator edit it in
	 * place.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
        
        public final static String NAME = "Name";	// NOI18N
        public final static String UNIQUE = "Unique";	// NOI18N
        public final static String NULLABLE = "Nullable";	// NOI18N
        public final static String INSERTABLE = "Insertable";	// NOI18N
        public final static String UPDATABLE = "Updatable";	// NOI18N
        public final static String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
        public final static String TABLE = "Table";	// NOI18N
        public final static String LENGTH = "Length";	// NOI18N
        public final static String PRECISION = "Precision";	// NOI18N
        public final static String SCALE = "Scale";	// NOI18N
        
	public Column() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Column(int options)
	{
		super(comparators, runtimeVersion);
		// Zero properties, since Column registers no child elements.
		initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is optional
        @Override
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return this.getAttributeValue(NAME);
	}

	// This attribute is optional
        @Override
	public void setUnique(boolean value) {
		// Stores "true" or "false", which isUnique reads back as the same value.
		this.setAttributeValue(UNIQUE, ""+value);	// NOI18N
	}

        @Override
	public boolean isUnique() {
		// An absent attribute reads as false. Otherwise only "true" in any letter case, or exactly
		// "1", gives true, so "TRUE" is true while "yes" or "0" is false. The other boolean
		// getters follow the same rule.
		return this.getAttributeValue(UNIQUE)==null?false:("true".equalsIgnoreCase(this.getAttributeValue(UNIQUE)) || "1".equals(this.getAttributeValue(UNIQUE)));	// NOI18N
	}

	// This attribute is optional
        @Override
	public void setNullable(boolean value) {
		this.setAttributeValue(NULLABLE, ""+value);	// NOI18N
	}

        @Override
	public boolean isNullable() {
		return this.getAttributeValue(NULLABLE)==null?false:("true".equalsIgnoreCase(this.getAttributeValue(NULLABLE)) || "1".equals(this.getAttributeValue(NULLABLE)));	// NOI18N
	}

	// This attribute is optional
        @Override
	public void setInsertable(boolean value) {
		this.setAttributeValue(INSERTABLE, ""+value);	// NOI18N
	}

        @Override
	public boolean isInsertable() {
		return this.getAttributeValue(INSERTABLE)==null?false:("true".equalsIgnoreCase(this.getAttributeValue(INSERTABLE)) || "1".equals(this.getAttributeValue(INSERTABLE)));	// NOI18N
	}

	// This attribute is optional
        @Override
	public void setUpdatable(boolean value) {
		this.setAttributeValue(UPDATABLE, ""+value);	// NOI18N
	}

        @Override
	public boolean isUpdatable() {
		return this.getAttributeValue(UPDATABLE)==null?false:("true".equalsIgnoreCase(this.getAttributeValue(UPDATABLE)) || "1".equals(this.getAttributeValue(UPDATABLE)));	// NOI18N
	}

	// This attribute is optional
        @Override
	public void setColumnDefinition(String value) {
		this.setAttributeValue(COLUMNDEFINITION, value);
	}

        @Override
	public String getColumnDefinition() {
		return this.getAttributeValue(COLUMNDEFINITION);
	}

	// This attribute is optional
        @Override
	public void setTable(String value) {
		this.setAttributeValue(TABLE, value);
	}

        @Override
	public String getTable() {
		return this.getAttributeValue(TABLE);
	}

	// This attribute is optional
        @Override
	public void setLength(int value) {
		this.setAttributeValue(LENGTH, ""+value);
	}

        @Override
	public int getLength() {
		// An absent attribute reads as 0, so an unset length and an explicit 0 look the same. Text
		// that Integer.parseInt cannot read, such as "10.5", throws NumberFormatException.
		// getPrecision and getScale behave the same way.
		return getAttributeValue(LENGTH)==null?0:Integer.parseInt(this.getAttributeValue(LENGTH));
	}

	// This attribute is optional
        @Override
	public void setPrecision(int value) {
		this.setAttributeValue(PRECISION, ""+value);
	}

        @Override
	public int getPrecision() {
		return getAttributeValue(PRECISION)==null?0:Integer.parseInt(this.getAttributeValue(PRECISION));
	}

	// This attribute is optional
        @Override
	public void setScale(int value) {
		this.setAttributeValue(SCALE, ""+value);
	}

        @Override
	public int getScale() {
		return getAttributeValue(SCALE)==null?0:Integer.parseInt(this.getAttributeValue(SCALE));
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * No constraints are checked, so validate never throws for a Column.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
	}

	/**
	 * dump writes nothing, so the result is only the heading line "Column".
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Column\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
