package org.netbeans.modules.j2ee.persistence.dd.persistence.model_1_0;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.Schema2BeansRuntimeException;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Root bean of the persistence 1.0 descriptor graph. Each instance wraps one DOM document whose
 * root element is "persistence".
 */
public class Persistence extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Persistence {
    /**
     * Static, so a comparator registered through addComparator is passed to every Persistence
     * constructed afterwards, not just one instance.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";

    public static final String VERSION = "Version";
    public static final String PERSISTENCE_UNIT = "PersistenceUnit";

    /**
    * This constructor creates a graph from a default XML document for this schema.
    */
    public Persistence() {
        // A null node makes initFromNode build a fresh "persistence" root. USE_DEFAULT_VALUES then
        // sets the version to "1.0".
        this((org.w3c.dom.Node) null, Common.USE_DEFAULT_VALUES);
    }

    /**
    * This constructor builds a Schema2Beans graph from an existing XML graph,
    * or from a new root element when doc is null.
    * @param doc org.w3c.dom.Node object representing an XML Node.
    * @param options An integer bitmap of the following flags:
    *  <ul>
    *    <li>org.netbeans.modules.schema2beans.Common.NO_DEFAULT_VALUES - Don't put in any default values</li>
    *  </ul>
     */
    public Persistence(org.w3c.dom.Node doc, int options) {
        // Builds the property tables without defaults first. The requested options are applied
        // later by initFromNode, after the DOM has been loaded.
        this(Common.NO_DEFAULT_VALUES);

        try {
            // The checked exception is wrapped so that constructors keep an unchecked signature.
            initFromNode(doc, options);
        } catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
            throw new RuntimeException(e);  // shouldn't ever happen here, but just in case
        }
    }

    protected void initFromNode(org.w3c.dom.Node doc, int options) throws org.netbeans.modules.schema2beans.Schema2BeansException {
        // With no document, a new root element is created. Failure to create it is reported
        // instead of passing null on.
        if (doc == null) {
            doc = GraphManager.createRootElementNode("persistence");	// NOI18N
            if (doc == null) {
                throw new org.netbeans.modules.schema2beans.Schema2BeansException(org.netbeans.modules.schema2beans.Common.getMessage("CantCreateDOMRoot_msg", "persistence"));	// NOI18N
            }
        }
        org.w3c.dom.Node n = GraphManager.getElementNode("persistence", doc);	// NOI18N
        // The document must contain a "persistence" element. Any other root is rejected, and the
        // message names the root that was found.
        if (n == null) {
            throw new org.netbeans.modules.schema2beans.Schema2BeansException(org.netbeans.modules.schema2beans.Common.getMessage("DocRootNotInDOMGraph_msg", "persistence", doc.getFirstChild().getNodeName()));	// NOI18N
        }
        graphManager.setXmlDocument(doc);

        // Entry point for the createBeans() recursive calls
        this.createBean(n, this.graphManager());

        // Runs after createBean, so defaults are only written on top of what the document already
        // holds.
        this.initialize(options);
    }

    /**
    * This constructor creates an empty Persistence with the root tags only.
    * @param options An integer bitmap of the following flags:
    *  <ul>
    *    <li>org.netbeans.modules.schema2beans.Common.NO_DEFAULT_VALUES - Don't put in any default values</li>
    *  </ul>
     */
    public Persistence(int options) {
        super(comparators, runtimeVersion);
        this.initOptions(options);
    }


    /**
     * Declares the root element, its one child property and their attributes. initFromNode and
     * readObject both depend on these tables existing first.
     */
    protected void initOptions(int options) {
        this.graphManager = new GraphManager(this);
        this.createRoot("persistence", "Persistence",	// NOI18N
                544, Persistence.class);
        this.initPropertyTables(1);
        this.createProperty("persistence-unit", PERSISTENCE_UNIT,
                66096,
                PersistenceUnit.class);	// NOI18N
        // Name and TransactionType are declared here as attributes of each persistence-unit
        // element, not inside PersistenceUnit. Transaction type defaults to "JTA".
        this.createAttribute(PERSISTENCE_UNIT, "name", "Name",	// NOI18N
                257,
                null, null);
        this.createAttribute(PERSISTENCE_UNIT, "transaction-type", "TransactionType",	// NOI18N
                513,
                null, "JTA");
        // Root "version" attribute, declared with a default of "1.0".
        this.createAttribute("version", VERSION, 769,	// NOI18N
                null, "1.0");	// NOI18N

        this.initialize(options);
    }

    void initialize(int options) {
        // Applied on every initialize call, whatever the options, so the namespace is set even
        // when no defaults are wanted.
        setDefaultNamespace("http://java.sun.com/xml/ns/persistence");

        // Properties initialization
        if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES) {
            setVersion(("1.0"));	// NOI18N
        }

    }

    public void setVersion(String value) {
        setAttributeValue(VERSION, value);
    }

    public String getVersion() {
        return getAttributeValue(VERSION);
    }


    public void setPersistenceUnit(int index, org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
        // Only this model's PersistenceUnit is accepted. Any other implementation of the common
        // interface fails here with ClassCastException. The same holds for add and remove.
        PersistenceUnit value = (PersistenceUnit) valueInterface;
        setValue(PERSISTENCE_UNIT, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit getPersistenceUnit(int index) {
        return(PersistenceUnit) getValue(PERSISTENCE_UNIT, index);
    }

    // Return the number of properties
    public int sizePersistenceUnit() {
        return size(PERSISTENCE_UNIT);
    }

    // This attribute is an array containing all values for the property
    public void setPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] value) {
        setValue(PERSISTENCE_UNIT, value);
    }

    // This attribute is an array containing all values for the property
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] getPersistenceUnit() {
        return(PersistenceUnit[]) getValues(PERSISTENCE_UNIT);
    }

    // Add a property
    // Returns the index of the newly added item in the dimension
    public int addPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
        PersistenceUnit value = (PersistenceUnit) valueInterface;
        int positionOfNewItem = addValue(PERSISTENCE_UNIT, value);
        return positionOfNewItem;
    }

    // Remove a property
    // Returns the index the item had in the dimension
    public int removePersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
        PersistenceUnit value = (PersistenceUnit) valueInterface;
        // Returns the index the unit had before removal.
        return removeValue(PERSISTENCE_UNIT, value);
    }


    // Creates a new bean of the correct type for this dimension
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit newPersistenceUnit() {
        return new PersistenceUnit();
    }


    /**
    * Register a BeanComparator to the object
    *
    * @param c A Comparator object
    */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
    * Create a graph of beans from a DOM
    * @param doc DOM type Document
    */
    public static Persistence createGraph(org.w3c.dom.Node doc) {
        // NO_DEFAULT_VALUES keeps values missing from the document unset, instead of filling them
        // with defaults.
        return new Persistence(doc, Common.NO_DEFAULT_VALUES);
    }

    /**
    * Create a graph of beans from an XML file
    * @param f The file
    * @exception java.io.IOException
    */
    public static Persistence createGraph(File f) throws java.io.IOException {
        InputStream in = new FileInputStream(f);
        // The file stream is closed even when parsing throws. The InputStream overloads leave
        // closing to the caller.
        try {
            return createGraph(in, false);
        } finally {
            in.close();
        }
    }

    /**
    * Create a graph of beans from a InputStream
    * @param in InputStream type input stream
    */
    public static Persistence createGraph(InputStream in) {
        return createGraph(in, false);
    }

    /**
    * Create a graph of beans from an InputStream
    * @param in InputStream type input stream
    * @param validate should the dom tree be validated
    */
    public static Persistence createGraph(InputStream in, boolean validate) {
        try {
            org.w3c.dom.Document doc = GraphManager.createXmlDocument(in, validate);
            return createGraph(doc);
        } catch (Exception t) {
            throw new RuntimeException(
                    org.netbeans.modules.schema2beans.Common.getMessage("DOMGraphCreateFailed_msg", t));
        }
    }

    /**
    * Create an empty graph with all default fields set if someone needs
    * to create their own version of the serialized data
    */
    public static Persistence createGraph() {
        return new Persistence();
    }

    /**
     * Stops at the first failure: version first, then each persistence unit in index order.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property version
        if (getVersion() == null) {
            throw new ValidateException("getVersion() == null", ValidateException.FailureType.NULL_VALUE,	// NOI18N
                    "version",	// NOI18N
                    this);	// NOI18N
        }
        // Validating property version, pattern [0-9]+(\.[0-9]+)*
        restrictionPassed = false;
        // The version must be dot-separated digit groups. For example "1.0" and "2" pass, while
        // "1." and "v1" fail.
        if(java.util.regex.Pattern.compile("[0-9]+(\\.[0-9]+)*").matcher(this.getVersion()).matches())
            restrictionPassed = true;
        restrictionFailure = !restrictionPassed;
        if (restrictionFailure) {
            throw new ValidateException("getVersion()", ValidateException.FailureType.DATA_RESTRICTION,
                "version", this);	// NOI18N
        }
        // Validating property persistenceUnit
        for (int _index = 0; _index < sizePersistenceUnit(); ++_index) {
            // Null slots are skipped, not reported.
            PersistenceUnit element = (PersistenceUnit) getPersistenceUnit(_index);
            if (element != null) {
                element.validate();
            }
        }
    }


    /**
     * Fields are written by default serialization, then the whole graph follows as XML text.
     * readObject must read it back in exactly this order.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();

        // Schema2BeansException thrown out of write(OutputStream) is propagated
        // as Schema2BeansRuntimeException.
        // The XML is written as a count of strings, the chunk size, and the
        // XML text split into chunks that fit writeUTF().
        final int MAX_SIZE = 65535; // maximum number of characters written by writeUTF()
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            write(baos, "UTF-8");
            byte[] array = baos.toByteArray();
            String xml = new String(array, "UTF-8");
            final int CHUNK = MAX_SIZE / 3; // each char takes at most 3 bytes in writeUTF()
            // Worked example: 50000 characters gives 2 full chunks of 21845 and a leftover of 6310.
            // That writes a count of 3, then 21845, then three strings.
            int numStrings = xml.length() / CHUNK; // #of full strings
            int leftover = xml.length() % CHUNK;
            // The count includes a final partial chunk only when one exists. An exact multiple of
            // CHUNK writes no empty trailing string.
            out.writeInt(numStrings + (0 == leftover ? 0 : 1));
            out.writeInt(CHUNK);
            int offset = 0;
            for (int i = 0; i < numStrings; i++) {
                out.writeUTF(xml.substring(offset, offset + CHUNK));
                offset += CHUNK;
            }
            if (leftover > 0) {
                // Equal to leftover, since offset has passed over every full chunk.
                int count = xml.length() - offset;
                out.writeUTF(xml.substring(offset, offset + count));
            }
        } catch (Schema2BeansException ex) {
            throw new Schema2BeansRuntimeException(ex);
        }
    }

    /**
     * Rebuilds the graph from the XML text written by writeObject, not from serialized bean state.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            in.defaultReadObject();
            // Restores the comparator list and runtime version that a constructor would normally
            // supply.
            this.init(comparators, runtimeVersion);
            // read the count of strings and the chunk size, followed by the strings
            int numStrings = in.readInt();
            int max_size = in.readInt();
            // The capacity is only a size hint. numStrings * max_size is an upper bound on the
            // text read.
            StringBuilder sb = new StringBuilder(numStrings * max_size);
            for (int i = 0; i < numStrings; i++) {
                String chunk = in.readUTF();
                sb.append(chunk);
            }
            // The chunks are joined before parsing, so no chunk has to be a well-formed fragment
            // on its own.
            ByteArrayInputStream bais = new ByteArrayInputStream(sb.toString().getBytes("UTF-8"));
            org.w3c.dom.Document doc = GraphManager.createXmlDocument(bais, false);
            // The property tables must be declared before initFromNode maps DOM nodes into them.
            this.initOptions(Common.NO_DEFAULT_VALUES);
            this.initFromNode(doc, Common.NO_DEFAULT_VALUES);
        } catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }


    // _setSchemaLocation(String)
    // set the schemaLocation for the schema
    //
    public void _setSchemaLocation(String location) {

        // The xsi namespace declaration and the schemaLocation attribute are created together,
        // once, on first use. Later calls only update the value.
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N

            // You need to create a namespace definition attribute first
            // Both syntax (createAttribute() & setAttributeValue()) need to be called
            this.createAttribute("xmlns:xsi", "xmlns:xsi",	// NOI18N
                    513, null,
                    "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            this.setAttributeValue("xmlns:xsi",	// NOI18N
                    "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N

            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation",	// NOI18N
                    513, null, location);
        }
        this.setAttributeValue("xsi:schemaLocation", location);	// NOI18N
    }

    // _getSchemaLocation()
    // returns the schemaLocation for the schema
    //
    public String _getSchemaLocation() {
        // A getter with a side effect: if the attributes are absent, it creates them with a null
        // location, then returns null.
        String loc = null;

        // First check that the namespace and schemalocation syntax is in place
        // If not already present, add it
        if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
            this.createAttribute("xmlns:xsi", "xmlns:xsi",	// NOI18N
                    513, null,
                    "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            this.setAttributeValue("xmlns:xsi",	// NOI18N
                    "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation",	// NOI18N
                    513, null, null);
        }
        loc = getAttributeValue("xsi:schemaLocation");	// NOI18N
        return loc;
    }
    /**
     * Lists the unit count, then each unit nested one tab deeper. Null slots are printed as
     * "null".
     */
    public void dump(StringBuffer str, String indent){
    str.append(indent);
    str.append(PERSISTENCE_UNIT+"[");
    str.append(this.sizePersistenceUnit()+"]");
        for (int i=0; i<this.sizePersistenceUnit(); i++)
    {
        str.append(indent + "\t");
        str.append("#" + i + ":");
        org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean) this.getPersistenceUnit(i);
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent + "\tnull");

        this.dumpAttributes(PERSISTENCE_UNIT, i, str, indent);
    }

    }

    /**
     * The indent starts with a newline, so every dumped entry begins on its own line.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Persistence\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

}
