package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

/**
 * Holds one entity's ORM mapping data as a tree of schema2beans properties and attributes, and
 * exposes it through the metadata.orm Entity interface. Child beans are stored under the string
 * constants below. Each setter must use the same constant that was registered in the constructor.
 */
public class Entity extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity {

	/**
	 * This Vector is static, so every Entity shares it. It is handed to BaseBean in each
	 * constructor, so adding or removing a comparator affects all Entity instances, including ones
	 * already built.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N
	/**
	 * The bean name is "Class2", not "Class", so the generated getter is getClass2() and does not
	 * collide with Object.getClass().
	 */
	public static final String CLASS2 = "Class2";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String CACHEABLE = "Cacheable";	// NOI18N
	public static final String METADATACOMPLETE = "MetadataComplete";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String TABLE = "Table";	// NOI18N
	public static final String SECONDARY_TABLE = "SecondaryTable";	// NOI18N
	public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N
	public static final String PRIMARY_KEY_FOREIGN_KEY = "PrimaryKeyForeignKey";	// NOI18N
	public static final String ID_CLASS = "IdClass";	// NOI18N
	public static final String INHERITANCE = "Inheritance";	// NOI18N
	public static final String DISCRIMINATOR_VALUE = "DiscriminatorValue";	// NOI18N
	public static final String DISCRIMINATOR_COLUMN = "DiscriminatorColumn";	// NOI18N
	public static final String SEQUENCE_GENERATOR = "SequenceGenerator";	// NOI18N
	public static final String TABLE_GENERATOR = "TableGenerator";	// NOI18N
	public static final String NAMED_QUERY = "NamedQuery";	// NOI18N
	public static final String NAMED_NATIVE_QUERY = "NamedNativeQuery";	// NOI18N
	public static final String NAMED_STORED_PROCEDURE_QUERY = "NamedStoredProcedureQuery";	// NOI18N
	public static final String SQL_RESULT_SET_MAPPING = "SqlResultSetMapping";	// NOI18N
	public static final String EXCLUDE_DEFAULT_LISTENERS = "ExcludeDefaultListeners";	// NOI18N
	public static final String EXCLUDE_SUPERCLASS_LISTENERS = "ExcludeSuperclassListeners";	// NOI18N
	public static final String ENTITY_LISTENERS = "EntityListeners";	// NOI18N
	public static final String PRE_PERSIST = "PrePersist";	// NOI18N
	public static final String POST_PERSIST = "PostPersist";	// NOI18N
	public static final String PRE_REMOVE = "PreRemove";	// NOI18N
	public static final String POST_REMOVE = "PostRemove";	// NOI18N
	public static final String PRE_UPDATE = "PreUpdate";	// NOI18N
	public static final String POST_UPDATE = "PostUpdate";	// NOI18N
	public static final String POST_LOAD = "PostLoad";	// NOI18N
	public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N
	public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";	// NOI18N
	public static final String CONVERT = "Convert";	// NOI18N
	public static final String NAMED_ENTITY_GRAPH = "NamedEntityGraph";	// NOI18N
	public static final String ATTRIBUTES = "Attributes";	// NOI18N
        
