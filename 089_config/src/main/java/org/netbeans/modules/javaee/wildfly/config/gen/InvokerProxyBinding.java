package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for an invoker-proxy-binding element: the invoker MBean and proxy factory a binding name stands for.
 */
public class InvokerProxyBinding extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N
	public static final String INVOKER_MBEAN = "InvokerMbean";	// NOI18N
	public static final String PROXY_FACTORY = "ProxyFactory";	// NOI18N
	public static final String PROXY_FACTORY_CONFIG = "ProxyFactoryConfig";	// NOI18N

	public InvokerProxyBinding() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public InvokerProxyBinding(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(4);
		this.createProperty("name", 	// NOI18N
			NAME, 
			65824, String.class);
		this.createProperty("invoker-mbean", 	// NOI18N
			INVOKER_MBEAN, 
			65824, String.class);
		this.createProperty("proxy-factory", 	// NOI18N
			PROXY_FACTORY, 
			65824, String.class);
		this.createProperty("proxy-factory-config", 	// NOI18N
			PROXY_FACTORY_CONFIG, 
			66064, ProxyFactoryConfig.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is mandatory
	public void setName(String value) {
		this.setValue(NAME, value);
	}

	public String getName() {
		return (String) this.getValue(NAME);
	}

	// This attribute is mandatory
	public void setInvokerMbean(String value) {
		this.setValue(INVOKER_MBEAN, value);
	}

	public String getInvokerMbean() {
		return (String) this.getValue(INVOKER_MBEAN);
	}

	// This attribute is mandatory
	public void setProxyFactory(String value) {
		this.setValue(PROXY_FACTORY, value);
	}

	public String getProxyFactory() {
		return (String) this.getValue(PROXY_FACTORY);
	}

	// This attribute is optional
	public void setProxyFactoryConfig(ProxyFactoryConfig value) {
		this.setValue(PROXY_FACTORY_CONFIG, value);
	}

	public ProxyFactoryConfig getProxyFactoryConfig() {
		return (ProxyFactoryConfig) this.getValue(PROXY_FACTORY_CONFIG);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public ProxyFactoryConfig newProxyFactoryConfig() {
		return new ProxyFactoryConfig();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property name
		if (getName() == null) {
			throw new ValidateException("getName() == null", ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
		}
		// Validating property invokerMbean
		if (getInvokerMbean() == null) {
			throw new ValidateException("getInvokerMbean() == null", ValidateException.FailureType.NULL_VALUE, "invokerMbean", this);	// NOI18N
		}
		// Validating property proxyFactory
		if (getProxyFactory() == null) {
			throw new ValidateException("getProxyFactory() == null", ValidateException.FailureType.NULL_VALUE, "proxyFactory", this);	// NOI18N
		}
		// Validating property proxyFactoryConfig
		if (getProxyFactoryConfig() != null) {
			getProxyFactoryConfig().validate();
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		BaseBean n;
		str.append(indent);
		str.append("Name");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getName();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(NAME, 0, str, indent);
		str.append(indent);
		str.append("InvokerMbean");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getInvokerMbean();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(INVOKER_MBEAN, 0, str, indent);
		str.append(indent);
		str.append("ProxyFactory");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getProxyFactory();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(PROXY_FACTORY, 0, str, indent);
		str.append(indent);
		str.append("ProxyFactoryConfig");	// NOI18N
		n = (BaseBean) this.getProxyFactoryConfig();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(PROXY_FACTORY_CONFIG, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("InvokerProxyBinding\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
