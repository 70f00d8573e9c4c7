/*
 * Holds an entity-mappings XML document as a tree of typed beans and exposes its single and
 * repeated child elements through getters, setters and list methods. Setup runs in a fixed order.
 * BaseBean is first given the shared comparators. initOptions then registers the root element, its
 * fourteen child properties and their attributes. initFromNode binds a DOM document, creating a
 * bare root when none is given. The string constants are the keys under which the properties are
 * registered and reached, and the tree can be checked with validate, printed with dump, or
 * serialized as UTF-8 XML text cut into writeUTF slices.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class keeps track of all persistence entity mappings and configuration metadata.
 */
public class EntityMappings extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityMappings {
    /**
     * Comparator list shared by every instance, handed to BaseBean in the constructor and again in
     * readObject; addComparator and removeComparator change the list that all later constructions
     * and deserializations receive.
     */
    static Vector comparators = new Vector();
    /**
     * Version record passed together with the comparators to BaseBean, both when a bean is
     * constructed and when readObject sets a deserialized bean up again.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Key of the root's version attribute, which initOptions declares with default "1.0";
     * setVersion and getVersion pass the literal "Version", which is the same text as this
     * constant.
     */
    public static final String VERSION = "Version";	// NOI18N
    /**
     * Keys of the child properties: each is the second argument of a createProperty call in
     * initOptions and the key every accessor below passes to setValue, getValue, size, getValues,
     * addValue or removeValue.
     */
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
  
    /**
     * Builds an empty graph. Options 1 makes initFromNode create a bare entity-mappings root, and
     * its initialize call then sets version to "1.0".
     */
    public EntityMappings() {
        this(null, 1);
    }

    /**
     * Registers the properties through this(2), then binds doc; a null doc yields a fresh root. A
     * Schema2BeansException from binding is rethrown wrapped in a RuntimeException, so callers
     * here and of createGraph(Node) see an unchecked exception.
     */
    public EntityMappings(Node doc, int options) {
        // this(2) runs initOptions, which creates the graphManager that initFromNode uses below;
        // with options 2 the initialize call inside it leaves version unset.
        this(2);
        try {
            initFromNode(doc, options);
        } catch (Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Binds a DOM document to this bean by locating its entity-mappings element and building the
     * child beans from that element downward, then applies the option bits.
     */
    protected void initFromNode(Node doc, int options) throws Schema2BeansException {
        if (doc == null) {
            // No document given: create one holding only an empty entity-mappings root, so a newly
            // built graph still has its root element.
            doc = GraphManager.createRootElementNode("entity-mappings"); // NOI18N
            if (doc == null)
                throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "entity-mappings"));	// NOI18N
        }
        // The document must contain an entity-mappings element; otherwise construction stops, and
        // the error message names the document's first child so the wrong root can be seen.
        Node n = GraphManager.getElementNode("entity-mappings", doc);	// NOI18N
        if (n == null)
            throw new Schema2BeansException(Common.getMessage(
                    "DocRootNotInDOMGraph_msg", "entity-mappings",	// NOI18N
                    doc.getFirstChild().getNodeName()));
        this.graphManager.setXmlDocument(doc);

        // Entry point of the createBeans() recursive calls
        this.createBean(n,  this.graphManager());
        // Runs after the beans exist, so option bit 1 writes version onto the bound root. With
        // options 2, as createGraph(Node) and readObject pass, initialize does not touch whatever
        // version the document carried.
        this.initialize(options);
    }
    
    /**
     * Sets up BaseBean with the shared comparators and runtime version, then registers the schema;
     * no document is bound until initFromNode runs.
     */
    public EntityMappings(int options)
    {
        super(comparators, runtimeVersion);
        this.initOptions(options);
    }

