/*
 * Models a join table. Its name, catalog and schema are attributes, while join columns, inverse
 * join columns and unique constraints are three list properties registered in the constructor. The
 * join-column and inverse-join-column lists both hold JoinColumn beans and get identical attribute
 * registrations, so one type serves both sides of the join. Each list has indexed and whole-array
 * setters and getters, a size method, and add and remove methods that report positions. validate
 * and dump walk each list by index up to its current size.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.metadata.ProxyBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class JoinTable extends ProxyBean {
	
	/**
	 * One comparator list for the class, passed to each instance's superclass constructor and
	 * altered through addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
			                                new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = 	"Name";	// NOI18N
	public static final String CATALOG = 	"Catalog";	// NOI18N
	public static final String SCHEMA = 	"Schema";	// NOI18N
	public static final String JOIN_COLUMN = 	"JoinColumn";	// NOI18N
	public static final String INVERSE_JOIN_COLUMN = 	"InverseJoinColumn";	// NOI18N
	public static final String UNIQUE_CONSTRAINT = 	"UniqueConstraint";	// NOI18N

	public JoinTable() {
		// Passes 1 as the options; since initialize ignores them, any value builds the same bean.
		this(1);
	}

	public JoinTable(int options)
	{
		super(comparators, runtimeVersion);
                // Three, matching the three createProperty calls below.
                this.initPropertyTables(3);
		// Registered with 66096, where Id's single-valued children use 66064; the accessors below
		// handle these properties as indexed lists.
		this.createProperty("join-column", 
						JOIN_COLUMN,
						66096,
						JoinColumn.class);
		// Each XML attribute of a join-column element is bound to the name that JoinColumn's own
		// accessors read, such as "ReferencedColumnName".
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
		// The inverse side repeats the same eight attributes under its own key, so a JoinColumn
		// reads them the same way in either list.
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
		// Unique constraints get no attribute registrations here.
		this.createProperty("unique-constraint", 
						UNIQUE_CONSTRAINT,
						66096,
						UniqueConstraint.class);
		// Does nothing in this class, so the options have no effect on the built bean.
		this.initialize(options);
	}

        void initialize(int options) {
			
		}
        
	public void setName(String value)
	{
		this.setAttributeValue(NAME, value);
	}

	public String getName()
	{
		return this.getAttributeValue(NAME);
	}

	public void setCatalog(String value)
	{
		this.setAttributeValue(CATALOG, value);
	}

	public String getCatalog()
	{
		return this.getAttributeValue(CATALOG);
	}

	public void setSchema(String value)
	{
		this.setAttributeValue(SCHEMA, value);
	}

	public String getSchema()
	{
		return this.getAttributeValue(SCHEMA);
	}

	// This attribute is an array, possibly empty
	public void setJoinColumn(int index, JoinColumn value)
	{
                // Writes the element at the given position, whereas addJoinColumn appends a new
                // one.
                this.setValue(JOIN_COLUMN, index, value);
	}

	public JoinColumn getJoinColumn(int index)
	{
		return (JoinColumn)this.getValue(JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeJoinColumn()
	{
		return this.size(JOIN_COLUMN);
	}

	// This attribute is an array, possibly empty
	public void setJoinColumn(JoinColumn[] value)
	{
                // Replaces the whole join-column list in one call, unlike the indexed setter
                // above.
                this.setValue(JOIN_COLUMN, value);
	}

	public JoinColumn[] getJoinColumn()
	{
		return (JoinColumn[])this.getValues(JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addJoinColumn(JoinColumn value)
	{
		return this.addValue(JOIN_COLUMN, value);
	}

	//Remove an element using its reference
	// Returns the index the element had in the list
	public int removeJoinColumn(JoinColumn value)
	{
		return this.removeValue(JOIN_COLUMN, value);
	}

	// This attribute is an array, possibly empty
	public void setInverseJoinColumn(int index, JoinColumn value)
	{
                // Indexed write into the inverse list, kept separate from the join-column list
                // even though both hold JoinColumn beans.
                this.setValue(INVERSE_JOIN_COLUMN, index, value);
	}

	public JoinColumn getInverseJoinColumn(int index)
	{
		return (JoinColumn)this.getValue(INVERSE_JOIN_COLUMN, index);
	}

	// Return the number of properties
	public int sizeInverseJoinColumn()
	{
		return this.size(INVERSE_JOIN_COLUMN);
	}

	// This attribute is an array, possibly empty
	public void setInverseJoinColumn(JoinColumn[] value)
	{
                this.setValue(INVERSE_JOIN_COLUMN, value);
	}

	public JoinColumn[] getInverseJoinColumn()
	{
		return (JoinColumn[])this.getValues(INVERSE_JOIN_COLUMN);
	}

	// Add a new element returning its index in the list
	public int addInverseJoinColumn(JoinColumn value)
	{
		return this.addValue(INVERSE_JOIN_COLUMN, value);
	}

	//Remove an element using its reference
	// Returns the index the element had in the list
	public int removeInverseJoinColumn(JoinColumn value)
	{
		return this.removeValue(INVERSE_JOIN_COLUMN, value);
	}

	// This attribute is an array, possibly empty
	public void setUniqueConstraint(int index, UniqueConstraint value)
	{
                // Indexed write into the unique-constraint list; addUniqueConstraint appends
                // instead.
                this.setValue(UNIQUE_CONSTRAINT, index, value);
	}

	public UniqueConstraint getUniqueConstraint(int index)
	{
		return (UniqueConstraint)this.getValue(UNIQUE_CONSTRAINT, index);
	}

	// Return the number of properties
	public int sizeUniqueConstraint()
	{
		return this.size(UNIQUE_CONSTRAINT);
	}

	// This attribute is an array, possibly empty
	public void setUniqueConstraint(UniqueConstraint[] value)
	{
                this.setValue(UNIQUE_CONSTRAINT, value);
	}

	public UniqueConstraint[] getUniqueConstraint()
	{
		return (UniqueConstraint[])this.getValues(UNIQUE_CONSTRAINT);
	}

	// Add a new element returning its index in the list
	public int addUniqueConstraint(UniqueConstraint value)
	{
		return this.addValue(UNIQUE_CONSTRAINT, value);
	}

	//Remove an element using its reference
	// Returns the index the element had in the list
	public int removeUniqueConstraint(UniqueConstraint value)
	{
		return this.removeValue(UNIQUE_CONSTRAINT, value);
	}

	/**
	 * Builds a detached JoinColumn usable in either list; it joins this table only when passed to
	 * an add or set method.
	 */
	public JoinColumn newJoinColumn()
	{
		return new JoinColumn();
	}

	public UniqueConstraint newUniqueConstraint()
	{
		return new UniqueConstraint();
	}

	
        public static void addComparator(BeanComparator bc)
	{
		comparators.add(bc);
	}
	
        public static void removeComparator(BeanComparator bc)
	{
		comparators.remove(bc);
	}
	
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		// Validating property joinColumn
		for (int _index = 0; _index < sizeJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn)getJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property inverseJoinColumn
		for (int _index = 0; _index < sizeInverseJoinColumn(); ++_index) {
			JoinColumn element = (JoinColumn)getInverseJoinColumn(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property uniqueConstraint
		for (int _index = 0; _index < sizeUniqueConstraint(); ++_index) {
			UniqueConstraint element = (UniqueConstraint)getUniqueConstraint(_index);
			if (element != null) {
				element.validate();
			}
		}
	}
	
	// Dump the content of this bean into str
	@Override
	public void dump(StringBuffer str, String indent){
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		// The header shows the count, e.g. JoinColumn[2], followed by #0: and #1: entries, each
		// holding that element's dump one tab deeper.
		str.append("JoinColumn["+this.sizeJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeJoinColumn(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getJoinColumn(i);
			if (n != null) {
				((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\t"+"null");
			}
			// Passes the element index i so each entry's attributes print with it, where Id passes
			// 0 for its single-valued children.
			dumpAttributes(JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);
		// Same layout as the join-column section, with its own count and indexes starting again at
		// #0.
		str.append("InverseJoinColumn["+this.sizeInverseJoinColumn()+"]");	// NOI18N
		for(int i=0; i<this.sizeInverseJoinColumn(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getInverseJoinColumn(i);
			if (n != null) {
				((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\t"+"null");
			}
			dumpAttributes(INVERSE_JOIN_COLUMN, i, str, indent);
		}

		str.append(indent);
		str.append("UniqueConstraint["+this.sizeUniqueConstraint()+"]");	// NOI18N
		for(int i=0; i<this.sizeUniqueConstraint(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (org.netbeans.modules.schema2beans.BaseBean) this.getUniqueConstraint(i);
			if (n != null) {
				((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");	// NOI18N
			}
			else {
				str.append(indent+"\t"+"null");
			}
			dumpAttributes(UNIQUE_CONSTRAINT, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("JoinTable\n");	// NOI18N
		// The newline-led indent puts each list header on its own line under the JoinTable label.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
