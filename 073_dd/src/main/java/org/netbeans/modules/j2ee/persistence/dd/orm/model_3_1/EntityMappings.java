package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class EntityMappings extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityMappings
{

	/**
	 * Shared by every EntityMappings instance. addComparator and removeComparator change it for
	 * all graphs, existing and future, and deserialized graphs pick it up through init.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
        /**
         * Charset used to convert the bean graph to and from bytes
         * during serialization.
         */
        private static final String SERIALIZATION_HELPER_CHARSET 
                = "UTF-8"; // NOI18N

	// This attribute is mandatory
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
	public static final String NAMED_STORED_PROCEDURE_QUERY = "NamedStoredProcedureQuery";	// NOI18N
	public static final String SQL_RESULT_SET_MAPPING = "SqlResultSetMapping";	// NOI18N
	public static final String MAPPED_SUPERCLASS = "MappedSuperclass";	// NOI18N
	public static final String ENTITY = "Entity";	// NOI18N
	public static final String EMBEDDABLE = "Embeddable";	// NOI18N
	public static final String CONVERTER = "Converter";	// NOI18N


	
	/**
	 * Creates an empty graph on a new root. Option 1 stamps version "3.1".
	 */
	public EntityMappings() {
		this(null, 1);
	}

	/**
	 * this(2) builds the property tables without stamping a version. The caller's options are
	 * applied only once doc is bound.
	 */
	public EntityMappings(Node doc, int options) {
		this(2);
                try {
                  this.initFromNode(doc, options);
                } catch (Schema2BeansException e) {
                  // have to catch it because ctor doesn't throw any exceptions
                  throw new RuntimeException(e);
                }
	}
	
	/**
	 * Binds this bean to doc, or to a new document holding an empty entity-mappings root when doc
	 * is null. Throws when no root can be created or when doc holds no entity-mappings element.
	 */
	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
          if (doc == null) {
            doc = GraphManager.createRootElementNode("entity-mappings");	// NOI18N
            if (doc == null) {
             throw new Schema2BeansException(
                            Common.getMessage(
                                    "CantCreateDOMRoot_msg",	 //NOI18N
                                    "entity-mappings"));	// NOI18N
            }
          }
          // A document whose root is some other element is rejected here, and the message names
          // its first child.
          Node n = GraphManager.getElementNode("entity-mappings", doc);	// NOI18N
          if (n == null) {
            throw new Schema2BeansException(
                Common.getMessage(
                    "DocRootNotInDOMGraph_msg", "entity-mappings", 
                    doc.getFirstChild().getNodeName()));			// NOI18N
          }
          // The document is handed to the graph manager before createBean reads the element into
          // the property tables.
          this.graphManager.setXmlDocument(doc);
          this.createBean(n,this.graphManager());
          // initialize runs a second time here, after the content is loaded. With option 1 the
          // version is set again and replaces any version attribute read from doc.
          this.initialize(options);
	}
    

	/**
	 * Builds the property tables only and binds no XML document. The other constructor uses it as
	 * its first step.
	 */
	public EntityMappings(int options)
	{
		// comparators and runtimeVersion are the same static instances that readObject passes to
		// init.
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}   

	
	/**
	 * Declares the root element, the 16 child properties with their attributes, and the root's
	 * version attribute, then applies the options. readObject calls it again to rebuild these
	 * tables.
	 */
	protected void initOptions(int options) {
		// Properties
		this.graphManager = new GraphManager(this);
		// The element name "entity-mappings" must match the one initFromNode looks up and the one
		// created for a null document.
		this.createRoot("entity-mappings", "EntityMappings", 544, EntityMappings.class);	// NOI18N
		// Sized for the 16 createProperty calls that follow. Keep the number in step when a
		// property is added or removed.
		this.initPropertyTables(16);
		this.createProperty("description", 	// NOI18N
				DESCRIPTION, 
				65808, 
				String.class);
		this.createProperty("persistence-unit-metadata", 	// NOI18N
				PERSISTENCE_UNIT_METADATA, 
				66064, 
				PersistenceUnitMetadata.class);
		this.createProperty("package", 	// NOI18N
				PACKAGE, 
				65808, 
				String.class);
		this.createProperty("schema", 	// NOI18N
				SCHEMA, 
				65808, 
				String.class);
		this.createProperty("catalog", 	// NOI18N
				CATALOG, 
				65808, 
				String.class);
		this.createProperty("access", 	// NOI18N
				ACCESS, 
				65808, 
				String.class);
		this.createProperty("sequence-generator", 	// NOI18N
				SEQUENCE_GENERATOR, 
				66096, 
				SequenceGenerator.class);
		this.createAttribute(SEQUENCE_GENERATOR, "name", "Name",	// NOI18N
						257, null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "sequence-name", "SequenceName",	// NOI18N
						513, null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "catalog", "Catalog",	// NOI18N
						513, null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "schema", "Schema",	// NOI18N
						513, null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "initial-value", "InitialValue",	// NOI18N
						513, null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "allocation-size", "AllocationSize",	// NOI18N
						513, null, null);
		this.createProperty("table-generator", 	// NOI18N
				TABLE_GENERATOR, 
				66096, 
				TableGenerator.class);
		this.createAttribute(TABLE_GENERATOR, "name", "Name",	// NOI18N
						257, null, null);
		this.createAttribute(TABLE_GENERATOR, "table", "Table",	// NOI18N
						513, null, null);
		this.createAttribute(TABLE_GENERATOR, "catalog", "Catalog",	// NOI18N
						513, null, null);
		this.createAttribute(TABLE_GENERATOR, "schema", "Schema",	// NOI18N
						513, null, null);
		this.createAttribute(TABLE_GENERATOR, "pk-column-name", "PkColumnName",	// NOI18N
						513, null, null);
		this.createAttribute(TABLE_GENERATOR, "value-column-name", "ValueColumnName",	// NOI18N
						513, null, null);
		this.createAttribute(TABLE_GENERATOR, "pk-column-value", "PkColumnValue",	// NOI18N
						513, null, null);
		this.createAttribute(TABLE_GENERATOR, "initial-value", "InitialValue",	// NOI18N
						513, null, null);
		this.createAttribute(TABLE_GENERATOR, "allocation-size", "AllocationSize",	// NOI18N
						513, null, null);
		this.createProperty("named-query", 	// NOI18N
				NAMED_QUERY, 
				66096, 
				NamedQuery.class);
		this.createAttribute(NAMED_QUERY, "name", "Name",	// NOI18N
						257, null, null);
		this.createProperty("named-native-query", 	// NOI18N
				NAMED_NATIVE_QUERY, 
				66096, 
				NamedNativeQuery.class);
		this.createAttribute(NAMED_NATIVE_QUERY, "name", "Name",	// NOI18N
						257, null, null);
		this.createAttribute(NAMED_NATIVE_QUERY, "result-class", "ResultClass",	// NOI18N
						513, null, null);
		this.createAttribute(NAMED_NATIVE_QUERY, "result-set-mapping", "ResultSetMapping",	// NOI18N
						513, null, null);
		this.createProperty("named-stored-procedure-query", 	// NOI18N
				NAMED_STORED_PROCEDURE_QUERY, 
				66096, 
				NamedStoredProcedureQuery.class);
		this.createAttribute(NAMED_STORED_PROCEDURE_QUERY, "name", "Name",	// NOI18N
						257, null, null);
		this.createAttribute(NAMED_STORED_PROCEDURE_QUERY, "procedure-name", "ProcedureName",	// NOI18N
						257, null, null);
		this.createProperty("sql-result-set-mapping", 	// NOI18N
				SQL_RESULT_SET_MAPPING, 
				66096, 
				SqlResultSetMapping.class);
		this.createAttribute(SQL_RESULT_SET_MAPPING, "name", "Name",	// NOI18N
						257, null, null);
		this.createProperty("mapped-superclass", 	// NOI18N
				MAPPED_SUPERCLASS, 
				66096, 
				MappedSuperclass.class);
		// The XML attribute "class" is exposed under the bean name "Class2", because a getter
		// named getClass would clash with the final Object.getClass. Entity, Embeddable and
		// Converter follow the same rule.
		this.createAttribute(MAPPED_SUPERCLASS, "class", "Class2",	// NOI18N
						257, null, null);
		// The last argument is the default value, so access falls back to "PROPERTY" on
		// MappedSuperclass, Entity and Embeddable.
		this.createAttribute(MAPPED_SUPERCLASS, "access", "Access",	// NOI18N
						513, null, "PROPERTY");
		this.createAttribute(MAPPED_SUPERCLASS, "metadata-complete", "MetadataComplete",	// NOI18N
						513, null, null);
		this.createProperty("entity", 	// NOI18N
				ENTITY, 
				66096, 
				Entity.class);
		this.createAttribute(ENTITY, "name", "Name",	// NOI18N
						513, null, null);
		this.createAttribute(ENTITY, "class", "Class2",	// NOI18N
				257, null, null);
		this.createAttribute(ENTITY, "access", "Access",	// NOI18N
						513, null, "PROPERTY");
		this.createAttribute(ENTITY, "cacheable", "Cacheable",	// NOI18N
						513, null, null);
		this.createAttribute(ENTITY, "metadata-complete", "MetadataComplete",	// NOI18N
						513, null, null);
		this.createProperty("embeddable", 	// NOI18N
				EMBEDDABLE, 
				66096, 
				Embeddable.class);
		this.createAttribute(EMBEDDABLE, "class", "Class2",	// NOI18N
				257, null, null);
		this.createAttribute(EMBEDDABLE, "access", "Access",	// NOI18N
						513, null, "PROPERTY");
		this.createAttribute(EMBEDDABLE, "metadata-complete", "MetadataComplete",	// NOI18N
						513, null, null);
		this.createProperty("converter", 	// NOI18N
				CONVERTER, 
				66096, 
				Converter.class);
		this.createAttribute(CONVERTER, "class", "Class2",	// NOI18N
						257, null, null);
                this.createAttribute(CONVERTER, "auto-apply", "AutoApply",	// NOI18N
						513, null, null);
		// The version attribute belongs to the root itself, with "3.1" as its default. VERSION is
		// the bean name used by setVersion and getVersion.
		this.createAttribute("version", "Version", 	// NOI18N
				769, null, "3.1");	// NOI18N
		this.initialize(options);
	}

	/**
	 * Sets the default namespace on every call. Only option bit 1 writes the version, so options 1
	 * and 3 stamp "3.1" and option 2 leaves the version untouched.
	 */
	void initialize(int options) {
		this.setDefaultNamespace("https://jakarta.ee/xml/ns/persistence/orm");
		if ((options & 1) == 1)
			this.setVersion("3.1");
	}

	
	//
	// Root
	//
	public void setVersion(String value) {
		this.setAttributeValue(VERSION, value);
	}

	public String getVersion() {
		return this.getAttributeValue(VERSION);
	}
	
	//
	// Properties get and set methods for EntityMappings
	//
	
	/**
	 * Setter for Description, optional, occurrence: 0-1
	 * @param value property value
	 */
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}
	
	/**
	 * Getter for Description, optional, occurrence: 0-1
	 * @return property value
	 */
	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	/**
	 * Setter for PersistenceUnitMetadata, optional, occurrence: 0-1
	 * @param valueInterface property value
	 */
	public void setPersistenceUnitMetadata(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata valueInterface) {
            // The interface value is cast to this package's implementation. Any other
            // implementation of the interface throws ClassCastException, while null passes the
            // cast. Every setter, add and remove below that takes an interface value works the
            // same way.
            PersistenceUnitMetadata value = (PersistenceUnitMetadata) valueInterface;
		this.setValue(PERSISTENCE_UNIT_METADATA, value);
	}
	
	/**
	 * Getter for PersistenceUnitMetadata, optional, occurrence: 0-1
	 * @return property value
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata getPersistenceUnitMetadata() {
		return (PersistenceUnitMetadata)this.getValue(PERSISTENCE_UNIT_METADATA);
	}

	/**
	 * Setter for Package, optional, occurrence: 0-1
	 * @param value property value
	 */
	public void setPackage(String value) {
		this.setValue(PACKAGE, value);
	}
	
	/**
	 * Getter for Package, optional, occurrence: 0-1
	 * @return property value
	 */
	public String getPackage() {
		return (String)this.getValue(PACKAGE);
	}

	/**
	 * Setter for Schema, optional, occurrence: 0-1
	 * @param value property value
	 */
	public void setSchema(String value) {
		this.setValue(SCHEMA, value);
	}
	
	/**
	 * Getter for Schema, optional, occurrence: 0-1
	 * @return property value
	 */
	public String getSchema() {
		return (String)this.getValue(SCHEMA);
	}

	/**
	 * Setter for Catalog, optional, occurrence: 0-1
	 * @param value property value
	 */
	public void setCatalog(String value) {
		this.setValue(CATALOG, value);
	}
	
	/**
	 * Getter for Catalog, optional, occurrence: 0-1
	 * @return property value
	 */
	public String getCatalog() {
		return (String)this.getValue(CATALOG);
	}

	/**
	 * Setter for Access, optional, occurrence: 0-1
	 * @param value property value
	 */
	public void setAccess(String value) {
		this.setValue(ACCESS, value);
	}
	
	/**
	 * Getter for Access, optional, occurrence: 0-1
	 * @return property value
	 */
	public String getAccess() {
		return (String)this.getValue(ACCESS);
	}
	
	/**
	 * Setter for SequenceGenerator, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @param valueInterface property value
	 */
	public void setSequenceGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
            SequenceGenerator value = (SequenceGenerator) valueInterface;
            this.setValue(SEQUENCE_GENERATOR, index, value);
	}
	
	/**
	 * Getter for SequenceGenerator, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @return property value
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator(int index) {
		return (SequenceGenerator)this.getValue(SEQUENCE_GENERATOR, index);
	}

	/**
	 * Returns the number of SequenceGenerator values
	 * @return number of property values
	 */
	public int sizeSequenceGenerator() {
		return this.size(SEQUENCE_GENERATOR);
	}
	
	/**
	 * Setter for SequenceGenerator, optional, occurrence: 0-n
	 * @param value property value
	 */
	public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] value) {
		this.setValue(SEQUENCE_GENERATOR, value);
	}
	
	/**
	 * Returns the array of SequenceGenerator
	 * @return array of property values
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] getSequenceGenerator() {
		return (SequenceGenerator[])this.getValues(SEQUENCE_GENERATOR);
	}

	/**
	 * Append a SequenceGenerator
	 * @param valueInterface property value
	 * @return position of the added value in the property
	 */
	public int addSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
            SequenceGenerator value = (SequenceGenerator) valueInterface;
            int positionOfNewItem = this.addValue(SEQUENCE_GENERATOR, value);
            return positionOfNewItem;
	}

	/**
	 * Remove a SequenceGenerator
	 * @param valueInterface property value
	 * @return result of the removal
	 */
	public int removeSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
            SequenceGenerator value = (SequenceGenerator) valueInterface;
            return this.removeValue(SEQUENCE_GENERATOR, value);
	}

	/**
	 * Setter for TableGenerator, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @param valueInterface property value
	 */
	public void setTableGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
            TableGenerator value = (TableGenerator) valueInterface;
            this.setValue(TABLE_GENERATOR, index, value);
	}
	
	/**
	 * Getter for TableGenerator, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @return property value
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator(int index) {
		return (TableGenerator)this.getValue(TABLE_GENERATOR, index);
	}

	/**
	 * Returns the number of TableGenerator values
	 * @return number of property values
	 */
	public int sizeTableGenerator() {
		return this.size(TABLE_GENERATOR);
	}
	
	/**
	 * Setter for TableGenerator, optional, occurrence: 0-n
	 * @param value property value
	 */
	public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] value) {
		this.setValue(TABLE_GENERATOR, value);
	}
	
	/**
	 * Returns the array of TableGenerator
	 * @return array of property values
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] getTableGenerator() {
		return (TableGenerator[])this.getValues(TABLE_GENERATOR);
	}

	/**
	 * Append a TableGenerator
	 * @param valueInterface property value
	 * @return position of the added value in the property
	 */
	public int addTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
            TableGenerator value = (TableGenerator) valueInterface;
            int positionOfNewItem = this.addValue(TABLE_GENERATOR, value);
            return positionOfNewItem;
	}

	/**
	 * Remove a TableGenerator
	 * @param valueInterface property value
	 * @return result of the removal
	 */
	public int removeTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
            TableGenerator value = (TableGenerator) valueInterface;
            return this.removeValue(TABLE_GENERATOR, value);
	}

	/**
	 * Setter for NamedQuery, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @param valueInterface property value
	 */
	public void setNamedQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
            NamedQuery value = (NamedQuery) valueInterface;
		this.setValue(NAMED_QUERY, index, value);
	}
	
	/**
	 * Getter for NamedQuery, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @return property value
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index) {
		return (NamedQuery)this.getValue(NAMED_QUERY, index);
	}

	/**
	 * Returns the number of NamedQuery values
	 * @return number of property values
	 */
	public int sizeNamedQuery() {
		return this.size(NAMED_QUERY);
	}
	
	/**
	 * Setter for NamedQuery, optional, occurrence: 0-n
	 * @param value property value
	 */
	public void setNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] value) {
		this.setValue(NAMED_QUERY, value);
	}
	
	/**
	 * Returns the array of NamedQuery
	 * @return array of property values
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] getNamedQuery() {
		return (NamedQuery[])this.getValues(NAMED_QUERY);
	}

	/**
	 * Append a NamedQuery
	 * @param valueInterface property value
	 * @return position of the added value in the property
	 */
	public int addNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
            NamedQuery value = (NamedQuery) valueInterface;
            int positionOfNewItem = this.addValue(NAMED_QUERY, value);
            return positionOfNewItem;
	}

	/**
	 * Remove a NamedQuery
	 * @param valueInterface property value
	 * @return result of the removal
	 */
	public int removeNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
            NamedQuery value = (NamedQuery) valueInterface;
            return this.removeValue(NAMED_QUERY, value);
	}

	/**
	 * Setter for NamedNativeQuery, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @param valueInterface property value
	 */
	public void setNamedNativeQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
            NamedNativeQuery value = (NamedNativeQuery) valueInterface;
		this.setValue(NAMED_NATIVE_QUERY, index, value);
	}
	
	/**
	 * Getter for NamedNativeQuery, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @return property value
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index) {
		return (NamedNativeQuery)this.getValue(NAMED_NATIVE_QUERY, index);
	}

	/**
	 * Returns the number of NamedNativeQuery values
	 * @return number of property values
	 */
	public int sizeNamedNativeQuery() {
		return this.size(NAMED_NATIVE_QUERY);
	}
	
	/**
	 * Setter for NamedNativeQuery, optional, occurrence: 0-n
	 * @param value property value
	 */
	public void setNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] value) {
		this.setValue(NAMED_NATIVE_QUERY, value);
	}
	
	/**
	 * Returns the array of NamedNativeQuery
	 * @return array of property values
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] getNamedNativeQuery() {
		return (NamedNativeQuery[])this.getValues(NAMED_NATIVE_QUERY);
	}

	/**
	 * Append a NamedNativeQuery
	 * @param valueInterface property value
	 * @return position of the added value in the property
	 */
	public int addNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
            NamedNativeQuery value = (NamedNativeQuery) valueInterface;
            int positionOfNewItem = this.addValue(NAMED_NATIVE_QUERY, value);
            return positionOfNewItem;
	}

	/**
	 * Remove a NamedNativeQuery
	 * @param valueInterface property value
	 * @return result of the removal
	 */
	public int removeNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
            NamedNativeQuery value = (NamedNativeQuery) valueInterface;
            return this.removeValue(NAMED_NATIVE_QUERY, value);
	}

	/**
	 * Setter for NamedStoredProcedureQuery, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @param value property value
	 */
	public void setNamedStoredProcedureQuery(int index, NamedStoredProcedureQuery value) {
            // NamedStoredProcedureQuery and Converter accessors take and return this package's
            // classes directly, so no cast is involved.
            this.setValue(NAMED_STORED_PROCEDURE_QUERY, index, value);
	}
	
	/**
	 * Getter for NamedStoredProcedureQuery, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @return property value
	 */
	public NamedStoredProcedureQuery getNamedStoredProcedureQuery(int index) {
            return (NamedStoredProcedureQuery) this.getValue(NAMED_STORED_PROCEDURE_QUERY, index);
	}

	/**
	 * Returns the number of NamedStoredProcedureQuery values
	 * @return number of property values
	 */
	public int sizeNamedStoredProcedureQuery() {
            return this.size(NAMED_STORED_PROCEDURE_QUERY);
	}

	/**
	 * Setter for NamedStoredProcedureQuery, optional, occurrence: 0-n
	 * @param value property value
	 */
	public void setNamedStoredProcedureQuery(NamedStoredProcedureQuery[] value) {
		this.setValue(NAMED_STORED_PROCEDURE_QUERY, value);
	}
	
	/**
	 * Returns the array of NamedStoredProcedureQuery
	 * @return array of property values
	 */
	public NamedStoredProcedureQuery[] getNamedStoredProcedureQuery() {
            return (NamedStoredProcedureQuery[])this.getValues(NAMED_STORED_PROCEDURE_QUERY);
	}

	/**
	 * Append a NamedStoredProcedureQuery
	 * @param value property value
	 * @return position of the added value in the property
	 */
	public int addNamedStoredProcedureQuery(NamedStoredProcedureQuery value) {
            int positionOfNewItem = this.addValue(NAMED_STORED_PROCEDURE_QUERY, value);
            return positionOfNewItem;
	}

	/**
	 * Remove a NamedStoredProcedureQuery
	 * @param value property value
	 * @return result of the removal
	 */
	public int removeNamedStoredProcedureQuery(NamedStoredProcedureQuery value) {
            return this.removeValue(NAMED_STORED_PROCEDURE_QUERY, value);
	}

	/**
	 * Setter for SqlResultSetMapping, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @param valueInterface property value
	 */
	public void setSqlResultSetMapping(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
            SqlResultSetMapping value = (SqlResultSetMapping) valueInterface;
            this.setValue(SQL_RESULT_SET_MAPPING, index, value);
	}
	
	/**
	 * Getter for SqlResultSetMapping, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @return property value
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(int index) {
		return (SqlResultSetMapping)this.getValue(SQL_RESULT_SET_MAPPING, index);
	}

	/**
	 * Returns the number of SqlResultSetMapping values
	 * @return number of property values
	 */
	public int sizeSqlResultSetMapping() {
		return this.size(SQL_RESULT_SET_MAPPING);
	}
	
	/**
	 * Setter for SqlResultSetMapping, optional, occurrence: 0-n
	 * @param value property value
	 */
	public void setSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] value) {
		this.setValue(SQL_RESULT_SET_MAPPING, value);
	}
	
	/**
	 * Returns the array of SqlResultSetMapping
	 * @return array of property values
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] getSqlResultSetMapping() {
		return (SqlResultSetMapping[])this.getValues(SQL_RESULT_SET_MAPPING);
	}

	/**
	 * Append a SqlResultSetMapping
	 * @param valueInterface property value
	 * @return position of the added value in the property
	 */
	public int addSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
            SqlResultSetMapping value = (SqlResultSetMapping) valueInterface;
            int positionOfNewItem = this.addValue(SQL_RESULT_SET_MAPPING, value);
            return positionOfNewItem;
	}

	/**
	 * Remove a SqlResultSetMapping
	 * @param valueInterface property value
	 * @return result of the removal
	 */
	public int removeSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
            SqlResultSetMapping value = (SqlResultSetMapping) valueInterface;
            return this.removeValue(SQL_RESULT_SET_MAPPING, value);
	}

	/**
	 * Setter for MappedSuperclass, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @param valueInterface property value
	 */
	public void setMappedSuperclass(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface) {
            MappedSuperclass value = (MappedSuperclass) valueInterface;
            this.setValue(MAPPED_SUPERCLASS, index, value);
	}
	
	/**
	 * Getter for MappedSuperclass, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @return property value
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass getMappedSuperclass(int index) {
		return (MappedSuperclass)this.getValue(MAPPED_SUPERCLASS, index);
	}

	/**
	 * Returns the number of MappedSuperclass values
	 * @return number of property values
	 */
	public int sizeMappedSuperclass() {
		return this.size(MAPPED_SUPERCLASS);
	}
	
	/**
	 * Setter for MappedSuperclass, optional, occurrence: 0-n
	 * @param value property value
	 */
	public void setMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] value) {
            this.setValue(MAPPED_SUPERCLASS, value);
	}

	/**
	 * Returns the array of MappedSuperclass
	 * @return array of property values
	 */
	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] getMappedSuperclass() {
		return (MappedSuperclass[])this.getValues(MAPPED_SUPERCLASS);
	}

	/**
	 * Append a MappedSuperclass
	 * @param valueInterface property value
	 * @return position of the added value in the property
	 */
	public int addMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface) {
            MappedSuperclass value = (MappedSuperclass) valueInterface;
            int positionOfNewItem = this.addValue(MAPPED_SUPERCLASS, value);
            return positionOfNewItem;
	}

	/**
	 * Remove a MappedSuperclass
	 * @param valueInterface property value
	 * @return result of the removal
	 */
	public int removeMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface) {
            MappedSuperclass value = (MappedSuperclass) valueInterface;
            return this.removeValue(MAPPED_SUPERCLASS, value);
	}

	/**
	 * Setter for Entity, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @param valueInterface property value
	 */
	public void setEntity(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface) {
            Entity value = (Entity) valueInterface;
            this.setValue(ENTITY, index, value);
	}
	
	/**
	 * Getter for Entity, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @return property value
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity getEntity(int index) {
		return (Entity)this.getValue(ENTITY, index);
	}

	/**
	 * Returns the number of Entity values
	 * @return number of property values
	 */
	public int sizeEntity() {
		return this.size(ENTITY);
	}
	
	/**
	 * Setter for Entity, optional, occurrence: 0-n
	 * @param value property value
	 */
	public void setEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity[] value) {
		this.setValue(ENTITY, value);
	}
	
	/**
	 * Returns the array of Entity
	 * @return array of property values
	 */
	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity[] getEntity() {
		return (Entity[])this.getValues(ENTITY);
	}

	/**
	 * Append a Entity
	 * @param valueInterface property value
	 * @return position of the added value in the property
	 */
	public int addEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface) {
            Entity value = (Entity) valueInterface;
            int positionOfNewItem = this.addValue(ENTITY, value);
            return positionOfNewItem;
	}

	/**
	 * Remove a Entity
	 * @param valueInterface property value
	 * @return result of the removal
	 */
	public int removeEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface) {
            Entity value = (Entity) valueInterface;
            return this.removeValue(ENTITY, value);
	}

	/**
	 * Setter for Embeddable, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @param valueInterface property value
	 */
	public void setEmbeddable(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface) {
            Embeddable value = (Embeddable) valueInterface;
		this.setValue(EMBEDDABLE, index, value);
	}
	
	/**
	 * Getter for Embeddable, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @return property value
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable getEmbeddable(int index) {
		return (Embeddable)this.getValue(EMBEDDABLE, index);
	}

	/**
	 * Returns the number of Embeddable values
	 * @return number of property values
	 */
	public int sizeEmbeddable() {
		return this.size(EMBEDDABLE);
	}
	
	/**
	 * Setter for Embeddable, optional, occurrence: 0-n
	 * @param value property value
	 */
	public void setEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] value) {
		this.setValue(EMBEDDABLE, value);
	}
	
	/**
	 * Returns the array of Embeddable
	 * @return array of property values
	 */
	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] getEmbeddable() {
		return (Embeddable[])this.getValues(EMBEDDABLE);
	}

	/**
	 * Append a Embeddable
	 * @param valueInterface property value
	 * @return position of the added value in the property
	 */
	public int addEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface) {
            Embeddable value = (Embeddable) valueInterface;
            int positionOfNewItem = this.addValue(EMBEDDABLE, value);
            return positionOfNewItem;
	}

	/**
	 * Remove a Embeddable
	 * @param valueInterface property value
	 * @return result of the removal
	 */
	public int removeEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface) {
            Embeddable value = (Embeddable) valueInterface;
            return this.removeValue(EMBEDDABLE, value);
	}

	/**
	 * Setter for Converter, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @param value property value
	 */
	public void setConverter(int index, Converter value) {
		this.setValue(CONVERTER, index, value);
	}
	
	/**
	 * Getter for Converter, optional, occurrence: 0-n
	 * @param index position in the property array
	 * @return property value
	 */
	public Converter getConverter(int index) {
            return (Converter) this.getValue(CONVERTER, index);
	}

	/**
	 * Returns the number of Converter values
	 * @return number of property values
	 */
	public int sizeConverter() {
            return this.size(CONVERTER);
	}
	
	/**
	 * Setter for Converter, optional, occurrence: 0-n
	 * @param value property value
	 */
	public void setConverter(Converter[] value) {
		this.setValue(CONVERTER, value);
	}
	
	/**
	 * Returns the array of Converter
	 * @return array of property values
	 */
	public Converter[] getConverter() {
		return (Converter[])this.getValues(CONVERTER);
	}

	/**
	 * Append a Converter
	 * @param value property value
	 * @return position of the added value in the property
	 */
	public int addConverter(Converter value) {
            int positionOfNewItem = this.addValue(CONVERTER, value);
            return positionOfNewItem;
	}

	/**
	 * Remove a Converter
	 * @param value property value
	 * @return result of the removal
	 */
	public int removeConverter(Converter value) {
            return this.removeValue(CONVERTER, value);
	}

	
	//
	// Factory methods
	//
	/**
	 * Creates a new bean of type: PersistenceUnitMetadata
	 * @return new bean
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata newPersistenceUnitMetadata() {
            return new PersistenceUnitMetadata();
	}

	/**
	 * Creates a new bean of type: SequenceGenerator
	 * @return new bean
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator newSequenceGenerator() {
            return new SequenceGenerator();
	}

	/**
	 * Creates a new bean of type: TableGenerator
	 * @return new bean
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator newTableGenerator() {
            return new TableGenerator();
	}

	/**
	 * Creates a new bean of type: NamedQuery
	 * @return new bean
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery newNamedQuery() {
            return new NamedQuery();
	}

	/**
	 * Creates a new bean of type: NamedNativeQuery
	 * @return new bean
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery newNamedNativeQuery() {
            return new NamedNativeQuery();
	}

	/**
	 * Creates a new bean of type: NamedStoredProcedureQuery
	 * @return new bean
	 */
	public NamedStoredProcedureQuery newNamedStoredProcedureQuery() {
            return new NamedStoredProcedureQuery();
	}

	/**
	 * Creates a new bean of type: SqlResultSetMapping
	 * @return new bean
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping newSqlResultSetMapping() {
            return new SqlResultSetMapping();
	}

	/**
	 * Creates a new bean of type: MappedSuperclass
	 * @return new bean
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass newMappedSuperclass() {
            return new MappedSuperclass();
	}

	/**
	 * Creates a new bean of type: Entity
	 * @return new bean
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity newEntity() {
            return new Entity();
	}

	/**
	 * Creates a new bean of type: Embeddable
	 * @return new bean
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable newEmbeddable() {
            return new Embeddable();
	}

	/**
	 * Creates a new bean of type: Converter
	 * @return new bean
	 */
	public Converter newConverter() {
            return new Converter();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Option 2 keeps the document's own version attribute.
	 */
	public static EntityMappings createGraph(Node doc) {
		return new EntityMappings(doc, 2);
	}
	
	public static EntityMappings createGraph(File f) throws IOException {
                // The stream is closed in finally, including when parsing throws.
                InputStream in = new FileInputStream(f);
                try {
                    return createGraph(in, false);
                } finally {
                    in.close();
                }
	}

	/**
	 * Does not validate and does not close the stream, so the caller still owns it.
	 */
	public static EntityMappings createGraph(InputStream in) {
                return createGraph(in, false);
	}
	
	/**
	 * Any exception from parsing or binding, checked or unchecked, surfaces as a RuntimeException
	 * carrying a localized message.
	 */
	public static EntityMappings createGraph(InputStream in, boolean validate) {
            try {
                Document doc = GraphManager.createXmlDocument(in, validate);
                return createGraph(doc);
            } catch (Exception t) {
                throw new RuntimeException(
                    Common.getMessage("DOMGraphCreateFailed_msg", t));		// NOI18N
            }
	}

	/**
	 * Same as new EntityMappings(): a new root with version "3.1".
	 */
	public static EntityMappings createGraph()
	{
		return new EntityMappings();
	}

	/**
	 * Check all the constraints on this element.
	 */
	public void validate() throws ValidateException
	{
		// restrictionFailure is shared by the version and access checks. Only version, access and
		// the bean-valued children are checked; description, package, schema and catalog are not.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property version
		if (getVersion() == null) {
			// Version is mandatory, and a missing value fails before the pattern test is reached.
			throw new ValidateException("getVersion() == null", ValidateException.FailureType.NULL_VALUE, "version", this);	// NOI18N
		}

				// only one pattern
		{
			boolean patternPassed = false;
			// The version must be digit groups joined by dots, and String.matches requires the
			// whole string to match. "3.1" and "3" pass; "3." and "v3" fail.
			if ((!patternPassed) && (getVersion().matches("[0-9]+(\\.[0-9]+)*"))) {
				patternPassed = true;
			}
			restrictionFailure = !patternPassed;
		}
		if (restrictionFailure) {
			throw new ValidateException("getVersion()", ValidateException.FailureType.DATA_RESTRICTION, "version", this);	// NOI18N
		}
		// Validating property persistenceUnitMetadata
		if (getPersistenceUnitMetadata() != null) {
			((PersistenceUnitMetadata) getPersistenceUnitMetadata()).validate();
		}

		// Validating property access
		if (getAccess() != null) {
			// Access is compared case-sensitively against exactly these two values, so "field"
			// fails. A null access skips this check.
			String[] enumRestrictionAccess =
				new String[] { "PROPERTY", "FIELD" };
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++ _index2)
			{
				if (enumRestrictionAccess[_index2].equals(getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure)
				throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}

		// Validating property sequenceGenerator
		for (int _index = 0; _index < sizeSequenceGenerator(); ++_index) {
			// Children are validated in list order, and null entries are skipped. The first
			// failing child throws, and the remaining children are not checked.
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator element = getSequenceGenerator(_index);
			if (element != null) {
				((SequenceGenerator) element).validate();
			}
		}
		// Validating property tableGenerator
		for (int _index = 0; _index < sizeTableGenerator(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator element = getTableGenerator(_index);
			if (element != null) {
				((TableGenerator) element).validate();
			}
		}
		// Validating property namedQuery
		for (int _index = 0; _index < sizeNamedQuery(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery element = getNamedQuery(_index);
			if (element != null) {
				((NamedQuery) element).validate();
			}
		}
		// Validating property namedNativeQuery
		for (int _index = 0; _index < sizeNamedNativeQuery(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery element = getNamedNativeQuery(_index);
			if (element != null) {
				((NamedNativeQuery) element).validate();
			}
		}
		// Validating property namedStoredProcedureQuery
		for (int _index = 0; _index < sizeNamedStoredProcedureQuery(); ++_index) {
                    NamedStoredProcedureQuery element = getNamedStoredProcedureQuery(_index);
                    if (element != null) {
                            element.validate();
                    }
		}
		// Validating property sqlResultSetMapping
		for (int _index = 0; _index < sizeSqlResultSetMapping(); ++_index) {
                    org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping element = getSqlResultSetMapping(_index);
                    if (element != null) {
                            ((SqlResultSetMapping) element).validate();
                    }
		}
		// Validating property mappedSuperclass
		for (int _index = 0; _index < sizeMappedSuperclass(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass element = getMappedSuperclass(_index);
			if (element != null) {
				((MappedSuperclass) element).validate();
			}
		}
		// Validating property entity
		for (int _index = 0; _index < sizeEntity(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity element = getEntity(_index);
			if (element != null) {
				((Entity) element).validate();
			}
		}
		// Validating property embeddable
		for (int _index = 0; _index < sizeEmbeddable(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable element = getEmbeddable(_index);
			if (element != null) {
				((Embeddable) element).validate();
			}
		}
		// Validating property converter
		for (int _index = 0; _index < sizeConverter(); ++_index) {
			Converter element = getConverter(_index);
			if (element != null) {
				element.validate();
			}
		}
	}
        
        /** 
         * This is a special method called by the ObjectOutputStream to write 
         * instance of this class into a stream in its custom binary format. 
         * The {@link #readObject} routine knows how to read the binary 
         * representation written by this routine.
         * 
         * <p>
         * The passed stream can be wrapped into other kind of stream before
         * passed to this method.
         * 
         * @param out the stream to writer this bean to.
         * 
         * @throws IOException if the stream can't be written to.
         */
        private void writeObject( final java.io.ObjectOutputStream out ) throws java.io.IOException
        {
            // Default fields go first, so readObject must read them back before the two int
            // headers.
            out.defaultWriteObject(); // To save any extended attributes that added by user.
            // writeUTF rejects strings whose encoded form is longer than 65535 bytes. The XML is
            // therefore cut into slices of at most MAX_SIZE source bytes, and each slice is
            // written as its own UTF string.
            int MAX_SIZE = 65535;
            final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            try {
                // The whole graph is rendered in memory as XML in SERIALIZATION_HELPER_CHARSET.
                // readObject uses the same charset to turn the strings back into bytes.
                this.write( baos, SERIALIZATION_HELPER_CHARSET);
                byte[] array = baos.toByteArray();
                // Example: 140000 bytes of XML give numStrings = 2 full slices (131070 bytes) and
                // leftover = 8930.
                int numStrings = array.length / MAX_SIZE;
                int leftover = array.length % MAX_SIZE;
                // The first header is the slice count, including a partial last slice: 3 in the
                // example above. An exact multiple of MAX_SIZE writes no empty trailing slice.
                out.writeInt( numStrings + ( 0 == leftover ? 0 : 1 ));
                // The second header is the slice size. readObject uses it only to size its buffer.
                out.writeInt( MAX_SIZE );
                int offset = 0;
                for ( int i = 0 ; i < numStrings ; i ++ ){
                    out.writeUTF( new String( array , offset , MAX_SIZE , SERIALIZATION_HELPER_CHARSET ));
                    offset += MAX_SIZE;
                }
                // The partial slice covers array.length - offset bytes, which is 8930 in the
                // example.
                if ( leftover > 0 ){
                    int count = array.length - offset;
                    out.writeUTF( new String ( array , offset , count , SERIALIZATION_HELPER_CHARSET ));
                }
            } catch (org.netbeans.modules.schema2beans.Schema2BeansException ex) {
                // Schema2BeansException is checked, and writeObject may only throw IOException, so
                // it is rethrown unchecked.
                throw new org.netbeans.modules.schema2beans.Schema2BeansRuntimeException(ex );
            }
        }
        
        /** This is a special method called by the ObjectInputStream to read
         * a new instance of this class written using the {@link #writeObject}
         * method.
         *
         * @param in The stream to read the data from in order to restore the object.
         *
         * @throws IOException if I/O errors occur
         *
         * @throws ClassNotFoundException If the class for an object being
         *              restored cannot be found.
         */
        private void readObject( java.io.ObjectInputStream in ) throws java.io.IOException,
             java.lang.ClassNotFoundException
        {
            // Exceptions from init or parsing are wrapped, since readObject may only throw
            // IOException and ClassNotFoundException.
            try {
                // The read order must mirror writeObject: default fields, then slice count, slice
                // size, then the slices.
                in.defaultReadObject();		// To restore any Schema2Beans extension attributes
                // Deserialization bypasses the constructors, so the shared comparator list and
                // runtime version are attached again before any property is used.
                this.init( comparators, runtimeVersion );  // To reinitialize this root element
                int numStrings = in.readInt();
                int max_size = in.readInt();
                // This sets capacity only. For example, 3 slices of 65535 reserve 196605 chars,
                // even though the last slice may be shorter.
                StringBuilder sb = new StringBuilder( numStrings * max_size );
                for ( int i = 0; i< numStrings ; i++ ){
                    sb.append( in.readUTF());
                }
                // The joined slices are re-encoded with the writer's charset before parsing.
                byte[] array = sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET);
                final ByteArrayInputStream bais = new java.io.ByteArrayInputStream( array );
                // The stream is parsed without validation, as createGraph(InputStream) does.
                Document doc = GraphManager.createXmlDocument(bais, false);
                // To reinitialize all the Schema2Beans data, including attributes
                this.initOptions( 2 );
                // initOptions(2) rebuilds the property tables before the parsed document is bound
                // here. Option 2 leaves the version attribute as it was read from the stream.
                this.initFromNode(doc, 2);
            } catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
                // have to catch it because can't return
                throw new RuntimeException(e);
            }
        }

        /**
         * On first use this declares xmlns:xsi, bound to the XML Schema instance namespace, and
         * xsi:schemaLocation on the root. Later calls only replace the location value.
         */
        public void _setSchemaLocation(String location) {
            if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
                createAttribute("xmlns:xsi", "xmlns:xsi", 513,
                        null, "http://www.w3.org/2001/XMLSchema-instance");
                setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513,
                        null, location);
            }
            // Runs on both paths, so the location is written even when the attribute already
            // existed.
            setAttributeValue("xsi:schemaLocation", location);
        }

        /**
         * This getter is not read-only. When xsi:schemaLocation is not yet declared, it declares
         * both xsi attributes on the root, with no default for the location.
         */
        public String _getSchemaLocation() {
            if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
                createAttribute("xmlns:xsi", "xmlns:xsi", 513,
                        null, "http://www.w3.org/2001/XMLSchema-instance");
                setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
                createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513,
                        null, null);
            }
            return getAttributeValue("xsi:schemaLocation");
        }

	/**
	 * Dump the content of this bean into the given buffer.
	 * @param str The output buffer
	 * @param indent The indentation prefix (starts usually by "\n", and
	 * 	for each level add a tabulation "\t")
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		// Writes each property name, then its value or nested bean one tab deeper. Text values are
		// trimmed, and absent values print as "null".
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("PersistenceUnitMetadata");	// NOI18N
		// The interface getter's result is cast to BaseBean to reach dump. The same cast appears
		// for each bean-valued list below.
		n = (BaseBean) this.getPersistenceUnitMetadata();
		if (n != null)
			n.dump(str, indent + "\t"); 	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(PERSISTENCE_UNIT_METADATA, 0, str, indent);

		str.append(indent);
		str.append("Package");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getPackage();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PACKAGE, 0, str, indent);

		str.append(indent);
		str.append("Schema");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSchema();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SCHEMA, 0, str, indent);

		str.append(indent);
		str.append("Catalog");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getCatalog();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CATALOG, 0, str, indent);

		str.append(indent);
		str.append("Access");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getAccess();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ACCESS, 0, str, indent);

		str.append(indent);
		// Lists print their size in brackets, then each element prefixed by "#" and its index.
		str.append("SequenceGenerator["+this.sizeSequenceGenerator()+"]");	// NOI18N
		for(int i=0; i<this.sizeSequenceGenerator(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getSequenceGenerator(i);
			if (n != null)
			 	n.dump(str, indent + "\t"); 	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SEQUENCE_GENERATOR, i, str, indent);
		}

		str.append(indent);
		str.append("TableGenerator["+this.sizeTableGenerator()+"]");	// NOI18N
		for(int i=0; i<this.sizeTableGenerator(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getTableGenerator(i);
			if (n != null)
			 	n.dump(str, indent + "\t"); 	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(TABLE_GENERATOR, i, str, indent);
		}

		str.append(indent);
		str.append("NamedQuery["+this.sizeNamedQuery()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getNamedQuery(i);
			if (n != null)
			 	n.dump(str, indent + "\t"); 	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(NAMED_QUERY, i, str, indent);
		}

		str.append(indent);
		str.append("NamedNativeQuery["+this.sizeNamedNativeQuery()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedNativeQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getNamedNativeQuery(i);
			if (n != null)
			 	n.dump(str, indent + "\t"); 	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(NAMED_NATIVE_QUERY, i, str, indent);
		}

		str.append(indent);
		str.append("NamedStoredProcedureQuery["+this.sizeNamedStoredProcedureQuery()+"]");	// NOI18N
		for(int i=0; i<this.sizeNamedStoredProcedureQuery(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getNamedStoredProcedureQuery(i);
			if (n != null)
			 	n.dump(str, indent + "\t"); 	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(NAMED_STORED_PROCEDURE_QUERY, i, str, indent);
		}

		str.append(indent);
		str.append("SqlResultSetMapping["+this.sizeSqlResultSetMapping()+"]");	// NOI18N
		for(int i=0; i<this.sizeSqlResultSetMapping(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getSqlResultSetMapping(i);
			if (n != null)
			 	n.dump(str, indent + "\t"); 	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SQL_RESULT_SET_MAPPING, i, str, indent);
		}

		str.append(indent);
		str.append("MappedSuperclass["+this.sizeMappedSuperclass()+"]");	// NOI18N
		for(int i=0; i<this.sizeMappedSuperclass(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getMappedSuperclass(i);
			if (n != null)
			 	n.dump(str, indent + "\t"); 	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MAPPED_SUPERCLASS, i, str, indent);
		}

		str.append(indent);
		str.append("Entity["+this.sizeEntity()+"]");	// NOI18N
		for(int i=0; i<this.sizeEntity(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getEntity(i);
			if (n != null)
			 	n.dump(str, indent + "\t"); 	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ENTITY, i, str, indent);
		}

		str.append(indent);
		str.append("Embeddable["+this.sizeEmbeddable()+"]");	// NOI18N
		for(int i=0; i<this.sizeEmbeddable(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getEmbeddable(i);
			if (n != null)
			 	n.dump(str, indent + "\t"); 	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(EMBEDDABLE, i, str, indent);
		}

		str.append(indent);
		str.append("Converter["+this.sizeConverter()+"]");	// NOI18N
		for(int i=0; i<this.sizeConverter(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getConverter(i);
			if (n != null)
			 	n.dump(str, indent + "\t"); 	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(CONVERTER, i, str, indent);
		}

	}
	
	/**
	 * Starts with the class name and passes "\n  " as the base indent, so each dumped line begins
	 * on a new line indented two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EntityMappings\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	

}
