/*
 * A schema2beans bean for the service's architecture element, holding two optional flags,
 * multi-tier and web-centric, each stored as a Boolean. Setting one flag leaves the other as it
 * was.
 */
package com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * The service's architecture: multi-tier (an EJB behind a servant) or web-centric.
 */
public class Architecture extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String MULTITIER = "MultiTier";	// NOI18N
	static public final String WEBCENTRIC = "WebCentric";	// NOI18N

	public Architecture() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Architecture(int options) {
		super(comparators, runtimeVersion);
		// Two slots, one for each flag created below.
		initPropertyTables(2);
		this.createProperty("multi-tier",	// NOI18N
			MULTITIER,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("web-centric",	// NOI18N
			WEBCENTRIC,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
	}

	// This attribute is optional
	public void setMultiTier(boolean value) {
		// Either value is stored as a Boolean object; this setter never clears the property.
		this.setValue(MULTITIER, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public boolean isMultiTier() {
		// An unset flag reads as false: a null from getValue fails the null test, so a file with
		// no multi-tier element gives false, as does one that holds false.
		Boolean ret = (Boolean) this.getValue(MULTITIER);
		return ret != null && ret.booleanValue();
	}

	// This attribute is optional
	public void setWebCentric(boolean value) {
		this.setValue(WEBCENTRIC, (value ? Boolean.TRUE : Boolean.FALSE));
	}

	public void dump(StringBuffer str, String indent) {
		// The order of this array sets the output order, so MultiTier entries print before
		// WebCentric.
		String[] names = {MULTITIER, WEBCENTRIC};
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
