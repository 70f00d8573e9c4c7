/*
 * Holds the root element of an object-relational mapping XML document as a schema2beans bean tree.
 * initOptions registers every child element and attribute name with the base bean, and each typed
 * accessor then reads or writes the base bean's storage under one of those registered names.
 * createGraph parses a stream or file into a DOM, and initFromNode builds child beans from its
 * root element. validate checks the version, the access value and every child bean, and dump
 * renders the tree as indented text. Java serialization stores the tree as chunked XML text and
 * rebuilds it by parsing that text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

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
import org.netbeans.modules.schema2beans.Schema2BeansRuntimeException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Interface-typed arguments are cast to this package's concrete classes before storage, so passing
 * any other implementation of those interfaces fails with ClassCastException.
 */
@SuppressWarnings("unchecked")
public class EntityMappings extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityMappings {

	/**
	 * Shared by every instance: the constructor hands this same static Vector to the base bean,
	 * readObject hands it to init, and addComparator and removeComparator edit it in place.
	 */
	static Vector comparators = new Vector();
	/**
	 * Runtime version given to the base bean together with the comparators, both at construction
	 * and when readObject re-initializes a deserialized bean.
	 */
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	/**
	 * Property keys for setValue, getValue and the attribute calls. Each must equal the bean name
	 * given as the second argument to createProperty or createAttribute in initOptions, or the
	 * accessor and the registration refer to different properties. The list accessors use string
	 * literals spelled the same way, so renaming a property means changing both places.
	 */
	public static final String VERSION = "Version";

    public static final String DESCRIPTION = "Description";
    public static final String PERSISTENCE_UNIT_METADATA = "PersistenceUnitMetadata";
    public static final String PACKAGE = "Package";
    public static final String SCHEMA = "Schema";
    public static final String CATALOG = "Catalog";
    public static final String ACCESS = "Access";
    public static final String SEQUENCE_GENERATOR = "SequenceGenerator";
    public static final String TABLE_GENERATOR = "TableGenerator";
    public static final String NAMED_QUERY = "NamedQuery";
    public static final String NAMED_NATIVE_QUERY = "NamedNativeQuery";
    public static final String NAMED_STORED_PROCEDURE_QUERY = "NamedStoredProcedureQuery";
    public static final String SQL_RESULT_SET_MAPPING = "SqlResultSetMapping";
    public static final String MAPPED_SUPERCLASS = "MappedSuperclass";
    public static final String ENTITY = "Entity";
    public static final String EMBEDDABLE = "Embeddable";
    public static final String CONVERTER = "Converter";

    /**
     * Builds an empty graph. The chain first runs initOptions(2), which leaves the version unset.
     * A null node then makes initFromNode create a fresh root element, and its closing
     * initialize(1) sets the version attribute to its default.
     */
    public EntityMappings() {
        this(null, 1);
    }
    
