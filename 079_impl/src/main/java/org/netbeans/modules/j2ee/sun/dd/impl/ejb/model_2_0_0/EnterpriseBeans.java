/*
 * Models one enterprise-beans node of the EJB deployment descriptor as a schema2beans bean: a name
 * string, a unique-id string, an indexed list of Ejb children and one CmpResource child. Every
 * typed accessor only casts and forwards to the inherited generic
 * setValue/getValue/addValue/removeValue calls, keyed by the string constants below, so the
 * property tables built in the constructor must exist before any accessor runs. The
 * message-destination and web-service-description parts of the interface store nothing; each of
 * those methods throws VersionNotSupportedException. validate recurses into the children, while
 * dump and dumpBeanNode render the same properties as indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_0_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class EnterpriseBeans extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.ejb.EnterpriseBeans {

	/**
	 * Class-wide comparator list handed to the superclass constructor of every instance;
	 * addComparator and removeComparator change it for the whole class, not for one bean.
	 */
	static Vector comparators = new Vector();
	/**
	 * Version object passed to the superclass constructor of every instance alongside the
	 * comparator list.
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Property keys: each must equal the second argument of one createProperty call below, because
	 * every accessor looks its value up by this exact string.
	 */
	public static final String NAME = "Name";	// NOI18N
	public static final String UNIQUE_ID = "UniqueId";	// NOI18N
	public static final String EJB = "Ejb";	// NOI18N
	public static final String CMP_RESOURCE = "CmpResource";	// NOI18N

	public EnterpriseBeans() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	public EnterpriseBeans(int options) {
		super(comparators, runtimeVersion);
		// The table count of four matches the four createProperty calls that follow.
		initPropertyTables(4);
		createProperty("name", NAME, 65808, String.class);	// NOI18N
		createProperty("unique-id", UNIQUE_ID, 65808, String.class);	// NOI18N
		createProperty("ejb", EJB, 66096, Ejb.class);	// NOI18N
		// The CmpResource implementation class comes from the model_2_1_0 package, so
		// getCmpResource, setCmpResource and newCmpResource all cast to or construct that class.
		createProperty("cmp-resource", CMP_RESOURCE, 66064, org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.CmpResource.class);	// NOI18N
		initialize(options);
	}

	/**
	 * Empty hook: the options value reaches here from the constructor and has no effect beyond the
	 * superclass setup.
	 */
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
	 * The cast accepts only this package's Ejb implementation; any other implementation of the API
	 * interface fails with ClassCastException before anything is stored.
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

	public void setEjb(org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb[] value) {
		setValue(EJB, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb[] getEjb() {
		return (Ejb[]) getValues(EJB);
	}

	/**
	 * Same cast rule as the indexed setter; the int result is whatever addValue returns for the
	 * EJB property.
	 */
	public int addEjb(org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb value) {
		return addValue(EJB, (Ejb) value);
	}

	public int removeEjb(org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb value) {
		return removeValue(EJB, (Ejb) value);
	}

	public void setCmpResource(org.netbeans.modules.j2ee.sun.dd.api.ejb.CmpResource value) {
		setValue(CMP_RESOURCE, (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.CmpResource) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.CmpResource getCmpResource() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.CmpResource) getValue(CMP_RESOURCE);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.Ejb newEjb() {
		return new Ejb();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.ejb.CmpResource newCmpResource() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.CmpResource();
	}

	/**
	 * This method and every message-destination and web-service-description method down to
	 * newWebserviceDescription ignore their arguments and throw with "2.00", so callers must catch
	 * VersionNotSupportedException and nothing is ever stored for these properties.
	 */
	public void setMessageDestination(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination getMessageDestination(int index) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public int sizeMessageDestination() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public void setMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination[] getMessageDestination() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public int addMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public int removeMessageDestination(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public void setWebserviceDescription(int index, org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription getWebserviceDescription(int index) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public int sizeWebserviceDescription() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public void setWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription[] value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription[] getWebserviceDescription() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public int addWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public int removeWebserviceDescription(org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination newMessageDestination() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription newWebserviceDescription() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.00");	// NOI18N
	}

	/**
	 * Static, so the added comparator is shared by all EnterpriseBeans instances through the
	 * class-wide list.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Ejb entries are checked in index order and null entries are skipped; the first
	 * ValidateException from a child propagates and stops the walk. Name and unique id are never
	 * checked here.
	 */
	public void validate() throws ValidateException {
		for (int _index = 0; _index < sizeEjb(); ++_index) {
			Ejb element = (Ejb) getEjb(_index);
			if (element != null)
				element.validate();
		}
		// CmpResource is only validated when present; an absent one is accepted.
		if (getCmpResource() != null)
			((org.netbeans.modules.j2ee.sun.dd.impl.ejb.model_2_1_0.CmpResource) getCmpResource()).validate();
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		// Each scalar property renders as indent, label, indent plus tab, then the trimmed value
		// in angle brackets; with indent "\n  " and name " Foo " this gives "\n  Name\n
		// \t<Foo>\n", and a null value prints as <null>.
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
		// The header carries the entry count, e.g. "Ejb[2]", followed by "#0:" and "#1:" with each
		// child dumped one tab deeper, or the text null for a null entry.
		str.append("Ejb[" + sizeEjb() + "]");	// NOI18N
		for (int i = 0; i < sizeEjb(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getEjb(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(EJB, i, str, indent);
		}
		str.append(indent);
		str.append("CmpResource");	// NOI18N
		// The child bean dumps itself one tab deeper; an absent CmpResource prints null instead.
		n = (BaseBean) getCmpResource();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(CMP_RESOURCE, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("EnterpriseBeans\n");	// NOI18N
		// Passing an indent that begins with a newline puts every property on its own line, so the
		// result starts "EnterpriseBeans\n\n  Name\n  \t<...>".
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
