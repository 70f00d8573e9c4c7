package org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

// This class was generated - do not modify.
public class PersistenceUnit extends BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit {

    /**
     * Shared by every instance of this class. addComparator and removeComparator change it for all
     * of them, and each bean receives this same Vector in its constructor.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);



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


    public PersistenceUnit() {
	// The no-argument form passes option 1, so a new unit starts with transaction type JTA.
	this(1);
    }

    /**
     * Only bit 1 of options is read. Without it the transaction type stays null, and validate()
     * fails until it is set.
     */
    public PersistenceUnit(int options)
    {
	super(comparators, runtimeVersion);
	// Properties (see initPropertyTables)
	this.initPropertyTables(11);
	// The table size passed above must equal the number of createProperty calls, currently 11.
	// Name and transaction type are attributes and are not counted.
	this.createProperty("description", 
	    DESCRIPTION, 
		    65808,
	    String.class);
	this.createProperty("provider", 
	    PROVIDER, 
		    65808,
	    String.class);
	this.createProperty("jta-data-source", 
	    JTA_DATA_SOURCE, 
		    65808,
	    String.class);
	this.createProperty("non-jta-data-source", 
	    NON_JTA_DATA_SOURCE, 
		    65808,
	    String.class);
	this.createProperty("mapping-file", 
	    MAPPING_FILE, 
		    65840,
	    String.class);
	this.createProperty("jar-file", 
	    JAR_FILE, 
		    65840,
	    String.class);
	this.createProperty("class", 
	    CLASS2, 
		    65840,
	    String.class);
	this.createProperty("exclude-unlisted-classes", 
	    EXCLUDE_UNLISTED_CLASSES, 
		    197392,
	    Boolean.class);
	    this.createProperty("shared-cache-mode",
	    SHARED_CACHE_MODE,
		    65808,
	    String.class);
	    this.createProperty("validation-mode",
	    VALIDATION_MODE,
		    65808,
	    String.class);
	this.createProperty("properties", 
	    PROPERTIES, 
		    66064,
	    Properties.class);
	// Runs last, so a default set by initialize lands on a bean whose properties all exist.
	this.initialize(options);
    }

    void initialize(int options) {
	// Only the lowest bit is tested; other bits are ignored.
	if ((options & 1) == 1)
	    setTransactionType("JTA");
    }
	
    // Setting the value of an attribute
	
    public void setName(String value)
    {
	// Name and TransactionType are attributes of the unit, so they use the attribute API rather
	// than element values.
	this.setAttributeValue(NAME, value);
    }
    
    // Getting the value of an attribute
    
    public String getName()
    {
	return (String)this.getAttributeValue(NAME);
    }
    
    // Setting the value of an attribute
	
    public void setTransactionType(String value)
    {
	this.setAttributeValue(TRANSACTIONTYPE, value);
    }
    
    // Getting the value of an attribute
    
    public String getTransactionType()
    {
	return (String)this.getAttributeValue(TRANSACTIONTYPE);
    }
    
    // Setting the value of an element

    public void setDescription(String value) {
	this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
	return (String)this.getValue(DESCRIPTION);
    }

    // Setting the value of an element

    public void setProvider(String value) {
	this.setValue(PROVIDER, value);
    }

    public String getProvider() {
	return (String)this.getValue(PROVIDER);
    }

    // Setting the value of an element

    public void setJtaDataSource(String value) {
	this.setValue(JTA_DATA_SOURCE, value);
    }

    public String getJtaDataSource() {
	return (String)this.getValue(JTA_DATA_SOURCE);
    }

    // Setting the value of an element

    public void setNonJtaDataSource(String value) {
	this.setValue(NON_JTA_DATA_SOURCE, value);
    }

    public String getNonJtaDataSource() {
	return (String)this.getValue(NON_JTA_DATA_SOURCE);
    }

    // Setting the value of an element
    
    public void setMappingFile(int index, String value) {
	this.setValue(MAPPING_FILE, index, value);
    }
    
    public String getMappingFile(int index) {
	return (String)this.getValue(MAPPING_FILE, index);
    }

    // Return the number of mapping files
    public int sizeMappingFile() {
	return this.size(MAPPING_FILE);
    }

    // Setting the value of an array element
	
    public void setMappingFile(String[] value) {
	this.setValue(MAPPING_FILE, value);
    }
    
    // Getting the value of an array element
    
    public String[] getMappingFile() {
	return (String[])this.getValues(MAPPING_FILE);
    }

