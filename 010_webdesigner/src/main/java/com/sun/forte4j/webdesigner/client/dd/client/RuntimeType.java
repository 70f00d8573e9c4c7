/*
 * Records the target runtime as four optional booleans, jaxrpc, axis, ksoap and apache-soap, each
 * a Boolean schema2beans property. Setters box the argument into Boolean.TRUE or Boolean.FALSE and
 * store it; the is-getters turn a missing value into false, so an untouched RuntimeType answers
 * false to all four. Each flag is stored on its own: setting one leaves the other three as they
 * were.
 */
package com.sun.forte4j.webdesigner.client.dd.client;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The SOAP runtime a client is generated for: one of JAX-RPC, Axis, kSOAP and Apache SOAP is set.
 */
public class RuntimeType extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String JAXRPC = "Jaxrpc";	// NOI18N
	static public final String AXIS = "Axis";	// NOI18N
	static public final String KSOAP = "Ksoap";	// NOI18N
	static public final String APACHESOAP = "ApacheSoap";	// NOI18N

	public RuntimeType() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public RuntimeType(int options) {
		super(comparators, runtimeVersion);
		// Four slots, one per flag created below.
		initPropertyTables(4);
		this.createProperty("jaxrpc",	// NOI18N
			JAXRPC,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("axis",	// NOI18N
			AXIS,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("ksoap",	// NOI18N
			KSOAP,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		// Element apache-soap maps to the ApacheSoap key; the other three use their key lowercased
		// as the element name.
		this.createProperty("apache-soap",	// NOI18N
			APACHESOAP,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
	}

	// This attribute is optional
	public void setJaxrpc(boolean value) {
		this.setValue(JAXRPC, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isJaxrpc() {
		Boolean ret = (Boolean) this.getValue(JAXRPC);
		// Unset reads as null and gives false; an explicit FALSE also gives false, so this getter
		// cannot tell unset from false.
		return ret != null && ret.booleanValue();
	}

	// This attribute is optional
	public void setAxis(boolean value) {
		this.setValue(AXIS, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isAxis() {
		Boolean ret = (Boolean) this.getValue(AXIS);
		// Same null-as-false rule as isJaxrpc.
		return ret != null && ret.booleanValue();
	}

	// This attribute is optional
	public void setKsoap(boolean value) {
		this.setValue(KSOAP, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isKsoap() {
		Boolean ret = (Boolean) this.getValue(KSOAP);
		return ret != null && ret.booleanValue();
	}

	// This attribute is optional
	public void setApacheSoap(boolean value) {
		this.setValue(APACHESOAP, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isApacheSoap() {
		Boolean ret = (Boolean) this.getValue(APACHESOAP);
		return ret != null && ret.booleanValue();
	}

	/**
	 * Prints each held flag in the order jaxrpc, axis, ksoap, apache-soap, so after setKsoap(true)
	 * the output includes 'Ksoap: true'.
	 */
	public void dump(StringBuffer str, String indent) {
		String[] names = {JAXRPC, AXIS, KSOAP, APACHESOAP};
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
