package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean with attributes only and no child properties. Every value is stored as attribute text, and
 * numbers and booleans are parsed on every read.
 */
public class Column extends BaseBean  implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column
{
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
	
	public Column() 
	{
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Column(int options)
	{
		super(comparators, runtimeVersion);
		// Zero property tables, because this bean has attributes and no child elements.
		this.initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options)
	{
		
	}

	// This attribute is optional
	public void setName(String value)
	{
		setAttributeValue(NAME, value);
	}

	// Get the "name" attribute
	public String getName()
	{
		return getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setUnique(boolean value)
	{
		setAttributeValue(UNIQUE, ""+value);
	}

	// Get the "unique" attribute
	public boolean isUnique()
	{
		// A missing attribute reads as false. Only "true" in any case, or "1", reads as true.
		return getAttributeValue(UNIQUE)==null ? false : ("true".equalsIgnoreCase(getAttributeValue(UNIQUE)) || "1".equals(getAttributeValue(UNIQUE)));
	}

	// This attribute is optional
	public void setNullable(boolean value)
	{
		setAttributeValue(NULLABLE, ""+value);
	}

	// Get the "nullable" attribute
	public boolean isNullable()
	{
		// When the attribute is absent this returns false, so an unset column reads as not
		// nullable.
		return getAttributeValue(NULLABLE)==null ? false : ("true".equalsIgnoreCase(getAttributeValue(NULLABLE)) || "1".equals(getAttributeValue(NULLABLE)));
	}

	// This attribute is optional
	public void setInsertable(boolean value)
	{
		setAttributeValue(INSERTABLE, ""+value);
	}

	// Get the "insertable" attribute
	public boolean isInsertable()
	{
		return getAttributeValue(INSERTABLE)==null ? false : ("true".equalsIgnoreCase(getAttributeValue(INSERTABLE)) || "1".equals(getAttributeValue(INSERTABLE)));
	}

	// This attribute is optional
	public void setUpdatable(boolean value)
	{
		setAttributeValue(UPDATABLE, ""+value);
	}

	// Get the "updatable" attribute
	public boolean isUpdatable()
	{
		return getAttributeValue(UPDATABLE)==null ? false : ("true".equalsIgnoreCase(getAttributeValue(UPDATABLE)) || "1".equals(getAttributeValue(UPDATABLE)));
	}

	// This attribute is optional
	public void setColumnDefinition(String value)
	{
		setAttributeValue(COLUMNDEFINITION, value);
	}

	// Get the "columnDefinition" attribute
	public String getColumnDefinition()
	{
		return getAttributeValue(COLUMNDEFINITION);
	}

	// This attribute is optional
	public void setTable(String value)
	{
		setAttributeValue(TABLE, value);
	}

	// Get the "table" attribute
	public String getTable()
	{
		return getAttributeValue(TABLE);
	}

	// This attribute is optional
	public void setLength(int value)
	{
		// Stores the decimal text, for example 255 becomes "255".
		setAttributeValue(LENGTH, ""+value);
	}

	// Get the "length" attribute
	public int getLength()
	{
		// A missing attribute reads as 0. Text that is not an integer throws NumberFormatException
		// on every read.
		return getAttributeValue(LENGTH)==null ? 0 : Integer.parseInt(getAttributeValue(LENGTH));
	}

	// This attribute is optional
	public void setPrecision(int value)
	{
		setAttributeValue(PRECISION, ""+value);
	}

	// Get the "precision" attribute
	public int getPrecision()
	{
		return getAttributeValue(PRECISION)==null ? 0 : Integer.parseInt(getAttributeValue(PRECISION));
	}

	// This attribute is optional
	public void setScale(int value)
	{
		setAttributeValue(SCALE, ""+value);
	}

	// Get the "scale" attribute
	public int getScale()
	{
		return getAttributeValue(SCALE)==null ? 0 : Integer.parseInt(getAttributeValue(SCALE));
	}

	static public void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 * Nothing is checked, so any combination of attributes passes.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	// Dump the content of this bean returning it as a String
	public void dump(StringBuffer str, String indent)
	{
	}

	/**
	 * dump() appends nothing, so the result is always "Column\n".
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Column\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

}
