/*
 * Models one basic-mapping entry of the ORM descriptor as a schema2beans bean: name, fetch and
 * optional are kept as string attributes on the bean itself, while column, lob, temporal and
 * enumerated are registered child properties. The constructor registers those four properties and
 * then lets initialize apply defaults chosen by the option bits. The lob, temporal and enumerated
 * setters keep at most one of the three set by clearing the other two whenever a non-null value is
 * stored. validate checks required attributes, allowed values and this one-of rule, handing column
 * and lob to their own validate, and dump and dumpBeanNode render the properties as text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Basic extends BaseBean  implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic
{
	/**
	 * Shared by every Basic instance through the BaseBean constructor; addComparator and
	 * removeComparator change this one static list rather than a per-bean one.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Keys for the attribute and property calls below: NAME, FETCH and OPTIONAL address attributes
	 * of this bean, while the rest address child properties registered in the constructor.
	 */
	public static final String NAME = "Name";	// NOI18N
	public static final String FETCH = "Fetch";	// NOI18N
	public static final String OPTIONAL = "Optional";	// NOI18N
	public static final String COLUMN = "Column";	// NOI18N
	public static final String LOB = "Lob";	// NOI18N
	public static final String TEMPORAL = "Temporal";	// NOI18N
	public static final String ENUMERATED = "Enumerated";	// NOI18N
	
	/**
	 * Option bit 1 applies the defaults, which here means fetch is set to "EAGER".
	 */
	public Basic() 
	{
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * initialize runs last, so defaults are applied to a bean whose properties are already
	 * registered; initPropertyTables receives 4, one per createProperty call below.
	 */
	public Basic(int options)
	{
		super(comparators, runtimeVersion);
		this.initPropertyTables(4);

		// column
		this.createProperty("column", COLUMN, 66064, 
				org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column.class);
		// The ten attributes registered here belong to the column child element and line up with
		// the attribute accessors of Column.
		this.createAttribute(COLUMN, "name", "Name", 
							513, 
							null, null);	// NOI18N
		this.createAttribute(COLUMN, "unique", "Unique", 
							513, 
							null, null);	// NOI18N
		this.createAttribute(COLUMN, "nullable", "Nullable", 
							513, 
							null, null);	// NOI18N
		this.createAttribute(COLUMN, "insertable", "Insertable", 
							513, 
							null, null);	// NOI18N
		this.createAttribute(COLUMN, "updatable", "Updatable", 
							513, 
							null, null);	// NOI18N
		this.createAttribute(COLUMN, "column-definition", "ColumnDefinition", 
							513, 
							null, null);	// NOI18N
		this.createAttribute(COLUMN, "table", "Table", 
							513, 
							null, null);	// NOI18N
		this.createAttribute(COLUMN, "length", "Length", 
							513, 
							null, null);	// NOI18N
		this.createAttribute(COLUMN, "precision", "Precision", 
							513, 
							null, null);	// NOI18N
		this.createAttribute(COLUMN, "scale", "Scale", 
							513, 
							null, null);	// NOI18N


		// lob
		this.createProperty("lob", LOB, 66066, 
				org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Lob.class);
		// temporal and enumerated hold plain strings rather than beans, which is why getTemporal
		// and getEnumerated cast the stored value to String.
		this.createProperty("temporal", TEMPORAL, 65810, 
				java.lang.String.class);
		this.createProperty("enumerated", ENUMERATED, 65810, 
				java.lang.String.class);
		this.initialize(options);
	}

        
	/**
	 * Only bit 1 is tested; with the no-argument constructor fetch starts as EAGER, which already
	 * passes the fetch check in validate, while name stays null until set.
	 */
	void initialize(int options)
	{
            // bit 1: use default values
            if((options & 1) == 1) 
            {
                this.setFetch("EAGER");
            }
            
	}

	// This attribute is optional
	public void setName(String value)
	{
		setAttributeValue(NAME, value);
	}

	// Get the "name" attribute
	public String getName()
	{
		return getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setFetch(String value)
	{
		setAttributeValue(FETCH, value);
	}

	// Get the "fetch" attribute
	public String getFetch()
	{
		return getAttributeValue(FETCH);
	}

	// This attribute is optional
	public void setOptional(boolean value)
	{
		// Stores the text "true" or "false", which isOptional reads back.
		setAttributeValue(OPTIONAL, ""+value);
	}

	// Get the "optional" attribute
	public boolean isOptional()
	{
		// A missing attribute reads as false; "true" in any letter case or exactly "1" reads as
		// true, and anything else, such as "yes", reads as false.
		return getAttributeValue(OPTIONAL)==null ? false : ("true".equalsIgnoreCase(getAttributeValue(OPTIONAL)) || "1".equals(getAttributeValue(OPTIONAL)));
	}

	// This attribute is optional
	public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column value)
	{
		// The cast means a non-null value must be this package's Column, as made by newColumn; any
		// other implementation of the interface throws ClassCastException.
		this.setValue(COLUMN, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column) value);
	}

	// Get the "column" element
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn()
	{
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column) this.getValue(COLUMN);
	}

	// This attribute is optional
	public void setLob(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob value)
	{
		org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Lob v =
			(org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Lob) value;
		// Stores first, then clears temporal and enumerated only for a non-null lob; those setters
		// receive null, so they clear nothing further and the chain stops there. For example,
		// after setTemporal("DATE"), a call to setLob(lob) leaves temporal null.
		this.setValue(LOB, v);
		if(v!=null) {
			this.setTemporal(null);
			this.setEnumerated(null);
		}
	}

	// Get the "lob" element
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob getLob()
	{
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Lob) this.getValue(LOB);
	}

	// This attribute is optional
	public void setTemporal(String value)
	{
		// Same one-of rule as setLob: a non-null value clears lob and enumerated, while null
		// clears only temporal itself.
		this.setValue(TEMPORAL, value);
		if(value!=null){
			this.setLob(null);
			this.setEnumerated(null);
		}
	}

	// Get the "temporal" property
	public String getTemporal()
	{
		return (String)this.getValue(TEMPORAL);
	}

	// This attribute is optional
	public void setEnumerated(String value)
	{
		// A non-null value clears lob and temporal; null clears only enumerated.
		this.setValue(ENUMERATED, value);
		if(value!=null){
			this.setLob(null);
			this.setTemporal(null);
		}
	}

	// Get the "enumerated" property
	public String getEnumerated()
	{
		return (String)this.getValue(ENUMERATED);
	}
        
 	/**
 	 * Factory for the concrete Column type that the cast in setColumn expects.
 	 */
 	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn()
        {
            return new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column();
        }

	/**
	 * Factory for the concrete Lob type that the cast in setLob expects.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob newLob()
        {
            return new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Lob();
        }
	
	static public void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 * Checks run in a fixed order and the first failure throws: name, then fetch presence and
	 * value, then the column and lob children, then the exclusion and allowed-value checks for
	 * lob, temporal and enumerated, and last that at least one of those three is set.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;

		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}

		// Validating property fetch
		if (getFetch() == null) {
			throw new ValidateException("getFetch() == null", ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
		}
		// Enumeration check
		restrictionPassed = false;
		{
			// Matching is exact and case-sensitive, so "eager" fails the fetch check.
			String[] enumVals = new String[] {
				"LAZY",
				"EAGER",
			};
			restrictionFailure = true;
			for (int _i = 0; _i < enumVals.length; _i++) {
				if (enumVals[_i].equals(getFetch())) {
					restrictionFailure = false;
					break;
				}
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getFetch() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
		}

		// Validating property column
		if (this.getColumn()!=null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Column) this.getColumn()).validate();
		}

		// Validating property lob
		if (this.getLob()!=null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.Lob) this.getLob()).validate();
		}

		// Validating property temporal
		if (getLob() != null) {
			// Each pair is checked from both sides in the blocks below, and whichever block runs
			// first reports it; lob together with temporal is therefore reported here, naming
			// Temporal.
			if (getTemporal()!=null) {
				throw new ValidateException("mutually exclusive properties: Lob and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);	// NOI18N
			}
			if (getEnumerated()!=null) {
				throw new ValidateException("mutually exclusive properties: Lob and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);	// NOI18N
			}
		}
		if (getTemporal() != null) {
			// Enumeration check
			restrictionPassed = false;
			{
				// Allowed temporal values; a null temporal skips this check because it is optional
				// on its own.
				String[] enumVals = new String[] {
					"DATE",
					"TIME",
					"TIMESTAMP",
				};
				restrictionFailure = true;
				for (int _i = 0; _i < enumVals.length; _i++) {
					if (enumVals[_i].equals(getTemporal())) {
						restrictionFailure = false;
						break;
					}
				}
			}
			if (restrictionFailure) {
				throw new ValidateException("getTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);	// NOI18N
			}
		}
		 


		// Validating property enumerated
		if (getTemporal() != null) {
			if (getLob()!=null) {
				throw new ValidateException("mutually exclusive properties: Temporal and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);	// NOI18N
			}
			if (getEnumerated()!=null) {
				throw new ValidateException("mutually exclusive properties: Temporal and Enumerated", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);	// NOI18N
			}
		}
		if (getEnumerated() != null) {
			// Enumeration check
			restrictionPassed = false;
			{
				// Allowed enumerated values, matched exactly and case-sensitively.
				String[] enumVals = new String[] {
					"ORDINAL",
					"STRING",
				};
				restrictionFailure = true;
				for (int _i = 0; _i < enumVals.length; _i++) {
					if (enumVals[_i].equals(getEnumerated())) {
						restrictionFailure = false;
						break;
					}
				}
			}
			if (restrictionFailure) {
				throw new ValidateException("getEnumerated() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "enumerated", this);	// NOI18N
			}
		}
		 

		if (getEnumerated() != null) {
			if (getLob()!=null) {
				throw new ValidateException("mutually exclusive properties: Enumerated and Lob", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);	// NOI18N
			}
			if (getTemporal()!=null) {
				throw new ValidateException("mutually exclusive properties: Enumerated and Temporal", ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);	// NOI18N
			}
		}
		 

		// With none of lob, temporal or enumerated set, the bean fails with NULL_VALUE naming
		// Enumerated, although any one of the three would satisfy this rule.
		if (!((getEnumerated() != null || getLob() != null || getTemporal() != null))) {					
			throw new ValidateException("required properties: getEnumerated() == null && getLob() == null && getTemporal() == null", ValidateException.FailureType.NULL_VALUE, "Enumerated", this);	// NOI18N
		}
	}

	// Dump the content of this bean returning it as a String
	public void dump(StringBuffer str, String indent)
	{
		// Writes the four properties in registration order: indent and label, then the child
		// bean's own dump one tab deeper, or its value, or "null" when absent, then its
		// attributes. Temporal and enumerated are shown trimmed between angle brackets.
		String s;
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Column");
		o = this.getColumn();
		if (o instanceof org.netbeans.modules.schema2beans.BaseBean) {
			n = (org.netbeans.modules.schema2beans.BaseBean) o;

			n.dump(str, indent + "\t");
		}
		else {
			if (o == null) {
				str.append(indent+"\t"+"null");
			}
			else {
				str.append(indent+"\t"+o.toString());
			}
		}
		dumpAttributes(COLUMN, 0, str, indent);
		str.append(indent);
		str.append("Lob");
		o = this.getLob();
		if (o instanceof org.netbeans.modules.schema2beans.BaseBean) {
			n = (org.netbeans.modules.schema2beans.BaseBean) o;
			n.dump(str, indent + "\t");
		}
		else {
			if (o == null) {
				str.append(indent+"\t"+"null");
			}
			else {
				str.append(indent+"\t"+o.toString());
			}
		}
		dumpAttributes(LOB, 0, str, indent);
		str.append(indent);
		str.append("Temporal");
		str.append(indent+"\t");
		str.append("<");
		s = this.getTemporal();
		str.append(s==null ? "null" : s.toString().trim());
		str.append(">\n");
		dumpAttributes(TEMPORAL, 0, str, indent);
		str.append(indent);
		str.append("Enumerated");
		str.append(indent+"\t");
		str.append("<");
		s = this.getEnumerated();
		str.append(s==null ? "null" : s.toString().trim());
		str.append(">\n");
		dumpAttributes(ENUMERATED, 0, str, indent);
	}

	/**
	 * Starts with the class name and passes "\n  " as the indent, so every property label begins
	 * on a new line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Basic\n");
		this.dump(str, "\n  ");
		return str.toString();
	}

}
