/*
 * Binds the root entity-mappings element of an object-relational mapping XML document to a tree of
 * schema2beans beans that callers read and edit through typed accessors; the document uses the
 * Jakarta orm namespace and version 3.0. Construction first registers the root, each child element
 * property and its XML attributes in initOptions. initFromNode then attaches a DOM document,
 * builds the child beans from it and runs initialize, which sets the namespace and, when option
 * bit 1 is set, the version. Each accessor forwards to the inherited BaseBean value store, keyed
 * by the property-name constants. The static createGraph methods parse files, streams or DOM nodes
 * into a graph; validate walks the tree, Java serialization carries the graph as chunked XML text,
 * and dump renders it as an indented text tree.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * Implements the persistence API's EntityMappings interface on top of BaseBean, so the bean graph
 * itself holds every value and these methods only name the property to use.
 */
public class EntityMappings extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityMappings {

    /**
     * Comparator list shared by all instances. It is handed to the superclass constructor and
     * again to init during deserialization, and addComparator and removeComparator edit this one
     * Vector in place.
     */
    static Vector comparators = new Vector();
    /**
     * Runtime version 5.0.0, passed together with the comparators both in the constructor and in
     * readObject.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Character set used for serialization/deserialization.
     */
    private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";

    /**
     * VERSION names the root attribute and the rest name child element properties. initOptions
     * registers each name with its XML element, and the accessors, validate and dump look values
     * up by these same strings, so a renamed constant changes the key everywhere at once.
     */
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
    public static final String NAMED_STORED_PROCEDURE_QUERY = "NamedStoredProcedureQuery";   // NOI18N
    public static final String SQL_RESULT_SET_MAPPING = "SqlResultSetMapping";	// NOI18N
    public static final String MAPPED_SUPERCLASS = "MappedSuperclass";	// NOI18N
    public static final String ENTITY = "Entity";	// NOI18N
    public static final String EMBEDDABLE = "Embeddable";	// NOI18N
    public static final String CONVERTER = "Converter";	// NOI18N
    
    
    /**
     * Builds an empty graph. The delegated constructor passes a null node, so initFromNode creates
     * a fresh entity-mappings root, and option 1 makes initialize set the version attribute to
     * 3.0.
     */
    public EntityMappings() {
        this(null, 1);
    }
    
