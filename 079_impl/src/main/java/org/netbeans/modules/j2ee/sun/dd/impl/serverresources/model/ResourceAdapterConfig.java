/*
 * Models a resource-adapter configuration element as a schema2beans bean. The name, thread pool
 * ids, object type and resource adapter name are scalar attributes read and written through
 * getAttributeValue/setAttributeValue. A repeated "property" child list holds PropertyElement
 * beans and is managed by index, by whole array, or by add and remove. The constructor registers
 * the property and its attributes before initialize runs, because initialize writes an attribute.
 * dump and dumpBeanNode render the property list as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.serverresources.model;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/* The class that defines the RAR resource configuration
*/
public class ResourceAdapterConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.serverresources.ResourceAdapterConfig
{
	/**
	 * Static, and every constructor hands this same Vector to the superclass, so addComparator and
	 * removeComparator change one list shared by all instances.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	
	public static final String NAME = "Name";	// NOI18N
	public static final String THREADPOOLIDS = "ThreadPoolIds";	// NOI18N
	public static final String OBJECTTYPE = "ObjectType";	// NOI18N
	public static final String RESOURCEADAPTERNAME = "ResourceAdapterName";	// NOI18N
	public static final String PROPERTY = "PropertyElement";	// NOI18N
	
	public ResourceAdapterConfig() {
		// The no-argument form passes the library's default-values flag, which initialize then
		// tests against bit 1.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public ResourceAdapterConfig(int options)
	{
		super(comparators, runtimeVersion);
		// The count given here matches the single createProperty call that follows, and that
		// registration must happen before any setValue or addValue on PROPERTY.
		this.initPropertyTables(1);
		this.createProperty("property", PROPERTY, 
			66096, PropertyElement.class);
		// Each PROPERTY entry carries its own name and value attributes, and dumpAttributes prints
		// these per index.
		this.createAttribute(PROPERTY, "name", NAME,
			257, null, null);
		this.createAttribute(PROPERTY, "value", "Value",
			257, null, null);
		// initialize runs last so that any default value lands in a bean whose tables are already
		// set up.
		this.initialize(options);
	}
	
	// Bit 1 of the options requests default values
	void initialize(int options) 
	{
		// For example, options 1 or 3 set ObjectType to "user", while options 0 or 2 leave it
		// unset.
		if ((options & 1) == 1) {
			this.setObjectType("user");
		}
	}
	
	// This attribute is optional
	public void setName(String value) {
		this.setAttributeValue(NAME, value);
	}
	
	public String getName() {
		return (String)this.getAttributeValue(NAME);
	}
	
	// This attribute is optional
	public void setThreadPoolIds(String value) {
		this.setAttributeValue(THREADPOOLIDS, value);
	}
	
	public String getThreadPoolIds() {
		return (String)this.getAttributeValue(THREADPOOLIDS);
	}
	
	// This attribute is optional
	public void setObjectType(String value) {
		this.setAttributeValue(OBJECTTYPE, value);
	}
	
	public String getObjectType() {
		return (String)this.getAttributeValue(OBJECTTYPE);
	}
	
	// This attribute is optional
	public void setResourceAdapterName(String value) {
		this.setAttributeValue(RESOURCEADAPTERNAME, value);
	}
	
	public String getResourceAdapterName() {
		return (String)this.getAttributeValue(RESOURCEADAPTERNAME);
	}
	
	public void setPropertyElement(int index, org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement value) {
		// The cast to this package's PropertyElement throws ClassCastException for any other
		// implementation of the API interface.
		this.setValue(PROPERTY, index, (PropertyElement) value);
	}
	
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement getPropertyElement(int index) {
		return (PropertyElement) this.getValue(PROPERTY, index);
	}
	
	// Return the number of properties
	public int sizePropertyElement() {
		return this.size(PROPERTY);
	}
	
	public void setPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[] value) {
		this.setValue(PROPERTY, value);
	}
	
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement[] getPropertyElement() {
		return (PropertyElement[]) this.getValues(PROPERTY);
	}
	
	// Add a new element returning its index in the list
	public int addPropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement value) {
		return this.addValue(PROPERTY, (PropertyElement) value);
	}
	
	//	Remove an element using its reference
	//	Returns the index the element had in the list
	public int removePropertyElement(org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement value) {
		return this.removeValue(PROPERTY, (PropertyElement) value);
	}
	
	public org.netbeans.modules.j2ee.sun.dd.api.serverresources.PropertyElement newPropertyElement() {
		// The new element is not attached; it joins the list only through addPropertyElement or
		// setPropertyElement.
		return new PropertyElement();
	}
	
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	
	/**
	 * The body is empty, so validation never throws here.
	 */
	public void validate() throws ValidateException {
	}
	
	public void dump(StringBuffer str, String indent){
		BaseBean n;
		str.append(indent);
		// The header shows the list size, for example "PropertyElement[2]", followed by one "#i:"
		// block per entry.
		str.append("PropertyElement["+this.sizePropertyElement()+"]");	// NOI18N
		for(int i=0; i<this.sizePropertyElement(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) this.getPropertyElement(i);
			// A null slot prints the word null instead of recursing into a child dump.
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent+"\tnull");	// NOI18N
			this.dumpAttributes(PROPERTY, i, str, indent);
		}
		
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ResourceAdapterConfig\n");	// NOI18N
		// The indent starts with a newline, so each appended item begins on a fresh line with two
		// spaces, and nested entries add a tab.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	
}
