/*
 * Describes how one enterprise bean maps onto a database table: its bean and table names, indexed
 * lists of CMP field mappings, CMR field mappings and secondary tables, and one optional
 * consistency setting. Each list has the same set of indexed and whole-array accessors plus add,
 * remove and size.
 */
package org.netbeans.modules.j2ee.sun.dd.api.cmp;

/**
 * The bean of the "entity-mapping" element of the application server's own descriptors. It has the members of every
 * descriptor version; a version that lacks one throws VersionNotSupportedException.
 */
public interface EntityMapping {

	void setEjbName(String value);

	String getEjbName();

	void setTableName(String value);

	String getTableName();

	void setCmpFieldMapping(int index, CmpFieldMapping value);

	CmpFieldMapping getCmpFieldMapping(int index);

	int sizeCmpFieldMapping();

	void setCmpFieldMapping(CmpFieldMapping[] value);

	CmpFieldMapping[] getCmpFieldMapping();

	int addCmpFieldMapping(CmpFieldMapping value);

	int removeCmpFieldMapping(CmpFieldMapping value);

	void setCmrFieldMapping(int index, CmrFieldMapping value);

	CmrFieldMapping getCmrFieldMapping(int index);

	int sizeCmrFieldMapping();

	void setCmrFieldMapping(CmrFieldMapping[] value);

	CmrFieldMapping[] getCmrFieldMapping();

	int addCmrFieldMapping(CmrFieldMapping value);

	int removeCmrFieldMapping(CmrFieldMapping value);

	void setSecondaryTable(int index, SecondaryTable value);

	SecondaryTable getSecondaryTable(int index);

	int sizeSecondaryTable();

	void setSecondaryTable(SecondaryTable[] value);

	SecondaryTable[] getSecondaryTable();

	int addSecondaryTable(SecondaryTable value);

	int removeSecondaryTable(SecondaryTable value);

	void setConsistency(Consistency value);

	Consistency getConsistency();

	/**
	 * Each new* factory only builds an empty child bean, which joins this mapping once it is
	 * passed to the matching add or set method.
	 */
	CmpFieldMapping newCmpFieldMapping();

	CmrFieldMapping newCmrFieldMapping();

	SecondaryTable newSecondaryTable();

	Consistency newConsistency();
}
