/*
 * Holds one cache-helper element: Name and ClassName string attributes plus a list of property
 * children, each carrying name and value attributes. The constructor registers the single child
 * property, loading and caching its bean class once, and then calls an initialize hook that sets
 * nothing. The typed WebProperty accessors cast the API interface to this package's
 * implementation. They store entries through the base bean's indexed storage under the PROPERTY
 * key, and dump renders that list.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;

public class CacheHelper extends SunBaseBean
        implements org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper {

    /**
     * The same Vector object is given to the base constructor of every CacheHelper; it is a
     * separate list from the one kept by Cache.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N
    public static final String CLASSNAME = "ClassName";	// NOI18N
    public static final String PROPERTY = "WebProperty";	// NOI18N

    static Class webPropertyClass;

    
    /**
     * Passes the default-values option, but initialize here ignores options, so no attribute gets
     * a default.
     */
    public CacheHelper() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public CacheHelper(int options) {
        super(comparators, runtimeVersion);
        // Sized for the one createProperty call that follows.
        initPropertyTables(1);
        this.createProperty("property", PROPERTY,
                66096, webPropertyClass == null ? (webPropertyClass = loadClass("org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_1.WebProperty")) : webPropertyClass);
        this.createAttribute(PROPERTY, "name", "Name",
                        257, null, null);
        this.createAttribute(PROPERTY, "value", "Value",
                        257, null, null);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    /**
     * Name and ClassName are stored as attribute strings with no check; null or empty text is
     * passed straight to the base bean.
     */
    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    public String getName() {
        return getAttributeValue(NAME);
    }

    public void setClassName(String value) {
        setAttributeValue(CLASSNAME, value);
    }

    public String getClassName() {
        return getAttributeValue(CLASSNAME);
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

    /**
     * Works only if getValues returns an array whose component type is the registered WebProperty
     * class.
     */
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

    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
        return new WebProperty();
    }

    /**
     * Changes the comparator list shared by every CacheHelper instance.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Performs no checks, so any content passes.
     */
    @Override
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    }

    /**
     * Only the property list is dumped; Name and ClassName are not written here. Each entry shows
     * as "#i:" followed by its own dump one tab deeper, or "null", and then its attributes.
     */
    @Override
	public void dump(StringBuffer str, String indent) {
        org.netbeans.modules.schema2beans.BaseBean n;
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
    }

    @Override
	public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("CacheHelper\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

    /**
     * Wraps ClassNotFoundException in a NoClassDefFoundError that keeps the cause, letting the
     * constructor load classes without a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
