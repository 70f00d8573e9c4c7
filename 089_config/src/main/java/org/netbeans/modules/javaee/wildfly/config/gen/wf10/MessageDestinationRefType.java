package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a message-destination-ref element: a required ref name, optional type, usage and link,
 * jndi-name and mapped-name that exclude each other, and repeated descriptions and injection
 * targets.
 */
public class MessageDestinationRefType extends BaseBean {

	/**
	 * Static, so a comparator registered through addComparator is shared by every instance of this
	 * class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/** Property name constant */
	public static final String ID = "Id";
	public static final String DESCRIPTION = "Description";
	public static final String DESCRIPTIONJAVAEEID = "DescriptionJavaeeId";
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";
	public static final String MESSAGE_DESTINATION_REF_NAME = "MessageDestinationRefName";
	public static final String MESSAGE_DESTINATION_TYPE = "MessageDestinationType";
	public static final String MESSAGE_DESTINATION_USAGE = "MessageDestinationUsage";
	public static final String MESSAGE_DESTINATION_LINK = "MessageDestinationLink";
	public static final String JNDI_NAME = "JndiName";
	public static final String MAPPED_NAME = "MappedName";
	public static final String MAPPEDNAMEJAVAEEID = "MappedNameJavaeeId";
	public static final String INJECTION_TARGET = "InjectionTarget";
	public static final String IGNORE_DEPENDENCY = "IgnoreDependency";


	/**
	 * Option 1 is passed as in the other beans, but initialize sets no defaults here, so every
	 * property starts unset.
	 */
	public MessageDestinationRefType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MessageDestinationRefType(int options)
	{
		super(comparators, runtimeVersion);
		// The table size matches the nine createProperty calls below; keep the two in step when
		// adding a property.
		initPropertyTables(9);
		this.createProperty("description", 
			DESCRIPTION, 
			65840, 
			String.class);
		// Each description entry carries its own javaee:id and xml:lang, and the accessors below
		// address them by description index.
		this.createAttribute(DESCRIPTION, "javaee:id", "JavaeeId",
				513, null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
				513, null, null);
		this.createProperty("message-destination-ref-name", 
			MESSAGE_DESTINATION_REF_NAME, 
			65824, 
			String.class);
		this.createProperty("message-destination-type", 
			MESSAGE_DESTINATION_TYPE, 
			65808, 
			String.class);
		this.createProperty("message-destination-usage", 
			MESSAGE_DESTINATION_USAGE, 
			65808, 
			String.class);
		this.createProperty("message-destination-link", 
			MESSAGE_DESTINATION_LINK, 
			65808, 
			String.class);
		this.createProperty("jndi-name", 
			JNDI_NAME, 
			65826, 
			String.class);
		this.createProperty("mapped-name", 
			MAPPED_NAME, 
			65826, 
			String.class);
		this.createAttribute(MAPPED_NAME, "javaee:id", "JavaeeId",
						513, null, null);
		this.createProperty("injection-target", 
			INJECTION_TARGET, 
			66096, 
			InjectionTargetType.class);
		this.createProperty("ignore-dependency", 
			IGNORE_DEPENDENCY, 
			66064, 
			EmptyType.class);
		this.createAttribute(IGNORE_DEPENDENCY, "javaee:id", "JavaeeId",
						513, null, null);
		this.initialize(options);
	}

	/**
	 * No property here has a constant default, so options has no effect.
	 */
	void initialize(int options) {
	}

	/**
	 * Setter for id attribute
	 * @param value attribute value
	 */
	public void setId(java.lang.String value) {
		setAttributeValue(ID, value);
	}
	/**
	 * Getter for id attribute
	 * @return attribute value
	 */
	public java.lang.String getId() {
		return this.getAttributeValue(ID);
	}
	/**
	 * Setter for description property
	 * @param index index of the property
	 * @param value property value
	 */
	public void setDescription(int index, java.lang.String value) {
		setValue(DESCRIPTION, index, value);
	}
	/**
	 * Getter for description property
	 * @param index index of the property
	 * @return property value
	 */
	public java.lang.String getDescription(int index) {
		return (java.lang.String)getValue(DESCRIPTION, index);
	}
	/**
	 * Returns the number of description property
	 * @return number of properties
	 */
	public int sizeDescription() {
		return size(DESCRIPTION);
	}
	/**
	 * Setter for description property
	 * @param value property value
	 */
	public void setDescription(java.lang.String[] value) {
		setValue(DESCRIPTION, value);
	}
	/**
	 * Getter for description property
	 * @return property value
	 */
	public java.lang.String[] getDescription() {
		return (java.lang.String[])getValues(DESCRIPTION);
	}
	/**
	 * Add value to description property
	 * @param value the added item
	 * @return index of newly inserted item
	 */
	public int addDescription(java.lang.String value) {
		int positionOfNewItem = addValue(DESCRIPTION, value);
		return positionOfNewItem;}

