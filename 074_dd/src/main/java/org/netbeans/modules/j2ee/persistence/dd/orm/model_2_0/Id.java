/*
 * Models an id element: two attributes of the bean itself, name and access, plus five optional
 * single-valued children, a column, a generated-value, a temporal string, a table-generator and a
 * sequence-generator. The constructor registers those children and the attributes each may carry,
 * then initialize may default access. validate checks name and access, then checks temporal
 * against its fixed values and calls validate on each child that is present, stopping at the first
 * ValidateException. dump writes the five children in the order they are registered.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Id extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id {

    /**
     * Static, so shared by all Id beans; passed to BaseBean in the constructor and edited by
     * addComparator and removeComparator.
     */
    static Vector comparators = new Vector();
    
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
        new org.netbeans.modules.schema2beans.Version(5, 0, 0);
    /**
     * NAME and ACCESS are keys for attributes of the Id itself, used with get/setAttributeValue;
     * the other five name the child properties registered in the constructor and are used with
     * get/setValue.
     */
    public static final String NAME = "Name";	// NOI18N
    public static final String ACCESS = "Access";	// NOI18N
    public static final String COLUMN = "Column";	// NOI18N
    public static final String GENERATED_VALUE = "GeneratedValue";	// NOI18N
    public static final String TEMPORAL = "Temporal";	// NOI18N
    public static final String TABLE_GENERATOR = "TableGenerator";	// NOI18N
    public static final String SEQUENCE_GENERATOR = "SequenceGenerator";	// NOI18N

    /**
     * Passes USE_DEFAULT_VALUES to the options constructor, whose initialize sets access to
     * PROPERTY when bit 1 of the options is set.
     */
    public Id() {
         this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Id(int options)
    {
              super(comparators, runtimeVersion);
              // Sized for the five createProperty calls below: column, generated-value, temporal,
              // table-generator and sequence-generator.
              initPropertyTables(5);
              // column - Column 0..1
              createProperty("column",
                COLUMN,
                66064,
                Column.class);
              // Each createAttribute names its property as the first argument, so these ten attach
              // to the column child; none has a default value.
              createAttribute(COLUMN, "name", "Name",
                        513, null, null);
              createAttribute(COLUMN, "unique", "Unique",
                        513, null, null);
              createAttribute(COLUMN, "nullable", "Nullable",
                        513, null, null);
              createAttribute(COLUMN, "insertable", "Insertable",
                        513, null, null);
              createAttribute(COLUMN, "updatable", "Updatable",
                        513, null, null);
              createAttribute(COLUMN, "column-definition", "ColumnDefinition",
                        513, null, null);
              createAttribute(COLUMN, "table", "Table",
                        513, null, null);
              createAttribute(COLUMN, "length", "Length",
                        513, null, null);
              createAttribute(COLUMN, "precision", "Precision",
                        513, null, null);
              createAttribute(COLUMN, "scale", "Scale",
                        513, null, null);
              // generated-value - GeneratedValue 0..1
              createProperty("generated-value",
                GENERATED_VALUE,
                66064,
                GeneratedValue.class);
              // This "AUTO" matches the strategy that GeneratedValue's default constructor sets.
              createAttribute(GENERATED_VALUE, "strategy", "Strategy",
                        513, null, "AUTO");
              // generator gets no default value here, unlike strategy above.
              createAttribute(GENERATED_VALUE, "generator", "Generator",
                        513, null, null);
              // temporal - Temporal 0..1
              createProperty("temporal",
                TEMPORAL,
                65808,
                String.class);
              // table-generator - TableGenerator 0..1
              createProperty("table-generator",
                TABLE_GENERATOR,
                66064,
                TableGenerator.class);
              // These nine attributes belong to the table-generator child, and none of them has a
              // default value.
              createAttribute(TABLE_GENERATOR, "name", "Name",
                        257, null, null);
              createAttribute(TABLE_GENERATOR, "table", "Table",
                        513, null, null);
              createAttribute(TABLE_GENERATOR, "catalog", "Catalog",
                        513, null, null);
              createAttribute(TABLE_GENERATOR, "schema", "Schema",
                        513, null, null);
              createAttribute(TABLE_GENERATOR, "pk-column-name", "PkColumnName",
                        513, null, null);
              createAttribute(TABLE_GENERATOR, "value-column-name", "ValueColumnName",
                        513, null, null);
              createAttribute(TABLE_GENERATOR, "pk-column-value", "PkColumnValue",
                        513, null, null);
              createAttribute(TABLE_GENERATOR, "initial-value", "InitialValue",
                        513, null, null);
              createAttribute(TABLE_GENERATOR, "allocation-size", "AllocationSize",
                        513, null, null);
              // sequence-generator - SequenceGenerator 0..1
              createProperty("sequence-generator",
                SEQUENCE_GENERATOR,
                66064,
                SequenceGenerator.class);
              // The sequence-generator child gets six attributes, again without default values.
              createAttribute(SEQUENCE_GENERATOR, "name", "Name",
                        257, null, null);
              createAttribute(SEQUENCE_GENERATOR, "sequence-name", "SequenceName",
                        513, null, null);
              createAttribute(SEQUENCE_GENERATOR, "catalog", "Catalog",
                        513, null, null);
              createAttribute(SEQUENCE_GENERATOR, "schema", "Schema",
                        513, null, null);
              createAttribute(SEQUENCE_GENERATOR, "initial-value", "InitialValue",
                        513, null, null);
              createAttribute(SEQUENCE_GENERATOR, "allocation-size", "AllocationSize",
                        513, null, null);
              // Runs after every property and attribute is registered, so an initialize override
              // can rely on all of them.
              this.initialize(options);
    }

    /**
     * This method is to be overridden by subclasses.
     */
    void initialize(int options) {
       // bit 1 requests default values
       if((options & 1) == 1)
       {
            this.setAccess("PROPERTY");
       }
    }
    // This attribute is mandatory
    @Override
    public void setName(String value) {
        // Stored as an attribute of the Id rather than as a child property; validate requires it
        // to be non-null.
        this.setAttributeValue(NAME, value);
    }

    @Override
    public String getName() {
       return (String)this.getAttributeValue(NAME);
    }

    // This attribute is mandatory
    public void setAccess(String value) {
        // Only PROPERTY and FIELD pass validate, compared case-sensitively; this setter itself
        // accepts any string.
        this.setAttributeValue(ACCESS, value);
    }

    public String getAccess() {
       return (String)this.getAttributeValue(ACCESS);
    }

    // This attribute is an optional property and cannot be repeated.
    public void setColumn(org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column value) {
        // The cast accepts only this package's Column; another implementation of the API interface
        // throws ClassCastException. The generated-value, table-generator and sequence-generator
        // setters below cast the same way.
        this.setValue(COLUMN, (Column)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column getColumn() {
        return (Column)this.getValue(COLUMN);
    }

    // This attribute is an optional property and cannot be repeated.
    public void setGeneratedValue(org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue value) {
        this.setValue(GENERATED_VALUE, (GeneratedValue)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue getGeneratedValue() {
        return (GeneratedValue)this.getValue(GENERATED_VALUE);
    }

    // This attribute is an optional property and cannot be repeated.
    public void setTemporal(String value) {
        // Temporal is a plain string child with no bean of its own; its value is checked against
        // DATE, TIME and TIMESTAMP only in validate.
        this.setValue(TEMPORAL, value);
    }

    public String getTemporal() {
        return (String)this.getValue(TEMPORAL);
    }

    // This attribute is an optional property and cannot be repeated.
    public void setTableGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator value) {
        this.setValue(TABLE_GENERATOR, (TableGenerator)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.TableGenerator getTableGenerator() {
        return (TableGenerator)this.getValue(TABLE_GENERATOR);
    }

    // This attribute is an optional property and cannot be repeated.
    public void setSequenceGenerator(org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator value) {
        this.setValue(SEQUENCE_GENERATOR, (SequenceGenerator)value);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator getSequenceGenerator() {
        return (SequenceGenerator)this.getValue(SEQUENCE_GENERATOR);
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.Column newColumn() {
        // Returns a new Column that is not yet attached to this Id; pass it to setColumn to put it
        // in the tree. The other new methods below work the same way.
        return new Column();
    }

    public org.netbeans.modules.j2ee.persistence.api.metadata.orm.GeneratedValue newGeneratedValue() {
        // Built with GeneratedValue's default constructor, so its strategy is already AUTO and it
        // passes that bean's own strategy check.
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
 * Checks run in a fixed order: name, access, the access values, column, generated-value, temporal,
 * table-generator, sequence-generator. The first failure throws, so later parts go unchecked.
 */
public void validate() throws ValidateException {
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
	// A one-case switch lets the break after a match leave the block; the break inside the loop
	// only ends the search.
	switch (1) {
		case 1: {
			restrictionFailure = false;
			String inValue = getAccess();
			String [] enums = {
				"PROPERTY",
				"FIELD",
			};
			int i;
			for (i = 0; i < enums.length; ++i) {
				if (enums[i].equals(inValue)) {
					break;
				}
			}
			// i equals enums.length only when nothing matched: FIELD stops at i = 1 and passes,
			// while Field runs to i = 2 and is rejected as ENUM_RESTRICTION.
			if (i == enums.length) {
				restrictionFailure = true;
			}
			if (!restrictionFailure) {
				restrictionPassed = true;
				break;
			}
		}
	}
	if (restrictionFailure) {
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
		// Only reached when temporal is set; an Id without temporal skips this check entirely.
		switch (1) {
			case 1: {
				// Reset before the search so this check starts from a pass, independent of the
				// access check above.
				restrictionFailure = false;
				String inValue = getTemporal();
				String [] enums = {
					"DATE",
					"TIME",
					"TIMESTAMP",
				};
				int i;
				for (i = 0; i < enums.length; ++i) {
					if (enums[i].equals(inValue)) {
						break;
					}
				}
				// TIMESTAMP matches at i = 2, below the length of 3, and passes; any other string,
				// including one with surrounding spaces, ends at i = 3 and throws.
				if (i == enums.length) {
					restrictionFailure = true;
				}
				if (!restrictionFailure) {
					restrictionPassed = true;
					break;
				}
			}
		}
		if (restrictionFailure) {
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


// Dump the content of this bean into the buffer
@Override
public void dump(StringBuffer str, String indent){
	String s;
	Object o;
	BaseBean n;
	// Each child gets a header line with its property name, then its own dump one tab deeper or
	// the word null, then its attributes at index 0, since each property holds at most one value.
	str.append(indent);
	str.append(COLUMN);
	n = (BaseBean)this.getColumn();
	if (n != null)
		n.dump(str, indent + "\t");
	else
		str.append(indent+"\tnull");
	this.dumpAttributes(COLUMN, 0, str, indent);
	str.append(indent);
	str.append(GENERATED_VALUE);
	n = (BaseBean)this.getGeneratedValue();
	if (n != null)
		n.dump(str, indent + "\t");
	else
		str.append(indent+"\tnull");
	this.dumpAttributes(GENERATED_VALUE, 0, str, indent);
	str.append(indent);
	str.append(TEMPORAL);
	// Temporal has no bean to dump, so its trimmed text is written inline in angle brackets: a
	// value of ' DATE ' appears as <DATE> followed by a newline, and a missing one as <null>.
	str.append(indent+"\t");
	str.append("<");
	s = (String)this.getTemporal();
	str.append((s==null?"null":s.toString().trim()));
	str.append(">\n");
	this.dumpAttributes(TEMPORAL, 0, str, indent);
	str.append(indent);
	str.append(TABLE_GENERATOR);
	n = (BaseBean)this.getTableGenerator();
	if (n != null)
		n.dump(str, indent + "\t");
	else
		str.append(indent+"\tnull");
	this.dumpAttributes(TABLE_GENERATOR, 0, str, indent);
	str.append(indent);
	str.append(SEQUENCE_GENERATOR);
	n = (BaseBean)this.getSequenceGenerator();
	if (n != null)
		n.dump(str, indent + "\t");
	else
		str.append(indent+"\tnull");
	this.dumpAttributes(SEQUENCE_GENERATOR, 0, str, indent);
}
public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
	// The Id's own name and access do not appear in this text, because dump walks only the five
	// child properties.
	str.append("Id\n");
	this.dump(str, "\n  ");
	return str.toString();
}

}
