package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Generated model class, encapsulation XML entity
*/
public class DiscriminatorColumn extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn {

    /**
     * Shared by every DiscriminatorColumn instance, so adding or removing a comparator affects
     * them all.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String DISCRIMINATORTYPE = "DiscriminatorType";	// NOI18N
    public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
    public static final String LENGTH = "Length";	// NOI18N
    public DiscriminatorColumn() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public DiscriminatorColumn(int options) {
        super(comparators, runtimeVersion);
        // Zero, because no createProperty call follows. Every value of this bean is an attribute.
        initPropertyTables(0);
        this.initialize(options);
    }

    /**
     * Initialize the properties to their default values or null (if there is no
     * default).
    */
    void initialize(int options) {

        // Attributes
        if ((options & 1) == 1) {
            // The default options give a new bean a discriminatorType that passes validate. With
            // options 0 the type stays null, and validate throws NULL_VALUE.
            this.setDiscriminatorType("STRING"); // NOI18N
        }

    }

    // This attribute is optional
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    public String getName() {
        return this.getAttributeValue(NAME);
    }

    // This attribute is mandatory
    public void setDiscriminatorType(String value) {
        this.setAttributeValue(DISCRIMINATORTYPE, value);
    }

    public String getDiscriminatorType() {
        return this.getAttributeValue(DISCRIMINATORTYPE);
    }

    // This attribute is optional
    public void setColumnDefinition(String value) {
        this.setAttributeValue(COLUMNDEFINITION, value);
    }

    public String getColumnDefinition() {
        return this.getAttributeValue(COLUMNDEFINITION);
    }

    // This attribute is optional
    /**
     * This is an optional attribute that defines the column length.
    */
    public void setLength(int value) {
        // Any int is stored as decimal text, including 0 and negative values.
        this.setAttributeValue(LENGTH, "" + value);
    }

    /**
     * This is an optional attribute that defines the column length.
     * Returns 0 when the attribute is not set.
    */
    public int getLength() {
        // An absent attribute reads as 0, the same as an explicit 0. Text that is not a decimal
        // int makes Integer.parseInt throw NumberFormatException.
        return (this.getAttributeValue(LENGTH) == null ? 0 : Integer.parseInt(this.getAttributeValue(LENGTH)));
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
        // Matching uses equals, so it is case-sensitive: "string" is rejected.
        String[] enumRestrictionDiscriminatorType = 
                    new String[]{"STRING", "CHAR", "INTEGER"};	// NOI18N
        // Validating property discriminatorType
        if (getDiscriminatorType() == null) {
            // A null type is reported as NULL_VALUE before the enumeration test can report it as
            // ENUM_RESTRICTION.
            throw new ValidateException("getDiscriminatorType() == null", ValidateException.FailureType.NULL_VALUE, "discriminatorType", this);	// NOI18N
        }
        // This starts as a failure and is cleared only when a listed value matches exactly.
        restrictionFailure = true;
        for (int _i = 0; _i < enumRestrictionDiscriminatorType.length; _i++) {
            if (enumRestrictionDiscriminatorType[_i].equals(getDiscriminatorType())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure)
            throw new ValidateException("getDiscriminatorType() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "discriminatorType", this);	// NOI18N
    }

    @Override
    public void dump(StringBuffer str, String indent){

    }

    /**
     * Dump the content of this bean returning it as a String.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("DiscriminatorColumn\n");
        // dump appends nothing for this class, so the result is just the class name line.
        this.dump(str, "\n  ");
        return str.toString();
    }

}
