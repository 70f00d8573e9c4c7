package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PrimaryKeyJoinColumn
extends org.netbeans.modules.schema2beans.BaseBean
implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn{

	/**
	 * Shared by every PrimaryKeyJoinColumn instance, so comparators added here affect all of them.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


  /**
* 
*            Name of column / field or relationship.
*          
*/
	public static final String NAME = "Name";	// NOI18N

	/**
* 
*            Name of column referenced
*            by this foreign key column.
*          
*/
	public static final String REFERENCEDCOLUMNNAME = "ReferencedColumnName";	// NOI18N

	/**
* 
*            (Optional) The SQL fragment that is used when
*            generating the DDL for the column.
*
*            Defaults to the generated SQL to create a
*            column of the inferred type.
*          
*/
	public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N

	public PrimaryKeyJoinColumn() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PrimaryKeyJoinColumn(int options) {
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(0);
		// No element property is created because Name, ReferencedColumnName and ColumnDefinition
		// are all held as attributes.
		this.initialize(options);
	}

	void initialize(int options) {
	}

	@Override
	public void setName(String value) {
		// Nothing in this class marks Name as required, and validate accepts a null name.
		this.setAttributeValue(NAME, value);
	}

	/**
* 
*            Name of column / field or relationship.
*          
* @return the value
*/
	@Override
	public String getName() {
		return this.getAttributeValue(NAME);
	}

	public void setReferencedColumnName(String value) {
		this.setAttributeValue(REFERENCEDCOLUMNNAME, value);
	}

	/**
* 
*            Name of column referenced
*            by this foreign key column.
*          
* @return the value
*/
	public String getReferencedColumnName() {
		return this.getAttributeValue(REFERENCEDCOLUMNNAME);
	}

	public void setColumnDefinition(String value) {
		this.setAttributeValue(COLUMNDEFINITION, value);
	}

	/**
* 
*            (Optional) The SQL fragment that is used when
*            generating the DDL for the column.
*
*            Defaults to the generated SQL to create a
*            column of the inferred type.
*          
* @return the value
*/
	public String getColumnDefinition() {
		return this.getAttributeValue(COLUMNDEFINITION);
	}

	// add a BeanComparator to the Bean object.
	// The order of each comparator determine the execution order or Bean.compareTo function.
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * There are no checks here, so every attribute may be null and validation always passes.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	// This bean has no element properties to dump
	@Override
	public void dump(StringBuffer str, String indent){
	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("PrimaryKeyJoinColumn\n");
		// dump appends nothing, so the result is only the class name followed by a newline.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
