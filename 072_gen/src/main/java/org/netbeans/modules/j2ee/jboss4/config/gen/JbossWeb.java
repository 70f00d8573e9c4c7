package org.netbeans.modules.j2ee.jboss4.config.gen;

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
import org.netbeans.modules.schema2beans.Schema2BeansRuntimeException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Root bean for the jboss-web descriptor element. Each child element is a property named by the
 * constants below. Single-valued properties have plain getters and setters, and repeated ones add
 * indexed access, size, add and remove.
 */
public class JbossWeb extends BaseBean {

    /**
     * Every instance is handed this same static Vector, so addComparator and removeComparator
     * affect the whole class rather than one bean. Vector's methods are synchronized.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    /**
     * Charset for the XML text carried through Java serialization. writeObject and readObject must
     * agree on it.
     */
    private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";

	/**
	 * Property names as given to createProperty. All accessors look values up by these strings.
	 */
	public static final String CLASS_LOADING = "ClassLoading";	
	public static final String SECURITY_DOMAIN = "SecurityDomain";	
	public static final String SECURITYDOMAINFLUSHONSESSIONINVALIDATION = "SecurityDomainFlushOnSessionInvalidation";	
	public static final String CONTEXT_ROOT = "ContextRoot";	
	public static final String VIRTUAL_HOST = "VirtualHost";	
	public static final String USE_SESSION_COOKIES = "UseSessionCookies";	
	public static final String REPLICATION_CONFIG = "ReplicationConfig";	
	public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	
	public static final String RESOURCE_REF = "ResourceRef";	
	public static final String SECURITY_ROLE = "SecurityRole";	
	public static final String EJB_REF = "EjbRef";	
	public static final String EJB_LOCAL_REF = "EjbLocalRef";	
	public static final String MESSAGE_DESTINATION_REF = "MessageDestinationRef";	
	public static final String MESSAGE_DESTINATION = "MessageDestination";	
	public static final String SERVICE_REF = "ServiceRef";	
	public static final String WEBSERVICE_DESCRIPTION = "WebserviceDescription";	
	public static final String DEPENDS = "Depends";	
	
	public JbossWeb() {
		// Option 1 requests defaults, so a new empty bean starts with an empty security-domain
		// whose flush attribute is "false".
		this(Common.USE_DEFAULT_VALUES);
	}

	public JbossWeb(Node doc, int options) {
		// The property tables are built with option 2, so no defaults are set before parsing.
		// initFromNode then applies the caller's options to the parsed tree.
		this(2);
		try {
			this.initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			// initFromNode's checked exception is rethrown unchecked.
			throw new RuntimeException(e);     // Shouldn't happen !
		}
	}

	/**
	 * Binds this bean to the jboss-web root of doc. A null doc gets a fresh jboss-web root node. A
	 * document whose top element is not jboss-web is rejected.
	 */
	protected void initFromNode(Node doc, int options)
				throws Schema2BeansException {
		if (doc == null) {
			doc = GraphManager.createRootElementNode("jboss-web");  // NOI18N
			if (doc == null) {
				throw new Schema2BeansException(
					Common.getMessage("CantCreateDOMRoot_msg", "jboss-web"));  // NOI18N
			}
		}
		//
		//Only check the name of the top node
		Node n = GraphManager.getElementNode("jboss-web", doc);  // NOI18N
		// The error message reports the name of the document's first child.
		if (n == null) {
			throw new Schema2BeansException(
				Common.getMessage(
					"DocRootNotInDOMGraph_msg",  // NOI18N
					"jboss-web",				 // NOI18N
					doc.getFirstChild().getNodeName()	
						// we already know that it isn't the right element
						// name so it's probably not its name but a text
						// node which precedes
				)
			);
		}
		// The document is attached to the graph manager before the bean tree is built from n and
		// before defaults are applied.
		graphManager.setXmlDocument(doc);

		// Entry points of the graph
		this.createBean(n, this.graphManager());
		
		// Defaults run after createBean, so with bit 1 set they overwrite values read from the
		// document. A parsed flush value of "true" becomes "false".
		this.initialize(options);
	}

	public JbossWeb(int options)
	{
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}
	 
