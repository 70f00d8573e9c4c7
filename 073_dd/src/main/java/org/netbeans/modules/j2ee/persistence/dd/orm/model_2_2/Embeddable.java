/*
 * Holds one embeddable entry of the ORM mapping model as a schema2beans bean. The class, access
 * and metadata-complete values are read and written as string attributes of the element. An
 * optional description string and an optional EmbeddableAttributes child are the two bean
 * properties created in the constructor. validate checks the mandatory attributes and then
 * delegates to the child, while dump and dumpBeanNode render the bean as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Generated model class, encapsulation XML entity
*/
public class Embeddable extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable {

    /**
     * One list shared by every Embeddable: it is passed to each instance's BaseBean constructor,
     * and addComparator and removeComparator edit this same list.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String CLASS2 = "Class2";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String METADATACOMPLETE = "MetadataComplete";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String ATTRIBUTES = "Attributes";	// NOI18N
    public Embeddable() {
        // Hands the library's default-values option to the constructor below, whose initialize
        // step decides whether access starts filled in.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Embeddable(int options) {
        super(comparators, runtimeVersion);
        initPropertyTables(2);
        this.createProperty("description", 	// NOI18N
                DESCRIPTION, 
                65808, 
                String.class);
        this.createProperty("attributes", 	// NOI18N
                ATTRIBUTES, 
                66064, 
                EmbeddableAttributes.class);
        this.initialize(options);
    }

    /**
     * Initialize the properties to their default values or null (if there is no
     * default).
    */
    void initialize(int options) {

        // Attributes
        if ((options & 1) == 1) {
            // Only the lowest option bit is tested. When it is set, access starts as "PROPERTY".
            // When it is clear, access stays null and validate rejects the bean until setAccess is
            // called.
            this.setAccess("PROPERTY"); // NOI18N
        }

    }

    // This attribute is mandatory
    public void setClass2(String value) {
        this.setAttributeValue(CLASS2, value);
    }

    @Override
    public String getClass2() {
        return this.getAttributeValue(CLASS2);
    }

    // This attribute is mandatory
    public void setAccess(String value) {
        this.setAttributeValue(ACCESS, value);
    }

    public String getAccess() {
        return this.getAttributeValue(ACCESS);
    }

    // This attribute is an optional boolean
    public void setMetadataComplete(boolean value) {
        // Stores the boolean as the text "true" or "false", which isMetadataComplete reads back.
        this.setAttributeValue(METADATACOMPLETE, ""+value);
    }

    public boolean isMetadataComplete() {
        // A missing attribute reads as false. "true" in any letter case, or "1", reads as true, so
        // "TRUE" gives true while "yes" or "0" give false.
        return (this.getAttributeValue(METADATACOMPLETE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue(METADATACOMPLETE)) || "1".equals(this.getAttributeValue(METADATACOMPLETE)))); // NOI18N
    }

    /**
     * The description property represents optional description
     * for this descriptor.
    */
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    /**
     * The description property represents optional description
     * for this descriptor.
    */
    public String getDescription() {
        return (String)this.getValue(DESCRIPTION);
    }

    /**
     * The attributes property represents persistent
     * fields or properties of this embeddable.
    */
    public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes valueInterface) {
        // The cast rejects any implementation other than this package's EmbeddableAttributes with
        // a ClassCastException before anything is stored.
        EmbeddableAttributes value = (EmbeddableAttributes) valueInterface;
        this.setValue(ATTRIBUTES, value);
    }

    /**
     * The attributes property represents persistent
     * fields or properties of this embeddable.
    */
    @Override
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes getAttributes() {
        return (EmbeddableAttributes)this.getValue(ATTRIBUTES);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes newEmbeddableAttributes() {
        // Returns a fresh child that this bean does not hold until it is passed to setAttributes.
        return new EmbeddableAttributes();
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
        String[] enumRestrictionAccess = 
                    new String[]{"PROPERTY", "FIELD"};	// NOI18N
        // Validating property class2
        if (getClass2() == null) {
            throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
        }
        // Validating property access
        if (getAccess() == null) {
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
        }
        // The match uses case-sensitive equals, so "FIELD" passes and "field" throws an
        // enumeration failure. The loop stops at the first match.
        restrictionFailure = true;
        for (int _i = 0; _i < enumRestrictionAccess.length; _i++) {
            if (enumRestrictionAccess[_i].equals(getAccess())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure)
            throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
        // Validating property attributes
        if (getAttributes() != null) {
            ((EmbeddableAttributes)getAttributes()).validate();
        }
    }

    @Override
    public void dump(StringBuffer str, String indent){
        String s;
        BaseBean n;
        str.append(indent);
        str.append(DESCRIPTION);
        str.append(indent+"\t");
        str.append("<");
        s = this.getDescription();
        // A null description prints as null. Otherwise surrounding whitespace is trimmed, so "
        // Point  " is written as <Point>.
        str.append((s==null?"null":s.trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

        str.append(indent);
        str.append(ATTRIBUTES);
        n = (BaseBean) this.getAttributes();
        // A missing child is written as null one tab deeper rather than skipped, so the Attributes
        // label always has something after it.
        if (n != null) {
            n.dump(str, indent + "\t");
        }
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(ATTRIBUTES, 0, str, indent);

    }

    /**
     * Dump the content of this bean returning it as a String.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Embeddable\n");
        // The indent begins with a newline, so every indent that dump appends starts a new line.
        // The output begins Embeddable, a blank line, a line Description, then a tab-indented line
        // holding <text>.
        this.dump(str, "\n  ");
        return str.toString();
    }

}
