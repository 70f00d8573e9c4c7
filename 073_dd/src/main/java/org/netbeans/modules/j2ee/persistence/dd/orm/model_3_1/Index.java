package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean with name, column-list and unique attributes and one optional description element.
 */
public class Index extends BaseBean {

    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String COLUMNLIST = "ColumnList";	// NOI18N
    public static final String UNIQUE = "Unique";	// NOI18N
    public static final String DESCRIPTION = "Description";	// NOI18N

    /**
     * initialize applies no defaults even with option 1, so unique reads false until it is set.
     */
    public Index() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Index(int options) {
        super(comparators, runtimeVersion);
        // 65808 is the schema2beans type code of an optional string element
        initPropertyTables(1);
        this.createProperty("description", DESCRIPTION, 65808, String.class);
        this.initialize(options);
    }

    void initialize(int options) {
    }

    //
    // Attributes
    //
    /**
     * Setter for attribute: name
     *
     * @param value
     */
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    public String getName() {
        return this.getAttributeValue(NAME);
    }

    public void setColumnList(String value) {
        this.setAttributeValue(COLUMNLIST, value);
    }

    public String getColumnList() {
        return this.getAttributeValue(COLUMNLIST);
    }

    public void setUnique(boolean value) {
        // Stored as the text "true" or "false".
        this.setAttributeValue(UNIQUE, "" + value);
    }

    public boolean isUnique() {
        // A missing attribute reads false. "true" in any letter case or "1" reads true; anything
        // else, such as "yes" or "0", reads false.
        return (this.getAttributeValue(UNIQUE) == null ? false : ("true".equalsIgnoreCase(this.getAttributeValue(UNIQUE)) ||
                "1".equals(this.getAttributeValue(UNIQUE))));	// NOI18N
    }

    //
    // Elements
    //
    // DESCRIPTION
    /**
     * Setter for element with no unique property name: (optional)
     *
     * @param value
     */
    public void setDescription(String value) {
        this.setValue(DESCRIPTION, value);
    }

    /** Getter for element with no unique property name: (optional)
     *
     * @return
     */
    public String getDescription() {
        return (String) this.getValue(DESCRIPTION);
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Only column-list is required. Name, unique and description are not checked.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property columnList
        if (getColumnList() == null) {
            throw new ValidateException("getColumnList() == null", ValidateException.FailureType.NULL_VALUE, "columnList", this);  // NOI18
        }
    }

    /**
     * Appends the content of this bean to str.
     * @param str
     * @param indent
     */
    @Override
    public void dump(StringBuffer str, String indent) {
        // Element: description
        str.append(indent);	//NOI18N
        str.append("Description");	// NOI18N
        str.append(indent + "\t");
        str.append("<");
        Object o = this.getDescription();
        // The description is trimmed for display, so "  pk idx " shows as "<pk idx>".
        str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");
        dumpAttributes("Description", 0, str, indent);	// NOI18N
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Index\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