	public Entity() {
		// Passes 1 so initialize sets Access to "PROPERTY". A bean made this way still fails
		// validate until Class2 is set.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * options is a bit set read by initialize. With Entity(0), Access stays null, and validate
	 * then skips the "access" enumeration check.
	 */
	public Entity(int options)
	{
		super(comparators, runtimeVersion);
		// 30 is the number of createProperty calls that follow: description, table,
		// secondary-table and so on through attributes. When a property is added or removed below,
		// keep this count in step.
		initPropertyTables(30);
		this.createProperty("description", 	// NOI18N
				DESCRIPTION, 
				65808,
				String.class);
		this.createProperty("table", 	// NOI18N
				TABLE, 
				66064,
				Table.class);
		// The first argument of each createAttribute call names the owning property by its bean
		// name, the second argument of createProperty, not by its XML name. So "Table" here must
		// match TABLE, and "PrimaryKeyForeignKey" must match PRIMARY_KEY_FOREIGN_KEY, even though
		// that property's Java type is ForeignKey.
		this.createAttribute("Table", "name", "Name",	// NOI18N
						513, null, null);
		this.createAttribute("Table", "catalog", "Catalog",	// NOI18N
						513, null, null);
		this.createAttribute("Table", "schema", "Schema",	// NOI18N
						513, null, null);
		this.createProperty("secondary-table", 	// NOI18N
				SECONDARY_TABLE, 
				66096,
				SecondaryTable.class);
		this.createAttribute("SecondaryTable", "name", "Name",	// NOI18N
						257, null, null);
		this.createAttribute("SecondaryTable", "catalog", "Catalog",	// NOI18N
						513, null, null);
		this.createAttribute("SecondaryTable", "schema", "Schema",	// NOI18N
						513, null, null);
		this.createProperty("primary-key-join-column", 	// NOI18N
				PRIMARY_KEY_JOIN_COLUMN, 
				66096,
				PrimaryKeyJoinColumn.class);
		this.createAttribute("PrimaryKeyJoinColumn", "name", "Name",	// NOI18N
						513, null, null);
		this.createAttribute("PrimaryKeyJoinColumn", "referenced-column-name", "ReferencedColumnName",	// NOI18N
						513, null, null);
		this.createAttribute("PrimaryKeyJoinColumn", "column-definition", "ColumnDefinition",	// NOI18N
						513, null, null);
		this.createProperty("primary-key-foreign-key", 	// NOI18N
				PRIMARY_KEY_FOREIGN_KEY, 
				66064,
				ForeignKey.class);
		this.createAttribute("PrimaryKeyForeignKey", "name", "Name",	// NOI18N
						513, null, null);
		this.createAttribute("PrimaryKeyForeignKey", "constraint-mode", "ConstraintMode",	// NOI18N
						513, null, "CONSTRAINT");	// NOI18N
		this.createAttribute("PrimaryKeyForeignKey", "foreign-key-definition", "ForeignKeyDefinition",	// NOI18N
						513, null, null);
		this.createProperty("id-class", 	// NOI18N
				ID_CLASS, 
				66064,
				IdClass.class);
		// The XML attribute "class" is exposed under the bean name "Class2". A "Class" bean name
		// would produce a getClass() accessor, and that clashes with the final Object.getClass().
		// The same naming is used for Entity's own CLASS2 constant.
		this.createAttribute("IdClass", "class", "Class2",	// NOI18N
						257, null, null);
		this.createProperty("inheritance", 	// NOI18N
				INHERITANCE, 
				66064,
				Inheritance.class);
		this.createAttribute("Inheritance", "strategy", "Strategy",	// NOI18N
						513, null, "SINGLE_TABLE");	// NOI18N
		this.createProperty("discriminator-value", 	// NOI18N
				DISCRIMINATOR_VALUE, 
				65808,
				String.class);
		this.createProperty("discriminator-column", 	// NOI18N
				DISCRIMINATOR_COLUMN, 
				66064,
				DiscriminatorColumn.class);
		this.createAttribute("DiscriminatorColumn", "name", "Name",	// NOI18N
						513, null, null);
		this.createAttribute("DiscriminatorColumn", "discriminator-type", "DiscriminatorType",	// NOI18N
						513, null, "STRING");	// NOI18N
		this.createAttribute("DiscriminatorColumn", "column-definition", "ColumnDefinition",	// NOI18N
						513, null, null);
		this.createAttribute("DiscriminatorColumn", "length", "Length",	// NOI18N
						513, null, null);
		this.createProperty("sequence-generator", 	// NOI18N
				SEQUENCE_GENERATOR, 
				66064,
				SequenceGenerator.class);
		this.createAttribute("SequenceGenerator", "name", "Name",	// NOI18N
						257, null, null);
		this.createAttribute("SequenceGenerator", "sequence-name", "SequenceName",	// NOI18N
						513, null, null);
		this.createAttribute("SequenceGenerator", "catalog", "Catalog",	// NOI18N
						513, null, null);
		this.createAttribute("SequenceGenerator", "schema", "Schema",	// NOI18N
						513, null, null);
		this.createAttribute("SequenceGenerator", "initial-value", "InitialValue",	// NOI18N
						513, null, null);
		this.createAttribute("SequenceGenerator", "allocation-size", "AllocationSize",	// NOI18N
						513, null, null);
		this.createProperty("table-generator", 	// NOI18N
				TABLE_GENERATOR, 
				66064,
				TableGenerator.class);
		this.createAttribute("TableGenerator", "name", "Name",	// NOI18N
						257, null, null);
		this.createAttribute("TableGenerator", "table", "Table",	// NOI18N
						513, null, null);
		this.createAttribute("TableGenerator", "catalog", "Catalog",	// NOI18N
						513, null, null);
		this.createAttribute("TableGenerator", "schema", "Schema",	// NOI18N
						513, null, null);
		this.createAttribute("TableGenerator", "pk-column-name", "PkColumnName",	// NOI18N
						513, null, null);
		this.createAttribute("TableGenerator", "value-column-name", "ValueColumnName",	// NOI18N
						513, null, null);
		this.createAttribute("TableGenerator", "pk-column-value", "PkColumnValue",	// NOI18N
						513, null, null);
		this.createAttribute("TableGenerator", "initial-value", "InitialValue",	// NOI18N
						513, null, null);
		this.createAttribute("TableGenerator", "allocation-size", "AllocationSize",	// NOI18N
						513, null, null);
		this.createProperty("named-query", 	// NOI18N
				NAMED_QUERY, 
				66096,
				NamedQuery.class);
		this.createAttribute("NamedQuery", "name", "Name",	// NOI18N
						257, null, null);
		this.createProperty("named-native-query", 	// NOI18N
				NAMED_NATIVE_QUERY, 
				66096,
				NamedNativeQuery.class);
		this.createAttribute("NamedNativeQuery", "name", "Name",	// NOI18N
						257, null, null);
		this.createAttribute("NamedNativeQuery", "result-class", "ResultClass",	// NOI18N
						513, null, null);
		this.createAttribute("NamedNativeQuery", "result-set-mapping", "ResultSetMapping",	// NOI18N
						513, null, null);
		this.createProperty("named-stored-procedure-query", 	// NOI18N
				NAMED_STORED_PROCEDURE_QUERY, 
				66096,
				NamedStoredProcedureQuery.class);
		this.createAttribute("NamedStoredProcedureQuery", "name", "Name",	// NOI18N
						257, null, null);
		this.createAttribute("NamedStoredProcedureQuery", "procedure-name", "ProcedureName",	// NOI18N
						257, null, null);
		this.createProperty("sql-result-set-mapping", 	// NOI18N
				SQL_RESULT_SET_MAPPING, 
				66096,
				SqlResultSetMapping.class);
		this.createAttribute("SqlResultSetMapping", "name", "Name",	// NOI18N
						257, null, null);
		this.createProperty("exclude-default-listeners", 	// NOI18N
				EXCLUDE_DEFAULT_LISTENERS, 
				66064,
				EmptyType.class);
		this.createProperty("exclude-superclass-listeners", 	// NOI18N
				EXCLUDE_SUPERCLASS_LISTENERS, 
				66064,
				EmptyType.class);
		this.createProperty("entity-listeners", 	// NOI18N
				ENTITY_LISTENERS, 
				66064,
				EntityListeners.class);
		this.createProperty("pre-persist", 	// NOI18N
				PRE_PERSIST, 
				66064,
				PrePersist.class);
		this.createAttribute("PrePersist", "method-name", "MethodName",	// NOI18N
						257, null, null);
		this.createProperty("post-persist", 	// NOI18N
				POST_PERSIST, 
				66064,
				PostPersist.class);
		this.createAttribute("PostPersist", "method-name", "MethodName",	// NOI18N
						257, null, null);
		this.createProperty("pre-remove", 	// NOI18N
				PRE_REMOVE, 
				66064,
				PreRemove.class);
		this.createAttribute("PreRemove", "method-name", "MethodName",	// NOI18N
						257, null, null);
		this.createProperty("post-remove", 	// NOI18N
				POST_REMOVE, 
				66064,
				PostRemove.class);
		this.createAttribute("PostRemove", "method-name", "MethodName",	// NOI18N
						257, null, null);
		this.createProperty("pre-update", 	// NOI18N
				PRE_UPDATE, 
				66064,
				PreUpdate.class);
		this.createAttribute("PreUpdate", "method-name", "MethodName",	// NOI18N
						257, null, null);
		this.createProperty("post-update", 	// NOI18N
				POST_UPDATE, 
				66064,
				PostUpdate.class);
		this.createAttribute("PostUpdate", "method-name", "MethodName",	// NOI18N
						257, null, null);
		this.createProperty("post-load", 	// NOI18N
				POST_LOAD, 
				66064,
				PostLoad.class);
		this.createAttribute("PostLoad", "method-name", "MethodName",	// NOI18N
						257, null, null);
		this.createProperty("attribute-override", 	// NOI18N
				ATTRIBUTE_OVERRIDE, 
				66096,
				AttributeOverride.class);
		this.createAttribute("AttributeOverride", "name", "Name",	// NOI18N
						257, null, null);
		this.createProperty("association-override", 	// NOI18N
				ASSOCIATION_OVERRIDE, 
				66096,
				AssociationOverride.class);
		this.createAttribute("AssociationOverride", "name", "Name",	// NOI18N
						257, null, null);
		this.createProperty("convert", 	// NOI18N
				CONVERT, 
				66096,
				Convert.class);
		this.createAttribute("Convert", "converter", "Converter",	// NOI18N
						513, null, null);
		this.createAttribute("Convert", "attribute-name", "AttributeName",	// NOI18N
						513, null, null);
		this.createAttribute("Convert", "disable-conversion", "DisableConversion",	// NOI18N
						513, null, null);
		this.createProperty("named-entity-graph", 	// NOI18N
				NAMED_ENTITY_GRAPH, 
				66096,
				NamedEntityGraph.class);
		this.createAttribute("NamedEntityGraph", "name", "Name",	// NOI18N
						513, null, null);
		this.createAttribute("NamedEntityGraph", "include-all-attributes", "IncludeAllAttributes",	// NOI18N
						513, null, null);
		this.createProperty("attributes", 	// NOI18N
				ATTRIBUTES, 
				66064,
				Attributes.class);
		initialize(options);
	}

	// This attribute is mandatory
	void initialize(int options) {

		// Only the lowest bit is tested. Options 1 and 3 both set Access, while 2 and 0 leave it
		// null.
		if ((options & 1) == 1)
			setAccess("PROPERTY");	// NOI18N
	}

	// Setting the attribute Name
	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	// Getting the attribute Name
	@Override
	public String getName() {
		return getAttributeValue(NAME);
	}

	// Setting the attribute Class2
	public void setClass2(String value) {
		setAttributeValue(CLASS2, value);
	}

	// Getting the attribute Class2
	@Override
	public String getClass2() {
		return getAttributeValue(CLASS2);
	}

	// Setting the attribute Access
	public void setAccess(String value) {
		setAttributeValue(ACCESS, value);
	}

	// Getting the attribute Access
	@Override
	public String getAccess() {
		return getAttributeValue(ACCESS);
	}

	// Setting the attribute Cacheable
	public void setCacheable(boolean value) {
		// String concatenation stores "true" or "false", and isCacheable reads both back
		// correctly.
		setAttributeValue(CACHEABLE, ""+value);
	}

	/**
	 * Return <i>true</i> if the attribute is set to "true" or "1"
	 */
	public boolean isCacheable() {
		// A missing attribute reads as false. "true" matches in any letter case, but "1" must be
		// exact. "TRUE" and "1" give true, while "yes", "0" and " true" give false. The attribute
		// is looked up up to three times in one call.
		return getAttributeValue(CACHEABLE)==null?false:"true".equalsIgnoreCase(getAttributeValue(CACHEABLE)) || "1".equals(getAttributeValue(CACHEABLE));
	}

	// Setting the attribute MetadataComplete
	public void setMetadataComplete(boolean value) {
		// Stores "true" or "false", the same form that isMetadataComplete accepts.
		setAttributeValue(METADATACOMPLETE, ""+value);
	}

	/**
	 * Return <i>true</i> if the attribute is set to "true" or "1"
	 */
	public boolean isMetadataComplete() {
		// Same rule as isCacheable. Null gives false, "true" in any case or exactly "1" gives
		// true, and anything else gives false.
		return getAttributeValue(METADATACOMPLETE)==null?false:"true".equalsIgnoreCase(getAttributeValue(METADATACOMPLETE)) || "1".equals(getAttributeValue(METADATACOMPLETE));
	}

	// Setting the optional property Description
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	// Getting the optional property Description
	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// Setting the optional property Table
	public void setTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table valueInterface) {
		// The cast means only this package's Table bean is accepted. Any other implementation of
		// the metadata.orm Table interface throws ClassCastException. Null passes the cast. Every
		// interface-typed setter, adder and remover below follows this rule.
		Table value = (Table) valueInterface;
		this.setValue(TABLE, value);
	}

