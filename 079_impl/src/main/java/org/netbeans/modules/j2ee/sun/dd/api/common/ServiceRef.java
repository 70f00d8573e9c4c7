package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "service-ref" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface ServiceRef {

	void setServiceRefName(String value);

	String getServiceRefName();

	void setPortInfo(int index, PortInfo value);

	PortInfo getPortInfo(int index);

	int sizePortInfo();

	void setPortInfo(PortInfo[] value);

	PortInfo[] getPortInfo();

	int addPortInfo(PortInfo value);

	int removePortInfo(PortInfo value);

	void setCallProperty(int index, CallProperty value);

	CallProperty getCallProperty(int index);

	int sizeCallProperty();

	void setCallProperty(CallProperty[] value);

	CallProperty[] getCallProperty();

	int addCallProperty(CallProperty value);

	int removeCallProperty(CallProperty value);

	void setWsdlOverride(String value);

	String getWsdlOverride();

	void setServiceImplClass(String value);

	String getServiceImplClass();

	void setServiceQname(ServiceQname value);

	ServiceQname getServiceQname();

	PortInfo newPortInfo();

	CallProperty newCallProperty();

	ServiceQname newServiceQname();
}
