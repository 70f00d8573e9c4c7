package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a cache element: three text attributes (MaxEntries, TimeoutInSeconds, Enabled) and four
 * child properties, which are cache helpers, one default helper, web properties and cache
 * mappings.
 */
public class Cache extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.Cache {

    /**
     * One list for the whole class, passed to every instance's base constructor, so addComparator
     * and removeComparator affect the class, not a single bean.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public Cache() {
        // Passes option bit 1, so a bean built this way starts with the default attribute values
        // that initialize sets.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Cache(int options) {
        super(comparators, runtimeVersion);
        // The table size 4 matches the four createProperty calls that follow; keep the two in step
        // when adding a child.
        this.initPropertyTables(4);
        // Each createAttribute names the property it belongs to, so it follows the createProperty
        // for that key. Cache helpers carry name and class-name; web properties carry name and
        // value.
        this.createProperty("cache-helper", CACHE_HELPER, 66096, CacheHelper.class);
        this.createAttribute(CACHE_HELPER, "name", "Name", 257, (Object[]) null, (String) null);
        this.createAttribute(CACHE_HELPER, "class-name", "ClassName", 257, (Object[]) null, (String) null);
        // Default-helper is the only single-valued child here; its accessors take no index.
        this.createProperty("default-helper", DEFAULT_HELPER, 66064, DefaultHelper.class);
        this.createProperty("property", PROPERTY, 66096, WebProperty.class);
        this.createAttribute(PROPERTY, "name", "Name", 257, (Object[]) null, (String) null);
        this.createAttribute(PROPERTY, "value", "Value", 257, (Object[]) null, (String) null);
        this.createProperty("cache-mapping", CACHE_MAPPING, 66096, CacheMapping.class);
        // Runs last, after every property is registered, so the defaults go onto a fully set up
        // bean.
        this.initialize(options);
    }

    void initialize(int options) {
        // Bit 1 requests the default attribute values
        if ((options & 1) == 1) {
            // Values are stored as text: 4096 entries, 30 seconds, caching disabled. With options
            // 0 none of the three is set here.
            this.setMaxEntries("4096");
            this.setTimeoutInSeconds("30");
            this.setEnabled("false");
        }
    }

    /**
     * Setter for
     * the maxEntries property of this bean.
     */
    public void setMaxEntries(String value) {
        // The key must equal MAXENTRIES; the getter reads the same literal, so change both
        // together.
        this.setAttributeValue("MaxEntries", value);
    }

    /**
     * Getter for  the maxEntries property of this bean.
     */
    public String getMaxEntries() {
        return (String) this.getAttributeValue("MaxEntries");
    }

    /**
     * Setter for  the timeoutInSeconds property of this bean.
     */
    public void setTimeoutInSeconds(String value) {
        // The key must equal TIMEOUTINSECONDS, as in the getter.
        this.setAttributeValue("TimeoutInSeconds", value);
    }

    /**
     * Getter for the timeoutInSeconds property of this bean.
     */
    public String getTimeoutInSeconds() {
        return (String) this.getAttributeValue("TimeoutInSeconds");
    }

    /**
     * Setter for the enabled property of
     * this bean
     */
    public void setEnabled(String value) {
        this.setAttributeValue(ENABLED, value);
    }

    /**
     * Getter for the enabled property of
     * this bean
     */
    public String getEnabled() {
        return (String) this.getAttributeValue(ENABLED);
    }

    /**
     * Setter for the cacheHelper node
     */
    public void setCacheHelper(int index, org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper value) {
        // The cast to this package's CacheHelper makes any other implementation of the API
        // interface fail with ClassCastException. The same holds for every setter, add and remove
        // below.
        this.setValue(CACHE_HELPER, index, (CacheHelper) value);
    }

