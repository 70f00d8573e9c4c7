/*
 * Models one persistence-unit element as a schema2beans bean. Its children are the single strings
 * description, provider, the two data sources, shared-cache-mode and validation-mode; the lists
 * mapping-file, jar-file and class; an exclude-unlisted-classes flag; and a nested Properties
 * bean. The constructor registers these eleven properties, and typed accessors read and write them
 * through BaseBean by property name. Name and transaction type are attributes that Persistence
 * declares on its persistence-unit property, so they are read here by attribute name. validate
 * checks the required attributes and enumerated values, then delegates to Properties, and dump
 * renders every child as text.
 */
package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;

public class PersistenceUnit extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit {
    /**
     * Shared by every PersistenceUnit and given to BaseBean by each constructor; addComparator and
     * removeComparator change it for all instances.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    
    
    
    
    
    
    
    
    
    
    
    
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
    public static final String SHARED_CACHE_MODE = "SharedCacheMode";
    public static final String VALIDATION_MODE = "ValidationMode";
    public static final String PROPERTIES = "Properties";	// NOI18N

    /**
     * Options 1 makes initialize set the transaction type to "JTA", so a new unit starts with that
     * value.
     */
    public PersistenceUnit() {
	this(1);
    }
    
    public PersistenceUnit(int options)
    {
        super(comparators, runtimeVersion);
        
        
        
        
        
        
        
        
        
        
        
        
        
        // The table is sized for the eleven createProperty calls that follow, one per child
        // element.
        this.initPropertyTables(11);

        this.createProperty("description", 	// NOI18N
    	    DESCRIPTION, 
    	    65808,
    	    String.class);
        this.createProperty("provider", 	// NOI18N
    	    PROVIDER, 
    	    65808,
    	    String.class);
        this.createProperty("jta-data-source", 	// NOI18N
    	    JTA_DATA_SOURCE, 
    	    65808,
    	    String.class);
        this.createProperty("non-jta-data-source", 	// NOI18N
    	    NON_JTA_DATA_SOURCE, 
    	    65808,
    	    String.class);
        this.createProperty("mapping-file", 	// NOI18N
    	    MAPPING_FILE, 
    	    65840,
    	    String.class);
        this.createProperty("jar-file", 	// NOI18N
    	    JAR_FILE, 
    	    65840,
    	    String.class);
        // The element named class is stored under the property name CLASS2.
        this.createProperty("class", 	// NOI18N
    	    CLASS2, 
    	    65840,
    	    String.class);
        // Held as a Boolean; isExcludeUnlistedClasses supplies a default when the element is
        // absent.
        this.createProperty("exclude-unlisted-classes", 	// NOI18N
    	    EXCLUDE_UNLISTED_CLASSES, 
    	    197392,
    	    Boolean.class);
        this.createProperty("shared-cache-mode", 	// NOI18N
    	    SHARED_CACHE_MODE, 
    	    65808,
    	    String.class);
        this.createProperty("validation-mode", 	// NOI18N
    	    VALIDATION_MODE, 
    	    65808,
    	    String.class);
        // Nested bean that validate and dump reach by delegating to it.
        this.createProperty("properties", 	// NOI18N
    	    PROPERTIES, 
    	    66064,
    	    Properties.class);
	this.initialize(options);
    }
    
    /**
     * Only bit 1 of options sets a default, and the transaction type is the only default this
     * class applies.
     */
    void initialize(int options)
    {
        // Default values are only set when requested by the options
        if ((options & 1) == 1)
        {
            setTransactionType("JTA"); // NOI18N
        }
    }

    /**
     * The attribute is declared by Persistence.initOptions, not by this class, and validate
     * requires it to be set.
     */
    public void setName(String value) {
	this.setAttributeValue(NAME, value);
    }

    public String getName()
    {
	return getAttributeValue(NAME);
    }

    /**
     * Any string is stored here; only validate limits the value to "JTA" or "RESOURCE_LOCAL".
     */
    public void setTransactionType(String value) {
	this.setAttributeValue(TRANSACTIONTYPE, value);
    }

