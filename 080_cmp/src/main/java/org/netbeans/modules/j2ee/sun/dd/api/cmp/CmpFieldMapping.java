package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The bean of the "cmp-field-mapping" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface CmpFieldMapping {

	void setFieldName(String value);

	String getFieldName();

	void setColumnName(int index, String value);

	String getColumnName(int index);

	int sizeColumnName();

	void setColumnName(String[] value);

	String[] getColumnName();

	int addColumnName(String value);

	int removeColumnName(String value);

	void setReadOnly(boolean value);

	boolean isReadOnly();

	void setFetchedWith(FetchedWith value);

	FetchedWith getFetchedWith();

	FetchedWith newFetchedWith();
}
