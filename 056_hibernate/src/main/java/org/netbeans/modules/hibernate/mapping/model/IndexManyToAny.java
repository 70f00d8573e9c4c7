package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Class indexManyToAny\nSpecifies the columns used to map the
 * polymorphic association to a persistent list or map. The usual
 * column and formula attributes are supported.
 */
@SuppressWarnings("ResultOfObjectAllocationIgnored")
public class IndexManyToAny extends BaseBean
{
    /**
     * One class-wide comparator list, handed to the BaseBean constructor of every instance rather
     * than kept per bean.
     */
    static Vector comparators = new Vector();
    /**
     * Schema2beans runtime version given to the base class together with the comparator list.
     */
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * Property keys used by every setValue, getValue and dump call below. COLUMN and COLUMN2 both
     * map to the XML element "column" and differ only by key.
     */
    public static final String COLUMN = "Column";	// NOI18N
    public static final String COLUMN2 = "Column2";	// NOI18N
    /**
     * Constructor indexManyToAny\nSpecifies the columns used to map
     * the polymorphic association to a persistent list or map. The
     * usual column and formula attributes are supported.
     */
    public IndexManyToAny()
    {
        // Default options value; initialize ignores it in this class.
        this(Common.USE_DEFAULT_VALUES);
    }
    /** Constructor with options
     * Constructor indexManyToAny\nSpecifies the columns used to map
     * the polymorphic association to a persistent list or map. The
     * usual column and formula attributes are supported.
     */
    public IndexManyToAny(int options)
    {
        super(comparators, runtimeVersion);
        // Properties (see root bean comments for the bean graph)
        this.initPropertyTables(2);
        // The 2 passed to initPropertyTables matches the two createProperty calls. Each
        // createAttribute names its property by key, so it comes after that property's
        // createProperty.
        this.createProperty("column", 	// NOI18N
                COLUMN, 
                66080, 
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
        // Only "true" or "false" are listed as values for this attribute.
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
        this.createProperty("column", 	// NOI18N
                COLUMN2, 
                66112, 
                Column.class);
        // Same eleven attributes as COLUMN; keep the two lists in step when one changes.
        this.createAttribute(COLUMN2, "name", "Name", 
                257, 
                null, null);
        this.createAttribute(COLUMN2, "length", "Length", 
                513, 
                null, null);
        this.createAttribute(COLUMN2, "precision", "Precision", 
                513, 
                null, null);
        this.createAttribute(COLUMN2, "scale", "Scale", 
                513, 
                null, null);
        this.createAttribute(COLUMN2, "not-null", "NotNull", 
                514, 
                new String[] {
                    "true",
                    "false",
                }
                , null);
        this.createAttribute(COLUMN2, "unique", "Unique", 
                514, 
                new String[] {
                    "true",
                    "false",
                }
                , null);
        this.createAttribute(COLUMN2, "unique-key", "UniqueKey", 
                513, 
                null, null);
        this.createAttribute(COLUMN2, "sql-type", "SqlType", 
                513, 
                null, null);
        this.createAttribute(COLUMN2, "index", "Index", 
                513, 
                null, null);
        this.createAttribute(COLUMN2, "check", "Check", 
                513, 
                null, null);
        this.createAttribute(COLUMN2, "default", "Default", 
                513, 
                null, null);
        // Runs only after both properties and their attributes exist.
        this.initialize(options);
    }

    // Option-dependent setup; this bean needs none
    void initialize(int options)
    {
    }

    // This attribute is optional
    /** default setter
     * @param value
     */
    public void setColumn(Column value)
    {
        this.setValue(COLUMN, value);
    }
    /** default getter
     * @return Column
     */
    // This attribute is optional
    public Column getColumn()
    {
        // May be null; dump prints "null" for that case.
        return (Column)this.getValue(COLUMN);
    }
    /** default setter
     * @param index
     * @param value
     */
    // This attribute is an array, possibly empty
    public void setColumn2(int index, Column value)
    {
        // Replaces the entry at an existing position in the COLUMN2 list.
        this.setValue(COLUMN2, index, value);
    }
    /** default getter
     * @param index
     * @return Column
     */
    public Column getColumn2(int index)
    {
        return (Column)this.getValue(COLUMN2, index);
    }
    /** Returns the array size
     * @return int
     */
    public int sizeColumn2()
    {
        return this.size(COLUMN2);
    }
    /** default setter
     * @param value
     */
    public void setColumn2(Column[] value)
    {
        // Replaces the whole COLUMN2 list in one call.
        this.setValue(COLUMN2, value);
    }
    /** default getter
     * @return Column[]
     */
    public Column[] getColumn2()
    {
        return (Column[])this.getValues(COLUMN2);
    }
    /** default add
     * @param value
     * @return int
     */
    public int addColumn2(Column value)
    {
        int positionOfNewItem;
        // Returns the position the new entry was stored at.
        positionOfNewItem = this.addValue(COLUMN2, value);
        return positionOfNewItem;
    }
    /** default remove
     * @param value
     * @return int
     */
    public int removeColumn2(Column value)
    {
        return this.removeValue(COLUMN2, value);
    }
    /** Creates a new bean of the same type as the column property
     * @return Column
     */
    // Return a new bean of the same type as the column property
    public Column newColumn()
    {
        // The new bean is not attached to this one; pass it to setColumn or addColumn2 to store
        // it.
        return new Column();
    }

    /** Adds a comparator to this bean
     * @param c
     */
    // Register a BeanComparator to this bean
    static public void addComparator(BeanComparator c) {
        // Affects the list shared by all instances of this class, not just one bean.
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
     * Writes the single Column first, then each Column2 entry as "#i:". Nested beans get one more
     * tab of indent, and an absent bean prints "null".
     */
    public void dump(StringBuffer str, String indent){
        BaseBean n;

        str.append(indent);
        str.append("Column");
        n = (BaseBean) this.getColumn();
        if (n != null)
            n.dump(str, indent + "	");//NOI18N
        else
            str.append(indent+"	null");//NOI18N
        // The single property's attributes are dumped at index 0.
        dumpAttributes(COLUMN, 0, str, indent);

        str.append(indent);
        str.append("Column2["+this.sizeColumn2()+"]");//NOI18N
        // Bound re-read on each pass through sizeColumn2.
        for(int i=0; i<this.sizeColumn2(); i++)
        {
            str.append(indent+"	");//NOI18N
            str.append("#"+i+":");//NOI18N
            n = (BaseBean) this.getColumn2(i);
        if (n != null)
            n.dump(str, indent + "	");//NOI18N
        else
            str.append(indent+"	null");//NOI18N
        // Attributes of entry i go right after that entry's dump.
        dumpAttributes(COLUMN2, i, str, indent);
        }
    }
	
    /**
     * Dump the content of this bean returning it as a String.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();

        // The "\n  " indent starts every dumped item on a new line, two spaces in.
        str.append("IndexManyToAny\n");//NOI18N
        this.dump(str, "\n  ");//NOI18N
        return str.toString();
    }

}
