package org.netbeans.modules.j2ee.dd.impl.ejb.model_1_1;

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


public class EjbJar
	extends BaseBean
{
	
	/**
	 * One Vector for the whole class. The same object is passed to every instance's BaseBean
	 * constructor and to init in readObject, so addComparator and removeComparator change it for
	 * all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String SMALL_ICON = "SmallIcon";	// NOI18N
	public static final String SMALLICONID = "SmallIconId";	// NOI18N
	public static final String LARGE_ICON = "LargeIcon";	// NOI18N
	public static final String LARGEICONID = "LargeIconId";	// NOI18N
	public static final String ENTERPRISE_BEANS = "EnterpriseBeans";	// NOI18N
	public static final String ASSEMBLY_DESCRIPTOR = "AssemblyDescriptor";	// NOI18N
	public static final String EJB_CLIENT_JAR = "EjbClientJar";	// NOI18N
	public static final String EJBCLIENTJARID = "EjbClientJarId";	// NOI18N

	public EjbJar() {
		// A null node makes initFromNode create a fresh ejb-jar root.
		this(null, 1);	
	}

	public EjbJar(Node doc, int options) {
		// this(2) sets up the property tables before the DOM is attached; the options argument
		// only reaches initFromNode.
		this(2);
		try {
			initFromNode(doc, options);
		}
		catch (Schema2BeansException e) {
			// The checked exception is wrapped so callers of this constructor need not handle it.
			throw new RuntimeException(e);
		}
	}

	protected void initFromNode(Node doc, int options) throws Schema2BeansException
	{
		// Root element name is "ejb-jar"
		if (doc == null) {
			doc = GraphManager.createRootElementNode("ejb-jar");	// NOI18N
			if (doc == null)
				throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "ejb-jar"));	// NOI18N
		}
		// The document must contain an ejb-jar element; any other root is rejected.
		Node n = GraphManager.getElementNode("ejb-jar", doc);	// NOI18N
		if (n == null)
			throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "ejb-jar", doc.getFirstChild().getNodeName()));	// NOI18N
		// The document is attached to the graph manager before the bean is built on its root
		// element.
		graphManager.setXmlDocument(doc);
		this.createBean(n, this.graphManager());
		this.initialize(options);
	}

	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return this.getAttributeValue(ID);
	}

	public EjbJar(int options)
	{
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}

	protected void initOptions(int options) {
		// Properties
		this.graphManager = new GraphManager(this);
		this.createRoot("ejb-jar", "EjbJar", 544, EjbJar.class);	// NOI18N
		// Sized for the seven createProperty calls below; keep the count in step when a property
		// is added or removed.
		this.initPropertyTables(7);
		this.createProperty("description", DESCRIPTION, // NOI18N
			65808, String.class);
		// Each property gets an optional id attribute, read and written through the matching Id
		// accessors.
		this.createAttribute(DESCRIPTION, "id", "Id",
						516,
						null, null);
		this.createProperty("display-name", DISPLAY_NAME, // NOI18N
			65808, String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id",
						516,
						null, null);
		this.createProperty("small-icon", SMALL_ICON, // NOI18N
			65808, String.class);
		this.createAttribute(SMALL_ICON, "id", "Id",
						516,
						null, null);
		this.createProperty("large-icon", LARGE_ICON, // NOI18N
			65808, String.class);
		this.createAttribute(LARGE_ICON, "id", "Id",
						516,
						null, null);
		this.createProperty("enterprise-beans", ENTERPRISE_BEANS, // NOI18N
			66080, EnterpriseBeans.class);
		this.createAttribute(ENTERPRISE_BEANS, "id", "Id",
						516,
						null, null);
		this.createProperty("assembly-descriptor", ASSEMBLY_DESCRIPTOR, // NOI18N
			66064, AssemblyDescriptor.class);
		this.createAttribute(ASSEMBLY_DESCRIPTOR, "id", "Id",
						516,
						null, null);
		this.createProperty("ejb-client-jar", EJB_CLIENT_JAR, // NOI18N
			65808, String.class);
		this.createAttribute(EJB_CLIENT_JAR, "id", "Id",
						516,
						null, null);
		// Attributes
		this.createAttribute("id", "Id",	// NOI18N
			516,
			null, null);

		// initialize is empty in this class, so calling it here and again in initFromNode has no
		// effect.
		this.initialize(options);
	}

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is optional
	public void setDescriptionId(String value) {
		// An Id attribute needs an element to sit on, so a missing description element is first
		// created with empty text. Example: setDescriptionId("d1") on a bean with no description
		// leaves getDescription() returning "" and getDescriptionId() returning "d1".
		if (this.size(DESCRIPTION) == 0)
			this.setValue(DESCRIPTION, "");
		this.setAttributeValue(DESCRIPTION, "Id", value);
	}

	public String getDescriptionId() {
		// With no description element there is no attribute to read, so null is returned.
		if (this.size(DESCRIPTION) == 0)
			return null;
		return this.getAttributeValue(DESCRIPTION, "Id");
	}

	// This attribute is optional
	public void setDisplayName(String value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String getDisplayName() {
		return (String)this.getValue(DISPLAY_NAME);
	}

	// This attribute is optional
	public void setDisplayNameId(String value) {
		// Same rule as setDescriptionId: an empty display-name element is created if none exists.
		if (this.size(DISPLAY_NAME) == 0)
			this.setValue(DISPLAY_NAME, "");
		this.setAttributeValue(DISPLAY_NAME, "Id", value);
	}

	public String getDisplayNameId() {
		if (this.size(DISPLAY_NAME) == 0)
			return null;
		return this.getAttributeValue(DISPLAY_NAME, "Id");
	}

	// This attribute is optional
	public void setSmallIcon(String value) {
		this.setValue(SMALL_ICON, value);
	}

	public String getSmallIcon() {
		return (String)this.getValue(SMALL_ICON);
	}

	// This attribute is optional
	public void setSmallIconId(String value) {
		// Same rule: an empty small-icon element is created to carry the Id.
		if (this.size(SMALL_ICON) == 0)
			this.setValue(SMALL_ICON, "");
		this.setAttributeValue(SMALL_ICON, "Id", value);
	}

	public String getSmallIconId() {
		if (this.size(SMALL_ICON) == 0)
			return null;
		return this.getAttributeValue(SMALL_ICON, "Id");
	}

	// This attribute is optional
	public void setLargeIcon(String value) {
		this.setValue(LARGE_ICON, value);
	}

	public String getLargeIcon() {
		return (String)this.getValue(LARGE_ICON);
	}

	// This attribute is optional
	public void setLargeIconId(String value) {
		// Same rule: an empty large-icon element is created to carry the Id.
		if (this.size(LARGE_ICON) == 0)
			this.setValue(LARGE_ICON, "");
		this.setAttributeValue(LARGE_ICON, "Id", value);
	}

	public String getLargeIconId() {
		if (this.size(LARGE_ICON) == 0)
			return null;
		return this.getAttributeValue(LARGE_ICON, "Id");
	}

	// This attribute is mandatory
	public void setEnterpriseBeans(EnterpriseBeans value) {
		this.setValue(ENTERPRISE_BEANS, value);
	}

	public EnterpriseBeans getEnterpriseBeans() {
		return (EnterpriseBeans)this.getValue(ENTERPRISE_BEANS);
	}

	// This attribute is optional
	public void setAssemblyDescriptor(AssemblyDescriptor value) {
		this.setValue(ASSEMBLY_DESCRIPTOR, value);
	}

	public AssemblyDescriptor getAssemblyDescriptor() {
		return (AssemblyDescriptor)this.getValue(ASSEMBLY_DESCRIPTOR);
	}

	// This attribute is optional
	public void setEjbClientJar(String value) {
		this.setValue(EJB_CLIENT_JAR, value);
	}

	public String getEjbClientJar() {
		return (String)this.getValue(EJB_CLIENT_JAR);
	}

	// This attribute is optional
	public void setEjbClientJarId(String value) {
		// Same rule: an empty ejb-client-jar element is created to carry the Id.
		if (this.size(EJB_CLIENT_JAR) == 0)
			this.setValue(EJB_CLIENT_JAR, "");
		this.setAttributeValue(EJB_CLIENT_JAR, "Id", value);
	}

	public String getEjbClientJarId() {
		if (this.size(EJB_CLIENT_JAR) == 0)
			return null;
		return this.getAttributeValue(EJB_CLIENT_JAR, "Id");
	}

	public EnterpriseBeans newEnterpriseBeans() {
		return new EnterpriseBeans();
	}

	public AssemblyDescriptor newAssemblyDescriptor() {
		return new AssemblyDescriptor();
	}

	void initialize(int options) {
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	* Factory method to create a EjbJar bean graph from an XML document tree.
	*
	* @param doc The root Node of the XML tree.
	* @return The EjbJar bean graph.
	*/
	public static EjbJar createGraph(Node doc) {
		// Options 2 match those used by readObject and by the Node constructor's own this(2).
		return new EjbJar(doc, 2);
	}

	/**
	* Factory method to create a EjbJar bean graph from an XML document file.
	*
	* @param file The file from which to read the XML document.
	* @return The EjbJar bean graph.
	* @exception IOException Error reading the file.
	*/
	public static EjbJar createGraph(File file) throws java.io.IOException {
		EjbJar mgr = null;
		// The stream is closed in the finally block even when parsing throws; the file is parsed
		// without validation.
		InputStream in = new FileInputStream(file);
		try {
			mgr = createGraph(in, false);
		}
		finally {
			in.close();
		}
		return mgr;
	}

	/**
	* Factory method to create a EjbJar bean graph from an XML document input stream.
	*
	* @param in The InputStream from which to read an XML instance document.
	* @return The EjbJar bean graph.
	*/
	public static EjbJar createGraph(InputStream in) {
		return createGraph(in, false);
	}

	/**
	* Factory method to create a EjbJar bean graph from an XML document input stream.
	*
	* @param in The InputStream from which to read an XML instance document.
	* @param validate true if validation is desired.
	* @return The EjbJar bean graph.
	*/
	public static EjbJar createGraph(InputStream in, boolean validate) {
		try {
			// Any failure, including an unreadable or malformed stream, surfaces as an unchecked
			// RuntimeException; no IOException reaches the caller.
			org.w3c.dom.Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		}
		catch (Exception e) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", e));	// NOI18N
		}
	}

	/**
	* Factory method to create an empty bean graph.
	*
	* @return The EjbJar bean graph.
	*/
	public static EjbJar createGraph() {
		return new EjbJar();
	}

	/**
	* Validates the graph.
	*
	* @exception ValidateException  Invalid graph found.  The exception
	*			contains information about property that is invalid.
	*/
	public void validate() throws ValidateException {
		int failed = 0;
		int passed = 0;
		// Validating property enterpriseBeans
		if (getEnterpriseBeans() == null) {
			// enterprise-beans is the one mandatory child, and its absence fails before anything
			// else is checked.
			throw new ValidateException("getEnterpriseBeans() == null", ValidateException.FailureType.NULL_VALUE,	// NOI18N
				"enterpriseBeans", this);	// NOI18N
		}
		getEnterpriseBeans().validate();
		// Validating property assemblyDescriptor
		if (getAssemblyDescriptor() != null) {
			getAssemblyDescriptor().validate();
		}
	}

	// Special serializer: output the XML document bytes
	/**
	* @param s the output stream
	* @exception IOException
	*/
	private void writeObject(ObjectOutputStream s)
		throws IOException
	{
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		write(o);
		// The serialized form is the whole document as XML text produced by write, not the bean
		// fields; readObject parses it back with validation off.
		s.writeUTF(o.toString());
	}

	// Special deserializer: read the XML document bytes
	/**
	* @param s the input stream
	* @exception IOException
	* @exception ClassNotFoundException
	*/
	private void readObject(ObjectInputStream s)
		throws IOException, ClassNotFoundException
	{
		try {
			// Deserialization does not run this class's constructors, so the comparators and
			// runtime version are set through init first. The graph is then rebuilt from the XML
			// text in the same order the Node constructor uses: initOptions(2), then initFromNode.
			this.init(comparators, runtimeVersion);
			String strDoc = s.readUTF();
			Document doc = GraphManager.createXmlDocument(
				new ByteArrayInputStream(strDoc.getBytes()), false);
			this.initOptions(2);
			this.initFromNode(doc, 2);
		}
		catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

    /** For internal use
     * @param schemaLocation
     */
    public void _setSchemaLocation(String schemaLocation) {
    	// The xsi:schemaLocation attribute is registered only once per bean. On that first call
    	// xmlns:xsi is also declared with the XML Schema instance namespace, so the prefix is
    	// bound on the root element; later calls only set the value.
    	if(this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) { // NOI18N
            this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance"); // NOI18N
            this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); // NOI18N
	    this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, schemaLocation); // NOI18N
    	}
		this.setAttributeValue("xsi:schemaLocation", schemaLocation); // NOI18N
	}
	    
    /** For internal use
     * @return schemaLocation
     */
    public String _getSchemaLocation() {
    	// Even this getter registers both attributes when they are missing, so reading it can add
    	// an xmlns:xsi attribute to the root element. Here the schemaLocation attribute is created
    	// with a null default.
    	if(this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) { // NOI18N
                this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance"); // NOI18N
                this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); // NOI18N
	    	this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null); // NOI18N
        }
	return this.getAttributeValue("xsi:schemaLocation"); // NOI18N
    }
	/**
	* Dump the content of this bean into the given buffer.
	* @param str the output buffer
	* @param indent a string for indenting the output
	*/
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s0 = getDescription();
		// String values are trimmed and wrapped in angle brackets; a missing value prints as null.
		str.append((s0==null)?"null":s0.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("DisplayName");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s1 = getDisplayName();
		str.append((s1==null)?"null":s1.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DISPLAY_NAME, 0, str, indent);
		str.append(indent);
		str.append("SmallIcon");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s2 = getSmallIcon();
		str.append((s2==null)?"null":s2.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SMALL_ICON, 0, str, indent);
		str.append(indent);
		str.append("LargeIcon");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s3 = getLargeIcon();
		str.append((s3==null)?"null":s3.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(LARGE_ICON, 0, str, indent);
		str.append(indent);
		str.append("EnterpriseBeans");	// NOI18N
		BaseBean s4 = (BaseBean) getEnterpriseBeans();
		if (s4 != null)
			s4.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ENTERPRISE_BEANS, 0, str, indent);
		str.append(indent);
		str.append("AssemblyDescriptor");	// NOI18N
		BaseBean s5 = (BaseBean) getAssemblyDescriptor();
		if (s5 != null)
			s5.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ASSEMBLY_DESCRIPTOR, 0, str, indent);
		str.append(indent);
		str.append("EjbClientJar");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		String s6 = getEjbClientJar();
		str.append((s6==null)?"null":s6.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(EJB_CLIENT_JAR, 0, str, indent);
	}

	/**
	* Dump the content of this bean graph as a String.
	*/
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EjbJar\n");	// NOI18N
		// The leading newline in the indent puts each property on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
