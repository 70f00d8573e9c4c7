/*
 * Models an ior-security-config element that holds three optional single child beans:
 * transport-config, as-context and sas-context. The constructor binds each child to a key constant
 * in the base property store. The typed getters and setters cast through those keys. validate
 * descends only into the children that are present, and dump writes each child under its label,
 * one tab deeper.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class IorSecurityConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.IorSecurityConfig {

	/**
	 * Static comparator list shared by all instances. Each constructor passes it to the base
	 * class, and addComparator and removeComparator edit it.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String TRANSPORT_CONFIG = "TransportConfig";	// NOI18N
	public static final String AS_CONTEXT = "AsContext";	// NOI18N
	public static final String SAS_CONTEXT = "SasContext";	// NOI18N

	public IorSecurityConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public IorSecurityConfig(int options) {
		super(comparators, runtimeVersion);
		// Three properties, matching the createProperty calls below.
		initPropertyTables(3);
		createProperty("transport-config", TRANSPORT_CONFIG, 66064, TransportConfig.class);	// NOI18N
		createProperty("as-context", AS_CONTEXT, 66064, AsContext.class);	// NOI18N
		createProperty("sas-context", SAS_CONTEXT, 66064, SasContext.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * The cast restricts the value to this package's TransportConfig. Other implementations of the
	 * interface fail with ClassCastException, while null passes the cast.
	 */
	public void setTransportConfig(org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig value) {
		setValue(TRANSPORT_CONFIG, (TransportConfig) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig getTransportConfig() {
		return (TransportConfig) getValue(TRANSPORT_CONFIG);
	}

	/**
	 * Same cast rule as setTransportConfig, here for this package's AsContext.
	 */
	public void setAsContext(org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext value) {
		setValue(AS_CONTEXT, (AsContext) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext getAsContext() {
		return (AsContext) getValue(AS_CONTEXT);
	}

	public void setSasContext(org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext value) {
		setValue(SAS_CONTEXT, (SasContext) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext getSasContext() {
		return (SasContext) getValue(SAS_CONTEXT);
	}

	/**
	 * Constructs a detached TransportConfig; pass it to setTransportConfig to attach it.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig newTransportConfig() {
		return new TransportConfig();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext newAsContext() {
		return new AsContext();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.SasContext newSasContext() {
		return new SasContext();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * All three children are optional. Absent ones are skipped and present ones are validated in
	 * the order transport, as, sas. The first ValidateException ends the check.
	 */
	public void validate() throws ValidateException {
		if (getTransportConfig() != null)
			((TransportConfig) getTransportConfig()).validate();
		if (getAsContext() != null)
			((AsContext) getAsContext()).validate();
		if (getSasContext() != null)
			((SasContext) getSasContext()).validate();
	}

	/**
	 * Each child block is the label, then either the child's own dump at indent plus a tab or the
	 * text null, then that property's attributes.
	 */
	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		str.append("TransportConfig");	// NOI18N
		n = (BaseBean) getTransportConfig();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(TRANSPORT_CONFIG, 0, str, indent);
		str.append(indent);
		str.append("AsContext");	// NOI18N
		n = (BaseBean) getAsContext();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(AS_CONTEXT, 0, str, indent);
		str.append(indent);
		str.append("SasContext");	// NOI18N
		n = (BaseBean) getSasContext();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(SAS_CONTEXT, 0, str, indent);
	}

	/**
	 * Prefixes the class label and dumps with indent "\n  ", so each child starts on its own line.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("IorSecurityConfig\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
