/*
 * Holds one referenced-bean entry of a JSF configuration as a schema2beans BaseBean. The
 * constructor registers five properties with their id and xml:lang attributes: description,
 * display-name and icon hold lists, and referenced-bean-name and referenced-bean-class hold single
 * values. Every accessor then reads or writes through BaseBean, using the property's string name.
 * Attribute setters first create an empty element when the property has none, so the attribute has
 * an element to attach to. The dump method renders the whole bean as indented text and descends
 * into each Icon it holds.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ReferencedBean extends BaseBean
{
	/**
	 * This is a static list shared by the whole class. It is handed to the BaseBean constructor of
	 * every new instance, and addComparator and removeComparator change it for the class as a
	 * whole, not for one object.
	 */
	static Vector comparators = new Vector();
	
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * These are the public names of properties and attributes. The accessors below pass the same
	 * literals rather than these constants, so renaming a property means changing both the
	 * constant and every literal.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String REFERENCED_BEAN_NAME = "ReferencedBeanName";
	public static final String REFERENCEDBEANNAMEID = "ReferencedBeanNameId";
	public static final String REFERENCED_BEAN_CLASS = "ReferencedBeanClass";
	public static final String REFERENCEDBEANCLASSID = "ReferencedBeanClassId";
	/**
	 * Delegates with the library's default-values option, so both constructors end in the same
	 * registration steps.
	 */
	public ReferencedBean()
	{
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	public ReferencedBean(int options)
	{
		super(comparators, runtimeVersion);
		// The argument matches the five createProperty calls that follow.
		initPropertyTables(5);
		// Each createProperty call pairs an XML element name with the property name that the
		// accessors later pass to setValue, getValue and size. A mismatch there would address a
		// property that was never registered.
		this.createProperty("description", DESCRIPTION, 
			65840, 
			String.class);
		// Attaches an attribute to the property named by the first argument. Here the XML name
		// xml:lang becomes the accessor name XmlLang, which is the name the DescriptionXmlLang
		// methods use.
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createAttribute(DESCRIPTION, "id", "Id", 
						516, 
						null, null);
		this.createProperty("display-name", DISPLAY_NAME, 
			65840, 
			String.class);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createAttribute(DISPLAY_NAME, "id", "Id", 
						516, 
						null, null);
		this.createProperty("icon", ICON, 
			66096, 
			Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createAttribute(ICON, "id", "Id", 
						516, 
						null, null);
		this.createProperty("referenced-bean-name", 
						REFERENCED_BEAN_NAME, 
						65824, 
						String.class);
		this.createAttribute(REFERENCED_BEAN_NAME, "id", "Id", 
						516, 
						null, null);
		this.createProperty("referenced-bean-class", 
						REFERENCED_BEAN_CLASS, 
						65824, 
						String.class);
		this.createAttribute(REFERENCED_BEAN_CLASS, "id", "Id", 
						516, 
						null, null);
		// Runs last, after every property and attribute exists. In this class the hook is empty.
		this.initialize(options);
	}

	// This attribute is optional
	public void setId(String value)
	{
		// Sets the id attribute on the referenced-bean element itself, not on any of its child
		// properties.
		this.setAttributeValue("Id", value);
	}

	public String getId()
	{
		return this.getAttributeValue("Id");
	}

	// This attribute is an array, possibly empty
	public void setDescription(int index, String value)
	{
		this.setValue("Description", index, value);
	}

	public String getDescription(int index)
	{
		return (String)this.getValue("Description", index);
	}

	// Return the number of properties
	public int sizeDescription()
	{
		return this.size("Description");
	}

	// This attribute is an array, possibly empty
	public void setDescription(String[] value)
	{
		this.setValue("Description", value);
	}

	public String[] getDescription()
	{
		return (String[])this.getValues("Description");
	}
	// Add a new element returning its index in the list
	public int addDescription(String value)
	{
		int positionOfNewItem = this.addValue("Description", value);
		return positionOfNewItem;
	}

	public int removeDescription(String value)
	{
		return this.removeValue("Description", value);
	}

	// This attribute is optional
	public void setDescriptionXmlLang(int index, String value)
	{
		// When there is no description yet, an empty string is appended so that index 0 exists to
		// carry the attribute. For example, on an empty list, setDescriptionXmlLang(0, "en")
		// leaves one description "" with xml:lang set to en. The guard fires only at size 0, so
		// any other index must already name an existing element.
		if (this.size("Description") == 0)
			this.addValue("Description", "");
		this.setAttributeValue("Description", index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index)
	{
		// Returns null on an empty list rather than asking BaseBean for an attribute of an element
		// that does not exist.
		if (this.size("Description") == 0)
			return null;
		return this.getAttributeValue("Description", index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang()
	{
		// The attribute is stored per element, so its count equals the number of description
		// elements.
		return this.size("Description");
	}
	// This attribute is optional
	public void setDescriptionId(int index, String value)
	{
		// Follows the same empty-list rule as setDescriptionXmlLang, but writes the id attribute.
		if (this.size("Description") == 0)
			this.addValue("Description", "");
		this.setAttributeValue("Description", index, "Id", value);
	}
	public String getDescriptionId(int index)
	{
		if (this.size("Description") == 0)
			return null;
		return this.getAttributeValue("Description", index, "Id");
	}
	// Return the number of properties
	public int sizeDescriptionId()
	{
		return this.size("Description");
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(int index, String value)
	{
		this.setValue("DisplayName", index, value);
	}

	public String getDisplayName(int index)
	{
		return (String)this.getValue("DisplayName", index);
	}

	// Return the number of properties
	public int sizeDisplayName()
	{
		return this.size("DisplayName");
	}

	// This attribute is an array, possibly empty
	public void setDisplayName(String[] value)
	{
		this.setValue("DisplayName", value);
	}

	public String[] getDisplayName()
	{
		return (String[])this.getValues("DisplayName");
	}
	// Add a new element returning its index in the list
	public int addDisplayName(String value)
	{
		int positionOfNewItem = this.addValue("DisplayName", value);
		return positionOfNewItem;
	}

	public int removeDisplayName(String value)
	{
		return this.removeValue("DisplayName", value);
	}

	// This attribute is optional
	public void setDisplayNameXmlLang(int index, String value)
	{
		// Display names follow the description rule: on an empty list an empty display name is
		// added so that index 0 can hold the attribute.
		if (this.size("DisplayName") == 0)
			this.addValue("DisplayName", "");
		this.setAttributeValue("DisplayName", index, "XmlLang", value);
	}

	public String getDisplayNameXmlLang(int index)
	{
		if (this.size("DisplayName") == 0)
			return null;
		return this.getAttributeValue("DisplayName", index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDisplayNameXmlLang()
	{
		return this.size("DisplayName");
	}
	// This attribute is optional
	public void setDisplayNameId(int index, String value)
	{
		if (this.size("DisplayName") == 0)
			this.addValue("DisplayName", "");
		this.setAttributeValue("DisplayName", index, "Id", value);
	}
	public String getDisplayNameId(int index)
	{
		if (this.size("DisplayName") == 0)
			return null;
		return this.getAttributeValue("DisplayName", index, "Id");
	}
	// Return the number of properties
	public int sizeDisplayNameId()
	{
		return this.size("DisplayName");
	}

	// This attribute is an array, possibly empty
	public void setIcon(int index, Icon value)
	{
		this.setValue("Icon", index, value);
	}

	public Icon getIcon(int index)
	{
		return (Icon)this.getValue("Icon", index);
	}

	// Return the number of properties
	public int sizeIcon()
	{
		return this.size("Icon");
	}

	// This attribute is an array, possibly empty
	public void setIcon(Icon[] value)
	{
		this.setValue("Icon", value);
	}

	public Icon[] getIcon()
	{
		return (Icon[])this.getValues("Icon");
	}
	// Add a new element returning its index in the list
	public int addIcon(Icon value)
	{
		int positionOfNewItem = this.addValue("Icon", value);
		return positionOfNewItem;
	}

	public int removeIcon(Icon value)
	{
		return this.removeValue("Icon", value);
	}

	public void setReferencedBeanName(String value)
	{
		this.setValue("ReferencedBeanName", value);
	}

	public String getReferencedBeanName()
	{
		return (String)this.getValue("ReferencedBeanName");
	}
	// This attribute is optional
	public void setReferencedBeanNameId(String value)
	{
		// This is a single-valued property, so the placeholder "" is stored with setValue rather
		// than appended.
		if (this.size("ReferencedBeanName") == 0)
			this.setValue("ReferencedBeanName", "");
		this.setAttributeValue("ReferencedBeanName", "Id", value);
	}
	public String getReferencedBeanNameId()
	{
		// Returns null while no bean name exists, before the attribute lookup runs.
		if (this.size("ReferencedBeanName") == 0)
			return null;
		return this.getAttributeValue("ReferencedBeanName", "Id");
	}
	public void setReferencedBeanClass(String value)
	{
		this.setValue("ReferencedBeanClass", value);
	}

	public String getReferencedBeanClass()
	{
		return (String)this.getValue("ReferencedBeanClass");
	}
	// This attribute is optional
	public void setReferencedBeanClassId(String value)
	{
		// Follows the same placeholder rule as setReferencedBeanNameId, but for the class element.
		if (this.size("ReferencedBeanClass") == 0)
			this.setValue("ReferencedBeanClass", "");
		this.setAttributeValue("ReferencedBeanClass", "Id", value);
	}
	public String getReferencedBeanClassId()
	{
		if (this.size("ReferencedBeanClass") == 0)
			return null;
		return this.getAttributeValue("ReferencedBeanClass", "Id");
	}

	/**
	 * Returns a detached Icon. It becomes part of this bean only after it is passed to addIcon or
	 * setIcon.
	 */
	public Icon newIcon()
	{
		return new Icon();
	}

	// Hook for extra initialisation; nothing to do here
	void initialize(int source)
	{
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

	/**
	 * Writes each property in declaration order. List properties print a label with their element
	 * count, then "#i:" and each value in angle brackets, trimmed, or "null" when the value is
	 * absent. Each value is followed by its attributes from dumpAttributes.
	 */
	@Override
	public void dump(StringBuffer str, String indent)
	{
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");
		// With indent "\n  " and one description " Hi ", this loop writes "\n  \t#0:\n  \t<Hi>\n"
		// before the attributes.
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDescription(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}

		str.append(indent);
		str.append("DisplayName["+this.sizeDisplayName()+"]");
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			o = this.getDisplayName(i);
			str.append((o==null?"null":o.toString().trim()));
			str.append(">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}

		str.append(indent);
		str.append("Icon["+this.sizeIcon()+"]");
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Icons are beans themselves, so each one dumps its own contents one tab deeper. An
			// empty slot prints "null" instead.
			n = (BaseBean) this.getIcon(i);
			if (n != null)
				n.dump(str, indent + "\t");
			else
				str.append(indent+"\t"+"null");
			this.dumpAttributes(ICON, i, str, indent);
		}

		str.append(indent);
		str.append("ReferencedBeanName");
		str.append(indent+"\t");
		str.append("<");
		o = this.getReferencedBeanName();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		// Single-valued properties have exactly one element, so their attributes are read at index
		// 0.
		this.dumpAttributes(REFERENCED_BEAN_NAME, 0, str, indent);

		str.append(indent);
		str.append("ReferencedBeanClass");
		str.append(indent+"\t");
		str.append("<");
		o = this.getReferencedBeanClass();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(REFERENCED_BEAN_CLASS, 0, str, indent);

	}
	/**
	 * The indent starts with a newline, so every indent that dump appends begins a fresh line. The
	 * text opens with "ReferencedBean", and the properties follow two spaces in.
	 */
	public String dumpBeanNode()
	{
		StringBuffer str = new StringBuffer();
		str.append("ReferencedBean\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
