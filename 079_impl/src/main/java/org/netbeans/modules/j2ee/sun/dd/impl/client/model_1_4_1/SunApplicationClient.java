/*
 * Models the root "sun-application-client" element of an application-client deployment descriptor
 * as a schema2beans bean graph, with five repeating child lists: EJB references, resource
 * references, resource-environment references, service references and message destinations. The
 * constructors and the static createGraph factories first register the property tables in
 * initOptions, then build the child beans from a DOM document in initFromNode, creating an empty
 * root document when none is given. Typed accessors cast between the public API interfaces and
 * fixed concrete implementation classes, and delegate storage to the inherited setValue, getValue,
 * addValue and removeValue keyed by the property-name constants. This model reports version 1.41
 * and rejects message-destination-ref and java-web-start-access access with
 * VersionNotSupportedException. Java serialization stores the bean as its XML text and rebuilds
 * the whole graph from that text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.client.model_1_4_1;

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

import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.api.client.JavaWebStartAccess;
import org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination;
import org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef;
import org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef;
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

public class SunApplicationClient extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.client.SunApplicationClient {
    /**
     * Comparator list shared by every instance of this class: the same Vector goes to the super
     * constructor and to init during deserialization, and addComparator or removeComparator change
     * it for all of them.
     */
    static Vector comparators = new Vector();
    /**
     * Runtime version handed to the base bean both on construction and in readObject, so a
     * deserialized bean is initialized with the same values as a freshly built one.
     */
    private static final Version runtimeVersion = new Version(5, 0, 0);
    
    /**
     * Property names used as keys for every inherited value, size and dump call below; each must
     * match the name given to createProperty in initOptions.
     */
    public static final String EJB_REF = "EjbRef";	// NOI18N
    public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
    public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
    public static final String SERVICE_REF = "ServiceRef";	// NOI18N
    public static final String MESSAGE_DESTINATION = "MessageDestination";	// NOI18N

    /**
     * Builds an empty descriptor: with a null node, initFromNode creates a new root element rather
     * than reading one.
     */
    public SunApplicationClient() {
        this(null, 1);
    }

    /**
     * Delegates to the int constructor first so the property tables exist before initFromNode
     * builds beans from the DOM; the checked Schema2BeansException is rethrown unchecked, so
     * callers see RuntimeException.
     */
    public SunApplicationClient(Node doc, int options) {
        this(2);
        try {
            this.initFromNode(doc, options);
        } catch (Schema2BeansException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A null doc means "start empty": a fresh document with only the root element is made. A
     * non-null doc must contain the sun-application-client element, otherwise the error message
     * names the document's first child instead.
     */
    protected void initFromNode(Node doc, int options) throws Schema2BeansException {
        if (doc == null) {
            doc = GraphManager.createRootElementNode("sun-application-client");   // NOI18N
            if (doc == null)
                throw new Schema2BeansException(
                    Common.getMessage("CantCreateDOMRoot_msg","sun-application-client"));   // NOI18N
        }
        Node n = GraphManager.getElementNode("sun-application-client", doc);  // NOI18N
        if (n == null)
            throw new Schema2BeansException(
                Common.getMessage(
                    "DocRootNotInDOMGraph_msg", // NOI18N
                    "sun-application-client",   // NOI18N
                    doc.getFirstChild().getNodeName()));
            
        // The graph manager must hold the document before createBean walks it, because the child
        // beans are built from this document.
        this.graphManager.setXmlDocument(doc);

        // Entry point of the createBeans() recursion
        this.createBean(n, this.graphManager());
        // Runs after createBean so that the hook sees the fully built children.
        this.initialize(options);				
    }
	
    /**
     * Only sets up the empty property structure; no DOM is attached until initFromNode runs, so
     * this is the first step of every other constructor and of readObject.
     */
    public SunApplicationClient(int options) {        
        super(comparators, runtimeVersion);
        this.initOptions(options);
    }

    /**
     * A new GraphManager is created each time, so calling this again (as readObject does) discards
     * any earlier graph state. All five properties are registered with the same flags and map an
     * XML element name to a property-name constant and a concrete bean class.
     */
    protected void initOptions(int options) {
        this.graphManager = new GraphManager(this);
        this.createRoot("sun-application-client", "SunApplicationClient", 
            544, SunApplicationClient.class);

        // Properties (see root bean comments for the bean graph)
        this.initPropertyTables(5);
        this.createProperty("ejb-ref", EJB_REF, 
            66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef.class);
        this.createProperty("resource-ref", RESOURCE_REF, 
            66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef.class);
        this.createProperty("resource-env-ref", RESOURCE_ENV_REF, 
            66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef.class);
        this.createProperty("service-ref", SERVICE_REF,
            66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef.class);
        this.createProperty("message-destination", MESSAGE_DESTINATION, 
            66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination.class);

        // Called here and again at the end of initFromNode, so the hook can run twice for one
        // bean.
        this.initialize(options);
    }

    /**
     * Empty hook; nothing here depends on the options value.
     */
    void initialize(int options) {
        // Please insert initializers of array objects here.
    }
	
    // This attribute is an array ("AS IS" Pattern)
    public void setEjbRef(int index, EjbRef valueInterface) {
        // The cast requires the concrete model_2_1_0 EjbRef class; any other implementation of the
        // interface fails with ClassCastException. Beans from newEjbRef always satisfy it.
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) valueInterface;
        this.setValue(EJB_REF, index, value);
    }

    public EjbRef getEjbRef(int index) {
        // The inherited getter returns Object, so the cast gives the API type back to callers.
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) this.getValue(EJB_REF, index);
    }

    // Return the number of properties
    public int sizeEjbRef() {
        // Element count for EJB_REF; the valid indices for the indexed getter and setter run from
        // 0 to this count minus one.
        return this.size(EJB_REF);
    }

    // This attribute is an array ("AS IS" Pattern)
    public void setEjbRef(EjbRef[] value) {
        // Replaces the whole list at once with no cast, unlike the single-element setter.
        this.setValue(EJB_REF, value);
    }

    public EjbRef[] getEjbRef() {
        // The cast assumes getValues builds an array of the concrete class registered in
        // initOptions.
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef[]) this.getValues(EJB_REF);
    }

    // Add a new element returning its index in the list
    public int addEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef valueInterface) {
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) valueInterface;
        // addValue appends the bean and reports where it landed, so the returned value is the new
        // element's position.
        int positionOfNewItem = this.addValue(EJB_REF, value);
        return positionOfNewItem;
    }

    public int removeEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef valueInterface) {
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) valueInterface;
        // Delegates to removeValue, whose int result is returned unchanged.
        return this.removeValue(EJB_REF, value);
    }
	
    // This attribute is an array ("AS IS" Pattern)
    public void setResourceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef valueInterface) {
        // Same cast rule as setEjbRef: only the model_2_1_0 ResourceRef implementation is
        // accepted.
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) valueInterface;
        this.setValue(RESOURCE_REF, index, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef getResourceRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) this.getValue(RESOURCE_REF, index);
    }

    // Return the number of properties
    public int sizeResourceRef() {
        return this.size(RESOURCE_REF);
    }

    // This attribute is an array ("AS IS" Pattern)
    public void setResourceRef(ResourceRef[] value) {
        this.setValue(RESOURCE_REF, value);
    }

    public ResourceRef[] getResourceRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef[]) this.getValues(RESOURCE_REF);
    }

    // Add a new element returning its index in the list
    public int addResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef valueInterface) {
        // Casting before addValue keeps the list holding only the class registered for
        // RESOURCE_REF.
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) valueInterface;
        int positionOfNewItem = this.addValue(RESOURCE_REF, value);
        return positionOfNewItem;
    }

    public int removeResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef valueInterface) {
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) valueInterface;
        return this.removeValue(RESOURCE_REF, value);
    }
	
    // This attribute is an array ("AS IS" Pattern)
    public void setResourceEnvRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef valueInterface) {
        // Only the model_2_1_0 ResourceEnvRef implementation is accepted; others fail the cast.
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) valueInterface;
        this.setValue(RESOURCE_ENV_REF, index, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef getResourceEnvRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) this.getValue(RESOURCE_ENV_REF, index);
    }

    // Return the number of properties
    public int sizeResourceEnvRef() {
        return this.size(RESOURCE_ENV_REF);
    }

    // This attribute is an array ("AS IS" Pattern)
    public void setResourceEnvRef(ResourceEnvRef[] value) {
        this.setValue(RESOURCE_ENV_REF, value);
    }

    public ResourceEnvRef[] getResourceEnvRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef[]) this.getValues(RESOURCE_ENV_REF);
    }

    // Add a new element returning its index in the list
    public int addResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef valueInterface) {
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) valueInterface;
        int positionOfNewItem = this.addValue(RESOURCE_ENV_REF, value);
        return positionOfNewItem;
    }

    public int removeResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef valueInterface) {
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) valueInterface;
        return this.removeValue(RESOURCE_ENV_REF, value);
    }
	
    // This attribute is an array ("AS IS" Pattern)
    public void setServiceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef valueInterface) {
        // Service references use the model_2_1_1 class, unlike the model_2_1_0 classes of the
        // three reference kinds above; passing a bean of another implementation fails here.
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) valueInterface;
        this.setValue(SERVICE_REF, index, value);
    }

    public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef getServiceRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) this.getValue(SERVICE_REF, index);
    }

    // Return the number of properties
    public int sizeServiceRef() {
        return this.size(SERVICE_REF);
    }

    // This attribute is an array ("AS IS" Pattern)
    public void setServiceRef(ServiceRef[] value) {
        this.setValue(SERVICE_REF, value);
    }

    public ServiceRef[] getServiceRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef[]) this.getValues(SERVICE_REF);
    }

    // Add a new element returning its index in the list
    public int addServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef valueInterface) {
        // Accepts only the model_2_1_1 ServiceRef class, matching what newServiceRef creates.
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) valueInterface;
        int positionOfNewItem = this.addValue(SERVICE_REF, value);
        return positionOfNewItem;
    }

    public int removeServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef valueInterface) {
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) valueInterface;
        return this.removeValue(SERVICE_REF, value);
    }

    // This attribute is an array ("AS IS" Pattern)
    public void setMessageDestination(int index, MessageDestination valueInterface) {
        // Message destinations also use the model_2_1_1 class, and the cast rejects any other
        // implementation.
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) valueInterface;
        this.setValue(MESSAGE_DESTINATION, index, value);
    }

    public MessageDestination getMessageDestination(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) this.getValue(MESSAGE_DESTINATION, index);
    }

    // Return the number of properties
    public int sizeMessageDestination() {
        return this.size(MESSAGE_DESTINATION);
    }

    // This attribute is an array ("AS IS" Pattern)
    public void setMessageDestination(MessageDestination[] value) {
        this.setValue(MESSAGE_DESTINATION, value);
    }

    public MessageDestination[] getMessageDestination() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination[]) this.getValues(MESSAGE_DESTINATION);
    }

    // Add a new element returning its index in the list
    public int addMessageDestination(MessageDestination valueInterface) {
        // Appends and returns the new position, as the other add methods do.
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) valueInterface;
        int positionOfNewItem = this.addValue(MESSAGE_DESTINATION, value);
        return positionOfNewItem;
    }

    public int removeMessageDestination(MessageDestination valueInterface) {
        org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination value = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) valueInterface;
        return this.removeValue(MESSAGE_DESTINATION, value);
    }
	
    /**
     * Factory methods return exactly the concrete classes that the add and set casts expect, so
     * callers should create children here rather than with another implementation.
     */
    public EjbRef newEjbRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef();
    }
	
    public ResourceRef newResourceRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef();
    }
    
    public ResourceEnvRef newResourceEnvRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef();
    }    

    public ServiceRef newServiceRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef();
    }
    
    public MessageDestination newMessageDestination() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination();
    }

    /**
     * Changes the shared static list, which affects every instance built or deserialized
     * afterwards.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    // Create a bean graph from a DOM node
    public static SunApplicationClient createGraph(Node doc) {
        // Creating a graph from a DOM node uses options value 2, the same value readObject uses.
        return new SunApplicationClient(doc, 2);
    }

    public static SunApplicationClient createGraph(File f) throws IOException {
        // The stream is closed in the finally block even when parsing throws.
        InputStream in = new FileInputStream(f);
        try {
            return createGraph(in, false);
        } finally {
            in.close();
        }
    }

    public static SunApplicationClient createGraph(InputStream in) {        
        return createGraph(in, false);
    }

    public static SunApplicationClient createGraph(InputStream in, boolean validate) {
        try {
            // Any failure while parsing or building the graph, checked or not, is turned into a
            // RuntimeException carrying a localized message.
            Document doc = GraphManager.createXmlDocument(in, validate);
            return createGraph(doc);
        } catch (Exception t) {
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg",t));   // NOI18N
        }
    }
	
    /**
     * Same as the no-argument constructor: an empty graph with only the root element.
     */
    public static SunApplicationClient createGraph() {
        return new SunApplicationClient();
    }

    // The version is fixed for this model; setting it has no effect
    public void setVersion(BigDecimal value) {
    }

    /**
     * Returns a new BigDecimal equal to 1.41 on every call, whatever was passed to setVersion.
     */
    public BigDecimal getVersion() {
        return new BigDecimal("1.41");
    }

    // This attribute is an array ("AS IS" Pattern)
    public void setMessageDestinationRef(int index, MessageDestinationRef value) throws VersionNotSupportedException {
        // Every message-destination-ref operation throws, so callers must catch
        // VersionNotSupportedException; none of them reads or changes the graph.
        throw new VersionNotSupportedException("1.41");    // NOI18N
    }

    public MessageDestinationRef getMessageDestinationRef(int index) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");    // NOI18N
    }

    // Return the number of properties
    public int sizeMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");    // NOI18N
    }

    // This attribute is an array ("AS IS" Pattern)
    public void setMessageDestinationRef(MessageDestinationRef[] value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");    // NOI18N
    }

    public MessageDestinationRef[] getMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");    // NOI18N
    }

    // Add a new element returning its index in the list
    public int addMessageDestinationRef(MessageDestinationRef value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");    // NOI18N
    }

    public int removeMessageDestinationRef(MessageDestinationRef value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");    // NOI18N
    }

    public MessageDestinationRef newMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");    // NOI18N
    }

    /**
     * Java Web Start access is likewise rejected for version 1.41, including the factory method.
     */
    public void setJavaWebStartAccess(JavaWebStartAccess value) throws VersionNotSupportedException{
        throw new VersionNotSupportedException("1.41");    // NOI18N
    }

    public JavaWebStartAccess getJavaWebStartAccess() throws VersionNotSupportedException{
        throw new VersionNotSupportedException("1.41");    // NOI18N
    }

    public JavaWebStartAccess newJavaWebStartAccess() throws VersionNotSupportedException{
        throw new VersionNotSupportedException("1.41");    // NOI18N
    }

    /**
     * Performs no checks, so it never throws ValidateException.
     */
    public void validate() throws ValidateException {
    }

    /**
     * Serializes the bean as its XML text instead of its fields. The text is written with
     * writeUTF, which fails with UTFDataFormatException when the encoded string is longer than
     * 65535 bytes.
     */
    private void writeObject(ObjectOutputStream out) throws IOException{
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        this.write(baos);
        // toString decodes with the platform default charset; readObject encodes with the same
        // default, so both sides must run with matching charsets.
        String str = baos.toString();
        out.writeUTF(str);
    }

    /**
     * The constructors are not run for this class during deserialization, so this repeats their
     * steps in the same order: base init, property registration in initOptions, then building
     * beans from the parsed XML in initFromNode.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        try {
            this.init(comparators, runtimeVersion);
            String strDocument = in.readUTF();
            // getBytes uses the platform default charset, mirroring baos.toString() in
            // writeObject.
            ByteArrayInputStream bais = new ByteArrayInputStream(strDocument.getBytes());
            Document doc = GraphManager.createXmlDocument(bais, false);
            // Must come before initFromNode, because the children can only be built once the
            // properties are registered.
            this.initOptions(2);
            this.initFromNode(doc, 2);
        }catch (Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The two attributes are registered only when xsi:schemaLocation is not yet known to the bean,
     * so repeated calls only update the value.
     */
    public void _setSchemaLocation(String loc) {
        if(this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {  // NOI18N
            this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance"); // NOI18N
            this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, loc);
        }
        // Runs in both branches, so the location is set whether or not the attributes already
        // existed.
        this.setAttributeValue("xsi:schemaLocation", loc);  // NOI18N
    }

    public String _getSchemaLocation() {
        // Even this getter registers the xmlns:xsi and xsi:schemaLocation attributes on first use,
        // so reading the location can change the bean's attribute set. The new location attribute
        // has a null default.
        if(this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {  // NOI18N
            this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance"); // NOI18N
            this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);
        }
        return this.getAttributeValue("xsi:schemaLocation");  // NOI18N
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent){
        // Writes each of the five lists as "Name[count]" followed by one "#i:" entry per element,
        // nesting each child's own dump one tab deeper. It writes the literal "null" for empty
        // slots and appends the attributes stored for that index after each element.
        str.append(indent);
        str.append("EjbRef["+this.sizeEjbRef()+"]");  // NOI18N
        for(int i=0; i<this.sizeEjbRef(); i++){
            str.append(indent+"\t");
            str.append("#"+i+":");
            // The getter returns the API interface, so the result is cast to BaseBean to reach
            // dump.
            BaseBean n = (BaseBean)this.getEjbRef(i);
            if( n != null)
                n.dump(str, indent + "\t");  // NOI18N
            else
                str.append(indent+"\tnull");  // NOI18N
            // Attributes are dumped whether or not the element itself was null.
            this.dumpAttributes(EJB_REF, i, str, indent);
        }
        str.append(indent);
        str.append("ResourceRef["+this.sizeResourceRef()+"]");  // NOI18N
        for(int i=0; i<this.sizeResourceRef(); i++){
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean n = (BaseBean)this.getResourceRef(i);
            if( n != null)
                n.dump(str, indent + "\t");  // NOI18N
            else
                str.append(indent+"\tnull");  // NOI18N
            this.dumpAttributes(RESOURCE_REF, i, str, indent);
        }
        str.append(indent);
        str.append("ResourceEnvRef["+this.sizeResourceEnvRef()+"]");  // NOI18N
        for(int i=0; i<this.sizeResourceEnvRef(); i++){
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean n = (BaseBean)this.getResourceEnvRef(i);
            if( n != null)
                n.dump(str, indent + "\t");  // NOI18N
            else
                str.append(indent+"\tnull");  // NOI18N
            this.dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
        }
        str.append(indent);
        str.append("ServiceRef["+this.sizeServiceRef()+"]");  // NOI18N
        for(int i=0; i<this.sizeServiceRef(); i++){
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean n = (BaseBean)this.getServiceRef(i);
            if( n != null)
                n.dump(str, indent + "\t");  // NOI18N
            else
                str.append(indent+"\tnull");  // NOI18N
            this.dumpAttributes(SERVICE_REF, i, str, indent);
        }
        str.append(indent);
        str.append("MessageDestination["+this.sizeMessageDestination()+"]");  // NOI18N
        for(int i=0; i<this.sizeMessageDestination(); i++){
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean n = (BaseBean)this.getMessageDestination(i);
            if( n != null)
                n.dump(str, indent + "\t");  // NOI18N
            else
                str.append(indent+"\tnull");  // NOI18N
            this.dumpAttributes(MESSAGE_DESTINATION, i, str, indent);
        }
    }

    /**
     * Starts the indent with a newline, so each entry that dump writes begins on its own line
     * under the class-name header.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SunApplicationClient\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
