/*
 * Acts as the root of a bean graph for a Server element with a repeated Service child property.
 * The graph is built from a DOM node, from an XML stream through the static createGraph methods,
 * or empty. Each constructor path runs initOptions to set up a GraphManager and register the root,
 * the Service property and the attributes. The DOM paths then run initFromNode to bind that graph
 * to a document. Java serialization goes through the XML form: writeObject stores the written
 * document as one string, and readObject reparses it through the same two steps.
 */
package org.netbeans.modules.tomcat.tomcat40.serverconf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;

/** Class for Server.
 */
public class Server extends BaseBean {

	static Vector comparators = new Vector();
	public static final String SERVICE = "Service";	// NOI18N

	static Class serverClass;

	static Class serviceClass;
// This constructor is used to build this bean from a DOM
//
	public Server(org.w3c.dom.Node doc, int options) {
		// Registers the schema first without defaults, then fills the bean from the node using the
		// caller's options.
		this(Common.NO_DEFAULT_VALUES);
		try {
			this.initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			e.printStackTrace();
			// Only the message survives in the unchecked exception; the stack trace is printed
			// first.
			throw new RuntimeException(e.getMessage());
		}
	}

	protected void initFromNode(org.w3c.dom.Node doc,int options) throws Schema2BeansException
	{
		org.w3c.dom.Node n;
		// A null node, as passed by Server(), means a new empty document with a Server root
		// element.
		if (doc == null) {
			doc = GraphManager.createRootElementNode("Server");
			if (doc == null) {
				throw new Schema2BeansException(
						Common.getMessage(
							"CantCreateDOMRoot_msg", "Server"));
			}
		}
		n = GraphManager.getElementNode("Server", doc);	// NOI18N
		if (n == null) {
			throw new Schema2BeansException(
					Common.getMessage(
						"DocRootNotInDOMGraph_msg",	// NOI18N
						"Server", doc.getFirstChild().getNodeName()));	// NOI18N
		}
		// The document must be set on the graph manager before createBean builds the children from
		// n, and initialize runs after.
		super.graphManager.setXmlDocument(doc);
		this.createBean(n, this.graphManager());
		this.initialize(options);
	}

	public Server() {
		// Gives an empty graph: the chain runs Server(int) with NO_DEFAULT_VALUES, then
		// initFromNode on a fresh root with USE_DEFAULT_VALUES.
		this(null, Common.USE_DEFAULT_VALUES);
	}

	public Server(int options)
	{
		super(comparators, new org.netbeans.modules.schema2beans.Version(1, 2, 0));
		this.initOptions(options);
	}

	protected void initOptions(int options) {
		// Each call creates a new GraphManager, which initFromNode later uses, so initOptions must
		// run before initFromNode.
		super.graphManager = new GraphManager(this);
		this.createRoot("Server", "Server", 
				544, 
				serverClass==null?(serverClass=classForName("org.netbeans.modules.tomcat.tomcat40.serverconf.Server")):serverClass);	// NOI18N
		this.createProperty("Service", 	// NOI18N
				SERVICE, 
				66112,
				serviceClass==null?(serviceClass=classForName("org.netbeans.modules.tomcat.tomcat40.serverconf.Service")):serviceClass);		// NOI18N
		// Attributes created with SERVICE belong to each Service entry; the four without a
		// property name belong to the Server element itself.
		this.createAttribute(SERVICE, "name", "Name",
						257, null, null);
		this.createAttribute(SERVICE, "className", "ClassName",
						513, null, null);
		this.createAttribute("port", "Port",
						257, null, null);
		this.createAttribute("shutdown", "Shutdown",
						257, null, null);
		this.createAttribute("className", "ClassName",
						513, null, null);
		this.createAttribute("debug", "Debug",
						513, null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}
    
// Setting the Service element
	public void setService(int index, Service value) {
		this.setValue(SERVICE, index, value);
	}

	public Service getService(int index) {
		return (Service)this.getValue(SERVICE, index);
	}
    
// Setting the entire Service element array
	public void setService(Service[] value) {
		this.setValue(SERVICE, value);
	}

	public Service[] getService() {
		return (Service[]) this.getValues(SERVICE);
	}

	public int sizeService() {
		return this.size(SERVICE);
	}

// Add a new element returning its index in the list
	public int addService(Service value) {
		return this.addValue(SERVICE, value);
	}

// Remove an element using its reference
// Returns the index the element had in the list
//
	public int removeService(Service value) {
		return this.removeValue(SERVICE, value);
	}

// This method is used to add a new comparators to all the 
// beans
//
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

//
// remove a comparators
// 
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	//
	// Create a Server bean using the Document (DOM) as the default
	// input
	//
	public static Server createGraph(org.w3c.dom.Node doc) {
		return new Server(doc, Common.NO_DEFAULT_VALUES);
	}

	public static Server createGraph(java.io.InputStream in) {
		return createGraph(in, false);
	}

	public static Server createGraph(java.io.InputStream in, boolean validate) {
		try {
			// Any failure, including parse errors, becomes an unchecked exception carrying only
			// its message.
			org.w3c.dom.Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			t.printStackTrace();
			throw new RuntimeException(
					Common.getMessage("DOMGraphCreateFailed_msg", t.getMessage()));	// NOI18N
		}
	}

	public static Server createGraph() {
		return new Server();
	}

	public void validate() throws ValidateException {
	}

    
	// Serialize object to a data output stream.
	private void writeObject(ObjectOutputStream out)
		throws IOException {
		// Stores the bean as the text of its XML output; writeUTF fails for text whose modified
		// UTF-8 form exceeds 65535 bytes.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		this.write(baos);
		String str = baos.toString();
		out.writeUTF(str);
	}

	// Deserialize object from a data input stream.
	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException {
		try {
			// Deserialization skips the constructors, so init restores the comparators and version
			// first. The text is then parsed without validation, initOptions re-registers the
			// schema, and initFromNode binds the parsed document, in that order.
			this.init(comparators, new org.netbeans.modules.schema2beans.Version(1, 2, 0));
			String strDocument = in.readUTF();
			java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(strDocument.getBytes());
			org.w3c.dom.Document doc = GraphManager.createXmlDocument(bais, false);
			this.initOptions(Common.NO_DEFAULT_VALUES);
			this.initFromNode(doc, Common.NO_DEFAULT_VALUES);
		} catch (Schema2BeansException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}


	// Dump the content of this bean into the given buffer
	//
	public void dump(StringBuffer str, String indent){
		str.append(indent);
		str.append(SERVICE+"["+this.sizeService()+"]");	// NOI18N
		// Each Service dumps itself one tab deeper; a null entry prints as null, and its
		// attributes follow.
		for(int i=0; i<this.sizeService(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			org.netbeans.modules.tomcat.tomcat40.serverconf.Service n1 = this.getService(i);
			if (n1 != null) {
				n1.dump(str, indent + "\t");
			}
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(SERVICE, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Server\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage());
		}
	}
}
