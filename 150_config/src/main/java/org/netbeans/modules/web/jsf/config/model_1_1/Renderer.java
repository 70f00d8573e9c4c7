/*
 * Models one renderer element as a schema2beans bean: the constructor registers each child element
 * and its attributes with the BaseBean property tables, and the accessors then reach that storage
 * by name. Repeating children (description, display-name, icon, facet, attribute,
 * renderer-extension) get indexed, whole-array, add and remove accessors. Component-family,
 * renderer-type and renderer-class get single-value accessors. Description, display-name and the
 * three single-valued children also have attribute accessors, and each of those setters creates an
 * empty element first when none exists. All instances share one static comparator list, and dump
 * walks the children in declaration order to build a text tree.
 */
package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * This class represents the element renderer
 */
public class Renderer extends BaseBean
{
	/**
	 * Static, so one list serves every Renderer; each constructor passes this same Vector to
	 * BaseBean, and addComparator and removeComparator edit it for all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Property names used as keys into BaseBean; the accessors below repeat these values as
	 * literal strings, so renaming a constant without changing those literals would make the
	 * accessors miss the property.
	 */
	static public final String ID = "Id";	// NOI18N
	static public final String DESCRIPTION = "Description";	// NOI18N
	static public final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	static public final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	static public final String DISPLAY_NAME = "DisplayName";	// NOI18N
	static public final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	static public final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	static public final String ICON = "Icon";	// NOI18N
	static public final String COMPONENT_FAMILY = "ComponentFamily";	// NOI18N
	static public final String COMPONENTFAMILYID = "ComponentFamilyId";	// NOI18N
	static public final String RENDERER_TYPE = "RendererType";	// NOI18N
	static public final String RENDERERTYPEID = "RendererTypeId";	// NOI18N
	static public final String RENDERER_CLASS = "RendererClass";	// NOI18N
	static public final String RENDERERCLASSID = "RendererClassId";	// NOI18N
	static public final String FACET = "Facet";	// NOI18N
	static public final String ATTRIBUTE = "Attribute";	// NOI18N
	static public final String RENDERER_EXTENSION = "RendererExtension";	// NOI18N

