package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean class for JPA element <discriminator-column>
 *
 */
public class DiscriminatorColumn extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.DiscriminatorColumn {

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String NAME = "Name";	// NOI18N
	public static final String DISCRIMINATORTYPE = "DiscriminatorType";	// NOI18N
	public static final String COLUMNDEFINITION = "ColumnDefinition";	// NOI18N
	public static final String OPTIONS = "Options";
	public static final String LENGTH = "Length";

	public DiscriminatorColumn() {
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Zero element properties: every value of this bean is held as an attribute.
	 */
	public DiscriminatorColumn(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBeans.Common)
		initPropertyTables(0);
		this.initialize(options);
	}

	void initialize(int options) {
            // Bit 1 of options presets the discriminator type to "STRING". The no-arg constructor
            // passes 1. A bean built with options 0 has no type and fails validate until one is
            // set.
            if ((options & 1) == 1) {
                setDiscriminatorType ( "STRING");
            }
	}

	// Setting the attribute  "name" (CDATA)
	// CDATA: 
	// 	The attribute value is interpreted
	// 	literally, as it appears in a text based XML file.
	// 	Predefined entities (<,>, &, " and ') are replaced automatically.

	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}

	// This attribute is an optional attribute.
	public String getName() {
		return this.getAttributeValue(NAME);
	}

	// Setting the attribute  "discriminator_type" (enumeration)
	// CDATA: 
	// 	The attribute value is interpreted
	// 	literally, as it appears in a text based XML file.
	// 	Predefined entities (<,>, &, " and ') are replaced automatically.

	public void setDiscriminatorType(String value) {
		// The value is stored as given; only validate checks it against STRING, CHAR and INTEGER.
		this.setAttributeValue(DISCRIMINATORTYPE, value);
	}

	// This attribute is mandatory
	public String getDiscriminatorType() {
		return this.getAttributeValue(DISCRIMINATORTYPE);
	}

	// Setting the attribute  "column_definition" (CDATA)
	// CDATA: 
	// 	The attribute value is interpreted
	// 	literally, as it appears in a text based XML file.
	// 	Predefined entities (<,>, &, " and ') are replaced automatically.

	public void setColumnDefinition(String value) {
		this.setAttributeValue(COLUMNDEFINITION, value);
	}

	// This attribute is an optional attribute.
	public String getColumnDefinition() {
		return this.getAttributeValue(COLUMNDEFINITION);
	}

	// Setting the attribute  "options" (CDATA)
	// CDATA: 
	// 	The attribute value is interpreted
	// 	literally, as it appears in a text based XML file.
	// 	Predefined entities (<,>, &, " and ') are replaced automatically.

	public void setOptions(String value) {
		this.setAttributeValue(OPTIONS, value);
	}

	// This attribute is an optional attribute.
	public String getOptions() {
		return this.getAttributeValue(OPTIONS);
	}

	//
	// @param value  the int value to be set
	//
	public void setLength(int value) {
		// Stored as decimal text, for example 255 becomes "255".
		this.setAttributeValue(LENGTH, "" + value);
	}

	// @return int, 0 if not set
	public int getLength() {
		// A missing attribute reads as 0, so an explicit 0 cannot be told apart from unset. Text
		// that is not a decimal int makes Integer.parseInt throw NumberFormatException.
		return getAttributeValue(LENGTH) == null ? 0 : Integer.parseInt(getAttributeValue(LENGTH));
	}

	//
	// Add a comparator for this. This comparator
	// will be used for all beans of this type.
	// @param source  A BeanComparator
	//
	public static void addComparator(BeanComparator source) {
		comparators.add(source);
	}

	//
	// Remove a comparator for this. The removed comparator
	// will not be used for all beans of this type.
	// @param source  the BeanComparator to be removed
	//
	public static void removeComparator(BeanComparator source) {
		comparators.remove(source);
	}

	//
	// Check all the properties of this bean for validity.
	// @exception org.netbeans.modules.schema2beans.ValidateException
	// Failed property validation
	//
	public void validate() throws ValidateException {
		// Only discriminator_type is checked. Name, column definition, options and length are
		// never validated.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
                
		// dimension 0 check discriminator_type
		if (this.getDiscriminatorType() == null)
			throw new ValidateException("getDiscriminatorType() == null", ValidateException.FailureType.NULL_VALUE, "discriminatorType", this);	// NOI18N
		else {
                    // Exact, case-sensitive match: "STRING" passes, but "string" or " STRING"
                    // fails with ENUM_RESTRICTION.
                    String[] enumRestrictionDiscriminatorType = {"STRING", "CHAR", "INTEGER"};
                    restrictionPassed = false;
                    // The loop stops at the first matching entry.
                    for (int _i = 0; !restrictionPassed && (_i < enumRestrictionDiscriminatorType.length); ++_i)
                        if (enumRestrictionDiscriminatorType[_i].equals(this.getDiscriminatorType()))
                            restrictionPassed = true;
                    if (!restrictionPassed)
                        throw new ValidateException("getDiscriminatorType() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "discriminatorType", this);	// NOI18N
		}
        }

	//
	// Dump the content of this bean into the given StringBuffer.
	// @param str StringBuffer in which the content is appended.
	//
	@Override
	public void dump(StringBuffer str, String indent) {
	}

	//
	// Dump the content of this bean returning it as a String.
	//
	public String dumpBeanNode() {
		// dump appends nothing for this class, so the result is only the header line.
		StringBuffer str = new StringBuffer();
			str.append("DiscriminatorColumn\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}


}
