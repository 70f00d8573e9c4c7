/*
 * Models an inheritance setting that holds a single strategy attribute and has no child elements.
 * Construction can seed the strategy with SINGLE_TABLE. validate checks that a strategy is set and
 * that it is one of SINGLE_TABLE, JOINED or TABLE_PER_CLASS, throwing a NULL_VALUE or an
 * ENUM_RESTRICTION ValidateException respectively. dump adds nothing, so dumpBeanNode gives only
 * the class label.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.metadata.ProxyBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Inheritance extends ProxyBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance {
	
	/**
	 * Class-wide comparator list handed to every instance's superclass constructor and changed
	 * through the static add and remove methods.
	 */
	static Vector comparators = new Vector();
	
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
			                                new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String STRATEGY = 	"Strategy";	// NOI18N

	public Inheritance() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Inheritance(int options)
	{
		super(comparators, runtimeVersion);
                this.initPropertyTables(0);
		this.initialize(options);
	}

        void initialize(int options) {
			// bit 1 requests the default values
			if((options & 1) == 1) {
				// SINGLE_TABLE is one of the three accepted values, so a bean seeded here passes
				// validate with no further setup.
				this.setStrategy("SINGLE_TABLE");
			}
		}
        
	// This attribute is mandatory
	public void setStrategy(String value)
	{
		// No check is made here; a value such as "single_table" is stored and only rejected later,
		// by validate.
		this.setAttributeValue(STRATEGY, value);
	}

	public String getStrategy()
	{
		return this.getAttributeValue(STRATEGY);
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
		// Validating property strategy
		if (getStrategy() == null) {
			throw new ValidateException("getStrategy() == null", ValidateException.FailureType.NULL_VALUE, "strategy", this);	// NOI18N
		}
		// Enumeration restriction
		restrictionFailure = true;
		// restrictionFailure is cleared only on an exact, case-sensitive match, so "JOINED" passes
		// while "Joined" throws ENUM_RESTRICTION.
		String[] enums = {"SINGLE_TABLE", "JOINED", "TABLE_PER_CLASS" };
		for (int c=0; c<enums.length; c++) {
			if (enums[c].equals(getStrategy())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getStrategy() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "strategy", this);	// NOI18N
		}
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Inheritance\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
