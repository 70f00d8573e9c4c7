/*
 * Maps a join-column XML element onto a schema2beans bean. Scalar settings such as name, table and
 * the four boolean flags are kept as string attributes on the bean itself. The comment, one
 * foreign key and a list of check constraints are child element properties, and the constructor
 * registers them. Booleans are written as text and read back from that text. validate() walks into
 * the foreign key and into each check constraint, while dump() and dumpBeanNode() render the same
 * children as an indented text tree.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

//
// This generated bean class JoinColumn
// matches the schema element 'join-column'.
//     type = JoinColumn
public class JoinColumn extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn {

	/**
	 * Static, so the same Vector is handed to the superclass constructor of every JoinColumn, and
	 * addComparator/removeComparator change what every new instance receives.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5,
			0, 0);
	/**
	 * Keys naming the bean's attributes and properties; NAME and OPTIONS are also used below as
	 * attribute names on the foreign-key and check-constraint children.
	 */
	public final static String NAME = "Name";
	public final static String REFERENCEDCOLUMNNAME = "ReferencedColumnName";
	public final static String UNIQUE = "Unique";
	public final static String NULLABLE = "Nullable";
	public final static String INSERTABLE = "Insertable";
	public final static String UPDATABLE = "Updatable";
	public final static String COLUMNDEFINITION = "ColumnDefinition";
	public final static String OPTIONS = "Options";
	public final static String TABLE = "Table";
	public final static String COMMENT = "Comment";
	public final static String FOREIGN_KEY = "ForeignKey";
	public final static String CHECK_CONSTRAINT = "CheckConstraint";

	public JoinColumn() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public JoinColumn(int options) {
		// The property tables are set up before any createProperty call, and each createAttribute
		// names as its first argument the property it belongs to, so it must follow that
		// property's registration.
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(3);
		this.createProperty("comment", COMMENT, 65808, String.class);
		this.createProperty("foreign-key", FOREIGN_KEY, 66064, ForeignKey.class);
		// Attributes
		this.createAttribute(FOREIGN_KEY, "name", NAME, 513, null, null);
		// Unlike its siblings, this attribute is given the text CONSTRAINT as its last argument.
		this.createAttribute(FOREIGN_KEY, "constraint-mode", "ConstraintMode", 513, null, "CONSTRAINT");
		this.createAttribute(FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 513, null, null);
		this.createAttribute(FOREIGN_KEY, "options", OPTIONS, 513, null, null);
		this.createProperty("check-constraint", CHECK_CONSTRAINT, 66096,
				CheckConstraint.class);
		// Attributes
		this.createAttribute(CHECK_CONSTRAINT, "name", NAME, 513, null, null);
		this.createAttribute(CHECK_CONSTRAINT, "constraint", "Constraint", 257, null, null);
		this.createAttribute(CHECK_CONSTRAINT, "options", OPTIONS, 513, null, null);

		// initialize has an empty body, so the options argument currently changes nothing after
		// registration.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options) {
	}

	/**
	 * Name and the other attribute setters below store the string as given; the matching getter
	 * returns whatever text is stored.
	 */
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	public String getName() {
		return this.getAttributeValue(NAME);
	}

	public void setReferencedColumnName(String value) {
		this.setAttributeValue(REFERENCEDCOLUMNNAME, value);
	}

	public String getReferencedColumnName() {
		return this.getAttributeValue(REFERENCEDCOLUMNNAME);
	}

	public void setUnique(boolean value) {
		// Stored as text: true becomes "true" and false becomes "false".
		this.setAttributeValue(UNIQUE, "" + value);
	}

	public boolean isUnique() {
		// Reads the attribute up to three times. An absent attribute gives false, "TRUE" or "1"
		// give true, and any other text such as "yes" or "0" gives false.
		return this.getAttributeValue(UNIQUE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue(UNIQUE)) || "1"
				.equals(this.getAttributeValue(UNIQUE)));
	}

	/**
	 * Same text encoding and reading rules as Unique.
	 */
	public void setNullable(boolean value) {
		this.setAttributeValue(NULLABLE, "" + value);
	}

	public boolean isNullable() {
		// Because absent means false, a join column with no nullable attribute reports not
		// nullable.
		return this.getAttributeValue(NULLABLE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue(NULLABLE)) || "1"
				.equals(this.getAttributeValue(NULLABLE)));
	}

	public void setInsertable(boolean value) {
		this.setAttributeValue(INSERTABLE, "" + value);
	}

	public boolean isInsertable() {
		return this.getAttributeValue(INSERTABLE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue(INSERTABLE)) || "1"
				.equals(this.getAttributeValue(INSERTABLE)));
	}

	public void setUpdatable(boolean value) {
		this.setAttributeValue(UPDATABLE, "" + value);
	}

	public boolean isUpdatable() {
		return this.getAttributeValue(UPDATABLE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue(UPDATABLE)) || "1"
				.equals(this.getAttributeValue(UPDATABLE)));
	}

	public void setColumnDefinition(String value) {
		this.setAttributeValue(COLUMNDEFINITION, value);
	}

	public String getColumnDefinition() {
		return this.getAttributeValue(COLUMNDEFINITION);
	}

	public void setOptions(String value) {
		this.setAttributeValue(OPTIONS, value);
	}

	public String getOptions() {
		return this.getAttributeValue(OPTIONS);
	}

	public void setTable(String value) {
		this.setAttributeValue(TABLE, value);
	}

	public String getTable() {
		return this.getAttributeValue(TABLE);
	}

	// Setting the value of a element property
	public void setComment(String value) {
		// Comment is a single-valued child element, not an attribute.
		this.setValue(COMMENT, value);
	}

	// Get the property value COMMENT
	public String getComment() {
		return (String) this.getValue(COMMENT);
	}

	// Setting the value of a element property
	public void setForeignKey(ForeignKey value) {
		// Replaces the single foreign-key child; ForeignKey beans carry the name, constraint-mode,
		// foreign-key-definition and options attributes registered in the constructor.
		this.setValue(FOREIGN_KEY, value);
	}

	// Get the property value FOREIGN_KEY
	public ForeignKey getForeignKey() {
		return (ForeignKey) this.getValue(FOREIGN_KEY);
	}

	// Setting the value of a element property
	public void setCheckConstraint(int index, CheckConstraint value) {
		// Replaces the check constraint at an existing position in the list.
		this.setValue(CHECK_CONSTRAINT, index, value);
	}

	public CheckConstraint getCheckConstraint(int index) {
		return (CheckConstraint) this.getValue(CHECK_CONSTRAINT, index);
	}

	public int sizeCheckConstraint() {
		return this.size(CHECK_CONSTRAINT);
	}

	/**
	 * Replaces the whole check-constraint list with the array's elements.
	 */
	public void setCheckConstraint(CheckConstraint[] value) {
		this.setValue(CHECK_CONSTRAINT, value);
	}

	public CheckConstraint[] getCheckConstraint() {
		return (CheckConstraint[]) this.getValues(CHECK_CONSTRAINT);
	}

	public int addCheckConstraint(CheckConstraint value) {
		// Appends to the check-constraint list and passes back the position addValue reports for
		// the new item.
		int positionOfNewItem = this.addValue(CHECK_CONSTRAINT, value);
		return positionOfNewItem;
	}

	public int removeCheckConstraint(CheckConstraint value) {
		// Returns whatever removeValue reports for the given element.
		return this.removeValue(CHECK_CONSTRAINT, value);
	}

	public ForeignKey newForeignKey() {
		// Builds a detached bean; it is not part of this join column until passed to
		// setForeignKey.
		return new ForeignKey();
	}

	public CheckConstraint newCheckConstraint() {
		return new CheckConstraint();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// Validating the content of the bean
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// A missing foreign key is skipped. A ValidateException thrown by a child ends validation
		// at that child, so later check constraints are not checked.
		if (this.getForeignKey() != null) {
			this.getForeignKey().validate();
		}
		// The list size is read again on each pass, and null entries are skipped.
		for (int _index = 0; _index < this.sizeCheckConstraint(); ++_index) {
			CheckConstraint element = this.getCheckConstraint(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent) {
		str.append(indent);
		str.append(COMMENT);
		str.append(indent + "\t");
		str.append("<");
		Object o = this.getComment();
		// The comment is trimmed before printing, and a missing comment prints the word null.
		str.append(o == null ? "null" : o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(COMMENT, 0, str, indent);

		str.append(indent);
		str.append(FOREIGN_KEY);
		BaseBean n = this.getForeignKey();
		if (n != null) {
			n.dump(str, indent + "\t");
		} else {
			str.append(indent + "\tnull");
		}
		this.dumpAttributes(FOREIGN_KEY, 0, str, indent);

		str.append(indent);
		// Writes a header with the count, for example CheckConstraint[2], and then each entry as
		// #0:, #1: followed by that entry's own dump.
		str.append("CheckConstraint[" + this.sizeCheckConstraint() + "]");
		for (int i = 0; i < this.sizeCheckConstraint(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = this.getCheckConstraint(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			} else {
				str.append(indent + "\tnull");
			}
			this.dumpAttributes(CHECK_CONSTRAINT, i, str, indent);
		}

	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("JoinColumn\n");
		// An indent that begins with a newline makes each indent append start a new line, so every
		// field lands on its own row.
		this.dump(str, "\n  ");
		return str.toString();
	}

}
