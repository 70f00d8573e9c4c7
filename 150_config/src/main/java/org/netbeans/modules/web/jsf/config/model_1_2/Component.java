package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for one component entry of the faces configuration model. Each child element is a property
 * registered in the constructor. Repeated elements get indexed accessors, while component-type and
 * component-class get single-valued ones.
 */
public class Component extends BaseBean
{

	/**
	 * Shared by every Component instance. Each constructor passes this same Vector to BaseBean, so
	 * addComparator and removeComparator affect all instances at once.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String COMPONENT_TYPE = "ComponentType";	// NOI18N
	public static final String COMPONENTTYPEID = "ComponentTypeId";	// NOI18N
	public static final String COMPONENT_CLASS = "ComponentClass";	// NOI18N
	public static final String FACET = "Facet";	// NOI18N
	public static final String ATTRIBUTE = "Attribute";	// NOI18N
	public static final String PROPERTY2 = "Property2";	// NOI18N
	public static final String COMPONENT_EXTENSION = "ComponentExtension";	// NOI18N

	public Component() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Component(int options)
	{
		super(comparators, runtimeVersion);
		// Property and attribute type flags are schema2beans bit masks
		this.initPropertyTables(9);
		this.createProperty("description", 	// NOI18N
						DESCRIPTION, 
						65840,
						java.lang.String.class);
		// Each createAttribute names a property that must already exist, so it has to follow that
		// property's createProperty call.
		this.createAttribute(DESCRIPTION, "id", "Id", 
						513, 
						null, null);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createProperty("display-name", 	// NOI18N
						DISPLAY_NAME, 
						65840,
						java.lang.String.class);
		this.createAttribute(DISPLAY_NAME, "id", "Id", 
						513, 
						null, null);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createProperty("icon", 	// NOI18N
						ICON, 
						66096,
						Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang", 
						513, 
						null, null);
		this.createAttribute(ICON, "id", "Id", 
						513, 
						null, null);
		this.createProperty("component-type", 	// NOI18N
						COMPONENT_TYPE, 
						65824,
						java.lang.String.class);
		this.createAttribute(COMPONENT_TYPE, "id", "Id", 
						513, 
						null, null);
		this.createProperty("component-class", 	// NOI18N
						COMPONENT_CLASS, 
						65824,
						java.lang.String.class);
		this.createProperty("facet", 	// NOI18N
						FACET, 
						66096,
						Facet.class);
		this.createAttribute(FACET, "id", "Id", 
						513, 
						null, null);
		this.createProperty("attribute", 	// NOI18N
						ATTRIBUTE, 
						66096,
						Attribute.class);
		this.createAttribute(ATTRIBUTE, "id", "Id", 
						513, 
						null, null);
		// The XML element "property" is registered under the bean name "Property2". Its accessors
		// are therefore named Property2, while the element class is Property.
		this.createProperty("property", 	// NOI18N
						PROPERTY2, 
						66096,
						Property.class);
		this.createAttribute(PROPERTY2, "id", "Id", 
						513, 
						null, null);
		this.createProperty("component-extension", 	// NOI18N
						COMPONENT_EXTENSION, 
						66096,
						ComponentExtension.class);
		this.createAttribute(COMPONENT_EXTENSION, "id", "Id", 
						513, 
						null, null);
		// Called last, so any option handling sees every property and attribute already
		// registered.
		this.initialize(options);
	}

	/**
	 * Id attribute of the component element itself, separate from the Id attributes carried by its
	 * child elements.
	 */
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
	public int addDescription(java.lang.String value) {
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	public int removeDescription(java.lang.String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	// This attribute is an array, possibly empty
	public void setDescriptionId(int index, String value) {
		// An attribute needs an element to sit on, so with no description yet an empty one is
		// added at index 0 first. In that case only index 0 is backed, and the call leaves a
		// description with empty text behind.
		if (this.size(DESCRIPTION) == 0) this.addValue(DESCRIPTION, "");
		this.setAttributeValue(DESCRIPTION, index, "Id", value);
	}

	public String getDescriptionId(int index) {
		// Returns null for an empty list instead of indexing into it.
		if (this.size(DESCRIPTION) == 0) return null;
		return (String)this.getAttributeValue(DESCRIPTION, index, "Id");
	}

	// Return the number of properties
	public int sizeDescriptionId() {
		// The Id attributes live on the description elements, so their count always equals the
		// description count.
		return this.size(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setDescriptionXmlLang(int index, String value) {
		if (this.size(DESCRIPTION) == 0) this.addValue(DESCRIPTION, "");
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index) {
		if (this.size(DESCRIPTION) == 0) return null;
		return (String)this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDescriptionXmlLang() {
		return this.size(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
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

	// This attribute is an array, possibly empty
	public void setDisplayName(String[] value) {
		this.setValue(DISPLAY_NAME, value);
	}

	public String[] getDisplayName() {
		return (String[])this.getValues(DISPLAY_NAME);
	}

	// Add a new element returning its index in the list
	public int addDisplayName(java.lang.String value) {
		int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
		return positionOfNewItem;
	}

	public int removeDisplayName(java.lang.String value) {
		return this.removeValue(DISPLAY_NAME, value);
	}

	// This attribute is an array, possibly empty
	public void setDisplayNameId(int index, String value) {
		// Same rule as setDescriptionId: an empty display name is added at index 0 when none
		// exists, and only index 0 is backed then.
		if (this.size(DISPLAY_NAME) == 0) this.addValue(DISPLAY_NAME, "");
		this.setAttributeValue(DISPLAY_NAME, index, "Id", value);
	}

	public String getDisplayNameId(int index) {
		// Returns null for an empty list instead of indexing into it.
		if (this.size(DISPLAY_NAME) == 0) return null;
		return (String)this.getAttributeValue(DISPLAY_NAME, index, "Id");
	}

	// Return the number of properties
	public int sizeDisplayNameId() {
		// Counts display-name elements, since each carries its own Id attribute.
		return this.size(DISPLAY_NAME);
	}

	// This attribute is an array, possibly empty
	public void setDisplayNameXmlLang(int index, String value) {
		if (this.size(DISPLAY_NAME) == 0) this.addValue(DISPLAY_NAME, "");
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}

	public String getDisplayNameXmlLang(int index) {
		if (this.size(DISPLAY_NAME) == 0) return null;
		return (String)this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
	}

	// Return the number of properties
	public int sizeDisplayNameXmlLang() {
		return this.size(DISPLAY_NAME);
	}

	// This attribute is an array, possibly empty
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

	// This attribute is an array, possibly empty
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

	// This attribute is mandatory
	public void setComponentType(String value) {
		this.setValue(COMPONENT_TYPE, value);
	}

	public String getComponentType() {
		return (String)this.getValue(COMPONENT_TYPE);
	}

	// This attribute is mandatory
	public void setComponentTypeId(String value) {
		// With no component-type yet, an empty one is set so the Id attribute has an element to
		// attach to. After that, getComponentType reads "" rather than null.
		if (this.size(COMPONENT_TYPE) == 0) this.setValue(COMPONENT_TYPE, "");
		this.setAttributeValue(COMPONENT_TYPE, "Id", value);
	}

	public String getComponentTypeId() {
		// Returns null when no component-type element exists.
		if (this.size(COMPONENT_TYPE) == 0) return null;
		return (String)this.getAttributeValue(COMPONENT_TYPE, "Id");
	}

	// This attribute is mandatory
	public void setComponentClass(String value) {
		this.setValue(COMPONENT_CLASS, value);
	}

	public String getComponentClass() {
		return (String)this.getValue(COMPONENT_CLASS);
	}

	// This attribute is an array, possibly empty
	public void setFacet(int index, Facet value) {
		this.setValue(FACET, index, value);
	}

	public Facet getFacet(int index) {
		return (Facet)this.getValue(FACET, index);
	}

	// Return the number of properties
	public int sizeFacet() {
		return this.size(FACET);
	}

	// This attribute is an array, possibly empty
	public void setFacet(Facet[] value) {
		this.setValue(FACET, value);
	}

	public Facet[] getFacet() {
		return (Facet[])this.getValues(FACET);
	}

	// Add a new element returning its index in the list
	public int addFacet(org.netbeans.modules.web.jsf.config.model_1_2.Facet value) {
		int positionOfNewItem = this.addValue(FACET, value);
		return positionOfNewItem;
	}

	public int removeFacet(org.netbeans.modules.web.jsf.config.model_1_2.Facet value) {
		return this.removeValue(FACET, value);
	}

	// This attribute is an array, possibly empty
	public void setAttribute(int index, Attribute value) {
		this.setValue(ATTRIBUTE, index, value);
	}

	public Attribute getAttribute(int index) {
		return (Attribute)this.getValue(ATTRIBUTE, index);
	}

	// Return the number of properties
	public int sizeAttribute() {
		return this.size(ATTRIBUTE);
	}

	// This attribute is an array, possibly empty
	public void setAttribute(Attribute[] value) {
		this.setValue(ATTRIBUTE, value);
	}

	public Attribute[] getAttribute() {
		return (Attribute[])this.getValues(ATTRIBUTE);
	}

	// Add a new element returning its index in the list
	public int addAttribute(org.netbeans.modules.web.jsf.config.model_1_2.Attribute value) {
		int positionOfNewItem = this.addValue(ATTRIBUTE, value);
		return positionOfNewItem;
	}

	public int removeAttribute(org.netbeans.modules.web.jsf.config.model_1_2.Attribute value) {
		return this.removeValue(ATTRIBUTE, value);
	}

	// This attribute is an array, possibly empty
	public void setProperty2(int index, Property value) {
		this.setValue(PROPERTY2, index, value);
	}

	public Property getProperty2(int index) {
		return (Property)this.getValue(PROPERTY2, index);
	}

	// Return the number of properties
	public int sizeProperty2() {
		return this.size(PROPERTY2);
	}

	// This attribute is an array, possibly empty
	public void setProperty2(Property[] value) {
		this.setValue(PROPERTY2, value);
	}

	public Property[] getProperty2() {
		return (Property[])this.getValues(PROPERTY2);
	}

	// Add a new element returning its index in the list
	public int addProperty2(org.netbeans.modules.web.jsf.config.model_1_2.Property value) {
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	public int removeProperty2(org.netbeans.modules.web.jsf.config.model_1_2.Property value) {
		return this.removeValue(PROPERTY2, value);
	}

	// This attribute is an array, possibly empty
	public void setComponentExtension(int index, ComponentExtension value) {
		this.setValue(COMPONENT_EXTENSION, index, value);
	}

	public ComponentExtension getComponentExtension(int index) {
		return (ComponentExtension)this.getValue(COMPONENT_EXTENSION, index);
	}

	// Return the number of properties
	public int sizeComponentExtension() {
		return this.size(COMPONENT_EXTENSION);
	}

	// This attribute is an array, possibly empty
	public void setComponentExtension(ComponentExtension[] value) {
		this.setValue(COMPONENT_EXTENSION, value);
	}

	public ComponentExtension[] getComponentExtension() {
		return (ComponentExtension[])this.getValues(COMPONENT_EXTENSION);
	}

	// Add a new element returning its index in the list
	public int addComponentExtension(org.netbeans.modules.web.jsf.config.model_1_2.ComponentExtension value) {
		int positionOfNewItem = this.addValue(COMPONENT_EXTENSION, value);
		return positionOfNewItem;
	}

	public int removeComponentExtension(org.netbeans.modules.web.jsf.config.model_1_2.ComponentExtension value) {
		return this.removeValue(COMPONENT_EXTENSION, value);
	}

	/**
	 * Creates a new Icon that belongs to no bean yet. It becomes part of this component only once
	 * passed to addIcon or setIcon.
	 */
	public Icon newIcon() {
		return new Icon();
	}

	public Facet newFacet() {
		return new Facet();
	}

	public Attribute newAttribute() {
		return new Attribute();
	}

	public Property newProperty() {
		return new Property();
	}

	public ComponentExtension newComponentExtension() {
		return new ComponentExtension();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	public void validate() throws ValidateException {
	}

	/**
	 * Appends a readable tree of this bean. Each repeated property prints its count, then one
	 * entry per element. Strings are trimmed, a null value shows as "null", and child beans dump
	 * themselves one tab deeper. Loop bounds re-read the size on every pass.
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		BaseBean n;
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"+((s = this.getDescription(i)) == null? "null" : s.toString().trim()) + ">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}

		str.append(indent);
		str.append("DisplayName["+this.sizeDisplayName()+"]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<"+((s = this.getDisplayName(i)) == null? "null" : s.toString().trim()) + ">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}

		str.append(indent);
		str.append("Icon["+this.sizeIcon()+"]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// A null slot prints "null" instead of recursing into a child bean.
			n = (BaseBean) this.getIcon(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ICON, i, str, indent);
		}

		str.append(indent);
		str.append(COMPONENT_TYPE);
		str.append(indent+"\t");
		str.append("<"+((s = this.getComponentType()) == null? "null" : s.toString().trim()) + ">\n");
		// Single-valued properties always use index 0 for their attributes.
		this.dumpAttributes(COMPONENT_TYPE, 0, str, indent);

		str.append(indent);
		str.append(COMPONENT_CLASS);
		str.append(indent+"\t");
		str.append("<"+((s = this.getComponentClass()) == null? "null" : s.toString().trim()) + ">\n");
		this.dumpAttributes(COMPONENT_CLASS, 0, str, indent);

		str.append(indent);
		str.append("Facet["+this.sizeFacet()+"]");	// NOI18N
		for(int i=0; i<this.sizeFacet(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getFacet(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(FACET, i, str, indent);
		}

		str.append(indent);
		str.append("Attribute["+this.sizeAttribute()+"]");	// NOI18N
		for(int i=0; i<this.sizeAttribute(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getAttribute(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(ATTRIBUTE, i, str, indent);
		}

		str.append(indent);
		str.append("Property2["+this.sizeProperty2()+"]");	// NOI18N
		for(int i=0; i<this.sizeProperty2(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getProperty2(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PROPERTY2, i, str, indent);
		}

		str.append(indent);
		str.append("ComponentExtension["+this.sizeComponentExtension()+"]");	// NOI18N
		for(int i=0; i<this.sizeComponentExtension(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getComponentExtension(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(COMPONENT_EXTENSION, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Component\n");	// NOI18N
		// Every appended piece starts with indent, so "\n  " puts each entry on its own line after
		// two spaces. Nested beans add one tab per level, e.g. "\n  \t#0:".
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

	void initialize(int options) {
	}

}
