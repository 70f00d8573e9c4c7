/*
 * Holds a resource environment reference as a description plus name and type strings, each with
 * its own id attribute, in three properties registered with BaseBean. The getters and setters read
 * and write those properties by name. validate requires both the name and the type, and dump
 * prints the three fields in order. The static comparator list is handed to BaseBean by each
 * constructor and is shared by all instances.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ResourceEnvRef extends BaseBean implements org.netbeans.modules.j2ee.dd.api.common.ResourceEnvRef {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String RESOURCE_ENV_REF_NAME = "ResourceEnvRefName";	// NOI18N
	public static final String RESOURCEENVREFNAMEID = "ResourceEnvRefNameId";	// NOI18N
	public static final String RESOURCE_ENV_REF_TYPE = "ResourceEnvRefType";	// NOI18N
	public static final String RESOURCEENVREFTYPEID = "ResourceEnvRefTypeId";	// NOI18N

	public ResourceEnvRef() {
		this(Common.USE_DEFAULT_VALUES);
	}

	/**
	 * Three properties, matching initPropertyTables(3). Each gets an "id" attribute under the bean
	 * name "Id".
	 */
	public ResourceEnvRef(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(3);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("resource-env-ref-name", RESOURCE_ENV_REF_NAME, 65824, String.class);	// NOI18N
		createAttribute(RESOURCE_ENV_REF_NAME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("resource-env-ref-type", RESOURCE_ENV_REF_TYPE, 65824, String.class);	// NOI18N
		createAttribute(RESOURCE_ENV_REF_TYPE, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Addresses the Id attribute of this bean's own element, not the id of any child.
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
	 * A missing description is created as "" first, because the attribute needs an element to
	 * attach to. getDescription then returns "" instead of null.
	 */
	public void setDescriptionId(String value) {
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	/**
	 * Returns null while the description element is absent, without reading any attribute.
	 */
	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	public void setResourceEnvRefName(String value) {
		setValue(RESOURCE_ENV_REF_NAME, value);
	}

	public String getResourceEnvRefName() {
		return (String) getValue(RESOURCE_ENV_REF_NAME);
	}

	/**
	 * Same pattern for the name: an empty name element is created when none exists. That "" is not
	 * null, so it passes the name check in validate.
	 */
	public void setResourceEnvRefNameId(String value) {
		if (size(RESOURCE_ENV_REF_NAME) == 0)
			setValue(RESOURCE_ENV_REF_NAME, "");
		setAttributeValue(RESOURCE_ENV_REF_NAME, "Id", value);
	}

	public String getResourceEnvRefNameId() {
		if (size(RESOURCE_ENV_REF_NAME) == 0)
			return null;
		return getAttributeValue(RESOURCE_ENV_REF_NAME, "Id");
	}

	public void setResourceEnvRefType(String value) {
		setValue(RESOURCE_ENV_REF_TYPE, value);
	}

	public String getResourceEnvRefType() {
		return (String) getValue(RESOURCE_ENV_REF_TYPE);
	}

	/**
	 * A missing type is created as "" so that the id can be stored. That empty type then satisfies
	 * the null check in validate.
	 */
	public void setResourceEnvRefTypeId(String value) {
		if (size(RESOURCE_ENV_REF_TYPE) == 0)
			setValue(RESOURCE_ENV_REF_TYPE, "");
		setAttributeValue(RESOURCE_ENV_REF_TYPE, "Id", value);
	}

	public String getResourceEnvRefTypeId() {
		if (size(RESOURCE_ENV_REF_TYPE) == 0)
			return null;
		return getAttributeValue(RESOURCE_ENV_REF_TYPE, "Id");
	}

	/**
	 * Changes the one static list that every constructor passes to BaseBean.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * The name is checked before the type, so a bean that lacks both reports resourceEnvRefName.
	 * Only null values fail; empty strings pass.
	 */
	public void validate() throws ValidateException {
		if (getResourceEnvRefName() == null)
			throw new ValidateException("getResourceEnvRefName() == null", ValidateException.FailureType.NULL_VALUE, "resourceEnvRefName", this);	// NOI18N
		if (getResourceEnvRefType() == null)
			throw new ValidateException("getResourceEnvRefType() == null", ValidateException.FailureType.NULL_VALUE, "resourceEnvRefType", this);	// NOI18N
	}

	/**
	 * Each field prints as the indent, its name, the indent plus a tab, and the trimmed value in
	 * angle brackets, followed by that child's attributes. A missing value prints as "<null>".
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
		str.append("ResourceEnvRefName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getResourceEnvRefName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(RESOURCE_ENV_REF_NAME, 0, str, indent);
		str.append(indent);
		str.append("ResourceEnvRefType");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getResourceEnvRefType();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(RESOURCE_ENV_REF_TYPE, 0, str, indent);
	}

	/**
	 * For a fresh bean the text begins "ResourceEnvRef\n\n  Description\n  \t<null>\n", and every
	 * other field follows on its own "\n  " line.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ResourceEnvRef\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
