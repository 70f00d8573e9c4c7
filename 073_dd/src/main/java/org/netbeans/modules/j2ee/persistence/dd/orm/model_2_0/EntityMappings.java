package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Root bean for the entity-mappings element. It holds the version attribute, the single-valued
 * children and the child lists, and it casts interface values to the model_2_0 classes.
 */
public class EntityMappings extends org.netbeans.modules.schema2beans.BaseBean 
	implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityMappings {

	/**
	 * Static, so addComparator and removeComparator change the comparators seen by every
	 * EntityMappings instance, not just one graph.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	/**
	 * The same charset encodes the XML in writeObject and rebuilds the bytes in readObject, and
	 * the two must match.
	 */
	private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8"; //NOI18N
	
	public static final String VERSION = "Version";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String PERSISTENCE_UNIT_METADATA = "PersistenceUnitMetadata";	// NOI18N
	public static final String PACKAGE = "Package";	// NOI18N
	public static final String SCHEMA = "Schema";	// NOI18N
	public static final String CATALOG = "Catalog";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String SEQUENCE_GENERATOR = "SequenceGenerator";	// NOI18N
	public static final String TABLE_GENERATOR = "TableGenerator";	// NOI18N
	public static final String NAMED_QUERY = "NamedQuery";	// NOI18N
	public static final String NAMED_NATIVE_QUERY = "NamedNativeQuery";	// NOI18N
	public static final String SQL_RESULT_SET_MAPPING = "SqlResultSetMapping";	// NOI18N
	public static final String MAPPED_SUPERCLASS = "MappedSuperclass";	// NOI18N
	public static final String ENTITY = "Entity";	// NOI18N
	public static final String EMBEDDABLE = "Embeddable";	// NOI18N

	public EntityMappings() {
		// Option 1 sets bit 1, so once the new root element exists the version attribute defaults
		// to "2.0".
		this(null, 1);
	}

	public EntityMappings(org.w3c.dom.Node doc, int options) {
		// Base setup always runs with option 2, which never applies defaults. The caller's options
		// take effect only after the DOM node is attached in initFromNode.
		this(2);
		try {
			initFromNode(doc, options);
		}
		catch (org.netbeans.modules.schema2beans.Schema2BeansException ex) {
			// Schema2BeansException is checked, so it is rethrown unchecked and the constructor
			// signature stays free of it.
			throw new RuntimeException(ex);
		}
	}

	protected void initFromNode(org.w3c.dom.Node doc, int options)
		throws org.netbeans.modules.schema2beans.Schema2BeansException
	{
		// A null document means a new empty graph, so a fresh entity-mappings root element is
		// created in its place.
		if(doc == null) {
			doc = GraphManager.createRootElementNode("entity-mappings"); 
			if(doc == null)
				throw new org.netbeans.modules.schema2beans.Schema2BeansException(
					Common.getMessage(
						"CantCreateDOMRoot_msg",	//NOI18N
						"entity-mappings"));	//NOI18N
		}
		// Check doc root element
		Node n = GraphManager.getElementNode("entity-mappings", doc);	//NOI18N
		// The document must contain an entity-mappings root. If it does not, the message names the
		// document's first child.
		if(n == null)
			throw new org.netbeans.modules.schema2beans.Schema2BeansException(
				Common.getMessage(
					"DocRootNotInDOMGraph_msg",	//NOI18N
					"entity-mappings",	//NOI18N
					doc.getFirstChild().getNodeName()));	//NOI18N
		// set the new root
		graphManager.setXmlDocument(doc);
		// Create the bean graph
		this.createBean(n, graphManager());
		// initialize runs a second time here, now with the caller's options. The call inside
		// initOptions used the options given to that method.
		initialize(options);
	}
	
	public EntityMappings(int options)
	{
		// Every instance gets the same static comparator vector and the same runtime version.
		super(comparators, runtimeVersion);
		initOptions(options);
	}

	protected void initOptions(int options) {
		// A new graph manager per bean. initFromNode later attaches the DOM document to it.
		this.graphManager = new GraphManager(this);
		createRoot( "entity-mappings", "EntityMappings", 544, EntityMappings.class);	//NOI18N
		
		// 14 is the number of createProperty calls below, one per child element from description
		// to embeddable. Adding or removing a property means changing this count.
		this.initPropertyTables(14);
		this.createProperty("description", "Description", 	// NOI18N
			65808, String.class);	// NOI18N
		this.createProperty("persistence-unit-metadata", "PersistenceUnitMetadata", 	// NOI18N
			66064, PersistenceUnitMetadata.class);	// NOI18N
		this.createProperty("package", "Package", 	// NOI18N
			65808, String.class);	// NOI18N
		this.createProperty("schema", "Schema", 	// NOI18N
			65808, String.class);	// NOI18N
		this.createProperty("catalog", "Catalog", 	// NOI18N
			65808, String.class);	// NOI18N
		this.createProperty("access", "Access", 	// NOI18N
			65808, String.class);	// NOI18N
		this.createProperty("sequence-generator", "SequenceGenerator", 	// NOI18N
			66096, SequenceGenerator.class);	// NOI18N
				// Each attribute is attached to the property whose bean name is the first
				// argument, here SequenceGenerator. The same pattern follows for each child type
				// below.
				this.createAttribute("SequenceGenerator", "name", "Name",
						257, null, null);	// NOI18N
				this.createAttribute("SequenceGenerator", "sequence-name", "SequenceName",
						513, null, null);	// NOI18N
				this.createAttribute("SequenceGenerator", "catalog", "Catalog",
						513, null, null);	// NOI18N
				this.createAttribute("SequenceGenerator", "schema", "Schema",
						513, null, null);	// NOI18N
				this.createAttribute("SequenceGenerator", "initial-value", "InitialValue",
						513, null, null);	// NOI18N
				this.createAttribute("SequenceGenerator", "allocation-size", "AllocationSize",
						513, null, null);	// NOI18N
		this.createProperty("table-generator", "TableGenerator", 	// NOI18N
			66096, TableGenerator.class);	// NOI18N
				this.createAttribute("TableGenerator", "name", "Name",
						257, null, null);	// NOI18N
				this.createAttribute("TableGenerator", "table", "Table",
						513, null, null);	// NOI18N
				this.createAttribute("TableGenerator", "catalog", "Catalog",
						513, null, null);	// NOI18N
				this.createAttribute("TableGenerator", "schema", "Schema",
						513, null, null);	// NOI18N
				this.createAttribute("TableGenerator", "pk-column-name", "PkColumnName",
						513, null, null);	// NOI18N
				this.createAttribute("TableGenerator", "value-column-name", "ValueColumnName",
						513, null, null);	// NOI18N
				this.createAttribute("TableGenerator", "pk-column-value", "PkColumnValue",
						513, null, null);	// NOI18N
				this.createAttribute("TableGenerator", "initial-value", "InitialValue",
						513, null, null);	// NOI18N
				this.createAttribute("TableGenerator", "allocation-size", "AllocationSize",
						513, null, null);	// NOI18N
		this.createProperty("named-query", "NamedQuery", 	// NOI18N
			66096, NamedQuery.class);	// NOI18N
				this.createAttribute("NamedQuery", "name", "Name",
						257, null, null);	// NOI18N
		this.createProperty("named-native-query", "NamedNativeQuery", 	// NOI18N
			66096, NamedNativeQuery.class);	// NOI18N
				this.createAttribute("NamedNativeQuery", "name", "Name",
						257, null, null);	// NOI18N
				this.createAttribute("NamedNativeQuery", "result-class", "ResultClass",
						513, null, null);	// NOI18N
				this.createAttribute("NamedNativeQuery", "result-set-mapping", "ResultSetMapping",
						513, null, null);	// NOI18N
		this.createProperty("sql-result-set-mapping", "SqlResultSetMapping", 	// NOI18N
			66096, SqlResultSetMapping.class);	// NOI18N
				this.createAttribute("SqlResultSetMapping", "name", "Name",
						257, null, null);	// NOI18N
		this.createProperty("mapped-superclass", "MappedSuperclass", 	// NOI18N
			66096, MappedSuperclass.class);	// NOI18N
				this.createAttribute("MappedSuperclass", "class", "Class2",
						257, null, null);	// NOI18N
				// The last argument is the attribute's default value, so a mapped-superclass
				// without an access attribute reads as PROPERTY. Entity and embeddable below do
				// the same.
				this.createAttribute("MappedSuperclass", "access", "Access",
						513, null, "PROPERTY");	// NOI18N
				this.createAttribute("MappedSuperclass", "metadata-complete", "MetadataComplete",
						513, null, null);	// NOI18N
		this.createProperty("entity", "Entity", 	// NOI18N
			66096, Entity.class);	// NOI18N
				this.createAttribute("Entity", "name", "Name",
						513, null, null);	// NOI18N
				this.createAttribute("Entity", "class", "Class2",
						257, null, null);	// NOI18N
				this.createAttribute("Entity", "access", "Access",
						513, null, "PROPERTY");	// NOI18N
				this.createAttribute("Entity", "cacheable", "Cacheable",
						513, null, null);	// NOI18N
				this.createAttribute("Entity", "metadata-complete", "MetadataComplete",
						513, null, null);	// NOI18N
		this.createProperty("embeddable", "Embeddable", 	// NOI18N
			66096, Embeddable.class);	// NOI18N
				this.createAttribute("Embeddable", "class", "Class2",
						257, null, null);	// NOI18N
				this.createAttribute("Embeddable", "access", "Access",
						513, null, "PROPERTY");	// NOI18N
				this.createAttribute("Embeddable", "metadata-complete", "MetadataComplete",
						513, null, null);	// NOI18N
		// The root's own version attribute defaults to "2.0". validate requires it to be present
		// and numeric.
		this.createAttribute("version", "Version", 769, null, "2.0");	// NOI18N

		// Sets the default namespace and, when bit 1 of options is set, the version.
		this.initialize(options);
	}

	void initialize(int options) {
			// Every element of the graph is placed in this namespace.
			this.setDefaultNamespace("http://java.sun.com/xml/ns/persistence/orm");	// NOI18N
        // bit 1 requests default values
        if ((options & 1) == 1) {
        	// Only bit 1 is tested: options 1 and 3 set the version, while 0 and 2 leave it as it
        	// is.
        	this.setVersion("2.0"); //NOI18N
        }
	}

	// Attribute accessors
	// Version, 'version', attribute
	/**
	 * Setter for attribute: Version
	 * @param value java.lang.String
	 */
	public void setVersion(java.lang.String value) {
		this.setAttributeValue (VERSION, value);
	}

	/**
	 * Getter for attribute: Version
	 * @return
	 */
	public java.lang.String getVersion() {
		return this.getAttributeValue(VERSION);
	}
	// Value accessors

	/**
	 * Setter for Description, "description"
	 * @param value
	 */
	public void setDescription(java.lang.String value) {
		this.setValue(DESCRIPTION, value);
	}

	/**
	 * Getter for Description
	 * @return java.lang.String
	 */
	public java.lang.String getDescription() {
		return (java.lang.String)this.getValue(DESCRIPTION);
	}

	/**
	 * Setter for PersistenceUnitMetadata, "persistence-unit-metadata"
	 * @param valueInterface
	 */
	public void setPersistenceUnitMetadata(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata valueInterface) {
                // Only the model_2_0 implementation is accepted. Any other implementation of the
                // interface throws ClassCastException here, while null passes the cast.
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.PersistenceUnitMetadata value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.PersistenceUnitMetadata)valueInterface;
		this.setValue(PERSISTENCE_UNIT_METADATA, value);
	}

	/**
	 * Getter for PersistenceUnitMetadata
	 * @return org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.PersistenceUnitMetadata
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata getPersistenceUnitMetadata() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.PersistenceUnitMetadata)this.getValue(PERSISTENCE_UNIT_METADATA);
	}

	/**
	 * Setter for Package, "package"
	 * @param value
	 */
	public void setPackage(java.lang.String value) {
		this.setValue(PACKAGE, value);
	}

	/**
	 * Getter for Package
	 * @return java.lang.String
	 */
	public java.lang.String getPackage() {
		return (java.lang.String)this.getValue(PACKAGE);
	}

	/**
	 * Setter for Schema, "schema"
	 * @param value
	 */
	public void setSchema(java.lang.String value) {
		this.setValue(SCHEMA, value);
	}

	/**
	 * Getter for Schema
	 * @return java.lang.String
	 */
	public java.lang.String getSchema() {
		return (java.lang.String)this.getValue(SCHEMA);
	}

	/**
	 * Setter for Catalog, "catalog"
	 * @param value
	 */
	public void setCatalog(java.lang.String value) {
		this.setValue(CATALOG, value);
	}

	/**
	 * Getter for Catalog
	 * @return java.lang.String
	 */
	public java.lang.String getCatalog() {
		return (java.lang.String)this.getValue(CATALOG);
	}

	/**
	 * Setter for Access, "access"
	 * @param value
	 */
	public void setAccess(java.lang.String value) {
		this.setValue(ACCESS, value);
	}

	/**
	 * Getter for Access
	 * @return java.lang.String
	 */
	public java.lang.String getAccess() {
		return (java.lang.String)this.getValue(ACCESS);
	}

	/**
	 * Setter for SequenceGenerator, "sequence-generator" at position
	 * @param index
	 * @param valueInterface
	 */
	public void setSequenceGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
                 // As with the single-value setters, only the model_2_0 class passes this cast.
                 org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SequenceGenerator value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SequenceGenerator)valueInterface;
		this.setValue(SEQUENCE_GENERATOR, index, value);
	}

	/**
	 * Getter for SequenceGenerator (indexed)
	 * @param index
	 * @return SequenceGenerator
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SequenceGenerator) this.getValue(SEQUENCE_GENERATOR, index);
	}

	/** 
	 * Number of SequenceGenerator elements
	 * @return size
	 */
	public int sizeSequenceGenerator() {
		return this.size(SEQUENCE_GENERATOR);
	}

		/**
	 * Setter for SequenceGenerator
	 * @param value SequenceGenerator[]
	 */
	public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] value) {
		this.setValue (SEQUENCE_GENERATOR, value);
	}

	/** 
	 * Getter for SequenceGenerator for all indexes
	 * @return SequenceGenerator[] array
	 */

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] getSequenceGenerator() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SequenceGenerator [])this.getValues (SEQUENCE_GENERATOR);
	}

	/**
	 * Adder for SequenceGenerator, "sequence-generator" property
	 * @param valueInterface SequenceGenerator
	 * @return add point
	 */	public int addSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SequenceGenerator value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SequenceGenerator)valueInterface;
		// Returns the position that addValue gives the new item, which can be used with the
		// indexed getter and setter.
		int positionOfNewItem = this.addValue(SEQUENCE_GENERATOR, value);
		return positionOfNewItem;
	}

	/**
	 * Remove SequenceGenerator
	 * @param valueInterface org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator
         * @return index of the removed value
	 */
	public int removeSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
                SequenceGenerator value = (SequenceGenerator)valueInterface;
		return this.removeValue(SEQUENCE_GENERATOR, value);
	}

	/**
	 * Setter for TableGenerator, "table-generator" at position
	 * @param index
	 * @param valueInterface
	 */
	public void setTableGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.TableGenerator value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.TableGenerator)valueInterface;
		this.setValue(TABLE_GENERATOR, index, value);
	}

	/**
	 * Getter for TableGenerator (indexed)
	 * @param index
	 * @return TableGenerator
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.TableGenerator) this.getValue(TABLE_GENERATOR, index);
	}

	/** 
	 * Number of TableGenerator elements
	 * @return size
	 */
	public int sizeTableGenerator() {
		return this.size(TABLE_GENERATOR);
	}

		/**
	 * Setter for TableGenerator
	 * @param value TableGenerator[]
	 */
	public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] value) {
		this.setValue (TABLE_GENERATOR, value);
	}

	/** 
	 * Getter for TableGenerator for all indexes
	 * @return TableGenerator[] array
	 */

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] getTableGenerator() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.TableGenerator [])this.getValues (TABLE_GENERATOR);
	}

	/**
	 * Adder for TableGenerator, "table-generator" property
	 * @param valueInterface TableGenerator
	 * @return add point
	 */	public int addTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
                 org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.TableGenerator value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.TableGenerator)valueInterface;
		int positionOfNewItem = this.addValue(TABLE_GENERATOR, value);
		return positionOfNewItem;
	}

	/**
	 * Remove TableGenerator
	 * @param valueInterface org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator
         * @return index of the removed value
	 */
	public int removeTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
                TableGenerator value = (TableGenerator)valueInterface;
		return this.removeValue(TABLE_GENERATOR, value);
	}

	/**
	 * Setter for NamedQuery, "named-query" at position
	 * @param index
	 * @param valueInterface
	 */
	public void setNamedQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
                 org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedQuery value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedQuery)valueInterface;
		this.setValue(NAMED_QUERY, index, value);
	}

	/**
	 * Getter for NamedQuery (indexed)
	 * @param index
	 * @return NamedQuery
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedQuery) this.getValue(NAMED_QUERY, index);
	}

	/** 
	 * Number of NamedQuery elements
	 * @return size
	 */
	public int sizeNamedQuery() {
		return this.size(NAMED_QUERY);
	}

		/**
	 * Setter for NamedQuery
	 * @param value NamedQuery[]
	 */
	public void setNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] value) {
		this.setValue (NAMED_QUERY, value);
	}

	/** 
	 * Getter for NamedQuery for all indexes
	 * @return NamedQuery[] array
	 */

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] getNamedQuery() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedQuery [])this.getValues (NAMED_QUERY);
	}

	/**
	 * Adder for NamedQuery, "named-query" property
	 * @param valueInterface NamedQuery
	 * @return add point
	 */	public int addNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedQuery value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedQuery) valueInterface;
		int positionOfNewItem = this.addValue(NAMED_QUERY, value);
		return positionOfNewItem;
	}

	/**
	 * Remove NamedQuery
	 * @param valueInterface org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery
         * @return index of the removed value
	 */
	public int removeNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
                NamedQuery value = (NamedQuery)valueInterface;
		return this.removeValue(NAMED_QUERY, value);
	}

	/**
	 * Setter for NamedNativeQuery, "named-native-query" at position
	 * @param index
	 * @param valueInterface
	 */
	public void setNamedNativeQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
                 org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedNativeQuery value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedNativeQuery)valueInterface;
		this.setValue(NAMED_NATIVE_QUERY, index, value);
	}

	/**
	 * Getter for NamedNativeQuery (indexed)
	 * @param index
	 * @return NamedNativeQuery
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedNativeQuery) this.getValue(NAMED_NATIVE_QUERY, index);
	}

	/** 
	 * Number of NamedNativeQuery elements
	 * @return size
	 */
	public int sizeNamedNativeQuery() {
		return this.size(NAMED_NATIVE_QUERY);
	}

		/**
	 * Setter for NamedNativeQuery
	 * @param value NamedNativeQuery[]
	 */
	public void setNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] value) {
		this.setValue (NAMED_NATIVE_QUERY, value);
	}

	/** 
	 * Getter for NamedNativeQuery for all indexes
	 * @return NamedNativeQuery[] array
	 */

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] getNamedNativeQuery() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedNativeQuery [])this.getValues (NAMED_NATIVE_QUERY);
	}

	/**
	 * Adder for NamedNativeQuery, "named-native-query" property
	 * @param valueInterface NamedNativeQuery
	 * @return add point
	 */	public int addNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
                 org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedNativeQuery value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedNativeQuery)valueInterface;
		int positionOfNewItem = this.addValue(NAMED_NATIVE_QUERY, value);
		return positionOfNewItem;
	}

	/**
	 * Remove NamedNativeQuery
	 * @param valueInterface org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery
         * @return index of the removed value
	 */
	public int removeNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
                NamedNativeQuery value = (NamedNativeQuery)valueInterface;
		return this.removeValue(NAMED_NATIVE_QUERY, value);
	}

	/**
	 * Setter for SqlResultSetMapping, "sql-result-set-mapping" at position
	 * @param index
	 * @param valueInterface
	 */
	public void setSqlResultSetMapping(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SqlResultSetMapping value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SqlResultSetMapping)valueInterface;
		this.setValue(SQL_RESULT_SET_MAPPING, index, value);
	}

	/**
	 * Getter for SqlResultSetMapping (indexed)
	 * @param index
	 * @return SqlResultSetMapping
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SqlResultSetMapping) this.getValue(SQL_RESULT_SET_MAPPING, index);
	}

	/** 
	 * Number of SqlResultSetMapping elements
	 * @return size
	 */
	public int sizeSqlResultSetMapping() {
		return this.size(SQL_RESULT_SET_MAPPING);
	}

		/**
	 * Setter for SqlResultSetMapping
	 * @param value SqlResultSetMapping[]
	 */
	public void setSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] value) {
		this.setValue (SQL_RESULT_SET_MAPPING, value);
	}

	/** 
	 * Getter for SqlResultSetMapping for all indexes
	 * @return SqlResultSetMapping[] array
	 */

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] getSqlResultSetMapping() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SqlResultSetMapping [])this.getValues (SQL_RESULT_SET_MAPPING);
	}

	/**
	 * Adder for SqlResultSetMapping, "sql-result-set-mapping" property
	 * @param valueInterface SqlResultSetMapping
	 * @return add point
	 */	public int addSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
 org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SqlResultSetMapping value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SqlResultSetMapping)valueInterface;
		int positionOfNewItem = this.addValue(SQL_RESULT_SET_MAPPING, value);
		return positionOfNewItem;
	}

	/**
	 * Remove SqlResultSetMapping
	 * @param valueInterface org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping
         * @return index of the removed value
	 */
	public int removeSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
                SqlResultSetMapping value = (SqlResultSetMapping)valueInterface;
		return this.removeValue(SQL_RESULT_SET_MAPPING, value);
	}

	/**
	 * Setter for MappedSuperclass, "mapped-superclass" at position
	 * @param index
	 * @param valueInterface
	 */
	public void setMappedSuperclass(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface) {
                 org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.MappedSuperclass value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.MappedSuperclass)valueInterface;
		this.setValue(MAPPED_SUPERCLASS, index, value);
	}

	/**
	 * Getter for MappedSuperclass (indexed)
	 * @param index
	 * @return MappedSuperclass
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass getMappedSuperclass(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.MappedSuperclass) this.getValue(MAPPED_SUPERCLASS, index);
	}

	/** 
	 * Number of MappedSuperclass elements
	 * @return size
	 */
	public int sizeMappedSuperclass() {
		return this.size(MAPPED_SUPERCLASS);
	}

		/**
	 * Setter for MappedSuperclass
	 * @param value MappedSuperclass[]
	 */
	public void setMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] value) {
		this.setValue (MAPPED_SUPERCLASS, value);
	}

	/** 
	 * Getter for MappedSuperclass for all indexes
	 * @return MappedSuperclass[] array
	 */
	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] getMappedSuperclass() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.MappedSuperclass [])this.getValues (MAPPED_SUPERCLASS);
	}

	/**
	 * Adder for MappedSuperclass, "mapped-superclass" property
	 * @param valueInterface MappedSuperclass
	 * @return add point
	 */	public int addMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface) {
                 org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.MappedSuperclass value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.MappedSuperclass)valueInterface;
		int positionOfNewItem = this.addValue(MAPPED_SUPERCLASS, value);
		return positionOfNewItem;
	}

	/**
	 * Remove MappedSuperclass
	 * @param valueInterface org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass
         * @return index of the removed value
	 */
	public int removeMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface) {
                MappedSuperclass value = (MappedSuperclass)valueInterface;
		return this.removeValue(MAPPED_SUPERCLASS, value);
	}

	/**
	 * Setter for Entity, "entity" at position
	 * @param index
	 * @param valueInterface
	 */
	public void setEntity(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface) {
                 org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Entity value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Entity)valueInterface;
		this.setValue(ENTITY, index, value);
	}

	/**
	 * Getter for Entity (indexed)
	 * @param index
	 * @return Entity
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity getEntity(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Entity) this.getValue(ENTITY, index);
	}

	/** 
	 * Number of Entity elements
	 * @return size
	 */
	public int sizeEntity() {
		return this.size(ENTITY);
	}

		/**
	 * Setter for Entity
	 * @param value Entity[]
	 */
	public void setEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity[] value) {
		this.setValue (ENTITY, value);
	}

	/** 
	 * Getter for Entity for all indexes
	 * @return Entity[] array
	 */
	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity[] getEntity() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Entity [])this.getValues (ENTITY);
	}

	/**
	 * Adder for Entity, "entity" property
	 * @param valueInterface Entity
	 * @return add point
	 */	public int addEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface) {
                  org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Entity value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Entity)valueInterface;
		int positionOfNewItem = this.addValue(ENTITY, value);
		return positionOfNewItem;
	}

	/**
	 * Remove Entity
	 * @param valueInterface org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity
         * @return index of the removed value
	 */
	public int removeEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface) {
                Entity value = (Entity)valueInterface;
		return this.removeValue(ENTITY, value);
	}

	/**
	 * Setter for Embeddable, "embeddable" at position
	 * @param index
	 * @param valueInterface
	 */
	public void setEmbeddable(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface) {
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Embeddable value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Embeddable)valueInterface;
		this.setValue(EMBEDDABLE, index, value);
	}

	/**
	 * Getter for Embeddable (indexed)
	 * @param index
	 * @return Embeddable
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable getEmbeddable(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Embeddable) this.getValue(EMBEDDABLE, index);
	}

	/** 
	 * Number of Embeddable elements
	 * @return size
	 */
	public int sizeEmbeddable() {
		return this.size(EMBEDDABLE);
	}

		/**
	 * Setter for Embeddable
	 * @param value Embeddable[]
	 */
	public void setEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] value) {
		this.setValue (EMBEDDABLE, value);
	}

	/** 
	 * Getter for Embeddable for all indexes
	 * @return Embeddable[] array
	 */
	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] getEmbeddable() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Embeddable [])this.getValues (EMBEDDABLE);
	}

	/**
	 * Adder for Embeddable, "embeddable" property
	 * @param valueInterface Embeddable
	 * @return add point
	 */	public int addEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface) {
                org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Embeddable value = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Embeddable)valueInterface;
		int positionOfNewItem = this.addValue(EMBEDDABLE, value);
		return positionOfNewItem;
	}

	/**
	 * Remove Embeddable
	 * @param valueInterface org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable
         * @return index of the removed value
	 */
	public int removeEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface) {
                Embeddable value = (Embeddable)valueInterface;
		return this.removeValue(EMBEDDABLE, value);
	}

	/**
	 * These factories return the model_2_0 classes, the only types the setters and adders of this
	 * bean accept.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata newPersistenceUnitMetadata() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.PersistenceUnitMetadata();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator newSequenceGenerator() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SequenceGenerator();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator newTableGenerator() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.TableGenerator();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery newNamedQuery() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedQuery();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery newNamedNativeQuery() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedNativeQuery();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping newSqlResultSetMapping() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SqlResultSetMapping();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass newMappedSuperclass() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.MappedSuperclass();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity newEntity() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Entity();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable newEmbeddable() {
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Embeddable();
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 * Creates a Graph object from a DOM tree.
	 * @param doc
	 * @return  A Graph object
	 */
	public static EntityMappings createGraph(Node doc)
	{
		// Option 2 keeps the version exactly as found in the document instead of defaulting it.
		return new EntityMappings(doc, 2);
	}

	/**
	 * Creates a Graph object from a file.
	 * @param f
	 * @return  A Graph object
	 */
	public static EntityMappings createGraph(File f) throws IOException {
		// Parsed without validation. The stream is closed in the finally block even when parsing
		// throws.
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		}
		finally {
			in.close();
		}
	}

	/**
	 * Creates a Graph object by parsing the specified xml stream.
	 * @param in XML stream to be parsed
	 * @return  A Graph object
	 */
	public static EntityMappings createGraph(InputStream in)
	{
		return createGraph(in, false); // No validation
	}

	/**
	 * Creates a Graph object by parsing the specified xml stream.
	 * @param in XML stream to be parsed
	 * @param validate XML must validate
	 * @return  A Graph object
	 */
	public static EntityMappings createGraph(InputStream in, boolean validate)
	{
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		}
		catch (Exception t) {
			// Any parse or build failure, checked or not, surfaces as an unchecked
			// RuntimeException.
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));
		}
	}

	/**
	 * Creates a Graph object from nothing
	 * @return  A Graph object
	 */
	public static EntityMappings createGraph()
	{
		// Same as the no-argument constructor: an empty graph whose version defaults to "2.0".
		return new EntityMappings();
	}

	/**
	 * Checks the version first, then the access value, then every child in list order. The first
	 * failure throws, so nothing after it is checked.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// The version attribute is required. A missing version fails before any other check runs.
		if (this.getVersion() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getVersion() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "version", this);	// NOI18N
        }
		boolean patternPassed = false;
		// The whole string must be one or more digit groups separated by single dots. "2.0" and
		// "10" pass; "2.", ".5" and "v2" fail.
		if (this.getVersion().matches("[0-9]+(\\.[0-9]+)*")) {	// NOI18N
			patternPassed = true;
		}
		restrictionFailure = !patternPassed;
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException(
				"getVersion()", 
				org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION,
				"version", 
				this);	// NOI18N
		}
		// Validating property persistenceUnitMetadata
		if (getPersistenceUnitMetadata() != null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.PersistenceUnitMetadata)getPersistenceUnitMetadata()).validate();
		}
		// Validating property access
		if (this.getAccess() != null) {
		    // Access is optional, but when present it must equal one of these values exactly. Case
		    // counts, so "field" fails.
		    String[] enumRestrictionAccess = {
		        "PROPERTY",
		        "FIELD",
		    };
		    restrictionFailure = true;
		    for (int _index2 = 0; _index2 < enumRestrictionAccess.length; _index2++) {
		        if (enumRestrictionAccess[_index2].equals(this.getAccess())) {
		            restrictionFailure = false;
		            break;
		        }
		    }
		    if (restrictionFailure) {
		        throw new org.netbeans.modules.schema2beans.ValidateException(
				"getAccess() enumeration test",
		            org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION,
				"access",
				this);
		    }
		}
		// Validating property sequenceGenerator
		for (int _index = 0; _index < sizeSequenceGenerator(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SequenceGenerator element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SequenceGenerator)getSequenceGenerator(_index);
			// Null slots in a list are skipped rather than treated as failures.
			if (element != null) {
				element.validate();
			}
		}
		// Validating property tableGenerator
		for (int _index = 0; _index < sizeTableGenerator(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.TableGenerator element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.TableGenerator)getTableGenerator(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property namedQuery
		for (int _index = 0; _index < sizeNamedQuery(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedQuery element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedQuery)getNamedQuery(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property namedNativeQuery
		for (int _index = 0; _index < sizeNamedNativeQuery(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedNativeQuery element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedNativeQuery)getNamedNativeQuery(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property sqlResultSetMapping
		for (int _index = 0; _index < sizeSqlResultSetMapping(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SqlResultSetMapping element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SqlResultSetMapping)getSqlResultSetMapping(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property mappedSuperclass
		for (int _index = 0; _index < sizeMappedSuperclass(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.MappedSuperclass element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.MappedSuperclass)getMappedSuperclass(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property entity
		for (int _index = 0; _index < sizeEntity(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Entity element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Entity)getEntity(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property embeddable
		for (int _index = 0; _index < sizeEmbeddable(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Embeddable element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Embeddable)getEmbeddable(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

        /**
         * Serialize the object using writeUTF
         */
        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
            // Default fields go first, so that defaultReadObject in readObject consumes them
            // before the custom chunk data.
            out.defaultWriteObject();
            // uses writeUTF
            final int MAX_SIZE = 65535;
            // The content of the bean graph travels as XML text written after the default fields,
            // not as serialized object fields.
            java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            try {
                // get the byte array of the object
                write(baos,SERIALIZATION_HELPER_CHARSET);
                String text = baos.toString(SERIALIZATION_HELPER_CHARSET);
                // The text is cut into chunks of characters, never inside a character. writeUTF
                // takes at most 3 bytes for a char, so a chunk of MAX_SIZE / 3 chars always fits.
                final int CHUNK = MAX_SIZE / 3;
                // Number of chunks, rounded up so a partial tail gets its own chunk. For example,
                // 50000 chars gives 50000 / 21845 = 2 with 6310 left over, so 3 chunks. Exactly
                // 43690 chars gives 2 chunks and no tail. An empty document gives 0, and nothing
                // follows the two header ints.
                int numStrings = (text.length() / CHUNK) + (0 == text.length() % CHUNK ? 0 : 1);
                // Stream layout: the chunk count, then the chunk size, then that many UTF strings.
                // readObject reads the same sequence in the same order, so the two methods must
                // change together.
                out.writeInt(numStrings);
                out.writeInt(CHUNK);
                int offset = 0;
                // Every chunk except the last is exactly CHUNK chars of the document text.
                // The last chunk, written below, holds whatever remains and is skipped only when
                // the count is 0.
                for(int i = 0; i < numStrings-1; i++) {
                    out.writeUTF(text.substring(offset, offset + CHUNK));
                    offset += CHUNK;
                }
                if(numStrings > 0)
                    out.writeUTF(text.substring(offset));
            }
            catch (org.netbeans.modules.schema2beans.Schema2BeansException ex) {
                throw new org.netbeans.modules.schema2beans.Schema2BeansRuntimeException(ex);
            }
        }

        /**
         * Deserialize the object using readUTF
         */
        private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
            // The bean is rebuilt from the XML that writeObject wrote, not from the fields. init
            // restores the shared comparator vector and the runtime version before any graph is
            // built.
            try{
                // Must mirror writeObject: default fields first, then the chunk count, the chunk
                // size and the chunks themselves.
                in.defaultReadObject();

                // uses readUTF
                init(comparators, runtimeVersion);
                int numStrings = in.readInt();
                int max_size = in.readInt();
                // The second int is only used to size the buffer. For example, 3 chunks of 21845
                // reserve 65535 chars. The chunks are appended in order to get back the document
                // text.
                StringBuilder sb = new StringBuilder(numStrings * max_size);
                for(int i = 0; i < numStrings; i++) {
                    sb.append(in.readUTF());
                }
                java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));

                // Parsed without validation, the same way createGraph(InputStream) parses.
                Document doc = GraphManager.createXmlDocument(bais, false);
                // initOptions creates the graph manager and the property tables that initFromNode
                // then uses, so it has to run first. Option 2 leaves bit 1 clear, so the version
                // is not reset to "2.0" and keeps the value read from the XML.
                initOptions(2);
                this.initFromNode(doc, 2);
            } catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
                throw new RuntimeException(e);
            }
            
        }

	/**
	 * Sets the xsi:schemaLocation attribute of the root element
	 * @param location
	 */
	public void _setSchemaLocation(String location) {
		// On first use, both the xmlns:xsi declaration and the schemaLocation attribute are
		// registered on the root. Later calls only update the value.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	//NOI18N
			this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null,	//NOI18N
				"http://www.w3.org/2001/XMLSchema-instance");	//NOI18N
			this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	//NOI18N
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);	//NOI18N
		}
		this.setAttributeValue("xsi:schemaLocation", location);	//NOI18N
	}

	/**
	 * Gets the xsi:schemaLocation attribute of the root element
	 * @return the xsi:schemaLocation attribute of the root element
	 */
	public String _getSchemaLocation() {
		// Reading also registers both attributes when they are absent, so even a get adds the
		// xmlns:xsi declaration to the root. The returned value stays null until a location is
		// set.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	//NOI18N
			this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null,	//NOI18N
				"http://www.w3.org/2001/XMLSchema-instance");	//NOI18N
			this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	//NOI18N
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);	//NOI18N
		}
		return this.getAttributeValue("xsi:schemaLocation");	//NOI18N
	}

	/**
	 * Prints the contains of this bean, indented
	 * @param str StringBuffer to dump the contains into
	 * @param indent a String to indent the output
	 */
	@Override
	public void dump(StringBuffer str, String indent) {
		str.append(indent);
		str.append("Description");	//NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		Object o = this.getDescription();
		// A null value prints as "null". Other values are trimmed before printing.
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Description", 0, str, indent);	// NOI18N
		str.append(indent);
		str.append("PersistenceUnitMetadata");	//NOI18N
		org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean) this.getPersistenceUnitMetadata();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent + "\tnull");	// NOI18N
		}
		this.dumpAttributes("PersistenceUnitMetadata", 0, str, indent);	// NOI18N
		str.append(indent);
		str.append("Package");	//NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getPackage();
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Package", 0, str, indent);	// NOI18N
		str.append(indent);
		str.append("Schema");	//NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSchema();
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Schema", 0, str, indent);	// NOI18N
		str.append(indent);
		str.append("Catalog");	//NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getCatalog();
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Catalog", 0, str, indent);	// NOI18N
		str.append(indent);
		str.append("Access");	//NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getAccess();
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("Access", 0, str, indent);	// NOI18N
		str.append(indent);
		// Each list prints its size in brackets, then every item numbered from 0, followed by that
		// item's attributes.
		str.append("SequenceGenerator[" + this.sizeSequenceGenerator() + "]");	//NOI18N
		for (int i = 0; i < this.sizeSequenceGenerator(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getSequenceGenerator(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent + "\tnull");	// NOI18N
			}
		this.dumpAttributes("SequenceGenerator", i, str, indent);	// NOI18N
		}
		str.append(indent);
		str.append("TableGenerator[" + this.sizeTableGenerator() + "]");	//NOI18N
		for (int i = 0; i < this.sizeTableGenerator(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getTableGenerator(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent + "\tnull");	// NOI18N
			}
		this.dumpAttributes("TableGenerator", i, str, indent);	// NOI18N
		}
		str.append(indent);
		str.append("NamedQuery[" + this.sizeNamedQuery() + "]");	//NOI18N
		for (int i = 0; i < this.sizeNamedQuery(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedQuery(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent + "\tnull");	// NOI18N
			}
		this.dumpAttributes("NamedQuery", i, str, indent);	// NOI18N
		}
		str.append(indent);
		str.append("NamedNativeQuery[" + this.sizeNamedNativeQuery() + "]");	//NOI18N
		for (int i = 0; i < this.sizeNamedNativeQuery(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedNativeQuery(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent + "\tnull");	// NOI18N
			}
		this.dumpAttributes("NamedNativeQuery", i, str, indent);	// NOI18N
		}
		str.append(indent);
		str.append("SqlResultSetMapping[" + this.sizeSqlResultSetMapping() + "]");	//NOI18N
		for (int i = 0; i < this.sizeSqlResultSetMapping(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getSqlResultSetMapping(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent + "\tnull");	// NOI18N
			}
		this.dumpAttributes("SqlResultSetMapping", i, str, indent);	// NOI18N
		}
		str.append(indent);
		str.append("MappedSuperclass[" + this.sizeMappedSuperclass() + "]");	//NOI18N
		for (int i = 0; i < this.sizeMappedSuperclass(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getMappedSuperclass(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent + "\tnull");	// NOI18N
			}
		this.dumpAttributes("MappedSuperclass", i, str, indent);	// NOI18N
		}
		str.append(indent);
		str.append("Entity[" + this.sizeEntity() + "]");	//NOI18N
		for (int i = 0; i < this.sizeEntity(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getEntity(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent + "\tnull");	// NOI18N
			}
		this.dumpAttributes("Entity", i, str, indent);	// NOI18N
		}
		str.append(indent);
		str.append("Embeddable[" + this.sizeEmbeddable() + "]");	//NOI18N
		for (int i = 0; i < this.sizeEmbeddable(); i++) {
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getEmbeddable(i);
			if (n != null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent + "\tnull");	// NOI18N
			}
		this.dumpAttributes("Embeddable", i, str, indent);	// NOI18N
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EntityMappings\n");	//NOI18N
		// The indent begins with a newline, so each field starts on its own line, and children are
		// indented by one more tab.
		this.dump(str, "\n  ");	//NOI18N
		return str.toString();
	}
}