    /**
     * Runs this(2) to create the graph manager and register the properties, with option bit 1
     * clear, and then populates the bean from doc. The checked Schema2BeansException is rethrown
     * unchecked, so callers of this constructor need not declare it.
     */
    public EntityMappings(Node doc, int options) {
        this(2);
        try {
            initFromNode(doc, options);
        } catch (Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Needs initOptions to have run first, because it uses the graphManager field that initOptions
     * creates. It finds the entity-mappings element within doc, attaches doc to the graph manager,
     * builds child beans from that element and applies the creation options last.
     */
    protected void initFromNode(Node doc, int options) 
        throws Schema2BeansException {
        // With no document, a new DOM holding only an entity-mappings root is made. If even that
        // cannot be created there is nothing to bind to, so creation stops with an exception.
        if (doc == null) {
            doc = GraphManager.createRootElementNode("entity-mappings");
            if (doc == null)
                throw new Schema2BeansException(
                    Common.getMessage("CantCreateDOMRoot_msg","entity-mappings"));
        }
        // A supplied document without an entity-mappings element is rejected, and the message
        // names the node found first in the document.
        Node n = GraphManager.getElementNode("entity-mappings", doc);
        if (n == null)
            throw new Schema2BeansException(
                Common.getMessage("DocRootNotInDOMGraph_msg","entity-mappings",doc.getFirstChild().getNodeName()));

        // The steps run in a fixed order: attach the document, build the bean tree from n, then
        // apply the options. With option bit 1, the version set by initialize therefore lands on
        // the tree that has already been built.
        graphManager.setXmlDocument(doc);

        // Entry point of the createBean() recursion
        createBean(n, graphManager());

	// Initialize the bean
	this.initialize(options);
    }
    
    /**
    * 
    * @param options bit string of bean creation options
    */
    public EntityMappings(int options)
    {
        // Hands the shared comparators and the runtime version to the base bean, then registers
        // this element's structure. A bean made only through this constructor has its properties
        // registered but is never bound to a DOM node by initFromNode.
        super(comparators, runtimeVersion);
	initOptions(options);
    }

    /**
     * Registers the root element, then each child element as a property together with the XML
     * attributes of those children, and finally the root's own version attribute. The numeric
     * arguments pass to the base bean unchanged. All five single-valued string children share one
     * flag value, and all ten repeated bean children share another. readObject also calls this
     * method, because deserialization skips this class's constructors.
     */
    protected void initOptions(int options) {
	// Each bean gets its own graph manager; initFromNode needs this field set before it attaches
	// the document.
	this.graphManager = new GraphManager(this);
	// The root is registered under the XML name entity-mappings and the bean name EntityMappings,
	// with this class as its bean type.
	this.createRoot("entity-mappings", "EntityMappings", 544, EntityMappings.class);

	// Properties
	this.initPropertyTables(16);
	// The table size passed to initPropertyTables just above is 16, which is the number of
	// createProperty calls in this method, from description through converter. Adding a property
	// should keep the two in step.
	this.createProperty("description", "Description", 
	    65808,
		String.class);
	// This is the only single-valued child that is a bean rather than a string. It has its own
	// flag value and, unlike the repeated children, declares no attributes here.
	this.createProperty("persistence-unit-metadata", "PersistenceUnitMetadata", 
	    66064,
		PersistenceUnitMetadata.class);
	this.createProperty("package", "Package", 
	    65808,
		String.class);
	this.createProperty("schema", "Schema", 
	    65808,
		String.class);
	this.createProperty("catalog", "Catalog", 
	    65808,
		String.class);
	this.createProperty("access", "Access", 
	    65808,
		String.class);
	// From here on, each repeated child element is followed by createAttribute calls whose first
	// argument names that child's bean property. This attaches XML attributes such as name or
	// allocation-size to every element of that list.
	this.createProperty("sequence-generator", "SequenceGenerator", 
	    66096,
		SequenceGenerator.class);
		// None of the seven sequence generator attributes declares a default value; the last
		// argument is null for each.
		this.createAttribute("SequenceGenerator", "name", "Name",
						513,
						null, null);
		this.createAttribute("SequenceGenerator", "sequence-name", "SequenceName",
						513,
						null, null);
		this.createAttribute("SequenceGenerator", "catalog", "Catalog",
						513,
						null, null);
		this.createAttribute("SequenceGenerator", "schema", "Schema",
						513,
						null, null);
		this.createAttribute("SequenceGenerator", "initial-value", "InitialValue",
						513,
						null, null);
		this.createAttribute("SequenceGenerator", "allocation-size", "AllocationSize",
						513,
						null, null);
		this.createAttribute("SequenceGenerator", "options", "Options",
						513,
						null, null);
	this.createProperty("table-generator", "TableGenerator", 
	    66096,
		TableGenerator.class);
		// TableGenerator declares ten attributes, including pk-column-name, value-column-name and
		// pk-column-value, all without defaults.
		this.createAttribute("TableGenerator", "name", "Name",
						513,
						null, null);
		this.createAttribute("TableGenerator", "table", "Table",
						513,
						null, null);
		this.createAttribute("TableGenerator", "catalog", "Catalog",
						513,
						null, null);
		this.createAttribute("TableGenerator", "schema", "Schema",
						513,
						null, null);
		this.createAttribute("TableGenerator", "pk-column-name", "PkColumnName",
						513,
						null, null);
		this.createAttribute("TableGenerator", "value-column-name", "ValueColumnName",
						513,
						null, null);
		this.createAttribute("TableGenerator", "pk-column-value", "PkColumnValue",
						513,
						null, null);
		this.createAttribute("TableGenerator", "initial-value", "InitialValue",
						513,
						null, null);
		this.createAttribute("TableGenerator", "allocation-size", "AllocationSize",
						513,
						null, null);
		this.createAttribute("TableGenerator", "options", "Options",
						513,
						null, null);
	this.createProperty("named-query", "NamedQuery", 
	    66096,
		NamedQuery.class);
		// The name attributes of the query and result-set mappings, the class attributes and the
		// two stored procedure attributes are registered with the value 257. Most other attributes
		// use 513.
		this.createAttribute("NamedQuery", "name", "Name",
						257,
						null, null);
	this.createProperty("named-native-query", "NamedNativeQuery", 
	    66096,
		NamedNativeQuery.class);
		this.createAttribute("NamedNativeQuery", "name", "Name",
						257,
						null, null);
		this.createAttribute("NamedNativeQuery", "result-class", "ResultClass",
						513,
						null, null);
		this.createAttribute("NamedNativeQuery", "result-set-mapping", "ResultSetMapping",
						513,
						null, null);
	// Registered like the other repeated children, even though its accessors below take the
	// concrete NamedStoredProcedureQuery type instead of an interface.
	this.createProperty("named-stored-procedure-query", "NamedStoredProcedureQuery", 
			66096,
			NamedStoredProcedureQuery.class);
			this.createAttribute("NamedStoredProcedureQuery", "name", "Name",
							257,
							null, null);
			this.createAttribute("NamedStoredProcedureQuery", "procedure-name", "ProcedureName",
							257,
							null, null);
	this.createProperty("sql-result-set-mapping", "SqlResultSetMapping", 
	    66096,
		SqlResultSetMapping.class);
		this.createAttribute("SqlResultSetMapping", "name", "Name",
						257,
						null, null);
	this.createProperty("mapped-superclass", "MappedSuperclass", 
	    66096,
		MappedSuperclass.class);
		// The XML attribute class is exposed under the bean name Class2, so code reaching it
		// through the base bean must use Class2, not Class.
		this.createAttribute("MappedSuperclass", "class", "Class2",
						257,
						null, null);
		// The last argument is a default value: access on mapped superclasses, entities and
		// embeddables defaults to PROPERTY, while every other child attribute here has none.
		this.createAttribute("MappedSuperclass", "access", "Access",
						513,
						null, "PROPERTY");
		this.createAttribute("MappedSuperclass", "metadata-complete", "MetadataComplete",
						513,
						null, null);
	this.createProperty("entity", "Entity", 
	    66096,
		Entity.class);
		// Of the three mapped types, only Entity declares name and cacheable attributes in
		// addition to class, access and metadata-complete.
		this.createAttribute("Entity", "name", "Name",
						513,
						null, null);
		this.createAttribute("Entity", "class", "Class2",
						257,
						null, null);
		this.createAttribute("Entity", "access", "Access",
						513,
						null, "PROPERTY");
		this.createAttribute("Entity", "cacheable", "Cacheable",
						513,
						null, null);
		this.createAttribute("Entity", "metadata-complete", "MetadataComplete",
						513,
						null, null);
	this.createProperty("embeddable", "Embeddable", 
	    66096,
		Embeddable.class);
		this.createAttribute("Embeddable", "class", "Class2",
						257,
						null, null);
		this.createAttribute("Embeddable", "access", "Access",
						513,
						null, "PROPERTY");
		this.createAttribute("Embeddable", "metadata-complete", "MetadataComplete",
						513,
						null, null);
	this.createProperty("converter", "Converter", 
	    66096,
		Converter.class);
		// Converters declare only class and auto-apply, and neither has a default value.
		this.createAttribute("Converter", "class", "Class2",
						257,
						null, null);
		this.createAttribute("Converter", "auto-apply", "AutoApply",
						513,
						null, null);
	// The root's own version attribute, registered with the three-argument form that applies to
	// this element, with 3.2 as its default. Its bean name is the one the VERSION constant must
	// match.
	this.createAttribute("version", "Version",
					769,
					null, "3.2");

	// initialize can run twice for one bean: here, and again at the end of initFromNode. Repeating
	// it sets the same namespace and, with bit 1, the same version.
	this.initialize(options);
    }

    /**
     * Sets the default XML namespace on every call, and sets the version attribute to 3.2 only
     * when option bit 1 is set. For options 2 (binary 10) the mask gives 0 and the version is left
     * as it is; for options 1 or 3 the mask gives 1 and the version is overwritten.
     */
    void initialize(int options) {
        setDefaultNamespace("https://jakarta.ee/xml/ns/persistence/orm");
        // Option bit 1 requests the default values
        if ((options & 1) == 1) {
            setVersion("3.2");
        }
    }

    // This attribute is an array, possibly empty
    public void setSequenceGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface){
        // The interface-typed argument is narrowed to this package's SequenceGenerator before
        // storage. The same narrowing recurs in the setters and in the add and remove methods of
        // the other interface-typed lists.
        SequenceGenerator value = (SequenceGenerator)valueInterface;
        this.setValue("SequenceGenerator", index, value);
    }
	
    // This attribute is an array, possibly empty
    public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator [] value) {
	// The whole array replaces the list stored under the SequenceGenerator key. Unlike the indexed
	// setter, it passes the array through without narrowing each element.
	this.setValue("SequenceGenerator", value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator(int index){
        // Reads the element at index from the list stored under SequenceGenerator. The result is
        // narrowed to the concrete class and returned as the interface type.
        return (SequenceGenerator)this.getValue("SequenceGenerator", index);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator [] getSequenceGenerator(){
        // The array from getValues is cast to SequenceGenerator[], the class registered for this
        // property in initOptions.
        return (SequenceGenerator[]) this.getValues("SequenceGenerator");
    }

    // Return the number of properties
    public int sizeSequenceGenerator(){
        // validate and dump loop from 0 up to this count and read each element by index.
        return this.size("SequenceGenerator");
    }

    public int addSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface){
        SequenceGenerator value = (SequenceGenerator)valueInterface;
        // Appends value to the end of the list and returns the index that addValue reports for it.
        int positionOfNewItem = this.addValue("SequenceGenerator", value);
        return positionOfNewItem;
    }

    public int removeSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
        SequenceGenerator value = (SequenceGenerator)valueInterface;
        // Removes through removeValue under the same key and passes its result back to the caller.
        return this.removeValue("SequenceGenerator", value);
    }

    // This attribute is an array, possibly empty
    public void setTableGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface){
        // Same narrowing as for sequence generators: a TableGenerator from another implementation
        // of the interface fails here with ClassCastException.
        TableGenerator value = (TableGenerator)valueInterface;
        this.setValue("TableGenerator", index, value);
    }
	
