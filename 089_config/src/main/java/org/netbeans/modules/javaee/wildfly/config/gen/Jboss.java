/*
 * Represents a "jboss" root element as a schema2beans bean with five optional string children and
 * six optional child beans. A graph is built either empty or from a DOM: the constructors run
 * initOptions to define the root, its properties and the graph manager, and then initFromNode to
 * bind the document and create the child beans from its jboss element. The createGraph overloads
 * parse files, streams or nodes and feed them into that path. Java serialization writes the bean
 * as XML text in chunks sized for writeUTF, and readObject parses that text and repeats the same
 * setup. validate recurses into the child beans that are present, and dump prints every property
 * in a fixed order.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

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
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class Jboss  extends BaseBean  {
	/**
	 * Static, so comparators registered through addComparator are shared by every Jboss bean.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String LOADER_REPOSITORY = "LoaderRepository";	// NOI18N
	public static final String JMX_NAME = "JmxName";	// NOI18N
	public static final String ENFORCE_EJB_RESTRICTIONS = "EnforceEjbRestrictions";	// NOI18N
	public static final String SECURITY_DOMAIN = "SecurityDomain";	// NOI18N
	public static final String MISSING_METHOD_PERMISSIONS_EXCLUDED_MODE = "MissingMethodPermissionsExcludedMode";	// NOI18N
	public static final String UNAUTHENTICATED_PRINCIPAL = "UnauthenticatedPrincipal";	// NOI18N
	public static final String ENTERPRISE_BEANS = "EnterpriseBeans";	// NOI18N
	public static final String ASSEMBLY_DESCRIPTOR = "AssemblyDescriptor";	// NOI18N
	public static final String RESOURCE_MANAGERS = "ResourceManagers";	// NOI18N
	public static final String INVOKER_PROXY_BINDINGS = "InvokerProxyBindings";	// NOI18N
	public static final String CONTAINER_CONFIGURATIONS = "ContainerConfigurations";	// NOI18N
 
	public Jboss() {
		// Passing null makes initFromNode create a fresh jboss root element, so the result is an
		// empty graph.
		this(null, 1);
	}
	public Jboss(Node doc, int options) {
		// this(2) runs the base constructor and initOptions first, because initFromNode needs the
		// graph manager and property tables that initOptions creates.
		this(2);
		try {
			this.initFromNode(doc, options);
		}
		catch (Schema2BeansException ex) {
			// The checked exception is rethrown unchecked, so this constructor declares no
			// exceptions.
			throw new RuntimeException(ex);
		}
	}

	protected void initFromNode(Node doc, int options) 
		throws Schema2BeansException
	{
		// With no document, a new jboss root element is created; if even that fails, the checked
		// exception reports that the root could not be made.
		if (doc == null) {
			doc = GraphManager.createRootElementNode("jboss"); // NOI18N
			if (doc == null)
				throw new Schema2BeansException(Common.getMessage(
					"CantCreateDOMRoot_msg",	//NOI18N
					"jboss"));	//NOI18N
		}
		// The supplied node must contain a jboss element; a document with a different root fails,
		// and the message names that root's node.
		Node n = GraphManager.getElementNode("jboss", doc); // NOI18N
		if (n == null)
			throw new Schema2BeansException(Common.getMessage(
				"DocRootNotInDOMGraph_msg",	//NOI18N
				"jboss", doc.getFirstChild().getNodeName()));	//NOI18N
		this.graphManager.setXmlDocument(doc);

		// Entry point of the createBeans() recursive calls
		this.createBean(n, this.graphManager());
		// Runs only after createBean has built the child beans from the DOM; in this class
		// initialize does nothing.
		this.initialize(options);
	}

	

	public Jboss(int options)
	{
		super(comparators, runtimeVersion);
		initOptions(options);
	}

	protected void initOptions(int options)
	{
		// The graph manager is created before createRoot, and initFromNode later binds the parsed
		// document to it.
		this.graphManager = new GraphManager(this);
		this.createRoot("jboss", "Jboss", 544,
			Jboss.class);

		// Sized for the eleven createProperty calls that follow.
		this.initPropertyTables(11);
		this.createProperty("loader-repository",
						LOADER_REPOSITORY,
						66064,
						LoaderRepository.class);
		// loaderRepositoryClass is an attribute of the loader-repository element, with no
		// allowed-value list and no default.
		this.createAttribute(LOADER_REPOSITORY, "loaderRepositoryClass",
						"LoaderRepositoryClass",
						513,
						null, null);
		this.createProperty("jmx-name",
						JMX_NAME, 
						65808,
						String.class);
		this.createProperty("enforce-ejb-restrictions",
						ENFORCE_EJB_RESTRICTIONS, 
						65808,
						String.class);
		this.createProperty("security-domain",
						SECURITY_DOMAIN, 
						65808,
						String.class);
		this.createProperty("missing-method-permissions-excluded-mode",
						MISSING_METHOD_PERMISSIONS_EXCLUDED_MODE, 
						65808,
						String.class);
		this.createProperty("unauthenticated-principal",
						UNAUTHENTICATED_PRINCIPAL, 
						65808,
						String.class);
		this.createProperty("enterprise-beans",
						ENTERPRISE_BEANS,
						66064,
						EnterpriseBeans.class);
		this.createProperty("assembly-descriptor",
						ASSEMBLY_DESCRIPTOR,
						66064,
						AssemblyDescriptor.class);
		this.createProperty("resource-managers",
						RESOURCE_MANAGERS,
						66064,
						ResourceManagers.class);
		this.createProperty("invoker-proxy-bindings",
						INVOKER_PROXY_BINDINGS,
						66064,
						InvokerProxyBindings.class);
		this.createProperty("container-configurations",
						CONTAINER_CONFIGURATIONS,
						66064,
						ContainerConfigurations.class);
		this.initialize(options);
	}

	void initialize(int options) {

	}

	// This attribute is optional
	public void setLoaderRepository(LoaderRepository value) {
		this.setValue(LOADER_REPOSITORY, value);
	}

	public LoaderRepository getLoaderRepository() {
		// validate and dump treat a null result from these child-bean getters as an absent element
		// and skip or print it accordingly.
		return (LoaderRepository)this.getValue(LOADER_REPOSITORY);
	}

	// This attribute is optional
	public void setJmxName(String value) {
		this.setValue(JMX_NAME, value);
	}

	public String getJmxName() {
		return (String)this.getValue(JMX_NAME);
	}

	// This attribute is optional
	public void setEnforceEjbRestrictions(String value) {
		this.setValue(ENFORCE_EJB_RESTRICTIONS, value);
	}

	public String getEnforceEjbRestrictions() {
		return (String)this.getValue(ENFORCE_EJB_RESTRICTIONS);
	}

	// This attribute is optional
	public void setSecurityDomain(String value) {
		this.setValue(SECURITY_DOMAIN, value);
	}

	public String getSecurityDomain() {
		return (String)this.getValue(SECURITY_DOMAIN);
	}

	// This attribute is optional
	public void setMissingMethodPermissionsExcludedMode(String value) {
		this.setValue(MISSING_METHOD_PERMISSIONS_EXCLUDED_MODE, value);
	}

	public String getMissingMethodPermissionsExcludedMode() {
		return (String)this.getValue(MISSING_METHOD_PERMISSIONS_EXCLUDED_MODE);
	}

	// This attribute is optional
	public void setUnauthenticatedPrincipal(String value) {
		this.setValue(UNAUTHENTICATED_PRINCIPAL, value);
	}

	public String getUnauthenticatedPrincipal() {
		return (String)this.getValue(UNAUTHENTICATED_PRINCIPAL);
	}

	// This attribute is optional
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
	public void setResourceManagers(ResourceManagers value) {
		this.setValue(RESOURCE_MANAGERS, value);
	}

	public ResourceManagers getResourceManagers() {
		return (ResourceManagers)this.getValue(RESOURCE_MANAGERS);
	}

	// This attribute is optional
	public void setInvokerProxyBindings(InvokerProxyBindings value) {
		this.setValue(INVOKER_PROXY_BINDINGS, value);
	}

	public InvokerProxyBindings getInvokerProxyBindings() {
		return (InvokerProxyBindings)this.getValue(INVOKER_PROXY_BINDINGS);
	}

	// This attribute is optional
	public void setContainerConfigurations(ContainerConfigurations value) {
		this.setValue(CONTAINER_CONFIGURATIONS, value);
	}

	public ContainerConfigurations getContainerConfigurations() {
		return (ContainerConfigurations)this.getValue(CONTAINER_CONFIGURATIONS);
	}

	//
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	//
	public LoaderRepository newLoaderRepository() {
		return new LoaderRepository();
	}

	//
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	//
	public EnterpriseBeans newEnterpriseBeans() {
		return new EnterpriseBeans();
	}

	//
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	//
	public AssemblyDescriptor newAssemblyDescriptor() {
		return new AssemblyDescriptor();
	}

	//
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	//
	public ResourceManagers newResourceManagers() {
		return new ResourceManagers();
	}

	//
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	//
	public InvokerProxyBindings newInvokerProxyBindings() {
		return new InvokerProxyBindings();
	}

	//
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	//
	public ContainerConfigurations newContainerConfigurations() {
		return new ContainerConfigurations();
	}

	/**
	 * Static, so the change applies to every Jboss bean.
	 */
	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	
	/**
	 * Uses the same options value that readObject passes when it rebuilds a graph.
	 */
	public static Jboss createGraph(Node doc)
	{
		return new Jboss(doc, 2);
	}
	public static Jboss createGraph(File f) throws IOException {
		// The stream is closed in the finally block whether parsing succeeds or throws, and the
		// file is parsed without validation.
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		}
		finally {
			in.close();
		}
	}
	public static Jboss createGraph(InputStream in) {
		return createGraph(in, false);
	}
	/**
	 * Any exception from parsing or from building the graph is rethrown as a RuntimeException
	 * whose message is built from the cause, so callers see only unchecked failures.
	 */
	public static Jboss createGraph(InputStream in, boolean validate) {
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg" , t));	// NOI18N
		}
	}
	public static Jboss createGraph() {
		return new Jboss();
	}
	
	/**
	 * Only child beans are validated, recursively, and only when present; the string properties
	 * are not checked here.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (this.getLoaderRepository() != null) {
			this.getLoaderRepository().validate();
		}
		if (this.getEnterpriseBeans() != null) {
			this.getEnterpriseBeans().validate();
		}
		if (this.getAssemblyDescriptor() != null) {
			this.getAssemblyDescriptor().validate();
		}
		if (this.getResourceManagers() != null) {
			this.getResourceManagers().validate();
		}
		if (this.getInvokerProxyBindings() != null) {
			this.getInvokerProxyBindings().validate();
		}
		if (this.getContainerConfigurations() != null) {
			this.getContainerConfigurations().validate();
		}
	}

	/**
	 *  Serialize this into an output stream as XML text, split into
	 *  chunks that fit into writeUTF.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Default field data is written first, ahead of the chunk count, the chunk size and the
		// chunks, because readObject reads them back in that order.
		out.defaultWriteObject();
		final int MAX_SIZE = 65535;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The whole graph is written as UTF-8 XML and decoded back into a String, so that it
			// can be split by characters rather than by bytes.
			this.write(baos, SERIALIZATION_HELPER_CHARSET);
			String xml = new String(baos.toByteArray(), SERIALIZATION_HELPER_CHARSET);
			// Chunks are cut by characters; each char takes at most 3 bytes in writeUTF, so a
			// chunk of MAX_SIZE / 3 chars always fits.
			final int chunkChars = MAX_SIZE / 3;
			// Example: 50000 characters with chunks of 21845 give numStrings 2 and leftover 6310,
			// so the count written is 3, followed by two full chunks and one of 6310 characters;
			// empty XML writes a count of 0 and no chunks.
			int numStrings = xml.length() / chunkChars;
			int leftover = xml.length() % chunkChars;
			out.writeInt(numStrings+(0==leftover?0:1));
			// The chunk size is stored so that readObject can size its buffer before reading.
			out.writeInt(chunkChars);
			int offset = 0;
			for (int i = 0; i < numStrings; i++) {
				out.writeUTF(xml.substring(offset, offset + chunkChars));
				offset += chunkChars;
			}
			if (leftover > 0) {
				out.writeUTF(xml.substring(offset));
			}
		} catch(Schema2BeansException ex) {
			throw new Schema2BeansRuntimeException(ex);
		}
	}
	
	/**
	 *  Deserialize this from an input stream, rebuilding the bean graph
	 *  from the XML text.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
		in.defaultReadObject();
		// Deserialization does not run this class's constructors, so the comparators and version
		// are installed here before the graph is rebuilt.
		init(comparators, runtimeVersion);	
		int numStrings = in.readInt();
		int max_size = in.readInt();
		// Capacity is count times chunk size, for example 3 × 21845 = 65535; it can exceed the
		// real length because the last chunk may be shorter.
		StringBuilder sb = new StringBuilder(numStrings*max_size);
		for (int i = 0; i < numStrings; i++) {
			sb.append(in.readUTF());
		}
		ByteArrayInputStream bais = new ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
		// The concatenated chunks are encoded back to UTF-8 bytes and parsed without validation.
		Document doc = GraphManager.createXmlDocument(bais, false);
		// As in the DOM constructor, initOptions recreates the graph manager and property
		// definitions, and then initFromNode binds the parsed document and builds the child beans.
		initOptions(2);
		initFromNode(doc, 2);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}
	private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";
	
	public void _setSchemaLocation(String location) {
		// The two attribute definitions are created only when xsi:schemaLocation is not yet
		// defined; xmlns:xsi is set to the XML Schema instance namespace at the same time, so the
		// xsi prefix has a declaration.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) { // NOI18N
			this.createAttribute("xmlns:xsi",
							"xmlns:xsi",
							513,
							null, "http://www.w3.org/2001/XMLSchema-instance");
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); // NOI18N
			this.createAttribute("xsi:schemaLocation",
							"xsi:schemaLocation",
							513,
							null, location);
		}
		// Runs on every call, whether the attribute was defined just now or on an earlier call.
		setAttributeValue("xsi:schemaLocation", location); // NOI18N
	}

	public String _getSchemaLocation() {
		// A read also defines both attributes and sets xmlns:xsi when they are missing, so this
		// getter changes the bean; unlike the setter path, the schemaLocation definition gets no
		// default value.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) // NOI18N
		{
			this.createAttribute("xmlns:xsi",
							"xmlns:xsi",
							513,
							null, "http://www.w3.org/2001/XMLSchema-instance");
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); // NOI18N
			this.createAttribute("xsi:schemaLocation",
							"xsi:schemaLocation",
							513,
							null, null);
		}
		return getAttributeValue("xsi:schemaLocation"); // NOI18N
	}

	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		// Each property is printed as its name and then its value; child beans recurse with one
		// more tab of indent, and absent ones print "null".
		str.append(indent);
		str.append("LoaderRepository");	// NOI18N
		n = this.getLoaderRepository();
		if(n != null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		// Attributes are dumped at index 0 because every property of this bean is single-valued.
		this.dumpAttributes(LOADER_REPOSITORY, 0, str, indent);

		str.append(indent);
		str.append("JmxName");	// NOI18N
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		o = this.getJmxName();
		// String values are trimmed and wrapped in angle brackets, and a missing value prints as
		// "null".
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(JMX_NAME, 0, str, indent);

		str.append(indent);
		str.append("EnforceEjbRestrictions");	// NOI18N
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		o = this.getEnforceEjbRestrictions();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(ENFORCE_EJB_RESTRICTIONS, 0, str, indent);

		str.append(indent);
		str.append("SecurityDomain");	// NOI18N
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		o = this.getSecurityDomain();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SECURITY_DOMAIN, 0, str, indent);

		str.append(indent);
		str.append("MissingMethodPermissionsExcludedMode");	// NOI18N
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		o = this.getMissingMethodPermissionsExcludedMode();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(MISSING_METHOD_PERMISSIONS_EXCLUDED_MODE, 0, str, indent);

		str.append(indent);
		str.append("UnauthenticatedPrincipal");	// NOI18N
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		o = this.getUnauthenticatedPrincipal();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(UNAUTHENTICATED_PRINCIPAL, 0, str, indent);

		str.append(indent);
		str.append("EnterpriseBeans");	// NOI18N
		n = this.getEnterpriseBeans();
		if(n != null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ENTERPRISE_BEANS, 0, str, indent);

		str.append(indent);
		str.append("AssemblyDescriptor");	// NOI18N
		n = this.getAssemblyDescriptor();
		if(n != null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ASSEMBLY_DESCRIPTOR, 0, str, indent);

		str.append(indent);
		str.append("ResourceManagers");	// NOI18N
		n = this.getResourceManagers();
		if(n != null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(RESOURCE_MANAGERS, 0, str, indent);

		str.append(indent);
		str.append("InvokerProxyBindings");	// NOI18N
		n = this.getInvokerProxyBindings();
		if(n != null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(INVOKER_PROXY_BINDINGS, 0, str, indent);

		str.append(indent);
		str.append("ContainerConfigurations");	// NOI18N
		n = this.getContainerConfigurations();
		if(n != null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(CONTAINER_CONFIGURATIONS, 0, str, indent);

	}
	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("Jboss\n");	// NOI18N
		// As in Home, the leading newline in the indent puts each dumped property on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