    public String getTransactionType()
    {
	return getAttributeValue(TRANSACTIONTYPE);
    }

    public void setDescription(String value) {
    setValue(DESCRIPTION, value);
    }

    public String getDescription() {
    return (String)getValue(DESCRIPTION);
    }

    public void setProvider(String value) {
    setValue(PROVIDER, value);
    }

    public String getProvider() {
    return (String)getValue(PROVIDER);
    }

    /**
     * Kept apart from the non-JTA data source, and validate checks neither of them.
     */
    public void setJtaDataSource(String value) {
    setValue(JTA_DATA_SOURCE, value);
    }

    public String getJtaDataSource() {
    return (String)getValue(JTA_DATA_SOURCE);
    }

    public void setNonJtaDataSource(String value) {
    setValue(NON_JTA_DATA_SOURCE, value);
    }

    public String getNonJtaDataSource() {
    return (String)getValue(NON_JTA_DATA_SOURCE);
    }

    // This attribute is an array, possibly empty
    public void setMappingFile(int index, String value) {
	// Replaces the entry at index; addMappingFile grows the list.
	this.setValue(MAPPING_FILE, index, value);
    }

    public String getMappingFile(int index) {
	return (String) this.getValue(MAPPING_FILE, index);
    }

    // Return the number of properties
    public int sizeMappingFile() {
	return this.size(MAPPING_FILE);
    }

    public void setMappingFile(String[] value) {
	this.setValue(MAPPING_FILE, value);
    }
    
    public String[] getMappingFile()   {
	return (String[]) this.getValues(MAPPING_FILE);
    }

    // Add a new element returning its index in the list
    public int addMappingFile(java.lang.String value) {
	// Appends to the mapping-file list; the returned int is the new entry's position, e.g. 0 for
	// the first file.
	int positionOfNewItem = this.addValue(MAPPING_FILE, value);
	return positionOfNewItem;
    }

    /**
     * Returns the index the removed value had in the list.
     */
    public int removeMappingFile(java.lang.String value) {
	return this.removeValue(MAPPING_FILE, value);
    }

    // This attribute is an array, possibly empty
    public void setJarFile(int index, String value) {
	this.setValue(JAR_FILE, index, value);
    }

    public String getJarFile(int index) {
	return (String) this.getValue(JAR_FILE, index);
    }

    // Return the number of properties
    public int sizeJarFile() {
	return this.size(JAR_FILE);
    }

    public void setJarFile(String[] value) {
	this.setValue(JAR_FILE, value);
    }
    
    public String[] getJarFile()   {
	return (String[]) this.getValues(JAR_FILE);
    }

    // Add a new element returning its index in the list
    public int addJarFile(java.lang.String value) {
	// Appends to the jar-file list and returns the new entry's position.
	int positionOfNewItem = this.addValue(JAR_FILE, value);
	return positionOfNewItem;
    }

    public int removeJarFile(java.lang.String value) {
	return this.removeValue(JAR_FILE, value);
    }

    // This attribute is an array, possibly empty
    public void setClass2(int index, String value) {
	// Writes the list backing the class element, replacing the entry at index.
	this.setValue(CLASS2, index, value);
    }

    public String getClass2(int index) {
	return (String) this.getValue(CLASS2, index);
    }

    // Return the number of properties
    public int sizeClass2() {
	return this.size(CLASS2);
    }

    public void setClass2(String[] value) {
	this.setValue(CLASS2, value);
    }
    
    public String[] getClass2()   {
	return (String[]) this.getValues(CLASS2);
    }

    // Add a new element returning its index in the list
    public int addClass2(java.lang.String value) {
	// Appends to the list backing the class element and returns the new entry's position.
	int positionOfNewItem = this.addValue(CLASS2, value);
	return positionOfNewItem;
    }

    public int removeClass2(java.lang.String value) {
	return this.removeValue(CLASS2, value);
    }

