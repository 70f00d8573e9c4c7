package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The column pair of the application server's own descriptors, as every descriptor version offers it.
 */
public interface ColumnPair {

	void setColumnName(int index, String value);

	String getColumnName(int index);

	int sizeColumnName();

	void setColumnName(String[] value);

	String[] getColumnName();

	int addColumnName(String value);

	int removeColumnName(String value);
}
