package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_5_0;

public class Cache
    extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.Cache {

    /**
     * Shared by every Cache instance through the base bean, so addComparator and removeComparator
     * affect all of them.
     */
    static java.util.Vector comparators = new java.util.Vector();
    private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	
	// This attribute is optional
	public static final String MAXENTRIES = "MaxEntries";	// NOI18N
	
	// This attribute is optional
	public static final String TIMEOUTINSECONDS = "TimeoutInSeconds";	// NOI18N
	
	// This attribute is optional
	public static final String ENABLED = "Enabled";	// NOI18N
        
	// This attribute is an array, possibly empty
	public static final String CACHE_HELPER = "CacheHelper";	// NOI18N
        
	// This attribute is optional
	public static final String DEFAULT_HELPER = "DefaultHelper";	// NOI18N
        
	// This attribute is an array, possibly empty
	public static final String PROPERTY = "WebProperty";	// NOI18N
        
	// This attribute is an array, possibly empty
	public static final String CACHE_MAPPING = "CacheMapping";	// NOI18N
        
	

    /**
     * Options 1 sets defaults: MaxEntries "4096", TimeoutInSeconds "30", Enabled "true". Use
     * Cache(0) to leave all three unset.
     */
    public Cache() {
	this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
    }

    public Cache(int options)
    {
	super(comparators, runtimeVersion);
	// The 4 matches the four createProperty calls below: cache-helper, default-helper, property
	// and cache-mapping.
	this.initPropertyTables(4);
        this.createProperty("cache-helper", 	// NOI18N
        	CACHE_HELPER, 
		66096, 
                CacheHelper.class);
	// name and class-name are attributes of each cache-helper element, so they follow its
	// createProperty.
	this.createAttribute(CACHE_HELPER, "name", "Name", 
		257,
                null, null);
	this.createAttribute(CACHE_HELPER, "class-name", "ClassName", 
		257,
                null, null);
        // DefaultHelper holds a single value. It is read and written without an index, and dump
        // uses index 0 for it.
        this.createProperty("default-helper", 	// NOI18N
                DEFAULT_HELPER, 
                66064, 
                DefaultHelper.class);
        this.createProperty("property", 	// NOI18N
        	PROPERTY, 
		66096, 
                WebProperty.class);
	// These bean names match WebProperty.NAME and WebProperty.VALUE, which read and write these
	// attributes.
	this.createAttribute(PROPERTY, "name", "Name", 
		257,
                null, null);
	this.createAttribute(PROPERTY, "value", "Value",
		257,
                null, null);
        this.createProperty("cache-mapping", 	// NOI18N
        	CACHE_MAPPING, 
		66096, 
                CacheMapping.class);
        // Runs last, so the defaults are set only after all four properties are declared.
        this.initialize(options);
    }

    void initialize(int options) {
	    // Bit 1 requests the default attribute values
	    if((options & 1) == 1) {
			// Stored as strings with no numeric check. validate is empty, so a value such as "abc"
			// is accepted as well.
			this.setMaxEntries("4096");	// NOI18N
			this.setTimeoutInSeconds("30");	// NOI18N
			this.setEnabled("true");	// NOI18N
        }
    }

	/**
	 * Set the value of the MaxEntries property
	 */
	public void setMaxEntries(java.lang.String value) {
		this.setAttributeValue(MAXENTRIES, value);
	}

	/**
	 * Return the value of the MaxEntries property
	 * @return java.lang.String
	 */
	public java.lang.String getMaxEntries() {
				return this.getAttributeValue(MAXENTRIES);
	}



	/**
	 * Set the value of the TimeoutInSeconds property
	 */
	public void setTimeoutInSeconds(java.lang.String value) {
		this.setAttributeValue(TIMEOUTINSECONDS, value);
	}

	/**
	 * Return the value of the TimeoutInSeconds property
	 * @return java.lang.String
	 */
	public java.lang.String getTimeoutInSeconds() {
				return this.getAttributeValue(TIMEOUTINSECONDS);
	}



	/**
	 * Set the value of the Enabled property
	 */
	public void setEnabled(java.lang.String value) {
		this.setAttributeValue(ENABLED, value);
	}

	/**
	 * Return the value of the Enabled property
	 * @return java.lang.String
	 */
	public java.lang.String getEnabled() {
				return this.getAttributeValue(ENABLED);
	}



//===============================================
    /**
     * Set a new property at the specified index position.
     * @param index Index position in the list index(index >= 0 && index < sizeCacheHelper()). 
     * @param valueInterface Property.
    */
    public void setCacheHelper(int index, org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper valueInterface) {
        // Only this package's CacheHelper gets past this cast. Another implementation of the API
        // interface throws ClassCastException. A null passes the cast.
        CacheHelper value = (CacheHelper)valueInterface;
	this.setValue(CACHE_HELPER, index, value);
    }

    /**
     * Get the property at the specified index position.
     * @param index Index position in the list index(index >= 0 && index < sizeCacheHelper()). 
     * @return A property.
    */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper getCacheHelper(int index) {
	return (CacheHelper)this.getValue(CACHE_HELPER, index);
    }
    
    public int sizeCacheHelper() {
	return this.size(CACHE_HELPER);
    }

    /**
     * Set the properties list.
     * @param value Property[].
    */
    public void setCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper[] value) {
	this.setValue(CACHE_HELPER, value);
    }

    /**
     * Get the properties list.
     * @return Property[].
    */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper[] getCacheHelper() {
	// Succeeds only if getValues returns an array whose runtime type is CacheHelper[]. Otherwise
	// it throws ClassCastException.
	return (CacheHelper[])this.getValues(CACHE_HELPER);
    }

    /**
     * Add a property.
     * @param valueInterface Property.
     * @return Position.
    */
    public int addCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper valueInterface) {
        CacheHelper value = (CacheHelper)valueInterface;
	// Returns the position that addValue reports for the new entry.
	int positionOfNewItem = this.addValue(CACHE_HELPER, value);
	return positionOfNewItem;
    }

    /**
     * Remove a property.
     * @param valueInterface Property.
     * @return Position.
    */
    public int removeCacheHelper(org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper valueInterface) {
	CacheHelper value = (CacheHelper)valueInterface;
	// Returns whatever removeValue reports for the removed entry.
	return this.removeValue(CACHE_HELPER, value);
    }
    
