/*
 * Holds an XML element with four kinds of children: cache-helper, default-helper, property and
 * cache-mapping. The constructor registers those children, including the attributes carried by the
 * list entries, and then can apply default values to the MaxEntries, TimeoutInSeconds and Enabled
 * attributes. Typed accessors cast between the public API interfaces and the implementation
 * classes in this package. They store everything through the base bean's generic setValue,
 * getValue, addValue and removeValue calls, keyed by the property constants. Child bean classes
 * are loaded by name once and kept in static fields shared by all instances, as is the comparator
 * list. dump and dumpBeanNode walk the children in the order they were registered to build a text
 * view.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;

public class Cache extends SunBaseBean
        implements org.netbeans.modules.j2ee.sun.dd.api.web.Cache {

    /**
     * The same Vector object is handed to the base constructor of every Cache, so addComparator
     * and removeComparator change this one shared list rather than a per-bean copy.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * These three names are the keys passed to setAttributeValue and getAttributeValue by the
     * MaxEntries, TimeoutInSeconds and Enabled accessors.
     */
    public static final String MAXENTRIES = "MaxEntries";	// NOI18N
    public static final String TIMEOUTINSECONDS = "TimeoutInSeconds";	// NOI18N
    public static final String ENABLED = "Enabled";	// NOI18N
    /**
     * These names key the child lists in createProperty, setValue, getValue, size and
     * dumpAttributes; the "property" elements are stored under the key "WebProperty".
     */
    public static final String CACHE_HELPER = "CacheHelper";	// NOI18N
    public static final String DEFAULT_HELPER = "DefaultHelper";	// NOI18N
    public static final String PROPERTY = "WebProperty";	// NOI18N
    public static final String CACHE_MAPPING = "CacheMapping";	// NOI18N

    /**
     * Each field is filled on first construction through loadClass and then reused, so
     * Class.forName runs only while the field is still null.
     */
    static Class cacheHelperClass;
    static Class defaultHelperClass;
    static Class webPropertyClass;
    static Class cacheMappingClass;

    
    /**
     * Delegates with Common.USE_DEFAULT_VALUES, so whether defaults are applied depends on that
     * constant's low bit as tested in initialize.
     */
    public Cache() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Cache(int options) {
        super(comparators, runtimeVersion);
        // Sized for the four createProperty calls that follow.
        initPropertyTables(4);
        // Each child is registered with its XML element name, its bean property key, a flag value
        // and the class used to build its beans.
        this.createProperty("cache-helper", CACHE_HELPER,
                66096, cacheHelperClass == null ? (cacheHelperClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.CacheHelper")) : cacheHelperClass);
        // Registers the name and class-name attributes on each cache-helper entry; CacheHelper
        // reads them back under the same Name and ClassName keys.
        this.createAttribute(CACHE_HELPER, "name", "Name",
                        257, null, null);
        this.createAttribute(CACHE_HELPER, "class-name", "ClassName",
                        257, null, null);
        // default-helper gets a different flag value from the three list properties, and its
        // accessors treat it as a single value with no index.
        this.createProperty("default-helper", DEFAULT_HELPER,
                66064, defaultHelperClass == null ? (defaultHelperClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.DefaultHelper")) : defaultHelperClass);
        this.createProperty("property", PROPERTY,
                66096, webPropertyClass == null ? (webPropertyClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.WebProperty")) : webPropertyClass);
        // Each property entry carries name and value attributes.
        this.createAttribute(PROPERTY, "name", "Name",
                        257, null, null);
        this.createAttribute(PROPERTY, "value", "Value",
                        257, null, null);
        this.createProperty("cache-mapping", CACHE_MAPPING,
                66096, cacheMappingClass == null ? (cacheMappingClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.CacheMapping")) : cacheMappingClass);
        // Called only after every child property has been registered.
        this.initialize(options);
    }

    /**
     * Example: options 3 gives 3 & 1 = 1, so MaxEntries becomes "4096", TimeoutInSeconds "30" and
     * Enabled "true". Options 2 gives 0 and leaves all three unset. The values are stored as
     * strings and not parsed.
     */
    void initialize(int options) {
        // Option bit 1 requests the default attribute values
        if ((options & 1) == 1) {
            setMaxEntries("4096");
            setTimeoutInSeconds("30");
            setEnabled("true");
        }
    }

    /**
     * Attribute values are plain strings; no range or format check is made, so any text, including
     * a non-numeric count, is stored as given.
     */
    public void setMaxEntries(String value) {
        setAttributeValue(MAXENTRIES, value);
    }

    public String getMaxEntries() {
        return getAttributeValue(MAXENTRIES);
    }

    public void setTimeoutInSeconds(String value) {
        setAttributeValue(TIMEOUTINSECONDS, value);
    }

    public String getTimeoutInSeconds() {
        return getAttributeValue(TIMEOUTINSECONDS);
    }

    public void setEnabled(String value) {
        setAttributeValue(ENABLED, value);
    }

    public String getEnabled() {
        return getAttributeValue(ENABLED);
    }

    // This attribute is an array, possibly empty
    public void setCacheHelper(int index, org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper vCacheHelper) {
        CacheHelper value = (CacheHelper) vCacheHelper;
        this.setValue(CACHE_HELPER, index, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper getCacheHelper(int index) {
        return (CacheHelper) this.getValue(CACHE_HELPER, index);
    }

    // Return the number of properties
    public int sizeCacheHelper() {
        return this.size(CACHE_HELPER);
    }

    // This attribute is an array, possibly empty
    public void setCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper[] value) {
        this.setValue(CACHE_HELPER, value);
    }

    /**
     * The array cast succeeds only if getValues builds an array whose component type is the
     * CacheHelper class registered in the constructor.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper[] getCacheHelper() {
        return (CacheHelper[]) this.getValues(CACHE_HELPER);
    }

    // Add a CacheHelper
    public int addCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper vCacheHelper) {
        CacheHelper value = (CacheHelper) vCacheHelper;
        int positionOfNewItem = this.addValue(CACHE_HELPER, value);
        return positionOfNewItem;
    }

    // Remove an instance of CacheHelper
    public int removeCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper vCacheHelper) {
        CacheHelper value = (CacheHelper) vCacheHelper;
        return this.removeValue(CACHE_HELPER, value);
    }

    // This attribute is optional
    public void setDefaultHelper(org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper vDefaultHelper) {
        DefaultHelper value = (DefaultHelper) vDefaultHelper;
        this.setValue(DEFAULT_HELPER, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper getDefaultHelper() {
        return (DefaultHelper) this.getValue(DEFAULT_HELPER);
    }

    // This attribute is an array, possibly empty
    public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty vWebProperty) {
        WebProperty value = (WebProperty) vWebProperty;
        this.setValue(PROPERTY, index, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
        return (WebProperty) this.getValue(PROPERTY, index);
    }

    // Return the number of properties
    public int sizeWebProperty() {
        return this.size(PROPERTY);
    }

    // This attribute is an array, possibly empty
    public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
        this.setValue(PROPERTY, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
        return (WebProperty[]) this.getValues(PROPERTY);
    }

    // Add a WebProperty
    public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty vWebProperty) {
        WebProperty value = (WebProperty) vWebProperty;
        int positionOfNewItem = this.addValue(PROPERTY, value);
        return positionOfNewItem;
    }

    // Remove an instance of WebProperty
    public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty vWebProperty) {
        WebProperty value = (WebProperty) vWebProperty;
        return this.removeValue(PROPERTY, value);
    }

    // This attribute is an array, possibly empty
    public void setCacheMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping vCacheMapping) {
        CacheMapping value = (CacheMapping) vCacheMapping;
        this.setValue(CACHE_MAPPING, index, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping getCacheMapping(int index) {
        return (CacheMapping) this.getValue(CACHE_MAPPING, index);
    }

    // Return the number of properties
    public int sizeCacheMapping() {
        return this.size(CACHE_MAPPING);
    }

    // This attribute is an array, possibly empty
    public void setCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping[] value) {
        this.setValue(CACHE_MAPPING, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping[] getCacheMapping() {
        return (CacheMapping[]) this.getValues(CACHE_MAPPING);
    }

    // Add a CacheMapping
    public int addCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping vCacheMapping) {
        CacheMapping value = (CacheMapping) vCacheMapping;
        int positionOfNewItem = this.addValue(CACHE_MAPPING, value);
        return positionOfNewItem;
    }

    // Remove an instance of CacheMapping
    public int removeCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping vCacheMapping) {
        CacheMapping value = (CacheMapping) vCacheMapping;
        return this.removeValue(CACHE_MAPPING, value);
    }

    /**
     * Each factory returns a new bean built with the default options; it becomes part of this
     * Cache only when passed to an add or set method.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper newCacheHelper() {
        return new CacheHelper();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper newDefaultHelper() {
        return new DefaultHelper();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
        return new WebProperty();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping newCacheMapping() {
        return new CacheMapping();
    }

    /**
     * Changes the comparator list shared by all Cache instances, not just this bean.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * No checks are performed, so validate never throws for any content.
     */
    @Override
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    }

    /**
     * Each child list is written as Key[count], then one "#i:" item per entry followed by the
     * nested bean's own dump one tab deeper (or "null"), then that entry's attributes.
     * default-helper is written without a count, and its attributes are dumped at index 0.
     * Example: two cache-mapping entries give CacheMapping[2] followed by #0: and #1: blocks.
     */
    @Override
	public void dump(StringBuffer str, String indent) {
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append(CACHE_HELPER + "[" + this.sizeCacheHelper() + "]");
        for (int i = 0; i < this.sizeCacheHelper(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getCacheHelper(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent + "\tnull");
            dumpAttributes(CACHE_HELPER, i, str, indent);
        }
        str.append(indent);
        str.append(DEFAULT_HELPER);
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getDefaultHelper();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent + "\tnull");
        dumpAttributes(DEFAULT_HELPER, 0, str, indent);
        str.append(indent);
        str.append(PROPERTY + "[" + this.sizeWebProperty() + "]");
        for (int i = 0; i < this.sizeWebProperty(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getWebProperty(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent + "\tnull");
            dumpAttributes(PROPERTY, i, str, indent);
        }
        str.append(indent);
        str.append(CACHE_MAPPING + "[" + this.sizeCacheMapping() + "]");
        for (int i = 0; i < this.sizeCacheMapping(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getCacheMapping(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent + "\tnull");
            dumpAttributes(CACHE_MAPPING, i, str, indent);
        }
    }

    @Override
	public String dumpBeanNode() {
        // The starting indent "\n  " makes each appended item begin on a new line indented two
        // spaces, under the "Cache" header.
        StringBuffer str = new StringBuffer();
        str.append("Cache\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the original as
     * its cause, so the constructor can call it without declaring a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
