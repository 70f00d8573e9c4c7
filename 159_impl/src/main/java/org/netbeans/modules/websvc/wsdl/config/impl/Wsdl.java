/*
 * Holds one wsdl entry of the configuration as a schema2beans bean: location and packageName
 * attributes and three optional child beans, a type mapping registry, handler chains and a
 * namespace mapping registry. The constructor registers the three children. The setters cast
 * incoming api objects to the impl classes before storing them through BaseBean by name. Location
 * is stored as a string and parsed back to a URI on each read. validate checks both attributes,
 * then each child that is set, and dump writes the three children in a fixed order.
 */
package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

public class Wsdl extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.Wsdl {

    /**
     * Static, so every Wsdl passes this same list to BaseBean, and addComparator or
     * removeComparator change it for all instances.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    /**
     * Attribute keys passed to getAttributeValue and setAttributeValue; the constructor registers
     * no property under them.
     */
    public static final String LOCATION = "Location";
    public static final String PACKAGENAME = "PackageName";
    /**
     * Keys of the three child beans; the constructor, the accessors, validate and dump all use
     * these same keys.
     */
    public static final String TYPEMAPPINGREGISTRY = "TypeMappingRegistry";
    public static final String HANDLERCHAINS = "HandlerChains";
    public static final String NAMESPACEMAPPINGREGISTRY = "NamespaceMappingRegistry";

    public Wsdl() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Wsdl(int options) {
        super(comparators, runtimeVersion);
        // Three entries, one for each createProperty call that follows.
        this.initPropertyTables(3);
        // All three children share one flag value; the class argument names the impl bean type
        // that each slot holds.
        this.createProperty("typeMappingRegistry", TYPEMAPPINGREGISTRY, 66064, TypeMappingRegistry.class);
        this.createProperty("handlerChains", HANDLERCHAINS, 66064, HandlerChains.class);
        this.createProperty("namespaceMappingRegistry", NAMESPACEMAPPINGREGISTRY, 66064, NamespaceMappingRegistry.class);
        this.initialize(options);
    }

    void initialize(int options) {


    }

    // This attribute is mandatory
    public void setLocation(java.net.URI value) {
        // Stored as the URI's string form; a null value throws NullPointerException at toString.
        this.setAttributeValue(LOCATION, value.toString());
    }

    // This attribute is mandatory
    public java.net.URI getLocation() {
        try {
            // Parses the stored string again on each call; an unset attribute gives null, which
            // the URI constructor rejects with NullPointerException.
            return new java.net.URI((String) this.getAttributeValue(LOCATION));
        } catch (java.net.URISyntaxException ex) {
            // A stored string that is not valid URI syntax comes out as an unchecked
            // RuntimeException wrapping the URISyntaxException.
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

    // This attribute is optional
    public void setTypeMappingRegistry(org.netbeans.modules.websvc.wsdl.config.api.TypeMappingRegistry valueInterface) {
        // The cast accepts only the impl TypeMappingRegistry; another api implementation throws
        // ClassCastException, while null passes the cast.
        TypeMappingRegistry value = (TypeMappingRegistry) valueInterface;
        this.setValue(TYPEMAPPINGREGISTRY, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.TypeMappingRegistry getTypeMappingRegistry() {
        // Returns null while no registry has been set; validate and dump rely on that to skip the
        // child.
        return (TypeMappingRegistry) this.getValue(TYPEMAPPINGREGISTRY);
    }

    // This attribute is optional
    public void setHandlerChains(org.netbeans.modules.websvc.wsdl.config.api.HandlerChains valueInterface) {
        // Same cast rule as setTypeMappingRegistry, for the impl HandlerChains.
        HandlerChains value = (HandlerChains) valueInterface;
        this.setValue(HANDLERCHAINS, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.HandlerChains getHandlerChains() {
        return (HandlerChains) this.getValue(HANDLERCHAINS);
    }

    // This attribute is optional
    public void setNamespaceMappingRegistry(org.netbeans.modules.websvc.wsdl.config.api.NamespaceMappingRegistry valueInterface) {
        // Same cast rule, for the impl NamespaceMappingRegistry.
        NamespaceMappingRegistry value = (NamespaceMappingRegistry) valueInterface;
        this.setValue(NAMESPACEMAPPINGREGISTRY, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.NamespaceMappingRegistry getNamespaceMappingRegistry() {
        return (NamespaceMappingRegistry) this.getValue(NAMESPACEMAPPINGREGISTRY);
    }

    // Create a new bean using its default constructor.
    // This does not add it to any bean graph.
    public org.netbeans.modules.websvc.wsdl.config.api.TypeMappingRegistry newTypeMappingRegistry() {
        // Pass the result to setTypeMappingRegistry to attach it to this Wsdl.
        return new TypeMappingRegistry();
    }

    public org.netbeans.modules.websvc.wsdl.config.api.HandlerChains newHandlerChains() {
        // Attach the result with setHandlerChains.
        return new HandlerChains();
    }

    public org.netbeans.modules.websvc.wsdl.config.api.NamespaceMappingRegistry newNamespaceMappingRegistry() {
        // Attach the result with setNamespaceMappingRegistry.
        return new NamespaceMappingRegistry();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        // Static, so the change applies to every Wsdl.
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * The two mandatory attributes are checked first, then whichever optional children are set.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        // Validating property location
        if (getAttributeValue(LOCATION) == null) {
            // Reads the raw attribute and not getLocation, which would throw instead of returning
            // null while the location is unset.
            throw new org.netbeans.modules.schema2beans.ValidateException("getLocation() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "location", this);	// NOI18N;
        }
        // Validating property packageName
        if (getPackageName() == null) {
            // packageName is checked second, so an entry that lacks both attributes reports only
            // location.
            throw new org.netbeans.modules.schema2beans.ValidateException("getPackageName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "packageName", this);	// NOI18N;
        }
        // Children are validated only when present, in the same order dump uses; the casts hold
        // because the setters store only impl classes.
        if (getTypeMappingRegistry() != null) {
            ((TypeMappingRegistry) getTypeMappingRegistry()).validate();
        }
        if (getHandlerChains() != null) {
            ((HandlerChains) getHandlerChains()).validate();
        }
        if (getNamespaceMappingRegistry() != null) {
            ((NamespaceMappingRegistry) getNamespaceMappingRegistry()).validate();
        }
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent) {
        org.netbeans.modules.schema2beans.BaseBean n;
        // Only the three child properties are written; the location and packageName attributes of
        // this bean are not listed.
        String[] names = {TYPEMAPPINGREGISTRY, HANDLERCHAINS, NAMESPACEMAPPINGREGISTRY};
        for (int i = 0; i < names.length; i++) {
            str.append(indent);
            str.append(names[i]);
            // An unset child gives null here and is printed as "null".
            n = (org.netbeans.modules.schema2beans.BaseBean) getValue(names[i]);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent + "\tnull");	// NOI18N
            }
            // Each child is single, so its attributes are always read at index 0.
            dumpAttributes(names[i], 0, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Wsdl\n");
        // The leading newline in the indent puts each piece on its own line.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
