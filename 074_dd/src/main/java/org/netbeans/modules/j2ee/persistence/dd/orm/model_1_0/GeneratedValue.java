/*
 * Wraps a generated-value setting as a schema2beans bean that holds two string attributes,
 * "Strategy" and "Generator", read and written by key. Construction with option bit 1 calls
 * initialize, which sets strategy to "AUTO". validate requires a non-null strategy that is one of
 * four fixed values, and leaves generator unchecked.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class GeneratedValue extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue {

    /**
     * One static list is passed to the base constructor of every GeneratedValue, so added
     * comparators apply to all instances.
     */
    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String STRATEGY = "Strategy";	// NOI18N
    public static final String GENERATOR = "Generator";	// NOI18N

    public GeneratedValue() {
         // Options 1 makes initialize set the strategy to "AUTO". new GeneratedValue(0) leaves it
         // null, and validate then throws NULL_VALUE.
         this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * initialize runs last, after the base bean and its empty property tables exist, so the
     * default strategy is stored on a fully set-up bean.
     */
    public GeneratedValue(int options)
    {
              super(comparators, runtimeVersion);
              initPropertyTables(0);
              this.initialize(options);
    }

    /**
     * This method is to be overridden by subclasses.
     */
    void initialize(int options) {
       // bit 1 requests default values
       if((options & 1) == 1)
       {
            this.setStrategy("AUTO");
       }
    }
    // This attribute is mandatory
    public void setStrategy(String value) {
        this.setAttributeValue(STRATEGY, value);
    }

    public String getStrategy() {
       return (String)this.getAttributeValue(STRATEGY);
    }

    // If the attribute is present, it must have a value (a java.lang.String value)
    public void setGenerator(String value) {
        this.setAttributeValue(GENERATOR, value);
    }

    /**
     * Optional, so this may return null; validate does not look at it.
     */
    public String getGenerator() {
       return (String)this.getAttributeValue(GENERATOR);
    }


public static void addComparator(BeanComparator c) {
     comparators.add(c);
}
public static void removeComparator(BeanComparator c) {
    comparators.remove(c);
}
/**
 * The null check comes before the enumeration test, so equals below never compares against null.
 */
public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating property strategy
	if (getStrategy() == null) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getStrategy() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "strategy", this);	// NOI18N
	}
	// The constant selector means the single case always runs exactly once.
	switch (1) {
		case 1: {
			restrictionFailure = false;
			String inValue = getStrategy();
			String [] enums = {
				"TABLE",
				"SEQUENCE",
				"IDENTITY",
				"AUTO",
			};
			int i;
			// On a match, i stops at that index; "IDENTITY" leaves i at 2. The compare is
			// case-sensitive, so "identity" matches nothing and i reaches 4, which equals
			// enums.length.
			for (i = 0; i < enums.length; ++i) {
				if (enums[i].equals(inValue)) {
					break;
				}
			}
			if (i == enums.length) {
				restrictionFailure = true;
			}
			if (!restrictionFailure) {
				restrictionPassed = true;
				// Leaves the switch with restrictionFailure false, so the throw below is skipped.
				break;
			}
		}
	}
	if (restrictionFailure) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getStrategy() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "strategy", this);	// NOI18N
	}
}


// This bean has no child properties to dump
@Override
public void dump(StringBuffer str, String indent){
	String s;
	Object o;
	BaseBean n;
}
public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("GeneratedValue\n");
	this.dump(str, "\n  ");
	return str.toString();
}

}
