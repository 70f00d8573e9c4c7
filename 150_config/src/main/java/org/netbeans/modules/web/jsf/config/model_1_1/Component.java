/*
 * Models one XML element whose children are description, display-name, icon, component-type,
 * component-class, facet, attribute, property and component-extension, stored as a schema2beans
 * bean. The constructor registers each child and its attributes with BaseBean under the name
 * constants declared here, and every accessor reads or writes through BaseBean by those names.
 * Repeating children get indexed, array, add, remove and size methods, while component-type and
 * component-class hold one value each. The per-element attribute setters create an empty element
 * first when none exists. The comparator list is static and shared by every instance, and dump
 * renders the whole tree as indented text.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Component extends BaseBean
{

	/**
	 * One Vector for every Component instance: each constructor hands this same object to
	 * BaseBean, and addComparator and removeComparator modify it in place.
	 */
	static Vector comparators = new Vector();
	/**
	 * Passed to the BaseBean constructor together with the comparators.
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0); //NOI18N

	/**
	 * Name of this bean's own id attribute; setId and getId use the literal "Id" instead of this
	 * constant.
	 */
	public static final String ID = "Id";	// NOI18N

	/**
	 * These names are the keys for every BaseBean call below, each bound to an XML element name in
	 * the constructor; the ...XmlLang and ...Id names pair a property with one of that element's
	 * attributes.
	 */
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String COMPONENT_TYPE = "ComponentType";	// NOI18N
	public static final String COMPONENTTYPEID = "ComponentTypeId";	// NOI18N
	public static final String COMPONENT_CLASS = "ComponentClass";	// NOI18N
	public static final String COMPONENTCLASSID = "ComponentClassId";	// NOI18N
	public static final String FACET = "Facet";	// NOI18N
	public static final String ATTRIBUTE = "Attribute";	// NOI18N
	public static final String PROPERTY2 = "Property2";	// NOI18N
	public static final String COMPONENT_EXTENSION = "ComponentExtension";	// NOI18N

	public Component()
	{
		// Delegates with the library's USE_DEFAULT_VALUES option, which reaches only the empty
		// initialize hook here.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Component(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		this.initPropertyTables(9);
		// Nine properties are registered below, matching the table size given just above; each
		// createProperty binds an XML element name to a name constant and value type, and each
		// following createAttribute attaches an attribute to that element, exposing xml:lang as
		// XmlLang and id as Id.
		this.createProperty("description", DESCRIPTION,
			65840, String.class);
		this.createAttribute(DESCRIPTION,
				"xml:lang", "XmlLang",
			513, null, null);	//NOI18N
		this.createAttribute(DESCRIPTION,
				"id", "Id",
			516, null, null);	//NOI18N
		this.createProperty("display-name", DISPLAY_NAME,
			65840, String.class);
		this.createAttribute(DISPLAY_NAME,
				"xml:lang", "XmlLang",
			513, null, null);	//NOI18N
		this.createAttribute(DISPLAY_NAME,
				"id", "Id",
			516, null, null);	//NOI18N
		this.createProperty("icon", ICON,
			66096, Icon.class);
		this.createAttribute(ICON,
				"xml:lang", "XmlLang",
			513, null, null);	//NOI18N
		this.createAttribute(ICON,
				"id", "Id",
			516, null, null);	//NOI18N
		this.createProperty("component-type", COMPONENT_TYPE,
			65824, String.class);
		this.createAttribute(COMPONENT_TYPE,
				"id", "Id",
			516, null, null);	//NOI18N
		this.createProperty("component-class", COMPONENT_CLASS,
			65824, String.class);
		this.createAttribute(COMPONENT_CLASS,
				"id", "Id",
			516, null, null);	//NOI18N
		this.createProperty("facet", FACET,
			66096, Facet.class);
		this.createAttribute(FACET,
				"id", "Id",
			516, null, null);	//NOI18N
		this.createProperty("attribute", ATTRIBUTE,
			66096, Attribute.class);
		this.createAttribute(ATTRIBUTE,
				"id", "Id",
			516, null, null);	//NOI18N
		// The XML element "property" is registered as PROPERTY2, so its accessors are named
		// ...Property2 while their value type stays Property.
		this.createProperty("property", PROPERTY2,
			66096, Property.class);
		this.createAttribute(PROPERTY2,
				"id", "Id",
			516, null, null);	//NOI18N
		this.createProperty("component-extension", COMPONENT_EXTENSION,
			66096, ComponentExtension.class);
		this.createAttribute(COMPONENT_EXTENSION,
				"id", "Id",
			516, null, null);	//NOI18N

		// Runs only after every property is registered; initialize has no body in this class.
		this.initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Sets the id attribute on this bean's own element, unlike the per-child ...Id setters further
	 * down, which target an element in a child list.
	 */
	public void setId(java.lang.String value) {
		this.setAttributeValue("Id", value);
	}

	public java.lang.String getId() {
		return (java.lang.String)this.getAttributeValue("Id");
	}

	// Setting methods (indexed)
	public void setDescription(int index, java.lang.String value) {
		// Replaces the description at an existing index rather than inserting one.
		this.setValue(DESCRIPTION, index, value);
	}

	// Getting methods (indexed)
	public java.lang.String getDescription(int index) {
		return (java.lang.String)this.getValue(DESCRIPTION, index);
	}

	// Counting methods
	public int sizeDescription() {
		return this.size(DESCRIPTION);
	}

	// Setting methods (non-indexed)
	public void setDescription(java.lang.String[] value) {
		// Replaces the whole description list with the array's entries.
		this.setValue(DESCRIPTION, value);
	}

	// Getting methods (non-indexed)
	public java.lang.String[] getDescription() {
		return (java.lang.String[])this.getValues(DESCRIPTION);
	}

	// Adding methods (non-indexed)
	public int addDescription(java.lang.String value) {
		// Appends at the end and returns the position BaseBean.addValue reports for the new entry.
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	// Removing methods (non-indexed)
	public int removeDescription(java.lang.String value) {
		// Removes the matching entry and returns the int that BaseBean.removeValue reports.
		int pos = this.removeValue(DESCRIPTION, value);
		return pos;
	}

	public void setDescriptionXmlLang(int index, java.lang.String value) {
		// With no description there is no element to carry the attribute, so an empty-string
		// description is added first; e.g. on an empty list, setDescriptionXmlLang(0, "en") leaves
		// one description "" whose xml:lang is en. Only one placeholder is ever added, so an index
		// above 0 on an empty list still has no element.
		if (this.size(DESCRIPTION) == 0)
			this.addValue(DESCRIPTION, "");
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public java.lang.String getDescriptionXmlLang(int index) {
		// Returns null instead of indexing into an empty list.
		if (this.size(DESCRIPTION) == 0)
			return null;
		return (java.lang.String)this.getAttributeValue(DESCRIPTION, index, "XmlLang");
	}

	public int sizeDescriptionXmlLang() {
		// Each description element carries one xml:lang slot, so this count is the description
		// count.
		return this.size(DESCRIPTION);
	}

	public void setDescriptionId(int index, java.lang.String value) {
		// Same empty-list guard as setDescriptionXmlLang, here for the id attribute.
		if (this.size(DESCRIPTION) == 0)
			this.addValue(DESCRIPTION, "");
		this.setAttributeValue(DESCRIPTION, index, "Id", value);
	}

	public java.lang.String getDescriptionId(int index) {
		if (this.size(DESCRIPTION) == 0)
			return null;
		return (java.lang.String)this.getAttributeValue(DESCRIPTION, index, "Id");
	}

	public int sizeDescriptionId() {
		return this.size(DESCRIPTION);
	}

	// Setting methods (indexed)
	public void setDisplayName(int index, java.lang.String value) {
		// The display-name accessors follow the description pattern exactly, keyed by
		// DISPLAY_NAME.
		this.setValue(DISPLAY_NAME, index, value);
	}

	// Getting methods (indexed)
	public java.lang.String getDisplayName(int index) {
		return (java.lang.String)this.getValue(DISPLAY_NAME, index);
	}

	// Counting methods
	public int sizeDisplayName() {
		return this.size(DISPLAY_NAME);
	}

	// Setting methods (non-indexed)
	public void setDisplayName(java.lang.String[] value) {
		this.setValue(DISPLAY_NAME, value);
	}

	// Getting methods (non-indexed)
	public java.lang.String[] getDisplayName() {
		return (java.lang.String[])this.getValues(DISPLAY_NAME);
	}

	// Adding methods (non-indexed)
	public int addDisplayName(java.lang.String value) {
		int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
		return positionOfNewItem;
	}

	// Removing methods (non-indexed)
	public int removeDisplayName(java.lang.String value) {
		int pos = this.removeValue(DISPLAY_NAME, value);
		return pos;
	}

	public void setDisplayNameXmlLang(int index, java.lang.String value) {
		// Adds an empty display name when the list is empty so the xml:lang attribute has an
		// element to attach to.
		if (this.size(DISPLAY_NAME) == 0)
			this.addValue(DISPLAY_NAME, "");
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}

	public java.lang.String getDisplayNameXmlLang(int index) {
		if (this.size(DISPLAY_NAME) == 0)
			return null;
		return (java.lang.String)this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
	}

	public int sizeDisplayNameXmlLang() {
		return this.size(DISPLAY_NAME);
	}

	public void setDisplayNameId(int index, java.lang.String value) {
		// Same placeholder step, for the display name's id attribute.
		if (this.size(DISPLAY_NAME) == 0)
			this.addValue(DISPLAY_NAME, "");
		this.setAttributeValue(DISPLAY_NAME, index, "Id", value);
	}

	public java.lang.String getDisplayNameId(int index) {
		if (this.size(DISPLAY_NAME) == 0)
			return null;
		return (java.lang.String)this.getAttributeValue(DISPLAY_NAME, index, "Id");
	}

	public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
	}

	// Setting methods (indexed)
	public void setIcon(int index, Icon value) {
		// Icon entries are child beans rather than strings; the other list methods match the
		// description ones.
		this.setValue(ICON, index, value);
	}

	// Getting methods (indexed)
	public Icon getIcon(int index) {
		return (Icon)this.getValue(ICON, index);
	}

	// Counting methods
	public int sizeIcon() {
		return this.size(ICON);
	}

	// Setting methods (non-indexed)
	public void setIcon(Icon[] value) {
		this.setValue(ICON, value);
	}

	// Getting methods (non-indexed)
	public Icon[] getIcon() {
		return (Icon[])this.getValues(ICON);
	}

	// Adding methods (non-indexed)
	public int addIcon(Icon value) {
		int positionOfNewItem = this.addValue(ICON, value);
		return positionOfNewItem;
	}

	// Removing methods (non-indexed)
	public int removeIcon(Icon value) {
		int pos = this.removeValue(ICON, value);
		return pos;
	}

	// Setting methods (single)
	public void setComponentType(java.lang.String value) {
			// Single-value property: setValue takes no index, and getComponentType returns that
			// one value.
			this.setValue(COMPONENT_TYPE, value);
	}

	// Getting methods (single)
	public java.lang.String getComponentType() {
		return (java.lang.String)this.getValue(COMPONENT_TYPE);
	}

	public void setComponentTypeId(java.lang.String value) {
		// For this single-value property the placeholder is set rather than appended, so
		// component-type becomes "" when absent and the id attribute attaches to it.
		if (this.size(COMPONENT_TYPE) == 0)
			this.setValue(COMPONENT_TYPE, "");
		this.setAttributeValue(COMPONENT_TYPE, "Id", value);
	}

	public java.lang.String getComponentTypeId() {
		// Returns null when there is no component-type element, without reading the attribute.
		if (this.size(COMPONENT_TYPE) == 0)
			return null;
		return (java.lang.String)this.getAttributeValue(COMPONENT_TYPE, "Id");
	}

	// Setting methods (single)
	public void setComponentClass(java.lang.String value) {
			// Single-value property with the same shape as component-type.
			this.setValue(COMPONENT_CLASS, value);
	}

	// Getting methods (single)
	public java.lang.String getComponentClass() {
		return (java.lang.String)this.getValue(COMPONENT_CLASS);
	}

	public void setComponentClassId(java.lang.String value) {
		// Same placeholder step as setComponentTypeId: component-class is set to "" when absent
		// before its id is written.
		if (this.size(COMPONENT_CLASS) == 0)
			this.setValue(COMPONENT_CLASS, "");
		this.setAttributeValue(COMPONENT_CLASS, "Id", value);
	}

	public java.lang.String getComponentClassId() {
		if (this.size(COMPONENT_CLASS) == 0)
			return null;
		return (java.lang.String)this.getAttributeValue(COMPONENT_CLASS, "Id");
	}

	// Setting methods (indexed)
	public void setFacet(int index, Facet value) {
		// Facet, Attribute, Property and ComponentExtension lists below all follow the Icon
		// pattern, holding child beans.
		this.setValue(FACET, index, value);
	}

	// Getting methods (indexed)
	public Facet getFacet(int index) {
		return (Facet)this.getValue(FACET, index);
	}

	// Counting methods
	public int sizeFacet() {
		return this.size(FACET);
	}

	// Setting methods (non-indexed)
	public void setFacet(Facet[] value) {
		this.setValue(FACET, value);
	}

	// Getting methods (non-indexed)
	public Facet[] getFacet() {
		return (Facet[])this.getValues(FACET);
	}

	// Adding methods (non-indexed)
	public int addFacet(Facet value) {
		int positionOfNewItem = this.addValue(FACET, value);
		return positionOfNewItem;
	}

	// Removing methods (non-indexed)
	public int removeFacet(Facet value) {
		int pos = this.removeValue(FACET, value);
		return pos;
	}

	// Setting methods (indexed)
	public void setAttribute(int index, Attribute value) {
		this.setValue(ATTRIBUTE, index, value);
	}

	// Getting methods (indexed)
	public Attribute getAttribute(int index) {
		return (Attribute)this.getValue(ATTRIBUTE, index);
	}

	// Counting methods
	public int sizeAttribute() {
		return this.size(ATTRIBUTE);
	}

	// Setting methods (non-indexed)
	public void setAttribute(Attribute[] value) {
		this.setValue(ATTRIBUTE, value);
	}

	// Getting methods (non-indexed)
	public Attribute[] getAttribute() {
		return (Attribute[])this.getValues(ATTRIBUTE);
	}

	// Adding methods (non-indexed)
	public int addAttribute(Attribute value) {
		int positionOfNewItem = this.addValue(ATTRIBUTE, value);
		return positionOfNewItem;
	}

	// Removing methods (non-indexed)
	public int removeAttribute(Attribute value) {
		int pos = this.removeValue(ATTRIBUTE, value);
		return pos;
	}

	// Setting methods (indexed)
	public void setProperty2(int index, Property value) {
		this.setValue(PROPERTY2, index, value);
	}

	// Getting methods (indexed)
	public Property getProperty2(int index) {
		return (Property)this.getValue(PROPERTY2, index);
	}

	// Counting methods
	public int sizeProperty2() {
		return this.size(PROPERTY2);
	}

	// Setting methods (non-indexed)
	public void setProperty2(Property[] value) {
		this.setValue(PROPERTY2, value);
	}

	// Getting methods (non-indexed)
	public Property[] getProperty2() {
		return (Property[])this.getValues(PROPERTY2);
	}

	// Adding methods (non-indexed)
	public int addProperty2(Property value) {
		int positionOfNewItem = this.addValue(PROPERTY2, value);
		return positionOfNewItem;
	}

	// Removing methods (non-indexed)
	public int removeProperty2(Property value) {
		int pos = this.removeValue(PROPERTY2, value);
		return pos;
	}

	// Setting methods (indexed)
	public void setComponentExtension(int index, ComponentExtension value) {
		this.setValue(COMPONENT_EXTENSION, index, value);
	}

	// Getting methods (indexed)
	public ComponentExtension getComponentExtension(int index) {
		return (ComponentExtension)this.getValue(COMPONENT_EXTENSION, index);
	}

	// Counting methods
	public int sizeComponentExtension() {
		return this.size(COMPONENT_EXTENSION);
	}

	// Setting methods (non-indexed)
	public void setComponentExtension(ComponentExtension[] value) {
		this.setValue(COMPONENT_EXTENSION, value);
	}

	// Getting methods (non-indexed)
	public ComponentExtension[] getComponentExtension() {
		return (ComponentExtension[])this.getValues(COMPONENT_EXTENSION);
	}

	// Adding methods (non-indexed)
	public int addComponentExtension(ComponentExtension value) {
		int positionOfNewItem = this.addValue(COMPONENT_EXTENSION, value);
		return positionOfNewItem;
	}

	// Removing methods (non-indexed)
	public int removeComponentExtension(ComponentExtension value) {
		int pos = this.removeValue(COMPONENT_EXTENSION, value);
		return pos;
	}

	//
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	//
	public Icon newIcon() {
		// The returned Icon is detached; pass it to addIcon or setIcon to make it part of this
		// bean.
		return new Icon();
	}
	//
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	//
	public Facet newFacet() {
		// Detached like newIcon; attach with addFacet or setFacet.
		return new Facet();
	}
	//
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	//
	public Attribute newAttribute() {
		return new Attribute();
	}
	//
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	//
	public Property newProperty() {
		return new Property();
	}
	//
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	//
	public ComponentExtension newComponentExtension() {
		return new ComponentExtension();
	}

	static public void addComparator(BeanComparator c) {
		// Static and acting on the shared Vector, so the change applies to the comparators of
		// every Component.
		comparators.add(c);
	}
	static public void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
// Validating methods

	public void validate() throws ValidateException {
	}

	//
	// Dump the content of this bean into the given buffer.
	//
	@Override
	public void dump(StringBuffer str, String indent){
		// Writes each property in registration order: list properties as NAME[count] with one
		// "#i:" entry per element, single properties as NAME alone, and after each value
		// dumpAttributes appends that element's attributes.
		String s;
		org.netbeans.modules.schema2beans.BaseBean n;
		str.append(indent);
		str.append(DESCRIPTION+"["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			// With the indent starting with a newline, as dumpBeanNode passes it, the value lands
			// on its own line one tab deeper than the "#i:" marker.
			str.append(indent+"\t");
			// String values are trimmed and wrapped in angle brackets, and a null value prints as
			// <null>; e.g. " Button " prints <Button>.
			str.append("<"+((s = (java.lang.String)this.getDescription(i)) == null?"null":s.trim())+">\n");	// NOI18N
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}

		str.append(indent);
		str.append(DISPLAY_NAME+"["+this.sizeDisplayName()+"]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			str.append(indent+"\t");
			str.append("<"+((s = (java.lang.String)this.getDisplayName(i)) == null?"null":s.trim())+">\n");	// NOI18N
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}

		str.append(indent);
		str.append(ICON+"["+this.sizeIcon()+"]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			// Child beans dump themselves one tab deeper; a null slot prints "null" instead.
			if ((n = this.getIcon(i)) != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\t"+"null");	// NOI18N
			this.dumpAttributes(ICON, i, str, indent);
		}

		str.append(indent);
		str.append(COMPONENT_TYPE);
		str.append(indent+"\t");
		str.append("<"+((s = (java.lang.String)this.getComponentType()) == null?"null":s.trim())+">\n");	// NOI18N
		// A single-value property is dumped with index 0 for its attributes.
		this.dumpAttributes(COMPONENT_TYPE, 0, str, indent);

		str.append(indent);
		str.append(COMPONENT_CLASS);
		str.append(indent+"\t");
		str.append("<"+((s = (java.lang.String)this.getComponentClass()) == null?"null":s.trim())+">\n");	// NOI18N
		this.dumpAttributes(COMPONENT_CLASS, 0, str, indent);

		str.append(indent);
		str.append(FACET+"["+this.sizeFacet()+"]");	// NOI18N
		for(int i=0; i<this.sizeFacet(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			if ((n = this.getFacet(i)) != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\t"+"null");	// NOI18N
			this.dumpAttributes(FACET, i, str, indent);
		}

		str.append(indent);
		str.append(ATTRIBUTE+"["+this.sizeAttribute()+"]");	// NOI18N
		for(int i=0; i<this.sizeAttribute(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			if ((n = this.getAttribute(i)) != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\t"+"null");	// NOI18N
			this.dumpAttributes(ATTRIBUTE, i, str, indent);
		}

		str.append(indent);
		str.append(PROPERTY2+"["+this.sizeProperty2()+"]");	// NOI18N
		for(int i=0; i<this.sizeProperty2(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			if ((n = this.getProperty2(i)) != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\t"+"null");	// NOI18N
			this.dumpAttributes(PROPERTY2, i, str, indent);
		}

		str.append(indent);
		str.append(COMPONENT_EXTENSION+"["+this.sizeComponentExtension()+"]");	// NOI18N
		for(int i=0; i<this.sizeComponentExtension(); i++)
		{
			str.append(indent+"\t");	// NOI18N
			str.append("#"+i+":");	// NOI18N
			if ((n = this.getComponentExtension(i)) != null)
				n.dump(str, indent+"\t");	// NOI18N
			else
				str.append(indent+"\t"+"null");	// NOI18N
			this.dumpAttributes(COMPONENT_EXTENSION, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		// Builds the text with a header line naming the class, followed by the recursive dump.
		StringBuffer str = new StringBuffer();
		str.append("Component\n");	// NOI18N
		// The indent starts with a newline, so every str.append(indent) in dump begins a new line
		// indented by two spaces.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