    /**
     * Declares the whole shape of the tree: the root element, each child property with its Java
     * type, and the attributes of the repeated elements, then applies the options.
     */
    protected void initOptions(int options) {
        // A new graph manager on every call, so the initOptions call in readObject also gives a
        // deserialized bean its own manager before initFromNode uses it.
        this.graphManager = new GraphManager(this);
        this.createRoot("entity-mappings", "EntityMappings", 544, EntityMappings.class);	// NOI18N
        // The count equals the fourteen createProperty calls that follow; the table is sized
        // before any property is added to it.
        this.initPropertyTables(14);
        // Each createProperty call takes the XML element name, the key constant, a flags value and
        // the Java type stored; the types of the repeated elements are the concrete classes that
        // the casting setters below require.
        this.createProperty("description", DESCRIPTION, 		// NOI18N
                65808, 
                java.lang.String.class);
        this.createProperty("persistence-unit-metadata", PERSISTENCE_UNIT_METADATA, 		// NOI18N
                66064, 
                PersistenceUnitMetadata.class);
        this.createProperty("package", PACKAGE, 		// NOI18N
                65808, 
                java.lang.String.class);
        this.createProperty("schema", SCHEMA, 		// NOI18N
                65808, 
                java.lang.String.class);
        this.createProperty("catalog", CATALOG, 		// NOI18N
                65808, 
                java.lang.String.class);
        this.createProperty("access", ACCESS, 		// NOI18N
                65808, 
                java.lang.String.class);
        this.createProperty("sequence-generator", SEQUENCE_GENERATOR, 		// NOI18N
                66096, 
                SequenceGenerator.class);
        // Each createAttribute names, as its first argument, the property registered just above,
        // so these four attributes belong to each sequence-generator element rather than to the
        // root.
        this.createAttribute(SEQUENCE_GENERATOR, "name", "Name",
                257, null, null);
        this.createAttribute(SEQUENCE_GENERATOR, "sequence-name", "SequenceName",
                513, null, null);
        this.createAttribute(SEQUENCE_GENERATOR, "initial-value", "InitialValue",
                513, null, null);
        this.createAttribute(SEQUENCE_GENERATOR, "allocation-size", "AllocationSize",
                513, null, null);
        // Table generators get the same kind of registration, with their name attribute followed
        // by eight further attributes.
        this.createProperty("table-generator", TABLE_GENERATOR, 		// NOI18N
                66096, 
                TableGenerator.class);
        this.createAttribute(TABLE_GENERATOR, "name", "Name",
                257, null, null);
        this.createAttribute(TABLE_GENERATOR, "table", "Table",
                513, null, null);
        this.createAttribute(TABLE_GENERATOR, "catalog", "Catalog",
                513, null, null);
        this.createAttribute(TABLE_GENERATOR, "schema", "Schema",
                513, null, null);
        this.createAttribute(TABLE_GENERATOR, "pk-column-name", "PkColumnName",
                513, null, null);
        this.createAttribute(TABLE_GENERATOR, "value-column-name", "ValueColumnName",
                513, null, null);
        this.createAttribute(TABLE_GENERATOR, "pk-column-value", "PkColumnValue",
                513, null, null);
        this.createAttribute(TABLE_GENERATOR, "initial-value", "InitialValue",
                513, null, null);
        this.createAttribute(TABLE_GENERATOR, "allocation-size", "AllocationSize",
                513, null, null);
        this.createProperty("named-query", NAMED_QUERY, 		// NOI18N
                66096, 
                NamedQuery.class);
        this.createAttribute(NAMED_QUERY, "name", "Name",
                257, null, null);
        this.createProperty("named-native-query", NAMED_NATIVE_QUERY, 		// NOI18N
                66096, 
                NamedNativeQuery.class);
        this.createAttribute(NAMED_NATIVE_QUERY, "name", "Name",
                257, null, null);
        this.createAttribute(NAMED_NATIVE_QUERY, "result-class", "ResultClass",
                513, null, null);
        this.createAttribute(NAMED_NATIVE_QUERY, "result-set-mapping", "ResultSetMapping",
                513, null, null);
        this.createProperty("sql-result-set-mapping", SQL_RESULT_SET_MAPPING, 		// NOI18N
                66096, 
                SqlResultSetMapping.class);
        this.createAttribute(SQL_RESULT_SET_MAPPING, "name", "Name",
                257, null, null);
        this.createProperty("mapped-superclass", MAPPED_SUPERCLASS, 		// NOI18N
                66096, 
                MappedSuperclass.class);
        // On mapped superclasses, entities and embeddables, the class attribute is reached under
        // the bean name Class2.
        this.createAttribute(MAPPED_SUPERCLASS, "class", "Class2",
                257, null, null);
        // The access attribute gets the default "PROPERTY" here and on entity and embeddable. The
        // root-level access element has no default and is only checked, against PROPERTY and
        // FIELD, in validate.
        this.createAttribute(MAPPED_SUPERCLASS, "access", "Access",
                513, null, "PROPERTY");	// NOI18N
        this.createAttribute(MAPPED_SUPERCLASS, "metadata-complete", "MetadataComplete",
                513, null, null);
        this.createProperty("entity", ENTITY, 		// NOI18N
                66096, 
                Entity.class);
        // Only entity carries a name attribute of its own among the three class-level elements;
        // mapped-superclass and embeddable have just class, access and metadata-complete.
        this.createAttribute(ENTITY, "name", "Name",
                513, null, null);
        this.createAttribute(ENTITY, "class", "Class2",
                257, null, null);
        this.createAttribute(ENTITY, "access", "Access",
                513, null, "PROPERTY");	// NOI18N
        this.createAttribute(ENTITY, "metadata-complete", "MetadataComplete",
                513, null, null);
        this.createProperty("embeddable", EMBEDDABLE, 		// NOI18N
                66096, 
                Embeddable.class);
        this.createAttribute(EMBEDDABLE, "class", "Class2",
                257, null, null);
        this.createAttribute(EMBEDDABLE, "access", "Access",
                513, null, "PROPERTY");	// NOI18N
        this.createAttribute(EMBEDDABLE, "metadata-complete", "MetadataComplete",
                513, null, null);
        // The root's own version attribute, declared with default "1.0"; validate requires it to
        // be present and to match the dotted-number pattern.
        this.createAttribute("version", VERSION, 769, null, "1.0"); // NOI18N

        // Called with the constructor's options, and called again from initFromNode with that
        // call's options; only a call with bit 1 set writes version.
        this.initialize(options);
    }

