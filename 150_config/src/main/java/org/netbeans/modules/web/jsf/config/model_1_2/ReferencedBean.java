package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a referenced-bean element: repeatable description, display-name and icon children, then
 * single referenced-bean-name and referenced-bean-class values. The bean also has its own optional
 * id attribute.
 */
public class ReferencedBean extends BaseBean {
	
	/**
	 * One list is shared by every ReferencedBean. Each constructor hands it to the superclass, and
	 * addComparator/removeComparator edit this same list, so a change reaches all instances of the
	 * class.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	/** Optional id attribute of this element */
	public static final String ID = "Id";	// NOI18N
	
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String REFERENCED_BEAN_NAME = "ReferencedBeanName";	// NOI18N
	public static final String REFERENCED_BEAN_CLASS = "ReferencedBeanClass";	// NOI18N
	
	public ReferencedBean() {
		// The no-argument form always passes options 1.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public ReferencedBean(int options)
	{
		super(comparators, runtimeVersion);
		// The table size matches the five createProperty calls below. Keep the two in step when
		// adding or removing a property.
		initPropertyTables(5);
		this.createProperty("description", 	// NOI18N
			DESCRIPTION, 
			65840, 
			String.class);
		// Attributes are registered against a property name, so each createAttribute follows the
		// createProperty it belongs to. Description and display-name each carry their own id and
		// xml:lang.
		this.createAttribute(DESCRIPTION, "id",
						ID,
						513,
						null,
						null);
		this.createAttribute(DESCRIPTION, "xml:lang",
						"XmlLang",
						513,
						null,
						null);
		this.createProperty("display-name", 	// NOI18N
			DISPLAY_NAME, 
			65840, 
			String.class);
		this.createAttribute(DISPLAY_NAME, "id",
						ID,
						513,
						null,
						null);
		this.createAttribute(DISPLAY_NAME, "xml:lang",
						"XmlLang",
						513,
						null,
						null);
		this.createProperty("icon", 	// NOI18N
			ICON, 
			66096, 
			Icon.class);
		this.createAttribute(ICON, "xml:lang",
						"XmlLang",
						513,
						null,
						null);
		this.createAttribute(ICON, "id",
						ID,
						513,
						null,
						null);
		this.createProperty("referenced-bean-name", 	// NOI18N
			REFERENCED_BEAN_NAME, 
			65824, 
			String.class);
		this.createProperty("referenced-bean-class", 	// NOI18N
			REFERENCED_BEAN_CLASS, 
			65824, 
			String.class);
		// Runs only after every property and attribute is registered. Here it does nothing.
		this.initialize(options);
	}
	
	void initialize(int options) {
	
	}
	
	// Optional id attribute of this element
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}
	
	// Optional id attribute of this element
	public String getId() {
		return this.getAttributeValue(ID);
	}
	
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
	
	// This attribute is an optional attribute of the Description element
	public void setDescriptionId(int index, String value) {
		// An attribute needs an element to sit on, so an empty description is added when there is
		// none. After that only index 0 exists, so any other index on a list that was empty still
		// misses.
		if (this.size(DESCRIPTION) == 0) {
	this.addValue(DESCRIPTION,"");	// NOI18N
		}
		this.setAttributeValue(DESCRIPTION, index, ID, value);
	}
	
	// This attribute is an optional attribute of the Description element
	public String getDescriptionId(int index) {
		// With no description there is nothing to read, so null is returned instead of indexing an
		// empty list.
		if (this.size(DESCRIPTION) == 0) {
	return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, ID);
	}
	
	// Return the number of properties
	public int sizeDescriptionId() {
		// Attributes belong to individual description elements, so their count is the element
		// count.
		return this.size(DESCRIPTION);
	}
	
	// This attribute is an optional attribute of the Description element
	public void setDescriptionXmlLang(int index, String value) {
		if (this.size(DESCRIPTION) == 0) {
	this.addValue(DESCRIPTION,"");	// NOI18N
		}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}
	
	// This attribute is an optional attribute of the Description element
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
	
	public void setDisplayName(int index, String value) {
		this.setValue(DISPLAY_NAME, index, value);
	}
	
	public String getDisplayName(int index) {
		return (String)this.getValue(DISPLAY_NAME, index);
	}
	
	// Return the number of properties
	public int sizeDisplayName() {
		return this.size(DISPLAY_NAME);
	}
	
	public void setDisplayName(String[] value) {
		this.setValue(DISPLAY_NAME, value);
	}
	
	public String[] getDisplayName() {
		return (String[])this.getValues(DISPLAY_NAME);
	}
	
	// Add a new element returning its index in the list
	public int addDisplayName(String value) {
		int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
		return positionOfNewItem;
	}
	
	public int removeDisplayName(String value) {
		return this.removeValue(DISPLAY_NAME, value);
	}
	
