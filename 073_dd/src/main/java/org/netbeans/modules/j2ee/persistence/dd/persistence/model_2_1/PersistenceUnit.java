/*
 * Holds one persistence-unit entry of a persistence descriptor as a schema2beans bean. The
 * constructor registers eleven element properties with the BaseBean property tables, and each
 * accessor then reads or writes through those tables by its string key. Name and TransactionType
 * are stored as attributes rather than elements. MappingFile, JarFile and Class2 are indexed
 * lists, and Properties is a nested Properties bean. validate checks the required attributes and
 * enumerated values, then delegates to the nested bean, while dump and dumpBeanNode render every
 * property as indented text in registration order.
 */
package org.netbeans.modules.j2ee.persistence.dd.persistence.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PersistenceUnit extends BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit {
	/**
	 * One comparator list shared by every PersistenceUnit: each constructor hands this same Vector
	 * to BaseBean, and addComparator/removeComparator change it for the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * These keys are used by every setValue, getValue and setAttributeValue call below; apart from
	 * NAME and TRANSACTIONTYPE, each equals the second argument of one createProperty call in the
	 * constructor.
	 */
	public static final String NAME = "Name";
	public static final String TRANSACTIONTYPE = "TransactionType";
	public static final String DESCRIPTION = "Description";
	public static final String PROVIDER = "Provider";
	public static final String JTA_DATA_SOURCE = "JtaDataSource";
	public static final String NON_JTA_DATA_SOURCE = "NonJtaDataSource";
	public static final String MAPPING_FILE = "MappingFile";
	public static final String JAR_FILE = "JarFile";
	/**
	 * Maps the XML element "class"; a plain no-argument getClass() accessor could not be declared
	 * because Object.getClass is final.
	 */
	public static final String CLASS2 = "Class2";
	public static final String EXCLUDE_UNLISTED_CLASSES = "ExcludeUnlistedClasses";
	public static final String SHARED_CACHE_MODE = "SharedCacheMode";
	public static final String VALIDATION_MODE = "ValidationMode";
	public static final String PROPERTIES = "Properties";

	public PersistenceUnit() {
		// Delegates with Common.USE_DEFAULT_VALUES, so initialize decides from that value whether
		// defaults are applied.
		this(Common.USE_DEFAULT_VALUES);
	}

	public PersistenceUnit(int options) {
		super(comparators, runtimeVersion);
		// The count of 11 equals the number of createProperty calls that follow (entries 0 to 10);
		// Name and TransactionType are not among them because they are kept as attributes.
		this.initPropertyTables(11);
		// Entry 0
		this.createProperty("description", DESCRIPTION, 
			65808,
			java.lang.String.class);
		// Entry 1
		this.createProperty("provider", PROVIDER, 
			65808,
			java.lang.String.class);
		// Entry 2
		this.createProperty("jta-data-source", JTA_DATA_SOURCE, 
			65808,
			java.lang.String.class);
		// Entry 3
		this.createProperty("non-jta-data-source", NON_JTA_DATA_SOURCE, 
			65808,
			java.lang.String.class);
		// Entry 4
		this.createProperty("mapping-file", MAPPING_FILE, 
			65840,
			java.lang.String.class);
		// Entry 5
		this.createProperty("jar-file", JAR_FILE, 
			65840,
			java.lang.String.class);
		// Entry 6
		this.createProperty("class", CLASS2, 
			65840,
			java.lang.String.class);
		// Entry 7
		this.createProperty("exclude-unlisted-classes", EXCLUDE_UNLISTED_CLASSES, 
			197392,
			java.lang.Boolean.class);
		// Entry 8
		this.createProperty("shared-cache-mode", SHARED_CACHE_MODE, 
			65808,
			java.lang.String.class);
		// Entry 9
		this.createProperty("validation-mode", VALIDATION_MODE, 
			65808,
			java.lang.String.class);
		// Entry 10
		this.createProperty("properties", PROPERTIES, 
			66064,
			Properties.class);
		// Runs only after every property is registered, because initialize may call
		// setTransactionType on the fully built bean.
		initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {
		// Only the lowest option bit is tested. When it is set, a new unit starts with transaction
		// type "JTA", one of the two values validate accepts, so such a unit passes the
		// transactionType checks without further setup.
		if ((options & 1) == 1) {
			setTransactionType("JTA");
		}
	}

	// This attribute is mandatory
	@Override
	public void setName(String value) {
		// Stored as an attribute of the unit element, not a child element; validate throws
		// NULL_VALUE while it is null.
		this.setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}

	// This attribute is an enumerated type
	@Override
	public void setTransactionType(String value) {
		// Any string is stored here; the restriction to "JTA" or "RESOURCE_LOCAL" is enforced only
		// by validate.
		this.setAttributeValue(TRANSACTIONTYPE, value);
	}

	@Override
	public String getTransactionType() {
		return (String)this.getAttributeValue(TRANSACTIONTYPE);
	}

	@Override
	public void setDescription(String value) {
		// The single-valued element properties, from here down to NonJtaDataSource, store the
		// String directly under their key; dump and validate treat a null result as an absent
		// element.
		this.setValue(DESCRIPTION, value);
	}

	@Override
	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	@Override
	public void setProvider(String value) {
		this.setValue(PROVIDER, value);
	}

	@Override
	public String getProvider() {
		return (String)this.getValue(PROVIDER);
	}

	@Override
	public void setJtaDataSource(String value) {
		this.setValue(JTA_DATA_SOURCE, value);
	}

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

	@Override
	public void setMappingFile(int index, String value) {
		// The indexed setter replaces the entry at index, a position in the list whose length
		// sizeMappingFile reports; JarFile and Class2 follow the same pattern.
		this.setValue(MAPPING_FILE, index, value);
	}

	@Override
	public String getMappingFile(int index) {
		return (String)this.getValue(MAPPING_FILE, index);
	}

	// Return the number of elements
	@Override
	public int sizeMappingFile() {
		return this.size(MAPPING_FILE);
	}

	// This attribute is an array, possibly empty
	@Override
	public void setMappingFile(String[] value) {
		// Replaces the whole list with the given array rather than appending to it.
		this.setValue(MAPPING_FILE, value);
	}

	@Override
	public String[] getMappingFile() {
		return (String[])this.getValues(MAPPING_FILE);
	}

	// Add a new element returning its index in the list
	@Override
	public int addMappingFile(String value) {
		// The returned index can be passed straight to getMappingFile(int) to read the entry back.
		int positionOfNewItem = this.addValue(MAPPING_FILE, value);
		return positionOfNewItem;
	}

	@Override
	public int removeMappingFile(String value) {
		return this.removeValue(MAPPING_FILE, value);
	}

	@Override
	public void setJarFile(int index, String value) {
		this.setValue(JAR_FILE, index, value);
	}

	@Override
	public String getJarFile(int index) {
		return (String)this.getValue(JAR_FILE, index);
	}

	// Return the number of elements
	@Override
	public int sizeJarFile() {
		return this.size(JAR_FILE);
	}

	// This attribute is an array, possibly empty
	@Override
	public void setJarFile(String[] value) {
		this.setValue(JAR_FILE, value);
	}

	@Override
	public String[] getJarFile() {
		return (String[])this.getValues(JAR_FILE);
	}

	// Add a new element returning its index in the list
	@Override
	public int addJarFile(String value) {
		int positionOfNewItem = this.addValue(JAR_FILE, value);
		return positionOfNewItem;
	}

	@Override
	public int removeJarFile(String value) {
		return this.removeValue(JAR_FILE, value);
	}

	@Override
	public void setClass2(int index, String value) {
		this.setValue(CLASS2, index, value);
	}

	@Override
	public String getClass2(int index) {
		return (String)this.getValue(CLASS2, index);
	}

	// Return the number of elements
	@Override
	public int sizeClass2() {
		return this.size(CLASS2);
	}

	// This attribute is an array, possibly empty
	@Override
	public void setClass2(String[] value) {
		this.setValue(CLASS2, value);
	}

	@Override
	public String[] getClass2() {
		return (String[])this.getValues(CLASS2);
	}

	// Add a new element returning its index in the list
	@Override
	public int addClass2(String value) {
		int positionOfNewItem = this.addValue(CLASS2, value);
		return positionOfNewItem;
	}

	@Override
	public int removeClass2(String value) {
		return this.removeValue(CLASS2, value);
	}

	// This attribute is optional
	@Override
	public void setExcludeUnlistedClasses(boolean value) {
		// Boxed to the Boolean constants because the property was registered with Boolean.class.
		this.setValue(EXCLUDE_UNLISTED_CLASSES, value?Boolean.TRUE:Boolean.FALSE);
	}

	@Override
	public boolean isExcludeUnlistedClasses() {
		Boolean ret = (Boolean) this.getValue(EXCLUDE_UNLISTED_CLASSES);
		// An unset optional element yields null here; falling back to the schema2beans default for
		// TYPE_BOOLEAN keeps the primitive return from unboxing null.
		if (ret == null) {
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		}
		return ret;
	}

	/**
	 * Any string is stored; validate checks it against its enumerated list only when it is
	 * non-null, and the same holds for ValidationMode below.
	 */
	public void setSharedCacheMode(String value) {
		this.setValue(SHARED_CACHE_MODE, value);
	}

	public String getSharedCacheMode() {
		return (String)this.getValue(SHARED_CACHE_MODE);
	}

	public void setValidationMode(String value) {
		this.setValue(VALIDATION_MODE, value);
	}

	public String getValidationMode() {
		return (String)this.getValue(VALIDATION_MODE);
	}

	// This attribute is optional
	@Override
	public void setProperties(org.netbeans.modules.j2ee.persistence.dd.common.Properties valueInterface) {
		// Casts to this package's Properties bean, so passing a different implementation of the
		// common interface throws ClassCastException.
		Properties value = (Properties)valueInterface;
		this.setValue(PROPERTIES, value);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.dd.common.Properties getProperties() {
		return (Properties)this.getValue(PROPERTIES);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.dd.common.Properties newProperties() {
		// Creates a detached bean with default options; it becomes part of this unit only once
		// passed to setProperties.
		return new Properties();
	}

	/**
	 * Affects every PersistenceUnit, because the list is static and shared.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// Name is checked first, so a unit missing both name and transaction type reports only
			// the name failure.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		// Validating property transactionType
		if (getTransactionType() == null) {
			throw new ValidateException("getTransactionType() == null", ValidateException.FailureType.NULL_VALUE, "transactionType", this);
		}
		// A linear scan with a failure flag: the flag starts true and clears on the first exact,
		// case-sensitive match. For example, "JTA" clears it at index 0, while "jta" matches
		// nothing and throws ENUM_RESTRICTION.
		String[] enumRestrictionTransactionType = {"JTA","RESOURCE_LOCAL",};
		restrictionFailure = true;
		for (int _index5 = 0; _index5 < enumRestrictionTransactionType.length; ++_index5) {
			if (enumRestrictionTransactionType[_index5].equals(getTransactionType())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getTransactionType() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "transactionType", this);
		}
		// Validating property sharedCacheMode
		if (getSharedCacheMode() != null) {
			// Optional property: a null cache mode skips the check, but any non-null value must
			// equal one of the five listed names exactly.
			String[] enumRestrictionSharedCacheMode = {"ALL","NONE","ENABLE_SELECTIVE","DISABLE_SELECTIVE","UNSPECIFIED",};
			restrictionFailure = true;
			for (int _index10 = 0; _index10 < enumRestrictionSharedCacheMode.length; ++_index10) {
				if (enumRestrictionSharedCacheMode[_index10].equals(getSharedCacheMode())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new ValidateException("getSharedCacheMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "sharedCacheMode", this);
			}
		}
		// Validating property validationMode
		if (getValidationMode() != null) {
			// The same scan for validation mode: "CALLBACK" clears the flag at index 1, while
			// "callback" throws.
			String[] enumRestrictionValidationMode = {"AUTO","CALLBACK","NONE",};
			restrictionFailure = true;
			for (int _index12 = 0; _index12 < enumRestrictionValidationMode.length; ++_index12) {
				if (enumRestrictionValidationMode[_index12].equals(getValidationMode())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new ValidateException("getValidationMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "validationMode", this);
			}
		}
		// Validating property properties
		if (getProperties() != null) {
			((Properties)getProperties()).validate();
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;

		// Each scalar property is written as the indent, its name, the indent plus a tab, then the
		// trimmed value in angle brackets (or "null") and a newline, followed by any attributes
		// held for it.
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes("Description", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("Provider");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getProvider();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes("Provider", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("JtaDataSource");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getJtaDataSource();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes("JtaDataSource", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("NonJtaDataSource");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getNonJtaDataSource();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes("NonJtaDataSource", 0, str, indent);	// NOI18N

		str.append(indent);
		// List properties print their size in brackets, then one "#i:" entry per element, with
		// that element's attributes dumped by index i.
		str.append("MappingFile["+this.sizeMappingFile()+"]");	// NOI18N
		for(int i=0; i<this.sizeMappingFile(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getMappingFile(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");
			dumpAttributes("MappingFile", i, str, indent);
		}

		str.append(indent);
		str.append("JarFile["+this.sizeJarFile()+"]");	// NOI18N
		for(int i=0; i<this.sizeJarFile(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getJarFile(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");
			dumpAttributes("JarFile", i, str, indent);
		}

		str.append(indent);
		str.append("Class2["+this.sizeClass2()+"]");	// NOI18N
		for(int i=0; i<this.sizeClass2(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getClass2(i);
			str.append((o==null?"null":o.toString().trim()));	// NOI18N
			str.append(">\n");
			dumpAttributes("Class2", i, str, indent);
		}

		str.append(indent);
		str.append("ExcludeUnlistedClasses");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		// Printed through isExcludeUnlistedClasses, so an unset element shows as the default
		// boolean rather than null.
		str.append(this.isExcludeUnlistedClasses()?"true":"false");	// NOI18N
		dumpAttributes("ExcludeUnlistedClasses", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("SharedCacheMode");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getSharedCacheMode();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes("SharedCacheMode", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("ValidationMode");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getValidationMode();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes("ValidationMode", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("Properties");	// NOI18N
		// The nested bean dumps itself one tab deeper; when no Properties bean is set, "null" is
		// printed instead.
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getProperties();
		if (n != null) n.dump(str, indent + "\t");	// NOI18N
		else str.append(indent+"\tnull");
		dumpAttributes("Properties", 0, str, indent);	// NOI18N

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PersistenceUnit\n");	// NOI18N
		// The indent starts with a newline, so every property begins on its own line, two spaces
		// in.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
