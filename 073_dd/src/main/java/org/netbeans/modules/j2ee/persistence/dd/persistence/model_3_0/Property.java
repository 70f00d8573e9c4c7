package org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * @generated
 */
public class Property extends BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Property {
    static Vector comparators = new Vector();

    /**
     * The Name attribute
     * @generated
     * @ordered
     */
    public final static String NAME = "Name";	// NOI18N

    /**
     * The Value attribute
     * @generated
     * @ordered
     */
    public final static String VALUE = "Value";	// NOI18N

    private static final Version runtimeVersion = new Version(5, 0, 0);

//
// Constructor
//
/**
 * @generated
 */
public Property() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
}
/**
 * @generated
 */
public Property(int options)
{
	super(comparators, runtimeVersion);
	// Properties (see setXyz() methods)
	initPropertyTables(0);

	this.initialize(options);
}

void initialize(int options)
{
}

// This attribute is mandatory
/**
 * Setter for name attribute 
 * @generated
 */
@Override
public void setName(String value) {
	this.setAttributeValue(NAME, value);
}

/**
 * Getter for name attribute 
 * @generated
 */
@Override
public String getName() {
	return (String)this.getAttributeValue(NAME);
}

// This attribute is mandatory
/**
 * Setter for value attribute 
 * @generated
 */
@Override
public void setValue(String value) {
	this.setAttributeValue(VALUE, value);
}

/**
 * Getter for value attribute 
 * @generated
 */
@Override
public String getValue() {
	return (String)this.getAttributeValue(VALUE);
}

/**
 * Add the specified comparator to the comparators shared by all beans of this type.
 * @generated
 */
public static void addComparator(BeanComparator c)
{
	comparators.add(c);
}

/**
 * Remove the specified comparator from the shared comparators.
 * @generated
 */
public static void removeComparator(BeanComparator c)
{
	comparators.remove(c);
}

public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);		// NOI18N
		}
		// Validating property value
		if (getValue() == null) {
			throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);		// NOI18N
		}
	}

	// This bean has no child elements to dump
	@Override
	public void dump(StringBuffer str, String indent){
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Property\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