    public void setExcludeUnlistedClasses(boolean value) {
	// Stores one of the shared Boolean constants, so a set value is never null.
	this.setValue(EXCLUDE_UNLISTED_CLASSES, (value?Boolean.TRUE:Boolean.FALSE));
    }

    /**
     * An absent element gives null from getValue, and then the scalar default from Common is used.
     * Callers therefore get a primitive and can't tell an absent element from one holding the
     * default.
     */
    public boolean isExcludeUnlistedClasses() {
            Boolean ret = (Boolean) this.getValue(EXCLUDE_UNLISTED_CLASSES);
            if (ret == null) ret = (Boolean)Common.defaultScalarValue(768);
            return ret.booleanValue();
    }

    /**
     * validate accepts null or one of ALL, NONE, ENABLE_SELECTIVE, DISABLE_SELECTIVE, UNSPECIFIED.
     */
    public void setSharedCacheMode(String value) {
    setValue(SHARED_CACHE_MODE, value);
    }

    public String getSharedCacheMode() {
    return (String)getValue(SHARED_CACHE_MODE);
    }

    /**
     * validate accepts null or one of AUTO, CALLBACK, NONE.
     */
    public void setValidationMode(String value) {
    setValue(VALIDATION_MODE, value);
    }

    public String getValidationMode() {
    return (String)getValue(VALIDATION_MODE);
    }

    public void setProperties(org.netbeans.modules.j2ee.persistence.dd.common.Properties valueInterface) {
        // Requires the model_2_0 Properties class; another implementation of the common interface
        // makes the cast throw ClassCastException.
        Properties value = (Properties)valueInterface;
    setValue(PROPERTIES, value);
    }

    public org.netbeans.modules.j2ee.persistence.dd.common.Properties getProperties() {
    return (Properties)getValue(PROPERTIES);
    }

