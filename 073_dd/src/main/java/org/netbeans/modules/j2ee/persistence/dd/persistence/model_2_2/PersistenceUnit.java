package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * One persistence-unit element. Name and TransactionType are XML attributes set through
 * setAttributeValue; every other member is a child element set through setValue.
 */
public class PersistenceUnit extends BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit {

    /** This attribute is mandatory */
    @Override
    public void setName(String value) {
        // validate requires a name, and no constructor supplies one, so a new unit fails
        // validation until a name is set.
        setAttributeValue("Name", value);
    }

    /** This attribute is mandatory */
    @Override
    public String getName() {
        return getAttributeValue("Name");
    }

    /** This attribute is mandatory */
    @Override
    public void setTransactionType(String value) {
        // validate accepts only JTA or RESOURCE_LOCAL, compared case-sensitively.
        setAttributeValue("TransactionType", value);
    }

    /** This attribute is mandatory */
    @Override
    public String getTransactionType() {
        return getAttributeValue("TransactionType");
    }

    /** This attribute is an optional property and may be null */
    @Override
    public void setDescription(String value) {
        setValue("Description", value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public String getDescription() {
        return (String)getValue("Description");
    }

    /** This attribute is an optional property and may be null */
    @Override
    public void setProvider(String value) {
        setValue("Provider", value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public String getProvider() {
        return (String)getValue("Provider");
    }

    /** This attribute is an optional property and may be null */
    @Override
    public void setJtaDataSource(String value) {
        setValue("JtaDataSource", value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public String getJtaDataSource() {
        return (String)getValue("JtaDataSource");
    }

    /** This attribute is an optional property and may be null */
    @Override
    public void setNonJtaDataSource(String value) {
        setValue("NonJtaDataSource", value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public String getNonJtaDataSource() {
        return (String)getValue("NonJtaDataSource");
    }

    /** This attribute is an optional property and may be null */
    @Override
    public void setMappingFile(int index, String value) {
        // The indexed forms address one entry of the repeated mapping-file element. Valid indexes
        // run from 0 to sizeMappingFile() - 1.
        setValue("MappingFile", index, value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public String getMappingFile(int index) {
        return (String)getValue("MappingFile", index);
    }

    /**
    * Return the number of properties
    * @return The number of properties
    */
    @Override
    public int sizeMappingFile() {
        return size("MappingFile");
    }

    /** This attribute is an optional property and may be null */
    @Override
    public void setMappingFile(String[] value) {
        setValue("MappingFile", (Object[]) value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public String[] getMappingFile() {
        return (String[]) getValues("MappingFile");
    }

    /**
    * Add a new MappingFile
    */
    @Override
    public int addMappingFile(String value) {
        // Appends without checking for duplicates, so the same file can be listed twice.
        int positionOfNewItem = addValue("MappingFile", value);
        return positionOfNewItem;
    }

    /**
    * Remove a MappingFile
    */
    @Override
    public int removeMappingFile(String value) {
        return removeValue("MappingFile", value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public void setJarFile(int index, String value) {
        setValue("JarFile", index, value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public String getJarFile(int index) {
        return (String)getValue("JarFile", index);
    }

    /**
    * Return the number of properties
    * @return The number of properties
    */
    @Override
    public int sizeJarFile() {
        return size("JarFile");
    }

    /** This attribute is an optional property and may be null */
    @Override
    public void setJarFile(String[] value) {
        setValue("JarFile", (Object[]) value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public String[] getJarFile() {
        return (String[]) getValues("JarFile");
    }

    /**
    * Add a new JarFile
    */
    @Override
    public int addJarFile(String value) {
        int positionOfNewItem = addValue("JarFile", value);
        return positionOfNewItem;
    }

    /**
    * Remove a JarFile
    */
    @Override
    public int removeJarFile(String value) {
        return removeValue("JarFile", value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public void setClass2(int index, String value) {
        // Class2 holds the class elements, as the createProperty mapping below shows. A plain
        // getClass accessor would clash with Object.getClass().
        setValue("Class2", index, value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public String getClass2(int index) {
        return (String)getValue("Class2", index);
    }

    /**
    * Return the number of properties
    * @return The number of properties
    */
    @Override
    public int sizeClass2() {
        return size("Class2");
    }

    /** This attribute is an optional property and may be null */
    @Override
    public void setClass2(String[] value) {
        setValue("Class2", (Object[]) value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public String[] getClass2() {
        return (String[]) getValues("Class2");
    }

    /**
    * Add a new Class2
    */
    @Override
    public int addClass2(String value) {
        // Appends without checking for duplicates.
        int positionOfNewItem = addValue("Class2", value);
        return positionOfNewItem;
    }

    /**
    * Remove a Class2
    */
    @Override
    public int removeClass2(String value) {
        return removeValue("Class2", value);
    }

    /** This attribute is an optional property */
    @Override
    public void setExcludeUnlistedClasses(boolean value) {
        // Always stores an explicit Boolean. Once set, the element is present and the default no
        // longer applies.
        setValue("ExcludeUnlistedClasses", value ? Boolean.TRUE : Boolean.FALSE);
    }

    /** This attribute is an optional property; a missing value yields the default */
    @Override
    public boolean isExcludeUnlistedClasses() {
        Boolean ret = (Boolean)getValue("ExcludeUnlistedClasses");
        if (ret == null) {
            // An absent element falls back to the library default for this property's type code
            // instead of unboxing null.
            ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
        }
        return ret.booleanValue();
    }

    /** This attribute is an optional property and may be null */
    public void setSharedCacheMode(String value) {
        // Any string is stored here. validate accepts only ALL, NONE, ENABLE_SELECTIVE,
        // DISABLE_SELECTIVE or UNSPECIFIED, compared case-sensitively.
        setValue("SharedCacheMode", value);
    }

    /** This attribute is an optional property and may be null */
    public String getSharedCacheMode() {
        return (String)getValue("SharedCacheMode");
    }

    /** This attribute is an optional property and may be null */
    public void setValidationMode(String value) {
        // Any string is stored here. validate accepts only AUTO, CALLBACK or NONE, compared
        // case-sensitively.
        setValue("ValidationMode", value);
    }

    /** This attribute is an optional property and may be null */
    public String getValidationMode() {
        return (String)getValue("ValidationMode");
    }

    /** This attribute is an optional property and may be null */
    @Override
    public void setProperties(org.netbeans.modules.j2ee.persistence.dd.common.Properties valueInterface) {
        // The cast accepts only this package's Properties, so one from another model version fails
        // with ClassCastException.
        Properties value = (Properties)valueInterface;
        setValue("Properties", value);
    }

    /** This attribute is an optional property and may be null */
    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.Properties getProperties() {
        return (Properties)getValue("Properties");
    }

    /**
    * Create a Properties
    */
    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.Properties newProperties() {
        // The new object is not part of the unit until it is passed to setProperties.
        return new Properties();
    }

    public static final String NAME = "Name";	// NOI18N
    public static final String TRANSACTIONTYPE = "TransactionType";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String PROVIDER = "Provider";	// NOI18N
    public static final String JTA_DATA_SOURCE = "JtaDataSource";	// NOI18N
    public static final String NON_JTA_DATA_SOURCE = "NonJtaDataSource";	// NOI18N
    public static final String MAPPING_FILE = "MappingFile";	// NOI18N
    public static final String JAR_FILE = "JarFile";	// NOI18N
    public static final String CLASS2 = "Class2";	// NOI18N
    public static final String EXCLUDE_UNLISTED_CLASSES = "ExcludeUnlistedClasses";	// NOI18N
    public static final String SHARED_CACHE_MODE = "SharedCacheMode";	// NOI18N
    public static final String VALIDATION_MODE = "ValidationMode";	// NOI18N
    public static final String PROPERTIES = "Properties";	// NOI18N

    /**
     * Shared by every PersistenceUnit instance, so a comparator added here is not limited to one
     * unit.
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

    public PersistenceUnit() {
        // Option 1 makes initialize set the transaction type to JTA.
        this(Common.USE_DEFAULT_VALUES);
    }

    public PersistenceUnit(int options) {
        super(comparators, runtimeVersion);
        // The table size 11 equals the number of createProperty calls below, so keep them in step
        // when adding a property.
        this.initPropertyTables(11);
        this.createProperty("description", "Description", 65808, String.class);	// NOI18N
        this.createProperty("provider", "Provider", 65808, String.class);	// NOI18N
        this.createProperty("jta-data-source", "JtaDataSource", 65808, String.class);	// NOI18N
        this.createProperty("non-jta-data-source", "NonJtaDataSource", 65808, String.class);	// NOI18N
        this.createProperty("mapping-file", "MappingFile", 65840, String.class);	// NOI18N
        this.createProperty("jar-file", "JarFile", 65840, String.class);	// NOI18N
        this.createProperty("class", "Class2", 65840, String.class);	// NOI18N
        this.createProperty("exclude-unlisted-classes", "ExcludeUnlistedClasses", 197392, Boolean.class);	// NOI18N
        this.createProperty("shared-cache-mode", "SharedCacheMode", 65808, String.class);	// NOI18N
        this.createProperty("validation-mode", "ValidationMode", 65808, String.class);	// NOI18N
        this.createProperty("properties", "Properties", 66064, Properties.class);	// NOI18N

        this.initialize(options);
    }

    void initialize(int options) {
        // With bit 1 clear, the transaction type stays null and validate rejects the unit until it
        // is set.
        if ((options & 1) == 1) {
            this.setTransactionType("JTA");	// NOI18N
        }
    }

    /**
     * The first failed check throws and stops the rest. Mapping files, jar files, classes and
     * exclude-unlisted-classes are not checked.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE,
                "name", this);	// NOI18N
        }
        // Validating property transactionType
        if (getTransactionType() == null) {
            throw new ValidateException("getTransactionType() == null", ValidateException.FailureType.NULL_VALUE,
                "transactionType", this);	// NOI18N
        }
        // Enumeration check
        String[] enumRestrictionTransactionType = new String[] {
            "JTA",	// NOI18N
            "RESOURCE_LOCAL",	// NOI18N
        };
        // restrictionFailure is shared by all enumeration checks and reset to true before each;
        // only an exact match clears it.
        restrictionFailure = true;
        for (int _index2 = 0; _index2 < enumRestrictionTransactionType.length; ++_index2) {
            if (enumRestrictionTransactionType[_index2].equals(getTransactionType())) {
                 restrictionFailure = false;
                 break;
            }
        }
        if (restrictionFailure) {
            throw new ValidateException("getTransactionType() enumeration test",
                ValidateException.FailureType.ENUM_RESTRICTION, "transactionType", this);	// NOI18N
        }

        // A missing shared-cache-mode passes, and only a present value must be in the list.
        if (getSharedCacheMode()!= null) {
            String[] enumRestrictionSharedCacheMode = new String[] {
                "ALL",	// NOI18N
                "NONE",	// NOI18N
                "ENABLE_SELECTIVE",	// NOI18N
                "DISABLE_SELECTIVE",	// NOI18N
                "UNSPECIFIED",	// NOI18N
            };
            restrictionFailure = true;
            for (int _index2 = 0; _index2 < enumRestrictionSharedCacheMode.length; ++_index2) {
                if (enumRestrictionSharedCacheMode[_index2].equals(getSharedCacheMode())) {
                     restrictionFailure = false;
                     break;
                }
            }
            if (restrictionFailure) {
                throw new ValidateException("getSharedCacheMode() enumeration test",
                    ValidateException.FailureType.ENUM_RESTRICTION, "sharedCacheMode", this);	// NOI18N
            }
        }
        // A missing validation-mode passes, and only a present value must be in the list.
        if (getValidationMode()!= null) {
            String[] enumRestrictionValidationMode = new String[] {
                "AUTO",	// NOI18N
                "CALLBACK",	// NOI18N
                "NONE",	// NOI18N
            };
            restrictionFailure = true;
            for (int _index2 = 0; _index2 < enumRestrictionValidationMode.length; ++_index2) {
                if (enumRestrictionValidationMode[_index2].equals(getValidationMode())) {
                     restrictionFailure = false;
                     break;
                }
            }
            if (restrictionFailure) {
                throw new ValidateException("getValidationMode() enumeration test",
                    ValidateException.FailureType.ENUM_RESTRICTION, "validationMode", this);	// NOI18N
            }
        }
        // Nested properties are validated only when present.
        if (getProperties()!= null) {
            ((Properties) getProperties()).validate();
        }
    }

    @Override
    public void dump(StringBuffer str, String indent){
                    // Each scalar prints its name, then its trimmed value in angle brackets, or
                    // "null" when absent.
                    Object o;
                    BaseBean n;
                    str.append(indent);
                    str.append("Description");		// NOI18N
                    str.append(indent+"\t");		// NOI18N
                    str.append("<");		// NOI18N
                    o = this.getDescription();
                    str.append((o==null?"null":o.toString().trim()));		// NOI18N
                    str.append(">\n");		// NOI18N
                    this.dumpAttributes("Description", 0, str, indent);		// NOI18N

                    str.append(indent);
                    str.append("Provider");		// NOI18N
                    str.append(indent+"\t");		// NOI18N
                    str.append("<");		// NOI18N
                    o = this.getProvider();
                    str.append((o==null?"null":o.toString().trim()));		// NOI18N
                    str.append(">\n");		// NOI18N
                    this.dumpAttributes("Provider", 0, str, indent);		// NOI18N

                    str.append(indent);
                    str.append("JtaDataSource");		// NOI18N
                    str.append(indent+"\t");		// NOI18N
                    str.append("<");		// NOI18N
                    o = this.getJtaDataSource();
                    str.append((o==null?"null":o.toString().trim()));		// NOI18N
                    str.append(">\n");		// NOI18N
                    this.dumpAttributes("JtaDataSource", 0, str, indent);		// NOI18N

                    str.append(indent);
                    str.append("NonJtaDataSource");		// NOI18N
                    str.append(indent+"\t");		// NOI18N
                    str.append("<");		// NOI18N
                    o = this.getNonJtaDataSource();
                    str.append((o==null?"null":o.toString().trim()));		// NOI18N
                    str.append(">\n");		// NOI18N
                    this.dumpAttributes("NonJtaDataSource", 0, str, indent);		// NOI18N

                    str.append(indent);
                    str.append("MappingFile["+this.sizeMappingFile()+"]");		// NOI18N
                    // Repeated elements print their count, then each entry with its index.
                    for(int i=0; i<this.sizeMappingFile(); i++){
                            str.append(indent+"\t");		// NOI18N
                            str.append("#"+i+":");		// NOI18N
                            str.append(indent+"\t");		// NOI18N
                            str.append("<");		// NOI18N
                            o = this.getMappingFile(i);
                            str.append((o==null?"null":o.toString().trim()));		// NOI18N
                            str.append(">\n");		// NOI18N
                            this.dumpAttributes("MappingFile", i, str, indent);		// NOI18N
                    }

                    str.append(indent);
                    str.append("JarFile["+this.sizeJarFile()+"]");		// NOI18N
                    for(int i=0; i<this.sizeJarFile(); i++){
                            str.append(indent+"\t");		// NOI18N
                            str.append("#"+i+":");		// NOI18N
                            str.append(indent+"\t");		// NOI18N
                            str.append("<");		// NOI18N
                            o = this.getJarFile(i);
                            str.append((o==null?"null":o.toString().trim()));		// NOI18N
                            str.append(">\n");		// NOI18N
                            this.dumpAttributes("JarFile", i, str, indent);		// NOI18N
                    }

                    str.append(indent);
                    str.append("Class2["+this.sizeClass2()+"]");		// NOI18N
                    for(int i=0; i<this.sizeClass2(); i++){
                            str.append(indent+"\t");		// NOI18N
                            str.append("#"+i+":");		// NOI18N
                            str.append(indent+"\t");		// NOI18N
                            str.append("<");		// NOI18N
                            o = this.getClass2(i);
                            str.append((o==null?"null":o.toString().trim()));		// NOI18N
                            str.append(">\n");		// NOI18N
                            this.dumpAttributes("Class2", i, str, indent);		// NOI18N
                    }

                    str.append(indent);
                    str.append("ExcludeUnlistedClasses");		// NOI18N
                    str.append(indent+"\t");		// NOI18N
                    // Prints the effective value, so an absent element shows the default rather
                    // than null.
                    str.append(this.isExcludeUnlistedClasses()?"true":"false");		// NOI18N
                    this.dumpAttributes("ExcludeUnlistedClasses", 0, str, indent);		// NOI18N

                    str.append(indent);
                    str.append("SharedCacheMode");		// NOI18N
                    str.append(indent+"\t");		// NOI18N
                    str.append("<");		// NOI18N
                    o = this.getSharedCacheMode();
                    str.append((o==null?"null":o.toString().trim()));		// NOI18N
                    str.append(">\n");		// NOI18N
                    this.dumpAttributes("SharedCacheMode", 0, str, indent);		// NOI18N

                    str.append(indent);
                    str.append("ValidationMode");		// NOI18N
                    str.append(indent+"\t");		// NOI18N
                    str.append("<");		// NOI18N
                    o = this.getValidationMode();
                    str.append((o==null?"null":o.toString().trim()));		// NOI18N
                    str.append(">\n");		// NOI18N
                    this.dumpAttributes("ValidationMode", 0, str, indent);		// NOI18N

                    str.append(indent);
                    str.append("Properties");		// NOI18N
                    // Nested properties dump one tab deeper, and an absent one prints "null".
                    n = (BaseBean) this.getProperties();
                    if(n!=null){
                            n.dump(str, indent+"\t");		// NOI18N
                    }
                    else
                            str.append(indent+"\tnull");		// NOI18N
                    this.dumpAttributes("Properties", 0, str, indent);		// NOI18N
    }

    public String dumpBeanNode(){
            StringBuffer str = new StringBuffer();
            str.append("PersistenceUnit\n");		// NOI18N
            // The indent begins with a newline so each dumped entry starts on its own line.
            this.dump(str, "\n  ");		// NOI18N
            return str.toString();
    }

}
