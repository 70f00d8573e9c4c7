/*
 * Binds the root sun-web-app element of a 2.40 descriptor to a schema2beans bean tree. A
 * constructor or createGraph overload first runs initOptions, which registers the root, seventeen
 * child properties and their attributes. initFromNode then attaches that layout to an existing DOM
 * document or to a freshly created root element. Typed accessors read and write the base bean by
 * the string keys declared below, casting API types to the concrete beans of this package and of
 * the common model_2_1_0 and model_2_1_1 packages. Members this version lacks throw
 * VersionNotSupportedException, and validate and dump recurse through children in registration
 * order.
 */
package org.netbeans.modules.j2ee.sun.dd.impl.web.model_2_4_0;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Vector;

import org.netbeans.modules.j2ee.sun.dd.api.VersionNotSupportedException;
import org.netbeans.modules.j2ee.sun.dd.impl.common.SunBaseBean;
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
 * Bean for the root "sun-web-app" element of a version 2.40 descriptor.
 */
public class SunWebApp extends SunBaseBean implements org.netbeans.modules.j2ee.sun.dd.api.web.SunWebApp {

	/**
	 * Shared by all SunWebApp instances because the same Vector goes to every base constructor;
	 * the static addComparator and removeComparator change it for all of them.
	 */
	static Vector comparators = new Vector();
	private static final Version runtimeVersion = new Version(5, 0, 0);

	/**
	 * Keys under which the base bean stores each property; the accessors and the createProperty
	 * calls in initOptions must use identical strings. ERROR_URL is an attribute of the root
	 * element itself.
	 */
	public static final String ERROR_URL = "ErrorUrl";	// NOI18N
	public static final String CONTEXT_ROOT = "ContextRoot";	// NOI18N
	public static final String SECURITY_ROLE_MAPPING = "SecurityRoleMapping";	// NOI18N
	public static final String SERVLET = "Servlet";	// NOI18N
	public static final String IDEMPOTENT_URL_PATTERN = "IdempotentUrlPattern";	// NOI18N
	public static final String IDEMPOTENT_URL_PATTERN_URL_PATTERN = "IdempotentUrlPatternUrlPattern";	// NOI18N
	public static final String IDEMPOTENT_URL_PATTERN_NUM_OF_RETRIES = "IdempotentUrlPatternNumOfRetries";	// NOI18N
	public static final String SESSION_CONFIG = "SessionConfig";	// NOI18N
	public static final String EJB_REF = "EjbRef";	// NOI18N
	public static final String RESOURCE_REF = "ResourceRef";	// NOI18N
	public static final String RESOURCE_ENV_REF = "ResourceEnvRef";	// NOI18N
	public static final String SERVICE_REF = "ServiceRef";	// NOI18N
	public static final String CACHE = "Cache";	// NOI18N
	public static final String CACHE_MAX_ENTRIES = "CacheMaxEntries";	// NOI18N
	public static final String CACHE_TIMEOUT_IN_SECONDS = "CacheTimeoutInSeconds";	// NOI18N
	public static final String CACHE_ENABLED = "CacheEnabled";	// NOI18N
	public static final String MY_CLASS_LOADER = "MyClassLoader";	// NOI18N
	public static final String JSP_CONFIG = "JspConfig";	// NOI18N
	public static final String LOCALE_CHARSET_INFO = "LocaleCharsetInfo";	// NOI18N
	public static final String PARAMETER_ENCODING = "ParameterEncoding";	// NOI18N
	public static final String PARAMETER_ENCODING_FORM_HINT_FIELD = "ParameterEncodingFormHintField";	// NOI18N
	public static final String PARAMETER_ENCODING_DEFAULT_CHARSET = "ParameterEncodingDefaultCharset";	// NOI18N
	public static final String WEB_PROPERTY = "WebProperty";	// NOI18N
	public static final String WEB_PROPERTY_NAME = "WebPropertyName";	// NOI18N
	public static final String WEB_PROPERTY_VALUE = "WebPropertyValue";	// NOI18N
	public static final String MESSAGE_DESTINATION = "MessageDestination";	// NOI18N
	public static final String WEBSERVICE_DESCRIPTION = "WebserviceDescription";	// NOI18N

	/**
	 * Builds an empty descriptor: with no DOM node, initFromNode creates a new sun-web-app root.
	 */
	public SunWebApp() {
		this(null, 1);
	}

