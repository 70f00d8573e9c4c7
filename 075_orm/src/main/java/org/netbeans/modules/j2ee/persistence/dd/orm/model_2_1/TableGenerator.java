/*
 * Holds a JPA table-based id generator as a schema2beans node: scalar settings (name, table,
 * catalog, schema, key column, value column, key value, initial value, allocation size) are stored
 * as attributes, while the description, unique constraints and indexes are child element
 * properties. The constructor registers these child properties with the base bean before any
 * accessor can reach them. Typed getters and setters pass through the base bean's attribute and
 * value tables under the public name constants. validate() and dump() walk the same children in
 * order, delegating to each nested bean.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

// BEGIN_NOI18N

public class TableGenerator extends org.netbeans.modules.schema2beans.BaseBean
			implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator {

	/**
	 * Static, so one comparator list is shared by every TableGenerator and handed to the base bean
	 * by each constructor; addComparator and removeComparator change it for all instances at once.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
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
	public static final String INDEX = "Index";	// NOI18N

	/**
	 * Delegates with the library's default-values option; initialize below ignores options for
	 * this type, so both constructors build the same empty bean.
	 */
	public TableGenerator() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The 3 passed to initPropertyTables matches the count of createProperty calls that follow.
	 */
	public TableGenerator(int options) {
		super(comparators, runtimeVersion);

		// Properties
		// Hashtable
		initPropertyTables(3);

		// This attribute is optional
		createProperty("description", 
						DESCRIPTION, 
						65808,
						String.class);

		// The indexed accessors below read this entry as a list of UniqueConstraint beans, each
		// carrying an optional name attribute.
		createProperty("unique-constraint", 
						UNIQUE_CONSTRAINT, 
						66096,
						org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.UniqueConstraint.class);
		createAttribute(UNIQUE_CONSTRAINT, "name", "Name", 
						513, 
						null, null);

		// Index children get name, column-list and unique attributes; the property name must equal
		// the INDEX constant that every index accessor uses as its key.
		createProperty("index", 
						INDEX, 
						66096,
						org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.Index.class);
		createAttribute(INDEX, "name", "Name", 
						513, 
						null, null);
		createAttribute(INDEX, "column-list", "ColumnList",
						257,
						null, null);
		createAttribute(INDEX, "unique", "Unique",
						513,
						null, null);

		// Runs only after every property is registered, so any default it set could reach them;
		// for this type it is empty.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {

	}

	// Properties
	public void setName(String value) {
		// Stored as an attribute of this element, not as a child; getName reads it back under the
		// same NAME key.
		setAttributeValue(NAME, value);
		}

	public String getName() {
		return getAttributeValue(NAME);
		}

	public void setTable(String value) {
		setAttributeValue(TABLE, value);
		}

	public String getTable() {
		return getAttributeValue(TABLE);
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

	public void setPkColumnName(String value) {
		setAttributeValue(PKCOLUMNNAME, value);
		}

	public String getPkColumnName() {
		return getAttributeValue(PKCOLUMNNAME);
		}

	public void setValueColumnName(String value) {
		setAttributeValue(VALUECOLUMNNAME, value);
		}

	public String getValueColumnName() {
		return getAttributeValue(VALUECOLUMNNAME);
		}

	public void setPkColumnValue(String value) {
		setAttributeValue(PKCOLUMNVALUE, value);
		}

	public String getPkColumnValue() {
		return getAttributeValue(PKCOLUMNVALUE);
		}

	public void setInitialValue(int value) {
		// Stored as decimal text, so 50 becomes "50" and getInitialValue parses it back to 50.
		setAttributeValue(INITIALVALUE, ""+value);
		}

	public int getInitialValue() {
		// A missing attribute reads as 0, so an unset value and an explicit 0 look the same; text
		// that is not an integer, such as "ten", makes Integer.parseInt throw
		// NumberFormatException.
		return getAttributeValue(INITIALVALUE) == null ? 0 : Integer.parseInt(getAttributeValue(INITIALVALUE));
		}

	public void setAllocationSize(int value) {
		setAttributeValue(ALLOCATIONSIZE, ""+value);
		}

	public int getAllocationSize() {
		// Same rule as getInitialValue: missing gives 0, otherwise the stored text is parsed.
		return getAttributeValue(ALLOCATIONSIZE) == null ? 0 : Integer.parseInt(getAttributeValue(ALLOCATIONSIZE));
		}

	public void setDescription(String value) {
		// Unlike the attribute setters above, description is a child element value written through
		// setValue.
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)getValue(DESCRIPTION);
	}

	public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
		// The API-typed argument is cast to this package's UniqueConstraint, so any other
		// implementation of the interface fails here with ClassCastException.
		setValue(UNIQUE_CONSTRAINT, index, (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.UniqueConstraint)value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.UniqueConstraint)getValue(UNIQUE_CONSTRAINT, index);
	}

	// Return the number of properties
	public int sizeUniqueConstraint() {
		return size(UNIQUE_CONSTRAINT);
	}

	public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
		setValue(UNIQUE_CONSTRAINT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
		// The base bean's array is cast to this package's concrete array type before being
		// returned as the API array type.
		return (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.UniqueConstraint[]) getValues(UNIQUE_CONSTRAINT);
	}

	public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
		// Returns the position the base bean gives the new element; the same cast as the indexed
		// setter applies.
		return addValue(UNIQUE_CONSTRAINT, (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.UniqueConstraint)value);
	}

	public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint value) {
		return removeValue(UNIQUE_CONSTRAINT, (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.UniqueConstraint)value);
	}

	public void setIndex(int index, Index value) {
		// Index uses this package's type directly, so no cast is needed, unlike the
		// unique-constraint accessors.
		setValue(INDEX, index, value);
	}

	public Index getIndex(int index) {
		return (Index)getValue(INDEX, index);
	}

	// Return the number of properties
	public int sizeIndex() {
		return size(INDEX);
	}

	public void setIndex(Index[] value) {
		setValue(INDEX, value);
	}

	public Index[] getIndex() {
		return (Index[]) getValues(INDEX);
	}

	public int addIndex(Index value) {
		return addValue(INDEX, value);
	}

	public int removeIndex(Index value) {
		return removeValue(INDEX, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
		// The new bean is not attached to this generator; pass it to addUniqueConstraint or a
		// setter to make it part of the graph.
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.UniqueConstraint();
	}

	public Index newIndex() {
		// Like newUniqueConstraint, the result stays detached until added.
		return new Index();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		// Because comparators is static, this affects every TableGenerator already built or built
		// later.
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	// Checks the bean graph against the constraints described in the schema
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property name
		if (getName() == null) {
			// Name is the one required attribute; its check runs before any child is visited, so a
			// nameless generator fails even if its children are also invalid.
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property uniqueConstraint
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
			// Null slots are skipped; each present constraint runs its own validate, so for
			// example a constraint with zero column names aborts this method with that
			// constraint's exception.
			org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.UniqueConstraint element = (org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1.UniqueConstraint)getUniqueConstraint(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property index
		for (int _index = 0; _index < sizeIndex(); ++_index) {
			// Each present index is checked by its own validate; the first failure stops the walk.
			Index element = (Index)getIndex(_index);
			if (element != null) {
				element.validate();
			}
		}
}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		// Each section starts by appending indent; under dumpBeanNode that indent begins with a
		// newline, so every section starts its own line.
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getDescription();
		// The value is trimmed inside angle brackets, and a missing description prints as <null>.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes("Description", 0, str, indent);

		str.append(indent);
		// The header shows the count, for example UniqueConstraint[2], followed by entries #0: and
		// #1:, each nested one tab deeper.
		str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeUniqueConstraint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getUniqueConstraint(i);
			if (n!= null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				// A null slot still gets its #i: label, followed by the word null.
				str.append(indent+"\tnull");	// NOI18N
				}
			// Prints the attributes recorded for element i, such as its name, at this bean's
			// indent level.
			this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}
		str.append(indent);
		str.append("Index["+this.sizeIndex()+"]");	// NOI18N
		for(int i=0; i<this.sizeIndex(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean)this.getIndex(i);
			if (n!= null) {
				n.dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\tnull");	// NOI18N
				}
			// Same per-element layout as the unique-constraint loop, applied to the index list.
			this.dumpAttributes(INDEX, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("TableGenerator\n");	// NOI18N
		// The "\n  " indent makes each line break and indent by two spaces; nested dumps add a tab
		// per level.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
// END_NOI18N
