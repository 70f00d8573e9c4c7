package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for the collection-id element: its meta entries, columns and generator.
 */

public class CollectionId extends BaseBean
{
    /**
     * Every CollectionId shares this static list because each constructor passes it to the base
     * class. addComparator and removeComparator therefore change it for the whole class.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new
    org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String /**
     * This field represents an element of type meta
     */    META = "Meta";
    public static final String /**
     * This field represents a collection of elements of type Column.
     */    COLUMN = "Column";
    public static final String /**
     * This field represents a mandatory element of type Generator.
     */    GENERATOR = "Generator";

    public CollectionId()
    {
        // The no-argument form always passes options 1. initialize is empty, so the value has no
        // effect.
        this(Common.USE_DEFAULT_VALUES);
    }

    public CollectionId(int options)
    {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(3);
        // The count given to initPropertyTables must equal the number of createProperty calls that
        // follow. Here that is three: meta, column and generator.
        this.createProperty("meta", META, 65840, java.lang.String.class);
        // Attributes are attached by property name, so each group of createAttribute calls comes
        // after the createProperty that registers that name.
        this.createAttribute(META, "attribute", "Attribute", 257, null, null);
        // inherit takes only "true" or "false" and defaults to "true". No other attribute
        // registered here has a default.
        this.createAttribute(META, "inherit", "Inherit", 2, new String[]
                    {"true", "false"}
                , "true");
        this.createProperty("column", COLUMN, 66096, Column.class);
        this.createAttribute(COLUMN, "name", "Name", 257, null, null);
        this.createAttribute(COLUMN, "length", "Length", 513, null, null);
        this.createAttribute(COLUMN, "precision", "Precision", 513, null, null);
        this.createAttribute(COLUMN, "scale", "Scale", 513, null, null);
        // not-null and unique are also limited to "true" or "false" but have no default, so an
        // absent value stays unset.
        this.createAttribute(COLUMN, "not-null", "NotNull", 514, new String[]
                    {"true", "false"}
                , null);
        this.createAttribute(COLUMN, "unique", "Unique", 514, new String[]
                    {"true", "false"}
                , null);
        this.createAttribute(COLUMN, "unique-key", "UniqueKey", 513, null, null);
        this.createAttribute(COLUMN, "sql-type", "SqlType", 513, null, null);
        this.createAttribute(COLUMN, "index", "Index", 513, null, null);
        this.createAttribute(COLUMN, "check", "Check", 513, null, null);
        this.createAttribute(COLUMN, "default", "Default", 513, null, null);
        this.createProperty("generator", GENERATOR, 66080, Generator.class);
        this.createAttribute(GENERATOR, "class", "Class", 257, null, null);
        // Called last, once every property and attribute is registered.
        this.initialize(options);
    }

    // Nothing to initialize
    void initialize(int options)
    {
    }

    // This attribute is an array, possibly empty
    public void setMeta(int index, String value)
    {
        this.setValue(META, index, value);
    }

    public String getMeta(int index)
    {
        return (String) this.getValue(META, index);
    }

    // Return the number of elements
    public int sizeMeta()
    {
        return this.size(META);
    }

    public void setMeta(String[] value)
    {
        this.setValue(META, value);
    }

    public String[] getMeta()
    {
        return (String[]) this.getValues(META);
    }

    // Add a new element returning its index in the list
    public int addMeta(java.lang.String value)
    {
        int positionOfNewItem = this.addValue(META, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeMeta(java.lang.String value)
    {
        return this.removeValue(META, value);
    }

    // This attribute is an array, possibly empty
    public void setColumn(int index, Column value)
    {
        this.setValue(COLUMN, index, value);
    }

    public Column getColumn(int index)
    {
        return (Column) this.getValue(COLUMN, index);
    }

    // Return the number of elements
    public int sizeColumn()
    {
        return this.size(COLUMN);
    }

    public void setColumn(Column[] value)
    {
        this.setValue(COLUMN, value);
    }

    public Column[] getColumn()
    {
        return (Column[]) this.getValues(COLUMN);
    }

    // Add a new element returning its index in the list
    public int addColumn(Column value)
    {
        int positionOfNewItem = this.addValue(COLUMN, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    public int removeColumn(Column value)
    {
        return this.removeValue(COLUMN, value);
    }

    // This attribute is mandatory
    public void setGenerator(Generator value)
    {
        this.setValue(GENERATOR, value);
    }

    // This attribute is mandatory
    public Generator getGenerator()
    {
        return (Generator) this.getValue(GENERATOR);
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to any bean graph.
     */
    public Column newColumn()
    {
        // The new Column is not attached. It enters this bean only through setColumn or addColumn.
        return new Column();
    }

    /**
     * Create a new bean using it's default constructor. This does not add it to any bean graph.
     */
    public Generator newGenerator()
    {
        return new Generator();
    }

    public static void addComparator(BeanComparator c)
    {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c)
    {
        comparators.remove(c);
    }

    public void validate() throws ValidateException
    {
    }

    /**
     * Dump the content of this bean into the given buffer.
     */
    @Override
    public void dump(StringBuffer str, String indent)
    {
        Object o;
        BaseBean n;
        str.append(indent);
        // The header shows the count, e.g. "Meta[2]". A null entry prints as "null"; other entries
        // are trimmed.
        str.append(META + "[" + this.sizeMeta() + "]");
        for (int i = 0; i < this.sizeMeta(); i++)
        {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            str.append(indent + "\t");
            str.append("<");
            o = this.getMeta(i);
            str.append((o == null ? "null" : o.toString().trim()));
            str.append(">\n");
            this.dumpAttributes(META, i, str, indent);
        }
        str.append(indent);
        str.append(COLUMN + "[" + this.sizeColumn() + "]");
        for (int i = 0; i < this.sizeColumn(); i++)
        {
            str.append(indent + "\t");
            str.append("#" + i + ":");
            n = this.getColumn(i);
            // An empty Column slot prints "null" on its own line instead of being dumped.
            if (n != null)
                n.dump(str, indent + "\t");
            else
                str.append(indent + "\tnull");
            this.dumpAttributes(COLUMN, i, str, indent);
        }
        str.append(indent);
        str.append(GENERATOR);
        n = this.getGenerator();
        if (n != null)
            n.dump(str, indent + "\t");
        else
            str.append(indent + "\tnull");
        // Generator holds a single value, so its attributes are dumped at index 0.
        this.dumpAttributes(GENERATOR, 0, str, indent);
    }

    public String dumpBeanNode()
    {
        StringBuffer str = new StringBuffer();
        str.append("CollectionId\n");
        // The indent starts with a newline, so each header begins a new line, and nested entries
        // gain one tab per level.
        this.dump(str, "\n  ");
        return str.toString();
    }
}
