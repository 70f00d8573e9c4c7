/*
 * Models a version mapping element of the ORM descriptor as a schema2beans bean. The constructor
 * registers a column child with its attributes and a temporal text property, then lets initialize
 * apply the options. Name and access are stored as attribute values and column and temporal as
 * property values, all read and written by key through BaseBean. validate checks that name and
 * access are set, that access and any temporal lie in fixed value sets, and recurses into the
 * column. dump and dumpBeanNode render the column and temporal as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

//
// This generated bean class Version matches the schema element 'version'.
//
public class Version extends org.netbeans.modules.schema2beans.BaseBean
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version {

    /**
     * Shared by every instance of this class and handed to BaseBean in each constructor, so
     * addComparator and removeComparator change it for all instances; Vector's methods are
     * synchronized.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
            new org.netbeans.modules.schema2beans.Version( 5, 0, 0 );

    /**
     * Keys under which values are stored and read back; COLUMN and TEMPORAL also name the two
     * properties created in the constructor.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String COLUMN = "Column";	// NOI18N
    public static final String TEMPORAL = "Temporal";	// NOI18N

    public Version() {
        // Option 1 sets the low bit, so initialize fills access with PROPERTY.
        this(1);
    }

    public Version(int options) {
        // Two tables for the column and temporal properties; each createAttribute that follows
        // attaches to the property named by its first argument, here always COLUMN.
        super(comparators, runtimeVersion);
        // Properties and attributes with their schema2beans type flags
        this.initPropertyTables(2);
        this.createProperty("column", // NOI18N
                COLUMN,
                66064,
                Column.class);

        this.createAttribute(COLUMN, "name", NAME, 513, null, null); // NOI18N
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
        this.createProperty("temporal", // NOI18N
                TEMPORAL,
                65808,
                String.class);

        // Runs after all properties and attributes are registered.
        this.initialize(options);
    }

    // This attribute is mandatory
    void initialize(int options) {
        // Only the low bit is tested: options 3 also sets PROPERTY, while options 0 or 2 leave
        // access null, which validate then rejects.
        if ((options & 1) == 1)
            setAccess("PROPERTY");
    }

    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        return (String) this.getAttributeValue(NAME);
    }

    public void setAccess(String value) {
        this.setAttributeValue(ACCESS, value);
    }

    public String getAccess() {
        return (String) this.getAttributeValue(ACCESS);
    }

    public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column value) {
        // The cast requires this package's Column, such as newColumn returns; any other
        // implementation of the interface throws ClassCastException.
        this.setValue(COLUMN, (Column) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
        return (Column) this.getValue(COLUMN);
    }

// A 'temporal' can have one of the following values:
//     'DATE'
//     'TIME'
//     'TIMESTAMP'
    public void setTemporal(String value) {
        // No check against the three values happens here; only validate enforces them.
        this.setValue(TEMPORAL, value);
    }

    public String getTemporal() {
        return (String) this.getValue(TEMPORAL);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
        return new Column();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }

    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed;
        // Validating property name
        if (getName() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // Validating property access
        if (getAccess() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
        }
        restrictionFailure = false;
        // Validating property access
        String accessValues[] = new String[]{"PROPERTY",
            "FIELD"
        };	// NOI18N
        restrictionPassed = false;
        // Comparison is exact and case-sensitive: "FIELD" passes, "field" throws ENUM_RESTRICTION.
        for (int _i = 0; _i < accessValues.length; ++_i) {
            if (accessValues[_i].equals(getAccess())) {
                restrictionPassed = true;
                break;
            }
        }
        if (!restrictionPassed) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
        }
        // Validating property column
        if (getColumn() != null) {
            ((Column) getColumn()).validate();
        }
        // Validating property temporal
        if (getTemporal() != null) {
            // Reached only when temporal is set, so an absent temporal passes, while a present one
            // must match DATE, TIME or TIMESTAMP exactly; "Date" fails, for example.
            restrictionFailure = false;
            // Validating property temporal
            String temporalValues[] = new String[]{"DATE",
                "TIME",
                "TIMESTAMP"
            };	// NOI18N
            restrictionPassed = false;
            for (int _i = 0; _i < temporalValues.length; ++_i) {
                if (temporalValues[_i].equals(getTemporal())) {
                    restrictionPassed = true;
                    break;
                }
            }
            if (!restrictionPassed) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);	// NOI18N
            }
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        String s;
        org.netbeans.modules.schema2beans.BaseBean n;
        // Each section prints a label line, then the child at one extra tab or the word null, then
        // that property's attributes.
        str.append(indent);
        str.append("Column");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) this.getColumn();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\tnull");
        }
        dumpAttributes(COLUMN, 0, str, indent);

        str.append(indent);
        str.append("Temporal");	// NOI18N
        s = this.getTemporal();
        str.append(indent + "\t");
        str.append("<");
        // Text is trimmed and wrapped in angle brackets, so a temporal of " DATE " prints as
        // <DATE> and an unset one as <null>.
        str.append(s == null ? "null" : s.toString().trim());	// NOI18N
        str.append(">\n");
        dumpAttributes(TEMPORAL, 0, str, indent);

    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Version\n");	// NOI18N
        // The indent starts with a newline, so each label and nested line begins on a fresh line
        // under the Version heading.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
