/*
 * Models an attribute override element as a schema2beans bean with a name attribute, an optional
 * description and a single column child whose attributes the constructor registers. Accessors go
 * through BaseBean by key. validate requires both name and column and then recurses into the
 * column, while dump and dumpBeanNode render description and column as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_1;

import java.util.Vector;

//
// This generated bean class AttributeOverride matches the schema element 'attribute-override'.
//
public class AttributeOverride extends org.netbeans.modules.schema2beans.BaseBean
	implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.AttributeOverride
{

	/**
	 * Shared by all instances, passed to BaseBean in each constructor, and changed class-wide by
	 * addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

  public static final String NAME = "Name";	// NOI18N
  public static final String DESCRIPTION = "Description";	// NOI18N
  public static final String COLUMN = "Column";	// NOI18N

	public AttributeOverride()
    {
        // initialize ignores its options, so the default-values flag changes nothing in this
        // class.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

	public AttributeOverride(int options)
    {
        super(comparators, runtimeVersion);
        // Properties and attributes with their schema2beans type flags
        this.initPropertyTables(2);
        this.createProperty("description", // NOI18N
                DESCRIPTION, 
                65808,
                String.class);
        this.createProperty("column", // NOI18N
                COLUMN, 
                66080,
                Column.class);

        // All ten column attributes attach to COLUMN; the NAME key doubles as the bean-side name
        // of the column's name attribute.
        this.createAttribute(COLUMN, "name", NAME,	// NOI18N
                513, null, null);		
        this.createAttribute(COLUMN, "unique", "Unique",	// NOI18N
                513, null, null);
        this.createAttribute(COLUMN, "nullable", "Nullable",	// NOI18N
                513, null, null);
        this.createAttribute(COLUMN, "insertable", "Insertable",	// NOI18N
                513, null, null);
        this.createAttribute(COLUMN, "updatable", "Updatable",	// NOI18N
                513, null, null);
        this.createAttribute(COLUMN, "column-definition", "ColumnDefinition",	// NOI18N
                513, null, null);
        this.createAttribute(COLUMN, "table", "Table",	// NOI18N
                513, null, null);
        this.createAttribute(COLUMN, "length", "Length",	// NOI18N
                513, null, null);
        this.createAttribute(COLUMN, "precision", "Precision",	// NOI18N
                513, null, null);
        this.createAttribute(COLUMN, "scale", "Scale",	// NOI18N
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

	public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column value) {
		// The cast requires this package's Column, such as newColumn returns; other
		// implementations of the interface throw ClassCastException.
		this.setValue(COLUMN, (Column) value);
	}

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
       return (Column)this.getValue(COLUMN);
	}

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn()
    {
        return new Column();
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
        // Validating property column
		if (getColumn() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getColumn() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "column", this);	// NOI18N
		}
        ((Column) getColumn()).validate();
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent)
    {
		String s;
		org.netbeans.modules.schema2beans.BaseBean n;
		// Description prints trimmed in angle brackets, e.g. " x " as <x>, or <null> when unset;
		// the column prints at one extra tab or as null.
		str.append(indent);
		str.append("Description");	// NOI18N
		s = this.getDescription();
		str.append(indent+"\t");
		str.append("<");
		str.append((s == null) ? "null" : s.toString().trim());	// NOI18N
		str.append(">\n");
        this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("Column");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getColumn();
		if (n != null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\t"+"null");
		this.dumpAttributes(COLUMN, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("AttributeOverride\n");	// NOI18N
		// The newline-led indent puts each dumped line below the AttributeOverride heading.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
