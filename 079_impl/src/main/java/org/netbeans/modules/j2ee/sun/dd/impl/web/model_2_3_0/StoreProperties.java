package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Wrapper for the <store-properties> element in sun-web.xml file.
 */
public class StoreProperties extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.StoreProperties {

    /**
     * Comparator list shared by all StoreProperties instances.
     */
    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    
    
    /**
     * Same bean key as SessionProperties.PROPERTY, mapped to the XML element "property".
     */
    public static final String PROPERTY = "WebProperty";   // NOI18N
	
	/**
	* Default constructor; applies the default option flags.
	*/
	public StoreProperties() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public StoreProperties(int options)
	{
           
		super(comparators, runtimeVersion);
			this.initPropertyTables(1);
			this.createProperty("property",
				PROPERTY,
				66096,
				WebProperty.class);
				// name and value are declared here as attributes of every property entry. These
				// names must match WebProperty.NAME and WebProperty.VALUE, or its getters and
				// setters miss them.
				this.createAttribute(PROPERTY, "name", "Name", 
									257, null, null);
				this.createAttribute(PROPERTY, "value", "Value", 
									257, null, null);
			this.initialize(options);
	}
	
        
	void initialize(int options) {
	}
	
	//
	// methods for settable properties
	//
		
	/**
	* Setter for web-property property
	*/
	public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		// Accepts only the model_2_3_0 WebProperty; another implementation fails with
		// ClassCastException.
		this.setValue(PROPERTY, index, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.WebProperty)value);
	}
	
	/**
	* Getter for web-property property
	*/
	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
		return (WebProperty)this.getValue(PROPERTY, index);
	}
	
	
	/**
	* Getter for size property
	*/
	public int sizeWebProperty() {
		return this.size(PROPERTY);
	}
	
	/**
	* Setter for web-property property
	* @param value WebProperty[]; values to set
	*/
	public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
		this.setValue(PROPERTY, value);
	}
	
	/**
	* Getter for web-property property
	* @return WebProperty[]; all web-property values
	*/
	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
		return (WebProperty[])this.getValues(PROPERTY);
	}
	
	/**
	* Add method for web-property property
	* @param value org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.WebProperty; new value to add
	*/
	public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		// Returns the position addValue gave the new entry.
		int positionOfNewItem = this.addValue(PROPERTY, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.WebProperty )value);
		return positionOfNewItem;
	}
	
	/**
	* Remove method for web-property property
	* @param value WebProperty; value to remove
	*/
	public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		return this.removeValue(PROPERTY, (org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.WebProperty)value);
	}
	
	//
	// Methods for preset properties
	//
	
	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
		return (org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty)new org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0.WebProperty();
	}

	

	/**
	* Register a BeanComparator
	*/
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	/**
	* Unregister a BeanComparator
	*/
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	

	public void validate() throws ValidateException {
	}
	
	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		BaseBean n;	
		str.append(indent);
		// Prints the count first, e.g. "WebProperty[3]" for three entries. Then each entry follows
		// under "#0:", "#1:" and so on, one tab deeper, with its attributes.
		str.append(PROPERTY + "[" + this.sizeWebProperty() + "]");
		for(int i=0; i<this.sizeWebProperty(); i++){
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) getWebProperty(i);
			if(n != null){
				n.dump(str, indent + "\t");
			}else{
				str.append(indent+"\tnull");
			}
			dumpAttributes(PROPERTY, i, str, indent);
		}
                
                
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("StoreProperties\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
  
        
}
