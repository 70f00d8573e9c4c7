package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

/**
 * Bean for a foreign-key element. Like Index it implements no metadata interface: description is
 * its only child element, and name, constraint-mode and foreign-key-definition are attributes.
 */
public class ForeignKey extends BaseBean {
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String CONSTRAINTMODE = "ConstraintMode";	// NOI18N
	public static final String FOREIGNKEYDEFINITION = "ForeignKeyDefinition";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	public ForeignKey() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ForeignKey(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBean)
		initPropertyTables(1);
		this.createProperty("description", DESCRIPTION, 
						65808, 
						java.lang.String.class);

		// Attributes
		this.initialize(options);
	}

	void initialize(int options) {
		// Option bit 1 gives constraint-mode its schema default.
		if ((options & 1) == 1) {
			this.setConstraintMode("CONSTRAINT");	// NOI18N
		}
	}

	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	public void setConstraintMode(String value) {
		setAttributeValue(CONSTRAINTMODE, value);
	}

	public String getConstraintMode() {
		return getAttributeValue(CONSTRAINTMODE);
	}

	public void setForeignKeyDefinition(String value) {
		setAttributeValue(FOREIGNKEYDEFINITION, value);
	}

	public String getForeignKeyDefinition() {
		return getAttributeValue(FOREIGNKEYDEFINITION);
	}

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)getValue(DESCRIPTION);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Every value is optional; a constraint-mode that is set must be one of the schema's values.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		// Validating property constraintMode
		if (getConstraintMode() != null) {
			String[] enumRestrictionConstraintMode = {"CONSTRAINT", "NO_CONSTRAINT", "PROVIDER_DEFAULT"};	// NOI18N
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionConstraintMode.length; ++_index2) {
				if (enumRestrictionConstraintMode[_index2].equals(getConstraintMode())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getConstraintMode() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "constraintMode", this);	// NOI18N
			}
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		Object o;

		// Dump the Description element
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ForeignKey\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
