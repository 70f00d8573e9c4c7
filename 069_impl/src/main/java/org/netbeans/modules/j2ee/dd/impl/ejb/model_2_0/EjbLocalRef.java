/*
 * Holds one local EJB reference in the schema2beans BaseBean store as six text-valued child
 * elements, each able to carry its own "id" attribute. The constructor registers those properties
 * and attributes, and every getter and setter then reads or writes the store by the name constants
 * below. The *Id setters create an empty element first when none exists, so that the attribute has
 * a node to sit on. validate() checks the four fields it requires, and dumpBeanNode() renders the
 * current values through dump() as text for debugging.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class EjbLocalRef extends BaseBean implements org.netbeans.modules.j2ee.dd.api.common.EjbLocalRef {

	/**
	 * The same Vector object is handed to the BaseBean constructor of every EjbLocalRef.
	 * addComparator and removeComparator edit it in place, so a change is seen through that shared
	 * reference and not by one instance only.
	 */
	static Vector comparators = new Vector();
	/**
	 * Runtime version handed to BaseBean together with the comparators.
	 */
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * ID keys the attribute on this bean's own element. The plain names such as DESCRIPTION or
	 * LOCAL are the keys that every getValue, setValue and size call in this class uses.
	 */
	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String EJB_REF_NAME = "EjbRefName";	// NOI18N
	public static final String EJBREFNAMEID = "EjbRefNameId";	// NOI18N
	public static final String EJB_REF_TYPE = "EjbRefType";	// NOI18N
	public static final String EJBREFTYPEID = "EjbRefTypeId";	// NOI18N
	public static final String LOCAL_HOME = "LocalHome";	// NOI18N
	public static final String LOCALHOMEID = "LocalHomeId";	// NOI18N
	public static final String LOCAL = "Local";	// NOI18N
	public static final String LOCALID = "LocalId";	// NOI18N
	public static final String EJB_LINK = "EjbLink";	// NOI18N
	public static final String EJBLINKID = "EjbLinkId";	// NOI18N

	public EjbLocalRef() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The table is sized for six properties, matching the six createProperty calls. Each property
	 * is followed by an "id" XML attribute registered under the name "Id", which the *Id accessors
	 * address. The options value reaches only initialize(). Description and ejb-link pass a
	 * different flag value from the four fields that validate() insists on.
	 */
	public EjbLocalRef(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(6);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-ref-name", EJB_REF_NAME, 65824, String.class);	// NOI18N
		createAttribute(EJB_REF_NAME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-ref-type", EJB_REF_TYPE, 65824, String.class);	// NOI18N
		createAttribute(EJB_REF_TYPE, "id", "Id", 516, null, null);	// NOI18N
		createProperty("local-home", LOCAL_HOME, 65824, String.class);	// NOI18N
		createAttribute(LOCAL_HOME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("local", LOCAL, 65824, String.class);	// NOI18N
		createAttribute(LOCAL, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-link", EJB_LINK, 65808, String.class);	// NOI18N
		createAttribute(EJB_LINK, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	/**
	 * Empty hook, so options have no further effect in this class.
	 */
	void initialize(int options) {
	}

	/**
	 * Targets the attribute on this bean's own element, unlike setDescriptionId and its siblings,
	 * which tag a child element.
	 */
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
	 * An attribute needs its element to exist, so an empty description is created first when none
	 * is present. For example, on a fresh bean setDescriptionId("d1") leaves getDescription()
	 * returning "" and the description's Id set to "d1".
	 */
	public void setDescriptionId(String value) {
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	/**
	 * Returns null for an absent element instead of asking BaseBean for an attribute of a node
	 * that does not exist.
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

	/**
	 * Same create-then-tag order as setDescriptionId. After this call on a bean without a name,
	 * getEjbRefName() is "" and no longer null.
	 */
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

	public void setLocalHome(String value) {
		setValue(LOCAL_HOME, value);
	}

	public String getLocalHome() {
		return (String) getValue(LOCAL_HOME);
	}

	public void setLocalHomeId(String value) {
		if (size(LOCAL_HOME) == 0)
			setValue(LOCAL_HOME, "");
		setAttributeValue(LOCAL_HOME, "Id", value);
	}

	public String getLocalHomeId() {
		if (size(LOCAL_HOME) == 0)
			return null;
		return getAttributeValue(LOCAL_HOME, "Id");
	}

	public void setLocal(String value) {
		setValue(LOCAL, value);
	}

	public String getLocal() {
		return (String) getValue(LOCAL);
	}

	/**
	 * After setLocalId on a bean that has no local value, getLocal() yields "" rather than null,
	 * so the null check in validate() no longer fires for that field.
	 */
	public void setLocalId(String value) {
		if (size(LOCAL) == 0)
			setValue(LOCAL, "");
		setAttributeValue(LOCAL, "Id", value);
	}

	public String getLocalId() {
		if (size(LOCAL) == 0)
			return null;
		return getAttributeValue(LOCAL, "Id");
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

	/**
	 * Static, so the comparator joins the list shared by all EjbLocalRef instances.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * The checks run in a fixed order and the first null throws, so one call reports only one
	 * missing field. Description and ejb-link may be null, and an empty string passes every check.
	 */
	public void validate() throws ValidateException {
		if (getEjbRefName() == null)
			throw new ValidateException("getEjbRefName() == null", ValidateException.FailureType.NULL_VALUE, "ejbRefName", this);	// NOI18N
		if (getEjbRefType() == null)
			throw new ValidateException("getEjbRefType() == null", ValidateException.FailureType.NULL_VALUE, "ejbRefType", this);	// NOI18N
		if (getLocalHome() == null)
			throw new ValidateException("getLocalHome() == null", ValidateException.FailureType.NULL_VALUE, "localHome", this);	// NOI18N
		if (getLocal() == null)
			throw new ValidateException("getLocal() == null", ValidateException.FailureType.NULL_VALUE, "local", this);	// NOI18N
	}

	/**
	 * Each property emits the indent, its name, the indent plus a tab, then the trimmed value in
	 * angle brackets and a newline, followed by that element's attributes; a null value prints as
	 * "null". With indent "\n  " and a description of " Hi ", the output begins "\n  Description\n
	 * \t<Hi>\n".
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
		str.append("LocalHome");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getLocalHome();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(LOCAL_HOME, 0, str, indent);
		str.append(indent);
		str.append("Local");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getLocal();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(LOCAL, 0, str, indent);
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
	 * Passing "\n  " as the indent puts each property name on its own line, two spaces in, below
	 * the "EjbLocalRef" header line.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("EjbLocalRef\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
