package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

public class TypeMappingRegistry extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.TypeMappingRegistry {

    /**
     * One Vector per class, shared by every instance through the base constructor; addComparator
     * and removeComparator change it for all of them.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    public static final String IMPORT = "Import";
    public static final String TYPEMAPPING = "TypeMapping";
    public static final String ADDITIONALTYPES = "AdditionalTypes";

    public TypeMappingRegistry() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public TypeMappingRegistry(int options) {
        super(comparators, runtimeVersion);
        // The table size 3 matches the three createProperty calls that follow. Change both when
        // adding a property.
        this.initPropertyTables(3);
        this.createProperty("import", IMPORT, 66064, Import.class);
        this.createProperty("typeMapping", TYPEMAPPING, 66096, TypeMapping.class);
        // This attribute belongs to each TypeMapping element and must follow its createProperty.
        // Its bean name "EncodingStyle" is the same string as TypeMapping.ENCODINGSTYLE.
        this.createAttribute(TYPEMAPPING, "encodingStyle", "EncodingStyle", 257, null, null);
        this.createProperty("additionalTypes", ADDITIONALTYPES, 66064, AdditionalTypes.class);
        this.initialize(options);
    }

    void initialize(int options) {


    }

    // This attribute is optional
    public void setImport(org.netbeans.modules.websvc.wsdl.config.api.Import valueInterface) {
        // Only this package's Import class is accepted; other implementations throw
        // ClassCastException.
        Import value = (Import) valueInterface;
        this.setValue(IMPORT, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.Import getImport() {
        return (Import) this.getValue(IMPORT);
    }

    // This attribute is an array, possibly empty
    public void setTypeMapping(int index, org.netbeans.modules.websvc.wsdl.config.api.TypeMapping valueInterface) {
        // Only this package's TypeMapping class is accepted; other implementations throw
        // ClassCastException.
        TypeMapping value = (TypeMapping) valueInterface;
        this.setValue(TYPEMAPPING, index, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.TypeMapping getTypeMapping(int index) {
        return (TypeMapping) this.getValue(TYPEMAPPING, index);
    }

    // Return the number of properties
    public int sizeTypeMapping() {
        return this.size(TYPEMAPPING);
    }

    public void setTypeMapping(org.netbeans.modules.websvc.wsdl.config.api.TypeMapping[] value) {
        this.setValue(TYPEMAPPING, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.TypeMapping[] getTypeMapping() {
        // The cast succeeds only when the runtime component type of the returned array is this
        // package's TypeMapping.
        return (TypeMapping[]) (org.netbeans.modules.websvc.wsdl.config.api.TypeMapping[]) this.getValues(TYPEMAPPING);
    }

    // Add a new element returning its index in the list
    public int addTypeMapping(org.netbeans.modules.websvc.wsdl.config.api.TypeMapping valueInterface) {
        TypeMapping value = (TypeMapping) valueInterface;
        int positionOfNewItem = this.addValue(TYPEMAPPING, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeTypeMapping(org.netbeans.modules.websvc.wsdl.config.api.TypeMapping valueInterface) {
        TypeMapping value = (TypeMapping) valueInterface;
        return this.removeValue(TYPEMAPPING, value);
    }

    // This attribute is optional
    public void setAdditionalTypes(org.netbeans.modules.websvc.wsdl.config.api.AdditionalTypes valueInterface) {
        // Only this package's AdditionalTypes class is accepted; other implementations throw
        // ClassCastException.
        AdditionalTypes value = (AdditionalTypes) valueInterface;
        this.setValue(ADDITIONALTYPES, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.AdditionalTypes getAdditionalTypes() {
        return (AdditionalTypes) this.getValue(ADDITIONALTYPES);
    }

    // Create a new bean using its default constructor.
    // This does not add it to any bean graph.
    public org.netbeans.modules.websvc.wsdl.config.api.Import newImport() {
        return new Import();
    }

    // Create a new bean using its default constructor.
    // This does not add it to any bean graph.
    public org.netbeans.modules.websvc.wsdl.config.api.TypeMapping newTypeMapping() {
        // The new TypeMapping stays detached until it is passed to addTypeMapping or
        // setTypeMapping.
        return new TypeMapping();
    }

    // Create a new bean using its default constructor.
    // This does not add it to any bean graph.
    public org.netbeans.modules.websvc.wsdl.config.api.AdditionalTypes newAdditionalTypes() {
        return new AdditionalTypes();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * There are no mandatory attributes here. Children are checked in order: Import, each
     * TypeMapping, then AdditionalTypes. Unset optional children are skipped, and the first child
     * ValidateException ends the check.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property import
        if (getImport() != null) {
            ((Import) getImport()).validate();
        }
        // Validating property typeMapping
        for (int _index = 0; _index < sizeTypeMapping(); ++_index) {
            TypeMapping element = (TypeMapping) getTypeMapping(_index);
            // Null slots in the list are skipped rather than reported.
            if (element != null) {
                element.validate();
            }
        }
        // Validating property additionalTypes
        if (getAdditionalTypes() != null) {
            ((AdditionalTypes) getAdditionalTypes()).validate();
        }
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent) {
        org.netbeans.modules.schema2beans.BaseBean n;

        str.append(indent);
        str.append("Import");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getImport();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        // Single-valued properties always pass index 0 to dumpAttributes.
        dumpAttributes(IMPORT, 0, str, indent);
        str.append(indent);
        // Worked example: with indent "\n  " and one mapping, this writes "\n  TypeMapping[1]"
        // then "\n  \t#0:", followed by the mapping's dump one tab deeper.
        str.append("TypeMapping[" + this.sizeTypeMapping() + "]");	// NOI18N
        for (int i = 0; i < this.sizeTypeMapping(); i++) {
            str.append(indent + "\t");	// NOI18N
            str.append("#" + i + ":");	// NOI18N
            n = (org.netbeans.modules.schema2beans.BaseBean) getTypeMapping(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent + "\tnull");	// NOI18N
            }
            dumpAttributes(TYPEMAPPING, i, str, indent);
        }
        str.append(indent);
        str.append("AdditionalTypes");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getAdditionalTypes();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        }
        else {
            str.append(indent + "\tnull");	// NOI18N
        }
        dumpAttributes(ADDITIONALTYPES, 0, str, indent);
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("TypeMappingRegistry\n");
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