    // This attribute is an array, possibly empty
    public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator [] value) {
	this.setValue("TableGenerator", value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator(int index){
        return (TableGenerator)this.getValue("TableGenerator", index);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator [] getTableGenerator(){
        return (TableGenerator[]) this.getValues("TableGenerator");
    }

    // Return the number of properties
    public int sizeTableGenerator(){
        return this.size("TableGenerator");
    }

    public int addTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface){
        TableGenerator value = (TableGenerator)valueInterface;
        int positionOfNewItem = this.addValue("TableGenerator", value);
        return positionOfNewItem;
    }

    public int removeTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
        TableGenerator value = (TableGenerator)valueInterface;
        return this.removeValue("TableGenerator", value);
    }

    // This attribute is an array, possibly empty
    public void setNamedQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface){
        // Replaces one element in place. The index addresses the current list, whose length
        // sizeNamedQuery reports.
        NamedQuery value = (NamedQuery)valueInterface;
        this.setValue("NamedQuery", index, value);
    }
	
    // This attribute is an array, possibly empty
    public void setNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery [] value) {
	this.setValue("NamedQuery", value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index){
        return (NamedQuery)this.getValue("NamedQuery", index);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery [] getNamedQuery(){
        return (NamedQuery[]) this.getValues("NamedQuery");
    }

    // Return the number of properties
    public int sizeNamedQuery(){
        return this.size("NamedQuery");
    }

    public int addNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface){
        NamedQuery value = (NamedQuery)valueInterface;
        int positionOfNewItem = this.addValue("NamedQuery", value);
        return positionOfNewItem;
    }

    public int removeNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery valueInterface) {
        NamedQuery value = (NamedQuery)valueInterface;
        return this.removeValue("NamedQuery", value);
    }

    // This attribute is an array, possibly empty
    public void setNamedNativeQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface){
        NamedNativeQuery value = (NamedNativeQuery)valueInterface;
        // Stored under the NamedNativeQuery key, the bean name registered in initOptions for the
        // named-native-query element.
        this.setValue("NamedNativeQuery", index, value);
    }
	
    // This attribute is an array, possibly empty
    public void setNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery [] value) {
	this.setValue("NamedNativeQuery", value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index){
        return (NamedNativeQuery)this.getValue("NamedNativeQuery", index);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery [] getNamedNativeQuery(){
        return (NamedNativeQuery[]) this.getValues("NamedNativeQuery");
    }

    // Return the number of properties
    public int sizeNamedNativeQuery(){
        return this.size("NamedNativeQuery");
    }

    public int addNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface){
        NamedNativeQuery value = (NamedNativeQuery)valueInterface;
        int positionOfNewItem = this.addValue("NamedNativeQuery", value);
        return positionOfNewItem;
    }

    public int removeNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery valueInterface) {
        NamedNativeQuery value = (NamedNativeQuery)valueInterface;
        return this.removeValue("NamedNativeQuery", value);
    }

    // This attribute is an array, possibly empty
    public void setNamedStoredProcedureQuery(int index, NamedStoredProcedureQuery value){
        // The parameter is already the concrete NamedStoredProcedureQuery, so no cast is needed,
        // and a wrong type is caught at compile time rather than at run time.
        this.setValue("NamedStoredProcedureQuery", index, value);
    }
	
    // This attribute is an array, possibly empty
    public void setNamedStoredProcedureQuery(NamedStoredProcedureQuery [] value) {
	this.setValue("NamedStoredProcedureQuery", value);
    }

    // This attribute is an array, possibly empty
    public NamedStoredProcedureQuery getNamedStoredProcedureQuery(int index){
        return (NamedStoredProcedureQuery)this.getValue("NamedStoredProcedureQuery", index);
    }

    // This attribute is an array, possibly empty
    public NamedStoredProcedureQuery [] getNamedStoredProcedureQuery(){
        // Returns the concrete array type, which validate and dump index into directly.
        return (NamedStoredProcedureQuery[]) this.getValues("NamedStoredProcedureQuery");
    }

    // Return the number of properties
    public int sizeNamedStoredProcedureQuery(){
        return this.size("NamedStoredProcedureQuery");
    }

    /**
     * Appends without any cast and returns the new element's position from addValue.
     */
    public int addNamedStoredProcedureQuery(NamedStoredProcedureQuery value){
        int positionOfNewItem = this.addValue("NamedStoredProcedureQuery", value);
        return positionOfNewItem;
    }

    public int removeNamedStoredProcedureQuery(NamedStoredProcedureQuery value) {
        return this.removeValue("NamedStoredProcedureQuery", value);
    }

    // This attribute is an array, possibly empty
    public void setSqlResultSetMapping(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface){
        SqlResultSetMapping value = (SqlResultSetMapping)valueInterface;
        // Narrowed to the concrete SqlResultSetMapping before storage, just like the generator and
        // query lists.
        this.setValue("SqlResultSetMapping", index, value);
    }
	
    // This attribute is an array, possibly empty
    public void setSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping [] value) {
	this.setValue("SqlResultSetMapping", value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(int index){
        return (SqlResultSetMapping)this.getValue("SqlResultSetMapping", index);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping [] getSqlResultSetMapping(){
        return (SqlResultSetMapping[]) this.getValues("SqlResultSetMapping");
    }

    // Return the number of properties
    public int sizeSqlResultSetMapping(){
        return this.size("SqlResultSetMapping");
    }

    public int addSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface){
        SqlResultSetMapping value = (SqlResultSetMapping)valueInterface;
        int positionOfNewItem = this.addValue("SqlResultSetMapping", value);
        return positionOfNewItem;
    }

    public int removeSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping valueInterface) {
        SqlResultSetMapping value = (SqlResultSetMapping)valueInterface;
        return this.removeValue("SqlResultSetMapping", value);
    }

    // This attribute is an array, possibly empty
    public void setMappedSuperclass(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface){
        MappedSuperclass value = (MappedSuperclass)valueInterface;
        this.setValue("MappedSuperclass", index, value);
    }
	
    // This attribute is an array, possibly empty
    public void setMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass [] value) {
	this.setValue("MappedSuperclass", value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass getMappedSuperclass(int index){
        return (MappedSuperclass)this.getValue("MappedSuperclass", index);
    }

    // This attribute is an array, possibly empty
    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass [] getMappedSuperclass(){
        // This getter, like those for Entity and Embeddable, carries @Override, so its array
        // signature is fixed by the implemented interface.
        return (MappedSuperclass[]) this.getValues("MappedSuperclass");
    }

    // Return the number of properties
    public int sizeMappedSuperclass(){
        return this.size("MappedSuperclass");
    }

    public int addMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface){
        MappedSuperclass value = (MappedSuperclass)valueInterface;
        int positionOfNewItem = this.addValue("MappedSuperclass", value);
        return positionOfNewItem;
    }

    public int removeMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass valueInterface) {
        MappedSuperclass value = (MappedSuperclass)valueInterface;
        return this.removeValue("MappedSuperclass", value);
    }

    // This attribute is an array, possibly empty
    public void setEntity(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface){
        // Stores under the Entity key after narrowing, so only entities created by newEntity or by
        // this package's Entity class are accepted.
        Entity value = (Entity)valueInterface;
        this.setValue("Entity", index, value);
    }
	
    // This attribute is an array, possibly empty
    public void setEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity [] value) {
	this.setValue("Entity", value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity getEntity(int index){
        return (Entity)this.getValue("Entity", index);
    }

    // This attribute is an array, possibly empty
    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity [] getEntity(){
        return (Entity[]) this.getValues("Entity");
    }

    // Return the number of properties
    public int sizeEntity(){
        return this.size("Entity");
    }

    public int addEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface){
        Entity value = (Entity)valueInterface;
        int positionOfNewItem = this.addValue("Entity", value);
        return positionOfNewItem;
    }

    public int removeEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity valueInterface) {
        Entity value = (Entity)valueInterface;
        return this.removeValue("Entity", value);
    }

    // This attribute is an array, possibly empty
    public void setEmbeddable(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface){
        Embeddable value = (Embeddable)valueInterface;
        this.setValue("Embeddable", index, value);
    }
	
    // This attribute is an array, possibly empty
    public void setEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable [] value) {
	this.setValue("Embeddable", value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable getEmbeddable(int index){
        return (Embeddable)this.getValue("Embeddable", index);
    }

    // This attribute is an array, possibly empty
    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable [] getEmbeddable(){
        return (Embeddable[]) this.getValues("Embeddable");
    }

    // Return the number of properties
    public int sizeEmbeddable(){
        return this.size("Embeddable");
    }

    public int addEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface){
        Embeddable value = (Embeddable)valueInterface;
        int positionOfNewItem = this.addValue("Embeddable", value);
        return positionOfNewItem;
    }

    public int removeEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable valueInterface) {
        Embeddable value = (Embeddable)valueInterface;
        return this.removeValue("Embeddable", value);
    }

    // This attribute is an array, possibly empty
    public void setConverter(int index, Converter value){
        // Converter, like NamedStoredProcedureQuery, is handled through its concrete type
        // throughout, including newConverter below.
        this.setValue("Converter", index, value);
    }
	
    // This attribute is an array, possibly empty
    public void setConverter(Converter [] value) {
	this.setValue("Converter", value);
    }

    // This attribute is an array, possibly empty
    public Converter getConverter(int index){
        return (Converter)this.getValue("Converter", index);
    }

    // This attribute is an array, possibly empty
    public Converter [] getConverter(){
        return (Converter[]) this.getValues("Converter");
    }

    // Return the number of properties
    public int sizeConverter(){
        return this.size("Converter");
    }

    public int addConverter(Converter value){
        int positionOfNewItem = this.addValue("Converter", value);
        return positionOfNewItem;
    }

    public int removeConverter(Converter value) {
        return this.removeValue("Converter", value);
    }

	/**
	 * Each factory returns a new, detached bean of this package's concrete class. Callers pass it
	 * to the matching add or set method, whose casts accept it because it is of that class.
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

	/**
	 * Returns the concrete type, matching the accessors for this list, which take no interface.
	 */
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
     * Adds to the static Vector that the constructor and readObject hand to the base bean. It is
     * one shared list, not a per-instance one.
     */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Vector.remove drops the first element equal to c; removing a comparator that was never added
     * leaves the list unchanged.
     */
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Uses options 2, so bit 1 is clear and initialize does not force the version attribute to its
     * default.
     */
    public static EntityMappings createGraph(org.w3c.dom.Node doc){
        return new EntityMappings(doc, 2);
    }

    /**
     * Parses without validation and closes the stream in the finally block, whether parsing
     * succeeds or throws. A missing file surfaces as the IOException thrown by FileInputStream.
     */
    public static EntityMappings createGraph(File f) throws IOException{
        InputStream in = new FileInputStream(f);
        try {
            return createGraph(in, false);
        }finally{
            in.close();
        }
    }

    /**
     * Shorthand for the non-validating parse. This method does not close in.
     */
    public static EntityMappings createGraph(InputStream in) {
        return createGraph(in, false);
    }

    /**
     * Any failure is caught as Exception and rethrown as an unchecked RuntimeException with a
     * formatted message. That covers an I/O error, a parse error, or the RuntimeException from
     * building the bean, so callers never see a checked exception.
     */
    public static EntityMappings createGraph(InputStream in, boolean validate) {
        try {
            Document doc = GraphManager.createXmlDocument(in, validate);
            return createGraph(doc);
        }
        catch (Exception t) {
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg",t));
        }
    }

	/**
	 * Builds an empty graph through the no-argument constructor, which sets the version to 3.2.
	 */
	public static EntityMappings createGraph(){
		return new EntityMappings();
	}

    /**
    * Validates this bean and all of its child beans.
    * @exception ValidateException
    */
    public void validate() throws ValidateException {
	// The checks run in a fixed order, and the first failure throws, so later properties and child
	// beans are not examined. The order is: version present, version pattern, persistence unit
	// metadata, access, then each list from sequence generators to converters.
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
		// validating property version
		if (getVersion() == null) {
			// A missing version is a NULL_VALUE failure. A bean from the no-argument constructor
			// passes because initialize(1) sets 3.2, while one built with EntityMappings(2) alone
			// fails here.
			throw new ValidateException("getVersion() == null", ValidateException.FailureType.NULL_VALUE, "version", this);
		}
		// restriction test
		// Validating the XML datatype
		boolean patternPassed = false;
		// The version must be one or more digits, optionally followed by groups of a dot and
		// digits, and the whole string must match. So 3.2 and 10 pass, while 3., .2 and v3.2 fail.
		if (getVersion().matches("[0-9]+(\\.[0-9]+)*")) {
			patternPassed = true;
		}
		restrictionFailure = !patternPassed;
		if (restrictionFailure) {
			throw new ValidateException("getVersion()", ValidateException.FailureType.DATA_RESTRICTION, "version", this);
		}
		// end of restriction test;
		// validating property persistenceUnitMetadata
		if (getPersistenceUnitMetadata() !=  null) {
			((PersistenceUnitMetadata) getPersistenceUnitMetadata()).validate();
		}
		// validating property access
		if (getAccess() != null) {
			// restriction test
			String[] enumRestrictionAccess = new String[]{"PROPERTY", "FIELD"};
			// When present, access must equal PROPERTY or FIELD exactly. equals is case-sensitive,
			// so property fails, and a null access skips the test entirely.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
				if (enumRestrictionAccess[_index2].equals(getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
			}
			// end of restriction test;
		}
		// Null entries in a list are skipped rather than reported. Each non-null child validates
		// itself, and its ValidateException propagates straight out of this method.
		for (int _index = 0; _index < sizeSequenceGenerator(); ++_index) {
			SequenceGenerator element = (SequenceGenerator) getSequenceGenerator(_index);
			if (element != null) {
				((SequenceGenerator) element).validate();
			}
		}
		for (int _index = 0; _index < sizeTableGenerator(); ++_index) {
			TableGenerator element = (TableGenerator) getTableGenerator(_index);
			if (element != null) {
				((TableGenerator) element).validate();
			}
		}
		for (int _index = 0; _index < sizeNamedQuery(); ++_index) {
			NamedQuery element = (NamedQuery) getNamedQuery(_index);
			if (element != null) {
				((NamedQuery) element).validate();
			}
		}
		for (int _index = 0; _index < sizeNamedNativeQuery(); ++_index) {
			NamedNativeQuery element = (NamedNativeQuery) getNamedNativeQuery(_index);
			if (element != null) {
				((NamedNativeQuery) element).validate();
			}
		}
		for (int _index = 0; _index < sizeNamedStoredProcedureQuery(); ++_index) {
			NamedStoredProcedureQuery element = (NamedStoredProcedureQuery) getNamedStoredProcedureQuery(_index);
			if (element != null) {
				// No cast is needed here because this getter already returns the concrete type.
				element.validate();
			}
		}
		for (int _index = 0; _index < sizeSqlResultSetMapping(); ++_index) {
			SqlResultSetMapping element = (SqlResultSetMapping) getSqlResultSetMapping(_index);
			if (element != null) {
				((SqlResultSetMapping) element).validate();
			}
		}
		for (int _index = 0; _index < sizeMappedSuperclass(); ++_index) {
			MappedSuperclass element = (MappedSuperclass) getMappedSuperclass(_index);
			if (element != null) {
				((MappedSuperclass) element).validate();
			}
		}
		for (int _index = 0; _index < sizeEntity(); ++_index) {
			Entity element = (Entity) getEntity(_index);
			if (element != null) {
				((Entity) element).validate();
			}
		}
		for (int _index = 0; _index < sizeEmbeddable(); ++_index) {
			Embeddable element = (Embeddable) getEmbeddable(_index);
			if (element != null) {
				((Embeddable) element).validate();
			}
		}
		for (int _index = 0; _index < sizeConverter(); ++_index) {
			Converter element = (Converter) getConverter(_index);
			if (element != null) {
				((Converter) element).validate();
			}
		}
    }

    /** Serialize object to stream.
    */
    private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The default field data is written first, matching defaultReadObject at the top of
        // readObject.
        out.defaultWriteObject();
        // writeUTF rejects strings whose encoded form is longer than 65535 bytes and uses up to
        // three bytes per character, so the serialized XML text is cut into pieces of at most a
        // third as many characters. For a 50000-character document that gives two full pieces of
        // 21845 characters, a leftover of 6310 characters, and a piece count of 3 in the header.
        final int MAX_SIZE = 65535;
        final int MAX_CHARS = MAX_SIZE/3;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The bean tree is written as UTF-8 XML bytes and decoded with the same charset, so
            // xml holds the document as characters, and the chunking works on that character
            // count.
            write(baos, SERIALIZATION_HELPER_CHARSET);
            String xml = new String(baos.toByteArray(), SERIALIZATION_HELPER_CHARSET);
            int numStrings = xml.length()/MAX_CHARS;
            int leftover = xml.length()%MAX_CHARS;
            // The stream holds the piece count, then the piece size, then the pieces in order.
            // readObject reads them back in exactly this order, so the two methods must change
            // together. A leftover of zero adds no piece, so a document that is an exact multiple
            // of the piece length writes no empty trailing string.
            out.writeInt(numStrings+(0==leftover?0:1));
            out.writeInt(MAX_CHARS);
            int offset = 0;
            for(int i = 0; i < numStrings;i++) {
                out.writeUTF(xml.substring(offset, offset+MAX_CHARS));
                offset+=MAX_CHARS;
            }
            if(leftover>0) {
                out.writeUTF(xml.substring(offset));
            }
        } catch (Schema2BeansException ex) {
            // A failure while writing the XML is rethrown unchecked, because writeObject may
            // declare only IOException.
            throw new Schema2BeansRuntimeException(ex);
        }        
    }
    
   /** Deserialize object from stream.
    */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java serialization does not run this class's constructors. After the default fields
            // are read, init therefore rebuilds the base state with the same comparators and
            // runtime version the constructor passes.
            in.defaultReadObject();
            init(comparators, runtimeVersion);
            // Reads the header in the order writeObject wrote it: piece count, then piece size.
            // The size only presizes the builder. For the 50000-character example, 3 pieces of up
            // to 21845 characters give a capacity of 65535.
            int numStrings = in.readInt();
            int max_size = in.readInt();
            StringBuilder sb = new StringBuilder(numStrings*max_size);
            for(int i=0; i<numStrings; i++) {
                sb.append(in.readUTF());
            }
            // The text is turned back into bytes with the same UTF-8 charset writeObject used, and
            // parsed without validation.
            ByteArrayInputStream bais = new ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
            Document doc = GraphManager.createXmlDocument(bais, false);
            // initOptions must come before initFromNode, because it creates the graph manager and
            // the property registrations that initFromNode uses. Both calls use options 2, so
            // initialize does not overwrite the version with its default.
            initOptions(2);
            initFromNode(doc, 2);
        } catch (Schema2BeansException e) {
            // Bean construction errors are rethrown unchecked; only I/O and class errors leave
            // this method as checked exceptions.
            throw new RuntimeException(e);
        }
    }
    
