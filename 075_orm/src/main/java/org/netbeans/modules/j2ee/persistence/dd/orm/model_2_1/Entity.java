/*
 * Keeps one entity mapping of the ORM 2.1 model in schema2beans BaseBean storage instead of Java
 * fields. The constructor registers thirty child properties, and attributes for several of them,
 * under string names. Every accessor then reads or writes that storage by the same literal names,
 * so each name must match its registration exactly. The entity's own name, class, access,
 * cacheable and metadata-complete values go through attribute calls instead. validate checks class
 * and access, then asks each present child to validate itself, while dump and dumpBeanNode write
 * an indented text tree of the children.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Entity extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity {
	/**
	 * One Vector for the whole class: each constructor hands this same list to BaseBean, and
	 * addComparator and removeComparator change it for every Entity rather than for one instance.
	 * Vector's methods are synchronized, so concurrent add and remove calls do not corrupt the
	 * list itself.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to BaseBean by every constructor call together with the comparator list; it is fixed
	 * at 5.0.0 and no method in this class changes it.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * NAME through METADATACOMPLETE name values kept with setAttributeValue and getAttributeValue
	 * on this bean itself; none of them has a createProperty call in the constructor.
	 */
	public static final String NAME = "Name";
	public static final String CLASS2 = "Class2";
	public static final String ACCESS = "Access";
	public static final String CACHEABLE = "Cacheable";
	public static final String METADATACOMPLETE = "MetadataComplete";
	/**
	 * From DESCRIPTION on, each constant equals the second argument of one createProperty call
	 * below. The accessors and dump pass literal strings instead of these constants, so renaming a
	 * property means changing the registration, the accessors and dump together, not just the
	 * constant.
	 */
	public static final String DESCRIPTION = "Description";
	public static final String TABLE = "Table";
	public static final String SECONDARY_TABLE = "SecondaryTable";
	public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";
	public static final String PRIMARY_KEY_FOREIGN_KEY = "PrimaryKeyForeignKey";
	public static final String ID_CLASS = "IdClass";
	public static final String INHERITANCE = "Inheritance";
	public static final String DISCRIMINATOR_VALUE = "DiscriminatorValue";
	public static final String DISCRIMINATOR_COLUMN = "DiscriminatorColumn";
	public static final String SEQUENCE_GENERATOR = "SequenceGenerator";
	public static final String TABLE_GENERATOR = "TableGenerator";
	public static final String NAMED_QUERY = "NamedQuery";
	public static final String NAMED_NATIVE_QUERY = "NamedNativeQuery";
	public static final String NAMED_STORED_PROCEDURE_QUERY = "NamedStoredProcedureQuery";
	public static final String SQL_RESULT_SET_MAPPING = "SqlResultSetMapping";
	public static final String EXCLUDE_DEFAULT_LISTENERS = "ExcludeDefaultListeners";
	public static final String EXCLUDE_SUPERCLASS_LISTENERS = "ExcludeSuperclassListeners";
	public static final String ENTITY_LISTENERS = "EntityListeners";
	public static final String PRE_PERSIST = "PrePersist";
	public static final String POST_PERSIST = "PostPersist";
	public static final String PRE_REMOVE = "PreRemove";
	public static final String POST_REMOVE = "PostRemove";
	public static final String PRE_UPDATE = "PreUpdate";
	public static final String POST_UPDATE = "PostUpdate";
	public static final String POST_LOAD = "PostLoad";
	public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";
	public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";
	public static final String CONVERT = "Convert";
	public static final String NAMED_ENTITY_GRAPH = "NamedEntityGraph";
	public static final String ATTRIBUTES = "Attributes";
	/**
	 * Passes 1 so the new bean starts with Access set to "PROPERTY".
	 */
	public Entity() {
		this(1);
	}
	/**
	 * Builds the property table that every accessor depends on: createProperty registers a child
	 * by XML element name, bean property name, flag word and Java class, and each following
	 * createAttribute hangs an attribute on the property named in its first argument. The getters
	 * below cast to these same classes, so the two lists must change together. Options are read
	 * only after every registration, in initialize.
	 */
	public Entity(int options) {
		// Java requires this call first; it hands BaseBean the shared comparator list and the
		// runtime version before any property is registered.
		super(comparators, runtimeVersion);
		// Sized for thirty entries, which matches the thirty createProperty calls below, from
		// description through attributes; adding a property without raising this number breaks
		// that match.
		this.initPropertyTables(30);
		// description and discriminator-value are the only two properties registered with
		// java.lang.String, so their getters cast the stored value to String instead of to a bean
		// class.
		this.createProperty("description", "Description", 65808, java.lang.String.class);
		this.createProperty("table", "Table", 66064, Table.class);
		// The three table attributes are registered against "Table", the bean property name, not
		// "table", the XML element name; every createAttribute in this constructor uses the bean
		// property name in that position.
		this.createAttribute("Table", "name", "Name", 513, null, null);
		this.createAttribute("Table", "catalog", "Catalog", 513, null, null);
		this.createAttribute("Table", "schema", "Schema", 513, null, null);
		// secondary-table is one of the repeated properties: its accessors take an index, and it
		// has size, add and remove methods, unlike table above.
		this.createProperty("secondary-table", "SecondaryTable", 66096, SecondaryTable.class);
		this.createAttribute("SecondaryTable", "name", "Name", 257, null, null);
		this.createAttribute("SecondaryTable", "catalog", "Catalog", 513, null, null);
		this.createAttribute("SecondaryTable", "schema", "Schema", 513, null, null);
		this.createProperty("primary-key-join-column", "PrimaryKeyJoinColumn", 66096, PrimaryKeyJoinColumn.class);
		this.createAttribute("PrimaryKeyJoinColumn", "name", "Name", 513, null, null);
		this.createAttribute("PrimaryKeyJoinColumn", "referenced-column-name", "ReferencedColumnName", 513, null, null);
		this.createAttribute("PrimaryKeyJoinColumn", "column-definition", "ColumnDefinition", 513, null, null);
		// This property's Java class is ForeignKey while its name is PrimaryKeyForeignKey, so its
		// accessors, the newForeignKey factory and the dump label use different words for the same
		// child.
		this.createProperty("primary-key-foreign-key", "PrimaryKeyForeignKey", 66064, ForeignKey.class);
		this.createAttribute("PrimaryKeyForeignKey", "name", "Name", 513, null, null);
		this.createAttribute("PrimaryKeyForeignKey", "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");
		this.createAttribute("PrimaryKeyForeignKey", "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
		this.createProperty("id-class", "IdClass", 66064, IdClass.class);
		// IdClass registers its class attribute under Class2, the same name this bean's own
		// getClass2 reads; the two values sit on different beans, one here and one on the IdClass
		// child.
		this.createAttribute("IdClass", "class", "Class2", 257, null, null);
		this.createProperty("inheritance", "Inheritance", 66064, Inheritance.class);
		// strategy gets "SINGLE_TABLE" as its final argument; with "CONSTRAINT" for
		// constraint-mode above and "STRING" for discriminator-type below, these are the only
		// non-null final arguments in this constructor.
		this.createAttribute("Inheritance", "strategy", "Strategy", 513, null, "SINGLE_TABLE");
		this.createProperty("discriminator-value", "DiscriminatorValue", 65808, java.lang.String.class);
		this.createProperty("discriminator-column", "DiscriminatorColumn", 66064, DiscriminatorColumn.class);
		this.createAttribute("DiscriminatorColumn", "name", "Name", 513, null, null);
		this.createAttribute("DiscriminatorColumn", "discriminator-type", "DiscriminatorType", 513, null, "STRING");
		this.createAttribute("DiscriminatorColumn", "column-definition", "ColumnDefinition", 513, null, null);
		this.createAttribute("DiscriminatorColumn", "length", "Length", 513, null, null);
		this.createProperty("sequence-generator", "SequenceGenerator", 66064, SequenceGenerator.class);
		this.createAttribute("SequenceGenerator", "name", "Name", 257, null, null);
		this.createAttribute("SequenceGenerator", "sequence-name", "SequenceName", 513, null, null);
		this.createAttribute("SequenceGenerator", "catalog", "Catalog", 513, null, null);
		this.createAttribute("SequenceGenerator", "schema", "Schema", 513, null, null);
		this.createAttribute("SequenceGenerator", "initial-value", "InitialValue", 513, null, null);
		this.createAttribute("SequenceGenerator", "allocation-size", "AllocationSize", 513, null, null);
		this.createProperty("table-generator", "TableGenerator", 66064, TableGenerator.class);
		this.createAttribute("TableGenerator", "name", "Name", 257, null, null);
		this.createAttribute("TableGenerator", "table", "Table", 513, null, null);
		this.createAttribute("TableGenerator", "catalog", "Catalog", 513, null, null);
		this.createAttribute("TableGenerator", "schema", "Schema", 513, null, null);
		this.createAttribute("TableGenerator", "pk-column-name", "PkColumnName", 513, null, null);
		this.createAttribute("TableGenerator", "value-column-name", "ValueColumnName", 513, null, null);
		this.createAttribute("TableGenerator", "pk-column-value", "PkColumnValue", 513, null, null);
		this.createAttribute("TableGenerator", "initial-value", "InitialValue", 513, null, null);
		this.createAttribute("TableGenerator", "allocation-size", "AllocationSize", 513, null, null);
		// named-query, named-native-query, named-stored-procedure-query and sql-result-set-mapping
		// are all repeated properties that register a name attribute, and the native and
		// stored-procedure forms add further attributes of their own.
		this.createProperty("named-query", "NamedQuery", 66096, NamedQuery.class);
		this.createAttribute("NamedQuery", "name", "Name", 257, null, null);
		this.createProperty("named-native-query", "NamedNativeQuery", 66096, NamedNativeQuery.class);
		this.createAttribute("NamedNativeQuery", "name", "Name", 257, null, null);
		this.createAttribute("NamedNativeQuery", "result-class", "ResultClass", 513, null, null);
		this.createAttribute("NamedNativeQuery", "result-set-mapping", "ResultSetMapping", 513, null, null);
		this.createProperty("named-stored-procedure-query", "NamedStoredProcedureQuery", 66096, NamedStoredProcedureQuery.class);
		this.createAttribute("NamedStoredProcedureQuery", "name", "Name", 257, null, null);
		this.createAttribute("NamedStoredProcedureQuery", "procedure-name", "ProcedureName", 257, null, null);
		this.createProperty("sql-result-set-mapping", "SqlResultSetMapping", 66096, SqlResultSetMapping.class);
		this.createAttribute("SqlResultSetMapping", "name", "Name", 257, null, null);
		// Both exclude properties use EmptyType as their class but are separate entries under
		// separate names, so each has its own getter, setter and null check in validate.
		this.createProperty("exclude-default-listeners", "ExcludeDefaultListeners", 66064, EmptyType.class);
		this.createProperty("exclude-superclass-listeners", "ExcludeSuperclassListeners", 66064, EmptyType.class);
		this.createProperty("entity-listeners", "EntityListeners", 66064, EntityListeners.class);
		// Seven lifecycle callback properties follow, each a single child whose only registered
		// attribute is method-name.
		this.createProperty("pre-persist", "PrePersist", 66064, PrePersist.class);
		this.createAttribute("PrePersist", "method-name", "MethodName", 257, null, null);
		this.createProperty("post-persist", "PostPersist", 66064, PostPersist.class);
		this.createAttribute("PostPersist", "method-name", "MethodName", 257, null, null);
		this.createProperty("pre-remove", "PreRemove", 66064, PreRemove.class);
		this.createAttribute("PreRemove", "method-name", "MethodName", 257, null, null);
		this.createProperty("post-remove", "PostRemove", 66064, PostRemove.class);
		this.createAttribute("PostRemove", "method-name", "MethodName", 257, null, null);
		this.createProperty("pre-update", "PreUpdate", 66064, PreUpdate.class);
		this.createAttribute("PreUpdate", "method-name", "MethodName", 257, null, null);
		this.createProperty("post-update", "PostUpdate", 66064, PostUpdate.class);
		this.createAttribute("PostUpdate", "method-name", "MethodName", 257, null, null);
		this.createProperty("post-load", "PostLoad", 66064, PostLoad.class);
		this.createAttribute("PostLoad", "method-name", "MethodName", 257, null, null);
		this.createProperty("attribute-override", "AttributeOverride", 66096, AttributeOverride.class);
		this.createAttribute("AttributeOverride", "name", "Name", 257, null, null);
		this.createProperty("association-override", "AssociationOverride", 66096, AssociationOverride.class);
		this.createAttribute("AssociationOverride", "name", "Name", 257, null, null);
		// convert registers three attributes and named-entity-graph two, none of them with a
		// default value.
		this.createProperty("convert", "Convert", 66096, Convert.class);
		this.createAttribute("Convert", "converter", "Converter", 513, null, null);
		this.createAttribute("Convert", "attribute-name", "AttributeName", 513, null, null);
		this.createAttribute("Convert", "disable-conversion", "DisableConversion", 513, null, null);
		this.createProperty("named-entity-graph", "NamedEntityGraph", 66096, NamedEntityGraph.class);
		this.createAttribute("NamedEntityGraph", "name", "Name", 513, null, null);
		this.createAttribute("NamedEntityGraph", "include-all-attributes", "IncludeAllAttributes", 513, null, null);
		// attributes is the last registration; validate and dump also visit it last, and all three
		// follow the same property order throughout.
		this.createProperty("attributes", "Attributes", 66064, Attributes.class);
		// Runs after every createProperty and createAttribute call, so by the time setAccess may
		// be called the property tables are complete.
		this.initialize(options);
	}
	
	/**
	 * Only bit 0 of options is read and other bits are ignored, so Entity(3) behaves like
	 * Entity(1). With the bit clear, Access stays unset until setAccess is called.
	 */
	void initialize(int options) {
	        // Entity(0) and Entity(2) skip this, because 0 & 1 and 2 & 1 are both 0; validate then
	        // sees a null Access and skips its enumeration test.
	        if ((options & 1) == 1) {
	            this.setAccess("PROPERTY");
	        }
	
	}
	/**
	 * Name and Class2 are plain strings kept as attributes of this bean; null is passed straight
	 * to setAttributeValue, and the getters cast what comes back to String.
	 */
	public void setName(java.lang.String value) {
		this.setAttributeValue("Name", value);
	}
	public java.lang.String getName() {
		return (java.lang.String) this.getAttributeValue("Name");
	}
	public void setClass2(java.lang.String value) {
		this.setAttributeValue("Class2", value);
	}
	/**
	 * validate throws a NULL_VALUE ValidateException when this returns null, so a bean without a
	 * class value never passes validation.
	 */
	public java.lang.String getClass2() {
		return (java.lang.String) this.getAttributeValue("Class2");
	}
	/**
	 * Any string is stored here; only validate enforces "PROPERTY" or "FIELD", compared
	 * case-sensitively, so a bad value is accepted now and rejected later.
	 */
	public void setAccess(java.lang.String value) {
		this.setAttributeValue("Access", value);
	}
	public java.lang.String getAccess() {
		return (java.lang.String) this.getAttributeValue("Access");
	}
	/**
	 * "" + value turns true into "true" and false into "false", which isCacheable then reads back
	 * as true and false.
	 */
	public void setCacheable(boolean value) {
		this.setAttributeValue("Cacheable", "" + value);
	}
	/**
	 * Reads true only when the attribute is "true" in any letter case or exactly "1"; null gives
	 * false before any cast. For example "TRUE" and "1" give true, while "yes", "0" and " true"
	 * with a leading space give false. The attribute is fetched up to three times per call.
	 */
	public boolean isCacheable() {
		return this.getAttributeValue("Cacheable") == null ? false : ("true".equalsIgnoreCase((java.lang.String) this.getAttributeValue("Cacheable")) || "1".equals(this.getAttributeValue("Cacheable")));
	}
	public void setMetadataComplete(boolean value) {
		this.setAttributeValue("MetadataComplete", "" + value);
	}
	/**
	 * Follows the same rules as isCacheable on the MetadataComplete attribute: null and any text
	 * other than "true" ignoring case or "1" read as false.
	 */
	public boolean isMetadataComplete() {
		return this.getAttributeValue("MetadataComplete") == null ? false : ("true".equalsIgnoreCase((java.lang.String) this.getAttributeValue("MetadataComplete")) || "1".equals(this.getAttributeValue("MetadataComplete")));
	}
	/**
	 * description is a plain string property; setting null passes null to setValue, and
	 * getDescription casts the result to String.
	 */
	public void setDescription(java.lang.String value) {
		this.setValue("Description", value);
	}
	public java.lang.String getDescription() {
		return (java.lang.String) this.getValue("Description");
	}
	/**
	 * The setter takes the API Table interface but casts to this package's Table, so an object
	 * that only implements the interface throws ClassCastException here; the same holds for every
	 * setter and adder below that casts.
	 */
	public void setTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table value) {
		this.setValue("Table", (Table) value);
	}
	/**
	 * Declared to return the API interface; the value from BaseBean is cast to this package's
	 * Table, which the return type shows implements that interface.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table getTable() {
		return (Table) this.getValue("Table");
	}
	/**
	 * Replaces the element at index in the SecondaryTable list; handling of an index past the end
	 * is left to BaseBean.
	 */
	public void setSecondaryTable(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable value) {
		this.setValue("SecondaryTable", index, (SecondaryTable) value);
	}
	/**
	 * Reads one element by position; sizeSecondaryTable gives the count, so positions run from 0
	 * to that count minus one.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable getSecondaryTable(int index) {
		return (SecondaryTable) ((SecondaryTable) this.getValue("SecondaryTable", index));
	}
	public int sizeSecondaryTable() {
		return this.size("SecondaryTable");
	}
	/**
	 * Replaces the whole list with the given array's elements, unlike the indexed setter, which
	 * changes one slot.
	 */
	public void setSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable[] value) {
		this.setValue("SecondaryTable", value);
	}
	/**
	 * The cast to SecondaryTable[] holds only if getValues builds its array with the
	 * SecondaryTable class registered in the constructor; the interface-typed return then exposes
	 * it as an array of the API type.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable[] getSecondaryTable() {
		return (SecondaryTable[]) ((SecondaryTable[]) this.getValues("SecondaryTable"));
	}
	/**
	 * Appends one element, cast to this package's class like the other setters, and returns
	 * BaseBean's int result unchanged.
	 */
	public int addSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable value) {
		return this.addValue("SecondaryTable", (SecondaryTable) value);
	}
	/**
	 * Removes the given element from the list and passes BaseBean's int result straight back.
	 */
	public int removeSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable value) {
		return this.removeValue("SecondaryTable", (SecondaryTable) value);
	}
	/**
	 * The PrimaryKeyJoinColumn list repeats the SecondaryTable pattern: indexed set and get, size,
	 * whole-array set and get, add and remove, all keyed by the literal "PrimaryKeyJoinColumn".
	 */
	public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
		this.setValue("PrimaryKeyJoinColumn", index, (PrimaryKeyJoinColumn) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn) ((PrimaryKeyJoinColumn) this.getValue("PrimaryKeyJoinColumn", index));
	}
	public int sizePrimaryKeyJoinColumn() {
		return this.size("PrimaryKeyJoinColumn");
	}
	public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		this.setValue("PrimaryKeyJoinColumn", value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		return (PrimaryKeyJoinColumn[]) ((PrimaryKeyJoinColumn[]) this.getValues("PrimaryKeyJoinColumn"));
	}
	public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
		return this.addValue("PrimaryKeyJoinColumn", (PrimaryKeyJoinColumn) value);
	}
	public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
		return this.removeValue("PrimaryKeyJoinColumn", (PrimaryKeyJoinColumn) value);
	}
	/**
	 * Unlike most setters, this one takes the package's ForeignKey class directly, so no cast is
	 * needed and a wrong type fails at compile time rather than at run time.
	 */
	public void setPrimaryKeyForeignKey(ForeignKey value) {
		this.setValue("PrimaryKeyForeignKey", value);
	}
	public ForeignKey getPrimaryKeyForeignKey() {
		return (ForeignKey) this.getValue("PrimaryKeyForeignKey");
	}
	/**
	 * IdClass, Inheritance, DiscriminatorColumn and both generators are single children, and each
	 * setter casts its interface argument to the package class before storing it.
	 */
	public void setIdClass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass value) {
		this.setValue("IdClass", (IdClass) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass getIdClass() {
		return (IdClass) this.getValue("IdClass");
	}
	public void setInheritance(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance value) {
		this.setValue("Inheritance", (Inheritance) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance getInheritance() {
		return (Inheritance) this.getValue("Inheritance");
	}
	/**
	 * DiscriminatorValue is the second String property; like Description it is not checked in
	 * validate, and dump prints it trimmed inside angle brackets.
	 */
	public void setDiscriminatorValue(java.lang.String value) {
		this.setValue("DiscriminatorValue", value);
	}
	public java.lang.String getDiscriminatorValue() {
		return (java.lang.String) this.getValue("DiscriminatorValue");
	}
	public void setDiscriminatorColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn value) {
		this.setValue("DiscriminatorColumn", (DiscriminatorColumn) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn getDiscriminatorColumn() {
		return (DiscriminatorColumn) this.getValue("DiscriminatorColumn");
	}
	public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
		this.setValue("SequenceGenerator", (SequenceGenerator) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator() {
		return (SequenceGenerator) this.getValue("SequenceGenerator");
	}
	public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
		this.setValue("TableGenerator", (TableGenerator) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator() {
		return (TableGenerator) this.getValue("TableGenerator");
	}
	/**
	 * The NamedQuery list uses the same seven methods as SecondaryTable; validate calls validate
	 * on each non-null element in index order.
	 */
	public void setNamedQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
		this.setValue("NamedQuery", index, (NamedQuery) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index) {
		return (NamedQuery) ((NamedQuery) this.getValue("NamedQuery", index));
	}
	public int sizeNamedQuery() {
		return this.size("NamedQuery");
	}
	public void setNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] value) {
		this.setValue("NamedQuery", value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] getNamedQuery() {
		return (NamedQuery[]) ((NamedQuery[]) this.getValues("NamedQuery"));
	}
	public int addNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
		return this.addValue("NamedQuery", (NamedQuery) value);
	}
	public int removeNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
		return this.removeValue("NamedQuery", (NamedQuery) value);
	}
	/**
	 * NamedNativeQuery follows the same list pattern under the literal "NamedNativeQuery".
	 */
	public void setNamedNativeQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
		this.setValue("NamedNativeQuery", index, (NamedNativeQuery) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index) {
		return (NamedNativeQuery) ((NamedNativeQuery) this.getValue("NamedNativeQuery", index));
	}
	public int sizeNamedNativeQuery() {
		return this.size("NamedNativeQuery");
	}
	public void setNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] value) {
		this.setValue("NamedNativeQuery", value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] getNamedNativeQuery() {
		return (NamedNativeQuery[]) ((NamedNativeQuery[]) this.getValues("NamedNativeQuery"));
	}
	public int addNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
		return this.addValue("NamedNativeQuery", (NamedNativeQuery) value);
	}
	public int removeNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
		return this.removeValue("NamedNativeQuery", (NamedNativeQuery) value);
	}
	/**
	 * NamedStoredProcedureQuery, Convert and NamedEntityGraph accessors take this package's
	 * classes directly, so none of their setters or adders cast.
	 */
	public void setNamedStoredProcedureQuery(int index, NamedStoredProcedureQuery value) {
		this.setValue("NamedStoredProcedureQuery", index, value);
	}
	public NamedStoredProcedureQuery getNamedStoredProcedureQuery(int index) {
		return (NamedStoredProcedureQuery) ((NamedStoredProcedureQuery) this.getValue("NamedStoredProcedureQuery", index));
	}
	public int sizeNamedStoredProcedureQuery() {
		return this.size("NamedStoredProcedureQuery");
	}
	public void setNamedStoredProcedureQuery(NamedStoredProcedureQuery[] value) {
		this.setValue("NamedStoredProcedureQuery", value);
	}
	public NamedStoredProcedureQuery[] getNamedStoredProcedureQuery() {
		return (NamedStoredProcedureQuery[]) ((NamedStoredProcedureQuery[]) this.getValues("NamedStoredProcedureQuery"));
	}
	public int addNamedStoredProcedureQuery(NamedStoredProcedureQuery value) {
		return this.addValue("NamedStoredProcedureQuery", value);
	}
	public int removeNamedStoredProcedureQuery(NamedStoredProcedureQuery value) {
		return this.removeValue("NamedStoredProcedureQuery", value);
	}
	/**
	 * SqlResultSetMapping returns to the interface-typed pattern, with a cast in each setter and
	 * adder.
	 */
	public void setSqlResultSetMapping(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
		this.setValue("SqlResultSetMapping", index, (SqlResultSetMapping) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(int index) {
		return (SqlResultSetMapping) ((SqlResultSetMapping) this.getValue("SqlResultSetMapping", index));
	}
	public int sizeSqlResultSetMapping() {
		return this.size("SqlResultSetMapping");
	}
	public void setSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] value) {
		this.setValue("SqlResultSetMapping", value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] getSqlResultSetMapping() {
		return (SqlResultSetMapping[]) ((SqlResultSetMapping[]) this.getValues("SqlResultSetMapping"));
	}
	public int addSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
		return this.addValue("SqlResultSetMapping", (SqlResultSetMapping) value);
	}
	public int removeSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
		return this.removeValue("SqlResultSetMapping", (SqlResultSetMapping) value);
	}
	/**
	 * Both exclude properties hold an EmptyType child; validate calls validate on either one only
	 * when its getter returns non-null.
	 */
	public void setExcludeDefaultListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
		this.setValue("ExcludeDefaultListeners", (EmptyType) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeDefaultListeners() {
		return (EmptyType) this.getValue("ExcludeDefaultListeners");
	}
	public void setExcludeSuperclassListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType value) {
		this.setValue("ExcludeSuperclassListeners", (EmptyType) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeSuperclassListeners() {
		return (EmptyType) this.getValue("ExcludeSuperclassListeners");
	}
	/**
	 * EntityListeners is one single child; dump prints it, or null, with one extra tab of indent.
	 */
	public void setEntityListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners value) {
		this.setValue("EntityListeners", (EntityListeners) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
		return (EntityListeners) this.getValue("EntityListeners");
	}
	/**
	 * The seven callback properties, PrePersist through PostLoad, have no indexed accessors, so
	 * each holds at most one child, whose method-name attribute was registered in the constructor.
	 */
	public void setPrePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist value) {
		this.setValue("PrePersist", (PrePersist) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist getPrePersist() {
		return (PrePersist) this.getValue("PrePersist");
	}
	public void setPostPersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist value) {
		this.setValue("PostPersist", (PostPersist) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist getPostPersist() {
		return (PostPersist) this.getValue("PostPersist");
	}
	public void setPreRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove value) {
		this.setValue("PreRemove", (PreRemove) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove getPreRemove() {
		return (PreRemove) this.getValue("PreRemove");
	}
	public void setPostRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove value) {
		this.setValue("PostRemove", (PostRemove) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove getPostRemove() {
		return (PostRemove) this.getValue("PostRemove");
	}
	public void setPreUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate value) {
		this.setValue("PreUpdate", (PreUpdate) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate getPreUpdate() {
		return (PreUpdate) this.getValue("PreUpdate");
	}
	public void setPostUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate value) {
		this.setValue("PostUpdate", (PostUpdate) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate getPostUpdate() {
		return (PostUpdate) this.getValue("PostUpdate");
	}
	public void setPostLoad(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad value) {
		this.setValue("PostLoad", (PostLoad) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad getPostLoad() {
		return (PostLoad) this.getValue("PostLoad");
	}
	/**
	 * AttributeOverride and AssociationOverride are repeated lists with the same seven-method
	 * pattern and the interface cast on set and add.
	 */
	public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
		this.setValue("AttributeOverride", index, (AttributeOverride) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
		return (AttributeOverride) ((AttributeOverride) this.getValue("AttributeOverride", index));
	}
	public int sizeAttributeOverride() {
		return this.size("AttributeOverride");
	}
	public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
		this.setValue("AttributeOverride", value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
		return (AttributeOverride[]) ((AttributeOverride[]) this.getValues("AttributeOverride"));
	}
	public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
		return this.addValue("AttributeOverride", (AttributeOverride) value);
	}
	public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
		return this.removeValue("AttributeOverride", (AttributeOverride) value);
	}
	public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride value) {
		this.setValue("AssociationOverride", index, (AssociationOverride) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
		return (AssociationOverride) ((AssociationOverride) this.getValue("AssociationOverride", index));
	}
	public int sizeAssociationOverride() {
		return this.size("AssociationOverride");
	}
	public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
		this.setValue("AssociationOverride", value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
		return (AssociationOverride[]) ((AssociationOverride[]) this.getValues("AssociationOverride"));
	}
	public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride value) {
		return this.addValue("AssociationOverride", (AssociationOverride) value);
	}
	public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride value) {
		return this.removeValue("AssociationOverride", (AssociationOverride) value);
	}
	/**
	 * Convert elements are set and added as this package's Convert type with no cast.
	 */
	public void setConvert(int index, Convert value) {
		this.setValue("Convert", index, value);
	}
	public Convert getConvert(int index) {
		return (Convert) ((Convert) this.getValue("Convert", index));
	}
	public int sizeConvert() {
		return this.size("Convert");
	}
	public void setConvert(Convert[] value) {
		this.setValue("Convert", value);
	}
	public Convert[] getConvert() {
		return (Convert[]) ((Convert[]) this.getValues("Convert"));
	}
	public int addConvert(Convert value) {
		return this.addValue("Convert", value);
	}
	public int removeConvert(Convert value) {
		return this.removeValue("Convert", value);
	}
	/**
	 * NamedEntityGraph uses the same uncast list methods as Convert and NamedStoredProcedureQuery.
	 */
	public void setNamedEntityGraph(int index, NamedEntityGraph value) {
		this.setValue("NamedEntityGraph", index, value);
	}
	public NamedEntityGraph getNamedEntityGraph(int index) {
		return (NamedEntityGraph) ((NamedEntityGraph) this.getValue("NamedEntityGraph", index));
	}
	public int sizeNamedEntityGraph() {
		return this.size("NamedEntityGraph");
	}
	public void setNamedEntityGraph(NamedEntityGraph[] value) {
		this.setValue("NamedEntityGraph", value);
	}
	public NamedEntityGraph[] getNamedEntityGraph() {
		return (NamedEntityGraph[]) ((NamedEntityGraph[]) this.getValues("NamedEntityGraph"));
	}
	public int addNamedEntityGraph(NamedEntityGraph value) {
		return this.addValue("NamedEntityGraph", value);
	}
	public int removeNamedEntityGraph(NamedEntityGraph value) {
		return this.removeValue("NamedEntityGraph", value);
	}
	/**
	 * Attributes is the last single child; validate and dump visit it after every other property.
	 */
	public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes value) {
		this.setValue("Attributes", (Attributes) value);
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes getAttributes() {
		return (Attributes) this.getValue("Attributes");
	}
	/**
	 * Each factory returns a new object and does not attach it; it reaches this bean only when
	 * passed to the matching setter or adder, and until then validate and dump do not see it.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table newTable() {
		return new Table();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable newSecondaryTable() {
		return new SecondaryTable();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
		return new PrimaryKeyJoinColumn();
	}
	/**
	 * Creates the child used by setPrimaryKeyForeignKey; the factory is named after the class,
	 * ForeignKey, not after the property.
	 */
	public ForeignKey newForeignKey() {
		return new ForeignKey();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass newIdClass() {
		return new IdClass();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance newInheritance() {
		return new Inheritance();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn newDiscriminatorColumn() {
		return new DiscriminatorColumn();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator newSequenceGenerator() {
		return new SequenceGenerator();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator newTableGenerator() {
		return new TableGenerator();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery newNamedQuery() {
		return new NamedQuery();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery newNamedNativeQuery() {
		return new NamedNativeQuery();
	}
	/**
	 * Like newConvert and newNamedEntityGraph, this returns the package type rather than an API
	 * interface.
	 */
	public NamedStoredProcedureQuery newNamedStoredProcedureQuery() {
		return new NamedStoredProcedureQuery();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping newSqlResultSetMapping() {
		return new SqlResultSetMapping();
	}
	/**
	 * One factory serves both exclude properties, since both are registered with EmptyType; which
	 * one the object fills depends only on the setter it is passed to.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType() {
		return new EmptyType();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners newEntityListeners() {
		return new EntityListeners();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist newPrePersist() {
		return new PrePersist();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist newPostPersist() {
		return new PostPersist();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove newPreRemove() {
		return new PreRemove();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove newPostRemove() {
		return new PostRemove();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate newPreUpdate() {
		return new PreUpdate();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate newPostUpdate() {
		return new PostUpdate();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad newPostLoad() {
		return new PostLoad();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
		return new AttributeOverride();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride newAssociationOverride() {
		return new AssociationOverride();
	}
	public Convert newConvert() {
		return new Convert();
	}
	public NamedEntityGraph newNamedEntityGraph() {
		return new NamedEntityGraph();
	}
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes newAttributes() {
		return new Attributes();
	}
	/**
	 * Adds to the static list shared by every Entity; the same comparator can be added twice,
	 * since Vector.add does not check for duplicates.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	/**
	 * Vector.remove drops only the first equal entry, so a comparator added twice stays once after
	 * one removal.
	 */
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Checks this bean in a fixed order and stops at the first failure, since each check throws
	 * ValidateException instead of collecting errors: Class2 must be non-null, Access if present
	 * must be "PROPERTY" or "FIELD", then each present single child and each non-null list element
	 * validates itself, in constructor order. Name, Cacheable, MetadataComplete and the two String
	 * properties are not checked.
	 */
	public void validate() throws ValidateException {
		// Both flags start false; restrictionPassed is reset again before the Access search and
		// set only on a match.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property class2
		if (this.getClass2() == null) {
			// This check runs before all others, so a bean with no class value fails here with a
			// NULL_VALUE failure on "class2" before any child is looked at.
			throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);
		}
		// Validating property access
		if (this.getAccess() != null) {
			// Access is an optional attribute. When it is absent, as Entity(0) leaves it, the
			// enumeration test below is skipped.
		// only one value must be equal to access
		restrictionPassed = false;
		{
			// The Access value is the source, and target lists the two allowed strings in the
			// order the loop tries them.
			java.lang.Object source = this.getAccess();
			java.lang.Object[] target = new java.lang.Object[] { "PROPERTY" , "FIELD"};
			
			search_0 : {
				for (int index = 0; index < target.length; index++) {
					// Compares with String.equals, so case matters: "FIELD" matches on the second
					// pass, while "field" or "Field" matches neither entry, leaves
					// restrictionPassed false and ends in the throw below. The outer check already
					// excluded null, so equals is never called on a null source.
					if (((java.lang.String) source).equals(target[index])) {
						restrictionPassed = true;
						// The labeled break leaves both the for loop and the search block at the
						// first match, so later entries are not compared.
						break search_0;
					}
				}
			}
		}
		if (restrictionPassed) {
			if (restrictionFailure) {
				throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
			}
		} else {
			// No entry matched: the failure is reported as an ENUM_RESTRICTION on "access", and no
			// child is validated.
			throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
		}
		}
		// Validating property table
		if (this.getTable() != null) {
			((Table) this.getTable()).validate();
		}
		// Validating property secondaryTable
		for (int _index = 0; _index < this.sizeSecondaryTable(); ++_index) {
			// The loops re-read the size on every pass and skip null slots, so a list holding a
			// null entry validates its other elements and raises nothing for the gap.
			SecondaryTable element = (SecondaryTable) this.getSecondaryTable(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property primaryKeyJoinColumn
		for (int _index = 0; _index < this.sizePrimaryKeyJoinColumn(); ++_index) {
			PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn) this.getPrimaryKeyJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property primaryKeyForeignKey
		if (this.getPrimaryKeyForeignKey() != null) {
			// Called without a cast because getPrimaryKeyForeignKey already returns the package
			// ForeignKey type.
			this.getPrimaryKeyForeignKey().validate();
		}
		// Validating property idClass
		if (this.getIdClass() != null) {
			((IdClass) this.getIdClass()).validate();
		}
		// Validating property inheritance
		if (this.getInheritance() != null) {
			((Inheritance) this.getInheritance()).validate();
		}
		// Validating property discriminatorColumn
		if (this.getDiscriminatorColumn() != null) {
			((DiscriminatorColumn) this.getDiscriminatorColumn()).validate();
		}
		// Validating property sequenceGenerator
		if (this.getSequenceGenerator() != null) {
			((SequenceGenerator) this.getSequenceGenerator()).validate();
		}
		// Validating property tableGenerator
		if (this.getTableGenerator() != null) {
			((TableGenerator) this.getTableGenerator()).validate();
		}
		// Validating property namedQuery
		for (int _index = 0; _index < this.sizeNamedQuery(); ++_index) {
			// Query lists are checked in index order; a failing element stops the loop and the
			// rest of validate, leaving later lists unchecked.
			NamedQuery element = (NamedQuery) this.getNamedQuery(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property namedNativeQuery
		for (int _index = 0; _index < this.sizeNamedNativeQuery(); ++_index) {
			NamedNativeQuery element = (NamedNativeQuery) this.getNamedNativeQuery(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property namedStoredProcedureQuery
		for (int _index = 0; _index < this.sizeNamedStoredProcedureQuery(); ++_index) {
			NamedStoredProcedureQuery element = (NamedStoredProcedureQuery) this.getNamedStoredProcedureQuery(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property sqlResultSetMapping
		for (int _index = 0; _index < this.sizeSqlResultSetMapping(); ++_index) {
			// SqlResultSetMapping elements are checked after the three query lists and before the
			// exclude and listener children.
			SqlResultSetMapping element = (SqlResultSetMapping) this.getSqlResultSetMapping(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property excludeDefaultListeners
		if (this.getExcludeDefaultListeners() != null) {
			((EmptyType) this.getExcludeDefaultListeners()).validate();
		}
		// Validating property excludeSuperclassListeners
		if (this.getExcludeSuperclassListeners() != null) {
			((EmptyType) this.getExcludeSuperclassListeners()).validate();
		}
		// Validating property entityListeners
		if (this.getEntityListeners() != null) {
			((EntityListeners) this.getEntityListeners()).validate();
		}
		// Validating property prePersist
		if (this.getPrePersist() != null) {
			((PrePersist) this.getPrePersist()).validate();
		}
		// Validating property postPersist
		if (this.getPostPersist() != null) {
			((PostPersist) this.getPostPersist()).validate();
		}
		// Validating property preRemove
		if (this.getPreRemove() != null) {
			((PreRemove) this.getPreRemove()).validate();
		}
		// Validating property postRemove
		if (this.getPostRemove() != null) {
			((PostRemove) this.getPostRemove()).validate();
		}
		// Validating property preUpdate
		if (this.getPreUpdate() != null) {
			((PreUpdate) this.getPreUpdate()).validate();
		}
		// Validating property postUpdate
		if (this.getPostUpdate() != null) {
			((PostUpdate) this.getPostUpdate()).validate();
		}
		// Validating property postLoad
		if (this.getPostLoad() != null) {
			((PostLoad) this.getPostLoad()).validate();
		}
		// Validating property attributeOverride
		for (int _index = 0; _index < this.sizeAttributeOverride(); ++_index) {
			// Overrides are validated after all seven callbacks, following the constructor's
			// order; moving a registration does not move this check unless this code is moved too.
			AttributeOverride element = (AttributeOverride) this.getAttributeOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property associationOverride
		for (int _index = 0; _index < this.sizeAssociationOverride(); ++_index) {
			AssociationOverride element = (AssociationOverride) this.getAssociationOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property convert
		for (int _index = 0; _index < this.sizeConvert(); ++_index) {
			// Convert elements are validated one by one; this method does not compare them with
			// one another, so duplicates raise nothing here.
			Convert element = (Convert) this.getConvert(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property namedEntityGraph
		for (int _index = 0; _index < this.sizeNamedEntityGraph(); ++_index) {
			// NamedEntityGraph elements are the last list checked; only the Attributes child
			// follows.
			NamedEntityGraph element = (NamedEntityGraph) this.getNamedEntityGraph(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property attributes
		if (this.getAttributes() != null) {
			((Attributes) this.getAttributes()).validate();
		}
	}
	
	/**
	 * Appends a text form of every registered property in constructor order: String properties as
	 * a label and the trimmed value in angle brackets, single children as a label and the child's
	 * own dump one tab deeper, lists as a label with their count and then each element tagged
	 * "#i:". Each entry is followed by its attributes through dumpAttributes. The entity's own
	 * attributes such as Class2 and Access are not written. indent is appended before each label,
	 * so an indent starting with a newline puts each label on its own line.
	 */
	public void dump(StringBuffer str, java.lang.String indent) {
		// The three locals are reused for every property: o for raw String values, s for their
		// cast, n for child beans.
		java.lang.String s;
		java.lang.Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		// Traced with indent "\n  " and a description of "  x  ": the appends give "\n
		// Description", then "\n  \t", then "<x>\n", because the value is trimmed.
		o = this.getValue("Description");
		str.append(indent);
		str.append("Description");
		str.append(indent + "\t");
		str.append("<");
		s = (java.lang.String) o;
		// A missing value prints as the word null inside the brackets, so an absent description
		// and one holding the text "null" look the same.
		str.append(s==null?"null":s.trim());
		str.append(">\n");
		// Index 0 is passed for single properties; the list loops pass their current index
		// instead.
		this.dumpAttributes("Description", 0, str, indent);
		str.append(indent);
		str.append("Table");
		// A present child dumps itself with one more tab; an absent one prints null at that depth,
		// so both cases keep the same indent level.
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("Table" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("Table", 0, str, indent);
		str.append(indent);
		// The header shows the element count in brackets, for example "SecondaryTable[2]" when two
		// are set; a zero count prints the header with no entries after it.
		str.append("SecondaryTable"+"["+this.sizeSecondaryTable()+"]");
		for(int i=0; i<this.sizeSecondaryTable(); i++)
		{
			str.append(indent+"\t");
			// Each element is tagged with its index, "#0:", "#1:" and so on, before its own dump,
			// which uses indent plus one tab like the single children.
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("SecondaryTable", i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			// Attributes are dumped per element, by index i, because each list entry carries its
			// own attribute values.
			this.dumpAttributes("SecondaryTable", i, str, indent);
		}
		str.append(indent);
		str.append("PrimaryKeyJoinColumn"+"["+this.sizePrimaryKeyJoinColumn()+"]");
		for(int i=0; i<this.sizePrimaryKeyJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("PrimaryKeyJoinColumn", i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes("PrimaryKeyJoinColumn", i, str, indent);
		}
		str.append(indent);
		str.append("PrimaryKeyForeignKey");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("PrimaryKeyForeignKey" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("PrimaryKeyForeignKey", 0, str, indent);
		str.append(indent);
		str.append("IdClass");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("IdClass" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("IdClass", 0, str, indent);
		str.append(indent);
		str.append("Inheritance");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("Inheritance" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("Inheritance", 0, str, indent);
		// DiscriminatorValue is printed the same way as Description: trimmed text, or null,
		// between angle brackets.
		o = this.getValue("DiscriminatorValue");
		str.append(indent);
		str.append("DiscriminatorValue");
		str.append(indent + "\t");
		str.append("<");
		s = (java.lang.String) o;
		str.append(s==null?"null":s.trim());
		str.append(">\n");
		this.dumpAttributes("DiscriminatorValue", 0, str, indent);
		str.append(indent);
		str.append("DiscriminatorColumn");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("DiscriminatorColumn" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("DiscriminatorColumn", 0, str, indent);
		str.append(indent);
		str.append("SequenceGenerator");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("SequenceGenerator" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("SequenceGenerator", 0, str, indent);
		str.append(indent);
		str.append("TableGenerator");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("TableGenerator" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("TableGenerator", 0, str, indent);
		str.append(indent);
		// The query lists and the later repeated properties reuse the SecondaryTable layout of
		// count header, "#i:" tag, nested dump and per-index attributes.
		str.append("NamedQuery"+"["+this.sizeNamedQuery()+"]");
		for(int i=0; i<this.sizeNamedQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("NamedQuery", i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes("NamedQuery", i, str, indent);
		}
		str.append(indent);
		str.append("NamedNativeQuery"+"["+this.sizeNamedNativeQuery()+"]");
		for(int i=0; i<this.sizeNamedNativeQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("NamedNativeQuery", i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes("NamedNativeQuery", i, str, indent);
		}
		str.append(indent);
		str.append("NamedStoredProcedureQuery"+"["+this.sizeNamedStoredProcedureQuery()+"]");
		for(int i=0; i<this.sizeNamedStoredProcedureQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("NamedStoredProcedureQuery", i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes("NamedStoredProcedureQuery", i, str, indent);
		}
		str.append(indent);
		str.append("SqlResultSetMapping"+"["+this.sizeSqlResultSetMapping()+"]");
		for(int i=0; i<this.sizeSqlResultSetMapping(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("SqlResultSetMapping", i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes("SqlResultSetMapping", i, str, indent);
		}
		// The two exclude properties print their EmptyType child's dump, or null, like the other
		// single children.
		str.append(indent);
		str.append("ExcludeDefaultListeners");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("ExcludeDefaultListeners" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("ExcludeDefaultListeners", 0, str, indent);
		str.append(indent);
		str.append("ExcludeSuperclassListeners");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("ExcludeSuperclassListeners" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("ExcludeSuperclassListeners", 0, str, indent);
		str.append(indent);
		str.append("EntityListeners");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("EntityListeners" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("EntityListeners", 0, str, indent);
		str.append(indent);
		str.append("PrePersist");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("PrePersist" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("PrePersist", 0, str, indent);
		str.append(indent);
		str.append("PostPersist");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("PostPersist" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("PostPersist", 0, str, indent);
		str.append(indent);
		str.append("PreRemove");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("PreRemove" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("PreRemove", 0, str, indent);
		str.append(indent);
		str.append("PostRemove");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("PostRemove" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("PostRemove", 0, str, indent);
		str.append(indent);
		str.append("PreUpdate");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("PreUpdate" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("PreUpdate", 0, str, indent);
		str.append(indent);
		str.append("PostUpdate");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("PostUpdate" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("PostUpdate", 0, str, indent);
		str.append(indent);
		str.append("PostLoad");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("PostLoad" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("PostLoad", 0, str, indent);
		str.append(indent);
		str.append("AttributeOverride"+"["+this.sizeAttributeOverride()+"]");
		for(int i=0; i<this.sizeAttributeOverride(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("AttributeOverride", i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes("AttributeOverride", i, str, indent);
		}
		str.append(indent);
		str.append("AssociationOverride"+"["+this.sizeAssociationOverride()+"]");
		for(int i=0; i<this.sizeAssociationOverride(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("AssociationOverride", i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes("AssociationOverride", i, str, indent);
		}
		str.append(indent);
		str.append("Convert"+"["+this.sizeConvert()+"]");
		for(int i=0; i<this.sizeConvert(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("Convert", i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes("Convert", i, str, indent);
		}
		str.append(indent);
		str.append("NamedEntityGraph"+"["+this.sizeNamedEntityGraph()+"]");
		for(int i=0; i<this.sizeNamedEntityGraph(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("NamedEntityGraph", i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes("NamedEntityGraph", i, str, indent);
		}
		// Attributes closes the dump, matching its place as the last registration.
		str.append(indent);
		str.append("Attributes");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getValue("Attributes" );
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes("Attributes", 0, str, indent);
	}
	/**
	 * Returns the whole tree as one String: the header "Entity\n" followed by dump output started
	 * at indent "\n  ", so every top-level label begins on a new line indented by two spaces.
	 */
	public java.lang.String dumpBeanNode() {
		java.lang.StringBuffer str = new java.lang.StringBuffer();
		str.append("Entity\n");
		// Because the indent begins with "\n", nested dumps, which add "\t" to it, also start each
		// label on a new line, one tab deeper per level.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
