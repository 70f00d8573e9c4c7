package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a list of empty "class" elements; each carries the name attribute of a Java class.
 */
public class AdditionalTypes extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.AdditionalTypes {

    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    public static final String CLASS2 = "Class2";

    public AdditionalTypes() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public AdditionalTypes(int options) {
        super(comparators, runtimeVersion);
        this.initPropertyTables(1);
        this.createProperty("class", CLASS2, 66352, Boolean.class);
        this.createAttribute(CLASS2, "name", "Name", 257, null, null);
        this.initialize(options);
    }

    void initialize(int options) {


    }

    // Return the number of class elements
    public int sizeClass2() {
        return this.size(CLASS2);
    }

    // The name of the class element at index
    public String getClass2Name(int index) {
        return this.getAttributeValue(CLASS2, index, "Name");
    }

    // Add a class element naming the class; returns its index in the list
    public int addClass2(String name) {
        int positionOfNewItem = this.addValue(CLASS2, Boolean.TRUE);
        this.setAttributeValue(CLASS2, positionOfNewItem, "Name", name);
        return positionOfNewItem;
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        // Validating property class: each element names its class
        for (int _index = 0; _index < sizeClass2(); ++_index) {
            if (getClass2Name(_index) == null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getClass2Name(" + _index + ") == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N;
            }
        }
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent);
        str.append("Class2[" + this.sizeClass2() + "]");	// NOI18N
        for (int i = 0; i < this.sizeClass2(); i++) {
            str.append(indent + "\t");	// NOI18N
            str.append("#" + i + ":");	// NOI18N
            dumpAttributes(CLASS2, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("AdditionalTypes\n");
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
