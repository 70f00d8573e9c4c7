package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class UniqueConstraint extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint{

	/**
	 * Shared by every UniqueConstraint instance. Comparator changes affect the whole class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String NAME = "Name";	// NOI18N
	public static final String COLUMN_NAME = "ColumnName";	// NOI18N
	
	public UniqueConstraint() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public UniqueConstraint(int options) {
		super(comparators, runtimeVersion);
		// One repeated property, column-name. Keep the count in step with createProperty.
		initPropertyTables(1);
		// the numeric argument is a schema2beans property type flag set
		this.createProperty("column-name", 	// NOI18N
				COLUMN_NAME, 
				65856,
				String.class);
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

	// This attribute is an array, possibly empty
	public void setColumnName(int index, String value) {
		this.setValue(COLUMN_NAME, index, value);
	}

	public String getColumnName(int index) {
		return (String)this.getValue(COLUMN_NAME, index);
	}

	// Return the number of properties
	public int sizeColumnName() {
		return this.size(COLUMN_NAME);
	}

	// This attribute is an array, possibly empty
	public void setColumnName(String[] value) {
		this.setValue(COLUMN_NAME, value);
	}

	public String[] getColumnName() {
		return (String[]) this.getValues(COLUMN_NAME);
	}

	// Add a new element returning its index in the list
	public int addColumnName(String value) {
		int positionOfNewItem = this.addValue(COLUMN_NAME, value);
		return positionOfNewItem;
	}

	public int removeColumnName(String value) {
		int positionOfRemovedItem = this.removeValue(COLUMN_NAME, value);
		return positionOfRemovedItem;
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// Validating property columnName
	public void validate() throws ValidateException {
		int inx = 0;
		int propIndex = 0;
		// At least one column name is required. An empty list fails with NULL_VALUE even though
		// nothing is null.
		if (sizeColumnName() == 0) {
			throw new ValidateException("sizeColumnName() == 0", ValidateException.FailureType.NULL_VALUE, "columnName", this);
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		String aux;
		aux = "ColumnName[" + this.sizeColumnName() + "]";
		str.append(aux);
		for(int i=0; i < this.sizeColumnName(); ++i)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Each name goes on its own line after its index marker, e.g. "#0:" followed by
			// "<ID>".
			str.append(indent+"\t");
			str.append("<");
			s = this.getColumnName(i);
			// A null entry prints "null". Other names are trimmed.
			str.append((s==null?"null":s.trim()));
			str.append(">\n");
			this.dumpAttributes("ColumnName", i, str, indent);
		}
	}

	// Dump the content of this bean returning it as a String
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("UniqueConstraint\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	void initialize(int options) {

	}

}
