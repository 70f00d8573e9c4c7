/*
 * Represents a version mapping in the model_3_0 ORM schema as a schema2beans bean. Name and Access
 * live as attributes on the bean, while an optional nested Column and an optional temporal string
 * are its two properties. The constructor registers both properties and the column's attributes,
 * then initialize() may preset Access. validate() checks, in order, that Name and Access are set,
 * that Access is PROPERTY or FIELD, the nested Column, and last that any temporal value is DATE,
 * TIME or TIMESTAMP; the first failure throws. dump() and dumpBeanNode() render the column and
 * temporal value as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Version extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Version {

    /**
     * Shared by every Version and handed to the BaseBean constructor, so comparator changes
     * through addComparator or removeComparator reach all instances.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    public static final String NAME = "Name";	// NOI18N

    public static final String ACCESS = "Access";	// NOI18N

    public static final String COLUMN = "Column";	// NOI18N

    public static final String TEMPORAL = "Temporal";	// NOI18N

    public Version() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Version(int options) {
        super(comparators, runtimeVersion);
        // Two slots, one for column and one for temporal. The createAttribute calls that follow
        // describe attributes of the column element and are keyed by the Column property, not by
        // this bean.
        initPropertyTables(2);
        // Property and attribute type flags as encoded by schema2beans
        this.createProperty("column", "Column", 66064, Column.class); // NOI18N
        this.createAttribute("Column", "name", "Name", 513, null, null); // NOI18N
        this.createAttribute("Column", "unique", "Unique", 513, null, null); // NOI18N
        this.createAttribute("Column", "nullable", "Nullable", 513, null, null); // NOI18N
        this.createAttribute("Column", "insertable", "Insertable", 513, null, null); // NOI18N
        this.createAttribute("Column", "updatable", "Updatable", 513, null, null); // NOI18N
        this.createAttribute("Column", "column-definition", "ColumnDefinition", 513, null, null); // NOI18N
        this.createAttribute("Column", "table", "Table", 513, null, null); // NOI18N
        this.createAttribute("Column", "length", "Length", 513, null, null); // NOI18N
        this.createAttribute("Column", "precision", "Precision", 513, null, null); // NOI18N
        this.createAttribute("Column", "scale", "Scale", 513, null, null); // NOI18N
        this.createProperty("temporal", "Temporal", 65808, String.class); // NOI18N

        this.initialize(options);
    }

    void initialize(int options) {
        // Only the lowest bit of options is tested. With it set, Access starts as PROPERTY, so a
        // fresh bean already passes the Access checks in validate(). With Version(0), Access stays
        // null and validate() fails on it.
        if ((options & 1) == 1) {
            this.setAccess("PROPERTY");
        }
    }

    // This attribute is mandatory
    public void setName(String value) {
        setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        return getAttributeValue(NAME);
    }

    // This attribute is mandatory
    public void setAccess(String value) {
        setAttributeValue(ACCESS, value);
    }

    public String getAccess() {
        return getAttributeValue(ACCESS);
    }

    // This attribute is optional
    public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column valueInterface) {
        // The cast accepts only this package's Column; any other implementation of the api
        // interface throws ClassCastException, while null passes the cast.
        Column value = (Column) valueInterface;
        setValue(COLUMN, value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
        return (Column) getValue(COLUMN);
    }

    // This attribute is optional
    public void setTemporal(String value) {
        setValue(TEMPORAL, value);
    }

    public String getTemporal() {
        return (String) getValue(TEMPORAL);
    }

    /**
     * Returns a fresh Column that is not yet part of this bean; it becomes the nested column only
     * once passed to setColumn.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
        return new Column();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }
    // Validating property name

    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Name is checked before Access, so a bean missing both reports only the name failure.
        if (this.getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);   // NOI18N
        }
        if (this.getAccess() == null) {
            throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);   // NOI18N
        }
        // Validating property access
        String[] enumRestrictionAccess = new String[] {
            "PROPERTY", "FIELD"
        };
        restrictionFailure = true;
        // The match is case-sensitive through equals, so "field" fails even though "FIELD" passes.
        for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
            if (enumRestrictionAccess[_index2].equals(this.getAccess())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure) {
            throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);   // NOI18N
        }
        // A nested Column is validated only when present. Its own failure propagates before the
        // temporal check runs.
        if (this.getColumn() != null) {
            ((Column) this.getColumn()).validate();
        }

        // Validating property temporal
        if (this.getTemporal() == null) {
            // An absent temporal value ends validation here, so any check added below this point
            // would be skipped whenever temporal is null.
            return;
        }
        String[] enumRestrictionTemporal = new String[] {
            "DATE", "TIME", "TIMESTAMP"
        };
        restrictionFailure = true;
        // The match is case-sensitive: "Date" fails with ENUM_RESTRICTION on temporal, while
        // "DATE" passes.
        for (int _index2 = 0; _index2 < enumRestrictionTemporal.length; ++_index2) {
            if (enumRestrictionTemporal[_index2].equals(this.getTemporal())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure) {
            throw new ValidateException("getTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);   // NOI18N
        }
    }

    // Dump the content of this bean into the given buffer
    @Override
    public void dump(StringBuffer str, String indent) {
        Object o;
        BaseBean n;
        str.append(indent);
        str.append("Column");	// NOI18N
        // A missing column prints as a tab-indented null instead of a nested dump. Name and Access
        // are not part of this method's output.
        n = (BaseBean) this.getColumn();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\tnull");	// NOI18N
        }
        this.dumpAttributes(COLUMN, 0, str, indent);

        str.append(indent);
        str.append("Temporal");	// NOI18N
        str.append(indent + "\t");
        str.append("<");	// NOI18N
        o = this.getTemporal();
        str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");
        this.dumpAttributes(TEMPORAL, 0, str, indent);
    }

    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Version\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
