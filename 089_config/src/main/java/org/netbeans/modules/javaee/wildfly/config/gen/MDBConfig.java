package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an MDBConfig element: how a message-driven container reconnects and starts delivery.
 */
public class MDBConfig extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String RECONNECTINTERVALSEC = "ReconnectIntervalSec";	// NOI18N
	public static final String DELIVERYACTIVE = "DeliveryActive";	// NOI18N

	public MDBConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MDBConfig(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(2);
		this.createProperty("ReconnectIntervalSec", 	// NOI18N
			RECONNECTINTERVALSEC, 
			65808, String.class);
		this.createProperty("DeliveryActive", 	// NOI18N
			DELIVERYACTIVE, 
			65808, String.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is optional
	public void setReconnectIntervalSec(String value) {
		this.setValue(RECONNECTINTERVALSEC, value);
	}

	public String getReconnectIntervalSec() {
		return (String) this.getValue(RECONNECTINTERVALSEC);
	}

	// This attribute is optional
	public void setDeliveryActive(String value) {
		this.setValue(DELIVERYACTIVE, value);
	}

	public String getDeliveryActive() {
		return (String) this.getValue(DELIVERYACTIVE);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property reconnectIntervalSec
		// Validating property deliveryActive
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		str.append(indent);
		str.append("ReconnectIntervalSec");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getReconnectIntervalSec();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(RECONNECTINTERVALSEC, 0, str, indent);
		str.append(indent);
		str.append("DeliveryActive");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getDeliveryActive();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(DELIVERYACTIVE, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("MDBConfig\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
