/*
 * Bean for a map-key-column element whose ten settings are all attributes kept as strings: strings
 * as given, booleans as "true" or "false", and ints as their decimal text. Getters convert back,
 * reading an absent attribute as false or 0. validate checks nothing and dump writes nothing, so
 * no rule is enforced here.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class MapKeyColumn extends BaseBean
{

	/**
	 * Comparator list shared by all MapKeyColumn instances and handed to BaseBean by the
	 * constructor.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String NAME="Name";

	public static final String UNIQUE="Unique";

	public static final String NULLABLE="Nullable";

	public static final String INSERTABLE="Insertable";

	public static final String UPDATABLE="Updatable";

	public static final String COLUMNDEFINITION="ColumnDefinition";

	public static final String TABLE="Table";

	public static final String LENGTH="Length";

	public static final String PRECISION="Precision";

	public static final String SCALE="Scale";

	public MapKeyColumn() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MapKeyColumn(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(0);
		this.initialize(options);
	}



	public void setName(String value)
	{
		this.setAttributeValue(NAME, value);
	}

	public String getName()
	{
		return (String)this.getAttributeValue(NAME);
	}

	public void setUnique(boolean value)
	{
		// String concatenation turns true into "true" and false into "false", which isUnique reads
		// back.
		this.setAttributeValue(UNIQUE, "" + value);
	}

	public boolean isUnique()
	{
            // A missing attribute reads as false. Otherwise "true" in any case, for example
            // "TRUE", or "1" gives true, and anything else, such as "yes" or "0", gives false.
            return getAttributeValue(UNIQUE) == null ?
                false : "true".equalsIgnoreCase(getAttributeValue(UNIQUE))
                    || "1".equals(getAttributeValue(UNIQUE));
	}

	public void setNullable(boolean value)
	{
		this.setAttributeValue(NULLABLE, "" + value);
	}

	public boolean isNullable()
	{
            // This uses the same parsing as isUnique, so an unset nullable attribute reports false
            // rather than any schema default.
            return getAttributeValue(NULLABLE) == null ?
                false : "true".equalsIgnoreCase(getAttributeValue(NULLABLE))
                    || "1".equals(getAttributeValue(NULLABLE));
	}

	public void setInsertable(boolean value)
	{
		this.setAttributeValue(INSERTABLE, "" + value);
	}

	public boolean isInsertable()
	{
            return getAttributeValue(INSERTABLE) == null ?
                false : "true".equalsIgnoreCase(getAttributeValue(INSERTABLE))
                    || "1".equals(getAttributeValue(INSERTABLE));
	}

	public void setUpdatable(boolean value)
	{
		this.setAttributeValue(UPDATABLE, "" + value);
	}

	public boolean isUpdatable()
	{	
            // As with the other flags, absent means false, so this getter cannot tell an unset
            // value from an explicit false.
            return getAttributeValue(UPDATABLE) == null ?
                false : "true".equalsIgnoreCase(getAttributeValue(UPDATABLE))
                    || "1".equals(getAttributeValue(UPDATABLE));
	}

	public void setColumnDefinition(String value)
	{
		this.setAttributeValue(COLUMNDEFINITION, value);
	}

	public String getColumnDefinition()
	{
		return (String)this.getAttributeValue(COLUMNDEFINITION);
	}

	public void setTable(String value)
	{
		this.setAttributeValue(TABLE, value);
	}

	public String getTable()
	{
		return (String)this.getAttributeValue(TABLE);
	}

	public void setLength(int value)
	{
		// The value is stored as decimal text, for example 255 becomes "255"; negative values are
		// stored too.
		this.setAttributeValue(LENGTH, "" + value);
	}

	public int getLength()
	{
		// Unset gives 0 and a stored "255" parses to 255, while non-numeric text such as "abc"
		// makes Integer.parseInt throw NumberFormatException.
		return getAttributeValue(LENGTH) == null ? 0 : Integer.parseInt((String)this.getAttributeValue(LENGTH));
	}

	public void setPrecision(int value)
	{
		this.setAttributeValue(PRECISION, "" + value);
	}


	public int getPrecision()
	{
		// Same rule as getLength: 0 when absent, and NumberFormatException on non-numeric text.
		return getAttributeValue(PRECISION) == null ? 0 : Integer.parseInt((String)this.getAttributeValue(PRECISION));
	}

	public void setScale(int value)
	{
		this.setAttributeValue(SCALE, "" + value);
	}

	public int getScale()
	{
		return getAttributeValue(SCALE) == null ? 0 : Integer.parseInt((String)this.getAttributeValue(SCALE));
	}

	void initialize(int options)
	{
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	// Validating properties
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	// Dump the content of the bean
	@Override
	public void dump(StringBuffer str, String indent)
	{
	}

	/**
	 * The result is always "MapKeyColumn\n" because dump appends none of the attributes.
	 */
	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("MapKeyColumn\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
