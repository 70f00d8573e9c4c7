/*
 * Holds the primary-table entry of an ORM mapping as a schema2beans node. Name, catalog and schema
 * are optional attributes, and a list of unique-constraint children each carries its own name
 * attribute. The constructor registers that single list property before any accessor is used, and
 * the accessors read or write the inherited BaseBean store by property name. validate() only
 * checks the unique-constraint children, and dump() prints that list as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Table extends BaseBean
		implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table {
	/**
	 * The same static Vector goes to every instance's BaseBean constructor, so addComparator and
	 * removeComparator affect all Table beans at once.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version _RuntimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	
	public static final String CATALOG = "Catalog";	
	public static final String SCHEMA = "Schema";	
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	
	
	public Table() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Table(int options)
	{
		super(comparators, _RuntimeVersion);
		// One, matching the single createProperty call for unique-constraint that follows.
		initPropertyTables(1);
		this.createProperty("unique-constraint", 
			UNIQUE_CONSTRAINT, 
			66096,
			UniqueConstraint.class);
		this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name", 
						513,
						null, null);

		// Runs after the property table is complete; initialize does nothing here.
		initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is optional
	public void setName(String value) {
		// Name is optional on this bean, and validate() does not check it, so a Table with no name
		// still validates.
		setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		return getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setCatalog(String value) {
		setAttributeValue(CATALOG, value);
	}

	@Override
	public String getCatalog() {
		return getAttributeValue(CATALOG);
	}

	// This attribute is optional
	public void setSchema(String value) {
		setAttributeValue(SCHEMA, value);
	}

	@Override
	public String getSchema() {
		return getAttributeValue(SCHEMA);
	}

	// This attribute is an array, possibly empty
	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		// The cast limits the setter to this package's UniqueConstraint; other interface
		// implementations throw ClassCastException, and null passes.
		UniqueConstraint value = (UniqueConstraint) valueInterface;
	
		setValue(UNIQUE_CONSTRAINT, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
		return (UniqueConstraint) getValue(UNIQUE_CONSTRAINT, index);
	}

	// Return the number of unique-constraint
	public int sizeUniqueConstraint() {
		// The literal "UniqueConstraint" must stay equal to UNIQUE_CONSTRAINT, since the indexed
		// accessors use the constant while this call and the array setter, add and remove use the
		// literal.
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
		// The index returned is where the new constraint now sits, for use with
		// getUniqueConstraint(int) or setUniqueConstraint(int, ...).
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

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
		return new UniqueConstraint();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// Validating the unique constraints
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Each non-null constraint is validated in index order; the first exception stops the
		// loop, and an empty list passes at once.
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
		//	<org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint>
		//	This attribute is an array, possibly empty
		str.append(indent);
		// Only the unique-constraint list is printed; name, catalog and schema do not appear in
		// this output.
		str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeUniqueConstraint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getUniqueConstraint(i);
			// A null slot prints as "\n  \tnull" under the default indent, so an empty slot is
			// marked in place rather than left out.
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
		str.append("Table\n");
		// Produces "Table\n" followed by the list dump at indent "\n  ", for example "Table\n\n
		// UniqueConstraint[0]" when there are no constraints.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
