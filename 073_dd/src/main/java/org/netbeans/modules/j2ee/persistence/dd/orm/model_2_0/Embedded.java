/*
 * Models an ORM mapping element as a schema2beans bean with a name and an access attribute plus
 * two ordered, repeatable child lists of attribute overrides and association overrides. The
 * constructor registers both child properties, and the name attribute each child carries, with the
 * BaseBean tables; initialize then may give access its default. Every child accessor goes through
 * BaseBean's keyed setValue, getValue, addValue and removeValue calls using the ATTRIBUTE_OVERRIDE
 * and ASSOCIATION_OVERRIDE keys. validate checks the bean's own attributes before descending into
 * each child, and dump and dumpBeanNode render the same tree as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Embedded extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded {

    /**
     * Static, so one Vector serves the whole class: it is handed to the superclass constructor of
     * every instance, and addComparator and removeComparator change it for the class as a whole.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Keys for the BaseBean attribute and property calls; the two override keys must stay equal to
     * the property names registered in the constructor, since every list accessor looks its
     * property up by this string.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N
    public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";	// NOI18N

    public Embedded() {
        // Delegates with Common.USE_DEFAULT_VALUES, so whether access gets a default depends on
        // that flag's lowest bit as tested in initialize.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Embedded(int options) {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(2);
        // Each registration pairs the XML element name with the property key used by the
        // accessors; the createAttribute call after it declares the name attribute on that child
        // element.
        this.createProperty("attribute-override", "AttributeOverride", // NOI18N
                66096, AttributeOverride.class);
        this.createAttribute("AttributeOverride", "name", "Name", // NOI18N
                257, null, null);
        this.createProperty("association-override", "AssociationOverride", // NOI18N
                66096, AssociationOverride.class);
        this.createAttribute("AssociationOverride", "name", "Name", // NOI18N
                257, null, null);
        // Runs last, after the property tables are filled, so any default set here goes into a
        // fully registered bean.
        this.initialize(options);
    }

    void initialize(int options) {
        // Only the lowest option bit is read: with it set, access starts as PROPERTY, which passes
        // the enumeration test in validate; without it initialize sets nothing, and validate
        // throws if access is still null.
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
        // The cast accepts only this package's AttributeOverride; any other implementation of the
        // interface fails with ClassCastException before the list is touched, while null passes
        // the cast.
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

    /**
     * Replaces the whole list at once through the array form of setValue instead of editing single
     * slots.
     */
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
        // Removal is by reference, and the cast again limits the argument to this package's class.
        AttributeOverride value = (AttributeOverride) valueInterface;
        return removeValue(ATTRIBUTE_OVERRIDE, value);
    }

    public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        // Same cast rule as for attribute overrides: another implementation of the interface
        // throws ClassCastException here.
        AssociationOverride value = (AssociationOverride) valueInterface;
        setValue(ASSOCIATION_OVERRIDE, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
        return (AssociationOverride) getValue(ASSOCIATION_OVERRIDE, index);
    }

    // Return the number of properties
    public int sizeAssociationOverride() {
        return size(ASSOCIATION_OVERRIDE);
    }

    public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
        setValue(ASSOCIATION_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
        return (AssociationOverride[]) getValues(ASSOCIATION_OVERRIDE);
    }

    // Add a new element returning its index in the list
    public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        AssociationOverride value = (AssociationOverride) valueInterface;
        int positionOfNewItem = addValue(ASSOCIATION_OVERRIDE, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        AssociationOverride value = (AssociationOverride) valueInterface;
        return removeValue(ASSOCIATION_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
        // Gives interface callers an instance of the concrete class the setters cast to; the new
        // element is not in the list until it is passed to addAttributeOverride or a setter.
        return new AttributeOverride();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride newAssociationOverride() {
        return new AssociationOverride();
    }

    /**
     * Add a comparator for this object in the vector of comparators
     */
    public static void addComparator(BeanComparator c) {
        // Static, so the change applies to the comparator Vector shared by every Embedded bean
        // rather than to one instance.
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
            // Access must equal PROPERTY or FIELD exactly; String.equals is case-sensitive, so for
            // example field fails and an ENUM_RESTRICTION exception is thrown.
            String[] enumRestrictionAccess = new String[] {
                "PROPERTY", "FIELD"
            };
            // Starts as failed and is cleared only by a match, so a value equal to neither entry
            // leaves it true and triggers the throw.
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
            // Children are checked in index order and null slots are skipped; the first child's
            // ValidateException propagates unchanged, so later children go unchecked.
            AttributeOverride element = (AttributeOverride) getAttributeOverride(_index);
            if (element != null) {
                element.validate();
            }
        }
        // Validating property AssociationOverride
        for (int _index = 0; _index < sizeAssociationOverride(); ++_index) {
            AssociationOverride element = (AssociationOverride) getAssociationOverride(_index);
            if (element != null) {
                element.validate();
            }
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        // Each list is written as a header with its size, then one numbered entry per element at
        // one more tab of indent; with two overrides the header reads AttributeOverride[2]
        // followed by entries #0: and #1:.
        BaseBean n;
        str.append(indent);
        str.append("AttributeOverride[" + this.sizeAttributeOverride() + "]");	// NOI18N
        for (int i = 0; i < this.sizeAttributeOverride(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getAttributeOverride(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N

            } else {
                // A null slot is printed as the word null, so the numbered entries still match the
                // size shown in the header.
                str.append(indent + "\tnull");	// NOI18N
            }

            // The element's attributes are written after the element itself, at the outer indent
            // rather than the deeper one.
            this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
        }
        str.append(indent);
        str.append("AssociationOverride[" + this.sizeAssociationOverride() + "]");	// NOI18N
        for (int i = 0; i < this.sizeAssociationOverride(); i++) {
            str.append(indent + "\t");
            str.append("#" + i + ":");	// NOI18N
            n = (BaseBean) this.getAssociationOverride(i);
            if (n != null) {
                n.dump(str, indent + "\t");	// NOI18N

            } else {
                str.append(indent + "\tnull");	// NOI18N
            }

            this.dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);
        }
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Embedded\n");	// NOI18N
        // The indent begins with a newline, so each line the dump writes starts on a new line, two
        // spaces in, below the Embedded header.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
