package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "query" element of the deployment descriptors.
 */
public interface Query {

	QueryMethod getQueryMethod();

	String getEjbQl();
}
