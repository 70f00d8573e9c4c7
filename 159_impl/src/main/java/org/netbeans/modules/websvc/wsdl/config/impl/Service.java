/*
 * Models a service entry of the WSDL configuration as a schema2beans BaseBean. It holds four
 * mandatory attributes (Name, TargetNamespace, TypeNamespace, PackageName), a list of Interface
 * children and three optional single children (TypeMappingRegistry, HandlerChains,
 * NamespaceMappingRegistry). The constructor registers each child property, and the attributes
 * carried by each Interface element, before the typed accessors are used. Those accessors cast
 * between the api interfaces and this package's classes and delegate storage to BaseBean by
 * property name. validate checks the attributes and then recurses into each present child, and
 * dump writes a tab-indented text tree that dumpBeanNode prefixes with the class name.
 */
package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

public class Service extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.Service {

    /**
     * Every Service instance uses this one Vector: the same object goes to each BaseBean
     * constructor, so addComparator and removeComparator act on every instance.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    /**
     * These strings are the property and attribute keys handed to BaseBean; NAME is also used as
     * the property name of the name attribute on each Interface element.
     */
    public static final String NAME = "Name";
    public static final String TARGETNAMESPACE = "TargetNamespace";
    public static final String TYPENAMESPACE = "TypeNamespace";
    public static final String PACKAGENAME = "PackageName";
    public static final String INTERFACE = "Interface";
    public static final String TYPEMAPPINGREGISTRY = "TypeMappingRegistry";
    public static final String HANDLERCHAINS = "HandlerChains";
    public static final String NAMESPACEMAPPINGREGISTRY = "NamespaceMappingRegistry";

    public Service() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Service(int options) {
        super(comparators, runtimeVersion);
        // The 4 equals the number of createProperty calls below: interface, typeMappingRegistry,
        // handlerChains and namespaceMappingRegistry.
        this.initPropertyTables(4);
        // Interface is the only list-valued child. The createAttribute calls that follow name
        // INTERFACE as their owning property, so they come after this call.
        this.createProperty("interface", INTERFACE, 66096, Interface.class);
        this.createAttribute(INTERFACE, "name", NAME, 257, null, null);
        this.createAttribute(INTERFACE, "servantName", "ServantName", 513, null, null);
        this.createAttribute(INTERFACE, "soapAction", "SoapAction", 513, null, null);
        this.createAttribute(INTERFACE, "soapActionBase", "SoapActionBase", 513, null, null);
        // The three remaining children are single and optional, and they share one flag value that
        // differs from the one given to the list property above.
        this.createProperty("typeMappingRegistry", TYPEMAPPINGREGISTRY, 66064, TypeMappingRegistry.class);
        this.createProperty("handlerChains", HANDLERCHAINS, 66064, HandlerChains.class);
        this.createProperty("namespaceMappingRegistry", NAMESPACEMAPPINGREGISTRY, 66064, NamespaceMappingRegistry.class);
        this.initialize(options);
    }

    void initialize(int options) {


    }

    // This attribute is mandatory
    public void setName(String value) {
        // The value is stored as given; unlike the URI setters there is no conversion, so a null
        // argument goes straight to setAttributeValue.
        this.setAttributeValue(NAME, value);
    }

    // This attribute is mandatory
    public String getName() {
        return (String) this.getAttributeValue(NAME);
    }

    // This attribute is mandatory
    public void setTargetNamespace(java.net.URI value) {
        // Stores the URI in its string form; a null value throws NullPointerException here, before
        // anything is written.
        this.setAttributeValue(TARGETNAMESPACE, value.toString());
    }

    // This attribute is mandatory
    public java.net.URI getTargetNamespace() {
        try {
            // Parses the stored string back into a URI. An unset attribute reaches the URI
            // constructor as null and throws NullPointerException; a malformed string comes out as
            // a RuntimeException wrapping URISyntaxException.
            return new java.net.URI((String) this.getAttributeValue(TARGETNAMESPACE));
        } catch (java.net.URISyntaxException ex) {
            throw new RuntimeException(ex);
        }
    }

