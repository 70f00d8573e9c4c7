package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The bean of the "finder" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Finder {

	void setMethodName(String value);

	String getMethodName();

	void setQueryParams(String value);

	String getQueryParams();

	void setQueryFilter(String value);

	String getQueryFilter();

	void setQueryVariables(String value);

	String getQueryVariables();
}
