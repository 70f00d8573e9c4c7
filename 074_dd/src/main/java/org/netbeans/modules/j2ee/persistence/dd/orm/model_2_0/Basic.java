/*
 * Holds one basic attribute mapping of the ORM descriptor as a schema2beans bean: a column child,
 * a lob child, and temporal or enumerated text, plus name, fetch, optional and access values kept
 * as attribute strings. The constructor registers the four child properties with the base bean,
 * then initialize fills defaults when option bit 1 is set. The lob, temporal and enumerated
 * setters clear each other, so after any setter call at most one of them is present. validate
 * checks required values, allowed value lists and nested children, and requires exactly one of
 * lob, temporal or enumerated. dump and dumpBeanNode render the children as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

public class Basic extends org.netbeans.modules.schema2beans.BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Basic {
    /**
     * One static list serves every Basic instance: each constructor hands this same list to the
     * base bean, and addComparator and removeComparator edit it in place.
     */
    static Vector comparators = new Vector();
    private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String FETCH = "Fetch";	// NOI18N
    public static final String OPTIONAL = "Optional";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String COLUMN = "Column";	// NOI18N
    public static final String LOB = "Lob";	// NOI18N
    public static final String TEMPORAL = "Temporal";	// NOI18N
    public static final String ENUMERATED = "Enumerated";	// NOI18N

    /**
     * Passes option bit 1, so fetch starts as EAGER and access as PROPERTY. Name stays null until
     * it is set, so a fresh bean fails validate on name.
     */
    public Basic() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    /**
     * The options value reaches only initialize; property and attribute registration is the same
     * whatever is passed.
     */
    public Basic(int options) {
        super(comparators, runtimeVersion);
        // The count 4 matches the four createProperty calls below (column, lob, temporal,
        // enumerated), so adding or removing a child property means changing both.
        this.initPropertyTables(4);
        this.createProperty("column", 
            COLUMN, 
            66064, 
            Column.class);
        // These ten attributes are registered under the column property rather than on Basic
        // itself, so they belong to the column child element.
        this.createAttribute(COLUMN, "name", NAME,
                        513, null, null);
        this.createAttribute(COLUMN, "unique", "Unique",
                        513, null, null);
        this.createAttribute(COLUMN, "nullable", "Nullable",
                        513, null, null);
        this.createAttribute(COLUMN, "insertable", "Insertable",
                        513, null, null);
        this.createAttribute(COLUMN, "updatable", "Updatable",
                        513, null, null);
        this.createAttribute(COLUMN, "column-definition", "ColumnDefinition",
                        513, null, null);
        this.createAttribute(COLUMN, "table", "Table",
                        513, null, null);
        this.createAttribute(COLUMN, "length", "Length",
                        513, null, null);
        this.createAttribute(COLUMN, "precision", "Precision",
                        513, null, null);
        this.createAttribute(COLUMN, "scale", "Scale",
                        513, null, null);
        this.createProperty("lob", 
            LOB, 
            66066, 
            Lob.class);
        this.createProperty("temporal", 
            TEMPORAL, 
            65810, 
            java.lang.String.class);
        this.createProperty("enumerated", 
            ENUMERATED, 
            65810, 
            java.lang.String.class);
        this.initialize(options);
    }

    /**
     * Only bit 1 is tested and other bits are ignored. Name is never given a default, so with
     * options 0 and a name set, validate still fails on fetch because fetch and access stay null.
     */
    void initialize(int options) {
        // Attribute 'Name' is required
        if ((options & 1) == 1) {
            setFetch("EAGER");
            setAccess("PROPERTY");
        }
    }

    @Override
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
        return this.getAttributeValue(NAME);
    }

    public void setFetch(String value) {
        this.setAttributeValue(FETCH, value);
    }

    public String getFetch() {
        return this.getAttributeValue(FETCH);
    }

    /**
     * Stores the boolean as the text "true" or "false", which isOptional reads back.
     */
    public void setOptional(boolean value) {
        this.setAttributeValue(OPTIONAL, "" + value);
    }

    /**
     * A missing value reads as false. Otherwise "true" in any letter case, or exactly "1", reads
     * as true, so "TRUE" gives true while "yes" or "0" gives false.
     */
    public boolean isOptional() {
        return getAttributeValue(OPTIONAL) == null ? false : 
		("true".equalsIgnoreCase(getAttributeValue(OPTIONAL)) ||
			"1".equals(getAttributeValue(OPTIONAL)));
    }

    public void setAccess(String value) {
        this.setAttributeValue(ACCESS, value);
    }

    public String getAccess() {
        return this.getAttributeValue(ACCESS);
    }

    /**
     * The cast needs this package's Column class, so another implementation of the interface
     * throws ClassCastException; null passes the cast and removes the column.
     */
    public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column value) {
        this.setValue(COLUMN, (Column) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
        return (Column) this.getValue(COLUMN);
    }

    /**
     * A non-null lob clears temporal and enumerated. Those clearing calls pass null, which skips
     * their own clearing branch, so the three setters never recurse past one level. Passing null
     * here only removes the lob.
     */
    public void setLob(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob value) {
        this.setValue(LOB, (Lob) value);
        if (value != null) {
            this.setTemporal(null);
            this.setEnumerated(null);
        }
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob getLob() {
        return (Lob) this.getValue(LOB);
    }

    /**
     * A non-null temporal clears lob and enumerated; for example, setLob(l) followed by
     * setTemporal("DATE") leaves getLob() returning null.
     */
    public void setTemporal(String value) {
        this.setValue(TEMPORAL, value);
        if (value != null) {
	    this.setLob(null);
            this.setEnumerated(null);
        }
    }

    public String getTemporal() {
        return  (String) this.getValue(TEMPORAL);
    }

    /**
     * Same exclusion as setLob and setTemporal: a non-null value clears the other two, while null
     * just removes enumerated.
     */
    public void setEnumerated(String value) {
        this.setValue(ENUMERATED, value);
        if (value != null) {
            this.setLob(null);
            this.setTemporal(null);
        }
    }

    public String getEnumerated() {
        return (String) this.getValue(ENUMERATED);
    }

    /**
     * Returns a new, unattached Column; it becomes part of this bean only after it is passed to
     * setColumn.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
        return new Column();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Lob newLob() {
        return new Lob();
    }

    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
    /**
     * Checks run in a fixed order and the first failure throws, so a bean lacking both name and
     * fetch reports only name. Value lists are compared with case-sensitive equals, so fetch
     * "lazy" fails. The exclusion checks can fire only when lob, temporal or enumerated were
     * stored without going through these setters, because each setter clears the other two.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    boolean restrictionFailure = false;
    boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // Validating property fetch
        if (getFetch() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "fetch", this);	// NOI18N
        }
        // Validating property fetch within list
        {
            String[] list = new String[] { 
              "LAZY",	// NOI18N
            "EAGER",	// NOI18N
            };
            // Starts as failed and is cleared only when getFetch equals a list entry; a loop that
            // finds no match leaves it set, and the exception below is thrown.
            restrictionFailure = true;
            restrictionPassed = false;
            for (int ii = 0; ii < list.length; ++ii) {
                if (list[ii].equals(getFetch())) {
                    restrictionPassed = true;
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getFetch() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "fetch", this);	// NOI18N
            }
        }
        // Validating property access
        if (getAccess() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
        }
        // Validating property access within list
        {
            String[] list = new String[] { 
              "PROPERTY",	// NOI18N
            "FIELD",	// NOI18N
            };
            restrictionFailure = true;
            restrictionPassed = false;
            for (int ii = 0; ii < list.length; ++ii) {
                if (list[ii].equals(getAccess())) {
                    restrictionPassed = true;
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
            }
        }
        // Validating property column
        if (getColumn() !=  null) {
            ((Column)getColumn()).validate();
        }
        // Validating property lob
        if (getLob() !=  null) {
            ((Lob)getLob()).validate();
        }
        // Rejects a lob together with either a temporal or an enumerated value; the exception
        // names the first conflicting property found.
        if (this.getLob() != null) {
            // Validating mutually exclusive properties: getTemporal() != null && getEnumerated() != null
            if (this.getTemporal() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Lob and Temporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);	// NOI18N
            }
            // Validating mutually exclusive properties: getTemporal() != null && getEnumerated() != null
            if (this.getEnumerated() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Lob and Enumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);	// NOI18N
            }
        }
        // Validating property temporal within list
        {
            String inst_temporal = (String) getTemporal();
            // A null temporal skips the list check here; whether it must be present is settled by
            // the final choice check.
            if (inst_temporal != null) {
                String[] list = new String[] { 
                  "DATE",	// NOI18N
                "TIME",	// NOI18N
                "TIMESTAMP",	// NOI18N
                };
                restrictionFailure = true;
                restrictionPassed = false;
                for (int ii = 0; ii < list.length; ++ii) {
                    if (list[ii].equals(getTemporal())) {
                        restrictionPassed = true;
                        restrictionFailure = false;
                        break;
                    }
                }
                if (restrictionFailure) {
                    throw new org.netbeans.modules.schema2beans.ValidateException("getTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);	// NOI18N
                }
            }
        }
        if (this.getTemporal() != null) {
            // Validating mutually exclusive properties: getLob() != null && getEnumerated() != null
            if (this.getLob() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Temporal and Lob", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);	// NOI18N
            }
            // Validating mutually exclusive properties: getLob() != null && getEnumerated() != null
            if (this.getEnumerated() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Temporal and Enumerated", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Enumerated", this);	// NOI18N
            }
        }
        // Validating property enumerated within list
        {
            String inst_enumerated = (String) getEnumerated();
            if (inst_enumerated != null) {
                String[] list = new String[] { 
                  "ORDINAL",	// NOI18N
                "STRING",	// NOI18N
                };
                restrictionFailure = true;
                restrictionPassed = false;
                for (int ii = 0; ii < list.length; ++ii) {
                    if (list[ii].equals(getEnumerated())) {
                        restrictionPassed = true;
                        restrictionFailure = false;
                        break;
                    }
                }
                if (restrictionFailure) {
                    throw new org.netbeans.modules.schema2beans.ValidateException("getEnumerated() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "enumerated", this);	// NOI18N
                }
            }
        }
        if (this.getEnumerated() != null) {
            // Validating mutually exclusive properties: getLob() != null && getTemporal() != null
            if (this.getLob() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Enumerated and Lob", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Lob", this);	// NOI18N
            }
            // Validating mutually exclusive properties: getLob() != null && getTemporal() != null
            if (this.getTemporal() != null) {
                throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: Enumerated and Temporal", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "Temporal", this);	// NOI18N
            }
        }
        // At least one of the three must be present, and together with the exclusion checks above
        // this means exactly one. The exception names Enumerated even though any one of the three
        // would satisfy the check.
        if (this.getEnumerated() == null && this.getLob() == null && this.getTemporal() == null) {
            // we have choice list
            throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getEnumerated() == null && getLob() == null && getTemporal() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "Enumerated", this);	// NOI18N
        }

    }

    /**
     * Each child is written as indent and label, followed by either its own dump one tab deeper or
     * the indent plus a tab and "null". Temporal and enumerated are written as trimmed text in
     * angle brackets: a temporal of " DATE " appends the indent, "Temporal", the indent plus a
     * tab, "<DATE>" and a newline.
     */
    @Override
    public void dump(StringBuffer str, String indent){
        String s;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("Column");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getColumn();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(COLUMN, 0, str, indent);

        str.append(indent);
        str.append("Lob");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getLob();
        if (n != null)
            n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        dumpAttributes(LOB, 0, str, indent);

        str.append(indent);
        str.append("Temporal");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = (String) getTemporal();
        str.append((s==null?"null":s.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        dumpAttributes(TEMPORAL, 0, str, indent);

        str.append(indent);
        str.append("Enumerated");	// NOI18N
        str.append(indent+"\t");	// NOI18N
        str.append("<");	// NOI18N
        s = (String) getEnumerated();
        str.append((s==null?"null":s.toString().trim()));	// NOI18N
        str.append(">\n");	// NOI18N
        dumpAttributes(ENUMERATED, 0, str, indent);

    }
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Basic\n");	// NOI18N
        // The indent starts with a newline, so every label begins on its own line indented two
        // spaces. A bean with only temporal DATE yields "Basic" followed by lines for Column null,
        // Lob null, Temporal <DATE> and Enumerated <null>.
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
