package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The query of the deployment descriptors, as every descriptor version offers it.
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
