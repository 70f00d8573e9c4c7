/*
 * Models a primary-key join column that has no child elements. Its name, referenced column name
 * and column definition are all attributes, read and written through BaseBean's attribute store.
 * SecondaryTable registers these same three attributes, named Name, ReferencedColumnName and
 * ColumnDefinition, on its own PrimaryKeyJoinColumn property, which matches the constants here.
 * None of them is checked, so validate never throws and dump adds nothing.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

public class PrimaryKeyJoinColumn extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn
{
	/**
	 * Static and shared by every instance: each constructor passes this Vector to BaseBean, and
	 * addComparator and removeComparator modify it.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String REFERENCEDCOLUMNNAME = "ReferencedColumnName";	// NOI18N
	public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N

	public PrimaryKeyJoinColumn() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PrimaryKeyJoinColumn(int options)
	{
		super(comparators, runtimeVersion);
		// Zero, because no createProperty call follows and every value here lives in attributes.
		initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	public void setReferencedColumnName(String value) {
		this.setAttributeValue(REFERENCEDCOLUMNNAME, value);
	}

	public String getReferencedColumnName() {
		return getAttributeValue(REFERENCEDCOLUMNNAME);
	}

	public void setColumnDefinition(String value) {
		this.setAttributeValue(COLUMNDEFINITION, value);
	}

	public String getColumnDefinition() {
		return getAttributeValue(COLUMNDEFINITION);
	}

//
// Comparators section
//
	/**
	 * Add a comparator for this object
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}

	/**
	 * Remove a comparator for this object
	 */
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}


//
// Validation methods
//
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
	}

	// This bean has no child elements to dump
	@Override
	public void dump(StringBuffer str, String indent){
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PrimaryKeyJoinColumn\n");	// NOI18N
		// dump writes nothing, so the result is always the single line "PrimaryKeyJoinColumn"
		// followed by a newline, whatever attributes are set.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
