package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an embeddable element: attributes class2, access and metadataComplete, and child
 * elements description and attributes.
 */
public class Embeddable extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String CLASS2 = "Class2";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String METADATACOMPLETE = "MetadataComplete";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ATTRIBUTES = "Attributes";	// NOI18N

	public Embeddable() {
		// Option 1 makes initialize default access to "PROPERTY", so a new instance already passes
		// both access checks in validate.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Embeddable(int options)
	{
		super(comparators, runtimeVersion);
		// Table size 2 matches the two createProperty calls below.
		initPropertyTables(2);
		this.createProperty("description", DESCRIPTION,    // NOI18N
						65808, String.class);
		this.createProperty("attributes", ATTRIBUTES,    // NOI18N
						66064, EmbeddableAttributes.class);
		this.initialize(options);
	}

	// Apply default attribute values when requested by the options
	void initialize(int options) {
		if ((options & 1) == 1) {
			setAccess("PROPERTY");	// NOI18N
		}
	}

	// Setting the attribute "class2"
	public void setClass2(String value) {
		this.setAttributeValue(CLASS2, value);
	}

	// Getting the attribute "class2"
	@Override
	public String getClass2() {
		return this.getAttributeValue(CLASS2);
	}

	// Setting the attribute "access"
	public void setAccess(String value) {
		this.setAttributeValue(ACCESS, value);
	}

	// Getting the attribute "access"
	public String getAccess() {
		return this.getAttributeValue(ACCESS);
	}

	// Setting the attribute "metadataComplete"
	public void setMetadataComplete(boolean value) {
		this.setAttributeValue(METADATACOMPLETE, ""+value);
	}

	// Getting the attribute "metadataComplete"
	public boolean isMetadataComplete() {
		// Absent gives false. Only "true" in any case or "1" gives true.
		return this.getAttributeValue(METADATACOMPLETE) == null? false:
			("true".equalsIgnoreCase(this.getAttributeValue(METADATACOMPLETE))
			 ||"1".equals(this.getAttributeValue(METADATACOMPLETE)));
	}

	public void setDescription(java.lang.String value) {
		this.setValue(DESCRIPTION, value);
	}

	public java.lang.String getDescription() {
		return (java.lang.String)this.getValue(DESCRIPTION);
	}

	public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes valueInterface) {
		// Only this package's EmbeddableAttributes is accepted. Another implementation of the
		// interface throws ClassCastException here, while null passes the cast.
		EmbeddableAttributes value = (EmbeddableAttributes)valueInterface;
		this.setValue(ATTRIBUTES, value);
	}

	@Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes getAttributes() {
		return (EmbeddableAttributes)this.getValue(ATTRIBUTES);
	}

	// Return a new EmbeddableAttributes object (not yet inserted in the bean graph)
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes newEmbeddableAttributes() {
		// The result belongs to this bean only after it is passed to setAttributes.
		return new EmbeddableAttributes();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in order: class2, access presence, access enumeration, then the nested attributes
	 * bean. The first failure is thrown. An absent attributes child is skipped.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property class2
		if (getClass2() == null) {
			throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
		}
		// Validating property access
		if (getAccess() == null) {
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		}
		// restriction test for enumerated types
		String[] enumRestrictionAccess = new String[2];
		// Matching is case-sensitive: "field" is rejected.
		enumRestrictionAccess[0] = "PROPERTY"; 	// NOI18N
		enumRestrictionAccess[1] = "FIELD"; 	// NOI18N
		// run tests for property access
		// Make sure the value is actually part of the enumeration
		restrictionFailure = true;
		for (int _index2 = 0; _index2 < enumRestrictionAccess.length; ++_index2) {
			if (enumRestrictionAccess[_index2].equals(getAccess())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
			throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		// Validating property attributes
		if (getAttributes() != null) {
			((EmbeddableAttributes)getAttributes()).validate();
		}
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DESCRIPTION, 0, str, indent);

		str.append(indent);
		str.append("Attributes");	// NOI18N
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getAttributes();
		// An absent attributes child prints "null" rather than being left out, so the dump always
		// lists both children.
		if (n != null) {
			n.dump(str, indent+"\t");	// NOI18N
		}
		else {
			str.append(indent+"\tnull");	// NOI18N
		}
		this.dumpAttributes(ATTRIBUTES, 0, str, indent);

	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Embeddable\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
