package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The cmp field of the deployment descriptors, as every descriptor version offers it.
 */
public interface CmpField {

	void setId(String value);

	String getId();

	void setDescription(String value);

	String getDescription();

	void setFieldName(String value);

	String getFieldName();
}
