/*
 * Models a constructor result: a mandatory target-class attribute plus a list of ColumnResult
 * children kept under the COLUMN property. The constructor registers that child property and the
 * two attributes each child carries. The accessors then read and write the list through setValue,
 * getValue, addValue and removeValue on that key. validate checks the target class, requires at
 * least one column, then validates each non-null child in order, and dump walks the same list.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class ConstructorResult extends BaseBean {

	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
        
        public final static String TARGETCLASS = "TargetClass";	// NOI18N
        public final static String COLUMN = "Column";	// NOI18N
        
	public ConstructorResult() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ConstructorResult(int options)
	{
		super(comparators, runtimeVersion);
		// Reserves one table slot for the single child property created next.
		initPropertyTables(1);
		// Registers the XML element "column" under the bean name COLUMN, with ColumnResult as the
		// element type. The flag value is passed to schema2beans as is.
		this.createProperty("column", 
			COLUMN, 
			66112, 
			ColumnResult.class);
		// Binds the child's XML attributes "name" and "class" to the names Name and Class2, which
		// match the constants ColumnResult reads them by.
		this.createAttribute(COLUMN, "name", "Name", 
						257, null, null);
		this.createAttribute(COLUMN, "class", "Class2", 
						513, null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is mandatory
	public void setTargetClass(String value) {
		this.setAttributeValue(TARGETCLASS, value);
	}

	public String getTargetClass() {
		return this.getAttributeValue(TARGETCLASS);
	}

	// This attribute is an array containing at least one element
	public void setColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		// Casts the interface to the concrete ColumnResult, so passing any other implementation
		// throws ClassCastException. The same holds for addColumn and removeColumn.
		ColumnResult value = (ColumnResult) valueInterface;
		this.setValue(COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult getColumn(int index) {
		return (ColumnResult)this.getValue(COLUMN, index);
	}

	// Return the number of properties
	public int sizeColumn() {
		return this.size(COLUMN);
	}

	// This attribute is an array containing at least one element
	public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] value) {
		this.setValue(COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] getColumn() {
		return (ColumnResult[])this.getValues(COLUMN);
	}

	// Add a new element returning its index in the list
	public int addColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		ColumnResult value = (ColumnResult) valueInterface;
		// Appends the value and returns its position, for example 0 for the first column added to
		// an empty list.
		int positionOfNewItem = this.addValue(COLUMN, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		ColumnResult value = (ColumnResult) valueInterface;
		return this.removeValue(COLUMN, value);
	}

	/**
	 * Only creates the child and does not add it to the list. Pass the result to addColumn or
	 * setColumn to attach it.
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
		boolean restrictionPassed = false;
		if (this.getTargetClass() == null) {
			throw new ValidateException("getTargetClass() == null", ValidateException.FailureType.NULL_VALUE, "targetClass", this);	// NOI18N
		}
		// The list must hold at least one entry. A result that has a target class but no columns
		// fails here with NULL_VALUE.
		if (sizeColumn() == 0) {
			throw new ValidateException("sizeColumn() == 0", ValidateException.FailureType.NULL_VALUE, "column", this);	// NOI18N
		}
		// sizeColumn is read again on each pass. Null slots are skipped rather than reported, and
		// the first child that fails throws out of the loop, so later children go unchecked.
		for (int _index = 0; _index < sizeColumn(); ++_index) {
			ColumnResult element = (ColumnResult)getColumn(_index);
			if (element != null)
				element.validate();
		}
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		str.append(indent);
		// Writes the count first, for example "Column[2]". It then writes one "#i:" entry per
		// element with its nested dump or "null", followed by that element's attributes.
		str.append("Column[" + this.sizeColumn()+"]");	// NOI18N
		for (int i = 0; i < this.sizeColumn(); i++) {
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			n = (BaseBean)this.getColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(COLUMN, i, str, indent);
		}

	}

	/**
	 * Writes the header "ConstructorResult" above the column dump, starting at a
	 * newline-plus-two-spaces indent.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ConstructorResult\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
