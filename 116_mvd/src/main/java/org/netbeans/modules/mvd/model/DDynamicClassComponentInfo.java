/*
 * Describes a component type that is defined at runtime from an XML element rather than by a
 * compiled class, and converts it between DOM nodes and descriptor objects in both directions.
 * loadFromXML reads the class name, parent type id, version, flags, visual attributes, required
 * libraries and child setter, property and containerproperty elements, then passes them to
 * setInfo. writeToXML writes them back out. The getters merge this type's own properties, setters
 * and library names with those of the parent info returned by getSuperDCI. Merged properties and
 * setters are cached until the next setInfo, so the parent should be attached before they are
 * first read. newInstance builds the parent's component and wraps it.
 */
package org.netbeans.modules.mvd.model;

import java.awt.Image;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.netbeans.modules.mvd.model.helpers.SimpleDClassComponentConstructorDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDClassComponentSetterDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDContainerPropertyDescriptor;
import org.netbeans.modules.mvd.model.helpers.SimpleDPropertyDescriptor;
import org.netbeans.modules.mvd.util.ArrayHelper;
import org.netbeans.modules.mvd.util.XMLHelper;
import org.openide.ErrorManager;
import org.openide.util.NbBundle;
import org.openide.util.Utilities;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Informace o DComponent, ktery je definovan dynamicky
 */
public class DDynamicClassComponentInfo extends DClassComponentInfo {

    /**
     * Fallback icon returned by getIcon when neither setInfo nor the XML supplied one.
     */
    private static final Image image = Utilities.loadImage("org/netbeans/modules/mvd/resources/nodes/custom_displayable_16.png"); // NOI18N

    /**
     * Becomes true in setInfo and false when loadFromXML fails; writeToXML produces no node while
     * it is false.
     */
    private boolean valid = false;
    
    private String clazz;

    /**
     * Parent type id as named by the XML "extends" attribute; writeToXML falls back to the
     * attached parent's id when this is null.
     */
    private TypeID typeIDofSuperDCI;
    
    private DVersion version;

    /**
     * Only this type's own properties; after setInfo it is never null, because a null argument
     * becomes an empty array. Inherited ones are added in getPropertyDescriptors.
     */
    private DPropertyDescriptor[] properties; 
    
    /**
     * Only this type's own setters and constructors, also replaced by an empty array when null;
     * writeToXML serialises just these, so inherited setters are not written twice.
     */
    private DClassComponentSetterDescriptor[] setters; 

    /**
     * Spelled with a trailing z to avoid the Java keyword; reported by isAbstract and written as
     * the "abstract" attribute.
     */
    private boolean abstractz;
    
    /**
     * Preferovana kategorie, do ktere je objekt zarazen
     */
    private String preferredCategory;

    private String displayName;

    private String toolTip;

    private URL helpTopic;

    private Image icon;

    private boolean hidden;
    
    /**
     * Seznam nazvu moduluu, na kterych zavisi instance teto komponenty
     */
    private String[] libraryNames;

    /**
     * Cached values
     */
    private DClassComponentSetterDescriptor[] realSetters;

    /**
     * Cached values
     */
    private DPropertyDescriptor[] realProperties;
    
    /**
     * Leaves every field unset and the object invalid until setInfo or loadFromXML runs.
     */
    public DDynamicClassComponentInfo() {
    }
    
