/*
 * Models the root sun-application-client element of a 5.00 descriptor as a schema2beans bean with
 * six list children (EJB refs, resource refs, resource-env refs, service refs, message-destination
 * refs, message destinations) and one single java-web-start-access child. The createGraph
 * overloads turn a file, stream or DOM node into a bean: parsing yields a Document, and the Node
 * constructor first registers the property table through initOptions, then binds the DOM root in
 * initFromNode. Every accessor forwards to BaseBean under one of the name constants and casts the
 * API interface to a concrete class from the model_2_1_0, model_2_1_1, model_3_0_0 or this
 * package. validate and dump walk the children in the order the properties were registered.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.client.model_5_0_0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Vector;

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

/**
 * Bean for the root "sun-application-client" element of a version 5.00 descriptor.
 */
public class SunApplicationClient extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.client.SunApplicationClient {

	/**
	 * One static Vector shared by the class; every constructor hands this same object to the
	 * superclass, so addComparator and removeComparator change what each later instance receives.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to the superclass on every construction; getVersion does not read it and returns its
	 * own fixed "5.00".
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Keys for the BaseBean property table; each must equal the second argument of its
	 * createProperty call in initOptions, because every accessor below looks values up by these
	 * strings.
	 */
	public static final String EJB_REF = "EjbRef";	// NOI18N
	public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
	public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
	public static final String SERVICE_REF = "ServiceRef";	// NOI18N
	public static final String MESSAGE_DESTINATION_REF = "MessageDestinationRef";	// NOI18N
	public static final String MESSAGE_DESTINATION = "MessageDestination";	// NOI18N
	public static final String JAVA_WEB_START_ACCESS = "JavaWebStartAccess";	// NOI18N

	/**
	 * Empty graph: this(null, 1) runs this(2), so initOptions gets 2, and then initFromNode(null,
	 * 1) creates a fresh root element; the 1 only reaches the empty initialize hook.
	 */
	public SunApplicationClient() {
		this(null, 1);
	}