    /**
     * Returns a detached Properties bean that becomes part of this unit only after setProperties.
     */
    public org.netbeans.modules.j2ee.persistence.dd.common.Properties newProperties() {
    return new Properties();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.add(c);
    }
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.remove(c);
    }

    /**
     * Checks in order and throws on the first failure: name present, transaction type present and
     * one of its two values, shared cache mode and validation mode when set, then the nested
     * Properties. Matching uses String.equals, so "jta" or "all" fail. Description, provider, the
     * data sources and the three lists are not checked.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException
    {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;

        if (getName() == null)
        {
            throw new org.netbeans.modules.schema2beans.ValidateException(
                "getName() == null",	// NOI18N
                org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE,
                "name", this);	// NOI18N
        }
        if (getTransactionType() == null)
        {
            throw new org.netbeans.modules.schema2beans.ValidateException(
                "getTransactionType() == null",	// NOI18N
                org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE,
                "transactionType", this);	// NOI18N
        }
	if (this.getTransactionType() != null) {
	    String[] enumRestrictionTransactionType = {
	        "JTA",
	        "RESOURCE_LOCAL"
	    };

	    // Starts as failed and clears only on an exact match; "RESOURCE_LOCAL" clears it on the
	    // second pass, while "XA" leaves it set and throws.
	    restrictionFailure = true;
	    for (int _index2 = 0; _index2 < enumRestrictionTransactionType.length; _index2++) {
		if (enumRestrictionTransactionType[_index2].equals(this.getTransactionType())) {
		    restrictionFailure = false;
		    break;
		}
	    }
            if (restrictionFailure)
            {
                throw new org.netbeans.modules.schema2beans.ValidateException(
			"getTransactionType() enumeration test",	// NOI18N
			org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION,
                        "transactionType", this);	// NOI18N
            }
	}
        if (getSharedCacheMode() != null)
        {
            String[] enumRestrictionSharedCacheMode = {
                "ALL",
                "NONE",
                "ENABLE_SELECTIVE",
                "DISABLE_SELECTIVE",
                "UNSPECIFIED",
            };

            // Same match-or-fail scan, skipped when the mode is unset, so an absent
            // shared-cache-mode passes.
            restrictionFailure = true;
            for (int _index2 = 0; _index2 < enumRestrictionSharedCacheMode.length; _index2++) {
            	if (enumRestrictionSharedCacheMode[_index2].equals(this.getSharedCacheMode())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure)
            {
                throw new org.netbeans.modules.schema2beans.ValidateException(
                        "getSharedCacheMode() enumeration test",	// NOI18N
                        org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION,
                        "sharedCacheMode", this);	// NOI18N
            }
        }
        // Same scan for validation-mode; "callback" in lower case fails, while an absent value
        // passes.
        if (getValidationMode() != null)
        {
            String[] enumRestrictionValidationMode = {
                "AUTO",
                "CALLBACK",
                "NONE"
            };

            restrictionFailure = true;
            for (int _index2 = 0; _index2 < enumRestrictionValidationMode.length; _index2++) {
            if (enumRestrictionValidationMode[_index2].equals(this.getValidationMode())) {
                restrictionFailure = false;
                break;
            }
            }
            if (restrictionFailure)
            {
                throw new org.netbeans.modules.schema2beans.ValidateException(
                        "getValidationMode() enumeration test",	// NOI18N
                        org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION,
                        "validationMode", this);	// NOI18N
            }
        }
        // The rules of Properties run only when that child exists.
        if (getProperties() != null)
        {
            ((Properties) getProperties()).validate();
        }
    }

	/**
	 * Appends each child in registration order. Single values appear as the name and the trimmed
	 * value in angle brackets, or "null". Lists appear as a count header with "#i:" entries, the
	 * flag as true or false, and Properties through its own dump one tab deeper. Each entry is
	 * followed by its attributes.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("Provider");
		str.append(indent+"\t");
		str.append("<");
		o = this.getProvider();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(PROVIDER, 0, str, indent);
		str.append(indent);
		str.append("JtaDataSource");
		str.append(indent+"\t");
		str.append("<");
		o = this.getJtaDataSource();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(JTA_DATA_SOURCE, 0, str, indent);
		str.append(indent);
		str.append("NonJtaDataSource");
		str.append(indent+"\t");
		str.append("<");
		o = this.getNonJtaDataSource();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(NON_JTA_DATA_SOURCE, 0, str, indent);
		str.append(indent);
		str.append(MAPPING_FILE + "[" + this.sizeMappingFile()+"]");
		for(int i=0; i<this.sizeMappingFile(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getMappingFile(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(MAPPING_FILE, i, str, indent);
		}
		str.append(indent);
		str.append(JAR_FILE + "[" + this.sizeJarFile()+"]");
		for(int i=0; i<this.sizeJarFile(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getJarFile(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(JAR_FILE, i, str, indent);
		}
		str.append(indent);
		str.append(CLASS2 + "[" + this.sizeClass2()+"]");
		for(int i=0; i<this.sizeClass2(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getClass2(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(CLASS2, i, str, indent);
		}
		str.append(indent);
		str.append("ExcludeUnlistedClasses");
		str.append(indent+"\t");
		// Goes through isExcludeUnlistedClasses, so an absent element prints the default rather
		// than null.
		str.append((this.isExcludeUnlistedClasses() ? "true" : "false"));
		this.dumpAttributes(EXCLUDE_UNLISTED_CLASSES, 0, str, indent);
		str.append(indent);
		str.append("SharedCacheMode");
		str.append(indent+"\t");
		str.append("<");
		o = this.getSharedCacheMode();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(SHARED_CACHE_MODE, 0, str, indent);
		str.append(indent);
		str.append("ValidationMode");
		str.append(indent+"\t");
		str.append("<");
		o = this.getValidationMode();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(VALIDATION_MODE, 0, str, indent);
		str.append(indent);
		str.append("Properties");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getProperties();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(PROPERTIES, 0, str, indent);
	}
	/**
	 * Dumps this unit alone, starting from a newline indent; inside a Persistence dump the parent
	 * calls dump directly instead.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PersistenceUnit\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
