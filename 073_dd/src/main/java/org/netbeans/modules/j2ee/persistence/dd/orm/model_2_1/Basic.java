/*
 * Holds one basic attribute mapping of the ORM XML model as a schema2beans bean. It keeps name,
 * fetch, optional and access as attributes, plus a nested Column and at most one of Lob, Temporal,
 * Enumerated or Convert. The constructor registers the child properties with BaseBean, so every
 * getter and setter reads and writes BaseBean's store by property name rather than Java fields.
 * The four setters of the exclusive children keep only one of them set by clearing the other
 * three. validate() checks the whole set of rules, and dump() and dumpBeanNode() render the tree
 * as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class Basic extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic {
	/**
	 * Shared by every Basic instance and handed to BaseBean in each constructor, so addComparator
	 * and removeComparator edit this one list for all instances.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	public static final String NAME = "Name";	// NOI18N
	public static final String FETCH = "Fetch";	// NOI18N
	public static final String OPTIONAL = "Optional";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String COLUMN = "Column";	// NOI18N
	public static final String LOB = "Lob";	// NOI18N
	public static final String TEMPORAL = "Temporal";	// NOI18N
	public static final String ENUMERATED = "Enumerated";	// NOI18N
	public static final String CONVERT = "Convert";	// NOI18N
	
	
	/**
	 * Same as Basic(1): Fetch and Access start as EAGER and PROPERTY, so a new bean only needs Name
	 * and one of the four exclusive children to pass validate().
	 */
	public Basic() {
		// option bit 1: apply default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	/**
	 * Registers five child properties in the order column, lob, temporal, enumerated, convert,
	 * matching the count given to initPropertyTables. The attributes registered under COLUMN and
	 * CONVERT belong to those child elements, not to this bean. initialize must run last because
	 * the setters it may call write into the store that the preceding calls set up.
	 */
	public Basic(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(5);
		this.createProperty("column", 	// NOI18N
			COLUMN, 
			66064, // property type
			Column.class);
		this.createAttribute(COLUMN, "name", "Name",
						513,
						null , null);
		this.createAttribute(COLUMN, "unique", "Unique",
						513,
						null , null);
		this.createAttribute(COLUMN, "nullable", "Nullable",
						513,
						null , null);
		this.createAttribute(COLUMN, "insertable", "Insertable",
						513,
						null , null);
		this.createAttribute(COLUMN, "updatable", "Updatable",
						513,
						null , null);
		this.createAttribute(COLUMN, "column-definition", "ColumnDefinition",
						513,
						null , null);
		this.createAttribute(COLUMN, "table", "Table",
						513,
						null , null);
		this.createAttribute(COLUMN, "length", "Length",
						513,
						null , null);
		this.createAttribute(COLUMN, "precision", "Precision",
						513,
						null , null);
		this.createAttribute(COLUMN, "scale", "Scale",
						513,
						null , null);
		this.createProperty("lob", 	// NOI18N
			LOB, 
			66066, // property type
			Lob.class);
		this.createProperty("temporal", 	// NOI18N
			TEMPORAL, 
			65810, // property type
			String.class);
		this.createProperty("enumerated", 	// NOI18N
			ENUMERATED, 
			65810, // property type
			String.class);
		this.createProperty("convert", 	// NOI18N
			CONVERT, 
			66066, // property type
			Convert.class);
		this.createAttribute(CONVERT, "converter", "Converter",
						513,
						null , null);
		this.createAttribute(CONVERT, "attribute-name", "AttributeName",
						513,
						null , null);
		this.createAttribute(CONVERT, "disable-conversion", "DisableConversion",
						513,
						null , null);
		this.initialize(options);
	}
	
	/**
	 * Only bit 1 of options is tested. When it is set, Fetch becomes EAGER and Access becomes
	 * PROPERTY, values that validate() accepts, so both mandatory attributes start valid. Passing
	 * 0 leaves them unset, and once Name is set validate() throws NULL_VALUE for fetch.
	 */
	void initialize(int options) {
	
		if ((options & 1) == 1) {
			this.setFetch("EAGER");	// NOI18N		
			this.setAccess("PROPERTY");	// NOI18N		
		}
	}
	
	// This attribute is mandatory
	public void setName(String value) {
		// Nothing is checked here; a missing Name is rejected only by validate(), which tests it
		// before anything else.
		this.setAttributeValue("Name", value);	// NOI18N		
	}
	
	@Override
	public String getName() {
		return this.getAttributeValue("Name");	// NOI18N
	}
	
	// This attribute is mandatory
	public void setFetch(String value) {
		// Any string is stored. Only validate() restricts Fetch to LAZY or EAGER, compared
		// case-sensitively.
		this.setAttributeValue("Fetch", value);	// NOI18N		
	}
	
	public String getFetch() {
		return this.getAttributeValue("Fetch");	// NOI18N
	}
	
	// This attribute is optional
	public void setOptional(boolean value) {
		// Stored as the text "true" or "false", which isOptional reads back.
		this.setAttributeValue("Optional", ""+value);	// NOI18N		
	}
	
	public boolean isOptional() {
		// An absent value means false; otherwise it is true only for "true" in any letter case or
		// exactly "1". For example "TRUE" gives true, while "yes" or "0" give false.
		return getAttributeValue("Optional") == null ? false : "true".equalsIgnoreCase(getAttributeValue("Optional")) || "1".equals(getAttributeValue("Optional"));	// NOI18N
	}
	
	// This attribute is mandatory
	public void setAccess(String value) {
		// Unchecked here like Fetch; validate() allows only PROPERTY or FIELD.
		this.setAttributeValue("Access", value);	// NOI18N		
	}
	
	public String getAccess() {
		return this.getAttributeValue("Access");	// NOI18N
	}
	
	public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column valueInterface) {
		// The cast requires this package's Column; any other implementation of the interface
		// throws ClassCastException.
		Column value = (Column)valueInterface;
		this.setValue("Column", value);	// NOI18N
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
		return (Column)this.getValue("Column");	// NOI18N
	}
	
	public void setLob(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob valueInterface) {
		Lob value = (Lob)valueInterface;
		// A non-null Lob clears Temporal, Enumerated and Convert so that at most one of the four
		// stays set. The null guard matters because the other setters call setLob(null) while
		// clearing. Without it, that call would clear the others again, wiping the value just
		// stored and recursing.
		this.setValue("Lob", value);	// NOI18N
		if (value != null) {
			setTemporal(null);
			setEnumerated(null);
			setConvert(null);
		}
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob getLob() {
		return (Lob)this.getValue("Lob");	// NOI18N
	}
	
	// This attribute is optional
	public void setTemporal(String value) {
		// Follows the same exclusivity rule as setLob. Storing "DATE" first writes Temporal, then
		// sets Lob, Enumerated and Convert to null; passing null clears only Temporal.
		this.setValue("Temporal", value);	// NOI18N
		if (value != null) {
			setLob(null);
			setEnumerated(null);
			setConvert(null);
		}
	}
	
	public String getTemporal() {
		return (String)this.getValue("Temporal");	// NOI18N
	}
	
	// This attribute is optional
	public void setEnumerated(String value) {
		// Mirrors setTemporal for the Enumerated value; validate() later accepts only ORDINAL or
		// STRING here.
		this.setValue("Enumerated", value);	// NOI18N
		if (value != null) {
			setLob(null);
			setTemporal(null);
			setConvert(null);
		}
	}
	
	public String getEnumerated() {
		return (String)this.getValue("Enumerated");	// NOI18N
	}
	
	public void setConvert(Convert value) {
		// Unlike the other object setters, this takes the concrete Convert, so no cast is needed.
		// A non-null value clears the other three exclusive children.
		this.setValue("Convert", value);	// NOI18N
		if (value != null) {
			setLob(null);
			setTemporal(null);
			setEnumerated(null);
		}
	}
	
	public Convert getConvert() {
		return (Convert)this.getValue("Convert");	// NOI18N
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
		// The new Column is not set on this bean; pass it to setColumn to attach it. newLob and
		// newConvert work the same way.
		return new Column();
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob newLob() {
		return new Lob();
	}
	
	public Convert newConvert() {
		return new Convert();
	}
	
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		Basic.comparators.add(c);
	}
	
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		Basic.comparators.remove(c);
	}

	/**
	 * Checks run in a fixed order and stop at the first failure. They cover Name, then Fetch and
	 * Access for null and allowed values, then nested Column and Lob validation, then each
	 * exclusive child for allowed values and exclusivity. Last comes the rule that one of the four
	 * is present. restrictionFailure is reused across the enumeration checks and reset before each
	 * loop.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property fetch
		if (getFetch() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
		}
		// Test the value against its enumeration
		{
			String[] enumRestrictionFetch = new String[] { "LAZY", "EAGER" };
			// Failure is assumed and cleared on the first exact match. "EAGER" matches the second
			// entry, while "eager" matches none and throws ENUM_RESTRICTION.
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionFetch.length; ++_index2) {
				if (enumRestrictionFetch[_index2].equals(getFetch())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
			}
		}
		// Validating property access
		if (getAccess() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		// Test the value against its enumeration
		{
			String[] enumRestrictionAccess = new String[] { "PROPERTY", "FIELD" };
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
				if (enumRestrictionAccess[_index2].equals(getAccess())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
			}
		}
		// Validating property column
		if (getColumn() != null) {
			((Column)this.getColumn()).validate();
		}
		// Validating property lob
		if (getLob() != null) {
			((Lob)this.getLob()).validate();
		}
		// mutually exclusive properties processing
		if (getLob() != null) {
			// Each of the four setters already clears the other three when given a value, so these
			// pairwise checks can fail only for values that reached the bean without going through
			// those setters.
			if (getTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Lob and Temporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);	// NOI18N
			}
			if (getEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Lob and Enumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);	// NOI18N
			}
			if (getConvert() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Lob and Convert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);	// NOI18N
			}
		}
		// Validating property temporal
		if (getTemporal() != null) {
		// Test the value against its enumeration
		{
			// Temporal must be exactly DATE, TIME or TIMESTAMP, and it is checked only when set
			// because it is optional.
			String[] enumRestrictionTemporal = new String[] { "DATE", "TIME", "TIMESTAMP" };
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionTemporal.length; ++_index2) {
				if (enumRestrictionTemporal[_index2].equals(getTemporal())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);	// NOI18N
			}
		}
		}
		// mutually exclusive properties processing
		if (getTemporal() != null) {
			if (getLob() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Temporal and Lob", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);	// NOI18N
			}
			if (getEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Temporal and Enumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);	// NOI18N
			}
			if (getConvert() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Temporal and Convert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);	// NOI18N
			}
		}
		// Validating property enumerated
		if (getEnumerated() != null) {
		// Test the value against its enumeration
		{
			String[] enumRestrictionEnumerated = new String[] { "ORDINAL", "STRING" };
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionEnumerated.length; ++_index2) {
				if (enumRestrictionEnumerated[_index2].equals(getEnumerated())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getEnumerated() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "enumerated", this);	// NOI18N
			}
		}
		}
		// mutually exclusive properties processing
		if (getEnumerated() != null) {
			if (getLob() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Enumerated and Lob", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);	// NOI18N
			}
			if (getTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Enumerated and Temporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);	// NOI18N
			}
			if (getConvert() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Enumerated and Convert", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Convert", this);	// NOI18N
			}
		}
		// Validating property convert
		if (getConvert() != null) {
			// No cast is needed since getConvert returns the concrete Convert type.
			this.getConvert().validate();
		}
		// mutually exclusive properties processing
		if (getConvert() != null) {
			if (getLob() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Convert and Lob", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);	// NOI18N
			}
			if (getTemporal() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Convert and Temporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);	// NOI18N
			}
			if (getEnumerated() != null) {
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Convert and Enumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);	// NOI18N
			}
		}
		// required properties processing
		if (getConvert() == null && getEnumerated() == null && getLob() == null && getTemporal() == null) {
			// This is reached only when none of Lob, Temporal, Enumerated or Convert is set. The
			// failure names Convert as the property, though any one of the four would satisfy the
			// rule.
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getConvert() == null && getEnumerated() == null && getLob() == null && getTemporal() == null",
							org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "Convert", this);	// NOI18N
		}
	}
	
	/**
	 * Appends each child in registration order: a header with the property name, then the nested
	 * bean's own dump one tab deeper or a tab-indented "null", then its attributes via
	 * dumpAttributes. Temporal and Enumerated are plain strings, shown trimmed inside angle
	 * brackets, such as "<DATE>" or "<null>".
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		String s;
		Object o;
		str.append(indent);
		str.append("Column");	// NOI18N
		n = (BaseBean)this.getColumn();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\tnull");
		}
		// Index 0 is used because each child here is single-valued.
		dumpAttributes(COLUMN, 0, str, indent);
		
		str.append(indent);
		str.append("Lob");	// NOI18N
		n = (BaseBean)this.getLob();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\tnull");
		}
		dumpAttributes(LOB, 0, str, indent);
		
		str.append(indent);
		str.append("Temporal");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getTemporal();
		if (o != null) {
			s = o.toString();
			str.append(s.trim());
		}
		else {
			str.append("null");	// NOI18N
		}
		str.append(">\n");	// NOI18N
		dumpAttributes(TEMPORAL, 0, str, indent);
		
		str.append(indent);
		str.append("Enumerated");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getEnumerated();
		if (o != null) {
			s = o.toString();
			str.append(s.trim());
		}
		else {
			str.append("null");	// NOI18N
		}
		str.append(">\n");	// NOI18N
		dumpAttributes(ENUMERATED, 0, str, indent);
		
		str.append(indent);
		str.append("Convert");	// NOI18N
		n = (BaseBean)this.getConvert();
		if (n != null) {
			n.dump(str, indent + "\t");
		}
		else {
			str.append(indent + "\tnull");
		}
		dumpAttributes(CONVERT, 0, str, indent);
		
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Basic\n");	// NOI18N
		// Starting the indent with a newline puts each header on its own line, two spaces in.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
