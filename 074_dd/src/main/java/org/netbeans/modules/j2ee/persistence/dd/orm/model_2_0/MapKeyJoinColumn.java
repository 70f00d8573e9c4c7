/*
 * Stores the settings of a map key join column as XML attributes on a schema2beans BaseBean, with
 * no child elements. Each setter writes text through setAttributeValue, and each getter reads it
 * back with getAttributeValue. Boolean flags are turned into text on write and parsed on read. The
 * static comparator list is shared by all instances and handed to BaseBean by every constructor.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for a map key join column. Every setting is kept as a string attribute, and there are no
 * child properties.
 */
public class MapKeyJoinColumn extends BaseBean
{
    /**
     * Static, so addComparator and removeComparator change the comparator list for every
     * MapKeyJoinColumn at once.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME="Name";

    public static final String REFERENCEDCOLUMNNAME="ReferencedColumnName";

    public static final String UNIQUE="Unique";

    public static final String NULLABLE="Nullable";

    public static final String INSERTABLE="Insertable";

    public static final String UPDATABLE="Updatable";

    public static final String COLUMNDEFINITION="ColumnDefinition";

    public static final String TABLE="Table";

    public MapKeyJoinColumn() {
        // Option 1 has no effect because initialize() does nothing.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public MapKeyJoinColumn(int options)
    {
        super(comparators, runtimeVersion);
        // The size is zero because no child elements are registered. Every value below is held as
        // an attribute instead.
        initPropertyTables(0);
        this.initialize(options);
    }



    /**
     * Name and the other String attributes are stored exactly as given. A getter returns null for
     * an attribute that was never set, which the boolean getters test for.
     */
    public void setName(String value)
    {
        this.setAttributeValue(NAME, value);
    }

    public String getName()
    {
        return (String)this.getAttributeValue(NAME);
    }

    /**
     * Stored the same way as Name. Nothing checks that the referenced column exists.
     */
    public void setReferencedColumnName(String value)
    {
        this.setAttributeValue(REFERENCEDCOLUMNNAME, value);
    }

    public String getReferencedColumnName()
    {
        return (String)this.getAttributeValue(REFERENCEDCOLUMNNAME);
    }

    public void setUnique(boolean value)
    {
        // Stored as "true" or "false". The getters also accept "1" and any case of "true".
        this.setAttributeValue(UNIQUE, "" + value);
    }

    public boolean isUnique()
    {
        // A missing attribute reads as false. The same rule applies to nullable, insertable and
        // updatable, so an unset column reports false for all four.
        return getAttributeValue(UNIQUE) == null ?
            false : "true".equalsIgnoreCase(getAttributeValue(UNIQUE))
                    || "1".equals(getAttributeValue(UNIQUE));

    }

    public void setNullable(boolean value)
    {
        // For example, setNullable(false) stores the text "false", which isNullable reads back as
        // false.
        this.setAttributeValue(NULLABLE, "" + value);
    }

    public boolean isNullable()
    {
        // Any other text, such as "yes" or "0", also reads as false, because only "true" in any
        // letter case or exactly "1" counts as true.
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
            // Follows the same parsing rule as isNullable. An unset attribute therefore reports
            // the column as not insertable.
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

    void initialize(int options)
    {
    }

    /**
     * Vector allows duplicates, so adding the same comparator twice keeps two entries.
     * removeComparator then drops only the first one.
     */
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

    public String dumpBeanNode()
    {
        StringBuffer str = new StringBuffer();
        // dump appends nothing, so this method always returns just "MapKeyJoinColumn\n" whatever
        // attributes are set.
        str.append("MapKeyJoinColumn\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
