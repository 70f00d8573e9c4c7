/*
 * Holds a collection-table entry of the ORM mapping model as a schema2beans tree node. Name,
 * catalog and schema are kept as string attributes of this bean. Join columns and unique
 * constraints are kept as two indexed child properties registered in the constructor. Accessors
 * take and return the metadata API interfaces but cast to this package's JoinColumn and
 * UniqueConstraint classes before storing, so only those implementations may be passed in.
 * validate walks both lists and delegates to each child, while dump and dumpBeanNode render the
 * same lists as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class CollectionTable extends BaseBean 
{

	/**
	 * One static comparator list is handed to every instance's BaseBean constructor; addComparator
	 * and removeComparator edit this same Vector rather than any per-instance state.
	 */
	static Vector comparators = new Vector();
	/**
	 * Runtime version handed to the BaseBean constructor along with the comparators.
	 */
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	/**
	 * Key for the name attribute; this key, CATALOG and SCHEMA are read and written with
	 * getAttributeValue and setAttributeValue on this bean itself, not on a child property.
	 */
	public static final String NAME = "Name";	// NOI18N

	public static final String CATALOG = "Catalog";	// NOI18N

	public static final String SCHEMA = "Schema";	// NOI18N

	/**
	 * Property key shared by createProperty and every join-column accessor; the XML element name
	 * "join-column" is given separately in the constructor.
	 */
	public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N

	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N

	public CollectionTable() {
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Builds the property tables before initialize runs; the no-argument constructor reaches here
	 * with USE_DEFAULT_VALUES, though initialize ignores the options in this class.
	 */
	public CollectionTable(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the two child properties registered below, join-column and unique-constraint.
		initPropertyTables(2);
		// Properties
		createProperty("join-column", 
						JOIN_COLUMN,
						66096,
						JoinColumn.class);
		// Each createAttribute names the owning property (JOIN_COLUMN), the XML attribute name and
		// the bean-side name, so every join-column entry can carry these eight attributes.
		createAttribute(JOIN_COLUMN, "name", "Name", 
						513,
						null, null);
		createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
						513,
						null, null);
		createAttribute(JOIN_COLUMN, "unique", "Unique", 
						513,
						null, null);
		createAttribute(JOIN_COLUMN, "nullable", "Nullable", 
						513,
						null, null);
		createAttribute(JOIN_COLUMN, "insertable", "Insertable", 
						513,
						null, null);
		createAttribute(JOIN_COLUMN, "updatable", "Updatable", 
						513,
						null, null);
		createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 
						513,
						null, null);
		createAttribute(JOIN_COLUMN, "table", "Table", 
						513,
						null, null);
		// Unique constraints follow the same pattern but carry only a name attribute.
		createProperty("unique-constraint", 
						UNIQUE_CONSTRAINT,
						66096,
						UniqueConstraint.class);
		createAttribute(UNIQUE_CONSTRAINT, "name", "Name", 
						513,
						null, null);
		this.initialize(options);
	}

	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	public void setCatalog(String value) {
		setAttributeValue(CATALOG, value);
	}

	public String getCatalog() {
		return getAttributeValue(CATALOG);
	}

	public void setSchema(String value) {
		setAttributeValue(SCHEMA, value);
	}

	public String getSchema() {
		return getAttributeValue(SCHEMA);
	}

	/**
	 * Replaces the entry at index; because of the cast, a JoinColumn implementation from outside
	 * this package throws ClassCastException before anything is stored.
	 */
	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		this.setValue(JOIN_COLUMN, index, (JoinColumn)value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
		return (JoinColumn)this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	/**
	 * Replaces the whole list with the array's contents; unlike the indexed setter, no cast is
	 * applied here.
	 */
	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue(JOIN_COLUMN, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
		return (JoinColumn[])this.getValues(JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		// Appends the entry and returns its position, e.g. 0 for the first join column added to an
		// empty list.
		return this.addValue(JOIN_COLUMN, (JoinColumn)value);
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		// Finds the entry by reference, removes it and returns the index it held.
		return this.removeValue(JOIN_COLUMN, (JoinColumn)value);
	}

	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
		this.setValue(UNIQUE_CONSTRAINT, index, (UniqueConstraint)value);
	}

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

	/**
	 * Only creates a detached JoinColumn; callers still have to pass it to addJoinColumn or
	 * setJoinColumn to put it in this bean.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
		return new JoinColumn();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
		return new UniqueConstraint();
	}

	void initialize(int options) {

	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks children only: each non-null join column is validated, then each unique constraint,
	 * and the first ValidateException thrown by a child ends the walk. The bean's own name,
	 * catalog and schema are not checked.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property joinColumn
		for (int _index = 0; _index < sizeJoinColumn(); ++_index)
		{
			JoinColumn element = (JoinColumn) getJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property uniqueConstraint
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index)
		{
			UniqueConstraint element = (UniqueConstraint) getUniqueConstraint(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	/**
	 * Writes each list as its key and count, e.g. JoinColumn[2], then one "#i:" line per entry,
	 * with the child dumped one tab deeper or printed as null.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append(JOIN_COLUMN+"["+this.sizeJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			// Appends the per-entry attributes registered in the constructor after the child's own
			// dump.
			this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}
		str.append(indent);
		str.append(UNIQUE_CONSTRAINT+"["+this.sizeUniqueConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeUniqueConstraint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getUniqueConstraint(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}
	}
	/**
	 * Returns the class name on its own line followed by the dump; the "\n  " indent puts every
	 * dumped line on a new line indented by two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("CollectionTable\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
