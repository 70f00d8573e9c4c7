/*
 * Maps the sun-application XML root onto a schema2beans bean graph. It exposes two repeated child
 * lists (web and security-role-mapping) and three single string values (pass-by-reference,
 * unique-id, realm). Every constructor runs initOptions first, which builds the GraphManager and
 * registers the root and its five properties; initFromNode then finds the sun-application element
 * in a DOM and builds child beans from it. The createGraph factories parse a file or stream into a
 * DOM and feed it into that path. Serialization stores the graph as one string and rebuilds it by
 * replaying init, initOptions and initFromNode in that order.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.app.model_5_0_0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.w3c.dom.Document;

/**
 * Wrapper for bean SunApplication at root sun-application
 */
@SuppressWarnings("unchecked")
public class SunApplication extends SunBaseBean
implements org.netbeans.modules.j2ee.sun.dd.api.app.SunApplication {

    /**
     * Shared by every SunApplication: the base constructor and readObject's init both receive this
     * same Vector, and addComparator/removeComparator change it for all instances.
     */
    static java.util.Vector comparators = new java.util.Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String WEB = "Web";	// NOI18N
    public static final String PASS_BY_REFERENCE = "PassByReference";	// NOI18N
    public static final String UNIQUE_ID = "UniqueId";	// NOI18N
    public static final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N
    public static final String REALM = "Realm";	// NOI18N

    /**
     * Lazily filled on first use inside initOptions, then reused by every later instance of this
     * class.
     */
    static Class sunApplicationClass;
    static Class webClass;
    static Class stringClass;
    static Class securityRoleMappingClass;
    
    /**
     * Uses USE_DEFAULT_VALUES, unlike the DOM constructor, which passes NO_DEFAULT_VALUES before
     * filling properties from the document.
     */
    public SunApplication() {
	this(Common.USE_DEFAULT_VALUES);
    }

    public SunApplication(org.w3c.dom.Node doc, int options) {
	this(Common.NO_DEFAULT_VALUES);
	try {
	    initFromNode(doc, options);
	} catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
            throw new RuntimeException(e);
	}
    }
    
    /**
     * Relies on graphManager already existing, so initOptions must have run first; every
     * constructor path and readObject keep that order. A null doc gets a fresh root element node
     * instead of failing.
     */
    protected void initFromNode(org.w3c.dom.Node doc, int options) throws org.netbeans.modules.schema2beans.Schema2BeansException {
	if (doc == null) {
	    doc = GraphManager.createRootElementNode("sun-application");	// NOI18N
	    if (doc == null)
		throw new org.netbeans.modules.schema2beans.Schema2BeansException(
			Common.getMessage("CantCreateDOMRoot_msg", "sun-application"));	// NOI18N
	}
	org.w3c.dom.Node n = GraphManager.getElementNode("sun-application", doc);	// NOI18N
	// A DOM whose root is some other element is rejected here, with that element's name in the
	// message.
	if (n == null)
	    throw new org.netbeans.modules.schema2beans.Schema2BeansException(
		Common.getMessage("DocRootNotInDOMGraph_msg", "sun-application", doc.getFirstChild().getNodeName()));	// NOI18N
	graphManager.setXmlDocument(doc);

	// Entry point of the createBeans() recursive creation
	this.createBean(n, graphManager());
	this.initialize(options);
    }
    
    public SunApplication(int options)
    {
	// Hands the shared comparators and the 5.0.0 runtime version to the base bean.
	super(comparators, runtimeVersion);
	this.initOptions(options);
    }
    
    protected void initOptions(int options)
    {
	// Root bean whose root is sun-application
	this.graphManager = new GraphManager(this);
	this.createRoot("sun-application", "SunApplication", 544, sunApplicationClass==null?(sunApplicationClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.app.model_5_0_0.SunApplication")):sunApplicationClass);	// NOI18N

	// Sized for the five createProperty calls below; keep the count in step if a property is added
	// or removed.
	this.initPropertyTables(5);

	// Properties (see root.getValue/setValue)
	this.createProperty("web", 	// NOI18N
		WEB, 
		66096, 
		webClass==null?(webClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.app.model_5_0_0.Web")):webClass);	// NOI18N
	this.createProperty("pass-by-reference", 	// NOI18N
		PASS_BY_REFERENCE, 
		65808, 
		stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);	// NOI18N
	this.createProperty("unique-id", 	// NOI18N
		UNIQUE_ID, 
		65808, 
		stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);	// NOI18N
	this.createProperty("security-role-mapping", 	// NOI18N
		SECURITY_ROLE_MAPPING, 
		66096, 
		securityRoleMappingClass==null?(securityRoleMappingClass=classForName("org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping")):securityRoleMappingClass);	// NOI18N
	this.createProperty("realm", 	// NOI18N
		REALM, 
		65808, 
		stringClass==null?(stringClass=classForName("java.lang.String")):stringClass);	// NOI18N
	this.initialize(options);
    }
    
    void initialize(int options) {

    }
    
    /**
     * The cast requires this package's Web; any other implementation of the api Web interface
     * throws ClassCastException.
     */
    public void setWeb(int index, org.netbeans.modules.j2ee.sun.dd.api.app.Web value) {
    	this.setValue(WEB, index, (Web)value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.sun.dd.api.app.Web getWeb(int index) {        
	return (Web)this.getValue(WEB, index);
    }

    // Return the number of properties
    public int sizeWeb() {
	return this.size(WEB);
    }

    // This attribute is an array, possibly empty
    public void setWeb(org.netbeans.modules.j2ee.sun.dd.api.app.Web[] value) {
	this.setValue(WEB, value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.sun.dd.api.app.Web[] getWeb() {
	return (Web[])this.getValues(WEB);
    }

    // Add a new element returning its index in the list
    public int addWeb(org.netbeans.modules.j2ee.sun.dd.api.app.Web value) {
	// The index returned is the one that getWeb(int) and setWeb(int, ...) later accept for this
	// entry.
	int positionOfNewItem = this.addValue(WEB, (Web)value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeWeb(org.netbeans.modules.j2ee.sun.dd.api.app.Web value) {
	return this.removeValue(WEB, (Web)value);
    }

    // This attribute is optional
    public void setPassByReference(String value) {
        this.setValue(PASS_BY_REFERENCE, value);
    }

    public String getPassByReference() {
	return (String)this.getValue(PASS_BY_REFERENCE);
    }

    // This attribute is optional
    public void setUniqueId(String value) {
        this.setValue(UNIQUE_ID, value);
    }

    public String getUniqueId() {
	return (String)this.getValue(UNIQUE_ID);
    }
    
    /**
     * Only the model_3_0_0 SecurityRoleMapping is accepted; other implementations of the api
     * interface fail the cast.
     */
    public void setSecurityRoleMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
    	this.setValue(SECURITY_ROLE_MAPPING, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping)value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping getSecurityRoleMapping(int index) {        
	return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping)this.getValue(SECURITY_ROLE_MAPPING, index);
    }

    // Return the number of properties
    public int sizeSecurityRoleMapping() {
	return this.size(SECURITY_ROLE_MAPPING);
    }

    // This attribute is an array, possibly empty
    public void setSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] value) {
	this.setValue(SECURITY_ROLE_MAPPING, value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] getSecurityRoleMapping() {
	return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping[])this.getValues(SECURITY_ROLE_MAPPING);
    }

    // Add a new element returning its index in the list
    public int addSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
	int positionOfNewItem = this.addValue(SECURITY_ROLE_MAPPING, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping)value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
	return this.removeValue(SECURITY_ROLE_MAPPING, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping)value);
    }

    // This attribute is optional
    public void setRealm(String value) {
        this.setValue(REALM, value);
    }

    public String getRealm() {
	return (String)this.getValue(REALM);
    }
    
    // Create 1 instance, and return it
    public org.netbeans.modules.j2ee.sun.dd.api.app.Web newWeb() {
	// The new bean is not attached to this graph until it is passed to addWeb or setWeb.
	return new Web();
    }
    
    public SecurityRoleMapping newSecurityRoleMapping() {
	// Its concrete type matches the cast in the security-role-mapping setters and adders, so its
	// result can be passed to them.
	return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0.SecurityRoleMapping();
    }
    
    /**
    Register a BeanComparator
    */
    public static void addComparator(BeanComparator c) {
	// Static, so it changes the comparator list seen by every SunApplication, including beans
	// already created.
	comparators.add(c);
    }
    
    /**
    Unregister a BeanComparator
    */
    public static void removeComparator(BeanComparator c) {
	comparators.remove(c);
    }
    
    /**
    Create a 'standalone' bean hierarchy.
    */
    public static SunApplication createGraph(org.w3c.dom.Node doc) {
	return new SunApplication(doc, Common.NO_DEFAULT_VALUES);
    }   

    public static SunApplication createGraph(File f) throws IOException {
        // The finally block closes the stream even when parsing fails; parse errors reach the
        // caller as RuntimeException, not IOException.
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
        
    public static SunApplication createGraph(InputStream in, boolean validate) {
        try {
            // Any failure while parsing or building the graph, including the RuntimeException
            // thrown by the DOM constructor, is wrapped in one RuntimeException with a localized
            // message.
            Document doc = GraphManager.createXmlDocument(in, validate);
            return createGraph(doc);
        } catch (Exception e) {          
            // If document load fails e.g SAXParseException
            throw new RuntimeException(Common.getMessage(
                        "DOMGraphCreateFailed_msg", e));    // NOI18N
        }
    }
    
    /**
        Create a 'standalone' bean hierarchy.
    */
    public static SunApplication createGraph() {
	return new SunApplication();
    }    
    
    /**
     * The argument is ignored; getVersion stays 5.0 whatever is passed.
     */
    public void setVersion(java.math.BigDecimal version) {
        // empty
    }
    
    public java.math.BigDecimal getVersion() {
        return new java.math.BigDecimal("5.0"); // NOI18N
    }

    /**
     * Empty, so it never throws and checks no content.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The buffer is decoded with the platform default charset, and readObject encodes it back
        // with the same default, so both ends must share that charset. writeUTF rejects strings
        // whose modified UTF-8 form exceeds 65535 bytes.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        write(baos);
        String xml = baos.toString();
        out.writeUTF(xml);
    }
    
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        
        try {
            // Base fields are not restored by default deserialization, so the comparators and
            // version are re-attached first. Then initOptions rebuilds the graph manager and
            // property tables that initFromNode needs.
            init(comparators, runtimeVersion);
            String strDocument = in.readUTF();
            java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(
                    strDocument.getBytes());
            
            org.w3c.dom.Document doc = GraphManager.createXmlDocument(bais, false);

            initOptions(Common.NO_DEFAULT_VALUES);
            initFromNode(doc, Common.NO_DEFAULT_VALUES);            
            
        } catch (Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }
    
    public void _setSchemaLocation(String loc) {
        // On first use it declares the xmlns:xsi namespace and creates the schemaLocation
        // attribute; later calls skip this block and only set the value.
        if(beanProp().getAttrProp("xsi:schemaLocation", true) == null) {    // NOI18N
            createAttribute("xmlns:xsi",        // NOI18N
                            "xmlns:xsi",        // NOI18N
                            513,
                            null, "http://www.w3.org/2001/XMLSchema-instance"); // NOI18N
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");    // NOI18N
            createAttribute("xsi:schemaLocation",   // NOI18N
                            "xsi:schemaLocation",   // NOI18N
                            513,
                            null, loc);
        }
        setAttributeValue("xsi:schemaLocation", loc);   // NOI18N
    }

    public String _getSchemaLocation() {
        // Reading also has a side effect: the first call creates the xmlns:xsi and schemaLocation
        // attributes on the root, with schemaLocation empty.
        if(beanProp().getAttrProp("xsi:schemaLocation", true) == null) {    // NOI18N
            createAttribute("xmlns:xsi",        // NOI18N
                            "xmlns:xsi",        // NOI18N
                            513,
                            null, "http://www.w3.org/2001/XMLSchema-instance"); // NOI18N
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");    // NOI18N
            createAttribute("xsi:schemaLocation",   // NOI18N
                            "xsi:schemaLocation",   // NOI18N
                            513,
                            null, null);
        }
        return getAttributeValue("xsi:schemaLocation"); // NOI18N
    }

    /**
     * List properties print a count and then each entry one tab deeper, with "null" for an empty
     * slot. For two web entries that is "Web[2]", then "#0:" and "#1:", each followed by the
     * child's own dump. String properties print their trimmed value in angle brackets, or "null"
     * when unset.
     */
    public void dump(StringBuffer str, String indent){
	Object o;
	org.netbeans.modules.schema2beans.BaseBean n;
	str.append(indent);
	str.append("Web["+this.sizeWeb()+"]");	// NOI18N
	for(int i=0; i<this.sizeWeb(); i++)
	{
	    str.append(indent+"\t");
	    str.append("#"+i+":");
	    n = (org.netbeans.modules.schema2beans.BaseBean) this.getWeb(i);
	    if (n != null)
		n.dump(str, indent + "\t");
	    else
		str.append(indent+"\tnull");
	    this.dumpAttributes(WEB, i, str, indent);
	}

	str.append(indent);
	str.append(PASS_BY_REFERENCE);
	str.append(indent+"\t");
	str.append("<");
	o = this.getPassByReference();
	str.append((o==null?"null":o.toString().trim()));
	str.append(">\n");
	this.dumpAttributes(PASS_BY_REFERENCE, 0, str, indent);

	str.append(indent);
	str.append(UNIQUE_ID);
	str.append(indent+"\t");
	str.append("<");
	o = this.getUniqueId();
	str.append((o==null?"null":o.toString().trim()));
	str.append(">\n");
	this.dumpAttributes(UNIQUE_ID, 0, str, indent);

	str.append(indent);
	str.append("SecurityRoleMapping["+this.sizeSecurityRoleMapping()+"]");	// NOI18N
	for(int i=0; i<this.sizeSecurityRoleMapping(); i++)
	{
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
	str.append(REALM);
	str.append(indent+"\t");
	str.append("<");
	o = this.getRealm();
	str.append((o==null?"null":o.toString().trim()));
	str.append(">\n");
	this.dumpAttributes(REALM, 0, str, indent);

    }
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("SunApplication\n");
	// Because the indent starts with a newline, every field label begins on a new line, indented
	// by two spaces.
	this.dump(str, "\n  ");
	return str.toString();
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping the cause, so
     * initOptions can resolve property classes without a throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
    
}
