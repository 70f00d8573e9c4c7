/*
 * Models one XML element as a schema2beans bean: it carries Name and Access as its own attributes,
 * an optional column child with ten attributes of its own, and an optional temporal text value.
 * The constructor registers the two child properties, and then initialize can fill in a default
 * Access. All getters and setters go through BaseBean's generic value and attribute calls, keyed
 * by the string constants. validate checks Name and Access, then descends into the column and the
 * Temporal enumeration. dump and dumpBeanNode render the same two child properties as indented
 * text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Version extends BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version {

    /**
     * One list shared by the whole class: addComparator and removeComparator change it, and each
     * constructor hands it to BaseBean.
     */
    static Vector<BeanComparator> comparators = new Vector<>();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * NAME and ACCESS are used only with the attribute calls, while COLUMN and TEMPORAL are used
     * with the property value calls.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String COLUMN = "Column";	// NOI18N
    public static final String TEMPORAL = "Temporal";	// NOI18N

    /** Creates a new instance of Version */
    public Version() {
        // Passes Common.USE_DEFAULT_VALUES, so whether Access gets a default is left to the bit
        // test in initialize.
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Version(int options) {
        super(comparators, runtimeVersion);
        // Sized for the two properties created below, column and temporal.
        this.initPropertyTables(2);

        // Column
        this.createProperty("column",	// NOI18N
            COLUMN,
            66064,
            Column.class);
        // These attributes are registered under COLUMN, so they belong to the column property
        // rather than to this bean; dump prints them through dumpAttributes(COLUMN, ...).
        this.createAttribute(COLUMN, "name", "Name",
            513,
            null, null);

        this.createAttribute(COLUMN, "unique", "Unique",
            513,
            null, null);

        this.createAttribute(COLUMN, "nullable", "Nullable",
            513,
            null, null);

        this.createAttribute(COLUMN, "insertable", "Insertable",
            513,
            null, null);

        this.createAttribute(COLUMN, "updatable", "Updatable",
            513,
            null, null);

        this.createAttribute(COLUMN, "column-definition", "ColumnDefinition",
            513,
            null, null);

        this.createAttribute(COLUMN, "table", "Table",
            513,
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

        // Temporal
        this.createProperty("temporal",	// NOI18N
            TEMPORAL,
            65808,
            String.class);

        // Runs last, because it sets an attribute and the property tables must already exist.
        this.initialize(options);
    }

    void initialize(int options) {
        // Only when the lowest bit is set does Access get "PROPERTY", one of the two values
        // validate accepts. Otherwise Access stays unset, and validate throws NULL_VALUE until
        // setAccess is called.
        if ((options & 1) == 1) {
            // Access
            this.setAccess("PROPERTY");
        }
    }

    // This attribute is mandatory
    @Override
    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        return getAttributeValue(NAME);
    }

    // Set or change the enum value of the Access property.
    public void setAccess(String value) {
        setAttributeValue(ACCESS, value);
    }

    public String getAccess() {
        return getAttributeValue(ACCESS);
    }

    // This property is optional.
    public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column value) {
        // The cast throws ClassCastException for any Column implementation other than this
        // package's Column.
        this.setValue(COLUMN, (Column) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
        return (Column) this.getValue(COLUMN);
    }

    // Set or change the enum value of the Temporal property.
    // This property is optional.
    public void setTemporal(String value) {
        this.setValue(TEMPORAL, value);
    }

    public String getTemporal() {
        return (String)this.getValue(TEMPORAL);
    }

    /**
     * Create a new bean using it's default constructor.
     * This does not add it to any bean graph.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
        // The new column is detached; it only becomes part of this bean once it is passed to
        // setColumn.
        return new Column();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    // Validating method "validate" - entry point to validate all constraints in the bean graph
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        // The checks run in the order Name, Access null, Access enumeration, Column, Temporal, and
        // the first failure throws, so later checks never run.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property Name
        if (getName() == null)
            throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);
        // Validating property Access
        // This attribute is mandatory
        if (getAccess() == null)
            throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);
        restrictionFailure = false;
        restrictionPassed = false;
        // equals is case-sensitive, so "field" fails the enumeration test while "FIELD" passes.
        String[] tempAccessEnums = new String[] { "PROPERTY", "FIELD" };
        for (int _index = 0; _index < tempAccessEnums.length; ++_index) {
            if (tempAccessEnums[_index].equals(getAccess())) {
                restrictionPassed = true;
                break;
            }
        }
        if (!restrictionPassed)
            throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);
        // Validating property Column
        if (getColumn() != null) {
            ((Column) getColumn()).validate();
        }
        // Validating property Temporal
        if (getTemporal() != null) {
            restrictionFailure = false;
            restrictionPassed = false;
            // Temporal is optional and is checked only when set: "TIMESTAMP" passes, but "Date"
            // throws ENUM_RESTRICTION.
            String[] tempTemporalEnums = new String[] { "DATE", "TIME", "TIMESTAMP" };
            for (int _index = 0; _index < tempTemporalEnums.length; ++_index) {
                if (tempTemporalEnums[_index].equals(getTemporal())) {
                    restrictionPassed = true;
                    break;
                }
            }
            if (!restrictionPassed)
                throw new org.netbeans.modules.schema2beans.ValidateException("getTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);
        }
    }

    //
    // Dump the content of this bean returning it as a String
    //
    @Override
    public void dump(StringBuffer str, String indent){
        // Writes the column section first, either as a nested dump one tab deeper or as a "null"
        // line, followed by the column's attributes, and then the Temporal value in angle
        // brackets.
        String s;
        str.append(indent);
        str.append("Column");
        org.netbeans.modules.schema2beans.BaseBean inColumn = (org.netbeans.modules.schema2beans.BaseBean) getColumn();
        if (inColumn != null) {
            inColumn.dump(str, indent + "\t");
        }
        else {
            str.append(indent+"\tnull");
        }
        this.dumpAttributes(COLUMN, 0, str, indent);

        str.append(indent);
        str.append("Temporal");	// NOI18N
        str.append(indent+"\t");
        str.append("<");
        s = (String)getTemporal();
        // The value is trimmed for display only; a stored " DATE " prints as <DATE>.
        str.append((s==null?"null":s.trim()));
        str.append(">\n");
        this.dumpAttributes(TEMPORAL, 0, str, indent);
    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Version\n");
        // The indent begins with a newline, so every indent appended inside dump starts a new
        // line.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
