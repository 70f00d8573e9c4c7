/*
 * Describes one handler as a class name string, a list of PropertyInfo key/value beans and a list
 * of SOAP header strings, all held in schema2beans property tables. MessageHandler exposes these
 * beans through its array getter, and dump nests them by indentation.
 */
package com.sun.forte4j.webdesigner.client.dd.client;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * One message handler: its class, configuration properties and the SOAP headers it processes.
 */
public class MessageHandlerInfo extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String CLASSNAME = "ClassName";	// NOI18N
	static public final String PROPERTYINFO = "PropertyInfo";	// NOI18N
	static public final String SOAPHEADER = "SoapHeader";	// NOI18N

	public MessageHandlerInfo() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public MessageHandlerInfo(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(3);
		this.createProperty("class-name",	// NOI18N
			CLASSNAME,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
		// Repeating bean property: each property-info element becomes a PropertyInfo.
		this.createProperty("property-info",	// NOI18N
			PROPERTYINFO,
			Common.TYPE_0_N | Common.TYPE_BEAN | Common.TYPE_KEY,
			PropertyInfo.class);
		this.createProperty("soap-header",	// NOI18N
			SOAPHEADER,
			Common.TYPE_0_N | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
	}

	public String getClassName() {
		return (String) this.getValue(CLASSNAME);
	}

	/**
	 * Returns every PropertyInfo as one array from getValues, which the cast narrows to
	 * PropertyInfo[].
	 */
	public PropertyInfo[] getPropertyInfo() {
		return (PropertyInfo[]) this.getValues(PROPERTYINFO);
	}

	public String[] getSoapHeader() {
		return (String[]) this.getValues(SOAPHEADER);
	}

	public void dump(StringBuffer str, String indent) {
		// Class name first, then each property bean dumped one tab deeper, then each header as
		// 'SoapHeader: value'.
		String[] names = {CLASSNAME, PROPERTYINFO, SOAPHEADER};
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