	protected void initOptions(int options)
	{
		// Properties
		this.graphManager = new GraphManager(this);
		this.createRoot("jboss-web", "JbossWeb", 544, JbossWeb.class);  // NOI18N
		// Sized for the 16 createProperty calls below. Keep this in step when a property is added
		// or removed.
		this.initPropertyTables(16);
		this.createProperty("class-loading", "ClassLoading",  // NOI18N
			66064, ClassLoading.class);  // NOI18N
		// Attributes are registered against a property name, so each one follows the
		// createProperty call for its element.
		this.createAttribute("ClassLoading", "java2ClassLoadingCompliance", "Java2ClassLoadingCompliance",  // NOI18N
				513, null, null);  // NOI18N
		this.createProperty("security-domain", "SecurityDomain",  // NOI18N
			65808, String.class);  // NOI18N
		// The flush attribute accepts only "true" or "false" and defaults to "false".
		this.createAttribute("SecurityDomain", "flushOnSessionInvalidation", "FlushOnSessionInvalidation",  // NOI18N
				2, new String[] {"true","false"}, "false");  // NOI18N
		this.createProperty("context-root", "ContextRoot",  // NOI18N
			65808, String.class);  // NOI18N
		this.createProperty("virtual-host", "VirtualHost",  // NOI18N
			65840, String.class);  // NOI18N
		this.createProperty("use-session-cookies", "UseSessionCookies",  // NOI18N
			65808, String.class);  // NOI18N
		this.createProperty("replication-config", "ReplicationConfig",  // NOI18N
			66064, ReplicationConfig.class);  // NOI18N
		this.createProperty("resource-env-ref", "ResourceEnvRef",  // NOI18N
			66096, ResourceEnvRef.class);  // NOI18N
		this.createProperty("resource-ref", "ResourceRef",  // NOI18N
			66096, ResourceRef.class);  // NOI18N
		this.createProperty("security-role", "SecurityRole",  // NOI18N
			66096, SecurityRole.class);  // NOI18N
		this.createProperty("ejb-ref", "EjbRef",  // NOI18N
			66096, EjbRef.class);  // NOI18N
		this.createProperty("ejb-local-ref", "EjbLocalRef",  // NOI18N
			66096, EjbLocalRef.class);  // NOI18N
		this.createProperty("message-destination-ref", "MessageDestinationRef",  // NOI18N
			66096, MessageDestinationRef.class);  // NOI18N
		this.createProperty("message-destination", "MessageDestination",  // NOI18N
			66096, MessageDestination.class);  // NOI18N
		this.createProperty("service-ref", "ServiceRef",  // NOI18N
			66096, ServiceRef.class);  // NOI18N
		this.createProperty("webservice-description", "WebserviceDescription",  // NOI18N
			66096, WebserviceDescription.class);  // NOI18N
		this.createProperty("depends", "Depends",  // NOI18N
			65840, String.class);  // NOI18N
		this.initialize(options);
	}
	
	/**
	 * Applies default values only when bit 1 of options is set. It runs at the end of initOptions
	 * and again after a parsed tree is built in initFromNode.
	 */
	void initialize(int options)
	{
		// Bit 1 requests default values
		if ((options & 1) == 1) {
			// This also creates an empty security-domain element if none exists.
			setSecurityDomainFlushOnSessionInvalidation("false");  // NOI18N
		}
	}

	// Setting the value of the ClassLoading property
	
	public void setClassLoading(ClassLoading value) {
		this.setValue(JbossWeb.CLASS_LOADING, value);
	}
	
	public ClassLoading getClassLoading() {
		return (ClassLoading)this.getValue(JbossWeb.CLASS_LOADING);
	}
	
	// Setting the value of the SecurityDomain property
	
	public void setSecurityDomain(String value) {
		this.setValue(JbossWeb.SECURITY_DOMAIN, value);
	}
	
	public String getSecurityDomain() {
		return (String)this.getValue(JbossWeb.SECURITY_DOMAIN);
	}
	
	// Setting the value of the SecurityDomainFlushOnSessionInvalidation property
	
	public void setSecurityDomainFlushOnSessionInvalidation(String value) {
		// The flush attribute lives on the security-domain element, so an empty security-domain is
		// created first when none exists. Setting the attribute therefore also adds that element.
		if (this.size(SECURITY_DOMAIN) == 0)
			this.setValue(SECURITY_DOMAIN, "");		// NOI18N
		this.setAttributeValue(JbossWeb.SECURITY_DOMAIN, "FlushOnSessionInvalidation", value);
	}
	
