/*
 * Binds an XML document whose root element is sun-application-client to a bean graph with five
 * repeated child properties: ejb-ref, resource-ref, resource-env-ref, service-ref and
 * message-destination. The createGraph factories parse a File or InputStream into a DOM through
 * GraphManager, then hand the Document to the Node constructor. That constructor first runs
 * initOptions, which creates the graph manager and the property tables, and only then calls
 * initFromNode, which finds the root element and builds the beans; initFromNode depends on that
 * order. Interface members for message destination refs and Java Web Start access are not held by
 * this model and throw VersionNotSupportedException. Serialization stores the whole document as
 * one XML string and rebuilds the graph from it.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.client.model_1_4_0;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.api.client.JavaWebStartAccess;
import org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination;
import org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class SunApplicationClient extends SunBaseBean
		implements org.netbeans.modules.j2ee.sun.dd.api.client.SunApplicationClient {

	/**
	 * Holds the BeanComparator list shared by every instance. The same Vector is handed to the
	 * superclass constructor and to init during deserialization, and addComparator and
	 * removeComparator change it for all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String EJB_REF = "EjbRef";
	public static final String RESOURCE_REF = "ResourceRef";
	public static final String RESOURCE_ENV_REF = "ResourceEnvRef";
	public static final String SERVICE_REF = "ServiceRef";
	public static final String MESSAGE_DESTINATION = "MessageDestination";

	/**
	 * Builds a graph around a new, empty sun-application-client root: passing a null Node makes
	 * initFromNode create the root element itself.
	 */
	public SunApplicationClient() {
		this(null, 1);
	}

	public SunApplicationClient(Node doc, int options) {
		// Runs the int constructor first, so the graph manager and property tables exist before
		// initFromNode binds the DOM. The options argument only reaches initFromNode and the empty
		// initialize hook.
		this(2);
		try {
			this.initFromNode(doc, options);
		} catch (Schema2BeansException ex) {
			// Wraps the checked Schema2BeansException in an unchecked one, so this constructor and
			// the createGraph factories built on it declare no checked exception.
			throw new java.lang.RuntimeException(ex);
		}
	}

	protected void initFromNode(Node doc, int options)
			throws Schema2BeansException {
		// Root element name is sun-application-client
		if (doc == null) {
			// With no input document, a fresh root element is created. If even that fails,
			// construction stops with an exception rather than leaving an unbound bean.
			doc = GraphManager.createRootElementNode("sun-application-client");
			if (doc == null)
				throw new Schema2BeansException(Common.getMessage(
						"CantCreateDOMRoot_msg", "sun-application-client"));
		}
		// Looks up the sun-application-client element inside the given node. A document with a
		// different root is rejected, and the error message reports the name of the first child
		// actually found.
		Node n = GraphManager.getElementNode("sun-application-client", doc);
		if (n == null) {
			throw new Schema2BeansException(Common.getMessage(
					"DocRootNotInDOMGraph_msg", "sun-application-client",
					doc.getFirstChild().getNodeName()));
		}
		// graphManager was set up by initOptions, so this call depends on the constructor or
		// readObject having run initOptions first.
		graphManager.setXmlDocument(doc);

		// Create the Root Bean SunApplicationClient
		this.createBean(n, graphManager());
		// Binds the root element to this bean and its property tables before the initialize hook
		// runs.
		this.initialize(options);
	}

	// This attribute is optional
	public void setVersion(BigDecimal value) {
	}

	public BigDecimal getVersion() {
		// Returns a fixed value, as a new BigDecimal on each call; this is the model version the
		// bean reports.
		return new BigDecimal("1.40");
	}

	/**
	 * Sets up the graph manager, the root and the property tables; no DOM is attached until initFromNode runs.
	 */
	public SunApplicationClient(int options) {
		// The comparator list and runtime version given here are the same ones readObject passes
		// to init, so a deserialized bean ends up configured like a constructed one.
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}

	protected void initOptions(int options) {
		// Creates a new GraphManager on each call, so readObject, which calls this method again,
		// does not keep any earlier manager.
		this.graphManager = new GraphManager(this);
		this.createRoot("sun-application-client", "SunApplicationClient",
				544,
				SunApplicationClient.class);
		// The table size of 5 matches the five createProperty calls below; adding a child property
		// means changing both.
		this.initPropertyTables(5);
		// Each call maps an XML element name to one of the property-name constants above. The
		// accessors use those constants as keys, and they cast values to exactly the classes
		// registered here, from the model_2_1_0 and model_2_1_1 packages.
		this.createProperty("ejb-ref", EJB_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef.class);
		this.createProperty("resource-ref", RESOURCE_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef.class);
		this.createProperty("resource-env-ref", RESOURCE_ENV_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef.class);
		this.createProperty("service-ref", SERVICE_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef.class);
		this.createProperty("message-destination", MESSAGE_DESTINATION, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination.class);
		this.initialize(options);
	}

	/**
	 * An empty hook; both initOptions and initFromNode call it, so nothing is done at either
	 * point.
	 */
	void initialize(int options) {
	}

	// This attribute is an array, possibly empty
	public void setEjbRef(int index, EjbRef value) {
		// The cast accepts only the model_2_1_0 EjbRef class; an EjbRef from another
		// implementation fails with ClassCastException, while null passes the cast.
		setValue(EJB_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
	}

	public EjbRef getEjbRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) getValue(EJB_REF, index);
	}

	// Return the number of properties
	public int sizeEjbRef() {
		// The element count comes from the base bean's storage for the EJB_REF key, so it reflects
		// the bound document as edited.
		return size(EJB_REF);
	}

	// This attribute is an array, possibly empty
	public void setEjbRef(EjbRef[] value) {
		setValue(EJB_REF, value);
	}

	public EjbRef[] getEjbRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef[]) getValues(EJB_REF);
	}

	// Add a new element returning its index in the list
	public int addEjbRef(EjbRef value) {
		// Appends the value and returns the index reported by addValue; the same cast rule as
		// setEjbRef applies.
		int positionOfNewItem = addValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeEjbRef( EjbRef value ) {
		return removeValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
	}

	// This attribute is an array, possibly empty
	public void setResourceRef(int index, ResourceRef value) {
		setValue(RESOURCE_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
	}

	public ResourceRef getResourceRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) getValue(RESOURCE_REF, index);
	}

	// Return the number of properties
	public int sizeResourceRef() {
		return size(RESOURCE_REF);
	}

	// This attribute is an array, possibly empty
	public void setResourceRef(ResourceRef[] value) {
		setValue(RESOURCE_REF, value);
	}

	public ResourceRef[] getResourceRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef[]) getValues(RESOURCE_REF);
	}

	// Add a new element returning its index in the list
	public int addResourceRef( ResourceRef value ) {
		// The new entry goes into the RESOURCE_REF list, and its index is passed back to the
		// caller.
		int positionOfNewItem = addValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeResourceRef( ResourceRef value ) {
		return removeValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
	}

	// This attribute is an array, possibly empty
	public void setResourceEnvRef(int index, ResourceEnvRef value) {
		setValue(RESOURCE_ENV_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
	}

	public ResourceEnvRef getResourceEnvRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) getValue(RESOURCE_ENV_REF,
				index);
	}

	// Return the number of properties
	public int sizeResourceEnvRef() {
		return size(RESOURCE_ENV_REF);
	}

	// This attribute is an array, possibly empty
	public void setResourceEnvRef(ResourceEnvRef[] value) {
		setValue(RESOURCE_ENV_REF, value);
	}

	public ResourceEnvRef[] getResourceEnvRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef[]) getValues(RESOURCE_ENV_REF);
	}

	// Add a new element returning its index in the list
	public int addResourceEnvRef(ResourceEnvRef value) {
		int positionOfNewItem = addValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeResourceEnvRef(
			ResourceEnvRef value) {
		return removeValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
	}

	// This attribute is an array, possibly empty
	public void setServiceRef(int index, ServiceRef value) {
		// ServiceRef and MessageDestination use the model_2_1_1 classes, unlike the three
		// reference types above, and the cast must match that package.
		setValue(SERVICE_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
	}

	public ServiceRef getServiceRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) getValue(SERVICE_REF, index);
	}

	// Return the number of properties
	public int sizeServiceRef() {
		return size(SERVICE_REF);
	}

	// This attribute is an array, possibly empty
	public void setServiceRef(ServiceRef[] value) {
		setValue(SERVICE_REF, value);
	}

	public ServiceRef[] getServiceRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef[]) getValues(SERVICE_REF);
	}

	// Add a new element returning its index in the list
	public int addServiceRef(
			ServiceRef value) {
		int positionOfNewItem = addValue(SERVICE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeServiceRef( ServiceRef value) {
		return removeValue(SERVICE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
	}

	// This attribute is an array, possibly empty
	public void setMessageDestination(int index, MessageDestination value) {
		setValue(MESSAGE_DESTINATION, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) value);
	}

	public MessageDestination getMessageDestination(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) getValue(
				MESSAGE_DESTINATION, index);
	}

	// Return the number of properties
	public int sizeMessageDestination() {
		return size(MESSAGE_DESTINATION);
	}

	// This attribute is an array, possibly empty
	public void setMessageDestination(MessageDestination[] value) {
		setValue(MESSAGE_DESTINATION, value);
	}

	public MessageDestination[] getMessageDestination() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination[]) getValues(MESSAGE_DESTINATION);
	}

	// Add a new element returning its index in the list
	public int addMessageDestination(MessageDestination value) {
		int positionOfNewItem = addValue(MESSAGE_DESTINATION, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	public int removeMessageDestination(MessageDestination value) {
		return removeValue(MESSAGE_DESTINATION, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) value);
	}

	/**
	 * The factory methods return detached beans of the very classes the setters and adders cast
	 * to, so their results can be added directly.
	 */
	public EjbRef newEjbRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef();
	}

	public ResourceRef newResourceRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef();
	}

	public ResourceEnvRef
		newResourceEnvRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef();
	}

	public ServiceRef
		newServiceRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef();
	}

	public MessageDestination
		newMessageDestination() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination();
	}

	/**
	 * This member and every other MessageDestinationRef or JavaWebStartAccess member below throws
	 * before touching the graph. Callers must catch VersionNotSupportedException, whose argument
	 * is "1.41".
	 */
	public MessageDestinationRef newMessageDestinationRef() throws VersionNotSupportedException {
		// VERSION NOT SUPPORTED
		throw new VersionNotSupportedException( "1.41" );
	}

	// This attribute is an array, possibly empty
	public void setMessageDestinationRef(int index, MessageDestinationRef value) throws VersionNotSupportedException {
		// VERSION NOT SUPPORTED
		throw new VersionNotSupportedException( "1.41" );
	}

	public MessageDestinationRef getMessageDestinationRef(int index) throws VersionNotSupportedException {
		// VERSION NOT SUPPORTED
		throw new VersionNotSupportedException( "1.41" );
	}

	// Return the number of properties
	public int sizeMessageDestinationRef() throws VersionNotSupportedException {
		// VERSION NOT SUPPORTED
		throw new VersionNotSupportedException( "1.41" );
	}

	// This attribute is an array, possibly empty
	public void setMessageDestinationRef(MessageDestinationRef[] value) throws VersionNotSupportedException {
		// VERSION NOT SUPPORTED
		throw new VersionNotSupportedException( "1.41" );
	}

	public MessageDestinationRef[] getMessageDestinationRef() throws VersionNotSupportedException {
		// VERSION NOT SUPPORTED
		throw new VersionNotSupportedException( "1.41" );
	}

	// Add a new element returning its index in the list
	public int addMessageDestinationRef(MessageDestinationRef value) throws VersionNotSupportedException {
		// VERSION NOT SUPPORTED
		throw new VersionNotSupportedException( "1.41" );
	}

	// Remove an element using its reference
	public int removeMessageDestinationRef(MessageDestinationRef value) throws VersionNotSupportedException {
		// VERSION NOT SUPPORTED
		throw new VersionNotSupportedException( "1.41" );
	}

	// This attribute is optional
	public void setJavaWebStartAccess(JavaWebStartAccess value) throws VersionNotSupportedException {
		// VERSION NOT SUPPORTED
		throw new VersionNotSupportedException( "1.41" );
	}

	public JavaWebStartAccess getJavaWebStartAccess() throws VersionNotSupportedException {
		// VERSION NOT SUPPORTED
		throw new VersionNotSupportedException( "1.41" );
	}

	public JavaWebStartAccess newJavaWebStartAccess() throws VersionNotSupportedException {
		// VERSION NOT SUPPORTED
			throw new VersionNotSupportedException( "1.41" );
	}

	/**
	 * Vector is synchronized, so adding here is thread-safe for the list itself, but it affects
	 * every instance that shares it.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Uses options value 2, the same value the int constructor receives through this(2).
	 */
	public static SunApplicationClient createGraph(Node doc) {
		return new SunApplicationClient(doc, 2);
	}

	/**
	 * Parses without validation; the file stream is closed in the finally block, whether parsing
	 * succeeds or throws.
	 */
	public static SunApplicationClient createGraph(File f) throws IOException {
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	public static SunApplicationClient createGraph(InputStream in) {
		return createGraph(in, false);
	}

	/**
	 * Any exception from parsing or binding becomes a RuntimeException. Its message is built by
	 * Common.getMessage with the caught exception as an argument.
	 */
	public static SunApplicationClient createGraph(InputStream in, boolean validate) {
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));
		}
	}

	/**
	 * Equivalent to the no-argument constructor: an empty root with no child elements.
	 */
	public static SunApplicationClient createGraph() {
		return new SunApplicationClient();
	}

	public void validate() throws ValidateException {
	}

	// Serialize object
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Writes the graph as XML text into memory first, so the stream holds one string rather
		// than a bean structure.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		write(baos);
		// ByteArrayOutputStream.toString() decodes with the platform default charset; readObject
		// encodes back with getBytes(), using that same default.
		String str = baos.toString();
		// writeUTF fails with UTFDataFormatException when the encoded text exceeds 65535 bytes, so
		// very large descriptors cannot be serialized this way.
		out.writeUTF(str);
	}

	// Deserialize object
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			// Java serialization does not run this class's constructors, so the superclass setup
			// is redone here with the shared comparators and version.
			init(comparators, runtimeVersion);
			String strDocument = in.readUTF();

			ByteArrayInputStream bais = new ByteArrayInputStream(
					strDocument.getBytes());
			// Re-parses the stored XML without validation, the same as createGraph(InputStream).
			Document doc = GraphManager.createXmlDocument(bais, false);

			// Same order as the constructors: initOptions creates the graph manager and property
			// tables before initFromNode attaches the parsed document.
			this.initOptions(2);
			this.initFromNode(doc, 2);
		} catch (Schema2BeansException ex) {
			throw new java.lang.RuntimeException(ex);
		}
	}

	public void _setSchemaLocation(String loc) {
		// Make sure we have xmlns:xsi
		org.netbeans.modules.schema2beans.AttrProp p = (org.netbeans.modules.schema2beans.AttrProp) this
				.beanProp().getAttrProp("xsi:schemaLocation", true);
		if (p == null) {
			// Declares the xmlns:xsi namespace attribute and gives it the XML Schema instance
			// namespace before declaring xsi:schemaLocation, which uses that prefix.
			this.createAttribute("xmlns:xsi", "xmlns:xsi",
					513, null,
					"http://www.w3.org/2001/XMLSchema-instance");
			this.setAttributeValue("xmlns:xsi","http://www.w3.org/2001/XMLSchema-instance");
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation",
					513, null, loc);
		}
		// Runs whether or not the attributes were just declared, so an existing location is
		// overwritten by loc.
		this.setAttributeValue("xsi:schemaLocation", loc);
	}

	public String _getSchemaLocation() {
		// Make sure we have xmlns:xsi
		org.netbeans.modules.schema2beans.AttrProp p = (org.netbeans.modules.schema2beans.AttrProp) this
				.beanProp().getAttrProp("xsi:schemaLocation", true);
		// Reading has a side effect: if the attribute is not declared yet, it is declared here,
		// with a null default, along with xmlns:xsi.
		if (p == null) {
			this.createAttribute("xmlns:xsi", "xmlns:xsi",
					513, null,
					"http://www.w3.org/2001/XMLSchema-instance");
			this.setAttributeValue("xmlns:xsi",
					"http://www.w3.org/2001/XMLSchema-instance");
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation",
					513, null,
					null);
		}
		return this.getAttributeValue("xsi:schemaLocation");
	}

	/**
	 * Appends the five child lists in a fixed order: EjbRef, ResourceRef, ResourceEnvRef,
	 * ServiceRef, MessageDestination. Each starts with its name and count, such as EjbRef[2],
	 * followed by each entry's index, its nested dump one tab deeper, and its attributes.
	 */
	public void dump(StringBuffer str, String indent) {
		str.append(indent);
		str.append(EJB_REF + "[" + sizeEjbRef() + "]");	// NOI18N
		// The size is re-read on each pass, so the loop follows the list's current length.
		for(int i=0; i<sizeEjbRef(); i++)
			{
			str.append(indent+"\t");
			str.append("#" + i + ":");	// NOI18N
			BaseBean n = (BaseBean) getEjbRef(i);
			// A null slot is shown as the word null at the deeper indent instead of being skipped,
			// so the printed indexes stay in step with the list.
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(EJB_REF, i, str, indent);
			}
		str.append(indent);
		str.append(RESOURCE_REF + "[" + sizeResourceRef() + "]");	// NOI18N
		for(int i=0; i<sizeResourceRef(); i++)
			{
			str.append(indent+"\t");
			str.append("#" + i + ":");	// NOI18N
			BaseBean n = (BaseBean) getResourceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(RESOURCE_REF, i, str, indent);
			}
		str.append(indent);
		str.append(RESOURCE_ENV_REF + "[" + sizeResourceEnvRef() + "]");	// NOI18N
		for(int i=0; i<sizeResourceEnvRef(); i++)
			{
			str.append(indent+"\t");
			str.append("#" + i + ":");	// NOI18N
			BaseBean n = (BaseBean) getResourceEnvRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
			}
		str.append(indent);
		str.append(SERVICE_REF + "[" + sizeServiceRef() + "]");	// NOI18N
		for(int i=0; i<sizeServiceRef(); i++)
			{
			str.append(indent+"\t");
			str.append("#" + i + ":");	// NOI18N
			BaseBean n = (BaseBean) getServiceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(SERVICE_REF, i, str, indent);
			}
		str.append(indent);
		str.append(MESSAGE_DESTINATION + "[" + sizeMessageDestination() + "]");	// NOI18N
		for(int i=0; i<sizeMessageDestination(); i++)
			{
			str.append(indent+"\t");
			str.append("#" + i + ":");	// NOI18N
			BaseBean n = (BaseBean) getMessageDestination(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(MESSAGE_DESTINATION, i, str, indent);
			}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SunApplicationClient\n");	// NOI18N
		// The indent begins with a newline, so every section header and entry line starts on its
		// own line under the SunApplicationClient heading.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
