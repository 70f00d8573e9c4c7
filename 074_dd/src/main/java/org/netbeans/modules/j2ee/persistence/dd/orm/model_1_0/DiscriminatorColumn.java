/*
 * Models a discriminator column element whose four values (name, discriminator type, column
 * definition, length) are all kept as XML attributes rather than child properties, so each getter
 * and setter goes straight to BaseBean's attribute store under the constant names below. The
 * constructor chooses whether defaults are applied. validate checks the one required value against
 * a fixed set of allowed values.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * This class matches a tag in the corresponding DD file
 * and has methods to access its contents.
 *
 */

public class DiscriminatorColumn extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn
{
    /**
     * Shared by all instances of this class and passed to the BaseBean constructor, so
     * addComparator and removeComparator change what beans constructed afterwards receive.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String NAME = "Name";	// NOI18N

    public static final String DISCRIMINATORTYPE = "DiscriminatorType";	// NOI18N

    public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N

    public static final String LENGTH = "Length";	// NOI18N

    public DiscriminatorColumn() {
        // option bit 1: set default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public DiscriminatorColumn(int options)
    {
        // The count is 0 because this element registers no child properties, only attributes.
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(0);
        this.initialize(options);
    }

	void initialize(int options)
    {
        // Only bit 1 of options is tested. The no-argument constructor passes USE_DEFAULT_VALUES
        // and so starts with "STRING", while new DiscriminatorColumn(0) leaves the type null,
        // which validate rejects until a type is set.
        if ((options & 1) == 1) {
	        // attributes
                setDiscriminatorType("STRING");
	    }
    }

    // This attribute is optional
    @Override
    public void setName(String value)
    {
        setAttributeValue(NAME, value);
    }
    
    @Override
    public String getName()
    {
        return getAttributeValue(NAME);
    }
    
    // This attribute is mandatory
    public void setDiscriminatorType(String value)
    {
        setAttributeValue(DISCRIMINATORTYPE, value);
    }
    
    public String getDiscriminatorType()
    {
        return getAttributeValue(DISCRIMINATORTYPE);
    }
    
    // This attribute is optional
    public void setColumnDefinition(String value)
    {
        setAttributeValue(COLUMNDEFINITION, value);
    }
    
    public String getColumnDefinition()
    {
        return getAttributeValue(COLUMNDEFINITION);
    }
    
    // This attribute is optional
    public void setLength(int value)
    {
        // Stored as decimal text, so 255 becomes "255".
        setAttributeValue(LENGTH, ""+value);
    }
    
    public int getLength()
    {
        // An absent attribute reads as 0, so an unset length and an explicit 0 look the same here.
        // Text that is not a decimal integer makes parseInt throw NumberFormatException.
        return getAttributeValue(LENGTH)==null?0:Integer.parseInt(getAttributeValue(LENGTH));
    }
    
    public static void addComparator(BeanComparator c)
    {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c)
    {
        comparators.remove(c);
    }
    public void validate() throws ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property discriminatorType
        if (getDiscriminatorType() == null) {
            // Checked before the enumeration test because equals(null) is false, so a missing type
            // would otherwise be reported as ENUM_RESTRICTION instead of NULL_VALUE.
            throw new ValidateException("getDiscriminatorType() == null", ValidateException.FailureType.NULL_VALUE, "discriminatorType", this);	// NOI18N
        }
        // Enumeration property discriminatorType
        String[] allowedDiscriminatorTypes = {"STRING", "CHAR", "INTEGER"};	// NOI18N
        // The test assumes failure and clears the flag on the first exact match. The match is
        // case-sensitive, so "string" fails while "STRING" passes.
        restrictionFailure = true;
        for (int _index = 0; _index < allowedDiscriminatorTypes.length; ++_index) {
            if (allowedDiscriminatorTypes[_index].equals(getDiscriminatorType())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure) {
            throw new ValidateException("getDiscriminatorType() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "discriminatorType", this);	// NOI18N
        }
    }
    
    @Override
    public void dump(StringBuffer str, String indent){
    }
    /**
     * Because dump appends nothing in this class, this returns only the "DiscriminatorColumn"
     * header line.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("DiscriminatorColumn\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
