/*
 * Models a discriminator column as a schema2beans bean whose four fields, name, discriminatorType,
 * columnDefinition and length, are all XML attributes held as strings, so no element properties
 * are registered. The constructor can default discriminatorType to STRING, the length accessors
 * convert to and from int, and the rest pass strings through. validate requires discriminatorType
 * to be present and one of three allowed values. The class also implements the persistence
 * metadata API's DiscriminatorColumn interface, so callers can work with it through that type.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class DiscriminatorColumn extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn
{
    /**
     * Shared by every DiscriminatorColumn: the same static list goes to each instance's BaseBean
     * constructor, so adding or removing a comparator affects the whole class.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N
    public static final String DISCRIMINATORTYPE = "DiscriminatorType";	// NOI18N
    public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
    public static final String LENGTH = "Length";	// NOI18N

    public DiscriminatorColumn() {
            this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public DiscriminatorColumn(int options)
    {
            super(comparators, runtimeVersion);
            // Zero tables, because this bean has only attributes and makes no createProperty
            // calls.
            initPropertyTables(0);
            this.initialize(options);
    }

    // Apply default attribute values when requested by the options
    void initialize(int options) {
            // Only the lowest bit of options is tested; when set, a new bean starts with
            // discriminatorType "STRING", which also passes validate.
            if ((options & 1) == 1) {
                    setDiscriminatorType("STRING");	// NOI18N
            }
    }

    // Setting the attribute "name"
    public void setName(String value) {
            this.setAttributeValue(NAME, value);
    }

    // Getting the attribute "name"
    public String getName() {
            return this.getAttributeValue(NAME);
    }

    // Setting the attribute "discriminatorType"
    public void setDiscriminatorType(String value) {
            this.setAttributeValue(DISCRIMINATORTYPE, value);
    }

    // Getting the attribute "discriminatorType"
    public String getDiscriminatorType() {
            return this.getAttributeValue(DISCRIMINATORTYPE);
    }

    // Setting the attribute "columnDefinition"
    public void setColumnDefinition(String value) {
            this.setAttributeValue(COLUMNDEFINITION, value);
    }

    // Getting the attribute "columnDefinition"
    public String getColumnDefinition() {
            return this.getAttributeValue(COLUMNDEFINITION);
    }

    // Setting the attribute "length"
    public void setLength(int value) {
            // The int is kept as its decimal text, for example 30 becomes "30".
            this.setAttributeValue(LENGTH, ""+value);
    }

    // Getting the attribute "length"
    public int getLength() {
            // An absent attribute reads as 0; a stored value that is not a decimal integer makes
            // Integer.parseInt throw NumberFormatException.
            return this.getAttributeValue(LENGTH) == null?0:Integer.parseInt(this.getAttributeValue(LENGTH));
    }

    public static void addComparator(BeanComparator c) {
            comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
            comparators.remove(c);
    }

    /**
     * Checks only discriminatorType: null fails with NULL_VALUE before the enumeration test runs.
     * Name, columnDefinition and length are never checked.
     */
    public void validate() throws ValidateException {
            boolean restrictionFailure = false;
            boolean restrictionPassed = false;
            // Validating property discriminatorType
            if (getDiscriminatorType() == null) {
                    throw new ValidateException("getDiscriminatorType() == null", ValidateException.FailureType.NULL_VALUE, "discriminatorType", this);	// NOI18N
            }
            // restriction test for enumerated types
            String[] enumRestrictionDiscriminatorType = new String[3];
            enumRestrictionDiscriminatorType[0] = "STRING"; 	// NOI18N
            enumRestrictionDiscriminatorType[1] = "CHAR"; 	// NOI18N
            enumRestrictionDiscriminatorType[2] = "INTEGER"; 	// NOI18N
            // Make sure the value is actually part of the enumeration
            restrictionFailure = true;
            // The match uses case-sensitive String.equals, so "CHAR" passes while "char" finds no
            // match and leads to ENUM_RESTRICTION.
            for (int _index2 = 0; _index2 < enumRestrictionDiscriminatorType.length; ++_index2) {
                    if (enumRestrictionDiscriminatorType[_index2].equals(getDiscriminatorType())) {
                            restrictionFailure = false;
                            break;
                    }
            }
            if (restrictionFailure) {
                    throw new ValidateException("getDiscriminatorType() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "discriminatorType", this);	// NOI18N
            }
    }

    // This bean has no child elements to dump
    @Override
    public void dump(StringBuffer str, String indent){
    }

    /**
     * Since dump appends nothing, the result is only the header "DiscriminatorColumn" followed by
     * a newline.
     */
    public String dumpBeanNode(){
            StringBuffer str = new StringBuffer();
            str.append("DiscriminatorColumn\n");	// NOI18N
            this.dump(str, "\n  ");	// NOI18N
            return str.toString();
    }
}
