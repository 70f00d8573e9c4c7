/*
 * Root bean of a schema2beans graph for the `sun-application-client` deployment descriptor,
 * reporting version 1.30. A graph is built from a DOM node, a file, a stream or from nothing. The
 * `int` constructor registers the property table through `initOptions`, then `initFromNode` binds
 * the bean to the DOM root; that order is required. Three repeating child lists (resource, EJB and
 * resource-env references) are stored in the base bean under the string keys declared below.
 * Features from later descriptor versions either throw `VersionNotSupportedException` or act as
 * no-ops. Java serialization carries the graph as its XML text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.client.model_1_3_0;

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

/**
 * Implements the API interface by casting each API argument to the matching `model_2_1_0` class,
 * so passing any other implementation of those interfaces fails with `ClassCastException`.
 */
public class SunApplicationClient extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.client.SunApplicationClient {
    
    /**
     * Shared by every instance, since it is static. It is handed to the base class at construction
     * and again in `readObject`, so comparators added through `addComparator` affect all graphs.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /**
     * These constants are the keys for every `setValue`, `getValue` and `size` call and for
     * `dump`. Each must equal the name given to `createProperty` in `initOptions`.
     */
    public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
    public static final String EJB_REF = "EjbRef";	// NOI18N
    public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
    
    /**
     * A null node makes `initFromNode` create a fresh root element, so this yields an empty graph
     * with no references.
     */
    public SunApplicationClient() {
        this(null, 1);
    }
    
    /**
     * `this(2)` runs `initOptions` first, so the three properties exist before `createBean` walks
     * the DOM. The checked `Schema2BeansException` is rethrown unchecked.
     */
    public SunApplicationClient(org.w3c.dom.Node doc, int options){
        this(2);
        try {
            this.initFromNode(doc, options);
        } catch (Schema2BeansException ex) {
            throw new RuntimeException(ex);
        }
    }
    
    protected void initFromNode(org.w3c.dom.Node doc, int options) 
    throws Schema2BeansException {
        if (doc == null) {
            doc = GraphManager.createRootElementNode("sun-application-client"); // NOI18N
            if (doc == null)
                throw new Schema2BeansException(Common.getMessage(
                    "CantCreateDOMRoot_msg", "sun-application-client"));	// NOI18N
        }
        
        // Finds the `sun-application-client` element within the given node. If it is absent, the
        // error names the document's first child instead.
        org.w3c.dom.Node n = GraphManager.getElementNode("sun-application-client", doc);	// NOI18N
        if (n == null)
            throw new Schema2BeansException(Common.getMessage(
                "DocRootNotInDOMGraph_msg", "sun-application-client", 	// NOI18N
                doc.getFirstChild().getNodeName()));
        
        // The document is attached to the graph manager before `createBean` builds child beans
        // from node `n`.
        graphManager.setXmlDocument(doc);
        
        // Create this bean from the Node; since it's the root bean
        // don't associate to a parent
        this.createBean(n, this.graphManager());
        // Through the Node constructor, `initialize` runs twice: once in `initOptions` and again
        // here.
        this.initialize(options);
    }
    
    public SunApplicationClient(int options)
    {
        super(comparators, runtimeVersion);
        this.initOptions(options);
    }
    
    /**
     * Each call creates a new `GraphManager`, replacing any earlier one. `readObject` depends on
     * this to start from a clean graph.
     */
    protected void initOptions(int options)
    {
        // Root bean specific initialization
        this.graphManager = new GraphManager(this);
        this.createRoot("sun-application-client", "SunApplicationClient", 	// NOI18N
            544,
                SunApplicationClient.class);
        
        // The table size of 3 matches the three `createProperty` calls that follow.
        this.initPropertyTables(3);
        this.createProperty("resource-ref",	// NOI18N
            RESOURCE_REF, 
            66096,
                    org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef.class);
        this.createProperty("ejb-ref", 	// NOI18N
            EJB_REF, 
            66096,
                    org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef.class);
        this.createProperty("resource-env-ref", 	// NOI18N
            RESOURCE_ENV_REF, 
            66096,
                    org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef.class);
        this.initialize(options);
    }
    
    // Hook for additional initialization; does nothing here
    void initialize(int options) {
    }
    
