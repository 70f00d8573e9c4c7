/*
 * Models a message-destination-ref element as a schema2beans bean holding two mandatory strings,
 * the reference name and the JNDI name. Both are kept in SunBaseBean's property tables under the
 * name constants below. Construction registers both properties in order, validate checks that
 * neither is null, and dump and dumpBeanNode turn the pair into indented text, one block per
 * property.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_3_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.Version;

public class MessageDestinationRef extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef {
	/**
	 * One Vector is shared by every instance: each constructor passes this same list to the
	 * superclass, and the static addComparator and removeComparator edit it in place.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);
	/**
	 * These strings must equal the second argument of the matching createProperty call, since
	 * getValue and setValue find the property by this name.
	 */
	public static final String MESSAGE_DESTINATION_REF_NAME = "MessageDestinationRefName";
	public static final String JNDI_NAME = "JndiName";

	public MessageDestinationRef() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MessageDestinationRef(int options) {
		super(comparators, runtimeVersion);
		// Sized for the two properties registered next; both must exist before initialize or any
		// accessor runs.
		initPropertyTables(2);
		this.createProperty("message-destination-ref-name", "MessageDestinationRefName", 65824, java.lang.String.class);
		this.createProperty("jndi-name", "JndiName", 65824, java.lang.String.class);
		this.initialize(options);
	}

	void initialize(int options) {}

	public void setMessageDestinationRefName(String value) {
		// This attribute is mandatory
		this.setValue(MESSAGE_DESTINATION_REF_NAME, value);
	}
	public String getMessageDestinationRefName() {
		return (String)this.getValue(MESSAGE_DESTINATION_REF_NAME);
	}

	public void setJndiName(String value) {
		// This attribute is mandatory
		this.setValue(JNDI_NAME, value);
	}
	public String getJndiName() {
		return (String)this.getValue(JNDI_NAME);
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
		// The reference name is checked before the JNDI name, so when both are missing only the
		// reference-name failure is thrown.
		if (this.getMessageDestinationRefName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getMessageDestinationRefName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "messageDestinationRefName", this);
		}
		if (this.getJndiName() == null) {
			throw new org.netbeans.modules.schema2beans.ValidateException("getJndiName() == null", org.netbeans.modules.schema2beans.ValidateException.FailureType.NULL_VALUE, "jndiName", this);
		}
	}

	/**
	 * Dump the content of this bean into the given buffer.
	 */
	public void dump(StringBuffer str, String indent){
		Object o;
		str.append(indent);
		str.append("MessageDestinationRefName");
		str.append(indent+"\t");
		str.append("<");
		o = this.getMessageDestinationRefName();
		// Null prints as the word null and other values are trimmed, so a JNDI name of " jms/Queue
		// " shows as <jms/Queue>.
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(MESSAGE_DESTINATION_REF_NAME, 0, str, indent);

		str.append(indent);
		str.append("JndiName");
		str.append(indent+"\t");
		str.append("<");
		o = this.getJndiName();
		str.append(o==null?"null":o.toString().trim());
		str.append(">\n");
		this.dumpAttributes(JNDI_NAME, 0, str, indent);
	}
	public String dumpBeanNode(){
		StringBuffer str = new StringBuffer();
		str.append("MessageDestinationRef\n");
		// The leading newline in the indent puts each property on a new line two spaces in, with
		// its value on the following, further indented line.
		this.dump(str, "\n  ");
		return str.toString();
	}}