//===============================================
	
	/**
	 * Sets the "DefaultHelper" element
	 */
	public void setDefaultHelper(org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper valueInterface) {
				// Only this package's DefaultHelper gets past this cast. A null passes the cast.
				DefaultHelper value = (DefaultHelper)valueInterface;
		this.setValue(DEFAULT_HELPER, value);
	}
	
	/**
	 * Returns the property "DefaultHelper"
	 * @return DefaultHelper
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper getDefaultHelper() {
				return (DefaultHelper)this.getValue(DEFAULT_HELPER);
	}
        
//===============================================
    /**
     * Set a new property at the specified index position.
     * @param index Index position in the list index(index >= 0 && index < sizeWebProperty()). 
     * @param valueInterface Property.
    */
    public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {
        // Same cast rule as setCacheHelper: other WebProperty implementations throw
        // ClassCastException.
        WebProperty value = (WebProperty)valueInterface;
	this.setValue(PROPERTY, index, value);
    }

    /**
     * Get the property at the specified index position.
     * @param index Index position in the list index(index >= 0 && index < sizeWebProperty()). 
     * @return A property.
    */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
	return (WebProperty)this.getValue(PROPERTY, index);
    }
    
    public int sizeWebProperty() {
	return this.size(PROPERTY);
    }

    /**
     * Set the properties list.
     * @param value Property[].
    */
    public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
	this.setValue(PROPERTY, value);
    }

    /**
     * Get the properties list.
     * @return Property[].
    */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
	// Succeeds only if the runtime array type is WebProperty[].
	return (WebProperty[])this.getValues(PROPERTY);
    }

    /**
     * Add a property.
     * @param valueInterface Property.
     * @return Position.
    */
    public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {
        WebProperty value = (WebProperty)valueInterface;
	int positionOfNewItem = this.addValue(PROPERTY, value);
	return positionOfNewItem;
    }

    /**
     * Remove a property.
     * @param valueInterface Property.
     * @return Position.
    */
    public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty valueInterface) {
	WebProperty value = (WebProperty)valueInterface;
	return this.removeValue(PROPERTY, value);
    }
