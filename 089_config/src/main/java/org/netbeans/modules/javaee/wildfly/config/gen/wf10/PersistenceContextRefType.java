/*
 * Holds one persistence-context-ref entry as a schema2beans bean: the constructor registers each
 * XML child element and its javaee:id or xml:lang attributes under a property-name constant, and
 * every accessor then reads or writes the BaseBean store through that constant. Repeated elements
 * (description, persistence-property, injection-target) are indexed lists with size, add and
 * remove methods, while the rest hold one value each. Attribute setters on an element first create
 * an empty placeholder element when none exists, so the attribute has something to attach to.
 * validate checks properties in declaration order, throws on the first broken rule and recurses
 * into child beans, and dump renders the same properties as indented text.
 */
package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;

public class PersistenceContextRefType extends BaseBean {

	/**
	 * One static Vector shared by the whole class; the same object is handed to the super
	 * constructor of every instance, and addComparator and removeComparator change it for all of
	 * them.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to the BaseBean constructor together with the comparators.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	
	/**
	 * Names the bean's own attribute; setId and getId use the same string as a literal, so the two
	 * must stay equal.
	 */
	public static final String ID = "Id";	// NOI18N
	
	public static final String DESCRIPTION = "Description";	// NOI18N
		
	/**
	 * Names for the attributes attached to description elements; the accessors pass the shorter
	 * attribute names "JavaeeId" and "XmlLang" to BaseBean instead.
	 */
	public static final String DESCRIPTIONJAVAEEID = "DescriptionJavaeeId";	// NOI18N
		
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
		
	/**
	 * Property-name constants are the keys that every accessor, validate and dump pass to
	 * BaseBean, so each must match the second argument given to createProperty in the constructor.
	 */
	public static final String PERSISTENCE_CONTEXT_REF_NAME = "PersistenceContextRefName";	// NOI18N
			
	public static final String PERSISTENCE_UNIT_NAME = "PersistenceUnitName";	// NOI18N
			
	public static final String PERSISTENCEUNITNAMEJAVAEEID = "PersistenceUnitNameJavaeeId";	// NOI18N
		
	public static final String PERSISTENCE_CONTEXT_TYPE = "PersistenceContextType";	// NOI18N
			
	public static final String PERSISTENCE_PROPERTY = "PersistenceProperty";	// NOI18N
		
	public static final String JNDI_NAME = "JndiName";	// NOI18N
			
	public static final String MAPPED_NAME = "MappedName";	// NOI18N
			
	public static final String MAPPEDNAMEJAVAEEID = "MappedNameJavaeeId";	// NOI18N
		
	public static final String INJECTION_TARGET = "InjectionTarget";	// NOI18N
		
