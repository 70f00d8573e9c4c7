/*
 * Models an app-verification XML report as a schema2beans bean tree whose root element is
 * app-verification. initOptions declares seven properties: three text elements (version, runtype
 * with a value attribute, app-server), repeatable enterprise-bean and web-component children, one
 * optional percentage, and repeatable exception entries. Every typed accessor passes one of the
 * name constants to BaseBean's setValue, getValue, addValue or removeValue. createGraph parses a
 * file or stream into a DOM and passes it to the node constructor, which runs initOptions before
 * initFromNode binds that DOM. Java serialization saves the bean as XML text and rebuilds it
 * through the same two steps.
 */
package org.netbeans.modules.j2ee.sun.ide.avk.report.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.GraphManager;
import org.w3c.dom.Document;

public class AppVerification extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * Shared by every instance of this class: each constructor and readObject pass this same
	 * Vector to BaseBean, and addComparator and removeComparator change it in place.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * These keys must match the names given to createProperty in initOptions, because every
	 * accessor looks its property up by them.
	 */
	public static final String VERSION = "Version";	// NOI18N
	public static final String RUNTYPE = "Runtype";	// NOI18N
	public static final String APP_SERVER = "AppServer";	// NOI18N
	public static final String ENTERPRISE_BEAN = "EnterpriseBean";	// NOI18N
	public static final String WEB_COMPONENT = "WebComponent";	// NOI18N
	public static final String PERCENTAGE = "Percentage";	// NOI18N
	public static final String EXCEPTION = "AppVerificationException";	// NOI18N

	/**
	 * Builds an empty report: with a null node, initFromNode creates a new app-verification root
	 * element instead of reading one.
	 */
	public AppVerification() {
		this(null, 1);
	}

	/**
	 * this(2) runs first so the property tables exist before initFromNode maps the DOM onto them;
	 * the checked Schema2BeansException is rethrown unchecked, so createGraph callers see a
	 * RuntimeException.
	 */
	public AppVerification(org.w3c.dom.Node doc, int options) {
		this(2);
		try {
			initFromNode(doc, options);
		} catch (org.netbeans.modules.schema2beans.Schema2BeansException ex) {
			throw new RuntimeException(ex);
		}
	}

	protected void initFromNode(org.w3c.dom.Node doc, int options)
			throws org.netbeans.modules.schema2beans.Schema2BeansException {
		if (doc == null) {
			doc = (org.w3c.dom.Node) GraphManager.createRootElementNode("app-verification");	// NOI18N
			if (doc == null)
				throw new org.netbeans.modules.schema2beans.Schema2BeansException(
					org.netbeans.modules.schema2beans.Common.getMessage(
						"CantCreateDOMRoot_msg", "app-verification"));
		}

		// Check doc root element
		org.w3c.dom.Node tmpChild = GraphManager.getElementNode("app-verification", doc);	// NOI18N
		// The node must contain an app-verification element; otherwise the message names the
		// node's first child.
		if (tmpChild == null) {
			throw new org.netbeans.modules.schema2beans.Schema2BeansException(
				org.netbeans.modules.schema2beans.Common.getMessage(
					"DocRootNotInDOMGraph_msg", "app-verification", doc.getFirstChild().getNodeName()));
		}

		// The document is given to the graph manager before createBean walks the root element
		// recursively.
		graphManager.setXmlDocument(doc);
		// Entry point of the createBean() recursive creation
		this.createBean(tmpChild, this.graphManager());
		this.initialize(options);
	}

	public AppVerification(int options) {
		// Declares the structure without reading a DOM; the node constructor and readObject follow
		// it with initFromNode.
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}

	protected void initOptions(int options) {
		this.graphManager = new GraphManager(this);
		this.createRoot("app-verification", "AppVerification", 544, AppVerification.class);	// NOI18N
		// 7 is the number of createProperty calls below; keep the two in step when a property is
		// added or removed.
		this.initPropertyTables(7);
		this.createProperty("version", VERSION,	// NOI18N
			65824,
			String.class);
		this.createProperty("runtype", RUNTYPE,	// NOI18N
			65824,
			String.class);
		// Gives the runtype element a value attribute whose listed values are instrumentation,
		// introspection and result, with no default.
		this.createAttribute(RUNTYPE, "value", "Value",	// NOI18N
						258,
						new String[] {"instrumentation","introspection","result"},	// NOI18N
						null);
		this.createProperty("app-server", APP_SERVER,	// NOI18N
			65824,
			String.class);
		this.createProperty("enterprise-bean", ENTERPRISE_BEAN,	// NOI18N
			66114,
			EnterpriseBean.class);
		this.createProperty("web-component", WEB_COMPONENT,	// NOI18N
			66114,
			WebComponent.class);
		this.createProperty("percentage", PERCENTAGE,	// NOI18N
				66064,
				Percentage.class);
		this.createProperty("exception", EXCEPTION,	// NOI18N
				66096,
				AppVerificationException.class);
		this.initialize(options);
	}


	void initialize(int options) {
	}

	//
	// Version (Version)
	//

	public void setVersion(String value) {
		this.setValue(AppVerification.VERSION, value);
	}

	public String getVersion() {
		return (String)this.getValue(AppVerification.VERSION);
	}

	//
	// Runtype (Runtype)
	//

	public void setRuntype(String value) {
		this.setValue(AppVerification.RUNTYPE, value);
	}

	public String getRuntype() {
		return (String)this.getValue(AppVerification.RUNTYPE);
	}


	//
	// AppServer (AppServer)
	//

	public void setAppServer(String value) {
		this.setValue(AppVerification.APP_SERVER, value);
	}

	public String getAppServer() {
		return (String)this.getValue(AppVerification.APP_SERVER);
	}

	//
	// EnterpriseBean (EnterpriseBean)
	//

	// This attribute is an array, possibly empty
	public void setEnterpriseBean(int index, EnterpriseBean value) {
		this.setValue(AppVerification.ENTERPRISE_BEAN, index, value);
	}

	public EnterpriseBean getEnterpriseBean(int index) {
		return (EnterpriseBean)this.getValue(AppVerification.ENTERPRISE_BEAN, index);
	}

	// Return the number of properties
	public int sizeEnterpriseBean() {
		return this.size(AppVerification.ENTERPRISE_BEAN);
	}

	// This attribute is an array, possibly empty
	public void setEnterpriseBean(EnterpriseBean[] value) {
		this.setValue(AppVerification.ENTERPRISE_BEAN, value);
	}

	public EnterpriseBean[] getEnterpriseBean() {
		// The cast depends on BaseBean building the array with EnterpriseBean as its component
		// type, as declared in initOptions.
		return (EnterpriseBean[]) this.getValues(AppVerification.ENTERPRISE_BEAN);
	}

	// Add a new element returning its index in the list
	public int addEnterpriseBean(EnterpriseBean value) {
		int positionOfNewItem = this.addValue(AppVerification.ENTERPRISE_BEAN, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeEnterpriseBean(EnterpriseBean value) {
		return this.removeValue(AppVerification.ENTERPRISE_BEAN, value);
	}

	//
	// WebComponent (WebComponent)
	//

	// This attribute is an array, possibly empty
	public void setWebComponent(int index, WebComponent value) {
		this.setValue(AppVerification.WEB_COMPONENT, index, value);
	}

	public WebComponent getWebComponent(int index) {
		return (WebComponent)this.getValue(AppVerification.WEB_COMPONENT, index);
	}

	// Return the number of properties
	public int sizeWebComponent() {
		return this.size(AppVerification.WEB_COMPONENT);
	}

	// This attribute is an array, possibly empty
	public void setWebComponent(WebComponent[] value) {
		this.setValue(AppVerification.WEB_COMPONENT, value);
	}

	public WebComponent[] getWebComponent() {
		return (WebComponent[]) this.getValues(AppVerification.WEB_COMPONENT);
	}

	// Add a new element returning its index in the list
	public int addWebComponent(WebComponent value) {
		int positionOfNewItem = this.addValue(AppVerification.WEB_COMPONENT, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeWebComponent(WebComponent value) {
		return this.removeValue(AppVerification.WEB_COMPONENT, value);
	}

	//
	// Percentage (Percentage)
	//

	// This attribute is optional
	public void setPercentage(Percentage value) {
		// Single optional child, so it has no index, size, add or remove accessors.
		this.setValue(PERCENTAGE, value);
	}

	public Percentage getPercentage() {
		return (Percentage)this.getValue(AppVerification.PERCENTAGE);
	}

	//
	// AppVerificationException (AppVerificationException)
	//

	// This attribute is an array, possibly empty
	public void setAppVerificationException(int index, AppVerificationException value) {
		// Entries are AppVerificationException beans, which hold report data and are not Java
		// throwables; they are kept as a list like the enterprise beans.
		this.setValue(AppVerification.EXCEPTION, index, value);
	}

	public AppVerificationException getAppVerificationException(int index) {
		return (AppVerificationException)this.getValue(AppVerification.EXCEPTION, index);
	}

	// Return the number of properties
	public int sizeAppVerificationException() {
		return this.size(AppVerification.EXCEPTION);
	}

	// This attribute is an array, possibly empty
	public void setAppVerificationException(AppVerificationException[] value) {
		this.setValue(AppVerification.EXCEPTION, value);
	}

	public AppVerificationException[] getAppVerificationException() {
		return (AppVerificationException[]) this.getValues(AppVerification.EXCEPTION);
	}

	// Add a new element returning its index in the list
	public int addAppVerificationException(AppVerificationException value) {
		int positionOfNewItem = this.addValue(AppVerification.EXCEPTION, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeAppVerificationException(AppVerificationException value) {
		return this.removeValue(AppVerification.EXCEPTION, value);
	}

	/**
	 * Each factory method returns a detached bean; it becomes part of this report only when passed
	 * to the matching add method or setter.
	 */
	public EnterpriseBean newEnterpriseBean() {
		return new EnterpriseBean();
	}

	public WebComponent newWebComponent() {
		return new WebComponent();
	}

	
	public Percentage newPercentage() {
		return new Percentage();
	}

	public AppVerificationException newAppVerificationException() {
		return new AppVerificationException();
	}
	
	
	//
	// This method returns the root of the bean graph
	// Each call creates a new bean graph from the specified DOM tree
	//
	public static AppVerification createGraph(org.w3c.dom.Node doc) {
		return new AppVerification(doc, 2);
	}
	public static AppVerification createGraph(java.io.File f) throws java.io.IOException {
		// The finally block closes the stream whether parsing succeeds or fails;
		// createGraph(InputStream, boolean) turns parse failures into RuntimeException, so an
		// IOException here comes only from opening or closing the file.
		java.io.FileInputStream in = new java.io.FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}
	public static AppVerification createGraph(java.io.InputStream in) {
		return createGraph(in, false);
	}
	public static AppVerification createGraph(java.io.InputStream in, boolean validate) {
		try {
			// Any exception from parsing or binding is caught here and rethrown as a
			// RuntimeException whose message Common.getMessage builds from it.
			return createGraph(GraphManager.createXmlDocument(in, validate));
		} catch (Exception t) {
			throw new RuntimeException(org.netbeans.modules.schema2beans.Common.getMessage("DOMGraphCreateFailed_msg", t));
		}
	}


	public static AppVerification createGraph() {
		return new AppVerification();
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}


	/**
	 * Serializes the whole graph as one XML string: write renders it to bytes, toString decodes
	 * them with the platform default charset, and writeUTF throws UTFDataFormatException if the
	 * text exceeds 65535 bytes in modified UTF-8.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		java.io.ByteArrayOutputStream ostr = new java.io.ByteArrayOutputStream();
		this.write(ostr);
		out.writeUTF(ostr.toString());
	}

	private void readObject(java.io.ObjectInputStream in)
			throws java.io.IOException, java.lang.ClassNotFoundException {
		try {
			// init must come first to supply the comparators and version that the constructor
			// normally passes to super; then initOptions rebuilds the property tables and
			// initFromNode binds the parsed document.
			init(comparators, runtimeVersion);
			String dom = null;
			dom = in.readUTF();
			// getBytes encodes with the platform default charset, the same charset writeObject
			// used to decode.
			Document n = GraphManager.createXmlDocument(new java.io.ByteArrayInputStream(dom.getBytes()), false);
			this.initOptions(2);
			this.initFromNode(n, 2);
		} catch(org.netbeans.modules.schema2beans.Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	// Schema Locations

	public void _setSchemaLocation(String loc) {
		// The xsi namespace declaration and the schemaLocation attribute are registered on first
		// use; later calls find them and only set the value.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
			createAttribute("xmlns:xsi", "xmlns:xsi",
				513,
				null,
				"http://www.w3.org/2001/XMLSchema-instance");
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			createAttribute("xsi:schemaLocation", "xsi:schemaLocation",
				513,
				null,
				loc);
		}
			
		this.setAttributeValue("xsi:schemaLocation", loc);
	}

	public String _getSchemaLocation() {
		// The getter registers the same two attributes if they are absent, here with a null
		// default, so even a read can add them to the bean.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
			createAttribute("xmlns:xsi", "xmlns:xsi",
				513,
				null,
				"http://www.w3.org/2001/XMLSchema-instance");
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			createAttribute("xsi:schemaLocation", "xsi:schemaLocation",
				513,
				null,
				null);
		}
			
		return this.getAttributeValue("xsi:schemaLocation");
	}

	/**
	 * Each simple element prints as indent, name, indent plus a tab, then its trimmed value in
	 * angle brackets: with indent "\n  " and version "1.0 " this gives "\n  Version\n  \t<1.0>\n",
	 * and a missing value prints <null>. List properties print name[count], then #i: and each
	 * child's own dump one tab deeper.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append(VERSION);
		str.append(indent+"\t");
		str.append("<");
		o = this.getVersion();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(VERSION, 0, str, indent);
		str.append(indent);
		str.append(RUNTYPE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getRuntype();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(RUNTYPE, 0, str, indent);

		str.append(indent);
		str.append(APP_SERVER);
		str.append(indent+"\t");
		str.append("<");
		o = this.getAppServer();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(APP_SERVER, 0, str, indent);

		str.append(indent);
		str.append(ENTERPRISE_BEAN+"["+this.sizeEnterpriseBean()+"]");	// NOI18N
		for(int i=0; i<this.sizeEnterpriseBean(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getEnterpriseBean(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(ENTERPRISE_BEAN, i, str, indent);
		}

		str.append(indent);
		str.append(WEB_COMPONENT+"["+this.sizeWebComponent()+"]");	// NOI18N
		for(int i=0; i<this.sizeWebComponent(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getWebComponent(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(WEB_COMPONENT, i, str, indent);
		}
		
		str.append(indent);
		str.append(PERCENTAGE);
		// Percentage is a single child, so it is printed with no count and no #i label.
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getPercentage();
		if ( n != null)
			n.dump(str, indent+"\t");
		else  
			str.append(indent+"\tnull");
		this.dumpAttributes(PERCENTAGE, 0, str, indent);
		
		str.append(indent);
		str.append(EXCEPTION+"["+this.sizeAppVerificationException()+"]");	// NOI18N
		for(int i=0; i<this.sizeAppVerificationException(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getAppVerificationException(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(EXCEPTION, i, str, indent);
		}
		
	}

	/**
	 * The indent passed to dump starts with a newline, so each property begins on its own line
	 * under the class-name header.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("AppVerification\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
