package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
* 
* 
*          If this annotation is not present,
*          the table name defaults to the primary table name.
*        
* 
*/
public class SecondaryTable
extends org.netbeans.modules.schema2beans.BaseBean
implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SecondaryTable{

	/**
	 * Shared by every SecondaryTable instance, so comparators added here affect all of them.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


  /**
* 
*            The name of this table.
*          
*/
	public static final String NAME = "Name";	// NOI18N

	/**
* 
*            The catalog of this table.
*          
*/
	public static final String CATALOG = "Catalog";	// NOI18N

	/**
* 
*            The schema of this table.
*          
*/
	public static final String SCHEMA = "Schema";	// NOI18N

	/**
* 
*            Specifies a column of the secondary table that is a foreign key
*            to the primary table,
*            This may be used to join additional tables related to the entity
*            class with
*            the primary table of an entity.
*
*            If no primary key join columns are specified, the
*            join columns are assumed to reference the primary key of
*            the primary table.
*          
*/
	public static final String PRIMARY_KEY_JOIN_COLUMN = "PrimaryKeyJoinColumn";	// NOI18N

	/**
* 
*            This is used to
*            specify that a unique constraint is to be included in
*            the table definition. If no constraint is specified,
*            the table has no unique constraints (other than the
*            primary key constraint).
*          
*/
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N

	public SecondaryTable() {
		this(1);
	}

	public SecondaryTable(int options) {
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(2);
		// Only the two child lists go into the property table. Name, Catalog and Schema are
		// attributes of this element and have no entry here.
		this.createProperty("primary-key-join-column", 
			PRIMARY_KEY_JOIN_COLUMN, 
			66096,
			PrimaryKeyJoinColumn.class);
		// These attributes are registered under the child property name given as the first
		// argument. Renaming the property means updating these calls too.
		this.createAttribute("PrimaryKeyJoinColumn", "name", "Name", 513, null, null);
		this.createAttribute("PrimaryKeyJoinColumn", "referenced-column-name", "ReferencedColumnName", 513, null, null);
		this.createAttribute("PrimaryKeyJoinColumn", "column-definition", "ColumnDefinition", 513, null, null);
		this.createProperty("unique-constraint", 
			UNIQUE_CONSTRAINT, 
			66096,
			UniqueConstraint.class);
		// Name is the only attribute registered for UniqueConstraint children.
		this.createAttribute("UniqueConstraint", "name", "Name", 513, null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	@Override
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	/**
* 
*            The name of this table.
*          
* @return the value
*/
	@Override
	public String getName() {
		return this.getAttributeValue(NAME);
	}

	public void setCatalog(String value) {
		this.setAttributeValue(CATALOG, value);
	}

	/**
* 
*            The catalog of this table.
*          
* @return the value
*/
	public String getCatalog() {
		return this.getAttributeValue(CATALOG);
	}

	public void setSchema(String value) {
		this.setAttributeValue(SCHEMA, value);
	}

	/**
* 
*            The schema of this table.
*          
* @return the value
*/
	public String getSchema() {
		return this.getAttributeValue(SCHEMA);
	}

	public void setPrimaryKeyJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn vPrimaryKeyJoinColumn) {
		// The cast accepts only the PrimaryKeyJoinColumn class of this package. Any other
		// implementation of the interface throws ClassCastException.
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, index, (PrimaryKeyJoinColumn)vPrimaryKeyJoinColumn);
	}

