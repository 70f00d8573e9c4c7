/*
 * Keeps the same kind of bean data as Embedded, but with only the attribute-override child list,
 * registered in the constructor and reached through BaseBean by the ATTRIBUTE_OVERRIDE key. It
 * differs in validate(), where access is required and not optional. The indexed setter and
 * add/remove cast interface arguments to the concrete AttributeOverride class. The comparator list
 * is static and belongs to this class alone.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class EmbeddedId extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddedId {

    /**
     * A separate static list from Embedded's. Comparators registered here reach only EmbeddedId.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";
    public static final String ACCESS = "Access";
    public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";

    public EmbeddedId() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public EmbeddedId(int options) {
        super(comparators, runtimeVersion);
        // One table entry, for the single createProperty call below.
        initPropertyTables(1);
        this.createProperty("attribute-override", ATTRIBUTE_OVERRIDE, 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.AttributeOverride.class);
        this.createAttribute(ATTRIBUTE_OVERRIDE, "name", NAME, 257, null, null);
        initialize(options);
    }

    /**
     * Only bit 0 of options is read. When it is set, access starts as PROPERTY, which passes
     * validate.
     */
    void initialize(int options) {
        if ((options & 1) == 1) {
            setAccess("PROPERTY");
        }
    }

    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        return getAttributeValue(NAME);
    }

    public void setAccess(String value) {
        setAttributeValue(ACCESS, value);
    }
    public String getAccess() {
        return getAttributeValue(ACCESS);
    }

    // This attribute is an array, possibly empty
    public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        // The cast throws ClassCastException for any other implementation of the interface, before
        // anything is stored.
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

    public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        setValue(ATTRIBUTE_OVERRIDE, value);
    }
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
        return (AttributeOverride[]) this.getValues(ATTRIBUTE_OVERRIDE);
    }
    public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride)valueInterface;
        int positionOfNewItem = addValue(ATTRIBUTE_OVERRIDE, value);
        return positionOfNewItem;
    }
    /**
     * Remove the given element
     */
    public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride valueInterface) {
        AttributeOverride value = (AttributeOverride)valueInterface;
        return removeValue(ATTRIBUTE_OVERRIDE, value);
    }

    /**
     * The returned bean is not stored. It has to be added through addAttributeOverride or a
     * setter.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride() {
        return new AttributeOverride();
    }

    /**
     * Register a BeanComparator.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    /**
     * Remove a BeanCompartor.
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;

        // Name is checked first, then access, then the children, and the first failure throws.
        if (getName() == null)
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
        // Here a missing access is an error, while Embedded skips the check when access is null.
        if (getAccess() == null)
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);
        {
            // This block is not guarded by an if and always runs, but access is non-null by now
            // because the line before throws otherwise. The match is exact: PROPERTY passes and
            // property fails.
            String[] enumRestrictionAccess = new String[] {
                "PROPERTY",
                "FIELD",
            };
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
        // Null entries are skipped. A child that throws stops the loop.
        for (int _index = 0; _index < sizeAttributeOverride(); ++_index) {
            AttributeOverride element = (AttributeOverride)getAttributeOverride(_index);
            if (element != null)
                element.validate();
        }
    }

    @Override
    public void dump(StringBuffer str, String indent){
        org.netbeans.modules.schema2beans.BaseBean n;
        // Properties (see BaseBean.dumpAttributes method)
        str.append(indent);
        // With three overrides the output holds "AttributeOverride[3]", then "#0:" to "#2:", each
        // followed by that child's dump or "null".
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
            this.dumpAttributes(ATTRIBUTE_OVERRIDE, i, str, indent);
        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("EmbeddedId\n");
        // Because the indent starts with a newline, the result is "EmbeddedId\n" followed by the
        // header on a new line indented by two spaces.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
