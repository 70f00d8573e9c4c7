package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for one persistence-unit element. Name and transaction-type are attributes declared on the
 * parent Persistence property, while the rest are child elements.
 */
public class PersistenceUnit extends BaseBean  implements org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit {
    /**
     * Shared by every PersistenceUnit instance, so registering a comparator affects all of them.
     */
    static	Vector	comparators = new Vector();
	private static final Version runtimeVersion =
		new Version(5, 0, 0);
	
	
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
     * Option 1 gives a new unit the transaction type "JTA".
     */
    public PersistenceUnit() {
        this(Common.USE_DEFAULT_VALUES);
    }
    
    public PersistenceUnit(int options)
    {
        super(comparators, runtimeVersion);
        // Must equal the number of createProperty calls below (11). Adding a property means
        // raising this count.
        initPropertyTables(11);
        this.createProperty("description", DESCRIPTION, 	// NOI18N
            65808, String.class);
        this.createProperty("provider", PROVIDER, 		// NOI18N
            65808, String.class);
        this.createProperty("jta-data-source", JTA_DATA_SOURCE, 	// NOI18N
            65808, String.class); 
        this.createProperty("non-jta-data-source", NON_JTA_DATA_SOURCE, // NOI18N
                            65808, String.class);
        this.createProperty("mapping-file", MAPPING_FILE, 	// NOI18N
            65840, String.class);
        this.createProperty("jar-file", JAR_FILE, 		// NOI18N
            65840, String.class);
        // The "class" element is exposed as Class2 because getClass() is final on Object and
        // cannot be redeclared.
        this.createProperty("class", CLASS2, 			// NOI18N
            65840, String.class);
        this.createProperty("exclude-unlisted-classes", 		// NOI18N
            EXCLUDE_UNLISTED_CLASSES, 
            197392, Boolean.class);
        this.createProperty("shared-cache-mode", SHARED_CACHE_MODE, 65808, String.class);  // NOI18N
        this.createProperty("validation-mode", VALIDATION_MODE, 65808, String.class);  // NOI18N
        this.createProperty("properties", 			// NOI18N
            PROPERTIES, 
            66064, 
            Properties.class);
            
        this.initialize(options);
    }
    
    void initialize(int options) {
        // Without bit 1, transaction-type stays null, and validate rejects the unit until it is
        // set.
        if ((options & 1) == 1) {
            setTransactionType("JTA");	// NOI18N
        }
    }
	
    /**
     * Set the value of name.
     * @param value  Property value
     */
    @Override
    public void setName(String value) {
		this.setAttributeValue(NAME, value);
    }
    
	/**
	 * Get the value of name.
	 * @return value
	 */
    @Override
	public String getName() {
		return this.getAttributeValue(NAME);
	}
	
    
    /**
     * Set the value of transactionType.
     * @param value  Property value
     */
    @Override
    public void setTransactionType(String value) {
		this.setAttributeValue(TRANSACTIONTYPE, value);
    }
    
