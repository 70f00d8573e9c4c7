/*
 * Models an element with no child properties and no attributes. Construction registers an empty
 * property table, validate checks nothing, and dump writes nothing, so dumpBeanNode returns only
 * the "EmptyType" header line. As in the sibling classes, the static comparator list is passed to
 * every instance constructed afterwards.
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

public class EmptyType extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType
{
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public EmptyType() {
        // option bit 1: set default values
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public EmptyType(int options)
    {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(0);
        this.initialize(options);
    }

	/**
	 * Ignores options, so both constructors build the same bean.
	 */
	void initialize(int options)
    {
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
     * Never throws, since there is nothing to check.
     */
    public void validate() throws ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
    }
    
    @Override
    public void dump(StringBuffer str, String indent){
    }
    public String dumpBeanNode(){
        // dump appends nothing, so the result is exactly "EmptyType" followed by a newline.
        StringBuffer str = new StringBuffer();
        str.append("EmptyType\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
