/*
 * Holds three single String values (auth method, realm and required), stored by key in the
 * inherited tables. validate treats all three as mandatory and checks them in that order, stopping
 * at the first one that is missing. dump prints each value trimmed and in brackets, followed by
 * its attributes.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class AsContext extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String AUTH_METHOD = "AuthMethod";	// NOI18N
	public static final String REALM = "Realm";	// NOI18N
	public static final String REQUIRED = "Required";	// NOI18N

	public AsContext() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public AsContext(int options) {
		super(comparators, runtimeVersion);
		// Three scalar String properties. required is a String, not a boolean, so no parsing or
		// default value applies to it.
		initPropertyTables(3);
		createProperty("auth-method", AUTH_METHOD, 65824, String.class);	// NOI18N
		createProperty("realm", REALM, 65824, String.class);	// NOI18N
		createProperty("required", REQUIRED, 65824, String.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setAuthMethod(String value) {
		setValue(AUTH_METHOD, value);
	}

	public String getAuthMethod() {
		return (String) getValue(AUTH_METHOD);
	}

	public void setRealm(String value) {
		setValue(REALM, value);
	}

	public String getRealm() {
		return (String) getValue(REALM);
	}

	/**
	 * Accepts any string; nothing in this class restricts it to particular values.
	 */
	public void setRequired(String value) {
		setValue(REQUIRED, value);
	}

	public String getRequired() {
		return (String) getValue(REQUIRED);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Example: with only realm set, the first check throws NULL_VALUE naming authMethod, and realm
	 * and required are never examined. Only null is rejected, so an empty string passes.
	 */
	public void validate() throws ValidateException {
		if (getAuthMethod() == null)
			throw new ValidateException("getAuthMethod() == null", ValidateException.FailureType.NULL_VALUE, "authMethod", this);	// NOI18N
		if (getRealm() == null)
			throw new ValidateException("getRealm() == null", ValidateException.FailureType.NULL_VALUE, "realm", this);	// NOI18N
		if (getRequired() == null)
			throw new ValidateException("getRequired() == null", ValidateException.FailureType.NULL_VALUE, "required", this);	// NOI18N
	}

	/**
	 * Each value is trimmed only for printing; the stored value keeps its whitespace. A missing
	 * value prints as null inside the brackets, so an unset auth method writes "\n  AuthMethod\n
	 * \t<null>\n" at indent "\n  ".
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("AuthMethod");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getAuthMethod();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(AUTH_METHOD, 0, str, indent);
		str.append(indent);
		str.append("Realm");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getRealm();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(REALM, 0, str, indent);
		str.append(indent);
		str.append("Required");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getRequired();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(REQUIRED, 0, str, indent);
	}

	/**
	 * Puts the class name on the first line, then starts the dump at indent "\n  " so that each
	 * field lands on its own line.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("AsContext\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
