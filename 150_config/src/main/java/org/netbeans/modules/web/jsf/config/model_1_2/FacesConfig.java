/*
 * Maps the root element of a faces-config XML document onto a bean tree, with one indexed list for
 * each of eleven child element kinds plus the root's id and version attributes. Construction has
 * two stages: initOptions declares the root, properties and attributes on the inherited base bean,
 * then initFromNode binds a DOM document and builds the root bean from its faces-config element.
 * The createGraph factories parse a file, a stream or an existing DOM node, or start an empty
 * document. Every accessor hands a property-name string to the generic
 * setValue/getValue/size/addValue/removeValue of the base bean. Java serialization stores the
 * graph as its XML text and rebuilds it from that text.
 */
package org.netbeans.modules.web.jsf.config.model_1_2;

import java.io.InputStream;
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

public class FacesConfig extends BaseBean implements org.netbeans.modules.web.jsf.config.model.FacesConfig {
    /**
     * Static and mutable, so one list is shared by every instance; the constructor and readObject
     * both pass it to the base bean with runtimeVersion.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    /**
     * These strings equal the property and attribute names registered in initOptions, but the
     * accessors below repeat them as literals, so a rename must change both places.
     */
    public static final String ID = "Id";  // NOI18N
    public static final String VERSION = "Version";  // NOI18N
    public static final String APPLICATION = "Application";	// NOI18N
    public static final String FACTORY = "Factory";	// NOI18N
    public static final String COMPONENT = "Component";	// NOI18N
    public static final String CONVERTER = "Converter";	// NOI18N
    public static final String MANAGED_BEAN = "ManagedBean";	// NOI18N
    public static final String NAVIGATION_RULE = "NavigationRule";	// NOI18N
    public static final String REFERENCED_BEAN = "ReferencedBean";	// NOI18N
    public static final String RENDER_KIT = "RenderKit";	// NOI18N
    public static final String LIFECYCLE = "Lifecycle";	// NOI18N
    public static final String VALIDATOR = "Validator";	// NOI18N
    public static final String FACES_CONFIG_EXTENSION = "FacesConfigExtension";	// NOI18N

    /**
     * Through this(null, 1) no document is given, so initFromNode creates a fresh faces-config
     * root and, because bit 1 is set, writes version 1.2 on it.
     */
    public FacesConfig() {
        // option bit 1: fill in default values
        this(null, 1);
    }

    /**
     * this(2) declares all properties before any DOM is bound; the caller's options then go to
     * initFromNode, where only bit 1 has an effect, on the version attribute.
     */
    public FacesConfig(Node doc, int options) {
        this(2);
        try {
            initFromNode(doc, options);
        } catch (Schema2BeansException e) {
            // Parsing failures reach callers unchecked, so createGraph(Node) and the default
            // constructor declare no checked exception.
            throw new RuntimeException(e);
        }
    }

    protected void initFromNode(Node doc, int options)
            throws Schema2BeansException {
        // A null document means start empty: an element named faces-config is created to act as
        // the document.
        if (doc == null) {
            doc = GraphManager.createRootElementNode("faces-config"); // NOI18N
            if (doc == null)
                throw new Schema2BeansException(Common.getMessage(
                        "CantCreateDOMRoot_msg", "faces-config")); // NOI18N
        }
        // Whether created above or supplied by the caller, the document must contain a
        // faces-config element; a document with another root ends in a Schema2BeansException
        // naming the root it found.
        Node n = GraphManager.getElementNode("faces-config", doc);  // NOI18N
        if (n == null)
            throw new Schema2BeansException(Common.getMessage(
                    "DocRootNotInDOMGraph_msg", "faces-config",
                    doc.getFirstChild().getNodeName())); // NOI18N
        
        // The document is bound to the graph manager before createBean, so the root bean is built
        // from node n inside this document.
        graphManager.setXmlDocument(doc);

        // Create the root bean node
        createBean(n, this.graphManager());
        // initialize runs a second time here, the first having been in initOptions, and this time
        // bit 1 of the caller's options decides whether the version is forced.
        this.initialize(options);
    }
    /**
     * Declares the bean structure only; no DOM is bound until initFromNode runs, which the Node
     * constructor and readObject both do next.
     */
    public FacesConfig(int options) {
        super(comparators, runtimeVersion);
        initOptions(options);
    }
    
