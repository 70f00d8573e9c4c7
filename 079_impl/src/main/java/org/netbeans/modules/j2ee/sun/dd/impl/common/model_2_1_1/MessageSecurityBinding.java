/*
 * Holds a list of MessageSecurity children and two attributes, AuthLayer and ProviderId, which are
 * set directly on this element rather than on a child property. The constructor registers only the
 * child list, and the accessors reach it through the inherited tables by key. validate walks the
 * children, and dump prints them as an indexed list.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class MessageSecurityBinding extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurityBinding {

	/**
	 * The same Vector is passed to every instance's super constructor, so the static add and
	 * remove methods change the list for all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * AUTH_LAYER and PROVIDER_ID are attribute names on this bean itself and have no
	 * createProperty call; MESSAGE_SECURITY is the only registered property.
	 */
	public static final String AUTH_LAYER = "AuthLayer";	// NOI18N
	public static final String PROVIDER_ID = "ProviderId";	// NOI18N
	public static final String MESSAGE_SECURITY = "MessageSecurity";	// NOI18N

	public MessageSecurityBinding() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public MessageSecurityBinding(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(1);
		createProperty("message-security", MESSAGE_SECURITY, 66096, MessageSecurity.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Reads and writes an attribute of this element, not of a child, and this class declares no
	 * allowed-value list for it.
	 */
	public void setAuthLayer(String value) {
		setAttributeValue(AUTH_LAYER, value);
	}

	public String getAuthLayer() {
		return getAttributeValue(AUTH_LAYER);
	}

	public void setProviderId(String value) {
		setAttributeValue(PROVIDER_ID, value);
	}

	public String getProviderId() {
		return getAttributeValue(PROVIDER_ID);
	}

	/**
	 * Casts to this package's MessageSecurity, so another implementation of the interface throws
	 * ClassCastException. The array setter does not cast.
	 */
	public void setMessageSecurity(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurity value) {
		setValue(MESSAGE_SECURITY, index, (MessageSecurity) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurity getMessageSecurity(int index) {
		return (MessageSecurity) getValue(MESSAGE_SECURITY, index);
	}

	public int sizeMessageSecurity() {
		return size(MESSAGE_SECURITY);
	}

	public void setMessageSecurity(org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurity[] value) {
		setValue(MESSAGE_SECURITY, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurity[] getMessageSecurity() {
		return (MessageSecurity[]) getValues(MESSAGE_SECURITY);
	}

	public int addMessageSecurity(org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurity value) {
		return addValue(MESSAGE_SECURITY, (MessageSecurity) value);
	}

	public int removeMessageSecurity(org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurity value) {
		return removeValue(MESSAGE_SECURITY, (MessageSecurity) value);
	}

	/**
	 * The new child is not attached until it is passed to addMessageSecurity or
	 * setMessageSecurity.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageSecurity newMessageSecurity() {
		return new MessageSecurity();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Zero children passes. Each non-null child is validated in index order and the first failure
	 * propagates, so a child with no Message makes the whole binding fail. The two attributes are
	 * not checked.
	 */
	public void validate() throws ValidateException {
		for (int _index = 0; _index < sizeMessageSecurity(); ++_index) {
			MessageSecurity element = (MessageSecurity) getMessageSecurity(_index);
			if (element != null)
				element.validate();
		}
	}

	/**
	 * Writes only the indexed children. The header shows the count, e.g. MessageSecurity[1], then
	 * each slot prints #i: followed by the child's dump one tab deeper, or null for an empty slot.
	 */
	public void dump(StringBuffer str, String indent) {
		BaseBean n;
		str.append(indent);
		str.append("MessageSecurity[" + sizeMessageSecurity() + "]");	// NOI18N
		for (int i = 0; i < sizeMessageSecurity(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getMessageSecurity(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(MESSAGE_SECURITY, i, str, indent);
		}
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("MessageSecurityBinding\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
