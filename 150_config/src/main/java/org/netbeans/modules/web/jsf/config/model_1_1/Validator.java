package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Validator extends BaseBean
{

	/**
	 * There is one list for every Validator instance, and each constructor hands it to BaseBean.
	 * addComparator and removeComparator change that shared list, not a per-instance copy.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String VALIDATOR_ID = "ValidatorId";	// NOI18N
	public static final String VALIDATORIDID = "ValidatorIdId";	// NOI18N
	public static final String VALIDATOR_CLASS = "ValidatorClass";	// NOI18N
	public static final String VALIDATORCLASSID = "ValidatorClassId";	// NOI18N
	public static final String ATTRIBUTE = "Attribute";	// NOI18N
	public static final String PROPERTY2 = "Property2";	// NOI18N

	public Validator()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Validator(int options)
	{
		super(comparators, runtimeVersion);
		// Property and attribute type flags are schema2beans bit masks
		initPropertyTables(7);
		this.createProperty("description", "Description", 65840, String.class);
		this.createAttribute("Description", "xml:lang", "XmlLang", 513, null, null);
		this.createAttribute("Description", "id", "Id", 516, null, null);
		this.createProperty("display-name", "DisplayName", 65840, String.class);
		this.createAttribute("DisplayName", "xml:lang", "XmlLang", 513, null, null);
		this.createAttribute("DisplayName", "id", "Id", 516, null, null);
		this.createProperty("icon", "Icon", 66096, Icon.class);
		this.createAttribute("Icon", "xml:lang", "XmlLang", 513, null, null);
		this.createAttribute("Icon", "id", "Id", 516, null, null);
		this.createProperty("validator-id", "ValidatorId", 65824, String.class);
		this.createAttribute("ValidatorId", "id", "Id", 516, null, null);
		this.createProperty("validator-class", "ValidatorClass", 65824, String.class);
		this.createAttribute("ValidatorClass", "id", "Id", 516, null, null);
		this.createProperty("attribute", "Attribute", 66096, Attribute.class);
		this.createAttribute("Attribute", "id", "Id", 516, null, null);
		// The XML element "property" is registered under the bean name Property2, so PROPERTY2 and
		// the Property2 accessors all refer to it.
		this.createProperty("property", "Property2", 66096, Property.class);
		this.createAttribute("Property2", "id", "Id", 516, null, null);
		this.initialize(options);
	}

	void initialize(int options){
	}

	// This attribute is optional
	public void setId(String value)
	{
		setAttributeValue(ID, value);
	}

	public String getId()
	{
		return (String) getAttributeValue(ID);
	}

	// This property may occur N times
	public void setDescription(int index, String value)
	{
		this.setValue(DESCRIPTION, index, value);
	}

	public String getDescription(int index)
	{
		return (String) this.getValue(DESCRIPTION, index);
	}

	// Return the number of properties
	public int sizeDescription()
	{
		return this.size(DESCRIPTION);
	}

	public void setDescription(String[] value)
	{
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription()
	{
		return (String[]) this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(String value)
	{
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
	public void setDescriptionXmlLang(int index, String value)
	{
		// An attribute needs an element to sit on. With no Description yet, an empty one is added
		// at index 0, so 0 is then the only valid index.
		if (this.size(DESCRIPTION) == 0)
		{
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	// This attribute is optional
	public String getDescriptionXmlLang(int index)
	{
		// With no Description there is nothing to index, so null comes back for any index instead
		// of a lookup being made.
		if (this.size(DESCRIPTION) == 0)
		{
			return null;
		}

		return (String) this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	public int sizeDescriptionXmlLang()
	{
		// Each Description carries one xml:lang slot, so this count always equals sizeDescription.
		return this.size(DESCRIPTION);
	}

	// This attribute is optional
	public void setDescriptionId(int index, String value)
	{
		// As with xml:lang, an empty Description is created first when the list is empty, and only
		// index 0 then exists.
		if (this.size(DESCRIPTION) == 0)
		{
			this.addValue(DESCRIPTION, "");
		}
		this.setAttributeValue(DESCRIPTION, index, "Id", value);
	}

	// This attribute is optional
	public String getDescriptionId(int index)
	{
		// Returns null whenever no Description exists, whatever the index.
		if (this.size(DESCRIPTION) == 0)
		{
			return null;
		}

		return (String) this.getAttributeValue(DESCRIPTION, index, "Id");
	}

	public int sizeDescriptionId()
	{
		// Each Description carries one id slot, so this count always equals sizeDescription.
		return this.size(DESCRIPTION);
	}

	// This property may occur N times
	public void setDisplayName(int index, String value)
	{
		this.setValue(DISPLAY_NAME, index, value);
	}

	public String getDisplayName(int index)
	{
		return (String) this.getValue(DISPLAY_NAME, index);
	}

	// Return the number of properties
	public int sizeDisplayName()
	{
		return this.size(DISPLAY_NAME);
	}

	public void setDisplayName(String[] value)
	{
		this.setValue(DISPLAY_NAME, value);
	}

	public String[] getDisplayName()
	{
		return (String[]) this.getValues(DISPLAY_NAME);
	}

	// Add a new element returning its index in the list
	public int addDisplayName(String value)
	{
		int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDisplayName(String value)
	{
		return this.removeValue(DISPLAY_NAME, value);
	}

	// This attribute is optional
	public void setDisplayNameXmlLang(int index, String value)
	{
		// With no DisplayName yet, an empty one is added at index 0 to hold the attribute, so 0 is
		// then the only valid index.
		if (this.size(DISPLAY_NAME) == 0)
		{
			this.addValue(DISPLAY_NAME, "");
		}
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}

	// This attribute is optional
	public String getDisplayNameXmlLang(int index)
	{
		// Returns null whenever no DisplayName exists, whatever the index.
		if (this.size(DISPLAY_NAME) == 0)
		{
			return null;
		}

		return (String) this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
	}

	public int sizeDisplayNameXmlLang()
	{
		// Each DisplayName carries one xml:lang slot, so this count always equals sizeDisplayName.
		return this.size(DISPLAY_NAME);
	}

	// This attribute is optional
	public void setDisplayNameId(int index, String value)
	{
		// An empty DisplayName is created first when the list is empty, so the id has an element
		// to attach to.
		if (this.size(DISPLAY_NAME) == 0)
		{
			this.addValue(DISPLAY_NAME, "");
		}
		this.setAttributeValue(DISPLAY_NAME, index, "Id", value);
	}

	// This attribute is optional
	public String getDisplayNameId(int index)
	{
		// Returns null whenever no DisplayName exists, whatever the index.
		if (this.size(DISPLAY_NAME) == 0)
		{
			return null;
		}

		return (String) this.getAttributeValue(DISPLAY_NAME, index, "Id");
	}

	public int sizeDisplayNameId()
	{
		// Each DisplayName carries one id slot, so this count always equals sizeDisplayName.
		return this.size(DISPLAY_NAME);
	}

	// This property may occur N times
	public void setIcon(int index, Icon value)
	{
		this.setValue(ICON, index, value);
	}

	public Icon getIcon(int index)
	{
		return (Icon) this.getValue(ICON, index);
	}

	// Return the number of properties
	public int sizeIcon()
	{
		return this.size(ICON);
	}

	public void setIcon(Icon[] value)
	{
		this.setValue(ICON, value);
	}

	public Icon[] getIcon()
	{
		return (Icon[]) this.getValues(ICON);
	}

	// Add a new element returning its index in the list
	public int addIcon(Icon value)
	{
		int positionOfNewItem = this.addValue(ICON, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeIcon(Icon value)
	{
		return this.removeValue(ICON, value);
	}

	// This property must occur once
	public void setValidatorId(String value)
	{
		this.setValue(VALIDATOR_ID, value);
	}

	public String getValidatorId()
	{
		return (String) this.getValue(VALIDATOR_ID);
	}

	// This attribute is optional
	public void setValidatorIdId(String value)
	{
		// ValidatorId occurs once. If it is absent, it is set to an empty string so the id
		// attribute has an element to hang on, and that empty value stays afterwards.
		if (this.size(VALIDATOR_ID) == 0)
		{
			this.setValue(VALIDATOR_ID, "");
		}
		this.setAttributeValue(VALIDATOR_ID, "Id", value);
	}

	// This attribute is optional
	public String getValidatorIdId()
	{
		// Returns null when no ValidatorId element is present at all.
		if (this.size(VALIDATOR_ID) == 0)
		{
			return null;
		}

		return (String) this.getAttributeValue(VALIDATOR_ID, "Id");
	}

	// This property must occur once
	public void setValidatorClass(String value)
	{
		this.setValue(VALIDATOR_CLASS, value);
	}

	public String getValidatorClass()
	{
		return (String) this.getValue(VALIDATOR_CLASS);
	}

	// This attribute is optional
	public void setValidatorClassId(String value)
	{
		if (this.size(VALIDATOR_CLASS) == 0)
		{
			// If ValidatorClass is absent, it is set to an empty string so the id attribute has an
			// element, and that empty value stays afterwards.
			this.setValue(VALIDATOR_CLASS, "");
		}
		this.setAttributeValue(VALIDATOR_CLASS, "Id", value);
	}

	// This attribute is optional
	public String getValidatorClassId()
	{
		// Returns null when no ValidatorClass element is present at all.
		if (this.size(VALIDATOR_CLASS) == 0)
		{
			return null;
		}

		return (String) this.getAttributeValue(VALIDATOR_CLASS, "Id");
	}

	// This property may occur N times
	public void setAttribute(int index, Attribute value)
	{
		this.setValue(ATTRIBUTE, index, value);
	}

	public Attribute getAttribute(int index)
	{
		return (Attribute) this.getValue(ATTRIBUTE, index);
	}

	// Return the number of properties
	public int sizeAttribute()
	{
		return this.size(ATTRIBUTE);
	}

	public void setAttribute(Attribute[] value)
	{
		this.setValue(ATTRIBUTE, value);
	}

	public Attribute[] getAttribute()
	{
		return (Attribute[]) this.getValues(ATTRIBUTE);
	}

	// Add a new element returning its index in the list
	public int addAttribute(Attribute value)
	{
		int positionOfNewItem = this.addValue(ATTRIBUTE, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAttribute(Attribute value)
	{
		return this.removeValue(ATTRIBUTE, value);
	}

	// This property may occur N times
	public void setProperty2(int index, Property value)
	{
		this.setValue(PROPERTY2, index, value);
	}

	public Property getProperty2(int index)
	{
		return (Property) this.getValue(PROPERTY2, index);
	}

	// Return the number of properties
	public int sizeProperty2()
	{
		return this.size(PROPERTY2);
	}

	public void setProperty2(Property[] value)
	{
		this.setValue(PROPERTY2, value);
	}

	public Property[] getProperty2()
	{
		return (Property[]) this.getValues(PROPERTY2);
	}

	// Add a new element returning its index in the list
	public int addProperty2(Property value)
	{
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeProperty2(Property value)
	{
		return this.removeValue(PROPERTY2, value);
	}

	public Icon newIcon()
	{
		return new Icon();
	}

	public Attribute newAttribute()
	{
		return new Attribute();
	}

	public Property newProperty()
	{
		return new Property();
	}

	public static void addComparator(BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c)
	{
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
	}

	@Override
	public void dump(StringBuffer str, String indent)
	{
		Object o;
		String s;
		// Each section opens with its name and element count, for example "Description[2]" for two
		// descriptions, followed by one entry per element.
		s = "Description[" + this.sizeDescription() + "]";	// NOI18N
		str.append(indent);
		str.append(s);
		for (int i = 0; i < this.sizeDescription(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<");
			o = this.getDescription(i);
			// A null entry prints as "null". Other values are trimmed, so leading and trailing
			// whitespace does not appear in the dump.
			if (o == null)
			{
				o = "null";
			}
			else
			{
				o = o.toString().trim();
			}
			str.append(o);
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		s = "DisplayName[" + this.sizeDisplayName() + "]";	// NOI18N
		str.append(indent);
		str.append(s);
		for (int i = 0; i < this.sizeDisplayName(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<");
			o = this.getDisplayName(i);
			if (o == null)
			{
				o = "null";
			}
			else
			{
				o = o.toString().trim();
			}
			str.append(o);
			str.append(">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
		s = "Icon[" + this.sizeIcon() + "]";	// NOI18N
		str.append(indent);
		str.append(s);
		for (int i = 0; i < this.sizeIcon(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			// Nested beans dump themselves one tab deeper. A null entry prints "null" in their
			// place.
			BaseBean n = (BaseBean) this.getIcon(i);
			if (n != null)
			{
				n.dump(str, indent + "\t");
			}
			else
			{
				str.append(indent + "\tnull");
			}
			this.dumpAttributes(ICON, i, str, indent);
		}
		s = "ValidatorId";	// NOI18N
		str.append(indent);
		str.append(s);
		str.append(indent + "\t");
		str.append("<");
		// Single-valued properties print without a count or index prefix.
		o = this.getValidatorId();
		if (o == null)
		{
			o = "null";
		}
		else
		{
			o = o.toString().trim();
		}
		str.append(o);
		str.append(">\n");
		// ValidatorId occurs once, so its attributes are always dumped from index 0.
		this.dumpAttributes(VALIDATOR_ID, 0, str, indent);
		s = "ValidatorClass";	// NOI18N
		str.append(indent);
		str.append(s);
		str.append(indent + "\t");
		str.append("<");
		o = this.getValidatorClass();
		if (o == null)
		{
			o = "null";
		}
		else
		{
			o = o.toString().trim();
		}
		str.append(o);
		str.append(">\n");
		// ValidatorClass occurs once, so its attributes are always dumped from index 0.
		this.dumpAttributes(VALIDATOR_CLASS, 0, str, indent);
		s = "Attribute[" + this.sizeAttribute() + "]";	// NOI18N
		str.append(indent);
		str.append(s);
		for (int i = 0; i < this.sizeAttribute(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			BaseBean n = (BaseBean) this.getAttribute(i);
			if (n != null)
			{
				n.dump(str, indent + "\t");
			}
			else
			{
				str.append(indent + "\tnull");
			}
			this.dumpAttributes(ATTRIBUTE, i, str, indent);
		}
		s = "Property2[" + this.sizeProperty2() + "]";	// NOI18N
		str.append(indent);
		str.append(s);
		for (int i = 0; i < this.sizeProperty2(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			BaseBean n = (BaseBean) this.getProperty2(i);
			if (n != null)
			{
				n.dump(str, indent + "\t");
			}
			else
			{
				str.append(indent + "\tnull");
			}
			this.dumpAttributes(PROPERTY2, i, str, indent);
		}
	}

	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Validator\n");
		// The indent starts with a newline, so every place dump appends the indent also begins a
		// new line.
		this.dump(str, "\n  ");
		return str.toString();
	}

}
