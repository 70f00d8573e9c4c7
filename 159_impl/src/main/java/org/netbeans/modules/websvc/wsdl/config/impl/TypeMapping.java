/*
 * Models one type-mapping element as a schema2beans BaseBean: a mandatory EncodingStyle attribute
 * stored as a URI string, plus a possibly empty list of Entry children, each carrying four
 * attributes registered in the constructor. The typed accessors cast between the api Entry
 * interface and this package's Entry class and delegate storage to BaseBean under the ENTRY key.
 * validate checks the encoding style and then each entry, and dump prints the entry list as
 * indented text for dumpBeanNode.
 */
package org.netbeans.modules.websvc.wsdl.config.impl;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

public class TypeMapping extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.websvc.wsdl.config.api.TypeMapping {

    /**
     * Every TypeMapping instance uses this one Vector, so addComparator and removeComparator
     * change the object that all instances were constructed with.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    public static final String ENCODINGSTYLE = "EncodingStyle";
    public static final String ENTRY = "Entry";

    public TypeMapping() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public TypeMapping(int options) {
        super(comparators, runtimeVersion);
        // One property table slot, for the single createProperty call, Entry.
        this.initPropertyTables(1);
        this.createProperty("entry", ENTRY, 66096, Entry.class);
        // schemaType, javaType, serializerFactory and deserializerFactory are registered on each
        // Entry element with one shared flag value, 257, the same value Service gives its
        // interface name attribute.
        this.createAttribute(ENTRY, "schemaType", "SchemaType", 257, null, null);
        this.createAttribute(ENTRY, "javaType", "JavaType", 257, null, null);
        this.createAttribute(ENTRY, "serializerFactory", "SerializerFactory", 257, null, null);
        this.createAttribute(ENTRY, "deserializerFactory", "DeserializerFactory", 257, null, null);
        this.initialize(options);
    }

    void initialize(int options) {


    }

    // This attribute is mandatory
    public void setEncodingStyle(java.net.URI value) {
        // A null URI throws NullPointerException here, so this setter cannot store a null value.
        this.setAttributeValue(ENCODINGSTYLE, value.toString());
    }

    // This attribute is mandatory
    public java.net.URI getEncodingStyle() {
        try {
            // An unset attribute passes null to the URI constructor, which throws
            // NullPointerException; a malformed string is rethrown as RuntimeException.
            return new java.net.URI((String) this.getAttributeValue(ENCODINGSTYLE));
        } catch (java.net.URISyntaxException ex) {
            throw new RuntimeException(ex);
        }
    }

    // This attribute is an array, possibly empty
    public void setEntry(int index, org.netbeans.modules.websvc.wsdl.config.api.Entry valueInterface) {
        // Only this package's Entry class passes the cast; any other api Entry implementation
        // throws ClassCastException.
        Entry value = (Entry) valueInterface;
        this.setValue(ENTRY, index, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.Entry getEntry(int index) {
        return (Entry) this.getValue(ENTRY, index);
    }

    // Return the number of properties
    public int sizeEntry() {
        return this.size(ENTRY);
    }

    public void setEntry(org.netbeans.modules.websvc.wsdl.config.api.Entry[] value) {
        this.setValue(ENTRY, value);
    }

    public org.netbeans.modules.websvc.wsdl.config.api.Entry[] getEntry() {
        // Succeeds only when getValues returns an array whose runtime type is Entry[].
        return (Entry[]) (org.netbeans.modules.websvc.wsdl.config.api.Entry[]) this.getValues(ENTRY);
    }

    // Add a new element returning its index in the list
    public int addEntry(org.netbeans.modules.websvc.wsdl.config.api.Entry valueInterface) {
        Entry value = (Entry) valueInterface;
        int positionOfNewItem = this.addValue(ENTRY, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeEntry(org.netbeans.modules.websvc.wsdl.config.api.Entry valueInterface) {
        Entry value = (Entry) valueInterface;
        return this.removeValue(ENTRY, value);
    }

    // Create a new bean using its default constructor.
    // This does not add it to any bean graph.
    public org.netbeans.modules.websvc.wsdl.config.api.Entry newEntry() {
        return new Entry();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property encodingStyle
        if (this.getAttributeValue(ENCODINGSTYLE) == null) {
            // This check reads the raw attribute rather than calling getEncodingStyle, so a
            // missing value is reported as a ValidateException instead of a NullPointerException
            // from the URI constructor.
            throw new org.netbeans.modules.schema2beans.ValidateException("getEncodingStyle() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "encodingStyle", this);	// NOI18N;
        }
        // Validating property entry
        for (int _index = 0; _index < sizeEntry(); ++_index) {
            // Entries are validated in list order and null slots are skipped; the first failing
            // Entry stops validation.
            Entry element = (Entry) getEntry(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    // Dump the content of this bean into the given buffer
    public void dump(StringBuffer str, String indent) {
        org.netbeans.modules.schema2beans.BaseBean n;

        str.append(indent);
        // For three entries at indent "\n  ", this writes "\n  Entry[3]" and then "\n  \t#0:"
        // through "\n  \t#2:". Each marker is followed by that entry's dump one tab deeper and
        // then its attributes at the current indent.
        str.append("Entry[" + this.sizeEntry() + "]");	// NOI18N
        for (int i = 0; i < this.sizeEntry(); i++) {
            str.append(indent + "\t");	// NOI18N
            str.append("#" + i + ":");	// NOI18N
            n = (org.netbeans.modules.schema2beans.BaseBean) getEntry(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N
            }
            else {
                str.append(indent + "\tnull");	// NOI18N
            }
            dumpAttributes(ENTRY, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("TypeMapping\n");
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
