/*
 * Models a table-generator element of the ORM mapping model as a schema2beans bean. Name, table,
 * catalog, schema, the two column names, the key value and the two integer settings are kept as
 * string attributes, while description and the repeated unique-constraint children are registered
 * properties. Integer settings are stored as decimal text and parsed back on read. validate
 * requires a name and then recurses into each non-null constraint, and dump prints the description
 * followed by each constraint.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class TableGenerator extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator{

	/**
	 * Shared by every instance: each constructor passes this same Vector to BaseBean, so
	 * addComparator/removeComparator affect the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	/**
	 * Keys from NAME through ALLOCATIONSIZE address attributes through setAttributeValue;
	 * DESCRIPTION and UNIQUE_CONSTRAINT are the property names created in the constructor.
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
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
	
	public TableGenerator() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public TableGenerator(int options) {
		super(comparators, runtimeVersion);
		// The argument 2 matches the two createProperty calls that follow.
		initPropertyTables(2);
		// the numeric arguments are schema2beans property type flags
		this.createProperty("description", 	// NOI18N
				DESCRIPTION, 
				65808,
				String.class);
		this.createProperty("unique-constraint", 	// NOI18N
				UNIQUE_CONSTRAINT, 
				66096,
				UniqueConstraint.class);
		// Attaches the name attribute to the UniqueConstraint property registered just above, so
		// it must come after that createProperty.
		this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name",
				513, null, null);
		this.initialize(options);
	}

	// This attribute is mandatory
	@Override
	public void setName(String value) {
		// While this stays null, validate throws a NULL_VALUE ValidateException.
		this.setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		return this.getAttributeValue(NAME);
	}

	public void setTable(String value) {
		this.setAttributeValue(TABLE, value);
	}

	public String getTable() {
		return this.getAttributeValue(TABLE);
	}

	public void setCatalog(String value) {
		this.setAttributeValue(CATALOG, value);
	}

	public String getCatalog() {
		return this.getAttributeValue(CATALOG);
	}

	public void setSchema(String value) {
		this.setAttributeValue(SCHEMA, value);
	}

	public String getSchema() {
		return this.getAttributeValue(SCHEMA);
	}

	public void setPkColumnName(String value) {
		this.setAttributeValue(PKCOLUMNNAME, value);
	}

	public String getPkColumnName() {
		return this.getAttributeValue(PKCOLUMNNAME);
	}

	public void setValueColumnName(String value) {
		this.setAttributeValue(VALUECOLUMNNAME, value);
	}

	public String getValueColumnName() {
		return this.getAttributeValue(VALUECOLUMNNAME);
	}

	public void setPkColumnValue(String value) {
		this.setAttributeValue(PKCOLUMNVALUE, value);
	}

	public String getPkColumnValue() {
		return this.getAttributeValue(PKCOLUMNVALUE);
	}

	public void setInitialValue(int value) {
		// Stored as decimal text: 50 becomes "50" and -1 becomes "-1", and getInitialValue parses
		// them back to the same ints.
		this.setAttributeValue(INITIALVALUE, "" + value);
	}

	public int getInitialValue() {
		// Returns 0 when the attribute is absent, so an unset value reads the same as a stored 0.
		// Text that is not an int, such as "abc", makes Integer.parseInt throw
		// NumberFormatException. The attribute is looked up twice.
		return (getAttributeValue(INITIALVALUE)==null)?0:Integer.parseInt(getAttributeValue(INITIALVALUE));
	}

	public void setAllocationSize(int value) {
		// Same decimal-text encoding as setInitialValue: 100 is stored as "100".
		this.setAttributeValue(ALLOCATIONSIZE, "" + value);
	}

	public int getAllocationSize() {
		// Same rule as getInitialValue: an absent attribute reads as 0, and non-numeric text
		// throws NumberFormatException.
		return (getAttributeValue(ALLOCATIONSIZE)==null)?0:Integer.parseInt(getAttributeValue(ALLOCATIONSIZE));
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
		// The cast rejects any UniqueConstraint implementation other than this package's class
		// with ClassCastException; add and remove cast the same way.
		setValue(UNIQUE_CONSTRAINT, index, (UniqueConstraint) value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
		return (UniqueConstraint) getValue(UNIQUE_CONSTRAINT, index);
	}

	// Return the number of properties
	public int sizeUniqueConstraint() {
		return size(UNIQUE_CONSTRAINT);
	}

	// This attribute is an array, possibly empty
	public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
		setValue(UNIQUE_CONSTRAINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
		return (UniqueConstraint[]) this.getValues(UNIQUE_CONSTRAINT);
	}

	// Add a new element returning its index in the list
	public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
                int positionOfNewItem = addValue(UNIQUE_CONSTRAINT, (UniqueConstraint) value);
                return positionOfNewItem;
	}

	public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
                int positionOfRemovedItem = removeValue(UNIQUE_CONSTRAINT, (UniqueConstraint) value);
                return positionOfRemovedItem;
	}

	/**
	 * Create a new bean using it's default constructor.
	 * This does not add it to any bean graph.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
		// To attach the new constraint, pass it to addUniqueConstraint or setUniqueConstraint.
		return new UniqueConstraint();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		int inx = 0;
		int propIndex = 0;
		// Validating property name
		if (getName() == null)
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
		// Runs only after the name check passes; null slots are skipped, and the first failing
		// constraint stops the loop by throwing.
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
		String s;
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		// The description is trimmed, and an unset one prints as null, so " x " shows as <x>.
		s = this.getDescription();
		str.append((s==null?"null":s.trim()));
		str.append(">\n");
		this.dumpAttributes("Description", 0, str, indent);
		str.append(indent);
		String aux;
		aux = "UniqueConstraint[" + this.sizeUniqueConstraint() + "]";
		str.append(aux);
		// Each entry prints as #i: followed by the child's own dump at one more tab, or null for
		// an empty slot.
		for(int i=0; i < this.sizeUniqueConstraint(); ++i)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			BaseBean s_0 = (BaseBean) this.getUniqueConstraint(i);
			if (s_0!=null) {
				s_0.dump(str, indent + "\t");
			}
			else {
				aux = indent + "\tnull";
				str.append(aux);
			}
			this.dumpAttributes("UniqueConstraint", i, str, indent);
		}
	}

	// Dump the content of this bean returning it as a String
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		// The class name heads the text; the "\n  " indent starts each dumped section on its own
		// indented line.
		str.append("TableGenerator\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	void initialize(int options) {

	}

}
