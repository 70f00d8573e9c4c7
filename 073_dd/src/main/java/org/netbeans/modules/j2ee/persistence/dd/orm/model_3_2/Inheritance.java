/*
 * Models an ORM inheritance element whose only data is the strategy attribute, exposed through the
 * metadata Inheritance interface. The constructor may seed strategy with SINGLE_TABLE through
 * initialize. validate then demands a non-null strategy that exactly matches one of three allowed
 * names. There are no child elements, so dump adds nothing.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Inheritance extends BaseBean 
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Inheritance{

    /**
     * Comparator list shared by all Inheritance instances through the BaseBean constructor.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String STRATEGY = "Strategy";	// NOI18N

    public Inheritance() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Inheritance(int options) {
        super(comparators, runtimeVersion);
        initPropertyTables(0);
        this.initialize(options);
    }

    void initialize(int options) {
        // attributes; option bit 1 applies the schema default values
        if ((options & 1) == 1) {
            // Without that bit strategy starts as null, and validate throws a NULL_VALUE failure
            // until setStrategy is called.
            this.setStrategy("SINGLE_TABLE");
        }
    }

    //
    // Attributes
    //
    /**
     * Setter for attribute: (required)
     *
     * @param value
     */
    public void setStrategy(String value) {
        this.setAttributeValue(STRATEGY, value);
    }

    /** Getter for attribute: (required)
     *
     * @return
     */
    public String getStrategy() {
        return this.getAttributeValue(STRATEGY);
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
        // Validating property strategy
        if (getStrategy() == null) {
            throw new ValidateException("getStrategy() == null", ValidateException.FailureType.NULL_VALUE, "strategy", this);  // NOI18
        }
        // Enumeration test
        String[] enumRestrictionStrategy = new String[] {
            "SINGLE_TABLE",
                "JOINED",
                "TABLE_PER_CLASS",
        };	// NOI18N
        // Failure is assumed until a match is found. equals is case-sensitive, so "JOINED" clears
        // the flag at the second entry and breaks, while "joined" or "" leaves it set.
        restrictionFailure = true;
        for (int _index2 = 0; _index2 < enumRestrictionStrategy.length; ++_index2) {
            if (enumRestrictionStrategy[_index2].equals(getStrategy())) {
                restrictionFailure = false;break;
            }
        }
        if (restrictionFailure) {
            // Reached only for a non-null strategy outside the list, since null was already
            // rejected above.
            throw new ValidateException("getStrategy() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "strategy", this);	// NOI18N
        }
    }

    @Override
    public void dump(StringBuffer str, String indent) {
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Inheritance\n");	// NOI18N
        // With dump empty, this returns just "Inheritance\n".
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
