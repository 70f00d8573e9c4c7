/*
 * Declares the per-servlet bean, with a servlet name and principal name that any version accepts.
 * It also has a principal-name class name and a list of web service endpoints of the
 * common-package type. Only those last members declare the checked VersionNotSupportedException,
 * so callers must catch or propagate it even when the descriptor version has them.
 */
package org.netbeans.modules.j2ee.sun.dd.api.web;

/**
 * The bean of the "servlet" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Servlet {

	void setServletName(String value);

	String getServletName();

	void setPrincipalName(String value);

	String getPrincipalName();

	/**
	 * Class name paired with the principal name. Unlike the name above, both of its accessors
	 * declare the version exception.
	 */
	void setPrincipalNameClassName(String value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	String getPrincipalNameClassName() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setWebserviceEndpoint(int index, org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint getWebserviceEndpoint(int index) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int sizeWebserviceEndpoint() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	void setWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint[] getWebserviceEndpoint() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int addWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	int removeWebserviceEndpoint(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint value) throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;

	/**
	 * The endpoint factory also declares the version exception, so creating an endpoint can fail
	 * for a version that lacks endpoints, not only attaching one.
	 */
	org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceEndpoint newWebserviceEndpoint() throws org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
}
