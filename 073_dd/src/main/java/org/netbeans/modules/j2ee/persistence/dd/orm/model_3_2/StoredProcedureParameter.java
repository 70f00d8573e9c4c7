package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

/**
 * Generated type - StoredProcedureParameter
 */
@SuppressWarnings("unchecked")
public class StoredProcedureParameter extends BaseBean  {

    /**
     * Shared by every StoredProcedureParameter and passed to BaseBean, so comparator changes apply
     * to all instances. Vector's synchronized methods keep concurrent add and remove calls intact.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    static public final String NAME = "Name";	// NOI18N
    static public final String CLASS2 = "Class2";	// NOI18N
    static public final String MODE = "Mode";	// NOI18N
    static public final String DESCRIPTION = "Description";	// NOI18N

    public StoredProcedureParameter() {
        // 1 requests the default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public StoredProcedureParameter(int options) {
        super(comparators, runtimeVersion);
        // Only description is a registered property. Name, class2 and mode are attributes read and
        // written through setAttributeValue.
        this.initPropertyTables(1);
        // numeric argument is a schema2beans property type flag
        this.createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
        this.initialize(options);
    }

    /**
     * Apply the default values when the options request them.
     */
    void initialize(int options) {
        // Bit 1 selects the defaults. Options 1 or 3 set mode to IN, while 0 or 2 leave it null,
        // and validate then fails with NULL_VALUE for mode until setMode is called.
        if ((options & 1) == 1)
        {
            this.setMode("IN");	// NOI18N
        }
    }

    /**
     * This attribute is the name of the parameter.
     */
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    /**
     * This attribute is the name of the parameter.
     */
    public String getName() {
        return (java.lang.String)getAttributeValue(NAME);
    }

    /**
     * This attribute is the Java type of the parameter.
     */
    public void setClass2(String value) {
        this.setAttributeValue(CLASS2, value);
    }

    /**
     * This attribute is the Java type of the parameter.
     */
    public String getClass2() {
        return (java.lang.String)getAttributeValue(CLASS2);
    }

    /**
     * This attribute is the parameter mode.  The default
     * values set it to IN.
     */
    public void setMode(String value) {
        this.setAttributeValue(MODE, value);
    }

    /**
     * This attribute is the parameter mode.  The default
     * values set it to IN.
     */
    public String getMode() {
        return (java.lang.String)getAttributeValue(MODE);
    }

    /**
     * Setter for description property.
     */
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    /**
     * Getter for description property.
     */
    public String getDescription() {
        return (java.lang.String)this.getValue(DESCRIPTION);
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property class2
        if (getClass2() == null) {
            // Class2 is required, but name is not checked and may stay null.
            throw new org.netbeans.modules.schema2beans.ValidateException("getClass2() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
        }
        // Validating property mode
        if (getMode() == null) {
            // This check comes before the enumeration test, so a missing mode reports NULL_VALUE
            // instead of ENUM_RESTRICTION.
            throw new org.netbeans.modules.schema2beans.ValidateException("getMode() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "mode", this);	// NOI18N
        }
        // Validating property mode has enumerated attributes
        {
            restrictionFailure = true;
            // Enumeration definition
            String[] enumRestrictionMode = new String[] { 
            "IN",	// NOI18N
            "INOUT",	// NOI18N
            "OUT",	// NOI18N
            "REF_CURSOR",	// NOI18N
            };
            for (int _index2 = 0; _index2 < enumRestrictionMode.length; ++_index2) {
                // The match uses equals and is case-sensitive, so "in" or "Inout" fails with
                // ENUM_RESTRICTION.
                if (enumRestrictionMode[_index2].equals(getMode())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getMode() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "mode", this);	// NOI18N
            }
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent + "\t");	// NOI18N
        str.append("<");	// NOI18N
        Object o = this.getDescription();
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
