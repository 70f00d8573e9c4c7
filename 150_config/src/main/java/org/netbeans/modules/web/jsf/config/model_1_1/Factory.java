package org.netbeans.modules.web.jsf.config.model_1_1;

import java.util.Vector;

import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a factory element with four repeated string children. Each child has its own id
 * attribute, and the element itself has an Id attribute.
 */
public class Factory extends org.netbeans.modules.schema2beans.BaseBean
{

	/**
	 * Static, so one list serves every Factory instance; addComparator and removeComparator change
	 * it for all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String ID = "Id";	// NOI18N
	public static final String APPLICATION_FACTORY = "ApplicationFactory";	// NOI18N
	public static final String APPLICATIONFACTORYID = "ApplicationFactoryId";	// NOI18N
	public static final String FACES_CONTEXT_FACTORY = "FacesContextFactory";	// NOI18N
	public static final String FACESCONTEXTFACTORYID = "FacesContextFactoryId";	// NOI18N
	public static final String LIFECYCLE_FACTORY = "LifecycleFactory";	// NOI18N
	public static final String LIFECYCLEFACTORYID = "LifecycleFactoryId";	// NOI18N
	public static final String RENDER_KIT_FACTORY = "RenderKitFactory";	// NOI18N
	public static final String RENDERKITFACTORYID = "RenderKitFactoryId";	// NOI18N

	/**
	 * Delegates with options 1, which initialize ignores in this class.
	 */
	public Factory() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public Factory(int options)
	{
		super(comparators, runtimeVersion);
		// The 4 matches the four createProperty calls that follow.
		initPropertyTables(4);
		// All four children are created with the same flag value and the same id attribute, so
		// their accessors below follow one pattern.
		this.createProperty("application-factory", 
			APPLICATION_FACTORY, 
			65842, 
			String.class);
		this.createAttribute(APPLICATION_FACTORY, "id", "Id", 
						516, 
						null, null);
		this.createProperty("faces-context-factory", 
			FACES_CONTEXT_FACTORY, 
			65842, 
			String.class);
		this.createAttribute(FACES_CONTEXT_FACTORY, "id", "Id", 
						516, 
						null, null);
		this.createProperty("lifecycle-factory", 
			LIFECYCLE_FACTORY, 
			65842, 
			String.class);
		this.createAttribute(LIFECYCLE_FACTORY, "id", "Id", 
						516, 
						null, null);
		this.createProperty("render-kit-factory", 
			RENDER_KIT_FACTORY, 
			65842, 
			String.class);
		this.createAttribute(RENDER_KIT_FACTORY, "id", "Id", 
						516, 
						null, null);
	// Runs only after all four properties and their attributes are registered.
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
		// Sets the Id attribute of the factory element itself, not of a child.
		this.setAttributeValue(Factory.ID, value);
    }

    public String getId() {
	return this.getAttributeValue(Factory.ID);
    }

    ////////////////////////////////////////////////////////////////////////
    // Property 'application-factory' getter/setter
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for <code>application-factory</code> property:
	 *
	 * @param index index of property: 0..n
	 * @param value New value being set
	 */
    public void setApplicationFactory(int index , String value)
    {
			this.setValue(Factory.APPLICATION_FACTORY, index, value);
    }

	/**
	 * Getter for <code>application-factory</code> property
	 *
	 * @param index Index of the element to fetch: 0..n
	 * @return property value by index
	 */
    public String getApplicationFactory(int index)
    {
			return (String)this.getValue(Factory.APPLICATION_FACTORY, index);
    }

	/**
	 * Size of <code>application-factory</code> property
	 *
	 * @return number of elements
	 */
    public int sizeApplicationFactory()
    {
			return this.size(Factory.APPLICATION_FACTORY);
    }

	/**
	 * Setter for <code>application-factory</code> property
	 *
	 * @param value New value being set
	 */
    public void setApplicationFactory(String[] value)
    {
			this.setValue(Factory.APPLICATION_FACTORY, value);
    }

	/**
	 * Getter for <code>application-factory</code> property
	 *
	 * @return An array of <code>String</code>
	 */
    public String[] getApplicationFactory()
    {
	// The cast matches the String.class given to createProperty.
	return (String[]) this.getValues(Factory.APPLICATION_FACTORY);
    }

	/**
	 * Add <code>application-factory</code> property
	 *
	 * @param value New value being set
	 * @return position of the new item
	 */
    public int addApplicationFactory(String value)
    {
	// Returns the index that addValue assigned, usable with the indexed getter and the Id setter.
	int positionOfNewItem = this.addValue(Factory.APPLICATION_FACTORY, value);
	return positionOfNewItem;
    }

