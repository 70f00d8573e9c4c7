/*
 * Models an XML element with children description, name, context-service-ref, priority and a
 * repeated property list as a schema2beans bean. The constructor registers each child element,
 * plus the id and xml:lang attributes, with BaseBean. Every accessor then reads or writes through
 * BaseBean's generic value and attribute calls under the string keys declared as constants. The
 * description attribute setters create an empty description first when none exists, because the
 * attribute is stored on that element. validate checks the mandatory name, the 1 to 10 priority
 * range and each nested property entry, and dump and dumpBeanNode print the same properties as
 * indented text.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_10;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;

public class ManagedThreadFactoryType extends BaseBean {

	/**
	 * Comparator list shared by the whole class: every constructor hands this same Vector to
	 * BaseBean, and addComparator and removeComparator edit it.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	static public final String DESCRIPTIONID = "DescriptionId";
	static public final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";
	public static final String NAME = "Name";	// NOI18N
	public static final String CONTEXT_SERVICE_REF = "ContextServiceRef";	// NOI18N
	public static final String PRIORITY = "Priority";	// NOI18N
	public static final String PROPERTY2 = "Property2";	// NOI18N

	/**
	 * Passes Common.USE_DEFAULT_VALUES; in this class the options value only reaches initialize,
	 * which is empty, so both constructors build the same bean.
	 */
	public ManagedThreadFactoryType() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ManagedThreadFactoryType(int options)
	{
		super(comparators, runtimeVersion);
		// The 5 equals the number of createProperty calls that follow.
		this.initPropertyTables(5);
		this.createProperty("description", 		// NOI18N
			DESCRIPTION, 
			65808, 
			String.class);
		// Attributes registered with the DESCRIPTION key belong to the description element; the
		// XML names id and xml:lang are exposed as Id and XmlLang, the names the description
		// attribute accessors pass to BaseBean.
		this.createAttribute(DESCRIPTION, "id", "Id",
						513, null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
						513, null, null);
		this.createProperty("name", 		// NOI18N
			NAME, 
			65824, 
			String.class);
		this.createProperty("context-service-ref", 		// NOI18N
			CONTEXT_SERVICE_REF, 
			65808, 
			String.class);
		this.createProperty("priority", 		// NOI18N
			PRIORITY, 
			65808, 
			Long.class);
		this.createProperty("property", 		// NOI18N
			PROPERTY2, 
			66096, 
			PropertyType.class);
		// Each property entry carries its own id attribute, registered the same way as the
		// description's.
		this.createAttribute(PROPERTY2, "id", "Id",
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

	// This attribute is optional
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
	}

	// This attribute is optional
	public void setDescriptionId(String value) {
			// An attribute needs a description element to live on, so an empty string is stored
			// first when none exists; setting only the id therefore also produces an empty
			// description.
			if (size(DESCRIPTION) == 0) {
				setValue(DESCRIPTION, "");
			}
		this.setAttributeValue(DESCRIPTION, "Id", value);
	}

	public String getDescriptionId() {
		// Answers null when no description exists instead of asking BaseBean for an attribute of
		// an absent element.
		if (size(DESCRIPTION) == 0) {
			return null;
		}
		return (String)getAttributeValue(DESCRIPTION, "Id");
	}

	// This attribute is optional
	public void setDescriptionXmlLang(String value) {
			if (size(DESCRIPTION) == 0) {
				setValue(DESCRIPTION, "");
			}
		this.setAttributeValue(DESCRIPTION, "XmlLang", value);
	}

	public String getDescriptionXmlLang() {
		if (size(DESCRIPTION) == 0) {
			return null;
		}
		return (String)getAttributeValue(DESCRIPTION, "XmlLang");
	}

	// This attribute is mandatory
	public void setName(String value) {
		this.setValue(NAME, value);
	}

	public String getName() {
		return (String)this.getValue(NAME);
	}

	// This attribute is optional
	public void setContextServiceRef(String value) {
		this.setValue(CONTEXT_SERVICE_REF, value);
	}

	public String getContextServiceRef() {
		return (String)this.getValue(CONTEXT_SERVICE_REF);
	}

	// This attribute is optional
	public void setPriority(long value) {
		// The primitive is boxed so that the stored value matches the Long.class registered for
		// priority in the constructor.
		this.setValue(PRIORITY, Long.valueOf(value));
	}

	public long getPriority() {
		// An unset priority has no long to return, so this throws a RuntimeException; callers that
		// may meet an unset value test getValue(PRIORITY) for null first, as validate and dump do.
		Long ret = (Long)this.getValue(PRIORITY);
		if (ret == null)
			throw new RuntimeException(Common.getMessage("NoValueForElt_msg", new Object[] {"PRIORITY", "long"}));	// NOI18N
		return ret.longValue();
	}

	// This attribute is an array, possibly empty
	public void setProperty2(int index, PropertyType value) {
		this.setValue(PROPERTY2, index, value);
	}

	public PropertyType getProperty2(int index) {
		return (PropertyType)this.getValue(PROPERTY2, index);
	}

	// Return the number of properties
	public int sizeProperty2() {
		return this.size(PROPERTY2);
	}

	// This attribute is an array, possibly empty
	public void setProperty2(PropertyType[] value) {
		this.setValue(PROPERTY2, value);
	}

	public PropertyType[] getProperty2() {
		return (PropertyType[])this.getValues(PROPERTY2);
	}

	// Add a new element returning its index in the list
	public int addProperty2(PropertyType value) {
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeProperty2(PropertyType value) {
		return this.removeValue(PROPERTY2, value);
	}

	public PropertyType newPropertyType() {
		return new PropertyType();
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks run in order: id, description id, name, priority, then each property entry; the first
	 * failure throws ValidateException and the remaining checks are skipped.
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
		// Validating property description
		if (getDescriptionId() != null) {
			// restriction: whiteSpace/collapse is not checked, so this never fails
			if (restrictionFailure) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getDescriptionId() whiteSpace (collapse)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "descriptionId", this);	// NOI18N
			}
		}
		// Validating property name
		if (getName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property contextServiceRef
		// Validating property priority
		if (this.getValue(PRIORITY) != null) {
			// Both bounds are enforced: 1 through 10 pass, 0 and 11 fail.
			if (getPriority() - 1L < 0) {
				throw new org.netbeans.modules.schema2beans.ValidateException("getPriority() minInclusive (1)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "priority", this);	// NOI18N
			}
			if (getPriority() - 10L > 0) {
				restrictionFailure = true;
			}
		}
		if (restrictionFailure) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getPriority() maxInclusive (10)", org.netbeans.modules.schema2beans.ValidateException.FailureType.DATA_RESTRICTION, "priority", this);	// NOI18N
		}
		// Validating property property2
		for (int _index = 0; _index < sizeProperty2(); ++_index) {
			PropertyType element = getProperty2(_index);
			if (element != null) {
				element.validate();
			}
		}
	}
        
	// Dump the content of this bean into the given buffer
        @Override
	public void dump(StringBuffer str, String indent){
		// Each single-valued element is written as indent, key, indent plus tab, then its trimmed
		// value in angle brackets, or the word null when unset, followed by its attributes.
		String s;
		Object o;
		BaseBean n;
		str.append(indent);
		str.append(DESCRIPTION);
		str.append(indent + "\t");
		str.append("<");
		o = this.getDescription();
		str.append((o == null) ? "null" : o.toString().trim());
		str.append(">\n");
		dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append(NAME);
		str.append(indent + "\t");
		str.append("<");
		o = this.getName();
		str.append((o == null) ? "null" : o.toString().trim());
		str.append(">\n");
		dumpAttributes(NAME, 0, str, indent);
		str.append(indent);
		str.append(CONTEXT_SERVICE_REF);
		str.append(indent + "\t");
		str.append("<");
		o = this.getContextServiceRef();
		str.append((o == null) ? "null" : o.toString().trim());
		str.append(">\n");
		dumpAttributes(CONTEXT_SERVICE_REF, 0, str, indent);
		// Priority is written only when present, because getPriority would throw on an unset
		// value.
		o = this.getValue(PRIORITY);
		if (o != null) {
			str.append(indent);
			str.append(PRIORITY);
			str.append(indent + "\t");
			str.append("<");
			s = String.valueOf(this.getPriority());
			str.append(s.trim());
			str.append(">\n");
			dumpAttributes(PRIORITY, 0, str, indent);
		}
		str.append(indent);
		// The repeated list prints its count, then for each entry its #index and that entry's own
		// dump one tab deeper, or null for an empty slot.
		str.append(PROPERTY2 + "[" + this.sizeProperty2() + "]");
		for (int i = 0; i < this.sizeProperty2(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = this.getProperty2(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			dumpAttributes(PROPERTY2, i, str, indent);
		}
	}
        
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ManagedThreadFactoryType\n");
		// The indent begins with a newline, so every indent appended inside dump starts a new
		// output line.
		this.dump(str, "\n  ");
		return str.toString();
	}

    void initialize(int options) {
    }

}
