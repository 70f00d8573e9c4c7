/*
 * Represents one column of a result mapping with two string attributes: a name, which validate
 * requires, and an optional class name exposed as Class2. It has no child elements, so the
 * constructor registers no properties.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class ColumnResult extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult {

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	/** Attribute Name */
	public final static String NAME = "Name";	// NOI18N
	/** Attribute Class2 */
	public final static String CLASS2 = "Class2";	// NOI18N

	public ColumnResult() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ColumnResult(int options)
	{
		super(comparators, runtimeVersion);
		// Zero property tables, because this bean carries only attributes.
		initPropertyTables(0);

		initialize(options);
	}

    // Initialize the object
    void initialize(int options) {

    }

    // This attribute is mandatory
	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setClass2(String value) {
		setAttributeValue(CLASS2, value);
	}

	public String getClass2() {
		return getAttributeValue(CLASS2);
	}

		public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed  = false;
		// Validating property name
		if (getName() == null) {
			// Fails with NULL_VALUE on "name" when the name is unset. Class2 is never checked.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
	}
	/**
	 * dump appends nothing, so this returns only the header line "ColumnResult\n".
	 */
	public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("ColumnResult\n");
		this.dump(str, "\n  ");
		return str.toString();
    }
}
