package org.netbeans.modules.j2ee.sun.dd.api.common;

/**
 * The bean of the "webservice-endpoint" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface WebserviceEndpoint {

	void setPortComponentName(String value);

	String getPortComponentName();

	void setEndpointAddressUri(String value);

	String getEndpointAddressUri();

	void setLoginConfig(LoginConfig value);

	LoginConfig getLoginConfig();

	void setMessageSecurityBinding(MessageSecurityBinding value);

	MessageSecurityBinding getMessageSecurityBinding();

	void setTransportGuarantee(String value);

	String getTransportGuarantee();

	void setServiceQname(ServiceQname value);

	ServiceQname getServiceQname();

	void setTieClass(String value);

	String getTieClass();

	void setServletImplClass(String value);

	String getServletImplClass();

	void setDebuggingEnabled(String value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	String getDebuggingEnabled() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	LoginConfig newLoginConfig();

	MessageSecurityBinding newMessageSecurityBinding();

	ServiceQname newServiceQname();
}
