/*
 * Models a context element as a schema2beans bean with three single string properties: auth
 * method, realm and required. The constructor registers each one under a public key constant, and
 * every accessor reads or writes it through the base bean's generic getValue/setValue calls with
 * that key. The required value is kept as text, not a boolean, so callers both pass and receive
 * strings. A static comparator list is shared by all instances, and dump renders the three values
 * in a fixed order.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_1;

import java.util.Vector;

public class AsContext extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean
	implements org.netbeans.modules.j2ee.sun.dd.api.ejb.AsContext
	{		
	/**
	 * This static list is shared by every AsContext, passed to the base constructor, and changed
	 * by addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	

	public static final String AUTH_METHOD = "AuthMethod";	// NOI18N
	public static final String REALM = "Realm";	// NOI18N
	public static final String REQUIRED = "Required";	// NOI18N

	public AsContext() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public AsContext(int options)
	{
		super(comparators, runtimeVersion);
		// Sizes the tables for the three properties registered below, so this count must match the
		// createProperty calls.
		this.initPropertyTables(3);
		// All three properties use the same flag value and the String type.
		this.createProperty("auth-method", 	// NOI18N
			AUTH_METHOD, 
			65824,
			String.class);
		this.createProperty("realm", 	// NOI18N
			REALM, 
			65824,
			String.class);
		this.createProperty("required", 	// NOI18N
			REQUIRED, 
			65824,
			String.class);
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	/**
	 * Setter for authMethod property.
	 * @param value property value
	 */
	public void setAuthMethod(String value) {
		setValue(AUTH_METHOD, value);
	}

	/**
	 * Getter for authMethod property.
     * @return property value
	 */
	public String getAuthMethod() {
		return (String)getValue(AUTH_METHOD);
	}

	/**
	 * Setter for realm property.
	 * @param value property value
	 */
	public void setRealm(String value) {
		setValue(REALM, value);
	}

	/**
	 * Getter for realm property.
	 * @return property value
	 */
	public String getRealm() {
		return (String)getValue(REALM);
	}

	/**
	 * Setter for required property.
	 * @param value property value
	 */
	public void setRequired(String value) {
		// The value is stored as a string, with no parsing or check for allowed words.
		setValue(REQUIRED, value);
	}

	/**
	 * Getter for required property.
	 * @return property value
	 */
	public String getRequired() {
		return (String)getValue(REQUIRED);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		comparators.remove(c);
	}

	/**
	 *  Validation Method
	 *  @throws ValidateException
	 */
	public void validate() throws org.netbeans.modules.schema2beans.ValidateException
	{
	}

	/**
	 * Writes auth method, then realm, then required. Each appears as the name on one line and the
	 * trimmed value in angle brackets (or the text null) on the next, followed by its attributes
	 * at index 0.
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		str.append("AuthMethod");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		s = this.getAuthMethod();
		str.append((s == null ? "null" : s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(AUTH_METHOD, 0, str, indent);
		str.append(indent);
		str.append("Realm");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		s = this.getRealm();
		str.append((s == null ? "null" : s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(REALM, 0, str, indent);
		str.append(indent);
		str.append("Required");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		s = this.getRequired();
		str.append((s == null ? "null" : s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(REQUIRED, 0, str, indent);
	}
	/**
	 * Puts the class name first and passes "\n  " as the indent, so each property name starts on
	 * its own line indented by two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("AsContext\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	}
