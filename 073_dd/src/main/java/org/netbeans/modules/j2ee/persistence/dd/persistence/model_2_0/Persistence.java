/*
 * Models the root persistence element of a persistence.xml document as a schema2beans bean graph
 * whose children are PersistenceUnit beans. Construction runs through initOptions, which registers
 * the root element, the persistence-unit child property with its name and transaction-type
 * attributes, and the version attribute. It then runs through initFromNode, which binds the bean
 * to a DOM node and creates a fresh root when none is given. The createGraph factories turn a
 * file, stream or DOM node into such a graph, and validate walks it and throws on the first rule
 * broken. Java serialization writes the graph as UTF-8 XML text in chunks and rebuilds it from
 * that text on read.
 */
package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_0;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.GraphManager;

public class Persistence extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Persistence 
{
    /**
     * Comparator list shared by every instance of this class; each constructor hands this same
     * Vector to BaseBean, and addComparator and removeComparator change it for all of them.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8"; // NOI18N
    
    
    
    
    
    public static final String VERSION = "Version";	// NOI18N
    public static final String PERSISTENCE_UNIT = "PersistenceUnit";	// NOI18N

    /**
     * Builds an empty root: this(2) sets up the schema without defaults, then initFromNode gets no
     * node, creates a new persistence element and, because options is 1, sets version to "2.0".
     */
    public Persistence() {
	this(null, 1);
    }
    
