package org.netbeans.modules.websvc.wsdl.config.impl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Root bean for a "configuration" document. Its four children, Service, Wsdl, Modelfile and
 * J2eeMappingFile, are alternatives: the setters keep at most one of them set, and validate()
 * requires exactly one.
 */
public class Configuration extends org.netbeans.modules.schema2beans.BaseBean
            implements org.netbeans.modules.websvc.wsdl.config.api.Configuration
{
	/**
	 * Shared by every Configuration instance. Comparators registered here are passed to each bean
	 * created afterwards through the base constructor.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String SERVICE = "Service";	// NOI18N
	public static final String WSDL = "Wsdl";	// NOI18N
	public static final String MODELFILE = "Modelfile";	// NOI18N
	public static final String J2EEMAPPINGFILE = "J2eeMappingFile";	// NOI18N

	public Configuration() {
		// Passes a null node, so initFromNode builds a fresh empty "configuration" root instead of
		// binding to an existing one.
		this(null, 1);
	}

	public Configuration(org.w3c.dom.Node doc, int options) {
		// Must run first, because initOptions creates the graph manager and the property tables
		// that initFromNode uses.
		this(2);
		try {
			initFromNode(doc, options);
		} catch (org.netbeans.modules.schema2beans.Schema2BeansException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Binds this bean to the "configuration" element of doc. With a null doc a new root element is
	 * created; a document without that root element is rejected.
	 */
	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		if (doc == null) {
			doc = GraphManager.createRootElementNode("configuration");	// NOI18N
			if (doc == null)
				throw new Schema2BeansException(
					Common.getMessage(
						"CantCreateDOMRoot_msg",	// NOI18N
						"configuration"));	// NOI18N
		}
		// Check doc root element
		Node n = GraphManager.getElementNode("configuration", doc);	// NOI18N
		if (n == null)
			throw new Schema2BeansException(
				Common.getMessage(
					"DocRootNotInDOMGraph_msg",	// NOI18N
					"configuration", doc.getFirstChild().getNodeName()));	// NOI18N
		// The document is attached to the graph manager before the bean tree is built around its
		// root element.
		this.graphManager.setXmlDocument(doc);

		// Create this object around the top level node
		this.createBean(n, this.graphManager());
		this.initialize(options);
	}

	public Configuration(int options) {
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}
	protected void initOptions(int options) {
		this.graphManager = new GraphManager(this);
		this.createRoot("configuration", 	// NOI18N
						"Configuration", 	// NOI18N
						544, 
						Configuration.class);

		// Sized for the four child properties registered below. Each createAttribute call names
		// the property its attribute belongs to.
		this.initPropertyTables(4);
		this.createProperty("service", 	// NOI18N
			SERVICE,
			66082, 
			Service.class);
		this.createAttribute(SERVICE, "name", "Name",	// NOI18N
							257, null, null);
		this.createAttribute(SERVICE, "targetNamespace", "TargetNamespace",	// NOI18N
							257, null, null);
		this.createAttribute(SERVICE, "typeNamespace", "TypeNamespace",	// NOI18N
							257, null, null);
		this.createAttribute(SERVICE, "packageName", "PackageName",	// NOI18N
							257, null, null);
		this.createProperty("wsdl", 	// NOI18N
			WSDL,
			66082, 
			Wsdl.class);
		this.createAttribute(WSDL, "location", "Location",	// NOI18N
							257, null, null);
		this.createAttribute(WSDL, "packageName", "PackageName",	// NOI18N
							257, null, null);
		this.createProperty("modelfile", 	// NOI18N
			MODELFILE,
			66082, 
			Modelfile.class);
		this.createAttribute(MODELFILE, "location", "Location",	// NOI18N
							257, null, null);
		this.createProperty("j2eeMappingFile", 	// NOI18N
			J2EEMAPPINGFILE,
			66082, 
			J2eeMappingFile.class);
		this.createAttribute(J2EEMAPPINGFILE, "location", "Location",	// NOI18N
							257, null, null);
		this.createAttribute(J2EEMAPPINGFILE, "wsdlLocation", "WsdlLocation",	// NOI18N
							257, null, null);
		this.initialize(options);
	}

	void initialize(int options) {
		// Elements of this graph belong to this JAX-RPC configuration namespace.
		setDefaultNamespace("http://java.sun.com/xml/ns/jax-rpc/ri/config");	// NOI18N
	}

	//
	// Setting the value of a class property
	//

	/**
	 * Set the Service property; a non-null value clears the other, mutually exclusive properties
	 */
	public void setService(org.netbeans.modules.websvc.wsdl.config.api.Service value) {
		// A value from any other implementation of the api interface fails this cast with
		// ClassCastException.
		Service childBean = (Service) value;
		this.setValue(SERVICE, childBean);
		// Clearing a sibling passes null, which does not cascade, so the calls between the four
		// setters stop after one level. Setting null leaves the siblings untouched.
		if(childBean != null){
			this.setWsdl(null);
			this.setModelfile(null);
			this.setJ2eeMappingFile(null);
		}
	}

	/**
	 * Return the Service class - go through the base class SERVICE property to access the value
	 * @return Service - value of Service property, or null
	 */
	public org.netbeans.modules.websvc.wsdl.config.api.Service getService() {
		return (Service)this.getValue(SERVICE);
	}

	/**
	 * Set the Wsdl property; a non-null value clears the other, mutually exclusive properties
	 */
	public void setWsdl(org.netbeans.modules.websvc.wsdl.config.api.Wsdl value) {
		Wsdl childBean = (Wsdl) value;
		this.setValue(WSDL, childBean);
		if(childBean != null){
			this.setService(null);
			this.setModelfile(null);
			this.setJ2eeMappingFile(null);
		}
	}

	/**
	 * Return the Wsdl class - go through the base class WSDL property to access the value
	 * @return Wsdl - value of Wsdl property, or null
	 */
	public org.netbeans.modules.websvc.wsdl.config.api.Wsdl getWsdl() {
		return (Wsdl)this.getValue(WSDL);
	}

	/**
	 * Set the Modelfile property; a non-null value clears the other, mutually exclusive properties
	 */
	public void setModelfile(org.netbeans.modules.websvc.wsdl.config.api.Modelfile value) {
		Modelfile childBean = (Modelfile) value;
		this.setValue(MODELFILE, childBean);
		if(childBean != null){
			this.setService(null);
			this.setWsdl(null);
			this.setJ2eeMappingFile(null);
		}
	}

	/**
	 * Return the Modelfile class - go through the base class MODELFILE property to access the value
	 * @return Modelfile - value of Modelfile property, or null
	 */
	public org.netbeans.modules.websvc.wsdl.config.api.Modelfile getModelfile() {
		return (Modelfile)this.getValue(MODELFILE);
	}

	/**
	 * Set the J2eeMappingFile property; a non-null value clears the other, mutually exclusive properties
	 */
	public void setJ2eeMappingFile(org.netbeans.modules.websvc.wsdl.config.api.J2eeMappingFile value) {
		J2eeMappingFile childBean = (J2eeMappingFile) value;
		this.setValue(J2EEMAPPINGFILE, childBean);
		if(childBean != null){
			this.setService(null);
			this.setWsdl(null);
			this.setModelfile(null);
		}
	}

	/**
	 * Return the J2eeMappingFile class - go through the base class J2EEMAPPINGFILE property to access the value
	 * @return J2eeMappingFile - value of J2eeMappingFile property, or null
	 */
	public org.netbeans.modules.websvc.wsdl.config.api.J2eeMappingFile getJ2eeMappingFile() {
		return (J2eeMappingFile)this.getValue(J2EEMAPPINGFILE);
	}

	/**
	 * Create a Service object
	 * Note: you can instead directly use:
	 * 	<pre>
	 * 		Service x = (Service)this.makeValue("Service");
	 * 	</pre>
	 */
	public org.netbeans.modules.websvc.wsdl.config.api.Service newService() {
		return new Service();
	}

	/**
	 * Create a Wsdl object
	 * Note: you can instead directly use:
	 * 	<pre>
	 * 		Wsdl x = (Wsdl)this.makeValue("Wsdl");
	 * 	</pre>
	 */
	public org.netbeans.modules.websvc.wsdl.config.api.Wsdl newWsdl() {
		return new Wsdl();
	}

	/**
	 * Create a Modelfile object
	 * Note: you can instead directly use:
	 * 	<pre>
	 * 		Modelfile x = (Modelfile)this.makeValue("Modelfile");
	 * 	</pre>
	 */
	public org.netbeans.modules.websvc.wsdl.config.api.Modelfile newModelfile() {
		return new Modelfile();
	}

	/**
	 * Create a J2eeMappingFile object
	 * Note: you can instead directly use:
	 * 	<pre>
	 * 		J2eeMappingFile x = (J2eeMappingFile)this.makeValue("J2eeMappingFile");
	 * 	</pre>
	 */
	public org.netbeans.modules.websvc.wsdl.config.api.J2eeMappingFile newJ2eeMappingFile() {
		return new J2eeMappingFile();
	}

	/**
	 * Affects every Configuration bean created after the call, not a single instance.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public static Configuration createGraph(org.w3c.dom.Node doc) {
		return new Configuration(doc, 2);
	}
	public static Configuration createGraph(File f) throws IOException {
		// The stream is closed even when parsing fails. Parse errors arrive as RuntimeException,
		// so the IOException here comes only from opening or closing the file.
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	public static Configuration createGraph(InputStream in){
		return createGraph(in, false);
	}
	public static Configuration createGraph(InputStream in, boolean validate) {
		try {
			// Any failure, including a malformed document or a validation error when validate is
			// true, is rethrown unchecked, with the exception folded into the message text.
			org.w3c.dom.Node doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception ex) {
			throw new RuntimeException(
				Common.getMessage("DOMGraphCreateFailed_msg", ex)	// NOI18N
				);
		}
	}

	/**
	 * Creates an empty Configuration
	 */
	public static Configuration createGraph() {
		return new Configuration();
	}

	public void merge(org.netbeans.modules.websvc.wsdl.config.api.RootInterface peerRootBean, int mode) {
		// The peer must be a BaseBean; any other implementation of RootInterface fails with
		// ClassCastException.
		this.merge((org.netbeans.modules.schema2beans.BaseBean)peerRootBean, mode);
	}
	public void write(org.openide.filesystems.FileObject fo) throws IOException {
		org.openide.filesystems.FileLock lock = fo.lock();
		try {
			java.io.OutputStream out = fo.getOutputStream(lock);
			try {
				write(out);
			} finally {
				out.close();
			}
		} finally {
			lock.releaseLock();
		}
	}
	
	/**
	 * Enforces that exactly one of the four children is present. Each present child is validated
	 * before the exclusivity checks, so a child's own error is reported ahead of a conflict.
	 * Example: with a valid Service and a valid Wsdl both set, the first exception is "Service and
	 * Wsdl".
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property Service
		if (getService() != null) {
			((Service) getService()).validate();
		}
		if (getService() != null) {
			if (getWsdl() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Service and Wsdl", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Wsdl", this);
			}
			if (getModelfile() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Service and Modelfile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Modelfile", this);
			}
			if (getJ2eeMappingFile() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Service and J2eeMappingFile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "J2eeMappingFile", this);
			}
		}
		// Validating property Wsdl
		if (getWsdl() != null) {
			((Wsdl) getWsdl()).validate();
		}
		if (getWsdl() != null) {
			if (getService() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Wsdl and Service", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Service", this);
			}
			if (getModelfile() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Wsdl and Modelfile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Modelfile", this);
			}
			if (getJ2eeMappingFile() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Wsdl and J2eeMappingFile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "J2eeMappingFile", this);
			}
		}
		// Validating property Modelfile
		if (getModelfile() != null) {
			((Modelfile) getModelfile()).validate();
		}
		if (getModelfile() != null) {
			if (getService() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Modelfile and Service", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Service", this);
			}
			if (getWsdl() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Modelfile and Wsdl", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Wsdl", this);
			}
			if (getJ2eeMappingFile() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Modelfile and J2eeMappingFile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "J2eeMappingFile", this);
			}
		}
		// Validating property J2eeMappingFile
		if (getJ2eeMappingFile() != null) {
			((J2eeMappingFile) getJ2eeMappingFile()).validate();
		}
		if (getJ2eeMappingFile() != null) {
			if (getService() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: J2eeMappingFile and Service", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Service", this);
			}
			if (getWsdl() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: J2eeMappingFile and Wsdl", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Wsdl", this);
			}
			if (getModelfile() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: J2eeMappingFile and Modelfile", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Modelfile", this);
			}
		}
		// Having none of the four set is also an error, and it is reported against
		// J2eeMappingFile.
		if ((getJ2eeMappingFile() == null) && (getModelfile() == null) && (getService() == null) && (getWsdl() == null)) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getJ2eeMappingFile() == null && getModelfile() == null && getService() == null && getWsdl() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "J2eeMappingFile", this);
		}
	}

	// ------------- For BaseBean Serialization ---------------------
	private void writeObject(ObjectOutputStream out) throws IOException{
		// The serialized form is the XML text of the bean, not its fields.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		this.write(baos);
		// writeUTF throws UTFDataFormatException when the encoded text exceeds 65535 bytes.
		// toString here and getBytes in readObject both use the platform default charset, so
		// writer and reader must run with the same one.
		out.writeUTF(baos.toString());
	}

	private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException{
		String strContent;
		java.io.InputStream inStream;
		try{
			// Restores comparators and version first, then the property tables, then the tree, in
			// the same order the constructors use.
			this.init(comparators, runtimeVersion);
			strContent=in.readUTF();
			inStream = new java.io.ByteArrayInputStream(strContent.getBytes());
			Document doc = GraphManager.createXmlDocument(inStream, false);
			
			// Must precede initFromNode, which uses the graph manager this creates.
			this.initOptions(2);
			this.initFromNode(doc, 2);
		}catch(org.netbeans.modules.schema2beans.Schema2BeansException ex){
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Save the schemaLocation attribute for this bean, this procedure creates
	 * the attribute if it doesn't yet exist.
	 */
	public void _setSchemaLocation(String loc) {
		// The first call creates the xmlns:xsi declaration and the xsi:schemaLocation attribute;
		// later calls only change the value.
		org.netbeans.modules.schema2beans.AttrProp attr =
				(org.netbeans.modules.schema2beans.AttrProp) beanProp().getAttrProp("xsi:schemaLocation", true);	// NOI18N
		if (attr == null) {
			this.createAttribute("xmlns:xsi",	// NOI18N
								"xmlns:xsi",	// NOI18N
								513, 
								null,
								"http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            this.setAttributeValue("xmlns:xsi",	// NOI18N
                                "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			this.createAttribute("xsi:schemaLocation",	// NOI18N
								"xsi:schemaLocation",	// NOI18N
								513, 
								null,
								loc);
		}
		this.setAttributeValue("xsi:schemaLocation", loc);	// NOI18N
	}

	/**
	 * Retrieve the schemaLocation attribute for this bean, this procedure
	 * will return null if the attribute does not exist.
	 */
	public String _getSchemaLocation() {
		// Reading also creates both attributes when they are absent, so a bare get adds the
		// xmlns:xsi declaration to the bean. In that case the returned value is null.
		org.netbeans.modules.schema2beans.AttrProp attr =
				(org.netbeans.modules.schema2beans.AttrProp) beanProp().getAttrProp("xsi:schemaLocation", true);	// NOI18N
		if (attr == null) {
			this.createAttribute("xmlns:xsi",	// NOI18N
									"xmlns:xsi",	// NOI18N
                        513, 
                        null,
                        "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
                this.setAttributeValue("xmlns:xsi",	// NOI18N
                            "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			this.createAttribute("xsi:schemaLocation",	// NOI18N
									"xsi:schemaLocation",	// NOI18N
									513, 
									null, null);		
		}
		return this.getAttributeValue("xsi:schemaLocation");	// NOI18N
	}

	/**
	 * Dump the content of this bean into a StringBuffer.
	 * @param str The buffer to dump to.
	 * @param indent The indentation prefix.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n0;
		
		// Prints the four children in a fixed order, writing "null" for those not set. Attributes
		// are dumped at index 0 because each child is single-valued.
		str.append(indent);
			str.append("Service");	// NOI18N
			n0 = (org.netbeans.modules.schema2beans.BaseBean) this.getService();
			if (n0 != null) {
				n0.dump(str, indent + "\t");	// NOI18N
			}
			else		str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SERVICE, 0, str, indent);

			str.append(indent);
			str.append("Wsdl");	// NOI18N
			n0 = (org.netbeans.modules.schema2beans.BaseBean) this.getWsdl();
			if (n0 != null) {
				n0.dump(str, indent + "\t");	// NOI18N
			}
			else		str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(WSDL, 0, str, indent);

			str.append(indent);
			str.append("Modelfile");	// NOI18N
			n0 = (org.netbeans.modules.schema2beans.BaseBean) this.getModelfile();
			if (n0 != null) {
				n0.dump(str, indent + "\t");	// NOI18N
			}
			else		str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(MODELFILE, 0, str, indent);

			str.append(indent);
			str.append("J2eeMappingFile");	// NOI18N
			n0 = (org.netbeans.modules.schema2beans.BaseBean) this.getJ2eeMappingFile();
			if (n0 != null) {
				n0.dump(str, indent + "\t");	// NOI18N
			}
			else		str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(J2EEMAPPINGFILE, 0, str, indent);

	}
	
	/**
	 * Dump this bean as a String.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Configuration\n");	// NOI18N
		// The indent starts with a newline, so each appended item begins a new line, and nested
		// beans add one tab per level.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}


}
