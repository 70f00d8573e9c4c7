package org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

// This class was generated - do not modify.
public class Property extends BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Property {

    /**
     * Shared by every Property instance. addComparator and removeComparator affect all of them.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);



    public static final String NAME = "Name";	// NOI18N

    public static final String VALUE = "Value";	// NOI18N


    public Property() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Property(int options)
    {
	// No child properties are registered below. Name and value are attributes that Properties
	// declares on each property entry.
	super(comparators, runtimeVersion);
	// Properties (see initPropertyTables)
	this.initPropertyTables(0);
	this.initialize(options);
    }

    void initialize(int options) {
    }
	
    // Setting the value of an attribute
	
    public void setName(String value)
    {
	this.setAttributeValue(NAME, value);
    }
    
    // Getting the value of an attribute
    
    public String getName()
    {
	return (String)this.getAttributeValue(NAME);
    }
    
    // Setting the value of an attribute
	
    public void setValue(String value)
    {
	// This one-argument setValue sets the value attribute. The inherited BaseBean setValue forms
	// take a property name and do something else.
	this.setAttributeValue(VALUE, value);
    }
    
    // Getting the value of an attribute
    
    public String getValue()
    {
	return (String)this.getAttributeValue(VALUE);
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
	// Validating property name
	if (getName() == null) {
	    throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);					// NOI18N
	}
	// Validating property value
	if (getValue() == null) {
	    // Both attributes are required. Only null fails, so an empty string passes.
	    throw new ValidateException("getValue() == null", ValidateException.FailureType.NULL_VALUE, "value", this);					// NOI18N
	}
    }

    // This bean has no elements to dump
    public void dump(StringBuffer str, String indent){
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("Property\n");	// NOI18N
	// dump appends nothing here, so the result is only the header line.
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }

}
