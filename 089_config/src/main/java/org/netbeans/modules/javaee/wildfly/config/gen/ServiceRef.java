package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Generated type ServiceRef.
 * @generated
 */
public class ServiceRef extends BaseBean {
	static Vector comparators = new Vector();
    private final static Version runtimeVersion = new Version(5, 0, 0);
    
	public static final String SERVICE_REF_NAME = "ServiceRefName";	// NOI18N
	public static final String CONFIG_NAME = "ConfigName";	// NOI18N
	public static final String CONFIG_FILE = "ConfigFile";	// NOI18N
	public static final String PORT_COMPONENT_REF = "PortComponentRef";	// NOI18N
	public static final String WSDL_OVERRIDE = "WsdlOverride";	// NOI18N
	public static final String CALL_PROPERTY = "CallProperty";	// NOI18N

	public ServiceRef() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ServiceRef(int options)
	{
		super(comparators, runtimeVersion);
		// Properties
		initPropertyTables(6);
		this.createProperty("service-ref-name", 
			SERVICE_REF_NAME, 
			65824,
			String.class);
		this.createProperty("config-name", 
			CONFIG_NAME, 
			65808,
			String.class);
		this.createProperty("config-file", 
			CONFIG_FILE, 
			65808,
			String.class);
		this.createProperty("port-component-ref", 
			PORT_COMPONENT_REF, 
			66096,
			PortComponentRef.class);
		this.createProperty("wsdl-override", 
			WSDL_OVERRIDE, 
			65808,
			String.class);
		this.createProperty("call-property", 
			CALL_PROPERTY, 
			66096,
			CallProperty.class);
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

	// This attribute is optional
	public void setConfigName(String value) {
		this.setValue(CONFIG_NAME, value);
	}

	public String getConfigName() {
		return (String)this.getValue(CONFIG_NAME);
	}

	// This attribute is optional
	public void setConfigFile(String value) {
		this.setValue(CONFIG_FILE, value);
	}

	public String getConfigFile() {
		return (String)this.getValue(CONFIG_FILE);
	}

	// This attribute is optional
	public void setPortComponentRef(int index, PortComponentRef value) {
		this.setValue(PORT_COMPONENT_REF, index, value);
	}

	public PortComponentRef getPortComponentRef(int index) {
		return (PortComponentRef)this.getValue(PORT_COMPONENT_REF, index);
	}

	// Return the number of properties
	public int sizePortComponentRef() {
		return this.size(PORT_COMPONENT_REF);
	}

	public void setPortComponentRef(PortComponentRef[] value) {
		this.setValue(PORT_COMPONENT_REF, value);
	}

	public PortComponentRef[] getPortComponentRef() {
		return (PortComponentRef[]) this.getValues(PORT_COMPONENT_REF);
	}

	// Add a new element returning its index in the list
	public int addPortComponentRef(org.netbeans.modules.javaee.wildfly.config.gen.PortComponentRef value) {
		int positionOfNewItem = this.addValue(PORT_COMPONENT_REF, value);
		return positionOfNewItem;
	}

	public int removePortComponentRef(org.netbeans.modules.javaee.wildfly.config.gen.PortComponentRef value) {
		return this.removeValue(PORT_COMPONENT_REF, value);
	}

	// This attribute is optional
	public void setWsdlOverride(String value) {
		this.setValue(WSDL_OVERRIDE, value);
	}

	public String getWsdlOverride() {
		return (String)this.getValue(WSDL_OVERRIDE);
	}

	// This attribute is optional
	public void setCallProperty(int index, CallProperty value) {
		this.setValue(CALL_PROPERTY, index, value);
	}

	public CallProperty getCallProperty(int index) {
		return (CallProperty)this.getValue(CALL_PROPERTY, index);
	}

	// Return the number of properties
	public int sizeCallProperty() {
		return this.size(CALL_PROPERTY);
	}

	public void setCallProperty(CallProperty[] value) {
		this.setValue(CALL_PROPERTY, value);
	}

	public CallProperty[] getCallProperty() {
		return (CallProperty[]) this.getValues(CALL_PROPERTY);
	}

	// Add a new element returning its index in the list
	public int addCallProperty(org.netbeans.modules.javaee.wildfly.config.gen.CallProperty value) {
		int positionOfNewItem = this.addValue(CALL_PROPERTY, value);
		return positionOfNewItem;
	}

	public int removeCallProperty(org.netbeans.modules.javaee.wildfly.config.gen.CallProperty value) {
		return this.removeValue(CALL_PROPERTY, value);
	}

	public PortComponentRef newPortComponentRef() {
		return new PortComponentRef();
	}

	public CallProperty newCallProperty() {
		return new CallProperty();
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
		// Validating property serviceRefName
		if (getServiceRefName() == null) {
			throw new ValidateException("getServiceRefName() == null", ValidateException.FailureType.NULL_VALUE, "serviceRefName", this);	// NOI18N
		}
		// Validating property portComponentRef
		for (int _index = 0; _index < sizePortComponentRef(); ++_index) {
			PortComponentRef element = (PortComponentRef) getPortComponentRef(_index);
			if (element != null) {
				element.validate();
			}
		}
		// Validating property callProperty
		for (int _index = 0; _index < sizeCallProperty(); ++_index) {
			CallProperty element = (CallProperty) getCallProperty(_index);
			if (element != null) {
				element.validate();
			}
		}
	}


	// Dump the content of this bean into str
	@Override
	public void dump(StringBuffer str, String indent){
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("ServiceRefName");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getServiceRefName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(SERVICE_REF_NAME, 0, str, indent);

		str.append(indent);
		str.append("ConfigName");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getConfigName();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(CONFIG_NAME, 0, str, indent);

		str.append(indent);
		str.append("ConfigFile");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getConfigFile();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(CONFIG_FILE, 0, str, indent);

		str.append(indent);
		str.append("PortComponentRef["+this.sizePortComponentRef()+"]");	// NOI18N
		for(int i=0; i<this.sizePortComponentRef(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) getPortComponentRef(i);
			if (n == null) { str.append(indent+"\t"+"null"); }	// NOI18N
			else { n.dump(str, indent + "\t"); }
			this.dumpAttributes(PORT_COMPONENT_REF, i, str, indent);
		}

		str.append(indent);
		str.append("WsdlOverride");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getWsdlOverride();
		str.append((o==null?"null":o.toString().trim()));	// NOI18N
		str.append(">\n");
		this.dumpAttributes(WSDL_OVERRIDE, 0, str, indent);

		str.append(indent);
		str.append("CallProperty["+this.sizeCallProperty()+"]");	// NOI18N
		for(int i=0; i<this.sizeCallProperty(); i++)
		{
			str.append(indent+"\t");
			str.append("#"+i+":");
			n = (BaseBean) getCallProperty(i);
			if (n == null) { str.append(indent+"\t"+"null"); }	// NOI18N
			else { n.dump(str, indent + "\t"); }
			this.dumpAttributes(CALL_PROPERTY, i, str, indent);
		}

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("ServiceRef\n");
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
