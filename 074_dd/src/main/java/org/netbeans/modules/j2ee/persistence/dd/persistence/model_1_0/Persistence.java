/*
 * Serves as the root bean of a persistence XML document: it holds a version attribute and a list
 * of persistence-unit children, and binds itself to a DOM through a GraphManager. Construction
 * runs initOptions, which sets up the root, the property tables, the attributes and the namespace,
 * and then initFromNode, which finds the persistence element in a given or newly created DOM and
 * builds the bean tree from it. The createGraph factories parse input and feed the result into
 * this path. Java serialization writes the document as XML text in UTF chunks, and readObject
 * parses that text and repeats the same two init steps.
 */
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

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class Persistence extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.dd.common.Persistence {

    /**
     * Shared by the whole class; each constructor and readObject hand it to BaseBean.
     */
    static Vector<BeanComparator> comparators = new Vector<>();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String VERSION = "Version";	// NOI18N
    public static final String PERSISTENCE_UNIT = "PersistenceUnit";	// NOI18N

    public Persistence() {
        // A null node makes initFromNode create a fresh persistence root, and options 1 has the
        // lowest bit set, so version defaults to "1.0".
        this(null, 1);
    }

    public Persistence(Node doc, int options) {
        // this(2) runs initialize once with the lowest bit clear; initFromNode then runs
        // initialize again with the caller's options. Only that second call can set the default
        // version.
        this(2);
        try {
            initFromNode(doc, options);
        } catch(Schema2BeansException ex){
            throw new RuntimeException(ex);
        }
    }

    protected void initFromNode(Node doc, int options)
            throws Schema2BeansException {
        Node ns;
        // With no node given, an empty persistence root element is created so that a blank graph
        // can be built.
        if (doc == null) {
            doc = GraphManager.createRootElementNode("persistence");
            if (doc == null)
                throw new Schema2BeansException(
                    Common.getMessage(
                        "CantCreateDOMRoot_msg", "persistence"));
        }
        // The node must contain a persistence element; otherwise the error message names the
        // node's first child instead.
        ns = GraphManager.getElementNode("persistence", doc);
        if (ns == null) {
            throw new Schema2BeansException(
                Common.getMessage(
                    "DocRootNotInDOMGraph_msg",
                    "persistence", doc.getFirstChild().getNodeName()));
        }
        // The document is stored in the graph manager before createBean, which builds the beans
        // against that manager.
        graphManager.setXmlDocument(doc);
        this.createBean(ns, this.graphManager());
        this.initialize(options);
    }

    public Persistence(int options) {
        super(comparators, runtimeVersion);
        this.initOptions(options);
    }

    protected void initOptions(int options) {

        // Every run of initOptions, including the one in readObject, replaces the graph manager
        // with a fresh one.
        this.graphManager = new GraphManager(this);

        this.createRoot("persistence",	// NOI18N
                "Persistence",	// NOI18N
                544,
                Persistence.class);

        // Only persistence-unit is a property; version is registered below as an attribute of the
        // root.
        this.initPropertyTables(1);

        // Entry 0 - PersistenceUnit
        this.createProperty("persistence-unit", 	// NOI18N
                PERSISTENCE_UNIT,
                66096,
                PersistenceUnit.class);
        // Each unit carries name and transaction-type attributes; transaction-type is given "JTA"
        // as its last argument, just as version is given "1.0".
        this.createAttribute(PERSISTENCE_UNIT, "name", "Name",
                257,
                null, null);
        this.createAttribute(PERSISTENCE_UNIT, "transaction-type", "TransactionType",
                513,
                null, "JTA");

        // Entry 1 - version
        this.createAttribute("version",	// NOI18N
                VERSION,
                769,
                null, "1.0");

        this.initialize(options);
    }
    /**
     * The default namespace is set on every call, while version is set only when the lowest option
     * bit is 1.
     */
    void initialize(int options) {

        // 0 - xmlns
        this.setDefaultNamespace("http://java.sun.com/xml/ns/persistence");	// NOI18N

        if ((options & 1) == 1) {
            // 1 - version
            this.setVersion("1.0");	// NOI18N
        }

    }

    /** This attribute is mandatory
     */
    @Override
    public void setVersion(String value) {
        this.setAttributeValue(VERSION, value);
    }

    @Override
    public String getVersion() {
        return this.getAttributeValue(VERSION);
    }

    // This attribute is an array, possibly empty
    @Override
    public void setPersistenceUnit(int index, org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit value) {
        // Like the other single-unit setters, the cast requires this package's PersistenceUnit.
        this.setValue(PERSISTENCE_UNIT, index, (PersistenceUnit) value);
    }

    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit getPersistenceUnit(int index) {
        return (PersistenceUnit) this.getValue(PERSISTENCE_UNIT, index);
    }

    // Return the number of properties
    @Override
    public int sizePersistenceUnit() {
        return this.size(PERSISTENCE_UNIT);
    }

    @Override
    public void setPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] value) {
        this.setValue(PERSISTENCE_UNIT, value);
    }

    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit[] getPersistenceUnit(){
        return (PersistenceUnit[]) this.getValues(PERSISTENCE_UNIT);
    }

    // Add a new element returning its index in the list
    @Override
    public int addPersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit value) {
        // Appends the unit and returns the index addValue reports; for example, the first unit
        // added to an empty list gets index 0.
        return this.addValue(PERSISTENCE_UNIT, (PersistenceUnit) value);
    }

    @Override
    public int removePersistenceUnit(org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit value) {
        return this.removeValue(PERSISTENCE_UNIT, (PersistenceUnit) value);
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit newPersistenceUnit() {
        return new PersistenceUnit();
    }

    //
    // Special Methods
    //
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public static Persistence createGraph(Node doc) {
        // Options 2 leaves the lowest bit clear, so the version comes from the parsed document
        // rather than from a default.
        return new Persistence(doc, 2);
    }

    public static Persistence createGraph(File f)
        throws IOException {

        // The stream is closed in the finally block even when parsing throws.
        InputStream in = new FileInputStream(f);
        try {
            return createGraph(in, false);
        } finally {
            in.close();
        }
    }

    public static Persistence createGraph(InputStream in) {
        return createGraph(in, false);
    }

    public static Persistence createGraph(InputStream in, boolean validate){
        try {
            // Every exception from parsing or graph building, checked or not, is rethrown as a
            // RuntimeException carrying a localized message; validate is passed to the XML parser.
            return createGraph(GraphManager.createXmlDocument(in, validate));
        }catch(Exception ex) {
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", ex));//NOI18N
        }
    }

    /**
     * Same as the no-argument constructor: a fresh root with version "1.0".
     */
    public static Persistence createGraph() {
        return new Persistence();
    }

    //
    // Validation methods
    //
    @Override
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property Version
        // This attribute is mandatory
        if (getVersion() == null)
            throw new org.netbeans.modules.schema2beans.ValidateException("getVersion() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "version", this);
        // Special Pattern test
        restrictionPassed = false;
        // The version must be one or more digit groups separated by dots: "1.0" and "2" pass,
        // while "1." and "v1" throw DATA_RESTRICTION.
        if (getVersion().matches("[0-9]+(\\.[0-9]+)*"))
            restrictionPassed = true;
        restrictionFailure = !restrictionPassed;
        if (restrictionFailure)
            throw new org.netbeans.modules.schema2beans.ValidateException("getVersion()", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "version", this);
        // Validating property PersistenceUnit
        for (int _index = 0; _index < sizePersistenceUnit(); ++_index) {
            // Units are validated in index order, and the first failing unit stops validation.
            org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit element = getPersistenceUnit(_index);
            if (element != null) {
                ((PersistenceUnit) element).validate();
            }
        }
    }

    /*
     * Writes a representation of this instance into the given stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Default fields are written first, then the chunk count, the chunk length and the chunks;
        // readObject reads them back in exactly this order.
        out.defaultWriteObject();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        write(buffer);
        // The XML is decoded to characters so that chunks are cut by character count, not by byte
        // count.
        String text = new String(buffer.toByteArray(), "UTF-8");
        // The document is written in chunks of 21845 chars: writeUTF carries at most 65535 bytes
        // and takes at most 3 bytes a char, and whole chars never split. For example, 50000 chars
        // gives count 2 and remainder 6310, so 3 chunks are written. 43690 chars gives count 2
        // and remainder 0, so 2 chunks.
        int count = text.length() / 21845;
        int remainder = text.length() % 21845;
        out.writeInt(count + (0 == remainder ? 0 : 1));
        // The chunk length goes into the stream so that readObject can size its buffer without
        // knowing the constant.
        out.writeInt(21845);
        int grossOffset = 0;
        for (int i = 0; i < count; i++) {
            out.writeUTF(text.substring(grossOffset, grossOffset + 21845));
            grossOffset += 21845;
        }
        if(remainder > 0) {
            // The final partial chunk, written only when the text length is not a multiple of
            // 21845.
            out.writeUTF(text.substring(grossOffset));
        }
    }

    /*
     * Reads an instance representation from the given stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try{
            Document doc;
            in.defaultReadObject();
            // Hands the comparators and runtime version to BaseBean, as the constructor does,
            // before anything else is rebuilt.
            this.init(comparators, runtimeVersion);
            int count = in.readInt();
            int length = in.readInt();
            // Initial capacity is count times length, for example 3 chunks give 65535.
            StringBuffer buffer = new StringBuffer(count * length);
            for (int i = 0; i < count; i++) {
                // Chunks are appended in the order they were written, which restores the original
                // text.
                buffer.append(in.readUTF());
            }
            ByteArrayInputStream inpstr = new ByteArrayInputStream(buffer.toString().getBytes());
            // The rebuilt text is parsed again without validation.
            doc = GraphManager.createXmlDocument(inpstr, false);
            // initOptions must come first, because it creates the graph manager and property
            // tables that initFromNode uses to bind the parsed document.
            this.initOptions(2);
            this.initFromNode(doc, 2);
        }catch(Schema2BeansException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sets the schemaLocation for this document XML instance.
     */
    public void _setSchemaLocation(String loc) {
        // The first call defines the xmlns:xsi and xsi:schemaLocation attributes and sets
        // xmlns:xsi; later calls only update the location value.
        if (beanProp().getAttrProp("xsi:schemaLocation",true) == null) { //NOI18N
            this.createAttribute(
                "xmlns:xsi",	// NOI18N
                "xmlns:xsi",	//NOI18N
                513,
                null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            setAttributeValue("xmlns:xsi","http://www.w3.org/2001/XMLSchema-instance"); //NOI18N
            this.createAttribute(
                "xsi:schemaLocation",	// NOI18N
                "xsi:schemaLocation",	//NOI18N
                513,
                null, loc);
        }
        setAttributeValue("xsi:schemaLocation", loc); //NOI18N
    }

    /**
     * Gets the schemaLocation for this document XML instance.
     */
    public String _getSchemaLocation() {
        // The getter also defines the xsi attributes when they are missing, using a null default,
        // so it returns null until a location has been set.
        if (this.beanProp().getAttrProp("xsi:schemaLocation",true) == null) { //NOI18N
            this.createAttribute(
                "xmlns:xsi",	// NOI18N
                "xmlns:xsi",	//NOI18N
                513,
                null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
            setAttributeValue("xmlns:xsi","http://www.w3.org/2001/XMLSchema-instance"); //NOI18N
            this.createAttribute(
                "xsi:schemaLocation",	// NOI18N
                "xsi:schemaLocation",	//NOI18N
                513,
                null, null);
        }
        return getAttributeValue("xsi:schemaLocation"); //NOI18N
    }

    //
    // Dump the content of this bean returning it as a String
    //
    @Override
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        // Prints a header with the count, for example "PersistenceUnit[2]", followed by each unit
        // tagged "#0:", "#1:" and so on.
        str.append("PersistenceUnit[" + this.sizePersistenceUnit() + "]");
        for(int i=0; i<this.sizePersistenceUnit(); i++){
            str.append(indent+"\t");
            str.append("#"+i+":");
            org.netbeans.modules.schema2beans.BaseBean inPersistenceUnit = (org.netbeans.modules.schema2beans.BaseBean) getPersistenceUnit(i);
            if (inPersistenceUnit != null) {
                inPersistenceUnit.dump(str, indent + "\t");
            }
            else
                str.append(indent+"\tnull");
            // Prints the name and transaction-type attributes of unit i after its nested dump.
            this.dumpAttributes(PERSISTENCE_UNIT, i, str, indent);
        }
    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Persistence\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
