package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_3_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Wrapper for the 'web-property' element from sun-web.xml file.
 */
public class WebProperty extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty {

    static Vector comparators = new Vector();
    private static final Version runtimeVersion = new Version(5, 0, 0);
    
    
    /**
     * Name and Value are attributes declared by the parent bean, SessionProperties or
     * StoreProperties, under these exact names. This constructor registers only description.
     */
    public static final String NAME = "Name";   // NOI18N
    public static final String VALUE = "Value";   // NOI18N
    public static final String DESCRIPTION = "Description";   // NOI18N
	
	/**
	* Default constructor; applies the default option flags.
	*/
	public WebProperty() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public WebProperty(int options)
	{
		super(comparators, runtimeVersion);
			this.initPropertyTables(1);
			this.createProperty("description", // NOI18N
				DESCRIPTION,
				65808,
				String.class);
			this.initialize(options);
	}
	
	void initialize(int options) {
	}
	
	//
	// Methods for settable properties
	//
		
	/**
	* Setter for name attribute
	*/
	public void setName(String value) {
		setAttributeValue(NAME, value);
	}
	
	/**
	* Getter for name attribute
	*/
	public String getName() {
		return getAttributeValue(NAME);
	}
	
	/**
	* Setter for value attribute
	*/
	public void setValue(String value) {
		// This one-argument overload writes the value attribute. setDescription uses the inherited
		// setValue(String, Object) for the description element, so the two overloads must not be
		// swapped.
		setAttributeValue(VALUE, value);
	}
	
	/**
	* Getter for value attribute
	*/
	public String getValue() {
		// Reads the value attribute, unlike getValue(String), which getDescription uses for the
		// element.
		return getAttributeValue(VALUE);
	}

	/**
	* Setter for description property, optional element.
	*/
	public void setDescription(String value) {
		this.setValue(DESCRIPTION, value);
	}
	
	/**
	* Getter for description property, optional element.
	*/
	public String getDescription() {
		return (String)this.getValue(DESCRIPTION);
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
		String s;
		Object o;
		s = DESCRIPTION;
		str.append(indent);
		str.append(s);
		o = getDescription();
		str.append(indent + "\t");
		str.append("<");
		// Description is trimmed and wrapped in angle brackets, e.g. "  text " becomes "<text>".
		// An unset description prints "<null>".
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(DESCRIPTION, 0, str, indent);
                
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("WebProperty\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	
}
