/*
 * Models a web service description with two string properties, a description name and a WSDL
 * publish location. Both live in the generic SunBaseBean store and are reached through the typed
 * getters and setters. The constructor registers both properties, and the dump methods print them
 * as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class WebserviceDescription extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription {
	
	/**
	 * This list is shared by all instances of this class, and it is separate from the lists of the
	 * other bean classes. addComparator and removeComparator edit it in place.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String WEBSERVICE_DESCRIPTION_NAME = "WebserviceDescriptionName";	// NOI18N
	public static final String WSDL_PUBLISH_LOCATION = "WsdlPublishLocation";	// NOI18N

	public WebserviceDescription() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public WebserviceDescription(int options) {
		super(comparators, runtimeVersion);
        // There are two slots, one for each createProperty call below. The two calls pass
        // different flag values, so the properties are not declared identically.
        initPropertyTables(2);
		// the third argument holds the schema2beans property type flags
		this.createProperty("webservice-description-name", 	// NOI18N
						WEBSERVICE_DESCRIPTION_NAME, 
						65824, 
						java.lang.String.class);
		this.createProperty("wsdl-publish-location", 	// NOI18N
						WSDL_PUBLISH_LOCATION, 
						65808, 
						java.lang.String.class);
		this.initialize(options);
	}

	void initialize(int options) {
		
	}

    public void setWebserviceDescriptionName(java.lang.String value) {
        // Writes under WEBSERVICE_DESCRIPTION_NAME, the key registered first in the constructor.
        setValue(WEBSERVICE_DESCRIPTION_NAME, value);
    }

    public java.lang.String getWebserviceDescriptionName() {
		return (java.lang.String)getValue(WEBSERVICE_DESCRIPTION_NAME);
    }

    public void setWsdlPublishLocation(java.lang.String value) {
        // Writes under WSDL_PUBLISH_LOCATION. dump later prints a null value here as <null>.
        setValue(WSDL_PUBLISH_LOCATION, value);
    }

    public java.lang.String getWsdlPublishLocation() {
		return (java.lang.String)getValue(WSDL_PUBLISH_LOCATION);
    }

    
	public static void addComparator(BeanComparator c) {
        comparators.add(c);
	}
	
	
	public static void removeComparator(BeanComparator c) {
        comparators.remove(c);
	}

	/**
	 * Validation method. Subclasses may override this to provide strict
	 * checks on allowed values and optional attributes.
	 * <p>
	 * @exception ValidateException When invalid state is encountered.
	 */
	public void validate() throws ValidateException {
		
	}

	/* (non-Javadoc)
	 * @see org.netbeans.modules.schema2beans.BaseBean#dump(java.lang.StringBuffer, java.lang.String)
	 */
	public void dump(StringBuffer s, String indent) {
		
		// Prints the name before the location, in registration order. Each is written as indent,
		// label, indent plus a tab, then the trimmed value in angle brackets.
		String o = this.getWebserviceDescriptionName();
	
		s.append(indent);
		s.append("WebserviceDescriptionName"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(WEBSERVICE_DESCRIPTION_NAME, 0, s, indent);

		o = this.getWsdlPublishLocation();
	
		s.append(indent);
		s.append("WsdlPublishLocation"); 
		s.append(indent + "\t"); 
		s.append("<"); 
		s.append((o==null? "null" : o.toString().trim())); 
		s.append(">\n"); 
		this.dumpAttributes(WSDL_PUBLISH_LOCATION, 0, s, indent);
	}

	/* (non-Javadoc)
	 * @see org.netbeans.modules.schema2beans.BaseBean#dumpBeanNode()
	 */
	public String dumpBeanNode() {
		// The header names the class, and the "\n  " indent starts each property on a new line
		// indented two spaces.
		StringBuffer str = new StringBuffer();
		str.append("WebserviceDescription\n");
		this.dump(str, "\n  ");		// NOI18N
		return str.toString();
	}
}
