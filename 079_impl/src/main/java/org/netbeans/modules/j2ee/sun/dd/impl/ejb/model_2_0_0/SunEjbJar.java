/*
 * Maps a sun-ejb-jar XML document onto a bean graph with a repeatable security-role-mapping child
 * and an optional enterprise-beans child. The static createGraph methods turn a file, stream or
 * DOM node into a Document. The constructor chain then runs initOptions to register the root and
 * both properties, and initFromNode binds the bean to the sun-ejb-jar element. Accessors reach
 * each child by its property-name constant and cast API interface values to the concrete
 * model_2_1_0 and model_2_0_0 classes. The private writeObject and readObject hooks carry the
 * whole graph as one XML string.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class SunEjbJar extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.SunEjbJar
{

	/**
	 * Comparators shared by every SunEjbJar; handed to the base class on construction and again
	 * after deserialization, and changed only through addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	static public final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N
	static public final String ENTERPRISE_BEANS = "EnterpriseBeans";	// NOI18N

	public SunEjbJar() {
		// Passes option 1 rather than the 2 used by createGraph(Node) and readObject; the null
		// node makes initFromNode build a fresh sun-ejb-jar root.
		this(null, 1);
	}

	public SunEjbJar(org.w3c.dom.Node doc, int options)
	{
		// this(2) registers the root and properties first, so initFromNode has property tables to
		// fill; the options argument is only used for binding.
		this(2);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException ex) {
			// Wraps the checked exception so callers of this constructor need not declare it.
			throw new RuntimeException(ex);
		}
	}

	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		if (doc == null) {
			// With no node given, an empty document with a sun-ejb-jar root is built; a null
			// result is reported here instead of failing later.
			doc = GraphManager.createRootElementNode("sun-ejb-jar");	// NOI18N
			if (doc == null)
				throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "sun-ejb-jar"));	// NOI18N
		}
		Node n = GraphManager.getElementNode("sun-ejb-jar", doc);	// NOI18N
		if (n == null) {
			// The message reports the name of the document's first child as the element found in
			// place of sun-ejb-jar.
			throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "sun-ejb-jar", doc.getFirstChild().getNodeName()));	// NOI18N
		}
		// The document is attached to the graph manager before createBean, so the bean is created
		// against this document.
		graphManager.setXmlDocument(doc);

		// Create this bean on the imported node
		this.createBean(n, this.graphManager());
		initialize(options);
	}

	public SunEjbJar(int options)
	{
		super(comparators, runtimeVersion);
		initOptions(options);
	}

	protected void initOptions(int options)
	{
		this.graphManager = new GraphManager(this);
		// Each Class object is looked up once and cached in the static fields below; a missing
		// class surfaces as NoClassDefFoundError from classForName.
		this.createRoot("sun-ejb-jar", "SunEjbJar", 544,	// NOI18N
			((sunEjbJarClass==null)?(sunEjbJarClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.SunEjbJar")):sunEjbJarClass));	// NOI18N
		// Sized for the two properties registered next.
		this.initPropertyTables(2);
		this.createProperty("security-role-mapping", SECURITY_ROLE_MAPPING, 66096,	// NOI18N
			((securityRoleMappingClass==null)?(securityRoleMappingClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping")):securityRoleMappingClass));	// NOI18N
		this.createProperty("enterprise-beans", ENTERPRISE_BEANS, 66080,	// NOI18N
			((enterpriseBeansClass==null)?(enterpriseBeansClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0.EnterpriseBeans")):enterpriseBeansClass));	// NOI18N

		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is an array, possibly empty
	public void setSecurityRoleMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
		// The cast throws ClassCastException if value is some other implementation of the API
		// interface; addSecurityRoleMapping and removeSecurityRoleMapping cast the same way.
		this.setValue(SECURITY_ROLE_MAPPING, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping getSecurityRoleMapping(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)this.getValue(SECURITY_ROLE_MAPPING, index);	// NOI18N
	}

	// Return the number of properties
	public int sizeSecurityRoleMapping() {
		return this.size(SECURITY_ROLE_MAPPING);
	}

	// This attribute is an array, possibly empty
	public void setSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] value) {
		this.setValue(SECURITY_ROLE_MAPPING, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] getSecurityRoleMapping() {
		// An array cast checks the runtime component type, so this relies on getValues returning
		// an array of the model_2_1_0 class.
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping[])this.getValues(SECURITY_ROLE_MAPPING);
	}

        @Override
        public SecurityRoleMapping newSecurityRoleMapping() {
            // Returns a detached instance; it joins the graph only when passed to
            // addSecurityRoleMapping or a setter.
            return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping();
        }

	// Add a new element returning its index in the list
	public int addSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
        int positionOfNewItem = this.addValue(SECURITY_ROLE_MAPPING, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
		return this.removeValue(SECURITY_ROLE_MAPPING, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)value);
	}

	// This attribute is optional
	public void setEnterpriseBeans(org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans value) {
		this.setValue(ENTERPRISE_BEANS, (EnterpriseBeans)value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans getEnterpriseBeans() {
		return (EnterpriseBeans)this.getValue(ENTERPRISE_BEANS);
	}

	//
	// Create a new bean using it's default constructor
	// This does not add it to any bean graph.
	//
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans newEnterpriseBeans() {
		return new EnterpriseBeans();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		// The Vector is static, so the change applies to the class as a whole rather than to one
		// graph.
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public static SunEjbJar createGraph(Node doc) {
		// Option 2 matches what readObject uses when rebuilding a graph.
		return new SunEjbJar(doc, 2);
	}

	public static SunEjbJar createGraph(java.io.File f) throws java.io.IOException {
		// The stream is closed in finally even when parsing fails with the RuntimeException thrown
		// by createGraph(InputStream, boolean).
		java.io.InputStream in = new java.io.FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}


	public static SunEjbJar createGraph(java.io.InputStream in) {
		return createGraph(in, false);
	}

	public static SunEjbJar createGraph(java.io.InputStream in, boolean validate) {
		try {
			// Catches Exception, so parse and I/O failures and any RuntimeException from binding
			// the node are all rethrown unchecked with a localized message.
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));	// NOI18N
		}
	}

	public static SunEjbJar createGraph() {
		return new SunEjbJar();
	}

	//
	// Return the value of the bean version as specified in the DTD
	//
	public void setVersion(java.math.BigDecimal value) {
	}

	public java.math.BigDecimal getVersion() {
		// A fixed value; a new BigDecimal is built on each call.
		return new java.math.BigDecimal("2.00");	// NOI18N
	}

	public void validate() throws ValidateException {
	}

	// Special serializer: output XML as serialization
	private void writeObject(java.io.ObjectOutputStream out) throws IOException
	{
		java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
		// The graph is written as XML to memory and sent as one UTF string, so readObject must
		// read it back with readUTF.
		write(buf);
		String str = buf.toString();
		out.writeUTF(str);
	}

	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		try {
			// Deserialization skips the constructors, so init restores the comparators and
			// version, then initOptions and initFromNode repeat the constructor setup on the
			// parsed document.
			this.init(comparators, runtimeVersion);
			String strDocument = in.readUTF();
			ByteArrayInputStream bais = new ByteArrayInputStream(strDocument.getBytes());
			Document doc = GraphManager.createXmlDocument(bais, false);
			initOptions(2);
			initFromNode(doc, 2);
		} catch (Schema2BeansException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * @param location the schema location to set
	 */
	@Override
	public void _setSchemaLocation(String location) {
	   // When xsi:schemaLocation is not yet declared, the xmlns:xsi declaration and the attribute
	   // are created first so setAttributeValue has a property to write to.
	   if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
		   createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
		   setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
		   createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);	// NOI18N
	   }
	   setAttributeValue("xsi:schemaLocation", location);	// NOI18N
	}

	/**
	 * @return the schema location
	 */
	@Override
	public String _getSchemaLocation() {
	   // The getter declares the same attributes if absent, with a null location, so reading can
	   // add xmlns:xsi to the bean.
	   if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
		   createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
		   setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
		   createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);	// NOI18N
	   }
	   return getAttributeValue("xsi:schemaLocation");	// NOI18N
	}

	// Dump the content of this bean returning it as a String
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		// Writes a count header such as SecurityRoleMapping[2], then each entry as #0:, #1: with
		// its nested dump one tab deeper, or null for an empty slot.
		str.append("SecurityRoleMapping[" + this.sizeSecurityRoleMapping() + "]");	// NOI18N
		for(int i=0; i<this.sizeSecurityRoleMapping(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getSecurityRoleMapping(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(SECURITY_ROLE_MAPPING, i, str, indent);
		}

		str.append(indent);
		str.append("EnterpriseBeans");	// NOI18N
		// EnterpriseBeans is optional, so a missing child prints null; its attributes are dumped
		// at index 0 as a single-valued property.
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getEnterpriseBeans();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ENTERPRISE_BEANS, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SunEjbJar\n");	// NOI18N
		// The indent begins with a newline, so each header that dump writes starts on its own
		// line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

        /**
         * Lazily filled caches of the Class objects used by initOptions.
         */
        static Class sunEjbJarClass;
        static Class securityRoleMappingClass;
        static Class enterpriseBeansClass;

    static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked lookup failure into an error, keeping the original as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
