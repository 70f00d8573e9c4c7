package org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Common;

public class PersistenceUnit extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit {

	/**
	 * One Vector serves every instance, since each constructor passes this same object to super.
	 * addComparator and removeComparator therefore change it for all PersistenceUnit beans, not
	 * for one.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	static public final String NAME = "Name";	// NOI18N
	static public final String TRANSACTIONTYPE = "TransactionType";	// NOI18N
	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String PROVIDER = "Provider";	// NOI18N
	static public final String QUALIFIER = "Qualifier";	// NOI18N
	static public final String SCOPE = "Scope";	// NOI18N
	static public final String JTA_DATA_SOURCE = "JtaDataSource";	// NOI18N
	static public final String NON_JTA_DATA_SOURCE = "NonJtaDataSource";	// NOI18N
	static public final String MAPPING_FILE = "MappingFile";	// NOI18N
	static public final String JAR_FILE = "JarFile";	// NOI18N
	static public final String CLASS2 = "Class2";	// NOI18N
	static public final String EXCLUDE_UNLISTED_CLASSES = "ExcludeUnlistedClasses";	// NOI18N
	static public final String SHARED_CACHE_MODE = "SharedCacheMode";	// NOI18N
	static public final String VALIDATION_MODE = "ValidationMode";	// NOI18N
	static public final String PROPERTIES = "Properties";	// NOI18N
	static public final String ANY = "Any";	// NOI18N

	/**
	 * Uses default values, so the transaction type starts as "JTA".
	 */
	public PersistenceUnit() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public PersistenceUnit(int options)
	{
		super(comparators, runtimeVersion);
		// 14 matches the fourteen createProperty calls below. Name and TransactionType are
		// attributes, not element properties, so they are not counted. Adding or removing a
		// property means changing this number too.
		this.initPropertyTables(14);
		this.createProperty("description", "Description", 65808, String.class);
		this.createProperty("provider", "Provider", 65808, String.class);
		this.createProperty("qualifier", "Qualifier", 65840, String.class);
		this.createProperty("scope", "Scope", 65808, String.class);
		this.createProperty("jta-data-source", "JtaDataSource", 65808, String.class);
		this.createProperty("non-jta-data-source", "NonJtaDataSource", 65808, String.class);
		this.createProperty("mapping-file", "MappingFile", 65840, String.class);
		this.createProperty("jar-file", "JarFile", 65840, String.class);
		this.createProperty("class", "Class2", 65840, String.class);
		// Unlike the other element properties, this one holds a Boolean. isExcludeUnlistedClasses
		// falls back to a default when it is absent.
		this.createProperty("exclude-unlisted-classes", "ExcludeUnlistedClasses", 197392, Boolean.class);
		this.createProperty("shared-cache-mode", "SharedCacheMode", 65808, String.class);
		this.createProperty("validation-mode", "ValidationMode", 65808, String.class);
		this.createProperty("properties", "Properties", 66064, org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2.Properties.class);
		// This entry holds raw DOM elements, not strings or beans, so it is read back as
		// org.w3c.dom.Element.
		this.createProperty("any", "Any", 65840, org.w3c.dom.Element.class);
		this.initialize(options);
	}

	void initialize(int options)
	{
		// Defaults apply only when the USE_DEFAULT_VALUES bit is set. The no-argument constructor
		// sets it, so new PersistenceUnit() starts with transaction type "JTA". new
		// PersistenceUnit(0) leaves the type null, and validate() fails with NULL_VALUE until
		// setTransactionType is called.
		if ((options & Common.USE_DEFAULT_VALUES) == Common.USE_DEFAULT_VALUES)
		{
			this.setTransactionType("JTA");
		}	
	}

	// This attribute is mandatory
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}

	// This attribute is mandatory
	public void setTransactionType(String value) {
		this.setAttributeValue(TRANSACTIONTYPE, value);
	}

	public String getTransactionType() {
		return (String)this.getAttributeValue(TRANSACTIONTYPE);
	}

