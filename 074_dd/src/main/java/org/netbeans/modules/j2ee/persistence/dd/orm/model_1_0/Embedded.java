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

public class Embedded extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embedded
{
    /**
     * Shared by every Embedded instance, so comparator changes affect all of them.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /**
     * Name is kept as an attribute of this element, not among the registered properties.
     */
    public static final String NAME = "Name";	// NOI18N

    public static final String ATTRIBUTE_OVERRIDE = "AttributeOverride";	// NOI18N

    public Embedded() {
        // option bit 1: set default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Embedded(int options)
    {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(1);
        // The one table entry is this repeated attribute-override list, whose elements carry a
        // "name" attribute.
        this.createProperty("attribute-override", 	// NOI18N
                        ATTRIBUTE_OVERRIDE, 
                        66096,
                        AttributeOverride.class);
        this.createAttribute(ATTRIBUTE_OVERRIDE, "name", "Name", 	// NOI18N
                        257,
                        null, null);
        this.initialize(options);
    }

	/**
	 * Sets no defaults, so Name stays null until set and validate fails on a fresh bean.
	 */
	void initialize(int options)
    {
    }

    // This attribute is mandatory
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
    
    // This attribute is an array, possibly empty
    public void setAttributeOverride(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        // A value not of this package's AttributeOverride class throws ClassCastException.
        this.setValue(ATTRIBUTE_OVERRIDE, index, (AttributeOverride)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride getAttributeOverride(int index) {
        return (AttributeOverride)this.getValue(ATTRIBUTE_OVERRIDE, index);
    }

    // Return the number of properties
    public int sizeAttributeOverride() {
        return this.size(ATTRIBUTE_OVERRIDE);
    }

    // This attribute is an array, possibly empty
    public void setAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] value) {
        // Replaces the whole override list with the array.
        this.setValue(ATTRIBUTE_OVERRIDE, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride[] getAttributeOverride() {
        return (AttributeOverride[])this.getValues(ATTRIBUTE_OVERRIDE);
    }

    // Add a new element returning its index in the list
    public int addAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        return this.addValue(ATTRIBUTE_OVERRIDE, (AttributeOverride)value);
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeAttributeOverride(org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride value) {
        return this.removeValue(ATTRIBUTE_OVERRIDE, (AttributeOverride)value);
    }

    // Return a new empty bean for this property
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride newAttributeOverride()
    {
        // The new bean is detached; add it with addAttributeOverride to keep it.
        return (new AttributeOverride());
    }

    public static void addComparator(BeanComparator c)
    {
        comparators.add(c);
    }
    
    public static void removeComparator(BeanComparator c)
    {
        comparators.remove(c);
    }
    /**
     * Name must be non-null. Then each non-null override is validated in index order, and the
     * first failure throws. An empty list passes.
     */
    public void validate() throws ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // Validating property attributeOverride
        for (int _index = 0; _index < sizeAttributeOverride(); ++_index) {
            org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride element = (org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride)getAttributeOverride(_index);
            if (element != null) {
                ((AttributeOverride)element).validate();
            }
        }
    }
    
    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        // Lists only the overrides, as "AttributeOverride[n]" followed by "#i:" entries. Name does
        // not appear in the output.
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("AttributeOverride["+this.sizeAttributeOverride()+"]");	// NOI18N
        for(int i=0; i<this.sizeAttributeOverride(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean)this.getAttributeOverride(i);
            if (n != null) {
                n.dump(str, indent+"\t");	// NOI18N
            }
            else
                str.append(indent+"\tnull");	// NOI18N
            dumpAttributes("AttributeOverride", i, str, indent);
        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Embedded\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
