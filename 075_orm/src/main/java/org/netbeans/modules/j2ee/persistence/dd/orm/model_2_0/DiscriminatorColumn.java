/*
 * Represents a discriminator column of the ORM model as a schema2beans bean whose name, type,
 * column definition and length are all attributes. Construction may seed the type with a default,
 * and validate then requires the type to be one of three fixed strings.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class DiscriminatorColumn extends BaseBean 
implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn
{

	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N

	public static final String DISCRIMINATORTYPE = "DiscriminatorType";	// NOI18N

	public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N

	public static final String LENGTH = "Length";	// NOI18N

	public DiscriminatorColumn() {
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public DiscriminatorColumn(int options)
	{
		super(comparators, runtimeVersion);
		initPropertyTables(0);
		this.initialize(options);
	}

	public void setName(String value) {
		setAttributeValue(NAME, value);
	}

	public String getName() {
		return getAttributeValue(NAME);
	}

	public void setDiscriminatorType(String value) {
		setAttributeValue(DISCRIMINATORTYPE, value);
	}

	public String getDiscriminatorType() {
		return getAttributeValue(DISCRIMINATORTYPE);
	}

	public void setColumnDefinition(String value) {
		setAttributeValue(COLUMNDEFINITION, value);
	}

	public String getColumnDefinition() {
		return getAttributeValue(COLUMNDEFINITION);
	}

	/**
	 * Stored as a decimal string; getLength parses it back, returning 0 when unset and throwing
	 * NumberFormatException for non-numeric text.
	 */
	public void setLength(int value) {
		setAttributeValue(LENGTH, ""+value);
	}

	public int getLength() {
		return getAttributeValue(LENGTH) == null ? 0:Integer.parseInt(getAttributeValue(LENGTH));
	}

	/**
	 * Only the lowest option bit is tested: options 1 or 3 set the type to STRING, while 0 or 2
	 * leave it null, which validate rejects until setDiscriminatorType is called.
	 */
	void initialize(int options) {
		// bit 1: use default values
		if ((options & 1) == 1) {
			this.setDiscriminatorType(
				// Property Default value
				"STRING"
			);
		}
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Fails first on a missing type (NULL_VALUE), then on a type outside STRING, CHAR and INTEGER
	 * (ENUM_RESTRICTION); name, column definition and length are not checked.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property discriminatorType
		if (getDiscriminatorType() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getDiscriminatorType() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "discriminatorType", this);	// NOI18N
		}
		restrictionFailure = true;
		restrictionPassed = false;
		// Enumeration (search for the property value in the list of choices)
		String[] choices = new String[] {
			"STRING",
			"CHAR",
			"INTEGER",
		};
		// The match is exact and case-sensitive, so "string" fails the enumeration test while
		// "STRING" passes.
		for (int _index2 = 0; _index2 < choices.length; ++_index2) {
			if (choices[_index2].equals(getDiscriminatorType())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getDiscriminatorType() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "discriminatorType", this);	// NOI18N
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
	}
	/**
	 * dump writes nothing here, so the result is only the class-name header.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("DiscriminatorColumn\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
