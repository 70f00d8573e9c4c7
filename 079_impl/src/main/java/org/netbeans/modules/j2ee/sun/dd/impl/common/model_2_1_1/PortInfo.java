/*
 * Models a port-info XML element as a schema2beans bean. It holds an optional
 * service-endpoint-interface string, optional wsdl-port and message-security-binding child beans,
 * repeated stub-property and call-property child lists, and two attributes registered on the
 * message-security-binding. The constructor registers these properties in the SunBaseBean property
 * tables, and every accessor reads or writes through the base
 * getValue/setValue/addValue/removeValue calls, keyed by the public name constants. The factory
 * methods create empty child beans for callers to fill and attach. validate walks the children
 * recursively, and dump/dumpBeanNode render the tree as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PortInfo extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.PortInfo {

	/**
	 * Shared by every PortInfo and handed to the superclass constructor; addComparator and
	 * removeComparator edit this one static list, and a Vector keeps those edits synchronized.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Public keys for the base bean's property tables; each accessor below passes one of these,
	 * and the constructor binds each to its XML element name.
	 */
	public static final String SERVICE_ENDPOINT_INTERFACE = "ServiceEndpointInterface";	// NOI18N
	public static final String WSDL_PORT = "WsdlPort";	// NOI18N
	public static final String STUB_PROPERTY = "StubProperty";	// NOI18N
	public static final String CALL_PROPERTY = "CallProperty";	// NOI18N
	public static final String MESSAGE_SECURITY_BINDING = "MessageSecurityBinding";	// NOI18N

	public PortInfo() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PortInfo(int options)
	{
		// The superclass gets the shared comparators and version first; the property tables are
		// filled only after that.
		super(comparators, runtimeVersion);
		// Property and attribute type flags are schema2beans bit masks
		initPropertyTables(5);
		// The tables are sized above for exactly these five createProperty calls; each call maps
		// an XML element name to its public key, a flag mask and the Java class its values are
		// cast to by the getters.
		this.createProperty("service-endpoint-interface", 
			SERVICE_ENDPOINT_INTERFACE, 
			65808, 
			java.lang.String.class);
		this.createProperty("wsdl-port", 
			WSDL_PORT, 
			66064, 
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WsdlPort.class);
		this.createProperty("stub-property", 
			STUB_PROPERTY, 
			66096, 
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.StubProperty.class);
		this.createProperty("call-property", 
			CALL_PROPERTY, 
			66096, 
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.CallProperty.class);
		this.createProperty("message-security-binding", 
			MESSAGE_SECURITY_BINDING, 
			66064, 
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageSecurityBinding.class);
		// Both attributes are registered on the message-security-binding property created just
		// above, so they belong to that child element rather than to port-info itself.
		this.createAttribute(MESSAGE_SECURITY_BINDING, "auth-layer", "AuthLayer",
						257, null, null);
		this.createAttribute(MESSAGE_SECURITY_BINDING, "provider-id", "ProviderId",
						513, null, null);
		// Runs after every property and attribute is registered; initialize is empty in this
		// class, so options has no further effect here.
		this.initialize(options);
	}
	
	
	void initialize(int options)
	{
	}
	
	// This attribute is an optional property and may be null
	public void setServiceEndpointInterface(String value) {
		this.setValue(SERVICE_ENDPOINT_INTERFACE, value);
	}

	public String getServiceEndpointInterface() {
		return (String)this.getValue(SERVICE_ENDPOINT_INTERFACE);
	}

	// This attribute is an optional property and may be null
	public void setWsdlPort(org.netbeans.modules.j2ee.sun.dd.api.common.WsdlPort valueInterface) {
		// The cast to this package's WsdlPort means an api WsdlPort from another implementation
		// throws ClassCastException, while null passes the cast; newWsdlPort supplies a compatible
		// instance.
		WsdlPort value = (WsdlPort)valueInterface;
		this.setValue(WSDL_PORT, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WsdlPort getWsdlPort() {
		return (WsdlPort)this.getValue(WSDL_PORT);
	}

	// This attribute is an array, possibly empty
	public void setStubProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.common.StubProperty valueInterface) {
		// Same cast rule as setWsdlPort: only this package's StubProperty, or null, gets past this
		// line.
		StubProperty value = (StubProperty)valueInterface;
		this.setValue(STUB_PROPERTY, index, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.StubProperty getStubProperty(int index) {
		return (StubProperty)this.getValue(STUB_PROPERTY, index);
	}

	// Return the number of properties
	public int sizeStubProperty() {
		return this.size(STUB_PROPERTY);
	}

	// This attribute is an array, possibly empty
	public void setStubProperty(org.netbeans.modules.j2ee.sun.dd.api.common.StubProperty[] value) {
		this.setValue(STUB_PROPERTY, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.StubProperty[] getStubProperty() {
		return (StubProperty[])this.getValues(STUB_PROPERTY);
	}

	// Add a new element returning its index in the list
	public int addStubProperty(org.netbeans.modules.j2ee.sun.dd.api.common.StubProperty valueInterface) {
		StubProperty value = (StubProperty)valueInterface;
		// The index comes from the base bean, so the caller can pass it to setStubProperty(int,
		// ...) or getStubProperty(int) later.
		int positionOfNewItem = this.addValue(STUB_PROPERTY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeStubProperty(org.netbeans.modules.j2ee.sun.dd.api.common.StubProperty valueInterface) {
		StubProperty value = (StubProperty)valueInterface;
		return this.removeValue(STUB_PROPERTY, value);
	}

	// This attribute is an array, possibly empty
	public void setCallProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty valueInterface) {
		// Same cast rule as the other setters: only this package's CallProperty, or null, gets
		// past this line.
		CallProperty value = (CallProperty)valueInterface;
		this.setValue(CALL_PROPERTY, index, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty getCallProperty(int index) {
		return (CallProperty)this.getValue(CALL_PROPERTY, index);
	}

	// Return the number of properties
	public int sizeCallProperty() {
		return this.size(CALL_PROPERTY);
	}

	// This attribute is an array, possibly empty
	public void setCallProperty(org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty[] value) {
		this.setValue(CALL_PROPERTY, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty[] getCallProperty() {
		return (CallProperty[])this.getValues(CALL_PROPERTY);
	}

	// Add a new element returning its index in the list
	public int addCallProperty(org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty valueInterface) {
		CallProperty value = (CallProperty)valueInterface;
		int positionOfNewItem = this.addValue(CALL_PROPERTY, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeCallProperty(org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty valueInterface) {
		CallProperty value = (CallProperty)valueInterface;
		return this.removeValue(CALL_PROPERTY, value);
	}

	// This attribute is an optional property and may be null
	public void setMessageSecurityBinding(org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurityBinding valueInterface) {
		// Same cast rule: only this package's MessageSecurityBinding, or null, is accepted; its
		// auth-layer and provider-id attributes are the ones registered in the constructor.
		MessageSecurityBinding value = (MessageSecurityBinding)valueInterface;
		this.setValue(MESSAGE_SECURITY_BINDING, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurityBinding getMessageSecurityBinding() {
		return (MessageSecurityBinding)this.getValue(MESSAGE_SECURITY_BINDING);
	}

	/**
	 * Returns a new bean that is not attached to this PortInfo; it joins the tree only when passed
	 * to setWsdlPort.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.WsdlPort newWsdlPort() {
		return new WsdlPort();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.StubProperty newStubProperty() {
		return new StubProperty();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty newCallProperty() {
		return new CallProperty();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurityBinding newMessageSecurityBinding() {
		return new MessageSecurityBinding();
	}


	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks only the child beans. Present optional children and each non-null list element are
	 * validated in order, so the first ValidateException a child throws ends the walk and reaches
	 * the caller; the service-endpoint-interface string is not checked here.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property wsdlPort
		if (this.getWsdlPort() != null) {
			((WsdlPort)this.getWsdlPort()).validate();
		}
		// Validating property stubProperty
		for (int _index = 0; _index < this.sizeStubProperty(); ++_index) {
			// The loop bound is re-read on each pass, and null slots in the list are skipped
			// rather than rejected.
			StubProperty element = (StubProperty)this.getStubProperty(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property callProperty
		for (int _index = 0; _index < this.sizeCallProperty(); ++_index) {
			CallProperty element = (CallProperty)this.getCallProperty(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property messageSecurityBinding
		if (this.getMessageSecurityBinding() != null) {
			((MessageSecurityBinding)this.getMessageSecurityBinding()).validate();
		}
	}

	//
	// Dump the content of this bean into the given buffer
	//
	public void dump(StringBuffer str, String indent){
		// Each property is written as indent and name, then either its trimmed string value in
		// angle brackets or the child's own dump one tab deeper, and then dumpAttributes for that
		// property and index.
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("ServiceEndpointInterface");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getServiceEndpointInterface();
		// A missing value prints as the word null, and any other value is trimmed of surrounding
		// whitespace.
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SERVICE_ENDPOINT_INTERFACE, 0, str, indent);
		str.append(indent);
		str.append("WsdlPort");	// NOI18N
		n = (BaseBean)this.getWsdlPort();
		// Children dump themselves with one extra tab, so nesting depth shows as indentation; an
		// absent child prints null at that depth instead.
		if (n != null) 
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(WSDL_PORT, 0, str, indent);
		str.append(indent);
		// With two stub properties the header reads StubProperty[2], followed by entries labelled
		// #0: and #1:, each dumped one tab deeper.
		str.append("StubProperty["+this.sizeStubProperty()+"]");	// NOI18N
		for(int i=0; i<this.sizeStubProperty(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getStubProperty(i);
			if (n != null) 
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			// Attributes are dumped per list index, so each element's attributes follow its own
			// entry.
			this.dumpAttributes(STUB_PROPERTY, i, str, indent);
		}
		str.append(indent);
		str.append("CallProperty["+this.sizeCallProperty()+"]");	// NOI18N
		for(int i=0; i<this.sizeCallProperty(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getCallProperty(i);
			if (n != null) 
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(CALL_PROPERTY, i, str, indent);
		}
		str.append(indent);
		str.append("MessageSecurityBinding");	// NOI18N
		n = (BaseBean)this.getMessageSecurityBinding();
		if (n != null) 
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		// The attributes registered on message-security-binding in the constructor are dumped
		// here, at index 0 of that single-valued property.
		this.dumpAttributes(MESSAGE_SECURITY_BINDING, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PortInfo\n");
		// The indent starts with a newline, so every field begins on its own line indented two
		// spaces; an interface value Foo yields "\n  ServiceEndpointInterface\n  \t<Foo>\n".
		this.dump(str, "\n  ");
		return str.toString();
	}
}
