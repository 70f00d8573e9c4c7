package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.w3c.dom.Node;

/**
 * The root bean of an entity-mappings document for the 2.0 mapping schema. Every interface-typed
 * setter and add or remove method casts its argument to the class of the same name in this
 * package. An instance of any other implementation of those interfaces therefore fails with
 * ClassCastException, so obtain children from the newX factory methods.
 */
public class EntityMappings extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityMappings {

  /**
   * One comparator list is shared by every instance of this class. It is handed to the superclass
   * on construction and again in readObject, so addComparator and removeComparator affect all
   * graphs of this type.
   */
  static Vector comparators = new Vector();
  /**
   * Passed to the superclass both on construction and in readObject, so both paths see the same
   * value.
   */
  private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
  
	/**
	 * These are the bean property names used as keys in setValue, getValue and createProperty. The
	 * XML element names are the hyphenated strings passed in initOptions.
	 */
	static public final String VERSION = "Version";	//NOI18N
	static public final String DESCRIPTION = "Description";	//NOI18N
	static public final String PERSISTENCE_UNIT_METADATA = "PersistenceUnitMetadata";	//NOI18N
	static public final String PACKAGE = "Package";	//NOI18N
	static public final String SCHEMA = "Schema";	//NOI18N
	static public final String CATALOG = "Catalog";	//NOI18N
	static public final String ACCESS = "Access";	//NOI18N
	static public final String SEQUENCE_GENERATOR = "SequenceGenerator";	//NOI18N
	static public final String TABLE_GENERATOR = "TableGenerator";	//NOI18N
	static public final String NAMED_QUERY = "NamedQuery";	//NOI18N
	static public final String NAMED_NATIVE_QUERY = "NamedNativeQuery";	//NOI18N
	static public final String SQL_RESULT_SET_MAPPING = "SqlResultSetMapping";	//NOI18N
	static public final String MAPPED_SUPERCLASS = "MappedSuperclass";	//NOI18N
	static public final String ENTITY = "Entity";	//NOI18N
	static public final String EMBEDDABLE = "Embeddable";	//NOI18N

	// Options: 1 = use default values, 2 = no default values
	public EntityMappings() {
		// Option 1 fills in defaults. The chain first runs initOptions(2), then initFromNode
		// builds an empty entity-mappings root, and initialize(1) sets version to "2.0".
		this(null, 1);
	}
	
	/**
	* Constructs a Java instance tree from the specified document
	* @param document	an XML document 
	*/
	public EntityMappings(org.w3c.dom.Node document, int options) {
		// The property tables must exist before initFromNode binds them to the DOM node. Table
		// setup therefore always runs first and without defaults, and the caller's options are
		// applied afterwards.
		this(2);
		
		try {
			initFromNode(document, options);
		}
		catch (Schema2BeansException e) {
			// Wrapped because this constructor does not declare the checked schema2beans
			// exception.
			throw new RuntimeException(e);
		}
	}
	
