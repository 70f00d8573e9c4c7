/*
 * Maps one schema to its entity mappings: a required schema string and a list of EntityMapping
 * beans, both stored in the schema2beans property table. Indexed, array, add and remove accessors
 * all act on the one ENTITY_MAPPING property, so a change through any of them is seen by the
 * others. validate requires a schema and at least one mapping, then validates each entity mapping
 * in index order, carrying the check from the root SunCmpMappings bean one level further down.
 * dump renders the schema and then each nested mapping as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.cmp.model_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SunCmpMapping extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.cmp.SunCmpMapping {

	/**
	 * Shared through the static field, so registering a comparator affects every SunCmpMapping.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String SCHEMA = "Schema";	// NOI18N
	public static final String ENTITY_MAPPING = "EntityMapping";	// NOI18N

	public SunCmpMapping() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SunCmpMapping(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(2);
		createProperty("schema", SCHEMA, 65824, String.class);	// NOI18N
		createProperty("entity-mapping", ENTITY_MAPPING, 66112, EntityMapping.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setSchema(String value) {
		setValue(SCHEMA, value);
	}

	public String getSchema() {
		return (String) getValue(SCHEMA);
	}

	public void setEntityMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.cmp.EntityMapping value) {
		// Accepts the API type but casts to this package's EntityMapping, so other implementations
		// throw ClassCastException here and in addEntityMapping and removeEntityMapping.
		setValue(ENTITY_MAPPING, index, (EntityMapping) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.EntityMapping getEntityMapping(int index) {
		return (EntityMapping) getValue(ENTITY_MAPPING, index);
	}

	public int sizeEntityMapping() {
		return size(ENTITY_MAPPING);
	}

	public void setEntityMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.EntityMapping[] value) {
		setValue(ENTITY_MAPPING, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.EntityMapping[] getEntityMapping() {
		return (EntityMapping[]) getValues(ENTITY_MAPPING);
	}

	public int addEntityMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.EntityMapping value) {
		return addValue(ENTITY_MAPPING, (EntityMapping) value);
	}

	public int removeEntityMapping(org.netbeans.modules.j2ee.sun.dd.api.cmp.EntityMapping value) {
		return removeValue(ENTITY_MAPPING, (EntityMapping) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.cmp.EntityMapping newEntityMapping() {
		// The new bean is not stored in this mapping until it is passed to addEntityMapping or a
		// setter.
		return new EntityMapping();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		if (getSchema() == null)
			throw new ValidateException("getSchema() == null", ValidateException.FailureType.NULL_VALUE, "schema", this);	// NOI18N
		// Runs after the schema check, so a bean missing both the schema and every mapping reports
		// only the schema.
		if (sizeEntityMapping() == 0)
			throw new ValidateException("sizeEntityMapping() == 0", ValidateException.FailureType.NULL_VALUE, "entityMapping", this);	// NOI18N
		for (int _index = 0; _index < sizeEntityMapping(); ++_index) {
			EntityMapping element = (EntityMapping) getEntityMapping(_index);
			// Null entries are skipped; each present mapping validates its own subtree, and its
			// exception propagates out of this method unchanged.
			if (element != null)
				element.validate();
		}
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Schema");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getSchema();
		// An unset schema prints as <null>; a set one is trimmed before printing.
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(SCHEMA, 0, str, indent);
		str.append(indent);
		str.append("EntityMapping[" + sizeEntityMapping() + "]");	// NOI18N
		for (int i = 0; i < sizeEntityMapping(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getEntityMapping(i);
			// A null entry prints null instead of a nested dump.
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(ENTITY_MAPPING, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SunCmpMapping\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
