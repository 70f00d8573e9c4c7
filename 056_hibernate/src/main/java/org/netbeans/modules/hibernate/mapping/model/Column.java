/*
 * Keeps a column element's one optional text comment in a schema2beans BaseBean. The constructor
 * registers that comment under the COMMENT key. The setter and getter then read and write the base
 * bean's property store through that key, and dump and dumpBeanNode render it as indented text.
 */
package org.netbeans.modules.hibernate.mapping.model;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for a column element, holding an optional comment.
 */

public class Column extends BaseBean
{
    /**
     * One static Vector is shared by every Column and handed to each BaseBean constructor, so
     * addComparator and removeComparator change that shared list.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new
    org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String /**
     * This field represents an element of type comment
     */    COMMENT = "Comment";

    public Column()
    {
        this(Common.USE_DEFAULT_VALUES);
    }

    public Column(int options)
    {
        super(comparators, runtimeVersion);
        // Properties
        initPropertyTables(1);
        // The "comment" element is registered as a single String under COMMENT, and it is the only
        // property of this bean.
        this.createProperty("comment", COMMENT, 65808, java.lang.String.class);
        this.initialize(options);
    }

    // Nothing to initialize
    void initialize(int options)
    {
    }

    public void setComment(String value)
    {
        this.setValue(COMMENT, value);
    }

    public String getComment()
    {
        return (String) this.getValue(COMMENT);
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
        str.append(indent);
        str.append(COMMENT);
        str.append(indent + "\t");
        str.append("<");
        o = this.getComment();
        // A null comment prints as "null"; otherwise the value is trimmed, so "  id " prints as
        // "<id>".
        str.append((o == null ? "null" : o.toString().trim()));
        str.append(">\n");
        this.dumpAttributes(COMMENT, 0, str, indent);
    }

    public String dumpBeanNode()
    {
        StringBuffer str = new StringBuffer();
        str.append("Column\n");
        this.dump(str, "\n  ");
        return str.toString();
    }
}
