package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean with no child properties. Both attributes are stored as strings and returned as
 * java.net.URI.
 */
public class J2eeMappingFile extends BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.J2eeMappingFile {
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);



    public final static String LOCATION = "Location";	// NOI18N
    public final static String WSDLLOCATION = "WsdlLocation";	// NOI18N

    public J2eeMappingFile() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public J2eeMappingFile(int options)
    {
	super(comparators, runtimeVersion);
	// Properties (see setXXX/getXXX methods for user information)

	// Attributes
	this.initPropertyTables(0);
	this.initialize(options);
    }

    void initialize(int options) {
    }

    // Setting the attribute "Location"
    public void setLocation(java.net.URI value) {
	// A null argument throws NullPointerException here, so this setter cannot clear the attribute.
	setAttributeValue(LOCATION, value.toString());
    }

    public java.net.URI getLocation() {
	String value = getAttributeValue(LOCATION);
	// Missing attribute: let validate() report it
	if (value == null) {
	    return null;
	}
	try {
	    return new java.net.URI(value);
	} catch (java.net.URISyntaxException ex) {
	    // A malformed stored value fails on read, as an unchecked exception, and not as a
	    // ValidateException.
	    throw new RuntimeException(ex);
	}
    }

    // Setting the attribute "WsdlLocation"
    public void setWsdlLocation(java.net.URI value)
    {
	setAttributeValue(WSDLLOCATION, value.toString());
    }

    public java.net.URI getWsdlLocation() {
	String value = getAttributeValue(WSDLLOCATION);
	// Missing attribute: let validate() report it
	if (value == null) {
	    return null;
	}
	try {
	    return new java.net.URI(value);
	} catch (java.net.URISyntaxException ex) {
	    throw new RuntimeException(ex);
	}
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
	// Validating property location
	if (getLocation() == null) {
	    throw new ValidateException("getLocation() == null", ValidateException.FailureType.NULL_VALUE, "location", this);
	}
	// Validating property wsdlLocation
	if (getWsdlLocation() == null) {
	    throw new ValidateException("getWsdlLocation() == null", ValidateException.FailureType.NULL_VALUE, "wsdlLocation", this);
	}
    }

    // Dump the content of this bean returning it as a String
    @Override
    public void dump(StringBuffer str, String indent){
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("J2eeMappingFile\n");
	this.dump(str, "\n  ");
	return str.toString();
    }

}
