/*
 * Represents a post-load callback entry of an ORM mapping document as a schema2beans bean. It
 * carries a mandatory MethodName, stored as an XML attribute, and an optional description element.
 * Only description is a registered property; the method name goes through BaseBean's attribute
 * accessors instead. For that reason validate checks the method name by itself and dump never
 * prints it.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PostLoad extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostLoad {

    /**
     * One comparator list shared by all PostLoad instances and edited only through the static add
     * and remove methods.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String METHODNAME = "MethodName";
    public static final String DESCRIPTION = "Description";	// NOI18N

    public PostLoad() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public PostLoad(int options) {
        super(comparators, runtimeVersion);
        // A single table entry for description; MethodName is an attribute, not a property, so it
        // needs no slot.
        initPropertyTables(1);
        this.createProperty("description", DESCRIPTION,
                65808, java.lang.String.class);
        this.initialize(options);
    }

    void initialize(int options) {

    }

    // This attribute is mandatory
    public void setMethodName(java.lang.String value) {
        // Stored as an attribute rather than a property value, so it sits outside the property
        // table; getMethodName reads it back under the same name.
        setAttributeValue("MethodName", value);	// NOI18N
    }

    // This attribute is mandatory
    public java.lang.String getMethodName() {
        return getAttributeValue("MethodName");	// NOI18N
    }

    // This attribute is optional
    public void setDescription(java.lang.String value) {
        this.setValue("Description", value);	//NOI18N
    }

    public java.lang.String getDescription() {
        return (java.lang.String) this.getValue("Description");	//NOI18N
    }

    public static void addComparator(BeanComparator c) {
        PostLoad.comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        PostLoad.comparators.remove(c);
    }


    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // The only rule: a null method name fails with NULL_VALUE on "methodName". An empty string
        // still passes, since only null is tested.
        if (getMethodName() == null) {
            throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);		// NOI18N
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        // Writes the description alone; when unset under dumpBeanNode's indent, this gives "\n
        // Description\n  \t<null>\n".
        Object o;
        str.append(indent);
        str.append("Description");	//NOI18N
        str.append(indent + "\t");	//NOI18N
        str.append("<");	//NOI18N
        o = this.getDescription();
        str.append((o==null?"null":o.toString().trim()));	//NOI18N
        str = str.append(">\n");	//NOI18N
        this.dumpAttributes("Description", 0, str, indent);
    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("PostLoad\n");
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
