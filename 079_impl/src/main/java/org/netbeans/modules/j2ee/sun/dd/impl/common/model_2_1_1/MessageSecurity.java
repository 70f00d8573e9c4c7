/*
 * Holds one message-security element as a schema2beans bean. It has a list of Message children and
 * two optional boolean protection elements, and each protection element carries AuthSource and
 * AuthRecipient attributes. The constructor registers three properties and four attributes with
 * the inherited property tables. Every accessor then reads or writes those tables through the
 * string keys declared below. Attribute setters create their protection element when it is
 * missing, and attribute getters return null when it is absent. validate requires at least one
 * Message and recurses into each one, and dump writes an indented text tree that dumpBeanNode
 * prefixes with the class name.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class MessageSecurity extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurity {

	/**
	 * One Vector serves every instance, because this same object is passed to each super
	 * constructor. The static addComparator and removeComparator change the list that all
	 * instances were given.
	 */
	static Vector comparators = new Vector();
	/**
	 * Version passed to the base bean together with the comparators; every instance of this class
	 * gets the same value.
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * These keys go to createProperty and to the accessors. The attribute accessors below address
	 * an attribute by its property key plus the short name AuthSource or AuthRecipient.
	 */
	public static final String MESSAGE = "Message";	// NOI18N
	public static final String REQUEST_PROTECTION = "RequestProtection";	// NOI18N
	public static final String REQUEST_PROTECTION_AUTH_SOURCE = "RequestProtectionAuthSource";	// NOI18N
	public static final String REQUEST_PROTECTION_AUTH_RECIPIENT = "RequestProtectionAuthRecipient";	// NOI18N
	public static final String RESPONSE_PROTECTION = "ResponseProtection";	// NOI18N
	public static final String RESPONSE_PROTECTION_AUTH_SOURCE = "ResponseProtectionAuthSource";	// NOI18N
	public static final String RESPONSE_PROTECTION_AUTH_RECIPIENT = "ResponseProtectionAuthRecipient";	// NOI18N

	public MessageSecurity() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public MessageSecurity(int options) {
		super(comparators, runtimeVersion);
		// Sized for the three createProperty calls below. Each createAttribute names, in its first
		// argument, the property it belongs to, and it is placed after that property's
		// createProperty.
		initPropertyTables(3);
		createProperty("message", MESSAGE, 66112, Message.class);	// NOI18N
		createProperty("request-protection", REQUEST_PROTECTION, 66320, Boolean.class);	// NOI18N
		// The string arrays name the values each attribute allows: sender or content for
		// AuthSource, and before-content or after-content for AuthRecipient.
		createAttribute(REQUEST_PROTECTION, "auth-source", "AuthSource", 514, new String[] {"sender", "content"}, null);	// NOI18N
		createAttribute(REQUEST_PROTECTION, "auth-recipient", "AuthRecipient", 514, new String[] {"before-content", "after-content"}, null);	// NOI18N
		createProperty("response-protection", RESPONSE_PROTECTION, 66320, Boolean.class);	// NOI18N
		createAttribute(RESPONSE_PROTECTION, "auth-source", "AuthSource", 514, new String[] {"sender", "content"}, null);	// NOI18N
		createAttribute(RESPONSE_PROTECTION, "auth-recipient", "AuthRecipient", 514, new String[] {"before-content", "after-content"}, null);	// NOI18N
		initialize(options);
	}

	/**
	 * Empty, so the options given to the constructor have no effect in this class.
	 */
	void initialize(int options) {
	}

	/**
	 * The index and single-value setters cast the interface argument to this package's Message, so
	 * another implementation of the interface throws ClassCastException. The array setter passes
	 * its array on without a cast.
	 */
	public void setMessage(int index, org.netbeans.modules.j2ee.sun.dd.api.common.Message value) {
		setValue(MESSAGE, index, (Message) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.Message getMessage(int index) {
		return (Message) getValue(MESSAGE, index);
	}

	public int sizeMessage() {
		return size(MESSAGE);
	}

	public void setMessage(org.netbeans.modules.j2ee.sun.dd.api.common.Message[] value) {
		setValue(MESSAGE, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.Message[] getMessage() {
		return (Message[]) getValues(MESSAGE);
	}

	public int addMessage(org.netbeans.modules.j2ee.sun.dd.api.common.Message value) {
		return addValue(MESSAGE, (Message) value);
	}

	public int removeMessage(org.netbeans.modules.j2ee.sun.dd.api.common.Message value) {
		return removeValue(MESSAGE, (Message) value);
	}

	public void setRequestProtection(boolean value) {
		setValue(REQUEST_PROTECTION, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isRequestProtection() {
		Boolean ret = (Boolean) getValue(REQUEST_PROTECTION);
		// When the element is absent, getValue returns null and the method falls back to
		// Common.defaultScalarValue for booleans, so it never unboxes null.
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	public void setRequestProtectionAuthSource(String value) {
		// Attributes are stored on the request-protection element, so when that element is absent
		// it is first created with TRUE. Setting an attribute therefore also turns the flag on: on
		// a fresh bean, setRequestProtectionAuthSource("sender") leaves isRequestProtection()
		// returning true.
		if (size(REQUEST_PROTECTION) == 0)
			setValue(REQUEST_PROTECTION, Boolean.TRUE);
		setAttributeValue(REQUEST_PROTECTION, "AuthSource", value);
	}

	public String getRequestProtectionAuthSource() {
		// Returns null without consulting the attribute table when the element is absent.
		if (size(REQUEST_PROTECTION) == 0)
			return null;
		return getAttributeValue(REQUEST_PROTECTION, "AuthSource");
	}

	public void setRequestProtectionAuthRecipient(String value) {
		// Same create-on-demand step as the AuthSource setter, for the second attribute.
		if (size(REQUEST_PROTECTION) == 0)
			setValue(REQUEST_PROTECTION, Boolean.TRUE);
		setAttributeValue(REQUEST_PROTECTION, "AuthRecipient", value);
	}

	public String getRequestProtectionAuthRecipient() {
		if (size(REQUEST_PROTECTION) == 0)
			return null;
		return getAttributeValue(REQUEST_PROTECTION, "AuthRecipient");
	}

	public void setResponseProtection(boolean value) {
		setValue(RESPONSE_PROTECTION, value ? Boolean.TRUE : Boolean.FALSE);
	}

	public boolean isResponseProtection() {
		Boolean ret = (Boolean) getValue(RESPONSE_PROTECTION);
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	public void setResponseProtectionAuthSource(String value) {
		// Mirrors the request side: response-protection is created with TRUE before the attribute
		// is stored.
		if (size(RESPONSE_PROTECTION) == 0)
			setValue(RESPONSE_PROTECTION, Boolean.TRUE);
		setAttributeValue(RESPONSE_PROTECTION, "AuthSource", value);
	}

	public String getResponseProtectionAuthSource() {
		// Null when the response-protection element is absent, as on the request side.
		if (size(RESPONSE_PROTECTION) == 0)
			return null;
		return getAttributeValue(RESPONSE_PROTECTION, "AuthSource");
	}

	public void setResponseProtectionAuthRecipient(String value) {
		if (size(RESPONSE_PROTECTION) == 0)
			setValue(RESPONSE_PROTECTION, Boolean.TRUE);
		setAttributeValue(RESPONSE_PROTECTION, "AuthRecipient", value);
	}

	public String getResponseProtectionAuthRecipient() {
		if (size(RESPONSE_PROTECTION) == 0)
			return null;
		return getAttributeValue(RESPONSE_PROTECTION, "AuthRecipient");
	}

	/**
	 * The new Message is not attached; it joins this bean only when passed to addMessage or
	 * setMessage.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.Message newMessage() {
		return new Message();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public void validate() throws ValidateException {
		// An empty list fails before the loop, with NULL_VALUE on the message property. Otherwise
		// the first child that fails validation throws, and its exception leaves this method
		// uncaught.
		if (sizeMessage() == 0)
			throw new ValidateException("sizeMessage() == 0", ValidateException.FailureType.NULL_VALUE, "message", this);	// NOI18N
		for (int _index = 0; _index < sizeMessage(); ++_index) {
			Message element = (Message) getMessage(_index);
			// Null slots are skipped rather than reported.
			if (element != null)
				element.validate();
		}
	}

	/**
	 * Every line starts with indent, and dumpBeanNode passes "\n  ", so each entry begins on a new
	 * line. With two messages the output starts "\n  Message[2]\n  \t#0:", followed by the first
	 * Message's own dump at indent "\n  \t".
	 */
	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		str.append("Message[" + sizeMessage() + "]");	// NOI18N
		for (int i = 0; i < sizeMessage(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getMessage(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(MESSAGE, i, str, indent);
		}
		str.append(indent);
		str.append("RequestProtection");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		// Prints true or false, including the fallback value when the element is absent. Any
		// attributes of the element follow, read at index 0.
		str.append((isRequestProtection() ? "true" : "false"));
		dumpAttributes(REQUEST_PROTECTION, 0, str, indent);
		str.append(indent);
		str.append("ResponseProtection");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append((isResponseProtection() ? "true" : "false"));
		dumpAttributes(RESPONSE_PROTECTION, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("MessageSecurity\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
