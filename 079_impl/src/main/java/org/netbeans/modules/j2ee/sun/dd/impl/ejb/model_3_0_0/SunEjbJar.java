package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_3_0_0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping;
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
 * Root bean of <b>sun-ejb-jar</b>.
 * It contains the following properties <tt>element</tt> elements
 *  ( sub-elements )
 *  <ul>
 *    <li><b>{@link #getSecurityRoleMapping()}</b> [<tt>element</tt> <b>security-role-mapping</b>]</li>
 *    <li><b>{@link #getEnterpriseBeans()}</b> [<tt>element</tt> <b>enterprise-beans</b>]</li>
 *  </ul>
 *  <p>
 *  Note: the <i>version</i> property will always take the value '3.0'.
 * </p>
 */

public class SunEjbJar extends SunBaseBean
	implements org.netbeans.modules.j2ee.sun.dd.api.ejb.SunEjbJar {

	/**
	 * The same static list is passed to the base bean by every constructor; addComparator and
	 * removeComparator change it for all later instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N
	public static final String ENTERPRISE_BEANS = "EnterpriseBeans";	// NOI18N

	public SunEjbJar() {
		this(null, 1);
	}

	/**
	 * Create a bean graph from an XML document
	 * If <i>doc</i> is null then create a new empty root node.
	 * @param doc the root node of this bean (dom Node of type document or element)
	 * @param options  Bean options
	 * @throws RuntimeException when a Schema2BeansException has been catched
	 */
	public SunEjbJar(Node doc, int options) {
		// The empty bean is always built with options 2; the caller's options reach only
		// initialize() inside initFromNode. SunEjbJar() therefore ends as this(2) followed by
		// initFromNode(null, 1). The checked Schema2BeansException is rethrown unchecked, so
		// callers of this constructor need no throws clause.
		this(2);
		try {
			this.initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Create a bean graph from an XML document.
	 * If <i>doc</i> is null then create a new empty root node.
	 * @param doc The root node of this bean (dom Node of type document or element or ...)
	 * @param options Bean options
	 * @throws Schema2BeansException Failed to parse the XML
	 */
	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		// A null document yields a fresh "sun-ejb-jar" root, which is how the no-argument
		// constructor gets an empty graph.
		if (doc == null) {
			doc = GraphManager.createRootElementNode("sun-ejb-jar");	// NOI18N
			if (doc == null) {
				throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "sun-ejb-jar"));	// NOI18N
			}
		}
		// The document must contain a sun-ejb-jar element; any other document is rejected rather
		// than adopted.
		Node n = GraphManager.getElementNode("sun-ejb-jar", doc);	// NOI18N
		if (n == null) {
			throw new Schema2BeansException(Common.getMessage(
				"DocRootNotInDOMGraph_msg", "sun-ejb-jar",	// NOI18N
				doc.getFirstChild().getNodeName()));
		}
		// The document is registered with the graph manager before createBean builds the children
		// from n.
		this.graphManager.setXmlDocument(doc);

		// Entry point of the createBean() we make here
		this.createBean(n, this.graphManager());
		// initialize also runs at the end of initOptions, so on this path it is called twice and
		// must tolerate that.
		this.initialize(options);
	}

	/**
	 * Create an empty bean of root name 'sun-ejb-jar'
	 */
	public SunEjbJar(int options) {
		super(comparators, runtimeVersion);
		this.initOptions(options);
	}

	protected void initOptions(int options) {
		// Each root gets its own graph manager; initFromNode later hands the document to it.
		this.graphManager = new GraphManager(this);
		this.createRoot("sun-ejb-jar", 	// NOI18N
			"SunEjbJar", 	// NOI18N
			544,
			SunEjbJar.class);
		// Two slots, matching the two createProperty calls that follow; adding a child property
		// means raising this count.
		this.initPropertyTables(2);
		this.createProperty("security-role-mapping", 	// NOI18N
			SECURITY_ROLE_MAPPING, 
			66096,
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping.class);
		this.createProperty("enterprise-beans", 	// NOI18N
			ENTERPRISE_BEANS, 
			66080,
			EnterpriseBeans.class);
		this.initialize(options);
	}

	void initialize(int options) {

	}

	 /**
	 * Setter for property security-role-mapping
	 * @param valueInterface Property value
	 * @param index Index of the property
	 */
	public void setSecurityRoleMapping(int index, SecurityRoleMapping valueInterface) {
		// The cast accepts only the model_3_0_0 common implementation; any other
		// SecurityRoleMapping implementation throws ClassCastException. The same holds in add and
		// remove.
		org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping) valueInterface;
		this.setValue(SECURITY_ROLE_MAPPING, index, value);
	}
	
	 /**
	 * Getter for property security-role-mapping
	 * @param index Index of the property
	 * @return Property value
	 */
	public SecurityRoleMapping getSecurityRoleMapping(int index) {
		return (SecurityRoleMapping) 
		( (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping) this.getValue(SECURITY_ROLE_MAPPING,index));
	}
	
	 /**
	 * Number of security-role-mapping elements
	 * @return Property count
	 */
	public int sizeSecurityRoleMapping() {
		return this.size(SECURITY_ROLE_MAPPING);
	}
	
	 /**
	 * Setter for property security-role-mapping
	 * @param value Property value
	 */
	public void setSecurityRoleMapping(SecurityRoleMapping[] value) {
		this.setValue(SECURITY_ROLE_MAPPING, value);
	}
	
	 /**
	 * Getter for property security-role-mapping
	 * @return Property value
	 */
	public SecurityRoleMapping[] getSecurityRoleMapping() {
		return (SecurityRoleMapping[])
			((org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping[])this.getValues(SECURITY_ROLE_MAPPING));
	}
	
	 /**
	 * Add a new bean and insert it with the given value to
	 * property security-role-mapping
	 * @param valueInterface Property value
	 */
	public int addSecurityRoleMapping(SecurityRoleMapping valueInterface) {
		org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping) valueInterface;
		int positionOfNewItem = this.addValue(SECURITY_ROLE_MAPPING,(org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping) value);
		return positionOfNewItem;
	}

	 /**
	 * Remove a bean for property security-role-mapping
	 * @return the index that was removed
	 */
	public int removeSecurityRoleMapping(SecurityRoleMapping valueInterface) {
		org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping) valueInterface;
		return this.removeValue(SECURITY_ROLE_MAPPING, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping)value);
	}

	 /**
	 * Setter for property enterprise-beans
	 * @param valueInterface Property value
	 */
	public void setEnterpriseBeans(org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans valueInterface) {
		 EnterpriseBeans value = (EnterpriseBeans) valueInterface;
		this.setValue(ENTERPRISE_BEANS, value);
	}
	
	 /**
	 * Getter for property enterprise-beans
	 * @return Property value
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans getEnterpriseBeans() {
		return (EnterpriseBeans) this.getValue(ENTERPRISE_BEANS);
	}
	
	public SecurityRoleMapping newSecurityRoleMapping() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans newEnterpriseBeans() {
		return new EnterpriseBeans();
	}
	
	/**
	 * Add a comparator along the inheritance tree
	 */
	static public void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	/**
	 * Remove a comparator along the inheritance tree
	 */
	static public void removeComparator(BeanComparator c){
		comparators.remove(c);
	}

	/**
	 * Create a bean graph from an XML document
	 * @param doc the root node of this bean (dom Node of type document or element)
	 */
	public static SunEjbJar createGraph(Node doc) {
		return new SunEjbJar(doc, 2);
	}

	/**
	 * Create a bean graph from an XML file
	 * @param f a file that contains the XML
	 * @exception RuntimeException When an error occurs
	 * @exception IOException Can't open the input file
	 */
	public static SunEjbJar createGraph(File f) throws IOException {
		// The stream is closed in finally even when parsing fails. Parse errors surface as
		// RuntimeException, so IOException comes only from opening or closing the file.
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	/**
	 * Create a bean graph from an XML input stream without validation
	 * @param in an input stream that contains the XML
	 */
	public static SunEjbJar createGraph(InputStream in) {
		return createGraph(in, false);
	}

	/**
	 * Create a bean graph from an XML input stream, optionally validating it.
	 * @param in an input stream that contains the XML
	 */
	public static SunEjbJar createGraph(InputStream in, boolean validate) {
		// Any failure, including a document whose root is not sun-ejb-jar, is rethrown as a
		// RuntimeException that carries only a message built from it; no cause is chained.
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg",t));	// NOI18N
		}
	}

	public static SunEjbJar createGraph() {
		return new SunEjbJar();
	}

	 /**
	 * Setter for property version; the value is ignored
	 * @param value Property value
	 */
	public void setVersion(BigDecimal value) {
		
	}
	
	 /**
	 * Getter for property version
	 * @return Property value
	 */
	public BigDecimal getVersion() {
		// The version is fixed at 3.0 whatever was parsed or set, and a new instance is returned
		// on each call. Compare with compareTo, since new BigDecimal("3.0").equals(new
		// BigDecimal("3")) is false because the scales differ.
		return new BigDecimal("3.0");
	}

	/**
	 * No constraints are checked for this bean
	 * @throw ValidateException
	 */
	public void validate() throws ValidateException {

	}

	/**
	 * Special serializer: output XML as a string
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		// The whole graph travels as one XML string. writeUTF throws UTFDataFormatException when
		// the encoded string exceeds 65535 bytes.
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		write(baos);
		String str = baos.toString();
		out.writeUTF(str);
	}

	/**
	 * Special deserializer: read a string from an XML byte stream
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Java deserialization does not run this class's constructors, so comparators and
			// version are set here. initOptions then rebuilds the graph manager and property
			// tables, and only after that does initFromNode attach the parsed document.
			this.init(comparators, runtimeVersion);
			String strDocument = in.readUTF();
			java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(strDocument.getBytes());
			Document doc = GraphManager.createXmlDocument(bais, false);
			this.initOptions(2);
			this.initFromNode(doc, 2);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	public void _setSchemaLocation(String loc)
	{
		// The namespace and schemaLocation attributes are created only on the first call; later
		// calls just overwrite the value.
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
            this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
            this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, loc);
        }
        this.setAttributeValue("xsi:schemaLocation", loc);
	}

	public String _getSchemaLocation()
	{
		// Even a read creates the xmlns:xsi declaration and a schemaLocation attribute with no
		// value on its first call, so calling this getter can change the bean's attributes.
		if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
            this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
            this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);
        }
        return (String)this.getAttributeValue("xsi:schemaLocation");
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		str.append(indent);
		str.append("SecurityRoleMapping["+this.sizeSecurityRoleMapping()+"]");	// NOI18N
		// The size is re-read on each pass, and a null entry prints "null" rather than stopping
		// the dump.
		for(int i=0; i<this.sizeSecurityRoleMapping(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getSecurityRoleMapping(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SECURITY_ROLE_MAPPING, i, str, indent);
		}
		str.append(indent);
		str.append("EnterpriseBeans");	// NOI18N
		n = (BaseBean) this.getEnterpriseBeans();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		// enterprise-beans holds a single value, so its attributes are dumped at index 0.
		this.dumpAttributes(ENTERPRISE_BEANS, 0, str, indent);

	}

	/**
	 * Dump the content of this bean into a String.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SunEjbJar\n");	// NOI18N
		// The leading newline in the indent puts every dumped entry on its own line below the
		// "SunEjbJar" header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
