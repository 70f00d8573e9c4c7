package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Wrapper class for the post-update element.
 *
 */
public class PostUpdate extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostUpdate {
    /**
     * Shared by every PostUpdate instance, so added comparators affect all of them.
     */
    static Vector comparators = new Vector();

    static private final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * MethodName is kept as an attribute through setAttributeValue. Description is the only
     * registered child property.
     */
    public static final String METHODNAME = "MethodName";
    public static final String DESCRIPTION = "Description";

    public PostUpdate() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public PostUpdate(int options) {
        super(comparators, runtimeVersion);
        // There is one table entry, for description. methodName is an attribute and needs no
        // entry.
        initPropertyTables(1);
        createProperty("description", DESCRIPTION, 65808, java.lang.String.class);
        initialize(options);
    }
    void initialize(int options) {
    }

    /**
     * Setter for methodName attribute of PostUpdate.
     * @param java.lang.String value.
     */
    public void setMethodName(java.lang.String value) {
        setAttributeValue(METHODNAME, value);
    }

    /**
     * Getter for methodName attribute of PostUpdate.
     * @return java.lang.String value.
     */
    public java.lang.String getMethodName() {
        return (java.lang.String)getAttributeValue(METHODNAME);
    }

    /**
     * Setter for description property of PostUpdate.
     * @param java.lang.String value.
     */
    public void setDescription(java.lang.String value) {
        setValue(DESCRIPTION, value);
    }

    /**
     * Getter for description property of PostUpdate.
     * @return java.lang.String value.
     */
    public java.lang.String getDescription() {
        return (java.lang.String)getValue(DESCRIPTION);
    }
	/**
	*	Adds a comparator for this class's compareTo method
	*/
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	/**
	*	Removes a comparator from this class
	*/
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

    /**
    Checks that the required methodName attribute is set.
     
    @exception org.netbeans.modules.schema2beans.ValidateException
            
    @see org.netbeans.modules.schema2beans.ValidateException 
    */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        // Validating property MethodName
        if (getMethodName() == null) {
            // methodName is required, and null fails with NULL_VALUE. An empty string still
            // passes.
            throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);
        }
}

    /**
     * Dump the content of this bean into the given buffer.
     */
    @Override
    public void dump(StringBuffer str, String indent){
        Object o;
        // Only the description property is written, as its name followed by the trimmed value in
        // angle brackets, or "<null>" when it is absent.
        str.append(indent);
        str.append("Description"); // NOI18N
        str.append(indent+"\t"); // NOI18N
        str.append("<"); // NOI18N
        o = this.getDescription();
        str.append((o==null?"null":o.toString().trim())); // NOI18N
        str.append(">\n"); // NOI18N
        dumpAttributes(DESCRIPTION, 0, str, indent);
    }

    /**
     * Dumps the tree of this Bean into a String. Useful for debugging the content
     * of a JavaBeans.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("PostUpdate\n");
        // For a bean with no description the result is "PostUpdate\n\n  Description\n
        // \t<null>\n".
        this.dump(str, "\n  ");
        return str.toString();
    }
}
