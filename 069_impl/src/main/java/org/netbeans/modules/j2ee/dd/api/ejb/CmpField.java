package org.netbeans.modules.j2ee.dd.api.ejb;

/**
 * The bean of the "cmp-field" element of the deployment descriptors.
 */
public interface CmpField {

	void setFieldName(String value);

	String getFieldName();
}
