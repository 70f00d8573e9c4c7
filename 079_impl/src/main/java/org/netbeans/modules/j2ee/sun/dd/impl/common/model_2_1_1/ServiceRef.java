package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a service-ref element. Its six properties are registered in the constructor under the
 * constants below, and every getter and setter reaches them only through those names.
 */
public class ServiceRef extends SunBaseBean
		implements org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef {
	/**
	 * Shared by every ServiceRef instance, so addComparator and removeComparator affect all of
	 * them. Vector's methods are synchronized.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	public static final String SERVICE_REF_NAME = "ServiceRefName";	// NOI18N
	public static final String PORT_INFO = "PortInfo";	// NOI18N
	public static final String CALL_PROPERTY = "CallProperty";	// NOI18N
	public static final String WSDL_OVERRIDE = "WsdlOverride";	// NOI18N
	public static final String SERVICE_IMPL_CLASS = "ServiceImplClass";	// NOI18N
	public static final String SERVICE_QNAME = "ServiceQname";	// NOI18N
	/**
	 * Class objects are cached on first construction by the ternaries in the constructor. There is
	 * no locking, so a race only repeats the Class.forName lookup.
	 */
	static Class class$java$lang$String;
	static Class class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$PortInfo;
	static Class class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$CallProperty;
	static Class class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$ServiceQname;
	
	/**
	 * The default options value is 1, and initialize ignores it in this class.
	 */
	public ServiceRef() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}
	
	public ServiceRef(int options) {
		super(comparators, runtimeVersion);
		// This count must equal the six createProperty calls below, so adding a property means
		// raising it.
		initPropertyTables(6);
		// This is a mandatory single string, and validate rejects it when null.
		this.createProperty("service-ref-name", 	// NOI18N
			SERVICE_REF_NAME, 
			65824,
			class$java$lang$String == null?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String);
		// PortInfo and CallProperty are lists with accessors by index, by whole array, and by add
		// and remove.
		this.createProperty("port-info", 	// NOI18N
			PORT_INFO, 
			66096,
			class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$PortInfo == null?(class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$PortInfo = class$("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.PortInfo")):class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$PortInfo);
		this.createProperty("call-property", 	// NOI18N
			CALL_PROPERTY, 
			66096,
			class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$CallProperty == null?(class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$CallProperty = class$("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.CallProperty")):class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$CallProperty);
		// wsdl-override and service-impl-class are optional strings that validate does not check.
		this.createProperty("wsdl-override", 	// NOI18N
			WSDL_OVERRIDE, 
			65808,
			class$java$lang$String == null?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String);
		this.createProperty("service-impl-class", 	// NOI18N
			SERVICE_IMPL_CLASS, 
			65808,
			class$java$lang$String == null?(class$java$lang$String = class$("java.lang.String")):class$java$lang$String);
		this.createProperty("service-qname", 	// NOI18N
			SERVICE_QNAME, 
			66064,
			class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$ServiceQname == null?(class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$ServiceQname = class$("org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceQname")):class$org$netbeans$modules$j2ee$sun$dd$impl$common$model_2_1_1$ServiceQname);
		// This runs after every property is registered, so an override may rely on the property
		// tables.
		this.initialize(options);
	}
	
	void initialize(int options) {
	}
	
	// This attribute is mandatory
	public void setServiceRefName(String value) {
		this.setValue(SERVICE_REF_NAME, value);
	}
	
	public String getServiceRefName() {
		return (String)this.getValue(SERVICE_REF_NAME);
	}
	
	// This attribute is an array, possibly empty
	public void setPortInfo(int index, org.netbeans.modules.j2ee.sun.dd.api.common.PortInfo valueInterface) {
                // Callers must pass this package's PortInfo, because any other implementation of
                // the interface throws ClassCastException here. A null value passes the cast.
                PortInfo value = (PortInfo)valueInterface;
		this.setValue(PORT_INFO, index, value);
	}
	
	public org.netbeans.modules.j2ee.sun.dd.api.common.PortInfo getPortInfo(int index) {
		return (PortInfo)this.getValue(PORT_INFO, index);
	}
	
	// Return the number of properties
	public int sizePortInfo() {
		return this.size(PORT_INFO);
	}
	
	// This attribute is an array, possibly empty
	public void setPortInfo(org.netbeans.modules.j2ee.sun.dd.api.common.PortInfo[] value) {
		this.setValue(PORT_INFO, value);
	}
	
	public org.netbeans.modules.j2ee.sun.dd.api.common.PortInfo[] getPortInfo() {
		return (PortInfo[])(PortInfo[])this.getValues(PORT_INFO);
	}
	
	// Add a new element returning its index in the list
	public int addPortInfo(org.netbeans.modules.j2ee.sun.dd.api.common.PortInfo valueInterface) {
                PortInfo value = (PortInfo)valueInterface;
		int positionOfNewItem = this.addValue(PORT_INFO, value);
		return positionOfNewItem;
	}
	
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removePortInfo(org.netbeans.modules.j2ee.sun.dd.api.common.PortInfo valueInterface) {
                PortInfo value = (PortInfo)valueInterface;
		return this.removeValue(PORT_INFO, value);
	}
	
	// This attribute is an array, possibly empty
	public void setCallProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty valueInterface) {
                // The same cast rule applies as for PortInfo: only this package's CallProperty is
                // accepted.
                CallProperty value = (CallProperty)valueInterface;
		this.setValue(CALL_PROPERTY, index, value);
	}
	
	public org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty getCallProperty(int index) {
		return (CallProperty)this.getValue(CALL_PROPERTY, index);
	}
	
	// Return the number of properties
	public int sizeCallProperty() {
		return this.size(CALL_PROPERTY);
	}
	
	// This attribute is an array, possibly empty
	public void setCallProperty(org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty[] value) {
		this.setValue(CALL_PROPERTY, value);
	}
	
	public org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty[] getCallProperty() {
		return (CallProperty[])(CallProperty[])this.getValues(CALL_PROPERTY);
	}
	
	// Add a new element returning its index in the list
	public int addCallProperty(org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty valueInterface) {
                CallProperty value = (CallProperty)valueInterface;
		int positionOfNewItem = this.addValue(CALL_PROPERTY, value);
		return positionOfNewItem;
	}
	
	// Remove an element using its reference
	// Returns the index the element had in the list
	public int removeCallProperty(org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty valueInterface) {
                CallProperty value = (CallProperty)valueInterface;
		return this.removeValue(CALL_PROPERTY, value);
	}
	
	// This attribute is optional
	public void setWsdlOverride(String value) {
		this.setValue(WSDL_OVERRIDE, value);
	}
	
	public String getWsdlOverride() {
		return (String)this.getValue(WSDL_OVERRIDE);
	}
	
	// This attribute is optional
	public void setServiceImplClass(String value) {
		this.setValue(SERVICE_IMPL_CLASS, value);
	}
	
	public String getServiceImplClass() {
		return (String)this.getValue(SERVICE_IMPL_CLASS);
	}
	
	// This attribute is optional
	public void setServiceQname(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceQname valueInterface) {
                // Only this package's ServiceQname is accepted, and other implementations fail the
                // cast.
                ServiceQname value = (ServiceQname)valueInterface;
		this.setValue(SERVICE_QNAME, value);
	}
	
	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceQname getServiceQname() {
		return (ServiceQname)this.getValue(SERVICE_QNAME);
	}
	
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public org.netbeans.modules.j2ee.sun.dd.api.common.PortInfo newPortInfo() {
		return new PortInfo();
	}
	
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public org.netbeans.modules.j2ee.sun.dd.api.common.CallProperty newCallProperty() {
		return new CallProperty();
	}
	
	// Create a new bean using it's default constructor.
	// This does not add it to any bean graph.
	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceQname newServiceQname() {
		return new ServiceQname();
	}
	
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}
	
	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	/**
	 * This checks only that serviceRefName is set, then recurses into nested beans, so an empty
	 * list passes. The first failure throws and stops the walk.
	 */
	public void validate() throws ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Validating property serviceRefName
		if (getServiceRefName() == null) {
			throw new ValidateException("getServiceRefName() == null", ValidateException.FailureType.NULL_VALUE, "serviceRefName", this);	// NOI18N
		}
		// Validating property portInfo
		for (int _index = 0; _index < sizePortInfo(); ++_index) {
			PortInfo element = (PortInfo) getPortInfo(_index);
			// Null list entries are skipped rather than reported.
			if (element != null)
				((PortInfo) element).validate();
		}
		// Validating property callProperty
		for (int _index = 0; _index < sizeCallProperty(); ++_index) {
			CallProperty element = (CallProperty) getCallProperty(_index);
			if (element != null)
				((CallProperty) element).validate();
		}
		// Validating property serviceQname
		if (getServiceQname() != null)
			((ServiceQname) getServiceQname()).validate();
	}
	
	// Dump the content of this bean into the given buffer
	public void dump(StringBuffer str, String indent){
		// Output follows registration order: name, port infos, call properties, wsdl override,
		// impl class, then qname. Null values print as "null" and strings are trimmed.
		Object o;
		BaseBean n;
		str.append(indent);
		str.append(SERVICE_REF_NAME);
		str.append(indent + "\t");	// NOI18N
		o = this.getServiceRefName();
		str.append("<");	// NOI18N
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SERVICE_REF_NAME, 0, str, indent);
		str.append(indent);
		// Each list prints its size, then each entry as "#i:" with the nested dump one tab deeper.
		str.append(PORT_INFO + "[" + this.sizePortInfo() + "]");	// NOI18N
		for(int i=0; i<this.sizePortInfo(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getPortInfo(i);
			if (n != null) 
				((PortInfo) n).dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(PORT_INFO, i, str, indent);
		}
		str.append(indent);
		str.append(CALL_PROPERTY + "[" + this.sizeCallProperty() + "]");	// NOI18N
		for(int i=0; i<this.sizeCallProperty(); i++)
		{
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getCallProperty(i);
			if (n != null) 
				((CallProperty) n).dump(str, indent + "\t");
			else
				str.append(indent+"\tnull");
			this.dumpAttributes(CALL_PROPERTY, i, str, indent);
		}
		str.append(indent);
		str.append(WSDL_OVERRIDE);
		str.append(indent + "\t");	// NOI18N
		o = this.getWsdlOverride();
		str.append("<");	// NOI18N
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(WSDL_OVERRIDE, 0, str, indent);
		str.append(indent);
		str.append(SERVICE_IMPL_CLASS);
		str.append(indent + "\t");	// NOI18N
		o = this.getServiceImplClass();
		str.append("<");	// NOI18N
		str.append((o == null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SERVICE_IMPL_CLASS, 0, str, indent);
		str.append(indent);
		str.append(SERVICE_QNAME);
		n = (BaseBean) this.getServiceQname();
		if (n != null) 
			((ServiceQname) n).dump(str, indent + "\t");
		else
			str.append(indent+"\tnull");
		this.dumpAttributes(SERVICE_QNAME, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ServiceRef\n");	// NOI18N
		// The indent starts with a newline, so every property begins on its own line indented two
		// spaces.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
	
	// Loads a class by name, turning a missing class into NoClassDefFoundError
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	
	}
