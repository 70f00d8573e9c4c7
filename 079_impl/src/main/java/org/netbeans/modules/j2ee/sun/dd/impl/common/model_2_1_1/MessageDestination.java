/*
 * Holds a message destination as two strings, message-destination-name and jndi-name, stored in
 * BaseBean under the name constants; validate requires both, and dump prints them as indented
 * text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class MessageDestination extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String MESSAGE_DESTINATION_NAME = "MessageDestinationName";	// NOI18N
	public static final String JNDI_NAME = "JndiName";	// NOI18N

	public MessageDestination() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The 2 matches the two createProperty calls, both single strings with the same flag value.
	 */
	public MessageDestination(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(2);
		createProperty("message-destination-name", MESSAGE_DESTINATION_NAME, 65824, String.class);	// NOI18N
		createProperty("jndi-name", JNDI_NAME, 65824, String.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setMessageDestinationName(String value) {
		setValue(MESSAGE_DESTINATION_NAME, value);
	}

	public String getMessageDestinationName() {
		return (String) getValue(MESSAGE_DESTINATION_NAME);
	}

	public void setJndiName(String value) {
		setValue(JNDI_NAME, value);
	}

	public String getJndiName() {
		return (String) getValue(JNDI_NAME);
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * The name is checked before the JNDI name, so when both are missing the exception names
	 * messageDestinationName.
	 */
	public void validate() throws ValidateException {
		if (getMessageDestinationName() == null)
			throw new ValidateException("getMessageDestinationName() == null", ValidateException.FailureType.NULL_VALUE, "messageDestinationName", this);	// NOI18N
		if (getJndiName() == null)
			throw new ValidateException("getJndiName() == null", ValidateException.FailureType.NULL_VALUE, "jndiName", this);	// NOI18N
	}

	/**
	 * Each value is trimmed inside angle brackets, or shown as "null"; a name of " q1 " prints
	 * "<q1>".
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("MessageDestinationName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getMessageDestinationName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(MESSAGE_DESTINATION_NAME, 0, str, indent);
		str.append(indent);
		str.append("JndiName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getJndiName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(JNDI_NAME, 0, str, indent);
	}

	/**
	 * Header line, then each property on its own line indented two spaces.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("MessageDestination\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