	/**
	 * Always runs initOptions with options 2 through this(2), then hands the caller's options to
	 * initFromNode. The checked Schema2BeansException is rethrown wrapped in a RuntimeException,
	 * so this constructor declares none.
	 */
	public SunWebApp(Node doc, int options) {
		this(2);
		try {
			initFromNode(doc, options);
		} catch (Schema2BeansException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Relies on initOptions having already created graphManager. A null doc is replaced by a new
	 * root element node, and a document whose tree holds no sun-web-app element is rejected with a
	 * message naming the document's first child.
	 */
	protected void initFromNode(Node doc, int options) throws Schema2BeansException {
		if (doc == null) {
			doc = GraphManager.createRootElementNode("sun-web-app");	// NOI18N
			if (doc == null)
				throw new Schema2BeansException(Common.getMessage("CantCreateDOMRoot_msg", "sun-web-app"));	// NOI18N
		}
		// Looks up the sun-web-app element in doc, whether doc was passed in or created just
		// above.
		Node n = GraphManager.getElementNode("sun-web-app", doc);	// NOI18N
		if (n == null)
			throw new Schema2BeansException(Common.getMessage("DocRootNotInDOMGraph_msg", "sun-web-app", doc.getFirstChild().getNodeName()));	// NOI18N
		// The graph manager receives the document before createBean binds this bean to the
		// sun-web-app node n.
		graphManager.setXmlDocument(doc);
		createBean(n, graphManager());
		// The empty initialize hook is the only consumer of options in this class.
		initialize(options);
	}

	/**
	 * Registers the layout through initOptions but does not call initFromNode; the public
	 * constructors pair it with that call.
	 */
	public SunWebApp(int options) {
		super(comparators, runtimeVersion);
		initOptions(options);
	}

	protected void initOptions(int options) {
		// Each instance gets its own graph manager; initFromNode reads this field, so it must be
		// set before that method runs.
		graphManager = new GraphManager(this);
		createRoot("sun-web-app", "SunWebApp", 544, SunWebApp.class);	// NOI18N
		// Seventeen slots, one for each createProperty call below. Each createAttribute that names
		// a property must come after that property is registered.
		initPropertyTables(17);
		createProperty("context-root", CONTEXT_ROOT, 65808, String.class);	// NOI18N
		createProperty("security-role-mapping", SECURITY_ROLE_MAPPING, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping.class);	// NOI18N
		createProperty("servlet", SERVLET, 66096, Servlet.class);	// NOI18N
		// idempotent-url-pattern is a repeated Boolean-valued element whose url-pattern and
		// num-of-retries attributes carry the data; num-of-retries defaults to "-1".
		createProperty("idempotent-url-pattern", IDEMPOTENT_URL_PATTERN, 66352, Boolean.class);	// NOI18N
		createAttribute(IDEMPOTENT_URL_PATTERN, "url-pattern", "UrlPattern", 257, null, null);	// NOI18N
		createAttribute(IDEMPOTENT_URL_PATTERN, "num-of-retries", "NumOfRetries", 1, null, "-1");	// NOI18N
		createProperty("session-config", SESSION_CONFIG, 66064, SessionConfig.class);	// NOI18N
		createProperty("ejb-ref", EJB_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef.class);	// NOI18N
		createProperty("resource-ref", RESOURCE_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef.class);	// NOI18N
		createProperty("resource-env-ref", RESOURCE_ENV_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef.class);	// NOI18N
		createProperty("service-ref", SERVICE_REF, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef.class);	// NOI18N
		createProperty("cache", CACHE, 66064, Cache.class);	// NOI18N
		// Cache attribute defaults are max-entries "4096", timeout-in-seconds "30" and enabled
		// "true"; enabled is given the eight listed spellings as its allowed values.
		createAttribute(CACHE, "max-entries", "MaxEntries", 1, null, "4096");	// NOI18N
		createAttribute(CACHE, "timeout-in-seconds", "TimeoutInSeconds", 1, null, "30");	// NOI18N
		createAttribute(CACHE, "enabled", "Enabled", 2, new String[] {"yes", "no", "on", "off", "1", "0", "true", "false"}, "true");	// NOI18N
		// The XML element class-loader is stored under MY_CLASS_LOADER. Its delegate attribute
		// gets the same eight spellings as cache enabled and defaults to "true".
		createProperty("class-loader", MY_CLASS_LOADER, 66064, MyClassLoader.class);	// NOI18N
		createAttribute(MY_CLASS_LOADER, "extra-class-path", "ExtraClassPath", 513, null, null);	// NOI18N
		createAttribute(MY_CLASS_LOADER, "delegate", "Delegate", 2, new String[] {"yes", "no", "on", "off", "1", "0", "true", "false"}, "true");	// NOI18N
		createAttribute(MY_CLASS_LOADER, "dynamic-reload-interval", "DynamicReloadInterval", 513, null, null);	// NOI18N
		createProperty("jsp-config", JSP_CONFIG, 66064, JspConfig.class);	// NOI18N
		createProperty("locale-charset-info", LOCALE_CHARSET_INFO, 66064, LocaleCharsetInfo.class);	// NOI18N
		createAttribute(LOCALE_CHARSET_INFO, "default-locale", "DefaultLocale", 513, null, null);	// NOI18N
		// parameter-encoding is a single Boolean-valued element whose form-hint-field and
		// default-charset attributes hold the actual settings.
		createProperty("parameter-encoding", PARAMETER_ENCODING, 66320, Boolean.class);	// NOI18N
		createAttribute(PARAMETER_ENCODING, "form-hint-field", "FormHintField", 513, null, null);	// NOI18N
		createAttribute(PARAMETER_ENCODING, "default-charset", "DefaultCharset", 513, null, null);	// NOI18N
		// The XML element named property is stored under WEB_PROPERTY, each entry carrying name
		// and value attributes.
		createProperty("property", WEB_PROPERTY, 66096, WebProperty.class);	// NOI18N
		createAttribute(WEB_PROPERTY, "name", "Name", 257, null, null);	// NOI18N
		createAttribute(WEB_PROPERTY, "value", "Value", 257, null, null);	// NOI18N
		createProperty("message-destination", MESSAGE_DESTINATION, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination.class);	// NOI18N
		createProperty("webservice-description", WEBSERVICE_DESCRIPTION, 66096, org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription.class);	// NOI18N
		// With no property name, this attribute belongs to the sun-web-app root element;
		// setErrorUrl and getErrorUrl reach it by ERROR_URL.
		createAttribute("error-url", "ErrorUrl", 1, null, "");	// NOI18N
		initialize(options);
	}

	void initialize(int options) {
	}

	public void setErrorUrl(String value) {
		setAttributeValue(ERROR_URL, value);
	}

	public String getErrorUrl() {
		// Reads the root attribute registered last in initOptions.
		return getAttributeValue(ERROR_URL);
	}

	public void setContextRoot(String value) {
		setValue(CONTEXT_ROOT, value);
	}

	public String getContextRoot() {
		return (String) getValue(CONTEXT_ROOT);
	}

	/**
	 * Indexed setters and add/remove cast the API type to the model_2_1_0 implementation, so any
	 * other SecurityRoleMapping implementation causes ClassCastException. The array setter passes
	 * its argument through uncast.
	 */
	public void setSecurityRoleMapping(int index, org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
		setValue(SECURITY_ROLE_MAPPING, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping getSecurityRoleMapping(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) getValue(SECURITY_ROLE_MAPPING, index);
	}

	public int sizeSecurityRoleMapping() {
		return size(SECURITY_ROLE_MAPPING);
	}

	public void setSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] value) {
		setValue(SECURITY_ROLE_MAPPING, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping[] getSecurityRoleMapping() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping[]) getValues(SECURITY_ROLE_MAPPING);
	}

	public int addSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
		return addValue(SECURITY_ROLE_MAPPING, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value);
	}

