/*
 * Holds one persistence-unit element as a schema2beans bean. The constructor registers nine child
 * elements with BaseBean. Every typed getter and setter then reads or writes those children, or
 * the name and transaction-type attributes, through BaseBean's generic value and attribute
 * storage, keyed by the string constants. Nested property entries live in a separate Properties
 * bean held as the properties child. validate checks the required attributes and the
 * transaction-type enumeration, then recurses into that child, and dump and dumpBeanNode render
 * the same values as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.persistence.model_1_0;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;

public class PersistenceUnit extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.PersistenceUnit	
{

	/**
	 * Shared by every PersistenceUnit: each constructor passes this same Vector to BaseBean, and
	 * addComparator and removeComparator change it for the whole class rather than for one bean.
	 */
	static java.util.Vector comparators = new java.util.Vector();
	/**
	 * Handed to BaseBean at construction together with the comparator list; one instance serves
	 * all beans of this class.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
		new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * These constants are the keys BaseBean stores values under; NAME and TRANSACTIONTYPE key
	 * attributes read with getAttributeValue, and the rest key the child elements created in the
	 * constructor.
	 */
	public static final String NAME = "Name";	// NOI18N

	public static final String TRANSACTIONTYPE = "TransactionType";	// NOI18N

	public static final String DESCRIPTION = "Description";	// NOI18N

	public static final String PROVIDER = "Provider";	// NOI18N

	public static final String JTA_DATA_SOURCE = "JtaDataSource";	// NOI18N

	public static final String NON_JTA_DATA_SOURCE = "NonJtaDataSource";	// NOI18N

	public static final String MAPPING_FILE = "MappingFile";	// NOI18N

	public static final String JAR_FILE = "JarFile";	// NOI18N

	/**
	 * Keys the repeated class child element, read back through the getClass2 family of accessors.
	 */
	public static final String CLASS2 = "Class2";	// NOI18N

	public static final String EXCLUDE_UNLISTED_CLASSES = "ExcludeUnlistedClasses";	// NOI18N

	public static final String PROPERTIES = "Properties";	// NOI18N

	public PersistenceUnit()
	{
		// Delegates with Common.USE_DEFAULT_VALUES, so whether a new unit starts with a
		// transaction type depends on whether that constant has the low bit that initialize tests.
		this(Common.USE_DEFAULT_VALUES);
	}

	public PersistenceUnit(int options)
	{
		super(comparators, runtimeVersion);
		// Table size matches the nine createProperty calls that follow.
		this.initPropertyTables(9);
		// Each createProperty binds an XML element name to a key constant and the Java type its
		// values hold; the numeric flags are passed through to BaseBean as given.
		this.createProperty("description", 	// NOI18N
			DESCRIPTION,
			65808,
			java.lang.String.class);
		this.createProperty("provider", 	// NOI18N
			PROVIDER,
			65808,
			java.lang.String.class);
		this.createProperty("jta-data-source", 	// NOI18N
			JTA_DATA_SOURCE,
			65808,
			java.lang.String.class);
		this.createProperty("non-jta-data-source", 	// NOI18N
			NON_JTA_DATA_SOURCE,
			65808,
			java.lang.String.class);
		this.createProperty("mapping-file", 	// NOI18N
			MAPPING_FILE,
			65840,
			java.lang.String.class);
		this.createProperty("jar-file", 	// NOI18N
			JAR_FILE,
			65840,
			java.lang.String.class);
		this.createProperty("class", 	// NOI18N
			CLASS2,
			65840,
			java.lang.String.class);
		// The only Boolean child; isExcludeUnlistedClasses reads it back and substitutes a default
		// when it is absent.
		this.createProperty("exclude-unlisted-classes", 	// NOI18N
			EXCLUDE_UNLISTED_CLASSES,
			197392,
			java.lang.Boolean.class);
		// Holds a nested Properties bean rather than a string, which is why validate and dump
		// recurse into it.
		this.createProperty("properties", 	// NOI18N
			PROPERTIES,
			66064,
			Properties.class);
		// Runs after every property is registered, since initialize may call setTransactionType on
		// the fully built bean.
		this.initialize(options);
	}

	void initialize(int options)
	{
				// Only the low bit of options is tested: for options 1 or 3 the unit starts with
				// transaction type JTA, while for 0 or 2 it starts with none and validate rejects
				// it until one is set.
				if ((options & 1) == 1) {
					setTransactionType("JTA");
				}


	}

	// This attribute is mandatory
	@Override
	public void setName(String value) {
		// Name is stored as an attribute, not a child element, so it is read back only through
		// getAttributeValue and is required non-null by validate.
		setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		return getAttributeValue(NAME);
	}

	// This attribute is mandatory
	@Override
	public void setTransactionType(String value) {
		// No check against the allowed values happens here; a value such as jta is stored as given
		// and only validate rejects it.
		setAttributeValue(TRANSACTIONTYPE, value);
	}

	@Override
	public String getTransactionType() {
		return getAttributeValue(TRANSACTIONTYPE);
	}

	// This attribute is optional
	@Override
	public void setDescription(String value) {
		// Single-valued child: setting replaces the current description, and dump prints null when
		// none is set.
		this.setValue(DESCRIPTION, value);
	}

	@Override
	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is optional
	@Override
	public void setProvider(String value) {
		this.setValue(PROVIDER, value);
	}

	@Override
	public String getProvider() {
		return (String)this.getValue(PROVIDER);
	}

	// This attribute is optional
	@Override
	public void setJtaDataSource(String value) {
		this.setValue(JTA_DATA_SOURCE, value);
	}

	@Override
	public String getJtaDataSource() {
		return (String)this.getValue(JTA_DATA_SOURCE);
	}

	// This attribute is optional
	@Override
	public void setNonJtaDataSource(String value) {
		this.setValue(NON_JTA_DATA_SOURCE, value);
	}

	@Override
	public String getNonJtaDataSource() {
		return (String)this.getValue(NON_JTA_DATA_SOURCE);
	}

	// This attribute is an array, possibly empty
	@Override
	public void setMappingFile(int index, String value) {
		// The indexed forms work on the same list that sizeMappingFile counts, while the array
		// forms read or replace the whole list at once.
		this.setValue(MAPPING_FILE, index, value);
	}

	@Override
	public String getMappingFile(int index) {
		return (String)this.getValue(MAPPING_FILE, index);
	}

	// Return the number of properties
	@Override
	public int sizeMappingFile() {
		return this.size(MAPPING_FILE);
	}

	// This attribute is an array, possibly empty
	@Override
	public void setMappingFile(String[] value) {
		// Replaces the whole mapping-file list with the given array in one call.
		this.setValue(MAPPING_FILE, value);
	}

	@Override
	public String[] getMappingFile() {
		return (String[])this.getValues(MAPPING_FILE);
	}

	// Add a new element returning its index in the list
	@Override
	public int addMappingFile(java.lang.String value) {
		return  this.addValue(MAPPING_FILE, value);
	}

	//  Remove an element using its reference
	@Override
	public int removeMappingFile(java.lang.String value) {
		return this.removeValue(MAPPING_FILE, value);
	}

	// This attribute is an array, possibly empty
	@Override
	public void setJarFile(int index, String value) {
		// Same indexed, array, add and remove pattern as the mapping-file list, keyed by JAR_FILE.
		this.setValue(JAR_FILE, index, value);
	}

	@Override
	public String getJarFile(int index) {
		return (String)this.getValue(JAR_FILE, index);
	}

	// Return the number of properties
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
	public int addJarFile(java.lang.String value) {
		return  this.addValue(JAR_FILE, value);
	}

	//  Remove an element using its reference
	@Override
	public int removeJarFile(java.lang.String value) {
		return this.removeValue(JAR_FILE, value);
	}

	// This attribute is an array, possibly empty
	@Override
	public void setClass2(int index, String value) {
		// Same list pattern again, keyed by CLASS2 and backed by the class element.
		this.setValue(CLASS2, index, value);
	}

	@Override
	public String getClass2(int index) {
		return (String)this.getValue(CLASS2, index);
	}

	// Return the number of properties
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
	public int addClass2(java.lang.String value) {
		return  this.addValue(CLASS2, value);
	}

	//  Remove an element using its reference
	@Override
	public int removeClass2(java.lang.String value) {
		return this.removeValue(CLASS2, value);
	}

	// This attribute is optional
	@Override
	public void setExcludeUnlistedClasses(boolean value) {
		// Stores the shared Boolean.TRUE or Boolean.FALSE instance, matching the Boolean type
		// registered for this child.
		this.setValue(EXCLUDE_UNLISTED_CLASSES, value ? Boolean.TRUE : Boolean.FALSE);
	}

	@Override
	public boolean isExcludeUnlistedClasses() {
		Object o = this.getValue(EXCLUDE_UNLISTED_CLASSES);
		// An unset child yields null, which would fail on unboxing, so the library's default
		// boolean scalar is used instead; callers therefore cannot tell unset from explicitly set
		// to that default.
		if (o == null)
			o = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ((java.lang.Boolean)o).booleanValue();
	}

	// This attribute is optional
	@Override
	public void setProperties(org.netbeans.modules.j2ee.persistence.dd.common.Properties value) {
		// The cast accepts only this package's Properties; any other implementation of the common
		// interface throws ClassCastException.
		this.setValue(PROPERTIES, (Properties)value);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.dd.common.Properties getProperties() {
		return (Properties)this.getValue(PROPERTIES);
	}

	// Return a new empty Java bean of type org.netbeans.modules.j2ee.persistence.dd.common.Properties
	@Override
	public org.netbeans.modules.j2ee.persistence.dd.common.Properties newProperties() {
		// Creates a detached bean; it becomes part of this unit only once passed to setProperties.
		return new Properties();
	}

	// Add a comparator
	public static void addComparator(BeanComparator c) {
		// Mutates the static list, so the change affects every PersistenceUnit; removeComparator
		// undoes it through Vector.remove, which matches by equals.
		comparators.add(c);
	}

	// Remove a comparator
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// Validate this bean and its sub-beans.
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Checks run in order: name, transaction type, enumeration, then nested properties. The
		// first failure throws, so one call reports at most one problem.
		if (this.getName() == null)
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);

		if (this.getTransactionType() == null)
			throw new org.netbeans.modules.schema2beans.ValidateException("getTransactionType() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "transactionType", this);

		// Exact, case-sensitive match against the two allowed values: JTA and RESOURCE_LOCAL pass,
		// while jta or Resource_Local leave restrictionFailure true and throw ENUM_RESTRICTION.
		String[] enumVal100 = new String[] {new String("JTA"), new String("RESOURCE_LOCAL"), };
		restrictionFailure = true;
		for (int i100 = 0; i100 < enumVal100.length; ++i100) {
			if (enumVal100[i100].equals(this.getTransactionType())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure)
			throw new org.netbeans.modules.schema2beans.ValidateException("getTransactionType() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "transactionType", this);

		// Nested properties are optional; only when present are their own entries validated.
		if (this.getProperties() != null) {
			((Properties)this.getProperties()).validate();
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		org.netbeans.modules.schema2beans.BaseBean sub;

		// Each scalar is written as indent, label, indent plus tab, then the trimmed value in
		// angle brackets, with null written literally when unset; because dumpBeanNode's indent
		// begins with a newline, every label starts a new line.
		s = this.getDescription();
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		if (s == null) { str.append("null"); } else { str.append(s.toString().trim()); }	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		s = this.getProvider();
		str.append(indent);
		str.append("Provider");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		if (s == null) { str.append("null"); } else { str.append(s.toString().trim()); }	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PROVIDER, 0, str, indent);

		s = this.getJtaDataSource();
		str.append(indent);
		str.append("JtaDataSource");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		if (s == null) { str.append("null"); } else { str.append(s.toString().trim()); }	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(JTA_DATA_SOURCE, 0, str, indent);

		s = this.getNonJtaDataSource();
		str.append(indent);
		str.append("NonJtaDataSource");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		if (s == null) { str.append("null"); } else { str.append(s.toString().trim()); }	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(NON_JTA_DATA_SOURCE, 0, str, indent);

		str.append(indent);
		// Lists print a count header, then one #i: entry per element; for mapping files a.xml and
		// b.xml this yields MappingFile[2], #0: <a.xml>, #1: <b.xml>.
		str.append(MAPPING_FILE+"["+this.sizeMappingFile()+"]");	// NOI18N
		for(int i=0; i<this.sizeMappingFile(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<");	// NOI18N
			s = this.getMappingFile(i);
			if (s == null) { str.append("null"); } else { str.append(s.toString().trim()); }	// NOI18N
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
			str.append("<");	// NOI18N
			s = this.getJarFile(i);
			if (s == null) { str.append("null"); } else { str.append(s.toString().trim()); }	// NOI18N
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
			str.append("<");	// NOI18N
			s = this.getClass2(i);
			if (s == null) { str.append("null"); } else { str.append(s.toString().trim()); }	// NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(CLASS2, i, str, indent);
		}

		str.append(indent);
		str.append("ExcludeUnlistedClasses");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		// Printed without angle brackets and read through isExcludeUnlistedClasses, so an unset
		// value appears as its default rather than null.
		str.append(this.isExcludeUnlistedClasses()?"true":"false");	// NOI18N
		this.dumpAttributes(EXCLUDE_UNLISTED_CLASSES, 0, str, indent);

		str.append(indent);
		str.append("Properties");	// NOI18N
		// The nested bean dumps itself one tab deeper; when there is none, the text shows null.
		sub = ((Properties)this.getProperties() != null) ? ((org.netbeans.modules.schema2beans.BaseBean)((Properties)this.getProperties())) : null ;	// NOI18N
		if (sub != null) {
			sub.dump(str, indent + "\t");	// NOI18N
		}
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(PROPERTIES, 0, str, indent);

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PersistenceUnit\n");	// NOI18N
		// The indent starts with a newline, so each appended field lands on its own line below the
		// PersistenceUnit header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
