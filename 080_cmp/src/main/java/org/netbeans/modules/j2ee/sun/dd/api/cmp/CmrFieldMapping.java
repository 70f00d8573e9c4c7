package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The cmr field mapping of the application server's own descriptors, as every descriptor version offers it.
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
