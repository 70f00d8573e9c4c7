/*
 * Holds one sql-result-set-mapping element of the ORM mapping model as a schema2beans bean: a Name
 * attribute, an optional description string and two repeated child lists, entity-result and
 * column-result. The constructor registers these properties with BaseBean, and every getter,
 * setter, add and remove call then reads or writes BaseBean's storage through the string keys
 * declared as constants. validate checks that the name is set and then asks each non-null child to
 * validate itself. dump and dumpBeanNode render the same contents as indented text, recursing into
 * each child's own dump.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SqlResultSetMapping extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SqlResultSetMapping{

	/**
	 * Shared by every instance: each constructor hands this same Vector to BaseBean, and
	 * addComparator/removeComparator change it for the whole class at once.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * NAME is read and written only as an attribute through setAttributeValue/getAttributeValue;
	 * the other three keys are the bean names passed to createProperty in the constructor.
	 */
	public static final String NAME = "Name";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ENTITY_RESULT = "EntityResult";	// NOI18N
	public static final String COLUMN_RESULT = "ColumnResult";	// NOI18N

	public SqlResultSetMapping() {
		this(1);
	}

	public SqlResultSetMapping(int options) {
		super(comparators, runtimeVersion);
		// The argument 3 matches the three createProperty calls that follow.
		initPropertyTables(3);
		// the numeric arguments are schema2beans property type flags
		this.createProperty("description", 	// NOI18N
				DESCRIPTION, 
				65808,
				String.class);
		this.createProperty("entity-result", 	// NOI18N
				ENTITY_RESULT, 
				66096,
				EntityResult.class);
		// These two attributes are attached to the EntityResult property registered just above,
		// referred to by its bean name, so the calls come after that createProperty.
		this.createAttribute(ENTITY_RESULT, "entity-class", "EntityClass",
				257, null, null);
		this.createAttribute(ENTITY_RESULT, "discriminator-column", "DiscriminatorColumn",
				513, null, null);
		this.createProperty("column-result", 	// NOI18N
				COLUMN_RESULT, 
				66096,
				ColumnResult.class);
		// Attaches the name attribute to the ColumnResult property registered just above, by the
		// same bean-name lookup.
		this.createAttribute(COLUMN_RESULT, "name", "Name",
				257, null, null);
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

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setEntityResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult value) {
		// The cast means an EntityResult implementation other than this package's class fails with
		// ClassCastException; addEntityResult and removeEntityResult cast the same way.
		this.setValue(ENTITY_RESULT, index, (EntityResult) value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult getEntityResult(int index) {
		return (EntityResult)this.getValue(ENTITY_RESULT, index);
	}

	// Return the number of properties
	public int sizeEntityResult() {
		return this.size(ENTITY_RESULT);
	}

	// This attribute is an array, possibly empty
	public void setEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] value) {
		this.setValue(ENTITY_RESULT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult[] getEntityResult() {
		return (EntityResult[]) this.getValues(ENTITY_RESULT);
	}

	// Add a new element returning its index in the list
	public int addEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult value) {
		int positionOfNewItem = this.addValue(ENTITY_RESULT, (EntityResult) value);
		return positionOfNewItem;
	}

	public int removeEntityResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult value) {
		// Returns the position reported by BaseBean.removeValue for the removed item.
		int positionOfRemovedItem =  this.removeValue(ENTITY_RESULT, (EntityResult) value);
		return positionOfRemovedItem;
	}

	// This attribute is an array, possibly empty
	public void setColumnResult(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult value) {
		this.setValue(COLUMN_RESULT, index, (ColumnResult) value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult getColumnResult(int index) {
		return (ColumnResult)this.getValue(COLUMN_RESULT, index);
	}

	// Return the number of properties
	public int sizeColumnResult() {
		return this.size(COLUMN_RESULT);
	}

	// This attribute is an array, possibly empty
	public void setColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] value) {
		this.setValue(COLUMN_RESULT, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult[] getColumnResult() {
		return (ColumnResult[]) this.getValues(COLUMN_RESULT);
	}

	// Add a new element returning its index in the list
	public int addColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult value) {
		int positionOfNewItem = this.addValue(COLUMN_RESULT, (ColumnResult) value);
		return positionOfNewItem;
	}

	public int removeColumnResult(org.netbeans.modules.j2ee.persistence.api.metadata.orm.ColumnResult value) {
		int positionOfRemovedItem = this.removeValue(COLUMN_RESULT, (ColumnResult) value);
		return positionOfRemovedItem;
	}

	/**
	 * Create a new bean using it's default constructor.
	 * This does not add it to any bean graph.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EntityResult newEntityResult() {
		// To attach the new bean, pass it to addEntityResult or setEntityResult.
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

	public void validate() throws ValidateException {
		int inx = 0;
		int propIndex = 0;
		// Validating property name
		if (getName() == null)
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);
		// The size is re-read on each pass and null slots are skipped; the first child that fails
		// throws, so later children are not checked.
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

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// With indent "\n  " and description " x ", this section writes "\n  Description\n
		// \t<x>\n": the value is trimmed, and an unset description prints as null.
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		String description = this.getDescription();
		str.append((description==null?"null":description.trim()));
		str.append(">\n");
		this.dumpAttributes("Description", 0, str, indent);
		str.append(indent);
		String aux;
		aux = "EntityResult[" + this.sizeEntityResult() + "]";
		str.append(aux);
		// Each entry prints as #i: followed by the child's own dump at one more tab of indent, or
		// the word null for an empty slot.
		for(int i=0; i < this.sizeEntityResult(); ++i)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			BaseBean s = (BaseBean) this.getEntityResult(i);
			if (s!=null) {
				s.dump(str, indent + "\t");
			}
			else {
				aux = indent + "\tnull";
				str.append(aux);
			}
			this.dumpAttributes("EntityResult", i, str, indent);
		}
		str.append(indent);
		aux = "ColumnResult[" + this.sizeColumnResult() + "]";
		str.append(aux);
		// Same layout as the entity-result list: a ColumnResult[n] count header, then one numbered
		// entry per slot.
		for(int i=0; i < this.sizeColumnResult(); ++i)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			BaseBean s = (BaseBean) this.getColumnResult(i);
			if (s!=null) {
				s.dump(str, indent + "\t");
			}
			else {
				aux = indent + "\tnull";
				str.append(aux);
			}
			this.dumpAttributes("ColumnResult", i, str, indent);
		}
	}

	// Dump the content of this bean returning it as a String
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		// The header goes first; the indent "\n  " makes every section that dump writes start on a
		// new line indented by two spaces.
		str.append("SqlResultSetMapping\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	void initialize(int options) {

	}

}
