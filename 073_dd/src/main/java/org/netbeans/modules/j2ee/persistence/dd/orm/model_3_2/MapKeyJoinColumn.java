/*
 * Holds one map-key join column element as a schema2beans bean. Its string and boolean values are
 * kept as attributes, read and written through getAttributeValue and setAttributeValue. The single
 * nested foreign-key element is a child property registered in the constructor. Booleans are
 * stored as the text "true" or "false" and parsed back leniently. validate and dump reach only the
 * foreign-key child, and each delegates to that child's own method when one is present.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class MapKeyJoinColumn extends BaseBean {

	/**
	 * Shared by every instance of this class and handed to the BaseBean constructor, so
	 * addComparator and removeComparator change comparison for all MapKeyJoinColumn beans at once.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	static public final String NAME = "Name";	// NOI18N
	static public final String REFERENCEDCOLUMNNAME = "ReferencedColumnName";	// NOI18N
	static public final String UNIQUE = "Unique";	// NOI18N
	static public final String NULLABLE = "Nullable";	// NOI18N
	static public final String INSERTABLE = "Insertable";	// NOI18N
	static public final String UPDATABLE = "Updatable";	// NOI18N
	static public final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
	static public final String OPTIONS = "Options";	// NOI18N
	static public final String TABLE = "Table";	// NOI18N
	static public final String FOREIGN_KEY = "ForeignKey";	// NOI18N


	public MapKeyJoinColumn() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MapKeyJoinColumn(int options)
	{
		super(comparators, runtimeVersion);
		// The table count, 1, matches the one createProperty call that follows; raise it together
		// with any property added here.
		initPropertyTables(1);
		this.createProperty("foreign-key", 	// NOI18N
			FOREIGN_KEY,
			66064,
			ForeignKey.class);
		// The four attributes that follow are registered on the foreign-key child, keyed by its
		// property name, rather than on this bean; of these, only constraint-mode passes a
		// non-null last argument, "CONSTRAINT".
		this.createAttribute(FOREIGN_KEY, "name",
			"Name",
			513,
			null, null);
		this.createAttribute(FOREIGN_KEY, "constraint-mode",
			"ConstraintMode",
			513,
			null, "CONSTRAINT");
		this.createAttribute(FOREIGN_KEY, "foreign-key-definition",
			"ForeignKeyDefinition",
			513,
			null, null);
		this.createAttribute(FOREIGN_KEY, "options",
			OPTIONS,
			513,
			null, null);
		initialize(options);
	}

	/**
	 * No bit of options is acted on here, so the flag that MappedSuperclass.initialize tests has
	 * no effect on this bean.
	 */
	void initialize(int options) {

	}

	/** 
	 * Setter for name
	 */
	public void setName(String value) {
		setAttributeValue(NAME, value);
	}
	/** 
	 * Getter for name
	 */
	public String getName() {
		return getAttributeValue(NAME); // NOI18N
	}
	/** 
	 * Setter for referencedColumnName
	 */
	public void setReferencedColumnName(String value) {
		setAttributeValue(REFERENCEDCOLUMNNAME, value);
	}
	/** 
	 * Getter for referencedColumnName
	 */
	public String getReferencedColumnName() {
		return getAttributeValue(REFERENCEDCOLUMNNAME); // NOI18N
	}
	/** 
	 * Setter for unique
	 */
	public void setUnique(boolean value) {
		// ""+value stores the literal "true" or "false", which isUnique reads back as the same
		// boolean.
		setAttributeValue(UNIQUE, ""+value);
	}
	/** 
	 * Getter for unique
	 */
	public boolean isUnique() {
		// A missing value counts as false. Otherwise only "true" in any letter case, or exactly
		// "1", counts as true: "TRUE" gives true, while "yes", "0" or " 1" give false.
		return getAttributeValue(UNIQUE) == null ? false
		 : ("true".equalsIgnoreCase(getAttributeValue(UNIQUE)) || "1".equals(getAttributeValue(UNIQUE))); // NOI18N
	}
	/** 
	 * Setter for nullable
	 */
	public void setNullable(boolean value) {
		setAttributeValue(NULLABLE, ""+value);
	}
	/** 
	 * Getter for nullable
	 */
	public boolean isNullable() {
		// Parsed the same way as isUnique: missing means false, "true" ignoring case or exactly
		// "1" means true, anything else false.
		return getAttributeValue(NULLABLE) == null ? false
		 : ("true".equalsIgnoreCase(getAttributeValue(NULLABLE)) || "1".equals(getAttributeValue(NULLABLE))); // NOI18N
	}
	/** 
	 * Setter for insertable
	 */
	public void setInsertable(boolean value) {
		setAttributeValue(INSERTABLE, ""+value);
	}
	/** 
	 * Getter for insertable
	 */
	public boolean isInsertable() {
		return getAttributeValue(INSERTABLE) == null ? false
		 : ("true".equalsIgnoreCase(getAttributeValue(INSERTABLE)) || "1".equals(getAttributeValue(INSERTABLE))); // NOI18N
	}
	/** 
	 * Setter for updatable
	 */
	public void setUpdatable(boolean value) {
		setAttributeValue(UPDATABLE, ""+value);
	}
	/** 
	 * Getter for updatable
	 */
	public boolean isUpdatable() {
		return getAttributeValue(UPDATABLE) == null ? false
		 : ("true".equalsIgnoreCase(getAttributeValue(UPDATABLE)) || "1".equals(getAttributeValue(UPDATABLE))); // NOI18N
	}
	/** 
	 * Setter for columnDefinition
	 */
	public void setColumnDefinition(String value) {
		setAttributeValue(COLUMNDEFINITION, value);
	}
	/** 
	 * Getter for columnDefinition
	 */
	public String getColumnDefinition() {
		return getAttributeValue(COLUMNDEFINITION); // NOI18N
	}
	/** 
	 * Setter for options
	 */
	public void setOptions(String value) {
		setAttributeValue(OPTIONS, value);
	}
	/** 
	 * Getter for options
	 */
	public String getOptions() {
		return getAttributeValue(OPTIONS); // NOI18N
	}
	/** 
	 * Setter for table
	 */
	public void setTable(String value) {
		setAttributeValue(TABLE, value);
	}
	/** 
	 * Getter for table
	 */
	public String getTable() {
		return getAttributeValue(TABLE); // NOI18N
	}

	public void setForeignKey(ForeignKey value) {
		// The child stored here is the one that getForeignKey, validate and dump later see.
		this.setValue(FOREIGN_KEY, value);
	}

	public ForeignKey getForeignKey() {
		return (ForeignKey)this.getValue(FOREIGN_KEY);
	}

	public ForeignKey newForeignKey() {
		// Returns a fresh ForeignKey without attaching it; pass it to setForeignKey to make it
		// part of this bean.
		return new ForeignKey();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property foreign-key
		if (getForeignKey() != null) {
			// A problem inside the foreign key surfaces as the ValidateException from its own
			// validate; with no foreign key set, this method never throws.
			getForeignKey().validate();
		}
	}

	// Dump this bean's contents as text
	@Override
	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		// Writes the label at the caller's indent. Then comes the child's own dump one tab deeper,
		// or a tab-indented "null" when no child is set, and finally the attributes registered on
		// the foreign-key property.
		str.append("ForeignKey");	// NOI18N
		n = (BaseBean) getForeignKey();
		if (n != null) {
			n.dump(str, indent + "\t");	// NOI18N
		} else {
			str.append(indent + "\t" + "null");	// NOI18N
		}
		this.dumpAttributes(FOREIGN_KEY, 0, str, indent);

	}
	public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	str.append("MapKeyJoinColumn\n");
	// The indent "\n  " starts every label on its own line; with no foreign key the text is
	// "MapKeyJoinColumn\n", then "\n  ForeignKey", then "\n  \tnull", then whatever dumpAttributes
	// appends.
	this.dump(str, "\n  ");
	return str.toString();
	}
}