	public String getSecurityDomainFlushOnSessionInvalidation() {
		// Returns null whenever security-domain is absent, whatever else the bean holds, and that
		// makes validate fail.
		if (this.size(SECURITY_DOMAIN) == 0)
			return null;		// NOI18N
		return this.getAttributeValue(JbossWeb.SECURITY_DOMAIN, "FlushOnSessionInvalidation");
	}
	
	// Setting the value of the ContextRoot property
	
	public void setContextRoot(String value) {
		this.setValue(JbossWeb.CONTEXT_ROOT, value);
	}
	
	public String getContextRoot() {
		return (String)this.getValue(JbossWeb.CONTEXT_ROOT);
	}
	
	// Setting the value of the VirtualHost property
	
	public void setVirtualHost(int index, String value) {
		this.setValue(JbossWeb.VIRTUAL_HOST, index, value);
	}
	
	public String getVirtualHost(int index) {
		return (String)this.getValue(JbossWeb.VIRTUAL_HOST, index);
	}
	
	// Return the number of properties
	public int sizeVirtualHost() {
		return this.size(JbossWeb.VIRTUAL_HOST);
	}
	
	/**
	 * Replaces the whole list with the array's contents.
	 */
	public void setVirtualHost(String value[]) {
		this.setValue(JbossWeb.VIRTUAL_HOST, value);
	}
	
	public String[] getVirtualHost() {
		return (String[])this.getValues(JbossWeb.VIRTUAL_HOST);
	}
	
