/*
 * Root bean of an XML entity-mappings graph, built on the schema2beans BaseBean and exposed
 * through the metadata orm EntityMappings interface. Construction runs initOptions first, which
 * creates the GraphManager and declares each child property and attribute, then initFromNode,
 * which binds a DOM (a freshly created root element when none is given) and applies the option
 * bits through initialize. The typed accessors read and write through string keys that match the
 * property names registered in initOptions. validate walks the version, the access value and each
 * child bean. writeObject and readObject carry the graph through Java serialization as chunked XML
 * text and rebuild it by the same initOptions and initFromNode path.
 */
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

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Schema2BeansRuntimeException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The interface methods cast incoming interface values to the concrete beans of this package, so
 * passing any other implementation of, say, the Entity interface to a setter, add or remove method
 * throws ClassCastException; null passes the cast.
 */
public class EntityMappings extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityMappings {
   /**
    * One static Vector for every instance: the constructor hands it to the BaseBean super
    * constructor, readObject hands it to init, and addComparator and removeComparator change it in
    * place.
    */
   static Vector comparators = new Vector();
   /**
    * Handed to BaseBean together with the comparators, both at construction and in readObject.
    */
   private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
   private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";
   /**
    * Each key matches the second argument of a createProperty call in initOptions (VERSION matches
    * the root attribute), and the accessors below pass the same strings to getValue, setValue and
    * the list calls.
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
   public static final String SQL_RESULT_SET_MAPPING = "SqlResultSetMapping";
   public static final String MAPPED_SUPERCLASS = "MappedSuperclass";
   public static final String ENTITY = "Entity";
   public static final String EMBEDDABLE = "Embeddable";

   /**
    * Builds a new empty document: the null node makes initFromNode create an entity-mappings root,
    * and option 1 makes initialize set version to 2.0.
    */
   public EntityMappings() {
      this((Node)null, 1);
   }