    /**
     * Nastavi informace
     */
    public void setInfo(String clazz, TypeID typeIDofSuperDCI, DVersion version, 
            DPropertyDescriptor[] properties, DClassComponentSetterDescriptor[] setters, 
            boolean abstractz, String preferredCategory, 
            String displayName, String toolTip, java.net.URL helpTopic, Image icon, 
            boolean hidden, String[] libraryNames) {
        // This overload records only the parent's type id; it does not attach a parent object, so
        // getSuperDCI depends on whatever else resolves it.
        this.clazz = clazz;
        this.typeIDofSuperDCI = typeIDofSuperDCI;
        // Null arguments are replaced so that later reads and the writeToXML loops do not have to
        // handle a missing version or array.
        this.version = version != null ? version : DVersion.UNDEFINED;
        this.properties = properties != null ? properties : new DPropertyDescriptor[0];
        this.setters = setters != null ? setters : new DClassComponentSetterDescriptor[0];
        this.abstractz = abstractz;
        this.preferredCategory = preferredCategory;
        if (displayName != null)
            this.displayName = displayName;
        else {
            // Derives a label from the class name when none is given, e.g. "com.example.MyCanvas"
            // has its last dot at index 11 and yields "MyCanvas (com.example.MyCanvas)"; a name
            // without a dot is used as it is.
            int indexInDisplayName = clazz.lastIndexOf('.');
            if (indexInDisplayName >= 0)
                this.displayName = new StringBuffer().append(clazz.substring(indexInDisplayName+1)).append(" (").append(clazz).append(")").toString(); // NOI18N
            else
                this.displayName = clazz;
        }
        // A missing tooltip is taken from the bundle key DDCCI_Tooltip, formatted with the class
        // name. The Class object used for the bundle lookup is resolved once and kept in a static
        // field.
        this.toolTip = toolTip != null ? toolTip : NbBundle.getMessage(ddynamicClassComponentInfoClass == null ? (ddynamicClassComponentInfoClass = loadClass("org.netbeans.modules.mvd.model.DDynamicClassComponentInfo")) : ddynamicClassComponentInfoClass, "DDCCI_Tooltip", clazz);
        this.helpTopic = helpTopic;
        this.icon = icon;
        this.hidden = hidden;
        this.libraryNames = libraryNames;
        
        // Clearing the caches makes the next getPropertyDescriptors and getSetterDescriptors call
        // merge again with the new own arrays.
        realProperties = null;
        realSetters = null;
        
        this.valid = true;
    }

    /**
     * Nastavi informace
     */
    public void setInfo(String clazz, DComponentInfo superDCI, DVersion version, 
            DPropertyDescriptor[] properties, DClassComponentSetterDescriptor[] setters, 
            boolean abstractz, String preferredCategory, 
            String displayName, String toolTip, java.net.URL helpTopic, Image icon, 
            boolean hidden, String[] libraryNames) {
        // Unlike the other overload, this one receives the parent info object itself, stores its
        // type id and attaches it through setSuperDCI.
        this.clazz = clazz;
        this.typeIDofSuperDCI = superDCI != null ? superDCI.getTypeID() : null;
        setSuperDCI(superDCI);
        this.version = version != null ? version : DVersion.UNDEFINED;
        this.properties = properties != null ? properties : new DPropertyDescriptor[0];
        this.setters = setters != null ? setters : new DClassComponentSetterDescriptor[0];
        this.abstractz = abstractz;
        this.preferredCategory = preferredCategory;
        // Stored as given, even if null; in that case getDisplayName defers to the superclass
        // instead of deriving a label from the class name.
        this.displayName = displayName;
        this.toolTip = toolTip != null ? toolTip : NbBundle.getMessage(ddynamicClassComponentInfoClass == null ? (ddynamicClassComponentInfoClass = loadClass("org.netbeans.modules.mvd.model.DDynamicClassComponentInfo")) : ddynamicClassComponentInfoClass, "DDCCI_Tooltip", clazz);
        this.helpTopic = helpTopic;
        this.icon = icon;
        this.hidden = hidden;
        this.libraryNames = libraryNames;
        
        realProperties = null;
        realSetters = null;
        
        this.valid = true;
    }
    
    
    /**
     * Creates the parent's component first and wraps it in a DDynamicClassComponent bound to this
     * info. It throws DComponentConfigurationError when no parent is attached, when the parent
     * returns null, or when the parent's component is not a DClassComponent.
     */
    public DComponent newInstance() throws DComponentConfigurationError {
        DComponentInfo superDCI = getSuperDCI();
        if (superDCI != null) {
            DComponent dc = getSuperDCI().newInstance();
            if (dc == null)
                throw new DComponentConfigurationError(new StringBuffer().append("DDynamicClassComponent cannot create parrent instance: SuperTypeID: ").append(superDCI.getTypeID()).toString()); // NOI18N

            if (! (dc instanceof DClassComponent)) 
                throw new DComponentConfigurationError(new StringBuffer().append("DDynamicClassComponent can extends DClassComponent only: DComponent: ").append(dc.getName()).toString()); // NOI18N

            return new DDynamicClassComponent(this, (DClassComponent)dc);
        }
        
        throw new DComponentConfigurationError("DDynamicClassComponent cannot create parrent instance: Null SuperTypeID"); // NOI18N
    }

