/*
 * Models a table element of the ORM mapping model as a schema2beans bean: name, catalog and schema
 * are kept as attributes, plus a repeated list of unique-constraint children. The constructor
 * registers the one child property, and the accessors then go through BaseBean by the constant
 * keys. validate only recurses into each non-null UniqueConstraint, so a Table with no name still
 * passes. dump prints a count header and then each constraint in turn.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Table extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Table{

	/**
	 * Shared by every instance: each constructor passes this same Vector to BaseBean, so
	 * addComparator/removeComparator affect the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	/**
	 * Name, Catalog and Schema are read and written as attributes by these keys; only
	 * UNIQUE_CONSTRAINT is registered through createProperty.
	 */
	public static final String NAME = "Name";	// NOI18N
	public static final String CATALOG = "Catalog";	// NOI18N
	public static final String SCHEMA = "Schema";	// NOI18N
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
	
	public Table() {
		this(1);
	}

	public Table(int options) {
		super(comparators, runtimeVersion);
		// The argument 1 matches the single createProperty call below.
		initPropertyTables(1);
		// the numeric arguments are schema2beans property type flags
		this.createProperty("unique-constraint", 	// NOI18N
				UNIQUE_CONSTRAINT, 
				66096,
				UniqueConstraint.class);
		// Attaches the name attribute to the UniqueConstraint property just registered, so this
		// call follows that createProperty.
		this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name",
				513, null, null);
		this.initialize(options);
	}

	@Override
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	@Override
	public String getName() {
		return this.getAttributeValue(NAME);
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
		// Null slots are skipped, and the first constraint that fails validation throws, so later
		// constraints are not checked.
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
		str.append(indent);
		String aux;
		// With two constraints and indent "\n  ", the output begins "\n  UniqueConstraint[2]",
		// followed by "\n  \t#0:" and the first child's dump at one more tab.
		aux = "UniqueConstraint[" + this.sizeUniqueConstraint() + "]";
		str.append(aux);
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
		str.append("Table\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	void initialize(int options) {

	}

}
