package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean holding a mandatory Name attribute, Fetch, Optional and Access attributes, an optional
 * Column, and exactly one of Lob, Temporal, Enumerated or Convert. The setters only keep the last
 * four exclusive, and validate enforces the rest.
 */
public class Basic extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic {

	/**
	 * Shared by every Basic instance, so addComparator and removeComparator change behaviour for
	 * the whole class, not for one bean.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	// This attribute is mandatory
	public static final String NAME = "Name";	// NOI18N
	public static final String FETCH = "Fetch";	// NOI18N
	public static final String OPTIONAL = "Optional";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
		public static final String COLUMN = "Column";	// NOI18N
		public static final String LOB = "Lob";	// NOI18N
		public static final String TEMPORAL = "Temporal";	// NOI18N
		public static final String ENUMERATED = "Enumerated";	// NOI18N
		public static final String CONVERT = "Convert";	// NOI18N
	
	public Basic() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Basic(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(5);
		this.createProperty("column", 	// NOI18N
			COLUMN, 
			66064, 
			Column.class);
		this.createAttribute(COLUMN, "name", "Name",
						513, 
						null, null);
		this.createAttribute(COLUMN, "unique", "Unique",
						513, 
						null, null);
		this.createAttribute(COLUMN, "nullable", "Nullable",
						513, 
						null, null);
		this.createAttribute(COLUMN, "insertable", "Insertable",
						513, 
						null, null);
		this.createAttribute(COLUMN, "updatable", "Updatable",
						513, 
						null, null);
		this.createAttribute(COLUMN, "column-definition", "ColumnDefinition",
						513, 
						null, null);
		this.createAttribute(COLUMN, "table", "Table",
						513, 
						null, null);
		this.createAttribute(COLUMN, "length", "Length",
						513, 
						null, null);
		this.createAttribute(COLUMN, "precision", "Precision",
						513, 
						null, null);
		this.createAttribute(COLUMN, "scale", "Scale",
						513, 
						null, null);
		this.createProperty("lob", 	// NOI18N
			LOB, 
			66066, 
			Lob.class);
		this.createProperty("temporal", 	// NOI18N
			TEMPORAL, 
			65810, 
			String.class);
		this.createProperty("enumerated", 	// NOI18N
			ENUMERATED, 
			65810, 
			String.class);
		this.createProperty("convert", 	// NOI18N
			CONVERT, 
			66066, 
			Convert.class);
		this.createAttribute(CONVERT, "converter", "Converter",
						513, 
						null, null);
		this.createAttribute(CONVERT, "attribute-name", "AttributeName",
						513, 
						null, null);
		this.createAttribute(CONVERT, "disable-conversion", "DisableConversion",
						513, 
						null, null);
		this.initialize(options);
	}
	
    // Option bit 1 applies the default attribute values
    void initialize(int options) {
    	// Only bit 1 matters. The no-argument constructor passes 1, so Fetch starts as EAGER and
    	// Access as PROPERTY. With 0 both stay null, and validate rejects the bean until they are
    	// set.
    	if((options & 1)==1) {
    		setFetch("EAGER");
    		setAccess("PROPERTY");
    	}
    }

		// Setting the attribute: Name
		public void setName(String value) {
				this.setAttributeValue(NAME, value);
		}

		// Retrieving the value of the Name attribute. If the attribute is not set, will return null unless a default value is defined.
		@Override
		public String getName() {
			return this.getAttributeValue(NAME);
		}
		// Setting the attribute: Fetch
		public void setFetch(String value) {
				this.setAttributeValue(FETCH, value);
		}

		// Retrieving the value of the Fetch attribute. If the attribute is not set, will return null unless a default value is defined.
		public String getFetch() {
			return this.getAttributeValue(FETCH);
		}
		// Setting the attribute: Optional
		public void setOptional(boolean value) {
				this.setAttributeValue(OPTIONAL, "" + value);
		}

		// Retrieving the value of the Optional attribute. If the attribute is not set, will return false.
		// Otherwise, will return the attribute value as a boolean.
		public boolean isOptional() {
			// Unset reads as false. Only "true" in any letter case or the exact string "1" reads
			// as true. "TRUE" gives true, while "yes", "0" or "on" give false.
			return((this.getAttributeValue(OPTIONAL) == null)?false:("true".equalsIgnoreCase(this.getAttributeValue(OPTIONAL)) || "1".equals(this.getAttributeValue(OPTIONAL))));
		}
		// Setting the attribute: Access
		public void setAccess(String value) {
				this.setAttributeValue(ACCESS, value);
		}

		// Retrieving the value of the Access attribute. If the attribute is not set, will return null unless a default value is defined.
		public String getAccess() {
			return this.getAttributeValue(ACCESS);
		}
	// Setting the value of the property: Column
		public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column valueInterface) {
			// A Column from another implementation of the interface throws ClassCastException
			// here. Null passes the cast and clears the property.
			Column value = (Column)valueInterface;
			setValue(COLUMN, value);
		}

	// Returns the value of property Column.
	// May return null if the property has not been set.	
		public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
			return (Column)this.getValue(COLUMN);
		}

	// Setting the value of the property: Lob
		public void setLob(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob valueInterface) {
			Lob value = (Lob)valueInterface;
			setValue(LOB, value);
				// A non-null Lob clears Temporal, Enumerated and Convert, so these setters never
				// leave more than one of the four set. The clearing calls pass null, and null
				// skips this block. That is what stops the four setters from recursing into each
				// other endlessly.
				if(value != null) {
				setTemporal(null);
				setEnumerated(null);
				setConvert(null);
				}
		}

	// Returns the value of property Lob.
	// May return null if the property has not been set.	
		public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob getLob() {
			return (Lob)this.getValue(LOB);
		}

	// Setting the value of the property: Temporal
		public void setTemporal(String value) {
			setValue(TEMPORAL, value);
				// Same rule as setLob: a non-null Temporal clears the other three, and the null
				// guard ends the chain after one level.
				if(value != null) {
				setLob(null);
				setEnumerated(null);
				setConvert(null);
				}
		}

	// Returns the value of property Temporal.
	// May return null if the property has not been set.	
		public String getTemporal() {
			return (String)this.getValue(TEMPORAL);
		}

	// Setting the value of the property: Enumerated
		public void setEnumerated(String value) {
			setValue(ENUMERATED, value);
				// Same exclusivity as setLob and setTemporal. Setting null clears only Enumerated
				// and leaves the others as they are.
				if(value != null) {
				setLob(null);
				setTemporal(null);
				setConvert(null);
				}
		}

	// Returns the value of property Enumerated.
	// May return null if the property has not been set.	
		public String getEnumerated() {
			return (String)this.getValue(ENUMERATED);
		}

	// Setting the value of the property: Convert
		public void setConvert(Convert value) {
			setValue(CONVERT, value);
				// Same exclusivity. The Convert bean itself is not checked here, only in validate.
				if(value != null) {
				setLob(null);
				setTemporal(null);
				setEnumerated(null);
				}
		}

	// Returns the value of property Convert.
	// May return null if the property has not been set.	
		public Convert getConvert() {
			return (Convert)this.getValue(CONVERT);
		}
	
	// New methods for Property column
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
		// Returns a detached Column. It becomes part of this bean only once passed to setColumn.
		return new Column();
	}
	
	// New methods for Property lob
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob newLob() {
		return new Lob();
	}
	
	// New methods for Property convert
	public Convert newConvert() {
		return new Convert();
	}
	

    /**
    * Add a comparator for this object in particular.
    */
    public static void addComparator(BeanComparator c) {
    	comparators.add(c);
    }
    