    // Add a new element; return its index in the list
    public int addMappingFile(String value) {
	// The returned position can be passed straight to getMappingFile(int) or setMappingFile(int,
	// String).
	int positionOfNewItem = this.addValue(MAPPING_FILE, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeMappingFile(String value) {
	return this.removeValue(MAPPING_FILE, value);
    }
     // Setting the value of an element
    
    public void setJarFile(int index, String value) {
	this.setValue(JAR_FILE, index, value);
    }
    
    public String getJarFile(int index) {
	return (String)this.getValue(JAR_FILE, index);
    }

    // Return the number of jar files
    public int sizeJarFile() {
	return this.size(JAR_FILE);
    }

    // Setting the value of an array element
	
    public void setJarFile(String[] value) {
	this.setValue(JAR_FILE, value);
    }
    
    // Getting the value of an array element
    
    public String[] getJarFile() {
	return (String[])this.getValues(JAR_FILE);
    }

    // Add a new element; return its index in the list
    public int addJarFile(String value) {
	int positionOfNewItem = this.addValue(JAR_FILE, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeJarFile(String value) {
	return this.removeValue(JAR_FILE, value);
    }

    // Setting the value of an element
    
    public void setClass2(int index, String value) {
	this.setValue(CLASS2, index, value);
    }
    
    public String getClass2(int index) {
	return (String)this.getValue(CLASS2, index);
    }

    // Return the number of classes
    public int sizeClass2() {
	return this.size(CLASS2);
    }

    // Setting the value of an array element
	
    public void setClass2(String[] value) {
	this.setValue(CLASS2, value);
    }
    
    // Getting the value of an array element
    
    public String[] getClass2() {
	return (String[])this.getValues(CLASS2);
    }

    // Add a new element; return its index in the list
    public int addClass2(String value) {
	int positionOfNewItem = this.addValue(CLASS2, value);
	return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeClass2(String value) {
	return this.removeValue(CLASS2, value);
    }
    
    // Setting the value of an element
	
    public void setExcludeUnlistedClasses(boolean value)
    {
	this.setValue(EXCLUDE_UNLISTED_CLASSES, value ? Boolean.TRUE : Boolean.FALSE);
    }
    
    // Getting the value of an element
    
    public boolean isExcludeUnlistedClasses()
    {
	// A missing element reads as null here, so the schema2beans default replaces it before
	// unboxing.
	Boolean ret = (Boolean)this.getValue(EXCLUDE_UNLISTED_CLASSES);
	if (ret == null)
	    ret = (Boolean)Common.defaultScalarValue(768);
	return ret.booleanValue(); 
    }
    
    // Setting the value of an element
	    
    public void setSharedCacheMode(String value) {
	this.setValue(SHARED_CACHE_MODE, value);
    }
    
    public String getSharedCacheMode() {
	return (String)this.getValue(SHARED_CACHE_MODE);
    }
    
    // Setting the value of an element
	    
    public void setValidationMode(String value) {
	this.setValue(VALIDATION_MODE, value);
    }
    
    public String getValidationMode() {
	return (String)this.getValue(VALIDATION_MODE);
    }
    
    // Setting the value of an element
    
    public void setProperties(org.netbeans.modules.j2ee.persistence.dd.common.Properties valueInterface) {
	// Only the model_3_2 Properties class is accepted. Any other implementation of the common
	// interface fails this cast with ClassCastException.
	Properties value = (Properties)valueInterface;
	this.setValue(PROPERTIES, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.dd.common.Properties getProperties() {
	return (Properties)this.getValue(PROPERTIES);
    }
    
    public org.netbeans.modules.j2ee.persistence.dd.common.Properties newProperties() {
	// Create children through this method so they are of the class that setProperties accepts.
	return new Properties();
    }
    
    
    public static void addComparator(BeanComparator c) {
	comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
	comparators.remove(c);
    }


    /**
     * Checks run in order and the first failure throws, so later fields, including the nested
     * Properties and each Property, are not examined.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property name
	if (getName() == null) {
	    throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);					// NOI18N
	}
	// Validating property transactionType
	if (getTransactionType() == null) {
	    throw new ValidateException("getTransactionType() == null", ValidateException.FailureType.NULL_VALUE, "transactionType", this);					// NOI18N
	}
	// Validating property transactionType
	// Checking enumerated type
	{
		// Matching uses equals, so it is exact and case-sensitive: "jta" fails.
		String[] enumRestrictionTransactionType = new String[]{"JTA","RESOURCE_LOCAL"};

	    restrictionFailure = true;
	    for (int _index2 = 0; _index2 < enumRestrictionTransactionType.length; ++_index2) {
		if (enumRestrictionTransactionType[_index2].equals(getTransactionType())) {
		    restrictionFailure = false;
		    break;
		}
	    }
	    if (restrictionFailure) {
		throw new ValidateException("getTransactionType() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "transactionType", this);					// NOI18N
	    }
	}
	// Validating property sharedCacheMode
	// Checking enumerated type
	if (getSharedCacheMode() != null){
	    // Shared cache mode is optional. Null passes, and a present value must be exactly one of
	    // these five.
	    String enumRestrictionSharedCacheMode[] = new String[] {"ALL","NONE","ENABLE_SELECTIVE","DISABLE_SELECTIVE","UNSPECIFIED"};

	    restrictionFailure = true;
	    for (int _index2 = 0; _index2 < enumRestrictionSharedCacheMode.length; ++_index2) {
		if (enumRestrictionSharedCacheMode[_index2].equals(getSharedCacheMode())) {
		    restrictionFailure = false;
		    break;
		}
	    }
	    if (restrictionFailure) {
		throw new ValidateException("getSharedCacheMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "sharedCacheMode", this);					// NOI18N
	    }	       
	}
	// validating property validationMode
	if (getValidationMode() != null){
	    // Same rule for validation mode: null passes, otherwise only AUTO, CALLBACK or NONE.
	    String enumRestrictionValidationMode[] = new String[] {"AUTO","CALLBACK","NONE"};

	    restrictionFailure = true;
	    for (int _index2 = 0; _index2 < enumRestrictionValidationMode.length; ++_index2) {
		if (enumRestrictionValidationMode[_index2].equals(getValidationMode())) {
		    restrictionFailure = false;
		    break;
		}
	    }
	    if (restrictionFailure) {
		throw new ValidateException("getValidationMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "validationMode", this);					// NOI18N
	    }       
	}
	// validating the content of the properties element
	if (getProperties() != null) {
	    ((Properties)getProperties()).validate();
	}
    }

    // Dump the content of this bean into str
    public void dump(StringBuffer str, String indent){
	// With indent "\n  " and description "x", this appends "\n  Description\n  \t<x>\n". Values
	// are trimmed, and null prints as "null".
	Object o;
	BaseBean n;
	str.append(indent);
	str.append("Description");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getDescription();
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(DESCRIPTION, 0, str, indent);
	str.append(indent);
	str.append("Provider");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getProvider();
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(PROVIDER, 0, str, indent);
	str.append(indent);
	str.append("JtaDataSource");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getJtaDataSource();
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(JTA_DATA_SOURCE, 0, str, indent);
	str.append(indent);
	str.append("NonJtaDataSource");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getNonJtaDataSource();
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(NON_JTA_DATA_SOURCE, 0, str, indent);
	str.append(indent);
	// A list prints its count first, then "#i:" and the value for each index. An empty list prints
	// only "MappingFile[0]".
	str.append("MappingFile["+this.sizeMappingFile()+"]");	// NOI18N
	for (int i=0; i<this.sizeMappingFile(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    str.append(indent+"\t");	// NOI18N
	    str.append("<");	// NOI18N
	    o = this.getMappingFile(i);
	    str.append((o==null?"null":o.toString().trim()));	// NOI18N
	    str.append(">\n");	// NOI18N
	    this.dumpAttributes(MAPPING_FILE, i, str, indent);
	}
	str.append(indent);
	str.append("JarFile["+this.sizeJarFile()+"]");	// NOI18N
	for (int i=0; i<this.sizeJarFile(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    str.append(indent+"\t");	// NOI18N
	    str.append("<");	// NOI18N
	    o = this.getJarFile(i);
	    str.append((o==null?"null":o.toString().trim()));	// NOI18N
	    str.append(">\n");	// NOI18N
	    this.dumpAttributes(JAR_FILE, i, str, indent);
	}
	str.append(indent);	// NOI18N
	str.append("Class2["+this.sizeClass2()+"]");	// NOI18N
	for (int i=0; i<this.sizeClass2(); i++) {
	    str.append(indent + "\t");	// NOI18N
	    str.append("#" + i + ":");	// NOI18N
	    str.append(indent + "\t");	// NOI18N
	    str.append("<");	// NOI18N
	    o = this.getClass2(i);
	    str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
	    str.append(">\n");	// NOI18N
	    this.dumpAttributes(CLASS2, i, str, indent);
	}
	str.append(indent);
	// Unlike the string fields, this prints true or false without angle brackets or a trailing
	// newline, and a missing element shows the default.
	str.append(EXCLUDE_UNLISTED_CLASSES);
	str.append(indent+"\t");
	str.append(isExcludeUnlistedClasses()?"true":"false");
	this.dumpAttributes(EXCLUDE_UNLISTED_CLASSES, 0, str, indent);
	str.append(indent);
	str.append("SharedCacheMode");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getSharedCacheMode();
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(SHARED_CACHE_MODE, 0, str, indent);
	str.append(indent);
	str.append("ValidationMode");	// NOI18N
	str.append(indent+"\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getValidationMode();
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(VALIDATION_MODE, 0, str, indent);
	str.append(indent);
	str.append("Properties");	// NOI18N
	// The nested bean dumps itself one tab deeper; an absent Properties prints "null".
	n = (BaseBean)this.getProperties();
	if (n != null)
	    n.dump(str, indent + "\t");
	else
	    str.append(indent+"\tnull");
	this.dumpAttributes(PROPERTIES, 0, str, indent);
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("PersistenceUnit\n");	// NOI18N
	// Starting with indent "\n  " puts each field on its own line, indented two spaces.
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }

}