    public TypeID getTypeIDofSuperDCI() {
        return typeIDofSuperDCI;
    }
    
    public String getPreferredCategory() {
        return preferredCategory;
    }
    
    /**
     * Returns the stored label, or the superclass's display name when setInfo was given null
     * through the overload that takes a parent object.
     */
    public String getDisplayName() {
        return displayName != null ? displayName : super.getDisplayName();
    }

    public String getModelledClassName() {
        return clazz;
    }

    /**
     * On first use, merges the own properties with the parent's full, already merged, list through
     * ArrayHelper.mergeArrays, passing the own array first. Without a parent, the own array itself
     * is cached. The result stays cached until setInfo runs, even if a parent is attached later.
     */
    public DPropertyDescriptor[] getPropertyDescriptors() {
        if (realProperties == null) {
            if (getSuperDCI() != null)
                realProperties = (DPropertyDescriptor[])ArrayHelper.mergeArrays(properties, getSuperDCI().getPropertyDescriptors(), dPropertyDescriptorClass == null ? (dPropertyDescriptorClass = loadClass("org.netbeans.modules.mvd.model.DPropertyDescriptor")) : dPropertyDescriptorClass); // NOI18N
            else 
                realProperties = properties;
        }
        return realProperties;
    }

    /**
     * Builds the own setters followed by the parent's setters, skipping the parent's constructors
     * so that only this type's constructor descriptors appear. For example, own [ctor A, setX] and
     * parent [ctor B, setY] give [ctor A, setX, setY].
     */
    public DClassComponentSetterDescriptor[] getSetterDescriptors() {
        if (realSetters == null) {
            // The parent's setters are only reachable when it is a DClassComponentInfo; otherwise
            // the own array is used alone.
            if (getSuperDCI() != null && getSuperDCI() instanceof DClassComponentInfo) {
                ArrayList list = new ArrayList();
                if (setters != null) {
                    for (int i = 0; i < setters.length; i++) {
                        list.add(setters[i]);
                    }  
                }
                DClassComponentSetterDescriptor[] parentSetters = ((DClassComponentInfo)getSuperDCI()).getSetterDescriptors();
                if (parentSetters != null)
                    for (int i = 0; i < parentSetters.length; i++) {
                        DClassComponentSetterDescriptor parentSetter = parentSetters[i];
                        if (! parentSetter.isConstructor())
                            list.add(parentSetter);
                    }
                
                realSetters = (DClassComponentSetterDescriptor[])list.toArray(new DClassComponentSetterDescriptor[list.size()]);
            }
            else 
                realSetters = setters;
        }
        return realSetters;
    }

    public boolean isAbstract() {
        return abstractz;
    }

    public DVersion getVersion() {
        return version;
    }

    public String getToolTip() {
        return toolTip;
    }

    public java.net.URL getHelpTopic() {
        return helpTopic;
    }

