/*
 * Keeps an ordered, possibly empty list of PropertyElement children in the base bean under the key
 * PropertyElement, mapped to repeated property elements. The indexed accessors, the whole-array
 * accessors and add/remove all act on that one list, and dump walks it by index. Every method that
 * takes the interface type casts it to the concrete PropertyElement of this package before
 * storing. newPropertyElement supplies an instance of that concrete class, so values created
 * through it pass those casts.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;

public class SchemaGeneratorProperties extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.SchemaGeneratorProperties {
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String PROPERTY = "PropertyElement";	// NOI18N

    public SchemaGeneratorProperties() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public SchemaGeneratorProperties(int options) {
        super(comparators, runtimeVersion);
        // Property (0..n)
        initPropertyTables(1);
        this.createProperty("property", 	// NOI18N
                PROPERTY, 
                66096, 
                PropertyElement.class);
        this.initialize(options);
    }

    void initialize(int options) {}

    // This attribute is an array, possibly empty
    public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement valueInterface) {
                        // A PropertyElement of any other implementation class fails this cast with
                        // a ClassCastException before anything is stored.
                        PropertyElement value = (PropertyElement)valueInterface;
        this.setValue(PROPERTY, index, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement getPropertyElement(int index) {
        return (PropertyElement)this.getValue(PROPERTY, index);
    }

    // Return the number of properties
    public int sizePropertyElement() {
        return this.size(PROPERTY);
    }

    // This attribute is an array, possibly empty
    public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] value) {
        // Replaces the whole list in one call, while the indexed setter changes a single slot.
        this.setValue(PROPERTY, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement[] getPropertyElement() {
        // The cast to the concrete array type depends on getValues building an array of this
        // package's PropertyElement.
        return (PropertyElement[])this.getValues(PROPERTY);
    }

    // Add a new element returning its index in the list
    public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement valueInterface) {
                        PropertyElement value = (PropertyElement)valueInterface;
        // The position comes directly from the base store's addValue.
        int positionOfNewItem = this.addValue(PROPERTY, value);
        return positionOfNewItem;
    }

    //
    // Remove an element using its reference
    // Returns the index the element had in the list
    //
    public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement valueInterface) {
                        PropertyElement value = (PropertyElement)valueInterface;
        return this.removeValue(PROPERTY, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.PropertyElement newPropertyElement() {
        // Creates the concrete class that the setters and add cast to, so the result can be stored
        // here directly.
        return new PropertyElement();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    }
    /**
     * Prints a count header and then, for each index, #i: followed by that element's own dump one
     * tab deeper, or null for an empty slot. For example, two entries print PropertyElement[2],
     * then #0: and #1: with their contents. The loop re-reads the size on every pass.
     */
    public void dump(StringBuffer str, String indent){
        org.netbeans.modules.schema2beans.BaseBean n = null;
        str.append(indent);
        str.append("PropertyElement["+this.sizePropertyElement()+"]");	// NOI18N
        for(int i=0; i<this.sizePropertyElement(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getPropertyElement(i);
            if (n != null)
                    n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            // Attributes for each entry use the outer indent and the current index.
            this.dumpAttributes(PROPERTY, i, str, indent);
        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SchemaGeneratorProperties\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
