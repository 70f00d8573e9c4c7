/*
 * Models an activation-config element as a bean that holds one description string and an indexed
 * list of ActivationConfigProperty children, both kept in the SunBaseBean property tables under
 * the DESCRIPTION and ACTIVATION_CONFIG_PROPERTY keys. The constructor registers both properties
 * before any accessor runs. Every getter, setter, add and remove then delegates to the base
 * class's getValue, setValue, addValue, removeValue or size with one of those keys. dump and
 * dumpBeanNode render the current contents as indented text, recursing into each child's own dump.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ActivationConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfig {

    /**
     * One list for the whole class: it is handed to the base constructor of every instance and
     * edited by addComparator and removeComparator.
     */
    static Vector comparators = new Vector();

    private static final Version runtimeVersion = new Version(5, 0, 0);

    /**
     * Property keys used by every accessor and by dump to store and look up values; they differ
     * from the XML element names given to createProperty.
     */
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String ACTIVATION_CONFIG_PROPERTY = "ActivationConfigProperty";	// NOI18N

    /**
     * Constructor
     */
    public ActivationConfig() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Constructor - accepts flag describing how to initialize properties.
     * @param options flag describing how to initialize properties.
     */
    public ActivationConfig(int options) {
        super(comparators, runtimeVersion);
        // Called before the createProperty calls, with 2, the number of properties registered just
        // below.
        initPropertyTables(2);

        // Each registration ties an XML element name to its property key, a flag value and the
        // Java class of its values: String for the description, and this package's
        // ActivationConfigProperty for the list.
        createProperty("description", 
                DESCRIPTION, 
                65808, 
                java.lang.String.class);
        createProperty("activation-config-property", 
                ACTIVATION_CONFIG_PROPERTY, 
                66112, 
                org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.ActivationConfigProperty.class);

        this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is optional
    public void setDescription(String value) {
        setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String)getValue(DESCRIPTION);
    }

    // This attribute is an array, possibly empty
    public void setActivationConfigProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty value) {
        // The cast means only this package's ActivationConfigProperty can be stored, so any other
        // implementation of the API interface raises ClassCastException here.
        setValue(ACTIVATION_CONFIG_PROPERTY, index, (ActivationConfigProperty)value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty getActivationConfigProperty(int index) {
        return (ActivationConfigProperty)getValue(ACTIVATION_CONFIG_PROPERTY, index);
    }

    // Return the number of properties
    public int sizeActivationConfigProperty() {
        return size(ACTIVATION_CONFIG_PROPERTY);
    }

    // This attribute is an array, possibly empty
    public void setActivationConfigProperty(org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty[] value) {
        setValue(ACTIVATION_CONFIG_PROPERTY, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty[] getActivationConfigProperty() {
        // The cast succeeds only if getValues returns an array whose element type is this
        // package's ActivationConfigProperty.
        return (ActivationConfigProperty[])
            (ActivationConfigProperty[])getValues(ACTIVATION_CONFIG_PROPERTY);
    }

    // Add a new element returning its index in the list
    public int addActivationConfigProperty(org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty value) {
        // Same cast rule as the indexed setter; the returned position is whatever addValue reports
        // for the appended child.
        int positionOfNewItem = addValue(ACTIVATION_CONFIG_PROPERTY, (ActivationConfigProperty)value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeActivationConfigProperty(org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty value) {
        return removeValue(ACTIVATION_CONFIG_PROPERTY, (ActivationConfigProperty)value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty newActivationConfigProperty() {
        // Creates a detached child; it joins the list only when passed to
        // addActivationConfigProperty or one of the setters.
        return new ActivationConfigProperty();
    }
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    /**
     * Writes each property as the indent, its name, the indent plus a tab, and the trimmed value
     * in angle brackets. For example, with indent "\n  " and no description, the text is "\n
     * Description\n  \t<null>\n".
     */
    public void dump(StringBuffer str, String indent){
        Object o;
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getDescription();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

        str.append(indent);
        // The header carries the child count, for example "ActivationConfigProperty[2]". Each
        // child then follows as "#0:", "#1:" with its own dump one tab deeper, and an empty slot
        // prints null instead of recursing.
        str.append("ActivationConfigProperty["+this.sizeActivationConfigProperty()+"]");	// NOI18N
        for(int i=0; i<this.sizeActivationConfigProperty(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            BaseBean n = (BaseBean) this.getActivationConfigProperty(i);
            if(n!=null)
                n.dump(str, indent + "\t");
            else
                str.append(indent + "\tnull");
            this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY, i, str, indent);
        }
    }
    /**
     * Prefixes the class name and uses "\n  " as the base indent, so each property starts on a new
     * line indented two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("ActivationConfig\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