    /**
     * A per-instance icon wins; otherwise the shared default image loaded in the static field is
     * returned.
     */
    public Image getIcon() {
        return icon != null ? icon : image;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * The concrete component class comes from the parent chain; without an attached parent the
     * result is null.
     */
    public Class getJDComponentClass() throws DComponentConfigurationError {
        return getSuperDCI() != null ? getSuperDCI().getJDComponentClass() : null;
    }
    
    /**
     * Class loader of the parent info's class, passed to the property parsers so that default
     * values are resolved with it; null when no parent is attached yet.
     */
    private ClassLoader getSuperDCIClassLoader() {
        if (getSuperDCI() != null)
            return getSuperDCI().getClass().getClassLoader();

        return null;
    }
    
    
    /**
     * Reads every attribute first and calls setInfo only when both "class" and "version" are
     * present. A null root or a missing required attribute marks the object invalid and leaves the
     * previous field values in place.
     */
    public boolean loadFromXML(org.w3c.dom.Node rootNode) {
        if (rootNode == null) {
            valid = false;
            return false;
        }
        
        String clazz = XMLHelper.getAttributeValue(rootNode, "class"); // NOI18N
        TypeID extendz = XMLHelper.getTypeIDAttributeValue(rootNode, "extends"); // NOI18N
        DVersion version = XMLHelper.getAttributeDVersionValue(rootNode, "version"); // NOI18N
        boolean abstractz = XMLHelper.getAttributeBooleanValue(rootNode, "abstract", false); // NOI18N
        String displayName = XMLHelper.getDisplayName(rootNode);
        String toolTip = XMLHelper.getToolTip(rootNode);
        java.net.URL helpTopic = XMLHelper.getHelpTopic(rootNode);
        java.awt.Image icon = XMLHelper.getIcon(rootNode);
        boolean hidden = XMLHelper.getHidden(rootNode);
        String category = XMLHelper.getAttributeValue(rootNode, "preferredcategory"); // NOI18N
        String libraryNamesString = XMLHelper.getAttributeValue(rootNode, "requiredlibraries"); // NOI18N
        // Splits the colon-separated "requiredlibraries" attribute, e.g. "a:b" gives [a, b].
        // StringTokenizer skips empty tokens, so "a::b" also gives [a, b] and an empty string
        // gives an empty list.
        ArrayList libraryNames = new ArrayList();
        if (libraryNamesString != null) {
            StringTokenizer libraryNamesST = new StringTokenizer(libraryNamesString, ":"); // NOI18N
            while (libraryNamesST.hasMoreTokens()) {
                libraryNames.add(libraryNamesST.nextToken());
            }
        }
        
        
        ArrayList setters = new ArrayList();
        ArrayList properties = new ArrayList();
        // Walks the direct children; any node whose name is not setter, property or
        // containerproperty, such as whitespace text nodes, is ignored. Child order is kept in the
        // resulting arrays.
        NodeList list = rootNode.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if ("setter".equals(name)) {
                // Setters receive the component's version read above, while properties are always
                // created with DVersion.UNDEFINED.
                SimpleDClassComponentSetterDescriptor setter = createSetterFromXML(node, version);
                if (setter != null)
                    setters.add(setter);
            } else 
            if ("property".equals(name)) {
                // Asks for the parent's class loader anew for each property; it is null if no
                // parent has been attached before loading.
                DPropertyDescriptor property = createPropertyFromXML(node, getSuperDCIClassLoader());
                if (property != null)
                    properties.add(property);
            } else 
            if ("containerproperty".equals(name)) {
                DPropertyDescriptor property = createContainerPropertyFromXML(node, getSuperDCIClassLoader());
                if (property != null)
                    properties.add(property);
            }
        }
        
        if (clazz != null && version != null) {
            // Uses the overload that takes a type id, so loading never attaches a parent object
            // itself.
            setInfo(clazz, extendz, version, 
                    (DPropertyDescriptor[])properties.toArray(new DPropertyDescriptor[properties.size()]), 
                    (DClassComponentSetterDescriptor[])setters.toArray(new DClassComponentSetterDescriptor[setters.size()]), 
                    abstractz, category, displayName, toolTip, helpTopic, icon, hidden, (String[])libraryNames.toArray(new String[libraryNames.size()])
            );
            valid = true;
            return true;
        }
        
        valid = false;
        return false;
    }

