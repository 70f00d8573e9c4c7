/*
 * Holds two string properties of a webservice description as a schema2beans bean. The constructor
 * registers both properties by name with the base class. Every getter and setter then reads or
 * writes through that name-keyed store. validate() rejects a bean with no description name. dump()
 * and dumpBeanNode() render both values as indented text.
 */
package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class WebserviceDescription extends BaseBean
{
	/**
	 * One static list is shared by every instance and passed to the base constructor.
	 * addComparator and removeComparator change this shared list, not a single bean.
	 */
	static Vector comparators = new Vector();

	public static final String WEBSERVICE_DESCRIPTION_NAME = "WebserviceDescriptionName";	// NOI18N
	public static final String WSDL_PUBLISH_LOCATION = "WsdlPublishLocation";	// NOI18N

	public WebserviceDescription() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public WebserviceDescription(int options)
	{
		// runtimeVersion is declared at the end of the class, but as a static final field it is
		// set before any constructor runs.
		super(comparators, runtimeVersion);
		// The table is sized for the two properties created just below.
		initPropertyTables(2);
		this.createProperty("webservice-description-name", "WebserviceDescriptionName", 
						65824,
						String.class);
		this.createProperty("wsdl-publish-location", "WsdlPublishLocation", 
						65808,
						String.class);
		// initialize is called only after both properties are registered, so the hook can already
		// use them.
		this.initialize(options);
	}
	
	// Special methods can be added to this class.  The access to this
	// class is generated.
	void initialize(int options)
	{
		
	}

	// This attribute is mandatory
	public void setWebserviceDescriptionName(String value) {
		// The key must equal the name registered in the constructor, or the base class cannot find
		// the property.
		this.setValue("WebserviceDescriptionName", 
			value);
	}

	public String getWebserviceDescriptionName() {
		 return (String)getValue("WebserviceDescriptionName");
	}

	// This attribute is optional
	public void setWsdlPublishLocation(String value) {
		this.setValue("WsdlPublishLocation", 
			value);
	}

	public String getWsdlPublishLocation() {
		return (String)getValue("WsdlPublishLocation");
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException
	{
		// Neither flag is read below.
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property webserviceDescriptionName
		if (getWebserviceDescriptionName() == null) {
			// This is the only check; a null WSDL publish location passes.
			throw new ValidateException("getWebserviceDescriptionName() == null", ValidateException.FailureType.NULL_VALUE, "webserviceDescriptionName", this);	// NOI18N
		}
	}

	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("WebserviceDescriptionName");	// NOI18N
		o = this.getWebserviceDescriptionName();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		// A missing value prints as "null", and a present value is trimmed.
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("WebserviceDescriptionName", 0, str, indent);	// NOI18N

		str.append(indent);
		str.append("WsdlPublishLocation");	// NOI18N
		o = this.getWsdlPublishLocation();
		str.append(indent+"\t");	// NOI18N
		str.append("<");	// NOI18N
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes("WsdlPublishLocation", 0, str, indent);	// NOI18N

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("WebserviceDescription\n");	// NOI18N
		// The indent starts with a newline, so each property name begins on its own line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	private static final Version runtimeVersion = new Version(5, 0, 0);
}
