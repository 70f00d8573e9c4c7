/*
 * Holds one pre-remove callback entry as a schema2beans bean. The callback method name lives in
 * the bean's attribute store, and the optional description is its single child element property,
 * registered in the constructor. The setters and getters reach those two stores through BaseBean.
 * validate() rejects only a missing method name. dumpBeanNode() writes the class label and then
 * hands the buffer to dump().
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PreRemove extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PreRemove {
    /**
     * Shared by every PreRemove and handed to BaseBean by each constructor, so addComparator and
     * removeComparator change comparison for all beans of this class, including ones already
     * built.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String METHODNAME = "MethodName";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    
    public PreRemove() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    public PreRemove(int options)
    {
        super(comparators, runtimeVersion);
        // The count of one matches the single createProperty call that follows; the method name is
        // an attribute and takes no slot here.
        initPropertyTables(1);
        this.createProperty("description", DESCRIPTION, 65808, String.class); // NOI18N
        this.initialize(options);
    }
    void initialize(int options)
    {
    }
    
    // This attribute is mandatory
    public void setMethodName(String value) {
        this.setAttributeValue(PreRemove.METHODNAME, value);
    }
    
    public String getMethodName() {
        return (String)this.getAttributeValue(PreRemove.METHODNAME);
    }
    
    public void setDescription(String value)
    {
        // Uses BaseBean's two-argument element setter, not the attribute store that setMethodName
        // writes to.
        setValue(DESCRIPTION, value);
    }
    
    public String getDescription()
    {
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
        // Validating property methodName
        if (getMethodName() == null) {
            // Only the method name is checked; an unset description still passes.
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
        // A description of "  x  " is written as <x>, and an unset one as <null>.
        str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);
        
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("PreRemove\n");	// NOI18N
        // With this indent and a description of "x", the text starts "PreRemove\n\n  Description\n
        // \t<x>\n", followed by whatever dumpAttributes appends.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
