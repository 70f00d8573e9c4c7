package org.netbeans.modules.hibernate.reveng.model;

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
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class HibernateReverseEngineering extends BaseBean {
	/**
	 * Shared by every instance of this class. It is handed to each constructor and again to init
	 * during deserialization, so addComparator and removeComparator affect all graphs of this
	 * type.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String SCHEMA_SELECTION = "SchemaSelection";
	public static final String TYPE_MAPPING = "TypeMapping";
	public static final String TABLE_FILTER = "TableFilter";
	public static final String TABLE = "Table";

	public HibernateReverseEngineering() {
		// A null node makes initFromNode build an empty hibernate-reverse-engineering root instead
		// of parsing one.
		this(null, 1);
	}

	public HibernateReverseEngineering(Node doc, int options) {
		// The options constructor runs first to set up the graph manager and property tables,
		// which initFromNode needs before it can attach the DOM.
		this(2);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			// Probably a bad XML file in input
			throw new RuntimeException(e);
		}
	}

	/**
	 * Binds this bean to a DOM tree whose root element must be hibernate-reverse-engineering. A
	 * null tree is replaced by a fresh root, so the no-argument constructor yields an empty graph.
	 */
	protected void initFromNode(Node doc, int options)
			throws Schema2BeansException {
		// Root's bean name is 'HibernateReverseEngineering'
		if (doc == null) {
			doc = GraphManager.createRootElementNode("hibernate-reverse-engineering");
			if (doc == null) {
				throw new Schema2BeansException(Common.getMessage(
						"CantCreateDOMRoot_msg",
						"hibernate-reverse-engineering"));
			}
		}
		// When the expected root element is absent this fails with Schema2BeansException, rather
		// than building a graph from some other element.
		Node n = GraphManager.getElementNode("hibernate-reverse-engineering", doc);
		if (n == null)
			throw new Schema2BeansException(Common.getMessage(
					"DocRootNotInDOMGraph_msg",
					"hibernate-reverse-engineering", doc.getFirstChild()
							.getNodeName()));
		// The document must be registered before createBean walks the nodes, since the beans built
		// there belong to this graph manager.
		graphManager.setXmlDocument(doc);

		// Entry point of the createBeans() recursive monster
		this.createBean(n, this.graphManager());

		this.initialize(options);
	}

	public HibernateReverseEngineering(int options) {
		super(comparators, HibernateReverseEngineering.runtimeVersion);
		this.initOptions(options);
	}

	/**
	 * Registers the root element and every property and attribute of the schema. readObject calls
	 * it again, so it must leave a bean ready for initFromNode.
	 */
	protected void initOptions(int options) {
		this.graphManager = new GraphManager(this);
		// Numeric arguments are schema2beans property and attribute type flags
		this.createRoot("hibernate-reverse-engineering",
				"HibernateReverseEngineering",
				544,
				HibernateReverseEngineering.class);
		// Properties
		this.initPropertyTables(4);
		this.createProperty("schema-selection",
				HibernateReverseEngineering.SCHEMA_SELECTION,
				66352, Boolean.class);
		this.createAttribute(
				HibernateReverseEngineering.SCHEMA_SELECTION, "match-catalog",
				"MatchCatalog", 513,
				null, null);
		this.createAttribute(
				HibernateReverseEngineering.SCHEMA_SELECTION, "match-schema",
				"MatchSchema", 513,
				null, null);
		this.createAttribute(
				HibernateReverseEngineering.SCHEMA_SELECTION, "match-table",
				"MatchTable", 513, null,
				null);
		this.createProperty("type-mapping",
				HibernateReverseEngineering.TYPE_MAPPING, 66064,
				TypeMapping.class);
		this.createProperty("table-filter",
				HibernateReverseEngineering.TABLE_FILTER,
				66352, Boolean.class);
		// By default a table filter matches every catalog and schema and has exclude="false".
		// Exclude is limited to the two listed values.
		this.createAttribute(HibernateReverseEngineering.TABLE_FILTER,
				"match-catalog", "MatchCatalog", 1, null, ".*");
		this.createAttribute(HibernateReverseEngineering.TABLE_FILTER,
				"match-schema", "MatchSchema", 1, null, ".*");
		this.createAttribute(HibernateReverseEngineering.TABLE_FILTER,
				"match-name", "MatchName", 257, null, null);
		this.createAttribute(
				HibernateReverseEngineering.TABLE_FILTER, "exclude", "Exclude",
				2,
				new String[] { "true", "false" }, "false");
		this.createAttribute(
				HibernateReverseEngineering.TABLE_FILTER, "package", "Package",
				513, null, null);
		this.createProperty("table", HibernateReverseEngineering.TABLE,
				66096,
				Table.class);
		this.createAttribute(HibernateReverseEngineering.TABLE, "catalog",
				"Catalog", 513, null, null);
		this.createAttribute(HibernateReverseEngineering.TABLE, "schema",
				"Schema", 513, null, null);
		this.createAttribute(HibernateReverseEngineering.TABLE, "name",
				"Name", 257, null, null);
		this.createAttribute(HibernateReverseEngineering.TABLE, "class",
				"Class", 513, null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setSchemaSelection(int index, boolean value) {
		this.setValue(HibernateReverseEngineering.SCHEMA_SELECTION, index,
				(value == true ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isSchemaSelection(int index) {
		Boolean ret;
		ret = (Boolean) this.getValue(
				HibernateReverseEngineering.SCHEMA_SELECTION, index);
		// A missing value falls back to the library default for the given flag instead of unboxing
		// null.
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeSchemaSelection() {
		return this.size(HibernateReverseEngineering.SCHEMA_SELECTION);
	}

	// This attribute is an array, possibly empty
	public void setSchemaSelection(boolean[] value) {
		// A null array is passed through as null, which clears the property rather than raising an
		// error.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i) {
				values[i] = (value[i] == true ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		this.setValue(HibernateReverseEngineering.SCHEMA_SELECTION, values);
	}

	public boolean[] getSchemaSelection() {
		// Returns null, not an empty array, when the property has no value list.
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) (Boolean[]) this
				.getValues(HibernateReverseEngineering.SCHEMA_SELECTION);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) {
				ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}

	// Return the index of the added property
	//
	// - param value: 'schema_selection' element to add
	public int addSchemaSelection(boolean value) {
		int positionOfNewItem = this.addValue(
				HibernateReverseEngineering.SCHEMA_SELECTION,
				(value == true ? Boolean.TRUE : Boolean.FALSE));
		return positionOfNewItem;
	}

	//
	// - param value: 'schema_selection' element to remove
	public int removeSchemaSelection(boolean value) {
		return this.removeValue(HibernateReverseEngineering.SCHEMA_SELECTION,
				(value == true ? Boolean.TRUE : Boolean.FALSE));
	}

	public void removeSchemaSelection(int index) {
		this.removeValue(HibernateReverseEngineering.SCHEMA_SELECTION, index);
	}

	public void setTypeMapping(TypeMapping value) {
		this.setValue(HibernateReverseEngineering.TYPE_MAPPING, value);
	}

	public TypeMapping getTypeMapping() {
		return (TypeMapping) this.getValue(HibernateReverseEngineering.TYPE_MAPPING);
	}

	public void setTableFilter(int index, boolean value) {
		this.setValue(HibernateReverseEngineering.TABLE_FILTER, index,
				(value == true ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isTableFilter(int index) {
		Boolean ret;
		ret = (Boolean) this.getValue(
				HibernateReverseEngineering.TABLE_FILTER, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeTableFilter() {
		return this.size(HibernateReverseEngineering.TABLE_FILTER);
	}

	// This attribute is an array, possibly empty
	public void setTableFilter(boolean[] value) {
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i) {
				values[i] = (value[i] == true ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		this.setValue(HibernateReverseEngineering.TABLE_FILTER, values);
	}

	public boolean[] getTableFilter() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) (Boolean[]) this
				.getValues(HibernateReverseEngineering.TABLE_FILTER);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) {
				ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}

	// Return the index of the added property
	//
	// - param value: 'table_filter' element to add
	public int addTableFilter(boolean value) {
		int positionOfNewItem = this.addValue(
				HibernateReverseEngineering.TABLE_FILTER,
				(value == true ? Boolean.TRUE : Boolean.FALSE));
		return positionOfNewItem;
	}

	//
	// - param value: 'table_filter' element to remove
	public int removeTableFilter(boolean value) {
		return this.removeValue(HibernateReverseEngineering.TABLE_FILTER,
				(value == true ? Boolean.TRUE : Boolean.FALSE));
	}

	public void removeTableFilter(int index) {
		this.removeValue(HibernateReverseEngineering.TABLE_FILTER, index);
	}

	public void setTable(int index, Table value) {
		this.setValue(HibernateReverseEngineering.TABLE, index, value);
	}

	public Table getTable(int index) {
		return (Table) this.getValue(HibernateReverseEngineering.TABLE, index);
	}

	// Return the number of properties
	public int sizeTable() {
		return this.size(HibernateReverseEngineering.TABLE);
	}

	// This attribute is an array, possibly empty
	public void setTable(Table[] value) {
		this.setValue(HibernateReverseEngineering.TABLE, value);
	}

	public Table[] getTable() {
		return (Table[]) (Table[]) this.getValues(HibernateReverseEngineering.TABLE);
	}

	// Return the index of the added property
	//
	// - param value: 'table' element to add
	public int addTable(Table value) {
		int positionOfNewItem = this.addValue(
				HibernateReverseEngineering.TABLE, value);
		return positionOfNewItem;
	}

	//
	// - param value: 'table' element to remove
	public int removeTable(Table value) {
		return this.removeValue(HibernateReverseEngineering.TABLE, value);
	}

	// Create a new bean using it's default constructor. This does not add it to
	// any bean graph.
	public TypeMapping newTypeMapping() {
		return new TypeMapping();
	}

	// Create a new bean using it's default constructor. This does not add it to
	// any bean graph.
	public Table newTable() {
		return new Table();
	}

	public static void addComparator(BeanComparator c) {
		HibernateReverseEngineering.comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		HibernateReverseEngineering.comparators.remove(c);
	}

	/**
	 * Create the graph out of a DOM tree, starting with its root.
	 */
	public static HibernateReverseEngineering createGraph(Node doc) {
		// Option 2 is the same value that readObject passes when it rebuilds a graph from a DOM.
		return new HibernateReverseEngineering(doc, 2);
	}

	public static HibernateReverseEngineering createGraph(File f)
			throws IOException {
		InputStream in = new FileInputStream(f);
		// The stream is closed even when parsing fails.
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	/**
	 * Parses the XML stream and creates the graph.
	 */
	public static HibernateReverseEngineering createGraph(InputStream in) {
		return createGraph(in, false);
	}

	/**
	 * Parses the XML stream and creates the graph.
	 */
	public static HibernateReverseEngineering createGraph(InputStream in,
			boolean validate) {
		// Any parse or graph error, including a validation failure when validate is true, surfaces
		// as an unchecked RuntimeException.
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			// Probably a bad XML file in input
			throw new RuntimeException(Common.getMessage(
					"DOMGraphCreateFailed_msg", t));
		}
	}

	/**
	 * Create the graph from scratch. Similar to call the bean's default
	 * constructor.
	 */
	public static HibernateReverseEngineering createGraph() {
		return new HibernateReverseEngineering();
	}

	// //////////////////////////////////////////////////////////////////////
	// Internal stuff
	// //////////////////////////////////////////////////////////////////////
	public void validate() throws ValidateException {
	}

	// The serialization of the objects is done by exporting them to XML
	// format.

	/**
	 * Serialize using schema2beans.
	 * 
	 * @param out
	 *            Stream.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		// Default fields go first so that readObject reads them back in the same order, before the
		// XML chunks.
		out.defaultWriteObject();
		// Convert the graph into a String
		// Usual String size limit is 65535.
		final int MAX_SIZE = 65535;
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		write(baos);
		byte[] array = baos.toByteArray();
		// Write down the number of strings needed to write the graph and the
		// max size.
		int numStrings = array.length / MAX_SIZE;
		int leftover = array.length % MAX_SIZE;
		out.writeInt(numStrings + (0 == leftover ? 0 : 1));
		out.writeInt(MAX_SIZE);
		int offset = 0;
		for (int i = 0; i < numStrings; ++i) {
			out.writeUTF(new String(array, offset, MAX_SIZE));
			offset += MAX_SIZE;
		}
		// Write leftover if it exists.
		if (leftover > 0) {
			int count = array.length - offset;
			out.writeUTF(new String(array, offset, count));
		}
	}

	/**
	 * Deserialize using schema2beans.
	 * 
	 * @param in
	 *            Stream.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			in.defaultReadObject();
			// Rebinds the shared comparators and the version, which a deserialized bean does not
			// get from a constructor.
			this.init(comparators, HibernateReverseEngineering.runtimeVersion);
			// Read the number of strings and max size to create the StringBuffer
			int numStrings = in.readInt();
			int max_size = in.readInt();
			// The capacity is an upper bound: 3 chunks of 65535 reserve 196605 chars even if the
			// last chunk is shorter.
			StringBuffer sb = new StringBuffer(numStrings * max_size);
			for (int i = 0; i < numStrings; ++i) {
				sb.append(in.readUTF());
			}
			java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(
					sb.toString().getBytes());
			Document doc = GraphManager.createXmlDocument(bais, false);
			// initOptions must run first because it creates the graph manager that initFromNode
			// uses.
			this.initOptions(2);
			this.initFromNode(doc, 2);
		} catch (Schema2BeansException e) {
			// Probably a bad XML file in input
			throw new RuntimeException(e);
		}
	}

	/**
	 * Set the xsi:schemaLocation attribute which points to the schema. the
	 * string has the form: "[uri schemaDocumentURL]+"
	 * 
	 * @param location
	 *            schemaLocationURL
	 */
	public void _setSchemaLocation(String location) {
		// The xmlns:xsi and xsi:schemaLocation attributes are declared only on the first call;
		// later calls just overwrite the location value.
		org.netbeans.modules.schema2beans.AttrProp attr = this.beanProp()
				.getAttrProp("xsi:schemaLocation", true);
		if (attr == null) {
			this.createAttribute("xmlns:xsi", "xmlns:xsi",
					513, null,
							"http://www.w3.org/2001/XMLSchema-instance");
			this.setAttributeValue("xmlns:xsi",
							"http://www.w3.org/2001/XMLSchema-instance");
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation",
					513, null, location);
		}
		this.setAttributeValue("xsi:schemaLocation", location);
	}

	/**
	 * Get the xsi:schemaLocation attribute. the string has the form:
	 * "[uri schemaDocumentURL]+"
	 */
	public String _getSchemaLocation() {
		// Reading also declares both attributes on the root when they are absent, so this getter
		// can change the bean.
		org.netbeans.modules.schema2beans.AttrProp attr = this.beanProp()
				.getAttrProp("xsi:schemaLocation", true);
		if (attr == null) {
			this.createAttribute("xmlns:xsi", "xmlns:xsi",
					513, null,
							"http://www.w3.org/2001/XMLSchema-instance");
			this.setAttributeValue("xmlns:xsi",
							"http://www.w3.org/2001/XMLSchema-instance");
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation",
					513, null, null);
		}
		return (String) this.getAttributeValue("xsi:schemaLocation");
	}

	/**
	 * Dumps the contents of this graph in the buffer. The dump is compact: it
	 * can be on a single line.
	 */
	@Override
	public void dump(StringBuffer str, String indent) {
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("SchemaSelection[" + this.sizeSchemaSelection() + "]");
		for (int i = 0; i < this.sizeSchemaSelection(); ++i) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str
					.append((this.isSchemaSelection(i) == true ? "true"
							: "false"));
			dumpAttributes(HibernateReverseEngineering.SCHEMA_SELECTION, i,
					str, indent);
		}
		str.append(indent);
		str.append("TypeMapping");
		// TypeMapping is a single optional child, so its attributes are dumped at index 0 and a
		// missing one prints as null.
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getTypeMapping();
		if (n != null)
			(n).dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		dumpAttributes(HibernateReverseEngineering.TYPE_MAPPING, 0, str, indent);

		str.append(indent);
		str.append("TableFilter[" + this.sizeTableFilter() + "]");
		for (int i = 0; i < this.sizeTableFilter(); ++i) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append((this.isTableFilter(i) == true ? "true" : "false"));
			dumpAttributes(HibernateReverseEngineering.TABLE_FILTER, i, str,
					indent);
		}
		str.append(indent);
		str.append("Table[" + this.sizeTable() + "]");
		for (int i = 0; i < this.sizeTable(); ++i) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			// dump the Table of property 'table'
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getTable(i);
			if (n != null)
				(n).dump(str, indent + "\t");
			else
				str.append(indent + "\tnull");
			dumpAttributes(HibernateReverseEngineering.TABLE, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("HibernateReverseEngineering\n");
		// The indent starts with a newline, so every dumped entry begins on its own line.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
