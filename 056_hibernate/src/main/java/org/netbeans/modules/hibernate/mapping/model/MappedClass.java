package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a class element of a hibernate-mapping document: a persistent class with its id, its properties,
 * associations and collections, its subclasses and its queries.
 */
public class MappedClass extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String META = "Meta";	// NOI18N
	public static final String METAATTRIBUTE = "MetaAttribute";	// NOI18N
	public static final String METAINHERIT = "MetaInherit";	// NOI18N
	public static final String SUBSELECT = "Subselect";	// NOI18N
	public static final String CACHE = "Cache";	// NOI18N
	public static final String CACHEUSAGE = "CacheUsage";	// NOI18N
	public static final String CACHEREGION = "CacheRegion";	// NOI18N
	public static final String CACHEINCLUDE = "CacheInclude";	// NOI18N
	public static final String SYNCHRONIZE = "Synchronize";	// NOI18N
	public static final String SYNCHRONIZETABLE = "SynchronizeTable";	// NOI18N
	public static final String COMMENT = "Comment";	// NOI18N
	public static final String TUPLIZER = "Tuplizer";	// NOI18N
	public static final String TUPLIZERENTITYMODE = "TuplizerEntityMode";	// NOI18N
	public static final String TUPLIZERCLASS = "TuplizerClass";	// NOI18N
	public static final String ID = "Id";	// NOI18N
	public static final String COMPOSITE_ID = "CompositeId";	// NOI18N
	public static final String DISCRIMINATOR = "Discriminator";	// NOI18N
	public static final String NATURAL_ID = "NaturalId";	// NOI18N
	public static final String TIMESTAMP = "Timestamp";	// NOI18N
	public static final String PROPERTY2 = "Property2";	// NOI18N
	public static final String MANY_TO_ONE = "ManyToOne";	// NOI18N
	public static final String ONE_TO_ONE = "OneToOne";	// NOI18N
	public static final String COMPONENT = "Component";	// NOI18N
	public static final String DYNAMIC_COMPONENT = "DynamicComponent";	// NOI18N
	public static final String PROPERTIES = "Properties";	// NOI18N
	public static final String ANY = "Any";	// NOI18N
	public static final String MAP = "Map";	// NOI18N
	public static final String SET = "Set";	// NOI18N
	public static final String LIST = "List";	// NOI18N
	public static final String BAG = "Bag";	// NOI18N
	public static final String IDBAG = "Idbag";	// NOI18N
	public static final String ARRAY = "Array";	// NOI18N
	public static final String PRIMITIVE_ARRAY = "PrimitiveArray";	// NOI18N
	public static final String JOIN = "Join";	// NOI18N
	public static final String SUBCLASS = "Subclass";	// NOI18N
	public static final String JOINED_SUBCLASS = "JoinedSubclass";	// NOI18N
	public static final String UNION_SUBCLASS = "UnionSubclass";	// NOI18N
	public static final String LOADER = "Loader";	// NOI18N
	public static final String LOADERQUERYREF = "LoaderQueryRef";	// NOI18N
	public static final String SQL_INSERT = "SqlInsert";	// NOI18N
	public static final String SQLINSERTCALLABLE = "SqlInsertCallable";	// NOI18N
	public static final String SQLINSERTCHECK = "SqlInsertCheck";	// NOI18N
	public static final String SQL_UPDATE = "SqlUpdate";	// NOI18N
	public static final String SQLUPDATECALLABLE = "SqlUpdateCallable";	// NOI18N
	public static final String SQLUPDATECHECK = "SqlUpdateCheck";	// NOI18N
	public static final String SQL_DELETE = "SqlDelete";	// NOI18N
	public static final String SQLDELETECALLABLE = "SqlDeleteCallable";	// NOI18N
	public static final String SQLDELETECHECK = "SqlDeleteCheck";	// NOI18N
	public static final String FILTER = "Filter";	// NOI18N
	public static final String FILTERNAME = "FilterName";	// NOI18N
	public static final String FILTERCONDITION = "FilterCondition";	// NOI18N
	public static final String RESULTSET = "Resultset";	// NOI18N
	public static final String QUERY = "Query";	// NOI18N
	public static final String SQL_QUERY = "SqlQuery";	// NOI18N

	public MappedClass() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public MappedClass(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(37);
		this.createProperty("meta", 	// NOI18N
			META, 
			65840, String.class);
		this.createAttribute(META, "attribute", "Attribute", 
						257, null, null);	// NOI18N
		this.createAttribute(META, "inherit", "Inherit", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("subselect", 	// NOI18N
			SUBSELECT, 
			65808, String.class);
		this.createProperty("cache", 	// NOI18N
			CACHE, 
			66320, Boolean.class);
		this.createAttribute(CACHE, "usage", "Usage", 
						258, new String[] {"read-only", "read-write", "nonstrict-read-write", "transactional"}, null);	// NOI18N
		this.createAttribute(CACHE, "region", "Region", 
						513, null, null);	// NOI18N
		this.createAttribute(CACHE, "include", "Include", 
						2, new String[] {"all", "non-lazy"}, "all");	// NOI18N
		this.createProperty("synchronize", 	// NOI18N
			SYNCHRONIZE, 
			66352, Boolean.class);
		this.createAttribute(SYNCHRONIZE, "table", "Table", 
						257, null, null);	// NOI18N
		this.createProperty("comment", 	// NOI18N
			COMMENT, 
			65808, String.class);
		this.createProperty("tuplizer", 	// NOI18N
			TUPLIZER, 
			66352, Boolean.class);
		this.createAttribute(TUPLIZER, "entity-mode", "EntityMode", 
						514, new String[] {"pojo", "dom4j", "dynamic-map"}, null);	// NOI18N
		this.createAttribute(TUPLIZER, "class", "Class", 
						257, null, null);	// NOI18N
		this.createProperty("id", 	// NOI18N
			ID, 
			66066, Id.class);
		this.createAttribute(ID, "name", "Name", 
						513, null, null);	// NOI18N
		this.createAttribute(ID, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(ID, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(ID, "column", "Column", 
						513, null, null);	// NOI18N
		this.createAttribute(ID, "type", "Type", 
						513, null, null);	// NOI18N
		this.createAttribute(ID, "length", "Length", 
						513, null, null);	// NOI18N
		this.createAttribute(ID, "unsaved-value", "UnsavedValue", 
						513, null, null);	// NOI18N
		this.createProperty("composite-id", 	// NOI18N
			COMPOSITE_ID, 
			66066, CompositeId.class);
		this.createAttribute(COMPOSITE_ID, "class", "Class", 
						513, null, null);	// NOI18N
		this.createAttribute(COMPOSITE_ID, "mapped", "Mapped", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(COMPOSITE_ID, "name", "Name", 
						513, null, null);	// NOI18N
		this.createAttribute(COMPOSITE_ID, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(COMPOSITE_ID, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(COMPOSITE_ID, "unsaved-value", "UnsavedValue", 
						2, new String[] {"undefined", "any", "none"}, "undefined");	// NOI18N
		this.createProperty("discriminator", 	// NOI18N
			DISCRIMINATOR, 
			66064, Discriminator.class);
		this.createAttribute(DISCRIMINATOR, "column", "Column", 
						513, null, null);	// NOI18N
		this.createAttribute(DISCRIMINATOR, "formula", "Formula", 
						513, null, null);	// NOI18N
		this.createAttribute(DISCRIMINATOR, "type", "Type", 
						1, null, "string");	// NOI18N
		this.createAttribute(DISCRIMINATOR, "not-null", "NotNull", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(DISCRIMINATOR, "length", "Length", 
						513, null, null);	// NOI18N
		this.createAttribute(DISCRIMINATOR, "force", "Force", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(DISCRIMINATOR, "insert", "Insert", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("natural-id", 	// NOI18N
			NATURAL_ID, 
			66064, NaturalId.class);
		this.createAttribute(NATURAL_ID, "mutable", "Mutable", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createProperty("timestamp", 	// NOI18N
			TIMESTAMP, 
			66064, Timestamp.class);
		this.createAttribute(TIMESTAMP, "column", "Column", 
						513, null, null);	// NOI18N
		this.createAttribute(TIMESTAMP, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(TIMESTAMP, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(TIMESTAMP, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(TIMESTAMP, "unsaved-value", "UnsavedValue", 
						514, new String[] {"null", "undefined"}, null);	// NOI18N
		this.createAttribute(TIMESTAMP, "source", "Source", 
						2, new String[] {"vm", "db"}, "vm");	// NOI18N
		this.createAttribute(TIMESTAMP, "generated", "Generated", 
						2, new String[] {"never", "always"}, "never");	// NOI18N
		this.createProperty("property", 	// NOI18N
			PROPERTY2, 
			66098, Property.class);
		this.createAttribute(PROPERTY2, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(PROPERTY2, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(PROPERTY2, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(PROPERTY2, "type", "Type", 
						513, null, null);	// NOI18N
		this.createAttribute(PROPERTY2, "column", "Column", 
						513, null, null);	// NOI18N
		this.createAttribute(PROPERTY2, "length", "Length", 
						513, null, null);	// NOI18N
		this.createAttribute(PROPERTY2, "precision", "Precision", 
						513, null, null);	// NOI18N
		this.createAttribute(PROPERTY2, "scale", "Scale", 
						513, null, null);	// NOI18N
		this.createAttribute(PROPERTY2, "not-null", "NotNull", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(PROPERTY2, "unique", "Unique", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(PROPERTY2, "unique-key", "UniqueKey", 
						513, null, null);	// NOI18N
		this.createAttribute(PROPERTY2, "index", "Index", 
						513, null, null);	// NOI18N
		this.createAttribute(PROPERTY2, "update", "Update", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(PROPERTY2, "insert", "Insert", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(PROPERTY2, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(PROPERTY2, "formula", "Formula", 
						513, null, null);	// NOI18N
		this.createAttribute(PROPERTY2, "lazy", "Lazy", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(PROPERTY2, "generated", "Generated", 
						2, new String[] {"never", "insert", "always"}, "never");	// NOI18N
		this.createProperty("many-to-one", 	// NOI18N
			MANY_TO_ONE, 
			66098, ManyToOne.class);
		this.createAttribute(MANY_TO_ONE, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "class", "Class", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "entity-name", "EntityName", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "column", "Column", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "not-null", "NotNull", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "unique", "Unique", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(MANY_TO_ONE, "unique-key", "UniqueKey", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "index", "Index", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "cascade", "Cascade", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "outer-join", "OuterJoin", 
						514, new String[] {"true", "false", "auto"}, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "fetch", "Fetch", 
						514, new String[] {"join", "select"}, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "update", "Update", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(MANY_TO_ONE, "insert", "Insert", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(MANY_TO_ONE, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(MANY_TO_ONE, "foreign-key", "ForeignKey", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "property-ref", "PropertyRef", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "formula", "Formula", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "lazy", "Lazy", 
						514, new String[] {"false", "proxy", "no-proxy"}, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "not-found", "NotFound", 
						2, new String[] {"exception", "ignore"}, "exception");	// NOI18N
		this.createAttribute(MANY_TO_ONE, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "embed-xml", "EmbedXml", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("one-to-one", 	// NOI18N
			ONE_TO_ONE, 
			66098, OneToOne.class);
		this.createAttribute(ONE_TO_ONE, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "formula", "Formula", 
						513, null, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "class", "Class", 
						513, null, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "entity-name", "EntityName", 
						513, null, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "cascade", "Cascade", 
						513, null, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "outer-join", "OuterJoin", 
						514, new String[] {"true", "false", "auto"}, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "fetch", "Fetch", 
						514, new String[] {"join", "select"}, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "constrained", "Constrained", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(ONE_TO_ONE, "foreign-key", "ForeignKey", 
						513, null, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "property-ref", "PropertyRef", 
						513, null, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "lazy", "Lazy", 
						514, new String[] {"false", "proxy", "no-proxy"}, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(ONE_TO_ONE, "embed-xml", "EmbedXml", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("component", 	// NOI18N
			COMPONENT, 
			66098, Component.class);
		this.createAttribute(COMPONENT, "class", "Class", 
						513, null, null);	// NOI18N
		this.createAttribute(COMPONENT, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(COMPONENT, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(COMPONENT, "unique", "Unique", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(COMPONENT, "update", "Update", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(COMPONENT, "insert", "Insert", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(COMPONENT, "lazy", "Lazy", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(COMPONENT, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(COMPONENT, "node", "Node", 
						513, null, null);	// NOI18N
		this.createProperty("dynamic-component", 	// NOI18N
			DYNAMIC_COMPONENT, 
			66098, DynamicComponent.class);
		this.createAttribute(DYNAMIC_COMPONENT, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(DYNAMIC_COMPONENT, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(DYNAMIC_COMPONENT, "unique", "Unique", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(DYNAMIC_COMPONENT, "update", "Update", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(DYNAMIC_COMPONENT, "insert", "Insert", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(DYNAMIC_COMPONENT, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(DYNAMIC_COMPONENT, "node", "Node", 
						513, null, null);	// NOI18N
		this.createProperty("properties", 	// NOI18N
			PROPERTIES, 
			66098, Properties.class);
		this.createAttribute(PROPERTIES, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(PROPERTIES, "unique", "Unique", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(PROPERTIES, "insert", "Insert", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(PROPERTIES, "update", "Update", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(PROPERTIES, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(PROPERTIES, "node", "Node", 
						513, null, null);	// NOI18N
		this.createProperty("any", 	// NOI18N
			ANY, 
			66098, Any.class);
		this.createAttribute(ANY, "id-type", "IdType", 
						257, null, null);	// NOI18N
		this.createAttribute(ANY, "meta-type", "MetaType", 
						513, null, null);	// NOI18N
		this.createAttribute(ANY, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(ANY, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(ANY, "insert", "Insert", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(ANY, "update", "Update", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(ANY, "cascade", "Cascade", 
						513, null, null);	// NOI18N
		this.createAttribute(ANY, "index", "Index", 
						513, null, null);	// NOI18N
		this.createAttribute(ANY, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(ANY, "lazy", "Lazy", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(ANY, "node", "Node", 
						513, null, null);	// NOI18N
		this.createProperty("map", 	// NOI18N
			MAP, 
			66098, Map.class);
		this.createAttribute(MAP, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(MAP, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "table", "Table", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "subselect", "Subselect", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "lazy", "Lazy", 
						514, new String[] {"true", "false", "extra"}, null);	// NOI18N
		this.createAttribute(MAP, "mutable", "Mutable", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(MAP, "inverse", "Inverse", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(MAP, "sort", "Sort", 
						1, null, "unsorted");	// NOI18N
		this.createAttribute(MAP, "cascade", "Cascade", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "order-by", "OrderBy", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "where", "Where", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "batch-size", "BatchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "outer-join", "OuterJoin", 
						514, new String[] {"true", "false", "auto"}, null);	// NOI18N
		this.createAttribute(MAP, "fetch", "Fetch", 
						514, new String[] {"join", "select", "subselect"}, null);	// NOI18N
		this.createAttribute(MAP, "check", "Check", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "persister", "Persister", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "collection-type", "CollectionType", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(MAP, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(MAP, "embed-xml", "EmbedXml", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("set", 	// NOI18N
			SET, 
			66098, Set.class);
		this.createAttribute(SET, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(SET, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "table", "Table", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "subselect", "Subselect", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "lazy", "Lazy", 
						514, new String[] {"true", "false", "extra"}, null);	// NOI18N
		this.createAttribute(SET, "sort", "Sort", 
						1, null, "unsorted");	// NOI18N
		this.createAttribute(SET, "inverse", "Inverse", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(SET, "mutable", "Mutable", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(SET, "cascade", "Cascade", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "order-by", "OrderBy", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "where", "Where", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "batch-size", "BatchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "outer-join", "OuterJoin", 
						514, new String[] {"true", "false", "auto"}, null);	// NOI18N
		this.createAttribute(SET, "fetch", "Fetch", 
						514, new String[] {"join", "select", "subselect"}, null);	// NOI18N
		this.createAttribute(SET, "persister", "Persister", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "collection-type", "CollectionType", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "check", "Check", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(SET, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "embed-xml", "EmbedXml", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("list", 	// NOI18N
			LIST, 
			66098, List.class);
		this.createAttribute(LIST, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(LIST, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "table", "Table", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "subselect", "Subselect", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "lazy", "Lazy", 
						514, new String[] {"true", "false", "extra"}, null);	// NOI18N
		this.createAttribute(LIST, "inverse", "Inverse", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(LIST, "mutable", "Mutable", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(LIST, "cascade", "Cascade", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "where", "Where", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "batch-size", "BatchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "outer-join", "OuterJoin", 
						514, new String[] {"true", "false", "auto"}, null);	// NOI18N
		this.createAttribute(LIST, "fetch", "Fetch", 
						514, new String[] {"join", "select", "subselect"}, null);	// NOI18N
		this.createAttribute(LIST, "persister", "Persister", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "collection-type", "CollectionType", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "check", "Check", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(LIST, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(LIST, "embed-xml", "EmbedXml", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("bag", 	// NOI18N
			BAG, 
			66098, Bag.class);
		this.createAttribute(BAG, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(BAG, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "table", "Table", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "subselect", "Subselect", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "lazy", "Lazy", 
						514, new String[] {"true", "false", "extra"}, null);	// NOI18N
		this.createAttribute(BAG, "inverse", "Inverse", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(BAG, "mutable", "Mutable", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(BAG, "cascade", "Cascade", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "order-by", "OrderBy", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "where", "Where", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "batch-size", "BatchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "outer-join", "OuterJoin", 
						514, new String[] {"true", "false", "auto"}, null);	// NOI18N
		this.createAttribute(BAG, "fetch", "Fetch", 
						514, new String[] {"join", "select", "subselect"}, null);	// NOI18N
		this.createAttribute(BAG, "persister", "Persister", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "collection-type", "CollectionType", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "check", "Check", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(BAG, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(BAG, "embed-xml", "EmbedXml", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("idbag", 	// NOI18N
			IDBAG, 
			66098, Idbag.class);
		this.createAttribute(IDBAG, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(IDBAG, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "table", "Table", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "subselect", "Subselect", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "lazy", "Lazy", 
						514, new String[] {"true", "false", "extra"}, null);	// NOI18N
		this.createAttribute(IDBAG, "mutable", "Mutable", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(IDBAG, "cascade", "Cascade", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "order-by", "OrderBy", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "where", "Where", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "batch-size", "BatchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "outer-join", "OuterJoin", 
						514, new String[] {"true", "false", "auto"}, null);	// NOI18N
		this.createAttribute(IDBAG, "fetch", "Fetch", 
						514, new String[] {"join", "select", "subselect"}, null);	// NOI18N
		this.createAttribute(IDBAG, "persister", "Persister", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "collection-type", "CollectionType", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "check", "Check", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(IDBAG, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(IDBAG, "embed-xml", "EmbedXml", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("array", 	// NOI18N
			ARRAY, 
			66098, Array.class);
		this.createAttribute(ARRAY, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(ARRAY, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "table", "Table", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "subselect", "Subselect", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "inverse", "Inverse", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(ARRAY, "mutable", "Mutable", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(ARRAY, "element-class", "ElementClass", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "cascade", "Cascade", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "where", "Where", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "batch-size", "BatchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "outer-join", "OuterJoin", 
						514, new String[] {"true", "false", "auto"}, null);	// NOI18N
		this.createAttribute(ARRAY, "fetch", "Fetch", 
						514, new String[] {"join", "select", "subselect"}, null);	// NOI18N
		this.createAttribute(ARRAY, "persister", "Persister", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "collection-type", "CollectionType", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "check", "Check", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(ARRAY, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(ARRAY, "embed-xml", "EmbedXml", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("primitive-array", 	// NOI18N
			PRIMITIVE_ARRAY, 
			66098, PrimitiveArray.class);
		this.createAttribute(PRIMITIVE_ARRAY, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "access", "Access", 
						513, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "table", "Table", 
						513, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "subselect", "Subselect", 
						513, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "mutable", "Mutable", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "where", "Where", 
						513, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "batch-size", "BatchSize", 
						513, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "outer-join", "OuterJoin", 
						514, new String[] {"true", "false", "auto"}, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "fetch", "Fetch", 
						514, new String[] {"join", "select", "subselect"}, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "persister", "Persister", 
						513, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "collection-type", "CollectionType", 
						513, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "check", "Check", 
						513, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "optimistic-lock", "OptimisticLock", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "node", "Node", 
						513, null, null);	// NOI18N
		this.createAttribute(PRIMITIVE_ARRAY, "embed-xml", "EmbedXml", 
						2, new String[] {"true", "false"}, "true");	// NOI18N
		this.createProperty("join", 	// NOI18N
			JOIN, 
			66096, Join.class);
		this.createAttribute(JOIN, "table", "Table", 
						257, null, null);	// NOI18N
		this.createAttribute(JOIN, "schema", "Schema", 
						513, null, null);	// NOI18N
		this.createAttribute(JOIN, "catalog", "Catalog", 
						513, null, null);	// NOI18N
		this.createAttribute(JOIN, "subselect", "Subselect", 
						513, null, null);	// NOI18N
		this.createAttribute(JOIN, "fetch", "Fetch", 
						2, new String[] {"join", "select"}, "join");	// NOI18N
		this.createAttribute(JOIN, "inverse", "Inverse", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(JOIN, "optional", "Optional", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createProperty("subclass", 	// NOI18N
			SUBCLASS, 
			66096, Subclass.class);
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
			66096, JoinedSubclass.class);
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
			66096, UnionSubclass.class);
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
		this.createProperty("loader", 	// NOI18N
			LOADER, 
			66320, Boolean.class);
		this.createAttribute(LOADER, "query-ref", "QueryRef", 
						257, null, null);	// NOI18N
		this.createProperty("sql-insert", 	// NOI18N
			SQL_INSERT, 
			65808, String.class);
		this.createAttribute(SQL_INSERT, "callable", "Callable", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(SQL_INSERT, "check", "Check", 
						514, new String[] {"none", "rowcount", "param"}, null);	// NOI18N
		this.createProperty("sql-update", 	// NOI18N
			SQL_UPDATE, 
			65808, String.class);
		this.createAttribute(SQL_UPDATE, "callable", "Callable", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(SQL_UPDATE, "check", "Check", 
						514, new String[] {"none", "rowcount", "param"}, null);	// NOI18N
		this.createProperty("sql-delete", 	// NOI18N
			SQL_DELETE, 
			65808, String.class);
		this.createAttribute(SQL_DELETE, "callable", "Callable", 
						2, new String[] {"true", "false"}, "false");	// NOI18N
		this.createAttribute(SQL_DELETE, "check", "Check", 
						514, new String[] {"none", "rowcount", "param"}, null);	// NOI18N
		this.createProperty("filter", 	// NOI18N
			FILTER, 
			65840, String.class);
		this.createAttribute(FILTER, "name", "Name", 
						257, null, null);	// NOI18N
		this.createAttribute(FILTER, "condition", "Condition", 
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
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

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

	// This attribute is optional
	public void setSubselect(String value) {
		this.setValue(SUBSELECT, value);
	}

	public String getSubselect() {
		return (String) this.getValue(SUBSELECT);
	}

	// This attribute is optional
	public void setCache(boolean value) {
		this.setValue(CACHE, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isCache() {
		Boolean ret = (Boolean) this.getValue(CACHE);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is mandatory
	public void setCacheUsage(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(CACHE) == 0) {
			setValue(CACHE, Boolean.TRUE);
		}
		this.setAttributeValue(CACHE, "Usage", value);
	}

	public String getCacheUsage() {
		// If our element does not exist, then the attribute does not exist.
		if (size(CACHE) == 0) {
			return null;
		} else {
			return this.getAttributeValue(CACHE, "Usage");
		}
	}

	// This attribute is optional
	public void setCacheRegion(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(CACHE) == 0) {
			setValue(CACHE, Boolean.TRUE);
		}
		this.setAttributeValue(CACHE, "Region", value);
	}

	public String getCacheRegion() {
		// If our element does not exist, then the attribute does not exist.
		if (size(CACHE) == 0) {
			return null;
		} else {
			return this.getAttributeValue(CACHE, "Region");
		}
	}

	// This attribute is optional
	public void setCacheInclude(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(CACHE) == 0) {
			setValue(CACHE, Boolean.TRUE);
		}
		this.setAttributeValue(CACHE, "Include", value);
	}

	public String getCacheInclude() {
		// If our element does not exist, then the attribute does not exist.
		if (size(CACHE) == 0) {
			return null;
		} else {
			return this.getAttributeValue(CACHE, "Include");
		}
	}

	// This attribute is an array, possibly empty
	public void setSynchronize(int index, boolean value) {
		this.setValue(SYNCHRONIZE, index, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isSynchronize(int index) {
		Boolean ret = (Boolean) this.getValue(SYNCHRONIZE, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSynchronize() {
		return this.size(SYNCHRONIZE);
	}

	public void setSynchronize(boolean[] value) {
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
		}
		this.setValue(SYNCHRONIZE, values);
	}

	public boolean[] getSynchronize() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) this.getValues(SYNCHRONIZE);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addSynchronize(boolean value) {
		int positionOfNewItem = this.addValue(SYNCHRONIZE, (value ? Boolean.TRUE : Boolean.FALSE));
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeSynchronize(boolean value) {
		return this.removeValue(SYNCHRONIZE, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	// Remove an element using its index
	public void removeSynchronize(int index) {
		this.removeValue(SYNCHRONIZE, index);
	}

	// This attribute is mandatory
	public void setSynchronizeTable(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(SYNCHRONIZE) == 0) {
			addValue(SYNCHRONIZE, Boolean.TRUE);
		}
		this.setAttributeValue(SYNCHRONIZE, index, "Table", value);
	}

	public String getSynchronizeTable(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(SYNCHRONIZE) == 0) {
			return null;
		} else {
			return this.getAttributeValue(SYNCHRONIZE, index, "Table");
		}
	}

	// Return the number of properties
	public int sizeSynchronizeTable() {
		return this.size(SYNCHRONIZE);
	}

	// This attribute is optional
	public void setComment(String value) {
		this.setValue(COMMENT, value);
	}

	public String getComment() {
		return (String) this.getValue(COMMENT);
	}

	// This attribute is an array, possibly empty
	public void setTuplizer(int index, boolean value) {
		this.setValue(TUPLIZER, index, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isTuplizer(int index) {
		Boolean ret = (Boolean) this.getValue(TUPLIZER, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeTuplizer() {
		return this.size(TUPLIZER);
	}

	public void setTuplizer(boolean[] value) {
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
		}
		this.setValue(TUPLIZER, values);
	}

	public boolean[] getTuplizer() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) this.getValues(TUPLIZER);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addTuplizer(boolean value) {
		int positionOfNewItem = this.addValue(TUPLIZER, (value ? Boolean.TRUE : Boolean.FALSE));
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeTuplizer(boolean value) {
		return this.removeValue(TUPLIZER, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	// Remove an element using its index
	public void removeTuplizer(int index) {
		this.removeValue(TUPLIZER, index);
	}

	// This attribute is optional
	public void setTuplizerEntityMode(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(TUPLIZER) == 0) {
			addValue(TUPLIZER, Boolean.TRUE);
		}
		this.setAttributeValue(TUPLIZER, index, "EntityMode", value);
	}

	public String getTuplizerEntityMode(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(TUPLIZER) == 0) {
			return null;
		} else {
			return this.getAttributeValue(TUPLIZER, index, "EntityMode");
		}
	}

	// Return the number of properties
	public int sizeTuplizerEntityMode() {
		return this.size(TUPLIZER);
	}

	// This attribute is mandatory
	public void setTuplizerClass(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(TUPLIZER) == 0) {
			addValue(TUPLIZER, Boolean.TRUE);
		}
		this.setAttributeValue(TUPLIZER, index, "Class", value);
	}

	public String getTuplizerClass(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(TUPLIZER) == 0) {
			return null;
		} else {
			return this.getAttributeValue(TUPLIZER, index, "Class");
		}
	}

	// Return the number of properties
	public int sizeTuplizerClass() {
		return this.size(TUPLIZER);
	}

	// This attribute is optional
	public void setId(Id value) {
		this.setValue(ID, value);
	}

	public Id getId() {
		return (Id) this.getValue(ID);
	}

	// This attribute is optional
	public void setCompositeId(CompositeId value) {
		this.setValue(COMPOSITE_ID, value);
	}

	public CompositeId getCompositeId() {
		return (CompositeId) this.getValue(COMPOSITE_ID);
	}

	// This attribute is optional
	public void setDiscriminator(Discriminator value) {
		this.setValue(DISCRIMINATOR, value);
	}

	public Discriminator getDiscriminator() {
		return (Discriminator) this.getValue(DISCRIMINATOR);
	}

	// This attribute is optional
	public void setNaturalId(NaturalId value) {
		this.setValue(NATURAL_ID, value);
	}

	public NaturalId getNaturalId() {
		return (NaturalId) this.getValue(NATURAL_ID);
	}

	// This attribute is optional
	public void setTimestamp(Timestamp value) {
		this.setValue(TIMESTAMP, value);
	}

	public Timestamp getTimestamp() {
		return (Timestamp) this.getValue(TIMESTAMP);
	}

	// This attribute is an array, possibly empty
	public void setProperty2(int index, Property value) {
		this.setValue(PROPERTY2, index, value);
	}

	public Property getProperty2(int index) {
		return (Property) this.getValue(PROPERTY2, index);
	}

	// Return the number of properties
	public int sizeProperty2() {
		return this.size(PROPERTY2);
	}

	public void setProperty2(Property[] value) {
		this.setValue(PROPERTY2, value);
	}

	public Property[] getProperty2() {
		return (Property[]) this.getValues(PROPERTY2);
	}

	// Add a new element returning its index in the list
	public int addProperty2(Property value) {
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeProperty2(Property value) {
		return this.removeValue(PROPERTY2, value);
	}

	// This attribute is an array, possibly empty
	public void setManyToOne(int index, ManyToOne value) {
		this.setValue(MANY_TO_ONE, index, value);
	}

	public ManyToOne getManyToOne(int index) {
		return (ManyToOne) this.getValue(MANY_TO_ONE, index);
	}

	// Return the number of properties
	public int sizeManyToOne() {
		return this.size(MANY_TO_ONE);
	}

	public void setManyToOne(ManyToOne[] value) {
		this.setValue(MANY_TO_ONE, value);
	}

	public ManyToOne[] getManyToOne() {
		return (ManyToOne[]) this.getValues(MANY_TO_ONE);
	}

	// Add a new element returning its index in the list
	public int addManyToOne(ManyToOne value) {
		int positionOfNewItem = this.addValue(MANY_TO_ONE, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeManyToOne(ManyToOne value) {
		return this.removeValue(MANY_TO_ONE, value);
	}

	// This attribute is an array, possibly empty
	public void setOneToOne(int index, OneToOne value) {
		this.setValue(ONE_TO_ONE, index, value);
	}

	public OneToOne getOneToOne(int index) {
		return (OneToOne) this.getValue(ONE_TO_ONE, index);
	}

	// Return the number of properties
	public int sizeOneToOne() {
		return this.size(ONE_TO_ONE);
	}

	public void setOneToOne(OneToOne[] value) {
		this.setValue(ONE_TO_ONE, value);
	}

	public OneToOne[] getOneToOne() {
		return (OneToOne[]) this.getValues(ONE_TO_ONE);
	}

	// Add a new element returning its index in the list
	public int addOneToOne(OneToOne value) {
		int positionOfNewItem = this.addValue(ONE_TO_ONE, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeOneToOne(OneToOne value) {
		return this.removeValue(ONE_TO_ONE, value);
	}

	// This attribute is an array, possibly empty
	public void setComponent(int index, Component value) {
		this.setValue(COMPONENT, index, value);
	}

	public Component getComponent(int index) {
		return (Component) this.getValue(COMPONENT, index);
	}

	// Return the number of properties
	public int sizeComponent() {
		return this.size(COMPONENT);
	}

	public void setComponent(Component[] value) {
		this.setValue(COMPONENT, value);
	}

	public Component[] getComponent() {
		return (Component[]) this.getValues(COMPONENT);
	}

	// Add a new element returning its index in the list
	public int addComponent(Component value) {
		int positionOfNewItem = this.addValue(COMPONENT, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeComponent(Component value) {
		return this.removeValue(COMPONENT, value);
	}

	// This attribute is an array, possibly empty
	public void setDynamicComponent(int index, DynamicComponent value) {
		this.setValue(DYNAMIC_COMPONENT, index, value);
	}

	public DynamicComponent getDynamicComponent(int index) {
		return (DynamicComponent) this.getValue(DYNAMIC_COMPONENT, index);
	}

	// Return the number of properties
	public int sizeDynamicComponent() {
		return this.size(DYNAMIC_COMPONENT);
	}

	public void setDynamicComponent(DynamicComponent[] value) {
		this.setValue(DYNAMIC_COMPONENT, value);
	}

	public DynamicComponent[] getDynamicComponent() {
		return (DynamicComponent[]) this.getValues(DYNAMIC_COMPONENT);
	}

	// Add a new element returning its index in the list
	public int addDynamicComponent(DynamicComponent value) {
		int positionOfNewItem = this.addValue(DYNAMIC_COMPONENT, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeDynamicComponent(DynamicComponent value) {
		return this.removeValue(DYNAMIC_COMPONENT, value);
	}

	// This attribute is an array, possibly empty
	public void setProperties(int index, Properties value) {
		this.setValue(PROPERTIES, index, value);
	}

	public Properties getProperties(int index) {
		return (Properties) this.getValue(PROPERTIES, index);
	}

	// Return the number of properties
	public int sizeProperties() {
		return this.size(PROPERTIES);
	}

	public void setProperties(Properties[] value) {
		this.setValue(PROPERTIES, value);
	}

	public Properties[] getProperties() {
		return (Properties[]) this.getValues(PROPERTIES);
	}

	// Add a new element returning its index in the list
	public int addProperties(Properties value) {
		int positionOfNewItem = this.addValue(PROPERTIES, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeProperties(Properties value) {
		return this.removeValue(PROPERTIES, value);
	}

	// This attribute is an array, possibly empty
	public void setAny(int index, Any value) {
		this.setValue(ANY, index, value);
	}

	public Any getAny(int index) {
		return (Any) this.getValue(ANY, index);
	}

	// Return the number of properties
	public int sizeAny() {
		return this.size(ANY);
	}

	public void setAny(Any[] value) {
		this.setValue(ANY, value);
	}

	public Any[] getAny() {
		return (Any[]) this.getValues(ANY);
	}

	// Add a new element returning its index in the list
	public int addAny(Any value) {
		int positionOfNewItem = this.addValue(ANY, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeAny(Any value) {
		return this.removeValue(ANY, value);
	}

	// This attribute is an array, possibly empty
	public void setMap(int index, Map value) {
		this.setValue(MAP, index, value);
	}

	public Map getMap(int index) {
		return (Map) this.getValue(MAP, index);
	}

	// Return the number of properties
	public int sizeMap() {
		return this.size(MAP);
	}

	public void setMap(Map[] value) {
		this.setValue(MAP, value);
	}

	public Map[] getMap() {
		return (Map[]) this.getValues(MAP);
	}

	// Add a new element returning its index in the list
	public int addMap(Map value) {
		int positionOfNewItem = this.addValue(MAP, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeMap(Map value) {
		return this.removeValue(MAP, value);
	}

	// This attribute is an array, possibly empty
	public void setSet(int index, Set value) {
		this.setValue(SET, index, value);
	}

	public Set getSet(int index) {
		return (Set) this.getValue(SET, index);
	}

	// Return the number of properties
	public int sizeSet() {
		return this.size(SET);
	}

	public void setSet(Set[] value) {
		this.setValue(SET, value);
	}

	public Set[] getSet() {
		return (Set[]) this.getValues(SET);
	}

	// Add a new element returning its index in the list
	public int addSet(Set value) {
		int positionOfNewItem = this.addValue(SET, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeSet(Set value) {
		return this.removeValue(SET, value);
	}

	// This attribute is an array, possibly empty
	public void setList(int index, List value) {
		this.setValue(LIST, index, value);
	}

	public List getList(int index) {
		return (List) this.getValue(LIST, index);
	}

	// Return the number of properties
	public int sizeList() {
		return this.size(LIST);
	}

	public void setList(List[] value) {
		this.setValue(LIST, value);
	}

	public List[] getList() {
		return (List[]) this.getValues(LIST);
	}

	// Add a new element returning its index in the list
	public int addList(List value) {
		int positionOfNewItem = this.addValue(LIST, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeList(List value) {
		return this.removeValue(LIST, value);
	}

	// This attribute is an array, possibly empty
	public void setBag(int index, Bag value) {
		this.setValue(BAG, index, value);
	}

	public Bag getBag(int index) {
		return (Bag) this.getValue(BAG, index);
	}

	// Return the number of properties
	public int sizeBag() {
		return this.size(BAG);
	}

	public void setBag(Bag[] value) {
		this.setValue(BAG, value);
	}

	public Bag[] getBag() {
		return (Bag[]) this.getValues(BAG);
	}

	// Add a new element returning its index in the list
	public int addBag(Bag value) {
		int positionOfNewItem = this.addValue(BAG, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeBag(Bag value) {
		return this.removeValue(BAG, value);
	}

	// This attribute is an array, possibly empty
	public void setIdbag(int index, Idbag value) {
		this.setValue(IDBAG, index, value);
	}

	public Idbag getIdbag(int index) {
		return (Idbag) this.getValue(IDBAG, index);
	}

	// Return the number of properties
	public int sizeIdbag() {
		return this.size(IDBAG);
	}

	public void setIdbag(Idbag[] value) {
		this.setValue(IDBAG, value);
	}

	public Idbag[] getIdbag() {
		return (Idbag[]) this.getValues(IDBAG);
	}

	// Add a new element returning its index in the list
	public int addIdbag(Idbag value) {
		int positionOfNewItem = this.addValue(IDBAG, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeIdbag(Idbag value) {
		return this.removeValue(IDBAG, value);
	}

	// This attribute is an array, possibly empty
	public void setArray(int index, Array value) {
		this.setValue(ARRAY, index, value);
	}

	public Array getArray(int index) {
		return (Array) this.getValue(ARRAY, index);
	}

	// Return the number of properties
	public int sizeArray() {
		return this.size(ARRAY);
	}

	public void setArray(Array[] value) {
		this.setValue(ARRAY, value);
	}

	public Array[] getArray() {
		return (Array[]) this.getValues(ARRAY);
	}

	// Add a new element returning its index in the list
	public int addArray(Array value) {
		int positionOfNewItem = this.addValue(ARRAY, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeArray(Array value) {
		return this.removeValue(ARRAY, value);
	}

	// This attribute is an array, possibly empty
	public void setPrimitiveArray(int index, PrimitiveArray value) {
		this.setValue(PRIMITIVE_ARRAY, index, value);
	}

	public PrimitiveArray getPrimitiveArray(int index) {
		return (PrimitiveArray) this.getValue(PRIMITIVE_ARRAY, index);
	}

	// Return the number of properties
	public int sizePrimitiveArray() {
		return this.size(PRIMITIVE_ARRAY);
	}

	public void setPrimitiveArray(PrimitiveArray[] value) {
		this.setValue(PRIMITIVE_ARRAY, value);
	}

	public PrimitiveArray[] getPrimitiveArray() {
		return (PrimitiveArray[]) this.getValues(PRIMITIVE_ARRAY);
	}

	// Add a new element returning its index in the list
	public int addPrimitiveArray(PrimitiveArray value) {
		int positionOfNewItem = this.addValue(PRIMITIVE_ARRAY, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removePrimitiveArray(PrimitiveArray value) {
		return this.removeValue(PRIMITIVE_ARRAY, value);
	}

	// This attribute is an array, possibly empty
	public void setJoin(int index, Join value) {
		this.setValue(JOIN, index, value);
	}

	public Join getJoin(int index) {
		return (Join) this.getValue(JOIN, index);
	}

	// Return the number of properties
	public int sizeJoin() {
		return this.size(JOIN);
	}

	public void setJoin(Join[] value) {
		this.setValue(JOIN, value);
	}

	public Join[] getJoin() {
		return (Join[]) this.getValues(JOIN);
	}

	// Add a new element returning its index in the list
	public int addJoin(Join value) {
		int positionOfNewItem = this.addValue(JOIN, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeJoin(Join value) {
		return this.removeValue(JOIN, value);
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

	// This attribute is optional
	public void setLoader(boolean value) {
		this.setValue(LOADER, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isLoader() {
		Boolean ret = (Boolean) this.getValue(LOADER);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is mandatory
	public void setLoaderQueryRef(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(LOADER) == 0) {
			setValue(LOADER, Boolean.TRUE);
		}
		this.setAttributeValue(LOADER, "QueryRef", value);
	}

	public String getLoaderQueryRef() {
		// If our element does not exist, then the attribute does not exist.
		if (size(LOADER) == 0) {
			return null;
		} else {
			return this.getAttributeValue(LOADER, "QueryRef");
		}
	}

	// This attribute is optional
	public void setSqlInsert(String value) {
		this.setValue(SQL_INSERT, value);
	}

	public String getSqlInsert() {
		return (String) this.getValue(SQL_INSERT);
	}

	// This attribute is optional
	public void setSqlInsertCallable(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(SQL_INSERT) == 0) {
			setValue(SQL_INSERT, "");
		}
		this.setAttributeValue(SQL_INSERT, "Callable", value);
	}

	public String getSqlInsertCallable() {
		// If our element does not exist, then the attribute does not exist.
		if (size(SQL_INSERT) == 0) {
			return null;
		} else {
			return this.getAttributeValue(SQL_INSERT, "Callable");
		}
	}

	// This attribute is optional
	public void setSqlInsertCheck(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(SQL_INSERT) == 0) {
			setValue(SQL_INSERT, "");
		}
		this.setAttributeValue(SQL_INSERT, "Check", value);
	}

	public String getSqlInsertCheck() {
		// If our element does not exist, then the attribute does not exist.
		if (size(SQL_INSERT) == 0) {
			return null;
		} else {
			return this.getAttributeValue(SQL_INSERT, "Check");
		}
	}

	// This attribute is optional
	public void setSqlUpdate(String value) {
		this.setValue(SQL_UPDATE, value);
	}

	public String getSqlUpdate() {
		return (String) this.getValue(SQL_UPDATE);
	}

	// This attribute is optional
	public void setSqlUpdateCallable(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(SQL_UPDATE) == 0) {
			setValue(SQL_UPDATE, "");
		}
		this.setAttributeValue(SQL_UPDATE, "Callable", value);
	}

	public String getSqlUpdateCallable() {
		// If our element does not exist, then the attribute does not exist.
		if (size(SQL_UPDATE) == 0) {
			return null;
		} else {
			return this.getAttributeValue(SQL_UPDATE, "Callable");
		}
	}

	// This attribute is optional
	public void setSqlUpdateCheck(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(SQL_UPDATE) == 0) {
			setValue(SQL_UPDATE, "");
		}
		this.setAttributeValue(SQL_UPDATE, "Check", value);
	}

	public String getSqlUpdateCheck() {
		// If our element does not exist, then the attribute does not exist.
		if (size(SQL_UPDATE) == 0) {
			return null;
		} else {
			return this.getAttributeValue(SQL_UPDATE, "Check");
		}
	}

	// This attribute is optional
	public void setSqlDelete(String value) {
		this.setValue(SQL_DELETE, value);
	}

	public String getSqlDelete() {
		return (String) this.getValue(SQL_DELETE);
	}

	// This attribute is optional
	public void setSqlDeleteCallable(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(SQL_DELETE) == 0) {
			setValue(SQL_DELETE, "");
		}
		this.setAttributeValue(SQL_DELETE, "Callable", value);
	}

	public String getSqlDeleteCallable() {
		// If our element does not exist, then the attribute does not exist.
		if (size(SQL_DELETE) == 0) {
			return null;
		} else {
			return this.getAttributeValue(SQL_DELETE, "Callable");
		}
	}

	// This attribute is optional
	public void setSqlDeleteCheck(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(SQL_DELETE) == 0) {
			setValue(SQL_DELETE, "");
		}
		this.setAttributeValue(SQL_DELETE, "Check", value);
	}

	public String getSqlDeleteCheck() {
		// If our element does not exist, then the attribute does not exist.
		if (size(SQL_DELETE) == 0) {
			return null;
		} else {
			return this.getAttributeValue(SQL_DELETE, "Check");
		}
	}

	// This attribute is an array, possibly empty
	public void setFilter(int index, String value) {
		this.setValue(FILTER, index, value);
	}

	public String getFilter(int index) {
		return (String) this.getValue(FILTER, index);
	}

	// Return the number of properties
	public int sizeFilter() {
		return this.size(FILTER);
	}

	public void setFilter(String[] value) {
		this.setValue(FILTER, value);
	}

	public String[] getFilter() {
		return (String[]) this.getValues(FILTER);
	}

	// Add a new element returning its index in the list
	public int addFilter(String value) {
		int positionOfNewItem = this.addValue(FILTER, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeFilter(String value) {
		return this.removeValue(FILTER, value);
	}

	// This attribute is mandatory
	public void setFilterName(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(FILTER) == 0) {
			addValue(FILTER, "");
		}
		this.setAttributeValue(FILTER, index, "Name", value);
	}

	public String getFilterName(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(FILTER) == 0) {
			return null;
		} else {
			return this.getAttributeValue(FILTER, index, "Name");
		}
	}

	// Return the number of properties
	public int sizeFilterName() {
		return this.size(FILTER);
	}

	// This attribute is optional
	public void setFilterCondition(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(FILTER) == 0) {
			addValue(FILTER, "");
		}
		this.setAttributeValue(FILTER, index, "Condition", value);
	}

	public String getFilterCondition(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(FILTER) == 0) {
			return null;
		} else {
			return this.getAttributeValue(FILTER, index, "Condition");
		}
	}

	// Return the number of properties
	public int sizeFilterCondition() {
		return this.size(FILTER);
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

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Id newId() {
		return new Id();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public CompositeId newCompositeId() {
		return new CompositeId();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Discriminator newDiscriminator() {
		return new Discriminator();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public NaturalId newNaturalId() {
		return new NaturalId();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Timestamp newTimestamp() {
		return new Timestamp();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Property newProperty() {
		return new Property();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ManyToOne newManyToOne() {
		return new ManyToOne();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public OneToOne newOneToOne() {
		return new OneToOne();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Component newComponent() {
		return new Component();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public DynamicComponent newDynamicComponent() {
		return new DynamicComponent();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Properties newProperties() {
		return new Properties();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Any newAny() {
		return new Any();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Map newMap() {
		return new Map();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Set newSet() {
		return new Set();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public List newList() {
		return new List();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Bag newBag() {
		return new Bag();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Idbag newIdbag() {
		return new Idbag();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Array newArray() {
		return new Array();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public PrimitiveArray newPrimitiveArray() {
		return new PrimitiveArray();
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public Join newJoin() {
		return new Join();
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

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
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
		str.append("Subselect");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getSubselect();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SUBSELECT, 0, str, indent);
		str.append(indent);
		str.append("Cache");	// NOI18N
		str.append(indent + "\t");
		str.append((this.isCache() ? "true" : "false"));
		this.dumpAttributes(CACHE, 0, str, indent);
		str.append(indent);
		str.append("Synchronize[" + this.sizeSynchronize() + "]");	// NOI18N
		for (int i = 0; i < this.sizeSynchronize(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append((this.isSynchronize(i) ? "true" : "false"));
			this.dumpAttributes(SYNCHRONIZE, i, str, indent);
		}
		str.append(indent);
		str.append("Comment");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getComment();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(COMMENT, 0, str, indent);
		str.append(indent);
		str.append("Tuplizer[" + this.sizeTuplizer() + "]");	// NOI18N
		for (int i = 0; i < this.sizeTuplizer(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append((this.isTuplizer(i) ? "true" : "false"));
			this.dumpAttributes(TUPLIZER, i, str, indent);
		}
		str.append(indent);
		str.append("Id");	// NOI18N
		n = (BaseBean) this.getId();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(ID, 0, str, indent);
		str.append(indent);
		str.append("CompositeId");	// NOI18N
		n = (BaseBean) this.getCompositeId();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(COMPOSITE_ID, 0, str, indent);
		str.append(indent);
		str.append("Discriminator");	// NOI18N
		n = (BaseBean) this.getDiscriminator();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(DISCRIMINATOR, 0, str, indent);
		str.append(indent);
		str.append("NaturalId");	// NOI18N
		n = (BaseBean) this.getNaturalId();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(NATURAL_ID, 0, str, indent);
		str.append(indent);
		str.append("Timestamp");	// NOI18N
		n = (BaseBean) this.getTimestamp();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(TIMESTAMP, 0, str, indent);
		str.append(indent);
		str.append("Property2[" + this.sizeProperty2() + "]");	// NOI18N
		for (int i = 0; i < this.sizeProperty2(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getProperty2(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(PROPERTY2, i, str, indent);
		}
		str.append(indent);
		str.append("ManyToOne[" + this.sizeManyToOne() + "]");	// NOI18N
		for (int i = 0; i < this.sizeManyToOne(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getManyToOne(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(MANY_TO_ONE, i, str, indent);
		}
		str.append(indent);
		str.append("OneToOne[" + this.sizeOneToOne() + "]");	// NOI18N
		for (int i = 0; i < this.sizeOneToOne(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getOneToOne(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(ONE_TO_ONE, i, str, indent);
		}
		str.append(indent);
		str.append("Component[" + this.sizeComponent() + "]");	// NOI18N
		for (int i = 0; i < this.sizeComponent(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getComponent(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(COMPONENT, i, str, indent);
		}
		str.append(indent);
		str.append("DynamicComponent[" + this.sizeDynamicComponent() + "]");	// NOI18N
		for (int i = 0; i < this.sizeDynamicComponent(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getDynamicComponent(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(DYNAMIC_COMPONENT, i, str, indent);
		}
		str.append(indent);
		str.append("Properties[" + this.sizeProperties() + "]");	// NOI18N
		for (int i = 0; i < this.sizeProperties(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getProperties(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(PROPERTIES, i, str, indent);
		}
		str.append(indent);
		str.append("Any[" + this.sizeAny() + "]");	// NOI18N
		for (int i = 0; i < this.sizeAny(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getAny(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(ANY, i, str, indent);
		}
		str.append(indent);
		str.append("Map[" + this.sizeMap() + "]");	// NOI18N
		for (int i = 0; i < this.sizeMap(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getMap(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(MAP, i, str, indent);
		}
		str.append(indent);
		str.append("Set[" + this.sizeSet() + "]");	// NOI18N
		for (int i = 0; i < this.sizeSet(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getSet(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(SET, i, str, indent);
		}
		str.append(indent);
		str.append("List[" + this.sizeList() + "]");	// NOI18N
		for (int i = 0; i < this.sizeList(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getList(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(LIST, i, str, indent);
		}
		str.append(indent);
		str.append("Bag[" + this.sizeBag() + "]");	// NOI18N
		for (int i = 0; i < this.sizeBag(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getBag(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(BAG, i, str, indent);
		}
		str.append(indent);
		str.append("Idbag[" + this.sizeIdbag() + "]");	// NOI18N
		for (int i = 0; i < this.sizeIdbag(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getIdbag(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(IDBAG, i, str, indent);
		}
		str.append(indent);
		str.append("Array[" + this.sizeArray() + "]");	// NOI18N
		for (int i = 0; i < this.sizeArray(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getArray(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(ARRAY, i, str, indent);
		}
		str.append(indent);
		str.append("PrimitiveArray[" + this.sizePrimitiveArray() + "]");	// NOI18N
		for (int i = 0; i < this.sizePrimitiveArray(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getPrimitiveArray(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(PRIMITIVE_ARRAY, i, str, indent);
		}
		str.append(indent);
		str.append("Join[" + this.sizeJoin() + "]");	// NOI18N
		for (int i = 0; i < this.sizeJoin(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getJoin(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(JOIN, i, str, indent);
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
		str.append("Loader");	// NOI18N
		str.append(indent + "\t");
		str.append((this.isLoader() ? "true" : "false"));
		this.dumpAttributes(LOADER, 0, str, indent);
		str.append(indent);
		str.append("SqlInsert");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getSqlInsert();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SQL_INSERT, 0, str, indent);
		str.append(indent);
		str.append("SqlUpdate");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getSqlUpdate();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SQL_UPDATE, 0, str, indent);
		str.append(indent);
		str.append("SqlDelete");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getSqlDelete();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SQL_DELETE, 0, str, indent);
		str.append(indent);
		str.append("Filter[" + this.sizeFilter() + "]");	// NOI18N
		for (int i = 0; i < this.sizeFilter(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");	// NOI18N
			str.append("<");	// NOI18N
			s = this.getFilter(i);
			str.append((s == null ? "null" : s.trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(FILTER, i, str, indent);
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
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("MappedClass\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