	/**
	* Constructs a Java instance tree from the specified document
	* @param document	an XML document
	*/
	protected void initFromNode(org.w3c.dom.Node document, int options) throws Schema2BeansException {
		// A null document means a new empty graph: a fresh entity-mappings root element is created
		// instead.
		if (document == null) {
			document = GraphManager.createRootElementNode("entity-mappings");
			if (document == null)
				throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "entity-mappings"));
		}
		// The document must contain an entity-mappings element. Any other root is rejected with an
		// exception that names the root that was found.
		Node n = GraphManager.getElementNode("entity-mappings", document);
		if (n == null)
			throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "entity-mappings", document.getFirstChild().getNodeName()));
		this.graphManager.setXmlDocument(document);
		
		//	Initialize this object as a bean associated with the document node
		this.createBean(n, this.graphManager());
		// This is the second call to initialize, after the one in initOptions. The caller's
		// options can set the default version only here, once the bean is tied to the document
		// node.
		this.initialize(options);
	}

	/**
	* Initialize the properties of this object
	* Used by the constructors
	*/
  public EntityMappings(int options) {
    // Builds the property tables and graph manager only, with no document attached. The public
    // constructors call this with 2 and attach a document afterwards.
    super(comparators, runtimeVersion);
    this.initOptions(options);
  }
	
	protected void initOptions(int options) {
		// The graph manager is allocated to manage this graph
		this.graphManager = new GraphManager(this);

			this.createRoot("entity-mappings", "EntityMappings", 544, EntityMappings.class);
		// The table size 14 matches the fourteen createProperty calls below. Keep the two in step
		// when adding or removing an element property.
		initPropertyTables(14);
			this.createProperty("description", 	// NOI18N
				DESCRIPTION, 
				65808, 
				java.lang.String.class);
			this.createProperty("persistence-unit-metadata", 	// NOI18N
				PERSISTENCE_UNIT_METADATA, 
				66064, 
				PersistenceUnitMetadata.class);
			this.createProperty("package", 	// NOI18N
				PACKAGE, 
				65808, 
				java.lang.String.class);
			this.createProperty("schema", 	// NOI18N
				SCHEMA, 
				65808, 
				java.lang.String.class);
			this.createProperty("catalog", 	// NOI18N
				CATALOG, 
				65808, 
				java.lang.String.class);
			this.createProperty("access", 	// NOI18N
				ACCESS, 
				65808, 
				java.lang.String.class);
			this.createProperty("sequence-generator", 	// NOI18N
				SEQUENCE_GENERATOR, 
				66096, 
				SequenceGenerator.class);
		// The attributes of each repeated element are declared right after its property and refer
		// to it by property name. The XML attribute name comes first, then the bean attribute
		// name.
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
			this.createProperty("table-generator", 	// NOI18N
				TABLE_GENERATOR, 
				66096, 
				TableGenerator.class);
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
			this.createProperty("named-query", 	// NOI18N
				NAMED_QUERY, 
				66096, 
				NamedQuery.class);
		this.createAttribute(NAMED_QUERY, "name", "Name",
						257,
						null, null);
			this.createProperty("named-native-query", 	// NOI18N
				NAMED_NATIVE_QUERY, 
				66096, 
				NamedNativeQuery.class);
		this.createAttribute(NAMED_NATIVE_QUERY, "name", "Name",
						257,
						null, null);
		this.createAttribute(NAMED_NATIVE_QUERY, "result-class", "ResultClass",
						513,
						null, null);
		this.createAttribute(NAMED_NATIVE_QUERY, "result-set-mapping", "ResultSetMapping",
						513,
						null, null);
			this.createProperty("sql-result-set-mapping", 	// NOI18N
				SQL_RESULT_SET_MAPPING, 
				66096, 
				SqlResultSetMapping.class);
		this.createAttribute(SQL_RESULT_SET_MAPPING, "name", "Name",
						257,
						null, null);
			this.createProperty("mapped-superclass", 	// NOI18N
				MAPPED_SUPERCLASS, 
				66096, 
				MappedSuperclass.class);
		// The XML attribute "class" maps to the bean name "Class2", so code that reads it by name
		// must use Class2. The same applies to entity and embeddable.
		this.createAttribute(MAPPED_SUPERCLASS, "class", "Class2",
						257,
						null, null);
		// The last argument makes "PROPERTY" the default value of access; entity and embeddable do
		// the same.
		this.createAttribute(MAPPED_SUPERCLASS, "access", "Access",
						513,
						null, "PROPERTY");
		this.createAttribute(MAPPED_SUPERCLASS, "metadata-complete", "MetadataComplete",
						513,
						null, null);
			this.createProperty("entity", 	// NOI18N
				ENTITY, 
				66096, 
				Entity.class);
		this.createAttribute(ENTITY, "name", "Name",
						513,
						null, null);
		this.createAttribute(ENTITY, "class", "Class2",
						257,
						null, null);
		this.createAttribute(ENTITY, "access", "Access",
						513,
						null, "PROPERTY");
		this.createAttribute(ENTITY, "cacheable", "Cacheable",
						513,
						null, null);
		this.createAttribute(ENTITY, "metadata-complete", "MetadataComplete",
						513,
						null, null);
			this.createProperty("embeddable", 	// NOI18N
				EMBEDDABLE, 
				66096, 
				Embeddable.class);
		this.createAttribute(EMBEDDABLE, "class", "Class2",
						257,
						null, null);
		this.createAttribute(EMBEDDABLE, "access", "Access",
						513,
						null, "PROPERTY");
		this.createAttribute(EMBEDDABLE, "metadata-complete", "MetadataComplete",
						513,
						null, null);

		// The root's version attribute, declared with "2.0" as its default value. validate
		// requires it to be present.
		this.createAttribute("version", "Version",
						769, 
						null, "2.0");
		// Every caller shown passes 2, so no default version is set at this stage.
		this.initialize(options);
	}

	//
	// Sets the default namespace and, if requested, the default version.
	void initialize(int options) {
		// The namespace is set whatever the options are; only the version depends on them.
		this.setDefaultNamespace("http://java.sun.com/xml/ns/persistence/orm");
		
		// Tests bit 1, so any odd value, such as 3, also writes the default version, not only 1.
		if ((options & 1) == 1)
			this.setVersion("2.0");
	}


      /** Version 
     */
    public void setVersion(String value) {
        this.setAttributeValue(VERSION, value);
    }
  
      /** Version 
     */
    public String getVersion() {
        return this.getAttributeValue(VERSION);
    }

    
      /** Description An optional text description of the entity mappings document.
     */
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

      /** Description An optional text description of the entity mappings document.
     */
    public String getDescription() {
        return (String)this.getValue(DESCRIPTION);
    }

    
      /** Metadata that applies to the persistence unit. If the xml-mapping-metadata-complete and metadata-complete elements are both specified, they must both be true or both be false.
     */
    public void setPersistenceUnitMetadata(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata value) {
        this.setValue(PERSISTENCE_UNIT_METADATA, (PersistenceUnitMetadata)value);
    }
  
      /** Metadata that applies to the persistence unit. If the xml-mapping-metadata-complete and metadata-complete elements are both specified, they must both be true or both be false.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata getPersistenceUnitMetadata() {
        return (PersistenceUnitMetadata)this.getValue(PERSISTENCE_UNIT_METADATA);
    }

    
      /** Package Specifies the package of all non-fully qualified class names that appear in the mapping document.
     */
    public void setPackage(String value) {
        this.setValue(PACKAGE, value);
    }

      /** Package Specifies the package of all non-fully qualified class names that appear in the mapping document.
     */
    public String getPackage() {
        return (String)this.getValue(PACKAGE);
    }

    
      /** Schema Specifies the default schema of the database.
     */
    public void setSchema(String value) {
        this.setValue(SCHEMA, value);
    }

      /** Schema Specifies the default schema of the database.
     */
    public String getSchema() {
        return (String)this.getValue(SCHEMA);
    }

    
      /** Catalog Specifies the default catalog of the database.
     */
    public void setCatalog(String value) {
        this.setValue(CATALOG, value);
    }

      /** Catalog Specifies the default catalog of the database.
     */
    public String getCatalog() {
        return (String)this.getValue(CATALOG);
    }

    
      /** Access Specifies the default access type for mapped attributes.
     */
    public void setAccess(String value) {
        this.setValue(ACCESS, value);
    }

      /** Access Specifies the default access type for mapped attributes.
     */
    public String getAccess() {
        return (String)this.getValue(ACCESS);
    }

    
      /** Sequence Generator The SequenceGenerator element is used to define a named primary key generator that uses a database sequence. The scope of the generator name is global to the persistence unit.
     */
    public void setSequenceGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
        this.setValue(SEQUENCE_GENERATOR, index, (SequenceGenerator)value);
    }

      /** Sequence Generator The SequenceGenerator element is used to define a named primary key generator that uses a database sequence. The scope of the generator name is global to the persistence unit.
     * @param index
     * @return the property's value or null if undefined.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator(int index) {
        return (SequenceGenerator)this.getValue(SEQUENCE_GENERATOR, index);
    }

      /** Sequence Generator The SequenceGenerator element is used to define a named primary key generator that uses a database sequence. The scope of the generator name is global to the persistence unit.
     * @return the number of elements.
     */
    public int sizeSequenceGenerator() {
        return this.size(SEQUENCE_GENERATOR);
    }

    /**
     * Replaces the whole list with the array's elements. Unlike the single-element setters, no
     * cast is applied here.
     */
    public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] value) {
        this.setValue(SEQUENCE_GENERATOR, value);
    }
  
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] getSequenceGenerator() {
        return (SequenceGenerator[])this.getValues(SEQUENCE_GENERATOR);
    }
  
    public int addSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
        return this.addValue(SEQUENCE_GENERATOR, (SequenceGenerator)value);
  }
  
    public int removeSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
        return this.removeValue(SEQUENCE_GENERATOR, (SequenceGenerator)value);
  }
  
    /** Table Generator The TableGenerator element is used to define a named primary key generator that uses a database table. The scope of the generator name is global to the persistence unit.
     */
    public void setTableGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
        this.setValue(TABLE_GENERATOR, index, (TableGenerator)value);
    }

      /** Table Generator The TableGenerator element is used to define a named primary key generator that uses a database table. The scope of the generator name is global to the persistence unit.
     * @param index
     * @return the property's value or null if undefined.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator(int index) {
        return (TableGenerator)this.getValue(TABLE_GENERATOR, index);
    }

      /** Table Generator The TableGenerator element is used to define a named primary key generator that uses a database table. The scope of the generator name is global to the persistence unit.
     * @return the number of elements.
     */
    public int sizeTableGenerator() {
        return this.size(TABLE_GENERATOR);
    }

    public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] value) {
        this.setValue(TABLE_GENERATOR, value);
    }
  
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] getTableGenerator() {
        return (TableGenerator[])this.getValues(TABLE_GENERATOR);
    }
  
    public int addTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
        return this.addValue(TABLE_GENERATOR, (TableGenerator)value);
  }
  
    public int removeTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
        return this.removeValue(TABLE_GENERATOR, (TableGenerator)value);
  }
  
    /** Named Query The NamedQuery element is used to specify a Java Persistence query language named query. The scope of the query name is global to the persistence unit.
     */
    public void setNamedQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
        this.setValue(NAMED_QUERY, index, (NamedQuery)value);
    }

      /** Named Query The NamedQuery element is used to specify a Java Persistence query language named query. The scope of the query name is global to the persistence unit.
     * @param index
     * @return the property's value or null if undefined.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index) {
        return (NamedQuery)this.getValue(NAMED_QUERY, index);
    }

      /** Named Query The NamedQuery element is used to specify a Java Persistence query language named query. The scope of the query name is global to the persistence unit.
     * @return the number of elements.
     */
    public int sizeNamedQuery() {
        return this.size(NAMED_QUERY);
    }

    public void setNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] value) {
        this.setValue(NAMED_QUERY, value);
    }
  
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] getNamedQuery() {
        return (NamedQuery[])this.getValues(NAMED_QUERY);
    }
  
    public int addNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
        return this.addValue(NAMED_QUERY, (NamedQuery)value);
  }
  
    public int removeNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
        return this.removeValue(NAMED_QUERY, (NamedQuery)value);
  }
  
    /** Named Native Query The NamedNativeQuery element is used to specify a native SQL named query. The scope of the query name is global to the persistence unit.
     */
    public void setNamedNativeQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
        this.setValue(NAMED_NATIVE_QUERY, index, (NamedNativeQuery)value);
    }

      /** Named Native Query The NamedNativeQuery element is used to specify a native SQL named query. The scope of the query name is global to the persistence unit.
     * @param index
     * @return the property's value or null if undefined.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index) {
        return (NamedNativeQuery)this.getValue(NAMED_NATIVE_QUERY, index);
    }

      /** Named Native Query The NamedNativeQuery element is used to specify a native SQL named query. The scope of the query name is global to the persistence unit.
     * @return the number of elements.
     */
    public int sizeNamedNativeQuery() {
        return this.size(NAMED_NATIVE_QUERY);
    }

    public void setNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] value) {
        this.setValue(NAMED_NATIVE_QUERY, value);
    }
  
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] getNamedNativeQuery() {
        return (NamedNativeQuery[])this.getValues(NAMED_NATIVE_QUERY);
    }
  
    public int addNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
        return this.addValue(NAMED_NATIVE_QUERY, (NamedNativeQuery)value);
  }
  
    public int removeNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
        return this.removeValue(NAMED_NATIVE_QUERY, (NamedNativeQuery)value);
  }
  
    /** SQL Result Set Mapping The SqlResultSetMapping element is used to specify the mapping of the result of a native SQL query.
     */
    public void setSqlResultSetMapping(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
        this.setValue(SQL_RESULT_SET_MAPPING, index, (SqlResultSetMapping)value);
    }

      /** SQL Result Set Mapping The SqlResultSetMapping element is used to specify the mapping of the result of a native SQL query.
     * @param index
     * @return the property's value or null if undefined.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(int index) {
        return (SqlResultSetMapping)this.getValue(SQL_RESULT_SET_MAPPING, index);
    }

      /** SQL Result Set Mapping The SqlResultSetMapping element is used to specify the mapping of the result of a native SQL query.
     * @return the number of elements.
     */
    public int sizeSqlResultSetMapping() {
        return this.size(SQL_RESULT_SET_MAPPING);
    }

    public void setSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] value) {
        this.setValue(SQL_RESULT_SET_MAPPING, value);
    }
  
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] getSqlResultSetMapping() {
        return (SqlResultSetMapping[])this.getValues(SQL_RESULT_SET_MAPPING);
    }
  
    public int addSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
        return this.addValue(SQL_RESULT_SET_MAPPING, (SqlResultSetMapping)value);
  }
  
    public int removeSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
        return this.removeValue(SQL_RESULT_SET_MAPPING, (SqlResultSetMapping)value);
  }
  
    /** Mapped Superclass The MappedSuperclass element is used to identify a superclass whose mapping information is applied to entities that inherit from it.
     */
    public void setMappedSuperclass(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass value) {
        this.setValue(MAPPED_SUPERCLASS, index, (MappedSuperclass)value);
    }

      /** Mapped Superclass The MappedSuperclass element is used to identify a superclass whose mapping information is applied to entities that inherit from it.
     * @param index
     * @return the property's value or null if undefined.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass getMappedSuperclass(int index) {
        return (MappedSuperclass)this.getValue(MAPPED_SUPERCLASS, index);
    }

      /** Mapped Superclass The MappedSuperclass element is used to identify a superclass whose mapping information is applied to entities that inherit from it.
     * @return the number of elements.
     */
    public int sizeMappedSuperclass() {
        return this.size(MAPPED_SUPERCLASS);
    }

    public void setMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] value) {
        this.setValue(MAPPED_SUPERCLASS, value);
    }
  
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] getMappedSuperclass() {
        return (MappedSuperclass[])this.getValues(MAPPED_SUPERCLASS);
    }
  
    public int addMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass value) {
        return this.addValue(MAPPED_SUPERCLASS, (MappedSuperclass)value);
  }
  
    public int removeMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass value) {
        return this.removeValue(MAPPED_SUPERCLASS, (MappedSuperclass)value);
  }
  
    /** Entity Specify the persistence characteristics of entity classes that are mapped to relational databases.
     */
    public void setEntity(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity value) {
        this.setValue(ENTITY, index, (Entity)value);
    }

      /** Entity Specify the persistence characteristics of entity classes that are mapped to relational databases.
     * @param index
     * @return the property's value or null if undefined.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity getEntity(int index) {
        return (Entity)this.getValue(ENTITY, index);
    }

      /** Entity Specify the persistence characteristics of entity classes that are mapped to relational databases.
     * @return the number of elements.
     */
    public int sizeEntity() {
        return this.size(ENTITY);
    }

    public void setEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity[] value) {
        this.setValue(ENTITY, value);
    }
  
    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity[] getEntity() {
        return (Entity[])this.getValues(ENTITY);
    }
  
    public int addEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity value) {
        return this.addValue(ENTITY, (Entity)value);
  }
  
    public int removeEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity value) {
        return this.removeValue(ENTITY, (Entity)value);
  }
  
    /** Embeddable The Embeddable element is used to specify an embeddable class. An embeddable class is one whose state is managed as part of another entity class instance. If the Embeddable annotation has been specified, it may be omitted.
     */
    public void setEmbeddable(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable value) {
        this.setValue(EMBEDDABLE, index, (Embeddable)value);
    }

      /** Embeddable The Embeddable element is used to specify an embeddable class. An embeddable class is one whose state is managed as part of another entity class instance. If the Embeddable annotation has been specified, it may be omitted.
     * @param index
     * @return the property's value or null if undefined.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable getEmbeddable(int index) {
        return (Embeddable)this.getValue(EMBEDDABLE, index);
    }

      /** Embeddable The Embeddable element is used to specify an embeddable class. An embeddable class is one whose state is managed as part of another entity class instance. If the Embeddable annotation has been specified, it may be omitted.
     * @return the number of elements.
     */
    public int sizeEmbeddable() {
        return this.size(EMBEDDABLE);
    }

    public void setEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] value) {
        this.setValue(EMBEDDABLE, value);
    }
  
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] getEmbeddable() {
        return (Embeddable[])this.getValues(EMBEDDABLE);
    }
  
    public int addEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable value) {
        return this.addValue(EMBEDDABLE, (Embeddable)value);
  }
  
    public int removeEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable value) {
        return this.removeValue(EMBEDDABLE, (Embeddable)value);
  }
  

	/**
	* Return a new PersistenceUnitMetadata object
	*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata newPersistenceUnitMetadata() {
		// Returns an unattached instance of this package's class, which is the only type the
		// setters and add methods accept.
		return new PersistenceUnitMetadata();
	}
	/**
	* Return a new SequenceGenerator object
	*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator newSequenceGenerator() {
		return new SequenceGenerator();
	}
	/**
	* Return a new TableGenerator object
	*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator newTableGenerator() {
		return new TableGenerator();
	}
	/**
	* Return a new NamedQuery object
	*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery newNamedQuery() {
		return new NamedQuery();
	}
	/**
	* Return a new NamedNativeQuery object
	*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery newNamedNativeQuery() {
		return new NamedNativeQuery();
	}
	/**
	* Return a new SqlResultSetMapping object
	*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping newSqlResultSetMapping() {
		return new SqlResultSetMapping();
	}
	/**
	* Return a new MappedSuperclass object
	*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass newMappedSuperclass() {
		return new MappedSuperclass();
	}
	/**
	* Return a new Entity object
	*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity newEntity() {
		return new Entity();
	}
	/**
	* Return a new Embeddable object
	*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable newEmbeddable() {
		return new Embeddable();
	}

    /**
     * Changes the list shared by all instances, so every graph built afterwards uses it.
     */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        EntityMappings.comparators.add(c);
    }
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        EntityMappings.comparators.remove(c);
    }
    
	/**
	* Create a bean graph from an input stream, XML document tree or bean tree
	*/
	public static EntityMappings createGraph(org.w3c.dom.Node n) {
		// Option 2 keeps the parsed document's values as read. A document without a version
		// attribute stays without one and will then fail validate.
		return new EntityMappings(n, 2);
	}

	/**
	 * The stream is closed in finally, also when parsing fails. Parse and DOM failures come out as
	 * RuntimeException from createGraph(InputStream, boolean). IOException comes only from opening
	 * or closing the file.
	 */
	public static EntityMappings createGraph(File f) throws IOException {
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}
	public static EntityMappings createGraph(InputStream in) {
		return createGraph(in, false);
	}
	/**
	 * Any failure during parsing or binding is rethrown as an unchecked RuntimeException with a
	 * localized message.
	 */
	public static EntityMappings createGraph(InputStream in, boolean validate) {
		try {
			org.w3c.dom.Document doc = GraphManager.createXmlDocument(in, validate);
			return EntityMappings.createGraph(doc);
		}
		catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));
		}
	}
	
	/**
	* Create an empty bean graph 
	*/
	public static EntityMappings createGraph() {
		// Same as the no-argument constructor: an empty root with version "2.0".
		return new EntityMappings();
	}

	/**
	 * Checks run in a fixed order and throw at the first failure: version, then persistence unit
	 * metadata, then access, then each repeated list in declaration order. Optional elements that
	 * are unset pass.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (this.getVersion() == null)
			throw new ValidateException("getVersion() == null", ValidateException.FailureType.NULL_VALUE, "version", this);	// NOI18N
		restrictionFailure = false;
		restrictionPassed = false;
		// matches requires the whole string to be dot-separated digit groups. "2.0" and "2" pass,
		// while "2." and "v2" fail.
		if (this.getVersion().matches("[0-9]+(\\.[0-9]+)*")) restrictionPassed = true;
		if (!restrictionPassed) restrictionFailure = true;
		if (restrictionFailure)
			throw new ValidateException("getVersion()", ValidateException.FailureType.DATA_RESTRICTION, "version", this);	// NOI18N
		if (this.getPersistenceUnitMetadata() != null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.PersistenceUnitMetadata)this.getPersistenceUnitMetadata()).validate();
		}
		// Access is optional. When set, it must equal PROPERTY or FIELD exactly, case included, so
		// "property" fails.
		if (this.getAccess() != null) {
			String[] aEnumAttrValues = new String[] { "PROPERTY",
				"FIELD"};
			restrictionFailure = true;
			for (int _index = 0; _index < aEnumAttrValues.length; ++_index) {
				if (aEnumAttrValues[_index].equals((String)this.getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
			}
		}
		// Null slots in a list are skipped rather than reported.
		for (int _index = 0; _index < this.sizeSequenceGenerator(); ++_index) {
			SequenceGenerator element = (SequenceGenerator)this.getSequenceGenerator(_index);
			if (element != null) {
				((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SequenceGenerator)element).validate();
			}
		}
		for (int _index = 0; _index < this.sizeTableGenerator(); ++_index) {
			TableGenerator element = (TableGenerator)this.getTableGenerator(_index);
			if (element != null) {
				((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.TableGenerator)element).validate();
			}
		}
		for (int _index = 0; _index < this.sizeNamedQuery(); ++_index) {
			NamedQuery element = (NamedQuery)this.getNamedQuery(_index);
			if (element != null) {
				((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedQuery)element).validate();
			}
		}
		for (int _index = 0; _index < this.sizeNamedNativeQuery(); ++_index) {
			NamedNativeQuery element = (NamedNativeQuery)this.getNamedNativeQuery(_index);
			if (element != null) {
				((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.NamedNativeQuery)element).validate();
			}
		}
		for (int _index = 0; _index < this.sizeSqlResultSetMapping(); ++_index) {
			SqlResultSetMapping element = (SqlResultSetMapping)this.getSqlResultSetMapping(_index);
			if (element != null) {
				((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.SqlResultSetMapping)element).validate();
			}
		}
		for (int _index = 0; _index < this.sizeMappedSuperclass(); ++_index) {
			MappedSuperclass element = (MappedSuperclass)this.getMappedSuperclass(_index);
			if (element != null) {
				((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.MappedSuperclass)element).validate();
			}
		}
		for (int _index = 0; _index < this.sizeEntity(); ++_index) {
			Entity element = (Entity)this.getEntity(_index);
			if (element != null) {
				((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Entity)element).validate();
			}
		}
		for (int _index = 0; _index < this.sizeEmbeddable(); ++_index) {
			Embeddable element = (Embeddable)this.getEmbeddable(_index);
			if (element != null) {
				((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0.Embeddable)element).validate();
			}
		}
	}

    
    // Serializable interface
    private void writeObject(ObjectOutputStream out) throws IOException {
    	    	// Field state goes first. readObject reads in the same order: default fields,
    	    	// chunk count, chunk size, then the text chunks.
    	    	out.defaultWriteObject();
			// The stream carries the graph as its XML text; the bean tree itself is rebuilt from
			// that text when read back.
			ByteArrayOutputStream array = new ByteArrayOutputStream();
			this.write(array);
			byte[] buffer = array.toByteArray();
			// writeUTF accepts at most 65535 encoded bytes per call, so the text is cut into
			// 0xffff-byte slices. For 140000 bytes there are 2 full chunks (131070 bytes) with
			// 8930 bytes remaining, so 3 is written as the count. Exactly 65535 bytes gives 1
			// chunk and no remainder.
			int chunks = buffer.length / 0xffff;
			int remains = buffer.length % 0xffff;
			out.writeInt(chunks + (0==remains ? 0 : 1));
			// Written so the reader can size its buffer; the reader uses it for nothing else.
			out.writeInt(0xffff);
			int pos = 0;
			for (int i=0; i<chunks; ++i) {
				// The bytes are decoded here with the platform default charset and re-encoded with
				// it in readObject, so writer and reader must share that charset.
				out.writeUTF(new String(buffer, pos, 0xffff));
				pos += 0xffff;
			}
			// The last, shorter slice is written only when the length is not a multiple of 0xffff.
			if (remains > 0) {
				out.writeUTF(new String(buffer, pos, buffer.length - pos));
			}
		}

    /**
     * Deserialization does not run this class's constructors. The comparator list, version and
     * property tables are therefore rebuilt here before the XML text is parsed back into a DOM.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
	        	in.defaultReadObject();
		    	// Restores what the constructor normally passes to the superclass.
		    	this.init(comparators, runtimeVersion);
			int chunks = in.readInt();
			int chunkSize =in.readInt();
			// The capacity is only a hint; the last chunk may be shorter than chunkSize.
			StringBuffer buffer = new StringBuffer(chunks * chunkSize);
			for (int i=0; i<chunks; ++i) {
				buffer.append(in.readUTF());
			}
			// The text is parsed back without validation.
			org.w3c.dom.Document doc = GraphManager.createXmlDocument(new ByteArrayInputStream(buffer.toString().getBytes()), false);
			
        // The property tables must be built before initFromNode binds them. Option 2 keeps the
        // version read from the stream instead of forcing "2.0".
        initOptions(2);	
        this.initFromNode(doc, 2);
        } catch (Schema2BeansException ex) {
            // Wrapped because readObject may declare only IOException and ClassNotFoundException.
            throw new RuntimeException(ex);
        }
    }

	/**
	 * On the first call this declares the XML Schema instance namespace on the root and creates
	 * the schemaLocation attribute. Later calls only update the value.
	 */
	public void _setSchemaLocation(String loc) {
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	//NOI18N
			this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, javax.xml.XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);	//NOI18N
			this.setAttributeValue("xmlns:xsi", javax.xml.XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);	//NOI18N
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, loc);	//NOI18N
		}
		this.setAttributeValue("xsi:schemaLocation", loc);	//NOI18N
	}

	/**
	 * Reading has a side effect. When no schemaLocation attribute exists yet, this declares the
	 * xsi namespace on the root and creates the attribute with no value before reading it.
	 */
	public String _getSchemaLocation() {
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	//NOI18N
			this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, javax.xml.XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);	//NOI18N
			this.setAttributeValue("xmlns:xsi", javax.xml.XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);	//NOI18N
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);	//NOI18N
		}

		return this.getAttributeValue("xsi:schemaLocation");	//NOI18N
	}

	//
	// Dump the content of this bean returning it as a String
	//
	/**
	* @param str StringBuffer: the output is appended to str
	* @param indent String: the indent, a string used for indentation.
	*/
	@Override
	public void dump(StringBuffer str, String indent){
		// Appends a text tree for debugging. Scalar elements appear as their trimmed value in
		// angle brackets, or null. The single metadata bean recurses with one more tab. Lists
		// appear as name[count] followed by one "#index:" entry per element.
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");
		str.append("<");
		o = this.getDescription();
		// Trimmed so whitespace around the element text does not show in the dump.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("PersistenceUnitMetadata");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getPersistenceUnitMetadata();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(PERSISTENCE_UNIT_METADATA, 0, str, indent);

		str.append(indent);
		str.append("Package");	// NOI18N
		str.append(indent + "\t");
		str.append("<");
		o = this.getPackage();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(PACKAGE, 0, str, indent);

		str.append(indent);
		str.append("Schema");	// NOI18N
		str.append(indent + "\t");
		str.append("<");
		o = this.getSchema();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(SCHEMA, 0, str, indent);

		str.append(indent);
		str.append("Catalog");	// NOI18N
		str.append(indent + "\t");
		str.append("<");
		o = this.getCatalog();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(CATALOG, 0, str, indent);

		str.append(indent);
		str.append("Access");	// NOI18N
		str.append(indent + "\t");
		str.append("<");
		o = this.getAccess();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(ACCESS, 0, str, indent);

		str.append(indent);
		// The count is printed even when it is zero, so empty lists still appear by name.
		str.append(SEQUENCE_GENERATOR+"["+this.sizeSequenceGenerator()+"]");	// NOI18N
		for(int i=0; i<this.sizeSequenceGenerator(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getSequenceGenerator(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(SEQUENCE_GENERATOR, i, str, indent);
		}

		str.append(indent);
		str.append(TABLE_GENERATOR+"["+this.sizeTableGenerator()+"]");	// NOI18N
		for(int i=0; i<this.sizeTableGenerator(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getTableGenerator(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(TABLE_GENERATOR, i, str, indent);
		}

		str.append(indent);
		str.append(NAMED_QUERY+"["+this.sizeNamedQuery()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedQuery(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(NAMED_QUERY, i, str, indent);
		}

		str.append(indent);
		str.append(NAMED_NATIVE_QUERY+"["+this.sizeNamedNativeQuery()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedNativeQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedNativeQuery(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(NAMED_NATIVE_QUERY, i, str, indent);
		}

		str.append(indent);
		str.append(SQL_RESULT_SET_MAPPING+"["+this.sizeSqlResultSetMapping()+"]");	// NOI18N
		for(int i=0; i<this.sizeSqlResultSetMapping(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getSqlResultSetMapping(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(SQL_RESULT_SET_MAPPING, i, str, indent);
		}

		str.append(indent);
		str.append(MAPPED_SUPERCLASS+"["+this.sizeMappedSuperclass()+"]");	// NOI18N
		for(int i=0; i<this.sizeMappedSuperclass(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getMappedSuperclass(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(MAPPED_SUPERCLASS, i, str, indent);
		}

		str.append(indent);
		str.append(ENTITY+"["+this.sizeEntity()+"]");	// NOI18N
		for(int i=0; i<this.sizeEntity(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getEntity(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ENTITY, i, str, indent);
		}

		str.append(indent);
		str.append(EMBEDDABLE+"["+this.sizeEmbeddable()+"]");	// NOI18N
		for(int i=0; i<this.sizeEmbeddable(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getEmbeddable(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(EMBEDDABLE, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EntityMappings\n");
		// The indent begins with a newline, so every str.append(indent) in dump starts a new line
		// indented by two spaces, plus one tab per nested level.
		this.dump(str, "\n  ");
		return str.toString();
	}

}
