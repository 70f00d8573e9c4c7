package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The cmp field mapping of the application server's own descriptors, as every descriptor version offers it.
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
