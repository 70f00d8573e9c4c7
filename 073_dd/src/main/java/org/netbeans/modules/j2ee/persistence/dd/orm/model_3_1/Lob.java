/*
 * Represents an empty lob marker element as a schema2beans bean with no child properties or
 * attributes, so construction, validation and dumping have nothing to do beyond the BaseBean
 * setup.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Lob extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob {
    
    /**
     * Comparator list shared by every Lob, changed only via addComparator and removeComparator.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    public Lob() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public Lob(int options) {
        super(comparators, runtimeVersion);
        // Zero property tables because this element carries no children.
        initPropertyTables(0);					// Number of elements in element groups
        initialize(options);
    }
    
    void initialize(int options) {
        // subclasses may override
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
    }
    
    
    // Dump the content of this bean into the given buffer; this bean has no content
    @Override
    public void dump(StringBuffer str, String indent){
    }
    /**
     * Since dump appends nothing, the result is always just "Lob\n".
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Lob\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
    
}