/** Setter for description using inheritance interface type.
 */
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

/** Getter for description using inheritance interface type.
 */
	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

/** Setter for provider using inheritance interface type.
 */
	public void setProvider(String value) {
		this.setValue(PROVIDER, value);
	}

/** Getter for provider using inheritance interface type.
 */
	public String getProvider() {
		return (String)this.getValue(PROVIDER);
	}

/** Setter for qualifier.
 */
	public void setQualifier(int index, String value) {
		this.setValue(QUALIFIER, index, value);
	}

/** Getter for qualifier.
 */
	public String getQualifier(int index) {
		return (String)this.getValue(QUALIFIER, index);
	}

	// Return the number of properties
	public int sizeQualifier() {
		return this.size(QUALIFIER);
	}

	/**
	 * Replaces the whole qualifier list with the array's entries, not just one item.
	 */
	public void setQualifier(String[] value) {
		this.setValue(QUALIFIER, value);
	}

	public String[] getQualifier() {
	return (String[])this.getValues(QUALIFIER);
	}

	// Add a new element returning its index in the list
	public int addQualifier(java.lang.String value) {
		int positionOfNewItem = this.addValue(QUALIFIER, value);
		return positionOfNewItem;
	}

	/**
	 * Removes by value through removeValue and returns its result. The other entries keep their
	 * order.
	 */
	public int removeQualifier(java.lang.String value) {
		return this.removeValue(QUALIFIER, value);
	}

/** Setter for scope.
 */
	public void setScope(String value) {
		this.setValue(SCOPE, value);
	}

/** Getter for scope.
 */
	public String getScope() {
		return (String)this.getValue(SCOPE);
	}

/** Setter for jtaDataSource using inheritance interface type.
 */
	public void setJtaDataSource(String value) {
		this.setValue(JTA_DATA_SOURCE, value);
	}

/** Getter for jtaDataSource using inheritance interface type.
 */
	public String getJtaDataSource() {
		return (String)this.getValue(JTA_DATA_SOURCE);
	}

/** Setter for nonJtaDataSource using inheritance interface type.
 */
	public void setNonJtaDataSource(String value) {
		this.setValue(NON_JTA_DATA_SOURCE, value);
	}

/** Getter for nonJtaDataSource using inheritance interface type.
 */
	public String getNonJtaDataSource() {
		return (String)this.getValue(NON_JTA_DATA_SOURCE);
	}

/** Setter for mappingFile using inheritance interface type.
 */
	public void setMappingFile(int index, String value) {
		this.setValue(MAPPING_FILE, index, value);
	}

/** Getter for mappingFile using inheritance interface type.
 */
	public String getMappingFile(int index) {
		return (String)this.getValue(MAPPING_FILE, index);
	}

	// Return the number of properties
	public int sizeMappingFile() {
		return this.size(MAPPING_FILE);
	}

	/**
	 * Replaces the whole mapping-file list with the array's entries.
	 */
	public void setMappingFile(String[] value) {
		this.setValue(MAPPING_FILE, value);
	}

	public String[] getMappingFile() {
	return (String[])this.getValues(MAPPING_FILE);
	}

	// Add a new element returning its index in the list
	public int addMappingFile(java.lang.String value) {
		int positionOfNewItem = this.addValue(MAPPING_FILE, value);
		return positionOfNewItem;
	}

	public int removeMappingFile(java.lang.String value) {
		return this.removeValue(MAPPING_FILE, value);
	}

/** Setter for jarFile using inheritance interface type.
 */
	public void setJarFile(int index, String value) {
		this.setValue(JAR_FILE, index, value);
	}

/** Getter for jarFile using inheritance interface type.
 */
	public String getJarFile(int index) {
		return (String)this.getValue(JAR_FILE, index);
	}

	// Return the number of properties
	public int sizeJarFile() {
		return this.size(JAR_FILE);
	}

	/**
	 * Replaces the whole jar-file list with the array's entries.
	 */
	public void setJarFile(String[] value) {
		this.setValue(JAR_FILE, value);
	}

	public String[] getJarFile() {
	return (String[])this.getValues(JAR_FILE);
	}

	// Add a new element returning its index in the list
	public int addJarFile(java.lang.String value) {
		int positionOfNewItem = this.addValue(JAR_FILE, value);
		return positionOfNewItem;
	}

	public int removeJarFile(java.lang.String value) {
		return this.removeValue(JAR_FILE, value);
	}

