/*
 * A schema2beans bean for a primary key that holds one `generator` child, stored as a `Generator`
 * bean, and an indexed list of `key-column` values, each a `Boolean` carrying name, jdbc-type,
 * type and property attributes. The constructor registers both properties with `BaseBean`. Every
 * accessor then reaches the stored data through `BaseBean`'s `setValue`, `getValue`, `addValue`
 * and `removeValue`, keyed by the `GENERATOR` and `KEY_COLUMN` constants. `dump` walks the same
 * properties in registration order.
 */
package org.netbeans.modules.hibernate.reveng.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PrimaryKey extends BaseBean {
	/**
	 * Shared by all `PrimaryKey` instances and handed to `BaseBean` in every constructor, so
	 * `addComparator` and `removeComparator` affect every bean of this type.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String GENERATOR = "Generator";
	public static final String KEY_COLUMN = "KeyColumn";

	public PrimaryKey() {
		// Passes `Common.USE_DEFAULT_VALUES` as the options, which then reach only `initialize`.
		this(Common.USE_DEFAULT_VALUES);
	}

	public PrimaryKey(int options) {
		super(comparators, PrimaryKey.runtimeVersion);
		// Numeric arguments are schema2beans property and attribute type flags
		this.initPropertyTables(2);
		// The second argument is the key that the accessors below pass to `setValue` and
		// `getValue`, so it must match the constant they use.
		this.createProperty("generator", PrimaryKey.GENERATOR, 66064,
				Generator.class);
		this.createAttribute(PrimaryKey.GENERATOR, "class", "Class", 257,
				null, null);
		this.createProperty("key-column", PrimaryKey.KEY_COLUMN, 66352,
						Boolean.class);
		this.createAttribute(PrimaryKey.KEY_COLUMN, "name", "Name",
				257, null, null);
		this.createAttribute(PrimaryKey.KEY_COLUMN, "jdbc-type", "JdbcType",
				513, null, null);
		this.createAttribute(PrimaryKey.KEY_COLUMN, "type", "Type",
				513, null, null);
		this.createAttribute(PrimaryKey.KEY_COLUMN, "property", "Property",
				513, null, null);
		// `initialize` is an empty hook, run last so that every property and attribute already
		// exists.
		this.initialize(options);
	}

	void initialize(int options) {
	}

	public void setGenerator(Generator value) {
		this.setValue(PrimaryKey.GENERATOR, value);
	}

	public Generator getGenerator() {
		return (Generator) this.getValue(PrimaryKey.GENERATOR);
	}

	public void setKeyColumn(int index, boolean value) {
		// Boxes the primitive into the canonical `Boolean.TRUE` or `Boolean.FALSE` before storing
		// it at `index`.
		this.setValue(PrimaryKey.KEY_COLUMN, index, (value == true ? Boolean.TRUE
				: Boolean.FALSE));
	}

	public boolean isKeyColumn(int index) {
		Boolean ret;
		ret = (Boolean) this.getValue(PrimaryKey.KEY_COLUMN, index);
		// With no value stored at this index, the schema2beans default for a boolean is used, so
		// unboxing never sees null.
		if (ret == null)
			ret = (Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Return the number of properties
	public int sizeKeyColumn() {
		return this.size(PrimaryKey.KEY_COLUMN);
	}

	// This attribute is an array, possibly empty
	public void setKeyColumn(boolean[] value) {
		// A null array is passed on as null; otherwise each element is boxed, e.g. `{true, false}`
		// becomes `{TRUE, FALSE}`.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; ++i) {
				values[i] = (value[i] == true ? Boolean.TRUE : Boolean.FALSE);
			}
		}
		this.setValue(PrimaryKey.KEY_COLUMN, values);
	}

	public boolean[] getKeyColumn() {
		boolean[] ret = null;
		Boolean[] values = (Boolean[]) (Boolean[]) this.getValues(PrimaryKey.KEY_COLUMN);
		// Returns null when `getValues` yields null; otherwise each stored `Boolean` is unboxed in
		// order.
		if (values != null) {
			ret = new boolean[values.length];
			for (int i = 0; i < values.length; ++i) {
				ret[i] = values[i].booleanValue();
			}
		}
		return ret;
	}

	// Return the index of the added property
	//
	// - param value: 'key_column' element to add
	public int addKeyColumn(boolean value) {
		// The returned value is the position `addValue` gave the new entry.
		int positionOfNewItem = this.addValue(PrimaryKey.KEY_COLUMN,
				(value == true ? Boolean.TRUE : Boolean.FALSE));
		return positionOfNewItem;
	}

	//
	// - param value: 'key_column' element to remove
	public int removeKeyColumn(boolean value) {
		// Removes by value rather than by index and returns the index that `removeValue` reports.
		return this.removeValue(PrimaryKey.KEY_COLUMN, (value == true ? Boolean.TRUE
				: Boolean.FALSE));
	}

	public void removeKeyColumn(int index) {
		this.removeValue(PrimaryKey.KEY_COLUMN, index);
	}

	// Create a new bean using it's default constructor. This does not add it to
	// any bean graph.
	public Generator newGenerator() {
		// The new `Generator` is detached; it only joins this graph after being passed to
		// `setGenerator`.
		return new Generator();
	}

	public static void addComparator(BeanComparator c) {
		PrimaryKey.comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		PrimaryKey.comparators.remove(c);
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
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Generator");
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getGenerator();
		// A missing generator prints as an indented "null" line instead of a nested dump.
		if (n != null)
			(n).dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		dumpAttributes(PrimaryKey.GENERATOR, 0, str, indent);

		str.append(indent);
		str.append("KeyColumn[" + this.sizeKeyColumn() + "]");
		// Each key column prints as "#i:", then its boolean, then its attributes, all one tab
		// deeper than the header.
		for (int i = 0; i < this.sizeKeyColumn(); ++i) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str
					.append((this.isKeyColumn(i) == true ? "true"
							: "false"));
			dumpAttributes(PrimaryKey.KEY_COLUMN, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("PrimaryKey\n");
		// The indent starts with a newline, so each dumped entry begins on its own line under the
		// "PrimaryKey" header.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
