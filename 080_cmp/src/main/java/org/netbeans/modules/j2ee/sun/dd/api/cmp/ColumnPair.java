package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The bean of the "column-pair" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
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