/** Setter for class using inheritance interface type.
 */
	public void setClass2(int index, String value) {
		this.setValue(CLASS2, index, value);
	}

/** Getter for class using inheritance interface type.
 */
	public String getClass2(int index) {
		return (String)this.getValue(CLASS2, index);
	}

	// Return the number of properties
	public int sizeClass2() {
		return this.size(CLASS2);
	}

	/**
	 * Replaces the whole class list with the array's entries. The Class2 name keeps these
	 * accessors apart from Object.getClass().
	 */
	public void setClass2(String[] value) {
		this.setValue(CLASS2, value);
	}

	public String[] getClass2() {
	return (String[])this.getValues(CLASS2);
	}

	// Add a new element returning its index in the list
	public int addClass2(java.lang.String value) {
		int positionOfNewItem = this.addValue(CLASS2, value);
		return positionOfNewItem;
	}

	public int removeClass2(java.lang.String value) {
		return this.removeValue(CLASS2, value);
	}

/** Setter for excludeUnlistedClasses using inheritance interface type.
 */
	public void setExcludeUnlistedClasses(boolean value) {
		// Only the two shared Boolean constants are ever stored, never a new Boolean.
		this.setValue(EXCLUDE_UNLISTED_CLASSES, (value? Boolean.TRUE : Boolean.FALSE));
	}

/** Getter for excludeUnlistedClasses using inheritance interface type.
 */
	public boolean isExcludeUnlistedClasses() {
	// A missing element gives null from getValue, so the fallback from Common.defaultScalarValue
	// is used instead. The return unboxes ret, so ret must be non-null by this point.
	Boolean ret = (Boolean)this.getValue(EXCLUDE_UNLISTED_CLASSES);
	if (ret == null) {
		ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
	}
	return ret;
	}

/** Setter for sharedCacheMode.
 */
	public void setSharedCacheMode(String value) {
		this.setValue(SHARED_CACHE_MODE, value);
	}

/** Getter for sharedCacheMode.
 */
	public String getSharedCacheMode() {
		return (String)this.getValue(SHARED_CACHE_MODE);
	}

/** Setter for validationMode.
 */
	public void setValidationMode(String value) {
		this.setValue(VALIDATION_MODE, value);
	}

/** Getter for validationMode.
 */
	public String getValidationMode() {
		return (String)this.getValue(VALIDATION_MODE);
	}

/** Setter for properties using inheritance interface type.
 */
	public void setProperties(org.netbeans.modules.j2ee.persistence.dd.common.Properties valueInterface) {
		// The cast pins this setter to this model version's Properties. An implementation of the
		// common interface from another model throws ClassCastException here, while null passes
		// the cast and is stored as is.
		org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2.Properties value = (org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2.Properties)valueInterface;
		this.setValue(PROPERTIES, value);
	}

/** Getter for properties using inheritance interface type.
 */
	public org.netbeans.modules.j2ee.persistence.dd.common.Properties getProperties() {
		return (org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2.Properties)this.getValue(PROPERTIES);
	}

/** Setter for any.
 */
	public void setAny(int index, org.w3c.dom.Element value) {
		this.setValue(ANY, index, value);
	}

/** Getter for any.
 */
	public org.w3c.dom.Element getAny(int index) {
		return (org.w3c.dom.Element)this.getValue(ANY, index);
	}

	// Return the number of properties
	public int sizeAny() {
		return this.size(ANY);
	}

	/**
	 * Replaces the whole list of extra DOM elements with the array's entries.
	 */
	public void setAny(org.w3c.dom.Element[] value) {
		this.setValue(ANY, value);
	}

	public org.w3c.dom.Element[] getAny() {
	return (org.w3c.dom.Element[])this.getValues(ANY);
	}

	// Add a new element returning its index in the list
	public int addAny(org.w3c.dom.Element value) {
		int positionOfNewItem = this.addValue(ANY, value);
		return positionOfNewItem;
	}

	public int removeAny(org.w3c.dom.Element value) {
		return this.removeValue(ANY, value);
	}

