/*
 * Stores one EJB reference entry with home and remote elements as a schema2beans bean. The
 * constructor declares ten XML child elements with their attributes to BaseBean, and each typed
 * accessor goes through BaseBean using the name constants. Setting jndi-name or mapped-name to a
 * value clears the other, and the attribute setters for description and mapped-name create an
 * empty host element when needed. validate() enforces the ejb-ref-type enumeration and descends
 * into child beans, and dump() and dumpBeanNode() print the same properties for debugging.
 */
package org.netbeans.modules.javaee.wildfly.config.gen.wf10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Generated type - EjbRefType
 *
 */
public class EjbRefType extends BaseBean 
{
	
	/**
	 * Static and given to BaseBean by each constructor, so every EjbRefType instance shares
	 * comparators registered through addComparator.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to BaseBean alongside the comparators on construction.
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * These are the property keys used by all accessors and the second argument of createProperty;
	 * XML element names such as "home" differ. ID is an attribute on this bean's element rather
	 * than a child.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONJAVAEEID = "DescriptionJavaeeId";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String EJB_REF_NAME = "EjbRefName";	// NOI18N
	public static final String EJB_REF_TYPE = "EjbRefType";	// NOI18N
	public static final String HOME = "Home";	// NOI18N
	public static final String REMOTE = "Remote";	// NOI18N
	public static final String EJB_LINK = "EjbLink";	// NOI18N
	public static final String JNDI_NAME = "JndiName";	// NOI18N
	public static final String MAPPED_NAME = "MappedName";	// NOI18N
	public static final String MAPPEDNAMEJAVAEEID = "MappedNameJavaeeId";	// NOI18N
	public static final String INJECTION_TARGET = "InjectionTarget";	// NOI18N
	public static final String IGNORE_DEPENDENCY = "IgnoreDependency";	// NOI18N

	/**
	 * Passes Common.USE_DEFAULT_VALUES so construction goes through one registration path.
	 */
	public EjbRefType() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public EjbRefType(int options)
	{
		super(comparators, runtimeVersion);
		// Ten matches the number of createProperty calls below; a new property needs this count
		// raised.
		initPropertyTables(10);
		// description is the one repeated string element, and the attributes registered next are
		// kept separately for each description element.
		this.createProperty("description", 
			DESCRIPTION, 
			65840, 
			String.class);
		// Accessors refer to this attribute as "JavaeeId" rather than "javaee:id".
		this.createAttribute(DESCRIPTION, "javaee:id", "JavaeeId",
						513, null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
						513, null, null);
		this.createProperty("ejb-ref-name", 
			EJB_REF_NAME, 
			65808, 
			String.class);
		this.createProperty("ejb-ref-type", 
			EJB_REF_TYPE, 
			65808, 
			String.class);
		this.createProperty("home", 
			HOME, 
			65808, 
			String.class);
		this.createProperty("remote", 
			REMOTE, 
			65808, 
			String.class);
		this.createProperty("ejb-link", 
			EJB_LINK, 
			65808, 
			String.class);
		// Exclusivity between jndi-name and mapped-name comes from their setters, not from this
		// registration.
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
		// InjectionTargetType and EmptyType child beans, which validate() and dump() visit
		// recursively.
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
		// Called only after all properties and attributes exist.
		this.initialize(options);
	}

	/**
	 * The body is empty, so options has no further effect in this class.
	 */
	void initialize(int options) {
	}

	// This attribute is optional
	public void setId(String value) {
		// Written as an attribute of this bean's own element.
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return (String)this.getAttributeValue(ID);
	}

	// This attribute is an array, possibly empty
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

	// This attribute is an array, possibly empty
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

	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	// This attribute is mandatory
	public void setDescriptionJavaeeId(int index, String value) {
		 // An attribute needs a description element to sit on, so an empty list first gains a ""
		 // entry. For example, setDescriptionJavaeeId(0, "r1") on a new bean yields one blank
		 // description with JavaeeId "r1".
		 if (size(DESCRIPTION) == 0) {
		 	addValue(DESCRIPTION, "");	// NOI18N
		 }
		this.setAttributeValue(DESCRIPTION, index, "JavaeeId", value);
	}

	public String getDescriptionJavaeeId(int index) {
		 // An empty description list gives null without querying a missing element.
		 if (size(DESCRIPTION) == 0) {
		 	return null;
		} else {
			return (String)this.getAttributeValue(DESCRIPTION, index, "JavaeeId");
		}
	}

	// Return the number of properties
	public int sizeDescriptionJavaeeId() {
		// Returns the description count, since each description holds its own JavaeeId.
		return this.size(DESCRIPTION);
	}