	/**
	 * Removes a <code>String</code> element from <code>application-factory</code> property
	 *
	 * @param value Property element to be removed
	 */
    public int removeApplicationFactory(String value)
    {
    		return this.removeValue(Factory.APPLICATION_FACTORY, value);
    }

    ////////////////////////////////////////////////////////////////////////
    // Attribute 'Id' of <code>application-factory</code>
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @param attrValue New value being set
	 */
    public void setApplicationFactoryId(int index, String attrValue) {
	    // With no application-factory yet, one with empty text is added so the Id has an element
	    // to attach to. Only one is added, so on an empty list index 0 is the only slot created.
	    if (size(APPLICATION_FACTORY) == 0) addValue(APPLICATION_FACTORY, "");
    	setAttributeValue(APPLICATION_FACTORY, index, "Id", attrValue);
    }

	/**
	 * Getter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @return Attribute value
	 */
    public String getApplicationFactoryId(int index) {
    	// On an empty list this returns null without indexing into it.
    	if (size(APPLICATION_FACTORY) == 0) return null;
    	return getAttributeValue(APPLICATION_FACTORY, index, "Id");
    }

	/**
	 * Attribute 'Id' size getter for property 'application-factory'.
	 *
	 * @return size of the property array
	 */
    public int sizeApplicationFactoryId() {
    	// One Id slot per application-factory element, so this equals sizeApplicationFactory.
    	return size(APPLICATION_FACTORY);
    }

    ////////////////////////////////////////////////////////////////////////
    // Property 'faces-context-factory' getter/setter
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for <code>faces-context-factory</code> property:
	 *
	 * @param index index of property: 0..n
	 * @param value New value being set
	 */
    public void setFacesContextFactory(int index , String value)
    {
			this.setValue(Factory.FACES_CONTEXT_FACTORY, index, value);
    }

	/**
	 * Getter for <code>faces-context-factory</code> property
	 *
	 * @param index Index of the element to fetch: 0..n
	 * @return property value by index
	 */
    public String getFacesContextFactory(int index)
    {
			return (String)this.getValue(Factory.FACES_CONTEXT_FACTORY, index);
    }

	/**
	 * Size of <code>faces-context-factory</code> property
	 *
	 * @return number of elements
	 */
    public int sizeFacesContextFactory()
    {
			return this.size(Factory.FACES_CONTEXT_FACTORY);
    }

	/**
	 * Setter for <code>faces-context-factory</code> property
	 *
	 * @param value New value being set
	 */
    public void setFacesContextFactory(String[] value)
    {
			this.setValue(Factory.FACES_CONTEXT_FACTORY, value);
    }

	/**
	 * Getter for <code>faces-context-factory</code> property
	 *
	 * @return An array of <code>String</code>
	 */
    public String[] getFacesContextFactory()
    {
	return (String[]) this.getValues(Factory.FACES_CONTEXT_FACTORY);
    }

	/**
	 * Add <code>faces-context-factory</code> property
	 *
	 * @param value New value being set
	 * @return position of the new item
	 */
    public int addFacesContextFactory(String value)
    {
	int positionOfNewItem = this.addValue(Factory.FACES_CONTEXT_FACTORY, value);
	return positionOfNewItem;
    }

	/**
	 * Removes a <code>String</code> element from <code>faces-context-factory</code> property
	 *
	 * @param value Property element to be removed
	 */
    public int removeFacesContextFactory(String value)
    {
    		return this.removeValue(Factory.FACES_CONTEXT_FACTORY, value);
    }

    ////////////////////////////////////////////////////////////////////////
    // Attribute 'Id' of <code>faces-context-factory</code>
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @param attrValue New value being set
	 */
    public void setFacesContextFactoryId(int index, String attrValue) {
	    // Same placeholder rule: an empty faces-context-factory is added first when none exists.
	    if (size(FACES_CONTEXT_FACTORY) == 0) addValue(FACES_CONTEXT_FACTORY, "");
    	setAttributeValue(FACES_CONTEXT_FACTORY, index, "Id", attrValue);
    }

	/**
	 * Getter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @return Attribute value
	 */
    public String getFacesContextFactoryId(int index) {
    	// null when there is no faces-context-factory element.
    	if (size(FACES_CONTEXT_FACTORY) == 0) return null;
    	return getAttributeValue(FACES_CONTEXT_FACTORY, index, "Id");
    }