    /**
     * Registers properties with option 2 first, then loads the DOM node with the caller's options.
     * A Schema2BeansException from loading is rethrown unchecked, so callers get a
     * RuntimeException whose cause is the original exception.
     */
    public EntityMappings(org.w3c.dom.Node doc, int options) {
        this(2);
        try {
            initFromNode(doc, options);
        } catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Attaches the DOM to the graph manager and builds the child beans from it. It depends on
     * initOptions having run first, because that is where graphManager and the property tables are
     * created.
     */
    protected void initFromNode(org.w3c.dom.Node doc, int options) 
	throws org.netbeans.modules.schema2beans.Schema2BeansException {

	// With no document, a new one holding only an entity-mappings root is created; if even that
	// fails, the error message names the root that could not be made.
	if (doc == null) {
	    doc = org.netbeans.modules.schema2beans.GraphManager.createRootElementNode("entity-mappings");  // NOI18N
	    if (doc == null)
		throw new org.netbeans.modules.schema2beans.Schema2BeansException(
		org.netbeans.modules.schema2beans.Common.getMessage("CantCreateDOMRoot_msg", "entity-mappings"));	// NOI18N
	}
	// Finds the entity-mappings element within the given node. When it is absent, the error
	// reports the name of the node's first child instead, so the message shows what root was
	// found.
	org.w3c.dom.Node n = org.netbeans.modules.schema2beans.GraphManager.getElementNode("entity-mappings", doc);	// NOI18N
	if (n == null)
	    throw new org.netbeans.modules.schema2beans.Schema2BeansException(
		org.netbeans.modules.schema2beans.Common.getMessage(
			"DocRootNotInDOMGraph_msg", "entity-mappings", doc.getFirstChild().getNodeName()));	// NOI18N
	// The document is recorded on the graph manager before the bean tree is built from n.
	graphManager.setXmlDocument(doc);
    	
	// Entry point of the createBeans() recursion
	createBean(n, graphManager());
	// Entry point of the initialize() recursions
	initialize(options);
    }
    
    /**
     * Only registers the schema: it calls the BaseBean constructor with the shared comparators and
     * runtime version, then initOptions, and leaves the graph without a DOM. The other two
     * constructors add the document afterwards, and readObject repeats initOptions on its own.
     */
    public EntityMappings(int options) {
        super(comparators, runtimeVersion);
        initOptions(options);
    }
    /**
     * Creates the graph manager, declares the root bean, registers each child element property in
     * turn together with the XML attributes of the element types it holds, and ends by running
     * initialize with the given options.
     */
    protected void initOptions(int options) {
        // The graphManager is the owner of the bean graph and is
        // responsible for processing event and vetoes.
        this.graphManager = new org.netbeans.modules.schema2beans.GraphManager(this);
        
        this.createRoot("entity-mappings", "EntityMappings", 544, EntityMappings.class);	// NOI18N
	// The 16 passed here equals the number of createProperty calls that follow.
	this.initPropertyTables(16);
        // Each createProperty call pairs an XML element name with its property-name constant and
        // the Java type of its values. Five of these elements hold Strings;
        // persistence-unit-metadata and the lists hold beans of this package.
        this.createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
        this.createProperty("persistence-unit-metadata", PERSISTENCE_UNIT_METADATA, 66064, PersistenceUnitMetadata.class);	// NOI18N
        this.createProperty("package", PACKAGE, 65808, String.class);	// NOI18N
        this.createProperty("schema", SCHEMA, 65808, String.class);	// NOI18N
        this.createProperty("catalog", CATALOG, 65808, String.class);	// NOI18N
        this.createProperty("access", ACCESS, 65808, String.class);	// NOI18N
        this.createProperty("sequence-generator", SEQUENCE_GENERATOR, 66096, SequenceGenerator.class);	// NOI18N
	// A createAttribute call whose first argument is a property name declares an attribute on that
	// child element rather than on the root. The catalog and schema attributes reuse the root's
	// CATALOG and SCHEMA constants as their names.
	this.createAttribute("SequenceGenerator", "name", "Name", 257, null, null);		// NOI18N
	this.createAttribute("SequenceGenerator", "sequence-name", "SequenceName", 513, null, null);		// NOI18N
	this.createAttribute("SequenceGenerator", "catalog", CATALOG, 513, null, null);		// NOI18N
	this.createAttribute("SequenceGenerator", "schema", SCHEMA, 513, null, null);		// NOI18N
	this.createAttribute("SequenceGenerator", "initial-value", "InitialValue", 513, null, null);		// NOI18N
	this.createAttribute("SequenceGenerator", "allocation-size", "AllocationSize", 513, null, null);		// NOI18N
        this.createProperty("table-generator", TABLE_GENERATOR, 66096, TableGenerator.class);	// NOI18N
	this.createAttribute("TableGenerator", "name", "Name", 257, null, null);		// NOI18N
	this.createAttribute("TableGenerator", "table", "Table", 513, null, null);		// NOI18N
	this.createAttribute("TableGenerator", "catalog", CATALOG, 513, null, null);		// NOI18N
	this.createAttribute("TableGenerator", "schema", SCHEMA, 513, null, null);		// NOI18N
	this.createAttribute("TableGenerator", "pk-column-name", "PkColumnName", 513, null, null);		// NOI18N
	this.createAttribute("TableGenerator", "value-column-name", "ValueColumnName", 513, null, null);		// NOI18N
	this.createAttribute("TableGenerator", "pk-column-value", "PkColumnValue", 513, null, null);		// NOI18N
	this.createAttribute("TableGenerator", "initial-value", "InitialValue", 513, null, null);		// NOI18N
	this.createAttribute("TableGenerator", "allocation-size", "AllocationSize", 513, null, null);		// NOI18N
        this.createProperty("named-query", NAMED_QUERY, 66096, NamedQuery.class);	// NOI18N
	this.createAttribute("NamedQuery", "name", "Name", 257, null, null);		// NOI18N
        this.createProperty("named-native-query", NAMED_NATIVE_QUERY, 66096, NamedNativeQuery.class);	// NOI18N
	this.createAttribute("NamedNativeQuery", "name", "Name", 257, null, null);		// NOI18N
	this.createAttribute("NamedNativeQuery", "result-class", "ResultClass", 513, null, null);		// NOI18N
	this.createAttribute("NamedNativeQuery", "result-set-mapping", "ResultSetMapping", 513, null, null);		// NOI18N
        this.createProperty("named-stored-procedure-query", NAMED_STORED_PROCEDURE_QUERY, 66096, NamedStoredProcedureQuery.class);	// NOI18N
	this.createAttribute("NamedStoredProcedureQuery", "name", "Name", 257, null, null);		// NOI18N
	this.createAttribute("NamedStoredProcedureQuery", "procedure-name", "ProcedureName", 257, null, null);		// NOI18N
        this.createProperty("sql-result-set-mapping", SQL_RESULT_SET_MAPPING, 66096, SqlResultSetMapping.class);	// NOI18N
	this.createAttribute("SqlResultSetMapping", "name", "Name", 257, null, null);		// NOI18N
        this.createProperty("mapped-superclass", MAPPED_SUPERCLASS, 66096, MappedSuperclass.class);	// NOI18N
	// The XML attribute class is exposed under the name Class2, here and likewise for Entity,
	// Embeddable and Converter, so any lookup of it must use that name.
	this.createAttribute("MappedSuperclass", "class", "Class2", 257, null, null);		// NOI18N
	// Unlike the other attributes, access on mapped superclasses, entities and embeddables is
	// declared with PROPERTY in the final argument instead of null.
	this.createAttribute("MappedSuperclass", "access", ACCESS, 513, null, "PROPERTY");		// NOI18N
	this.createAttribute("MappedSuperclass", "metadata-complete", "MetadataComplete", 513, null, null);		// NOI18N
        this.createProperty("entity", ENTITY, 66096, Entity.class);	// NOI18N
	this.createAttribute("Entity", "name", "Name", 513, null, null);		// NOI18N
	this.createAttribute("Entity", "class", "Class2", 257, null, null);		// NOI18N
	this.createAttribute("Entity", "access", ACCESS, 513, null, "PROPERTY");		// NOI18N
	this.createAttribute("Entity", "cacheable", "Cacheable", 513, null, null);		// NOI18N
	this.createAttribute("Entity", "metadata-complete", "MetadataComplete", 513, null, null);		// NOI18N
        this.createProperty("embeddable", EMBEDDABLE, 66096, Embeddable.class);	// NOI18N
	this.createAttribute("Embeddable", "class", "Class2", 257, null, null);		// NOI18N
	this.createAttribute("Embeddable", "access", ACCESS, 513, null, "PROPERTY");		// NOI18N
	this.createAttribute("Embeddable", "metadata-complete", "MetadataComplete", 513, null, null);		// NOI18N
        this.createProperty("converter", CONVERTER, 66096, Converter.class);	// NOI18N
	this.createAttribute("Converter", "class", "Class2", 257, null, null);		// NOI18N
	this.createAttribute("Converter", "auto-apply", "AutoApply", 513, null, null);		// NOI18N
	// The five-argument form declares the version attribute on the root element itself, with 3.0
	// in its final argument. setVersion and getVersion reach it through VERSION.
	this.createAttribute("version", VERSION, 769, null, "3.0");	// NOI18N
 
        // initialize also runs at the end of initFromNode. With the no-argument constructor it
        // therefore runs twice: first here with option 2, which only sets the namespace, then with
        // option 1, which also sets the version.
        this.initialize(options);
    }
    
    /**
     * Sets the default namespace of the graph and, only when bit 1 of options is set, forces the
     * version attribute to 3.0.
     */
    void initialize(int options) {
	setDefaultNamespace("https://jakarta.ee/xml/ns/persistence/orm"); // NOI18N
        // Example: the no-argument constructor passes 1, and 1 & 1 is 1, so the version is set.
        // createGraph and readObject pass 2, and 2 & 1 is 0, so the version read from the document
        // is left as it is.
        if ((options & 1) == 1) {
	    setVersion("3.0");
	}
    }
    /**
     * Writes the root's version attribute; validate later requires this value to be non-null and
     * made of dot-separated digit groups.
     */
    public void setVersion(String value) {
	this.setAttributeValue(VERSION, value);
    }
    public String getVersion() {
	return getAttributeValue(VERSION);
    }
    
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }
    
