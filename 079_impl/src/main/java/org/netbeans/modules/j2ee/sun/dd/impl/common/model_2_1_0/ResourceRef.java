/*
 * Holds a resource reference: two single strings, res-ref-name and jndi-name, and one nested
 * default-resource-principal bean, all stored in BaseBean under the name constants. validate
 * requires both strings and checks the nested bean when it is present, and dump prints them as
 * indented text.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0;

import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class ResourceRef extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef {

	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String RES_REF_NAME = "ResRefName";	// NOI18N
	public static final String JNDI_NAME = "JndiName";	// NOI18N
	public static final String DEFAULT_RESOURCE_PRINCIPAL = "DefaultResourcePrincipal";	// NOI18N

	/**
	 * Passes Common.USE_DEFAULT_VALUES, which reaches only the empty initialize hook.
	 */
	public ResourceRef() {
		this(org.netbeans.modules.schema2beans.Common.USE_DEFAULT_VALUES);
	}

	/**
	 * The 3 matches the three createProperty calls; the two strings share one flag value, and the
	 * nested bean uses another.
	 */
	public ResourceRef(int options) {
		super(comparators, runtimeVersion);
		initPropertyTables(3);
		createProperty("res-ref-name", RES_REF_NAME, 65824, String.class);	// NOI18N
		createProperty("jndi-name", JNDI_NAME, 65824, String.class);	// NOI18N
		createProperty("default-resource-principal", DEFAULT_RESOURCE_PRINCIPAL, 66064, DefaultResourcePrincipal.class);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setResRefName(String value) {
		setValue(RES_REF_NAME, value);
	}

	public String getResRefName() {
		return (String) getValue(RES_REF_NAME);
	}

	public void setJndiName(String value) {
		setValue(JNDI_NAME, value);
	}

	public String getJndiName() {
		return (String) getValue(JNDI_NAME);
	}

	/**
	 * Only this package's DefaultResourcePrincipal passes the cast, and
	 * newDefaultResourcePrincipal returns exactly that class.
	 */
	public void setDefaultResourcePrincipal(org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal value) {
		setValue(DEFAULT_RESOURCE_PRINCIPAL, (DefaultResourcePrincipal) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal getDefaultResourcePrincipal() {
		return (DefaultResourcePrincipal) getValue(DEFAULT_RESOURCE_PRINCIPAL);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.DefaultResourcePrincipal newDefaultResourcePrincipal() {
		return new DefaultResourcePrincipal();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * res-ref-name is checked first, so when both strings are missing the exception names
	 * resRefName; the principal is validated only when set.
	 */
	public void validate() throws ValidateException {
		if (getResRefName() == null)
			throw new ValidateException("getResRefName() == null", ValidateException.FailureType.NULL_VALUE, "resRefName", this);	// NOI18N
		if (getJndiName() == null)
			throw new ValidateException("getJndiName() == null", ValidateException.FailureType.NULL_VALUE, "jndiName", this);	// NOI18N
		if (getDefaultResourcePrincipal() != null)
			((DefaultResourcePrincipal) getDefaultResourcePrincipal()).validate();
	}

	/**
	 * Strings are trimmed inside angle brackets, and "null" is printed when unset; for example, a
	 * jndi-name of " pool " prints "<pool>".
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("ResRefName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getResRefName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(RES_REF_NAME, 0, str, indent);
		str.append(indent);
		str.append("JndiName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getJndiName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(JNDI_NAME, 0, str, indent);
		str.append(indent);
		str.append("DefaultResourcePrincipal");	// NOI18N
		n = (BaseBean) getDefaultResourcePrincipal();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(DEFAULT_RESOURCE_PRINCIPAL, 0, str, indent);
	}

	/**
	 * Header line, then every property on its own line indented two spaces.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("ResourceRef\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
