/*
 * Holds a JPA version mapping as a schema2beans node: name and access are attributes, while an
 * optional Column bean and an optional temporal string are child element properties. The
 * constructor registers the column property with its ten attributes and the temporal property,
 * then calls initialize, which can preset access. Setters accept any value; only validate()
 * enforces the rules: name and access are required, access must be PROPERTY or FIELD, and
 * temporal, when present, must be TIMESTAMP, DATE or TIME. dump() prints the column subtree and
 * the temporal value in the same order validate() visits them.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

// BEGIN_NOI18N

public class Version extends org.netbeans.modules.schema2beans.BaseBean
			implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version {

	/**
	 * Shared by every Version instance and passed to the base bean in each constructor.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String COLUMN = "Column";	// NOI18N
	public static final String TEMPORAL = "Temporal";	// NOI18N

	public Version() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Properties must be registered before initialize runs, because initialize may write the
	 * access attribute.
	 */
	public Version(int options) {
		super(comparators, runtimeVersion);

		// Properties
		// Hashtable
		initPropertyTables(2);

		// This attribute is optional
		createProperty("column", 
						COLUMN, 
						66064,
						org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.Column.class);
		// These ten createAttribute calls declare the attributes a nested Column may carry, from
		// name through scale.
		createAttribute(COLUMN, "name", "Name", 
						513, 
						null, null);
		createAttribute(COLUMN, "unique", "Unique", 
						513, 
						null, null);
		createAttribute(COLUMN, "nullable", "Nullable", 
						513, 
						null, null);
		createAttribute(COLUMN, "insertable", "Insertable", 
						513, 
						null, null);
		createAttribute(COLUMN, "updatable", "Updatable", 
						513, 
						null, null);
		createAttribute(COLUMN, "column-definition", "ColumnDefinition", 
						513, 
						null, null);
		createAttribute(COLUMN, "table", "Table", 
						513, 
						null, null);
		createAttribute(COLUMN, "length", "Length", 
						513, 
						null, null);
		createAttribute(COLUMN, "precision", "Precision", 
						513, 
						null, null);
		createAttribute(COLUMN, "scale", "Scale", 
						513, 
						null, null);

		// This attribute is optional
		createProperty("temporal", 
						TEMPORAL, 
						65808,
						String.class);

		// Called last, so a default access set here lands on a fully registered bean.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

		// Bit 1 requests default values; the default access is PROPERTY
		if ((options & 1) == 1)
			setAccess("PROPERTY");	// NOI18N

	}

	// Properties
	public void setName(String value) {
		// Kept as an attribute, so it never appears in dump(), which prints only child elements.
		setAttributeValue(NAME, value);
		}

	@Override
	public String getName() {
		return getAttributeValue(NAME);
		}


        /**
         * @param value FIELD or PROPERTY
         */
	public void setAccess(String value) {
		// No check happens here: any string, including lower-case "field", is stored, and the
		// problem shows only when validate runs.
		setAttributeValue(ACCESS, value);
		}

        /**
         * @return FIELD or PROPERTY
         */
	public String getAccess() {
		return getAttributeValue(ACCESS);
		}

	public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column value) {
		// Only this package's Column works; any other implementation of the API interface fails
		// the cast.
		setValue(COLUMN, (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.Column)value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.Column)getValue(COLUMN);
	}

	public void setTemporal(String value) {
		// Not checked on set; validate accepts only TIMESTAMP, DATE or TIME.
		setValue(TEMPORAL, value);
	}

	public String getTemporal() {
		return (String)getValue(TEMPORAL);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
		// Returns a detached Column that must be passed to setColumn to take effect.
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.Column();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	// Checks the bean graph against the constraints described in the schema
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// The null check runs first, so a missing name is reported as NULL_VALUE before access
			// is examined.
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property access
		if (getAccess() == null) {
			// A missing access gives NULL_VALUE here rather than failing the enumeration test
			// below.
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		restrictionFailure = false;
		// Validating property access
		restrictionPassed = false;
		{
			// Tries PROPERTY and then FIELD with case-sensitive equals, so "FIELD" passes on the
			// second test while "Field" fails both and throws ENUM_RESTRICTION.
			String careful = this.getAccess();
			if (careful != null) {
				restrictionPassed = careful.equals("PROPERTY");	// NOI18N
			}
		}
		if (!restrictionPassed) {
			restrictionPassed = false;
			// Validating property access
			{
				String careful = this.getAccess();
				if (careful != null) {
					restrictionPassed = careful.equals("FIELD");	// NOI18N
				}
			}
		}
		if (!restrictionPassed) {
			restrictionFailure = true;
		}
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		// The column subtree is checked only when set, and its own failure propagates out of this
		// method.
		if (getColumn() != null) {
			((org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.Column)getColumn()).validate();
		}
		// Validating property temporal
		if (getTemporal() != null) {
			// Temporal is optional; only a non-null value is tested, for example "DATE" passes on
			// the second comparison while "DATETIME" fails all three.
			restrictionFailure = false;
			// Validating property temporal
			restrictionPassed = false;
			{
				String careful = this.getTemporal();
				if (careful != null) {
					restrictionPassed = careful.equals("TIMESTAMP");	// NOI18N
				}
			}
			if (!restrictionPassed) {
				restrictionPassed = false;
				// Validating property temporal
				{
					String careful = this.getTemporal();
					if (careful != null) {
						restrictionPassed = careful.equals("DATE");	// NOI18N
					}
				}
			}
			if (!restrictionPassed) {
				restrictionPassed = false;
				// Validating property temporal
				{
					String careful = this.getTemporal();
					if (careful != null) {
						restrictionPassed = careful.equals("TIME");	// NOI18N
					}
				}
			}
			if (!restrictionPassed) {
				restrictionFailure = true;
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);	// NOI18N
			}
		}
}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Column");	// NOI18N
		// A present column dumps its own subtree one tab deeper; an absent one prints null in its
		// place.
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getColumn();
		if (n!= null) {
			n.dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
			}
		// Column attributes are printed after the nested dump, at this bean's indent.
		this.dumpAttributes("Column", 0, str, indent);

		str.append(indent);
		str.append("Temporal");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getTemporal();
		// The trimmed temporal value appears inside angle brackets, or <null> when unset.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes("Temporal", 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Version\n");	// NOI18N
		// The "\n  " indent starts every section on a new line, indented by two spaces.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
// END_NOI18N
