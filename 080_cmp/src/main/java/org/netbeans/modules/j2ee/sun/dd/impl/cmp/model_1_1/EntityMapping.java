/*
 * Holds how one enterprise bean maps to database tables as the root of a schema2beans subtree:
 * required bean and table names, three lists of child beans for CMP field mappings, CMR field
 * mappings and secondary tables, and an optional consistency child. Each accessor works through
 * the base bean by a property name registered in the constructor, casting the api interfaces to
 * this package's classes. validate() checks the two names and then every child in list order, and
 * dump() prints the same tree as indented text; the new* factories build detached children for the
 * add and set methods.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.cmp.model_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class EntityMapping extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.cmp.EntityMapping {

	/**
	 * One Vector shared by every EntityMapping; it is passed to the base constructor and edited by
	 * addComparator and removeComparator, so a change reaches every instance that holds it.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Property names used as keys by every accessor, validate() and dump(); each one matches the
	 * second argument of one createProperty call.
	 */
	public static final String EJB_NAME = "EjbName";	// NOI18N
	public static final String TABLE_NAME = "TableName";	// NOI18N
	public static final String CMP_FIELD_MAPPING = "CmpFieldMapping";	// NOI18N
	public static final String CMR_FIELD_MAPPING = "CmrFieldMapping";	// NOI18N
	public static final String SECONDARY_TABLE = "SecondaryTable";	// NOI18N
	public static final String CONSISTENCY = "Consistency";	// NOI18N

	public EntityMapping() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public EntityMapping(int options) {
		super(comparators, runtimeVersion);
		// Sized for the six properties created below: ejb-name and table-name are single strings,
		// the next three are lists of beans, and consistency is a single bean.
		initPropertyTables(6);
		createProperty("ejb-name", EJB_NAME, 65824, String.class);	// NOI18N
		createProperty("table-name", TABLE_NAME, 65824, String.class);	// NOI18N
		createProperty("cmp-field-mapping", CMP_FIELD_MAPPING, 66096, CmpFieldMapping.class);	// NOI18N
		createProperty("cmr-field-mapping", CMR_FIELD_MAPPING, 66096, CmrFieldMapping.class);	// NOI18N
		createProperty("secondary-table", SECONDARY_TABLE, 66096, SecondaryTable.class);	// NOI18N
		createProperty("consistency", CONSISTENCY, 66064, Consistency.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setEjbName(String value) {
		setValue(EJB_NAME, value);
	}

	public String getEjbName() {
		return (String) getValue(EJB_NAME);
	}

	public void setTableName(String value) {
		setValue(TABLE_NAME, value);
	}

	public String getTableName() {
		return (String) getValue(TABLE_NAME);
	}

	public void setCmpFieldMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.cmp.CmpFieldMapping value) {
		// The cast admits only this package's CmpFieldMapping, so another implementation of the
		// api interface throws ClassCastException; the same holds for every setter, add and remove
		// below.
		setValue(CMP_FIELD_MAPPING, index, (CmpFieldMapping) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.CmpFieldMapping getCmpFieldMapping(int index) {
		return (CmpFieldMapping) getValue(CMP_FIELD_MAPPING, index);
	}

	public int sizeCmpFieldMapping() {
		// Returns the count that bounds the loops in validate() and dump().
		return size(CMP_FIELD_MAPPING);
	}

	public void setCmpFieldMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.CmpFieldMapping[] value) {
		setValue(CMP_FIELD_MAPPING, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.CmpFieldMapping[] getCmpFieldMapping() {
		// The whole-array getter casts the base bean's result to this package's array type, which
		// the api return type accepts because Java arrays are covariant.
		return (CmpFieldMapping[]) getValues(CMP_FIELD_MAPPING);
	}

	public int addCmpFieldMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.CmpFieldMapping value) {
		return addValue(CMP_FIELD_MAPPING, (CmpFieldMapping) value);
	}

	public int removeCmpFieldMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.CmpFieldMapping value) {
		return removeValue(CMP_FIELD_MAPPING, (CmpFieldMapping) value);
	}

	public void setCmrFieldMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.cmp.CmrFieldMapping value) {
		setValue(CMR_FIELD_MAPPING, index, (CmrFieldMapping) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.CmrFieldMapping getCmrFieldMapping(int index) {
		return (CmrFieldMapping) getValue(CMR_FIELD_MAPPING, index);
	}

	public int sizeCmrFieldMapping() {
		return size(CMR_FIELD_MAPPING);
	}

	public void setCmrFieldMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.CmrFieldMapping[] value) {
		setValue(CMR_FIELD_MAPPING, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.CmrFieldMapping[] getCmrFieldMapping() {
		return (CmrFieldMapping[]) getValues(CMR_FIELD_MAPPING);
	}

	public int addCmrFieldMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.CmrFieldMapping value) {
		return addValue(CMR_FIELD_MAPPING, (CmrFieldMapping) value);
	}

	public int removeCmrFieldMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.CmrFieldMapping value) {
		return removeValue(CMR_FIELD_MAPPING, (CmrFieldMapping) value);
	}

	public void setSecondaryTable(int index, org.netbeans.modules.j2ee.sun.dd.api.cmp.SecondaryTable value) {
		setValue(SECONDARY_TABLE, index, (SecondaryTable) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.SecondaryTable getSecondaryTable(int index) {
		return (SecondaryTable) getValue(SECONDARY_TABLE, index);
	}

	public int sizeSecondaryTable() {
		return size(SECONDARY_TABLE);
	}

	public void setSecondaryTable(org.netbeans.modules.j2ee.sun.dd.api.cmp.SecondaryTable[] value) {
		setValue(SECONDARY_TABLE, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.SecondaryTable[] getSecondaryTable() {
		return (SecondaryTable[]) getValues(SECONDARY_TABLE);
	}

	public int addSecondaryTable(org.netbeans.modules.j2ee.sun.dd.api.cmp.SecondaryTable value) {
		return addValue(SECONDARY_TABLE, (SecondaryTable) value);
	}

	public int removeSecondaryTable(org.netbeans.modules.j2ee.sun.dd.api.cmp.SecondaryTable value) {
		return removeValue(SECONDARY_TABLE, (SecondaryTable) value);
	}

	public void setConsistency(org.netbeans.modules.j2ee.sun.dd.api.cmp.Consistency value) {
		// Replaces the single consistency child; it is optional, so validate() checks it only when
		// set.
		setValue(CONSISTENCY, (Consistency) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.Consistency getConsistency() {
		return (Consistency) getValue(CONSISTENCY);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.CmpFieldMapping newCmpFieldMapping() {
		// Each factory returns a fresh, empty bean that is not yet part of this mapping; attach it
		// with the matching add or set call before validating or dumping.
		return new CmpFieldMapping();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.CmrFieldMapping newCmrFieldMapping() {
		return new CmrFieldMapping();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.SecondaryTable newSecondaryTable() {
		return new SecondaryTable();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.Consistency newConsistency() {
		return new Consistency();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Checks run in a fixed order and stop at the first failure: ejb name, table name, then
		// each CMP mapping, CMR mapping and secondary table, then consistency. For example, an
		// entity with no table name fails before any child is checked.
		if (getEjbName() == null)
			throw new ValidateException("getEjbName() == null", ValidateException.FailureType.NULL_VALUE, "ejbName", this);	// NOI18N
		if (getTableName() == null)
			throw new ValidateException("getTableName() == null", ValidateException.FailureType.NULL_VALUE, "tableName", this);	// NOI18N
		// Empty lists are allowed here: with zero entries the loop does not run, and null slots
		// are skipped.
		for (int _index = 0; _index < sizeCmpFieldMapping(); ++_index) {
			CmpFieldMapping element = (CmpFieldMapping) getCmpFieldMapping(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeCmrFieldMapping(); ++_index) {
			CmrFieldMapping element = (CmrFieldMapping) getCmrFieldMapping(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeSecondaryTable(); ++_index) {
			SecondaryTable element = (SecondaryTable) getSecondaryTable(_index);
			if (element != null)
				element.validate();
		}
		if (getConsistency() != null)
			((Consistency) getConsistency()).validate();
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("EjbName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEjbName();
		// A missing name prints as null, and a present one is trimmed before printing.
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(EJB_NAME, 0, str, indent);
		str.append(indent);
		str.append("TableName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getTableName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(TABLE_NAME, 0, str, indent);
		str.append(indent);
		// Each list prints its size in brackets, then every entry as #i: followed by its own dump
		// one tab deeper, or null for an empty slot; with one CMP mapping this gives
		// CmpFieldMapping[1] and #0: followed by that mapping's fields.
		str.append("CmpFieldMapping[" + sizeCmpFieldMapping() + "]");	// NOI18N
		for (int i = 0; i < sizeCmpFieldMapping(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getCmpFieldMapping(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(CMP_FIELD_MAPPING, i, str, indent);
		}
		str.append(indent);
		str.append("CmrFieldMapping[" + sizeCmrFieldMapping() + "]");	// NOI18N
		for (int i = 0; i < sizeCmrFieldMapping(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getCmrFieldMapping(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(CMR_FIELD_MAPPING, i, str, indent);
		}
		str.append(indent);
		str.append("SecondaryTable[" + sizeSecondaryTable() + "]");	// NOI18N
		for (int i = 0; i < sizeSecondaryTable(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getSecondaryTable(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(SECONDARY_TABLE, i, str, indent);
		}
		str.append(indent);
		str.append("Consistency");	// NOI18N
		n = (BaseBean) getConsistency();
		// Consistency is a single child, so it prints without a size or index, and as null when
		// unset.
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(CONSISTENCY, 0, str, indent);
	}

	public String dumpBeanNode() {
		// The dump starts with the class name and uses a leading newline plus two spaces as the
		// indent, so each field starts on a new line and each nested bean adds a tab.
		StringBuffer str = new StringBuffer();
		str.append("EntityMapping\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
