/*
 * Holds a sun-application deployment descriptor as a bean graph bound to an XML DOM document, with
 * a list of web entries, a list of security role mappings and three single string values.
 * Construction first registers the root element and its five properties in initOptions, then
 * initFromNode binds an existing or newly created DOM root and builds the child beans from it. The
 * static createGraph factories turn a file, stream or node into such a graph. Java serialization
 * stores the graph as its XML text and rebuilds it through the same setup steps. Each constructor
 * and readObject hand the static comparator list to the base class.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.app.model_1_4_0;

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

public class SunApplication extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.app.SunApplication {

    /**
     * Static, so addComparator and removeComparator edit the one list that each constructor and
     * readObject pass to the base class.
     */
    static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * Property names used as keys for setValue, getValue, size and dumpAttributes; each maps to an
	 * XML element registered in initOptions, for example WEB to web.
	 */
	public static final String WEB = "Web";	// NOI18N
	public static final String PASS_BY_REFERENCE = "PassByReference";	// NOI18N
	public static final String UNIQUE_ID = "UniqueId";	// NOI18N
	public static final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N
	public static final String REALM = "Realm";	// NOI18N


	/**
	 * Builds an empty descriptor: this(null, 1) registers the properties through this(2), then
	 * initFromNode sees the null node and creates a fresh sun-application root element.
	 */
	public SunApplication() {
		this(null, 1);
	}

	/**
	 * this(2) must run first because initFromNode uses the graph manager and property tables that
	 * initOptions sets up; the checked Schema2BeansException is rethrown unchecked, so
	 * createGraph(Node) callers see only a RuntimeException.
	 */
	public SunApplication(Node doc, int options) {
		this(2);
		try {
			this.initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

        protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		// A null node means start empty: a new sun-application root element node is created and
		// used as the document.
		if (doc == null) {
			doc = GraphManager.createRootElementNode("sun-application");	// NOI18N
			if (doc == null) {
				throw new Schema2BeansException(
						Common.getMessage(
							"CantCreateDOMRoot_msg",	//NOI18N
							"sun-application"));	// NOI18N
			}
		}
		// When the document holds no sun-application element, the error message names the
		// document's first child instead.
		Node n = GraphManager.getElementNode("sun-application", doc);	//NOI18N
		if (n == null) {
			throw new Schema2BeansException(
					Common.getMessage(
						"DocRootNotInDOMGraph_msg",	//NOI18N
						"sun-application",	// NOI18N
						doc.getFirstChild().getNodeName()));
		}
		// The document is stored on the graph manager before createBean runs, so the beans built
		// from n are attached to this document.
		this.graphManager.setXmlDocument(doc);

		// Entry point of the createBean() recursive calls
		this.createBean(n, this.graphManager());
		this.initialize(options);
	}

	/**
	 * Registers the root and properties but binds no DOM document; within this class it is always
	 * followed by initFromNode.
	 */
	public SunApplication(int options)
	{
		super(comparators, runtimeVersion);
		initOptions(options);
	}

	protected void initOptions(int options)
	{
		this.graphManager = new GraphManager(this);
		this.createRoot("sun-application", "SunApplication", 544, SunApplication.class);	// NOI18N
		// Five tables, one for each createProperty call below; the count has to match if a
		// property is added or removed.
		this.initPropertyTables(5);
		// web and security-role-mapping are list properties holding child beans, while the other
		// three hold strings; the two groups are registered with different flag values.
		this.createProperty("web", 	// NOI18N
			WEB, 
			66096, 
			Web.class);
		this.createProperty("pass-by-reference", 	// NOI18N
			PASS_BY_REFERENCE, 
			65808, 
			String.class);
		this.createProperty("unique-id", 	// NOI18N
			UNIQUE_ID, 
			65808, 
			String.class);
		this.createProperty("security-role-mapping", 	// NOI18N
			SECURITY_ROLE_MAPPING, 
			66096, 
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping.class);
		this.createProperty("realm", 	// NOI18N
			REALM, 
			65808, 
			String.class);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is an array, possibly empty
	public void setWeb(int index, org.netbeans.modules.j2ee.sun.dd.api.app.Web value) {
	
		// The cast accepts only this package's Web; any other implementation of the api interface
		// fails with ClassCastException.
		Web wrapperObject = (Web) value;
		this.setValue(WEB, index, (BaseBean) wrapperObject);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.app.Web getWeb(int index) {
		return (Web) this.getValue(WEB, index);
	}

	// Return the number of properties
	public int sizeWeb() {
		return this.size(WEB);
	}

	/**
	 * Replaces the whole web list with the given array.
	 */
	public void setWeb(org.netbeans.modules.j2ee.sun.dd.api.app.Web[] value) {
		this.setValue(WEB, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.app.Web[] getWeb() {
		return (Web[]) this.getValues(WEB);
	}

	// Add a new element returning its index in the list
	public int addWeb(org.netbeans.modules.j2ee.sun.dd.api.app.Web value) {
		Web wrapperObject = (Web) value;
		int positionOfNewItem = this.addValue(WEB, wrapperObject);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeWeb(org.netbeans.modules.j2ee.sun.dd.api.app.Web value) {
		Web wrapperObject = (Web) value;
		return this.removeValue(WEB, wrapperObject);
	}

	public void setPassByReference(String value) {
		this.setValue(PASS_BY_REFERENCE, value);
	}

	public String getPassByReference() {
		return (String) this.getValue(PASS_BY_REFERENCE);
	}

	public void setUniqueId(String value) {
		this.setValue(UNIQUE_ID, value);
	}

	public String getUniqueId() {
		return (String) this.getValue(UNIQUE_ID);
	}

	// This attribute is an array, possibly empty
	public void setSecurityRoleMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
	
		// Same cast rule as setWeb: only the model_2_1_0 SecurityRoleMapping implementation is
		// accepted.
		org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping wrapperObject = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value;
		this.setValue(SECURITY_ROLE_MAPPING, index, (BaseBean) wrapperObject);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping getSecurityRoleMapping(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) this.getValue(SECURITY_ROLE_MAPPING, index);
	}

	// Return the number of properties
	public int sizeSecurityRoleMapping() {
		return this.size(SECURITY_ROLE_MAPPING);
	}

	public void setSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] value) {
		this.setValue(SECURITY_ROLE_MAPPING, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] getSecurityRoleMapping() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping[]) this.getValues(SECURITY_ROLE_MAPPING);
	}

	// Add a new element returning its index in the list
	public int addSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
		org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping wrapperObject = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value;
		int positionOfNewItem = this.addValue(SECURITY_ROLE_MAPPING, wrapperObject);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
		org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping wrapperObject = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value;
		return this.removeValue(SECURITY_ROLE_MAPPING, wrapperObject);
	}

	public void setRealm(String value) {
		this.setValue(REALM, value);
	}

	public String getRealm() {
		return (String) this.getValue(REALM);
	}

	/**
	 * The new Web is not yet part of this graph; it enters the descriptor only through addWeb or
	 * setWeb.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.app.Web newWeb() {
		return new Web();
	}

	/**
	 * Like newWeb, the returned bean stays outside the graph until passed to
	 * addSecurityRoleMapping or setSecurityRoleMapping.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping newSecurityRoleMapping() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping();
	}

	public static void addComparator(BeanComparator c) {
		SunApplication.comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		SunApplication.comparators.remove(c);
	}

	public static SunApplication createGraph(Node doc) {
		SunApplication aSunApplication = new SunApplication(doc, 2);	
		return aSunApplication;
	}

	/**
	 * The stream is closed in finally whether parsing succeeds or throws; the XML is not
	 * validated.
	 */
	public static SunApplication createGraph(File f) throws IOException {
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	public static SunApplication createGraph(InputStream in) {
		return createGraph(in, false);
	}

	/**
	 * Any exception from parsing or building the graph, including the constructor's
	 * RuntimeException, becomes a new RuntimeException whose message is formatted from the
	 * DOMGraphCreateFailed key and the caught exception, which is not set as the cause.
	 */
	public static SunApplication createGraph(InputStream in, boolean validate) {
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage(
					"DOMGraphCreateFailed_msg",	// NOI18N
					t));
		}
	}

	public static SunApplication createGraph() {
		return new SunApplication();
	}

	public void setVersion(BigDecimal value) {
	}

	/**
	 * A fixed value: a new BigDecimal of 1.4 is created on each call.
	 */
	public BigDecimal getVersion() {
		return new BigDecimal("1.4");
	}

        public void validate() throws ValidateException
	{
	}

	// Special serializer: output XML as serialization
	// 
	private void writeObject(ObjectOutputStream out) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		this.write(baos);
		String str = baos.toString();
		out.writeUTF(str);
	}

	/**
	 * Deserialization skips the constructors, so their steps are replayed in order: init hands
	 * comparators and version to the base class, initOptions creates the graph manager and
	 * registers the properties, and only then initFromNode binds the parsed document, since it
	 * needs that graph manager.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			this.init(comparators, runtimeVersion);
			String strDocument = in.readUTF();        
			ByteArrayInputStream bais = new ByteArrayInputStream(strDocument.getBytes());
			// Parsed without validation, as createGraph(InputStream) does.
			Document doc = GraphManager.createXmlDocument(bais, false);
			this.initOptions(2);
			this.initFromNode(doc, 2);         
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The first call declares the xmlns:xsi attribute with the XML Schema instance namespace and
	 * creates xsi:schemaLocation; later calls only set the value.
	 */
	public void _setSchemaLocation(String loc) {		 
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true)==null) {	// NOI18N
			this.createAttribute(
				"xmlns:xsi",
				"xmlns:xsi",	// NOI18N
				513,
				null,
				"http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			this.setAttributeValue("xmlns:xsi",	// NOI18N
				"http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			this.createAttribute(
				"xsi:schemaLocation",	// NOI18N
				"xsi:schemaLocation",	// NOI18N
				513,
				null,
				loc);
		}
		this.setAttributeValue("xsi:schemaLocation", loc);	// NOI18N
	}

	/**
	 * Registers the same two attributes as _setSchemaLocation when missing, with no default
	 * location, so the getter can run before any location is set.
	 */
	public String _getSchemaLocation() {
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true)==null) {	// NOI18N
			this.createAttribute(
				"xmlns:xsi",
				"xmlns:xsi",	// NOI18N
				513,
				null,
				"http://www.w3.org/2001/XMLSchema-instance");// NOI18N
			this.setAttributeValue("xmlns:xsi",	// NOI18N
				"http://www.w3.org/2001/XMLSchema-instance");// NOI18N
			this.createAttribute(
				"xsi:schemaLocation",	// NOI18N
				"xsi:schemaLocation",	// NOI18N
				513,
				null,
				null);
		}
		return this.getAttributeValue("xsi:schemaLocation");	// NOI18N
	}

	/**
	 * Appends a text tree: each list as Name[count] followed by one #i: entry per item with its
	 * nested dump, and each string as its name followed by the trimmed value in angle brackets;
	 * with two web entries the list part starts Web[2], then #0: and #1:.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Web["+this.sizeWeb()+"]");	// NOI18N
		for(int i = 0; i<this.sizeWeb(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getWeb(i);
			// An empty slot prints null instead of recursing.
			if(n!=null)
			{
				n.dump(str, indent+"\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(WEB, i, str, indent);
		}
		str.append(indent);
		str.append(PASS_BY_REFERENCE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getPassByReference();
		// A missing value prints as null; present values are trimmed of surrounding whitespace.
		str.append((o == null ? "null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(PASS_BY_REFERENCE, 0, str, indent);

		str.append(indent);
		str.append(UNIQUE_ID);
		str.append(indent+"\t");
		str.append("<");
		o = this.getUniqueId();
		str.append((o == null ? "null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(UNIQUE_ID, 0, str, indent);

		str.append(indent);
		str.append("SecurityRoleMapping["+this.sizeSecurityRoleMapping()+"]");	// NOI18N
		for(int i = 0; i<this.sizeSecurityRoleMapping(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getSecurityRoleMapping(i);
			if(n!=null)
			{
				n.dump(str, indent+"\t");	// NOI18N
			}
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SECURITY_ROLE_MAPPING, i, str, indent);
		}
		str.append(indent);
		str.append(REALM);
		str.append(indent+"\t");
		str.append("<");
		o = this.getRealm();
		str.append((o == null ? "null" : o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(REALM, 0, str, indent);

	}
	/**
	 * The indent starts with a newline, so every appended indent begins a new line with two
	 * spaces, and nested levels add a tab each.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SunApplication\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
