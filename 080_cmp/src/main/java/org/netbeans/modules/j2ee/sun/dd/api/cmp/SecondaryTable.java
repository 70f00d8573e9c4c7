package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The secondary table of the application server's own descriptors, as every descriptor version offers it.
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
