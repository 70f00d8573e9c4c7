package org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * Root bean of a persistence document. It holds the version attribute and the list of
 * persistence-unit elements.
 */
public class Persistence extends org.netbeans.modules.schema2beans.BaseBean
        implements org.netbeans.modules.j2ee.persistence.dd.common.Persistence {

    static Vector comparators = new Vector();

    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Encoding to be used to perform serialization.
     */
    private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8"; // NOI18N

    public static final String VERSION = "Version";	// NOI18N

    public static final String PERSISTENCE_UNIT = "PersistenceUnit";	// NOI18N

    /**
     * A null document makes initFromNode create a new persistence root element.
     */
    public Persistence() {
        this(null, org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Persistence(org.w3c.dom.Node doc, int options) {
        // Chains with NO_DEFAULT_VALUES so no version is set before the document is read. The
        // caller's options are applied afterwards in initFromNode.
        this(org.netbeans.modules.schema2beans.Common.NO_DEFAULT_VALUES);
        try {
            // Rewrapped as RuntimeException so constructors need no checked throws clause.
            this.initFromNode(doc, options);
        } catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
            // Wrap all kinds of Schema2BeansExceptions into one RuntimeException
            throw new RuntimeException(e);
        }
    }

    protected void initFromNode(org.w3c.dom.Node doc, int options) throws org.netbeans.modules.schema2beans.Schema2BeansException {

        // Root element name
        String rootElement = "persistence";	// NOI18N

        // Use the document root as this bean
        if (doc == null) {
            doc = org.netbeans.modules.schema2beans.GraphManager.createRootElementNode(rootElement);
            if (doc == null) {
                throw new org.netbeans.modules.schema2beans.Schema2BeansException(org.netbeans.modules.schema2beans.Common.getMessage(
                        "CantCreateDOMRoot_msg", rootElement));	// NOI18N
            }
        }
        // The document's root must be a persistence element, otherwise this throws.
        org.w3c.dom.Node n = org.netbeans.modules.schema2beans.GraphManager.getElementNode(rootElement, doc);
        if (n == null) {
            throw new org.netbeans.modules.schema2beans.Schema2BeansException(org.netbeans.modules.schema2beans.Common.getMessage(
                    "DocRootNotInDOMGraph_msg", rootElement, doc.getFirstChild().getNodeName()));	// NOI18N
        }
        // The document is registered with the graph manager before the bean tree is built from n.
        this.graphManager.setXmlDocument(doc);

        // Entry point of the createBeans() recursion
        this.createBean(n, this.graphManager());

        // Runs last, after the document has been read. With USE_DEFAULT_VALUES, setVersion("3.0")
        // then replaces the version read from the document.
        this.initialize(options);
    }

    /**
     * Sets up the tables only. No document is read or created here.
     */
    public Persistence(int options) {
        super(comparators, runtimeVersion);
        initOptions(options);
    }

    protected void initOptions(int options) {
        // Each call replaces the graph manager. readObject calls this again on the deserialized
        // bean.
        this.graphManager = new org.netbeans.modules.schema2beans.GraphManager(this);
        // Root element name
        this.createRoot("persistence", "Persistence", 544, Persistence.class);	// NOI18N
        // Properties (see root bean comments for the bean graph)
        this.initPropertyTables(1);
        // Units get a transaction-type default of "JTA". The root gets a version default of "3.0".
        this.createProperty("persistence-unit", PERSISTENCE_UNIT, 66112, PersistenceUnit.class);	// NOI18N
        // Name
        this.createAttribute(PERSISTENCE_UNIT, "name", "Name", 257, null, null);	// NOI18N
        // TransactionType
        this.createAttribute(PERSISTENCE_UNIT, "transaction-type", "TransactionType", 513, null, "JTA");	// NOI18N
        // Version
        this.createAttribute("version", VERSION, 769, null, "3.0");	// NOI18N
        this.initialize(options);
    }


    void initialize(int options) {
        // The namespace is set on every call, whatever the options.
        setDefaultNamespace("https://jakarta.ee/xml/ns/persistence"); // NOI18N

        // All bits of USE_DEFAULT_VALUES must be set in options for the default version to apply.
        if ((options & org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES) == org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES)
            setVersion("3.0"); // NOI18N
    }

    // This attribute is mandatory
    public void setVersion(String value) {
        this.setAttributeValue(VERSION, value);
    }

    // This attribute is mandatory
    public String getVersion() {
        return (String) this.getAttributeValue(VERSION);
    }

    // This attribute is an array, possibly empty
    public void setPersistenceUnit(int index, org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
        // The cast requires this package's PersistenceUnit. Other implementations of the common
        // interface throw ClassCastException.
        PersistenceUnit value = (PersistenceUnit) valueInterface;
        this.setValue(PERSISTENCE_UNIT, index, value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit getPersistenceUnit(int index) {
        return (PersistenceUnit) this.getValue(PERSISTENCE_UNIT, index);
    }

    // Return the number of properties
    public int sizePersistenceUnit() {
        return this.size(PERSISTENCE_UNIT);
    }

    // This attribute is an array, possibly empty
    public void setPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] value) {
        this.setValue(PERSISTENCE_UNIT, value);
    }

    // This attribute is an array, possibly empty
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] getPersistenceUnit() {
        return (PersistenceUnit[]) this.getValues(PERSISTENCE_UNIT);
    }

    // Add a new element returning its index in the list
    public int addPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
        PersistenceUnit value = (PersistenceUnit) valueInterface;
        return this.addValue(PERSISTENCE_UNIT, value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removePersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
        PersistenceUnit value = (PersistenceUnit) valueInterface;
        return this.removeValue(PERSISTENCE_UNIT, value);
    }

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
     * Static factory that creates a Persistence graph being initialized from the given XML
     * document.
     * @param  doc  XML document used to initialized this bean graph.
     * @return Persistence object graph
     */
    public static Persistence createGraph(org.w3c.dom.Node doc) {
        // Uses NO_DEFAULT_VALUES, so the version stays as the document gives it.
        return new Persistence(doc, org.netbeans.modules.schema2beans.Common.NO_DEFAULT_VALUES);
    }

    /**
     * Static factory that creates a Persistence graph being initialized from the given XML
     * document.
     * @param  f  file which contains a XML document.
     * @return Persistence object graph.
     */
    public static Persistence createGraph(File f) throws IOException {
        InputStream in = new FileInputStream(f);
        // The stream is closed even when parsing throws. This path parses without validation.
        try {
            return createGraph(in, false);
        } finally {
            in.close();
        }
    }

    /**
     * Static factory that creates a Persistence graph being initialized from the given XML
     * document.
     * @param  in  InputStream which represents a XML document.
     * @return Persistence object graph
     */
    public static Persistence createGraph(InputStream in) {
        return createGraph(in, false);
    }

    /**
     * Static factory that creates a Persistence graph being initialized from the given XML
     * document.
     * @param  in  InputStream which represents a XML document.
     * @param  validate set to true if validation at parse time should occur.
     * @return Persistence object graph
     */
    public static Persistence createGraph(InputStream in, boolean validate) {
        // Any failure, parse or I/O, surfaces as an unchecked RuntimeException. Its message is
        // built from the caught exception.
        try {
            org.w3c.dom.Document doc = org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(in, validate);
            return createGraph((org.w3c.dom.Node) doc);
        } catch (Exception t) {
            throw new RuntimeException(org.netbeans.modules.schema2beans.Common.getMessage(
                    "DOMGraphCreateFailed_msg", t));	// NOI18N
        }
    }


    /**
     * Creates a new, empty Persistence object graph.
     * @return Persistence object graph
     */
    public static Persistence createGraph() {
        return new Persistence();
    }

    // Validating version and persistence-unit
    @Override
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // The checks run in this order: version present, version format, at least one unit, then
        // each unit. The first failure throws.
        if (this.getVersion() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getVersion() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "version", this);	// NOI18N
        }
        boolean patternPassed = false;
        // Digits, optionally followed by groups of a dot and digits. "3.0" and "3" pass; "3." and
        // "v3" fail.
        if (getVersion().matches("[0-9]+(\\.[0-9]+)*")) // NOI18N
            patternPassed = true;

        restrictionFailure = !patternPassed;
        if (restrictionFailure) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getVersion()", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "version", this);	// NOI18N
        }
        // An empty unit list fails with NULL_VALUE, the same type used for a missing value.
        if (this.sizePersistenceUnit() == 0) {
            throw new org.netbeans.modules.schema2beans.ValidateException("sizePersistenceUnit() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "persistenceUnit", this);	// NOI18N
        }
        for (int _index = 0; _index < this.sizePersistenceUnit(); ++_index) {
            PersistenceUnit element = (PersistenceUnit) this.getPersistenceUnit(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    /**
     * Implementation of Serializable interface
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();

        // writeUTF accepts at most 65535 encoded bytes and encodes each char in at most three
        // bytes, so the XML is sent in chunks of a third of that many chars.
        int MAX_SIZE = 0xFFFF/3;

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            write(baos, SERIALIZATION_HELPER_CHARSET);
            char[] array = baos.toString(SERIALIZATION_HELPER_CHARSET).toCharArray();

            // Worked example with 50000 chars: numStrings is 2 and leftover is 6310. The count
            // written is 3, and the chunks are 21845, 21845 and 6310 chars.
            int numStrings = array.length/MAX_SIZE;
            int leftover = array.length%MAX_SIZE;
            out.writeInt(numStrings + (0 == leftover ? 0 : 1));
            // The chunk size is written after the count. readObject reads these two ints in this
            // order before the strings.
            out.writeInt(MAX_SIZE);

            int offset = 0;
            for (int i=0; i<numStrings; i++) {
                out.writeUTF(new String(array, offset, MAX_SIZE));
                offset += MAX_SIZE;
            }
            if (leftover > 0) {
                int count = array.length - offset;
                out.writeUTF(new String(array, offset, count));
            }
        } catch (org.netbeans.modules.schema2beans.Schema2BeansException ex) {
            throw new org.netbeans.modules.schema2beans.Schema2BeansRuntimeException(ex);
        }
    }

    /**
     * Implementation of Serializable interface
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Must mirror writeObject: default fields first, then the count, the chunk size and
            // the strings.
            in.defaultReadObject();
            // Restores the shared comparators and runtime version before the graph is rebuilt.
            this.init(comparators, runtimeVersion);

            int numStrings = in.readInt();
            int max_size = in.readInt();
            // The capacity is only a sizing hint. The final chunk may be shorter than max_size.
            StringBuilder sb = new StringBuilder(numStrings*max_size);
            for (int i=0; i<numStrings; i++) {
                sb.append(in.readUTF());
            }
            java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
            org.w3c.dom.Document doc = org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(bais, false);
            // Property and attribute tables are recreated before initFromNode fills them from the
            // parsed document.
            this.initOptions(org.netbeans.modules.schema2beans.Common.NO_DEFAULT_VALUES);
            this.initFromNode(doc, org.netbeans.modules.schema2beans.Common.NO_DEFAULT_VALUES);
        } catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
            // Wrap all kinds of Schema2BeansExceptions into one RuntimeException
            throw new RuntimeException(e);
        }
    }

    // register attribute representing schema location of this bean
    public void _setSchemaLocation(String location) {
        // The xsi namespace and schemaLocation attributes are registered only on first use. Later
        // calls just overwrite the value.
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) { // NOI18N
            createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance" ); // NOI18N
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance" ); // NOI18N
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location );
        }
        setAttributeValue("xsi:schemaLocation", location); // NOI18N
    }

    public String _getSchemaLocation() {
        // Even this getter registers the two attributes when they are absent, so calling it
        // changes the bean's attribute set.
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) { // NOI18N
            createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance" ); // NOI18N
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance" ); // NOI18N
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, null ); // NOI18N
        }
        return getAttributeValue("xsi:schemaLocation"); // NOI18N
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        // Writes the unit count first, then one "#i:" entry per unit. A null unit is written as
        // "null".
        str.append("PersistenceUnit[" + this.sizePersistenceUnit() + "]");	// NOI18N
        for (int i = 0; i < this.sizePersistenceUnit(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = (org.netbeans.modules.schema2beans.BaseBean) this.getPersistenceUnit(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            } else {
                str.append(indent + "\tnull");	// NOI18N
            }

            this.dumpAttributes(PERSISTENCE_UNIT, i, str, indent);
        }

    }

    // Returns the dump of this bean as a String
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Persistence\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }


}
