/*
 * Maps one persistence-unit element onto a schema2beans bean, and a Persistence graph holds these
 * beans in a list. The constructor registers nine child properties, and then initialize applies
 * defaults when asked. Name and transaction type are XML attributes read through
 * getAttributeValue. They are not declared in this class: Persistence.initOptions declares them on
 * its persistence-unit property. The child elements are read through getValue and getValues.
 * validate checks the attributes and then recurses into the nested Properties bean, while dump and
 * dumpBeanNode render the whole bean as indented text for debugging.
 */
package org.netbeans.modules.j2ee.persistence.dd.persistence.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

public class PersistenceUnit extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit {
    /**
     * This one static Vector is passed to the superclass constructor of every instance, and
     * addComparator and removeComparator change it for the whole class.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * NAME and TRANSACTIONTYPE are attribute keys used with setAttributeValue and
     * getAttributeValue. The remaining constants are the bean property names given as the second
     * argument of createProperty below.
     */
    public static final String NAME = "Name";
    public static final String TRANSACTIONTYPE = "TransactionType";
    public static final String DESCRIPTION = "Description";
    public static final String PROVIDER = "Provider";
    public static final String JTA_DATA_SOURCE = "JtaDataSource";
    public static final String NON_JTA_DATA_SOURCE = "NonJtaDataSource";
    public static final String MAPPING_FILE = "MappingFile";
    public static final String JAR_FILE = "JarFile";
    public static final String CLASS2 = "Class2";
    public static final String EXCLUDE_UNLISTED_CLASSES = "ExcludeUnlistedClasses";
    public static final String PROPERTIES = "Properties";

    /**
     * Passes USE_DEFAULT_VALUES, so a bean built this way starts with transaction type "JTA".
     */
    public PersistenceUnit() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public PersistenceUnit(int options) {
        super(comparators, runtimeVersion);
        // The 9 equals the number of createProperty calls that follow, so adding or removing one
        // means changing this count too.
        this.initPropertyTables(9);
        // Each call gives the XML element name, the bean property name, a flag value and the Java
        // type stored for that property.
        this.createProperty("description", DESCRIPTION,
                65808,
                String.class);	// NOI18N
        this.createProperty("provider", PROVIDER,
                65808,
                String.class);	// NOI18N
        this.createProperty("jta-data-source", JTA_DATA_SOURCE,
                65808,
                String.class);	// NOI18N
        this.createProperty("non-jta-data-source", NON_JTA_DATA_SOURCE,
                65808,
                String.class);	// NOI18N
        // mapping-file, jar-file and class share a flag value that differs from the four single
        // strings above. They are read and written through the indexed and array accessors below.
        this.createProperty("mapping-file", MAPPING_FILE,
                65840,
                String.class);	// NOI18N
        this.createProperty("jar-file", JAR_FILE,
                65840,
                String.class);	// NOI18N
        this.createProperty("class", CLASS2,
                65840,
                String.class);	// NOI18N
        // Stored as a Boolean object; isExcludeUnlistedClasses turns it into a primitive.
        this.createProperty("exclude-unlisted-classes", EXCLUDE_UNLISTED_CLASSES,
                197392,
                Boolean.class);	// NOI18N
        // Holds a nested Properties bean rather than a String, so validate and dump recurse into
        // it.
        this.createProperty("properties", PROPERTIES,
                66064,
                Properties.class);	// NOI18N

        // Runs after every property is registered, because the setters it calls need the
        // registration in place.
        this.initialize(options);
    }

