/*
 * A schema2beans bean with two String properties: a required description name and an optional
 * publish location, each stored in the base class under its key constant. The constructor
 * registers both properties with the base class before calling initialize, and the getters and
 * setters then read and write by key. validate throws only when the description name is null. dump
 * writes each property as its key followed by the trimmed value in angle brackets, and
 * dumpBeanNode puts a heading line before that output.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class WebserviceDescription extends SunBaseBean
		implements org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription {
	/**
	 * Static and handed to the base class by every constructor, so a comparator added here applies
	 * to all instances, not just one.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String WEBSERVICE_DESCRIPTION_NAME = "WebserviceDescriptionName";	
	public static final String WSDL_PUBLISH_LOCATION = "WsdlPublishLocation";
	static Class class$java$lang$String;
	
	public WebserviceDescription() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public WebserviceDescription(int options) {
		super(comparators, runtimeVersion);
		// The count matches the two createProperty calls that follow, so a new property needs both
		// changed together.
		initPropertyTables(2);
		// The cached String class is filled in by class$ on the first construction and reused
		// after that.
		this.createProperty("webservice-description-name", 	
			WEBSERVICE_DESCRIPTION_NAME, 
			65824,
			class$java$lang$String == null?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String);
		this.createProperty("wsdl-publish-location", 	
			WSDL_PUBLISH_LOCATION, 
			65808,
			class$java$lang$String == null?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String);
		this.initialize(options);
	}
	
	void initialize(int options) {
	}
	
	// This attribute is mandatory
	public void setWebserviceDescriptionName(String value) {
		this.setValue(WEBSERVICE_DESCRIPTION_NAME, value);
	}
	
	public String getWebserviceDescriptionName() {
		return (String)this.getValue(WEBSERVICE_DESCRIPTION_NAME);
	}
	
	// This attribute is optional
	public void setWsdlPublishLocation(String value) {
		this.setValue(WSDL_PUBLISH_LOCATION, value);
	}
	
	public String getWsdlPublishLocation() {
		return (String)this.getValue(WSDL_PUBLISH_LOCATION);
	}
	
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property webserviceDescriptionName
		if (getWebserviceDescriptionName() == null) {
			// A null publish location passes, so this null name is the only way validation fails.
			throw new ValidateException("getWebserviceDescriptionName() == null", ValidateException.FailureType.NULL_VALUE, "webserviceDescriptionName", this);	// NOI18N
		}
	}
	
	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append(WEBSERVICE_DESCRIPTION_NAME);
		str.append(indent + "\t");	// NOI18N
		o = this.getWebserviceDescriptionName();
		str.append("<");	// NOI18N
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(WEBSERVICE_DESCRIPTION_NAME, 0, str, indent);
		str.append(indent);
		str.append(WSDL_PUBLISH_LOCATION);
		str.append(indent + "\t");	// NOI18N
		// A missing location prints as <null> rather than throwing. With indent "\n  ", this
		// section appends "\n  WsdlPublishLocation\n  \t<null>\n".
		o = this.getWsdlPublishLocation();
		str.append("<");	// NOI18N
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(WSDL_PUBLISH_LOCATION, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("WebserviceDescription\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	
	// Loads a class by name, turning a missing class into NoClassDefFoundError
	static Class class$(String className) {
		try {
			// A ClassNotFoundException is rethrown as NoClassDefFoundError, with the original as
			// its cause. That error is unchecked, so the constructors need no throws clause.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
	}