   /**
    * Chains to the int constructor with 2, so the GraphManager exists before initFromNode needs
    * it; a Schema2BeansException from binding is rethrown wrapped in a RuntimeException, which is
    * what createGraph(Node) callers see.
    */
   public EntityMappings(Node doc, int options) {
      this(2);

      try {
         this.initFromNode(doc, options);
      } catch (Schema2BeansException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Binds a DOM to this bean. With a null node it creates a document whose root is
    * entity-mappings; otherwise that element must be found in the given node. It uses
    * graphManager, which only initOptions assigns, so initOptions has to run first.
    */
   protected void initFromNode(Node doc, int options) throws Schema2BeansException {
      if(doc == null) {
         doc = GraphManager.createRootElementNode("entity-mappings");
         if(doc == null) {
            // Thrown when GraphManager could not create the root node.
            throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "entity-mappings"));
         }
      }

      // A document whose root element has another name lands in the error branch, whose message
      // names that document's first child.
      Node n = GraphManager.getElementNode("entity-mappings", (Node)doc);
      if(n == null) {
         throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "entity-mappings", doc.getFirstChild().getNodeName()));
      } else {
         // The document goes into the GraphManager before createBean reads the element, and
         // initialize runs last so the caller's option bits apply to the bound tree.
         this.graphManager.setXmlDocument(doc);
         this.createBean(n, this.graphManager());
         this.initialize(options);
      }
   }

   /**
    * Sets up the base bean and property tables only, without binding a DOM; the Node constructor
    * follows it with initFromNode.
    */
   public EntityMappings(int options) {
      super(comparators, runtimeVersion);
      this.initOptions(options);
   }

   /**
    * Declares the structure: the root element name, then each child element with its Java property
    * name, flags and bean class, and after each list property the XML attributes its beans carry.
    * readObject calls this again, because constructors do not run during deserialization.
    */
   protected void initOptions(int options) {
      // A new GraphManager owned by this bean; initFromNode later hands it the XML document.
      this.graphManager = new GraphManager(this);
      this.createRoot("entity-mappings", "EntityMappings", 544, EntityMappings.class);
      // Sized to 14, the number of createProperty calls that follow.
      this.initPropertyTables(14);
      this.createProperty("description", "Description", 65808, String.class);
      this.createProperty("persistence-unit-metadata", "PersistenceUnitMetadata", 66064, PersistenceUnitMetadata.class);
      this.createProperty("package", "Package", 65808, String.class);
      this.createProperty("schema", "Schema", 65808, String.class);
      this.createProperty("catalog", "Catalog", 65808, String.class);
      this.createProperty("access", "Access", 65808, String.class);
      this.createProperty("sequence-generator", "SequenceGenerator", 66096, SequenceGenerator.class);
      // Each six-argument createAttribute names its owning property first, here the
      // sequence-generator beans, then the XML attribute name and the Java name.
      this.createAttribute("SequenceGenerator", "name", "Name", 257, (String)null, (String)null);
      this.createAttribute("SequenceGenerator", "sequence-name", "SequenceName", 513, (String)null, (String)null);
      this.createAttribute("SequenceGenerator", "catalog", "Catalog", 513, (String)null, (String)null);
      this.createAttribute("SequenceGenerator", "schema", "Schema", 513, (String)null, (String)null);
      this.createAttribute("SequenceGenerator", "initial-value", "InitialValue", 513, (String)null, (String)null);
      this.createAttribute("SequenceGenerator", "allocation-size", "AllocationSize", 513, (String)null, (String)null);
      this.createProperty("table-generator", "TableGenerator", 66096, TableGenerator.class);
      this.createAttribute("TableGenerator", "name", "Name", 257, (String)null, (String)null);
      this.createAttribute("TableGenerator", "table", "Table", 513, (String)null, (String)null);
      this.createAttribute("TableGenerator", "catalog", "Catalog", 513, (String)null, (String)null);
      this.createAttribute("TableGenerator", "schema", "Schema", 513, (String)null, (String)null);
      this.createAttribute("TableGenerator", "pk-column-name", "PkColumnName", 513, (String)null, (String)null);
      this.createAttribute("TableGenerator", "value-column-name", "ValueColumnName", 513, (String)null, (String)null);
      this.createAttribute("TableGenerator", "pk-column-value", "PkColumnValue", 513, (String)null, (String)null);
      this.createAttribute("TableGenerator", "initial-value", "InitialValue", 513, (String)null, (String)null);
      this.createAttribute("TableGenerator", "allocation-size", "AllocationSize", 513, (String)null, (String)null);
      this.createProperty("named-query", "NamedQuery", 66096, NamedQuery.class);
      this.createAttribute("NamedQuery", "name", "Name", 257, (String)null, (String)null);
      this.createProperty("named-native-query", "NamedNativeQuery", 66096, NamedNativeQuery.class);
      this.createAttribute("NamedNativeQuery", "name", "Name", 257, (String)null, (String)null);
      this.createAttribute("NamedNativeQuery", "result-class", "ResultClass", 513, (String)null, (String)null);
      this.createAttribute("NamedNativeQuery", "result-set-mapping", "ResultSetMapping", 513, (String)null, (String)null);
      this.createProperty("sql-result-set-mapping", "SqlResultSetMapping", 66096, SqlResultSetMapping.class);
      this.createAttribute("SqlResultSetMapping", "name", "Name", 257, (String)null, (String)null);
      this.createProperty("mapped-superclass", "MappedSuperclass", 66096, MappedSuperclass.class);
      // The XML attribute class is exposed under the Java name Class2, here and on Entity and
      // Embeddable.
      this.createAttribute("MappedSuperclass", "class", "Class2", 257, (String)null, (String)null);
      // The last argument is a default value; access on mapped-superclass, entity and embeddable
      // defaults to PROPERTY.
      this.createAttribute("MappedSuperclass", "access", "Access", 513, (String)null, "PROPERTY");
      this.createAttribute("MappedSuperclass", "metadata-complete", "MetadataComplete", 513, (String)null, (String)null);
      this.createProperty("entity", "Entity", 66096, Entity.class);
      this.createAttribute("Entity", "name", "Name", 513, (String)null, (String)null);
      this.createAttribute("Entity", "class", "Class2", 257, (String)null, (String)null);
      this.createAttribute("Entity", "access", "Access", 513, (String)null, "PROPERTY");
      this.createAttribute("Entity", "cacheable", "Cacheable", 513, (String)null, (String)null);
      this.createAttribute("Entity", "metadata-complete", "MetadataComplete", 513, (String)null, (String)null);
      this.createProperty("embeddable", "Embeddable", 66096, Embeddable.class);
      this.createAttribute("Embeddable", "class", "Class2", 257, (String)null, (String)null);
      this.createAttribute("Embeddable", "access", "Access", 513, (String)null, "PROPERTY");
      this.createAttribute("Embeddable", "metadata-complete", "MetadataComplete", 513, (String)null, (String)null);
      // Five-argument form without an owning property: the attribute sits on this bean itself,
      // read and written by getVersion and setVersion, with 2.0 as default.
      this.createAttribute("version", "Version", 769, (String)null, "2.0");
      // With the 2 that the Node constructor and readObject pass, bit 1 is clear and this pass
      // only sets the namespace; initFromNode calls initialize again with the caller's options.
      this.initialize(options);
   }

   void initialize(int options) {
      // Set on every call, regardless of the option bits, so normal construction sets it twice.
      this.setDefaultNamespace("http://java.sun.com/xml/ns/persistence/orm");
      // Option bit 1 fills in the default schema version
      if((options & 1) == 1) {
         this.setVersion("2.0");
      }

   }

   /**
    * Version is an attribute of the root element, not a child element, so it goes through the
    * attribute calls rather than setValue.
    */
   public void setVersion(String value) {
      this.setAttributeValue("Version", value);
   }

   public String getVersion() {
      return this.getAttributeValue("Version");
   }

   /**
    * Single-valued child elements are stored and read by property key; their getters can return
    * null, which dump and validate both allow for.
    */
   public void setDescription(String value) {
      this.setValue("Description", value);
   }

   public String getDescription() {
      return (String)this.getValue("Description");
   }

   /**
    * The cast to this package's PersistenceUnitMetadata rejects other implementations of the
    * interface with ClassCastException.
    */
   public void setPersistenceUnitMetadata(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata value) {
      this.setValue("PersistenceUnitMetadata", (PersistenceUnitMetadata)value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata getPersistenceUnitMetadata() {
      return (PersistenceUnitMetadata)this.getValue("PersistenceUnitMetadata");
   }

   public void setPackage(String value) {
      this.setValue("Package", value);
   }

   public String getPackage() {
      return (String)this.getValue("Package");
   }

   public void setSchema(String value) {
      this.setValue("Schema", value);
   }

   public String getSchema() {
      return (String)this.getValue("Schema");
   }

   public void setCatalog(String value) {
      this.setValue("Catalog", value);
   }

   public String getCatalog() {
      return (String)this.getValue("Catalog");
   }

   public void setAccess(String value) {
      this.setValue("Access", value);
   }

   public String getAccess() {
      return (String)this.getValue("Access");
   }

   /**
    * Indexed access into the current list of sequence-generator beans by property key, with the
    * same concrete cast as the single-valued setters.
    */
   public void setSequenceGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
      this.setValue("SequenceGenerator", index, (SequenceGenerator)value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator(int index) {
      return (SequenceGenerator)this.getValue("SequenceGenerator", index);
   }

   /**
    * Current number of sequence-generator beans; validate and dump loop up to this count.
    */
   public int sizeSequenceGenerator() {
      return this.size("SequenceGenerator");
   }

   /**
    * Replaces the whole list with the given array through the Object[] form of setValue.
    */
   public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] value) {
      this.setValue("SequenceGenerator", (Object[])value);
   }

   /**
    * Casts the stored values to the concrete array type, then widens to the interface array type
    * the interface method declares.
    */
   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[] getSequenceGenerator() {
      return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator[])((SequenceGenerator[])this.getValues("SequenceGenerator"));
   }

   /**
    * The concrete cast means only beans of this package, such as those from newSequenceGenerator,
    * can be added; addValue's int result is passed back unchanged.
    */
   public int addSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
      return this.addValue("SequenceGenerator", (SequenceGenerator)value);
   }

   /**
    * Removal uses removeValue with the same concrete cast, returning its int result as is.
    */
   public int removeSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
      return this.removeValue("SequenceGenerator", (SequenceGenerator)value);
   }

   /**
    * Same key-based list pattern as the sequence-generator accessors, under the TableGenerator
    * key.
    */
   public void setTableGenerator(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
      this.setValue("TableGenerator", index, (TableGenerator)value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator(int index) {
      return (TableGenerator)this.getValue("TableGenerator", index);
   }

   public int sizeTableGenerator() {
      return this.size("TableGenerator");
   }

   public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] value) {
      this.setValue("TableGenerator", (Object[])value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[] getTableGenerator() {
      return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator[])((TableGenerator[])this.getValues("TableGenerator"));
   }

   public int addTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
      return this.addValue("TableGenerator", (TableGenerator)value);
   }

   public int removeTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
      return this.removeValue("TableGenerator", (TableGenerator)value);
   }

   /**
    * Same list pattern under the NamedQuery key.
    */
   public void setNamedQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
      this.setValue("NamedQuery", index, (NamedQuery)value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery getNamedQuery(int index) {
      return (NamedQuery)this.getValue("NamedQuery", index);
   }

   public int sizeNamedQuery() {
      return this.size("NamedQuery");
   }

   public void setNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] value) {
      this.setValue("NamedQuery", (Object[])value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[] getNamedQuery() {
      return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery[])((NamedQuery[])this.getValues("NamedQuery"));
   }

   public int addNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
      return this.addValue("NamedQuery", (NamedQuery)value);
   }

   public int removeNamedQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedQuery value) {
      return this.removeValue("NamedQuery", (NamedQuery)value);
   }

   /**
    * Same list pattern under the NamedNativeQuery key.
    */
   public void setNamedNativeQuery(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
      this.setValue("NamedNativeQuery", index, (NamedNativeQuery)value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery getNamedNativeQuery(int index) {
      return (NamedNativeQuery)this.getValue("NamedNativeQuery", index);
   }

   public int sizeNamedNativeQuery() {
      return this.size("NamedNativeQuery");
   }

   public void setNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] value) {
      this.setValue("NamedNativeQuery", (Object[])value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[] getNamedNativeQuery() {
      return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery[])((NamedNativeQuery[])this.getValues("NamedNativeQuery"));
   }

   public int addNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
      return this.addValue("NamedNativeQuery", (NamedNativeQuery)value);
   }

   public int removeNamedNativeQuery(org.netbeans.modules.j2ee.persistence.api.metadata.orm.NamedNativeQuery value) {
      return this.removeValue("NamedNativeQuery", (NamedNativeQuery)value);
   }

   /**
    * Same list pattern under the SqlResultSetMapping key.
    */
   public void setSqlResultSetMapping(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
      this.setValue("SqlResultSetMapping", index, (SqlResultSetMapping)value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping getSqlResultSetMapping(int index) {
      return (SqlResultSetMapping)this.getValue("SqlResultSetMapping", index);
   }

   public int sizeSqlResultSetMapping() {
      return this.size("SqlResultSetMapping");
   }

   public void setSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] value) {
      this.setValue("SqlResultSetMapping", (Object[])value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[] getSqlResultSetMapping() {
      return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping[])((SqlResultSetMapping[])this.getValues("SqlResultSetMapping"));
   }

   public int addSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
      return this.addValue("SqlResultSetMapping", (SqlResultSetMapping)value);
   }

   public int removeSqlResultSetMapping(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping value) {
      return this.removeValue("SqlResultSetMapping", (SqlResultSetMapping)value);
   }

   /**
    * Same list pattern under the MappedSuperclass key.
    */
   public void setMappedSuperclass(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass value) {
      this.setValue("MappedSuperclass", index, (MappedSuperclass)value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass getMappedSuperclass(int index) {
      return (MappedSuperclass)this.getValue("MappedSuperclass", index);
   }

   public int sizeMappedSuperclass() {
      return this.size("MappedSuperclass");
   }

   public void setMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] value) {
      this.setValue("MappedSuperclass", (Object[])value);
   }

   @Override
   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[] getMappedSuperclass() {
      return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass[])((MappedSuperclass[])this.getValues("MappedSuperclass"));
   }

   public int addMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass value) {
      return this.addValue("MappedSuperclass", (MappedSuperclass)value);
   }

   public int removeMappedSuperclass(org.netbeans.modules.j2ee.persistence.api.metadata.orm.MappedSuperclass value) {
      return this.removeValue("MappedSuperclass", (MappedSuperclass)value);
   }

   /**
    * Same list pattern under the Entity key.
    */
   public void setEntity(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity value) {
      this.setValue("Entity", index, (Entity)value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity getEntity(int index) {
      return (Entity)this.getValue("Entity", index);
   }

   public int sizeEntity() {
      return this.size("Entity");
   }

   public void setEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity[] value) {
      this.setValue("Entity", (Object[])value);
   }

   @Override
   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity[] getEntity() {
      return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity[])((Entity[])this.getValues("Entity"));
   }

   public int addEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity value) {
      return this.addValue("Entity", (Entity)value);
   }

   public int removeEntity(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Entity value) {
      return this.removeValue("Entity", (Entity)value);
   }

   /**
    * Same list pattern under the Embeddable key.
    */
   public void setEmbeddable(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable value) {
      this.setValue("Embeddable", index, (Embeddable)value);
   }

   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable getEmbeddable(int index) {
      return (Embeddable)this.getValue("Embeddable", index);
   }

   public int sizeEmbeddable() {
      return this.size("Embeddable");
   }

   public void setEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] value) {
      this.setValue("Embeddable", (Object[])value);
   }

   @Override
   public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[] getEmbeddable() {
      return (org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable[])((Embeddable[])this.getValues("Embeddable"));
   }

   public int addEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable value) {
      return this.addValue("Embeddable", (Embeddable)value);
   }

   public int removeEmbeddable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable value) {
      return this.removeValue("Embeddable", (Embeddable)value);
   }

   /**
    * These factories do not link the new bean to this graph; it joins only when passed to the
    * matching setter or add method.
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
    * Changes the static vector shared by all instances, not the comparators of one graph alone.
    */
   public static void addComparator(BeanComparator c) {
      comparators.add(c);
   }

   public static void removeComparator(BeanComparator c) {
      comparators.remove(c);
   }

   /**
    * Uses option 2, so bit 1 is clear and the version comes from the given DOM instead of being
    * set to 2.0.
    */
   public static EntityMappings createGraph(Node n) {
      return new EntityMappings(n, 2);
   }

   /**
    * Parses without validation and closes the file stream in the finally block even when parsing
    * throws.
    */
   public static EntityMappings createGraph(File f) throws IOException {
      InputStream in = new FileInputStream(f);

      EntityMappings doc;
      try {
         doc = createGraph(in, false);
      } finally {
         in.close();
      }

      return doc;
   }

   /**
    * Non-validating shortcut for the two-argument form.
    */
   public static EntityMappings createGraph(InputStream in) {
      return createGraph(in, false);
   }

   /**
    * Any exception from building the DOM or the bean graph, checked or unchecked, is rethrown as a
    * RuntimeException carrying the DOMGraphCreateFailed message.
    */
   public static EntityMappings createGraph(InputStream in, boolean validate) {
      try {
         return createGraph(GraphManager.createXmlDocument(in, validate));
      } catch (Exception e) {
         throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", e));
      }
   }

   /**
    * Same as the no-arg constructor: a new root with version set to 2.0.
    */
   public static EntityMappings createGraph() {
      return new EntityMappings();
   }

   /**
    * Checks this level, then recurses: version must be present and dot-separated digits, access if
    * set must be PROPERTY or FIELD, then the metadata bean and each list bean are validated in
    * turn. The first failure throws a ValidateException and ends the walk, so later beans go
    * unchecked.
    */
   public void validate() throws ValidateException {
      boolean restrictionFailure = false;
      boolean restrictionPassed = false;
      // A missing version fails as NULL_VALUE before the pattern is tried.
      if(this.getVersion() == null) {
         throw new ValidateException("getVersion() == null", ValidateException.FailureType.NULL_VALUE, "version", this);
      } else {
         restrictionPassed = false;
         // matches needs the whole string to fit: 2.0 and 2 pass, while 2., .2 and v2.0 fail with
         // DATA_RESTRICTION.
         if(this.getVersion().matches("[0-9]+(\\.[0-9]+)*")) {
            restrictionPassed = true;
         }

         if(!restrictionPassed) {
            restrictionFailure = true;
         }

         if(restrictionFailure) {
            throw new ValidateException("getVersion()", ValidateException.FailureType.DATA_RESTRICTION, "version", this);
         } else {
            // The metadata child is optional and validated only when present.
            if(this.getPersistenceUnitMetadata() != null) {
               ((PersistenceUnitMetadata)this.getPersistenceUnitMetadata()).validate();
            }

            int _index;
            if(this.getAccess() != null) {
               // The comparison is exact and case-sensitive, so field or Property is rejected.
               String[] choices = new String[]{"PROPERTY", "FIELD"};
               boolean notAllowed = true;
               int choiceIndex = 0;

               // Scans the choices until one equals the access value; a match clears notAllowed
               // and breaks out, while running past the last choice leaves it set and throws
               // ENUM_RESTRICTION.
               while(true) {
                  if(choiceIndex < choices.length) {
                     String choice = choices[choiceIndex];
                     if(!choice.equals(this.getAccess())) {
                        ++choiceIndex;
                        continue;
                     }

                     notAllowed = false;
                  }

                  if(notAllowed) {
                     throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
                  }
                  break;
               }
            }

            // Lists are checked in declaration order, skipping null slots; any child's validate
            // may throw and end the whole run.
            for(_index = 0; _index < this.sizeSequenceGenerator(); ++_index) {
               SequenceGenerator element = (SequenceGenerator)this.getSequenceGenerator(_index);
               if(element != null) {
                  element.validate();
               }
            }

            for(_index = 0; _index < this.sizeTableGenerator(); ++_index) {
               TableGenerator element = (TableGenerator)this.getTableGenerator(_index);
               if(element != null) {
                  element.validate();
               }
            }

            for(_index = 0; _index < this.sizeNamedQuery(); ++_index) {
               NamedQuery element = (NamedQuery)this.getNamedQuery(_index);
               if(element != null) {
                  element.validate();
               }
            }

            for(_index = 0; _index < this.sizeNamedNativeQuery(); ++_index) {
               NamedNativeQuery element = (NamedNativeQuery)this.getNamedNativeQuery(_index);
               if(element != null) {
                  element.validate();
               }
            }

            for(_index = 0; _index < this.sizeSqlResultSetMapping(); ++_index) {
               SqlResultSetMapping element = (SqlResultSetMapping)this.getSqlResultSetMapping(_index);
               if(element != null) {
                  element.validate();
               }
            }

            for(_index = 0; _index < this.sizeMappedSuperclass(); ++_index) {
               MappedSuperclass element = (MappedSuperclass)this.getMappedSuperclass(_index);
               if(element != null) {
                  element.validate();
               }
            }

            for(_index = 0; _index < this.sizeEntity(); ++_index) {
               Entity element = (Entity)this.getEntity(_index);
               if(element != null) {
                  element.validate();
               }
            }

            for(_index = 0; _index < this.sizeEmbeddable(); ++_index) {
               Embeddable element = (Embeddable)this.getEmbeddable(_index);
               if(element != null) {
                  element.validate();
               }
            }

         }
      }
   }

   // The XML is written in chunks, since writeUTF cannot take strings longer than 65535 bytes
   private void writeObject(ObjectOutputStream out) throws IOException {
      // Default fields go first, so readObject must read them with defaultReadObject before the
      // chunk data.
      out.defaultWriteObject();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();

      try {
         // The bean tree is written as UTF-8 XML and decoded to a String, since writeUTF takes
         // text and the chunking below counts chars.
         this.write(baos, "UTF-8");
         byte[] ba = baos.toByteArray();
         String xml = new String(ba, "UTF-8");
         // The chunk size is counted in chars, a third of 65535, so a chunk encodes to at most
         // 65535 bytes in writeUTF and no multi-byte character is split.
         int chunkSize = '\uffff' / 3;
         // Example: 50000 chars gives chunkCount 2 (2 * 21845 = 43690) and lastChunk 6310, so
         // three chunks are announced.
         int chunkCount = xml.length() / chunkSize;
         int lastChunk = xml.length() % chunkSize;
         // The count written includes the shorter last chunk. A length that is an exact multiple
         // of the chunk size adds no extra chunk.
         out.writeInt(chunkCount + (0 == lastChunk?0:1));
         // readObject uses this value only to size its buffer.
         out.writeInt(chunkSize);
         int index = 0;

         int i;
         // Full chunks first, advancing index by chunkSize; text shorter than one chunk skips this
         // loop.
         for(i = 0; i < chunkCount; ++i) {
            out.writeUTF(xml.substring(index, index + chunkSize));
            index += chunkSize;
         }

         // The remainder goes out as the last chunk; for empty text nothing follows the two ints.
         if(lastChunk > 0) {
            out.writeUTF(xml.substring(index));
         }

      } catch (Schema2BeansException e) {
         // writeObject may throw only IOException, so the checked schema2beans failure is rethrown
         // unchecked.
         throw new Schema2BeansRuntimeException(e);
      }
   }

   /**
    * Java serialization does not run this class's constructors, so the base bean state, property
    * tables and DOM binding are rebuilt here in constructor order: init, then initOptions, then
    * initFromNode on the parsed text.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         in.defaultReadObject();
         // Restores the shared comparators and runtime version that the super constructor would
         // otherwise have supplied.
         this.init(comparators, runtimeVersion);
         int chunkCount = in.readInt();
         int chunkSize = in.readInt();
         // A capacity of chunkCount * chunkSize is an upper bound in chars for the rebuilt text,
         // for example 3 * 21845 = 65535.
         StringBuilder sb = new StringBuilder(chunkCount * chunkSize);

         // Reads exactly the announced number of chunks, in the order writeObject wrote them, and
         // joins them back into the full text.
         for(int i = 0; i < chunkCount; ++i) {
            sb.append(in.readUTF());
         }

         // Re-encodes the text to UTF-8 bytes and parses them without validation.
         Document doc = GraphManager.createXmlDocument(new ByteArrayInputStream(sb.toString().getBytes("UTF-8")), false);
         // initOptions must precede initFromNode, since it creates the graphManager that
         // initFromNode uses; option 2 keeps the version as read from the XML.
         this.initOptions(2);
         this.initFromNode(doc, 2);
      } catch (Schema2BeansException e) {
         // readObject's signature does not allow Schema2BeansException, so it is wrapped in a
         // RuntimeException.
         throw new RuntimeException(e);
      }
   }

   /**
    * On first use it declares the xmlns:xsi attribute with the XML Schema instance namespace and
    * creates the xsi:schemaLocation attribute; later calls only overwrite the location value.
    */
   public void _setSchemaLocation(String loc) {
      if(this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
         this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, (String)null, "http://www.w3.org/2001/XMLSchema-instance");
         this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
         this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, (String)null, loc);
      }

      this.setAttributeValue("xsi:schemaLocation", loc);
   }

   /**
    * Reading also declares both attributes when they do not exist yet, with a null location, so
    * calling this getter on a fresh bean adds the xmlns:xsi declaration to it.
    */
   public String _getSchemaLocation() {
      if(this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
         this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, (String)null, "http://www.w3.org/2001/XMLSchema-instance");
         this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
         this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, (String)null, (String)null);
      }

      return this.getAttributeValue("xsi:schemaLocation");
   }

   /**
    * Appends a readable tree: each single-valued child as its name and its trimmed value in angle
    * brackets, or null, and each list as Name[size] with one #i: entry per bean dumped one tab
    * deeper. Line breaks come only from the indent, which dumpBeanNode starts with a newline.
    */
   @Override
   public void dump(StringBuffer str, String indent) {
      String s = null;
      str.append(indent);
      str.append("Description");
      str.append(indent + "\t");
      str.append("<");
      s = this.getDescription();
      // s is already a String, so toString returns it unchanged; trim drops surrounding whitespace
      // from the element text.
      str.append(s == null?"null":s.toString().trim());
      str.append(">\n");
      this.dumpAttributes("Description", 0, str, indent);
      str.append(indent);
      str.append("PersistenceUnitMetadata");
      // The metadata bean is dumped recursively with a deeper indent; when absent, null is printed
      // instead.
      BaseBean metadata = (BaseBean)this.getPersistenceUnitMetadata();
      if(metadata != null) {
         metadata.dump(str, indent + "\t");
      } else {
         str.append(indent + "\t" + "null");
      }

      this.dumpAttributes("PersistenceUnitMetadata", 0, str, indent);
      str.append(indent);
      str.append("Package");
      str.append(indent + "\t");
      str.append("<");
      s = this.getPackage();
      str.append(s == null?"null":s.toString().trim());
      str.append(">\n");
      this.dumpAttributes("Package", 0, str, indent);
      str.append(indent);
      str.append("Schema");
      str.append(indent + "\t");
      str.append("<");
      s = this.getSchema();
      str.append(s == null?"null":s.toString().trim());
      str.append(">\n");
      this.dumpAttributes("Schema", 0, str, indent);
      str.append(indent);
      str.append("Catalog");
      str.append(indent + "\t");
      str.append("<");
      s = this.getCatalog();
      str.append(s == null?"null":s.toString().trim());
      str.append(">\n");
      this.dumpAttributes("Catalog", 0, str, indent);
      str.append(indent);
      str.append("Access");
      str.append(indent + "\t");
      str.append("<");
      s = this.getAccess();
      str.append(s == null?"null":s.toString().trim());
      str.append(">\n");
      this.dumpAttributes("Access", 0, str, indent);
      str.append(indent);
      str.append("SequenceGenerator" + "[" + this.sizeSequenceGenerator() + "]");

      // The size is re-read on each loop test; entries print as #0:, #1: and so on, and null slots
      // print null.
      for(int i = 0; i < this.sizeSequenceGenerator(); ++i) {
         str.append(indent + "\t");
         str.append("#" + i + ":");
         BaseBean n = (BaseBean)this.getSequenceGenerator(i);
         if(n != null) {
            n.dump(str, indent + "\t");
         } else {
            str.append(indent + "\t" + "null");
         }

         this.dumpAttributes("SequenceGenerator", i, str, indent);
      }

      str.append(indent);
      str.append("TableGenerator" + "[" + this.sizeTableGenerator() + "]");

      for(int i = 0; i < this.sizeTableGenerator(); ++i) {
         str.append(indent + "\t");
         str.append("#" + i + ":");
         BaseBean n = (BaseBean)this.getTableGenerator(i);
         if(n != null) {
            n.dump(str, indent + "\t");
         } else {
            str.append(indent + "\t" + "null");
         }

         this.dumpAttributes("TableGenerator", i, str, indent);
      }

      str.append(indent);
      str.append("NamedQuery" + "[" + this.sizeNamedQuery() + "]");

      for(int i = 0; i < this.sizeNamedQuery(); ++i) {
         str.append(indent + "\t");
         str.append("#" + i + ":");
         BaseBean n = (BaseBean)this.getNamedQuery(i);
         if(n != null) {
            n.dump(str, indent + "\t");
         } else {
            str.append(indent + "\t" + "null");
         }

         this.dumpAttributes("NamedQuery", i, str, indent);
      }

      str.append(indent);
      str.append("NamedNativeQuery" + "[" + this.sizeNamedNativeQuery() + "]");

      for(int i = 0; i < this.sizeNamedNativeQuery(); ++i) {
         str.append(indent + "\t");
         str.append("#" + i + ":");
         BaseBean n = (BaseBean)this.getNamedNativeQuery(i);
         if(n != null) {
            n.dump(str, indent + "\t");
         } else {
            str.append(indent + "\t" + "null");
         }

         this.dumpAttributes("NamedNativeQuery", i, str, indent);
      }

      str.append(indent);
      str.append("SqlResultSetMapping" + "[" + this.sizeSqlResultSetMapping() + "]");

      for(int i = 0; i < this.sizeSqlResultSetMapping(); ++i) {
         str.append(indent + "\t");
         str.append("#" + i + ":");
         BaseBean n = (BaseBean)this.getSqlResultSetMapping(i);
         if(n != null) {
            n.dump(str, indent + "\t");
         } else {
            str.append(indent + "\t" + "null");
         }

         this.dumpAttributes("SqlResultSetMapping", i, str, indent);
      }

      str.append(indent);
      str.append("MappedSuperclass" + "[" + this.sizeMappedSuperclass() + "]");

      for(int i = 0; i < this.sizeMappedSuperclass(); ++i) {
         str.append(indent + "\t");
         str.append("#" + i + ":");
         BaseBean n = (BaseBean)this.getMappedSuperclass(i);
         if(n != null) {
            n.dump(str, indent + "\t");
         } else {
            str.append(indent + "\t" + "null");
         }

         this.dumpAttributes("MappedSuperclass", i, str, indent);
      }

      str.append(indent);
      str.append("Entity" + "[" + this.sizeEntity() + "]");

      for(int i = 0; i < this.sizeEntity(); ++i) {
         str.append(indent + "\t");
         str.append("#" + i + ":");
         BaseBean n = (BaseBean)this.getEntity(i);
         if(n != null) {
            n.dump(str, indent + "\t");
         } else {
            str.append(indent + "\t" + "null");
         }

         this.dumpAttributes("Entity", i, str, indent);
      }

      str.append(indent);
      str.append("Embeddable" + "[" + this.sizeEmbeddable() + "]");

      for(int i = 0; i < this.sizeEmbeddable(); ++i) {
         str.append(indent + "\t");
         str.append("#" + i + ":");
         BaseBean n = (BaseBean)this.getEmbeddable(i);
         if(n != null) {
            n.dump(str, indent + "\t");
         } else {
            str.append(indent + "\t" + "null");
         }

         this.dumpAttributes("Embeddable", i, str, indent);
      }

   }

   /**
    * The indent begins with a newline, so each indent that dump appends starts a new line,
    * indented by two spaces plus one tab per nesting level.
    */
   public String dumpBeanNode() {
      StringBuffer str = new StringBuffer();
      str.append("EntityMappings\n");
      this.dump(str, "\n  ");
      return str.toString();
   }

}
