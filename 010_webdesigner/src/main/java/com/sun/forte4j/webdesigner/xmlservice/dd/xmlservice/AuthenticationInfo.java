/*
 * A schema2beans bean for the service's authentication-info element: an optional authenticated
 * flag and an optional realm string.
 */
package com.sun.forte4j.webdesigner.xmlservice.dd.xmlservice;

import java.util.Vector;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.Version;

/**
 * Whether the service asks for basic authentication, and in which realm.
 */
public class AuthenticationInfo extends BaseBean {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	static public final String AUTHENTICATED = "Authenticated";	// NOI18N
	static public final String REALM = "Realm";	// NOI18N

	public AuthenticationInfo() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public AuthenticationInfo(int options) {
		super(comparators, runtimeVersion);
		// Two slots, one for the flag and one for the realm.
		initPropertyTables(2);
		this.createProperty("authenticated",	// NOI18N
			AUTHENTICATED,
			Common.TYPE_0_1 | Common.TYPE_BOOLEAN | Common.TYPE_KEY,
			Boolean.class);
		this.createProperty("realm",	// NOI18N
			REALM,
			Common.TYPE_0_1 | Common.TYPE_STRING | Common.TYPE_KEY,
			String.class);
	}

	public boolean isAuthenticated() {
		// Null, when the file has no authenticated element, gives false, so isAuthenticated is
		// true only when a stored Boolean says true.
		Boolean ret = (Boolean) this.getValue(AUTHENTICATED);
		return ret != null && ret.booleanValue();
	}

	// This attribute is optional
	public void setRealm(String value) {
		// The realm is kept as given and is not checked against the flag, so a realm may be stored
		// while isAuthenticated is false.
		this.setValue(REALM, value);
	}

	public void dump(StringBuffer str, String indent) {
		String[] names = {AUTHENTICATED, REALM};
		for (int i = 0; i < names.length; i++) {
			for (int j = 0; j < this.size(names[i]); j++) {
				// The realm prints as text: with realm R and the flag true, the output holds
				// Authenticated: true and then Realm: R.
				Object v = this.getValue(names[i], j);
				str.append(indent).append(names[i]).append(v instanceof BaseBean ? "" : ": " + v);
				if (v instanceof BaseBean) {
					((BaseBean) v).dump(str, indent + "\t");
				}
			}
		}
	}
}
