/*
 * Models one pre-update callback entry as a schema2beans bean. The required method name is kept as
 * an attribute, while the description is the only element property the constructor creates. All
 * reads and writes go through BaseBean's attribute and value stores. validate() fails only when
 * the method name is unset. dumpBeanNode() labels the output and delegates the body to dump().
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PreUpdate extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreUpdate {
    /**
     * Static, so a comparator registered through addComparator applies to every PreUpdate
     * instance, not just one; each constructor passes this same vector to BaseBean.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String METHODNAME = "MethodName";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    
    public PreUpdate() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    public PreUpdate(int options)
    {
        super(comparators, runtimeVersion);
        // One slot, filled by the description property created on the next line; attributes such
        // as the method name are not counted.
        initPropertyTables(1);
        this.createProperty("description", DESCRIPTION, 65808, String.class); // NOI18N
        this.initialize(options);
    }
    void initialize(int options)
    {
    }
    
    // This attribute is mandatory
    public void setMethodName(String value) {
        this.setAttributeValue(PreUpdate.METHODNAME, value);
    }
    
    public String getMethodName() {
        return (String)this.getAttributeValue(PreUpdate.METHODNAME);
    }
    
    public void setDescription(String value)
    {
        // Writes the description element through the inherited (name, value) setter, separate from
        // the attribute store used for the method name.
        setValue(DESCRIPTION, value);
    }
    
    public String getDescription()
    {
        return (String)getValue(DESCRIPTION);
    }
    /**
     * Register a BeanComparator for this bean.
     */
    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }
    
    /**
     * Unregister a comparator.
     */
    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property methodName
        if (getMethodName() == null) {
            // The description is never checked, so a bean with only a method name is valid.
            throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);	// NOI18N
        }
    }
    
    public void dump(StringBuffer str, String indent){
        Object o;
        str.append(indent);
        str.append("Description");	// NOI18N
        str.append(indent+"\t");
        str.append("<");	// NOI18N
        o = this.getDescription();
        // Leading and trailing blanks are trimmed, so "  late  " prints as <late>; a missing
        // description prints <null>.
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
        
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("PreUpdate\n");	// NOI18N
        // The indent "\n  " puts each dumped line on its own row, two spaces in, under the
        // "PreUpdate" heading.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
