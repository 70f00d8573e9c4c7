/*
 * Represents the persistence-unit metadata element as a schema2beans node. It has a description
 * string, an EmptyType marker for xml-mapping-metadata-complete and a PersistenceUnitDefaults
 * child. The constructor registers the three elements, the accessors go through BaseBean's
 * setValue and getValue with the name constants, and the setters cast API interfaces to this
 * package's classes. validate() descends into whichever children are set, so validating this node
 * also validates the defaults and their entity listeners. dump() prints the three entries for
 * debugging.
 */
package org.netbeans.modules.j2ee.persistence.dd.orm.model_3_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;

public class PersistenceUnitMetadata extends BaseBean implements org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitMetadata
{
	/**
	 * Per-class comparator list shared by every instance and given to each BaseBean constructor;
	 * addComparator and removeComparator mutate this one Vector.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String XML_MAPPING_METADATA_COMPLETE = "XmlMappingMetadataComplete";	// NOI18N
	public static final String PERSISTENCE_UNIT_DEFAULTS = "PersistenceUnitDefaults";	// NOI18N

	public PersistenceUnitMetadata()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PersistenceUnitMetadata(int options)
	{
		super(comparators, runtimeVersion);
		// 3 equals the number of createProperty calls below; keep the two in step when editing the
		// element list.
		initPropertyTables(3);
		this.createProperty("description", DESCRIPTION, 
						65808, 
						String.class);	// NOI18N
		// The marker is typed as EmptyType, so getXmlMappingMetadataComplete casts to it.
		this.createProperty("xml-mapping-metadata-complete", XML_MAPPING_METADATA_COMPLETE, 
						66064, 
						EmptyType.class);	// NOI18N
		this.createProperty("persistence-unit-defaults", PERSISTENCE_UNIT_DEFAULTS, 
						66064, 
						PersistenceUnitDefaults.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options)
	{
	}

	// Setting the description property
	public void setDescription(String value)
	{
		setValue(DESCRIPTION, value);
	}

	// Getting the description property
	public String getDescription()
	{
		return (String)getValue(DESCRIPTION);
	}

	// Setting the xml-mapping-metadata-complete property
	public void setXmlMappingMetadataComplete(org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType valueInterface)
	{
		EmptyType value = (EmptyType) valueInterface;
		this.setValue(XML_MAPPING_METADATA_COMPLETE, value);
	}

	// Getting the xml-mapping-metadata-complete property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType getXmlMappingMetadataComplete()
	{
		return (EmptyType)this.getValue(XML_MAPPING_METADATA_COMPLETE);
	}

	// Setting the persistence-unit-defaults property
	public void setPersistenceUnitDefaults(org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults valueInterface)
	{
		// Any other implementation of the API PersistenceUnitDefaults fails this cast with
		// ClassCastException. newPersistenceUnitDefaults supplies an instance that passes, and
		// null passes the cast as well.
		PersistenceUnitDefaults value = (PersistenceUnitDefaults) valueInterface;
		this.setValue(PERSISTENCE_UNIT_DEFAULTS, value);
	}

	// Getting the persistence-unit-defaults property
	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults getPersistenceUnitDefaults()
	{
		return (PersistenceUnitDefaults)this.getValue(PERSISTENCE_UNIT_DEFAULTS);
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.EmptyType newEmptyType()
	{
		return new EmptyType();
	}

	public org.netbeans.modules.j2ee.persistence.api.metadata.orm.PersistenceUnitDefaults newPersistenceUnitDefaults()
	{
		return new PersistenceUnitDefaults();
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}
	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}
	/**
	 * Delegates to each child that is set. The description has no rule, and an unset child is not
	 * an error. A bad access value inside the defaults surfaces here as the ENUM_RESTRICTION
	 * exception thrown by PersistenceUnitDefaults.validate.
	 */
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property xmlMappingMetadataComplete
		if (this.getXmlMappingMetadataComplete() != null)
		{
			((EmptyType)this.getXmlMappingMetadataComplete()).validate();
		}
		// Validating property persistenceUnitDefaults
		if (this.getPersistenceUnitDefaults() != null)
		{
			((PersistenceUnitDefaults)this.getPersistenceUnitDefaults()).validate();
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
		this.dumpAttributes("Description", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("XmlMappingMetadataComplete");	// NOI18N
		n = (BaseBean) getXmlMappingMetadataComplete();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes("XmlMappingMetadataComplete", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("PersistenceUnitDefaults");	// NOI18N
		// The defaults bean is dumped one tab deeper with its own seven entries, nesting the whole
		// defaults block under this header.
		n = (BaseBean) getPersistenceUnitDefaults();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes("PersistenceUnitDefaults", 0, str, indent);	// NOI18N
	}
	/**
	 * Header line first, then entries indented by a newline and two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PersistenceUnitMetadata\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
