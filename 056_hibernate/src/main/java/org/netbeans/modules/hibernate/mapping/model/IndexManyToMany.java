package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Class indexManyToMany\nSpecifies that the collection is indexed by
 * a foreign key in the association table.
 */
@SuppressWarnings("ResultOfObjectAllocationIgnored")
public class IndexManyToMany extends BaseBean
{
    /**
     * Comparator list shared by all IndexManyToMany instances and handed to each one's base
     * constructor.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String COLUMN = "Column";	// NOI18N
    /**
     * Constructor indexManyToMany\nSpecifies that the collection is
     * indexed by a foreign key in the association table.
     */
    public IndexManyToMany()
    {
        // Default options value; initialize does nothing with it here.
        this(Common.USE_DEFAULT_VALUES);
    }
    /** Constructor with options
     * Constructor indexManyToMany\nSpecifies that the collection is
     * indexed by a foreign key in the association table.
     */
    public IndexManyToMany(int options)
    {
        super(comparators, runtimeVersion);
        // Properties (see root bean comments for the bean graph)
        this.initPropertyTables(1);
        // The 1 passed to initPropertyTables matches the single createProperty call. The
        // attributes below attach to it through the COLUMN key, so they must follow it.
        this.createProperty("column", 	// NOI18N
                COLUMN, 
                66096, 
                Column.class);
        this.createAttribute(COLUMN, "name", "Name", 
                257, 
                null, null);
        this.createAttribute(COLUMN, "length", "Length", 
                513, 
                null, null);
        this.createAttribute(COLUMN, "precision", "Precision", 
                513, 
                null, null);
        this.createAttribute(COLUMN, "scale", "Scale", 
                513, 
                null, null);
        // Limited to the values "true" and "false".
        this.createAttribute(COLUMN, "not-null", "NotNull", 
                514, 
                new String[] {
                    "true",
                    "false",
                }
                , null);
        this.createAttribute(COLUMN, "unique", "Unique", 
                514, 
                new String[] {
                    "true",
                    "false",
                }
                , null);
        this.createAttribute(COLUMN, "unique-key", "UniqueKey", 
                513, 
                null, null);
        this.createAttribute(COLUMN, "sql-type", "SqlType", 
                513, 
                null, null);
        this.createAttribute(COLUMN, "index", "Index", 
                513, 
                null, null);
        this.createAttribute(COLUMN, "check", "Check", 
                513, 
                null, null);
        this.createAttribute(COLUMN, "default", "Default", 
                513, 
                null, null);
        // Called once the property table is fully built.
        this.initialize(options);
    }

    // Option-dependent setup; this bean needs none
    void initialize(int options)
    {
    }

    // This attribute is an array, possibly empty
    /** default setter
     * @param index
     * @param value
     */
    public void setColumn(int index, Column value)
    {
        // Overwrites the entry at an existing index in the COLUMN list.
        this.setValue(COLUMN, index, value);
    }
    /** default getter
     * @param index
     * @return Column
     */
    public Column getColumn(int index)
    {
        return (Column)this.getValue(COLUMN, index);
    }
    /** Returns the array size
     * @return int
     */
    public int sizeColumn()
    {
        return this.size(COLUMN);
    }
    /** default setter
     * @param value
     */
    public void setColumn(Column[] value)
    {
        // Replaces the whole COLUMN list at once.
        this.setValue(COLUMN, value);
    }
    /** default getter
     * @return Column[]
     */
    public Column[] getColumn()
    {
        return (Column[])this.getValues(COLUMN);
    }
    /** default add
     * @param value
     * @return int
     */
    public int addColumn(Column value)
    {
        int positionOfNewItem;
        // Returns the index where the added entry was placed.
        positionOfNewItem = this.addValue(COLUMN, value);
        return positionOfNewItem;
    }
    /** default remove
     * @param value
     * @return int
     */
    public int removeColumn(Column value)
    {
        return this.removeValue(COLUMN, value);
    }
    /** Creates a new bean of the same type as the column property
     * @return Column
     */
    // Return a new bean of the same type as the column property
    public Column newColumn()
    {
        // Gives a detached bean; store it with addColumn or setColumn.
        return new Column();
    }

    /** Adds a comparator to this bean
     * @param c
     */
    // Register a BeanComparator to this bean
    static public void addComparator(BeanComparator c) {
        // Changes the class-wide list used by every instance.
        comparators.add(c);
    }
    /** Removes a comparator to this bean
     * @param c
     */
    // Remove the BeanComparator from this bean
    static public void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    /** Validation method; this bean has no constraints to check
     * @throws ValidateException
     */
    public void validate() throws ValidateException
    {
    }
    
    /**
     * Prints the count, then each entry as "#i:" with its attributes. A null entry prints "null",
     * and nested beans get one more tab.
     */
    public void dump(StringBuffer str, String indent){
        BaseBean n;

        str.append(indent);
        str.append("Column["+this.sizeColumn()+"]");//NOI18N
        // sizeColumn is called again on each loop pass.
        for(int i=0; i<this.sizeColumn(); i++)
        {
            str.append(indent+"	");//NOI18N
            str.append("#"+i+":");//NOI18N
            n = (BaseBean) this.getColumn(i);
        if (n != null)
            n.dump(str, indent + "	");//NOI18N
        else
            str.append(indent+"	null");//NOI18N
        dumpAttributes(COLUMN, i, str, indent);
        }
    }
	
    /**
     * Dump the content of this bean returning it as a String.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();

        str.append("IndexManyToMany\n");//NOI18N
        // The "\n  " indent puts each item on its own line, indented two spaces.
        this.dump(str, "\n  ");//NOI18N
        return str.toString();
    }

}
