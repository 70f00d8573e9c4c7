package org.netbeans.modules.javaee.wildfly.config.gen;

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
import org.netbeans.modules.schema2beans.Schema2BeansRuntimeException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Generated type JbossClient.
 * 
 * @generated
 */
public class JbossClient extends BaseBean {

    static Vector comparators = new Vector();

    private static final Version runtimeVersion = new Version(5, 0, 0);

    private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";

    public static final String JNDI_NAME = "JndiName";	// NOI18N

    public static final String EJB_REF = "EjbRef";	// NOI18N

    public static final String SERVICE_REF = "ServiceRef";	// NOI18N

    public static final String RESOURCE_REF = "ResourceRef";	// NOI18N

    public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N

    public JbossClient() {
        this(null, 1);
    }

    public JbossClient(Node doc, int options) {
        this(2);
        try {
            this.initFromNode(doc, options);
        } catch (Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }

    protected void initFromNode(Node doc, int options) throws Schema2BeansException {
        if (doc == null) {
            doc = GraphManager.createRootElementNode("jboss-client");	// NOI18N
            if (doc == null){
                throw new Schema2BeansException(Common.getMessage(
                    "CantCreateDOMRoot_msg", "jboss-client"));	// NOI18N
            }
        }
        Node n = GraphManager.getElementNode("jboss-client", doc);	// NOI18N
        if (n == null) {
            throw new Schema2BeansException(Common.getMessage(
                "DocRootNotInDOMGraph_msg", "jboss-client", doc.getFirstChild().getNodeName()));	// NOI18N
        }
        this.graphManager.setXmlDocument(doc);

        this.createBean(n, this.graphManager());
        this.initialize(options);
    }

    public JbossClient(int options)
    {
        super(comparators, runtimeVersion);
        this.initOptions(options);
    }

    protected void initOptions(int options){
	// Root bean initialization
	this.graphManager = new GraphManager(this);
	this.createRoot("jboss-client", "JbossClient", 544, JbossClient.class);	// NOI18N

        this.initPropertyTables(5);

        // jndi-name
	this.createProperty("jndi-name", 	// NOI18N
		JNDI_NAME, 
		65824, 
		String.class);

	// ejb-ref
	this.createProperty("ejb-ref", 	// NOI18N
		EJB_REF, 
		66096, 
		EjbRef.class);

	// service-ref
	this.createProperty("service-ref", 	// NOI18N
		SERVICE_REF, 
		66096, 
		ServiceRef.class);

	// resource-ref
	this.createProperty("resource-ref", 	// NOI18N
		RESOURCE_REF, 
		66096, 
		ResourceRef.class);

	// resource-env-ref
	this.createProperty("resource-env-ref", 	// NOI18N
		RESOURCE_ENV_REF, 
		66096, 
		ResourceEnvRef.class);
        this.initialize(options);
    }

    void initialize(int options) {

    }

    // This attribute is optional
    public void setJndiName(String value) {
        this.setValue(JNDI_NAME, value);
    }

    public String getJndiName() {
        return (String)this.getValue(JNDI_NAME);
    }

    // This attribute is an array, possibly empty
    public void setEjbRef(int index, EjbRef value) {
        this.setValue(EJB_REF, index, value);
    }

    public EjbRef getEjbRef(int index) {
        return (EjbRef)this.getValue(EJB_REF, index);
    }

    // Return the number of properties
    public int sizeEjbRef() {
        return this.size(EJB_REF);
    }

    public void setEjbRef(EjbRef[] value) {
        this.setValue(EJB_REF, value);
    }

    public EjbRef[] getEjbRef() {
        return (EjbRef[]) this.getValues(EJB_REF);
    }

    // Add a new element returning its index in the list
    public int addEjbRef(org.netbeans.modules.javaee.wildfly.config.gen.EjbRef value) {
        int positionOfNewItem = this.addValue(EJB_REF, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeEjbRef(org.netbeans.modules.javaee.wildfly.config.gen.EjbRef value) {
        return this.removeValue(EJB_REF, value);
    }

    // This attribute is an array, possibly empty
    public void setServiceRef(int index, ServiceRef value) {
        this.setValue(SERVICE_REF, index, value);
    }

    public ServiceRef getServiceRef(int index) {
        return (ServiceRef)this.getValue(SERVICE_REF, index);
    }

    // Return the number of properties
    public int sizeServiceRef() {
        return this.size(SERVICE_REF);
    }

    public void setServiceRef(ServiceRef[] value) {
        this.setValue(SERVICE_REF, value);
    }

    public ServiceRef[] getServiceRef() {
        return (ServiceRef[]) this.getValues(SERVICE_REF);
    }

    // Add a new element returning its index in the list
    public int addServiceRef(org.netbeans.modules.javaee.wildfly.config.gen.ServiceRef value) {
        int positionOfNewItem = this.addValue(SERVICE_REF, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeServiceRef(org.netbeans.modules.javaee.wildfly.config.gen.ServiceRef value) {
        return this.removeValue(SERVICE_REF, value);
    }

    // This attribute is an array, possibly empty
    public void setResourceRef(int index, ResourceRef value) {
        this.setValue(RESOURCE_REF, index, value);
    }

    public ResourceRef getResourceRef(int index) {
        return (ResourceRef)this.getValue(RESOURCE_REF, index);
    }

    // Return the number of properties
    public int sizeResourceRef() {
        return this.size(RESOURCE_REF);
    }

    public void setResourceRef(ResourceRef[] value) {
        this.setValue(RESOURCE_REF, value);
    }

    public ResourceRef[] getResourceRef() {
        return (ResourceRef[]) this.getValues(RESOURCE_REF);
    }

    // Add a new element returning its index in the list
    public int addResourceRef(org.netbeans.modules.javaee.wildfly.config.gen.ResourceRef value) {
        int positionOfNewItem = this.addValue(RESOURCE_REF, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeResourceRef(org.netbeans.modules.javaee.wildfly.config.gen.ResourceRef value) {
        return this.removeValue(RESOURCE_REF, value);
    }

    // This attribute is an array, possibly empty
    public void setResourceEnvRef(int index, ResourceEnvRef value) {
        this.setValue(RESOURCE_ENV_REF, index, value);
    }

    public ResourceEnvRef getResourceEnvRef(int index) {
        return (ResourceEnvRef)this.getValue(RESOURCE_ENV_REF, index);
    }

    // Return the number of properties
    public int sizeResourceEnvRef() {
        return this.size(RESOURCE_ENV_REF);
    }

    public void setResourceEnvRef(ResourceEnvRef[] value) {
        this.setValue(RESOURCE_ENV_REF, value);
    }

    public ResourceEnvRef[] getResourceEnvRef() {
        return (ResourceEnvRef[]) this.getValues(RESOURCE_ENV_REF);
    }

    // Add a new element returning its index in the list
    public int addResourceEnvRef(org.netbeans.modules.javaee.wildfly.config.gen.ResourceEnvRef value) {
        int positionOfNewItem = this.addValue(RESOURCE_ENV_REF, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeResourceEnvRef(org.netbeans.modules.javaee.wildfly.config.gen.ResourceEnvRef value) {
        return this.removeValue(RESOURCE_ENV_REF, value);
    }

    public EjbRef newEjbRef() {
        return new EjbRef();
    }

    public ServiceRef newServiceRef() {
        return new ServiceRef();
    }

    public ResourceRef newResourceRef() {
        return new ResourceRef();
    }

    public ResourceEnvRef newResourceEnvRef() {
        return new ResourceEnvRef();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public static JbossClient createGraph(org.w3c.dom.Node doc) {
        return new JbossClient(doc, 2);
    }

    public static JbossClient createGraph(java.io.File f) throws java.io.IOException {
        java.io.InputStream in = null;
        try {
            in = new java.io.FileInputStream(f);
            return createGraph(in, false);
        } finally {
            if (in != null) in.close();
        }
    }


    public static JbossClient createGraph(InputStream in) {
        return createGraph(in, false);
    }
    
    public static JbossClient createGraph(InputStream in, boolean validate) {
        try {
            Document doc = GraphManager.createXmlDocument(in, validate);
    	    return createGraph(doc);
        } catch(Exception e) {
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", e));
        }
    }
    public static JbossClient createGraph() {
        return new JbossClient();
    }
    
    
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property jndiName
	if (getJndiName() == null) {
	    throw new ValidateException("getJndiName() == null", ValidateException.FailureType.NULL_VALUE, "jndiName", this);
	}
	// Validating property ejbRef
	for (int _index = 0; _index < sizeEjbRef(); ++_index) {
            EjbRef element = getEjbRef(_index);
	    if (element != null) {
	        element.validate();
	    }
	}
	// Validating property serviceRef
	for (int _index = 0; _index < sizeServiceRef(); ++_index) {
            ServiceRef element = getServiceRef(_index);
	    if (element != null) {
	        element.validate();
	    }
	}
	// Validating property resourceRef
	for (int _index = 0; _index < sizeResourceRef(); ++_index) {
            ResourceRef element = getResourceRef(_index);
	    if (element != null) {
	        element.validate();
	    }
	}
	// Validating property resourceEnvRef
	for (int _index = 0; _index < sizeResourceEnvRef(); ++_index) {
            ResourceEnvRef element = getResourceEnvRef(_index);
	    if (element != null) {
	        element.validate();
	    }
	}
    }


    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        final int MAX_SIZE = 65535;

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            write(baos, SERIALIZATION_HELPER_CHARSET);
            byte [] array = baos.toByteArray();
            int numStrings = array.length / MAX_SIZE;
            int leftover = array.length % MAX_SIZE;
            out.writeInt(numStrings + (0 == leftover ? 0 : 1));
            out.writeInt(MAX_SIZE);
            int offset = 0;
            for (int i = 0; i < numStrings; ++i) {
                out.writeUTF(new String (array, offset, MAX_SIZE, SERIALIZATION_HELPER_CHARSET));
                offset += MAX_SIZE;
            }
            if (leftover > 0) {
                int count = array.length - offset;
                out.writeUTF(new String (array, offset, count, SERIALIZATION_HELPER_CHARSET));
            }
        } catch (Schema2BeansException ex) {
            throw new Schema2BeansRuntimeException(ex);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            in.defaultReadObject();
            this.init(comparators, runtimeVersion);
            int numStrings = in.readInt();
            int max_size = in.readInt();
            StringBuilder sb = new StringBuilder(numStrings*max_size);
            for (int i = 0; i < numStrings; ++i) {
                sb.append(in.readUTF());
            }
            java.io.ByteArrayInputStream bais =
                    new java.io.ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
            Document doc = GraphManager.createXmlDocument(bais, false);
            this.initOptions(2);
            this.initFromNode(doc, 2);
        } catch (Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }

    public void _setSchemaLocation(String loc) {
	if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
	    this.createAttribute("xmlns:xsi", "xmlns:xsi", 513,
			    null,	// enumeration
			    "http://www.w3.org/2001/XMLSchema-instance");	// default
	    this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
	    this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513,
			    null,	// enumeration
			    loc);	// default
	}
	this.setAttributeValue("xsi:schemaLocation", loc);
    }

    public String _getSchemaLocation() {
	if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
	    this.createAttribute("xmlns:xsi", "xmlns:xsi", 513,
			    null,	// enumeration
			    "http://www.w3.org/2001/XMLSchema-instance");	// default
	    this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
	    this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513,
			    null,	// enumeration
			    null);	// default
	}
	return this.getAttributeValue("xsi:schemaLocation");
    }

	@Override
	public void dump(StringBuffer str, String indent){
		String nullStr = "null";	//NOI18N
		str.append(indent);
		str.append(JNDI_NAME);
		str.append(indent+"\t");
		str.append("<");
		Object o = this.getJndiName();
		str.append((o==null?nullStr:o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(JNDI_NAME, 0, str, indent);
		str.append(indent);
		str.append(EJB_REF+"["+this.sizeEjbRef()+"]");
		for(int i = 0 ; i < this.sizeEjbRef(); i++){
			str.append(indent+"\t");
			str.append("#"+i+":");
		BaseBean n = (BaseBean)this.getEjbRef(i);
			if(n != null)
				n.dump(str, indent+"\t");
			else
				str.append(indent+"\t"+nullStr);
		this.dumpAttributes(EJB_REF, i, str, indent);
		}
		str.append(indent);
		str.append(SERVICE_REF+"["+this.sizeServiceRef()+"]");
		for(int i = 0 ; i < this.sizeServiceRef(); i++){
			str.append(indent+"\t");
			str.append("#"+i+":");
		BaseBean n = (BaseBean)this.getServiceRef(i);
			if(n != null)
				n.dump(str, indent+"\t");
			else
				str.append(indent+"\t"+nullStr);
		this.dumpAttributes(SERVICE_REF, i, str, indent);
		}
		str.append(indent);
		str.append(RESOURCE_REF+"["+this.sizeResourceRef()+"]");
		for(int i = 0 ; i < this.sizeResourceRef(); i++){
			str.append(indent+"\t");
			str.append("#"+i+":");
		BaseBean n = (BaseBean)this.getResourceRef(i);
			if(n != null)
				n.dump(str, indent+"\t");
			else
				str.append(indent+"\t"+nullStr);
		this.dumpAttributes(RESOURCE_REF, i, str, indent);
		}
		str.append(indent);
		str.append(RESOURCE_ENV_REF+"["+this.sizeResourceEnvRef()+"]");
		for(int i = 0 ; i < this.sizeResourceEnvRef(); i++){
			str.append(indent+"\t");
			str.append("#"+i+":");
		BaseBean n = (BaseBean)this.getResourceEnvRef(i);
			if(n != null)
				n.dump(str, indent+"\t");
			else
				str.append(indent+"\t"+nullStr);
		this.dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("JbossClient\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