	/**
	 * The property table is registered through this(2) before the DOM is bound, and the checked
	 * Schema2BeansException from binding reaches callers as an unchecked RuntimeException.
	 */
	public SunApplicationClient(Node doc, int options) {
		this(2);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * With a null doc, a new sun-application-client root is created; otherwise that element must
	 * already be in doc, or the bean is not built and the exception names doc's first child
	 * instead.
	 */
	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		if (doc == null) {
			doc = GraphManager.createRootElementNode("sun-application-client");	// NOI18N
			if (doc == null)
				throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "sun-application-client"));	// NOI18N
		}
		Node n = GraphManager.getElementNode("sun-application-client", doc);	// NOI18N
		if (n == null)
			throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "sun-application-client", doc.getFirstChild().getNodeName()));	// NOI18N
		// graphManager was created in initOptions; here it receives the document before the bean
		// is bound to node n.
		graphManager.setXmlDocument(doc);
		createBean(n, graphManager());
		initialize(options);
	}

	/**
	 * Used directly with options 2 by the Node constructor; it gives the shared comparators and
	 * the 5.0.0 version to the superclass, then builds the property table.
	 */
	public SunApplicationClient(int options) {
		super(comparators, runtimeVersion);
		initOptions(options);
	}

	/**
	 * The 7 passed to initPropertyTables equals the number of createProperty calls that follow;
	 * keep the two in step when a child is added or removed.
	 */
	protected void initOptions(int options) {
		graphManager = new GraphManager(this);
		createRoot("sun-application-client", "SunApplicationClient", 544, SunApplicationClient.class);	// NOI18N
		initPropertyTables(7);
		// The six list properties share one flag value and java-web-start-access uses another; the
		// classes named here must match the casts in the accessors, or reads and writes fail with
		// ClassCastException.
		createProperty("ejb-ref", EJB_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef.class);	// NOI18N
		createProperty("resource-ref", RESOURCE_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef.class);	// NOI18N
		createProperty("resource-env-ref", RESOURCE_ENV_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef.class);	// NOI18N
		createProperty("service-ref", SERVICE_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef.class);	// NOI18N
		createProperty("message-destination-ref", MESSAGE_DESTINATION_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.MessageDestinationRef.class);	// NOI18N
		createProperty("message-destination", MESSAGE_DESTINATION, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination.class);	// NOI18N
		createProperty("java-web-start-access", JAVA_WEB_START_ACCESS, 66064, JavaWebStartAccess.class);	// NOI18N
		initialize(options);
	}

	/**
	 * Empty hook, reached twice on the Node path: once from initOptions and once from
	 * initFromNode.
	 */
	void initialize(int options) {
	}

	/**
	 * The cast means only the model_2_1_0 EjbRef is accepted; any other implementation of the API
	 * interface throws ClassCastException. The same rule holds for every list setter, adder and
	 * remover below, each with its own concrete class.
	 */
	public void setEjbRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
		setValue(EJB_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef getEjbRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) getValue(EJB_REF, index);
	}

	/**
	 * validate and dump loop from 0 to this count.
	 */
	public int sizeEjbRef() {
		return size(EJB_REF);
	}

	/**
	 * Replaces the whole ejb-ref list with the given array.
	 */
	public void setEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] value) {
		setValue(EJB_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] getEjbRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef[]) getValues(EJB_REF);
	}

	public int addEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
		return addValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
	}

	public int removeEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
		return removeValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
	}

	public void setResourceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
		setValue(RESOURCE_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef getResourceRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) getValue(RESOURCE_REF, index);
	}

	public int sizeResourceRef() {
		return size(RESOURCE_REF);
	}

	public void setResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] value) {
		setValue(RESOURCE_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] getResourceRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef[]) getValues(RESOURCE_REF);
	}

	public int addResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
		return addValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
	}

	public int removeResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
		return removeValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
	}

	public void setResourceEnvRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
		setValue(RESOURCE_ENV_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef getResourceEnvRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) getValue(RESOURCE_ENV_REF, index);
	}

	public int sizeResourceEnvRef() {
		return size(RESOURCE_ENV_REF);
	}

	public void setResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] value) {
		setValue(RESOURCE_ENV_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] getResourceEnvRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef[]) getValues(RESOURCE_ENV_REF);
	}

	public int addResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
		return addValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
	}

	public int removeResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
		return removeValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
	}

	/**
	 * Service refs use the model_2_1_1 class, unlike the model_2_1_0 classes used for the three
	 * reference lists above.
	 */
	public void setServiceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
		setValue(SERVICE_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef getServiceRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) getValue(SERVICE_REF, index);
	}

	public int sizeServiceRef() {
		return size(SERVICE_REF);
	}

	public void setServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] value) {
		setValue(SERVICE_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] getServiceRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef[]) getValues(SERVICE_REF);
	}

	public int addServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
		return addValue(SERVICE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
	}

	public int removeServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
		return removeValue(SERVICE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
	}

	/**
	 * Message-destination refs use the model_3_0_0 class.
	 */
	public void setMessageDestinationRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) {
		setValue(MESSAGE_DESTINATION_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.MessageDestinationRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef getMessageDestinationRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.MessageDestinationRef) getValue(MESSAGE_DESTINATION_REF, index);
	}

	public int sizeMessageDestinationRef() {
		return size(MESSAGE_DESTINATION_REF);
	}

	public void setMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef[] value) {
		setValue(MESSAGE_DESTINATION_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef[] getMessageDestinationRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.MessageDestinationRef[]) getValues(MESSAGE_DESTINATION_REF);
	}

	public int addMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) {
		return addValue(MESSAGE_DESTINATION_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.MessageDestinationRef) value);
	}

	public int removeMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) {
		return removeValue(MESSAGE_DESTINATION_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.MessageDestinationRef) value);
	}

	public void setMessageDestination(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) {
		setValue(MESSAGE_DESTINATION, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination getMessageDestination(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) getValue(MESSAGE_DESTINATION, index);
	}

	public int sizeMessageDestination() {
		return size(MESSAGE_DESTINATION);
	}

	public void setMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] value) {
		setValue(MESSAGE_DESTINATION, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] getMessageDestination() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination[]) getValues(MESSAGE_DESTINATION);
	}

	public int addMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) {
		return addValue(MESSAGE_DESTINATION, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) value);
	}

	public int removeMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) {
		return removeValue(MESSAGE_DESTINATION, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) value);
	}

	/**
	 * Single-valued, so there is no index, size, add or remove form for this child.
	 */
	public void setJavaWebStartAccess(org.netbeans.modules.j2ee.sun.dd.api.client.JavaWebStartAccess value) {
		setValue(JAVA_WEB_START_ACCESS, (JavaWebStartAccess) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.client.JavaWebStartAccess getJavaWebStartAccess() {
		return (JavaWebStartAccess) getValue(JAVA_WEB_START_ACCESS);
	}

	/**
	 * Each factory returns the same concrete class that the matching setter and adder cast to, so
	 * objects made here always pass those casts.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef newEjbRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef newResourceRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef newResourceEnvRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef newServiceRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef newMessageDestinationRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.MessageDestinationRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination newMessageDestination() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.client.JavaWebStartAccess newJavaWebStartAccess() {
		return new JavaWebStartAccess();
	}

	/**
	 * The version is fixed by this class: the argument is discarded, and getVersion builds a new
	 * BigDecimal of "5.00" on each call.
	 */
	public void setVersion(BigDecimal value) {
	}

	public BigDecimal getVersion() {
		return new BigDecimal("5.00");
	}

	/**
	 * On the first call, when no xsi:schemaLocation attribute is declared yet, it declares
	 * xmlns:xsi with the XML Schema instance namespace and declares schemaLocation; every call
	 * then sets the value, so a second call only overwrites the location.
	 */
	public void _setSchemaLocation(String location) {
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
			createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);	// NOI18N
		}
		setAttributeValue("xsi:schemaLocation", location);	// NOI18N
	}

	public String _getSchemaLocation() {
		return getAttributeValue("xsi:schemaLocation");	// NOI18N
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Same options value 2 that the Node constructor hands on through this(2).
	 */
	public static SunApplicationClient createGraph(Node doc) {
		return new SunApplicationClient(doc, 2);
	}

	/**
	 * Parses without validation; the finally block closes the stream even when parsing throws.
	 * Parse failures surface as RuntimeException, and IOException comes only from opening or
	 * closing the file.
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
	 * Any Exception from parsing or binding is caught, and a new RuntimeException is thrown whose
	 * message is built by Common.getMessage with the original exception as an argument; the
	 * original is not set as its cause.
	 */
	public static SunApplicationClient createGraph(InputStream in, boolean validate) {
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));	// NOI18N
		}
	}

	public static SunApplicationClient createGraph() {
		return new SunApplicationClient();
	}

	/**
	 * Checks each list in registration order and skips null entries; the first child that fails
	 * throws, so later children are not checked. The root adds no checks of its own.
	 */
	public void validate() throws ValidateException {
		for (int _index = 0; _index < sizeEjbRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) getEjbRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeResourceRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) getResourceRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeResourceEnvRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) getResourceEnvRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeServiceRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) getServiceRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeMessageDestinationRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.MessageDestinationRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.MessageDestinationRef) getMessageDestinationRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeMessageDestination(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) getMessageDestination(_index);
			if (element != null)
				element.validate();
		}
		// Validated only when set.
		if (getJavaWebStartAccess() != null)
			((JavaWebStartAccess) getJavaWebStartAccess()).validate();
	}

	/**
	 * For each list it writes the name with its count, then "#i:" and the child's dump one tab
	 * deeper, or "null", then its attributes. Example with indent "\n  " and two EJB refs: "\n
	 * EjbRef[2]", then "\n  \t#0:" followed by the first ref's dump at indent "\n  \t".
	 */
	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		str.append("EjbRef[" + sizeEjbRef() + "]");	// NOI18N
		for (int i = 0; i < sizeEjbRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getEjbRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(EJB_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ResourceRef[" + sizeResourceRef() + "]");	// NOI18N
		for (int i = 0; i < sizeResourceRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getResourceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(RESOURCE_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ResourceEnvRef[" + sizeResourceEnvRef() + "]");	// NOI18N
		for (int i = 0; i < sizeResourceEnvRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getResourceEnvRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ServiceRef[" + sizeServiceRef() + "]");	// NOI18N
		for (int i = 0; i < sizeServiceRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getServiceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(SERVICE_REF, i, str, indent);
		}
		str.append(indent);
		str.append("MessageDestinationRef[" + sizeMessageDestinationRef() + "]");	// NOI18N
		for (int i = 0; i < sizeMessageDestinationRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getMessageDestinationRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(MESSAGE_DESTINATION_REF, i, str, indent);
		}
		str.append(indent);
		str.append("MessageDestination[" + sizeMessageDestination() + "]");	// NOI18N
		for (int i = 0; i < sizeMessageDestination(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getMessageDestination(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(MESSAGE_DESTINATION, i, str, indent);
		}
		// The single child prints without a count, and its attributes are dumped at index 0.
		str.append(indent);
		str.append("JavaWebStartAccess");	// NOI18N
		n = (BaseBean) getJavaWebStartAccess();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(JAVA_WEB_START_ACCESS, 0, str, indent);
	}

	/**
	 * The "\n  " indent makes every dumped property start on a new line, two spaces in, under the
	 * "SunApplicationClient" header.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SunApplicationClient\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