	// This attribute is mandatory
	public void setDescriptionXmlLang(int index, String value) {
		 // Uses the same placeholder rule as setDescriptionJavaeeId so that xml:lang has a host
		 // element.
		 if (size(DESCRIPTION) == 0) {
		 	addValue(DESCRIPTION, "");	// NOI18N
		 }
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index) {
		 if (size(DESCRIPTION) == 0) {
		 	return null;
		} else {
			return (String)this.getAttributeValue(DESCRIPTION, index, "XmlLang");
		}
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang() {
		// Returns one xml:lang per description element.
		return this.size(DESCRIPTION);
	}

	// This attribute is mandatory
	public void setEjbRefName(String value) {
		this.setValue(EJB_REF_NAME, value);
	}

	public String getEjbRefName() {
		return (String)this.getValue(EJB_REF_NAME);
	}

	// This attribute is mandatory
	public void setEjbRefType(String value) {
		this.setValue(EJB_REF_TYPE, value);
	}

	public String getEjbRefType() {
		return (String)this.getValue(EJB_REF_TYPE);
	}

	// This attribute is mandatory
	public void setHome(String value) {
		this.setValue(HOME, value);
	}

	public String getHome() {
		return (String)this.getValue(HOME);
	}

	// This attribute is mandatory
	public void setRemote(String value) {
		this.setValue(REMOTE, value);
	}

	public String getRemote() {
		return (String)this.getValue(REMOTE);
	}

	// This attribute is mandatory
	public void setEjbLink(String value) {
		this.setValue(EJB_LINK, value);
	}

	public String getEjbLink() {
		return (String)this.getValue(EJB_LINK);
	}

	// This attribute is optional.
	public void setJndiName(String value) {
		// A non-null JNDI name clears mapped-name. The nested setMappedName(null) stores null and
		// does not call back, because its clearing branch needs a non-null value.
		this.setValue(JNDI_NAME, value);
		if (value != null) {
			setMappedName(null);
		}
	}

	public String getJndiName() {
		return (String)this.getValue(JNDI_NAME);
	}

	// This attribute is optional.
	public void setMappedName(String value) {
		// After setMappedName("m") following setJndiName("j"), only "m" remains;
		// setMappedName(null) clears just this property.
		this.setValue(MAPPED_NAME, value);
		if (value != null) {
			setJndiName(null);
		}
	}

	public String getMappedName() {
		return (String)this.getValue(MAPPED_NAME);
	}

	// This attribute is mandatory
	public void setMappedNameJavaeeId(String value) {
		 if (size(MAPPED_NAME) == 0) {
		 	// Goes through BaseBean.setValue instead of setMappedName, so the "" placeholder does
		 	// not clear jndi-name.
		 	setValue(MAPPED_NAME, "");	// NOI18N
		 }
		this.setAttributeValue(MAPPED_NAME, "JavaeeId", value);
	}

	public String getMappedNameJavaeeId() {
		 // Returns null when mapped-name is absent.
		 if (size(MAPPED_NAME) == 0) {
		 	return null;
		} else {
			return (String)this.getAttributeValue(MAPPED_NAME, "JavaeeId");
		}
	}

	// This attribute is an array, possibly empty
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

	// This attribute is an array, possibly empty
	public void setInjectionTarget(InjectionTargetType[] value) {
		this.setValue(INJECTION_TARGET, value);
	}

	public InjectionTargetType[] getInjectionTarget() {
		return (InjectionTargetType[])this.getValues(INJECTION_TARGET);
	}

	// Add a new element returning its index in the list
	public int addInjectionTarget(InjectionTargetType value) {
		int positionOfNewItem = this.addValue(INJECTION_TARGET, value);
		return positionOfNewItem;
	}

	public int removeInjectionTarget(InjectionTargetType value) {
		return this.removeValue(INJECTION_TARGET, value);
	}

	// This attribute is optional.
	public void setIgnoreDependency(EmptyType value) {
		this.setValue(IGNORE_DEPENDENCY, value);
	}

	public EmptyType getIgnoreDependency() {
		return (EmptyType)this.getValue(IGNORE_DEPENDENCY);
	}

	/**
	 * Returns a detached bean that belongs to this one only after addInjectionTarget or
	 * setInjectionTarget.
	 */
	public InjectionTargetType newInjectionTargetType() {
		return new InjectionTargetType();
	}

	public EmptyType newEmptyType() {
		return new EmptyType();
	}

	/**
	 * Affects the shared static list and therefore every EjbRefType instance.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	// 
	// This method is used to validate the bean graph (recursively).
	// Check each property against its enumeration if any.
	// Any violation will throw a ValidateException.
	// 
	public void validate() throws ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property id
		if (getId() != null && restrictionFailure) {
			throw new ValidateException("getId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "id", this);	// NOI18N
		}
		// Validating property ejbRefType
		if (getEjbRefType() != null) {
			restrictionPassed = false;
			restrictionFailure = false;
			// Enumeration test
			Object[] lEnum = new Object[2];
			 lEnum[0] = "Entity";
			 lEnum[1] = "Session";
			// The test assumes failure until an exact match is found; a null ejb-ref-type is never
			// tested.
			restrictionFailure = true;
			int _index2 = 0;
			while (_index2 < lEnum.length) {
				// Matching is case-sensitive. "Entity" matches at index 0 and breaks out of the
				// loop, while "ENTITY" matches nothing and throws ENUM_RESTRICTION.
				if (lEnum[_index2++].equals(this.getEjbRefType())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new ValidateException("getEjbRefType() enumeration test", ValidateException.FailureType.ENUM_RESTRICTION, "ejbRefType", this);	// NOI18N
			}
		}
		// Validating attribute javaee:id of mappedName
		if (getMappedNameJavaeeId() != null && restrictionFailure) {
			throw new ValidateException("getMappedNameJavaeeId() whiteSpace (collapse)", ValidateException.FailureType.DATA_RESTRICTION, "mappedNameJavaeeId", this);	// NOI18N
		}
		// Validating property injectionTarget
		for (int _index = 0; _index < sizeInjectionTarget(); ++_index) {
			// Validation recurses into each non-null injection target and stops at the first
			// exception.
			InjectionTargetType element = getInjectionTarget(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property ignoreDependency
		if (getIgnoreDependency() != null) {
			// Runs only when ignore-dependency has been set.
			getIgnoreDependency().validate();
		}
	}

	// 
	// Dump the content of this bean into the buffer.
	// This is used for debugging purpose.
	// 
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		// The output gives the name of each property followed by its trimmed value in angle
		// brackets, or null. Lists are prefixed with their size and each entry with #i.
		str.append(indent);
		str.append(DESCRIPTION+"["+this.sizeDescription()+"]");	// NOI18N
		// Dump the Description list contents
		for (int _index = 0; _index < this.sizeDescription(); ++_index) {
			str.append(indent+"\t");
			str.append("#"+_index+":");
			str.append(indent+"\t");
			str.append("<");
			o = getDescription(_index);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			// Attributes are printed per description using the entry's index.
			this.dumpAttributes(DESCRIPTION, _index, str, indent);
		}
		str.append(indent);
		str.append(EJB_REF_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = getEjbRefName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		// Single-valued properties use index 0 for their attributes.
		this.dumpAttributes(EJB_REF_NAME, 0, str, indent);
		str.append(indent);
		str.append(EJB_REF_TYPE);
		str.append(indent+"\t");
		str.append("<");
		o = getEjbRefType();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(EJB_REF_TYPE, 0, str, indent);
		str.append(indent);
		str.append(HOME);
		str.append(indent+"\t");
		str.append("<");
		o = getHome();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(HOME, 0, str, indent);
		str.append(indent);
		str.append(REMOTE);
		str.append(indent+"\t");
		str.append("<");
		o = getRemote();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(REMOTE, 0, str, indent);
		str.append(indent);
		str.append(EJB_LINK);
		str.append(indent+"\t");
		str.append("<");
		o = getEjbLink();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(EJB_LINK, 0, str, indent);
		str.append(indent);
		str.append(JNDI_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = getJndiName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(JNDI_NAME, 0, str, indent);
		str.append(indent);
		str.append(MAPPED_NAME);
		str.append(indent+"\t");
		str.append("<");
		o = getMappedName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(MAPPED_NAME, 0, str, indent);
		str.append(indent);
		str.append(INJECTION_TARGET+"["+this.sizeInjectionTarget()+"]");	// NOI18N
		// Dump the InjectionTarget list contents
		for (int _index = 0; _index < sizeInjectionTarget(); ++_index) {
			str.append(indent+"\t");
			str.append("#"+_index+":");
			// A child bean dumps itself one tab deeper; a null slot prints null instead.
			n = (BaseBean)getInjectionTarget(_index);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(INJECTION_TARGET, _index, str, indent);
		}
		str.append(indent);
		str.append(IGNORE_DEPENDENCY);
		// ignore-dependency follows the same child-bean rule.
		n = (BaseBean)this.getIgnoreDependency();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent+"\tnull");	// NOI18N
		this.dumpAttributes(IGNORE_DEPENDENCY, 0, str, indent);
	}
	/**
	 * Writes the type name, then uses "\n  " as the indent so each property begins on its own line
	 * indented by two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("EjbRefType\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
