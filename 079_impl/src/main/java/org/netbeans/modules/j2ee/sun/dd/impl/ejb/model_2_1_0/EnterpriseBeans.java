/*
 * Models the container of ejb entries through six registered properties: a name and a unique id as
 * text, a list of this package's Ejb beans, an optional CmpResource, and lists of model_2_1_1
 * message destinations and webservice descriptions. Accessors read and write through SunBaseBean
 * by key and cast API-typed arguments to those concrete classes, which the new* factories create.
 * validate and dump walk the properties in order and pass each child to its own validate or dump.
 * An Ejb's rules, such as its required ejb name, therefore apply through this bean.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class EnterpriseBeans extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans {

	/**
	 * A static list separate from the one in Ejb. Comparators added here reach every
	 * EnterpriseBeans instance but not the Ejb children.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String NAME = "Name";	// NOI18N
	public static final String UNIQUE_ID = "UniqueId";	// NOI18N
	public static final String EJB = "Ejb";	// NOI18N
	public static final String CMP_RESOURCE = "CmpResource";	// NOI18N
	public static final String MESSAGE_DESTINATION = "MessageDestination";	// NOI18N
	public static final String WEBSERVICE_DESCRIPTION = "WebserviceDescription";	// NOI18N

	public EnterpriseBeans() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Same construction order as in Ejb: the superclass call first, then the six properties, then
	 * initialize, whose body here is empty.
	 */
	public EnterpriseBeans(int options) {
		super(comparators, runtimeVersion);
		// Matches the six createProperty calls that follow; the two must change together.
		initPropertyTables(6);
		// Name and unique id are plain text. validate never checks them, so either may stay null
		// without failing validation.
		createProperty("name", NAME, 65808, String.class);	// NOI18N
		createProperty("unique-id", UNIQUE_ID, 65808, String.class);	// NOI18N
		// Registered with 66096 like the message destination and webservice description lists
		// below; all three are reached through indexed or whole-array accessors.
		createProperty("ejb", EJB, 66096, Ejb.class);	// NOI18N
		createProperty("cmp-resource", CMP_RESOURCE, 66064, CmpResource.class);	// NOI18N
		createProperty("message-destination", MESSAGE_DESTINATION, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination.class);	// NOI18N
		createProperty("webservice-description", WEBSERVICE_DESCRIPTION, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setName(String value) {
		setValue(NAME, value);
	}

	public String getName() {
		return (String) getValue(NAME);
	}

	public void setUniqueId(String value) {
		setValue(UNIQUE_ID, value);
	}

	public String getUniqueId() {
		return (String) getValue(UNIQUE_ID);
	}

	/**
	 * Replaces an entry in place. The cast limits values to this package's Ejb class, which newEjb
	 * supplies.
	 */
	public void setEjb(int index, org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb value) {
		setValue(EJB, index, (Ejb) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb getEjb(int index) {
		return (Ejb) getValue(EJB, index);
	}

	public int sizeEjb() {
		return size(EJB);
	}

	/**
	 * The array goes to the superclass as is, without the per-element cast.
	 */
	public void setEjb(org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb[] value) {
		setValue(EJB, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb[] getEjb() {
		return (Ejb[]) getValues(EJB);
	}

	public int addEjb(org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb value) {
		return addValue(EJB, (Ejb) value);
	}

	public int removeEjb(org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb value) {
		return removeValue(EJB, (Ejb) value);
	}

	/**
	 * Single optional child held under CMP_RESOURCE; validate and dump both handle its absence.
	 */
	public void setCmpResource(org.netbeans.modules.j2ee.sun.dd.api.ejb.CmpResource value) {
		setValue(CMP_RESOURCE, (CmpResource) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.CmpResource getCmpResource() {
		return (CmpResource) getValue(CMP_RESOURCE);
	}

	/**
	 * Message destinations use the seven-method list pattern with the model_2_1_1 class, the same
	 * class newMessageDestination creates.
	 */
	public void setMessageDestination(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) {
		setValue(MESSAGE_DESTINATION, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination getMessageDestination(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) getValue(MESSAGE_DESTINATION, index);
	}

	public int sizeMessageDestination() {
		return size(MESSAGE_DESTINATION);
	}

	public void setMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] value) {
		setValue(MESSAGE_DESTINATION, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] getMessageDestination() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination[]) getValues(MESSAGE_DESTINATION);
	}

	public int addMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) {
		return addValue(MESSAGE_DESTINATION, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) value);
	}

	public int removeMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) {
		return removeValue(MESSAGE_DESTINATION, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) value);
	}

	/**
	 * Webservice descriptions repeat that pattern with their model_2_1_1 class.
	 */
	public void setWebserviceDescription(int index, org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) {
		setValue(WEBSERVICE_DESCRIPTION, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription getWebserviceDescription(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription) getValue(WEBSERVICE_DESCRIPTION, index);
	}

	public int sizeWebserviceDescription() {
		return size(WEBSERVICE_DESCRIPTION);
	}

	public void setWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription[] value) {
		setValue(WEBSERVICE_DESCRIPTION, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription[] getWebserviceDescription() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription[]) getValues(WEBSERVICE_DESCRIPTION);
	}

	public int addWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) {
		return addValue(WEBSERVICE_DESCRIPTION, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription) value);
	}

	public int removeWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) {
		return removeValue(WEBSERVICE_DESCRIPTION, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription) value);
	}

	/**
	 * Goes through Ejb's no-argument constructor, so the new bean is built with
	 * USE_DEFAULT_VALUES. It joins this tree only when passed to addEjb or setEjb.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb newEjb() {
		return new Ejb();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.CmpResource newCmpResource() {
		return new CmpResource();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination newMessageDestination() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription newWebserviceDescription() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription();
	}

	/**
	 * Changes the static list shared by every EnterpriseBeans instance.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Nothing is required at this level, so validation can fail only inside a child, for example
	 * an Ejb whose getEjbName returns null. The first failure ends the walk.
	 */
	public void validate() throws ValidateException {
		// Null list slots are skipped, and sizeEjb is re-read on each pass.
		for (int _index = 0; _index < sizeEjb(); ++_index) {
			Ejb element = (Ejb) getEjb(_index);
			if (element != null)
				element.validate();
		}
		// The cast is needed because getCmpResource returns the API interface.
		if (getCmpResource() != null)
			((CmpResource) getCmpResource()).validate();
		for (int _index = 0; _index < sizeMessageDestination(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination) getMessageDestination(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeWebserviceDescription(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription) getWebserviceDescription(_index);
			if (element != null)
				element.validate();
		}
	}

	/**
	 * Same layout as Ejb.dump: text values in angle brackets, lists as a count plus numbered
	 * entries, and child beans one tab deeper.
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Name");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(NAME, 0, str, indent);
		str.append(indent);
		str.append("UniqueId");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getUniqueId();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(UNIQUE_ID, 0, str, indent);
		str.append(indent);
		str.append("Ejb[" + sizeEjb() + "]");	// NOI18N
		for (int i = 0; i < sizeEjb(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			// Each Ejb dumps its own nineteen properties at this indent plus a tab, so its lines
			// sit below its #i: marker.
			n = (BaseBean) getEjb(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(EJB, i, str, indent);
		}
		str.append(indent);
		str.append("CmpResource");	// NOI18N
		n = (BaseBean) getCmpResource();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		// Single child, so its attributes are read at index 0.
		dumpAttributes(CMP_RESOURCE, 0, str, indent);
		str.append(indent);
		str.append("MessageDestination[" + sizeMessageDestination() + "]");	// NOI18N
		for (int i = 0; i < sizeMessageDestination(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getMessageDestination(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(MESSAGE_DESTINATION, i, str, indent);
		}
		str.append(indent);
		str.append("WebserviceDescription[" + sizeWebserviceDescription() + "]");	// NOI18N
		for (int i = 0; i < sizeWebserviceDescription(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getWebserviceDescription(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(WEBSERVICE_DESCRIPTION, i, str, indent);
		}
	}

	/**
	 * Starts with the EnterpriseBeans header and an indent of a newline plus two spaces. Nested
	 * Ejb output then adds one tab per level.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("EnterpriseBeans\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
