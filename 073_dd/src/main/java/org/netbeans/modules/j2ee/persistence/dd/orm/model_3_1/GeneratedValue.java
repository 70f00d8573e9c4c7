/*
 * Models an ORM generated-value element as a schema2beans bean that holds only two string
 * attributes, strategy and generator, and no child elements. Both are stored and read by name
 * through BaseBean's attribute table. The constructor chain runs initialize, which sets strategy
 * to AUTO when option bit 1 is set. validate then requires strategy to be non-null and one of five
 * fixed names. The static comparator list is handed to BaseBean by every instance.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class GeneratedValue extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue {

    /**
     * The same Vector object goes to every instance's BaseBean constructor, and addComparator and
     * removeComparator change that one list.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String STRATEGY = "Strategy";	// NOI18N
    public static final String GENERATOR = "Generator";	// NOI18N

    /**
     * Passes option 1, so a new bean starts with strategy AUTO and passes validate without
     * further setup.
     */
    public GeneratedValue() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * Passing 0 skips the AUTO default, so strategy stays null and validate throws NULL_VALUE
     * until setStrategy is called.
     */
    public GeneratedValue(int options) {
        super(comparators, runtimeVersion);
        // Zero property tables, because this bean has attributes only and no child elements.
        initPropertyTables(0);
        this.initialize(options);
    }

    void initialize(int options) {
        // attributes; option bit 1 applies the schema default values
        if ((options & 1) == 1) {
            this.setStrategy("AUTO");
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
        // The value is stored without any check; for example "auto" is accepted here but later
        // fails validate, because the enumeration match is case-sensitive.
        this.setAttributeValue(STRATEGY, value);
    }

    /** Getter for attribute: (required)
     *
     * @return
     */
    public String getStrategy() {
        return this.getAttributeValue(STRATEGY);
    }

    /**
     * Setter for attribute: generator
     *
     * @param value
     */
    public void setGenerator(String value) {
        this.setAttributeValue(GENERATOR, value);
    }

    /** Getter for attribute: generator
     *
     * @return
     */
    public String getGenerator() {
        // Returns null when the attribute was never set; validate does not look at generator.
        return this.getAttributeValue(GENERATOR);
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * The null test must come first: "TABLE".equals(null) is false, so a missing strategy would
     * otherwise be reported as ENUM_RESTRICTION instead of NULL_VALUE.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property strategy
        if (getStrategy() == null) {
            throw new ValidateException("getStrategy() == null", ValidateException.FailureType.NULL_VALUE, "strategy", this);  // NOI18
        }
        // Enumeration test
        String[] enumRestrictionStrategy = new String[]{
            "TABLE",
            "SEQUENCE",
            "IDENTITY",
            "UUID",
            "AUTO",};    // NOI18N
        // Starts as failed and is cleared on the first match; a value such as "NONE" matches no
        // entry and leads to the throw below.
        restrictionFailure = true;
        for (int _index2 = 0; _index2 < enumRestrictionStrategy.length; ++_index2) {
            if (enumRestrictionStrategy[_index2].equals(getStrategy())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure) {
            throw new ValidateException("getStrategy() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "strategy", this);    // NOI18N
        }
    }

    @Override
    public void dump(StringBuffer str, String indent) {
    }

    /**
     * Because dump appends nothing for this bean, the result is just the header line
     * "GeneratedValue\n".
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("GeneratedValue\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
