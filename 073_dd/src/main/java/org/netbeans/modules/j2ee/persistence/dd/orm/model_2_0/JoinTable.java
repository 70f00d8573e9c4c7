package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Generated schema2beans bean for a join-table element. Its three child lists (join columns,
 * inverse join columns and unique constraints) each keep insertion order and may be empty.
 */
public class JoinTable extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinTable {

	/**
	 * This list is static, so every JoinTable shares it. addComparator and removeComparator affect
	 * all instances.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/** This attribute is an optional property and may be null */
	public static final String NAME = "Name";	// NOI18N
	/** This attribute is an optional property and may be null */
	public static final String CATALOG = "Catalog";	// NOI18N
	/** This attribute is an optional property and may be null */
	public static final String SCHEMA = "Schema";	// NOI18N
	/** This property may be repeated or referenced multiple times throughout the document */
	public static final String JOIN_COLUMN = "JoinColumn";	// NOI18N
	/** This property may be repeated or referenced multiple times throughout the document */
	public static final String INVERSE_JOIN_COLUMN = "InverseJoinColumn";	// NOI18N
	/** This property may be repeated or referenced multiple times throughout the document */
	public static final String UNIQUE_CONSTRAINT = "UniqueConstraint";	// NOI18N
    public JoinTable() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }
    
	public JoinTable(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(3);
		this.createProperty("join-column", JOIN_COLUMN, 
			66096, 
			JoinColumn.class);
		// Attributes are attached to the property named first, so each createAttribute must follow
		// the createProperty for that property. The name, catalog and schema attributes of this
		// bean are not declared here: ManyToOne declares them on its join-table property.
		this.createAttribute(JOIN_COLUMN, "name", "Name", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "unique", "Unique", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "nullable", "Nullable", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "insertable", "Insertable", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "updatable", "Updatable", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "column-definition", "ColumnDefinition", 
						513, null, null);
		this.createAttribute(JOIN_COLUMN, "table", "Table", 
						513, null, null);
		this.createProperty("inverse-join-column", INVERSE_JOIN_COLUMN, 
			66096, 
			JoinColumn.class);
		this.createAttribute(INVERSE_JOIN_COLUMN, "name", "Name", 
						513, null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "referenced-column-name", "ReferencedColumnName", 
						513, null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "unique", "Unique", 
						513, null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "nullable", "Nullable", 
						513, null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "insertable", "Insertable", 
						513, null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "updatable", "Updatable", 
						513, null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "column-definition", "ColumnDefinition", 
						513, null, null);
		this.createAttribute(INVERSE_JOIN_COLUMN, "table", "Table", 
						513, null, null);
		this.createProperty("unique-constraint", UNIQUE_CONSTRAINT, 
			66096, 
			UniqueConstraint.class);
		this.createAttribute(UNIQUE_CONSTRAINT, "name", "Name", 
						513, null, null);
		// This runs last, after every property exists. Here initialize does nothing, so options
		// has no effect on a JoinTable.
		initialize(options);
	}

    // This attribute is optional
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    public String getName() {
        return this.getAttributeValue(NAME);
    }

    // This attribute is optional
    public void setCatalog(String value) {
        this.setAttributeValue(CATALOG, value);
    }

    public String getCatalog() {
        return this.getAttributeValue(CATALOG);
    }

    // This attribute is optional
    public void setSchema(String value) {
        this.setAttributeValue(SCHEMA, value);
    }

    public String getSchema() {
        return this.getAttributeValue(SCHEMA);
    }

    // This attribute is an array, possibly empty
    public void setJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		// The cast accepts only this package's JoinColumn and throws ClassCastException for any
		// other implementation of the interface. Build elements with newJoinColumn().
		JoinColumn value = (JoinColumn) valueInterface;
        this.setValue(JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getJoinColumn(int index) {
        return (JoinColumn)this.getValue(JOIN_COLUMN, index);
    }

    // Return the number of properties
    public int sizeJoinColumn() {
        return this.size(JOIN_COLUMN);
    }

    // This attribute is an array, possibly empty
    public void setJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] value) {
        this.setValue(JOIN_COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn[] getJoinColumn() {
        // The cast relies on getValues building the array from the JoinColumn.class registered for
        // this property.
        return (JoinColumn[]) this.getValues(JOIN_COLUMN);
    }

    // Add a new element returning its index in the list
    public int addJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
        // The returned index is the new element's position, so the first add returns 0.
        int positionOfNewItem = this.addValue(JOIN_COLUMN, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeJoinColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
        return this.removeValue(JOIN_COLUMN, value);
    }

    // This attribute is an array, possibly empty
    public void setInverseJoinColumn(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn valueInterface) {
		JoinColumn value = (JoinColumn) valueInterface;
        this.setValue(INVERSE_JOIN_COLUMN, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn getInverseJoinColumn(int index) {
        return (JoinColumn)this.getValue(INVERSE_JOIN_COLUMN, index);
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

    // This attribute is an array, possibly empty
    public void setUniqueConstraint(int index, org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint valueInterface) {
		UniqueConstraint value = (UniqueConstraint) valueInterface;
        this.setValue(UNIQUE_CONSTRAINT, index, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint getUniqueConstraint(int index) {
        return (UniqueConstraint)this.getValue(UNIQUE_CONSTRAINT, index);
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

    /**
     * This same factory serves both the join-column and inverse-join-column lists, since both are
     * registered with JoinColumn.class.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn newJoinColumn() {
        return new JoinColumn();
    }
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.UniqueConstraint newUniqueConstraint() {
        return new UniqueConstraint();
    }

	void initialize(int options)
	{
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	
	/**
	 * Children are checked in order: join columns, then inverse join columns, then unique
	 * constraints. The first child that fails throws, and later children go unchecked. Null
	 * entries are skipped, and empty lists pass.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property joinColumn
		for (int _index = 0; _index < sizeJoinColumn(); ++_index)
		{
			JoinColumn element = (JoinColumn) getJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property inverseJoinColumn
		for (int _index = 0; _index < sizeInverseJoinColumn(); ++_index)
		{
			JoinColumn element = (JoinColumn) getInverseJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property uniqueConstraint
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index)
		{
			UniqueConstraint element = (UniqueConstraint) getUniqueConstraint(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// Output for indent "\n  " with two join columns starts "\n  JoinColumn[2]\n  \t#0:", then
		// the child dump at one deeper tab. A null entry prints "\n  \tnull" instead.
		BaseBean n;
        str.append(indent); 
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			// This uses the parent indent, not the child's, so each element's attributes line up
			// with its "#i:" marker.
			this.dumpAttributes(JOIN_COLUMN, i, str, indent);
		}

        str.append(indent); 
		str.append("InverseJoinColumn["+this.sizeInverseJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeInverseJoinColumn(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getInverseJoinColumn(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(INVERSE_JOIN_COLUMN, i, str, indent);
		}

        str.append(indent); 
		str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeUniqueConstraint(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getUniqueConstraint(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("JoinTable\n");
		// The indent begins with a newline, so each section header after "JoinTable" starts on its
		// own line, indented two spaces.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
