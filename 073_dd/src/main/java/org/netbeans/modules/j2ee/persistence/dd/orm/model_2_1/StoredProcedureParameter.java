package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Schema2beans bean for a stored procedure parameter. Name, class and mode are attributes, and
 * description is the only registered property.
 */
public class StoredProcedureParameter extends org.netbeans.modules.schema2beans.BaseBean {
    /**
     * Shared by all StoredProcedureParameter instances. addComparator and removeComparator change
     * it for every one of them.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public static final String NAME = "Name";	// NOI18N
    public static final String CLASS2 = "Class2";	// NOI18N
    public static final String MODE = "Mode";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    
    public StoredProcedureParameter() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public StoredProcedureParameter(int options) {
        super(comparators, runtimeVersion);
        // One slot, for description. The other values are attributes and take no slot.
        initPropertyTables(1);
        this.createProperty("description", 	// NOI18N
                DESCRIPTION, 
                65808, 
                java.lang.String.class);
        this.initialize(options);
    }
    
    void initialize(int options) {
        // option bit 1 requests default values
        if ((options & 1) == 1) {
            // The default constructor passes 1, so new parameters start in mode IN. With an even
            // options value the mode stays unset, and validate rejects the bean until a mode is
            // set.
            this.setMode("IN");	// NOI18N
        }
    }
    
    //
    // Access methods for attributes
    //
    
    /**
     * Set the Name attribute 
     *
     * @param value  the attribute value
     */
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }
    
    /**
     * Get the Name attribute.
     *
     * @return the attribute value
     */
    public String getName() {
        return this.getAttributeValue(NAME);
    }
    
    /**
     * Set the Class2 attribute 
     *
     * @param value  the attribute value
     */
    public void setClass2(String value) {
        this.setAttributeValue(CLASS2, value);
    }
    
    /**
     * Get the Class2 attribute.
     *
     * @return the attribute value
     */
    public String getClass2() {
        return this.getAttributeValue(CLASS2);
    }
    
    /**
     * Set the Mode attribute 
     *
     * @param value  the attribute value
     */
    public void setMode(String value) {
        this.setAttributeValue(MODE, value);
    }
    
    /**
     * Get the Mode attribute.
     *
     * @return the attribute value
     */
    public String getMode() {
        return this.getAttributeValue(MODE);
    }
    
    /**
     * Set the description  property value
     *
     * @param  value  the property value
     */
    public void setDescription(String value) {
        setValue(DESCRIPTION, value); 
    }
    
    /**
     * Get the description property value.
     *
     * @return  the property value
     */
    public String getDescription() {
        return (String)getValue(DESCRIPTION); 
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
        // Validating property class2
        if (getClass2() == null) {
            // Class2 and mode are required. The name is not checked and may be null.
            throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
        }
        // Validating property mode
        if (getMode() == null) {
            throw new ValidateException("getMode() == null", ValidateException.FailureType.NULL_VALUE, "mode", this);	// NOI18N
        }
        {
            // The match uses equals, so it is case-sensitive. For example, "in" or " IN" fails
            // with ENUM_RESTRICTION.
            String[] enumRestrictionMode = {
                "IN","INOUT","OUT","REF_CURSOR",};	// NOI18N
            
            // Start by assuming failure, and clear it on the first match.
            restrictionFailure = true;
            for (int _index2 = 0; _index2 < enumRestrictionMode.length; ++_index2) {
                if (enumRestrictionMode[_index2].equals(this.getMode())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new ValidateException("getMode() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "mode", this);	// NOI18N
            }
        }
    }
    
    @Override
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent+"\t");
        str.append("<");
        Object o;
        o=this.getDescription();
        str.append((o==null?"null":o.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("StoredProcedureParameter\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
