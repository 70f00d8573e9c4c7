/*
 * Models a list of web properties kept in the SunBaseBean tables under the key WebProperty, with
 * the XML element named property. The constructor declares the list and two attributes on each
 * entry, name and value. Indexed and whole-array accessors, add and remove all pass the same key
 * to the inherited methods. They cast entries to this package's WebProperty class. dump prints a
 * count and then each entry in turn.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SessionProperties extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.SessionProperties {
    /**
     * Comparator list shared by every SessionProperties and passed to each instance's base
     * constructor.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /**
     * Lookups use the key WebProperty, while the XML element name registered below is property.
     */
    public static final String PROPERTY = "WebProperty";	// NOI18N

    
    public SessionProperties() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public SessionProperties(int options) {
    	super(comparators, runtimeVersion);
        // One table slot for the single repeating property.
        this.initPropertyTables(1);
        this.createProperty("property", 
            PROPERTY, 
            66096, 
            org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.WebProperty.class);
        // Unlike persistence-type in SessionConfig, name and value get no list of values and a
        // null default; both use the same flag word.
        this.createAttribute(PROPERTY, "name", "Name",
                        257, 
                        null, (String) null);
        this.createAttribute(PROPERTY, "value", "Value",
                        257, 
                        null, (String) null);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * The cast accepts null, but another WebProperty implementation throws ClassCastException
     * before the entry at index is replaced.
     */
    public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        this.setValue(PROPERTY, index, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.WebProperty) value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.WebProperty)this.getValue(PROPERTY, index);
    }

    // Return the number of properties
    public int sizeWebProperty() {
        return this.size(PROPERTY);
    }

    /**
     * Replaces the whole list with the given array, which setValue receives as a plain Object
     * array.
     */
    public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
        this.setValue(PROPERTY, (Object[]) value);
    }

    /**
     * The cast succeeds only if getValues returns an array whose runtime component type is this
     * package's WebProperty.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.WebProperty[])this.getValues(PROPERTY);
    }

    // Add a new element returning its index in the list
    public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        return this.addValue(PROPERTY, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.WebProperty) value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        return this.removeValue(PROPERTY, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.WebProperty) value);
    }

    /**
     * Creates a detached entry that joins the list only through addWebProperty or a set method.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.WebProperty();
    }

    /**
     * Edits the static list used by each later SessionProperties constructor.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no checks, so it returns normally for any content.
     */
    public void validate() throws ValidateException {
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent){
        BaseBean n;
        str.append(indent);
        // With two entries the header reads WebProperty[2]. Then #0: and #1: follow, each with the
        // entry's dump one tab deeper, or null, and then the attributes for that index.
        str.append("WebProperty["+this.sizeWebProperty()+"]");	// NOI18N
        for(int i=0; i<this.sizeWebProperty(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            n = (BaseBean) this.getWebProperty(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(PROPERTY, i, str, indent);
        }
    }

    /**
     * Dumps the contents of this bean returning it in a String
     * in a "pretty print" format.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        // The class name heads the text, and dump then starts each line with a newline and two
        // spaces.
        str.append("SessionProperties\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
