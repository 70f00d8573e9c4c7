package org.netbeans.modules.j2ee.persistence.dd.persistence.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for the properties element. It holds an ordered list of property entries.
 */
public class Properties extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Properties {
    /**
     * Static, so it is shared by every Properties instance.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String PROPERTY2 = "Property2";

    public Properties() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public Properties(int options) {
        super(comparators, runtimeVersion);
        // One table, for the repeated property element.
        this.initPropertyTables(1);
        this.createProperty("property", PROPERTY2,
                66096,
                Property.class);	// NOI18N
        // Each property entry carries name and value attributes. Both are declared here, on the
        // list property, not in Property.
        this.createAttribute(PROPERTY2, "name", "Name",	// NOI18N
            257, null, null);
        this.createAttribute(PROPERTY2, "value", "Value",	// NOI18N
            257, null, null);

        this.initialize(options);
    }

    /**
     * Intentionally empty: nothing here has a default, so options have no effect.
     */
    void initialize(int options) {
    }

    public void setProperty2(int index, org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
        // Only this model's Property is accepted. Any other implementation fails with
        // ClassCastException. The same holds for add and remove.
        Property value = (Property) valueInterface;
        setValue(PROPERTY2, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.dd.common.Property getProperty2(int index) {
        return(Property) getValue(PROPERTY2, index);
    }

    // Return the number of properties
    public int sizeProperty2() {
        return size(PROPERTY2);
    }

    // This attribute is an array containing all values for the property
    public void setProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property[] value) {
        setValue(PROPERTY2, value);
    }

    // This attribute is an array containing all values for the property
    public org.netbeans.modules.j2ee.persistence.dd.common.Property[] getProperty2() {
        return(Property[]) getValues(PROPERTY2);
    }

    // Add a property
    // Returns the index of the newly added item in the dimension
    public int addProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
        Property value = (Property) valueInterface;
        int positionOfNewItem = addValue(PROPERTY2, value);
        return positionOfNewItem;
    }

    // Remove a property
    // Returns the index the item had in the dimension
    public int removeProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
        Property value = (Property) valueInterface;
        return removeValue(PROPERTY2, value);
    }


    // Creates a new bean of the correct type for this dimension
    public org.netbeans.modules.j2ee.persistence.dd.common.Property newProperty() {
        return new Property();
    }


    /**
    * Register a BeanComparator to the object
    *
    * @param c A Comparator object
    */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Validates each non-null entry in index order and stops at the first failure.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property property2
        for (int _index = 0; _index < sizeProperty2(); ++_index) {
            Property element = (Property) getProperty2(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    /**
     * Lists the entry count, then each entry nested one tab deeper. Null slots print as "null".
     */
    public void dump(StringBuffer str, String indent){
    str.append(indent);
    str.append(PROPERTY2+"[");
    str.append(this.sizeProperty2()+"]");
        for (int i=0; i<this.sizeProperty2(); i++)
    {
        str.append(indent + "\t");
        str.append("#" + i + ":");
        org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean) this.getProperty2(i);
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent + "\tnull");

        this.dumpAttributes(PROPERTY2, i, str, indent);
    }

    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Properties\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