    /**
    * Remove a comparator from this object's list
    */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

	// Validating the content of the bean
	public void validate() throws ValidateException {

		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// Checks run in this order and the first failure throws. A bean with several problems
			// reports only the earliest: Name, then Fetch, then Access, then the nested beans and
			// the exclusive group.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		
		// Validating property fetch
		if (getFetch() == null) {
			throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
		}

		// has a enumeration restriction
		String[]  enumRestrictionFetch = new String[] { "LAZY",  "EAGER"};	// NOI18N
		// Assume failure and clear it on the first match. The comparison is exact and
		// case-sensitive, so "lazy" fails. The setters accept any string, and only this check
		// enforces the list.
		restrictionFailure = true;
		for (int _i=0; _i<enumRestrictionFetch.length; _i++) {
			if (enumRestrictionFetch[_i].equals(getFetch())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure)
			throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
		// Validating property access
		if (getAccess() == null) {
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}

		// has a enumeration restriction
		String[]  enumRestrictionAccess = new String[] { "PROPERTY",  "FIELD"};	// NOI18N
		restrictionFailure = true;
		for (int _i=0; _i<enumRestrictionAccess.length; _i++) {
			if (enumRestrictionAccess[_i].equals(getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure)
			throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		// Validating property column
		
		if (getColumn() != null) {
			((Column)getColumn()).validate();
		}
		// Validating property lob
		
		if (getLob() != null) {
			((Lob)getLob()).validate();
		}
		// Column is validated on its own but takes no part in the exclusive group. It may
		// accompany any one of the four.
		if(getLob() != null) {
		if(getTemporal() != null) {
			throw new ValidateException("mutually exclusive properties: Lob and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);
		}
		if(getEnumerated() != null) {
			throw new ValidateException("mutually exclusive properties: Lob and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);
		}
		if(getConvert() != null) {
			throw new ValidateException("mutually exclusive properties: Lob and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);
		}
		}
		// Validating property temporal
		
		if (getTemporal() != null) {
		// has a enumeration restriction
		String[]  enumRestrictionTemporal = new String[] { "DATE",  "TIME",  "TIMESTAMP"};	// NOI18N
		// Temporal is checked only when set, and then must be exactly DATE, TIME or TIMESTAMP.
		// Enumerated below follows the same pattern with ORDINAL or STRING.
		restrictionFailure = true;
		for (int _i=0; _i<enumRestrictionTemporal.length; _i++) {
			if (enumRestrictionTemporal[_i].equals(getTemporal())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure)
			throw new ValidateException("getTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);	// NOI18N
		}
		
		if (getTemporal() != null) {
		if(getLob() != null) {
			throw new ValidateException("mutually exclusive properties: Temporal and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);
		}
		if(getEnumerated() != null) {
			throw new ValidateException("mutually exclusive properties: Temporal and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);
		}
		if(getConvert() != null) {
			throw new ValidateException("mutually exclusive properties: Temporal and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);
		}
		}
		// Validating property enumerated
		
		if (getEnumerated() != null) {
		// has a enumeration restriction
		String[]  enumRestrictionEnumerated = new String[] { "ORDINAL",  "STRING"};	// NOI18N
		restrictionFailure = true;
		for (int _i=0; _i<enumRestrictionEnumerated.length; _i++) {
			if (enumRestrictionEnumerated[_i].equals(getEnumerated())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure)
			throw new ValidateException("getEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "enumerated", this);	// NOI18N
		}
		
		if (getEnumerated() != null) {
		if(getLob() != null) {
			throw new ValidateException("mutually exclusive properties: Enumerated and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);
		}
		if(getTemporal() != null) {
			throw new ValidateException("mutually exclusive properties: Enumerated and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);
		}
		if(getConvert() != null) {
			throw new ValidateException("mutually exclusive properties: Enumerated and Convert", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);
		}
		}
		// Validating property convert
		
		if (getConvert() != null) {
			getConvert().validate();
		}
		
		if (getConvert() != null) {
		if(getLob() != null) {
			throw new ValidateException("mutually exclusive properties: Convert and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);
		}
		if(getTemporal() != null) {
			throw new ValidateException("mutually exclusive properties: Convert and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);
		}
		if(getEnumerated() != null) {
			throw new ValidateException("mutually exclusive properties: Convert and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);
		}
		}
		// Together with the pairwise checks above, this requires exactly one of Convert,
		// Enumerated, Lob and Temporal. When none is set, the failure is reported against Convert,
		// whichever one the caller meant to set.
		if(getConvert() == null && getEnumerated() == null && getLob() == null && getTemporal() == null) {
			throw new ValidateException("required properties: getConvert() == null && getEnumerated() == null && getLob() == null && getTemporal() == null", ValidateException.FailureType.NULL_VALUE, "Convert", this);
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		BaseBean n;
		str.append(indent);
		str.append("Column");	// NOI18N
		n = (BaseBean) getColumn();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		dumpAttributes(COLUMN, 0, str, indent);

		str.append(indent);
		str.append("Lob");	// NOI18N
		n = (BaseBean) getLob();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		dumpAttributes(LOB, 0, str, indent);

		str.append(indent);
		str.append("Temporal");	// NOI18N
		str.append(indent+"\t");
		// Temporal and Enumerated are plain strings, so they are printed inline between angle
		// brackets, trimmed, or as "null" when unset. Bean properties are dumped recursively
		// instead.
		str.append("<").append(((s = getTemporal()) == null ? "null" : s.trim())).append(">\n");	// NOI18N
		dumpAttributes(TEMPORAL, 0, str, indent);

		str.append(indent);
		str.append("Enumerated");	// NOI18N
		str.append(indent+"\t");
		str.append("<").append(((s = getEnumerated()) == null ? "null" : s.trim())).append(">\n");	// NOI18N
		dumpAttributes(ENUMERATED, 0, str, indent);

		str.append(indent);
		str.append("Convert");	// NOI18N
		n = (BaseBean) getConvert();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");	// NOI18N
		}
		dumpAttributes(CONVERT, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Basic\n");	// NOI18N
		// The indent starts with a newline, so every property heading lands on its own line, two
		// spaces in.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
