/*
 * Models a return-join node as a BaseBean with one indexed property, a list of ReturnProperty
 * child beans whose name and column attributes are registered in the constructor. Its accessors
 * forward to BaseBean under RETURN_PROPERTY, and dump recurses into each child.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class ReturnJoin extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * Static, so every ReturnJoin shares it through the BaseBean constructor.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    static public final String RETURN_PROPERTY = "ReturnProperty";	// NOI18N

    public ReturnJoin() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public ReturnJoin(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(1);
        this.createProperty("return-property", RETURN_PROPERTY, 66096, ReturnProperty.class);
        // Both attributes refer to the return-property registered just above.
        this.createAttribute(RETURN_PROPERTY, "name", "Name", 257, null, null);
        this.createAttribute(RETURN_PROPERTY, "column", "Column", 513, null, null);
        this.initialize(options);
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

    /**
     * Replaces the whole child list with the given array in one setValue call.
     */
    public void setReturnProperty(ReturnProperty[] value) {
        this.setValue(RETURN_PROPERTY, value);
    }

    public ReturnProperty[] getReturnProperty() {
        return (ReturnProperty[]) this.getValues(RETURN_PROPERTY);
    }

    // Add a property to the list
    public int addReturnProperty(ReturnProperty value) {
        // Returns the position addValue reports for the appended child.
        int positionOfNewItem = this.addValue(RETURN_PROPERTY, value);
        return positionOfNewItem;
    }

    // Remove a property from the list
    public int removeReturnProperty(ReturnProperty value) {
        return this.removeValue(RETURN_PROPERTY, value);
    }

    /**
     * Creates a child not yet attached; add it with addReturnProperty or setReturnProperty.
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
     * No rules are checked, so ValidateException is never thrown.
     */
    public void validate() throws ValidateException {
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent) {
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
     * The header line ReturnJoin precedes the dump, whose newline-led indent puts each entry on
     * its own line.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("ReturnJoin\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

    /**
     * Runs once at the end of the constructor; it does nothing here.
     */
    void initialize(int options) {
    }

}
