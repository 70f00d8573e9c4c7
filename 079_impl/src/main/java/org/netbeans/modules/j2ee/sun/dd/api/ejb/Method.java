package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "method" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Method {

	void setDescription(String value);

	String getDescription();

	void setEjbName(String value);

	String getEjbName();

	void setMethodName(String value);

	String getMethodName();

	void setMethodIntf(String value);

	String getMethodIntf();

	void setMethodParams(org.netbeans.modules.j2ee.sun.dd.api.common.MethodParams value);

	org.netbeans.modules.j2ee.sun.dd.api.common.MethodParams getMethodParams();

	org.netbeans.modules.j2ee.sun.dd.api.common.MethodParams newMethodParams();
}
