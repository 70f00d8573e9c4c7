/*
 * Models an identifier mapping as a bean. Name and access are plain attributes, while column,
 * generated value, temporal, table generator and sequence generator are registered as element
 * properties, each with its own attribute list. The constructor builds these property tables and
 * then calls initialize, which may apply the PROPERTY access default. Child beans are set and read
 * through the API interfaces but stored as the model_2_2 classes, and the newX methods create
 * detached ones. validate walks the fields and calls validate on each child that is present, and
 * dump renders every property beneath an indent.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class Id extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id {
	/**
	 * Static list shared by every Id and handed to the BaseBean constructor; addComparator and
	 * removeComparator change this one shared list.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String COLUMN = "Column";	// NOI18N
	public static final String GENERATED_VALUE = "GeneratedValue";	// NOI18N
	public static final String TEMPORAL = "Temporal";	// NOI18N
	public static final String TABLE_GENERATOR = "TableGenerator";	// NOI18N
	public static final String SEQUENCE_GENERATOR = "SequenceGenerator";	// NOI18N

	public Id() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Id(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBean)
		initPropertyTables(5);

		// The table size passed above is 5, which equals the five createProperty calls here:
		// column, generated-value, temporal, table-generator and sequence-generator. Each
		// createAttribute that follows names the property it belongs to through that property's
		// constant.
		this.createProperty("column", COLUMN, 
						66064, 
						org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.Column.class);
		// All ten Column attributes are declared with the same flag value and no default value,
		// unlike the strategy attribute of generated-value below.
		this.createAttribute(COLUMN, "name", "Name", 
						513, 
						null, null);
		this.createAttribute(COLUMN, "unique", "Unique", 
						513, 
						null, null);
		this.createAttribute(COLUMN, "nullable", "Nullable", 
						513, 
						null, null);
		this.createAttribute(COLUMN, "insertable", "Insertable", 
						513, 
						null, null);
		this.createAttribute(COLUMN, "updatable", "Updatable", 
						513, 
						null, null);
		this.createAttribute(COLUMN, "column-definition", "ColumnDefinition", 
						513, 
						null, null);
		this.createAttribute(COLUMN, "table", "Table", 
						513, 
						null, null);
		this.createAttribute(COLUMN, "length", "Length", 
						513, 
						null, null);
		this.createAttribute(COLUMN, "precision", "Precision", 
						513, 
						null, null);
		this.createAttribute(COLUMN, "scale", "Scale", 
						513, 
						null, null);
		this.createProperty("generated-value", GENERATED_VALUE, 
						66064, 
						org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.GeneratedValue.class);
		// This default of AUTO matches the one GeneratedValue.initialize applies when built with
		// option 1.
		this.createAttribute(GENERATED_VALUE, "strategy", "Strategy", 
						513, 
						null, "AUTO");	// NOI18N
		this.createAttribute(GENERATED_VALUE, "generator", "Generator", 
						513, 
						null, null);
		// Temporal is a String element rather than a bean, so it has no createAttribute entries,
		// and its allowed values are enforced only in validate.
		this.createProperty("temporal", TEMPORAL, 
						65808, 
						java.lang.String.class);
		this.createProperty("table-generator", TABLE_GENERATOR, 
						66064, 
						org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.TableGenerator.class);
		// Unlike every other attribute in this constructor, the two generator name attributes use
		// flag value 257 instead of 513.
		this.createAttribute(TABLE_GENERATOR, "name", "Name", 
						257, 
						null, null);
		this.createAttribute(TABLE_GENERATOR, "table", "Table", 
						513, 
						null, null);
		this.createAttribute(TABLE_GENERATOR, "catalog", "Catalog", 
						513, 
						null, null);
		this.createAttribute(TABLE_GENERATOR, "schema", "Schema", 
						513, 
						null, null);
		this.createAttribute(TABLE_GENERATOR, "pk-column-name", "PkColumnName", 
						513, 
						null, null);
		this.createAttribute(TABLE_GENERATOR, "value-column-name", "ValueColumnName", 
						513, 
						null, null);
		this.createAttribute(TABLE_GENERATOR, "pk-column-value", "PkColumnValue", 
						513, 
						null, null);
		this.createAttribute(TABLE_GENERATOR, "initial-value", "InitialValue", 
						513, 
						null, null);
		this.createAttribute(TABLE_GENERATOR, "allocation-size", "AllocationSize", 
						513, 
						null, null);
		this.createProperty("sequence-generator", SEQUENCE_GENERATOR, 
						66064, 
						org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.SequenceGenerator.class);
		this.createAttribute(SEQUENCE_GENERATOR, "name", "Name", 
						257, 
						null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "sequence-name", "SequenceName", 
						513, 
						null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "catalog", "Catalog", 
						513, 
						null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "schema", "Schema", 
						513, 
						null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "initial-value", "InitialValue", 
						513, 
						null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "allocation-size", "AllocationSize", 
						513, 
						null, null);

		// Attributes
		this.initialize(options);
	}

	// Option bit 1 applies the default attribute values
	void initialize(int options) {
		// Sets access to PROPERTY, one of the two values validate accepts, so a default-built Id
		// passes the access check. Name gets no default, so validation still fails until setName
		// is called.
		if ((options & 1) == 1) { 
			setAccess("PROPERTY");	// NOI18N
		}
	}

	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		return getAttributeValue(NAME);
	}

	public void setAccess(String value) {
		setAttributeValue(ACCESS, value);
	}

	public String getAccess() {
		return getAttributeValue(ACCESS);
	}
	// This attribute is optional
	public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column valueInterface) {
		// The cast ties this setter to the model_2_2 Column class: passing any other
		// implementation of the API interface throws ClassCastException before anything is stored.
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.Column value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.Column) valueInterface;
		setValue(COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.Column) getValue(COLUMN);
	}
	// This attribute is optional
	public void setGeneratedValue(org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue valueInterface) {
		// The same cast rule applies here and in the two generator setters below.
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.GeneratedValue value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.GeneratedValue) valueInterface;
		setValue(GENERATED_VALUE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue getGeneratedValue() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.GeneratedValue) getValue(GENERATED_VALUE);
	}
	// This attribute is optional
	public void setTemporal(String value) {
		// Stores the string unchecked; an invalid value such as "date" is caught only when
		// validate runs.
		setValue(TEMPORAL, value);
	}

	public String getTemporal() {
		return (String)getValue(TEMPORAL);
	}
	// This attribute is optional
	public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.TableGenerator value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.TableGenerator) valueInterface;
		setValue(TABLE_GENERATOR, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.TableGenerator) getValue(TABLE_GENERATOR);
	}
	// This attribute is optional
	public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
		org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.SequenceGenerator value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.SequenceGenerator) valueInterface;
		setValue(SEQUENCE_GENERATOR, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.SequenceGenerator) getValue(SEQUENCE_GENERATOR);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
		// Builds a fresh Column with default values but does not attach it; the caller has to pass
		// it to setColumn to make it part of this Id.
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.Column();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue newGeneratedValue() {
		// The new GeneratedValue comes back with strategy AUTO, because its no-argument
		// constructor applies the defaults.
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.GeneratedValue();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator newTableGenerator() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.TableGenerator();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator newSequenceGenerator() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.SequenceGenerator();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Name is required, and access, when set, must be exactly PROPERTY or FIELD. Temporal and the
	 * child beans are checked only when present. Checks run in the order shown, and the first
	 * failure throws, so later checks are skipped.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		// restrictionFailure is reused by both the access check and the temporal check. Each check
		// sets it to true before its loop, so the result of the access loop cannot leak into the
		// temporal one.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property access
		if (getAccess() != null) {
			String[] enumRestrictionAccess = { "PROPERTY", "FIELD" };
			restrictionFailure = true;
			for (int index = 0; index < enumRestrictionAccess.length; index++) {
				// The match is exact and case-sensitive: "FIELD" passes, while "field" throws
				// ENUM_RESTRICTION for property access.
				if (enumRestrictionAccess[index].equals(getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
			}
		}
		// Validate the value (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.Column) of element property: Column
		if (this.getColumn() != null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.Column)this.getColumn()).validate();
		}
		// Validate the value (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.GeneratedValue) of element property: GeneratedValue
		if (this.getGeneratedValue() != null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.GeneratedValue)this.getGeneratedValue()).validate();
		}
		// Validating property temporal
		if (getTemporal() != null) {
			// Reached only after column and generated value pass. A child's ValidateException
			// propagates unchanged, so a generated value with strategy "UUID" makes this method
			// fail with that child as the reported bean, before temporal is examined. Here
			// "TIMESTAMP" passes and "timestamp" does not.
			String[] enumRestrictionTemporal = { "DATE", "TIME", "TIMESTAMP" };
			restrictionFailure = true;
			for (int index = 0; index < enumRestrictionTemporal.length; index++) {
				if (enumRestrictionTemporal[index].equals(getTemporal())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);	// NOI18N
			}
		}
		// Validate the value (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.TableGenerator) of element property: TableGenerator
		if (this.getTableGenerator() != null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.TableGenerator)this.getTableGenerator()).validate();
		}
		// Validate the value (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.SequenceGenerator) of element property: SequenceGenerator
		if (this.getSequenceGenerator() != null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2.SequenceGenerator)this.getSequenceGenerator()).validate();
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		// o holds the temporal value and n holds each child bean in turn; both are reused across
		// the sections below.
		Object o;
		BaseBean n;

		// Dump the Column element
		str.append(indent);
		// Each section prints the property name after the indent, then either the child's own dump
		// one tab deeper or a tab and the word null, then the attributes for that property through
		// dumpAttributes.
		str.append("Column");	// NOI18N
		n = (BaseBean) this.getColumn();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(COLUMN, 0, str, indent);

		// Dump the GeneratedValue element
		str.append(indent);
		str.append("GeneratedValue");	// NOI18N
		n = (BaseBean) this.getGeneratedValue();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(GENERATED_VALUE, 0, str, indent);

		// Dump the Temporal element
		str.append(indent);
		str.append("Temporal");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getTemporal();
		// A null temporal prints as <null>; a set value is trimmed first, so " DATE " prints as
		// <DATE>.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(TEMPORAL, 0, str, indent);

		// Dump the TableGenerator element
		str.append(indent);
		str.append("TableGenerator");	// NOI18N
		n = (BaseBean) this.getTableGenerator();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(TABLE_GENERATOR, 0, str, indent);

		// Dump the SequenceGenerator element
		str.append(indent);
		str.append("SequenceGenerator");	// NOI18N
		n = (BaseBean) this.getSequenceGenerator();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(SEQUENCE_GENERATOR, 0, str, indent);

	}
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Id\n");
		// With "\n  " as the indent, every section starts on a new line indented two spaces, and
		// child beans get that indent plus a tab. An Id with nothing set therefore lists Column,
		// GeneratedValue and the others, each followed by a tabbed null, while Temporal shows
		// <null>.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
