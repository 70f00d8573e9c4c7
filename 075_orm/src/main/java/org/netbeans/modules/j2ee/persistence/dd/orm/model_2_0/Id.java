/*
 * Represents one id element of the ORM mapping as a schema2beans bean whose data lives in the
 * tables inherited from BaseBean. The constructor first registers five single-valued child
 * properties (column, generated-value, temporal, table-generator, sequence-generator) and their
 * attributes, then applies defaults through initialize. The name and access attributes of the id
 * itself, and every child, are then read and written through the generic
 * setAttributeValue/getAttributeValue and setValue/getValue calls, keyed by the string constants
 * below. validate checks the required attributes and enumerations and recurses into each child
 * that is present; dump and dumpBeanNode render the same tree as indented text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

/**
 * Id.java
 * This generated bean class Id matches the schema element id
 */
public class Id extends org.netbeans.modules.schema2beans.BaseBean  implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id
{
    /**
     * Static, so one list is shared by every Id instance; the constructor hands it to BaseBean,
     * and addComparator/removeComparator change this same list. Vector is synchronized, so
     * concurrent add and remove calls do not corrupt it.
     */
    static Vector comparators = new Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

    /**
     * Keys for attributes of the id element itself, used directly with setAttributeValue and
     * getAttributeValue rather than registered through createProperty.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N

    /**
     * Property keys: each is passed to createProperty in the constructor and reused by the typed
     * setters, getters, dump and createAttribute, so a key changed in one place must change in
     * all.
     */
    public static final String COLUMN = "Column";	// NOI18N
    public static final String GENERATED_VALUE = "GeneratedValue";	// NOI18N
    public static final String TEMPORAL = "Temporal";	// NOI18N
    public static final String TABLE_GENERATOR = "TableGenerator";	// NOI18N
    public static final String SEQUENCE_GENERATOR = "SequenceGenerator";	// NOI18N

    /**
     * Passes options 1, which has the low bit set, so initialize gives a new Id the access value
     * "PROPERTY".
     */
    public Id() {
            this(1);
    }