    public String getDescription() {
        return (String)this.getValue(DESCRIPTION);
    }
    
    /**
     * Casts to this package's PersistenceUnitMetadata, so any other implementation of the
     * interface fails with ClassCastException. Instances from newPersistenceUnitMetadata are of
     * the right class.
     */
    public void setPersistenceUnitMetadata(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata valueInterface) {
        PersistenceUnitMetadata _value = (PersistenceUnitMetadata)valueInterface;
        this.setValue(PERSISTENCE_UNIT_METADATA, _value);
    }
    
    /**
     * Returns the single stored child bean, typed as the API interface.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata getPersistenceUnitMetadata() {
        return (PersistenceUnitMetadata)this.getValue(PERSISTENCE_UNIT_METADATA);
    }
    
    public void setPackage(String value) {
        this.setValue(PACKAGE, value);
    }
    
    public String getPackage() {
        return (String)this.getValue(PACKAGE);
    }
    
    public void setSchema(String value) {
        this.setValue(SCHEMA, value);
    }
    
    public String getSchema() {
        return (String)this.getValue(SCHEMA);
    }
    
    public void setCatalog(String value) {
        this.setValue(CATALOG, value);
    }
    
    public String getCatalog() {
        return (String)this.getValue(CATALOG);
    }
    
    /**
     * Stored as given; only validate checks the value against PROPERTY and FIELD.
     */
    public void setAccess(String value) {
        this.setValue(ACCESS, value);
    }
    
    public String getAccess() {
        return (String)this.getValue(ACCESS);
    }
    
