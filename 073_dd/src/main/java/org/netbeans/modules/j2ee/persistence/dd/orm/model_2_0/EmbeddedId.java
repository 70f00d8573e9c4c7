/*
 * Models an ORM identifier element as a schema2beans bean holding a name and an access attribute
 * plus one ordered, repeatable list of attribute overrides. It is built the same way as Embedded:
 * the constructor registers the child property and the name attribute each override carries, then
 * initialize may default access. The list accessors go through BaseBean's keyed value calls with
 * ATTRIBUTE_OVERRIDE, validate checks the own attributes before each child, and dump and
 * dumpBeanNode write the list as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class EmbeddedId extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddedId {

    /**
     * Static and shared by the class: every instance passes this same Vector to its superclass,
     * and the static add and remove methods change it for all of them.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N

    public EmbeddedId() {
        // Delegates with Common.USE_DEFAULT_VALUES, whose lowest bit decides in initialize whether
        // access starts with a default.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public EmbeddedId(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(1);
        this.createProperty("attribute-override", "AttributeOverride", // NOI18N
                66096, AttributeOverride.class);
        this.createAttribute("AttributeOverride", "name", "Name", // NOI18N
                257, null, null);
        // Called after registration so a default access is set on a bean whose property tables
        // already exist.
        this.initialize(options);
    }

    void initialize(int options) {
        // With the lowest option bit set access becomes PROPERTY, a value the enumeration test
        // accepts; otherwise nothing is set here, and validate throws if access is still null.
        if ((options & 1) == 1) {
            setAccess("PROPERTY");
        }
    }

    // This attribute is mandatory
    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    // This attribute is mandatory
    @Override
    public String getName() {
        return getAttributeValue(NAME);
    }

    // This attribute has a default value
    public void setAccess(String value) {
        setAttributeValue(ACCESS, value);
    }

    // This attribute contains a non-null value
    public String getAccess() {
        return getAttributeValue(ACCESS);
    }

    public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        // Only this package's AttributeOverride survives the cast; other implementations of the
        // interface throw ClassCastException, while null passes through.
        AttributeOverride value = (AttributeOverride) valueInterface;
        setValue(ATTRIBUTE_OVERRIDE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
        return (AttributeOverride) getValue(ATTRIBUTE_OVERRIDE, index);
    }

    // Return the number of properties
    public int sizeAttributeOverride() {
        return size(ATTRIBUTE_OVERRIDE);
    }

    public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        setValue(ATTRIBUTE_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
        return (AttributeOverride[]) getValues(ATTRIBUTE_OVERRIDE);
    }

    // Add a new element returning its index in the list
    public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride) valueInterface;
        int positionOfNewItem = addValue(ATTRIBUTE_OVERRIDE, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride) valueInterface;
        return removeValue(ATTRIBUTE_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
        // Creates a detached element of the concrete type the setters require; it joins the list
        // only once it is added or set.
        return new AttributeOverride();
    }

    /**
     * Add a comparator for this object in the vector of comparators
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Remove a comparator for this object in the vector of comparators
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Validate this object recursively
     * @throws org.netbeans.modules.schema2beans.ValidateException
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE,
                    "name", this);	// NOI18N
        }
        // Validating property access
        if (getAccess() == null) {
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE,
                    "access", this);	// NOI18N
        }
        // Validating property access
        // Enumeration test
        {
            // Access must be exactly PROPERTY or FIELD, compared case-sensitively, so Property
            // fails and an ENUM_RESTRICTION exception is thrown.
            String[] enumRestrictionAccess = new String[] {
                "PROPERTY", "FIELD"
            };
            // Assumed failed until a match clears it, so any unmatched value leads to the throw
            // below.
            restrictionFailure = true;
            for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {	// NOI18N
                if (enumRestrictionAccess[_index2].equals(getAccess())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION,
                        "access", this);	// NOI18N
            }
        }
        // Validating property AttributeOverride
        for (int _index = 0; _index < sizeAttributeOverride(); ++_index) {
            // Null slots are skipped; a child's ValidateException propagates as is and leaves the
            // remaining children unchecked.
            AttributeOverride element = (AttributeOverride) getAttributeOverride(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        BaseBean n;
        // Writes the list size as a header, then each element under its #index at one more tab; a
        // null slot prints null so numbering stays aligned with the size.
        str.append(indent);
        str.append("AttributeOverride[" + this.sizeAttributeOverride() + "]");	// NOI18N
        for (int i = 0; i < this.sizeAttributeOverride(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getAttributeOverride(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N

            } else {
                str.append(indent + "\tnull");	// NOI18N
            }

            this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("EmbeddedId\n");	// NOI18N
        // The leading newline in the indent puts every dumped line on its own line, two spaces in,
        // under the EmbeddedId header.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
