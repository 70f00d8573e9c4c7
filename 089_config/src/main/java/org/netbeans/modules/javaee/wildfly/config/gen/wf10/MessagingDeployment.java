package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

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
 * Generated type MessagingDeployment.
 */
public class MessagingDeployment extends BaseBean {
    /**
     * One comparator list is shared by every MessagingDeployment instance, so addComparator and
     * removeComparator affect all of them at once.
     */
    static Vector comparators = new Vector();
    private final static Version runtimeVersion = new Version(5, 0, 0);
    private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8"; //NOI18N
    
    /** Create this Bean ROOT bean.
     */
    public MessagingDeployment()
    {
        // A null document makes initFromNode create a new "messaging-deployment" root, so this
        // yields an empty graph with no servers.
        this(null, 1);
    }

    /** Create this Bean ROOT bean
     * from the XMLDocument root Node.
     * Used for synchronizing the object with a Bean graph from beanPath.
     * @param doc the XML document Node representation of the XML file
     * @param options see Bean.* constants
     */
    public MessagingDeployment(Node doc, int options)
    {
        // Property tables and the graph manager must exist before initFromNode walks the document,
        // so the empty bean is built first.
        this(2);

        try {
            initFromNode(doc, options);
        } catch (Schema2BeansException e) {
            // The checked exception is wrapped so that this constructor and createGraph(Node)
            // declare no checked exceptions.
            throw new RuntimeException(e);
        }
    }

    protected void initFromNode(Node doc, int options) throws Schema2BeansException
    {
        if (doc == null) {
            // With no document given, a fresh document holding only the root element is created.
            doc = GraphManager.createRootElementNode("messaging-deployment");
            if (doc == null) {
                throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg","messaging-deployment"));	// NOI18N
            }
        }
        // The document must contain a "messaging-deployment" root; otherwise the error names the
        // first child actually found.
        Node n = GraphManager.getElementNode("messaging-deployment", doc);
        if (n == null) {
            throw new Schema2BeansException(Common.getMessage(
                "DocRootNotInDOMGraph_msg", "messaging-deployment", doc.getFirstChild().getNodeName()));		// NOI18N
        }
        // The document is registered with the graph manager before createBean walks the tree.
        graphManager.setXmlDocument(doc);
        
        // Entry point of the recursive bean creation
        createBean(n, this.graphManager());
        
        // Runs after the beans are built, so the default namespace applies to the loaded graph.
        this.initialize(options);
    }

    // This allocates an empty bean, use <code>addServer()</code> to add a new object.
    public MessagingDeployment(int options)
    {
        // Registers the shared comparators and runtime version with the base bean.
        super(comparators, runtimeVersion);
        this.initOptions(options);
    }

    protected void initOptions(int options)
    {
        // Align this tree to its default graphManager
        this.graphManager = new GraphManager(this);
        
        this.createRoot("messaging-deployment", "MessagingDeployment", 544, MessagingDeployment.class);		// NOI18N

        this.initPropertyTables(1);

        // The "server" element is repeatable and maps to ServerType beans under the SERVER key.
        this.createProperty("server", 
        	SERVER, 
        	66096,
        	ServerType.class);		// NOI18N
        // Each server entry carries a "name" attribute whose default is "default".
        this.createAttribute(SERVER, "name", "Name", 
                        513,
                        null,
                        "default");  
        this.initialize(options);
    }

    // This attribute is an array, possibly empty
    public void setServer(int index, ServerType value) {
        this.setValue(SERVER, index, value);
    }

    public ServerType getServer(int index) {
        return (ServerType)this.getValue(SERVER, index);
    }

    // Return the number of properties
    public int sizeServer() {
        return this.size(SERVER);
    }

    // This attribute is an array, possibly empty
    public void setServer(ServerType[] value) {
        this.setValue(SERVER, value);
    }

    public ServerType[] getServer() {
        return (ServerType[])(ServerType[])this.getValues(SERVER);
    }

    // Add a new element returning its index in the list
    public int addServer(ServerType value) {
        int positionOfNewItem = this.addValue(SERVER, value);
        return positionOfNewItem;
    }

    public int removeServer(ServerType value) {
        return this.removeValue(SERVER, value);
    }

    public ServerType newServerType() {
        return new ServerType();
    }

