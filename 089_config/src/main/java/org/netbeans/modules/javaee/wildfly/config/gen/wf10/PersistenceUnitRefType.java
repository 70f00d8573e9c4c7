/*
 * Holds one persistence-unit-ref element as a schema2beans bean. The constructor registers seven
 * child properties, and the javaee:id or xml:lang attributes on some of them, with BaseBean. Each
 * accessor below is a thin typed wrapper over BaseBean's generic value, size and attribute calls,
 * keyed by the String constants. Attribute setters on a child first create an empty child when
 * none exists, and setJndiName and setMappedName clear each other when given a non-null value.
 * validate checks the mandatory reference name and recurses into nested beans, while dump and
 * dumpBeanNode render the tree as indented text.
 */
package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class PersistenceUnitRefType extends BaseBean
{

	/**
	 * Shared by every instance of this class and handed to BaseBean in each constructor, so
	 * addComparator and removeComparator act on one list for all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * These constants are the keys BaseBean stores values under; the XML element names are the
	 * first arguments of createProperty in the constructor.
	 */
	public static final String ID = "Id";	
	public static final String DESCRIPTION = "Description";	
	public static final String DESCRIPTIONJAVAEEID = "DescriptionJavaeeId";	
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	
	public static final String PERSISTENCE_UNIT_REF_NAME = "PersistenceUnitRefName";	
	public static final String PERSISTENCE_UNIT_NAME = "PersistenceUnitName";	
	public static final String PERSISTENCEUNITNAMEJAVAEEID = "PersistenceUnitNameJavaeeId";	
	public static final String JNDI_NAME = "JndiName";	
	public static final String MAPPED_NAME = "MappedName";	
	public static final String MAPPEDNAMEJAVAEEID = "MappedNameJavaeeId";	
	public static final String INJECTION_TARGET = "InjectionTarget";	
	public static final String IGNORE_DEPENDENCY = "IgnoreDependency";	

	public PersistenceUnitRefType()
	{
		// Delegates with the library's default-values option, so both constructors run the same
		// registration sequence.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PersistenceUnitRefType(int options)
	{
		super(comparators, runtimeVersion);
		// The table size 7 matches the seven createProperty calls below: description,
		// persistence-unit-ref-name, persistence-unit-name, jndi-name, mapped-name,
		// injection-target and ignore-dependency.
		initPropertyTables(7);
		this.createProperty("description", DESCRIPTION, 
						65840, 
						java.lang.String.class);
		// Each createAttribute attaches an XML attribute to the property named in its first
		// argument. "JavaeeId" and "XmlLang" are the names the attribute accessors below pass back
		// to BaseBean.
		this.createAttribute(DESCRIPTION, "javaee:id", "JavaeeId", 
						513, 
						null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createProperty("persistence-unit-ref-name", PERSISTENCE_UNIT_REF_NAME, 
						65824, 
						java.lang.String.class);
		this.createProperty("persistence-unit-name", PERSISTENCE_UNIT_NAME, 
						65808, 
						java.lang.String.class);
		this.createAttribute(PERSISTENCE_UNIT_NAME, "javaee:id", "JavaeeId", 
						513, 
						null, null);
		this.createProperty("jndi-name", JNDI_NAME, 
						65826, 
						java.lang.String.class);
		this.createProperty("mapped-name", MAPPED_NAME, 
						65826, 
						java.lang.String.class);
		this.createAttribute(MAPPED_NAME, "javaee:id", "JavaeeId", 
						513, 
						null, null);
		// The two nested-bean properties use InjectionTargetType and EmptyType, whose own validate
		// and dump methods are called from this class's validate and dump.
		this.createProperty("injection-target", INJECTION_TARGET, 
						66096, 
						InjectionTargetType.class);
		this.createProperty("ignore-dependency", IGNORE_DEPENDENCY, 
						66064, 
						EmptyType.class);
		this.createAttribute(IGNORE_DEPENDENCY, "javaee:id", "JavaeeId", 
						513, 
						null, null);
		// Runs after all properties are registered, so anything initialize sets goes to properties
		// that already exist.
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is optional
	public void setId(String value)
	{
		// The one-argument attribute form addresses this bean's own element, unlike the indexed
		// and named forms used below for attributes of child elements.
		setAttributeValue(ID, value);
	}

	public String getId()
	{
		return getAttributeValue(ID);
	}

	// This attribute is an array, possibly empty
	public void setDescription(int index, String value)
	{
		this.setValue(DESCRIPTION, index, value);
	}

	public String getDescription(int index)
	{
		return (String)this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription()
	{
		return this.size(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setDescription(String[] value)
	{
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription()
	{
		return (String[])this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(String value)
	{
		// The returned position can be passed straight to the indexed setters and to the
		// DescriptionJavaeeId and DescriptionXmlLang methods.
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDescription(String value)
	{
		return this.removeValue(DESCRIPTION, value);
	}

	// This attribute is optional
	public void setDescriptionJavaeeId(int index, String value)
	{
		// An attribute needs an element to sit on, so an empty description is added when the list
		// is empty. For example, on a fresh bean setDescriptionJavaeeId(0, "d1") first adds "" at
		// index 0, then sets that element's attribute. Only index 0 is created this way; other
		// indexes rely on descriptions already added.
		if (size(DESCRIPTION) == 0) { this.addValue(DESCRIPTION, ""); }
		this.setAttributeValue(DESCRIPTION, index, "JavaeeId", value);
	}

	public String getDescriptionJavaeeId(int index)
	{
		// Returning null on an empty list avoids asking BaseBean for an attribute of a description
		// that does not exist.
		if (size(DESCRIPTION) == 0) return null;
		return getAttributeValue(DESCRIPTION, index, "JavaeeId");
	}

	// Return the number of properties
	public int sizeDescriptionJavaeeId()
	{
		// The attribute lives on each description element, so its count is the description count.
		return this.size(DESCRIPTION);
	}

	// This attribute is optional
	public void setDescriptionXmlLang(int index, String value)
	{
		// Same empty-description fallback as for the javaee:id attribute, here for xml:lang.
		if (size(DESCRIPTION) == 0) { this.addValue(DESCRIPTION, ""); }
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index)
	{
		if (size(DESCRIPTION) == 0) return null;
		return getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang()
	{
		return this.size(DESCRIPTION);
	}

	// This attribute is mandatory
	public void setPersistenceUnitRefName(String value)
	{
		// Mandatory: validate throws if this is still null.
		this.setValue(PERSISTENCE_UNIT_REF_NAME, value);
	}

	public String getPersistenceUnitRefName()
	{
		return (String)this.getValue(PERSISTENCE_UNIT_REF_NAME);
	}

	// This attribute is optional
	public void setPersistenceUnitName(String value)
	{
		this.setValue(PERSISTENCE_UNIT_NAME, value);
	}

	public String getPersistenceUnitName()
	{
		return (String)this.getValue(PERSISTENCE_UNIT_NAME);
	}

	// This attribute is optional
	public void setPersistenceUnitNameJavaeeId(String value)
	{
		// Same fallback for a single-valued child: setValue with "" creates the element the
		// attribute attaches to, which also makes getPersistenceUnitName return "" rather than
		// null afterwards.
		if (size(PERSISTENCE_UNIT_NAME) == 0) { this.setValue(PERSISTENCE_UNIT_NAME, ""); }
		this.setAttributeValue(PERSISTENCE_UNIT_NAME, "JavaeeId", value);
	}

	public String getPersistenceUnitNameJavaeeId()
	{
		if (size(PERSISTENCE_UNIT_NAME) == 0) return null;
		return getAttributeValue(PERSISTENCE_UNIT_NAME, "JavaeeId");
	}

	// This attribute is optional
	public void setJndiName(String value)
	{
		// A null value clears only this property and does not touch the mapped name, which is what
		// ends the chain when setMappedName calls back here with null.
		this.setValue(JNDI_NAME, value);
		// set dependent properties to NULL
		if (value != null) setMappedName(null);
	}

	public String getJndiName()
	{
		return (String)this.getValue(JNDI_NAME);
	}

	// This attribute is optional
	public void setMappedName(String value)
	{
		// Mirrors setJndiName: setMappedName("m") stores "m" and then calls setJndiName(null),
		// which stores null and returns without calling back.
		this.setValue(MAPPED_NAME, value);
		// set dependent properties to NULL
		if (value != null) setJndiName(null);
	}

	public String getMappedName()
	{
		return (String)this.getValue(MAPPED_NAME);
	}

	// This attribute is optional
	public void setMappedNameJavaeeId(String value)
	{
		// Creating an empty mapped-name to hold the attribute does not clear the JNDI name,
		// because it bypasses setMappedName.
		if (size(MAPPED_NAME) == 0) { this.setValue(MAPPED_NAME, ""); }
		this.setAttributeValue(MAPPED_NAME, "JavaeeId", value);
	}

	public String getMappedNameJavaeeId()
	{
		if (size(MAPPED_NAME) == 0) return null;
		return getAttributeValue(MAPPED_NAME, "JavaeeId");
	}

	// This attribute is an array, possibly empty
	public void setInjectionTarget(int index, InjectionTargetType value)
	{
		this.setValue(INJECTION_TARGET, index, value);
	}

	public InjectionTargetType getInjectionTarget(int index)
	{
		return (InjectionTargetType)this.getValue(INJECTION_TARGET, index);
	}

	// Return the number of properties
	public int sizeInjectionTarget()
	{
		return this.size(INJECTION_TARGET);
	}

	// This attribute is an array, possibly empty
	public void setInjectionTarget(InjectionTargetType[] value)
	{
		this.setValue(INJECTION_TARGET, value);
	}

	public InjectionTargetType[] getInjectionTarget()
	{
		return (InjectionTargetType[])this.getValues(INJECTION_TARGET);
	}

	// Add a new element returning its index in the list
	public int addInjectionTarget(org.netbeans.modules.javaee.wildfly.config.gen.wf10.InjectionTargetType value)
	{
		// Returns the position BaseBean gave the new target, usable with the indexed getter and
		// setter.
		int positionOfNewItem = this.addValue(INJECTION_TARGET, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeInjectionTarget(org.netbeans.modules.javaee.wildfly.config.gen.wf10.InjectionTargetType value)
	{
		return this.removeValue(INJECTION_TARGET, value);
	}

	// This attribute is optional
	public void setIgnoreDependency(EmptyType value)
	{
		this.setValue(IGNORE_DEPENDENCY, value);
	}

	public EmptyType getIgnoreDependency()
	{
		return (EmptyType)this.getValue(IGNORE_DEPENDENCY);
	}

	public InjectionTargetType newInjectionTargetType()
	{
		// Factory helpers give callers instances of the nested types to fill before passing them
		// to setInjectionTarget, addInjectionTarget or setIgnoreDependency.
		return new InjectionTargetType();
	}

	public EmptyType newEmptyType()
	{
		return new EmptyType();
	}

	public static void addComparator(BeanComparator c)
	{
		// Static, so the comparator reaches every instance through the shared vector.
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
		// Of the checks below, only the null test on the reference name and the nested validate
		// calls can throw, since nothing sets restrictionFailure.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property id
		if (getId() != null)
		{
			// whiteSpace has fixed value "collapse"
			if (restrictionFailure)
				throw new ValidateException("getId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "id", this);
		}
		// Validating property persistenceUnitRefName
		if (getPersistenceUnitRefName() == null)
		{
			// NULL_VALUE plus the property name tells the caller which required element is
			// missing.
			throw new ValidateException("getPersistenceUnitRefName() == null", ValidateException.FailureType.NULL_VALUE, "persistenceUnitRefName", this);
		}
		// Validating property persistenceUnitName
		if (getPersistenceUnitName() != null)
		{
			// whiteSpace has fixed value "collapse"
			if (restrictionFailure)
				throw new ValidateException("getPersistenceUnitName() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "persistenceUnitName", this);
		}
		// Validating property persistenceUnitNameJavaeeId
		if (getPersistenceUnitNameJavaeeId() != null)
		{
			// whiteSpace has fixed value "collapse"
			if (restrictionFailure)
				throw new ValidateException("getPersistenceUnitNameJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "persistenceUnitNameJavaeeId", this);
		}
		// Validating property mappedNameJavaeeId
		if (getMappedNameJavaeeId() != null)
		{
			// whiteSpace has fixed value "collapse"
			if (restrictionFailure)
				throw new ValidateException("getMappedNameJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "mappedNameJavaeeId", this);
		}
		// Validating property injectionTarget
		for (int _index = 0; _index < sizeInjectionTarget(); ++_index)
		{
			InjectionTargetType element = getInjectionTarget(_index);
			// Null slots are skipped; the first nested failure propagates and stops validation of
			// the remaining targets and of ignoreDependency.
			if (element != null)
			{
				element.validate();
			}
		}
		// Validating property ignoreDependency
		if (getIgnoreDependency() != null)
		{
			getIgnoreDependency().validate();
		}
	}

	@Override
	public void dump(StringBuffer str, String indent)
	{
		// Scalars are written as name, indent plus tab, then the trimmed value in angle brackets,
		// or null, followed by their attributes through dumpAttributes. Arrays first write
		// Name[count], then one #i: entry per element.
		str.append(indent);
		Object o;
		// Dump the DESCRIPTION property
		str.append("Description"+ "[" + this.sizeDescription()+"]");	// NOI18N
		for (int i = 0; i < this.sizeDescription(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			str.append("<"); //NOI18N
			o = this.getDescription(i);
			// Trimming means leading or trailing whitespace in a value does not show in the dump.
			str.append((o == null?"null":o.toString().trim())); // NOI18N
			str.append(">\n");	// NOI18N
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append("PersistenceUnitRefName");
		str.append(indent+"\t");
		str.append("<"); //NOI18N
		o = this.getPersistenceUnitRefName();
		str.append((o == null?"null":o.toString().trim())); // NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PERSISTENCE_UNIT_REF_NAME, 0, str, indent);
		str.append(indent);
		str.append("PersistenceUnitName");
		str.append(indent+"\t");
		str.append("<"); //NOI18N
		o = this.getPersistenceUnitName();
		str.append((o == null?"null":o.toString().trim())); // NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PERSISTENCE_UNIT_NAME, 0, str, indent);
		str.append(indent);
		str.append("JndiName");
		str.append(indent+"\t");
		str.append("<"); //NOI18N
		o = this.getJndiName();
		str.append((o == null?"null":o.toString().trim())); // NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(JNDI_NAME, 0, str, indent);
		str.append(indent);
		str.append("MappedName");
		str.append(indent+"\t");
		str.append("<"); //NOI18N
		o = this.getMappedName();
		str.append((o == null?"null":o.toString().trim())); // NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(MAPPED_NAME, 0, str, indent);
		str.append(indent);
		// Dump the INJECTION_TARGET property
		str.append("InjectionTarget"+ "[" + this.sizeInjectionTarget()+"]");	// NOI18N
		for (int i = 0; i < this.sizeInjectionTarget(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			BaseBean n;
			n = (BaseBean) this.getInjectionTarget(i);
			// Nested beans dump themselves one tab deeper, and an empty slot prints null instead.
			if (n != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\t"+"null");	// NOI18N
			this.dumpAttributes(INJECTION_TARGET, i, str, indent);
		}
		str.append(indent);
		str.append("IgnoreDependency");
		BaseBean n;
		// An absent ignore-dependency prints null; a present one is an EmptyType, whose dump
		// produces its own lines.
		n = (BaseBean) this.getIgnoreDependency();
		if (n != null)
			n.dump(str, indent+"\t");	// NOI18N
		else
			str.append(indent+"\t"+"null");	// NOI18N
		this.dumpAttributes(IGNORE_DEPENDENCY, 0, str, indent);
	}

	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("PersistenceUnitRefType\n");
		// The indent starts with a newline, so every append of indent begins a new line. For
		// example, an empty bean yields "PersistenceUnitRefType\n", then "\n  Description[0]",
		// then "\n  PersistenceUnitRefName\n  \t<null>\n", and so on.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
