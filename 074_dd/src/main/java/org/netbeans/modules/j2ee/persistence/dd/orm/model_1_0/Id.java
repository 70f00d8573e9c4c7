/*
 * Holds the mapping data for an identifier as a schema2beans-style bean. The constructor registers
 * five child elements (column, generated-value, temporal, table-generator, sequence-generator)
 * under the XML names shown, along with the attributes each child carries, and binds them to the
 * property-name constants declared below. Typed getters and setters read and write those children
 * through the inherited getValue/setValue, keyed by constant; the name is read and written as an
 * attribute instead. validate requires a name and then cascades into each child that is present.
 * dump and dumpBeanNode render the same children as an indented text tree.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.metadata.ProxyBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class Id extends ProxyBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Id {
	
	/**
	 * Comparators shared by the whole class: this one Vector is passed to each instance's
	 * superclass constructor, and addComparator/removeComparator change it for the class as a
	 * whole.
	 */
	static Vector comparators = new Vector();
	
	/**
	 * Version handed to the superclass together with the comparators; every instance gets this
	 * same 5.0.0 object.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion =
			                                new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * Keys for the accessors below; each must equal the name given to createProperty or
	 * createAttribute, because setValue, getValue and getAttributeValue are called with these
	 * strings.
	 */
	public static final String NAME = 	"Name";	// NOI18N
	public static final String COLUMN = 	"Column";	// NOI18N
	public static final String GENERATED_VALUE = 	"GeneratedValue";	// NOI18N
	public static final String TEMPORAL = 	"Temporal";	// NOI18N
	public static final String TABLE_GENERATOR = 	"TableGenerator";	// NOI18N
	public static final String SEQUENCE_GENERATOR = 	"SequenceGenerator";	// NOI18N

	public Id() {
		// Delegates with the library's default-values flag; initialize here ignores its options,
		// so both constructors build the same bean.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Id(int options)
	{
		super(comparators, runtimeVersion);
                // Sized for the five createProperty calls below; each createAttribute that follows
                // attaches an XML attribute to the property named by its first argument, after
                // that property's own createProperty.
                this.initPropertyTables(5);
		this.createProperty("column", 
						COLUMN,
						66064,
						Column.class);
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
		this.createProperty("generated-value", 
						GENERATED_VALUE,
						66064,
						GeneratedValue.class);
		// Strategy is the only attribute here registered with a non-null last argument, "AUTO";
		// all the others pass null.
		this.createAttribute(GENERATED_VALUE, "strategy", "Strategy", 
						513,
						null, "AUTO");
		this.createAttribute(GENERATED_VALUE, "generator", "Generator", 
						513,
						null, null);
		this.createProperty("temporal", 
						TEMPORAL,
						65808,
						String.class);
		this.createProperty("table-generator", 
						TABLE_GENERATOR,
						66064,
						TableGenerator.class);
		// The generator name is registered with 257 rather than the 513 used for the other
		// attributes, as is the sequence generator's name further down.
		this.createAttribute(TABLE_GENERATOR, "name", "Name", 
						257,
						null, null);
		this.createAttribute(TABLE_GENERATOR, "table", "Table", 
						513,
						null, null);
		this.createAttribute(TABLE_GENERATOR, "catalog", "Catalog", 
						513,
						null, null);
		this.createAttribute(TABLE_GENERATOR, "schema", "Schema", 
						513,
						null, null);
		this.createAttribute(TABLE_GENERATOR, "pk-column-name", "PkColumnName", 
						513,
						null, null);
		this.createAttribute(TABLE_GENERATOR, "value-column-name", "ValueColumnName", 
						513,
						null, null);
		this.createAttribute(TABLE_GENERATOR, "pk-column-value", "PkColumnValue", 
						513,
						null, null);
		this.createAttribute(TABLE_GENERATOR, "initial-value", "InitialValue", 
						513,
						null, null);
		this.createAttribute(TABLE_GENERATOR, "allocation-size", "AllocationSize", 
						513,
						null, null);
		this.createProperty("sequence-generator", 
						SEQUENCE_GENERATOR,
						66064,
						SequenceGenerator.class);
		this.createAttribute(SEQUENCE_GENERATOR, "name", "Name", 
						257,
						null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "sequence-name", "SequenceName",
						513,
						null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "initial-value", "InitialValue", 
						513,
						null, null);
		this.createAttribute(SEQUENCE_GENERATOR, "allocation-size", "AllocationSize", 
						513,
						null, null);

		// Runs only after every property and attribute is registered; in this class it does
		// nothing.
		this.initialize(options);
	}

        void initialize(int options) {
			
        }
        
	// This attribute is mandatory
	public void setName(String value)
	{
		// Stored as an attribute of this bean, not as a child element; validate rejects an Id
		// whose name is still null.
		this.setAttributeValue(NAME, value);
	}

	public String getName()
	{
		return this.getAttributeValue(NAME);
	}

	public void setColumn(Column value)
	{
		this.setValue(COLUMN, value);
	}

	public Column getColumn()
	{
		// Returns null when no column child is set, a case that both validate and dump check
		// before using the result.
		return (Column)this.getValue(COLUMN);
	}

	public void setGeneratedValue(GeneratedValue value)
	{
		this.setValue(GENERATED_VALUE, value);
	}

	public GeneratedValue getGeneratedValue()
	{
		return (GeneratedValue)this.getValue(GENERATED_VALUE);
	}

	public void setTemporal(String value)
	{
		this.setValue(TEMPORAL, value);
	}

	public String getTemporal()
	{
		// Temporal is a plain String child rather than a bean, so dump prints its text directly
		// instead of recursing.
		return (String)this.getValue(TEMPORAL);
	}

	public void setTableGenerator(TableGenerator value)
	{
		this.setValue(TABLE_GENERATOR, value);
	}

	public TableGenerator getTableGenerator()
	{
		return (TableGenerator)this.getValue(TABLE_GENERATOR);
	}

	public void setSequenceGenerator(SequenceGenerator value)
	{
		this.setValue(SEQUENCE_GENERATOR, value);
	}

	public SequenceGenerator getSequenceGenerator()
	{
		return (SequenceGenerator)this.getValue(SEQUENCE_GENERATOR);
	}

	/**
	 * Returns a new detached Column; it becomes part of this Id only once passed to setColumn.
	 */
	public Column newColumn()
	{
		return new Column();
	}

	public GeneratedValue newGeneratedValue()
	{
		return new GeneratedValue();
	}

	public TableGenerator newTableGenerator()
	{
		return new TableGenerator();
	}

	public SequenceGenerator newSequenceGenerator()
	{
		return new SequenceGenerator();
	}

	
        public static void addComparator(BeanComparator bc)
	{
		comparators.add(bc);
	}
	
        public static void removeComparator(BeanComparator bc)
	{
		comparators.remove(bc);
	}
	
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property column
		if (getColumn() != null) {
			getColumn().validate();
		}
		// Validating property generatedValue
		if (getGeneratedValue() != null) {
			getGeneratedValue().validate();
		}
		// Validating property tableGenerator
		if (getTableGenerator() != null) {
			getTableGenerator().validate();
		}
		// Validating property sequenceGenerator
		if (getSequenceGenerator() != null) {
			getSequenceGenerator().validate();
		}
	}
	
	// Dump the content of this bean into str
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		org.netbeans.modules.schema2beans.BaseBean n;
		// Each section writes the indent and a label, then either the child's own dump one tab
		// deeper or the text null, then that property's attributes via dumpAttributes at index 0,
		// since each property here is single-valued.
		str.append(indent);
		str.append("Column");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getColumn();
		if (n != null) {
			((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");
		}
		dumpAttributes(COLUMN, 0, str, indent);

		str.append(indent);
		str.append("GeneratedValue");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getGeneratedValue();
		if (n != null) {
			((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");
		}
		dumpAttributes(GENERATED_VALUE, 0, str, indent);

		str.append(indent);
		str.append("Temporal");	// NOI18N
		str.append(indent + "\t");
		str.append("<");
		s = this.getTemporal();
		// A null value prints as null; otherwise surrounding whitespace is trimmed, so " DATE "
		// prints as <DATE>.
		str.append((s==null?"null":s.trim()));
		str.append(">\n");
		dumpAttributes(TEMPORAL, 0, str, indent);

		str.append(indent);
		str.append("TableGenerator");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getTableGenerator();
		if (n != null) {
			((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");
		}
		dumpAttributes(TABLE_GENERATOR, 0, str, indent);

		str.append(indent);
		str.append("SequenceGenerator");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getSequenceGenerator();
		if (n != null) {
			((org.netbeans.modules.schema2beans.BaseBean) n).dump(str, indent + "\t");	// NOI18N
		}
		else {
			str.append(indent+"\t"+"null");
		}
		dumpAttributes(SEQUENCE_GENERATOR, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Id\n");	// NOI18N
		// The indent starts with a newline, so each label written by dump begins on its own line
		// two spaces in, below the Id line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
