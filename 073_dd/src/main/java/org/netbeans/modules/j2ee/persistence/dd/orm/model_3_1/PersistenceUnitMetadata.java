/*
 * Holds the metadata element of an object-relational mapping document as a schema2beans bean with
 * three children: a description string, a flag bean and a nested PersistenceUnitDefaults. The
 * typed accessors go through the inherited getValue and setValue under the property names
 * registered in the constructor. validate and dump delegate into the nested beans, so a single
 * call on this bean also covers the defaults subtree beneath it.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PersistenceUnitMetadata extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata {

	/**
	 * A separate static list from the one in PersistenceUnitDefaults; comparators added here
	 * affect only beans of this class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String XML_MAPPING_METADATA_COMPLETE = "XmlMappingMetadataComplete";	// NOI18N
	static public final String PERSISTENCE_UNIT_DEFAULTS = "PersistenceUnitDefaults";	// NOI18N

	public PersistenceUnitMetadata() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PersistenceUnitMetadata(int options) {
		super(comparators, runtimeVersion);
		// Matches the three createProperty calls below.
		initPropertyTables(3);
		// Properties (the option flags encode cardinality and value type)
		this.createProperty("description", DESCRIPTION, 
			65808, 
			String.class);
		this.createProperty("xml-mapping-metadata-complete", XML_MAPPING_METADATA_COMPLETE, 
			66064, 
			EmptyType.class);
		this.createProperty("persistence-unit-defaults", PERSISTENCE_UNIT_DEFAULTS, 
			66064, 
			PersistenceUnitDefaults.class);
		this.initialize(options);
	}

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)getValue(DESCRIPTION);
	}

	// This attribute is optional
	public void setXmlMappingMetadataComplete(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface) {
		// The cast requires this package's EmptyType, as made by newEmptyType; another
		// implementation of the interface throws ClassCastException.
		EmptyType value = (EmptyType)valueInterface;
		setValue(XML_MAPPING_METADATA_COMPLETE, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getXmlMappingMetadataComplete() {
		return (EmptyType)getValue(XML_MAPPING_METADATA_COMPLETE);
	}

	// This attribute is optional
	public void setPersistenceUnitDefaults(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults valueInterface) {
		// The argument must be this package's PersistenceUnitDefaults, as returned by
		// newPersistenceUnitDefaults, or the cast fails.
		PersistenceUnitDefaults value = (PersistenceUnitDefaults)valueInterface;
		setValue(PERSISTENCE_UNIT_DEFAULTS, value);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults getPersistenceUnitDefaults() {
		return (PersistenceUnitDefaults)getValue(PERSISTENCE_UNIT_DEFAULTS);
	}

	void initialize(int options) {
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType()	{
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.EmptyType();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults newPersistenceUnitDefaults()	{
		return new org.netbeans.modules.j2ee.persistence.dd.orm.model_3_1.PersistenceUnitDefaults();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * An absent child is allowed and simply skipped. The description is never checked.
	 * xmlMappingMetadataComplete is validated before the defaults bean, so an exception from it
	 * stops the check of the defaults.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property xmlMappingMetadataComplete
		if (getXmlMappingMetadataComplete() != null) {
			((EmptyType)getXmlMappingMetadataComplete()).validate();
		}
		// Validating property persistenceUnitDefaults
		if (getPersistenceUnitDefaults() != null) {
			((PersistenceUnitDefaults)getPersistenceUnitDefaults()).validate();
		}
	}

	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description");
		str.append(indent+"\t");
		str.append("<");
		o = this.getDescription();
		str.append((o==null?"null":o.toString().trim()));
        str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("XmlMappingMetadataComplete");
		// Bean children print no angle brackets: present ones dump themselves one tab deeper, and
		// absent ones print "null" at that indent.
		n = (BaseBean)this.getXmlMappingMetadataComplete();
		if (n != null)
			n.dump(str, indent + "\t");
		else {
			str.append(indent+"\t"+"null");
		}
		this.dumpAttributes(XML_MAPPING_METADATA_COMPLETE, 0, str, indent);
		str.append(indent);
		str.append("PersistenceUnitDefaults");
		n = (BaseBean)this.getPersistenceUnitDefaults();
		if (n != null)
			n.dump(str, indent + "\t");
		else {
			str.append(indent+"\t"+"null");
		}
		this.dumpAttributes(PERSISTENCE_UNIT_DEFAULTS, 0, str, indent);
	}
	
	/**
	 * Writes the class name, then dumps with the indent "\n  " so each property starts on its own
	 * indented line.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PersistenceUnitMetadata\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