	public int removeSecurityRoleMapping(org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping value) {
		return removeValue(SECURITY_ROLE_MAPPING, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) value);
	}

	/**
	 * Same casting pattern as the security role mappings, but to this package's Servlet bean.
	 */
	public void setServlet(int index, org.netbeans.modules.j2ee.sun.dd.api.web.Servlet value) {
		setValue(SERVLET, index, (Servlet) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.Servlet getServlet(int index) {
		return (Servlet) getValue(SERVLET, index);
	}

	public int sizeServlet() {
		return size(SERVLET);
	}

	public void setServlet(org.netbeans.modules.j2ee.sun.dd.api.web.Servlet[] value) {
		setValue(SERVLET, value);
	}

	/**
	 * The array from getValues is cast to this package's Servlet array type.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.web.Servlet[] getServlet() {
		return (Servlet[]) getValues(SERVLET);
	}

	public int addServlet(org.netbeans.modules.j2ee.sun.dd.api.web.Servlet value) {
		return addValue(SERVLET, (Servlet) value);
	}

	/**
	 * Returns the int produced by the base bean's removeValue for the cast servlet.
	 */
	public int removeServlet(org.netbeans.modules.j2ee.sun.dd.api.web.Servlet value) {
		return removeValue(SERVLET, (Servlet) value);
	}

	/**
	 * Boxes to the shared Boolean.TRUE or Boolean.FALSE constants before storing.
	 */
	public void setIdempotentUrlPattern(int index, boolean value) {
		setValue(IDEMPOTENT_URL_PATTERN, index, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * A null stored entry reads as the library's default boolean from Common.defaultScalarValue
	 * rather than failing on unboxing.
	 */
	public boolean isIdempotentUrlPattern(int index) {
		Boolean ret = (Boolean) getValue(IDEMPOTENT_URL_PATTERN, index);
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	public int sizeIdempotentUrlPattern() {
		return size(IDEMPOTENT_URL_PATTERN);
	}

	/**
	 * A null array is passed on as null; otherwise each element is boxed, so {true, false} becomes
	 * {TRUE, FALSE}.
	 */
	public void setIdempotentUrlPattern(boolean[] value) {
		Boolean[] values = null;
		if (value != null) {
			values = new Boolean[value.length];
			for (int i = 0; i < value.length; i++)
				values[i] = value[i] ? Boolean.TRUE : Boolean.FALSE;
		}
		setValue(IDEMPOTENT_URL_PATTERN, (Object[]) values);
	}

	/**
	 * Unboxes every stored entry into a new primitive array of the same length.
	 */
	public boolean[] getIdempotentUrlPattern() {
		Boolean[] values = (Boolean[]) getValues(IDEMPOTENT_URL_PATTERN);
		boolean[] ret = new boolean[values.length];
		for (int i = 0; i < values.length; i++)
			ret[i] = values[i].booleanValue();
		return ret;
	}

	/**
	 * Appends one boxed entry and returns the base bean's addValue result.
	 */
	public int addIdempotentUrlPattern(boolean value) {
		return addValue(IDEMPOTENT_URL_PATTERN, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Removes by value, boxed the same way as addIdempotentUrlPattern, and returns the base bean's
	 * result.
	 */
	public int removeIdempotentUrlPattern(boolean value) {
		return removeValue(IDEMPOTENT_URL_PATTERN, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Index-based removal; the only remove overload here with no return value.
	 */
	public void removeIdempotentUrlPattern(int index) {
		removeValue(IDEMPOTENT_URL_PATTERN, index);
	}

	public void setIdempotentUrlPatternUrlPattern(int index, String value) {
		if (size(IDEMPOTENT_URL_PATTERN) == 0)
			addValue(IDEMPOTENT_URL_PATTERN, Boolean.TRUE);
		setAttributeValue(IDEMPOTENT_URL_PATTERN, index, "UrlPattern", value);
	}

	/**
	 * Returns null when the list is empty instead of indexing into it.
	 */
	public String getIdempotentUrlPatternUrlPattern(int index) {
		if (size(IDEMPOTENT_URL_PATTERN) == 0)
			return null;
		return getAttributeValue(IDEMPOTENT_URL_PATTERN, index, "UrlPattern");
	}

	/**
	 * The attribute count is the element count, since each url-pattern lives on one
	 * idempotent-url-pattern entry.
	 */
	public int sizeIdempotentUrlPatternUrlPattern() {
		return size(IDEMPOTENT_URL_PATTERN);
	}

	/**
	 * Same auto-create rule as the url-pattern setter: an empty list first gets one TRUE entry.
	 */
	public void setIdempotentUrlPatternNumOfRetries(int index, String value) {
		if (size(IDEMPOTENT_URL_PATTERN) == 0)
			addValue(IDEMPOTENT_URL_PATTERN, Boolean.TRUE);
		setAttributeValue(IDEMPOTENT_URL_PATTERN, index, "NumOfRetries", value);
	}

	/**
	 * Returns null on an empty list; otherwise it returns the attribute of entry index, which
	 * carries the "-1" default registered in initOptions.
	 */
	public String getIdempotentUrlPatternNumOfRetries(int index) {
		if (size(IDEMPOTENT_URL_PATTERN) == 0)
			return null;
		return getAttributeValue(IDEMPOTENT_URL_PATTERN, index, "NumOfRetries");
	}

	/**
	 * As with url-pattern, this equals the number of idempotent-url-pattern entries.
	 */
	public int sizeIdempotentUrlPatternNumOfRetries() {
		return size(IDEMPOTENT_URL_PATTERN);
	}

	/**
	 * The API SessionConfig is cast to this package's SessionConfig bean, so another
	 * implementation causes ClassCastException.
	 */
	public void setSessionConfig(org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig value) {
		setValue(SESSION_CONFIG, (SessionConfig) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig getSessionConfig() {
		return (SessionConfig) getValue(SESSION_CONFIG);
	}

	/**
	 * EjbRef, ResourceRef and ResourceEnvRef follow the same cast-to-model_2_1_0 pattern as the
	 * security role mappings. ServiceRef, MessageDestination and WebserviceDescription further
	 * down cast to model_2_1_1 instead.
	 */
	public void setEjbRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
		setValue(EJB_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef getEjbRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) getValue(EJB_REF, index);
	}

	public int sizeEjbRef() {
		return size(EJB_REF);
	}

	public void setEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] value) {
		setValue(EJB_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef[] getEjbRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef[]) getValues(EJB_REF);
	}

	public int addEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
		return addValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
	}

	public int removeEjbRef(org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef value) {
		return removeValue(EJB_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) value);
	}

	public void setResourceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
		setValue(RESOURCE_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef getResourceRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) getValue(RESOURCE_REF, index);
	}

	public int sizeResourceRef() {
		return size(RESOURCE_REF);
	}

	public void setResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] value) {
		setValue(RESOURCE_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef[] getResourceRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef[]) getValues(RESOURCE_REF);
	}

	public int addResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
		return addValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
	}

	public int removeResourceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef value) {
		return removeValue(RESOURCE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) value);
	}

	public void setResourceEnvRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
		setValue(RESOURCE_ENV_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef getResourceEnvRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) getValue(RESOURCE_ENV_REF, index);
	}

	public int sizeResourceEnvRef() {
		return size(RESOURCE_ENV_REF);
	}

	public void setResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] value) {
		setValue(RESOURCE_ENV_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef[] getResourceEnvRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef[]) getValues(RESOURCE_ENV_REF);
	}

	public int addResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
		return addValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
	}

	public int removeResourceEnvRef(org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef value) {
		return removeValue(RESOURCE_ENV_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) value);
	}

	public void setServiceRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
		setValue(SERVICE_REF, index, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef getServiceRef(int index) {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) getValue(SERVICE_REF, index);
	}

	public int sizeServiceRef() {
		return size(SERVICE_REF);
	}

	public void setServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] value) {
		setValue(SERVICE_REF, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef[] getServiceRef() {
		return (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef[]) getValues(SERVICE_REF);
	}

	public int addServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
		return addValue(SERVICE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
	}

	public int removeServiceRef(org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef value) {
		return removeValue(SERVICE_REF, (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) value);
	}

	/**
	 * Cache, MyClassLoader, JspConfig and LocaleCharsetInfo are single children, each cast to the
	 * bean of the same name in this package.
	 */
	public void setCache(org.netbeans.modules.j2ee.sun.dd.api.web.Cache value) {
		setValue(CACHE, (Cache) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.Cache getCache() {
		return (Cache) getValue(CACHE);
	}

	public void setMyClassLoader(org.netbeans.modules.j2ee.sun.dd.api.web.MyClassLoader value) {
		setValue(MY_CLASS_LOADER, (MyClassLoader) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.MyClassLoader getMyClassLoader() {
		return (MyClassLoader) getValue(MY_CLASS_LOADER);
	}

	public void setJspConfig(org.netbeans.modules.j2ee.sun.dd.api.web.JspConfig value) {
		setValue(JSP_CONFIG, (JspConfig) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.JspConfig getJspConfig() {
		return (JspConfig) getValue(JSP_CONFIG);
	}

	public void setLocaleCharsetInfo(org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetInfo value) {
		setValue(LOCALE_CHARSET_INFO, (LocaleCharsetInfo) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetInfo getLocaleCharsetInfo() {
		return (LocaleCharsetInfo) getValue(LOCALE_CHARSET_INFO);
	}

	/**
	 * Stores the shared Boolean constant matching value.
	 */
	public void setParameterEncoding(boolean value) {
		setValue(PARAMETER_ENCODING, value ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * An absent parameter-encoding reads as the library's default boolean.
	 */
	public boolean isParameterEncoding() {
		Boolean ret = (Boolean) getValue(PARAMETER_ENCODING);
		return ret == null ? ((Boolean) Common.defaultScalarValue(Common.TYPE_BOOLEAN)).booleanValue() : ret.booleanValue();
	}

	/**
	 * If parameter-encoding is absent, TRUE is stored as its value first, so the attribute has an
	 * element to attach to.
	 */
	public void setParameterEncodingFormHintField(String value) {
		if (size(PARAMETER_ENCODING) == 0)
			setValue(PARAMETER_ENCODING, Boolean.TRUE);
		setAttributeValue(PARAMETER_ENCODING, "FormHintField", value);
	}

	/**
	 * Returns null when parameter-encoding is absent.
	 */
	public String getParameterEncodingFormHintField() {
		if (size(PARAMETER_ENCODING) == 0)
			return null;
		return getAttributeValue(PARAMETER_ENCODING, "FormHintField");
	}

	/**
	 * Same auto-create rule as the form-hint-field setter.
	 */
	public void setParameterEncodingDefaultCharset(String value) {
		if (size(PARAMETER_ENCODING) == 0)
			setValue(PARAMETER_ENCODING, Boolean.TRUE);
		setAttributeValue(PARAMETER_ENCODING, "DefaultCharset", value);
	}

	/**
	 * Returns null when parameter-encoding is absent.
	 */
	public String getParameterEncodingDefaultCharset() {
		if (size(PARAMETER_ENCODING) == 0)
			return null;
		return getAttributeValue(PARAMETER_ENCODING, "DefaultCharset");
	}

	/**
	 * WebProperty entries are cast to this package's WebProperty bean.
	 */
	public void setWebProperty(int index, org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		setValue(WEB_PROPERTY, index, (WebProperty) value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty getWebProperty(int index) {
		return (WebProperty) getValue(WEB_PROPERTY, index);
	}

	public int sizeWebProperty() {
		return size(WEB_PROPERTY);
	}

	public void setWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] value) {
		setValue(WEB_PROPERTY, value);
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty[] getWebProperty() {
		return (WebProperty[]) getValues(WEB_PROPERTY);
	}

	public int addWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		return addValue(WEB_PROPERTY, (WebProperty) value);
	}

	public int removeWebProperty(org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty value) {
		return removeValue(WEB_PROPERTY, (WebProperty) value);
	}

	/**
	 * Casts to the model_2_1_1 MessageDestination, like the service references.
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
	 * Casts to the model_2_1_1 WebserviceDescription; the array getter below casts the whole array
	 * to that type.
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
	 * Factory methods return new detached beans of the concrete type each setter expects; a bean
	 * joins the tree only through the matching add or set call.
	 */
	public org.netbeans.modules.j2ee.sun.dd.api.common.SecurityRoleMapping newSecurityRoleMapping() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.Servlet newServlet() {
		return new Servlet();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.SessionConfig newSessionConfig() {
		return new SessionConfig();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.EjbRef newEjbRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceRef newResourceRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ResourceEnvRef newResourceEnvRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.ServiceRef newServiceRef() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.Cache newCache() {
		return new Cache();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.MyClassLoader newMyClassLoader() {
		return new MyClassLoader();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.JspConfig newJspConfig() {
		return new JspConfig();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.LocaleCharsetInfo newLocaleCharsetInfo() {
		return new LocaleCharsetInfo();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.web.WebProperty newWebProperty() {
		return new WebProperty();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestination newMessageDestination() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.MessageDestination();
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.WebserviceDescription newWebserviceDescription() {
		return new org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.WebserviceDescription();
	}

	/**
	 * The version is fixed: setVersion ignores its argument, and getVersion builds a new
	 * BigDecimal of 2.40 on every call.
	 */
	public void setVersion(BigDecimal value) {
	}

	public BigDecimal getVersion() {
		return new BigDecimal("2.40");
	}

	/**
	 * The first call is detected by the missing xsi:schemaLocation attribute property. It
	 * registers xmlns:xsi with the XML Schema instance namespace and sets it, then registers
	 * xsi:schemaLocation. Every call, first or not, then stores location.
	 */
	public void _setSchemaLocation(String location) {
		if (beanProp().getAttrProp("xsi:schemaLocation", true) == null) {	// NOI18N
			createAttribute("xmlns:xsi", "xmlns:xsi", 513, null, "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			setAttributeValue("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");	// NOI18N
			createAttribute("xsi:schemaLocation", "xsi:schemaLocation", 513, null, location);	// NOI18N
		}
		setAttributeValue("xsi:schemaLocation", location);	// NOI18N
	}

	/**
	 * Reads the attribute that _setSchemaLocation registers.
	 */
	public String _getSchemaLocation() {
		return getAttributeValue("xsi:schemaLocation");	// NOI18N
	}

	/**
	 * This boolean overload of the class-loader flag, the httpservlet-security-provider pair and
	 * every message-destination-ref member are outside the 2.40 model. Each throws
	 * VersionNotSupportedException carrying "2.40" without touching the bean.
	 */
	public void setMyClassLoader(boolean value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	public boolean isMyClassLoader() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	public void setHttpservletSecurityProvider(String value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	public String getHttpservletSecurityProvider() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	public void setMessageDestinationRef(int index, org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef getMessageDestinationRef(int index) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	/**
	 * The size query and the factory throw too, so callers cannot even probe the count in this
	 * version.
	 */
	public int sizeMessageDestinationRef() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	public void setMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef[] value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef[] getMessageDestinationRef() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	public int addMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	public int removeMessageDestinationRef(org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef value) throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	public org.netbeans.modules.j2ee.sun.dd.api.common.MessageDestinationRef newMessageDestinationRef() throws VersionNotSupportedException {
		throw new VersionNotSupportedException("2.40");	// NOI18N
	}

	/**
	 * Changes the comparator list shared by all instances.
	 */
	public static void addComparator(BeanComparator c) {
		comparators.add(c);
	}

	public static void removeComparator(BeanComparator c) {
		comparators.remove(c);
	}

	/**
	 * Binds to an already parsed DOM; options 2 go to initFromNode.
	 */
	public static SunWebApp createGraph(Node doc) {
		return new SunWebApp(doc, 2);
	}

	/**
	 * Parses the file without validation; the stream is closed in finally whether parsing succeeds
	 * or throws.
	 */
	public static SunWebApp createGraph(File f) throws IOException {
		InputStream in = new FileInputStream(f);
		try {
			return createGraph(in, false);
		} finally {
			in.close();
		}
	}

	/**
	 * Non-validating parse. The stream is not closed here, so the caller keeps ownership of in.
	 */
	public static SunWebApp createGraph(InputStream in) {
		return createGraph(in, false);
	}

	/**
	 * Any exception from parsing or binding, checked or not, is turned into a RuntimeException
	 * whose message is built from DOMGraphCreateFailed_msg and the exception.
	 */
	public static SunWebApp createGraph(InputStream in, boolean validate) {
		try {
			Document doc = GraphManager.createXmlDocument(in, validate);
			return createGraph(doc);
		} catch (Exception t) {
			throw new RuntimeException(Common.getMessage("DOMGraphCreateFailed_msg", t));	// NOI18N
		}
	}

	/**
	 * Same as new SunWebApp(): an empty tree with a new root element.
	 */
	public static SunWebApp createGraph() {
		return new SunWebApp();
	}

	/**
	 * The root checks no values of its own. It validates children in registration order, skipping
	 * null list entries and absent single children, and the first ValidateException ends the walk.
	 */
	public void validate() throws ValidateException {
		for (int _index = 0; _index < sizeSecurityRoleMapping(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.SecurityRoleMapping) getSecurityRoleMapping(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeServlet(); ++_index) {
			Servlet element = (Servlet) getServlet(_index);
			if (element != null)
				element.validate();
		}
		if (getSessionConfig() != null)
			((SessionConfig) getSessionConfig()).validate();
		for (int _index = 0; _index < sizeEjbRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.EjbRef) getEjbRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeResourceRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceRef) getResourceRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeResourceEnvRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_0.ResourceEnvRef) getResourceEnvRef(_index);
			if (element != null)
				element.validate();
		}
		for (int _index = 0; _index < sizeServiceRef(); ++_index) {
			org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef element = (org.netbeans.modules.j2ee.sun.dd.impl.common.model_2_1_1.ServiceRef) getServiceRef(_index);
			if (element != null)
				element.validate();
		}
		if (getCache() != null)
			((Cache) getCache()).validate();
		if (getMyClassLoader() != null)
			((MyClassLoader) getMyClassLoader()).validate();
		if (getJspConfig() != null)
			((JspConfig) getJspConfig()).validate();
		if (getLocaleCharsetInfo() != null)
			((LocaleCharsetInfo) getLocaleCharsetInfo()).validate();
		for (int _index = 0; _index < sizeWebProperty(); ++_index) {
			WebProperty element = (WebProperty) getWebProperty(_index);
			if (element != null)
				element.validate();
		}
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
	 * Dumps properties in the order initOptions registered them. A list property prints a
	 * Name[count] header, then each entry as "#i:" followed by the child's dump one tab deeper, or
	 * null. A single child prints null when absent, and every property ends with its attributes
	 * from dumpAttributes.
	 */
	public void dump(StringBuffer str, String indent) {
		Object o;
		BaseBean n;
		str.append(indent);
		str.append("ContextRoot");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append("<");	// NOI18N
		o = getContextRoot();
		str.append((o == null ? "null" : o.toString().trim()));	// NOI18N
		str.append(">\n");	// NOI18N
		dumpAttributes(CONTEXT_ROOT, 0, str, indent);
		str.append(indent);
		str.append("SecurityRoleMapping[" + sizeSecurityRoleMapping() + "]");	// NOI18N
		for (int i = 0; i < sizeSecurityRoleMapping(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getSecurityRoleMapping(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(SECURITY_ROLE_MAPPING, i, str, indent);
		}
		str.append(indent);
		str.append("Servlet[" + sizeServlet() + "]");	// NOI18N
		for (int i = 0; i < sizeServlet(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getServlet(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(SERVLET, i, str, indent);
		}
		str.append(indent);
		// Boolean entries print as <true> or <false> through isIdempotentUrlPattern, so a null
		// entry shows the default boolean.
		str.append("IdempotentUrlPattern[" + sizeIdempotentUrlPattern() + "]");	// NOI18N
		for (int i = 0; i < sizeIdempotentUrlPattern(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			str.append(indent + "\t");
			str.append("<" + isIdempotentUrlPattern(i) + ">");	// NOI18N
			dumpAttributes(IDEMPOTENT_URL_PATTERN, i, str, indent);
		}
		str.append(indent);
		str.append("SessionConfig");	// NOI18N
		// Session config is single-valued, so it prints with no count or index marker.
		n = (BaseBean) getSessionConfig();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(SESSION_CONFIG, 0, str, indent);
		str.append(indent);
		str.append("EjbRef[" + sizeEjbRef() + "]");	// NOI18N
		for (int i = 0; i < sizeEjbRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getEjbRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(EJB_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ResourceRef[" + sizeResourceRef() + "]");	// NOI18N
		for (int i = 0; i < sizeResourceRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getResourceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(RESOURCE_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ResourceEnvRef[" + sizeResourceEnvRef() + "]");	// NOI18N
		for (int i = 0; i < sizeResourceEnvRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getResourceEnvRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(RESOURCE_ENV_REF, i, str, indent);
		}
		str.append(indent);
		str.append("ServiceRef[" + sizeServiceRef() + "]");	// NOI18N
		for (int i = 0; i < sizeServiceRef(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getServiceRef(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(SERVICE_REF, i, str, indent);
		}
		str.append(indent);
		str.append("Cache");	// NOI18N
		n = (BaseBean) getCache();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(CACHE, 0, str, indent);
		str.append(indent);
		str.append("MyClassLoader");	// NOI18N
		n = (BaseBean) getMyClassLoader();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(MY_CLASS_LOADER, 0, str, indent);
		str.append(indent);
		str.append("JspConfig");	// NOI18N
		n = (BaseBean) getJspConfig();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(JSP_CONFIG, 0, str, indent);
		str.append(indent);
		str.append("LocaleCharsetInfo");	// NOI18N
		n = (BaseBean) getLocaleCharsetInfo();
		if (n != null)
			n.dump(str, indent + "\t");	// NOI18N
		else
			str.append(indent + "\tnull");	// NOI18N
		dumpAttributes(LOCALE_CHARSET_INFO, 0, str, indent);
		str.append(indent);
		// ParameterEncoding prints true or false without angle brackets, using the default boolean
		// when the element is absent.
		str.append("ParameterEncoding");	// NOI18N
		str.append(indent + "\t");	// NOI18N
		str.append((isParameterEncoding() ? "true" : "false"));
		dumpAttributes(PARAMETER_ENCODING, 0, str, indent);
		str.append(indent);
		str.append("WebProperty[" + sizeWebProperty() + "]");	// NOI18N
		for (int i = 0; i < sizeWebProperty(); i++) {
			str.append(indent + "\t");
			str.append("#" + i + ":");
			n = (BaseBean) getWebProperty(i);
			if (n != null)
				n.dump(str, indent + "\t");	// NOI18N
			else
				str.append(indent + "\tnull");	// NOI18N
			dumpAttributes(WEB_PROPERTY, i, str, indent);
		}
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
	 * Writes the SunWebApp header line, then calls dump with a base indent of newline plus two
	 * spaces.
	 */
	public String dumpBeanNode() {
		StringBuffer str = new StringBuffer();
		str.append("SunWebApp\n");	// NOI18N
		dump(str, "\n  ");	// NOI18N
		return str.toString();
	}
}
