package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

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
 * Generated type - SunEjbJar
 */
public class SunEjbJar extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.SunEjbJar {
	/**
	 * Comparators are static, so registering one affects every SunEjbJar graph.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N

	public static final String ENTERPRISE_BEANS = "EnterpriseBeans";	// NOI18N

    public SunEjbJar() {
		// A null node makes initFromNode create a fresh sun-ejb-jar root instead of reading one.
		this(null, Common.USE_DEFAULT_VALUES);
	}

	/** Deep build a fresh tree */
	public SunEjbJar(Node doc, int options) {
		// Builds the root and empty property tables first; initFromNode then fills them from the
		// DOM.
		this(2);
		try {
			initFromNode(doc, options);
        } catch (Schema2BeansException ex) {
            // The checked exception is wrapped so this constructor needs no throws clause.
            throw new RuntimeException(ex);
        }
	}

	/**
	 * The deep build initialization method. Checks if <code>doc</code> is null.
	 * In case it is creates new document root and finally builds Root bean graph.
	 *
	 * @param doc a <code>Document</code> codes root of the xml document graph.
	 * @param options the options mask.
	 * @exception org.netbeans.modules.schema2beans.Schema2BeansException when this bean can not be supported
     */
	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		if (doc == null) { // create a new document root when none is given
			// Only reached when no document was given; failure to build a root is reported as a
			// Schema2BeansException.
			doc = GraphManager.createRootElementNode("sun-ejb-jar");//NOI18N
			if (doc == null) {
				throw new Schema2BeansException(
						org.netbeans.modules.schema2beans.Common.getMessage(
								"CantCreateDOMRoot_msg", "sun-ejb-jar"));
			}//if
		}//if
        // A supplied document must contain a sun-ejb-jar element, otherwise building stops here.
        Node tmpRoot = GraphManager.getElementNode("sun-ejb-jar", doc);
        if (tmpRoot == null) {
            throw new Schema2BeansException(
                org.netbeans.modules.schema2beans.Common.getMessage("DocRootNotInDOMGraph_msg", "sun-ejb-jar",doc.getFirstChild().getNodeName()));
        }
		// The document is attached to the graph manager before the bean tree is built from its
		// root element.
		this.graphManager.setXmlDocument(doc);
		// Create the bean tree
		this.createBean(tmpRoot, this.graphManager());
		this.initialize(options);
	}//initFromNode

	public SunEjbJar(int options)
	{
		super(comparators, runtimeVersion);
		// Kept separate from the constructor so readObject can rerun the same setup after
		// deserialization.
		initOptions(options);
	}

	/**
	 * The deepbuild options maniputaltion method.
	 *
	 * @param options the options mask.
     */
	protected void initOptions(int options)
	{
		// Root bean specified in DD
		this.graphManager = new GraphManager(this);
		// The root must be created before initPropertyTables and the property definitions that
		// follow.
		this.createRoot("sun-ejb-jar", 	// NOI18N
			"SunEjbJar", 	// NOI18N
			Common.TYPE_1 | Common.TYPE_BEAN,
			org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.SunEjbJar.class);

		// Properties (see root bean comments for the bean graph)
		this.initPropertyTables(2);
		this.createProperty("security-role-mapping", 	// NOI18N
			SECURITY_ROLE_MAPPING, 
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping.class);
		this.createProperty("enterprise-beans", 	// NOI18N
			ENTERPRISE_BEANS, 
			Common.TYPE_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.EnterpriseBeans.class);
		this.initialize(options);
	}

	// This attribute is an array, possibly empty
	/**
	 * Setter for securityRoleMapping property.
	 *
	 * @param index index in the indexed property array.
	 * @param value property value.
	 */
	public void setSecurityRoleMapping(int index, SecurityRoleMapping value)
	{
		// Only the model_2_1_0 SecurityRoleMapping class is accepted; another implementation of
		// the interface throws ClassCastException.
		this.setValue(SECURITY_ROLE_MAPPING, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value);
	}

	/**
	 * Getter for securityRoleMapping property.
	 *
	 * @param index index in the indexed property array.
	 * @return value of the defined property.
	 */
	public SecurityRoleMapping getSecurityRoleMapping(int index)
	{
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)this.getValue(SECURITY_ROLE_MAPPING, index);
	}

	/**
	 * Getter for securityRoleMapping property.
	 *
	 * @return number of elements in the property array.
	 */
	public int sizeSecurityRoleMapping()
	{
		return this.size(SECURITY_ROLE_MAPPING);
	}

	/**
	 * Setter for securityRoleMapping property.
	 *
	 * @param value property value.
	 */
	public void setSecurityRoleMapping(SecurityRoleMapping[] value)
	{
		this.setValue(SECURITY_ROLE_MAPPING, value);
	}

	/**
	 * Getter for securityRoleMapping property.
	 *
	 * @return property value.
	 */
	public SecurityRoleMapping[] getSecurityRoleMapping()
	{
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping[]) this.getValues(SECURITY_ROLE_MAPPING);
	}

	/**
	 * Adds property.
	 *
	 * @param value object to be added.
	 * @return position of added element.
	 */
	public int addSecurityRoleMapping(SecurityRoleMapping value)
	{
		return this.addValue(SECURITY_ROLE_MAPPING, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value);
	}

	/**
	 * Removes property.
	 *
	 * @param value object to be removed.
	 * @return remove element position.
	 */
	public int removeSecurityRoleMapping(SecurityRoleMapping value)
	{
		return this.removeValue(SECURITY_ROLE_MAPPING, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value);
	}

	// This attribute is mandatory
	/**
	 * Setter for enterpriseBeans property
	 * @param value property value
	 */
	public void setEnterpriseBeans(org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans value)
	{
		// Same cast rule: the value must be this package's EnterpriseBeans class.
		this.setValue(ENTERPRISE_BEANS, (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.EnterpriseBeans) value);
	}

	/**
	 * Getter for enterpriseBeans property
	 * @return property value
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans getEnterpriseBeans()
	{
		return (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.EnterpriseBeans)this.getValue(ENTERPRISE_BEANS);
	}

	public SecurityRoleMapping newSecurityRoleMapping()
	{
		// Returns a standalone object; it joins the graph only once added or set.
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans newEnterpriseBeans()
	{
		return new org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.EnterpriseBeans();
	}

    void initialize(int options) {
    }
    
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public static SunEjbJar createGraph(Node doc) {
		return new SunEjbJar(doc, 2);
    }

    /** Create a bean graph from a file */
    public static SunEjbJar createGraph(File f) throws IOException {
        // The stream is closed in finally even if parsing fails; parse errors surface as
        // RuntimeException, not IOException.
        InputStream in = new FileInputStream(f);
        try {
            return createGraph(in, false);
        } finally {
            in.close();
        }
    }

    /** Create a bean graph from an input stream */
    public static SunEjbJar createGraph(InputStream in) {
        // Parses without validation.
        return createGraph(in, false);
    }

    /** Create a bean graph from an input stream */
    public static SunEjbJar createGraph(InputStream in, boolean validate) {
        try {
        	Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
        } catch (Exception e) {
            // Every failure, parse errors included, becomes an unchecked RuntimeException with a
            // message naming the cause.
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", e));
        }
    }

    public static SunEjbJar createGraph() {
        return new SunEjbJar();
    }

    // This attribute is optional
    public void setVersion(BigDecimal value)
    {
		
    }

    public BigDecimal getVersion()
    {
        // A constant, independent of the document. The scale is 2, so equals(new
        // BigDecimal("2.1")) is false while compareTo returns 0.
        return new BigDecimal("2.10");
    }

    // This method may be overridden in sub classes
    public void validate() throws ValidateException {
	
    }
	
    private void writeObject(ObjectOutputStream out) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        write(outStream);
        // The whole graph is stored as one XML string; writeUTF throws UTFDataFormatException if
        // its encoded form exceeds 65535 bytes.
        out.writeUTF(outStream.toString());
    }    
    
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {		
			// Constructors do not run during deserialization, so the comparators and runtime
			// version must be set before anything else.
			init(comparators, runtimeVersion);
			String outStream = in.readUTF();
			// getBytes uses the platform default charset, matching outStream.toString in
			// writeObject.
			Document doc = GraphManager.createXmlDocument(new ByteArrayInputStream(outStream.getBytes()), false);
			// Same order as the constructor: build the root and property tables, then fill them
			// from the parsed document.
			this.initOptions(2);
			initFromNode(doc, 2);
        } catch (Schema2BeansException ex) {
            throw new RuntimeException(ex);
        }

    }

    public void _setSchemaLocation(String loc) {
		String name = "xsi:schemaLocation";

        // The xmlns:xsi declaration and the schemaLocation attribute are created only on the first
        // call; later calls just overwrite the value.
        if (beanProp().getAttrProp(name, true) == null) {
            // create a xmlns:xsi attribute because we are about to use
            // the xsi prefix.
            createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            // and add a schemaLocation attribute
            createAttribute(name, name, 513, null, loc);
        }
        setAttributeValue(name, loc);
    }

    public String _getSchemaLocation() {
        String name = "xsi:schemaLocation";
        // This getter has a side effect: if the attribute is absent it creates xmlns:xsi and an
        // empty schemaLocation before reading it.
        if (beanProp().getAttrProp(name, true) == null) {
            // create a xmlns:xsi attribute because we are about to use
            // the xsi prefix.
            createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            // and add a schemaLocation attribute
            createAttribute(name, name, 513, null, null);
        }
        return getAttributeValue(name);
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent){
        BaseBean n;
        str.append(indent);
		str.append("SecurityRoleMapping["+this.sizeSecurityRoleMapping()+"]");	// NOI18N
        // The size is re-read every pass; null entries print as null.
        for(int i=0; i<this.sizeSecurityRoleMapping(); i++)
        {
    		str.append(indent+"\t");	// NOI18N
    		str.append("#"+i+":");	// NOI18N
    		n = (BaseBean) this.getSecurityRoleMapping(i);
    		if (n != null)
    		{
    			n.dump(str, indent + "\t");	// NOI18N
    		}
    		else
    		{
    			str.append(indent+"\tnull");	// NOI18N
    		}
			this.dumpAttributes(SECURITY_ROLE_MAPPING, i, str, indent);
        }

		str.append(indent);
		str.append("EnterpriseBeans");	// NOI18N
		n = (BaseBean) this.getEnterpriseBeans();
		// Enterprise beans are declared mandatory, but an unset value still dumps as null instead
		// of failing.
		if (n != null)
		{
			n.dump(str, indent + "\t");	// NOI18N
		}
		else
		{
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(ENTERPRISE_BEANS, 0, str, indent);

    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SunEjbJar\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

}
