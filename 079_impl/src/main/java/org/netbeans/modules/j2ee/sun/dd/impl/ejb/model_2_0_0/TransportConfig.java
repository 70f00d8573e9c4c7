/*
 * Holds four optional string settings, integrity, confidentiality, establish-trust-in-target and
 * establish-trust-in-client, as properties of a bean in the same graph framework. The constructor
 * registers each one under its XML element name with the String class, and each getter and setter
 * reaches its value through the matching name constant. dump writes the four settings in that
 * order for debugging, and dumpBeanNode adds a title line above them.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.ValidateException;

public class TransportConfig extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.TransportConfig
{

	/**
	 * Comparators shared by every TransportConfig; changed only through addComparator and
	 * removeComparator.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	static public final String INTEGRITY = "Integrity";	// NOI18N
	static public final String CONFIDENTIALITY = "Confidentiality";	// NOI18N
	static public final String ESTABLISH_TRUST_IN_TARGET = "EstablishTrustInTarget";	// NOI18N
	static public final String ESTABLISH_TRUST_IN_CLIENT = "EstablishTrustInClient";	// NOI18N

	public TransportConfig() {
		// Requests default values through Common.USE_DEFAULT_VALUES.
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public TransportConfig(int options)
	{
		super(comparators, runtimeVersion);
		// Four slots, one per property below; the String class is looked up on the first
		// registration and reused from stringClass for the rest.
		this.initPropertyTables(4);
		this.createProperty("integrity", INTEGRITY, 65824,	// NOI18N
			((stringClass==null)?(stringClass=classForName("java.lang.String")):stringClass));	// NOI18N
		this.createProperty("confidentiality", CONFIDENTIALITY, 65824,	// NOI18N
			((stringClass==null)?(stringClass=classForName("java.lang.String")):stringClass));	// NOI18N
		this.createProperty("establish-trust-in-target", ESTABLISH_TRUST_IN_TARGET, 65824,	// NOI18N
			((stringClass==null)?(stringClass=classForName("java.lang.String")):stringClass));	// NOI18N
		this.createProperty("establish-trust-in-client", ESTABLISH_TRUST_IN_CLIENT, 65824,	// NOI18N
			((stringClass==null)?(stringClass=classForName("java.lang.String")):stringClass));	// NOI18N

		this.initialize(options);
	}

	void initialize(int options) {
	}

	// This attribute is optional
	public void setIntegrity(String value) {
		this.setValue(INTEGRITY, value);
	}

	public String getIntegrity() {
		// The cast holds as long as values enter only through the String setters.
		return (String)this.getValue(INTEGRITY);	// NOI18N
	}

	// This attribute is optional
	public void setConfidentiality(String value) {
		this.setValue(CONFIDENTIALITY, value);
	}

	public String getConfidentiality() {
		return (String)this.getValue(CONFIDENTIALITY);	// NOI18N
	}

	// This attribute is optional
	public void setEstablishTrustInTarget(String value) {
		this.setValue(ESTABLISH_TRUST_IN_TARGET, value);
	}

	public String getEstablishTrustInTarget() {
		return (String)this.getValue(ESTABLISH_TRUST_IN_TARGET);	// NOI18N
	}

	// This attribute is optional
	public void setEstablishTrustInClient(String value) {
		this.setValue(ESTABLISH_TRUST_IN_CLIENT, value);
	}

	public String getEstablishTrustInClient() {
		return (String)this.getValue(ESTABLISH_TRUST_IN_CLIENT);	// NOI18N
	}

	public static void addComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(org.netbeans.modules.schema2beans.BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
	}

	// Dump the content of this bean returning it as a String
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("Integrity");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getIntegrity();
		// Null prints as null; otherwise the value is trimmed, so " true " prints as <true> on its
		// own line.
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		// Index 0 because each of these properties holds a single value.
		this.dumpAttributes(INTEGRITY, 0, str, indent);

		str.append(indent);
		str.append("Confidentiality");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getConfidentiality();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(CONFIDENTIALITY, 0, str, indent);

		str.append(indent);
		str.append("EstablishTrustInTarget");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getEstablishTrustInTarget();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(ESTABLISH_TRUST_IN_TARGET, 0, str, indent);

		str.append(indent);
		str.append("EstablishTrustInClient");	// NOI18N
		str.append(indent+"\t");
		str.append("<");
		o = this.getEstablishTrustInClient();
		str.append((o==null?"null":o.toString().trim()));
		str.append(">\n");
		this.dumpAttributes(ESTABLISH_TRUST_IN_CLIENT, 0, str, indent);

	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("TransportConfig\n");	// NOI18N
		// The indent begins with a newline, so each property name in the dump starts a new line.
		this.dump(str, "\n  ");	// NOI18N
		return str.toString();
	}

        /**
         * Cached String class shared by all four property registrations.
         */
        static Class stringClass;


    static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked lookup failure into an error, keeping the original as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
