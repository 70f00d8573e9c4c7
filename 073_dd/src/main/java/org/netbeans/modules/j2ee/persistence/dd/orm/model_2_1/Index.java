/*
 * Models a table index as a schema2beans bean whose name, column list and unique flag are
 * attributes, while the description is the one registered child property. Attribute accessors go
 * through BaseBean's attribute table and the description through its property values, so the two
 * kinds are stored and dumped differently. validate requires only the column list. dump prints
 * only the description, and dumpAttributes reports that element's attributes.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class Index extends BaseBean {
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String COLUMNLIST = "ColumnList";	// NOI18N
	public static final String UNIQUE = "Unique";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N

	public Index() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Index(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBean)
		initPropertyTables(1);
		// The property table is sized for one entry, and description is the only property
		// registered; its values are Strings.
		this.createProperty("description", DESCRIPTION, 
						65808, 
						java.lang.String.class);

		// Attributes
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	public void setColumnList(String value) {
		setAttributeValue(COLUMNLIST, value);
	}

	public String getColumnList() {
		return getAttributeValue(COLUMNLIST);
	}
	// This attribute is optional
	public void setUnique(boolean value) {
		// Stored as text, so true becomes "true" and isUnique can read it back.
		setAttributeValue(UNIQUE, ""+value);
	}

	public boolean isUnique() {
		// Reads the text back: a missing attribute gives false, "1" or any casing of "true" gives
		// true, and anything else, such as "yes", gives false.
		return (getAttributeValue(UNIQUE)==null?false:((getAttributeValue(UNIQUE)).equalsIgnoreCase("true")||(getAttributeValue(UNIQUE)).equals("1")));
	}
	// This attribute is optional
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
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property columnList
		if (getColumnList() == null) {
			// A missing column list is the only way this bean fails validation.
			throw new org.netbeans.modules.schema2beans.ValidateException("getColumnList() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "columnList", this);	// NOI18N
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
		// A null description prints as null; a value such as " idx " is trimmed and printed as
		// <idx>.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Index\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