    /**
     * Applied after the properties are registered and again after a document is bound; it sets the
     * default namespace on both passes, so a bound document ends with the same namespace either
     * way.
     */
    void initialize(int options) {
        this.setDefaultNamespace("http://java.sun.com/xml/ns/persistence/orm");	// NOI18N

        // Option bit 1 requests the default attribute values
        if ((options & 1) == 1) {
            // The no-argument constructor and createGraph() reach this with options 1, so their
            // graphs start with version "1.0" and pass the version part of validate.
            this.setVersion("1.0");		// NOI18N
        }
    }

    /**
     * Setter for the version attribute
     * @param value Property value
     */
    public void setVersion(String value) {
        // Stored as an attribute of the root element rather than as a child property, under the
        // same text that VERSION holds.
        setAttributeValue("Version", value);		// NOI18N
    }

    /**
     * Getter for the version attribute
     * @return Property value
     */
    public String getVersion() {
        // Can be null when the document was bound with options 2 and had no version attribute;
        // validate then throws a NULL_VALUE failure.
        return getAttributeValue("Version");		// NOI18N
    }

    /**
     * Setter for description
     */
    public void setDescription(String value) {
        // Single-valued child property stored under the DESCRIPTION key; dump prints it trimmed.
        this.setValue(EntityMappings.DESCRIPTION, value);
    }

    /**
     * Getter for description
     */
    public String getDescription() {
        return (String)this.getValue(EntityMappings.DESCRIPTION);
    }

    /**
     * Setter for persistenceUnitMetadata
     */
    public void setPersistenceUnitMetadata(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata value) {
        // The cast requires this package's PersistenceUnitMetadata class. Any other implementation
        // of the interface fails with ClassCastException before setValue runs.
        this.setValue(EntityMappings.PERSISTENCE_UNIT_METADATA, (PersistenceUnitMetadata)value);
    }

    /**
     * Getter for persistenceUnitMetadata
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata getPersistenceUnitMetadata() {
        // Returns null when no persistence-unit-metadata element is present; validate and dump
        // both test for that before using it.
        return (PersistenceUnitMetadata)this.getValue(EntityMappings.PERSISTENCE_UNIT_METADATA);
    }

    /**
     * Setter for package
     */
    public void setPackage(String value) {
        this.setValue(EntityMappings.PACKAGE, value);
    }

    /**
     * Getter for package
     */
    public String getPackage() {
        return (String)this.getValue(EntityMappings.PACKAGE);
    }

    /**
     * Setter for schema
     */
    public void setSchema(String value) {
        this.setValue(EntityMappings.SCHEMA, value);
    }

    /**
     * Getter for schema
     */
    public String getSchema() {
        return (String)this.getValue(EntityMappings.SCHEMA);
    }

    /**
     * Setter for catalog
     */
    public void setCatalog(String value) {
        this.setValue(EntityMappings.CATALOG, value);
    }

    /**
     * Getter for catalog
     */
    public String getCatalog() {
        return (String)this.getValue(EntityMappings.CATALOG);
    }

    /**
     * Setter for access
     */
    public void setAccess(String value) {
        // Any string is stored here. Only validate restricts access to exactly PROPERTY or FIELD,
        // and it lets null through.
        this.setValue(EntityMappings.ACCESS, value);
    }

    /**
     * Getter for access
     */
    public String getAccess() {
        return (String)this.getValue(EntityMappings.ACCESS);
    }

    /**
     * Replaces the sequence generator at index; like every indexed and add setter here, the cast
     * admits only this package's concrete class.
     */
    public void setSequenceGenerator(int index, 
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
        this.setValue(EntityMappings.SEQUENCE_GENERATOR, index, (SequenceGenerator)value);
    }

