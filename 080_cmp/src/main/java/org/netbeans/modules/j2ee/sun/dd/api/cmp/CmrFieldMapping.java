package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The bean of the "cmr-field-mapping" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface CmrFieldMapping {

	void setCmrFieldName(String value);

	String getCmrFieldName();

	void setColumnPair(int index, ColumnPair value);

	ColumnPair getColumnPair(int index);

	int sizeColumnPair();

	void setColumnPair(ColumnPair[] value);

	ColumnPair[] getColumnPair();

	int addColumnPair(ColumnPair value);

	int removeColumnPair(ColumnPair value);

	void setFetchedWith(FetchedWith value);

	FetchedWith getFetchedWith();

	ColumnPair newColumnPair();

	FetchedWith newFetchedWith();
}
