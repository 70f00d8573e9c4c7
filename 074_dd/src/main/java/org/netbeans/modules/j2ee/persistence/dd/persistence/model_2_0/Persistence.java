package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_0;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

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
 * Root bean for the "persistence" element of the 2.0 model. Its only child property is the
 * persistence-unit list; version is an attribute.
 */
public class Persistence extends BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Persistence  {
    /**
     * Shared by every instance of this class, so addComparator and removeComparator affect all
     * graphs, not just one.
     */
    static	Vector	comparators = new Vector();
    private static final Version runtimeVersion =
       new Version(5, 0, 0);
	
    public static final String VERSION = "Version";	// NOI18N
    public static final String PERSISTENCE_UNIT = "PersistenceUnit";	// NOI18N
    
    /**
     * Option 1 creates an empty document and stamps version "2.0".
     */
    public Persistence() {
        this(null, 1);
    }
    
    /**
     * this(2) builds the tables without setting a version. The checked exception from parsing is
     * rethrown unchecked.
     */
    public Persistence(org.w3c.dom.Node doc, int options) {
        this(2);
        try {
            initFromNode(doc, options);
        } catch (Schema2BeansException ex) {
            throw new RuntimeException(ex);
        }
    }
    
    protected void initFromNode(org.w3c.dom.Node doc, int options)
            throws Schema2BeansException {
        // With no document, a fresh root element is created; the no-arg constructor uses this
        // path.
        if (doc == null) {
            doc = GraphManager.createRootElementNode("persistence"); // NOI18N
            if (doc == null) {
                throw new Schema2BeansException(
                        Common.getMessage(
                                "CantCreateDOMRoot_msg", //NOI18N
                                "persistence"));	//NOI18N
            }
        }
        // The document must contain a "persistence" root element; any other root fails here.
        Node root = GraphManager.getElementNode("persistence",doc);	// NOI18N
        if (root == null) {
            throw new Schema2BeansException(
                    Common.getMessage(
                            "DocRootNotInDOMGraph_msg", //NOI18N
                            "persistence",	//NOI18N
                            doc.getFirstChild().getNodeName()));
        }
        // The document must be set on the graph manager before createBean builds the bean tree
        // from it.
        graphManager.setXmlDocument(doc);
            
        // Create the bean tree from the document tree
        createBean(root, this.graphManager());
        
        // Runs a second time after initOptions. With bit 1 set, this overwrites the parsed or
        // empty version with "2.0".
        this.initialize(options);
    }

    public Persistence(int options)
    {
        super(comparators, runtimeVersion);
        initOptions(options);
    }
    
    protected void initOptions(int options) {
        graphManager = new GraphManager(this);
        createRoot("persistence", // NOI18N
                   "Persistence", // NOI18N
                   544,
                   Persistence.class);
        // Sized for the single persistence-unit property declared below.
        this.initPropertyTables(1);
        this.createProperty("persistence-unit", 	// NOI18N
            PERSISTENCE_UNIT, 
            66112, 
            PersistenceUnit.class);
        // The unit's name and transaction-type attributes are declared here on the parent
        // property. The transaction-type default is "JTA".
        this.createAttribute(PERSISTENCE_UNIT, "name",  // NOI18N
                "Name", 	// NOI18N
                257, null, null);
        this.createAttribute(PERSISTENCE_UNIT, "transaction-type", // NOI18N
                "TransactionType", 	// NOI18N
                513, 
                null, "JTA");	// NOI18N
        this.createAttribute("version", 			// NOI18N
            VERSION, 
            769, 
            null, "2.0");	// NOI18N
            
        this.initialize(options);
    }
    void initialize(int options) {
        // The namespace is set on every initialize, whatever the options.
        setDefaultNamespace("http://java.sun.com/xml/ns/persistence");
        // Bit 1 of options stamps version "2.0". Parsing paths pass 2, so a version present in the
        // document is kept.
        if ((options & 1) == 1) {
            setVersion("2.0");	// NOI18N
        }
    }
    

    /**
     * Set the value of version.
     * @param value  Property value
     */
    @Override
    public void setVersion(String value) {
        setAttributeValue(VERSION, value);
    }
    
    /**
     * Get the value of version.
     * @return value
     */
    @Override
    public String getVersion() {
        return getAttributeValue(VERSION);
    }
    