    /**
     * The order is fixed: the BaseBean constructor, then the property tables sized for the five
     * properties, then each createProperty followed by the attributes that name it, and initialize
     * last so that defaults are applied to a fully registered bean.
     */
    public Id(int options)
    {
            super(comparators, runtimeVersion);
            // Properties
            initPropertyTables(5);
            // The column child is typed as Column; the ten attributes that follow are all
            // registered under the COLUMN key.
            this.createProperty("column", 	// NOI18N
                    COLUMN,
                    66064,
                    Column.class);	// NOI18N
            this.createAttribute(COLUMN, "name", "Name",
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
            // The generated-value child carries two attributes, strategy and generator.
            this.createProperty("generated-value", 	// NOI18N
                    GENERATED_VALUE,
                    66064,
                    GeneratedValue.class);	// NOI18N
            // This is the only attribute in the constructor whose last argument is not null; it
            // passes "AUTO".
            this.createAttribute(GENERATED_VALUE, "strategy", "Strategy",
                            513, null, "AUTO");
            this.createAttribute(GENERATED_VALUE, "generator", "Generator",
                            513, null, null);

            // Temporal is a plain String child rather than a bean; its value is not checked here
            // and is only tested against DATE, TIME and TIMESTAMP in validate.
            this.createProperty("temporal", TEMPORAL, 65808, String.class);	// NOI18N

            // The table-generator child has nine attributes registered under TABLE_GENERATOR; its
            // name attribute is passed 257 where the other eight are passed 513.
            this.createProperty("table-generator", 	// NOI18N
                    TABLE_GENERATOR,
                    66064,
                    TableGenerator.class);	// NOI18N
            this.createAttribute(TABLE_GENERATOR, "name", "Name",
                            257, null, null);
            this.createAttribute(TABLE_GENERATOR, "table", "Table",
                            513, null, null);
            this.createAttribute(TABLE_GENERATOR, "catalog", "Catalog",
                            513, null, null);
            this.createAttribute(TABLE_GENERATOR, "schema", "Schema",
                            513, null, null);
            this.createAttribute(TABLE_GENERATOR, "pk-column-name", "PkColumnName",
                            513, null, null);
            this.createAttribute(TABLE_GENERATOR, "value-column-name", "ValueColumnName",
                            513, null, null);
            this.createAttribute(TABLE_GENERATOR, "pk-column-value", "PkColumnValue",
                            513, null, null);
            this.createAttribute(TABLE_GENERATOR, "initial-value", "InitialValue",
                            513, null, null);
            this.createAttribute(TABLE_GENERATOR, "allocation-size", "AllocationSize",
                            513, null, null);
            // The sequence-generator child has six attributes; as with the table generator, name
            // is passed a different value from the others.
            this.createProperty("sequence-generator", 	// NOI18N
                    SEQUENCE_GENERATOR,
                    66064,
                    SequenceGenerator.class);	// NOI18N
            this.createAttribute(SEQUENCE_GENERATOR, "name", "Name",
                            257, null, null);
            this.createAttribute(SEQUENCE_GENERATOR, "sequence-name", "SequenceName",
                            513, null, null);
            this.createAttribute(SEQUENCE_GENERATOR, "catalog", "Catalog",
                            513, null, null);
            this.createAttribute(SEQUENCE_GENERATOR, "schema", "Schema",
                            513, null, null);
            this.createAttribute(SEQUENCE_GENERATOR, "initial-value", "InitialValue",
                            513, null, null);
            this.createAttribute(SEQUENCE_GENERATOR, "allocation-size", "AllocationSize",
                            513, null, null);
            this.initialize(options);
    }

    // Setting the default values of the properties
    void initialize(int options)
    {
        // Only the lowest bit of options is tested: options 1 or 3 set access to "PROPERTY", while
        // 0 or 2 leave it null, so validate would then reject the bean until setAccess is called.
        if((options & 1) == 1) {
            setAccess( "PROPERTY" );		// NOI18N
        }
    }

        // This attribute is mandatory
    public void setName(String value) {
        // Stored as an attribute of this element, not as a child; validate throws if it is still
        // null.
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

        // This attribute is mandatory
    public String getAccess() {
        return getAttributeValue(ACCESS);
    }

    /**
     * The cast to this package's Column means any other implementation of the API interface causes
     * a ClassCastException; the same holds for every typed setter below.
     */
    public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column value) {
        setValue(COLUMN, (Column) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
        return (Column) getValue(COLUMN);
    }

    public void setGeneratedValue(org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue value) {
        setValue(GENERATED_VALUE, (GeneratedValue) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue getGeneratedValue() {
        return (GeneratedValue) getValue(GENERATED_VALUE);
    }

    /**
     * No enumeration check is made here, so any string is stored; a value outside DATE, TIME and
     * TIMESTAMP is only rejected later by validate.
     */
    public void setTemporal(String value) {
        setValue(TEMPORAL, value);
    }

    public String getTemporal() {
        return (String) getValue(TEMPORAL);
    }

    public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
        setValue(TABLE_GENERATOR, (TableGenerator) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator() {
        return (TableGenerator) getValue(TABLE_GENERATOR);
    }

    public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
        setValue(SEQUENCE_GENERATOR, (SequenceGenerator) value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator() {
        return (SequenceGenerator) getValue(SEQUENCE_GENERATOR);
    }

    /**
     * These factories build a fresh, unattached bean of the concrete type the setters cast to; the
     * caller must pass it to the matching setter to store it in this Id.
     */
    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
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

    /**
     * Affects the static list shared by all Id instances.
     */
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.add(c);
    }
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
        comparators.remove(c);
    }
    /**
     * Checks run in a fixed order and stop at the first failure: name must be non-null, then
     * access must be non-null and exactly "PROPERTY" or "FIELD", then each child that is present
     * is validated. The comparison is case-sensitive, so access "property" fails with
     * ENUM_RESTRICTION.
     */
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        // Validating property name
        if (getName() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
        }
        // Validating property access
        if (getAccess() == null) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
        }
        restrictionFailure = false;
        restrictionPassed = false;
        // Enumeration property access
      lookForFailure: {
            String[] values = {
            "PROPERTY", 	// NOI18N
            "FIELD", 	// NOI18N
            };
            for(int i = 0; i < values.length; i++) {
                if (values[i].equals(getAccess())) {
                    restrictionPassed = true;
                    break lookForFailure;
                }
            }
            restrictionPassed = false;
        }
        if (!restrictionPassed) {
            throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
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
            // Temporal is optional: a null value skips this check, and a non-null value must equal
            // DATE, TIME or TIMESTAMP exactly, so "Date" fails.
            restrictionFailure = false;
            restrictionPassed = false;
            // Enumeration property temporal
          lookForFailure: {
                String[] values = {
                "DATE", 	// NOI18N
                "TIME", 	// NOI18N
                "TIMESTAMP", 	// NOI18N
                };
                for(int i = 0; i < values.length; i++) {
                    if (values[i].equals(getTemporal())) {
                        restrictionPassed = true;
                        break lookForFailure;
                    }
                }
                restrictionPassed = false;
            }
            if (!restrictionPassed) {
                throw new org.netbeans.modules.schema2beans.ValidateException("getTemporal() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "temporal", this);	// NOI18N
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
     * For each of the five properties, in registration order, appends the indent and the property
     * name, then either the child's own dump at one more tab of depth or a tab and the word null,
     * then that property's attributes at index 0, since every property here holds a single value.
     */
    @Override
    public void dump(StringBuffer str, String indent){
        String s;
        org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("Column");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getColumn();
        if (n != null) {
            ((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");
        }
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(COLUMN, 0, str, indent);
        str.append(indent);
        str.append("GeneratedValue");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getGeneratedValue();
        if (n != null) {
            ((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");
        }
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(GENERATED_VALUE, 0, str, indent);
        str.append(indent);
        str.append("Temporal");	// NOI18N
        // The temporal string is trimmed and wrapped in angle brackets, so " DATE " prints as
        // <DATE>, and a missing value prints as <null>.
        str.append(indent+"\t");
        str.append("<");
        s = getTemporal();
        str.append((s == null ? "null" : s.toString().trim()));	// NOI18N
        str.append(">\n");
        this.dumpAttributes(TEMPORAL, 0, str, indent);

        str.append(indent);
        str.append("TableGenerator");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getTableGenerator();
        if (n != null) {
            ((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");
        }
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(TABLE_GENERATOR, 0, str, indent);
        str.append(indent);
        str.append("SequenceGenerator");	// NOI18N
        n = (org.netbeans.modules.schema2beans.BaseBean) getSequenceGenerator();
        if (n != null) {
            ((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");
        }
        else
            str.append(indent+"\tnull");
        this.dumpAttributes(SEQUENCE_GENERATOR, 0, str, indent);
    }

    /**
     * The indent starts with a newline, so every property label appended by dump begins on a new
     * line, two spaces in, under the "Id" header.
     */
    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Id\n");	// NOI18N
        this.dump(str, "\n  ");	// NOI18N
        return str.toString();
    }

}
