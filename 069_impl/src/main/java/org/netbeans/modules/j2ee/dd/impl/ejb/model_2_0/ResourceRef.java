/*
 * Models one XML element with five string children: description, res-ref-name, res-type, res-auth
 * and res-sharing-scope. The values live in the schema2beans BaseBean property store, and each
 * child can carry its own id attribute. The constructor registers the children before any accessor
 * is used, and every getter and setter then reaches a child by its property name through BaseBean.
 * validate requires res-ref-name, res-type and res-auth and leaves the other two optional. dump
 * and dumpBeanNode write all five as indented text, in the order they were registered.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ResourceRef extends BaseBean implements org.netbeans.modules.j2ee.dd.api.common.ResourceRef {

	/**
	 * The same Vector object is handed to the BaseBean constructor of every instance of this
	 * class, and addComparator and removeComparator change that one shared vector.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String RES_REF_NAME = "ResRefName";	// NOI18N
	public static final String RESREFNAMEID = "ResRefNameId";	// NOI18N
	public static final String RES_TYPE = "ResType";	// NOI18N
	public static final String RESTYPEID = "ResTypeId";	// NOI18N
	public static final String RES_AUTH = "ResAuth";	// NOI18N
	public static final String RESAUTHID = "ResAuthId";	// NOI18N
	public static final String RES_SHARING_SCOPE = "ResSharingScope";	// NOI18N
	public static final String RESSHARINGSCOPEID = "ResSharingScopeId";	// NOI18N

	public ResourceRef() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public ResourceRef(int options) {
		super(comparators, runtimeVersion);
		// The argument matches the five createProperty calls below, so adding or removing a child
		// means changing this count too.
		initPropertyTables(5);
		// Each call pairs the XML element name with the property name the accessors use and the
		// Java type of the value. The createAttribute after it attaches an "id" attribute, exposed
		// as "Id", to that child.
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("res-ref-name", RES_REF_NAME, 65824, String.class);	// NOI18N
		createAttribute(RES_REF_NAME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("res-type", RES_TYPE, 65824, String.class);	// NOI18N
		createAttribute(RES_TYPE, "id", "Id", 516, null, null);	// NOI18N
		createProperty("res-auth", RES_AUTH, 65824, String.class);	// NOI18N
		createAttribute(RES_AUTH, "id", "Id", 516, null, null);	// NOI18N
		createProperty("res-sharing-scope", RES_SHARING_SCOPE, 65808, String.class);	// NOI18N
		createAttribute(RES_SHARING_SCOPE, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Reads and writes the Id attribute of this element itself; the ids of the children go through
	 * the two-argument attribute calls further down.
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
	 * An attribute needs an existing child element to sit on, so an absent description is first
	 * stored as "". On a fresh bean, setting an id therefore makes getDescription return ""
	 * instead of null.
	 */
	public void setDescriptionId(String value) {
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	/**
	 * An absent child yields null straight away, without asking for an attribute of an element
	 * that does not exist.
	 */
	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	public void setResRefName(String value) {
		setValue(RES_REF_NAME, value);
	}

	public String getResRefName() {
		return (String) getValue(RES_REF_NAME);
	}

	public void setResRefNameId(String value) {
		if (size(RES_REF_NAME) == 0)
			setValue(RES_REF_NAME, "");
		setAttributeValue(RES_REF_NAME, "Id", value);
	}

	public String getResRefNameId() {
		if (size(RES_REF_NAME) == 0)
			return null;
		return getAttributeValue(RES_REF_NAME, "Id");
	}

	public void setResType(String value) {
		setValue(RES_TYPE, value);
	}

	public String getResType() {
		return (String) getValue(RES_TYPE);
	}

	public void setResTypeId(String value) {
		if (size(RES_TYPE) == 0)
			setValue(RES_TYPE, "");
		setAttributeValue(RES_TYPE, "Id", value);
	}

	public String getResTypeId() {
		if (size(RES_TYPE) == 0)
			return null;
		return getAttributeValue(RES_TYPE, "Id");
	}

	public void setResAuth(String value) {
		setValue(RES_AUTH, value);
	}

	public String getResAuth() {
		return (String) getValue(RES_AUTH);
	}

	public void setResAuthId(String value) {
		if (size(RES_AUTH) == 0)
			setValue(RES_AUTH, "");
		setAttributeValue(RES_AUTH, "Id", value);
	}

	public String getResAuthId() {
		if (size(RES_AUTH) == 0)
			return null;
		return getAttributeValue(RES_AUTH, "Id");
	}

	public void setResSharingScope(String value) {
		setValue(RES_SHARING_SCOPE, value);
	}

	public String getResSharingScope() {
		return (String) getValue(RES_SHARING_SCOPE);
	}

	public void setResSharingScopeId(String value) {
		if (size(RES_SHARING_SCOPE) == 0)
			setValue(RES_SHARING_SCOPE, "");
		setAttributeValue(RES_SHARING_SCOPE, "Id", value);
	}

	public String getResSharingScopeId() {
		if (size(RES_SHARING_SCOPE) == 0)
			return null;
		return getAttributeValue(RES_SHARING_SCOPE, "Id");
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Checks the three required children in this order and throws on the first null one. For
	 * example, a bean with only res-type set reports resRefName, never reaching resAuth. An empty
	 * string passes, including the "" placeholder that the id setters store.
	 */
	public void validate() throws ValidateException {
		if (getResRefName() == null)
			throw new ValidateException("getResRefName() == null", ValidateException.FailureType.NULL_VALUE, "resRefName", this);	// NOI18N
		if (getResType() == null)
			throw new ValidateException("getResType() == null", ValidateException.FailureType.NULL_VALUE, "resType", this);	// NOI18N
		if (getResAuth() == null)
			throw new ValidateException("getResAuth() == null", ValidateException.FailureType.NULL_VALUE, "resAuth", this);	// NOI18N
	}

	/**
	 * Writes one block per child in registration order. Each block is the indent, the label, the
	 * indent plus a tab, the trimmed value in angle brackets (or null when absent), then that
	 * child's attributes. A description of " text " prints as <text>.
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
		str.append("ResRefName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getResRefName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(RES_REF_NAME, 0, str, indent);
		str.append(indent);
		str.append("ResType");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getResType();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(RES_TYPE, 0, str, indent);
		str.append(indent);
		str.append("ResAuth");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getResAuth();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(RES_AUTH, 0, str, indent);
		str.append(indent);
		str.append("ResSharingScope");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getResSharingScope();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(RES_SHARING_SCOPE, 0, str, indent);
	}

	/**
	 * The indent starts with a newline, so every piece that dump prefixes with it begins on a
	 * fresh line below the ResourceRef heading.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ResourceRef\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
