package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Schema2beans bean for a map key with one optional Name attribute and no child elements, hence
 * the property table size of 0 given at construction.
 */
public class MapKey extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.MapKey {

    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	
    /**
	 * This attribute is optional.
	 * It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
	 */
    public static final String NAME = "Name";	// NOI18N
    
    
	
    /**
     * Passes option 1 like the other beans, but initialize sets no defaults, so every options
     * value gives the same bean.
     */
    public MapKey() {
            // 1: use default values
            this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
	
    public MapKey(int options)
    {
            super(MapKey.comparators, runtimeVersion);
            // Initialize the properties and attributes tables
            this.initPropertyTables(0);
            this.initialize(options);
    }
	
    // No property has a default value
    void initialize(int options) {
    }
	
    //
    // This attribute is optional.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public void setName(String value) {
            this.setAttributeValue( NAME, value);
    }

    //
    // This attribute is optional.
    // It is defined in <b>0</b> occurrence and is a <b>String</b> datatype.
    //
    public String getName() {
        // Returns null when no name has been set.
        return (java.lang.String)this.getAttributeValue( NAME);
    }

    /**
     * Comparators are held per class and shared by every MapKey.
     */
    static public void addComparator(BeanComparator c) {
            MapKey.comparators.add(c);
    }

    static public void removeComparator(BeanComparator c) {
            MapKey.comparators.remove(c);
    }


    public void validate() throws ValidateException	{
            boolean restrictionFailure = false;
            boolean restrictionPassed = false;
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
            str.append("MapKey\n");
            this.dump(str, "\n  ");
            return str.toString();
    }

}
