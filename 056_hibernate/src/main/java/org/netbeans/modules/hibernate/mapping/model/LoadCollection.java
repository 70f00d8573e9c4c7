/*
 * Holds an ordered, possibly empty list of ReturnProperty child beans on top of the schema2beans
 * BaseBean. The constructor registers the one "return-property" element with its "name" and
 * "column" attributes. Every accessor then reads or writes that list through BaseBean under the
 * RETURN_PROPERTY key. Comparators sit in one static Vector that each instance hands to its
 * superclass, and dump and dumpBeanNode render the list as indented text.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class LoadCollection extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * Shared by every LoadCollection: the same Vector goes to each instance's BaseBean
     * constructor, and addComparator and removeComparator change that one object.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * Key under which BaseBean stores the list; every accessor and dump pass this exact string, so
     * renaming it means changing them together.
     */
    public static final String RETURN_PROPERTY = "ReturnProperty";	// NOI18N

    public LoadCollection() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public LoadCollection(int options) {
        super(comparators, runtimeVersion);
        // The argument equals the number of createProperty calls that follow, here one; keep the
        // two in step when adding a property.
        initPropertyTables(1);
        this.createProperty("return-property", RETURN_PROPERTY, 66096, ReturnProperty.class);
        this.createAttribute(RETURN_PROPERTY, "name", "Name", 257, null, null);
        this.createAttribute(RETURN_PROPERTY, "column", "Column", 513, null, null);
        this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options) {
    }


    // This attribute is an array, possibly empty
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

    // This attribute is an array, possibly empty
    public void setReturnProperty(ReturnProperty[] value) {
        this.setValue(RETURN_PROPERTY, value);
    }

    public ReturnProperty[] getReturnProperty() {
        return (ReturnProperty[]) this.getValues(RETURN_PROPERTY);
    }

    // Add a new element returning its index in the list
    public int addReturnProperty(ReturnProperty value) {
        int positionOfNewItem = this.addValue(RETURN_PROPERTY, value);
        return positionOfNewItem;
    }

    public int removeReturnProperty(ReturnProperty value) {
        return this.removeValue(RETURN_PROPERTY, value);
    }

    public ReturnProperty newReturnProperty() {
        return new ReturnProperty();
    }


    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    @Override
    public void dump(StringBuffer str, String indent) {
        str.append(indent);
        str.append("ReturnProperty[" + this.sizeReturnProperty() + "]");	// NOI18N
        // Entries are labelled by position: with two entries the text reads ReturnProperty[2],
        // then #0: and #1:, each followed by the child's own dump one tab deeper, or by null, and
        // then its attributes.
        for (int i = 0; i < this.sizeReturnProperty(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            BaseBean n = this.getReturnProperty(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\tnull");

            }
            dumpAttributes(RETURN_PROPERTY, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("LoadCollection\n");
        // The indent begins with a newline, so each line dump writes starts fresh and sits two
        // spaces in under the LoadCollection heading.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
