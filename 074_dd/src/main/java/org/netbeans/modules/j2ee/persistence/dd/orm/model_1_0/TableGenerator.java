/*
 * Holds one table-generator entry of an object-relational mapping model as a schema2beans bean.
 * Nine scalar values are kept as attributes of the bean under the string names declared below:
 * name, table, catalog, schema, the key and value column names, the key column value, initial
 * value and allocation size. Unique constraints form the only registered child property, a list of
 * UniqueConstraint beans reached through indexed, array, add and remove accessors. validate checks
 * the required name and then recurses into each constraint, and dump renders the constraint list
 * as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

public class TableGenerator extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator {

	/**
	 * Shared by every TableGenerator: each constructor hands this same Vector to BaseBean, so all
	 * instances see the list that addComparator and removeComparator edit.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * These strings are the keys passed to getAttributeValue, setAttributeValue and the list
	 * accessors below, so a key and its constant must stay identical.
	 */
	public static final String NAME = "Name";	// NOI18N
	public static final String TABLE = "Table";	// NOI18N
	public static final String CATALOG = "Catalog";	// NOI18N
	public static final String SCHEMA = "Schema";	// NOI18N
	public static final String PKCOLUMNNAME = "PkColumnName";	// NOI18N
	public static final String VALUECOLUMNNAME = "ValueColumnName";	// NOI18N
	public static final String PKCOLUMNVALUE = "PkColumnValue";	// NOI18N
	public static final String INITIALVALUE = "InitialValue";	// NOI18N
	public static final String ALLOCATIONSIZE = "AllocationSize";	// NOI18N
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N

	/**
	* Constructor
	*/
	public TableGenerator() {
		// Delegates with Common.USE_DEFAULT_VALUES as the options value.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	* Constructor
	*/
	public TableGenerator(int options) {
		super(comparators, runtimeVersion);
		// Reserves room for one property, matching the single createProperty call that follows.
		initPropertyTables(1);
		// Registers the XML element "unique-constraint" under the bean name "UniqueConstraint",
		// the name every list accessor below uses; the numeric flags are passed as they stand.
		this.createProperty("unique-constraint", "UniqueConstraint", 66096, org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.UniqueConstraint.class);
		// initialize is empty in this class, so options has no effect beyond this call.
		this.initialize(options);
	}

	void initialize(int options) {
	}

	//
	// The 'get' Methods
	//

	/**
	* Gets the "Name" attribute
	*/
	public String getName() {
		return (String)this.getAttributeValue("Name");
	}

	/**
	* Gets the "Table" attribute
	*/
	public String getTable() {
		return (String)this.getAttributeValue("Table");
	}

	/**
	* Gets the "Catalog" attribute
	*/
	public String getCatalog() {
		return (String)this.getAttributeValue("Catalog");
	}

	/**
	* Gets the "Schema" attribute
	*/
	public String getSchema() {
		return (String)this.getAttributeValue("Schema");
	}

	/**
	* Gets the "PkColumnName" attribute
	*/
	public String getPkColumnName() {
		return (String)this.getAttributeValue("PkColumnName");
	}

	/**
	* Gets the "ValueColumnName" attribute
	*/
	public String getValueColumnName() {
		return (String)this.getAttributeValue("ValueColumnName");
	}

	/**
	* Gets the "PkColumnValue" attribute
	*/
	public String getPkColumnValue() {
		return (String)this.getAttributeValue("PkColumnValue");
	}

	/**
	* Gets the "InitialValue" attribute
	*/
	public int getInitialValue() {
		// A missing attribute reads as 0; otherwise the stored text is parsed, so "50" gives 50
		// and a non-numeric value makes Integer.parseInt throw NumberFormatException.
		return (this.getAttributeValue("InitialValue")==null)?0:Integer.parseInt((String)this.getAttributeValue("InitialValue"));
	}

	/**
	* Gets the "AllocationSize" attribute
	*/
	public int getAllocationSize() {
		// Same rule as getInitialValue: absent gives 0, stored text is parsed as a decimal int.
		return (this.getAttributeValue("AllocationSize")==null)?0:Integer.parseInt((String)this.getAttributeValue("AllocationSize"));
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
		// The stored element is cast to the model_1_0 implementation before being returned as the
		// API interface.
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.UniqueConstraint)this.getValue("UniqueConstraint", index);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.UniqueConstraint[])this.getValues("UniqueConstraint");
	}

	// Return the number of properties
	public int sizeUniqueConstraint() {
		return this.size("UniqueConstraint");
	}

	//
	// The 'set' Methods
	//

	public void setName(String value) {
		this.setAttributeValue("Name", value);
	}

	public void setTable(String value) {
		this.setAttributeValue("Table", value);
	}

	public void setCatalog(String value) {
		this.setAttributeValue("Catalog", value);
	}

	public void setSchema(String value) {
		this.setAttributeValue("Schema", value);
	}

	public void setPkColumnName(String value) {
		this.setAttributeValue("PkColumnName", value);
	}

	public void setValueColumnName(String value) {
		this.setAttributeValue("ValueColumnName", value);
	}

	public void setPkColumnValue(String value) {
		this.setAttributeValue("PkColumnValue", value);
	}

	public void setInitialValue(int value) {
		// The int is stored as its decimal string, e.g. 50 becomes "50", which getInitialValue
		// parses back.
		this.setAttributeValue("InitialValue", ""+value);
	}

	public void setAllocationSize(int value) {
		this.setAttributeValue("AllocationSize", ""+value);
	}

	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
		// The cast means a UniqueConstraint implementation other than model_1_0 fails with
		// ClassCastException.
		this.setValue("UniqueConstraint", index, (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.UniqueConstraint) value);
	}

	//
	// Add Methods
	//

	// Add a new element returning its index in the list
	public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
		// Same cast as the indexed setter; returns the index reported by addValue.
		return this.addValue("UniqueConstraint", (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.UniqueConstraint) value);
	}

	//
	// Remove Methods
	//
	public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
		return this.removeValue("UniqueConstraint", (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.UniqueConstraint) value);
	}

	//
	// Create Methods
	//

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
		// The new bean is not attached to this one; it only joins the list once passed to
		// addUniqueConstraint or a setter.
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.UniqueConstraint();
	}

	//
	// Sets the array psoperty
	//
	public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
		this.setValue("UniqueConstraint", value);
	}

	/**
	 * Static, so the comparator is added to the list shared by every instance.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in order and the first failure is thrown: a missing name fails with NULL_VALUE
	 * before any constraint is looked at, then each non-null constraint runs its own validate.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {

		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (this.getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		// Validating property uniqueConstraint
		for (int _index = 0; _index < this.sizeUniqueConstraint(); ++_index) {
			org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.UniqueConstraint element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0.UniqueConstraint) this.getUniqueConstraint(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	/**
	 * Writes a header such as "UniqueConstraint[2]", then for each index "#0:", "#1:" followed by
	 * that child's own dump one tab deeper, or "null" for an empty slot.
	 */
	public void dump(StringBuffer str, String indent) {
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");
		for(int i=0; i<this.sizeUniqueConstraint(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getUniqueConstraint(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");			this.dumpAttributes("UniqueConstraint", i, str, indent);
		}
	}

	public String dumpBeanNode(){
		// Starts the indent at a newline plus two spaces, so every line dump writes begins on its
		// own line under the class-name heading.
		StringBuffer str = new StringBuffer();
		str.append("TableGenerator\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
