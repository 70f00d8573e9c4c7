/*
 * Models a transport configuration element as a schema2beans bean that holds four single string
 * values: integrity, confidentiality, establish-trust-in-target and establish-trust-in-client. The
 * constructor registers each XML element name under a public key constant. Every getter and setter
 * then reads or writes the base bean's property tables through the generic getValue/setValue
 * calls, using that same constant. A static comparator list is shared by all instances and handed
 * to the base class on each construction. dump and dumpBeanNode render the current values as
 * indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

public class TransportConfig extends org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean
	implements org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig
	{		
	/**
	 * The list is static, so one list serves every TransportConfig. It is passed to the base
	 * constructor and changed only through addComparator and removeComparator.
	 */
	static Vector comparators = new Vector();
	/**
	 * This version object is handed to the base class together with the comparators on each
	 * construction.
	 */
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	

	/**
	 * Each constant is the key under which the constructor registers a property and under which
	 * the accessors look it up. Changing a key in one place but not the other breaks those
	 * lookups.
	 */
	public static final String INTEGRITY = "Integrity";	// NOI18N
	public static final String CONFIDENTIALITY = "Confidentiality";	// NOI18N
	public static final String ESTABLISH_TRUST_IN_TARGET = "EstablishTrustInTarget";	// NOI18N
	public static final String ESTABLISH_TRUST_IN_CLIENT = "EstablishTrustInClient";	// NOI18N

	public TransportConfig() {
		// The no-argument form passes the schema2beans default-values option to the main
		// constructor.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public TransportConfig(int options)
	{
		super(comparators, runtimeVersion);
		// Sizes the property tables for the four createProperty calls below, so this count must
		// match the number of registered properties.
		this.initPropertyTables(4);
		// Pairs the XML element name with the Java key. All four properties here get the same flag
		// value and the String type.
		this.createProperty("integrity", 	// NOI18N
			INTEGRITY, 
			65824,
			String.class);
		this.createProperty("confidentiality", 	// NOI18N
			CONFIDENTIALITY, 
			65824,
			String.class);
		this.createProperty("establish-trust-in-target", 	// NOI18N
			ESTABLISH_TRUST_IN_TARGET, 
			65824,
			String.class);
		this.createProperty("establish-trust-in-client", 	// NOI18N
			ESTABLISH_TRUST_IN_CLIENT, 
			65824,
			String.class);
		// Called last, after every property is registered.
		this.initialize(options);
	}

	void initialize(int options)
	{
	}

	/**
	 * Setter for integrity property.
	 * @param value property value
	 */
	public void setIntegrity(String value) {
		// Stores the string under the INTEGRITY key without checking its content.
		setValue(INTEGRITY, value);
	}

	/**
	 * Getter for integrity property.
     * @return property value
	 */
	public String getIntegrity() {
		// The cast to String matches the String.class type registered for this key in the
		// constructor.
		return (String)getValue(INTEGRITY);
	}

	/**
	 * Setter for confidentiality property.
	 * @param value property value
	 */
	public void setConfidentiality(String value) {
		setValue(CONFIDENTIALITY, value);
	}

	/**
	 * Getter for confidentiality property.
	 * @return property value
	 */
	public String getConfidentiality() {
		return (String)getValue(CONFIDENTIALITY);
	}

	/**
	 * Setter for establishTrustInTarget property.
	 * @param value property value
	 */
	public void setEstablishTrustInTarget(String value) {
		setValue(ESTABLISH_TRUST_IN_TARGET, value);
	}

	/**
	 * Getter for establishTrustInTarget property.
	 * @return property value
	 */
	public String getEstablishTrustInTarget() {
		return (String)getValue(ESTABLISH_TRUST_IN_TARGET);
	}

	/**
	 * Setter for establishTrustInClient property.
	 * @param value property value
	 */
	public void setEstablishTrustInClient(String value) {
		setValue(ESTABLISH_TRUST_IN_CLIENT, value);
	}

	/**
	 * Getter for establishTrustInClient property.
	 * @return property value
	 */
	public String getEstablishTrustInClient() {
		return (String)getValue(ESTABLISH_TRUST_IN_CLIENT);
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c)
	{
		// Because the list is static, the change affects every TransportConfig. Vector's methods
		// are synchronized, so concurrent add and remove calls do not corrupt the list.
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
	 * For each property in a fixed order, appends the indent, the property name, the indent plus a
	 * tab, then the trimmed value in angle brackets (or the text null), and then the attributes at
	 * index 0. For example, with indent "\n  " and integrity " yes ", the output begins "\n
	 * Integrity\n  \t<yes>\n".
	 */
	public void dump(StringBuffer str, String indent){
		String s;
		str.append(indent);
		str.append("Integrity");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		s = this.getIntegrity();
		str.append((s == null ? "null" : s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(INTEGRITY, 0, str, indent);
		str.append(indent);
		str.append("Confidentiality");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		s = this.getConfidentiality();
		str.append((s == null ? "null" : s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(CONFIDENTIALITY, 0, str, indent);
		str.append(indent);
		str.append("EstablishTrustInTarget");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		s = this.getEstablishTrustInTarget();
		str.append((s == null ? "null" : s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(ESTABLISH_TRUST_IN_TARGET, 0, str, indent);
		str.append(indent);
		str.append("EstablishTrustInClient");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		s = this.getEstablishTrustInClient();
		str.append((s == null ? "null" : s.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(ESTABLISH_TRUST_IN_CLIENT, 0, str, indent);
	}
	/**
	 * Puts the class name first and passes "\n  " as the indent, so each property name starts on a
	 * new line indented by two spaces.
	 */
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("TransportConfig\n");
		this.dump(str, "\n  ");
		return str.toString();
	}
	}
