package com.sun.forte4j.j2ee.wsdl;

import com.sun.forte4j.jaxrpc.WSCompile;
import com.sun.xml.rpc.processor.config.WSDLModelInfo;
import com.sun.xml.rpc.processor.model.Model;
import com.sun.xml.rpc.processor.util.ProcessorEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.util.NbBundle;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parsed, query-ready view of one WSDL document. All get* queries go through loadCache, which only
 * reparses when wsdlDocument is null; it never checks the timestamp, so callers must call
 * recheckFileForTimeChange to notice edits.
 */
public class WSDLInfo {

    protected FileObject wsdlFileObject = null;
    private transient long wsdlTimeStamp = 0;
    private transient Document wsdlDocument = null;
    private transient Element definitions = null;
    private transient Model model = null;
    private transient ProcessorEnvironment env;
    private boolean searchSchemaForSubtypes = false;
    private String javaPackageName = null;
    private boolean wasFromOrion =false;

    // For performance reasons, cache references to these strings
    public final static String xsdNamespace = "xsd";
    public final static String xsdElement = "xsd:element".intern();
    public final static String xsdComplexType = "xsd:complexType".intern();
    public final static String xsdComplexContent = "xsd:complexContent".intern();
    public final static String xsdSimpleType = "xsd:simpleType".intern();
    public final static String xsdAnnotation = "xsd:annotation".intern();
    public final static String xsdAppInfo = "xsd:appinfo".intern();
    public final static String xsdSequence = "xsd:sequence".intern();
    public final static String xsdSchema = "xsd:schema".intern();

    public final static String xsdRestriction = "xsd:restriction".intern();
    public final static String xsdAttribute = "xsd:attribute".intern();

    protected Map typeMapping;
    protected Map elementTypeMapping; // used for caching
    protected Map topLevelSchemaElements;
    protected Map messageElements;
    protected List methodSchemaElements;
    
    public Set oldBindingTypes = null;   // oldBindingType's found
    private Map renameTable;

    /**
     * creates a cooked wsdl info object that can be queried for some basic
     * info.
     */
    public WSDLInfo(Document wsdl)
            throws NotFoundException, IOException, SAXException {
        // This constructor leaves wsdlFileObject null, so loadCache never reparses. setFile is the
        // only way to give it a file; until then, reparse, resetCacheInfo and
        // recheckFileForTimeChange cannot work.
        this.wsdlDocument = wsdl;
        precomputeData();
    }

    /**
     * Parsing is lazy here: nothing is read until the first query calls loadCache.
     */
    public WSDLInfo(FileObject fo) throws IOException {
        setFile(fo);
    }

    /**
     * set the wsdl file object, and reset the information about the cached
     * wsdl.
     */
    public void setFile(FileObject fo) throws IOException {
        wsdlFileObject = fo;
        resetCacheInfo();
    }

     /** Reset the cached WSDL information.  This might have changed with
     *  a new file so we want to recompute it the next time we need it.
     */
    protected void resetCacheInfo() {
        // Requires a non-null file object. Clearing the document, model and env together makes the
        // next query reparse and the next getModel or getEnvironment rebuild both.
        wsdlTimeStamp = wsdlFileObject.lastModified().getTime();
        wsdlDocument = null;
        definitions = null;
        model = null;
        env = null;
    }

