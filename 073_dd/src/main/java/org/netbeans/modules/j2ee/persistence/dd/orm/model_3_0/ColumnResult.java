/*
 * Models a column-result element with a required name and an optional class value, both stored as
 * attributes on the bean itself. validate enforces only that the name is set, and dump writes
 * nothing, so dumpBeanNode returns just the header.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class ColumnResult extends BaseBean
    implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult
{

	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
        
        public final static String NAME = "Name";	// NOI18N
        /**
         * CLASS2 is the bean-side key; ConstructorResult registers it against the XML attribute
         * "class".
         */
        public final static String CLASS2 = "Class2";	// NOI18N
        
	public ColumnResult() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ColumnResult(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is mandatory
        @Override
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

        @Override
	public String getName() {
		return this.getAttributeValue(NAME);
	}

	// This attribute is optional
        @Override
	public void setClass2(String value) {
		this.setAttributeValue(CLASS2, value);
	}

        @Override
	public String getClass2() {
		return this.getAttributeValue(CLASS2);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// A missing name fails with a NULL_VALUE ValidateException that names "name". The class
		// value is never checked, so a null class passes.
		if (this.getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
	}

	/**
	 * dump appends nothing, so this returns exactly "ColumnResult\n".
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ColumnResult\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
