package org.netbeans.modules.web.jsf.config.model_1_2;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Renderer extends BaseBean
{
	/**
	 * Shared by every Renderer. Each constructor passes this same Vector to BaseBean, so changes
	 * made through addComparator and removeComparator apply to every Renderer built afterwards.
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
	public static final String COMPONENT_FAMILY = "ComponentFamily";	// NOI18N
	public static final String COMPONENTFAMILYID = "ComponentFamilyId";	// NOI18N
	public static final String RENDERER_TYPE = "RendererType";	// NOI18N
	public static final String RENDERERTYPEID = "RendererTypeId";	// NOI18N
	public static final String RENDERER_CLASS = "RendererClass";	// NOI18N
	public static final String FACET = "Facet";	// NOI18N
	public static final String ATTRIBUTE = "Attribute";	// NOI18N
	public static final String RENDERER_EXTENSION = "RendererExtension";	// NOI18N

	public Renderer() {
		// The default constructor always passes options 1.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Renderer(int options)
	{
		super(comparators, runtimeVersion);
		// The count must match the nine createProperty calls below. Change it whenever a property
		// is added or removed.
		this.initPropertyTables(9);
		// The first argument is the XML element name, and the second is the bean property name
		// used by every accessor here.
		this.createProperty("description", DESCRIPTION, 65840, String.class);	// NOI18N
		// Each createAttribute names a property created above, so it must come after that
		// property's createProperty.
		this.createAttribute(DESCRIPTION, "id", "Id", 513, null, null);	// NOI18N
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 513, null, null);	// NOI18N
		this.createProperty("display-name", DISPLAY_NAME, 65840, String.class);	// NOI18N
		this.createAttribute(DISPLAY_NAME, "id", "Id", 513, null, null);	// NOI18N
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang", 513, null, null);	// NOI18N
		this.createProperty("icon", ICON, 66096, Icon.class);	// NOI18N
		this.createAttribute(ICON, "xml:lang", "XmlLang", 513, null, null);	// NOI18N
		this.createAttribute(ICON, "id", "Id", 513, null, null);	// NOI18N
		this.createProperty("component-family", COMPONENT_FAMILY, 65824, String.class);	// NOI18N
		this.createAttribute(COMPONENT_FAMILY, "id", "Id", 513, null, null);	// NOI18N
		this.createProperty("renderer-type", RENDERER_TYPE, 65824, String.class);	// NOI18N
		this.createAttribute(RENDERER_TYPE, "id", "Id", 513, null, null);	// NOI18N
		this.createProperty("renderer-class", RENDERER_CLASS, 65824, String.class);	// NOI18N
		this.createProperty("facet", FACET, 66096, Facet.class);	// NOI18N
		this.createAttribute(FACET, "id", "Id", 513, null, null);	// NOI18N
		this.createProperty("attribute", ATTRIBUTE, 66096, Attribute.class);	// NOI18N
		this.createAttribute(ATTRIBUTE, "id", "Id", 513, null, null);	// NOI18N
		this.createProperty("renderer-extension", RENDERER_EXTENSION, 66096, RendererExtension.class);	// NOI18N
		this.createAttribute(RENDERER_EXTENSION, "id", "Id", 513, null, null);	// NOI18N
		// Runs last, once all property tables are set up.
		this.initialize(options);
	}

	/**
	 * Empty hook, so the options value has no effect here.
	 */
	void initialize(int options)
	{
	}

	// This attribute is optional
	public void setId(String value) {
		this.setAttributeValue(ID, value);
	}

	public String getId() {
		return this.getAttributeValue(ID);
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
	public void setDescription(String[] value)
	{
		this.setValue(DESCRIPTION, value);
	}

	public String[] getDescription()
	{
		// The cast holds only when the returned array's component type is String, the class
		// registered for this property.
		return (String[])this.getValues(DESCRIPTION);
	}

	// Add a new element returning its index in the list
	public int addDescription(String value) {
		int positionOfNewItem = this.addValue(DESCRIPTION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDescription(String value) {
		return this.removeValue(DESCRIPTION, value);
	}

	// This attribute is an array, possibly empty
	public void setDescriptionId(int index, String value) {
		// When no description exists yet, an empty one is added so the id has an element to sit
		// on. For example, on an empty list setDescriptionId(0, "d1") leaves sizeDescription() at
		// 1, holding "" with Id "d1".
		if (size(DESCRIPTION)==0) {
			addValue(DESCRIPTION, "");	// NOI18N
		}
		// "Id" must match the bean name given to createAttribute for DESCRIPTION in the
		// constructor.
		this.setAttributeValue(DESCRIPTION, index, "Id", value);
	}

	public String getDescriptionId(int index) {
		// With no descriptions there is no element to read from, so null is returned instead of
		// indexing an empty list.
		if (size(DESCRIPTION)==0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "Id");
	}

	// Return the number of properties
	public int sizeDescriptionId() {
		// Ids live on description elements, so their count is always the description count.
		return this.size(DESCRIPTION);
	}

	// This attribute is an array, possibly empty
	public void setDescriptionXmlLang(int index, String value) {
		// Same placeholder rule as setDescriptionId: the first XmlLang set on an empty list
		// creates a "" description.
		if (size(DESCRIPTION)==0) {
			addValue(DESCRIPTION, "");	// NOI18N
		}
		this.setAttributeValue(DESCRIPTION, index, "XmlLang", value);
	}

	public String getDescriptionXmlLang(int index) {
		if (size(DESCRIPTION)==0) {
			return null;
		}
		return this.getAttributeValue(DESCRIPTION, index, "XmlLang");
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
	public void setDisplayName(String[] value)
	{
		this.setValue(DISPLAY_NAME, value);
	}

	public String[] getDisplayName()
	{
		return (String[])this.getValues(DISPLAY_NAME);
	}

	// Add a new element returning its index in the list
	public int addDisplayName(String value) {
		int positionOfNewItem = this.addValue(DISPLAY_NAME, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeDisplayName(String value) {
		return this.removeValue(DISPLAY_NAME, value);
	}

	// This attribute is an array, possibly empty
	public void setDisplayNameId(int index, String value) {
		// Adds an empty display name first if the list is empty, so setting an id alone also moves
		// sizeDisplayName() from 0 to 1.
		if (size(DISPLAY_NAME)==0) {
			addValue(DISPLAY_NAME, "");	// NOI18N
		}
		this.setAttributeValue(DISPLAY_NAME, index, "Id", value);
	}

	public String getDisplayNameId(int index) {
		if (size(DISPLAY_NAME)==0) {
			return null;
		}
		return this.getAttributeValue(DISPLAY_NAME, index, "Id");
	}

	// Return the number of properties
	public int sizeDisplayNameId() {
		return this.size(DISPLAY_NAME);
	}

	// This attribute is an array, possibly empty
	public void setDisplayNameXmlLang(int index, String value) {
		// Same empty-list rule for the xml:lang of display names.
		if (size(DISPLAY_NAME)==0) {
			addValue(DISPLAY_NAME, "");	// NOI18N
		}
		this.setAttributeValue(DISPLAY_NAME, index, "XmlLang", value);
	}

	public String getDisplayNameXmlLang(int index) {
		if (size(DISPLAY_NAME)==0) {
			return null;
		}
		return this.getAttributeValue(DISPLAY_NAME, index, "XmlLang");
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
	public void setIcon(Icon[] value)
	{
		this.setValue(ICON, value);
	}

	public Icon[] getIcon()
	{
		return (Icon[])this.getValues(ICON);
	}

	// Add a new element returning its index in the list
	public int addIcon(Icon value) {
		int positionOfNewItem = this.addValue(ICON, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeIcon(Icon value) {
		return this.removeValue(ICON, value);
	}

	// This attribute is mandatory
	public void setComponentFamily(String value) {
		this.setValue(COMPONENT_FAMILY, value);
	}

	public String getComponentFamily() {
		return (String)this.getValue(COMPONENT_FAMILY);
	}

	// Creates an empty element first if none exists
	public void setComponentFamilyId(String value) {
		// This is a single-valued element, so the placeholder goes in with setValue rather than
		// addValue. Afterwards getComponentFamily() returns "" until a real value is set.
		if (size(COMPONENT_FAMILY)==0) {
			setValue(COMPONENT_FAMILY, "");	// NOI18N
		}
		this.setAttributeValue(COMPONENT_FAMILY, "Id", value);
	}

	public String getComponentFamilyId() {
		if (size(COMPONENT_FAMILY)==0) {
			return null;
		}
		return this.getAttributeValue(COMPONENT_FAMILY, "Id");
	}

	// This attribute is mandatory
	public void setRendererType(String value) {
		this.setValue(RENDERER_TYPE, value);
	}

	public String getRendererType() {
		return (String)this.getValue(RENDERER_TYPE);
	}

	// Creates an empty element first if none exists
	public void setRendererTypeId(String value) {
		// Same as for component family: an id set first leaves getRendererType() returning "".
		if (size(RENDERER_TYPE)==0) {
			setValue(RENDERER_TYPE, "");	// NOI18N
		}
		this.setAttributeValue(RENDERER_TYPE, "Id", value);
	}

	public String getRendererTypeId() {
		if (size(RENDERER_TYPE)==0) {
			return null;
		}
		return this.getAttributeValue(RENDERER_TYPE, "Id");
	}

	// This attribute is mandatory
	public void setRendererClass(String value) {
		this.setValue(RENDERER_CLASS, value);
	}

	public String getRendererClass() {
		return (String)this.getValue(RENDERER_CLASS);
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
	public void setFacet(Facet[] value)
	{
		this.setValue(FACET, value);
	}

	public Facet[] getFacet()
	{
		return (Facet[])this.getValues(FACET);
	}

	// Add a new element returning its index in the list
	public int addFacet(Facet value) {
		int positionOfNewItem = this.addValue(FACET, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeFacet(Facet value) {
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
	public void setAttribute(Attribute[] value)
	{
		this.setValue(ATTRIBUTE, value);
	}

	public Attribute[] getAttribute()
	{
		return (Attribute[])this.getValues(ATTRIBUTE);
	}

	// Add a new element returning its index in the list
	public int addAttribute(Attribute value) {
		int positionOfNewItem = this.addValue(ATTRIBUTE, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeAttribute(Attribute value) {
		return this.removeValue(ATTRIBUTE, value);
	}

	// This attribute is an array, possibly empty
	public void setRendererExtension(int index, RendererExtension value) {
		this.setValue(RENDERER_EXTENSION, index, value);
	}

	public RendererExtension getRendererExtension(int index) {
		return (RendererExtension)this.getValue(RENDERER_EXTENSION, index);
	}

	// Return the number of properties
	public int sizeRendererExtension() {
		return this.size(RENDERER_EXTENSION);
	}

	// This attribute is an array, possibly empty
	public void setRendererExtension(RendererExtension[] value)
	{
		this.setValue(RENDERER_EXTENSION, value);
	}

	public RendererExtension[] getRendererExtension()
	{
		return (RendererExtension[])this.getValues(RENDERER_EXTENSION);
	}

	// Add a new element returning its index in the list
	public int addRendererExtension(RendererExtension value) {
		int positionOfNewItem = this.addValue(RENDERER_EXTENSION, value);
		return positionOfNewItem;
	}

	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeRendererExtension(RendererExtension value) {
		return this.removeValue(RENDERER_EXTENSION, value);
	}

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

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Performs no checks, so the mandatory values are not enforced here.
	 */
	public void validate() throws ValidateException
	{

	}

	@Override
	public void dump(StringBuffer str, String indent){
		// Reused for each nested bean. A null entry is printed as "null" rather than dumped.
		BaseBean n;

		str.append(indent);
		// Each list prints its name and count, for example "Description[2]", then one indented
		// entry per item.
		str.append(DESCRIPTION + "[" + this.sizeDescription() + "]");	// NOI18N
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			// Text values are trimmed, and a null value prints as "<null>".
			str.append("<" + (this.getDescription(i)==null?"null":this.getDescription(i).toString().trim()) + ">\n");	// NOI18N
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append(DISPLAY_NAME + "[" + this.sizeDisplayName() + "]");	// NOI18N
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<" + (this.getDisplayName(i)==null?"null":this.getDisplayName(i).toString().trim()) + ">\n");	// NOI18N
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
		str.append(indent);
		str.append(ICON + "[" + this.sizeIcon() + "]");	// NOI18N
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			// Nested beans dump themselves one tab deeper.
			n = (BaseBean) this.getIcon(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(ICON, i, str, indent);
		}
		str.append(indent);
		str.append(COMPONENT_FAMILY);
		str.append(indent + "\t");
		str.append("<" + (this.getComponentFamily()==null?"null":this.getComponentFamily().toString().trim()) + ">\n");	// NOI18N
		// Single-valued elements always have their attributes dumped at index 0.
		this.dumpAttributes(COMPONENT_FAMILY, 0, str, indent);
		str.append(indent);
		str.append(RENDERER_TYPE);
		str.append(indent + "\t");
		str.append("<" + (this.getRendererType()==null?"null":this.getRendererType().toString().trim()) + ">\n");	// NOI18N
		this.dumpAttributes(RENDERER_TYPE, 0, str, indent);
		str.append(indent);
		str.append(RENDERER_CLASS);
		str.append(indent + "\t");
		str.append("<" + (this.getRendererClass()==null?"null":this.getRendererClass().toString().trim()) + ">\n");	// NOI18N
		this.dumpAttributes(RENDERER_CLASS, 0, str, indent);
		str.append(indent);
		str.append(FACET + "[" + this.sizeFacet() + "]");	// NOI18N
		for(int i=0; i<this.sizeFacet(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getFacet(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(FACET, i, str, indent);
		}
		str.append(indent);
		str.append(ATTRIBUTE + "[" + this.sizeAttribute() + "]");	// NOI18N
		for(int i=0; i<this.sizeAttribute(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getAttribute(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(ATTRIBUTE, i, str, indent);
		}
		str.append(indent);
		str.append(RENDERER_EXTENSION + "[" + this.sizeRendererExtension() + "]");	// NOI18N
		for(int i=0; i<this.sizeRendererExtension(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getRendererExtension(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(RENDERER_EXTENSION, i, str, indent);
		}
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Renderer\n");	// NOI18N
		// The indent starts with a newline, so every section begins on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