    /**
     * loads the cached wsdl xml data of the wsdl file until it is detected
     * as modified.
     * used as an internal method wrapping around get* methods that access
     * stuff that should have been parsed from the wsdl file.
     */
    protected void loadCache() {
        // Checked failures are rethrown as RuntimeException carrying only the message, so the get*
        // methods can throw unchecked exceptions even where they declare checked ones.
        try {
            if (wsdlDocument == null && wsdlFileObject != null) {
                reparse();
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        } catch (NotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        } catch (SAXException e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * force a reparsing of the wsdl file to repopulate the xml structure that
     * is cached.
     */
    public void reparse()
            throws IOException, NotFoundException, SAXException {
        // The timestamp is taken before reading, so an edit made while parsing still counts as a
        // change on the next recheck.
        wsdlTimeStamp = wsdlFileObject.lastModified().getTime();

        InputStream in = wsdlFileObject.getInputStream();

        try {
            // A new factory per parse, with external general and parameter entities turned off and
            // entity references left unexpanded.
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            wsdlDocument = db.parse(new InputSource(in));
        } catch (ParserConfigurationException e) {
            throw new RuntimeException(e.getMessage());
        } finally {
            // Closed in finally, so a parse failure does not leak the stream. precomputeData runs
            // only after a successful parse.
            in.close();
        }
        precomputeData();
    }

    /**
     * returns true if the file has been modified since the last time known to
     * this object.
     */
    public boolean recheckFileForTimeChange() throws IOException {
        // Any timestamp difference, earlier or later, counts as a change and drops every cached
        // structure.
        long currentTimeStamp = wsdlFileObject.lastModified().getTime();
        if (wsdlTimeStamp != currentTimeStamp) {
            resetCacheInfo();
            return true;
        }
        return false;
    }

    /**
     * gets the raw xml document of the wsdl file.  Particular useful for advanced rendering where you want to do some xml dom searching.
     * @return the xml document representing the wsdl file.
     */
    public Document getDocument()
            throws IOException, NotFoundException, SAXException {
        loadCache();
        return wsdlDocument;
    }

    /**
     * gets the root definitions element of the wsdl file.
     * @return the definitions element of the wsdl xml dom.
     */
    public Element getDefinitions() throws NotFoundException {
        loadCache();
        return definitions;
    }

    /**
     * gets the first service element of the wsdl file.  If you plan to
     * extend the wsdllib to handle multiple services per wsdl, this method
     * will need to be updated.
     * @return the first service element of the wsdl xml dom.
     */
    public Element getService() throws NotFoundException {
        // Only the first match is used; other services are ignored.
        return Util.findFirstNodeByName(getDefinitions(), "service");
    }

    /**
     * gets the name attribute of the first service element of the wsdl file.
     * If you plan to extend the wsdllib to handle multiple services per wsdl,
     * this method will need to be updated.
     * @return the name attribute of the first service element of the wsdl xml dom.
     */
    public String getServiceName() throws NotFoundException {
        return getService().getAttribute("name");
    }

    /**
     * gets the first binding element of the wsdl file.
     * @return the first binding element of the wsdl xml dom.
     */
    public Element getBinding() throws NotFoundException {
        return Util.findFirstNodeByName(getDefinitions(), "binding");
    }

    /**
     * gets the first portType element of the wsdl file.  If you plan to
     * extend the wsdllib to handle multiple portTypes per wsdl, this method
     * will need to be updated.
     * @return the first portType element of the wsdl xml dom.
     */
    public Element getPortType() throws NotFoundException {
        return Util.findFirstNodeByName(getDefinitions(), "portType");
    }

    public Iterator getMethodSchemaElementsIterator() {
        loadCache();
        return methodSchemaElements.iterator();
    }

    public Element getMessageElement(String messageName)
            throws NotFoundException {
        loadCache();
        // Message keys are the bare name attribute values, so a reference such as "tns:GetQuote"
        // must be reduced to "GetQuote" before lookup.
        messageName = Util.removeNamespace(messageName);
        Element messageNode = (Element) messageElements.get(messageName);
        if (messageNode == null) {
            // The message bundle is found through the ProxyGenerator class, resolved once and kept
            // in a static field. Concurrent first calls may each resolve it and store the same
            // Class.
            throw new NotFoundException(
                    MessageFormat.format(NbBundle.getMessage((proxyGeneratorClass == null
                        ? (proxyGeneratorClass = classForName("com.sun.forte4j.j2ee.wsdl.ProxyGenerator"))
                        : proxyGeneratorClass), "MSG_UnableToFindMessageElement"),
                            new Object[] {messageName}),
                    messageName);
        }
        return messageNode;
    }

    public String getBindingType(String schemaType) throws NotFoundException {
        loadCache();
        schemaType = Util.removeNamespace(schemaType);
        // The map also holds the simple types seeded by Util.insertSimpleTypes. An unknown type
        // throws NotFoundException, unlike the Element overload, which returns null.
        String result = (String) typeMapping.get(schemaType);
        if (result == null) {
            throw new NotFoundException(
                    MessageFormat.format(NbBundle.getMessage((proxyGeneratorClass == null
                        ? (proxyGeneratorClass = classForName("com.sun.forte4j.j2ee.wsdl.ProxyGenerator"))
                        :proxyGeneratorClass), "MSG_UnableToFindSchemaElement"),
                            new Object[] {schemaType}),
                    schemaType);
        }
        return result;
    }

    public String getBindingType(Element schemaElement) {
        loadCache();
        // Keys are Element nodes from the latest parse. Elements from a document replaced by
        // reparse or precomputeData will not be found.
        return (String) elementTypeMapping.get(schemaElement);
    }

    public Collection getChildSchemaElements(Element schemaElement) {
        loadCache();
        Collection result = new LinkedList();
        NodeList children = schemaElement.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                Element childEl = (Element) child;
                // Interning lets the == tests below work, because the xsd constants are interned
                // too. Matching is on the exact "xsd:" prefix, so other prefixes are ignored.
                String childNodeName = child.getNodeName().intern();
                if (xsdSimpleType == childNodeName) {
                    continue;
                }
                // complexType and sequence are flattened recursively, and simpleType is skipped.
                // Any other element, such as complexContent or attribute, is neither collected nor
                // searched.
                if (xsdComplexType == childNodeName || xsdSequence == childNodeName) {
                    result.addAll(getChildSchemaElements(childEl));
                    continue;
                }
                if (xsdElement == childNodeName) {
                    result.add(childEl);
                }
                continue;
            }
        }
        return result;
    }

    public Element getTopLevelSchemaElement(String schemaElementName) {
        loadCache();
        schemaElementName = Util.removeNamespace(schemaElementName);
        return (Element) topLevelSchemaElements.get(schemaElementName);
    }

    public void addBindingTypeSchemaElement(String methodName,
            Element schemaElement) {
        // Null is ignored before loadCache, so it never forces a parse.
        if (schemaElement == null) {
            return;
        }
        loadCache();

        MethodSchemaElements mse;
        // Linear search for an existing entry for the method. The element is appended without a
        // duplicate check.
        Iterator mseit = methodSchemaElements.iterator();
        while (mseit.hasNext()) {
            mse = (MethodSchemaElements) mseit.next();
            if (mse.methodName.equals(methodName)) {
                mse.addSchemaElement(schemaElement);
                return;
            }
        }
        mse = new MethodSchemaElements(methodName);
        mse.addSchemaElement(schemaElement);
        methodSchemaElements.add(mse);
    }

    /**
     * Do any imports that need to be done..
     * TODO: This should be smarter.. do some reference counting
     */
    protected void doImports(Element node) throws IOException, SAXException {
        // Only direct children named exactly "import" or "xsd:import" that have a non-empty
        // location are inlined. The location must be an absolute URL; a malformed one raises
        // MalformedURLException, an IOException.
        NodeList importNodes = node.getChildNodes();
        for (int importNum = 0; importNum < importNodes.getLength(); importNum++) {

            try {
                Node childNode = importNodes.item(importNum);
                if (!(childNode instanceof Element)) {
                    continue;
                }

                Element importNode = (Element) childNode;

                if ((!importNode.getNodeName().equals("import"))
                && (!importNode.getNodeName().equals("xsd:import"))) {
                    continue;
                }

                String importNamespace
                = importNode.getAttribute("namespace");
                String importLocation
                = importNode.getAttribute("location");
                if (importLocation == null || importLocation.equals("")) {
                    continue;
                }

                URL importURL = new URL(importLocation);
                InputStream is = importURL.openStream();
                Node topNode;
                try {

                DocumentBuilderFactory dbf
                = DocumentBuilderFactory.newInstance();
                // do not resolve external entities
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document importDoc = db.parse(new InputSource(is));
                Node topForeignNode = importDoc.getFirstChild();

                // Deep copy into this document, so the node can be inserted here.
                topNode = wsdlDocument.importNode(topForeignNode, true);
                } finally {
                    is.close();
                }

                // A bare schema root is wrapped in a types element so the later
                // getElementsByTagName("types") finds it.
                if (Util.removeNamespace(topNode.getNodeName()).equals("schema")) {
                    Element typesElement = wsdlDocument.createElement("types");
                    // TODO: copy over any attributes from topNode into typeElement
                    typesElement.appendChild(topNode);
                    topNode = typesElement;
                }

                // The replacement takes the import's position. The recursion then inlines any
                // imports inside the pulled-in content.
                node.replaceChild(topNode, importNode);

                // Now process that node
                doImports((Element) topNode);

            } catch (ParserConfigurationException e) {
                throw new RuntimeException(e.getMessage());
            }
        }
    }

    protected void precomputeData() throws NotFoundException, IOException,
            SAXException {
        // Every map is rebuilt from scratch, so entries added through addBindingTypeSchemaElement
        // are lost whenever this runs again.
        methodSchemaElements = new LinkedList();
        topLevelSchemaElements = new HashMap();

        typeMapping = new HashMap();
        elementTypeMapping = new HashMap();
        Util.insertSimpleTypes(typeMapping);

        definitions = Util.findFirstNodeByName(wsdlDocument, "definitions");
        // Imports are inlined first so their types, messages and schema elements take part in the
        // scans below.
        doImports(definitions);

        NodeList typeNodes = definitions.getElementsByTagName("types");

        for (int typeNum = 0; typeNum < typeNodes.getLength(); typeNum++) {
            Element typeNode = (Element) typeNodes.item(typeNum);
            Node schemaNode;
            try {
                // Only the first xsd:schema under each types element is read. A types element
                // without one is skipped.
                schemaNode = Util.findFirstNodeByName(typeNode, xsdSchema);
            } catch (NotFoundException e) {
                continue;
            }

            NodeList elementNodes = schemaNode.getChildNodes();

            for (int elementNum = 0;
                    elementNum < elementNodes.getLength();
                    elementNum++) {

                Node node = elementNodes.item(elementNum);
                if (!(node instanceof Element)) {
                    continue;
                }

                Element elementNode = (Element) node;
                String elementName = elementNode.getAttribute("name");

                // Every top-level schema child feeds the type mappings. Only xsd:element children
                // are indexed by name below.
                Util.getType(elementNode,
                        typeMapping,
                        elementTypeMapping);

                if (xsdElement.equals(elementNode.getNodeName())) {
                    topLevelSchemaElements.put(elementName, elementNode);
                }
            }
        }

        messageElements = new HashMap();
        NodeList messageNodes = definitions.getElementsByTagName("message");
        for (int i = 0; i < messageNodes.getLength(); i++) {
            Element messageNode = (Element) messageNodes.item(i);
            // Keyed by the name attribute as written. A later message with the same name replaces
            // the earlier one.
            messageElements.put(messageNode.getAttribute("name"),
                    messageNode);
        }

        // A portType is required, and each operation must have input and output messages that
        // resolve, or NotFoundException escapes.
        Element portTypeNode = Util.findFirstNodeByName(definitions, "portType");
        NodeList operationNodes = portTypeNode.getElementsByTagName("operation");
        for (int operationNum = 0; operationNum < operationNodes.getLength(); operationNum++) {
            Element operationNode = (Element) operationNodes.item(operationNum);
            String methodName = operationNode.getAttribute("name");

            MethodSchemaElements mse
                    = new MethodSchemaElements(methodName);
            methodSchemaElements.add(mse);

            // just grab the first element for now.
            Element messageOutputNode = getMessageElement(Util.findFirstNodeByName(operationNode, "output").getAttribute("message"));
            try {
                // Only the first output part is recorded. If the output message has no part,
                // nothing is recorded for the output.
                Element part = Util.findFirstNodeByName(messageOutputNode, "part");
                String partType = part.getAttribute("type");
                // The type attribute is preferred. The element attribute is used only when type is
                // empty.
                if (partType == null || "".equals(partType)) {
                    partType = part.getAttribute("element");
                }
                // The lookup covers only top-level xsd:element names. A part naming anything else
                // adds null to the list.
                mse.addSchemaElement((Element) topLevelSchemaElements.get(Util.removeNamespace(partType)));
            } catch (NotFoundException e) {
            }

            // process input, just add it to the list
            Element messageInputNode
                    = getMessageElement(Util.findFirstNodeByName(operationNode,
                    "input").getAttribute("message"));
            // Every direct "part" child of the input message is recorded, in document order, after
            // the output entry.
            NodeList inputParts = messageInputNode.getChildNodes();
            for (int partNum = 0; partNum < inputParts.getLength(); partNum++) {
                Node n = inputParts.item(partNum);
                if (n instanceof Element && n.getNodeName().equals("part")) {
                    Element part = (Element) n;
                    String partType = part.getAttribute("type");
                    if (partType == null || "".equals(partType)) {
                        partType = part.getAttribute("element");
                    }
                    mse.addSchemaElement((Element) topLevelSchemaElements.get(Util.removeNamespace(partType)));
                }
            }
        }
    }
    
    /**
     * Check for and correct for Orion WSDL.  Orion wsdl can be recognised by
     * looking for BINDING_TYPE elements and converting them into appropriate
     * JAXRPC constructs.  It also contains old style arrays.  They must be converted.
     * <br><br>
     * precomputeData() is also called in the process, so the caller does not
     * need to call it.
     * @return true if the wsdl was created from an Orion server
     */
    public boolean checkAndCorrectForOrionWSDL() 
            throws IOException, NotFoundException, SAXException {
        // Old binding types already in the document are collected first. A document converted
        // earlier therefore returns false below but still fills oldBindingTypes.
        loadCache();
        oldBindingTypes = new HashSet();
        NodeList bindingTypes = wsdlDocument.getElementsByTagName("BINDING_TYPE");
        NodeList beanTypes = wsdlDocument.getElementsByTagName("BEAN_TYPE");
        NodeList oldBindings = wsdlDocument.getElementsByTagName("OLDBINDING_TYPE");
        for (int ii = 0; ii < oldBindings.getLength(); ii++) {
            Node el = oldBindings.item(ii);
            // Each OLDBINDING_TYPE must start with a Text child, or the cast throws
            // ClassCastException.
            String bindingType = ((Text)el.getFirstChild()).getData();
            oldBindingTypes.add(bindingType);
        }
        if (bindingTypes.getLength() == 0 && beanTypes.getLength() == 0) {
            return false;
        }
        wasFromOrion = true;
        renameTable = new HashMap();
        
        // Replace BINDING_TYPE with OLDBINDING_TYPE
        // Remove BEAN_TYPE
        for (int ii = bindingTypes.getLength(); ii > 0; ii--) {
            // getElementsByTagName returns a live list. Replacing or removing a node drops it from
            // the list, so item(0) is taken once for each original entry.
            Node el = bindingTypes.item(0);
            String bindingType = ((Text)el.getFirstChild()).getData();
            oldBindingTypes.add(bindingType);
            Element newElement = el.getOwnerDocument().createElement("OLDBINDING_TYPE");
            replaceElement(newElement, (Element)el);
        }
        for (int ii = beanTypes.getLength(); ii > 0; ii--) {
            Node el = beanTypes.item(0);
            Node parentNode = el.getParentNode();
            if (parentNode != null) {
                parentNode.removeChild(el);
            }
        }
        
        // Conversion edits only the first schema under the first types element. The xmlns:wsdl
        // declaration added below is needed by the wsdl:arrayType attributes that
        // convertArraysOver creates.
        Element schemaElement = Util.findFirstNodeByNames(definitions,
                new String[]{"types", "xsd:schema"});
        // AND define the namespaces being used
        schemaElement.setAttribute("xmlns:wsdl", "http://schemas.xmlsoap.org/wsdl/");
        
        NodeList messageNodes = definitions.getElementsByTagName("message");
        for (int ii = 0; ii < messageNodes.getLength(); ii++) {
            Node messageNode = messageNodes.item(ii);
            NodeList messageChildren = messageNode.getChildNodes();
            for (int jj = 0; jj < messageChildren.getLength(); jj++) {
                Node messageChild = messageChildren.item(jj);
                if (! (messageChild instanceof Element)) {
                    continue;
                }
                if (!"part".equals(messageChild.getLocalName())) {
                    continue;
                }
                Element part = (Element) messageChild;
                String partType = part.getAttribute("type");
                if (partType == null || partType.equals("")) {
                    continue;
                }
                // This lookup uses the maps from the last precomputeData, taken before any
                // conversion in this pass.
                Element typeElement = getTopLevelSchemaElement(partType);
                if (typeElement != null && xsdElement.equals(typeElement.getNodeName())) {
                    convertOrionElementToComplexType(typeElement);
                }
                // The rename lookup tries the type as written, then with an "xsd1:" prefix, and
                // puts that prefix back on the result.
                String renameTo = (String)renameTable.get(partType);
                if (renameTo == null) {
                    renameTo = (String)renameTable.get("xsd1:"+partType);
                    if (renameTo != null) {
                        renameTo = "xsd1:"+renameTo;
                    }
                }
                if (renameTo != null) {
                    part.setAttribute("type", renameTo);
                }
            }
        }
        // The DOM was rewritten, so all maps are rebuilt. See the note above precomputeData about
        // lost method entries.
        precomputeData();
        return wasFromOrion;
    }
    
    /**
     * Convert an element such as shown below to a complexType and nested element
     * <xsd:element name="pubPriceArray">
     * <xsd:complexType>
     * <xsd:sequence>
     * ...etc
     * </xsd:complexType>
     * </xsd:element>
     */
    private void convertOrionElementToComplexType(Element typeElement)
            throws NotFoundException {
        // The element is collapsed only if its sole element child is a single complexType. Text
        // and comments are ignored.
        boolean hasJustComplexTypeChild = true;
        NodeList children = typeElement.getChildNodes();
        Element complexTypeElement = null;
        for (int ii = 0; ii < children.getLength(); ii++) {
            Node child = children.item(ii);
            if (!(child instanceof Element)) {
                continue;
            }
            if (! child.getNodeName().equals(xsdComplexType)) {
                hasJustComplexTypeChild = false;
            } else {
                if (complexTypeElement != null) {
                    hasJustComplexTypeChild = false;
                }
                complexTypeElement = (Element) child;
            }
        }
        // The element's attributes, such as its name, move onto the complexType, which then takes
        // the element's place. For example, <xsd:element name="pubPriceArray"><xsd:complexType>
        // becomes <xsd:complexType name="pubPriceArray">.
        if (hasJustComplexTypeChild && complexTypeElement != null) {
            replaceElement(complexTypeElement, typeElement);
            typeElement = complexTypeElement;
        }
        // Order matters. Sequences are added before naming, naming before namespacing types, and
        // array rewriting comes last so it sees the prefixed item types.
        fixUpMissingGroup(typeElement);
        // WE NEED TO SET ALL UNNAMED COMPLEX TYPES' names
        nameTheUnamed(typeElement, "", "");
        makeSureElementsHaveNSTypes(typeElement);
        convertArraysOver(typeElement);
    }
    
    /**
     * Replace an old element with a new one - including all the same children
     */
    private void replaceElement(Element newEl, Element oldEl) {
        // The old element must have a parent, or replaceChild cannot be called.
        Node parentNode = oldEl.getParentNode();
        NamedNodeMap attrs = oldEl.getAttributes();
        // An attribute must be detached before it is set on another element, or DOM rejects it as
        // in use. The live map shrinks each time, hence item(0).
        for (int ii = attrs.getLength(); ii > 0; ii--) {
            Attr attr = (Attr) attrs.item(0);
            oldEl.removeAttributeNode(attr);
            newEl.setAttributeNode(attr);
        }
        moveChildren(oldEl, newEl);
        parentNode.replaceChild(newEl, oldEl);
    }
    
    /**
     * Move all children (except one) from one element to another
     */
    private void moveChildren(Element from, Element to) {
        NodeList children = from.getChildNodes();
        // The child list is live and shrinks on each removeChild, hence item(0) once per original
        // child. When the target is itself a child of the source, it is detached but not appended
        // to itself; replaceElement re-inserts it.
        for (int ii = children.getLength(); ii > 0; ii--) {
            Node child = children.item(0);
            from.removeChild(child);
            if (child != to) { // move all except me
                to.appendChild(child);
            }
        }
    }
    
    /**
     * Post-order, so nested complexTypes are fixed before their parent is inspected.
     */
    private void fixUpMissingGroup(Element el) {
        NodeList children = el.getChildNodes();
        for (int ii = 0; ii < children.getLength(); ii++) {
            Node child = children.item(ii);
            if (!(child instanceof Element)) {
                continue;
            }
            Element childEl = (Element) child;
            fixUpMissingGroup(childEl);
        }
        if (!el.getNodeName().equals(xsdComplexType)) {
            return;
        }
        boolean needsSequenceAdded = false;
        for (int ii = 0; ii < children.getLength(); ii++) {
            Node child = children.item(ii);
            if ( (! (child instanceof Element) )) {
                continue;
            }
            if (child.getNodeName().equals(xsdElement)) {
                needsSequenceAdded = true;
                break;
            }
        }
        // Any direct xsd:element child causes all of the complexType's children to move into one
        // new xsd:sequence, which becomes its only child.
        if (needsSequenceAdded) {
            Document doc = el.getOwnerDocument();
            Element sequenceEl = doc.createElement(xsdSequence);
            moveChildren(el, sequenceEl);
            el.appendChild(sequenceEl);
        }
    }
    
    private void nameTheUnamed(Element el, String parentsFullName, String parentsName) {
        String myName = el.getAttribute("name");
        // An unnamed complexType takes its parent's name, else the parent's full name, else
        // "complexType" plus its hash code. For example, complexType Foo → sequence → unnamed
        // complexType gives full names "_Foo" and "_Foo_", so the inner type is named "_Foo_".
        if (el.getNodeName().equals(xsdComplexType)
       && (myName == null || myName.equals(""))) {            
            if (!parentsName.equals("")) {  // inner types are named after their parent
                myName = parentsName;
            } else if (!parentsFullName.equals("")) {
                myName = parentsFullName;
            } else {
                myName = "complexType" + el.hashCode();
            }
            el.setAttribute("name", myName);
        }
        // Children without a name attribute get "", so the chain adds "_" + "" at each unnamed
        // level.
        String myFullName = parentsFullName+"_"+myName;
        NodeList children = el.getChildNodes();
        for (int ii = 0; ii < children.getLength(); ii++) {
            Node child = children.item(ii);
            if (! (child instanceof Element)) {
                continue;
            }
            nameTheUnamed((Element)child, myFullName, myName);
        }
    }
    
    private void makeSureElementsHaveNSTypes(Element el) {
        NodeList children = el.getChildNodes();
        for (int ii = 0; ii < children.getLength(); ii++) {
            Node child = children.item(ii);
            if (! (child instanceof Element)) {
                continue;
            }
            makeSureElementsHaveNSTypes((Element)child);
        }
        // Post-order. An unprefixed type="Price" becomes "xsd1:Price". Prefixed types and elements
        // without a type are left as they are.
        if (el.getNodeName().equals(xsdElement)) {
            String typeName = el.getAttribute("type");
            if (typeName == null || typeName.equals("")) {
                // don't need to add a namespace to unknown type
                return;
            }
            int pos = typeName.indexOf((int)':');
            if (pos < 0) {
                // must add a namespace
                typeName = "xsd1:"+typeName;
                el.setAttribute("type", typeName);
            }
        } 
    }
    
    /**
     * Post-order, so nested arrays are rewritten before their container.
     */
    private void convertArraysOver(Element el) throws NotFoundException {
        NodeList children = el.getChildNodes();
        for (int ii = 0; ii < children.getLength(); ii++) {
            Node child = children.item(ii);
            if (! (child instanceof Element)) {
                continue;
            }
            convertArraysOver((Element)child);
        }
        if (el.getNodeName().equals(xsdComplexType)) {
            String typeName = el.getAttribute("type");
            if (! "SOAP-ENC:Array".equals(typeName)) {
                return;
            }
            el.removeAttribute("type");
            String subType = null;
            // The item type must be found before the children are moved. The first descendant type
            // attribute wins, in document order.
            for (int ii = 0; ii < children.getLength(); ii++) {
                Node child = children.item(ii);
                if (! (child instanceof Element)) {
                    continue;
                }
                subType = findType((Element) child);
                if (subType != null) {
                    break;
                }
            }
            // wrap the content in a complexContent restriction of the array type
            Document doc = el.getOwnerDocument();
            Element complexContent = doc.createElement(xsdComplexContent);
            Element restriction = doc.createElement(xsdRestriction);
            restriction.setAttribute("base", typeName);
            complexContent.appendChild(restriction);
            Element restrictionAttribute = doc.createElement(xsdAttribute);
            restrictionAttribute.setAttribute("ref", "SOAP-ENC:arrayType");
            restrictionAttribute.setAttribute("wsdl:arrayType", subType+"[]");
            restriction.appendChild(restrictionAttribute);
            
            moveChildren(el, restriction);
            // complexContent is appended only after the move. Appending it earlier would make
            // moveChildren put it inside its own restriction.
            el.appendChild(complexContent);
        } else if (el.getNodeName().equals(xsdElement)) {
            String typeName = el.getAttribute("type");
            if (! "SOAP-ENC:Array".equals(typeName)) {
                return;
            }
            el.removeAttribute("type");
            // For element name="prices" the item gets type "xsd1:prices", and the item's
            // complexType moves to the schema under the name "prices".
            String name = el.getAttribute("name");
            String subType = "xsd1:"+name;
            // Follows the first complexType, then sequence, then element. A missing step throws
            // NotFoundException.
            Element itemElement = Util.findFirstNodeByNames(el,
                    new String[]{xsdComplexType, xsdSequence, xsdElement});
            // The type attribute has already been removed here, so an array whose first item is
            // not named "item" loses it without being wrapped.
            if (!itemElement.getAttribute("name").equals("item")) {
                return;
            }
            itemElement.setAttribute("type", subType);
            
            // wrap the content in a complexContent restriction of the array type
            Document doc = el.getOwnerDocument();
            Element complexContent = doc.createElement(xsdComplexContent);
            Element restriction = doc.createElement(xsdRestriction);
            restriction.setAttribute("base", typeName);
            complexContent.appendChild(restriction);
            Element restrictionAttribute = doc.createElement(xsdAttribute);
            restrictionAttribute.setAttribute("ref", "SOAP-ENC:arrayType");
            restrictionAttribute.setAttribute("wsdl:arrayType", subType+"[]");
            restriction.appendChild(restrictionAttribute);
            
            moveChildren(el, restriction);
            el.appendChild(complexContent);

            // move the item's complexType up into the schema, named after the element
            Element schemaElement = Util.findFirstNodeByNames(definitions,
                    new String[]{"types", "xsd:schema"});
            // The item element must contain a complexType, or NotFoundException is thrown after
            // the wrap has already been applied.
            Element itemComplexType = Util.findFirstNodeByName(itemElement, xsdComplexType);
            itemElement.removeChild(itemComplexType);
            schemaElement.appendChild(itemComplexType);
            itemComplexType.setAttribute("name", name);
        }
    }

    /**
     * find the type of some element by recursively finding the first child with
     * an attribute called type
     */
    private String findType(Element el) {
        // getAttribute returns "" for a missing attribute, which sends the search down into the
        // children.
        String type = el.getAttribute("type");
        if (type != null && !type.equals("")) {
            return type;
        }
        NodeList children = el.getChildNodes();
        for (int ii = 0; ii < children.getLength(); ii++) {
            Node child = children.item(ii);
            if (! (child instanceof Element)) {
                continue;
            }
            type = findType((Element)child);
            if (type != null) {
                return type;
            }
        }
        return null;
    }
    
    /**
     * controls whether the analysis should try to figure out which
     * schema types extend the expected return / param types of methods. must
     * be set before the model is created.
     * @param value sets whether to search through the schema to determine
     *        expected sub types and generate bindings.
     */
    public void setSearchSchemaForSubtypes(boolean value) {
        searchSchemaForSubtypes = value;
    }

    /**
     * set the package where generated classes should be placed
     * @param pkg The java package name to use when generating stuff
     */
    public void setJavaPackageName(String pkg) {
        javaPackageName = pkg;
    }

    /**
     * returns a model that exposes some analysis of the wsdl in the form
     * a JAXRPC Model object.
     * @return a Model object with some analysis of the wsdl which can be
     *         queried for further information.
     */
    public Model getModel() throws IOException {
        // Model and env are built together. Calling setModel alone leaves env null, so
        // getEnvironment regenerates and overwrites the model that was set.
        if (model == null) {
            generateModel();
        }
        return model;
    }

    /**
     * allow an externally created {@link Model} to be set into this object.
     */
    public void setModel(Model mdl) {
        model = mdl;
    }

    /**
     * returns the JAXRPC {@link ProcessorEnvironment} for the model.
     * @return ProcessorEnvironment for the model.
     */
    public ProcessorEnvironment getEnvironment() throws IOException {
        if (env == null) {
            generateModel();
        }
        return env;
    }

    /**
     * allow an externally created {@link ProcessorEnvironment} to be set
     * into this object.
    */
    public void setEnvironment(ProcessorEnvironment e) {
        env = e;
    }

    /**
     * generates a JAXRPC {@link Model} from the wsdl.
     */
    protected void generateModel() throws IOException {
        // searchSchemaForSubtypes and javaPackageName are read now, so they must be set before the
        // first getModel or getEnvironment.
        WSCompile wscompile = new WSCompile(System.out,
                "WSDLInfo",
                false,
                createWsdlModelInfo(),
                null);
        wscompile.setSearchSchemaForSubtypes(searchSchemaForSubtypes);
        model = wscompile.generateModel();
        env = wscompile.getEnvironment();
    }

    /** Creates new WSDLModelInfo for the WSDL file specified. */
    protected WSDLModelInfo createWsdlModelInfo() {
        WSDLModelInfo wsdlModelInfo = new WSDLModelInfo();
        wsdlModelInfo.setName("The WSDL");
        // The WSDL must be a file on local disk; FileUtil.toFile returns null for other file
        // systems.
        wsdlModelInfo.setLocation(FileUtil.toFile(wsdlFileObject).toURI().toString());
        if (javaPackageName == null) {
            throw new RuntimeException("Internal error: javaPackageName is null");
        }
        wsdlModelInfo.setJavaPackageName(javaPackageName);
        return wsdlModelInfo;
    }

    /**
     * A convenience class for holding the input/output schema elements
     * for a particular method
     */
    public class MethodSchemaElements {

        String methodName;
        List schemaElementsList;

        public MethodSchemaElements(String methodName) {
            this.methodName = methodName;
            schemaElementsList = new LinkedList();
        }

        /**
         * The given list is stored as is, not copied, so later additions show up in the caller's
         * list.
         */
        public MethodSchemaElements(String methodName,
                List schemaElementsList) {
            this.methodName = methodName;
            this.schemaElementsList = schemaElementsList;
        }

        public void addSchemaElement(Element elem) {
            schemaElementsList.add(elem);
        }
    }
    
     // Convenience function for class name ==> class object resolution which
    // throws CNFE as a runtime NoClassDefFoundError:
    static Class proxyGeneratorClass; // = null
    /**
     * Turns a missing class into NoClassDefFoundError, so callers need no checked exception
     * handling.
     */
    static Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
