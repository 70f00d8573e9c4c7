/*
 * A schema2beans bean for an SQL type with a single, non-indexed `hibernate-type` boolean property
 * that carries a `name` attribute. The constructor registers that property. `setHibernateType` and
 * `isHibernateType` store and read it through `BaseBean` under the `HIBERNATE_TYPE` key. `dump`
 * prints its value and attributes.
 */
package org.netbeans.modules.hibernate.reveng.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class SqlType extends BaseBean {
	/**
	 * Shared by every `SqlType` instance and handed to `BaseBean` in the constructor;
	 * `addComparator` and `removeComparator` edit it for all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String HIBERNATE_TYPE = "HibernateType";

	public SqlType() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public SqlType(int options) {
		super(comparators, SqlType.runtimeVersion);
		// Numeric arguments are schema2beans property and attribute type flags
		this.initPropertyTables(1);
		// `HIBERNATE_TYPE` is the key that the accessors use, so it must match the name registered
		// here.
		this.createProperty("hibernate-type", SqlType.HIBERNATE_TYPE,
				66320, Boolean.class);
		this.createAttribute(SqlType.HIBERNATE_TYPE, "name", "Name",
				257, null, null);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setHibernateType(boolean value) {
		// Stored without an index, unlike the list properties of `PrimaryKey`.
		this.setValue(SqlType.HIBERNATE_TYPE, (value == true ? Boolean.TRUE
				: Boolean.FALSE));
	}

	public boolean isHibernateType() {
		Boolean ret;
		ret = (Boolean) this.getValue(SqlType.HIBERNATE_TYPE);
		// When nothing is stored, the schema2beans boolean default is returned instead of unboxing
		// null.
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	public static void addComparator(BeanComparator c) {
		SqlType.comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		SqlType.comparators.remove(c);
	}

	// //////////////////////////////////////////////////////////////////////
	// Internal stuff
	// //////////////////////////////////////////////////////////////////////
	public void validate() throws ValidateException {
	}

	/**
	 * Dumps the contents of this graph in the buffer. The dump is compact: it
	 * can be on a single line.
	 */
	@Override
	public void dump(StringBuffer str, String indent) {
		str.append(indent);
		str.append("HibernateType");
		str.append(indent + "\t");
		str.append((this.isHibernateType() == true ? "true" : "false"));
		// Attributes are dumped for index 0, the only slot this single-valued property has.
		dumpAttributes(SqlType.HIBERNATE_TYPE, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SqlType\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