	/**
	 * Delegates with the USE_DEFAULT_VALUES option, which reaches initialize unchanged.
	 */
	public Renderer() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Renderer(int options)
	{
		// Hands the shared comparator list and runtime version to BaseBean before any property is
		// registered.
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(9);
		// Nine properties are registered below, matching the table size just above; each call
		// gives the XML element name, the bean name the accessors use, a flag value and the stored
		// type. Description and display-name share one flag value and have indexed accessors,
		// while component-family, renderer-type and renderer-class share another and have
		// single-value accessors.
		this.createProperty("description", 
			DESCRIPTION, 
			65840,
			String.class);
		// The XML attribute xml:lang is exposed under the bean name XmlLang, the name the
		// Description attribute accessors pass to BaseBean.
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang",
						513, null, null);
		this.createAttribute(DESCRIPTION, "id", "Id",
						516, null, null);
		this.createProperty("display-name", 
			DISPLAY_NAME, 
			65840,
			String.class);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang",
						513, null, null);
		this.createAttribute(DISPLAY_NAME, "id", "Id",
						516, null, null);
		// Icon, facet, attribute and renderer-extension hold nested beans of their own classes
		// rather than strings, and dump recurses into them.
		this.createProperty("icon", 
			ICON, 
			66096,
			Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang",
						513, null, null);
		this.createAttribute(ICON, "id", "Id",
						516, null, null);
		this.createProperty("component-family", 
			COMPONENT_FAMILY, 
			65824,
			String.class);
		this.createAttribute(COMPONENT_FAMILY, "id", "Id",
						516, null, null);
		this.createProperty("renderer-type", 
			RENDERER_TYPE, 
			65824,
			String.class);
		this.createAttribute(RENDERER_TYPE, "id", "Id",
						516, null, null);
		this.createProperty("renderer-class", 
			RENDERER_CLASS, 
			65824,
			String.class);
		this.createAttribute(RENDERER_CLASS, "id", "Id",
						516, null, null);
		this.createProperty("facet", 
			FACET, 
			66096,
			Facet.class);
		this.createAttribute(FACET, "id", "Id",
						516, null, null);
		this.createProperty("attribute", 
			ATTRIBUTE, 
			66096,
			Attribute.class);
		this.createAttribute(ATTRIBUTE, "id", "Id",
						516, null, null);
		this.createProperty("renderer-extension", 
			RENDERER_EXTENSION, 
			66096,
			RendererExtension.class);
		this.createAttribute(RENDERER_EXTENSION, "id", "Id",
						516, null, null);
		// Runs last, once all nine properties and their attributes are registered.
		initialize(options);
	}

	// Hook for setting default values of the properties; there are none
	void initialize(int options) {

	}

	// This attribute is optional
	public void setId(String value) {
		// Sets the Id attribute of the renderer element itself, not of any child.
		this.setAttributeValue("Id", value);
	}

	public String getId() {
		return this.getAttributeValue("Id");
	}

	public void setDescription(int index, String value) {
		// Replaces the value at position index in the Description list; addDescription is the way
		// to append one.
		this.setValue("Description", index, value);
	}

	public String getDescription(int index) {
		return (String)this.getValue("Description" , index);
	}

	// Return the number of properties
	public int sizeDescription() {
		// sizeDescriptionXmlLang and sizeDescriptionId return this same count, since each
		// attribute value belongs to one description element.
		return this.size("Description");
	}

	// Setter for the whole property
	public void setDescription(String[] value) {
		this.setValue("Description", value);
	}

	// Getter for the whole property
	public String[] getDescription() {
		// Casts BaseBean's result to String[], the type registered for this property.
		return (String[])this.getValues("Description");
	}

	public int addDescription(String value) {
		// Returns the position BaseBean reports for the new element, usable as the index for
		// getDescription and the Description attribute accessors.
		int positionOfNewItem = this.addValue("Description", value);
		return positionOfNewItem;
	}

	public int removeDescription(String value) {
		return this.removeValue("Description", value);
	}

	// This attribute is mandatory
	public void setDescriptionXmlLang(int index, String value) {
		// An attribute needs an element to sit on, so an empty list first gets one empty
		// description, which makes index 0 present. Example: on a new Renderer,
		// setDescriptionXmlLang(0, "en") leaves sizeDescription() at 1, getDescription(0) as ""
		// and its XmlLang as "en".
		if (this.size("Description") == 0) this.addValue("Description", "");
		this.setAttributeValue("Description", index, "XmlLang", value);
	}

	// This attribute is mandatory
	public String getDescriptionXmlLang(int index) {
		// Returns null on an empty list instead of asking BaseBean for an element that does not
		// exist; unlike the setter it never adds one.
		if (this.size("Description") == 0) return null;
		return this.getAttributeValue("Description", index, "XmlLang");
	}

	// Return the number of attribute values
	public int sizeDescriptionXmlLang() {
		return this.size("Description");
	}

	// This attribute is optional
	public void setDescriptionId(int index, String value) {
		// Same empty-list handling as setDescriptionXmlLang, so setting an Id alone also creates
		// an empty description.
		if (this.size("Description") == 0) this.addValue("Description", "");
		this.setAttributeValue("Description", index, "Id", value);
	}

	// This attribute is optional
	public String getDescriptionId(int index) {
		if (this.size("Description") == 0) return null;
		return this.getAttributeValue("Description", index, "Id");
	}

	// Return the number of attribute values
	public int sizeDescriptionId() {
		return this.size("Description");
	}

	/**
	 * The DisplayName accessors mirror the Description ones, keyed by the name DisplayName.
	 */
	public void setDisplayName(int index, String value) {
		this.setValue("DisplayName", index, value);
	}

	public String getDisplayName(int index) {
		return (String)this.getValue("DisplayName" , index);
	}

	// Return the number of properties
	public int sizeDisplayName() {
		return this.size("DisplayName");
	}

	// Setter for the whole property
	public void setDisplayName(String[] value) {
		this.setValue("DisplayName", value);
	}

	// Getter for the whole property
	public String[] getDisplayName() {
		return (String[])this.getValues("DisplayName");
	}

	public int addDisplayName(String value) {
		int positionOfNewItem = this.addValue("DisplayName", value);
		return positionOfNewItem;
	}

	public int removeDisplayName(String value) {
		return this.removeValue("DisplayName", value);
	}

	// This attribute is mandatory
	public void setDisplayNameXmlLang(int index, String value) {
		// As with descriptions, an empty display-name list gets one empty element so the attribute
		// has somewhere to go.
		if (this.size("DisplayName") == 0) this.addValue("DisplayName", "");
		this.setAttributeValue("DisplayName", index, "XmlLang", value);
	}

	// This attribute is mandatory
	public String getDisplayNameXmlLang(int index) {
		// Null when there is no display-name, without adding one.
		if (this.size("DisplayName") == 0) return null;
		return this.getAttributeValue("DisplayName", index, "XmlLang");
	}

	// Return the number of attribute values
	public int sizeDisplayNameXmlLang() {
		return this.size("DisplayName");
	}

	// This attribute is optional
	public void setDisplayNameId(int index, String value) {
		if (this.size("DisplayName") == 0) this.addValue("DisplayName", "");
		this.setAttributeValue("DisplayName", index, "Id", value);
	}

	// This attribute is optional
	public String getDisplayNameId(int index) {
		if (this.size("DisplayName") == 0) return null;
		return this.getAttributeValue("DisplayName", index, "Id");
	}

	// Return the number of attribute values
	public int sizeDisplayNameId() {
		return this.size("DisplayName");
	}

	/**
	 * Icon elements are nested beans stored by index like the string lists above.
	 */
	public void setIcon(int index, Icon value) {
		this.setValue("Icon", index, value);
	}

	public Icon getIcon(int index) {
		return (Icon)this.getValue("Icon", index);
	}

	// Return the number of properties
	public int sizeIcon() {
		return this.size("Icon");
	}

	// Setter for the whole property
	public void setIcon(Icon[] value) {
		this.setValue("Icon", value);
	}

	// Getter for the whole property
	public Icon[] getIcon() {
		return (Icon[])this.getValues("Icon");
	}

	public int addIcon(Icon value) {
		int positionOfNewItem = this.addValue("Icon", value);
		return positionOfNewItem;
	}

	public int removeIcon(Icon value) {
		return this.removeValue("Icon", value);
	}

	/**
	 * Single-valued child: setValue without an index replaces the one component-family value.
	 */
	public void setComponentFamily(String value) {
		this.setValue("ComponentFamily", value);
	}

	public String getComponentFamily() {
		return (String)this.getValue("ComponentFamily");
	}

	// This attribute is optional
	public void setComponentFamilyId(String value) {
		// Here the empty case sets the single value to an empty string rather than adding to a
		// list, then attaches Id to it.
		if (this.size("ComponentFamily") == 0) this.setValue("ComponentFamily", "");
		this.setAttributeValue("ComponentFamily", "Id", value);
	}

	// This attribute is optional
	public String getComponentFamilyId() {
		// Null when no component-family value is stored, since size then reports 0.
		if (this.size("ComponentFamily") == 0) return null;
		return this.getAttributeValue("ComponentFamily", "Id");
	}

	public void setRendererType(String value) {
		this.setValue("RendererType", value);
	}

	public String getRendererType() {
		return (String)this.getValue("RendererType");
	}

	// This attribute is optional
	public void setRendererTypeId(String value) {
		// Same pattern as setComponentFamilyId: an absent renderer-type becomes "" before Id is
		// set on it.
		if (this.size("RendererType") == 0) this.setValue("RendererType", "");
		this.setAttributeValue("RendererType", "Id", value);
	}

	// This attribute is optional
	public String getRendererTypeId() {
		if (this.size("RendererType") == 0) return null;
		return this.getAttributeValue("RendererType", "Id");
	}

	public void setRendererClass(String value) {
		this.setValue("RendererClass", value);
	}

	public String getRendererClass() {
		return (String)this.getValue("RendererClass");
	}

	// This attribute is optional
	public void setRendererClassId(String value) {
		// Same pattern: an absent renderer-class becomes "" so the Id attribute has an element.
		if (this.size("RendererClass") == 0) this.setValue("RendererClass", "");
		this.setAttributeValue("RendererClass", "Id", value);
	}

	// This attribute is optional
	public String getRendererClassId() {
		if (this.size("RendererClass") == 0) return null;
		return this.getAttributeValue("RendererClass", "Id");
	}

	/**
	 * Facet, Attribute and RendererExtension accessors follow the Icon pattern: indexed get and
	 * set, size, whole-array get and set, add returning the new position, and remove.
	 */
	public void setFacet(int index, Facet value) {
		this.setValue("Facet", index, value);
	}

	public Facet getFacet(int index) {
		return (Facet)this.getValue("Facet", index);
	}

	// Return the number of properties
	public int sizeFacet() {
		return this.size("Facet");
	}

	// Setter for the whole property
	public void setFacet(Facet[] value) {
		this.setValue("Facet", value);
	}

	// Getter for the whole property
	public Facet[] getFacet() {
		return (Facet[])this.getValues("Facet");
	}

	public int addFacet(Facet value) {
		int positionOfNewItem = this.addValue("Facet", value);
		return positionOfNewItem;
	}

	public int removeFacet(Facet value) {
		return this.removeValue("Facet", value);
	}

	public void setAttribute(int index, Attribute value) {
		this.setValue("Attribute", index, value);
	}

	public Attribute getAttribute(int index) {
		return (Attribute)this.getValue("Attribute", index);
	}

	// Return the number of properties
	public int sizeAttribute() {
		return this.size("Attribute");
	}

	// Setter for the whole property
	public void setAttribute(Attribute[] value) {
		this.setValue("Attribute", value);
	}

	// Getter for the whole property
	public Attribute[] getAttribute() {
		return (Attribute[])this.getValues("Attribute");
	}

	public int addAttribute(Attribute value) {
		int positionOfNewItem = this.addValue("Attribute", value);
		return positionOfNewItem;
	}

	public int removeAttribute(Attribute value) {
		return this.removeValue("Attribute", value);
	}

	public void setRendererExtension(int index, RendererExtension value) {
		this.setValue("RendererExtension", index, value);
	}

	public RendererExtension getRendererExtension(int index) {
		return (RendererExtension)this.getValue("RendererExtension", index);
	}

	// Return the number of properties
	public int sizeRendererExtension() {
		return this.size("RendererExtension");
	}

	// Setter for the whole property
	public void setRendererExtension(RendererExtension[] value) {
		this.setValue("RendererExtension", value);
	}

	// Getter for the whole property
	public RendererExtension[] getRendererExtension() {
		return (RendererExtension[])this.getValues("RendererExtension");
	}

	public int addRendererExtension(RendererExtension value) {
		int positionOfNewItem = this.addValue("RendererExtension", value);
		return positionOfNewItem;
	}

	public int removeRendererExtension(RendererExtension value) {
		return this.removeValue("RendererExtension", value);
	}

	/**
	 * Returns a new unattached Icon; it becomes part of this renderer only after addIcon or
	 * setIcon.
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

	public RendererExtension newRendererExtension() {
		return new RendererExtension();
	}

	/**
	 * Static: adds c to the list shared by every Renderer, not only this one.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	// Dump the content of this bean into the given buffer
	@Override
	public void dump(StringBuffer str, String indent){
		// Writes each child in declaration order. Repeating children print as Name[count] followed
		// by one #i: entry per element, with string values trimmed between angle brackets or shown
		// as null; e.g. descriptions " a " and "b" give Description[2], #0: <a>, #1: <b>. After
		// each value dumpAttributes adds that element's attributes.
		str.append(indent);
		str.append("Description["+this.sizeDescription()+"]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			Object o = this.getDescription(i);
			str.append(o == null ? "null" : o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append("DisplayName["+this.sizeDisplayName()+"]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<");
			Object o = this.getDisplayName(i);
			str.append(o == null ? "null" : o.toString().trim());
			str.append(">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
		str.append(indent);
		str.append("Icon["+this.sizeIcon()+"]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			// Nested beans dump themselves one tab deeper; an empty slot prints null instead.
			Icon n = (Icon) this.getIcon(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(ICON, i, str, indent);
		}
		// Single-valued children print no count and dump attributes at index 0, their only
		// position; the variable o is reused for all three.
		str.append(indent);
		str.append("ComponentFamily");
		str.append(indent+"\t");
		str.append("<");
		Object o = this.getComponentFamily();
		str.append(o == null ? "null" : o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(COMPONENT_FAMILY, 0, str, indent);

		str.append(indent);
		str.append("RendererType");
		str.append(indent+"\t");
		str.append("<");
		o = this.getRendererType();
		str.append(o == null ? "null" : o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(RENDERER_TYPE, 0, str, indent);

		str.append(indent);
		str.append("RendererClass");
		str.append(indent+"\t");
		str.append("<");
		o = this.getRendererClass();
		str.append(o == null ? "null" : o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(RENDERER_CLASS, 0, str, indent);

		str.append(indent);
		str.append("Facet["+this.sizeFacet()+"]");	// NOI18N
		for(int i=0; i<this.sizeFacet(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			Facet n = (Facet) this.getFacet(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(FACET, i, str, indent);
		}
		str.append(indent);
		str.append("Attribute["+this.sizeAttribute()+"]");	// NOI18N
		for(int i=0; i<this.sizeAttribute(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			Attribute n = (Attribute) this.getAttribute(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(ATTRIBUTE, i, str, indent);
		}
		str.append(indent);
		str.append("RendererExtension["+this.sizeRendererExtension()+"]");	// NOI18N
		for(int i=0; i<this.sizeRendererExtension(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			RendererExtension n = (RendererExtension) this.getRendererExtension(i);
			if (n != null) {
				n.dump(str, indent + "\t");
			}
			else {
				str.append(indent+"\tnull");
			}
			this.dumpAttributes(RENDERER_EXTENSION, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		// Builds the full text tree: a Renderer header line, then dump with an indent that starts
		// with a newline, so each appended indent begins a new line two spaces in.
		StringBuffer str = new StringBuffer();
		str.append("Renderer\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
