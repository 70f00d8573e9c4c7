package com.sun.forte4j.webdesigner.client.dd.client;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * A service found in a UDDI registry: its name and key, the WSDL tModel's name, key and overview URL,
 * and the registry's inquiry URL.
 */
public class UddiBusinessService extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String SERVICENAME = "ServiceName";	// NOI18N
	static public final String SERVICEKEY = "ServiceKey";	// NOI18N
	static public final String TMODELNAME = "TmodelName";	// NOI18N
	static public final String TMODELKEY = "TmodelKey";	// NOI18N
	static public final String OVERVIEWURL = "OverviewUrl";	// NOI18N
	static public final String REGISTRYQUERYURL = "RegistryQueryUrl";	// NOI18N

	public UddiBusinessService() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public UddiBusinessService(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(6);
		this.createProperty("service-name",	// NOI18N
			SERVICENAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("service-key",	// NOI18N
			SERVICEKEY,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("tmodel-name",	// NOI18N
			TMODELNAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("tmodel-key",	// NOI18N
			TMODELKEY,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("overview-url",	// NOI18N
			OVERVIEWURL,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("registry-query-url",	// NOI18N
			REGISTRYQUERYURL,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
	}

	// This attribute is optional
	public void setServiceName(String value) {
		this.setValue(SERVICENAME, value);
	}

	// This attribute is optional
	public void setServiceKey(String value) {
		this.setValue(SERVICEKEY, value);
	}

	// This attribute is optional
	public void setTmodelName(String value) {
		this.setValue(TMODELNAME, value);
	}

	// This attribute is optional
	public void setTmodelKey(String value) {
		this.setValue(TMODELKEY, value);
	}

	// This attribute is optional
	public void setOverviewUrl(String value) {
		this.setValue(OVERVIEWURL, value);
	}

	public String getOverviewUrl() {
		return (String) this.getValue(OVERVIEWURL);
	}

	// This attribute is optional
	public void setRegistryQueryUrl(String value) {
		this.setValue(REGISTRYQUERYURL, value);
	}

	public void dump(StringBuffer str, String indent) {
		String[] names = {SERVICENAME, SERVICEKEY, TMODELNAME, TMODELKEY, OVERVIEWURL, REGISTRYQUERYURL};
		for (int i = 0; i < names.length; i++) {
			for (int j = 0; j < this.size(names[i]); j++) {
				Object v = this.getValue(names[i], j);
				str.append(indent).append(names[i]).append(v instanceof BaseBean ? "" : ": " + v);
				if (v instanceof BaseBean) {
					((BaseBean) v).dump(str, indent + "\t");
				}
			}
		}
	}
}
