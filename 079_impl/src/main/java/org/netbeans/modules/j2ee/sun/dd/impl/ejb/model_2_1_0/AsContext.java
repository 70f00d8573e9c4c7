/*
 * Models an as-context element with three strings: auth method, realm and required. Each is stored
 * in the SunBaseBean property tables under its own key, and all three are registered with the same
 * flag value. The accessors only pass values through getValue and setValue, so required stays a
 * String and is never turned into a boolean here. dump writes the three values in the order auth
 * method, realm, required.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class AsContext extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext {

    /**
     * Class-wide comparator list, passed to the base constructor of each instance and changed by
     * addComparator and removeComparator.
     */
    static Vector comparators = new Vector();

    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String AUTH_METHOD = "AuthMethod";	// NOI18N
    public static final String REALM = "Realm";	// NOI18N
    public static final String REQUIRED = "Required";	// NOI18N

    /**
     * Constructor
     */
    public AsContext() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Constructor - accepts flag describing how to initialize properties.
     * @param options flag describing how to initialize properties.
     */
    public AsContext(int options) {
        super(comparators, runtimeVersion);
        // Sized for the three properties registered below; this count and the createProperty calls
        // change together.
        initPropertyTables(3);

        createProperty("auth-method", 
                AUTH_METHOD, 
                65824, 
                java.lang.String.class);
        createProperty("realm", 
                REALM, 
                65824, 
                java.lang.String.class);
        createProperty("required", 
                REQUIRED, 
                65824, 
                java.lang.String.class);

        this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is mandatory
    public void setAuthMethod(String value) {
        setValue(AUTH_METHOD, value);
    }

    public String getAuthMethod() {
        return (String)getValue(AUTH_METHOD);
    }

    // This attribute is mandatory
    public void setRealm(String value) {
        setValue(REALM, value);
    }

    public String getRealm() {
        return (String)getValue(REALM);
    }

    // This attribute is mandatory
    public void setRequired(String value) {
        // Takes any string; this method does not check or convert the text, so callers decide what
        // values mean true or false.
        setValue(REQUIRED, value);
    }

    public String getRequired() {
        return (String)getValue(REQUIRED);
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
     * Writes the three properties in a fixed order as label, tabbed indent and trimmed value in
     * angle brackets. An unset realm, for instance, appears as "Realm" followed by "<null>" on the
     * next indented line.
     */
    public void dump(StringBuffer str, String indent){
        Object o;
        str.append(indent);
        str.append("AuthMethod");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getAuthMethod();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(AUTH_METHOD, 0, str, indent);

        str.append(indent);
        str.append("Realm");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getRealm();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(REALM, 0, str, indent);

        str.append(indent);
        str.append("Required");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getRequired();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(REQUIRED, 0, str, indent);
    }
    /**
     * Prefixes the class name and uses "\n  " as the base indent for dump.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("AsContext\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
