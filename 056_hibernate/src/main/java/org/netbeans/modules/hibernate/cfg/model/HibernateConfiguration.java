/*
 * Binds the root hibernate-configuration element of an XML document to a bean tree with one
 * session-factory child and one security child, held as SessionFactory and Security beans. The
 * createGraph factories parse a file or stream, or take a DOM node, and pass it to initFromNode,
 * which finds the root element and builds the beans over it; the no-argument paths create an empty
 * root instead. Every constructor path runs initOptions to register the two properties before any
 * DOM is bound. Java serialization writes the tree as XML text and rebuilds it with the same
 * initOptions-then-initFromNode order.
 */
package org.netbeans.modules.hibernate.cfg.model;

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

public class HibernateConfiguration extends BaseBean
{
  /**
   * Shared by every instance of this class; it is passed to the base class at construction and
   * after deserialization, and addComparator and removeComparator change it in place.
   */
  static Vector comparators = new Vector();


	private final static Version runtimeVersion = new Version(5, 0, 0);


	/* The name of the property.  
	*/
	public static final String SESSION_FACTORY = "SessionFactory";	// NOI18N

	/* The name of the property.  
	*/
	public static final String SECURITY = "Security";	// NOI18N

	/**
	 * Builds an empty configuration: because the node is null, initFromNode creates a fresh
	 * hibernate-configuration root.
	 */
	public HibernateConfiguration() {
		this(null, 1);
	}

