/*
 * Holds one SQL result-set mapping as a schema2beans node. The name is kept as an attribute and
 * the description as a single optional string property. Two lists of child beans follow:
 * entity-result children carry entity-class and discriminator-column attributes, and column-result
 * children carry a name attribute. The constructor registers these three properties before any
 * accessor is used, and every accessor then reads or writes the inherited BaseBean store by
 * property name. validate() requires a name and then validates each non-null child, while dump()
 * renders the description and both lists as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class SqlResultSetMapping extends BaseBean
		implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping {
	/**
	 * The constructor gives this one static Vector to every instance, so comparators added or
	 * removed through the static methods apply to all SqlResultSetMapping beans.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version _RuntimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	
	public static final String DESCRIPTION = "Description";	
	public static final String ENTITY_RESULT = "EntityResult";	
	public static final String COLUMN_RESULT = "ColumnResult";	
	
	public SqlResultSetMapping() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SqlResultSetMapping(int options)
	{
		super(comparators, _RuntimeVersion);
		// Three matches the three createProperty calls below (description, entity-result,
		// column-result); keep the two in step when properties change.
		initPropertyTables(3);
		// The description is a single String value rather than a list, which is why its accessors
		// use setValue/getValue with no index.
		this.createProperty("description", 
			DESCRIPTION, 
			65808,
			String.class);
		this.createProperty("entity-result", 
			ENTITY_RESULT, 
			66096,
			EntityResult.class);
		// Entity-class and discriminator-column are registered with different flag values, so the
		// two attributes are not configured alike.
		this.createAttribute(ENTITY_RESULT, "entity-class", "EntityClass", 
						257,
						null, null);
		this.createAttribute(ENTITY_RESULT, "discriminator-column", "DiscriminatorColumn", 
						513,
						null, null);
		this.createProperty("column-result", 
			COLUMN_RESULT, 
			66096,
			ColumnResult.class);
		this.createAttribute(COLUMN_RESULT, "name", "Name", 
						257,
						null, null);

		// Called only after all properties and attributes exist; its body is empty here.
		initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is mandatory
	public void setName(String value) {
		// Unlike the description, the name is stored as an attribute, so it is read back through
		// getAttributeValue rather than getValue.
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		// Returns null when no description has been set; dump() prints that case as "<null>".
		return (String) getValue(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setEntityResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
		// The cast accepts only this package's EntityResult or null; any other implementation of
		// the interface throws ClassCastException.
		EntityResult value = (EntityResult) valueInterface;
	
		setValue(ENTITY_RESULT, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult getEntityResult(int index) {
		return (EntityResult) getValue(ENTITY_RESULT, index);
	}

	// Return the number of entity-result
	public int sizeEntityResult() {
		// The string literal must equal ENTITY_RESULT; the size, array setter, add and remove
		// calls use the literal while the indexed accessors use the constant.
		return size("EntityResult");
	}
	
	// This attribute is an array, possibly empty
	public void setEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] value) {
		setValue("EntityResult", value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] getEntityResult() {
		return (EntityResult[]) getValues(ENTITY_RESULT);
	}
	
	// Add a new element returning its index in the list
	public int addEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
		EntityResult value = (EntityResult) valueInterface;
		// The returned position is the index under which the new entry can be fetched with
		// getEntityResult(int).
		int positionOfNewItem = addValue("EntityResult", value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult valueInterface) {
		EntityResult value = (EntityResult) valueInterface;	
		return removeValue("EntityResult", value);
	}

	// This attribute is an array, possibly empty
	public void setColumnResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		ColumnResult value = (ColumnResult) valueInterface;
	
		setValue(COLUMN_RESULT, index, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult getColumnResult(int index) {
		return (ColumnResult) getValue(COLUMN_RESULT, index);
	}

	// Return the number of column-result
	public int sizeColumnResult() {
		return size("ColumnResult");
	}
	
	// This attribute is an array, possibly empty
	public void setColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] value) {
		setValue("ColumnResult", value);
	}
	
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] getColumnResult() {
		// The cast depends on getValues returning an array of the concrete ColumnResult type.
		return (ColumnResult[]) getValues(COLUMN_RESULT);
	}
	
	// Add a new element returning its index in the list
	public int addColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		ColumnResult value = (ColumnResult) valueInterface;
		int positionOfNewItem = addValue("ColumnResult", value);
		return positionOfNewItem;
	}
	
	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult valueInterface) {
		ColumnResult value = (ColumnResult) valueInterface;	
		return removeValue("ColumnResult", value);
	}

	/**
	 * Returns a detached EntityResult; it becomes part of this mapping only once passed to
	 * addEntityResult or one of the setters.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult newEntityResult() {
		return new EntityResult();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult newColumnResult() {
		return new ColumnResult();
	}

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
		// A null name fails at once with a NULL_VALUE ValidateException naming "name", before any
		// child is checked.
		if (this.getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		// Null entries are skipped, and the first child whose validate throws ends the whole
		// check, so later children stay unchecked.
		for (int _index = 0; _index < sizeEntityResult(); ++_index) {
			EntityResult element = (EntityResult) getEntityResult(_index);
			if (element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < sizeColumnResult(); ++_index) {
			ColumnResult element = (ColumnResult) getColumnResult(_index);
			if (element != null) {
				element.validate();
			}
		}
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		//  optional string attribute Description
		o = this.getDescription();
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");
		str.append("<");	// NOI18N
		// The description is trimmed and wrapped in angle brackets, so "  A mapping " prints as
		// "<A mapping>" followed by a newline.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		//	<org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult>
		//	This attribute is an array, possibly empty
		str.append(indent);
		// The header shows the live count, for example "EntityResult[2]", before the loop prints
		// entries #0 and #1.
		str.append("EntityResult["+this.sizeEntityResult()+"]");	// NOI18N
		for(int i=0; i<this.sizeEntityResult(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getEntityResult(i);
			// A child bean dumps itself one tab deeper than this bean's indent, so nesting builds
			// up one tab per level.
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			// Attributes value
			this.dumpAttributes(ENTITY_RESULT, i, str, indent);
		}
		//	<org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult>
		//	This attribute is an array, possibly empty
		str.append(indent);
		str.append("ColumnResult["+this.sizeColumnResult()+"]");	// NOI18N
		for(int i=0; i<this.sizeColumnResult(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getColumnResult(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			// Attributes value
			this.dumpAttributes(COLUMN_RESULT, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("SqlResultSetMapping\n");
		// Starting at indent "\n  " makes the description header and both list headers each begin
		// on a new line, two spaces in.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
