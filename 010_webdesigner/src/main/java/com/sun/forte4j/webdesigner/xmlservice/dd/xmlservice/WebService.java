/*
 * The root schema2beans bean of a web service file: it maps the web-service document element and
 * its fifteen child properties onto typed accessors, with nested beans for the parts that have
 * structure. createGraph parses a stream into a DOM document and builds this bean tree from it
 * through initFromNode, while the no-argument constructor builds an empty tree under a fresh
 * web-service root. Both paths first build the property tables in WebService(int), which has to
 * happen before initFromNode reads any element. XMLServiceDataNode reads files through
 * createGraph, and Util writes the tree back through write.
 */
package com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice;

import java.io.InputStream;
import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Node;

/**
 * The root of a web service file (.xms): the service's name and package, its SOAP RPC URL, the kind
 * of application and architecture, its security, types and handlers, the methods and XML operations
 * it offers and its test client.
 */
public class WebService extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String NAME = "Name";	// NOI18N
	static public final String PACKAGENAME = "PackageName";	// NOI18N
	static public final String WSDESCRIPTION = "WsDescription";	// NOI18N
	static public final String SOAPRPCURL = "SoapRpcUrl";	// NOI18N
	static public final String CONVERSATIONAL = "Conversational";	// NOI18N
	static public final String ENCRYPTED = "Encrypted";	// NOI18N
	static public final String APPLICATIONTYPE = "ApplicationType";	// NOI18N
	static public final String ARCHITECTURE = "Architecture";	// NOI18N
	static public final String AUTHENTICATIONINFO = "AuthenticationInfo";	// NOI18N
	static public final String ADDITIONALTYPE = "AdditionalType";	// NOI18N
	static public final String MESSAGEHANDLER = "MessageHandler";	// NOI18N
	static public final String FILEREFS = "FileRefs";	// NOI18N
	static public final String METHODREF = "MethodRef";	// NOI18N
	static public final String XMLOPERATIONREF = "XmlOperationRef";	// NOI18N
	static public final String TESTCLIENT = "TestClient";	// NOI18N

	public WebService() {
		// A null document sends initFromNode down the branch that creates a new web-service root,
		// which gives the empty tree that newWebServiceBean then fills.
		this(null, Common.USE_DEFAULT_VALUES);
	}

	public WebService(Node doc, int options) {
		// The property tables come first because createBean relies on them to map child elements
		// to properties.
		this(Common.NO_DEFAULT_VALUES);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			// The failure leaves as an unchecked RuntimeException, which
			// XMLServiceDataNode.getXmlService catches, returning null.
			throw new RuntimeException(e);
		}
	}

	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		if (doc == null) {
			doc = GraphManager.createRootElementNode("web-service");	// NOI18N
		}
		// The web-service element is looked up in the document; a document whose root is some
		// other element fails here, with a message that names that first child.
		Node n = GraphManager.getElementNode("web-service", doc);	// NOI18N
		if (n == null) {
			throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "web-service", doc.getFirstChild().getNodeName()));	// NOI18N
		}
		// The document is attached before createBean walks the element, filling each property of
		// this bean and building nested beans for child elements.
		this.graphManager.setXmlDocument(doc);
		// Entry point of the createBeans() recursive calls
		this.createBean(n, this.graphManager());
	}

	public WebService(int options) {
		super(comparators, runtimeVersion);
		// The graph manager is allocated in the bean root
		this.graphManager = new GraphManager(this);
		// Registers web-service as the single required root element (TYPE_1), with bean name
		// WebService.
		this.createRoot("web-service", "WebService",	// NOI18N
			Common.TYPE_1 | Common.TYPE_BEAN, WebService.class);
		// Fifteen slots, one for each createProperty call below; adding a property means raising
		// this count.
		initPropertyTables(15);
		this.createProperty("name",	// NOI18N
			NAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("package-name",	// NOI18N
			PACKAGENAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("ws-description",	// NOI18N
			WSDESCRIPTION,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("soap-rpc-url",	// NOI18N
			SOAPRPCURL,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("conversational",	// NOI18N
			CONVERSATIONAL,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("encrypted",	// NOI18N
			ENCRYPTED,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("application-type",	// NOI18N
			APPLICATIONTYPE,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			ApplicationType.class);
		this.createProperty("architecture",	// NOI18N
			ARCHITECTURE,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			Architecture.class);
		this.createProperty("authentication-info",	// NOI18N
			AUTHENTICATIONINFO,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			AuthenticationInfo.class);
		this.createProperty("additional-type",	// NOI18N
			ADDITIONALTYPE,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			AdditionalType.class);
		this.createProperty("message-handler",	// NOI18N
			MESSAGEHANDLER,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			MessageHandler.class);
		this.createProperty("file-refs",	// NOI18N
			FILEREFS,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			FileRefs.class);
		// method-ref and xml-operation-ref are the only repeated children (TYPE_0_N); every other
		// child, beans included, occurs at most once.
		this.createProperty("method-ref",	// NOI18N
			METHODREF,
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			MethodRef.class);
		this.createProperty("xml-operation-ref",	// NOI18N
			XMLOPERATIONREF,
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			XmlOperationRef.class);
		this.createProperty("test-client",	// NOI18N
			TESTCLIENT,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			TestClient.class);
	}

	// This attribute is optional
	public void setName(String value) {
		this.setValue(NAME, value);
	}

	public String getName() {
		return (String) this.getValue(NAME);
	}

	// This attribute is optional
	public void setPackageName(String value) {
		this.setValue(PACKAGENAME, value);
	}

	// This attribute is optional
	public void setWsDescription(String value) {
		this.setValue(WSDESCRIPTION, value);
	}

	// This attribute is optional
	public void setSoapRpcUrl(String value) {
		this.setValue(SOAPRPCURL, value);
	}

	public String getSoapRpcUrl() {
		// Null or empty means no URL is configured, and Util.getSoapRPCURL throws a
		// KomodoException in either case.
		return (String) this.getValue(SOAPRPCURL);
	}

	public boolean isConversational() {
		Boolean ret = (Boolean) this.getValue(CONVERSATIONAL);
		// A missing conversational element reads as false; only a stored true gives true.
		return ret != null && ret.booleanValue();
	}

	public boolean isEncrypted() {
		Boolean ret = (Boolean) this.getValue(ENCRYPTED);
		return ret != null && ret.booleanValue();
	}

	// This attribute is optional
	public void setApplicationType(ApplicationType value) {
		this.setValue(APPLICATIONTYPE, value);
	}

	// This attribute is optional
	public void setArchitecture(Architecture value) {
		this.setValue(ARCHITECTURE, value);
	}

	public Architecture getArchitecture() {
		// Null when the file has no architecture element, so a caller has to check before calling
		// isMultiTier.
		return (Architecture) this.getValue(ARCHITECTURE);
	}

	// This attribute is optional
	public void setAuthenticationInfo(AuthenticationInfo value) {
		this.setValue(AUTHENTICATIONINFO, value);
	}

	public AuthenticationInfo getAuthenticationInfo() {
		return (AuthenticationInfo) this.getValue(AUTHENTICATIONINFO);
	}

	// This attribute is optional
	public void setAdditionalType(AdditionalType value) {
		this.setValue(ADDITIONALTYPE, value);
	}

	public AdditionalType getAdditionalType() {
		return (AdditionalType) this.getValue(ADDITIONALTYPE);
	}

	// This attribute is optional
	public void setMessageHandler(MessageHandler value) {
		this.setValue(MESSAGEHANDLER, value);
	}

	public MessageHandler getMessageHandler() {
		return (MessageHandler) this.getValue(MESSAGEHANDLER);
	}

	// This attribute is optional
	public void setFileRefs(FileRefs value) {
		this.setValue(FILEREFS, value);
	}

	public MethodRef[] getMethodRef() {
		// Util scans this array by name before adding: an operation named add that already has a
		// MethodRef named add gets no second one.
		return (MethodRef[]) this.getValues(METHODREF);
	}

	public int addMethodRef(MethodRef value) {
		// Appends without looking at names; the check for an existing name is in
		// Util.initXmlOpReferences.
		return this.addValue(METHODREF, value);
	}

	public XmlOperationRef[] getXmlOperationRef() {
		return (XmlOperationRef[]) this.getValues(XMLOPERATIONREF);
	}

	public int addXmlOperationRef(XmlOperationRef value) {
		// Also appends without a name check; when an operation of the same name already exists,
		// Util.addReference returns null instead of calling this.
		return this.addValue(XMLOPERATIONREF, value);
	}

	// This attribute is optional
	public void setTestClient(TestClient value) {
		this.setValue(TESTCLIENT, value);
	}

	public TestClient getTestClient() {
		return (TestClient) this.getValue(TESTCLIENT);
	}

	public static WebService createGraph(InputStream in) {
		try {
			// Parses the stream into a DOM document and builds the tree from it without filling in
			// default values.
			return new WebService(GraphManager.createXmlDocument(in, false), Common.NO_DEFAULT_VALUES);
		} catch (Schema2BeansException e) {
			// Only failures in parsing the stream reach this catch; a document with the wrong root
			// has already been wrapped inside the constructor.
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", e));	// NOI18N
		}
	}

	public void dump(StringBuffer str, String indent) {
		// Children print in property order, from Name first to TestClient last; each MethodRef and
		// XmlOperationRef gets its own entry, with its contents one tab deeper.
		String[] names = {NAME, PACKAGENAME, WSDESCRIPTION, SOAPRPCURL, CONVERSATIONAL, ENCRYPTED, APPLICATIONTYPE, ARCHITECTURE, AUTHENTICATIONINFO, ADDITIONALTYPE, MESSAGEHANDLER, FILEREFS, METHODREF, XMLOPERATIONREF, TESTCLIENT};
		for (int i = 0; i < names.length; i++) {
			for (int j = 0; j < this.size(names[i]); j++) {
				Object v = this.getValue(names[i], j);
				str.append(indent).append(names[i]).append(v instanceof BaseBean ? "" : ": " + v);
				if (v instanceof BaseBean) {
					((BaseBean) v).dump(str, indent + "\t");
				}
			}
		}
	}
}
