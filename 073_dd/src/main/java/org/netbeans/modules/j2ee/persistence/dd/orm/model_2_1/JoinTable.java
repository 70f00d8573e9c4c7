/*
 * Models an ORM join table as a schema2beans bean. Name, catalog and schema are its own
 * attributes, and six child properties hold join columns, an optional foreign key, inverse join
 * columns, an optional inverse foreign key, unique constraints and indexes. The constructor
 * registers each child property and the attributes it carries before initialize runs. Every
 * accessor afterwards addresses a property by the same string constant used in that registration.
 * Interface-typed accessors cast to this package's concrete classes. validate walks every child in
 * a fixed order and calls its validate method, and dump prints each list with its count and
 * per-element attributes.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class JoinTable extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable {

	/**
	 * Comparator list shared by all JoinTable instances; the constructor passes it to BaseBean,
	 * and the static add and remove methods change this one shared list.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N
	public static final String CATALOG = "Catalog";	// NOI18N
	public static final String SCHEMA = "Schema";	// NOI18N
	public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
	public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
	public static final String INVERSE_JOIN_COLUMN = "InverseJoinColumn";	// NOI18N
	public static final String INVERSE_FOREIGN_KEY = "InverseForeignKey";	// NOI18N
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
	public static final String INDEX = "Index";	// NOI18N

    public JoinTable() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public JoinTable(int options) {
    	super(comparators, runtimeVersion);
    	// The count of six matches the createProperty calls that follow.
    	initPropertyTables(6);
    	// Each child property is registered with its XML element name, the constant the accessors
    	// use, a flag value and the bean class for its elements. The createAttribute calls after
    	// it attach that element's attributes, each mapping an XML name to a bean-side name.
    	this.createProperty("join-column", 
    		JOIN_COLUMN, 
    		66096,
    		JoinColumn.class);
    	// These eight join-column attributes match the accessors that JoinColumn offers.
    	this.createAttribute(JOIN_COLUMN, "name", "Name", 
							513, 
    						null, null);
    	this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
							513, 
    						null, null);
    	this.createAttribute(JOIN_COLUMN, "unique", "Unique", 
							513, 
    						null, null);
    	this.createAttribute(JOIN_COLUMN, "nullable", "Nullable", 
							513, 
    						null, null);
    	this.createAttribute(JOIN_COLUMN, "insertable", "Insertable", 
							513, 
    						null, null);
    	this.createAttribute(JOIN_COLUMN, "updatable", "Updatable", 
							513, 
    						null, null);
    	this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 
							513, 
    						null, null);
    	this.createAttribute(JOIN_COLUMN, "table", "Table", 
							513, 
    						null, null);
    	this.createProperty("foreign-key", 
    		FOREIGN_KEY, 
    		66064,
    		ForeignKey.class);
    	this.createAttribute(FOREIGN_KEY, "name", "Name", 
							513, 
    						null, null);
    	// constraint-mode is the only attribute in this constructor given a non-null last
    	// argument, the string CONSTRAINT; the inverse foreign key repeats the same registration.
    	this.createAttribute(FOREIGN_KEY, "constraint-mode", "ConstraintMode", 
							513, 
    						null, "CONSTRAINT");
    	this.createAttribute(FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 
							513, 
    						null, null);
    	// The inverse join columns reuse JoinColumn and the same eight attributes under their own
    	// property constant, so the two lists are stored and counted separately.
    	this.createProperty("inverse-join-column", 
    		INVERSE_JOIN_COLUMN, 
    		66096,
    		JoinColumn.class);
    	this.createAttribute(INVERSE_JOIN_COLUMN, "name", "Name", 
							513, 
    						null, null);
    	this.createAttribute(INVERSE_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
							513, 
    						null, null);
    	this.createAttribute(INVERSE_JOIN_COLUMN, "unique", "Unique", 
							513, 
    						null, null);
    	this.createAttribute(INVERSE_JOIN_COLUMN, "nullable", "Nullable", 
							513, 
    						null, null);
    	this.createAttribute(INVERSE_JOIN_COLUMN, "insertable", "Insertable", 
							513, 
    						null, null);
    	this.createAttribute(INVERSE_JOIN_COLUMN, "updatable", "Updatable", 
							513, 
    						null, null);
    	this.createAttribute(INVERSE_JOIN_COLUMN, "column-definition", "ColumnDefinition", 
							513, 
    						null, null);
    	this.createAttribute(INVERSE_JOIN_COLUMN, "table", "Table", 
							513, 
    						null, null);
    	this.createProperty("inverse-foreign-key", 
    		INVERSE_FOREIGN_KEY, 
    		66064,
    		ForeignKey.class);
    	this.createAttribute(INVERSE_FOREIGN_KEY, "name", "Name", 
							513, 
    						null, null);
    	this.createAttribute(INVERSE_FOREIGN_KEY, "constraint-mode", "ConstraintMode", 
							513, 
    						null, "CONSTRAINT");
    	this.createAttribute(INVERSE_FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition", 
							513, 
    						null, null);
    	this.createProperty("unique-constraint", 
    		UNIQUE_CONSTRAINT, 
    		66096,
    		UniqueConstraint.class);
    	this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name", 
							513, 
    						null, null);
    	this.createProperty("index", 
    		INDEX, 
    		66096,
    		Index.class);
    	this.createAttribute(INDEX, "name", "Name", 
							513, 
    						null, null);
    	// column-list gets a different flag value from its sibling attributes; Index.validate is
    	// what rejects an index with no column list.
    	this.createAttribute(INDEX, "column-list", "ColumnList", 
							257, 
    						null, null);
    	this.createAttribute(INDEX, "unique", "Unique", 
							513, 
    						null, null);

    	// Runs only after every property and attribute exists; initialize is empty here, so
    	// options has no effect on this bean.
    	initialize(options);
    }

    /* package */ void initialize(int options)  {
   }

    // Setting the attribute identified by its name
    public void setName(String value)  {
        // Name, catalog and schema are attributes of the join table itself and are not among the
        // registrations in the constructor.
        this.setAttributeValue(NAME, value);
    }

    public String getName()  {
        return (String)this.getAttributeValue(NAME);
    }

    // Setting the attribute identified by its name
    public void setCatalog(String value)  {
        this.setAttributeValue(CATALOG, value);
    }

    public String getCatalog()  {
        return (String)this.getAttributeValue(CATALOG);
    }

    // Setting the attribute identified by its name
    public void setSchema(String value)  {
        this.setAttributeValue(SCHEMA, value);
    }

    public String getSchema()  {
        return (String)this.getAttributeValue(SCHEMA);
    }

    // This attribute is an array, possibly empty
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		// The cast accepts only this package's JoinColumn; any other implementation of the
		// interface throws ClassCastException before anything is stored, while null passes the
		// cast.
		JoinColumn value = (JoinColumn) valueInterface;
        this.setValue(JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        // Valid indexes run from 0 to sizeJoinColumn() - 1, the same range that validate and dump
        // iterate over.
        return (JoinColumn) this.getValue(JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeJoinColumn() {
        return this.size(JOIN_COLUMN);
    }

    // This attribute is an array, possibly empty
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		// Replaces the whole list in one call; unlike the single-element setters, this one does no
		// cast and passes the array to BaseBean as given.
		this.setValue(JOIN_COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        return (JoinColumn[]) this.getValues(JOIN_COLUMN);
    }

    // Add a new element returning its index in the list
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
        int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
        return this.removeValue(JOIN_COLUMN, value);
    }

    // This attribute is optional
    public void setForeignKey(ForeignKey value) {
        this.setValue(FOREIGN_KEY, value);
    }

    public ForeignKey getForeignKey() {
        // Can return null, and validate and dump both check for that before using the result.
        return (ForeignKey)this.getValue(FOREIGN_KEY);
    }

    // This attribute is an array, possibly empty
    public void setInverseJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		// Same cast rule as setJoinColumn: only this package's JoinColumn is accepted.
		JoinColumn value = (JoinColumn) valueInterface;
        this.setValue(INVERSE_JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getInverseJoinColumn(int index) {
        return (JoinColumn) this.getValue(INVERSE_JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeInverseJoinColumn() {
        return this.size(INVERSE_JOIN_COLUMN);
    }

    // This attribute is an array, possibly empty
    public void setInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue(INVERSE_JOIN_COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getInverseJoinColumn() {
        return (JoinColumn[]) this.getValues(INVERSE_JOIN_COLUMN);
    }

    // Add a new element returning its index in the list
    public int addInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
        int positionOfNewItem = this.addValue(INVERSE_JOIN_COLUMN, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeInverseJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
        return this.removeValue(INVERSE_JOIN_COLUMN, value);
    }

    // This attribute is optional
    public void setInverseForeignKey(ForeignKey value) {
        // Kept under its own property, apart from the foreign key, so setting one leaves the other
        // unchanged.
        this.setValue(INVERSE_FOREIGN_KEY, value);
    }

    public ForeignKey getInverseForeignKey() {
        return (ForeignKey)this.getValue(INVERSE_FOREIGN_KEY);
    }

    // This attribute is an array, possibly empty
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		// Only this package's UniqueConstraint passes the cast; other implementations of the
		// interface throw ClassCastException.
		UniqueConstraint value = (UniqueConstraint) valueInterface;
        this.setValue(UNIQUE_CONSTRAINT, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
        return (UniqueConstraint) this.getValue(UNIQUE_CONSTRAINT, index);
    }

    // Return the number of properties
    public int sizeUniqueConstraint() {
        return this.size(UNIQUE_CONSTRAINT);
    }

    // This attribute is an array, possibly empty
    public void setUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] value) {
		this.setValue(UNIQUE_CONSTRAINT, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint[] getUniqueConstraint() {
        return (UniqueConstraint[]) this.getValues(UNIQUE_CONSTRAINT);
    }

    // Add a new element returning its index in the list
    public int addUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;
        int positionOfNewItem = this.addValue(UNIQUE_CONSTRAINT, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeUniqueConstraint(org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;
        return this.removeValue(UNIQUE_CONSTRAINT, value);
    }

    // This attribute is an array, possibly empty
    public void setIndex(int index, Index value) {
        // Index implements no API interface, so its accessors take the concrete type directly and
        // need no cast.
        this.setValue(INDEX, index, value);
    }

    public Index getIndex(int index) {
        return (Index)this.getValue(INDEX, index);
    }

    // Return the number of properties
    public int sizeIndex() {
        return this.size(INDEX);
    }

    // This attribute is an array, possibly empty
    public void setIndex(Index[] value) {
		this.setValue(INDEX, value);
    }

    public Index[] getIndex() {
        return (Index[]) this.getValues(INDEX);
    }

    // Add a new element returning its index in the list
    public int addIndex(Index value) {
        int positionOfNewItem = this.addValue(INDEX, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeIndex(Index value) {
        return this.removeValue(INDEX, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        // These factory methods give callers instances of the concrete classes that the setters'
        // casts require; each one uses the no-argument constructor and so the default options.
        return new JoinColumn();
    }

    public ForeignKey newForeignKey() {
        return new ForeignKey();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
        return new UniqueConstraint();
    }

    public Index newIndex() {
        return new Index();
    }

    public static void addComparator(BeanComparator c) {
    	comparators.add(c);
    }
    public static void removeComparator(BeanComparator c) {
    	comparators.remove(c);
    }

    /**
     * Checks children in a fixed order: join columns, foreign key, inverse join columns, inverse
     * foreign key, unique constraints, then indexes. The first child that throws stops the walk
     * and leaves the later children unchecked. Name, catalog and schema are not checked.
     */
    public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Null list entries are skipped rather than reported, and sizeJoinColumn is read again on
		// each pass.
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn element = getJoinColumn(_index);
			if (element != null) {
				((JoinColumn)element).validate();
			}
		}
		if (getForeignKey() != null) {
			// The foreign key is optional, so it is validated only when present.
			getForeignKey().validate();
		}
		for (int _index = 0; _index < sizeInverseJoinColumn(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn element = getInverseJoinColumn(_index);
			if (element != null) {
				((JoinColumn)element).validate();
			}
		}
		if (getInverseForeignKey() != null) {
			getInverseForeignKey().validate();
		}
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
			org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint element = getUniqueConstraint(_index);
			if (element != null) {
				((UniqueConstraint)element).validate();
			}
		}
		for (int _index = 0; _index < sizeIndex(); ++_index) {
			Index element = getIndex(_index);
			if (element != null) {
				// An index without a column list fails here with NULL_VALUE from Index.validate.
				element.validate();
			}
		}
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent){
        // Each list prints a header with its count, then for each element a #i: marker, the
        // element's own dump one tab deeper (or the word null), and its attributes. Single
        // children print a label and use attribute index 0.
        BaseBean n;
        str.append(indent);
        // Example: two join columns give JoinColumn[2], then #0: and #1:, each followed by
        // JoinColumn's empty dump output and that element's attributes; an empty list prints only
        // JoinColumn[0].
        str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
        for(int i=0; i<this.sizeJoinColumn(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) getJoinColumn(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
	    	dumpAttributes(JOIN_COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append("ForeignKey");	// NOI18N
        n = (BaseBean) getForeignKey();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
	    // Index 0 is used because the foreign key is a single child, not a list.
	    dumpAttributes(FOREIGN_KEY, 0, str, indent);

        str.append(indent);
        str.append("InverseJoinColumn["+this.sizeInverseJoinColumn()+"]");	// NOI18N
        for(int i=0; i<this.sizeInverseJoinColumn(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) getInverseJoinColumn(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
	    	dumpAttributes(INVERSE_JOIN_COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append("InverseForeignKey");	// NOI18N
        n = (BaseBean) getInverseForeignKey();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
	    dumpAttributes(INVERSE_FOREIGN_KEY, 0, str, indent);

        str.append(indent);
        str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
        for(int i=0; i<this.sizeUniqueConstraint(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) getUniqueConstraint(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
	    	dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
        }
        str.append(indent);
        str.append("Index["+this.sizeIndex()+"]");	// NOI18N
        for(int i=0; i<this.sizeIndex(); i++)
        {
            str.append(indent+"\t");
            str.append("#"+i+":");
            n = (BaseBean) getIndex(i);
            if (n != null)
                n.dump(str, indent + "\t");	// NOI18N
            else
                str.append(indent+"\tnull");	// NOI18N
	    	// Each index entry prints its description through Index.dump, one tab deeper than this
	    	// bean's own entries.
	    	dumpAttributes(INDEX, i, str, indent);
        }
    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("JoinTable\n");	// NOI18N
        // The indent starts with a newline, so every entry that dump prints begins on its own
        // line, indented by two spaces.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }


}
