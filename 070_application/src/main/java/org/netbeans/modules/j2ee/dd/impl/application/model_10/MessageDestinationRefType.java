/*
 * Models an XML element as a schema2beans bean. Its children are a repeated description,
 * message-destination-ref-name, message-destination-type, message-destination-usage,
 * message-destination-link, mapped-name, a repeated injection-target and lookup-name. The
 * constructor registers each child and its id or xml:lang attributes with BaseBean, and every
 * accessor forwards to BaseBean's generic value and attribute calls under the string keys declared
 * as constants. Attribute setters on description, mapped-name and lookup-name first create an
 * empty element when none exists, since the attribute is stored on that element. validate enforces
 * the mandatory ref name, the three allowed usage values and each nested injection target, while
 * dump and dumpBeanNode print every property as indented text.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;

public class MessageDestinationRefType extends BaseBean {

	/**
	 * Comparator list shared by the whole class: the constructor passes this same Vector to
	 * BaseBean, and the static addComparator and removeComparator methods edit it.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	static public final String DESCRIPTIONID = "DescriptionId";
	static public final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";
	public static final String MESSAGE_DESTINATION_REF_NAME = "MessageDestinationRefName";	// NOI18N
	public static final String MESSAGE_DESTINATION_TYPE = "MessageDestinationType";	// NOI18N
	public static final String MESSAGE_DESTINATION_USAGE = "MessageDestinationUsage";	// NOI18N
	public static final String MESSAGE_DESTINATION_LINK = "MessageDestinationLink";	// NOI18N
	public static final String MAPPED_NAME = "MappedName";	// NOI18N
	static public final String MAPPEDNAMEID = "MappedNameId";
	public static final String INJECTION_TARGET = "InjectionTarget";	// NOI18N
	public static final String LOOKUP_NAME = "LookupName";	// NOI18N
	static public final String LOOKUPNAMEID = "LookupNameId";

	/**
	 * Passes Common.USE_DEFAULT_VALUES; the options value only reaches initialize, which is empty
	 * in this class, so both constructors build the same bean.
	 */
	public MessageDestinationRefType() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public MessageDestinationRefType(int options)
	{
		super(comparators, runtimeVersion);
		// The 8 equals the number of createProperty calls that follow.
		this.initPropertyTables(8);
		this.createProperty("description", 		// NOI18N
			DESCRIPTION, 
			65840, 
			String.class);
		// Description is a repeated element here, so its id and xml:lang attributes are kept per
		// description entry and are read and written by index under the names Id and XmlLang.
		this.createAttribute(DESCRIPTION, "id", "Id",
						513, null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
						513, null, null);
		this.createProperty("message-destination-ref-name", 		// NOI18N
			MESSAGE_DESTINATION_REF_NAME, 
			65824, 
			String.class);
		this.createProperty("message-destination-type", 		// NOI18N
			MESSAGE_DESTINATION_TYPE, 
			65808, 
			String.class);
		this.createProperty("message-destination-usage", 		// NOI18N
			MESSAGE_DESTINATION_USAGE, 
			65808, 
			String.class);
		this.createProperty("message-destination-link", 		// NOI18N
			MESSAGE_DESTINATION_LINK, 
			65808, 
			String.class);
		this.createProperty("mapped-name", 		// NOI18N
			MAPPED_NAME, 
			65808, 
			String.class);
		// Mapped-name and lookup-name each carry only an id attribute, exposed under the name Id
		// that their attribute accessors use.
		this.createAttribute(MAPPED_NAME, "id", "Id",
						513, null, null);
		// Injection targets are nested InjectionTargetType beans rather than strings, so validate
		// and dump descend into them.
		this.createProperty("injection-target", 		// NOI18N
			INJECTION_TARGET, 
			66096, 
			InjectionTargetType.class);
		this.createProperty("lookup-name", 		// NOI18N
			LOOKUP_NAME, 
			65808, 
			String.class);
		this.createAttribute(LOOKUP_NAME, "id", "Id",
						513, null, null);
		this.initialize(options);
	}

	// This attribute is optional
	public void setId(String value) {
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
		// Returns the position BaseBean gives the appended description, which the index-based
		// getters and attribute accessors then accept.
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	// This attribute is optional
	public void setDescriptionId(int index, String value) {
			// With no description yet, an empty one is appended so the attribute has an entry to
			// live on; that placeholder is entry 0, so on an empty list a call with index 0 sets
			// the attribute on it.
			if (size(DESCRIPTION) == 0) {
				addValue(DESCRIPTION, "");
			}
		this.setAttributeValue(DESCRIPTION, index, "Id", value);
	}

	public String getDescriptionId(int index) {
		// Answers null when the description list is empty instead of reading an attribute at an
		// index that has no entry.
		if (size(DESCRIPTION) == 0) {
			return null;
		}
		return (String)getAttributeValue(DESCRIPTION, index, "Id");
	}

	// Return the number of properties
	public int sizeDescriptionId() {
		// Attributes live on the description entries, so their count is simply the number of
		// descriptions; sizeDescriptionXmlLang returns the same figure.
		return this.size(DESCRIPTION);
	}

	// This attribute is optional
	public void setDescriptionXmlLang(int index, String value) {
			// Same placeholder rule as setDescriptionId: on an empty list only entry 0 is created
			// before the attribute is set.
			if (size(DESCRIPTION) == 0) {
				addValue(DESCRIPTION, "");
			}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index) {
		if (size(DESCRIPTION) == 0) {
			return null;
		}
		return (String)getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang() {
		return this.size(DESCRIPTION);
	}

	// This attribute is mandatory
	public void setMessageDestinationRefName(String value) {
		this.setValue(MESSAGE_DESTINATION_REF_NAME, value);
	}

	public String getMessageDestinationRefName() {
		return (String)this.getValue(MESSAGE_DESTINATION_REF_NAME);
	}

	// This attribute is optional
	public void setMessageDestinationType(String value) {
		this.setValue(MESSAGE_DESTINATION_TYPE, value);
	}

	public String getMessageDestinationType() {
		return (String)this.getValue(MESSAGE_DESTINATION_TYPE);
	}

	// This attribute is optional
	public void setMessageDestinationUsage(String value) {
		this.setValue(MESSAGE_DESTINATION_USAGE, value);
	}

	public String getMessageDestinationUsage() {
		return (String)this.getValue(MESSAGE_DESTINATION_USAGE);
	}

	// This attribute is optional
	public void setMessageDestinationLink(String value) {
		this.setValue(MESSAGE_DESTINATION_LINK, value);
	}

	public String getMessageDestinationLink() {
		return (String)this.getValue(MESSAGE_DESTINATION_LINK);
	}

	// This attribute is optional
	public void setMappedName(String value) {
		this.setValue(MAPPED_NAME, value);
	}

	public String getMappedName() {
		return (String)this.getValue(MAPPED_NAME);
	}

	// This attribute is optional
	public void setMappedNameId(String value) {
			// Mapped-name is single-valued, so setValue rather than addValue stores the empty
			// placeholder; setting only the id therefore produces an empty mapped-name element
			// carrying that id.
			if (size(MAPPED_NAME) == 0) {
				setValue(MAPPED_NAME, "");
			}
		this.setAttributeValue(MAPPED_NAME, "Id", value);
	}

	public String getMappedNameId() {
		// Answers null when no mapped-name is stored, without asking BaseBean for an attribute of
		// an absent element.
		if (size(MAPPED_NAME) == 0) {
			return null;
		}
		return (String)getAttributeValue(MAPPED_NAME, "Id");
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

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeInjectionTarget(InjectionTargetType value) {
		return this.removeValue(INJECTION_TARGET, value);
	}

	// This attribute is optional
	public void setLookupName(String value) {
		this.setValue(LOOKUP_NAME, value);
	}

	public String getLookupName() {
		return (String)this.getValue(LOOKUP_NAME);
	}

	// This attribute is optional
	public void setLookupNameId(String value) {
			// Same placeholder rule as setMappedNameId: setting only the id creates an empty
			// lookup-name to carry it.
			if (size(LOOKUP_NAME) == 0) {
				setValue(LOOKUP_NAME, "");
			}
		this.setAttributeValue(LOOKUP_NAME, "Id", value);
	}

	public String getLookupNameId() {
		// Answers null when no lookup-name is stored, matching getMappedNameId.
		if (size(LOOKUP_NAME) == 0) {
			return null;
		}
		return (String)getAttributeValue(LOOKUP_NAME, "Id");
	}

	public InjectionTargetType newInjectionTargetType() {
		return new InjectionTargetType();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in order: id, ref name, usage, mapped-name id, each injection target, then
	 * lookup-name id; the first failure throws ValidateException and the remaining checks are
	 * skipped.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {

		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property id
		if (getId() != null) {
			// restriction: whiteSpace/collapse is not checked, so this never fails
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "id", this);	// NOI18N
			}
		}
		// Validating property messageDestinationRefName
		if (getMessageDestinationRefName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getMessageDestinationRefName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "messageDestinationRefName", this);	// NOI18N
		}
		// Validating property messageDestinationType
		// Validating property messageDestinationUsage
		if (getMessageDestinationUsage() != null) {
			String[] enumRestrictionMessageDestinationUsage = new String[] {
				"Consumes",
				"Produces",
				"ConsumesProduces",
			};
			// The flag starts true and is cleared only by an exact equals match, so case matters:
			// "Produces" passes, while "produces" or an empty string fails with ENUM_RESTRICTION.
			restrictionFailure = true;
			for (int _i = 0; _i < enumRestrictionMessageDestinationUsage.length; ++_i) {
				if (enumRestrictionMessageDestinationUsage[_i].equals(getMessageDestinationUsage())) {
					restrictionFailure = false;
					break;
				}
			}
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getMessageDestinationUsage() enumeration test", org.netbeans.modules.schema2beans.ValidateException.FailureType.ENUM_RESTRICTION, "messageDestinationUsage", this);	// NOI18N
			}
		}
		// Validating property messageDestinationLink
		// Validating property mappedName
		if (getMappedNameId() != null) {
			// restriction: whiteSpace/collapse is not checked, so this never fails
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getMappedNameId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "mappedNameId", this);	// NOI18N
			}
		}
		// Validating property injectionTarget
		for (int _index = 0; _index < sizeInjectionTarget(); ++_index) {
			InjectionTargetType element = getInjectionTarget(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property lookupName
		if (getLookupNameId() != null) {
			// restriction: whiteSpace/collapse is not checked, so this never fails
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getLookupNameId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "lookupNameId", this);	// NOI18N
			}
		}
	}
        
	// Dump the content of this bean into the given buffer
        @Override
	public void dump(StringBuffer str, String indent){
		// Descriptions print their count, then each entry's #index, its trimmed value in angle
		// brackets, or null, and its own Id and XmlLang attributes by index.
		String s;
		Object o;
		BaseBean n;
		str.append(indent);
		str.append(DESCRIPTION + "[" + this.sizeDescription() + "]");
		for (int i = 0; i < this.sizeDescription(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent + "\t");
			str.append("<");
			o = this.getDescription(i);
			str.append((o == null) ? "null" : o.toString().trim());
			str.append(">\n");
			dumpAttributes(DESCRIPTION, i, str, indent);
		}
		// Single-valued elements are written as indent, key, indent plus tab and the trimmed value
		// in angle brackets, or the word null when unset; their attributes follow from index 0.
		str.append(indent);
		str.append(MESSAGE_DESTINATION_REF_NAME);
		str.append(indent + "\t");
		str.append("<");
		o = this.getMessageDestinationRefName();
		str.append((o == null) ? "null" : o.toString().trim());
		str.append(">\n");
		dumpAttributes(MESSAGE_DESTINATION_REF_NAME, 0, str, indent);
		str.append(indent);
		str.append(MESSAGE_DESTINATION_TYPE);
		str.append(indent + "\t");
		str.append("<");
		o = this.getMessageDestinationType();
		str.append((o == null) ? "null" : o.toString().trim());
		str.append(">\n");
		dumpAttributes(MESSAGE_DESTINATION_TYPE, 0, str, indent);
		str.append(indent);
		str.append(MESSAGE_DESTINATION_USAGE);
		str.append(indent + "\t");
		str.append("<");
		o = this.getMessageDestinationUsage();
		str.append((o == null) ? "null" : o.toString().trim());
		str.append(">\n");
		dumpAttributes(MESSAGE_DESTINATION_USAGE, 0, str, indent);
		str.append(indent);
		str.append(MESSAGE_DESTINATION_LINK);
		str.append(indent + "\t");
		str.append("<");
		o = this.getMessageDestinationLink();
		str.append((o == null) ? "null" : o.toString().trim());
		str.append(">\n");
		dumpAttributes(MESSAGE_DESTINATION_LINK, 0, str, indent);
		str.append(indent);
		str.append(MAPPED_NAME);
		str.append(indent + "\t");
		str.append("<");
		o = this.getMappedName();
		str.append((o == null) ? "null" : o.toString().trim());
		str.append(">\n");
		// Index 0 is passed because mapped-name is single-valued, so its id attribute sits on that
		// one entry.
		dumpAttributes(MAPPED_NAME, 0, str, indent);
		str.append(indent);
		// Injection targets print their count, then each target's own dump one tab deeper, or null
		// for an empty slot, followed by that slot's attributes.
		str.append(INJECTION_TARGET + "[" + this.sizeInjectionTarget() + "]");
		for (int i = 0; i < this.sizeInjectionTarget(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getInjectionTarget(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			dumpAttributes(INJECTION_TARGET, i, str, indent);
		}
		str.append(indent);
		str.append(LOOKUP_NAME);
		str.append(indent + "\t");
		str.append("<");
		o = this.getLookupName();
		str.append((o == null) ? "null" : o.toString().trim());
		str.append(">\n");
		// Lookup-name is printed last, and its id attribute is read from index 0 as with
		// mapped-name.
		dumpAttributes(LOOKUP_NAME, 0, str, indent);
	}
        
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MessageDestinationRefType\n");
		// The indent begins with a newline, so every indent appended inside dump starts a new
		// output line after the class-name header.
		this.dump(str, "\n  ");
		return str.toString();
	}

    void initialize(int options) {
    }

}
