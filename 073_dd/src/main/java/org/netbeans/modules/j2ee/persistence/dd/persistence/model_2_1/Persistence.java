package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_1;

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
 * Root bean of a persistence.xml graph for the 2.1 model. It holds the version attribute and the
 * list of persistence-unit elements.
 */
public class Persistence extends BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Persistence {

    /** This attribute is mandatory */
    @Override
    public void setVersion(String value) {
        setAttributeValue("Version", value);
    }

    /** This attribute is mandatory */
    @Override
    public String getVersion() {
        return getAttributeValue("Version");
    }

    /** This attribute is an array containing at least one element */
    @Override
    public void setPersistenceUnit(int index, org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
        // The cast accepts only this package's PersistenceUnit, so a unit built for another model
        // version fails with ClassCastException.
        PersistenceUnit value = (PersistenceUnit)valueInterface;
        setValue("PersistenceUnit", index, value);
    }

    /** This attribute is an array containing at least one element */
    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit getPersistenceUnit(int index) {
        return (PersistenceUnit)getValue("PersistenceUnit", index);
    }

    /**
    * Return the number of properties
    * @return The number of properties
    */
    @Override
    public int sizePersistenceUnit() {
        return size("PersistenceUnit");
    }

    /** This attribute is an array containing at least one element */
    @Override
    public void setPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] value) {
        setValue("PersistenceUnit", value);
    }

    /** This attribute is an array containing at least one element */
    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] getPersistenceUnit() {
        return (PersistenceUnit[])getValues("PersistenceUnit");
    }

    /**
    * Add a new PersistenceUnit
    */
    @Override
    public int addPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
        // The same cast rule applies here. The returned int is the position addValue gives the new
        // unit.
        PersistenceUnit value = (PersistenceUnit)valueInterface;
        int positionOfNewItem = addValue("PersistenceUnit", value);
        return positionOfNewItem;
    }

    /**
    * Remove a PersistenceUnit
    */
    @Override
    public int removePersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit valueInterface) {
        PersistenceUnit value = (PersistenceUnit)valueInterface;
        return removeValue("PersistenceUnit", value);
    }

    /**
    * Create a PersistenceUnit
    */
    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit newPersistenceUnit() {
        // The new unit is not yet part of the graph until it is passed to addPersistenceUnit. Its
        // no-argument constructor sets the transaction type to JTA.
        return new PersistenceUnit();
    }

    public static final String VERSION = "Version";	// NOI18N
    public static final String PERSISTENCE_UNIT = "PersistenceUnit";	// NOI18N

    /**
     * Shared by every instance of this class, so a comparator added here is not limited to one
     * graph.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    /** Registers a comparator to order the bean graph */
    public static void addComparator(BeanComparator c) {
      comparators.add(c);
    }

    /** Removes a comparator from the bean graph */
    public static void removeComparator(BeanComparator c) {
      comparators.remove(c);
    }

    /** Creates a Persistence object using DOM root Node object
    * @param doc - DOM root Node object
    * @param options - read/write options bit set
    */
    public Persistence(Node doc, int options) {
        // root constructor
        this(2);
        // this(2) builds the property tables without stamping the version. The version in doc is
        // kept unless options has bit 1 set.
        try {
            initFromNode(doc, options);
        } catch (Schema2BeansException e) {
            // Checked schema2beans failures leave the constructor as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    protected void initFromNode(Node doc, int options) throws Schema2BeansException {
        // A null doc yields a fresh, empty persistence root instead of an error.
        if (doc == null) {
            doc = GraphManager.createRootElementNode("persistence");	// NOI18N
            if (doc == null)
                throw new Schema2BeansException(
                    Common.getMessage(
                        "CantCreateDOMRoot_msg", "persistence"));	// NOI18N
        }
        // The element named persistence must be found in doc, and any other root is rejected.
        Node n = GraphManager.getElementNode("persistence", doc);	// NOI18N
        if (n == null)
            throw new Schema2BeansException(Common.getMessage(
                "DocRootNotInDOMGraph_msg", "persistence",		// NOI18N
                doc.getFirstChild().getNodeName()));
        // The document is attached before createBean walks the tree. initialize runs last, so bit
        // 1 of options overrides the version that was just read.
        graphManager.setXmlDocument(doc);

        // Entry point of the createBeans() recursive calls
        this.createBean(n, this.graphManager());
        this.initialize(options);
    }

    public Persistence(int options) {
        // root constructor
        super(comparators, runtimeVersion);
        this.initOptions(options);
    }

    protected void initOptions(int options) {
        this.graphManager = new GraphManager(this);
        this.createRoot("persistence", "Persistence", 544, Persistence.class);	// NOI18N
        // The table size 1 matches the single createProperty call below.
        this.initPropertyTables(1);
        this.createProperty("persistence-unit", "PersistenceUnit", 66112, PersistenceUnit.class);	// NOI18N
        this.createAttribute("PersistenceUnit", "name", "Name", 257, null, null);	// NOI18N
        this.createAttribute("PersistenceUnit", "transaction-type", "TransactionType", 513, null, "JTA");	// NOI18N
        this.createAttribute("version", "Version", 769, null, "2.1");	// NOI18N

        this.initialize(options);
    }

    /**
     * Runs once at construction and again after a document is read. Bit 1 of options stamps
     * version "2.1", while option 2 leaves the version as found.
     */
    void initialize(int options) {
        this.setDefaultNamespace("http://xmlns.jcp.org/xml/ns/persistence");	// NOI18N
        if ((options & 1) == 1) {
            this.setVersion("2.1");	// NOI18N
        }
    }

    public Persistence() {
        // Builds an empty root, and option 1 sets its version to 2.1.
        this(null, 1);
    }

    /**
    * Creates a bean graph from the given DOM node.
    */
    public static Persistence createGraph(Node doc) {
        // Option 2 leaves bit 1 clear, so the parsed document's own version is kept.
        return new Persistence(doc, 2);
    }

    public static Persistence createGraph(File f) throws IOException {
        // The file stream is closed in every case, including when parsing fails.
        InputStream in = new FileInputStream(f);
        try {
            return Persistence.createGraph(in, false);
        } finally {
            in.close();
        }
    }

    public static Persistence createGraph(InputStream in) {
        return Persistence.createGraph(in, false);
    }

    /**
     * Any parse or build failure becomes a RuntimeException. This method does not close in, so the
     * caller keeps ownership of it.
     */
    public static Persistence createGraph(InputStream in, boolean validate) {
        try {
            Document doc = GraphManager.createXmlDocument(in, validate);
            return Persistence.createGraph(doc);
        } catch (Exception t) {
            throw new RuntimeException(
                Common.getMessage("DOMGraphCreateFailed_msg", t));	// NOI18N
        }
    }

    public static Persistence createGraph() {
        return new Persistence();
    }

    /** Validates the graph
    */
    @Override
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property version
        if (getVersion() == null) {
            throw new ValidateException("getVersion() == null", ValidateException.FailureType.NULL_VALUE,
                "version", this);	// NOI18N
        }
        // Restriction check
        // Match
        for (int i3 = 0; i3 < 1; i3++) {
            boolean patternPassed = false;
            switch (i3) {
                case 0:
                    // matches requires the whole string to fit the pattern: "2.2" and "10" pass,
                    // while "2." and "v2.2" fail. The loop has a single case, so restrictionPassed
                    // reflects this one pattern.
                    if (getVersion().matches("[0-9]+(\\.[0-9]+)*")) {	// NOI18N
                        patternPassed = true;
                    }
                    break;
            }
            restrictionPassed |= patternPassed;
        }
        restrictionFailure = !restrictionPassed;
        if (restrictionFailure) {
            throw new ValidateException("getVersion()", ValidateException.FailureType.DATA_RESTRICTION,
                "version", this);	// NOI18N
        }
        // Validating property persistenceUnit
        if (sizePersistenceUnit() == 0) {
            // At least one persistence unit is required.
            throw new ValidateException("sizePersistenceUnit() == 0", ValidateException.FailureType.NULL_VALUE,
                "persistenceUnit", this);	// NOI18N
        }   
        // Null entries are skipped rather than reported. Each unit validates its own children.
        for (int _index = 0; _index < sizePersistenceUnit(); ++_index) {
            PersistenceUnit element = (PersistenceUnit) getPersistenceUnit(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    private static final String SERIALIZATION_HELPER_CHARSET = "UTF-8";

    /**
     * Serialization stores the graph as XML text, written in UTF-8 chunks after the default
     * fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // writeUTF limits each written string to 65535 bytes, so the document is split into chunks
        int MAX_SIZE = 65535;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            write(baos, SERIALIZATION_HELPER_CHARSET);
            byte[] array = baos.toByteArray();
            // Example: a 140000-byte document gives numStrings 2 and leftover 8930. The count
            // written is 3, and the chunks are 65535, 65535 and 8930 bytes.
            int numStrings = array.length / MAX_SIZE;
            int leftover = array.length % MAX_SIZE;
            out.writeInt(numStrings + (0 == leftover ? 0 : 1));
            // The chunk size is written as well; readObject uses it only to size its buffer.
            out.writeInt(MAX_SIZE);
            int offset = 0;
            for (int i = 0; i < numStrings; i++) {
                out.writeUTF(new String(array, offset, MAX_SIZE, SERIALIZATION_HELPER_CHARSET));
                offset += MAX_SIZE;
            }
            if (leftover > 0) {
                int count = array.length - offset;
                out.writeUTF(new String(array, offset, count, SERIALIZATION_HELPER_CHARSET));
            }
        } catch (Schema2BeansException ex) {
            throw new Schema2BeansRuntimeException(ex);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            in.defaultReadObject();
            // No constructor runs during deserialization, so the comparators and runtime version
            // are restored before anything else.
            super.init(comparators, runtimeVersion);
            int numStrings = in.readInt();
            int max_size = in.readInt();
            StringBuilder sb = new StringBuilder(numStrings * max_size); // approximation for capacity
            for (int i = 0; i < numStrings; i++) {
                sb.append(in.readUTF());
            }
            ByteArrayInputStream bais = new ByteArrayInputStream(sb.toString().getBytes(SERIALIZATION_HELPER_CHARSET));
            Document doc;
            doc = GraphManager.createXmlDocument(bais, false);
            // initOptions rebuilds the graph manager and property tables. Option 2 keeps the
            // version from the stream instead of stamping 2.1.
            this.initOptions(2);
            this.initFromNode(doc, 2);
        } catch (Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }

    public void _setSchemaLocation(String location) {
        // The xsi attributes are declared lazily on first use; later calls only change the value.
        if (beanProp().getAttrProp("xsi:schemaLocation", true)==null) {	// NOI18N
            createAttribute("xmlns:xsi", "xmlns:xsi",		// NOI18N
                513,
                null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation",	// NOI18N
                513,
                null, location);
        }
        setAttributeValue("xsi:schemaLocation", location);	// NOI18N
    }

    public String _getSchemaLocation() {
        // Even this getter declares the attributes on first use and sets xmlns:xsi, so a plain
        // read can change the XML that is later written.
        if (beanProp().getAttrProp("xsi:schemaLocation", true)==null) {	// NOI18N
            createAttribute("xmlns:xsi", "xmlns:xsi",		// NOI18N
                513,
                null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            createAttribute("xsi:schemaLocation", "xsi:schemaLocation",	// NOI18N
                513,
                null, null);
        }
        return getAttributeValue("xsi:schemaLocation");	// NOI18N
    }

    @Override
    public void dump(StringBuffer str, String indent){
                    BaseBean n;
                    str.append(indent);
                    // Writes the count, then each unit one tab deeper. A null entry prints as
                    // "null".
                    str.append("PersistenceUnit["+this.sizePersistenceUnit()+"]");		// NOI18N
                    for(int i=0; i<this.sizePersistenceUnit(); i++){
                            str.append(indent+"\t");		// NOI18N
                            str.append("#"+i+":");		// NOI18N
                            n = (BaseBean) this.getPersistenceUnit(i);
                            if(n!=null){
                                    n.dump(str, indent+"\t");		// NOI18N
                            }
                            else
                                    str.append(indent+"\tnull");		// NOI18N
                            dumpAttributes("PersistenceUnit", i, str, indent);		// NOI18N
                    }
    }

    public String dumpBeanNode(){
            StringBuffer str = new StringBuffer();
            str.append("Persistence\n");		// NOI18N
            // The indent begins with a newline so each dumped entry starts on its own line.
            this.dump(str, "\n  ");		// NOI18N
            return str.toString();
    }

}
