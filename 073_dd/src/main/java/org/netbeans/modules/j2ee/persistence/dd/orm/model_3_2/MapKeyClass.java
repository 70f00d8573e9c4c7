package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Schema2beans bean with one required Class2 attribute and no child elements. Unlike MapKey, it
 * implements no persistence metadata interface.
 */
public class MapKeyClass extends BaseBean {

    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	
    /**
	 * This attribute is a required attribute of the relation.
	 * It is defined in <b>1</b> occurrence and is a <b>String</b> datatype.
	 */
    public static final String CLASS2 = "Class2";	// NOI18N
    
    
	
    /**
     * No default is set, so a new bean has no Class2 and fails validate until setClass2 is called.
     */
    public MapKeyClass() {
            // 1: use default values
            this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
	
    public MapKeyClass(int options)
    {
            super(MapKeyClass.comparators, runtimeVersion);
            // Initialize the properties and attributes tables
            this.initPropertyTables(0);
            this.initialize(options);
    }
	
    // No property has a default value
    void initialize(int options) {
    }
	
    //
    // This attribute is a required attribute of the relation.
    // It is defined in <b>1</b> occurrence and is a <b>String</b> datatype.
    //
    public void setClass2(String value) {
            this.setAttributeValue( CLASS2, value);
    }

    //
    // This attribute is a required attribute of the relation.
    // It is defined in <b>1</b> occurrence and is a <b>String</b> datatype.
    //
    public String getClass2() {
        // Returns null when unset, which is exactly what validate rejects.
        return (java.lang.String)this.getAttributeValue( CLASS2);
    }

    static public void addComparator(BeanComparator c) {
            MapKeyClass.comparators.add(c);
    }

    static public void removeComparator(BeanComparator c) {
            MapKeyClass.comparators.remove(c);
    }


    public void validate() throws ValidateException	{
            boolean restrictionFailure = false;
            boolean restrictionPassed = false;

        // Validating property class2
        if (getClass2() == null) {
            // Only presence is checked; the content of the string is not.
            throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
        }
    }

    /**
     * Appends a readable dump of the child elements to a string buffer
     *
     *	@param str - string buffer to write to
     * @param indent - string to use as the current indentation level
     */
    @Override
    public void dump(StringBuffer str, String indent){
    }

    public String dumpBeanNode(){
            StringBuffer str = new StringBuffer();
            str.append("MapKeyClass\n");
            this.dump(str, "\n  ");
            return str.toString();
    }

}
