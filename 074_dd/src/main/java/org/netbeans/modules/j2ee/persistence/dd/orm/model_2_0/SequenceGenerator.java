package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
* 
* 
*          Defines a primary key generator that may be referenced by name when a generator
*          element is specified for the
*          GeneratedValue annotation. A sequence generator may be
*          specified on the entity class or on the primary key field or
*          property. The scope of the generator name is global to the
*          persistence unit (across all generator types).
*        
* 
*/
public class SequenceGenerator
extends org.netbeans.modules.schema2beans.BaseBean
implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.SequenceGenerator{

	/**
	 * Shared by every SequenceGenerator instance, so comparators added here affect all of them.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


  /**
* 
*            A unique generator name that can be
*            referenced by one or more classes to be the generator for id
*            values.
*          
*/
	public static final String NAME = "Name";	// NOI18N

	/**
* 
*            The name of a database sequence object from which to obtain
*            primary key values.
*          
*/
	public static final String SEQUENCENAME = "SequenceName";	// NOI18N

	/**
* 
*            The catalog of the sequence.
*          
*/
	public static final String CATALOG = "Catalog";	// NOI18N

	/**
* 
*            The schema of the sequence.
*          
*/
	public static final String SCHEMA = "Schema";	// NOI18N

	/**
* 
*            The value from which the id
*            generation element begins.
*          
*/
	public static final String INITIALVALUE = "InitialValue";	// NOI18N

	/**
* 
*            The amount to increment by when allocating id
*            numbers from the generator.
*          
*/
	public static final String ALLOCATIONSIZE = "AllocationSize";	// NOI18N

	public static final String DESCRIPTION = "Description";	// NOI18N

	public SequenceGenerator() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public SequenceGenerator(int options) {
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(1);
		this.createProperty("description", 
			DESCRIPTION, 
			65808,
		java.lang.String.class);
		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is required
	@Override
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	/**
* 
*            A unique generator name that can be
*            referenced by one or more classes to be the generator for id
*            values.
*          
* @return the value
*/
	@Override
	public String getName() {
		return this.getAttributeValue(NAME);
	}

	public void setSequenceName(String value) {
		this.setAttributeValue(SEQUENCENAME, value);
	}

	/**
* 
*            The name of a database sequence object from which to obtain
*            primary key values.
*          
* @return the value
*/
	public String getSequenceName() {
		return this.getAttributeValue(SEQUENCENAME);
	}

	public void setCatalog(String value) {
		this.setAttributeValue(CATALOG, value);
	}

	/**
* 
*            The catalog of the sequence.
*          
* @return the value
*/
	public String getCatalog() {
		return this.getAttributeValue(CATALOG);
	}

	public void setSchema(String value) {
		this.setAttributeValue(SCHEMA, value);
	}

	/**
* 
*            The schema of the sequence.
*          
* @return the value
*/
	public String getSchema() {
		return this.getAttributeValue(SCHEMA);
	}

	public void setInitialValue(int value) {
		// The int is stored as its decimal text, so 50 becomes "50" and -1 becomes "-1".
		this.setAttributeValue(INITIALVALUE, "" + value);
	}

	/**
* 
*            The value from which the id
*            generation element begins.
*          
* @return the value
*/
	public int getInitialValue() {
		// An absent attribute reads as 0, so an explicit 0 can't be told apart from unset. Text
		// such as "50" parses to 50, while non-numeric text throws NumberFormatException.
		return this.getAttributeValue(INITIALVALUE)==null ? (0) : Integer.parseInt(this.getAttributeValue(INITIALVALUE));
	}

	public void setAllocationSize(int value) {
		this.setAttributeValue(ALLOCATIONSIZE, "" + value);
	}

	/**
* 
*            The amount to increment by when allocating id
*            numbers from the generator.
*          
* @return the value
*/
	public int getAllocationSize() {
		// The same rules as getInitialValue apply. Absent reads as 0, and non-numeric text throws
		// NumberFormatException.
		return this.getAttributeValue(ALLOCATIONSIZE)==null ? (0) : Integer.parseInt(this.getAttributeValue(ALLOCATIONSIZE));
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) this.getValue(DESCRIPTION);
	}

	// add a BeanComparator to the Bean object.
	// The order of each comparator determine the execution order or Bean.compareTo function.
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property Name
		if (getName() == null) {
			// Name is the only required value. InitialValue and AllocationSize are not
			// range-checked, so zero or negative values pass.
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		/* a property DESCRIPTION*/
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		s = getDescription();
		// A missing description is written as the text null. A present one is trimmed before
		// printing.
		str.append((s == null ? "null" : s.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("SequenceGenerator\n");
		// The indent begins with a newline, so each dumped field starts on a fresh line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

}