    /**
     * Reuses the supplied node when one is given, otherwise creates a "componentinfo" element,
     * then fills it with attributes and child elements. Nothing is written when the object is
     * invalid or lacks a class or version.
     */
    public org.w3c.dom.Node writeToXML(org.w3c.dom.Document doc, org.w3c.dom.Node supliedRootNode) {
        if (valid && clazz != null && version != null) {
            Node node = (supliedRootNode != null) ? supliedRootNode : doc.createElement("componentinfo"); // NOI18N
            XMLHelper.setAttribute(doc, node, "class", clazz); // NOI18N 
            TypeID typeIDofSuperDCI = getTypeIDofSuperDCI();
            // A type created through the overload that takes a parent object may still have its id
            // here; this fallback covers a parent attached only through setSuperDCI.
            if (typeIDofSuperDCI == null && getSuperDCI() != null)
                typeIDofSuperDCI = getSuperDCI().getTypeID();
            XMLHelper.setTypeIDAttribute(doc, node, "extends", typeIDofSuperDCI); // NOI18N
            if (version != null)
                XMLHelper.setAttribute(doc, node, "version", version.writeToString()); // NOI18N
            XMLHelper.setBooleanAttribute(doc, node, "abstract", (abstractz)); // NOI18N
            XMLHelper.setAttribute(doc, node, "preferredcategory", preferredCategory); // NOI18N 
            XMLHelper.setVisualizable(doc, node, this);
            // Joins the names with ':' to mirror the split in loadFromXML, e.g. [a, b] gives
            // "a:b"; a null or empty array writes an empty attribute value.
            StringBuffer libraryNamesSB = new StringBuffer();
            if (libraryNames != null)
                for (int i = 0; i < libraryNames.length; i++) {
                    String libraryName = libraryNames[i];
                    if (i > 0)
                        libraryNamesSB.append(":"); // NOI18N
                    libraryNamesSB.append(libraryName);
                }
            XMLHelper.setAttribute(doc, node, "requiredlibraries", libraryNamesSB.toString()); // NOI18N
            
            if (setters != null) {
                for (int i = 0; i < setters.length; i++) {
                    DClassComponentSetterDescriptor setter = setters[i];
                    Node child = writeSetterToXML(doc, setter);
                    if (child != null)
                        node.appendChild(child);
                }
            }
            if (properties != null) {
                for (int i = 0; i < properties.length; i++) {
                    DPropertyDescriptor property = properties[i];
                    Node child;
                    // Container properties are told apart with instanceof, so they go back out as
                    // containerproperty elements and keep their container type id when loaded
                    // again.
                    if (property instanceof DContainerPropertyDescriptor) {
                        child = writeContainerPropertyToXML(doc, (DContainerPropertyDescriptor)property);
                    } else {
                        child = writePropertyToXML(doc, property);
                    }
                    if (child != null)
                        node.appendChild(child);
                }
            }
            
            return node;
        } 
        
        return null;
    }
    
