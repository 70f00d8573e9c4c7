/*
 * Represents an embeddable class entry of the ORM model as a schema2beans bean. The class name,
 * access type and metadata-complete flag are attributes, while a description string and an
 * EmbeddableAttributes child are properties read and written without an index. initialize can seed
 * the access type, validate checks the attributes and then delegates to the child, and dump
 * renders both properties as text.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class Embeddable extends BaseBean 
implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable
{

	static Vector comparators = new Vector();
	private final static org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	// This attribute is mandatory
	public static final String CLASS2 = "Class2";	// NOI18N

	// This attribute is an enumerated type
	public static final String ACCESS = "Access";	// NOI18N

	public static final String METADATACOMPLETE = "MetadataComplete";	// NOI18N

	public static final String DESCRIPTION = "Description";	// NOI18N

	public static final String ATTRIBUTES = "Attributes";	// NOI18N

	public Embeddable() {
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Registers the description and attributes properties, then lets initialize apply defaults
	 * from options; the no-argument constructor passes USE_DEFAULT_VALUES.
	 */
	public Embeddable(int options)
	{
		super(comparators, runtimeVersion);
		// Sized for the two properties registered below.
		initPropertyTables(2);
		// Properties
		createProperty("description", 
						DESCRIPTION,
						65808,
						String.class);
		createProperty("attributes", 
						ATTRIBUTES,
						66064,
						EmbeddableAttributes.class);
		this.initialize(options);
	}

	// This attribute is mandatory
	public void setClass2(String value) {
		// Mandatory in the sense that validate throws NULL_VALUE while this is unset.
		setAttributeValue(CLASS2, value);
	}

	@Override
	public String getClass2() {
		return getAttributeValue(CLASS2);
	}

	public void setAccess(String value) {
		setAttributeValue(ACCESS, value);
	}

	public String getAccess() {
		return getAttributeValue(ACCESS);
	}

	public void setMetadataComplete(boolean value) {
		setAttributeValue(METADATACOMPLETE, ""+value);
	}

	/**
	 * An absent attribute gives false; "true" in any case or "1" gives true, and anything else is
	 * false, e.g. "yes" reads false.
	 */
	public boolean isMetadataComplete() {
		return getAttributeValue(METADATACOMPLETE) == null ? false:"true".equalsIgnoreCase(getAttributeValue(METADATACOMPLETE)) || "1".equals(getAttributeValue(METADATACOMPLETE));
	}

	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) this.getValue(DESCRIPTION);
	}

	/**
	 * Because of the cast, only this package's EmbeddableAttributes can be stored; another
	 * implementation of the interface throws ClassCastException.
	 */
	public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes value) {
		this.setValue(ATTRIBUTES, (EmbeddableAttributes)value);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes getAttributes() {
		return (EmbeddableAttributes)this.getValue(ATTRIBUTES);
	}

	/**
	 * Creates a detached child; it becomes part of this bean only once passed to setAttributes.
	 */
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes newEmbeddableAttributes() {
		return new EmbeddableAttributes();
	}

	/**
	 * Only the lowest option bit matters: with options 1 access becomes PROPERTY, with 0 it stays
	 * null and validate fails until setAccess is called.
	 */
	void initialize(int options) {
		// bit 1: use default values
		if ((options & 1) == 1) {
			this.setAccess(
				// Property Default value
				"PROPERTY"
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
	 * Checks in a fixed order and stops at the first failure: class2 present, access present,
	 * access in the enumeration, then the attributes child if there is one. Description and
	 * metadata-complete are never checked.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property class2
		if (getClass2() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getClass2() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
		}
		// Validating property access
		if (getAccess() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		restrictionFailure = true;
		restrictionPassed = false;
		// Enumeration (search for the property value in the list of choices)
		String[] choices = new String[] {
			"PROPERTY",
			"FIELD",
		};
		// Exact, case-sensitive match, so "FIELD" passes while "field" raises ENUM_RESTRICTION.
		for (int _index2 = 0; _index2 < choices.length; ++_index2) {
			if (choices[_index2].equals(getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAccess() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		// Validating property attributes
		if (getAttributes() != null) {
			((EmbeddableAttributes)getAttributes()).validate();
		}
	}

	/**
	 * Writes the description as its trimmed text in angle brackets, or null when unset, then the
	 * attributes child one tab deeper or null; each is followed by its registered attributes.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		String s;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append(DESCRIPTION);
		str.append(indent + "\t");
		str.append("<");
		s = this.getDescription();
		str.append((s==null)?"null":s.toString().trim());	// NOI18N
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append(ATTRIBUTES);
		n = (org.netbeans.modules.schema2beans.BaseBean) this.getAttributes();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(ATTRIBUTES, 0, str, indent);
	}
	/**
	 * Returns the "Embeddable" header line followed by the dump output at a
	 * newline-plus-two-spaces indent.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Embeddable\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
