package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Namespace is exposed as java.net.URI, and PackageName as a plain string.
 */
public class NamespaceMapping extends BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.NamespaceMapping {
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);



    public final static String NAMESPACE = "Namespace";	// NOI18N
    public final static String PACKAGENAME = "PackageName";	// NOI18N

    public NamespaceMapping() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public NamespaceMapping(int options)
    {
	super(comparators, runtimeVersion);
	// Properties (see setXXX/getXXX methods for user information)

	// Attributes
	this.initPropertyTables(0);
	this.initialize(options);
    }

    void initialize(int options) {
    }

    // Setting the attribute "Namespace"
    public void setNamespace(java.net.URI value) {
	// A null namespace throws NullPointerException, but setPackageName accepts null.
	setAttributeValue(NAMESPACE, value.toString());
    }

    public java.net.URI getNamespace() {
	String value = getAttributeValue(NAMESPACE);
	// Missing attribute: let validate() report it
	if (value == null) {
	    return null;
	}
	try {
	    return new java.net.URI(value);
	} catch (java.net.URISyntaxException ex) {
	    // A stored namespace that is not a valid URI fails on every read.
	    throw new RuntimeException(ex);
	}
    }

    // Setting the attribute "PackageName"
    public void setPackageName(String value) {
	setAttributeValue(PACKAGENAME, value);
    }

    public String getPackageName() {
	return getAttributeValue(PACKAGENAME);
    }


    /**
     * Add an comparator to the bean
     */
    static public void addComparator(BeanComparator c) {
	comparators.add(c);
    }

    /**
     * Remove an comparator from the bean
     */
    static public void removeComparator(BeanComparator c) {
	comparators.remove(c);
    }

    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property namespace
	if (getNamespace() == null) {
	    throw new ValidateException("getNamespace() == null", ValidateException.FailureType.NULL_VALUE, "namespace", this);
	}
	// Validating property packageName
	if (getPackageName() == null) {
	    throw new ValidateException("getPackageName() == null", ValidateException.FailureType.NULL_VALUE, "packageName", this);
	}
    }

    // Dump the content of this bean returning it as a String
    @Override
    public void dump(StringBuffer str, String indent){
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("NamespaceMapping\n");
	this.dump(str, "\n  ");
	return str.toString();
    }

}