    // This attribute is an array, possibly empty
    
    public void setResourceRef(int index, ResourceRef value) {
        // The cast requires the `model_2_1_0` implementation; `newResourceRef` returns an instance
        // of that class.
        this.setValue(RESOURCE_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
    }
    
    public ResourceRef getResourceRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef)this.getValue(RESOURCE_REF, index);
    }
    
    // Return the number of properties
    public int sizeResourceRef() {
        // Counts the elements currently stored under `RESOURCE_REF`. `dump` uses this as its loop
        // bound.
        return this.size(RESOURCE_REF);
    }
    
    // This attribute is an array, possibly empty
    public void setResourceRef(ResourceRef[] value) {
        // Replaces the whole list at once, unlike the indexed setter, which changes one slot.
        this.setValue(RESOURCE_REF, value);
    }
    
    public ResourceRef[] getResourceRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef[]) this.getValues(RESOURCE_REF);
    }
    
    // Add a new element returning its index in the list
    public int addResourceRef(ResourceRef value) {
        // The returned index is the element's position in the `RESOURCE_REF` list after the
        // append.
        return this.addValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) (value));
    }
    
    public int removeResourceRef(ResourceRef value) {
        // Removal goes through the same property key, so the same cast precondition as `add`
        // applies.
        return this.removeValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) (value));
    }
    
    // This attribute is an array, possibly empty
    public void setEjbRef(int index, EjbRef value) {
        // Same pattern as the resource-ref accessors, keyed by `EJB_REF`.
        this.setValue(EJB_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
    }
    
    public EjbRef getEjbRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef)this.getValue(EJB_REF, index);
    }
    
    // Return the number of properties
    public int sizeEjbRef() {
        return this.size(EJB_REF);
    }
    
    // This attribute is an array, possibly empty
    public void setEjbRef(EjbRef[] value) {
        this.setValue(EJB_REF, value);
    }
    
    public EjbRef[] getEjbRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef[]) this.getValues(EJB_REF);
    }
    
    // Add a new element returning its index in the list
    public int addEjbRef(EjbRef value) {
        return this.addValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) (value));
    }
    
    public int removeEjbRef(EjbRef value) {
        return this.removeValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) (value));
    }
    
    // This attribute is an array, possibly empty
    public void setResourceEnvRef(int index, ResourceEnvRef value) {
        // Same pattern again, keyed by `RESOURCE_ENV_REF`.
        this.setValue(RESOURCE_ENV_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
    }
    
    public ResourceEnvRef getResourceEnvRef(int index) {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef)this.getValue(RESOURCE_ENV_REF, index);
    }
    
    // Return the number of properties
    public int sizeResourceEnvRef() {
        return this.size(RESOURCE_ENV_REF);
    }
    
    // This attribute is an array, possibly empty
    public void setResourceEnvRef(ResourceEnvRef[] value) {
        this.setValue(RESOURCE_ENV_REF, value);
    }
    
    public ResourceEnvRef[] getResourceEnvRef() {
        return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef[]) this.getValues(RESOURCE_ENV_REF);
    }
    
    // Add a new element returning its index in the list
    public int addResourceEnvRef(ResourceEnvRef value) {
        return this.addValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) (value));
    }
    
    public int removeResourceEnvRef(ResourceEnvRef value) {
        return this.removeValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) (value));
    }

    /**
     * These factories return the exact classes the setters cast to, so objects made here can be
     * passed to `set`/`add` without a cast failure.
     */
    public ResourceRef newResourceRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef();
    }

    public EjbRef newEjbRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef();
    }

    public ResourceEnvRef newResourceEnvRef() {
        return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef();
    }

    /**
     * Static, so the change reaches every instance sharing the `comparators` vector.
     */
    public static void addComparator(BeanComparator bc) {
        comparators.add(bc);
    }
    
    public static void removeComparator(BeanComparator bc) {
        comparators.remove(bc);
    }

    /**
     * Uses options 2, the same value the serialization path and the `int` constructor use.
     */
    public static SunApplicationClient createGraph(org.w3c.dom.Node doc) {
        SunApplicationClient bean = new SunApplicationClient(doc, 2);
        return bean;
    }

    /**
     * The stream is closed in `finally` even when parsing fails. Parse errors arrive as
     * `RuntimeException`, so `IOException` comes only from opening or closing the file.
     */
    public static SunApplicationClient createGraph(java.io.File f) throws java.io.IOException {
        java.io.InputStream in = new java.io.FileInputStream(f);
        try {
            return createGraph(in, false);
        } finally {
            in.close();
        }
    }

    public static SunApplicationClient createGraph(java.io.InputStream in) {
        return createGraph(in, false);
    }

    /**
     * Any exception from parsing or graph building is wrapped in a `RuntimeException` carrying the
     * `DOMGraphCreateFailed_msg` text.
     */
    public static SunApplicationClient createGraph(java.io.InputStream in, boolean validate) {
        org.w3c.dom.Document doc;
        try {
            doc = GraphManager.createXmlDocument(in, validate);
            return createGraph(doc);
        } catch (Exception t) {
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));	// NOI18N
        }
    }
    
    /**
     * Equivalent to the no-argument constructor: a root element is created and no references are
     * present.
     */
    public static SunApplicationClient createGraph() {
        return new SunApplicationClient();
    }
    
    /**
     * The argument is ignored; the version of this bean is fixed.
     */
    public void setVersion(java.math.BigDecimal value) {
    }
    
    /**
     * Returns a new `BigDecimal` of 1.30 on every call, whatever was passed to `setVersion`.
     */
    public java.math.BigDecimal getVersion() {
        return new java.math.BigDecimal("1.30");		// NOI18N
    }

    /**
     * Every message-destination-ref operation throws, naming 1.41 as the version string, so
     * callers must catch `VersionNotSupportedException`.
     */
    public void setMessageDestinationRef(int index, MessageDestinationRef value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");		// NOI18N
    }

    public MessageDestinationRef getMessageDestinationRef(int index) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");		// NOI18N
    }

    public int sizeMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");		// NOI18N
    }

    public void setMessageDestinationRef(MessageDestinationRef[] value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");		// NOI18N
    }

    public MessageDestinationRef[] getMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");		// NOI18N
    }

    public int addMessageDestinationRef(MessageDestinationRef value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");		// NOI18N
    }

    public int removeMessageDestinationRef(MessageDestinationRef value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");		// NOI18N
    }

    public MessageDestinationRef newMessageDestinationRef() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");		// NOI18N
    }

    /**
     * Java Web Start access follows the same rule: get, set and create all throw with 1.41.
     */
    public void setJavaWebStartAccess(JavaWebStartAccess value) throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");		// NOI18N
    }

    public JavaWebStartAccess getJavaWebStartAccess() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");		// NOI18N
    }

    public JavaWebStartAccess newJavaWebStartAccess() throws VersionNotSupportedException {
        throw new VersionNotSupportedException("1.41");		// NOI18N
    }

    /**
     * Service references are not rejected but silently dropped. Setters do nothing, getters and
     * `new` return null, and size/add/remove return -1, so callers must test for null and -1
     * rather than catch an exception.
     */
    public void setServiceRef(int index, ServiceRef value) {}
    public ServiceRef getServiceRef(int index) { return null; }
    public int sizeServiceRef() { return -1; }
    public void setServiceRef(ServiceRef[] value) {}
    public ServiceRef[] getServiceRef() { return null; }
    public int addServiceRef(ServiceRef value) { return -1; }
    public int removeServiceRef(ServiceRef value) { return -1; }
    public ServiceRef newServiceRef() { return null; }

    /**
     * Message destinations behave exactly like the service-ref methods above: no-ops returning
     * null or -1.
     */
    public void setMessageDestination(int index, MessageDestination value) {}
    public MessageDestination getMessageDestination(int index) { return null; }
    public int sizeMessageDestination() { return -1; }
    public void setMessageDestination(MessageDestination[] value) {}
    public MessageDestination[] getMessageDestination() { return null; }
    public int addMessageDestination(MessageDestination value) { return -1; }
    public int removeMessageDestination(MessageDestination value) { return -1; }
    public MessageDestination newMessageDestination() { return null; }
    
    /**
     * Performs no checks, so it never throws `ValidateException`.
     */
    public void validate() throws ValidateException
    {
    }
    
    /**
     * The whole graph is written as XML text with `writeUTF`, which throws
     * `UTFDataFormatException` once the encoded string exceeds 65535 bytes.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
        this.write(bo);
        out.writeUTF(bo.toString());
    }
    
    /**
     * A serializable class's own constructors do not run during deserialization. This method
     * therefore redoes their work in the required order: base setup with the shared comparators,
     * property registration in `initOptions`, then binding to the parsed document in
     * `initFromNode`.
     */
    private void readObject(java.io.ObjectInputStream in)  throws java.io.IOException, java.lang.ClassNotFoundException {
        try {
            this.init(comparators, runtimeVersion);
            String str = in.readUTF();
            // The text is turned back into bytes with the platform default charset, as `toString`
            // used when writing. It is parsed without validation.
            org.w3c.dom.Document doc = GraphManager.createXmlDocument(
                new java.io.ByteArrayInputStream(str.getBytes()), false);
            this.initOptions(2);
            this.initFromNode(doc, 2);
        } catch (Schema2BeansException ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * On first use this declares the `xmlns:xsi` namespace and creates the `xsi:schemaLocation`
     * attribute. Every call then sets the location, so repeated calls only overwrite the value.
     */
    public void _setSchemaLocation(String loc) {
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
            this.createAttribute("xmlns:xsi",				// NOI18N
                "xmlns:xsi",						// NOI18N
                513,
                null,
                "http://www.w3.org/2001/XMLSchema-instance");			// NOI18N
            this.setAttributeValue("xmlns:xsi",				// NOI18N
                "http://www.w3.org/2001/XMLSchema-instance");		// NOI18N
            this.createAttribute("xsi:schemaLocation",				// NOI18N
                "xsi:schemaLocation",					// NOI18N
                513,
                null,
                loc);
       	}
        this.setAttributeValue("xsi:schemaLocation", loc);			// NOI18N
    }
    
    /**
     * Reading has a side effect. If the attribute does not exist, it and the `xsi` namespace
     * declaration are added to the bean with no value, and the result is then read back.
     */
    public String _getSchemaLocation() {
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
            this.createAttribute("xmlns:xsi",				// NOI18N
                "xmlns:xsi",						// NOI18N
                513,
                null,
                "http://www.w3.org/2001/XMLSchema-instance");			// NOI18N
            this.setAttributeValue("xmlns:xsi",				// NOI18N
                "http://www.w3.org/2001/XMLSchema-instance");		// NOI18N
            this.createAttribute("xsi:schemaLocation",				// NOI18N
                "xsi:schemaLocation",					// NOI18N
                513, null, null);
        }
        return this.getAttributeValue("xsi:schemaLocation");			// NOI18N
    }
    
    
    /**
     * For each of the three lists, this writes the name with its count, for example `EjbRef[2]`,
     * then each element as `#i:`. Each element is dumped one tab deeper, or written as `null` if
     * its slot holds no bean, followed by that element's attributes.
     */
    public void dump(StringBuffer str, String indent){
        
        str.append(indent);
        str.append(RESOURCE_REF + "[" + this.sizeResourceRef() + "]");
        for(int i = 0; i < this.sizeResourceRef(); i++){
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean b = (BaseBean)this.getResourceRef(i);
            if(b != null)
                b.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(RESOURCE_REF, i, str, indent);
        }
        
        str.append(indent);
        str.append(EJB_REF + "[" + this.sizeEjbRef() + "]");
        for(int i = 0; i < this.sizeEjbRef(); i++){
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean b = (BaseBean)this.getEjbRef(i);
            if(b != null)
                b.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(EJB_REF, i, str, indent);
        }
        
        str.append(indent);
        str.append(RESOURCE_ENV_REF + "[" + this.sizeResourceEnvRef() + "]");
        for(int i = 0; i < this.sizeResourceEnvRef(); i++){
            str.append(indent+"\t");
            str.append("#"+i+":");
            BaseBean b = (BaseBean)this.getResourceEnvRef(i);
            if(b != null)
                b.dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
        }
        
    }
    
    /**
     * The indent begins with a newline, so every `str.append(indent)` in `dump` starts a new line
     * indented by two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("SunApplicationClient\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
