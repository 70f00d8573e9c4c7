/*
 * Models a return node as a BaseBean with two indexed properties: return-discriminator booleans
 * carrying a column attribute, and a list of ReturnProperty child beans with name and column
 * attributes. The constructor registers both with BaseBean first, and each accessor forwards to
 * BaseBean by the property constant. Comparators live in one static list for the class. dump
 * writes the discriminator flags and then recurses into each ReturnProperty.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class Return extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * One list for the whole Return class, passed to BaseBean by each constructor and changed only
     * through addComparator and removeComparator.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    static public final String RETURN_DISCRIMINATOR = "ReturnDiscriminator";	// NOI18N
    static public final String RETURN_PROPERTY = "ReturnProperty";	// NOI18N

    public Return() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public Return(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(2);
        this.createProperty("return-discriminator", RETURN_DISCRIMINATOR, 66352, Boolean.class);
        // The attribute attaches to the property registered on the line above, so registration
        // order matters.
        this.createAttribute(RETURN_DISCRIMINATOR, "column", "Column", 257, null, null);
        this.createProperty("return-property", RETURN_PROPERTY, 66096, ReturnProperty.class);
        this.createAttribute(RETURN_PROPERTY, "name", "Name", 257, null, null);
        this.createAttribute(RETURN_PROPERTY, "column", "Column", 513, null, null);
        this.initialize(options);
    }

    public void setReturnDiscriminator(int index, boolean value) {
        this.setValue(RETURN_DISCRIMINATOR, index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * A null entry at index yields the default boolean from Common.defaultScalarValue rather than
     * a failed unboxing.
     */
    public boolean isReturnDiscriminator(int index) {
        Boolean ret = (Boolean) this.getValue(RETURN_DISCRIMINATOR, index);

        if (ret == null) {
            ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }

        return ret.booleanValue();
    }

    // Return the number of properties
    public int sizeReturnDiscriminator() {
        return this.size(RETURN_DISCRIMINATOR);
    }

    /**
     * A null array clears through to setValue as null; otherwise each primitive becomes
     * Boolean.TRUE or Boolean.FALSE, so {false} is stored as {FALSE}.
     */
    public void setReturnDiscriminator(boolean[] value) {
        Boolean[] values = null;

        if (value != null) {
            values = new Boolean[value.length];

            for (int i = 0; i < value.length; ++i) {
                values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
            }
        }

        this.setValue(RETURN_DISCRIMINATOR, values);
    }

    /**
     * Builds a new primitive array from the boxed values; it stays null when getValues returns
     * null.
     */
    public boolean[] getReturnDiscriminator() {
        boolean[] ret = null;
        Boolean[] values = (Boolean[]) this.getValues(RETURN_DISCRIMINATOR);

        if (values != null) {
            ret = new boolean[values.length];

            for (int i = 0; i < values.length; ++i) {
                ret[i] = values[i].booleanValue();
            }
        }

        return ret;
    }

    // Add a property to the list
    public int addReturnDiscriminator(boolean value) {
        int positionOfNewItem = this.addValue(RETURN_DISCRIMINATOR, value ? Boolean.TRUE : Boolean.FALSE);
        return positionOfNewItem;
    }

    // Remove a property from the list
    public int removeReturnDiscriminator(boolean value) {
        return this.removeValue(RETURN_DISCRIMINATOR, value ? Boolean.TRUE : Boolean.FALSE);
    }

    // Remove a property from the list
    public void removeReturnDiscriminator(int index) {
        this.removeValue(RETURN_DISCRIMINATOR, index);
    }

    public void setReturnProperty(int index, ReturnProperty value) {
        this.setValue(RETURN_PROPERTY, index, value);
    }

    public ReturnProperty getReturnProperty(int index) {
        return (ReturnProperty) this.getValue(RETURN_PROPERTY, index);
    }

    // Return the number of properties
    public int sizeReturnProperty() {
        return this.size(RETURN_PROPERTY);
    }

    public void setReturnProperty(ReturnProperty[] value) {
        this.setValue(RETURN_PROPERTY, value);
    }

    public ReturnProperty[] getReturnProperty() {
        return (ReturnProperty[]) this.getValues(RETURN_PROPERTY);
    }

    // Add a property to the list
    public int addReturnProperty(ReturnProperty value) {
        int positionOfNewItem = this.addValue(RETURN_PROPERTY, value);
        return positionOfNewItem;
    }

    // Remove a property from the list
    public int removeReturnProperty(ReturnProperty value) {
        return this.removeValue(RETURN_PROPERTY, value);
    }

    /**
     * Returns a detached ReturnProperty that must be passed to addReturnProperty or
     * setReturnProperty to become part of this bean.
     */
    public ReturnProperty newReturnProperty() {
        return new ReturnProperty();
    }

    static public void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    static public void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Has no checks and returns normally.
     */
    public void validate() throws ValidateException {
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent) {
        String s;

        str.append(indent);
        str.append(RETURN_DISCRIMINATOR + "[" + this.sizeReturnDiscriminator() + "]");	// NOI18N
        for (int i = 0; i < this.sizeReturnDiscriminator(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            str.append(indent + "\t");

            s = this.isReturnDiscriminator(i) ? "true" : "false";	// NOI18N
            str.append(s);
            this.dumpAttributes(RETURN_DISCRIMINATOR, i, str, indent);
        }

        str.append(indent);
        str.append(RETURN_PROPERTY + "[" + this.sizeReturnProperty() + "]");	// NOI18N
        for (int i = 0; i < this.sizeReturnProperty(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            BaseBean n = (BaseBean) this.getReturnProperty(i);

            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(RETURN_PROPERTY, i, str, indent);
        }
    }

    /**
     * With the indent "\n  ", a Return holding two return-property children prints Return, a blank
     * line, ReturnDiscriminator[0], ReturnProperty[2], then #0: and #1: each followed by that
     * child's dump.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Return\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

    /**
     * Called after both properties are registered; empty here.
     */
    void initialize(int options) {
    }

}