    /**
     * The schema setup gets 2, so defaults depend only on the options passed here. Checked
     * schema2beans failures come out as an unchecked RuntimeException.
     */
    public Persistence(org.w3c.dom.Node doc, int options) {
	this(2);
	try {
	    initFromNode(doc, options);
	} catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
            throw new RuntimeException(e);
	}
    }
    
    /**
     * Binds this bean to the persistence element of doc. A null doc gets a newly created root
     * element; otherwise the element must already be in the graph or the call throws, naming the
     * first child of doc in the message. Defaults from initialize are applied only after the
     * document is set and the bean is created.
     */
    protected void initFromNode(org.w3c.dom.Node doc, int options) throws org.netbeans.modules.schema2beans.Schema2BeansException {
        if (doc == null)
    	{
        doc = GraphManager.createRootElementNode("persistence");
        if (doc == null)
    	{
    		throw new org.netbeans.modules.schema2beans.Schema2BeansException(
    			org.netbeans.modules.schema2beans.Common.getMessage(
    			"CantCreateDOMRoot_msg", "persistence"));	// NOI18N
        }
    	}
        org.w3c.dom.Node n = graphManager.getElementNode("persistence", doc);
        if (n == null)
        {
    	    throw new org.netbeans.modules.schema2beans.Schema2BeansException(
    		org.netbeans.modules.schema2beans.Common.getMessage(
    		    "DocRootNotInDOMGraph_msg", "persistence",
		    doc.getFirstChild().getNodeName()));	// NOI18N
        }
        graphManager.setXmlDocument(doc);
	createBean(n, graphManager());
        initialize(options);
    }

    /**
     * Sets up the schema only and binds no DOM node; the node constructor runs this first and then
     * initFromNode.
     */
    public Persistence(int options)
    {
        super(comparators, runtimeVersion);
        initOptions(options);
    }
    
    /**
     * Registers the root named persistence and a table sized for its one child property. It adds
     * persistence-unit, held as PersistenceUnit beans, and the root attribute version with default
     * "2.0". The Name and TransactionType attributes that PersistenceUnit reads are declared here
     * on this parent property, with transaction-type defaulting to "JTA", not in PersistenceUnit's
     * constructor.
     */
    protected void initOptions(int options)
    {
	// Root bean whose schema element name is persistence
        graphManager = new org.netbeans.modules.schema2beans.GraphManager(this);
	createRoot("persistence", "Persistence", 544, Persistence.class);	// NOI18N
        initPropertyTables(1);
	createProperty("persistence-unit", 	// NOI18N
		PERSISTENCE_UNIT, 
		66112,
		PersistenceUnit.class);
	createAttribute(PERSISTENCE_UNIT, "name", "Name", 257, null, null);	// NOI18N
	createAttribute(PERSISTENCE_UNIT, "transaction-type", "TransactionType", 513, null, "JTA");	// NOI18N
	createAttribute("version", VERSION, 769, null, "2.0");	// NOI18N
        this.initialize(options);
    }
    
    /**
     * Runs twice when a bean is built through the node constructor, once from initOptions and once
     * from initFromNode, and sets the default namespace each time. createGraph passes 2, so bit 1
     * is clear and a parsed document keeps whatever version it had.
     */
    void initialize(int options) {
	setDefaultNamespace("http://java.sun.com/xml/ns/persistence");

        // Default values are only set when requested by the options
        if ((options & 1) == 1)
        {
            setVersion("2.0"); // NOI18N
        }
    }

    public void setVersion(String value) {
	setAttributeValue(VERSION, value);
    }

    public String getVersion()
    {
	return getAttributeValue(VERSION);
    }

    // This attribute is mandatory
    public void setPersistenceUnit(int index, org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
        // The cast requires the model_2_0 PersistenceUnit; any other implementation of the common
        // interface throws ClassCastException here.
        PersistenceUnit value = (PersistenceUnit)valueInterface;
	this.setValue(PERSISTENCE_UNIT, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit getPersistenceUnit(int index)  {
	return (PersistenceUnit) this.getValue(PERSISTENCE_UNIT, index);
    }

    // Return the number of properties
    public int sizePersistenceUnit()
    {
	return size(PERSISTENCE_UNIT);
    }

    public void setPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] value) {
	setValue(PERSISTENCE_UNIT, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] getPersistenceUnit() {
	return (PersistenceUnit[]) this.getValues(PERSISTENCE_UNIT);
    }

    // Add a new element returning its index in the list
    public int addPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
	// Same cast rule as the indexed setter; the returned int is the position addValue gave the
	// unit, e.g. 0 for the first unit of an empty root.
	PersistenceUnit value = (PersistenceUnit)valueInterface;
	int positionOfNewItem = addValue(PERSISTENCE_UNIT, value);
	return positionOfNewItem;
    }

    /**
     * Remove an element using its reference
     * Returns the index the element had in the list
     */
    public int removePersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
        PersistenceUnit value = (PersistenceUnit)valueInterface;
	return removeValue(PERSISTENCE_UNIT, value);
    }

    /**
     * Returns a detached unit built with options 1, so its transaction type is already "JTA"; it
     * joins this graph only when passed to addPersistenceUnit or a setter.
     */
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit newPersistenceUnit() {
	return new PersistenceUnit();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.add(c);
    }
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.remove(c);
    }

    /**
     * Uses options 2, so no version default is added and the version comes from the document
     * itself. If the persistence element can't be found, the constructor throws RuntimeException.
     */
    public static Persistence createGraph(org.w3c.dom.Node doc) {
	return new Persistence(doc, 2);
    }
    
    public static Persistence createGraph(
        java.io.File f) throws java.io.IOException
    {
        // The stream is closed in the finally block even when parsing fails, and parsing runs
        // without schema validation.
        InputStream in = new java.io.FileInputStream(f);
        try
        {
            return createGraph(in, false);
        }
        finally
        {
            in.close();
        }
    }

    public static Persistence createGraph(InputStream in) {
	return createGraph(in, false);
    }
    
    public static Persistence createGraph(InputStream in, boolean validate) {
	try {
	    // Any failure while parsing or binding, including the RuntimeException from the
	    // constructor, is caught below and rethrown as a RuntimeException carrying the
	    // DOMGraphCreateFailed message.
	    org.w3c.dom.Document doc = org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(in, validate);
	    return createGraph(doc);
	} catch (Exception t) {
	    throw new RuntimeException(org.netbeans.modules.schema2beans.Common.getMessage(
	    	"DOMGraphCreateFailed_msg", t)	// NOI18N
		);
	}
    }
    
    /**
     * Gives a root with version "2.0" and no units, which validate rejects until at least one unit
     * is added.
     */
    public static Persistence createGraph() {
        return new Persistence();
    }

    /**
     * Checks in order and throws on the first failure: version present, version made of
     * dot-separated digit groups, at least one unit, then each non-null unit's own validate.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException
    {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;

        if (getVersion() == null)
        {
            throw new org.netbeans.modules.schema2beans.ValidateException(
                "getVersion() == null",	// NOI18N
                org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE,
                "version", this);	// NOI18N
        }
        if (this.getVersion() != null) {
            boolean patternPassed = false;
            // Matches "2.0", "2" or "1.0.1"; rejects "2.", ".0" or "v2".
            if (getVersion().matches("[0-9]+(\\.[0-9]+)*"))
                patternPassed = true;
            restrictionFailure = !patternPassed;
            if (restrictionFailure) {
                throw new org.netbeans.modules.schema2beans.ValidateException(
                "getVersion()",
                org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION,
                "version", this);
            }
        }
        if (sizePersistenceUnit() == 0)
        {
            throw new org.netbeans.modules.schema2beans.ValidateException(
		"sizePersistenceUnit() == 0",	// NOI18N
		org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE,
		"persistenceUnit", this);	// NOI18N
        }
        // Null slots are skipped, and the first unit to fail stops the loop with its own
        // exception.
        for (int _index = 0; _index < sizePersistenceUnit(); ++_index)
        {
            PersistenceUnit element = (PersistenceUnit) getPersistenceUnit(_index);
	    if (element != null)
	    {
		element.validate();
	    }
        }
    }

    /**
     * After the default fields, writes the chunk count, then the chunk size, then the UTF-8 bytes
     * of the XML document in chunks of at most MAX_SIZE, each as one writeUTF string. readObject
     * reads them back in exactly this order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        final int MAX_SIZE = 65535;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            this.write(baos, SERIALIZATION_HELPER_CHARSET);
            // We have to break the XML string into chunks less than 65K since
            // the serialization /seems/ to have a limitation on the size of
            // the strings we can store.
	    byte[] array = baos.toByteArray();
	    // For a 140000-byte document numStrings is 2 and leftover is 140000 - 2*65535 = 8930, so
	    // the count written is 3: two full chunks and one of 8930 bytes. A 131070-byte document
	    // has leftover 0 and gets a count of 2.
	    int numStrings = array.length / MAX_SIZE;
	    int leftover = array.length % MAX_SIZE;
	    // handle case where array is shorter than 65K.
	    out.writeInt(numStrings + ((0 == leftover)?0:1));
            out.writeInt(MAX_SIZE);
	    int offset = 0;
	    for (int i = 0; i < numStrings; i++)
	    {
                out.writeUTF(new String(array, offset, MAX_SIZE, SERIALIZATION_HELPER_CHARSET));
		offset += MAX_SIZE;
	    }
	    if (leftover > 0)
	    {
		// After the loop offset is numStrings * MAX_SIZE, so count equals leftover.
		int count = array.length - offset;
                out.writeUTF(new String(array, offset, count, SERIALIZATION_HELPER_CHARSET));
	    }
	}
	catch (org.netbeans.modules.schema2beans.Schema2BeansException ex)
	{
	    // writeObject may only declare IOException, so checked schema2beans failures are rethrown
	    // unchecked.
	    throw new org.netbeans.modules.schema2beans.Schema2BeansRuntimeException(ex);
	}
    }

    /**
     * Reverses writeObject: reads the chunk count and size, joins the strings, turns the text back
     * into UTF-8 bytes and parses them without validation. The bean is then rebuilt by init,
     * initOptions and initFromNode with options 2, so the version comes from the stored XML, not
     * from a default.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
     try
     {
        in.defaultReadObject();
        this.init(comparators, runtimeVersion);
        int numStrings = in.readInt();
        int max_size = in.readInt();
        // numStrings * max_size is only the initial capacity; three chunks of 65535 reserve 196605
        // chars.
        StringBuilder sb = new StringBuilder(numStrings * max_size);
        for (int i = 0; i < numStrings; i++)
        {
	    sb.append(in.readUTF());
        }
	ByteArrayInputStream bais =
            new ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
	org.w3c.dom.Document doc = org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(bais, false);
        initOptions(2);
	initFromNode(doc, 2);
     } catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
      throw new RuntimeException(e);
     }
    }
    
    /**
     * The first call declares xmlns:xsi with the XMLSchema-instance namespace and declares
     * xsi:schemaLocation. Later calls find that declaration and only set the value.
     */
    public void _setSchemaLocation(String location) {
	if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
	    createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
	    setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
	    createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);	// NOI18N
	}
	setAttributeValue("xsi:schemaLocation", location);	// NOI18N
    }
    /**
     * When the location is not yet declared, reading has the same side effect as setting: both
     * attributes are declared and xmlns:xsi gets its value, while the location gets no default.
     */
    public String _getSchemaLocation() {
	if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
	    createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
	    setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
	    createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null);	// NOI18N
	}
	return getAttributeValue("xsi:schemaLocation");	// NOI18N
    }
    
	/**
	 * Appends the unit count, then each unit under "#i:" one tab deeper, "null" for an empty slot,
	 * and that entry's attributes.
	 */
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append(PERSISTENCE_UNIT + "[" + this.sizePersistenceUnit()+"]");
		for(int i=0; i<this.sizePersistenceUnit(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getPersistenceUnit(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PERSISTENCE_UNIT, i, str, indent);
		}
	}
	/**
	 * The indent starts with a newline, so each dumped element begins on its own line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Persistence\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
