package org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * @generated
 */
public class PersistenceUnit extends BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit {
    static Vector comparators = new Vector();

    /**
     * The Description element
     * @generated
     * @ordered
     */
    public final static String DESCRIPTION = "Description";	// NOI18N

    /**
     * The Provider element
     * @generated
     * @ordered
     */
    public final static String PROVIDER = "Provider";	// NOI18N

    /**
     * The JtaDataSource element
     * @generated
     * @ordered
     */
    public final static String JTA_DATA_SOURCE = "JtaDataSource";	// NOI18N

    /**
     * The NonJtaDataSource element
     * @generated
     * @ordered
     */
    public final static String NON_JTA_DATA_SOURCE = "NonJtaDataSource";	// NOI18N

    /**
     * The MappingFile element
     * @generated
     * @ordered
     */
    public final static String MAPPING_FILE = "MappingFile";	// NOI18N

    /**
     * The JarFile element
     * @generated
     * @ordered
     */
    public final static String JAR_FILE = "JarFile";	// NOI18N

    /**
     * The Class2 element
     * @generated
     * @ordered
     */
    public final static String CLASS2 = "Class2";	// NOI18N

    /**
     * The ExcludeUnlistedClasses element
     * @generated
     * @ordered
     */
    public final static String EXCLUDE_UNLISTED_CLASSES = "ExcludeUnlistedClasses";	// NOI18N

    /**
     * The SharedCacheMode element
     * @generated
     * @ordered
     */
    public final static String SHARED_CACHE_MODE = "SharedCacheMode";	// NOI18N

    /**
     * The ValidationMode element
     * @generated
     * @ordered
     */
    public final static String VALIDATION_MODE = "ValidationMode";	// NOI18N

    /**
     * The Properties element
     * @generated
     * @ordered
     */
    public final static String PROPERTIES = "Properties";	// NOI18N

    /**
     * The Name attribute
     * @generated
     * @ordered
     */
    public final static String NAME = "Name";	// NOI18N

    /**
     * The TransactionType attribute
     * @generated
     * @ordered
     */
    public final static String TRANSACTIONTYPE = "TransactionType";	// NOI18N

