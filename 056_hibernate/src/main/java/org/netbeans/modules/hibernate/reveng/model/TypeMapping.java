package org.netbeans.modules.hibernate.reveng.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean holding a list of sql-type children. Each child is a SqlType bean with name, jdbc-type,
 * length, precision, scale, not-null and hibernate-type attributes kept per index.
 */
public class TypeMapping extends BaseBean {

    /**
     * Static, so every TypeMapping shares one comparator list.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /* Properties Names */
    public static final String SQL_TYPE = "SqlType";	// NOI18N

    public TypeMapping() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public TypeMapping(int options) {
        super(comparators, runtimeVersion);

        // One table for the single sql-type property.
        initPropertyTables(1);

        createProperty("sql-type", SQL_TYPE,	// NOI18N
                66112, SqlType.class);
        this.createAttribute(SQL_TYPE, "name", "Name",	// NOI18N
                513, null, null);
        this.createAttribute(SQL_TYPE, "jdbc-type", "JdbcType",	// NOI18N
                513, null, null);
        this.createAttribute(SQL_TYPE, "length", "Length",	// NOI18N
                513, null, null);
        this.createAttribute(SQL_TYPE, "precision", "Precision",	// NOI18N
                513, null, null);
        this.createAttribute(SQL_TYPE, "scale", "Scale",	// NOI18N
                513, null, null);
        // Not-null accepts only "true" or "false" and has no default. This differs from Table's
        // exclude, which defaults to "false".
        this.createAttribute(SQL_TYPE, "not-null", "NotNull",	// NOI18N
                514, new String[]{"true", "false"}, null);
        this.createAttribute(SQL_TYPE, "hibernate-type", "HibernateType",	// NOI18N
                513, null, null);

        // Options reach only the empty initialize, so both constructors build the same bean.
        this.initialize(options);
    }

    void initialize(int options) {

    }

    /**
     * Return the value of the sql-type property.<br>
     *
     * @return value of the sql-type property
     */
    public org.netbeans.modules.hibernate.reveng.model.SqlType getSqlType(int index) {
        return (org.netbeans.modules.hibernate.reveng.model.SqlType) getValue(SQL_TYPE, index);
    }

    /**
     * Return the number of sql-type values
     *
     * @return the number of sql-type values
     */
    public int sizeSqlType() {
        return size(SQL_TYPE);
    }

    /**
     * Assign the value to the sql-type property.<br>
     *
     * @param value new property value;
     */
    public void setSqlType(int index, org.netbeans.modules.hibernate.reveng.model.SqlType value) {
        setValue(SQL_TYPE, index, value);
    }

    /**
     * Return the value of the sql-type property.<br>
     *
     * @return value of the sql-type property
     */
    public org.netbeans.modules.hibernate.reveng.model.SqlType[] getSqlType() {
        // Returns the sql-type entries as a SqlType array, as given by getValues.
        return (SqlType[]) (SqlType[]) getValues(SQL_TYPE);
    }

    /**
     * Assign the value to the sql-type property.<br>
     *
     * @param value new property value;
     */
    public void setSqlType(org.netbeans.modules.hibernate.reveng.model.SqlType[] value) {
        setValue(SQL_TYPE, value);
    }

    /**
     * Add a new value to the sql-type property.<br>
     *
     * @param value new property value;
     */
    public int addSqlType(SqlType value) {
        return addValue(SQL_TYPE, value);
    }

    /**
     * Remove the value from the sql-type property.<br>
     *
     * @param value value to remove
     */
    public int removeSqlType(SqlType value) {
        return removeValue(SQL_TYPE, value);
    }

    /**
     * Create a new empty sql-type property.<br>
     */
    public SqlType newSqlType() {
        // The returned bean is not attached; pass it to addSqlType or setSqlType.
        return new SqlType();
    }

    /**
     * Affects every TypeMapping instance, because the list is static.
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

    /**
     * Print the bean graph.
     */
    @Override
    public void dump(StringBuffer str, String indent) {
        BaseBean n;
        str.append(indent);
        str.append("SqlType" + "[" + this.sizeSqlType() + "]");	// NOI18N
        // Each entry prints its dump and then its own attributes, selected by index. A null entry
        // prints "null".
        for (int i = 0; i < this.sizeSqlType(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = this.getSqlType(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(SQL_TYPE, i, str, indent);
        }

    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("TypeMapping\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
