package org.netbeans.modules.javaee.wildfly.config.gen;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

/**
 * Bean for a container-cache-conf element: the cache policy class and its settings.
 */
public class ContainerCacheConf extends BaseBean
{
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String CACHE_POLICY = "CachePolicy";	// NOI18N
	public static final String CACHE_POLICY_CONF = "CachePolicyConf";	// NOI18N

	public ContainerCacheConf() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public ContainerCacheConf(int options)
	{
		super(comparators, runtimeVersion);
		// Properties (see root bean comments for the bean graph)
		initPropertyTables(2);
		this.createProperty("cache-policy", 	// NOI18N
			CACHE_POLICY, 
			65808, String.class);
		this.createProperty("cache-policy-conf", 	// NOI18N
			CACHE_POLICY_CONF, 
			66064, CachePolicyConf.class);
		this.initialize(options);
	}

	// Setting the default values of the properties
	void initialize(int options)
	{

	}

	// This attribute is optional
	public void setCachePolicy(String value) {
		this.setValue(CACHE_POLICY, value);
	}

	public String getCachePolicy() {
		return (String) this.getValue(CACHE_POLICY);
	}

	// This attribute is optional
	public void setCachePolicyConf(CachePolicyConf value) {
		this.setValue(CACHE_POLICY_CONF, value);
	}

	public CachePolicyConf getCachePolicyConf() {
		return (CachePolicyConf) this.getValue(CACHE_POLICY_CONF);
	}

	/**
	 * Create a new bean using its default constructor.
	 * This does not add it to any bean graph.
	 */
	public CachePolicyConf newCachePolicyConf() {
		return new CachePolicyConf();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// Validating property cachePolicy
		// Validating property cachePolicyConf
		if (getCachePolicyConf() != null) {
			getCachePolicyConf().validate();
		}
	}

	// Dump the content of this bean returning it as a String
	@Override
	public void dump(StringBuffer str, String indent) {
		String s;
		BaseBean n;
		str.append(indent);
		str.append("CachePolicy");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		s = this.getCachePolicy();
		str.append((s == null ? "null" : s.trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		this.dumpAttributes(CACHE_POLICY, 0, str, indent);
		str.append(indent);
		str.append("CachePolicyConf");	// NOI18N
		n = (BaseBean) this.getCachePolicyConf();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		this.dumpAttributes(CACHE_POLICY_CONF, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ContainerCacheConf\n");	// NOI18N
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
