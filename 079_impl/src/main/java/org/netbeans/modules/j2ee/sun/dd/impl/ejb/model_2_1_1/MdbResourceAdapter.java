/*
 * Models an mdb-resource-adapter element made of a required resource-adapter-mid string and an
 * optional activation-config child bean. Accessors read and write the base property store through
 * the two key constants. validate first requires the string to be set and then validates the
 * child. dump renders both as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class MdbResourceAdapter extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.MdbResourceAdapter {

	/**
	 * Static comparator list shared by all instances and handed to each base constructor.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String RESOURCE_ADAPTER_MID = "ResourceAdapterMid";	// NOI18N
	public static final String ACTIVATION_CONFIG = "ActivationConfig";	// NOI18N

	public MdbResourceAdapter() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MdbResourceAdapter(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(2);
		// validate below rejects a null value for this property.
		createProperty("resource-adapter-mid", RESOURCE_ADAPTER_MID, 65824, String.class);	// NOI18N
		createProperty("activation-config", ACTIVATION_CONFIG, 66064, ActivationConfig.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Setting null is accepted here, but the bean then fails validate.
	 */
	public void setResourceAdapterMid(String value) {
		setValue(RESOURCE_ADAPTER_MID, value);
	}

	public String getResourceAdapterMid() {
		return (String) getValue(RESOURCE_ADAPTER_MID);
	}

	/**
	 * The cast limits the value to this package's ActivationConfig; null passes the cast.
	 */
	public void setActivationConfig(org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfig value) {
		setValue(ACTIVATION_CONFIG, (ActivationConfig) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfig getActivationConfig() {
		return (ActivationConfig) getValue(ACTIVATION_CONFIG);
	}

	/**
	 * Returns a detached instance; setActivationConfig attaches it.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.ActivationConfig newActivationConfig() {
		return new ActivationConfig();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * A missing mid is reported first, with NULL_VALUE and the field name resourceAdapterMid. The
	 * activation config is checked only when the mid is set.
	 */
	public void validate() throws ValidateException {
		if (getResourceAdapterMid() == null)
			throw new ValidateException("getResourceAdapterMid() == null", ValidateException.FailureType.NULL_VALUE, "resourceAdapterMid", this);	// NOI18N
		if (getActivationConfig() != null)
			((ActivationConfig) getActivationConfig()).validate();
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("ResourceAdapterMid");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		// Null prints as the text null and other values are trimmed, so " x " prints as <x>.
		o = getResourceAdapterMid();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(RESOURCE_ADAPTER_MID, 0, str, indent);
		str.append(indent);
		str.append("ActivationConfig");	// NOI18N
		n = (BaseBean) getActivationConfig();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(ACTIVATION_CONFIG, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("MdbResourceAdapter\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