	// This attribute is an optional attribute of the DisplayName element
	public void setDisplayNameId(int index, String value) {
		// Same padding as setDescriptionId: an empty display-name is added so index 0 can carry
		// the attribute.
		if (this.size(DISPLAY_NAME) == 0) {
	this.addValue(DISPLAY_NAME,"");	// NOI18N
		}
		this.setAttributeValue(DISPLAY_NAME, index, ID, value);
	}
	
	// This attribute is an optional attribute of the DisplayName element
	public String getDisplayNameId(int index) {
		if (this.size(DISPLAY_NAME) == 0) {
	return null;
		}
		return this.getAttributeValue(DISPLAY_NAME, index, ID);
	}
	
	// Return the number of properties
	public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
	}
	
	// This attribute is an optional attribute of the DisplayName element
	public void setDisplayNameXmlLang(int index, String value) {
		if (this.size(DISPLAY_NAME) == 0) {
	this.addValue(DISPLAY_NAME,"");	// NOI18N
		}
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}
	
	// This attribute is an optional attribute of the DisplayName element
	public String getDisplayNameXmlLang(int index) {
		if (this.size(DISPLAY_NAME) == 0) {
	return null;
		}
		return this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
	}
	
	// Return the number of properties
	public int sizeDisplayNameXmlLang() {
		return this.size(DISPLAY_NAME);
	}
	
	public void setIcon(int index, Icon value) {
		this.setValue(ICON, index, value);
	}
	
	public Icon getIcon(int index) {
		return (Icon)this.getValue(ICON, index);
	}
	
	// Return the number of properties
	public int sizeIcon() {
		return this.size(ICON);
	}
	
	public void setIcon(Icon[] value) {
		this.setValue(ICON, value);
	}
	
	public Icon[] getIcon() {
		return (Icon[])this.getValues(ICON);
	}
	
	// Add a new element returning its index in the list
	public int addIcon(org.netbeans.modules.web.jsf.config.model_1_2.Icon value) {
		int positionOfNewItem = this.addValue(ICON, value);
		return positionOfNewItem;
	}
	
	public int removeIcon(org.netbeans.modules.web.jsf.config.model_1_2.Icon value) {
		return this.removeValue(ICON, value);
	}
	
	public void setReferencedBeanName(String value) {
		this.setValue(REFERENCED_BEAN_NAME, value);
	}
	
	public String getReferencedBeanName() {
		return (String)this.getValue(REFERENCED_BEAN_NAME);
	}
	
	public void setReferencedBeanClass(String value) {
		this.setValue(REFERENCED_BEAN_CLASS, value);
	}
	
	public String getReferencedBeanClass() {
		return (String)this.getValue(REFERENCED_BEAN_CLASS);
	}
	
	public org.netbeans.modules.web.jsf.config.model_1_2.Icon newIcon() {
		return new org.netbeans.modules.web.jsf.config.model_1_2.Icon();
	}
	
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	public void validate() throws ValidateException {
	
	}
	
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
	
		str.append(indent);
		// Each list prints its name with a count, e.g. "Description[2]", then one "#i:" entry per
		// element. Text is trimmed, and a null entry prints as "null".
		str.append(DESCRIPTION+"["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			o = this.getDescription(i);
			str.append("<"+((o == null)?"null":o.toString().trim())+">\n");	// NOI18N
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
	
		str.append(indent);
		str.append(DISPLAY_NAME+"["+this.sizeDisplayName()+"]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");	// NOI18N
			o = this.getDisplayName(i);
			str.append("<"+((o == null)?"null":o.toString().trim())+">\n");	// NOI18N
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
	
		str.append(indent);
		str.append(ICON+"["+this.sizeIcon()+"]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			org.netbeans.modules.web.jsf.config.model_1_2.Icon n = this.getIcon(i);
			// Icons are beans and dump themselves one tab deeper. A null slot prints "null"
			// instead.
			if (n != null) {
		n.dump(str, indent + "\t");	// NOI18N
			}
			else {
		str.append(indent+"\tnull");	// NOI18N
			}
			this.dumpAttributes(ICON, i, str, indent);
		}
	
		str.append(indent);
		str.append(REFERENCED_BEAN_NAME);
	str.append(indent+"\t");	// NOI18N
		o = this.getReferencedBeanName();
		str.append("<"+((o == null)?"null":o.toString().trim())+">\n");	// NOI18N
		// Single-valued properties pass index 0 when dumping their attributes.
		this.dumpAttributes(REFERENCED_BEAN_NAME, 0, str, indent);
	
		str.append(indent);
		str.append(REFERENCED_BEAN_CLASS);
	str.append(indent+"\t");	// NOI18N
		o = this.getReferencedBeanClass();
		str.append("<"+((o == null)?"null":o.toString().trim())+">\n");	// NOI18N
		this.dumpAttributes(REFERENCED_BEAN_CLASS, 0, str, indent);
	
	}
	
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ReferencedBean\n");	// NOI18N
		// Starting the indent with a newline puts every field on its own line under the header.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	}
