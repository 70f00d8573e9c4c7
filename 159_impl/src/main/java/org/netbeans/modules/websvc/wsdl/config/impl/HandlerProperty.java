package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean with no child properties, only the Name and Value attributes.
 */
public class HandlerProperty extends BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.HandlerProperty {
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);



    public final static String NAME = "Name";	// NOI18N
    public final static String VALUE = "Value";	// NOI18N

    public HandlerProperty() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public HandlerProperty(int options)
    {
	super(comparators, runtimeVersion);
	// Properties (see setXXX/getXXX methods for user information)

	// Attributes
	this.initPropertyTables(0);
	this.initialize(options);
    }

    void initialize(int options) {
    }

    // Setting the attribute "Name"
    public void setName(String value) {
	setAttributeValue(NAME, value);
    }

    public String getName() {
	return getAttributeValue(NAME);
    }

    // Setting the attribute "Value"
    public void setValue(String value) {
	setAttributeValue(VALUE, value);
    }

    public String getValue() {
	return getAttributeValue(VALUE);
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
	// Validating property name
	if (getName() == null) {
	    // Name is checked before value, so when both are missing only the name failure is
	    // reported.
	    throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
	}
	// Validating property value
	if (getValue() == null) {
	    throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);
	}
    }

    // Dump the content of this bean returning it as a String
    @Override
    public void dump(StringBuffer str, String indent){
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("HandlerProperty\n");
	// dump appends nothing, so this returns just the class-name line.
	this.dump(str, "\n  ");
	return str.toString();
    }

}