    /**
     * Getter for  the cacheHelper node
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper getCacheHelper(int index) {
        return (CacheHelper) this.getValue(CACHE_HELPER, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeCacheHelper() {
        return this.size(CACHE_HELPER);
    }

    /**
     * Setter for the cacheHelper node
     */
    public void setCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper[] value) {
        this.setValue(CACHE_HELPER, value);
    }

    /**
     * Getter for  the cacheHelper node
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper[] getCacheHelper() {
        return (CacheHelper[]) this.getValues(CACHE_HELPER);
    }

    /**
     * Add a org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper element
     */
    public int addCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper value) {
        return this.addValue(CACHE_HELPER, (CacheHelper) value);
    }

    /**
     * Remove a org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper element
     */
    public int removeCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper value) {
        return this.removeValue(CACHE_HELPER, (CacheHelper) value);
    }

    /**
     * Setter for the defaultHelper node
     */
    public void setDefaultHelper(org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper value) {
        // Single value, so no index. The cast rule above applies.
        this.setValue(DEFAULT_HELPER, (DefaultHelper) value);
    }

    /**
     * Getter for  the defaultHelper node
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper getDefaultHelper() {
        return (DefaultHelper) this.getValue(DEFAULT_HELPER);
    }

    /**
     * Setter for the property node
     */
    public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        this.setValue(PROPERTY, index, (WebProperty) value);
    }

    /**
     * Getter for  the property node
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
        return (WebProperty) this.getValue(PROPERTY, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeWebProperty() {
        return this.size(PROPERTY);
    }

    /**
     * Setter for the property node
     */
    public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
        this.setValue(PROPERTY, value);
    }

    /**
     * Getter for  the property node
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
        return (WebProperty[]) this.getValues(PROPERTY);
    }

    /**
     * Add a org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty element
     */
    public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        return this.addValue(PROPERTY, (WebProperty) value);
    }

    /**
     * Remove a org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty element
     */
    public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        return this.removeValue(PROPERTY, (WebProperty) value);
    }

    /**
     * Setter for the cacheMapping node
     */
    public void setCacheMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping value) {
        this.setValue(CACHE_MAPPING, index, (CacheMapping) value);
    }

    /**
     * Getter for  the cacheMapping node
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping getCacheMapping(int index) {
        return (CacheMapping) this.getValue(CACHE_MAPPING, index);
    }

    /**
     * Return the number of properties
     */
    public int sizeCacheMapping() {
        return this.size(CACHE_MAPPING);
    }

    /**
     * Setter for the cacheMapping node
     */
    public void setCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping[] value) {
        this.setValue(CACHE_MAPPING, value);
    }

    /**
     * Getter for  the cacheMapping node
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping[] getCacheMapping() {
        return (CacheMapping[]) this.getValues(CACHE_MAPPING);
    }

    /**
     * Add a org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping element
     */
    public int addCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping value) {
        return this.addValue(CACHE_MAPPING, (CacheMapping) value);
    }

    /**
     * Remove a org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping element
     */
    public int removeCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping value) {
        return this.removeValue(CACHE_MAPPING, (CacheMapping) value);
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper newCacheHelper() {
        // CacheHelper() passes option 1, but its initialize sets nothing, so the helper starts
        // with no name or class name.
        return new CacheHelper();
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper newDefaultHelper() {
        return new DefaultHelper();
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
        return new WebProperty();
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping newCacheMapping() {
        return new CacheMapping();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent) {
        org.netbeans.modules.schema2beans.BaseBean n;

        // Dump the CacheHelper element
        int sizeCacheHelper = this.sizeCacheHelper();
        // Prints the count and then each entry as "#i:" followed by its own dump one tab deeper.
        // An empty list prints only "CacheHelper[0]".
        str.append(indent + "CacheHelper" + "["+sizeCacheHelper+"]");
        for(int iCacheHelper = 0; iCacheHelper < sizeCacheHelper; iCacheHelper++) {
            str.append(indent+"\t");
            str.append("#"+iCacheHelper+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getCacheHelper(iCacheHelper);
            // A null slot prints "null" instead of being dumped.
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            dumpAttributes("CacheHelper", iCacheHelper, str, indent);
        }

        {
            // Dump the DefaultHelper element
            str.append(indent + "DefaultHelper");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getDefaultHelper();
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            // The default helper is single, so its attributes are dumped under index 0.
            dumpAttributes("DefaultHelper", 0, str, indent);
        }

        // Dump the property element
        int sizeWebProperty = this.sizeWebProperty();
        str.append(indent + "WebProperty" + "["+sizeWebProperty+"]");
        for(int iWebProperty = 0; iWebProperty < sizeWebProperty; iWebProperty++) {
            str.append(indent+"\t");
            str.append("#"+iWebProperty+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getWebProperty(iWebProperty);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            dumpAttributes("WebProperty", iWebProperty, str, indent);
        }

        // Dump the cacheMapping element
        int sizeCacheMapping = this.sizeCacheMapping();
        str.append(indent + "CacheMapping" + "["+sizeCacheMapping+"]");
        for(int iCacheMapping = 0; iCacheMapping < sizeCacheMapping; iCacheMapping++) {
            str.append(indent+"\t");
            str.append("#"+iCacheMapping+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getCacheMapping(iCacheMapping);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            dumpAttributes("CacheMapping", iCacheMapping, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Cache\n");
        // The indent begins with a newline, so every appended item starts a new line. Nested beans
        // add one tab per level, for example "\n  \t#0:" for the first helper.
        this.dump(str, "\n  ");
        return str.toString();
    }

    public static final String MAXENTRIES = "MaxEntries";	// NOI18N
    public static final String TIMEOUTINSECONDS = "TimeoutInSeconds";	// NOI18N
    public static final String ENABLED = "Enabled";	// NOI18N
    public static final String CACHE_HELPER = "CacheHelper";	// NOI18N
    public static final String DEFAULT_HELPER = "DefaultHelper";	// NOI18N
    /**
     * The bean name differs from the XML name "property" given to createProperty; the accessors
     * use WebProperty.
     */
    public static final String PROPERTY = "WebProperty";	// NOI18N
    public static final String CACHE_MAPPING = "CacheMapping";	// NOI18N
    

}
