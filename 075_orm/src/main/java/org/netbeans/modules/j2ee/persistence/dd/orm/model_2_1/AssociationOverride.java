/*
 * Models an association override element as a schema2beans bean holding a name attribute, an
 * optional description, a list of join columns, an optional foreign key and an optional join
 * table. The constructor registers each of these with its attributes. Accessors read and write
 * them by key through BaseBean. setJoinTable and validate together keep the join table apart from
 * join columns and foreign key, and validate also demands that at least one of the three be
 * present and recurses into each child. dump and dumpBeanNode render every property as indented
 * text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

//
// This generated bean class AssociationOverride matches the schema element 'association-override'.
//
public class AssociationOverride extends org.netbeans.modules.schema2beans.BaseBean
	implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.AssociationOverride
{

	/**
	 * Shared by all instances and handed to BaseBean in every constructor; the static add and
	 * remove methods change it class-wide.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

  public static final String NAME = "Name";	// NOI18N
  public static final String DESCRIPTION = "Description";	// NOI18N
  public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
  public static final String FOREIGN_KEY = "ForeignKey";	// NOI18N
  public static final String JOIN_TABLE = "JoinTable";	// NOI18N

	public AssociationOverride()
    {
        // Passes the library's default-values option; initialize here ignores its options, so the
        // choice has no effect within this class.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

	public AssociationOverride(int options)
    {
        // Four tables for the four properties created below: description, join-column, foreign-key
        // and join-table.
        super(comparators, runtimeVersion);
        // Properties and attributes with their schema2beans type flags
        this.initPropertyTables(4);
        this.createProperty("description", // NOI18N
                DESCRIPTION, 
                65808,
                String.class);
        this.createProperty("join-column", // NOI18N
                JOIN_COLUMN, 
                66096,
                JoinColumn.class);

        // Attributes attach to the property named by the first argument; the NAME key is reused as
        // the bean-side name of each child's name attribute.
        this.createAttribute(JOIN_COLUMN, "name", NAME,	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "unique", "Unique",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "nullable", "Nullable",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "insertable", "Insertable",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "updatable", "Updatable",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_COLUMN, "table", "Table",	// NOI18N
                513, null, null);
        this.createProperty("foreign-key", // NOI18N
                FOREIGN_KEY, 
                66064,
                ForeignKey.class);

        this.createAttribute(FOREIGN_KEY, "name", NAME,	// NOI18N
                513 , null, null);
        // The only attribute in this class given a non-null final argument, CONSTRAINT.
        this.createAttribute(FOREIGN_KEY, "constraint-mode", "ConstraintMode",	// NOI18N
                513, null, "CONSTRAINT");
        this.createAttribute(FOREIGN_KEY, "foreign-key-definition", "ForeignKeyDefinition",	// NOI18N
                513, null, null);
        this.createProperty("join-table", // NOI18N
                JOIN_TABLE, 
                66066,
                JoinTable.class);

        this.createAttribute(JOIN_TABLE, "name", NAME,	// NOI18N
                513 , null, null);
        this.createAttribute(JOIN_TABLE, "catalog", "Catalog",	// NOI18N
                513, null, null);
        this.createAttribute(JOIN_TABLE, "schema", "Schema",	// NOI18N
                513, null, null);

        this.initialize(options);
    }

	void initialize(int options)
	{
	}

    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    public String getName() {
        return (String)this.getAttributeValue(NAME);
    }

    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    public String getDescription() {
        return (String)this.getValue(DESCRIPTION);
    }

	/**
	 * Replaces the entry at index; the cast requires this package's JoinColumn, such as
	 * newJoinColumn returns.
	 */
	public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		this.setValue(JOIN_COLUMN, index, (JoinColumn) value);
	}

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
       return (JoinColumn)this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn() {
		return this.size(JOIN_COLUMN);
	}

	/**
	 * Replaces the whole list; setJoinTable calls this overload with null whenever a join table is
	 * set.
	 */
	public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
		this.setValue(JOIN_COLUMN, value);
	}

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
       return (JoinColumn[])this.getValues(JOIN_COLUMN);
	}

	public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		return this.addValue(JOIN_COLUMN, (JoinColumn)value);
	}

	public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn value) {
		return this.removeValue(JOIN_COLUMN, (JoinColumn)value);
	}

    public void setForeignKey(ForeignKey value) {
        this.setValue(FOREIGN_KEY, value);
    }

    public ForeignKey getForeignKey() {
        return (ForeignKey)this.getValue(FOREIGN_KEY);
    }

	public void setJoinTable(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable value) {
            // The cast happens before any property changes, so a foreign implementation throws
            // ClassCastException with the bean untouched.
            JoinTable joinTable = (JoinTable) value;
		this.setValue(JOIN_TABLE, joinTable);
                // A non-null join table clears the join columns and foreign key, keeping the
                // mutual exclusion that validate checks; passing null leaves join columns and
                // foreign key as they were.
                if (joinTable != null){
                    setJoinColumn(null);
                    setForeignKey(null);
                }
	}

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable getJoinTable() {
       return (JoinTable)this.getValue(JOIN_TABLE);
	}

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn()
    {
        return new JoinColumn();
    }

    public ForeignKey newForeignKey()
    {
        return new ForeignKey();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable newJoinTable()
    {
        return new JoinTable();
    }

	public static void addComparator (org.netbeans.modules.schema2beans.BeanComparator c)
    {
		comparators.add(c);
	}

	public static void removeComparator (org.netbeans.modules.schema2beans.BeanComparator c)
    {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed;
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property joinColumn
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn) getJoinColumn(_index);
			if (element != null) {				
				element.validate();
			}
		}
		if (getForeignKey() != null) {
			((ForeignKey) getForeignKey()).validate();
		}
        // Children are validated before the exclusivity checks, so an invalid join table is
        // reported even when join columns are also present.
        if (getJoinTable() != null){
            ((JoinTable)getJoinTable()).validate();
        }
        if (getJoinTable() != null)
        {
		    // Example: a join table plus two join columns fails here with MUTUALLY_EXCLUSIVE
		    // naming JoinColumn; a join table with no join columns but a foreign key fails at the
		    // next check, naming ForeignKey.
		    if (sizeJoinColumn() > 0){
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and JoinColumn", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JoinColumn", this); // NOi18N
            }
            if (getForeignKey() != null){
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JoinTable and ForeignKey", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ForeignKey", this); // NOi18N
            }    

        }
        // At least one is required: join columns alone, a foreign key alone, a join table alone,
        // or join columns together with a foreign key all pass; none at all throws NULL_VALUE
        // naming JoinTable.
        if (getForeignKey() == null && getJoinTable() == null && sizeJoinColumn()  == 0)
        {   
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getForeignKey() == null && getJoinTable() == null && sizeJoinColumn() == 0", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "JoinTable", this);	// NOI18N
        }    
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent)
    {
		String s;
		org.netbeans.modules.schema2beans.BaseBean n;
		// Each section prints a label, then the value or child at one extra tab, then that
		// property's attributes.
		str.append(indent);
		str.append("Description");	// NOI18N
		s = this.getDescription();
		str.append(indent+"\t");
		str.append("<");
		str.append((s == null) ? "null" : s.toString().trim());	// NOI18N
		str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		// The header carries the count, e.g. JoinColumn[2], and each entry is prefixed #0:, #1:
		// and so on, with attributes dumped per index.
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		for (int i=0; i<this.sizeJoinColumn(); i++)
        {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinColumn(i);
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\t"+"null");

            this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}
		str.append(indent);
		str.append("ForeignKey");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getForeignKey();
		if (n != null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\t"+"null");
        this.dumpAttributes(FOREIGN_KEY, 0, str, indent);

        str.append(indent);
		str.append("JoinTable");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinTable();
		if (n != null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\t"+"null");
        this.dumpAttributes(JOIN_TABLE, 0, str, indent);
    }

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("AssociationOverride\n");	// NOI18N
		// Starting the indent with a newline puts every label and nested line on its own line
		// below the AssociationOverride heading.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
