/*
 * Models a service element as a schema2beans bean. It holds a repeatable Connector entry, stored
 * as Boolean values that each carry their own attributes, and a single Engine child bean. The
 * constructor registers both properties and their attributes with the base class before any
 * accessor is used. Every accessor then reads or writes through the base class's generic value
 * store, keyed by the property name constants. The comparator list is static, so all instances
 * share it, and dump and dumpBeanNode walk the stored values to build a text view.
 */
package org.netbeans.modules.tomcat.tomcat40.serverconf;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Service
	extends BaseBean
{
	/**
	 * Passed to the base constructor and shared by every instance, so adding or removing a
	 * comparator affects all Service beans.
	 */
	static Vector comparators = new Vector();

	public static final String CONNECTOR = "Connector";	// NOI18N
	public static final String ENGINE = "Engine";	// NOI18N

	public Service() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Service(int options)
	{
		// Properties must be registered here before initialize runs or any accessor is called,
		// because accessors look values up by the names given to createProperty.
		super(comparators, new Version(1, 2, 0));
	
		// Properties and their attributes
	
		createProperty("Connector",
				CONNECTOR,
				66368,
				Boolean.class);
		// className and port are registered with a different flag value from the remaining
		// Connector attributes.
		createAttribute(CONNECTOR, "className", "ClassName", 
						257, null, null);
		createAttribute(CONNECTOR, "port", "Port", 
						257, null, null);
		createAttribute(CONNECTOR, "minProcessors", "MinProcessors", 
						513, null, null);
		createAttribute(CONNECTOR, "maxProcessors", "MaxProcessors", 
						513, null, null);
		createAttribute(CONNECTOR, "enableLookups", "EnableLookups", 
						513, null, null);
		createAttribute(CONNECTOR, "redirectPort", "RedirectPort", 
						513, null, null);
		createAttribute(CONNECTOR, "acceptCount", "AcceptCount", 
						513, null, null);
		createAttribute(CONNECTOR, "scheme", "Scheme", 
						513, null, null);
		createAttribute(CONNECTOR, "secure", "Secure", 
						513, null, null);
		createAttribute(CONNECTOR, "proxyPort", "ProxyPort", 
						513, null, null);
		createAttribute(CONNECTOR, "proxyName", "ProxyName", 
						513, null, null);
		createAttribute(CONNECTOR, "allowChunking", "AllowChunking", 
						513, null, null);
		createAttribute(CONNECTOR, "address", "Address", 
						513, null, null);
		createAttribute(CONNECTOR, "bufferSize", "BufferSize", 
						513, null, null);
		createAttribute(CONNECTOR, "connectionTimeout", "ConnectionTimeout", 
						513, null, null);
		createAttribute(CONNECTOR, "tcpNoDelay", "TcpNoDelay", 
						513, null, null);
		createAttribute(CONNECTOR, "algorithm", "Algorithm", 
						513, null, null);
		createAttribute(CONNECTOR, "clientAuth", "ClientAuth", 
						513, null, null);
		createAttribute(CONNECTOR, "keystoreFile", "KeystoreFile", 
						513, null, null);
		createAttribute(CONNECTOR, "keystorePass", "KeystorePass", 
						513, null, null);
		createAttribute(CONNECTOR, "keystoreType", "KeystoreType", 
						513, null, null);
		createAttribute(CONNECTOR, "protocol", "Protocol", 
						513, null, null);
		createAttribute(CONNECTOR, "debug", "Debug", 
						513, null, null);
		createProperty("Engine",
				ENGINE,
				66080,
				Engine.class);
		createAttribute(ENGINE, "name", "Name",
						257, null, null);
		createAttribute(ENGINE, "defaultHost", "DefaultHost", 
						257, null, null);
		createAttribute(ENGINE, "className", "ClassName", 
						513, null, null);
		createAttribute(ENGINE, "debug", "Debug", 
						513, null, null);
		
		// initialize has an empty body here, so the options value has no further effect once it
		// reaches this call.
		this.initialize(options);
	}
	void initialize(int options)
	{
	}

	//
	// This attribute is an array, possibly empty
	//
	public void setConnector(int index, boolean value) {
		setValue(CONNECTOR, index, (value?Boolean.TRUE:Boolean.FALSE));
	}

	public boolean isConnector(int index) {
		// If no value is stored at the index, the library's default boolean is returned instead of
		// failing when unboxing null.
		Boolean ret = (Boolean)getValue(CONNECTOR, index);
		if (ret == null)
			ret = (Boolean)Common.defaultScalarValue(Common.TYPE_BOOLEAN);
		return ret.booleanValue();
	}

	// Replace all values, converting primitives to wrappers
	public void setConnector(boolean[] value) {
		// A null array is passed straight to setValue unconverted; otherwise each primitive is
		// wrapped in order, so [true, false] becomes {TRUE, FALSE}.
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i=0; i<value.length; i++)
				values[i] = new Boolean(value[i]);
		}
		setValue(CONNECTOR, values);
	}

	public boolean[] getConnector() {
		// Returns null, not an empty array, when the store reports no values for Connector.
		boolean[] ret = null;
		Boolean[] values = (Boolean[])getValues(CONNECTOR);
		if (values != null) {
			ret = new boolean[values.length];
			for (int i=0; i<values.length; i++)
				ret[i] = values[i].booleanValue();
			return ret;
		}
		return ret;
	}

	// Return the number of properties
	public int sizeConnector() {
		return size(CONNECTOR);
	}

	public int addConnector(boolean value) {
		return addValue(CONNECTOR,	(value?Boolean.TRUE:Boolean.FALSE));
	}
	
	public int removeConnector(boolean value) {
		// Removal matches by equality with TRUE or FALSE rather than by position, and the int
		// returned is whatever removeValue reports.
		return removeValue(CONNECTOR,
			(value?Boolean.TRUE:Boolean.FALSE));
	}

	public void removeConnector(int index) {
		removeValue(CONNECTOR, index);
	}
	public void setEngine(Engine value) {
		setValue(ENGINE, value);
	}

	public Engine getEngine() {
		return (Engine)getValue(ENGINE);
	}

	public static void addComparator(BeanComparator c) {
		// Changes the shared static list, so it applies to every instance, including ones already
		// constructed.
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}
	public void validate() throws ValidateException {
	}

	public void dump(StringBuffer str, String indent){
		// Each connector is written with its index, its boolean and its attributes; the Engine is
		// dumped one tab deeper, or the text null is written when it is absent. Engine attributes
		// are dumped at index 0 because only one Engine is held.
		BaseBean n;
		str.append(indent);
		str.append("Connector"+ "[" + sizeConnector() + "]");
		for(int i=0; i<sizeConnector(); i++) {
			str.append(indent+"\t");
			str.append("#"+i+":");
			str.append(indent+"\t");
			str.append((isConnector(i)?"true":"false"));
			dumpAttributes(CONNECTOR, i, str, indent);
		}
		str.append(indent);
		str.append("Engine");
		n = (BaseBean) getEngine();
		if (n != null)
			n.dump(str, indent + "\t");
		else
			str.append(indent + "\tnull");
		dumpAttributes(ENGINE, 0, str, indent);
	}
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Service\n");
		// The indent begins with a newline, so each appended entry starts on its own line, for
		// example "Service" followed by "\n  Connector[2]".
		this.dump(str, "\n  ");
		return str.toString();
	}
}
