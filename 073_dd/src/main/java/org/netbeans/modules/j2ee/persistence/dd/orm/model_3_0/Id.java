package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for an id element: name and access attributes plus five optional child elements, each read
 * and written as a single value.
 */
public class Id extends BaseBean 
        implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id {

    /**
     * Shared by every Id instance, so adding a comparator affects all of them.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    public static final String NAME = "Name";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String COLUMN = "Column";	// NOI18N
    public static final String GENERATED_VALUE = "GeneratedValue";	// NOI18N
    public static final String TEMPORAL = "Temporal";	// NOI18N
    public static final String TABLE_GENERATOR = "TableGenerator";	// NOI18N
    public static final String SEQUENCE_GENERATOR = "SequenceGenerator";	// NOI18N

    /**
     * Passes option 1, so access starts as PROPERTY and validate accepts a new bean once name is
     * set.
     */
    public Id() {
        this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Id(int options) {
        super(comparators, runtimeVersion);
        // numeric flags are schema2beans property and attribute type codes
        initPropertyTables(5);
        this.createProperty("column", COLUMN, 66064, Column.class);
        // Attributes are registered on the property named by the first argument, so these belong
        // to the column child, not to Id itself.
        this.createAttribute(COLUMN, "name", "Name", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "unique", "Unique", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "nullable", "Nullable", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "insertable", "Insertable", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "updatable", "Updatable", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "column-definition", "ColumnDefinition", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "table", "Table", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "length", "Length", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "precision", "Precision", 513, null, null); // NOI18N
        this.createAttribute(COLUMN, "scale", "Scale", 513, null, null); // NOI18N
        this.createProperty("generated-value", GENERATED_VALUE, 66064, GeneratedValue.class);
        // The last argument gives strategy the default AUTO, the same value
        // GeneratedValue.initialize applies under option bit 1.
        this.createAttribute(GENERATED_VALUE, "strategy", "Strategy", 513, null, "AUTO"); // NOI18N
        this.createAttribute(GENERATED_VALUE, "generator", "Generator", 513, null, null); // NOI18N
        // Temporal is held as a plain String rather than a bean, so validate checks its value here
        // instead of delegating to a child.
        this.createProperty("temporal", TEMPORAL, 65808, String.class);
        this.createProperty("table-generator", TABLE_GENERATOR, 66064, TableGenerator.class);
        this.createAttribute(TABLE_GENERATOR, "name", "Name", 257, null, null); // NOI18N
        this.createAttribute(TABLE_GENERATOR, "table", "Table", 513, null, null); // NOI18N
        this.createAttribute(TABLE_GENERATOR, "catalog", "Catalog", 513, null, null); // NOI18N
        this.createAttribute(TABLE_GENERATOR, "schema", "Schema", 513, null, null); // NOI18N
        this.createAttribute(TABLE_GENERATOR, "pk-column-name", "PkColumnName", 513, null, null); // NOI18N
        this.createAttribute(TABLE_GENERATOR, "value-column-name", "ValueColumnName", 513, null, null); // NOI18N
        this.createAttribute(TABLE_GENERATOR, "pk-column-value", "PkColumnValue", 513, null, null); // NOI18N
        this.createAttribute(TABLE_GENERATOR, "initial-value", "InitialValue", 513, null, null); // NOI18N
        this.createAttribute(TABLE_GENERATOR, "allocation-size", "AllocationSize", 513, null, null); // NOI18N
        this.createProperty("sequence-generator", SEQUENCE_GENERATOR, 66064, SequenceGenerator.class);
        this.createAttribute(SEQUENCE_GENERATOR, "name", "Name", 257, null, null); // NOI18N
        this.createAttribute(SEQUENCE_GENERATOR, "sequence-name", "SequenceName", 513, null, null); // NOI18N
        this.createAttribute(SEQUENCE_GENERATOR, "catalog", "Catalog", 513, null, null); // NOI18N
        this.createAttribute(SEQUENCE_GENERATOR, "schema", "Schema", 513, null, null); // NOI18N
        this.createAttribute(SEQUENCE_GENERATOR, "initial-value", "InitialValue", 513, null, null); // NOI18N
        this.createAttribute(SEQUENCE_GENERATOR, "allocation-size", "AllocationSize", 513, null, null); // NOI18N
        // initialize runs last, after every property and attribute above is registered.
        this.initialize(options);
    }

    void initialize(int options) {
        // attributes; option bit 1 applies the schema default values
        if ((options & 1) == 1) {
            this.setAccess("PROPERTY"); //NOI18N
        }
    }

    //
    // Attributes
    //
    /**
     * Setter for attribute: (required, not-null)
     *
     * @param value
     */
    public void setName(String value) {
        this.setAttributeValue(NAME, value);
    }

    /** Getter for attribute: (required, not-null)
     *
     * @return
     */
    @Override
    public String getName() {
        return this.getAttributeValue(NAME);
    }

    public void setAccess(String value) {
        this.setAttributeValue(ACCESS, value);
    }

    /** Getter for attribute: (required, not-null)
     *
     * @return
     */
    public String getAccess() {
        return this.getAttributeValue(ACCESS);
    }

    //
    // Elements
    //
    // COLUMN
    /**
     * Setter for element with no unique property name: (optional)
     *
     * @param valueInterface
     */
    public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column valueInterface) {
        // Only this package's Column passes the cast; any other implementation of the api
        // interface throws ClassCastException. A null passes the cast and goes to setValue.
        Column value = (Column) valueInterface;
        this.setValue(COLUMN, value);
    }

    /** Getter for element with no unique property name: (optional)
     *
     * @return
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
        return (Column) this.getValue(COLUMN);
    }

    // GENERATED_VALUE
    /**
     * Setter for element with no unique property name: (optional)
     *
     * @param valueInterface
     */
    public void setGeneratedValue(org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue valueInterface) {
        // Same cast rule as setColumn: only this package's GeneratedValue is accepted.
        GeneratedValue value = (GeneratedValue) valueInterface;
        this.setValue(GENERATED_VALUE, value);
    }

    /** Getter for element with no unique property name: (optional)
     *
     * @return
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue getGeneratedValue() {
        return (GeneratedValue) this.getValue(GENERATED_VALUE);
    }

    // TEMPORAL
    /**
     * Setter for element with no unique property name: (optional)
     *
     * @param value
     */
    public void setTemporal(String value) {
        this.setValue(TEMPORAL, value);
    }

    /** Getter for element with no unique property name: (optional)
     *
     * @return
     */
    public String getTemporal() {
        return (String) this.getValue(TEMPORAL);
    }

    // TABLE_GENERATOR
    /**
     * Setter for element with no unique property name: (optional)
     *
     * @param valueInterface
     */
    public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator valueInterface) {
        // Same cast rule: only this package's TableGenerator is accepted.
        TableGenerator value = (TableGenerator) valueInterface;
        this.setValue(TABLE_GENERATOR, value);
    }

    /** Getter for element with no unique property name: (optional)
     *
     * @return
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator() {
        return (TableGenerator) this.getValue(TABLE_GENERATOR);
    }

    // SEQUENCE_GENERATOR
    /**
     * Setter for element with no unique property name: (optional)
     *
     * @param valueInterface
     */
    public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator valueInterface) {
        // Same cast rule: only this package's SequenceGenerator is accepted.
        SequenceGenerator value = (SequenceGenerator) valueInterface;
        this.setValue(SEQUENCE_GENERATOR, value);
    }

    /** Getter for element with no unique property name: (optional)
     *
     * @return
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator() {
        return (SequenceGenerator) this.getValue(SEQUENCE_GENERATOR);
    }

    //
    // Factory Methods for child beans
    //
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
        // Returns this package's class, so the result can be passed straight to setColumn without
        // failing the cast.
        return new Column();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue newGeneratedValue() {
        return new GeneratedValue();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator newTableGenerator() {
        return new TableGenerator();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator newSequenceGenerator() {
        return new SequenceGenerator();
    }

    public static void addComparator(BeanComparator c) {
        comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
    }

    /**
     * Checks run in order: name, access, then each child present. The first failure throws, and
     * later properties are not examined.
     */
    public void validate() throws ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);  // NOI18
        }
        // Validating property access
        if (getAccess() != null) {
        // Enumeration test
        String[] enumRestrictionAccess = new String[]{
            "PROPERTY",
            "FIELD",};    // NOI18N
        // Access must be exactly PROPERTY or FIELD. A null skips this test because of the
        // check above.
        restrictionFailure = true;
        for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
            if (enumRestrictionAccess[_index2].equals(getAccess())) {
                restrictionFailure = false;
                break;
            }
        }
        if (restrictionFailure) {
            throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);    // NOI18N
        }
        }
        // Validating property column
        if (getColumn() != null) {
            ((Column) getColumn()).validate();
        }
        // Validating property generatedValue
        if (getGeneratedValue() != null) {
            ((GeneratedValue) getGeneratedValue()).validate();
        }
        // Validating property temporal
        if (getTemporal() != null) {
            // Enumeration test
            String[] enumRestrictionTemporal = new String[]{
                "DATE",
                "TIME",
                "TIMESTAMP",};    // NOI18N
            // restrictionFailure is reused from the access check, so it is reset to true here;
            // without the reset an earlier pass would carry over.
            restrictionFailure = true;
            for (int _index2 = 0; _index2 < enumRestrictionTemporal.length; ++_index2) {
                if (enumRestrictionTemporal[_index2].equals(getTemporal())) {
                    restrictionFailure = false;
                    break;
                }
            }
            if (restrictionFailure) {
                throw new ValidateException("getTemporal() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);    // NOI18N
            }
        }
        // Validating property tableGenerator
        if (getTableGenerator() != null) {
            ((TableGenerator) getTableGenerator()).validate();
        }
        // Validating property sequenceGenerator
        if (getSequenceGenerator() != null) {
            ((SequenceGenerator) getSequenceGenerator()).validate();
        }
    }

    /**
     * Appends the content of this bean to str.
     * @param str
     * @param indent
     */
    @Override
    public void dump(StringBuffer str, String indent) {
        // Element: column
        str.append(indent);	//NOI18N
        // Each element writes its label, then its child dumped one tab deeper or the text null,
        // then its attributes.
        str.append("Column");	// NOI18N
        BaseBean n = (BaseBean) this.getColumn();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t" + "null");//NOI18N
        }
        this.dumpAttributes(COLUMN, 0, str, indent);
        // Element: generatedValue
        str.append(indent);	//NOI18N
        str.append("GeneratedValue");	// NOI18N
        n = (BaseBean) this.getGeneratedValue();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t" + "null");//NOI18N
        }
        this.dumpAttributes(GENERATED_VALUE, 0, str, indent);
        // Element: temporal
        str.append(indent);	//NOI18N
        str.append("Temporal");	// NOI18N
        // Temporal is a string, so it is trimmed and wrapped in angle brackets: " DATE " prints as
        // "<DATE>".
        str.append(indent + "\t");
        str.append("<");
        Object o = this.getTemporal();
        str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
        str.append(">\n");
        dumpAttributes("Temporal", 0, str, indent);	// NOI18N
        // Element: tableGenerator
        str.append(indent);	//NOI18N
        str.append("TableGenerator");	// NOI18N
        n = (BaseBean) this.getTableGenerator();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t" + "null");//NOI18N
        }
        this.dumpAttributes(TABLE_GENERATOR, 0, str, indent);
        // Element: sequenceGenerator
        str.append(indent);	//NOI18N
        str.append("SequenceGenerator");	// NOI18N
        n = (BaseBean) this.getSequenceGenerator();
        if (n != null) {
            n.dump(str, indent + "\t");	// NOI18N
        } else {
            str.append(indent + "\t" + "null");//NOI18N
        }
        this.dumpAttributes(SEQUENCE_GENERATOR, 0, str, indent);
    }

    /**
     * The starting indent "\n  " puts every element label on its own line with two spaces; child
     * dumps add a tab.
     */
    public String dumpBeanNode() {
        StringBuffer str = new StringBuffer();
        str.append("Id\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }
}