/** Creates a new instance of Properties */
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
	 * Name and transaction type are required, and the transaction type must also be in its allowed
	 * list. Shared cache mode and validation mode are checked only when present. Description,
	 * provider, scope, data sources and the list properties are not checked here. The first
	 * failure throws, so later properties go unchecked.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		// Validating property transactionType
		if (getTransactionType() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getTransactionType() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "transactionType", this);
		}
		// Validating property transactionType has a restricted list of values
		String restrictionList_3 [] = { "JTA"  , "RESOURCE_LOCAL" };
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < restrictionList_3.length; ++_index2) {
		    if (restrictionList_3[_index2].equals(getTransactionType())) {
			restrictionFailure = false;
			break;
		    }
		}
		if (restrictionFailure)
		    throw new org.netbeans.modules.schema2beans.ValidateException("getTransactionType() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "transactionType", this);
		// Validating property sharedCacheMode has a restricted list of values
		if (getSharedCacheMode() != null) {
		    String restrictionList_4 [] = { "ALL"  , "NONE"  , "ENABLE_SELECTIVE"  , "DISABLE_SELECTIVE"  , "UNSPECIFIED" };
		    restrictionFailure = true;
		    for (int _index2 = 0; _index2 < restrictionList_4.length; ++_index2) {
			if (restrictionList_4[_index2].equals(getSharedCacheMode())) {
			    restrictionFailure = false;
			    break;
			}
		    }
		    if (restrictionFailure)
			throw new org.netbeans.modules.schema2beans.ValidateException("getSharedCacheMode() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "sharedCacheMode", this);
		}
		// Validating property validationMode has a restricted list of values
		if (getValidationMode() != null) {
		    String restrictionList_5 [] = { "AUTO"  , "CALLBACK"  , "NONE" };
		    restrictionFailure = true;
		    for (int _index2 = 0; _index2 < restrictionList_5.length; ++_index2) {
			if (restrictionList_5[_index2].equals(getValidationMode())) {
			    restrictionFailure = false;
			    break;
			}
		    }
		    if (restrictionFailure)
			throw new org.netbeans.modules.schema2beans.ValidateException("getValidationMode() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "validationMode", this);
		}
		// Validating property properties
		if (getProperties() != null) {
			((org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2.Properties)getProperties()).validate();
		}
	}

	// Dump the content of this bean returning it as a String.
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
		str.append("Qualifier["+this.sizeQualifier()+"]");	// NOI18N
		for(int i=0; i<this.sizeQualifier(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");	// NOI18N
			o = this.getQualifier(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(QUALIFIER, i, str, indent);
		}

		str.append(indent);
		str.append("Scope");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getScope();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SCOPE, 0, str, indent);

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
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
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
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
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
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");	// NOI18N
			o = this.getClass2(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(CLASS2, i, str, indent);
		}

		str.append(indent);
		str.append("ExcludeUnlistedClasses");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append(this.isExcludeUnlistedClasses()?"true":"false");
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
		// The nested bean dumps itself one tab deeper, and an absent one prints "null".
		str.append("Properties");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getProperties();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else {
			str.append(indent+"\t"+"null");
		}
		this.dumpAttributes(PROPERTIES, 0, str, indent);

		str.append(indent);
		str.append("Any["+this.sizeAny()+"]");	// NOI18N
		for(int i=0; i<this.sizeAny(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");	// NOI18N
			o = this.getAny(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(ANY, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PersistenceUnit\n");	// NOI18N
		// The indent starts with a newline, so each dumped property begins on its own line under
		// the "PersistenceUnit" header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