	public HibernateConfiguration(Node doc, int options) {
		// this(2) registers the property tables before the DOM is bound; the checked
		// Schema2BeansException is rethrown unchecked.
		this(2);
		try {
			this.initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	protected void initFromNode(Node doc, int options)
			throws Schema2BeansException {
		// A null doc means starting empty, so a new root element is created instead of reading an
		// existing one.
		if (doc == null) {
			doc = GraphManager.createRootElementNode("hibernate-configuration");	// NOI18N
			if (doc == null)
				throw new Schema2BeansException(Common.getMessage(
					"CantCreateDOMRoot_msg", "hibernate-configuration"));	// NOI18N
		}
		Node n = GraphManager.getElementNode("hibernate-configuration", doc);	// NOI18N
		// The document must contain a hibernate-configuration element; otherwise the error names
		// the document's first child so the unexpected root can be seen.
		if (n == null) {
			throw new Schema2BeansException(
					Common.getMessage(
						"DocRootNotInDOMGraph_msg", "hibernate-configuration",	// NOI18N
						doc.getFirstChild().getNodeName()) );	// NOI18N
		}
		// The DOM is attached to the graph manager before createBean walks element n, and
		// initialize runs last.
		this.graphManager.setXmlDocument(doc);
		this.createBean(n, this.graphManager());
		this.initialize(options);
	}

	public HibernateConfiguration(int options)
	{
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}

	protected void initOptions(int options)
	{
		// Root
		this.graphManager = new GraphManager(this);
		this.createRoot("hibernate-configuration", "HibernateConfiguration", 544, HibernateConfiguration.class);	// NOI18N

		// The table size matches the two createProperty calls below.
		initPropertyTables(2);
		//       session-factory - SessionFactory
		this.createProperty("session-factory", 	// NOI18N
			SESSION_FACTORY,
			66080, SessionFactory.class);
		// Each attribute attaches to the property registered just before it, here the name
		// attribute of session-factory.
		this.createAttribute(SESSION_FACTORY, "name", "Name",
						513, null, null);
		//       security - Security
		this.createProperty("security", 	// NOI18N
			SECURITY,
			66064, Security.class);
		this.createAttribute(SECURITY, "context", "Context",
						257, null, null);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	public void setSessionFactory(SessionFactory value) {
		this.setValue(SESSION_FACTORY, value);
	}

	public SessionFactory getSessionFactory() {
		return (SessionFactory)this.getValue(SESSION_FACTORY);
	}

	// This attribute is optional
	public void setSecurity(Security value) {
		this.setValue(SECURITY, value);
	}

	public Security getSecurity() {
		return (Security)this.getValue(SECURITY);
	}

	/**
	 * Returns a new SessionFactory that is not in this graph until it is passed to
	 * setSessionFactory.
	 */
	public SessionFactory newSessionFactory() {
		return new SessionFactory();
	}

	public Security newSecurity() {
		return new Security();
	}

	/**
	 * Affects the static list shared by every instance, not just one bean.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public static HibernateConfiguration createGraph(Node doc) {
		return new HibernateConfiguration(doc, 2);
	}
	public static HibernateConfiguration createGraph(File f) throws IOException {
		InputStream in = new FileInputStream(f);
		try {
			// The finally block closes the stream even when parsing throws; validation is off on
			// this path.
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}
	public static HibernateConfiguration createGraph(InputStream in) {
		return createGraph(in, false);
	}
	public static HibernateConfiguration createGraph(InputStream in, boolean validate) {
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg",	// NOI18N
											t) );
		}
	}

	public static HibernateConfiguration createGraph() {
		return new HibernateConfiguration();
	}

	/**
	 * Validator
	 */
	public void validate() throws ValidateException {
	}

	/**
	 * Serializes the bean tree as its XML text, split into chunks of at most 65535 characters
	 * because writeUTF rejects strings whose encoded form exceeds 65535 bytes.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
		{
		out.defaultWriteObject();
		int MAX_SIZE = 65535;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		this.write(baos);
		byte[] array = baos.toByteArray();
		// Example: 140000 bytes gives numStrings 2 and leftover 8930, so the header count is 3;
		// exactly 131070 bytes gives 2 and no tail chunk.
		int numStrings = array.length / MAX_SIZE;
		int leftover = array.length % MAX_SIZE;
		// The header is the chunk count and then the chunk size, which readObject reads in that
		// order.
		out.writeInt(numStrings+(0 == leftover ? 0 : 1));
		out.writeInt(MAX_SIZE);
		int offset = 0;
		for (int i=0; i<numStrings; i++)
			{
			out.writeUTF(new String(array, offset, MAX_SIZE));
			offset += MAX_SIZE;
			}
		if (leftover > 0)
			{
			int count = array.length - offset;
			out.writeUTF(new String(array, offset, count));
			}
		}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
		{
		try{
		in.defaultReadObject();
		// Gives the base class the shared comparators and runtime version that the constructor
		// would otherwise have passed to super.
		init(comparators, runtimeVersion);
		int numStrings = in.readInt();
		int max_size = in.readInt();
		// The capacity is the count times the chunk size, an upper bound on the joined text.
		StringBuffer sb = new StringBuffer(numStrings * max_size);
		for (int i=0; i<numStrings; i++)
			{
			sb.append(in.readUTF());
			}
		ByteArrayInputStream bais = new ByteArrayInputStream(sb.toString().getBytes());
		
		Document doc = GraphManager.createXmlDocument(bais, false);
		// initOptions must run before initFromNode so the property tables exist when the parsed
		// DOM is bound, the same order the constructors use.
		this.initOptions(2);
		this.initFromNode(doc, 2);
                }
                catch (Schema2BeansException e)
                {
                  throw new RuntimeException(e);
                }
		}

	/**
	 * Sets xsi:schemaLocation on the root. If that attribute is not yet registered, it first
	 * registers it and the XML Schema instance namespace attribute and gives the namespace its
	 * value.
	 */
	public void _setSchemaLocation(String location)
		{
		if (this.beanProp().getAttrProp(
			"xsi:schemaLocation", true) == null)
			{
			this.createAttribute("xmlns:xsi", "xmlns:xsi",
				513, null,
				"http://www.w3.org/2001/XMLSchema-instance");
			this.setAttributeValue("xmlns:xsi", 
				"http://www.w3.org/2001/XMLSchema-instance");

			this.createAttribute("xsi:schemaLocation", 
				"xsi:schemaLocation",
				513, null, location);
			}

		
		this.setAttributeValue("xsi:schemaLocation", location);
		
		}
	
	/**
	 * Reading has the same side effect as writing: the first call registers xmlns:xsi with its
	 * value and registers schemaLocation with no initial value.
	 */
	public String _getSchemaLocation()
		{
		if (this.beanProp().getAttrProp(
			"xsi:schemaLocation", true) == null)
			{
			this.createAttribute("xmlns:xsi", "xmlns:xsi",
				513, null,
				"http://www.w3.org/2001/XMLSchema-instance");
			this.setAttributeValue("xmlns:xsi", 
				"http://www.w3.org/2001/XMLSchema-instance");

			this.createAttribute("xsi:schemaLocation", 
				"xsi:schemaLocation",
				513, null, null);
			}

		return (String)this.getAttributeValue("xsi:schemaLocation");
		}
	
	/**
	 * Writes each child under its label, recursing into the child's dump one tab deeper or writing
	 * null when the child is absent, then appends that property's attributes.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		BaseBean n;

		str.append(indent);
		str.append("SessionFactory");
		n = (BaseBean) this.getSessionFactory();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(SESSION_FACTORY, 0, str, indent);

		str.append(indent);
		str.append("Security");
		n = (BaseBean) this.getSecurity();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(SECURITY, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("HibernateConfiguration\n");
		// The indent begins with a newline, so every label dump writes starts on a new line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