    void initialize(int options)
    {
		// Every initialization path ends here, so each graph gets this default namespace.
		this.setDefaultNamespace("urn:jboss:messaging-activemq-deployment:1.0");
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /** Factory method for this class
     * @param Node doc the XML document Node representation of the XML file
     * @return MessagingDeployment
     */
    public static MessagingDeployment createGraph(Node doc) {
        return new MessagingDeployment(doc, 2);
    }

    /** Factory method for this class
     * @param File f the XML document File representation of the XML file
     * @return MessagingDeployment
     */
    public static MessagingDeployment createGraph(File f) throws IOException {
        // The stream is closed in finally even when parsing fails; a failure surfaces as the
        // RuntimeException from createGraph(InputStream, boolean).
        InputStream in = new FileInputStream(f);
        try {
            return createGraph(in, false);
        } finally {
            in.close();
        }
    }

    /** Factory method for this class
     * @param InputStream in  the XML document InputStream representation of the XML file
     * The validate parameter used on InputStreams only.
     */
    public static MessagingDeployment createGraph(InputStream in) {
        return createGraph(in, false);
    }

    /** Factory method for this class
     * @param InputStream in     the XML document InputStream representation of the XML file
     * @param boolean validate   boolean to turn on document validation while parsing from InputStream.
     */
    public static MessagingDeployment createGraph(InputStream in, boolean validate) {
        try {
            // Validation while parsing happens only when the caller asks; the other overloads pass
            // false.
            Document doc = GraphManager.createXmlDocument(in, validate);
            return createGraph(doc);
        } catch (Exception t) {
            // Any parse or IO error is rethrown unchecked, so callers see no checked exception
            // here.
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));
        }
    }

    /** Factory method for this class
     * @return MessagingDeployment
     */
    public static MessagingDeployment createGraph() {
        return new MessagingDeployment();
    }

    /** Validation method for this class.
     */
    public void validate() throws ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        
        // Each server is validated in order; null entries are skipped, and the first failure ends
        // validation.
        for (int _index = 0; _index < this.sizeServer(); ++_index)
        {
            ServerType element = this.getServer(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    // Special serializer: output XML as serialization
    private void writeObject(ObjectOutputStream out) throws IOException{
        // Default fields go first, matching the defaultReadObject call at the start of readObject.
        out.defaultWriteObject();

        // writeUTF cannot write more than 65535 encoded bytes, so the XML is written in slices of
        // at most this many bytes.
        int MAX_SIZE = 65535; // 0xFFFF -- if the encoded string exceeds 64k, UTFDataFormatException will be thrown
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        // write UTF-8 encoded data
        try {
            // The stream layout is: slice count, slice size, then the slices; readObject reads
            // them back in this order.
            write(baos, SERIALIZATION_HELPER_CHARSET);
            byte[] array = baos.toByteArray();
            int numStrings = array.length / MAX_SIZE;
            // Example: a 140000-byte document gives numStrings 2 and leftover 8930, so the count
            // written is 3 and the slices are 65535, 65535 and 8930 bytes.
            int leftover = array.length % MAX_SIZE;
            // write total number of substrings
            out.writeInt(numStrings + (0 == leftover ? 0 : 1));

            // split data into substrings and write them
            out.writeInt(MAX_SIZE);
            // After the loop, offset equals numStrings * MAX_SIZE, so count below equals leftover.
            int offset = 0;

            for (int i = 0; i < numStrings; i++) {
                out.writeUTF(new String(array, offset, MAX_SIZE,
                              SERIALIZATION_HELPER_CHARSET));
                offset += MAX_SIZE;
            }
            if (leftover > 0) {
                int count = array.length - offset;
                out.writeUTF(new String(array, offset, count, SERIALIZATION_HELPER_CHARSET));
            }
        } catch (Schema2BeansException ex) {
                // A failure while writing the XML cannot be thrown as IOException here, so it is
                // rethrown unchecked.
                throw new Schema2BeansRuntimeException(ex);
        }
    }
    
    // Special deserializer: create object including graphManager
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
        try {   
            // This class's constructor is not run during deserialization, so comparators and
            // version are set up again here.
            in.defaultReadObject();
            this.init(comparators, runtimeVersion);

            // read the total number of substrings
            int numStrings = in.readInt();
            // read the max size of a substring
            int max_size = in.readInt();

            // init sb length to the known size
            StringBuilder sb = new StringBuilder(numStrings * max_size);
            // The slices are joined back into one XML string; the StringBuilder capacity is only
            // an initial size.
            for (int i = 0; i < numStrings; i++) {
                sb.append(in.readUTF());
            }

            // The text is re-encoded as UTF-8 and parsed without validation.
            ByteArrayInputStream bais = new ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
            Document doc = GraphManager.createXmlDocument(bais, false);
            // initOptions rebuilds the graph manager and property tables before initFromNode loads
            // the document into them.
            this.initOptions(2);
            this.initFromNode(doc, 2);  
        } catch (Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * _setSchemaLocation
     *
     * @param loc
     */
    public void _setSchemaLocation(String loc) {
        // The first call declares xmlns:xsi and creates the xsi:schemaLocation attribute; later
        // calls only update the value.
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
            createAttribute("xmlns:xsi", "xmlns:xsi", 513, 
                                null, "http://www.w3.org/2001/XMLSchema-instance");
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, 
                        null, loc);    
        } 
        setAttributeValue("xsi:schemaLocation", loc);
    }
    
    /**
     * _getSchemaLocation
     *
     * @return String
     */
    public String _getSchemaLocation() {
        // Reading the location can also add the xmlns:xsi declaration and an empty schemaLocation
        // attribute to the bean.
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
            createAttribute("xmlns:xsi", "xmlns:xsi", 513, 
                                null, "http://www.w3.org/2001/XMLSchema-instance");
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, 
                        null, null);
        }
        return getAttributeValue("xsi:schemaLocation");
    }

	@Override
	public void dump(StringBuffer str, String indent){
        BaseBean n;
		str.append(indent);
		// Output is "Server[n]", then "#i:" for each entry followed by its nested dump or "null".
		str.append("Server["+this.sizeServer()+"]");		// NOI18N
		for(int i=0; i<this.sizeServer(); i++){
			str.append(indent+"\t");		// NOI18N
			str.append("#"+i+":");		// NOI18N
			n = this.getServer(i);
			if(n != null)
				n.dump(str, indent+"\t");		// NOI18N
			else
				str.append(indent+"\tnull");		// NOI18N
		    this.dumpAttributes(SERVER, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MessagingDeployment\n");		// NOI18N
		// The indent begins with a newline, so each appended indent starts a new line.
		this.dump(str, "\n  ");		// NOI18N
		return str.toString();
	}
	/**
	 * This name is the key used by every server accessor and must match the name passed to
	 * createProperty.
	 */
	public static final String SERVER = "Server";		// NOI18N

}