	// Getting the optional property Table
	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table getTable() {
		return (Table) this.getValue(TABLE);
	}

	// Setting the optional property SecondaryTable
	public void setSecondaryTable(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable valueInterface) {
		// Same cast rule as setTable. The index addresses an entry of the SecondaryTable list
		// counted by sizeSecondaryTable().
		SecondaryTable value = (SecondaryTable) valueInterface;
		this.setValue(SECONDARY_TABLE, index, value);
	}

	// Getting the optional property SecondaryTable
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable getSecondaryTable(int index) {
		return (SecondaryTable) this.getValue(SECONDARY_TABLE, index);
	}

	// Return the number of properties
	public int sizeSecondaryTable() {
		return size(SECONDARY_TABLE);
	}

	// Setting the optional property SecondaryTable
	public void setSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable[] value) {
		// Unlike the single-element setter, the elements are not cast here. The array is passed to
		// setValue with whatever implementation types it holds.
		this.setValue(SECONDARY_TABLE, value);
	}

	// Getting the optional property SecondaryTable
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable[] getSecondaryTable() {
		// This cast succeeds only if getValues returns an array whose runtime type is
		// SecondaryTable[]. An Object[] or a base-typed array would throw ClassCastException. The
		// other list getters below cast the same way.
		return (SecondaryTable[]) this.getValues(SECONDARY_TABLE);
	}

	// Add an element to the optional property SecondaryTable
	public int addSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable valueInterface) {
		// Returns whatever addValue reports for the new entry. The cast above throws before
		// anything is added if the argument is a foreign implementation.
		SecondaryTable value = (SecondaryTable) valueInterface;
		int positionOfNewItem = this.addValue(SECONDARY_TABLE, value);
		return positionOfNewItem;
	}

	// Remove an element from the optional property SecondaryTable
	public int removeSecondaryTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable valueInterface) {
		SecondaryTable value = (SecondaryTable) valueInterface;
		return removeValue(SECONDARY_TABLE, value);
	}

	// Setting the optional property PrimaryKeyJoinColumn
	public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
	}

	// Getting the optional property PrimaryKeyJoinColumn
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn) this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizePrimaryKeyJoinColumn() {
		return size(PRIMARY_KEY_JOIN_COLUMN);
	}

	// Setting the optional property PrimaryKeyJoinColumn
	public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	// Getting the optional property PrimaryKeyJoinColumn
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		return (PrimaryKeyJoinColumn[]) this.getValues(PRIMARY_KEY_JOIN_COLUMN);
	}

	// Add an element to the optional property PrimaryKeyJoinColumn
	public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		int positionOfNewItem = this.addValue(PRIMARY_KEY_JOIN_COLUMN, value);
		return positionOfNewItem;
	}

	// Remove an element from the optional property PrimaryKeyJoinColumn
	public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		return removeValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	// Setting the optional property PrimaryKeyForeignKey
	public void setPrimaryKeyForeignKey(ForeignKey value) {
		// Takes the concrete ForeignKey rather than an interface, so no cast is needed. The
		// property is registered as PRIMARY_KEY_FOREIGN_KEY, while its type and factory method use
		// the name ForeignKey.
		this.setValue(PRIMARY_KEY_FOREIGN_KEY, value);
	}

	// Getting the optional property PrimaryKeyForeignKey
	public ForeignKey getPrimaryKeyForeignKey() {
		return (ForeignKey) this.getValue(PRIMARY_KEY_FOREIGN_KEY);
	}

	// Setting the optional property IdClass
	public void setIdClass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass valueInterface) {
		IdClass value = (IdClass) valueInterface;
		this.setValue(ID_CLASS, value);
	}

	// Getting the optional property IdClass
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass getIdClass() {
		return (IdClass) this.getValue(ID_CLASS);
	}

	// Setting the optional property Inheritance
	public void setInheritance(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance valueInterface) {
		Inheritance value = (Inheritance) valueInterface;
		this.setValue(INHERITANCE, value);
	}

	// Getting the optional property Inheritance
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance getInheritance() {
		return (Inheritance) this.getValue(INHERITANCE);
	}

	// Setting the optional property DiscriminatorValue
	public void setDiscriminatorValue(String value) {
		this.setValue(DISCRIMINATOR_VALUE, value);
	}

	// Getting the optional property DiscriminatorValue
	public String getDiscriminatorValue() {
		return (String)this.getValue(DISCRIMINATOR_VALUE);
	}

	// Setting the optional property DiscriminatorColumn
	public void setDiscriminatorColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn valueInterface) {
		DiscriminatorColumn value = (DiscriminatorColumn) valueInterface;
		this.setValue(DISCRIMINATOR_COLUMN, value);
	}

	// Getting the optional property DiscriminatorColumn
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn getDiscriminatorColumn() {
		return (DiscriminatorColumn) this.getValue(DISCRIMINATOR_COLUMN);
	}

	// Setting the optional property SequenceGenerator
	public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
		SequenceGenerator value = (SequenceGenerator) valueInterface;
		this.setValue(SEQUENCE_GENERATOR, value);
	}

	// Getting the optional property SequenceGenerator
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator() {
		return (SequenceGenerator) this.getValue(SEQUENCE_GENERATOR);
	}

	// Setting the optional property TableGenerator
	public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
		TableGenerator value = (TableGenerator) valueInterface;
		this.setValue(TABLE_GENERATOR, value);
	}

	// Getting the optional property TableGenerator
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator() {
		return (TableGenerator) this.getValue(TABLE_GENERATOR);
	}

	// Setting the optional property NamedQuery
	public void setNamedQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
		NamedQuery value = (NamedQuery) valueInterface;
		this.setValue(NAMED_QUERY, index, value);
	}

	// Getting the optional property NamedQuery
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index) {
		return (NamedQuery) this.getValue(NAMED_QUERY, index);
	}

	// Return the number of properties
	public int sizeNamedQuery() {
		return size(NAMED_QUERY);
	}

	// Setting the optional property NamedQuery
	public void setNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] value) {
		this.setValue(NAMED_QUERY, value);
	}

	// Getting the optional property NamedQuery
	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] getNamedQuery() {
		return (NamedQuery[]) this.getValues(NAMED_QUERY);
	}

	// Add an element to the optional property NamedQuery
	public int addNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
		NamedQuery value = (NamedQuery) valueInterface;
		int positionOfNewItem = this.addValue(NAMED_QUERY, value);
		return positionOfNewItem;
	}

	// Remove an element from the optional property NamedQuery
	public int removeNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
		NamedQuery value = (NamedQuery) valueInterface;
		return removeValue(NAMED_QUERY, value);
	}

	// Setting the optional property NamedNativeQuery
	public void setNamedNativeQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
		NamedNativeQuery value = (NamedNativeQuery) valueInterface;
		this.setValue(NAMED_NATIVE_QUERY, index, value);
	}

	// Getting the optional property NamedNativeQuery
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index) {
		return (NamedNativeQuery) this.getValue(NAMED_NATIVE_QUERY, index);
	}

	// Return the number of properties
	public int sizeNamedNativeQuery() {
		return size(NAMED_NATIVE_QUERY);
	}

	// Setting the optional property NamedNativeQuery
	public void setNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] value) {
		this.setValue(NAMED_NATIVE_QUERY, value);
	}

	// Getting the optional property NamedNativeQuery
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] getNamedNativeQuery() {
		return (NamedNativeQuery[]) this.getValues(NAMED_NATIVE_QUERY);
	}

	// Add an element to the optional property NamedNativeQuery
	public int addNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
		NamedNativeQuery value = (NamedNativeQuery) valueInterface;
		int positionOfNewItem = this.addValue(NAMED_NATIVE_QUERY, value);
		return positionOfNewItem;
	}

	// Remove an element from the optional property NamedNativeQuery
	public int removeNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
		NamedNativeQuery value = (NamedNativeQuery) valueInterface;
		return removeValue(NAMED_NATIVE_QUERY, value);
	}

	// Setting the optional property NamedStoredProcedureQuery
	public void setNamedStoredProcedureQuery(int index, NamedStoredProcedureQuery value) {
		// Takes the concrete NamedStoredProcedureQuery, so there is no cast and no
		// ClassCastException path. Convert and NamedEntityGraph below are handled the same way.
		this.setValue(NAMED_STORED_PROCEDURE_QUERY, index, value);
	}

	// Getting the optional property NamedStoredProcedureQuery
	public NamedStoredProcedureQuery getNamedStoredProcedureQuery(int index) {
		return (NamedStoredProcedureQuery) this.getValue(NAMED_STORED_PROCEDURE_QUERY, index);
	}

	// Return the number of properties
	public int sizeNamedStoredProcedureQuery() {
		return size(NAMED_STORED_PROCEDURE_QUERY);
	}

	// Setting the optional property NamedStoredProcedureQuery
	public void setNamedStoredProcedureQuery(NamedStoredProcedureQuery[] value) {
		this.setValue(NAMED_STORED_PROCEDURE_QUERY, value);
	}

	// Getting the optional property NamedStoredProcedureQuery
	public NamedStoredProcedureQuery[] getNamedStoredProcedureQuery() {
		return (NamedStoredProcedureQuery[]) this.getValues(NAMED_STORED_PROCEDURE_QUERY);
	}

	// Add an element to the optional property NamedStoredProcedureQuery
	public int addNamedStoredProcedureQuery(NamedStoredProcedureQuery value) {
		int positionOfNewItem = this.addValue(NAMED_STORED_PROCEDURE_QUERY, value);
		return positionOfNewItem;
	}

	// Remove an element from the optional property NamedStoredProcedureQuery
	public int removeNamedStoredProcedureQuery(NamedStoredProcedureQuery value) {
		return removeValue(NAMED_STORED_PROCEDURE_QUERY, value);
	}

	// Setting the optional property SqlResultSetMapping
	public void setSqlResultSetMapping(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
		SqlResultSetMapping value = (SqlResultSetMapping) valueInterface;
		this.setValue(SQL_RESULT_SET_MAPPING, index, value);
	}

	// Getting the optional property SqlResultSetMapping
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(int index) {
		return (SqlResultSetMapping) this.getValue(SQL_RESULT_SET_MAPPING, index);
	}

	// Return the number of properties
	public int sizeSqlResultSetMapping() {
		return size(SQL_RESULT_SET_MAPPING);
	}

	// Setting the optional property SqlResultSetMapping
	public void setSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] value) {
		this.setValue(SQL_RESULT_SET_MAPPING, value);
	}

	// Getting the optional property SqlResultSetMapping
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] getSqlResultSetMapping() {
		return (SqlResultSetMapping[]) this.getValues(SQL_RESULT_SET_MAPPING);
	}

	// Add an element to the optional property SqlResultSetMapping
	public int addSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
		SqlResultSetMapping value = (SqlResultSetMapping) valueInterface;
		int positionOfNewItem = this.addValue(SQL_RESULT_SET_MAPPING, value);
		return positionOfNewItem;
	}

	// Remove an element from the optional property SqlResultSetMapping
	public int removeSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
		SqlResultSetMapping value = (SqlResultSetMapping) valueInterface;
		return removeValue(SQL_RESULT_SET_MAPPING, value);
	}

	// Setting the optional property ExcludeDefaultListeners
	public void setExcludeDefaultListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		EmptyType value = (EmptyType) valueInterface;
		this.setValue(EXCLUDE_DEFAULT_LISTENERS, value);
	}

	// Getting the optional property ExcludeDefaultListeners
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeDefaultListeners() {
		return (EmptyType) this.getValue(EXCLUDE_DEFAULT_LISTENERS);
	}

	// Setting the optional property ExcludeSuperclassListeners
	public void setExcludeSuperclassListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		EmptyType value = (EmptyType) valueInterface;
		this.setValue(EXCLUDE_SUPERCLASS_LISTENERS, value);
	}

	// Getting the optional property ExcludeSuperclassListeners
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getExcludeSuperclassListeners() {
		return (EmptyType) this.getValue(EXCLUDE_SUPERCLASS_LISTENERS);
	}

	// Setting the optional property EntityListeners
	public void setEntityListeners(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners valueInterface) {
		EntityListeners value = (EntityListeners) valueInterface;
		this.setValue(ENTITY_LISTENERS, value);
	}

	// Getting the optional property EntityListeners
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityListeners getEntityListeners() {
		return (EntityListeners) this.getValue(ENTITY_LISTENERS);
	}

	// Setting the optional property PrePersist
	public void setPrePersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist valueInterface) {
		PrePersist value = (PrePersist) valueInterface;
		this.setValue(PRE_PERSIST, value);
	}

	// Getting the optional property PrePersist
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrePersist getPrePersist() {
		return (PrePersist) this.getValue(PRE_PERSIST);
	}

	// Setting the optional property PostPersist
	public void setPostPersist(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist valueInterface) {
		PostPersist value = (PostPersist) valueInterface;
		this.setValue(POST_PERSIST, value);
	}

	// Getting the optional property PostPersist
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist getPostPersist() {
		return (PostPersist) this.getValue(POST_PERSIST);
	}

	// Setting the optional property PreRemove
	public void setPreRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove valueInterface) {
		PreRemove value = (PreRemove) valueInterface;
		this.setValue(PRE_REMOVE, value);
	}

	// Getting the optional property PreRemove
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove getPreRemove() {
		return (PreRemove) this.getValue(PRE_REMOVE);
	}

	// Setting the optional property PostRemove
	public void setPostRemove(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove valueInterface) {
		PostRemove value = (PostRemove) valueInterface;
		this.setValue(POST_REMOVE, value);
	}

	// Getting the optional property PostRemove
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostRemove getPostRemove() {
		return (PostRemove) this.getValue(POST_REMOVE);
	}

	// Setting the optional property PreUpdate
	public void setPreUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate valueInterface) {
		PreUpdate value = (PreUpdate) valueInterface;
		this.setValue(PRE_UPDATE, value);
	}

	// Getting the optional property PreUpdate
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate getPreUpdate() {
		return (PreUpdate) this.getValue(PRE_UPDATE);
	}

	// Setting the optional property PostUpdate
	public void setPostUpdate(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate valueInterface) {
		PostUpdate value = (PostUpdate) valueInterface;
		this.setValue(POST_UPDATE, value);
	}

	// Getting the optional property PostUpdate
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate getPostUpdate() {
		return (PostUpdate) this.getValue(POST_UPDATE);
	}

	// Setting the optional property PostLoad
	public void setPostLoad(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad valueInterface) {
		PostLoad value = (PostLoad) valueInterface;
		this.setValue(POST_LOAD, value);
	}

	// Getting the optional property PostLoad
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad getPostLoad() {
		return (PostLoad) this.getValue(POST_LOAD);
	}

	// Setting the optional property AttributeOverride
	public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride) valueInterface;
		this.setValue(ATTRIBUTE_OVERRIDE, index, value);
	}

	// Getting the optional property AttributeOverride
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
		return (AttributeOverride) this.getValue(ATTRIBUTE_OVERRIDE, index);
	}

	// Return the number of properties
	public int sizeAttributeOverride() {
		return size(ATTRIBUTE_OVERRIDE);
	}

	// Setting the optional property AttributeOverride
	public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
		this.setValue(ATTRIBUTE_OVERRIDE, value);
	}

	// Getting the optional property AttributeOverride
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
		return (AttributeOverride[]) this.getValues(ATTRIBUTE_OVERRIDE);
	}

	// Add an element to the optional property AttributeOverride
	public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride) valueInterface;
		int positionOfNewItem = this.addValue(ATTRIBUTE_OVERRIDE, value);
		return positionOfNewItem;
	}

	// Remove an element from the optional property AttributeOverride
	public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
		AttributeOverride value = (AttributeOverride) valueInterface;
		return removeValue(ATTRIBUTE_OVERRIDE, value);
	}

	// Setting the optional property AssociationOverride
	public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride) valueInterface;
		this.setValue(ASSOCIATION_OVERRIDE, index, value);
	}

	// Getting the optional property AssociationOverride
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
		return (AssociationOverride) this.getValue(ASSOCIATION_OVERRIDE, index);
	}

	// Return the number of properties
	public int sizeAssociationOverride() {
		return size(ASSOCIATION_OVERRIDE);
	}

	// Setting the optional property AssociationOverride
	public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
		this.setValue(ASSOCIATION_OVERRIDE, value);
	}

	// Getting the optional property AssociationOverride
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
		return (AssociationOverride[]) this.getValues(ASSOCIATION_OVERRIDE);
	}

	// Add an element to the optional property AssociationOverride
	public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride) valueInterface;
		int positionOfNewItem = this.addValue(ASSOCIATION_OVERRIDE, value);
		return positionOfNewItem;
	}

	// Remove an element from the optional property AssociationOverride
	public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
		AssociationOverride value = (AssociationOverride) valueInterface;
		return removeValue(ASSOCIATION_OVERRIDE, value);
	}

	// Setting the optional property Convert
	public void setConvert(int index, Convert value) {
		this.setValue(CONVERT, index, value);
	}

	// Getting the optional property Convert
	public Convert getConvert(int index) {
		return (Convert) this.getValue(CONVERT, index);
	}

	// Return the number of properties
	public int sizeConvert() {
		return size(CONVERT);
	}

	// Setting the optional property Convert
	public void setConvert(Convert[] value) {
		this.setValue(CONVERT, value);
	}

	// Getting the optional property Convert
	public Convert[] getConvert() {
		return (Convert[]) this.getValues(CONVERT);
	}

	// Add an element to the optional property Convert
	public int addConvert(Convert value) {
		int positionOfNewItem = this.addValue(CONVERT, value);
		return positionOfNewItem;
	}

	// Remove an element from the optional property Convert
	public int removeConvert(Convert value) {
		return removeValue(CONVERT, value);
	}

	// Setting the optional property NamedEntityGraph
	public void setNamedEntityGraph(int index, NamedEntityGraph value) {
		this.setValue(NAMED_ENTITY_GRAPH, index, value);
	}

	// Getting the optional property NamedEntityGraph
	public NamedEntityGraph getNamedEntityGraph(int index) {
		return (NamedEntityGraph) this.getValue(NAMED_ENTITY_GRAPH, index);
	}

	// Return the number of properties
	public int sizeNamedEntityGraph() {
		return size(NAMED_ENTITY_GRAPH);
	}

	// Setting the optional property NamedEntityGraph
	public void setNamedEntityGraph(NamedEntityGraph[] value) {
		this.setValue(NAMED_ENTITY_GRAPH, value);
	}

	// Getting the optional property NamedEntityGraph
	public NamedEntityGraph[] getNamedEntityGraph() {
		return (NamedEntityGraph[]) this.getValues(NAMED_ENTITY_GRAPH);
	}

	// Add an element to the optional property NamedEntityGraph
	public int addNamedEntityGraph(NamedEntityGraph value) {
		int positionOfNewItem = this.addValue(NAMED_ENTITY_GRAPH, value);
		return positionOfNewItem;
	}

	// Remove an element from the optional property NamedEntityGraph
	public int removeNamedEntityGraph(NamedEntityGraph value) {
		return removeValue(NAMED_ENTITY_GRAPH, value);
	}

	// Setting the optional property Attributes
	public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes valueInterface) {
		Attributes value = (Attributes) valueInterface;
		this.setValue(ATTRIBUTES, value);
	}

	// Getting the optional property Attributes
	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Attributes getAttributes() {
		return (Attributes) this.getValue(ATTRIBUTES);
	}

	/**
	 * Returns this package's Table bean. That is the only implementation setTable accepts without
	 * a ClassCastException.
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
	 * The factory is named after the Java type ForeignKey. The property it fills is
	 * PrimaryKeyForeignKey.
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

	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery newNamedQuery() {
		return new NamedQuery();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery newNamedNativeQuery() {
		return new NamedNativeQuery();
	}

	public NamedStoredProcedureQuery newNamedStoredProcedureQuery() {
		return new NamedStoredProcedureQuery();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping newSqlResultSetMapping() {
		return new SqlResultSetMapping();
	}

	/**
	 * Both ExcludeDefaultListeners and ExcludeSuperclassListeners hold an EmptyType, so this one
	 * factory serves both.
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

	/**
	 * Returns the concrete Convert, which matches the concrete-typed setConvert and addConvert.
	 */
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
	 * Add a comparator to this bean that will be executed at every change
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		// Vector allows duplicates. Registering the same comparator twice stores it twice for
		// every Entity.
		comparators.add(c);
	}


	/**
	 * Remove a comparator from this bean
	 */
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		// Vector.remove(Object) drops only the first matching entry. A comparator added twice
		// needs two calls to remove it fully.
		comparators.remove(c);
	}

	// Validating the bean encore
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Class2 is checked before Access. A missing Access is allowed.
		// Name is not checked here at all.
		if (this.getClass2() == null)
			throw new org.netbeans.modules.schema2beans.ValidateException("getClass2() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
		// Enumeration checking
		if (this.getAccess() != null) {
			// These two strings are the only Access values validate accepts. "PROPERTY" is also
			// the value initialize writes when bit 1 of options is set.
			String[] enumRestrictionAccess = {
				"PROPERTY", 	// NOI18N
				"FIELD", 	// NOI18N
			};
			// Starts as a failure and is cleared only when some allowed value matches. An empty
			// allowed list would therefore reject every value.
			restrictionFailure = true;
			// Matching uses equals, so it is case sensitive. "FIELD" passes, but "field" or
			// "Field" throws ENUM_RESTRICTION. getAccess() cannot be null here, because this block
			// runs only when access is present.
			for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
				// Breaks on the first match. Because the allowed values are distinct, at most one
				// can match anyway.
				if (enumRestrictionAccess[_index2].equals(this.getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
			// Reached only when no allowed value matched.
			if (restrictionFailure)
				throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		// Validating property table
		if (getTable() != null) {
			((Table) getTable()).validate();
		}
		// Validating property secondaryTable
		for (int _index = 0; _index < sizeSecondaryTable(); ++_index) {
			// Each child's validate throws on its first failure. That aborts the rest of this
			// method, so later properties and later list entries are not checked. Null entries in
			// a list are skipped, not rejected.
			SecondaryTable element = (SecondaryTable) getSecondaryTable(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property primaryKeyJoinColumn
		for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
			PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn) getPrimaryKeyJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property primaryKeyForeignKey
		if (getPrimaryKeyForeignKey() != null) {
			// ForeignKey is already the concrete bean type, so no cast is needed, unlike the
			// interface-typed getters around it.
			getPrimaryKeyForeignKey().validate();
		}
		// Validating property idClass
		if (getIdClass() != null) {
			((IdClass) getIdClass()).validate();
		}
		// Validating property inheritance
		if (getInheritance() != null) {
			((Inheritance) getInheritance()).validate();
		}
		// Validating property discriminatorColumn
		if (getDiscriminatorColumn() != null) {
			((DiscriminatorColumn) getDiscriminatorColumn()).validate();
		}
		// Validating property sequenceGenerator
		if (getSequenceGenerator() != null) {
			((SequenceGenerator) getSequenceGenerator()).validate();
		}
		// Validating property tableGenerator
		if (getTableGenerator() != null) {
			((TableGenerator) getTableGenerator()).validate();
		}
		// Validating property namedQuery
		for (int _index = 0; _index < sizeNamedQuery(); ++_index) {
			NamedQuery element = (NamedQuery) getNamedQuery(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property namedNativeQuery
		for (int _index = 0; _index < sizeNamedNativeQuery(); ++_index) {
			NamedNativeQuery element = (NamedNativeQuery) getNamedNativeQuery(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property namedStoredProcedureQuery
		for (int _index = 0; _index < sizeNamedStoredProcedureQuery(); ++_index) {
			// getNamedStoredProcedureQuery returns the concrete type, so no cast is needed. The
			// same holds for Convert and NamedEntityGraph below.
			NamedStoredProcedureQuery element = getNamedStoredProcedureQuery(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property sqlResultSetMapping
		for (int _index = 0; _index < sizeSqlResultSetMapping(); ++_index) {
			SqlResultSetMapping element = (SqlResultSetMapping) getSqlResultSetMapping(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property excludeDefaultListeners
		if (getExcludeDefaultListeners() != null) {
			((EmptyType) getExcludeDefaultListeners()).validate();
		}
		// Validating property excludeSuperclassListeners
		if (getExcludeSuperclassListeners() != null) {
			((EmptyType) getExcludeSuperclassListeners()).validate();
		}
		// Validating property entityListeners
		if (getEntityListeners() != null) {
			((EntityListeners) getEntityListeners()).validate();
		}
		// Validating property prePersist
		if (getPrePersist() != null) {
			((PrePersist) getPrePersist()).validate();
		}
		// Validating property postPersist
		if (getPostPersist() != null) {
			((PostPersist) getPostPersist()).validate();
		}
		// Validating property preRemove
		if (getPreRemove() != null) {
			((PreRemove) getPreRemove()).validate();
		}
		// Validating property postRemove
		if (getPostRemove() != null) {
			((PostRemove) getPostRemove()).validate();
		}
		// Validating property preUpdate
		if (getPreUpdate() != null) {
			((PreUpdate) getPreUpdate()).validate();
		}
		// Validating property postUpdate
		if (getPostUpdate() != null) {
			((PostUpdate) getPostUpdate()).validate();
		}
		// Validating property postLoad
		if (getPostLoad() != null) {
			((PostLoad) getPostLoad()).validate();
		}
		// Validating property attributeOverride
		for (int _index = 0; _index < sizeAttributeOverride(); ++_index) {
			AttributeOverride element = (AttributeOverride) getAttributeOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property associationOverride
		for (int _index = 0; _index < sizeAssociationOverride(); ++_index) {
			AssociationOverride element = (AssociationOverride) getAssociationOverride(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property convert
		for (int _index = 0; _index < sizeConvert(); ++_index) {
			Convert element = getConvert(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property namedEntityGraph
		for (int _index = 0; _index < sizeNamedEntityGraph(); ++_index) {
			NamedEntityGraph element = getNamedEntityGraph(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property attributes
		if (getAttributes() != null) {
			((Attributes) getAttributes()).validate();
		}
	}

	/**
	 * Sections appear in the same order as the createProperty calls in the constructor, so a
	 * change there should be reflected here to keep the dump in step.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDescription();
		// Values are trimmed, so leading and trailing whitespace in the description never shows in
		// the dump. A missing value prints as the word null.
		str.append((s == null) ? "null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		// Single-valued properties pass index 0 to dumpAttributes. List properties below pass each
		// entry's position.
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("Table");	// NOI18N
		// A null child prints "null" on its own indented line in place of a nested dump. Every
		// single-valued bean property below follows this pattern.
		n = (BaseBean) this.getTable();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(TABLE, 0, str, indent);

		str.append(indent);
		// The entry count is printed before the entries, so "SecondaryTable[0]" with no "#" lines
		// marks an empty list.
		str.append("SecondaryTable["+this.sizeSecondaryTable()+"]");	// NOI18N
		for(int i=0; i<this.sizeSecondaryTable(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getSecondaryTable(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SECONDARY_TABLE, i, str, indent);
		}

		str.append(indent);
		str.append("PrimaryKeyJoinColumn["+this.sizePrimaryKeyJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizePrimaryKeyJoinColumn(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getPrimaryKeyJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);
		str.append("PrimaryKeyForeignKey");	// NOI18N
		// No cast is needed because ForeignKey is used directly as a BaseBean subtype.
		n = this.getPrimaryKeyForeignKey();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(PRIMARY_KEY_FOREIGN_KEY, 0, str, indent);

		str.append(indent);
		str.append("IdClass");	// NOI18N
		n = (BaseBean) this.getIdClass();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ID_CLASS, 0, str, indent);

		str.append(indent);
		str.append("Inheritance");	// NOI18N
		n = (BaseBean) this.getInheritance();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(INHERITANCE, 0, str, indent);

		str.append(indent);
		str.append("DiscriminatorValue");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDiscriminatorValue();
		str.append((s == null) ? "null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DISCRIMINATOR_VALUE, 0, str, indent);

		str.append(indent);
		str.append("DiscriminatorColumn");	// NOI18N
		n = (BaseBean) this.getDiscriminatorColumn();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(DISCRIMINATOR_COLUMN, 0, str, indent);

		str.append(indent);
		str.append("SequenceGenerator");	// NOI18N
		n = (BaseBean) this.getSequenceGenerator();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(SEQUENCE_GENERATOR, 0, str, indent);

		str.append(indent);
		str.append("TableGenerator");	// NOI18N
		n = (BaseBean) this.getTableGenerator();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(TABLE_GENERATOR, 0, str, indent);

		str.append(indent);
		str.append("NamedQuery["+this.sizeNamedQuery()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedQuery(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getNamedQuery(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(NAMED_QUERY, i, str, indent);
		}

		str.append(indent);
		str.append("NamedNativeQuery["+this.sizeNamedNativeQuery()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedNativeQuery(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getNamedNativeQuery(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(NAMED_NATIVE_QUERY, i, str, indent);
		}

		str.append(indent);
		str.append("NamedStoredProcedureQuery["+this.sizeNamedStoredProcedureQuery()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedStoredProcedureQuery(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = this.getNamedStoredProcedureQuery(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(NAMED_STORED_PROCEDURE_QUERY, i, str, indent);
		}

		str.append(indent);
		str.append("SqlResultSetMapping["+this.sizeSqlResultSetMapping()+"]");	// NOI18N
		for(int i=0; i<this.sizeSqlResultSetMapping(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getSqlResultSetMapping(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SQL_RESULT_SET_MAPPING, i, str, indent);
		}

		str.append(indent);
		str.append("ExcludeDefaultListeners");	// NOI18N
		n = (BaseBean) this.getExcludeDefaultListeners();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(EXCLUDE_DEFAULT_LISTENERS, 0, str, indent);

		str.append(indent);
		str.append("ExcludeSuperclassListeners");	// NOI18N
		n = (BaseBean) this.getExcludeSuperclassListeners();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(EXCLUDE_SUPERCLASS_LISTENERS, 0, str, indent);

		str.append(indent);
		str.append("EntityListeners");	// NOI18N
		n = (BaseBean) this.getEntityListeners();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ENTITY_LISTENERS, 0, str, indent);

		str.append(indent);
		str.append("PrePersist");	// NOI18N
		n = (BaseBean) this.getPrePersist();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(PRE_PERSIST, 0, str, indent);

		str.append(indent);
		str.append("PostPersist");	// NOI18N
		n = (BaseBean) this.getPostPersist();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(POST_PERSIST, 0, str, indent);

		str.append(indent);
		str.append("PreRemove");	// NOI18N
		n = (BaseBean) this.getPreRemove();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(PRE_REMOVE, 0, str, indent);

		str.append(indent);
		str.append("PostRemove");	// NOI18N
		n = (BaseBean) this.getPostRemove();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(POST_REMOVE, 0, str, indent);

		str.append(indent);
		str.append("PreUpdate");	// NOI18N
		n = (BaseBean) this.getPreUpdate();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(PRE_UPDATE, 0, str, indent);

		str.append(indent);
		str.append("PostUpdate");	// NOI18N
		n = (BaseBean) this.getPostUpdate();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(POST_UPDATE, 0, str, indent);

		str.append(indent);
		str.append("PostLoad");	// NOI18N
		n = (BaseBean) this.getPostLoad();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(POST_LOAD, 0, str, indent);

		str.append(indent);
		str.append("AttributeOverride["+this.sizeAttributeOverride()+"]");	// NOI18N
		for(int i=0; i<this.sizeAttributeOverride(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getAttributeOverride(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
		}

		str.append(indent);
		str.append("AssociationOverride["+this.sizeAssociationOverride()+"]");	// NOI18N
		for(int i=0; i<this.sizeAssociationOverride(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean) this.getAssociationOverride(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);
		}

		str.append(indent);
		str.append("Convert["+this.sizeConvert()+"]");	// NOI18N
		for(int i=0; i<this.sizeConvert(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = this.getConvert(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(CONVERT, i, str, indent);
		}

		str.append(indent);
		str.append("NamedEntityGraph["+this.sizeNamedEntityGraph()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedEntityGraph(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = this.getNamedEntityGraph(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(NAMED_ENTITY_GRAPH, i, str, indent);
		}

		str.append(indent);
		str.append("Attributes");	// NOI18N
		n = (BaseBean) this.getAttributes();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ATTRIBUTES, 0, str, indent);

	}
	/**
	 * The indent "\n  " makes every str.append(indent) in dump begin a new line indented by two
	 * spaces. Nested beans add "\t" on top of that.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Entity\n");
		// dump writes every property, including empty ones, so even a bare Entity produces a line
		// for each of the 30 properties.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
