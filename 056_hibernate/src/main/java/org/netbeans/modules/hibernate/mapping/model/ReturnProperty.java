/*
 * Models a return-property node as a BaseBean holding one indexed list of return-column booleans,
 * each with a name attribute. The constructor registers that property before use, and the
 * accessors box, unbox and forward values to BaseBean under RETURN_COLUMN. It has no child beans,
 * so dump ends the recursion started by Return and ReturnJoin.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class ReturnProperty extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * Class-wide comparator list shared by all instances and handed to BaseBean in each
     * constructor.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    static public final String RETURN_COLUMN = "ReturnColumn";	// NOI18N

    public ReturnProperty() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public ReturnProperty(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(1);
        this.createProperty("return-column", RETURN_COLUMN, 66352, Boolean.class);
        // The name attribute binds to the return-column property registered on the previous line.
        this.createAttribute(RETURN_COLUMN, "name", "Name", 257, null, null);
        this.initialize(options);
    }

    public void setReturnColumn(int index, boolean value) {
        this.setValue(RETURN_COLUMN, index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * If the entry at index is null, the default boolean from Common.defaultScalarValue is
     * returned.
     */
    public boolean isReturnColumn(int index) {
        Boolean ret = (Boolean) this.getValue(RETURN_COLUMN, index);

        if (ret == null) {
            ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }

        return ret.booleanValue();
    }

    // Return the number of properties
    public int sizeReturnColumn() {
        return this.size(RETURN_COLUMN);
    }

    /**
     * Boxes each flag into the canonical Boolean, e.g. {true, true} to {TRUE, TRUE}; a null array
     * goes to setValue as null.
     */
    public void setReturnColumn(boolean[] value) {
        Boolean[] values = null;

        if (value != null) {
            values = new Boolean[value.length];

            for (int i = 0; i < value.length; ++i) {
                values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
            }
        }

        this.setValue(RETURN_COLUMN, values);
    }

    /**
     * Returns null when getValues gives null, otherwise a new primitive copy of equal length.
     */
    public boolean[] getReturnColumn() {
        boolean[] ret = null;
        Boolean[] values = (Boolean[]) this.getValues(RETURN_COLUMN);

        if (values != null) {
            ret = new boolean[values.length];

            for (int i = 0; i < values.length; ++i) {
                ret[i] = values[i].booleanValue();
            }
        }

        return ret;
    }

    // Add a property to the list
    public int addReturnColumn(boolean value) {
        int positionOfNewItem = this.addValue(RETURN_COLUMN, value ? Boolean.TRUE : Boolean.FALSE);
        return positionOfNewItem;
    }

    // Remove a property from the list
    public int removeReturnColumn(boolean value) {
        return this.removeValue(RETURN_COLUMN, value ? Boolean.TRUE : Boolean.FALSE);
    }

    // Remove a property from the list
    public void removeReturnColumn(int index) {
        this.removeValue(RETURN_COLUMN, index);
    }

    static public void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    static public void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no validation.
     */
    public void validate() throws ValidateException {
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent) {
        String s;

        str.append(indent);
        str.append(RETURN_COLUMN + "[" + this.sizeReturnColumn() + "]");	// NOI18N
        for (int i = 0; i < this.sizeReturnColumn(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            str.append(indent + "\t");

            s = this.isReturnColumn(i) ? "true" : "false";	// NOI18N
            str.append(s);
            this.dumpAttributes(RETURN_COLUMN, i, str, indent);
        }
    }

    /**
     * Prefixes the header ReturnProperty and relies on the newline-led indent to put each value on
     * its own line.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("ReturnProperty\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

    /**
     * Called last in the constructor, with an empty body.
     */
    void initialize(int options) {
    }

}
