/*
 * Holds one remote EJB reference in the schema2beans BaseBean store: description, name, type,
 * home, remote and link, all stored as strings, each with an optional "id" attribute. Accessors
 * read and write the store by the name constants. The *Id setters make sure the element exists,
 * writing "" if it is absent, before attaching the attribute. validate() enforces name, type, home
 * and remote, and dump() and dumpBeanNode() turn the values into indented text.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class EjbRef extends BaseBean implements org.netbeans.modules.j2ee.dd.api.common.EjbRef {

	/**
	 * Shared by every EjbRef. Its reference is passed to each BaseBean constructor, and the static
	 * add/remove methods change it for all instances at once.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * The property-name strings below are the keys passed to every setValue, getValue and size
	 * call. ID names the attribute on the bean's own element.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String EJB_REF_NAME = "EjbRefName";	// NOI18N
	public static final String EJBREFNAMEID = "EjbRefNameId";	// NOI18N
	public static final String EJB_REF_TYPE = "EjbRefType";	// NOI18N
	public static final String EJBREFTYPEID = "EjbRefTypeId";	// NOI18N
	public static final String HOME = "Home";	// NOI18N
	public static final String HOMEID = "HomeId";	// NOI18N
	public static final String REMOTE = "Remote";	// NOI18N
	public static final String REMOTEID = "RemoteId";	// NOI18N
	public static final String EJB_LINK = "EjbLink";	// NOI18N
	public static final String EJBLINKID = "EjbLinkId";	// NOI18N

	public EjbRef() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Six properties are declared to match initPropertyTables(6). Every one gets an "id" attribute
	 * exposed as "Id", which is the name the *Id accessors pass. Home and remote use the same flag
	 * value as the other fields validate() requires, while description and ejb-link use another.
	 */
	public EjbRef(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(6);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-ref-name", EJB_REF_NAME, 65824, String.class);	// NOI18N
		createAttribute(EJB_REF_NAME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-ref-type", EJB_REF_TYPE, 65824, String.class);	// NOI18N
		createAttribute(EJB_REF_TYPE, "id", "Id", 516, null, null);	// NOI18N
		createProperty("home", HOME, 65824, String.class);	// NOI18N
		createAttribute(HOME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("remote", REMOTE, 65824, String.class);	// NOI18N
		createAttribute(REMOTE, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-link", EJB_LINK, 65808, String.class);	// NOI18N
		createAttribute(EJB_LINK, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	/**
	 * Does nothing, so the options argument changes no behaviour here.
	 */
	void initialize(int options) {
	}

	public void setId(String value) {
		setAttributeValue(ID, value);
	}

	public String getId() {
		return getAttributeValue(ID);
	}

	public void setDescription(String value) {
		setValue(DESCRIPTION, value);
	}

	public String getDescription() {
		return (String) getValue(DESCRIPTION);
	}

	/**
	 * Creates an empty description when size is 0 so that the attribute has an element to attach
	 * to. For example, setDescriptionId("x") on an empty bean makes getDescription() return ""
	 * rather than null.
	 */
	public void setDescriptionId(String value) {
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	/**
	 * An absent element yields null without querying the attribute.
	 */
	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	public void setEjbRefName(String value) {
		setValue(EJB_REF_NAME, value);
	}

	public String getEjbRefName() {
		return (String) getValue(EJB_REF_NAME);
	}

	public void setEjbRefNameId(String value) {
		if (size(EJB_REF_NAME) == 0)
			setValue(EJB_REF_NAME, "");
		setAttributeValue(EJB_REF_NAME, "Id", value);
	}

	public String getEjbRefNameId() {
		if (size(EJB_REF_NAME) == 0)
			return null;
		return getAttributeValue(EJB_REF_NAME, "Id");
	}

	public void setEjbRefType(String value) {
		setValue(EJB_REF_TYPE, value);
	}

	public String getEjbRefType() {
		return (String) getValue(EJB_REF_TYPE);
	}

	public void setEjbRefTypeId(String value) {
		if (size(EJB_REF_TYPE) == 0)
			setValue(EJB_REF_TYPE, "");
		setAttributeValue(EJB_REF_TYPE, "Id", value);
	}

	public String getEjbRefTypeId() {
		if (size(EJB_REF_TYPE) == 0)
			return null;
		return getAttributeValue(EJB_REF_TYPE, "Id");
	}

	public void setHome(String value) {
		setValue(HOME, value);
	}

	public String getHome() {
		return (String) getValue(HOME);
	}

	/**
	 * Same pattern for home. A side effect is that getHome() becomes "", which satisfies the home
	 * check in validate().
	 */
	public void setHomeId(String value) {
		if (size(HOME) == 0)
			setValue(HOME, "");
		setAttributeValue(HOME, "Id", value);
	}

	public String getHomeId() {
		if (size(HOME) == 0)
			return null;
		return getAttributeValue(HOME, "Id");
	}

	public void setRemote(String value) {
		setValue(REMOTE, value);
	}

	public String getRemote() {
		return (String) getValue(REMOTE);
	}

	/**
	 * Calling this on a bean without a remote value creates remote as "", so validate() no longer
	 * reports remote as missing.
	 */
	public void setRemoteId(String value) {
		if (size(REMOTE) == 0)
			setValue(REMOTE, "");
		setAttributeValue(REMOTE, "Id", value);
	}

	public String getRemoteId() {
		if (size(REMOTE) == 0)
			return null;
		return getAttributeValue(REMOTE, "Id");
	}

	public void setEjbLink(String value) {
		setValue(EJB_LINK, value);
	}

	public String getEjbLink() {
		return (String) getValue(EJB_LINK);
	}

	public void setEjbLinkId(String value) {
		if (size(EJB_LINK) == 0)
			setValue(EJB_LINK, "");
		setAttributeValue(EJB_LINK, "Id", value);
	}

	public String getEjbLinkId() {
		if (size(EJB_LINK) == 0)
			return null;
		return getAttributeValue(EJB_LINK, "Id");
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Stops at the first null among name, type, home and remote, in that order. For example, a
	 * bean with only home set reports ejbRefName and nothing else. Description and ejb-link are
	 * optional here.
	 */
	public void validate() throws ValidateException {
		if (getEjbRefName() == null)
			throw new ValidateException("getEjbRefName() == null", ValidateException.FailureType.NULL_VALUE, "ejbRefName", this);	// NOI18N
		if (getEjbRefType() == null)
			throw new ValidateException("getEjbRefType() == null", ValidateException.FailureType.NULL_VALUE, "ejbRefType", this);	// NOI18N
		if (getHome() == null)
			throw new ValidateException("getHome() == null", ValidateException.FailureType.NULL_VALUE, "home", this);	// NOI18N
		if (getRemote() == null)
			throw new ValidateException("getRemote() == null", ValidateException.FailureType.NULL_VALUE, "remote", this);	// NOI18N
	}

	/**
	 * Writes one block per property in declaration order: indent, name, indent plus tab, the
	 * trimmed value in angle brackets (or "null"), a newline, then the element's attributes. A
	 * home of " a.Home " prints as "<a.Home>".
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDescription();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("EjbRefName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEjbRefName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(EJB_REF_NAME, 0, str, indent);
		str.append(indent);
		str.append("EjbRefType");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEjbRefType();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(EJB_REF_TYPE, 0, str, indent);
		str.append(indent);
		str.append("Home");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getHome();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(HOME, 0, str, indent);
		str.append(indent);
		str.append("Remote");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getRemote();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(REMOTE, 0, str, indent);
		str.append(indent);
		str.append("EjbLink");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEjbLink();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(EJB_LINK, 0, str, indent);
	}

	/**
	 * The "\n  " indent starts each property on a new line, indented by two spaces, beneath the
	 * "EjbRef" title.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("EjbRef\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
