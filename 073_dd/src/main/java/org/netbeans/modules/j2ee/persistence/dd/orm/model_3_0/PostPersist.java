/*
 * Models a post-persist callback entry as a schema2beans bean. The method name is kept as an XML
 * attribute via setAttributeValue, and the optional description is the only child property
 * registered in the constructor. validate insists on the method name, while dump prints only the
 * description.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/*
 * <p>XML Type: post-persist</p>
 *
 */
public class PostPersist extends org.netbeans.modules.schema2beans.BaseBean 
 implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PostPersist 
 {

    /**
     * One static list shared by all PostPersist beans; comparators added or removed here affect
     * every instance.
     */
    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
         new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    
    /**
     * METHODNAME names an attribute and is never registered with createProperty; only DESCRIPTION
     * is a child property key.
     */
    public static final String METHODNAME = "MethodName";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N
    
    public PostPersist() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
    public PostPersist(int options)
    {
	super(comparators, runtimeVersion);
			
		// A count of 1 covers the description alone, because the method name lives in the
		// attribute table instead.
		this.initPropertyTables(1);
			
		this.createProperty("description", 
					DESCRIPTION, 
					65808, 
					String.class);
		this.initialize(options);
    }

    void initialize(int options) {
    }
        
    // Setting the attribute methodName
    // This attribute is mandatory
    public void setMethodName(String value) {
	// Written as an attribute of the element, so it is read back only through getAttributeValue,
	// never getValue.
	this.setAttributeValue(METHODNAME, value);
    }
    // Getting the attribute methodName
    public String getMethodName() {
	return this.getAttributeValue(METHODNAME);
    }
    // This attribute is optional
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
	return (String)this.getValue(DESCRIPTION);
    }

    public static void addComparator(BeanComparator c) {
	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
	comparators.remove(c);
    }
	
    /**
     * Throws a NULL_VALUE ValidateException when no method name attribute is set; nothing else is
     * checked.
     */
    public void validate() throws ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// Validating attribute methodName
	if (getMethodName() == null) {
	    throw new ValidateException("getMethodName() == null", ValidateException.FailureType.NULL_VALUE, "methodName", this);	// NOI18N
	}
    }
    

    /**
     * Dumps the description and its attributes only, leaving the methodName attribute out of the
     * text.
     */
    @Override
    public void dump(StringBuffer str, String indent){
	Object o;
	str.append(indent);
	str.append("Description");	// NOI18N
	str.append(indent + "\t");	// NOI18N
	str.append("<");	// NOI18N
	o = this.getDescription();
	str.append((o==null?"null":o.toString().trim()));	// NOI18N
	str.append(">\n");	// NOI18N
	this.dumpAttributes(DESCRIPTION, 0, str, indent);
    }
	
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("PostPersist\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
