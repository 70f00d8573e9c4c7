package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a facet element: repeated description, display-name, icon and facet-extension children,
 * one facet-name child, and an Id attribute on the element itself. Every accessor reaches its data
 * through the BaseBean superclass, keyed by the constants below.
 */
public class Facet extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Static, so this one list is used by every Facet instance; addComparator and removeComparator
	 * change it for all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONXMLLANG = "DescriptionXmlLang";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEXMLLANG = "DisplayNameXmlLang";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String ICON = "Icon";	// NOI18N
	public static final String FACET_NAME = "FacetName";	// NOI18N
	public static final String FACETNAMEID = "FacetNameId";	// NOI18N
	public static final String FACET_EXTENSION = "FacetExtension";	// NOI18N

	/**
	 * Delegates with options 1. initialize has an empty body here, so the value has no effect in
	 * this class.
	 */
	public Facet() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Facet(int options)
	{
		super(comparators, runtimeVersion);
		// The 5 matches the five createProperty calls that follow.
		initPropertyTables(5);
		// Each createProperty maps an xml element name to one of the constants above. The
		// attributes after it are registered against that same constant.
		this.createProperty("description", 
			DESCRIPTION, 
			65840, 
			String.class);
		this.createAttribute(DESCRIPTION, "xml:lang", "XmlLang", 
						513, null, null);
		this.createAttribute(DESCRIPTION, "id", "Id", 
						516, 
						null, null);
		this.createProperty("display-name", 
			DISPLAY_NAME, 
			65840, 
			String.class);
		this.createAttribute(DISPLAY_NAME, "xml:lang", "XmlLang", 
						513, null, null);
		this.createAttribute(DISPLAY_NAME, "id", "Id", 
						516, 
						null, null);
		this.createProperty("icon", 
			ICON, 
			66096, 
			Icon.class);
		this.createAttribute(ICON, "xml:lang", "XmlLang", 
						513, null, null);
		this.createAttribute(ICON, "id", "Id", 
						516, 
						null, null);
		// facet-name gets only an id attribute, with no xml:lang. It is read and written through
		// single-value accessors, not indexed ones.
		this.createProperty("facet-name", 
			FACET_NAME, 
			65824, 
			String.class);
		this.createAttribute(FACET_NAME, "id", "Id", 
						516, 
						null, null);
		this.createProperty("facet-extension", 
			FACET_EXTENSION, 
			66096, 
			FacetExtension.class);
		this.createAttribute(FACET_EXTENSION, "id", "Id", 
						516, 
						null, null);
	// Runs only after every property and attribute has been registered.
	this.initialize(options);
	}

	/**
	 * Empty, so the options argument has no effect here.
	 */
	void initialize(int options)
	{
	}

    ////////////////////////////////////////////////////////////////////////
    // Attribute 'Id'
    ////////////////////////////////////////////////////////////////////////

    public void setId(String value) {
		// Sets the Id attribute of the facet element itself, not of any child property.
		this.setAttributeValue(Facet.ID, value);
    }

    public String getId() {
	return this.getAttributeValue(Facet.ID);
    }

    ////////////////////////////////////////////////////////////////////////
    // Property 'description' getter/setter
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for <code>description</code> property:
	 *
	 * @param index index of property: 0..n
	 * @param value New value being set
	 */
    public void setDescription(int index , String value)
    {
			this.setValue(DESCRIPTION, index, value);
    }

	/**
	 * Getter for <code>description</code> property
	 *
	 * @param index Index of the element to fetch: 0..n
	 * @return property value by index
	 */
    public String getDescription(int index)
    {
			return (String)this.getValue(Facet.DESCRIPTION, index);
    }

	/**
	 * Size of <code>description</code> property
	 *
	 * @return number of elements
	 */
    public int sizeDescription()
    {
			return this.size(Facet.DESCRIPTION);
    }

	/**
	 * Setter for <code>description</code> property
	 *
	 * @param value New value being set
	 */
    public void setDescription(String[] value)
    {
			this.setValue(DESCRIPTION, value);
    }

	/**
	 * Getter for <code>description</code> property
	 *
	 * @return An array of <code>String</code>
	 */
    public String[] getDescription()
    {
	// The cast matches the String.class given to createProperty for this property.
	return (String[]) this.getValues(Facet.DESCRIPTION);
    }

	/**
	 * Add <code>description</code> property
	 *
	 * @param value New value being set
	 * @return position of the new item
	 */
    public int addDescription(String value)
    {
	// Returns the index that addValue assigned. Callers can pass it to the indexed getters and the
	// attribute setters.
	int positionOfNewItem = this.addValue(Facet.DESCRIPTION, value);
	return positionOfNewItem;
    }

	/**
	 * Removes a <code>String</code> element from <code>description</code> property
	 *
	 * @param value Property element to be removed
	 */
    public int removeDescription(String value)
    {
    		return this.removeValue(Facet.DESCRIPTION, value);
    }

    ////////////////////////////////////////////////////////////////////////
    // Attribute 'XmlLang' of <code>description</code>
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for attribute 'XmlLang'
	 *
	 * @param index index in the property: 0..n
	 * @param attrValue New value being set
	 */
    public void setDescriptionXmlLang(int index, String attrValue) {
	    // With no description yet, one with empty text is added so the attribute has an element to
	    // sit on. Only one is added, so on an empty list index 0 is the only slot this creates.
	    // Setting just the attribute therefore also creates a description element.
	    if (size(DESCRIPTION) == 0) addValue(DESCRIPTION, "");
    	setAttributeValue(DESCRIPTION, index, "XmlLang", attrValue);
    }

	/**
	 * Getter for attribute 'XmlLang'
	 *
	 * @param index index in the property: 0..n
	 * @return Attribute value
	 */
    public String getDescriptionXmlLang(int index) {
    	// On an empty list this returns null without indexing into it.
    	if (size(DESCRIPTION) == 0) return null;
    	return getAttributeValue(DESCRIPTION, index, "XmlLang");
    }

	/**
	 * Attribute 'XmlLang' size getter for property 'description'.
	 *
	 * @return size of the property array
	 */
    public int sizeDescriptionXmlLang() {
    	// Same value as sizeDescription: each description element has one XmlLang slot.
    	return size(DESCRIPTION);
    }

    ////////////////////////////////////////////////////////////////////////
    // Attribute 'Id' of <code>description</code>
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @param attrValue New value being set
	 */
    public void setDescriptionId(int index, String attrValue) {
	    // Same placeholder rule as setDescriptionXmlLang: an empty description is added first when
	    // none exists.
	    if (size(DESCRIPTION) == 0) addValue(DESCRIPTION, "");
    	setAttributeValue(DESCRIPTION, index, "Id", attrValue);
    }

	/**
	 * Getter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @return Attribute value
	 */
    public String getDescriptionId(int index) {
    	// null when there is no description element.
    	if (size(DESCRIPTION) == 0) return null;
    	return getAttributeValue(DESCRIPTION, index, "Id");
    }

	/**
	 * Attribute 'Id' size getter for property 'description'.
	 *
	 * @return size of the property array
	 */
    public int sizeDescriptionId() {
    	return size(DESCRIPTION);
    }

    ////////////////////////////////////////////////////////////////////////
    // Property 'display-name' getter/setter
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for <code>display-name</code> property:
	 *
	 * @param index index of property: 0..n
	 * @param value New value being set
	 */
    public void setDisplayName(int index , String value)
    {
			this.setValue(Facet.DISPLAY_NAME, index, value);
    }

	/**
	 * Getter for <code>display-name</code> property
	 *
	 * @param index Index of the element to fetch: 0..n
	 * @return property value by index
	 */
    public String getDisplayName(int index)
    {
			return (String)this.getValue(Facet.DISPLAY_NAME, index);
    }

	/**
	 * Size of <code>display-name</code> property
	 *
	 * @return number of elements
	 */
    public int sizeDisplayName()
    {
			return this.size(Facet.DISPLAY_NAME);
    }

	/**
	 * Setter for <code>display-name</code> property
	 *
	 * @param value New value being set
	 */
    public void setDisplayName(String[] value)
    {
			this.setValue(Facet.DISPLAY_NAME, value);
    }

	/**
	 * Getter for <code>display-name</code> property
	 *
	 * @return An array of <code>String</code>
	 */
    public String[] getDisplayName()
    {
	return (String[]) this.getValues(Facet.DISPLAY_NAME);
    }

	/**
	 * Add <code>display-name</code> property
	 *
	 * @param value New value being set
	 * @return position of the new item
	 */
    public int addDisplayName(String value)
    {
	int positionOfNewItem = this.addValue(Facet.DISPLAY_NAME, value);
	return positionOfNewItem;
    }

	/**
	 * Removes a <code>String</code> element from <code>display-name</code> property
	 *
	 * @param value Property element to be removed
	 */
    public int removeDisplayName(String value)
    {
    		return this.removeValue(Facet.DISPLAY_NAME, value);
    }

    ////////////////////////////////////////////////////////////////////////
    // Attribute 'XmlLang' of <code>display-name</code>
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for attribute 'XmlLang'
	 *
	 * @param index index in the property: 0..n
	 * @param attrValue New value being set
	 */
    public void setDisplayNameXmlLang(int index, String attrValue) {
	    // With no display-name yet, one with empty text is added first. Only index 0 is created
	    // this way.
	    if (size(DISPLAY_NAME) == 0) addValue(DISPLAY_NAME, "");
    	setAttributeValue(DISPLAY_NAME, index, "XmlLang", attrValue);
    }

	/**
	 * Getter for attribute 'XmlLang'
	 *
	 * @param index index in the property: 0..n
	 * @return Attribute value
	 */
    public String getDisplayNameXmlLang(int index) {
    	// null when there is no display-name element.
    	if (size(DISPLAY_NAME) == 0) return null;
    	return getAttributeValue(DISPLAY_NAME, index, "XmlLang");
    }

	/**
	 * Attribute 'XmlLang' size getter for property 'display-name'.
	 *
	 * @return size of the property array
	 */
    public int sizeDisplayNameXmlLang() {
    	// One XmlLang slot per display-name element.
    	return size(DISPLAY_NAME);
    }

    ////////////////////////////////////////////////////////////////////////
    // Attribute 'Id' of <code>display-name</code>
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @param attrValue New value being set
	 */
    public void setDisplayNameId(int index, String attrValue) {
	    // Same placeholder rule as setDisplayNameXmlLang.
	    if (size(DISPLAY_NAME) == 0) addValue(DISPLAY_NAME, "");
    	setAttributeValue(DISPLAY_NAME, index, "Id", attrValue);
    }

	/**
	 * Getter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @return Attribute value
	 */
    public String getDisplayNameId(int index) {
    	// null when there is no display-name element.
    	if (size(DISPLAY_NAME) == 0) return null;
    	return getAttributeValue(DISPLAY_NAME, index, "Id");
    }

	/**
	 * Attribute 'Id' size getter for property 'display-name'.
	 *
	 * @return size of the property array
	 */
    public int sizeDisplayNameId() {
    	return size(DISPLAY_NAME);
    }

    ////////////////////////////////////////////////////////////////////////
    // Property 'icon' getter/setter
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for <code>icon</code> property:
	 *
	 * @param index index of property: 0..n
	 * @param value New value being set
	 */
    public void setIcon(int index , Icon value)
    {
			this.setValue(Facet.ICON, index, value);
    }

	/**
	 * Getter for <code>icon</code> property
	 *
	 * @param index Index of the element to fetch: 0..n
	 * @return property value by index
	 */
    public Icon getIcon(int index)
    {
			return (Icon)this.getValue(Facet.ICON, index);
    }

	/**
	 * Size of <code>icon</code> property
	 *
	 * @return number of elements
	 */
    public int sizeIcon()
    {
			return this.size(Facet.ICON);
    }

	/**
	 * Setter for <code>icon</code> property
	 *
	 * @param value New value being set
	 */
    public void setIcon(Icon[] value)
    {
			this.setValue(Facet.ICON, value);
    }

	/**
	 * Getter for <code>icon</code> property
	 *
	 * @return An array of <code>Icon</code>
	 */
    public Icon[] getIcon()
    {
			// The cast matches the Icon.class given to createProperty.
			return (Icon[]) this.getValues(Facet.ICON);
    }

	/**
	 * Add <code>icon</code> property
	 *
	 * @param value New value being set
	 * @return position of the new item
	 */
    public int addIcon(Icon value)
    {
	int positionOfNewItem = this.addValue(Facet.ICON, value);
	return positionOfNewItem;
    }

	/**
	 * Removes a <code>Icon</code> element from <code>icon</code> property
	 *
	 * @param value Property element to be removed
	 */
    public int removeIcon(Icon value)
    {
    		return this.removeValue(Facet.ICON, value);
    }

    ////////////////////////////////////////////////////////////////////////
    // Property 'facet-name' getter/setter
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for <code>facet-name</code> property:
	 *
	 * @param value New value being set
	 */
    public void setFacetName(String value)
    {
			// Replaces the single facet-name value. There is no indexed form.
			this.setValue(Facet.FACET_NAME, value);
    }

	/**
	 * Getter for <code>facet-name</code> property
	 *
	 * @return property value
	 */
    public String getFacetName()
    {
			return (String)this.getValue(Facet.FACET_NAME);
    }

    ////////////////////////////////////////////////////////////////////////
    // Attribute 'Id' of <code>facet-name</code>
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for attribute 'Id'
	 *
	 * @param attrValue New value being set
	 */
    public void setFacetNameId(String attrValue) {
	    // A missing facet-name is created with setValue, not addValue, and given empty text before
	    // the Id is attached.
	    if (size(FACET_NAME) == 0) setValue(FACET_NAME, "");
    	setAttributeValue(FACET_NAME, "Id", attrValue);
    }

	/**
	 * Getter for attribute 'Id'
	 *
	 * @return Attribute value
	 */
    public String getFacetNameId() {
    	// null when facet-name is absent.
    	if (size(FACET_NAME) == 0) return null;
    	return getAttributeValue(FACET_NAME, "Id");
    }

    ////////////////////////////////////////////////////////////////////////
    // Property 'facet-extension' getter/setter
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for <code>facet-extension</code> property:
	 *
	 * @param index index of property: 0..n
	 * @param value New value being set
	 */
    public void setFacetExtension(int index , FacetExtension value)
    {
			this.setValue(Facet.FACET_EXTENSION, index, value);
    }

	/**
	 * Getter for <code>facet-extension</code> property
	 *
	 * @param index Index of the element to fetch: 0..n
	 * @return property value by index
	 */
    public FacetExtension getFacetExtension(int index)
    {
			return (FacetExtension)this.getValue(Facet.FACET_EXTENSION, index);
    }

	/**
	 * Size of <code>facet-extension</code> property
	 *
	 * @return number of elements
	 */
    public int sizeFacetExtension()
    {
			return this.size(Facet.FACET_EXTENSION);
    }

	/**
	 * Setter for <code>facet-extension</code> property
	 *
	 * @param value New value being set
	 */
    public void setFacetExtension(FacetExtension[] value)
    {
			this.setValue(Facet.FACET_EXTENSION, value);
    }

	/**
	 * Getter for <code>facet-extension</code> property
	 *
	 * @return An array of <code>FacetExtension</code>
	 */
    public FacetExtension[] getFacetExtension()
    {
			return (FacetExtension[]) this.getValues(Facet.FACET_EXTENSION);
    }

	/**
	 * Add <code>facet-extension</code> property
	 *
	 * @param value New value being set
	 * @return position of the new item
	 */
    public int addFacetExtension(FacetExtension value)
    {
	int positionOfNewItem = this.addValue(Facet.FACET_EXTENSION, value);
	return positionOfNewItem;
    }

	/**
	 * Removes a <code>FacetExtension</code> element from <code>facet-extension</code> property
	 *
	 * @param value Property element to be removed
	 */
    public int removeFacetExtension(FacetExtension value)
    {
    		return this.removeValue(Facet.FACET_EXTENSION, value);
    }

	/**
	 * Create a new bean using it's default constructor.
	 *
	 *
	 * @return Icon
	 */
    public Icon newIcon()
    {
				// The new Icon is not added to this facet here. Pass it to addIcon or setIcon to
				// attach it.
				Icon aNewIcon = new Icon();
				return aNewIcon;
    }

	/**
	 * Create a new bean using it's default constructor.
	 *
	 *
	 * @return FacetExtension
	 */
    public FacetExtension newFacetExtension()
    {
				// The new FacetExtension is not added here. Pass it to addFacetExtension or
				// setFacetExtension.
				FacetExtension aNewFacetExtension = new FacetExtension();
				return aNewFacetExtension;
    }

	/**
	 * Adds to the comparator list shared by all Facet instances.
	 */
	static public void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}

	static public void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}
	/**
	 * Empty body, so validation never throws for a Facet.
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}

    ////////////////////////////////////////////////////////////////////////
    // Dump the content of this bean
    ////////////////////////////////////////////////////////////////////////
	
	/**
	 * Dump the content of this bean into the given buffer.
	 *
	 * @param str Output parameter
   * @param indent String to be used to format the output
	 */
	@Override
	public void dump(StringBuffer str, String indent){
		// Appends one section per property, in registration order. Each section has a header such
		// as "Description[2]", then for each element "#i:", its trimmed text or "null", and its
		// attributes. Nested Icon and FacetExtension beans dump themselves one tab deeper.
		str.append(indent);
		str.append(DESCRIPTION+"["+this.sizeDescription()+"]");
		for(int i=0; i<this.sizeDescription(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			// A null value prints as "null" instead of failing on toString.
			str.append("<").append(this.getDescription(i)==null?"null":this.getDescription(i).toString().trim()); str.append(">\n");
			this.dumpAttributes(DESCRIPTION, i, str, indent);
		}
		str.append(indent);
		str.append(DISPLAY_NAME+"["+this.sizeDisplayName()+"]");
		for(int i=0; i<this.sizeDisplayName(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<").append(this.getDisplayName(i)==null?"null":this.getDisplayName(i).toString().trim()); str.append(">\n");
			this.dumpAttributes(DISPLAY_NAME, i, str, indent);
		}
		str.append(indent);
		str.append(ICON+"["+this.sizeIcon()+"]");
		for(int i=0; i<this.sizeIcon(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			Icon n = this.getIcon(i);
			// A null icon prints "null" instead of recursing.
			if(n!=null)
				n.dump(str, indent+"\t");
			else
				str.append(indent+"\t"+"null");
			this.dumpAttributes(ICON, i, str, indent);
		}
		str.append(indent);
		str.append(FACET_NAME);
		str.append(indent+"\t");
		str.append("<").append(this.getFacetName()==null?"null":this.getFacetName().toString().trim()); str.append(">\n");
		// facet-name has no size, so its attributes are always dumped at index 0.
		this.dumpAttributes(FACET_NAME, 0, str, indent);
		str.append(indent);
		str.append(FACET_EXTENSION+"["+this.sizeFacetExtension()+"]");
		for(int i=0; i<this.sizeFacetExtension(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			FacetExtension n = this.getFacetExtension(i);
			if(n!=null)
				n.dump(str, indent+"\t");
			else
				str.append(indent+"\t"+"null");
			this.dumpAttributes(FACET_EXTENSION, i, str, indent);
		}
	}
	/**
	 * Output starts with "Facet". The indent "\n  " puts each property header on a new line,
	 * indented by two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Facet\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
