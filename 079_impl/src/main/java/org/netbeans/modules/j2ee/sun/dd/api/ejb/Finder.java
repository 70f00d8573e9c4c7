package org.netbeans.modules.j2ee.sun.dd.api.ejb;

/**
 * The finder of the application server's own descriptors, as every descriptor version offers it.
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
