/*
 * Represents an element with one mandatory attribute, kept under the key Class2 and accessed
 * through attribute get and set calls; no child properties are registered. validate throws a
 * NULL_VALUE ValidateException while that attribute is unset. Because dump writes nothing,
 * dumpBeanNode yields only the class label.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.metadata.ProxyBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class IdClass extends ProxyBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.IdClass {
	
	/**
	 * One comparator list for the class, passed to each instance's superclass constructor and
	 * modified by addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
			                                new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String CLASS2 = 	"Class2";	// NOI18N

	public IdClass() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public IdClass(int options)
	{
		super(comparators, runtimeVersion);
                // Zero because this bean has no child elements, only the Class2 attribute.
                this.initPropertyTables(0);
		this.initialize(options);
	}

        void initialize(int options) {
			
		}
        
	// This attribute is mandatory
	public void setClass2(String value)
	{
		this.setAttributeValue(CLASS2, value);
	}

	public String getClass2()
	{
		return this.getAttributeValue(CLASS2);
	}

	
        public static void addComparator(BeanComparator bc)
	{
		comparators.add(bc);
	}
	
        public static void removeComparator(BeanComparator bc)
	{
		comparators.remove(bc);
	}
	
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		// Validating property class2
		if (getClass2() == null) {
			// The exception names the property class2 and carries this bean, so the caller can
			// tell which node lacks the value.
			throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
		}
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("IdClass\n");	// NOI18N
		// Since dump appends nothing, the result is only "IdClass" and a newline.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
