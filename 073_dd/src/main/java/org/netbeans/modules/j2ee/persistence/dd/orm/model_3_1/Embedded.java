/*
 * Keeps one element's data in a schema2beans bean. The constructor registers three child element
 * lists with BaseBean. After that, every getter, setter, add and remove goes through BaseBean's
 * keyed storage, using the string constants as keys. The single-item setters and add/remove
 * methods cast interface arguments to this package's concrete classes, so another implementation
 * fails with ClassCastException. validate() and dump() walk the same three lists in the same order
 * (attribute overrides, association overrides, converts) and hand each non-null child to its own
 * validate or dump.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Holds the name and access attributes plus three repeatable child lists: attribute overrides,
 * association overrides and converts. validate() requires name to be set and checks access only when present.
 */
public class Embedded extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded {

    /**
     * One list for the whole class, not one per instance. The constructor hands it to BaseBean,
     * and the static addComparator/removeComparator methods edit it.
     */
    static Vector comparators = new Vector();
    /**
     * Passed to the BaseBean constructor together with the comparator list.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * NAME and ACCESS are keys for this bean's own attribute values. The last three are the keys
     * under which the constructor registers the child lists.
     */
    public static final String NAME = "Name";
    public static final String ACCESS = "Access";
    public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";
    public static final String ASSOCIATION_OVERRIDE = "AssociationOverride";
    public static final String CONVERT = "Convert";

    public Embedded() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Embedded(int options) {
        super(comparators, runtimeVersion);
        // The argument equals the number of createProperty calls that follow, which is three.
        initPropertyTables(3);
        // Each createProperty links an XML element name to a property key and bean class. The
        // createAttribute calls after it attach XML attributes to that child property: name on
        // both override lists, and three attributes on convert.
        this.createProperty("attribute-override", ATTRIBUTE_OVERRIDE, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.AttributeOverride.class);
        this.createAttribute(ATTRIBUTE_OVERRIDE, "name", NAME, 257, null, null);
        this.createProperty("association-override", ASSOCIATION_OVERRIDE, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.AssociationOverride.class);
        this.createAttribute(ASSOCIATION_OVERRIDE, "name", NAME, 257, null, null);
        this.createProperty("convert", CONVERT, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert.class);
        this.createAttribute(CONVERT, "converter", "Converter", 513, null, null);
        this.createAttribute(CONVERT, "attribute-name", "AttributeName", 513, null, null);
        this.createAttribute(CONVERT, "disable-conversion", "DisableConversion", 513, null, null);
        // Runs after every property is registered, so setAccess in initialize sees a fully built
        // bean.
        initialize(options);
    }

    /**
     * Only bit 0 is read and other bits are ignored. Without that bit, access stays null until
     * setAccess is called.
     */
    void initialize(int options) {
        if ((options & 1) == 1) {
            setAccess("PROPERTY");
        }
    }

