package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "query" element of the deployment descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface Query {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setQueryMethod(QueryMethod value);

	QueryMethod getQueryMethod();

	void setResultTypeMapping(String value);

	String getResultTypeMapping();

	void setEjbQl(String value);

	String getEjbQl();

	QueryMethod newQueryMethod();
}
