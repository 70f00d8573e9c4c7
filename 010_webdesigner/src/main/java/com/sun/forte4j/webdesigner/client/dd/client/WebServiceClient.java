/*
 * Represents a whole client document as the root of a schema2beans bean tree whose XML root
 * element is web-service-client. Building goes through the int constructor, which creates the
 * graph manager and registers the 19 properties; the Node constructor then calls initFromNode to
 * attach a DOM and let createBean populate this bean and its child beans (Source, RuntimeType,
 * MessageHandler and the three reference lists). createGraph feeds a parsed stream into that path,
 * the accessors work by constant name, and dump prints the tree with nested indentation. Of the
 * beans shown, only this root creates a graph manager.
 */
package com.sun.forte4j.webdesigner.client.dd.client;

import java.io.InputStream;
import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Node;

/**
 * The root of a web service client file (.wsc): the client's name and package, where its WSDL comes from
 * (sources), the SOAP runtime and presentation it is generated for, its settings and the files,
 * libraries and classes it refers to.
 */
public class WebServiceClient extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String VERSION = "Version";	// NOI18N
	static public final String SIMPLENAME = "SimpleName";	// NOI18N
	static public final String PACKAGENAME = "PackageName";	// NOI18N
	static public final String SOURCE = "Source";	// NOI18N
	static public final String RUNTIMETYPE = "RuntimeType";	// NOI18N
	static public final String PRESENTATIONTYPE = "PresentationType";	// NOI18N
	static public final String GENERATEPRESENTATION = "GeneratePresentation";	// NOI18N
	static public final String WELCOMEPAGE = "WelcomePage";	// NOI18N
	static public final String EXCEPTIONPAGE = "ExceptionPage";	// NOI18N
	static public final String SOAPRPCURL = "SoapRpcUrl";	// NOI18N
	static public final String BASICAUTHENTICATION = "BasicAuthentication";	// NOI18N
	static public final String CONVERSATIONAL = "Conversational";	// NOI18N
	static public final String ENCRYPTED = "Encrypted";	// NOI18N
	static public final String SEARCHSCHEMASUBTYPES = "SearchSchemaSubtypes";	// NOI18N
	static public final String USEDATAHANDLERONLY = "UseDataHandlerOnly";	// NOI18N
	static public final String MESSAGEHANDLER = "MessageHandler";	// NOI18N
	static public final String DOCUMENTREF = "DocumentRef";	// NOI18N
	static public final String LIBRARYREF = "LibraryRef";	// NOI18N
	static public final String CLASSREF = "ClassRef";	// NOI18N

	public WebServiceClient() {
		// Passes a null document, so initFromNode creates an empty web-service-client root instead
		// of parsing anything.
		this(null, Common.USE_DEFAULT_VALUES);
	}

	public WebServiceClient(Node doc, int options) {
		// Runs the int constructor with NO_DEFAULT_VALUES first, so the property tables and graph
		// manager exist before initFromNode fills them from doc.
		this(Common.NO_DEFAULT_VALUES);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			// Checked failures from initFromNode, such as a DOM whose root is not
			// web-service-client, leave here as unchecked RuntimeExceptions wrapping the original.
			throw new RuntimeException(e);
		}
	}

	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		// A null doc gets a fresh root element, so the lookup below has an element to find.
		if (doc == null) {
			doc = GraphManager.createRootElementNode("web-service-client");	// NOI18N
		}
		Node n = GraphManager.getElementNode("web-service-client", doc);	// NOI18N
		if (n == null) {
			// The message names the expected root and the node name of doc's first child, for
			// instance web-service-client against a document rooted at definitions.
			throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "web-service-client", doc.getFirstChild().getNodeName()));	// NOI18N
		}
		// Attaches doc to the graph manager before createBean walks n, so the beans are built
		// against that same document.
		this.graphManager.setXmlDocument(doc);
		// Entry point of the createBeans() recursive calls
		this.createBean(n, this.graphManager());
	}

	public WebServiceClient(int options) {
		super(comparators, runtimeVersion);
		// The graph manager is allocated in the bean root
		this.graphManager = new GraphManager(this);
		// Declares this bean as the single required root, element web-service-client, before any
		// property is registered.
		this.createRoot("web-service-client", "WebServiceClient",	// NOI18N
			Common.TYPE_1 | Common.TYPE_BEAN, WebServiceClient.class);
		// Nineteen slots, matching the nineteen createProperty calls and the names array in dump.
		initPropertyTables(19);
		this.createProperty("version",	// NOI18N
			VERSION,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("simple-name",	// NOI18N
			SIMPLENAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("package-name",	// NOI18N
			PACKAGENAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		// Source repeats: a client can list several sources, read by index with getSource and
		// added with addSource.
		this.createProperty("source",	// NOI18N
			SOURCE,
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			Source.class);
		this.createProperty("runtime-type",	// NOI18N
			RUNTIMETYPE,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			RuntimeType.class);
		this.createProperty("presentation-type",	// NOI18N
			PRESENTATIONTYPE,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			PresentationType.class);
		// Boolean flags such as this one read as false through their is-getters when absent.
		this.createProperty("generate-presentation",	// NOI18N
			GENERATEPRESENTATION,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("welcome-page",	// NOI18N
			WELCOMEPAGE,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("exception-page",	// NOI18N
			EXCEPTIONPAGE,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("soap-rpc-url",	// NOI18N
			SOAPRPCURL,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("basic-authentication",	// NOI18N
			BASICAUTHENTICATION,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("conversational",	// NOI18N
			CONVERSATIONAL,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("encrypted",	// NOI18N
			ENCRYPTED,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("search-schema-subtypes",	// NOI18N
			SEARCHSCHEMASUBTYPES,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("use-data-handler-only",	// NOI18N
			USEDATAHANDLERONLY,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		// At most one message handler chain per client, unlike the three reference lists below,
		// which repeat.
		this.createProperty("message-handler",	// NOI18N
			MESSAGEHANDLER,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			MessageHandler.class);
		this.createProperty("document-ref",	// NOI18N
			DOCUMENTREF,
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			DocumentRef.class);
		this.createProperty("library-ref",	// NOI18N
			LIBRARYREF,
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			LibraryRef.class);
		this.createProperty("class-ref",	// NOI18N
			CLASSREF,
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			ClassRef.class);
	}

	// This attribute is optional
	public void setVersion(String value) {
		this.setValue(VERSION, value);
	}

	// This attribute is optional
	public void setSimpleName(String value) {
		this.setValue(SIMPLENAME, value);
	}

	public String getSimpleName() {
		return (String) this.getValue(SIMPLENAME);
	}

	// This attribute is optional
	public void setPackageName(String value) {
		this.setValue(PACKAGENAME, value);
	}

	public String getPackageName() {
		return (String) this.getValue(PACKAGENAME);
	}

	/**
	 * Index counts from 0 over the stored Source beans.
	 */
	public Source getSource(int index) {
		return (Source) this.getValue(SOURCE, index);
	}

	/**
	 * Adds one more Source to the repeating property and hands back addValue's int result.
	 */
	public int addSource(Source value) {
		return this.addValue(SOURCE, value);
	}

	// This attribute is optional
	public void setRuntimeType(RuntimeType value) {
		this.setValue(RUNTIMETYPE, value);
	}

	/**
	 * Returns null when no runtime-type element is held, so callers need a check before calling
	 * isJaxrpc and the like.
	 */
	public RuntimeType getRuntimeType() {
		return (RuntimeType) this.getValue(RUNTIMETYPE);
	}

	// This attribute is optional
	public void setPresentationType(PresentationType value) {
		this.setValue(PRESENTATIONTYPE, value);
	}

	// This attribute is optional
	public void setGeneratePresentation(boolean value) {
		this.setValue(GENERATEPRESENTATION, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isGeneratePresentation() {
		Boolean ret = (Boolean) this.getValue(GENERATEPRESENTATION);
		// An absent flag reads false, so a client file without generate-presentation behaves as if
		// it were set to false.
		return ret != null && ret.booleanValue();
	}

	// This attribute is optional
	public void setWelcomePage(String value) {
		this.setValue(WELCOMEPAGE, value);
	}

	public String getWelcomePage() {
		return (String) this.getValue(WELCOMEPAGE);
	}

	// This attribute is optional
	public void setExceptionPage(String value) {
		this.setValue(EXCEPTIONPAGE, value);
	}

	public String getSoapRpcUrl() {
		// Returns the soap-rpc-url text, or null when the element is absent.
		return (String) this.getValue(SOAPRPCURL);
	}

	// This attribute is optional
	public void setBasicAuthentication(boolean value) {
		this.setValue(BASICAUTHENTICATION, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isBasicAuthentication() {
		Boolean ret = (Boolean) this.getValue(BASICAUTHENTICATION);
		return ret != null && ret.booleanValue();
	}

	// This attribute is optional
	public void setConversational(boolean value) {
		this.setValue(CONVERSATIONAL, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	// This attribute is optional
	public void setEncrypted(boolean value) {
		this.setValue(ENCRYPTED, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isEncrypted() {
		Boolean ret = (Boolean) this.getValue(ENCRYPTED);
		return ret != null && ret.booleanValue();
	}

	public boolean isSearchSchemaSubtypes() {
		Boolean ret = (Boolean) this.getValue(SEARCHSCHEMASUBTYPES);
		// Same rule: a missing search-schema-subtypes element gives false.
		return ret != null && ret.booleanValue();
	}

	public boolean isUseDataHandlerOnly() {
		Boolean ret = (Boolean) this.getValue(USEDATAHANDLERONLY);
		return ret != null && ret.booleanValue();
	}

	// This attribute is optional
	public void setMessageHandler(MessageHandler value) {
		this.setValue(MESSAGEHANDLER, value);
	}

	public MessageHandler getMessageHandler() {
		return (MessageHandler) this.getValue(MESSAGEHANDLER);
	}

	public DocumentRef[] getDocumentRef() {
		return (DocumentRef[]) this.getValues(DOCUMENTREF);
	}

	public int addDocumentRef(DocumentRef value) {
		return this.addValue(DOCUMENTREF, value);
	}

	public int removeDocumentRef(DocumentRef value) {
		// Removes the given bean from the DocumentRef list and returns removeValue's result; the
		// matching happens inside BaseBean.
		return this.removeValue(DOCUMENTREF, value);
	}

	public LibraryRef[] getLibraryRef() {
		return (LibraryRef[]) this.getValues(LIBRARYREF);
	}

	public int addLibraryRef(LibraryRef value) {
		return this.addValue(LIBRARYREF, value);
	}

	public int removeLibraryRef(LibraryRef value) {
		return this.removeValue(LIBRARYREF, value);
	}

	public ClassRef[] getClassRef() {
		return (ClassRef[]) this.getValues(CLASSREF);
	}

	public int addClassRef(ClassRef value) {
		return this.addValue(CLASSREF, value);
	}

	public int removeClassRef(ClassRef value) {
		return this.removeValue(CLASSREF, value);
	}

	/**
	 * Adds an XML comment at the start of the client's element.
	 */
	public void addComments(String value) {
		this.addXmlComment(value);
	}

	public static WebServiceClient createGraph(InputStream in) {
		try {
			// Builds the DOM from in, then runs the Node constructor with NO_DEFAULT_VALUES so
			// initFromNode populates the bean tree.
			return new WebServiceClient(GraphManager.createXmlDocument(in, false), Common.NO_DEFAULT_VALUES);
		} catch (Schema2BeansException e) {
			// Only Schema2BeansException from createXmlDocument reaches this catch; a document
			// with the wrong root fails inside the constructor and arrives as that constructor's
			// RuntimeException instead.
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", e));	// NOI18N
		}
	}

	public void dump(StringBuffer str, String indent) {
		// Order here follows the createProperty order; dump iterates only this array, so a new
		// property has to be added here too to appear in the output.
		String[] names = {VERSION, SIMPLENAME, PACKAGENAME, SOURCE, RUNTIMETYPE, PRESENTATIONTYPE, GENERATEPRESENTATION, WELCOMEPAGE, EXCEPTIONPAGE, SOAPRPCURL, BASICAUTHENTICATION, CONVERSATIONAL, ENCRYPTED, SEARCHSCHEMASUBTYPES, USEDATAHANDLERONLY, MESSAGEHANDLER, DOCUMENTREF, LIBRARYREF, CLASSREF};
		for (int i = 0; i < names.length; i++) {
			for (int j = 0; j < this.size(names[i]); j++) {
				Object v = this.getValue(names[i], j);
				str.append(indent).append(names[i]).append(v instanceof BaseBean ? "" : ": " + v);
				// Nested beans such as Source recurse with one more tab, so a Source's endpoint
				// prints after 'Source' as indent plus tab followed by 'EndpointUrl: url'.
				if (v instanceof BaseBean) {
					((BaseBean) v).dump(str, indent + "\t");
				}
			}
		}
	}
}