	/**
	 * Get the value of transactionType.
	 * @return value
	 */
    @Override
	public String getTransactionType() {
		return this.getAttributeValue(TRANSACTIONTYPE);
	}
	
    
    /**
     * Setter for description.
     * @param value  Property value
     */
    @Override
    public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
    }
    
	/**
	 * Getter for description.
	 * @return Property value
	 */
    @Override
	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}
    
    /**
     * Setter for provider.
     * @param value  Property value
     */
    @Override
    public void setProvider(String value) {
		this.setValue(PROVIDER, value);
    }
    
	/**
	 * Getter for provider.
	 * @return Property value
	 */
    @Override
	public String getProvider() {
		return (String)this.getValue(PROVIDER);
	}
    
    /**
     * Setter for jtaDataSource.
     * @param value  Property value
     */
    @Override
    public void setJtaDataSource(String value) {
		this.setValue(JTA_DATA_SOURCE, value);
    }
    
	/**
	 * Getter for jtaDataSource.
	 * @return Property value
	 */
    @Override
	public String getJtaDataSource() {
		return (String)this.getValue(JTA_DATA_SOURCE);
	}
   
    @Override
    public void setNonJtaDataSource(String value) {
        this.setValue(NON_JTA_DATA_SOURCE, value);
    }

    @Override
    public String getNonJtaDataSource() {
        return (String)this.getValue(NON_JTA_DATA_SOURCE);
    }
      
    /**
     * Setter for mappingFile.
     * @param index: index of the property.
     * @param value  Property value
     */
    @Override
    public void setMappingFile(int index, String value) {
		this.setValue(MAPPING_FILE, index, value);
    }
    
	/**
	 * Getter for mappingFile.
	 * @param index  Property index.
	 * @return Property value
	 */
    @Override
	public String getMappingFile(int index) {
		return (String)this.getValue(MAPPING_FILE, index);
	}
	
	// Return the number of properties
    @Override
	public int sizeMappingFile() {
		return this.size(MAPPING_FILE);
	}
	
	// Add a new element returning its index in the list
    @Override
    public int addMappingFile(java.lang.String value) {
		return this.addValue(MAPPING_FILE, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
    @Override
	public int removeMappingFile(java.lang.String value) {
		return this.removeValue(MAPPING_FILE, value);
	}

    /**
     * Setter for mappingFile.
     * @param value  Property value
     */
    @Override
    public void setMappingFile(java.lang.String[] value) {
		this.setValue(MAPPING_FILE, value);
    }
    
	/**
	 * Getter for mappingFile.
	 * @return Property value
	 */
    @Override
	public java.lang.String[] getMappingFile() {
		return (java.lang.String[])this.getValues(MAPPING_FILE);
	}
	

    /**
     * Setter for jarFile.
     * @param index: index of the property.
     * @param value  Property value
     */
    @Override
    public void setJarFile(int index, String value) {
		this.setValue(JAR_FILE, index, value);
    }
    
	/**
	 * Getter for jarFile.
	 * @param index  Property index.
	 * @return Property value
	 */
    @Override
	public String getJarFile(int index) {
		return (String)this.getValue(JAR_FILE, index);
	}
	
	// Return the number of properties
    @Override
	public int sizeJarFile() {
		return this.size(JAR_FILE);
	}
	
	// Add a new element returning its index in the list
    @Override
    public int addJarFile(java.lang.String value) {
		return this.addValue(JAR_FILE, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
    @Override
	public int removeJarFile(java.lang.String value) {
		return this.removeValue(JAR_FILE, value);
	}

    /**
     * Setter for jarFile.
     * @param value  Property value
     */
    @Override
    public void setJarFile(java.lang.String[] value) {
		this.setValue(JAR_FILE, value);
    }
    
	/**
	 * Getter for jarFile.
	 * @return Property value
	 */
    @Override
	public java.lang.String[] getJarFile() {
		return (java.lang.String[])this.getValues(JAR_FILE);
	}
	

    /**
     * Setter for class2.
     * @param index: index of the property.
     * @param value  Property value
     */
    @Override
    public void setClass2(int index, String value) {
		this.setValue(CLASS2, index, value);
    }
    
	/**
	 * Getter for class2.
	 * @param index  Property index.
	 * @return Property value
	 */
    @Override
	public String getClass2(int index) {
		return (String)this.getValue(CLASS2, index);
	}
	
	// Return the number of properties
    @Override
	public int sizeClass2() {
		return this.size(CLASS2);
	}
	
	// Add a new element returning its index in the list
    @Override
    public int addClass2(java.lang.String value) {
		return this.addValue(CLASS2, value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
    @Override
	public int removeClass2(java.lang.String value) {
		return this.removeValue(CLASS2, value);
	}

    
    /**
     * Setter for class.
     * @param value  Property value
     */
    @Override
    public void setClass2(java.lang.String[] value) {
		this.setValue(CLASS2, value);
    }
    
	/**
	 * Getter for class.
	 * @return Property value
	 */
    @Override
	public java.lang.String[] getClass2() {
		return (java.lang.String[])this.getValues(CLASS2);
	}
	
    
    /**
     * Setter for excludeUnlistedClasses.
     * @param value  Property value
     */
    @Override
    public void setExcludeUnlistedClasses(boolean value) {
		// Always stores a non-null Boolean, so this setter cannot clear the element back to
		// absent.
		this.setValue(EXCLUDE_UNLISTED_CLASSES, 
					value?Boolean.TRUE:Boolean.FALSE);
    }
    
	/**
	 * Getter for excludeUnlistedClasses.
	 * @return Property value
	 */
    @Override
	public boolean isExcludeUnlistedClasses() {
		Boolean ret = (Boolean)this.getValue(EXCLUDE_UNLISTED_CLASSES);
		// A missing element yields the library's default scalar value instead of null, so an unset
		// flag cannot be told apart from that default.
		return ret==null?(Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN) : ret;
	}

    /**
     * Setter for sharedCacheMode.
     * @param value  Property value
     */
    public void setSharedCacheMode(String value) {
        this.setValue(SHARED_CACHE_MODE, value);
    }
    
	/**
	 * Getter for sharedCacheMode.
	 * @return Property value
	 */
	public String getSharedCacheMode() {
		return (String)this.getValue(SHARED_CACHE_MODE);
	}
	
    /**
     * Setter for validationMode.
     * @param value  Property value
     */
    public void setValidationMode(String value) {
        this.setValue(VALIDATION_MODE, value);
    }
    
	/**
	 * Getter for validationMode.
	 * @return Property value
	 */
	public String getValidationMode() {
		return (String)this.getValue(VALIDATION_MODE);
	}
    
    /**
     * Setter for properties.
     * @param value  Property value
     */
    @Override
    public void setProperties(org.netbeans.modules.j2ee.persistence.dd.common.Properties value) {
		// Only model_2_0 Properties instances are accepted; another implementation throws
		// ClassCastException.
		this.setValue(PROPERTIES, (Properties)value);
    }
    
	/**
	 * Getter for properties.
	 * @return Property value
	 */
    @Override
	public org.netbeans.modules.j2ee.persistence.dd.common.Properties getProperties() {
		return (Properties)this.getValue(PROPERTIES);
	}

    @Override
    public org.netbeans.modules.j2ee.persistence.dd.common.Properties newProperties() {
        // The new Properties is not attached; pass it to setProperties to make it part of the
        // unit.
        return new Properties();
    }
   
    
    public static void addComparator(BeanComparator c) {
	comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c) {
	comparators.remove(c);
    }
    
    
    /**
     * Name and transaction-type are required, and transaction-type must be exactly "JTA" or
     * "RESOURCE_LOCAL". Matching is case-sensitive, so "jta" fails. Shared cache mode and
     * validation mode are checked only when present. Description, provider, data sources and the
     * lists are not checked. Properties is validated recursively when set.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property name
	if (getName() == null) {
	    throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
	}
	// Validating property transactionType
	if (getTransactionType() == null) {
	    throw new ValidateException("getTransactionType() == null", ValidateException.FailureType.NULL_VALUE, "transactionType", this);	// NOI18N
	}
	// Enumeration check
	restrictionPassed = false;
	{
	    // This property has a fixed set of values
		String[] enums = new String[] {"JTA", "RESOURCE_LOCAL"};	// NOI18N
	    for (int _i = 0; _i < enums.length; _i++) {
			if (enums[_i].equals(getTransactionType())) {
				restrictionPassed = true;
				break;
			}
	    }
	}
	if (!restrictionPassed)
	    restrictionFailure = true;
	// restrictionFailure is never reset. The checks below only reach their tests with it still
	// false, because a true value throws here first.
	if (restrictionFailure) {
	    throw new ValidateException("getTransactionType() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "transactionType", this);	// NOI18N
	}
    // An absent shared-cache-mode is allowed; only a present value must be one of the five listed.
    if (getSharedCacheMode() !=null) {
        // Enumeration check
        restrictionPassed = false;
        {
            // This property has a fixed set of values
                String[] enums = new String[] {"ALL", "NONE", "ENABLE_SELECTIVE", "DISABLE_SELECTIVE", "UNSPECIFIED"};	// NOI18N
                for (int _i = 0; _i < enums.length; _i++) {
                    if (enums[_i].equals(getSharedCacheMode())) {
                            restrictionPassed = true;
                            break;
                    }
                }
        }
        if (!restrictionPassed)
            restrictionFailure = true;
        if (restrictionFailure) {
            throw new ValidateException("getSharedCacheMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "sharedCacheMode", this);	// NOI18N
        }
    }
    // An absent validation-mode is allowed; only a present value must be AUTO, CALLBACK or NONE.
    if (getValidationMode() !=null) {
        // Enumeration check
        restrictionPassed = false;
        {
            // This property has a fixed set of values
                String[] enums = new String[] {"AUTO", "CALLBACK", "NONE"};	// NOI18N
                for (int _i = 0; _i < enums.length; _i++) {
                    if (enums[_i].equals(getValidationMode())) {
                            restrictionPassed = true;
                            break;
                    }
                }
        }
        if (!restrictionPassed)
            restrictionFailure = true;
        if (restrictionFailure) {
            throw new ValidateException("getValidationMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "validationMode", this);	// NOI18N
        }
    }
	// Validating property properties
	if (getProperties() != null) {
	    ((Properties) getProperties()).validate();
	}
	
    }
	
    @Override
	public void dump(StringBuffer str, String indent){
		String s;
		BaseBean n;
		str.append(indent);
		str.append(DESCRIPTION);
		str.append(indent+"\t");	// NOI18N
		str.append("<"); // NOI18N
		s = getDescription();
		str.append((s == null)?"null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append(PROVIDER);
		str.append(indent+"\t");	// NOI18N
		str.append("<"); // NOI18N
		s = getProvider();
		str.append((s == null)?"null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PROVIDER, 0, str, indent);
		str.append(indent);
		str.append(JTA_DATA_SOURCE);
		str.append(indent+"\t");	// NOI18N
		str.append("<"); // NOI18N
		s = getJtaDataSource();
		str.append((s == null)?"null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(JTA_DATA_SOURCE, 0, str, indent);
		str.append(indent);
		str.append(NON_JTA_DATA_SOURCE);
		str.append(indent+"\t");	// NOI18N
		str.append("<"); // NOI18N
		s = getNonJtaDataSource();
		str.append((s == null)?"null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(NON_JTA_DATA_SOURCE, 0, str, indent);
		str.append(indent);
		str.append(MAPPING_FILE+"["+this.sizeMappingFile()+"]");	// NOI18N
		for(int i=0; i<this.sizeMappingFile(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<"); // NOI18N
			s = getMappingFile(i);
			str.append((s == null)?"null":s.toString().trim());	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(MAPPING_FILE, i, str, indent);
		}
		str.append(indent);
		str.append(JAR_FILE+"["+this.sizeJarFile()+"]");	// NOI18N
		for(int i=0; i<this.sizeJarFile(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<"); // NOI18N
			s = getJarFile(i);
			str.append((s == null)?"null":s.toString().trim());	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(JAR_FILE, i, str, indent);
		}
		str.append(indent);
		str.append(CLASS2+"["+this.sizeClass2()+"]");	// NOI18N
		for(int i=0; i<this.sizeClass2(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<"); // NOI18N
			s = getClass2(i);
			str.append((s == null)?"null":s.toString().trim());	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(CLASS2, i, str, indent);
		}
		str.append(indent);
		str.append(EXCLUDE_UNLISTED_CLASSES);
		str.append(indent+"\t");	// NOI18N
		// This goes through the getter, so an absent element prints the default value. It is
		// written without brackets or a trailing newline.
		str.append(isExcludeUnlistedClasses()?"true":"false");
		this.dumpAttributes(EXCLUDE_UNLISTED_CLASSES, 0, str, indent);
		str.append(indent);
		str.append(SHARED_CACHE_MODE);
		str.append(indent+"\t");	// NOI18N
		str.append("<"); // NOI18N
		s = getSharedCacheMode();
		str.append((s == null)?"null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SHARED_CACHE_MODE, 0, str, indent);
		str.append(indent);
		str.append(VALIDATION_MODE);
		str.append(indent+"\t");	// NOI18N
		str.append("<"); // NOI18N
		s = getValidationMode();
		str.append((s == null)?"null":s.toString().trim());	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(VALIDATION_MODE, 0, str, indent);
		str.append(indent);
		str.append(PROPERTIES);
		// Nested Properties dumps itself one level deeper, or "null" when unset.
		n = (BaseBean) getProperties();
		if(n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(PROPERTIES, 0, str, indent);
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PersistenceUnit\n");	// NOI18N
		// The indent starts with a newline, so each element begins on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