    // This attribute is mandatory
    public void setTypeNamespace(java.net.URI value) {
        this.setAttributeValue(TYPENAMESPACE, value.toString());
    }

    // This attribute is mandatory
    public java.net.URI getTypeNamespace() {
        try {
            // Same conversion and failure cases as getTargetNamespace.
            return new java.net.URI((String) this.getAttributeValue(TYPENAMESPACE));
        } catch (java.net.URISyntaxException ex) {
            throw new RuntimeException(ex);
        }
    }

    // This attribute is mandatory
    public void setPackageName(String value) {
        this.setAttributeValue(PACKAGENAME, value);
    }

    // This attribute is mandatory
    public String getPackageName() {
        return (String) this.getAttributeValue(PACKAGENAME);
    }

    // This attribute is an array, possibly empty
    public void setInterface(int index, org.netbeans.modules.websvc.wsdl.config.api.Interface valueInterface) {
        // The cast accepts only this package's Interface class; any other implementation of the
        // api interface throws ClassCastException.
        Interface value = (Interface) valueInterface;
        this.setValue(INTERFACE, index, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.Interface getInterface(int index) {
        return (Interface) this.getValue(INTERFACE, index);
    }

    // Return the number of properties
    public int sizeInterface() {
        return this.size(INTERFACE);
    }

    /**
     * Unlike the indexed setter, this passes the array to setValue without a cast, so element
     * types are not checked here.
     */
    public void setInterface(org.netbeans.modules.websvc.wsdl.config.api.Interface[] value) {
        this.setValue(INTERFACE, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.Interface[] getInterface() {
        // The outer cast succeeds only if getValues returns an array whose runtime type is this
        // package's Interface[]; otherwise it throws ClassCastException.
        return (Interface[]) (org.netbeans.modules.websvc.wsdl.config.api.Interface[]) this.getValues(INTERFACE);
    }

    // Add a new element returning its index in the list
    public int addInterface(org.netbeans.modules.websvc.wsdl.config.api.Interface valueInterface) {
        Interface value = (Interface) valueInterface;
        int positionOfNewItem = this.addValue(INTERFACE, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeInterface(org.netbeans.modules.websvc.wsdl.config.api.Interface valueInterface) {
        // Uses the same cast as the setters, so passing an instance of another implementation
        // throws ClassCastException before the lookup.
        Interface value = (Interface) valueInterface;
        return this.removeValue(INTERFACE, value);
    }

    // This attribute is optional
    public void setTypeMappingRegistry(org.netbeans.modules.websvc.wsdl.config.api.TypeMappingRegistry valueInterface) {
        // The cast limits the argument to this package's TypeMappingRegistry; null passes the cast
        // and is handed to setValue unchanged.
        TypeMappingRegistry value = (TypeMappingRegistry) valueInterface;
        this.setValue(TYPEMAPPINGREGISTRY, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.TypeMappingRegistry getTypeMappingRegistry() {
        return (TypeMappingRegistry) this.getValue(TYPEMAPPINGREGISTRY);
    }

    // This attribute is optional
    public void setHandlerChains(org.netbeans.modules.websvc.wsdl.config.api.HandlerChains valueInterface) {
        // As with setTypeMappingRegistry, only this package's HandlerChains class passes the cast,
        // and null goes through unchanged.
        HandlerChains value = (HandlerChains) valueInterface;
        this.setValue(HANDLERCHAINS, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.HandlerChains getHandlerChains() {
        return (HandlerChains) this.getValue(HANDLERCHAINS);
    }

    // This attribute is optional
    public void setNamespaceMappingRegistry(org.netbeans.modules.websvc.wsdl.config.api.NamespaceMappingRegistry valueInterface) {
        NamespaceMappingRegistry value = (NamespaceMappingRegistry) valueInterface;
        this.setValue(NAMESPACEMAPPINGREGISTRY, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.NamespaceMappingRegistry getNamespaceMappingRegistry() {
        return (NamespaceMappingRegistry) this.getValue(NAMESPACEMAPPINGREGISTRY);
    }

    // Create a new bean using its default constructor.
    // This does not add it to any bean graph.
    public org.netbeans.modules.websvc.wsdl.config.api.Interface newInterface() {
        return new Interface();
    }

    // Create a new bean using its default constructor.
    // This does not add it to any bean graph.
    public org.netbeans.modules.websvc.wsdl.config.api.TypeMappingRegistry newTypeMappingRegistry() {
        return new TypeMappingRegistry();
    }

    // Create a new bean using its default constructor.
    // This does not add it to any bean graph.
    public org.netbeans.modules.websvc.wsdl.config.api.HandlerChains newHandlerChains() {
        return new HandlerChains();
    }

    // Create a new bean using its default constructor.
    // This does not add it to any bean graph.
    public org.netbeans.modules.websvc.wsdl.config.api.NamespaceMappingRegistry newNamespaceMappingRegistry() {
        return new NamespaceMappingRegistry();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Checks run in this order: the four mandatory attributes, then each Interface element, then
     * the optional children. The first exception thrown ends the walk, so later parts are left
     * unchecked.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N;
        }
        // Validating property targetNamespace
        if (getTargetNamespace() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getTargetNamespace() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "targetNamespace", this);	// NOI18N;
        }
        // Validating property typeNamespace
        if (getTypeNamespace() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getTypeNamespace() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "typeNamespace", this);	// NOI18N;
        }
        // Validating property packageName
        if (getPackageName() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getPackageName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "packageName", this);	// NOI18N;
        }
        // Validating property interface
        for (int _index = 0; _index < sizeInterface(); ++_index) {
            Interface element = (Interface) getInterface(_index);
            if (element != null) {
                element.validate();
            }
        }
        // Validating property typeMappingRegistry
        if (getTypeMappingRegistry() != null) {
            ((TypeMappingRegistry) getTypeMappingRegistry()).validate();
        }
        // Validating property handlerChains
        if (getHandlerChains() != null) {
            ((HandlerChains) getHandlerChains()).validate();
        }
        // Validating property namespaceMappingRegistry
        if (getNamespaceMappingRegistry() != null) {
            ((NamespaceMappingRegistry) getNamespaceMappingRegistry()).validate();
        }
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent) {
        // n is reused for every child, so list and single children get the same null check and the
        // same indentation.
        org.netbeans.modules.schema2beans.BaseBean n;

        str.append(indent);
        // With two interfaces and indent "\n  ", this writes "\n  Interface[2]". For each element
        // it then writes "\n  \t#0:" followed by that element's own dump one tab deeper (or "\n
        // \tnull"), and then its attributes through dumpAttributes with index i.
        str.append("Interface[" + this.sizeInterface() + "]");	// NOI18N
        for (int i = 0; i < this.sizeInterface(); i++) {
            str.append(indent + "\t");	// NOI18N
            str.append("#" + i + ":");	// NOI18N
            n = (org.netbeans.modules.schema2beans.BaseBean) getInterface(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent + "\tnull");	// NOI18N
            }
            // Attributes are dumped at the current indent, not at the deeper indent used for the
            // child element itself.
            dumpAttributes(INTERFACE, i, str, indent);
        }
        str.append(indent);
        str.append("TypeMappingRegistry");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getTypeMappingRegistry();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        // Single-valued children pass index 0 to dumpAttributes, where list children pass their
        // position i.
        dumpAttributes(TYPEMAPPINGREGISTRY, 0, str, indent);

        str.append(indent);
        str.append("HandlerChains");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getHandlerChains();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        dumpAttributes(HANDLERCHAINS, 0, str, indent);

        str.append(indent);
        str.append("NamespaceMappingRegistry");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getNamespaceMappingRegistry();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        dumpAttributes(NAMESPACEMAPPINGREGISTRY, 0, str, indent);

    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Service\n");
        // The "\n  " indent starts every dumped item on a new line with two leading spaces, below
        // the "Service" header.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