    /**
     * Stored as an attribute of this bean, not of a child. It stays null until set, and validate
     * rejects null.
     */
    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        return getAttributeValue(NAME);
    }

    /**
     * Accepts any string, including null. Only validate checks the value against PROPERTY and
     * FIELD.
     */
    public void setAccess(String value) {
        setAttributeValue(ACCESS, value);
    }
    public String getAccess() {
        return getAttributeValue(ACCESS);
    }

    // This attribute is an array, possibly empty
    public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        // The cast throws ClassCastException before anything is stored if the argument is another
        // implementation of the interface.
        AttributeOverride value = (AttributeOverride)valueInterface;
        setValue(ATTRIBUTE_OVERRIDE, index, value);
    }
    /** Getter for the AttributeOverride element at the given position. */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
        return (AttributeOverride)getValue(ATTRIBUTE_OVERRIDE, index);
    }
    /** Returns the number of AttributeOverride elements. */
    public int sizeAttributeOverride() {
        return size(ATTRIBUTE_OVERRIDE);
    }

    /**
     * Passes the interface-typed array straight to BaseBean with no cast, unlike the single-item
     * methods.
     */
    public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        setValue(ATTRIBUTE_OVERRIDE, value);
    }
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
        return (AttributeOverride[]) this.getValues(ATTRIBUTE_OVERRIDE);
    }
    public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride)valueInterface;
        // The returned position can be given to the indexed get and set methods to reach the item
        // just added.
        int positionOfNewItem = addValue(ATTRIBUTE_OVERRIDE, value);
        return positionOfNewItem;
    }
    /**
     * Remove the given element
     */
    public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        // Matches by the given object and returns whatever removeValue reports.
        AttributeOverride value = (AttributeOverride)valueInterface;
        return removeValue(ATTRIBUTE_OVERRIDE, value);
    }

    // This attribute is an array, possibly empty
    public void setAssociationOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        AssociationOverride value = (AssociationOverride)valueInterface;
        setValue(ASSOCIATION_OVERRIDE, index, value);
    }
    /** Getter for the AssociationOverride element at the given position. */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride getAssociationOverride(int index) {
        return (AssociationOverride)getValue(ASSOCIATION_OVERRIDE, index);
    }
    /** Returns the number of AssociationOverride elements. */
    public int sizeAssociationOverride() {
        return size(ASSOCIATION_OVERRIDE);
    }

    public void setAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] value) {
        setValue(ASSOCIATION_OVERRIDE, value);
    }
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride[] getAssociationOverride() {
        return (AssociationOverride[]) this.getValues(ASSOCIATION_OVERRIDE);
    }
    public int addAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        AssociationOverride value = (AssociationOverride)valueInterface;
        int positionOfNewItem = addValue(ASSOCIATION_OVERRIDE, value);
        return positionOfNewItem;
    }
    /**
     * Remove the given element
     */
    public int removeAssociationOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride valueInterface) {
        AssociationOverride value = (AssociationOverride)valueInterface;
        return removeValue(ASSOCIATION_OVERRIDE, value);
    }

    // This attribute is an array, possibly empty
    public void setConvert(int index, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert value) {
        // The convert methods take and return the concrete class directly, so no cast is needed.
        setValue(CONVERT, index, value);
    }
    /** Getter for the Convert element at the given position. */
    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert getConvert(int index) {
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert)getValue(CONVERT, index);
    }
    /** Returns the number of Convert elements. */
    public int sizeConvert() {
        return size(CONVERT);
    }

    public void setConvert(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert[] value) {
        setValue(CONVERT, value);
    }
    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert[] getConvert() {
        return (org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert[]) this.getValues(CONVERT);
    }
    public int addConvert(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert value) {
        int positionOfNewItem = addValue(CONVERT, value);
        return positionOfNewItem;
    }
    /**
     * Remove the given element
     */
    public int removeConvert(org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert value) {
        return removeValue(CONVERT, value);
    }

    /**
     * The new bean is not added to any list here. Pass it to addAttributeOverride or a setter to
     * store it.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
        return new AttributeOverride();
    }
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride newAssociationOverride() {
        return new AssociationOverride();
    }
    public org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert newConvert() {
        return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert();
    }

    /**
     * Register a BeanComparator.
     */
    public static void addComparator(BeanComparator c) {
        // Static, so a registered comparator applies to the class as a whole, not to one instance.
        comparators.add(c);
    }

    /**
     * Remove a BeanCompartor.
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Stops at the first failure. It checks name, then the access value when present, then each
     * child in list order. Null list entries are skipped rather than reported.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;

        // Name is checked before access, so a bean missing both fails with NULL_VALUE for name.
        if (getName() == null)
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        if (getAccess() != null)
        {
            // The match uses equals, so it is exact and case-sensitive: FIELD passes and Field
            // fails.
            String[] enumRestrictionAccess = new String[] {
                "PROPERTY",
                "FIELD",
            };
            // Starts out as a failure and is cleared only when a listed value matches.
            restrictionFailure = true;
            for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
                if (enumRestrictionAccess[_index2].equals(getAccess())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure)
                throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
        }
        // Children are checked only after this bean's own attributes pass. The first child that
        // throws stops the loop, so later children are not checked.
        for (int _index = 0; _index < sizeAttributeOverride(); ++_index) {
            AttributeOverride element = (AttributeOverride)getAttributeOverride(_index);
            if (element != null)
                element.validate();
        }
        for (int _index = 0; _index < sizeAssociationOverride(); ++_index) {
            AssociationOverride element = (AssociationOverride)getAssociationOverride(_index);
            if (element != null)
                element.validate();
        }
        for (int _index = 0; _index < sizeConvert(); ++_index) {
            org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.Convert element = getConvert(_index);
            if (element != null)
                element.validate();
        }
    }

    @Override
    public void dump(StringBuffer str, String indent){
        org.netbeans.modules.schema2beans.BaseBean n;
        // Properties (see BaseBean.dumpAttributes method)
        str.append(indent);
        // Each list writes a header with its count, then one "#i:" entry per item. For example,
        // two attribute overrides give "AttributeOverride[2]", then "#0:" and "#1:", each followed
        // by that child's dump.
        str.append("AttributeOverride["+this.sizeAttributeOverride()+"]");	// NOI18N
        for(int i=0; i<this.sizeAttributeOverride(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean)this.getAttributeOverride(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            // Appends index i's XML attributes after the child's own dump, using this bean's
            // indent rather than the deeper one.
            this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
        }
        str.append(indent);
        str.append("AssociationOverride["+this.sizeAssociationOverride()+"]");	// NOI18N
        for(int i=0; i<this.sizeAssociationOverride(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (org.netbeans.modules.schema2beans.BaseBean)this.getAssociationOverride(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(ASSOCIATION_OVERRIDE, i, str, indent);
        }
        str.append(indent);
        str.append("Convert["+this.sizeConvert()+"]");	// NOI18N
        for(int i=0; i<this.sizeConvert(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = this.getConvert(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
            this.dumpAttributes(CONVERT, i, str, indent);
        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Embedded\n");
        // The indent begins with a newline, so each header lands on its own line. Nested children
        // get the same indent plus a tab.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
