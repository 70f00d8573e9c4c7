package com.sun.forte4j.webdesigner.client.dd.client;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Where a client's WSDL comes from: a local web service, a local WSDL file or a UDDI registry; the
 * endpoint it calls and the name of its WSDL copy (.wsdx) beside the client.
 */
public class Source extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String LOCALWEBSERVICE = "LocalWebService";	// NOI18N
	static public final String LOCALWSDL = "LocalWsdl";	// NOI18N
	static public final String UDDIBUSINESSSERVICE = "UddiBusinessService";	// NOI18N
	static public final String ENDPOINTURL = "EndpointUrl";	// NOI18N
	static public final String WSDXFILE = "WsdxFile";	// NOI18N

	public Source() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Source(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(5);
		this.createProperty("local-web-service",	// NOI18N
			LOCALWEBSERVICE,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			LocalWebService.class);
		this.createProperty("local-wsdl",	// NOI18N
			LOCALWSDL,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			LocalWsdl.class);
		this.createProperty("uddi-business-service",	// NOI18N
			UDDIBUSINESSSERVICE,
			Common.TYPE_0_1 | Common.TYPE_BEAN | Common.TYPE_KEY,
			UddiBusinessService.class);
		this.createProperty("endpoint-url",	// NOI18N
			ENDPOINTURL,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		this.createProperty("wsdx-file",	// NOI18N
			WSDXFILE,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
	}

	// This attribute is optional
	public void setLocalWebService(LocalWebService value) {
		this.setValue(LOCALWEBSERVICE, value);
	}

	public LocalWebService getLocalWebService() {
		return (LocalWebService) this.getValue(LOCALWEBSERVICE);
	}

	// This attribute is optional
	public void setLocalWsdl(LocalWsdl value) {
		this.setValue(LOCALWSDL, value);
	}

	// This attribute is optional
	public void setUddiBusinessService(UddiBusinessService value) {
		this.setValue(UDDIBUSINESSSERVICE, value);
	}

	public UddiBusinessService getUddiBusinessService() {
		return (UddiBusinessService) this.getValue(UDDIBUSINESSSERVICE);
	}

	// This attribute is optional
	public void setEndpointUrl(String value) {
		this.setValue(ENDPOINTURL, value);
	}

	public String getEndpointUrl() {
		return (String) this.getValue(ENDPOINTURL);
	}

	// This attribute is optional
	public void setWsdxFile(String value) {
		this.setValue(WSDXFILE, value);
	}

	public String getWsdxFile() {
		return (String) this.getValue(WSDXFILE);
	}

	public void dump(StringBuffer str, String indent) {
		String[] names = {LOCALWEBSERVICE, LOCALWSDL, UDDIBUSINESSSERVICE, ENDPOINTURL, WSDXFILE};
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
