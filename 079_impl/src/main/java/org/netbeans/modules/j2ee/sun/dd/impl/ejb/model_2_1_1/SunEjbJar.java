/*
 * Root bean for a sun-ejb-jar XML document, holding a list of security-role mappings and one
 * enterprise-beans child over a DOM graph. Construction runs in two steps. First, the int
 * constructor goes through initOptions to register the root element and both properties. Then
 * initFromNode attaches a DOM document, creating an empty sun-ejb-jar root when none is given, and
 * builds the bean tree from it. The createGraph factories route files, streams and DOM nodes into
 * that path, and Java serialization stores the document as one UTF string, then replays the same
 * steps when reading it back.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.GraphManager;

public class SunEjbJar extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.SunEjbJar {
    /**
     * Static list shared by every instance; it is handed to the base constructor and again to init
     * in readObject.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N
    public static final String ENTERPRISE_BEANS = "EnterpriseBeans";	// NOI18N

    public SunEjbJar() {
        // A null document makes initFromNode build an empty sun-ejb-jar root to attach.
        this(null, 1);
    }

    public SunEjbJar(org.w3c.dom.Node doc, int options) {
        // Runs initOptions first, so the root and both properties are registered before
        // initFromNode builds the tree.
        this(2);
        try {
            initFromNode(doc, options);
        }
        catch (org.netbeans.modules.schema2beans.Schema2BeansException ex) {
            // Wraps the checked schema exception so this constructor, and the createGraph methods
            // that call it, declare no checked exception.
            throw new RuntimeException(ex);
        }

    }

    /**
     * Steps run in this order: get or create a document, find the sun-ejb-jar element, attach the
     * document to the graph manager, build the bean tree from that element, and finally apply the
     * options.
     */
    protected void initFromNode(org.w3c.dom.Node doc, int options) throws org.netbeans.modules.schema2beans.Schema2BeansException {
        org.w3c.dom.Node n;
        // If the document is null, create an empty one
        if (doc == null) {
            // create empty document for the following processing code
            doc = GraphManager.createRootElementNode("sun-ejb-jar");
            // A null result from the root factory is treated as fatal rather than continuing
            // without a document.
            if (doc == null) {
                throw new org.netbeans.modules.schema2beans.Schema2BeansException(
                        org.netbeans.modules.schema2beans.Common.getMessage(
                        "CantCreateDOMRoot_msg", "sun-ejb-jar"));	// NOI18N
            }
        }
        // Verify that the root is 'sun-ejb-jar'
        n = org.netbeans.modules.schema2beans.GraphManager.getElementNode("sun-ejb-jar", doc);	// NOI18N
        // Fails when the document has no sun-ejb-jar element; the message names the document's
        // first child next to the expected name.
        if (n == null) {
            throw new org.netbeans.modules.schema2beans.Schema2BeansException(
                    org.netbeans.modules.schema2beans.Common.getMessage(
                    "DocRootNotInDOMGraph_msg", "sun-ejb-jar", doc.getFirstChild().getNodeName()));	// NOI18N
        }
        // attach the DOM document to the graph manager
        graphManager.setXmlDocument(doc);

        // create the root bean and store its graph tree
        createBean(n, graphManager());

        // process options
        initialize(options);

    }

    public SunEjbJar(int options) {
        super(comparators, runtimeVersion);
        this.initOptions(options);
    }

    /**
     * Gives this bean a new GraphManager, registers the root element and both properties, then
     * calls initialize. readObject calls it again after init and before initFromNode.
     */
    protected void initOptions(int options) {
        // Establish a DOM Graph handler
        graphManager = new org.netbeans.modules.schema2beans.GraphManager(this);
        createRoot("sun-ejb-jar", 	// NOI18N
                "SunEjbJar", 
                544, 
                SunEjbJar.class);
        // Two slots: one for the security-role-mapping list and one for the single
        // enterprise-beans child. The mapping class comes from the common model_2_1_0 package, so
        // every mapping accessor casts to that type.
        this.initPropertyTables(2);
        // Property securityRoleMapping
        this.createProperty("security-role-mapping", 	// NOI18N
                SECURITY_ROLE_MAPPING, 
                66096, 
                org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping.class);
        // Property enterpriseBeans
        this.createProperty("enterprise-beans", 	// NOI18N
                ENTERPRISE_BEANS, 
                66080, 
                EnterpriseBeans.class);
        this.initialize(options);
    }

    void initialize(int options) {}

    // This attribute is an array, possibly empty
    public void setSecurityRoleMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping valueInterface) {
                        // A mapping of any other implementation class fails this cast with a
                        // ClassCastException before the slot is changed.
                        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)valueInterface;
        this.setValue(SECURITY_ROLE_MAPPING, index, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping getSecurityRoleMapping(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)this.getValue(SECURITY_ROLE_MAPPING, index);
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
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping[])
        this.getValues(SECURITY_ROLE_MAPPING);
    }

    // Add a new element returning its index in the list
    public int addSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping valueInterface) {
                        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)valueInterface;
        int positionOfNewItem = this.addValue(SECURITY_ROLE_MAPPING, value);
        return positionOfNewItem;
    }

    //
    // Remove an element using its reference
    // Returns the index the element had in the list
    //
    public int removeSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping valueInterface) {
                        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping)valueInterface;
        return this.removeValue(SECURITY_ROLE_MAPPING, value);
    }

    // This attribute is mandatory
    public void setEnterpriseBeans(org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans valueInterface) {
        // Same cast rule as the mappings: only this package's EnterpriseBeans class is accepted.
        EnterpriseBeans value = (EnterpriseBeans)valueInterface;
        this.setValue(ENTERPRISE_BEANS, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans getEnterpriseBeans() {
        return (EnterpriseBeans)this.getValue(ENTERPRISE_BEANS);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping newSecurityRoleMapping() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping();
    }

    public org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans newEnterpriseBeans() {
        return new EnterpriseBeans();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Create a graph root using an existing DOM graph
     * @param doc An existing DOM graph
     * @return a graph root representing the DOM graph
     */
    public static SunEjbJar createGraph(org.w3c.dom.Node doc) {
        // Passes options 2, as readObject does; the no-argument constructor passes 1 instead.
        return new SunEjbJar(doc, 2);
    }

    public static SunEjbJar createGraph(File f) throws java.io.IOException {
        // The finally block closes the stream whether parsing returns or throws.
        InputStream in = new FileInputStream(f);
        try {
            return createGraph(in, false);
        }
        finally {
            in.close();
        }
    }
    /** Create a graph using an XML stream
     * @param in a stream containing the XML string
     * @return a graph root representing the XML stream
     */
    public static SunEjbJar createGraph(InputStream in) {
        // Do not validate by default
        return createGraph(in, false);
    }

    /** Create a graph using an XML stream
     * @param in a stream containing the XML string
     * @param validate data against the schema before creating the graph
     * @return a graph root representing the XML stream
     */
    public static SunEjbJar createGraph(InputStream in, boolean validate) {
        // Catches every Exception, including a RuntimeException thrown from the constructor, and
        // rewraps it with the DOMGraphCreateFailed message.
        try {
            org.w3c.dom.Document doc =
                    org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(in, validate);
            return createGraph(doc);
        }
        catch (Exception t) {
            throw new RuntimeException(
                    org.netbeans.modules.schema2beans.Common.getMessage(
                    "DOMGraphCreateFailed_msg", t));	// NOI18N
        }
    }

    /** Create an empty root graph
     * @return an empty graph to build an object tree
     */
    public static SunEjbJar createGraph() {
        // Goes through the no-argument constructor, so the result is an empty sun-ejb-jar root.
        return new SunEjbJar();
    }

    public void setVersion(BigDecimal value) {}

    /**
     * The returned value is the fixed 2.11 and does not depend on setVersion, which stores
     * nothing.
     */
    public java.math.BigDecimal getVersion() {
        return new BigDecimal("2.11");

    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    }
    /**
     * Serializes the bean as its XML text, produced by write and stored with a single writeUTF
     * call; readObject reverses this.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        this.write(baos);
        String str = baos.toString();
        out.writeUTF(str);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Order matters here. init restores the comparators and version, the text is parsed
            // again without validation, initOptions rebuilds the graph manager and property
            // registrations, and initFromNode attaches the parsed document.
            this.init(comparators, runtimeVersion);
            String strDocument = in.readUTF();
            java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(strDocument.getBytes());
            org.w3c.dom.Document doc = GraphManager.createXmlDocument(bais, false);
            this.initOptions(2);
            this.initFromNode(doc, 2);
        }
        catch (org.netbeans.modules.schema2beans.Schema2BeansException ex) {
            throw new RuntimeException(ex);
        }
    }

    // Attribute accessors
    public void _setSchemaLocation(String location) {
        // On first use, creates the xmlns:xsi namespace attribute and the xsi:schemaLocation
        // attribute, so later calls only update the value.
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) { // NOI18N
            createAttribute("xmlns:xsi", "xmlns:xsi", 513,
                    null, "http://www.w3.org/2001/XMLSchema-instance");
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513,  // NOI18N
                    null, location);
        }
        setAttributeValue("xsi:schemaLocation", location); // NOI18N

    }

    public String _getSchemaLocation() {
        // Applies the same lazy creation as the setter, but with a null starting value, so even a
        // read adds both attributes when they are missing.
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) { // NOI18N
            createAttribute("xmlns:xsi", "xmlns:xsi", 513,
                    null, "http://www.w3.org/2001/XMLSchema-instance");
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513,  // NOI18N
                    null, null);
        }
        return getAttributeValue("xsi:schemaLocation"); // NOI18N
    }
    /**
     * Prints the mapping list in the same indexed style as the other list dumps, then the
     * enterpriseBeans child or null, with its attributes at index 0.
     */
    public void dump(StringBuffer str, String indent){
        org.netbeans.modules.schema2beans.BaseBean n = null;
        str.append(indent);
        str.append("SecurityRoleMapping["+this.sizeSecurityRoleMapping()+"]");	// NOI18N
        for(int i=0; i<this.sizeSecurityRoleMapping(); i++) {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getSecurityRoleMapping(i);
            if (n != null)
                    n.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(SECURITY_ROLE_MAPPING, i, str, indent);
        }
        str.append(indent);
        str.append("EnterpriseBeans");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getEnterpriseBeans();
        if (n != null)
                n.dump(str, indent + "\t");
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(ENTERPRISE_BEANS, 0, str, indent);
    }
    /**
     * Starts with the class name and passes an indent that begins with a newline, so each
     * top-level entry starts on its own line.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SunEjbJar\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
