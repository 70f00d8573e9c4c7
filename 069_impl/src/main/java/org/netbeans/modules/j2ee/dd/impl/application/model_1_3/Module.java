/*
 * Holds one "module" entry of a J2EE 1.3 application descriptor as a schema2beans bean. The
 * constructor registers five child properties, each with an "id" attribute, and the accessors read
 * and write them through BaseBean's value and attribute tables. Connector, ejb, java and alt-dd
 * are strings, while web is a nested Web bean that validate and dump descend into. Comparators are
 * static and are shared by every instance.
 */
package org.netbeans.modules.j2ee.dd.impl.application.model_1_3;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;

public class Module extends BaseBean implements org.netbeans.modules.j2ee.dd.api.application.Module {

	/**
	 * This single list is handed to each instance's super constructor, and addComparator and
	 * removeComparator change this one list.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String CONNECTOR = "Connector";	// NOI18N
	public static final String CONNECTORID = "ConnectorId";	// NOI18N
	public static final String EJB = "Ejb";	// NOI18N
	public static final String EJBID = "EjbId";	// NOI18N
	public static final String JAVA = "Java";	// NOI18N
	public static final String JAVAID = "JavaId";	// NOI18N
	public static final String WEB = "Web";	// NOI18N
	public static final String ALT_DD = "AltDd";	// NOI18N
	public static final String ALTDDID = "AltDdId";	// NOI18N

	public Module() {
		this(Common.USE_DEFAULT_VALUES);
	}

	public Module(int options) {
		super(comparators, runtimeVersion);
		// The tables are sized for the five properties registered below, each followed by its "id"
		// attribute under the name Id that the *Id accessors use.
		initPropertyTables(5);
		createProperty("connector", CONNECTOR, 65810, String.class);	// NOI18N
		createAttribute(CONNECTOR, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb", EJB, 65810, String.class);	// NOI18N
		createAttribute(EJB, "id", "Id", 516, null, null);	// NOI18N
		createProperty("java", JAVA, 65810, String.class);	// NOI18N
		createAttribute(JAVA, "id", "Id", 516, null, null);	// NOI18N
		createProperty("web", WEB, 66066, Web.class);	// NOI18N
		createAttribute(WEB, "id", "Id", 516, null, null);	// NOI18N
		createProperty("alt-dd", ALT_DD, 65808, String.class);	// NOI18N
		createAttribute(ALT_DD, "id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	/**
	 * Sets the Id attribute of this module bean itself, unlike the *Id setters below, which set an
	 * attribute of a child element.
	 */
	public void setId(String value) {
		setAttributeValue(ID, value);
	}

	public String getId() {
		return getAttributeValue(ID);
	}

	public void setConnector(String value) {
		setValue(CONNECTOR, value);
	}

	public String getConnector() {
		return (String) getValue(CONNECTOR);
	}

	/**
	 * The attribute needs its element, so when no connector exists an empty one is created first.
	 * For example, setConnectorId("c1") on a fresh bean leaves connector "" with id c1.
	 */
	public void setConnectorId(String value) {
		if (size(CONNECTOR) == 0)
			setValue(CONNECTOR, "");
		setAttributeValue(CONNECTOR, "Id", value);
	}

	/**
	 * Returns null without reading the attribute when no connector element exists.
	 */
	public String getConnectorId() {
		if (size(CONNECTOR) == 0)
			return null;
		return getAttributeValue(CONNECTOR, "Id");
	}

	public void setEjb(String value) {
		setValue(EJB, value);
	}

	public String getEjb() {
		return (String) getValue(EJB);
	}

	/**
	 * Follows the same create-empty-element-first rule as setConnectorId.
	 */
	public void setEjbId(String value) {
		if (size(EJB) == 0)
			setValue(EJB, "");
		setAttributeValue(EJB, "Id", value);
	}

	public String getEjbId() {
		if (size(EJB) == 0)
			return null;
		return getAttributeValue(EJB, "Id");
	}

	public void setJava(String value) {
		setValue(JAVA, value);
	}

	public String getJava() {
		return (String) getValue(JAVA);
	}

	/**
	 * Follows the same create-empty-element-first rule as setConnectorId.
	 */
	public void setJavaId(String value) {
		if (size(JAVA) == 0)
			setValue(JAVA, "");
		setAttributeValue(JAVA, "Id", value);
	}

	public String getJavaId() {
		if (size(JAVA) == 0)
			return null;
		return getAttributeValue(JAVA, "Id");
	}

	/**
	 * The cast to this package's Web means a Web of any other class fails with ClassCastException.
	 */
	public void setWeb(org.netbeans.modules.j2ee.dd.api.application.Web value) {
		setValue(WEB, (Web) value);
	}

	public org.netbeans.modules.j2ee.dd.api.application.Web getWeb() {
		return (Web) getValue(WEB);
	}

	public void setAltDd(String value) {
		setValue(ALT_DD, value);
	}

	public String getAltDd() {
		return (String) getValue(ALT_DD);
	}

	/**
	 * Follows the same create-empty-element-first rule as setConnectorId.
	 */
	public void setAltDdId(String value) {
		if (size(ALT_DD) == 0)
			setValue(ALT_DD, "");
		setAttributeValue(ALT_DD, "Id", value);
	}

	public String getAltDdId() {
		if (size(ALT_DD) == 0)
			return null;
		return getAttributeValue(ALT_DD, "Id");
	}

	/**
	 * Returns a detached Web; it is stored only after setWeb.
	 */
	public org.netbeans.modules.j2ee.dd.api.application.Web newWeb() {
		return new Web();
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Only the nested Web bean is validated, and nothing checks the string properties.
	 */
	public void validate() throws ValidateException {
		if (getWeb() != null)
			((Web) getWeb()).validate();
	}

	/**
	 * Each string property is written as its name, then the indent plus a tab, then its trimmed
	 * value (or null) in angle brackets and a newline, then its attributes. Web instead dumps the
	 * nested bean one tab deeper.
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Connector");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getConnector();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(CONNECTOR, 0, str, indent);
		str.append(indent);
		str.append("Ejb");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEjb();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(EJB, 0, str, indent);
		str.append(indent);
		str.append("Java");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getJava();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(JAVA, 0, str, indent);
		str.append(indent);
		str.append("Web");	// NOI18N
		n = (BaseBean) getWeb();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(WEB, 0, str, indent);
		str.append(indent);
		str.append("AltDd");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getAltDd();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(ALT_DD, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("Module\n");	// NOI18N
		// The indent starts with a newline so each property name begins a new line. A fresh bean
		// starts as "Module\n\n  Connector\n  \t<null>\n".
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