	public static final String IGNORE_DEPENDENCY = "IgnoreDependency";	// NOI18N
		
	
	/**
	 * Delegates with Common.USE_DEFAULT_VALUES, which ends up as the argument to initialize.
	 */
	public PersistenceContextRefType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PersistenceContextRefType(int options) {
		super(comparators, runtimeVersion);
		// The table size matches the nine createProperty calls below; adding a property means
		// raising this count.
		initPropertyTables(9);
		// Arguments are the XML element name, the Java property name used as the key, a flag value
		// passed as it stands, and the value class that getValues later casts to.
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65840,
			java.lang.String.class);
		// createAttribute attaches to the property named by its first argument, so it must follow
		// the createProperty call for that property.
		this.createAttribute(DESCRIPTION, "javaee:id", "JavaeeId", // NOI18N
						513,
						null, null);
		this.createAttribute(DESCRIPTION, "xml:lang",
						"XmlLang", // NOI18N
						513,
						null, null);
		this.createProperty("persistence-context-ref-name", 	// NOI18N
			PERSISTENCE_CONTEXT_REF_NAME, 
			65824,
			java.lang.String.class);
		this.createProperty("persistence-unit-name", 	// NOI18N
			PERSISTENCE_UNIT_NAME, 
			65808,
			java.lang.String.class);
		this.createAttribute(PERSISTENCE_UNIT_NAME, "javaee:id", "JavaeeId",
						513,
						null, null);
		this.createProperty("persistence-context-type", 	// NOI18N
			PERSISTENCE_CONTEXT_TYPE, 
			65808,
			java.lang.String.class);
		// Elements of this list are PropertyType beans, so validate and dump recurse into them
		// rather than treating them as text.
		this.createProperty("persistence-property", 	// NOI18N
			PERSISTENCE_PROPERTY, 
			66096,
			PropertyType.class);
		this.createAttribute(PERSISTENCE_PROPERTY, "javaee:id", "JavaeeId",
						513,
						null, null);
		// jndi-name and mapped-name are registered with the same flags; their setters, not these
		// registrations, keep at most one of them set.
		this.createProperty("jndi-name", 	// NOI18N
			JNDI_NAME, 
			65826,
			java.lang.String.class);
                this.createProperty("mapped-name", 	// NOI18N
			MAPPED_NAME, 
			65826,
                                java.lang.String.class);
		this.createAttribute(MAPPED_NAME, "javaee:id", "JavaeeId",
						513,
						null, null);
		this.createProperty("injection-target", 	// NOI18N
			INJECTION_TARGET, 
			66096,
			InjectionTargetType.class);
		this.createProperty("ignore-dependency", 	// NOI18N
			IGNORE_DEPENDENCY, 
			66064,
			EmptyType.class);
		this.createAttribute(IGNORE_DEPENDENCY, "javaee:id", "JavaeeId",
						513,
						null, null);
		// Runs last, after every property and attribute exists.
		this.initialize(options);
	}
        
	// Setting the default values of the properties
	void initialize(int options) {

	}

	public void setId(String value) {
		 this.setAttributeValue("Id", value);
	}   


	// This attribute is optional
	public String getId() {
		return (String)this.getAttributeValue("Id");
	}


	// This attribute is an array, possibly empty
	public void setDescription(int index, String value) {
		// Replaces the description at an existing index; use addDescription to grow the list.
		this.setValue(DESCRIPTION, index, value);
	}


	// This attribute is an array, possibly empty
	public String getDescription(int index) {
		return (String)this.getValue(DESCRIPTION, index);
	}


	// Return the number of properties
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}


	/**
	 * Replaces the whole description list with the given array.
	 */
	public void setDescription(String[] value) {
		this.setValue(DESCRIPTION, value);
	}


	public String[] getDescription() {
		// The cast holds because description was registered with String.class.
		return (String[]) this.getValues(DESCRIPTION);
	}


	// Add a new element returning its index in the list
	public int addDescription(String value) {
		// The returned position is the new element's index, usable with the indexed getters and
		// attribute setters.
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	/**
	 * Removes by value and returns what BaseBean.removeValue reports.
	 */
	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	// This attribute is optional
	public void setDescriptionJavaeeId(int index, String value) {
		// An attribute needs an element to live on, so an empty list first gets an empty
		// description; with index 0 on an empty list this placeholder becomes description 0 and
		// carries the new id.
		if (this.size(DESCRIPTION) == 0) {
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "JavaeeId", value);
	}

	// This attribute is optional
	public String getDescriptionJavaeeId(int index) {
		// With no descriptions there is nothing to read, so null is returned without asking
		// BaseBean.
		if (this.size(DESCRIPTION) == 0) return null;
		return this.getAttributeValue(DESCRIPTION, index, "JavaeeId");
	}

	// Return the number of properties
	public int sizeDescriptionJavaeeId() {
		// Each id belongs to one description, so the count is simply the number of descriptions.
		return this.size(DESCRIPTION);
	}
	// This attribute is optional
	public void setDescriptionXmlLang(int index, String value) {
		// Same placeholder rule as setDescriptionJavaeeId, here for the xml:lang attribute.
		if (this.size(DESCRIPTION) == 0) {
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	// This attribute is optional
	public String getDescriptionXmlLang(int index) {
		if (this.size(DESCRIPTION) == 0) return null;
		return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang() {
		return this.size(DESCRIPTION);
	}

	// This attribute is mandatory
	public void setPersistenceContextRefName(String value) {
		// Mandatory: validate throws a NULL_VALUE exception while this is null.
		this.setValue(PERSISTENCE_CONTEXT_REF_NAME, value);
	}


	public String getPersistenceContextRefName() {
		return (String)this.getValue(PERSISTENCE_CONTEXT_REF_NAME);
	}


	public void setPersistenceUnitName(String value) {
		this.setValue(PERSISTENCE_UNIT_NAME, value);
	}


	// This attribute is optional
	public String getPersistenceUnitName() {
		return (String)this.getValue(PERSISTENCE_UNIT_NAME);
	}

	// This attribute is optional
	public void setPersistenceUnitNameJavaeeId(String value) {
		// The single-valued element is created as an empty string when absent, so the id has an
		// element to attach to.
		if (this.size(PERSISTENCE_UNIT_NAME) == 0) {
			this.setValue(PERSISTENCE_UNIT_NAME, "");
		}
		this.setAttributeValue(PERSISTENCE_UNIT_NAME, "JavaeeId", value);
	}

	// This attribute is optional
	public String getPersistenceUnitNameJavaeeId() {
		// Returns null when no persistence-unit-name element exists.
		if (this.size(PERSISTENCE_UNIT_NAME) == 0) return null;
		return this.getAttributeValue(PERSISTENCE_UNIT_NAME, "JavaeeId");
	}
        
	public void setPersistenceContextType(String value) {
		// Any string is stored here; only validate enforces the two allowed values.
		this.setValue(PERSISTENCE_CONTEXT_TYPE, value);
	}


	// This attribute is optional
	public String getPersistenceContextType() {
		return (String)this.getValue(PERSISTENCE_CONTEXT_TYPE);
	}


	// This attribute is an array, possibly empty
	public void setPersistenceProperty(int index, PropertyType value) {
		// Replaces an element at an existing index; addPersistenceProperty appends.
		this.setValue(PERSISTENCE_PROPERTY, index, value);
	}


	// This attribute is an array, possibly empty
	public PropertyType getPersistenceProperty(int index) {
		return (PropertyType)this.getValue(PERSISTENCE_PROPERTY, index);
	}


	// Return the number of properties
	public int sizePersistenceProperty() {
		return this.size(PERSISTENCE_PROPERTY);
	}


	public void setPersistenceProperty(PropertyType[] value) {
		this.setValue(PERSISTENCE_PROPERTY, value);
	}


	public PropertyType[] getPersistenceProperty() {
		// The cast holds because the property was registered with PropertyType.class.
		return (PropertyType[]) this.getValues(PERSISTENCE_PROPERTY);
	}


	// Add a new element returning its index in the list
	public int addPersistenceProperty(PropertyType value) {
		// Returns the index at which the new PropertyType was stored.
		int positionOfNewItem = this.addValue(PERSISTENCE_PROPERTY, value);
		return positionOfNewItem;
	}

	public int removePersistenceProperty(PropertyType value) {
		return this.removeValue(PERSISTENCE_PROPERTY, value);
	}

	// This attribute is optional
	public void setJndiName(String value) {
		// Setting a JNDI name clears the mapped name; the nested setMappedName(null) stores null
		// and, because its value is null, does not call back here, so the recursion stops after
		// one step.
		this.setValue(JNDI_NAME, value);
                // A null JNDI name leaves the mapped name untouched, so clearing one field never
                // wipes the other.
                if (value != null) setMappedName(null);
	}


	// This attribute is optional
	public String getJndiName() {
		return (String)this.getValue(JNDI_NAME);
	}
        
        
        // This attribute is optional
	public void setMappedName(String value) {
		// Mirror of setJndiName: setMappedName("x") stores "x", then setJndiName(null) clears the
		// JNDI name and stops because its value is null.
		this.setValue(MAPPED_NAME, value);
                if (value != null) setJndiName(null);
	}
        

	// This attribute is optional
	public String getMappedName() {
		return (String)this.getValue(MAPPED_NAME);
	}

	// This attribute is optional
	public void setMappedNameJavaeeId(String value) {
		if (this.size(MAPPED_NAME) == 0) {
			// Goes through setValue directly rather than setMappedName, so creating this
			// placeholder does not clear the JNDI name.
			this.setValue(MAPPED_NAME, "");
		}
		this.setAttributeValue(MAPPED_NAME, "JavaeeId", value);
	}

	// This attribute is optional
	public String getMappedNameJavaeeId() {
		// Returns null when no mapped-name element exists.
		if (this.size(MAPPED_NAME) == 0) return null;
		return this.getAttributeValue(MAPPED_NAME, "JavaeeId");
	}


	// This attribute is an array, possibly empty
	public void setInjectionTarget(int index, InjectionTargetType value) {
		// Replaces the injection target at an existing index; addInjectionTarget appends.
		this.setValue(INJECTION_TARGET, index, value);
	}


	// This attribute is an array, possibly empty
	public InjectionTargetType getInjectionTarget(int index) {
		return (InjectionTargetType)this.getValue(INJECTION_TARGET, index);
	}


	// Return the number of properties
	public int sizeInjectionTarget() {
		return this.size(INJECTION_TARGET);
	}


	public void setInjectionTarget(InjectionTargetType[] value) {
		this.setValue(INJECTION_TARGET, value);
	}


	public InjectionTargetType[] getInjectionTarget() {
		// The cast holds because the property was registered with InjectionTargetType.class.
		return (InjectionTargetType[]) this.getValues(INJECTION_TARGET);
	}


	// Add a new element returning its index in the list
	public int addInjectionTarget(InjectionTargetType value) {
		// Returns the index of the appended injection target.
		int positionOfNewItem = this.addValue(INJECTION_TARGET, value);
		return positionOfNewItem;
	}

	public int removeInjectionTarget(InjectionTargetType value) {
		return this.removeValue(INJECTION_TARGET, value);
	}

	public void setIgnoreDependency(EmptyType value) {
		// The element carries no content; storing an EmptyType marks it present and null removes
		// it.
		this.setValue(IGNORE_DEPENDENCY, value);
	}


	// This attribute is optional
	public EmptyType getIgnoreDependency() {
		return (EmptyType)this.getValue(IGNORE_DEPENDENCY);
	}

	/**
	 * These factories only construct a detached child bean; the caller must still add or set it on
	 * this bean.
	 */
	public PropertyType newPropertyType() {
		return new PropertyType();
	}

	public InjectionTargetType newInjectionTargetType() {
		return new InjectionTargetType();
	}

	public EmptyType newEmptyType() {
		return new EmptyType();
	}

	// Register a BeanComparator
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		// Static, so a comparator registered here applies to every instance that shares the
		// Vector.
		comparators.add(c);
	}
	
	// Unregister a BeanComparator
	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) 
	{
		comparators.remove(c);
	}


	//
	// Standard BaseBean APIs
	//

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		// Both flags are reused by every check below and are reset at the start of each one.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property id
		if (getId() != null) {
			restrictionFailure = false;
			// whiteSpace (collapse)
			restrictionPassed = false;
			if (!restrictionPassed) {
				if (restrictionFailure) {
					throw new org.netbeans.modules.schema2beans.ValidateException("getId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "id", this);	// NOI18N
				}
			}
		}
		// Validating property persistenceContextRefName
		if (getPersistenceContextRefName() == null) {
			// The only mandatory child: a missing name fails here before any later check runs.
			throw new org.netbeans.modules.schema2beans.ValidateException("getPersistenceContextRefName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "persistenceContextRefName", this);	// NOI18N
		}
		// Validating property persistenceUnitName
		if (getPersistenceUnitName() != null) {
			restrictionFailure = false;
			// whiteSpace (collapse)
			restrictionPassed = false;
			if (!restrictionPassed) {
				if (restrictionFailure) {
					throw new org.netbeans.modules.schema2beans.ValidateException("getPersistenceUnitName() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "persistenceUnitName", this);	// NOI18N
				}
			}
		}
		// Validating property persistenceUnitNameJavaeeId
		if (getPersistenceUnitNameJavaeeId() != null) {
			restrictionFailure = false;
			// whiteSpace (collapse)
			restrictionPassed = false;
			if (!restrictionPassed) {
				if (restrictionFailure) {
					throw new org.netbeans.modules.schema2beans.ValidateException("getPersistenceUnitNameJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "persistenceUnitNameJavaeeId", this);	// NOI18N
				}
			}
		}
		// Validating property persistenceContextType
		if (getPersistenceContextType() != null) {
			// Only these two spellings are accepted.
			String[] enumRestrictionPersistenceContextType = {
                            "Transaction",	// NOI18N
                            "Extended",	// NOI18N
                            };
			restrictionFailure = true;
			for (int _index2 = 0; _index2 < enumRestrictionPersistenceContextType.length; ++_index2) {
				// The match uses equals, so it is case-sensitive: "Extended" passes, while
				// "extended" leaves restrictionFailure true and throws ENUM_RESTRICTION.
				if (enumRestrictionPersistenceContextType[_index2].equals(getPersistenceContextType())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getPersistenceContextType() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "persistenceContextType", this);	// NOI18N
			}
		}
		// Validating property persistenceProperty
		for (int _index = 0; _index < sizePersistenceProperty(); ++_index) {
			PropertyType element = getPersistenceProperty(_index);
			// Null list entries are skipped instead of failing, and each present PropertyType runs
			// its own validate, so a nested failure surfaces as that bean's exception.
			if (element != null) {
				element.validate();
			}
		}
		// Validating property mappedNameJavaeeId
		if (getMappedNameJavaeeId() != null) {
			restrictionFailure = false;
			// whiteSpace (collapse)
			restrictionPassed = false;
			if (!restrictionPassed) {
				if (restrictionFailure) {
					throw new org.netbeans.modules.schema2beans.ValidateException("getMappedNameJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "mappedNameJavaeeId", this);	// NOI18N
				}
			}
		}
		// Validating property injectionTarget
		for (int _index = 0; _index < sizeInjectionTarget(); ++_index) {
			InjectionTargetType element = getInjectionTarget(_index);
			// Same rule as for persistence properties: null targets are skipped and present ones
			// validate themselves.
			if (element != null) {
				element.validate();
			}
		}
		// Validating property ignoreDependency
		if (getIgnoreDependency() != null) {
			// The presence-only element is validated just when set.
			getIgnoreDependency().validate();
		}
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		// o holds text values and n holds nested beans, both reused across every section below.
		Object o;
		BaseBean n;
		str.append(indent);
		// List sections start with the name and count, for example "Description[2]", followed by
		// one "#i:" entry per element.
		str.append(DESCRIPTION + "[" + this.sizeDescription() + "]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			// Values are trimmed, and a missing value prints as the text null between the angle
			// brackets.
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			// The element index is passed so attributes of the i-th description, such as its
			// JavaeeId, are printed with it.
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}

		str.append(indent);
		str.append(PERSISTENCE_CONTEXT_REF_NAME);	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getPersistenceContextRefName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		// Single-valued properties always use index 0 for their attributes.
		this.dumpAttributes(PERSISTENCE_CONTEXT_REF_NAME, 0, str, indent);

		str.append(indent);
		str.append(PERSISTENCE_UNIT_NAME);	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getPersistenceUnitName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(PERSISTENCE_UNIT_NAME, 0, str, indent);
		
		str.append(indent);
		str.append(PERSISTENCE_CONTEXT_TYPE);	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getPersistenceContextType();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(PERSISTENCE_CONTEXT_TYPE, 0, str, indent);

		str.append(indent);
		str.append(PERSISTENCE_PROPERTY + "[" + this.sizePersistenceProperty() + "]");	// NOI18N
		for(int i=0; i<this.sizePersistenceProperty(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			// Child beans dump themselves one tab deeper, and a null entry prints as a tab
			// followed by null.
			n = (BaseBean) this.getPersistenceProperty(i);
			if (n != null) 
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PERSISTENCE_PROPERTY, i, str, indent);
		}

		str.append(indent);
		str.append(JNDI_NAME);	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getJndiName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(JNDI_NAME, 0, str, indent);
                
                str.append(indent);
		str.append(MAPPED_NAME);	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getMappedName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
                this.dumpAttributes(MAPPED_NAME, 0, str, indent);
                
		str.append(indent);
		str.append(INJECTION_TARGET + "[" + this.sizeInjectionTarget() + "]");	// NOI18N
		for(int i=0; i<this.sizeInjectionTarget(); i++)
		{
			str.append(indent+"\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getInjectionTarget(i);
			if (n != null) 
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(INJECTION_TARGET, i, str, indent);
		}

		str.append(indent);
		// Printed without a count because it holds at most one EmptyType.
		str.append(IGNORE_DEPENDENCY);	// NOI18N
		n = (BaseBean) this.getIgnoreDependency();
		if (n != null) 
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(IGNORE_DEPENDENCY, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("PersistenceContextRefType\n");	// NOI18N
		// Because the indent begins with a newline, each section starts on its own line indented
		// two spaces: the output reads "PersistenceContextRefType", a blank line, then "
		// Description[0]" and so on.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
