/*
 * Models a join column as a bean made only of attributes: two name strings, a table and a column
 * definition, plus four flags kept as strings. The boolean setters write the text true or false.
 * The matching is-methods parse that text back, accepting true in any letter case or 1, and
 * treating an unset attribute as false. No child properties are registered, and since dump writes
 * nothing, dumpBeanNode yields only the class label.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.metadata.ProxyBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class JoinColumn extends ProxyBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.JoinColumn {
	
	/**
	 * Shared by all JoinColumn instances through the superclass constructor; addComparator and
	 * removeComparator edit this one list.
	 */
	static Vector comparators = new Vector();
	
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
			                                new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = 	"Name";	// NOI18N
	public static final String REFERENCEDCOLUMNNAME = 	"ReferencedColumnName";	// NOI18N
	public static final String UNIQUE = 	"Unique";	// NOI18N
	public static final String NULLABLE = 	"Nullable";	// NOI18N
	public static final String INSERTABLE = 	"Insertable";	// NOI18N
	public static final String UPDATABLE = 	"Updatable";	// NOI18N
	public static final String COLUMNDEFINITION = 	"ColumnDefinition";	// NOI18N
	public static final String TABLE = 	"Table";	// NOI18N

	public JoinColumn() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public JoinColumn(int options)
	{
		super(comparators, runtimeVersion);
                // Zero because every value here is an attribute; the XML attribute registrations
                // for join-column elements are made by the owning JoinTable constructor.
                this.initPropertyTables(0);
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

	public void setReferencedColumnName(String value)
        {
                this.setAttributeValue(REFERENCEDCOLUMNNAME, value);
        }

	public String getReferencedColumnName()
        {
                return this.getAttributeValue(REFERENCEDCOLUMNNAME);
        }

	// This attribute is optional
	public void setUnique(boolean value)
        {
                // Concatenation with an empty string stores the text true or false, which isUnique
                // reads back as the same boolean.
                this.setAttributeValue(UNIQUE, "" + value);
        }

	public boolean isUnique()
        {
            String value = this.getAttributeValue(UNIQUE);
            // Null means the attribute was never set and yields false; "TRUE" or "1" give true,
            // while "yes" or "0" give false.
            return value == null ? false : ("true".equalsIgnoreCase(value) || "1".equals(value));
        }

	// This attribute is optional
	public void setNullable(boolean value)
        {
            this.setAttributeValue(NULLABLE, "" + value);
        }

	public boolean isNullable()
        {
            String value = this.getAttributeValue(NULLABLE);
            // Same parsing as isUnique, so an unset nullable flag reads as false.
            return  value == null ? false : ("true".equalsIgnoreCase(value) || "1".equals(value));
        }

	// This attribute is optional
	public void setInsertable(boolean value)
        {
            this.setAttributeValue(INSERTABLE, "" + value);
        }

	public boolean isInsertable()
        {
            String value = this.getAttributeValue(INSERTABLE);
            // An unset insertable flag also reads as false, not true.
            return  value == null ? false : ("true".equalsIgnoreCase(value) || "1".equals(value));
        }

	// This attribute is optional
	public void setUpdatable(boolean value)
        {
            this.setAttributeValue(UPDATABLE, "" + value);
        }

	public boolean isUpdatable()
        {
            String value = this.getAttributeValue(UPDATABLE);
            // Only "true" in any case or "1" count as set; every other stored text reads as false.
            return value == null ? false :("true".equalsIgnoreCase(value) || "1".equals(value));
        }

	public void setColumnDefinition(String value)
        {
                this.setAttributeValue(COLUMNDEFINITION, value);
        }

	public String getColumnDefinition()
        {
                return this.getAttributeValue(COLUMNDEFINITION);
        }

	public void setTable(String value)
        {
                this.setAttributeValue(TABLE, value);
        }

	public String getTable()
        {
                return this.getAttributeValue(TABLE);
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
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		// With dump empty, this returns just "JoinColumn" and a newline.
		str.append("JoinColumn\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
