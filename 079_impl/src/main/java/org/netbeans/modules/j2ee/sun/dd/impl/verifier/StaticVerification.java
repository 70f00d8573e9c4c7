/*
 * Holds one static-verification XML document as an in-memory bean graph built on schema2beans
 * BaseBean, with up to eight single-valued child elements (application, ejb, web, appclient,
 * connector, other, error, failure-count). Graphs come from the createGraph factories: they parse
 * a file or stream into a DOM, bind the root element, and register each child property with its
 * bean class. Properties must be registered by initOptions before initFromNode binds a DOM, and
 * Java serialization follows the same order in readObject. The comparator list and the cached
 * Class objects are static and shared by every instance.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.verifier;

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

public class StaticVerification extends BaseBean
{
	/**
	 * Shared by every StaticVerification and handed to BaseBean in the constructor, so
	 * addComparator and removeComparator affect all existing and future instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String APPLICATION = "Application";
	public static final String EJB = "Ejb";
	public static final String WEB = "Web";
	public static final String APPCLIENT = "Appclient";
	public static final String CONNECTOR = "Connector";
	public static final String OTHER = "Other";
	public static final String ERROR = "Error";
	public static final String FAILURE_COUNT = "FailureCount";
	
	/**
	 * Class objects are looked up once through classForName on first use and then reused by every
	 * later instance.
	 */
	static Class staticVerificationClass;
	static Class applicationClass;
	static Class ejbClass;
	static Class webClass;
	static Class appclientClass;
	static Class connectorClass;
	static Class otherClass;
	static Class errorClass;
	static Class failureCountClass;

	/**
	 * Builds an empty document: this(null, 1) registers the properties, then initFromNode creates
	 * a fresh static-verification root because the node is null.
	 */
	public StaticVerification()
	{
		this(null, 1);
	}

	/**
	 * Wraps the checked Schema2BeansException in a RuntimeException so callers need not handle it;
	 * this(2) must run first so the property tables exist before the DOM is bound.
	 */
	public StaticVerification(Node doc, int options)
	{
		this(2);
		try {
			this.initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Binds this bean to the static-verification element found in doc, or in a newly created root
	 * when doc is null; initialize(options) then runs a second time, after the one in initOptions.
	 */
	protected void initFromNode(Node doc,
	int options) throws Schema2BeansException
	{
		Node n;
		
		if (doc == null) {
			doc = GraphManager.createRootElementNode("static-verification");
			if (doc == null)
				throw new Schema2BeansException
					(Common.getMessage(
					"CantCreateDOMRoot_msg", "static-verification"));
		}
		n = GraphManager.getElementNode("static-verification", doc);
		// A document whose root is some other element is rejected, and the message names that
		// document's first child.
		if (n == null)
			throw new Schema2BeansException
				(Common.getMessage(
				"DocRootNotInDOMGraph_msg", "static-verification",
					doc.getFirstChild().getNodeName()));
		
		this.graphManager.setXmlDocument(doc);
		this.createBean(n, this.graphManager());
		this.initialize(options);
	}
	
	public StaticVerification(int options)
	{
		super(comparators, runtimeVersion);
		initOptions(options);
	}
	
	/**
	 * Creates the graph manager and root, then registers the eight child properties in a fixed
	 * order; dump prints the children in the same order.
	 */
	protected void initOptions(int options)
	{
		// Properties
		this.graphManager = new GraphManager(this);
		this.createRoot("static-verification", "StaticVerification", 544, (staticVerificationClass == null) ? (staticVerificationClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.StaticVerification")) : staticVerificationClass);
		this.initPropertyTables(8);
		this.createProperty("application", 
			APPLICATION, 
			66064,
			(applicationClass == null) ? (applicationClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Application")) : applicationClass);
		this.createProperty("ejb", 
			EJB, 
			66064,
			(ejbClass == null) ? (ejbClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Ejb")) : ejbClass);
		this.createProperty("web", 
			WEB, 
			66064,
			(webClass == null) ? (webClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Web")) : webClass);
		this.createProperty("appclient", 
			APPCLIENT, 
			66064,
			(appclientClass == null) ? (appclientClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Appclient")) : appclientClass);
		this.createProperty("connector", 
			CONNECTOR, 
			66064,
			(connectorClass == null) ? (connectorClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Connector")) : connectorClass);
		this.createProperty("other", 
			OTHER, 
			66064,
			(otherClass == null) ? (otherClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Other")) : otherClass);
		this.createProperty("error", 
			ERROR, 
			66064,
			(errorClass == null) ? (errorClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.Error")) : errorClass);
		this.createProperty("failure-count", 
			FAILURE_COUNT, 
			66080,
			(failureCountClass == null) ? (failureCountClass = classForName("org.netbeans.modules.j2ee.sun.dd.impl.verifier.FailureCount")) : failureCountClass);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}
	
	public void setApplication(Application value)
	{
		this.setValue(APPLICATION, value);
	}

	public Application getApplication()
	{
		return (Application)this.getValue(APPLICATION);
	}

	public void setEjb(Ejb value)
	{
		this.setValue(EJB, value);
	}

	public Ejb getEjb()
	{
		return (Ejb)this.getValue(EJB);
	}

	public void setWeb(Web value)
	{
		this.setValue(WEB, value);
	}

	public Web getWeb()
	{
		return (Web)this.getValue(WEB);
	}

	public void setAppclient(Appclient value)
	{
		this.setValue(APPCLIENT, value);
	}

	public Appclient getAppclient()
	{
		return (Appclient)this.getValue(APPCLIENT);
	}

	public void setConnector(Connector value)
	{
		this.setValue(CONNECTOR, value);
	}

	public Connector getConnector()
	{
		return (Connector)this.getValue(CONNECTOR);
	}

	public void setOther(Other value)
	{
		this.setValue(OTHER, value);
	}

	public Other getOther()
	{
		return (Other)this.getValue(OTHER);
	}

	public void setError(Error value)
	{
		this.setValue(ERROR, value);
	}

	public Error getError()
	{
		return (Error)this.getValue(ERROR);
	}

	public void setFailureCount(FailureCount value)
	{
		this.setValue(FAILURE_COUNT, value);
	}

	public FailureCount getFailureCount()
	{
		return (FailureCount)this.getValue(FAILURE_COUNT);
	}

	public Application newApplication()
	{
		return new Application();
	}

	public Ejb newEjb()
	{
		return new Ejb();
	}

	public Web newWeb()
	{
		return new Web();
	}

	public Appclient newAppclient()
	{
		return new Appclient();
	}

	public Connector newConnector()
	{
		return new Connector();
	}

	public Other newOther()
	{
		return new Other();
	}

	public Error newError()
	{
		return new Error();
	}

	public FailureCount newFailureCount()
	{
		return new FailureCount();
	}

	/**
	 * Changes the shared static list, so the comparator applies to every StaticVerification, not
	 * just one graph.
	 */
	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	
	// Create a graph (in memory) using the given DOM graph
	public static StaticVerification createGraph(Node doc)
	{
		return new StaticVerification(doc, 2);
	}

	// Create a graph based on the content of the specified file
	public static StaticVerification createGraph(File f) throws IOException
	{
		// The finally block closes the file even when parsing fails, and the failure still reaches
		// the caller.
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	// Create a graph based on the specified input stream
	// This stream is a flat XML file.
	public static StaticVerification createGraph(InputStream in)
	{
		return createGraph(in, false);
	}

	// Create a graph based on the XML content in the specified input stream
	//   validate: if true, validate the XML content
	public static StaticVerification createGraph(InputStream in, boolean validate)
	{
		// Any parse or bind failure, including a root element other than static-verification, is
		// rethrown as a RuntimeException built from a formatted message.
		Document doc;
		
		try {
			doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));
		}
	}

	// Create an empty graph. 
	public static StaticVerification createGraph()
	{
		return new StaticVerification();
	}

    
	public void validate() throws ValidateException
	{
	}
	
	/**
	 * Serializes the whole graph as XML text written with writeUTF; text longer than 65535 encoded
	 * bytes makes writeUTF throw UTFDataFormatException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		write(baos);
		String str = baos.toString();
		out.writeUTF(str);
	}
	
	/**
	 * Rebuilds the bean from the serialized XML text: base state is reset first, then properties
	 * are registered by initOptions(2), and only then is the parsed document bound by
	 * initFromNode.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			init(comparators,runtimeVersion);
			String strDocument = in.readUTF();
			ByteArrayInputStream bais = new ByteArrayInputStream(strDocument.getBytes());
			Document doc = GraphManager.createXmlDocument(bais, false);
			initOptions(2);
			initFromNode(doc,2);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * On first use, declares the xmlns:xsi namespace and creates the xsi:schemaLocation attribute;
	 * every call then overwrites its value with location.
	 */
	public void _setSchemaLocation(String location) {
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null ) {
			createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);
			}
		setAttributeValue("xsi:schemaLocation", location);
	}

	/**
	 * Reading has a side effect: if the attribute does not exist yet, it is created with a null
	 * value, so a fresh graph returns that null and gains both attributes.
	 */
	public String _getSchemaLocation() {
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null ) {
			createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);
			}
		String value = getAttributeValue("xsi:schemaLocation");
		return value;
	}
	
	/**
	 * For each child, appends its label, then that child's own dump one tab deeper, or the text
	 * null when the child is absent, then the child's attributes.
	 */
	public void dump(StringBuffer str, String indent){
		BaseBean n;
	
		str.append(indent);
		str.append("Application");
		n = (BaseBean) getApplication();
		if (n != null) 
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(APPLICATION, 0, str, indent);
		str.append(indent);
		str.append("Ejb");
		n = (BaseBean) getEjb();
		if (n != null) 
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(EJB, 0, str, indent);
		str.append(indent);
		str.append("Web");
		n = (BaseBean) getWeb();
		if (n != null) 
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(WEB, 0, str, indent);
		str.append(indent);
		str.append("Appclient");
		n = (BaseBean) getAppclient();
		if (n != null) 
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(APPCLIENT, 0, str, indent);
		str.append(indent);
		str.append("Connector");
		n = (BaseBean) getConnector();
		if (n != null) 
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(CONNECTOR, 0, str, indent);
		str.append(indent);
		str.append("Other");
		n = (BaseBean) getOther();
		if (n != null) 
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(OTHER, 0, str, indent);
		str.append(indent);
		str.append("Error");
		n = (BaseBean) getError();
		if (n != null) 
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(ERROR, 0, str, indent);
		str.append(indent);
		str.append("FailureCount");
		n = (BaseBean) getFailureCount();
		if (n != null) 
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(FAILURE_COUNT, 0, str, indent);
	}
	/**
	 * Passes an indent that begins with a newline, so every label that dump writes starts on a new
	 * line under the StaticVerification header.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("StaticVerification\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
	 * exception as its cause.
	 */
	static Class classForName(String className) {
	    try{
		return Class.forName(className);
	    }catch (ClassNotFoundException ex) {
		throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(ex));
		}
	}
}
