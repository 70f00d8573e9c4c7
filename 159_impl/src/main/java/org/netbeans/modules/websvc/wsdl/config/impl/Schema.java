/*
 * Holds two mandatory URI-valued attributes, Namespace and Location, on a schema2beans BaseBean
 * that has no child properties. Setters store value.toString(), and getters parse the stored
 * string back with new URI, wrapping URISyntaxException in RuntimeException. validate reads both
 * attributes through those getters. dumpBeanNode returns only the "Schema\n" header, because dump
 * appends nothing.
 */
package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

public class Schema extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.Schema {

    /**
     * Every Schema instance uses this one Vector: each constructor passes the same object to
     * BaseBean, and addComparator and removeComparator change it for all of them.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    public static final String NAMESPACE = "Namespace";
    public static final String LOCATION = "Location";

    public Schema() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Schema(int options) {
        super(comparators, runtimeVersion);
        // Zero equals the number of createProperty calls in this constructor, since Schema has
        // attributes but no child elements.
        this.initPropertyTables(0);
        this.initialize(options);
    }

    void initialize(int options) {


    }

    // This attribute is mandatory
    public void setNamespace(java.net.URI value) {
        // A null value throws NullPointerException at toString before anything is stored; the
        // literal key is the same string as NAMESPACE.
        this.setAttributeValue("Namespace", value.toString());
    }

    // This attribute is mandatory
    public java.net.URI getNamespace() {
        try {
            // If the attribute was never set, the cast yields null and the URI constructor throws
            // NullPointerException; a malformed string surfaces as an unchecked RuntimeException.
            return new java.net.URI((String) this.getAttributeValue("Namespace"));
        } catch (java.net.URISyntaxException ex) {
            throw new RuntimeException(ex);
        }
    }

    // This attribute is mandatory
    public void setLocation(java.net.URI value) {
        this.setAttributeValue("Location", value.toString());
    }

    // This attribute is mandatory
    public java.net.URI getLocation() {
        try {
            return new java.net.URI((String) this.getAttributeValue("Location"));
        } catch (java.net.URISyntaxException ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property namespace
        if (getNamespace() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getNamespace() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "namespace", this);	// NOI18N;
        }
        // Validating property location
        if (getLocation() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getLocation() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "location", this);	// NOI18N;
        }
    }

    public void dump(StringBuffer str, String indent) {
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Schema\n");
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