//===============================================
    /**
     * Set a new property at the specified index position.
     * @param index Index position in the list index(index >= 0 && index < sizeCacheMapping()). 
     * @param valueInterface Property.
    */
    public void setCacheMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping valueInterface) {
        // Same cast rule: only this package's CacheMapping is accepted.
        CacheMapping value = (CacheMapping)valueInterface;
	this.setValue(CACHE_MAPPING, index, value);
    }

    /**
     * Get the property at the specified index position.
     * @param index Index position in the list index(index >= 0 && index < sizeCacheMapping()). 
     * @return A property.
    */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping getCacheMapping(int index) {
	return (CacheMapping)this.getValue(CACHE_MAPPING, index);
    }
    
    public int sizeCacheMapping() {
	return this.size(CACHE_MAPPING);
    }

    /**
     * Set the properties list.
     * @param value Property[].
    */
    public void setCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping[] value) {
	this.setValue(CACHE_MAPPING, value);
    }

    /**
     * Get the properties list.
     * @return Property[].
    */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping[] getCacheMapping() {
	// Succeeds only if the runtime array type is CacheMapping[].
	return (CacheMapping[])this.getValues(CACHE_MAPPING);
    }

    /**
     * Add a property.
     * @param valueInterface Property.
     * @return Position.
    */
    public int addCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping valueInterface) {
        CacheMapping value = (CacheMapping)valueInterface;
	int positionOfNewItem = this.addValue(CACHE_MAPPING, value);
	return positionOfNewItem;
    }

    /**
     * Remove a property.
     * @param valueInterface Property.
     * @return Position.
    */
    public int removeCacheMapping(org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping valueInterface) {
	CacheMapping value = (CacheMapping)valueInterface;
	return this.removeValue(CACHE_MAPPING, value);
    }
//===============================================

    /**
     * Create a property.
     * @return A Property.
    */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheHelper newCacheHelper(){
        // Only constructs a helper. Nothing is added to this Cache until addCacheHelper or
        // setCacheHelper is called.
        return new CacheHelper();
    }

    /**
     * Only constructs a helper. It becomes part of this Cache only through setDefaultHelper.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.DefaultHelper newDefaultHelper(){
        return new DefaultHelper();
    }

    /**
     * Create a property.
     * @return A Property.
    */
    public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty(){
        return new WebProperty();
    }
        
    /**
     * Only constructs a mapping. Nothing is added to this Cache until addCacheMapping or
     * setCacheMapping is called.
     */
    public org.netbeans.modules.j2ee.sun.dd.api.web.CacheMapping newCacheMapping() {
        return new CacheMapping();
    }

        
    //
    // This method is useful to add a new comparator.
    //
    public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.add(c);
    }
    
    public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
	comparators.remove(c);
    }

    //
    // No semantic checks are performed for this bean
    //
    public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
    }
    
    //
    // Dump the content of this bean into the given buffer
    //
    public void dump(StringBuffer str, String indent){
	// Prints cache helpers, then the default helper, properties and mappings. Each list prints its
	// size first, then each entry followed by that entry's attributes. A null entry prints "null".
	org.netbeans.modules.schema2beans.BaseBean n;
        str.append(indent);
        str.append("CacheHelper["+this.sizeCacheHelper()+"]");	// NOI18N
        for(int i=0; i<this.sizeCacheHelper(); i++)
        {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getCacheHelper(i);
        if (n != null) n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(CACHE_HELPER, i, str, indent);
        }
	// The DefaultHelper heading is printed even when none is set; it then shows "null".
	n = (org.netbeans.modules.schema2beans.BaseBean)this.getDefaultHelper();
            str.append(indent);
	    str.append("DefaultHelper");	// NOI18N
	    if (n != null) n.dump(str, indent + "\t");
	    else
	        str.append(indent+"\tnull");	// NOI18N
	// Index 0, because DefaultHelper is single-valued.
	this.dumpAttributes(DEFAULT_HELPER, 0, str, indent);
        str.append(indent);
        str.append("WebProperty["+this.sizeWebProperty()+"]");	// NOI18N
        for(int i=0; i<this.sizeWebProperty(); i++)
        {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getWebProperty(i);
        if (n != null) n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(PROPERTY, i, str, indent);
        }
        str.append(indent);
        str.append("CacheMapping["+this.sizeCacheMapping()+"]");	// NOI18N
        for(int i=0; i<this.sizeCacheMapping(); i++)
        {
        str.append(indent+"\t");
        str.append("#"+i+":");
        n = (org.netbeans.modules.schema2beans.BaseBean)this.getCacheMapping(i);
        if (n != null) n.dump(str, indent + "\t");	// NOI18N
        else
            str.append(indent+"\tnull");	// NOI18N
        this.dumpAttributes(CACHE_MAPPING, i, str, indent);
        }
    }

    public String dumpBeanNode(){
	StringBuffer str = new StringBuffer();
        str.append("Cache\n");	// NOI18N
	// The indent starts with a newline, so every appended indent begins a new line.
	this.dump(str, "\n  ");	// NOI18N
	return str.toString();
    }
    
}
