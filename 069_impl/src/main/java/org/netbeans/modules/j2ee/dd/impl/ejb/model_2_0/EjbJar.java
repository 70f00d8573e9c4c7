/*
 * Builds and holds the root "ejb-jar" bean over an XML document, loading from a DOM node, a file
 * or a stream, or starting an empty document. Construction goes in two steps: the int constructor
 * creates the graph manager and registers the root element and its seven child properties, then
 * initFromNode attaches a DOM document and builds the bean tree from its "ejb-jar" element. Text
 * children are read and written by property name through the base class, while the
 * enterprise-beans and assembly-descriptor children are nested beans of this package. validate and
 * dump descend into those nested beans after handling the root's own values.
 */
package org.netbeans.modules.j2ee.dd.impl.ejb.model_2_0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GraphManager;
import org.netbeans.modules.schema2beans.Schema2BeansException;
import org.netbeans.modules.schema2beans.ValidateException;
import org.netbeans.modules.schema2beans.Version;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Bean for the root "ejb-jar" element of a version 2.0 descriptor: the session and entity beans
 * and the assembly descriptor.
 */
public class EjbJar extends BaseBean implements org.netbeans.modules.j2ee.dd.api.ejb.EjbJar {

	/**
	 * Comparators shared by all EjbJar instances, handed to the base constructor.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	public static final String ID = "Id";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String DESCRIPTIONID = "DescriptionId";	// NOI18N
	public static final String DISPLAY_NAME = "DisplayName";	// NOI18N
	public static final String DISPLAYNAMEID = "DisplayNameId";	// NOI18N
	public static final String SMALL_ICON = "SmallIcon";	// NOI18N
	public static final String SMALLICONID = "SmallIconId";	// NOI18N
	public static final String LARGE_ICON = "LargeIcon";	// NOI18N
	public static final String LARGEICONID = "LargeIconId";	// NOI18N
	public static final String ENTERPRISE_BEANS = "EnterpriseBeans";	// NOI18N
	public static final String ASSEMBLY_DESCRIPTOR = "AssemblyDescriptor";	// NOI18N
	public static final String EJB_CLIENT_JAR = "EjbClientJar";	// NOI18N
	public static final String EJBCLIENTJARID = "EjbClientJarId";	// NOI18N

	public EjbJar() {
		// Passes no document, so initFromNode creates a fresh "ejb-jar" root; options 1 here
		// differs from the 2 used by createGraph(Node).
		this(null, 1);
	}

	public EjbJar(Node doc, int options) {
		// Registers the properties first, with options 2; initFromNode needs them in place before
		// it builds the bean from the DOM.
		this(2);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			// The checked schema2beans exception is wrapped so constructors and createGraph
			// callers need not declare it.
			throw new RuntimeException(e);
		}
	}

	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		if (doc == null) {
			doc = GraphManager.createRootElementNode("ejb-jar");	// NOI18N
			// Failing to create the root node is reported as an error rather than continuing with
			// a null document.
			if (doc == null)
				throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "ejb-jar"));	// NOI18N
		}
		Node n = GraphManager.getElementNode("ejb-jar", doc);	// NOI18N
		if (n == null)
			throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "ejb-jar", doc.getFirstChild().getNodeName()));	// NOI18N
		// The document is stored before createBean so the bean tree is built against this graph
		// manager's document.
		graphManager.setXmlDocument(doc);
		createBean(n, graphManager());
		// Runs the empty initialize hook a second time, now with the caller's options; initOptions
		// already ran it once.
		initialize(options);
	}

	public EjbJar(int options) {
		super(comparators, runtimeVersion);
		initOptions(options);
	}

	protected void initOptions(int options) {
		// The graph manager must exist before createRoot and the property registrations, which
		// belong to this root bean.
		graphManager = new GraphManager(this);
		createRoot("ejb-jar", "EjbJar", 544, EjbJar.class);	// NOI18N
		// Seven slots for the seven createProperty calls below; the root's own id attribute is
		// added separately at the end.
		initPropertyTables(7);
		createProperty("description", DESCRIPTION, 65808, String.class);	// NOI18N
		createAttribute(DESCRIPTION, "id", "Id", 516, null, null);	// NOI18N
		createProperty("display-name", DISPLAY_NAME, 65808, String.class);	// NOI18N
		createAttribute(DISPLAY_NAME, "id", "Id", 516, null, null);	// NOI18N
		createProperty("small-icon", SMALL_ICON, 65808, String.class);	// NOI18N
		createAttribute(SMALL_ICON, "id", "Id", 516, null, null);	// NOI18N
		createProperty("large-icon", LARGE_ICON, 65808, String.class);	// NOI18N
		createAttribute(LARGE_ICON, "id", "Id", 516, null, null);	// NOI18N
		createProperty("enterprise-beans", ENTERPRISE_BEANS, 66080, EnterpriseBeans.class);	// NOI18N
		createAttribute(ENTERPRISE_BEANS, "id", "Id", 516, null, null);	// NOI18N
		createProperty("assembly-descriptor", ASSEMBLY_DESCRIPTOR, 66064, AssemblyDescriptor.class);	// NOI18N
		createAttribute(ASSEMBLY_DESCRIPTOR, "id", "Id", 516, null, null);	// NOI18N
		createProperty("ejb-client-jar", EJB_CLIENT_JAR, 65808, String.class);	// NOI18N
		createAttribute(EJB_CLIENT_JAR, "id", "Id", 516, null, null);	// NOI18N
		// Without a property name this attribute belongs to the root element itself, which is what
		// getId and setId reach through ID.
		createAttribute("id", "Id", 516, null, null);	// NOI18N
		initialize(options);
	}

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

	public void setDescriptionId(String value) {
		// A missing description is created empty so the id attribute has an element to attach to.
		if (size(DESCRIPTION) == 0)
			setValue(DESCRIPTION, "");
		setAttributeValue(DESCRIPTION, "Id", value);
	}

	public String getDescriptionId() {
		if (size(DESCRIPTION) == 0)
			return null;
		return getAttributeValue(DESCRIPTION, "Id");
	}

	public void setDisplayName(String value) {
		setValue(DISPLAY_NAME, value);
	}

	public String getDisplayName() {
		return (String) getValue(DISPLAY_NAME);
	}

	public void setDisplayNameId(String value) {
		if (size(DISPLAY_NAME) == 0)
			setValue(DISPLAY_NAME, "");
		setAttributeValue(DISPLAY_NAME, "Id", value);
	}

	public String getDisplayNameId() {
		if (size(DISPLAY_NAME) == 0)
			return null;
		return getAttributeValue(DISPLAY_NAME, "Id");
	}

	public void setSmallIcon(String value) {
		setValue(SMALL_ICON, value);
	}

	public String getSmallIcon() {
		return (String) getValue(SMALL_ICON);
	}

	public void setSmallIconId(String value) {
		if (size(SMALL_ICON) == 0)
			setValue(SMALL_ICON, "");
		setAttributeValue(SMALL_ICON, "Id", value);
	}

	public String getSmallIconId() {
		if (size(SMALL_ICON) == 0)
			return null;
		return getAttributeValue(SMALL_ICON, "Id");
	}

	public void setLargeIcon(String value) {
		setValue(LARGE_ICON, value);
	}

	public String getLargeIcon() {
		return (String) getValue(LARGE_ICON);
	}

	public void setLargeIconId(String value) {
		if (size(LARGE_ICON) == 0)
			setValue(LARGE_ICON, "");
		setAttributeValue(LARGE_ICON, "Id", value);
	}

	public String getLargeIconId() {
		if (size(LARGE_ICON) == 0)
			return null;
		return getAttributeValue(LARGE_ICON, "Id");
	}

	public void setEnterpriseBeans(org.netbeans.modules.j2ee.dd.api.ejb.EnterpriseBeans value) {
		// Casts to this package's EnterpriseBeans, so another implementation of the API interface
		// throws ClassCastException.
		setValue(ENTERPRISE_BEANS, (EnterpriseBeans) value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.EnterpriseBeans getEnterpriseBeans() {
		return (EnterpriseBeans) getValue(ENTERPRISE_BEANS);
	}

	public void setAssemblyDescriptor(org.netbeans.modules.j2ee.dd.api.ejb.AssemblyDescriptor value) {
		// Same cast rule as setEnterpriseBeans, for this package's AssemblyDescriptor.
		setValue(ASSEMBLY_DESCRIPTOR, (AssemblyDescriptor) value);
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.AssemblyDescriptor getAssemblyDescriptor() {
		return (AssemblyDescriptor) getValue(ASSEMBLY_DESCRIPTOR);
	}

	public void setEjbClientJar(String value) {
		setValue(EJB_CLIENT_JAR, value);
	}

	public String getEjbClientJar() {
		return (String) getValue(EJB_CLIENT_JAR);
	}

	public void setEjbClientJarId(String value) {
		if (size(EJB_CLIENT_JAR) == 0)
			setValue(EJB_CLIENT_JAR, "");
		setAttributeValue(EJB_CLIENT_JAR, "Id", value);
	}

	public String getEjbClientJarId() {
		if (size(EJB_CLIENT_JAR) == 0)
			return null;
		return getAttributeValue(EJB_CLIENT_JAR, "Id");
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.EnterpriseBeans newEnterpriseBeans() {
		return new EnterpriseBeans();
	}

	public org.netbeans.modules.j2ee.dd.api.ejb.AssemblyDescriptor newAssemblyDescriptor() {
		return new AssemblyDescriptor();
	}

	public void setVersion(String value) {
	}

	public BigDecimal getVersion() {
		// The version is fixed to 2.0 by this class and is not read from the document.
		return new BigDecimal("2.0");
	}

	public void _setSchemaLocation(String location) {
		// On the first call neither attribute exists yet, so the namespace declaration and the
		// schemaLocation attribute are created and the namespace value set; later calls skip this
		// block and only update the location.
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
			createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);	// NOI18N
		}
		// Runs on every call, so the location passed last is the one kept.
		setAttributeValue("xsi:schemaLocation", location);	// NOI18N
	}

	public String _getSchemaLocation() {
		return getAttributeValue("xsi:schemaLocation");	// NOI18N
	}

	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	public static EjbJar createGraph(Node doc) {
		// Uses options 2, unlike the no-argument constructor's 1.
		return new EjbJar(doc, 2);
	}

	public static EjbJar createGraph(File f) throws IOException {
		InputStream in = new FileInputStream(f);
		// The stream is closed in the finally block whether parsing succeeds or throws.
		try {
			// Parses without validation; use the InputStream overload with true to validate.
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	public static EjbJar createGraph(InputStream in) {
		return createGraph(in, false);
	}

	public static EjbJar createGraph(InputStream in, boolean validate) {
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));	// NOI18N
		}
	}

	public static EjbJar createGraph() {
		return new EjbJar();
	}

	public void validate() throws ValidateException {
		// Enterprise beans are required; the assembly descriptor is optional and checked only when
		// present.
		if (getEnterpriseBeans() == null)
			throw new ValidateException("getEnterpriseBeans() == null", ValidateException.FailureType.NULL_VALUE, "enterpriseBeans", this);	// NOI18N
		if (getEnterpriseBeans() != null)
			((EnterpriseBeans) getEnterpriseBeans()).validate();
		if (getAssemblyDescriptor() != null)
			((AssemblyDescriptor) getAssemblyDescriptor()).validate();
	}

	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("Description");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDescription();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DESCRIPTION, 0, str, indent);
		str.append(indent);
		str.append("DisplayName");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getDisplayName();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(DISPLAY_NAME, 0, str, indent);
		str.append(indent);
		str.append("SmallIcon");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getSmallIcon();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(SMALL_ICON, 0, str, indent);
		str.append(indent);
		str.append("LargeIcon");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getLargeIcon();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(LARGE_ICON, 0, str, indent);
		str.append(indent);
		str.append("EnterpriseBeans");	// NOI18N
		// Nested beans are not wrapped in angle brackets; they print through their own dump at one
		// extra tab, or as "null" when absent.
		n = (BaseBean) getEnterpriseBeans();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(ENTERPRISE_BEANS, 0, str, indent);
		str.append(indent);
		str.append("AssemblyDescriptor");	// NOI18N
		n = (BaseBean) getAssemblyDescriptor();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(ASSEMBLY_DESCRIPTOR, 0, str, indent);
		str.append(indent);
		str.append("EjbClientJar");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getEjbClientJar();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(EJB_CLIENT_JAR, 0, str, indent);
	}

	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("EjbJar\n");	// NOI18N
		// The indent "\n  " makes each child start a new line two spaces in; nested beans add tabs
		// after that.
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