    /**
     * The boolean "constructor" attribute, false by default, selects between a constructor and a
     * plain setter descriptor. Parameters come from "parameter" children in document order, and
     * the component's version is passed to the descriptor.
     */
    public static SimpleDClassComponentSetterDescriptor createSetterFromXML(Node node, DVersion version) {
        String name = XMLHelper.getName(node);
        boolean isConstructor = XMLHelper.getAttributeBooleanValue(node, "constructor", false); // NOI18N
        NodeList list = node.getChildNodes();
        ArrayList setterParameters = new ArrayList();
        for (int i = 0; i < list.getLength(); i++) {
            Node setterParameterNode = list.item(i);
            String setterParameterNodeName = setterParameterNode.getNodeName();
            if ("parameter".equals(setterParameterNodeName)) { // NOI18N
                DClassComponentSetterDescriptor.Parameter setterParameter = createSetterParameterFromXML(setterParameterNode);
                setterParameters.add(setterParameter);
            }
        }
        
        if (isConstructor)
            return new SimpleDClassComponentConstructorDescriptor(name, 
                    (DClassComponentSetterDescriptor.Parameter[])setterParameters.toArray(new DClassComponentSetterDescriptor.Parameter[0]),
                    version
            );
        else 
            return new SimpleDClassComponentSetterDescriptor(name, 
                    (DClassComponentSetterDescriptor.Parameter[])setterParameters.toArray(new DClassComponentSetterDescriptor.Parameter[0]),
                    version
            );
    }

    /**
     * Each parameter names a property and a "setAsArray" flag, which is false when the attribute
     * is absent.
     */
    public static DClassComponentSetterDescriptor.Parameter createSetterParameterFromXML(Node node) {
        String name = XMLHelper.getName(node);
        boolean setAsArray = XMLHelper.getAttributeBooleanValue(node, "setAsArray", false); // NOI18N
        return new DClassComponentSetterDescriptor.Parameter(name, setAsArray);
    }

    /**
     * Inverse of createSetterFromXML: writes the constructor flag, the name and one parameter
     * element per parameter. It returns null when the document or the setter is null.
     */
    public static Node writeSetterToXML(Document doc, DClassComponentSetterDescriptor setter) {
        if (doc != null && setter != null) {
                        Node node = doc.createElement("setter"); // NOI18N
                        XMLHelper.setBooleanAttribute(doc, node, "constructor", setter.isConstructor()); // NOI18N
                        XMLHelper.setAttribute(doc, node, "name", setter.getName()); // NOI18N
                        DClassComponentSetterDescriptor.Parameter[] parameters = setter.getParameters();
                        if (parameters != null)
                            for (int i = 0; i < parameters.length; i++) {
                                Node child = writeSetterParameterToXML(doc, parameters[i]);
                                node.appendChild(child);
                            }

                        return node;
        }
        return null;
    }
    
    /**
     * Inverse of createSetterParameterFromXML; returns null when the document or the parameter is
     * null.
     */
    public static Node writeSetterParameterToXML(Document doc, DClassComponentSetterDescriptor.Parameter parameter) {
        if (doc != null && parameter != null) {
                        Node node = doc.createElement("parameter"); // NOI18N
                        XMLHelper.setAttribute(doc, node, "name", parameter.getParameterPropertyName()); // NOI18N
                        XMLHelper.setBooleanAttribute(doc, node, "setAsArray", parameter.isParameterSetAsArray()); // NOI18N

                        return node;
        }
        return null;
    }
    
    /**
     * The default value is parsed according to the property's own "typeid", using the given class
     * loader. Optional visual attributes are applied only when present so that the descriptor's
     * own defaults stay; hidden is always set.
     */
    public static DPropertyDescriptor createPropertyFromXML(Node node, ClassLoader classLoader) {
        String name = XMLHelper.getName(node);
        TypeID typeID = XMLHelper.getTypeIDAttributeValue(node, "typeid"); // NOI18N
        boolean required = XMLHelper.getAttributeBooleanValue(node, "required", false); // NOI18N
        boolean tranzient = XMLHelper.getAttributeBooleanValue(node, "transient", false); // NOI18N
        Object defaultvalue = XMLHelper.getAttributeObjectValueByTypeID(node, typeID, "defaultvalue", classLoader); // NOI18N
        Class editorclass = XMLHelper.getAttributeClassValue(node, "editorclass"); // NOI18N
        DPropertyCategory preferredcategory = XMLHelper.getAttributeDPropertyCategoryValue(node, "preferredcategory"); // NOI18N
        String displayname = XMLHelper.getDisplayName(node);
        String tooltip = XMLHelper.getToolTip(node);
        java.net.URL helptopic = XMLHelper.getHelpTopic(node);
        java.awt.Image icon = XMLHelper.getIcon(node);
        boolean hidden = XMLHelper.getHidden(node);
        
        SimpleDPropertyDescriptor prop = new SimpleDPropertyDescriptor(
                name, typeID, DVersion.UNDEFINED, editorclass, defaultvalue, required, tranzient);

        if (preferredcategory != null) 
            prop.setPreferredPropertyCategory(preferredcategory);
        if (displayname != null)
            prop.setDisplayName(displayname);
        if (tooltip != null)
            prop.setToolTip(tooltip);
        if (helptopic != null)
            prop.setHelpTopic(helptopic);
        if (icon != null)
            prop.setIcon(icon);
        prop.setHidden(hidden);
        
        return prop;
    }