	/**
	 * Attribute 'Id' size getter for property 'faces-context-factory'.
	 *
	 * @return size of the property array
	 */
    public int sizeFacesContextFactoryId() {
    	// Equals sizeFacesContextFactory.
    	return size(FACES_CONTEXT_FACTORY);
    }

    ////////////////////////////////////////////////////////////////////////
    // Property 'lifecycle-factory' getter/setter
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for <code>lifecycle-factory</code> property:
	 *
	 * @param index index of property: 0..n
	 * @param value New value being set
	 */
    public void setLifecycleFactory(int index , String value)
    {
			this.setValue(Factory.LIFECYCLE_FACTORY, index, value);
    }

	/**
	 * Getter for <code>lifecycle-factory</code> property
	 *
	 * @param index Index of the element to fetch: 0..n
	 * @return property value by index
	 */
    public String getLifecycleFactory(int index)
    {
			return (String)this.getValue(Factory.LIFECYCLE_FACTORY, index);
    }

	/**
	 * Size of <code>lifecycle-factory</code> property
	 *
	 * @return number of elements
	 */
    public int sizeLifecycleFactory()
    {
			return this.size(Factory.LIFECYCLE_FACTORY);
    }

	/**
	 * Setter for <code>lifecycle-factory</code> property
	 *
	 * @param value New value being set
	 */
    public void setLifecycleFactory(String[] value)
    {
			this.setValue(Factory.LIFECYCLE_FACTORY, value);
    }

	/**
	 * Getter for <code>lifecycle-factory</code> property
	 *
	 * @return An array of <code>String</code>
	 */
    public String[] getLifecycleFactory()
    {
	return (String[]) this.getValues(Factory.LIFECYCLE_FACTORY);
    }

	/**
	 * Add <code>lifecycle-factory</code> property
	 *
	 * @param value New value being set
	 * @return position of the new item
	 */
    public int addLifecycleFactory(String value)
    {
	int positionOfNewItem = this.addValue(Factory.LIFECYCLE_FACTORY, value);
	return positionOfNewItem;
    }

	/**
	 * Removes a <code>String</code> element from <code>lifecycle-factory</code> property
	 *
	 * @param value Property element to be removed
	 */
    public int removeLifecycleFactory(String value)
    {
    		return this.removeValue(Factory.LIFECYCLE_FACTORY, value);
    }

    ////////////////////////////////////////////////////////////////////////
    // Attribute 'Id' of <code>lifecycle-factory</code>
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @param attrValue New value being set
	 */
    public void setLifecycleFactoryId(int index, String attrValue) {
	    // Same placeholder rule: an empty lifecycle-factory is added first when none exists.
	    if (size(LIFECYCLE_FACTORY) == 0) addValue(LIFECYCLE_FACTORY, "");
    	setAttributeValue(LIFECYCLE_FACTORY, index, "Id", attrValue);
    }

	/**
	 * Getter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @return Attribute value
	 */
    public String getLifecycleFactoryId(int index) {
    	// null when there is no lifecycle-factory element.
    	if (size(LIFECYCLE_FACTORY) == 0) return null;
    	return getAttributeValue(LIFECYCLE_FACTORY, index, "Id");
    }

	/**
	 * Attribute 'Id' size getter for property 'lifecycle-factory'.
	 *
	 * @return size of the property array
	 */
    public int sizeLifecycleFactoryId() {
    	// Equals sizeLifecycleFactory.
    	return size(LIFECYCLE_FACTORY);
    }

    ////////////////////////////////////////////////////////////////////////
    // Property 'render-kit-factory' getter/setter
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for <code>render-kit-factory</code> property:
	 *
	 * @param index index of property: 0..n
	 * @param value New value being set
	 */
    public void setRenderKitFactory(int index , String value)
    {
			this.setValue(Factory.RENDER_KIT_FACTORY, index, value);
    }

	/**
	 * Getter for <code>render-kit-factory</code> property
	 *
	 * @param index Index of the element to fetch: 0..n
	 * @return property value by index
	 */
    public String getRenderKitFactory(int index)
    {
			return (String)this.getValue(Factory.RENDER_KIT_FACTORY, index);
    }

	/**
	 * Size of <code>render-kit-factory</code> property
	 *
	 * @return number of elements
	 */
    public int sizeRenderKitFactory()
    {
			return this.size(Factory.RENDER_KIT_FACTORY);
    }