	public int removeDescription(java.lang.String value) {
		return removeValue(DESCRIPTION, value);
	}

	/**
	 * Setter for javaee:id attribute of description property
	 * @param index index for description property
	 * @param value attribute value
	 */
	public void setDescriptionJavaeeId(int index, java.lang.String value) {
		// Attributes need a description element to sit on, so an empty one is added when the list
		// is empty. Only index 0 is created this way; any other index must already refer to an
		// existing description.
		if (size(DESCRIPTION) == 0)
			addValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, index, "JavaeeId", value);
	}
	/**
	 * Getter for javaee:id attribute of description property
	 * @param index index for description property
	 * @return attribute value, null if there is no description
	 */
	public java.lang.String getDescriptionJavaeeId(int index) {
		// With no descriptions there is nothing to carry the attribute, so null is returned.
		if (size(DESCRIPTION) == 0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "JavaeeId");
	}
	/**
	 * Returns the size of javaee:id attribute of description property
	 * @return array size
	 */
	public int sizeDescriptionJavaeeId() { return size(DESCRIPTION) ; }

	/**
	 * Setter for xml:lang attribute of description property
	 * @param index index for description property
	 * @param value attribute value
	 */
	public void setDescriptionXmlLang(int index, java.lang.String value) {
		if (size(DESCRIPTION) == 0)
			addValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}
	/**
	 * Getter for xml:lang attribute of description property
	 * @param index index for description property
	 * @return attribute value, null if there is no description
	 */
	public java.lang.String getDescriptionXmlLang(int index) {
		if (size(DESCRIPTION) == 0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}
	/**
	 * Returns the size of xml:lang attribute of description property
	 * @return array size
	 */
	public int sizeDescriptionXmlLang() { return size(DESCRIPTION) ; }

	/**
	 * Setter for message-destination-ref-name property
	 * @param value property value
	 */
	public void setMessageDestinationRefName(java.lang.String value) {
		setValue(MESSAGE_DESTINATION_REF_NAME, value);
	}
	/**
	 * Getter for message-destination-ref-name property
	 * @return property value
	 */
	public java.lang.String getMessageDestinationRefName() {
		return (java.lang.String)getValue(MESSAGE_DESTINATION_REF_NAME);
	}

	/**
	 * Setter for message-destination-type property
	 * @param value property value
	 */
	public void setMessageDestinationType(java.lang.String value) {
		setValue(MESSAGE_DESTINATION_TYPE, value);
	}
	/**
	 * Getter for message-destination-type property
	 * @return property value
	 */
	public java.lang.String getMessageDestinationType() {
		return (java.lang.String)getValue(MESSAGE_DESTINATION_TYPE);
	}

	/**
	 * Setter for message-destination-usage property
	 * @param value property value
	 */
	public void setMessageDestinationUsage(java.lang.String value) {
		setValue(MESSAGE_DESTINATION_USAGE, value);
	}
	/**
	 * Getter for message-destination-usage property
	 * @return property value
	 */
	public java.lang.String getMessageDestinationUsage() {
		return (java.lang.String)getValue(MESSAGE_DESTINATION_USAGE);
	}

	/**
	 * Setter for message-destination-link property
	 * @param value property value
	 */
	public void setMessageDestinationLink(java.lang.String value) {
		setValue(MESSAGE_DESTINATION_LINK, value);
	}
	/**
	 * Getter for message-destination-link property
	 * @return property value
	 */
	public java.lang.String getMessageDestinationLink() {
		return (java.lang.String)getValue(MESSAGE_DESTINATION_LINK);
	}

	/**
	 * Setter for jndi-name property; a non-null value clears mapped-name
	 * @param value property value
	 */
	public void setJndiName(java.lang.String value) {
		setValue(JNDI_NAME, value);
	// A non-null jndi-name clears mapped-name. The call back from setMappedName passes null, so
	// the chain ends after one step: setJndiName("x") calls setMappedName(null), which makes no
	// further call.
	if (value != null) {
		setMappedName(null);
	}
	}
	/**
	 * Getter for jndi-name property
	 * @return property value
	 */
	public java.lang.String getJndiName() {
		return (java.lang.String)getValue(JNDI_NAME);
	}

	/**
	 * Setter for mapped-name property; a non-null value clears jndi-name
	 * @param value property value
	 */
	public void setMappedName(java.lang.String value) {
		setValue(MAPPED_NAME, value);
	// Same rule in the other direction. Passing null clears only mapped-name and leaves jndi-name
	// as it was.
	if (value != null) {
		setJndiName(null);
	}
	}
	/**
	 * Getter for mapped-name property
	 * @return property value
	 */
	public java.lang.String getMappedName() {
		return (java.lang.String)getValue(MAPPED_NAME);
	}
	/**
	 * Setter for MappedName attribute "javaee:id"
	 * @param value attribute value
	 */
	public void setMappedNameJavaeeId(java.lang.String value) {
		// The empty value is stored through setValue rather than setMappedName, so creating the
		// element that carries the attribute does not clear jndi-name.
		if (size(MAPPED_NAME) == 0)
			setValue(MAPPED_NAME, "");
		setAttributeValue(MAPPED_NAME, "JavaeeId", value);
	}
	/**
	 * Getter for MappedName attribute "javaee:id"
	 * @return attribute value
	 */
	public java.lang.String getMappedNameJavaeeId() {
		// Without a mapped-name element there is nothing to carry the attribute, so null is
		// returned.
		if (size(MAPPED_NAME) == 0)
			return null;
		return this.getAttributeValue(MAPPED_NAME, "JavaeeId");
	}

	/**
	 * Setter for injection-target property
	 * @param index index of the property
	 * @param value property value
	 */
	public void setInjectionTarget(int index, InjectionTargetType value) {
		this.setValue(INJECTION_TARGET, index, value);
	}

	/**
	 * Getter for injection-target property
	 * @param index index of the property
	 * @return property value
	 */
	public InjectionTargetType getInjectionTarget(int index) {
		return (InjectionTargetType)this.getValue(INJECTION_TARGET, index);
	}

	/**
	 * Returns the number of injection-target property
	 * @return number of properties
	 */
	public int sizeInjectionTarget() {
		return size(INJECTION_TARGET);
	}

	/**
	 * Setter for injection-target property
	 * @param value property value
	 */
	public void setInjectionTarget(InjectionTargetType[] value) {
		setValue(INJECTION_TARGET, value);
	}

	/**
	 * Getter for injection-target property
	 * @return property value
	 */
	public InjectionTargetType[] getInjectionTarget() {
		return (InjectionTargetType[])getValues(INJECTION_TARGET);
	}

	/**
	 * Add value to injection-target property
	 * @param value the added item
	 * @return index of newly inserted item
	 */
	public int addInjectionTarget(InjectionTargetType value) {
		int positionOfNewItem = addValue(INJECTION_TARGET, value);
		return positionOfNewItem;
}

	public int removeInjectionTarget(InjectionTargetType value) {
		return removeValue(INJECTION_TARGET, value);
	}

	/**
	 * Setter for ignore-dependency property
	 * @param value property value
	 */
	public void setIgnoreDependency(EmptyType value) {
		this.setValue(IGNORE_DEPENDENCY, value);
	}

	/**
	 * Getter for ignore-dependency property
	 * @return property value
	 */
	public EmptyType getIgnoreDependency() {
		return (EmptyType)this.getValue(IGNORE_DEPENDENCY);
	}


	/**
	 * Get the factory object for building a InjectionTarget.
	 *
	 * @return Factory object
	 */
	public InjectionTargetType newInjectionTargetType()
		{ return new InjectionTargetType(); }

	/**
	 * Get the factory object for building a EmptyType.
	 *
	 * @return Factory object
	 */
	public EmptyType newEmptyType()
		{ return new EmptyType(); }

	/**
	 * Register a BeanComparator for this Bean
	 */
    public static void addComparator(BeanComparator c)
		{ comparators.add (c); }

	/**
	 * Remove a BeanComparator from this Bean
	 */
    public static void removeComparator(BeanComparator c)
		{ comparators.remove (c); }


	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (this.getId()!= null) {
			restrictionFailure = false;
			// Simple types considered immune from whitespace consideration: no whitespace facet specified for schema type.
			if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "id", this);
			}
		}
		// The ref name is the only property this method requires to be non-null. Descriptions,
		// type, link and both names may be absent.
		if (this.getMessageDestinationRefName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getMessageDestinationRefName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "messageDestinationRefName", this);
		}
		// Usage is optional. When present, it must exactly equal one of the three values below;
		// the match is case-sensitive.
		if (this.getMessageDestinationUsage() != null) {

		// Enumeration value checking for "_MessageDestinationUsage"
		String[] enumRestrictionMessageDestinationUsage = new String[] { "Consumes",
			"Produces",
			"ConsumesProduces",
		};
		restrictionFailure = true;
		for(int _index2 = 0; _index2 < enumRestrictionMessageDestinationUsage.length; ++_index2) {
			if (enumRestrictionMessageDestinationUsage[_index2].equals(this.getMessageDestinationUsage())) {
				restrictionFailure = false;
				break;
			}
		}
		if (restrictionFailure) {
		throw new org.netbeans.modules.schema2beans.ValidateException("getMessageDestinationUsage() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "messageDestinationUsage", this);
		}
		}
		if (this.getMappedNameJavaeeId()!= null) {
			restrictionFailure = false;
			// Simple types considered immune from whitespace consideration: no whitespace facet specified for schema type.
			if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getMappedNameJavaeeId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "mappedNameJavaeeId", this);
			}
		}
		{
			// Null entries in the injection-target list are skipped. Each present target and the
			// ignore-dependency bean validate themselves, and the first exception stops the walk.
			for(int _index = 0; _index < this.sizeInjectionTarget(); ++_index)
			{
				InjectionTargetType element = this.getInjectionTarget(_index);
				if (element != null) {
					element.validate();
				}
			}
			if (this.getIgnoreDependency() != null) {
				this.getIgnoreDependency().validate();
			}
		}
	}

	/**
	* Append the content of this bean to the given buffer.
	*/
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			str.append(o==null?"null":o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append(MESSAGE_DESTINATION_REF_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getMessageDestinationRefName();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(MESSAGE_DESTINATION_REF_NAME, 0, str, indent);

		str.append(indent);
		str.append(MESSAGE_DESTINATION_TYPE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getMessageDestinationType();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(MESSAGE_DESTINATION_TYPE, 0, str, indent);

		str.append(indent);
		str.append(MESSAGE_DESTINATION_USAGE);
		str.append(indent+"\t");
		str.append("<");
		o = this.getMessageDestinationUsage();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(MESSAGE_DESTINATION_USAGE, 0, str, indent);

		str.append(indent);
		str.append(MESSAGE_DESTINATION_LINK);
		str.append(indent+"\t");
		str.append("<");
		o = this.getMessageDestinationLink();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(MESSAGE_DESTINATION_LINK, 0, str, indent);

		str.append(indent);
		str.append(JNDI_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getJndiName();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(JNDI_NAME, 0, str, indent);

		str.append(indent);
		str.append(MAPPED_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = this.getMappedName();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(MAPPED_NAME, 0, str, indent);

		str.append(indent);
		str.append("InjectionTarget["+this.sizeInjectionTarget()+"]");
		for(int i=0; i<this.sizeInjectionTarget(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Child beans dump themselves one tab deeper. A null entry prints "null" in its place,
			// so the numbering stays aligned with the indexes.
			n = (BaseBean)this.getInjectionTarget(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(INJECTION_TARGET, i, str, indent);
		}
		str.append(indent);
		str.append(IGNORE_DEPENDENCY);
		// ignore-dependency is dumped like a single child bean, with its attributes read at index
		// 0.
		n = (BaseBean)this.getIgnoreDependency();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(IGNORE_DEPENDENCY, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MessageDestinationRefType\n");
		// The indent starts with a newline, so every indent that dump appends begins a new line.
		this.dump(str, "\n  ");
		return str.toString();
	}
}