    /**
     * Indexed read; validate and dump walk indexes 0 up to sizeSequenceGenerator() minus one and
     * accept a null result at any index.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator(int index) {
        return (SequenceGenerator)this.getValue(EntityMappings.SEQUENCE_GENERATOR, index);
    }

    // Return the number of properties
    public int sizeSequenceGenerator() {
        return this.size(EntityMappings.SEQUENCE_GENERATOR);
    }

    /**
     * Replaces the whole list with the array's elements. Unlike the single-element setters, no
     * cast is applied to the elements here.
     */
    public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] value) {
        this.setValue(EntityMappings.SEQUENCE_GENERATOR, value);
    }

    /**
     * The cast to SequenceGenerator[] relies on getValues building an array of the class
     * registered for this property in initOptions.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] getSequenceGenerator() {
        return (SequenceGenerator[])this.getValues(EntityMappings.SEQUENCE_GENERATOR);
    }

    /**
     * Appends a generator and returns the int that addValue reports; passing a different
     * implementation of the interface throws ClassCastException.
     */
    public int addSequenceGenerator(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
        return this.addValue(EntityMappings.SEQUENCE_GENERATOR, (SequenceGenerator)value);
    }

    /**
     * Removes the given generator and returns what removeValue reports; the same cast rule applies
     * to the argument.
     */
    public int removeSequenceGenerator(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
        return this.removeValue(EntityMappings.SEQUENCE_GENERATOR, (SequenceGenerator)value);
    }

    /**
     * Table generators follow the same six-method pattern as sequence generators, with
     * TableGenerator as the required concrete class.
     */
    public void setTableGenerator(int index, 
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
        this.setValue(EntityMappings.TABLE_GENERATOR, index, (TableGenerator)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator(int index) {
        return (TableGenerator)this.getValue(EntityMappings.TABLE_GENERATOR, index);
    }

    // Return the number of properties
    public int sizeTableGenerator() {
        return this.size(EntityMappings.TABLE_GENERATOR);
    }

    public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] value) {
        this.setValue(EntityMappings.TABLE_GENERATOR, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] getTableGenerator() {
        return (TableGenerator[])this.getValues(EntityMappings.TABLE_GENERATOR);
    }

    public int addTableGenerator(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
        return this.addValue(EntityMappings.TABLE_GENERATOR, (TableGenerator)value);
    }

    public int removeTableGenerator(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
        return this.removeValue(EntityMappings.TABLE_GENERATOR, (TableGenerator)value);
    }

    /**
     * Named queries follow the same pattern; each element's name attribute is registered in
     * initOptions.
     */
    public void setNamedQuery(int index, 
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
        this.setValue(EntityMappings.NAMED_QUERY, index, (NamedQuery)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index) {
        return (NamedQuery)this.getValue(EntityMappings.NAMED_QUERY, index);
    }

    // Return the number of properties
    public int sizeNamedQuery() {
        return this.size(EntityMappings.NAMED_QUERY);
    }

    public void setNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] value) {
        this.setValue(EntityMappings.NAMED_QUERY, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] getNamedQuery() {
        return (NamedQuery[])this.getValues(EntityMappings.NAMED_QUERY);
    }

    public int addNamedQuery(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
        return this.addValue(EntityMappings.NAMED_QUERY, (NamedQuery)value);
    }

    public int removeNamedQuery(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
        return this.removeValue(EntityMappings.NAMED_QUERY, (NamedQuery)value);
    }

    /**
     * Named native queries follow the same pattern; their result-class and result-set-mapping
     * attributes come from the registrations in initOptions.
     */
    public void setNamedNativeQuery(int index, 
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
        this.setValue(EntityMappings.NAMED_NATIVE_QUERY, index, (NamedNativeQuery)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index) {
        return (NamedNativeQuery)this.getValue(EntityMappings.NAMED_NATIVE_QUERY, index);
    }

    // Return the number of properties
    public int sizeNamedNativeQuery() {
        return this.size(EntityMappings.NAMED_NATIVE_QUERY);
    }

    public void setNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] value) {
        this.setValue(EntityMappings.NAMED_NATIVE_QUERY, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] getNamedNativeQuery() {
        return (NamedNativeQuery[])this.getValues(EntityMappings.NAMED_NATIVE_QUERY);
    }

    public int addNamedNativeQuery(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
        return this.addValue(EntityMappings.NAMED_NATIVE_QUERY, (NamedNativeQuery)value);
    }

    public int removeNamedNativeQuery(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
        return this.removeValue(EntityMappings.NAMED_NATIVE_QUERY, (NamedNativeQuery)value);
    }

    /**
     * SQL result set mappings follow the same pattern, with SqlResultSetMapping as the required
     * class.
     */
    public void setSqlResultSetMapping(int index, 
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
        this.setValue(EntityMappings.SQL_RESULT_SET_MAPPING, index, (SqlResultSetMapping)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(int index) {
        return (SqlResultSetMapping)this.getValue(EntityMappings.SQL_RESULT_SET_MAPPING, index);
    }

    // Return the number of properties
    public int sizeSqlResultSetMapping() {
        return this.size(EntityMappings.SQL_RESULT_SET_MAPPING);
    }

    public void setSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] value) {
        this.setValue(EntityMappings.SQL_RESULT_SET_MAPPING, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] getSqlResultSetMapping() {
        return (SqlResultSetMapping[])this.getValues(EntityMappings.SQL_RESULT_SET_MAPPING);
    }

    public int addSqlResultSetMapping(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
        return this.addValue(EntityMappings.SQL_RESULT_SET_MAPPING, (SqlResultSetMapping)value);
    }

    public int removeSqlResultSetMapping(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
        return this.removeValue(EntityMappings.SQL_RESULT_SET_MAPPING, (SqlResultSetMapping)value);
    }

    /**
     * Mapped superclasses follow the same pattern; their access attribute defaults to "PROPERTY".
     */
    public void setMappedSuperclass(int index, 
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass value) {
        this.setValue(EntityMappings.MAPPED_SUPERCLASS, index, (MappedSuperclass)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass getMappedSuperclass(int index) {
        return (MappedSuperclass)this.getValue(EntityMappings.MAPPED_SUPERCLASS, index);
    }

    // Return the number of properties
    public int sizeMappedSuperclass() {
        return this.size(EntityMappings.MAPPED_SUPERCLASS);
    }

    public void setMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] value) {
        this.setValue(EntityMappings.MAPPED_SUPERCLASS, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] getMappedSuperclass() {
        return (MappedSuperclass[])this.getValues(EntityMappings.MAPPED_SUPERCLASS);
    }

    public int addMappedSuperclass(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass value) {
        return this.addValue(EntityMappings.MAPPED_SUPERCLASS, (MappedSuperclass)value);
    }

    public int removeMappedSuperclass(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass value) {
        return this.removeValue(EntityMappings.MAPPED_SUPERCLASS, (MappedSuperclass)value);
    }

    /**
     * Entities follow the same pattern, with Entity as the required concrete class.
     */
    public void setEntity(int index, 
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity value) {
        this.setValue(EntityMappings.ENTITY, index, (Entity)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity getEntity(int index) {
        return (Entity)this.getValue(EntityMappings.ENTITY, index);
    }

    // Return the number of properties
    public int sizeEntity() {
        return this.size(EntityMappings.ENTITY);
    }

    public void setEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity[] value) {
        this.setValue(EntityMappings.ENTITY, value);
    }

    /**
     * Overrides the interface method; like the other list getters, it returns the concrete
     * Entity[] typed as the interface array.
     */
    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity[] getEntity() {
        return (Entity[])this.getValues(EntityMappings.ENTITY);
    }

    public int addEntity(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity value) {
        return this.addValue(EntityMappings.ENTITY, (Entity)value);
    }

    public int removeEntity(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity value) {
        return this.removeValue(EntityMappings.ENTITY, (Entity)value);
    }

    /**
     * Embeddables follow the same pattern; they are the last list validated and dumped.
     */
    public void setEmbeddable(int index, 
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable value) {
        this.setValue(EntityMappings.EMBEDDABLE, index, (Embeddable)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable getEmbeddable(int index) {
        return (Embeddable)this.getValue(EntityMappings.EMBEDDABLE, index);
    }

    // Return the number of properties
    public int sizeEmbeddable() {
        return this.size(EntityMappings.EMBEDDABLE);
    }

    public void setEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] value) {
        this.setValue(EntityMappings.EMBEDDABLE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] getEmbeddable() {
        return (Embeddable[])this.getValues(EntityMappings.EMBEDDABLE);
    }

    public int addEmbeddable(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable value) {
        return this.addValue(EntityMappings.EMBEDDABLE, (Embeddable)value);
    }

    public int removeEmbeddable(
        org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable value) {
        return this.removeValue(EntityMappings.EMBEDDABLE, (Embeddable)value);
    }

    /**
     * The factory methods return the concrete classes that the casting setters and add methods
     * accept, so a bean made here can be stored back without a ClassCastException.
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

    /**
     * Adds to the static list, which every graph constructed or deserialized afterwards receives.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Removes from the same static list; graphs built later no longer receive c.
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Binds an existing DOM document with options 2, so version stays as the document has it and
     * is not defaulted to "1.0".
     */
    public static EntityMappings createGraph(Node doc) {
        return new EntityMappings(doc, 2);
    }
    /**
     * The file stream is closed in the finally block whether parsing succeeds or throws; the file
     * is parsed without validation.
     */
    public static EntityMappings createGraph(File f) throws IOException {
        InputStream in = new FileInputStream(f);
        try {
            return createGraph(in, false);
        }
        finally {
            in.close();
        }
    }
    /**
     * Parses without validation. This method does not close the stream, so the caller still owns
     * it.
     */
    public static EntityMappings createGraph(InputStream in) {
        return createGraph(in, false);
    }
    /**
     * Parses the stream into a DOM, validating only when validate is true, then binds it. Any
     * exception, including a RuntimeException from the constructor, is replaced by a new
     * RuntimeException that carries only a message built from the original.
     */
    public static EntityMappings createGraph(InputStream in, boolean validate) {
        try {
            return createGraph(GraphManager.createXmlDocument(in, validate));
        }
        catch (Exception t) {
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));
        }
    }
    /**
     * Same as new EntityMappings(): a bare root with version "1.0".
     */
    public static EntityMappings createGraph() {
        return new EntityMappings();
    }

    /**
     * Validates the tree.
     */
    public void validate() throws ValidateException
    {
        // Checks the root first, then every child bean, list by list in the order they were
        // registered. The first failure throws, and later children are not checked.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property version
        if (getVersion() == null)
            throw new ValidateException("getVersion() == null", ValidateException.FailureType.NULL_VALUE, "version", this);	// NOI18N
        // Checking that the value "getVersion()" matches the pattern
        restrictionPassed = false;
        // restrictionFailure is false at this point, so the test below passes or fails on the
        // pattern alone: "1.0" and "2" match, while "1." and "v1" do not.
        restrictionFailure = false;
        // "[0-9]+(\.[0-9]+)*"
        if (restrictionFailure || getVersion().matches("[0-9]+(\\.[0-9]+)*"))
            restrictionPassed = true;
        // A present but malformed version gives a DATA_RESTRICTION failure; a missing one was
        // already reported above as NULL_VALUE.
        if (!restrictionPassed)
            throw new ValidateException("getVersion()", ValidateException.FailureType.DATA_RESTRICTION, "version", this);	// NOI18N

        // Validating property persistenceUnitMetadata
        if (getPersistenceUnitMetadata() != null) 
            ((PersistenceUnitMetadata)getPersistenceUnitMetadata()).validate();
        // Validating property access
        restrictionPassed = false;
        // access is optional: null skips the check, while any value other than exactly "PROPERTY"
        // or "FIELD" fails, so "property" in lower case is rejected.
        if (getAccess() != null) {
            String[] accessValues = {"PROPERTY", "FIELD"};	// NOI18N
            for (int _index = 0; _index < accessValues.length; ++_index) {
            if (accessValues[_index].equals(getAccess())) {
            restrictionPassed = true;
            break;
            }
            }
            restrictionFailure = !restrictionPassed;
            if (restrictionFailure)
                throw new ValidateException("getAccess() " +
                    "enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
        }
        // Null entries are skipped rather than failing, and each present child runs its own
        // validate. The size is read again on every pass of the loop.
        for (int _index = 0; _index < sizeSequenceGenerator(); ++_index) {
            SequenceGenerator element = (SequenceGenerator)getSequenceGenerator(_index);
            if (element != null)
                 element.validate();
        }
        for (int _index = 0; _index < sizeTableGenerator(); ++_index) {
            TableGenerator element = (TableGenerator)getTableGenerator(_index);
            if (element != null)
                 element.validate();
        }
        for (int _index = 0; _index < sizeNamedQuery(); ++_index) {
            NamedQuery element = (NamedQuery)getNamedQuery(_index);
            if (element != null)
                 element.validate();
        }
        for (int _index = 0; _index < sizeNamedNativeQuery(); ++_index) {
            NamedNativeQuery element = (NamedNativeQuery)getNamedNativeQuery(_index);
            if (element != null)
                 element.validate();
        }
        for (int _index = 0; _index < sizeSqlResultSetMapping(); ++_index) {
            SqlResultSetMapping element = (SqlResultSetMapping)getSqlResultSetMapping(_index);
            if (element != null)
                 element.validate();
        }
        for (int _index = 0; _index < sizeMappedSuperclass(); ++_index) {
            MappedSuperclass element = (MappedSuperclass)getMappedSuperclass(_index);
            if (element != null)
                 element.validate();
        }
        for (int _index = 0; _index < sizeEntity(); ++_index) {
            Entity element = (Entity)getEntity(_index);
            if (element != null)
                 element.validate();
        }
        for (int _index = 0; _index < sizeEmbeddable(); ++_index) {
            Embeddable element = (Embeddable)getEmbeddable(_index);
            if (element != null)
                 element.validate();
        }
    }

    /**
     * Writes the default fields, then the whole tree as XML text. readObject must read the two
     * ints and the slices back in exactly this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        ByteArrayOutputStream bo=new ByteArrayOutputStream();
        // The XML is produced by BaseBean.write into memory and decoded as UTF-8 here; readObject
        // encodes the joined text back to UTF-8 before parsing it.
        this.write(bo);
        
        final String xml = new String(bo.toByteArray(), "UTF-8");
        // The XML text is cut into slices of 0xffff / 3 (21845) characters. writeUTF encodes a
        // character in at most 3 bytes, so a slice never passes the 65535 bytes a writeUTF length
        // prefix can record. A text of 50000 characters gives 2 full slices and a last slice of
        // 6310, so the count written is 3.
        final int chunkSize = 0xffff / 3;
        int numChunks=(xml.length()/chunkSize);
        int lastLine=(xml.length()%chunkSize);
        // This count is the first int readObject reads back. An empty text writes 0 here and
        // no strings at all.
        out.writeInt(numChunks+(0==lastLine?0:1));
        // The slice size is written too so that readObject can size its buffer without knowing the
        // constant; it is 21845 characters.
        out.writeInt(chunkSize);
        int position=0;
        for(int i=0;i<numChunks;i++){
            out.writeUTF(xml.substring(position, position+chunkSize)); 
            position+=chunkSize;
        }
        // A remainder slice is written only when the length is not a multiple of the slice size,
        // which matches the extra 1 in the count; a 43690-character text writes exactly 2 slices
        // and a count of 2.
        if(lastLine>0){
            out.writeUTF(xml.substring(position)); 
        }           
    }
    
    /**
     * Rebuilds the bean from what writeObject wrote. BaseBean is set up again, the slices are
     * joined and parsed without validation, and the result is bound the same way createGraph(Node)
     * binds a document.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            in.defaultReadObject();
            // Sets BaseBean up again with the current static comparators and the runtime version
            // before any property is registered.
            init(comparators, runtimeVersion);
            
            int numChunks=in.readInt();
            int chunkSize=in.readInt();
            // The capacity is only a size hint: for a 50000-character text, 3 slices times 21845
            // gives 65535, more than the text needs.
            StringBuffer sb=new StringBuffer(numChunks*chunkSize);
            for(int i=0;i<numChunks;i++){
                sb.append(in.readUTF());
            }

            Document document = GraphManager.createXmlDocument(
                new ByteArrayInputStream(sb.toString().getBytes("UTF-8")),
                false
            );
            // initOptions must come before initFromNode, because it creates the graph manager and
            // property tables that binding uses. Options 2 keeps version as the stream had it.
            initOptions(2);
            initFromNode(document, 2);
        } catch (Schema2BeansException e) {
            // Only Schema2BeansException is wrapped here; IOException and ClassNotFoundException
            // from reading pass out as declared.
            throw new RuntimeException(e);
        }
    }

    /**
     * The first call declares xmlns:xsi, sets it to the XML Schema instance namespace, and
     * declares xsi:schemaLocation. Later calls find that attribute already declared and only set
     * its value.
     */
    public void _setSchemaLocation(String value) {
        if(beanProp().getAttrProp("xsi:schemaLocation", true)==null)
        {
            createAttribute("xmlns:xsi", "xmlns:xsi", 
                513, null, "http://www.w3.org/2001/XMLSchema-instance");
	    setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 
                513, null, value);
        }
        setAttributeValue("xsi:schemaLocation", value);
    }

    /**
     * Even a read can change the bean: if xsi:schemaLocation is not yet declared, it declares it
     * with no default and adds xmlns:xsi with its value, then returns the location, which may be
     * null.
     */
    public String _getSchemaLocation() {
        if(beanProp().getAttrProp("xsi:schemaLocation", true)==null)
        {
            createAttribute("xmlns:xsi", "xmlns:xsi", 
                513, null, "http://www.w3.org/2001/XMLSchema-instance");
	    setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 
                513, null, null);
        }
        return getAttributeValue("xsi:schemaLocation");
    }

@Override
public void dump(StringBuffer str, String indent){
    // Appends a readable tree. Each single-valued property appears as its key and its value in
    // angle brackets, or "null", followed by its attributes. Each list appears as Key[count]
    // followed by its entries numbered from #0, with nested beans dumped one tab deeper.
    Object o;
    BaseBean n;
    str.append(indent);
    str.append(EntityMappings.DESCRIPTION);
    str.append(indent+"\t");
    str.append("<");
    o = this.getDescription();
    // Values are trimmed, so leading and trailing whitespace in element text does not appear in
    // the dump.
    str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
    this.dumpAttributes(EntityMappings.DESCRIPTION, 0, str, indent);
    
    str.append(indent);
    str.append(EntityMappings.PERSISTENCE_UNIT_METADATA);
    n = (BaseBean) this.getPersistenceUnitMetadata();
    if(n!=null)
        n.dump(str, indent+"\t");
    else
        str.append(indent+"\tnull");
        // Only the else line above belongs to the if; this dumpAttributes call runs whether or not
        // the metadata bean is present.
        this.dumpAttributes(EntityMappings.PERSISTENCE_UNIT_METADATA, 0, str, indent);
    
    str.append(indent);
    str.append(EntityMappings.PACKAGE);
    str.append(indent+"\t");
    str.append("<");
    o = this.getPackage();
    str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
    this.dumpAttributes(EntityMappings.PACKAGE, 0, str, indent);
    
    str.append(indent);
    str.append(EntityMappings.SCHEMA);
    str.append(indent+"\t");
    str.append("<");
    o = this.getSchema();
    str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
    this.dumpAttributes(EntityMappings.SCHEMA, 0, str, indent);
    
    str.append(indent);
    str.append(EntityMappings.CATALOG);
    str.append(indent+"\t");
    str.append("<");
    o = this.getCatalog();
    str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
    this.dumpAttributes(EntityMappings.CATALOG, 0, str, indent);
    
    str.append(indent);
    str.append(EntityMappings.ACCESS);
    str.append(indent+"\t");
    str.append("<");
    o = this.getAccess();
    str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
    this.dumpAttributes(EntityMappings.ACCESS, 0, str, indent);
    
    str.append(indent);
    // The count is printed before the loop; a null entry prints "null" but still has its
    // attributes dumped for its index.
    str.append("SequenceGenerator["+this.sizeSequenceGenerator()+"]");
    for(int i=0; i<this.sizeSequenceGenerator(); i++)
    {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getSequenceGenerator(i);
        if(n!=null)
            n.dump(str, indent+"\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(EntityMappings.SEQUENCE_GENERATOR, i, str, indent);
    }
    
    str.append(indent);
    str.append("TableGenerator["+this.sizeTableGenerator()+"]");
    for(int i=0; i<this.sizeTableGenerator(); i++)
    {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getTableGenerator(i);
        if(n!=null)
            n.dump(str, indent+"\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(EntityMappings.TABLE_GENERATOR, i, str, indent);
    }
    
    str.append(indent);
    str.append("NamedQuery["+this.sizeNamedQuery()+"]");
    for(int i=0; i<this.sizeNamedQuery(); i++)
    {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getNamedQuery(i);
        if(n!=null)
            n.dump(str, indent+"\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(EntityMappings.NAMED_QUERY, i, str, indent);
    }
    
    str.append(indent);
    str.append("NamedNativeQuery["+this.sizeNamedNativeQuery()+"]");
    for(int i=0; i<this.sizeNamedNativeQuery(); i++)
    {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getNamedNativeQuery(i);
        if(n!=null)
            n.dump(str, indent+"\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(EntityMappings.NAMED_NATIVE_QUERY, i, str, indent);
    }
    
    str.append(indent);
    str.append("SqlResultSetMapping["+this.sizeSqlResultSetMapping()+"]");
    for(int i=0; i<this.sizeSqlResultSetMapping(); i++)
    {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getSqlResultSetMapping(i);
        if(n!=null)
            n.dump(str, indent+"\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(EntityMappings.SQL_RESULT_SET_MAPPING, i, str, indent);
    }
    
    str.append(indent);
    str.append("MappedSuperclass["+this.sizeMappedSuperclass()+"]");
    for(int i=0; i<this.sizeMappedSuperclass(); i++)
    {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getMappedSuperclass(i);
        if(n!=null)
            n.dump(str, indent+"\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(EntityMappings.MAPPED_SUPERCLASS, i, str, indent);
    }
    
    str.append(indent);
    str.append("Entity["+this.sizeEntity()+"]");
    for(int i=0; i<this.sizeEntity(); i++)
    {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getEntity(i);
        if(n!=null)
            n.dump(str, indent+"\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(EntityMappings.ENTITY, i, str, indent);
    }
    
    str.append(indent);
    str.append("Embeddable["+this.sizeEmbeddable()+"]");
    for(int i=0; i<this.sizeEmbeddable(); i++)
    {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (BaseBean) this.getEmbeddable(i);
        if(n!=null)
            n.dump(str, indent+"\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(EntityMappings.EMBEDDABLE, i, str, indent);
    }
}
/**
 * Starts every indent with a newline, so each appended key and value begins on its own line two
 * spaces in, and nested levels add tabs after those two spaces.
 */
public String dumpBeanNode(){
    StringBuffer str = new StringBuffer();
    str.append("EntityMappings\n");
    // Every level's output is collected in one shared buffer, so nested beans append to the same
    // text in order.
    this.dump(str, "\n  ");
    return str.toString();
    }
}
