/*
 * Models an interface entry as a schema2beans bean. Four string attributes (name, servant name,
 * SOAP action, SOAP action base) are read and written through setAttributeValue/getAttributeValue,
 * and one HandlerChains child is registered as a bean property in the constructor. validate()
 * requires a name and then validates the child if one is set. dump() and dumpBeanNode() print the
 * child subtree for debugging.
 */
package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Interface extends BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.Interface {
    /**
     * Static, so one comparator list is shared by every Interface instance; addComparator and
     * removeComparator change it for all of them.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);



    public final static String NAME = "Name";	// NOI18N
    public final static String SERVANTNAME = "ServantName";	// NOI18N
    public final static String SOAPACTION = "SoapAction";	// NOI18N
    public final static String SOAPACTIONBASE = "SoapActionBase";	// NOI18N
    public final static String HANDLERCHAINS = "HandlerChains";	// NOI18N

    public Interface() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Interface(int options)
    {
	super(comparators, runtimeVersion);
	// Properties (see setXXX/getXXX methods for user information)

	// Properties
	this.initPropertyTables(1);
	this.createProperty("handlerChains", 	// NOI18N
		HANDLERCHAINS, 
		66064, 
		HandlerChains.class);
	this.initialize(options);
    }

    void initialize(int options) {
    }

    // Setting the attribute "Name"
    public void setName(String value)
    {
	// validate() rejects a null name, so this is the one attribute that must be set before
	// validation.
	setAttributeValue(NAME, value);
    }

    public String getName() {
        return getAttributeValue(NAME);
    }

    // Setting the attribute "ServantName" (optional)
    public void setServantName(String value) {
	setAttributeValue(SERVANTNAME, value);
    }

    public String getServantName() {
	return getAttributeValue(SERVANTNAME);
    }

    // Setting the attribute "SoapAction" (optional)
    public void setSoapAction(String value)
    {
	setAttributeValue(SOAPACTION, value);
    }

    public String getSoapAction() {
        return getAttributeValue(SOAPACTION);
    }

    // Setting the attribute "SoapActionBase" (optional)
    public void setSoapActionBase(String value)
    {
	setAttributeValue(SOAPACTIONBASE, value);
    }

    public String getSoapActionBase() {
        return getAttributeValue(SOAPACTIONBASE);
    }

    // This attribute is optional
    public void setHandlerChains(org.netbeans.modules.websvc.wsdl.config.api.HandlerChains valueInterface) {
	// The cast means only this package's HandlerChains bean is accepted; any other implementation
	// of the interface throws ClassCastException.
	HandlerChains value = (HandlerChains) valueInterface;
	setValue(HANDLERCHAINS, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.HandlerChains getHandlerChains() {
	// Returns null when no chain bean has been set; validate() and dump() both check for that.
	return (HandlerChains)getValue(HANDLERCHAINS);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.HandlerChains newHandlerChains() {
	// The new bean is not attached; pass it to setHandlerChains to make it part of this tree.
	return new HandlerChains();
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

    /**
     * The name check runs first, so a missing name is reported before any error inside the handler
     * chains.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property name
	if (getName() == null) {
	    throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
	}
        // Validating property handlerChains
	if (getHandlerChains() != null) {
	    ((HandlerChains)getHandlerChains()).validate();
	}
    }

    // Dump the content of this bean returning it as a String
    @Override
    public void dump(StringBuffer str, String indent){
	org.netbeans.modules.schema2beans.BaseBean n;
	str.append(indent);
	// With no chains, the text appended is indent + "HandlerChains" + indent + "\tnull", followed
	// by the attributes at index 0.
	str.append(HANDLERCHAINS);
	n = (org.netbeans.modules.schema2beans.BaseBean) this.getHandlerChains();
	if (n != null)
	    n.dump(str, indent + "\t");	// NOI18N
	else
	    str.append(indent+"\tnull");	// NOI18N
	this.dumpAttributes(HANDLERCHAINS, 0, str, indent);	// NOI18N
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	// With indent "\n  " and no chains, the result starts "Interface\n\n  HandlerChains\n
	// \tnull".
	str.append("Interface\n");
	this.dump(str, "\n  ");
	return str.toString();
    }

}