    /**
     * Writes the same attributes createPropertyFromXML reads, except that no version is stored,
     * which matches loading with DVersion.UNDEFINED. It returns null when the document or the
     * property is null.
     */
    public static Node writePropertyToXML(Document doc, DPropertyDescriptor property) {
        if (doc != null && property != null) {
                        Node node = doc.createElement("property"); // NOI18N
                        
                        XMLHelper.setName(doc, node, property.getName());
                        XMLHelper.setTypeIDAttribute(doc, node, "typeid", property.getPropertyTypeID()); // NOI18N
                        XMLHelper.setBooleanAttribute(doc, node, "required", property.isRequired()); // NOI18N
                        XMLHelper.setBooleanAttribute(doc, node, "transient", property.isTransient()); // NOI18N
                        XMLHelper.setObjectAttribute(doc, node, "defaultvalue", property.getDefaultValue());
                        XMLHelper.setClassAttribute(doc, node, "editorclass", property.getPropertyEditorClass()); // NOI18N
                        XMLHelper.setDPropertyCategoryAttribute(doc, node, "preferredcategory", property.getPreferredPropertyCategory()); // NOI18N
                        XMLHelper.setVisualizable(doc, node, property);

                        return node;
        }
        return null;
    }
    
    /**
     * Same parsing as createPropertyFromXML plus the "containertypeid" attribute, which goes into
     * the container descriptor's constructor.
     */
    public static DPropertyDescriptor createContainerPropertyFromXML(Node node, ClassLoader classLoader) {
        String name = XMLHelper.getName(node);
        TypeID typeID = XMLHelper.getTypeIDAttributeValue(node, "typeid"); // NOI18N
        boolean required = XMLHelper.getAttributeBooleanValue(node, "required", false); // NOI18N
        boolean tranzient = XMLHelper.getAttributeBooleanValue(node, "transient", false); // NOI18N
        Object defaultvalue = XMLHelper.getAttributeObjectValueByTypeID(node, typeID, "defaultvalue", classLoader); // NOI18N
        Class editorclass = XMLHelper.getAttributeClassValue(node, "editorclass"); // NOI18N
        DPropertyCategory preferredcategory = XMLHelper.getAttributeDPropertyCategoryValue(node, "preferredcategory"); // NOI18N
        TypeID containerTypeID = XMLHelper.getTypeIDAttributeValue(node, "containertypeid"); // NOI18N
        String displayname = XMLHelper.getDisplayName(node);
        String tooltip = XMLHelper.getToolTip(node);
        java.net.URL helptopic = XMLHelper.getHelpTopic(node);
        java.awt.Image icon = XMLHelper.getIcon(node);
        boolean hidden = XMLHelper.getHidden(node);
        
        SimpleDContainerPropertyDescriptor prop = new SimpleDContainerPropertyDescriptor(
                name, typeID, DVersion.UNDEFINED, editorclass, defaultvalue, required, tranzient, containerTypeID
        ); 

        if (preferredcategory != null) 
            prop.setPreferredPropertyCategory(preferredcategory);
        if (displayname != null)
            prop.setDisplayName(displayname);
        if (tooltip != null)
            prop.setToolTip(tooltip);
        if (helptopic != null)
            prop.setHelpTopic(helptopic);
        if (icon != null)
            prop.setIcon(icon);
        prop.setHidden(hidden);
        
        return prop;
    }

