package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

/**
 * Bean for an embeddable element: mandatory class and access attributes, an optional
 * metadata-complete flag, and optional description and attributes child elements.
 */
public class Embeddable extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.Embeddable {

	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String CLASS2 = "Class2";	// NOI18N
	public static final String ACCESS = "Access";	// NOI18N
	public static final String METADATACOMPLETE = "MetadataComplete";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String ATTRIBUTES = "Attributes";	// NOI18N

	public Embeddable() {
		// use default values
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Embeddable(int options) {
		super(comparators, runtimeVersion);
		// Properties (see BaseBeans.Common)
		initPropertyTables(2);
		this.createProperty("description", DESCRIPTION, 
			65808, String.class);
		this.createProperty("attributes", ATTRIBUTES, 
			66064, EmbeddableAttributes.class);
		this.initialize(options);
	}

	void initialize(int options) {
            // Bit 1 of options presets access to "PROPERTY". The no-arg constructor passes 1, so
            // options 0 leaves access null and validate fails until it is set.
            if ((options & 1) == 1) {
                setAccess ( "PROPERTY");
            }

	}

	// Setting the attribute  "class" (CDATA)
	// CDATA: 
	// 	The attribute value is interpreted
	// 	literally, as it appears in a text based XML file.
	// 	Predefined entities (<,>, &, " and ') are replaced automatically.

	public void setClass2(String value) {
		this.setAttributeValue(CLASS2, value);
	}

        @Override
	// This attribute is mandatory
	public String getClass2() {
		return this.getAttributeValue(CLASS2);
	}

	// Setting the attribute  "access" (enumeration)
	// CDATA: 
	// 	The attribute value is interpreted
	// 	literally, as it appears in a text based XML file.
	// 	Predefined entities (<,>, &, " and ') are replaced automatically.

	public void setAccess(String value) {
		// Any text is accepted here; only validate limits it to PROPERTY or FIELD.
		this.setAttributeValue(ACCESS, value);
	}

	// This attribute is mandatory
	public String getAccess() {
		return this.getAttributeValue(ACCESS);
	}

	// Setting the attribute  "metadata_complete" (boolean)
	public void setMetadataComplete(boolean value) {
		this.setAttributeValue(METADATACOMPLETE, "" + value);
	}

	// This attribute is optional. Default is false
	public boolean isMetadataComplete() {
                // A missing attribute reads as false. "true" (any case) or "1" reads as true, and
                // other text reads as false.
                return getAttributeValue(METADATACOMPLETE)== null ? false : "true".equalsIgnoreCase(getAttributeValue(METADATACOMPLETE))  || "1".equals(getAttributeValue(METADATACOMPLETE));
	}

	// Setting the optional element  "description"
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	//
	// This attribute is optional
	// @return String
	//
	public String getDescription() {
		return (String) this.getValue(DESCRIPTION);
	}

	// Setting the optional element  "attributes"
	public void setAttributes(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes valueInterface) {
                // The interface value must be this package's EmbeddableAttributes. Any other
                // implementation throws ClassCastException, while null passes the cast.
                EmbeddableAttributes value = (EmbeddableAttributes)valueInterface;
		this.setValue(ATTRIBUTES, value);
	}

	//
	// This attribute is optional
	// @return EmbeddableAttributes
	//
        @Override
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes getAttributes() {
		// The stored value is always an EmbeddableAttributes, because the setter casts to that
		// type.
		return (EmbeddableAttributes) this.getValue(ATTRIBUTES);
	}

	//
	// @return a new bean of type EmbeddableAttributes
	//
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmbeddableAttributes newEmbeddableAttributes() {
		// The new bean is not stored on this Embeddable; pass it to setAttributes to attach it.
		return new EmbeddableAttributes();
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
		// Checks run in order: class, then access, then the nested attributes. The first failure
		// is thrown and later checks are skipped.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// dimension 0 check class2
		if (this.getClass2() == null)
			throw new ValidateException("getClass2() == null", ValidateException.FailureType.NULL_VALUE, "class2", this);	// NOI18N
			
		// dimension 0 check access
		if (this.getAccess() == null)
			throw new ValidateException("getAccess() == null", ValidateException.FailureType.NULL_VALUE, "access", this);	// NOI18N
		else {
                    // Case-sensitive match against the two allowed values; "field" fails.
                    String[] enumRestrictionAccess = {"PROPERTY", "FIELD"};
                    restrictionPassed = false;
                    for (int _i = 0; !restrictionPassed && (_i < enumRestrictionAccess.length); ++_i)
                        if (enumRestrictionAccess[_i].equals(this.getAccess()))
                            restrictionPassed = true;
                    if (!restrictionPassed)
                        throw new ValidateException("getAccess() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "access", this);	// NOI18N
		}
		// check attributes
		if (this.getAttributes() != null)
			((EmbeddableAttributes) this.getAttributes()).validate();
	}

	//
	// Dump the content of this bean into the given StringBuffer.
	// @param str StringBuffer in which the content is appended.
	//
	@Override
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes("Description", 0, str, indent);
		
		str.append(indent);
		str.append("Attributes");
		// The nested bean dumps itself one tab deeper. When absent, "null" is written at that
		// depth instead.
		BaseBean attributesBean = (BaseBean) this.getAttributes();
		if (attributesBean!=null)
			attributesBean.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes("Attributes", 0, str, indent);
		
	}

	//
	// Dump the content of this bean returning it as a String.
	//
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
			// With indent "\n  " each entry, including nested ones, begins on a new line.
			str.append("Embeddable\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}


}