    /**
     * The graph manager is created first, then the root, then the property tables, then the eleven
     * properties and their attributes, and initialize runs last.
     */
    protected void initOptions(int options) {
        this.graphManager = new GraphManager(this);
        this.createRoot("faces-config", "FacesConfig",
                544, FacesConfig.class);
        // The table size matches the eleven createProperty calls below; adding a child element
        // kind means raising this count too.
        this.initPropertyTables(11);
        this.createProperty("application", "Application",
                66098, Application.class);
        // Each child property is followed by an id attribute declared on that property's element,
        // keyed by the property name just created.
        this.createAttribute("Application", "id", "Id",
                513, (String) null, (String) null);
        this.createProperty("factory", "Factory",
                66098, Factory.class);
        this.createAttribute("Factory", "id", "Id",
                513, (String) null, (String) null);
        this.createProperty("component", "Component",
                66098, Component.class);
        this.createAttribute("Component", "id", "Id",
                513, (String) null, (String) null);
        this.createProperty("converter", "Converter",
                66098, Converter.class);
        this.createAttribute("Converter", "id", "Id",
                513, (String) null, (String) null);
        this.createProperty("managed-bean", "ManagedBean",
                66098, ManagedBean.class);
        this.createAttribute("ManagedBean", "id", "Id",
                513, (String) null, (String) null);
        this.createProperty("navigation-rule", "NavigationRule",
                66098, NavigationRule.class);
        this.createAttribute("NavigationRule", "id", "Id",
                513, (String) null, (String) null);
        this.createProperty("referenced-bean", "ReferencedBean",
                66098, ReferencedBean.class);
        this.createAttribute("ReferencedBean", "id", "Id",
                513, (String) null, (String) null);
        this.createProperty("render-kit", "RenderKit",
                66098, RenderKit.class);
        this.createAttribute("RenderKit", "id", "Id",
                513, (String) null, (String) null);
        this.createProperty("lifecycle", "Lifecycle",
                66098, Lifecycle.class);
        this.createAttribute("Lifecycle", "id", "Id",
                513, (String) null, (String) null);
        this.createProperty("validator", "Validator",
                66098, Validator.class);
        this.createAttribute("Validator", "id", "Id",
                513, (String) null, (String) null);
        this.createProperty("faces-config-extension", "FacesConfigExtension",
                66098, Extension.class);
        this.createAttribute("FacesConfigExtension", "id", "Id",
                513, (String) null, (String) null);
        // These two attributes belong to the faces-config root itself and back getId/setId and
        // getVersion/setVersion.
        this.createAttribute("id", "Id", 513, (String)null, (String)null);
        // The version attribute is declared with a default of 1.2, separate from the explicit
        // setVersion that initialize may make.
        this.createAttribute("version", "Version", 257, (String)null, "1.2");
        this.initialize(options);
    }

    /**
     * The default namespace is set on every call; the version only when bit 1 is set.
     */
    void initialize(int options) {
        // Default namespace
        this.setDefaultNamespace("http://java.sun.com/xml/ns/javaee");
        // With options 2 the test is 2 & 1 = 0, so a parsed document keeps its own version; with
        // options 1 it is 1 and the version becomes 1.2.
        if ((options & 1) == 1) {
            this.setVersion("1.2");  // NOI18N
        }
    }

    public void setId(String value) {
        this.setAttributeValue("Id", value);
    }

    public String getId() {
        return (String) this.getAttributeValue("Id"); // NOI18N
    }

    public void setVersion(String value) {
        this.setAttributeValue("Version", value);
    }

    public String getVersion() {
        return (String)this.getAttributeValue("Version"); // NOI18N
    }

