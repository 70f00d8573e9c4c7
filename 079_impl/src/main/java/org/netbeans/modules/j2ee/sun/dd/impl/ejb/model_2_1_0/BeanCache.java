/*
 * Models a bean-cache element with six settings: max cache size, resize quantity, overflow
 * allowance, idle timeout, removal timeout and victim selection policy. All six are held as
 * strings in the SunBaseBean property tables under the keys declared below. The constructor
 * registers them with a single flag value, and each getter and setter passes straight through
 * getValue or setValue. Nothing in the class parses, range-checks or relates the values, so
 * numeric and boolean settings stay as text. dump and dumpBeanNode print all six in declaration
 * order for inspection.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class BeanCache extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.BeanCache {

    /**
     * Shared by the whole class; every instance's base constructor gets this list, and
     * addComparator and removeComparator edit it.
     */
    static Vector comparators = new Vector();

    private static final Version runtimeVersion = new Version(5, 0, 0);

    /**
     * Keys for the six settings; the accessors and dump look values up by these names, not by the
     * XML element names.
     */
    public static final String MAX_CACHE_SIZE = "MaxCacheSize";	// NOI18N
    public static final String RESIZE_QUANTITY = "ResizeQuantity";	// NOI18N
    public static final String IS_CACHE_OVERFLOW_ALLOWED = "IsCacheOverflowAllowed";	// NOI18N
    public static final String CACHE_IDLE_TIMEOUT_IN_SECONDS = "CacheIdleTimeoutInSeconds";	// NOI18N
    public static final String REMOVAL_TIMEOUT_IN_SECONDS = "RemovalTimeoutInSeconds";	// NOI18N
    public static final String VICTIM_SELECTION_POLICY = "VictimSelectionPolicy";	// NOI18N

    /**
     * Constructor
     */
    public BeanCache() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Constructor - accepts flag describing how to initialize properties.
     * @param options flag describing how to initialize properties.
     */
    public BeanCache(int options) {
        super(comparators, runtimeVersion);
        // Called before the six createProperty calls, with the count of properties registered.
        initPropertyTables(6);

        // Each setting maps its XML element name to a key and stores String values, even those
        // named as sizes or timeouts in seconds.
        createProperty("max-cache-size", 
                MAX_CACHE_SIZE, 
                65808, 
                java.lang.String.class);
        createProperty("resize-quantity", 
                RESIZE_QUANTITY, 
                65808, 
                java.lang.String.class);
        createProperty("is-cache-overflow-allowed", 
                IS_CACHE_OVERFLOW_ALLOWED, 
                65808, 
                java.lang.String.class);
        createProperty("cache-idle-timeout-in-seconds", 
                CACHE_IDLE_TIMEOUT_IN_SECONDS, 
                65808, 
                java.lang.String.class);
        createProperty("removal-timeout-in-seconds", 
                REMOVAL_TIMEOUT_IN_SECONDS, 
                65808, 
                java.lang.String.class);
        createProperty("victim-selection-policy", 
                VICTIM_SELECTION_POLICY, 
                65808, 
                java.lang.String.class);

        this.initialize(options);
    }

    void initialize(int options) {
    }

    // This attribute is optional
    public void setMaxCacheSize(String value) {
        // The value is kept as text, so "100" and " 100 " are stored as given; only dump trims it
        // for display.
        setValue(MAX_CACHE_SIZE, value);
    }

    public String getMaxCacheSize() {
        return (String)getValue(MAX_CACHE_SIZE);
    }

    // This attribute is optional
    public void setResizeQuantity(String value) {
        setValue(RESIZE_QUANTITY, value);
    }

    public String getResizeQuantity() {
        return (String)getValue(RESIZE_QUANTITY);
    }

    // This attribute is optional
    public void setIsCacheOverflowAllowed(String value) {
        // Stored as free text; this class does not map it to a boolean, so any string is accepted.
        setValue(IS_CACHE_OVERFLOW_ALLOWED, value);
    }

    public String getIsCacheOverflowAllowed() {
        return (String)getValue(IS_CACHE_OVERFLOW_ALLOWED);
    }

    // This attribute is optional
    public void setCacheIdleTimeoutInSeconds(String value) {
        // Seconds are implied only by the name; the string is not converted or bounded here.
        setValue(CACHE_IDLE_TIMEOUT_IN_SECONDS, value);
    }

    public String getCacheIdleTimeoutInSeconds() {
        return (String)getValue(CACHE_IDLE_TIMEOUT_IN_SECONDS);
    }

    // This attribute is optional
    public void setRemovalTimeoutInSeconds(String value) {
        setValue(REMOVAL_TIMEOUT_IN_SECONDS, value);
    }

    public String getRemovalTimeoutInSeconds() {
        return (String)getValue(REMOVAL_TIMEOUT_IN_SECONDS);
    }

    // This attribute is optional
    public void setVictimSelectionPolicy(String value) {
        setValue(VICTIM_SELECTION_POLICY, value);
    }

    public String getVictimSelectionPolicy() {
        return (String)getValue(VICTIM_SELECTION_POLICY);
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
     * Writes the six settings in declaration order, each as label, indent plus tab, and trimmed
     * value in angle brackets. With indent "\n  " and a max cache size of " 512 ", the first entry
     * reads "\n  MaxCacheSize\n  \t<512>\n", and unset settings show <null>.
     */
    public void dump(StringBuffer str, String indent){
        Object o;
        str.append(indent);
        str.append("MaxCacheSize");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getMaxCacheSize();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(MAX_CACHE_SIZE, 0, str, indent);

        str.append(indent);
        str.append("ResizeQuantity");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getResizeQuantity();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(RESIZE_QUANTITY, 0, str, indent);

        str.append(indent);
        str.append("IsCacheOverflowAllowed");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getIsCacheOverflowAllowed();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(IS_CACHE_OVERFLOW_ALLOWED, 0, str, indent);

        str.append(indent);
        str.append("CacheIdleTimeoutInSeconds");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getCacheIdleTimeoutInSeconds();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(CACHE_IDLE_TIMEOUT_IN_SECONDS, 0, str, indent);

        str.append(indent);
        str.append("RemovalTimeoutInSeconds");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getRemovalTimeoutInSeconds();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(REMOVAL_TIMEOUT_IN_SECONDS, 0, str, indent);

        str.append(indent);
        str.append("VictimSelectionPolicy");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        o = this.getVictimSelectionPolicy();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(VICTIM_SELECTION_POLICY, 0, str, indent);
    }
    /**
     * Prefixes the class name and uses "\n  " as the base indent, so each of the six settings
     * starts on its own line indented two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("BeanCache\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
