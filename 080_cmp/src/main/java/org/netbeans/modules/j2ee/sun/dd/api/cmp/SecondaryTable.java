package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The bean of the "secondary-table" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface SecondaryTable {

	void setTableName(String value);

	String getTableName();

	void setColumnPair(int index, ColumnPair value);

	ColumnPair getColumnPair(int index);

	int sizeColumnPair();

	void setColumnPair(ColumnPair[] value);

	ColumnPair[] getColumnPair();

	int addColumnPair(ColumnPair value);

	int removeColumnPair(ColumnPair value);

	ColumnPair newColumnPair();
}