	// Add a new element returning its index in the list
	public int addVirtualHost(String value) {
		int positionOfNewItem = this.addValue(JbossWeb.VIRTUAL_HOST, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeVirtualHost(String value) {
		return this.removeValue(JbossWeb.VIRTUAL_HOST, value);
	}
	
	// Setting the value of the UseSessionCookies property
	
	public void setUseSessionCookies(String value) {
		this.setValue(JbossWeb.USE_SESSION_COOKIES, value);
	}
	
	public String getUseSessionCookies() {
		return (String)this.getValue(JbossWeb.USE_SESSION_COOKIES);
	}
	
	// Setting the value of the ReplicationConfig property
	
	public void setReplicationConfig(ReplicationConfig value) {
		this.setValue(JbossWeb.REPLICATION_CONFIG, value);
	}
	
	public ReplicationConfig getReplicationConfig() {
		return (ReplicationConfig)this.getValue(JbossWeb.REPLICATION_CONFIG);
	}
	
	// Setting the value of the ResourceEnvRef property
	
	public void setResourceEnvRef(int index, ResourceEnvRef value) {
		this.setValue(JbossWeb.RESOURCE_ENV_REF, index, value);
	}
	
	public ResourceEnvRef getResourceEnvRef(int index) {
		return (ResourceEnvRef)this.getValue(JbossWeb.RESOURCE_ENV_REF, index);
	}
	
	// Return the number of properties
	public int sizeResourceEnvRef() {
		return this.size(JbossWeb.RESOURCE_ENV_REF);
	}
	
	public void setResourceEnvRef(ResourceEnvRef value[]) {
		this.setValue(JbossWeb.RESOURCE_ENV_REF, value);
	}
	
	public ResourceEnvRef[] getResourceEnvRef() {
		return (ResourceEnvRef[])this.getValues(JbossWeb.RESOURCE_ENV_REF);
	}
	
	// Add a new element returning its index in the list
	public int addResourceEnvRef(ResourceEnvRef value) {
		int positionOfNewItem = this.addValue(JbossWeb.RESOURCE_ENV_REF, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeResourceEnvRef(ResourceEnvRef value) {
		return this.removeValue(JbossWeb.RESOURCE_ENV_REF, value);
	}
	
	// Setting the value of the ResourceRef property
	
	public void setResourceRef(int index, ResourceRef value) {
		this.setValue(JbossWeb.RESOURCE_REF, index, value);
	}
	
	public ResourceRef getResourceRef(int index) {
		return (ResourceRef)this.getValue(JbossWeb.RESOURCE_REF, index);
	}
	
	// Return the number of properties
	public int sizeResourceRef() {
		return this.size(JbossWeb.RESOURCE_REF);
	}
	
	public void setResourceRef(ResourceRef value[]) {
		this.setValue(JbossWeb.RESOURCE_REF, value);
	}
	
	public ResourceRef[] getResourceRef() {
		return (ResourceRef[])this.getValues(JbossWeb.RESOURCE_REF);
	}
	
	// Add a new element returning its index in the list
	public int addResourceRef(ResourceRef value) {
		int positionOfNewItem = this.addValue(JbossWeb.RESOURCE_REF, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeResourceRef(ResourceRef value) {
		return this.removeValue(JbossWeb.RESOURCE_REF, value);
	}
	
	// Setting the value of the SecurityRole property
	
	public void setSecurityRole(int index, SecurityRole value) {
		this.setValue(JbossWeb.SECURITY_ROLE, index, value);
	}
	
	public SecurityRole getSecurityRole(int index) {
		return (SecurityRole)this.getValue(JbossWeb.SECURITY_ROLE, index);
	}
	
	// Return the number of properties
	public int sizeSecurityRole() {
		return this.size(JbossWeb.SECURITY_ROLE);
	}
	
	public void setSecurityRole(SecurityRole value[]) {
		this.setValue(JbossWeb.SECURITY_ROLE, value);
	}
	
	public SecurityRole[] getSecurityRole() {
		return (SecurityRole[])this.getValues(JbossWeb.SECURITY_ROLE);
	}
	
	// Add a new element returning its index in the list
	public int addSecurityRole(SecurityRole value) {
		int positionOfNewItem = this.addValue(JbossWeb.SECURITY_ROLE, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeSecurityRole(SecurityRole value) {
		return this.removeValue(JbossWeb.SECURITY_ROLE, value);
	}
	
	// Setting the value of the EjbRef property
	
	public void setEjbRef(int index, EjbRef value) {
		this.setValue(JbossWeb.EJB_REF, index, value);
	}
	
	public EjbRef getEjbRef(int index) {
		return (EjbRef)this.getValue(JbossWeb.EJB_REF, index);
	}
	
	// Return the number of properties
	public int sizeEjbRef() {
		return this.size(JbossWeb.EJB_REF);
	}
	
	public void setEjbRef(EjbRef value[]) {
		this.setValue(JbossWeb.EJB_REF, value);
	}
	
	public EjbRef[] getEjbRef() {
		return (EjbRef[])this.getValues(JbossWeb.EJB_REF);
	}
	
	// Add a new element returning its index in the list
	public int addEjbRef(EjbRef value) {
		int positionOfNewItem = this.addValue(JbossWeb.EJB_REF, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeEjbRef(EjbRef value) {
		return this.removeValue(JbossWeb.EJB_REF, value);
	}
	
	// Setting the value of the EjbLocalRef property
	
	public void setEjbLocalRef(int index, EjbLocalRef value) {
		this.setValue(JbossWeb.EJB_LOCAL_REF, index, value);
	}
	
	public EjbLocalRef getEjbLocalRef(int index) {
		return (EjbLocalRef)this.getValue(JbossWeb.EJB_LOCAL_REF, index);
	}
	
	// Return the number of properties
	public int sizeEjbLocalRef() {
		return this.size(JbossWeb.EJB_LOCAL_REF);
	}
	
	public void setEjbLocalRef(EjbLocalRef value[]) {
		this.setValue(JbossWeb.EJB_LOCAL_REF, value);
	}
	
	public EjbLocalRef[] getEjbLocalRef() {
		return (EjbLocalRef[])this.getValues(JbossWeb.EJB_LOCAL_REF);
	}
	
	// Add a new element returning its index in the list
	public int addEjbLocalRef(EjbLocalRef value) {
		int positionOfNewItem = this.addValue(JbossWeb.EJB_LOCAL_REF, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeEjbLocalRef(EjbLocalRef value) {
		return this.removeValue(JbossWeb.EJB_LOCAL_REF, value);
	}
	
	// Setting the value of the MessageDestinationRef property
	
	public void setMessageDestinationRef(int index, MessageDestinationRef value) {
		this.setValue(JbossWeb.MESSAGE_DESTINATION_REF, index, value);
	}
	
	public MessageDestinationRef getMessageDestinationRef(int index) {
		return (MessageDestinationRef)this.getValue(JbossWeb.MESSAGE_DESTINATION_REF, index);
	}
	
	// Return the number of properties
	public int sizeMessageDestinationRef() {
		return this.size(JbossWeb.MESSAGE_DESTINATION_REF);
	}
	
	public void setMessageDestinationRef(MessageDestinationRef value[]) {
		this.setValue(JbossWeb.MESSAGE_DESTINATION_REF, value);
	}
	
	public MessageDestinationRef[] getMessageDestinationRef() {
		return (MessageDestinationRef[])this.getValues(JbossWeb.MESSAGE_DESTINATION_REF);
	}
	
	// Add a new element returning its index in the list
	public int addMessageDestinationRef(MessageDestinationRef value) {
		int positionOfNewItem = this.addValue(JbossWeb.MESSAGE_DESTINATION_REF, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeMessageDestinationRef(MessageDestinationRef value) {
		return this.removeValue(JbossWeb.MESSAGE_DESTINATION_REF, value);
	}
	
	// Setting the value of the MessageDestination property
	
	public void setMessageDestination(int index, MessageDestination value) {
		this.setValue(JbossWeb.MESSAGE_DESTINATION, index, value);
	}
	
	public MessageDestination getMessageDestination(int index) {
		return (MessageDestination)this.getValue(JbossWeb.MESSAGE_DESTINATION, index);
	}
	
	// Return the number of properties
	public int sizeMessageDestination() {
		return this.size(JbossWeb.MESSAGE_DESTINATION);
	}
	
	public void setMessageDestination(MessageDestination value[]) {
		this.setValue(JbossWeb.MESSAGE_DESTINATION, value);
	}
	
	public MessageDestination[] getMessageDestination() {
		return (MessageDestination[])this.getValues(JbossWeb.MESSAGE_DESTINATION);
	}
	
	// Add a new element returning its index in the list
	public int addMessageDestination(MessageDestination value) {
		int positionOfNewItem = this.addValue(JbossWeb.MESSAGE_DESTINATION, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeMessageDestination(MessageDestination value) {
		return this.removeValue(JbossWeb.MESSAGE_DESTINATION, value);
	}
	
	// Setting the value of the ServiceRef property
	
	public void setServiceRef(int index, ServiceRef value) {
		this.setValue(JbossWeb.SERVICE_REF, index, value);
	}
	
	public ServiceRef getServiceRef(int index) {
		return (ServiceRef)this.getValue(JbossWeb.SERVICE_REF, index);
	}
	
	// Return the number of properties
	public int sizeServiceRef() {
		return this.size(JbossWeb.SERVICE_REF);
	}
	
	public void setServiceRef(ServiceRef value[]) {
		this.setValue(JbossWeb.SERVICE_REF, value);
	}
	
	public ServiceRef[] getServiceRef() {
		return (ServiceRef[])this.getValues(JbossWeb.SERVICE_REF);
	}
	
	// Add a new element returning its index in the list
	public int addServiceRef(ServiceRef value) {
		int positionOfNewItem = this.addValue(JbossWeb.SERVICE_REF, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeServiceRef(ServiceRef value) {
		return this.removeValue(JbossWeb.SERVICE_REF, value);
	}
	
	// Setting the value of the WebserviceDescription property
	
	public void setWebserviceDescription(int index, WebserviceDescription value) {
		this.setValue(JbossWeb.WEBSERVICE_DESCRIPTION, index, value);
	}
	
	public WebserviceDescription getWebserviceDescription(int index) {
		return (WebserviceDescription)this.getValue(JbossWeb.WEBSERVICE_DESCRIPTION, index);
	}
	
	// Return the number of properties
	public int sizeWebserviceDescription() {
		return this.size(JbossWeb.WEBSERVICE_DESCRIPTION);
	}
	
	public void setWebserviceDescription(WebserviceDescription value[]) {
		this.setValue(JbossWeb.WEBSERVICE_DESCRIPTION, value);
	}
	
	public WebserviceDescription[] getWebserviceDescription() {
		return (WebserviceDescription[])this.getValues(JbossWeb.WEBSERVICE_DESCRIPTION);
	}
	
	// Add a new element returning its index in the list
	public int addWebserviceDescription(WebserviceDescription value) {
		int positionOfNewItem = this.addValue(JbossWeb.WEBSERVICE_DESCRIPTION, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeWebserviceDescription(WebserviceDescription value) {
		return this.removeValue(JbossWeb.WEBSERVICE_DESCRIPTION, value);
	}
	
	// Setting the value of the Depends property
	
	public void setDepends(int index, String value) {
		this.setValue(JbossWeb.DEPENDS, index, value);
	}
	
	public String getDepends(int index) {
		return (String)this.getValue(JbossWeb.DEPENDS, index);
	}
	
	// Return the number of properties
	public int sizeDepends() {
		return this.size(JbossWeb.DEPENDS);
	}
	
	public void setDepends(String value[]) {
		this.setValue(JbossWeb.DEPENDS, value);
	}
	
	public String[] getDepends() {
		return (String[])this.getValues(JbossWeb.DEPENDS);
	}
	
	// Add a new element returning its index in the list
	public int addDepends(String value) {
		int positionOfNewItem = this.addValue(JbossWeb.DEPENDS, value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeDepends(String value) {
		return this.removeValue(JbossWeb.DEPENDS, value);
	}
	

	public ClassLoading newClassLoading() {
		return new ClassLoading();
	}
	
	public ReplicationConfig newReplicationConfig() {
		return new ReplicationConfig();
	}
	
	public ResourceEnvRef newResourceEnvRef() {
		return new ResourceEnvRef();
	}
	
	public ResourceRef newResourceRef() {
		return new ResourceRef();
	}
	
	public SecurityRole newSecurityRole() {
		return new SecurityRole();
	}
	
	public EjbRef newEjbRef() {
		return new EjbRef();
	}
	
	public EjbLocalRef newEjbLocalRef() {
		return new EjbLocalRef();
	}
	
	public MessageDestinationRef newMessageDestinationRef() {
		return new MessageDestinationRef();
	}
	
	public MessageDestination newMessageDestination() {
		return new MessageDestination();
	}
	
	public ServiceRef newServiceRef() {
		return new ServiceRef();
	}
	
	public WebserviceDescription newWebserviceDescription() {
		return new WebserviceDescription();
	}
	
	/**
	 * Affects every JbossWeb instance, since they all share the comparators Vector.
	 */
	static public void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	//
	// This method returns a DDroot node with the XML tree in.
	static public JbossWeb createGraph(Node doc)
	{
		// Option 2 leaves bit 1 clear, so no defaults are added to the parsed tree.
		return new JbossWeb(doc, 2);
	}

	public static JbossWeb createGraph(File f) throws IOException {
		// The stream is closed in finally, whether parsing succeeds or throws.
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}
	
	/**
	 * Parses without validation. This overload does not close in.
	 */
	public static JbossWeb createGraph(java.io.InputStream in)
	{
		return createGraph(in, false);
	}

	public static JbossWeb createGraph(java.io.InputStream in, boolean validate)
	{
		// Any parse or build failure, checked or not, surfaces as a RuntimeException carrying a
		// Common message.
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		}
		catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));
		}
	}
	
	//
	// Create an empty bean
	static public JbossWeb createGraph()
	{
		// Same as the no-argument constructor: option 1, so defaults are set.
		return new JbossWeb();
	}

	
	// 
	// Methods for validating the beans with respect to min/max occurences.
	//
	public void validate() throws ValidateException {
		// Checks only that the flush attribute is present, then validates each child bean that
		// exists. String properties and element counts are not checked here.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if ( this.getClassLoading() != null) {
			this.getClassLoading().validate();
		}
		// A bean without a security-domain element fails here. Beans from the no-argument
		// constructor pass because initialize sets the attribute to "false". A parsed document
		// with no security-domain does not get that default.
		if (this.getSecurityDomainFlushOnSessionInvalidation() == null) {
			throw new ValidateException("getSecurityDomainFlushOnSessionInvalidation() == null", ValidateException.FailureType.NULL_VALUE, "securityDomainFlushOnSessionInvalidation", this);
		}
		if ( this.getReplicationConfig() != null) {
			this.getReplicationConfig().validate();
		}
		// Null entries in a list are skipped rather than reported.
		for (int _index = 0; _index < this.sizeResourceEnvRef(); ++_index) {
			ResourceEnvRef element = this.getResourceEnvRef(_index);
			if ( element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < this.sizeResourceRef(); ++_index) {
			ResourceRef element = this.getResourceRef(_index);
			if ( element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < this.sizeSecurityRole(); ++_index) {
			SecurityRole element = this.getSecurityRole(_index);
			if ( element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < this.sizeEjbRef(); ++_index) {
			EjbRef element = this.getEjbRef(_index);
			if ( element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < this.sizeEjbLocalRef(); ++_index) {
			EjbLocalRef element = this.getEjbLocalRef(_index);
			if ( element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < this.sizeMessageDestinationRef(); ++_index) {
			MessageDestinationRef element = this.getMessageDestinationRef(_index);
			if ( element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < this.sizeMessageDestination(); ++_index) {
			MessageDestination element = this.getMessageDestination(_index);
			if ( element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < this.sizeServiceRef(); ++_index) {
			ServiceRef element = this.getServiceRef(_index);
			if ( element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < this.sizeWebserviceDescription(); ++_index) {
			WebserviceDescription element = this.getWebserviceDescription(_index);
			if ( element != null) {
				element.validate();
			}
		}
	}

	//
	// Save as XML
	//

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		out.defaultWriteObject();

		// writeUTF accepts at most 65535 bytes of encoded output per string, and each char takes
		// at most 3 bytes, so the decoded XML text is cut into chunks of MAX_SIZE / 3 chars.
		// Example: 50000 chars gives 2 full chunks of 21845 and a leftover of 6310.
		final int MAX_SIZE = 0xFFFF;
		final int CHUNK_CHARS = MAX_SIZE / 3;
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            write(baos, SERIALIZATION_HELPER_CHARSET);
            String xml = new String(baos.toByteArray(), SERIALIZATION_HELPER_CHARSET);
            int numStrings = xml.length() / CHUNK_CHARS;
            int leftover = xml.length() % CHUNK_CHARS;
            // The chunk count is rounded up for a partial last chunk. 50000 chars gives 2 + 1 =
            // 3, while exactly 43690 chars gives 2 with no leftover.
            out.writeInt(numStrings + (0 == leftover ? 0 : 1));
            // The chunk size goes into the stream so readObject can size its buffer from the
            // header alone.
            out.writeInt(MAX_SIZE);
            int offset = 0;
            for (int i = 0; i < numStrings; i++) {
                out.writeUTF(xml.substring(offset, offset + CHUNK_CHARS));
                offset += CHUNK_CHARS;
            }
            // A remainder is written only when it is non-empty, matching the count written above.
            if (leftover > 0) {
                out.writeUTF(xml.substring(offset));
            }
        } catch (Schema2BeansException ex) {
            // writeObject may only throw IOException, so the checked schema2beans exception from
            // write is rethrown unchecked.
            throw new Schema2BeansRuntimeException(ex);
        }
	}
		
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			
			// Java serialization does not run this class's constructors, so their setup is
			// replayed here in the same order: base init with the shared comparators and version,
			// then the property tables, then the graph.
			in.defaultReadObject();
			
			// rootInit:
			super.init(comparators, runtimeVersion);

            // The header order mirrors writeObject: chunk count, then chunk size, then the chunks.
            int numStrings = in.readInt();
            int max_size = in.readInt();
            // Capacity is chunk count times chunk size, e.g. 3 × 65535 = 196605.
            StringBuilder sb = new StringBuilder(numStrings * max_size);
            for (int i = 0; i < numStrings; i++) {
                sb.append(in.readUTF());
            }
            
            // The joined text is re-encoded in UTF-8, the charset writeObject used, and parsed
            // without validation.
            java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
            Document doc = GraphManager.createXmlDocument(bais, false);
			
			// Property tables and the graph manager must exist before initFromNode attaches the
			// document and builds the bean tree. Option 2 leaves bit 1 clear, so no defaults are
			// written over the restored values.
			initOptions(2);
			this.initFromNode(doc, 2);
			
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}
	
	public void _setSchemaLocation(String loc) {
		// The xsi namespace declaration and the schemaLocation attribute are declared on first
		// use. Later calls only set the value.
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true)==null) {
			// first check if the Xmlns:xsi attribute exists, if not add it
			this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, loc);	// NOI18N
		}
		// set the value of the attribute xsi:schemaLocation to the value of loc
		this.setAttributeValue("xsi:schemaLocation", loc);	// NOI18N
	}
	
	public String _getSchemaLocation() {
		// Even this getter declares both attributes on its first call and writes the xmlns:xsi
		// value onto the root, so reading can change the document.
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true)==null) {
			// first check if the Xmlns:xsi attribute exists, if not add it
			this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);	// NOI18N
		}
		// return the value of the attribute xsi:schemaLocation
		return this.getAttributeValue("xsi:schemaLocation");	// NOI18N
	}
	
	/**
	 * Writes a readable tree. Each property name is followed by its trimmed value in angle
	 * brackets, or "null", and then its attributes. Lists show their size in brackets and number
	 * each entry with "#i:".
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("ClassLoading");	// NOI18N
		// Child beans dump themselves one tab deeper.
		n = (BaseBean)this.getClassLoading();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(JbossWeb.CLASS_LOADING, 0, str, indent);

		str.append(indent);
		str.append("SecurityDomain");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSecurityDomain();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(JbossWeb.SECURITY_DOMAIN, 0, str, indent);

		str.append(indent);
		str.append("ContextRoot");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getContextRoot();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(JbossWeb.CONTEXT_ROOT, 0, str, indent);

		str.append(indent);
	      str.append("VirtualHost["+this.sizeVirtualHost()+"]");	// NOI18N
		for(int i=0; i<this.sizeVirtualHost(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
	 		str.append(indent+"\t");
			str.append("<");	// NOI18N
			o = this.getVirtualHost(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(JbossWeb.VIRTUAL_HOST, i, str, indent);
		}

		str.append(indent);
		str.append("UseSessionCookies");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getUseSessionCookies();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(JbossWeb.USE_SESSION_COOKIES, 0, str, indent);

		str.append(indent);
		str.append("ReplicationConfig");	// NOI18N
		n = (BaseBean)this.getReplicationConfig();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(JbossWeb.REPLICATION_CONFIG, 0, str, indent);

		str.append(indent);
	      str.append("ResourceEnvRef["+this.sizeResourceEnvRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeResourceEnvRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getResourceEnvRef(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JbossWeb.RESOURCE_ENV_REF, i, str, indent);
		}

		str.append(indent);
	      str.append("ResourceRef["+this.sizeResourceRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeResourceRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getResourceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JbossWeb.RESOURCE_REF, i, str, indent);
		}

		str.append(indent);
	      str.append("SecurityRole["+this.sizeSecurityRole()+"]");	// NOI18N
		for(int i=0; i<this.sizeSecurityRole(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getSecurityRole(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JbossWeb.SECURITY_ROLE, i, str, indent);
		}

		str.append(indent);
	      str.append("EjbRef["+this.sizeEjbRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeEjbRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getEjbRef(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JbossWeb.EJB_REF, i, str, indent);
		}

		str.append(indent);
	      str.append("EjbLocalRef["+this.sizeEjbLocalRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeEjbLocalRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getEjbLocalRef(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JbossWeb.EJB_LOCAL_REF, i, str, indent);
		}

		str.append(indent);
	      str.append("MessageDestinationRef["+this.sizeMessageDestinationRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeMessageDestinationRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getMessageDestinationRef(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JbossWeb.MESSAGE_DESTINATION_REF, i, str, indent);
		}

		str.append(indent);
	      str.append("MessageDestination["+this.sizeMessageDestination()+"]");	// NOI18N
		for(int i=0; i<this.sizeMessageDestination(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getMessageDestination(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JbossWeb.MESSAGE_DESTINATION, i, str, indent);
		}

		str.append(indent);
	      str.append("ServiceRef["+this.sizeServiceRef()+"]");	// NOI18N
		for(int i=0; i<this.sizeServiceRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getServiceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JbossWeb.SERVICE_REF, i, str, indent);
		}

		str.append(indent);
	      str.append("WebserviceDescription["+this.sizeWebserviceDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeWebserviceDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean)this.getWebserviceDescription(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(JbossWeb.WEBSERVICE_DESCRIPTION, i, str, indent);
		}

		str.append(indent);
	      str.append("Depends["+this.sizeDepends()+"]");	// NOI18N
		for(int i=0; i<this.sizeDepends(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
	 		str.append(indent+"\t");
			str.append("<");	// NOI18N
			o = this.getDepends(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(JbossWeb.DEPENDS, i, str, indent);
		}

	}
	
	/**
	 * A dump headed by the class name.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("JbossWeb\n");
		// The indent starts with a newline, so every indent append begins a new line, and each
		// nested level adds a tab.
		this.dump(str, "\n  ");
		return str.toString();
	}

}