    /**
     * Mirror of createContainerPropertyFromXML that also writes "containertypeid"; it returns null
     * when the document or the property is null.
     */
    public static Node writeContainerPropertyToXML(Document doc, DContainerPropertyDescriptor property) {
        if (doc != null && property != null) {
                        Node node = doc.createElement("containerproperty"); // NOI18N
                        
                        XMLHelper.setName(doc, node, property.getName());
                        XMLHelper.setTypeIDAttribute(doc, node, "typeid", property.getPropertyTypeID()); // NOI18N
                        XMLHelper.setBooleanAttribute(doc, node, "required", property.isRequired()); // NOI18N
                        XMLHelper.setBooleanAttribute(doc, node, "transient", property.isTransient()); // NOI18N
                        XMLHelper.setObjectAttribute(doc, node, "defaultvalue", property.getDefaultValue());
                        XMLHelper.setClassAttribute(doc, node, "editorclass", property.getPropertyEditorClass()); // NOI18N
                        XMLHelper.setDPropertyCategoryAttribute(doc, node, "preferredcategory", property.getPreferredPropertyCategory()); // NOI18N
                        XMLHelper.setTypeIDAttribute(doc, node, "containertypeid", property.getContainerComponentTypeID()); // NOI18N
                        XMLHelper.setVisualizable(doc, node, property);

                        return node;
        }
        return null;
    }

    public void setPreferredCategory(String preferredCategory) {
        this.preferredCategory = preferredCategory;
    }
    
    /**
     * Logs at informational level this type's id, its recorded parent id, the id of the attached
     * parent (or null) and the validity flag, to help diagnose parents that were never resolved.
     */
    public void printDebugValidInfoMessage() {
        DComponentInfo superDCI = getSuperDCI();
        ErrorManager.getDefault().log(ErrorManager.INFORMATIONAL, 
                new StringBuffer()
                    .append("DDynamicClassCI: ").append(getTypeID()) // NOI18N
                    .append(", SuperTypeID: ").append(getTypeIDofSuperDCI()) // NOI18N
                    .append(", SuperDCI: ").append((superDCI != null) ? superDCI.getTypeID() : null) // NOI18N
                    .append(", Valid: ").append(isValid()) // NOI18N
                    .toString()
        );
    }

    
    // -------------- DComponentInfo methods implementation -----------------------------------
    public String[] getRequiredLibraryNames() {
        // Recomputed on each call, without caching: when a parent exists and reports a non-null
        // list, the own names come first in the merge. Otherwise only the own array is returned,
        // which may be null if setInfo never ran.
        DComponentInfo superDCI = getSuperDCI();
        if (superDCI != null) {
            String[] superRequiredLibraryNames = superDCI.getRequiredLibraryNames();
            if (superRequiredLibraryNames != null)
                return (String[])ArrayHelper.mergeArrays(libraryNames, superRequiredLibraryNames, stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass); // NOI18N
        }
        return libraryNames;
    }
    // ----------------------------------------------------------------------------------------

    // Resolves a class by name for the cached class fields below
    static Class loadClass (String className) {
        // Turns the checked ClassNotFoundException into a NoClassDefFoundError and keeps the
        // original exception as its cause.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
        /**
         * Filled on first use by the conditional expressions in setInfo, getPropertyDescriptors
         * and getRequiredLibraryNames, then reused for all instances.
         */
        static Class ddynamicClassComponentInfoClass;
        static Class dPropertyDescriptorClass;
    static Class stringClass;
    
}
