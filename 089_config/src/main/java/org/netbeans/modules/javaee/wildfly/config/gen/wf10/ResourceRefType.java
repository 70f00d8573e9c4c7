/*
 * Holds one resource reference entry as a schema2beans bean: a list of descriptions, four single
 * text fields (ref name, type, auth, sharing scope), four alternative lookup names of which at
 * most one is kept by the setters, a list of injection targets and an optional ignore-dependency
 * marker. The constructor registers every property and its XML attributes with the BaseBean
 * tables, and all getters and setters then read and write those tables by property-name constant.
 * The setters for resource name, JNDI name, mapped name and res URL clear each other. validate()
 * checks enumerations, mutual exclusion and the one required choice, and dump() renders the stored
 * values as indented text.
 */
package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

public class ResourceRefType extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * One Vector per class, shared by every instance because this same static object is passed to
	 * each superclass constructor; addComparator and removeComparator change it for all
	 * ResourceRefType beans.
	 */
	static Vector comparators = new Vector();
	/**
	 * Version object handed to the BaseBean constructor together with the comparators.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);


	/**
	 * The bean's own id is read and written with setAttributeValue on this name, not through one
	 * of the properties created in the constructor.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONJAVAEEID = "DescriptionJavaeeId";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String RES_REF_NAME = "ResRefName";	// NOI18N
	public static final String RES_TYPE = "ResType";	// NOI18N
	public static final String RES_AUTH = "ResAuth";	// NOI18N
	public static final String RES_SHARING_SCOPE = "ResSharingScope";	// NOI18N
	public static final String RESOURCE_NAME = "ResourceName";	// NOI18N
	public static final String RESOURCENAMEJAVAEEID = "ResourceNameJavaeeId";	// NOI18N
	public static final String JNDI_NAME = "JndiName";	// NOI18N
	public static final String JNDINAMEJAVAEEID = "JndiNameJavaeeId";	// NOI18N
	public static final String MAPPED_NAME = "MappedName";	// NOI18N
	public static final String MAPPEDNAMEJAVAEEID = "MappedNameJavaeeId";	// NOI18N
	public static final String RES_URL = "ResUrl";	// NOI18N
	public static final String RESURLJAVAEEID = "ResUrlJavaeeId";	// NOI18N
	public static final String INJECTION_TARGET = "InjectionTarget";	// NOI18N
	public static final String IGNORE_DEPENDENCY = "IgnoreDependency";	// NOI18N

	/**
	 * Delegates with Common.USE_DEFAULT_VALUES, so both constructors run the same table setup.
	 */
	public ResourceRefType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ResourceRefType(int options)
	{
		// The superclass must be built with the comparators and version before any property table
		// is set up below.
		super(comparators, runtimeVersion);
		// The 11 matches the createProperty calls that follow; keep the two in step when adding or
		// removing a property.
		this.initPropertyTables(11);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65840, java.lang.String.class);
			// Each createAttribute call names the property it belongs to, so it must come after
			// that property's createProperty call.
			this.createAttribute(DESCRIPTION, "javaee:id", "JavaeeId", 
				513,
					null, null);
			this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
				513,
					null, null);
		this.createProperty("res-ref-name", 	// NOI18N
			RES_REF_NAME, 
			65808, java.lang.String.class);
		this.createProperty("res-type", 	// NOI18N
			RES_TYPE, 
			65808, java.lang.String.class);
		this.createProperty("res-auth", 	// NOI18N
			RES_AUTH, 
			65808, java.lang.String.class);
		this.createProperty("res-sharing-scope", 	// NOI18N
			RES_SHARING_SCOPE, 
			65808, java.lang.String.class);
		this.createProperty("resource-name", 	// NOI18N
			RESOURCE_NAME, 
			65826, java.lang.String.class);
			this.createAttribute(RESOURCE_NAME, "javaee:id", "JavaeeId", 
				513,
					null, null);
		this.createProperty("jndi-name", 	// NOI18N
			JNDI_NAME, 
			65826, java.lang.String.class);
			this.createAttribute(JNDI_NAME, "javaee:id", "JavaeeId", 
				513,
					null, null);
		this.createProperty("mapped-name", 	// NOI18N
			MAPPED_NAME, 
			65826, java.lang.String.class);
			this.createAttribute(MAPPED_NAME, "javaee:id", "JavaeeId", 
				513,
					null, null);
		this.createProperty("res-url", 	// NOI18N
			RES_URL, 
			65826, java.lang.String.class);
			this.createAttribute(RES_URL, "javaee:id", "JavaeeId", 
				513,
					null, null);
		// This property is registered with InjectionTargetType as its class, so its values are
		// nested beans that validate() and dump() descend into.
		this.createProperty("injection-target", 	// NOI18N
			INJECTION_TARGET, 
			66096, InjectionTargetType.class);
		this.createProperty("ignore-dependency", 	// NOI18N
			IGNORE_DEPENDENCY, 
			66064, EmptyType.class);
			this.createAttribute(IGNORE_DEPENDENCY, "javaee:id", "JavaeeId", 
				513,
					null, null);

		// Runs last, after all properties and attributes exist; its body is empty, so it currently
		// changes nothing.
		this.initialize(options);
	}

	void initialize(int options) {

	}

	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return this.getAttributeValue(ID);
	}

	// This attribute is an array
	public void setDescription(int index, String value) {
		this.setValue(DESCRIPTION, index, value);
	}

	public String getDescription(int index) {
		return (String)this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}

	// This attribute is an array
	public void setDescription(String[] value) {
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription() {
		return (String[])this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(String value) {
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	/**
	 * When no description exists yet, an empty-string description is added first so the attribute
	 * has an element to sit on; the attribute is then set at the given index.
	 */
	public void setDescriptionJavaeeId(int index, String value) {
		if (this.size(DESCRIPTION) == 0) {
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "JavaeeId", value);
	}

	/**
	 * Returns null for an empty description list instead of looking up an attribute on an element
	 * that does not exist.
	 */
	public String getDescriptionJavaeeId(int index) {
		if (this.size(DESCRIPTION) == 0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "JavaeeId");
	}

	// Return the number of properties
	public int sizeDescriptionJavaeeId() {
		return this.size(DESCRIPTION);
	}

	public void setDescriptionXmlLang(int index, String value) {
		if (this.size(DESCRIPTION) == 0) {
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index) {
		if (this.size(DESCRIPTION) == 0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang() {
		return this.size(DESCRIPTION);
	}

	public void setResRefName(String value) {
		this.setValue(RES_REF_NAME, value);
	}

	public String getResRefName() {
		return (String)this.getValue(RES_REF_NAME);
	}

	public void setResType(String value) {
		this.setValue(RES_TYPE, value);
	}

	public String getResType() {
		return (String)this.getValue(RES_TYPE);
	}

	public void setResAuth(String value) {
		this.setValue(RES_AUTH, value);
	}

	public String getResAuth() {
		return (String)this.getValue(RES_AUTH);
	}

	public void setResSharingScope(String value) {
		this.setValue(RES_SHARING_SCOPE, value);
	}

	public String getResSharingScope() {
		return (String)this.getValue(RES_SHARING_SCOPE);
	}

	// Setting a value clears the mutually exclusive alternatives
	public void setResourceName(String value) {
		this.setValue(RESOURCE_NAME, value);
		if (value != null) {
			// These calls pass null, so their own clearing branch is skipped and the clearing does
			// not bounce back and wipe the value just stored.
			this.setJndiName(null);
			this.setMappedName(null);
			this.setResUrl(null);
		}
	}

	public String getResourceName() {
		return (String)this.getValue(RESOURCE_NAME);
	}

	/**
	 * With no resource name stored, an empty string is stored first so the JavaeeId attribute can
	 * be attached. This stored value also counts as present when validate() checks for mutual
	 * exclusion.
	 */
	public void setResourceNameJavaeeId(String value) {
		if (this.size(RESOURCE_NAME) == 0) {
			this.setValue(RESOURCE_NAME, "");
		}
		this.setAttributeValue(RESOURCE_NAME, "JavaeeId", value);
	}

	/**
	 * Returns null when there is no resource name, rather than reading an attribute of an absent
	 * element.
	 */
	public String getResourceNameJavaeeId() {
		if (this.size(RESOURCE_NAME) == 0) {
			return null;
		}
		return this.getAttributeValue(RESOURCE_NAME, "JavaeeId");
	}

	// Setting a value clears the mutually exclusive alternatives
	public void setJndiName(String value) {
		this.setValue(JNDI_NAME, value);
		if (value != null) {
			this.setResourceName(null);
			this.setMappedName(null);
			this.setResUrl(null);
		}
	}

	public String getJndiName() {
		return (String)this.getValue(JNDI_NAME);
	}

	public void setJndiNameJavaeeId(String value) {
		if (this.size(JNDI_NAME) == 0) {
			this.setValue(JNDI_NAME, "");
		}
		this.setAttributeValue(JNDI_NAME, "JavaeeId", value);
	}

	public String getJndiNameJavaeeId() {
		if (this.size(JNDI_NAME) == 0) {
			return null;
		}
		return this.getAttributeValue(JNDI_NAME, "JavaeeId");
	}

	// Setting a value clears the mutually exclusive alternatives
	public void setMappedName(String value) {
		this.setValue(MAPPED_NAME, value);
		if (value != null) {
			this.setResourceName(null);
			this.setJndiName(null);
			this.setResUrl(null);
		}
	}

	public String getMappedName() {
		return (String)this.getValue(MAPPED_NAME);
	}

	public void setMappedNameJavaeeId(String value) {
		if (this.size(MAPPED_NAME) == 0) {
			this.setValue(MAPPED_NAME, "");
		}
		this.setAttributeValue(MAPPED_NAME, "JavaeeId", value);
	}

	public String getMappedNameJavaeeId() {
		if (this.size(MAPPED_NAME) == 0) {
			return null;
		}
		return this.getAttributeValue(MAPPED_NAME, "JavaeeId");
	}

	// Setting a value clears the mutually exclusive alternatives
	public void setResUrl(String value) {
		this.setValue(RES_URL, value);
		if (value != null) {
			this.setResourceName(null);
			this.setJndiName(null);
			this.setMappedName(null);
		}
	}

	public String getResUrl() {
		return (String)this.getValue(RES_URL);
	}

	public void setResUrlJavaeeId(String value) {
		if (this.size(RES_URL) == 0) {
			this.setValue(RES_URL, "");
		}
		this.setAttributeValue(RES_URL, "JavaeeId", value);
	}

	public String getResUrlJavaeeId() {
		if (this.size(RES_URL) == 0) {
			return null;
		}
		return this.getAttributeValue(RES_URL, "JavaeeId");
	}

	// This attribute is an array
	public void setInjectionTarget(int index, InjectionTargetType value) {
		this.setValue(INJECTION_TARGET, index, value);
	}

	public InjectionTargetType getInjectionTarget(int index) {
		return (InjectionTargetType)this.getValue(INJECTION_TARGET, index);
	}

	// Return the number of properties
	public int sizeInjectionTarget() {
		return this.size(INJECTION_TARGET);
	}

	// This attribute is an array
	public void setInjectionTarget(InjectionTargetType[] value) {
		this.setValue(INJECTION_TARGET, value);
	}

	public InjectionTargetType[] getInjectionTarget() {
		return (InjectionTargetType[])this.getValues(INJECTION_TARGET);
	}

	// Add a new element returning its index in the list
	public int addInjectionTarget(org.netbeans.modules.javaee.wildfly.config.gen.wf10.InjectionTargetType value) {
		int positionOfNewItem = this.addValue(INJECTION_TARGET, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeInjectionTarget(org.netbeans.modules.javaee.wildfly.config.gen.wf10.InjectionTargetType value) {
		return this.removeValue(INJECTION_TARGET, value);
	}

	public void setIgnoreDependency(EmptyType value) {
		this.setValue(IGNORE_DEPENDENCY, value);
	}

	public EmptyType getIgnoreDependency() {
		return (EmptyType)this.getValue(IGNORE_DEPENDENCY);
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public InjectionTargetType newInjectionTargetType() {
		return new InjectionTargetType();
	}

	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public EmptyType newEmptyType() {
		return new EmptyType();
	}

	/**
	 * Static, so the comparator is added to the Vector shared by every instance of this class.
	 */
	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * Checks run in a fixed order and the first failure throws: the auth and sharing-scope
	 * enumerations, mutual exclusion of the four alternative names, each injection target and the
	 * ignore-dependency bean, then the rule that at least one alternative name is set.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property id
		if (this.getId() != null) {
			if (restrictionFailure)
				throw new org.netbeans.modules.schema2beans.ValidateException("getId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "id", this);	// NOI18N
		}
		// Validating property resAuth
		if (this.getResAuth() != null) {
			// The match uses String.equals, so it is case-sensitive. "Container" passes, but
			// "container" leaves restrictionFailure true and throws ENUM_RESTRICTION for resAuth.
			String[] enumRestrictionResAuth =  new String [] {"Application","Container"};
			restrictionFailure = true;
			for (int _index2 = 0;_index2 < enumRestrictionResAuth.length;++_index2) {
				if (enumRestrictionResAuth[_index2].equals(this.getResAuth())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure)
				throw new org.netbeans.modules.schema2beans.ValidateException("getResAuth() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "resAuth", this);	// NOI18N
		}
		// Validating property resSharingScope
		if (this.getResSharingScope() != null) {
			String[] enumRestrictionResSharingScope =  new String [] {"Shareable","Unshareable"};
			restrictionFailure = true;
			for (int _index2 = 0;_index2 < enumRestrictionResSharingScope.length;++_index2) {
				if (enumRestrictionResSharingScope[_index2].equals(this.getResSharingScope())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure)
				throw new org.netbeans.modules.schema2beans.ValidateException("getResSharingScope() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "resSharingScope", this);	// NOI18N
		}
		// Validating property resourceName
		if (this.getResourceName() != null) {
			// The setters keep at most one alternative set, but values stored by other means can
			// coexist. With ResourceName and JndiName both present, this first check throws naming
			// JndiName.
			if (this.getJndiName() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: ResourceName and JndiName", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JndiName", this);	// NOI18N
			if (this.getMappedName() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: ResourceName and MappedName", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MappedName", this);	// NOI18N
			if (this.getResUrl() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: ResourceName and ResUrl", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ResUrl", this);	// NOI18N
		}
		// Validating property resourceNameJavaeeId
		if (this.getResourceNameJavaeeId() != null) {
			restrictionFailure = false;
			restrictionPassed = false;
			restrictionPassed = false;
			if (restrictionFailure)
				throw new org.netbeans.modules.schema2beans.ValidateException("getResourceNameJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "resourceNameJavaeeId", this);	// NOI18N
		}
		// Validating property jndiName
		if (this.getJndiName() != null) {
			if (this.getResourceName() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JndiName and ResourceName", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ResourceName", this);	// NOI18N
			if (this.getMappedName() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JndiName and MappedName", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MappedName", this);	// NOI18N
			if (this.getResUrl() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: JndiName and ResUrl", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ResUrl", this);	// NOI18N
		}
		// Validating property jndiNameJavaeeId
		if (this.getJndiNameJavaeeId() != null) {
			restrictionFailure = false;
			restrictionPassed = false;
			restrictionPassed = false;
			if (restrictionFailure)
				throw new org.netbeans.modules.schema2beans.ValidateException("getJndiNameJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "jndiNameJavaeeId", this);	// NOI18N
		}
		// Validating property mappedName
		if (this.getMappedName() != null) {
			if (this.getResourceName() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MappedName and ResourceName", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ResourceName", this);	// NOI18N
			if (this.getJndiName() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MappedName and JndiName", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JndiName", this);	// NOI18N
			if (this.getResUrl() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: MappedName and ResUrl", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ResUrl", this);	// NOI18N
		}
		// Validating property mappedNameJavaeeId
		if (this.getMappedNameJavaeeId() != null) {
			restrictionFailure = false;
			restrictionPassed = false;
			restrictionPassed = false;
			if (restrictionFailure)
				throw new org.netbeans.modules.schema2beans.ValidateException("getMappedNameJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "mappedNameJavaeeId", this);	// NOI18N
		}
		// Validating property resUrl
		if (this.getResUrl() != null) {
			if (this.getResourceName() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: ResUrl and ResourceName", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "ResourceName", this);	// NOI18N
			if (this.getJndiName() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: ResUrl and JndiName", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "JndiName", this);	// NOI18N
			if (this.getMappedName() != null)
				throw new org.netbeans.modules.schema2beans.ValidateException("mutually exclusive properties: ResUrl and MappedName", org.netbeans.modules.schema2beans.ValidateException.FailureType.MUTUALLY_EXCLUSIVE, "MappedName", this);	// NOI18N
		}
		// Validating property resUrlJavaeeId
		if (this.getResUrlJavaeeId() != null) {
			restrictionFailure = false;
			restrictionPassed = false;
			restrictionPassed = false;
			if (restrictionFailure)
				throw new org.netbeans.modules.schema2beans.ValidateException("getResUrlJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "resUrlJavaeeId", this);	// NOI18N
		}
		// Validating property injectionTarget
		for (int _index = 0; _index < this.sizeInjectionTarget(); ++_index) {
			InjectionTargetType element = this.getInjectionTarget(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property ignoreDependency
		if (this.getIgnoreDependency() != null) {
			this.getIgnoreDependency().validate();
		}
		// Runs only after every earlier check has passed. A bean with none of JndiName,
		// MappedName, ResUrl or ResourceName fails here with NULL_VALUE, even when its ref name
		// and type are set.
		if (this.getJndiName() == null && this.getMappedName() == null && this.getResUrl() == null && this.getResourceName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("required properties: getJndiName() == null && getMappedName() == null && getResUrl() == null && getResourceName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "ResUrl", this);	// NOI18N
		}
	}
	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		org.netbeans.modules.schema2beans.BaseBean n;
		// Each entry is written as indent, the property name, then the value inside angle
		// brackets. Lists show their count and "#i:" before each element.
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			// Values are trimmed before printing, and an absent value prints as the word null.
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append(RES_REF_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getResRefName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(RES_REF_NAME, 0, str, indent);
		str.append(indent);
		str.append(RES_TYPE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getResType();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(RES_TYPE, 0, str, indent);
		str.append(indent);
		str.append(RES_AUTH);
		str.append(indent+"\t");
		str.append("<");
		o = this.getResAuth();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(RES_AUTH, 0, str, indent);
		str.append(indent);
		str.append(RES_SHARING_SCOPE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getResSharingScope();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(RES_SHARING_SCOPE, 0, str, indent);
		str.append(indent);
		str.append(RESOURCE_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getResourceName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(RESOURCE_NAME, 0, str, indent);
		str.append(indent);
		str.append(JNDI_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getJndiName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(JNDI_NAME, 0, str, indent);
		str.append(indent);
		str.append(MAPPED_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getMappedName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(MAPPED_NAME, 0, str, indent);
		str.append(indent);
		str.append(RES_URL);
		str.append(indent+"\t");
		str.append("<");
		o = this.getResUrl();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(RES_URL, 0, str, indent);
		str.append(indent);
		str.append("InjectionTarget["+this.sizeInjectionTarget()+"]");	// NOI18N
		for(int i=0; i<this.sizeInjectionTarget(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Nested beans dump themselves with one more tab of indent; a missing element prints
			// "null" in its place.
			org.netbeans.modules.schema2beans.BaseBean n1 = (org.netbeans.modules.schema2beans.BaseBean)this.getInjectionTarget(i);
			if (n1 != null)
				n1.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(INJECTION_TARGET, i, str, indent);
		}
		str.append(indent);
		str.append(IGNORE_DEPENDENCY);
		n = (org.netbeans.modules.schema2beans.BaseBean)this.getIgnoreDependency();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(IGNORE_DEPENDENCY, 0, str, indent);

	}
	/**
	 * Passes an indent that starts with a newline, so every indent appended by dump() begins a new
	 * line under the "ResourceRefType" header.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ResourceRefType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
