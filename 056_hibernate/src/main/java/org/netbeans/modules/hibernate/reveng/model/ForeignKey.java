package org.netbeans.modules.hibernate.reveng.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a foreign-key element of a table: the column pairs it joins, and how the many-to-one and the set
 * made from it are named or left out.
 */
public class ForeignKey extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String COLUMN_REF = "ColumnRef";	// NOI18N
	public static final String COLUMNREFLOCALCOLUMN = "ColumnRefLocalColumn";	// NOI18N
	public static final String COLUMNREFFOREIGNCOLUMN = "ColumnRefForeignColumn";	// NOI18N
	public static final String MANY_TO_ONE = "ManyToOne";	// NOI18N
	public static final String MANYTOONEPROPERTY = "ManyToOneProperty";	// NOI18N
	public static final String MANYTOONEEXCLUDE = "ManyToOneExclude";	// NOI18N
	public static final String SET = "Set";	// NOI18N
	public static final String SETPROPERTY = "SetProperty";	// NOI18N
	public static final String SETEXCLUDE = "SetExclude";	// NOI18N

	public ForeignKey() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ForeignKey(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(3);
		this.createProperty("column-ref", 	// NOI18N
			COLUMN_REF, 
			66368, Boolean.class);
		this.createAttribute(COLUMN_REF, "local-column", "LocalColumn", 
						257, null, null);	// NOI18N
		this.createAttribute(COLUMN_REF, "foreign-column", "ForeignColumn", 
						513, null, null);	// NOI18N
		this.createProperty("many-to-one", 	// NOI18N
			MANY_TO_ONE, 
			66320, Boolean.class);
		this.createAttribute(MANY_TO_ONE, "property", "Property", 
						513, null, null);	// NOI18N
		this.createAttribute(MANY_TO_ONE, "exclude", "Exclude", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.createProperty("set", 	// NOI18N
			SET, 
			66320, Boolean.class);
		this.createAttribute(SET, "property", "Property", 
						513, null, null);	// NOI18N
		this.createAttribute(SET, "exclude", "Exclude", 
						514, new String[] {"true", "false"}, null);	// NOI18N
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is an array, possibly empty
	public void setColumnRef(int index, boolean value) {
		this.setValue(COLUMN_REF, index, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isColumnRef(int index) {
		Boolean ret = (Boolean) this.getValue(COLUMN_REF, index);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeColumnRef() {
		return this.size(COLUMN_REF);
	}

	public void setColumnRef(boolean[] value) {
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = (value[i] ? Boolean.TRUE : Boolean.FALSE);
		}
		this.setValue(COLUMN_REF, values);
	}

	public boolean[] getColumnRef() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) this.getValues(COLUMN_REF);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; i++)
				ret[i] = values[i].booleanValue();
		}
		return ret;
	}

	// Add a new element returning its index in the list
	public int addColumnRef(boolean value) {
		int positionOfNewItem = this.addValue(COLUMN_REF, (value ? Boolean.TRUE : Boolean.FALSE));
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeColumnRef(boolean value) {
		return this.removeValue(COLUMN_REF, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	// Remove an element using its index
	public void removeColumnRef(int index) {
		this.removeValue(COLUMN_REF, index);
	}

	// This attribute is mandatory
	public void setColumnRefLocalColumn(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(COLUMN_REF) == 0) {
			addValue(COLUMN_REF, Boolean.TRUE);
		}
		this.setAttributeValue(COLUMN_REF, index, "LocalColumn", value);
	}

	public String getColumnRefLocalColumn(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(COLUMN_REF) == 0) {
			return null;
		} else {
			return this.getAttributeValue(COLUMN_REF, index, "LocalColumn");
		}
	}

	// Return the number of properties
	public int sizeColumnRefLocalColumn() {
		return this.size(COLUMN_REF);
	}

	// This attribute is optional
	public void setColumnRefForeignColumn(int index, String value) {
		// Make sure we've got a place to put this attribute.
		if (size(COLUMN_REF) == 0) {
			addValue(COLUMN_REF, Boolean.TRUE);
		}
		this.setAttributeValue(COLUMN_REF, index, "ForeignColumn", value);
	}

	public String getColumnRefForeignColumn(int index) {
		// If our element does not exist, then the attribute does not exist.
		if (size(COLUMN_REF) == 0) {
			return null;
		} else {
			return this.getAttributeValue(COLUMN_REF, index, "ForeignColumn");
		}
	}

	// Return the number of properties
	public int sizeColumnRefForeignColumn() {
		return this.size(COLUMN_REF);
	}

	// This attribute is optional
	public void setManyToOne(boolean value) {
		this.setValue(MANY_TO_ONE, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isManyToOne() {
		Boolean ret = (Boolean) this.getValue(MANY_TO_ONE);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setManyToOneProperty(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(MANY_TO_ONE) == 0) {
			setValue(MANY_TO_ONE, Boolean.TRUE);
		}
		this.setAttributeValue(MANY_TO_ONE, "Property", value);
	}

	public String getManyToOneProperty() {
		// If our element does not exist, then the attribute does not exist.
		if (size(MANY_TO_ONE) == 0) {
			return null;
		} else {
			return this.getAttributeValue(MANY_TO_ONE, "Property");
		}
	}

	// This attribute is optional
	public void setManyToOneExclude(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(MANY_TO_ONE) == 0) {
			setValue(MANY_TO_ONE, Boolean.TRUE);
		}
		this.setAttributeValue(MANY_TO_ONE, "Exclude", value);
	}

	public String getManyToOneExclude() {
		// If our element does not exist, then the attribute does not exist.
		if (size(MANY_TO_ONE) == 0) {
			return null;
		} else {
			return this.getAttributeValue(MANY_TO_ONE, "Exclude");
		}
	}

	// This attribute is optional
	public void setSet(boolean value) {
		this.setValue(SET, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isSet() {
		Boolean ret = (Boolean) this.getValue(SET);
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// This attribute is optional
	public void setSetProperty(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(SET) == 0) {
			setValue(SET, Boolean.TRUE);
		}
		this.setAttributeValue(SET, "Property", value);
	}

	public String getSetProperty() {
		// If our element does not exist, then the attribute does not exist.
		if (size(SET) == 0) {
			return null;
		} else {
			return this.getAttributeValue(SET, "Property");
		}
	}

	// This attribute is optional
	public void setSetExclude(String value) {
		// Make sure we've got a place to put this attribute.
		if (size(SET) == 0) {
			setValue(SET, Boolean.TRUE);
		}
		this.setAttributeValue(SET, "Exclude", value);
	}

	public String getSetExclude() {
		// If our element does not exist, then the attribute does not exist.
		if (size(SET) == 0) {
			return null;
		} else {
			return this.getAttributeValue(SET, "Exclude");
		}
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		str.append(indent);
		str.append("ColumnRef[" + this.sizeColumnRef() + "]");	// NOI18N
		for (int i = 0; i < this.sizeColumnRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append((this.isColumnRef(i) ? "true" : "false"));
			this.dumpAttributes(COLUMN_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ManyToOne");	// NOI18N
		str.append(indent + "\t");
		str.append((this.isManyToOne() ? "true" : "false"));
		this.dumpAttributes(MANY_TO_ONE, 0, str, indent);
		str.append(indent);
		str.append("Set");	// NOI18N
		str.append(indent + "\t");
		str.append((this.isSet() ? "true" : "false"));
		this.dumpAttributes(SET, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ForeignKey\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
