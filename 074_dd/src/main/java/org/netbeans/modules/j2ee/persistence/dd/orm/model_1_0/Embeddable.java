/*
 * Models an embeddable element with three values held as XML attributes (class2, access,
 * metadata-complete) and two child properties registered in the constructor: a description string
 * and a nested EmbeddableAttributes bean. Attribute accessors read and write text through
 * getAttributeValue and setAttributeValue, while child accessors go through getValue and setValue.
 * validate checks the required attributes and then descends into the nested bean. dump writes both
 * children, calling the nested bean's own dump. The static comparator list is handed to every
 * instance constructed afterwards.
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

public class Embeddable extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable
{
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String CLASS2 = "Class2";	// NOI18N

    public static final String ACCESS = "Access";	// NOI18N

    public static final String METADATACOMPLETE = "MetadataComplete";	// NOI18N

    public static final String DESCRIPTION = "Description";	// NOI18N

    public static final String ATTRIBUTES = "Attributes";	// NOI18N

    public Embeddable() {
        // option bit 1: set default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Embeddable(int options)
    {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(2);
        // Registers the two child properties, matching the count of 2 passed to initPropertyTables
        // just above.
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

	void initialize(int options)
    {
        // Only bit 1 is tested. With defaults, access starts as "PROPERTY"; without them, class2
        // and access both start null, so validate fails on class2 first.
        if ((options & 1) == 1) {
	        // attributes
                setAccess("PROPERTY");
	    }
    }

    // This attribute is mandatory
    public void setClass2(String value)
    {
        setAttributeValue(CLASS2, value);
    }
    
    public String getClass2()
    {
        return getAttributeValue(CLASS2);
    }
    
    // This attribute is mandatory
    public void setAccess(String value)
    {
        setAttributeValue(ACCESS, value);
    }
    
    public String getAccess()
    {
        return getAttributeValue(ACCESS);
    }
    
    // This attribute is optional
    public void setMetadataComplete(boolean value)
    {
        // Stored as the text "true" or "false".
        setAttributeValue(METADATACOMPLETE, ""+value);
    }
    
    public boolean isMetadataComplete()
    {
        // Reads "true" in any letter case, or "1", as true. Anything else, such as "yes" or "0",
        // and an absent attribute all read as false.
        return getAttributeValue(METADATACOMPLETE)==null?false:"true".equalsIgnoreCase(getAttributeValue(METADATACOMPLETE)) || "1".equals(getAttributeValue(METADATACOMPLETE));
    }
    
    // This attribute is optional
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String)this.getValue(DESCRIPTION);
    }

    // This attribute is optional
    public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes value) {
        // The cast accepts only this package's EmbeddableAttributes; any other implementation of
        // the interface throws ClassCastException.
        this.setValue(ATTRIBUTES, (EmbeddableAttributes)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes getAttributes() {
        return (EmbeddableAttributes)this.getValue(ATTRIBUTES);
    }
    
    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes newEmbeddableAttributes()
    {
        // The returned bean is not attached to this element until it is passed to setAttributes.
        return (new EmbeddableAttributes());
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
        // Validating property class2
        if (getClass2() == null) {
            // Checks run in this order: class2, then access presence, then the access enumeration,
            // then the nested attributes. The first failure throws, so later problems go
            // unreported until earlier ones are fixed.
            throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
        }
        // Validating property access
        if (getAccess() == null) {
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
        }
        // Enumeration property access
        String[] allowedAccessValues = {"PROPERTY", "FIELD"};	// NOI18N
        // Exact, case-sensitive match against the two allowed values, so "field" fails. A null
        // access never reaches this point because of the check above.
        restrictionFailure = true;
        for (int _index = 0; _index < allowedAccessValues.length; ++_index) {
            if (allowedAccessValues[_index].equals(getAccess())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure) {
            throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
        }
        // Validating property attributes
        if (this.getAttributes() != null) {
            ((EmbeddableAttributes)this.getAttributes()).validate();
        }
    }
    
    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        Object o;
        org.netbeans.modules.schema2beans.BaseBean n;
        // The description is printed trimmed inside angle brackets, so "  basic data " gives
        // "<basic data>", and an absent one gives "<null>". dumpAttributes then runs for that
        // property at index 0.
        str.append(indent);
        o = this.getDescription();
        str.append("Description"+indent+"\t");	// NOI18N
        str.append("<"+(o==null?"null":o.toString().trim())+">\n");	// NOI18N
        dumpAttributes("Description", 0, str, indent);
        str.append(indent);
        n = (BaseBean)this.getAttributes();
        str.append("Attributes");	// NOI18N
        // The nested bean dumps itself one tab deeper; when it is absent, "null" is printed on its
        // own indented line instead.
        if (n != null) {
            n.dump(str, indent+"\t");	// NOI18N
        }
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes("Attributes", 0, str, indent);
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Embeddable\n");	// NOI18N
        // Starting from "\n  " makes each line that dump writes begin on a new line indented two
        // spaces.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
