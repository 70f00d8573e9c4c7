package org.netbeans.modules.hibernate.mapping.model;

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
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Root bean for a hibernate-mapping document (hbm.xml): its classes, subclasses, type definitions, imports,
 * queries, filter definitions and database objects.
 */
public class HibernateMapping extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String SCHEMA = "Schema";	// NOI18N
	public static final String CATALOG = "Catalog";	// NOI18N
	public static final String DEFAULTCASCADE = "DefaultCascade";	// NOI18N
	public static final String DEFAULTACCESS = "DefaultAccess";	// NOI18N
	public static final String DEFAULTLAZY = "DefaultLazy";	// NOI18N
	public static final String AUTOIMPORT = "AutoImport";	// NOI18N
	public static final String PACKAGE = "Package";	// NOI18N
	public static final String META = "Meta";	// NOI18N
	public static final String METAATTRIBUTE = "MetaAttribute";	// NOI18N
	public static final String METAINHERIT = "MetaInherit";	// NOI18N
	public static final String TYPEDEF = "Typedef";	// NOI18N
	public static final String IMPORT = "Import";	// NOI18N
	public static final String IMPORTCLASS = "ImportClass";	// NOI18N
	public static final String IMPORTRENAME = "ImportRename";	// NOI18N
	public static final String MAPPED_CLASS = "MappedClass";	// NOI18N
	public static final String SUBCLASS = "Subclass";	// NOI18N
	public static final String JOINED_SUBCLASS = "JoinedSubclass";	// NOI18N
	public static final String UNION_SUBCLASS = "UnionSubclass";	// NOI18N
	public static final String RESULTSET = "Resultset";	// NOI18N
	public static final String QUERY = "Query";	// NOI18N
	public static final String SQL_QUERY = "SqlQuery";	// NOI18N
	public static final String FILTER_DEF = "FilterDef";	// NOI18N
	public static final String DATABASE_OBJECT = "DatabaseObject";	// NOI18N

	public HibernateMapping() {
		this(null, 1);
	}

	public HibernateMapping(Node doc, int options) {
		this(2);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	protected void initFromNode(Node doc, int options) throws Schema2BeansException
	{
		if (doc == null) {
			doc = GraphManager.createRootElementNode("hibernate-mapping");	// NOI18N
			if (doc == null)
				throw new Schema2BeansException(Common.getMessage(
					"CantCreateDOMRoot_msg", "hibernate-mapping"));	// NOI18N
		}
		Node n = GraphManager.getElementNode("hibernate-mapping", doc);	// NOI18N
		if (n == null)
			throw new Schema2BeansException(Common.getMessage(
				"DocRootNotInDOMGraph_msg", "hibernate-mapping", doc.getFirstChild().getNodeName()));	// NOI18N

		this.graphManager.setXmlDocument(doc);

		// Entry point of the createBeans() recursive calls
		this.createBean(n, this.graphManager());
		this.initialize(options);
	}

	public HibernateMapping(int options)
	{
		super(comparators, runtimeVersion);
		initOptions(options);
	}

	protected void initOptions(int options)
	{
		// The graph manager is allocated in the bean root
		this.graphManager = new GraphManager(this);
		this.createRoot("hibernate-mapping", "HibernateMapping",	// NOI18N
			544, HibernateMapping.class);

		// Properties (see root bean comments for the bean graph)
		initPropertyTables(12);
		this.createProperty("meta", 	// NOI18N
			META, 
			65840, String.class);
		this.createAttribute(META, "attribute", "Attribute", 
						257, null, null);	// NOI18N
		this.createAttribute(META, "inherit", "Inherit", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("typedef", 	// NOI18N
			TYPEDEF, 
			66096, Typedef.class);
		this.createAttribute(TYPEDEF, "class", "Class", 
						257, null, null);	// NOI18N
		this.createAttribute(TYPEDEF, "name", "Name", 
						257, null, null);	// NOI18N
		this.createProperty("import", 	// NOI18N
			IMPORT, 
			66352, Boolean.class);
		this.createAttribute(IMPORT, "class", "Class", 
						257, null, null);	// NOI18N
		this.createAttribute(IMPORT, "rename", "Rename", 
						513, null, null);	// NOI18N
		this.createProperty("class", 	// NOI18N
			MAPPED_CLASS, 
			66098, MappedClass.class);
		this.createAttribute(MAPPED_CLASS, "entity-name", "EntityName", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "name", "Name", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "proxy", "Proxy", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "lazy", "Lazy", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "table", "Table", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "subselect", "Subselect", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "discriminator-value", "DiscriminatorValue", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "mutable", "Mutable", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(MAPPED_CLASS, "abstract", "Abstract", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "polymorphism", "Polymorphism", 
						2, new String[] {"implicit", "explicit"}, "implicit");	// NOI18N
		this.createAttribute(MAPPED_CLASS, "where", "Where", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "persister", "Persister", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "dynamic-update", "DynamicUpdate", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(MAPPED_CLASS, "dynamic-insert", "DynamicInsert", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(MAPPED_CLASS, "batch-size", "BatchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "select-before-update", "SelectBeforeUpdate", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(MAPPED_CLASS, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"none", "version", "dirty", "all"}, "version");	// NOI18N
		this.createAttribute(MAPPED_CLASS, "check", "Check", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "rowid", "Rowid", 
						513, null, null);	// NOI18N
		this.createAttribute(MAPPED_CLASS, "node", "Node", 
						513, null, null);	// NOI18N
		this.createProperty("subclass", 	// NOI18N
			SUBCLASS, 
			66098, Subclass.class);
		this.createAttribute(SUBCLASS, "entity-name", "EntityName", 
						513, null, null);	// NOI18N
		this.createAttribute(SUBCLASS, "name", "Name", 
						513, null, null);	// NOI18N
		this.createAttribute(SUBCLASS, "proxy", "Proxy", 
						513, null, null);	// NOI18N
		this.createAttribute(SUBCLASS, "discriminator-value", "DiscriminatorValue", 
						513, null, null);	// NOI18N
		this.createAttribute(SUBCLASS, "dynamic-update", "DynamicUpdate", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(SUBCLASS, "dynamic-insert", "DynamicInsert", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(SUBCLASS, "select-before-update", "SelectBeforeUpdate", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(SUBCLASS, "extends", "Extends", 
						513, null, null);	// NOI18N
		this.createAttribute(SUBCLASS, "lazy", "Lazy", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(SUBCLASS, "abstract", "Abstract", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(SUBCLASS, "persister", "Persister", 
						513, null, null);	// NOI18N
		this.createAttribute(SUBCLASS, "batch-size", "BatchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(SUBCLASS, "node", "Node", 
						513, null, null);	// NOI18N
		this.createProperty("joined-subclass", 	// NOI18N
			JOINED_SUBCLASS, 
			66098, JoinedSubclass.class);
		this.createAttribute(JOINED_SUBCLASS, "entity-name", "EntityName", 
						513, null, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "name", "Name", 
						513, null, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "proxy", "Proxy", 
						513, null, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "table", "Table", 
						513, null, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "subselect", "Subselect", 
						513, null, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "dynamic-update", "DynamicUpdate", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "dynamic-insert", "DynamicInsert", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "select-before-update", "SelectBeforeUpdate", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "extends", "Extends", 
						513, null, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "lazy", "Lazy", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "abstract", "Abstract", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "persister", "Persister", 
						513, null, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "check", "Check", 
						513, null, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "batch-size", "BatchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(JOINED_SUBCLASS, "node", "Node", 
						513, null, null);	// NOI18N
		this.createProperty("union-subclass", 	// NOI18N
			UNION_SUBCLASS, 
			66098, UnionSubclass.class);
		this.createAttribute(UNION_SUBCLASS, "entity-name", "EntityName", 
						513, null, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "name", "Name", 
						513, null, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "proxy", "Proxy", 
						513, null, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "table", "Table", 
						513, null, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "subselect", "Subselect", 
						513, null, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "dynamic-update", "DynamicUpdate", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "dynamic-insert", "DynamicInsert", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "select-before-update", "SelectBeforeUpdate", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "extends", "Extends", 
						513, null, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "lazy", "Lazy", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "abstract", "Abstract", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "persister", "Persister", 
						513, null, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "check", "Check", 
						513, null, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "batch-size", "BatchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(UNION_SUBCLASS, "node", "Node", 
						513, null, null);	// NOI18N
		this.createProperty("resultset", 	// NOI18N
			RESULTSET, 
			66096, Resultset.class);
		this.createAttribute(RESULTSET, "name", "Name", 
						257, null, null);	// NOI18N
		this.createProperty("query", 	// NOI18N
			QUERY, 
			66098, Query.class);
		this.createAttribute(QUERY, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(QUERY, "flush-mode", "FlushMode", 
						514, new String[] {"auto", "never", "always"}, null);	// NOI18N
		this.createAttribute(QUERY, "cacheable", "Cacheable", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(QUERY, "cache-region", "CacheRegion", 
						513, null, null);	// NOI18N
		this.createAttribute(QUERY, "fetch-size", "FetchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(QUERY, "timeout", "Timeout", 
						513, null, null);	// NOI18N
		this.createAttribute(QUERY, "cache-mode", "CacheMode", 
						514, new String[] {"get", "ignore", "normal", "put", "refresh"}, null);	// NOI18N
		this.createAttribute(QUERY, "read-only", "ReadOnly", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(QUERY, "comment", "Comment", 
						513, null, null);	// NOI18N
		this.createProperty("sql-query", 	// NOI18N
			SQL_QUERY, 
			66098, SqlQuery.class);
		this.createAttribute(SQL_QUERY, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(SQL_QUERY, "resultset-ref", "ResultsetRef", 
						513, null, null);	// NOI18N
		this.createAttribute(SQL_QUERY, "flush-mode", "FlushMode", 
						514, new String[] {"auto", "never", "always"}, null);	// NOI18N
		this.createAttribute(SQL_QUERY, "cacheable", "Cacheable", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(SQL_QUERY, "cache-region", "CacheRegion", 
						513, null, null);	// NOI18N
		this.createAttribute(SQL_QUERY, "fetch-size", "FetchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(SQL_QUERY, "timeout", "Timeout", 
						513, null, null);	// NOI18N
		this.createAttribute(SQL_QUERY, "cache-mode", "CacheMode", 
						514, new String[] {"get", "ignore", "normal", "put", "refresh"}, null);	// NOI18N
		this.createAttribute(SQL_QUERY, "read-only", "ReadOnly", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(SQL_QUERY, "comment", "Comment", 
						513, null, null);	// NOI18N
		this.createAttribute(SQL_QUERY, "callable", "Callable", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createProperty("filter-def", 	// NOI18N
			FILTER_DEF, 
			66096, FilterDef.class);
		this.createAttribute(FILTER_DEF, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(FILTER_DEF, "condition", "Condition", 
						513, null, null);	// NOI18N
		this.createProperty("database-object", 	// NOI18N
			DATABASE_OBJECT, 
			66096, DatabaseObject.class);
		this.createAttribute("schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute("catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute("default-cascade", "DefaultCascade", 
						1, null, "none");	// NOI18N
		this.createAttribute("default-access", "DefaultAccess", 
						1, null, "property");	// NOI18N
		this.createAttribute("default-lazy", "DefaultLazy", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute("auto-import", "AutoImport", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute("package", "Package", 
						513, null, null);	// NOI18N
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is declared on the root element
	public void setSchema(String value) {
		this.setAttributeValue(SCHEMA, value);
	}

	public String getSchema() {
		return this.getAttributeValue(SCHEMA);
	}

	// This attribute is declared on the root element
	public void setCatalog(String value) {
		this.setAttributeValue(CATALOG, value);
	}

	public String getCatalog() {
		return this.getAttributeValue(CATALOG);
	}

	// This attribute is declared on the root element
	public void setDefaultCascade(String value) {
		this.setAttributeValue(DEFAULTCASCADE, value);
	}

	public String getDefaultCascade() {
		return this.getAttributeValue(DEFAULTCASCADE);
	}

	// This attribute is declared on the root element
	public void setDefaultAccess(String value) {
		this.setAttributeValue(DEFAULTACCESS, value);
	}

	public String getDefaultAccess() {
		return this.getAttributeValue(DEFAULTACCESS);
	}

	// This attribute is declared on the root element
	public void setDefaultLazy(String value) {
		this.setAttributeValue(DEFAULTLAZY, value);
	}

	public String getDefaultLazy() {
		return this.getAttributeValue(DEFAULTLAZY);
	}

	// This attribute is declared on the root element
	public void setAutoImport(String value) {
		this.setAttributeValue(AUTOIMPORT, value);
	}

	public String getAutoImport() {
		return this.getAttributeValue(AUTOIMPORT);
	}

	// This attribute is declared on the root element
	public void setPackage(String value) {
		this.setAttributeValue(PACKAGE, value);
	}

	public String getPackage() {
		return this.getAttributeValue(PACKAGE);
	}

	// This attribute is an array, possibly empty
	public void setMeta(int index, String value) {
		this.setValue(META, index, value);
	}

	public String getMeta(int index) {
		return (String) this.getValue(META, index);
	}

	// Return the number of properties
	public int sizeMeta() {
		return this.size(META);
	}

	public void setMeta(String[] value) {
		this.setValue(META, value);
	}

	public String[] getMeta() {
		return (String[]) this.getValues(META);
	}

	// Add a new element returning its index in the list
	public int addMeta(String value) {
		int positionOfNewItem = this.addValue(META, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeMeta(String value) {
		return this.removeValue(META, value);
	}

	// This attribute is mandatory
	public void setMetaAttribute(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(META) == 0) {
			addValue(META, "");
		}
		this.setAttributeValue(META, index, "Attribute", value);
	}

	public String getMetaAttribute(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(META) == 0) {
			return null;
		} else {
			return this.getAttributeValue(META, index, "Attribute");
		}
	}

	// Return the number of properties
	public int sizeMetaAttribute() {
		return this.size(META);
	}

	// This attribute is optional
	public void setMetaInherit(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(META) == 0) {
			addValue(META, "");
		}
		this.setAttributeValue(META, index, "Inherit", value);
	}

	public String getMetaInherit(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(META) == 0) {
			return null;
		} else {
			return this.getAttributeValue(META, index, "Inherit");
		}
	}

	// Return the number of properties
	public int sizeMetaInherit() {
		return this.size(META);
	}

	// This attribute is an array, possibly empty
	public void setTypedef(int index, Typedef value) {
		this.setValue(TYPEDEF, index, value);
	}

	public Typedef getTypedef(int index) {
		return (Typedef) this.getValue(TYPEDEF, index);
	}

	// Return the number of properties
	public int sizeTypedef() {
		return this.size(TYPEDEF);
	}

	public void setTypedef(Typedef[] value) {
		this.setValue(TYPEDEF, value);
	}

	public Typedef[] getTypedef() {
		return (Typedef[]) this.getValues(TYPEDEF);
	}

	// Add a new element returning its index in the list
	public int addTypedef(Typedef value) {
		int positionOfNewItem = this.addValue(TYPEDEF, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeTypedef(Typedef value) {
		return this.removeValue(TYPEDEF, value);
	}

	// This attribute is an array, possibly empty
	public void setImport(int index, boolean value) {
		this.setValue(IMPORT, index, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isImport(int index) {
		Boolean ret = (Boolean) this.getValue(IMPORT, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeImport() {
		return this.size(IMPORT);
	}

	public void setImport(boolean[] value) {
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
		}
		this.setValue(IMPORT, values);
	}

	public boolean[] getImport() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) this.getValues(IMPORT);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addImport(boolean value) {
		int positionOfNewItem = this.addValue(IMPORT, (value ? Boolean.TRUE : Boolean.FALSE));
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeImport(boolean value) {
		return this.removeValue(IMPORT, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	// Remove an element using its index
	public void removeImport(int index) {
		this.removeValue(IMPORT, index);
	}

	// This attribute is mandatory
	public void setImportClass(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(IMPORT) == 0) {
			addValue(IMPORT, Boolean.TRUE);
		}
		this.setAttributeValue(IMPORT, index, "Class", value);
	}

	public String getImportClass(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(IMPORT) == 0) {
			return null;
		} else {
			return this.getAttributeValue(IMPORT, index, "Class");
		}
	}

	// Return the number of properties
	public int sizeImportClass() {
		return this.size(IMPORT);
	}

	// This attribute is optional
	public void setImportRename(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(IMPORT) == 0) {
			addValue(IMPORT, Boolean.TRUE);
		}
		this.setAttributeValue(IMPORT, index, "Rename", value);
	}

	public String getImportRename(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(IMPORT) == 0) {
			return null;
		} else {
			return this.getAttributeValue(IMPORT, index, "Rename");
		}
	}

	// Return the number of properties
	public int sizeImportRename() {
		return this.size(IMPORT);
	}

	// This attribute is an array, possibly empty
	public void setMappedClass(int index, MappedClass value) {
		this.setValue(MAPPED_CLASS, index, value);
	}

	public MappedClass getMappedClass(int index) {
		return (MappedClass) this.getValue(MAPPED_CLASS, index);
	}

	// Return the number of properties
	public int sizeMappedClass() {
		return this.size(MAPPED_CLASS);
	}

	public void setMappedClass(MappedClass[] value) {
		this.setValue(MAPPED_CLASS, value);
	}

	public MappedClass[] getMappedClass() {
		return (MappedClass[]) this.getValues(MAPPED_CLASS);
	}

	// Add a new element returning its index in the list
	public int addMappedClass(MappedClass value) {
		int positionOfNewItem = this.addValue(MAPPED_CLASS, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeMappedClass(MappedClass value) {
		return this.removeValue(MAPPED_CLASS, value);
	}

	// This attribute is an array, possibly empty
	public void setSubclass(int index, Subclass value) {
		this.setValue(SUBCLASS, index, value);
	}

	public Subclass getSubclass(int index) {
		return (Subclass) this.getValue(SUBCLASS, index);
	}

	// Return the number of properties
	public int sizeSubclass() {
		return this.size(SUBCLASS);
	}

	public void setSubclass(Subclass[] value) {
		this.setValue(SUBCLASS, value);
	}

	public Subclass[] getSubclass() {
		return (Subclass[]) this.getValues(SUBCLASS);
	}

	// Add a new element returning its index in the list
	public int addSubclass(Subclass value) {
		int positionOfNewItem = this.addValue(SUBCLASS, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeSubclass(Subclass value) {
		return this.removeValue(SUBCLASS, value);
	}

	// This attribute is an array, possibly empty
	public void setJoinedSubclass(int index, JoinedSubclass value) {
		this.setValue(JOINED_SUBCLASS, index, value);
	}

	public JoinedSubclass getJoinedSubclass(int index) {
		return (JoinedSubclass) this.getValue(JOINED_SUBCLASS, index);
	}

	// Return the number of properties
	public int sizeJoinedSubclass() {
		return this.size(JOINED_SUBCLASS);
	}

	public void setJoinedSubclass(JoinedSubclass[] value) {
		this.setValue(JOINED_SUBCLASS, value);
	}

	public JoinedSubclass[] getJoinedSubclass() {
		return (JoinedSubclass[]) this.getValues(JOINED_SUBCLASS);
	}

	// Add a new element returning its index in the list
	public int addJoinedSubclass(JoinedSubclass value) {
		int positionOfNewItem = this.addValue(JOINED_SUBCLASS, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeJoinedSubclass(JoinedSubclass value) {
		return this.removeValue(JOINED_SUBCLASS, value);
	}

	// This attribute is an array, possibly empty
	public void setUnionSubclass(int index, UnionSubclass value) {
		this.setValue(UNION_SUBCLASS, index, value);
	}

	public UnionSubclass getUnionSubclass(int index) {
		return (UnionSubclass) this.getValue(UNION_SUBCLASS, index);
	}

	// Return the number of properties
	public int sizeUnionSubclass() {
		return this.size(UNION_SUBCLASS);
	}

	public void setUnionSubclass(UnionSubclass[] value) {
		this.setValue(UNION_SUBCLASS, value);
	}

	public UnionSubclass[] getUnionSubclass() {
		return (UnionSubclass[]) this.getValues(UNION_SUBCLASS);
	}

	// Add a new element returning its index in the list
	public int addUnionSubclass(UnionSubclass value) {
		int positionOfNewItem = this.addValue(UNION_SUBCLASS, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeUnionSubclass(UnionSubclass value) {
		return this.removeValue(UNION_SUBCLASS, value);
	}

	// This attribute is an array, possibly empty
	public void setResultset(int index, Resultset value) {
		this.setValue(RESULTSET, index, value);
	}

	public Resultset getResultset(int index) {
		return (Resultset) this.getValue(RESULTSET, index);
	}

	// Return the number of properties
	public int sizeResultset() {
		return this.size(RESULTSET);
	}

	public void setResultset(Resultset[] value) {
		this.setValue(RESULTSET, value);
	}

	public Resultset[] getResultset() {
		return (Resultset[]) this.getValues(RESULTSET);
	}

	// Add a new element returning its index in the list
	public int addResultset(Resultset value) {
		int positionOfNewItem = this.addValue(RESULTSET, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeResultset(Resultset value) {
		return this.removeValue(RESULTSET, value);
	}

	// This attribute is an array, possibly empty
	public void setQuery(int index, Query value) {
		this.setValue(QUERY, index, value);
	}

	public Query getQuery(int index) {
		return (Query) this.getValue(QUERY, index);
	}

	// Return the number of properties
	public int sizeQuery() {
		return this.size(QUERY);
	}

	public void setQuery(Query[] value) {
		this.setValue(QUERY, value);
	}

	public Query[] getQuery() {
		return (Query[]) this.getValues(QUERY);
	}

	// Add a new element returning its index in the list
	public int addQuery(Query value) {
		int positionOfNewItem = this.addValue(QUERY, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeQuery(Query value) {
		return this.removeValue(QUERY, value);
	}

	// This attribute is an array, possibly empty
	public void setSqlQuery(int index, SqlQuery value) {
		this.setValue(SQL_QUERY, index, value);
	}

	public SqlQuery getSqlQuery(int index) {
		return (SqlQuery) this.getValue(SQL_QUERY, index);
	}

	// Return the number of properties
	public int sizeSqlQuery() {
		return this.size(SQL_QUERY);
	}

	public void setSqlQuery(SqlQuery[] value) {
		this.setValue(SQL_QUERY, value);
	}

	public SqlQuery[] getSqlQuery() {
		return (SqlQuery[]) this.getValues(SQL_QUERY);
	}

	// Add a new element returning its index in the list
	public int addSqlQuery(SqlQuery value) {
		int positionOfNewItem = this.addValue(SQL_QUERY, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeSqlQuery(SqlQuery value) {
		return this.removeValue(SQL_QUERY, value);
	}

	// This attribute is an array, possibly empty
	public void setFilterDef(int index, FilterDef value) {
		this.setValue(FILTER_DEF, index, value);
	}

	public FilterDef getFilterDef(int index) {
		return (FilterDef) this.getValue(FILTER_DEF, index);
	}

	// Return the number of properties
	public int sizeFilterDef() {
		return this.size(FILTER_DEF);
	}

	public void setFilterDef(FilterDef[] value) {
		this.setValue(FILTER_DEF, value);
	}

	public FilterDef[] getFilterDef() {
		return (FilterDef[]) this.getValues(FILTER_DEF);
	}

	// Add a new element returning its index in the list
	public int addFilterDef(FilterDef value) {
		int positionOfNewItem = this.addValue(FILTER_DEF, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeFilterDef(FilterDef value) {
		return this.removeValue(FILTER_DEF, value);
	}

	// This attribute is an array, possibly empty
	public void setDatabaseObject(int index, DatabaseObject value) {
		this.setValue(DATABASE_OBJECT, index, value);
	}

	public DatabaseObject getDatabaseObject(int index) {
		return (DatabaseObject) this.getValue(DATABASE_OBJECT, index);
	}

	// Return the number of properties
	public int sizeDatabaseObject() {
		return this.size(DATABASE_OBJECT);
	}

	public void setDatabaseObject(DatabaseObject[] value) {
		this.setValue(DATABASE_OBJECT, value);
	}

	public DatabaseObject[] getDatabaseObject() {
		return (DatabaseObject[]) this.getValues(DATABASE_OBJECT);
	}

	// Add a new element returning its index in the list
	public int addDatabaseObject(DatabaseObject value) {
		int positionOfNewItem = this.addValue(DATABASE_OBJECT, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeDatabaseObject(DatabaseObject value) {
		return this.removeValue(DATABASE_OBJECT, value);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Typedef newTypedef() {
		return new Typedef();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public MappedClass newMappedClass() {
		return new MappedClass();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Subclass newSubclass() {
		return new Subclass();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public JoinedSubclass newJoinedSubclass() {
		return new JoinedSubclass();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public UnionSubclass newUnionSubclass() {
		return new UnionSubclass();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Resultset newResultset() {
		return new Resultset();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Query newQuery() {
		return new Query();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public SqlQuery newSqlQuery() {
		return new SqlQuery();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public FilterDef newFilterDef() {
		return new FilterDef();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public DatabaseObject newDatabaseObject() {
		return new DatabaseObject();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	//
	// This method returns the root of the bean graph
	// Each call creates a new bean graph from the specified DOM graph
	//
	public static HibernateMapping createGraph(Node doc) {
		return new HibernateMapping(doc, Common.NO_DEFAULT_VALUES);
	}

	public static HibernateMapping createGraph(File f) throws IOException {
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	public static HibernateMapping createGraph(InputStream in) {
		return createGraph(in, false);
	}

	public static HibernateMapping createGraph(InputStream in, boolean validate) {
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage(
				"DOMGraphCreateFailed_msg", t));	// NOI18N
		}
	}

	//
	// This method returns the root for a new empty bean graph
	//
	public static HibernateMapping createGraph() {
		return new HibernateMapping();
	}

	public void validate() throws ValidateException {
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		BaseBean n;
		str.append(indent);
		str.append("Meta[" + this.sizeMeta() + "]");	// NOI18N
		for (int i = 0; i < this.sizeMeta(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			s = this.getMeta(i);
			str.append((s == null ? "null" : s.trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(META, i, str, indent);
		}
		str.append(indent);
		str.append("Typedef[" + this.sizeTypedef() + "]");	// NOI18N
		for (int i = 0; i < this.sizeTypedef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getTypedef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(TYPEDEF, i, str, indent);
		}
		str.append(indent);
		str.append("Import[" + this.sizeImport() + "]");	// NOI18N
		for (int i = 0; i < this.sizeImport(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append((this.isImport(i) ? "true" : "false"));
			this.dumpAttributes(IMPORT, i, str, indent);
		}
		str.append(indent);
		str.append("MappedClass[" + this.sizeMappedClass() + "]");	// NOI18N
		for (int i = 0; i < this.sizeMappedClass(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getMappedClass(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(MAPPED_CLASS, i, str, indent);
		}
		str.append(indent);
		str.append("Subclass[" + this.sizeSubclass() + "]");	// NOI18N
		for (int i = 0; i < this.sizeSubclass(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getSubclass(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(SUBCLASS, i, str, indent);
		}
		str.append(indent);
		str.append("JoinedSubclass[" + this.sizeJoinedSubclass() + "]");	// NOI18N
		for (int i = 0; i < this.sizeJoinedSubclass(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getJoinedSubclass(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(JOINED_SUBCLASS, i, str, indent);
		}
		str.append(indent);
		str.append("UnionSubclass[" + this.sizeUnionSubclass() + "]");	// NOI18N
		for (int i = 0; i < this.sizeUnionSubclass(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getUnionSubclass(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(UNION_SUBCLASS, i, str, indent);
		}
		str.append(indent);
		str.append("Resultset[" + this.sizeResultset() + "]");	// NOI18N
		for (int i = 0; i < this.sizeResultset(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getResultset(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(RESULTSET, i, str, indent);
		}
		str.append(indent);
		str.append("Query[" + this.sizeQuery() + "]");	// NOI18N
		for (int i = 0; i < this.sizeQuery(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getQuery(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(QUERY, i, str, indent);
		}
		str.append(indent);
		str.append("SqlQuery[" + this.sizeSqlQuery() + "]");	// NOI18N
		for (int i = 0; i < this.sizeSqlQuery(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getSqlQuery(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(SQL_QUERY, i, str, indent);
		}
		str.append(indent);
		str.append("FilterDef[" + this.sizeFilterDef() + "]");	// NOI18N
		for (int i = 0; i < this.sizeFilterDef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getFilterDef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(FILTER_DEF, i, str, indent);
		}
		str.append(indent);
		str.append("DatabaseObject[" + this.sizeDatabaseObject() + "]");	// NOI18N
		for (int i = 0; i < this.sizeDatabaseObject(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getDatabaseObject(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(DATABASE_OBJECT, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("HibernateMapping\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