    /**
     * Replaces the element at index in the sequence-generator list after casting it to the
     * concrete class. Callers must therefore pass a bean of that class, such as one from
     * newSequenceGenerator.
     */
    public void setSequenceGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
        SequenceGenerator _value = (SequenceGenerator)valueInterface;
        this.setValue(SEQUENCE_GENERATOR, index, _value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator(int index) {
        return (SequenceGenerator)this.getValue(SEQUENCE_GENERATOR, index);
    }
    
    /**
     * Element count of the list; validate and dump both loop from 0 up to this size.
     */
    public int sizeSequenceGenerator() {
        return this.size(SEQUENCE_GENERATOR);
    }

    /**
     * Replaces the whole list. Unlike the single-element setters, it passes the array on without
     * casting its elements.
     */
    public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] value) {
        this.setValue(SEQUENCE_GENERATOR, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] getSequenceGenerator() {
        return (SequenceGenerator[])this.getValues(SEQUENCE_GENERATOR);
    }
    
    /**
     * Casts, appends, and returns the position the store reports for the new element.
     */
    public int addSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
        SequenceGenerator _value = (SequenceGenerator)valueInterface;
        int positionOfNewItem = this.addValue(SEQUENCE_GENERATOR, _value);
        return positionOfNewItem;
    }
    
    /**
     * Removes the given element from the list and returns the store's int result.
     */
    public int removeSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
        SequenceGenerator _value = (SequenceGenerator)valueInterface;
        return this.removeValue(SEQUENCE_GENERATOR, _value);
    }
    
    /**
     * The table-generator accessors follow the sequence-generator pattern, with TableGenerator as
     * the concrete class that interface arguments are cast to.
     */
    public void setTableGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
        TableGenerator _value = (TableGenerator)valueInterface;
        this.setValue(TABLE_GENERATOR, index, _value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator(int index) {
        return (TableGenerator)this.getValue(TABLE_GENERATOR, index);
    }
    
    public int sizeTableGenerator() {
        return this.size(TABLE_GENERATOR);
    }

    public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] value) {
        this.setValue(TABLE_GENERATOR, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] getTableGenerator() {
        return (TableGenerator[])this.getValues(TABLE_GENERATOR);
    }
    
    public int addTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
        TableGenerator _value = (TableGenerator)valueInterface;
        int positionOfNewItem = this.addValue(TABLE_GENERATOR, _value);
        return positionOfNewItem;
    }
    
    public int removeTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
        TableGenerator _value = (TableGenerator)valueInterface;
        return this.removeValue(TABLE_GENERATOR, _value);
    }
    
    /**
     * Named-query accessors: the same cast-then-delegate pattern, keyed by NAMED_QUERY.
     */
    public void setNamedQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
        NamedQuery _value = (NamedQuery)valueInterface;
        this.setValue(NAMED_QUERY, index, _value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index) {
        return (NamedQuery)this.getValue(NAMED_QUERY, index);
    }
    
    public int sizeNamedQuery() {
        return this.size(NAMED_QUERY);
    }

    public void setNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] value) {
        this.setValue(NAMED_QUERY, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] getNamedQuery() {
        return (NamedQuery[])this.getValues(NAMED_QUERY);
    }
    
    public int addNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
        NamedQuery _value = (NamedQuery)valueInterface;
        int positionOfNewItem = this.addValue(NAMED_QUERY, _value);
        return positionOfNewItem;
    }
    
    public int removeNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
        NamedQuery _value = (NamedQuery)valueInterface;
        return this.removeValue(NAMED_QUERY, _value);
    }
    
    /**
     * Named-native-query accessors, keyed by NAMED_NATIVE_QUERY and casting to the concrete
     * NamedNativeQuery.
     */
    public void setNamedNativeQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
        NamedNativeQuery _value = (NamedNativeQuery)valueInterface;
        this.setValue(NAMED_NATIVE_QUERY, index, _value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index) {
        return (NamedNativeQuery)this.getValue(NAMED_NATIVE_QUERY, index);
    }
    
    public int sizeNamedNativeQuery() {
        return this.size(NAMED_NATIVE_QUERY);
    }

    public void setNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] value) {
        this.setValue(NAMED_NATIVE_QUERY, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] getNamedNativeQuery() {
        return (NamedNativeQuery[])this.getValues(NAMED_NATIVE_QUERY);
    }
    
    public int addNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
        NamedNativeQuery _value = (NamedNativeQuery)valueInterface;
        int positionOfNewItem = this.addValue(NAMED_NATIVE_QUERY, _value);
        return positionOfNewItem;
    }
    
    public int removeNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
        NamedNativeQuery _value = (NamedNativeQuery)valueInterface;
        return this.removeValue(NAMED_NATIVE_QUERY, _value);
    }

   /**
    * Stored-procedure queries take and return this package's concrete class directly. No cast
    * happens on the way in, unlike the groups above whose parameters are API interfaces.
    */
   public void setNamedStoredProcedureQuery(int index, NamedStoredProcedureQuery value) {
        this.setValue(NAMED_STORED_PROCEDURE_QUERY, index, value);
    }
   
    public NamedStoredProcedureQuery getNamedStoredProcedureQuery(int index) {
        return (NamedStoredProcedureQuery) this.getValue(NAMED_STORED_PROCEDURE_QUERY, index);
    }

    public int sizeNamedStoredProcedureQuery() {
        return this.size(NAMED_STORED_PROCEDURE_QUERY);
    }

    public void setNamedStoredProcedureQuery(NamedStoredProcedureQuery[] value) {
        this.setValue(NAMED_STORED_PROCEDURE_QUERY, value);
    }

    public NamedStoredProcedureQuery[] getNamedStoredProcedureQuery() {
        return (NamedStoredProcedureQuery[]) this.getValues(NAMED_STORED_PROCEDURE_QUERY);
    }

    public int addNamedStoredProcedureQuery(NamedStoredProcedureQuery value) {
        int positionOfNewItem = this.addValue(NAMED_STORED_PROCEDURE_QUERY, value);
        return positionOfNewItem;
    }

    public int removeNamedStoredProcedureQuery(NamedStoredProcedureQuery value) {
        return this.removeValue(NAMED_STORED_PROCEDURE_QUERY, value);
    }

    /**
     * Result-set-mapping accessors, same pattern, keyed by SQL_RESULT_SET_MAPPING.
     */
    public void setSqlResultSetMapping(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
        SqlResultSetMapping _value = (SqlResultSetMapping)valueInterface;
        this.setValue(SQL_RESULT_SET_MAPPING, index, _value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(int index) {
        return (SqlResultSetMapping)this.getValue(SQL_RESULT_SET_MAPPING, index);
    }
    
    public int sizeSqlResultSetMapping() {
        return this.size(SQL_RESULT_SET_MAPPING);
    }

    public void setSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] value) {
        this.setValue(SQL_RESULT_SET_MAPPING, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] getSqlResultSetMapping() {
        return (SqlResultSetMapping[])this.getValues(SQL_RESULT_SET_MAPPING);
    }
    
    public int addSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
        SqlResultSetMapping _value = (SqlResultSetMapping)valueInterface;
        int positionOfNewItem = this.addValue(SQL_RESULT_SET_MAPPING, _value);
        return positionOfNewItem;
    }
    
    public int removeSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
        SqlResultSetMapping _value = (SqlResultSetMapping)valueInterface;
        return this.removeValue(SQL_RESULT_SET_MAPPING, _value);
    }
    
    /**
     * Mapped-superclass accessors; the index forms address one element of the list, and the array
     * forms replace or return the whole list.
     */
    public void setMappedSuperclass(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface) {
        MappedSuperclass _value = (MappedSuperclass)valueInterface;
        this.setValue(MAPPED_SUPERCLASS, index, _value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass getMappedSuperclass(int index) {
        return (MappedSuperclass)this.getValue(MAPPED_SUPERCLASS, index);
    }
    
    public int sizeMappedSuperclass() {
        return this.size(MAPPED_SUPERCLASS);
    }

    public void setMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] value) {
        this.setValue(MAPPED_SUPERCLASS, value);
    }

    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] getMappedSuperclass() {
        return (MappedSuperclass[])this.getValues(MAPPED_SUPERCLASS);
    }
    
    public int addMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface) {
        MappedSuperclass _value = (MappedSuperclass)valueInterface;
        int positionOfNewItem = this.addValue(MAPPED_SUPERCLASS, _value);
        return positionOfNewItem;
    }
    
    public int removeMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface) {
        MappedSuperclass _value = (MappedSuperclass)valueInterface;
        return this.removeValue(MAPPED_SUPERCLASS, _value);
    }
    
    /**
     * Entity accessors, keyed by ENTITY and casting interface arguments to the concrete Entity
     * class.
     */
    public void setEntity(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface) {
        Entity _value = (Entity)valueInterface;
        this.setValue(ENTITY, index, _value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity getEntity(int index) {
        return (Entity)this.getValue(ENTITY, index);
    }
    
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
    
    public int addEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface) {
        Entity _value = (Entity)valueInterface;
        int positionOfNewItem = this.addValue(ENTITY, _value);
        return positionOfNewItem;
    }
    
    public int removeEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface) {
        Entity _value = (Entity)valueInterface;
        return this.removeValue(ENTITY, _value);
    }
    
    /**
     * Embeddable accessors, same pattern, keyed by EMBEDDABLE.
     */
    public void setEmbeddable(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface) {
        Embeddable _value = (Embeddable)valueInterface;
        this.setValue(EMBEDDABLE, index, _value);
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable getEmbeddable(int index) {
        return (Embeddable)this.getValue(EMBEDDABLE, index);
    }
    
    public int sizeEmbeddable() {
        return this.size(EMBEDDABLE);
    }

    public void setEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] value) {
        this.setValue(EMBEDDABLE, value);
    }

    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] getEmbeddable() {
        return (Embeddable[])this.getValues(EMBEDDABLE);
    }
    
    public int addEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface) {
        Embeddable _value = (Embeddable)valueInterface;
        int positionOfNewItem = this.addValue(EMBEDDABLE, _value);
        return positionOfNewItem;
    }
    
    public int removeEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface) {
        Embeddable _value = (Embeddable)valueInterface;
        return this.removeValue(EMBEDDABLE, _value);
    }
    
    /**
     * Converters, like stored-procedure queries, use the concrete Converter class in every
     * signature.
     */
    public void setConverter(int index, Converter value) {
        this.setValue(CONVERTER, index, value);
    }
    
    public Converter getConverter(int index) {
        return (Converter)this.getValue(CONVERTER, index);
    }
    
    public int sizeConverter() {
        return this.size(CONVERTER);
    }
    
    public void setConverter(Converter[] value) {
        this.setValue(CONVERTER, value);
    }
    
    public Converter[] getConverter() {
        return (Converter[])this.getValues(CONVERTER);
    }
    
    public int addConverter(Converter value) {
        int positionOfNewItem = this.addValue(CONVERTER, value);
        return positionOfNewItem;
    }
    
    public int removeConverter(Converter value) {
        return this.removeValue(CONVERTER, value);
    }
    
    /**
     * Factory methods returning new, unattached beans of the concrete classes the setters cast to.
     * This is how callers obtain values those setters accept.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata newPersistenceUnitMetadata() {
        return new PersistenceUnitMetadata();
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

    public NamedStoredProcedureQuery newNamedStoredProcedureQuery() {
        return new NamedStoredProcedureQuery();
    }
    
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping newSqlResultSetMapping() {
        return new SqlResultSetMapping();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass newMappedSuperclass() {
        return new MappedSuperclass();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity newEntity() {
        return new Entity();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable newEmbeddable() {
        return new Embeddable();
    }
    
    public Converter newConverter() {
        return new Converter();
    }
    
    /**
     * Adds to the static list shared by every EntityMappings, not to this graph alone.
     */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Wraps an existing DOM node with option 2, so the version attribute comes from the document
     * rather than being set to 3.0.
     */
    public static EntityMappings createGraph(org.w3c.dom.Node doc) {
        return new EntityMappings(doc, 2);
    }

    /**
     * Opens the file, parses it without validation, and closes the stream in the finally block
     * whether parsing succeeds or throws.
     */
    public static EntityMappings createGraph(File f) throws IOException {
        InputStream in = new FileInputStream(f);
        try {
            return createGraph(in, false);
        } finally {
            in.close();
        }
    }

    /**
     * Parses without validation. The caller keeps ownership of the stream; it is not closed here.
     */
    public static EntityMappings createGraph(java.io.InputStream in) {
        return createGraph(in, false);
    }
    
    /**
     * Any exception during parsing or graph building is caught and rethrown as a new
     * RuntimeException, including the RuntimeException the constructor throws. The original
     * exception only feeds the message text and is not passed on as the cause.
     */
    public static EntityMappings createGraph(java.io.InputStream in, boolean validate) {
        try {
            org.w3c.dom.Document doc = org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(in, validate);
            return createGraph(doc);
        } catch (Exception t) {
            throw new RuntimeException(org.netbeans.modules.schema2beans.Common.getMessage("DOMGraphCreateFailed_msg", t));
        }
    }
    
    /**
     * Same as the no-argument constructor: an empty entity-mappings root with version 3.0.
     */
    public static EntityMappings createGraph() {
        return new EntityMappings();
    }
    
    /**
     * Checks the root's own restrictions first, then asks each child bean to validate itself; the
     * first ValidateException thrown ends the whole check. Description, package, schema and
     * catalog are not checked at all.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property version
        if (getVersion() == null) {
            // A null version fails with NULL_VALUE before the pattern test, which would otherwise
            // call matches on null.
            throw new org.netbeans.modules.schema2beans.ValidateException("getVersion() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "version", this);	// NOI18N
        }
        boolean patternPassed = false;
        // Accepts one or more digit groups separated by single dots: 3.0 and 3 pass, while 3., .3
        // and v3.0 fail.
        if (getVersion().matches("[0-9]+(\\.[0-9]+)*") == true) {
            patternPassed = true;
        }
        restrictionFailure = !patternPassed;
        if (restrictionFailure) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getVersion()", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "version", this);	// NOI18N
        }
        // Validating property persistenceUnitMetadata
        if (getPersistenceUnitMetadata() != null) {
            ((PersistenceUnitMetadata) this.getPersistenceUnitMetadata()).validate();
        }
        // Validating property access
	// has a restricted values list
        if (this.getAccess() != null) { // only validate the value if not null
            // Access may be absent, but when present it must equal PROPERTY or FIELD exactly. The
            // comparison is case-sensitive, so field is rejected.
            String[] enumRestrictionAccess = { "PROPERTY", "FIELD" };	// NOI18N
	    // Starts as failed and is cleared only by a match, so any value outside the list throws.
	    restrictionFailure = true;
            for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
                if (enumRestrictionAccess[_index2].equals(this.getAccess())) {
		    restrictionFailure = false;
		    break;
                }
            }
            if (restrictionFailure) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
	    }
        }
        // The lists are validated in the order their properties were registered; null slots are
        // skipped rather than reported.
        for (int _index = 0; _index < sizeSequenceGenerator(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator element = getSequenceGenerator(_index);
            if (element != null) {
                ((SequenceGenerator) element).validate();
            }
        }
        for (int _index = 0; _index < sizeTableGenerator(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator element = getTableGenerator(_index);
            if (element != null) {
                ((TableGenerator) element).validate();
            }
        }
        for (int _index = 0; _index < sizeNamedQuery(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery element = getNamedQuery(_index);
            if (element != null) {
                ((NamedQuery) element).validate();
            }
        }
        for (int _index = 0; _index < sizeNamedNativeQuery(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery element = getNamedNativeQuery(_index);
            if (element != null) {
                ((NamedNativeQuery) element).validate();
            }
        }

        for (int _index = 0; _index < sizeNamedStoredProcedureQuery(); ++_index) {
            NamedStoredProcedureQuery element = getNamedStoredProcedureQuery(_index);
            if (element != null) {
                ((NamedStoredProcedureQuery) element).validate();
            }
        }
        for (int _index = 0; _index < sizeSqlResultSetMapping(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping element = getSqlResultSetMapping(_index);
            if (element != null) {
                ((SqlResultSetMapping) element).validate();
            }
        }
        for (int _index = 0; _index < sizeMappedSuperclass(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass element = getMappedSuperclass(_index);
            if (element != null) {
                ((MappedSuperclass) element).validate();
            }
        }
        for (int _index = 0; _index < sizeEntity(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity element = getEntity(_index);
            if (element != null) {
                ((Entity) element).validate();
            }
        }
        for (int _index = 0; _index < sizeEmbeddable(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable element = getEmbeddable(_index);
            if (element != null) {
                ((Embeddable) element).validate();
            }
        }
        // Converter elements already have the concrete type, so validate is called without a cast.
        for (int _index = 0; _index < sizeConverter(); ++_index) {
            Converter element = getConverter(_index);
            if (element != null) {
                element.validate();
            }
        }
    }
    
    /**
     * Serializes the default fields, then the graph as UTF-8 XML text split into writeUTF-sized
     * pieces. readObject reads the same layout back: the chunk count, the chunk size, then the
     * strings.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // default serialization
        out.defaultWriteObject();
        // write this object to XML data stream
        
        final int MAX_SIZE = 0xffff;
        // The whole document is buffered in memory before any chunk is written.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        try {
            // A Schema2BeansException raised while writing the XML is rethrown unchecked below, so
            // it never surfaces as an IOException.
            write(baos, SERIALIZATION_HELPER_CHARSET);            
            byte[] array = baos.toByteArray();
            // Chunks are cut from the decoded text, so no character is split. writeUTF uses at
            // most 3 bytes per char, so CHUNK_CHARS chars always fit in MAX_SIZE bytes.
            String xml = new String(array, SERIALIZATION_HELPER_CHARSET);
            // 65535 / 3 gives 21845 chars, whose worst case of 65535 encoded bytes exactly reaches
            // the writeUTF limit.
            final int CHUNK_CHARS = MAX_SIZE / 3;
            
            // Worked example: 140000 chars of XML with CHUNK_CHARS 21845 gives numStrings 6 and
            // leftover 8930, so seven strings are written.
            int numStrings = xml.length() / CHUNK_CHARS;
            int leftover = xml.length() % CHUNK_CHARS; 
            // The count includes the partial tail chunk only when there is one, so an exact
            // multiple of CHUNK_CHARS writes no empty trailing string.
            out.writeInt(numStrings + (0 == leftover ? 0 : 1));
            // The chunk size is written so the reader can presize its buffer without knowing
            // CHUNK_CHARS.
            out.writeInt(CHUNK_CHARS);
            // offset marks the first char not yet written.
            int offset = 0;
            for (int i = 0; i < numStrings; i++) {
                // Each full chunk covers exactly CHUNK_CHARS chars of the text, starting at offset.
                out.writeUTF(xml.substring(offset, offset + CHUNK_CHARS));
                offset += CHUNK_CHARS;
            }
            if (leftover > 0) {
                // The tail holds whatever chars remain after the full chunks, always between 1 and
                // CHUNK_CHARS - 1.
                out.writeUTF(xml.substring(offset));
            }
        } catch (org.netbeans.modules.schema2beans.Schema2BeansException ex) {
            throw new org.netbeans.modules.schema2beans.Schema2BeansRuntimeException(ex);
        }
    }

    /**
     * Rebuilds the graph from the layout writeObject produces. This class's constructors do not
     * run during deserialization, so it redoes their setup before loading the XML.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // default deserialization
            in.defaultReadObject();
            // Restores the comparator list and runtime version that the constructor would
            // otherwise have passed to BaseBean.
            init(comparators, runtimeVersion);
            // deserialize this object from XML data stream
            int numStrings = in.readInt();
            // Read in writeObject's order: the chunk count first, then the chunk size.
            int max_size = in.readInt();
            // The buffer capacity is only an estimate, for example 3 chunks * 21845 = 65535
            // chars, since the last chunk is usually shorter.
            StringBuilder sb = new StringBuilder(numStrings * max_size); // Approximate final length
            // Each readUTF returns one chunk, and appending them in order rebuilds the XML string.
            for (int i = 0; i < numStrings; i++) {
                sb.append(in.readUTF());
            }

            // The text is encoded back to UTF-8 bytes and parsed without validation into a new DOM
            // document.
            ByteArrayInputStream bais = new ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
            org.w3c.dom.Document doc = org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(bais, false);
            // initOptions must come before initFromNode, because it creates the graph manager and
            // registers the properties that loading fills. Option 2 keeps the version found in the
            // stored XML.
            initOptions(2);
            initFromNode(doc, 2);
        } catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets xsi:schemaLocation on the root. On a graph that lacks it, the first call also declares
     * xmlns:xsi with the XML Schema instance namespace and then declares xsi:schemaLocation, so
     * the prefix is bound before the attribute is written.
     */
    public void _setSchemaLocation(String location) {
        // make sure the root element attributes exist
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
            createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);	// NOI18N
        }
        setAttributeValue("xsi:schemaLocation", location);	// NOI18N
    }

    /**
     * Reads xsi:schemaLocation. Like the setter, it first declares xmlns:xsi and the attribute
     * when they are missing, so even a read adds attributes to the root.
     */
    public String _getSchemaLocation() {
        // make sure the root element attributes exist
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
            createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            // Declared with null in the final argument, where the setter passes the location being
            // set.
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);	// NOI18N
        }
        return getAttributeValue("xsi:schemaLocation"); // NOI18N
    }

    /**
     * Appends a text tree of every property to str. A scalar prints its name, then its value or
     * null inside angle brackets; a bean prints through its own dump one tab deeper; a list prints
     * Name[n] followed by one #i: entry per element. indent is appended before each name, so an
     * indent that begins with a newline puts one property per line.
     */
    @Override
    public void dump(StringBuffer str, String indent){
	Object o;
	org.netbeans.modules.schema2beans.BaseBean n;
        
        str.append(indent);
        str.append(DESCRIPTION);
        // The value follows the indent plus a tab, so with a newline-led indent it lands on its
        // own line below the name.
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getDescription();
        // A missing value prints as <null>; a present value is trimmed, so whitespace around the
        // element text is not shown.
        if (o == null) 
            str.append("null");	// NOI18N
        else
            str.append(o.toString().trim());
        str.append(">\n");	// NOI18N
	// Attributes of a single-valued property are dumped at index 0.
	this.dumpAttributes(DESCRIPTION, 0, str, indent);
        str.append(indent);
        str.append(PERSISTENCE_UNIT_METADATA);
        // A nested bean recurses with one more tab of indent; a missing one prints null at that
        // depth.
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getPersistenceUnitMetadata();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t" + "null");	// NOI18N
        }
	this.dumpAttributes(PERSISTENCE_UNIT_METADATA, 0, str, indent);
        str.append(indent);
        str.append(PACKAGE);
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getPackage();
        if (o == null) 
            str.append("null");	// NOI18N
        else
            str.append(o.toString().trim());
        str.append(">\n");	// NOI18N
	this.dumpAttributes(PACKAGE, 0, str, indent);
        str.append(indent);
        str.append(SCHEMA);
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getSchema();
        if (o == null) 
            str.append("null");	// NOI18N
        else
            str.append(o.toString().trim());
        str.append(">\n");	// NOI18N
	this.dumpAttributes(SCHEMA, 0, str, indent);
        str.append(indent);
        str.append(CATALOG);
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getCatalog();
        if (o == null) 
            str.append("null");	// NOI18N
        else
            str.append(o.toString().trim());
        str.append(">\n");	// NOI18N
	this.dumpAttributes(CATALOG, 0, str, indent);
        str.append(indent);
        str.append(ACCESS);
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        o = this.getAccess();
        if (o == null) 
            str.append("null");	// NOI18N
        else
            str.append(o.toString().trim());
        str.append(">\n");	// NOI18N
	this.dumpAttributes(ACCESS, 0, str, indent);
        str.append(indent);
        // A list's header shows its size, for example SequenceGenerator[2]. Its elements then
        // follow as #0: and #1:, each with its attributes dumped by its own index.
        str.append(SEQUENCE_GENERATOR+"["+this.sizeSequenceGenerator()+"]");
        for(int i=0; i<this.sizeSequenceGenerator(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getSequenceGenerator(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t" + "null");	// NOI18N
            }
	    this.dumpAttributes(SEQUENCE_GENERATOR, i, str, indent);
        }
        str.append(indent);
        str.append(TABLE_GENERATOR+"["+this.sizeTableGenerator()+"]");
        for(int i=0; i<this.sizeTableGenerator(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getTableGenerator(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t" + "null");	// NOI18N
            }
	    this.dumpAttributes(TABLE_GENERATOR, i, str, indent);
        }
        str.append(indent);
        str.append(NAMED_QUERY+"["+this.sizeNamedQuery()+"]");
        for(int i=0; i<this.sizeNamedQuery(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedQuery(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t" + "null");	// NOI18N
            }
	    this.dumpAttributes(NAMED_QUERY, i, str, indent);
        }
        str.append(indent);
        str.append(NAMED_NATIVE_QUERY+"["+this.sizeNamedNativeQuery()+"]");
        for(int i=0; i<this.sizeNamedNativeQuery(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedNativeQuery(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t" + "null");	// NOI18N
            }
	    this.dumpAttributes(NAMED_NATIVE_QUERY, i, str, indent);
        }
        str.append(indent);
        str.append(NAMED_STORED_PROCEDURE_QUERY + "[" + this.sizeNamedStoredProcedureQuery() + "]");
        for (int i = 0; i < this.sizeNamedStoredProcedureQuery(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            // Cast to NamedStoredProcedureQuery and assigned to a BaseBean variable, which
            // compiles only because that class is itself a BaseBean.
            n = (NamedStoredProcedureQuery) this.getNamedStoredProcedureQuery(i);
            if (n != null) {
                n.dump(str, indent + "\t");
            } else {
                str.append(indent + "\t" + "null");
            }
            this.dumpAttributes(NAMED_STORED_PROCEDURE_QUERY, i, str, indent);
        }
        str.append(indent);
        str.append(SQL_RESULT_SET_MAPPING+"["+this.sizeSqlResultSetMapping()+"]");
        for(int i=0; i<this.sizeSqlResultSetMapping(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getSqlResultSetMapping(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t" + "null");	// NOI18N
            }
	    this.dumpAttributes(SQL_RESULT_SET_MAPPING, i, str, indent);
        }
        str.append(indent);
        str.append(MAPPED_SUPERCLASS+"["+this.sizeMappedSuperclass()+"]");
        for(int i=0; i<this.sizeMappedSuperclass(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getMappedSuperclass(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t" + "null");	// NOI18N
            }
	    this.dumpAttributes(MAPPED_SUPERCLASS, i, str, indent);
        }
        str.append(indent);
        str.append(ENTITY+"["+this.sizeEntity()+"]");
        for(int i=0; i<this.sizeEntity(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getEntity(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t" + "null");	// NOI18N
            }
	    this.dumpAttributes(ENTITY, i, str, indent);
        }
        str.append(indent);
        str.append(EMBEDDABLE+"["+this.sizeEmbeddable()+"]");
        for(int i=0; i<this.sizeEmbeddable(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getEmbeddable(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t" + "null");	// NOI18N
            }
	    this.dumpAttributes(EMBEDDABLE, i, str, indent);
        }
        str.append(indent);
        str.append(CONVERTER+"["+this.sizeConverter()+"]");
        for(int i=0; i<this.sizeConverter(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            // No cast is needed, because Converter is itself a BaseBean, as the assignment to n
            // shows.
            n = this.getConverter(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\t" + "null");	// NOI18N
            }
	    this.dumpAttributes(CONVERTER, i, str, indent);
        }
    }
    /**
     * Returns the whole tree as a string headed by EntityMappings. The indent passed starts with a
     * newline and two spaces, so each top-level property begins a new line two spaces in, and
     * nested levels add tabs after that.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("EntityMappings\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