    void initialize(int options) {

        // Properties initialization
        if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES) {
            // Runs only when the USE_DEFAULT_VALUES bit is set. For example, new PersistenceUnit()
            // reports "JTA", but new PersistenceUnit(Common.NO_DEFAULT_VALUES) leaves the
            // transaction type null until it is set.
            setTransactionType(("JTA"));	// NOI18N
        }

    }

    /**
     * Name is an attribute of the element, not a child element, so it goes through
     * setAttributeValue.
     */
    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    public String getName() {
        return getAttributeValue(NAME);
    }


    public void setTransactionType(String value) {
        setAttributeValue(TRANSACTIONTYPE, value);
    }

    public String getTransactionType() {
        return getAttributeValue(TRANSACTIONTYPE);
    }

    public void setDescription(String value) {
        setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return(String) getValue(DESCRIPTION);
    }
    public void setProvider(String value) {
        setValue(PROVIDER, value);
    }

    public String getProvider() {
        return(String) getValue(PROVIDER);
    }
    public void setJtaDataSource(String value) {
        setValue(JTA_DATA_SOURCE, value);
    }

    public String getJtaDataSource() {
        return(String) getValue(JTA_DATA_SOURCE);
    }
    public void setNonJtaDataSource(String value) {
        setValue(NON_JTA_DATA_SOURCE, value);
    }

    public String getNonJtaDataSource() {
        return(String) getValue(NON_JTA_DATA_SOURCE);
    }
    /**
     * Replaces the entry at the given index; addMappingFile appends instead.
     */
    public void setMappingFile(int index, String value) {
        setValue(MAPPING_FILE, index, value);
    }

    public String getMappingFile(int index) {
        return(String) getValue(MAPPING_FILE, index);
    }

    // Return the number of properties
    public int sizeMappingFile() {
        return size(MAPPING_FILE);
    }

    // This attribute is an array containing all values for the property
    public void setMappingFile(String[] value) {
        setValue(MAPPING_FILE, value);
    }

    // This attribute is an array containing all values for the property
    public String[] getMappingFile() {
        return(String[]) getValues(MAPPING_FILE);
    }

    // Add a property
    // Returns the index of the newly added item in the dimension
    public int addMappingFile(String value) {
        // Returns the position the new entry received in the mapping-file list.
        int positionOfNewItem = addValue(MAPPING_FILE, value);
        return positionOfNewItem;
    }

    // Remove a property
    // Returns the index the item had in the dimension
    public int removeMappingFile(String value) {
        // Returns the index the removed entry had before removal.
        return removeValue(MAPPING_FILE, value);
    }

    public void setJarFile(int index, String value) {
        setValue(JAR_FILE, index, value);
    }

    public String getJarFile(int index) {
        return(String) getValue(JAR_FILE, index);
    }

    // Return the number of properties
    public int sizeJarFile() {
        return size(JAR_FILE);
    }

    // This attribute is an array containing all values for the property
    public void setJarFile(String[] value) {
        setValue(JAR_FILE, value);
    }

    // This attribute is an array containing all values for the property
    public String[] getJarFile() {
        return(String[]) getValues(JAR_FILE);
    }

    // Add a property
    // Returns the index of the newly added item in the dimension
    public int addJarFile(String value) {
        int positionOfNewItem = addValue(JAR_FILE, value);
        return positionOfNewItem;
    }

    // Remove a property
    // Returns the index the item had in the dimension
    public int removeJarFile(String value) {
        return removeValue(JAR_FILE, value);
    }

    public void setClass2(int index, String value) {
        setValue(CLASS2, index, value);
    }

    public String getClass2(int index) {
        return(String) getValue(CLASS2, index);
    }

    // Return the number of properties
    public int sizeClass2() {
        return size(CLASS2);
    }

    // This attribute is an array containing all values for the property
    public void setClass2(String[] value) {
        setValue(CLASS2, value);
    }

    // This attribute is an array containing all values for the property
    public String[] getClass2() {
        return(String[]) getValues(CLASS2);
    }

    // Add a property
    // Returns the index of the newly added item in the dimension
    public int addClass2(String value) {
        int positionOfNewItem = addValue(CLASS2, value);
        return positionOfNewItem;
    }

    // Remove a property
    // Returns the index the item had in the dimension
    public int removeClass2(String value) {
        return removeValue(CLASS2, value);
    }

    public void setExcludeUnlistedClasses(boolean value) {
        // Stores the primitive as one of the two shared Boolean constants.
        setValue(EXCLUDE_UNLISTED_CLASSES, value ? Boolean.TRUE : Boolean.FALSE);
    }

    public boolean isExcludeUnlistedClasses() {
        // The cast holds because the property was registered with Boolean.class.
        Boolean ret = (Boolean) getValue(EXCLUDE_UNLISTED_CLASSES);
        // When no value is stored, the value comes from Common.defaultScalarValue(768), so the
        // method still returns a primitive instead of failing on null.
        if (ret == null) ret = (Boolean) Common.defaultScalarValue(768);
        return ret.booleanValue();
    }
    public void setProperties(org.netbeans.modules.j2ee.persistence.dd.common.Properties valueInterface) {
        // The cast throws ClassCastException if the caller passes some other implementation of the
        // common Properties interface.
        Properties value = (Properties) valueInterface;
        setValue(PROPERTIES, value);
    }


    public org.netbeans.modules.j2ee.persistence.dd.common.Properties getProperties() {
        return(Properties) getValue(PROPERTIES);
    }



    // Creates a new bean of the correct type for this dimension
    public org.netbeans.modules.j2ee.persistence.dd.common.Properties newProperties() {
        // Returns a new, empty Properties bean; it becomes part of this unit only once it is
        // passed to setProperties.
        return new Properties();
    }


    /**
    * Register a BeanComparator to the object
    *
    * @param c A Comparator object
    */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        // Changes the comparator list shared by every PersistenceUnit.
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Checks in order: name not null, transaction type not null, transaction type in the allowed
     * set, then the nested Properties. The first failure throws, and later checks are skipped. The
     * string elements and lists are not checked here.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE,	// NOI18N
                    "name",	// NOI18N
                    this);	// NOI18N
        }
        // Validating property transactionType
        if (getTransactionType() == null) {
            throw new ValidateException("getTransactionType() == null", ValidateException.FailureType.NULL_VALUE,	// NOI18N
                    "transactionType",	// NOI18N
                    this);	// NOI18N
        }
        // Allowed values for the transaction-type attribute. The match uses equals, so case
        // counts: "RESOURCE_LOCAL" passes but "resource_local" fails with ENUM_RESTRICTION.
        String enumRestrictionTransactionType[] = new String[2];
        enumRestrictionTransactionType[0] = "JTA";
        enumRestrictionTransactionType[1] = "RESOURCE_LOCAL";
        // Starts as failed and is cleared only by an exact match in the loop.
        restrictionFailure = true;
        for (int _index2 = 0; _index2 < enumRestrictionTransactionType.length; ++_index2) {
            if (enumRestrictionTransactionType[_index2].equals(this.getTransactionType())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure)			// NOI18N
        { throw new ValidateException("getTransactionType() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "transactionType", this); }	// NOI18N
        // Validating property properties
        if (getProperties() != null)
            ((Properties) getProperties()).validate();
    }

    /**
     * Each single element is written as its property name, then the indent plus a tab, then the
     * trimmed value in angle brackets, or <null> when unset. dumpAttributes follows each element.
     */
    public void dump(StringBuffer str, String indent){
    str.append(indent);
    str.append(DESCRIPTION);
    str.append(indent+"\t");
    str.append("<");
    Object o = getDescription();
        str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
    this.dumpAttributes(DESCRIPTION, 0, str, indent);
    str.append(indent);
    str.append(PROVIDER);
    str.append(indent+"\t");
    str.append("<");
    o = getProvider();
        str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
    this.dumpAttributes(PROVIDER, 0, str, indent);
    str.append(indent);
    str.append(JTA_DATA_SOURCE);
    str.append(indent+"\t");
    str.append("<");
    o = getJtaDataSource();
        str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
    this.dumpAttributes(JTA_DATA_SOURCE, 0, str, indent);
    str.append(indent);
    str.append(NON_JTA_DATA_SOURCE);
    str.append(indent+"\t");
    str.append("<");
    o = getNonJtaDataSource();
        str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
    this.dumpAttributes(NON_JTA_DATA_SOURCE, 0, str, indent);
    str.append(indent);
    // List sections print the entry count in brackets, for example MappingFile[2]. Each entry then
    // follows as "#0:", "#1:" with its value in angle brackets.
    str.append(MAPPING_FILE+"[");
    str.append(this.sizeMappingFile()+"]");
        for (int i=0; i<this.sizeMappingFile(); i++)
    {
        str.append(indent + "\t");
        str.append("#" + i + ":");
        str.append(indent+"\t");
    str.append("<");
    o = getMappingFile(i);
        str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
        this.dumpAttributes(MAPPING_FILE, i, str, indent);
    }

    str.append(indent);
    str.append(JAR_FILE+"[");
    str.append(this.sizeJarFile()+"]");
        for (int i=0; i<this.sizeJarFile(); i++)
    {
        str.append(indent + "\t");
        str.append("#" + i + ":");
        str.append(indent+"\t");
    str.append("<");
    o = getJarFile(i);
        str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
        this.dumpAttributes(JAR_FILE, i, str, indent);
    }

    str.append(indent);
    str.append(CLASS2+"[");
    str.append(this.sizeClass2()+"]");
        for (int i=0; i<this.sizeClass2(); i++)
    {
        str.append(indent + "\t");
        str.append("#" + i + ":");
        str.append(indent+"\t");
    str.append("<");
    o = getClass2(i);
        str.append((o==null?"null":o.toString().trim()));
    str.append(">\n");
        this.dumpAttributes(CLASS2, i, str, indent);
    }

    str.append(indent);
    str.append(EXCLUDE_UNLISTED_CLASSES);
    str.append(indent+"\t");
    // Uses the getter, so an absent element prints the default from defaultScalarValue. Unlike the
    // string fields, this output has no angle brackets and no trailing newline.
    str.append(this.isExcludeUnlistedClasses()?"true":"false");
    this.dumpAttributes(EXCLUDE_UNLISTED_CLASSES, 0, str, indent);
    str.append(indent);
    str.append(PROPERTIES);
    // The nested Properties bean dumps itself one tab deeper; when it is absent, only "null" is
    // appended.
    org.netbeans.modules.schema2beans.BaseBean n = (org.netbeans.modules.schema2beans.BaseBean) this.getProperties();
    if (n != null)
    n.dump(str, indent + "\t");
    else
    str.append(indent+"\tnull");
    this.dumpAttributes(PROPERTIES, 0, str, indent);
    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("PersistenceUnit\n");
        // The starting indent "\n  " puts every top-level field on its own line, two spaces in.
        this.dump(str, "\n  ");
        return str.toString();
    }

}
