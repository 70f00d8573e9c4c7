package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for one cache-helper element: name and class-name attributes plus a list of web properties.
 */
public class CacheHelper extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper {

    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public CacheHelper() {
        // Option 1 asks for defaults, but initialize sets none for this bean.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public CacheHelper(int options) {
        super(comparators, runtimeVersion);
        // The table size 1 matches the single web-property list registered below.
        this.initPropertyTables(1);
        this.createProperty("property", PROPERTY, 66096, WebProperty.class);
        this.createAttribute(PROPERTY, "name", "Name", 257, (Object[]) null, (String) null);
        this.createAttribute(PROPERTY, "value", "Value", 257, (Object[]) null, (String) null);
        this.initialize(options);
    }

    /**
     * There are no attribute defaults, so name and class name stay unset until a setter runs,
     * whatever the options.
     */
    void initialize(int options) {
    }

    /**
     * Setter for
     * the name property of this bean.
     */
    public void setName(String value) {
        // NAME must match the "Name" bean name that Cache gives to createAttribute for its
        // cache-helper property.
        this.setAttributeValue(NAME, value);
    }

    /**
     * Getter for  the name property of this bean.
     */
    public String getName() {
        return (String) this.getAttributeValue(NAME);
    }

    /**
     * Setter for
     * the className property of this bean.
     */
    public void setClassName(String value) {
        // CLASSNAME must match the "ClassName" attribute that Cache registers for cache-helper.
        this.setAttributeValue(CLASSNAME, value);
    }

    /**
     * Getter for  the className property of this bean.
     */
    public String getClassName() {
        return (String) this.getAttributeValue(CLASSNAME);
    }

    /**
     * Setter for the property node
     */
    public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
        // Another implementation of the API interface fails this cast with ClassCastException, as
        // do the add and remove calls below.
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
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
        return new WebProperty();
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

        // Dump the property element
        int sizeWebProperty = this.sizeWebProperty();
        // Same format as Cache.dump: the count, then "#i:" per entry one tab deeper, and "null"
        // for an empty slot.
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
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("CacheHelper\n");
        // The leading newline in the indent puts each item on its own line.
        this.dump(str, "\n  ");
        return str.toString();
    }

    /**
     * These keys must match the names passed to createAttribute and createProperty, or the
     * accessors miss their values.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String CLASSNAME = "ClassName";	// NOI18N
    public static final String PROPERTY = "WebProperty";	// NOI18N
    

}