	/**
	 * Setter for <code>render-kit-factory</code> property
	 *
	 * @param value New value being set
	 */
    public void setRenderKitFactory(String[] value)
    {
			this.setValue(Factory.RENDER_KIT_FACTORY, value);
    }

	/**
	 * Getter for <code>render-kit-factory</code> property
	 *
	 * @return An array of <code>String</code>
	 */
    public String[] getRenderKitFactory()
    {
	return (String[]) this.getValues(Factory.RENDER_KIT_FACTORY);
    }

	/**
	 * Add <code>render-kit-factory</code> property
	 *
	 * @param value New value being set
	 * @return position of the new item
	 */
    public int addRenderKitFactory(String value)
    {
	int positionOfNewItem = this.addValue(Factory.RENDER_KIT_FACTORY, value);
	return positionOfNewItem;
    }

	/**
	 * Removes a <code>String</code> element from <code>render-kit-factory</code> property
	 *
	 * @param value Property element to be removed
	 */
    public int removeRenderKitFactory(String value)
    {
    		return this.removeValue(Factory.RENDER_KIT_FACTORY, value);
    }

    ////////////////////////////////////////////////////////////////////////
    // Attribute 'Id' of <code>render-kit-factory</code>
    ////////////////////////////////////////////////////////////////////////

	/**
	 * Setter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @param attrValue New value being set
	 */
    public void setRenderKitFactoryId(int index, String attrValue) {
	    // Same placeholder rule: an empty render-kit-factory is added first when none exists.
	    if (size(RENDER_KIT_FACTORY) == 0) addValue(RENDER_KIT_FACTORY, "");
    	setAttributeValue(RENDER_KIT_FACTORY, index, "Id", attrValue);
    }

	/**
	 * Getter for attribute 'Id'
	 *
	 * @param index index in the property: 0..n
	 * @return Attribute value
	 */
    public String getRenderKitFactoryId(int index) {
    	// null when there is no render-kit-factory element.
    	if (size(RENDER_KIT_FACTORY) == 0) return null;
    	return getAttributeValue(RENDER_KIT_FACTORY, index, "Id");
    }

	/**
	 * Attribute 'Id' size getter for property 'render-kit-factory'.
	 *
	 * @return size of the property array
	 */
    public int sizeRenderKitFactoryId() {
    	// Equals sizeRenderKitFactory.
    	return size(RENDER_KIT_FACTORY);
    }

	/**
	 * Adds to the comparator list shared by all Factory instances.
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
	 * Empty body, so validation never throws for a Factory.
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
		// Appends the four properties in registration order. Each starts with a header such as
		// "ApplicationFactory[1]", followed by "#i:", the trimmed text or "null", and the
		// attributes of each element.
		str.append(indent);
		str.append(APPLICATION_FACTORY+"["+this.sizeApplicationFactory()+"]");
		for(int i=0; i<this.sizeApplicationFactory(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			// A null value prints as "null" instead of failing on toString.
			str.append("<").append(this.getApplicationFactory(i)==null?"null":this.getApplicationFactory(i).toString().trim()); str.append(">\n");
			this.dumpAttributes(APPLICATION_FACTORY, i, str, indent);
		}
		str.append(indent);
		str.append(FACES_CONTEXT_FACTORY+"["+this.sizeFacesContextFactory()+"]");
		for(int i=0; i<this.sizeFacesContextFactory(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<").append(this.getFacesContextFactory(i)==null?"null":this.getFacesContextFactory(i).toString().trim()); str.append(">\n");
			this.dumpAttributes(FACES_CONTEXT_FACTORY, i, str, indent);
		}
		str.append(indent);
		str.append(LIFECYCLE_FACTORY+"["+this.sizeLifecycleFactory()+"]");
		for(int i=0; i<this.sizeLifecycleFactory(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<").append(this.getLifecycleFactory(i)==null?"null":this.getLifecycleFactory(i).toString().trim()); str.append(">\n");
			this.dumpAttributes(LIFECYCLE_FACTORY, i, str, indent);
		}
		str.append(indent);
		str.append(RENDER_KIT_FACTORY+"["+this.sizeRenderKitFactory()+"]");
		for(int i=0; i<this.sizeRenderKitFactory(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append("<").append(this.getRenderKitFactory(i)==null?"null":this.getRenderKitFactory(i).toString().trim()); str.append(">\n");
			this.dumpAttributes(RENDER_KIT_FACTORY, i, str, indent);
		}
	}
	/**
	 * Output starts with "Factory". The indent "\n  " puts each property header on a new line,
	 * indented by two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("Factory\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
}
