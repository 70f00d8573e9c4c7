/*
 * Describes a constructor-based result mapping: a target class attribute plus a list of
 * ColumnResult beans that validate requires to be non-empty. The constructor registers the column
 * list and the name and class attributes its entries carry. Accessors taking the API ColumnResult
 * interface cast it to this package's class, and newColumnResult supplies such instances. validate
 * checks the target class, then the list size, then each column; dump prints the list.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class ConstructorResult extends BaseBean {

	/**
	 * Shared by every ConstructorResult and passed to BaseBean in each constructor call.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	/** Attribute TargetClass */
	public final static String TARGETCLASS = "TargetClass";	// NOI18N
	/** Element Column */
	public final static String COLUMN = "Column";	// NOI18N

	public ConstructorResult() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ConstructorResult(int options)
	{
		super(comparators, runtimeVersion);
		// Property and attribute flags are schema2beans bit masks
		initPropertyTables(1);
		// One property, matching initPropertyTables(1). Each column entry may carry a name
		// attribute and a class attribute; the class attribute is exposed under the property name
		// Class2.
		this.createProperty("column", 	// NOI18N
				COLUMN, 
				66112, 
				ColumnResult.class);
		this.createAttribute(COLUMN, "name",
                        "Name", 257,
                        null, null);
		this.createAttribute(COLUMN, "class",
                        "Class2", 513,
                        null, null);

		initialize(options);
	}

    // Initialize the object
    void initialize(int options) {

    }

    // This attribute is mandatory
	public void setTargetClass(String value) {
		setAttributeValue(TARGETCLASS, value);
	}

	public String getTargetClass() {
		return getAttributeValue(TARGETCLASS);
	}

	// This attribute is an array containing at least one element
	public void setColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		// Only this package's ColumnResult passes this cast; any other implementation throws
		// ClassCastException.
		ColumnResult value = (ColumnResult)valueInterface;
		setValue(COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult getColumn(int index) {
		return (ColumnResult)getValue(COLUMN, index);
	}

	// Return the number of properties
	public int sizeColumn() {
		// A result of 0 makes validate fail.
		return size(COLUMN);
	}

	public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] value) {
		setValue(COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] getColumn() {
		return (ColumnResult[])getValues(COLUMN);
	}

	// Add a new element returning its index in the list
	public int addColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		ColumnResult value = (ColumnResult)valueInterface;
		// The at-least-one rule is enforced only in validate. Adding or removing columns,
		// including the last one, is never blocked here.
		int positionOfNewItem = addValue(COLUMN, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		ColumnResult value = (ColumnResult)valueInterface;
		return removeValue(COLUMN, value);
	}

	/**
	 * Produces a package-class ColumnResult that the casting setters and addColumn accept.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult newColumnResult() {
		return new ColumnResult();
	}

		public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed  = false;
		// Validating property targetClass
		if (getTargetClass() == null) {
			// Checked first, so a bean with neither a target class nor columns reports the target
			// class failure rather than the empty list.
			throw new ValidateException("getTargetClass() == null", ValidateException.FailureType.NULL_VALUE, "targetClass", this);
		}
		// Validating property column
		if (sizeColumn() == 0) {
			// An empty list is reported as NULL_VALUE on "column".
			throw new ValidateException("sizeColumn() == 0", ValidateException.FailureType.NULL_VALUE, "column", this);
		}
		for (int _index = 0; _index < sizeColumn(); ++_index) {
			// Each non-null column then validates itself, so a column without a name fails here
			// with ColumnResult's exception.
			ColumnResult element = (ColumnResult)getColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	/**
	 * Uses the same list layout as the other beans: with one column and indent "\n  ", the text
	 * begins "\n  Column[1]\n  \t#0:", followed by the child's dump and its name and class
	 * attributes.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Column["+this.sizeColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) getColumn(i);
			if (n!=null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			dumpAttributes(COLUMN, i, str, indent);
		}

	}
	/**
	 * Adds the class name header and dumps with indent "\n  ".
	 */
	public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("ConstructorResult\n");
		this.dump(str, "\n  ");
		return str.toString();
    }
}
