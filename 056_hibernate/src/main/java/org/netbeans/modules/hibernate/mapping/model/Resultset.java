/*
 * Holds one result-set mapping node as a schema2beans BaseBean with four indexed child properties:
 * return-scalar booleans carrying column and type attributes, and lists of Return, ReturnJoin and
 * LoadCollection beans. The constructor registers every property and attribute with BaseBean
 * before any accessor runs. Each typed accessor then forwards to BaseBean's setValue, getValue,
 * addValue, removeValue or size, keyed by a property constant. All instances share one static
 * comparator list. dump walks the four lists in registration order and recurses into child beans,
 * and dumpBeanNode wraps that output under a header.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class Resultset extends org.netbeans.modules.schema2beans.BaseBean {

    /**
     * Shared by every Resultset: each constructor hands this same list to BaseBean, and
     * addComparator and removeComparator edit it for the whole class.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * Each constant is the bean-side name of a property; the constructor pairs it with the
     * hyphenated XML element name, and every accessor looks values up by it.
     */
    static public final String RETURN_SCALAR = "ReturnScalar";	// NOI18N
    static public final String RETURN = "Return";	// NOI18N
    static public final String RETURN_JOIN = "ReturnJoin";	// NOI18N
    static public final String LOAD_COLLECTION = "LoadCollection";	// NOI18N

    public Resultset() {
        this(Common.USE_DEFAULT_VALUES);
    }

    /**
     * The no-argument constructor delegates here with Common.USE_DEFAULT_VALUES; options reaches
     * only initialize, which is called after all properties are registered.
     */
    public Resultset(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(4);
        this.createProperty("return-scalar", RETURN_SCALAR, 66354, Boolean.class);
        // Each createAttribute names the property registered just before it, so a property is
        // created before its attributes.
        this.createAttribute(RETURN_SCALAR, "column", "Column", 257, null, null);
        this.createAttribute(RETURN_SCALAR, "type", "Type", 513, null, null);
        this.createProperty("return", RETURN, 66098, Return.class);
        this.createAttribute(RETURN, "alias", "Alias", 513, null, null);
        this.createAttribute(RETURN, "entity-name", "EntityName", 513, null, null);
        this.createAttribute(RETURN, "class", "Class", 513, null, null);
        // lock-mode accepts only the five listed strings, with read as the default; the same list
        // and default recur for return-join and load-collection.
        this.createAttribute(RETURN, "lock-mode", "LockMode", 2, new String[]{"none", "read", "upgrade", "upgrade-nowait", "write"}, "read");
        this.createProperty("return-join", RETURN_JOIN, 66098, ReturnJoin.class);
        this.createAttribute(RETURN_JOIN, "alias", "Alias", 257, null, null);
        this.createAttribute(RETURN_JOIN, "property", "Property", 257, null, null);
        this.createAttribute(RETURN_JOIN, "lock-mode", "LockMode", 2, new String[]{"none", "read", "upgrade", "upgrade-nowait", "write"}, "read");
        this.createProperty("load-collection", LOAD_COLLECTION, 66098, LoadCollection.class);
        this.createAttribute(LOAD_COLLECTION, "alias", "Alias", 257, null, null);
        this.createAttribute(LOAD_COLLECTION, "role", "Role", 257, null, null);
        this.createAttribute(LOAD_COLLECTION, "lock-mode", "LockMode", 2, new String[]{"none", "read", "upgrade", "upgrade-nowait", "write"}, "read");
        this.initialize(options);
    }

    /**
     * Stores the canonical Boolean.TRUE or Boolean.FALSE, so the boxed list holds only those two
     * instances.
     */
    public void setReturnScalar(int index, boolean value) {
        this.setValue(RETURN_SCALAR, index, value ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * If the stored entry at index is null, falls back to the boolean default from
     * Common.defaultScalarValue instead of failing on unboxing.
     */
    public boolean isReturnScalar(int index) {
        Boolean ret = (Boolean) this.getValue(RETURN_SCALAR, index);

        if (ret == null) {
            ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }

        return ret.booleanValue();
    }

    // Return the number of properties
    public int sizeReturnScalar() {
        return this.size(RETURN_SCALAR);
    }

    /**
     * Replaces the whole list: a null array passes null through to setValue, and a non-null one is
     * boxed element by element, e.g. {true, false} becomes {TRUE, FALSE}.
     */
    public void setReturnScalar(boolean[] value) {
        Boolean[] values = null;

        if (value != null) {
            values = new Boolean[value.length];

            for (int i = 0; i < value.length; ++i) {
                values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
            }
        }

        this.setValue(RETURN_SCALAR, values);
    }

    /**
     * Unboxes the result of getValues into a new primitive array of the same length; if getValues
     * gives null, this returns null rather than an empty array.
     */
    public boolean[] getReturnScalar() {
        boolean[] ret = null;
        Boolean[] values = (Boolean[]) this.getValues(RETURN_SCALAR);

        if (values != null) {
            ret = new boolean[values.length];

            for (int i = 0; i < values.length; ++i) {
                ret[i] = values[i].booleanValue();
            }
        }

        return ret;
    }

    // Add a property to the list
    public int addReturnScalar(boolean value) {
        int positionOfNewItem = this.addValue(RETURN_SCALAR, value ? Boolean.TRUE : Boolean.FALSE);
        return positionOfNewItem;
    }

    // Remove a property from the list
    public int removeReturnScalar(boolean value) {
        return this.removeValue(RETURN_SCALAR, value ? Boolean.TRUE : Boolean.FALSE);
    }

    // Remove a property from the list
    public void removeReturnScalar(int index) {
        this.removeValue(RETURN_SCALAR, index);
    }

    public void setReturn(int index, Return value) {
        this.setValue(RETURN, index, value);
    }

    public Return getReturn(int index) {
        return (Return) this.getValue(RETURN, index);
    }

    // Return the number of properties
    public int sizeReturn() {
        return this.size(RETURN);
    }

    /**
     * Child-bean arrays need no boxing, so this and the other array setters for beans forward
     * straight to setValue.
     */
    public void setReturn(Return[] value) {
        this.setValue(RETURN, value);
    }

    public Return[] getReturn() {
        return (Return[]) this.getValues(RETURN);
    }

    // Add a property to the list
    public int addReturn(Return value) {
        int positionOfNewItem = this.addValue(RETURN, value);
        return positionOfNewItem;
    }

    // Remove a property from the list
    public int removeReturn(Return value) {
        return this.removeValue(RETURN, value);
    }

    public void setReturnJoin(int index, ReturnJoin value) {
        this.setValue(RETURN_JOIN, index, value);
    }

    public ReturnJoin getReturnJoin(int index) {
        return (ReturnJoin) this.getValue(RETURN_JOIN, index);
    }

    // Return the number of properties
    public int sizeReturnJoin() {
        return this.size(RETURN_JOIN);
    }

    public void setReturnJoin(ReturnJoin[] value) {
        this.setValue(RETURN_JOIN, value);
    }

    public ReturnJoin[] getReturnJoin() {
        return (ReturnJoin[]) this.getValues(RETURN_JOIN);
    }

    // Add a property to the list
    public int addReturnJoin(ReturnJoin value) {
        int positionOfNewItem = this.addValue(RETURN_JOIN, value);
        return positionOfNewItem;
    }

    // Remove a property from the list
    public int removeReturnJoin(ReturnJoin value) {
        return this.removeValue(RETURN_JOIN, value);
    }

    public void setLoadCollection(int index, LoadCollection value) {
        this.setValue(LOAD_COLLECTION, index, value);
    }

    public LoadCollection getLoadCollection(int index) {
        return (LoadCollection) this.getValue(LOAD_COLLECTION, index);
    }

    // Return the number of properties
    public int sizeLoadCollection() {
        return this.size(LOAD_COLLECTION);
    }

    public void setLoadCollection(LoadCollection[] value) {
        this.setValue(LOAD_COLLECTION, value);
    }

    public LoadCollection[] getLoadCollection() {
        return (LoadCollection[]) this.getValues(LOAD_COLLECTION);
    }

    // Add a property to the list
    public int addLoadCollection(LoadCollection value) {
        int positionOfNewItem = this.addValue(LOAD_COLLECTION, value);
        return positionOfNewItem;
    }

    // Remove a property from the list
    public int removeLoadCollection(LoadCollection value) {
        return this.removeValue(LOAD_COLLECTION, value);
    }

    /**
     * Only creates a detached child; it joins this bean once passed to setReturn or addReturn.
     */
    public Return newReturn() {
        return new Return();
    }

    public ReturnJoin newReturnJoin() {
        return new ReturnJoin();
    }

    public LoadCollection newLoadCollection() {
        return new LoadCollection();
    }

    /**
     * Edits the static list shared by all instances, not just this one.
     */
    static public void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    static public void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Runs no checks, so it never throws ValidateException.
     */
    public void validate() throws ValidateException {
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent) {
        String s;

        str.append(indent);
        str.append(RETURN_SCALAR + "[" + this.sizeReturnScalar() + "]");	// NOI18N
        for (int i = 0; i < this.sizeReturnScalar(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            str.append(indent + "\t");

            // Goes through isReturnScalar, so a null entry prints as the default boolean.
            s = this.isReturnScalar(i) ? "true" : "false";	// NOI18N
            str.append(s);
            this.dumpAttributes(RETURN_SCALAR, i, str, indent);
        }

        str.append(indent);
        str.append(RETURN + "[" + this.sizeReturn() + "]");	// NOI18N
        for (int i = 0; i < this.sizeReturn(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            // The cast to BaseBean lets the child's own dump recurse with the indent plus a tab.
            BaseBean n = (BaseBean) this.getReturn(i);

            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(RETURN, i, str, indent);
        }

        str.append(indent);
        str.append(RETURN_JOIN + "[" + this.sizeReturnJoin() + "]");	// NOI18N
        for (int i = 0; i < this.sizeReturnJoin(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            BaseBean n = (BaseBean) this.getReturnJoin(i);

            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(RETURN_JOIN, i, str, indent);
        }

        str.append(indent);
        str.append(LOAD_COLLECTION + "[" + this.sizeLoadCollection() + "]");	// NOI18N
        for (int i = 0; i < this.sizeLoadCollection(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            BaseBean n = (BaseBean) this.getLoadCollection(i);

            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }
            this.dumpAttributes(LOAD_COLLECTION, i, str, indent);
        }
    }

    /**
     * Because the indent begins with a newline, every append of it starts a new line; a bean with
     * one return-scalar set to true and nothing else gives Resultset, a blank line,
     * ReturnScalar[1], #0:, true, its attributes, then Return[0], ReturnJoin[0] and
     * LoadCollection[0].
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Resultset\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

    /**
     * Runs last in the constructor, after all properties exist; its body is empty in this class.
     */
    void initialize(int options) {
    }

}
