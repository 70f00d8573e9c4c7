package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Schema2beans bean made only of attributes. Constraint is required, and Name and Options are
 * optional.
 */
public class CheckConstraint extends BaseBean {
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N
        public static final String CONSTRAINT = "Constraint";	// NOI18N
        public static final String OPTIONS = "Options";	// NOI18N
    
    // Option 1 fills in the default values
    public CheckConstraint() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public CheckConstraint(int options)
    {
	super(comparators, runtimeVersion);
	// Zero slots, because there are no child elements, only attributes.
	initPropertyTables(0);
	this.initialize(options);
    }

    public void setName(String value) {		
	this.setAttributeValue(NAME, (String)value);
    }

    public String getName() {
	return (String)this.getAttributeValue(NAME);
    }

    // This attribute is mandatory
    public void setConstraint(String value) {		
	this.setAttributeValue(CONSTRAINT, (String)value);
    }

    public String getConstraint() {
	return (String)this.getAttributeValue(CONSTRAINT);
    }

    public void setOptions(String value) {		
	this.setAttributeValue(OPTIONS, (String)value);
    }

    public String getOptions() {
	return (String)this.getAttributeValue(OPTIONS);
    }

    /**
     * This method is called after the bean has been created and
     * initialized.  It should not need to be called by a user.
     * @param options may be set to indicate different properties of the bean.
     * <ul>
     * <li><code>1</code> will allow you to retrieve a
     *     default set of values for the bean.
     * </ul>
     */
    void initialize(int options) {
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
	// Validating property constraint
	if (getConstraint() == null) {
	    throw new ValidateException("getConstraint() == null", ValidateException.FailureType.NULL_VALUE, "constraint", this);	// NOI18N
	}
    }

    // This bean has no child properties to dump
    @Override
    public void dump(StringBuffer str, String indent){
    }
    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("CheckConstraint\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
}