	/**
* 
*            Specifies a column of the secondary table that is a foreign key
*            to the primary table,
*            This may be used to join additional tables related to the entity
*            class with
*            the primary table of an entity.
*
*            If no primary key join columns are specified, the
*            join columns are assumed to reference the primary key of
*            the primary table.
*          
* @return the value
*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn getPrimaryKeyJoinColumn(int index) {
		return (PrimaryKeyJoinColumn)this.getValue(PRIMARY_KEY_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizePrimaryKeyJoinColumn() {
		return this.size(PRIMARY_KEY_JOIN_COLUMN);
	}

	public void setPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] value) {
		this.setValue(PRIMARY_KEY_JOIN_COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn[] getPrimaryKeyJoinColumn() {
		// This cast depends on getValues returning an array whose runtime type is the
		// PrimaryKeyJoinColumn class registered in the constructor.
		return (PrimaryKeyJoinColumn[])this.getValues(PRIMARY_KEY_JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addPrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
		// The same cast rule as the indexed setter applies. The index of the appended entry is
		// returned.
		return this.addValue(PRIMARY_KEY_JOIN_COLUMN, (PrimaryKeyJoinColumn)value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removePrimaryKeyJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn value) {
		// Entries are matched by reference, and the index the entry had before removal is
		// returned.
		return this.removeValue(PRIMARY_KEY_JOIN_COLUMN, (PrimaryKeyJoinColumn)value);
	}

	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint vUniqueConstraint) {
		// The cast accepts only the UniqueConstraint class of this package. Any other
		// implementation of the interface throws ClassCastException.
		this.setValue(UNIQUE_CONSTRAINT, index, (UniqueConstraint)vUniqueConstraint);
	}

	/**
* 
*            This is used to
*            specify that a unique constraint is to be included in
*            the table definition. If no constraint is specified,
*            the table has no unique constraints (other than the
*            primary key constraint).
*          
* @return the value
*/
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
		return (UniqueConstraint)this.getValue(UNIQUE_CONSTRAINT, index);
	}

	// Return the number of properties
	public int sizeUniqueConstraint() {
		return this.size(UNIQUE_CONSTRAINT);
	}

	public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
		this.setValue(UNIQUE_CONSTRAINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
		// This cast depends on getValues returning an array whose runtime type is the
		// UniqueConstraint class registered in the constructor.
		return (UniqueConstraint[])this.getValues(UNIQUE_CONSTRAINT);
	}

	// Add a new element returning its index in the list
	public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
		return this.addValue(UNIQUE_CONSTRAINT, (UniqueConstraint)value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
		return this.removeValue(UNIQUE_CONSTRAINT, (UniqueConstraint)value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PrimaryKeyJoinColumn newPrimaryKeyJoinColumn() { 
		// The new bean is not attached to this table. It joins the list only after
		// addPrimaryKeyJoinColumn or an indexed set.
		return new PrimaryKeyJoinColumn(); 
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() { 
		return new UniqueConstraint(); 
	}

	// add a BeanComparator to the Bean object.
	// The order of each comparator determine the execution order or Bean.compareTo function.
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property Name
		if (getName() == null) {
			// Name is required, but both child lists may be empty.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		for (int _index = 0; _index < sizePrimaryKeyJoinColumn(); ++_index) {
			PrimaryKeyJoinColumn element = (PrimaryKeyJoinColumn) getPrimaryKeyJoinColumn(_index);
			// Null entries are skipped. The first child that throws stops validation and its
			// exception propagates unchanged.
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

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		/* a bean 'primary-key-join-column'*/
		str.append(indent);
		// The header shows the list size, so two entries print PrimaryKeyJoinColumn[2] followed by
		// #0: and #1:.
		str.append("PrimaryKeyJoinColumn[" + this.sizePrimaryKeyJoinColumn()+"]");	// NOI18N
		for(int i=0; i< this.sizePrimaryKeyJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			o = this.getPrimaryKeyJoinColumn(i);
			if (o != null) {
				PrimaryKeyJoinColumn x = (PrimaryKeyJoinColumn) o;
				// Children are dumped one tab deeper. PrimaryKeyJoinColumn.dump appends nothing,
				// so an entry's content appears only through dumpAttributes below.
				x.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\t"+"null");
			// Attributes of entry i are written at the parent's indent, after the child's own
			// dump.
			this.dumpAttributes(PRIMARY_KEY_JOIN_COLUMN, i, str, indent);
		}
		/* a bean 'unique-constraint'*/
		str.append(indent);
		str.append("UniqueConstraint[" + this.sizeUniqueConstraint()+"]");	// NOI18N
		for(int i=0; i< this.sizeUniqueConstraint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			o = this.getUniqueConstraint(i);
			if (o != null) {
				UniqueConstraint x = (UniqueConstraint) o;
				x.dump(str, indent + "\t");	// NOI18N
			}
			else
				str.append(indent+"\t"+"null");
			this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}
	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("SecondaryTable\n");
		// The indent begins with a newline, so each dumped field starts on a fresh line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