    private static final Version runtimeVersion = new Version(5, 0, 0);

//
// Constructor
//
/**
 * @generated
 */
public PersistenceUnit() {
	this(Common.USE_DEFAULT_VALUES);
}
/**
 * @generated
 */
public PersistenceUnit(int options)
{
	super(comparators, runtimeVersion);
	// Properties (see setXyz() methods); the numbers are schema2beans type flags
	initPropertyTables(11);
	this.createProperty("description", DESCRIPTION,
		65808, String.class);
	this.createProperty("provider", PROVIDER,
		65808, String.class);
	this.createProperty("jta-data-source", JTA_DATA_SOURCE,
		65808, String.class);
	this.createProperty("non-jta-data-source", NON_JTA_DATA_SOURCE,
		65808, String.class);
	this.createProperty("mapping-file", MAPPING_FILE,
		65840, String.class);
	this.createProperty("jar-file", JAR_FILE,
		65840, String.class);
	this.createProperty("class", CLASS2,
		65840, String.class);
	this.createProperty("exclude-unlisted-classes", EXCLUDE_UNLISTED_CLASSES,
		197392, Boolean.class);
	this.createProperty("shared-cache-mode", SHARED_CACHE_MODE,
		65808, String.class);
	this.createProperty("validation-mode", VALIDATION_MODE,
		65808, String.class);
	this.createProperty("properties", PROPERTIES,
		66064, Properties.class);

	this.initialize(options);
}

void initialize(int options)
{
		// initialize Attributes
	if ((options & 1) == 1) {
		this.setTransactionType("JTA");
	}
}

// This attribute is mandatory
/**
 * Setter for name attribute 
 * @generated
 */
@Override
public void setName(String value) {
	this.setAttributeValue(NAME, value);
}

/**
 * Getter for name attribute 
 * @generated
 */
@Override
public String getName() {
	return (String)this.getAttributeValue(NAME);
}

// This attribute is mandatory
/**
 * Setter for transactionType attribute 
 * @generated
 */
@Override
public void setTransactionType(String value) {
	this.setAttributeValue(TRANSACTIONTYPE, value);
}

/**
 * Getter for transactionType attribute 
 * @generated
 */
@Override
public String getTransactionType() {
	return (String)this.getAttributeValue(TRANSACTIONTYPE);
}

// This attribute is optional
/**
 * Setter for description property 
 * @generated
 */
@Override
public void setDescription(String value) {
	this.setValue(DESCRIPTION, value);
}

/**
 * Getter for description property 
 * @generated
 */
@Override
public String getDescription() {
	return (String)this.getValue(DESCRIPTION);
}

// This attribute is optional
/**
 * Setter for provider property 
 * @generated
 */
@Override
public void setProvider(String value) {
	this.setValue(PROVIDER, value);
}

/**
 * Getter for provider property 
 * @generated
 */
@Override
public String getProvider() {
	return (String)this.getValue(PROVIDER);
}

// This attribute is optional
/**
 * Setter for jtaDataSource property 
 * @generated
 */
@Override
public void setJtaDataSource(String value) {
	this.setValue(JTA_DATA_SOURCE, value);
}

/**
 * Getter for jtaDataSource property 
 * @generated
 */
@Override
public String getJtaDataSource() {
	return (String)this.getValue(JTA_DATA_SOURCE);
}

// This attribute is optional
/**
 * Setter for nonJtaDataSource property 
 * @generated
 */
@Override
public void setNonJtaDataSource(String value) {
	this.setValue(NON_JTA_DATA_SOURCE, value);
}

/**
 * Getter for nonJtaDataSource property 
 * @generated
 */
@Override
public String getNonJtaDataSource() {
	return (String)this.getValue(NON_JTA_DATA_SOURCE);
}

// This attribute is an array, possibly empty
/**
 * Setter for mappingFile property 
 * @param index
 * @generated
 */
@Override
public void setMappingFile(int index, String value) {
	this.setValue(MAPPING_FILE, index, value);
}

/**
 * Getter for mappingFile property 
 * @param index
 * @generated
 */
@Override
public String getMappingFile(int index) {
	return (String)this.getValue(MAPPING_FILE, index);
}

// This attribute is an array, possibly empty
/**
 * Return the number of properties
 * @return the number of properties
 * @generated
 */
@Override
public int sizeMappingFile() {
	return this.size(MAPPING_FILE);
}

/**
 * Setter for mappingFile property 
 * @param value
 * @generated
 */
@Override
public void setMappingFile(String[] value) {
	this.setValue(MAPPING_FILE, value);
}

/**
 * Getter for mappingFile property 
 * @generated
 */
@Override
public String[] getMappingFile() {
	return (String[])this.getValues(MAPPING_FILE);
}

/**
 * Add a mappingFile property to the array
 * @param value
 * @generated
 */
@Override
public int addMappingFile(String value) {
	int positionOfNewItem = this.addValue(MAPPING_FILE, value);
	return positionOfNewItem;
}

/**
 * Remove an instance of the mappingFile property
 * @param value the property to be removed
 * @generated
 */
@Override
public int removeMappingFile(String value) {
	return this.removeValue(MAPPING_FILE, value);
}

// This attribute is an array, possibly empty
/**
 * Setter for jarFile property 
 * @param index
 * @generated
 */
@Override
public void setJarFile(int index, String value) {
	this.setValue(JAR_FILE, index, value);
}

/**
 * Getter for jarFile property 
 * @param index
 * @generated
 */
@Override
public String getJarFile(int index) {
	return (String)this.getValue(JAR_FILE, index);
}

// This attribute is an array, possibly empty
/**
 * Return the number of properties
 * @return the number of properties
 * @generated
 */
@Override
public int sizeJarFile() {
	return this.size(JAR_FILE);
}

/**
 * Setter for jarFile property 
 * @param value
 * @generated
 */
@Override
public void setJarFile(String[] value) {
	this.setValue(JAR_FILE, value);
}

/**
 * Getter for jarFile property 
 * @generated
 */
@Override
public String[] getJarFile() {
	return (String[])this.getValues(JAR_FILE);
}

/**
 * Add a jarFile property to the array
 * @param value
 * @generated
 */
@Override
public int addJarFile(String value) {
	int positionOfNewItem = this.addValue(JAR_FILE, value);
	return positionOfNewItem;
}

/**
 * Remove an instance of the jarFile property
 * @param value the property to be removed
 * @generated
 */
@Override
public int removeJarFile(String value) {
	return this.removeValue(JAR_FILE, value);
}

// This attribute is an array, possibly empty
/**
 * Setter for class2 property 
 * @param index
 * @generated
 */
@Override
public void setClass2(int index, String value) {
	this.setValue(CLASS2, index, value);
}

/**
 * Getter for class2 property 
 * @param index
 * @generated
 */
@Override
public String getClass2(int index) {
	return (String)this.getValue(CLASS2, index);
}

// This attribute is an array, possibly empty
/**
 * Return the number of properties
 * @return the number of properties
 * @generated
 */
@Override
public int sizeClass2() {
	return this.size(CLASS2);
}

/**
 * Setter for class2 property 
 * @param value
 * @generated
 */
@Override
public void setClass2(String[] value) {
	this.setValue(CLASS2, value);
}

/**
 * Getter for class2 property 
 * @generated
 */
@Override
public String[] getClass2() {
	return (String[])this.getValues(CLASS2);
}

/**
 * Add a class2 property to the array
 * @param value
 * @generated
 */
@Override
public int addClass2(String value) {
	int positionOfNewItem = this.addValue(CLASS2, value);
	return positionOfNewItem;
}

/**
 * Remove an instance of the class2 property
 * @param value the property to be removed
 * @generated
 */
@Override
public int removeClass2(String value) {
	return this.removeValue(CLASS2, value);
}

// This attribute is optional
/**
 * Setter for excludeUnlistedClasses property 
 * @generated
 */
@Override
public void setExcludeUnlistedClasses(boolean value) {
	this.setValue(EXCLUDE_UNLISTED_CLASSES, value?Boolean.TRUE:Boolean.FALSE);
}

/**
 * Getter for excludeUnlistedClasses property 
 * @generated
 */
@Override
public boolean isExcludeUnlistedClasses() {
	Boolean ret = (Boolean)this.getValue(EXCLUDE_UNLISTED_CLASSES);
	if (ret == null)
		ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
	return ret.booleanValue();
}

// This attribute is optional
/**
 * Setter for sharedCacheMode property 
 * @generated
 */
public void setSharedCacheMode(String value) {
	this.setValue(SHARED_CACHE_MODE, value);
}

/**
 * Getter for sharedCacheMode property 
 * @generated
 */
public String getSharedCacheMode() {
	return (String)this.getValue(SHARED_CACHE_MODE);
}

// This attribute is optional
/**
 * Setter for validationMode property 
 * @generated
 */
public void setValidationMode(String value) {
	this.setValue(VALIDATION_MODE, value);
}

/**
 * Getter for validationMode property 
 * @generated
 */
public String getValidationMode() {
	return (String)this.getValue(VALIDATION_MODE);
}

// This attribute is optional
/**
 * Setter for properties property 
 * @generated
 */
@Override
public void setProperties(org.netbeans.modules.j2ee.persistence.dd.common.Properties valueInterface) {
    Properties value = (Properties) valueInterface;

    this.setValue(PROPERTIES, value);
}

/**
 * Getter for properties property 
 * @generated
 */
@Override
public org.netbeans.modules.j2ee.persistence.dd.common.Properties getProperties() {
	return (Properties)this.getValue(PROPERTIES);
}

/**
 * Create a new object of the Properties type.
 * @generated
 */
@Override
public org.netbeans.modules.j2ee.persistence.dd.common.Properties newProperties() {
	return new Properties();
}

/**
 * Add the specified comparator to the comparators shared by all beans of this type.
 * @generated
 */
public static void addComparator(BeanComparator c)
{
	comparators.add(c);
}

/**
 * Remove the specified comparator from the shared comparators.
 * @generated
 */
public static void removeComparator(BeanComparator c)
{
	comparators.remove(c);
}

public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);		// NOI18N
		}
		// Validating property transactionType
		if (getTransactionType() == null) {
			throw new ValidateException("getTransactionType() == null", ValidateException.FailureType.NULL_VALUE, "transactionType", this);		// NOI18N
		}
		// only 1 enumeration restriction
		if (true) {
			String[] enumRestrictionTransactionType = {
				"JTA",
				"RESOURCE_LOCAL",
			};
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionTransactionType.length; ++_index2) {	// start outer for
				if (enumRestrictionTransactionType[_index2].equals(getTransactionType())) {
					restrictionFailure = false;
					break;
				}
			}	// end outer for 
		if (restrictionFailure) {
			throw new ValidateException("getTransactionType() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "transactionType", this);		// NOI18N
		}
		}
		// Validating property sharedCacheMode
		if (getSharedCacheMode() != null) {
			// only 1 enumeration restriction
			if (true) {
				String[] enumRestrictionSharedCacheMode = {
					"ALL",
					"NONE",
					"ENABLE_SELECTIVE",
					"DISABLE_SELECTIVE",
					"UNSPECIFIED",
				};
				restrictionFailure = true;
				for (int _index2 = 0; _index2 < enumRestrictionSharedCacheMode.length; ++_index2) {	// start outer for
					if (enumRestrictionSharedCacheMode[_index2].equals(getSharedCacheMode())) {
						restrictionFailure = false;
						break;
					}
				}	// end outer for 
			if (restrictionFailure) {
				throw new ValidateException("getSharedCacheMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "sharedCacheMode", this);		// NOI18N
			}
			}

		}
		// Validating property validationMode
		if (getValidationMode() != null) {
			// only 1 enumeration restriction
			if (true) {
				String[] enumRestrictionValidationMode = {
					"AUTO",
					"CALLBACK",
					"NONE",
				};
				restrictionFailure = true;
				for (int _index2 = 0; _index2 < enumRestrictionValidationMode.length; ++_index2) {	// start outer for
					if (enumRestrictionValidationMode[_index2].equals(getValidationMode())) {
						restrictionFailure = false;
						break;
					}
				}	// end outer for 
			if (restrictionFailure) {
				throw new ValidateException("getValidationMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "validationMode", this);		// NOI18N
			}
			}

		}
		// Validating property properties
		if (getProperties() != null) {
			((Properties)getProperties()).validate();
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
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
		str.append("MappingFile["+this.sizeMappingFile()+"]");	// NOI18N
		for(int i=0; i<this.sizeMappingFile(); i++)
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
		for(int i=0; i<this.sizeJarFile(); i++)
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
		str.append(indent);
		str.append("Class2["+this.sizeClass2()+"]");	// NOI18N
		for(int i=0; i<this.sizeClass2(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			o = this.getClass2(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(CLASS2, i, str, indent);
		}
		str.append(indent);
		str.append("ExcludeUnlistedClasses");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append(this.isExcludeUnlistedClasses()?"true":"false");	// NOI18N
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
		str.append("Properties");
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getProperties();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(PROPERTIES, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PersistenceUnit\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
