/*
 * Models one activation-config-property as a name/value pair of strings, stored in the SunBaseBean
 * property tables under ACTIVATION_CONFIG_PROPERTY_NAME and ACTIVATION_CONFIG_PROPERTY_VALUE. The
 * constructor registers both properties, and the accessors read and write them through getValue
 * and setValue. dump renders both as indented text; ActivationConfig keeps a list of these beans
 * and calls this dump once for each of them.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ActivationConfigProperty extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfigProperty {

    /**
     * Shared by the whole class; every instance's base constructor receives this same list, and
     * addComparator and removeComparator edit it.
     */
    static Vector comparators = new Vector();

    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String ACTIVATION_CONFIG_PROPERTY_NAME = "ActivationConfigPropertyName";	// NOI18N
    public static final String ACTIVATION_CONFIG_PROPERTY_VALUE = "ActivationConfigPropertyValue";	// NOI18N

    /**
     * Constructor
     */
    public ActivationConfigProperty() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Constructor - accepts flag describing how to initialize properties.
     * @param options flag describing how to initialize properties.
     */
    public ActivationConfigProperty(int options) {
        super(comparators, runtimeVersion);
        // Sized for the two properties registered next; both use the same flag value and hold
        // String values.
        initPropertyTables(2);

        createProperty("activation-config-property-name", 
                ACTIVATION_CONFIG_PROPERTY_NAME, 
                65824, 
                java.lang.String.class);
        createProperty("activation-config-property-value", 
                ACTIVATION_CONFIG_PROPERTY_VALUE, 
                65824, 
                java.lang.String.class);

        this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is mandatory
    public void setActivationConfigPropertyName(String value) {
        setValue(ACTIVATION_CONFIG_PROPERTY_NAME, value);
    }

    public String getActivationConfigPropertyName() {
        return (String)getValue(ACTIVATION_CONFIG_PROPERTY_NAME);
    }

    // This attribute is mandatory
    public void setActivationConfigPropertyValue(String value) {
        setValue(ACTIVATION_CONFIG_PROPERTY_VALUE, value);
    }

    public String getActivationConfigPropertyValue() {
        return (String)getValue(ACTIVATION_CONFIG_PROPERTY_VALUE);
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
     * Writes the name and then the value, each as the label, the indent plus a tab, and the
     * trimmed text in angle brackets. A missing value prints as <null>, and a value such as " x "
     * prints as <x>.
     */
    public void dump(StringBuffer str, String indent){
        Object o;
        str.append(indent);
        str.append("ActivationConfigPropertyName");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getActivationConfigPropertyName();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY_NAME, 0, str, indent);

        str.append(indent);
        str.append("ActivationConfigPropertyValue");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getActivationConfigPropertyValue();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(ACTIVATION_CONFIG_PROPERTY_VALUE, 0, str, indent);
    }
    /**
     * Prefixes the class name and uses "\n  " as the base indent, so each of the two lines starts
     * on a new line indented two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("ActivationConfigProperty\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