    /**
     * Setter for persistence-unit.
     * @param index: index of the property.
     * @param value  Property value
     */
    @Override
    public void setPersistenceUnit(int index, org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit value) {
        // Only model_2_0 PersistenceUnit instances are accepted. Any other implementation of the
        // common interface throws ClassCastException.
        this.setValue(PERSISTENCE_UNIT, index, (PersistenceUnit)value);
    }
    
    /**
     * Getter for persistence-unit.
     * @param index  Property index.
     * @return Property value
     */
    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit getPersistenceUnit(int index) {
        return (PersistenceUnit)this.getValue(PERSISTENCE_UNIT, index);
    }
    
    // Return the number of properties
    @Override
    public int sizePersistenceUnit() {
        return this.size(PERSISTENCE_UNIT);
    }
    
    // Add a new element returning its index in the list
    @Override
    public int addPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit value) {
        return this.addValue(PERSISTENCE_UNIT, (PersistenceUnit)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    @Override
    public int removePersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit value) {
        return this.removeValue(PERSISTENCE_UNIT, (PersistenceUnit)value);
    }

    /**
     * Setter for persistence-unit.
     * @param value  Property value
     */
    @Override
    public void setPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] value) {
        this.setValue(PERSISTENCE_UNIT, value);
    }

    
    /**
     * Getter for persistence-unit.
     * @return Property value
     */
    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] getPersistenceUnit() {
        return (PersistenceUnit[])this.getValues(PERSISTENCE_UNIT);
    }

    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit newPersistenceUnit() {
        // The new unit is not attached and gets the default transaction type "JTA". Add it with
        // addPersistenceUnit.
        return new PersistenceUnit();
    }
    
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    
    /**
     * Option 2 leaves the document's own version attribute untouched.
     */
    public static Persistence createGraph(org.w3c.dom.Node n) {
        return new Persistence(n, 2);
    }
    
    /**
     * Creates a graph of beans from the specified file without validating the document
     *
     * @param f File containing the XML document to parse.
     * @return Graph of beans.
     * @exception IOException If an error occurred during reading the file.
     */
    public static Persistence createGraph(java.io.File f) throws IOException 
    {
	java.io.InputStream in = new
	    java.io.FileInputStream(f);
	// The stream is closed even when parsing fails. Parse errors still surface as
	// RuntimeException.
	try {
	    return createGraph(in, false);
	}
	finally {
	    in.close();
	}
    }	
    
    /**
     * Creates a graph of beans from the specified input stream without validating the document
     *
     * @param in Input stream containing the XML document to parse.
     * @return Graph of beans.
     */
    public static Persistence createGraph(java.io.InputStream in){
        return createGraph(in, false);
    }
    
    /**
     * Creates a graph of beans from the specified input stream.
     *
     * @param in Input stream containing the XML document to parse.
     * @param validate A boolean value to indicate whether the parsing is validating or not
     * @return Graph of beans.
     */
    public static Persistence createGraph(java.io.InputStream in, boolean validate){
        org.w3c.dom.Document doc;
        // Every failure, including I/O and parse errors, is turned into an unchecked
        // RuntimeException carrying a localized message.
        try {
            doc = GraphManager.createXmlDocument(in, validate);
            return createGraph(doc);
        } catch (Exception ex) {
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", ex)); //NOI18N
        }
    }
    
    public static Persistence createGraph() {
        return new Persistence();
    }
    
    @Override
    public void validate() throws ValidateException {
        // Version is required and must be dot-separated digits: "2.0" and "2" pass, while "2." and
        // "v2" fail. At least one persistence unit is required. Null units are skipped, and the
        // others are validated in turn.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property version
        if (getVersion() == null) {
            throw new ValidateException("getVersion() == null", ValidateException.FailureType.NULL_VALUE, "version", this);	// NOI18N
        }
        // Make sure the version is numeric
        restrictionPassed = false;
        if (getVersion().matches("[0-9]+(\\.[0-9]+)*")) {
            restrictionPassed = true;
        }
        if (!restrictionPassed)
            restrictionFailure = true;
        if (restrictionFailure) {
            throw new ValidateException("getVersion()", ValidateException.FailureType.DATA_RESTRICTION, "version", this);	// NOI18N
        }
        if (sizePersistenceUnit() == 0) {
            throw new ValidateException("sizePersistenceUnit() == 0", ValidateException.FailureType.NULL_VALUE, "persistenceUnit", this);	// NOI18N
        }
        // Validating property persistenceUnit
        for (int _index = 0; _index < sizePersistenceUnit(); ++_index) {
            PersistenceUnit element = (PersistenceUnit) getPersistenceUnit(_index);
            if (element != null) {
                element.validate();
            }
        }
        
    }
    
    // Special serializer: output GraphManager
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Writes the default fields, then the bean's XML text as a chunk count, the chunk size and
        // the chunks, in that order. readObject reads them back in the same order.
        out.defaultWriteObject();
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        this.write(s);
        
        byte buffer[] = s.toByteArray();
        int BUFLEN = 65535;
        int numberOfChunks = buffer.length/BUFLEN;
        int tail = buffer.length%BUFLEN;
        // The count includes a partial last chunk. For example, 150000 bytes gives 2 full chunks
        // of 65535 plus a tail of 18930, so 3 is written.
        out.writeInt(numberOfChunks + (0 == tail? 0 : 1));
        // The chunk size is written so the reader can size its buffer without knowing this
        // constant.
        out.writeInt(BUFLEN);
        int counter = 0;
        for (int i = 0; i < numberOfChunks; i++) {
            // Each chunk is decoded with the platform default charset. The reader re-encodes with
            // the same default, so the XML round-trips only when both sides share it.
            out.writeUTF(new String(buffer, counter, BUFLEN));
            counter+=BUFLEN;
        }
        if (tail > 0) {
            int len = buffer.length - counter;
            out.writeUTF(new String(buffer, counter, len));
        }
    }
    
    // Special deserializer: read GraphManager
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            in.defaultReadObject();
            
            // common part for all constructors
            this.init(comparators, runtimeVersion);
            
            
            int NoOfChunks = in.readInt();
            int BUFLEN = in.readInt();
            // This is only an upper bound on capacity. For example, 3 chunks of 65535 reserve
            // 196605 characters, even if the tail is shorter.
            StringBuffer buf = new StringBuffer(NoOfChunks * BUFLEN);
            for (int i = 0; i < NoOfChunks; i++) {
                buf.append(in.readUTF());
            }
            // create document without validation. It wasn't validated on save,
            // no need to validate on load
            Document doc =
                    GraphManager.createXmlDocument(
                    new ByteArrayInputStream(buf.toString().getBytes()),
                    false);
            // initOptions must run before parsing because it creates the graph manager and
            // property tables that initFromNode fills. Option 2 keeps the version read from the
            // stream.
            initOptions(2);
            initFromNode(doc, 2);
            
        } catch (Schema2BeansException ex) {
            throw new RuntimeException(ex);
        }
    }
    
    
    public void _setSchemaLocation(java.lang.String loc) {
        // The first call declares xmlns:xsi and xsi:schemaLocation; later calls only set the
        // value.
        if (this.beanProp().getAttrProp("xsi:schemaLocation", true)==null) {	// NOI18N
            this.createAttribute("xmlns:xsi","xmlns:xsi", 513,		// NOI18N
                null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            this.setAttributeValue("xmlns:xsi","http://www.w3.org/2001/XMLSchema-instance");		// NOI18N
            this.createAttribute("xsi:schemaLocation","xsi:schemaLocation",513,	// NOI18N
                null, loc);	// NOI18N
        }
        this.setAttributeValue("xsi:schemaLocation", loc);	// NOI18N
    }
    
    public java.lang.String _getSchemaLocation() {
        // Reading also declares the attributes as a side effect. It returns null until a location
        // is set.
        if (this.beanProp().getAttrProp("xsi:schemaLocation", true)==null) {		// NOI18N
            this.createAttribute("xmlns:xsi","xmlns:xsi", 513,	// NOI18N
                null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            this.setAttributeValue("xmlns:xsi","http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            this.createAttribute("xsi:schemaLocation","xsi:schemaLocation",513,	// NOI18N
                null, null);	// NOI18N
        }
        return this.getAttributeValue("xsi:schemaLocation");
    }
    
    @Override
    public void dump(StringBuffer str, String indent){
        BaseBean n;
        str.append(indent);
        str.append(PERSISTENCE_UNIT+"["+this.sizePersistenceUnit()+"]");	// NOI18N
        for(int i=0; i<this.sizePersistenceUnit(); i++)
        {
            str.append(indent+"\t");	// NOI18N
            str.append("#"+i+":");	// NOI18N
            n = (BaseBean) this.getPersistenceUnit(i);
            if(n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(PERSISTENCE_UNIT, i, str, indent);
        }
    }
    
    /**
     * Dump the content of this bean returning it as a String.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Persistence\n");	// NOI18N
        // The indent starts with a newline, so each appended entry begins on its own line.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