/**
 * version is an XML attribute of the root, so it goes through the attribute calls under the
 * VERSION bean name instead of setValue.
 */
public void setVersion(String value) {
        this.setAttributeValue(VERSION, value);
    }

    public String getVersion() {
        return this.getAttributeValue(VERSION);
    }

	public void setDescription(String value) {
		// Scalar child elements are stored through setValue under their constant bean names, the
		// same names registered in initOptions.
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) this.getValue(DESCRIPTION);
	}

	public void setPersistenceUnitMetadata(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata valueInterface) {
            // Narrowed to the concrete PersistenceUnitMetadata like the list setters, so a foreign
            // implementation of the interface fails with ClassCastException.
            PersistenceUnitMetadata value = (PersistenceUnitMetadata)valueInterface;
            this.setValue(PERSISTENCE_UNIT_METADATA, value);
    }

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata getPersistenceUnitMetadata() {
            // Returns the single metadata child, or whatever getValue yields when none has been
            // set; validate and dump both test it for null.
            return (PersistenceUnitMetadata)this.getValue(PERSISTENCE_UNIT_METADATA);
    }

	public void setPackage(String value) {
		this.setValue(PACKAGE, value);
	}

	public String getPackage() {
		return (String) this.getValue(PACKAGE);
	}

	public void setSchema(String value) {
		this.setValue(SCHEMA, value);
	}

	public String getSchema() {
		return (String) this.getValue(SCHEMA);
	}

	public void setCatalog(String value) {
		this.setValue(CATALOG, value);
	}

	public String getCatalog() {
		return (String) this.getValue(CATALOG);
	}

	public void setAccess(String value) {
		// The value is not checked here; only validate restricts access to PROPERTY or FIELD.
		this.setValue(ACCESS, value);
	}

	public String getAccess() {
		return (String) this.getValue(ACCESS);
	}

	/**
	 * This is an attribute, not a inner node.
	 * 
	 * Sets the xsi:schemaLocation attribute, declaring the xsi namespace
	 * attribute first if it is not yet present.
	 */
	public void _setSchemaLocation(String location) {
		// The attributes are declared lazily. On the first call no xsi:schemaLocation declaration
		// exists, so xmlns:xsi is declared with the XML Schema instance namespace and set, and
		// then xsi:schemaLocation is declared. Later calls skip straight to setting the value.
		if(beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
			this.createAttribute("xmlns:xsi", "xmlns:xsi",
					513, null, "http://www.w3.org/2001/XMLSchema-instance");
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			// location also becomes the declared default; either way the value is set explicitly
			// after this block.
			this.createAttribute("xsi:schemaLocation","xsi:schemaLocation",
					513, null, location);
		}
		this.setAttributeValue( "xsi:schemaLocation", location );
	}

	/**
	 * This is an attribute, not a inner node.
	 * 
	 * Returns the (possibly null) xsi:schemaLocation value, declaring the
	 * attribute and the xsi namespace first if they are not yet present.
	 */
	public String _getSchemaLocation() {
		// Reading also declares the two attributes on first use, so this getter changes the bean's
		// attribute set. When no location is stored yet, the declared default is null and null is
		// returned.
		if(beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
			this.createAttribute("xmlns:xsi", "xmlns:xsi",
					513, null, "http://www.w3.org/2001/XMLSchema-instance");
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			this.createAttribute("xsi:schemaLocation","xsi:schemaLocation",
					513, null, null);
		}
		return this.getAttributeValue( "xsi:schemaLocation" );
	}
    /**
     * Appends each property in the order initOptions registers them. A scalar is written as its
     * name, then indent plus a tab, then the trimmed value in angle brackets, or null. A
     * description of "  Orders " prints as <Orders>. Child beans dump themselves one tab deeper.
     */
    @Override
    public void dump(StringBuffer str, String indent){
        // o holds each scalar value and n each child bean; both are reused property by property.
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("Description");
        str.append(indent+"\t");
        str.append("<");
        o = this.getDescription();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

        str.append(indent);
        str.append("PersistenceUnitMetadata");
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getPersistenceUnitMetadata();
        // A missing child bean prints null at the deeper indent instead of recursing.
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(PERSISTENCE_UNIT_METADATA, 0, str, indent);

        str.append(indent);
        str.append("Package");
        str.append(indent+"\t");
        str.append("<");
        o = this.getPackage();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(PACKAGE, 0, str, indent);

        str.append(indent);
        str.append("Schema");
        str.append(indent+"\t");
        str.append("<");
        o = this.getSchema();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(SCHEMA, 0, str, indent);

        str.append(indent);
        str.append("Catalog");
        str.append(indent+"\t");
        str.append("<");
        o = this.getCatalog();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(CATALOG, 0, str, indent);

        str.append(indent);
        str.append("Access");
        str.append(indent+"\t");
        str.append("<");
        o = this.getAccess();
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(ACCESS, 0, str, indent);

        // Each list prints Name[count] first, then one #index: entry per element; an empty list
        // prints only SequenceGenerator[0].
        str.append(indent);
        str.append("SequenceGenerator["+this.sizeSequenceGenerator()+"]");
        for(int i=0; i<this.sizeSequenceGenerator(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getSequenceGenerator(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            // The attributes of the i-th element, such as its name, are dumped after the element
            // itself.
            this.dumpAttributes(SEQUENCE_GENERATOR, i, str, indent);
        }

        str.append(indent);
        str.append("TableGenerator["+this.sizeTableGenerator()+"]");
        for(int i=0; i<this.sizeTableGenerator(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getTableGenerator(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(TABLE_GENERATOR, i, str, indent);
        }

        str.append(indent);
        str.append("NamedQuery["+this.sizeNamedQuery()+"]");
        for(int i=0; i<this.sizeNamedQuery(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedQuery(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(NAMED_QUERY, i, str, indent);
        }

        str.append(indent);
        str.append("NamedNativeQuery["+this.sizeNamedNativeQuery()+"]");
        for(int i=0; i<this.sizeNamedNativeQuery(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getNamedNativeQuery(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(NAMED_NATIVE_QUERY, i, str, indent);
        }

        str.append(indent);
        str.append("NamedStoredProcedureQuery["+this.sizeNamedStoredProcedureQuery()+"]");
        for(int i=0; i<this.sizeNamedStoredProcedureQuery(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            // Assigned without the BaseBean cast the other lists use, because the getter returns
            // the concrete class, which already is a BaseBean.
            n = this.getNamedStoredProcedureQuery(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(NAMED_STORED_PROCEDURE_QUERY, i, str, indent);
        }
        
        str.append(indent);
        str.append("SqlResultSetMapping["+this.sizeSqlResultSetMapping()+"]");
        for(int i=0; i<this.sizeSqlResultSetMapping(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getSqlResultSetMapping(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(SQL_RESULT_SET_MAPPING, i, str, indent);
        }

        str.append(indent);
        str.append("MappedSuperclass["+this.sizeMappedSuperclass()+"]");
        for(int i=0; i<this.sizeMappedSuperclass(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getMappedSuperclass(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(MAPPED_SUPERCLASS, i, str, indent);
        }

        str.append(indent);
        str.append("Entity["+this.sizeEntity()+"]");
        for(int i=0; i<this.sizeEntity(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getEntity(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(ENTITY, i, str, indent);
        }

        str.append(indent);
        str.append("Embeddable["+this.sizeEmbeddable()+"]");
        for(int i=0; i<this.sizeEmbeddable(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getEmbeddable(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(EMBEDDABLE, i, str, indent);
        }

        str.append(indent);
        str.append("Converter["+this.sizeConverter()+"]");
        for(int i=0; i<this.sizeConverter(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getConverter(i);
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(CONVERTER, i, str, indent);
        }
    }
    /**
     * Starts with the bean name on its own line and passes an indent that begins with a newline,
     * so every appended indent starts a fresh line indented by two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("EntityMappings\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
