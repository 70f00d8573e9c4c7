/*
 * Models one column element of the ORM mapping. Its scalar settings are kept as string attributes
 * of this element: name, unique, nullable, insertable, updatable, column definition, options,
 * table, length, precision and scale. A text comment and a list of check constraints are child
 * elements. The boolean and int accessors convert to and from the attribute strings, so a getter
 * yields false or 0 when the stored string is null. The constructor registers the two child
 * properties before any accessor is used; validate checks only the check constraints, and dump
 * prints the comment and the constraint list.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Column extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column {

	/**
	 * A single comparator list for the whole Column class, handed to each instance's BaseBean
	 * constructor. The static add and remove methods change it for every Column.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	/** Attribute Name */
	public final static String NAME = "Name";	// NOI18N
	/** Attribute Unique */
	public final static String UNIQUE = "Unique";	// NOI18N
	/** Attribute Nullable */
	public final static String NULLABLE = "Nullable";	// NOI18N
	/** Attribute Insertable */
	public final static String INSERTABLE = "Insertable";	// NOI18N
	/** Attribute Updatable */
	public final static String UPDATABLE = "Updatable";	// NOI18N
	/** Attribute ColumnDefinition */
	public final static String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
	/** Attribute Options */
	public final static String OPTIONS = "Options";	// NOI18N
	/** Attribute Table */
	public final static String TABLE = "Table";	// NOI18N
	/** Attribute Length */
	public final static String LENGTH = "Length";	// NOI18N
	/** Attribute Precision */
	public final static String PRECISION = "Precision";	// NOI18N
	/** Attribute Scale */
	public final static String SCALE = "Scale";	// NOI18N
	/** Element Comment */
	public final static String COMMENT = "Comment";	// NOI18N
	/** Element CheckConstraint */
	public final static String CHECK_CONSTRAINT = "CheckConstraint";	// NOI18N

	public Column() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Column(int options)
	{
		// super must run before the property tables are set up and the properties are created.
		super(comparators, runtimeVersion);
		// Property and attribute flags are schema2beans bit masks
		initPropertyTables(2);
		// Two properties, matching initPropertyTables(2): comment holds a plain String, and
		// check-constraint holds a list of CheckConstraint beans, each with name, constraint and
		// options attributes.
		this.createProperty("comment", 	// NOI18N
				COMMENT, 
				65808, 
				String.class);
		this.createProperty("check-constraint", 	// NOI18N
				CHECK_CONSTRAINT, 
				66096, 
				CheckConstraint.class);
		this.createAttribute(CHECK_CONSTRAINT, "name",
                        NAME, 513,
                        null, null);
		this.createAttribute(CHECK_CONSTRAINT, "constraint",
                        "Constraint", 257,
                        null, null);
		this.createAttribute(CHECK_CONSTRAINT, "options",
                        OPTIONS, 513,
                        null, null);

		initialize(options);
	}

    // Initialize the object
    void initialize(int options) {

    }

    // This attribute is optional
	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	// This attribute is optional
	public void setUnique(boolean value) {
		// Stores the text "true" or "false", which isUnique reads back as the same boolean.
		setAttributeValue(UNIQUE, ""+value);
	}

	public boolean isUnique() {
		// A null string gives false. Otherwise the result is true only for "true" in any letter
		// case or exactly "1": "TRUE" and "1" give true, while "yes", "0" or " true" with a
		// leading space give false. isNullable, isInsertable and isUpdatable below use the same
		// rule.
		return getAttributeValue(UNIQUE)==null? false: ("true".equalsIgnoreCase(getAttributeValue(UNIQUE)) || "1".equals(getAttributeValue(UNIQUE)));
	}

	// This attribute is optional
	public void setNullable(boolean value) {
		setAttributeValue(NULLABLE, ""+value);
	}

	public boolean isNullable() {
		return getAttributeValue(NULLABLE)==null? false: ("true".equalsIgnoreCase(getAttributeValue(NULLABLE)) || "1".equals(getAttributeValue(NULLABLE)));
	}

	// This attribute is optional
	public void setInsertable(boolean value) {
		setAttributeValue(INSERTABLE, ""+value);
	}

	public boolean isInsertable() {
		return getAttributeValue(INSERTABLE)==null? false: ("true".equalsIgnoreCase(getAttributeValue(INSERTABLE)) || "1".equals(getAttributeValue(INSERTABLE)));
	}

	// This attribute is optional
	public void setUpdatable(boolean value) {
		setAttributeValue(UPDATABLE, ""+value);
	}

	public boolean isUpdatable() {
		return getAttributeValue(UPDATABLE)==null? false: ("true".equalsIgnoreCase(getAttributeValue(UPDATABLE)) || "1".equals(getAttributeValue(UPDATABLE)));
	}

	public void setColumnDefinition(String value) {
		setAttributeValue(COLUMNDEFINITION, value);
	}

	public String getColumnDefinition() {
		return getAttributeValue(COLUMNDEFINITION);
	}

	public void setOptions(String value) {
		setAttributeValue(OPTIONS, value);
	}

	public String getOptions() {
		return getAttributeValue(OPTIONS);
	}

	// This attribute is optional
	public void setTable(String value) {
		setAttributeValue(TABLE, value);
	}

	public String getTable() {
		return getAttributeValue(TABLE);
	}

	public void setLength(int value) {
		// Stored as decimal text; for example, 255 becomes "255".
		setAttributeValue(LENGTH, ""+value);
	}

	public int getLength() {
		// A null string gives 0, so an unset length reads the same as a stored 0. Any other text
		// goes through Integer.parseInt, which throws NumberFormatException for values such as
		// "12a". getPrecision and getScale follow the same pattern.
		return getAttributeValue(LENGTH)==null? 0: Integer.parseInt(getAttributeValue(LENGTH));
	}

	public void setPrecision(int value) {
		setAttributeValue(PRECISION, ""+value);
	}

	public int getPrecision() {
		return getAttributeValue(PRECISION)==null? 0: Integer.parseInt(getAttributeValue(PRECISION));
	}

	public void setScale(int value) {
		setAttributeValue(SCALE, ""+value);
	}

	public int getScale() {
		return getAttributeValue(SCALE)==null? 0: Integer.parseInt(getAttributeValue(SCALE));
	}

	public void setComment(String value) {
		// The comment is a child element holding text, so it goes through setValue rather than
		// setAttributeValue.
		this.setValue(COMMENT, value);
	}

	public String getComment() {
		return (String)this.getValue(COMMENT);
	}

	// This attribute is an array, possibly empty
	public void setCheckConstraint(int index, CheckConstraint value) {
		// Takes the package class CheckConstraint directly, so no cast is involved.
		this.setValue(CHECK_CONSTRAINT, index, value);
	}

	public CheckConstraint getCheckConstraint(int index) {
		return (CheckConstraint)this.getValue(CHECK_CONSTRAINT, index);
	}

	// Return the number of properties
	public int sizeCheckConstraint() {
		return this.size(CHECK_CONSTRAINT);
	}

	public void setCheckConstraint(CheckConstraint[] value) {
		this.setValue(CHECK_CONSTRAINT, value);
	}

	public CheckConstraint[] getCheckConstraint() {
		return (CheckConstraint[])this.getValues(CHECK_CONSTRAINT);
	}

	// Add a new element returning its index in the list
	public int addCheckConstraint(CheckConstraint value) {
		int positionOfNewItem = this.addValue(CHECK_CONSTRAINT, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeCheckConstraint(CheckConstraint value) {
		return this.removeValue(CHECK_CONSTRAINT, value);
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

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed  = false;
		// Validating property checkConstraint
		for (int _index = 0; _index < sizeCheckConstraint(); ++_index) {
			// Only check constraints are validated. Null entries are skipped, and the first
			// failing constraint's exception propagates; attributes such as length or name are
			// never checked.
			CheckConstraint element = (CheckConstraint)getCheckConstraint(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	/**
	 * Prints the comment trimmed between angle brackets, or <null> when unset, followed by its
	 * attributes at position 0. The check constraints then follow in list layout:
	 * "CheckConstraint[1]", then "#0:" and that child's own dump and attributes.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		org.netbeans.modules.schema2beans.BaseBean n;
		s = getComment();
		str.append(indent);
		str.append("Comment");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		str.append((s == null) ? "null" : s.trim());	// NOI18N
		str.append(">\n");
		this.dumpAttributes(COMMENT, 0, str, indent);

		str.append(indent);
		str.append("CheckConstraint["+this.sizeCheckConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeCheckConstraint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) getCheckConstraint(i);
			if (n!=null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			dumpAttributes(CHECK_CONSTRAINT, i, str, indent);
		}

	}
	/**
	 * Writes the class name line first, then dumps with indent "\n  " so each block starts on a
	 * new line.
	 */
	public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Column\n");
		this.dump(str, "\n  ");
		return str.toString();
    }
}
