package org.netbeans.modules.j2ee.persistence.dd.persistence.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * @generated
 */
public class Properties extends BaseBean implements org.netbeans.modules.j2ee.persistence.dd.common.Properties {
    static Vector comparators = new Vector();

    /**
     * The Property element
     * @generated
     * @ordered
     */
    public final static String PROPERTY2 = "Property2";	// NOI18N

    private static final Version runtimeVersion = new Version(5, 0, 0);

//
// Constructor
//
/**
 * @generated
 */
public Properties() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
}
/**
 * @generated
 */
public Properties(int options)
{
	super(comparators, runtimeVersion);
	// Properties (see setXyz() methods); the numbers are schema2beans type flags
	initPropertyTables(1);
	this.createProperty("property", PROPERTY2,
		66096, Property.class);
	this.createAttribute(PROPERTY2, "name", "Name",
						257, null, null);
	this.createAttribute(PROPERTY2, "value", "Value",
						257, null, null);

	this.initialize(options);
}

void initialize(int options)
{
}

// This attribute is an array, possibly empty
/**
 * Setter for property2 property 
 * @param index
 * @generated
 */
@Override
public void setProperty2(int index, org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
    Property value = (Property) valueInterface;

    this.setValue(PROPERTY2, index, value);
}

/**
 * Getter for property2 property 
 * @param index
 * @generated
 */
@Override
public org.netbeans.modules.j2ee.persistence.dd.common.Property getProperty2(int index) {
	return (Property)this.getValue(PROPERTY2, index);
}

// This attribute is an array, possibly empty
/**
 * Return the number of properties
 * @return the number of properties
 * @generated
 */
@Override
public int sizeProperty2() {
	return this.size(PROPERTY2);
}

/**
 * Setter for property2 property 
 * @param value
 * @generated
 */
@Override
public void setProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property[] value) {
	this.setValue(PROPERTY2, value);
}

/**
 * Getter for property2 property 
 * @generated
 */
@Override
public org.netbeans.modules.j2ee.persistence.dd.common.Property[] getProperty2() {
	return (Property[])this.getValues(PROPERTY2);
}

/**
 * Add a property2 property to the array
 * @param value
 * @generated
 */
@Override
public int addProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
    Property value = (Property) valueInterface;

    int positionOfNewItem = this.addValue(PROPERTY2, value);
	return positionOfNewItem;
}

/**
 * Remove an instance of the property2 property
 * @param value the property to be removed
 * @generated
 */
@Override
public int removeProperty2(org.netbeans.modules.j2ee.persistence.dd.common.Property valueInterface) {
    Property value = (Property) valueInterface;

    return this.removeValue(PROPERTY2, value);
}

/**
 * Create a new object of the Property type.
 * @generated
 */
@Override
public org.netbeans.modules.j2ee.persistence.dd.common.Property newProperty() {
	return new Property();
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
		// Validating property property2
		for (int _index = 0; _index < sizeProperty2(); ++_index) {
			Property element = (Property)getProperty2(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Property2["+this.sizeProperty2()+"]");	// NOI18N
		for(int i=0; i<this.sizeProperty2(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getProperty2(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");	// NOI18N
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
