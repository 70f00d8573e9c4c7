package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a port-component-ref element of a service-ref: the port's endpoint interface or QName,
 * its configuration and call properties.
 */
public class PortComponentRef extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String SERVICE_ENDPOINT_INTERFACE = "ServiceEndpointInterface";	// NOI18N
	public static final String PORT_QNAME = "PortQname";	// NOI18N
	public static final String CONFIG_NAME = "ConfigName";	// NOI18N
	public static final String CONFIG_FILE = "ConfigFile";	// NOI18N
	public static final String CALL_PROPERTY = "CallProperty";	// NOI18N

	public PortComponentRef() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public PortComponentRef(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(5);
		this.createProperty("service-endpoint-interface", 	// NOI18N
			SERVICE_ENDPOINT_INTERFACE, 
			65808, String.class);
		this.createProperty("port-qname", 	// NOI18N
			PORT_QNAME, 
			65808, String.class);
		this.createProperty("config-name", 	// NOI18N
			CONFIG_NAME, 
			65808, String.class);
		this.createProperty("config-file", 	// NOI18N
			CONFIG_FILE, 
			65808, String.class);
		this.createProperty("call-property", 	// NOI18N
			CALL_PROPERTY, 
			66096, CallProperty.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is optional
	public void setServiceEndpointInterface(String value) {
		this.setValue(SERVICE_ENDPOINT_INTERFACE, value);
	}

	public String getServiceEndpointInterface() {
		return (String) this.getValue(SERVICE_ENDPOINT_INTERFACE);
	}

	// This attribute is optional
	public void setPortQname(String value) {
		this.setValue(PORT_QNAME, value);
	}

	public String getPortQname() {
		return (String) this.getValue(PORT_QNAME);
	}

	// This attribute is optional
	public void setConfigName(String value) {
		this.setValue(CONFIG_NAME, value);
	}

	public String getConfigName() {
		return (String) this.getValue(CONFIG_NAME);
	}

	// This attribute is optional
	public void setConfigFile(String value) {
		this.setValue(CONFIG_FILE, value);
	}

	public String getConfigFile() {
		return (String) this.getValue(CONFIG_FILE);
	}

	// This attribute is an array, possibly empty
	public void setCallProperty(int index, CallProperty value) {
		this.setValue(CALL_PROPERTY, index, value);
	}

	public CallProperty getCallProperty(int index) {
		return (CallProperty) this.getValue(CALL_PROPERTY, index);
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
	public int addCallProperty(CallProperty value) {
		int positionOfNewItem = this.addValue(CALL_PROPERTY, value);
		return positionOfNewItem;
	}

	//
	// Remove an element using its reference
	// Returns the index the element had in the list
	//
	public int removeCallProperty(CallProperty value) {
		return this.removeValue(CALL_PROPERTY, value);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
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
		// Validating property serviceEndpointInterface
		// Validating property portQname
		// Validating property configName
		// Validating property configFile
		// Validating property callProperty
		for (int _index = 0; _index < sizeCallProperty(); ++_index) {
			CallProperty element = getCallProperty(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		BaseBean n;
		str.append(indent);
		str.append("ServiceEndpointInterface");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getServiceEndpointInterface();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(SERVICE_ENDPOINT_INTERFACE, 0, str, indent);
		str.append(indent);
		str.append("PortQname");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getPortQname();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PORT_QNAME, 0, str, indent);
		str.append(indent);
		str.append("ConfigName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getConfigName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CONFIG_NAME, 0, str, indent);
		str.append(indent);
		str.append("ConfigFile");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getConfigFile();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CONFIG_FILE, 0, str, indent);
		str.append(indent);
		str.append("CallProperty[" + this.sizeCallProperty() + "]");	// NOI18N
		for (int i = 0; i < this.sizeCallProperty(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) this.getCallProperty(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			this.dumpAttributes(CALL_PROPERTY, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("PortComponentRef\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
