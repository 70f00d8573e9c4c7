/*
 * Holds one secondary-table entry of an ORM mapping as a schema2beans node. It keeps name, catalog
 * and schema as attributes and two lists of child beans, primary-key-join-column and
 * unique-constraint, and each child carries its own attributes. The constructor registers both
 * list properties and their attributes before any accessor runs. Every getter, setter, add and
 * remove then goes through the inherited BaseBean store by property name. validate() requires a
 * name and then checks each non-null child, while dump() and dumpBeanNode() render the two lists
 * as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class SecondaryTable extends BaseBean
		implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable {
	/**
	 * One Vector shared by every instance of this class; the constructor hands this same object to
	 * each BaseBean, and addComparator/removeComparator change it for all of them.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	
	public static final String CATALOG = "Catalog";	
	public static final String SCHEMA = "Schema";	
	public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	
	
	public SecondaryTable() {
		// The no-argument form always uses Common.USE_DEFAULT_VALUES as the options value.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SecondaryTable(int options)
	{
		super(comparators, runtimeVersion);
		// The count passed here matches the createProperty calls that follow, two in this class,
		// so adding a list property means raising it too.
		initPropertyTables(2);
		// Each list property must be created before its createAttribute calls, because those calls
		// name the property they attach to.
		this.createProperty("primary-key-join-column", 
			PRIMARY_KEY_JOIN_COLUMN, 
			66096,
			PrimaryKeyJoinColumn.class);
		// Registers the attributes that each primary-key-join-column child carries; dump() later
		// prints them per index through dumpAttributes.
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "name", "Name", 
						513,
						null, null);
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
						513,
						null, null);
		this.createAttribute(PRIMARY_KEY_JOIN_COLUMN, "column-definition", "ColumnDefinition", 
						513,
						null, null);
		this.createProperty("unique-constraint", 
			UNIQUE_CONSTRAINT, 
			66096,
			UniqueConstraint.class);
		this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name", 
						513,
						null, null);

		// Runs last, after all properties exist; initialize is empty here, so the options value
		// has no further effect in this class.
		initialize(options);
	}

	/**
	 * Package-private hook with an empty body; code placed here runs after the property tables are
	 * built.
	 */
	void initialize(int options) {
	}

	// This attribute is mandatory
	public void setName(String value) {
		// Name, catalog and schema are read and written by their constant keys, so these strings
		// must stay unchanged for stored values to be found again.
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setCatalog(String value) {
		setAttributeValue(CATALOG, value);
	}

	public String getCatalog() {
		return getAttributeValue(CATALOG);
	}

	// This attribute is optional
	public void setSchema(String value) {
		setAttributeValue(SCHEMA, value);
	}

	public String getSchema() {
		return getAttributeValue(SCHEMA);
	}

	// This attribute is an array, possibly empty
	public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		// The cast ties the setter to this package's PrimaryKeyJoinColumn: another implementation
		// of the interface throws ClassCastException, while null passes the cast unchanged.
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
	
		setValue(PRIMARY_KEY_JOIN_COLUMN, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn) getValue(PRIMARY_KEY_JOIN_COLUMN, index);
	}

	// Return the number of primary-key-join-column
	public int sizePrimaryKeyJoinColumn() {
		// The literal here and in the array setter, add and remove must equal
		// PRIMARY_KEY_JOIN_COLUMN, or these calls address a different property name than the
		// indexed accessors.
		return size("PrimaryKeyJoinColumn");
	}
	
	// This attribute is an array, possibly empty
	public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		setValue("PrimaryKeyJoinColumn", value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		// The array cast only succeeds if getValues returns an array of the concrete
		// PrimaryKeyJoinColumn type.
		return (PrimaryKeyJoinColumn[]) getValues(PRIMARY_KEY_JOIN_COLUMN);
	}
	
	// Add a new element returning its index in the list
	public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;
		// The returned index lets a caller pass the new element straight to the indexed getter or
		// setter; for example, on a list of two the next add is reached at index 2.
		int positionOfNewItem = addValue("PrimaryKeyJoinColumn", value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn valueInterface) {
		PrimaryKeyJoinColumn value = (PrimaryKeyJoinColumn) valueInterface;	
		return removeValue("PrimaryKeyJoinColumn", value);
	}

	// This attribute is an array, possibly empty
	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;
	
		setValue(UNIQUE_CONSTRAINT, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
		return (UniqueConstraint) getValue(UNIQUE_CONSTRAINT, index);
	}

	// Return the number of unique-constraint
	public int sizeUniqueConstraint() {
		return size("UniqueConstraint");
	}
	
	// This attribute is an array, possibly empty
	public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
		setValue("UniqueConstraint", value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
		return (UniqueConstraint[]) getValues(UNIQUE_CONSTRAINT);
	}
	
	// Add a new element returning its index in the list
	public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;
		int positionOfNewItem = addValue("UniqueConstraint", value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;	
		return removeValue("UniqueConstraint", value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() {
		return new PrimaryKeyJoinColumn();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
		return new UniqueConstraint();
	}

	/**
	 * Comparators are registered per class, not per instance, so one call here affects every
	 * SecondaryTable.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	// Validating property name
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// The name is checked first, so a missing name throws before any child is looked at.
		if (this.getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		// Children are validated in index order and the first failing child's exception ends the
		// method; null entries are skipped, and the size is read again on each pass.
		for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
			PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn) getPrimaryKeyJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
			UniqueConstraint element = (UniqueConstraint) getUniqueConstraint(_index);
			if (element != null) {
				element.validate();
			}
		}
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		//	<org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn>
		//	This attribute is an array, possibly empty
		str.append(indent);
		// Writes a header with the element count; with an empty list only
		// "PrimaryKeyJoinColumn[0]" appears and the loop does not run.
		str.append("PrimaryKeyJoinColumn["+this.sizePrimaryKeyJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizePrimaryKeyJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// With indent "\n  ", entry 0 appears as "\n  \t#0:" followed by the child's own dump
			// at indent "\n  \t", or by "\n  \tnull" when the slot holds null.
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getPrimaryKeyJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			// Attributes value
			this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
		}
		//	<org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint>
		//	This attribute is an array, possibly empty
		str.append(indent);
		str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeUniqueConstraint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getUniqueConstraint(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			// Attributes value
			this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SecondaryTable\n");
		// Indent "\n  " puts each section on a new line two spaces in, so an empty bean yields
		// "SecondaryTable\n", then "\n  PrimaryKeyJoinColumn[0]", then "\n  UniqueConstraint[0]".
		this.dump(str, "\n  ");
		return str.toString();
	}
}
