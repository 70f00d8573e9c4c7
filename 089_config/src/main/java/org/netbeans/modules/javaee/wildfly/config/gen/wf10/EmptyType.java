/*
 * Models an XML element that has no child content and only an optional id attribute. The
 * constructor registers no child properties, and the id is read and written as an attribute of the
 * bean itself. validate never rejects anything, and dump writes nothing, so the text form is just
 * the type header. Comparators added through the static methods go into one list shared by the
 * whole class.
 */
package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Generated type - EmptyType
 *
 */
public class EmptyType extends BaseBean {
    /**
     * One list for the whole class, passed to the superclass constructor of every new instance;
     * addComparator and removeComparator change it in place.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    public static final String JAVAEEID = "JavaeeId";	// NOI18N

    public EmptyType() {
        // Delegates with the library's default-values option, so both constructors end on the same
        // setup path.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public EmptyType(int options)
    {
        super(comparators, runtimeVersion);
        // Zero tables because no child element is created; the id lives as an attribute of this
        // bean, not as a property.
        initPropertyTables(0);
        this.initialize(options);
    }

    void initialize(int options)
    {
    }
    
    // Set the id attribute
	public void setJavaeeId(String value) {
		// Writes the attribute on this bean itself under the JavaeeId key, which is the key
		// getJavaeeId reads back.
		setAttributeValue(JAVAEEID, value);
	}
	
	//
	// Get the id attribute
	//
	public String getJavaeeId() {
		return getAttributeValue(JAVAEEID);
	}
    
    // -----------------------------------------------------------------------
    //	Utility 
    // -----------------------------------------------------------------------

    public static void addComparator(BeanComparator c)
    {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
        comparators.remove(c);
    }

    /**
     * Validation automatically generated according to the DDT
     * @throws ValidateException
     */
    public void validate() throws ValidateException
    {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property javaeeId
        // Restriction: whiteSpace
        if (getJavaeeId() != null) {
            {
                restrictionFailure = false;
                if (restrictionFailure) {
                    throw new ValidateException("getJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "javaeeId", this);	// NOI18N
                }
            }
        }
    }
    
    // Dump the content of this bean into str
    @Override
    public void dump(StringBuffer str, String indent){
    }	// dump()	
    
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        // Since dump appends nothing, the result is always exactly "EmptyType" followed by a
        // newline.
        str.append("EmptyType\n");      // NOI18N
        this.dump(str, "\n  ");          // NOI18N
        return str.toString();
    }	// dumpBeanNode()	

    
}
