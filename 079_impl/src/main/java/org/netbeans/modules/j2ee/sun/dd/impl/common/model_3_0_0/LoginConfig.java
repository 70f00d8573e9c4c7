/*
 * Holds a login-config element as a schema2beans bean with two string properties, auth-method and
 * realm, kept in the property tables of SunBaseBean and reached through the name constants below.
 * The constructor registers both properties before any getter or setter can use them. validate
 * then requires only auth-method, and dump and dumpBeanNode render both values as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.Version;

public class LoginConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.LoginConfig {
	/**
	 * One Vector is shared by every instance of this class: each constructor hands it to the
	 * superclass, and addComparator and removeComparator change this one shared list.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * These strings must equal the second argument of the createProperty calls below, because
	 * every getter and setter looks its property up by this name.
	 */
	public static final String AUTH_METHOD = "AuthMethod";
	public static final String REALM = "Realm";

	public LoginConfig() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public LoginConfig(int options) {
		super(comparators, runtimeVersion);
		// The table size matches the two createProperty calls that follow, which must run before
		// any setValue or getValue call.
		initPropertyTables(2);
		this.createProperty("auth-method", "AuthMethod", 65824, java.lang.String.class);
		this.createProperty("realm", "Realm", 65808, java.lang.String.class);
		this.initialize(options);
	}

	void initialize(int options) {}

	public void setAuthMethod(String value) {
		// This attribute is mandatory
		this.setValue(AUTH_METHOD, value);
	}
	public String getAuthMethod() {
		return (String)this.getValue(AUTH_METHOD);
	}

	public void setRealm(String value) {
		this.setValue(REALM, value);
	}

	public String getRealm() {
		return (String)this.getValue(REALM);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws org.netbeans.modules.schema2beans.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Realm is optional and never checked; a missing auth-method fails with a NULL_VALUE
		// exception naming the property.
		if (this.getAuthMethod() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getAuthMethod() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "authMethod", this);
		}
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("AuthMethod");
		str.append(indent+"\t");
		str.append("<");
		o = this.getAuthMethod();
		// Null prints as the word null, and other values are trimmed, so an auth-method of " BASIC
		// " appears as <BASIC>.
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(AUTH_METHOD, 0, str, indent);

		str.append(indent);
		str.append("Realm");
		str.append(indent+"\t");
		str.append("<");
		o = this.getRealm();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(REALM, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("LoginConfig\n");
		// The indent starts with a newline, so each property starts on its own line indented two
		// spaces, with its value on a further indented line.
		this.dump(str, "\n  ");
		return str.toString();
	}}