    /**
     * Replaces the Application at an existing position in the list; the list length stays the
     * same.
     */
    public void setApplication(int index, Application value) {
        this.setValue("Application", index, value);
    }

    public Application getApplication(int index) {
        return (Application)this.getValue("Application", index);
    }

    // Return the number of properties
    public int sizeApplication() {
        return this.size("Application");
    }

    public void setApplication(Application[] value) {
        this.setValue("Application", value);
    }

    public Application[] getApplication() {
        // The base bean returns the list as an array, which is cast to Application[]; the same
        // pattern serves every array getter below.
        return (Application[]) this.getValues("Application");
    }

    // Add a new element returning its index in the list
    public int addApplication(Application value) {
        // The returned index lets a caller address the new element later with getApplication(int)
        // or setApplication(int, ...).
        int positionOfNewItem = this.addValue("Application", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeApplication(Application value) {
        return this.removeValue("Application", value);
    }

    public void setFactory(int index, Factory value) {
        this.setValue("Factory", index, value);
    }

    public Factory getFactory(int index) {
        return (Factory)this.getValue("Factory", index);
    }

    // Return the number of properties
    public int sizeFactory() {
        return this.size("Factory");
    }

    public void setFactory(Factory[] value) {
        this.setValue("Factory", value);
    }

    public Factory[] getFactory() {
        return (Factory[]) this.getValues("Factory");
    }

    // Add a new element returning its index in the list
    public int addFactory(Factory value) {
        int positionOfNewItem = this.addValue("Factory", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeFactory(Factory value) {
        return this.removeValue("Factory", value);
    }

    public void setComponent(int index, Component value) {
        this.setValue("Component", index, value);
    }

    public Component getComponent(int index) {
        return (Component) this.getValue("Component", index);
    }

    // Return the number of properties
    public int sizeComponent() {
        return this.size("Component");
    }

    public void setComponent(Component[] value) {
        this.setValue("Component", value);
    }

    public Component[] getComponent() {
        return (Component[]) this.getValues("Component");
    }

    // Add a new element returning its index in the list
    public int addComponent(Component value) {
        int positionOfNewItem = this.addValue("Component", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeComponent(Component value) {
        return this.removeValue("Component", value);
    }

    /**
     * The model interface is accepted, but the cast means only this package's concrete Converter
     * works; any other implementation of the interface throws ClassCastException.
     */
    public void setConverter(int index, org.netbeans.modules.web.jsf.config.model.Converter valueInterface) {
        Converter value = (Converter) valueInterface;
        this.setValue("Converter", index, value);
    }

    public org.netbeans.modules.web.jsf.config.model.Converter getConverter(int index) {
        return (Converter) this.getValue("Converter", index);
    }

    // Return the number of properties
    public int sizeConverter() {
        return this.size("Converter");
    }

    /**
     * Unlike the single-value setter, the array is passed on uncast, so its element types are left
     * to the base bean.
     */
    public void setConverter(org.netbeans.modules.web.jsf.config.model.Converter[] value) {
        this.setValue("Converter", value);
    }

    /**
     * The concrete Converter[] array is returned through the interface array type, so callers see
     * model Converters.
     */
    public org.netbeans.modules.web.jsf.config.model.Converter[] getConverter() {
        return (Converter[]) this.getValues("Converter");
    }

    // Add a new element returning its index in the list
    public int addConverter(org.netbeans.modules.web.jsf.config.model.Converter valueInterface) {
        // Same cast as the indexed setter: the argument must be the concrete Converter, for
        // example one made by newConverter.
        Converter value = (Converter) valueInterface;
        int positionOfNewItem = this.addValue("Converter", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeConverter(org.netbeans.modules.web.jsf.config.model.Converter valueInterface) {
        // Removal goes by reference, so the argument must be the same Converter object held in the
        // list, cast to the concrete type first.
        Converter value = (Converter) valueInterface;
        return this.removeValue("Converter", value);
    }

    /**
     * As with Converter, the interface argument must really be this package's ManagedBean or the
     * cast throws ClassCastException.
     */
    public void setManagedBean(int index, org.netbeans.modules.web.jsf.config.model.ManagedBean valueInterface) {
        ManagedBean value = (ManagedBean) valueInterface;
        this.setValue("ManagedBean", index, value);
    }

    public org.netbeans.modules.web.jsf.config.model.ManagedBean getManagedBean(int index) {
        return (ManagedBean) this.getValue("ManagedBean", index);
    }

    // Return the number of properties
    public int sizeManagedBean() {
        return this.size("ManagedBean");
    }

    public void setManagedBean(org.netbeans.modules.web.jsf.config.model.ManagedBean[] value) {
        this.setValue("ManagedBean", value);
    }

    public org.netbeans.modules.web.jsf.config.model.ManagedBean[] getManagedBean() {
        return (ManagedBean[]) this.getValues("ManagedBean");
    }

    // Add a new element returning its index in the list
    public int addManagedBean(org.netbeans.modules.web.jsf.config.model.ManagedBean valueInterface) {
        ManagedBean value = (ManagedBean) valueInterface;
        int positionOfNewItem = this.addValue("ManagedBean", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeManagedBean(org.netbeans.modules.web.jsf.config.model.ManagedBean valueInterface) {
        ManagedBean value = (ManagedBean) valueInterface;
        return this.removeValue("ManagedBean", value);
    }

    /**
     * The cast limits callers to this package's NavigationRule, like the Converter and ManagedBean
     * setters.
     */
    public void setNavigationRule(int index, org.netbeans.modules.web.jsf.config.model.NavigationRule valueInterface) {
        NavigationRule value = (NavigationRule) valueInterface;
        this.setValue("NavigationRule", index, value);
    }

    public org.netbeans.modules.web.jsf.config.model.NavigationRule getNavigationRule(int index) {
        return (NavigationRule) this.getValue("NavigationRule", index);
    }

    // Return the number of properties
    public int sizeNavigationRule() {
        return this.size("NavigationRule");
    }

    public void setNavigationRule(org.netbeans.modules.web.jsf.config.model.NavigationRule[] value) {
        this.setValue("NavigationRule", value);
    }

    public org.netbeans.modules.web.jsf.config.model.NavigationRule[] getNavigationRule() {
        // The concrete NavigationRule[] array is returned through the interface array type.
        return (NavigationRule[]) this.getValues("NavigationRule");
    }

    // Add a new element returning its index in the list
    public int addNavigationRule(org.netbeans.modules.web.jsf.config.model.NavigationRule valueInterface) {
        NavigationRule value = (NavigationRule) valueInterface;
        int positionOfNewItem = this.addValue("NavigationRule", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeNavigationRule(org.netbeans.modules.web.jsf.config.model.NavigationRule valueInterface) {
        NavigationRule value = (NavigationRule) valueInterface;
        return this.removeValue("NavigationRule", value);
    }

    public void setReferencedBean(int index, ReferencedBean value) {
        this.setValue("ReferencedBean", index, value);
    }

    public ReferencedBean getReferencedBean(int index) {
        return (ReferencedBean)this.getValue("ReferencedBean", index);
    }

    // Return the number of properties
    public int sizeReferencedBean() {
        return this.size("ReferencedBean");
    }

    public void setReferencedBean(ReferencedBean[] value) {
        this.setValue("ReferencedBean", value);
    }

    public ReferencedBean[] getReferencedBean() {
        return (ReferencedBean[]) this.getValues("ReferencedBean");
    }

    // Add a new element returning its index in the list
    public int addReferencedBean(ReferencedBean value) {
        int positionOfNewItem = this.addValue("ReferencedBean", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeReferencedBean(ReferencedBean value) {
        return this.removeValue("ReferencedBean", value);
    }

    public void setRenderKit(int index, RenderKit value) {
        this.setValue("RenderKit", index, value);
    }

    public RenderKit getRenderKit(int index) {
        return (RenderKit)this.getValue("RenderKit", index);
    }

    // Return the number of properties
    public int sizeRenderKit() {
        return this.size("RenderKit");
    }

    public void setRenderKit(RenderKit[] value) {
        this.setValue("RenderKit", value);
    }

    public RenderKit[] getRenderKit() {
        return (RenderKit[]) this.getValues("RenderKit");
    }

    // Add a new element returning its index in the list
    public int addRenderKit(RenderKit value) {
        int positionOfNewItem = this.addValue("RenderKit", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeRenderKit(RenderKit value) {
        return this.removeValue("RenderKit", value);
    }

    public void setLifecycle(int index, Lifecycle value) {
        this.setValue("Lifecycle", index, value);
    }

    public Lifecycle getLifecycle(int index) {
        return (Lifecycle)this.getValue("Lifecycle", index);
    }

    // Return the number of properties
    public int sizeLifecycle() {
        return this.size("Lifecycle");
    }

    public void setLifecycle(Lifecycle[] value) {
        this.setValue("Lifecycle", value);
    }

    public Lifecycle[] getLifecycle() {
        return (Lifecycle[]) this.getValues("Lifecycle");
    }

    // Add a new element returning its index in the list
    public int addLifecycle(Lifecycle value) {
        int positionOfNewItem = this.addValue("Lifecycle", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeLifecycle(Lifecycle value) {
        return this.removeValue("Lifecycle", value);
    }

    public void setValidator(int index, Validator value) {
        this.setValue("Validator", index, value);
    }

    public Validator getValidator(int index) {
        return (Validator)this.getValue("Validator", index);
    }

    // Return the number of properties
    public int sizeValidator() {
        return this.size("Validator");
    }

    public void setValidator(Validator[] value) {
        this.setValue("Validator", value);
    }

    public Validator[] getValidator() {
        return (Validator[]) this.getValues("Validator");
    }

    // Add a new element returning its index in the list
    public int addValidator(Validator value) {
        int positionOfNewItem = this.addValue("Validator", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeValidator(Validator value) {
        return this.removeValue("Validator", value);
    }

    /**
     * The extension list is registered under the name FacesConfigExtension but holds Extension
     * beans.
     */
    public void setFacesConfigExtension(int index, Extension value) {
        this.setValue("FacesConfigExtension", index, value);
    }

    public Extension getFacesConfigExtension(int index) {
        return (Extension)this.getValue("FacesConfigExtension", index);
    }

    // Return the number of properties
    public int sizeFacesConfigExtension() {
        return this.size("FacesConfigExtension");
    }

    public void setFacesConfigExtension(Extension[] value) {
        this.setValue("FacesConfigExtension", value);
    }

    public Extension[] getFacesConfigExtension() {
        return (Extension[]) this.getValues("FacesConfigExtension");
    }

    // Add a new element returning its index in the list
    public int addFacesConfigExtension(Extension value) {
        int positionOfNewItem = this.addValue("FacesConfigExtension", value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeFacesConfigExtension(Extension value) {
        return this.removeValue("FacesConfigExtension", value);
    }

    /**
     * Only constructs a detached bean; it joins this graph only once passed to addApplication or
     * setApplication.
     */
    public Application newApplication() {
        return new Application();
    }

    public Factory newFactory() {
        return new Factory();
    }

    public Component newComponent() {
        return new Component();
    }
    /**
     * Built as the concrete Converter but typed as the interface, so it passes the casts in
     * addConverter and setConverter.
     */
    public org.netbeans.modules.web.jsf.config.model.Converter newConverter() {
        return new Converter();
    }

    public org.netbeans.modules.web.jsf.config.model.ManagedBean newManagedBean() {
        return new ManagedBean();
    }

    public org.netbeans.modules.web.jsf.config.model.NavigationRule newNavigationRule() {
        return new NavigationRule();
    }
    
    public ReferencedBean newReferencedBean() {
        return new ReferencedBean();
    }
    
    public RenderKit newRenderKit() {
        return new RenderKit();
    }
    
    public Lifecycle newLifecycle() {
        return new Lifecycle();
    }

    public Validator newValidator() {
        return new Validator();
    }
    
    public Extension newExtension() {
        return new Extension();
    }

    
    /**
     * Static, so the comparator is added to the vector shared by every FacesConfig instance.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    
    /**
     * Options 2 leaves bit 1 clear, so the version already in the given document is not
     * overwritten.
     */
    public static FacesConfig createGraph(Node doc) {
        return new FacesConfig(doc, 2);
    }

    
    // Read a file and return the graph tree
    public static FacesConfig createGraph(java.io.File f) throws java.io.IOException {
        // The file stream is closed in the finally block whether parsing succeeds or throws.
        java.io.InputStream in = new java.io.FileInputStream(f);
        try {
            return createGraph(in, false);
        }
        finally {
            in.close();
        }
    }
    

    // Read a stream and return the graph tree
    public static FacesConfig createGraph(InputStream inStream) {
        // Parsing runs without validation; the stream is not closed here, so the caller still owns
        // it.
        return FacesConfig.createGraph(inStream, false);
    }    

    
    // Read a stream and return the graph tree
    public static FacesConfig createGraph(java.io.InputStream inStream, boolean validate) {
        try {
            // The validate flag goes to the XML parser; the resulting document then takes the
            // createGraph(Node) path with options 2.
            Document doc = GraphManager.createXmlDocument(inStream, validate);
            return FacesConfig.createGraph(doc);
        } catch(Exception t) {
            // Any exception, from parsing or from building the bean tree, becomes a
            // RuntimeException whose message carries the original exception.
            throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t)); // NOI18N
        }
    }

    
    /**
     * Same as the no-argument constructor: an empty faces-config root with its version set to 1.2.
     */
    public static FacesConfig createGraph() {
        return new FacesConfig();
    }

    
    public void validate() throws ValidateException {
    }

    
    // Serialize the graph
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // The graph is written as XML into memory, turned into a String with the platform default
        // charset and stored with writeUTF; an encoded form longer than 65535 bytes makes writeUTF
        // throw UTFDataFormatException.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        write(baos);
        String str = baos.toString();
        out.writeUTF(str);
    }

    
    // Deserialize the graph
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // Deserialization runs none of this class's constructors, so the base bean is first set up
        // with the shared comparators and runtimeVersion.
        try {
            init(comparators, runtimeVersion);
            String strDocument = in.readUTF();
            // getBytes uses the platform default charset, matching the baos.toString() call in
            // writeObject on the same platform.
            java.io.ByteArrayInputStream bais = new java.io.ByteArrayInputStream(strDocument.getBytes());
            Document doc = org.netbeans.modules.schema2beans.GraphManager.createXmlDocument(bais, false);
            // initOptions(2) declares the properties before initFromNode binds the parsed
            // document; options 2 keeps the version stored in the serialized text.
            this.initOptions(2);
            this.initFromNode(doc, 2);
        } catch (org.netbeans.modules.schema2beans.Schema2BeansException e) {
            throw new RuntimeException(e);
        }
    }

    
    public void _setSchemaLocation(String location) {
        // The xsi attributes are declared only the first time, when no schemaLocation attribute is
        // known yet; on later calls only the value is replaced.
        if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
            // The xmlns:xsi declaration is added and given a value so that the xsi prefix of
            // schemaLocation is bound in the written XML.
            this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, (String)null, "http://www.w3.org/2001/XMLSchema-instance");

            this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");

            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, (String)null, location);
        }
        this.setAttributeValue("xsi:schemaLocation", location);
    }
    /**
     * Reading has side effects: on first use it declares both xsi attributes and sets xmlns:xsi,
     * so the bean changes even though nothing is set.
     */
    public String _getSchemaLocation() {
        if (this.beanProp().getAttrProp("xsi:schemaLocation", true) == null) {
            this.createAttribute("xmlns:xsi", "xmlns:xsi", 513, (String)null, "http://www.w3.org/2001/XMLSchema-instance");

            this.setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");

            // Declared with no default, so the getter returns whatever value the document holds
            // for schemaLocation, possibly none.
            this.createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, (String)null, null);
        }
        return (String) this.getAttributeValue("xsi:schemaLocation");
    }


    @Override
    public void dump(StringBuffer str, String indent){
        BaseBean n;
        str.append(indent);
        str.append("Application[" + this.sizeApplication() + "]");
        for(int i=0; i<this.sizeApplication(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getApplication(i);
            // A null slot in a list is printed as null instead of being dumped, so a partly filled
            // list does not throw.
            if (n != null) 
                (n).dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            // Attributes are dumped per index, so the id attribute of each child element follows
            // that element's dump.
            this.dumpAttributes("Application", i, str, indent);
        }

        str.append(indent);
        str.append("Factory[" + this.sizeFactory() + "]");
        for(int i=0; i<this.sizeFactory(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getFactory(i);
            if (n != null) 
                (n).dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes("Factory", i, str, indent);
        }

        str.append(indent);
        str.append("Component[" + this.sizeComponent() + "]");
        for(int i=0; i<this.sizeComponent(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getComponent(i);
            if (n != null) 
                (n).dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes("Component", i, str, indent);
        }

        str.append(indent);
        str.append("Converter[" + this.sizeConverter() + "]");
        for(int i=0; i<this.sizeConverter(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getConverter(i);
            if (n != null) 
                (n).dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes("Converter", i, str, indent);
        }

        str.append(indent);
        str.append("ManagedBean[" + this.sizeManagedBean() + "]");
        for(int i=0; i<this.sizeManagedBean(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getManagedBean(i);
            if (n != null) 
                (n).dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes("ManagedBean", i, str, indent);
        }

        str.append(indent);
        str.append("NavigationRule[" + this.sizeNavigationRule() + "]");
        for(int i=0; i<this.sizeNavigationRule(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getNavigationRule(i);
            if (n != null) 
                (n).dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes("NavigationRule", i, str, indent);
        }

        str.append(indent);
        str.append("ReferencedBean[" + this.sizeReferencedBean() + "]");
        for(int i=0; i<this.sizeReferencedBean(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getReferencedBean(i);
            if (n != null) 
                (n).dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes("ReferencedBean", i, str, indent);
        }

        str.append(indent);
        str.append("RenderKit[" + this.sizeRenderKit() + "]");
        for(int i=0; i<this.sizeRenderKit(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getRenderKit(i);
            if (n != null) 
                (n).dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes("RenderKit", i, str, indent);
        }

        str.append(indent);
        str.append("Lifecycle[" + this.sizeLifecycle() + "]");
        for(int i=0; i<this.sizeLifecycle(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getLifecycle(i);
            if (n != null) 
                (n).dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes("Lifecycle", i, str, indent);
        }

        str.append(indent);
        str.append("Validator[" + this.sizeValidator() + "]");
        for(int i=0; i<this.sizeValidator(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getValidator(i);
            if (n != null) 
                (n).dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes("Validator", i, str, indent);
        }
        
        str.append(indent);
        str.append("FacesConfigExtension[" + this.sizeFacesConfigExtension() + "]");
        for(int i=0; i<this.sizeFacesConfigExtension(); i++)
        {
            str.append(indent + "\t");
            str.append("#"+i+":");
            n = (BaseBean) this.getFacesConfigExtension(i);
            if (n != null) 
                (n).dump(str, indent + "\t");
            else
                str.append(indent+"\tnull");
            this.dumpAttributes("FacesConfigExtension", i, str, indent);
        }


    }
    /**
     * Starts with the class name and passes an indent that begins with a newline, so each appended
     * entry starts on a new line indented by two spaces.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("FacesConfig\n");
        this.dump(str, "\n  ");
        return str.toString();
    }


}
