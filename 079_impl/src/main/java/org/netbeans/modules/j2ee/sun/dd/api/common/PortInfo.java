package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "port-info" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface PortInfo {

	void setServiceEndpointInterface(String value);

	String getServiceEndpointInterface();

	void setWsdlPort(WsdlPort value);

	WsdlPort getWsdlPort();

	void setStubProperty(int index, StubProperty value);

	StubProperty getStubProperty(int index);

	int sizeStubProperty();

	void setStubProperty(StubProperty[] value);

	StubProperty[] getStubProperty();

	int addStubProperty(StubProperty value);

	int removeStubProperty(StubProperty value);

	void setCallProperty(int index, CallProperty value);

	CallProperty getCallProperty(int index);

	int sizeCallProperty();

	void setCallProperty(CallProperty[] value);

	CallProperty[] getCallProperty();

	int addCallProperty(CallProperty value);

	int removeCallProperty(CallProperty value);

	void setMessageSecurityBinding(MessageSecurityBinding value);

	MessageSecurityBinding getMessageSecurityBinding();

	WsdlPort newWsdlPort();

	StubProperty newStubProperty();

	CallProperty newCallProperty();

	MessageSecurityBinding newMessageSecurityBinding();
}
