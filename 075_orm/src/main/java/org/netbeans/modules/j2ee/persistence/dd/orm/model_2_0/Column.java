/*
 * Represents a column mapping of the ORM model as a schema2beans bean whose state lives entirely
 * in string attributes, with no child properties. Boolean and integer accessors convert on each
 * call: setters write the value's string form, getters parse it back, and an absent attribute
 * reads as false or 0.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class Column extends BaseBean 
implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column
{

	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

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

	public Column() {
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Column(int options)
	{
		super(comparators, runtimeVersion);
		// Zero property tables: name, flags and sizes are all attributes, so nothing is registered
		// with createProperty.
		initPropertyTables(0);
		this.initialize(options);
	}

	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	/**
	 * Stores "true" or "false" through string concatenation.
	 */
	public void setUnique(boolean value) {
		setAttributeValue(UNIQUE, ""+value);
	}

	/**
	 * An absent attribute gives false; otherwise "true" in any letter case or "1" gives true, so
	 * "TRUE" reads true while "yes" or "0" read false. isNullable, isInsertable and isUpdatable
	 * use the same rule.
	 */
	public boolean isUnique() {
		return getAttributeValue(UNIQUE) == null ? false:"true".equalsIgnoreCase(getAttributeValue(UNIQUE)) || "1".equals(getAttributeValue(UNIQUE));
	}

	public void setNullable(boolean value) {
		setAttributeValue(NULLABLE, ""+value);
	}

	public boolean isNullable() {
		return getAttributeValue(NULLABLE) == null ? false:"true".equalsIgnoreCase(getAttributeValue(NULLABLE)) || "1".equals(getAttributeValue(NULLABLE));
	}

	public void setInsertable(boolean value) {
		setAttributeValue(INSERTABLE, ""+value);
	}

	public boolean isInsertable() {
		return getAttributeValue(INSERTABLE) == null ? false:"true".equalsIgnoreCase(getAttributeValue(INSERTABLE)) || "1".equals(getAttributeValue(INSERTABLE));
	}

	public void setUpdatable(boolean value) {
		setAttributeValue(UPDATABLE, ""+value);
	}

	public boolean isUpdatable() {
		return getAttributeValue(UPDATABLE) == null ? false:"true".equalsIgnoreCase(getAttributeValue(UPDATABLE)) || "1".equals(getAttributeValue(UPDATABLE));
	}

	public void setColumnDefinition(String value) {
		setAttributeValue(COLUMNDEFINITION, value);
	}

	public String getColumnDefinition() {
		return getAttributeValue(COLUMNDEFINITION);
	}

	public void setTable(String value) {
		setAttributeValue(TABLE, value);
	}

	public String getTable() {
		return getAttributeValue(TABLE);
	}

	/**
	 * Stored as a decimal string, e.g. 255 becomes "255".
	 */
	public void setLength(int value) {
		setAttributeValue(LENGTH, ""+value);
	}

	/**
	 * An absent attribute gives 0, so an unset length reads the same as an explicit 0; stored text
	 * that Integer.parseInt rejects, such as "10px", throws NumberFormatException. Precision and
	 * scale behave the same way.
	 */
	public int getLength() {
		return getAttributeValue(LENGTH) == null ? 0:Integer.parseInt(getAttributeValue(LENGTH));
	}

	public void setPrecision(int value) {
		setAttributeValue(PRECISION, ""+value);
	}

	public int getPrecision() {
		return getAttributeValue(PRECISION) == null ? 0:Integer.parseInt(getAttributeValue(PRECISION));
	}

	public void setScale(int value) {
		setAttributeValue(SCALE, ""+value);
	}

	public int getScale() {
		return getAttributeValue(SCALE) == null ? 0:Integer.parseInt(getAttributeValue(SCALE));
	}

	void initialize(int options) {

	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	/**
	 * Writes nothing, so dumpBeanNode returns only the "Column" header line.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Column\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
