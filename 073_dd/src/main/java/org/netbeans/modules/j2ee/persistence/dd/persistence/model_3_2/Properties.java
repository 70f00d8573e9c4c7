package org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

// This class was generated - do not modify.
public class Properties extends BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Properties {

    /**
     * Shared by every Properties instance. addComparator and removeComparator affect all of them.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);



    public static final String PROPERTY2 = "Property2";	// NOI18N


    public Properties() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Properties(int options)
    {
	super(comparators, runtimeVersion);
	// Properties (see initPropertyTables)
	this.initPropertyTables(1);
	// This is the one repeated element. Its name and value are declared below as attributes of
	// each entry, which is why Property registers no properties of its own.
	this.createProperty("property", 
	    PROPERTY2, 
		    66096,
	    Property.class);
	this.createAttribute(PROPERTY2, "name", "Name", 
	257,
	null, null);
	this.createAttribute(PROPERTY2, "value", "Value", 
	257,
	null, null);
	this.initialize(options);
    }

    void initialize(int options) {
    }
	
    // Setting the value of an element
    
    public void setProperty2(int index, org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
	// Only model_3_2 Property instances are accepted; other implementations of the common
	// interface fail this cast. addProperty2 and removeProperty2 cast the same way.
	Property value = (Property)valueInterface;
	this.setValue(PROPERTY2, index, value);
    }
    
    public org.netbeans.modules.j2ee.persistence.dd.common.Property getProperty2(int index) {
	return (Property)this.getValue(PROPERTY2, index);
    }

    // Return the number of property2
    public int sizeProperty2() {
	return this.size(PROPERTY2);
    }

    // Setting the value of an array element
	
    public void setProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property[] value) {
	this.setValue(PROPERTY2, value);
    }
    
    // Getting the value of an array element
    
    public org.netbeans.modules.j2ee.persistence.dd.common.Property[] getProperty2() {
	return (Property[])this.getValues(PROPERTY2);
    }

    // Add a new element returning its index in the list
    public int addProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
	Property value = (Property)valueInterface;
	int positionOfNewItem = this.addValue(PROPERTY2, value);
	return positionOfNewItem;
    }

    //
    // Remove an element using its reference
    // Returns the index the element had in the list
    //
    public int removeProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
	Property value = (Property)valueInterface;
	return this.removeValue(PROPERTY2, value);
    }

    public org.netbeans.modules.j2ee.persistence.dd.common.Property newProperty() {
	// Produces the class that the setters and addProperty2 accept.
	return new Property();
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
	// validating the content of the property element
	for (int _index = 0; _index < this.sizeProperty2(); ++_index) {
	    // Null entries are skipped. Each present entry must have both name and value, or
	    // validation stops with that entry's exception.
	    Property element = (Property)this.getProperty2(_index);
	    if (element != null)
		element.validate();
	}
    }

    // Dump the content of this bean into str
    public void dump(StringBuffer str, String indent){
	BaseBean n;
	str.append(indent);
	str.append("Property2[" + this.sizeProperty2()+"]");
	for (int i=0; i<this.sizeProperty2(); i++)
	{
	    str.append(indent+"\t");	// NOI18N
	    str.append("#"+i+":");	// NOI18N
	    n = (BaseBean)this.getProperty2(i);
	    if (n != null)
		n.dump(str, indent + "\t");
	    else
		str.append(indent+"\tnull");
	    // Prints this entry's name and value attributes, since Property.dump itself prints
	    // nothing.
	    this.dumpAttributes(PROPERTY2, i, str, indent);
	}
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("Properties\n");	// NOI18N
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }

}
